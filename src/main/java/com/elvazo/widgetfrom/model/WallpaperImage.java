package com.elvazo.widgetfrom.model;

/**
 * Wallpaper entry with fields named after JSON keys, so renaming them changes parsing.
 */
public class WallpaperImage {


    /**
     * id : 3
     * card_id : 3
     * type : 1
     * name : default3
     * url : hdfgdxgdfgdf
     * is_deleted : 0
     */

    public int id;
    public int card_id;
    public int type;
    public String name;
    public String url;
    public int is_deleted;
}
