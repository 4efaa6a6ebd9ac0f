// Stand-in for the chart library (a renderer): keeps what the app sets and draws nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition { BELOW_CHART_CENTER }

    public void setPosition(LegendPosition position) {
    }
}
