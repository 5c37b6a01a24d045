/*
 * Stores messages in a local SQLite table and answers paged, counted and summary queries against
 * it. Every public call hands a Work lambda to run, which executes it on the single executor
 * thread and posts the result or the RuntimeException to the main thread. Reads and writes share
 * the SQLiteOpenHelper connection, and the single thread runs them in submission order, so a query
 * sees every save that was submitted before it. Expiry is judged against ServerClock seconds at
 * query time, so the same row can move from the unread set to the history set between calls.
 */
package com.didi.rider.data.message.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.didi.rider.net.ServerClock;
import com.didi.rider.net.entity.TimeEntity;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity;
import com.didi.rider.util.ResultCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The message store on the platform's SQLite, with the same queries as BoxMessageDao (ObjectBox's
 * native library loads on x86 only). Work runs on one background thread; callbacks are posted to
 * the main thread, and a null callback is skipped.
 */
public class SqliteMessageDao extends SQLiteOpenHelper implements MessageDao {

    /**
     * The table name is reused by onCreate, queryNumEntries, replaceOrThrow and query, so it must
     * stay the same in all of them.
     */
    private static final String TABLE = "MessageItemEntity";
    /** Unread and not expired: what the message list shows and the unread counts count. */
    private static final String UNREAD = " AND status != 2 AND (failureTime = 0 OR failureTime > ?)";
    /** Read or expired: the history that queryAll pages through. */
    private static final String READ_OR_EXPIRED = " AND ((failureTime != 0 AND failureTime < ?) OR status = 2)";

    /**
     * One thread for all work keeps saves and queries in the order they were called. For example,
     * a saveMessage followed by countUnread counts the saved row.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so every callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public SqliteMessageDao(Context context) {
        // Schema version 1 in rider_message.db. A higher version number would call onUpgrade.
        super(context, "rider_message.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names must match the keys used in put and the getColumnIndexOrThrow lookups in
        // query. createTime_display holds the JSON of a TimeEntity.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER,"
                + " iconType TEXT, uid TEXT, mid INTEGER, title TEXT, content TEXT, type INTEGER,"
                + " jumpUrl TEXT, stopTime INTEGER, tts TEXT, ttsID TEXT, picKey TEXT,"
                + " failureTime INTEGER, createTime INTEGER, createTime_display TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void saveMessage(MessageItemEntity entity, ResultCallback resultCb) {
        // put writes the generated id back into entity, so the callback receives the same object
        // with its id set.
        run(resultCb, () -> {
            put(entity);
            return entity;
        });
    }

    @Override
    public void saveMessages(List<MessageItemEntity> entities, ResultCallback rc) {
        run(rc, () -> {
            SQLiteDatabase db = getWritableDatabase();
            // Wraps every put in one transaction, so an exception in any put rolls back all rows
            // of the list.
            db.beginTransaction();
            try {
                for (MessageItemEntity entity : entities) {
                    put(entity);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return entities;
        });
    }

    @Override
    public void queryPage(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc) {
        // The arguments fill the placeholders in order: uid, type, then now for UNREAD. For uid
        // "u" and type 3 the arguments are {"u", "3", now}.
        run(rc, () -> query("uid = ? AND type = ?" + UNREAD, offset, limit,
                uid, String.valueOf(type), now()));
    }

    @Override
    public void queryAll(String uid, int type, int offset, int limit, ResultCallback<List<MessageItemEntity>> rc) {
        // History page, newest first. A row whose failureTime equals now exactly matches neither
        // this filter nor UNREAD.
        run(rc, () -> query("uid = ? AND type = ?" + READ_OR_EXPIRED, offset, limit,
                uid, String.valueOf(type), now()));
    }

    @Override
    public void countByType(String uid, int type, ResultCallback<Long> rc) {
        // Counts the same rows that queryPage pages through, without reading them.
        run(rc, () -> DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                "uid = ? AND type = ?" + UNREAD, new String[]{uid, String.valueOf(type), now()}));
    }

    @Override
    public void countUnread(String uid, ResultCallback<Long> rc) {
        // Like countByType, but across every type of this uid.
        run(rc, () -> DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                "uid = ?" + UNREAD, new String[]{uid, now()}));
    }

    @Override
    public void loadSummaries(String uid, List<MessageTypeItemNetEntity> msgTypeList, ResultCallback<List<MessageInfoEntity>> rc) {
        run(rc, () -> {
            List<MessageInfoEntity> result = new ArrayList<>();
            for (MessageTypeItemNetEntity msgType : msgTypeList) {
                String type = String.valueOf(msgType.type);
                // Takes only the newest unread row, because a limit of 1 with createTime DESC
                // returns at most one row.
                List<MessageItemEntity> found = query("uid = ? AND type = ?" + UNREAD, 0, 1, uid, type, now());
                if (found.isEmpty()) {
                    // No unread message of this type: fall back to the latest one of this type
                    found = query("uid = ? AND type = ?", 0, 1, uid, type);
                }
                // A type with no stored message at all is left out.
                if (found.isEmpty()) continue;
                // Holds either the newest unread row or, failing that, the newest row of any
                // state.
                MessageItemEntity msgItem = found.get(0);

                MessageInfoEntity msgInfo = new MessageInfoEntity();
                msgInfo.type = msgItem.type;
                msgInfo.title = msgType.name;
                msgInfo.jumpUrl = msgType.iconUrl;
                msgInfo.content = msgItem.content;
                msgInfo.createTime = msgItem.createTime;
                // Recomputed from the entity's own checks rather than from which query found it.
                msgInfo.selected = msgItem.isUnread() && !msgItem.isExpired();
                result.add(msgInfo);
            }
            // Newest createTime first.
            Collections.sort(result, (o1, o2) -> Long.compare(o2.createTime, o1.createTime));
            return result;
        });
    }

    private interface Work {
        Object call();
    }

    @SuppressWarnings("unchecked")
    private void run(ResultCallback rc, Work work) {
        // Each call is queued. work.call runs on the executor thread, never on the caller's
        // thread.
        executor.execute(() -> {
            Object result;
            try {
                // Only RuntimeException is caught. SQLException from replaceOrThrow or the cursor
                // methods is one, so it reaches rc.fail.
                result = work.call();
            } catch (RuntimeException e) {
                handler.post(() -> {
                    // The null check runs on the main thread, so callers that do not need a result
                    // may pass null.
                    if (rc != null) rc.fail(e);
                });
                return;
            }
            handler.post(() -> {
                if (rc != null) rc.success(result);
            });
        });
    }

    private static String now() {
        // Returned as a String because selection arguments are strings. It fills the last
        // placeholder of UNREAD or READ_OR_EXPIRED.
        return String.valueOf(ServerClock.currentTimeSeconds());
    }

    /** Inserts a new entity (id 0) and writes the new id back, or replaces the stored one. */
    private void put(MessageItemEntity entity) {
        ContentValues values = new ContentValues();
        // Leaving id out when it is 0 lets AUTOINCREMENT assign one. A non-zero id makes replace
        // overwrite that row.
        if (entity.id != 0) {
            values.put("id", entity.id);
        }
        values.put("status", entity.status);
        values.put("iconType", entity.iconType);
        values.put("uid", entity.uid);
        values.put("mid", entity.mid);
        values.put("title", entity.title);
        values.put("content", entity.content);
        values.put("type", entity.type);
        values.put("jumpUrl", entity.jumpUrl);
        values.put("stopTime", entity.stopTime);
        values.put("tts", entity.tts);
        values.put("ttsID", entity.ttsID);
        values.put("picKey", entity.picKey);
        values.put("failureTime", entity.failureTime);
        values.put("createTime", entity.createTime);
        values.put("createTime_display",
                entity.createTimeDisplay == null ? null : gson.toJson(entity.createTimeDisplay));
        // replaceOrThrow returns the row id of the inserted or replacing row, which becomes the
        // entity's id for later saves.
        entity.id = getWritableDatabase().replaceOrThrow(TABLE, null, values);
    }

