/*
 * Implements DownloadDao on the DOWNLOAD_DB_INFO table in the upgrade_download.db database,
 * keeping each download range's progress so the ranges of a URL can be read back later.
 */
package com.didichuxing.download.greendao;

import android.content.Context;

import com.didichuxing.download.engine.dao.DownloadDao;
import com.didichuxing.download.engine.dao.DownloadInfo;

import java.util.List;

/**
 * Keeps the downloaded ranges in a database, so an interrupted download resumes where it stopped.
 */
public class GreenDaoDownloadDao implements DownloadDao {
    private final DownloadDbInfoDao dao;

    public GreenDaoDownloadDao(Context context) {
        // The database is opened writable in the constructor, so a failure to open it surfaces
        // here.
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(context, "upgrade_download.db").getWritableDb());
        dao = master.createSession().getDownloadDbInfoDao();
    }

    @Override
    public void insert(DownloadInfo downloadInfo) {
        // A row with the same _id is replaced, and an entity with a null id is added as a new row.
        dao.insertOrReplace(downloadInfo);
    }

    @Override
    public void update(DownloadInfo downloadInfo) {
        dao.update(downloadInfo);
    }

    @Override
    public void delete(DownloadInfo downloadInfo) {
        dao.delete(downloadInfo);
    }

    @Override
    public List<DownloadInfo> queryByUrl(String url) {
        return dao.queryBuilder().where(DownloadDbInfoDao.Properties.Url.eq(url)).list();
    }
}
