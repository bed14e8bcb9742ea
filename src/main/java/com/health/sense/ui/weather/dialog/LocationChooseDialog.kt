/*
 * Shows the old and the new city taken from the arguments. A tap on either posts a CitySelectEvent
 * through the application-scoped EventBusCore and closes the dialog.
 */
package com.health.sense.ui.weather.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.databinding.DialogLocationChooseBinding
import com.health.sense.ui.base.BaseDialogFragment
import com.health.sense.ui.weather.model.City
import event.CitySelectEvent

/** After a locate found another city: keep the old city or switch to the new one; the pick goes out as CitySelectEvent. */
class LocationChooseDialog : BaseDialogFragment() {
    private var binding: DialogLocationChooseBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLocationChooseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val b = binding ?: return
        // A missing argument leaves that city's name blank, and a tap on its row only closes the
        // dialog.
        val oldCity = arguments?.getParcelable<City>(StringDecoder.decode("", ""))
        val newCity = arguments?.getParcelable<City>(StringDecoder.decode("", ""))
        b.cityName1Text.text = oldCity?.displayName
        b.cityName2Text.text = newCity?.displayName
        b.itemCity1.setOnClickListener { select(oldCity) }
        b.itemCity2.setOnClickListener { select(newCity) }
    }

    private fun select(city: City?) {
        // A null city sends no event, but the dialog is dismissed either way.
        if (city != null) {
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            // The event is posted under the class name of CitySelectEvent, the key its listeners
            // observe.
            core.postEvent(CitySelectEvent(city), CitySelectEvent::class.java.name)
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
