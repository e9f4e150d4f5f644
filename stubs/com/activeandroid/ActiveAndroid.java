/*
 * A stand-in for ActiveAndroid, which no registry here serves: opens the app's database and
 * creates a table for each model class that the manifest's AA_MODELS meta-data lists.
 */
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public final class ActiveAndroid {
    private static SQLiteDatabase sDatabase;

    public static void initialize(Context context) {
        sDatabase = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        try {
            String models = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("AA_MODELS");
            // A missing AA_MODELS entry throws in this stub, and only listed classes get tables;
            // ActiveAndroid itself scans the app's classes for models when that entry is absent.
            for (String name : models.split(",")) {
                Class<?> type = Class.forName(name.trim());
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                        .append(Model.tableName(type)).append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field field : Model.columns(type)) {
                    Class<?> t = field.getType();
                    sql.append(", \"").append(field.getAnnotation(Column.class).name()).append("\" ")
                            .append(t == long.class ? "INTEGER" : t == double.class ? "REAL" : "TEXT");
                }
                sDatabase.execSQL(sql.append(")").toString());
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SQLiteDatabase getDatabase() {
        return sDatabase;
    }
}
