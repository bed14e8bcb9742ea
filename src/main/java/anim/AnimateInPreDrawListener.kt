package anim

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.health.sense.ui.main.record.widget.LevelView

/**
 * Runs once before [levelView] is first drawn (LevelView.animateIn): fills its bar with one band per colour of
 * [results], points the triangle at band [currentIndex], shows [title] and fades [view] in.
 */
class AnimateInPreDrawListener(
    val view: View,
    val levelView: LevelView,
    val results: ArrayList<Int>,
    val title: String,
    val currentIndex: Int
) : Runnable {
    override fun run() {
        val binding = levelView.binding
        levelView.itemWidth = if (results.isEmpty()) 0 else binding.recyclerView.width / results.size
        binding.recyclerView.layoutManager = LinearLayoutManager(levelView.context, RecyclerView.HORIZONTAL, false)
        val adapter = levelView.RvAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(results)
        binding.levelText.text = title
        binding.triangleImage.translationX =
            levelView.itemWidth * (currentIndex + 0.5f) - binding.triangleImage.width / 2f
        view.animate().alpha(1f).setDuration(300).start()
    }
}
