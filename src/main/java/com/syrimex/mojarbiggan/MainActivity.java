/*
 * Shows the home screen, a list of thirty Bangla article titles that are each tied to an asset
 * text file, and opens PoemActivity for the item tapped. onCreate checks the OS version once and
 * stores the result in Constants.isBanglaSupported, which StoryAdapter.getView and PoemActivity
 * both read to choose a typeface path. A tap writes the item's title and file name into public
 * static fields that PoemActivity reads when it is created, so they must be set before
 * startActivity runs. onCreate also resets poemDetailvalue, the flag PoemActivity checks before
 * its one-off AdUtils.showAd call.
 */
package com.syrimex.mojarbiggan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;
import com.utils.Constants;

import java.util.ArrayList;

public class MainActivity extends Activity {
	/**
	 * Entries are kept in display order: the adapter and the click listener both index this list
	 * by the ListView position, so the order here decides which file opens for each row.
	 */
	ArrayList<Story> storyList;
	Story aStory;

	StoryAdapter aStoryAdapter;
	Button titleButton;
	private Typeface fontBN, fontKalpurush;
	ListView storyListview;
	/**
	 * Static so PoemActivity can read the selected title and file name without Intent extras; they
	 * hold the last tapped item until another tap overwrites them.
	 */
	public static String storyName = "", storyDetail = "", fileName = "";
	/**
	 * Zero means PoemActivity has not yet made its AdUtils.showAd call since this activity was
	 * created; PoemActivity sets it to 1 after the call.
	 */
	public static int poemDetailvalue=0;
	AdView bannerAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		bannerAdView=findViewById(R.id.adView);
		// Resetting here lets the next article opened after this screen is recreated trigger
		// AdUtils.showAd again.
		poemDetailvalue=0;
		titleButton = findViewById(R.id.title_bar);
		fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
		fontKalpurush = Typeface
				.createFromAsset(getAssets(), "kalpurush.ttf");
		// Devices on Jelly Bean or later take the path that shows the Unicode text as it is in the
		// Kalpurush font. Older devices use the SutonnyMJ font and pass text through
		// BanglaHandler.formatToDisplay first.
		Constants.isBanglaSupported=Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
		if (Constants.isBanglaSupported) {
			titleButton.setText("মজার বিজ্ঞান");
			titleButton.setTypeface(fontKalpurush);
		} else {
			titleButton.setTypeface(fontBN);
			titleButton.setText(BanglaHandler.formatToDisplay("মজার বিজ্ঞান"));
		}
		storyListview = findViewById(R.id.listview);
		// Each Story is created fresh before it is added, so reusing the aStory field does not
		// make entries share one object.
		storyList = new ArrayList<Story>();

