/*
 * Shows a non-cancelable consent dialog with title and description from string resources, Yes and
 * No buttons, and a privacy-policy link. setListener must be called before a button click: Yes and
 * No dismiss the dialog and then call onAccepted or onDeclined with no null check. onPause calls
 * onDismissed only if a listener is set, then closes the dialog whenever the fragment pauses.
 */
package ir.tapsell.plus;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConsentDialogFragment extends DialogFragment {

    private TextView titleView;
    private TextView descriptionView;
    private TextView yesButton;
    private TextView noButton;
    private TextView linkView;

    private ConsentDialogListener listener;

    private void setupClickListeners() {
        noButton.setOnClickListener(this::onNoClicked);
        yesButton.setOnClickListener(this::onYesClicked);
    }

    private void bindViews(View v) {
        titleView = v.findViewById(R.id.tvTitle);
        descriptionView = v.findViewById(R.id.tvDescription);
        yesButton = v.findViewById(R.id.tvYes);
        noButton = v.findViewById(R.id.tvNo);
        linkView = v.findViewById(R.id.tvLink);

        titleView.setText(R.string.consent_title);
        descriptionView.setText(R.string.consent_desc);
        linkView.setOnClickListener(this::openPrivacyPolicy);
    }

    private void openPrivacyPolicy(View view) {
        // Opens a fixed privacy-policy URL through SdkUtils.openUrl, which shows a toast if no app
        // can open it.
        SdkUtils.openUrl(getActivity(), "https://privacy-policy.example/policies/privacy-policy/");
    }

    private void onNoClicked(View v) {
        dismiss();
        listener.onDeclined();
    }

    private void onYesClicked(View v) {
        dismiss();
        listener.onAccepted();
    }

    public void setListener(ConsentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_consent, container, false);
        ColorDrawable clear = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(clear, 20);
        // Transparent background inset by 20 pixels on each side, so the layout shows with a
        // margin around it.
        getDialog().getWindow().setBackgroundDrawable(insetDrawable);
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        bindViews(v);
        setupClickListeners();
        return v;
    }

    @Override
    public void onPause() {
        if (listener != null) listener.onDismissed();
        super.onPause();
        dismissAllowingStateLoss();
    }
}
