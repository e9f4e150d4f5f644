/*
 * Checks the Goal profile: height and weight are set in inches and pounds, stored in centimetres
 * and kilograms and read back in both, along with the sex label and the completeness check.
 */
package com.valberen.dietplan.common.db.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.activeandroid.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoalTest {
    /**
     * Age 30, 70 inches and 150 pounds; sex stays at its default.
     */
    private static Goal complete() {
        Goal goal = new Goal();
        goal.setAge(30);
        goal.setHeight(70);
        goal.setWeight(150);
        return goal;
    }

    @Test
    public void theProfileIsSavedInStoredUnitsAndReadInDisplayUnits() {
        // Another row is saved first, so the load must find the goal by its own id.
        complete().save();
        Goal goal = complete();
        goal.setSex(0);
        goal.save();
        Goal loaded = Model.load(Goal.class, goal.getId());
        assertEquals(70, loaded.getHeight(), 1e-9);
        // 70 inches times 2.54 gives 177.8 centimetres stored.
        assertEquals(177.8, loaded.getOriginHeight(), 1e-9);
        assertEquals(150, loaded.getWeight(), 1e-9);
        // 150 pounds times 0.45359237 gives 68.0388555 kilograms stored.
        assertEquals(68.0388555, loaded.getOriginWeight(), 1e-9);
        assertEquals("Male", loaded.getSexValue(RuntimeEnvironment.getApplication()));
        assertTrue(loaded.isCompleted());
    }

    @Test
    public void sexLabels() {
        Context context = RuntimeEnvironment.getApplication();
        Goal goal = new Goal();
        // A new Goal's default sex reads as Female; 2 has no label and shows "--".
        assertEquals("Female", goal.getSexValue(context));
        goal.setSex(2);
        assertEquals("--", goal.getSexValue(context));
    }

    @Test
    public void incompleteWhileAgeHeightOrWeightIsMissing() {
        Goal noAge = complete();
        noAge.setAge(0);
        Goal noHeight = complete();
        noHeight.setHeight(0);
        Goal noWeight = complete();
        noWeight.setWeight(0);
        // Age, height or weight at zero, each alone, makes the profile incomplete.
        assertFalse(noAge.isCompleted());
        assertFalse(noHeight.isCompleted());
        assertFalse(noWeight.isCompleted());
    }
}
