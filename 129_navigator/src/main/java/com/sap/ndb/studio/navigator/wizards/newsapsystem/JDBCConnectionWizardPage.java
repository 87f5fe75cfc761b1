/*
 * Builds the authentication step of the new-system wizard. It holds a JDBCConnectionComposite and
 * two check boxes, whose selections are read back through getSAPControlState and isSecure. The
 * composite reports changes to handleEvent, which revalidates and sets page completion from both
 * the composite's isComplete and its validate status. Each time the page is shown, it reads the
 * database type and hides both check boxes for a user DB. Moving on calls okPressed on the
 * composite and hands its connection props to the JDBCPropertiesWizardPage.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.JDBCConnectionComposite;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for authentication information.
 *
 */
public class JDBCConnectionWizardPage extends BaseWizardPage implements Listener {

	/**
	 * Key under which other pages reach this page through getWizard().getPage.
	 */
	public final static String PAGE_NAME = "Authentication"; //$NON-NLS-1$

	private JDBCConnectionComposite compositeConnection;
	private Button buttonUseSAPControl;
	private Button buttonUseHttps;
	/**
	 * Database-type result of the previous visibility update, so a switch back from a user DB can
	 * be told apart from showing the page again for the same type.
	 */
	private boolean isUserDB = false;

	public JDBCConnectionWizardPage() {
		super(PAGE_NAME);
		setTitle(Messages.AUTHENTICATION_xtit);
		setDescription(Messages.AUTHENTICATION_xmsg);
	}

	/**
	 * Delegates to the composite, which exists only after createPageContent has run; until then
	 * the field is null.
	 */
	public void setConnectionProps(IJDBCConnectionProps connectionProps) {
		compositeConnection.setConnectionProps(connectionProps);
	}

	/**
	 * ON when the check box is checked, otherwise OFF; while a user DB is chosen the box is forced
	 * unchecked, so this returns OFF.
	 */
	public SAPSystemSAPControl.SAP_CONTROL_STATE getSAPControlState() {
		return (buttonUseSAPControl.getSelection()) ? SAPSystemSAPControl.SAP_CONTROL_STATE.ON
				: SAPSystemSAPControl.SAP_CONTROL_STATE.OFF;
	}

	public boolean isSecure() {
		return buttonUseHttps.getSelection();
	}

	/**
	 * Forwards the finish to the composite's okPressed so it takes in the current input.
	 */
	public void performFinish() {
		compositeConnection.okPressed();
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.navigator.bf85db60bb5710148ef5c0b78b99c27e"); //$NON-NLS-1$
		// Passing this page as the listener routes the composite's change events to handleEvent.
		compositeConnection = new JDBCConnectionComposite(parent, SWT.NONE, this);

		buttonUseSAPControl = new Button(parent, SWT.CHECK);
		buttonUseSAPControl.setText(Messages.USE_SAPCTL_xfld);
		buttonUseSAPControl.setToolTipText(Messages.USE_SAPCTL_xtol);
		GridDataFactory.fillDefaults().indent(10, -1).applyTo(buttonUseSAPControl); // indentation to align with check-boxes

		buttonUseHttps = new Button(parent, SWT.CHECK);
		buttonUseHttps.setText(Messages.USE_HTTPS_xfld);
		buttonUseHttps.setToolTipText(Messages.USE_SECURE_CONNECTION_xtol);
		// The extra 16 pixels indent the HTTPS box one step further than the box above, placing it
		// under that box.
		GridDataFactory.fillDefaults().indent(10+16, -1).applyTo(buttonUseHttps);

		// Starts checked, so HTTPS starts enabled; the listener keeps HTTPS enabled only while
		// this box is checked.
		buttonUseSAPControl.setSelection(true);
		buttonUseSAPControl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonUseHttps.setEnabled(buttonUseSAPControl.getSelection());
			}
		});
		
		// initializePage marks the page incomplete, and the messages are cleared afterwards so the
		// first validation shows no error before anything is typed.
		initializePage();
		validatePage();
		setErrorMessage(null);
		setMessage(null);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			compositeConnection.setFocus();
			// Recomputed on every show, because the database type can change on the earlier page
			// between visits.
			setSapSystemConnectionVisibility();
		}
		// Composite validation is switched on while the page is shown and off when it is hidden.
		compositeConnection.setValidateControl(visible);
	}

	/**
	 * Example: the first show with USER_DB hides both boxes, unchecks the control box and sets
	 * isUserDB to true; if the user then picks another type, the next show makes them visible and
	 * rechecks the box.
	 */
	private void setSapSystemConnectionVisibility() {
		NewSAPSystemWizard wizard = (NewSAPSystemWizard) getWizard();
		boolean newIsUserDB = false;
		// When adding a user to an existing system, the type comes from the wizard's source
		// system; otherwise it comes from the page registered as "NewSAPSystem".
		if(wizard.isAddAdditionalUser())
		{
			newIsUserDB = (wizard.getSAPSystemFrom().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB);
		}else
		{
			NewSAPSystemWizardPage pageSystem = (NewSAPSystemWizardPage) getWizard().getPage("NewSAPSystem"); //$NON-NLS-1$
			newIsUserDB = (pageSystem.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.USER_DB);
		}
		if (newIsUserDB) {
			buttonUseSAPControl.setVisible(false);
			buttonUseHttps.setVisible(false);
			buttonUseSAPControl.setSelection(false);
		} else {
			buttonUseSAPControl.setVisible(true);
			buttonUseHttps.setVisible(true);
			// switching back from a user DB restores the default selection
			if (isUserDB)
				buttonUseSAPControl.setSelection(true);

		}
		isUserDB = newIsUserDB;
	}

	@Override
	protected void initializePage() {
		setPageComplete(false);
		super.initializePage();
	}

	public boolean handelNextPressed() {
		return prepareForNextPage();
	}

	@Override
	public void handleEvent(Event event) {
		// The page is complete only when the composite reports it complete and validatePage
		// returns true.
		boolean validate = validatePage();
		setPageComplete(compositeConnection.isComplete() && validate);
	}

	private boolean validatePage() {
		// Any non-OK status, warning or not, is shown as an error message; an OK status clears
		// both messages and returns true.
		IStatus status = compositeConnection.validate();
		if (!status.isOK()) {
			if (status.getSeverity() == IStatus.WARNING) {
				setErrorMessage(status.getMessage());
			} else {
				setErrorMessage(status.getMessage());
			}
		} else {
			setMessage(null);
			setErrorMessage(null);
		}
		return status.isOK();
	}

	/**
	 * Always returns true, so navigation proceeds; okPressed runs first so the props passed on
	 * reflect the current input.
	 */
	private boolean prepareForNextPage() {
		compositeConnection.okPressed();
		((JDBCPropertiesWizardPage) getWizard().getPage(JDBCPropertiesWizardPage.PAGE_NAME)).setConnectionProps(compositeConnection.getConnectionProps());
		return true;
	}

	void setPassword(String password) {
		compositeConnection.setPassword(password);
	}

}
