// Stand-in for the in-house Google Pay library's profile manager (package `profile` after R8; not served): the
// profile a purchase is made for (one profile on this device).
package profile

class ProfileManager private constructor() {
    companion object {
        @JvmStatic
        val instance = ProfileManager()
    }

    fun currentProfileId(): String = ""
}
