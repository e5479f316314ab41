/*
 * Turns an article payload into the ordered list of Epoxy models that renders it. buildBlockModels
 * maps each content block to a view model by its type, or replaces all of them with a single
 * deleted placeholder. buildArticleModels uses it for the article's own blocks, then appends a
 * repost header and the reposted blocks, and finally inserts expand toggles at positions the
 * payloads compute. mapOrNoData falls back to the receiver's no-data model when a collection is
 * empty.
 */
package com.lanvolix.anixartd.utils

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.articles.models.ArticleBlock
import com.lanvolix.anixartd.articles.models.ArticleDelimiterBlock
import com.lanvolix.anixartd.articles.models.ArticleEmbedBlock
import com.lanvolix.anixartd.articles.models.ArticleHeaderBlock
import com.lanvolix.anixartd.articles.models.ArticleListBlock
import com.lanvolix.anixartd.articles.models.ArticleMediaBlock
import com.lanvolix.anixartd.articles.models.ArticleParagraphBlock
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.articles.models.ArticleQuoteBlock
import com.lanvolix.anixartd.articles.models.ArticleUnsupportedBlock
import com.lanvolix.anixartd.articles.models.data.ArticleListData
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.model.common.NoDataModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleDeletedModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleExpandModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleRepostModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleDelimiterModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleEmbedModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleListModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleMediaModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleQuoteModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleUnsupportedModel_

fun buildBlockModels(articleId: Long, articleBlocks: List<ArticleBlock?>, highlightText: String?, isDeleted: Boolean, autoPlay: Boolean, showControls: Boolean, listener: ArticleModelListener): ArrayList<EpoxyModel<*>> {
    // A deleted article yields exactly one model, whatever its blocks hold.
    if (isDeleted) {
        return arrayListOf(ArticleDeletedModel_(2131558614)
            .id("article_deleted_" + articleId)
            .listener(listener)
        )
    }

    val models: ArrayList<EpoxyModel<*>> = ArrayList()
    for (block in articleBlocks) {
        // Each model id is "article_" followed by the article id and the block id with no
        // separator. For example, article 12 with block id "ab" gives "article_12ab". Epoxy tells
        // models apart by these ids.
        val body: ViewBindingModel? = when (block) {
            is ArticleParagraphBlock -> ArticleParagraphModel_(2131558622)
                .id("article_$articleId${block.id}")
                .articleId(articleId)
                .text(block.data.text)
                .highlightText(highlightText)
                .listener(listener)

            is ArticleHeaderBlock -> ArticleHeaderModel_(2131558618)
                .id("article_$articleId${block.id}")
                .itemId(articleId)
                .text(block.data.text)
                .listener(listener)

            is ArticleQuoteBlock -> {
                val data = block.data
                ArticleQuoteModel_(2131558623)
                    .id("article_$articleId${block.id}")
                    .articleId(articleId)
                    .text(data.text)
                    .title(data.caption)
                    .alignment(data.alignment)
                    .listener(listener)
            }

            is ArticleListBlock -> ArticleListModel_(2131558619)
                .id("article_$articleId${block.id}")
                .itemId(articleId)
                .style((block.data as ArticleListData).style)
                .items((block.data as ArticleListData).items)
                .listener(listener)

            is ArticleDelimiterBlock -> ArticleDelimiterModel_(2131558615)
                .id("article_$articleId${block.id}")
                .itemId(articleId)
                .listener(listener)

            is ArticleMediaBlock -> {
                val data = block.data
                // Unlike most other block models, the media model is given no listener.
                ArticleMediaModel_(2131558621)
                    .id("article_$articleId${block.id}")
                    .itemId(articleId)
                    .media(data.items)
                    .imageCount(data.itemCount)
                    .autoPlay(autoPlay)
                    .showControls(showControls)
            }

            is ArticleEmbedBlock -> {
                val data = block.data
                ArticleEmbedModel_(2131558616)
                    .id("article_$articleId${block.id}")
                    .itemId(articleId)
                    .url(data.url)
                    .service(data.service)
                    .siteName(data.siteName)
                    .title(data.title)
                    .subtitle(data.description)
                    .imageWidth(data.width)
                    .imageHeight(data.height)
                    .imageUrl(data.image)
                    .linkUrl(data.embed)
                    .listener(listener)
            }

            is ArticleUnsupportedBlock -> ArticleUnsupportedModel_(2131558630)
                .id("article_$articleId${block.id}")

            else -> null
        }

        // Null entries and block types without a branch produce null and are left out, so there
        // can be fewer models than blocks.
        if (body != null) {
            models.add(body)
        }
    }

    return models
}

