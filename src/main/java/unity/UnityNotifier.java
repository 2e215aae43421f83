/*
 * Serializes ad results with one shared Gson instance and hands them to Unity's UnitySendMessage,
 * always aimed at the same game object. Models go out as they are. The two failure events instead
 * build a map, so the game receives a JSON object with named keys.
 */
package unity;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;

/**
 * Sends the plus layer's results to the Unity game: each as a message to the game object
 * "TapsellPlusManager", the method naming the event and the argument the result as JSON.
 */
public class UnityNotifier {
    private static final String GAME_OBJECT = "TapsellPlusManager";
    private static final UnityNotifier instance = new UnityNotifier();
    private final Gson gson = new Gson();

    public static UnityNotifier getInstance() {
        return instance;
    }

    private void send(String method, Object result) {
        // Unity looks up both the object and the method by name at run time, so each event string
        // must match a method on that object.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, gson.toJson(result));
    }

    public void notifyOnInitializeSuccess(AdNetworks ads) {
        send("OnInitializeSuccess", ads);
    }

    public void notifyOnInitializeFailed(AdNetworks ads, AdNetworkError error) {
        // Example: a failed init sends the ads object under "adNetwork" and the text of the error
        // under "errorMessage", not the whole error object.
        Map<String, Object> result = new HashMap<>();
        result.put("adNetwork", ads);
        result.put("errorMessage", error.getErrorMessage());
        send("OnInitializeFailed", result);
    }

    public void notifyRequestResponse(TapsellPlusAdModel model) {
        send("NotifyRequestResponse", model);
    }

    public void notifyAdMobNativeAdRequestResponse(AdMobNativeAdModel model) {
        send("NotifyAdMobNativeAdRequestResponse", model);
    }

    public void notifyRequestError(String zoneId, String message) {
        // Both values are sent as strings under fixed keys, so the game reads the zone and the
        // message by name.
        Map<String, String> result = new HashMap<>();
        result.put("zoneId", zoneId);
        result.put("message", message);
        send("NotifyRequestError", result);
    }

    public void notifyAdOnOpened(TapsellPlusAdModel model) {
        // Event names differ from the Java method names: notifyAdOnOpened sends NotifyAdOpened,
        // and notifyAdOnShowError sends NotifyShowError.
        send("NotifyAdOpened", model);
    }

    public void notifyTapsellNativeAdOnOpened(TapsellPlusNativeAdModel model) {
        send("NotifyTapsellNativeAdOpened", model);
    }

    public void notifyAdOnClosed(TapsellPlusAdModel model) {
        send("NotifyAdClosed", model);
    }

    public void notifyAdOnRewarded(TapsellPlusAdModel model) {
        send("NotifyAdRewarded", model);
    }

    public void notifyAdOnShowError(TapsellPlusAdModel model) {
        send("NotifyShowError", model);
    }
}
