/*
 * Uploads the rider's last known location over the push long connection every five seconds, from a
 * dedicated handler thread. onStart creates that thread, whose handler runs message 1 (load the
 * persisted index counter), message 2 (report one point and reschedule itself) and message 3
 * (restart the index series, posted by the connection listener after a reconnect). Each report
 * either sends the point, after first flushing the queued backlog oldest first, or queues it in
 * pendingUploads while disconnected, holding the backlog near 200 entries. Every point carries an
 * index key made from a per-login persisted counter, a base time and a sequence; the persisted
 * counter only moves while the remote feature switch is on.
 */
package com.didi.rider.service.location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.liveconnection.ConnectionListener;
import com.didi.foundation.sdk.location.LocationProvider;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rider.net.entity.user.UserInfoEntity;
import com.didi.rider.service.push.PushManager;
import com.didi.rider.service.push.pb.BinaryMsg;
import com.didi.rider.service.push.pb.CollectSvrCoordinateReq;
import com.didi.rider.service.push.pb.CollectSvrMessageType;
import com.didi.rider.service.push.pb.RlabTripData;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.protobuf.CoordinateType;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sofa.utils.NetworkUtils;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.swarm.launcher.provider.ComponentProvider;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Vector;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadLocationBizService {
    private static Logger logger = RiderLogService.createLogger("TPush");

    /**
     * Created eagerly; the constructor only takes the location provider, and nothing runs until
     * onStart.
     */
    private static UploadLocationBizService instance = new UploadLocationBizService();

    /**
     * Points the server has not yet accepted, oldest at index 0; points are appended at the tail
     * and trimPendingUploads drops from the front.
     */
    private Vector<UploadRiderInfo> pendingUploads = new Vector<>();
    private HandlerThread handlerThread;
    private Handler handler;

    private LocationProvider locationService;
    private ConnectionListener connectionListener;
    private ApolloFeature apolloSwitch;

    /**
     * Middle part of the index key; replaced with the current server time on each reconnect
     * (message 3).
     */
    private long baseTime = ServerClock.currentTimeSeconds();
    /**
     * Last part of the index key; incremented once per accepted point and reset to 0 on reconnect.
     */
    private long uploadSequence = 0;
    /**
     * First part of the index key, persisted per login token under "UploadIndexLifeTime" plus the
     * token.
     */
    private long uploadIndexLifeTime = 0;
    /**
     * Login token whose counter is currently loaded; an empty value makes checkIndexLifeTime load
     * one.
     */
    private String currentPhone = "";
    private SharedPreferences preferences;

    private UploadLocationBizService() {
        locationService = RiderLocationService.getInstance();
    }

    public static UploadLocationBizService getInstance() {
        return instance;
    }


    /**
     * Must tolerate null fields, because onStart calls it before anything exists. quitSafely drops
     * messages that are still delayed, such as the next report, and removing the listener keeps
     * reconnects from posting message 3 to a dead looper.
     */
    public void onDestroy() {
        logger.debug("onDestroy() called");
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        PushManager.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * Safe to call repeatedly: a live thread means the report loop already runs, so the call
     * returns early.
     */
    public void onStart() {
        // 如果长链接线程已经启动并且正常运行不需要再创建新的线程
        if (handlerThread != null && handlerThread.isAlive()) {
            logger.debug("长链接线程已经启动并且正常运行不需要再创建新的线程");
            return;
        }
        logger.debug("onStart() called");
        // Tears down any dead thread and the old listener first, so only one report loop and one
        // listener exist.
        onDestroy();

        // 开启单独的线程。
        handlerThread = new HandlerThread("upload-location-thread");
        handlerThread.start();

        // 定位请求控制、维持长链接。
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Posted before the first report, and the looper handles messages in
                        // order, so the counter is loaded before any index key is built.
                        initIndexLifeTime();
                        break;
                    case 2:
                        // 发送定位。
                        reportLocation();
                        break;
                    case 3:
                        // 由于长链接重连，需要清空baseTime，uploadSequence
                        logger.debug("onPushReConnection() returned: reset");
                        // A reconnect starts a new series: with counter 42, the next key becomes
                        // "42_T_0", where T is the server time of the reconnect.
                        baseTime = ServerClock.currentTimeSeconds();
                        uploadSequence = 0;
                        break;
                    default:
                        break;
                }
            }
        };
        // Runs initIndexLifeTime on the handler thread rather than the caller's thread.
        handler.sendEmptyMessage(1);
        logger.debug("onStart() called with: mUploadIndexLifeTime = [" + uploadIndexLifeTime + "]");

        // 监听长链接回调
        connectionListener = new ConnectionListener() {
            @Override
            public void onConnection(int errno, int interval) {
                logger.debug("onPushReConnection() called with: returnCode = [" + errno + "] " + PushManager.getInstance().isConnected());
                // 0 表示长链接已经连接上
                if (errno == 0) {
                    // After onDestroy the thread may have quit; the check avoids posting to a
                    // looper that is gone.
                    if (isHandlerReady()) {
                        handler.sendEmptyMessage(3);
                    } else {
                        logger.error("onPushReConnection() called with: Handler Not Ready");
                    }
                }
            }
        };
        PushManager.getInstance().addConnectionListener(connectionListener);

        // 开启后延迟5s以后发送消息
        handler.sendEmptyMessageDelayed(2, 5000);
    }

    private boolean isHandlerReady() {
        return handler != null && handlerThread != null && handlerThread.isAlive();
    }

    /**
     * Both branches repost message 2, so a missing location or a logged-out user only skips this
     * tick. getUserState returns only 1 or a negative code, so the check passes only when every
     * user condition holds.
     */
    private void reportLocation() {
        DIDILocation location = locationService.getLastLocation();
        if (location != null && getUserState() >= 0) {
            UploadRiderInfo uploadRiderInfo = createUploadInfo(location);
            if (PushManager.getInstance().isConnected()) {
                uploadInfo(uploadRiderInfo);
            } else {
                // Source type 1 marks a point captured while offline; buildTripData writes it into
                // extra_data as onlineType.
                uploadRiderInfo.setSourceType(1);
                pendingUploads.add(uploadRiderInfo);
                // Past 200 entries, the 20 oldest are dropped, so the backlog stays near 200
                // however long the connection stays down.
                if (pendingUploads.size() > 200) {
                    logger.debug("移除前定位数量 " + " " + pendingUploads.size());
                    trimPendingUploads();
                    logger.debug("移除后内存中的定位数量 " + " " + pendingUploads.size());
                }
                // The offline case is traced with an empty code and "-1", while a failed live send
                // passes the send result and "0".
                MqcMonitorTraceUtil.trackLocationUploadError("", "-1");
            }
            handler.sendEmptyMessageDelayed(2, 5000);
        } else {
            handler.sendEmptyMessageDelayed(2, 5000);
        }
    }

    // 返回 1 表示可以上传定位，负数为对应的错误码
    @SuppressLint("ReturnCount")
    private int getUserState() {
        // Checks run in order and the first failing one decides the code, e.g. a logged-in user
        // with no omega id gets -13. The -14 check is on the login token, which sendLocation sends
        // as the phone field.
        int ret;
        if (!UserRepo.getInstance().isAuthenticated()) {
            ret = -11;
            logger.debug("getUserState() called not Authenticated ");
        } else if (UserRepo.getInstance().getUserInfo() == null || UserRepo.getInstance().getUserInfo().id == null) {
            ret = -12;
            logger.debug("getUserState() called UserInfoEntity == null");
        } else if (TextUtils.isEmpty(OmegaSDK.getOmegaId())) {
            ret = -13;
            logger.debug("getUserState() called with: null omegaid");
        } else if (TextUtils.isEmpty(UserRepo.getInstance().getLoginToken())) {
            ret = -14;
            logger.debug("getUserState() called with: null phone");
        } else {
            ret = 1;
        }
        return ret;
    }

    /**
     * The timestamp is server-clock seconds narrowed to int.
     */
    private UploadRiderInfo createUploadInfo(DIDILocation loc) {
        UploadRiderInfo uploadRiderInfo = new UploadRiderInfo.Builder().location(loc)
                .time((int) ServerClock
                        .currentTimeSeconds()).build();
        return uploadRiderInfo;
    }

    /**
     * Flushes the backlog before the current point, so the sequence follows capture order. Failed
     * backlog entries stay queued, but the current point is still attempted.
     */
    private void uploadInfo(UploadRiderInfo uploadRiderInfo) {
        // 清洗离线数据。
        if (pendingUploads.size() > 200) {
            trimPendingUploads();
            logger.debug("网络畅通开始发送数据 移除后内存中的定位数量" + pendingUploads.size());
        }

        int ret = 0;
        if (pendingUploads.size() > 0) {
            logger.debug("缓存的定位点" + pendingUploads.size());
            // Iterator.remove lets accepted entries leave the Vector during the walk without
            // skipping the next one.
            Iterator<UploadRiderInfo> iterator = pendingUploads.iterator();
            while (iterator.hasNext()) {
                UploadRiderInfo riderInfo = iterator.next();
                ret = sendLocation(riderInfo);
                // Only a positive server result counts as accepted; user-state codes, -1 and a
                // zero response all keep the entry.
                if (ret > 0) {
                    iterator.remove();
                    updateUploadIndex();
                }
            }
        }

        ret = sendLocation(uploadRiderInfo);
        if (ret <= 0) {
            // The rejected point goes to the tail of the queue and is retried on the next
            // connected report.
            pendingUploads.add(uploadRiderInfo);
            MqcMonitorTraceUtil.trackLocationUploadError(String.valueOf(ret), "0");
        } else {
            updateUploadIndex();
        }
    }

    /**
     * Drops the 20 oldest queued points. With 201 queued entries, 181 remain.
     */
    private void trimPendingUploads() {
        for (int i = 0; i < 20; i++) {
            if (pendingUploads.size() > 0) {
                pendingUploads.remove(0);
            }
        }
    }

    /**
     * Returns -1 for a point with no location, the negative user-state code if the user is not
     * ready, or otherwise the number decoded from the 8-byte response. The upload trace is counted
     * before any of these checks.
     */
    private int sendLocation(UploadRiderInfo uploadRiderInfo) {

        MqcMonitorTraceUtil.trackLocationUpload();
        if (uploadRiderInfo.getLocation() == null) {
            return -1;
        }
        int ret = getUserState();
        if (ret < 0) {
            logger.info("sendLocation() returned with: userState=" + ret);
            return ret;
        }

        RlabTripData.Builder tripData = buildTripData(uploadRiderInfo);

        // Business type 394 and role 15 are fixed for every request; coordinates are sent as
        // WGS-84.
        CollectSvrCoordinateReq.Builder reqBuilder = new CollectSvrCoordinateReq.Builder()
                .phone(UserRepo.getInstance().getLoginToken())
                .lat(uploadRiderInfo.getLocation().getLatitude())
                .lng(uploadRiderInfo.getLocation().getLongitude())
                .accuracy((double) (uploadRiderInfo.getLocation().getAccuracy()))
                .speed((double) uploadRiderInfo.getLocation().getSpeed())
                .locate_time(uploadRiderInfo.getCurrentTime())
                .gps_source(uploadRiderInfo.getProviderType())
                .biztype(394)// 上传定位的业务类型
                .altitude((float) uploadRiderInfo.getLocation().getAltitude())
                .type(CoordinateType.WGS_84)
                .pull_peer(true)
                .role(15)
                .rlab_trip_data(tripData.build())
                .phone(UserRepo.getInstance().getLoginToken());


        // The login email is sent as a numeric user_id only when it parses as a long; otherwise
        // the field stays unset and the stack trace is printed.
        if (!TextUtils.isEmpty(UserRepo.getInstance().getLoginEmail())) {
            try {
                reqBuilder.user_id(Long.parseLong(UserRepo.getInstance().getLoginEmail()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        CollectSvrCoordinateReq message = reqBuilder.build();

        byte bytes[] = message.toByteArray();

        // The encoded request becomes the payload of a BinaryMsg, which carries the request's
        // message type code and product id 394.
        BinaryMsg.Builder binaryMsgBuilder = new BinaryMsg.Builder()
                .type(CollectSvrMessageType.kCollectSvrMessageTypeCollectSvrCoordinateReq.getValue())
                .product_id(394L)
                .payload(ByteString.of(bytes, 0, bytes.length));

        try {
            // The city id is optional; a value that does not parse leaves the field unset without
            // failing the send.
            if (!TextUtils.isEmpty(UserRepo.getInstance().getCityId())) {
                binaryMsgBuilder.city_id(Long.parseLong(UserRepo.getInstance().getCityId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BinaryMsg binaryMsg = binaryMsgBuilder.build();

        byte[] binaryMsgBytes = binaryMsg.toByteArray();
        // Buffer that sendMessage fills with the server's reply; if it is left untouched, all
        // zeros decode to 0, which counts as not accepted.
        byte[] rspBytes = new byte[8];
        PushManager.getInstance()
                .sendMessage(MsgType.kMsgTypeCollectSvrNoRspReq.getValue(), binaryMsgBytes,
                        rspBytes);
        // The reply is read as a little-endian unsigned number: {5,0,0,0,0,0,0,0} reverses to
        // {0,…,5} and yields 5. intValue then keeps only the low 32 bits.
        byte[] result = reverseBytes(rspBytes);
        BigInteger num = new BigInteger(1, result);
        logSendLocation(num);
        return num.intValue();
    }

    private void logSendLocation(BigInteger num) {
        logger.debug("sendLocation() called " + num.intValue() + ", Index=" + getIndexKey() + ", Phone=" + UserRepo.getInstance().getLoginToken() +
                ", UserId=" + UserRepo.getInstance().getUserId() + ", UserWorkType=" + UserRepo.getInstance().getWorkType());
    }

    @NonNull
    private RlabTripData.Builder buildTripData(UploadRiderInfo uploadRiderInfo) {
        RlabTripData.Builder tripData = new RlabTripData.Builder();
        UserInfoEntity userInfo = UserRepo.getInstance().getUserInfo();
        if (userInfo != null) {
            try {
                if (!TextUtils.isEmpty(userInfo.id)) {
                    tripData.rider_id = Long.parseLong(userInfo.id);
                }
                if (!TextUtils.isEmpty(userInfo.cityID)) {
                    tripData.city_id = Long.valueOf(userInfo.cityID);
                }
                if (!TextUtils.isEmpty(TripRepo.getInstance().getTripId())) {
                    tripData.trip_id = Long.parseLong(TripRepo.getInstance().getTripId());
                }
                if (!TextUtils.isEmpty(userInfo.areaID)) {
                    tripData.area_id = Long.valueOf(userInfo.areaID);
                }
                tripData.work_status = (long) TripRepo.getInstance().getTripState();

                JSONObject jo = new JSONObject();
                try {
                    // the index = uploadIndexLifeTime _ baseTime _ uploadSequence;
                    checkIndexLifeTime();
                    jo.put("channel", UserRepo.getInstance().getChannel());
                    jo.put("onlineType", uploadRiderInfo.getSourceType());
                    // Key format counter_baseTime_sequence, e.g. "12_T_3" for counter 12 and three
                    // points accepted since the last reset.
                    jo.put("index", getIndexKey());
                    jo.put("omegaId", OmegaSDK.getOmegaId());
                    jo.put("deviceId", RiderDeviceInfo.getDeviceId());
                    Application app = FoundationApplicationListener.getApplication();
                    jo.put("appVersion", "2.0.24");
                    jo.put("versionCode", 141);
                    jo.put("uid", UserRepo.getInstance().getLoginEmail());
                    jo.put("osVersion", Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT);
                    jo.put("osType", 2);
                    jo.put("deviceType", Build.MANUFACTURER + ":" + Build.MODEL);
                    jo.put("networkType", NetworkUtils.getNetworkType(app));
                    jo.put("lang", LocaleService.getInstance().getLanguage());
                    jo.put("ip", NetworkUtils.getIpAddress(app));
                    jo.put("operatorName", NetworkUtils.getOperatorName(app));
                    jo.put("wifiName", NetworkUtils.getWifiName(app));
                    jo.put("gps_source", uploadRiderInfo.getLocation().getGpsSource());
                    // Writes the literal string "null" when the rider id is missing.
                    jo.put("riderIdStr", userInfo.id == null ? "null" : userInfo.id);
                    jo.put("locale", LocaleService.getInstance().getLocale());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tripData.extra_data = jo.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tripData;
    }

    /**
     * Returns a new array in reverse order, e.g. {1,2,3} becomes {3,2,1}; null or empty input
     * gives null.
     */
    private byte[] reverseBytes(byte[] source) {
        if (null == source || source.length == 0) {
            return null;
        }
        byte[] result = new byte[source.length];
        for (int i = result.length - 1, j = 0; i >= 0; i--, j++) {
            if (j < source.length) {
                result[i] = source[j];
            } else {
                result[i] = 0;
            }
        }
        return result;
    }

    @SuppressLint("SharedPreferences")
    private void updateUploadIndex() {
        uploadSequence++;
        if (getApolloSwitch().isEnabled()) {
            checkIndexLifeTime();
            uploadIndexLifeTime += 1;
            // Incrementing past Long.MAX_VALUE wraps to a negative value, which is reset to 0.
            if (uploadIndexLifeTime < 0) {
                uploadIndexLifeTime = 0;
            }
            if (preferences != null) {
                preferences
                        .edit()
                        .putLong("UploadIndexLifeTime" + currentPhone, uploadIndexLifeTime)
                        .commit();
            }
            logger.debug("updateUploadIndex() called mUploadIndexLifeTime:" + uploadIndexLifeTime);
        }
    }


    /**
     * Fetched once and cached for the life of the singleton, so later changes to the remote switch
     * are not seen.
     */
    private ApolloFeature getApolloSwitch() {
        if (apolloSwitch == null) {
            apolloSwitch = ApolloConfig.getUploadLocationIndexConfig();
        }
        return apolloSwitch;
    }

    /**
     * With the switch off, preferences stays null until checkIndexLifeTime later finds the switch
     * on.
     */
    private void initIndexLifeTime() {
        if (getApolloSwitch().isEnabled()) {
            currentPhone = UserRepo.getInstance().getLoginToken();

            Application application = ComponentProvider.getComponent(Application.class);
            preferences = application.getSharedPreferences(
                    "upload_location_status",
                    Context.MODE_PRIVATE);

            uploadIndexLifeTime = preferences.getLong("UploadIndexLifeTime" + currentPhone, 0);

            logger.debug("initIndexLifeTime() called mUploadIndexLifeTime:" + uploadIndexLifeTime);
        }
    }

    /**
     * Opens preferences lazily and reloads the counter when no token is recorded or the login
     * token changed, e.g. after switching from token A to B it loads B's stored value, or 0, so
     * counters of different logins never mix.
     */
    private void checkIndexLifeTime() {
        if (getApolloSwitch().isEnabled()) {
            if (preferences == null) {
                preferences = ComponentProvider.getComponent(Application.class)
                        .getSharedPreferences("upload_location_status", Context.MODE_PRIVATE);
            }
            if (TextUtils.isEmpty(currentPhone) || !currentPhone.equals(UserRepo.getInstance().getLoginToken())) {
                // 更新phone， id 对应
                logger.debug("checkIndexLifeTime() called mCurrentPhone:" + currentPhone + " newPhone:" + UserRepo.getInstance().getLoginToken());
                currentPhone = UserRepo.getInstance().getLoginToken();
                uploadIndexLifeTime = preferences.getLong("UploadIndexLifeTime" + currentPhone, 0);
            }
        }
    }

    /**
     * Joins the three parts with underscores; the first part only changes while the feature switch
     * is on.
     */
    private String getIndexKey() {
        return uploadIndexLifeTime + "_" + baseTime + "_" + uploadSequence;
    }
}
