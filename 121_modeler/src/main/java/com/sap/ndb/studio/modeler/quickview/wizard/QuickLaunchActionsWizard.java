/*
 * A page-less JFace wizard that requests a progress monitor and navigation buttons, lets finish
 * and cancel always succeed, and enables finishing only through setCanFinish.
 */
package com.sap.ndb.studio.modeler.quickview.wizard;

import org.eclipse.jface.wizard.Wizard;

public class QuickLaunchActionsWizard extends Wizard{

	private boolean canFinish;
	
	public boolean needsProgressMonitor(){
		return true;
	}
	
	
	public boolean performFinish() {

		return true;
	}

	
	public void addPages() {
	}

	public boolean needsPreviousAndNextButtons() {
		return true;
	}
	
	
	public boolean performCancel() {
		return true;
	}


	public boolean canFinish() {
		return canFinish;
	}


	public void setCanFinish(boolean canFinish) {
		this.canFinish = canFinish;
	}
}
