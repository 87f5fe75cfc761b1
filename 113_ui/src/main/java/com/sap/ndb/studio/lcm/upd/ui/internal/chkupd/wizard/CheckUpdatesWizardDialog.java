package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Wizard Dialog class for the check updates wizard.
 */
public class CheckUpdatesWizardDialog extends BaseWizardDialog {

	/** Dialog ID */
	public static final String DIALOG_ID = "com.sap.ndb.studio.lcm.upd.uidialogs.checkupdatesdialog";

	/**
	 * Constructor
	 * @param parentShell Parent shell
	 * @param newWizard New wizard
	 */
	public CheckUpdatesWizardDialog(final Shell parentShell, final IWizard newWizard) {
		super(parentShell, newWizard, DIALOG_ID);
		setHelpAvailable(false);
		// Application modal and resizable, with a close button. The help button stays off because
		// help was disabled above.
		setShellStyle(SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL | SWT.RESIZE | SWT.CLOSE);
	}

	@Override
	protected Point getInitialSize() {
		// Sized in dialog units, so the 400 x 300 initial size scales with the dialog font instead
		// of being fixed pixels.
		return new Point(convertHorizontalDLUsToPixels(400), convertVerticalDLUsToPixels(300));
	}

}
