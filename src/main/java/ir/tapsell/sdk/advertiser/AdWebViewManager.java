/*
 * Wraps one WebView that shows an ad page and drives a JavaScript controller in that page. It does
 * this by loading javascript: URLs for impression, display, start, pause and resume. DisplayState
 * records page loaded, shown, visible to user and started. The display notice and the controller
 * start go out once the right flags line up, whether the page finishes loading before or after
 * setVisible and start are called. The expected order is createWebView, then configureWebView,
 * then setVisible and start. After destroy, the view is null and most calls become no-ops.
 */
package ir.tapsell.sdk.advertiser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorTypeEnum;
import ir.tapsell.sdk.utils.WebViewDefaultInterface;

import r2.DisplayState;
import ir.tapsell.sdk.ErrorReporter;

public class AdWebViewManager {

    /**
     * Null before createWebView and after destroy. loadUrl, hide and the visibility methods check
     * for this.
     */
    private WebView webView;
    private WebViewDefaultInterface jsInterface;
    /**
     * Flags persisted through saveState and restored through getSavedState.
     */
    private DisplayState displayState;

    public AdWebViewManager() {
        webView = null;
        jsInterface = null;
        displayState = new DisplayState();

    }

    /**
     * Called both on page load and on every setVisible, so the page can receive more than one
     * impression call.
     */
    private void sendImpression() {
        loadUrl("javascript:window.Controller.impression()");
    }

    private void notifyDisplayed() {
        loadUrl("javascript:window.Controller.isDisplayed()");
    }

    /**
     * Uses webView directly with no null check, so a created view is required. The controller
     * start itself runs later, from the view's queue.
     */
    private void startController() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:window.Controller.start()");
            }
        });
    }

    /**
     * Covers the case where setVisible came first: the display notice is sent here only if the
     * view is already shown and visible to the user. Otherwise setVisible sends it.
     */
    private void onPageLoaded() {
        displayState.setPageLoaded(true);
        sendImpression();
        if (displayState.isShown() && displayState.isVisibleToUser()) {
            notifyDisplayed();
        }
    }

    /**
     * Builds a new interface for each call. configureWebView calls this before
     * addJavascriptInterface so that the registered object is tied to that activity.
     */
    public void setActivity(Activity activity) {
        jsInterface = new WebViewDefaultInterface(activity);
    }

    public void createWebView(final Context context) {
        webView = new WebView(context);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // the back key tears the web view down
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView != null) {
                        destroy();
                    }
                }
                // Returning false leaves the key unconsumed, so the back key still reaches the
                // activity after the view is destroyed.
                return false;
            }
        });
    }

    public void saveState(Bundle state) {
        displayState.saveState(state);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void configureWebView(final TapsellAdActivity activity) {
        // Does nothing until createWebView has run.
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        setActivity(activity);
        // Exposed to page script under the name JSInterface, which is why JavaScript has to be
        // enabled first.
        webView.addJavascriptInterface(jsInterface, "JSInterface");
        setupWebViewClient();
        // Console messages, alerts and timeouts are reported through ErrorReporter with the banner
        // error type. Before-unload, confirm and prompt are only logged. Every handler returns the
        // superclass result, so default handling is kept.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ErrorReporter.report(activity, "Error Console message:" + consoleMessage.message(), SdkErrorTypeEnum.TAPSELL_BANNER);
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.e("WCC", "Error js alert:" + message);
                ErrorReporter.report(activity, "Error js alert:" + message, SdkErrorTypeEnum.TAPSELL_BANNER);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                Log.e("WCC", "Error js before unload:" + message);
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Log.e("WCC", "Error js confirm:" + message);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Log.e("WCC", "Error js prompt:" + message);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsTimeout() {
                Log.e("WCC", "Error js timeout");
                ErrorReporter.report(activity, "Error js timeout", SdkErrorTypeEnum.TAPSELL_BANNER);

                return super.onJsTimeout();
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }


    /**
     * The argument only sets visibleToUser. The view is made VISIBLE, marked shown and sent an
     * impression either way. For example, setVisible(false) still shows the view but skips
     * isDisplayed.
     */
    public void setVisible(boolean visible) {
        displayState.setVisibleToUser(visible);
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
            displayState.setShown(true);
            sendImpression();
            if (displayState.isPageLoaded()) {
                if (displayState.isVisibleToUser()) {
                    notifyDisplayed();
                }
            }
            // Covers the case where start() ran before the view was shown. Every later setVisible
            // call sends the controller start again.
            if (displayState.isStarted()) {
                startController();
            }
        }
    }

    public Bundle getSavedState(Bundle state) {
        return displayState.getSavedState(state);
    }

    public WebView getWebView() {
        return webView;
    }

    public void hide() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences webView, so it needs a created view. A page that failed to load is not marked
     * loaded, and onPageLoaded runs only from onPageFinished.
     */
    public void setupWebViewClient() {

        webView.setWebViewClient(new WebViewClient() {
            private boolean loadFailed = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                if (!loadFailed) {
                    onPageLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
            }

        });
    }

    /**
     * False after destroy, and also when the view is GONE or INVISIBLE.
     */
    public boolean isVisible() {
        return webView != null && getWebView().getVisibility() == View.VISIBLE;
    }

    /**
     * INVISIBLE keeps the view's layout space, while hide uses GONE, which frees it. Neither
     * touches displayState, so pause and resume still act as if the view is shown.
     */
    public void setInvisible() {
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    public void makeVisible() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the view is not shown yet, only the flag is set, and setVisible starts the controller
     * later.
     */
    public void start() {
        displayState.setStarted(true);
        if (displayState.isShown()) {
            startController();
        }
    }

    /**
     * Sends pause only when the view is both shown and started, the same condition resumePlayback
     * checks.
     */
    protected void pausePlayback() {
        if (displayState.isShown()) {
            if (displayState.isStarted()) {
                loadUrl("javascript:window.Controller.pause()");
            }
        }
    }

    public void destroy() {
        if (webView == null) {
            return;
        }
        // the web view may only be torn down on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread it returns with nothing changed, so webView stays non-null and a
            // later call on the main thread can finish the teardown.
            return;
        }
        if (jsInterface != null) {
            jsInterface.stopSoundPlayback();
        }
        // A blank page is loaded and loading stopped first so that page script and media stop
        // before the view is destroyed.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            // Drops pending callbacks on the view's handler, which can include a queued controller
            // start.
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
        // Cleared so that later loadUrl, hide and visibility calls see no view and do nothing.
        webView = null;
    }

    protected void resumePlayback() {
        if (displayState.isShown() && displayState.isStarted()) {
            loadUrl("javascript:window.Controller.resume()");
        }
    }

    public void setFillParent() {
        RelativeLayout.LayoutParams webViewLayoutParams;
        // Fills the parent in both dimensions and is applied only when the view exists.
        webViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (webView != null) {
            webView.setLayoutParams(webViewLayoutParams);
        }

    }
}
