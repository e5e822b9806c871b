/*
 * Starts an exam from the server and delivers its answer card to a listener, and adds or deletes
 * collected exercises. A test-paper or chapter request is parsed with Gson. On success the topic
 * list goes to OnResultListener.onResult and TakeMinutes to onDTKResult, in that order; on failure
 * the server message is shown and Code is handed to AccessCodeError. The two- and three-argument
 * constructors send their request at once, so the listener must be in place before the reply
 * arrives.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ChapterBean;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.StartExamPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 开始考试
 */
public class StartExamImpl extends BasePresnet implements StartExamPresent {

    private static final String tag = "StartExamImpl";

    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Receives exam results; while it is null, successful results are dropped.
     */
    private OnResultListener listener;

    /**
     * With the two-argument constructor the request is already sent, so this must be called before
     * the reply arrives for the results to reach the listener.
     */
    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * 创建对象
     */
    public StartExamImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * 试卷调用
     * @param mActivity mActivity
     * @param testPaperGuid 试卷guid
     */
    public StartExamImpl(BaseActivity mActivity,String testPaperGuid) {
        this.mContext = mActivity;
        okHttpImpl = OkHttpImpl.getInstance();
        postAnswerCardTestPaper(testPaperGuid);
    }


    /**
     * 章节考试调用
     *
     * @param mActivity mActivity
     * @param chapterGuid 章节guid
     * @param listener 回调
     */
    public StartExamImpl(BaseActivity mActivity, String chapterGuid,OnResultListener listener) {
        this.mContext = mActivity;
        // The listener is stored before the chapter request is sent, so a chapter result always
        // has a listener to reach when one is passed.
        this.listener = listener;
        okHttpImpl = OkHttpImpl.getInstance();
        postAnswerCardChapter(chapterGuid);
    }


    @Override
    public void postAnswerCardTestPaper(String testPaperGuid) {
        okHttpImpl.postExamStartExamine(mContext, testPaperGuid, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag,msg);
                ToastUtils.showToast(mContext,msg);
            }

            @Override
            public void onSuccess(String data) {
                LogUtil.i(tag,data);
                ExamAnswerCard examAnswerCard = new Gson().fromJson(data, ExamAnswerCard.class);
                // A failed test-paper response shows the server message and passes its Code to
                // AccessCodeError. On success ReturnObject is dereferenced directly, so it must be non-null.
                if (!examAnswerCard.IsSuccess) {
                    ToastUtils.showToast(mContext, examAnswerCard.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, examAnswerCard.Code);
                } else {
                    // The list holds ExamAnswerCard.AnswerCardDetail items, which onResult
                    // receives as a plain Object.
                    ArrayList<ExamAnswerCard.AnswerCardDetail> topicList = examAnswerCard.ReturnObject.AnswerCardDetailList;
                    int takeMinutes = examAnswerCard.ReturnObject.TakeMinutes;
                    if(listener!=null){
                        listener.onResult(topicList);
                        listener.onDTKResult(takeMinutes);
                    }
                }
            }
        });
    }

    @Override
    public void postAnswerCardChapter(String chapterGuid) {
        okHttpImpl.postExamChapter(mContext,chapterGuid, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // Chapter request errors are only logged, with no toast.
                LogUtil.e(tag,msg);
            }

            @Override
            public void onSuccess(String data) {
                LogUtil.i(tag,data);
                ChapterBean chapterBean = new Gson().fromJson(data, ChapterBean.class);
                // As on the test-paper path, a failure here shows the server message and passes
                // its Code to AccessCodeError.
                if (!chapterBean.IsSuccess) {
                    ToastUtils.showToast(mContext, chapterBean.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, chapterBean.Code);
                } else {
                    // ReturnObject must be non-null here as well; its TakeMinutes goes to
                    // onDTKResult under the local name answered.
                    int answered = chapterBean.ReturnObject.TakeMinutes;
                    ArrayList<ChapterBean.Topic> topicList = chapterBean.ReturnObject.AnswerCardDetailList;
                    if(listener!=null){
                        listener.onResult(topicList);
                        listener.onDTKResult(answered);
                    }
                }

            }
        });
    }

    /**
     * 添加到收藏
     * @param exerciseGuid 题目guid
     * @param type 类型
     */
    @Override
    public void addCollectionExercise(Context context, String exerciseGuid, int type) {
        // Uses the singleton and the passed context rather than the fields; both success and error
        // are only logged.
        OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
        okHttpImpl.postCollectionExercise(context, exerciseGuid, type, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
            }
            @Override
            public void onSuccess(String response) {
                LogUtil.e(tag, response);
            }
        });
    }

    /**
     * 删除收藏的题目
     * @param collectionExerciseGuid 收藏题目guid
     */
    @Override
    public void deleteCollectionExercise(Context context,String collectionExerciseGuid) {
        OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
        // The request uses the passed context while StringCallbackImpl gets the field mContext;
        // either result is only logged.
        okHttpImpl.deleteCollectionExercise(context,collectionExerciseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }
            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
            }
        });
    }


    /**
     * onResult takes Object so both exam paths can call it with their own element type,
     * ExamAnswerCard.AnswerCardDetail or ChapterBean.Topic; implementers cast to the type of the
     * path they started.
     */
    public interface OnResultListener{
        void onResult(Object topicList);
        void onDTKResult(int answered);
    }
}
