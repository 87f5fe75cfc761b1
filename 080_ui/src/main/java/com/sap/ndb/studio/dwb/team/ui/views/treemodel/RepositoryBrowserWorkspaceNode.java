/*
 * Represents one repository workspace as a node in the repository browser tree, wrapping a
 * workspace location and, optionally, a parent destination node. It derives its name and
 * destination from that location. It builds repository clients for the location's repository
 * scope, either through the RepositoryClientFactory singleton or through the tools service
 * registry. Equality and hashing combine the location with the parent node. The scheduling rule it
 * reports is the connection handle created by getOrCreateRepositoryClient(IProgressMonitor), so
 * that method must run before getRule returns anything but null.
 */
package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.ConnectionHandle;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class RepositoryBrowserWorkspaceNode extends RepositoryBrowserResourceNode implements IRepositoryBrowserContainerNode {

    private final IRepositoryWorkspaceLocation workspaceLocation;

    private ConnectionHandle connectionHandle;
    /**
     * True only when the location passed in is a workspace client location; it is fixed at
     * construction.
     */
    private final boolean isKnownLocally;
  

    /**
     * Creates a node whose parent destination node is null.
     */
    public RepositoryBrowserWorkspaceNode(IRepositoryWorkspaceLocation workspaceLocation) {
        this(workspaceLocation, null /* parent */);
    }

    public RepositoryBrowserWorkspaceNode(IRepositoryWorkspaceLocation workspaceLocation, RepositoryBrowserDestinationNode parent) {
        super(parent);
        isKnownLocally = workspaceLocation instanceof IRepositoryWorkspaceClientLocation;
        Assert.isLegal(workspaceLocation != null, "Parameter 'workspaceLocation' must not be null");
        // Records this node in the inherited workspaceNode field, making a workspace node its own
        // workspace node.
        workspaceNode = this;
        this.workspaceLocation = workspaceLocation;
    }

    public boolean isKnownLocally() {
        return isKnownLocally;
    }
    
    public IRepositoryWorkspaceLocation getWorkspaceLocation() {
        return this.workspaceLocation;
    }

    /**
     * Returns the workspace name, or the active workspace label if the repository scope is not a workspace scope
     * 
     * @return the workspace name, or the active workspace label if the repository scope is not a workspace scope
     */

    public String getWorkspaceName() {
        RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();
        if (repositoryScope instanceof WorkspaceScope) {
            return ((WorkspaceScope)repositoryScope).getWorkspaceName();
        }
        else {
            return Messages.RepositoryBrowserWorkspaceNode_ActiveWorkspace_xtit;
        }
    }

    /**
     * Each call replaces connectionHandle with a new handle for the location's destination, which
     * changes what getRule returns. It then asks the RepositoryClientFactory singleton for a
     * client of that destination and the location's repository scope.
     */
    public IRepositoryClient getOrCreateRepositoryClient(IProgressMonitor monitor) throws JDBCConnectionStatus {
        IDestination destination = this.getDestination();
        
        connectionHandle = new ConnectionHandle(destination);
        RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();
        
        IRepositoryClient repositoryClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination, repositoryScope);
        return repositoryClient;
    }
    
    /**
     * Builds a client for the given destination rather than the location's own one. The client
     * factory is looked up as a service from ToolsServiceFactory instead of using the singleton,
     * and connectionHandle is left unchanged.
     */
    public IRepositoryClient getOrCreateRepositoryClient(IDestination destination, IProgressMonitor monitor) {
        
        RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();
        
        IRepositoryClientFactory factory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
        IRepositoryClient  repositoryClient = factory.createRepositoryClient(destination, repositoryScope);
        return repositoryClient;
    }
    
    public IDestination getDestination() {
        return workspaceLocation.getDestination();
    }

    @Override
    public String toString() {
        return workspaceLocation.getRepositoryScope().toString();
    }
    
    @Override
    public int hashCode() {
        // The result is 31 * (31 * 1 + locationHash) + parentHash, where a null field counts as 0.
        // equals compares the same two fields, which keeps the two methods consistent.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((workspaceLocation == null) ? 0 : workspaceLocation.hashCode());
        result = prime * result + ((parentNode == null) ? 0 : parentNode.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RepositoryBrowserWorkspaceNode other = (RepositoryBrowserWorkspaceNode) obj;
        IRepositoryWorkspaceLocation otherClientLocation = other.workspaceLocation;
        if (workspaceLocation != otherClientLocation && (workspaceLocation == null || !workspaceLocation.equals(otherClientLocation))) {
            return false;
        }
        if (parentNode != other.parentNode && (parentNode == null || !parentNode.equals(other.parentNode))) {
            return false;
        }
        return true;
    }
    
    /**
     * Null until getOrCreateRepositoryClient(IProgressMonitor) has run; after that, the handle
     * from its latest call.
     */
    @Override
    public ISchedulingRule getRule() {
        return connectionHandle;
    }

    @SuppressWarnings("unchecked")
    public Object getAdapter(Class adapter) {
        // Matches when the requested type is the location's own class or any supertype or
        // interface of it, for example IRepositoryWorkspaceLocation.class; any other type gives
        // null.
        if(adapter.isAssignableFrom(workspaceLocation.getClass())) {
            return workspaceLocation;
        }
        return null;
    }

    @Override
    public boolean isAncestor(IRepositoryBrowserContainerNode otherNode) {
        // True for any resource node whose workspace node equals this node's workspace node, so
        // this node itself also counts. Nodes that are not resource nodes always give false.
        if (otherNode instanceof RepositoryBrowserResourceNode) {
            RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode)otherNode;
            if (getWorkspaceNode().equals(resourceNode.getWorkspaceNode())) {
                return true;
            }
        }
        return false;
    }
}
