/*
 * Wraps a SoundPool for short sound clips. loadSounds builds the pool in the way the running API
 * level supports, registers a completion listener, and loads five raw samples, keeping their IDs
 * in fields. playSound plays an ID only after some load has completed. releasePool frees the pool,
 * so loadSounds must run again before the next play.
 */
package ir.rentavik.khastegari;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

public class Soundm {

	SoundPool soundPool;
	/**
	 * Set true by the completion callback for whichever sample finishes first. The status argument
	 * is not checked, and nothing in this class sets the flag back to false.
	 */
	boolean soundsLoaded = false;
	int soundIdC, soundIdD, soundIdE, soundIdF, soundIdG;

	void initSoundPool() {
		// SoundPool.Builder and AudioAttributes exist only from Lollipop on, so older devices take
		// the constructor path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    createPoolWithAttributes();
		} else { 
		    createLegacyPool(); 
		}
		
		if (soundPool==null) 
			Log.e("sound", "null2");
		else 
			Log.e("sound", "full&created");
	}
	 
	@TargetApi(Build.VERSION_CODES.LOLLIPOP) 
	void createPoolWithAttributes() {
	    AudioAttributes attributes;
	    // configure pool with audio attributes
	    attributes = new AudioAttributes.Builder()
	            .setUsage(AudioAttributes.USAGE_GAME)
	            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
	            .build();
	    // build the pool with those attributes
	    soundPool = new SoundPool.Builder()
	            .setAudioAttributes(attributes)
	            .build();
	}
	 
	void createLegacyPool() { 
	    // Up to five simultaneous streams on the music stream type, with sample-rate quality 0.
	    soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
	}
	 
	void loadSounds(Context context) { 
		 initSoundPool();
	    // mark the sounds as loaded once a sample finishes loading
	    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	            soundsLoaded = true;
	            Log.e("sound", "loaded=true");
	        }
	    });
	    
		    // Each load returns a sample ID at once, while the audio data loads asynchronously.
		    // The IDs are therefore stored before the samples are playable.
		    soundIdE = soundPool.load(context, R.raw.em, 1);
		    soundIdC =soundPool.load(context, R.raw.cm, 1);
		    soundIdG =soundPool.load(context, R.raw.gm, 1);
		    soundIdD =soundPool.load(context, R.raw.dm, 1);
		    soundIdF =soundPool.load(context, R.raw.fm, 1);
	}
	void playSound(int soundId) { 
		System.out.println("beeeeeeep");
	    // Plays at full left and right volume, priority 1, no repeats and normal rate. Calls made
	    // before any load completes do nothing.
	    if (soundsLoaded) 
	        // this returns the streamId in case you need to 
	        // manipulate the particular playing stream but 
	        // it is ignored here 
	        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
	}
	 
	void releasePool() {
		 
	    soundPool.release();
	    // With the field nulled, a later playSound or releasePool needs a fresh loadSounds first.
	    soundPool = null;
	    System.out.println("sound ....released");
	}
}
