package com.didi.soda.speedxtoolbox.kit.envkit;

import com.didichuxing.doraemonkit.ui.base.c;

/**
 * 环境选择器
 */
public class EnvPage extends c {



}
