/*
 * Lets the user pick a backup database file, reads its favorites table and hands the entries,
 * sorted into bookmarks and status lists, to the presenter. Choosing a file first checks storage
 * permissions, requesting them when missing and rerunning on grant. A file that opens as SQLite is
 * kept in backupDatabase and enables the transfer button. The transfer click reads and closes that
 * database, then calls transferBookmarks, while onBookmarksTransfer and onFailed are the view
 * callbacks that show the result dialogs. The open database belongs to this fragment and is closed
 * on replacement, after reading or in onDestroyView.
 */
package com.lanvolix.anixartd.ui.fragment.transfer.bookmarks

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.transfer.bookmarks.TransferBookmarksPresenter
import com.lanvolix.anixartd.presentation.transfer.bookmarks.TransferBookmarksView
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.ui.fragment.transfer.fragmentHost
import com.lanvolix.anixartd.utils.Dialogs
import com.lanvolix.anixartd.utils.ui.setOnClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.filepicker.controller.DialogSelectionListener
import com.lanvolix.anixartd.utils.filepicker.model.DialogProperties
import com.lanvolix.anixartd.utils.filepicker.view.FilePickerDialog
import dagger.Lazy
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import java.io.File
import javax.inject.Inject

class TransferBookmarksFragment : MvpAppCompatFragment(), TransferBookmarksView {
    @Inject
    lateinit var presenterProvider: Lazy<TransferBookmarksPresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * This is a read-only handle on the chosen backup, or null when none is chosen or it was
     * already read and closed.
     */
    private var backupDatabase: SQLiteDatabase? = null

    /**
     * Every dialog here is shown through context?.let, so nothing is shown once the fragment has
     * no context.
     */
    fun showInvalidFileError() {
        context?.let { context ->
            Dialogs.MaterialDialog.Builder(context).apply {
                type = 2
                setTitle(R.string.error)
                setContent("Данный файл не является резервной копией или поврежден.")
                setPositiveText(R.string.okay)
            }.show()
        }
    }

    override fun onBookmarksTransfer() {
        context?.let { context ->
            Dialogs.MaterialDialog.Builder(context).apply {
                type = 2
                setTitle("Успешно")
                setContent("Данные были успешно перенесены")
                setPositiveText(R.string.okay)
                // Only the positive button hands control back to the host, and this screen stays
                // until then.
                setPositiveCallback {
                    fragmentHost().onTransferFinished()
                }
            }.show()
        }
    }

    override fun onFailed() {
        context?.let { context ->
            Dialogs.MaterialDialog.Builder(context).apply {
                type = 2
                setTitle(R.string.error)
                setContent("Проверьте корректность загружаемого файла")
                setPositiveText(R.string.okay)
            }.show()
        }
    }

    /**
     * EasyPermissions calls this again after the user grants request code 124, which must match
     * the code in the request below.
     */
    @AfterPermissionGranted(124)
    fun onChooseDatabase() {
        context?.let { context ->
            if (EasyPermissions.hasPermissions(context, *storagePermissions)) {
                val properties = DialogProperties()
                properties.root = File("/mnt")


                FilePickerDialog(context, properties).apply {
                    setTitle("Выберите файл BACKUP")
                    selectionListener = object : DialogSelectionListener {
                        override fun onSelectedFilePaths(files: Array<String>) {
                            // openDatabase throws for a file that is not a readable SQLite
                            // database, which lands in the catch before any state changes.
                            try {
                                val opened = SQLiteDatabase.openDatabase(
                                    files[0],
                                    null,
                                    SQLiteDatabase.OPEN_READONLY
                                )
                                // The previous file is closed only after the new one has opened,
                                // so a failed pick keeps the earlier selection usable.
                                backupDatabase?.close()
                                backupDatabase = opened
                                // These UI changes mark the selection, and the transfer button
                                // becomes enabled and fully opaque only here.
                                requireView().findViewById<TextView>(R.id.choose).text =
                                    "Нажмите сюда, чтобы \nвыбрать другой файл BACKUP"
                                requireView().findViewById<TextView>(R.id.choosen)
                                    .setVisible(true)
                                requireView().findViewById<MaterialButton>(R.id.transfer)
                                    .isEnabled = true
                                requireView().findViewById<MaterialButton>(R.id.transfer).alpha = 1f
                            } catch (e: Exception) {
                                showInvalidFileError()
                            }
                        }
                    }

                    show()
                }

            } else {
                EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(
                        this, 124,
                        *storagePermissions
                    ).build()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_transfer_bookmarks, container, false).apply {
            findViewById<TextView>(R.id.choose).setOnClick {
                onChooseDatabase()
            }

            // If no file is held, the use block is skipped and the presenter gets six empty lists.
            findViewById<MaterialButton>(R.id.transfer).setOnClick {
                try {
                    val bookmarks = arrayListOf<Long>()
                    val plannedToWatch = arrayListOf<Long>()
                    val watching = arrayListOf<Long>()
                    val watched = arrayListOf<Long>()
                    val postponed = arrayListOf<Long>()
                    val unwatched = arrayListOf<Long>()
                    // Column indexes 0, 1 and 2 follow the SELECT order: aId, status, isFav.
                    // The cursor is closed before its database, also when reading throws.
                    backupDatabase?.use { backupDatabase ->
                        backupDatabase.rawQuery(
                            "SELECT `aId`, `status`, `isFav` FROM `favorites`",
                            null
                        ).use { cursor -> with(cursor) {
                            if (moveToFirst()) {
                                do {
                                    val id = getLong(0)
                                    val status = getInt(1)
                                    // isFav is checked separately from status, so one row can land
                                    // in two lists: aId 42 with status 2 and isFav 1 goes into
                                    // both bookmarks and watched.
                                    if (getInt(2) == 1) {
                                        bookmarks.add(id)
                                    }
                                    // Sort each entry into the list for its status code in the backup
                                    when (status) {
                                        // Codes outside 1 to 6 match no branch and go into no
                                        // status list, while codes 3 and 6 both go into watching.
                                        1 -> plannedToWatch.add(id)
                                        2 -> watched.add(id)
                                        3 -> watching.add(id)
                                        4 -> postponed.add(id)
                                        5 -> unwatched.add(id)
                                        6 -> watching.add(id)
                                    }
                                }
                                while (moveToNext())
                            }
                        } }
                    }
                    // watching is passed before plannedToWatch, unlike the order in which the
                    // lists are declared.
                    presenter.transferBookmarks(
                        bookmarks,
                        watching,
                        plannedToWatch,
                        watched,
                        unwatched,
                        postponed
                    )
                    // use has already closed the database, so the field is cleared to keep
                    // onDestroyView or a later pick from closing it again.
                    this@TransferBookmarksFragment.backupDatabase = null
                } catch (e: Exception) {
                    // use also closes the database when reading throws, and errors from the
                    // presenter call land here as well.
                    backupDatabase = null
                    showInvalidFileError()
                }

            }
        }
    }

    override fun onDestroyView() {
        // This closes a chosen file that was never transferred so the handle does not outlive the
        // view.
        backupDatabase?.close()
        backupDatabase = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions match code 124 and call onChooseDatabase on grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        /**
         * Read and write access are asked for together in one request, and hasPermissions needs
         * both.
         */
        private val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
