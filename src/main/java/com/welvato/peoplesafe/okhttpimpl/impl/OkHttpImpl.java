/*
 * Singleton client that turns the app's actions into HTTP requests against one REST host: each
 * public method builds a URL, often picking the path by the stored unit type or role, and passes
 * it with any body to a small set of private senders. getMethod, putMethod and deleteMethod add
 * AccessCode, Sign and TimeStamp headers, where Sign is an MD5 of the access code, body, path and
 * a seconds timestamp, and send through OkHttpUtils to a StringCallback. JSON POSTs, and some
 * PUTs, go through HttpUtils with an HttpCallback, using bodies built mostly by string
 * concatenation, with lists joined by commas and the trailing comma cut off. State shared across
 * calls is the singleton itself, the encrypted password fields filled by the password flows, and
 * the third-party enterprise GUID from setOkHttpTEGuid, which many unit-type-2 requests read. The
 * last methods send fixed sample requests and report through the inner MyStringCallBack.
 */
package com.welvato.peoplesafe.okhttpimpl.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.equipment.ExtraParams;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.model.User;
import com.welvato.peoplesafe.okhttp.OkHttpUtils;
import com.welvato.peoplesafe.okhttp.callback.BitmapCallback;
import com.welvato.peoplesafe.okhttp.callback.Callback;
import com.welvato.peoplesafe.okhttp.callback.GenericsCallback;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils.HttpCallback;
import com.welvato.peoplesafe.okhttpimpl.ListUserCallback;
import com.welvato.peoplesafe.okhttpimpl.gson.JsonGenericsSerializator;
import com.welvato.peoplesafe.utils.EmojiUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.EncryptUtils;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Every public method except getInstance returns void and reports its outcome only through the
 * callback it is given, so callers must handle success and failure there rather than from a return
 * value.
 */
public final class OkHttpImpl {

    /**
     * Single shared instance, created lazily by getInstance; every caller reaches the fields below
     * through it.
     */
    private static OkHttpImpl okHttp;
    /**
     * AES output of a password, written in doInBack of postRegister, postLogin, putForgetPwd and
     * putModifyPwdUseOldPwd, then read back in postTask of the same task to fill the request.
     */
    private String encrypt;//加密后密码
    /**
     * Second AES output, used only by putModifyPwdUseOldPwd for the new password while encrypt
     * holds the old one.
     */
    String encrypt1;//加密后密码1
    /**
     * Log tag passed to LogUtil throughout this class, including MyStringCallBack.onResponse.
     */
    private final String tag = "OkHttpImpl";  //获取TAG

    /**
     * Set only through setOkHttpTEGuid and read when building third-party requests (unit type 2,
     * or role 4 in getFireDeviceEnterpriseSearch); until it is set it is null, and string
     * concatenation then writes the text null into the URL or JSON.
     */
    private String selectThirdEnterpriseGuid; // 第三方用户当前管理的伪企业guid
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private OkHttpImpl() {

    }

    /**
     * Double null check: the outer test skips the lock once the instance exists, and the inner
     * test stops a thread that passed the outer test while another was constructing from creating
     * a second instance.
     */
    public static OkHttpImpl getInstance() {
        if (okHttp == null) {
            synchronized (OkHttpImpl.class) {
                if (okHttp == null) {
                    okHttp = new OkHttpImpl();
                }
            }
        }
        return okHttp;
    }

    /**
     * Fixed GET with id 100 and a JSON Accept header, delivered to the caller's callback; the id
     * lets a shared callback tell this reply apart, as MyStringCallBack.onResponse does for 100.
     */
    public synchronized void getHtml(Callback callback) {
        String url = "http://192.168.10.107:8080/api/sms/13000000000";
        OkHttpUtils
                .get()
                .addHeader("Accept", "application/json")
                .url(url)
                .id(100)
                .build()
                .execute(callback);
    }

    /**
     * 无需登录及AccessCode的GET请求
     */

    private void getMethodWithoutAccessCode(Context mContext, String url, StringCallback callback) {
        // Only JSON Content-Type and Accept are set; there is no AccessCode, Sign or TimeStamp,
        // unlike getMethod, so nothing about the logged-in user travels with these requests.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json");
        OkHttpUtils.get().headers(header).url(url).build().execute(callback);
    }

    /**
     * 轮播图显示
     */
    public synchronized void getSlideImages(Context mContext, StringCallback callback) {
        // The slideshow list is fetched through the unsigned GET path above.
        String url = "http://app.peoplesafe.example/api/SlideShow";
        getMethodWithoutAccessCode(mContext, url, callback);
    }

    /**
     * 新闻列表
     */
    public synchronized void getNews(Context mContext, String searchWord, int pageIndex, int pageSize, StringCallback callback) {
        // Query values go in as given, e.g. searchWord fire, pageIndex 1, pageSize 10 give
        // ?searchWord=fire&pageIndex=1&pageSize=10, sent without signing headers.
        String url = "http://app.peoplesafe.example/api/News?searchWord=" + searchWord + "&pageIndex=" + pageIndex + "&pageSize=" +
                pageSize;
        getMethodWithoutAccessCode(mContext, url, callback);
    }

