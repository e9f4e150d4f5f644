/* A stand-in for ActiveAndroid, which no registry here serves: starts a delete. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
