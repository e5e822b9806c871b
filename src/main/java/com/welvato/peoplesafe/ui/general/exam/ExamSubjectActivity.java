/*
 * Lists the exam subjects of one profession, fetched from the server by the profession's Guid, and
 * opens a test paper when a subject is tapped. intoExamSubjectActivity starts the activity and
 * puts the profession and professionList extras that onCreate reads. onCreate binds the views and
 * sets density and okHttpImpl before init starts the request. parseData turns the JSON response
 * into a new list adapter. Tapping the title opens a drop-down popup of professions; choosing one
 * re-runs getDataFromServer with that Guid and renames the title, and the title stays selected
 * while the popup is open.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseTAdapter;
import com.welvato.peoplesafe.adapter.impl.exam.ExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.bean.general.exam.ExamSubject;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.ExamSubjectView;

import java.util.ArrayList;

import okhttp3.Call;

public class ExamSubjectActivity extends BaseActivity implements
        ExamSubjectView,AdapterView.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Log tag for the request's error and response logging.
     */
    private String tag = ExamSubjectActivity.class.getSimpleName();
    private OkHttpImpl okHttpImpl;
    @BindView(R.id.lv_subject_subject)
    ListView mLvSubject;
    /**
     * Replaced as a whole on each successful response and null until the first one.
     */
    private ArrayList<ExamSubject.Subject> list;
    private ExamSubjectActivity mActivity;
    /**
     * Scales the popup's vertical offset; for example, a density of 2.0 gives 18 * 2.0 = 36
     * pixels.
     */
    private float density;
    /**
     * Set only while a popup is shown; the dismiss listener nulls it again.
     */
    private PopupWindow popupWindow;
    private ExamProfession.Profession profession;
    private ArrayList<ExamProfession.Profession> professionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_subject);
        ButterKnife.bind(this);
        mActivity = this;
        // intoExamSubjectActivity puts both extras, and profession is dereferenced two lines
        // below, so it must be present.
        profession = (ExamProfession.Profession) getIntent().getSerializableExtra("profession");
        professionList = (ArrayList<ExamProfession.Profession>) getIntent().getSerializableExtra("professionList");
        //标题
        mTvTitle.setText(profession.ProfessionName);
        //获取密度dpi
        density = DeviceUtils.getDensity(mContext);
        //获取okhttp单例对象
        okHttpImpl = OkHttpImpl.getInstance();
        // init comes last because it uses profession and okHttpImpl, which are both assigned
        // above.
        init();
    }

    protected static void intoExamSubjectActivity(BaseActivity mContext,ExamProfession.Profession profession,
                                                  ArrayList<ExamProfession.Profession> professionList){
        Intent intent = new Intent(mContext, ExamSubjectActivity.class);
        intent.putExtra("profession",profession);
        intent.putExtra("professionList",professionList);
        // Only the profession passed at launch is stored under "profession_guid"; a later choice
        // in the popup does not update it.
        PrefUtils.setString(mContext,"profession_guid",profession.Guid);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.ib_menu,R.id.tv_title})
    public void onButtonClick(View view){
        // Ids other than the two bound ones fall through and do nothing.
        switch (view.getId()){
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tv_title:
                showPopup();
                // The dismiss listener sets this back to false.
                mTvTitle.setSelected(true);
                break;
        }
    }

    @Override
    public void init() {
        getDataFromServer(profession.Guid);
        mLvSubject.setOnItemClickListener(this);
    }

    @Override
    public void getDataFromServer(String profession_guid) {
        okHttpImpl.getExamSubject(mContext, profession_guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Failures are only logged, so the list keeps whatever it showed before.
                LogUtil.e(tag,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag,response);
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        Gson gson = new Gson();
        ExamSubject examSubject = gson.fromJson(response, ExamSubject.class);
        // When IsSuccess is false nothing changes, and the previous adapter stays in place.
        if(examSubject.IsSuccess){
            list = examSubject.ReturnObject;
            // Each row shows the subject's SubjectName.
            BaseTAdapter<ExamSubject.Subject> subjectAdapter = new BaseTAdapter<ExamSubject.Subject>(mActivity, list) {
                @Override
                public String getContent(ExamSubject.Subject returnObjectBody) {
                    return returnObjectBody.SubjectName;
                }
            };
            mLvSubject.setAdapter(subjectAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter, so it matches the list on screen even after the
        // profession has been switched.
        ExamSubject.Subject item = (ExamSubject.Subject) parent.getItemAtPosition(position);
        Intent intent = new Intent(mActivity, TestPapperActivity.class);
        intent.putExtra("subject",item);
        startActivity(intent);
    }

    /**
     * Builds a new PopupWindow on every call and keeps it in popupWindow until it is dismissed.
     */
    private void showPopup(){
        //将布局显示为控件
        View view = UIUtils.inflate(mActivity, R.layout.popupwindow_exam);
        //生成指定大小的Pop
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        LinearLayout mLinearLayout = ((LinearLayout) view.findViewById(R.id.pop_layout));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(params);
        mLvPopupTitle.setAdapter(new ExamPopupAdapter(mActivity,professionList));
        // Together with the transparent background set below, these settings let a touch outside
        // the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //显示
        //以某个控件的x和y的坐下角为起点显示
        popupWindow.showAsDropDown(mTvTitle,0, (int) (18*density));

        //设置背景
        //设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //刷新状态
        popupWindow.update();
        //为下拉框条目设置监听
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //到位置，获取当前点击的条目类型
                ExamProfession.Profession exam = professionList.get(position);
                //根据点击的条目联网请求
                getDataFromServer(exam.Guid);
                //切换Pop标题
                mTvTitle.setText(exam.ProfessionName);
                //当选中一个条目后，关闭pop
                if(popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        //pop窗体消失时,系统会回调的方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs on every dismissal, whether caused by an item click or by a touch
                // outside the popup.
                if(popupWindow != null) {
                    popupWindow = null;
                    mTvTitle.setSelected(false);
                }
            }
        });
    }
}
