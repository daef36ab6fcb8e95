/*
 * Opens the SQLite file kalambury.db; on the first open SQLiteOpenHelper calls onCreate, which
 * makes a Categories table of integer ids and text names.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, which holds the Categories table.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, int flags) {
        // 1 is the schema version.
        super(context, "kalambury.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE Categories (categoryId INTEGER PRIMARY KEY, categoryName TEXT)");
    }

    /**
     * SQLiteOpenHelper runs this only when a version above the stored one is passed, which the
     * fixed 1 never is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
