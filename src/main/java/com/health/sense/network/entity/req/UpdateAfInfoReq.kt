package com.health.sense.network.entity.req

/** The attribution facts that updateAfInfo sends (no caller in the app yet). */
class UpdateAfInfoReq
