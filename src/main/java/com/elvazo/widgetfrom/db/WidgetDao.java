/*
 * Maps Widget objects to rows of the WIDGET table through greenDAO. createTable and dropTable
 * manage the schema, bindValues writes an entity's fields into statements by position, and the
 * readEntity methods rebuild entities from a cursor in the same column order starting at a given
 * offset. The Properties ordinals, the createTable column list, the bind positions and the cursor
 * offsets must stay in step: each bind position is the property ordinal plus one. After an insert
 * the generated row id is written back onto the entity.
 */
package com.elvazo.widgetfrom.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvazo.widgetfrom.db.mode.Widget;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WidgetDao extends AbstractDao<Widget, Long> {

    public static final String TABLENAME = "WIDGET";

    /**
     * Each Property gives the ordinal used for cursor offsets, the Java type, the field name,
     * whether it is the primary key, and the column name; only Id is the key and it maps to _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alpha = new Property(1, float.class, "alpha", false, "ALPHA");
        public final static Property BackType = new Property(2, int.class, "backType", false, "BACK_TYPE");
        public final static Property BackResId = new Property(3, int.class, "backResId", false, "BACK_RES_ID");
        public final static Property BackImagePath = new Property(4, String.class, "backImagePath", false, "BACK_IMAGE_PATH");
        public final static Property DayleTime = new Property(5, int.class, "dayleTime", false, "DAYLE_TIME");
        public final static Property PlayType = new Property(6, int.class, "playType", false, "PLAY_TYPE");
        public final static Property Color = new Property(7, int.class, "color", false, "COLOR");
        public final static Property Index = new Property(8, int.class, "index", false, "INDEX");
        public final static Property PreviewImageId = new Property(9, int.class, "previewImageId", false, "PREVIEW_IMAGE_ID");
    }


    public WidgetDao(DaoConfig config) {
        super(config);
    }
    
    public WidgetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, BACK_IMAGE_PATH is the only column without NOT NULL, which matches the
        // two fields read with isNull checks below.
        db.execSQL("CREATE TABLE " + constraint + "\"WIDGET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ALPHA\" REAL NOT NULL ," + // 1: alpha
                "\"BACK_TYPE\" INTEGER NOT NULL ," + // 2: backType
                "\"BACK_RES_ID\" INTEGER NOT NULL ," + // 3: backResId
                "\"BACK_IMAGE_PATH\" TEXT," + // 4: backImagePath
                "\"DAYLE_TIME\" INTEGER NOT NULL ," + // 5: dayleTime
                "\"PLAY_TYPE\" INTEGER NOT NULL ," + // 6: playType
                "\"COLOR\" INTEGER NOT NULL ," + // 7: color
                "\"INDEX\" INTEGER NOT NULL ," + // 8: index
                "\"PREVIEW_IMAGE_ID\" INTEGER NOT NULL );"); // 9: previewImageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIDGET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Widget entity) {
        // Clearing first means an unbound id or path is sent as NULL rather than any value left
        // from an earlier binding on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new key on insert because _id
        // is an INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float alpha is widened to double to fill the REAL column.
        stmt.bindDouble(2, entity.getAlpha());
        stmt.bindLong(3, entity.getBackType());
        stmt.bindLong(4, entity.getBackResId());
 
        String backImagePath = entity.getBackImagePath();
        if (backImagePath != null) {
            stmt.bindString(5, backImagePath);
        }
        stmt.bindLong(6, entity.getDayleTime());
        stmt.bindLong(7, entity.getPlayType());
        stmt.bindLong(8, entity.getColor());
        stmt.bindLong(9, entity.getIndex());
        stmt.bindLong(10, entity.getPreviewImageId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Widget entity) {
        // Same bindings as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // a change to one has to be repeated in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getAlpha());
        stmt.bindLong(3, entity.getBackType());
        stmt.bindLong(4, entity.getBackResId());
 
        String backImagePath = entity.getBackImagePath();
        if (backImagePath != null) {
            stmt.bindString(5, backImagePath);
        }
        stmt.bindLong(6, entity.getDayleTime());
        stmt.bindLong(7, entity.getPlayType());
        stmt.bindLong(8, entity.getColor());
        stmt.bindLong(9, entity.getIndex());
        stmt.bindLong(10, entity.getPreviewImageId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Widget readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in the row; example: with offset 3,
        // alpha is read from cursor column 4 and previewImageId from column 12.
        Widget entity = new Widget( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // alpha
            cursor.getInt(offset + 2), // backType
            cursor.getInt(offset + 3), // backResId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // backImagePath
            cursor.getInt(offset + 5), // dayleTime
            cursor.getInt(offset + 6), // playType
            cursor.getInt(offset + 7), // color
            cursor.getInt(offset + 8), // index
            cursor.getInt(offset + 9) // previewImageId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Widget entity, int offset) {
        // Refills an existing entity in place, using the same column order as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlpha(cursor.getFloat(offset + 1));
        entity.setBackType(cursor.getInt(offset + 2));
        entity.setBackResId(cursor.getInt(offset + 3));
        entity.setBackImagePath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDayleTime(cursor.getInt(offset + 5));
        entity.setPlayType(cursor.getInt(offset + 6));
        entity.setColor(cursor.getInt(offset + 7));
        entity.setIndex(cursor.getInt(offset + 8));
        entity.setPreviewImageId(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Widget entity, long rowId) {
        // Writing the SQLite row id back gives the entity a key, so hasKey returns true for it
        // from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Widget entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument and needs
        // a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(Widget entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity may be changed after creation, which the key
        // write-back in updateKeyAfterInsert relies on.
        return true;
    }
    
}
