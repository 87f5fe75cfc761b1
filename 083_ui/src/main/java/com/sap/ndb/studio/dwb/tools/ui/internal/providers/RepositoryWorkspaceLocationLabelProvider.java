/*
 * Renders a repository workspace location as "name [destination label]". The name part depends on
 * the scope type: a translated label for the active scope, the workspace name for a workspace
 * scope, and an empty string otherwise.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.providers;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;

public class RepositoryWorkspaceLocationLabelProvider extends LabelProvider {
    /**
     * Compared against workspace names to detect the empty one; it is also the name part used for
     * unhandled scope types.
     */
    final static String __EMPTY__WORKSPACE_NAME = "";

    @SuppressWarnings("incomplete-switch")
    @Override
    public String getText(Object element) {
        if (element instanceof RepositoryWorkspaceLocation) {
            RepositoryWorkspaceLocation location = (RepositoryWorkspaceLocation)element;
            RepositoryScopeType type = location.getRepositoryScope().getType();
            String workspaceNameLabel;
            // Example: a WORKSPACE scope named "dev" with destination label "X" gives "dev [X]". A
            // workspace scope with an empty name shows the translated empty-workspace label
            // instead.
            switch (type) {
                case ACTIVE:
                    workspaceNameLabel = Messages.RepositorySearchDialog_ActiveWorkspaceLabel_xlst;
                    break;
                case WORKSPACE:
                    String workspaceName = ((WorkspaceScope)location.getRepositoryScope()).getWorkspaceName();
                    if (__EMPTY__WORKSPACE_NAME.equals(workspaceName)) {
                        workspaceNameLabel = Messages.RepositoryWorkspaceLocationLabelProvider_emptyWorkspaceLabel_xlst;
                    } else {
                        workspaceNameLabel = workspaceName;
                    }
                    break;
                default:
                    workspaceNameLabel = __EMPTY__WORKSPACE_NAME;
                    break;
            }
            String text = NLS.bind("{0} [{1}]", workspaceNameLabel, location.getDestination().getLabel());
            return text;
        }
        // Elements that are not locations get the base LabelProvider text.
        return super.getText(element);
    }
}
