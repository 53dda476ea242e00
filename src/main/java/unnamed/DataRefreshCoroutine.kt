/*
 * Suspends while the repository loads details for the given source, returning them untyped.
 */
package unnamed

import com.garvifen.app.data.MediaSource

suspend fun refreshData(repository: MediaRepository, dataSource: MediaSource): Any? {
    return repository.loadDetails(dataSource)
}
