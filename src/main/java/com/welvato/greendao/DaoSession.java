/*
 * Per-session holder of the UploadDao, built from the master's shared configuration map.
 */
package com.welvato.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one session, in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig uploadDaoConfig;

    private final UploadDao uploadDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so each session gets its own identity scope of the given type instead of sharing
        // the master's map entry.
        uploadDaoConfig = daoConfigMap.get(UploadDao.class).clone();
        uploadDaoConfig.initIdentityScope(type);

        uploadDao = new UploadDao(uploadDaoConfig, this);

        // Registers the DAO so the session's generic entity calls can find it by the Upload class.
        registerDao(Upload.class, uploadDao);
    }

    public UploadDao getUploadDao() {
        return uploadDao;
    }

}
