package com.github.torsatix.moxy.appcompat;

public final class BuildConfig {
}
