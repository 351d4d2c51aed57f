/*
 * Shows one article: its title and the body text read from the asset file named in
 * MainActivity.fileName. onCreate sets the title at once, then loadData reads the file on a
 * background thread and, back on the UI thread, fills the text view with one of two font and
 * spacing setups chosen by Constants.isBanglaSupported. A menu button opens a popup with rate and
 * share actions.
 */
package com.syrimex.mojarbiggan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;
import com.utils.Constants;
import com.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

public class PoemActivity extends Activity {
	TextView poemTextView;
	/**
	 * Written by the background task and read in onPostExecute, which runs only after
	 * doInBackground has returned.
	 */
	String textdetail;
	private Context context;
	TextView titleButton;
	ImageView menuButton;
	AdView bannerAdView;
	private Typeface fontBN, fontKalpurush;
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.poem2);		
		poemTextView = findViewById(R.id.poem);	
		bannerAdView=findViewById(R.id.adView);
		menuButton = findViewById(R.id.menu_button);
		context = this;
		titleButton = findViewById(R.id.title_bar);
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
		fontKalpurush = Typeface
				.createFromAsset(getAssets(), "kalpurush.ttf");
		if (Constants.isBanglaSupported) {
			titleButton.setText(MainActivity.storyName);
			titleButton.setTypeface(fontKalpurush);
		} else {
			titleButton.setTypeface(fontBN);
			titleButton.setText(BanglaHandler.formatToDisplay(MainActivity.storyName));
		}
		// Starts the asynchronous load; the rest of onCreate runs without waiting for the file to
		// be read.
		loadData();
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new PopupMenu is built on every click and anchored to the menu button.
				PopupMenu popup = new PopupMenu(PoemActivity.this, menuButton);
				popup.getMenuInflater().inflate(R.menu.poem, popup.getMenu());
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {						
						if (item.getItemId() == R.id.rate_app) {
							giveRating();
						} else if (item.getItemId() == R.id.share_app) {
							Utils.sendViaIntent("",
									"",context);
						}					
						return true;
					}
				});

				popup.show();//showing popup menu							

			}
		});


	}

	/**
	 * Any exception thrown while creating or starting the task is caught and logged here.
	 */
	private void loadData(){		
		try{
			new AsyncTask<String, String, String>() {
				private ProgressDialog progress;
				@Override
				protected void onPreExecute() {
					// The dialog is created on the UI thread before the background work starts,
					// and onPostExecute dismisses it.
					progress = new ProgressDialog(context);
					progress.setTitle("Processing Data ...");
					progress.show();
				}
				@Override
				protected String doInBackground(String... data) {

					try {
						textdetail=getDatafromAsset(MainActivity.fileName);				
					} catch (Exception e) {
						e.printStackTrace();					
					}
					// The result goes through the textdetail field, not the return value, so
					// onPostExecute ignores its argument.
					return null;
				}
				@Override
				protected void onPostExecute(String result) {

					try{
						progress.dismiss();			
						if (Constants.isBanglaSupported) {
							titleButton.setText(MainActivity.storyName);
							titleButton.setTypeface(fontKalpurush);
							poemTextView.setText(textdetail);
							poemTextView.setTypeface(fontKalpurush);
							poemTextView.setLineSpacing(0.2f, 1.0f);
						} else {
							titleButton.setTypeface(fontBN);	
							poemTextView.setTypeface(fontBN);
							// On the fallback path, setLineSpacing(1.5f, 2.0f) adds 1.5 pixels of
							// spacing and doubles the line height, and the text size is set to
							// 22sp. On the Unicode path the multiplier stays 1.0 with 0.2 pixels
							// added.
							poemTextView.setLineSpacing(1.5f, 2.0f);
							poemTextView.setTextSize(22.0f);
							poemTextView.setText(BanglaHandler.formatToDisplay(textdetail));
							titleButton.setText(BanglaHandler.formatToDisplay(MainActivity.storyName));
						}		

						// Calls AdUtils.showAd only for the first article opened after
						// MainActivity.onCreate reset the flag; the banner below loads on every
						// visit.
						if (MainActivity.poemDetailvalue==0) {		
							MainActivity.poemDetailvalue=1;							
							AdUtils.showAd(PoemActivity.this);														
						}	
						AdUtils.showBannerAd(bannerAdView, PoemActivity.this);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}.execute();			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Reads the whole asset into memory and returns it as a String, or an empty string if an
	 * IOException occurs while opening or reading.
	 */
	private String getDatafromAsset(String fileName) {
		String textData="";
		AssetManager assetManager = getAssets();
		try {
			InputStream inputStream = assetManager.open(fileName);
			// The buffer is sized from available() and filled with a single read call.
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			// Decodes with the platform default charset.
			textData = new String(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		}			
		return textData;
	}



	private void showOtherApp() {
		if (Utils.isDeviceOnline(context)) {
			try {
				Utils.loadSiteURL(context, "market://search?q=pub:Ever+Green");
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showAlertDialog(context,
						"Playstore is not installed into your device.Please install it to continue");
			}
		} else {
			Utils.showAlertDialog(context,
					"Please check your internet connection");
		}
	}
	private void giveRating(){
		try{
			Utils.loadSiteURL(context, "market://details?id="+context.getPackageName()); 
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
