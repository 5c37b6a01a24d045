// Stand-in for the navigation library's map entry message: its group items are held only.
package com.google.android.libraries.navigation.internal.mapdata;

public final class EntryProto {
    private EntryProto() {
    }

    public static final class Group {
        private Group() {
        }

        public interface Item {
        }
    }
}
