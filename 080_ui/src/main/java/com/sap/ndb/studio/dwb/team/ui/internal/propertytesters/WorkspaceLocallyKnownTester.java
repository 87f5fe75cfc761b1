/*
 * Answers "isWorkspaceLocallyKnown" for repository browser nodes by delegating to the workspace
 * node's isKnownLocally flag. A resource node is first swapped for its workspace node, so every
 * node of one workspace reports the same value.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.propertytesters;

import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import org.eclipse.core.expressions.PropertyTester;

public class WorkspaceLocallyKnownTester extends PropertyTester {

    private static final String PROPERTY_WORKSPACE_LOCALLY_KNOWN = "isWorkspaceLocallyKnown";

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (PROPERTY_WORKSPACE_LOCALLY_KNOWN.equals(property)) {
            if (receiver instanceof RepositoryBrowserResourceNode) {
                // Reassigning receiver lets the following check handle both node kinds; a null
                // workspace node fails instanceof and gives false.
                receiver = ((RepositoryBrowserResourceNode) receiver).getWorkspaceNode();
            }
            if (receiver instanceof RepositoryBrowserWorkspaceNode) {
                RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) receiver;
                return workspaceNode.isKnownLocally();
            }
        }
        return false;
    }

}
