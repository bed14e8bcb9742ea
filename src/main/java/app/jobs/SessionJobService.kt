/*
 * Declares an abstract JobService base that suppresses the JobScheduler id-range lint check.
 */
package app.jobs

import android.annotation.SuppressLint
import android.app.job.JobService

@SuppressLint("SpecifyJobSchedulerIdRange")
internal abstract class SessionJobService : JobService()
