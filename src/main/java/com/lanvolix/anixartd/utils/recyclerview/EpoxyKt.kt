/*
 * Builds Epoxy models for articles shown in a RecyclerView. addArticlePreview wraps the block
 * models from buildArticleModels in one preview group model and adds that group to a typed Epoxy
 * controller. buildArticleModels puts the article's own blocks, an optional repost header with the
 * reposted article's blocks, and an optional expand model into one ordered list. buildBlockModels
 * maps each payload block to its block model. Model ids are built from article and block ids, and
 * the one listener passed in goes to most of the models built here.
 */
package com.lanvolix.anixartd.utils.recyclerview

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.models.ArticleBlock
import com.lanvolix.anixartd.articles.models.ArticleDelimiterBlock
import com.lanvolix.anixartd.articles.models.ArticleEmbedBlock
import com.lanvolix.anixartd.articles.models.ArticleHeaderBlock
import com.lanvolix.anixartd.articles.models.ArticleListBlock
import com.lanvolix.anixartd.articles.models.ArticleMediaBlock
import com.lanvolix.anixartd.articles.models.ArticleParagraphBlock
import com.lanvolix.anixartd.articles.models.ArticleQuoteBlock
import com.lanvolix.anixartd.articles.models.ArticleUnsupportedBlock
import com.lanvolix.anixartd.articles.models.data.MediaFile
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.model.main.articles.ArticleDeletedModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleExpandModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleRepostModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleDelimiterBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleEmbedBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleListBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleMediaBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleQuoteBlockModel_
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleUnsupportedBlockModel_
import unnamed.EventDispatcher

/**
 * Shorthand for addArticlePreview in which searchQuery defaults to null and the optional flags
 * default to false; isRounded and listener must still be given.
 */
fun Typed2EpoxyController<*, *>.addArticlePreviewWithDefaults(
    model: Article,
    searchQuery: String? = null,
    isRounded: Boolean,
    canComment: Boolean = false,
    isPinnedAllowed: Boolean = false,
    listener: ArticlePreviewListener
) = addArticlePreview(model, searchQuery, isRounded, canComment, isPinnedAllowed, listener)

/**
 * Adds exactly one preview group for the article to this controller. Its child models are built in
 * preview mode, so text is not selectable and media is rounded, and isRounded also serves as the
 * high-quality flag for media.
 */
fun Typed2EpoxyController<*, *>.addArticlePreview(
    model: Article,
    searchQuery: String?,
    isRounded: Boolean,
    canComment: Boolean,
    isPinnedAllowedAsync: Boolean,
    listener: ArticlePreviewListener,
) {
    val id = model.id
    val blocks = buildArticleModels(
        article = model,
        repostArticle = model.repostArticle,
        searchQuery = searchQuery,
        isPreview = true,
        isHighQuality = isRounded,
        listener = listener
    )
    // Commenting is offered only when the caller allows it, the channel is not muted, and the
    // channel is not both a blog and marked isCreator; for example, canComment true on an unmuted
    // channel where isBlog and isCreator are both true gives false.
    val isCommentable =
        canComment && (!model.channel.isBlog || !model.channel.isCreator) && !model.channel.isMuted
    // The id "article_preview_<id>" keeps the group stable across rebuilds. Several setters
    // receive values whose names differ from their own (viewCount takes commentCount, isVisible
    // takes isPinned && isPinnedAllowedAsync), so go by the value passed when changing what a
    // field shows.
    add(
        ArticlePreviewModelGroup_(R.layout.item_article_preview, blocks)
            .id("article_preview_${id}")
            .stickerId(model.channel.id)
            .articleId(id)
            .header(model.channel.title)
            .avatarUrl(model.channel.avatar)
            .mediaId(model.channel.badgeId)
            .description(model.channel.badgeName)
            .mediaType(model.channel.badgeType)
            .animationUrl(model.channel.badgeUrl)
            .hasImage(model.channel.isVerified)
            .isPinned(model.channel.isBlog)
            .apply {
                // Author fields are set only for signed articles; a signed article without an
                // author passes null to both setters.
                if (model.isSigned) {
                    authorId(model.author?.id)
                    authorName(model.author?.login)
                }
            }
            .timestamp(model.creationDate)
            .isLocked(model.channel.isSubscribed)
            .isCommentable(isCommentable)
            .isVisible(model.isPinned && isPinnedAllowedAsync)
            .viewCount(model.commentCount)
            .likeCount(model.repostCount)
            .rating(model.voteCount)
            .voteState(model.vote)
            .isRounded(isRounded)
            .apply {
                // Without a popular comment, subtitle and title are never called and keep the
                // model's defaults.
                model.popularComment?.let {
                    subtitle(it.profile.avatar)
                    title(it.message)
                }
            }
            .listener(listener)
            .listenerHolder(EventDispatcher(listener, 4))
    )
}

