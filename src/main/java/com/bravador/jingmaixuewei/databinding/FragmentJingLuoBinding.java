/*
 * Holds final references to the fragment's check row, two date text views, text clock and clock
 * frame, set once by the subclass through the protected constructor; localFieldCount passes
 * unchanged to ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Hand-written in place of the data-binding compiler output for layout/fragment_jing_luo.
public abstract class FragmentJingLuoBinding extends ViewDataBinding {
    public final RelativeLayout rlCheckJingLuo;
    public final TextView tvDate;
    public final TextView tvDate2;
    public final TextClock timeText;
    public final FrameLayout clockFrame;

    /**
     * tvDate and tvDate2 share the TextView type, so swapping their arguments compiles but
     * exchanges the fields.
     */
    protected FragmentJingLuoBinding(Object component, View root, int localFieldCount,
            RelativeLayout rlCheckJingLuo, TextView tvDate, TextView tvDate2, TextClock timeText,
            FrameLayout clockFrame) {
        super(component, root, localFieldCount);
        this.rlCheckJingLuo = rlCheckJingLuo;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.timeText = timeText;
        this.clockFrame = clockFrame;
    }
}
