/*
 * Gathers the EPG URLs of all stored sources into one list: an XTREAM source gives its server's
 * xmltv.php address with URL-encoded credentials, and any other source gives the trimmed,
 * non-blank lines of a "<name>.epg" file in the store's directory, if that file exists.
 */
package unnamed

import com.garvifen.app.data.SourceType
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.flow.first

suspend fun loadEpgSources(dataStore: SourceStore): List<String> {
    val sources = dataStore.sources.first()
    val result = mutableListOf<String>()
    for (source in sources) {
        val urls = when (source.type) {
            SourceType.XTREAM -> {
                var base = source.url.trim().trimEnd('/')
                if (!base.startsWith("http://") && !base.startsWith("https://")) base = "http://$base"
                // Extraire la racine (retirer /get.php et /player_api.php)
                base = base.substringBefore("/get.php").substringBefore("/player_api.php")
                listOf("$base/xmltv.php?username=${URLEncoder.encode(source.username, "UTF-8")}&password=${URLEncoder.encode(source.password, "UTF-8")}")
            }
            else -> {
                val epgFile = File(dataStore.dir, source.name + ".epg").takeIf { it.exists() }
                epgFile?.let { it.readLines().map { line -> line.trim() }.filter { line -> line.isNotEmpty() } }
            }
        }
        urls?.let { result.addAll(it) }
    }
    // Drops URLs repeated across sources and keeps the order in which each first appeared.
    return result.distinct()
}
