/*
 * Declares a Room database over four entity tables and hands out one shared instance, built on the
 * first call and reused after that. Callers reach each table through the matching abstract getter,
 * which Room implements in generated code.
 */
package com.prilania.comic2.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.comic2.entitys.GengxinBean;
import com.prilania.comic2.entitys.HuoBaoBean;
import com.prilania.comic2.entitys.RenQiBean;
import com.prilania.comic2.entitys.WallpaperBean;

@Database(entities = {GengxinBean.class, RenQiBean.class, HuoBaoBean.class, WallpaperBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    private static DataBaseManager instance;

    // Synchronized so that two threads calling at once cannot build two databases over the same
    // comic.db file. The application context is used so the instance never holds on to an
    // activity.
    public static synchronized DataBaseManager getLearningDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "comic.db").build();
        }
        return instance;
    }

    public abstract GengXinDao getGengXinDao();

    public abstract RenQiDao getRenQiDao();

    public abstract HuoBaoDao getHuoBaoDao();

    public abstract WallPaperDao getWallPaperDao();
}
