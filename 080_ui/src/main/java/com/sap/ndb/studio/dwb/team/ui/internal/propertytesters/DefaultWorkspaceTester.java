/*
 * Answers "isDefaultWorkspace" for repository browser workspace nodes by reading the repository
 * scope of the node's location. Only a WorkspaceScope whose workspace name equals the empty
 * literal yields true; other scope types, other names and other receivers all yield false.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.propertytesters;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.expressions.PropertyTester;

public class DefaultWorkspaceTester extends PropertyTester {

    private static final String PROPERTY_DEFAULT_WORKSPACE = "isDefaultWorkspace";

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (PROPERTY_DEFAULT_WORKSPACE.equals(property)) {
            if (receiver instanceof RepositoryBrowserWorkspaceNode) {
                RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) receiver;
                IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
                // A null scope fails the instanceof test below and gives false.
                RepositoryScope scope = workspaceLocation.getRepositoryScope();
                if (scope instanceof WorkspaceScope) {
                    WorkspaceScope workspaceScope = (WorkspaceScope) scope;
                    // Putting the literal on the left keeps a null workspace name from throwing;
                    // it simply gives false.
                    if ("".equals(workspaceScope.getWorkspaceName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
