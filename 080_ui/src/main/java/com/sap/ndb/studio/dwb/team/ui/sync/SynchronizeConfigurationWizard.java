/*
 * Opens the synchronize view for the shared HanaSynchronizeParticipant when the wizard finishes,
 * ignoring the project passed to init. The provider-type lookup gates the whole step, and any
 * CoreException is handed to the status manager rather than thrown.
 */
package com.sap.ndb.studio.dwb.team.ui.sync;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.team.core.RepositoryProviderType;
import org.eclipse.team.ui.IConfigurationWizard;
import org.eclipse.team.ui.TeamUI;
import org.eclipse.team.ui.synchronize.ISynchronizeManager;
import org.eclipse.team.ui.synchronize.ISynchronizeView;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Wizard that opens a synchronize view based on Configuration wizard. 
 * 
 */
public class SynchronizeConfigurationWizard extends Wizard implements IConfigurationWizard {
	
	@Override
	public void init(IWorkbench workbench, IProject project) {
		//do nothing
	}

	@Override
	public boolean performFinish() {
		
		RepositoryProviderType hanaTeamProviderType = RepositoryProviderType.getProviderType("com.sap.ndb.studio.dwb.team.HanaTeamProvider");
		
		// If the provider type is unregistered, nothing is shown, yet finish still succeeds.
		if (hanaTeamProviderType != null) { //null if the provider type is not registered
			try {
				HanaSynchronizeParticipant participant = HanaSynchronizeParticipant.getInstance();
				ISynchronizeManager manager = TeamUI.getSynchronizeManager();
				ISynchronizeView view = manager.showSynchronizeViewInActivePage();
				view.display(participant);			
			} catch (CoreException e) {
				// LOG | SHOW both records the status and reports it to the user.
				StatusManager.getManager().handle(e.getStatus(), StatusManager.LOG | StatusManager.SHOW);
			}
		}
		// Returning true closes the wizard even after an error or a skipped view.
		return true;
	}
	
}
