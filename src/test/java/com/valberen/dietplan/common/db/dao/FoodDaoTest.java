/*
 * Checks FoodDao's paged name search, its group list, favorites and lookup by code against rows
 * written with TestFoods. Each test runs under Robolectric, which starts the application that
 * opens the database. Results are compared by food name, so each test fixes both which rows match
 * and their order.
 */
package com.valberen.dietplan.common.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pair;

import com.valberen.dietplan.common.db.TestFoods;
import com.valberen.dietplan.common.db.entity.Food;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodDaoTest {
    /**
     * The Boolean half of a page (first) tells whether the page held any rows; only the list half
     * is read here.
     */
    private static List<String> names(Pair<Boolean, List<Food>> page) {
        List<String> names = new ArrayList<String>();
        for (Food food : page.second) {
            names.add(food.getName());
        }
        return names;
    }

    /**
     * Three names contain "apple", two of them in Fruits; BANANA is a Fruits row whose name does
     * not match.
     */
    private static void insertApples() {
        TestFoods.insert("1", "APPLE RAW", "Fruits");
        TestFoods.insert("2", "APPLE PIE", "Baked Products");
        TestFoods.insert("3", "PINEAPPLE", "Fruits");
        TestFoods.insert("4", "BANANA", "Fruits");
    }

    @Test
    public void searchByGroupFindsTheKeyAnywhereInNamesOfTheGroup() {
        insertApples();
        Pair<Boolean, List<Food>> page = FoodDao.searchByGroup("apple", "Fruits", 1);
        assertTrue(page.first);
        assertEquals(Arrays.asList("APPLE RAW", "PINEAPPLE"), names(page));
        // An empty key matches every name, and the group is matched as a substring: "ruit" finds
        // all three Fruits rows, in name order.
        assertEquals(Arrays.asList("APPLE RAW", "BANANA", "PINEAPPLE"), names(FoodDao.searchByGroup("", "ruit", 1)));
    }

    @Test
    public void allInAnyCaseOrAnEmptyCategorySearchesByNameAlone() {
        insertApples();
        List<String> all = Arrays.asList("APPLE PIE", "APPLE RAW", "PINEAPPLE");
        // "ALL" is no group, yet APPLE PIE from Baked Products comes back, so the all category is
        // recognized without regard to case.
        assertEquals(all, names(FoodDao.searchByGroup("apple", "ALL", 1)));
        assertEquals(all, names(FoodDao.searchByGroup("apple", "", 1)));
        // A null key acts like an empty one and returns all four rows.
        assertEquals(4, FoodDao.searchByGroup(null, "all", 1).second.size());
    }

    @Test
    public void pagesHoldFifteenRowsAndAnEmptyPageIsFalse() {
        // Zero-padded numbers make name order match insertion order, so page 2 holds exactly the
        // last two rows.
        for (int i = 1; i <= 17; i++) {
            TestFoods.insert("n" + i, String.format("FOOD %02d", i), "Test");
        }
        for (String category : new String[]{"Test", "all"}) {
            assertEquals(15, FoodDao.searchByGroup("food", category, 1).second.size());
            // Pages start at 1 and skip 15 rows per earlier page: page 2 starts at the 16th row.
            assertEquals(Arrays.asList("FOOD 16", "FOOD 17"), names(FoodDao.searchByGroup("food", category, 2)));
            Pair<Boolean, List<Food>> empty = FoodDao.searchByGroup("food", category, 3);
            // Page 3 would start at row 31 of 17, so its list is empty and its flag is false.
            assertFalse(empty.first);
            assertTrue(empty.second.isEmpty());
        }
    }

    @Test
    public void aQuoteInTheKeyIsSafe() {
        TestFoods.insert("1", "O'BRIEN POTATOES", "Vegetables");
        // A key with an apostrophe must still match, in both the all branch and the group branch.
        assertEquals(Arrays.asList("O'BRIEN POTATOES"), names(FoodDao.searchByGroup("o'brien", "all", 1)));
        assertEquals(Arrays.asList("O'BRIEN POTATOES"), names(FoodDao.searchByGroup("o'brien", "Vegetables", 1)));
    }

    @Test
    public void foodGroupsAreDistinctNonEmptyAndAscending() {
        insertApples();
        TestFoods.insert("5", "WATER", null);
        TestFoods.insert("6", "SALT", "");
        // The null and empty groups are left out, and Fruits appears once although three rows
        // carry it.
        assertEquals(Arrays.asList("Baked Products", "Fruits"), FoodDao.getFoodGroups());
    }

    @Test
    public void favoritesAreTaggedFoodsInPages() {
        TestFoods.insert("1", "KIWI", "Fruits", "favorite", 0, 1, 14);
        TestFoods.insert("2", "FIG", "Fruits", "favorite", 0, 1, 19);
        TestFoods.insert("3", "LIME", "Fruits", null, 0, 1, 11);
        // Only KIWI and FIG carry the favorite tag; they come back in name order.
        Pair<Boolean, List<Food>> page = FoodDao.getFavorites(1);
        assertTrue(page.first);
        assertEquals(Arrays.asList("FIG", "KIWI"), names(page));
        // Both favorites fit on page 1, so page 2 reports false.
        assertFalse(FoodDao.getFavorites(2).first);
    }

    @Test
    public void getByNoFindsOneFood() {
        insertApples();
        assertEquals("APPLE PIE", FoodDao.getByNo("2").getName());
        // An unknown code gives null rather than throwing.
        assertNull(FoodDao.getByNo("99"));
    }
}
