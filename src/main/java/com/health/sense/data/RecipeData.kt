package com.health.sense.data

import app.network.service.ApiClient
import com.health.sense.network.entity.req.RecipeReq
import com.health.sense.network.entity.resp.RecipeResp

object RecipeData {
    /** One page (from 1) of the server's recipe list; null when the call fails. */
    suspend fun loadRecipes(page: Int): RecipeResp? {
        val pair = ApiClient.post { service -> service.fetchRecipes(RecipeReq(page)) }
        val response = pair.first
        val errorMsg = pair.second
        return if (errorMsg == null && response != null) response.data else null
    }
}
