/*
 * Stores app data in a local SQLite database, with key/value tables (appdata and nonimpappdata)
 * and a notifications table keyed by timestamp. onCreate builds five tables, and onUpgrade brings
 * older schemas forward by adding the notification columns later code reads. insertNotification
 * adds an unread row stamped with the current time, and updateNotification rewrites the row with a
 * given timestamp and marks it read. getRecentNotifications and getUnreadNotifications each read
 * at most 100 rows, newest first, into a JSONArray. The value getters return the string "None"
 * when a key is missing, and getState turns that into "init".
 */
package com.pririnex.daldazo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pririnex.daldazo.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Matches on the timestamp primary key, so at most one row changes, and a timestamp with no
     * match changes nothing without raising an error. It always sets read to 1, so an updated row
     * no longer appears in getUnreadNotifications.
     */
    public final void updateNotification(String timeStamp, String pushTitleMsg, String pushSubtitleMsg,
                                         String adTitle, String adLinkUrl, String imageUrl, String actionPath) {
        SQLiteDatabase db = getWritableDatabase();
        String whereClause = "timestamp = ?";
        String[] whereArgs = new String[]{timeStamp};
        ContentValues values = new ContentValues();
        values.put("pushtitlemsg", pushTitleMsg);
        values.put("pushsubtitlemsg", pushSubtitleMsg);
        values.put("adtitle", adTitle);
        values.put("adlinkurl", adLinkUrl);
        values.put("imageurl", imageUrl);
        values.put("read", 1);
        values.put("actionPath", actionPath);
        db.update("notifications", values, whereClause, whereArgs);
    }

    public final JSONArray getRecentNotifications() {
        // Despite its name, this variable holds the table name passed to query.
        String query = "notifications";
        SQLiteDatabase db = getReadableDatabase();
        JSONArray jsonArray = new JSONArray();
        Map utilsMap = AppUtils.valueMap;

        // The cutoff is the present moment minus 30 days, written as yyyy-MM-dd HH:mm:ss. For
        // example, a row stamped 29 days ago formats to a larger string than the cutoff and is
        // kept, while one stamped 31 days ago is dropped.
        String[] selectionArgs = new String[1];
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, -30);
        Date targetDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        selectionArgs[0] = sdf.format(targetDate);
        String orderBy = "timestamp DESC";
        String limit = "100";
        // Selects all columns newer than the cutoff, sorted by timestamp descending and capped at
        // 100 rows.
        Cursor cursor = db.query(query, (String[]) null, "timestamp > ?", selectionArgs, (String) null, (String) null, orderBy, limit);
        // moveToFirst is false on an empty result, and the method then returns an empty array.
        if (cursor.moveToFirst()) {
            do {
                JSONObject item = new JSONObject();
                // If reading or putting any field of one row throws, that row is printed and left
                // out, and the loop goes on with the next row.
                try {
                    String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
                    String pushTitleMsg = cursor.getString(cursor.getColumnIndex("pushtitlemsg"));
                    String pushSubtitleMsg = cursor.getString(cursor.getColumnIndex("pushsubtitlemsg"));
                    String adTitle = cursor.getString(cursor.getColumnIndex("adtitle"));
                    String adLinkUrl = cursor.getString(cursor.getColumnIndex("adlinkurl"));
                    String imageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
                    int read = cursor.getInt(cursor.getColumnIndex("read"));
                    String actionPath = cursor.getString(cursor.getColumnIndex("actionPath"));
                    item.put("timestamp", timestamp);
                    item.put("pushtitlemsg", pushTitleMsg);
                    item.put("pushsubtitlemsg", pushSubtitleMsg);
                    item.put("adtitle", adTitle);
                    item.put("adlinkurl", adLinkUrl);
                    item.put("imageurl", imageUrl);
                    item.put("read", read);
                    item.put("actionPath", actionPath);

                    jsonArray.put(item);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed only after the loop completes normally.
        cursor.close();
        return jsonArray;
    }

    /**
     * Unlike getRecentNotifications, this has no age limit and leaves the actionPath key out of
     * each object. It returns up to 100 rows with read = 0, newest first.
     */
    public final JSONArray getUnreadNotifications() {
        SQLiteDatabase db = this.getReadableDatabase();
        JSONArray jsonArray = new JSONArray();
        Cursor cursor = db.query(
                "notifications",
                null,
                "read = ?",
                new String[]{"0"},
                null,
                null,
                "timestamp DESC",
                "100"
        );

        if (cursor.moveToFirst()) {
            do {
                JSONObject item = new JSONObject();
                try {
                    item.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                    item.put("pushtitlemsg", cursor.getString(cursor.getColumnIndex("pushtitlemsg")));
                    item.put("pushsubtitlemsg", cursor.getString(cursor.getColumnIndex("pushsubtitlemsg")));
                    item.put("adtitle", cursor.getString(cursor.getColumnIndex("adtitle")));
                    item.put("adlinkurl", cursor.getString(cursor.getColumnIndex("adlinkurl")));
                    item.put("imageurl", cursor.getString(cursor.getColumnIndex("imageurl")));
                    item.put("read", cursor.getInt(cursor.getColumnIndex("read")));

                    jsonArray.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * The timestamp from AppUtils.currentTimestamp is the primary key. Because replace uses
     * REPLACE conflict handling, a second insert with an equal timestamp deletes the earlier row
     * and stores this one. New rows always start with read = 0.
     */
    public final void insertNotification(String pushTitleMsg, String pushSyubtitleMsg, String adTitle, String adLinkUrl, String imageUrl, String actionPath) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("timestamp", AppUtils.currentTimestamp());
        values.put("pushtitlemsg", pushTitleMsg);
        values.put("pushsubtitlemsg", pushSyubtitleMsg);
        values.put("adtitle", adTitle);
        values.put("adlinkurl", adLinkUrl);
        values.put("imageurl", imageUrl);
        values.put("read", 0);
        values.put("actionPath", actionPath);
        db.replace("notifications", (String) null, values);
    }

    /**
     * Intrinsics.areEqual compares with null safety. The "None" that getAppValue returns for a
     * missing key becomes "init", and any other stored value, including null, passes through
     * unchanged.
     */
    public final String getState() {
        String value = this.getAppValue("state");
        return Intrinsics.areEqual(value, "None") ? "init" : value;
    }

    /**
     * replace upserts on the id primary key, so writing an existing key overwrites its val.
     */
    public final void putAppValue(String key, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", key);
        values.put("val", value);
        String result = String.valueOf(db.replace("appdata", (String) null, values));
    }

    public final void putNonImpAppValue(String key, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", key);
        values.put("val", value);
        db.replace("nonimpappdata", (String) null, values);
    }

    /**
     * Returns "None" when no row has this id. A row whose val is NULL returns null rather than
     * "None". The count check, not the ignored moveToFirst result, decides whether the column is
     * read.
     */
    public final String getNonImpAppValue(String key) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("nonimpappdata", (String[]) null, "id = ?", new String[]{key}, (String) null, (String) null, (String) null);
        cursor.moveToFirst();
        String value = "None";
        if (cursor.getCount() > 0) {
            value = cursor.getString(cursor.getColumnIndex("val"));
        }

        cursor.close();
        return value;
    }

    /**
     * Uses the same lookup as getNonImpAppValue, but against the appdata table: a missing key
     * gives "None" and a stored NULL gives null.
     */
    public final String getAppValue(String key) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("appdata", (String[]) null, "id = ?", new String[]{key}, (String) null, (String) null, (String) null);
        cursor.moveToFirst();

        String value = "None";
        if (cursor.getCount() > 0) {
            int index = cursor.getColumnIndex("val");
            value = cursor.getString(index);
        }
        cursor.close();
        return value;

    }

    /**
     * The notifications table is created with read and actionPath already present, so fresh
     * installs match what onUpgrade adds to older databases.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE appdata(id TEXT PRIMARY KEY,val TEXT)");
        db.execSQL("CREATE TABLE nonimpappdata(id TEXT PRIMARY KEY,val TEXT)");
        db.execSQL("CREATE TABLE reliablepush(timestamp DATETIME PRIMARY KEY,postjson TEXT,posturl TEXT)");
        db.execSQL("CREATE TABLE orderhistory(id TEXT PRIMARY KEY,timestamp DATETIME,status TEXT,fdcrtcode TEXT,fdcrtname TEXT,details TEXT,orderhash TEXT)");
        db.execSQL("CREATE TABLE notifications(timestamp DATETIME PRIMARY KEY,pushtitlemsg TEXT,pushsubtitlemsg TEXT,adtitle TEXT,actionPath TEXT,adlinkurl TEXT,imageurl TEXT,read INTEGER DEFAULT 0)");
    }

    /**
     * Each upgrade drops two tables that are not otherwise used here. Columns are added by
     * starting version: from version 2 both ALTERs run, and from version 4 only actionPath is
     * added. Any exception is printed and sent to Crashlytics, and statements after the one that
     * failed in the try block do not run.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL("DROP TABLE IF EXISTS userfavourites");
            db.execSQL("DROP TABLE IF EXISTS coupondetailscache");
            if (oldVersion < 3) {
                db.execSQL("ALTER TABLE notifications ADD COLUMN read INTEGER DEFAULT 0 ");
            }
            if (oldVersion < 5) {
                db.execSQL("ALTER TABLE notifications ADD COLUMN actionPath TEXT DEFAULT ''");
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.getMessage();
        }
    }

    /**
     * The version passed here decides whether SQLiteOpenHelper calls onCreate for a new file or
     * onUpgrade for an older one.
     */
    public AppDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, databaseName, cursorFactory, version);
    }
}
