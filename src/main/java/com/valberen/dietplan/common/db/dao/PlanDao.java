/*
 * Reads and writes Plan rows, oldest first by dateAdded, with meal plans marked by the tag
 * "meal_plan". Creating a meal plan packs the title, image and guideline link into a JSON string
 * in the demo column. Deleting a plan also removes its PlanItem rows through PlanItemDao.
 */
package com.valberen.dietplan.common.db.dao;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.google.gson.GsonBuilder;
import com.valberen.dietplan.common.util.Utils;
import com.valberen.dietplan.common.db.entity.Plan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanDao {
    public static List<Plan> getAllPlans() {
        return new Select().from(Plan.class).orderBy("dateAdded asc").execute();
    }
    public static List<Plan> getMealPlans() {
        return new Select().from(Plan.class).where("tag=?", "meal_plan").orderBy("dateAdded asc").execute();
    }
    public static Plan getMealPlanByTitle(String title) {
        // executeSingle yields the earliest meal plan with this exact title, or null if none
        // matches.
        return new Select().from(Plan.class).where("tag=? and title=?", "meal_plan", title).orderBy("dateAdded asc").executeSingle();
    }
    public static void createMealPlan(String title, String thumb, String guideline) {
        Plan plan = new Plan();
        plan.setTitle(title);
        plan.setTag("meal_plan");
        plan.setDateAdded(Utils.getCurrentDate());

        Map<String, String> source = new HashMap<String, String>();
        // The guideline is stored under the key "url" and the thumb under "P_IMAGE", so readers of
        // demo must use these keys.
        source.put("P_TITLE", title);
        source.put("url", guideline);
        source.put("P_IMAGE", thumb);

        String demo = new GsonBuilder().create().toJson(source);
        plan.setDemo(demo);
        plan.save();
    }
    public static void deletePlan(Plan plan) {
        // A null plan does nothing; otherwise the PlanItem rows carrying this plan's id are
        // removed, then the plan itself.
        if (null == plan) return;
        PlanItemDao.deleteByPlanId(plan.getId());
        Model.delete(Plan.class, plan.getId());
    }
}
