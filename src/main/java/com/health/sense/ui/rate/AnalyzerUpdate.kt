/*
 * Writes the current BPM into z as plain text, so 72 shows "72".
 */
package com.health.sense.ui.rate

import com.health.sense.databinding.ActivityHeartRateBinding

fun updateCounter(binding: ActivityHeartRateBinding, currentBpm: Int) {
    binding.apply {
        z.text = "${currentBpm}"
    }
}
