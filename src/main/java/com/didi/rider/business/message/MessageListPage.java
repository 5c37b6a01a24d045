/*
 * Shows the messages of one type and is reached through the router. openMessageList packs a type
 * and a title into a bundle and opens the page's route. When the page is built, onCreatePresenter
 * reads "type" and createView reads "title" from those same arguments.
 */
package com.didi.rider.business.message;

import android.os.Bundle;
import android.view.View;

import com.didi.app.nova.skeleton.mvp.IPresenter;
import com.didi.app.nova.skeleton.mvp.IView;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.rider.component.message.MessageListPresenter;
import com.didi.rider.component.message.MessageListView;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;

@RouteAnnotation
public class MessageListPage extends RiderBaseMvpPage {

    public MessageListPage() {
        // Registers this instance under the same route path that openMessageList opens.
        Router.register("gsodarider://rider.example/main/message_list", this);
    }

    @Override
    protected IPresenter onCreatePresenter() {
        Bundle bundle = getArgs();
        // Without arguments the type stays 0, and Bundle.getInt also returns 0 when the key is
        // absent.
        int type = 0;
        if(null != bundle){
            type = bundle.getInt("type");
        }
        return new MessageListPresenter(type);
    }

    @Override
    protected IView createView(View view) {
        Bundle bundle = getArgs();
        // A missing bundle or key leaves the title null for MessageListView.
        String title = null;
        if(null != bundle){
            title = bundle.getString("title");
        }
        return new MessageListView(title);
    }

    @Override
    public String getPageName() {
        return "MessageListPage";
    }

    public static void openMessageList(int type, String title) {
        Bundle params = new Bundle();
        params.putInt("type", type);
        params.putString("title", title);
        Router.getInstance()
                .params(params)
                .path("gsodarider://rider.example/main/message_list")
                .open();
    }
}
