/*
 * Finds the repository workspace location the user is currently working in, first from the active
 * window's selection and then from the active editor. Only the first selected element is examined,
 * against a fixed order of checks. The order is: a resource in a HANA project, a destination node
 * matched against the known client locations, a location itself, a repository resource node, the
 * element's own adapters, and finally the platform adapter manager. Locations for projects are
 * built from the project's destination and repository scope. Null is returned when nothing
 * matches.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.util;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class WorkbenchUtil {

  public static IRepositoryWorkspaceLocation getActiveRepositoryWorkspaceLocation(){

    IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

    //look for resource selection
    ISelectionService selectionService = (ISelectionService)activeWorkbenchWindow.getService(ISelectionService.class);
    // Without a selection service, or with an empty or non-structured selection, the search goes
    // straight to the editor check.
    if (selectionService != null) {
      ISelection selection = selectionService.getSelection();
      if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
          Object firstElement = ((IStructuredSelection)selection).getFirstElement();



          // A resource outside an accessible HANA project does not return here and falls through
          // to the later checks.
          if (firstElement instanceof IResource) {
                  IProject project = ((IResource)firstElement).getProject();
                  if (isHanaProject(project))
                  {
                    IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class) ;
                    RepositoryWorkspaceLocation repositoryWorkspaceLocation  =  getLocation(hanaProject);
                    return repositoryWorkspaceLocation;
                  }
          }
          // Returns the first client location whose destination equals the node's destination. If
          // none is equal, the later checks still run.
          if (firstElement instanceof RepositoryBrowserDestinationNode)
          {
            IDestination destination = ((RepositoryBrowserDestinationNode) firstElement).getDestination();
            IRepositoryWorkspaceClientLocationManager manager = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
            Set<IRepositoryWorkspaceClientLocation> clientLocations = manager.getRepositoryWorkspaceClientLocations();
            for (IRepositoryWorkspaceClientLocation clientLocation: clientLocations)
            {
              if(destination.equals(clientLocation.getDestination()))
              {
                return clientLocation;
              }
            }
          }
          if (firstElement instanceof RepositoryWorkspaceLocation) {
            return (RepositoryWorkspaceLocation)firstElement;
          }

          // A resource node yields the location of the workspace node it belongs to.
          if (firstElement instanceof RepositoryBrowserResourceNode) {
            return ((RepositoryBrowserResourceNode)firstElement).getWorkspaceNode().getWorkspaceLocation();
          }
          // An adapter to a location is preferred over an adapter to a project. A project adapter
          // that is not an accessible HANA project falls through.
          if (firstElement instanceof IAdaptable) {
            Object adapter = ((IAdaptable)firstElement).getAdapter(RepositoryWorkspaceLocation.class);
            if (adapter != null) {
              return (RepositoryWorkspaceLocation)adapter;
            } else {
                adapter = ((IAdaptable)firstElement).getAdapter(IProject.class);
                if (adapter != null)
                {
                  IProject project = ((IProject) ((IAdaptable)firstElement).getAdapter(IProject.class));
                  if (isHanaProject(project))
                  {
                    IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class) ;
                    RepositoryWorkspaceLocation repositoryWorkspaceLocation  =  getLocation(hanaProject);
                    return repositoryWorkspaceLocation;
                  }
                }
              }
          }

          // The adapter manager also covers elements that are not IAdaptable or whose own
          // getAdapter gave nothing. It may return null, which isHanaProject treats as not a HANA
          // project.
          IAdapterManager adapterManager = Platform.getAdapterManager();
          Object objectAdapter = firstElement;
          IProject projectAdapter = (IProject)adapterManager.getAdapter(objectAdapter, IProject.class);
          if (isHanaProject(projectAdapter))
          {
            IHanaProject hanaProject = (IHanaProject) projectAdapter.getAdapter(IHanaProject.class) ;
            RepositoryWorkspaceLocation repositoryWorkspaceLocation  =  getLocation(hanaProject);
            return repositoryWorkspaceLocation;
          }
      }
    }
    // When the active part is not an editor, for example a view, the page's active editor is used.
    // With no open editor that is null, and the instanceof check below fails.
    IWorkbenchPart workbenchPart = activeWorkbenchWindow.getPartService().getActivePart();
    if (!(workbenchPart instanceof IEditorPart)) {
      workbenchPart = (IWorkbenchPart)activeWorkbenchWindow.getActivePage().getActiveEditor();
    }

    if (workbenchPart instanceof IEditorPart) {
      IEditorInput editorInput = ((IEditorPart)workbenchPart).getEditorInput();
      if (editorInput instanceof IAdaptable) {
        // Only editor inputs that adapt to a resource are considered. The resource's project must
        // still pass the HANA check.
        IResource resource = (IResource) editorInput.getAdapter(IResource.class);
        if (resource != null) {
          IProject project = resource.getProject();
          if (isHanaProject(project))
          {
            IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class) ;
            RepositoryWorkspaceLocation repositoryWorkspaceLocation  =  getLocation(hanaProject);
            return repositoryWorkspaceLocation;
          }
        }
      }
    }

    // Neither the selection nor the editor led to a location.
    return null;
  }

  /**
   * Whether the given IProject is a Hana project
   *
   * @param project
   * @return true if the project is a Hana project, false otherwise
   */
  private static boolean isHanaProject(final IProject project)
  {
    // A null or inaccessible project is rejected without asking the project service.
    if (project != null && project.isAccessible())
    {
      IHanaProjectService service = (IHanaProjectService)PlatformUI.getWorkbench().getService(IHanaProjectService.class);
      try
      {
        if (!service.isHanaProject(project))
        {
          return false;
        }
        else
        {
          return true;
        }
      } catch (CoreException e)
      {
        // A service failure is logged and the project is treated as not a HANA project, so the
        // caller keeps searching.
        DwbTeamUiPlugin.getLogger().log(null, e);
        return false;
      }
    }
    return false;
  }

  /**
   * Return a RepositoryWorkspaceLocation for the given Hanaproject
   * @param hanaProject
   * @return workspace location, null if no Hana project is given
   */
  private static RepositoryWorkspaceLocation getLocation(final IHanaProject hanaProject)
  {
    // The project may not adapt to IHanaProject, and that null is passed through as no location.
    if (hanaProject != null)
    {
      IDestination destination = hanaProject.getDestination();
      RepositoryScope repositoryScope = hanaProject.getRepositoryScope();
      // A new location is built on each call from the project's current destination and repository
      // scope.
      return new RepositoryWorkspaceLocation(destination, repositoryScope);
    }
    else
    {
      //the resource is not in an Hanaproject
      //In this case we don't want to suggest a repositoryWorkspace location
      return null;
    }
  }
}
