package ir.rentavik.khastegari;

import android.app.Activity;
import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.Random;

public class Select extends Activity {

    boolean isPlaying;

    boolean isPaused;

    boolean checked;

    int score;

    int level;

    int attempts;

    int pakLevel;

    Button menuButtonOne;

    Button helpButton;

    Button exitButton;

    Animation fadeInAnimation;

    Animation blinkAnimation;

    ProgressBar progressBar;

    Dialog dialog;

    int hintCount;

    /**
     * Five entries in a fixed order; the last one differs in form from the first four.
     */
    String[] storeLinks = {"https://cafebazaar.ir/app/com.example.appone/?l=fa",
            "https://cafebazaar.ir/app/com.example.apptwo/?l=fa", "https://cafebazaar.ir/app/com.example.appthree/?l=fa",
            "https://cafebazaar.ir/app/com.example.appfour/?l=fa", "https://cafebazaar.ir/developer/exampledev/?l=fa"};

    /**
     * Holds five entries, like storeLinks. Keep both arrays the same length and order if one index
     * is used for both.
     */
    int[] iconResIds = {2130837776, 2130837775, 2130837774, 2130837773, 2130837772};

    /**
     * Must stay declared above imageIndex. Field initializers run in declaration order, and using
     * it before its declaration would not compile.
     */
    Random random = new Random();

    /**
     * Picked once when the activity instance is built, so a recreated activity gets a fresh value.
     * nextInt(4) gives 0 to 3, never 4.
     */
    int imageIndex = random.nextInt(4);

    // Comma-separated list of words
    String wordList = "\u06a9\u0627\u0634\u06cc,\u06af\u0646\u062f\u0645,\u0642\u0631\u0635,\u0642\u0627\u0634\u0642,\u0686\u0627\u0642\u0648,\u0642\u0627\u0646\u0648\u0646,\u0627\u062a\u0648\u0628\u0627\u0646,\u06a9\u0627\u062c,\u0627\u0633\u06a9\u0627\u0686,\u0686\u0627\u062f\u0631,\u0627\u0644\u0645\u0627\u0633,\u062e\u0648\u062f\u06a9\u0627\u0631,\u06a9\u0627\u0644\u0633\u06a9\u0647,\u06af\u0647\u0648\u0627\u0631\u0647,\u0641\u0631\u0648\u062f\u06af\u0627\u0647,\u0642\u0645\u0627\u0631,\u0628\u0646\u062f\u0631,\u0634\u06cc\u0631\u0627\u0632,\u067e\u0631\u062f\u0647,\u06a9\u0627\u0645\u06cc\u0648\u0646,\u0645\u062b\u0642\u0627\u0644,\u0631\u0648\u063a\u0646,\u062f\u0627\u0648\u0631,\u0639\u0637\u0631,\u0632\u06cc\u067e,\u0637\u0644\u0627,\u0686\u06cc\u0646\u06cc,\u062e\u0631\u0648\u0633,\u06a9\u0644\u06cc\u062f,\u0628\u06cc\u0627\u0628\u0627\u0646,\u062f\u0645\u067e\u0627\u06cc\u06cc,\u0627\u06a9\u0633\u06cc\u0698\u0646,\u0628\u06cc\u0633\u06a9\u0648\u06cc\u062a,\u062a\u062e\u062a\u0647,\u0633\u0648\u06cc\u06cc\u0686,\u0645\u0633\u0648\u0627\u06a9,\u0633\u06cc\u0641\u0648\u0646,\u067e\u0631\u06cc\u0632,\u067e\u06cc\u062a\u0632\u0627,\u0633\u0645\u0628\u0648\u0633\u0647,\u0628\u0646\u062f\u0631\u06cc,\u06a9\u0634\u0627\u0648\u0631\u0632\u06cc,\u0686\u0647\u0631\u0647,\u0627\u0644\u0628\u0648\u0645,\u0644\u0634\u06a9\u0631,\u0642\u0644\u0639\u0647,\u0633\u0631\u0627\u0645\u06cc\u06a9,\u0641\u0648\u0644\u0627\u062f,\u067e\u0646\u06a9\u0647,\u062a\u0644\u06a9\u0627\u0628\u06cc\u0646,\u0647\u0627\u06a9\u06cc,\u06a9\u0631\u06a9\u0633,\u0639\u0642\u0627\u0628,\u0632\u0627\u063a,\u062c\u063a\u062f,\u06a9\u0631\u06af\u062f\u0646,\u0634\u0627\u0645\u067e\u0627\u0646\u0632\u0647,\u0641\u0633\u06cc\u0644,\u06af\u0631\u0627\u0632,\u062e\u0648\u06a9,\u06af\u0648\u0631\u06a9\u0646,\u0633\u0645\u0648\u0631,\u06cc\u062a\u06cc,\u062e\u0641\u0627\u0634,\u0627\u062e\u062a\u0627\u067e\u0648\u0633";

}
