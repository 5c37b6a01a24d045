package com.google.android.libraries.navigation.internal.location;

import java.util.Set;
import java.util.UUID;

/** Controls which UUID to filter for when reading beacon advertisements. */
public final class UuidFilterEvent {

    /**
     * Stored as given. Null or empty makes the scanner stop scanning.
     */
    public final Set<UUID> uuids;

    public UuidFilterEvent(Set<UUID> uuids) {
        this.uuids = uuids;
    }
}
