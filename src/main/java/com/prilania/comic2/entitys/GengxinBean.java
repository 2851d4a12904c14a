/*
 * Room entity for one row of title, author and intro text; the database assigns id on insert while
 * it is 0.
 */
package com.prilania.comic2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GengxinBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String author;
    public String intro;
}
