package ir.tapsell.mediation;

import com.unity3d.player.UnityPlayer;

import mediationserver.MediationServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Unity's part, run by hand (README): the app starts the SDK, the script requests a rewarded ad,
 * shows it when it comes, and prints each message that the SDK sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityRewardedExample {
    @Test
    public void run() throws Exception {
        MediationServerStandIn server = new MediationServerStandIn(0);
        System.setProperty("tapsell.mediation.server.url", server.url());
        Robolectric.setupContentProvider(ir.tapsell.mediation.core.internal.init.InitProvider.class,
                "ir.rentavik.khastegari.tapsellmediationinitprovider");
        Thread.sleep(1000);
        Tapsell.requestRewardedAd("my-request", "my-rewarded-zone");
        String[] message = next();
        if (message[1].equals("OnAdRequestResponse")) {
            Tapsell.showRewardedAd(message[2].replaceAll(".*\"adId\":\"([^\"]+)\".*", "$1"));
            while (!next()[1].startsWith("OnAdShow")) {
                // print until the show ends
            }
        }
        server.stop();
    }

    private static String[] next() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            if (!UnityPlayer.sentMessages.isEmpty()) {
                String[] message = UnityPlayer.sentMessages.remove(0);
                System.out.println(message[0] + "." + message[1] + "(" + message[2] + ")");
                return message;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no message from the SDK");
    }
}
