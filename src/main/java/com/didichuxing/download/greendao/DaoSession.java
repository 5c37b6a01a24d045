/*
 * Sets up the one DownloadDbInfoDao for this session and registers it for DownloadInfo, so the
 * session's generic entity operations reach it; getDownloadDbInfoDao hands it out.
 */
package com.didichuxing.download.greendao;

import com.didichuxing.download.engine.dao.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of the download schema: it holds the one DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DownloadDbInfoDao downloadDbInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that the identity scope set next belongs to this session only, leaving the
        // config shared through the map unchanged.
        DaoConfig config = daoConfigMap.get(DownloadDbInfoDao.class).clone();
        config.initIdentityScope(type);
        downloadDbInfoDao = new DownloadDbInfoDao(config, this);
        registerDao(DownloadInfo.class, downloadDbInfoDao);
    }

    public DownloadDbInfoDao getDownloadDbInfoDao() {
        return downloadDbInfoDao;
    }
}
