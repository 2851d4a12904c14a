/*
 * Room access for the GengxinBean table: one call removes every row, the other inserts a whole
 * list.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.comic2.entitys.GengxinBean;

import java.util.List;

@Dao
public interface GengXinDao {
    @Query("DELETE FROM GengxinBean")
    void deleteAll();

    @Insert
    void insertAll(List<GengxinBean> beans);
}
