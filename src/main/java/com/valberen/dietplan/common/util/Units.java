package com.valberen.dietplan.common.util;

/**
 * Body measures are stored in centimetres and kilograms and displayed in inches and pounds.
 */
public class Units {
    private static final double CM_PER_INCH = 2.54;
    private static final double KG_PER_POUND = 0.45359237;

    public static double toStoredHeight(double inches) {
        return inches * CM_PER_INCH;
    }

    public static double toDisplayHeight(double centimetres) {
        return centimetres / CM_PER_INCH;
    }

    public static double toStoredWeight(double pounds) {
        return pounds * KG_PER_POUND;
    }

    public static double toDisplayWeight(double kilograms) {
        return kilograms / KG_PER_POUND;
    }
}
