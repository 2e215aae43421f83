package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appsee.Appsee;

/**
 * Item shop screen: three rows of four buttons, each costing its own button text. slotStates per
 * slot: 0 locked, 1 buyable, 2 bought; buying column c unlocks column c+1 in the same row.
 */
public class Woman extends Activity {
	
	Typeface farsiFont;
	Typeface yekanFont;
	Soundm sound = new Soundm();

	boolean musicMuted;
	int coins,score,credits,rowIndex,addCount=3;
	TextView coinsText,creditsText;
	TextView errorText1,errorText2;
	ImageView mainImage,sideImage;
	Animation tempAnimation;
	Animation scrollAnimation;
	Button tabButton1,tabButton2,tabButton3;
	MediaPlayer bgPlayer;
	HorizontalScrollView panel1,panel2,panel3;
	/**
	 * Row and column here match slotDrawables and slotStates one to one; all three arrays must
	 * keep the same shape.
	 */
	int[][] slotIds={{R.id.i1,	R.id.i2,	R.id.i3,	R.id.i4},
			{R.id.i5,	R.id.i6,	R.id.i7,	R.id.i8},
			{R.id.i9,	R.id.i10,	R.id.i11,	R.id.i12}};
	
	int[][] slotDrawables={{R.drawable.raft_zan,R.drawable.lebas_zan,R.drawable.maghna_zan,
			R.drawable.kola_zan},
			{R.drawable.bald_moo,R.drawable.shine_moo,R.drawable.abrish_moo,R.drawable.armun_moo},
			{R.drawable.en_shah,2130837655,R.drawable.labkhand_shah,R.drawable.en_shah}};

	/**
	 * Only the first item of each row starts buyable; saved values from loadPrefs overwrite this.
	 */
	int[][] slotStates={{1,0,0,0},{1,0,0,0},{1,0,0,0}};
	int rowCount=3;
	
