/*
 * Maps one ProfileEnforcement to a lazy Kotlin sequence of profile health UI items. The sequence's
 * items come from a block built from that enforcement and the shared builder. Because the sequence
 * is lazy, the block runs only when the sequence is iterated.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health;

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt__SequenceBuilderKt$sequence$$inlined$Sequence$1;

public final class ProfileHealthItemsMapper implements Function1 {
    public final ProfileHealthUiItemsBuilder builder;

    public ProfileHealthItemsMapper(ProfileHealthUiItemsBuilder profileHealthUiItemsBuilder) {
        this.builder = profileHealthUiItemsBuilder;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileEnforcement enforcement = (ProfileEnforcement) p1;
        // The third constructor argument is passed as null.
        ProfileHealthUiItemsBuilder$build$1$1 block = new ProfileHealthUiItemsBuilder$build$1$1(enforcement, builder,
                null);
        return new SequencesKt__SequenceBuilderKt$sequence$$inlined$Sequence$1(block);
    }
}
