/*
 * Holds one city's country, ISO code, coordinates, names and timezone, with Gson field names for
 * JSON, and carries it between Android components as a Parcelable. writeToParcel writes the nine
 * constructor values in constructor order, and Creator reads them back in that same order to
 * rebuild an equal City. Equality and hashing use only those nine values, so the display caches
 * never affect comparisons.
 */
package com.health.sense.ui.weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c

data class City(
    @c("country") var country: String,
    @c("iso") var iso: String,
    @c("lat") var lat: Double,
    @c("lon") var lng: Double,
    @c("name") var cityName: String,
    @c("admin_name") var stateName: String,
    @c("name_ascii") var cityNameAscii: String = "",
    @c("admin_name_ascii") var stateNameAscii: String = "",
    @c("timezone") var timezone: String = "",
) : Parcelable {

    val displayCityName get() = cityName

    private var textCache: String? = null
    /**
     * Builds the label once, e.g. cityName "Springfield" and stateName "Ohio" give "Springfield,
     * Ohio", then returns the stored string on later reads even if those var fields change.
     */
    val displayName get() = textCache ?: "$cityName, $stateName".also { textCache = it }

    /**
     * Not part of the constructor, so it is not parcelled and plays no part in equals or hashCode.
     */
    var displayCache: CharSequence? = null
    override fun describeContents(): Int = 0

    /**
     * Two cities are equal only when all nine constructor values match, including lat and lng.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as City

        if (country != other.country) return false
        if (iso != other.iso) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (cityName != other.cityName) return false
        if (stateName != other.stateName) return false
        if (cityNameAscii != other.cityNameAscii) return false
        if (stateNameAscii != other.stateNameAscii) return false
        return timezone == other.timezone
    }

    /**
     * Mixes the same nine values as equals with a factor of 31, so equal cities give equal hashes.
     */
    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + iso.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + stateName.hashCode()
        result = 31 * result + cityNameAscii.hashCode()
        result = 31 * result + stateNameAscii.hashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }

    /**
     * The write order must match the read order in Creator.createFromParcel; swapping two lines
     * would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.country)
        parcel.writeString(this.iso)
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lng)
        parcel.writeString(this.cityName)
        parcel.writeString(this.stateName)
        parcel.writeString(this.cityNameAscii)
        parcel.writeString(this.stateNameAscii)
        parcel.writeString(this.timezone)
    }

    class Creator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Each !! throws if a string slot is null.
            return City(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

}
