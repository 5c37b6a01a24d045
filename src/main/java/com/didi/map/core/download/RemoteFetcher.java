package com.didi.map.core.download;

/**
 * RemoteFetcher is an adapter to a host application that is used to fetch
 * data from a remote protocol (like HTTP/FTP).
 */
public interface RemoteFetcher {
    /**
     * Fetches the data from the remote URL, and returns the content of that URL
     * as bytes.
     * @param url The URL of the remote resource
     * @return The content of that remote resource
     */
    byte[] fetch(String url);

    /**
     * Uploads data to the remote URL.
     * @param url The URL to upload to
     * @param bs The data to upload
     * @return The response content
     */
    byte[] upload(String url, byte[] bs);
}
