/*
 * Presenter for the supervisor inspection screen: it loads a district's enterprises ten per page
 * into a pull-to-refresh list, lets the user tick rows and post them as an assigned inspection,
 * and runs a random-inspection dialog whose choices build up in a shared map that startInspection
 * posts. District lists fetched through DistrictCallback fill departList, which selectDepart and
 * the dialog's region popup read, and picking a district calls init, which sets districtGuid and
 * reloads page 1. One PopupWindow serves every picker: showSystemPopup stores the target TextView,
 * the item list and a listener before showing it, and the popup's item click reads that stored
 * state.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.impl.superviser.InspectionAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.bean.inspection.InspectionStyle;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.InspectionSupervisorPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.dialog.RandomInspectionDialog;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;

public class InspectionSupervisorPresentImpl extends BasePresnet implements InspectionSupervisorPresent, AdapterView.OnItemClickListener {
    private static final String tag = "InspectionSupervisorPresentImpl";
    /**
     * Set only by init and sent with every enterprise page request; DistrictCallbackBig also
     * matches district names against it, so init must run before either gives useful results.
     */
    private String districtGuid;
    /**
     * Search term of the last page-1 query; onLoadMore passes it to getMoreEnterprise so later
     * pages keep the same filter.
     */
    private String lastSearchWord;

    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private EditText mEtSearch;
    /**
     * Keys set by the popups and the random dialog stay in this map until a new random dialog
     * opens, which clears it. startInspection sends every key chosen since then.
     */
    private HashMap<String,Object> paramsList = new HashMap<>();
    private String districtName;
    /**
     * Rows shown in the list; page 1 refills this same object and later pages append to it, and
     * assignInspection reads its isChecked flags.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList = new ArrayList<>();
    /**
     * Most recent page returned by the server, before it is copied into enterpriseList.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list;
    /**
     * Page number of the last page requested; getMoreEnterprise raises it before sending and
     * lowers it again when the request fails.
     */
    private int currentPage=1;
    /**
     * When 0, row clicks toggle check boxes and the enterprise type list is fetched; the value is
     * also sent with each page request and handed to the adapter.
     */
    private int isInspectionOrMonitor;
    private OkHttpImpl okHttpImpl;
    /**
     * Filled by DistrictCallback after getDistrictAccordToCity succeeds; stays null until then,
     * which selectDepart and the random dialog check.
     */
    private ArrayList<Districts.DistrictBody> departList;
    private InspectionAdapter inspectionAdapter;
    /**
     * Enterprise types for the random dialog; null until getRandomStyle succeeds, and only fetched
     * when isInspectionOrMonitor is 0.
     */
    private ArrayList<InspectionStyle.Style> styleList;
    /**
     * Reset to true by every page-1 query and cleared by getMoreEnterprise once the page count has
     * been passed; onLoadMore stops requesting while it is false.
     */
    private boolean hasMore;
    /**
     * This popup and the four fields after the list view are shared by every picker, and
     * showSystemPopup overwrites them each time it opens, so a click always acts on the most
     * recently opened picker.
     */
    private PopupWindow mPopupWindow;
    private ListView mLvPopupTitle;
    private TextView popTextView;//弹出窗体的父条目控件

    private OnPopupListener listener;//弹出窗体条目点击监听

    private int popItemPosition;//当前弹出窗体条目的位置
    /**
     * Items currently shown in the popup; the popup's click handler decides what to write by the
     * runtime type of the clicked element.
     */
    private ArrayList tList;//各种列表

    /**
     * Display texts in enum order, so a popup position maps straight to a RankLevel ordinal in the
     * popup click handler.
     */
    private ArrayList<String> rankList = new ArrayList<>(
            Arrays.asList(RankLevel.Normal.getRank(), RankLevel.Attention.getRank(), RankLevel.Warning.getRank(), RankLevel.Danger.getRank()));

    /**
     * Wires the list, search box and popup; it does not load enterprises itself, so nothing
     * appears until init is called with a district or the user pulls to refresh.
     */
    public InspectionSupervisorPresentImpl(BaseActivity mActivity, PullTorRefreshListView listView, EditText editText, ImageView imageView, int isInspectionOrMonitor) {
        mContext = mActivity;
        mListView = listView;
        mEtSearch = editText;
        this.isInspectionOrMonitor = isInspectionOrMonitor;
        okHttpImpl = OkHttpImpl.getInstance();
        if (isInspectionOrMonitor == 0) {
            mListView.setOnItemClickListener(this);
            getRandomStyle();
        }

        initPopup();

        onSearch(mActivity, mEtSearch, imageView);

        // Pull-down reloads page 1; pull-up asks for the next page only while hasMore is true.
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the search box and querying with an empty term also sets lastSearchWord
                // to empty, so later pages are unfiltered too.
                mEtSearch.setText("");
                getEnterpriseFromDistrict("");
            }

            @Override
            public void onLoadMore() {
                // With no more pages the pull is just finished, so the footer closes without a
                // request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreEnterprise(lastSearchWord);
                }
            }
        });
    }

    /**
     * 初始化,在出现地区选择之后才能进行的初始化
     *
     * @param districtGuid 地区ID
     */
    @Override
    public void init(String districtGuid) {
        // Stores the district before querying, because getEnterpriseFromDistrict reads the field
        // rather than taking it as an argument.
        this.districtGuid = districtGuid;
        getEnterpriseFromDistrict("");
    }


    @Override
    public void getEnterpriseFromDistrict(String searchEnterpriseTitle) {
        hasMore = true;
        currentPage = 1;
        lastSearchWord = searchEnterpriseTitle;
        // A fresh query always asks for page 1 with 10 rows, so currentPage and hasMore are reset
        // just before it, and its search term is kept for load-more.
        okHttpImpl.getEnterpriseByInspectDistrictGuid(mContext, districtGuid, searchEnterpriseTitle, 1, 10, isInspectionOrMonitor, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                Gson gson = new Gson();
                // A successful response with no ReturnObject or no List leaves the current rows
                // and adapter untouched.
                SupervisorEnterprise ds = gson.fromJson(response, SupervisorEnterprise.class);
                SupervisorEnterprise.ReturnObjectBean ro = ds.ReturnObject;
                if (ds.IsSuccess) {
                    if (ro != null) {
                        if (ro.List != null) {
                            list = ro.List;
                            // The list is cleared and refilled in place rather than replaced, so
                            // the adapter created from it on the first load is reused with only
                            // notifyDataSetChanged.
                            enterpriseList.clear();
                            enterpriseList.addAll(list);
                            if (inspectionAdapter == null) {
                                inspectionAdapter = new InspectionAdapter(enterpriseList, mContext, isInspectionOrMonitor);
                                mListView.setAdapter(inspectionAdapter);
                            } else {
                                inspectionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    public void getMoreEnterprise(String searchEnterpriseTitle) {
        // The page counter advances before the request is sent, and only getEnterpriseFromDistrict
        // sets it back to 1. Load-more sends the term of the last first-page query.
        okHttpImpl.getEnterpriseByInspectDistrictGuid(mContext, districtGuid, searchEnterpriseTitle, ++currentPage, 10, isInspectionOrMonitor, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Undoes the increment made when sending, so the next load-more asks for the same
                // page again.
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                Gson gson = new Gson();
                SupervisorEnterprise ds = gson.fromJson(response, SupervisorEnterprise.class);
                SupervisorEnterprise.ReturnObjectBean ro = ds.ReturnObject;
                // A response reporting failure also gives back the page number, and nothing is
                // appended below because each append sits behind the IsSuccess check.
                if (!ds.IsSuccess) {
                    currentPage--;
                }
                if (ro != null) {
                    if (ro.List != null) {
                        int total = ro.Total;
                        // Rounds up to whole pages of ten: a Total of 25 gives 3 pages, a Total of
                        // 20 gives 2.
                        int totalPage = (int) Math.ceil(total / 10.0);
                        list = ro.List;
                        if (ds.IsSuccess) {
                            if (list != null) {
                                // Traced with Total 25: pages 2 and 3 satisfy currentPage <= 3,
                                // append and leave hasMore true; a request for page 4 exceeds 3,
                                // so its rows are still appended and hasMore becomes false, ending
                                // further loads.
                                if (currentPage <= totalPage) {
                                    if (total != (currentPage - 1) * 10) {
                                        enterpriseList.addAll(list);
                                        inspectionAdapter.notifyDataSetChanged();
                                    } else {
                                        enterpriseList.addAll(list);
                                        inspectionAdapter.notifyDataSetChanged();
                                        hasMore = false;
                                    }
                                } else {
                                    enterpriseList.addAll(list);
                                    inspectionAdapter.notifyDataSetChanged();
                                    hasMore = false;
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void search(String searchWord) {
        // A search runs as a page-1 query, so it resets paging and becomes the term used by
        // load-more.
        getEnterpriseFromDistrict(searchWord);
    }

    /**
     * 指定排查企业
     */
    @Override
    public void assignInspection() {
        // Only an empty list is refused here; when rows exist but none is ticked, an empty list is
        // still posted.
        if (enterpriseList.size() == 0) {
            ToastUtils.showToast(mContext, "没有指定查岗企业");
        } else {
            // This local list of ticked enterprises hides the request map field of the same name
            // inside this method.
            ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> paramsList = new ArrayList<>();
            for (SupervisorEnterprise.ReturnObjectBean.Enterprise enterprise : enterpriseList) {
                if (enterprise.isChecked) {
                    paramsList.add(enterprise);
                }
            }
            okHttpImpl.postInspectionSupervisor(mContext, paramsList, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.i(tag, data);
                    Gson gson = new Gson();
                    GlobalMsg msg = gson.fromJson(data, GlobalMsg.class);
                    // Both success and the server's failure message are shown only as a toast; the
                    // list and check states are left as they are.
                    if (msg.IsSuccess) {
                        ToastUtils.showImageToast(mContext, "指定查岗成功");
                    } else {
                        ToastUtils.showImageToast(mContext, msg.Message);
                    }
                }

                @Override
                public void onError(String msg) {
                    LogUtil.e(tag, msg);
                    ToastUtils.showImageToast(mContext, msg);
                }
            });
        }
    }

    @Override
    public void getDistrictAccordToCity(String cityGuid, OnCallBackList<Districts.DistrictBody> callBackList) {
        // Unit type 4 loads its own district list without a city; every other unit type asks for
        // the districts of cityGuid. Both routes store the result in departList.
        if (RoleListUtils.unitType(mContext) == 4) {
            okHttpImpl.getOperationDistrict(mContext, new DistrictCallback(mContext, callBackList));
        } else {
            okHttpImpl.getDistrict(mContext, cityGuid, new DistrictCallback(mContext, callBackList));
        }
    }


    /**
     * 选择(执法)排查地点
     */
    @Override
    public void selectDepart(final TextView mTvDepart, final OnCallBack callBack) {
        // departList is null until a district request succeeds, so this also covers calls made
        // before getDistrictAccordToCity has answered.
        if (departList == null || departList.size() == 0) {
            ToastUtils.showToast(mContext, "没有地区可选择");
        } else {
            // The non-dialog mode places the popup just below the TextView at its width; the
            // shared click handler writes the name into the TextView and also puts DistrictGuid
            // into the request map before this listener runs.
            showSystemPopup(mTvDepart, mTvDepart, departList, false, new OnPopupListener() {
                @Override
                public void onClickPopupItem(int position) {
                    String selectDistrictGuid = departList.get(position).Guid;//选择的区域guid
                    // Choosing a district reloads page 1 for it before the caller's callback gets
                    // the position and Guid.
                    init(selectDistrictGuid);
                    if (callBack != null) {
                        callBack.onClick(position, selectDistrictGuid);
                    }
                }
            });
        }
    }


    /**
     * 随机排查 ---排查地点、排查类型、安全等级、排查数量
     */
    @Override
    public void randomInspection() {
        // Each new dialog starts with an empty request map, so choices from a previous dialog are
        // not sent again.
        paramsList.clear();
        RandomInspectionDialog randomInspectionDialog = new RandomInspectionDialog(mContext, R.style.dialog, new RandomInspectionDialog.OnCloserListener() {
            @Override
            public void onClick(final Dialog dialog, final View[] textView, int position) {
                switch (position) {
                    case -1:      //弹出窗口的条目
                        // Reads the position last clicked in the shared popup, so this case
                        // expects departList to be the list that popup last showed.
                        Districts.DistrictBody ddb = departList.get(popItemPosition);
                        paramsList.put("DistrictGuid", ddb.Guid);
                        ((TextView) textView[0]).setText(ddb.District);
                        break;

                    case 0: //区域
                        // Only a null departList is refused; a region popup is not offered until a
                        // district list has arrived.
                        if (departList == null) {
                            ToastUtils.showToast(mContext, "大队不能选择区域");
                        } else {
                            // Views 5 to 7 of the dialog act as popup anchors, while views 0 to 2
                            // receive the chosen text.
                            showSystemPopup(textView[5], (TextView) textView[0], departList, true, null);
                        }
                        break;
                    case 1: //企业
                        if (styleList == null) {
                            ToastUtils.showToast(mContext, "没有单位类型列表");
                        } else {
                            showSystemPopup(textView[6], (TextView) textView[1], styleList, true, null);
                        }
                        break;
                    case 2: //等级
                        // Ranks need no server data, so this popup is always available.
                        showSystemPopup(textView[7], (TextView) textView[2], rankList, true, null);
                        break;
                    case 3://数量
                        try {
                            String num = ((TextView) textView[3]).getText().toString();
                            // Empty or non-numeric text throws NumberFormatException and only
                            // shows the toast below, leaving the dialog open.
                            int number = Integer.parseInt(num);
                            // Only zero is refused here; any other integer is stored and the
                            // request is sent.
                            if (number == 0) {
                                ToastUtils.showToast(mContext, "请填写查岗数量");
                                return;
                            }
                            paramsList.put("InspectEnterpriseNum", number);
                            // The count is the last key added, so the request carries whichever
                            // region, type and rank keys were chosen since the dialog opened.
                            startInspection(dialog);
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast(mContext, "请填写正确的数量！");
                        }
                        break;
                }
            }
        });
        randomInspectionDialog.show();
    }

    /**
     * 通知开始后开启随机排查
     */
    @Override
    public void startInspection(final Dialog dialog) {
        // Sends the whole request map as it stands, so it must be called after randomInspection
        // has cleared it and the choices have been made.
        okHttpImpl.postStartInspection(mContext, paramsList, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showImageToast(mContext, msg);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i(tag, response);
                // The dialog closes on any answer that reaches onSuccess, even one reporting
                // failure; after a transport error it stays open for another try.
                dialog.dismiss();
                Gson gson = new Gson();
                GlobalMsg globalMsg = gson.fromJson(response, GlobalMsg.class);
                if (globalMsg.IsSuccess) {
                    ToastUtils.showImageToast(mContext, "成功");
                } else {
                    ToastUtils.showImageToast(mContext, globalMsg.Message);
                    // On failure the response code is passed on, so this call may send the user
                    // back to login depending on the code.
                    AccessCodeError.enterLoginExitMainActivity(mContext, globalMsg.Code);
                }
            }
        });
    }

    /**
     * 获取企业类型
     */
    @Override
    public void getRandomStyle() {
        okHttpImpl.getRandomInspectionStyle(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                InspectionStyle inspectionStyle = gson.fromJson(response, InspectionStyle.class);
                // A failed response leaves styleList null, which makes the dialog's type picker
                // show a toast instead of a popup.
                if (inspectionStyle.IsSuccess) {
                    styleList = inspectionStyle.ReturnObject;
                }
            }
        });
    }

    /**
     * 添加监听，指定查岗或随机排查时处理企业条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the row's model flag and its check box together: an unchecked row gets isChecked
        // true and a ticked box, so assignInspection sees what the user sees.
        SupervisorEnterprise.ReturnObjectBean.Enterprise item = (SupervisorEnterprise.ReturnObjectBean.Enterprise) parent.getItemAtPosition(position);
        CheckBox cb = (CheckBox) view.findViewById(R.id.cb_register_check);
        item.isChecked = !cb.isChecked();
        cb.setChecked(!cb.isChecked());
    }

    //弹出窗口点击条目监听接口
    interface OnPopupListener {
        /**
         * Receives the clicked position after the shared popup has written its text and request
         * key and closed.
         */
        void onClickPopupItem(int position);
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopup() {
        View view = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // Created once with a width of 170 dp; the last argument makes the popup focusable, and
        // showSystemPopup resets its width and height on each show.
        mPopupWindow = new PopupWindow(view, (int) (170 * DeviceUtils.getDensity(mContext)), WindowManager.LayoutParams.WRAP_CONTENT, true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);

        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        // Margins of 7 dp on the sides and 10 dp at the bottom are applied to the content frame,
        // whose layout params must be RelativeLayout params for this cast.
        params.setMargins(DeviceUtils.dp2px(mContext, 7), 0, DeviceUtils.dp2px(mContext, 7), DeviceUtils.dp2px(mContext, 10));
        mLinearLayout.setLayoutParams(params);

        mPopupWindow.setOutsideTouchable(true);

        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered for the random dialog's case -1, which looks the district up again by
                // this position.
                popItemPosition = position;
                Object t = tList.get(position);
                if (t instanceof Districts.DistrictBody) {
                    popTextView.setText(((Districts.DistrictBody) t).District);
                    paramsList.put("DistrictGuid",((Districts.DistrictBody) t).Guid);
                } else if (t instanceof InspectionStyle.Style) {
                    popTextView.setText(((InspectionStyle.Style) t).Name);
                    paramsList.put("EnterpriseTypeDictGuid", ((InspectionStyle.Style) t).Guid);
                } else if (t instanceof String) {
                    popTextView.setText(t.toString());
                    // Positions follow rankList order, so for example the third item sends
                    // Warning's ordinal as the string 2.
                    switch (position) {
                        case 0:
                            paramsList.put("EnterpriseSafeRank", RankLevel.Normal.ordinal() + "");
                            break;
                        case 1:
                            paramsList.put("EnterpriseSafeRank", RankLevel.Attention.ordinal() + "");
                            break;
                        case 2:
                            paramsList.put("EnterpriseSafeRank", RankLevel.Warning.ordinal() + "");
                            break;
                        case 3:
                            paramsList.put("EnterpriseSafeRank", RankLevel.Danger.ordinal() + "");
                            break;
                    }
                }
                // The popup is closed before the optional listener runs, so a listener that opens
                // another picker starts from a closed popup.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (listener != null) {
                    listener.onClickPopupItem(position);
                }

            }
        });

    }

    /**
     * 弹出PopupWindow
     */
    private <T> void showSystemPopup(View parent, TextView textView, final ArrayList<T> list, boolean isDialog, OnPopupListener listener) {

        // These three fields are read by the popup's click handler, so they must be set before the
        // popup is shown.
        popTextView = textView;
        tList = list;
        this.listener = listener;

        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<T>(mContext,list,true) {
            @Override
            public String getContent(int position) {
                // Districts show their District name, types their Name and ranks their text; any
                // other element shows the fixed text in the last branch.
                T t = list.get(position);
                return t instanceof Districts.DistrictBody ? ((Districts.DistrictBody)t).District :
                        (t instanceof InspectionStyle.Style ? ((InspectionStyle.Style)t).Name :
                                (t instanceof String ? t.toString() : "English") );
            }
        });

        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Height is the screen height minus the anchor's bottom edge minus 200 dp: with a 1920 px
        // screen, anchor top 400, anchor height 100 and density 3, the popup is 1920 - 400 - 100 -
        // 600 = 820 px.
        mPopupWindow.setHeight(screenHeight - location[1] - parent.getHeight() - (int) (200 * DeviceUtils.getDensity(mContext)));

        // The screen picker spans the TextView's width right under the anchor; inside the dialog
        // the popup is 200 dp wide and drops down from the anchor.
        if (!isDialog) {
            mPopupWindow.setWidth(textView.getWidth());
            mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] + parent.getHeight());
        } else {
            mPopupWindow.setWidth((int) (200 * DeviceUtils.getDensity(mContext)));
            mPopupWindow.showAsDropDown(parent, 0, 0);
        }
    }


    /**
     * 根据地区ID回调地区名称
     */
    @Override
    public void findDistrictByDistrictGuid(String cityGuid, String districtGuid, final OnCallBackDistrict callBack) {
        // Loads the same district list as getDistrictAccordToCity by unit type, but with a
        // callback that looks up a name instead of filling departList.
        if (RoleListUtils.unitType(mContext) == 4) {
            okHttpImpl.getOperationDistrict(mContext, new DistrictCallbackBig(mContext, callBack));
        } else {
            okHttpImpl.getDistrict(mContext, cityGuid, new DistrictCallbackBig(mContext, callBack));
        }
    }

    private class DistrictCallbackBig extends StringCallbackImpl {
        private OnCallBackDistrict callBack;

        public DistrictCallbackBig(Activity mContext, OnCallBackDistrict callBack) {
            super(mContext);
            this.callBack = callBack;
        }

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showImageToast(mContext, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i(tag, response);
            Gson gson = new Gson();
            Districts districts = gson.fromJson(response, Districts.class);
            if (districts.IsSuccess) {
                ArrayList<Districts.DistrictBody> districtList = districts.ReturnObject;
                for (Districts.DistrictBody district : districtList) {
                    // Matches on the districtGuid field set by init, not on any argument; every
                    // matching entry stores its name and fires the callback once.
                    if (district.Guid.equals(InspectionSupervisorPresentImpl.this.districtGuid)) {
                        InspectionSupervisorPresentImpl.this.districtName = district.District;
                        if (callBack != null) {
                            callBack.onCallBackDistrict(district.District);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each constant holds the text shown in the rank picker, while its ordinal is the value sent
     * as EnterpriseSafeRank, so reordering the constants changes both what is shown and what is
     * sent.
     */
    enum RankLevel {
        Normal("正常"), Attention("提示"), Warning("警告"), Danger("危险");

        private String rank;

        RankLevel(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
        }
    }


    /**
     * 获取区域列表的回调
     */
    private class DistrictCallback extends StringCallbackImpl {
        private OnCallBackList<Districts.DistrictBody> callBackList;

        public DistrictCallback(Activity mContext, OnCallBackList<Districts.DistrictBody> callBackList) {
            super(mContext);
            this.callBackList = callBackList;
        }

        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showImageToast(mContext, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i(tag, response);
            Gson gson = new Gson();
            Districts districts = gson.fromJson(response, Districts.class);
            if (districts.IsSuccess) {
                // Replacing departList on success makes the new districts available to
                // selectDepart and the random dialog; on failure the previous list is kept and the
                // response code is passed on.
                departList = districts.ReturnObject;
                if (callBackList != null) {
                    callBackList.onCallBack(departList);
                }
            } else{
                ToastUtils.showImageToast(mContext, districts.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext,districts.Code);
            }
        }
    }
}
