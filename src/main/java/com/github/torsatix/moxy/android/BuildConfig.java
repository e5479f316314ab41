package com.github.torsatix.moxy.android;

public final class BuildConfig {
}
