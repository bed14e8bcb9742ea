package util

val Singleton.gson: SharedInstance get() = SharedInstance.getInstance()
