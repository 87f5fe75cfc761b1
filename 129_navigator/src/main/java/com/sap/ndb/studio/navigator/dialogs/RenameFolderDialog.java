/*
 * Asks for a new folder name and, on OK, renames the element given through setInput in the data
 * model tree. OK starts disabled, and a modify listener enables it only while the trimmed name is
 * non-empty. The name is trimmed again before the rename, so the tree never receives the
 * surrounding whitespace.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class RenameFolderDialog extends Dialog {

	private Text textFolderName;
	private IElement folder;

	public RenameFolderDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Must be called before the user presses OK, since okPressed renames this element.
	 */
	public void setInput(IElement folder) {
		this.folder = folder;
	}
	
	public IElement getFolder() {
		return this.folder;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.RENAME_FOLDER_xtit);
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);

		// Disabled until the text field's modify listener sees a non-blank name; this must follow
		// super.createContents, which creates the buttons.
		Button button = getButton(IDialogConstants.OK_ID);
		button.setEnabled(false);
		
		return contents;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);

		GridLayoutFactory
			.fillDefaults()
			.applyTo(composite);
		GridDataFactory
			.fillDefaults()
			.align(SWT.FILL, SWT.FILL)
			.grab(true, true)
			.applyTo(composite);
		{
			createFolderNameGroup(composite);
		}

		return composite;
	}
	
	@Override
	protected void okPressed() {
		// Leading and trailing spaces are dropped, so "  Docs " becomes "Docs".
		String name = this.textFolderName.getText().trim();
		DataModel.getTree().rename(this.folder, name);
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed() {
		super.cancelPressed();
	}
	
	private void createFolderNameGroup(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory
			.fillDefaults()
			.numColumns(2)
			.margins(LayoutConstants.getMargins())
			.applyTo(composite);
		GridDataFactory
			.fillDefaults()
			.grab(true, false)
			.applyTo(composite);
		{
			Label labelFolderName = new Label(composite, SWT.NONE);
			labelFolderName.setText(Messages.NEW_NAME_xfld);
			GridDataFactory
				.fillDefaults()
				.align(SWT.FILL, SWT.CENTER)
				.applyTo(labelFolderName);
			
			textFolderName = new Text(composite, SWT.BORDER);
			// Input is capped at 250 characters.
			textFolderName.setTextLimit(250);
			GridDataFactory
				.fillDefaults()
				.align(SWT.FILL, SWT.CENTER)
				.grab(true, false)
				.hint(convertHorizontalDLUsToPixels(200), SWT.DEFAULT)
				.applyTo(textFolderName);
			
			textFolderName.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					// Whitespace-only input keeps OK disabled, because it trims to length 0.
					getButton(IDialogConstants.OK_ID).setEnabled(textFolderName.getText().trim().length() > 0);
				}
			});
		}
	}

}
