package unnamed

/** An alert shown over every screen; type "alert" stays longest (see AlertAutoClear). */
data class AppAlert(@JvmField val type: String, @JvmField val message: String)
