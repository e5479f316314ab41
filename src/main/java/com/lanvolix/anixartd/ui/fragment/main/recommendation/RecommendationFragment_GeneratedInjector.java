/*
 * Hilt component contract that injects dependencies into RecommendationFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.recommendation;

public interface RecommendationFragment_GeneratedInjector {
    void injectFragment(RecommendationFragment fragment);
}
