// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a chart's description label.
// The app only switches it off, and it has no text here.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
