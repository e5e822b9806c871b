/*
 * Adapts Animator.AnimatorListener so subclasses handle only the end event: start, cancel and
 * repeat do nothing, and onAnimationEnd passes the animator to onAnimEnd.
 */
package com.welvato.peoplesafe.ui.view.listener;

import android.animation.Animator;

public abstract class OnAnimatorEndListener implements Animator.AnimatorListener {
    
    @Override
    public void onAnimationStart(Animator animation) { }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimEnd(animation);
    }
    
    /**
     * A cancelled animator still reaches onAnimEnd, because Android calls onAnimationEnd after
     * onAnimationCancel.
     */
    @Override
    public void onAnimationCancel(Animator animation) { }
    
    @Override
    public void onAnimationRepeat(Animator animation) { }
    
    protected abstract void onAnimEnd(Animator animation);
}
