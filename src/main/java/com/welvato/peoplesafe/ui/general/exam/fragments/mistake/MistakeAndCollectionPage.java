/*
 * Shows the exercises that getCollectionsExercise returns for one type, grouped by subject name,
 * with one row per subject giving its question count. Tapping a row opens StartMistakeActivity
 * with that subject's exercises. initData wires the pull-to-refresh callbacks and makes the first
 * request. getDataFromServer resets paging and parseData rebuilds the rows from its response,
 * while getMoreDataFromServer appends later pages to listMore and rebuildRows regroups them.
 * listMore, typeList, map and mistakeBeanList are shared state that the adapter reads, so each
 * rebuild clears and refills them together before the adapter is notified.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamCollections;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.MistakePageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 错题集页面
 */

public class MistakeAndCollectionPage extends BasePage implements MistakePageView,AdapterView.OnItemClickListener {
    @BindView(R.id.rllll)
    RelativeLayout mRlTitle;
    @BindView(R.id.lv_home)
    PullTorRefreshListView mListView;
    /**
     * Passed unchanged to every getCollectionsExercise call, so one instance only ever lists one
     * category.
     */
    private int type;
    /**
     * Every exercise loaded since the last refresh, across all pages; the grouped structures below
     * are always derived from it.
     */
    private ArrayList<ExamCollections.Collections> listMore;
    /**
     * Set to true by each refresh and to false once the last page has arrived; onLoadMore checks
     * it before making a request.
     */
    private boolean hasMore;
    private ListViewAdapter adapter;
    private ArrayList<ExamCollections.Collections> listReturn;
    /**
     * The last page requested. A refresh resets it to 1, and it is pre-incremented before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int currentPage=1;
    private String tag="MistakeAndCollectionPage";
    /**
     * Subject names in first-seen order. HashMap keeps no order, so rows are built by walking this
     * list and looking each name up in map.
     */
    private ArrayList<String> typeList;
    private final Map<String,ArrayList<ExamCollections.Collections>> map;
    /**
     * One entry per subject, in typeList order; this is the adapter's backing list.
     */
    private ArrayList<MistakeBean> mistakeBeanList;
    private OkHttpImpl okHttpImp;

