package com.garvifen.app.data;

/** A programme reminder as the sorts read it: when it starts and how many minutes before it fires. */
public final class Reminder {
    public final long startTime;
    public final int leadMinutes;

    public Reminder(long startTime, int leadMinutes) {
        this.startTime = startTime;
        this.leadMinutes = leadMinutes;
    }
}
