/*
 * Restyles a rating bar so that stars come from one bitmap tiled across its width. The constructor
 * passes the inherited progress drawable tree through toStarDrawable. That function unwraps
 * wrappers and rebuilds layer lists. It rasterizes non-bitmap drawables and turns bitmaps into
 * tiled rounded shapes, with the progress layers clipped. The first bitmap reached is kept in
 * starBitmap, and onMeasure sizes the bar to exactly numStars tiles of that width.
 */
package fr.ixrotor.ligue1.ui.components.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatRatingBar

import fr.ixrotor.ligue1.R

class RatingBarSvg(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatRatingBar(context, attributeSet, R.attr.ratingBarStyle) {
    /**
     * Set from the first bitmap met during conversion and not replaced afterwards; while null,
     * onMeasure keeps the default width.
     */
    var starBitmap: Bitmap? = null

    init {
        progressDrawable = toStarDrawable(progressDrawable, false) as LayerDrawable
    }

    private fun getDrawableShape(): Shape {
        val radii = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
        return RoundRectShape(radii, null, null)
    }

    fun toStarDrawable(drawable: Drawable, isProgress: Boolean): Drawable {
        if ((drawable is DrawableWrapper)) {
            drawable.drawable?.let {
                drawable.drawable = toStarDrawable(it, isProgress)
            }
            return drawable
        }
        if (drawable is LayerDrawable) {
            val layerDrawable = LayerDrawable(Array(drawable.numberOfLayers) { i ->
                val id = drawable.getId(i)
                // Only progress and secondaryProgress layers are clipped, so the background layer
                // stays a full row of stars.
                toStarDrawable(
                    drawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            })
            // The rebuilt LayerDrawable has no ids, so they are copied over for the progress bar
            // to find its progress layers by id.
            for (i in 0 until layerDrawable.numberOfLayers) {
                layerDrawable.setId(i, drawable.getId(i))
            }
            return layerDrawable
        }
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (starBitmap == null) {
                starBitmap = bitmap
            }
            val shapeDrawable = ShapeDrawable(getDrawableShape())
            // REPEAT tiles the star along the width, and CLAMP repeats the edge row if the bounds
            // are taller than the bitmap.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            if (!isProgress) return shapeDrawable
            return ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        }
        // The bitmap is 2 pixels wider than the drawable, leaving a transparent strip that spaces
        // the tiles; a 24-pixel star becomes a 26-pixel tile.
        val width = drawable.intrinsicWidth + 2
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return toStarDrawable(BitmapDrawable(resources, bitmap), isProgress)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bitmap = starBitmap
        if (bitmap != null) {
            // With a 26-pixel tile and 5 stars the bar asks for 130 pixels, still bounded by the
            // width spec; the height from super is kept.
            setMeasuredDimension(
                View.resolveSizeAndState(bitmap.width * numStars, widthMeasureSpec, 0),
                measuredHeight
            )
        }
    }
}
