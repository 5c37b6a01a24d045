/*
 * Record for one segment of a download. It holds the segment's inclusive byte range in the file,
 * the bytes written so far, the whole file length and the segment's index, which is used as a
 * thread id.
 */
package com.didichuxing.download.engine.dao;

/**
 * 下载的分片信息
 */
public class DownloadInfo {
    public Long id;
    /**
     * downloadTask threadId
     */
    public int threadId;
    public String url;
    /**
     * 文件开始下载的点
     */
    public long start;
    /**
     * 文件结束下载的点
     */
    public long end;

    /**
     * 已下载文件的长度
     */
    public long progress;

    /**
     * 文件总长度
     */
    public long fileSize;

    /**
     * 文件当前段的长度
     */
    public long size;

    /**
     * end is inclusive, so size is end - start + 1; for bytes 0 to 499 that gives 500. Progress
     * starts at zero, and id is left null here.
     */
    public static DownloadInfo create(String url, long start, long end, int threadId, long fileSize) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.start = start;
        info.end = end;
        info.size = info.end - info.start + 1;
        info.threadId = threadId;
        info.fileSize = fileSize;
        return info;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                " , threadId= " + threadId +
                ", url= '" + url + '\'' +
                ", start= " + start +
                ", end= " + end +
                ", progress= " + progress +
                ", fileSize= " + fileSize +
                ", size= " + size +
                " }";
    }
}
