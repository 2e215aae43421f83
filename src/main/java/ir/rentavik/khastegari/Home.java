/*
 * Runs the game's home screen. onCreate sizes a progress marker for the screen-size bucket and
 * wires buttons to other activities. Each onResume reloads game state from the private "khaaapref"
 * preferences into fields and redraws scores, rank image and marker position. It also starts a
 * one-second timer that counts down to a stored timestamp, and opens an intro walkthrough or a
 * rating prompt when their flags call for it. onPause writes part of that state back, cancels the
 * timer and releases the music, so onResume and onPause must stay paired.
 */
package ir.rentavik.khastegari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Home extends Activity {

	static int unsetValue=-1;

	MediaPlayer music;
	int rezValue;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);
		
		// Lets the hardware volume keys control the music stream used by the background
		// MediaPlayer started in onResume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The screen-size bucket picks basemargin (dp) and xx (dp per step). onResume computes the
		// marker's left margin from them as basemargin + (anzakh/20)*xx. Example: on a normal
		// screen with anzakh 45 this is 7 + 2*5 = 17 dp, because anzakh/20 is integer division.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_SMALL) {
			basemargin=5;
			xx=4.2f;
			
			}
			else	if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_NORMAL) {
				
	    		basemargin=7;
	    		xx=5f;
	    		
				}else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_LARGE) {
					
					basemargin=10;
					xx=7.6f;
					
					
				}else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)== Configuration.SCREENLAYOUT_SIZE_XLARGE) {	
					
					basemargin=10;
					xx=11f;
					
					}
			else {
				// Undefined or unknown size buckets fall back to the normal-screen values.
				basemargin=7;
				xx=5f;
		
			}
		
		mover=(ImageView)findViewById(R.id.imageView22);
		// Keeps the marker's own layout params so onResume can change leftMargin in place and
		// reapply it.
		paramsgharmez=(RelativeLayout.LayoutParams)mover.getLayoutParams();
        farsi=Typeface.createFromAsset(getAssets(), "fonts/MJ_FARAZ.TTF");
		// getExtras() returns null when the launching intent has no extras, so callers must pass
		// "pagemode". Only values 1 and 2 give the first button an action.
		pageMode=getIntent().getExtras().getInt("pagemode");
		

		progressScore=(ProgressBar)findViewById(R.id.progressBar22);
		sessionProgress=(ProgressBar)findViewById(R.id.progressBar);
		textScore=(TextView)findViewById(R.id.textView7);
		countBurn=(TextView)findViewById(R.id.textView10);
		textAndParvaz=(TextView)findViewById(R.id.textView9);
		textHashtag=(TextView)findViewById(R.id.textView11);
		hintText=(TextView)findViewById(R.id.textView12);
		infoText=(TextView)findViewById(2131230792);
		sessiontextt=(TextView)findViewById(R.id.textView23);
		
		textScore.setTypeface(farsi);
		textAndParvaz.setTypeface(farsi);
		countBurn.setTypeface(farsi);
		textHashtag.setTypeface(farsi);
		sessiontextt.setTypeface(farsi);

		rankingImage=(ImageView)findViewById(2131230788);
		ateshImage=(ImageView)findViewById(R.id.imageView8);
		ghalbImage=(ImageView)findViewById(R.id.imageView7);
	
		ImageView zamineImage=(ImageView)findViewById(R.id.imageView3);

		// nextInt(2) yields 0 or 1, so the background is looked up by name as bkghome0 or
		// bkghome1.
		int randd=rand.nextInt(2);
		int resID = getResources().getIdentifier("bkghome"+randd, "drawable",
				getPackageName());
		zamineImage.setImageResource(resID);

		Button farsi_Btn=(Button)findViewById(R.id.farsiBtn);

		farsi_Btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
		
				// In mode 1 the checks run in order: too few questions (soollzakh below 5) shows a
				// toast first, then anzakh of 1000 or more shows another toast, and only otherwise
				// Select2 opens.
				if(pageMode==1){
				
			if(soollzakh<5){
				Toast.makeText(getApplicationContext(), "پدر عروس رفته سوال پیدا کنه..منتظر آپدیت بعدی باشید", Toast.LENGTH_LONG).show();		
			}else if(anzakh>=1000){
				Toast.makeText(getApplicationContext(), "دیگه کسی نمونده...همه فامیل رو راضی کردی و بله رو گرفتی!", Toast.LENGTH_LONG).show();	
			}
				else{
				Intent myChoiceInt = new Intent(Home.this,
						Select2.class);
				startActivity(myChoiceInt);
				
			}}else if(pageMode==2){
				Intent ii = new Intent(Home.this,
						Hazfi.class);
				startActivity(ii);
			}

			
			}
		});

		english_Btn=(Button)findViewById(R.id.englishBtn);
		english_Btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent myHomeInt = new Intent(Home.this,
						Man.class);
				startActivity(myHomeInt);
				
			}
		});
		
		english_Btn2=(Button)findViewById(R.id.englishBtn2);
		english_Btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent myze = new Intent(Home.this,
						Woman.class);
				startActivity(myze);
				
				
			}
		});
		
		bubbleBtn=(Button)findViewById(R.id.bubbleBtn);
		bubbleBtn.setTypeface(farsi);
		bubbleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// remainingtime starts at 1000 and is only refreshed by timer ticks, so the tap is
				// refused until the first tick finds the deadline reached.
				if(remainingtime<=0){
				Intent intI = new Intent(Home.this,
						PrepareAd.class);
				intI.putExtra("enterplace", 0);
				startActivity(intI);
				}
				else{
					Toast.makeText(getApplicationContext(), "هنوز زمان به صفر نرسیده", Toast.LENGTH_LONG).show();					
				}
			}
		});

		Button reviewBtn=(Button)findViewById(R.id.reviewBtn);
		reviewBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
            // Shp is opened only when the required store package is installed; otherwise a toast
            // asks the user to install it.
            if(isPackageInstalled("com.jaldatia.bazaar")){
				Intent myIn = new Intent(Home.this,
						Shp.class);
				startActivity(myIn);
            }
            else{
                Toast.makeText(getBaseContext(), "لطفا ابتدا  « بازار » را نصب نمایید", Toast.LENGTH_LONG).show();
            }
				
			}
		});
		
		rankingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
								
				showLeagueDialog();
			}
		});

	}


	Dialog dialog;
	TextView textt;

	public void showLeagueDialog() {
		// Builds a title-less dialog with a transparent background and keeps it in the dialog
		// field so the button handler can cancel it.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_gift2);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		Button no=(Button)dialog.findViewById(R.id.button1);
		no.setVisibility(View.INVISIBLE);
		
		no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
				Intent da = new Intent(Home.this,
						Scrget.class);
startActivity(da);

				
			}
		});
		


		dialog.show();

	}

	int basemargin;
	int anzakh;
	int trz;
	int marginPx;
	RelativeLayout.LayoutParams paramsgharmez;
	float xx;
	ImageView mover;

	int ateshzakh=100;
	int energyBtnzakh=7;
	int szakh=350;
	int soollzakh=30;
	int pageMode;
	int anzkhall;
	boolean rated;

	Typeface farsi;
	TextView textScore;
	TextView textAndParvaz;
	TextView countBurn;
	TextView textHashtag;
	TextView hintText;
	TextView infoText;
	TextView sessiontextt;

	ProgressBar progressScore;
	ProgressBar sessionProgress;

	ImageView ateshImage;
	ImageView ghalbImage;

	Button english_Btn;
	Button english_Btn2;
	Button bubbleBtn;
	ImageView rankingImage;
	
	Timer aTimer;
	int tickcount;
	boolean tileAni;
	AnimationDrawable frameAnimation;

	/**
	 * Uses the platform default charset. Base64.DEFAULT can append a line break, which decode
	 * accepts. Only ateshzakh is stored this way.
	 */
	public static String encodeBase64(String normal) {
		return Base64
				.encodeToString(normal.getBytes(), Base64.DEFAULT);
	}

	public static String decodeBase64(String encr) {
		return new String(Base64.decode(encr, Base64.DEFAULT));
	}
	
	/**
	 * Persists ateshzakh as Base64 text plus the energy value and four flags, committing
	 * synchronously. Other keys read by loadTra, such as anzakh, szakh and the timestamp, are not
	 * written here.
	 */
	void saveTra() {

		SharedPreferences runsp = getSharedPreferences("khaaapref",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor kd = runsp.edit();

		kd.putString("cozakh", encodeBase64(String.valueOf(ateshzakh)));
		kd.putInt("enzakh", energyBtnzakh);
		kd.putBoolean("trunzakh", chamostablesl);
		kd.putBoolean("soundzakh", sound);
		kd.putBoolean("fahmzakhhh", fahmidam);
		kd.putBoolean("nazarzakh", rated);
		kd.commit();

	}

	/**
	 * Each getter falls back to the field's current value, so a missing key leaves the field
	 * unchanged. The Base64-stored counters are decoded and parsed with Integer.valueOf, which
	 * throws NumberFormatException if the stored text is not a decimal integer.
	 */
	void loadTra() {

		SharedPreferences mnsp = getSharedPreferences("khaaapref",
				Context.MODE_PRIVATE);
		
		rezValue=mnsp.getInt("rezzakh",rezValue);
		energyBtnzakh = mnsp.getInt("enzakh", energyBtnzakh);
		ateshzakh = Integer.valueOf(decodeBase64(mnsp.getString("cozakh", "MTUw")));
		szakh = Integer.valueOf(decodeBase64(mnsp.getString("szakh", "MA==")));
		crtzakh = Integer.valueOf(decodeBase64(mnsp.getString("crtzakh", "MA==")));
		rndzakh=mnsp.getInt("rndd", rndzakh);
		
		anzakh = mnsp.getInt("anzakh", anzakh);
		sound = mnsp.getBoolean("soundzakh", sound);
		fahmidam = mnsp.getBoolean("fahmzakhhh", fahmidam);
		chamostablesl = mnsp.getBoolean("trunzakh", chamostablesl);
		tiktik = mnsp.getLong("timzakh", tiktik);
		soollzakh = mnsp.getInt("sollenzakh", soollzakh);
		sl = mnsp.getBoolean("pak2zakh", sl);
		bug1sl = mnsp.getBoolean("bugpak2zakh", bug1sl);
		pak3sl = mnsp.getBoolean("checkerzakh", pak3sl);
		rated=mnsp.getBoolean("nazarzakh", rated);
		
	}


	Random rand=new Random();

	/**
	 * Runs a four-step walkthrough on the shared dialog using trz as the step counter. Steps 0 to
	 * 2 move the pointer image vv below a target view: the score bar, then the ranking image, then
	 * english_Btn. Step 3 hides the pointer, dismisses the dialog and sets fahmidam, which onPause
	 * saves so the intro is not shown again.
	 */
	void showIntro(){
		 
		
		showSharedDialog();
		dialog3.setCancelable(false);
		textt.setText("سلام... من اکرم هستم و اینجا مراسم خواستگاری من هست");
		final Animation liftanim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialogliftanim);
		 final Animation buttonanim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.selectbuttonanim);
         final Animation textanim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.selectbuttonanim);
		

