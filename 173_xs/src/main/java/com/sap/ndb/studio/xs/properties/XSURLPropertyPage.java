/*
 * Property page that edits a system's XS host and HTTPS flag. createContents builds a three-column
 * grid holding a label, a host field and a checkbox, prefilled from the SAPSystemObject behind the
 * page's element. OK writes the trimmed host and the flag back in one setXSHost call, and Cancel
 * leaves the stored values alone. Defaults restores the public XS host when one is set, and
 * otherwise builds one from host name and instance number.
 */
package com.sap.ndb.studio.xs.properties;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.xs.i18n.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

public class XSURLPropertyPage extends PropertyPage implements IWorkbenchPropertyPage {
	private Button buttonHTTPS;
	private Text textHost;
	private Label labelURL;

	@Override
	protected Control createContents(Composite parent) {
		Composite content = new Composite(parent, SWT.NONE);

		content.setFont(parent.getFont());

		GridLayout layout = new GridLayout();
		content.setLayout(layout);

		createContent(content);

		return content;
	}

	private void createContent(Composite parent) {
		// May be null, in which case the host field starts empty.
		String url = getSAPSystemObject().getXSHost();

		parent.setLayout(new GridLayout());
		parent.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));

		// grid layout
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(parent);

		// labelURL
		labelURL = new Label(parent, SWT.NONE);
		labelURL.setText(Messages.XS_URL_xfld);
		GridDataFactory.fillDefaults().applyTo(labelURL);

		// textHost
		textHost = new Text(parent, SWT.BORDER);
		if (url != null) {
			textHost.setText(url);
		}
		// Spans two of the three columns, so label and field fill one row.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textHost);

		// buttonHTTPS
		buttonHTTPS = new Button(parent, SWT.CHECK);
		buttonHTTPS.setToolTipText(Messages.USE_HTTPS_xfld);
		buttonHTTPS.setSelection(getSAPSystemObject().isSecureXS());
		buttonHTTPS.setText(Messages.USE_HTTPS_xfld);
		// Starts the next row and spans two columns, leaving the third cell empty.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(buttonHTTPS);

		setFocus(textHost);
	}

	public boolean setFocus(Text text) {
		// preselect the current value
		text.setSelection(0, text.getText().length());
		return text.setFocus();
	}

	public String getHost() {
		return textHost.getText().trim();
	}

	@Override
	public boolean performOk() {
		getSAPSystemObject().setXSHost(buttonHTTPS.getSelection(), getHost());
		return true;
	}

	@Override
	public boolean performCancel() {
		return true;
	}

	@Override
	protected void performDefaults() {
		if(getSAPSystemObject().isXSHostPublicSet()) {
			textHost.setText(getSAPSystemObject().getXSHostPublic());
			buttonHTTPS.setSelection(getSAPSystemObject().isSecureXSPublic());
		} else {
			// Port is 8000 plus the instance number, e.g. instance 42 gives "host:8042"; HTTPS is
			// turned off.
			textHost.setText(getSAPSystemObject().getHostName() + ":" + (8000 + getSAPSystemObject().getInstanceNumber().intValue())); //$NON-NLS-1$
			buttonHTTPS.setSelection(false);
		}
		super.updateApplyButton();
	}

	private SAPSystemObject getSAPSystemObject() {
		// Expects the element to be an ISAPSystem whose data is a SAPSystemObject; anything else
		// throws ClassCastException.
		return (SAPSystemObject) ((ISAPSystem) getElement()).getData();
	}

}
