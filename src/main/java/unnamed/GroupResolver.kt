/*
 * Turns each upstream value into either the parsed group list (kind 0) or the selected group key.
 * It falls back to one default group or "default" when the value is missing, empty or unparsable.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GroupResolver(
    val next: FlowCollector<Any?>,
    val source: GroupSettings,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val arr = (value as vl0).c(source.groupsKey as Wy0) as String?
            val groups = arr?.let {
                runCatching { oj0.a.a(source.groupsSerializer as g9, it) as List<Group> }.getOrNull()
                    ?.takeIf { g -> g.isNotEmpty() }
            }
                ?: listOf(Group("default", localized("Principal"), 0, false, 120))
            next.emit(groups)
        } else {
            next.emit((value as vl0).c(source.selectedKey as Wy0) as String? ?: "default")
        }
    }
}
