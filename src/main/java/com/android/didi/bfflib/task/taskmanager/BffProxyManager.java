/*
 * Collects abilities into batched request tasks and sends them from the main thread. addAbility2
 * either requests an ability at once or puts it in the first queued task that accepts it, building
 * a new task through createProxy when none does. createProxy picks a service, mapping or status
 * task from the configured tables. The first call of each round registers a one-shot main-queue
 * idle handler and a 200 ms delayed runnable, and dispatchPendingRequests asks each task with
 * status 0 to request its abilities and reopens scheduling.
 */
package com.android.didi.bfflib.task.taskmanager;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import com.android.didi.bfflib.Bff;
import com.android.didi.bfflib.IBffProxy;
import com.android.didi.bfflib.concurrent.BffConcurrentFormStore;
import com.android.didi.bfflib.concurrent.BffConcurrentResponse;
import com.android.didi.bfflib.debug.BffDebugConfig;
import com.android.didi.bfflib.task.BffBaseProxyImpl;
import com.android.didi.bfflib.task.BffMappingTask;
import com.android.didi.bfflib.task.BffServiceTask;
import com.android.didi.bfflib.task.BffSingleAbilityTask;
import com.android.didi.bfflib.task.BffStatusTask;
import com.android.didi.bfflib.utils.BffLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BffProxyManager {

    /**
     * Pending tasks. Copy-on-write, so the loop in dispatchPendingRequests walks a snapshot and
     * does not fail if a task's removeCache removes entries meanwhile.
     */
    private List<IBffProxy> proxies;
    // 下面的字段用于请求的合并分发
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True while no dispatch is scheduled. It starts true, addAbility2 clears it when scheduling,
     * and dispatchPendingRequests sets it again.
     */
    private boolean canSchedule;
    /**
     * Both dispatch callbacks check and set this before dispatching, and dispatchPendingRequests
     * resets it afterwards.
     */
    private boolean dispatched;

    private BffProxyManager() {
        proxies = new CopyOnWriteArrayList<>();
        canSchedule = true;
    }

    public static final BffProxyManager getInstance() {
        return BffProxyManagerHolder.INSTANCE;
    }

    /**
     * Locks on this instance, like dispatchPendingRequests, so adding and dispatching never
     * interleave. An ability without a Context is dropped.
     */
    public synchronized void addAbility2(IBffProxy.Ability ability) {
        if (ability.getContext() == null) {
            return;
        }
        // Debug模式下单独请求，不做接口合并
        if (BffDebugConfig.isDebuggable() && !BffDebugConfig.isConcurrenceClosed()) {
            BffBaseProxyImpl proxy = new BffSingleAbilityTask(ability.getContext(),
                    Bff.getConfig()) {
                @Override
                public void removeCache() {

                }
            };
            proxy.addAbility(ability);
            if (proxy.getStatus() == 0) {
                proxy.requestAbilityInLoop(proxy.mAbilityList);
            }
            return;
        } else {
            // 否则采用接口合并策略
            if (canSchedule) {
                // The main queue is taken directly on the main thread, via getQueue on API 23 and
                // later, or by reading the main Looper's mQueue field on older versions; a failed
                // read leaves it null, and then only the delayed runnable dispatches.
                MessageQueue mainQueue = null;
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // in main thread
                    mainQueue = Looper.myQueue();
                } else {
                    // in worker thread
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // api 23 or later
                        mainQueue = Looper.getMainLooper().getQueue();
                    } else {
                        Looper main = Looper.getMainLooper();
                        try {
                            Field field = main.getClass().getDeclaredField("mQueue");
                            field.setAccessible(true);
                            mainQueue = (MessageQueue) field.get(main);
                            BffLog.logDebug("main thread MessageQueue: " + mainQueue);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Returning false from queueIdle removes the handler after its first run.
                if (mainQueue != null) {
                    // 主线程空闲时统一分发请求
                    mainQueue.addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            if (dispatched) {
                                return false;
                            }
                            dispatched = true;
                            dispatchPendingRequests();
                            return false;
                        }
                    });
                }
                // 下面的处理确保 200 ms 后 proxies 也会被调用
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mainHandler is bound to the main Looper, so this also runs on the main
                        // thread.
                        if (dispatched) {
                            return;
                        }
                        dispatched = true;
                        dispatchPendingRequests();
                    }
                }, 200);
                canSchedule = false;
            }
        }
        // Tasks are tried in insertion order. Example: with tasks [T1, T2] where only T2 accepts,
        // the ability joins T2 and the method returns; if neither accepts, a new task is appended.
        if (proxies.size() == 0) {
            proxies.add(createProxy(ability).addAbility(ability));
        } else {
            for (IBffProxy proxy : proxies) {
                if (proxy.canAddAbilityInThisTask(ability)) {
                    proxy.addAbility(ability);
                    return;
                }
            }
            proxies.add(createProxy(ability).addAbility(ability));
        }
    }

    /**
     * Tasks whose status is not 0 are skipped but stay in the list. Clearing both flags lets the
     * next addAbility2 schedule a new round.
     */
    private synchronized void dispatchPendingRequests() {
        for (final IBffProxy proxy : proxies) {
            if (proxy.getStatus() == 0) {
                proxy.requestAbilityInLoop(((BffBaseProxyImpl) proxy).mAbilityList);
            }
        }
        canSchedule = true;
        dispatched = false;
    }

    @NonNull
    public static BffBaseProxyImpl createProxy(IBffProxy.Ability ability) {
        Map<String,List<String>> serviceTable = Bff.getConfig().getServiceTable();
        if(serviceTable.size() > 0){
            for(Map.Entry<String,List<String>> entry : serviceTable.entrySet()){
                List<String> childrenList = entry.getValue();
                //从二级列表中查找是否含有当前Ability的Id
                for(String id : childrenList){
                    //如果有匹配，说明相应的childrenList,这是需要采用ServiceTask
                    if(id.equals(ability.getId()) && entry.getKey().equals(ability.getServiceId())){
                        BffBaseProxyImpl service = new BffServiceTask(ability.getContext(),Bff.getConfig(),childrenList) {
                            @Override
                            public void removeCache() {
                                BffProxyManager.getInstance().proxies.remove(this);
                            }
                        };
                        service.setServiceId(entry.getKey());
                        // service不能长期占用,使用延迟器加以控制
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (service.getStatus() == -1) {
                                    service.setStatus(0);
                                }
                            }
                        },Bff.getConfig().getServiceMaximunWaitingTime());
                        return service;
                    }
                }
            }
        }
        Map<String, List<String>> mapping = null;
        // The server mapping is used only when a stored response has errno 0 and non-null data;
        // otherwise the local table from the config is used.
        BffConcurrentResponse response = BffConcurrentFormStore.getInstance().getResponse();
        if (response == null ||
                response.errno != 0 || response.data == null) {
            // 请求失败 用本地的覆盖
            mapping = Bff.getConfig().getMappingTable();
        } else {
            mapping = response.data;
        }
        // Only the ability id is matched here, not the key. The first list that holds it goes to
        // the mapping task whole.
        if (mapping.size() > 0) {
            for (Map.Entry<String, List<String>> entry : mapping.entrySet()) {
                List<String> children = entry.getValue();
                for (String child : children) {
                    if (child.equals(ability.getId())) {
                        return new BffMappingTask(ability.getContext(), Bff.getConfig(), children) {
                            @Override
                            public void removeCache() {
                                BffProxyManager.getInstance().proxies.remove(this);
                            }
                        };
                    }
                }
            }
        }
        return new BffStatusTask(ability.getContext(), Bff.getConfig()) {
            @Override
            public void removeCache() {
                BffProxyManager.getInstance().proxies.remove(this);
            }
        };
    }

    private static class BffProxyManagerHolder {
        private static final BffProxyManager INSTANCE = new BffProxyManager();
    }
}
