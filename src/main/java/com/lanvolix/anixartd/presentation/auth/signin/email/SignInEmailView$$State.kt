/*
 * Sits between the email sign-in presenter and its attached views, and turns each SignInEmailView
 * call into a ViewCommand. Each method first queues its command with beforeApply. If at least one
 * view is attached, it then calls the same method on every view and removes the command with
 * afterApply. With no view attached the method returns early, so the command stays queued until
 * Moxy replays it through the command's apply on attach. onUnknownError differs only in carrying
 * its message inside the command.
 */
package com.lanvolix.anixartd.presentation.auth.signin.email

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `SignInEmailView$$State` : MvpViewState<SignInEmailView>(), SignInEmailView {

    /**
     * Example: if this is called while the screen is detached, OnMainCommand stays queued, and on
     * reattach Moxy calls its apply on the new view, so the call is not lost.
     */
    override fun onMain() {
        val onMainCommand = OnMainCommand("onMain", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onMainCommand)

        // hasNotView is true when no view is attached; returning here skips afterApply, and that
        // is what keeps the command queued for replay.
        if (hasNotView()) {
            return
        }

        // The non-null assertion relies on the hasNotView check above; every attached view
        // receives the call.
        for (view in views!!) {
            view.onMain()
        }

        // Under OneExecutionStateStrategy, afterApply drops the command once the views have
        // received it, so a later attach does not repeat it.
        this.viewCommands.afterApply(onMainCommand)
    }

    /**
     * Replay form of onMain, tagged with the method name. Moxy calls apply with a view it is
     * restoring, so the non-null assertion expects a real view.
     */
    inner class OnMainCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onMain()
        }
    }


    override fun onLoginInvalid() {
        val onLoginInvalidCommand = OnLoginInvalidCommand("onLoginInvalid", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onLoginInvalidCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onLoginInvalid()
        }

        this.viewCommands.afterApply(onLoginInvalidCommand)
    }

    inner class OnLoginInvalidCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onLoginInvalid()
        }
    }


    override fun onPasswordInvalid() {
        val onPasswordInvalidCommand =
            OnPasswordInvalidCommand("onPasswordInvalid", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onPasswordInvalidCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onPasswordInvalid()
        }

        this.viewCommands.afterApply(onPasswordInvalidCommand)
    }

    inner class OnPasswordInvalidCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onPasswordInvalid()
        }
    }


    override fun onLoginEmpty() {
        val onLoginEmptyCommand = OnLoginEmptyCommand("onLoginEmpty", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onLoginEmptyCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onLoginEmpty()
        }

        this.viewCommands.afterApply(onLoginEmptyCommand)
    }

    inner class OnLoginEmptyCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onLoginEmpty()
        }
    }


    override fun onPasswordIncorrect() {
        val onPasswordIncorrectCommand =
            OnPasswordIncorrectCommand("onPasswordIncorrect", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onPasswordIncorrectCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onPasswordIncorrect()
        }

        this.viewCommands.afterApply(onPasswordIncorrectCommand)
    }

    inner class OnPasswordIncorrectCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onPasswordIncorrect()
        }
    }


    override fun onShowLoadingView() {
        val onShowLoadingViewCommand =
            OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onShowLoadingViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onShowLoadingView()
        }

        this.viewCommands.afterApply(onShowLoadingViewCommand)
    }

    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onShowLoadingView()
        }
    }


    override fun onHideLoadingView() {
        val onHideLoadingViewCommand =
            OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(onHideLoadingViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onHideLoadingView()
        }

        this.viewCommands.afterApply(onHideLoadingViewCommand)
    }

    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SignInEmailView?>(tag, strategy) {
        override fun apply(view: SignInEmailView?) {
            view!!.onHideLoadingView()
        }
    }


    override fun onUnknownError(localizedMessage: String) {
        // The message is stored in the command, so a replay after reattach shows this same text.
        val onUnknownErrorCommand = OnUnknownErrorCommand(localizedMessage)
        this.viewCommands.beforeApply(onUnknownErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views!!) {
            view.onUnknownError(localizedMessage)
        }

        this.viewCommands.afterApply(onUnknownErrorCommand)
    }

    /**
     * Unlike the other command classes, tag and strategy are fixed here rather than passed in, and
     * message is exposed as a JVM field.
     */
    public inner class OnUnknownErrorCommand(@JvmField public val message: String) :
        ViewCommand<SignInEmailView?>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignInEmailView?) {
            view!!.onUnknownError(message)
        }
    }
}
