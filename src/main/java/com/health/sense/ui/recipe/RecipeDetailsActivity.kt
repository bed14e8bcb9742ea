/*
 * Shows one recipe that arrives as JSON in the intent. RecipeDetailsLauncher writes that JSON, and
 * initViews parses it back and fills the header views. initViews then hands the food list to
 * MaterialAdapter and starts one native ad in each of the two ad containers. binding is lateinit,
 * so createContentView must run before initViews touches it.
 */
package com.health.sense.ui.recipe

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.StringDecoder
import app.recipe.BottomAdTracker
import app.recipe.RecipeScrollListener
import app.recipe.TopAdTracker
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.databinding.ActivityRecipeDetailsBinding
import com.health.sense.network.entity.resp.Food
import com.health.sense.network.entity.resp.Recipe
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import json.GsonProvider
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import poly.ad.core.NativeType

/** One recipe: its picture, name, text, energy and the foods it takes, with a native ad above and below. */
class RecipeDetailsActivity : BaseActivity<BaseViewModel>() {

    /**
     * Recipe goes through the shared Gson instance into a string extra under EXTRA_RECIPE, the key
     * initViews reads, so both sides rely on the same Gson mapping of Recipe.
     */
    object RecipeDetailsLauncher {
        fun start(activity: AppCompatActivity, recipe: Recipe) {
            val intent = Intent(activity, RecipeDetailsActivity::class.java)
            intent.putExtra(EXTRA_RECIPE, GsonProvider.get().toJson(recipe))
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_RECIPE = "recipe"
    }

    lateinit var binding: ActivityRecipeDetailsBinding

    override fun createContentView(): View {
        binding = ActivityRecipeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The recipe is rebuilt from the JSON that RecipeDetailsLauncher.start wrote, so it is a
        // separate copy of the caller's object.
        val recipe = GsonProvider.get().fromJson(intent.getStringExtra(EXTRA_RECIPE), Recipe::class.java)
        binding.ivBack.click { finish() }
        binding.tvName.text = recipe.name
        binding.tvDesc.text = recipe.description
        Glide.with(binding.ivIcon).load(recipe.imgUrl).into(binding.ivIcon)
        binding.tvKcalValue.text = "${recipe.energy()}"
        // A null food list becomes empty, so the count shows "0" and the list has no rows.
        val foods = recipe.foods.orEmpty()
        binding.tvMaterialCount.text = "${foods.size}"
        binding.rvMaterial.layoutManager = LinearLayoutManager(this)
        binding.rvMaterial.adapter = MaterialAdapter(recipe, foods)
        // A fresh Ref.IntRef goes to the listener, so each opening of this screen starts from a
        // new counter.
        binding.nestedScrollView.setOnScrollChangeListener(RecipeScrollListener(Ref.IntRef(), this))

        // The top ad goes into viewAd and the bottom ad into viewAd2, both as Native5, each with
        // its own tracker that gets the whole binding.
        AdControl.showNative(binding.viewAd.rlAd, NativeType.Native5, StringDecoder.decode("", ""), {}, TopAdTracker(binding))
        AdControl.showNative(binding.viewAd2.rlAd, NativeType.Native5, StringDecoder.decode("", ""), {}, BottomAdTracker(binding))
    }

    /** The foods of [recipe]: name, amount in its unit and energy. */
    class MaterialAdapter(private val recipe: Recipe, foods: List<Food>) :
        BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recipe_material, foods.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: Food) {
            // An unitIndex outside the food's units gives an empty unit, so the amount reads "150
            // " rather than "150 g".
            val unit = item.foodItems.units.getOrNull(item.unitIndex)?.unit ?: ""
            holder.setText(R.id.tv_name, item.foodItems.description)
            holder.setText(R.id.tv_amount, "${item.value} $unit")
            // The energy is rounded to the nearest whole number, so 52.6 shows as "53" followed by
            // the recipe's energy unit.
            holder.setText(R.id.tv_kcal, "${recipe.energyOf(item).roundToInt()} ${recipe.energyUnit()}")
        }
    }
}
