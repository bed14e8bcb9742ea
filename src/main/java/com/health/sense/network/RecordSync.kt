/*
 * Both upload and download open the database through SQLDatabase.factory and call the server with
 * ApiClient.post, whose result is destructured into a response and an error. The private toWire
 * and toEntity extensions convert between the local entities and the wire models, passing fields
 * by position. syncStatus ties the two directions together: upload reads rows with UNSYNCED and
 * rewrites them as SYNCED, while download writes each row it receives as SYNCED. Because sync uses
 * &&, download runs only after upload returns true.
 */
package com.health.sense.network

import app.network.service.ApiClient
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.dp.table.PressureEntity
import com.health.sense.network.entity.model.SyncDataBloodGlucoseItem
import com.health.sense.network.entity.model.SyncDataHeartRateInfo
import com.health.sense.network.entity.model.SyncDataPressureInfo
import com.health.sense.network.entity.req.DownDataReq
import com.health.sense.network.entity.req.UploadDataReq
import com.health.sense.network.entity.resp.SyncData

/**
 * The record sync with the server: unsynced rows (syncStatus 1) go up and are marked synced (0), then the
 * server's rows come down page by page from sequence 0 and are stored as synced.
 */
object RecordSync {

    private const val UNSYNCED = 1
    private const val SYNCED = 0
    /**
     * Limit for each of the three tables per pass, so one upload request carries at most 300 rows.
     */
    private const val UPLOAD_PAGE = 100

    /** True when both directions went through. */
    suspend fun sync(): Boolean = upload() && download()

    suspend fun upload(): Boolean {
        val db = SQLDatabase.factory.getInstance()
        // Each pass sends the next batch of up to 100 unsynced rows per table. Marking them SYNCED
        // below is what keeps the next query from returning the same rows.
        while (true) {
            val pressure = db.pressureDao.queryPressureBySyncStatus(UNSYNCED, UPLOAD_PAGE)
            val rates = db.heartRateDao.queryRateBySyncStatus(UNSYNCED, UPLOAD_PAGE)
            val glucose = db.bloodGlucoseDao.queryBySyncStatus(UNSYNCED, UPLOAD_PAGE)
            // An empty local queue, or one fully drained by earlier passes, counts as success.
            if (pressure.isEmpty() && rates.isEmpty() && glucose.isEmpty()) return true
            val data = SyncData(pressure.map { it.toWire() }, rates.map { it.toWire() }, glucose.map { it.toWire() })
            // Any error ends the upload with false before the batch is marked, so those rows stay
            // UNSYNCED and are sent again on a later sync. Batches confirmed in earlier passes
            // stay marked.
            if (ApiClient.post { it.uploadData(UploadDataReq(data)) }.second != null) return false
            // Rows are written back as vararg arrays through the spread operator, with only
            // syncStatus changed.
            db.pressureDao.insertOrUpdate(*pressure.map { it.copy(syncStatus = SYNCED) }.toTypedArray())
            db.heartRateDao.insertOrUpdate(*rates.map { it.copy(syncStatus = SYNCED) }.toTypedArray())
            db.bloodGlucoseDao.insertOrUpdate(*glucose.map { it.copy(syncStatus = SYNCED) }.toTypedArray())
        }
    }

    suspend fun download(): Boolean {
        val db = SQLDatabase.factory.getInstance()
        // Paging starts at sequence 0, and each later request uses the previous page's
        // maxSequence.
        var sequence = 0L
        do {
            val (response, error) = ApiClient.post { it.syncData(DownDataReq(sequence)) }
            val page = response?.data
            // An error or a missing body stops with false; pages already stored stay in the
            // database.
            if (error != null || page == null) return false
            val data = page.syncData
            // Any of the three lists can be null in a page and is then skipped. Every row that is
            // stored gets syncStatus SYNCED.
            data.pressure?.let { rows -> db.pressureDao.insertOrUpdate(*rows.map { it.toEntity() }.toTypedArray()) }
            data.heartRate?.let { rows -> db.heartRateDao.insertOrUpdate(*rows.map { it.toEntity() }.toTypedArray()) }
            data.bloodGlucose?.let { rows ->
                db.bloodGlucoseDao.insertOrUpdate(*rows.map { it.toEntity() }.toTypedArray())
            }
            // Paging goes on only while more equals 1. Example: a first page with maxSequence 120
            // and more 1, then a page with more 0, makes two requests, at sequence 0 and at 120.
            sequence = page.maxSequence
        } while (page.more == 1)
        return true
    }

    /**
     * Converts an entity to the wire model by position, with two slots filled by fixed values (0
     * and an empty string). Note that sid is passed before cid here.
     */
    private fun PressureEntity.toWire() =
        SyncDataPressureInfo(sid, cid, diastole, systolic, pulse, 0, delStatus, addTime, "")

    private fun HeartRateEntity.toWire() =
        SyncDataHeartRateInfo(sid, cid, bpm, status, delStatus, addTime, "", 0f)

    private fun BloodGlucoseEntity.toWire() =
        SyncDataBloodGlucoseItem(sid, cid, value, statusId, delStatus, addTime, "")

    /**
     * Converts a downloaded row to an entity by position, with cid before sid and syncStatus set
     * to SYNCED. The argument order must follow the entity constructor, because the type checker
     * cannot catch neighbouring fields of the same type being swapped.
     */
    private fun SyncDataPressureInfo.toEntity() =
        PressureEntity(cid, sid, contract, diastole, pulse, dataTime, delStatus, SYNCED)

    private fun SyncDataHeartRateInfo.toEntity() =
        HeartRateEntity(cid, sid, hartRate, status, dataTime, delStatus, SYNCED)

    private fun SyncDataBloodGlucoseItem.toEntity() =
        BloodGlucoseEntity(cid, sid, bloodSugar, status, dataTime, delStatus, SYNCED)
}
