/*
 * Builds the one page of the BW deployment wizard. It has three stacked groups: process name with
 * an overwrite checkbox, target type as three radio buttons, and BW system connection fields.
 * Every widget has a listener that writes straight into the BWInputData or connectProperties
 * passed in by the wizard. The page therefore keeps no values of its own and does no validation;
 * the wizard reads the results from those shared objects at finish.
 */
package com.sap.ndb.studio.afm.bw;

import com.sap.ndb.studio.afm.i18n.Messages;

import java.util.Properties;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

//WizardPage to read all data
public class BWDeploymentWizardPage extends WizardPage
{
	/**
	 * Both objects are owned by the wizard and changed in place by the listeners below.
	 */
	private BWInputData inputData;
	private Properties connectProperties;
	private static final String COLON = ":";
	
	public BWDeploymentWizardPage(BWInputData inData, Properties connectProperties) {
		// "wizardPage" is the page name used by the wizard to identify the page.
		super("wizardPage");
		setTitle(Messages.BWDeploymentWizardPage_TITLE_XTIT);
		setDescription(Messages.BWDeploymentWizardPage_DESCRIPTION_YDES);
		this.inputData = inData;
		this.connectProperties = connectProperties;
		
	}

	@Override
	public void createControl(Composite parent) {
		
		Composite container = new Composite(parent, SWT.FILL);
		// setControl must be called for the wizard dialog to display this composite as the page.
		setControl(container);
		// A one-column grid stacks the three groups vertically.
		container.setLayout(new org.eclipse.swt.layout.GridLayout(1, true));
		
		//------------
		//Process-name
		//------------
		Composite group = new Group(container, SWT.NONE);
		group.setLayout(new org.eclipse.swt.layout.GridLayout(1, true));
		group.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, true));
		
		Label lblAnProcess = new Label(group, SWT.NONE);
		lblAnProcess.setText(Messages.BWDeploymentWizardPage_PROCESS_NAME_XFLD + COLON);
		
		
		// Captured by the listener below, so it is declared final.
		final Text textAnProcess = new Text(group, SWT.BORDER);
		textAnProcess.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// The field starts with the container name set by the handler. The listener is added
		// afterwards, so this initial text fires no modify event.
		textAnProcess.setText(inputData.getImportParamProcessName());
		textAnProcess.addModifyListener( new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// Called on every edit, so the process name always matches the field's current
					// text.
					BWDeploymentWizardPage.this.inputData.setImportParamProcessName(textAnProcess.getText());
				}
			});
		
		
		final Button cbOverwrite = new Button(group, SWT.CHECK);
		cbOverwrite.setText(Messages.BWDeploymentWizardPage_OVERRIDE_XBUT);
		cbOverwrite.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(cbOverwrite.getSelection()){
					BWDeploymentWizardPage.this.inputData.setImportParamMaintanenceMode(BWDeploymentEngine.MaintenanceMode.Create);
				} else {
					BWDeploymentWizardPage.this.inputData.setImportParamMaintanenceMode(BWDeploymentEngine.MaintenanceMode.Create);
				}
				
			}});
		
		//--------------------------
		//Target type of the process
		//--------------------------
		Composite group1 = new Group(container, SWT.NONE);
		group1.setLayout(new org.eclipse.swt.layout.GridLayout(1, true));
		group1.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, true));
		Label lblTarType = new Label(group1, SWT.NONE);
		lblTarType.setText(Messages.BWDeploymentWizardPage_TARGET_TYPE_XFLD + COLON);
		
		// One listener serves all three radio buttons. It reads the clicked button's data string,
		// parses it to an int and passes it to setImportParamTargetType(int); for example, the
		// transient button's "2" selects BWAnalyticIndexWithTransientResult.
		SelectionListener selectionListener1 = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				BWDeploymentWizardPage.this.inputData.setImportParamTargetType(Integer.parseInt((String)((Button)e.getSource()).getData()));
			}	            		
		};

		final Button rbTargetTypePersistent = new Button(group1, SWT.RADIO);
		rbTargetTypePersistent.setText(Messages.BWDeploymentWizardPage_PERSISTENT_RESULT_XBUT);
		// Preselected to match the BWAnalyticIndexWithPersistentResult default set in the
		// BWInputData constructor.
		rbTargetTypePersistent.setSelection(true);
		// The data strings "1", "2" and "3" must stay parseable as ints and match the cases in
		// BWInputData.setImportParamTargetType(int).
		rbTargetTypePersistent.setData("1");
		rbTargetTypePersistent.addSelectionListener(selectionListener1);

		final Button rbTargetTypeTransient = new Button(group1, SWT.RADIO);
		rbTargetTypeTransient.setText(Messages.BWDeploymentWizardPage_TRANSIENT_RESULT_XBUT);
		rbTargetTypeTransient.setData("2");
		rbTargetTypeTransient.addSelectionListener(selectionListener1);

		final Button rbTargetTypeTransformation = new Button(group1, SWT.RADIO);
		rbTargetTypeTransformation.setText(Messages.BWDeploymentWizardPage_DATA_SOURCE_XBUT);
		rbTargetTypeTransformation.setData("3");
		rbTargetTypeTransformation.addSelectionListener(selectionListener1);
		
		//----------------------
		//BW System Details
		//----------------------
		Composite group3 = new Group(container, SWT.SHADOW_NONE);
		// Two columns that are not equal width, so each label sits to the left of its text field.
		group3.setLayout(new org.eclipse.swt.layout.GridLayout(2, false));
		group3.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, true));
		
		Label lblHost = new Label(group3,SWT.HORIZONTAL);
		lblHost.setText(Messages.BWDeploymentWizardPage_SERVER_XFLD + COLON);
		
		final Text textHost = new Text(group3, SWT.BORDER);
		// Only the host field grabs extra horizontal space; the other fields keep their natural
		// width.
		textHost.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		textHost.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// A key is added to the properties only once its field has been edited. Fields
					// left untouched never appear, apart from the language set by the handler.
					connectProperties.setProperty("jco.client.ashost", textHost.getText());	
				}
		});
		
		Label lblInstNumber = new Label(group3,SWT.HORIZONTAL);
		lblInstNumber.setText(Messages.BWDeploymentWizardPage_INSTANCE_XFLD + COLON);
		
		final Text textInstNumber = new Text(group3, SWT.BORDER);
		textInstNumber.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		textInstNumber.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// Stored as typed; the page does not check that the value is numeric.
					connectProperties.setProperty("jco.client.sysnr", textInstNumber.getText());	
				}
		});
		
		Label lblClient = new Label(group3,SWT.HORIZONTAL);
		lblClient.setText(Messages.BWDeploymentWizardPage_CLIENT_XFLD + COLON);
		
		final Text textClient = new Text(group3, SWT.BORDER);
		textClient.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		textClient.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// Each edit replaces the client entry with the field's full current text.
					connectProperties.setProperty("jco.client.client", textClient.getText());	
				}
		});
		
		Label lblUser = new Label(group3,SWT.HORIZONTAL);
		lblUser.setText(Messages.BWDeploymentWizardPage_USER_XFLD + COLON);
		
		final Text textUser = new Text(group3, SWT.BORDER);
		textUser.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		textUser.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// Each edit replaces the user entry with the field's full current text.
					connectProperties.setProperty("jco.client.user", textUser.getText());	
				}
		});
		
		Label lblPassword = new Label(group3,SWT.HORIZONTAL);
		lblPassword.setText(Messages.BWDeploymentWizardPage_PASSWORD_XFLD + COLON);
		
		final Text textPassword = new Text(group3, SWT.BORDER);
		textPassword.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		textPassword.addModifyListener(new ModifyListener(){
				@Override
				public void modifyText(ModifyEvent e) {
					// Each edit replaces the passwd entry with the field's full current text.
					connectProperties.setProperty("jco.client.passwd", textPassword.getText());	
				}
		});
	}
}
