// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by Maven Central: the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
