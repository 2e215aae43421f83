package ir.tapsell.plus.model;

/**
 * A zone's options for a full-screen show.
 */
public class OptionModel {
    public boolean immersive, backDisabled, showDialog, videoBannerDeviceBackButton;
    public int rotationMode, videoBannerDeviceBackButtonStartDuration;
    public String backDialogTitle, backDialogMessage, backDialogPositiveButtonText, backDialogNegativeButtonText;
}
