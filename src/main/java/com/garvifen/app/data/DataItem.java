package com.garvifen.app.data;

/** A stored item known by its key (DispatchFunction 16 keys a list by it). */
public class DataItem {
    public final String key;

    public DataItem(String key) {
        this.key = key;
    }
}
