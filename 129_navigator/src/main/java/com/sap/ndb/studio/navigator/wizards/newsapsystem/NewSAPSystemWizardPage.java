/*
 * First page of the new-system flow. A SAPInstanceGroup collects the host name, instance number,
 * database type and name, description and locale, and reports changes to handleEvent, which sets
 * completion from its validate status. Every getter except getHostName reads directly from the
 * group. getHostName returns the value captured by the last prepareForNextPage and also calls
 * showStatusMessage. On Next or Finish, prepareForNextPage copies the group's values into the
 * wizard's connection props and hands those props to the connection and properties pages, which
 * must already be registered in the wizard under their PAGE_NAME keys.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.SAPInstanceGroup;
import com.sap.ndb.studio.navigator.wizards.CreateInFolderWizardPage;
import com.sap.ndb.studio.navigator.wizards.IAlignComposite;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page allowing to enter host name, instance number, and database type/name.
 * 
 *
 */
public class NewSAPSystemWizardPage extends CreateInFolderWizardPage {

	/**
	 * The same literal JDBCConnectionWizardPage uses to look this page up.
	 */
	public static final String PAGE_NAME = "NewSAPSystem"; //$NON-NLS-1$

	private SAPInstanceGroup sapInstanceGroup;
	/**
	 * These fields are filled only by prepareForNextPage; only hostname is read back, through
	 * getHostName.
	 */
	private String hostname;
	private String instanceNumber;
	private SAPSystemObject.DATABASE_TYPE databaseType;
	private String databaseName;
	private String localeID;

	public NewSAPSystemWizardPage() {
		super(PAGE_NAME, false, Messages.ADD_TO_FOLDER_xfld);
		setTitle(Messages.SPECIFY_SAP_SYSTEM_xtit);
		setDescription(Messages.SPECIFY_HOST_INSTANCE_xmsg);
	}

	/**
	 * Returns the hostname cached by the last prepareForNextPage, not the current field text; it
	 * is null until then.
	 */
	public String getHostName() {
		showStatusMessage();
		return hostname;
	}

	public String getInstanceNumber() {
		return sapInstanceGroup.getInstanceNumber();
	}

	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
		return sapInstanceGroup.getDatabaseType();
	}

	public String getDatabaseName() {
		return sapInstanceGroup.getDatabaseName();
	}

	public String getInstanceDescription() {
		return sapInstanceGroup.getDescription();
	}

	public String getLocaleID() {
		return sapInstanceGroup.getLocale().toString();
	}

	@Override
	protected IAlignComposite createPageBody(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.navigator.bf7b3028bb5710148dabc55a36240ee6"); //$NON-NLS-1$
		sapInstanceGroup = new SAPInstanceGroup(parent, this);
		// The 250-pixel width hint and horizontal grab let the group fill the page width.
		GridDataFactory.fillDefaults().grab(true, false).hint(250, -1).applyTo(sapInstanceGroup);

		initializePage();
		validatePage();
		setErrorMessage(null);
		setMessage(null);
		return sapInstanceGroup;
	}

	public boolean handelNextPressed() {
		return prepareForNextPage();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			sapInstanceGroup.setFocus();
		}
	}

	@Override
	public void handleEvent(Event event) {
		setPageComplete(validatePage());
	}

	@Override
	protected void initializePage() {
		// Prefills the folder text with the container path only when both exist and the text
		// widget is not disposed; the page then stays incomplete until a valid change event
		// arrives.
		if (container != null && textFolder != null && !textFolder.isDisposed())
			textFolder.setText(container.getPath().toString());
		setPageComplete(false);
		super.initializePage();
	}

	private boolean validatePage() {
		IStatus status = sapInstanceGroup.validate();
		if (!status.isOK()) {
			// Warnings are shown as a plain message with the error cleared, while other non-OK
			// statuses become errors; only an OK status returns true.
			if (status.getSeverity() == IStatus.WARNING) {
				setMessage(status.getMessage());
				setErrorMessage(null);
			} else {
				setErrorMessage(status.getMessage());
			}
		} else {
			setMessage(null);
			setErrorMessage(null);
		}
		return status.isOK();
	}

	public boolean handelFinishPressed() {
		return prepareForNextPage();
	}

	/**
	 * Order matters: system and locale are set on the wizard's props before those props go to the
	 * other two pages. The instance number is parsed with Integer.parseInt, so "07" becomes 7, and
	 * non-numeric text would throw NumberFormatException here.
	 */
	private boolean prepareForNextPage() {
		hostname = sapInstanceGroup.getHostname();
		instanceNumber = sapInstanceGroup.getInstanceNumber();
		databaseType = sapInstanceGroup.getDatabaseType();
		databaseName = sapInstanceGroup.getDatabaseName();
		localeID = sapInstanceGroup.getLocale().toString();
		((NewSAPSystemWizard) getWizard()).getConnectionProps().setSystem(hostname, Integer.parseInt(instanceNumber), databaseType, databaseName);
		((NewSAPSystemWizard) getWizard()).getConnectionProps().setLocaleId(localeID);
		((JDBCConnectionWizardPage) getWizard().getPage(JDBCConnectionWizardPage.PAGE_NAME)).setConnectionProps(((NewSAPSystemWizard) getWizard())
				.getConnectionProps());
		((JDBCPropertiesWizardPage) getWizard().getPage(JDBCPropertiesWizardPage.PAGE_NAME)).setConnectionProps(((NewSAPSystemWizard) getWizard())
				.getConnectionProps());
		return true;
	}

}
