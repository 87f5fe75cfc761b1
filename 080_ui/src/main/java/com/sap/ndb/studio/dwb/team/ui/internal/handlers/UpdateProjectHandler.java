/*
 * Repairs the configuration of selected HANA projects that carry the team configuration problem
 * marker. setEnabled allows the command only when the current selection is non-empty and every
 * element is an IProject that is a HANA project with that marker on the project itself. On
 * execution, each selected element that adapts to a project triggers a confirmation dialog. If the
 * user confirms, a workspace operation runs under a busy cursor and adds all nature ids, adds the
 * ignore-file builder and deletes the problem markers. CoreExceptions are logged through the
 * status manager, and an interruption is ignored.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Updates the project configuration of a hana project.
 */
public class UpdateProjectHandler extends AbstractHandler
{
   public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.updateProject";
   
   @Override
   public Object execute(ExecutionEvent event) throws ExecutionException
   {
      ISelection selection = HandlerUtil.getCurrentSelection(event);
      Shell shell = HandlerUtil.getActiveShell(event);
      
      // Split into an overload so that code with a shell and a selection can run the update
      // without an ExecutionEvent.
      execute(shell, selection);

      return null;
   }
   
   public void execute(Shell shell, ISelection selection)
   {
      if (selection instanceof IStructuredSelection)
      {
         List<?> list = ((IStructuredSelection) selection).toList();
         for (Object object : list)
         {
            if (object instanceof IAdaptable)
            {
               // Elements that do not adapt to IProject are skipped silently.
               final IProject project = (IProject) ((IAdaptable) object).getAdapter(IProject.class);
               if (project != null)
               {
                  try
                  {
                     // The confirmation dialog is shown once for each project in the selection,
                     // not once for the whole batch.
                     boolean runUpdate = performModification(shell);
                     if (runUpdate)
                     {
                        // busyCursorWhile runs the runnable off the UI thread and shows a busy
                        // cursor, moving to a progress dialog if the work takes long.
                        PlatformUI.getWorkbench().getProgressService().busyCursorWhile(new IRunnableWithProgress()
                        {
                           
                           public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
                           {
                              try {
                                 monitor.beginTask(Messages.UpdateProjectHandler_addingHanaNature_xmsg, 2);
                                 
                                 
                                 // Running the steps as an IWorkspaceRunnable batches the resource
                                 // changes, so listeners see a single change notification at the
                                 // end.
                                 ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable()
                                 {
                                    
                                    public void run(IProgressMonitor monitor) throws CoreException
                                    {
                                       monitor.beginTask(Messages.UpdateProjectHandler_addingHanaNature_xmsg, 2);
                                       // Each of the two steps gets one of the inner task's two
                                       // units of work.
                                       new HanaProjectService().addAllNatureIds(project, new SubProgressMonitor(monitor, 1));
                                       WorkspaceCreationHelper.addIgnoreFileBuilder(project,
                                                                                                      new SubProgressMonitor(monitor, 1));
                                       
                                       // Removing the marker also makes setEnabled disable the
                                       // command for this project afterwards.
                                       MarkerUtil.deleteMarkers(Collections.singleton(project), "com.sap.ndb.studio.dwb.team.config.problemmarker", 2);
                                    }
                                 }, monitor);
                              } catch (CoreException e) {
                                 // IRunnableWithProgress.run may only throw
                                 // InvocationTargetException or InterruptedException, so the
                                 // CoreException is wrapped here and unwrapped in the catch below.
                                 throw new InvocationTargetException(e);
                              } finally {
                                 // The monitor is finished in finally, so progress also ends when
                                 // the workspace operation fails.
                                 monitor.done();
                              }
                              
                           }
                        });
                     }
                  }
                  catch (InvocationTargetException e)
                  {
                     Throwable cause = e.getCause();
                     if (cause instanceof CoreException)
                     {
                        // Only CoreException causes are logged, with LOG style and no dialog;
                        // other causes are dropped.
                        StatusManager.getManager().handle(((CoreException)cause).getStatus(), StatusManager.LOG);
                     }
                  }
                  catch (InterruptedException e)
                  {
                  }
               }
            }
         }
      }
   }
   
   /**
    * Returns true only when the user answers Yes. It is protected so that subclasses can replace
    * the question.
    */
   protected boolean performModification(Shell shell)
   {
      boolean result = MessageDialog.openQuestion(shell, Messages.UpdateProjectHandler_updateProjectConfig_xtit, Messages.UpdateProjectHandler_updateProjectConfigMessage_xmsg);
      return result;
   }

   @Override
   public void setEnabled(Object evaluationContext)
   {
      // A context that is not an IEvaluationContext, or a selection that is not structured, falls
      // through to the disabling call at the end.
      if (evaluationContext instanceof IEvaluationContext)
      {
         Object variable = ((IEvaluationContext)evaluationContext).getVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME);
         if (variable instanceof IStructuredSelection)
         {
            IStructuredSelection structuredSelection = (IStructuredSelection) variable;
            if (structuredSelection.isEmpty())
            {
               setBaseEnabled(false);
               return;
            }
            IHanaProjectService projectService = (IHanaProjectService) PlatformUI.getWorkbench().getService(IHanaProjectService.class);
            // A single element that fails any check disables the command. For example, two
            // projects where only one carries the marker leave it disabled.
            for(Object object : structuredSelection.toArray())
            {
               if (object instanceof IProject)
               {
                  IProject project = (IProject) object;
                  try
                  {
                     if (projectService.isHanaProject(project) == false)
                     {
                        setBaseEnabled(false);
                        return;
                     }
                     // DEPTH_ZERO with includeSubtypes true finds markers of this type or its
                     // subtypes on the project resource itself, not on its members.
                     IMarker[] findMarkers = project.findMarkers("com.sap.ndb.studio.dwb.team.config.problemmarker", true, IResource.DEPTH_ZERO);
                     if (findMarkers.length == 0)
                     {
                        setBaseEnabled(false);
                        return;
                     }
                  }
                  catch (CoreException e)
                  {
                     // A failed check is logged and treated as not applicable, so the command is
                     // disabled.
                     DwbTeamUiPlugin.getLogger().log("Error while checking enablestate of " + UpdateProjectHandler.class, e);
                     setBaseEnabled(false);
                     return;
                  }
               }
               else
               {
                  setBaseEnabled(false);
                  return;
               }
            }
            setBaseEnabled(true);
            return;
         }
      }
      setBaseEnabled(false);
   }
   
}
