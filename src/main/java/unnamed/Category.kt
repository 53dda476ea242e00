package unnamed

/**
 * What a channel or VOD list shows (ScheduleHelper.filterByCategory): the whole list, the user's
 * favourites, most watched, continue watching, watch later (marked), history, recently played or
 * added, one group, several groups, a selection of ids, or one of the user's folders. [name] is
 * what a message about it shows.
 */
abstract class Category(@JvmField val name: String)

object AllCategory : Category("Tout")
object FavoritesCategory : Category("Favoris")
object MostWatchedCategory : Category("Les plus regardées")
object ContinueWatchingCategory : Category("Reprendre")
object MarkedCategory : Category("À regarder plus tard")
object HistoryCategory : Category("Historique")
object RecentCategory : Category("Récents")
object RecentlyAddedCategory : Category("Ajouts récents")

/** The items whose group key is [name]. */
class GroupCategory(name: String) : Category(name)

/** The items of [names] groups. */
class GroupsCategory(@JvmField val names: List<String>, label: String = names.joinToString(", ")) : Category(label)

/** The items [itemIds], in that order. */
class SelectionCategory(@JvmField val itemIds: List<String>, label: String = "") : Category(label)

/** The items of the user's folder [listId]. */
class CustomListCategory(@JvmField val listId: String, label: String = "") : Category(label)
