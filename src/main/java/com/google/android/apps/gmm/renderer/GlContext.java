/*
 * Keeps uniform state in two in-memory hash maps. getUniformLocation hands out one location per
 * program and name, the setters store a value or a copied array under a location, and getUniform
 * reads back whatever was stored last. One counter numbers locations for all programs, so values
 * of different programs never share a slot.
 */
package com.google.android.apps.gmm.renderer;

import java.util.HashMap;
import java.util.Map;

/**
 * The GL context that programs set their uniforms on. The GL engine is not rebuilt here: this is a
 * plain stand-in that keeps each program's uniform locations and the values set on them in memory.
 */
public class GlContext {
    /** Set by a renderer that needs another frame (an animation still running). */
    public boolean needsRedraw;

    /**
     * Keyed by "program/name". Entries are never removed, so its size is always the next unused
     * location.
     */
    private final Map<String, Integer> locations = new HashMap<>();
    private final Map<Integer, Object> uniforms = new HashMap<>();

    /** The location of a uniform of a program; each name of each program gets its own. */
    public int getUniformLocation(int program, String name) {
        String key = program + "/" + name;
        Integer location = locations.get(key);
        if (location == null) {
            // Example: program 3 asking for uMvp then uColor gets 0 then 1, program 4 asking for
            // uMvp gets 2, and asking for 3/uMvp again gets 0.
            location = locations.size();
            locations.put(key, location);
        }
        return location;
    }

    public void setUniformInt(int location, int value) {
        uniforms.put(location, value);
    }

    public void setUniformFloat(int location, float value) {
        uniforms.put(location, value);
    }

    /** Sets count ivec2 values, read from data at offset. */
    public void setUniformIntVec2Array(int location, int count, int[] data, int offset) {
        int[] values = new int[count * 2];
        System.arraycopy(data, offset, values, 0, values.length);
        uniforms.put(location, values);
    }

    /** Sets count 4x4 matrices, read from data at offset. */
    public void setUniformMatrix4(int location, int count, boolean transpose, float[] data, int offset) {
        float[] values = new float[count * 16];
        System.arraycopy(data, offset, values, 0, values.length);
        uniforms.put(location, values);
    }

    /** The value last set on a location, or null. */
    public Object getUniform(int location) {
        return uniforms.get(location);
    }
}
