// The Sources screen's settings edits: the saved servers, the screensaver's photo folder.
package unnamed

import com.garvifen.app.data.AppSettings

object SourceSettings {
    @JvmStatic
    fun withServers(s: AppSettings, servers: List<Credentials>): AppSettings = s.copy(credentials = servers)

    /** Saves [server], replacing one of the same URL. */
    @JvmStatic
    fun adding(server: Credentials): Mapper = object : Mapper {
        override fun invoke(p: Any?): Any {
            val s = p as AppSettings
            return withServers(s, s.credentials.filterNot { it.url.equals(server.url, true) } + server)
        }
    }
}

/** StateUpdater 21's action: ActionDispatcher [kind] 8, the screensaver shows the photos of [folderName] on [share]. */
class ActionLambda(
    private val share: Credentials,
    private val folderTarget: String,
    private val folderName: String,
    private val kind: Int,
) : Mapper {
    override fun invoke(p: Any?): Any = ActionDispatcher(share, folderTarget, folderName, kind).invoke(p)!!
}
