package com.health.sense.network.entity.resp

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * A recipe as recipeList gives it: its picture's address and its foods (the ingredients) beside the text; the
 * picture, once loaded, is kept beside it (not sent).
 */
data class Recipe(
    val id: Int,
    val name: String?,
    val description: String?,
    val imgUrl: String? = null,
    val foods: List<Food>? = null,
) {
    @Transient
    private var imageBmp: WeakReference<Bitmap>? = null

    fun getImageBmp(): WeakReference<Bitmap>? = imageBmp

    fun setImageBmp(bmp: WeakReference<Bitmap>?) {
        imageBmp = bmp
    }

    /** The energy of [food] as much of it as the recipe takes. */
    fun energyOf(food: Food): Float {
        val unit = food.foodItems.units.getOrNull(food.unitIndex)
        return food.foodItems.nutritionalContents.energy.value * (unit?.nutritionMultiplier ?: 1f) * food.value
    }

    /** The whole recipe's energy, rounded. */
    fun energy(): Int = foods.orEmpty().sumOf { energyOf(it).toDouble() }.roundToInt()

    /** The unit the foods give their energy in ("" without foods). */
    fun energyUnit(): String = foods?.firstOrNull()?.foodItems?.nutritionalContents?.energy?.unit ?: ""
}
