package com.utils;

import static com.utils.BanglaHandler.formatToDisplay;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BanglaHandlerTest {

	@Test
	public void reEncodesBanglaForSutonnyMJ() {
		// What isn't Bangla passes through; Bangla digits and the dari become ASCII.
		assertEquals("Cool Cool wkjve…wó !!", formatToDisplay("Cool Cool শিলাবৃষ্টি !!"));
		assertEquals("10 wU|", formatToDisplay("১০ টি।"));
		// Pre-base vowel signs move before their consonant; o and au signs split around it.
		assertEquals("Avgiv wKfv‡e iO ‡`wL?", formatToDisplay("আমরা কিভাবে রঙ দেখি?"));
		assertEquals("‡Kv ‡KŠ ‰Z", formatToDisplay("কো কৌ তৈ"));
		// Conjuncts the font holds as one glyph, a ya phala, and any other conjunct with hasanta.
		assertEquals("gRvi weÁvb", formatToDisplay("মজার বিজ্ঞান"));
		assertEquals("cix¶v", formatToDisplay("পরীক্ষা"));
		assertEquals("Z_¨ K&g", formatToDisplay("তথ্য ক্ম"));
		// Reph goes after its cluster, behind a pre-base sign and before a post-base one.
		assertEquals("m~h©gyLx", formatToDisplay("সূর্যমুখী"));
		assertEquals("mw`©", formatToDisplay("সর্দি"));
		// Letters with a nukta, whether precomposed or not.
		assertEquals("‡cuqvR", formatToDisplay("পেঁয়াজ"));
		assertEquals("q q", formatToDisplay("\u09DF \u09AF\u09BC"));
	}
}
