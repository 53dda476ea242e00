// The addresses « Ouvrir une URL » offers: the ones played lately and the favourite ones.
package com.garvifen.app.data

data class FavoritesStore(
    @JvmField val recentUrls: List<String> = emptyList(),
    @JvmField val favoriteUrls: List<String> = emptyList(),
)
