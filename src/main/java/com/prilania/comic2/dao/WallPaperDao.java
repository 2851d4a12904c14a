/*
 * Room access for the WallpaperBean table: one call removes every row, the other inserts a whole
 * list.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.comic2.entitys.WallpaperBean;

import java.util.List;

@Dao
public interface WallPaperDao {
    @Query("DELETE FROM WallpaperBean")
    void deleteAll();

    @Insert
    void insertAll(List<WallpaperBean> beans);
}
