/*
 * Holds one mutable reminder entry: an id, a time value and an on/off flag.
 */
package com.health.sense.network.entity.model

data class RemindTime(
    var id: Long,
    var time: Long,
    var isOpen: Boolean,
)
