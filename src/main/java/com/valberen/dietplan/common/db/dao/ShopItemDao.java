/*
 * Returns the ShopItem rows that belong to one plan, sorted by title; a plan id with no items
 * yields an empty list.
 */
package com.valberen.dietplan.common.db.dao;

import com.activeandroid.query.Select;
import com.valberen.dietplan.common.db.entity.ShopItem;

import java.util.List;

public class ShopItemDao {
    public static List<ShopItem> getByPlanId(long planId) {
        return new Select()
                .from(ShopItem.class)
                .where("planId=?", planId)
                .orderBy("title asc")
                .execute();
    }
}
