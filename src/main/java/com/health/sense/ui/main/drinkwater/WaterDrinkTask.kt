/*
 * Runs one of two actions chosen by type: 0 casts obj to WaterActivity and runs its drinkBlock
 * with flag on an IO coroutine in that activity's lifecycle scope, and any other type passes obj
 * and flag to e9_2.z.
 */
package com.health.sense.ui.main.drinkwater

import androidx.lifecycle.lifecycleScope
import com.inmobi.media.e9_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterDrinkTask(val type: Int, val obj: Any, val flag: Boolean) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = obj as WaterActivity
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.drinkBlock(activity, flag)
                }
            }
            else -> {
                e9_2.z(obj as e9_2, flag)
            }
        }
    }
}