fun buildArticleModels(articleId: Long, payload: ArticlePayload, article: Article?, highlightText: String? = null, isDeleted: Boolean, autoPlay: Boolean, expanded: Boolean = false, showControls: Boolean, listener: ArticleModelListener): ArrayList<EpoxyModel<*>> {
    val models = arrayListOf<EpoxyModel<*>>()
    // The article's own block models always come first in the list.
    models += buildBlockModels(articleId, payload.blocks, highlightText, isDeleted, autoPlay, showControls, listener)

    // A deleted article shows neither its repost nor an expand toggle.
    if (isDeleted) return models

    if (article != null) {
        val repostId = article.id
        val channel = article.channel
        val repostPayload = article.payload
        val repostDeleted = article.isDeleted
        val ownModelCount = models.size
        // The header id and every channel field come from the reposted article, not from the outer
        // one.
        models += ArticleRepostModel_(2131558624)
            .id("repost_$repostId")
            .channelId(article.channel.blogOrChannelId)
            .isBlog(article.channel.isBlog)
            .articleId(repostId)
            .title(channel.title)
            .avatar(channel.avatar)
            .badgeId(channel.badgeId)
            .badgeName(channel.badgeName)
            .badgeType(channel.badgeType)
            .badgeUrl(channel.badgeUrl)
            .isVerified(channel.isVerified)
            .creationDate(article.creationDate)
            .listener(listener)

        // A deleted repost contributes only its single deleted placeholder here.
        models += buildBlockModels(repostId, repostPayload.blocks, highlightText, repostDeleted, autoPlay, showControls, listener)

        // The toggle is inserted rather than appended, at the offset that calculateExpandPosition
        // returns within the repost's block models.
        if (repostPayload.isExpandAvailable) {
            // The repost's blocks follow the article's own blocks and the repost header
            val position = ownModelCount + 1
            // The index counts the models built for the article's own blocks, so null or
            // unrecognised blocks are skipped. For example, 4 own models put the repost header at 4
            // and its first block at 5.
            models.add(position + repostPayload.calculateExpandPosition(), ArticleExpandModel_()
                .id("repost_expand_" + repostId)
                .articleId(repostId)
                .listener(listener))
        }
    }

    // expanded alone is enough to add the toggle, even when isExpandAvailable is false.
    if (payload.isExpandAvailable || expanded) {
        // This index comes only from the outer payload and is applied to the full list, after the
        // repost models and any repost toggle were added. The id embeds the index, so article 12
        // at position 3 gives "expand_123".
        val position = payload.calculateExpandPosition(expanded)
        models.add(position, ArticleExpandModel_()
            .id("expand_$articleId$position")
            .articleId(articleId)
            .expanded(expanded)
            .listener(listener))
    }

    return models
}

inline fun <T> NoDataModel_.mapOrNoData(items: Collection<T?>, block: (T?) -> EpoxyModel<*>): List<EpoxyModel<*>> {
    // An empty collection gives a one-item list holding the receiver itself. Otherwise block runs
    // for every item, nulls included, in order.
    return if (items.isNotEmpty()) items.map(block) else listOf(this)
}
