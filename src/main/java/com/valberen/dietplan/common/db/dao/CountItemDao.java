/*
 * Reads CountItem rows for one day, either all of them or only those in one time period. Both
 * queries match dateAdded exactly, so the caller must pass the same value that was stored.
 */
package com.valberen.dietplan.common.db.dao;

import com.activeandroid.query.Select;
import com.valberen.dietplan.common.db.entity.CountItem;

import java.util.List;

public class CountItemDao {
    public static List<CountItem> getByDate(long dateAdded) {
        return new Select()
                .from(CountItem.class)
                .where("dateAdded=?", dateAdded)
                .execute();
    }

    public static List<CountItem> getByDateAndPeriod(long dateAdded, long timePeriod) {
        return new Select()
                .from(CountItem.class)
                .where("dateAdded=? and timePeriod=?", dateAdded, timePeriod)
                .execute();
    }
}
