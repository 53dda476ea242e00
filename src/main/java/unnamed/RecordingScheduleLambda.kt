/*
 * Builds one RECORDING Task for each Program in recordings, inserts each through the task DAO, and
 * passes it to sk0.F together with viewModel.tasks(). It then shows one summary message built with
 * I18n.tr. Start times rise from baseTime by 1000 per item, and the duration depends on nightly.
 * An insert may suspend, so the iterator, index, task and settings are saved in fields before the
 * call. A resume at label 1 restores them, finishes that task's sk0.F step and carries on with the
 * loop.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.garvifen.app.data.Program
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskType

class RecordingScheduleLambda(
    @JvmField val recordings: List<*>,
    @JvmField val service: MainViewModel,
    @JvmField val nightly: Boolean,
    @JvmField val baseTime: Long,
    @JvmField val channel: ChannelInfo,
    completion: Or?
) : lX0(2, completion), ZL {

    /**
     * These saved fields hold the loop state across a suspended insert; only n writes them, just
     * before label becomes 1.
     */
    lateinit var savedService: MainViewModel
    lateinit var savedChannel: ChannelInfo
    lateinit var iterator: Iterator<*>
    lateinit var savedTask: Task

    @JvmField
    var savedBaseTime = 0L

    @JvmField
    var savedNightly = false

    @JvmField
    var savedIndex = 0

    @JvmField
    var label = 0

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as Bs
        return (l(completion as Or, scope) as RecordingScheduleLambda).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        // The receiver passed as value is not stored; only the constructor arguments carry over to
        // the new instance.
        val z = baseTime
        val j = channel
        return RecordingScheduleLambda(recordings, service, nightly, z, j, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val items = this.recordings
        val owner = this.service
        val tonight = this.nightly
        var index: Int
        val nightlyNow: Boolean
        val startTime: Long
        val remaining: Iterator<*>
        val target: ChannelInfo
        val viewModel: MainViewModel
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            index = this.savedIndex
            nightlyNow = this.savedNightly
            startTime = this.savedBaseTime
            val task = this.savedTask
            remaining = this.iterator
            target = this.savedChannel
            viewModel = this.savedService
            Id1.h(result)
            // A resumed insert finishes the sk0.F step for the suspended task, and because
            // savedIndex already holds the next index, the loop moves on to the following program.
            sk0.F(viewModel.tasks(), task)
        } else {
            Id1.h(result)
            remaining = (items as Iterable<*>).iterator()
            startTime = baseTime
            target = channel
            viewModel = owner
            index = 0
            nightlyNow = tonight
        }

        while (remaining.hasNext()) {
            val next = remaining.next()
            val nextIndex = index + 1
            if (index < 0) {
                Bl.x()
            }

            val program = next as Program
            val id = MainViewModel.newTaskId()
            val type = TaskType.RECORDING
            val title = program.title
            // Successive recordings are spaced one second apart.
            val start = index * 1000L + startTime
            // Nightly tasks get 240 and all others get 1440.
            val duration = if (nightlyNow) 240 else 1440
            val targetId = target.id
            val targetName = target.name

            // The three nulls and two zeros are the same for every recording; only id, title,
            // program, start, duration and the channel fields vary.
            val task = Task(id, type, title, program, start, duration, null, null, null, 0, 0, targetId, targetName)
            val dao = viewModel.repository.taskDao
            this.savedService = viewModel
            this.savedChannel = target
            this.iterator = remaining
            this.savedTask = task
            this.savedBaseTime = startTime
            this.savedNightly = nightlyNow
            // nextIndex is saved rather than index, so a resume continues from the following
            // program without reusing a start time.
            this.savedIndex = nextIndex
            this.label = 1

            if (dao.insert(task, this) === suspended) {
                return suspended
            }
            index = nextIndex
            sk0.F(viewModel.tasks(), task)
        }

        val message: String
        // Only exactly one item uses the program title; any other count, zero included, uses the
        // plural form with the count, and items[0] is read only in the one-item case.
        if (items.size == 1) {
            message = I18n.tr(
                "T\u00e9l\u00e9chargement {1} : {2}",
                if (tonight) I18n.tr("programm\u00e9 cette nuit") else I18n.tr("lanc\u00e9"),
                (items[0] as Program).title
            )
        } else {
            val size = items.size
            message = I18n.tr(
                "{1} t\u00e9l\u00e9chargements {2}",
                size,
                if (tonight) I18n.tr("programm\u00e9s cette nuit") else I18n.tr("lanc\u00e9s")
            )
        }

        // The message is shown only after every insert has completed.
        owner.showMessage(message)
        return Unit
    }
}
