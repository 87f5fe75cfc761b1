/*
 * Shows the standard message dialog with an extra "don't show again" checkbox added beneath the
 * message. createContents first lets MessageDialog build its contents, then appends a one-column
 * composite holding the checkbox to the dialog area. Toggling the checkbox stores the inverse of
 * its state in showProductionWarningMessage. The caller reads that flag through
 * getProductionWarningMessage after the dialog has closed.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ProductionSystemWarningDialog extends MessageDialog {

	private Button dontShowButton = null;
	/**
	 * Starts true and is changed only by the checkbox listener, so it stays true if the user never
	 * touches the checkbox.
	 */
	private boolean showProductionWarningMessage = true;
	
	public ProductionSystemWarningDialog(Shell parentShell, String dialogTitle,
			Image dialogTitleImage, String dialogMessage, int dialogImageType,
			String[] dialogButtonLabels, int defaultIndex) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType,
				dialogButtonLabels, defaultIndex);
	}

	protected Control createContents(Composite composite) {
		Control control = super.createContents(composite);

		// dialogArea exists only after super.createContents has built it, so this must follow that
		// call.
		Composite checkComposite = new Composite((Composite) dialogArea, SWT.NONE);

		// GridData is only meaningful to a GridLayout parent, so it is attached only in that case.
		if (((Composite) dialogArea).getLayout() instanceof GridLayout) {
			checkComposite.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL
					| GridData.HORIZONTAL_ALIGN_FILL));
		}
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		checkComposite.setLayout(layout);
		dontShowButton = new Button(checkComposite, SWT.CHECK);
		dontShowButton.setSelection(false);
		dontShowButton.setText(Resources.Production_System_Dont_Show_XMSG);
		dontShowButton.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent arg0) 	{}
			public void widgetSelected(SelectionEvent arg0) {
				// A checked box means "don't show", so the stored show flag is its negation:
				// checked gives false.
				setProductionWarningMessage(!dontShowButton.getSelection());
			}});
		return control;
	}

	/**  
	 *         true - show the message
	 *         false - don't show the message
	 */
	public boolean getProductionWarningMessage() {
		return showProductionWarningMessage;
	}

	private void setProductionWarningMessage(boolean dontShowMessage) {
		this.showProductionWarningMessage = dontShowMessage;
	}
}
