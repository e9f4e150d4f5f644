/*
 * Holds one row of the Food table in fields that have no setters, so values come only from loaded
 * rows; the tests write rows with plain SQL.
 */
package com.valberen.dietplan.common.db.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One food of the app's food database. A tag of 'favorite' marks a favorite.
 */
@Table(name = "Food")
public class Food extends Model {
    @Column(name = "no")
    private String no;

    @Column(name = "name")
    private String name;

    @Column(name = "foodGroup")
    private String foodGroup;

    /**
     * foodGroup and tag have no getters but are matched in FoodDao's queries, as the group search,
     * group list and favorites tests show.
     */
    @Column(name = "tag")
    private String tag;

    @Column(name = "serving")
    private String serving;

    @Column(name = "protein")
    private double protein;

    @Column(name = "carb")
    private double carb;

    @Column(name = "fat")
    private double fat;

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getServing() {
        return serving;
    }

    public double getProtein() {
        return protein;
    }

    public double getCarb() {
        return carb;
    }

    public double getFat() {
        return fat;
    }
}
