/*
 * Holds the settings and payload for one in-app banner and hands them to NotificationManager.
 * Callers chain the setters, then show() binds the attached view to this object and posts it to
 * the manager's queue; dismiss(type) posts a removal by type. type is the key the manager uses to
 * merge and dismiss entries, priority orders the queue, and dismissDelay drives auto-hide. Only
 * the scalar settings travel through a Parcel: data and view are not written, so a copy rebuilt
 * from a parcel has neither.
 */
package com.didi.rider.widget.notification;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class Notification<T> implements Parcelable {

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
    /**
     * Payload the view reads in bindNotification; null until setData or setDataAndBind is called.
     */
    @Nullable
    T data;
    // Notification id
    int type = -1;
    // 消失延迟
    int dismissDelay = 0;
    // 显示优先级
    int priority = 3000;
    boolean touchable;
    // 手势上滑是否响应collapse收起事件
    boolean collapsible;
    boolean autoDismiss = true;

    BaseNotificationView<T> view;

    public Notification() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: delay, priority, three flag bytes, then
     * type. Changing one side alone shifts every later field.
     */
    protected Notification(Parcel in) {
        dismissDelay = in.readInt();
        priority = in.readInt();
        touchable = in.readByte() != 0;
        collapsible = in.readByte() != 0;
        autoDismiss = in.readByte() != 0;
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dismissDelay);
        dest.writeInt(priority);
        dest.writeByte((byte) (touchable ? 1 : 0));
        dest.writeByte((byte) (collapsible ? 1 : 0));
        dest.writeByte((byte) (autoDismiss ? 1 : 0));
        dest.writeInt(type);
    }

    /**
     * Milliseconds the manager waits after the slide-in before it hides this type; 0, the default,
     * turns auto-hide off.
     */
    public Notification<T> setDismissDelay(int dismissDelay) {
        this.dismissDelay = dismissDelay;
        return this;
    }

    public Notification<T> setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Higher values sort nearer the queue head. Only a strictly higher value interrupts the banner
     * on screen, and equal values wait in arrival order.
     */
    public Notification<T> setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Must be something other than -1 before show(). Also the merge key: showing again with a type
     * that is already queued updates that entry's data instead of adding a second entry.
     */
    public Notification<T> setType(int type) {
        this.type = type;
        return this;
    }

    public Notification<T> setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        return this;
    }

    public Notification<T> setView(BaseNotificationView<T> view) {
        this.view = view;
        return this;
    }

    public BaseNotificationView<T> getView() {
        return view;
    }

    public int getDismissDelay() {
        return dismissDelay;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public Activity getActivity() {
        return view == null ? null : view.getActivity();
    }

    public Notification<T> setData(T data) {
        this.data = data;
        return this;
    }

    /**
     * With needBind true the view must already be set, because getView() is dereferenced without a
     * null check.
     */
    public Notification<T> setDataAndBind(T data, boolean needBind) {
        this.data = data;
        if (needBind) {
            this.getView().bindNotification(this);
        }
        return this;
    }

    @Nullable
    public T getData() {
        return data;
    }

    /**
     * 展示消息
     */
    public void show() {
        // Throws IllegalArgumentException while type is still -1, before anything is bound or
        // queued.
        validateType();
        if (view != null) {
            view.bindNotification(this);
        }
        // Only posts a message; the banner appears later, when the manager's handler processes it.
        NotificationManager.getInstance().enqueue(this);
    }

    private void validateType() {
        if (type == -1) {
            throw new IllegalArgumentException("type should be set");
        }
    }

    /**
     * Posts a hide request for this type; if no queued entry has the type, nothing changes.
     */
    public static void dismiss(int type) {
        NotificationManager.getInstance().dismissByType(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
