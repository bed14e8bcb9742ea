package registry

/** Gets a key/value pair once it is known. */
interface KeyValueCallback {
    fun onResult(key: String, value: String)
}
