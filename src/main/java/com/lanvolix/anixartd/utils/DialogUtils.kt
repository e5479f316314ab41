/*
 * Helpers that build Material dialogs and toasts; each returns at once, showing nothing, when its
 * context is null. Only createLoadingDialog hands back its dialog, unshown, for the caller to show
 * and dismiss, while the others show right away.
 */
package com.lanvolix.anixartd.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogConfirmBinding
import com.lanvolix.anixartd.databinding.DialogLoadingBinding
import com.lanvolix.anixartd.databinding.DialogNeedAuthBinding
import com.lanvolix.anixartd.ui.activity.AuthActivity

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

object DialogUtils {
    @JvmStatic
    fun createLoadingDialog(context: Context?): AlertDialog? {
        if (context == null) return null
        val binding: DialogLoadingBinding =
            DialogLoadingBinding.inflate(LayoutInflater.from(context))
        // setCancelable(false) blocks dismissal by back press and outside touch, so the caller
        // must dismiss it when the work ends.
        val alertDialog: AlertDialog = MaterialAlertDialogBuilder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        return alertDialog
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun showConfirmDialog(context: FragmentContextWrapper?, question: String?) {
        if (context == null) return
        val binding: DialogConfirmBinding =
            DialogConfirmBinding.inflate(LayoutInflater.from(context))
        binding.titleQuestion.text = question
        // The question text sits in the inflated view under the fixed title; the positive button
        // has no listener and only closes the dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.question)
            .setMessage(2131952460)
            .setPositiveButton(R.string.ok, null)
            .setView(binding.root)
            .show()
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun showNeedAuthDialog(context: Context?) {
        if (context == null) return
        val binding: DialogNeedAuthBinding =
            DialogNeedAuthBinding.inflate(LayoutInflater.from(context))
        // The dialog is created before the click handlers so both lambdas can capture and dismiss
        // it.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .create()
        // The auth button starts AuthActivity with FLAG_ACTIVITY_NEW_TASK, which startActivity
        // needs when context is not an Activity, plus FLAG_ACTIVITY_TASK_ON_HOME, then closes the
        // dialog.
        onClick(
            view =  binding.authButton,
            listener = {
                val authIntent = Intent(context, AuthActivity::class.java)
                authIntent.flags =
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(authIntent)
                dialog.dismiss()
            }
        )

        onClick(
            view =  binding.cancelButton,
            listener = {
                dialog.dismiss()
            }
        )

        dialog.show()
    }

    @JvmStatic
    fun showMessageDialog(
        context: Context?,
        title: String?,
        text: String?,
        okButton: String? = null
    ) {
        if (context == null) return
        // A null okButton falls back to the localized R.string.ok label.
        val ok = okButton ?: context.getString(R.string.ok)

        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(ok, null)
            .show()
    }

    @JvmStatic
    fun showToast(context: Context?, text: String, duration: Int) {
        if (context == null) return
        // duration is passed through unchanged, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        val toast = Toast.makeText(context, text, duration)
        toast.show()
    }


}
