package com.valberen.dietplan.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * Today's date in local time as the number yyyyMMdd, so every entry of one day has the same
     * value and later days compare greater.
     */
    public static long getCurrentDate() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    public static double calcCalories(double servings, long calories) {
        return servings * calories;
    }
}
