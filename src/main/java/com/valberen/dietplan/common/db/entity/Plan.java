/*
 * Holds one row of the Plan table through setters only, so its stored values are read back by
 * queries or raw SQL, as PlanDaoTest does for demo and dateAdded.
 */
package com.valberen.dietplan.common.db.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A plan; meal plans carry the tag "meal_plan" and their details as JSON in demo.
 */
@Table(name = "Plan")
public class Plan extends Model {
    @Column(name = "title")
    private String title;

    @Column(name = "tag")
    private String tag;

    @Column(name = "demo")
    private String demo;

    /**
     * A yyyyMMdd number; among equal titles, getMealPlanByTitle returns the one with the smallest
     * value.
     */
    @Column(name = "dateAdded")
    private long dateAdded;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }
}
