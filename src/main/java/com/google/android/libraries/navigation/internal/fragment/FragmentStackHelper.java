/*
 * Reads the back stack of the activity's support FragmentManager counted from its newest entry,
 * turning a position into that entry's name or id. It picks the fragment for the top entry by
 * matching name suffixes. Out-of-range positions give an empty name or an id of -1 instead of
 * failing.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;

public class FragmentStackHelper {
    private final FragmentManager fragmentManager;

    public FragmentStackHelper(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    private final Fragment findFragment(FragmentTag tag) {
        return this.fragmentManager.findFragmentByTag(tag.tag);
    }

    public final Fragment findActiveFragment() {
        // The top entry's name is compared by suffix, first against the activity tag and then the
        // dialog tag, and null is returned when neither matches.
        String tagAtTop = getTagAt(0);
        if (tagAtTop.endsWith(FragmentTag.ACTIVITY_FRAGMENT.tag)) {
            return findFragment(FragmentTag.ACTIVITY_FRAGMENT);
        }
        if (tagAtTop.endsWith(FragmentTag.DIALOG_FRAGMENT.tag)) {
            return findFragment(FragmentTag.DIALOG_FRAGMENT);
        }
        return null;
    }

    public final String getTagAt(int index) {
        FragmentManager.BackStackEntry backStackEntry = getBackStackEntry(index);
        // A missing entry and an unnamed entry both give an empty string, so this never returns
        // null.
        return (backStackEntry == null || backStackEntry.getName() == null) ? "" : Preconditions.checkNotNull(backStackEntry.getName());
    }

    public final int getEntryId(int index) {
        FragmentManager.BackStackEntry backStackEntry = getBackStackEntry(index);
        // -1 marks a position beyond the back stack.
        return backStackEntry == null ? -1 : backStackEntry.getId();
    }

    // Index 0 is the top of the back stack.
    private final FragmentManager.BackStackEntry getBackStackEntry(int index) {
        int backStackEntryCount = this.fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > index) {
            // Converts the top-relative index to FragmentManager's bottom-relative position. With
            // 3 entries, index 0 becomes 2 and index 2 becomes 0, and index 3 or more returns
            // null.
            return this.fragmentManager.getBackStackEntryAt((backStackEntryCount - 1) - index);
        }
        return null;
    }
}
