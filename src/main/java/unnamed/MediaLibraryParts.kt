// The media library screen's lambdas (its rows, effects, menus and their actions), its dialogs and the
// recordings list, each doing what MediaLibraryScreens hands it to do.
package unnamed

import android.net.Uri
import com.garvifen.app.data.AppSettings
import java.io.File

private fun showText(c: Composer, text: String) =
    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534)

private fun <T> rememberIn(c: Composer, make: () -> T): T {
    var v = c.rememberedValue()
    if (v === Composer.Empty) {
        v = make()
        c.updateRememberedValue(v)
    }
    @Suppress("UNCHECKED_CAST")
    return v as T
}

internal fun callback(body: () -> Any?): Callback = object : Callback {
    override fun invoke(): Any? {
        body()
        return kotlin.Unit
    }
}

internal fun mapper(body: (Any?) -> Any?): Mapper = object : Mapper {
    override fun invoke(p: Any?): Any? = body(p)
}

/** The icons of the library's rows and of the detail screen's actions. */
enum class IconType(@JvmField val glyph: String) {
    RECORDING("\u23fa"), VIDEO("\ud83c\udfac"), MUSIC("\ud83c\udfb5"), PHOTO("\ud83d\uddbc"), FOLDER("\ud83d\udcc1"), LINK("\ud83d\udd17"),
    // The detail screen's actions.
    PLAY("\u25b6"), PEOPLE("\u263a"), FILM("\u25a3"), STAR("\u2605"), FIX("\u270e"), HIDE("\u2298"), LOCK("\u26bf"),
    DOWNLOAD("\u2193");

    companion object {
        @JvmStatic
        fun of(item: MediaItem) = when {
            item.isRecording -> RECORDING
            MediaExtensions.isImage(item.path) -> PHOTO
            MediaExtensions.isAudioFile(item.path) -> MUSIC
            else -> VIDEO
        }
    }
}

/** A row's text slot (4 title, 5 subtitle); an empty text shows nothing. */
class TextSlot(@JvmField val text: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (text.isNotEmpty()) showText(composer as Composer, text)
        return kotlin.Unit
    }
}

/** A row's icon slot. */
class IconSlot(@JvmField val icon: IconType, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).leaf(icon.glyph, null)
        return kotlin.Unit
    }
}

/** The restart blocks: the stand-in recomposes from the root, so they are kept and not run. */
class SelectableRowBlock(
    @JvmField val icon: IconType, @JvmField val title: String, @JvmField val subtitle: String, @JvmField val selected: Boolean,
    @JvmField val modifier: Any?, @JvmField val onClick: Callback, @JvmField val changed: Int, @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any {
        MediaLibraryScreens.SelectableRow(icon, title, subtitle, selected, modifier as Modifier?, onClick, composer as Composer, changed or 1, defaults)
        return kotlin.Unit
    }
}

class MediaLibraryScreenBlock(@JvmField val vm: ContextProvider, @JvmField val changed: Int, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any {
        MediaLibraryScreens.MediaLibraryScreen(vm, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** The key vm.startFilter gives a filter. */
internal fun keyOf(filter: MediaFilter) = when (filter) {
    RecordingsFilter -> "recordings"
    VideosFilter -> "videos"
    MusicFilter -> "music"
    PhotosFilter -> "photos"
    is FolderFilter -> "folder:" + filter.folder
}

/** The filter chosen is the one the library comes back to (from the player, a picture). */
class FilterEffect(cont: Any?, @JvmField val vm: ContextProvider, @JvmField val filter: MutableState) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        vm.startFilter = keyOf(filter.value as MediaFilter)
        return kotlin.Unit
    }
}

/** At open: the recordings and the media folders are read again, and the focus goes to the current filter. */
class LoadEffect(
    @JvmField val vm: ContextProvider, @JvmField val focus: SavedFocus, @JvmField val loaded: MutableState,
    @JvmField val permissions: ResultLauncher, @JvmField val filterFocus: Brush, cont: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        filterFocus.requestFocus()
        if (loaded.value != true) {
            loaded.value = true
            vm.scanMedia()
        }
        return kotlin.Unit
    }
}

/** A new list shown (another filter, an item hidden): the item focused before keeps the focus when it is still there. */
class FolderLoadEffect(
    @JvmField val focus: SavedFocus, @JvmField val shown: List<*>, @JvmField val pending: MutableState,
    @JvmField val grid: GridState, @JvmField val filterFocus: Brush, cont: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        val index = focus.index
        if (index != null && index >= shown.size) focus.index = null
        pending.value = false
        return kotlin.Unit
    }
}

/** 25: the media permissions answered: the folders are read again. 26: a document picked is opened (DispatchTask 10). */
class ContextMapper(@JvmField val vm: ContextProvider, @JvmField val kind: Int) : Mapper {
    override fun invoke(p: Any?): Any {
        if (kind == 25) vm.scanMedia() else if (p != null) DispatchTask(10, vm, p).b()
        return kotlin.Unit
    }
}

