/*
 * Checks that the services RiderRpcManager creates for trips, messages, subscriptions, menu,
 * account, config and order settings get their answers from a TestBackend. The backend is started
 * before each test and stopped after it. Callback calls report into RiderRpcManagerTest.Result,
 * whose await polls until a callback has arrived. Each write is awaited before the read that
 * should see its effect is made.
 */
package com.didi.rider.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.rider.data.TestBackend;
import com.didi.rider.net.RiderRpcManagerTest.Result;
import com.didi.rider.net.entity.ConfigEntity;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetSettingEntity;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageSyncEntity;
import com.didi.rider.net.entity.messagelist.MessageListEntity;
import com.didi.rider.net.entity.messagelist.MessageSubscribeEntity;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.net.entity.triplist.TripPage;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.rpc.MessageRpc;
import com.didi.rider.net.rpc.MessageSubscribeService;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.RiderRpcService;
import com.didi.rider.net.rpc.RpcClient;
import com.didi.rider.net.rpc.TripRpc;
import com.didi.rider.net.rpc.TripRpcService;
import com.didi.rider.net.rpc.UserRpc;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local backend answers the app's own service interfaces from its data file, and keeps what requests change.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendEndpointsTest {
    private TestBackend backend;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tripPagesTripDetailAndDeliveryInfo() {
        TripRpcService trips = RiderRpcManager.createService(TripRpcService.class);
        Result<TripPage> first = new Result<>();
        // Both pages are requested before either is awaited; each await then waits on its own
        // result.
        trips.getTripPage(1, first);
        Result<TripPage> last = new Result<>();
        trips.getTripPage(2, last);
        Result<TripDetailEntity> detail = new Result<>();
        trips.getTripDetail("T1003", detail);
        Result<DeliveryDetailEntity> delivery = new Result<>();
        RiderRpcManager.createService(TripRpc.class).queryDeliveryInfo("D3002", "T1003", delivery);

        // await is called on first use only; the later reads take the fields directly because the
        // call has already finished.
        assertEquals(0, first.await().data.isLastPage);
        assertEquals("T1003", first.data.tripList.get(0).records.get(0).tripId);
        // In the data file, page 1 starts with T1003 and page 2 with T1001, and only page 2
        // reports itself as the last page.
        assertEquals(1, last.await().data.isLastPage);
        assertEquals("T1001", last.data.tripList.get(0).records.get(0).tripId);
        assertEquals(2, detail.await().data.orderList.size());
        assertEquals("Luis", delivery.await().data.sendInfo.customerName);
    }

    @Test
    public void messageSyncAndReadStateReadsBack() throws IOException {
        MessageRpc messages = RiderRpcManager.createService(MessageRpc.class);
        // syncMessages returns the response directly instead of through a callback, so no await is
        // needed.
        RiderRpcResponse<MessageSyncEntity> all = messages.syncMessages(0);
        assertEquals(MessageItemEntity.MsgReadType.MSG_NO_READ_TYPE, find(all.data.messages, 501).status);

        Result<Object> read = new Result<>();
        // The message id goes out as a string, while find matches the numeric mid 501.
        messages.markRead("501", read);
        // Awaited before the next sync, so the read state is written before it is read back.
        read.await();

        assertEquals(MessageItemEntity.MsgReadType.MSG_READ_TYPE, find(messages.syncMessages(0).data.messages, 501).status);
        // A sync from the first response's stopTime returns no messages, so changing a message's
        // read state does not bring it back in an incremental sync.
        assertEquals(0, messages.syncMessages(all.data.stopTime).data.messages.size());
    }

    @Test
    public void subscriptionSwitchReadsBack() {
        MessageSubscribeService subscriptions = RiderRpcManager.createService(MessageSubscribeService.class);
        Result<MessageSubscribeEntity> switched = new Result<>();
        subscriptions.fetchSubscribeIndex(2, 1, switched);
        // Awaited before the list is fetched, so the list reflects the switch; the second entry
        // (index 1) is expected to read status 1 afterwards.
        assertNull(switched.await().error);
        Result<MessageListEntity> list = new Result<>();
        subscriptions.fetchSubscribeList(list);
        assertEquals(1, list.await().data.list.get(1).status);
    }

    @Test
    public void menuAccountConfigAndOrderSettingsAnswerFromTheData() {
        Result<List<MenuItemEntity>> menu = new Result<>();
        RiderRpcManager.createService(RiderRpcService.class).getMenuList(menu);
        Result<WithdrawEntity> account = new Result<>();
        RiderRpcManager.createService(UserRpc.class).getAccountInfo(account);
        Result<ConfigEntity> config = new Result<>();
        RiderRpcManager.createService(RiderRpcService.class).getConfig("0", config);
        // RpcClient is used directly, with null as the first argument of both calls.
        RpcClient orderSettings = new RpcClient();
        Result<Object> preference = new Result<>();
        orderSettings.updateOrderPreference(null, 2, 1, preference);
        // The preference update must finish before the order setting is read, or the read could
        // see the old value.
        preference.await();
        Result<CabinetSettingEntity> settings = new Result<>();
        orderSettings.getOrderSetting(null, settings);

        assertEquals("Wallet", menu.await().data.get(0).title);
        assertEquals("1250.40", account.await().data.money);
        assertEquals(10, config.await().data.tripLooperInterval);
        assertEquals(1, settings.await().data.orderPreference.list.get(1).switcher.status);
    }

    /**
     * Linear search by mid. A missing message fails with an AssertionError that names the id,
     * instead of a NullPointerException later on.
     */
    private static MessageItemEntity find(List<MessageItemEntity> messages, long mid) {
        for (MessageItemEntity message : messages) {
            if (message.mid == mid) {
                return message;
            }
        }
        throw new AssertionError("no message " + mid);
    }
}
