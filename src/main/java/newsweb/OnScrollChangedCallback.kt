package newsweb

/** Told when the news web view scrolls. */
interface OnScrollChangedCallback {
    fun onScroll(dx: Int, dy: Int)
}
