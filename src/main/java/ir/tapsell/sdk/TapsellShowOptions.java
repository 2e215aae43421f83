/*
 * Plain holder of the options for showing a full-screen ad, with one getter per field and setters
 * for the rotation, immersive mode, back-button and dialog text fields. Unset fields keep Java's
 * defaults: 0 for the ints, false for the booleans, and null for the strings and Integers. The
 * toast message and the dialog's colours and background resources have only getters in this class,
 * so they read null unless they are assigned.
 */
package ir.tapsell.sdk;

/**
 * How a full-screen ad is shown: rotation, immersive mode, the back button and its warning dialog.
 */
public class TapsellShowOptions implements NoProguard {
    /**
     * Any int is accepted; no range is checked here.
     */
    private int rotationMode;
    /**
     * All four flags start false until they are set.
     */
    private boolean immersiveMode, backDisabled, showDialog, videoBannerDeviceBackButton;
    /**
     * Stored as given, 0 by default.
     */
    private int videoBannerDeviceBackButtonStartDuration;
    private String warnBackPressedDialogTitle, warnBackPressedDialogMessage, warnBackPressedDialogPositiveButtonText,
            warnBackPressedDialogNegativeButtonText, backDisabledToastMessage;
    /**
     * These are boxed Integers, so null can mean no choice; unboxing a null into an int throws
     * NullPointerException, so check for null before passing one to an int parameter such as
     * AdDialog's.
     */
    private Integer warnBackPressedDialogTitleTextColor, warnBackPressedDialogMessageTextColor, warnBackPressedDialogPositiveButtonBackgroundResId,
            warnBackPressedDialogNegativeButtonBackgroundResId, warnBackPressedDialogPositiveButtonTextColor,
            warnBackPressedDialogNegativeButtonTextColor, warnBackPressedDialogBackgroundResId;

    public int getRotationMode() { return rotationMode; }
    public void setRotationMode(int rotationMode) { this.rotationMode = rotationMode; }
    public boolean isImmersiveMode() { return immersiveMode; }
    public void setImmersiveMode(boolean immersiveMode) { this.immersiveMode = immersiveMode; }
    public boolean isBackDisabled() { return backDisabled; }
    public void setBackDisabled(boolean backDisabled) { this.backDisabled = backDisabled; }
    public boolean isShowDialog() { return showDialog; }
    public void setShowDialog(boolean showDialog) { this.showDialog = showDialog; }
    public boolean isVideoBannerDeviceBackButton() { return videoBannerDeviceBackButton; }
    public void setVideoBannerDeviceBackButton(boolean value) { this.videoBannerDeviceBackButton = value; }
    public int getVideoBannerDeviceBackButtonStartDuration() { return videoBannerDeviceBackButtonStartDuration; }
    public void setVideoBannerDeviceBackButtonStartDuration(int value) { this.videoBannerDeviceBackButtonStartDuration = value; }
    public String getWarnBackPressedDialogTitle() { return warnBackPressedDialogTitle; }
    public void setWarnBackPressedDialogTitle(String value) { this.warnBackPressedDialogTitle = value; }
    public String getWarnBackPressedDialogMessage() { return warnBackPressedDialogMessage; }
    public void setWarnBackPressedDialogMessage(String value) { this.warnBackPressedDialogMessage = value; }
    public String getWarnBackPressedDialogPositiveButtonText() { return warnBackPressedDialogPositiveButtonText; }
    public void setWarnBackPressedDialogPositiveButtonText(String value) { this.warnBackPressedDialogPositiveButtonText = value; }
    public String getWarnBackPressedDialogNegativeButtonText() { return warnBackPressedDialogNegativeButtonText; }
    public void setWarnBackPressedDialogNegativeButtonText(String value) { this.warnBackPressedDialogNegativeButtonText = value; }
    public String getBackDisabledToastMessage() { return backDisabledToastMessage; }
    public Integer getWarnBackPressedDialogTitleTextColor() { return warnBackPressedDialogTitleTextColor; }
    public Integer getWarnBackPressedDialogMessageTextColor() { return warnBackPressedDialogMessageTextColor; }
    public Integer getWarnBackPressedDialogPositiveButtonBackgroundResId() { return warnBackPressedDialogPositiveButtonBackgroundResId; }
    public Integer getWarnBackPressedDialogNegativeButtonBackgroundResId() { return warnBackPressedDialogNegativeButtonBackgroundResId; }
    public Integer getWarnBackPressedDialogPositiveButtonTextColor() { return warnBackPressedDialogPositiveButtonTextColor; }
    public Integer getWarnBackPressedDialogNegativeButtonTextColor() { return warnBackPressedDialogNegativeButtonTextColor; }
    public Integer getWarnBackPressedDialogBackgroundResId() { return warnBackPressedDialogBackgroundResId; }
}
