/*
 * Stores and deletes downloaded byte arrays under string keys.
 */
package com.didi.map.core.download;

/**
 * Where MapDownloadManager keeps what it fetched, by key.
 */
public interface DownloadStore {

    void write(String key, byte[] data);

    void remove(String key);
}
