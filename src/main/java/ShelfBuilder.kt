/*
 * Turns a list of media sources into the shelves of a browse screen. Each source first becomes a
 * BrowseItem whose details come from the repository cache, or are loaded and merged with a stored
 * match. With no category, the result is a top-level set: recent and all items, then languages,
 * unknown language and themes. With a category and a group key, items of that language group are
 * split into recent, year, theme and country shelves. Both paths write the item total into
 * resultCount, and a last pass orders the "ids" lists by addedAt.
 */
import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.MediaSource
import java.util.Calendar
import java.util.Locale
import unnamed.*

suspend fun buildShelves(
  repository: ContextProvider,
  items: List<MediaSource>,
  resultCount: ResultCount,
  category: String?,
  groupKey: String?,
  languageCode: String?,
): List<Shelf>? {
  // Waits for the repository before any of its caches or matches are read below.
  repository.mediaRepository.awaitReady()
  val browse = MediaSources.prepare(items).map { source ->
    val id = source.sourceId
    val raw = repository.titleOf(source)
    val mediaRepository = repository.mediaRepository
    val cacheKey = mediaRepository.cacheKeyOf(source)
    // A cache hit is used as it is; loading and merging with a match happen only on a miss.
    var details = mediaRepository.detailsCache[cacheKey]
    if (details == null) {
      details = mediaRepository.loadDetails(source)
      // A stored match only counts while the repository still accepts it
      val match = mediaRepository.matches[cacheKey]
        ?.takeIf { mediaRepository.isUsable(it) }
        ?.match
      if (match != null) {
        // With nothing loaded, the match alone fills the details, and its single country becomes a
        // list of zero or one entries.
        details = if (details == null) {
          MediaDetails(
            year = match.year,
            rating = match.rating,
            ratingSource = match.ratingSource,
            voteCount = match.voteCount,
            genres = match.genres,
            language = match.language,
            countries = listOfNotNull(match.country),
            overview = match.overview,
            cast = match.cast,
            runtime = match.runtime,
            posterUrl = match.posterUrl,
          )
        } else {
          // When merging, year keeps the loaded value and rating prefers the match. ratingSource
          // follows whichever rating won, and genres fall back to the loaded ones only when the
          // match has none. Vote count, language, countries, overview and cast are always taken
          // from the match.
          details.copy(
            year = details.year ?: match.year,
            rating = match.rating ?: details.rating,
            ratingSource = if (match.rating != null) match.ratingSource else details.ratingSource,
            voteCount = match.voteCount,
            genres = match.genres.ifEmpty { details.genres },
            language = match.language,
            countries = listOfNotNull(match.country),
            overview = match.overview,
            cast = match.cast,
          )
        }
      }
    }
    val addedAt = source.metadata?.addedAt
    // Without a metadata year, the year is parsed from the group text.
    val sortYear = source.metadata?.year ?: YearParser.parse(source.group).year
    BrowseItem(
      id = id,
      rawTitle = raw,
      thumbUrl = source.thumbUrl,
      addedAt = addedAt,
      details = details,
      group = source.group,
      sortYear = sortYear,
      isSeries = source.kind == ContentKind.SERIES,
    )
  }
  // Items with no addedAt rank as 0. For a repeated id, associate keeps the last item's value.
  val rankById = browse.associate { it.id to (it.addedAt ?: 0L) }
  // This total covers every item; the group branch overwrites it with its filtered count.
  resultCount.value = browse.size
  val shelves: List<Shelf>? = if (category == null) {
    buildList {
      // The "recently added" entry is dropped when no input source carries an addedAt.
      val dated = items.any { it.metadata?.addedAt != null }
      val allShelf = Shelf(
        key = "__recent__",
        items = listOf(
          ShelfItem(
            id = "added",
            title = localize(languageCode, "recently_added"),
            icon = "✦",
            act = "added",
          ).takeIf { dated },
          ShelfItem(
            id = "all",
            title = Localizer.localize("Tout"),
            icon = "🗂",
            count = browse.size,
            act = "ids",
            ids = browse.sortedWith(ItemOrder.FIRST_SEEN).map { it.id },
          ),
        ).filterNotNull(),
      )
      // This shelf is added even when the item list is empty, with a count of 0.
      add(allShelf)
      // distinct() counts an item once per language section, though it can still count in several
      // languages. A null key gathers items with no language.
      val languageCounts = browse
        .flatMap { MediaGrouper.languageSections(it.group, it.details?.language).distinct() }
        .groupingBy { it }.eachCount()
      // Named languages are sorted by key, and the null bucket, if any, is appended last.
      val languageItems = languageCounts.entries
        .filter { it.key != null }
        .sortedWith(compareBy({ it.key }))
        .map { it.toPair() } + listOfNotNull(languageCounts[null]?.let { null to it })
      // The null pair is filtered out here, so every originalName reaching the !! has a value.
      val sectionLanguage = languageItems
        .filter { it.first != null }
        .map { (originalName, count) ->
          ShelfItem(
            id = "lang:$originalName",
            title = LocaleParser.displayName(originalName!!, languageCode),
            icon = LocaleParser.flag(originalName),
            count = count,
            hasSubItems = true,
            act = "lang",
            arg = originalName,
          )
        }
      if (sectionLanguage.isNotEmpty()) {
        add(Shelf(key = "__lang__", items = sectionLanguage))
      }
      // Its empty arg matches the group filter below, where a null section compares as "".
      val inconnu = languageItems.find { it.first == null }
      if (inconnu != null) {
        add(
          Shelf(
            key = "__lang_unknown__",
            items = listOf(
              ShelfItem(
                id = "lang:",
                title = Localizer.localize("Langue inconnue"),
                icon = "🌍",
                count = inconnu.second,
                hasSubItems = false,
                act = "lang",
                arg = "",
              ),
            ),
          ),
        )
      }
      // An item can fall into several themes. Themes with no ids are dropped, so at most three
      // items reach the shelf.
      val themes = listOf(
        "animation" to browse
          .filter { MediaGrouper.isAnimation(it.group, it.details?.genres ?: emptyList()) }
          .map { it.id },
        "documentary" to browse
          .filter { MediaGrouper.isDocumentary(it.group, it.details?.genres ?: emptyList()) }
          .map { it.id },
        "show" to browse
          .filter { item ->
            val genres = item.details?.genres ?: emptyList()
            MediaGrouper.containsKeyword(item.group, MediaGrouper.showKeywords) ||
              (item.rawTitle.isNotEmpty() && MediaGrouper.containsKeyword(item.rawTitle, MediaGrouper.showKeywords)) ||
              genres.any { genre ->
                val normalized = MediaGrouper.textNormalizer.normalize(genre)!! as String
                // The phrases carry a space on each side, so the normalized genre must have spaces
                // around the word for it to match.
                normalized.contains(" stand up ") || normalized.contains(" concert ")
              }
          }
          .map { it.id },
      ).filter { it.second.isNotEmpty() }
      // Only three keys survive the list above, so the else branch is the "show" theme.
      val themeSections = themes.map { (key, themeIds) ->
        val (label, emoji) = when (key) {
          "animation" -> Localizer.localize("Animations") to "🧸"
          "documentary" -> Localizer.localize("Documentaires") to "🌍"
          else -> Localizer.localize("Spectacles") to "🎭"
        }
        ShelfItem(
          id = "theme:$key",
          title = label,
          icon = emoji,
          count = themeIds.size,
          hasSubItems = true,
          act = "ids",
          ids = themeIds.toList(),
        )
      }
      if (themeSections.isNotEmpty()) {
        add(Shelf(key = "__theme__", items = themeSections))
      }
    }
  } else if (groupKey != null) {
    // A groupKey of "" selects items whose language section is null, as the unknown-language item
    // requests.
    val categoryItems = browse.filter { item ->
      MediaGrouper.languageSections(item.group, item.details?.language)
        .any { (it ?: "") == groupKey }
    }
    resultCount.value = categoryItems.size
    val categorySections = MediaGrouper.buildSections(categoryItems)
    val recentShelves = mutableListOf<ShelfItem>()
    val yearShelves = mutableListOf<ShelfItem>()
    val themeShelves = mutableListOf<ShelfItem>()
    val countryShelves = mutableListOf<ShelfItem>()
    // The country label is the country's display name in the requested language, or the raw code
    // when that name is blank.
    categorySections.forEach { section ->
      val requestingLabel = when (section.genre) {
        "awarded" -> Localizer.localize("Primés")
        "top" -> Localizer.localize("Mieux notés")
        "recent" -> Localizer.localize("Récemment ajoutés")
        "animation" -> Localizer.localize("Animation / Enfants")
        "documentary" -> Localizer.localize("Documentaires")
        "country" -> Locale("", section.country!!)
          .getDisplayCountry(languageCode?.let { Locale(it) } ?: Locale.getDefault()).ifBlank { section.country!! }
        else -> Localizer.localize("Autres")
      }
      val emoji = when (section.genre) {
        "awarded" -> "🏆"
        "top" -> "⭐"
        "recent" -> "✦"
        "animation" -> "🧸"
        "documentary" -> "🌍"
        "country" -> {
          val cc = section.country!!
          // Only two-letter codes become flags. For "FR", 'F' (70) maps to 127467 and 'R' (82) to
          // 127479, the two regional indicators.
          if (cc.length != 2) {
            "🌍"
          } else {
            // Shift each letter into the regional indicator symbols to form a flag
            cc.uppercase().map { char ->
              Character.toChars(char.code + 127397).concatToString()
            }.joinToString("")
          }
        }
        else -> "❔"
      }
      // A section with one id opens that group, and one with several passes all keys. A section
      // with no ids lists its items directly.
      val itemGetter = when {
        section.ids.size == 1 -> ShelfItem(
          id = "shelf:${section.key}",
          title = requestingLabel,
          icon = emoji,
          count = section.totalCount,
          hasSubItems = true,
          act = "group",
          arg = section.ids[0],
        )
        section.ids.isNotEmpty() -> ShelfItem(
          id = "shelf:${section.key}",
          title = requestingLabel,
          icon = emoji,
          count = section.totalCount,
          hasSubItems = true,
          act = "groups",
          keys = section.ids.toList(),
        )
        else -> ShelfItem(
          id = "shelf:${section.key}",
          title = requestingLabel,
          icon = emoji,
          count = section.totalCount,
          hasSubItems = true,
          act = "ids",
          ids = section.items.toList(),
        )
      }
      // "others" sections share the country shelf, though their label comes from the else branch
      // above.
      when (section.genre) {
        "recent" -> recentShelves.add(itemGetter)
        "country" -> countryShelves.add(itemGetter)
        "others" -> countryShelves.add(itemGetter)
        else -> themeShelves.add(itemGetter)
      }
      // The group's « Tout » is added once, right after the first recent section, and lists items
      // newest first.
      if (section.genre == "recent" && recentShelves.none { it.id == "all:lang" }) {
        recentShelves.add(
          ShelfItem(
            id = "all:lang",
            title = Localizer.localize("Tout"),
            icon = "🗂",
            count = categoryItems.size,
            hasSubItems = false,
            act = "ids",
            ids = categoryItems.sortedWith(ItemOrder.LATEST_ADDED).map { it.id },
          ),
        )
      }
    }
    // If the current year is Y, years from Y-9 onward get their own bucket, years from 1990 up to
    // Y-10 go to decades, and earlier years go to "older".
    val oldest = Calendar.getInstance().get(Calendar.YEAR) - 9
    val grouped = linkedMapOf<String, MutableList<String>>()
    // A series with a years list is filed under each year. Any other item gets at most one year,
    // taken from sortYear, then the first four characters of releaseDate, then details.year, and
    // kept only within 1900..2100.
    categoryItems.forEach { item ->
      val years = item.details?.years?.takeIf { item.isSeries && it.isNotEmpty() }
        ?: listOfNotNull(
          (item.sortYear ?: item.details?.releaseDate?.take(4)?.toIntOrNull() ?: item.details?.year)
            ?.takeIf { it in 1900..2100 },
        )
      if (years.isEmpty()) MediaGrouper.addToMultiMap(grouped, "unknown", item.id)
      years.sortedWith(naturalOrder()).forEach { year ->
        when {
          year >= oldest -> MediaGrouper.addToMultiMap(grouped, "year:$year", item.id)
          // The decade key truncates the year, so 1997 gives "decade:1990".
          year >= 1990 -> MediaGrouper.addToMultiMap(grouped, "decade:${(year / 10) * 10}", item.id)
          else -> MediaGrouper.addToMultiMap(grouped, "older", item.id)
        }
      }
    }
    // Single years come first, newest first, then decades, newest first. "older" and "unknown"
    // follow, ordered by size and then by key.
    val yearSections = grouped.entries
      .sortedWith(
        compareByDescending<Map.Entry<String, MutableList<String>>> { entry ->
          when {
            entry.key.startsWith("year:") -> 3
            entry.key.startsWith("decade:") -> 2
            else -> 1
          }
        }
          .thenByDescending { entry ->
            when {
              entry.key.startsWith("year:") -> entry.key.substringAfter(':').toInt()
              entry.key.startsWith("decade:") -> entry.key.substringAfter(':').toInt()
              else -> -1
            }
          }
          .thenByDescending { it.value.size }
          .thenBy { it.key },
      )
      .map { (key, entry) ->
        FilterSection(
          key = key,
          genre = when {
            // "older" and "unknown" keep their key as genre. Their country is null, since they
            // contain no ':'.
            key.startsWith("year:") -> "year"
            key.startsWith("decade:") -> "decade"
            else -> key
          },
          country = key.substringAfter(':', "").takeIf { it.isNotEmpty() },
          items = entry.distinct(),
        )
      }
    // The country field holds the year or decade digits, which become the title text.
    yearSections.mapTo(yearShelves) { section ->
      val year = section.country.orEmpty()
      ShelfItem(
        id = "shelf:${section.key}",
        title = when (section.genre) {
          "year" -> year
          "decade" -> Localizer.localize("Années {1}", year)
          "older" -> Localizer.localize("Avant {1}", 1990)
          else -> Localizer.localize("Année inconnue")
        },
        icon = if (section.genre == "unknown") "❔" else "📅",
        count = section.totalCount,
        hasSubItems = section.genre != "unknown",
        act = "ids",
        ids = section.items.toList(),
      )
    }
    // Up to four shelves, in the order recent, year, theme, country, with empty groups left out.
    listOfNotNull(
      recentShelves.takeIf { it.isNotEmpty() }?.let { Shelf(key = "__recent__", items = it) },
      yearShelves.takeIf { it.isNotEmpty() }?.let { Shelf(key = "__year__", items = it) },
      themeShelves.takeIf { it.isNotEmpty() }?.let { Shelf(key = "__theme__", items = it) },
      countryShelves.takeIf { it.isNotEmpty() }?.let { Shelf(key = "__country__", items = it) },
    )
  } else {
    // A category given without a group key produces no shelves, though resultCount was already set
    // above.
    null
  }
  // Every "ids" item but a group's « Tout » (kept newest first) ends up ordered by addedAt
  // ascending, with ids lacking a date ranked as 0 and placed first. The sort is stable, so ties
  // keep the order built above.
  return shelves?.map { shelf ->
    shelf.copy(items = shelf.items.map { item ->
      if (item.act == "ids" && item.id != "all:lang") item.copy(
        ids = item.ids.sortedWith(compareBy { rankById[it] ?: 0L }),
      )
      else item
    })
  }
}
