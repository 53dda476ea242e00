// The settings screen's row model: sections of toggle, choice, text and action rows.
package unnamed

/** One row of a settings section. */
abstract class SettingsEntry(@JvmField val title: String, @JvmField val hint: String?)

/** A titled group of rows; [id] names it ("interface", "epg", ...). */
class SettingsSection(@JvmField val id: String, @JvmField val title: String, @JvmField val entries: List<SettingsEntry>)

/** A heading between rows; it can't be selected. */
class SectionHeader(title: String) : SettingsEntry(title, null)

/** An on/off row; [onChange] gets the new state. */
class ToggleItem @JvmOverloads constructor(
    title: String, @JvmField val checked: Boolean, hint: String?, @JvmField val onChange: Mapper,
) : SettingsEntry(title, hint) {
    constructor(title: String, checked: Boolean, onChange: Mapper) : this(title, checked, null, onChange)
}

/**
 * A row picking one of [options] (labels); [selected] is the current one and [onSelect] gets the
 * index picked. [arrows]: the row changes with left and right as well.
 */
class ChoiceItem(
    title: String, @JvmField val options: List<*>, @JvmField val selected: Int, hint: String?,
    @JvmField val arrows: Boolean, onValue: Mapper,
) : SettingsEntry(title, hint) {
    @JvmField val onSelect: VL = object : VL {
        override fun invoke(p: Any?): Any? = onValue.invoke(p)
    }

    /** Kotlin's default-arguments constructor as the callers pass it: [arrows] is off. */
    constructor(title: String, options: List<*>, selected: Int, hint: String?, onValue: Mapper, mask: Int) :
        this(title, options, selected, hint, false, onValue)
}

/** A free-text row; [onChange] gets the edited text. */
class TextItem @JvmOverloads constructor(
    title: String, @JvmField val value: String, hint: String?, @JvmField val onChange: Mapper,
) : SettingsEntry(title, hint) {
    constructor(title: String, value: String, onChange: Mapper) : this(title, value, null, onChange)
}

/** A row that runs [action]; [value] is shown beside the title. */
class ActionSetting(title: String, hint: String?, @JvmField val value: String?, @JvmField val action: Callback) :
    SettingsEntry(title, hint) {
    /** Kotlin's default-arguments constructor as the callers pass it. */
    constructor(title: String, hint: String?, value: String?, action: Callback, mask: Int) :
        this(title, hint, value, action)
}
