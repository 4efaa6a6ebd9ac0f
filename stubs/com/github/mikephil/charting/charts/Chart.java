// Stand-in for the chart library (a renderer): keeps what the app sets and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<T> extends View {
    private final Legend legend = new Legend();
    private T data;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Drops the text, while the real chart library keeps it and draws it as the chart's
     * description.
     */
    public void setDescription(String description) {
    }

    public void setNoDataTextDescription(String text) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
    }
}
