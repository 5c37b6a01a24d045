package com.google.android.libraries.navigation.internal.storage2;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.libraries.navigation.internal.util.Pair;
import com.google.android.libraries.navigation.internal.config.Flags;
import com.google.android.libraries.navigation.internal.database.BaseOpenHelper;
import com.google.android.libraries.navigation.internal.diagnostics.ErrorReporter;
import com.google.android.libraries.navigation.internal.diagnostics.LogUtil2;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;

/**
 * Implements a {@link CacheStore} using an sqlite database. The table has
 * the following columns:
 * <ul>
 * <li>_key_pri: The label of the entry's source. (TEXT)</li>
 * <li>_key_sec: The key of the entry. (TEXT)</li>
 * <li>_data: The cached data. (BLOB)</li>
 * </ul>
 * Both key columns together form the primary key.
 */
public class SqliteCacheStore implements CacheStore {
	private static final Logger logger = Logger.of("com/google/android/libraries/navigation/internal/oq/h");
	
	private static final String tag = CacheStore.class.getSimpleName();
	
	/**
	 * Any change here drops the table on the next open, through onUpgrade or onDowngrade, losing
	 * every cached entry.
	 */
	public static final int DB_VERSION = 4;

	private final DatabaseHelper dbHelper;

	public SqliteCacheStore(Application app, Flags flags) {
		dbHelper = new DatabaseHelper(app, flags);
	}

  /**
   * Tries to find the given request in the cache and return it if it is cached.
   * If it is not cached, it returns null.
   */
	@Override
	public Pair<byte[], String> read(CacheKey key) {
		// The order must match the placeholders in the selection: source label first, then key.
		String[] sources = {key.source().getLabel(), key.key()};
		String projection[] = {"_data"};
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The primary key on both columns allows at most one matching row.
		Cursor c = db.query("gmm_storage_table", projection, "_key_pri = ? AND _key_sec = ?", sources , null, null, null);
		try {
			// The second element of the pair is always null; extras given to write are not stored.
			return (c.moveToNext()) ? Pair.of(c.getBlob(0), null) : null;
		} catch (IllegalStateException e) {
			throw e;
		} finally {
			// The cursor is closed on every path, including when an exception is rethrown.
			c.close();
		}
	}
	
	@Override
	public final void write(CacheKey key, byte[] value, String extras) {
		// Writes must run on the GMM_STORAGE thread; read and delete2 make no such check.
		ThreadKind.GMM_STORAGE.checkThread(true);
		ContentValues values = new ContentValues();
		values.put("_key_pri", key.source().getLabel());
		values.put("_key_sec", key.key());
		values.put("_data", value);
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// Replace overwrites any existing row with the same source label and key instead of
			// adding a duplicate.
			long rowId = db.replaceOrThrow("gmm_storage_table", null, values);

			// A -1 row id is only logged; the caller gets no signal that the write did not happen.
			if (rowId == -1)
				LogUtil2.warn(logger, "replaceOrThrow of %s failed", key);
		} catch (SQLiteException e) {
			// The failure is reported under the CacheStore name and then rethrown to the caller.
			ErrorReporter.report(tag);
			throw e;
		}
	}
	

	/**
	   * Removes a single entry from the store.
	   *
	   * @param key CacheKey representing an entry in the store.
	   * @return Whether the key was deleted during this call.
	   */
	@Override
	public final boolean delete2(CacheKey key) {
	    String sel[] = {key.source().getLabel(), key.key()};
	    int affected = dbHelper.getWritableDatabase().delete("gmm_storage_table", "_key_pri = ? AND _key_sec = ?", sel);
	    // False when no row matched, so deleting a missing key is not an error.
	    return affected != 0;
	}

	private static final class DatabaseHelper extends BaseOpenHelper {
		public DatabaseHelper(final Application context, Flags flags) {
			super(context, flags, "gmm_storage.db", null, DB_VERSION);
		}
		
		@Override
		public final void onCreate(final SQLiteDatabase db) {
			createTable(db);
		}

		/**
		   * {@inheritDoc}
		   *
		   * <p>Existing cache entries are not kept: the old table is dropped and a new one is
		   * created.
		   *
		   * @param db Database that is being upgraded.
		   * @param oldVersion The old database version.
		   * @param newVersion The new database version.
		   */
		@Override
	    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	      // Cache contents are disposable, so no migration is done; all data is discarded.
	      dropTable(db);
	    }
		
		/**
		   * {@inheritDoc}
		   *
		   * <p>Perform the same routine as {@link #onUpgrade(SQLiteDatabase, int, int)}.
		   *
		   * @param db Database that is being downgraded.
		   * @param oldVersion The old database version.
		   * @param newVersion The new database version.
		   */
		@Override
	    public final void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	      // Opening with an older version wipes the table the same way as an upgrade.
	      dropTable(db);
	    }
		
	    /** Drops the old table and creates it again. */
	    private static void dropTable(final SQLiteDatabase db) {
	      db.execSQL("DROP TABLE IF EXISTS gmm_storage_table;");
	      // The table is rebuilt immediately so reads and writes still find it after the drop.
	      createTable(db);
	    }
		
		private static void createTable(final SQLiteDatabase db) {
			// Store below parameters and data for cache:
			// 1. Key: _key_pri, _key_sec
			// 2. Data: _data
			
			final StringBuilder filledCreationQueryBuilder = new StringBuilder();
			final String reservedFields =
						"_key_pri TEXT, _key_sec TEXT," + "_data BLOB,";

			final String primaryKeyFields = "PRIMARY KEY(_key_pri" + ", _key_sec";
			// Builds: CREATE TABLE gmm_storage_table (_key_pri TEXT, _key_sec TEXT,_data
			// BLOB,PRIMARY KEY(_key_pri, _key_sec)); the two closing parens end the key list and
			// the table.
			filledCreationQueryBuilder
					.append("CREATE TABLE gmm_storage_table (")
					.append(reservedFields)
					.append(primaryKeyFields)
					.append("));");
			db.execSQL(filledCreationQueryBuilder.toString());
		}
		
	}
}
