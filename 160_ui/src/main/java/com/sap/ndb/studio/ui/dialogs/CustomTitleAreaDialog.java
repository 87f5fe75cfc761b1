package com.sap.ndb.studio.ui.dialogs;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * TitleAreaDialog which remembers its size and position.
 */
public class CustomTitleAreaDialog extends TitleAreaDialog {
	
	private CommonDialogHelper	helper = null;
	
	/**
	 * Constructor for CustomTitleAreaDialog.
	 * @param parentShell
	 */
	public CustomTitleAreaDialog(Shell parentShell) {
		super(parentShell);
		helper = new CommonDialogHelper(this);
		// Resizable, so the stored size is meaningful.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Final method returning the initial size
	 * @see org.eclipse.jface.window.Window#getInitialSize()
	 */
	@Override
	final protected Point getInitialSize() {
		// Final: subclasses set their size through getPreferredSize, which only seeds a new
		// settings section.
		return super.getInitialSize();
	}
	
	@Override
	public void create() {
		super.create();
		// The shell exists only after super.create(), so the helper gets it afterwards.
		helper.setShell(getShell());
		helper.setContextHelpID(getContextHelpID());
	}
	
	/**
	 * Returns location/size settings
	 * @see org.eclipse.jface.dialogs.Dialog#getDialogBoundsSettings()
	 */
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		return helper.getDialogBoundsSettings(getPreferredSize());
	}
	
	/**
	 * Returns preferred size
	 * @see org.eclipse.jface.window.Window#getInitialSize()
	 */
	protected Point getPreferredSize() {
		// Null leaves a new settings section without a stored size.
		return null;
	}
	
	/**
	 * Returns the contextHelpID for the dialog
	 */
	protected String getContextHelpID() {
		return null;
	}
}
