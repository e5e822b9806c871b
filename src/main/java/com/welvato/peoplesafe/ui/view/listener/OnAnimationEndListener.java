/*
 * Adapts Animation.AnimationListener so subclasses write only the end handler: start and repeat do
 * nothing, and onAnimationEnd forwards the animation to onAnimEnd.
 */
package com.welvato.peoplesafe.ui.view.listener;

import android.view.animation.Animation;

/**
 * 动画执行结束监听
 */
public abstract class OnAnimationEndListener implements Animation.AnimationListener {
    
    @Override
    public void onAnimationStart(Animation animation) { }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimEnd(animation);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) { }
    
    protected abstract void onAnimEnd(Animation animation);
}
