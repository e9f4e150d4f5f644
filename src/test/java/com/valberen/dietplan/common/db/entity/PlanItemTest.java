/*
 * Checks PlanItem, a food placed in a plan on a day and meal period. doPlan adds items,
 * PlanItemDao lists them by plan and day or also by period in title order, items are loaded and
 * deleted by id, sorted by date, and validated one field at a time.
 */
package com.valberen.dietplan.common.db.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valberen.dietplan.common.db.TestFoods;
import com.valberen.dietplan.common.db.dao.FoodDao;
import com.valberen.dietplan.common.db.dao.PlanItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanItemTest {
    private static List<String> titles(List<PlanItem> items) {
        List<String> titles = new ArrayList<String>();
        for (PlanItem item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void foodsArePlannedListedLoadedDeletedAndSorted() {
        TestFoods.insert("1", "TOFU", "Legumes");
        TestFoods.insert("2", "RICE", "Cereals");
        PlanItem.doPlan(5, 1, 2, FoodDao.getByNo("1"));
        PlanItem.doPlan(5, 1, 2, FoodDao.getByNo("2"));
        PlanItem.doPlan(5, 1, 3, FoodDao.getByNo("1"));
        // The items are plan 5 day 1 period 2 twice, period 3 once, and plan 6 once, so each
        // query's filter shows in its result.
        PlanItem.doPlan(6, 1, 2, FoodDao.getByNo("1"));
        // 2.25 servings of RICE in period 3, moved to day 2, so it stays out of the day 1 queries.
        PlanItem made = new PlanItem(2.25, FoodDao.getByNo("2"), 3, 0);
        made.setPlanId(5);
        made.setDay(2);
        made.setDateAdded(20000101);
        made.save();

        // Plan 5, day 1, period 2 holds RICE and TOFU, returned by title.
        assertEquals(Arrays.asList("RICE", "TOFU"), titles(PlanItemDao.getByPlanDayAndPeriod(5, 1, 2)));
        // Without the period, the period 3 TOFU joins; plan 6 and the day 2 item stay out.
        assertEquals(Arrays.asList("RICE", "TOFU", "TOFU"), titles(PlanItemDao.getByPlanAndDay(5, 1)));
        PlanItem loaded = PlanItem.load(made.getId());
        // RICE's 70 calories times 2.25 servings is 157.5, truncated to 157.
        assertEquals(157, loaded.getCount());
        assertEquals(3, loaded.getTimePeriod());

        List<PlanItem> items = new ArrayList<PlanItem>(PlanItemDao.getByPlanAndDay(5, 1));
        items.add(loaded);
        Collections.sort(items);
        // 20000101 is older than the dates of the doPlan items, so the made item sorts first.
        assertEquals(20000101, items.get(0).getDateAdded());
        // millisecond dates 30 days apart differ by more than an int holds
        assertTrue(new PlanItem("Tofu", 1, 1700000000000L).compareTo(new PlanItem("Tofu", 1, 1702592000000L)) < 0);

        PlanItem.delete(made.getId());
        assertNull(PlanItem.load(made.getId()));
    }

    @Test
    public void isValidReportsTitleThenCaloriesThenDate() {
        // Title is checked before calories and date, and a title of only a space counts as empty.
        assertEquals("Title cannot be empty!", new PlanItem(" ", 0, 0).isValid());
        assertEquals("Calorie cannot be zero!", new PlanItem("Tofu", 0, 0).isValid());
        assertEquals("Date cannot be empty!", new PlanItem("Tofu", 70, 0).isValid());
        // With title, calories and date all set, isValid returns null.
        assertNull(new PlanItem("Tofu", 70, 20261216).isValid());
    }
}
