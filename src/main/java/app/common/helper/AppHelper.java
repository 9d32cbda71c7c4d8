/*
 * Wraps a context so callers can open its private "PREFS" preferences with an editor and start
 * another activity by class; init must run first, since preferences and editor stay null until
 * then.
 */
package app.common.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Holds the screen's context and its "PREFS" preferences, and starts the app's screens.
 */
public class AppHelper
{
	public Context context;
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;
	
	public AppHelper (Context context)
	{
		this.context = context;
	}
	
	public void init ()
	{
		preferences = context.getSharedPreferences ("PREFS", Context.MODE_PRIVATE);
		editor = preferences.edit ();
	}
	
	public void launchActivity (Class<?> activityClass)
	{
		context.startActivity (new Intent (context, activityClass));
	}
}
