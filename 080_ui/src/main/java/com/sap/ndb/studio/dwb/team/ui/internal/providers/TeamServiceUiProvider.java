/*
 * Supplies the Team service's workspace selection page.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.team.ui.IHanaWorkspaceSelectionPage;
import com.sap.ndb.studio.dwb.team.ui.ITeamServiceUi;
import com.sap.ndb.studio.dwb.team.ui.wizards.HanaWorkspaceSelectionPage;

/**
 * UI service provider for the Team service.
 */
public class TeamServiceUiProvider implements ITeamServiceUi {

    /**
     * {@inheritDoc}
     */
	@Override
    public IHanaWorkspaceSelectionPage getHanaWorkspaceSelectionPage() {
    	// Each call returns a new instance, so callers never share page state.
    	return new HanaWorkspaceSelectionPage();
    }
}
