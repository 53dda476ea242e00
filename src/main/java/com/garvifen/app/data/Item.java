package com.garvifen.app.data;

/** An entry of a settings list, known by its id (EpgAlert is one). */
public abstract class Item {
    public String id;
}
