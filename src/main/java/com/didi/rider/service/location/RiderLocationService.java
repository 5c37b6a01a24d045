/*
 * Wraps the foundation LocationService in a singleton ILocationService that can filter raw fixes
 * before listeners see them. The first added listener registers one wrapper listener with
 * LocationService. Each raw fix then passes through filterLocation. When the Apollo
 * location-filter toggle allows it, filterLocation keeps one accepted point in currentLocation and
 * replaces or keeps it based on accuracy, distance and elapsed time. Removing the last listener
 * unregisters the wrapper and clears the filter state. A one-shot request path also filters a fix,
 * then fetches and stores the country code.
 */
package com.didi.rider.service.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.location.FoundationLocationListener;
import com.didi.foundation.sdk.location.ILocationService;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.user.UserLocationEntry;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.UserRpc;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.DistanceUtils;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RiderLocationService implements ILocationService {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static RiderLocationService instance;
    private Logger logger = LoggerFactory.getLogger(RiderLocationService.class);
    /**
     * Created on the first addListener2 and set back to null when the last listener is removed.
     * While it is non-null, this service is registered with LocationService.
     */
    private BaseLocationListenerWrapper listenerWrapper = null;
    //上一次过滤的时间
    private long lastFilterTime;

    //过滤压缩后的位置 信息
    private RiderLocation currentLocation;

    //控制项是否使用
    private ApolloFeature apolloConfig = null;

    // 控制项的-最小使用定位精度
    private int minAccuracy;

    // 控制项的-最大使用定位精度
    private int maxAccuracy;

    // 控制项的-定位点无效时间(单位：秒)
    private long invalidPositionInterval;

    // 控制项的-最小时间差
    private int minTime;

    // 控制项的-最大时间差
    private int maxTime;

    // 控制项的-最小距离差
    private int minDistance;

    // 控制项的-最大距离差
    private int maxDistance;

    private RiderLocationService() {
    }

    /**
     * The lock is taken only while instance is still null. The second check stops two threads that
     * both saw null from each creating an instance.
     */
    public static RiderLocationService getInstance() {
        if (instance == null) {
            synchronized (RiderLocationService.class) {
                if (instance == null) {
                    instance = new RiderLocationService();
                }
            }
        }

        return instance;
    }

    @Override
    public void stop(Context context) {
        LocationService.getInstance().stop(context);
    }

    @Override
    public void setOptions(DIDILocationListener didiLocationListener) {
        LocationService.getInstance().setOptions(didiLocationListener);
    }

    @Override
    public ILocationService addListener2(FoundationLocationListener listener) {
        // Only the first listener registers the wrapper, so LocationService holds one callback
        // however many listeners are added. A listener that is already present is not added twice.
        if (listenerWrapper == null) {
            listenerWrapper = new BaseLocationListenerWrapper();
            LocationService.getInstance().addListener2(listenerWrapper);
        }

        listenerWrapper.addListener(listener);
        return this;
    }

    @Override
    public ILocationService removeListener2(FoundationLocationListener listener) {
        // Removing a listener before any was added does nothing.
        if (listenerWrapper == null) {
            return this;
        }
        listenerWrapper.removeListener(listener);
        // When the last listener goes, resetting lastFilterTime and currentLocation makes the next
        // registration start filtering from scratch. Its first fix is then accepted as is.
        if (listenerWrapper.isEmpty()) {
            LocationService.getInstance().removeListener2(listenerWrapper);
            listenerWrapper = null;
            lastFilterTime = 0;
            currentLocation = null;
        }

        return this;
    }

    @Override
    public ILocationService start(Context context) {
        // The passed context is not used; LocationService is started with the application object.
        LocationService.getInstance().start(FoundationApplicationListener.getApplication());
        // Fetches and caches the Apollo feature now, so later getLastLocation and filter calls
        // reuse it.
        getApolloConfig();
        return this;
    }

    @Override
    @Nullable
    public DIDILocation getLastLocation() {
        // With filtering off, this returns the raw last fix from LocationService. With it on, it
        // returns the last accepted point, or null before any fix has been filtered or after the
        // last listener was removed.
        if (!getApolloConfig().allow()) {
            return LocationService.getInstance().getLastLocation();
        }
        return currentLocation == null ? null : currentLocation.mLocation;
    }


    private ApolloFeature getApolloConfig() {
        // The ApolloFeature object is fetched once and cached, while allow() and its parameters
        // are still read from it on each use.
        if (apolloConfig == null) {
            apolloConfig = ApolloConfig.getLocationFilterConfig();
        }
        return apolloConfig;
    }

    /**
     * 获取国家码
     */
    public String getCountryCode() {
        // Reads the value that saveCountryCode writes under the same key, through a fresh storage
        // object on each call.
        return new CountryCodeStorage().getString("KEY_COUNTRY_CODE");
    }

    /**
     * 触发一次定位
     */
    public void requestLocationOnce(){
        // Replaces the foundation options with a one-off listener. A non-null fix goes through
        // filterLocation, which updates currentLocation even if no listener is registered, and
        // then the country code is requested. The filtered result itself is not used here.
        LocationService.getInstance().setOptions((DIDILocationListener) new BaseLocationListener() {
            @Override
            public void onLocationChanged(DIDILocation didiLocation) {
                super.onLocationChanged(didiLocation);
                if (didiLocation != null) {
                    filterLocation(didiLocation);
                    requestCountryCode();
                } else {
                    logger.info("requestOnceLocation get location null");
                }
            }

            @Override
            public void onLocationError(int errCode, LocError error) {
                super.onLocationError(errCode, error);
            }
        });
    }

    /**
     * 请求国家码
     */
    private void requestCountryCode() {
        // The POI request carries no coordinates of its own. Only a non-empty countryCode
        // overwrites the stored one, so a failure, a null entry or an empty code leaves the
        // previous value in place.
        RiderRpcManager.createService(UserRpc.class).getPoiByLocation(new RiderRpcCallback<UserLocationEntry>() {
            @Override
            public void onRpcSuccess(UserLocationEntry entry, RiderRpcResponse<UserLocationEntry> response) {
                if (entry != null) {
                    String countryCode = entry.countryCode;
                    logger.debug("country code:" + countryCode);
                    if (!TextUtils.isEmpty(countryCode)) {
                        saveCountryCode(countryCode);
                    }
                } else {
                    logger.info("getCountryByLocation get UserLocationEntry null");
                }
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                logger.info("getCountryByLocation onRpcFailure");
            }
        });
    }

    /**
     * 存储国家码
     */
    private void saveCountryCode(String countryCode) {
        new CountryCodeStorage().setString("KEY_COUNTRY_CODE", countryCode);
    }

    /**
     * 根据请求结果过滤点
     */
    private DIDILocation filterLocation(DIDILocation didiLocation) {
        // A null fix returns null and leaves the state unchanged; the wrapper still passes that
        // null on to its listeners.
        if (didiLocation == null) {
            logger.debug("didiLocation = null");
            return null;
        }
        ApolloFeature apolloFeature = getApolloConfig();
        // With the toggle off, the raw fix passes through untouched and currentLocation is not
        // updated.
        if (!apolloFeature.allow()) {
            logger.debug("apollo not allow");
            return didiLocation;
        }

        DIDILocation userLocation = didiLocation;

        //如果没有上一次过滤的点,直接存储
        if (currentLocation == null) {
            logger.debug("mCurrentLocation null use didiLocation");
            // The first fix after a reset is accepted whatever its accuracy and becomes the
            // reference for later comparisons.
            currentLocation = new RiderLocation(didiLocation, System.currentTimeMillis());

            //第一次过滤，不计算
            return currentLocation.mLocation;
        }

        // Thresholds are reloaded from the experiment on every fix after the first one.
        applyApolloConfig(apolloFeature);
        RiderLocation newLocation = new RiderLocation(userLocation, System.currentTimeMillis());
        float newLocationAccuracy = newLocation.mLocation.getAccuracy();
        logger.debug("newLocationAccuracy:" + newLocationAccuracy);

        // Lower accuracy values count as better. At or below minAccuracy (default 30) the fix is
        // taken outright; above maxAccuracy (200) it goes to the time gate; in between it goes to
        // the distance check. Example: an accuracy of 120 with the defaults goes to
        // filterByDistance.
        if (newLocationAccuracy <= minAccuracy) {
            logger.debug("newLocationAccuracy <= mMinAccuracy");
        } else if (newLocationAccuracy > maxAccuracy) {
            logger.debug("newLocationAccuracy > mMaxAccuracy");
            newLocation = filterByInvalidTime(newLocation);
        } else {
            logger.debug("mMinAccuracy < newLocationAccuracy < mMaxAccuracy");
            newLocation = filterByDistance(newLocation);
        }

        // Whatever branch ran, currentLocation becomes the returned point. When a filter rejects
        // the fix, this reassigns the same reference object, which keeps its original mTime.
        currentLocation = newLocation;
        return currentLocation.mLocation;
    }

    /**
     * 根据时间进行过滤
     */
    private RiderLocation filterByInvalidTime(RiderLocation newLocation) {
        // Poor-accuracy fixes are timed against lastFilterTime, not the reference point. The first
        // poor fix after a reset or error only starts the clock and is rejected as type 4.
        if (0 == lastFilterTime) {
            logger.debug("type:4");
            lastFilterTime = System.currentTimeMillis();
            MqcMonitorTraceUtil.trackFilterLocation(4);
            return currentLocation;
        } else {
            // Counts whole seconds since the clock started. With the default 20, a poor fix 12 s
            // later is rejected as type 5, while one 25 s later is accepted and restarts the
            // clock.
            long currentTimeDifference = (System.currentTimeMillis() - lastFilterTime) / 1000;
            logger.debug("invalidTime timeOffset:" + currentTimeDifference);

            if (currentTimeDifference < invalidPositionInterval) {
                logger.debug("type:5");
                MqcMonitorTraceUtil.trackFilterLocation(5);
                return currentLocation;
            } else {
                lastFilterTime = System.currentTimeMillis();
                return newLocation;
            }
        }
    }

    /**
     * 根据距离进行过滤
     */
    @SuppressLint("ReturnCount")
    private RiderLocation filterByDistance(RiderLocation newLocation) {
        // Distance from the current reference to the new fix, in the unit DistanceUtils returns,
        // compared against minDistance and maxDistance.
        double moveDistance = DistanceUtils.getDistance(currentLocation.mLocation.getLongitude(),
                currentLocation.mLocation.getLatitude(),
                newLocation.mLocation.getLongitude(), newLocation.mLocation.getLatitude());
        logger.debug("moveDistance:" + moveDistance);

        // A move under minDistance (default 3) is treated as jitter, and the old point is kept as
        // type 1.
        if (moveDistance < minDistance) {
            logger.debug("type:1");
            MqcMonitorTraceUtil.trackFilterLocation(1);
            return currentLocation;
        } else if (moveDistance > maxDistance) {
            // Measured from the reference time, which stays old while points are rejected. A big
            // jump is therefore accepted once more than maxTime (default 20) seconds pass, or at
            // once when it is more precise, with an accuracy value below the reference's.
            long timeOffSet = (newLocation.mTime - currentLocation.mTime) / 1000;
            logger.debug("newLocation timeOffset:" + timeOffSet);

            if (newLocation.mLocation.getAccuracy() < currentLocation.mLocation.getAccuracy()
                    || timeOffSet > maxTime) {
                return newLocation;
            } else {
                logger.debug("type:3");
                MqcMonitorTraceUtil.trackFilterLocation(3);
                return currentLocation;
            }
        } else {
            // A move between the bounds is accepted once at least minTime seconds (default 3) have
            // passed since the reference was taken. Example: at 2 s it is rejected as type 2; at 3
            // s it is accepted.
            long timeOffSet = (newLocation.mTime - currentLocation.mTime) / 1000;
            logger.debug("newLocation timeOffset:" + timeOffSet);

            if (timeOffSet < minTime) {
                logger.debug("type:2");
                MqcMonitorTraceUtil.trackFilterLocation(2);
                return currentLocation;
            } else {
                return newLocation;
            }
        }
    }

    /**
     * All seven thresholds come from the Apollo experiment, with the defaults shown.
     * invalidPositionInterval, minTime and maxTime are in seconds, because they are compared with
     * millisecond differences divided by 1000.
     */
    private void applyApolloConfig(ApolloFeature apolloFeature) {
        //Apollo 化相关
        minAccuracy = apolloFeature.getExperiment().getParam("minAccuracy", 30);
        maxAccuracy = apolloFeature.getExperiment().getParam("maxAccuracy", 200);
        invalidPositionInterval = apolloFeature.getExperiment().getParam("invalidPositionInterval", 20);
        minTime = apolloFeature.getExperiment().getParam("minTime", 3);
        maxTime = apolloFeature.getExperiment().getParam("maxTime", 20);
        minDistance = apolloFeature.getExperiment().getParam("minDistance", 3);
        maxDistance = apolloFeature.getExperiment().getParam("maxDistance", 500);
    }

    /**
     * Pairs an accepted fix with the wall-clock millis at which this service received it, not the
     * fix's own time. The time checks compare these mTime values.
     */
    private class RiderLocation {
        public DIDILocation mLocation;
        public long mTime;

        public RiderLocation(DIDILocation didiLocation, long time) {
            mLocation = didiLocation;
            mTime = time;
        }
    }

    /**
     * 过滤定位结果后分发给所有监听器
     */
    private class BaseLocationListenerWrapper extends FoundationLocationListener {
        /**
         * Copy-on-write lets the dispatch loops iterate over a snapshot, so adding or removing a
         * listener during a callback does not throw ConcurrentModificationException.
         */
        private CopyOnWriteArrayList<FoundationLocationListener> mListeners = new CopyOnWriteArrayList<>();

        public void addListener(FoundationLocationListener listener) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        public void removeListener(FoundationLocationListener listener) {
            mListeners.remove(listener);
        }

        public boolean isEmpty() {
            return mListeners.isEmpty();
        }

        @Override
        public void onLocationChanged(DIDILocation didiLocation) {
            // Filtering runs once per raw fix, and every listener gets the same result. That
            // result may be the previous accepted point rather than the new fix.
            DIDILocation newLocation = filterLocation(didiLocation);
            for (FoundationLocationListener listener : mListeners) {
                listener.onLocationChanged(newLocation);
            }
        }

        @Override
        public void onLocationError(int errorCode, LocError error) {
            super.onLocationError(errorCode, error);
            // Resetting the clock means the next fix above maxAccuracy again only restarts it and
            // is rejected as type 4.
            lastFilterTime = 0;

            //通知定位失败
            for (FoundationLocationListener listener : mListeners) {
                listener.onLocationError(errorCode, error);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            super.onStatusUpdate(name, status, desc);
            for (FoundationLocationListener listener : mListeners) {
                listener.onStatusUpdate(name, status, desc);
            }
        }
    }

    /**
     * Used in this class only for the KEY_COUNTRY_CODE string.
     */
    private final class CountryCodeStorage extends RiderBaseStorage {
        private CountryCodeStorage() {
            super(null);
        }
    }
}
