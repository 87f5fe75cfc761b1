/*
 * Single-page wizard that gathers deployment input and runs the deployment. BWDeploymentWizardPage
 * writes user edits directly into the BWInputData and Properties objects held here. When the user
 * finishes, those same objects go with the container node to BWDeploymentEngine.deploy. The
 * returned status message is then shown in a dialog.
 */
package com.sap.ndb.studio.afm.bw;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.util.Properties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.wizard.Wizard;

//create wizard
public class BWDeploymentWizard extends Wizard {


	/**
	 * The fields are shared by reference with the page, so edits made there are seen at finish.
	 */
	private ContainerNode containerNode;
	private BWInputData inputData;
	private Properties connectProperties;


	public BWDeploymentWizard(ContainerNode containerNode, BWInputData inData, Properties connectProperties) {
		this.containerNode = containerNode;
		this.inputData = inData;
		this.connectProperties = connectProperties;
	}

	@Override
	public void addPages() {
		addPage(new BWDeploymentWizardPage(inputData, connectProperties));
	}


	@Override
	public boolean performFinish() {

		// Every value shown on the page is already stored in inputData and connectProperties.
		IStatus status = BWDeploymentEngine.deploy(this.containerNode, inputData, connectProperties);

		//display output data
		com.sap.ui.controls.swt.dialogs.error.ErrorDialog.Severity severity = ErrorDialog.Severity.INFO;

		// Only WARNING and ERROR are mapped; OK, INFO and CANCEL statuses are all shown as INFO.
		if ( status.getSeverity() == IStatus.WARNING )
			severity = ErrorDialog.Severity.WARNING;

		if ( status.getSeverity() == IStatus.ERROR )
			severity = ErrorDialog.Severity.ERROR;

		ErrorDialog.open(this.getShell(), severity, Messages.BWDeploymentWizardPage_TITLE_XTIT, status.getMessage());
		// Returns true even on an error status, so the wizard always closes after showing the
		// result.
		return true;
	}


}
