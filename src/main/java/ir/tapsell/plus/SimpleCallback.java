/*
 * One-method callback run when an operation completes, with no result passed.
 */
package ir.tapsell.plus;

public interface SimpleCallback {
    void onComplete();
}
