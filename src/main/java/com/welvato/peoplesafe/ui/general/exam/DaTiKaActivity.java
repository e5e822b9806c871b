/*
 * Shows an exam answer card: the card list from the intent is split by ExerciseType into five
 * grids, and a summary row shows either answering progress or scores, depending on the "fromWho"
 * extra. In mode 0 the action button hands the paper in through OkHttpImpl, and on success it
 * opens ExamResultActivity for a result. When that screen returns data, onActivityResult rewrites
 * the labels to show scores. Tapping a card sends back its zero-based question index with fromWho
 * and userPoint and finishes the activity. The back key and the menu button act by fromWho, and
 * the action label's text decides what its click does.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.exam.CardAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.XWLBLinearLayout;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.HandInView;

import java.util.ArrayList;

import okhttp3.Call;

public class DaTiKaActivity extends BaseActivity implements HandInView, AdapterView.OnItemClickListener,
    View.OnClickListener {
  private final String tag = DaTiKaActivity.class.getSimpleName();

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.ib_menu)
  ImageButton mIbBack;
  @BindView(R.id.tv_start_test_return_home)
  TextView mTvQueryHandIn;
  @BindView(R.id.tv_hand_in_total)
  TextView mTvTotal;
  @BindView(R.id.tv_hand_in_passed)
  TextView mTvPassed;
  @BindView(R.id.tv_hand_in_consumed)
  TextView mTvConsumed;
  @BindView(R.id.tv_second_one) TextView yiDaAndJiGeFen;
  @BindView(R.id.tv_second_two) TextView ti;
  @BindView(R.id.tv_third_one) TextView yongShiAndDeFen;
  @BindView(R.id.tv_third_two)  TextView fenZhong;

  @BindView(R.id.gv_single_topic)
  GridView mGvSingle;
  @BindView(R.id.gv_multi_topic)
  GridView mGvMuliti;
  @BindView(R.id.gv_shifei_topic)
  GridView mGvShiFei;
  @BindView(R.id.gv_jianda_topic)
  GridView mGvJianDa;
  @BindView(R.id.gv_cailiao_topic)
  GridView mGvCaiLiao;

  @BindView(R.id.singleTitile)
  XWLBLinearLayout mXWLBSingle;
  @BindView(R.id.multiTitile)
  XWLBLinearLayout mXWLBMulti;
  @BindView(R.id.shifeiTitile)
  XWLBLinearLayout mXWLBShiFei;
  @BindView(R.id.jiandaTitile)
  XWLBLinearLayout mXWLBJianDa;
  @BindView(R.id.cailiaoTitile)
  XWLBLinearLayout mXWLBCaiLiao;

  /**
   * The five buckets are filled by init, while topicList keeps the full card list for counting
   * answers and scoring.
   */
  private ArrayList<ExamAnswerCard.AnswerCardDetail> singleTopicList;
  private ArrayList<ExamAnswerCard.AnswerCardDetail> multiTopicList;
  private ArrayList<ExamAnswerCard.AnswerCardDetail> shiFeiTopicList;
  private ArrayList<ExamAnswerCard.AnswerCardDetail> jianDaTopicList;
  private ArrayList<ExamAnswerCard.AnswerCardDetail> caiLiaoTopicList;
  private ArrayList<ExamAnswerCard.AnswerCardDetail> topicList;

  /**
   * The adapters are kept in fields so that onActivityResult can refresh every grid.
   */
  private CardAdapter singleAdapter;
  private CardAdapter multiAdapter;
  private CardAdapter shiFeiAdapter;
  private CardAdapter jianDaAdapter;
  private CardAdapter caiLiaoAdapter;
  /**
   * In mode 1 this comes from the intent, handInOKHttp recomputes it, and onItemClick passes it
   * back to the caller.
   */
  private int userPoint;

  /**
   * The value is divided by 60 for display; see the example in onCreate.
   */
  private int consumedMin;
  /**
   * This is -1 when the extra is absent. Only 0 and 1 change the labels or give the back and menu
   * actions any effect.
   */
  private int fromWho;
  private ExamTestPaper.TestPaper testPaper;

  private String answerCardGuid;   // 答题卡guid

  /**
   * The first value is the result code set by onItemClick, and the second is the request code for
   * the result screen that onActivityResult checks.
   */
  private int FROM_HANDIN_TO_STARTEXAM = 1709141953;
  private int FROM_HANDIN_TO_EXAMRESULT = 1709141956;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mSwipeBackLayout.setEdgeTrackingEnabled(-1);

    setContentView(R.layout.activity_exam_hand_in);
    // Binding must come after setContentView, because every @BindView field is null until then.
    ButterKnife.bind(this);

    mTvTitle.setText("答题卡");
    // --------------------------处理数据--------------------------------------------------
    topicList = (ArrayList<ExamAnswerCard.AnswerCardDetail>) getIntent().getSerializableExtra("answerCardDetailList");
    // Both extras are needed: testPaper is read on the next line, and topicList is used by every
    // mode through init.
    testPaper = (ExamTestPaper.TestPaper) getIntent().getSerializableExtra("testPaper");
    int jigefen = testPaper.PassPoint;  // 及格分
    int totalpoint = testPaper.TotalPoint; // 总分
    fromWho = getIntent().getIntExtra("fromWho",-1);

    // Mode 0 shows progress: the number of cards, the number answered and the time used.
    if (fromWho == 0) {
      consumedMin = getIntent().getIntExtra("consumedMin", 0);
      answerCardGuid = getIntent().getStringExtra("answerCardGuid");
      mTvQueryHandIn.setText("确定交卷");
      mTvTotal.setText("共" + topicList.size() + "题，");
      int answeredCount = 0;
      // A card counts as answered when its Status is 1 or 2; for example, statuses 1, 2 and 0 give
      // 2.
      for(int i= 0;i<topicList.size();i++){
        ExamAnswerCard.AnswerCardDetail answerCardDetail = topicList.get(i);
        if((answerCardDetail.Status == 1)||(answerCardDetail.Status == 2)){
          answeredCount++;
        }
      }
      mTvPassed.setText(answeredCount+"");
      // For example, 150 gives 2 and 45 gives 0, which is raised to 1 so the display never shows
      // zero.
      if((consumedMin/60)<1){
        mTvConsumed.setText("1");
      }else {
        mTvConsumed.setText((consumedMin/60) + "");
      }
    }else if(fromWho == 1){
      mTvQueryHandIn.setText("重考");
      mTvTotal.setText("总分"+totalpoint +"，");
      yiDaAndJiGeFen.setText("及格分");
      mTvPassed.setText(jigefen+"");
      ti.setText("，");
      userPoint = getIntent().getIntExtra("userPoint",0);
      yongShiAndDeFen.setText("您的得分");
      mTvConsumed.setText(userPoint+"");
      fenZhong.setText("");
    }
    mIbBack.setOnClickListener(this);
    mTvQueryHandIn.setOnClickListener(this);

    // init runs after fromWho is known, because each adapter receives it.
    init(topicList);
  }

  /**
   * The buckets are created only when one of them is null. If init runs again, cards are appended
   * to the existing lists and new adapters replace the old ones.
   */
  @Override public void init(ArrayList<ExamAnswerCard.AnswerCardDetail> topicList) {
    mGvSingle.setOnItemClickListener(this);
    mGvMuliti.setOnItemClickListener(this);
    mGvShiFei.setOnItemClickListener(this);
    mGvJianDa.setOnItemClickListener(this);
    mGvCaiLiao.setOnItemClickListener(this);

    if ((singleTopicList == null) || (multiTopicList == null) || (shiFeiTopicList == null) || (jianDaTopicList == null)
        || (caiLiaoTopicList == null)) {
      singleTopicList = new ArrayList<>();
      multiTopicList = new ArrayList<>();
      shiFeiTopicList = new ArrayList<>();
      jianDaTopicList = new ArrayList<>();
      caiLiaoTopicList = new ArrayList<>();
    }

    // ExerciseType 0 to 4 map to single, multi, ShiFei, JianDa and CaiLiao; a card with any other
    // type appears in no grid.
    for (int ii = 0; ii < topicList.size(); ii++) {
      ExamAnswerCard.AnswerCardDetail card = topicList.get(ii);
      if (card.ExerciseType == 0) {
        singleTopicList.add(card);
      } else if (card.ExerciseType == 1) {
        multiTopicList.add(card);
      } else if (card.ExerciseType == 2) {
        shiFeiTopicList.add(card);
      } else if (card.ExerciseType == 3) {
        jianDaTopicList.add(card);
      } else if (card.ExerciseType == 4) {
        caiLiaoTopicList.add(card);
      }
    }

    // Only the header layout of an empty group is hidden here; the grid's own visibility is not
    // changed.
    if(singleTopicList.size() == 0){
      mXWLBSingle.setVisibility(View.GONE);
    }
    if(multiTopicList.size() == 0){
      mXWLBMulti.setVisibility(View.GONE);
    }
    if(shiFeiTopicList.size() == 0){
      mXWLBShiFei.setVisibility(View.GONE);
    }
    if(jianDaTopicList.size() == 0){
      mXWLBJianDa.setVisibility(View.GONE);
    }
    if(caiLiaoTopicList.size() == 0){
      mXWLBCaiLiao.setVisibility(View.GONE);
    }
    // Each adapter receives its bucket list and the value fromWho has at this moment.
    singleAdapter = new CardAdapter(singleTopicList, mContext, fromWho);
    multiAdapter = new CardAdapter(multiTopicList, mContext, fromWho);
    shiFeiAdapter = new CardAdapter(shiFeiTopicList, mContext, fromWho);
    jianDaAdapter = new CardAdapter(jianDaTopicList, mContext, fromWho);
    caiLiaoAdapter = new CardAdapter(caiLiaoTopicList, mContext, fromWho);

    mGvSingle.setAdapter(singleAdapter);
    mGvMuliti.setAdapter(multiAdapter);
    mGvShiFei.setAdapter(shiFeiAdapter);
    mGvJianDa.setAdapter(jianDaAdapter);
    mGvCaiLiao.setAdapter(caiLiaoAdapter);
  }

  // 确定交卷
  @Override public void handInOKHttp() {
    // Only cards with Status 1 add their Point, while Status 2 adds nothing here. The sum is stored
    // in the userPoint field, starting from zero.
    userPoint = 0;
    // For example, cards worth 5 and 3 with Status 1 and a card worth 4 with Status 2 give 8.
    for(int i=0;i<topicList.size();i++) {
      ExamAnswerCard.AnswerCardDetail topic = topicList.get(i);
      if(topic.Status == 1){
        userPoint += topic.Point;
      }
    }

    OkHttpImpl okHttp = OkHttpImpl.getInstance();
    // On a network error the exception message is logged and shown as a toast. On a response the
    // body is parsed as a GlobalMsg.
    okHttp.putExamHandIn(mContext,answerCardGuid,new StringCallbackImpl(mContext){
      @Override public void onErrorImpl(Call call, Exception e, int id) {
        LogUtil.e(tag, e.getMessage());
        ToastUtils.showToast(mContext, e.getMessage());
      }
      @Override public void onResponseImpl(String response, int id) {
        LogUtil.i(tag, response);
        GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
        // userPoint is read when the response arrives, so it holds the sum computed above.
        if (msg.IsSuccess) {
          // 进入考试结果界面
          Intent intent = new Intent(mContext, ExamResultActivity.class);
          intent.putExtra("getPoint", userPoint);
          intent.putExtra("testPaper", testPaper);
          intent.putExtra("takeTime", 100);
          startActivityForResult(intent,FROM_HANDIN_TO_EXAMRESULT);
        } else {
          ToastUtils.showToast(mContext, msg.Message);
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result without data, or with another request code, leaves the screen unchanged.
    if((data != null)&&(requestCode == FROM_HANDIN_TO_EXAMRESULT)){
      mTvQueryHandIn.setText("重考");
      fromWho = data.getIntExtra("fromWho",0);
      // This local value shadows the field, so the displayed score comes from the returned extra
      // while the field keeps the value from handInOKHttp.
      int userPoint = data.getIntExtra("userPoint",0);
      mTvTotal.setText("总分"+testPaper.TotalPoint +"，");
      yiDaAndJiGeFen.setText("及格分");
      mTvPassed.setText(testPaper.PassPoint+"");
      ti.setText("，");
      yongShiAndDeFen.setText("您的得分");
      mTvConsumed.setText(userPoint+"");
      fenZhong.setText("");
      // All five grids are refreshed so that their cards redraw after the result screen returns.
      singleAdapter.notifyDataSetChanged();
      multiAdapter.notifyDataSetChanged();
      shiFeiAdapter.notifyDataSetChanged();
      jianDaAdapter.notifyDataSetChanged();
      caiLiaoAdapter.notifyDataSetChanged();
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ib_menu:
        // In mode 0 this button closes the screen; in mode 1 it opens TestPapperActivity with the
        // paper; with any other value it does nothing.
        if(fromWho == 0){
          finish();
        }else if(fromWho == 1){
          Intent intent = new Intent(mContext,TestPapperActivity.class);
          intent.putExtra("testPaper",testPaper);
          startActivity(intent);
        }
        break;
      case R.id.tv_start_test_return_home:
        // The branch depends on the label text set in onCreate or onActivityResult, so any change
        // to those strings must also be made here.
        String str = mTvQueryHandIn.getText().toString();
        if(str.equals("确定交卷")){  // 确定交卷
          handInOKHttp();
        }else if(str.equals("重考")){
          Intent intent = new Intent(mContext, ExamineAndPracticeActivity.class);
          intent.putExtra("testPaper", testPaper);
          startActivity(intent);
        }
        break;
    }
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    boolean isIntercept = true;
    // Only the release of the back key is handled here, and a back key press still goes to super.
    // The release is consumed even when fromWho is neither 0 nor 1, so in that case back does
    // nothing.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      switch (fromWho) {
        case 0: {
          finish();
        }
        break;
        case 1: {
            // In mode 1 back opens ExamineAndPracticeActivity, while the menu button opens
            // TestPapperActivity.
            Intent intent = new Intent(mContext,ExamineAndPracticeActivity.class);
            intent.putExtra("testPaper",testPaper);
            startActivity(intent);
        }
        break;
        default:
          break;
      }
    } else {
      return super.dispatchKeyEvent(event);
    }
    return isIntercept;
  }
  // 跳转到当前题目
  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    ExamAnswerCard.AnswerCardDetail parent = (ExamAnswerCard.AnswerCardDetail) adapterView.getItemAtPosition(position);
    // The grid's adapter supplies the card, and its ExerciseNo minus one is sent back; for
    // example, 7 gives 6.
    int topicNo = parent.ExerciseNo -1;

    Intent intent = new Intent();
    intent.putExtra("topicNo", topicNo);
    intent.putExtra("fromWho", fromWho);
    intent.putExtra("userPoint", userPoint);
    // The custom result code is used instead of RESULT_OK, so the caller must compare against this
    // value before reading topicNo.
    setResult(FROM_HANDIN_TO_STARTEXAM, intent);
    finish();
  }
}
