/*
 * Turns each row's item type into a view type by its ordinal. The two native-ad types get their
 * placeholder layouts and every other type gets the news layout. Only items with info are bound,
 * so ad places leave convert at once. Style fields apply only when non-zero, and a tap reports the
 * row's index in the data with header rows taken out.
 */
package com.health.sense.ui.news.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.data.NewsData
import com.healthapplines.healthsense.bloodpressure.R

/** The rows of a news list: news (item_news) and native-ad places; a tap on a news tells [anythingClickHandler]. */
class NewsAdapter : BaseQuickAdapter<NewsData.NewsItem, BaseViewHolder>(R.layout.item_news) {

    interface OnNewsClickListener {
        fun onNewsClick(position: Int, rssItem: NewsData.NewsItem)
    }

    var anythingClickHandler: OnNewsClickListener? = null

    /** The news rows' background (a drawable) and the colours of their title, text and source/time (0: as laid out). */
    var targetDay = 0
    var targetMonth = 0
    var targetYear = 0
    var restDay = 0

    /**
     * The enum ordinal is the view type, so onCreateDefViewHolder compares against the same
     * ordinals.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].itemType.ordinal

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        NewsData.NewsItemType.AD_NATIVE9.ordinal ->
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_native_9_placeholder, parent, false))
        NewsData.NewsItemType.AD_NATIVE9_1.ordinal ->
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_native_9_1_placeholder, parent, false))
        else -> super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: NewsData.NewsItem) {
        // Ad-place items carry no info, so their placeholder stays as inflated.
        val info = item.info ?: return
        if (targetDay != 0) holder.itemView.setBackgroundResource(targetDay)
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = info.title
        // Set both ways because rows are recycled: a read news shows its title at 60% opacity and
        // an unread one at full.
        title.alpha = if (item.isClicked) 0.6f else 1f
        holder.setText(R.id.tv_content, info.content)
        holder.setText(R.id.tv_source, info.source)
        holder.setText(
            R.id.tv_time,
            if (info.publishTime > 0) DateUtils.getRelativeTimeSpanString(info.publishTime) else ""
        )
        if (targetMonth != 0) title.setTextColor(targetMonth)
        if (targetYear != 0) holder.setTextColor(R.id.tv_content, targetYear)
        if (restDay != 0) {
            holder.setTextColor(R.id.tv_source, restDay)
            holder.setTextColor(R.id.tv_time, restDay)
        }
        val hasImage = !info.imgUrl.isNullOrEmpty()
        holder.setGone(R.id.iv_image, !hasImage)
        holder.setGone(R.id.iv_play, !info.isVideo())
        if (hasImage) Glide.with(holder.itemView).load(info.imgUrl).into(holder.getView<ImageView>(R.id.iv_image))
        holder.itemView.setOnClickListener {
            // Example: with one header, the row at layout position 4 reports index 3. A header row
            // gives a negative index and reports nothing.
            val position = holder.layoutPosition - headerLayoutCount
            if (position >= 0) anythingClickHandler?.onNewsClick(position, item)
        }
    }
}