		// Each block follows the same pattern: a new Story, a title, and an asset file name. The
		// file name is opened later by PoemActivity.getDatafromAsset, so it must match a file in
		// assets exactly.
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আনারস-দুধ একসঙ্গে খেলে কি হয়?");
		aStory.setFileName("poricced1.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("পেঁয়াজ কাটলে চোখ দিয়ে পানি পড়ে কেন?");
		aStory.setFileName("poricced2.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আমরা কিভাবে রঙ দেখি?");
		aStory.setFileName("poricced3.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("কার মাথায় প্রথম রঙ নিয়ে গবেষণা করার কথাটা আসল?");
		aStory.setFileName("poricced4.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("রঙের ধরণ- রঙের কত বাহারঃ");
		aStory.setFileName("poricced5.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("সর্দি কেন হয় ");
		aStory.setFileName("poricced6.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("বজ্রপাত এবং কিছু অজানা");
		aStory.setFileName("poricced7.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("তারারা কেন মিটি-মিটি জ্বলে ?");
		aStory.setFileName("poricced8.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("চিলের সর্পিলাকার উড্ডয়নের নেপথ্য রহস্য");
		aStory.setFileName("poricced9.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("চিতা কিভাবে এত দ্রুত দৌড়াতে পারে?");
		aStory.setFileName("poricced10.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("মানুষ কেন বামহাতি হয় ?? ");
		aStory.setFileName("poricced11.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("হঠাৎ আলো দেখলে হাঁচি হয় কেন?");
		aStory.setFileName("poricced12.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আঙ্গুল ফোটালে শব্দ হয় কেন??");
		aStory.setFileName("poricced13.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("গরু ঘাস খায়, কিন্তু মানুষ ঘাস খায়না কেন? ");
		aStory.setFileName("poricced14.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("বিড়াল জিভ দিয়ে পানি পান করার সময় পানিতে আলোড়ন তৈরি হয় না কেন?");
		aStory.setFileName("poricced15.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("সূর্যমুখী ফুল কেন সূর্যের দিকে মুখ করে থাকে ? ");
		aStory.setFileName("poricced16.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("মানব দেহের কিছু মজার তথ্য");
		aStory.setFileName("poricced17.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("মানুষের ঘ্রাণশক্তি দিন দিন কমে যাচ্ছে !!!");
		aStory.setFileName("poricced18.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("চোখের দ্বিতীয় দৃষ্টি !!!");
		aStory.setFileName("poricced19.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("এক মাসে ১০ টি শনিবার ! তাও আবার ফেব্রুয়ারি মাসে !!!");
		aStory.setFileName("poricced20.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("প্রেম আসলে কোথায় থাকে ???");
		aStory.setFileName("poricced21.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("প্রেম আসলে কোথায় থাকে ???");
		aStory.setFileName("poricced22.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("ঘ্রাণবিহীন স্বাদ পরীক্ষা");
		aStory.setFileName("poricced23.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("অক্টোপাসের আত্মরক্ষা কৌশল");
		aStory.setFileName("poricced24.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("প্রাণীদের মজার তথ্য");
		aStory.setFileName("poricced25.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("আগুন! আগুন! আগুন! কি এই আগুন???");
		aStory.setFileName("poricced26.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("উল্কা ও উল্কাবৃষ্টি");
		aStory.setFileName("poricced27.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("দোস্ত তুই আসলেই একটা টিউবলাইট!");
		aStory.setFileName("poricced28.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("Cool Cool শিলাবৃষ্টি !!");
		aStory.setFileName("poricced29.txt");
		storyList.add(aStory);
		aStory = new Story();
		aStory.setId(1);
		aStory.setStoryName("সৌরজগতের একটি বামন গ্রহঃ হাউমেইয়া");
		aStory.setFileName("poricced30.txt");
		storyList.add(aStory);

		// The adapter is an inner class, so it reads storyList and the two typefaces directly, and
		// these must be filled before the list first draws.
		aStoryAdapter = new StoryAdapter(this);
		storyListview.setAdapter(aStoryAdapter);
		storyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// For example, tapping the third row (position 2) sets fileName to "poricced3.txt"
				// and storyName to that entry's title, and PoemActivity then loads that file.
				storyName = storyList.get(position).getStoryName();
				fileName = storyList.get(position).getFileName();
				startActivity(new Intent(MainActivity.this, PoemActivity.class));
			}
		});
		// Both ad calls run after the list is set up, so any failure inside AdUtils cannot stop
		// the list from showing.
		AdUtils.showAd(this);
		AdUtils.showBannerAd(bannerAdView, this);
	}

	/**
	 * Binds storyList to rows of the story_item layout, styling each title the same way as the
	 * title bar.
	 */
	public class StoryAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater mInflater;

		public StoryAdapter(Context c) {
			context = c;
			mInflater = (LayoutInflater) context
					.getSystemService(LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// The row count follows the list size, so adding a Story in onCreate is enough to add
			// a row.
			return storyList.size();
		}

		public Story getItem(int pos) {
			return storyList.get(pos);
		}

		public long getItemId(int pos) {
			return 0;
		}

		/**
		 * Reuses recycled row views through the ViewHolder stored in the view's tag, so
		 * findViewById runs only when a row is first inflated.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			try{
			StoryAdapter.ViewHolder holder;			
			// A null convertView means the ListView has no view to recycle, so a new row is
			// inflated and its holder is attached as a tag for later reuse.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.story_item, null);
				holder = new StoryAdapter.ViewHolder();
				holder.storyNameTextView = convertView.findViewById(R.id.story_name);
				holder.writerNameTextView = convertView.findViewById(R.id.writer_name);
				convertView.setTag(holder);
			} else {
				holder = (StoryAdapter.ViewHolder) convertView.getTag();
			}

			// Uses the same rule as the title bar in onCreate, so rows and header always render
			// with the same font path.
			if(Constants.isBanglaSupported){
				holder.storyNameTextView.setText(storyList.get(position).getStoryName());
				holder.storyNameTextView.setTypeface(fontKalpurush);
			}else{
				holder.storyNameTextView.setTypeface(fontBN);
				holder.storyNameTextView.setText(BanglaHandler.formatToDisplay(storyList.get(position).getStoryName()));			
			}
			}catch (Exception e) {
				// Any binding error is only logged, and the row view is still returned.
				e.printStackTrace();
			}


			return convertView;
		}


		/**
		 * Caches the row's TextViews so that recycled rows skip the lookup by id.
		 */
		class ViewHolder {
			TextView storyNameTextView;
			TextView writerNameTextView;
		}
	}
}
