/*
 * Holds an ad unit ID, a store search URI and three mutable static fields that any class can read
 * or change.
 */
package com.utils;

public class Constants {
	
	public static final String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * These mutable statics live only as long as the process and restart at these defaults.
	 */
	public static boolean isfromNavigation = false;
	public static String searchKey = "";
	public static boolean isBanglaSupported = false;
	public static final String DEVELOPER_URL = "market://search?q=pub:Sample+Publisher";
}
