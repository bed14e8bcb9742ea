/*
 * Reads every reading from pressureDao on the IO dispatcher at each onResume, so changes made on
 * other screens show on return. The list is then handed to the adapter on the main thread.
 */
package com.health.sense.ui.pressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.health.sense.databinding.ActivityPressureHistoryBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.pressure.record.RecordPressureAdapter
import extensions.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** All stored blood pressure readings, newest first. */
class PressureHistoryActivity : BaseActivity<BaseViewModel>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PressureHistoryActivity::class.java))
        }
    }

    lateinit var binding: ActivityPressureHistoryBinding

    /**
     * Created with the activity and attached in initViews; each onResume replaces its whole
     * dataList.
     */
    private val adapter = RecordPressureAdapter()

    override fun createContentView(): View {
        binding = ActivityPressureHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivBack.click { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            val records = SQLDatabase.factory.getInstance().pressureDao.queryAllPressure()
            // The adapter is only touched on the main thread. notifyDataSetChanged redraws the
            // whole list, because old and new lists are not compared.
            withContext(Dispatchers.Main) {
                adapter.dataList = records
                adapter.notifyDataSetChanged()
            }
        }
    }
}
