package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;

/**
 * Handler for activate action in Resource View.
 * It is enabled for client repository workspace also when HANA is unreachable, if all 
 * selected resources belong to the client repository workspace.
 */
public class ResourceActivateHandlerEnabledOffline extends ResourceActivateHandler {

	/**
	 * Enablement is decided from the selection alone. A null selection disables the action. A
	 * non-client location disables it when requiresClientLocation is true. Otherwise doSetEnabled
	 * decides.
	 */
	@Override
	public void setEnabled(Object evaluationContext) {
		
		RepositoryResourceSet<?> selectedResources = getRepositoryResourcesFromContext(evaluationContext);
		if (selectedResources == null) {
			setBaseEnabled(false);
			return;
		}
		
		if (requiresClientLocation() && 
		   !(selectedResources.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation)) {
			setBaseEnabled(false);
			return;
		}
		
		doSetEnabled(evaluationContext, selectedResources);
	}

}
