/*
 * A process-wide holder for the widget database's session. init opens widget.db through
 * DaoMaster.OpenHelper and keeps one DaoSession, which getDaoSession returns. getDaoSession
 * returns null until init has run.
 */
package com.elvazo.widgetfrom.manager;

import android.content.Context;

import com.elvazo.widgetfrom.db.DaoMaster;
import com.elvazo.widgetfrom.db.DaoSession;

/**
 * Opens the widget database once per process (BaseApp) and hands out its session.
 */
public class DaoManager {
    private static final String DB_NAME = "widget.db";
    private static final DaoManager instance = new DaoManager();

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Uses the application context, so the helper does not hold on to whichever component
        // called init.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
        // Calling init again opens a fresh helper and replaces the kept session.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
