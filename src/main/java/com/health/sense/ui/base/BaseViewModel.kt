package com.health.sense.ui.base

import androidx.lifecycle.ViewModel

/**
 * Base class for the app's ViewModels.
 */
open class BaseViewModel : ViewModel()
