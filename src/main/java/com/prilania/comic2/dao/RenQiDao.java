/*
 * Room access for the RenQiBean table: one call removes every row, the other inserts a list.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.comic2.entitys.RenQiBean;

import java.util.List;

@Dao
public interface RenQiDao {
    @Query("DELETE FROM RenQiBean")
    void deleteAll();

    @Insert
    void insertAll(List<RenQiBean> beans);
}
