/*
 * Persists one food placed in a meal plan, keyed by plan id, day and time period. It keeps a copy
 * of the food's name, number, serving text and macronutrients, with a calorie count. Constructors
 * differ in what they fill: the no-argument and plan/day/period constructors stamp the current
 * date, the food constructor derives calories as CountItem does, and doPlan saves a minimal row
 * straight from a Food. isValid returns a message for the first failed check, and items compare by
 * dateAdded.
 */
package com.valberen.dietplan.common.db.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.valberen.dietplan.common.util.Utils;

@Table(name = "PlanItem")
public class PlanItem extends Model implements Comparable<PlanItem> {
    @Column(name = "title")
    private String title;

    @Column(name = "count")
    private long count;

    @Column(name = "day")
    private long day;

    @Column(name = "type")
    private long type;

    @Column(name = "dateAdded")
    private long dateAdded;

    @Column(name = "foodNo")
    private String foodNo;

    @Column(name = "foodCalories")
    private long foodCalories;

    @Column(name = "foodCarb")
    private double foodCarb;

    @Column(name = "foodServings")
    private String foodServings;

    @Column(name = "foodServingNum")
    private double foodServingNum;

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

    @Column(name = "planId")
    private long planId;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    /**
     * Stamps dateAdded with Utils.getCurrentDate; the other fields keep their Java defaults.
     */
    public PlanItem() {
        super();
        dateAdded = Utils.getCurrentDate();
    }

    public PlanItem(long planId, long day, long timePeriod) {
        super();
        dateAdded = Utils.getCurrentDate();
        this.planId = planId;
        this.day = day;
        this.timePeriod = timePeriod;
    }

    /**
     * Takes dateAdded from the caller and skips the current-date stamp; a value of zero or below
     * later fails isValid.
     */
    public PlanItem(String title, long count, long dateAdded) {
        this.title = title;
        this.count = count;
        this.dateAdded = dateAdded;
    }

    /**
     * dateAdded, planId and day are not set here and stay 0, so isValid reports an empty date
     * until setDateAdded is called.
     */
    public PlanItem(double foodServingNum, Food food, long timePeriod, long slot) {
        this.title = food.getName();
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
        // Computed after foodCalories because it takes the per-serving value as its input.
        this.count = (long) Utils.calcCalories(foodServingNum, foodCalories);
        this.foodServings = food.getServing();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    /**
     * An int argument selects this overload and a double argument selects the overload further
     * down; both store into the double field.
     */
    public void setFoodFat(int foodFat) {
        this.foodFat = foodFat;
    }

    public double getFoodFat() {
        return foodFat;
    }

    public String getFoodServings() {
        return foodServings;
    }

    public void setFoodServings(String foodServings) {
        this.foodServings = foodServings;
    }

    public String getFoodNo() {
        return foodNo;
    }

    public void setFoodNo(String foodNo) {
        this.foodNo = foodNo;
    }

    public long getFoodCalories() {
        return foodCalories;
    }

    public void setFoodCalories(long foodCalories) {
        this.foodCalories = foodCalories;
    }

    public double getFoodProtein() {
        return foodProtein;
    }

    public void setFoodProtein(double foodProtein) {
        this.foodProtein = foodProtein;
    }

    public double getFoodCarb() {
        return foodCarb;
    }

    public void setFoodCarb(double foodCarb) {
        this.foodCarb = foodCarb;
    }

    public long getTarget() {
        return target;
    }

    public void setTarget(long target) {
        this.target = target;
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

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public long getPlanId() {
        return planId;
    }

    public void setFoodFat(double foodFat) {
        this.foodFat = foodFat;
    }

    public double getFoodFiber() {
        return foodFiber;
    }

    public void setFoodFiber(double foodFiber) {
        this.foodFiber = foodFiber;
    }

    /**
     * Static shortcut to the inherited Model.load, with the class fixed to PlanItem.
     */
    public static PlanItem load (long id) {
        return load(PlanItem.class, id);
    }

    /**
     * Static form of deletion by id; the name overloads the inherited instance delete().
     */
    public static void delete(long id) {
        Model.delete(PlanItem.class, id);
    }

    public String isValid() {
        // Checks run in order and only the first failure is reported: a blank title, then a zero
        // count, then a dateAdded of zero or below; null means valid. A negative count passes.
        if (title == null || title.trim().length() == 0) {
            return "Title cannot be empty!";
        } else if (count == 0) {
            return "Calorie cannot be zero!";
        } else if (dateAdded <= 0) {
            return "Date cannot be empty!";
        }
        return null;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    @Override
    public int compareTo(PlanItem another) {
        // Ascending by dateAdded; items with equal dates compare as 0.
        return Long.compare(dateAdded, another.getDateAdded());
    }

    public static void doPlan(long planId, int day, int timePeriod, Food food) {
        // Only the name and number come from the food; count, target and the nutrient fields keep
        // their zero defaults, while dateAdded gets the current date from the no-argument
        // constructor.
        PlanItem planItem = new PlanItem();
        planItem.title = food.getName();
        planItem.timePeriod = timePeriod;
        planItem.planId = planId;
        planItem.day = day;
        planItem.foodNo = food.getNo();
        planItem.save();
    }
}
