/*
 * Copies an array or varargs into a new mutable ArrayList.
 */
package util

/**
 * Array to list conversions.
 */
object ArrayUtils {

    fun <T> toArrayList(array: Array<T>): ArrayList<T> = arrayListOf(*array)

    fun <T> toList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
