package r2;

import android.os.Bundle;

/**
 * Where a web ad's display stands: page loaded, view shown, visible to the user, controller
 * started; kept across an activity's restart through its saved state.
 */
public class DisplayState {
    private boolean pageLoaded, shown, visibleToUser, started;

    public boolean isPageLoaded() { return pageLoaded; }
    public void setPageLoaded(boolean pageLoaded) { this.pageLoaded = pageLoaded; }
    public boolean isShown() { return shown; }
    public void setShown(boolean shown) { this.shown = shown; }
    public boolean isVisibleToUser() { return visibleToUser; }
    public void setVisibleToUser(boolean visibleToUser) { this.visibleToUser = visibleToUser; }
    public boolean isStarted() { return started; }
    public void setStarted(boolean started) { this.started = started; }

    public void saveState(Bundle state) {
        state.putBooleanArray("display_state", new boolean[]{pageLoaded, shown, visibleToUser, started});
    }

    public Bundle getSavedState(Bundle state) {
        boolean[] saved = state == null ? null : state.getBooleanArray("display_state");
        if (saved != null) {
            pageLoaded = saved[0];
            shown = saved[1];
            visibleToUser = saved[2];
            started = saved[3];
        }
        return state;
    }
}
