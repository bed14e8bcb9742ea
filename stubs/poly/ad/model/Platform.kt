// Stand-in for the poly ad library's ad network enum (poly.ad.model.Platform), with its numeric id.
package poly.ad.model

enum class Platform(val id: Int) {
    Admob(1), Facebook(2), Applovin(3), Pangle(4), Mintegral(5), Inmobi(6), Vungle(7), TopOn(8), Bigo(9), UnName(0)
}
