// Stand-in: the options and default values an image-loader builder (merged into FlingHandler; likely coil's ImageLoader.Builder) starts from.
package unnamed

class LoaderOptions

object CallbackDefaults { @JvmField val DEFAULT = Any() }

object ChannelDefaults { @JvmField val DEFAULT = Any() }

object LabelDefaults { @JvmField val DEFAULT = Any() }

object TrackerDefaults { @JvmField val DEFAULT = Any() }
