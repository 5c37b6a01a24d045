/*
 * Writes messages for two riders straight into the SQLite store and checks each query's answer.
 * The queries cover the type-1 unread page and history, the per-type and overall unread counts,
 * and the per-type summaries. Every query answers through a ResultCallback, so await runs the main
 * looper until the answer is in.
 */
package com.didi.rider.data.message.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.rider.net.ServerClock;
import com.didi.rider.net.entity.message.MessageInfoEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity;
import com.didi.rider.util.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqliteMessageDaoTest {

    private final MessageDao dao = new SqliteMessageDao(RuntimeEnvironment.getApplication());

    @Test
    public void unreadListsAndCountsLeaveOutReadExpiredAndOtherRiders() throws Exception {
        long now = ServerClock.currentTimeSeconds();
        // The arguments are mid, uid, type, status, failureTime and createTime, with times in
        // server-clock seconds. Status 1 counts as unread here and 2 as read, and mid 1 staying
        // unread shows that a failureTime of 0 means no expiry.
        MessageItemEntity fresh = message(1, "rider", 1, 1, 0, now - 10);
        MessageItemEntity read = message(2, "rider", 1, 2, 0, now - 20);
        MessageItemEntity expired = message(3, "rider", 1, 1, now - 5, now - 30);
        MessageItemEntity later = message(4, "rider", 1, 1, now + 3600, now - 5);
        MessageItemEntity otherType = message(5, "rider", 2, 1, 0, now - 40);
        MessageItemEntity otherRider = message(6, "someone else", 1, 1, 0, now - 1);
        dao.saveMessages(Arrays.asList(fresh, read, expired, later, otherType, otherRider), null);

        List<MessageItemEntity> unread = await(rc -> dao.queryPage("rider", 1, 0, 10, rc));
        // These are type-1 unread messages for this rider, newest first. Mid 4 (expires in an
        // hour, created now-5) comes before mid 1 (no expiry, now-10). Mid 2 is read, mid 3
        // expired five seconds ago, mid 5 is type 2 and mid 6 belongs to another rider.
        assertEquals(Arrays.asList(4L, 1L), mids(unread));
        List<MessageItemEntity> history = await(rc -> dao.queryAll("rider", 1, 0, 10, rc));
        // History holds the read and the expired messages, also newest first: mid 2 at now-20,
        // then mid 3 at now-30.
        assertEquals(Arrays.asList(2L, 3L), mids(history));
        // The explicit <Long> fixes T. Left to inference, T would follow assertEquals's Object
        // parameter, and the lambda's callback would no longer fit countByType.
        assertEquals(Long.valueOf(2), SqliteMessageDaoTest.<Long>await(rc -> dao.countByType("rider", 1, rc)));
        // Unread across all types: mids 1, 4 and 5.
        assertEquals(Long.valueOf(3), SqliteMessageDaoTest.<Long>await(rc -> dao.countUnread("rider", rc)));

        // A saved message keeps its row: marking it read in place takes it off the unread list.
        fresh.status = MessageItemEntity.MsgReadType.MSG_READ_TYPE;
        dao.saveMessage(fresh, null);
        assertEquals(Long.valueOf(2), SqliteMessageDaoTest.<Long>await(rc -> dao.countUnread("rider", rc)));

        MessageTypeItemNetEntity system = new MessageTypeItemNetEntity();
        system.type = 1;
        system.name = "System";
        MessageTypeItemNetEntity empty = new MessageTypeItemNetEntity();
        empty.type = 9;
        // Type 9 has no messages and gets no summary. Type 1's summary takes the type's name as
        // its title and mid 4's content, since mid 4 is now both its newest and its only unread
        // message.
        List<MessageInfoEntity> summaries = await(rc -> dao.loadSummaries("rider", Arrays.asList(system, empty), rc));
        assertEquals(1, summaries.size());
        assertEquals("System", summaries.get(0).title);
        assertEquals("message 4", summaries.get(0).content);
        assertTrue(summaries.get(0).selected);
    }

    private static MessageItemEntity message(long mid, String uid, int type, int status, long failureTime, long createTime) {
        MessageItemEntity entity = new MessageItemEntity();
        entity.mid = mid;
        entity.uid = uid;
        entity.type = type;
        entity.status = status;
        entity.failureTime = failureTime;
        entity.createTime = createTime;
        entity.content = "message " + mid;
        return entity;
    }

    private static List<Long> mids(List<MessageItemEntity> entities) {
        List<Long> mids = new ArrayList<>();
        for (MessageItemEntity entity : entities) {
            mids.add(entity.mid);
        }
        return mids;
    }

    /**
     * Lets each lambda take the callback that await builds and pass it to one store call.
     */
    private interface Call<T> {
        void run(ResultCallback<T> callback);
    }

    /** Runs one store call and waits for its answer on the main thread. */
    private static <T> T await(Call<T> call) throws InterruptedException {
        // fail throws, so a store error becomes an AssertionError when the looper delivers it.
        List<T> results = new ArrayList<>();
        call.run(new ResultCallback<T>() {
            @Override
            public void success(T value) {
                results.add(value);
            }

            @Override
            public void fail(Throwable t) {
                throw new AssertionError(t);
            }
        });
        // Polls for up to 5 s, sleeping 10 ms before each idle so store work off the main thread
        // has time to post its answer.
        long deadline = System.currentTimeMillis() + 5000;
        while (results.isEmpty()) {
            assertTrue("no answer from the store", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0);
    }
}