/** Opens a document picked by the user: it plays. */
class UriLaunchBlock(@JvmField val vm: ContextProvider, @JvmField val uri: Uri, cont: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        vm.playStream(uri, uri.lastPathSegment ?: uri.toString())
        return kotlin.Unit
    }
}

/** The sidebar: Enregistrements, Vidéos, Musique, Photos, the folders found, « Ouvrir une URL ». */
class ItemClickHandler(
    @JvmField val vm: ContextProvider, @JvmField val names: List<*>, @JvmField val filterFocus: Brush,
    @JvmField val filter: MutableState, @JvmField val urlDialog: MutableState,
) : Mapper {
    override fun invoke(p: Any?): Any {
        val scope = p as ListScope
        val entries = listOf(RecordingsFilter to IconType.RECORDING, VideosFilter to IconType.VIDEO, MusicFilter to IconType.MUSIC,
            PhotosFilter to IconType.PHOTO) + names.map { FolderFilter(it as String) to IconType.FOLDER }
        for ((entry, icon) in entries) {
            scope.item(keyOf(entry), null, Callbacks(-1, { _: Any?, c: Any?, _: Any? ->
                val current = filter.value == entry
                MediaLibraryScreens.SelectableRow(icon, entry.label(), "", current,
                    if (current) ModifierChain.of(null).with(ModifierChain.FocusRequest(filterFocus)) else null,
                    callback { filter.value = entry; kotlin.Unit }, c as Composer, 0, if (current) 0 else 0x10)
                kotlin.Unit
            }, true))
        }
        scope.item("url", null, Callbacks(-2, { _: Any?, c: Any?, _: Any? ->
            MediaLibraryScreens.SelectableRow(IconType.LINK, Localizer.translate("Ouvrir une URL"), "", false, null,
                callback { urlDialog.value = true; kotlin.Unit }, c as Composer, 0, 0x10)
            kotlin.Unit
        }, true))
        return kotlin.Unit
    }
}

/** Play: a picture is shown, a video or a song plays in the player (the library's list is what comes next). */
class PlayAction(
    @JvmField val vm: ContextProvider, @JvmField val item: MediaItem, @JvmField val shown: List<*>,
    @JvmField val selected: MutableState, @JvmField val kind: Int,
) : Callback {
    override fun invoke(): Any {
        selected.value = null
        vm.openMedia(item)
        return kotlin.Unit
    }
}

/** « Copier vers… »: the destinations' menu for the item's file. */
class CopyAction(@JvmField val path: String, @JvmField val selected: MutableState, @JvmField val submenu: MutableState,
    @JvmField val kind: Int) : Callback {
    override fun invoke(): Any {
        selected.value = null
        submenu.value = listOf(File(path))
        return kotlin.Unit
    }
}

/** A destination chosen: the files are copied there. */
class FolderCopyAction(
    @JvmField val vm: ContextProvider, @JvmField val files: List<*>, @JvmField val entry: FolderEntry,
    @JvmField val submenu: MutableState, @JvmField val kind: Int,
) : Callback {
    override fun invoke(): Any {
        submenu.value = null
        @Suppress("UNCHECKED_CAST")
        MediaLibrary.copy(vm, files as List<File>, entry)
        return kotlin.Unit
    }
}

/** 0 deletes a recording's file; 1 hides the file, 2 its folder (the settings' hidden media). */
class MediaAction(@JvmField val vm: ContextProvider, @JvmField val item: MediaItem, @JvmField val selected: MutableState,
    @JvmField val kind: Int) : Callback {
    override fun invoke(): Any {
        selected.value = null
        when (kind) {
            0 -> {
                File(item.path).delete()
                vm.showMessage(Localizer.translate("Enregistrement supprimé"))
                vm.scanMedia()
            }
            else -> {
                val key = if (kind == 1) "media:" + item.id else "mediafolder:" + item.folder
                vm.updateSettings(mapper { s -> (s as AppSettings).copy(hiddenMedia = s.hiddenMedia + key) })
            }
        }
        return kotlin.Unit
    }
}

/** Closes what state holds: 14 the address's menu, 16/20 the URL dialog, 17/18 the item's menu, 19 the copy menu; 15 asks a new address. */
class ResultAction(@JvmField val kind: Int, @JvmField val state: MutableState) : Callback {
    override fun invoke(): Any {
        state.value = when (kind) {
            15 -> true
            16, 20 -> false
            else -> null
        }
        return kotlin.Unit
    }
}

/** An address typed: an empty or unknown one is refused (« Adresse invalide »), else it plays. */
class UrlInputAction(@JvmField val vm: ContextProvider, @JvmField val dialog: MutableState, @JvmField val kind: Int) : Mapper {
    override fun invoke(p: Any?): Any {
        val url = (p as String).trim()
        if (url.removePrefix("http://").isEmpty() || !Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://.+").matches(url)) {
            vm.showMessage(Localizer.translate("Adresse invalide"))
        } else {
            dialog.value = false
            vm.confirm(url)
        }
        return kotlin.Unit
    }
}

