/*
 * Shows a single check result in detail: its severity icon, its resource caption, its location and
 * its full message. The image and the resource text come from
 * StatusEntitiesArea.CheckResultLabelProvider, so they match the list view. The dialog has only an
 * OK button and opens at a fixed size.
 */
package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog for showing check result in
 * detail!
 * 
 */
public class CheckResultDetailsDialog extends Dialog {
	private Text textCaption;
	private Text textDetails;
	private Label imageLabel;
	private final ICheckResult checkResult;
	private Text textLocation;

	/**
	 * Construct this dialog with a parent shell and a check result to be displayed.
	 * 
	 * @param parentShell
	 * @param checkResult
	 */
	public CheckResultDetailsDialog(Shell parentShell, ICheckResult checkResult) {
		super(parentShell);
		this.checkResult = checkResult;
		// Replaces the default Dialog style, making the window resizable, able to be minimized or
		// maximized, and modal to the whole application.
		setShellStyle(SWT.CLOSE | SWT.MAX | SWT.MIN | SWT.RESIZE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets
	 * .Shell)
	 */
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.CheckResultDetailsDialog_checkResultDetailDialogTitle_xtit);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// Three columns: the icon, the caption (which takes up the spare width) and the location,
		// right-aligned, with the details text below them spanning all three.
		container.setLayout(new GridLayout(3, false));

		imageLabel = new Label(container, SWT.NONE);
		imageLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		imageLabel.setImage(StatusEntitiesArea.CheckResultLabelProvider.getImage(checkResult));

		textCaption = new Text(container, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY | SWT.MULTI);
		textCaption.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		String resource = StatusEntitiesArea.CheckResultLabelProvider.getResource(checkResult);
		// The guard keeps a null resource away from Text.setText, which rejects null.
		if (resource != null) {
			textCaption.setText(resource);
		}

		textLocation = new Text(container, SWT.READ_ONLY | SWT.BORDER);
		textLocation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		String location = checkResult.getLocation();
		// A missing location leaves the location field empty.
		if(location != null) {
			textLocation.setText(location);
		}
		
		textDetails = new Text(container, SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER | SWT.MULTI);
		// The details field takes the remaining space in both directions and scrolls vertically
		// for long messages.
		textDetails.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		textDetails.setText(checkResult.getMessage());

		return container;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
	 * .swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#getInitialSize()
	 */
	@Override
	protected Point getInitialSize() {
		// A fixed size of 450 by 300 pixels that ignores the contents' preferred size.
		return new Point(450, 300);
	}
}
