package com.syrimex.mojarbiggan;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
