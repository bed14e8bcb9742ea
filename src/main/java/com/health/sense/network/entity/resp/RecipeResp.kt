/*
 * Wraps the recipes that the recipe list request answers with.
 */
package com.health.sense.network.entity.resp

data class RecipeResp(
    val recipeList: List<Recipe>
)
