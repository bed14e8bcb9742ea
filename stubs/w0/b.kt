// Stand-in for w0.b of the missing com.common.android.coroutinehttp library (R8's name for its response
// interface): the answer shape that BaseResponse implements.
package w0

interface b<T> {
    fun code(): Int
    fun msg(): String?
    fun data(): T?
    fun isCodeOk(): Boolean
}
