/* A stand-in for ActiveAndroid, which no registry here serves: starts a query. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
