/*
 * Defines the status codes a message type list presenter sends to its view, and the load, refresh
 * and reset operations that presenter must provide.
 */
package com.didi.rider.component.message;

import com.didi.rider.base.mvp.BaseRecyclerPresenter;
import com.didi.rider.base.mvp.RiderBaseRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MessageTypeListContract {
    /**
     * Source-only marker on status parameters; it declares no members, so it does not itself limit
     * which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MessageViewStatus {

    }

    /**
     * Constant holder only; the private constructor blocks instances.
     */
    final class Status {
        public static final int SUCCESS = 1;
        public static final int FAIL = 2;
        public static final int EMPTY = 3;
        public static final int LOAD_MORE = 4;
        public static final int LOAD_EMPTY = 5;
        public static final int REFRESH = 6;
        public static final int REFRESH_EMPTY = 7;
        public static final int START_LOAD = 8;


        private Status() {
        }
    }

    abstract class View extends RiderBaseRecyclerView<Presenter> {

        abstract void showMessage(@MessageViewStatus int status);
    }

    abstract class Presenter extends BaseRecyclerPresenter<View> {

        abstract void loadData();

        abstract void refresh();

        abstract void resetData();
    }
}
