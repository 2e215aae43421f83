/*
 * Callbacks from the consent dialog: accepted, declined, or dismissed on pause.
 */
package ir.tapsell.plus;

public interface ConsentDialogListener {
    void onAccepted();

    void onDeclined();

    void onDismissed();
}
