/*
 * Holds a city's names, ASCII names, coordinates and region names.
 */
package com.health.sense.ui.weather.model

data class LocationCity(
    val name: String,
    val name_ascii: String,
    val lat: Double,
    val lon: Double,
    val admin_name: String,
    val admin_name_ascii: String,
)
