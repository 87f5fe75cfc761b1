/*
 * Builds the additional-properties step. Its JDBCPropertiesComposite sends change events back to
 * handleEvent, which revalidates and sets page completion. The composite receives its connection
 * props from the system page or the authentication page through setConnectionProps. Going back and
 * finishing both call okPressed on the composite.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.widgets.JDBCPropertiesComposite;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Wizard page for additional JDBC properties when creating a new SAP system.
 * 
 *
 */
public class JDBCPropertiesWizardPage extends BaseWizardPage implements Listener {

	/**
	 * Key other pages use with getWizard().getPage to reach this page.
	 */
	public final static String PAGE_NAME = "Additional Properties"; //$NON-NLS-1$
	private JDBCPropertiesComposite compositeConnection;

	public JDBCPropertiesWizardPage() {
		super(PAGE_NAME);
		setTitle(Messages.ADD_PROPERTIES_TITEL_XTIT);
		setDescription(Messages.ADD_PROPERTIES_DESCRIPTION_YDES);
	}

	public void setConnectionProps(IJDBCConnectionProps connectionProps) {
		compositeConnection.setConnectionProps(connectionProps);
	}

	public void performFinish() {
		compositeConnection.okPressed();
	}

	/**
	 * Always returns true, so going back is never blocked.
	 */
	public boolean handelBackPressed() {
		compositeConnection.okPressed();
		return true;
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(parent);
		// The composite is created only under a NewSAPSystemWizard, and the last argument tells
		// whether an additional user is being added; under any other wizard the field stays null.
		if(this.getWizard() instanceof NewSAPSystemWizard){
			if(((NewSAPSystemWizard)this.getWizard()).isAddAdditionalUser()){
				compositeConnection = new JDBCPropertiesComposite(parent, SWT.NONE, this,true);
			}else{
				compositeConnection = new JDBCPropertiesComposite(parent, SWT.NONE, this,false);
			}
		}
		
	
		initializePage();
		validatePage();
		setErrorMessage(null);
		setMessage(null);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible)
			compositeConnection.setFocus();

		compositeConnection.setValidateControl(visible);
	}

	@Override
	public void handleEvent(Event event) {
		boolean validate = validatePage();
		setPageComplete(compositeConnection.isComplete() && validate);
	}

	/**
	 * Warnings appear as a plain message with the error cleared, while other non-OK statuses set
	 * the error; only an OK status returns true.
	 */
	private boolean validatePage() {
		IStatus status = compositeConnection.validate();
		if (!status.isOK()) {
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


}
