package com.syrimex.mojarbiggan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app in Robolectric, prints the list as shown, taps the row that -Dstory gives and
 * prints the page that opens: mvn -q test -Dtest=Launch -Dstory=3
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(text(main.findViewById(R.id.title_bar)));
		ListView list = main.findViewById(R.id.listview);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println((i + 1) + ". " + row(list, i));
		}
		PoemActivity poem = open(main, Integer.getInteger("story", 1) - 1);
		System.out.println();
		System.out.println(text(poem.findViewById(R.id.title_bar)));
		System.out.println(text(poem.findViewById(R.id.poem)));
	}

	static String row(ListView list, int position) {
		return text(list.getAdapter().getView(position, null, list).findViewById(R.id.story_name));
	}

	static String text(Object textView) {
		return ((TextView) textView).getText().toString();
	}

	/** Taps the row and shows the page that the tap starts. */
	static PoemActivity open(MainActivity main, int position) {
		ListView list = main.findViewById(R.id.listview);
		list.performItemClick(null, position, 0);
		return show(shadowOf(main).getNextStartedActivity());
	}

	/** Starts the chapter page and lets its background task finish. */
	static PoemActivity show(Intent intent) {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		PoemActivity poem = Robolectric.buildActivity(PoemActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return poem;
	}
}
