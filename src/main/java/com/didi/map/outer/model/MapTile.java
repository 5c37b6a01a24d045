/*
 * Empty public class; it declares a type with no members.
 */
package com.didi.map.outer.model;

public class MapTile {
}
