/*
 * Function0 that builds one listener bound to a collection editor header model, chosen by kind: 0
 * yields a title text watcher and 1 a description text watcher.
 */
package unnamed;

import com.lanvolix.anixartd.ui.model.main.editor.CollectionEditorHeaderModel;
import com.lanvolix.anixartd.ui.model.main.editor.DescriptionTextWatcher;
import com.lanvolix.anixartd.ui.model.main.editor.TitleTextWatcher;

import kotlin.jvm.functions.Function0;

public final class CollectionEditorHeaderFactory implements Function0 {
    public final int kind;
    public final CollectionEditorHeaderModel model;

    public CollectionEditorHeaderFactory(CollectionEditorHeaderModel collectionEditorHeaderModel, int i) {
        this.kind = i;
        this.model = collectionEditorHeaderModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new TitleTextWatcher(this.model);
            case 1:
                return new DescriptionTextWatcher(this.model);
            default:
                // Every other kind, negatives included, lands here and builds a
                // CheckedChangeListener with the fixed tag 5.
                return new CheckedChangeListener(this.model, 5);
        }
    }
}
