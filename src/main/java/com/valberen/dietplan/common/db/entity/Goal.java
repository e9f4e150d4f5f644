/*
 * Stores the user's body profile in the Goals table: age, sex, body fat, activity, target and
 * modification dates, and height and weight. Height and weight go through Units on the way in and
 * on the way out, so the columns hold the stored unit while the plain getters return display
 * values. The getOrigin methods return the stored numbers.
 */
package com.valberen.dietplan.common.db.entity;

import android.content.Context;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.valberen.dietplan.common.util.Units;
import com.valberen.dietplan.pro.app.R;

@Table(name = "Goals")
public class Goal extends Model {

    @Column(name = "age")
    private long age;

    @Column(name = "body_fat")
    private double fat;

    @Column(name = "height")
    private double height;

    @Column(name = "sex") // 0=m, 1=f
    private long sex = 1 ;

    @Column(name = "activity")
    private long activity;

    /**
     * Public, so direct reads or writes skip the Units conversion that getWeight and setWeight
     * apply.
     */
    @Column(name = "weight")
    public double weight;

    @Column(name = "sync")
    private long sync;

    @Column(name = "dateTarget")
    private long dateTarget;

    @Column(name = "dateModifed")
    private long dateModifed;

    public long getSync() {
        return sync;
    }

    public void setSync(long sync) {
        this.sync = sync;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public long getDateTarget() {
        return dateTarget;
    }

    public void setDateTarget(long dateTarget) {
        this.dateTarget = dateTarget;
    }

    public long getDateModifed() {
        return dateModifed;
    }

    public void setDateModifed(long dateModifed) {
        this.dateModifed = dateModifed;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public double getHeight() {
        return Units.toDisplayHeight(height);
    }

    public void setHeight(double height) {
        this.height = Units.toStoredHeight(height);
    }

    public double getOriginHeight() {
        return height;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public double getWeight() {
        return Units.toDisplayWeight(weight);
    }

    public double getOriginWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = Units.toStoredWeight(weight);
    }

    public String getSexValue(Context context) {
        // Any sex value other than 0 or 1 shows "--".
        return sex == 1 ? context.getString(R.string.label_female) : (sex == 0 ? context.getString(R.string.label_male) : "--");
    }

    public boolean isCompleted() {
        // Uses the stored height and weight; since sex starts at 1, a fresh goal needs only a
        // positive height, weight and age.
        return sex >= 0 && height > 0 && weight > 0 && age > 0;
    }
}
