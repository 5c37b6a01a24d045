// Stand-in for the Flutter container library's registry: the open container pages by page id.
package io.flutter.embedding.android.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterContainerRegistry {

    private static final Map<String, Object> CONTAINERS = new ConcurrentHashMap<>();

    private FlutterContainerRegistry() {
    }

    public static void register(String pageId, Object container) {
        CONTAINERS.put(pageId, container);
    }

    public static void unregister(String pageId) {
        CONTAINERS.remove(pageId);
    }

    public static Object getContainer(String pageId) {
        return pageId == null ? null : CONTAINERS.get(pageId);
    }
}
