/*
 * Runs the start screen: it sets an optionally full-screen layout, animates the category buttons
 * and logo, and opens SymsActivity with a category number chosen by the go0 to go3 handlers. One
 * interstitial ad is loaded at creation and shown with the first category opened after it has
 * finished loading. The static adEnabled flag is then cleared for the rest of the process, so
 * later instances neither load nor show ads. The options menu reaches mail, store, share and
 * Facebook screens through implicit intents.
 */
package com.fenronor.androidsymbols;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity  {

	/**
	 * These are static, so both flags outlive any single activity instance.
	 */
	static boolean fullScreen=true,adEnabled=true;
	InterstitialAd mAd ;
	/**
	 * Set in onCreate to the most recently created instance.
	 */
	public static Activity Main=null;
@Override
		protected void onCreate(Bundle savedInstanceState) {
	
				// Must run before anim(), which looks up views in the layout this call sets.
				fullScreenAndSetContent(savedInstanceState);
				Main=this;
				anim();
				if(adEnabled)
					loadAd();
	
		}

  	private void fullScreenAndSetContent(Bundle savedInstanceState) {
		// super.onCreate runs here rather than in onCreate itself, and the window feature request
		// below must still come before setContentView, or Android throws an
		// AndroidRuntimeException.
		super.onCreate(savedInstanceState);
		
		if(fullScreen){
			
			requestWindowFeature(Window.FEATURE_NO_TITLE);  
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.activity_main);
	}

  	private void anim(){
  		
  		Animation anim0 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.most);
  		Animation anim4 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.hlal);
  		
  		Button exitB= (Button) findViewById(R.id.exitB);
  		Button arrowB= (Button) findViewById(R.id.arrowB);
  		Button mathB= (Button) findViewById(R.id.mathB);
  		Button generalB= (Button) findViewById(R.id.generalB);
  		Button charB= (Button) findViewById(R.id.charB);
  		ImageView iv=(ImageView)findViewById(R.id.iv);
  		
  		
  		// A single Animation object drives all five buttons, so they move in step.
  		exitB.startAnimation(anim0);
  		arrowB.startAnimation(anim0);
  		mathB.startAnimation(anim0);
  		generalB.startAnimation(anim0);
  		charB.startAnimation(anim0);
  		iv.startAnimation(anim4);
  		

  		findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap loads a new animation to replay the logo effect.
				Animation anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.hlal);
				findViewById(R.id.iv).startAnimation(anim);
			}
		});
  		
  	}
	
@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		
				getMenuInflater().inflate(R.menu.main, menu);
				return true;
					
		}
		
@Override
		public boolean onOptionsItemSelected(MenuItem item) {
	
				// Handle item selection
				switch (item.getItemId()) {
			case R.id.contact:
				// Each branch passes the contact item's view, and every handler ignores its
				// argument.
				email(findViewById(R.id.contact));
				break;
			
			case R.id.rate:
				rate(findViewById(R.id.contact));
				break;
			case R.id.share:
				share(findViewById(R.id.contact));
				break;
			case R.id.facebook:
				face(findViewById(R.id.contact));
				break;

			case R.id.more:
				more(findViewById(R.id.contact));
				break;

				case R.id.exit:
				finish();
				break;

					
		default:
				break;
		}
	// Handled items still return the superclass result instead of true.
	return super.onOptionsItemSelected(item);
	}

public void face(View v){
	
	startActivity(getOpenFacebookIntent());
	
}
	
public void email(View v){
	
	  Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	  sharingIntent.setType("text/plain");
	 sharingIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Sympols App");

	 

	  startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.contact_us)));
	
}

	public void rate(View v){
		
		// The market: scheme opens this app's page in a store app, and startActivity throws
		// ActivityNotFoundException if no app can handle it.
		String url= "market://details?id="+getPackageName();
	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

		
	}
	
	public void more(View v){
		
			String url = "market://search?q=pub:Sample-Publisher";
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		
	}
	
	public void share(View v){
		
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.msg));

		 

		  startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_colorMixer)));
			
	}
	
 // Opens the page in the Facebook app if it is installed, otherwise in the browser
 private Intent getOpenFacebookIntent()    {
      
	 Intent intent;
	 try {
		   // The returned info is discarded; getPackageInfo throws NameNotFoundException when the
		   // package is absent, which selects the web link.
		   getPackageManager().getPackageInfo("com.facebook.katana", 0);
		    intent=new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000001"));
		} catch (Exception e) {
			intent=new Intent(Intent.ACTION_VIEW,  Uri.parse("https://www.facebook.com/SamplePublisher"));
		}
  
  return intent;
 }

 private void loadAd(){
	 
	  // Any failure while creating or loading the ad is swallowed, leaving mAd null or unloaded,
	  // and go() checks for both cases.
	  try
	  {
		 mAd = new InterstitialAd(this);
		 mAd.setAdUnitId(getResources().getString(R.string.ad_id));
		 mAd.loadAd(new AdRequest.Builder().build());
	
	  }catch(Exception e){
		  
	  }
 }
 
	public void go0(View V){
	
		go(0);
	}
	public void go1(View V){
		
		go(1);
	}
	public void go2(View V){
		
		go(2);
	}
	public void go3(View V){
		
		go(3);
	}
	public void exit(View V){
		
		finish();
	}
	
 	/**
 	 * SymsActivity is started first, so an ad shown here appears over it. The ad shows only once
 	 * it has finished loading: a tap before loading ends opens the category without an ad and
 	 * leaves adEnabled true.
 	 */
 	public void go(int x){
 	
		
		Intent i=new Intent(this,SymsActivity.class);
		// x is passed on unchecked, and go0 to go3 supply the values 0 to 3.
		i.putExtra("CATEGORY",x);
		startActivity(i);
		
		if(mAd!=null&&mAd.isLoaded()&&adEnabled){
			mAd.show();
			adEnabled=false;
		}
		
	}
	
	
}
