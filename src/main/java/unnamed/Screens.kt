package unnamed

/** A screen the root can show; the view model's currentScreen holds one. */
sealed class ScreenState(@JvmField val title: String) {
    override fun toString() = title
}

object HomeScreen : ScreenState("Accueil")
object SettingsScreen : ScreenState("Réglages")
object SourcesScreen : ScreenState("Sources")
object ListScreen : ScreenState("Listes")
object RecordingsScreen : ScreenState("Enregistrements")
object GuideRoute : ScreenState("Guide")
object SportsRoute : ScreenState("Sports")
object MediaLibraryRoute : ScreenState("Lecteur multimédia")
object PhotoRoute : ScreenState("Photo")
object SearchRoute : ScreenState("Recherche")
object ActionFour : ScreenState("ActionFour")

/** The player screen; PlayerScreen is its other name, and the two are equal. */
object PlaybackScreen : ScreenState("Lecture") {
    override fun equals(other: Any?) = other === this || other === PlayerScreen
    override fun hashCode() = 1
}

object PlayerScreen : ScreenState("Lecture") {
    override fun equals(other: Any?) = other === this || other === PlaybackScreen
    override fun hashCode() = 1
}

object Route {
    @JvmField val HOME: ScreenState = HomeScreen
}

/** A settings section pushed on the back stack by navigate. */
sealed class Destination(@JvmField val title: String) {
    override fun toString() = title
}

object InterfaceDestination : Destination("Interface")
object PlaybackDestination : Destination("Lecture")
object SourcesDestination : Destination("Sources")
object RecordingsDestination : Destination("Enregistrements")
object AccountDestination : Destination("Compte")
object EpgDestination : Destination("Guide des programmes")

object DestinationEntries {
    @JvmStatic fun get(): List<Destination> = listOf(
        InterfaceDestination, PlaybackDestination, SourcesDestination,
        RecordingsDestination, AccountDestination, EpgDestination,
    )
}

/** One entry of the back stack. */
class StackEntry(@JvmField val destination: Destination, @JvmField val replace: Boolean)

/** The back stack: a list whose every change recomposes. */
class ScreenStack : ArrayList<StackEntry>() {
    override fun add(element: StackEntry) = super.add(element).also { ComposeHost.stateChanged() }
    override fun removeAt(index: Int) = super.removeAt(index).also { ComposeHost.stateChanged() }
    override fun clear() = super.clear().also { ComposeHost.stateChanged() }
}
