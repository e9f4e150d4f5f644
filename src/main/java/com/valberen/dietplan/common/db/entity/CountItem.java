/*
 * Persists one logged food entry for a day and time period in the CountItem table. It keeps a copy
 * of the food's name, number, serving text and macronutrients, plus a calorie count. The food
 * constructor derives calories per serving from the macros and then the total count through
 * Utils.calcCalories; the no-argument constructor stamps the current date. Items sort by
 * dateAdded, and static helpers load or delete a row by id.
 */
package com.valberen.dietplan.common.db.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.valberen.dietplan.common.util.Utils;

@Table(name = "CountItem")
public class CountItem extends Model implements Comparable {
    @Column(name = "title")
    private String title;

    @Column(name = "count")
    private long count;


    @Column(name = "dateAdded")
    private long dateAdded;

    @Column(name = "foodNo")
    private String foodNo;

    @Column(name = "foodServings")
    private String foodServings;

    @Column(name = "foodServingNum")
    private double foodServingNum;

    @Column(name = "foodCalories")
    private long foodCalories;

    @Column(name = "foodCarb")
    private double foodCarb;

    @Column(name = "foodProtein")
    private double foodProtein;

    @Column(name = "foodFat")
    private double foodFat;

    @Column(name = "foodFiber")
    private double foodFiber;

    @Column(name = "target")
    private long target;

    @Column(name = "timePeriod")
    private long timePeriod;

    @Override
    public int compareTo(Object ci) {
        return this.compareByDate((CountItem) ci);
    }

    public CountItem() {
        super();
        dateAdded = Utils.getCurrentDate();
    }

    /**
     * dateAdded comes from the caller here rather than from the current date, and slot is stored
     * in target.
     */
    public CountItem(double foodServingNum,Food food, long dateAdded, long timePeriod, long slot) {
        this.title = food.getName();
        this.dateAdded = dateAdded;
        this.target = slot;
        this.timePeriod = timePeriod;
        this.foodServingNum = foodServingNum;

        this.foodNo = food.getNo();
        this.foodProtein = food.getProtein();
        this.foodCarb = food.getCarb();
        this.foodFat = food.getFat();
        // calories from whole grams: 9 per gram of fat, 4 per gram of protein or carbohydrate
        this.foodCalories = (int) foodFat * 9 +
                (int) foodProtein * 4 +
                (int) foodCarb * 4;
        // count is derived from the serving number and the per-serving calories above, so
        // foodCalories must be set first; the result is cast to long.
        this.count = (long) Utils.calcCalories(foodServingNum, foodCalories);
        this.foodServings = food.getServing();
    }

    public String getTitle() {
        return title;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public double getFoodFat() {
        return foodFat;
    }

    public String getFoodServings() {
        return foodServings;
    }

    public String getFoodNo() {
        return foodNo;
    }

    public long getFoodCalories() {
        return foodCalories;
    }

    public double getFoodProtein() {
        return foodProtein;
    }

    public double getFoodCarb() {
        return foodCarb;
    }

    public double getFoodServingNum() {
        return foodServingNum;
    }

    public void setFoodServingNum(double foodServingNum) {
        this.foodServingNum = foodServingNum;
    }

    public long getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(long timePeriod) {
        this.timePeriod = timePeriod;
    }

    public double getFoodFiber() {
        return foodFiber;
    }

    public static CountItem getById (long id) {
        return load(CountItem.class, id);
    }

    public static void deleteById(long id) {
        Model.delete(CountItem.class, id);
    }

    public int compareByDate(CountItem ci) {
        // Long.compare gives ascending date order without the overflow that subtracting two longs
        // could cause.
        return Long.compare(dateAdded, ci.getDateAdded());
    }
}
