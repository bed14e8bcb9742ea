package com.health.sense.network

import app.network.service.ApiClient
import com.health.sense.network.entity.req.FeedbackReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rate-us dialog's feedback call, as StaringDialog makes it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : ServerTestBase() {

    @Test
    fun typedFeedbackIsStoredAndAnEmptyOneIsRefused() = runBlocking {
        assertNull(ApiClient.post { it.submitFeedback(FeedbackReq("too many ads", "")) }.second)
        assertEquals("too many ads", server.feedback.single().get("content").asString)

        assertNotNull(ApiClient.post { it.submitFeedback(FeedbackReq("", "")) }.second)
        assertEquals(1, server.feedback.size)
    }
}
