/*
 * Checks that Robolectric starts DietPlanApp, whose onCreate opens ActiveAndroid's database, and
 * that each model has its table.
 */
package com.valberen.dietplan.pro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DietPlanAppTest {
    @Test
    public void startCreatesTheAppWhichOpensTheDatabaseWithATablePerModel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DietPlanApp);
        assertTrue(ActiveAndroid.getDatabase().isOpen());
        List<String> tables = new ArrayList<String>();
        try (Cursor c = ActiveAndroid.getDatabase().rawQuery(
                "select name from sqlite_master where type='table' and name not like 'sqlite%' and name<>'android_metadata' order by name", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // The Goal model's table is Goals, so names come from @Table, not from the class.
        assertEquals(Arrays.asList("CountItem", "Food", "Goals", "Plan", "PlanItem", "ShopItem"), tables);
    }
}
