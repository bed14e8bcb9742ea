/*
 * Gathers stateless helpers on one object, each marked @JvmStatic so Java callers can reach them
 * as plain static methods. They include string builders that append ints, chars, fragments and
 * strings in a fixed order, and small integer and float formulas. They also include logging
 * through Android Log, the ad manager and an SDK logger, and thin wrappers over ad SDK and Room
 * calls. The object holds no fields, so each helper works only on its arguments and the singletons
 * it calls.
 */
package app.keys

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.RoomSQLiteQuery
import app.actions.StringHelper
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.core.common.c.s_2
import com.anythink.core.common.s.j_2
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.e5_2
import com.mbridge.msdk.foundation.tools.ad
import com.poly.control.AdManager
import com.tradplus.ads.common.serialization.asm.MethodWriter

/**
 * Shared helpers for string building, logging and SDK calls.
 */
object TextHelper {
    @JvmStatic
    fun appendValues(
        sb: StringBuilder,
        n1: Int,
        s: String,
        n2: Int,
        s2: String,
    ) {
        // Ints are written as decimal text, so n1 3, s ":", n2 7 and an empty s2 append "3:7".
        sb.append(n1)
        sb.append(s)
        sb.append(n2)
        sb.append(s2)
    }

    @JvmStatic
    fun appendAndLogWarning(sb: StringBuilder, txt: String, msg: String) {
        sb.append(txt);
        // msg serves as the log tag, and the whole builder after txt is appended becomes the
        // message.
        Log.w(msg, sb.toString())
    }
    @JvmStatic
    fun appendThree(
        sb: StringBuilder,
        a: String,
        b: String,
        c: String,)
    {
        sb.append(a)
        sb.append(b)
        sb.append(c)
    }
    @JvmStatic
    fun scaleWithOffset(val2: Float, b: Float, scale: Float, offset: Float): Float {
        // With val2 10, b 2, scale 4 and offset 1, the result is (10 - 2) / 4 + 1 = 3; a scale of
        // 0 gives infinity or NaN under float rules.
        return (val2 - b) / scale + offset
    }

