/*
 * Response wrapper around a single weather detail, which is nullable and may be absent.
 */
package com.health.sense.network.news.entity

data class WeatherDetailResp(
    val detail: WeatherDetail?
)
