package com.sap.ndb.studio.dwb.team.ui;

/**
 * Factory for UI elements provided by the team services.
 */
public interface ITeamServiceUi {

    /**
     * Returns the page that handles the selection of the HANA workspace for the HANA project.<br>
     * 
     * @return hana workspace selection page.
     */
    IHanaWorkspaceSelectionPage getHanaWorkspaceSelectionPage();

}
