package mediation.adapter

import com.google.gson.Gson

/** The mediation layer's Gson, used to keep its price tables and averages in MMKV. */
object JsonCodec {
    @JvmField
    val instance: Gson = Gson()
}
