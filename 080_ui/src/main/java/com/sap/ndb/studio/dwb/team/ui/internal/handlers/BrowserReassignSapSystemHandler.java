/*
 * Reassigns the repository workspaces bound to an unconfigured destination in the Repository
 * Browser to another SAP system that the user picks. The command is enabled for a single selected
 * destination node in state NOT_CONFIGURED or INVALID_ID that has at least one workspace location.
 * When it runs, it first accesses each affected workspace's sync database. It then opens a
 * selection dialog whose validator checks each candidate system against those workspaces, and
 * closes editors showing files under the workspace roots. Finally it rewrites every workspace
 * configuration under a busy cursor, collecting all failures into one multi-status that is logged
 * and shown.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.dialogs.SapSystemSelectionDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProjectConfigurationProvider;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

public class BrowserReassignSapSystemHandler extends Handler
{
  /**
   * Set at the start of each execute and read by getNewDestination to parent the dialog on the
   * part's shell, so getNewDestination relies on execute having stored the part first.
   */
  private IWorkbenchPart activePart;

  @Override
    public final Object execute(ExecutionEvent event) throws ExecutionException
    {
      this.activePart = getActivePart(event);
      ISelection selection = HandlerUtil.getCurrentSelection(event);

      // Acts only when the Repository Browser view is the active part and exactly one element is
      // selected; in every other case execute returns null with no effect.
      if ((this.activePart instanceof RepositoryBrowserView) && (selection instanceof IStructuredSelection) && (((IStructuredSelection)selection).size() == 1))
      {
        Object element = ((IStructuredSelection)selection).getFirstElement();

        if (element instanceof RepositoryBrowserDestinationNode)
        {
          IDestination currentDestination = ((RepositoryBrowserDestinationNode)element).getDestination();
          // Only a NOT_CONFIGURED destination is reassigned here; for any other state execute
          // returns without doing anything.
          if (currentDestination.getState() == DestinationState.NOT_CONFIGURED)
          {
            IRepositoryWorkspaceClientLocationManager workspaceManager = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
            Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations = workspaceManager.findRepositoryWorkspaceClientLocations(currentDestination);

            // Each affected workspace's sync database is accessed before the user chooses a
            // system; an inconsistent database does not stop the command.
            ensureSyncDbLocksRemoved(workspaceClientLocations);

            IDestination newDestination = getNewDestination(currentDestination);
            // A cancelled dialog (null) or the same destination chosen again leaves all workspaces
            // and editors untouched.
            if ((newDestination != null) && (!currentDestination.equals(newDestination)))
            {
              // Editors over the old workspace roots are closed before the configuration changes;
              // dirty editors are saved through the page's closeEditor with save set to true.
              closeEditors(workspaceManager, currentDestination);

              try
              {
                update(this.activePart, workspaceManager, currentDestination, newDestination);
              }
              catch (CoreException e)
              {
                // A failure from update is logged and shown rather than thrown, so execute still
                // returns null.
                handleError(e.getStatus());
              }
            }
          }
        }
      }
      return null;
    }

    /**
     * Enables the command only for one selected destination node whose state is NOT_CONFIGURED or
     * INVALID_ID and which has at least one workspace location; every other path ends in
     * setBaseEnabled(false). Unlike execute, it does not check which part is active.
     */
    public void setEnabled(Object evaluationContext)
    {
      ISelection selection = getSelectionFromContext(evaluationContext);
      if (selection instanceof IStructuredSelection && ((IStructuredSelection)selection).size() == 1)
      {
        Object element = ((IStructuredSelection)selection).getFirstElement();

        if (element instanceof RepositoryBrowserDestinationNode)
        {
          IDestination destination = ((RepositoryBrowserDestinationNode)element).getDestination();

          if ((destination.getState() == DestinationState.NOT_CONFIGURED) || (destination.getState() == DestinationState.INVALID_ID))
          {
            Set<IRepositoryWorkspaceClientLocation> workspaceLocations = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().findRepositoryWorkspaceClientLocations(destination);
            if (workspaceLocations.size() > 0)
            {
              setBaseEnabled(true);
              return;
            }
          }
        }
      }

      setBaseEnabled(false);
  }

  /**
   * Opens the selection dialog and returns the destination adapted from the chosen ISAPSystem.
   * Returns null on cancel, an empty selection or a non-system element; a null adapter result is
   * likewise treated by execute as no choice.
   */
  protected IDestination getNewDestination(IDestination currentDestination)
  {
    SapSystemSelectionDialog dialog = new SapSystemSelectionDialog(this.activePart.getSite().getShell(), com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_SystemSelection_xtit, com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_SystemSelection_xmsg);
    // The validator is built from the outdated destination, so every candidate is checked against
    // the workspaces still bound to it.
    dialog.setValidator(new SapSystemValidator(currentDestination));
    if (dialog.open() == Window.OK)
    {
      IStructuredSelection selection = dialog.getSelection();
      if ((!selection.isEmpty()) && (selection.getFirstElement() instanceof ISAPSystem))
      {
        ISAPSystem system = (ISAPSystem)selection.getFirstElement();
        return (IDestination)system.getAdapter(IDestination.class);
      }
    }
    return null;
  }

  protected void handleError(IStatus status)
  {
    // LOG together with SHOW both writes the status to the error log and presents it to the user.
    StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
  }

  /**
   * Opens the sync database of every given location and ignores SyncDbInconsistentException, so
   * one broken database does not stop the others; an empty set does nothing.
   */
  static void ensureSyncDbLocksRemoved(Set<IRepositoryWorkspaceClientLocation> workspaceClientLocations)
  {
    for (IRepositoryWorkspaceClientLocation workspaceClientLocation : workspaceClientLocations)
    {
      try
      {
        SyncDbAccessUi.getSyncDb(workspaceClientLocation);
      }
      catch (SyncDbInconsistentException e)
      {
        // ignored, the access is only made for its side effect on the locks
      }
    }
  }

  /**
   * Collects the root paths of the locations whose destination equals the given one, filtering the
   * manager's result again by equality, and then closes every open editor whose file lies under
   * any of those roots.
   */
  static void closeEditors(IRepositoryWorkspaceClientLocationManager workspaceManager, IDestination destination)
  {
    Set<IPath> rootPaths = new HashSet<IPath>();
    Set<IRepositoryWorkspaceClientLocation> workspaceLocations = workspaceManager.findRepositoryWorkspaceClientLocations(destination);
    for (IRepositoryWorkspaceClientLocation workspaceLocation : workspaceLocations)
    {
      if (destination.equals(workspaceLocation.getDestination()))
      {
        rootPaths.add(workspaceLocation.getRootPath());
      }
    }

    Set<IEditorPart> affectedEditors = getAffectedEditors(rootPaths);
    for (IEditorPart editor : affectedEditors)
    {
      closeEditor(editor);
    }
  }

  /**
   * Walks every window, page and editor reference. An editor is included when its input adapts to
   * an IFile whose location starts with one of the roots; for example, root /ws/a matches
   * /ws/a/pkg/x but not /ws/b/x. getEditor(false) skips references that have not been
   * instantiated. The set keeps an editor matching two roots only once.
   */
  static Set<IEditorPart> getAffectedEditors(Set<IPath> rootPaths)
  {
    Set<IEditorPart> result = new HashSet<IEditorPart>();
    for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows())
    {
      for (IWorkbenchPage page : window.getPages())
      {
        for (IEditorReference reference : page.getEditorReferences())
        {
          try
          {
            IEditorInput editorInput = reference.getEditorInput();
            IFile file = (IFile)editorInput.getAdapter(IFile.class);
            if (file != null)
            {
              for (IPath rootPath : rootPaths)
              {
                if (rootPath.isPrefixOf(file.getLocation()))
                {
                  IEditorPart editor = reference.getEditor(false);
                  if (editor != null)
                    result.add(editor);
                }
              }
            }
          }
          catch (Exception e)
          {
            // A failure on one reference is logged and only that editor is skipped; the walk goes
            // on with the next reference.
            DwbTeamUiPlugin.getLogger().log("Determining editor failed, skipped.", e);
          }

        }
      }
    }

    return result;
  }

  /**
   * Closes through the editor's own page and saves it if it is dirty; the result is false when the
   * user cancels the close.
   */
  static boolean closeEditor(IEditorPart editor)
  {
    return editor.getEditorSite().getPage().closeEditor(editor, true);
  }

  /**
   * Updates every workspace location of the current destination to newDestination, then clears the
   * configuration cache of each HANA project whose destination equals the old one. A failing step
   * is recorded and the loop continues. If the combined status has ERROR severity, it reaches the
   * caller as a CoreException. An interrupted run ends silently.
   */
  static void update(final IWorkbenchPart activePart, final IRepositoryWorkspaceClientLocationManager workspaceManager, final IDestination currentDestination, final IDestination newDestination) throws CoreException
  {
    try
    {
      PlatformUI.getWorkbench().getProgressService().busyCursorWhile(
        new IRunnableWithProgress()
        {
          public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
          {
            MultiStatus multiStatus = (MultiStatus)DwbTeamUiPlugin.getStatusUtil().getMultiStatus(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorChangingWorkspaceConfiguration_xmsg);

            Set<IRepositoryWorkspaceClientLocation> workspaceLocations = workspaceManager.findRepositoryWorkspaceClientLocations(currentDestination);
            Iterator<IRepositoryWorkspaceClientLocation> iterator = workspaceLocations.iterator();


            // One unit per workspace location plus one; for three locations the total is 4, and
            // each update reports a single unit.
            monitor.beginTask(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ReassigningWorkspaces_xmsg, workspaceLocations.size() + 1);
            try
            {
              while (iterator.hasNext())
              {
                try
                {
                  WorkspaceCreationHelper.updateClientWorkspace(iterator.next(), newDestination);
                }
                catch (CoreException e)
                {
                  multiStatus.add(e.getStatus());
                }
                finally
                {
                  // Progress advances in finally so that a failed update still counts as worked.
                  monitor.worked(1);
                }
              }

              IHanaProjectService projectService = (IHanaProjectService)ToolsServiceFactory.getInstance().getService(IHanaProjectService.class);
              for (IHanaProject hanaProject : projectService.getHanaProjects())
              {
                if (currentDestination.equals(hanaProject.getDestination()))
                {
                  try
                  {
                    HanaProjectConfigurationProvider.clearCache(hanaProject.getProject());
                  }
                  catch (CoreException e)
                  {
                    multiStatus.add(e.getStatus());
                  }
                }
              }
            }
            finally
            {
              monitor.done();
            }

            // Only ERROR severity aborts; a status of lower severity is not reported to the
            // caller.
            if (multiStatus.getSeverity() == IStatus.ERROR)
            {
              // run may throw only InvocationTargetException or InterruptedException, so the
              // CoreException is wrapped here and unwrapped again by the outer catch.
              throw new InvocationTargetException(new CoreException(multiStatus));
            }
         }
      }
    );
    }
    catch (InvocationTargetException e)
    {
      throw (CoreException)e.getTargetException();
    }
    catch (InterruptedException e)
    {
    }
  }

  /**
   * Dialog validator that captures the outdated destination's workspace locations once, at
   * construction, and uses that fixed set for every later validation.
   */
  static class SapSystemValidator implements IValidator
  {
    private final Set<IRepositoryWorkspaceClientLocation> workspaceLocations;

    public SapSystemValidator(IDestination outdatedDestination)
    {
      this.workspaceLocations = DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager().findRepositoryWorkspaceClientLocations(outdatedDestination);
    }

    /**
     * Unwraps a closed system, rejects folders and any other value, and requires a destination
     * adapter in an OK state. Then: any matching workspace gives OK; otherwise readable but
     * non-matching workspaces give the mismatch error first; otherwise workspaces that could not
     * be checked give an error naming them. An empty workspace set gives OK. For example, with B
     * not matching and C throwing, the result is the mismatch error.
     */
    public IStatus validate(Object value)
    {
      ISAPSystem system = null;
      if (value instanceof ISAPSystemClosed)
        system = ((ISAPSystemClosed)value).getSAPSystem();
      else if (value instanceof ISAPSystem)
        system = (ISAPSystem)value;
      else if (value instanceof IFolder)
        return ValidationStatus.error(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_SystemSelection_xmsg);

      if (system != null)
      {
        // The adapter is taken from the original value, not from the unwrapped system.
        IDestination destination = (IDestination)((IElement)value).getAdapter(IDestination.class);
        if (destination != null)
        {
          if (destination.getState().isOk())
          {
            Set<IRepositoryWorkspaceClientLocation> inconsistentWorkspaces = new HashSet<IRepositoryWorkspaceClientLocation>();
            boolean foundMatchingWorkspaces = false;
            Set<IRepositoryWorkspaceClientLocation> otherWorkspaces = new HashSet<IRepositoryWorkspaceClientLocation>();

            for (IRepositoryWorkspaceClientLocation workspaceLocation : this.workspaceLocations)
            {
              boolean isMatchingWorkspace;

              try
              {
                // Any exception from the check marks the workspace as inconsistent instead of
                // failing the validation.
                isMatchingWorkspace = SyncDbManager.isMatchingWorkspace(workspaceLocation.getRootPath().toFile(), system);
              }
              catch (Exception e)
              {
                inconsistentWorkspaces.add(workspaceLocation);
                continue;
              }
              if (isMatchingWorkspace)
              {
                foundMatchingWorkspaces = true;
              }
              else
              {
                otherWorkspaces.add(workspaceLocation);
              }
            }

            if ((!foundMatchingWorkspaces) && (!otherWorkspaces.isEmpty()))
              return ValidationStatus.error(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorWorkspaceConfigurationMismatch_xmsg);
            if ((!foundMatchingWorkspaces) && (!inconsistentWorkspaces.isEmpty()))
            {
              String label = getWorkspaceLabels(inconsistentWorkspaces, null);
              if (inconsistentWorkspaces.size() == 1)
                return ValidationStatus.error(NLS.bind(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorOtherWorkspace_xmsg, label));
              else
              {
                return ValidationStatus.error(NLS.bind(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorOtherWorkspaces_xmsg, label));
              }
            }

            return Status.OK_STATUS;
          }
          // A destination in a non-OK state reports its own state message as the error.
          return ValidationStatus.error(destination.getStateMessage());
        }
        return ValidationStatus.error(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorInvalidSystemConfiguration_xmsg);
      }
      return ValidationStatus.error(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.BrowserReassignSapSystemHandler_ErrorInvalidSystemConfiguration_xmsg);
    }

    /**
     * Joins at most three workspace names with ", " and shows an empty name as the localized
     * empty-workspace label; each further workspace appends "..". The counter i is shared across
     * both sets: with two names in the first set and three in the second, the result is "a, b,
     * c....".
     */
    private String getWorkspaceLabels(Set<IRepositoryWorkspaceClientLocation> otherWorkspaces, Set<IRepositoryWorkspaceClientLocation> inconsistentWorkspaces)
    {
      StringBuffer label = new StringBuffer();

      int i = 0;

      if (otherWorkspaces != null)
      {
        for (IRepositoryWorkspaceClientLocation workspace : otherWorkspaces)
        {
          i++;
          if (i < 4)
          {
            if (label.length() > 0)
            {
              label.append(", ");
            }
            if ("".equals(workspace.getRepositoryScope().getWorkspaceName()))
            {
              label.append(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst);
            }
            else
            {
              label.append(workspace.getRepositoryScope().getWorkspaceName());
            }
          }
          else
          {
            label.append("..");
          }
        }
      }

      if ((inconsistentWorkspaces != null) && (i < 4))
      {
        for (IRepositoryWorkspaceClientLocation workspace : inconsistentWorkspaces)
        {
          i++;
          if (i < 4)
          {
            if (label.length() > 0)
            {
              label.append(", ");
            }
            if ("".equals(workspace.getRepositoryScope().getWorkspaceName()))
            {
              label.append(com.sap.ndb.studio.dwb.team.ui.i18n.Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst);
            }
            else
            {
              label.append(workspace.getRepositoryScope().getWorkspaceName());
            }
          }
          else
          {
            label.append("..");
          }
        }
      }

      return label.toString();
    }
  }
}
