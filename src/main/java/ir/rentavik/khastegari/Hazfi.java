package ir.rentavik.khastegari;

/**
 * The knockout round of mode 2: random questions from the same lists as Select2, none used up.
 * Each right answer earns "addcrtzakh" credits (3 at first; the bride's shop raises it) into
 * "crtzakh", which Home shows and Woman spends; the first wrong answer ends the round.
 */
public class Hazfi extends Select2 {

	@Override
	int pick() {
		return random.nextInt(count());
	}

	@Override
	boolean sessionOver() {
		return false;
	}

	@Override
	void scored(boolean right) {
		if (!right) {
			finish();
			return;
		}
		int credits = Integer.valueOf(Home.decodeBase64(prefs.getString("crtzakh", "MA==")));
		int earned = Integer.valueOf(Home.decodeBase64(prefs.getString("addcrtzakh", Home.encodeBase64("3"))));
		prefs.edit().putString("crtzakh", Home.encodeBase64(String.valueOf(credits + earned))).commit();
	}
}
