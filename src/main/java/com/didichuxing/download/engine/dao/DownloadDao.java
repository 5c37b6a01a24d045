/*
 * Storage for per-segment download records. Records are looked up by URL, so an interrupted
 * download can be resumed from them.
 */
package com.didichuxing.download.engine.dao;

import java.util.List;

public interface DownloadDao {

    void insert(DownloadInfo downloadInfo);

    void update(DownloadInfo downloadInfo);

    void delete(DownloadInfo downloadInfo);

    List<DownloadInfo> queryByUrl(String url);

}
