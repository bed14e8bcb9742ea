// Stand-in for the poly ad library's native layout enum (poly.ad.core.NativeType): the native slot styles the screens ask for.
package poly.ad.core

enum class NativeType { Native1, Native3, Native5, Native7, Native8, Native9, Native9_1 }
