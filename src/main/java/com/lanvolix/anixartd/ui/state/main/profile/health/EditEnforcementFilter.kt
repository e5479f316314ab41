/*
 * A predicate that is true exactly when its argument is an EditEnforcement, and false for null.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement

object EditEnforcementFilter : (Any?) -> Boolean {
    override fun invoke(obj: Any?) = obj is EditEnforcement<*>
}
