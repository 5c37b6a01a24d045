/*
 * Subclasses supply a layout id, the ids of views that take clicks and an onClick handler. getView
 * builds the view lazily and bindNotification also calls it, so listeners are attached once on the
 * first call and later calls return the same view. The bound notification is used only when a
 * click is handled, to dismiss notifications of its type through Notification.dismiss.
 */
package com.didi.rider.widget.notification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view of an in-app notification: inflated from the subclass's layout on first use, with
 * clicks on the listed views handed to onClick; a click it reports as handled dismisses the
 * notification.
 */
public abstract class BaseNotificationView<T> {
    private final Activity activity;
    private View view;
    private Notification<T> notification;

    public BaseNotificationView(@NonNull Activity activity) {
        this.activity = activity;
    }

    public abstract int[] provideClickableViewArray();

    public abstract int provideLayoutResourceId();

    protected abstract boolean onClick(View view, int id);

    public void bindNotification(Notification<T> notification) {
        this.notification = notification;
        getView();
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        if (view == null) {
            // Inflated with a null parent, so the root's layout params from the XML are dropped,
            // and the caller adds the view to its container.
            view = LayoutInflater.from(activity).inflate(provideLayoutResourceId(), null, false);
            int[] ids = provideClickableViewArray();
            // A null id array leaves the view with no click listeners, and ids not found in the
            // layout are skipped.
            for (int i = 0; ids != null && i < ids.length; i++) {
                // Copied into a final local so each listener reports its own id.
                final int id = ids[i];
                View clickable = view.getId() == id ? view : view.findViewById(id);
                if (clickable != null) {
                    clickable.setOnClickListener(v -> handleClick(v, id));
                }
            }
        }
        return view;
    }

    @Nullable
    public View findViewById(@IdRes int id) {
        // getView inflates the layout first if needed, so this never searches a null view.
        return getView().findViewById(id);
    }

    private void handleClick(View v, int id) {
        // A click before bindNotification, or one that onClick reports as unhandled, dismisses
        // nothing.
        if (onClick(v, id) && notification != null) {
            Notification.dismiss(notification.type);
        }
    }
}
