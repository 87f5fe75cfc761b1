/*
 * Answers the "isClientWorkspaceLocked" property for expression-based UI enablement by trying to
 * open the sync database behind a receiver. It reports true only when that attempt fails with
 * SyncDbLockedException. Synchronize-view elements and workspace resources are resolved to a
 * resource and passed with a null second argument. Repository browser workspace nodes are checked
 * through their client location instead. The method keeps no state, so each evaluation repeats the
 * open attempt.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.propertytesters;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IResource;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;

public class ClientWorkspaceLockedProjectTester extends PropertyTester {

    private static final String PROPERTY_CLIENT_WORKSPACE_LOCKED = "isClientWorkspaceLocked";

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        // Any other property name, and any receiver of another type, yields false; args and
        // expectedValue are never read.
        if (PROPERTY_CLIENT_WORKSPACE_LOCKED.equals(property)) {
            if (receiver instanceof ISynchronizeModelElement) {
                IResource resource = ((ISynchronizeModelElement) receiver).getResource();
                if (resource != null) {
                    try {
                        // The returned database is discarded: only whether this call throws
                        // matters, and a normal return means the database could be opened and so
                        // is not locked.
                        HanaThreeWaySubscriber.getSyncDb(resource, null);
                        return false;
                    } catch (SyncDbLockedException e) {
                        return true;
                    }
                }
                // An element without a resource is reported as not locked.
                return false;
            } else if (receiver instanceof IResource) {
                try {
                    HanaThreeWaySubscriber.getSyncDb((IResource) receiver, null);
                    return false;
                } catch (SyncDbLockedException e) {
                    return true;
                } catch (SyncDbInconsistentException e) {
                    return false;
                } catch (Exception e) {
                    return false;
                }
            } else if (receiver instanceof RepositoryBrowserWorkspaceNode) {
                RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) receiver;
                IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
                // A workspace node whose location is not a client location falls through to false.
                if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
                    IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;
                    try {
                        HanaThreeWaySubscriber.getSyncDb(clientLocation);
                        return false;
                    } catch (SyncDbLockedException e) {
                        return true;
                    } catch (SyncDbInconsistentException e) {
                        return false;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

}
