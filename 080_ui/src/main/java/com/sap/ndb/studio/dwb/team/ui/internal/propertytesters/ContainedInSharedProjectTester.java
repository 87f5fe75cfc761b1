/*
 * Answers "isContainedInSharedProject" by asking HanaTeamProviderUtil.isShared whether the project
 * owning a receiver is shared. Synchronize-view elements and plain resources are checked through
 * their own project. Repository browser resource nodes instead look at every local resource mapped
 * to the root package of their workspace, and succeed if any of those projects is shared.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.propertytesters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Set;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IResource;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;

public class ContainedInSharedProjectTester extends PropertyTester {

    private static final String PROPERTY_CONTAINED_IN_SHARED_PROJECT = "isContainedInSharedProject";

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (PROPERTY_CONTAINED_IN_SHARED_PROJECT.equals(property)) {
            if (receiver instanceof ISynchronizeModelElement) {
                IResource resource = ((ISynchronizeModelElement) receiver).getResource();
                // A synchronize element with a null resource falls through to false.
                if (resource != null) {
                    return HanaTeamProviderUtil.isShared(resource.getProject());
                }
            }
            else if (receiver instanceof IResource) {
                return HanaTeamProviderUtil.isShared(((IResource) receiver).getProject());
            }
            else if (receiver instanceof RepositoryBrowserResourceNode) {
                RepositoryBrowserWorkspaceNode workspaceNode = ((RepositoryBrowserResourceNode) receiver).getWorkspaceNode();
                // The lookup uses ROOT rather than the node's own package, so every resource node
                // in the same workspace gets the same answer; an empty set gives false.
                Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(
                        RepositoryPackageId.ROOT, workspaceNode.getWorkspaceLocation());
                for (IResource resource : mappedResources) {
                    if (HanaTeamProviderUtil.isShared(resource.getProject())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
