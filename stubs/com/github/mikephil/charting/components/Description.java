// 替身：MPAndroidChart 3.1（com.github.mikephil.charting，Maven Central 上没有）。
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
