// Stand-in for com.common.android.flowbus.ApplicationScopeViewModelProvider (unserved in-house library): holds
// the one app-wide EventBusCore; its other spellings return the same instance.
package com.common.android.flowbus

object ApplicationScopeViewModelProvider {
    private val core by lazy { EventBusCore() }

    fun getEventBusCore(): EventBusCore = core

    fun getApplicationScopeViewModel(): EventBusCore = core

    fun getViewModel(): EventBusCore = core

    fun get(): EventBusCore = core

    fun a(): EventBusCore = core
}
