package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumItem (the library is not served): one album of the scan, its cover
 * and its photos in the order the scan adds them.
 */
public class AlbumItem {
    public String name;
    public String folderPath;
    public String coverImagePath;
    public Uri coverImageUri;
    public ArrayList<Photo> photos = new ArrayList<>();

    public AlbumItem() {
    }

    public AlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
        this.coverImageUri = coverImageUri;
    }

    public void addImageItem(Photo photo) {
        photos.add(photo);
    }

    public void addImageItem(int index, Photo photo) {
        photos.add(index, photo);
    }
}
