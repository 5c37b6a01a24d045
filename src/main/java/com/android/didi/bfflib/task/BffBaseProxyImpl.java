/*
 * Base for ability request tasks. Abilities collect in a list, and each loop round turns a given
 * ability list into one request map, then sends it with a callback bound to this task and that
 * list. The map combines the config's common parameters, one entry per ability keyed by id, and an
 * optional service id. A status value and a requesting flag are shared with subclasses and the
 * callback, and sending sets DOING and requesting to true. Subclasses decide when an ability may
 * join and what status an add leads to.
 */
package com.android.didi.bfflib.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.android.didi.bfflib.Bff;
import com.android.didi.bfflib.IBffProxy;
import com.android.didi.bfflib.net.BffNetRequest;
import com.android.didi.bfflib.net.BffResponseCallback;
import com.android.didi.bfflib.utils.BffLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BffBaseProxyImpl implements IBffProxy {
    private Bff.BffConfig mBffConfig;
    /**
     * Copy-on-write, so removeAbility can remove while iterating: each loop walks a snapshot and
     * never throws a concurrent modification error.
     */
    public List<Ability> mAbilityList = new CopyOnWriteArrayList<>();
    /**
     * Starts as PAUSE and changes only through setStatus and the add and remove hooks.
     */
    protected int mStatus = PAUSE;
    private String mServiceId;
    private boolean mIsRequesting = false;
    private BffNetRequest mBffRequest;

    public BffBaseProxyImpl(Context mContext, Bff.BffConfig mBffConfig) {
        this.mBffConfig = mBffConfig;
        // Only the application context is passed on, so the request object does not keep the
        // caller's context.
        mBffRequest = new BffNetRequest(mContext.getApplicationContext(),this.mBffConfig);
    }

    @Override
    public void requestAbilityInLoop(List<Ability> finalAbilityList) {
        // verify checks this task's own list, not finalAbilityList, so an empty task throws here
        // before anything is sent.
        verify();
        BffResponseCallback bffResponseCallback = new BffResponseCallback(this, finalAbilityList);
        BffLog.logDebug("bffIdle: requestAbilityInLoop" + getAbilityListString(finalAbilityList));
        BffLog.logDebug("bffTime发起请求时间" + System.currentTimeMillis());
        Map<String, Object> param = assemblyParams(finalAbilityList);
        mBffRequest.request(param,bffResponseCallback);
        // DOING and the requesting flag are set only after request returns, so they stay unchanged
        // if request throws.
        setStatus(DOING);
        setRequesting(true);
        BffLog.info("requestByLoop finalList :" + getAbilityListString(finalAbilityList));
        BffLog.info("requestByLoop param :" + param.toString() );
    }

    /**
     * Builds a log string of ids: abilities "a" and "b" give "[a, b]", and a null list gives "".
     */
    private String getAbilityListString(List<Ability> finalAbilityList) {
        String s = "";
        if (finalAbilityList != null) {
            List<String> strings = new ArrayList<>();
            for (Ability ability : finalAbilityList) {
                strings.add(ability.getId());
            }
            s = strings.toString();
        }
        return s;
    }

    protected void verify() {
        if (mAbilityList.isEmpty()) {
            throw new IllegalArgumentException("Bff的Ability不能不设置,现在size为" + "0");
        }
    }

    /**
     * With ability "a" and service id "s", the result is {common: <config params>, abilities: {a:
     * {...}}, service: {id: s}}. The service key is left out when no id is set.
     */
    protected Map<String, Object> assemblyParams(List<Ability> finalAbilityList) {
        Map<String, Object> common = mBffConfig.getCommonParams();
        Map<String, Object> ability = getAbilityParam(finalAbilityList);

        Map<String, Object> wholeParam = new HashMap<>();

        //放common
        wholeParam.put("common", common);
        wholeParam.put("abilities", ability);
        if (!TextUtils.isEmpty(mServiceId)) {
            Map<String, Object> service = new HashMap<>();
            service.put("id", mServiceId);
            wholeParam.put("service", service);
        }

        return wholeParam;
    }

    @NonNull
    private Map<String, Object> getAbilityParam(List<Ability> finalAbilityList) {
        //一次循环中的Ability列表

        Map<String, Object> ability = new HashMap<>();
        //复制ability
        List<Ability> copyAbilities = new ArrayList<>(finalAbilityList);

        // Each ability's params go into a new map, so later edits to an ability's map don't change
        // a request already built. If two abilities share an id, the later one replaces the
        // earlier.
        for (Ability myAbility : copyAbilities) {
            Map<String, Object> oneAbility = new HashMap<>(myAbility.getRequestParam());
            ability.put(myAbility.getId(), oneAbility);
        }
        return ability;
    }

    public int size() {
        return mAbilityList == null ? 0 : mAbilityList.size();
    }

    public boolean isRequesting() {
        return mIsRequesting;
    }

    @Override
    public void setRequesting(boolean isRequesting) {
        this.mIsRequesting = isRequesting;
    }

    public String getServiceId() {
        return mServiceId;
    }

    @Override
    public IBffProxy addAbility(Ability ability) {
        // An ability that is null or has an empty id is dropped silently; this is still returned
        // so calls can chain.
        if (ability != null && !TextUtils.isEmpty(ability.getId())) {

            BffLog.info("addAbility:" + ability.getId());

            mAbilityList.add(ability);

            setStatusAfterAddAbility();
        }
        return this;
    }

    public IBffProxy removeAbility(String id) {
        BffLog.info("removeAbility:" + id);

        // Removes every entry with a matching id and runs the status hook after each removal.
        for (Ability mAbility : mAbilityList) {
            if (mAbility.getId().equals(id)) {
                mAbilityList.remove(mAbility);
                //状态最好在addOrRemoveAbility后进行修改
                setStatusAfterRemoveAbility();
            }
        }
        return this;
    }

    protected void setStatusAfterRemoveAbility() {
        //就绪状态下只剩一个能力点时取消本次任务
        if (mStatus == READY && mAbilityList.size() == 1) {
            mStatus = CANCEL;
            removeCache();
        }
    }

    /**
     * The base hook leaves the status as it is after an add.
     */
    protected void setStatusAfterAddAbility() {

    }

    public IBffProxy setServiceId(String serviceId) {
        // An empty or null id is ignored, so a service id that is already set can't be cleared
        // here.
        if (!TextUtils.isEmpty(serviceId)) {
            this.mServiceId = serviceId;
        }
        return this;
    }

    public static final int PAUSE = -1;
    public static final int READY = 0;
    public static final int DOING = 1;
    public static final int FINISH = 2;
    public static final int CANCEL = 3;

    /**
     * Restricts status ints to these constants at the source level only; nothing is kept at
     * runtime.
     */
    @IntDef({PAUSE, READY, DOING, FINISH, CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    @Override
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @Override
    public int getStatus() {
        return mStatus;
    }
}