    private List<MessageItemEntity> query(String selection, int offset, int limit, String... args) {
        List<MessageItemEntity> list = new ArrayList<>();
        // The limit string is "offset,limit". For example, offset 20 and limit 10 give "20,10",
        // which returns the 21st to the 30th newest rows.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null,
                "createTime DESC", offset + "," + limit)) {
            while (c.moveToNext()) {
                MessageItemEntity entity = new MessageItemEntity();
                // getColumnIndexOrThrow throws if a column is missing. That ties this mapping to
                // the schema in onCreate.
                entity.id = c.getLong(c.getColumnIndexOrThrow("id"));
                entity.status = c.getInt(c.getColumnIndexOrThrow("status"));
                entity.iconType = c.getString(c.getColumnIndexOrThrow("iconType"));
                entity.uid = c.getString(c.getColumnIndexOrThrow("uid"));
                entity.mid = c.getLong(c.getColumnIndexOrThrow("mid"));
                entity.title = c.getString(c.getColumnIndexOrThrow("title"));
                entity.content = c.getString(c.getColumnIndexOrThrow("content"));
                entity.type = c.getInt(c.getColumnIndexOrThrow("type"));
                entity.jumpUrl = c.getString(c.getColumnIndexOrThrow("jumpUrl"));
                entity.stopTime = c.getLong(c.getColumnIndexOrThrow("stopTime"));
                entity.tts = c.getString(c.getColumnIndexOrThrow("tts"));
                entity.ttsID = c.getString(c.getColumnIndexOrThrow("ttsID"));
                entity.picKey = c.getString(c.getColumnIndexOrThrow("picKey"));
                entity.failureTime = c.getLong(c.getColumnIndexOrThrow("failureTime"));
                entity.createTime = c.getLong(c.getColumnIndexOrThrow("createTime"));
                String display = c.getString(c.getColumnIndexOrThrow("createTime_display"));
                entity.createTimeDisplay = display == null ? null : gson.fromJson(display, TimeEntity.class);
                list.add(entity);
            }
        }
        return list;
    }
}
