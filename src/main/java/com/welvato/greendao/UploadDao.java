/*
 * Maps the Upload entity to the UPLOAD table: eighteen columns, with the nullable INTEGER primary
 * key UPLOAD_ID. One ordinal per column ties the pieces together. Properties lists the column at
 * that ordinal, and createTable places it there. bindValues binds it at ordinal + 1, and the
 * readers take it from cursor column offset + ordinal. An insert without an id gets SQLite's new
 * row id written back to the entity through updateKeyAfterInsert.
 */
package com.welvato.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD", in the form greenDAO generates for the Upload entity.
 */
public class UploadDao extends AbstractDao<Upload, Long> {

    /**
     * Table name as quoted in the SQL below, and the two must change together.
     */
    public static final String TABLENAME = "UPLOAD";

    /**
     * Properties of entity Upload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the column's position everywhere in this class, and this is the only key
         * column.
         */
        public final static Property UploadId = new Property(0, Long.class, "uploadId", true, "UPLOAD_ID");
        public final static Property FireDeviceGuid = new Property(1, String.class, "fireDeviceGuid", false, "FIRE_DEVICE_GUID");
        public final static Property FireDeviceGroupGuid = new Property(2, String.class, "fireDeviceGroupGuid", false, "FIRE_DEVICE_GROUP_GUID");
        /**
         * Type and CheckResult are the only Integer fields. They use INTEGER columns, are bound
         * with bindLong and are read with getInt.
         */
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property CheckResult = new Property(4, Integer.class, "checkResult", false, "CHECK_RESULT");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Video = new Property(6, String.class, "video", false, "VIDEO");
        public final static Property CheckTime = new Property(7, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property PhotoUrls = new Property(8, String.class, "photoUrls", false, "PHOTO_URLS");
        public final static Property AudioUrls = new Property(9, String.class, "audioUrls", false, "AUDIO_URLS");
        public final static Property DeviceName = new Property(10, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property Code = new Property(11, String.class, "code", false, "CODE");
        public final static Property Location = new Property(12, String.class, "location", false, "LOCATION");
        public final static Property DeviceState = new Property(13, String.class, "deviceState", false, "DEVICE_STATE");
        public final static Property Longitude = new Property(14, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(15, String.class, "latitude", false, "LATITUDE");
        public final static Property SignTime = new Property(16, String.class, "signTime", false, "SIGN_TIME");
        /**
         * The last ordinal is 17. A new column takes ordinal 18 and goes at the end of
         * createTable. It is bound at index 19 in both bindValues, read at offset + 18 in both
         * readers, and SCHEMA_VERSION must rise so onUpgrade runs on existing databases.
         */
        public final static Property CheckTaskGuid = new Property(17, String.class, "checkTaskGuid", false, "CHECK_TASK_GUID");
    }

    public UploadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so running this on a database that
        // already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UPLOAD_ID is INTEGER PRIMARY KEY, which makes it the SQLite row id, so a NULL inserted
        // there gets the next free id.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD\" (" + //
                "\"UPLOAD_ID\" INTEGER PRIMARY KEY," + // 0: uploadId
                "\"FIRE_DEVICE_GUID\" TEXT," + // 1: fireDeviceGuid
                "\"FIRE_DEVICE_GROUP_GUID\" TEXT," + // 2: fireDeviceGroupGuid
                "\"TYPE\" INTEGER," + // 3: type
                "\"CHECK_RESULT\" INTEGER," + // 4: checkResult
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"VIDEO\" TEXT," + // 6: video
                "\"CHECK_TIME\" TEXT," + // 7: checkTime
                "\"PHOTO_URLS\" TEXT," + // 8: photoUrls
                "\"AUDIO_URLS\" TEXT," + // 9: audioUrls
                "\"DEVICE_NAME\" TEXT," + // 10: deviceName
                "\"CODE\" TEXT," + // 11: code
                "\"LOCATION\" TEXT," + // 12: location
                "\"DEVICE_STATE\" TEXT," + // 13: deviceState
                "\"LONGITUDE\" TEXT," + // 14: longitude
                "\"LATITUDE\" TEXT," + // 15: latitude
                "\"SIGN_TIME\" TEXT," + // 16: signTime
                "\"CHECK_TASK_GUID\" TEXT);"); // 17: checkTaskGuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity in column order, using greenDAO's
     * statement wrapper. The overload below takes a raw SQLiteStatement, and the two must bind the
     * same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Upload entity) {
        // Clearing first matters because statements are reused. A null field is then not bound at
        // all and goes in as NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the row id, while a set id is
        // written as given.
        Long uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindLong(1, uploadId);
        }

