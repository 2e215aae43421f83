/*
 * Builds an AlertDialog whose two buttons share one click listener, which tells them apart by its
 * which argument. Title, message, the optional icon and the buttons are set in the constructor.
 * Colours and backgrounds wait for onShow, because an AlertDialog creates its button and message
 * views only when it is shown, and before that getButton and findViewById return null.
 */
package ir.tapsell.sdk.advertiser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

/**
 * The dialog a video ad asks with before the user leaves it: title, text, a confirm and a cancel
 * button that both go to one listener (BUTTON_POSITIVE, BUTTON_NEGATIVE). Backgrounds are drawable
 * resources, 0 for none.
 */
public class AdDialog extends AlertDialog {
    public AdDialog(Context context, String title, String description, String confirmText, String cancelText, final int backgroundResource,
                    final int buttonTextColor, final int confirmButtonResource, final int cancelButtonResource, final int textColor, int iconResource,
                    DialogInterface.OnClickListener listener, int dialogStyle) {
        super(context, dialogStyle);
        setTitle(title);
        setMessage(description);
        if (iconResource != 0) setIcon(iconResource);
        setButton(BUTTON_POSITIVE, confirmText, listener);
        setButton(BUTTON_NEGATIVE, cancelText, listener);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // A resource of 0 keeps the theme's window background; styleButton follows the
                // same rule for button backgrounds.
                if (backgroundResource != 0) getWindow().setBackgroundDrawableResource(backgroundResource);
                TextView message = findViewById(android.R.id.message);
                // textColor and buttonTextColor are always applied, and as a colour int 0 is fully
                // transparent, so callers must pass a real colour.
                if (message != null) message.setTextColor(textColor);
                styleButton(getButton(BUTTON_POSITIVE), confirmButtonResource, buttonTextColor);
                styleButton(getButton(BUTTON_NEGATIVE), cancelButtonResource, buttonTextColor);
            }
        });
    }

    private static void styleButton(Button button, int backgroundResource, int textColor) {
        if (button == null) return;
        if (backgroundResource != 0) button.setBackgroundResource(backgroundResource);
        button.setTextColor(textColor);
    }
}
