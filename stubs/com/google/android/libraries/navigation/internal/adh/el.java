// Stand-in for the shaded protobuf-lite runtime: the wire types of map keys and values (WireFormat.FieldType).
package com.google.android.libraries.navigation.internal.adh;

public enum el {
    /**
     * Only three of protobuf's field types.
     */
    INT32,
    STRING,
    MESSAGE
}
