package com.lanvolix.anixartd.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.BottomSheetChooseGenresBinding
import com.lanvolix.anixartd.presentation.main.genres.ChooseGenresPresenter
import com.lanvolix.anixartd.presentation.main.genres.ChooseGenresView
import com.lanvolix.anixartd.ui.decoration.StickyHeaderItemDecoration
import com.lanvolix.anixartd.ui.state.main.genres.ChooseGenresState
import com.lanvolix.anixartd.utils.ui.setOnSafeClickListener
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import unnamed.ChooseGenresButtonAction
import unnamed.DispatchingListener
import unnamed.IndexedClickListener

@AndroidEntryPoint
class ChooseGenresBottomFragment :
    Hilt_ChooseGenresBottomFragment<BottomSheetChooseGenresBinding>(
        BottomSheetChooseGenresBinding::class
    ), ChooseGenresView {

    @Inject
    lateinit var presenterLazy: Lazy<ChooseGenresPresenter>

    val presenter: ChooseGenresPresenter by
        MoxyKtxDelegate(
            mvpDelegate,
            ChooseGenresPresenter::class.java.name + ".presenter"
        ) { presenterLazy.get() }


    var genres: Array<String> = emptyArray()
    var selectedGenres: Collection<String> = emptyList()
    /**
     * Matching mode: 1 means any, 2 means exclude, any other value means all. The default is 1.
     */
    @JvmField var matchingMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getStringArray("GENRES_VALUE")?.let { array -> genres = array }
            it.getStringArrayList("SELECTED_GENRES_VALUE")?.let { list -> selectedGenres = list }
            matchingMode = it.getInt("GENRES_MATCHING_MODE_VALUE", 1)
        }
        // Saved state overrides the arguments for the selection and the mode. The genre list
        // itself comes only from the arguments.
        savedInstanceState?.let {
            it.getStringArrayList("SELECTED_GENRES_VALUE")?.let { list -> selectedGenres = list }
            matchingMode = it.getInt("GENRES_MATCHING_MODE_VALUE", 1)
        }
        val genresPresenter = presenter
        val state: ChooseGenresState = genresPresenter.state
        // When the presenter state is already initialized, the arguments and saved selection are
        // not applied again; only a refresh runs.
        if (state.isInitialized) {
            genresPresenter.bindData()
            return
        }
        state.genreNames = genres
        // Remember each selected genre under its index in the genre list
        for (genre in selectedGenres) {
            // Genres that contain "@" (group titles) are skipped. Names not found in the
            // list (index -1) are dropped. For genres ["A","B","C"] and selected ["C","X"], only
            // entry 2 = "C" is stored.
            if (!genre.contains("@", false)) {
                val index = genres.indexOf(genre)
                if (index != -1) {
                    state.hashMap[index] = genre
                }
            }
        }
        // The flag is set only after seeding, so this seeding runs once per presenter state.
        state.isInitialized = true
        genresPresenter.bindData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        return binding.rootLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // putStringArrayList needs an ArrayList, so the Collection is copied.
        outState.putStringArrayList("SELECTED_GENRES_VALUE", ArrayList(selectedGenres))
        outState.putInt("GENRES_MATCHING_MODE_VALUE", matchingMode)
        super.onSaveInstanceState(outState)
    }

    /**
     * The label reads "reset" when everything is selected, and "select all" otherwise.
     */
    fun updateResetButton() {
        val textView = binding.selectAllText
        if (presenter.state.isAllSelected()) {
            textView.setText(R.string.text_reset)
            return
        }
        textView.setText(R.string.select_all)
    }

    override fun onCheckOrUncheck() {
        updateResetButton()
    }

    override fun onSelectionApplied() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selectAllText = binding.selectAllText
        updateResetButton()
        selectAllText.setOnClickListener(IndexedClickListener(this, 21))

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setController(presenter.uiController)
            addItemDecoration(StickyHeaderItemDecoration())
        }
        with(binding.genresModeGroup) {
            // The chip and the hint below must use the same mode mapping, or they will disagree.
            check(
                when (matchingMode) {
                    2 -> R.id.chipGenresModeExclude
                    1 -> R.id.chipGenresModeAny
                    else -> R.id.chipGenresModeAll
                },
            )
        }
        binding.genresModeHint.setText(
            when (matchingMode) {
                2 -> R.string.filter_genres_exclude_hint
                1 -> R.string.filter_genres_any_hint
                else -> R.string.filter_genres_hint
            },
        )
        // The listener is attached after the initial chip check, so restoring the mode does not
        // trigger it.
        binding.genresModeGroup.setOnCheckedStateChangeListener(DispatchingListener(this, 0))
        binding.resetButton.setOnSafeClickListener(ChooseGenresButtonAction(this, 0))
        binding.applyButton.setOnSafeClickListener(ChooseGenresButtonAction(this, 1))
    }

    companion object
}
