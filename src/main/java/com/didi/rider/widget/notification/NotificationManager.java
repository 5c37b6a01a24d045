/*
 * Keeps a priority-ordered queue of banners and shows its head as a panel window over the current
 * activity. Requests from Notification arrive as handler messages, what 1 for show and type + 2
 * for hiding that type, so all queue edits run on the looper that the handler is bound to.
 * showNotification decides whether a new entry merges with a queued one of the same type,
 * interrupts the head because its priority is strictly higher, or waits its turn. insertNode keeps
 * the list sorted and holds at most one node per type. Each NotificationNode owns its window view:
 * it slides the view in after first layout, schedules auto-hide and slides it out again, and when
 * the head is hidden the next head is shown.
 */
package com.didi.rider.widget.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.util.TraceUtil;
import com.didi.sdk.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

class NotificationManager {
    private final Logger logger = LoggerFactory.getLogger("NotificationManager");

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static NotificationManager instance;

    /**
     * 当前Notification的弹射队列
     * notificationNodes为空，第一个进入的Notification可以展示
     * 后面进入的，需要判断Priority和当前正在显示的Priority，
     * 当前Notification Priority > 正在显示，则要立刻显示
     * 当前Notification Priority <= 正在显示，则要排队等待
     */
    private LinkedList<NotificationNode> notificationNodes = new LinkedList<>();

    /**
     * Created with Handler's no-argument constructor, so it binds to the looper of the thread that
     * builds the singleton, and that thread must have one. The queue above is only edited from
     * this handler and from animation callbacks, and its head is the node that is shown or about
     * to be shown.
     */
    private MyHandler handler = new MyHandler(this);

    public static NotificationManager getInstance() {
        if (instance == null) {
            synchronized (NotificationManager.class) {
                if (instance == null) {
                    instance = new NotificationManager();
                }
            }
        }
        return instance;
    }

    private NotificationManager() {
    }


    /**
     * 入栈Notification，并且展示
     *
     * @param notification
     */
    void enqueue(Notification notification) {
        // Does not touch the queue directly; the show runs later on the handler.
        sendShowMessage(notification);
    }


    /**
     * 主动通过type来关闭对应的Notification
     *
     * @param type
     */
    public void dismissByType(int type) {
        sendDismissMessage(type);
    }

    /**
     * 隐藏当前显示的Notification
     */
    private void dismissCurrent() {
        // Reached from a swipe-up on a container; it hides the current queue head through the
        // normal hide path.
        if (notificationNodes.isEmpty()) {
            return;
        }

        hideNode(notificationNodes.getFirst());
    }

