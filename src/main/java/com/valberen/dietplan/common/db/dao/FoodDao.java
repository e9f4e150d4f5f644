/*
 * Pages through the Food table fifteen rows at a time, by name, by food group plus name, or by the
 * favorite tag, and lists the distinct food groups. Each paged search returns a Pair whose first
 * value tells whether the page held any rows, so callers can stop paging when it is false. A query
 * failure is printed and yields an empty page rather than an exception.
 */
package com.valberen.dietplan.common.db.dao;

import android.database.Cursor;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.valberen.dietplan.common.db.entity.Food;

import java.util.ArrayList;
import java.util.List;

public class FoodDao {

    private static Pair<Boolean, List<Food>> searchByName(String key, int pageNo) {
        // Offset and count for the LIMIT clause: page 1 gives "0,15", and page 3 gives "30,15",
        // which is rows 31 to 45 in name order.
        String limit = ((pageNo - 1) * 15) + "," + 15;
        List<Food> foodList = new ArrayList<Food>();
        try {
            // A null, empty or blank key lists every food; otherwise the key is upper-cased and
            // its single quotes are doubled before it goes into a substring LIKE pattern.
            if (key != null && key.trim().length() != 0) {
                foodList = new Select().from(Food.class).where("name like '%" + key.toUpperCase().replace("'", "''") + "%'").limit(limit)
                        .orderBy("name asc").execute();
            } else {
                foodList = new Select().from(Food.class).limit(limit).orderBy("name asc").execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean hasData = foodList.size() > 0;
        return new Pair<Boolean, List<Food>>(hasData, foodList);
    }

    public static List<String> getFoodGroups() {
        List<String> list = new ArrayList<String>();
        Cursor c = null;
        try {
            // GROUP BY yields each group once, sorted; null or empty group names are skipped, and
            // the cursor is closed in finally even if the query throws.
            c = ActiveAndroid.getDatabase().rawQuery(
                    "select foodGroup from Food group by foodGroup order by foodGroup asc",
                    new String[]{}
            );
            if (c != null && c.moveToFirst()) {
                do {
                    String name = c.getString(0);
                    if (!TextUtils.isEmpty(name)) {
                        list.add(name);
                    }
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
        }
        return list;
    }

    public static Pair<Boolean, List<Food>> searchByGroup(String key, String category, int pageNo) {
        // No category, or "all" in any letter case, means no group filter, so the plain name
        // search handles the request.
        if (TextUtils.isEmpty(category) || "all".equalsIgnoreCase(category)) {
            return searchByName(key, pageNo);
        }
        String limit = ((pageNo - 1) * 15) + "," + 15;
        List<Food> foodList = new ArrayList<Food>();
        try {
            if (key != null && key.trim().length() != 0) {
                foodList = new Select().from(Food.class)
                        .where("foodGroup like '%" + category.replace("'", "''") + "%' and name like '%" + key.toUpperCase().replace("'", "''") + "%'")
                        .limit(limit)
                        .orderBy("name asc").execute();
            } else {
                foodList = new Select().from(Food.class)
                        .where("foodGroup like '%" + category.replace("'", "''") + "%'")
                        .limit(limit).orderBy("name asc").execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean hasData = foodList.size() > 0;
        return new Pair<Boolean, List<Food>>(hasData, foodList);
    }

    public static Pair<Boolean, List<Food>> getFavorites(int pageNo) {
        String limit = ((pageNo - 1) * 15) + "," + 15;
        List<Food> foodList = new ArrayList<Food>();
        try {
            foodList = new Select().from(Food.class).where("tag='favorite'").limit(limit).orderBy("name asc").execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean hasData = foodList.size() > 0;
        return new Pair<Boolean, List<Food>>(hasData, foodList);
    }

    public static Food getByNo(String no) {
        return new Select().from(Food.class).where("no=?", no).executeSingle();
    }
}
