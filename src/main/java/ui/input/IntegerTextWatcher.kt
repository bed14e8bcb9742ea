/*
 * Text watcher that, once an edit is done, rewrites the field as a whole number whenever the text
 * contains the string returned by StringDecoder.decode. It does this by parsing the text as a
 * float and truncating it. Only afterTextChanged does anything.
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.actions.StringDecoder

class IntegerTextWatcher(
    editText: AppCompatEditText
) : TextWatcher {
    val editText: EditText = editText

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 不需要处理
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 不需要处理
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        if (text.trim().isEmpty()) return

        // Detaching first keeps the setText below from calling afterTextChanged again; the watcher
        // is re-attached afterwards even when parsing fails.
        editText.removeTextChangedListener(this)
        try {
            if (text.contains(StringDecoder.decode("", ""))) {
                // Truncation is toward zero, e.g. "3.7" becomes 3 and "-2.5" becomes -2.
                val value = text.toFloat().toInt()
                editText.setText(value.toString())
                editText.setSelection(editText.text!!.length)
            }
        } catch (e: Exception) {
            // 解析失败时保持原文本
        }
        editText.addTextChangedListener(this)
    }
}
