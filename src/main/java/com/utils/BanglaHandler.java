package com.utils;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Re-encodes Unicode Bangla into the Bijoy encoding of the SutonnyMJ font, whose Bangla glyphs
 * stand at Latin-1 code points, for devices below API 16 that cannot shape Bangla themselves.
 * What isn't Bangla passes through unchanged.
 */
public class BanglaHandler {
	private static final Map<String, String> CODES = new HashMap<String, String>();
	private static final String VOWEL_SIGNS = "ািীুূৃেৈোৌ";
	private static final String PRE_BASE = "w‡‰";
	private static int longestKey = 1;

	static {
		put("অ আ ই ঈ উ ঊ ঋ এ ঐ ও ঔ", "A Av B C D E F G H I J");
		put("ক খ গ ঘ ঙ চ ছ জ ঝ ঞ ট ঠ ড ঢ ণ ত থ দ ধ ন প ফ ব ভ ম য র ল শ ষ স হ",
				"K L M N O P Q R S T U V W X Y Z _ ` a b c d e f g h i j k l m n");
		put("ড় ঢ় য় ৎ ং ঃ ঁ", "o p q r s t u");
		put("া ি ী ু ূ ৃ ে ৈ ো ৌ", "v w x y ~ … ‡ ‰ ‡v ‡Š");
		put("০ ১ ২ ৩ ৪ ৫ ৬ ৭ ৮ ৯ ।", "0 1 2 3 4 5 6 7 8 9 |");
		// Hasanta, the ya, ra and ba phalas, then the conjuncts that the font holds as one glyph.
		put("্ ্য ্র ্ব", "& ¨ ª ¡");
		put("ক্ট ক্ত ক্ষ ঙ্গ চ্ছ জ্ঞ ড্ড ত্ম ন্ত ব্দ ল্ক ষ্ট স্ত দ্ব স্ব প্র গ্র ঘ্র",
				"± ³ ¶ ½ ”Q Á Ç Z¥ šÍ ã é ó ¯Í Ø ¯^ cÖ MÖ NÖ");
	}

	private static void put(String unicode, String bijoy) {
		String[] keys = unicode.split(" ");
		String[] values = bijoy.split(" ");
		for (int i = 0; i < keys.length; i++) {
			String key = Normalizer.normalize(keys[i], Normalizer.Form.NFC);
			CODES.put(key, values[i]);
			longestKey = Math.max(longestKey, key.length());
		}
	}

	/**
	 * Converted text must be drawn in SutonnyMJ. Pre-base vowel signs move before their consonant
	 * cluster, and a reph goes after it as ©.
	 */
	public static String formatToDisplay(String text) {
		String s = Normalizer.normalize(text, Normalizer.Form.NFC);
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			if (!isConsonant(s, i)) {
				i = translate(s, i, i + 1, out);
				continue;
			}
			int end = consonantEnd(s, i);
			while (end + 1 < s.length() && s.charAt(end) == '\u09CD' && isConsonant(s, end + 1)) {
				end = consonantEnd(s, end + 1);
			}
			boolean reph = s.charAt(i) == 'র' && end > i + 2;
			boolean signed = end < s.length() && VOWEL_SIGNS.indexOf(s.charAt(end)) >= 0;
			String sign = signed ? CODES.get(s.substring(end, end + 1)) : "";
			if (signed && PRE_BASE.indexOf(sign.charAt(0)) >= 0) {
				out.append(sign.charAt(0));
				sign = sign.substring(1);
			}
			for (int j = reph ? i + 2 : i; j < end; ) {
				j = translate(s, j, end, out);
			}
			out.append(reph ? "©" : "").append(sign);
			i = signed ? end + 1 : end;
		}
		return out.toString();
	}

	private static boolean isConsonant(String s, int i) {
		char c = s.charAt(i);
		return c >= 'ক' && c <= 'হ';
	}

	private static int consonantEnd(String s, int i) {
		return i + 1 < s.length() && s.charAt(i + 1) == '\u09BC' ? i + 2 : i + 1;
	}

	/** Appends the longest coded piece of s that starts at from and ends by limit; returns its end. */
	private static int translate(String s, int from, int limit, StringBuilder out) {
		for (int end = Math.min(limit, from + longestKey); end > from; end--) {
			String code = CODES.get(s.substring(from, end));
			if (code != null) {
				out.append(code);
				return end;
			}
		}
		out.append(s.charAt(from));
		return from + 1;
	}
}
