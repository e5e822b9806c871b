/*
 * Stores pending check results in a local greenDAO database and returns them for upload. The
 * constructor reads the user's role and opens the database at once, using a separate file for each
 * role, so every other method works on that open session. addUpload flattens the media lists into
 * strings and inserts a row with a new id. queryAll and delete read and remove rows, and closeDB
 * closes the connection.
 */
package com.welvato.peoplesafe.ui.fragment.polling.scan;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.welvato.greendao.DaoMaster;
import com.welvato.greendao.DaoSession;
import com.welvato.greendao.Upload;
import com.welvato.greendao.UploadDao;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadToDb {
    private Context mContext;
    private DaoMaster master;
    private DaoSession session;
    private UploadDao uploadDao;
    private SQLiteDatabase db;
    private final String tag = "UploadToDb";
    /**
     * Read once in the constructor; role 1 uses upload.db and role 5 uses uploadThird.db.
     */
    private int role;

    /**
     * 构造方法
     * @param context
     */
    public UploadToDb(Context context){
        this.mContext = context;
        role = RoleListUtils.role(context);
        openDb();
    }


    /**
     * 打开db
     */
    private void openDb(){
        // The databases are kept in a greendao folder under the app's external files directory,
        // and that folder is created if it is missing.
        String base = mContext.getExternalFilesDir(null).getPath();

        File dbPath = new File(base,"/greendao");

        if(!dbPath.exists()){
            dbPath.mkdirs();
        }

        if (role == 1) {
            //默认用户
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, dbPath + "/upload.db", null);
            db = helper.getWritableDatabase();
        } else if (role == 5) {
            //第三方用户
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, dbPath + "/uploadThird.db", null);
            db = helper.getWritableDatabase();
        }

        master = new DaoMaster(db);
        session = master.newSession();
        uploadDao = session.getUploadDao();

    }

    /**
     * 添加数据
     * @return rowId
     */
    public long addUpload(String fireDeviceGuid, String fireDeviceGroupGuid, int checkMode, int checkResult,
                          String description, String videoUrl, String checkDate,
                          ArrayList<String> photoUrls, ArrayList<String> audioUrls,
                          String[] strArr){

        // A separator follows each URL, so ["a", "b"] becomes "a||b||", and an empty list gives an
        // empty string.
        String PhotoUrls = "";
        for (String photoUrl : photoUrls){
            photoUrl = photoUrl + "||";
            PhotoUrls += photoUrl;
        }

        String AudioUrls = "";
        for (String audioUrl : audioUrls){
            audioUrl = audioUrl + "||";
            AudioUrls += audioUrl;
        }

        // The new id is the largest stored id plus 1. For example, with ids 2 and 5 stored the new
        // id is 6.
        long count = 0;
        for (Upload stored : uploadDao.queryBuilder().list()) {
            Long storedId = stored.getUploadId();
            if (storedId != null && storedId > count) {
                count = storedId;
            }
        }

        // strArr must hold at least eight elements, because indexes 0 to 7 fill the last eight
        // columns.
        Upload upload = new Upload(1+count, fireDeviceGuid, fireDeviceGroupGuid, checkMode, checkResult,
                description,videoUrl,checkDate,
                PhotoUrls, AudioUrls,
                strArr[0],strArr[1],strArr[2],strArr[3],
                strArr[4],strArr[5],strArr[6],strArr[7]);
        long isAdd = 0;
        // insert returns the new row id, which this method returns.
        try {
            isAdd = uploadDao.insert(upload);
        } catch (SQLiteConstraintException e){
            //防止因id重复出错
            upload.setUploadId(2+count);
            isAdd = uploadDao.insert(upload);
            LogUtil.i(tag, "SqLite is Open:" + db.isOpen());
        }

        return isAdd;
    }

    /**
     * 查询所有数据
     * @return 列表
     */
    public List<Upload> queryAll(){
        return uploadDao.queryBuilder().list();
    }

    /**
     * 删除此条数据
     * @param upload upload
     */
    public void delete(Upload upload){
        uploadDao.delete(upload);
    }

    public void closeDB() {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }
}
