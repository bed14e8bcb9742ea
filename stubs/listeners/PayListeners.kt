// Stand-in for the in-house Google Pay library's listeners (package `listeners` after R8; not served).
package listeners

import com.sense.googlepay.model.AckGoogleParams
import com.sense.googlepay.model.RestoreParam

interface PayListener {
    fun onServerConfirmed(isSuccess: Boolean, params: AckGoogleParams)
    fun onError(code: Int, handlerCode: Int)
    fun onCancel()
}

interface ConsumeListener {
    fun onSuccess()
    fun onFailure()
}

interface RestoreListener {
    fun onRestoreParams(purchaseList: List<RestoreParam>?)
    fun onFailure()
    fun onNoPurchases()
}
