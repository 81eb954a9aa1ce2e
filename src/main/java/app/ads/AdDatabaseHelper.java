/*
 * Keeps ad settings and video entries in a local SQLite database named "krdata" at schema version
 * 4. It has two text-only tables: adview with nine columns and vid with three. Each public method
 * takes a table selector where "ad" means adview and any other string means vid. onUpgrade drops
 * and recreates both tables, so every stored row is lost when the version rises.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdDatabaseHelper extends SQLiteOpenHelper {

    public AdDatabaseHelper(Context context) {
        // Raising this version number makes SQLiteOpenHelper run onUpgrade on existing installs.
        super(context, "krdata", null, 4);
    }

    /**
     * Deletes every row but keeps the table; any selector other than "ad" empties vid.
     */
    public void clearTable(String table) {
        if (table.equals("ad")) {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                db.execSQL("delete from adview");
            } catch (Exception ignored) {
                // errors are ignored
            }
            return;
        }
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("delete from vid");
        } catch (Exception ignored) {
            // errors are ignored
        }
    }

    /**
     * Inserts by position, so the argument order must match the column order in onCreate. For vid,
     * only the first three arguments are used, bound to id, name and link. String.valueOf stores a
     * null argument as the text "null".
     */
    public void insertRow(String table, String web_link, String adfreq, String startapp_ad, String newapp, String fb_banner, String fb_inter, String unityad, String admob_banner, String admob_inter) {
        if (table.equals("ad")) {
            String iq = "insert into adview values(?,?,?,?,?,?,?,?,?)";
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(iq, new Object[]{String.valueOf(web_link), String.valueOf(adfreq), String.valueOf(startapp_ad),
                    String.valueOf(newapp), String.valueOf(fb_banner), String.valueOf(fb_inter), String.valueOf(unityad),
                    String.valueOf(admob_banner), String.valueOf(admob_inter)});
            return;
        }
        String q = "insert into vid values(?,?,?)";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(q, new Object[]{String.valueOf(web_link), String.valueOf(adfreq), String.valueOf(startapp_ad)});
    }

    /**
     * Returns every row of the chosen table; the caller owns the cursor and must close it.
     */
    public Cursor queryTable(String table) {
        if (table.equals("ad")) {
            SQLiteDatabase db = this.getReadableDatabase();
            return db.rawQuery("select * from adview", null);
        } else {
            SQLiteDatabase db = this.getReadableDatabase();
            return db.rawQuery("select * from vid", null);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table adview (web_link TEXT,adfreq TEXT,startapp_ad TEXT,newapp TEXT,fb_banner TEXT,fb_inter TEXT,unityad TEXT,admob_banner TEXT,admob_inter TEXT)");
        db.execSQL("create table vid (id TEXT,name TEXT,link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs for any version change, ignoring oldVersion, and discards all ad and video data
        // before rebuilding the schema.
        db.execSQL("drop table adview");
        db.execSQL("drop table vid");
        db.execSQL("create table adview (web_link TEXT,adfreq TEXT,startapp_ad TEXT,newapp TEXT,fb_banner TEXT,fb_inter TEXT,unityad TEXT,admob_banner TEXT,admob_inter TEXT)");
        db.execSQL("create table vid (id TEXT,name TEXT,link TEXT)");
    }
}
