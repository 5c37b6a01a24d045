/*
 * Contract taking OneKeyShareInfo entries singly or as a list, plus reset.
 */
package com.didi.onekeyshare.a;

import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.List;

public interface ShareActionListener {

    void reset();

    void add(OneKeyShareInfo info);

    void addAll(List<OneKeyShareInfo> list);
}