/**
 * Returns the models for one article in display order: its own blocks, then, for a repost, the
 * repost header and the reposted blocks, with the expand model inserted at a computed index. A
 * deleted article yields only the placeholder from buildBlockModels, with no repost or expand
 * model.
 */
fun buildArticleModels(
    article: Article,
    repostArticle: Article?,
    searchQuery: String? = null,
    isPreview: Boolean,
    isExpanded: Boolean = false,
    isHighQuality: Boolean,
    listener: ArticleBlockModelsListener
): ArrayList<EpoxyModel<*>> {
    // Declared var because a repost can switch the expand model, and the reposted blocks, to the
    // repost's id.
    var postId = article.id
    val payload = article.payload
    val isDeleted = article.isDeleted
    val models = ArrayList<EpoxyModel<*>>()

    models.addAll(
        buildBlockModels(postId, payload.blocks, searchQuery, isDeleted, isPreview, isHighQuality, listener)
    )

    if (!isDeleted) {
        var expandAvailable = article.isExpandAvailable()
        // expandPosition is an index into models, and at this point models holds only the own
        // blocks.
        var expandPosition = article.calculateExpandPosition(isExpanded)

        if (repostArticle != null) {
            val repostId = repostArticle.id
            val repostChannel = repostArticle.channel
            val repostPayload = repostArticle.payload
            val isRepostDeleted = repostArticle.isDeleted

            models.add(
                ArticleRepostModel_(R.layout.item_article_repost)
                    .id("repost_${repostId}")
                    .channelId(repostArticle.channel.blogOrChannelId)
                    .isBlog(repostArticle.channel.isBlog)
                    .articleId(repostId)
                    .title(repostChannel.title)
                    .avatar(repostChannel.avatar)
                    .badgeId(repostChannel.badgeId)
                    .badgeName(repostChannel.badgeName)
                    .badgeType(repostChannel.badgeType)
                    .badgeUrl(repostChannel.badgeUrl)
                    .isVerified(repostChannel.isVerified)
                    .creationDate(repostArticle.creationDate)
                    .listener(listener)
            )

            // The expand button moves into the reposted article: after the own blocks and the repost header
            if (repostArticle.isExpandAvailable()) {
                // In preview, the expand model and the repost blocks below keep the outer
                // article's id; outside preview, both use the repost's id.
                postId = if (isPreview) postId else repostId
                // Example: with 3 own blocks and a repost expand position of 2, this gives 3 + 1 +
                // 2 = 6. Indices 0 to 2 are own blocks, 3 is the repost header, and 4 to 5 are
                // repost blocks, so the expand model lands before the third repost block. This
                // count assumes that each own block produced exactly one model.
                expandPosition = payload.blocks.size + 1 + repostArticle.calculateExpandPosition()
                expandAvailable = true
            }

            // The repost's own deleted flag is passed, so a deleted repost shows the placeholder
            // under its header.
            models.addAll(
                buildBlockModels(postId, repostPayload.blocks, searchQuery, isRepostDeleted, isPreview, isHighQuality, listener)
            )
        }

        // An expanded article always gets the expand model, even when expansion is not otherwise
        // available. add(index, ...) throws IndexOutOfBoundsException if expandPosition is greater
        // than models.size.
        if (expandAvailable || isExpanded) {
            models.add(
                expandPosition,
                ArticleExpandModel_(R.layout.item_article_expand)
                    .id("expand_${postId}${expandPosition}")
                    .articleId(postId)
                    .expanded(isExpanded)
                    .listener(listener)
            )
        }
    }

    return models
}

/**
 * Maps one article's payload blocks to block models in order. Blocks of types not matched below
 * are dropped, so the result can be shorter than blocks.
 */
