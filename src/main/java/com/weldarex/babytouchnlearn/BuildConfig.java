package com.weldarex.babytouchnlearn;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
