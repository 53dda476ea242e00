// Theme photos: the image search (Wikimedia Commons) and the Interface row that sets the wallpaper.
@file:JvmName("ThemePhotos")

package unnamed

import androidx.compose.runtime.MutableState
import com.garvifen.app.data.AppSettings
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** A photo found for a theme: the address of its copy [width] px wide, its title and size. */
data class WallpaperImage(@JvmField val url: String, @JvmField val title: String, @JvmField val width: Int, @JvmField val height: Int)

/** Wikimedia Commons' file search: the photos of a keyword at least [minWidth] px wide, scaled to that width. */
class ImageSearch(private val client: OkHttpClient) {
    suspend fun search(keyword: String, minWidth: Int): List<WallpaperImage> = withContext(Dispatchers.IO) {
        val url = Endpoints.resolve(
            "https://commons.wikimedia.org/w/api.php?action=query&format=json&generator=search&gsrnamespace=6" +
                "&gsrlimit=20&prop=imageinfo&iiprop=url%7Csize&iiurlwidth=$minWidth&gsrsearch=" +
                URLEncoder.encode(keyword, "UTF-8")
        )
        val json = client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) error("HTTP " + it.code)
            it.body!!.string()
        }
        val pages = JSONObject(json).optJSONObject("query")?.optJSONObject("pages") ?: return@withContext emptyList()
        pages.keys().asSequence().map { pages.getJSONObject(it) }.mapNotNull { page ->
            val info = page.getJSONArray("imageinfo").getJSONObject(0)
            val width = info.getInt("width")
            if (width < minWidth) null
            else WallpaperImage(info.optString("thumburl", info.getString("url")), page.getString("title").removePrefix("File:"),
                width, info.getInt("height"))
        }.toList()
    }
}

/** The photos found for the current theme (and the theme they were searched for). */
@Suppress("UNCHECKED_CAST")
fun searchThemePhotos(vm: ContextProvider, s: AppSettings) {
    vm.scope.launch {
        PresetImageLoader(vm, s.theme).run(vm.themeImages as MutableState<List<WallpaperImage>>)
        vm.themeImagesPreset.value = s.theme
        if ((vm.themeImages.value as List<*>).isEmpty()) vm.showMessage(Localizer.translate("Aucune photo trouvée"))
    }
}

/**
 * Réglages › Interface: « Photos du thème » searches the theme's photos (its value names the wallpaper); once
 * found, « Fond d'écran » steps through them (ENTER) and each one chosen becomes the wallpaper.
 */
@Suppress("UNCHECKED_CAST")
fun themePhotoRows(vm: ContextProvider, s: AppSettings): ArrayList<SettingsEntry> {
    val images = if (vm.themeImagesPreset.value == s.theme) vm.themeImages.value as List<WallpaperImage> else emptyList()
    val rows = arrayListOf<SettingsEntry>(
        ActionSetting(Localizer.translate("Rechercher des photos du thème"), null,
            s.wallpaper?.substringBefore('?')?.substringAfterLast('/'), object : Callback {
                override fun invoke(): Any? = searchThemePhotos(vm, s)
            })
    )
    if (images.isNotEmpty()) {
        rows += ChoiceItem(Localizer.translate("Fond d'écran"), listOf(Localizer.translate("Aucun")) + images.map { it.title },
            images.indexOfFirst { it.url == s.wallpaper } + 1, null, true, object : Mapper {
                override fun invoke(p: Any?): Any? {
                    val url = (p as Int).takeIf { it > 0 }?.let { images[it - 1].url }
                    vm.updateSettings(object : Mapper {
                        override fun invoke(p: Any?): Any? = (p as AppSettings).copy(wallpaper = url)
                    })
                    return null
                }
            })
    }
    return rows
}
