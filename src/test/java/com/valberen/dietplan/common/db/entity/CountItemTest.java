/*
 * Checks CountItem, a logged number of servings of a food on a yyyyMMdd date and meal period:
 * saving, reading by date and by date and period, the calorie count, deletion by id, and sorting
 * by date.
 */
package com.valberen.dietplan.common.db.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valberen.dietplan.common.db.TestFoods;
import com.valberen.dietplan.common.db.dao.CountItemDao;
import com.valberen.dietplan.common.db.dao.FoodDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountItemTest {
    @Test
    public void aFoodEatenIsLoggedReadByDateAndPeriodLoadedDeletedAndSorted() {
        TestFoods.insert("7", "OATMEAL", "Cereals");
        Food food = FoodDao.getByNo("7");
        // Arguments are servings, food, date and period; two rows share 20261216, and only this
        // one is in period 2.
        CountItem lunch = new CountItem(2.25, food, 20261216, 2, 0);
        lunch.save();
        new CountItem(1, food, 20261216, 1, 0).save();
        new CountItem(1, food, 20261215, 2, 0).save();

        assertEquals(2, CountItemDao.getByDate(20261216).size());
        List<CountItem> period = CountItemDao.getByDateAndPeriod(20261216, 2);
        assertEquals(1, period.size());
        CountItem loaded = CountItem.getById(lunch.getId());
        // whole grams 2*9 + 3*4 + 10*4 = 70 calories, times 2.25 servings is 157.5, truncated
        assertEquals(70, loaded.getFoodCalories());
        assertEquals(157, loaded.getCount());
        assertEquals("OATMEAL", loaded.getTitle());

        // After deleteById, getById gives null for that id.
        CountItem.deleteById(lunch.getId());
        assertNull(CountItem.getById(lunch.getId()));

        List<CountItem> all = new ArrayList<CountItem>(CountItemDao.getByDate(20261216));
        all.addAll(CountItemDao.getByDate(20261215));
        // Sorting is by dateAdded ascending, so the 20261215 row precedes the remaining 20261216
        // one.
        Collections.sort(all);
        List<Long> dates = new ArrayList<Long>();
        for (CountItem item : all) {
            dates.add(item.getDateAdded());
        }
        assertEquals(Arrays.asList(20261215L, 20261216L), dates);
        // These dates differ by 2,592,000,000, beyond the int range, and the earlier one must
        // still compare lower.
        assertTrue(new CountItem(1, food, 1700000000000L, 1, 0).compareTo(new CountItem(1, food, 1702592000000L, 1, 0)) < 0);
    }
}
