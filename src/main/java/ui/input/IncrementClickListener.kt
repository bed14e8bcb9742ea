/*
 * Click handler that raises the number in a dialog's text field by one and moves the caret to the
 * end. The runtime type of dialog.value decides whether the text is handled as a Float or an Int.
 * The result is capped at limit unless limit is -1.
 */
package ui.input

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.health.sense.ui.dialog.CommonInputDialog

class IncrementClickListener(
    val dialog: CommonInputDialog<*>,
    editText: AppCompatEditText,
    val limit: Float
) : View.OnClickListener {
    val editText: EditText = editText
    val step = 1 // 每次点击增加1

    override fun onClick(v: View) {
        if (dialog.value is Float) {
            val isEmpty = editText.text?.trim()?.isEmpty() == true
            // An empty field counts as 1, so the first click shows 2.0. Text that is not a number
            // throws NumberFormatException, which is not caught here.
            var currentValue = if (isEmpty) 1.0f else editText.text.toString().toFloat()
            currentValue += step
            // -1 means no upper bound; with limit 5, a value of 5 becomes 6 and is then capped
            // back to 5.
            if (limit != -1.0f) {
                currentValue = minOf(limit, currentValue)
            }
            editText.setText(currentValue.toString())
        } else {
            val isEmpty = editText.text?.trim()?.isEmpty() == true
            var currentValue = if (isEmpty) 1 else editText.text.toString().toInt()
            currentValue += step
            if (limit != -1.0f) {
                // The limit is truncated toward zero for integers, so a limit of 7.9 caps the
                // value at 7.
                currentValue = minOf(limit.toInt(), currentValue)
            }
            editText.setText(currentValue.toString())
        }
        editText.setSelection(editText.text?.length ?: 0)
    }
}
