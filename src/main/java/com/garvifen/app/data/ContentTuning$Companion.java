package com.garvifen.app.data;

/** The companion of the per-channel tuning (ContentTuning); nothing calls a member of it. */
public final class ContentTuning$Companion {
}