final RelativeLayout re=(RelativeLayout)findViewById(R.id.rel);
ImageView v=(ImageView)findViewById(R.id.imageView20);
final ImageView vv=(ImageView)findViewById(R.id.imageView21);
RelativeLayout.LayoutParams paramsv=(RelativeLayout.LayoutParams)v.getLayoutParams();
final RelativeLayout.LayoutParams paramsvv=(RelativeLayout.LayoutParams)vv.getLayoutParams();

		// each tap moves the pointer to the next part of the home screen
		closeDialog2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				closeDialog2.startAnimation(buttonanim);
				textt.startAnimation(textanim);
				if(trz==0){
				vv.startAnimation(liftanim);
				
				textt.setText("برای اینکه به من برسی باید بزرگای فامیلم رو راضی کنی و با جواب به سوالات اونها عشق من رو بدست بیاری ");
				// addRule on the same params replaces the previous BELOW and ALIGN_LEFT anchors,
				// so each step re-targets the pointer rather than stacking constraints.
				paramsvv.addRule(RelativeLayout.BELOW, progressScore.getId());
				paramsvv.addRule(RelativeLayout.ALIGN_LEFT, progressScore.getId());
				re.updateViewLayout(vv, paramsvv);
			}
				if(trz==1){
					vv.clearAnimation();
					vv.startAnimation(liftanim);
					textt.setText("با بالا رفتن میزان عشق در لیگ های مختلف قرار میگیرید در حال حاضر در هیچ لیگی نیستید");
					paramsvv.addRule(RelativeLayout.BELOW, rankingImage.getId());
					paramsvv.addRule(RelativeLayout.ALIGN_LEFT, rankingImage.getId());
					re.updateViewLayout(vv, paramsvv);
				}
				if(trz==2){
					vv.clearAnimation();
					vv.startAnimation(liftanim);
					textt.setText("\u0627\u06af\u0631 \u0645\u06cc\u062e\u0648\u0627\u06cc \u0639\u0634\u0642 \u0639\u0631\u0648\u0633 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0634\u0647 \u0648 \u0632\u0648\u062f \u062a\u0631 \u062a\u0648\u06cc \u0644\u06cc\u06af \u0628\u0627\u0644\u0627 \u0628\u0631\u06cc \u06cc\u06a9\u0645 \u0628\u0647 \u0638\u0627\u0647\u0631 \u062f\u0627\u0645\u0627\u062f  \u0628\u0631\u0633 \u062a\u0627 \u062a\u0648 \u062f\u0644 \u0628\u0631\u0648 \u062a\u0631 \u0628\u0634\u0647");
					paramsvv.addRule(RelativeLayout.BELOW, english_Btn.getId());
					paramsvv.addRule(RelativeLayout.ALIGN_LEFT, english_Btn.getId());
					re.updateViewLayout(vv, paramsvv);
				}
				if(trz==3){
					vv.clearAnimation();
					vv.setVisibility(View.INVISIBLE);
					textt.clearAnimation();
					dialog3.dismiss();
					
					fahmidam=true;
				}
				// trz is never reset. After step 3 the dialog is gone, so no further taps arrive.
				trz++;
			}
		});
		
		
	}

	/**
	 * Creates a non-cancelable dialog without dimming and points the textt and closeDialog2 fields
	 * at its views. Callers must set text and listeners only after calling this. It sets
	 * dialogShown, which stops onResume from opening the intro again in this activity instance.
	 */
	void showSharedDialog() {
		dialog3 = new Dialog(this);
		dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog3.setContentView(R.layout.dialog_intro);
		dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog3.setCancelable(false);
		dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		textt=(TextView)dialog3.findViewById(R.id.divarfaraziText);
		Typeface fontt=Typeface.createFromAsset(getAssets(), "fonts/IRANIAN-SANS.TTF");
		textt.setTypeface(fontt);
	 
		closeDialog2=(Button)dialog3.findViewById(R.id.btnpic);
		dialogShown=true;
		 
		dialog3.show();

	}


    long hr;
    long min;
    long sec;
	boolean fahmidam;
	boolean dialogShown;
	Dialog dialog3;
	Button closeDialog2;
	boolean pak3sl;
	boolean bug1sl;
	boolean sl;
	boolean chamostablesl;
	boolean sound;
	boolean timerRunning;

	int crtzakh;
	int rndzakh=-1;
	void startTimer(){
		timerRunning=true;
		aTimer = new Timer();

		// The first run comes after one second and then once per second. The work is posted to the
		// UI thread because Timer callbacks run on a background thread.
		aTimer.scheduleAtFixedRate(new TimerTask() {
		     @Override
		     public void run() {
		      runOnUiThread(new Runnable() {
		       public void run() {
		    	   
		    	   // Starts the fire frame animation once, from the second tick onward; tileAni
		    	   // prevents restarting it on later ticks.
		    	   if(tickcount>=1 && tileAni==false){
		    		   ateshImage.setBackgroundResource(R.drawable.fireanimlist);
		    		// Get the background, which has been compiled to an AnimationDrawable object.
		    		    frameAnimation = (AnimationDrawable) ateshImage.getBackground();
		    		    frameAnimation.start();
		    		    tileAni=true;
		    		    
		    	   }
		    	   tickcount++;
		    	   rightNow=System.currentTimeMillis();
					// Splits the milliseconds left into h:m:s without zero padding. Example:
					// 3,725,000 ms gives hr 1, remainder 125,000, then min 2, remainder 5,000,
					// then sec 5, shown as "1:2:5".
					tickPeriod=tiktik-rightNow;
					remainingtime=tickPeriod;
					 hr = tickPeriod / (1000*60*60);
					 tickPeriod = tickPeriod % (1000*60*60);
					    min = tickPeriod / (1000*60);
					    tickPeriod = tickPeriod % (1000*60);
					    sec = tickPeriod / 1000;
					    // Once the deadline passes, the label is cleared and the background
					    // swapped, and bubbleBtn's click handler now opens PrepareAd.
					    if(remainingtime<=0){
					    	bubbleBtn.setText("");
					    	bubbleBtn.setBackgroundResource(R.drawable.shlzehar);
					    }
					    else{
					    bubbleBtn.setText(hr+":"+min+":"+sec);
					    }
		       }
		      });
		     }
		    }, 1000, 1000);
		
		}

	long tiktik;
	/**
	 * Positive start value so bubbleBtn refuses taps before the first timer tick has computed the
	 * real remainder.
	 */
	long remainingtime=1000L;
	long rightNow;
	long tickPeriod;
	
	@Override
	protected void onResume() {
		super.onResume();
		// State is reloaded from preferences on every resume before anything is drawn.
		loadTra();
		rightNow=System.currentTimeMillis();
		tickPeriod=tiktik-rightNow;
		// Shows the countdown background right away when the deadline is still ahead, instead of
		// waiting for the first tick.
		if(tickPeriod>0){
			bubbleBtn.setBackgroundResource(R.drawable.shlzehar22);	
		}
		// A new Timer starts on each resume; onPause cancels it via timerRunning, so only one runs
		// at a time.
		startTimer();
		
		if(anzakh<20 && pak3sl==true) {
			anzkhall=5;
		}
		else {
			anzkhall=10;
		}
		// One-time adjustment: when sl is set but bug1sl is not, soollzakh is reset to 30 and
		// bug1sl is committed at once so this never repeats.
		if(bug1sl==false && sl==true){
			bug1sl=true;
			soollzakh=30;
			SharedPreferences runsp = this.getSharedPreferences("khaaapref",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor kd = runsp.edit();

			kd.putInt("sollenzakh", soollzakh);
			kd.putBoolean("bugpak2zakh", bug1sl);
			kd.commit();
		}
		// Clamps a negative stored score to zero before it is displayed.
		if(ateshzakh<0){ateshzakh=0;}
		
		
		// The intro needs fahmidam unset and no shared dialog opened yet. The rating prompt needs
		// fahmidam set, so the two never open on the same resume.
		if(fahmidam==false && dialogShown==false) showIntro();
	if(rated==false && anzakh>=20 && fahmidam)	showRateDialog();
 
		// Mode 2 hides the mode-1 controls and shows english_Btn2, the crtzakh counter and a
		// different heart image.
		if(pageMode==2){
			english_Btn.setVisibility(View.GONE);
			bubbleBtn.setVisibility(View.GONE);
			sessionProgress.setVisibility(View.GONE);
			textHashtag.setVisibility(View.GONE);	
			english_Btn2.setVisibility(View.VISIBLE);
			countBurn.setVisibility(View.VISIBLE);
			countBurn.setText(String.valueOf(crtzakh));	
			ghalbImage.setImageResource(R.drawable.ghalldel);	
		}
		else if(pageMode==1){sessionProgress.setVisibility(View.GONE); textHashtag.setVisibility(View.GONE);	
			}
		
		// A false sound flag means music plays. The null check avoids a second player; onPause
		// releases it and sets it back to null.
		if(sound==false && music==null){
			music=MediaPlayer.create(this, R.raw.teeds);
			music.start();
			music.setLooping(true);
			music.setVolume(0.2f,   0.2f);
		}
		
// Rank image thresholds on szakh: below 500, 500 to 1999, 2000 to 4999, and 5000 and up. For
// example 1999 shows the normal image and 2000 the good one.
if(szakh<500){	
	rankingImage.setImageResource(R.drawable.eagle_bad);
	}
else if(szakh>=500 && szakh<2000){
	rankingImage.setImageResource(R.drawable.eagle_normal);	
}
else if(szakh>=2000 && szakh<5000){
	rankingImage.setImageResource(R.drawable.eagle_good);	
}
else if(szakh>=5000){
	rankingImage.setImageResource(R.drawable.eagle_great);		
}
		
		
			textScore.setText(String.valueOf(ateshzakh));
		textAndParvaz.setText(String.valueOf(szakh));
	
			progressScore.setProgress(szakh);
		// Shows completed sessions as anzakh/20 out of 50; for example anzakh 45 shows 2.
		sessiontextt.setText(anzakh/20+" از "+"50"+" جلسه : تا رسیدن به اکرم  ");	  
		
		
		
		
		Resources r = getApplicationContext().getResources();
		
	    // Converts the dp offset computed from basemargin and xx into pixels for the marker's left
	    // margin.
	    marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
	                                             basemargin+(anzakh/20)*xx, 
	                                             r.getDisplayMetrics());
	    
	   paramsgharmez.leftMargin=marginPx;
	   
	   mover.setLayoutParams(paramsgharmez);
	  
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves before tearing down, so flags changed by the dialogs (fahmidam, rated) persist.
		saveTra();
		frameAnimation=null;
		if(timerRunning){
			aTimer.cancel();
			timerRunning=false;
		}
		
		if(music!=null) {music.release();
		music=null;
        }
}

	/**
	 * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
	 */
	final boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try{
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch(PackageManager.NameNotFoundException e){
            return false;
        }
        return true;
    }

	 /**
	  * Reuses the shared dialog with a different button background. A tap dismisses it and, when
	  * the store app is installed, opens this app's details page in that store package via an
	  * ACTION_EDIT intent.
	  */
	 void showRateDialog() {

		showSharedDialog();
		dialog3.setCancelable(false);
		textt.setText("\u0627\u06af\u0647 \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0648\u0634\u062a \u0627\u0648\u0645\u062f\u0647 \u0628\u0647 \u0628\u0627\u0632\u06cc \u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u062f\u0647 ...");
		 final Animation buttonanim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.selectbuttonanim);
         final Animation textanim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.selectbuttonanim);
		closeDialog2.setBackgroundResource(2130837721);
		closeDialog2.startAnimation(buttonanim);
		textt.startAnimation(textanim);

		closeDialog2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog3.dismiss();
            if(isPackageInstalled("com.jaldatia.bazaar")){
				Intent intent = new Intent(Intent.ACTION_EDIT);
				intent.setData(Uri.parse("bazaar://details?id=ir.rentavik.khastegari"));
				intent.setPackage("com.jaldatia.bazaar");
				startActivity(intent);



            }
            else{
                Toast.makeText(getBaseContext(), "لطفا ابتدا  « بازار » را نصب نمایید", Toast.LENGTH_LONG).show();
            }
				
				// rated is set whether or not the store was found, so the prompt does not return.
				// saveTra stores it on the next pause.
				rated=true;

			}
		});

	}
}
