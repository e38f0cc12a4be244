package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.LinkedHashMap;

/**
 * Stand-in for EasyPhotos' Album (the library is not served): the scan's albums by kind
 * (0 camera, 1 folders, 2 portraits, 3 all). Folders are keyed by their name; the other kinds by the
 * date title that the lists show above their photos. Keys keep the order the scan adds them in.
 */
public class Album {
    private final LinkedHashMap<Integer, LinkedHashMap<String, AlbumItem>> kinds = new LinkedHashMap<>();

    public AlbumItem addAlbumItem(int type, String dateInYMD, String name, String folderPath,
                                  String coverImagePath, Uri coverImageUri) {
        LinkedHashMap<String, AlbumItem> items = kinds.get(type);
        if (items == null) {
            items = new LinkedHashMap<>();
            kinds.put(type, items);
        }
        String key = type == 1 ? name : dateInYMD;
        AlbumItem item = items.get(key);
        if (item == null) {
            item = new AlbumItem(name, folderPath, coverImagePath, coverImageUri);
            items.put(key, item);
        }
        return item;
    }

    public LinkedHashMap<String, AlbumItem> getAlbumItems(int type) {
        return kinds.get(type);
    }

    public void clear() {
        kinds.clear();
    }
}
