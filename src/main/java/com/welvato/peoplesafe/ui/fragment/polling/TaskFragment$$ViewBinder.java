/*
 * Connects the views of the task layout to TaskFragment and routes their events to it, using
 * ButterKnife. bind looks up each required view in the source by id and casts it into the matching
 * field of the target. Clickable views get a debouncing listener that calls target.onClick. The
 * two EditTexts get TextWatchers that call filterEvent and limitNum, and etIntervalNum also
 * forwards focus changes to onEtNumFocus. Every view that gets a listener, and both TextWatchers,
 * are kept in the InnerUnbinder that bind returns, so that one later unbind call can detach each
 * listener and null each fragment field.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;

/**
 * T lets the same binder serve TaskFragment and its subclasses, since every field and method it
 * touches is reached through TaskFragment.
 */
public class TaskFragment$$ViewBinder<T extends TaskFragment> implements ViewBinder<T> {
  /**
   * A missing id or a view of the wrong class makes findRequiredView or castView fail, and the
   * quoted description names the field or method in that failure. One local view variable is
   * reused for every lookup, so each unbinder field must be copied before the next lookup replaces
   * it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    TaskFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (ScrollViewExtend) finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    // Views that carry a listener are also stored in the unbinder, because unbind clears the
    // target fields and still has to reach the view to remove its listener.
    view = finder.findRequiredView(source, R.id.tvStartDate, "field 'mTvStartDate' and method 'onClick'");
    target.mTvStartDate = (TextView) finder.castView(view, R.id.tvStartDate, "field 'mTvStartDate'");
    unbinder.tvStartDateView = view;
    // Every click listener forwards to the single target.onClick, which switches on the view id;
    // the debouncing base class collapses rapid repeated clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvEndDate, "field 'mTvEndDate' and method 'onClick'");
    target.mTvEndDate = (TextView) finder.castView(view, R.id.tvEndDate, "field 'mTvEndDate'");
    unbinder.tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rlTime, llCustomTime, lvCustomTime and the other field-only bindings get no listener, so the
    // unbinder keeps nothing for them.
    view = finder.findRequiredView(source, R.id.rlTime, "field 'mRlPollTime'");
    target.mRlPollTime = (RelativeLayout) finder.castView(view, R.id.rlTime, "field 'mRlPollTime'");
    view = finder.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = (TextView) finder.castView(view, R.id.tvStartTime, "field 'mTvStartTime'");
    unbinder.tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = (TextView) finder.castView(view, R.id.tvEndTime, "field 'mTvEndTime'");
    unbinder.tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llCustomTime, "field 'mLlCustomInterval'");
    target.mLlCustomInterval = (LinearLayout) finder.castView(view, R.id.llCustomTime, "field 'mLlCustomInterval'");
    view = finder.findRequiredView(source, R.id.lvCustomTime, "field 'mListView'");
    target.mListView = (SwipeMenuListView) finder.castView(view, R.id.lvCustomTime, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tvCustomTimeStart, "field 'mTvCustomStartTime' and method 'onClick'");
    target.mTvCustomStartTime = (TextView) finder.castView(view, R.id.tvCustomTimeStart, "field 'mTvCustomStartTime'");
    unbinder.tvCustomTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCustomTimeEnd, "field 'mTvCustomEndTime' and method 'onClick'");
    target.mTvCustomEndTime = (TextView) finder.castView(view, R.id.tvCustomTimeEnd, "field 'mTvCustomEndTime'");
    unbinder.tvCustomTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCustomCiRi, "field 'mTvCustomCiRi'");
    target.mTvCustomCiRi = (TextView) finder.castView(view, R.id.tvCustomCiRi, "field 'mTvCustomCiRi'");
    // btCustomAddTime is bound as a field only; TaskFragment attaches its own click listener in
    // initCustomAddTime, and unbind leaves that listener in place.
    view = finder.findRequiredView(source, R.id.btCustomAddTime, "field 'mBtCustomAdd'");
    target.mBtCustomAdd = (Button) finder.castView(view, R.id.btCustomAddTime, "field 'mBtCustomAdd'");
    view = finder.findRequiredView(source, R.id.tvRepeatMode, "field 'mTvRepeatMode' and method 'onClick'");
    target.mTvRepeatMode = (TextView) finder.castView(view, R.id.tvRepeatMode, "field 'mTvRepeatMode'");
    unbinder.tvRepeatModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llIntervalCount, "field 'mLlIntervalCount'");
    target.mLlIntervalCount = (LinearLayout) finder.castView(view, R.id.llIntervalCount, "field 'mLlIntervalCount'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'mTvCount' and method 'onClick'");
    target.mTvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'mTvCount'");
    unbinder.tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvType, "field 'mTvType' and method 'onClick'");
    target.mTvType = (TextView) finder.castView(view, R.id.tvType, "field 'mTvType'");
    unbinder.tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The watcher is stored in an unbinder field in the same expression that registers it, because
    // removeTextChangedListener needs that exact instance later. Only onTextChanged forwards,
    // handing filterEvent the full current text.
    view = finder.findRequiredView(source, R.id.etProjectName, "field 'mEtProjectName' and method 'filterEvent'");
    target.mEtProjectName = (EditText) finder.castView(view, R.id.etProjectName, "field 'mEtProjectName'");
    unbinder.etProjectNameView = view;
    ((TextView) view).addTextChangedListener(unbinder.etProjectNameViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.filterEvent(s);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // noop
      }

      @Override public void afterTextChanged(Editable s) {
        // noop
      }
    });
    view = finder.findRequiredView(source, R.id.tvTimeCiRi, "field 'mTvCiRi'");
    target.mTvCiRi = (TextView) finder.castView(view, R.id.tvTimeCiRi, "field 'mTvCiRi'");
    view = finder.findRequiredView(source, R.id.llThirdTE, "field 'mLlSelectTE'");
    target.mLlSelectTE = (LinearLayout) finder.castView(view, R.id.llThirdTE, "field 'mLlSelectTE'");
    view = finder.findRequiredView(source, R.id.tvSelectTE, "field 'mTvSelectTE' and method 'onClick'");
    target.mTvSelectTE = (TextView) finder.castView(view, R.id.tvSelectTE, "field 'mTvSelectTE'");
    unbinder.tvSelectTEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llNeedHide, "field 'mLlNeedHide'");
    target.mLlNeedHide = (LinearLayout) finder.castView(view, R.id.llNeedHide, "field 'mLlNeedHide'");
    // etIntervalNum carries two listeners. Focus changes go to onEtNumFocus, which computes the
    // limits that limitNum, fed by the text watcher, then checks the input against.
    view = finder.findRequiredView(source, R.id.etIntervalNum, "field 'mEtIntervalNum', method 'onEtNumFocus', and method 'limitNum'");
    target.mEtIntervalNum = (EditText) finder.castView(view, R.id.etIntervalNum, "field 'mEtIntervalNum'");
    unbinder.etIntervalNumView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View clickedView, boolean hasFocus) {
        target.onEtNumFocus(clickedView, hasFocus);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.etIntervalNumViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.limitNum(s);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // noop
      }

      @Override public void afterTextChanged(Editable s) {
        // noop
      }
    });
    // The names cross here: id tvIntervalPeriod fills mTvIntervalType and id tvIntervalType fills
    // mTvIntervalPattern. onClick in TaskFragment keys on the ids, not on the field names.
    view = finder.findRequiredView(source, R.id.tvIntervalPeriod, "field 'mTvIntervalType' and method 'onClick'");
    target.mTvIntervalType = (TextView) finder.castView(view, R.id.tvIntervalPeriod, "field 'mTvIntervalType'");
    unbinder.tvIntervalPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvIntervalType, "field 'mTvIntervalPattern' and method 'onClick'");
    target.mTvIntervalPattern = (TextView) finder.castView(view, R.id.tvIntervalType, "field 'mTvIntervalPattern'");
    unbinder.tvIntervalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvIntervalNumType, "field 'mTvIntervalNumType'");
    target.mTvIntervalNumType = (TextView) finder.castView(view, R.id.tvIntervalNumType, "field 'mTvIntervalNumType'");
    // btNext has no field in the fragment, only a click binding, so the unbinder holds the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.btNext, "method 'onClick'");
    unbinder.btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The caller must keep this unbinder to undo the bindings.
    return unbinder;
  }

  /**
   * bind obtains its unbinder only through this method, so a subclass of this binder can return
   * its own InnerUnbinder subtype.
   */
  protected TaskFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TaskFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view and watcher that bind attached something to. The fields are
   * package-private so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends TaskFragment> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View tvStartDateView;

