/*
 * Produces bitmaps for display. centerCropRounded scales a source to cover the target box, crops
 * its centre and paints it through a rounded-rect path. snapshotAdapter renders every adapter item
 * offscreen and stitches the results into one strip. Intermediate bitmaps are recycled once they
 * have been drawn. Both methods return null when they cannot produce an image: the first on any
 * exception, the second when there is no adapter or it has no items.
 */
package app.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.LruCache
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object BitmapUtils {

    /**
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     * @param roundTop 顶部圆角
     * @param roundBottom 底部圆角
     */
    fun centerCropRounded(
        source: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        roundTop: Int,
        roundBottom: Int,
    ): Bitmap? {
        try {
            var w = targetWidth
            var h = targetHeight
            // This step and the next one limit the box to the source while keeping the target
            // aspect ratio. For a 400x200 source with a 600x300 target, w becomes 400 and h
            // becomes 400/(600/300) = 200. For a 200x400 source with the same 300x600 ratio, h
            // becomes 400 and w becomes 200. Square sources take neither branch.
            if (w > source.width && source.width>source.height) {
                w = source.width
                h = (w / (targetWidth.toFloat() / targetHeight)).toInt()
            }
            if (targetHeight > source.height && source.width<source.height) {
                h = source.height
                w = (targetWidth.toFloat() / targetHeight * h).toInt()
            }
            // Step 1: 生成可居中裁剪的缩放图
            val scale = kotlin.math.max(w / source.width.toFloat(), h / source.height.toFloat())
            // The larger of the two ratios is used so the scaled image covers w x h in both
            // directions. For a 1000x500 source and a 300x300 box, scale is max(0.3, 0.6) = 0.6,
            // giving 600x300.
            val scaledBitmap = Bitmap.createScaledBitmap(
                source,
                (source.width * scale).toInt(),
                (source.height * scale).toInt(),
                true
            )

            // Step 2: 居中裁剪
            val cropX = (scaledBitmap.width - w) / 2
            // In that example cropX = (600-300)/2 = 150 and cropY = 0, so the 300x300 middle is
            // kept. The min/max guards keep the region inside scaledBitmap when truncation leaves
            // it a pixel short.
            val cropY = (scaledBitmap.height - h) / 2
            val croppedBitmap = Bitmap.createBitmap(
                scaledBitmap,
                kotlin.math.max(cropX, 0),
                kotlin.math.max(cropY, 0),
                kotlin.math.min(w, scaledBitmap.width - kotlin.math.max(cropX, 0)),
                kotlin.math.min(h, scaledBitmap.height - kotlin.math.max(cropY, 0))
            )

            // 释放中间 bitmap
            if (scaledBitmap !== source) scaledBitmap.recycle()

            // Step 3: 绘制圆角图像
            val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // CLAMP tiling stretches the edge pixels of croppedBitmap if it comes out smaller than
            // w x h, so the path is always fully painted.
            val canvas = Canvas(output)
            val paint = Paint().apply {
                isAntiAlias = true
                isDither = true
                shader = BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }

            val path = Path().apply {
                // addRoundRect takes x/y radius pairs in order top-left, top-right, bottom-right,
                // bottom-left, so the first four values round the top corners and the last four
                // the bottom ones.
                val radii = floatArrayOf(
                    roundTop.toFloat(), roundTop.toFloat(), roundTop.toFloat(), roundTop.toFloat(), // 顶部圆角
                    roundBottom.toFloat(), roundBottom.toFloat(), roundBottom.toFloat(), roundBottom.toFloat()  // 底部圆角
                )
                addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radii, Path.Direction.CW)
            }

            canvas.drawPath(path, paint)
            return output
        } catch (e: Exception) {
            return null
        }
    }

    fun snapshotAdapter(recyclerView: RecyclerView): Bitmap? {
        // Returns null when there is no adapter or it is empty, before any bitmap is allocated.
        val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        if (adapter == null || adapter.itemCount == 0) {
            return null
        }
        val itemCount = adapter.itemCount
        val paint = Paint()
        // 使用缓存缓存图片
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 4
        val displayMetrics = Resources.getSystem().displayMetrics
        // 图片高度为130dp
        val viewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            130f, displayMetrics).toInt()
        val bitmapCache = LruCache<String, Bitmap>(cacheSize)
        var allHeight = 0
        // 1、测量每个item并转bitmap缓存
        for (i in 0 until itemCount) {
            // Each item gets a fresh ViewHolder from the adapter, is bound to position i, and is
            // then measured at exactly 30dp wide and 130dp high.
            val vh = adapter.createViewHolder(
                recyclerView, adapter.getItemViewType(i)
            )
            adapter.onBindViewHolder(vh, i )
            vh.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        30f, displayMetrics).toInt(),View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY))
            // The view must be laid out before it has the nonzero width and height that the draw
            // below checks.
            vh.itemView.layout(0, 0, vh.itemView.measuredWidth, vh.itemView.measuredHeight)

            val itemView = vh.itemView
            // 将已布局的item绘制为bitmap，尺寸为0或出错时为null
            val bitmap: Bitmap? = try {
                if (itemView.width != 0 && itemView.height != 0) {
                    Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
                        .also { itemView.draw(Canvas(it)) }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            if (bitmap != null) {
                // Bitmaps are keyed by their index as a string so that the second pass can fetch
                // them in adapter order.
                bitmapCache.put(i.toString(), bitmap)
            }
            // Widths are summed, so the strip grows horizontally. For 3 items at density 2, each
            // item is 60px wide and the result is 180x260.
            allHeight += vh.itemView.measuredWidth
        }

        // 2、合成所有缓存的item
        val snapshot = Bitmap.createBitmap(allHeight, viewHeight, Bitmap.Config.ARGB_8888)
        val snapshotCanvas = Canvas(snapshot)
        var currentHeight = 0

        // Items are drawn left to right at the running x offset. Each bitmap is recycled right
        // after it is drawn, so the cached bitmaps cannot be used after this loop.
        for (i in 0 until itemCount) {
            val bitmap: Bitmap = bitmapCache[i.toString()]
            snapshotCanvas.drawBitmap(bitmap, currentHeight.toFloat(), 0f, paint)
            currentHeight += bitmap.width
            bitmap.recycle()
        }
        return snapshot
    }
}
