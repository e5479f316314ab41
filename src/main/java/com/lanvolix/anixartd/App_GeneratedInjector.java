package com.lanvolix.anixartd;

/**
 * Implemented by the singleton component; Hilt_App checks that its component is one. App has no
 * members to inject, so nothing is declared.
 */
public interface App_GeneratedInjector {
}
