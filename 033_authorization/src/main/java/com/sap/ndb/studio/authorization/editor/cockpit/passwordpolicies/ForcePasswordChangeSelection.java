/*
 * Shows one check box, captioned and tooltipped from resource strings, at the top-left corner of a
 * FormLayout it installs on the parent, and exposes its checked state as a boolean to read and to
 * set.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.i18n.Resources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ForcePasswordChangeSelection {
	private final Button forcePasswordChange;

	public ForcePasswordChangeSelection(Composite parent, FormToolkit toolkit) {
		FormLayout layout = new FormLayout();
		// Replaces whatever layout the parent had, so that the FormData attached to the check box
		// below takes effect.
		parent.setLayout(layout);
		
		forcePasswordChange = toolkit.createButton(parent, Resources.ForcePasswordChange_FORCE_PASSSWORD_CHANGE_xckl, SWT.CHECK);
		forcePasswordChange.setToolTipText(Resources.ForcePasswordChange_FORCE_PASSSWORD_CHANGE_xtol);

		FormData data = new FormData();
		data.top = new FormAttachment(0,0);
		data.left = new FormAttachment(0,0);
		forcePasswordChange.setLayoutData(data);
	}

	public boolean getForceChangePassword() {
		return forcePasswordChange.getSelection();
	}

	public void setForceChangePassword(boolean isForced) {
		forcePasswordChange.setSelection(isForced);
	}
}
