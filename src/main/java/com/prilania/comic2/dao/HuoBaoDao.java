/*
 * Room access for the HuoBaoBean table: one call removes every row, the other inserts a list.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.comic2.entitys.HuoBaoBean;

import java.util.List;

@Dao
public interface HuoBaoDao {
    @Query("DELETE FROM HuoBaoBean")
    void deleteAll();

    @Insert
    void insertAll(List<HuoBaoBean> beans);
}