    /**
     * 隐藏当前Node节点的Notification
     *
     * @param node
     */
    private void hideNode(NotificationNode node) {
        // 如果队列不为空，直接将队列第一个Node隐藏
        if (!notificationNodes.isEmpty() && node != null) {
            // Whether this node is the head decides the path: a queued node is just dropped, while
            // the head is slid out first.
            boolean isFirst = node == notificationNodes.getFirst();

            // Removed before the animation starts, so that during the slide-out getFirst already
            // returns the next node.
            removeNode(node);
            node.setShowing(false);

            if (isFirst) {
                // When the slide-out ends, the new head's own notification is passed back into
                // showNotification. That hits the same-type branch: insertNode finds the node by
                // type and rebinds its data, and because the node is not showing, handleShow runs.
                node.handleHide(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 隐藏的是第一个Notification
                        if (!notificationNodes.isEmpty()) {
                            // 如果队列中还有待显示的，就将队列第一个Node显示出来
                            showNotification(notificationNodes.getFirst().mNotification);
                        }
                    }
                });
            }
        }
    }

    /**
     * 隐藏对应type的Notification
     *
     * @param type
     */
    private void hideByType(int type) {
        logger.info("hideNotification： type = " + type);
        // At most one node can match, because insertNode never adds a second node of a type.
        NotificationNode node = findNodeByType(type);
        if (node != null) {
            hideNode(node);
        }
    }


    @Nullable
    private NotificationNode findNodeByType(int type) {

        for (NotificationNode node : notificationNodes) {
            if (node.mNotification != null && type == node.mNotification.type) {
                return node;
            }
        }

        return null;
    }

    /**
     * 定时去隐藏对应type的Notification
     *
     * @param type
     * @param delayTime
     */
    private void scheduleAutoHide(int type, int delayTime) {

        // A delayTime of 0 means the banner stays until it is dismissed. The message id type + 2
        // is the same one sendDismissMessage uses, so removeMessages also cancels any earlier
        // pending hide for this type and restarts the timer. For type 5 the id is 7, and the hide
        // fires delayTime ms after the slide-in starts.
        if (handler != null && delayTime != 0) {
            int what = type + 2;
            handler.removeMessages(what);
            handler.sendEmptyMessageDelayed(what, delayTime);
        }
    }

    /**
     * 展示Notification 主流程
     *
     * @param notification
     */
    private void showNotification(@NonNull Notification notification) {
        try {
            logger.info("showNotification： type = " + notification.type);
            // Empty queue: the new node becomes the head and is shown at once.
            if (notificationNodes.isEmpty()) {
                // 如果Notification队列为空，先塞入Node，再执行展示操作
                insertNode(notification);
                notificationNodes.getFirst().handleShow();
            } else {
                // 如果Notification队列不为空
                // 判断Notification队列第一个Notification的id 和 参数Notification的id是否相同
                if (notification.type == notificationNodes.getFirst().mNotification.type) {
                    // 如果相同，则插入Node，并更新第一个Node的数据
                    insertNode(notification);
                    // For a matching type, insertNode merged the data into the existing head
                    // rather than adding a node. The head is shown here only if it was not already
                    // showing, as when it is re-shown after the previous head left.
                    NotificationNode first = notificationNodes.getFirst();
                    if (!first.isShowing()) {
                        first.handleShow();
                    }
                } else {
                    // id不同：
                    //    Priority 大，立刻弹射插入显示，原Node隐藏
                    //    Priority 小，进队列，不展示
                    if (shouldPreempt(notification)) {
                        // The old head stays in the queue, directly behind the new one, and is
                        // only slid out. It can therefore reappear once the higher-priority banner
                        // is hidden.
                        final NotificationNode oldFirst = notificationNodes.getFirst();
                        insertNode(notification);
                        // The new head's handleShow runs only from the end callback of the old
                        // head's slide-out, so the two views are not animated in together.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                oldFirst.handleHide(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // 老的Notification隐藏后，正常显示新的Notification
                                        if (!notificationNodes.isEmpty()) {
                                            notificationNodes.getFirst().handleShow();
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // 将新的的Notification节点插入进队列
                        insertNode(notification);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while sorting or showing is logged and swallowed, so one bad request
            // does not stop later messages.
            TraceUtil.logError("notification", e);
            logger.error("showNotification catch exception: " + e.getMessage());
        }

    }

    /**
     * 新的Notification是否需要抢占正在显示的Notification
     *
     * @param notification 新的Notification
     * @return
     */
    private boolean shouldPreempt(Notification notification) {
        // True for an empty queue, for a head without a notification, or for a strictly higher
        // priority; equal priorities never preempt. Example: with the head at 3000, a new 3001
        // preempts, while a new 3000 waits.
        return notificationNodes.isEmpty() || notificationNodes.getFirst().mNotification == null
                || (notificationNodes.getFirst().getPriority() < notification.getPriority());

    }

    /**
     * 将Notification 插入到合适的Node位置
     * Notification插入到Node后，按照Priority的大小排序
     * Priority 越大，越靠近队头
     * 如果Priority一样，先进的排在先
     *
     * @param notification
     */
    private void insertNode(@NonNull Notification notification) {
        // Nodes compare by type through equals, so contains and indexOf below find any queued node
        // of the same type.
        NotificationNode node = new NotificationNode(notification);
        if (notificationNodes.isEmpty()) {
            // 如果当前notificationNodes队列为空，则：
            //    将新插入的notification放到队列首位
            notificationNodes.offerFirst(node);
        } else {
            // 如果当前notificationNodes队列有Notification:
            //   判断当前队列中是否含有相同ID的Notification

            //    如果包含：则直接更新当前node的数据
            if (notificationNodes.contains(node)) {
                // Merge path: only the incoming data is copied and rebound to the queued
                // notification's view. The incoming priority, delay and view are discarded, and no
                // node is added.
                NotificationNode current = notificationNodes.get(notificationNodes.indexOf(node));
                current.getNotification().setDataAndBind(notification.getData(), true);
            } else {
                //    如果不包含：
                //        2.1 判断新的notification是不是比 当前显示的Notification Priority高，
                //            如果是，则直接将当前节点放到队列首
                //        2.2 如果不高，则对比所有Node， 找到第一个Priority比新的Notification低的位置
                //              如果没找到，就放到队列最后
                //              找到了就排在这个Notification的前面

                if (shouldPreempt(notification)) {
                    // Strictly higher than the head, so the new node goes to the front.
                    notificationNodes.offerFirst(node);
                } else {
                    NotificationNode compare = null;
                    Iterator<NotificationNode> iterator = notificationNodes.iterator();

                    // next() cannot fail here, because this branch only runs on a non-empty queue.
                    NotificationNode head = iterator.next();

                    while (head != null) {
                        // Stops at the first node with a strictly lower priority; ERROR from a
                        // null notification never matches. Example: for a queue of 5000, 3000 and
                        // 1000 and a new 3000, the scan passes 5000 and 3000 and matches 1000,
                        // giving 5000, 3000, new 3000, 1000.
                        if (node.compareTo(head) == NotificationNode.GREATER) {
                            compare = head;
                            break;
                        }

                        if (!iterator.hasNext()) {
                            break;
                        }

                        head = iterator.next();
                    }

                    if (compare == null) {
                        // 没找到Priority比当前Node低的Node，就将添加到队列最后
                        notificationNodes.offerLast(node);
                    } else {
                        // indexOf uses type equality, which is unique within the queue, so it
                        // returns the position of compare itself.
                        notificationNodes.add(notificationNodes.indexOf(compare), node);
                    }

                }
            }
        }


    }

    /**
     * 删除队列的Node
     *
     * @param node
     */
    private void removeNode(NotificationNode node) {
        if (node == null) {
            return;
        }

        // remove also goes through equals, so it drops the node whose type matches.
        notificationNodes.remove(node);

    }

    /**
     * 发送显示消息
     *
     * @param notification
     */
    private void sendShowMessage(Notification notification) {
        if (handler == null) {
            return;
        }

        // what 1 marks a show request, and the notification rides in the Bundle under
        // "notification".
        Message msg = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification", notification);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * 发送隐藏消息
     *
     * @param type
     */
    private void sendDismissMessage(int type) {
        if (handler == null) {
            return;
        }

        // The id is type + 2, which keeps hide ids apart from the show id 1 for any type from 0
        // up. A type of -1 would give 1 and be read as a show with no notification, which is then
        // ignored.
        Message msg = handler.obtainMessage(type + 2);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    private static class MyHandler extends Handler {
        private WeakReference<NotificationManager> mWeakReference;

        MyHandler(NotificationManager instance) {
            mWeakReference = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are ignored once the manager has been collected.
            if (mWeakReference == null || mWeakReference.get() == null) {
                return;
            }

            int type = msg.what;
            if (type == 1) {
                // A Bundle without the key yields null, which is skipped.
                Notification notification = msg.getData().getParcelable("notification");
                if (notification != null) {
                    mWeakReference.get().showNotification(notification);
                }
            } else {
                // Reverses the +2 offset applied by sendDismissMessage and scheduleAutoHide.
                type = type - 2;
                mWeakReference.get().hideByType(type);
            }
        }
    }


    /**
     * One queued banner and, once it is shown, the window view that displays it. equals and
     * hashCode use the notification type, which is what lets the queue merge and find entries by
     * type.
     */
    class NotificationNode {

        /**
         * Results of compareTo; insertNode acts only on GREATER.
         */
        final static int ERROR = -1;
        final static int EQUALS = 0;
        final static int GREATER = 1;
        final static int SMALLER = 2;

        /**
         * Set true when the view is added to the window and false when it is hidden or removed
         * from the queue. showNotification reads it so that it does not show the head twice.
         */
        private boolean mIsShowing;
        @Nullable
        private WindowManager.LayoutParams mLayoutParams;
        @Nullable
        private WindowManager mWindowManager;
        @Nullable
        private NotificationContainerView mNotificationContainerView;

        private Notification mNotification;

        NotificationNode(Notification notification) {
            this.mNotification = notification;
        }


        /**
         * 获取Window的Y坐标
         *
         * @param context
         * @return
         */
        private int getNotificationLocationY(Context context) {
            // Returns the screen y of the activity's content area, so the panel's top edge lines
            // up with it. The result is 0 when the context is not an Activity or when the window
            // or content view is missing.
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                if (window == null) {
                    return 0;
                }

                View contentRoot = window.findViewById(Window.ID_ANDROID_CONTENT);
                if (contentRoot == null) {
                    return 0;
                }

                int[] location = new int[2];
                contentRoot.getLocationOnScreen(location);
                return location[1];
            }

            return 0;
        }

        int getPriority() {
            // -1 for a missing notification, which is below the default of 3000.
            return mNotification == null ? -1 : mNotification.priority;
        }

        void setShowing(boolean showing) {
            mIsShowing = showing;
        }

        boolean isShowing() {
            return mIsShowing;
        }

        Notification getNotification() {
            return mNotification;
        }


        @Override
        public boolean equals(Object obj) {
            // Equal when both notifications exist and share a type; otherwise it falls back to
            // identity, since the || is evaluated last.
            return obj != null && obj instanceof NotificationNode
                    && (((NotificationNode) obj).mNotification != null && this.getNotification() != null
                    && ((NotificationNode) obj).mNotification.type == this.getNotification().type)
                    || super.equals(obj);
        }


        @Override
        public int hashCode() {
            return mNotification == null ? -1 : mNotification.type;
        }

        /**
         * 与指定的Notification比较Priority
         *
         * @param another
         * @return
         */
        int compareTo(@NonNull NotificationNode another) {
            // ERROR when either side has no notification.
            if (this.getNotification() == null || another.getNotification() == null) {
                return ERROR;
            }
            int thisPriority = this.getNotification().priority;
            int anotherPriority = another.getNotification().priority;
            int result = thisPriority - anotherPriority;
            if (result > 0) return GREATER;
            else if (result < 0) return SMALLER;
            else return EQUALS;
        }

        private void handleShow() {
            try {
                // Without an activity no window can be built, so the node stays queued but is not
                // shown.
                if (mNotification == null || mNotification.getActivity() == null) {
                    logger.error("handleShow returned: mNotification == null || mNotification.getActivity() == null");
                    return;
                }
                initNotificationView(mNotification.getActivity());

                // Proceeds only when initNotificationView built a container that is not yet
                // attached, so handleShow on an already visible node only logs.
                if (mNotificationContainerView != null && mNotificationContainerView.getParent() == null
                        && mWindowManager != null && mLayoutParams != null) {
                    if (isActivityNotAlive(mNotificationContainerView.getActivity())) {
                        logger.error("handleShow returned: activity is finishing or destroyed!");
                        return;
                    }
                    logger.debug("handleShow before addView: mLayoutParams.token" + mNotificationContainerView.getWindowToken());
                    mLayoutParams.token = mNotificationContainerView.getWindowToken();
                    mWindowManager.addView(mNotificationContainerView, mLayoutParams);
                    logger.debug("handleShow after addView");
                    // 记录显示状态
                    setShowing(true);

                    // Waits for the first layout so that the height is known. The listener from
                    // initNotificationView, added earlier, has already moved the view up by its
                    // height, and this one slides it to 0 in 200 ms.
                    mNotificationContainerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            if (mNotificationContainerView == null) {
                                logger.error("handleShow animation: mNotificationContainerView == null");
                                return;
                            }
                            if (isActivityNotAlive(mNotificationContainerView.getActivity())) {
                                logger.error("handleShow animation: mNotificationContainerView.getActivity() is not alive : " + mNotificationContainerView.getActivity());
                                return;
                            }
                            if (mNotification == null) {
                                logger.error("handleShow animation: mNotification == null");
                                return;
                            }
                            resetAnimation(mNotificationContainerView);
                            mNotificationContainerView.animate().translationY(0).setDuration(200).start();
                            // 通知管理者 定时隐藏指定的Notification Type
                            scheduleAutoHide(mNotification.type, mNotification.getDismissDelay());

                            // Removed after one run, so later relayouts do not replay the slide or
                            // restart the auto-hide timer.
                            mNotificationContainerView.removeOnLayoutChangeListener(this);
                        }
                    });

                } else {
                    // Builds a log message that names the first unmet condition.
                    String msg = "unknown";
                    if (mNotificationContainerView == null) {
                        msg = "mNotificationContainerView == null";
                    } else if (mNotificationContainerView.getParent() != null) {
                        msg = "mNotificationContainerView.getParent() != null";
                    } else if (mWindowManager == null) {
                        msg = "mWindowManager == null";
                    } else if (mLayoutParams == null) {
                        msg = "mLayoutParams == null";
                    }
                    logger.error("handleShow returned: " + msg);
                }
            } catch (Exception e) {
                TraceUtil.logError("notification", e);
                logger.error("handleShow catch exception: " + e.getMessage());
            }
        }

        private boolean isActivityNotAlive(Context activity) {
            if (activity instanceof Activity) {
                // Any context that is not an Activity counts as not alive.
                return ((Activity) activity).isFinishing() || ((Activity) activity).isDestroyed();
            } else {
                return true;
            }
        }

        private void initNotificationView(@NonNull Context context) {
            BaseNotificationView view = mNotification.getView();
            // Builds the window view only when the banner's view has no parent. A later call for
            // an attached view skips this block and reuses the fields from the first call.
            if (view.getView() != null && view.getView().getParent() == null) {
                mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                mLayoutParams = new WindowManager.LayoutParams();
                mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

                mLayoutParams.format = PixelFormat.TRANSLUCENT;
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                // Not focusable, so key input stays with the activity; the screen is kept on while
                // the panel is up.
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                mLayoutParams.gravity = Gravity.TOP;
                mLayoutParams.x = 0;
                mLayoutParams.y = getNotificationLocationY(context);

                mNotificationContainerView = new NotificationContainerView(context);
                ViewGroup.LayoutParams containerViewLayoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mNotificationContainerView.setLayoutParams(containerViewLayoutParams);
                mNotificationContainerView.setOnDismissListener(new NotificationContainerView.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // A swipe-up on the container hides the queue head.
                        dismissCurrent();
                    }
                });

                // The banner's own view becomes the container's only child, which is the child the
                // swipe handler checks for.
                mNotificationContainerView.addView(mNotification.getView().getView());
                mNotificationContainerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // 初始化偏移量，使其移出屏幕外，便于之后的动画。
                        mNotificationContainerView.setTranslationY(-mNotificationContainerView.getHeight());
                        // One-shot: the view starts off screen, above the top edge by its full
                        // height.
                        mNotificationContainerView.removeOnLayoutChangeListener(this);
                    }
                });
                mNotificationContainerView.setCollapsible(mNotification.collapsible);
            }
        }

        private void handleHide(Animator.AnimatorListener animationListener) {
            // Without a container there is nothing to animate, so the end callback fires at once
            // with a null Animator and the caller's follow-up still runs.
            if (mNotificationContainerView == null) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd(null);
                }
                return;
            }

            resetAnimation(mNotificationContainerView);
            mNotificationContainerView.animate().translationY(-mNotificationContainerView.getHeight()).setDuration(200);
            // This listener stays on the view's animator until resetAnimation clears it.
            mNotificationContainerView.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mWindowManager != null && mNotificationContainerView != null && mNotificationContainerView.getParent() != null) {
                        // The window view is removed only after the slide-out, and only if it is
                        // still attached.
                        mWindowManager.removeViewImmediate(mNotificationContainerView);
                    }

                    if (animationListener != null) {
                        animationListener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationCancel(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationRepeat(animation);
                    }
                }
            });
            // isShowing turns false right after the slide starts, not when it ends.
            mNotificationContainerView.animate().start();

            // 记录隐藏状态
            setShowing(false);
        }

        private void resetAnimation(View view) {
            if (view == null) {
                return;
            }

            // ViewPropertyAnimator keeps its listener between animations, so clearing it stops an
            // earlier listener from being reused by the next slide.
            view.animate().cancel();
            view.animate().setListener(null);
        }


    }
}
