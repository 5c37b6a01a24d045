/*
 * Drives the message repo end to end against the local backend. A sync stores three messages, then
 * the store's unread count and its type-1 page are read back. The one welcome message is marked
 * read, which must reach the server as message/read with its mid, and a second sync is checked for
 * the syncTime it sends. Each step waits on the main looper for its own callback or request, since
 * each depends on the store state the previous step left.
 */
package com.didi.rider.data.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.TestBackend;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.util.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class MessageRepoTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void storesSyncedMessagesAndMarksOneRead() throws Exception {
        MessageRepo repo = RiderRepoFactory.getRepo(MessageRepo.class);
        List<List<MessageItemEntity>> synced = new ArrayList<>();
        // Errors fail the test, and only the first list passed to onNext is checked.
        repo.loadMessages(new Observer<List<MessageItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<MessageItemEntity> items) {
                synced.add(items);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        TestBackend.waitFor(() -> !synced.isEmpty());
        assertEquals(3, synced.get(0).size());

        // The store now answers: two unread messages, the unread one of type 1 is mid 501.
        long[] unread = {-1};
        // unread starts at -1 so waitFor can tell when an answer has come, since any count is zero
        // or more; the array lets the callback write it.
        repo.loadLatestId(new ResultCallback<Long>() {
            @Override
            public void success(Long count) {
                unread[0] = count;
            }

            @Override
            public void fail(Throwable t) {
                throw new AssertionError(t);
            }
        });
        TestBackend.waitFor(() -> unread[0] >= 0);
        assertEquals(2, unread[0]);

        List<List<MessageItemEntity>> pages = new ArrayList<>();
        // Subscribed before the fetch, because a PublishSubject passes on only the items emitted
        // after subscription.
        PublishSubject<List<MessageItemEntity>> page = PublishSubject.create();
        page.subscribe(pages::add);
        repo.fetchMessagePage(1, 0, 10, page);
        TestBackend.waitFor(() -> !pages.isEmpty());
        assertEquals(1, pages.get(0).size());
        MessageItemEntity welcome = pages.get(0).get(0);
        assertEquals(501, welcome.mid);

        repo.markMessageRead(welcome);
        TestBackend.waitFor(() -> backend.server.received().stream()
                .anyMatch(r -> r.path.equals("message/read") && "501".equals(r.params.get("mid"))));

        // The next sync starts from the stored stop time, so nothing is sent again.
        synced.clear();
        // The observer is null because only the outgoing request matters here.
        repo.loadMessages(null);
        TestBackend.waitFor(() -> backend.server.received().stream()
                .filter(r -> r.path.equals("message/sync")).count() >= 2);
        // reduce keeps the last element, so this is the syncTime of the most recent message/sync
        // request, not the first one.
        String since = backend.server.received().stream().filter(r -> r.path.equals("message/sync"))
                .reduce((a, b) -> b).get().params.get("syncTime");
        assertTrue(Long.parseLong(since) >= 1765790000L);
    }
}
