@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanvolix.anixartd.ui.model.common

import com.airbnb.epoxy.ModelCollector

// The Kotlin model builders that Epoxy's annotation processor writes for this package (no
// processor runs in this build): each adds one model, set up by the block, to the controller.

inline fun ModelCollector.loading(modelInitializer: LoadingModel_.() -> Unit) {
    add(LoadingModel_().apply(modelInitializer))
}

inline fun ModelCollector.error(modelInitializer: ErrorModel_.() -> Unit) {
    add(ErrorModel_().apply(modelInitializer))
}

inline fun ModelCollector.errorResource(modelInitializer: ErrorResourceModel_.() -> Unit) {
    add(ErrorResourceModel_().apply(modelInitializer))
}

inline fun ModelCollector.release(modelInitializer: ReleaseModel_.() -> Unit) {
    add(ReleaseModel_().apply(modelInitializer))
}

inline fun ModelCollector.releaseCard(modelInitializer: ReleaseCardModel_.() -> Unit) {
    add(ReleaseCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.releaseHistory(modelInitializer: ReleaseHistoryModel_.() -> Unit) {
    add(ReleaseHistoryModel_().apply(modelInitializer))
}