/** An address's menu: 0 plays it, 1 forgets it. */
class UrlAction(@JvmField val vm: ContextProvider, @JvmField val url: String, @JvmField val state: MutableState,
    @JvmField val askUrl: MutableState, @JvmField val kind: Int) : Callback {
    override fun invoke(): Any {
        askUrl.value = null
        if (kind == 0) {
            state.value = false
            vm.confirm(url)
        } else {
            vm.forgetUrl(url)
        }
        return kotlin.Unit
    }
}

/** A recent address: opens its menu. */
class UrlRemoveAction(@JvmField val url: String, @JvmField val askUrl: MutableState, @JvmField val kind: Int) : Callback {
    override fun invoke(): Any {
        askUrl.value = url
        return kotlin.Unit
    }
}

/** The contracts of the library's two result launchers: the media permissions (2) and a document to open. */
class LazyBuilder(@JvmField val kind: Int) {
    constructor(multiple: Boolean) : this(if (multiple) 1 else 0)
}

/** The titles' form: the first letter upper case. */
object Formatter {
    @JvmStatic
    fun title(text: String) = text.replaceFirstChar { it.uppercase() }
}

object SizeFormatter {
    /** « 1,5 Mo »: bytes in Ko, Mo or Go. */
    @JvmStatic
    fun format(bytes: Long): String {
        val units = listOf("o", "Ko", "Mo", "Go", "To")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val number = if (unit == 0) bytes.toString() else String.format(java.util.Locale.FRENCH, "%.1f", value)
        return number + " " + units[unit]
    }
}

/** The recordings filter's list: one row a recording, ENTER opens its menu. */
object RecordingsList {
    @JvmStatic
    fun content(vm: ContextProvider, shown: List<*>, focus: SavedFocus, filterFocus: Brush, composer: Any?, changed: Int) {
        val c = composer as Composer
        if (shown.isEmpty()) showText(c, Localizer.translate("Aucun enregistrement. Pendant la lecture, OK > Enregistrer."))
        for (item in shown) {
            item as MediaItem
            c.startMovableGroup(1501, item.id)
            MediaLibraryScreens.SelectableRow(IconType.RECORDING, item.title, MediaLibraryScreens.describeMedia(item), false, null,
                callback { vm.openMedia(item); kotlin.Unit }, c, 0, 0x10)
            c.endMovableGroup()
        }
    }
}

/** The library's dialogs: a menu of labelled actions and a text input; BACK dismisses them. */
object Dialogs {
    @JvmStatic
    fun menu(title: String, options: List<*>, dismiss: Function0<*>, subtitle: String?, composer: Any?, changed: Int, defaults: Int) {
        val c = composer as Composer
        c.startReplaceGroup(1502)
        BackHandlers.backHandler(true, dismiss, c, 0, 0)
        showText(c, title)
        if (!subtitle.isNullOrEmpty()) showText(c, subtitle)
        val first = rememberIn(c) { jK() }
        var focus: jK = first
        for (option in options) {
            val pair = option as KeyValuePair<*, *>
            c.startLayout(ModifierChain.clickable(null, pair.second as Function0<*>, null).with(ModifierChain.FocusRequest(focus)))
            showText(c, pair.first as String)
            c.endNode()
            focus = jK()
        }
        id1.d(c, { _: Any?, _: Any? -> first.requestFocus(); kotlin.Unit }, title)
        c.endReplaceGroup()
    }

    /** The prompt, the field (starting with initial) and « OK », which hands the text to onSubmit. */
    @JvmStatic
    fun textInput(prompt: String, initial: String, onSubmit: Mapper, onDismiss: Function0<*>, keyboard: Int, composer: Any?,
        changed: Int, defaults: Int) {
        val c = composer as Composer
        c.startReplaceGroup(1503)
        BackHandlers.backHandler(true, onDismiss, c, 0, 0)
        showText(c, prompt)
        val text = rememberIn(c) { MutableState(initial) }
        val field = rememberIn(c) { jK() }
        c.startLayout(ModifierChain.of(null).with(ModifierChain.TextInput(text.value as String, mapper { text.value = it }))
            .with(ModifierChain.FocusRequest(field)))
        c.endNode()
        c.startLayout(ModifierChain.clickable(null, { onSubmit.invoke(text.value) }, null))
        showText(c, Localizer.translate("OK"))
        c.endNode()
        id1.d(c, { _: Any?, _: Any? -> field.requestFocus(); kotlin.Unit }, prompt)
        c.endReplaceGroup()
    }

    /** The same text input under the name the Sources screen calls. */
    @JvmStatic
    fun input(prompt: String, initial: String?, onSubmit: Mapper, onDismiss: Function0<*>, keyboard: Int, composer: Any?,
        changed: Int, defaults: Int) = textInput(prompt, initial ?: "", onSubmit, onDismiss, keyboard, composer, changed, defaults)
}

/** A picture opened from the library (PhotoRoute): the picture, its name; BACK returns. */
object PhotoScreens {
    @JvmStatic
    fun Page(vm: ContextProvider, c: Composer) {
        val item = vm.photo.value as MediaItem? ?: return
        showText(c, item.title)
        qj1.a(item.path, item.title, null, null, 1f, c, 0, 0)
        showText(c, MediaLibraryScreens.describeMedia(item))
    }
}
