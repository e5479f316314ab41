/*
 * Handles clicks in ChooseEpisodeQualityDialogFragment in two modes chosen by caseId, packing
 * fragment state into an Intent that sendResult delivers under a key that depends on the mode.
 * Mode 0 resolves one stream from the qualities list, where element 0 is the referer and later
 * elements are stream URIs. It dismisses the dialog only if sendResult returns true. Any other
 * mode sends the whole list back without dismissing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChooseQualityBinding;
import com.lanvolix.anixartd.ui.dialog.ChooseEpisodeQualityDialogFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the path that resolves a single stream; any other value selects the path that
     * returns the full list.
     */
    public final int caseId;
    public final ChooseEpisodeQualityDialogFragment fragment;

    public EpisodeQualityClickListener(ChooseEpisodeQualityDialogFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int pos) {
        switch (caseId) {
            case 0: {
                ChooseEpisodeQualityDialogFragment fragment = this.fragment;
                // With selectedQuality at -1 nothing is sent, and only the error dialog below
                // appears.
                if (fragment.selectedQuality != -1) {
                    Intent intent = new Intent();
                    ArrayList arrayList = fragment.qualities;
                    // Element 0 becomes the referer extra; an empty qualities list makes this get
                    // throw IndexOutOfBoundsException.
                    Object obj = arrayList.get(0);
                    Integer qualityIndex;
                    // 7 and 8 are not direct indices: 7 takes the lowest list position from 1 to 7
                    // that holds a non-null entry, and 8 takes the highest. Example: qualities =
                    // [referer, a, b] gives position 1 for 7 and position 2 for 8, because
                    // getOrNull returns null for positions 3 to 7, which lie past the end.
                    if (fragment.selectedQuality == 7) {
                        // first available quality, searching upwards
                        IntIterator intProgressionIterator = new IntRange(1, 7).iterator();
                        Object found = null;
                        while (intProgressionIterator.hasNext()) {
                            Object next = intProgressionIterator.next();
                            int intValue = ((Number) next).intValue();
                            ArrayList arrayList2 = fragment.qualities;
                            if (CollectionsKt.getOrNull(arrayList2, intValue) != null) {
                                found = next;
                                break;
                            }
                        }
                        Integer foundIndex = (Integer) found;
                        // Subtracting 1 turns the list position into the zero-based URI index that
                        // plain selectedQuality values already are; if no position qualifies,
                        // qualityIndex stays null.
                        qualityIndex = foundIndex != null ? foundIndex.intValue() - 1 : null;
                    } else if (fragment.selectedQuality == 8) {
                        // first available quality, searching downwards
                        IntIterator intProgressionIterator2 = IntProgression.Companion.fromClosedRange(7, 1, -1).iterator();
                        Object found2 = null;
                        while (intProgressionIterator2.hasNext()) {
                            Object next2 = intProgressionIterator2.next();
                            int intValue2 = ((Number) next2).intValue();
                            ArrayList arrayList3 = fragment.qualities;
                            if (CollectionsKt.getOrNull(arrayList3, intValue2) != null) {
                                found2 = next2;
                                break;
                            }
                        }
                        Integer foundIndex2 = (Integer) found2;
                        qualityIndex = foundIndex2 != null ? foundIndex2.intValue() - 1 : null;
                    } else {
                        // Other values are used as the URI index directly, so qualities must hold
                        // at least selectedQuality + 2 entries for the get below to succeed.
                        qualityIndex = fragment.selectedQuality;
                    }
                    // A null index, as with a list holding only the referer under 7 or 8, ends the
                    // click silently: no Intent is sent, no message appears and the dialog stays
                    // open.
                    if (qualityIndex != null) {
                        int intValue3 = qualityIndex;
                        ArrayList arrayList5 = fragment.qualities;
                        // The +1 skips the referer; in the example above, 8 gives index 1 and
                        // reads b.
                        String title = (String) arrayList5.get(intValue3 + 1);
                        intent.putExtra("REFERER_STRING_VALUE", (String) obj);
                        intent.putExtra("URI_STRING_VALUE", title);

                        // Optional extras are added only when set (strings that are non-null, ints
                        // other than -1), so a receiver must treat a missing key as unset.
                        String googleStorageCookie = fragment.COOKIE;
                        if (googleStorageCookie != null) {
                            intent.putExtra("COOKIE", googleStorageCookie);
                        }

                        String OPT_release_title = fragment.RELEASE_TITLE;
                        if (OPT_release_title != null) {
                            intent.putExtra("RELEASE_TITLE_VALUE", OPT_release_title);
                        }
                        String OPT_episode_title = fragment.EPISODE_TITLE;
                        if (OPT_episode_title != null) {
                            intent.putExtra("EPISODE_TITLE_VALUE", OPT_episode_title);
                        }

                        // The raw selectedQuality is sent, so 7 and 8 reach the receiver as 7 and
                        // 8, not as the resolved index.
                        intent.putExtra("SELECTED_QUALITY_VALUE", fragment.selectedQuality);
                        int selectedDownloader = fragment.selectedDownloader;
                        if (selectedDownloader != -1) {
                            intent.putExtra("SELECTED_DOWNLOADER_VALUE", selectedDownloader);
                        }

                        int totalEpisodes = fragment.totalEpisodes;
                        if (totalEpisodes != -1) {
                            intent.putExtra("TOTAL_EPISODES_VALUE", totalEpisodes);
                        }

                        intent.putExtra("CB_ASK_ALWAYS_VALUE", fragment.viewBinding.askAlwaysCheckBox.isChecked());

                        String playerPackageName = fragment.playerPackageName;
                        if (playerPackageName != null) {
                            intent.putExtra("PACKAGE_NAME_VALUE", playerPackageName);
                        }

                        // Dismissal depends on sendResult returning true; otherwise the dialog
                        // keeps showing.
                        if (fragment.sendResult(intent, "CHOOSE_EPISODE_QUALITY_BUTTON")) {
                            fragment.dismiss();
                        }
                    }

                } else {
                    DialogUtils.showMessageDialog(fragment.getContext(), fragment.getString(R.string.error), fragment.getString(R.string.error_no_player_selected), null);

                }
            } break;
            default: {
                Intent intent2 = new Intent();

                // sending the qualities back to the callback
                Object[] array = this.fragment.qualities.toArray(new String[0]);
                // toArray(new String[0]) requires every element to be a String. This Intent
                // carries no chosen URI, quality, ask-always flag or episode total.
                intent2.putExtra("QUALITIES_VALUE", (String[]) array);

                String googleStorageCookie = this.fragment.COOKIE;
                if (googleStorageCookie != null) {
                    intent2.putExtra("COOKIE", googleStorageCookie);
                }
                String OPT_release_title = this.fragment.RELEASE_TITLE;
                if (OPT_release_title != null) {
                    intent2.putExtra("RELEASE_TITLE_VALUE", OPT_release_title);
                }
                String OPT_episode_title = this.fragment.EPISODE_TITLE;
                if (OPT_episode_title != null) {
                    intent2.putExtra("EPISODE_TITLE_VALUE", OPT_episode_title);
                }

                int selectedDownloader = this.fragment.selectedDownloader;
                if (selectedDownloader != -1) {
                    intent2.putExtra("SELECTED_DOWNLOADER_VALUE", selectedDownloader);
                }

                String playerPackageName = this.fragment.playerPackageName;
                if (playerPackageName != null) {
                    intent2.putExtra("PACKAGE_NAME_VALUE", playerPackageName);
                }

                // The result of sendResult is ignored here, and the dialog is not dismissed on
                // this path.
                this.fragment.sendResult(intent2, "CHOOSE_EPISODE_QUALITY_BACK_BUTTON");
            }
        }
    }
}
