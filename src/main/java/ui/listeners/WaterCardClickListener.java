/*
 * Click listener that starts WaterActivity through its Starter with WaterFromType.HOME, whatever
 * view was clicked. It first reads static fields of HomeWaterCardView and WaterActivity.
 */
package ui.listeners;

import android.view.View;

import com.health.sense.ui.main.drinkwater.WaterActivity;
import com.health.sense.ui.main.drinkwater.model.WaterFromType;
import com.health.sense.ui.widget.HomeWaterCardView;

public final class WaterCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // static reads of both classes before the activity is started
        int index = HomeWaterCardView.DEFAULT_INDEX;
        int requestCode = WaterActivity.REQUEST_CODE;
        WaterFromType waterFromType = WaterFromType.HOME;
        // The launch goes through the Starter singleton rather than an intent built here.
        WaterActivity.Starter.INSTANCE.start(waterFromType);
    }
}
