/*
 * Replaces the message of repository response statuses that report a missing object with a
 * localized text. That text names the file, the repository scope and the destination. Any other
 * status is returned as the same instance.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.util;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class RepositoryStatusMessageUtil {

    public static IStatus getReadableStatus(String fileName, RepositoryScope scope, IDestination destination, IStatus status) {
        if (status instanceof IResponseStatus) {
            IResponseStatus responseStatus = (IResponseStatus)status;
            switch (responseStatus.getCode()) {
            // repository error codes reported when the requested object cannot be found
            case 40111:
            case 40112:
            case 40125:
                // Severity becomes ERROR, while the plugin, code and exception are carried over.
                // Both destination and scope must be usable here, because getLabel throws for
                // scopes that are neither active nor a workspace scope.
                return new Status(IStatus.ERROR, responseStatus.getPlugin(), responseStatus.getCode(),
                     NLS.bind(Messages.RepositoryStatusMessageUtil_ObjectNotFound_xmsg, new Object[] { fileName, getLabel( scope), destination.getLabel() }), 
                     responseStatus.getException());
            default: // Do nothing here
                break;
            }
        }
        return status;
    }
    
    public static Object getLabel(RepositoryScope scope) {
        // The type is checked first, so a workspace scope of type ACTIVE still gets the active
        // label.
        if (scope.getType() == RepositoryScopeType.ACTIVE) {
            return Messages.RepositoryStatusMessageUtil_Active_xfld ;
        }
        else if (scope instanceof WorkspaceScope) {
            return ((WorkspaceScope)scope).getWorkspaceName();
        }
        // Reached for any scope that is neither of type ACTIVE nor a WorkspaceScope.
        throw new IllegalStateException("Non-workspace scope must be of type 'active'"); //$NON-NLS-1$
    }

}
