/*
 * Refreshes the stored expiry times of enabled Xtream sources in shared preferences and publishes
 * those expiring within seven days as alerts. The loop has no exit of its own and stops when the
 * coroutine is cancelled.
 */
package unnamed

import android.content.Context
import com.garvifen.app.data.SourceType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubscriptionExpiryChecker(private val viewModel: ContextProvider) {
    suspend fun run(scope: CoroutineScope) {
        val xp = viewModel.appContext().getSharedPreferences("subscriptions", Context.MODE_PRIVATE)
        // Premier controle apres 20 s ; ensuite au plus une fois par 20 h, et les
        // alertes republies toutes les 3 h
        delay(20_000)
        while (true) {
            val xs = viewModel.sourceRepository.sources.value.filter { it.type == SourceType.XTREAM && it.enabled }
            // A missing checked time reads as 0, so a first pass with sources fetches at once; 20
            // h is 72,000,000 ms.
            if (System.currentTimeMillis() - xp.getLong("checked", 0) > 20 * 3600 * 1000L && xs.isNotEmpty()) {
                val ed = xp.edit()
                for (x in xs) {
                    val fetched = try {
                        Result.success(viewModel.services.xtreamClient.fetchExpiry(x.server, x.username, x.password))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // En cas d'echec, la date deja enregistree est conservee
                    fetched.onSuccess { expiry ->
                        expiry?.let { ed.putLong("exp_${x.id}", it) }
                            ?: ed.remove("exp_${x.id}")
                    }
                }
                // The check time is saved even if every fetch failed, so the next attempt waits
                // another 20 h.
                ed.putLong("checked", System.currentTimeMillis()).apply()
            }
            val now = System.currentTimeMillis()
            // Past expiries also qualify, since a negative difference is within 7 days; an expiry
            // 3 days ahead, 259,200,000 ms, gives an alert.
            viewModel.expiryAlerts.value = xs.mapNotNull { x -> xp.getLong("exp_${x.id}", 0L).takeIf { it > 0 && it - now <= 7 * 86_400_000L }?.let { ChoiceEntry(x.name, it) } }
            delay(3L * 3_600_000L)
        }
    }
}
