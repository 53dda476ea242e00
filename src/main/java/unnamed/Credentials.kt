// A server the user added (SMB, WebDAV, Plex, Jellyfin, Emby); serialized as "NetworkShare".
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One saved server. Field bits, as the decompiled callers pass them: 0 name, 1 url, 2 user,
 * 3 password, 4 id, 5 type, 6 domain, 7 share, 8 mac, 9 token.
 */
@Serializable
@SerialName("com.garvifen.app.data.NetworkShare")
data class Credentials(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val user: String = "",
    @JvmField val password: String = "",
    @JvmField val id: String = java.util.UUID.randomUUID().toString(),
    @JvmField val type: String = "smb",
    @JvmField val domain: String? = null,
    @JvmField val share: String? = null,
    @JvmField val mac: String? = null,
    @JvmField val token: String? = null,
) {
    /** The url under the names the SMB code matches paths with. */
    @Transient @JvmField val prefix: String = url
    @Transient @JvmField val baseUrl: String = url
    @Transient @JvmField val username: String = user

    /**
     * Kotlin's default-argument constructor as the callers pass it: values for bits 0-3 then 5-9
     * (the id, bit 4, is always generated); a cleared mask bit takes the value.
     */
    constructor(name: String, url: String, user: String?, password: String?, type: String?,
                domain: Any?, share: Any?, mac: Any?, token: Any?, mask: Int) : this(
        name, url,
        if (mask and 4 == 0) user!! else "",
        if (mask and 8 == 0) password!! else "",
        java.util.UUID.randomUUID().toString(),
        if (mask and 32 == 0) type!! else "smb",
        if (mask and 64 == 0) domain as String? else null,
        if (mask and 128 == 0) share as String? else null,
        if (mask and 256 == 0) mac as String? else null,
        if (mask and 512 == 0) token as String? else null,
    )

    companion object {
        /**
         * Kotlin's copy$default as the callers pass it: only the password (bit 3) and the mac
         * (bit 8) are ever given, in the second and fourth slots; a set bit keeps the field.
         */
        @JvmStatic
        fun `copy$default`(c: Credentials, unused1: Any?, password: String?, unused2: Any?, mac: String?, mask: Int) =
            c.copy(
                password = if (mask and 8 == 0) password!! else c.password,
                mac = if (mask and 256 == 0) mac else c.mac,
            )
    }
}
