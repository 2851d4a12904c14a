/*
 * Room entity holding only a title; the database assigns id when it is inserted as 0.
 */
package com.prilania.comic2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WallpaperBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
}
