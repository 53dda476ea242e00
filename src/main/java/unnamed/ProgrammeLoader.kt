package unnamed

import androidx.compose.runtime.MutableState

/** Charge les programmes de [id] et les publie dans [tvGuide]. */
internal suspend fun ContextProvider.loadProgrammes(
    id: String,
    tvGuide: MutableState<ProgrammeListing?>,
) {
    val list = programmesFor(id)
    // When the list is empty, tvGuide keeps its previous value and only a message is shown.
    if (list.isEmpty()) {
        showMessage(localized("Aucun programme trouvé pour « {1} »", id))
    } else {
        tvGuide.value = ProgrammeListing(id, list)
    }
}
