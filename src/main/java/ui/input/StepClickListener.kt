/*
 * Click handler whose action depends on type. Type 0 lowers the number in a dialog's EditText by
 * step, never below zero. Type 1, and any other value, passes step with a bar entry to the click
 * listener of one of two bar-chart adapters. target and view are typed Any and cast per branch, so
 * arguments that don't match type throw ClassCastException only when the click happens.
 */
package ui.input

import android.view.View
import android.widget.EditText
import com.health.sense.ui.dialog.CommonInputDialog
import com.health.sense.ui.glucose.record.widget.BarChartView
import chart.BarEntry
import app.chart.model.BarData
import app.actions.StringDecoder
import java.math.BigDecimal

class StepClickListener(
    val step: Int,
    val target: Any,
    val view: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val customInputDialog = target as CommonInputDialog<*>
                val etValue = view as EditText

                if (customInputDialog.value is Float) {
                    val isEmpty = etValue.text?.trim()?.isEmpty() == true
                    // An empty field counts as 1 before the step is subtracted.
                    var currentValue = if (isEmpty) 1.0f else etValue.text.toString().toFloat()
                    // decimalPlaces is the number of characters after the first match of the
                    // decoded string in the value's text; when there is no match, indexOf gives -1
                    // and the count is the whole length.
                    val decimalPlaces = currentValue.toString().length - currentValue.toString().indexOf(StringDecoder.decode("", "")) - 1
                    currentValue = if (decimalPlaces > 0) {
                        val calculatedValue = currentValue - step
                        // The difference is rounded to decimalPlaces with ROUND_HALF_DOWN through
                        // BigDecimal, which removes float error left by the subtraction.
                        val roundedValue = BigDecimal(calculatedValue.toDouble())
                            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_DOWN)
                            .toDouble()
                        maxOf(0.0f, roundedValue.toFloat())
                    } else {
                        maxOf(0.0f, currentValue - step)
                    }
                    etValue.setText(currentValue.toString())
                } else {
                    val isEmpty = etValue.text?.trim()?.isEmpty() == true
                    // An empty field counts as 1, so a click with step 1 gives 0 and any larger
                    // step is held at 0.
                    var currentValue = if (isEmpty) 1 else etValue.text.toString().toInt()
                    currentValue = maxOf(0, currentValue - step)
                    etValue.setText(currentValue.toString())
                }

                etValue.setSelection(etValue.text?.length ?: 0)
            }

            1 -> {
                val barAdapter = target as BarChartView.BarAdapter
                val barData = view as BarEntry

                // If the adapter has no clickListener, the click does nothing.
                barAdapter.clickListener?.onBarClick(barData, step)
            }

            else -> {
                // Every type other than 0 and 1 comes here and uses the pressure-record chart
                // adapter and its BarData.
                val barAdapter = target as com.health.sense.ui.pressure.record.widget.BarChartView.BarAdapter
                val barData = view as BarData

                barAdapter.listener?.onBarClick(barData, step)
            }
        }
    }
}
