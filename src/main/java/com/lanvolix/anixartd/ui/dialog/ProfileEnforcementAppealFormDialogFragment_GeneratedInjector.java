/*
 * Empty interface; it declares no methods or constants at all.
 */
package com.lanvolix.anixartd.ui.dialog;

public interface ProfileEnforcementAppealFormDialogFragment_GeneratedInjector {

}
