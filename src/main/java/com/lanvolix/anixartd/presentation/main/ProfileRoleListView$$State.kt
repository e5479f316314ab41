/*
 * Stands between the presenter and any attached ProfileRoleListView, so calls made while no view
 * is attached are kept. Each view method wraps its call in a command and registers it in
 * viewCommands. It then forwards the call to every attached view and reports the command as
 * applied. The inner command classes repeat the same call through apply, which lets stored
 * commands reach a view that attaches later. Every command uses OneExecutionStateStrategy, so each
 * one reaches a view once and is not replayed on later reattachments.
 */
package com.lanvolix.anixartd.presentation.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileRoleListView$$State` : MvpViewState<ProfileRoleListView>(), ProfileRoleListView {
    override fun onShowProgressView() {
         val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
         // Registering before delivery lets the strategy keep the command queued when no view can
         // take it yet.
         viewCommands.beforeApply(command)
         
         // With no view attached, the method stops here and the queued command is applied when a
         // view attaches.
         if (hasNotView()) return
         
         for (view in views) {
             view.onShowProgressView()
         }
         // Under the one-execution strategy this drops the command, so a view that attaches later
         // does not get it again.
         viewCommands.afterApply(command)
     }
 
     override fun onHideProgressView() {
         val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onHideProgressView()
         }
         viewCommands.afterApply(command)
     }
 
     override fun onShowRefreshView() {
         val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onShowRefreshView()
         }
         viewCommands.afterApply(command)
     }
 
     override fun onHideRefreshView() {
         val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onHideRefreshView()
         }
         viewCommands.afterApply(command)
     }
 
     override fun onRole(id: Long) {
         // The tag and strategy of this command are fixed inside its class, and the command
         // carries the clicked id. So an opening that is queued while no view is attached still
         // targets the same role.
         val command = OnRoleCommand(id)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onRole(id)
         }
         viewCommands.afterApply(command)
     }
 
     override fun onProfile(id: Long) {
         val command = OnProfileCommand(id)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onProfile(id)
         }
         viewCommands.afterApply(command)
     }
 
     override fun onShowEmptyState() {
         val command = OnShowEmptyStateCommand("onShowEmptyState", OneExecutionStateStrategy::class.java)
         viewCommands.beforeApply(command)
         
         if (hasNotView()) return
         
         for (view in views) {
             view.onShowEmptyState()
         }
         viewCommands.afterApply(command)
     }
 
     /**
      * The caller passes in the tag and strategy. apply repeats onShowProgressView on whatever
      * view the stored command is applied to.
      */
     inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
         ViewCommand<ProfileRoleListView>(tag, strategy) {
         override fun apply(view: ProfileRoleListView) {
             view.onShowProgressView()
         }
     }
 
     inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
         ViewCommand<ProfileRoleListView>(tag, strategy) {
         override fun apply(view: ProfileRoleListView) {
             view.onHideProgressView()
         }
     }
 
     inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
         ViewCommand<ProfileRoleListView>(tag, strategy) {
         override fun apply(view: ProfileRoleListView) {
             view.onShowRefreshView()
         }
     }
 
     inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
         ViewCommand<ProfileRoleListView>(tag, strategy) {
         override fun apply(view: ProfileRoleListView) {
             view.onHideRefreshView()
         }
     }
 
     inner class OnRoleCommand(val id: Long) :
         ViewCommand<ProfileRoleListView>("onRole", OneExecutionStateStrategy::class.java) {
         override fun apply(view: ProfileRoleListView) {
             view.onRole(id)
         }
     }
 
     /**
      * The id stored here is what apply hands on, so a queued profile opening keeps the user
      * picked at click time.
      */
     inner class OnProfileCommand(val id: Long) :
         ViewCommand<ProfileRoleListView>("onProfile", OneExecutionStateStrategy::class.java) {
         override fun apply(view: ProfileRoleListView) {
             view.onProfile(id)
         }
     }
 
     /**
      * The presenter queues this command only when a loaded page leaves the role list empty.
      */
     inner class OnShowEmptyStateCommand(tag: String, strategy: Class<out StateStrategy>) :
         ViewCommand<ProfileRoleListView>(tag, strategy) {
         override fun apply(view: ProfileRoleListView) {
             view.onShowEmptyState()
         }
     }
}
