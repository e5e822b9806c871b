/*
 * Loads an enterprise's cameras from the server ten at a time into a pull-to-refresh list, and
 * opens a player activity when a camera is tapped. The constructor wires search, refresh and
 * load-more, and asks the server in the background for the app key and access token that the YSY
 * player needs. A first-page load (getCameraFromServer or search) resets paging and rebuilds the
 * shared camera lists through parseData. Load-more appends later pages to the same lists, so the
 * single adapter built on cameraList only needs notifying. A tap reads the item's Protocol value
 * to pick one of three player paths.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.ezvizuikit.open.EZUIPlayer;
import com.google.gson.Gson;
import com.hikvision.netsdk.HCNetSDK;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.adapter.impl.camera.CameraAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.government.Cities;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.bean.general.government.Province;
import com.welvato.peoplesafe.bean.supervision.Camera;
import com.welvato.peoplesafe.bean.supervision.HKYSY;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ViedeoMonitorPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.videomonitor.VideoActivity;
import com.welvato.peoplesafe.ui.videomonitor.dh.LivePreviewActivity;
import com.welvato.peoplesafe.ui.videomonitor.ysy.PlayActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.Call;

public class VideoMonitorPresentImpl extends BasePresnet implements ViedeoMonitorPresent, AdapterView.OnItemClickListener {

    private ArrayList<Cities.CityBody> cityList;
    private ArrayList<Districts.DistrictBody> districtList;
    private ArrayList<Province.ProvinceListBody> provinceList;

    private OkHttpImpl okHttpImpl;
    private ArrayList mDatas;
    private ListView mTree;

    /**
     * Only getMoreCameraFromServer increments this page number, and getCameraFromServer and search
     * reset it to 1. A page always holds 10 items.
     */
    private int currentPage = 1;
    /**
     * Set true by each first-page load and false once a load-more reaches the last page;
     * onLoadMore checks it before sending any request.
     */
    private boolean hasMore;

    /**
     * Backing list of the adapter. It is only cleared and refilled or appended in place, never
     * reassigned, so the adapter created once keeps seeing every change.
     */
    private ArrayList<Camera.CameraBean.ListBean> cameraList = new ArrayList<>();
    /**
     * Each loaded page is split by HkSerialNo between this list and cameraYSYList. Both are
     * cleared on a first page, grow with each load-more, and are handed to the player activities
     * on tap.
     */
    private ArrayList<Camera.CameraBean.ListBean> cameraHKList = new ArrayList<>();
    private ArrayList<Camera.CameraBean.ListBean> cameraYSYList = new ArrayList<>();
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private EditText mEtSearch;
    private String cityGuid;
    private String enterpriseGuid;
    private String searchWord;
    /**
     * The word the list now on screen was loaded with; load-more pages continue with it.
     */
    private String loadMoreWord;
    private CameraAdapter adapter;
    /**
     * Values of ListBean.Protocol that onItemClick routes on; any other value opens nothing.
     */
    private static final int HK = 1;
    private static final int DH = 2;
    private static final int YSY = 3;
    /**
     * Filled asynchronously by getYSYHKAccessTokenAndAppKey and null until that response succeeds;
     * a YSY tap before then shows an error toast instead of playing.
     */
    private String mAppKey;
    private String mAccessToken;
    private final String tag = "VideoMonitorPresentImpl";
    /**
     * Raw item list of the most recent response, first page or later, overwritten by each parse
     * that finds a ReturnObject.
     */
    private ArrayList<Camera.CameraBean.ListBean> list;


    public VideoMonitorPresentImpl(BaseActivity mActivity, PullTorRefreshListView mListView, EditText mEtSearch, ImageView mIvSearch) {
        super();
        mContext = mActivity;
        this.mListView = mListView;
        this.mEtSearch = mEtSearch;
        // Taps are handled by this presenter's own onItemClick.
        mListView.setOnItemClickListener(this);
        okHttpImpl = OkHttpImpl.getInstance();
        onSearch(mActivity, mEtSearch, mIvSearch);

        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the search box text, then reloads page 1 with the enterpriseGuid and
                // searchWord saved by the last getCameraFromServer call.
                mEtSearch.setText("");
                getCameraFromServer(enterpriseGuid, searchWord);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, only ends the list's pull state and sends no request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreCameraFromServer(enterpriseGuid, loadMoreWord);
                }
            }
        });
        // Fetched once per presenter; mAppKey and mAccessToken stay null until it answers.
        getYSYHKAccessTokenAndAppKey();
    }

    /**
     * Picks the region level from the stored rank_enum. 0 loads the districts of the stored
     * jurisdiction city, 1 loads cities with an empty province guid, and 2 loads provinces and
     * passes them to listener. 3, the default -1 and any other value do nothing.
     */
    @Deprecated
    public void init(final OnCallBack listener) {
        int rankEnum = PrefUtils.getInt(mContext, "rank_enum", -1);
        // Must be set before getDistrictServer runs, since that method sends this field.
        cityGuid = PrefUtils.getString(mContext, "jurisdiction_city_guid", "");
        switch (rankEnum) {
            case 0:
                getDistrictServer();
                break;
            case 1:
                getCityFromServer("");
                break;
            case 2:
                getProvinceFromServer(listener);
                break;
            case 3:
                break;
        }
    }

    /**
     * Stores the parsed ProvinceList and hands it to listener when one is given; a response with
     * IsSuccess false shows nothing.
     */
    @Deprecated
    public void getProvinceFromServer(final OnCallBack<Province.ProvinceListBody> listener) {
        okHttpImpl.getHotCityAndAllProvince(mContext, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                Province province = new Gson().fromJson(response, Province.class);
                if (province.IsSuccess) {
                    provinceList = province.ReturnObject.ProvinceList;
                    if (null != listener)
                        listener.onCallback(provinceList);
                }
            }
        });
    }


    @Deprecated
    public void getCityFromServer(String provinceGuid) {
        okHttpImpl.getCity(mContext, provinceGuid, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                Cities cities = new Gson().fromJson(response, Cities.class);
                if (cities.IsSuccess) {
                    cityList = cities.ReturnObject;
                } else {
                    ToastUtils.showImageToast(mContext, cities.Message);
                }
            }
        });
    }


    /**
     * Unlike the city loader, a failed response also passes its Code to AccessCodeError before the
     * message toast.
     */
    @Deprecated
    public void getDistrictServer() {
        okHttpImpl.getDistrict(mContext, cityGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                Districts districts = new Gson().fromJson(response, Districts.class);
                if (districts.IsSuccess) {
                    districtList = districts.ReturnObject;
                } else {
                    AccessCodeError.enterLoginExitMainActivity(mContext, districts.Code);
                    ToastUtils.showImageToast(mContext, districts.Message);
                }
            }
        });
    }


    /**
     * Starts a fresh listing: resets paging and remembers enterpriseGuid and searchWord so that
     * refresh and load-more repeat the same query, then asks for page 1 with 10 items.
     */
    @Override
    public void getCameraFromServer(String enterpriseGuid, String searchWord) {
        currentPage = 1;
        hasMore = true;
        this.enterpriseGuid = enterpriseGuid;
        this.searchWord = searchWord;
        loadMoreWord = searchWord;
        okHttpImpl.getCameraEnterprise(mContext, enterpriseGuid, searchWord, 1, 10, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                // An error only ends the refresh state; the list on screen is kept.
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("VideoMonitorPresentImpl", response);
                mListView.onRefreshCompleted(true);
                parseData(response);
            }
        });

    }

    /**
     * Replaces the list contents with the first page in response. A null ReturnObject changes
     * nothing and shows nothing, and so does a success whose List is null. A failure shows the
     * server message and passes its Code to AccessCodeError.
     */
    private void parseData(String response) {
        Camera camera = new Gson().fromJson(response, Camera.class);
        if (camera.ReturnObject != null) {
            list = camera.ReturnObject.List;
            if (camera.IsSuccess && list != null) {
                cameraList.clear();
                cameraHKList.clear();
                cameraYSYList.clear();
                for (Camera.CameraBean.ListBean item : list) {
                    // The split uses HkSerialNo, not Protocol: an item whose serial
                    // StrUtils.isEmpty accepts goes to cameraHKList, any other to cameraYSYList.
                    if (StrUtils.isEmpty(item.HkSerialNo)) {
                        cameraHKList.add(item);
                    } else {
                        cameraYSYList.add(item);
                    }
                }
                cameraList.addAll(list);
                // The adapter is made once over cameraList and then only notified, because later
                // loads change that same list in place.
                if (adapter == null) {
                    adapter = new CameraAdapter(cameraList, mContext);
                    mListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else if (!camera.IsSuccess) {
                ToastUtils.showToast(mContext, camera.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext, camera.Code);
            }
        }
    }


    /**
     * Requests the next page and appends it. The page number is raised before the call so that the
     * request carries it. It is lowered again on a network error or a failed response, so the next
     * load-more asks for the same page.
     */
    @Override
    public void getMoreCameraFromServer(String enterpriseGuid, String searchWord) {
        okHttpImpl.getCameraEnterprise(mContext, enterpriseGuid, searchWord, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("VideoMonitorPresentImpl", response);
                mListView.onRefreshCompleted(true);
                Camera camera = new Gson().fromJson(response, Camera.class);
                if (camera.ReturnObject != null) {
                    int total = camera.ReturnObject.Total;
                    // Pages of 10, rounded up: a total of 23 gives ceil(2.3) = 3, so when page 3
                    // arrives hasMore turns false and onLoadMore stops sending requests.
                    int totalPage = (int) Math.ceil((double) total / 10);
                    list = camera.ReturnObject.List;

                    if (camera.IsSuccess && list != null) {
                        for (Camera.CameraBean.ListBean item : list) {
                            if (StrUtils.isEmpty(item.HkSerialNo)) {
                                cameraHKList.add(item);
                            } else {
                                cameraYSYList.add(item);
                            }
                        }
                        if (currentPage >= totalPage) {
                            cameraList.addAll(list);
                            // Expects the adapter to exist from an earlier first-page load.
                            adapter.notifyDataSetChanged();
                            hasMore = false;
                        } else {
                            cameraList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (!camera.IsSuccess) {
                        currentPage--;
                        AccessCodeError.enterLoginExitMainActivity(mContext, camera.Code);
                        ToastUtils.showImageToast(mContext, camera.Message);
                    }
                }

            }
        });

    }

    /**
     * Loads page 1 for word. A later refresh uses the stored searchWord; load-more continues from
     * page 1 with word.
     */
    @Override
    protected void search(String word) {
        // Keeps the enterpriseGuid from the last getCameraFromServer call; only the word differs.
        currentPage = 1;
        hasMore = true;
        loadMoreWord = word;
        okHttpImpl.getCameraEnterprise(mContext, enterpriseGuid, word, 1, 10, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("VideoMonitorPresentImpl", e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("VideoMonitorPresentImpl", response);
                mListView.onRefreshCompleted(true);
                parseData(response);
            }
        });
    }

    /**
     * Uses a plain StringCallback, so the overrides are onError and onResponse. A success with a
     * null ReturnObject leaves the key and token unset and shows no message.
     */
    @Override
    public void getYSYHKAccessTokenAndAppKey() {
        okHttpImpl.getYSYHKAccessTokenAndAppKey(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                HKYSY hkysy = new Gson().fromJson(response, HKYSY.class);
                if (hkysy.IsSuccess && hkysy.ReturnObject != null) {
                    mAppKey = hkysy.ReturnObject.appKey;
                    mAccessToken = hkysy.ReturnObject.accessToken;
                } else if (!hkysy.IsSuccess) {
                    LogUtil.e(tag, response);
                    ToastUtils.showImageToast(mContext, hkysy.Message);
                }
            }
        });

    }

    /**
     * Analytics event id and labels, sent to MobclickAgent only after a player activity has been
     * started.
     */
    private static final String EVENT_ID = "VideoMonitor";
    private static final String LABEL_HK = "hk";
    private static final String LABEL_DY = "dh";
    private static final String LABEL_YSY = "ysy";

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is fetched from the adapter by position, so it matches whatever cameraList
        // holds at tap time.
        Camera.CameraBean.ListBean item = (Camera.CameraBean.ListBean) parent.getItemAtPosition(position);
        // HK and YSY both initialise the native HCNetSDK first. If its library or class cannot
        // load on this device, the linkage error is caught, a toast is shown and nothing opens.
        if (item.Protocol == HK || item.Protocol == YSY) {
            try {
                HCNetSDK.getInstance().NET_DVR_Init();
            } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
                ToastUtils.showToast(mContext, "暂不支持该架构的CPU");
                return;
            }
        }
        if (item.Protocol == HK) {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("CameraItem", item);
            // The HK player gets the tapped item plus every loaded item whose HkSerialNo was
            // empty.
            intent.putParcelableArrayListExtra("CameraList", cameraHKList);
            mContext.startActivity(intent);
            MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_HK);
        } else if (item.Protocol == DH) {
            Intent intent = new Intent(mContext, LivePreviewActivity.class);
            intent.putExtra("CameraItem", item);
            mContext.startActivity(intent);
            MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_DY);
        } else if (item.Protocol == YSY) {
            String mUrl;
            // With a safe key, the AES-decrypted key goes into the URL before "@"; without one,
            // the same ezopen path is built without that part. A decryption error is only printed,
            // and the URL is still built.
            if (!StrUtils.isEmpty(item.HkSafeKey)) {
                String s = "";
                AES aes = new AES();
                try {
                    s = aes.decrypt(item.HkSafeKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mUrl = "ezopen://" + s + "@open.ys7.com/" + item.HkSerialNo + "/1.hd.live?mute=true";
            } else {
                mUrl = "ezopen://open.ys7.com/" + item.HkSerialNo + "/1.hd.live?mute=true";
            }
            // EZUIPlayer classifies the URL. Only a live-mode URL goes on, and only once the key
            // and token have arrived.
            EZUIPlayer.EZUIKitPlayMode playMode = EZUIPlayer.getUrlPlayType(mUrl);
            if (playMode == EZUIPlayer.EZUIKitPlayMode.EZUIKIT_PLAYMODE_LIVE) {
                if (!TextUtils.isEmpty(mAppKey) && !TextUtils.isEmpty(mAccessToken)) {
                    Intent intent = new Intent(mContext, PlayActivity.class);
                    intent.putExtra("AppKey", mAppKey);
                    intent.putExtra("AccessToekn", mAccessToken);
                    intent.putExtra("PlayUrl", mUrl);
                    intent.putExtra("CameraItem", item);
                    // The ArrayList goes through the Serializable overload of putExtra, unlike the
                    // HK branch, which uses putParcelableArrayListExtra.
                    intent.putExtra("CameraList", cameraYSYList);
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_YSY);
                } else {
                    ToastUtils.showToast(mContext, "获取萤石云秘钥失败");
                }
            } else {
                ToastUtils.showToast(mContext, "播放模式未知，请检查url");
            }
        }
    }
}
