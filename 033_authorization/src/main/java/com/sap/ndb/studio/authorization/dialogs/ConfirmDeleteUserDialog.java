/*
 * Asks the user to confirm deleting a user and offers a "do not show this dialog again" check box
 * below the message. The box's state is kept in toggleState. When the button at index 0 is pressed
 * with the box ticked, false is written under the given key in the given preference store. A null
 * store or key skips that write.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.IGenericConnectionResource;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ConfirmDeleteUserDialog extends MessageDialog {

	/**
	 * Mirrors the check box; starts false, so the box starts unticked.
	 */
	private boolean toggleState;
	private final IPreferenceStore prefStore;
	private final String prefKey;

	public ConfirmDeleteUserDialog (Shell parentShell, 
			String dialogTitle, 
			Image dialogTitleImage, 
			String dialogMessage, 
			int dialogImageType, 
			String[] dialogButtonLabels,
			int defaultIndex,
			IGenericConnectionResource resource,
			IPreferenceStore store,
			String key) {
		super(parentShell, dialogTitle, dialogTitleImage, 
                dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		prefStore = store;
		prefKey = key;
	}

	@Override
	protected Control createCustomArea(Composite composite) {
		// Returns an empty composite, which adds no content of its own to the custom area.
		final Composite content = new Composite(composite, SWT.NONE);

		return content;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// The check box is added after the standard message area, so it appears below it.
		Composite dialogAreaComposite = (Composite) super.createDialogArea(parent);

		createToggleButton(dialogAreaComposite);

		return dialogAreaComposite;
	}

	protected Button createToggleButton(Composite parent) {
		final Button button = new Button(parent, SWT.CHECK | SWT.LEFT);

		// The check box spans two columns of the dialog area's layout.
		GridData data = new GridData(SWT.NONE);
		data.horizontalSpan = 2;
		button.setLayoutData(data);
		button.setFont(parent.getFont());
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				toggleState = button.getSelection();
			}
		});

		button.setText(Resources.DO_NOT_SHOW_THE_DIALOG_AGAIN_XMSG);
		button.setSelection(toggleState);
		return button;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// MessageDialog uses the index of the pressed button label as its id, so 0 is the first
		// label passed to the constructor.
		super.buttonPressed(buttonId);

		if (buttonId == 0) {
			// Only a ticked box with both a store and a key changes the preference; otherwise
			// nothing is stored.
			if (toggleState && prefStore != null && prefKey != null) {
				prefStore.setValue(prefKey, false);
			} 
		} 
	}
}
