// A scheduled task (recording, reminder, download), stored as "ScheduledTask"; Task is its name in the code.
package com.garvifen.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ScheduledTask and Task are one class. */
typealias ScheduledTask = Task

/**
 * A [type] of task named [title] on the stream [url] of [channelId]/[channelName], from [startTime] (ms)
 * for [duration] minutes, repeated by [repeat]; its [status] and [statusMessage], the bytes written
 * ([progress]) and the recorded [filePath]; the alarm fires [reminderMinutes] before the start.
 * [refId] is what it was made from (a programme, a channel); [isDownload] for a film or episode;
 * [paused] when its recording was stopped to go on later (StateUpdater 26). DownloadTask is its name there.
 */
@Serializable
@SerialName("com.garvifen.app.data.ScheduledTask")
data class Task(
    @JvmField val id: String = "",
    @JvmField val type: TaskType = TaskType.values()[0],
    @JvmField val title: String = "",
    @JvmField val url: String? = null,
    @JvmField val startTime: Long = 0,
    @JvmField val duration: Int = 0,
    @JvmField val repeat: Repeat = Repeat.NONE,
    @JvmField val status: TaskStatus = TaskStatus.SCHEDULED,
    @JvmField val statusMessage: String? = null,
    @JvmField val progress: Long = 0,
    @JvmField val filePath: String? = null,
    @JvmField val channelId: String? = null,
    @JvmField val channelName: String? = null,
    @JvmField val reminderMinutes: Int = 0,
    @JvmField val refId: String? = null,
    @JvmField val isDownload: Boolean = false,
    @JvmField val paused: Boolean = false,
) {
    /** A download of [program] (RecordingScheduleLambda): its stream, for at most [duration] minutes. */
    constructor(
        id: String, type: TaskType, title: String, program: Program, startTime: Long, duration: Int,
        repeat: Repeat?, status: TaskStatus?, statusMessage: String?, progress: Long, reminderMinutes: Int,
        channelId: String?, channelName: String?,
    ) : this(id, type, title, program.url, startTime, duration, repeat ?: Repeat.NONE, status ?: TaskStatus.SCHEDULED,
        statusMessage, progress, null, channelId, channelName, reminderMinutes, program.id, true)

    /** When the task runs. */
    fun timestamp(): Long = startTime

    /** When it ends: its start plus its minutes. */
    fun endTime(): Long = startTime + duration * 60000L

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

/** A programme or a film/episode to record or download: its [title], its stream [url] and [id]. */
data class Program(@JvmField val id: String?, @JvmField val title: String, @JvmField val url: String?)
