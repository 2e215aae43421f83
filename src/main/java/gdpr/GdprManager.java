package gdpr;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ir.tapsell.plus.ConsentDialogFragment;
import ir.tapsell.plus.ConsentDialogListener;
import ir.tapsell.plus.settings.PrivacySettings;
import ir.tapsell.sdk.Tapsell;
import location.LocationChecker;

/**
 * A consent handler of one network (implemented by the mediation adapters); getInstance gives
 * the plus layer's consent store, which asks the user once in the EU before ads are requested.
 */
public interface GdprManager {

    void onRequestConsent(Activity activity, boolean userConsent);

    static Store getInstance() {
        return Store.instance;
    }

    final class Store {
        private static final Store instance = new Store();
        private Boolean consent;

        public synchronized void setConsent(Context context, boolean hasUserGivenConsent) {
            consent = hasUserGivenConsent;
            PrivacySettings.getInstance().userConsent = hasUserGivenConsent;
            context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE)
                    .edit().putBoolean("user_consent", hasUserGivenConsent).apply();
            Tapsell.setGDPRConsent(hasUserGivenConsent, context);
        }

        // The stored choice is the truth; the field only serves getOverallStatus.
        public synchronized Boolean readConsent(Context context) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
            consent = preferences.contains("user_consent") ? preferences.getBoolean("user_consent", false) : null;
            if (consent != null) PrivacySettings.getInstance().userConsent = consent;
            return consent;
        }

        /**
         * Runs the task at once when consent is known or not needed; otherwise shows the consent
         * dialog first and runs it after the user's choice.
         */
        public void runWithConsent(Activity activity, Runnable task) {
            if (readConsent(activity) != null || LocationChecker.getStatus() != LocationChecker.Status.EUROPEAN) {
                task.run();
                return;
            }
            activity.runOnUiThread(() -> {
                ConsentDialogFragment dialog = new ConsentDialogFragment();
                dialog.setListener(new ConsentDialogListener() {
                    @Override
                    public void onAccepted() {
                        setConsent(activity, true);
                        task.run();
                    }

                    @Override
                    public void onDeclined() {
                        setConsent(activity, false);
                        task.run();
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
                dialog.show(activity.getFragmentManager(), "consent");
            });
        }

        public String getOverallStatus() {
            return consent == null ? "UNKNOWN" : consent ? "CONSENTED" : "NOT_CONSENTED";
        }
    }
}
