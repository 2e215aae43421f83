/*
 * Full-screen splash that plays an intro video from a raw resource, then opens Intro. Intro opens
 * when playback completes, when the skip button is pressed, or when starting playback throws. The
 * introEnabled flag is set in onResume and cleared in onPause, so the completion and error paths
 * cannot launch Intro once the activity has left the foreground. onPause also finishes the
 * activity, so it is never returned to.
 */
package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.VideoView;

public class Splashscreen extends Activity implements OnCompletionListener {
	
	VideoView introVideo;
	Button skipButton;
	

	
	boolean introEnabled=true;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.splashscreen);
    
    setVolumeControlStream(AudioManager.STREAM_MUSIC );
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		       WindowManager.LayoutParams.FLAG_FULLSCREEN);
     introVideo=(VideoView)findViewById(R.id.videoView);
     // The activity itself is the completion listener, which routes the end of playback to
     // onCompletion below.
     introVideo.setOnCompletionListener((android.media.MediaPlayer.OnCompletionListener) this);
     // Builds an android.resource URI from the package name and the raw resource ID.
     introVideo.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.intro2)); 
     try { 
     introVideo.start();
     
	} catch (Exception e) { 
		if (this.introEnabled)
			this.startActivity(new Intent(Splashscreen.this, Intro.class));
		 e.printStackTrace();
	}
     
     skipButton =(Button)findViewById(R.id.skipinbtn);
     skipButton.setOnClickListener(new OnClickListener(){
		 public void onClick(View v){
			 // Stops playback before launching Intro. Unlike onCompletion, this path does not
			 // check introEnabled.
			 Splashscreen.this.introVideo.stopPlayback();
			 Splashscreen.this.startActivity(new Intent(Splashscreen.this, Intro.class));
			 

	 
		 }
	});
	}
 
 @Override
 public void onCompletion(MediaPlayer mp)
 {
	 if (this.introEnabled)
	 this.startActivity(new Intent(Splashscreen.this, Intro.class));
 
 }
 
 @Override
 	protected void onResume() {
 		
 		super.onResume();
 		
 		introEnabled=true;
 		
 	}
 
 @Override
 	public void onPause() {
 	    super.onPause();
 	    // Both steps run in the same call on the main thread, so any completion callback delivered
 	    // afterwards sees introEnabled as false.
 	    finish();
 	    introEnabled=false;
 	}
 
}
