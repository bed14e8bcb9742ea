/*
 * Singleton lifecycle observer that declares no members or callbacks.
 */
package com.health.sense.lifecycle

import androidx.lifecycle.LifecycleObserver

object CtxAppLifeObserver : LifecycleObserver {}
