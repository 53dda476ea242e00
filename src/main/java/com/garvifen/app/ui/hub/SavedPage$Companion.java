package com.garvifen.app.ui.hub;

/** SavedPage's companion (it holds nothing the hub calls). */
public final class SavedPage$Companion {
}
