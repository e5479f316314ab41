/*
 * Handles two clicks on the search screen, chosen by branch: 0 starts voice input, and any other
 * value retries the search after an error.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.FragmentSearchBinding;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;
import com.lanvolix.anixartd.ui.fragment.main.search.SearchFragment;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFragmentClickHandler implements Function1 {
    public final int branch;
    public final SearchFragment fragment;

    public SearchFragmentClickHandler(SearchFragment searchFragment, int i) {
        this.branch = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        SearchFragment searchFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The intent asks for free-form speech in the device's default locale, given as a
                // BCP 47 language tag, with the speak string as the prompt.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                String string = searchFragment.getString(R.string.speak);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, string);
                try {
                    // The recognised text comes back through the fragment's onActivityResult with
                    // request code 100, so a handler there has to match on that code.
                    searchFragment.startActivityForResult(intent, 100);
                    return unit;
                } catch (ActivityNotFoundException unused) {
                    Context context = searchFragment.getContext();
                    Toast.makeText(context, searchFragment.getString(R.string.speech_input_unsupported), Toast.LENGTH_SHORT).show();
                    return unit;
                }
            default:
                ViewsKt.hide(((FragmentSearchBinding) searchFragment.binding).errorBinding.errorContainer);
                // The error container is hidden first so it does not stay on screen while reload
                // runs with both flags true.
                SearchPresenter.reload((SearchPresenter) searchFragment.getPresenter(), true, true);
                return unit;
        }
    }
}
