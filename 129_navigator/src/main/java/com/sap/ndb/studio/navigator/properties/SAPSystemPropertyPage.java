/*
 * Property page showing a system's name and path as read-only text and letting the user edit its
 * description. The description is read and written through the SAPSystemObject that
 * SAPSystemManager finds by system id. performOk publishes the change and then resets the
 * navigator selection to this system.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PropertyPage;

public class SAPSystemPropertyPage extends PropertyPage {

	private Text textDescription;

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);

		ISAPSystem sapSystem = (ISAPSystem) getElement();

		Label labelName = new Label(composite, SWT.NONE);
		labelName.setText(Messages.NAME_xfld);

		Text textName = new Text(composite, SWT.NONE);
		textName.setEditable(false);
		textName.setText(sapSystem.getSystemName());

		Label labelPath = new Label(composite, SWT.NONE);
		labelPath.setText(Messages.PATH_xfld);

		Text textPath = new Text(composite, SWT.NONE);
		textPath.setEditable(false);
		textPath.setText(sapSystem.getPath().toString());

		Label labelDescription = new Label(composite, SWT.NONE);
		labelDescription.setText(Messages.DESCRIPTION_xfld);

		textDescription = new Text(composite, SWT.BORDER);
		// Caps the description at 64 characters as it is typed.
		textDescription.setTextLimit(64);
		
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getId());
		// The description comes from the manager's object, not from the ISAPSystem element.
		textDescription.setText(sapSystemObject.getDescritpion());
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textDescription);

		return composite;

	}

	@Override
	protected void performDefaults() {
		// Clears only the field; nothing is stored until performOk.
		textDescription.setText("");
		super.performDefaults();
	}

	public boolean performOk() {
		ISAPSystem sapSystem = (ISAPSystem) getElement();
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getId());
		// Leading and trailing blanks are removed before storing.
		sapSystemObject.setDescription(textDescription.getText().trim());
		// Tells data model listeners that this system has changed.
		DataModelPublisher.getInstance().updateElement(sapSystem);
		// Clearing first means that selecting the system afterwards is a change from an empty
		// selection rather than a repeat of the same one.
		NavigatorUtil.setSelection(new StructuredSelection());
		NavigatorUtil.setSelection(new StructuredSelection(sapSystem));
		return super.performOk();
	}

}
