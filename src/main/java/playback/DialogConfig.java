/*
 * Holds the back-press dialog's settings and moves them to and from a Bundle under fixed keys, so
 * readFrom on a Bundle filled by writeTo restores the same texts and backgrounds. Each read passes
 * the current value as the default, so a key absent from the Bundle leaves its field as it was.
 */
package playback;

import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Texts, colours, icon and style of the dialog a video ad asks with when the user leaves early,
 * and the toast it shows when leaving is disabled; the backgrounds are drawable resources (0: none). Read from the show's extras (the keys that
 * TapsellPlatformController writes); unset values stay null or take the defaults.
 */
public class DialogConfig {
    private String title;
    private String description;
    private String confirmText;
    private String cancelText;
    private String toastMessage;
    private int backgroundColor;
    private int confirmButtonColor;
    private int cancelButtonColor;
    private int iconResource;
    /**
     * Unlike the other ints, which start at 0, the theme starts at AlertDialog's dark
     * device-default constant.
     */
    private int dialogStyle = AlertDialog.THEME_DEVICE_DEFAULT_DARK;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getConfirmText() { return confirmText; }
    public String getCancelText() { return cancelText; }
    public String getToastMessage() { return toastMessage; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getConfirmButtonColor() { return confirmButtonColor; }
    public int getCancelButtonColor() { return cancelButtonColor; }
    public int getIconResource() { return iconResource; }
    public int getDialogStyle() { return dialogStyle; }

    public void readFrom(Bundle state) {
        // A null Bundle leaves every field unchanged.
        if (state == null) return;
        title = state.getString("BACK_DIAlOG_TITLE", title);
        description = state.getString("BACK_DIAlOG_MESSAGE", description);
        confirmText = state.getString("BACK_DIAlOG_BTN_POSITIVE_TEXT", confirmText);
        cancelText = state.getString("BACK_DIAlOG_BTN_NEGATIVE_TEXT", cancelText);
        toastMessage = state.getString("BACK_DISABLED_TOAST_MESSAGE", toastMessage);
        // These three fields take drawable resource ids, as their keys say, with 0 for none.
        backgroundColor = state.getInt("BACK_DIAlOG_BACKGROUND_RES_ID", backgroundColor);
        confirmButtonColor = state.getInt("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", confirmButtonColor);
        cancelButtonColor = state.getInt("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", cancelButtonColor);
    }

    public Bundle writeTo(Bundle state) {
        // Null texts are left out of the Bundle, so a later readFrom on it keeps the reader's own
        // values for them instead of setting null.
        if (title != null) state.putString("BACK_DIAlOG_TITLE", title);
        if (description != null) state.putString("BACK_DIAlOG_MESSAGE", description);
        if (confirmText != null) state.putString("BACK_DIAlOG_BTN_POSITIVE_TEXT", confirmText);
        if (cancelText != null) state.putString("BACK_DIAlOG_BTN_NEGATIVE_TEXT", cancelText);
        if (toastMessage != null) state.putString("BACK_DISABLED_TOAST_MESSAGE", toastMessage);
        // The ints are always written, so an unset background is saved as 0 and a later read sets
        // it to 0.
        state.putInt("BACK_DIAlOG_BACKGROUND_RES_ID", backgroundColor);
        state.putInt("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", confirmButtonColor);
        state.putInt("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", cancelButtonColor);
        // Returns the same Bundle so the call can be chained.
        return state;
    }
}
