/*
 * Robolectric tests that drive the app through the chapter list, a chapter page opened by tapping
 * a row, the page's popup menu, and the converted Bangla shown below API 16. Each test builds a
 * fresh MainActivity and reads views through the Launch helpers, whose row positions count from
 * zero, so position 2 is the third chapter.
 */
package com.syrimex.mojarbiggan;

import static com.syrimex.mojarbiggan.Launch.open;
import static com.syrimex.mojarbiggan.Launch.row;
import static com.syrimex.mojarbiggan.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static final String CHAPTER_3 = "আমরা কিভাবে রঙ দেখি?";

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void listShowsTheThirtyChapterTitles() {
		MainActivity main = start();
		assertEquals("মজার বিজ্ঞান", text(main.findViewById(R.id.title_bar)));
		ListView list = main.findViewById(R.id.listview);
		assertEquals(30, list.getCount());
		assertEquals(CHAPTER_3, row(list, 2));
		assertEquals("সৌরজগতের একটি বামন গ্রহঃ হাউমেইয়া", row(list, 29));
	}

	@Test
	public void tappedChapterShowsItsTextAndTheFullScreenAdOnce() {
		MainActivity main = start();
		// poemDetailvalue is static, so it outlives each activity: 0 on a fresh list, 1 after one
		// chapter is opened, and back to 0 once MainActivity starts again.
		assertEquals(0, MainActivity.poemDetailvalue);
		PoemActivity poem = open(main, 2);
		assertEquals(CHAPTER_3, text(poem.findViewById(R.id.title_bar)));
		assertEquals(CHAPTER_3 + "\n", text(poem.findViewById(R.id.poem)));
		assertEquals(1, MainActivity.poemDetailvalue);
		start();
		assertEquals(0, MainActivity.poemDetailvalue);
	}

	@Test
	public void chapterWithoutItsFileShowsAnEmptyPage() {
		MainActivity main = start();
		// The static fileName is set before the page starts, naming a thirty-first chapter past
		// the 30 listed, so the page has no text to show.
		MainActivity.fileName = "poricced31.txt";
		PoemActivity poem = Launch.show(new Intent(main, PoemActivity.class));
		assertEquals("", text(poem.findViewById(R.id.poem)));
	}

	@Test
	public void menuRatesAndSharesTheApp() {
		PoemActivity poem = open(start(), 0);
		poem.findViewById(R.id.menu_button).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

		listener.onMenuItemClick(popup.getMenu().findItem(R.id.rate_app));
		// getNextStartedActivity returns started intents in order and consumes each, so the second
		// call below sees the share chooser.
		Intent rate = shadowOf(poem).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.syrimex.mojarbiggan", rate.getDataString());

		listener.onMenuItemClick(popup.getMenu().findItem(R.id.share_app));
		Intent chooser = shadowOf(poem).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
	}

	@Test
	public void oldDevicesShowBanglaConvertedForSutonnyMJ() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is forced to 15 so the app takes its below-API-16 path; the finally block
		// restores it because the static field is shared with later tests.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		try {
			MainActivity main = start();
			assertEquals("gRvi weÁvb", text(main.findViewById(R.id.title_bar)));
			String converted = "Avgiv wKfv‡e iO ‡`wL?";
			assertEquals(converted, row(main.findViewById(R.id.listview), 2));
			PoemActivity poem = open(main, 2);
			assertEquals(converted, text(poem.findViewById(R.id.title_bar)));
			assertEquals(converted + "\n", text(poem.findViewById(R.id.poem)));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}
}
