/*
 * Fills the article-tags controller with two tags and checks the generated models it builds. It
 * then binds those models in a real RecyclerView and taps one row. The click must reach the
 * listener given to setData with the tag text as shown.
 */
package com.lanvolix.anixartd.ui.controller

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.preview.ArticleTagsUiController
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel_
import org.junit.Assert.assertEquals
import com.lanvolix.anixartd.ui.CustomClickListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An article's tags: the typed controller builds one generated model a tag, bound and clickable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleTagsUiControllerTest {
    @Test
    fun buildsOneBoundTagModelPerTag() {
        val clicked = ArrayList<String>()
        val controller = ArticleTagsUiController()
        controller.setData(listOf("news", "anime"), object : ArticleTagsUiController.Listener {
            override fun onTag(tag: String) {
                clicked.add(tag)
            }
        })
        // The cast fails if the controller builds any model other than ArticleTagModel_ for a tag.
        val models = controller.adapter.copyOfModels.map { it as ArticleTagModel_ }
        // Each tag is shown with a leading "#", so "news" becomes "#news".
        assertEquals(listOf("#news", "#anime"), models.map { it.tagName })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        // measure(0, 0) passes unspecified specs, and layout then gives the list a fixed 1080x1920
        // area. Without these two steps no rows are attached and getChildAt returns null.
        activity.setContentView(list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Child 1 is the second row, the "anime" tag.
        val tag = list.getChildAt(1).findViewById<TextView>(R.id.tag)!!
        assertEquals("#anime", tag.text.toString())
        CustomClickListener.clickEnabled = true // the static click gate, which another test's tap may leave closed
        tag.performClick()
        // The listener gets the text as shown, "#anime", not the "anime" passed to setData.
        assertEquals(listOf("#anime"), clicked)
    }
}