    /**
     * mRlTitle and mListView are dereferenced in this constructor, so they must already be bound
     * when super(activity) returns. The title bar is hidden and the list is stretched to fill its
     * parent with zero margins.
     */
    public MistakeAndCollectionPage(BaseActivity activity,int type) {
        super(activity);
        this.type=type;
        mRlTitle.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0,0,0,0);
        mListView.setLayoutParams(params);
        listMore=new ArrayList<>();
        map = new HashMap<>();
        typeList=new ArrayList<>();
        mistakeBeanList=new ArrayList<>();
        okHttpImp = OkHttpImpl.getInstance();
    }

    @Override
    public View initView() {
        final View view = UIUtils.inflate(mContext, R.layout.fragment_home);
        return view;
    }

    @Override
    public void initData() {
        setRefresh();
        getDataFromServer();
    }

    @Override
    public void getDataFromServer() {
        // A refresh restarts paging: the page counter goes back to 1, and more pages are assumed
        // until a load-more shows otherwise.
        currentPage=1;
        hasMore=true;
        ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
        String profession_guid = PrefUtils.getString(mContext, "profession_guid", "");
        // This request passes 0 for both paging arguments, unlike load-more, which passes a page
        // number and a size of 10.
        okHttpImp.getCollectionsExercise(mContext, profession_guid, type,0,0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                showError(mContext,e.getMessage(),id);
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                // On failure both the progress bar and the refresh indicator are stopped, so the
                // list does not stay in its loading state.
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        // The shared lists are emptied and the old adapter is notified first. If the response is
        // not a success, the list then shows empty rather than stale rows.
        listMore.clear();
        map.clear();
        typeList.clear();
        mistakeBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Gson gson = new Gson();
        ExamCollections collections = gson.fromJson(response, ExamCollections.class);
        // Only a successful response is grouped, but the refresh indicator is stopped at the end
        // in either case.
        if(collections.IsSuccess){
                listReturn = collections.ReturnObject.List;
                // 加载更多集合对象存储 listMore
                listMore.addAll(listReturn);
                for (int i = 0; i < listMore.size(); i++) {
                    ExamCollections.Collections collection = listMore.get(i);
                    if (!typeList.contains(collection.SubjectName)) {//集合中没有则加入
                        typeList.add(collection.SubjectName);
                    }
                    if (!map.containsKey(collection.SubjectName)) {//map集合中没有key则加入
                        ArrayList<ExamCollections.Collections> list = new ArrayList<>();
                        list.add(collection);
                        map.put(collection.SubjectName, list);//map根据科目名增加一条数据
                    } else {
                        //已经存在key则取出对应的list
                        ArrayList<ExamCollections.Collections> list = map.get(collection.SubjectName);
                        list.add(collection);//增加1条数据
                    }
                }
                // 将map集合里的题目集合，总道数，添加到mistakeBeanList里，用于适配器展示数据
                for (int i = 0; i < map.size(); i++) {
                    MistakeBean bean = new MistakeBean();
                    ArrayList<ExamCollections.Collections> list = map.get(typeList.get(i));
                    bean.list = list;//题目列表
                    bean.Total = list.size();//总道数
                    mistakeBeanList.add(bean);//错题集合
                }
                // A new adapter is set on every successful refresh, while load-more only notifies
                // the existing one, so load-more needs a successful refresh before it.
                adapter = new ListViewAdapter();
                mListView.setAdapter(adapter);
        }
        mListView.onRefreshCompleted(true);
    }

    @Override
    public void getMoreDataFromServer() {
        String profession_guid = PrefUtils.getString(mContext, "profession_guid", "");
        // 请求数据加载更多
        okHttpImp.getCollectionsExercise(mContext, profession_guid,type, ++currentPage, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                // Undoes the pre-increment so that the next attempt requests the same page again.
                currentPage--;
                showError(mContext,e.getMessage(),id);
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                mListView.onRefreshCompleted(true);
                Gson gson = new Gson();
                ExamCollections collections = gson.fromJson(response, ExamCollections.class);
                if(collections.IsSuccess) {
                    int total=collections.ReturnObject.Total;
                    // Example: a Total of 25 gives ceil(2.5) = 3 pages. After page 3 arrives,
                    // currentPage is not below 3, so the else branch sets hasMore to false. Both
                    // branches append and regroup in the same way.
                    int totalPage=(int)Math.ceil((total/10.0));
                    listReturn = collections.ReturnObject.List;
                if (currentPage < totalPage) {
                    listMore.addAll(listReturn);
                    rebuildRows();
                    adapter.notifyDataSetChanged();
                    } else {
                        listMore.addAll(listReturn);
                        rebuildRows();
                        adapter.notifyDataSetChanged();
                        hasMore = false;
                    }
                }
            }
        });
    }

    /**
     * Regroups all of listMore from scratch instead of merging in the new page, so a subject found
     * on several pages stays one row with its combined count. A name enters typeList only when its
     * list is created with a first item, so no row's list is empty.
     */
    private void rebuildRows() {
        map.clear();
        typeList.clear();
        mistakeBeanList.clear();
        for (ExamCollections.Collections collection : listMore) {
            ArrayList<ExamCollections.Collections> list = map.get(collection.SubjectName);
            if (list == null) {
                list = new ArrayList<>();
                map.put(collection.SubjectName, list);
                typeList.add(collection.SubjectName);
            }
            list.add(collection);
        }
        for (String name : typeList) {
            MistakeBean bean = new MistakeBean();
            bean.list = map.get(name);
            bean.Total = bean.list.size();
            mistakeBeanList.add(bean);
        }
    }

    /**
     * Pulling to refresh reloads from page 1. Loading more either closes the pull footer when
     * hasMore is false or fetches the next page.
     */
    private void setRefresh() {
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer();

            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    mListView.onCompletedPull();
                    mListView.onRefreshCompleted(true);
                } else {
                    getMoreDataFromServer();
                }
            }
        });

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(mContext,StartMistakeActivity.class);
        // position - 1 is used as the adapter index, so clicked positions are taken to be one
        // ahead of the adapter rows. The extra carries that row's list of exercises.
        intent.putExtra("item",adapter.getItem(position-1).list);
        mContext.startActivity(intent);
    }

    class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mistakeBeanList.size();
        }

        @Override
        public MistakeBean getItem(int position) {
            return mistakeBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder hoder=null;
            if(convertView==null){
                convertView= UIUtils.inflate(mContext,R.layout.item_exam_collection);
                hoder=new ViewHoder();
                hoder.mTvCollectionsSubjectName=(TextView)convertView.findViewById(R.id.tv_collections_subject_name);
                hoder.mTvCollectionsNum=(TextView)convertView.findViewById(R.id.tv_collections_num);
                convertView.setTag(hoder);
            }else{
                hoder=(ViewHoder)convertView.getTag();
            }
            MistakeBean bean=getItem(position);
            ArrayList<ExamCollections.Collections> rowList = bean.list;
            // Each subject's list is created with its first exercise, so get(0) always exists and
            // gives the subject name.
            hoder.mTvCollectionsSubjectName.setText(""+rowList.get(0).SubjectName);
            hoder.mTvCollectionsNum.setText("共"+bean.Total+"题");
            return convertView;
        }
    }
    private class ViewHoder{
        TextView mTvCollectionsSubjectName;
        TextView mTvCollectionsNum;
    }

    /**
     * One row: a subject's exercises, with Total set to the list's size when the row is built.
     */
    private class MistakeBean implements Serializable {
        public int Total;
        public ArrayList<ExamCollections.Collections> list;
    }
}
