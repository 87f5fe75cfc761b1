/*
 * Opens editors for the repository files selected in the repository browser. execute collects the
 * file ids of the file nodes in the selection, skips all other nodes, and opens every editor with
 * the workspace location of the first file node. setEnabled disables the command when the selected
 * file nodes come from more than one workspace, which keeps that single location valid. Editors
 * are opened through the navigation service looked up from the tools service factory.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class SystemNodeOpenFileHandler extends Handler {

     public static final String REPOSITORY_BROWSER_OPEN_COMMAND = "com.sap.ndb.studio.dwb.team.ui.commands.open";

     public Object execute(ExecutionEvent event) throws ExecutionException {

          ISelection selection = getCurrentSelection(event);
          Set<RepositoryBrowserResourceNode> browserNodes = getBrowserResourceNodesFromSelection(selection);

          // If the selection holds no file nodes, fileIds stays empty and workspaceLocation stays
          // null, so openEditors opens nothing.
          Collection<RepositoryFileId> fileIds = new ArrayList<RepositoryFileId>();
          
          IRepositoryWorkspaceLocation workspaceLocation = null;
          for (RepositoryBrowserResourceNode browserNode : browserNodes) {

               if (browserNode instanceof RepositoryBrowserFileNode) {

                    RepositoryBrowserFileNode browserFileNode = (RepositoryBrowserFileNode) browserNode;
                    fileIds.add(browserFileNode.getFile().getId());

                    // Only the first file node's workspace is taken; setEnabled ensures the other
                    // file nodes share it.
                    if (workspaceLocation == null) {
                         workspaceLocation = browserNode.getWorkspaceNode().getWorkspaceLocation();
                    }
               }
          }

          openEditors(workspaceLocation, fileIds);

          return null;
     }

     /**
      * Stays enabled for an empty selection or for one without file nodes; only mixed workspaces
      * disable it.
      */
     public void setEnabled(final Object evaluationContext) {

          boolean enabled = true;

          final Set<RepositoryBrowserResourceNode> browserNodes = getBrowserResourceNodesFromContext(evaluationContext);

          IRepositoryWorkspaceLocation workspace = null;
          for (RepositoryBrowserResourceNode browserNode : browserNodes) {

               if (!(browserNode instanceof RepositoryBrowserFileNode)) {
                    continue;
               }

               final IRepositoryWorkspaceLocation workspaceLocation = browserNode.getWorkspaceNode().getWorkspaceLocation();

               // Example: file nodes from workspaces W1, W1 and W2; at the third node, W1 does not
               // equal W2, so the command is disabled and the loop stops.
               if (workspace != null && !workspace.equals(workspaceLocation)) {
                    enabled = false;
                    break;
               }

               workspace = workspaceLocation;
          }

          super.setBaseEnabled(enabled);
     }

     @Override
     protected ISelection getSelectionFromContext(Object context) {
          // Selection lookup is kept in overridable methods so subclasses can supply the selection
          // differently.
          return Handler.Util.getSelectionFromContext(context);
     }

     protected ISelection getCurrentSelection(ExecutionEvent event) {
          return HandlerUtil.getCurrentSelection(event);
     }

     protected void openEditors(IRepositoryWorkspaceLocation workspaceLocation, Collection<RepositoryFileId> fileIds) {
          for (RepositoryFileId repositoryFileId : fileIds) {
          // Every file is opened with the same -1 and VersionType.UNDEFINED arguments and the
          // shared workspace location.
          getNavigationService().openEditor(repositoryFileId, -1, VersionType.UNDEFINED, workspaceLocation);
          }
     }
     
     protected IRepositoryNavigationService getNavigationService() {
          // The service is looked up again on each call.
          return (IRepositoryNavigationService) ToolsServiceFactory.getInstance().getService(IRepositoryNavigationService.class);
     }
}
