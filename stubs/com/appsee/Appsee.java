// Stand-in for the Appsee analytics SDK (com.appsee), a closed outside service: it writes each event to the log.
package com.appsee;

import android.util.Log;

public class Appsee {

	public static void addEvent(String eventName) {
		Log.i("Appsee", "event " + eventName);
	}
}
