package newsweb

/** Told how far the news web view's page has loaded, and when its title is in. */
interface ProgressListener {
    fun onProgress(progress: Int)

    fun isReady()
}
