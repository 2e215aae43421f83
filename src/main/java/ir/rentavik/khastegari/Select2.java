package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The question game of mode 1: asks the questions of "arrayque" in order, each with three answers,
 * the right one from "arraycorct" and two other words. Every answer counts in "anzakh" and uses its
 * question up ("sollenzakh" is the number left); a right one raises the love score "szakh" by 10 and
 * the satisfaction "rezzakh" by 1, a wrong one costs 5 love. A session is 20 answers, then the game
 * returns to Home.
 */
public class Select2 extends Activity {

	SharedPreferences prefs;
	List<String> answers, questions, words;
	int current, answered;
	Button[] options;
	TextView questionText;
	Random random = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = getSharedPreferences("khaaapref", MODE_PRIVATE);
		// Select holds the lists the game starts with
		Select lists = new Select();
		answers = split(prefs.getString("arraycorct", lists.wordlist));
		questions = split(prefs.getString("arrayque", lists.passage));
		words = split(lists.wordlist + lists.pack1Words);
		questionText = (TextView) findViewById(R.id.choice_question);
		options = new Button[] {(Button) findViewById(R.id.choice_option1), (Button) findViewById(R.id.choice_option2),
				(Button) findViewById(R.id.choice_option3)};
		for (Button option : options) {
			option.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer(((Button) v).getText().toString());
				}
			});
		}
		findViewById(R.id.choice_close).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		showQuestion();
	}

	static List<String> split(String list) {
		List<String> items = new ArrayList<String>();
		for (String item : list.split(","))
			if (item.length() > 0) items.add(item);
		return items;
	}

	int count() {
		return Math.min(answers.size(), questions.size());
	}

	int pick() {
		return 0;
	}

	boolean sessionOver() {
		return answered >= 20;
	}

	void showQuestion() {
		if (isFinishing() || sessionOver() || count() == 0) {
			finish();
			return;
		}
		current = pick();
		questionText.setText(questions.get(current));
		List<String> choice = new ArrayList<String>();
		choice.add(answers.get(current));
		while (choice.size() < options.length) {
			String word = words.get(random.nextInt(words.size()));
			if (!choice.contains(word)) choice.add(word);
		}
		Collections.shuffle(choice, random);
		for (int i = 0; i < options.length; i++) options[i].setText(choice.get(i));
	}

	void answer(String given) {
		if (isFinishing() || current >= count()) return;
		String right = answers.get(current);
		answered++;
		Toast.makeText(this, given.equals(right) ? "آفرین! درست بود" : "نه! جواب درست: " + right, Toast.LENGTH_SHORT).show();
		scored(given.equals(right));
		showQuestion();
	}

	void scored(boolean right) {
		answers.remove(current);
		questions.remove(current);
		int love = Integer.valueOf(Home.decodeBase64(prefs.getString("szakh", "MA==")));
		int satisfaction = prefs.getInt("rezzakh", 0);
		prefs.edit().putInt("anzakh", prefs.getInt("anzakh", 0) + 1)
				.putString("szakh", Home.encodeBase64(String.valueOf(right ? love + 10 : Math.max(0, love - 5))))
				.putInt("rezzakh", right ? satisfaction + 1 : satisfaction)
				.putString("arraycorct", join(answers)).putString("arrayque", join(questions))
				.putInt("sollenzakh", count()).commit();
	}

	static String join(List<String> items) {
		StringBuilder list = new StringBuilder();
		for (String item : items) list.append(list.length() > 0 ? "," : "").append(item);
		return list.toString();
	}
}
