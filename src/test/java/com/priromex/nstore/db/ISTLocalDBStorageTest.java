package com.priromex.nstore.db;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ISTLocalDBStorageTest {

    @Test
    public void createDataBaseMakesTheRawTablesAndViews() {
        Context context = RuntimeEnvironment.getApplication();
        new ISTLocalDBStorage().createDataBase(context);
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        Cursor tables = db.rawQuery("select count(*) from sqlite_master where type='table' and name like 'nstore_%'", null);
        tables.moveToFirst();
        assertEquals(16, tables.getInt(0));
        Cursor views = db.rawQuery("select count(*) from sqlite_master where type='view'", null);
        views.moveToFirst();
        assertEquals(5, views.getInt(0));
        db.close();
    }
}
