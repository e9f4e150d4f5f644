/*
 * Holds one shopping-list row, linked by planId to a plan's id; a plan's list comes back sorted by
 * title.
 */
package com.valberen.dietplan.common.db.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One line of a plan's shopping list.
 */
@Table(name = "ShopItem")
public class ShopItem extends Model {
    @Column(name = "planId")
    private long planId;

    @Column(name = "title")
    private String title;
}
