/*
 * Modal JFace dialog that edits a name and a description for a system-tables element. setInput may
 * supply an element whose values prefill the two fields. OK starts disabled and is enabled only
 * while the trimmed name is non-empty. On OK the trimmed texts are stored, and then validateInput
 * decides whether the dialog closes; subclasses override it to reject duplicates. Callers read
 * getName and getDescription after open returns.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SystemTablesElementDialog extends Dialog {
	
	private String title;
	/**
	 * Optional element used only to prefill the fields. It must be set through setInput before
	 * open, because the fields are filled while the dialog area is built.
	 */
	private SystemTablesElement element;
	
	private Text textName;
	private Text textDescription;
	
	/**
	 * Trimmed results captured in okPressed; both stay null until OK is pressed.
	 */
	private String name;
	private String description;
	
	public SystemTablesElementDialog(
			Shell parentShell, String title) {
		super(parentShell);
		this.title = title;
	}
	
	public void setInput(SystemTablesElement element) {
		this.element = element;
	}
	
	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.window.Window#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// The button bar is built inside super.createContents, so the OK button exists only from
		// here on. Disabling it blocks an empty name until a modify listener enables it again.
		getButton(Dialog.OK).setEnabled(false); // disable by default
		return contents;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		
		GridLayoutFactory.fillDefaults().applyTo(composite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(composite);
		
		createFolderNameGroup(composite);
		
		return composite;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		
		// Values are captured before validation so that an overriding validateInput can read them
		// through getName. When validation fails, the dialog stays open with focus on the name
		// field.
		name = textName.getText().trim();
		description = textDescription.getText().trim();
		
		if(!validateInput()) {
			textName.setFocus();
			return;
		}
		super.okPressed();
	}
	
	protected boolean validateInput() {
		 return true; // nothing to validate here
	}
	
	private void createFolderNameGroup(Composite parent) {
		
		CharsToPixels ctp = new CharsToPixels(parent);
		
		Composite composite = new Composite(parent, SWT.NONE);
		
		GridLayoutFactory.fillDefaults().numColumns(2).margins(LayoutConstants.getMargins()).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		
		Label labelName = new Label(composite, SWT.NONE); 
		labelName.setText(Messages.SYS_INFO_NEW_NAME_xfld);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(labelName);
		
		textName = new Text(composite, SWT.BORDER);
		// These are the same 256 and 1024 limits that SystemTablesFolder.restore enforces on saved
		// names and descriptions.
		textName.setTextLimit(256);
		GridDataFactory.swtDefaults().grab(true, false).hint(ctp.convertWidth(32), SWT.DEFAULT).applyTo(textName);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		
		Label labelDescription = new Label(composite, SWT.NONE);
		labelDescription.setText(Messages.SYS_INFO_DESC_xfld);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(labelDescription);
		
		textDescription = new Text(composite, SWT.BORDER);
		textDescription.setTextLimit(1024);
		GridDataFactory.swtDefaults().grab(true, false).hint(ctp.convertWidth(64), SWT.DEFAULT).applyTo(textDescription);
		
		// The prefill runs before the listeners below are attached. The dialog area is built
		// before the button bar, so a listener fired by setText here would find no OK button.
		if(element != null) {
			textName.setText(element.name == null ? "" : element.name);
			textDescription.setText(element.description == null ? "" : element.description);
		}
		
		textName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				getButton(Dialog.OK).setEnabled(
				    textName.getText().trim().length() > 0
				    );
			}	
		});
		
		// Editing only the description still checks the name, so a description change enables OK
		// whenever the name is non-blank, for example with a prefilled element.
		textDescription.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				getButton(Dialog.OK).setEnabled(
				    textName.getText().trim().length() > 0
				    );
			}	
		});
	}
}
