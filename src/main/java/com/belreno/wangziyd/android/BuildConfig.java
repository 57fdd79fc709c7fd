package com.belreno.wangziyd.android;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
