package com.didi.soda.speedxtoolbox.mockapi.page;

import com.didichuxing.doraemonkit.ui.base.c;

/**
 * MockApiPage 页面
 */
public class MockApiPage extends c {


}
