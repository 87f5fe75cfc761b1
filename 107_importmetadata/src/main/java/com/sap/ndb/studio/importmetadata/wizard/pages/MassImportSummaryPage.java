package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.util.ABAPSystem;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.importmetadata.util.MassImportServices;
import com.sap.ndb.studio.importmetadata.wizard.MassImportWizard;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page that shows the chosen source system's host and schema next to the target server,
 * instance number and schema, and collects the user name and password. The page stays incomplete
 * until both credential fields hold text and the selected system's status allows the import.
 */
public class MassImportSummaryPage extends WizardPage{

	public String selectedSystem = null;
	public Label sourceConnTypeText = null;
	public Label dbInstanceNumberText = null; 
	public boolean canProceed = true;
	
	private Text userNameText = null;
	private Text passwordText = null;
	
	private URI systemURI;
	private ISAPSystem sapSystem;
	/**
	 * Constructor for MassImportSummaryPage.
	 * 
	 * @param pageName
	 */
	public MassImportSummaryPage(String pageName, URI systemURI) {
		super(pageName);
		this.setTitle(Messages.CONNECTION_DETAILS_XTIT);
		this.setMessage(Messages.LOGIN_CREDENTIAL_FOR_MASSIMPORT_YMSG);
		this.systemURI = systemURI;
		// If the system cannot be resolved the error is only logged, sapSystem stays null and the
		// production warning is skipped.
		try {
			sapSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (Exception e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
	}
	
	/**
	 * Creates the summary page 
	 */
	public void createControl(Composite parent) {
		
		//creating a composite
		Composite  basicComposite = new Composite(parent, SWT.NONE);
		GridLayout compositeLayout = new GridLayout(1,false);
		basicComposite.setLayout(compositeLayout);
		GridData basicCompositeGrData = new GridData (GridData.FILL_BOTH);
		basicComposite.setLayoutData(basicCompositeGrData);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(basicComposite, "com.sap.ndb.studio.modeling.help.703b839f8d1c4296a162b481b4689f29");
		
		// Warning Message if the System is a  Production System
		if (sapSystem != null && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(((SAPSystemObject) sapSystem.getData()).getUsageType())) {
			// Shown only when the system resolved and its usage type is PRODUCTION.
			new WarningProductionSystemComposite(basicComposite, SWT.FILL);
		}
		
		// ~ GROUP CONNECTION DETAILS ~//
		//creating source connection details group
		GridData sourceConGrData = new GridData();
		sourceConGrData.horizontalAlignment = GridData.FILL;
		sourceConGrData.grabExcessHorizontalSpace = true;
		sourceConGrData.grabExcessVerticalSpace  = false;
		sourceConGrData.verticalAlignment = GridData.CENTER;
		
		//creating target connection details group
		GridData targetConGrData = new GridData();
		targetConGrData.horizontalAlignment = GridData.FILL;
		targetConGrData.grabExcessHorizontalSpace = true;
		targetConGrData.grabExcessVerticalSpace  = false;
		targetConGrData.verticalAlignment = GridData.CENTER;
		
		//creating a group for source connection details
		Group basicConnectionsGroup = new Group(basicComposite, SWT.NONE);
		// Source details must be built before target details. The target step reads canProceed and
		// selectedSystem set here, and the combo listener built here uses the credential fields
		// the target step creates.
		GridLayout gridLayout2 = new GridLayout(2, false);
		basicConnectionsGroup.setLayout(gridLayout2);
		basicConnectionsGroup.setLayoutData(sourceConGrData);
		basicConnectionsGroup.setText(Messages.SOURCE_DETAILS_XMSG);
		
		//creating source connection details
		createSourceConnectionDetails(basicConnectionsGroup);
		
		Label dummyLabel = new Label(basicComposite, SWT.NONE);//blank label
		
		//creating a group for target connection details
		Group createdConnectionsGroup = new Group(basicComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		createdConnectionsGroup.setLayout(gridLayout);
		createdConnectionsGroup.setLayoutData(targetConGrData);
		createdConnectionsGroup.setText(Messages.TARGET_DETAILS_XMSG);
		
		//creating target connection details
		createTargetConnectionDetails(createdConnectionsGroup);
		
		Label dummyLabel2 = new Label(basicComposite, SWT.NONE);//blank label
		
		Label finishLabel = new Label(basicComposite,SWT.NONE);
		finishLabel.setText(Messages.CLICK_FINISH_XMSG);
		
		// The page always starts incomplete; only the credential verify listeners or
		// setEnableMassImport(true) can complete it.
		setPageComplete(false);
		setControl(basicComposite);
	}

	/**
	 * Creates Source System Details
	 * @param sourceConnectionsGroup
	 */
	private void createSourceConnectionDetails(Group sourceConnectionsGroup) {
		//grid data for the labels and the combo
		GridData gridData6 = new GridData();
		gridData6.widthHint =200;
		gridData6.verticalAlignment = GridData.CENTER;
		gridData6.horizontalAlignment = GridData.CENTER;
		
		GridData gridData7 = new GridData();
		gridData7.widthHint =200;
		gridData7.verticalAlignment = GridData.CENTER;
		gridData7.horizontalAlignment = GridData.CENTER;
		
		GridData gridData5 = new GridData();
		gridData5.grabExcessHorizontalSpace = true;
		gridData5.horizontalAlignment = GridData.CENTER;
		gridData5.verticalAlignment = GridData.CENTER;
		gridData5.widthHint =180;
		
		GridData gridData10 = new GridData();
		gridData10.horizontalAlignment = GridData.CENTER;
		gridData10.verticalAlignment = GridData.CENTER;
		gridData10.widthHint =200;
		gridData10.heightHint =17;
		
		GridData gridData11 = new GridData();
		gridData11.widthHint =200;
		gridData11.verticalAlignment = GridData.CENTER;
		gridData11.horizontalAlignment = GridData.CENTER;
		
		GridData gridData12 = new GridData();
		gridData12.widthHint =200;
		gridData12.heightHint =17;
		gridData12.verticalAlignment = GridData.CENTER;
		gridData12.horizontalAlignment = GridData.CENTER;
		
		GridData gridData13 = new GridData();
		gridData13.widthHint =200;
		gridData13.heightHint =17;
		gridData13.verticalAlignment = GridData.CENTER;
		gridData13.horizontalAlignment = GridData.CENTER;
		
		GridData gridData14 = new GridData();
		gridData14.widthHint =200;
		gridData14.verticalAlignment = GridData.CENTER;
		gridData14.horizontalAlignment = GridData.CENTER;
		
		//creating object for mass import services
		MassImportServices massImportServices = new MassImportServices(MassImportWizard.systemURI);
		//setting local variables
		ArrayList<String> systemNames = null;
		String[] systemItems = null;
		//entering value in the variable of system names
		systemNames = massImportServices.getListOfSystemValues();
		//checking if system names is null
		if(systemNames != null){
			//checking size of the array list of system names
			if(systemNames.size() == 0){
				//if array size is 0 setting error message
				setErrorMessage(Messages.CONTACT_SYSTEM_ADMIN_YMSG);
				// canProceed false makes the target step disable the user name and password fields
				// when it creates them.
				canProceed = false;
				setPageComplete(false);
			}
			//initializing string array with size of system names
			systemItems = new String[systemNames.size()];
			// Copies the names in list order; an empty list gives an empty array and leaves the
			// combo without items.
			int count = 0;
			for(String systemNameValue: systemNames){
				//entering value in the array
				systemItems[count] = systemNameValue;
				count++;
			}
		}else{
			//if system names is null setting error message
			setErrorMessage(Messages.CONTACT_SYSTEM_ADMIN_YMSG);
			canProceed = false;
			setPageComplete(false);
		}
		

		//creating the system name label
		final Label sourceConnNameLabel = new Label(sourceConnectionsGroup, SWT.LEFT_TO_RIGHT );
		sourceConnNameLabel.setText(Messages.SYSTEM_NAME_XFLD);
		sourceConnNameLabel.setLayoutData(gridData10);
	
		//creating the system name combo  
		final Combo sourceConnNameText =  new Combo(sourceConnectionsGroup,SWT.LEFT_TO_RIGHT | SWT.READ_ONLY);
		sourceConnNameText.setLayoutData(gridData5);
		// With no items selectedSystem stays null, so no host or schema is shown, and the status
		// check at the end of the target step is skipped because an error message is already set.
		if(systemItems != null && systemItems.length > 0){
			//setting the items in the combo list box
			sourceConnNameText.setItems(systemItems);
			// Selecting here does not fire the selection listener, so selectedSystem is filled
			// directly before the labels are populated below.
			sourceConnNameText.select(0);// by default first option is selected.
			//selected system
			selectedSystem = sourceConnNameText.getText();
		}
		SelectionListener sysSelListener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(sourceConnNameText.getText() != null){
					selectedSystem = sourceConnNameText.getText();
					// Each of these calls fetches the system list again through a new
					// MassImportServices.
					setHostAndSchemaDetails(selectedSystem);
					//getting the status of the MassImport Status
					int massImportStatus = getSchemaCopyIsDone(selectedSystem);
					// Status 1 blocks the import, 0 allows it, and any other value leaves the
					// fields and page state unchanged.
					if(massImportStatus == 1){
						setEnableMassImport(false);
						
					}else if(massImportStatus == 0){
						setEnableMassImport(true);
					}
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		sourceConnNameText.addSelectionListener(sysSelListener);
		
		//creating the host name label
		final Label sourceConnTypeLabel = new Label(sourceConnectionsGroup, SWT.LEFT_TO_RIGHT );
		sourceConnTypeLabel.setText(Messages.HOST_NAME_XFLD);
		sourceConnTypeLabel.setLayoutData(gridData12);
		sourceConnTypeText = new Label(sourceConnectionsGroup,SWT.LEFT_TO_RIGHT  );
		sourceConnTypeText.setLayoutData(gridData6);
	
		final Label dbInstanceNumberLabel = new Label(sourceConnectionsGroup,SWT.LEFT_TO_RIGHT );
		dbInstanceNumberLabel.setText(Messages.SCHEMA_NAME_XMSG);
		dbInstanceNumberLabel.setLayoutData(gridData13);
		dbInstanceNumberText = new Label(sourceConnectionsGroup,SWT.LEFT_TO_RIGHT );
		dbInstanceNumberText.setLayoutData(gridData7);
		
		// set host and schema name Details
		setHostAndSchemaDetails(selectedSystem);
	} 
		
	/**
	 * Method to set whether the mass import is enable or disable
	 * @param isenable
	 */
	private void setEnableMassImport(boolean isenable){
		//Code to set mass import is enable/disable
		userNameText.setEnabled(isenable);
		// Both fields must already exist; this runs only from the combo listener and the end of
		// createTargetConnectionDetails, after they are built.
		passwordText.setEnabled(isenable);
		//Code to set Error message and page complete
	    setPageComplete(isenable);
	    // Disabling shows the contact message and keeps the page incomplete; enabling clears any
	    // error message on the page.
	    if(!isenable){
	    	setErrorMessage(Messages.MASS_IMPORT_CONTACT_YMSG);
	    }else{
	    	setErrorMessage(null);
	    }	
	}
	
	/**
	 *Creates Target System Details 
	 * @param createdConnectionsGroup
	 */
	private void createTargetConnectionDetails(Group createdConnectionsGroup) {
		
		// getWizard() must be a MassImportWizard, and its static targetConnProperties and
		// systemURI must be set before this page is drawn.
		MassImportWizard objMassImportWizard = (MassImportWizard) getWizard();
		ConnectionDetailsObject connDetObj = MassImportWizard.targetConnProperties;

		GridData gridData1 = new GridData();
		gridData1.widthHint =200;
		gridData1.verticalAlignment = GridData.CENTER;
		gridData1.horizontalAlignment = GridData.CENTER;
		
		GridData gridData2 = new GridData();
		gridData2.widthHint =200;
		gridData2.heightHint =17;
		gridData2.verticalAlignment = GridData.CENTER;
		gridData2.horizontalAlignment = GridData.CENTER;
		
		GridData gridData3 = new GridData();
		gridData3.widthHint =200;
		gridData3.heightHint =17;
		gridData3.verticalAlignment = GridData.CENTER;
		gridData3.horizontalAlignment = GridData.CENTER;
		
		GridData gridData4 = new GridData();
		gridData4.grabExcessHorizontalSpace = true;
		gridData4.horizontalAlignment = GridData.CENTER;
		gridData4.verticalAlignment = GridData.CENTER;
		gridData4.widthHint =200;
		
		GridData gridData7 = new GridData();
		gridData7.horizontalAlignment = GridData.CENTER;
		gridData7.verticalAlignment = GridData.CENTER;
		gridData7.widthHint =200;

		GridData gridData8 = new GridData();
		gridData8.widthHint =200;
		gridData8.heightHint =17;
		gridData8.verticalAlignment = GridData.CENTER;
		gridData8.horizontalAlignment = GridData.CENTER;
		
		GridData gridData9 = new GridData();
		gridData9.widthHint =200;
		gridData9.verticalAlignment = GridData.CENTER;
		gridData9.horizontalAlignment = GridData.CENTER;
		
		GridData gridData11 = new GridData();
		gridData11.widthHint =200;
		gridData11.verticalAlignment = GridData.CENTER;
		gridData11.horizontalAlignment = GridData.CENTER;
		
		GridData gridData12 = new GridData();
		gridData12.widthHint =200;
		gridData12.verticalAlignment = GridData.CENTER;
		gridData12.horizontalAlignment = GridData.CENTER;
		
		GridData gridData13 = new GridData();
		gridData13.widthHint =200;
		gridData13.verticalAlignment = GridData.CENTER;
		gridData13.horizontalAlignment = GridData.CENTER;
		
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 2;
		
		//creating the server name label
		final Label targetConnNameLabel = new Label(createdConnectionsGroup, SWT.LEFT_TO_RIGHT );
		targetConnNameLabel.setText(Messages.SERVER_NAME_XFLD);
		targetConnNameLabel.setLayoutData(gridData2);
		// code to set server name in the target Connection details
		final Label targetConnNameText = new Label(createdConnectionsGroup, SWT.LEFT_TO_RIGHT );
		targetConnNameText.setLayoutData(gridData4);
		targetConnNameText.setText(connDetObj.getDatabaseServername());
		
		//creating the instance number label
		final Label targetConnTypeLabel = new Label(createdConnectionsGroup, SWT.LEFT_TO_RIGHT );
		targetConnTypeLabel.setText(Messages.INSTANCE_NUMBER_XFLD);
		//creating instance number text
		final Label targetConnTypeText = new Label(createdConnectionsGroup,SWT.LEFT_TO_RIGHT);
		targetConnTypeText.setLayoutData(gridData3);
		String systemSid = MassImportWizard.systemURI;
		// The instance number is the third colon-separated part of systemURI; "A:B:C" shows "C".
		// Fewer than three parts throws ArrayIndexOutOfBoundsException.
		String[] tokens = systemSid.split(":");
		targetConnTypeText.setText(tokens[2]);
		
		//creating the schema name label
		final Label targetSchemaNameLabel = new Label(createdConnectionsGroup,SWT.LEFT_TO_RIGHT );
		targetSchemaNameLabel.setText(Messages.SCHEMA_XFLD);
		targetSchemaNameLabel.setLayoutData(gridData11);
		// creating schema name text
		final Label targetSchemaNameText = new Label(createdConnectionsGroup,SWT.LEFT_TO_RIGHT );
		targetSchemaNameText.setLayoutData(gridData8);
		// The wizard's targetSchema is read back from this label, so it always equals
		// Messages.SYSTEM_XMSG.
		targetSchemaNameText.setText(Messages.SYSTEM_XMSG);
		((MassImportWizard)getWizard()).targetSchema = targetSchemaNameText.getText();
		
		//creating the username label
		final Label userNameLabel = new Label(createdConnectionsGroup,SWT.LEFT_TO_RIGHT );
		userNameLabel.setText(Messages.OS_USER_XFLD);

		//creating the username text
		userNameText = new Text(createdConnectionsGroup,SWT.LEFT_TO_RIGHT | SWT.BORDER);
		userNameText.setLayoutData(gridData7);
		
		userNameText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				String validDesString = e.text;
			   // verifyText runs before the edit is applied, so getText() still returns the old
			   // content. The page is complete only when both fields were non-empty before this
			   // keystroke and the edit does not empty a one-character user name: with "a" and
			   // Backspace, e.text is "" and the length is 1, so the page becomes incomplete.
			   if(userNameText.getText() != null && !userNameText.getText().equalsIgnoreCase("") 
					   && passwordText.getText() != null && !passwordText.getText().equalsIgnoreCase("")){
				  if(!(userNameText.getText().length() == 1 && e.text.equalsIgnoreCase(""))){
					  setPageComplete(true);
				  }// End of if condition
				  else{
					  setPageComplete(false);
				  }
			   }// End of if condition
			   else{
				   setPageComplete(false);
			   }
			}// End of void VerifyText(VerifyEvent e)
		});
		
		
		if(!canProceed){
			userNameText.setEnabled(false);//disabling username text
		}
		// The wizard receives the widget itself, not its current text.
		objMassImportWizard.setUser(userNameText);//setting username text
		
		//creating the password name label
		final Label PasswordLabel = new Label(createdConnectionsGroup,SWT.LEFT_TO_RIGHT );
		PasswordLabel.setText(Messages.PASSWORD0_XFLD);
		//creating the password text
		passwordText = new Text(createdConnectionsGroup,SWT.LEFT_TO_RIGHT | SWT.BORDER);
		// Masks the typed characters.
		passwordText.setEchoChar('*');
		passwordText.setLayoutData(gridData9);
		passwordText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				
			   if(userNameText.getText() != null && !userNameText.getText().equalsIgnoreCase("") 
					   && passwordText.getText() != null && !passwordText.getText().equalsIgnoreCase("")){
				  // Same rule as the user name field, with the one-character check applied to the
				  // password.
				  if(!(passwordText.getText().length() == 1 && e.text.equalsIgnoreCase(""))){
					  setPageComplete(true);
				  }// End of if condition
				  else{
					  setPageComplete(false);
				  }
			   }// End of if condition
			   else{
				   setPageComplete(false);
			   }
			}// End of void verifyText(VerifyEvent e)
		});
		
		if(!canProceed){
			passwordText.setEnabled(false);
		}
		objMassImportWizard.setPassword(passwordText);//setting the password text
		
		//checking if the get error message is null and if null getting the status of the mass import
		if (getErrorMessage() == null && getSchemaCopyIsDone(selectedSystem) == 1) {
			setEnableMassImport(false);
		}
	}

	/**
	 * Method to get host/schema name Details and setting the label accordingly
	 * @param selectedSystem
	 */
	public void setHostAndSchemaDetails(String selectedSystem){
		String schemaName = null;
		String hostName = null;
		
		MassImportServices massImportServices = new MassImportServices(MassImportWizard.systemURI);
		ArrayList <ABAPSystem> abapSysDetailsList =  massImportServices.getListOfABAPSystems();
		for(ABAPSystem abapSystem : abapSysDetailsList){
			// SIDs compare case-insensitively and the first match wins; a null selectedSystem
			// matches nothing.
			if(abapSystem.getABAPSystemSID().equalsIgnoreCase(selectedSystem)){
			
				hostName = abapSystem.getABAPDBHost();
				schemaName = abapSystem.getABAPDBSchema();
				// The match is also stored in the static MassImportWizard.abapSystem, so changing
				// the selection changes the wizard's stored ABAP system.
				MassImportWizard.abapSystem = abapSystem;
				break;
			}
		}		
		// The labels change only when a SID matched and both values are non-null; otherwise the
		// previous text stays.
		if(hostName != null && schemaName != null){
			sourceConnTypeText.setText(hostName);
			dbInstanceNumberText.setText(schemaName);
		}
	}
	
	/**
	 * Method to get the mass import status
	 * @param selectedSystem
	 * @return
	 */
	public int getSchemaCopyIsDone(String selectedSystem){
		//setting the mass Import Status
		int massImportStatus = 1;
		// The status defaults to 1, so a SID missing from the list is treated as already done and
		// blocks the import.
		MassImportServices massImportServices = new MassImportServices(MassImportWizard.systemURI);
		ArrayList <ABAPSystem> abapSysDetailsList =  massImportServices.getListOfABAPSystems();
		for(ABAPSystem abapSystem : abapSysDetailsList){
			if(abapSystem.getABAPSystemSID().equalsIgnoreCase(selectedSystem)){
				massImportStatus = abapSystem.getMassImportStatus();
				break;
			}
		}
		return massImportStatus;
	}
	
}
