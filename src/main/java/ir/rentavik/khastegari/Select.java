/*
 * Runs the game's start screen. It restores progress from the "khaaapref" preferences, appends
 * further word and question packs based on the saved solved count, and shows a one-time dialog at
 * set milestones. It then wires three buttons and a looping image slideshow. onCreate calls
 * sharefrnc first, so unlockPacks and the milestone checks see the stored counters and stage flags
 * rather than the field defaults. Answers and questions are two comma-separated strings kept in
 * the same order by appending a pack's words and its questions together, and both are saved back
 * under "arraycorct" and "arrayque" after each unlock.
 */
package ir.rentavik.khastegari;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Random;

/**
 * Activity whose layout is R.layout.zakh; all progress state below is rebuilt from preferences on
 * each onCreate.
 */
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

    String[] storeLinks = {"https://cafebazaar.ir/app/com.example.appone/?l=fa",
            "https://cafebazaar.ir/app/com.example.apptwo/?l=fa", "https://cafebazaar.ir/app/com.example.appthree/?l=fa",
            "https://cafebazaar.ir/app/com.example.appfour/?l=fa", "https://cafebazaar.ir/developer/exampledev/?l=fa"};

    int[] iconResIds = {2130837776, 2130837775, 2130837774, 2130837773, 2130837772};

    Random random = new Random();

    /**
     * First slide, from 0 to 3; the slideshow listener moves it forward and wraps it back to 0
     * after 3.
     */
    int imageIndex = random.nextInt(4);

    // Comma-separated list of words
    String wordList = "\u06a9\u0627\u0634\u06cc,\u06af\u0646\u062f\u0645,\u0642\u0631\u0635,\u0642\u0627\u0634\u0642,\u0686\u0627\u0642\u0648,\u0642\u0627\u0646\u0648\u0646,\u0627\u062a\u0648\u0628\u0627\u0646,\u06a9\u0627\u062c,\u0627\u0633\u06a9\u0627\u0686,\u0686\u0627\u062f\u0631,\u0627\u0644\u0645\u0627\u0633,\u062e\u0648\u062f\u06a9\u0627\u0631,\u06a9\u0627\u0644\u0633\u06a9\u0647,\u06af\u0647\u0648\u0627\u0631\u0647,\u0641\u0631\u0648\u062f\u06af\u0627\u0647,\u0642\u0645\u0627\u0631,\u0628\u0646\u062f\u0631,\u0634\u06cc\u0631\u0627\u0632,\u067e\u0631\u062f\u0647,\u06a9\u0627\u0645\u06cc\u0648\u0646,\u0645\u062b\u0642\u0627\u0644,\u0631\u0648\u063a\u0646,\u062f\u0627\u0648\u0631,\u0639\u0637\u0631,\u0632\u06cc\u067e,\u0637\u0644\u0627,\u0686\u06cc\u0646\u06cc,\u062e\u0631\u0648\u0633,\u06a9\u0644\u06cc\u062f,\u0628\u06cc\u0627\u0628\u0627\u0646,\u062f\u0645\u067e\u0627\u06cc\u06cc,\u0627\u06a9\u0633\u06cc\u0698\u0646,\u0628\u06cc\u0633\u06a9\u0648\u06cc\u062a,\u062a\u062e\u062a\u0647,\u0633\u0648\u06cc\u06cc\u0686,\u0645\u0633\u0648\u0627\u06a9,\u0633\u06cc\u0641\u0648\u0646,\u067e\u0631\u06cc\u0632,\u067e\u06cc\u062a\u0632\u0627,\u0633\u0645\u0628\u0648\u0633\u0647,\u0628\u0646\u062f\u0631\u06cc,\u06a9\u0634\u0627\u0648\u0631\u0632\u06cc,\u0686\u0647\u0631\u0647,\u0627\u0644\u0628\u0648\u0645,\u0644\u0634\u06a9\u0631,\u0642\u0644\u0639\u0647,\u0633\u0631\u0627\u0645\u06cc\u06a9,\u0641\u0648\u0644\u0627\u062f,\u067e\u0646\u06a9\u0647,\u062a\u0644\u06a9\u0627\u0628\u06cc\u0646,\u0647\u0627\u06a9\u06cc,\u06a9\u0631\u06a9\u0633,\u0639\u0642\u0627\u0628,\u0632\u0627\u063a,\u062c\u063a\u062f,\u06a9\u0631\u06af\u062f\u0646,\u0634\u0627\u0645\u067e\u0627\u0646\u0632\u0647,\u0641\u0633\u06cc\u0644,\u06af\u0631\u0627\u0632,\u062e\u0648\u06a9,\u06af\u0648\u0631\u06a9\u0646,\u0633\u0645\u0648\u0631,\u06cc\u062a\u06cc,\u062e\u0641\u0627\u0634,\u0627\u062e\u062a\u0627\u067e\u0648\u0633";

	/**
	 * The leading comma lets unlockPacks append this list directly onto wordlist, which has no
	 * trailing comma, without merging two words.
	 */
	String wordList7 = 
			",پارکینسون,تیروئید,سمعک,نقرس,ابسلانگ,سرنگ,انژیوکت," +
			"مجاز,مبالغه,پارادوکس,مقعر,بورت,کرباس," +
			"بزرک,اکریلیک,معرق,خراطی,واویشکا,لکونه,گبوله,گیپه," +
			"شیراز,قرابیه,سوروک,دارالفنون,سعداباد,زعفرانیه,اخلمد,سمیرم," +
			"تنکابن,فندقلو,هرمزگان,طرقبه,انفولانزا,لاتون,کومولوس,سیروس," +
			"برمودا,انتیل,جامائیکا,بوسفور,پالک,ویلوچیا,نامیب,هندوکش," +
			"توندرا,تختال,شاهرود,پاسور,لیبرو,رالی,هافبک,پنالتی," +
			"روسیچکی,هلیکوپتر,پروفسور,بکام,امپراتور,چاوشی,شهروز,اصفهانی," +
			"تریاق,ازاره,موزاییک,ناودان,تیزه,ایرانیت,لوکیشن,فوکوس," +
			"سکانس,ژانر,تروکاژ,تیتراژ,پلاتو,دیافراگم,انیمیشن,انونس," +
			"امالگام,نسبیت,تراژدی,پرسوناژ,نورافکن,ارکستر,اکتاو,گاوال," +
			"ترومپت,بانجو,کمانچه,وبستر,رادرفورد,نوترون,جاگادیش,گرامافون," +
			"انیشتین,تلسکوپ,شیزوفرنی,هومیوپاتی,بوقلمون,انتگرال,کوبیسم," +
			"رئالیسم";

    // The lists the game starts with, answers and questions, and the packs that unlockPacks appends to them
    String wordlist = wordList;

    // One question for each word of wordList, in the same order
    String passage =
			"به دیوار حمام و آشپزخانه میچسبانند؟,نان را از آرد این دانه میپزند؟,دارویی گرد که با آب قورت میدهند؟," +
			"سوپ را با آن میخورند؟,با آن نان و میوه را میبرند؟,مجلس آن را تصویب میکند؟,جاده پهن و تند میان شهرها؟," +
			"درخت همیشه سبز با برگ سوزنی؟,ظرف‌ها را با آن و مایع ظرفشویی میشویند؟,در سفر و کوه در آن میخوابند؟," +
			"سخت‌ترین سنگ قیمتی؟,با آن مینویسند و جوهرش تمام میشود؟,نوزاد را با آن در پارک میگردانند؟,تخت تکان‌خوردنی نوزاد؟," +
			"هواپیماها آنجا مینشینند و بلند میشوند؟,بازی با پول که در آن میبرند یا میبازند؟,کشتی‌ها در آن پهلو میگیرند؟," +
			"شهر حافظ و سعدی؟,جلوی پنجره میکشند؟,ماشین بزرگ باری؟,واحد وزن طلا در بازار؟,غذا را در آن سرخ میکنند؟," +
			"در فوتبال سوت میزند؟,بوی خوش شیشه‌ای که روی لباس میزنند؟,کیف و شلوار را با آن میبندند؟,فلز زرد گرانبها برای حلقه عروس؟," +
			"ظرف سفید و شکستنی مهمانی؟,صبح‌ها قوقولی قوقو میکند؟,در قفل میچرخانند تا در باز شود؟,سرزمین خشک و پر از شن؟," +
			"کفش راحتی خانه و حمام؟,گازی که برای نفس کشیدن لازم است؟,شیرینی خشک که با چای میخورند؟,معلم روی آن مینویسد؟," +
			"ماشین را با آن روشن میکنند؟,دندان‌ها را با آن تمیز میکنند؟,بعد از دستشویی آن را میکشند؟,دوشاخه را در آن میزنند؟," +
			"غذای ایتالیایی گرد با پنیر؟,خوراکی سه‌گوش سرخ‌شده؟,رقص و آهنگ جنوب ایران؟,کار کاشت و برداشت در مزرعه؟," +
			"صورت آدم را چه مینامند؟,عکس‌های عروسی را در آن میگذارند؟,گروه بزرگ سربازان؟,بنای قدیمی با دیوار بلند و برج؟," +
			"کف‌پوش براق خانه‌ها؟,آهن محکم‌شده برای ساختمان؟,در تابستان باد خنک میزند؟,از کابل آویزان است و با آن از کوه بالا میروند؟," +
			"ورزش با چوب و توپ یا روی یخ؟,پرنده‌ای که لاشه میخورد؟,پرنده شکاری بزرگ با چشمان تیز؟,پرنده سیاه شبیه کلاغ؟," +
			"پرنده‌ای که شب‌ها بیدار است؟,جانور بزرگ با شاخ روی بینی؟,میمون باهوش آفریقایی؟,اثر جانور کهن در دل سنگ؟," +
			"خوک وحشی جنگل؟,جانور صورتی با دم پیچ‌دار؟,جانوری که زمین را میکند؟,جانوری که از پوستش پالتو میدوختند؟," +
			"آدم‌برفی افسانه‌ای هیمالیا؟,پستانداری که پرواز میکند و وارونه میخوابد؟,جانور دریایی با هشت بازو؟";

    /**
     * First unlockable pack of answers; unlockPacks appends it together with pack1Passages so each
     * answer keeps its question at the same index.
     */
    String pack1Words = wordList7;

    // One question for each word of wordList7, in the same order, with its leading comma
    String pack1Passages =
			",بیماری لرزش دست‌ها در پیری؟,غده‌ای در گردن که هورمون میسازد؟,وسیله کمک به شنوایی؟,بیماری درد مفصل شست پا از اسید اوریک؟," +
			"چوب پهنی که پزشک روی زبان میگذارد؟,با آن آمپول میزنند؟,سوزن پلاستیکی سرم در رگ دست؟,بکار بردن واژه در معنای غیر حقیقی در ادبیات؟," +
			"آرایه بزرگ‌نمایی بیش از اندازه؟,تناقض‌نما در ادبیات؟,آینه یا عدسی گود؟,لوله مدرج شیردار آزمایشگاه شیمی؟," +
			"پارچه پنبه‌ای زبر و ساده قدیمی؟,دانه کتان که از آن روغن میگیرند؟,رنگ نقاشی پایه آب که زود خشک میشود؟," +
			"هنر کنار هم چیدن تکه‌های چوب رنگی؟,تراشیدن چوب با دستگاه چرخان؟,خوراک گیلانی با گوشت و گوجه؟," +
			"واژه محلی پنج حرفی که با ل آغاز میشود؟,واژه محلی پنج حرفی که با گ آغاز میشود؟,خوراک شکمبه پرشده با برنج؟," +
			"شهری که دروازه قرآن دارد؟,شیرینی معروف تبریز؟,همدسته قرابیه که با س آغاز میشود؟,نخستین مدرسه نوین ایران که امیرکبیر ساخت؟," +
			"کاخ‌موزه شمال تهران؟,محله‌ای در شمال تهران با نام ادویه‌ای گران؟,روستای ییلاقی با آبشار نزدیک مشهد؟," +
			"شهر سیب در جنوب استان اصفهان؟,شهر غربی مازندران که نام قدیمش شهسوار بود؟,جنگل فندق نزدیک اردبیل؟," +
			"استانی که بندرعباس مرکز آن است؟,ییلاق نزدیک مشهد در کنار شاندیز؟,بیماری ویروسی فصلی با تب و بدن‌درد؟," +
			"آلیاژ مس و روی؟,ابر پنبه‌ای و انبوه؟,ابر رشته‌ای و نازک در ارتفاع بالا؟,مثلث اسرارآمیز در اقیانوس اطلس؟," +
			"مجمع‌الجزایر دریای کارائیب؟,کشور جزیره‌ای زادگاه یوسین بولت؟,تنگه‌ای که استانبول را دو نیم میکند؟," +
			"تنگه میان هند و سریلانکا؟,نام جغرافیایی هفت حرفی که با و آغاز میشود؟,بیابان ساحلی جنوب غرب آفریقا؟," +
			"رشته‌کوه بلند افغانستان؟,سرزمین سرد و بی‌درخت شمالی؟,شمش پهن فولاد که از ریخته‌گری پیوسته بدست میآید؟," +
			"شهری در استان سمنان؟,بازیکن والیبال که توپ را برای آبشار میسازد؟,بازیکن والیبال با لباس متفاوت که فقط دفاع میکند؟," +
			"مسابقه اتومبیلرانی در جاده‌های خاکی؟,بازیکن میانه زمین فوتبال؟,ضربه از نقطه یازده قدم؟,هافبک چک تیم آرسنال؟," +
			"بالگرد؟,استاد دانشگاه با بالاترین رتبه؟,ستاره انگلیسی منچستر یونایتد با شماره ۷؟,پادشاه یک امپراتوری؟," +
			"نام خانوادگی محسن خواننده؟,نام پسرانه ساخته از شهر و روز؟,اهل شهر نصف جهان؟,پادزهر در زبان قدیم؟," +
			"بخش پایینی دیوار که با سنگ میپوشانند؟,کف‌پوش از تکه‌های سنگ و سیمان؟,آب باران بام را پایین میآورد؟," +
			"بخشی از بنا چهار حرفی که با ت آغاز میشود؟,ورق موجدار پوشش سقف انبار؟,محل فیلمبرداری؟,تنظیم وضوح تصویر در دوربین؟," +
			"مجموعه‌ای از نماها در فیلم؟,گونه فیلم مانند وحشت یا کمدی؟,جلوه‌های ویژه در سینما؟,نام عوامل فیلم در آغاز و پایان؟," +
			"صحنه فیلمبرداری در استودیو؟,دریچه تنظیم نور دوربین؟,فیلم پویانمایی؟,پیش‌پرده فیلم؟,ماده پرکردن دندان با جیوه؟," +
			"نظریه مشهور انیشتین؟,نمایش غم‌انگیز؟,شخصیت نمایش؟,چراغ پرنور صحنه و ورزشگاه؟,گروه بزرگ نوازندگان با رهبر؟," +
			"فاصله هشت نت در موسیقی؟,دف آذری؟,ساز بادی برنجی با سه پیستون؟,ساز زهی آمریکایی با کاسه گرد؟," +
			"ساز ایرانی که با آرشه نواخته میشود؟,نام فرهنگ لغت مشهور آمریکایی؟,دانشمندی که هسته اتم را کشف کرد؟," +
			"ذره بی‌بار هسته اتم؟,نام کوچک بوس دانشمند هندی؟,دستگاه پخش صفحه موسیقی قدیمی؟,دانشمند موژولیده نظریه نسبیت؟," +
			"با آن ستاره‌ها را میبینند؟,بیماری روانی با توهم و هذیان؟,روش درمانی با داروهای بسیار رقیق؟," +
			"پرنده‌ای که در جشن شکرگزاری میخورند؟,عمل عکس مشتق در ریاضی؟,سبک نقاشی پیکاسو با شکل‌های هندسی؟," +
			"مکتب هنری واقع‌گرایی؟";

    /**
     * The later pack strings are appended at higher solved counts in unlockPacks; the saved lists
     * grow only by what these strings hold.
     */
    String pack2Words = "";

    String pack2Passages = "";

    String pack3Words = "";

    String pack3Passages = "";

    String pack4Words = "";

    String pack4Passages = "";

    String bonusPack1Words = "";

    String bonusPack1Passages = "";

    String bonusPack2Words = "";

    String bonusPack2Passages = "";

	int[] images = {R.drawable.pic06, R.drawable.pic14, R.drawable.pic13, R.drawable.pic12, R.drawable.pic11};
	Button b0, b1, b2;
	Animation fade, blinking ;
	/**
	 * Loaded from "rezzakh" and shown as the progress bar value; it is a different field from
	 * hintCount above.
	 */
	int hintcount;
	/**
	 * Solved-puzzle count read from "anzakh"; every unlock threshold and every milestone dialog
	 * tests it.
	 */
	int solved = 0;
	/**
	 * Main pack stage, 0 to 5; each main block in unlockPacks moves it up by exactly one and saves
	 * it under "pakzakh".
	 */
	int pakzakh;
	/**
	 * Read from "checkerzakh"; it is required for the 40-solved dialog and for the early unlock of
	 * bonus pack 1.
	 */
	boolean checkerzakh;
	boolean pak1zakh;
	boolean pak2zakh;
	/**
	 * Milestone stage: 0 before the 20-solved reward, 1 after it, 2 after the 40-solved dialog,
	 * then one more per reward, up to 8.
	 */
	int engamezakh=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zakh);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Hides the status bar so the screen fills the display.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		// Must run before unlockPacks and the milestone checks, since they read the restored
		// counters instead of the zero defaults.
		sharefrnc();
		unlockPacks();
		   
		// Stage 1 means the 20-solved reward was already shown; this dialog moves the stage to 2,
		// which meqdar's 70-solved branch needs. With solved at 40, no meqdar branch matches, so
		// only one dialog is placed in the shared dialog field.
		if(solved==40&&engamezakh==1&&checkerzakh==true){
			ShowDiag();	
			engamezakh=engamezakh+1;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer2 = preferences5.edit();
			editer2.putInt("engamezakh", engamezakh);
			// commit writes synchronously, so the new stage is stored before the screen can be
			// left.
			editer2.commit(); 
		}	
			
		// Runs after the 40-solved check, so a stage bumped there is already visible to meqdar.
		meqdar();
		progressBar.setProgress(hintcount);

		fade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
		blinking = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

		b0 = (Button) findViewById(R.id.zakhb0);
		 b1 = (Button) findViewById(R.id.zakhb1);
		 b2 = (Button) findViewById(R.id.zakhb2);

		// All three buttons share one blink animation object.
		b0.startAnimation(blinking);
		b1.startAnimation(blinking);
		b2.startAnimation(blinking);

		b0.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish removes this screen, so going back from the menu does not return here.
				Intent intent = new Intent(Select.this, Menu_Screen.class);
				startActivity(intent);
				finish();

			}
		});

		b1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Select.this, Help.class);
				startActivity(intent);
				finish();

			}
		});

		b2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The dialog is cancelable, so tapping outside it or pressing back acts like the
				// negative button.
				AlertDialog.Builder alert = new AlertDialog.Builder(Select.this);
				alert.setTitle("خروج");
				alert.setCancelable(true);
				alert.setMessage("میخواهید از بازی خارج شوید؟");

				alert.setPositiveButton("آره", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {

						Log.i("Action", "Exit OK");
						Select.this.finish();

					}
				});

				alert.setNegativeButton("نه", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						Log.i("Action", "Exit Cancel");
						dialog.cancel();

					}
				});

				alert.show();

			}
		});

		// Image Slide Show
		fade.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationEnd(Animation arg0) {

				// Steps to the next slide each time the fade ends; e.g. from index 3 it goes to 4,
				// which the check resets to 0, so only the first four images are cycled.
				imageIndex = imageIndex + 1;
				
				if (imageIndex > 3) {

					imageIndex = 0;
				}
				ImageView mageslid = (ImageView) findViewById(R.id.zakhimagezakh);
				// A non-null bitmap held by Intro overrides the built-in images for every slide.
				if(Intro.ImageHezb!=null){
					mageslid.setImageBitmap(Intro.ImageHezb);
				}else{
					mageslid.setImageResource(images[imageIndex]);
				}
				

				// Restarting the same animation from its own end listener keeps the slideshow
				// looping for as long as the view is shown.
				mageslid.startAnimation(fade);

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationStart(Animation arg0) {

			}
		});

		// Shows the first slide and starts the fade whose end listener drives all later slides.
		ImageView mageslid = (ImageView) findViewById(R.id.zakhimagezakh);
		
		if(Intro.ImageHezb!=null){
			mageslid.setImageBitmap(Intro.ImageHezb);
		}else{
			mageslid.setImageResource(images[imageIndex]);
		}
		mageslid.startAnimation(fade);

		mageslid.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

	}
	/**
	 * Each read uses the field's current value as its default, so on a first run the built-in
	 * lists and zero counters stand. Once "arraycorct" and "arrayque" exist, the saved strings
	 * replace wordList and passage, so changes to the built-in lists do not reach saves that
	 * already hold lists.
	 */
	void sharefrnc() {

		SharedPreferences pref;
		pref = getSharedPreferences("khaaapref", MODE_PRIVATE);
		hintcount = pref.getInt("rezzakh", hintcount);
		solved = pref.getInt("anzakh", solved);
		engamezakh = pref.getInt("engamezakh",engamezakh);
		wordlist = pref.getString("arraycorct", wordlist);
		passage = pref.getString("arrayque", passage);
		checkerzakh = pref.getBoolean("checkerzakh",checkerzakh);
		pakzakh=pref.getInt("pakzakh",pakzakh);
		pak1zakh=pref.getBoolean("pak1zakh",pak1zakh);
		pak2zakh=pref.getBoolean("pak2zakh",pak2zakh);
	 }

	// Appends the next word packs to the saved lists once the solved count passes each threshold
	void unlockPacks() {
		// The blocks run in sequence, and each main block tests the stage the previous one just
		// set. For example, a save at stage 0 with solved 800 and checkerzakh true passes them all
		// in one call: pack 1, bonus 1, bonus 2, then stages 2 to 5. The last block adds no bonus
		// pack because both flags are already true.
		if(pakzakh==0&&solved>=40){            
			wordlist=wordlist+pack1Words;
			passage=passage+pack1Passages; 
			pakzakh=1;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			// Every unlock stores 30 under "sollenzakh" alongside the grown lists.
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putInt("pakzakh", pakzakh);
			editer6.commit();  
		   }                
		// Also needs checkerzakh; without it, bonus pack 1 is only added by the stage-5 block.
		if(pak1zakh==false&&solved>=90&&checkerzakh==true){
			wordlist=wordlist+bonusPack1Words;
			passage=passage+bonusPack1Passages; 
			pak1zakh=true;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putBoolean("pak1zakh", pak1zakh);
			editer6.commit();  
		   }
		// Bonus pack 2 depends only on the solved count and its own flag, not on the main stage.
		if(pak2zakh==false&&solved>=350){
			wordlist=wordlist+bonusPack2Words;
			passage=passage+bonusPack2Passages; 
			pak2zakh=true;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putBoolean("pak2zakh", pak2zakh);
			editer6.commit();  
		   }
		
		// Stage 2 needs 320 solved, stage 3 needs 500, stage 4 needs 650 and stage 5 needs 780.
		if(pakzakh==1&&solved>=320){            
			wordlist=wordlist+pack2Words;
			passage=passage+pack2Passages; 
			pakzakh=2;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putInt("pakzakh", pakzakh);
			editer6.commit();  
		   }
		if(pakzakh==2&&solved>=500){            
			wordlist=wordlist+pack3Words;
			passage=passage+pack3Passages; 
			pakzakh=3;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putInt("pakzakh", pakzakh);
			editer6.commit();  
		   }
		
		if(pakzakh==3&&solved>=650){            
			wordlist=wordlist+pack4Words;
			passage=passage+pack4Passages; 
			pakzakh=4;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putInt("pakzakh", pakzakh);
			editer6.commit();  
		   }
		
		if(pakzakh==4&&solved>=780){            
			// Adds only the bonus packs whose flags are still false, and leaves those flags
			// unchanged.
			wordlist=wordlist+(pak1zakh?"":bonusPack1Words)+(pak2zakh?"":bonusPack2Words);
			passage=passage+(pak1zakh?"":bonusPack1Passages)+(pak2zakh?"":bonusPack2Passages); 
			pakzakh=5;
			level=30;
			SharedPreferences preferences5 = getSharedPreferences("khaaapref", MODE_PRIVATE);
			SharedPreferences.Editor editer6 = preferences5.edit();
			editer6.putInt("sollenzakh", level);
			editer6.putString("arraycorct", wordlist);
			editer6.putString("arrayque", passage);
			editer6.putInt("pakzakh", pakzakh);
			editer6.commit();  
		   }
	}

	// Shows the reward picture once for each milestone of solved puzzles
	void meqdar() {
		// Each milestone needs the exact solved count and the previous stage, so it fires only
		// when this screen opens at that count. For example, solved 70 with stage 2 shows reward 2
		// and stores stage 3. If the count passes a milestone between visits, the stage stays put
		// and no later milestone matches.
		if(solved==20&&engamezakh==0){
			showRewardDialog(1);
			engamezakh=engamezakh+1;
			// The stage is saved right after the dialog is shown, so reopening the screen at the
			// same count shows nothing.
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==70&&engamezakh==2){
			showRewardDialog(2);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==150&&engamezakh==3){
			showRewardDialog(3);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==300&&engamezakh==4){
			showRewardDialog(4);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==600&&engamezakh==5){
			showRewardDialog(5);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==830&&engamezakh==6){
			showRewardDialog(6);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}else if(solved==1000&&engamezakh==7){
			showRewardDialog(7);
			engamezakh=engamezakh+1;
			SharedPreferences.Editor editer2 = getSharedPreferences("khaaapref", MODE_PRIVATE).edit();
			editer2.putInt("engamezakh", engamezakh);
			editer2.commit();
		}
	}

	/**
	 * Uses a layout with three option buttons, hides them and shows only the picture and a close
	 * button. The layout and view ids are literal resource numbers rather than R fields.
	 */
	void ShowDiag() {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(2130903041);
		// A transparent window background leaves only the layout's own drawables visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(true);
		Button option1 = (Button) dialog.findViewById(2131230729);
		Button option2 = (Button) dialog.findViewById(2131230730);
		Button option3 = (Button) dialog.findViewById(2131230731);
		Button closeButton = (Button) dialog.findViewById(2131230732);
		ImageView picture = (ImageView) dialog.findViewById(2131230726);
		((LinearLayout) dialog.findViewById(2131230728)).setBackgroundResource(2130837752);
		option1.setVisibility(View.INVISIBLE);
		option2.setVisibility(View.INVISIBLE);
		option3.setVisibility(View.INVISIBLE);
		closeButton.setVisibility(View.VISIBLE);
		picture.setVisibility(View.VISIBLE);
		// Dismisses whatever dialog the shared field holds when clicked, which is this one as long
		// as no other dialog replaced it.
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * reward values 1 to 7 each select their own picture; any other value leaves the picture
	 * showing only its background resource.
	 */
	void showRewardDialog(int reward) {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(2130903045);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(true);
		ImageView picture = (ImageView) dialog.findViewById(2131230748);
		Button closeButton = (Button) dialog.findViewById(2131230749);
		closeButton.setBackgroundResource(2130837770);
		picture.setBackgroundResource(2131099649);
		if (reward == 1) {
			picture.setImageResource(2130837753);
		} else if (reward == 2) {
			picture.setImageResource(2130837754);
		} else if (reward == 3) {
			picture.setImageResource(2130837755);
		} else if (reward == 4) {
			picture.setImageResource(2130837756);
		} else if (reward == 5) {
			picture.setImageResource(2130837757);
		} else if (reward == 6) {
			picture.setImageResource(2130837758);
		} else if (reward == 7) {
			picture.setImageResource(2130837759);
		}
		// Like ShowDiag, it closes the dialog stored in the shared field, so this one is dismissed
		// as long as no other dialog was created after it.
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
