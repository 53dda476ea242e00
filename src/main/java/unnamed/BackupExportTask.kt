package unnamed

import android.net.Uri

import java.util.concurrent.CancellationException

/** Exporte une sauvegarde vers [uri] ; option mots de passe (avertissement de confidentialité). */
internal suspend fun ContextProvider.backupExport(uri: Uri, withPasswords: Boolean) {
    // Rethrows CancellationException so that cancelling the coroutine stops the export rather than
    // being reported as a failed backup. Any other Throwable becomes a failure message.
    val result = try {
        backupStore.writer().export(uri, withPasswords)
        Result.success(Unit)
    } catch (cancel: CancellationException) {
        throw cancel                       // ne jamais avaler l'annulation coopérative
    } catch (t: Throwable) {
        Result.failure(t)
    }
    result.onSuccess {
        showMessage(if (withPasswords) localized("Sauvegarde créée (avec mots de passe : gardez ce fichier en lieu sûr)") else localized("Sauvegarde créée"))
    }
    // The failure text shows `it.message`, which may be null.
    result.exceptionOrNull()?.let { showMessage(localized("Sauvegarde impossible : {1}", it.message)) }
}
