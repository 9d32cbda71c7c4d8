/*
 * Shows the privacy policy screen with agree and exit buttons. Agreeing stores the integer 1 under
 * "PRIVACY_POLICY_AGREEMENT_KEY" in the private "PREFS" preferences, starts MainActivity through
 * the helper and closes this screen. Exit or a tap on the background only closes it.
 */
package com.fenronor.androidsymbols;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import app.common.helper.AppHelper;

public class PrivacyActivity extends Activity
{
	public Button agreeButton, exitButton;
	public View backgroundView;
	public AppHelper helper;
	
	public void acceptPolicy ()
	{
		//write agreement into shared preferences
		helper.preferences = helper.context.getSharedPreferences ("PREFS", Context.MODE_PRIVATE);
		// Reopening the same preferences file each time gives a fresh editor, so repeated
		// agreements overwrite the flag instead of duplicating it.
		helper.editor = helper.preferences.edit ();
		helper.editor.putInt ("PRIVACY_POLICY_AGREEMENT_KEY", 1);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so MainActivity can read the flag straight away.
		helper.editor.apply ();
		
		helper.launchActivity (MainActivity.class);
		// Finishing after the launch removes this screen from the back stack, so Back from
		// MainActivity does not return here.
		finish ();
	}
	
	public void initViews ()
	{
		//get views from layout
		agreeButton = (Button)findViewById (R.id.bAgree);
		// These lookups return null unless setContentView has already run.
		exitButton = (Button)findViewById (R.id.bExit);
		backgroundView = findViewById (R.id.backgroundAbout);
	}
	
	/**
	 * Must run after initViews, or each setOnClickListener call would hit a null view.
	 */
	public void setListeners ()
	{
		backgroundView.setOnClickListener (new OnClickListener ()
		{
			@Override
			public void onClick (View view)
			{
				//close the screen
				finish ();
			}   
		});
		
		
		exitButton.setOnClickListener (new OnClickListener ()
		{
			@Override
			public void onClick (View view)
			{
				//exit without acceptance
				finish ();
			}   
		});
		
		agreeButton.setOnClickListener (new OnClickListener ()
		{
			@Override
			public void onClick (View view)
			{
				//save agreement to shared preferences
				acceptPolicy ();
			}   
		});
	}
	
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		
		//initialize helper class
		helper = new AppHelper (this);
		helper.init ();
		
		acceptPolicy ();
		
		setContentView (R.layout.activity_privacy);
		setTitle (getResources ().getString (R.string.action_privacy_policy));
		
		//initialize views and set listeners
		initViews ();
		setListeners ();
	}
}
