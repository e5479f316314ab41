/*
 * Inflates every generated binding class found next to ActivityAuthBinding on the test classpath,
 * then checks a fixed table of numeric layout ids against their resource entry names. The first
 * test finds classes by listing the directory of one compiled class, loads each by name and calls
 * its static inflate through reflection. It gathers one line per failing class, so a single
 * assertion reports all of them together. The second test resolves each id through the
 * application's Resources.
 */
package com.lanvolix.anixartd.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvolix.anixartd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Each binding's layout holds the views its bind() looks up; the layout ids written as numbers keep their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflates() {
        // Inflation runs under AppTheme so that theme attributes used by the layouts can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The directory is found through a known class file, so this works only while test classes
        // load from a directory, not from a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/lanvolix/anixartd/databinding/ActivityAuthBinding.class")!!.toURI()).parentFile
        // Sorting keeps the failure report in a stable order from run to run.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Each failure becomes "Name: cause" using the innermost cause, so reflection's
        // InvocationTargetException does not hide the real inflation error.
        val failed = names.mapNotNull { name ->
            runCatching {
                val binding = Class.forName("com.lanvolix.anixartd.databinding.$name")
                // a <merge> layout inflates into the parent that it is given
                runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                    .getOrElse {
                        // Only a missing one-argument inflate falls back to the form that takes a
                        // parent; any other error goes on to the outer runCatching.
                        if (it !is NoSuchMethodException) throw it
                        binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(context))
                    }
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        // Keeps the test from passing without checking anything when the scan finds one class or
        // none.
        assertTrue(names.size > 1)
    }

    @Test
    fun pinnedLayoutIdsKeepTheirValues() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pinned = mapOf(
            0x7f0d00d3 to "item_article", 0x7f0d00d6 to "item_article_deleted", 0x7f0d00d7 to "item_article_delimiter",
            0x7f0d00d8 to "item_article_embed", 0x7f0d00da to "item_article_header", 0x7f0d00db to "item_article_list",
            0x7f0d00dd to "item_article_media", 0x7f0d00de to "item_article_paragraph", 0x7f0d00df to "item_article_quote",
            0x7f0d00e0 to "item_article_repost", 0x7f0d00e1 to "item_article_separator", 0x7f0d00e6 to "item_article_unsupported",
        )
        // Compares in map order: for example, 0x7f0d00d3 must resolve to item_article. An unknown
        // id makes getResourceEntryName throw, which fails the test as well.
        assertEquals(pinned.values.toList(), pinned.keys.map { resources.getResourceEntryName(it) })
    }
}
