/*
 * Abstract binding for fragment_exercises that exposes nineteen views and one bindable
 * ExamQuestion.ExerciseMessage value. The views are passed to the protected constructor and stored
 * in final fields. The message lives in mBean: getBean reads it, and each concrete subclass must
 * implement setBean. The static inflate and bind methods obtain the subclass through the base
 * class for R.layout.fragment_exercises and return it as this type.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion;

public abstract class FragmentExercisesBinding extends ViewDataBinding {

    @NonNull
    public final TextView analysisContent;

    @NonNull
    public final ImageView analysisCorrection;

    @NonNull
    public final TextView analysisError;

    @NonNull
    public final TextView analysisLabel;

    @NonNull
    public final TextView analysisLabelLeft;

    @NonNull
    public final TextView analysisLabelRight;

    @NonNull
    public final TextView analysisSpace;

    @NonNull
    public final TextView analysisTitle;

    @NonNull
    public final TextView analysisTitle2;

    @NonNull
    public final RecyclerView answerList;

    @NonNull
    public final TextView bgAnalysis;

    @NonNull
    public final TextView bgQuestion;

    @NonNull
    public final Button bnAnswer;

    @NonNull
    public final Button bnFriend;

    @NonNull
    public final TextView exercisesQuestion;

    @NonNull
    public final TextView exercisesResult;

    /**
     * groupAnalysis is a ConstraintLayout Group, so a visibility change on it reaches every view
     * it references at once.
     */
    @NonNull
    public final Group groupAnalysis;

    @NonNull
    public final TextView line;

    @NonNull
    public final Space questionSpace;

    @Bindable
    protected ExamQuestion.ExerciseMessage mBean;

    /**
     * Parameters follow alphabetical field order, and the caller must pass views in exactly this
     * order. Many share the TextView type, so a misordered call still compiles but wires the wrong
     * views.
     */
    protected FragmentExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView analysisContent, ImageView analysisCorrection, TextView analysisError
        , TextView analysisLabel, TextView analysisLabelLeft, TextView analysisLabelRight
        , TextView analysisSpace, TextView analysisTitle, TextView analysisTitle2
        , RecyclerView answerList, TextView bgAnalysis, TextView bgQuestion, Button bnAnswer
        , Button bnFriend, TextView exercisesQuestion, TextView exercisesResult, Group groupAnalysis
        , TextView line, Space questionSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisContent = analysisContent;
        this.analysisCorrection = analysisCorrection;
        this.analysisError = analysisError;
        this.analysisLabel = analysisLabel;
        this.analysisLabelLeft = analysisLabelLeft;
        this.analysisLabelRight = analysisLabelRight;
        this.analysisSpace = analysisSpace;
        this.analysisTitle = analysisTitle;
        this.analysisTitle2 = analysisTitle2;
        this.answerList = answerList;
        this.bgAnalysis = bgAnalysis;
        this.bgQuestion = bgQuestion;
        this.bnAnswer = bnAnswer;
        this.bnFriend = bnFriend;
        this.exercisesQuestion = exercisesQuestion;
        this.exercisesResult = exercisesResult;
        this.groupAnalysis = groupAnalysis;
        this.line = line;
        this.questionSpace = questionSpace;
    }
    /**
     * Callers may pass null, as the annotation allows; what happens to the views then depends on
     * the implementation.
     */
    public abstract void setBean(@Nullable ExamQuestion.ExerciseMessage Bean);
    @Nullable
    public ExamQuestion.ExerciseMessage getBean() {
        // Returns the stored field directly, without triggering a rebind.
        return mBean;
    }
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentExercisesBinding>inflateInternal(inflater, R.layout.fragment_exercises, root, attachToRoot, component);
    }

    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is inflated without parent layout parameters
        // and stays detached.
        return ViewDataBinding.<FragmentExercisesBinding>inflateInternal(inflater, R.layout.fragment_exercises, null, false, component);
    }

    public static FragmentExercisesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExercisesBinding bind(@NonNull View view, @Nullable Object component) {
        // If the base call returns a binding of another type, this cast throws ClassCastException.
        return (FragmentExercisesBinding)bind(component, view, R.layout.fragment_exercises);
    }
}
