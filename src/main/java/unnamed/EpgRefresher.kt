/*
 * Refreshes the programme guide by cleaning the URL list and building a lowercase id set and name
 * keys from the media sources. It then imports each URL in turn through importSource and publishes
 * progress on db.status. A failing source adds to an error list and does not stop the rest.
 * Afterwards it prunes old or unlisted data, writes meta rows and publishes the final status, and
 * reload() runs last.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.garvifen.app.data.MediaSource
import kotlinx.coroutines.flow.update

/**
 * Télécharge et importe chaque source de guide. Chaque source est isolée : l'échec de l'une
 * n'interrompt pas les autres, et ses erreurs s'accumulent dans [EpgStatus.message]. Les données
 * des sources retirées sont ensuite élaguées.
 */
internal suspend fun refreshEpg(
    urls: List<String>,
    db: EpgImporter,
    sources: List<MediaSource>,
    extraChannelNames: Set<String>,
    days: Int,
    language: String,
    force: Boolean,
) {
    // This only trims and drops blank URLs, so duplicates stay and are imported twice.
    val safeUrls = urls
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .toList()
    if (safeUrls.isEmpty()) {
        db.status.update { it.copy(isLoading = false, progress = null, message = localized("Aucune source de guide (url-tvg, Xtream ou URL ajoutée)")) }
        return
    }

    // Lowercased tvg ids with blanks dropped, plus the extra channel names, form the id set that
    // each import receives.
    val hrefs = sources.mapNotNull { it.tvgId?.trim()?.lowercase()?.ifEmpty { null } }.toHashSet()
    extraChannelNames.forEach { hrefs += it.lowercase() }
    val keys = HashSet<String>()
    sources.forEach { s ->
        EpgKeys.fromName(s.name).ifEmpty { null }?.let { keys += it }
        EpgKeys.fromId(s.tvgId).ifEmpty { null }?.let { keys += it }
        if (NameAliases.match(s.name) != null) {
            EpgKeys.fromName(NameAliases.strip(s.name)).ifEmpty { null }?.let { keys += it }
        }
    }

    val channels = KeyMatcher(keys)
    // The signature changes whenever any id, any key or the day count changes; with days = 3 it
    // ends in ":3".
    val sig = (hrefs.sorted().joinToString(",") + "|" + keys.sorted().joinToString(",")).hashCode().toString() + ":" + days

    val now = System.currentTimeMillis()
    // Days are clamped to 1..14, so days = 30 gives now + 14 × 86 400 000 ms and days = 0 gives
    // one day.
    val horizon = days.coerceIn(1, 14) * 24 * 3_600_000L + now
    val staleDay = now - 6 * 3_600_000L

    val errors = mutableListOf<String>()
    safeUrls.forEachIndexed { index, url ->
        db.status.update { it.copy(isLoading = true, progress = localized("Guide {1}/{2} : téléchargement…", index + 1, safeUrls.size), message = null) }
        try {
            val count = db.importSource(
                url, language, hrefs, channels, staleDay, horizon, sig, force,
                ImportProgress(db, index, safeUrls),
            )
            // A zero count is reported by host, with the query removed and the text cut to 60
            // characters, but the row in epg_sources is not marked with an error.
            if (count == 0) {
                val host = url.substringAfter("://")
                errors += localized("{1} : aucune chaîne correspondante", host.substringBefore('?').take(60))
            }
        } catch (e: Exception) {
            // Source en échec : enregistrer son erreur.
            val msg = e.message ?: e::class.java.simpleName
            errors += "${url.substringAfter("://").substringBefore('?').take(60)} : $msg"
            // The stored error is the exception message, or the class name when the message is
            // null, along with the check time.
            db.database.writableDatabase.execSQL(
                "UPDATE epg_sources SET error = ?, checked = ? WHERE url = ?",
                arrayOf<Any>(msg, now, url),
            )
        }
    }
    // Élaguer : programmes terminés depuis plus de 12 h, ainsi que les données des sources
    //    absentes de [safeUrls].
    val w = db.database.writableDatabase
    w.delete("programmes", "stop < ?", arrayOf((now - 12 * 3_600_000L).toString()))
    val keep = safeUrls.joinToString(",") { "?" }
    // There is one "?" per URL, and safeUrls is non-empty here, so the NOT IN list is never empty.
    w.delete("programmes", "src NOT IN ($keep)", safeUrls.toTypedArray())
    w.delete("epg_channels", "src NOT IN ($keep)", safeUrls.toTypedArray())
    w.delete("epg_sources", "url NOT IN ($keep)", safeUrls.toTypedArray())
    w.insertWithOnConflict("meta", null, ContentValues().apply { put("k", "last_update"); put("v", now.toString()) }, SQLiteDatabase.CONFLICT_REPLACE)
    w.insertWithOnConflict("meta", null, ContentValues().apply { put("k", "last_errors"); put("v", errors.joinToString("\n")) }, SQLiteDatabase.CONFLICT_REPLACE)

    // The whole status is replaced, so isLoading ends false and the message holds every error
    // joined by newlines, or null when there were none.
    db.status.value = EpgStatus(isLoading = false, progress = null, message = errors.takeIf { it.isNotEmpty() }?.joinToString("\n"))
    db.reload()
}