    /**
     * 发post请求，请求的参数为String
     *
     * @param mContext
     */
    public synchronized void postString(final Context mContext) {

        // Serialises a sample User with Gson into a JSON string, which is posted as raw content
        // with an explicit UTF-8 JSON media type and reported through MyStringCallBack.
        String json = new Gson().toJson(new User("user_demo", "123"));

        String url = "http://app.peoplesafe.example/api/sms/";
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new MyStringCallBack(mContext));
    }

    /**
     * 获取短信
     */
    public synchronized void postSms(Context context, String phoneNumber, int whetherRegister, StringCallbackImpl callback) {
        // Phone number and whetherRegister are path segments, e.g. P and 1 give /api/sms/P/1; the
        // request is a bodiless POST that carries only the AccessCode header, through
        // postMethodNoParams.
        String url = "http://app.peoplesafe.example/api/sms/" + phoneNumber + "/" + whetherRegister;
        postMethodNoParams(context, url, callback);
    }

    /**
     * 注册
     */
    public synchronized void postRegister(final Context context, final String phone, final String password, final String smsCode, final String deviceNo, final String deviceModel, final StringCallback callback) {

        // Runs as a MyAsyncTask whose steps depend on order: doInBack encrypts the password into
        // the shared encrypt field and postTask reads that field to build the parameters, so
        // postTask must come after doInBack has finished.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                UIUtils.scanForActivity(context);
            }

            @Override
            public void doInBack() {
                AES aes = new AES();
                byte[] mBytes = null;
                try {
                    // UTF8 is a standard Java charset alias, so the catch is not expected to run;
                    // if it did, mBytes would stay null when handed to encrypt.
                    mBytes = password.getBytes("UTF8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Kept in the singleton's field rather than a local because postTask is a separate
                // method and reads the value from there.
                encrypt = aes.encrypt(mBytes);
            }

            @Override
            public void postTask() {
                // The five values go in as parameters through params(), while the JSON
                // Content-Type and Accept headers are set separately in the header map below.
                Map<String, String> params = new HashMap<>();
                params.put("Phone", phone);
                params.put("Password", encrypt);
                params.put("SmsCode", smsCode);
                params.put("DeviceNo", deviceNo);
                params.put("DeviceModel", deviceModel);

                Map<String, String> header = new HashMap<>();
                header.put("Content-Type", "application/json");
                header.put("Accept", "application/json");

                String url = "http://app.peoplesafe.example/api/AppUser/0";
                OkHttpUtils.post().headers(header).params(params).url(url).build().execute(callback);
            }

        }.excuted();
    }

    /**
     * 登入
     *
     * @param context
     * @param phone
     * @param password
     * @param deviceNo
     * @param callback
     */
    public synchronized void postLogin(final Context context, final String phone, final String password, final String deviceNo, final StringCallback callback) {

        // Same three-step shape as postRegister: the password is AES-encrypted in doInBack into
        // the shared encrypt field, then postTask sends phone, encrypted password and device
        // number to the Session resource.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                UIUtils.scanForActivity(context);
            }

            @Override
            public void doInBack() {
                AES aes = new AES();
                byte[] mBytes = null;
                try {
                    mBytes = password.getBytes("UTF8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                encrypt = aes.encrypt(mBytes);
            }

            @Override
            public void postTask() {
                Map<String, String> header = new HashMap<>();
                header.put("Content-Type", "application/json");
                header.put("Accept", "application/json");


                Map<String, String> params = new HashMap<>();
                params.put("Phone", phone);
                params.put("Password", encrypt);
                params.put("DeviceNo", deviceNo);

                String url = "http://app.peoplesafe.example/api/Session";
                OkHttpUtils.post().headers(header).params(params).url(url).build().execute(callback);
            }

        }.excuted();
    }

    /**
     * 忘记密码:需要短信验证
     */
    public synchronized void putForgetPwd(final Context context, final String phone, final String smsCode, final String newPwd, final StringCallbackImpl callback) {
        // Encrypts newPwd in the background step, then PUTs a concatenated JSON body straight
        // through OkHttpUtils rather than putMethod, so this request carries no AccessCode, Sign
        // or TimeStamp.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                UIUtils.scanForActivity(context);
            }

            @Override
            public void doInBack() {
                AES aes = new AES();
                byte[] mBytes = null;
                try {
                    mBytes = newPwd.getBytes("UTF8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                encrypt = aes.encrypt(mBytes);
            }

            @Override
            public void postTask() {
                Map<String, String> header = new HashMap<>();
                header.put("Content-Type", "application/json");
                header.put("Accept", "application/json");

                // Example: phone P, smsCode 1234 and encrypted value E give
                // {"phone":"P","SmsCode":"1234","NewPassword":"E"}; the first key is lower-case
                // phone while the others are capitalised.
                String json = "{\"phone\":\"" + phone + "\",\"" +
                        "SmsCode\":\"" + smsCode + "\",\"" +
                        "NewPassword\":\"" + encrypt + "\"}";
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                String url = "http://app.peoplesafe.example/api/password/sms";
                OkHttpUtils.put().headers(header).requestBody(requestBody).url(url).build().execute(callback);
            }

        }.excuted();
    }

    /**
     * 修改密码:需要校验旧密码
     */
    public synchronized void putModifyPwdUseOldPwd(final Context context, final String oldPwd, final String newPwd, final StringCallback callBack) {
        // One AES instance encrypts both passwords in the background step, old into encrypt and
        // new into encrypt1, and postTask then sends both through the signed putMethod.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                UIUtils.scanForActivity(context);
            }

            @Override
            public void doInBack() {
                AES mAES = new AES();
                byte[] mBytes = null;
                byte[] mBytes1 = null;
                try {
                    // Both conversions share one try, so if the first threw the second would be
                    // skipped and both arrays would remain null.
                    mBytes = oldPwd.getBytes("UTF8");
                    mBytes1 = newPwd.getBytes("UTF8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                encrypt = mAES.encrypt(mBytes);
                encrypt1 = mAES.encrypt(mBytes1);
            }

            @Override
            public void postTask() {
                // Body example: {"OldPassword":"E0","NewPassword":"E1"}; putMethod signs this
                // exact string, so it has to be sent byte for byte as built here.
                String json = "{\"OldPassword\":\"" + encrypt + "\",\"" +
                        "NewPassword\":\"" + encrypt1 + "\"}";
                String url = "http://app.peoplesafe.example/api/password/oldpassword";
                putMethod(context, url, callBack, json);
            }

        }.excuted();
    }

    /**
     * 修改名称
     */
    public synchronized void putModifyName(Context context, String name, StringCallbackImpl callback) {
        // The name is placed inside a JSON string by concatenation, giving {"NewName":"N"}, and
        // putMethod signs that body together with the /api/AppUser/Name/ path.
        String url = "http://app.peoplesafe.example/api/AppUser/Name/";
        String json = "{\"NewName\":\"" + name + "\"}";
        putMethod(context, url, callback, json);
    }

    /**
     * 修改手机号
     */
    public synchronized void putModifyPhoneNumber(Context context, String newPhoneNumber, String smsCode, StringCallbackImpl callback) {
        // Both values travel in the path and the body is the empty string, so the apibody part of
        // the signature is empty too.
        String url = "http://app.peoplesafe.example/api/AppUser/Phone/" + newPhoneNumber + "/SmsCode/" + smsCode;
        putMethod(context, url, callback, "");
    }

    /**
     * 消息提醒
     */
    public synchronized void putMessageRemind(Context context, boolean isShowMessage, StringCallbackImpl callback) {
        // The boolean is appended by string conversion, so the path ends in /Message/true or
        // /Message/false.
        String url = "http://app.peoplesafe.example/api/AppUser/Message/" + isShowMessage;
        putMethod(context, url, callback, "");
    }

    /**
     * 阿里云OSS的STS服务
     *
     * @param context
     * @param sessionName
     * @param fileType
     * @param callback
     */
    public synchronized void getOssSTS(Context context, String sessionName, int fileType, StringCallbackImpl callback) {
        // Example: sessionName S and fileType 2 give /api/Oss/Sts/S/2; the full URL is logged at
        // verbose level before the signed GET.
        String url = "http://app.peoplesafe.example/api/Oss/Sts/" + sessionName + "/" + fileType;
        LogUtil.v(tag, "oss地址：" + url);
        getMethod(context, url, callback);
    }

    /**
     * 更新用户头像
     *
     * @param context
     * @param avatarUrl
     * @param callBack
     */
    public synchronized void putModifyUserImageHead(Context context, String avatarUrl, StringCallbackImpl callBack) {
        // The avatar URL is embedded as a quoted JSON string in the signed PUT body.
        String url = "http://app.peoplesafe.example/api/AppUser/Avatar";
        String json = "{\"AvatarUrl\":\"" + avatarUrl + "\"}";
        putMethod(context, url, callBack, json);
    }

    /**
     * 查询用户的企业信息
     */
    public synchronized void getUserEnterprise(Context mContext, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/AppUser/Enterprise";
        getMethod(mContext, url, callback);
    }

    /**
     * 修改当前单位
     */
    public synchronized void putModifyEnterprise(Context context, String unitGuid, StringCallbackImpl callBack) {
        // unitGuid is the last path segment and the body is empty, so only the path varies in the
        // signature.
        String url = "http://app.peoplesafe.example/api/AppUser/Unit/" + unitGuid;
        putMethod(context, url, callBack, "");
    }

    /**
     * 意见反馈
     */
    public synchronized void putFeedBack(Context context, String textContent, String photo1Url, String photo21Url, String photo31Url, String photo41Url, StringCallbackImpl callBack) {
        String url = "http://app.peoplesafe.example/api/AppUser/Feedback";
        // All five values are wrapped in quotes as JSON strings; a photo argument that is null is
        // written as "null" by string conversion.
        String json3 = "{\"TextContent\":\"" + textContent + "\",\"" +
                "Photo1Url\":\"" + photo1Url + "\",\"" +
                "Photo2Url\":\"" + photo21Url + "\",\"" +
                "Photo3Url\":\"" + photo31Url + "\",\"" +
                "Photo4Url\":\"" + photo41Url + "\"}";
        putMethod(context, url, callBack, json3);
    }

    /**
     * 用户协议
     */
    public synchronized void getUserAgreement(Context mContext, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/UserAgreement";
        getMethod(mContext, url, callback);
    }

    /**
     * 新闻详情
     */
    public synchronized void getNewsDetail(Context mContext, String newsGuid, StringCallbackImpl callback) {
        // The news GUID is the last path segment of a signed GET; the reply goes to the caller's
        // StringCallbackImpl, which getMethod accepts as a StringCallback.
        String url = "http://app.peoplesafe.example/api/news/" + newsGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 新闻信息分享成功
     */
    public synchronized void getNewsShare(Context mContext, String newsGuid, StringCallback callback) {
        // Reports one share of a news item through a signed GET whose path ends in the news GUID.
        String url = "http://app.peoplesafe.example/api/News/Sharing/" + newsGuid;
        getMethod(mContext, url, callback);
    }


    /**
     * 获取区域 - 全部城市和热门城市
     */
    public synchronized void getHotCityAndAllProvince(Context mContext, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Location/HotCityAndProvince";
        getMethod(mContext, url, callback);
    }

    /**
     * 获取定位城市 - 全部城市
     */

    public synchronized void getLocationCity(Context mContext, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Location/City";
        getMethod(mContext, url, callback);
    }

    /**
     * 获取推荐城市 - 首页
     *
     * @param mContext:首页
     */
    public synchronized void getRecommendCity(Context mContext, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Location/Recommend/City";
        getMethod(mContext, url, callback);
    }

    /**
     * 获取下级区域
     */
    public synchronized void getCity(Context mContext, String provinceGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/Location/City/" + provinceGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 获取下级区域
     */
    public synchronized void getDistrict(Context mContext, String cityGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/Location/District/" + cityGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 查询全部区县
     */
    public void getOperationDistrict(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Operation/District";
        getMethod(context, url, callback);
    }
    /**
     * 获取安全知识-导航条
     */
    public synchronized void getSafetyKnowledge(Context mContext, int pageIndex, int pageSize, StringCallback callBack) {
        // Paging only, with no search term; both numbers are appended as decimal integers.
        String url = "http://app.peoplesafe.example/api/SafetyKnowledge/Tab?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(mContext, url, callBack);
    }

    /**
     * 安全百科的列表数据
     *
     * @param mContext
     * @param typeGuid
     * @param searchWord
     * @param pageIndex
     * @param pageSize
     * @param callBack
     */
    public synchronized void getSafetyData(Context mContext, String typeGuid, String searchWord, int pageIndex, int pageSize, StringCallback callBack) {
        // Only searchWord goes through encodeGetRoute; typeGuid is appended as given. Example:
        // searchWord a b becomes searchWord=a+b.
        String url = "http://app.peoplesafe.example/api/SafetyKnowledge?SafetyKnowledgeTypeGuid=" + typeGuid + "&searchWord="
                + encodeGetRoute(searchWord) + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(mContext, url, callBack);
    }

    /**
     * 获取安全百科详情
     */
    public synchronized void getSafetyDetail(Context mContext, String safeGuid, StringCallback callBack) {
        String url = "http://app.peoplesafe.example/api/SafetyKnowledge/" + safeGuid;
        getMethod(mContext, url, callBack);
    }

    /**
     * 安全百科信息分享成功
     */
    public synchronized void getSafetyShare(Context mContext, String safeGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/SafetyKnowledge/Sharing/" + safeGuid;
        getMethod(mContext, url, callback);
    }


    /**
     * 政策法规列表
     */

    public void getRuleByCityName(Context context, int type, String cityName, String searchWord, int pageIndex, int pageSize, StringCallback callback) {
        // type and the paging values are numbers, cityName is appended as given, and only
        // searchWord is URL-encoded.
        String url = "http://app.peoplesafe.example/api/rule/Location?type=" + type + "&cityName=" + cityName + "&searchWord=" + encodeGetRoute(searchWord)
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 政策法规详情
     */
    public synchronized void getGovernNewsDetail(Context mContext, String ruleGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/rule/" + ruleGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 政策法规信息分享成功
     */
    public synchronized void getGovernNewsShare(Context mContext, String shareGuid,
                                                StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/rule/Sharing/" + shareGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 获取执业资格
     */
    public synchronized void getExamProfession(Context mContext, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/Profession";
        getMethod(mContext, url, callback);
    }

    /**
     * 获取科目
     */
    public synchronized void getExamSubject(Context context, String professionGuid, StringCallbackImpl callback) {
        // Here the profession GUID is a query value rather than a path segment.
        String url = "http://app.peoplesafe.example/api/Subject?professionGuid=" + professionGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取章节
     */
    public synchronized void getExamChapter(Context context, String subjectGuid, StringCallbackImpl callback) {
        LogUtil.e(tag, "subjectGuid:" + subjectGuid);
        String url = "http://app.peoplesafe.example/api/Chapter?subjectGuid=" + subjectGuid;
        getMethod(context, url, callback);
    }

    /**
     * 章节练习
     */
    public synchronized void postExamChapter(Context context, String chapterGuid, HttpCallback callback) {
        LogUtil.e(tag, "chapterGuid:" + chapterGuid);
        String url = "http://app.peoplesafe.example/api/AnswerCard/Chapter";
        // One-entry map that postMethod turns into {"ChapterGuid":"G"} before posting through
        // HttpUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("ChapterGuid", chapterGuid);

        postMethod(context, url, params, callback);
    }

    /**
     * 获取模拟考试
     */
    public synchronized void getExamTestPaper(Context context, String subjectGuid, int pageType, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Query keys carry a data. prefix, e.g.
        // data.subjectGuid=S&data.testPaperType=1&data.pageIndex=1&data.pageSize=20.
        String url = "http://app.peoplesafe.example/api/TestPaper?data.subjectGuid=" + subjectGuid + "&data.testPaperType=" + pageType + "&data.pageIndex=" + pageIndex + "&data.pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 模拟练习接口
     */
    public synchronized void getExamStartPractice(Context context, String testPaperGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/TestPaper/Exercise/" + testPaperGuid;
        getMethod(context, url, callback);
    }

    /**
     * 模拟考试接口
     */
    public synchronized void postExamStartExamine(Context context, String testPaperGuid, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/AnswerCard/TestPaper";
        Map<String, Object> params = new HashMap<>();
        params.put("TestPaperGuid", testPaperGuid);

        postMethod(context, url, params, callback);
    }

    /**
     * 提交答案接口
     */
    public synchronized void putExamAnswer(Context context, String answerCardGuid, String answerCardDetailGuid, String userAnswer, int minutes, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/AnswerCard/Answer";
        // TakeMinutes is the only unquoted value, so it is sent as a JSON number: answer A after 5
        // minutes ends the body with "UserAnswer":"A","TakeMinutes":5}.
        String json = "{\"AnswerCardGuid\":\"" + answerCardGuid + "\",\"" +
                "AnswerCardDetailGuid\":\"" + answerCardDetailGuid + "\",\"" +
                "UserAnswer\":\"" + userAnswer + "\",\"" +
                "TakeMinutes\":" + minutes + "}";
        putMethod(context, url, callback, json);
    }

    /**
     * 模拟考试交卷接口
     */
    public synchronized void putExamHandIn(Context context, String answerCardGuid, StringCallbackImpl callback) {
        // The answer card GUID in the path identifies the paper being handed in; the PUT body is
        // empty.
        String url = "http://app.peoplesafe.example/api/AnswerCard/TestPaper/" + answerCardGuid;
        putMethod(context, url, callback, "");
    }

    /**
     * 收藏练习列表接口
     */
    public synchronized void getCollectionsExercise(Context context, String professionGuid, int type, int pageIndex, int pageSize, StringCallback callback) {
        // Same data. prefixed query layout as getExamTestPaper, with type sent as
        // data.collectionExerciseType.
        String url = "http://app.peoplesafe.example/api/CollectionExercise?data.professionGuid=" + professionGuid + "&data.collectionExerciseType=" + type + "&data.pageIndex=" + pageIndex + "&data.pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 首页收藏夹点击保存
     */
    public synchronized void postCollectionExercise(Context context, String exerciseGuid, int type, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/CollectionExercise";

        // postMethod quotes every value, so the int type 2 is sent as the string "2".
        HashMap<String, Object> map = new HashMap<>();
        map.put("ExerciseGuid", exerciseGuid);
        map.put("Type", type);
        postMethod(context, url, map, callback);
    }

    /**
     * 首页收藏夹删除
     */
    public synchronized void deleteCollectionExercise(Context context, String collectionExerciseGuid, StringCallback callback) {
        // Removal is a signed DELETE whose signature covers only the path, with an empty apibody.
        String url = "http://app.peoplesafe.example/api/ExerciseCollection/" + collectionExerciseGuid;
        deleteMethod(context, url, callback);
    }

    /**
     * 最近考试
     */
    public synchronized void getRecentExam(Context context, String answerCardType, String status, int pageIndex, int pageSize, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/AnswerCard?answerCardType=" + answerCardType + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 地图分享 - 消防资源列表
     *
     * @param context
     */
    public synchronized void getFireRes(Context context, double longitude, double latitude, long radius, String searchWord, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Coordinates go through Java's double-to-string conversion and radius as a long; only the
        // search word is URL-encoded, and it is sent as fireResourceName.
        String url = "http://app.peoplesafe.example/api/FireResource?fireResourceName=" + encodeGetRoute(searchWord) + "&longitude="
                + longitude + "&latitude=" + latitude + "&radius=" + radius + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 获取隐患说明
     */
    public synchronized void getTroubleHomeExplain(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk/Explain";
        getMethod(context, url, callback);
    }

    /**
     * 获取隐患类型列表
     */
    public synchronized void getTroubleType(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk/Type";
        getMethod(context, url, callback);
    }

    /**
     * 获取隐患数据
     */
    public synchronized void getTroubleData(Context context, int type, int pageIndex, int pageSize, StringCallback callback) {
        // type is sent under the key riskStatus, followed by the paging values.
        String url = "http://app.peoplesafe.example/api/Risk/AppUser?riskStatus=" + type + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 提交隐患
     */
    public synchronized void postTrouble(Context context, HashMap<String, Object> paramMap, ArrayList paramsList, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk";
        // Values are read as Object and written by string conversion, so a key missing from the
        // map appears as "null" inside quotes.
        Object riskTypeGuid = paramMap.get("RiskTypeGuid");
        Object riskAddress = paramMap.get("RiskAddress");
        Object description = paramMap.get("Description");
        Object buildingGuid = paramMap.get("BuildingGuid");
        Object enterpriseGuid = paramMap.get("EnterpriseGuid");
        Object discoveryTime = paramMap.get("DiscoveryTime");
        // Joins paramsList with commas and drops the final one; items are inserted without added
        // quotes, so each item's string form becomes one JSON array element as it stands, e.g. X
        // and Y give "RiskFiles":[X,Y].
        String params = "";
        for (int i = 0; i < paramsList.size(); i++) {
            params = params + paramsList.get(i) + ",";
        }
        // The length check keeps an empty list from reaching substring(0, -1); an empty list
        // yields "RiskFiles":[].
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        String json= "{\"RiskTypeGuid\":\"" + riskTypeGuid + "\",\"RiskAddress\":\"" + riskAddress
                + "\",\"Description\":\"" + description + "\",\"BuildingGuid\":\"" + buildingGuid
                + "\",\"EnterpriseGuid\":\"" + enterpriseGuid + "\",\"DiscoveryTime\":\"" + discoveryTime
                + "\",\"RiskFiles\":[" + params + "]}";
        LogUtil.i(tag, json);
        // Posted through HttpUtils.postJson, the same sender postMethod uses, but with the
        // hand-built JSON.
        HttpUtils.getInstance().postJson(url, context, json, callback);
    }

    /**
     * 获取隐患详情
     */
    public synchronized void getTroubleDetail(Context context, String riskGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk/" + riskGuid;
        getMethod(context, url, callback);
    }

    /**
     * 重大隐患 - 单位列表
     */
    public synchronized void getTroubleEnterprise(Context context, double longitude, double latitude, long radius,
                                                  String cityGuid, String districtGuid, int pageIndex, int pageSize, StringCallback callback) {
        // cityGuid and districtGuid are appended as given, so a null becomes the text null in the
        // query.
        String url = "http://app.peoplesafe.example/api/enterprise?longitude=" + longitude + "&latitude=" + latitude + "&radius=" + radius
                + "&cityGuid=" + cityGuid + "&districtGuid=" + districtGuid + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 消防劵商品单位列表
     */
    public synchronized void getFireMall(Context context, double longitude, double latitude, long radius, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/service?longitude=" + longitude + "&latitude=" + latitude + "&radius=" + radius;

        getMethod(context, url, callback);
    }

    /**
     * 消防券商城/订单Tab列表
     */
    public synchronized void getFireMallTabData(Context context, boolean isFireMall, String tabGuid, String searchWord,
                                                double longitude, double latitude, long radius, int pageIndex, int pageSize, StringCallback callback) {
        // Picks the list source by unit type: 3 the Proxy path, 4 the Operation path, and any
        // other value keeps the Supervisor path.
        String prefixUrl = "http://app.peoplesafe.example/api/Supervisor/ThirdParty";
        int unitType = RoleListUtils.unitType(context);
        if (unitType == 3) {
            prefixUrl = "http://app.peoplesafe.example/api/Proxy/ThirdParty";
        } else if (unitType == 4) {
            prefixUrl = "http://app.peoplesafe.example/api/Operation/ThirdParty";
        }
        // When isFireMall is true the unit-type choice is ignored and the thirdParty list is used;
        // the rest of the query is the same either way.
        String url = (isFireMall ? "http://app.peoplesafe.example/api/thirdParty" : prefixUrl)
                + "?thirdPartyServiceGuid=" + tabGuid
                + "&searchWord=" + encodeGetRoute(searchWord) + "&longitude=" + longitude + "&latitude=" + latitude + "&radius=" + radius
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }


    /**
     * 消防券商城/订单tab详细数据
     */
    public synchronized void getFireMallTabDetail(Context context, String tabDetailGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/" + tabDetailGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取紧急求助类型
     */
    public synchronized void getEmergencyHelpType(Context context, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyType";
        getMethod(context, url, callback);
    }

    /**
     * 添加自定义求助人员
     */
    public synchronized void postEmergencyCustomType(Context context, String customType, String phone, boolean isMute, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyType";
        // IsMute is a boolean, but postMethod quotes it, giving "IsMute":"true" or
        // "IsMute":"false".
        Map<String, Object> params = new HashMap<>();
        params.put("EmergencyTypeTitle", customType);
        params.put("Phone", phone);
        params.put("IsMute", isMute);

        postMethod(context, url, params, callback);
    }

    /**
     * 获取紧急联系人列表
     */
    public synchronized void getEmergencyContact(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyContact";
        getMethod(context, url, callback);
    }

    /**
     * 添加紧急联系人
     */
    public synchronized void postAddContact(Context context, String name, String phone, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyContact";
        Map<String, Object> params = new HashMap<>();
        params.put("ContactName", name);
        params.put("Phone", phone);
        postMethod(context, url, params, callback);
    }

    /**
     * 删除紧急联系人
     */
    public synchronized void deleteContact(Context context, String emergencyContactGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyContact/" + emergencyContactGuid;
        deleteMethod(context, url, callback);
    }

    /**
     * 删除自定义求助类型和真实上报求助人员
     */
    public synchronized void deleteEmergencyType(Context context, String emergencyTypeGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/EmergencyType/" + emergencyTypeGuid;
        deleteMethod(context, url, callback);
    }

    /**
     * 获取单位实时视频列表
     */
    public synchronized void getCameraEnterprise(Context context, String enterpriseGuid, String searchWord, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // enterpriseGuid is appended as given; the search text is URL-encoded and sent as
        // cameraName.
        String url = "http://app.peoplesafe.example/api/Camera?enterpriseGuid=" + enterpriseGuid + "&cameraName=" + encodeGetRoute(searchWord) + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 获取单位报警视频列表
     */
    public synchronized void getFireDeviceEnterpriseSearch(Context context, String deviceName, int fireDeviceCheckStatus,
                                                           int handleStatus, String onlyLogicFilre, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // The role decides the source: role 4 reads the third-party check-task endpoint scoped to
        // the GUID last set through setOkHttpTEGuid, and every other role reads the enterprise
        // endpoint with the same filters.
        int role = RoleListUtils.role(context);
        // Shared filter and paging part, e.g.
        // deviceName=&fireDeviceCheckStatus=0&handleStatus=0&onlyLogicFilreAlarm=true&pageIndex=1&pageSize=10
        // for an empty name.
        String commonUrl = "deviceName=" + encodeGetRoute(deviceName) + "&" +
                "fireDeviceCheckStatus=" + fireDeviceCheckStatus + "&" +
                "handleStatus=" + handleStatus + "&" +
                "onlyLogicFilreAlarm=" + onlyLogicFilre + "&" +
                "pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        String url;
        if (role == 4) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktask/fireDevice/enterprise?enterpriseGuid="
                    + selectThirdEnterpriseGuid + "&" + commonUrl;
        } else {
            url = "http://app.peoplesafe.example/api/fireDevice/enterprise?" + commonUrl;
        }
        getMethod(context, url, callback);
    }

    /**
     * 获取单位所有报警视频列表
     */
    public void getAlertFireDeviceByStoreyGuid(Context context, String storeyGuid, StringCallbackImpl callback) {
        // Fixed onlyLogicFilreAlarm=true filter for one storey, with no paging parameters at all.
        String url = "http://app.peoplesafe.example/api/fireDevice/enterprise?storeyGuid=" + storeyGuid + "&onlyLogicFilreAlarm=true";
        getMethod(context, url, callback);
    }

    /**
     * 消防设备统计报表
     */
    public synchronized void getFireDeviceReport(Context context, StringCallbackImpl callBack) {
        String url = "http://app.peoplesafe.example/api/fireDevice/report";
        getMethod(context, url, callBack);
    }

    /**
     * 获取设备类型
     */
    public synchronized void getFireDeviceType(Context context, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/fireDevice/deviceType";
        getMethod(context, url, callback);
    }

    /**
     * 附近楼栋
     */
    public synchronized void getBuilding(Context context, double longitude, double latitude, long radius, StringCallbackImpl callback) {
        // Coordinates and radius are path segments here rather than query values.
        String url = "http://app.peoplesafe.example/api/building/longitude/" + longitude + "/latitude/" + latitude + "/radius/" + radius;
        getMethod(context, url, callback);
    }

    /**
     * 指定范围内单位查询楼栋
     */
    public void getBuildingByGeo(Context context, double longitude, double latitude, long radius, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/building/longitude/" + longitude + "/latitude/" + latitude + "/radius/" + radius;
        getMethod(context, url, callback);
    }

    /**
     * 获取指定单位位置的楼栋
     */
    public synchronized void getBuildingByEnterprise(Context context, double longitude, double latitude, String enterpriseGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/building/longitude/" + longitude + "/latitude/" + latitude + "/enterprise/" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取楼栋楼层
     */
    public synchronized void getBuildingStorey(Context context, String buildingGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/building/" + buildingGuid + "/storey/part";
        getMethod(context, url, callback);
    }


    /**
     * 添加消防设备
     */
    public synchronized void postAddEquipment(Context context, HashMap<String, Object> map, boolean isCustom, double longitude, double latitude, HttpCallback callback) {
        // deviceName and locationDes are cast to String because they pass through
        // EmojiUtils.filterEmoji; the other values stay Object and are written by string
        // conversion.
        String deviceName = (String) map.get("deviceName");
        Object code = map.get("code");
        Object fireSystemGuid = map.get("fireSystemGuid");
        Object deviceTypeGuid = map.get("deviceTypeGuid");
        Object storeyPartGuid = map.get("storeyPartGuid");
        String locationDes = (String) map.get("locationDes");
        Object photoUrl = map.get("photoUrl");
        // Unchecked cast: the map must hold an ArrayList of ExtraParams.Param under this key, or
        // nothing.
        ArrayList<ExtraParams.Param> list = (ArrayList<ExtraParams.Param>) map.get("fireDeviceDictParamValue");

        if (list != null) {
            for (ExtraParams.Param param : list) {
            }
        }

        String url = "http://app.peoplesafe.example/api/fireDevice";

        // The parameter list is appended through ArrayList.toString, giving [e1, e2] from each
        // Param's toString, or the text null when absent; every other field, IsCustom, Longitude
        // and Latitude included, is quoted as a string.
        String json3 = "{\"DeviceName\":\"" + EmojiUtils.filterEmoji(deviceName) + "\",\"" +
                "IsCustom\":\"" + isCustom + "\",\"" +
                "FireSystemGuid\":\"" + fireSystemGuid + "\",\"" +
                "Code\":\"" + code + "\",\"" +
                "DeviceTypeGuid\":\"" + deviceTypeGuid + "\",\"" +
                "StoreyPartGuid\":\"" + storeyPartGuid + "\",\"" +
                "LocationDescription\":\"" + EmojiUtils.filterEmoji(locationDes) + "\",\"" +
                "Longitude\":\"" + longitude + "\",\"" +
                "Latitude\":\"" + latitude + "\",\"" +
                "PhotoUrl\":\"" + photoUrl + "\",\"" +
                "FireDeviceDictParamValue\":" + list + "}";
        // Logs the whole body at info level before it is posted.
        LogUtil.i(tag, json3);
        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }

    /**
     * 设备状态修改
     */
    public synchronized void putFireDeviceModify(Context context, String fireDeviceGuid, String state, StringCallbackImpl callback) {
        // Both the device GUID and the new state are path segments; the PUT body is empty.
        String url = "http://app.peoplesafe.example/api/fireDevice/" + fireDeviceGuid + "/handleStatus/" + state;
        putMethod(context, url, callback, "");
    }

    /**
     * 获取设备巡检记录
     */
    public synchronized void getFireDeviceCheckRecord(Context context, String fireDeviceGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireDevice/" + fireDeviceGuid + "/checkRecord";
        getMethod(context, url, callback);
    }

    /**
     * 获取第三方服务随机巡查
     */
    public synchronized void getInspection(Context context, String dateRange, String fromUnitType, int pageIndex, int pageSize, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/inspection?&dateRange=" + dateRange + "&fromUnitType=" + fromUnitType + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 添加第三方服务随机巡检
     */
    public void postAddInspection(Context context, String targetEnterpriseGuid, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/inspection";
        HashMap<String, Object> map = new HashMap<>();
        map.put("TargetEnterpriseGuid", targetEnterpriseGuid);
        postMethod(context, url, map, callback);
    }

    /**
     * 获取区域内企业列表（第三方服务专用）
     */
    public void getEnterpriseFromDistrict(Context context, String districtGuid, String searchEnterpriseTitle, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // For unit type 4 the Operation path is used and districtGuid is forced to empty, so the
        // query carries data.districtGuid= with no value; other unit types keep the district path
        // and the caller's GUID.
        String prefixUrl = "http://app.peoplesafe.example/api/enterprise/district?";
        if (RoleListUtils.unitType(context) == 4) {
            prefixUrl = "http://app.peoplesafe.example/api/Operation/Enterprise?";
            districtGuid = "";
        }
        String url = prefixUrl + "data.districtGuid=" + districtGuid + "&data.searchEnterpriseTitle=" + encodeGetRoute(searchEnterpriseTitle)
                + "&data.pageIndex=" + pageIndex + "&data.pageSize=" + pageSize;
        getMethod(context, url, callback);
    }


    /**
     * 消防所介入专用方法：获取所有行政区的下属单位
     */
    public void getEnterpriseByInspectDistrictGuid(Context context, String districtGuid, String searchWord,
                                                   int pageIndex, int pageSize, int isInspectionOrMonitor, StringCallback callback) {
        // 控监和巡检检查用初始化
        int unitType = RoleListUtils.unitType(context);
        // Four endpoints from two choices: isInspectionOrMonitor 1 selects the camera lists and
        // any other value the inspection lists, while unit type 4 selects the Operation variant of
        // each.
        String url;
        if (isInspectionOrMonitor == 1) {
            // 控监
            if (unitType == 4) {
                // 运营商
                url = "http://app.peoplesafe.example/api/Operation/Enterprise/Camera?";
            } else {
                // 消防所
                url = "http://app.peoplesafe.example/api/enterprise/district/camera?";
            }
        } else {
            // 消防所巡检
            if (unitType == 4) {
                url = "http://app.peoplesafe.example/api/Operation/Enterprise/Sender?";
            } else {
                url = "http://app.peoplesafe.example/api/enterprise/district/inspection?";
            }
        }

        // Each prefix chosen above already ends in ?, so the shared query is appended directly.
        String commonUrl = "districtGuid=" + districtGuid + "&searchEnterpriseTitle=" + encodeGetRoute(searchWord) + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        url = url + commonUrl;
        getMethod(context, url, callback);
    }

    /**
     * 第三方提交对监管单位的随机巡查
     *
     * @param targetEnterpriseGuidList
     * @param callback
     */
    public void postInspectionSupervisor(Context context, ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> targetEnterpriseGuidList, HttpCallback callback) {
        // Unit type 4 posts to the operation batch path, any other unit type to the supervisor
        // batch path.
        String url = "http://app.peoplesafe.example/api/inspection/supervisor/batch";
        if (RoleListUtils.unitType(context) == 4) {
            url = "http://app.peoplesafe.example/api/inspection/operation/batch";
        }
        // Quotes each enterprise Guid and joins them with commas, e.g. g1 and g2 give
        // {"EnterpriseGuid":["g1","g2"]}; an empty list writes no comma, skips the trim and sends
        // an empty array.
        String params = "";
        for (int i = 0; i < targetEnterpriseGuidList.size(); i++) {
            params = params + "\"" + targetEnterpriseGuidList.get(i).Guid + "\"" + ",";
        }
        if (params.contains(",")) {
            params = params.substring(0, params.length() - 1);
        }
        String json = "{\"EnterpriseGuid\":[" + params + "]}";
        HttpUtils.getInstance().postJson(url, context, json, callback);
    }

    /**
     * 第三方监督巡检记录
     *
     * @param enterpriseName
     * @param districtGuid
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    public void getInspectionSupervisorRecord(Context context, String dateRange, String enterpriseName, String districtGuid, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Prefix chosen by unit type as in postInspectionSupervisor; dateRange, enterpriseName and
        // districtGuid are appended as given.
        String prefixUrl;
        if (RoleListUtils.unitType(context) == 4) {
            prefixUrl = "http://app.peoplesafe.example/api/inspection/operation?";
        } else {
            prefixUrl = "http://app.peoplesafe.example/api/inspection/supervisor?";
        }
        String url = prefixUrl + "data.dateRange=" + dateRange + "&data.enterpriseName=" + enterpriseName + "&data.districtGuid=" + districtGuid
                + "&data.pageIndex=" + pageIndex + "&data.pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 按类型划分随机巡检
     *
     * @param callback
     */
    public void getRandomInspectionStyle(Context context, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/enterpriseType";
        getMethod(context, url, callback);
    }

    /**
     * 提交随机巡检
     */
    public void postStartInspection(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // paramsMap goes through postMethod unchanged, so each of its values is posted as a quoted
        // string.
        String url = "http://app.peoplesafe.example/api/inspection/supervisor/random";
        if (RoleListUtils.unitType(context) == 4) {
            url = "http://app.peoplesafe.example/api/inspection/operation/random";
        }
        postMethod(context, url, paramsMap, callback);
    }

    /**
     * 任务 - 获取任务日历
     */
    public void getCheckTaskCount(Context context, String date, StringCallbackImpl callback) {
        // Reads the unit type straight from preferences with default -1; only 0 and 2 set a URL,
        // and any other value leaves url empty when it reaches getMethod.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktask/firedevice/count?date=" + date;
        } else if (unit_type == 2) {
            // The third-party variant also scopes the count by the enterprise chosen through
            // setOkHttpTEGuid.
            url = "http://app.peoplesafe.example/api/thirdpartychecktask/firedevice/count?date=" + date
                    + "&enterpriseGuid=" + selectThirdEnterpriseGuid;
        }
        getMethod(context, url, callback);
    }

    /**
     * 第三方维保单位选择伪单位
     *
     * @param selectThirdEnterpriseGuid
     */
    public void setOkHttpTEGuid(String selectThirdEnterpriseGuid) {
        // Has to be called before any unit-type-2 or role-4 request that reads this GUID; the
        // value stays until replaced by another call.
        this.selectThirdEnterpriseGuid = selectThirdEnterpriseGuid;
    }

    /**
     * 任务 - 根据时间或任务计划Guid获取要执行的设备列表
     */
    public synchronized void getCheckTaskAdminFireDevice(Context context, String searchWord, String dateOrCheckTaskGuid,
                                                         boolean isChecked, String checkResult, int pageIndex, int pageSize, boolean isAdministrator, StringCallbackImpl callback) {
        // Four endpoints: unit type 0 or 2 selects enterprise or third-party, and isAdministrator
        // selects the admin list by date or the poll list by search word and check-task GUID, so
        // dateOrCheckTaskGuid is a date in one case and a GUID in the other.
        int unit_type = RoleListUtils.unitType(context);
        String url = "";
        if (unit_type == 0) {
            if (isAdministrator) {
                url = "http://app.peoplesafe.example/api/admin/checktask/firedevice?" + "date=" + dateOrCheckTaskGuid;
            } else {
                url = "http://app.peoplesafe.example/api/poll/checktask/firedevice?searchWord=" + encodeGetRoute(searchWord) + "&checkTaskGuid=" + dateOrCheckTaskGuid;
            }
        } else if (unit_type == 2) {
            if (isAdministrator) {
                url = "http://app.peoplesafe.example/api/admin/thirdpartychecktask/firedevice?" + "enterpriseGuid=" + selectThirdEnterpriseGuid + "&date=" + dateOrCheckTaskGuid;
            } else {
                url = "http://app.peoplesafe.example/api/poll/thirdpartychecktask/firedevice?searchWord=" + encodeGetRoute(searchWord) + "&checkTaskGuid=" + dateOrCheckTaskGuid;
            }
        }
        // Every base above already holds a query, so the remaining filters are joined with &
        // rather than ?.
        url = url + "&isChecked=" + isChecked + "&checkResult=" + checkResult + "&pageIndex="
                + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 查询任务对应计划
     */
    public synchronized void getCheckTaskTask(Context context, String searchWord, String checkTaskPlanGuid, int role, int checkTaskStatus, int
            pageIndex, int pageSize, StringCallbackImpl callback) {
        // Unit type 2 puts targetGuid from setOkHttpTEGuid before the shared query; unit type 0
        // uses the shared query alone.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktask?";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktask?";
        }
        String commonUrl = "searchWord=" + encodeGetRoute(searchWord) + "&checkTaskPlanGuid=" + checkTaskPlanGuid + "&role=" + role
                + "&checkTaskStatus=" + checkTaskStatus
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        if (unit_type == 0) {
            url = url + commonUrl;
        } else if (unit_type == 2) {
            url = url + "targetGuid=" + selectThirdEnterpriseGuid + "&" + commonUrl;
        }
        getMethod(context, url, callback);
    }

    /**
     * 查询企业单位下的消防系统
     */
    public void getFireSystemByEnterpriseGuid(Context context, String enterpriseGuid, StringCallbackImpl callback) {
        String url;
        url = "http://app.peoplesafe.example/api/enterprise/" + enterpriseGuid + "/FireSystem";
        getMethod(context, url, callback);
    }

    /**
     * 企业->第三方: 获取可维保的"公司执行人"
     * 第三方 - 根据第三方企业Guid获取公司执行人
     */
    public void getEnterpriseCompanyExecutor(Context context, String enterpriseGuid, StringCallbackImpl callback) {
        // The same enterpriseGuid argument names an enterprise for unit type 0 and a third party
        // for unit type 2.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/enterprise/" + enterpriseGuid + "/CompanyExecutor";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdParty/" + enterpriseGuid + "/executor";
        }
        getMethod(context, url, callback);
    }

    /**
     * 获取设备列表
     *
     * @param callback
     */
    public void getFireDeviceEnterprise(Context context, String deviceName, String buildingGuid, String
            storeyGuid, String storeyPartGuid, String fireSystemGuid, int fireDeviceCheckStatus, int
                                                handleStatus, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Only deviceName is URL-encoded; the building, storey, part and system GUIDs are appended
        // as given.
        String url = "http://app.peoplesafe.example/api/fireDevice/enterprise?deviceName=" + encodeGetRoute(deviceName) + "&buildingGuid=" + buildingGuid +
                "&storeyGuid=" + storeyGuid + "&storeyPartGuid=" + storeyPartGuid + "&fireSystemGuid=" + fireSystemGuid + "&fireDeviceCheckStatus="
                + fireDeviceCheckStatus + "&handleStatus=" + handleStatus + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 获取设备列表(检查结果+设备状态)
     */
    public void getFireDeviceMatchTime(Context context, String deviceName, String buildingGuid, String
            storeyGuid, String storeyPartGuid, String fireSystemGuid, int fireDeviceCheckStatus, int
                                               handleStatus, String isOver, String startDate, String endDate, int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Unit type 2 uses the third-party matchtime path and prefixes enterpriseGuid from
        // setOkHttpTEGuid; unit type 0 adds only the shared query.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/fireDevice/enterprise/matchtime?";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktask/firedevice/enterprise/matchtime?";
        }
        String commonUrl = "deviceName=" + encodeGetRoute(deviceName) +
                "&buildingGuid=" + buildingGuid + "&storeyGuid=" + storeyGuid + "&storeyPartGuid=" + storeyPartGuid + "&fireSystemGuid=" + fireSystemGuid +
                "&fireDeviceCheckStatus=" + fireDeviceCheckStatus +
                "&handleStatus=" + handleStatus + "&isOver=" + isOver + "&startDate=" + startDate + "&endDate=" + endDate +
                "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        if (unit_type == 0) {
            url = url + commonUrl;
        } else if (unit_type == 2) {
            url = url + "enterpriseGuid=" + selectThirdEnterpriseGuid + "&" + commonUrl;
        }
        getMethod(context, url, callback);
    }

    /**
     * 新建/编辑巡检计划
     */
    public synchronized void postCheckTaskPlanOrPutEditPlan(Context context, String checkTaskPlanGuid, HashMap<String, Object> map, boolean isPost, HttpCallback callback) {
        // The URL depends on unit type and isPost: a new plan goes to a fixed path, an edit to a
        // path ending in checkTaskPlanGuid.
        int unit_type = RoleListUtils.unitType(context);
        String url = "";
        if (unit_type == 0) {
            if (isPost) {
                url = "http://app.peoplesafe.example/api/new/checktaskplan";
            } else {
                url = "http://app.peoplesafe.example/api/checktaskplan/" + checkTaskPlanGuid;
            }
        } else if (unit_type == 2) {
            if (isPost) {
                url = "http://app.peoplesafe.example/api/thirdpartychecktaskplan";
            } else {
                url = "http://app.peoplesafe.example/api/thirdpartychecktaskplan/" + checkTaskPlanGuid;
            }
        }
        Object planName = map.get("PlanTitle");
        Object startDate = map.get("StartDate");
        Object endDate = map.get("EndDate");
        Object repeatDay = map.get("RepeatDay");
        Object repeatUnit = map.get("RepeatUnit");
        Object repeatType = map.get("RepeatType"); // 巡检间隔
        Object type = map.get("Type"); // 位置
        // Unchecked casts: the map must hold these three lists as ArrayLists of the named element
        // types.
        ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> selectDeviceList =
                (ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean>) map.get("SelectDeviceList");
        ArrayList<PollingExecutor.Executor> employeeGuidList =
                (ArrayList<PollingExecutor.Executor>) map.get("EmployeeGuidList");
        ArrayList<HashMap<String, Object>> taskTimeList =
                (ArrayList<HashMap<String, Object>>) map.get("TaskTimeList");
        // Joins device GUIDs as quoted strings, e.g. A and B give "A","B". The trim has no
        // emptiness check, so the list needs at least one device; an empty one makes substring(0,
        // -1) throw StringIndexOutOfBoundsException.
        String params = "";
        for (int i = 0; i < selectDeviceList.size(); i++) {
            params = params + "\"" + selectDeviceList.get(i).FireDeviceGuid + "\"" + ",";
        }
        params = params.substring(0, params.length() - 1);
        LogUtil.i(tag, params);

        // Same rule for executors: at least one employee is needed before the unguarded trim.
        String params2 = "";
        for (PollingExecutor.Executor item : employeeGuidList) {
            params2 = params2 + "\"" + item.EmployeeGuid + "\"" + ",";
        }
        params2 = params2.substring(0, params2.length() - 1);
        LogUtil.i(tag, params2);

        // Each time entry becomes an object of three quoted strings, e.g.
        // {"StartTime":"08:00","EndTime":"09:00","DayType":"1"}; this list is checked for
        // emptiness, so no entries gives "TaskTimeList":[].
        String params3 = "";
        for (HashMap<String, Object> m : taskTimeList) {
            params3 = params3 + "{\"StartTime\":\"" + m.get("StartTime") + "\",\"" +
                    "EndTime\":\"" + m.get("EndTime") + "\",\"" +
                    "DayType\":\"" + m.get("DayType") + "\"},";
        }
        if (taskTimeList.size() != 0) {
            params3 = params3.substring(0, params3.length() - 1);
        }
        LogUtil.v(tag, params3);

        // The opening brace is kept apart from the body so that unit type 2 can insert TargetGuid
        // first; for any other unit type json3 stays just {.
        String json3 = "{";
        String commonJson = "\"PlanTitle\":\"" + planName + "\",\"" +
                "StartDate\":\"" + startDate + "\",\"" +
                "EndDate\":\"" + endDate + "\",\"" +
                "TaskTimeList\":[" + params3 + "]," +
                "\"RepeatDay\":\"" + repeatDay + "\"," +
                "\"RepeatType\":\"" + repeatType + "\"," +
                "\"RepeatUnit\":\"" + repeatUnit + "\"," +
                "\"Type\":\"" + type + "\"," +
                "\"FireDeviceGuidList\":[" + params + "]," +
                "\"EmployeeGuidList\":[" + params2 + "]}";
        if (unit_type == 0) {
            json3 = json3 + commonJson;
        } else if (unit_type == 2) {
            json3 = json3 + "\"TargetGuid\":\"" + selectThirdEnterpriseGuid + "\"," + commonJson;
        }
        LogUtil.e(tag, json3);
        // isPost also chooses the verb: postJson for a new plan and putJson for an edit, both
        // through HttpUtils.
        if (isPost) {
            HttpUtils.getInstance().postJson(url, context, json3, callback);
        } else {
            HttpUtils.getInstance().putJson(url, context, json3, callback);
        }

    }

    /**
     * 巡检计划
     */
    public synchronized void getCheckTaskPlan(Context context, String searchWord,
                                              String checkTaskPlanStatus1, String checkTaskPlanStatus2,
                                              String checkTaskPlanStatus3, String checkTaskPlanStatus4,
                                              int pageIndex, int pageSize, StringCallbackImpl callback) {
        // Builds the shared query first and prepends the base afterwards; unit type 2 adds
        // enterpriseGuid from setOkHttpTEGuid, and the four status values pass through as given.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "searchWord=" + encodeGetRoute(searchWord) +
                "&checkTaskPlanStatus1=" + checkTaskPlanStatus1 +
                "&checkTaskPlanStatus2=" + checkTaskPlanStatus2 +
                "&checkTaskPlanStatus3=" + checkTaskPlanStatus3 +
                "&checkTaskPlanStatus4=" + checkTaskPlanStatus4 +
                "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktaskplan?" + url;
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktaskplan?enterpriseGuid=" + selectThirdEnterpriseGuid + "&" + url;
        }
        getMethod(context, url, callback);
    }


    /**
     * 终止巡检计划
     */
    public synchronized void putAbortCheckTaskPlan(Context context, String checkTaskPlanGuid, StringCallbackImpl callback) {
        // Aborting is a PUT with an empty body to the plan's Status/Abort path, using the
        // third-party variant for unit type 2.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktaskplan/" + checkTaskPlanGuid + "/Status/Abort";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktaskplan/" + checkTaskPlanGuid + "/Status/Abort";
        }
        putMethod(context, url, callback, "");
    }

    /**
     * 删除巡检计划
     */
    public synchronized void deleteCheckTaskPlan(Context context, String checkTaskPlanGuid, StringCallbackImpl callback) {
        // Deletion always uses the enterprise path, whatever the unit type.
        String url = "http://app.peoplesafe.example/api/checktaskplan/" + checkTaskPlanGuid;
        deleteMethod(context, url, callback);
    }

    /**
     * 获取巡检计划实体
     */
    public synchronized void getSelectedCheckTaskPlanGuid(Context context, String checkTaskPlanGuid, StringCallbackImpl callback) {
        // Reads the unit type through RoleListUtils, whereas several neighbouring methods read the
        // unit_type preference directly.
        int unit_type = RoleListUtils.unitType(context);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktaskplan/" + checkTaskPlanGuid;
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktaskplan/" + checkTaskPlanGuid;
        }
        getMethod(context, url, callback);
    }

    /**
     * 获取消防设备
     */
    public synchronized void getFireDeviceByFireDeviceGuid(Context context, String fireDeviceGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/fireDevice/" + fireDeviceGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取消防设备组
     */
    public synchronized void getFireDeviceGroupByFireDeviceGroupGuid(Context context, String fireDeviceGroupGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/fireDevice/group/" + fireDeviceGroupGuid;
        getMethod(context, url, callback);
    }

    /**
     * 提交检查记录
     *
     * @param callback
     */
    public synchronized void postCheckTaskCheckRecord(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/checktask/firedevice/checkrecord";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartychecktask/firedevice/checkrecord";
        }

        // Both lists must be present: a missing key yields null and the for-each loops below throw
        // NullPointerException.
        ArrayList<String> photoUrls = (ArrayList<String>) paramsMap.get("PhotoUrls");
        ArrayList<String> audioUrls = (ArrayList<String>) paramsMap.get("AudioUrls");
        String params = "";
        // Quotes each URL and joins them with commas, e.g. u1 and u2 give "u1","u2"; the length
        // check leaves an empty list as an empty array.
        for (String s : photoUrls) {
            params = params + "\"" + s + "\",";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        LogUtil.i(tag, "图片url:" + params);
        String params2 = "";
        for (String s : audioUrls) {
            params2 = params2 + "\"" + s + "\",";
        }
        if (params2.length() > 0) {
            params2 = params2.substring(0, params2.length() - 1);
        }
        LogUtil.i(tag, "音频URL:" + params2);
        // Scalar values from the map are all quoted by string conversion, Longitude and Latitude
        // included, so a missing one is sent as "null".
        String json3 = "{\"FireDeviceGuid\":\"" + paramsMap.get("FireDeviceGuid") + "\",\"" +
                "CheckTaskGuid\":\"" + paramsMap.get("CheckTaskGuid") + "\",\"" +
                "FireDeviceGroupGuid\":\"" + paramsMap.get("FireDeviceGroupGuid") + "\",\"" +
                "Type\":\"" + paramsMap.get("Type") + "\",\"" +
                "CheckResult\":\"" + paramsMap.get("CheckResult") + "\",\"" +
                "Description\":\"" + paramsMap.get("Description") + "\",\"" +
                "PhotoUrls\":[" + params + "],\"" +
                "AudioUrls\":[" + params2 + "],\"" +
                "VideoUrl\":\"" + paramsMap.get("VideoUrl") + "\",\"" +
                "Longitude\":\"" + paramsMap.get("Longitude") + "\",\"" +
                "Latitude\":\"" + paramsMap.get("Latitude") + "\",\"" +
                "SignTime\":\"" + paramsMap.get("SignTime") + "\"}";

        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }

    /**
     * 查询企业单位的检测数据
     */
    public synchronized void getDetectData(Context context, String enterpriseGuid, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/detection?EnterpriseGuid=" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 查询在线企业
     */
    public void getEnterpriseIsOnline(Context context, String enterpriseGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/isOnline?EnterpriseGuid=" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 整改列表接口
     */
    public synchronized void getReform(Context context, String supervisorGuid, String enterpriseGuid, String reformStatus, int pageIndex, int pageSize, StringCallback callback, boolean isEnterprise) {
        String url;
        // Two endpoints: the AppUser view filters by supervisor, enterprise and reform status,
        // while the enterprise view sends only enterpriseGuid and paging.
        if (!isEnterprise) {
            url = "http://app.peoplesafe.example/api/reform/AppUser?" +
                    "supervisorGuid=" + supervisorGuid + "&" +
                    "enterpriseGuid=" + enterpriseGuid + "&" +
                    "reformStatus=" + reformStatus + "&" +
                    "pageIndex=" + pageIndex + "&" +
                    "pageSize=" + pageSize;
        } else {
            url = "http://app.peoplesafe.example/api/reform/Enterprise?enterpriseGuid=" + enterpriseGuid +
                    "&pageIndex=" + pageIndex +
                    "&pageSize=" + pageSize;
        }
        getMethod(context, url, callback);
    }

    /**
     * 获取隐患详情接口
     */
    public synchronized void getReformRecord(Context context, String reformGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/reform/" + reformGuid;
        getMethod(context, url, callback);
    }

    /**
     * 签收和完成接口
     */
    public synchronized void putReformModify(Context context, String reformGuid, int status, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/reform/" + reformGuid + "/status/" + status;
        putMethod(context, url, callback, "");
    }

    /**
     * 主管部门处理重大隐患
     */
    public synchronized void putTroubleReform(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        String riskGuid = (String) paramsMap.get("RiskGuid");
        String url = "http://app.peoplesafe.example/api/Risk/" + riskGuid;

        // Casting the Object to int unboxes it, so UnitType must be stored as an Integer; a
        // missing value throws NullPointerException here.
        int unitType = (int) paramsMap.get("UnitType");
        String unitGuid = (String) paramsMap.get("UnitGuid");
        String replyContent = (String) paramsMap.get("ReplyContent");
        // paramsList must be non-null; an empty list skips both loop and trim and gives an empty
        // RiskFiles array, and items are inserted without added quotes.
        ArrayList<String> paramsList = (ArrayList<String>) paramsMap.get("paramsList");
        String params = "";
        if (paramsList.size() != 0) {
            for (String param : paramsList) {
                params = params + param + ",";
            }
            params = params.substring(0, params.length() - 1);
        }

        // ReplyContent passes through EmojiUtils.filterEmoji before being quoted, and UnitType is
        // quoted even though it comes from an int.
        String json3 = "{\"RiskGuid\":\"" + riskGuid + "\",\"" +
                "UnitType\":\"" + unitType + "\",\"" +
                "UnitGuid\":\"" + unitGuid + "\",\"" +
                "ReplyContent\":\"" + EmojiUtils.filterEmoji(replyContent) + "\",\"" +
                "RiskFiles\":[" + params + "]}";
        HttpUtils.getInstance().putJson(url, context, json3, callback);
    }

    /**
     * 主管部门指派特定单位人员整改
     */
    public synchronized void putReformByEnterprise(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        String reformGuid = (String) paramsMap.get("ReformGuid");
        String url = "http://app.peoplesafe.example/api/reform/" + reformGuid + "/doreform";
        String enterpriseEmployeeGuid = (String) paramsMap.get("EnterpriseEmployeeGuid");
        String doReformContent = (String) paramsMap.get("DoReformContent");
        // Same joining rule as putTroubleReform: the list must be present, empty gives an empty
        // array, and items are written without quotes.
        ArrayList<String> paramsList = (ArrayList<String>) paramsMap.get("paramsList");
        String params = "";
        if (paramsList.size() != 0) {
            for (String param : paramsList) {
                params = params + param + ",";
            }
            params = params.substring(0, params.length() - 1);
        }
        String json3 = "{\"ReformGuid\":\"" + reformGuid + "\",\"" +
                "EnterpriseEmployeeGuid\":\"" + enterpriseEmployeeGuid + "\",\"" +
                "DoReformContent\":\"" + EmojiUtils.filterEmoji(doReformContent) + "\",\"" +
                "RiskFiles\":[" + params + "]}";
        HttpUtils.getInstance().putJson(url, context, json3, callback);
    }

    /**
     * 获取企业账号的重大隐患
     */
    public synchronized void getReformTroubleEnterprise(Context context, String enterpriseGuid, int pageIndex, int pageSize, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk/Enterprise?enterpriseGuid=" + enterpriseGuid
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }


    /**
     * 获取主管账号信息的重大隐患
     */
    public synchronized void getTroubleReformSupervisor(Context context, String provinceGuid, String cityGuid, String districtGuid, int
            status, int pageIndex, int pageSize, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Risk/Supervisor?provinceGuid=" + provinceGuid + "&cityGuid=" + cityGuid
                + "&districtGuid=" + districtGuid + "&status=" + status + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 监管单位新建整改
     */

    public synchronized void postReform(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/reform";
        String supervisorEmployeeGuid = (String) paramsMap.get("SupervisorEmployeeGuid");
        String reformContent = (String) paramsMap.get("ReformContent");
        String enterpriseGuid = (String) paramsMap.get("EnterpriseGuid");

        // Here the trim is guarded by a length check after the loop instead of a size check before
        // it; both give an empty array for an empty list.
        ArrayList<String> paramsList = (ArrayList<String>) paramsMap.get("paramsList");
        String params = "";
        for (String param : paramsList) {
            params = params + param + ",";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        String json3 = "{\"SupervisorEmployeeGuid\":\"" + supervisorEmployeeGuid + "\",\"" +
                "ReformContent\":\"" + EmojiUtils.filterEmoji(reformContent) + "\",\"" +
                "EnterpriseGuid\":\"" + enterpriseGuid + "\",\"" +
                "RiskFiles\":[" + params + "]}";
        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }


    /**
     * 获取消息列表
     */
    public synchronized void getMessage(Context context, String unitGuid, int roleList, int pageIndex, int pageSize, StringCallback callback) {
        // roleList is sent under the key employeeRole.
        String url = "http://app.peoplesafe.example/api/message?unitGuid=" + unitGuid + "&employeeRole=" + roleList + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 标记消息为已读
     */
    public synchronized void postMessageRead(Context context, String messageGuid, boolean isRead, HttpCallback callback) {
        // The read flag is a path segment, and the body posted through HttpUtils is the empty
        // string.
        String url = "http://app.peoplesafe.example/api/message/" + messageGuid + "/Read/" + isRead;
        HttpUtils.getInstance().postJson(url, context, "", callback);
    }

    /**
     * 删除消息列表
     */
    public synchronized void deleteMessage(Context context, String messageGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/message/" + messageGuid;
        deleteMethod(context, url, callback);
    }

    /**
     * 安全员或安全管理人员发起维修
     */
    public synchronized void postOrder(Context context, String checkRecordGuid, int type, String enterpriseEmployeeGuid, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/order";
        // Type is an int but is quoted in the body, so 2 is sent as "2".
        String json3 = "{\"CheckRecordGuid\":\"" + checkRecordGuid + "\",\"" +
                "Type\":\"" + type + "\",\"" +
                "EnterpriseEmployeeGuid\":\"" + enterpriseEmployeeGuid + "\"}";
        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }

    /**
     * 查询订单列表
     */
    public synchronized void getOrderEnterprise(Context context, int role, String employeeGuid, boolean isCompleted, int pageIndex, int
            pageSize, StringCallback callback) {
        String url;
        // role 0 lists the whole enterprise's orders; any other role lists those of the given
        // employee.
        if (role == 0) {
            url = "http://app.peoplesafe.example/api/order/enterprise" + "?isCompleted=" + isCompleted + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        } else {
            url = "http://app.peoplesafe.example/api/order/enterpriseEmployee/" + employeeGuid + "?isCompleted=" + isCompleted +
                    "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        }
        getMethod(context, url, callback);
    }

    /**
     * 根据订单Guid查询订单
     */
    public synchronized void getOrderDetailByOrderGuid(Context context, String orderGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/order/" + orderGuid;
        getMethod(context, url, callback);
    }

    /**
     * 查询第三方订单
     */
    public synchronized void getThirdPartOrder(Context context, int roleList, String employeeGuid, int pageIndex, int pageSize, StringCallback callback) {
        String url;
        // roleList 4 uses the admin third-party list; any other value lists the orders of the
        // given executor.
        if (roleList == 4) {
            url = "http://app.peoplesafe.example/api/order/admin/thirdparty?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        } else {
            url = "http://app.peoplesafe.example/api/order/thirdparty/" + employeeGuid + "/executor?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        }
        getMethod(context, url, callback);
    }

    /**
     * 查询订单下报价
     */
    public synchronized void getQuotationByOrderGuid(Context context, String orderGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/enterprise/order/" + orderGuid;
        getMethod(context, url, callback);
    }

    /**
     * 企业请求改价
     */
    public synchronized void putQuotationChangePrice(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/changeprice";
        putMethod(context, url, callback, "");
    }

    /**
     * 企业选用报价
     *
     * @param callback
     */
    public synchronized void putQuotationUse(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/use";
        putMethod(context, url, callback, "");
    }

    /**
     * 系统管理员根据第三方Guid获取执行人
     */
    public synchronized void getThirdPartExecutor(Context context, String thirdPartyGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/" + thirdPartyGuid + "/executor";
        getMethod(context, url, callback);
    }


    /**
     * 企业系统管理员发起报价
     */
    public synchronized void postQuotation(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // The whole paramsMap is serialised by postMethod, one quoted string per entry.
        String url = "http://app.peoplesafe.example/api/Quotation";
        postMethod(context, url, paramsMap, callback);
    }


    /**
     * 第三方查询订单下的报价单
     */
    public synchronized void getThirdQuotationByOrderGuid(Context context, String orderGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/thirdparty/order/" + orderGuid;
        getMethod(context, url, callback);
    }

    /**
     * 第三方询价
     */
    public synchronized void putQuotationQuery(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/changeprice/submit";
        putMethod(context, url, callback, "");
    }

    /**
     * 第三方执行人修改报价
     */
    public synchronized void putQuotationModify(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // The quotation GUID appears both in the path and in the body; the three prices are quoted
        // strings, so 100.5 is sent as "100.5".
        Object quotationGuid = paramsMap.get("QuotationGuid");
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid;
        Object devicePrice = paramsMap.get("DevicePrice");
        Object laborPrice = paramsMap.get("LaborPrice");
        Object otherPrice = paramsMap.get("OtherPrice");
        String json = "{\"QuotationGuid\":\"" + quotationGuid + "\",\"" +
                "DevicePrice\":\"" + devicePrice + "\",\"" +
                "LaborPrice\":\"" + laborPrice + "\",\"" +
                "OtherPrice\":\"" + otherPrice + "\"}";
        HttpUtils.getInstance().putJson(url, context, json, callback);
    }

    /**
     * 第三方完成报价并提交实施图档
     */
    public synchronized void putQuotationSubmit(Context context, String quotationGuid, HashMap<String, Object> paramsMap, HttpCallback
            callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/done";
        String description = (String) paramsMap.get("Description");
        // paramsList must be non-null; items go into DoneQuotationFileList without added quotes,
        // as in the reform methods.
        ArrayList<String> paramsList = (ArrayList<String>) paramsMap.get("paramsList");
        String params = "";
        if (paramsList.size() != 0) {
            for (String param : paramsList) {
                params = params + param + ",";
            }
            params = params.substring(0, params.length() - 1);
        }
        String json = "{\"Description\":\"" + description + "\",\"" +
                "DoneQuotationFileList\":[" + params + "]}";
        HttpUtils.getInstance().putJson(url, context, json, callback);
    }

    /**
     * 企业标记报价为已完成
     */
    public synchronized void putQuotationComplete(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/submitdone";
        putMethod(context, url, callback, "");
    }

    /**
     * 第三方完成信息报价进行评价
     */
    public synchronized void putQuotationEvaluate(Context context, String quotationGuid, int[] evaluateArrays, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/complete";
        // Needs at least four scores, in the order time, professional, attitude, quality, sent
        // unquoted as JSON numbers, e.g.
        // {"TimeStar":5,"ProfessionalStar":4,"AttitudeStar":5,"QualityStar":3}; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        String json = "{\"TimeStar\":" + evaluateArrays[0] + "," +
                "\"ProfessionalStar\":" + evaluateArrays[1] + "," +
                "\"AttitudeStar\":" + evaluateArrays[2] + "," +
                "\"QualityStar\":" + evaluateArrays[3] + "}";
        HttpUtils.getInstance().putJson(url, context, json, callback);
    }

    /**
     * 查询企业的消防检测订单
     */
    public synchronized void getFireTest(Context context, boolean isCompleted, int pageIndex, int pageSize, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest/enterprise?isCompleted=" + isCompleted + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 企业发起消防检测和消防检测查询
     */
    public synchronized void postFireTest(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest";
        Object fireTestName = paramsMap.get("FireTestName");
        Object fireTestDate = paramsMap.get("FireTestDate");
        // paramsList must be non-null; unlike the file lists above, each entry is quoted, so
        // FireTestFireSystemList becomes an array of JSON strings.
        ArrayList<String> paramsList = (ArrayList<String>) paramsMap.get("FireTestFireSystemList");
        Object fireTestDemand = paramsMap.get("FireTestDemand");
        String params = "";
        if (paramsList.size() != 0) {
            for (String param : paramsList) {
                params = params + "\"" + param + "\"" + ",";
            }
            params = params.substring(0, params.length() - 1);
        }
        String json = "{\"FireTestName\":\"" + fireTestName + "\",\"" +
                "FireTestDate\":\"" + fireTestDate + "\",\"" +
                "FireTestFireSystemList\":[" + params + "],\"" +
                "FireTestDemand\":\"" + fireTestDemand + "\"}";
        HttpUtils.getInstance().postJson(url, context, json, callback);
    }

    /**
     * 第三方完成信息修改后询价
     */
    public synchronized void putFireTestQuotationModify(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        Object fireTestQuotationGuid = paramsMap.get("FireTestQuotationGuid");
        // Same price layout as putQuotationModify, keyed by the fire-test quotation GUID in both
        // path and body.
        String url = "http://app.peoplesafe.example/api/FireTestQuotation/" + fireTestQuotationGuid;
        Object devicePrice = paramsMap.get("DevicePrice");
        Object laborPrice = paramsMap.get("LaborPrice");
        Object otherPrice = paramsMap.get("OtherPrice");
        String json = "{\"FireTestQuotationGuid\":\"" + fireTestQuotationGuid + "\",\"" +
                "DevicePrice\":\"" + devicePrice + "\",\"" +
                "LaborPrice\":\"" + laborPrice + "\",\"" +
                "OtherPrice\":\"" + otherPrice + "\"}";
        HttpUtils.getInstance().putJson(url, context, json, callback);
    }

    /**
     * 企业询价并等待第三方报价
     */
    public synchronized void putFireTestQuotationQuery(Context context, String fireTestQuotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTestQuotation/" + fireTestQuotationGuid + "/submit";
        putMethod(context, url, callback, "");
    }

    /**
     * 根据订单Guid查询报价
     */
    public synchronized void getFireTestQuotationByFireTestGuid(Context context, String fireTestGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/FireTestQuotation/enterprise/fireTest/" + fireTestGuid;
        getMethod(context, url, callback);
    }

    /**
     * 企业标记报价为待采购
     *
     * @param context
     * @param quotationGuid
     * @param callback
     */
    public synchronized void putFireTestQuotationUse(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTestQuotation/" + quotationGuid + "/use";
        putMethod(context, url, callback, "");
    }

    /**
     * 第三方收到询价修改询价
     */
    public synchronized void putFireTestQuotationChangePrice(Context context, String fireTestQuotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/FireTestQuotation/" + fireTestQuotationGuid + "/changeprice";
        putMethod(context, url, callback, "");
    }

    /**
     * 第三方系统管理员完成实施后提交实施图档
     */
    public synchronized void putFireTestQuotationSubmitDone(Context context, String fireTestquotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTestQuotation/" + fireTestquotationGuid + "/submitdone";
        putMethod(context, url, callback, "");
    }

    /**
     * 企业标记报价为已完成
     */
    public synchronized void putFireTestQuotationComplete(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTestQuotation/" + quotationGuid + "/done";
        putMethod(context, url, callback, "");
    }

    /**
     * 根据订单Guid查询订单详情
     */
    public synchronized void getFireTestDetailByFireTestGuid(Context context, String fireTestGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest/" + fireTestGuid;
        getMethod(context, url, callback);
    }

    /**
     * 查询第三方消防检测订单列表
     */
    public synchronized void getFireTestThirdParty(Context context, int role_list, String employee_guid, int pageIndex, int pageSize, StringCallback
            callback) {
        // role_list 4 uses the admin third-party list; any other value lists the fire tests of the
        // given executor.
        String url;
        if (role_list == 4) {
            url = "http://app.peoplesafe.example/api/fireTest/admin/thirdparty?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        } else {
            url = "http://app.peoplesafe.example/api/fireTest/thirdparty/" + employee_guid + "/executor?pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        }
        getMethod(context, url, callback);
    }

    /**
     * 第三方查询区域内的执行人并发起报价
     */
    public synchronized void postFireTestQuotation(Context context, HashMap<String, Object> paramsMap, HttpCallback httpCallback) {
        String url = "http://app.peoplesafe.example/api/FireTestQuotation";
        postMethod(context, url, paramsMap, httpCallback);
    }

    /**
     * 第三方查询订单下的报价
     */
    public synchronized void getThirdFireTestQuotationByFireTestOrderGuid(Context context, String fireTestGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/FireTestQuotation/thirdparty/fireTest/" + fireTestGuid;
        getMethod(context, url, callback);
    }

    /**
     * 根据订单Guid查询设备实体
     */
    public synchronized void getFireTestDeviceByFireTestGuid(Context context, String fireTestGuid, String isTest, int pageIndex, int pageSize,
                                                             StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest/" + fireTestGuid + "/fireTestDevice?isTest=" + isTest +
                "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 根据设备实体Guid获取设备检测结果
     */
    public synchronized void getFireTestDeviceDetail(Context context, String fireTestDeviceGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest/fireTestDevice/" + fireTestDeviceGuid;
        getMethod(context, url, callback);
    }

    /**
     * 系统管理员查看故障的设备实体
     */
    public synchronized void getAdjustFireTestDeviceState(Context context, String fireTestGuid, String fireDeviceGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireTest/" + fireTestGuid + "/fireTestDevice/" + fireDeviceGuid;
        getMethod(context, url, callback);
    }

    /**
     * 系统管理员修改设备为正常或修复并提交检测图档
     */
    public synchronized void putFireTestDevice(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // The two GUIDs for the path come from lower-case keys, while the body fields use
        // capitalised keys.
        String fireTestGuid = (String) paramsMap.get("fireTestGuid");
        String fireDeviceGuid = (String) paramsMap.get("fireDeviceGuid");
        String url = "http://app.peoplesafe.example/api/fireTest/" + fireTestGuid + "/fireTestDevice/" + fireDeviceGuid;
        String fireTestDeviceStatus = (String) paramsMap.get("FireTestDeviceStatus");
        String description = (String) paramsMap.get("Description");
        ArrayList<String> photoUrls = (ArrayList<String>) paramsMap.get("PhotoUrls");
        ArrayList<String> audioUrls = (ArrayList<String>) paramsMap.get("AudioUrls");
        String videoUrl = (String) paramsMap.get("VideoUrl");

        String params = "";
        for (String s : photoUrls) {
            params = params + "\"" + s + "\",";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        LogUtil.i(tag, "图片url:" + params);
        String params2 = "";
        for (String s : audioUrls) {
            params2 = params2 + "\"" + s + "\",";
        }
        if (params2.length() > 0) {
            params2 = params2.substring(0, params2.length() - 1);
        }
        LogUtil.i(tag, "音频URL:" + params2);
        String json3 = "{\"FireTestDeviceStatus\":\"" + fireTestDeviceStatus + "\",\"" +
                "Description\":\"" + description + "\",\"" +
                "PhotoUrls\":[" + params + "],\"" +
                "AudioUrls\":[" + params2 + "],\"" +
                "VideoUrl\":\"" + videoUrl + "\"}";
        HttpUtils.getInstance().putJson(url, context, json3, callback);
    }

    /**
     * 评价消防检测报价
     */
    public synchronized void putFireTestQuotationEvaluate(Context context, String fireTestQuotationGuid, int[] evaluateArrays, HttpCallback
                                                                  callback) {
        String url = "http://app.peoplesafe.example/api/fireTestQuotation/" + fireTestQuotationGuid + "/complete";
        // Same four-score layout and length requirement as putQuotationEvaluate, sent to the
        // fire-test quotation complete path.
        String json = "{\"TimeStar\":" + evaluateArrays[0] + "," +
                "\"ProfessionalStar\":" + evaluateArrays[1] + "," +
                "\"AttitudeStar\":" + evaluateArrays[2] + "," +
                "\"QualityStar\":" + evaluateArrays[3] + "}";
        HttpUtils.getInstance().putJson(url, context, json, callback);
    }

    /**
     * 筛选单位信息
     */
    public synchronized void getSupervisorEnterprise(Context context, double longitude, double latitude, long radius, int safeRank, String
            searchWord, int pageIndex, int pageSize, StringCallback callback) {
        // Subtracts one from safeRank before sending: 0 sends safeRank= with no value, while 3
        // sends safeRank=2.
        String safeRankString = String.valueOf(safeRank - 1);
        if (safeRank - 1 == -1) {
            safeRankString = "";
        }

        // Prefix chosen by unit type: 3 Proxy, 4 Operation, any other value Supervisor.
        String prefixUrl = "http://app.peoplesafe.example/api/Supervisor/Enterprise?";
        int unitType = RoleListUtils.unitType(context);
        if (unitType == 3) {
            prefixUrl = "http://app.peoplesafe.example/api/Proxy/EnterpriseSafeRank?";
        } else if (unitType == 4) {
            prefixUrl = "http://app.peoplesafe.example/api/Operation/EnterpriseSafeRank?";
        }
        String url = prefixUrl + "safeRank=" + safeRankString + "&longitude=" + longitude + "&latitude=" + latitude
                + "&radius=" + radius + "&searchWord=" + encodeGetRoute(searchWord)
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;

        getMethod(context, url, callback);
    }

    /**
     * 获取当前单位地址
     */
    public synchronized void getEnterpriseDetailByEnterpriseGuid(Context mContext, String enterpriseGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/" + enterpriseGuid;
        getMethod(mContext, url, callback);
    }

    /**
     * 第三方服务获取订单报表记录
     */
    public synchronized void getOrderReport(Context context, String thirdPartyGuid, int dateRange, int roleList, String employeeGuid,
                                            StringCallback callback) {
        // thirdPartyGuid and dateRange are path segments; roleList is sent as Role and
        // employeeGuid as employGuid.
        String url = "http://app.peoplesafe.example/api/thirdParty/" + thirdPartyGuid + "/" + dateRange + "/orderReport?Role=" + roleList
                + "&employGuid=" + employeeGuid;
        getMethod(context, url, callback);
    }

    /**
     * 选择第三方服务
     */
    public synchronized void getThirdService(Context context, String thirdPartyGuid, String searchWord, int pageIndex, int pageSize,
                                             StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/thirdParty/" + thirdPartyGuid + "?searchWord=" + encodeGetRoute(searchWord)
                + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 第三方签到查询
     */
    public synchronized void getThirdEmployee(Context context, StringCallbackImpl callback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/employee/sign";
        getMethod(context, url, callback);
    }

    /**
     * 第三方签到
     */
    public synchronized void postEmployeeSign(Context context, String thirdPartyGuid, String employeeGuid, double longitude, double latitude,
                                              HttpCallback httpCallback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/employee/sign";
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ThirdPartyGuid", thirdPartyGuid);
        paramsMap.put("EmployeeGuid", employeeGuid);
        // The coordinates are doubles here, but postMethod quotes them, so 120.5 is sent as
        // "120.5".
        paramsMap.put("Longitude", longitude);
        paramsMap.put("Latitude", latitude);
        postMethod(context, url, paramsMap, httpCallback);
    }

    /**
     * 企业对员工进行签到和离职操作
     */
    public synchronized void postEnterpriseEmployeeSign(Context context, String enterpriseGuid, String employeeGuid, String longitude, String
            latitude, HttpCallback httpCallback) {
        String url = "http://app.peoplesafe.example/api/enterprise/employee/sign";
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("EnterpriseGuid", enterpriseGuid);
        paramsMap.put("EmployeeGuid", employeeGuid);
        // Here longitude and latitude arrive as strings already and are quoted the same way.
        paramsMap.put("Longitude", longitude);
        paramsMap.put("Latitude", latitude);
        postMethod(context, url, paramsMap, httpCallback);
    }

    /**
     * 获取单位签到员工列表
     */
    public void getEnterpriseEmployeeByDate(Context context, String date, String enterpriseGuid, StringCallbackImpl callback) {
        // The date is a path segment placed before /sign, and the enterprise is a query value.
        String url = "http://app.peoplesafe.example/api/enterprise/employee/" + date + "/sign?enterpriseGuid=" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取地图消防资源类型
     */
    public void getFireResType(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/fireResourceType";
        getMethod(context, url, callback);
    }

    /**
     * 映射消防资源到系统
     */
    public void postMapFireResToSystem(Context context, HashMap<String, Object> paramsMap, HttpCallback httpCallback) {
        String url = "http://app.peoplesafe.example/api/fireResource";
        postMethod(context, url, paramsMap, httpCallback);

    }

    /**
     * 根据企业Guid获取公司执行人
     */
    public void getCompanyExecutorByEnterpriseGuid(Context context, String enterpriseGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/enterprise/" + enterpriseGuid + "/CompanyExecutor";
        getMethod(context, url, callback);
    }

    /**
     * 企业完成内部维保并上传实施图档
     */
    public void putExecutorQuotationComplete(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/interior/submitdone";
        putMethod(context, url, callback, "");

    }

    /**
     * 第三方回复真实维保情况
     */
    public void putQuotationRepair(Context context, String quotationGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Quotation/" + quotationGuid + "/rejectdone";
        putMethod(context, url, callback, "");
    }

    /**
     * 消防券商城产品图片
     */
    public void getFireMallProductPhotos(Context context, String productGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/thirdParty/Production/" + productGuid;
        getMethod(context, url, callback);
    }

    /**
     * 删除消息中心：清空消息
     */
    public void deleteAllMessage(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/allmessage";
        deleteMethod(context, url, callback);
    }

    /**
     * 获取第三方服务/维保单位单个员工某天的签到轨迹
     */
    public void getPollPeopleTrackByEmployeeGuid(Context context, String employeeGuid, String date, StringCallback callback) {
        // Employee GUID and date are both path segments, in that order, ending in /history.
        String url = "http://app.peoplesafe.example/api/enterprise/employee/" + employeeGuid + "/sign/" + date + "/history";
        getMethod(context, url, callback);
    }

    /**
     * 获取导航路径
     */
    public void getStoreyPathByStoreyGuid(Context context, String storeyGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/path/storeypic/" + storeyGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取最佳路径
     */
    public void getBestStoreyPath(Context context, String storeyGuid, String pathNodeGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/path/storey/" + storeyGuid + "/pathnode/" + pathNodeGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取当前系统的客服排班
     */
    public void getSaveSortNo(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/chat/customerService/init";
        getMethod(context, url, callback);
    }

    /**
     * 获取欢迎词和留言信息
     */
    public void getChatWelcomeLeave(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/chat/welcomeleave";
        getMethod(context, url, callback);
    }

    /**
     * 根据聊天排班序号获取最新一条聊天记录
     */
    public void getChatBySortNo(Context context, String sortNo, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/chat/customerService/" + sortNo;
        getMethod(context, url, callback);
    }

    /**
     * 根据聊天排班获取最近十条数据
     */
    public void getLast10Chat(Context context, String sortNo, int pageIndex, int pageSize, StringCallback callback) {
        // sortNo and the paging values are query parameters; pageIndex and pageSize are plain
        // integers.
        String url = "http://app.peoplesafe.example/api/chat/customerService/page?sortNo=" + sortNo + "&pageIndex=" + pageIndex + "&pageSize=" +
                pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 消防券商品-用户获取聊天session
     */
    public void getChatSessionGuid(Context context, String quotationGuid, int type, String orderName, StringCallback callback) {
        // Only orderName is URL-encoded; quotationGuid and type are path segments.
        String url = "http://app.peoplesafe.example/api/chat/session/thirdParty/quotation/" + quotationGuid + "/type/" + type + "?OrderName=" + encodeGetRoute(orderName);
        getMethod(context, url, callback);
    }

    /**
     * 根据聊天session和最晚的sortNo获取最新一条聊天记录
     */
    public void getChatQuotation(Context context, String sessionGuid, String sortNo, StringCallback callback) {
        // Both the session GUID and sortNo are path segments.
        String url = "http://app.peoplesafe.example/api/chat/session/" + sessionGuid + "/sortno/" + sortNo;
        getMethod(context, url, callback);
    }

    /**
     * 根据聊天session和最新的sortNo获取最近十条聊天记录
     */
    public void getLast10ChatQuotation(Context context, String sessionGuid, String sortNo, int pageIndex, int pageSize, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/chat/session/" + sessionGuid + "/page?sortNo=" + sortNo + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 消防券商城发送聊天消息
     */
    public void postChat(Context mContext, String chatSessionGuid, String type, String textContent, int playLength, HttpCallback callback) {
        // postMethod quotes PlayLength too, so 12 is sent as "12".
        String url = "http://app.peoplesafe.example/api/chat/customerService";
        HashMap<String, Object> map = new HashMap<>();
        map.put("ChatSessionGuid", chatSessionGuid);
        map.put("Type", type);
        map.put("TextContent", textContent);
        map.put("PlayLength", playLength);

        postMethod(mContext, url, map, callback);

    }

    /**
     * 报价聊天发送消息
     */
    public void postChatQuotation(Context mContext, String chatSessionGuid, String type, String textContent, int playLength, int chaterType, HttpCallback callback) {
        // chaterType picks the path, so the same message map goes to a different chat endpoint for
        // each type.
        String url = "http://app.peoplesafe.example/api/chater/" + chaterType + "/chat";
        HashMap<String, Object> map = new HashMap<>();
        map.put("ChatSessionGuid", chatSessionGuid);
        map.put("Type", type);
        map.put("TextContent", textContent);
        map.put("PlayLength", playLength);
        postMethod(mContext, url, map, callback);
    }

    /**
     * 楼栋楼层楼地图
     */
    public void getBuildingStoreyMap(Context context, String storeyGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/building/storey/" + storeyGuid;
        getMethod(context, url, callback);
    }

    /**
     * 获取楼层报警设备点
     */
    public void getBuildingStoreyByStoreyGuid(Context context, String storeyGuid, StringCallback callback) {
        // The filter and paging values are fixed in the URL; only the storey changes between
        // calls.
        String url = "http://app.peoplesafe.example/api/fireDevice/enterprise?storeyGuid=" + storeyGuid + "&fireDeviceCheckStatus=2" +
                "&handleStatus=6&onlyLogicFilreAlarm=true&pageIndex=0&pageSize=0";
        getMethod(context, url, callback);
    }

    /**
     * 企业/巡查，获取门禁列表
     */
    public void getDoorEnterprise(Context context, String enterpriseGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/door/enterprise/" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 操作门禁
     */
    public void putDoorCommand(Context context, HashMap<String, Object> paramsMap, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/door";
        Object doorGuid = paramsMap.get("DoorGuid");
        Object doorStatus = paramsMap.get("DoorStatus");
        String json = "{\"DoorGuid\":\"" + doorGuid + "\",\"" +
                "DoorStatus\":\"" + doorStatus + "\"}";
        putMethod(context, url, callback, json);

    }

    /**
     * 获取楼层骨架图
     */
    public void getBuildingSkeletonMap(Context context, double longitude, double latitude, int radius, StringCallback callback) {
        // Same building-by-radius path as getBuilding, but radius is an int here.
        String url = "http://app.peoplesafe.example/api/building/longitude/" + longitude + "/latitude/" + latitude + "/radius/" + radius;
        getMethod(context, url, callback);
    }

    /**
     * 获取萤石云Token和AppKey
     */
    public void getYSYHKAccessTokenAndAppKey(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/Common/HKAccessToken";
        getMethod(context, url, callback);
    }

    /**
     * 获取消防压力表等设备的参数
     */
    public void getDictParamValueByDeviceTypeGuid(Context context, String deviceTypeGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/FireSystem/DeviceType/" + deviceTypeGuid + "/DictParamValue";
        getMethod(context, url, callback);
    }

    /**
     * 更新系统版本号
     */
    public void postNewVersionApk(Context context, String versionName, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/AppUser/Version";
        HashMap<String, Object> paramsMap = new HashMap<>();
        // App is posted as the quoted string "1" together with the version name.
        paramsMap.put("App", 1);
        paramsMap.put("Version", versionName);
        postMethod(context, url, paramsMap, callback);
    }

    /**
     * 申请公司账号
     */
    public void postApplyEnterpriseAccount(Context context, String unitName, String linkerMan, String linkMethod, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/UnitApplication";
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UnitName", unitName);
        paramsMap.put("LinkerMan", linkerMan);
        paramsMap.put("LinkMethod", linkMethod);
        postMethod(context, url, paramsMap, callback);
    }

    /**
     * 获取单位数据的消防设备
     */
    public void getFireDeviceByDetectionGuid(Context context, String detectionGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/detection/" + detectionGuid + "/Device";
        getMethod(context, url, callback);
    }

    /**
     * 提交独立任务
     */
    public void postIndependenceTask(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // Unit type picks the single-task path; unit type 2 also adds TargetGuid from
        // setOkHttpTEGuid to the body.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/SingleTask";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartySingleTask";
        }
        String singleTaskTitle = (String) paramsMap.get("SingleTaskTitle");
        Object startDate = paramsMap.get("StartDate");
        Object endDate = paramsMap.get("EndDate");
        Object type = paramsMap.get("Type");
        Object execEmployeeGuid = paramsMap.get("ExecEmployeeGuid");
        String singleTaskContent = (String) paramsMap.get("SingleTaskContent");
        ArrayList<DetectFireDevice.Device> fireDeviceGuidList =
                (ArrayList<DetectFireDevice.Device>) paramsMap.get("FireDeviceGuidList");
        String params = "";
        // A missing device list is allowed here and yields an empty FireDeviceGuidList array.
        if (fireDeviceGuidList != null) {
            for (DetectFireDevice.Device d : fireDeviceGuidList) {
                params = params + "\"" + d.FireDeviceGuid + "\"" + ",";
            }
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }

        String json = "{";
        // Title and content pass through EmojiUtils.filterEmoji; StartDate, EndDate, Type and
        // ExecEmployeeGuid are quoted by string conversion.
        String commonJson = "\"SingleTaskTitle\":\"" + EmojiUtils.filterEmoji(singleTaskTitle) + "\",\"" +
                "StartDate\":\"" + startDate + "\",\"" +
                "EndDate\":\"" + endDate + "\",\"" +
                "Type\":\"" + type + "\",\"" +
                "ExecEmployeeGuid\":\"" + execEmployeeGuid + "\",\"" +
                "SingleTaskContent\":\"" + EmojiUtils.filterEmoji(singleTaskContent) + "\",\"" +
                "FireDeviceGuidList\":[" + params + "]}";
        if (unit_type == 0) {
            json = json + commonJson;
        } else if (unit_type == 2) {
            json = json + "\"TargetGuid\":\"" + selectThirdEnterpriseGuid + "\"," + commonJson;
        }
        HttpUtils.getInstance().postJson(url, context, json, callback);

    }

    /**
     * 获取独立任务列表
     */
    public void getIndependenceTask(Context context, String searchWord, int role, boolean process, int pageIndex, int pageSize, StringCallback
            callback) {
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        // process is sent as 1 or 0 rather than true or false.
        String commonUrl = "searchWord=" + encodeGetRoute(searchWord) + "&role=" + role + "&process=" + (process ? 1 : 0) + "&pageIndex=" +
                pageIndex + "&pageSize=" + pageSize;
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/SingleTask?" + commonUrl;
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartySingleTask?targetGuid=" + selectThirdEnterpriseGuid + "&" + commonUrl;
        }
        getMethod(context, url, callback);

    }

    /**
     * 查看任务设备接口
     */
    public void getIndependenceLookDevice(Context context, String singleTaskGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/singletask/lookdevice?SingleTaskGuid=" + singleTaskGuid;
        getMethod(context, url, callback);
    }

    /**
     * 某任务某设备的上次检查记录
     */
    public void getLastCheckRecord(Context context, String fireDeviceGuid, String singleTaskGuid, StringCallback callback) {
        // Both GUIDs are query values; the task key is written as SingleTaskGuid.
        String url = "http://app.peoplesafe.example/api/singletask/checkrecord?fireDeviceGuid=" + fireDeviceGuid + "&SingleTaskGuid=" + singleTaskGuid;
        getMethod(context, url, callback);

    }

    /**
     * 任务某天的无需巡视设备的列表
     */
    public void getIndependenceNoDevice(Context context, String singleTaskGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/singletask/looknodevice?SingleTaskGuid=" + singleTaskGuid;
        getMethod(context, url, callback);
    }

    /**
     * 提交无需检查设备类型
     */
    public void putIndependenceNoDevice(Context context, String singleTaskGuid, String SingleCheckRecordGuid, int type, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/singletask/firmcheckRecord";
        // type is quoted in the body, so 1 is sent as "1".
        String json = "{\"SingleTakGuid\":\"" + singleTaskGuid + "\",\"SingleCheckRecordGuid\":\"" + SingleCheckRecordGuid + "\",\"Type\":\"" +
                type + "\"}";
        putMethod(context, url, callback, json);

    }

    /**
     * 获取可巡检的 - 单位地址
     */
    public void getPollTE(Context context, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/thirdparty/singlenterprise";
        getMethod(context, url, callback);
    }

    /**
     * 获取智能监控设备列表
     */
    public void getSmartDevice(Context context, int deviceType, StringCallback callback) {
        // Device types 0 and 5 each stand for a pair of values sent as a comma list;
        // encodeGetRoute turns 0,1 into 0%2C1 and 5,6 into 5%2C6, and any other type is sent as
        // the single number.
        String dType = String.valueOf(deviceType);
        if (deviceType == 0) {
            dType = encodeGetRoute("0,1");
        } else if (deviceType == 5) {
            dType = encodeGetRoute("5,6");
        }
        String url = "http://app.peoplesafe.example/api/smartdevice?devicetype=" + dType;
        getMethod(context, url, callback);
    }

    /**
     * 更改开关状态值
     */
    public void putChangeSmartDeviceValue(Context context, String smartDeviceGuid, int switchType, int switchValues, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/smartdevice/switchvalue";
        // Both ints are quoted strings in the body, e.g. "SwitchValueType":"1","SwitchValue":"0".
        String json = "{\"SmartDeviceGuid\":\"" + smartDeviceGuid + "\",\"SwitchValueType\":\"" + switchType + "\",\"SwitchValue\":\""
                + switchValues + "\"}";
        putMethod(context, url, callback, json);
    }

    /**
     * 根据设备Guid获取关联的摄像头
     */
    public void getSmartDeviceCamera(Context context, String smartDeviceGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/smartdevice/" + smartDeviceGuid + "/camera";
        getMethod(context, url, callback);
    }

    /**
     * 实时监控设备详情
     */
    public void getSmartDeviceDetail(Context context, String smartDeviceGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/smartdevice/" + smartDeviceGuid;
        getMethod(context, url, callback);
    }

    /**
     * 开关门设备
     */
    public void putSmartDeviceSwitchValue(Context context, String smartDeviceGuid, int operationDoor, StringCallback callBack) {
        String url = "http://app.peoplesafe.example/api/smartdevice/door/action";
        String json = "{\"SmartDeviceGuid\":\"" + smartDeviceGuid + "\",\"operationDoor\":\"" + operationDoor + "\"}";
        putMethod(context, url, callBack, json);
    }

    /**
     * 查询设备数量接口
     */
    public void getAlertInquireCount(Context context, String enterpriseGuid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/AlarmQuery/" + enterpriseGuid;
        getMethod(context, url, callback);
    }

    /**
     * 单位设备列表查询
     */
    public void getAlertInquireDevice(Context context, String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange, int pageIndex, int pageSize, StringCallback callback) {
        // fireDeviceStatusType is a path segment; the status code, date range and paging go in the
        // query.
        String url = "http://app.peoplesafe.example/api/AlarmQuery/" + enterpriseGuid + "/FireDeviceStatus/" + fireDeviceStatusType + "?" +
                "FireDeviceStatusCode=" + fireDeviceStatusCode + "&dateRange=" + dateRange + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        getMethod(context, url, callback);
    }

    /**
     * 获取非消控主机设备
     */
    public void getAlertInquireDevice2(Context context, String enterpriseGuid, int deviceExtAttrType, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/AlarmQuery/" + enterpriseGuid + "/FireMonitorDeviceData/" + deviceExtAttrType;
        getMethod(context, url, callback);
    }

    /**
     * 独立摄像头列表
     */
    public void getAloneDeviceList(Context context, String searchWord, String state, int pageIndex, int pageSize, StringCallback callback) {
        // Keys carry the data. prefix; searchWord and state are appended as given.
        String s = "data.aloneDeviceName=" + searchWord + "&data.status=" + state + "&data.pageIndex=" + pageIndex + "&data.pageSize=" +
                pageSize;
        String url = "http://app.peoplesafe.example/api/aloneDevice?" + s;
        getMethod(context, url, callback);
    }

    /**
     * 警情记录
     */
    public void getAlarmRecordList(Context context, String id, int pageIndex, int pageSize, StringCallback callback) {
        // id is the device GUID, sent as data.aloneDeviceGuid.
        String s = "data.aloneDeviceGuid=" + id + "&data.pageIndex=" + pageIndex + "&data.pageSize=" + pageSize;
        String url = "http://app.peoplesafe.example/api/aloneDevice/alarmRecord?" + s;
        getMethod(context, url, callback);
    }

    /**
     * 添加独立摄像头
     */
    public void addAloneDevice(Context context, String json, HttpCallback callback) {
        // The caller supplies the whole JSON body; this postMethod overload passes it unchanged to
        // HttpUtils.postJson.
        postMethod(context, "http://app.peoplesafe.example/api/aloneDevice", callback, json);
    }

    /**
     * 获取独立摄像头详情
     */
    public void getAloneDeviceInfo(Context context, String guid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/aloneDevice/edit/" + guid;
        getMethod(context, url, callback);
    }

    /**
     * 删除共享人
     */
    public void deleteAloneDeviceUser(Context context, String guid, StringCallback callback) {
        String url = "http://app.peoplesafe.example/api/aloneDevice/appUser/relate/" + guid;
        deleteMethod(context, url, callback);

    }

    /**
     * 共享设备
     */
    public void putShare(Context context, String guid, String json, StringCallback callback) {
        // The same json string is used twice, as a path segment and as the PUT body, and putMethod
        // signs both.
        String url = "http://app.peoplesafe.example/api/aloneDevice/" + guid + "/" + json + "/appUserRelate";
        putMethod(context, url, callback, json);
    }

    /**
     * 保存独立摄像头
     */
    public void saveAloneDevice(Context context, String json, StringCallback callback) {
        putMethod(context, "http://app.peoplesafe.example/api/aloneDevice", callback, json);
    }

    /**
     * 加载省市区列表
     */
    public void getLocationAll(Context context, StringCallback callback) {
        getMethod(context, "http://app.peoplesafe.example/api/Location/All", callback);
    }

    /**
     * 获取省市数据版本
     */
    public void getLocationAllVersion(Context context, StringCallback callback) {
        getMethod(context, "http://app.peoplesafe.example/api/Common/LocationVer", callback);
    }

    /**
     * 同意添加摄像头
     */
    public void agreeAloneDevice(Context context, String messageGuid, String deviceGuid, StringCallback callback) {
        // Message and device GUIDs are path segments; the body is empty.
        String url = "http://app.peoplesafe.example/api/Message/" + messageGuid + "/aloneDevice/" + deviceGuid;
        putMethod(context, url, callback, "");
    }

    /**
     * 按单位类型提交值班签到
     */
    public void signIn(Context context, String json, HttpCallback callback) {
        // Maps unit type to the duty-sign path: 0 enterprise, 1 supvisor, 2 thirdparty, 3 proxy, 4
        // operation; any other value leaves url empty when it is posted.
        int type = RoleListUtils.unitType(context);
        String url = "";
        switch (type) {
            case 0:
                url = "http://app.peoplesafe.example/api/dutysign/enterprise";
                break;
            case 1:
                url = "http://app.peoplesafe.example/api/dutysign/supvisor";
                break;
            case 2:
                url = "http://app.peoplesafe.example/api/dutysign/thirdparty";
                break;
            case 3:
                url = "http://app.peoplesafe.example/api/dutysign/proxy";
                break;
            case 4:
                url = "http://app.peoplesafe.example/api/dutysign/operation";
                break;
        }
        postMethod(context, url, callback, json);
    }

    /**
     * 查询当前员工某天的值班签到记录
     */
    public void getSignList(Context context, String date, StringCallback callback) {
        // Same unit-type mapping as signIn, queried for the current employee, whose GUID comes
        // from RoleListUtils.
        int type = RoleListUtils.unitType(context);
        String guid = RoleListUtils.getEmployeeGuid(context);
        String url = "";
        switch (type) {
            case 0:
                url = "http://app.peoplesafe.example/api/dutysign/enterprise";
                break;
            case 1:
                url = "http://app.peoplesafe.example/api/dutysign/supvisor";
                break;
            case 2:
                url = "http://app.peoplesafe.example/api/dutysign/thirdparty";
                break;
            case 3:
                url = "http://app.peoplesafe.example/api/dutysign/proxy";
                break;
            case 4:
                url = "http://app.peoplesafe.example/api/dutysign/operation";
                break;
        }
        // Example: unit type 2 gives /api/dutysign/thirdparty?employGuid=G&date=D.
        url = url + "?employGuid=" + guid + "&date=" + date;
        getMethod(context, url, callback);
    }

    /**
     * 查询指定员工某天的值班签到记录
     */
    public void getSignList(Context context, String guid, String date, StringCallback callback) {
        // Overload that takes the employee GUID from the caller instead of RoleListUtils.
        int type = RoleListUtils.unitType(context);
        String url = "";
        switch (type) {
            case 0:
                url = "http://app.peoplesafe.example/api/dutysign/enterprise";
                break;
            case 1:
                url = "http://app.peoplesafe.example/api/dutysign/supvisor";
                break;
            case 2:
                url = "http://app.peoplesafe.example/api/dutysign/thirdparty";
                break;
            case 3:
                url = "http://app.peoplesafe.example/api/dutysign/proxy";
                break;
            case 4:
                url = "http://app.peoplesafe.example/api/dutysign/operation";
                break;
        }
        url = url + "?employGuid=" + guid + "&date=" + date;
        getMethod(context, url, callback);
    }

    /**
     * 查询某天的值班签到统计
     */
    public void getSignCountList(Context context, String date, StringCallback callback) {
        int type = RoleListUtils.unitType(context);
        String url = "";
        switch (type) {
            case 0:
                url = "http://app.peoplesafe.example/api/dutysign/enterprise";
                break;
            case 1:
                url = "http://app.peoplesafe.example/api/dutysign/supvisor";
                break;
            case 2:
                url = "http://app.peoplesafe.example/api/dutysign/thirdparty";
                break;
            case 3:
                url = "http://app.peoplesafe.example/api/dutysign/proxy";
                break;
            case 4:
                url = "http://app.peoplesafe.example/api/dutysign/operation";
                break;
        }
        // Appends /count to the same base, e.g. /api/dutysign/proxy/count?date=D for unit type 3.
        url = url + "/count?date=" + date;
        getMethod(context, url, callback);
    }

    /**
     * 上传异常
     */
    public void postLog(Context context, String message, HttpCallback callback) {
        // The message is wrapped as {"message":"M"} by postMethod before posting.
        String url = "http://app.peoplesafe.example/api/1/exception";
        HashMap<String, Object> params = new HashMap<>();
        params.put("message", message);
        postMethod(context, url, params, callback);
    }

    /**
     * 新增无设备检查记录
     */
    public void postAddNoDeviceRecord(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        String url = "http://app.peoplesafe.example/api/singletask/nodevice/checkrecord";
        // As in postCheckTaskCheckRecord, both URL lists must be present in the map, or the loops
        // throw NullPointerException.
        ArrayList<String> photoUrls = (ArrayList<String>) paramsMap.get("PhotoUrls");
        ArrayList<String> audioUrls = (ArrayList<String>) paramsMap.get("AudioUrls");
        String params = "";
        for (String s : photoUrls) {
            params = params + "\"" + s + "\",";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        LogUtil.i(tag, "图片url:" + params);
        String params2 = "";
        for (String s : audioUrls) {
            params2 = params2 + "\"" + s + "\",";
        }
        if (params2.length() > 0) {
            params2 = params2.substring(0, params2.length() - 1);
        }
        LogUtil.i(tag, "音频URL:" + params2);
        String json3 = "{\"SingleTaskGuid\":\"" + paramsMap.get("SingleTaskGuid") + "\",\"" +
                "Description\":\"" + paramsMap.get("Description") + "\",\"" +
                "PhotoUrls\":[" + params + "],\"" +
                "AudioUrls\":[" + params2 + "],\"" +
                "VideoUrl\":\"" + paramsMap.get("VideoUrl") + "\"}";
        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }

    //独立任务保存检查记录
    public synchronized void postIndependenceTaskCheckRecord(Context context, HashMap<String, Object> paramsMap, HttpCallback callback) {
        // Unit type picks the single-task or third-party path, and unit type 2 prefixes TargetGuid
        // from setOkHttpTEGuid, as in postIndependenceTask.
        int unit_type = PrefUtils.getInt(context, "unit_type", -1);
        String url = "";
        if (unit_type == 0) {
            url = "http://app.peoplesafe.example/api/singletask/device/checkrecord";
        } else if (unit_type == 2) {
            url = "http://app.peoplesafe.example/api/thirdpartysingletask/device/checkrecord";
        }
        ArrayList<String> photoUrls = (ArrayList<String>) paramsMap.get("PhotoUrls");
        ArrayList<String> audioUrls = (ArrayList<String>) paramsMap.get("AudioUrls");
        String params = "";
        for (String s : photoUrls) {
            params = params + "\"" + s + "\",";
        }
        if (params.length() > 0) {
            params = params.substring(0, params.length() - 1);
        }
        LogUtil.i(tag, "图片url:" + params);
        String params2 = "";
        for (String s : audioUrls) {
            params2 = params2 + "\"" + s + "\",";
        }
        if (params2.length() > 0) {
            params2 = params2.substring(0, params2.length() - 1);
        }
        LogUtil.i(tag, "音频URL:" + params2);
        String json3 = "{";
        // Same fields as postCheckTaskCheckRecord except CheckTaskGuid, Longitude, Latitude and
        // SignTime, which are not sent.
        String commoJson = "\"FireDeviceGuid\":\"" + paramsMap.get("FireDeviceGuid") + "\",\"" +
                "FireDeviceGroupGuid\":\"" + paramsMap.get("FireDeviceGroupGuid") + "\",\"" +
                "Type\":\"" + paramsMap.get("Type") + "\",\"" +
                "CheckResult\":\"" + paramsMap.get("CheckResult") + "\",\"" +
                "Description\":\"" + paramsMap.get("Description") + "\",\"" +
                "PhotoUrls\":[" + params + "],\"" +
                "AudioUrls\":[" + params2 + "],\"" +
                "VideoUrl\":\"" + paramsMap.get("VideoUrl") + "\"}";
        if (unit_type == 0) {
            json3 = json3 + commoJson;
        } else if (unit_type == 2) {
            json3 = json3 + "\"TargetGuid\":\"" + selectThirdEnterpriseGuid + "\"," + commoJson;
        }
        HttpUtils.getInstance().postJson(url, context, json3, callback);
    }

    /**
     * Bodiless POST with AccessCode but no Sign or TimeStamp; postSms is its only caller in this
     * class.
     */
    private void postMethodNoParams(Context mContext, String url, StringCallbackImpl callback) {
        String accessCode = RoleListUtils.getAccessCode(mContext);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("AccessCode", accessCode);
        OkHttpUtils.post().url(url).headers(headers).build().execute(callback);
    }

    /**
     * 提交数据，参数通过字符串拼接
     */
    private void postMethod(Context context, String url, Map<String, Object> params, HttpCallback callback) {
        // Serialises the map by hand: each entry becomes "key":"value" with the value quoted
        // through string conversion, so numbers and booleans arrive as strings. Order follows
        // HashMap iteration, which need not match insertion, so Type 2 and ExerciseGuid E give
        // {"Type":"2","ExerciseGuid":"E"} or the reverse.
        String json = "{";
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        for (Iterator<Map.Entry<String, Object>> it = entrySet.iterator(); it.hasNext(); ) {
            Map.Entry e = it.next();
            json = json + "\"" + e.getKey() + "\":";
            json = json + "\"" + e.getValue() + "\"" + ",";
        }
        // Drops the trailing comma when at least one entry was written; an empty map adds no comma
        // and becomes {}.
        if (json.contains(",")) {
            json = json.substring(0, json.length() - 1);
        }
        json = json + "}";
        HttpUtils.getInstance().postJson(url, context, json, callback);
    }

    /**
     * 以下为需要登录及AccessCode方法
     */
    private void getMethod(Context mContext, String url, StringCallback callback) {
        UIUtils.scanForActivity(mContext);
        String accessCode = RoleListUtils.getAccessCode(mContext);
        // Seconds since the epoch; the same value goes into the signed text and the TimeStamp
        // header, so both must come from this one variable.
        long timestamp = System.currentTimeMillis() / 1000;
        // 签名使用域名之后的接口路径
        String headerEncryption = "accesscode=" + accessCode + "&apibody=" + ""
                + "&apiurl=" + url.split(".example")[1] + "&timestamp=" + timestamp
                + "&webapikey=YOUR_WEB_API_KEY";

        // MD5 of text such as accesscode=C&apibody=&apiurl=/api/Risk/Type&timestamp=T&webapikey=K,
        // where apiurl is everything after .example, query included; split takes a regex, so the
        // dot matches any character, and a url without that suffix has no second part and throws
        // ArrayIndexOutOfBoundsException.
        String md5 = EncryptUtils.INSTANCE.encryptMD5(headerEncryption);
        LogUtil.v(tag, "md5：" + md5);

        // AccessCode, Sign and TimeStamp carry the same values used in the signature above; no
        // Content-Type is set for these bodiless GETs.
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("AccessCode", accessCode);
        header.put("Sign", md5);
        header.put("TimeStamp", timestamp + "");

        OkHttpUtils.get().headers(header).url(url).build().execute(callback);
    }

    private void putMethod(Context context, String url, StringCallback callback, String json) {
        // Signs like getMethod except that apibody is the exact JSON string, so the body sent
        // below must be that same string; an empty json signs apibody= and sends an empty body.
        String accessCode = RoleListUtils.getAccessCode(context);
        long timestamp = System.currentTimeMillis() / 1000;
        String headerencryption = "accesscode=" + accessCode + "&apibody=" + json
                + "&apiurl=" + url.split(".example")[1] + "&timestamp=" + timestamp
                + "&webapikey=YOUR_WEB_API_KEY";
        //加密
        String md5 = EncryptUtils.INSTANCE.encryptMD5(headerencryption);
        LogUtil.v(tag, "md5:" + md5);

        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("AccessCode", accessCode);
        header.put("Sign", md5);
        header.put("TimeStamp", timestamp + "");

        // Wraps the already-signed JSON string as the request body with media type
        // application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        OkHttpUtils.put().headers(header).requestBody(requestBody).url(url).build().execute(callback);
    }

    /**
     * Overload for callers that already hold a JSON string, used by addAloneDevice and signIn: no
     * map serialisation and no headers added here.
     */
    private void postMethod(Context mContext, String url, HttpCallback callback, String json) {
        HttpUtils.getInstance().postJson(url, mContext, json, callback);
    }

    private void deleteMethod(Context context, String url, StringCallback callback) {
        // Signs like getMethod, with an empty apibody and the path after .example, then sends a
        // DELETE without a body.
        UIUtils.scanForActivity(context);
        String accessCode = RoleListUtils.getAccessCode(context);
        long timestamp = System.currentTimeMillis() / 1000;
        String releaseEncryption = "accesscode=" + accessCode + "&apibody=" + ""
                + "&apiurl=" + url.split(".example")[1] + "&timestamp=" + timestamp
                + "&webapikey=YOUR_WEB_API_KEY";
        //加密
        String md5 = EncryptUtils.INSTANCE.encryptMD5(releaseEncryption);

        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("AccessCode", accessCode);
        header.put("Sign", md5);
        header.put("TimeStamp", timestamp + "");

        OkHttpUtils.delete().headers(header).url(url).build().execute(callback);
    }

    /**
     * 图片加载
     */
    public synchronized void getImage(String url, BitmapCallback callback) {
        // Tags the request with this singleton and sets 20000 for each of the connect, read and
        // write timeouts on the built call.
        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(callback);
    }

    public void postFile(Context mContext) {
        // Looks for messenger_01.png at the root of external storage; when it is absent a toast is
        // shown and the method returns before any request is built.
        File file = new File(Environment.getExternalStorageDirectory(), "messenger_01.png");
        if (!file.exists()) {
            ToastUtils.showToast(mContext, "文件不存在");
            return;
        }
        String url = "";
        OkHttpUtils.postFile()
                .url(url)
                .file(file)
                .build()
                .execute(new MyStringCallBack(mContext));
    }

    /**
     * Posts two form parameters and has JsonGenericsSerializator decode the reply into a User,
     * whose name onResponse logs.
     */
    public void getUser(Context mContext) {
        String url = "";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("username", "user_test")
                .addParams("password", "123")
                .build()
                .execute(new GenericsCallback<User>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.getMessage();
                    }

                    @Override
                    public void onResponse(User response, int id) {
                        LogUtil.d(mContext, response.name);
                    }
                });
    }

    public void getUsers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "user_demo");
        String url = "";
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new ListUserCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(List<User> response, int id) {

                    }
                });
    }

    /**
     * HTTPS GET with id 101, which MyStringCallBack.onResponse matches to log https.
     */
    public void getHttpsHtml(Context mContext) {

        String url = "https://kyfw.12306.cn/otn/";

        OkHttpUtils.get()
                .url(url)
                .id(101)
                .build()
                .execute(new MyStringCallBack(mContext));
    }

    /**
     * Same request setup as the getImage overload that takes a BitmapCallback, but with an inline
     * callback that only logs the error message or completion.
     */
    public void getImage(String url) {

        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                    }

                    @Override
                    public void onResponse(Bitmap bitmap, int id) {
                        LogUtil.e(tag, "onResponse：complete");
                    }
                });

    }

    public void uploadFile(Context mContext) {
        // The file must exist at the external storage root; otherwise a toast is shown and nothing
        // is sent.
        File file = new File(Environment.getExternalStorageDirectory(), "messenger_01.png");
        if (!file.exists()) {
            Toast.makeText(mContext, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", "张三");
            params.put("password", "123");

            Map<String, String> headers = new HashMap<>();
            headers.put("APP-Key", "YOUR_APP_KEY");
            headers.put("APP-Secret", "YOUR_APP_SECRET");
            String url = "user!uploadFile";
            OkHttpUtils.post()
                    .addFile("mFile", "messenger_01.png", file)
                    .url(url)
                    .params(params)
                    .headers(headers)
                    .build()
                    .execute(new MyStringCallBack(mContext));
        }
    }

    /**
     * 多个文件上传
     */
    public void multiFileUpload(Context mContext) {
        File file = new File(Environment.getExternalStorageDirectory(), "messenger_01.png");
        // Only file is checked for existence before both are attached; file2 is sent under the
        // name test1.txt, which differs from its local name.
        File file2 = new File(Environment.getExternalStorageDirectory(), "test1#.txt");
        if (!file.exists()) {
            Toast.makeText(mContext, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", "张三");
            params.put("password", "123");

            String url = "user!uploadFile";
            // Both parts use the same form field name mFile.
            OkHttpUtils.post()
                    .addFile("mFile", "messenger_01.png", file)
                    .addFile("mFile", "test1.txt", file2)
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new MyStringCallBack(mContext));
        }
    }

    /**
     * Plain GET with the caller's callback; what happens to the response body, such as writing it
     * out, is up to that callback.
     */
    public void downloadFile(String downloadUrl, Callback callback) {
        OkHttpUtils
                .get()
                .url(downloadUrl)
                .build()
                .execute(callback);
    }

    /**
     * Callback for the sample requests: it toasts and logs errors with the stored context, logs
     * successful replies, and tells the two fixed request ids apart.
     */
    private class MyStringCallBack extends StringCallback {
        /**
         * Kept for the error toast and the progress log.
         */
        private Context mContext;

        public MyStringCallBack(Context context) {
            this.mContext = context;
        }

        @Override
        public void onBefore(Request request, int id) {

        }

        @Override
        public void onAfter(int id) {

        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Appending an empty string turns a null message into the text null before it reaches
            // the toast.
            ToastUtils.showToast(mContext, e.getMessage() + "");
            LogUtil.e(OkHttpImpl.this, e.getMessage());
            e.printStackTrace();
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);

            // 100 is the id getHtml sets and 101 the id getHttpsHtml sets; other ids get only the
            // response log above.
            switch (id) {
                case 100:
                    LogUtil.v(tag, "http");
                    break;
                case 101:
                    LogUtil.d(tag, "https");
                    break;
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            // Progress is logged at error level, with the stored context as the tag argument.
            LogUtil.e(mContext, "inProgress:" + progress);
        }
    }

    /**
     * get请求 编码Utf-8
     */
    private String encodeGetRoute(String text) {
        // Encodes with URLEncoder as form data in UTF-8: spaces become +, commas %2C and non-ASCII
        // text %XX byte groups, so a b,c becomes a+b%2Cc and empty text stays empty; utf-8 is
        // always supported in Java, so the empty default is returned only if the catch runs.
        String encode = "";
        try {
            encode = URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }
}
