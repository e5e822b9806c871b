/*
 * Looks up each view the fragment needs by resource id and stores it in the matching fragment
 * field. It also wires the task-title text watcher and the debounced click listeners, which
 * forward to the fragment's filterEvent and clickEvent. bind returns an InnerUnbinder that keeps
 * only the views carrying listeners, plus the watcher. Calling unbind() detaches those listeners
 * and nulls the fragment fields. Unbinding is allowed once per bind, and a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class TaskIndependenceFragment$$ViewBinder<T extends TaskIndependenceFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder keeps only the views that receive listeners, and the title watcher, so unbind()
        // can detach them.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception if the id is missing from the source layout,
        // and the quoted string names the field and method in that message.
        view = finder.findRequiredView(source, R.id.etProjectName, "field 'mTvTaskTitle' and method 'filterEvent'");
        target.mTvTaskTitle = finder.castView(view, R.id.etProjectName, "field 'mTvTaskTitle'");
        // The view is kept so that unbind can remove exactly this watcher instance, which is also
        // stored in the unbinder.
        unbinder.taskTitleView = view;
        ((TextView) view).addTextChangedListener(unbinder.taskTitleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards to the fragment, with the same four arguments. The
                // before and after callbacks do nothing.
                target.filterEvent(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        });
        view = finder.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartDateTime' and method 'clickEvent'");
        target.mTvStartDateTime = finder.castView(view, R.id.tvStartTime, "field 'mTvStartDateTime'");
        unbinder.startTimeView = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one is
        // released, so a fast double tap reaches clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndDateTime' and method 'clickEvent'");
        target.mTvEndDateTime = finder.castView(view, R.id.tvEndTime, "field 'mTvEndDateTime'");
        unbinder.endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The list view, human tag, content field and TE layout get no listener, so they are not
        // kept in the unbinder and unbind only nulls their fields.
        view = finder.findRequiredView(source, R.id.lvDevice, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lvDevice, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.tvHuman, "field 'mTvPollHumanTag'");
        target.mTvPollHumanTag = finder.castView(view, R.id.tvHuman, "field 'mTvPollHumanTag'");
        view = finder.findRequiredView(source, R.id.tvSelectHuman, "field 'mTvSelectHuman' and method 'clickEvent'");
        target.mTvSelectHuman = finder.castView(view, R.id.tvSelectHuman, "field 'mTvSelectHuman'");
        unbinder.selectHumanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.etContent, "field 'mEtTaskContent'");
        target.mEtTaskContent = finder.castView(view, R.id.etContent, "field 'mEtTaskContent'");
        view = finder.findRequiredView(source, R.id.llThirdTE, "field 'mLlSelectTE'");
        target.mLlSelectTE = finder.castView(view, R.id.llThirdTE, "field 'mLlSelectTE'");
        view = finder.findRequiredView(source, R.id.tvSelectTE, "field 'mTvSelectTE' and method 'clickEvent'");
        target.mTvSelectTE = finder.castView(view, R.id.tvSelectTE, "field 'mTvSelectTE'");
        unbinder.selectTEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The save button is bound only for its click, with no fragment field, so the unbinder's
        // reference is the only handle to it.
        view = finder.findRequiredView(source, R.id.btSave, "method 'clickEvent'");
        unbinder.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        return unbinder;
    }

    /**
     * This protected hook lets a subclass return its own InnerUnbinder subtype before any view is
     * recorded.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * This class holds the target until unbind, plus every view whose listener must be removed
     * again.
     */
    protected static class InnerUnbinder<T extends TaskIndependenceFragment> implements Unbinder {
        private T target;
        View taskTitleView;
        TextWatcher taskTitleTextWatcher;
        View startTimeView;
        View endTimeView;
        View selectHumanView;
        View selectTEView;
        View saveView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran for this binding.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // The target is cleared only after unbind(target) returns, so if that throws, the
                // unbinder still reports as bound.
                this.target = null;
            }
        }

        /**
         * This method uses the stored views rather than the fragment fields, because those fields
         * are set to null in the same pass.
         */
        protected void unbind(T target) {
            ((TextView) this.taskTitleView).removeTextChangedListener(this.taskTitleTextWatcher);
            target.mTvTaskTitle = null;
            this.startTimeView.setOnClickListener(null);
            target.mTvStartDateTime = null;
            this.endTimeView.setOnClickListener(null);
            target.mTvEndDateTime = null;
            target.mListView = null;
            target.mTvPollHumanTag = null;
            this.selectHumanView.setOnClickListener(null);
            target.mTvSelectHuman = null;
            target.mEtTaskContent = null;
            target.mLlSelectTE = null;
            this.selectTEView.setOnClickListener(null);
            target.mTvSelectTE = null;
            this.saveView.setOnClickListener(null);
        }
    }
}
