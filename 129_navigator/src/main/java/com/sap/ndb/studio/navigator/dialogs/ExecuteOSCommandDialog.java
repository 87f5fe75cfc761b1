package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.dialogs.CustomTitleAreaDialog;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog which allows the user to enter an OS command to be executed on a system.
 * The command can be executed asynchron. In this case a log file can be specified.
 */
public class ExecuteOSCommandDialog extends CustomTitleAreaDialog {

	/**
	 * command, asynchron and logFile keep null or false until OK is pressed.
	 */
	private ISAPSystem sapSystem;
	private Text textCommand;
	private Button buttonAsynchron;
	private Text textLogFile;
	private String command;
	private boolean asynchron;
	private String logFile;

	/**
	 * Creates the ExecuteOSCommandDialog.
	 * 
	 * @param parentShell The parent shell, or null to create a top-level shell
	 * @param sapSystem The sap system on which the OS command should be executed
	 */
	public ExecuteOSCommandDialog(Shell parentShell, ISAPSystem sapSystem) {
		super(parentShell);
		this.sapSystem = sapSystem;
	}
	
	/**
	 * Returns the OS command as a string which should be executed.
	 * 
	 * @return the OS command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * Returns <code>true</code> if the user wants to execute the OS command asynchron.
	 * 
	 * @return <code>true</code> if the command should be executed asynchron
	 */
	public boolean isAsynchron() {
		return asynchron;
	}

	/**
	 * Returns the log file where the command output shall be copied (only for async commands.)
	 * 
	 * @return The log file where the command output shall be copied
	 */
	public String getLogFile() {
		return logFile;
	}

	/*
	 * @see Dialog#createDialogArea(Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.COMMAND_xtit);
		setTitle(Messages.EXECUTE_COMMAND_xtit);
		setMessage(LabelUtil.getSAPSystemLabel(sapSystem));
		// Contents must go into the area returned by the superclass so they sit below the title
		// area.
		parent = (Composite) super.createDialogArea(parent);
		
		Composite composite = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		// The horizontal margin is 7 dialog units converted to pixels, while the vertical margin
		// is 7 plain pixels.
		GridLayoutFactory.fillDefaults().margins(convertHorizontalDLUsToPixels(7), 7).numColumns(2).applyTo(composite);
		
		// Command
		Label labelCommand = new Label(composite, SWT.NONE);
		labelCommand.setText(Messages.COMMAND_xfld);
		textCommand = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textCommand);

		// Asynchron
		new Label(composite, SWT.NONE);
		// The empty label before this fills the first column, so the checkbox lines up with the
		// text fields in the second column.
		buttonAsynchron = new Button(composite, SWT.CHECK);
		buttonAsynchron.setText(Messages.EXECUTE_COMMAND_ASYNCHRONOUSLY_xbut);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonAsynchron);

		// Log file
		Label labelLogFile = new Label(composite, SWT.NONE);
		labelLogFile.setText(Messages.LOG_FILE_xfld);
		textLogFile = new Text(composite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textLogFile);
		
		return composite;
	}
	
	protected Point getPreferredSize() {
		return new Point(500, 300);
	}
	
	@Override
	protected void okPressed() {
		// Values are copied here because the widgets are disposed once the dialog closes. The log
		// file is read even when asynchron is off, so callers must check isAsynchron().
		command = textCommand.getText().trim();
		asynchron = buttonAsynchron.getSelection();
		logFile = textLogFile.getText().trim();
		super.okPressed();
	}	
	
}
