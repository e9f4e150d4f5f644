/*
 * Checks PlanDao's meal-plan creation, listing, lookup by title and deletion, and ShopItemDao's
 * ordering. Plan has no getters, so the stored demo JSON and dateAdded are read back with raw SQL
 * and parsed with Gson. PlanItem.doPlan adds items so that deleting one plan can be seen to leave
 * the other plan's items alone.
 */
package com.valberen.dietplan.common.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;
import com.valberen.dietplan.common.db.TestFoods;
import com.valberen.dietplan.common.db.entity.Plan;
import com.valberen.dietplan.common.db.entity.PlanItem;
import com.valberen.dietplan.common.db.entity.ShopItem;
import com.valberen.dietplan.common.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlanDaoTest {
    @Test
    public void mealPlansAreCreatedListedAndFoundByTitle() {
        // The arguments are a title, an image name and a URL; they end up in demo under P_TITLE,
        // P_IMAGE and url.
        PlanDao.createMealPlan("Keto", "keto.png", "http://localhost/keto");
        PlanDao.createMealPlan("Vegan", "vegan.png", "http://localhost/vegan");
        Plan custom = new Plan();
        custom.setTitle("Mine");
        custom.setTag("custom");
        // A plan with another tag counts in getAllPlans but not in getMealPlans.
        custom.save();

        assertEquals(3, PlanDao.getAllPlans().size());
        assertEquals(2, PlanDao.getMealPlans().size());
        Plan keto = PlanDao.getMealPlanByTitle("Keto");
        try (Cursor c = ActiveAndroid.getDatabase().rawQuery(
                "select demo, dateAdded from Plan where Id=?", new String[]{String.valueOf(keto.getId())})) {
            c.moveToFirst();
            Map<?, ?> demo = new Gson().fromJson(c.getString(0), Map.class);
            assertEquals("Keto", demo.get("P_TITLE"));
            assertEquals("http://localhost/keto", demo.get("url"));
            assertEquals("keto.png", demo.get("P_IMAGE"));
            // dateAdded holds today's yyyyMMdd number, not milliseconds.
            assertEquals(Utils.getCurrentDate(), c.getLong(1));
        }
    }

    @Test
    public void theEarliestOfEqualTitlesIsFound() {
        PlanDao.createMealPlan("Keto", "keto.png", "http://localhost/keto");
        Plan earlier = new Plan();
        earlier.setTitle("Keto");
        earlier.setTag("meal_plan");
        earlier.setDateAdded(20200101);
        earlier.save();
        // 20200101 is below today's number, so the row saved later, with the larger id, is still
        // the one found: the earliest dateAdded wins.
        assertEquals(earlier.getId(), PlanDao.getMealPlanByTitle("Keto").getId());
    }

    @Test
    public void deletePlanRemovesThatPlanAndOnlyItsItems() {
        TestFoods.insert("1", "TOFU", "Legumes");
        PlanDao.createMealPlan("Keto", "keto.png", "http://localhost/keto");
        PlanDao.createMealPlan("Vegan", "vegan.png", "http://localhost/vegan");
        Plan keto = PlanDao.getMealPlanByTitle("Keto");
        Plan vegan = PlanDao.getMealPlanByTitle("Vegan");
        // Each plan gets one TOFU item on day 1, period 1, so deletion can be checked plan by
        // plan.
        PlanItem.doPlan(keto.getId(), 1, 1, FoodDao.getByNo("1"));
        PlanItem.doPlan(vegan.getId(), 1, 1, FoodDao.getByNo("1"));

        // A null plan is ignored without throwing and removes nothing.
        PlanDao.deletePlan(null);
        assertEquals(1, PlanItemDao.getByPlanAndDay(keto.getId(), 1).size());
        PlanDao.deletePlan(keto);
        // Deleting a plan also removes its items, while the other plan's item stays.
        assertEquals(0, PlanItemDao.getByPlanAndDay(keto.getId(), 1).size());
        assertEquals(1, PlanItemDao.getByPlanAndDay(vegan.getId(), 1).size());
        assertEquals(1, PlanDao.getAllPlans().size());
        assertNull(PlanDao.getMealPlanByTitle("Keto"));
    }

    @Test
    public void aPlansShoppingListIsSortedByTitle() {
        for (Object[] row : new Object[][]{{1, "Milk"}, {1, "Eggs"}, {2, "Bread"}}) {
            ActiveAndroid.getDatabase().execSQL("insert into ShopItem (planId, title) values (?, ?)", row);
        }
        List<Long> ids = new ArrayList<Long>();
        for (ShopItem item : ShopItemDao.getByPlanId(1)) {
            ids.add(item.getId());
        }
        // Ids follow insert order (Milk 1, Eggs 2, Bread 3); only plan 1's rows return, Eggs
        // before Milk, so the order is by title, not id.
        assertEquals(Arrays.asList(2L, 1L), ids);
    }
}
