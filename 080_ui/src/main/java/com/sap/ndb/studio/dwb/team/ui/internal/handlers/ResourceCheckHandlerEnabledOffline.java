package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;

/**
 * Handler for check action in Resource View.
 * It is enabled for client repository workspace also when HANA is unreachable, if all 
 * selected resources belong to the client repository workspace.
 */
public class ResourceCheckHandlerEnabledOffline extends ResourceCheckHandler {

	/**
	 * Enablement is decided from the selection alone, as in the offline activate handler. A null
	 * selection disables the action. Otherwise doSetEnabled decides.
	 */
	@Override
	public void setEnabled(Object evaluationContext) {
		
		RepositoryResourceSet<RepositoryResourceId> selectedResources = getRepositoryResourcesFromContext(evaluationContext);
		if (selectedResources == null) {
			setBaseEnabled(false);
			return;
		}
		
		// requiresClientLocation always returns true here, so any selection outside a client
		// workspace location disables the action.
		if (requiresClientLocation() && 
		   !(selectedResources.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation)) {
			setBaseEnabled(false);
			return;
		}
		
		doSetEnabled(evaluationContext, selectedResources);
	}

}