    @JvmStatic
    fun hashMultiply(i1: Float, offset: Int, multiplier: Int): Int {
        // Float.hashCode is the float's bit pattern as an int, so 0.0f hashes to 0, and offset 3
        // with multiplier 5 then gives 15; overflow wraps silently.
        return (i1.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun multiplyAdd(s: Int, i2: Int, iVm: Int, offset: Int): Int {
        // With s 2, i2 3, iVm 4 and offset 1, the result is 2 * 3 + 4 + 1 = 11; Int overflow wraps
        // without error.
        return s * i2 + iVm + offset
    }

    @JvmStatic
    fun lengthOffset(s: String?, offset: Int): Int {
        // A null s becomes the four-character text "null", so null with offset 2 gives 6.
        return s.toString().length + offset
    }

    @JvmStatic
    fun findViewByName(BannerView: SdkBannerATView, str: String, s: String): View? {
        // The resource id comes from the two strings through an SDK helper; findViewById returns
        // null when no view in the banner has that id.
        val id = j_2.a(BannerView.getContext(), str, s);
        return BannerView.findViewById(id);
    }

    @JvmStatic
    fun acquireQuery(
        str1: String,
        str2: String,
        str3: String,
        s: String,
        i: Int): RoomSQLiteQuery {
        StringHelper.decode(str1, str2)
        // The text decoded from str3 and s becomes the SQL, and i is the number of bind arguments
        // that acquire reserves.
        return RoomSQLiteQuery.acquire(
            StringHelper.decode(str3, s),
            i
        )
    }

    @JvmStatic
    fun buildBidInfo(request: com.anythink.core.d.b): com.anythink.core.d.a_2 {
        return request.b(s_2.a().o())
    }


    @JvmStatic
    fun getExpressConfig(): com.anythink.expressad.foundation.g.d.b {
        return com.anythink.expressad.foundation.g.d.b.a(s_2.a().f())
    }

    @JvmStatic
    fun substringRange(
        s: Int,
        count: Int,
        txt: String,
        offset: Int): String {

        // Takes characters from offset up to, but not including, s + count; offset 1, s 2 and
        // count 3 on "abcdefg" give "bcde". Bounds outside the string throw.
        return txt.subSequence(offset, s + count).toString()
    }

    @JvmStatic
    fun concatWithInt(a: String, i: Int, b: String, c: String):String {
        // With a "x", i 5, b "-" and c "y", the result is "x5-y".
        return StringBuilder(a).append(i).append(b).append(c).toString()
    }

    @JvmStatic
    fun concatLong(a: String, l: Long): String {
        return StringBuilder(a).append(l).toString()
    }

    @JvmStatic
    fun concatFragment(a: String, f: Fragment, c: String): String{
        return StringBuilder(a).append(f).append(c).toString()
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun concatChar(a: String, b: String, c: Char): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, n: Int, c: Char): String {
        // The builder is changed in place as well as returned as text.
        sb.append(n)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun visitMethodInsn(
        mv: MethodWriter,
        opcode: Int,
        owner: String,
        name: String,
        desc: String
    ): StringBuilder {
        // Hands back a fresh empty builder that has no link to the writer.
        mv.visitMethodInsn(opcode, owner, name, desc)
        return StringBuilder()
    }

    @JvmStatic
    fun concatMixed(prefix: String, p1: Int, stroke: String, p2: Int, suffix: String) =
        StringBuilder(prefix).append(p1).append(stroke).append(p2).append(suffix)

    @JvmStatic
    fun newBuilderOf(a: String, b: String): StringBuilder {
        // Returns the builder itself rather than a string, so callers can keep appending.
        return StringBuilder().append(a).append(b)
    }

    @JvmStatic
    fun concatFour(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        // Joins all five parameters, a to e, in order.
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun logWithCount(prefix: String, count: Int, tag: String) {
        // The tag goes first, and prefix followed by count forms the message.
        ad.a(tag, StringBuilder(prefix).append(count).toString())
    }

    @JvmStatic
    fun sendConfig(label: String, sender: e5_2, name: String) {
        val value: String = a_2.k()
        sender.c(value, name)
    }


    @JvmStatic
    fun logMessage(prefix: String, msg: String) {
        AdManager.logDebug(StringBuilder(prefix).append(msg).toString())
    }

    @JvmStatic
    fun reportStatus(
        value: String,
        message: String,
        reporter: a_2,
        suffix: String,
        sender: e5_2,
        label: String
    ) {
        sender.a(label, reporter.toString() + suffix)
    }

    @JvmStatic
    fun logException(value: String, message: String, e: Exception, suffix: String) {
        val tt: String = "${e.message}$suffix"
    }

    @JvmStatic
    fun logDebug(prefix: String, msg: String, tag: String) {
        ad.a(tag, StringBuilder(prefix).append(msg).toString())
    }

    @JvmStatic
    fun logError(txt: String, error: Throwable, msg: String){
        // Appending a Throwable uses its toString, so the message gets the class name and error
        // text but no stack trace.
        ad.b(msg, StringBuilder(txt).append(error).toString())
    }


    /**
     * Asks for the app's attribution pair (key, value), which the splash waits for before it starts the ads; the
     * callback also stays registered for the next pair that is dispatched. No attribution SDK runs here, so it
     * answers at once with blank values.
     */
    @JvmStatic
    fun fetch(context: android.content.Context, callback: registry.KeyValueCallback) {
        // Registration happens before the immediate answer, so the callback is already held by the
        // registry when onResult runs.
        registry.AdCallbackRegistry.register(context, callback)
        callback.onResult(StringHelper.decode("", ""), StringHelper.decode("", ""))
    }
}
