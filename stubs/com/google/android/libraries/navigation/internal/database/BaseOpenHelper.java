// Stand-in for the navigation library's database helper base: an SQLiteOpenHelper opened with the library's flags.
package com.google.android.libraries.navigation.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.libraries.navigation.internal.config.Flags;

public abstract class BaseOpenHelper extends SQLiteOpenHelper {
    protected BaseOpenHelper(Context context, Flags flags, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
