/*
 * Checks AdDatabaseHelper on the app's database. Rows read back in column order, a vid row keeps
 * only its first three values, clearing one table leaves the other intact, and onUpgrade empties
 * both tables.
 */
package com.obtelin.pmmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import app.ads.AdDatabaseHelper;

import org.junit.Test;

public class AdDatabaseHelperTest extends AppTest {

    /**
     * Returns the first row of the table as strings, one per column the cursor reports, or null
     * when the table is empty.
     */
    static String[] row(AdDatabaseHelper db, String table) {
        try (Cursor cursor = db.queryTable(table)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] values = new String[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = cursor.getString(i);
            }
            return values;
        }
    }

    @Test
    public void rowsReadBackInColumnOrderAndClearOnlyTheirTable() {
        AdDatabaseHelper db = new AdDatabaseHelper(app);
        db.insertRow("ad", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        db.insertRow("vid", "id", "name", "link", "x", "x", "x", "x", "x", "x");
        assertEquals("1,2,3,4,5,6,7,8,9", String.join(",", row(db, "ad")));
        assertEquals("id,name,link", String.join(",", row(db, "vid")));

        db.clearTable("vid");
        assertNull(row(db, "vid"));
        assertEquals("1,2,3,4,5,6,7,8,9", String.join(",", row(db, "ad")));
        db.clearTable("ad");
        assertNull(row(db, "ad"));
    }

    @Test
    public void upgradeEmptiesBothTables() {
        AdDatabaseHelper db = new AdDatabaseHelper(app);
        db.insertRow("ad", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        db.insertRow("vid", "id", "name", "link", null, null, null, null, null, null);
        // onUpgrade is called directly with versions 4 to 5 on the open database; the test only
        // requires both tables to come back empty.
        db.onUpgrade(db.getWritableDatabase(), 4, 5);
        assertNull(row(db, "ad"));
        assertNull(row(db, "vid"));
    }
}
