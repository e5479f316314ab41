/*
 * Stands between the presenter and the attached profile health views. Each interface call is
 * wrapped in a ViewCommand, passed to the Moxy command queue and then forwarded to every attached
 * view. With OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply
 * removes it. A call made while no view is attached therefore stays queued and is replayed when a
 * view attaches, and a call delivered directly is dropped. onFailed is not overridden here, so it
 * reaches the queue through onInvalidEnforcementDetails.
 */
package com.lanvolix.anixartd.presentation.main.profile.status

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement.AppealStatus
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement.AppealType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * MvpViewState supplies viewCommands, views and hasNotView, and implementing ProfileHealthView
 * lets the presenter call this object as if it were the view.
 */
class `ProfileHealthView$$State` : MvpViewState<ProfileHealthView>(), ProfileHealthView {
    /**
     * Commands without arguments take their tag and strategy from the caller, and every call site
     * in this class passes the method name and OneExecutionStateStrategy. apply uses !!, so a null
     * view throws NullPointerException instead of being skipped.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onHideRefreshView()
        }
    }

    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onHideLoadingView()
        }
    }

    inner class OnShowContentCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowContent()
        }
    }

    /**
     * Commands with arguments fix their tag and strategy in the superclass call. They keep the
     * arguments as fields, so a replay shows the resource id captured at call time.
     */
    inner class OnShowToastMessageCommand(arg: Int) : ViewCommand<ProfileHealthView?>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        val textResId = arg

        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowToastMessage(this.textResId)
        }
    }

    /**
     * The title id comes first and the text id second, and apply passes them back in that same
     * order.
     */
    inner class OnShowSimpleDialogCommand(arg: Int, arg1: Int) : ViewCommand<ProfileHealthView?>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        val titleResId: Int = arg

        val textResId: Int = arg1

        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowSimpleDialog(this.titleResId, this.textResId)
        }
    }

    inner class ResetEndlessScrollStateCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.resetEndlessScrollState()
        }
    }

    /**
     * Keeping the id lets a view that attaches later still open the article requested when the
     * call was made.
     */
    inner class OnArticleCommand(arg: Long) : ViewCommand<ProfileHealthView?>("onArticle", OneExecutionStateStrategy::class.java) {
        val articleId = arg

        public override fun apply(view: ProfileHealthView?) {
            view!!.onArticle(this.articleId)
        }
    }

    /**
     * Stores the id given to the call unchanged, so a replay opens the appeal form for that same
     * id.
     */
    inner class OnShowEnforcementAppealFormCommand(arg: Long) : ViewCommand<ProfileHealthView?>("onShowEnforcementAppealForm", OneExecutionStateStrategy::class.java) {
        val id: Long = arg

        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowEnforcementAppealForm(this.id)
        }
    }

    /**
     * Holds all three appeal values as given, and the message string is stored without any check
     * for empty text.
     */
    inner class OnShowEnforcementAppealDetailsCommand(arg: AppealType, arg1: AppealStatus, arg2: String) : ViewCommand<ProfileHealthView?>("onShowEnforcementAppealDetails", OneExecutionStateStrategy::class.java) {
        val appealType: AppealType = arg

        val appealStatus: AppealStatus = arg1

        val appealProcessMessage: String = arg2

        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowEnforcementAppealDetails(this.appealType, this.appealStatus, this.appealProcessMessage)
        }
    }

    /**
     * The field holds the object passed in, not a copy, and apply hands that same instance to the
     * view.
     */
    inner class OnShowEnforcementDetailsCommand(arg: ProfileEnforcement) : ViewCommand<ProfileHealthView?>("onShowEnforcementDetails", OneExecutionStateStrategy::class.java) {
        val enforcement: ProfileEnforcement = arg

        public override fun apply(view: ProfileHealthView?) {
            view!!.onShowEnforcementDetails(this.enforcement)
        }
    }

    /**
     * Both onInvalidEnforcementDetails and, through the interface default, onFailed end up queuing
     * this command.
     */
    inner class OnInvalidEnforcementDetailsCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ProfileHealthView?>(tag, strategy) {
        public override fun apply(view: ProfileHealthView?) {
            view!!.onInvalidEnforcementDetails()
        }
    }

    /**
     * Each override follows the same four steps: build the command, queue it, return early if no
     * view is attached, and otherwise call every view and then release the command.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // This must run before the no-view check, because the early return below relies on the
        // command already being in the queue for replay.
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            // Views are called directly with the method, not through command.apply, and the effect
            // on each view is the same.
            i.onShowProgressView()
        }
        // This line runs only after live delivery, and it lets the strategy drop the command so a
        // later attach does not show the progress view again.
        this.viewCommands.afterApply(command)
    }

    /**
     * A hide command goes through the same queue as its show command, so a view that attaches
     * later sees both calls in the order they were made.
     */
    override fun onHideProgressView() {
        val command: OnHideProgressViewCommand = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onHideProgressView()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * A refresh indicator command is kept until delivered, just like the other indicator commands.
     */
    override fun onShowRefreshView() {
        val command: OnShowRefreshViewCommand = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowRefreshView()
        }

        // Without this release, a later attach would replay a refresh indicator that was already
        // shown.
        this.viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command: OnHideRefreshViewCommand = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onHideRefreshView()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Queued with the same tag pattern as the other indicators, and nothing cancels an older
     * queued show when a hide follows.
     */
    override fun onShowLoadingView() {
        val command: OnShowLoadingViewCommand = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowLoadingView()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command: OnHideLoadingViewCommand = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onHideLoadingView()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The content command carries no data, so a replay only switches the view to its content
     * state.
     */
    override fun onShowContent() {
        val command: OnShowContentCommand = OnShowContentCommand("onShowContent", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowContent()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The live call and the captured command use the same textResId, so direct delivery and a
     * later replay show the same message.
     */
    override fun onShowToastMessage(textResId: Int) {
        val command = OnShowToastMessageCommand(textResId)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowToastMessage(textResId)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the dialog waits in the queue and opens when a view attaches, then
     * it is removed after that single run.
     */
    override fun onShowSimpleDialog(titleResId: Int, textResId: Int) {
        val command: OnShowSimpleDialogCommand = OnShowSimpleDialogCommand(titleResId, textResId)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowSimpleDialog(titleResId, textResId)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Even this reset is queued while no view is attached, so a view that attaches later still
     * gets its scroll state reset.
     */
    override fun resetEndlessScrollState() {
        val command: ResetEndlessScrollStateCommand = ResetEndlessScrollStateCommand("resetEndlessScrollState", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.resetEndlessScrollState()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Two calls in a row with different ids queue two separate commands, and each one is replayed.
     */
    override fun onArticle(articleId: Long) {
        val command: OnArticleCommand = OnArticleCommand(articleId)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onArticle(articleId)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Follows the same flow as onArticle, but for the appeal form.
     */
    override fun onShowEnforcementAppealForm(id: Long) {
        val command: OnShowEnforcementAppealFormCommand = OnShowEnforcementAppealFormCommand(id)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowEnforcementAppealForm(id)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Every attached view receives the same three values in the declared order: type, status, then
     * message.
     */
    override fun onShowEnforcementAppealDetails(appealType: AppealType, appealStatus: AppealStatus, appealProcessMessage: String) {
        val command: OnShowEnforcementAppealDetailsCommand = OnShowEnforcementAppealDetailsCommand(appealType, appealStatus, appealProcessMessage)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowEnforcementAppealDetails(appealType, appealStatus, appealProcessMessage)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The enforcement instance captured in the command is the one that views attaching later will
     * receive.
     */
    override fun onShowEnforcementDetails(enforcement: ProfileEnforcement) {
        val command: OnShowEnforcementDetailsCommand = OnShowEnforcementDetailsCommand(enforcement)
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onShowEnforcementDetails(enforcement)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The constructor arguments are spread over several lines, but tag and strategy follow the
     * same pattern as the other commands without arguments.
     */
    override fun onInvalidEnforcementDetails() {
        val command: OnInvalidEnforcementDetailsCommand = OnInvalidEnforcementDetailsCommand(
            "onInvalidEnforcementDetails",
            OneExecutionStateStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for (i in this.views){
            i.onInvalidEnforcementDetails()
        }
        // This release is skipped when no view was attached, which keeps the command queued for
        // the next attach.
        this.viewCommands.afterApply(command)
    }
}
