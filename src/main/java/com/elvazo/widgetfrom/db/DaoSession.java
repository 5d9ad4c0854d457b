/*
 * Opens one greenDAO session over a database and owns the WidgetDao it creates. The constructor
 * clones the shared WidgetDao config so this session gets its own identity scope of the requested
 * type, then builds the DAO and registers it for Widget; clear empties that scope.
 */
package com.elvazo.widgetfrom.db;

import com.elvazo.widgetfrom.db.mode.Widget;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig widgetDaoConfig;

    private final WidgetDao widgetDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a WidgetDao entry, or get returns null and clone throws.
        widgetDaoConfig = daoConfigMap.get(WidgetDao.class).clone();
        widgetDaoConfig.initIdentityScope(type);

        widgetDao = new WidgetDao(widgetDaoConfig, this);

        registerDao(Widget.class, widgetDao);
    }
    
    public void clear() {
        widgetDaoConfig.clearIdentityScope();
    }

    public WidgetDao getWidgetDao() {
        return widgetDao;
    }

}