	public static String encodeBase64(String val)
	 {
	  return Base64.encodeToString(val.getBytes(), Base64.DEFAULT);
	 }
	public static String decodeBase64(String val)
	 {
	  return new String(Base64.decode(val, Base64.DEFAULT));
	 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.woman);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		farsiFont = Typeface.createFromAsset(getAssets(), "fonts/MJ_FARAZ.TTF");
		yekanFont = Typeface.createFromAsset(getAssets(), "fonts/Yekan.ttf");
		scrollAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.extraslideright);
		mainImage=(ImageView)findViewById(R.id.mainImage);
		sideImage=(ImageView)findViewById(R.id.sideImage);
		
		
		panel1=(HorizontalScrollView)findViewById(R.id.panel1);
		panel2=(HorizontalScrollView)findViewById(R.id.panel2);
		panel3=(HorizontalScrollView)findViewById(R.id.panel3);

		coinsText=(TextView)findViewById(R.id.coins);
		coinsText.setOnClickListener(new OnClickListener() {

		    public void onClick(View v)
		    {
		    	if(isPackageInstalled("com.jaldatia.bazaar"))
		        {
		    
		    		Intent intent = new Intent(Woman.this, Shp.class);
		    		startActivity(intent);  
		    		}
		    	else
		    	{
		    		Toast.makeText(getBaseContext(), "لطفا ابتدا  « بازار » را نصب نمایید", Toast.LENGTH_LONG).show();
		    	}
		      
		    }

		});
		creditsText=(TextView)findViewById(R.id.credit);
		errorText1=(TextView)findViewById(R.id.error1);
		errorText2=(TextView)findViewById(R.id.error2);
		
		coinsText.setTypeface(farsiFont);
		creditsText.setTypeface(farsiFont);
		

		tabButton1=(Button)findViewById(R.id.tab1btn);
		tabButton1.setOnClickListener(new OnClickListener(){
			 public void onClick(View v){
				 tabButton1.setEnabled(false);
				 tabButton2.setEnabled(true);
				 tabButton3.setEnabled(true);
				
				 panel1.setVisibility(View.VISIBLE);
				 panel1.startAnimation(scrollAnimation);
				 panel2.setVisibility(View.INVISIBLE);
				 panel3.setVisibility(View.INVISIBLE);

			 }
		});
		tabButton2=(Button)findViewById(R.id.tab2btn);
		tabButton2.setOnClickListener(new OnClickListener(){
			 public void onClick(View v){
				 tabButton1.setEnabled(true);
				 tabButton2.setEnabled(false);
				 tabButton3.setEnabled(true);
				
				 panel1.setVisibility(View.INVISIBLE);
				 panel2.setVisibility(View.VISIBLE);
				 panel2.startAnimation(scrollAnimation);
				 panel3.setVisibility(View.INVISIBLE);

			 }
		});
		tabButton3=(Button)findViewById(R.id.tab3btn);
		tabButton3.setOnClickListener(new OnClickListener(){
			 public void onClick(View v){
				 tabButton1.setEnabled(true);
				 tabButton2.setEnabled(true);
				 tabButton3.setEnabled(false);
				 
				 panel1.setVisibility(View.INVISIBLE);
				 panel2.setVisibility(View.INVISIBLE);
				 panel3.setVisibility(View.VISIBLE);
				 panel3.startAnimation(scrollAnimation);

			 }
		});
		
		// Must run after the views are found, because loadPrefs also restyles slot buttons by
		// state.
		this.loadPrefs();		
		coinsText.setText(String.valueOf(this.coins));
		creditsText.setText(String.valueOf(this.credits));
		refreshImages();
		
		
		for(rowIndex=0;rowIndex<slotIds.length;rowIndex++){
			
			for (int colIndix=0;colIndix<slotIds[rowIndex].length;colIndix++){

				final Button  button =(Button)findViewById(slotIds[rowIndex][colIndix]);
				button.setTypeface(yekanFont);
				// The column is kept in the tag and the row in the content description, both as
				// strings, so the listener can recover its slot; button text must parse as an
				// integer price for buyable slots.
				button.setTag(String.valueOf(colIndix));
				button.setContentDescription(String.valueOf(rowIndex));
				 button.setOnClickListener(new OnClickListener() {
				        public void onClick(View v) {
				        	System.out.println("chkenable save.............."+Woman.this.slotStates[Integer.valueOf((String)button.getContentDescription())][(Integer.valueOf((String)button.getTag()))]);
						 if (Woman.this.slotStates[Integer.valueOf((String)button.getContentDescription())][(Integer.valueOf((String)button.getTag()))]==1){
							// Only row 0, column 3 is priced in coins; every other slot is priced
							// in credits.
							if ((Integer.valueOf((String)button.getContentDescription())==0)&&(Integer.valueOf((String)button.getTag())==3)&&(Woman.this.coins<Integer.valueOf((String)button.getText())))//error1
							{
							 	Woman.this.tempAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.extrafade);
								Woman.this.errorText1.startAnimation(Woman.this.tempAnimation);
							}
							else if(!((Integer.valueOf((String)button.getContentDescription())==0)&&(Integer.valueOf((String)button.getTag())==3))&&Woman.this.credits<Integer.valueOf((String)button.getText()))//error2
							{
								Woman.this.tempAnimation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.extrafade);
								Woman.this.errorText2.startAnimation(Woman.this.tempAnimation);
							}
							else
							{
								 // Unlock the next slot in the row; the last column has no
								 // successor.
								 if (Integer.valueOf((String)button.getTag())<3)
								 {
									 slotStates[Integer.valueOf((String)button.getContentDescription())][Integer.valueOf((String)button.getTag())+1]=1;
									 if ((Integer.valueOf((String)button.getContentDescription())==0)&&(Integer.valueOf((String)button.getTag())==2))
										 findViewById(slotIds[Integer.valueOf((String)button.getContentDescription())][Integer.valueOf((String)button.getTag())+1]).setBackgroundResource(2130837649);
										 else
										 findViewById(slotIds[Integer.valueOf((String)button.getContentDescription())][Integer.valueOf((String)button.getTag())+1]).setBackgroundResource(R.drawable.tilewblank);
								 }
								
								 // Marking the slot bought happens before the per-row rewards, and
								 // savePrefs at the end persists both.
								 Woman.this.slotStates[Integer.valueOf((String)button.getContentDescription())][Integer.valueOf((String)button.getTag())]=2;
								 Woman.this.sound.playSound(Woman.this.sound.soundIdG);
								 if (Integer.valueOf((String)button.getContentDescription())==0) 
								 {
								 Woman.this.mainImage.setImageResource(slotDrawables[0][Integer.valueOf((String)button.getTag())]);
								 
								 if (Integer.valueOf((String)button.getTag())==0)
								 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));
									 // Example: a row 0, column 0 purchase priced 20 with 50
									 // credits leaves 30 credits and adds 70 to score.
									 Woman.this.score=Woman.this.score+70;
								 }
								 if (Integer.valueOf((String)button.getTag())==1)
									 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));
									 Woman.this.addCount++;
									 }
								 if (Integer.valueOf((String)button.getTag())==2)
								 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));
									 Woman.this.score=Woman.this.score+250;
								 }									 
								 if (Integer.valueOf((String)button.getTag())==3)
								 {
									 Woman.this.coins=Woman.this.coins-Integer.valueOf((String)button.getText());
									 Woman.this.coinsText.setText(String.valueOf(Woman.this.coins));
								
								 }
								 Appsee.addEvent("byItmLebas---Zan");
								 }
								 if (Integer.valueOf((String)button.getContentDescription())==1) 
								 {
								 Woman.this.mainImage.setBackgroundResource(slotDrawables[1][Integer.valueOf((String)button.getTag())]);
								 if (Integer.valueOf((String)button.getTag())==0)
								 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));								
									 Woman.this.addCount++;
								 }
								 if (Integer.valueOf((String)button.getTag())==1)
									 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));

									 Woman.this.score=Woman.this.score+50;
									 }
								 if (Integer.valueOf((String)button.getTag())==2)
								 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));

									 Woman.this.addCount++;
								 }									 
								 if (Integer.valueOf((String)button.getTag())==3)
								 {
									 Woman.this.credits=Woman.this.credits-Integer.valueOf((String)button.getText());
									 Woman.this.creditsText.setText(String.valueOf(Woman.this.credits));

									 Woman.this.score=Woman.this.score+100;
								 }
								 Appsee.addEvent("byItmMoo---Zan");
								 }
								 if (Integer.valueOf((String)button.getContentDescription())==2) 
								 {
								 // Row 2 charges nothing here; only score or addCount change.
								 Woman.this.sideImage.setImageResource(slotDrawables[2][Integer.valueOf((String)button.getTag())]);
								 if (Integer.valueOf((String)button.getTag())==0)
								 {
									Woman.this.score=Woman.this.score+100;
								 }
								 if (Integer.valueOf((String)button.getTag())==1)
								 {
									Woman.this.addCount++;
								 }
								 if (Integer.valueOf((String)button.getTag())==2)
								 
								 {
									Woman.this.score=Woman.this.score+100;
								 }									 
								 if (Integer.valueOf((String)button.getTag())==3)
								 {
									 Woman.this.addCount++;
								 }
								 }
								 // A bought slot shows a blank tile and no price, the same look
								 // loadPrefs restores for state 2.
								 button.setBackgroundResource(R.drawable.tilewblank2);
								 button.setText("");
								 Woman.this.savePrefs();
							}
					 }
					 
					 
					 else if (Woman.this.slotStates[Integer.valueOf((String)button.getContentDescription())][(Integer.valueOf((String)button.getTag()))]==2)
					 {
					 if (Integer.valueOf((String)button.getContentDescription())==0) 
						 {
						 Woman.this.mainImage.setImageResource(slotDrawables[0][Integer.valueOf((String)button.getTag())]);
						 }
						 if (Integer.valueOf((String)button.getContentDescription())==1) 
						 {
						 Woman.this.mainImage.setBackgroundResource(slotDrawables[1][Integer.valueOf((String)button.getTag())]);
						 }
					 }
					 
					 else
					 {
					 Toast.makeText(getBaseContext(), " ابتدا باید آیتم قبلی را خریده باشید ", Toast.LENGTH_SHORT ).show();
					 }
				        }
				 });		
			 }
			
			
			// Runs once per row pass; it disables the first slot of row 2 each time.
			findViewById(slotIds[2][0]).setEnabled(false);
	}

	}
	/**
	 * Numbers are stored as Base64 text and read back by loadPrefs with the same keys; state keys
	 * join row and column digits, e.g. row 1 column 2 gives "engrlzakh_12".
	 */
	void savePrefs()
	 {
	 SharedPreferences akhastegarypreferences = getSharedPreferences("khaaapref",0);
	 SharedPreferences.Editor edit = akhastegarypreferences.edit();
	 edit.putString("cozakh",encodeBase64(String.valueOf(Woman.this.coins)));
	 edit.putString("szakh",encodeBase64(String.valueOf(Woman.this.score)));
	 edit.putString("crtzakh",encodeBase64(String.valueOf(Woman.this.credits)));
	 edit.putString("addcrtzakh",encodeBase64(String.valueOf(Woman.this.addCount)));
	 
	 for(int i=0;i<slotStates.length;i++)
		 for(int j=0;j<slotStates[0].length;j++)
	 edit.putInt("engrlzakh_"+i+j,this.slotStates[i][j]);
	 // commit writes synchronously, so the values are on disk before the next purchase.
	 edit.commit();
	 }
	 
	 void loadPrefs()
	 {
	 SharedPreferences akhastegarypreferences = getSharedPreferences("khaaapref",0);
	 // Defaults for a fresh install: 10 coins, 300 score, 0 credits, addCount 3; a stored value
	 // that is not a number throws.
	 this.coins=Integer.valueOf(decodeBase64(akhastegarypreferences.getString("cozakh", encodeBase64("10"))));
	 this.score=Integer.valueOf(decodeBase64(akhastegarypreferences.getString("szakh", encodeBase64("300"))));
	 this.credits=Integer.valueOf(decodeBase64(akhastegarypreferences.getString("crtzakh", encodeBase64("0"))));
	 this.addCount=Integer.valueOf(decodeBase64(akhastegarypreferences.getString("addcrtzakh", encodeBase64("3"))));
	 this.musicMuted=akhastegarypreferences.getBoolean("soundzakh", this.musicMuted);

	 for(int i=0;i<slotStates.length;i++)
		 for(int j=0;j<slotStates[0].length;j++)		
		 	{
			 this.slotStates[i][j]=akhastegarypreferences.getInt("engrlzakh_"+i+j, slotStates[i][j]);
			 if (slotStates[i][j]==2) 
			 {
			 // Bought slots are cleared to a blank tile; locked ones show the coin tile; buyable
			 // ones keep their layout look.
			 this.findViewById(slotIds[i][j]).setBackgroundResource(R.drawable.tilewblank2);
			 ((Button)this.findViewById(slotIds[i][j])).setText("");	
			 }
			 if (slotStates[i][j]==0) 
			 this.findViewById(slotIds[i][j]).setBackgroundResource(R.drawable.tilewcoin);
		 	}
	 }
	 /**
	  * Applies every bought item in order, so if several in a row are bought the highest column
	  * wins.
	  */
	 void refreshImages()
	 {
		 
		 for (int i=0;i<slotDrawables[0].length;i++) 
		 {
			 if (slotStates[0][i]==2) mainImage.setImageResource(slotDrawables[0][i]);
			 if (slotStates[1][i]==2) mainImage.setBackgroundResource(slotDrawables[1][i]);
			 if (slotStates[2][i]==2) sideImage.setImageResource(slotDrawables[2][i]);
		 }
	 }
	@Override
	protected void onResume() {
		 
        super.onResume();
         
        // Music starts only when not muted and no player exists; onPause releases it, so each
        // resume creates a fresh one.
        if (bgPlayer==null && !musicMuted)
        {
        	
            bgPlayer=MediaPlayer.create(this, R.raw.hbleszan);
            bgPlayer.start();
            this.bgPlayer.setLooping(true);
            
            
        }
        // A new pool is built on every resume, matching the release in onPause.
        this.sound.loadSounds(this);
        
    }
     
    @Override
    protected void onPause() {
         
        super.onPause();  
         
        //Release background music on exit
        if(this.bgPlayer!=null)
        {
        	
        	this.bgPlayer.release();
        	this.bgPlayer=null;
        }
        sound.releasePool();
            
		// Above 33000 coins, a flag is stored on pause under the same preferences file.
		if (coins>33000){
			SharedPreferences preferences = getSharedPreferences("khaaapref",0);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putBoolean("zakhha",true);
		edit.putString("arraycorct","");
		edit.commit();
		}
    }
	
	
	
    /**
     * Lookup of another app by package name; a NameNotFoundException means it is absent.
     */
    final boolean isPackageInstalled(String packageName)
    {
       PackageManager packageManager = this.getPackageManager();
       try
       {
          packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
       }
       catch (PackageManager.NameNotFoundException e)
       {
          return false;
       }
       return true;
    }
	
	
	
}
