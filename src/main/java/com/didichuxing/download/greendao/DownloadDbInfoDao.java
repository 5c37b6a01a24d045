/*
 * Maps DownloadInfo objects to rows of the DOWNLOAD_DB_INFO table and back. Three orders must
 * agree: the columns in createTable, the Property ordinals, and the positions used by bindValues
 * (1 to 8) and readEntity (offset to offset + 7). The _id column is the key. A null id lets the
 * database assign one on insert, and updateKeyAfterInsert writes it back into the object.
 */
package com.didichuxing.download.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.didichuxing.download.engine.dao.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_DB_INFO": one row per downloaded range of a file.
 */
public class DownloadDbInfoDao extends AbstractDao<DownloadInfo, Long> {

    public static final String TABLENAME = "DOWNLOAD_DB_INFO";

    /** Properties of entity DownloadInfo. */
    public static class Properties {
        /**
         * The first number is the column's position in the table, as readEntity uses it; true
         * marks Id as the primary key.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ThreadId = new Property(1, int.class, "threadId", false, "THREAD_ID");
        public static final Property Url = new Property(2, String.class, "url", false, "URL");
        public static final Property Start = new Property(3, long.class, "start", false, "START");
        public static final Property End = new Property(4, long.class, "end", false, "END");
        public static final Property Progress = new Property(5, long.class, "progress", false, "PROGRESS");
        public static final Property FileSize = new Property(6, long.class, "fileSize", false, "FILE_SIZE");
        public static final Property Size = new Property(7, long.class, "size", false, "SIZE");
    }

    public DownloadDbInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating the table again on an existing database does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_DB_INFO\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"THREAD_ID\" INTEGER NOT NULL ,"
                + "\"URL\" TEXT,"
                + "\"START\" INTEGER NOT NULL ,"
                + "\"END\" INTEGER NOT NULL ,"
                + "\"PROGRESS\" INTEGER NOT NULL ,"
                + "\"FILE_SIZE\" INTEGER NOT NULL ,"
                + "\"SIZE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_DB_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // Clearing first matters because a null id or url below is skipped, not bound; without it,
        // a value from an earlier entity would stay in its slot.
        stmt.clearBindings();
        // Left unbound, _id is NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column gets the next
        // id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.threadId);
        if (entity.url != null) {
            stmt.bindString(3, entity.url);
        }
        stmt.bindLong(4, entity.start);
        stmt.bindLong(5, entity.end);
        stmt.bindLong(6, entity.progress);
        stmt.bindLong(7, entity.fileSize);
        stmt.bindLong(8, entity.size);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // Binds the same values as the DatabaseStatement overload above, so a column change must
        // be made in both.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.threadId);
        if (entity.url != null) {
            stmt.bindString(3, entity.url);
        }
        stmt.bindLong(4, entity.start);
        stmt.bindLong(5, entity.end);
        stmt.bindLong(6, entity.progress);
        stmt.bindLong(7, entity.fileSize);
        stmt.bindLong(8, entity.size);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset, and NULL yields a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        DownloadInfo entity = new DownloadInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        // Offsets follow the column order: with offset 0, START is read at index 3 and SIZE at
        // index 7.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.threadId = cursor.getInt(offset + 1);
        entity.url = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.start = cursor.getLong(offset + 3);
        entity.end = cursor.getLong(offset + 4);
        entity.progress = cursor.getLong(offset + 5);
        entity.fileSize = cursor.getLong(offset + 6);
        entity.size = cursor.getLong(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // The database's row id becomes the entity's id, so later update and delete calls on the
        // same object find its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        // False until an id is set, either by the caller or by an insert.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