fun buildBlockModels(
    articleId: Long,
    blocks: List<ArticleBlock<*>>,
    searchQuery: String?,
    isDeleted: Boolean,
    isPreview: Boolean,
    isHighQuality: Boolean,
    listener: ArticleBlockModelsListener
): ArrayList<EpoxyModel<*>> {
    // A deleted article always gives a single placeholder model, whatever its blocks are.
    if (isDeleted) {
        return arrayListOf(
            ArticleDeletedModel_(R.layout.item_article_deleted)
                .id("article_deleted_${articleId}")
                .listener(listener)
        )
    }

    // All media items of the article in one list, and for each block its offset in that list
    val mediaItems = ArrayList<MediaFile>()
    // Example: blocks [media with 2 items, paragraph, media with 3 items] give offsets [0, 2, 2]
    // and five entries in mediaItems, so the second media block starts at position 2 of the
    // combined list.
    val mediaOffsets = IntArray(blocks.size)
    blocks.forEachIndexed { index, block ->
        mediaOffsets[index] = mediaItems.size
        if (block is ArticleMediaBlock) {
            mediaItems.addAll(block.data.items)
        }
    }

    val models = ArrayList<EpoxyModel<*>>()
    // This pass needs the first pass to have finished, because every media block receives the full
    // combined list plus its own offset. When no block contributed media items, a media block
    // falls back to its own items and offset 0.
    blocks.forEachIndexed { index, block ->
        val mediaOffset = mediaOffsets[index]

        // Model ids join the article id and block.id with no separator. The blockId and articleId
        // setters receive the article id, not block.id. Only the paragraph and header models get
        // the search query, and text is selectable only outside preview. Media and unsupported
        // models get no listener.
        val model: EpoxyModel<*>? = when (block) {
            is ArticleEmbedBlock -> ArticleEmbedBlockModel_(R.layout.item_article_embed_block)
                .id("article_${articleId}${block.id}")
                .blockId(articleId)
                .link(block.data.embed)
                .footer(block.data.url)
                .sourceName(block.data.service)
                .title(block.data.siteName)
                .subtitle(block.data.title)
                .caption(block.data.description)
                .width(block.data.width)
                .height(block.data.height)
                .url(block.data.image)
                .listener(listener)

            is ArticleParagraphBlock -> ArticleParagraphBlockModel_(R.layout.item_article_paragraph_block)
                .id("article_${articleId}${block.id}")
                .blockId(articleId)
                .text(block.data.text)
                .highlightQuery(searchQuery)
                .isTextSelectable(!isPreview)
                .blockListener(listener)

            is ArticleHeaderBlock -> ArticleHeaderBlockModel_(R.layout.item_article_header_block)
                .id("article_${articleId}${block.id}")
                .articleId(articleId)
                .text(block.data.text)
                .searchQuery(searchQuery)
                .textSelectable(!isPreview)
                .listener(listener)

            is ArticleQuoteBlock -> ArticleQuoteBlockModel_(R.layout.item_article_quote_block)
                .id("article_${articleId}${block.id}")
                .blockId(articleId)
                .text(block.data.text)
                .caption(block.data.caption)
                .alignment(block.data.alignment)
                .isTextSelectable(!isPreview)
                .listener(listener)

            is ArticleListBlock -> ArticleListBlockModel_(R.layout.item_article_list_block)
                .id("article_${articleId}${block.id}")
                .articleId(articleId)
                .listType(block.data.style)
                .items(block.data.items)
                .textSelectable(!isPreview)
                .listener(listener)

            is ArticleDelimiterBlock -> ArticleDelimiterBlockModel_(R.layout.item_article_delimiter_block)
                .id("article_${articleId}${block.id}")
                .articleId(articleId)
                .listener(listener)

            is ArticleMediaBlock -> ArticleMediaBlockModel_(R.layout.item_article_media_block)
                .id("article_${articleId}${block.id}")
                .blockId(articleId)
                .mediaFiles(block.data.items)
                .mediaLayoutType(block.data.itemCount)
                .mediaOverride(if (mediaItems.isEmpty()) block.data.items else mediaItems)
                .mediaOffset(if (mediaItems.isEmpty()) 0 else mediaOffset)
                .isRounded(isPreview)
                .isHighQuality(isHighQuality)

            is ArticleUnsupportedBlock -> ArticleUnsupportedBlockModel_(R.layout.item_article_unsupported_block)
                .id("article_${articleId}${block.id}")

            else -> null
        }

        // Unmatched block types produce null and are skipped here.
        if (model != null) {
            models.add(model)
        }
    }

    return models
}
