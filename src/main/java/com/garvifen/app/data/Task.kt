// A scheduled task (recording, reminder, ...), stored as "ScheduledTask"; Task is its name in the code.
package com.garvifen.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ScheduledTask and Task are one class. */
typealias ScheduledTask = Task

/** A [type] of task on [channelId]/[url] from [startTime] to [endTime] (ms), its [status] and [statusMessage]. */
@Serializable
@SerialName("com.garvifen.app.data.ScheduledTask")
data class Task(
    @JvmField val id: Long = 0,
    @JvmField val type: TaskType = TaskType.values()[0],
    @JvmField val title: String = "",
    @JvmField val channelId: String? = null,
    @JvmField val url: String? = null,
    @JvmField val startTime: Long = 0,
    @JvmField val endTime: Long = 0,
    @JvmField val status: TaskStatus = TaskStatus.SCHEDULED,
    @JvmField val statusMessage: String? = null,
    @JvmField val repeat: Repeat = Repeat.NONE,
    @JvmField val filePath: String? = null,
    @JvmField val reminderMinutes: Int = 0,
) {
    /** When the task runs. */
    fun timestamp(): Long = startTime

    companion object Default {
        @JvmField val Companion = `ScheduledTask$Companion`()

        /**
         * Kotlin's copy\$default as the Java callers pass it: a cleared mask bit takes the value;
         * bit 7 the status, bit 8 the message, bit 10 the file path. The leading long and int are
         * passed with set bits only.
         */
        @JvmStatic
        fun copy(t: Task, v0: Long, v1: Int, status: TaskStatus?, message: String?, path: String?, mask: Int) = t.copy(
            status = if (mask and (1 shl 7) != 0) t.status else status!!,
            statusMessage = if (mask and (1 shl 8) != 0) t.statusMessage else message,
            filePath = if (mask and (1 shl 10) != 0) t.filePath else path,
        )
    }
}
