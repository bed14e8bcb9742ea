package mediation.adapter

/** The mediation SDK's six MMKV-backed stores; init() opens the SDK's MMKV store before the first read. */
object StoreInitializers {
    class Store {
        fun init() {
            try {
                MmkvStore.getMmkv()
            } catch (t: Throwable) {
            }
        }
    }

    val firstStore = Store()
    val secondStore = Store()
    val thirdStore = Store()
    val fourthStore = Store()
    val fifthStore = Store()
    val sixthStore = Store()
}