    View tvEndDateView;

    View tvStartTimeView;

    View tvEndTimeView;

    View tvCustomTimeStartView;

    View tvCustomTimeEndView;

    View tvRepeatModeView;

    View tvCountView;

    View tvTypeView;

    View etProjectNameView;

    /**
     * Kept only so unbind can remove this exact watcher.
     */
    TextWatcher etProjectNameViewTextWatcher;

    View tvSelectTEView;

    View etIntervalNumView;

    TextWatcher etIntervalNumViewTextWatcher;

    View tvIntervalPeriodView;

    View tvIntervalTypeView;

    View btNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the nulling of target always wrap the overridable unbind(T). A
     * second call throws IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Walks the views in the same order as bind. Each listener is removed through its stored view,
     * then the fragment field is nulled. Fields without listeners, such as mScrollView, are only
     * nulled.
     */
    protected void unbind(T target) {
      target.mScrollView = null;
      tvStartDateView.setOnClickListener(null);
      target.mTvStartDate = null;
      tvEndDateView.setOnClickListener(null);
      target.mTvEndDate = null;
      target.mRlPollTime = null;
      tvStartTimeView.setOnClickListener(null);
      target.mTvStartTime = null;
      tvEndTimeView.setOnClickListener(null);
      target.mTvEndTime = null;
      target.mLlCustomInterval = null;
      target.mListView = null;
      tvCustomTimeStartView.setOnClickListener(null);
      target.mTvCustomStartTime = null;
      tvCustomTimeEndView.setOnClickListener(null);
      target.mTvCustomEndTime = null;
      target.mTvCustomCiRi = null;
      target.mBtCustomAdd = null;
      tvRepeatModeView.setOnClickListener(null);
      target.mTvRepeatMode = null;
      target.mLlIntervalCount = null;
      tvCountView.setOnClickListener(null);
      target.mTvCount = null;
      tvTypeView.setOnClickListener(null);
      target.mTvType = null;
      ((TextView) etProjectNameView).removeTextChangedListener(etProjectNameViewTextWatcher);
      target.mEtProjectName = null;
      target.mTvCiRi = null;
      target.mLlSelectTE = null;
      tvSelectTEView.setOnClickListener(null);
      target.mTvSelectTE = null;
      target.mLlNeedHide = null;
      // Both the focus listener and the text watcher must be removed, since bind added both to
      // etIntervalNum.
      etIntervalNumView.setOnFocusChangeListener(null);
      ((TextView) etIntervalNumView).removeTextChangedListener(etIntervalNumViewTextWatcher);
      target.mEtIntervalNum = null;
      tvIntervalPeriodView.setOnClickListener(null);
      target.mTvIntervalType = null;
      tvIntervalTypeView.setOnClickListener(null);
      target.mTvIntervalPattern = null;
      target.mTvIntervalNumType = null;
      // btNext has no target field, so only its listener is cleared.
      btNextView.setOnClickListener(null);
    }
  }
}
