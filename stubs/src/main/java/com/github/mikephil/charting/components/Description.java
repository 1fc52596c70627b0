/*
 * Stand-in for MPAndroidChart's Description, written from the app's calls (every chart turns it
 * off with setEnabled(false)). The stand-in charts draw no description text.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
