// Stand-in for the poly ad library's ad format enum (poly.ad.core.ADType), which no registry serves.
package poly.ad.core

enum class ADType { All, OPEN, INTER, NATIVE, BANNER, REWARD }
