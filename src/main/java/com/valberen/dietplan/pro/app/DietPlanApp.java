/*
 * Initializes ActiveAndroid when the app starts, so models find an open database.
 */
package com.valberen.dietplan.pro.app;

import android.app.Application;

import com.activeandroid.ActiveAndroid;

public class DietPlanApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }
}
