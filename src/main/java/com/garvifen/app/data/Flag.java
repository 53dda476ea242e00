package com.garvifen.app.data;

/** A flag the user set on an item of the library (the user library's flagMap values), known by its id. */
public class Flag {
    public final String id;

    public Flag(String id) {
        this.id = id;
    }
}