        String fireDeviceGuid = entity.getFireDeviceGuid();
        if (fireDeviceGuid != null) {
            stmt.bindString(2, fireDeviceGuid);
        }

        String fireDeviceGroupGuid = entity.getFireDeviceGroupGuid();
        if (fireDeviceGroupGuid != null) {
            stmt.bindString(3, fireDeviceGroupGuid);
        }

        // Integer values are unboxed and widened to long for binding; for example, type 3 is bound
        // as 3L at index 4.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(5, checkResult);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(8, checkTime);
        }

        String photoUrls = entity.getPhotoUrls();
        if (photoUrls != null) {
            stmt.bindString(9, photoUrls);
        }

        String audioUrls = entity.getAudioUrls();
        if (audioUrls != null) {
            stmt.bindString(10, audioUrls);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(12, code);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(13, location);
        }

        String deviceState = entity.getDeviceState();
        if (deviceState != null) {
            stmt.bindString(14, deviceState);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(15, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(16, latitude);
        }

        String signTime = entity.getSignTime();
        if (signTime != null) {
            stmt.bindString(17, signTime);
        }

        // Index 18 for ordinal 17: binding indexes are one higher than ordinals because statement
        // parameters start at 1.
        String checkTaskGuid = entity.getCheckTaskGuid();
        if (checkTaskGuid != null) {
            stmt.bindString(18, checkTaskGuid);
        }
    }

    /**
     * The same bindings as the overload above, for a plain SQLiteStatement, so any change to one
     * must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Upload entity) {
        stmt.clearBindings();

        Long uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindLong(1, uploadId);
        }

        String fireDeviceGuid = entity.getFireDeviceGuid();
        if (fireDeviceGuid != null) {
            stmt.bindString(2, fireDeviceGuid);
        }

        String fireDeviceGroupGuid = entity.getFireDeviceGroupGuid();
        if (fireDeviceGroupGuid != null) {
            stmt.bindString(3, fireDeviceGroupGuid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(5, checkResult);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(8, checkTime);
        }

        String photoUrls = entity.getPhotoUrls();
        if (photoUrls != null) {
            stmt.bindString(9, photoUrls);
        }

        String audioUrls = entity.getAudioUrls();
        if (audioUrls != null) {
            stmt.bindString(10, audioUrls);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(11, deviceName);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(12, code);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(13, location);
        }

        String deviceState = entity.getDeviceState();
        if (deviceState != null) {
            stmt.bindString(14, deviceState);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(15, longitude);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(16, latitude);
        }

        String signTime = entity.getSignTime();
        if (signTime != null) {
            stmt.bindString(17, signTime);
        }

        String checkTaskGuid = entity.getCheckTaskGuid();
        if (checkTaskGuid != null) {
            stmt.bindString(18, checkTaskGuid);
        }
    }

    /**
     * Reads only the key column at offset, and a NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Upload from cursor columns offset through offset + 17; offset is nonzero when
     * the entity's columns start later in a joined row. The constructor arguments follow ordinal
     * order, so they must stay in the constructor's parameter order.
     */
    @Override
    public Upload readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL first, so missing values stay null rather than becoming
        // whatever getInt or getString would return; for example, a NULL TYPE gives type null, not
        // 0.
        Upload entity = new Upload( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uploadId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fireDeviceGuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fireDeviceGroupGuid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // checkResult
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // video
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photoUrls
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // audioUrls
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // location
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceState
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // longitude
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // latitude
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // signTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // checkTaskGuid
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing Upload from the row, including nulls, so a refresh
     * leaves no stale values.
     */
    @Override
    public void readEntity(Cursor cursor, Upload entity, int offset) {
        entity.setUploadId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFireDeviceGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFireDeviceGroupGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCheckResult(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoUrls(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAudioUrls(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocation(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceState(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLongitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLatitude(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSignTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckTaskGuid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * Called after an insert with the new row id. It writes the id into the entity so later
     * updates and deletes find the row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Upload entity, long rowId) {
        entity.setUploadId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and for an entity that has no id yet.
     */
    @Override
    public Long getKey(Upload entity) {
        if (entity != null) {
            return entity.getUploadId();
        } else {
            return null;
        }
    }

    /**
     * Reads the id directly, so the entity must not be null. It is true once an id is set, either
     * by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Upload entity) {
        return entity.getUploadId() != null;
    }

    /**
     * True lets greenDAO refresh and update Upload objects in place, which the three-argument
     * readEntity supports.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
