/*
 * Adds a gson property on Singleton that returns GsonProvider.get() on every access.
 */
package util

import com.google.gson.Gson
import json.GsonProvider

val Singleton.gson: Gson get() = GsonProvider.get()
