/*
 * Gives every day cell of a MaterialCalendarView the same green oval as its selection background,
 * so whichever day is selected shows that circle.
 */
package com.welvato.peoplesafe.ui.fragment.polling.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks the selected day of the calendar with a green circle.
 */
public class MySelectorDecorator implements DayViewDecorator {

    /**
     * One drawable, set up once in the constructor, is handed to every decorated day.
     */
    private final GradientDrawable mSelection = new GradientDrawable();

    public MySelectorDecorator(Context context) {
        mSelection.setShape(GradientDrawable.OVAL);
        mSelection.setColor(Color.rgb(0x41, 0xCB, 0x56));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true applies the decoration to every day, not only to the selected one.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(mSelection);
    }
}
