/*
 * The greenDAO entry point for the widget database at schema version 1. OpenHelper creates the
 * tables through createAllTables when the database file is new. A DaoMaster wrapping the open
 * database registers WidgetDao, so that sessions built from it can hand out that DAO. newSession()
 * uses a session-scoped identity cache, and the other overload lets the caller pick the scope.
 */
package com.elvazo.widgetfrom.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the widget database: creates the WIDGET table and opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false the create fails if the table already exists; onCreate runs only
        // on a new file, so it passes false.
        WidgetDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must be registered before any newSession, because sessions are built from daoConfigMap.
        registerDaoClass(WidgetDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database file is new. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
