/*
 * Queries the PlanItem rows of one plan, by day or by day and time period, sorted by title, and
 * deletes every item of a plan. PlanDao.deletePlan uses that delete before it removes the plan
 * itself.
 */
package com.valberen.dietplan.common.db.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valberen.dietplan.common.db.entity.PlanItem;

import java.util.List;

public class PlanItemDao {
    public static List<PlanItem> getByPlanDayAndPeriod(long planId, long day, long timePeriod) {
        return new Select()
                .from(PlanItem.class)
                .where("planId=? and day=? and timePeriod=?", planId, day, timePeriod)
                .orderBy("title asc")
                .execute();
    }
    public static List<PlanItem> getByPlanAndDay(long planId, long day) {
        return new Select()
                .from(PlanItem.class)
                .where("planId=? and day=?", planId, day)
                .orderBy("title asc")
                .execute();
    }
    public static void deleteByPlanId(long planId) {
        // Bulk delete by column value, so the rows are removed without being loaded as models
        // first.
        new Delete()
                .from(PlanItem.class)
                .where("planId=?", planId)
                .execute();
    }
}
