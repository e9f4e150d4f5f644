package com.valberen.dietplan.common.db;

import com.activeandroid.ActiveAndroid;

/** Food rows, which nothing in the code writes, go in as test input. */
public final class TestFoods {
    public static void insert(String no, String name, String foodGroup, String tag, double fat, double protein, double carb) {
        ActiveAndroid.getDatabase().execSQL(
                "insert into Food (no, name, foodGroup, tag, serving, fat, protein, carb) values (?, ?, ?, ?, '100 g', ?, ?, ?)",
                new Object[]{no, name, foodGroup, tag, fat, protein, carb});
    }

    public static void insert(String no, String name, String foodGroup) {
        insert(no, name, foodGroup, null, 2.7, 3.9, 10.5);
    }
}
