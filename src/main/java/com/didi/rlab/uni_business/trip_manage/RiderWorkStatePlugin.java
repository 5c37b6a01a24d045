package com.didi.rlab.uni_business.trip_manage;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

public class RiderWorkStatePlugin {

    private BinaryMessenger messenger;

    /**
     * Must run before fetchRiderWorkState, which builds its channel from this messenger.
     */
    public void setMessenger(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceRegistry.register(this);
    }

    /**
     * Sends an empty map, so the request carries no arguments; the answer arrives later through
     * result.
     */
    public void fetchRiderWorkState(Result<Long> result) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                messenger, "com.didi.rlab.uni_api.RiderWorkStatePlugin.getRiderWorkState", new StandardMessageCodec()
        );

        channel.send(
                new HashMap<String, Object>(),
                (object) -> onWorkStateReply(result, object)
        );
    }

    /**
     * The reply is cast to Number, not Long, because the codec may decode integers as Integer. A
     * null reply (no answer from the Flutter side) leaves result uncalled.
     */
    private static void onWorkStateReply(Result result, Object object) {
        if (object != null) {
            result.result(((Number) object).longValue());
        }
    }

    public interface Result<T> {
        void result(T value);
    }

}
