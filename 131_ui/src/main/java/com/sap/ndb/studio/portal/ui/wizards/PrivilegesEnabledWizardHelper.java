/*
 * Static helpers for the "create privileges file" checkbox. The factory methods build a new SWT
 * checkbox that starts ticked and carries a tooltip for either a site or a catalog. The other
 * methods reach that same widget later through the wizard's getCreatePrivilegesFileButton, so a
 * page must keep the button it was given and return it from that getter.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.i18n.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class PrivilegesEnabledWizardHelper {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private PrivilegesEnabledWizardHelper() {

	}

	public static void disablePrivilegesCheckbox(IPrivilegesEnabledWizard privilegesEnabledWizard) {
		Button createPrivilegesFileButton = privilegesEnabledWizard.getCreatePrivilegesFileButton();
		// Disabling also clears the tick, so a disabled checkbox never reports a selection to
		// getPrivilegesCheckboxSelection.
		createPrivilegesFileButton.setEnabled(false);
		createPrivilegesFileButton.setSelection(false);
	}

	public static void enablePrivilegesCheckbox(IPrivilegesEnabledWizard privilegesEnabledWizard) {
		Button createPrivilegesFileButton = privilegesEnabledWizard.getCreatePrivilegesFileButton();
		// Only re-enables the checkbox; a tick cleared by disablePrivilegesCheckbox stays cleared
		// until the user sets it again.
		createPrivilegesFileButton.setEnabled(true);
	}

	public static boolean getPrivilegesCheckboxSelection(IPrivilegesEnabledWizard privilegesEnabledWizard) {
		Button createPrivilegesFileButton = privilegesEnabledWizard.getCreatePrivilegesFileButton();
		return createPrivilegesFileButton.getSelection();
	}

	public static Button createPrivilegesCheckbox (Composite parentComposite, Font font,
			String checkboxTooltip) {
		Button createPrivilegesFileButton = new Button(parentComposite, SWT.CHECK);
		createPrivilegesFileButton.setText(Messages.PRIVILEGES_CREATE_DEFAULT_OPTION_XRBL);
		createPrivilegesFileButton.setFont(font);
		createPrivilegesFileButton.setSelection(true);

		createPrivilegesFileButton.setToolTipText(checkboxTooltip);
		return createPrivilegesFileButton;
	}

	public static Button createSitePrivilegesCheckbox(Composite parentComposite, Font font) {
		return createPrivilegesCheckbox(parentComposite, font, Messages.PRIVILEGES_CREATION_OPTION_SITE_XTOL);
	}

	public static Button createCatalogPrivilegesCheckbox(Composite parentComposite, Font font) {
		return createPrivilegesCheckbox(parentComposite, font, Messages.PRIVILEGES_CREATION_OPTION_CATALOG_XTOL);
	}

}
