/*
 * Empty ViewModel for the record screen; it holds no state.
 */
package com.health.sense.ui.main.record

import androidx.lifecycle.ViewModel

class RecordViewModel : ViewModel() {

}
