// Stand-in for the map SDK's GL task base (the map engine is not available): a task the GL map view runs on its render thread.
package com.didi.hawaii.mapsdkv2.view;

public abstract class a_2 implements Runnable {
}
