/*
 * Lets a user delete another user's inactive repository workspaces from the repository browser,
 * for the one destination node selected. execute opens a dialog in which typing a username starts
 * a background job that reads that user's workspace names and fills a multi-select list on the UI
 * thread. The dialog and the handler share a mutable list of chosen display names and an
 * AtomicReference holding the typed username; the handler reads both after the dialog closes. A
 * second warning dialog must be confirmed before a backend job deletes each chosen workspace in
 * turn and reports each success in the status line.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.Activator;
import com.sap.ndb.studio.dwb.team.internal.util.LateWorker;
import com.sap.ndb.studio.dwb.team.internal.util.Task;
import com.sap.ndb.studio.dwb.team.ui.dialogs.DetailMessageDialog;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.util.LateWorkerUi;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobFactoryUi;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Enabled only when the selection is a single destination node whose state is ok; subclasses can
 * override the two hooks, the confirmation step and the backend read.
 */
public class BrowserDeleteForeignUserWorkspacesHandler
      extends AbstractHandler
{
   /**
    * Used for every upper-casing of usernames, so the result does not depend on the default
    * locale's case rules.
    */
   static final Locale US_LOCALE = Locale.US;
   public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.deleteforeignworkspaces";
   /**
    * Holds the most recently opened dialog, so subclasses and hooks can reach its controls while
    * it is open.
    */
   protected DetailMessageDialogExtension dialog;

   final class DetailMessageDialogExtension
         extends DetailMessageDialog
   {
      /**
       * Same list instance the handler created in execute; the dialog fills it from the list
       * selection, and the handler reads it after the dialog returns OK.
       */
      final List<String> selectedDisplayedWorkspaceNames;
      private final IDestination destination;
      /**
       * Updated on every keystroke so the handler sees the final typed text after the dialog
       * closes.
       */
      private final AtomicReference<String> selectedUsername;
      Button deleteButton;
      org.eclipse.swt.widgets.List workspaceListControl;
      Text userNameTextControl;

      private DetailMessageDialogExtension(
            Shell parentShell,
            String title,
            int dialogImageType,
            String message,
            List<String> selectedDisplayedWorkspaceNames,
            IDestination destination,
            AtomicReference<String> selectedUsername)
      {
         super(parentShell, title, dialogImageType, message);
         this.selectedDisplayedWorkspaceNames = selectedDisplayedWorkspaceNames;
         this.destination = destination;
         this.selectedUsername = selectedUsername;
      }

      @Override
      protected Control createDialogArea(
            Composite parent)
      {
         // The form fields go into the parent passed in, next to the area the superclass built,
         // not inside it.
         final Control dialogArea = super.createDialogArea(parent);
         createFormFields(parent);
         return dialogArea;
      }

      protected void createFormFields(
            Composite parent)
      {
         final Composite composite = new Composite(parent, SWT.NONE);
         // Two columns, label on the left and control on the right, with extra bottom margin below
         // the form.
         GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, 25).numColumns(2).applyTo(composite);
         GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(composite);

         final Label label = new Label(composite, SWT.NONE);
         label.setText(Messages.BrowserDeleteForeignUserWorkspacesHandler_Username_XMSG);
         GridDataFactory.swtDefaults().applyTo(label);

         this.userNameTextControl = new Text(composite, SWT.BORDER);
         GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(this.userNameTextControl);
         // asynchronously focus username text field
         JobFactoryUi.asyncExec(
            Messages.BrowserDeleteForeignUserWorkspacesHandler_FocusUsernameTask_XMSG,
            new Runnable()
            {
               @Override
               public void run()
               {
                  if (!userNameTextControl.isDisposed())
                  {
                     userNameTextControl.setFocus();
                  }
                  onWaitingForUserInput();
               }
            }
         );

         Label workspaceLabel = new Label(composite, SWT.NONE);
         workspaceLabel.setText(Messages.BrowserDeleteForeignUserWorkspacesHandler_Workspaces_XMSG);
         GridDataFactory.swtDefaults().applyTo(workspaceLabel);

         this.workspaceListControl = new org.eclipse.swt.widgets.List(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
         GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(this.workspaceListControl);

         userNameTextControl.addModifyListener(new ModifyListener()
         {
            // One worker per listener, so every refresh for this text field goes through the same
            // instance.
            LateWorker<Task> lateWorker = new LateWorkerUi<>("Update workspace list", 200);

            @Override
            public void modifyText(final ModifyEvent e)
            {
               // The text is captured at keystroke time, so each queued task refreshes for the
               // username as it was then, not as it is when the task runs.
               String newUsername = userNameTextControl.getText();
               selectedUsername.set(newUsername);

               lateWorker.doLater(new Task("refreshWorkspaceList")
               {
                  @Override
                  public void perform(
                        IProgressMonitor optionalMonitor)
                  {
                     refreshWorkspaceList(newUsername);
                  }
               });
            }
         });

         // Keeps the shared list equal to the current list selection and enables Delete only when
         // at least one entry is chosen.
         workspaceListControl.addSelectionListener(new SelectionListener()
         {
            @Override
            public void widgetSelected(
                  SelectionEvent e)
            {
               selectedDisplayedWorkspaceNames.clear();
               selectedDisplayedWorkspaceNames.addAll(Arrays.asList(workspaceListControl.getSelection()));
               updateButtonEnablement();
            }

            @Override
            public void widgetDefaultSelected(
                  SelectionEvent e)
            {
               // A default selection, such as a double-click, empties the chosen names and so
               // disables Delete, even though the list still shows a selection.
               selectedDisplayedWorkspaceNames.clear();
               updateButtonEnablement();
            }
         });
      }

      /**
       * Runs the read on a background job so the UI stays responsive; results reach the list only
       * through updateWorkspaceList.
       */
      void refreshWorkspaceList(
            String workspaceOwner)
      {
         new BackendRequestJob<Set<String>>(MessageFormat.format(Messages.BrowserDeleteForeignUserWorkspacesHandler_ReadingWorkspaceNamesTask_XMSG, workspaceOwner),
               destination)
         {
            @Override
            public boolean belongsTo(
                  Object family)
            {
               // Puts this job in a shared family, so the job manager can find, join or cancel it
               // together with other jobs of that family.
               return "com.sap.ndb.studio.dwb.team.jobs".equals(family);
            }

            @Override
            public IStatus doRunRequest(
                  IDestination destination,
                  IProgressMonitor monitor)
            {
               try
               {
                  // The owner is upper-cased before the backend call, e.g. "dev_user" is sent as
                  // "DEV_USER".
                  final Set<String> workspaceNames = readForeignWorkspacesNames(destination, toUpper(workspaceOwner), monitor);
                  updateWorkspaceList(workspaceNames);
               }
               catch (CoreException e)
               {
                  // Status code 40101 is wrapped in a MultiStatus with its own message, keeping
                  // the backend status as a child; any other error status is returned unchanged.
                  // In both cases the list is left as it was.
                  if (e.getStatus().getCode() == 40101)
                  {
                     MultiStatus status = new MultiStatus(
                        "com.sap.ndb.studio.dwb.team.ui",
                        0,
                        Messages.BrowserDeleteForeignUserWorkspacesHandler_RepoDoesNotSupportReadForeignWorkspaces_XSEL,
                        null);
                     status.add(e.getStatus());
                     return status;
                  }
                  else
                  {
                     return e.getStatus();
                  }
               }
               return Status.OK_STATUS;

            }
         }.schedule();
      }

      /**
       * Must hop to the UI thread because it is called from the background read job and touches
       * SWT widgets.
       */
      private void updateWorkspaceList(
            final Set<String> workspaceNames)
      {
         // asynchronously update workspace list
         JobFactoryUi.asyncExec(
            Messages.BrowserDeleteForeignUserWorkspacesHandler_UpdatingWorkspaceListTask_XMSG,
            new Runnable()
            {
               @Override
               public void run()
               {
                  // The dialog may have closed while the backend read was running.
                  if (workspaceListControl.isDisposed())
                  {
                     return;
                  }
                  workspaceListControl.removeAll();
                  // removeAll drops any list selection, so the shared list is emptied too, keeping
                  // it in step with what is shown and disabling Delete.
                  selectedDisplayedWorkspaceNames.clear();
                  // convert / sort workspace names
                  final ArrayList<String> sortedWorkspaceNames = new ArrayList<>(workspaceNames);
                  // Natural String order, so an empty workspace name sorts first and appears as
                  // the empty-workspace label at the top.
                  Collections.sort(sortedWorkspaceNames);

                  // add sorted workspace names
                  for (String workspaceName : sortedWorkspaceNames)
                  {
                     final String displayedWorkspaceName = mapRepositoryWorkspaceNameToDisplayedWorkspaceName(workspaceName);
                     workspaceListControl.add(displayedWorkspaceName);
                  }
                  updateButtonEnablement();

                  // notify hook
                  onWorkspaceListUpdated();
               }
            }
         );
      }

      @Override
      protected Composite createDetailsArea(
            Composite parent)
      {
         // Returns the parent itself, so no separate details section is built.
         return parent;
      }

      @Override
      protected void createButtonsForButtonBar(
            Composite parent)
      {
         // Delete is not the default button; Cancel is, so pressing Enter cancels rather than
         // deletes.
         deleteButton = createButton(
            parent,
            Dialog.OK,
            Messages.BrowserDeleteForeignUserWorkspacesHandler_Delete_XBUT,
            false);
         createButton(parent, Dialog.CANCEL, IDialogConstants.CANCEL_LABEL, true);
         // Delete starts disabled because nothing is chosen yet; this call also requires
         // deleteButton to exist before any listener calls updateButtonEnablement.
         updateButtonEnablement();
      }

      private void updateButtonEnablement()
      {
         deleteButton.setEnabled(!selectedDisplayedWorkspaceNames.isEmpty());
      }
   }

   /**
    * Hook called once the dialog waits for user input; does nothing by default.
    */
   protected void onWaitingForUserInput()
   {
   }

   /**
    * Hook called after the workspace list has been updated; does nothing by default.
    */
   protected void onWorkspaceListUpdated()
   {
   }

   private static String toUpper(
         final String s)
   {
      // Locale.US gives a fixed mapping; for example, under a Turkish default locale "i" would
      // otherwise become a dotted capital I.
      return s.toUpperCase(US_LOCALE);
   }

   /**
    * Creates a client in the active scope for the destination and asks it for the workspace names
    * owned by the given user; errors and cancellation pass to the caller.
    */
   protected Set<String> readForeignWorkspacesNames(
         IDestination destination,
         final String workspaceOwner,
         IProgressMonitor monitor)
         throws OperationCanceledException, CoreException
   {
      IRepositoryClientFactory repositoryClientFactory = ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
      IRepositoryClient repositoryClient = repositoryClientFactory.createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
      final Set<String> workspaceNames = repositoryClient.readForeignWorkspacesNames(workspaceOwner, monitor);
      return workspaceNames;
   }

   @Override
   public Object execute(
         final ExecutionEvent event)
         throws ExecutionException
   {
      // Throws ExecutionException if there is no active shell, so the dialog always has a parent.
      final Shell shell = HandlerUtil.getActiveShellChecked(event);
      final String title = Messages.BrowserDeleteForeignUserWorkspacesHandler_DeleteForeignWorkspace_XTIT;
      final String message = Messages.BrowserDeleteForeignUserWorkspacesHandler_EnterUserName_XMSG;

      ISelection selection = HandlerUtil.getCurrentSelection(event);
      final IDestination destination = getDestination(selection);

      // Shared with the dialog, which fills it; after OK it holds the display names to delete,
      // possibly including the empty-workspace label.
      final List<String> selectedDisplayedWorkspaceNames = new ArrayList<>();

      // Use object wrapper for selectedUsername to have reference to updated value from within handler
      final AtomicReference<String> selectedUsername = new AtomicReference<>("");
      dialog = new DetailMessageDialogExtension(
            shell,
            title,
            MessageDialog.QUESTION,
            message,
            selectedDisplayedWorkspaceNames,
            destination,
            selectedUsername);

      // Window.OK is returned only through the Delete button, which is enabled only while at least
      // one workspace is chosen.
      final boolean doDelete = dialog.open() == Window.OK;
      if (doDelete)
      {
         // The confirmation shows the username as typed, while the deletion below uses its
         // upper-cased form.
         final boolean confirmed = confirmDeletion(shell, selectedUsername.get(), selectedDisplayedWorkspaceNames);
         if (confirmed)
         {
            final String foreignUser = toUpper(selectedUsername.get());
            triggerWorkspaceDeletion(destination, foreignUser, selectedDisplayedWorkspaceNames);
         }
      }
      return null;
   }

   protected boolean confirmDeletion(
         Shell shell,
         String selectedUsername,
         List<String> selectedDisplayedWorkspaceNames)
   {
      final String confirmTitle = Messages.BrowserDeleteForeignUserWorkspacesHandler_ConfirmDeletion_XTIT;
      // The list is formatted with its toString, e.g. "[WS1, WS2]".
      final String confirmMessage = MessageFormat.format(
         Messages.BrowserDeleteForeignUserWorkspacesHandler_AboutToDelete_XMSG,
         selectedUsername,
         selectedDisplayedWorkspaceNames);
      MessageDialog confirmDialog = new MessageDialog(
         shell,
         confirmTitle,
         null,
         confirmMessage,
         MessageDialog.WARNING,
         new String[]
         { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL },
         1);
      final boolean confirmed = confirmDialog.open() == Window.OK;
      return confirmed;
   }

   private String mapRepositoryWorkspaceNameToDisplayedWorkspaceName(
         String repositoryWorkspaceName)
   {
      // The backend can return an empty workspace name; it is shown with a label because an empty
      // list entry would be invisible.
      if ("".equals(repositoryWorkspaceName))
      {
         return Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;
      }
      else
      {
         return repositoryWorkspaceName;
      }
   }

   /**
    * Reverses the mapping above so the label is turned back into "" before it goes to the backend;
    * any other name passes through unchanged.
    */
   private String mapDisplayedWorkspaceNameToRepositoryWorkspaceName(
         String displayedWorkspaceName)
   {
      if (Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst.equals(displayedWorkspaceName))
      {
         return "";
      }
      else
      {
         return displayedWorkspaceName;
      }
   }

   protected void triggerWorkspaceDeletion(
         final IDestination destination,
         final String foreignUser,
         final List<String> selectedDisplayedWorkspaceNames)
   {
      Assert.isNotNull(destination);
      Assert.isNotNull(foreignUser);
      Assert.isNotNull(selectedDisplayedWorkspaceNames);

      // Nothing is scheduled when no workspace is chosen or the username is empty, e.g. OK with a
      // blank username does nothing.
      if (selectedDisplayedWorkspaceNames.size() > 0 && foreignUser.length() > 0)
      {
         new BackendRequestJob<Void>(
               MessageFormat.format(Messages.BrowserDeleteForeignUserWorkspacesHandler_DeletingWorkspacesTask_XMSG, foreignUser),
               destination)
         {
            @Override
            public boolean belongsTo(
                  Object family)
            {
               return "com.sap.ndb.studio.dwb.team.jobs".equals(family);
            }

            @Override
            public IStatus doRunRequest(
                  IDestination destination,
                  IProgressMonitor monitor)
            {
               // The client is created inside the job, so it is built on the background thread
               // once per deletion run.
               IRepositoryClientFactory clientFactory = ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
               IRepositoryClient repositoryClient = clientFactory.createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
               // Deletes in list order and stops at the first failure or cancellation; workspaces
               // deleted before that point stay deleted and later ones are not attempted.
               for (final String displayedWorkspaceName : selectedDisplayedWorkspaceNames)
               {
                  final String repositoryWorkspaceName = mapDisplayedWorkspaceNameToRepositoryWorkspaceName(displayedWorkspaceName);

                  // delete the workspace
                  try
                  {
                     repositoryClient.deleteInactiveWorkspace(repositoryWorkspaceName, foreignUser, monitor);
                  }
                  catch (OperationCanceledException e)
                  {
                     // Cancellation ends the whole job with a cancel status, not an error.
                     return Status.CANCEL_STATUS;
                  }
                  catch (CoreException e)
                  {
                     return e.getStatus();
                  }
                  // report the deletion in the status line on the UI thread
                  JobFactoryUi.asyncExec("", new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        try
                        {
                           // Any of these calls can yield null when no window, page or part is
                           // active, which surfaces as the NullPointerException caught below.
                           IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
                           DwbTeamUiPlugin.getDefault().getStatusLineHelper().setMessage(
                              part,
                              null,
                              MessageFormat.format(
                                 Messages.BrowserDeleteForeignUserWorkspacesHandler_WOrkspaceSuccessfullyDeleted_XSEL,
                                 displayedWorkspaceName,
                                 foreignUser));
                        }
                        catch (NullPointerException npe)
                        {
                           // A missing status line only costs the message; the exception is logged
                           // and the remaining deletions continue.
                           Activator.getLogger().log(npe.getLocalizedMessage(), npe, 4);
                        }
                     }
                  });
               }
               return Status.OK_STATUS;
            }
         }.schedule();
      }
   }

   @Override
   public void setEnabled(
         final Object evaluationContext)
   {
      final ISelection selection = Handler.Util.getSelectionFromContext(evaluationContext);
      IDestination destination = getDestination(selection);
      // Enabled only for a single destination node whose state reports ok; any other selection, or
      // an empty one, disables the command.
      final boolean enabled = destination != null && destination.getState().isOk();
      setBaseEnabled(enabled);
   }

   /**
    * Returns a destination only when exactly one element is selected and it is a repository
    * browser destination node; otherwise returns null.
    */
   private IDestination getDestination(
         final ISelection selection)
   {
      if (selection instanceof IStructuredSelection)
      {
         if (((IStructuredSelection) selection).size() == 1)
         {
            final Object firstElement = ((IStructuredSelection) selection).getFirstElement();
            if (firstElement instanceof RepositoryBrowserDestinationNode)
            {
               RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) firstElement;
               return destinationNode.getDestination();
            }
         }
      }
      return null;
   }
}
