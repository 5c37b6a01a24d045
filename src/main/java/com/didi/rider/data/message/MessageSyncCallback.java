/*
 * Performs one message sync for the serial queue. fetch reads the last stored stop time, calls
 * syncMessages with it, and stores the response's positive stop time before returning the
 * response. The callback passed in is handed to the base task.
 */
package com.didi.rider.data.message;

import com.didi.rider.business.message.TimeStamp;
import com.didi.rider.data.trip.request.AsyncRpcTask;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.message.MessageSyncEntity;
import com.didi.rider.net.rpc.MessageRpc;
import com.didi.rider.net.rpc.RiderRpcResponse;

class MessageSyncCallback extends AsyncRpcTask<MessageSyncEntity> {
    private MessageRpc messageApi;
    private TimeStampStorage timeStampStorage;

    MessageSyncCallback(RiderRpcCallback<MessageSyncEntity> callback, TimeStampStorage timeStampStorage) {
        super(callback);
        this.timeStampStorage = timeStampStorage;
        this.messageApi = RiderRpcManager.createService(MessageRpc.class);
    }

    @Override
    protected RiderRpcResponse<MessageSyncEntity> fetch() throws Exception {
        long syncTime;
        // With no stored timestamp, the request sends 0 as the sync time.
        if (this.timeStampStorage.getData() == null) {
            syncTime = 0;
        } else {
            syncTime = this.timeStampStorage.getData().timeMillis;
        }
        RiderRpcResponse<MessageSyncEntity> response = this.messageApi.syncMessages(syncTime);
        // The stop time is saved before fetch returns, so the next sync starts from it even before
        // the callback runs.
        updateTimeStamp(response);
        return response;
    }

    // Keeps the server's stop time as the start of the next sync.
    private void updateTimeStamp(RiderRpcResponse<MessageSyncEntity> newTimeResponse) {
        // A missing response, missing data, or a stop time of zero or less leaves the stored time
        // unchanged. Otherwise the existing TimeStamp is reused, or a new one is made, and its
        // timeMillis is overwritten.
        if (newTimeResponse != null && newTimeResponse.data != null
                && newTimeResponse.data.stopTime > 0) {
            TimeStamp timeStamp = this.timeStampStorage.getData();
            if (timeStamp == null) {
                timeStamp = new TimeStamp();
            }
            timeStamp.timeMillis = newTimeResponse.data.stopTime;
            this.timeStampStorage.setData(timeStamp);
        }
    }
}
