package com.didi.map.core.element;

/**
 * What a click on the map's bubble names; handed to ElementClickListener.
 */
public class BaseClickBubbleParam {
}
