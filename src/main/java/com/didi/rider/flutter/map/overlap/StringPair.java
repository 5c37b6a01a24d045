/*
 * Holds two strings set once at construction and read back through getFirst and getSecond; either
 * may be null.
 */
package com.didi.rider.flutter.map.overlap;

public class StringPair {

	private String first;
	private String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getFirst() {
		return this.first;
	}

	public String getSecond() {
		return this.second;
	}
}
