/*
 * Asks for a new name when a copied object's name conflicts. When the uppercase preference is set,
 * typed text is forced to upper case, and the name is validated again on OK.
 */
package com.sap.ndb.studio.modeler.job.type;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class CopyObjectNameConflictInputDialog extends InputDialog {

	/**
	 * Read once per dialog from the modeler base preference store, so changing the preference does
	 * not affect an open dialog.
	 */
	final boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Model name in uppercase");
	
	public CopyObjectNameConflictInputDialog(Shell parentShell, String dialogTitle,
			String dialogMessage, String initialValue, IInputValidator validator) {
		super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	protected void okPressed() {
		
		// The flag tells the validator that this validation comes from the OK button, so it must
		// be set before validateInput runs.
		if (getValidator() != null && getValidator() instanceof NewFileNameValidator) {
			((NewFileNameValidator) getValidator()).isCalledOnOkClick = true;
		}
		
		validateInput();

		// The dialog closes with OK only if the validator's isValid field is true; otherwise it
		// stays open and the text field gets focus back.
		if (((NewFileNameValidator)getValidator()).isValid) {
			setReturnCode(OK);
			close();
		} else {
			getText().setFocus();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		
		getText().addVerifyListener(new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent e) {
				if(modelUpperCase){
					// Changes typed or pasted text before it enters the field, so typing "ab"
					// inserts "AB".
					e.text = e.text.toUpperCase();
				}
			}
		});

		return composite;
	}
}
