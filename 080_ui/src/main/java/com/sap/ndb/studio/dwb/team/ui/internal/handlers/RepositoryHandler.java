package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.decorators.HanaResourceDecorator;
import com.sap.ndb.studio.dwb.team.ui.internal.providers.ActivePartShellProvider;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.util.IStatusLineHelper;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Map;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class RepositoryHandler extends Handler {
  /**
   * Customized code which marks that the handler is not able to execute the
   * requested operation.
   */
  private static final int NOT_HANDLED_CODE = 58327;

  protected IWorkbenchPart activePart;

  protected IWorkbenchPage activePage;

  protected Map<?, ?> parameters;

  protected ISelection selection;

  /**
   * True only while super.setBaseEnabled is running; setBaseEnabled reads it to detect nested
   * calls.
   */
  protected boolean alreadyWithinSetBaseEnabled = false;

  /**
   * The current selection converted into a resource set.
   */
  protected RepositoryResourceSet<? extends RepositoryResourceId> selectedRepositoryResources;

  /**
   * Indicates if the handler only works on repository workspace locations of
   * type <code>IRepositoryWorkspaceClientLocation</code>.
   */
  protected abstract boolean requiresClientLocation();

  /**
   * The destination is checked only when there is a selection to take it from.
   */
  protected boolean performDestinationPreCheck(RepositoryResourceSet<?> selectedResources) {
    if (selectedResources != null) {
      return true;
    }
    return false;
  }
  
  /**
   * Method invoked by Eclipse when command is executed. Calls 'doExecute' and 'postDoExecute' methods afterwards.
   */
  public final Object execute(ExecutionEvent event) throws ExecutionException {
    this.parameters = event.getParameters();
    this.activePart = getActivePart(event);
    this.activePage = getActivePage(event);
    this.selection = HandlerUtil.getCurrentSelection(event);
    Assert.isNotNull(this.activePart);
    Assert.isNotNull(this.activePage);

    // The client-location rule is checked before the destination, so a remote-only selection fails
    // fast. setEnabled disables the handler in the same case, so reaching the throw means it was
    // run without that check.
    this.selectedRepositoryResources = getRepositoryResourcesFromEvent(event);
    if (this.selectedRepositoryResources != null && this.requiresClientLocation()
        && !(this.selectedRepositoryResources.getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation)) {
      throw new IllegalStateException(
        "Execution of remote only selection for handler that requires client location");
    }
    //
    // If the handler should check for if the destination is available (e.g. if already logged on)
    //
    if (performDestinationPreCheck(this.selectedRepositoryResources)) {
      IRepositoryWorkspaceLocation workspaceLocation = this.selectedRepositoryResources.getWorkspaceLocation();
      IDestination destination = workspaceLocation.getDestination();
      // checkDestination has already told the user with a dialog, so execution stops before
      // preDoExecute and postDoExecute.
      if (!checkDestination(destination)) {
        return null;
      }
    }

    final IErrorStatusHandler errorHandler = new UserNotificationErrorStatusHandler(this.activePart);

    // A CANCEL status only puts a message in the status line, while an ERROR status is reported to
    // the user through the error handler. Every other severity, including WARNING, carries on to
    // the job.
    IStatus status = preDoExecute();
    if (status.getSeverity() == IStatus.CANCEL) {
      handleNotEnabled(status);
      return null;
    } else if (status.getSeverity() == IStatus.ERROR) {
      errorHandler.handleStatus(status);
      return null;
    }

    // Failures after the job are only logged, never shown to the user. The non-OK status and any
    // ExecutionException both end up in the plugin log.
    IJobChangeListener listener = new JobChangeAdapter() {
      @Override
      public void done(IJobChangeEvent event) {
        try {
          IStatus status = postDoExecute();
          if (status.isOK() == false) {
            DwbTeamPlugin.getLogger().log(status);
          }
        } catch (ExecutionException e) {
          DwbTeamPlugin.getLogger().log(
            "Post execution failed for " + "job " + event.getJob().getName(), e);
        }
      }
    };

    boolean jobFound = doExecute(listener);

    // Without a job, postDoExecute runs right here on the calling thread. With a job, it runs only
    // from the listener once the job is done. Either way it runs once per execution.
    if (!jobFound) {
      // No job found => invoke postDoExecute manually.
      postDoExecute();
    }

    return null;
  }

  /**
   * Returns an CANCELED status (code=NOT_HANDLED_CODE).
   * 
   * @param message
   *          the message. If null the empty string "" is used for the message.
   * @return see above.
   */
  protected IStatus cancel(String message) {
    // A null message becomes "" so the status always has a non-null message.
    return new Status(IStatus.CANCEL, "com.sap.ndb.studio.dwb.team.ui", NOT_HANDLED_CODE, message != null
        ? message
        : "", null);
  }

  /**
   * Default implementation which handles a a canceled operation by showing a
   * message in the status line.
   * 
   * @param status
   *          the status of the canceled operation
   */
  protected void handleNotEnabled(IStatus status) {
    final String msg;
    // Only statuses built by cancel() carry the code, so their own message is shown. Any other
    // status, or null, gets the generic text.
    if (status != null && status.getCode() == NOT_HANDLED_CODE) {
      msg = status.getMessage();
    } else {
      msg = Messages.RepositoryHandler_operationNotAvailableMessage_xmsg;
    }
    IStatusLineHelper statusLineHelper = DwbTeamUiPlugin.getDefault().getStatusLineHelper();
    statusLineHelper.setMessage(activePart, null/* no image */, msg);
  }

  protected IStatus validateSelection() {
    if (this.selectedRepositoryResources == null) {
      return cancel(Messages.RepositoryHandler_NoResourceSelection_xmsg);
    } else {
      return Status.OK_STATUS;
    }
  }

  /**
   * Returns a job to be executed or null.
   * 
   * @return the job to execute or null
   */
  protected Job getJobToExecute() {
    return null;
  }

  /**
   * Method executed when command is executed (command handler).
   * 
   * @throws ExecutionException
   *           If the command handling fails
   */
  protected IStatus preDoExecute() throws ExecutionException {
    return Status.OK_STATUS;
  }

  /**
   * Method executed after command execution (job) is finished.
   * 
   * @throws ExecutionException
   *           If the post execution fails.
   */
  protected IStatus postDoExecute() throws ExecutionException {
    return Status.OK_STATUS;
  }

  /**
   * Returns the repository workspace location for the currently selected
   * resources.
   * 
   * @return see above
   */
  protected IRepositoryWorkspaceLocation getRepositoryWorkspaceLocation() {
    // Requires a non-null selection; this holds after validateSelection returns OK.
    return this.selectedRepositoryResources.getWorkspaceLocation();
  }

  /**
   * Rebuilds the repository browser tree and reexpands the set of expanded
   * nodes.
   * 
   * @param location
   *          the affected location
   * @param resourceIds
   *          the set of resource IDs to expand.
   */
  protected final void refreshRepositoryBrowser(IRepositoryWorkspaceLocation location,
			Set<? extends RepositoryResourceId> resourceIds) {
		Assert.isLegal(resourceIds != null, "The set of resource IDs is null"); //$NON-NLS-1$
		//
		RepositoryBrowserView repositoryBrowserView = findRepositoryBrowserView();
		// The tree is refreshed only when the browser is visible on the active page; a hidden
		// browser is left untouched.
		if (this.activePage.isPartVisible(repositoryBrowserView)) {
			repositoryBrowserView.refreshTree(location, resourceIds, null);
		}
	}

  /**
   * Refreshes the elements which are expanded and currently available in the
   * tree. If the browser view is not visible, nothing happens. Note that a
   * command can have a selection from the 'project explorer' for example,
   * despite the fact that it is handled with a view which is on top of the
   * active page. This behavior can be used in order to trigger/execute a
   * command -- triggered by the 'project explorer' -- and executing a command
   * which has a resource as an selection and not a 'RepositoryResourceSet'.
   * 
   * @param resourceIds
   *          the resource IDs to update
   */
  protected final void refreshRepositoryBrowser(Set<? extends RepositoryResourceId> resourceIds) {
    // Like the accessor above, this requires selectedRepositoryResources to be non-null.
    refreshRepositoryBrowser(this.selectedRepositoryResources.getWorkspaceLocation(), resourceIds);
  }

  /**
   * Same as {@link #refreshRepositoryBrowser(Set<? extends RepositoryResourceId>)}.
   * 
   * @param location
   *          the affected location
   * @param resourceId
   *          the resourceId to update
   */
  protected final void refreshRepositoryBrowser(IRepositoryWorkspaceLocation location, RepositoryResourceId resourceId) {
	    //
    RepositoryBrowserView repositoryBrowserView = findRepositoryBrowserView();
    if (this.activePage.isPartVisible(repositoryBrowserView)) {
    		repositoryBrowserView.refreshTree(location, resourceId);
    }
	  }

  /**
   * Same as {@link #refreshRepositoryBrowser(RepositoryResourceId)}.
   * 
   * @param resourceId
   *          The resource ID to refresh.
   */
  protected final void refreshRepositoryBrowser(RepositoryResourceId resourceId) {
    refreshRepositoryBrowser(this.selectedRepositoryResources.getWorkspaceLocation(), resourceId);
	  }

  /**
   * Same as {@link #findView(String)} except that it returns null if the view
   * is not active.
   * 
   * @param viewId
   * @return see above.
   */
  protected final IViewPart findVisibleView(String viewId) {
    IViewPart view = findView(viewId);
    // Returns null both when the view is not found and when it is not visible.
    return this.activePage.isPartVisible(view) ? view : null;
  }

  /**
   * Finds the view for the given view ID. Note that the returned view is not
   * necessarily active.
   * 
   * @param viewId
   *          the ID of the view to find.
   * @return the view matching 'viewId', or null if it is not found.
   */
  private final IViewPart findView(String viewId) {
    return this.activePage.findView(viewId);
  }

  /**
   * Returns the Repository Browser view.
   * 
   * @return see above.
   */
  private RepositoryBrowserView findRepositoryBrowserView() {
    RepositoryBrowserView repositoryBrowserView;
    // The active part is used first. Otherwise the view is looked up by ID, and the cast assumes
    // the view registered under that ID is a RepositoryBrowserView.
    if (this.activePart instanceof RepositoryBrowserView) {
      repositoryBrowserView = (RepositoryBrowserView) this.activePart;
    } else {
      repositoryBrowserView = (RepositoryBrowserView) findView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser");
    }
    return repositoryBrowserView;
  }

  /**
   * Resources with no mapping in a project are skipped. The two flags suppress per-resource
   * decorator messages.
   */
  protected static void updateResourceDecorators(RepositoryResourceSet<?> repositoryResources) {
    // Find supporting resource in active project for further processing
    Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(repositoryResources);

    // Update decorators for all given resources, but suppress decorator update
    // messages to prevent a message storm.
    HanaResourceDecorator.updateResourceDecorators(resources, true, true);
  }

  /**
   * Delegates call to {@link super#saveDirtyEditors(RepositoryResourceSet, boolean)}.
   */
  @Override
  protected boolean saveDirtyEditors(RepositoryResourceSet<?> repositoryResources, boolean confirm) {
    boolean result = super.saveDirtyEditors(repositoryResources, confirm);
    // Selection might be updated by saving the editors
    this.selectedRepositoryResources = getRepositoryResourcesFromSelection(this.selection, this.activePart);
    return result;
  }

  /**
   * Schedules the job if one is found.
   * 
   * @param listener
   *          the listener notified when the job is done
   * 
   * @return true if a job was scheduled.
   */
  protected boolean doExecute(IJobChangeListener listener) {
    Job jobToExecute = getJobToExecute();
    if (jobToExecute != null) {
      // Marked as a user job so the platform treats it as user-initiated. The listener is added
      // before schedule() so that the done event cannot be missed.
      jobToExecute.setUser(true);
      jobToExecute.addJobChangeListener(listener);
      jobToExecute.schedule();
      return true;
    } else {
      return false;
    }
  }

  @Override
  protected void setBaseEnabled(boolean result) {
    // Re-entrancy guard. If enabling the handler leads to a nested call back into this method, the
    // nested call is only logged and dropped, so the outer value stands. The flag is reset in
    // finally so that an exception cannot leave the handler stuck in the guarded state.
    if (this.alreadyWithinSetBaseEnabled) {
    	
    	IStatus status = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui",
              "Loop detected in " + getClass().getSimpleName() + ", preventing possible StackOverflowException"); //$NON-NLS-1$
    	
      	log(status);
      return;
    }
    try {
      this.alreadyWithinSetBaseEnabled = true;
      super.setBaseEnabled(result);
    } finally {
      this.alreadyWithinSetBaseEnabled = false;
    }
  }

  protected void log(IStatus status) {
    DwbTeamUiPlugin.getLogger().log(status);
  }

  /**
   * Every failure path disables the handler without any dialog. The checks run in this order:
   * resolving the selection, the location type, the destination state, and then the subclass
   * check.
   */
  @Override
  public void setEnabled(Object evaluationContext) {
    RepositoryResourceSet<?> selectedResources;
    try {
      selectedResources = getRepositoryResourcesFromContext(evaluationContext);
    } catch (SyncDbInconsistentException e) {
      setBaseEnabled(false);
      return;
    }
    if (selectedResources == null) {
      // don't show any messages when we can't determine the current selection (i.e. no messages if multiple releases are selected)
      setBaseEnabled(false);
      return;
    }
    IRepositoryWorkspaceLocation workspaceLocation = selectedResources.getWorkspaceLocation();
    if (requiresClientLocation() && !(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
      setBaseEnabled(false);
      return;
    }
    if (performDestinationPreCheck(selectedResources)) {
      IDestination destination = selectedResources.getWorkspaceLocation().getDestination();
      // Unlike execute, a destination that is not OK here only disables the handler, with no
      // message to the user.
      if (!destination.getState().isOk()) {
        setBaseEnabled(false);
        return;
      }
    }

    PerformanceTrace performanceTrace = new PerformanceTrace(1000L, this.getClass().getSimpleName());
    try {
      doSetEnabled(evaluationContext, selectedResources);
    } catch (SyncDbLockedException e) {
      setBaseEnabled(false);
      return;
    } catch (SyncDbInconsistentException e) {
      setBaseEnabled(false);
      return;
    } catch (Exception e) {
      // Any other exception is logged and the handler disabled. A dialog here would pop up during
      // every enablement evaluation.
      DwbTeamUiPlugin.getLogger().log(e.getMessage(), e);
      /*
       * !!! NEVER SHOW A DIALOG HERE !!!
       */
      setBaseEnabled(false);
      return;
    } finally {
      // Disposed in finally so the trace ends on every return and exception path.
      performanceTrace.dispose();
    }
  }

  /**
   * Determines whether the handler is enabled. By default it always calls
   * {@link #setBaseEnabled(boolean)} with <code>true</code>.
   * Subclasses can override this method, to perform additional checks, before
   * calling the super implementation.
   * 
   * @param evaluationContext
   * @param repositoryResources
   */
  protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
    // Overrides should end by calling setBaseEnabled. Exceptions they throw are caught by
    // setEnabled and disable the handler.
    setBaseEnabled(true);
  }

  /**
   * Checks, if the destination is connected. If the state of the destination
   * is not OK, a message-box is shown.
   * 
   * @param destination
   *          the destination to check
   * @return if the destination is OK
   */
  protected boolean checkDestination(IDestination destination) {
    if (!destination.getState().isOk()) {
      String errorMessage = NLS.bind(Messages.RepositoryHandler_OperationFailed_xmsg,
                                     destination.getStateMessage());

      String correctionMessage = "";//$NON-NLS-1$
      // NOT_CONFIGURED asks the user to configure the destination. Any other non-OK state asks the
      // user to log on.
      switch(destination.getState()) {
        case NOT_CONFIGURED:
          correctionMessage = Messages.RepositoryHandler_PleaseConfigure_xmsg;
          break;
        default:
          correctionMessage = Messages.RepositoryHandler_PleaseLogon_xmsg;
          break;
      }
      String fullMessage = errorMessage + ". " + correctionMessage; //$NON-NLS-1$
      // Display.getCurrent() is null off the UI thread, so this method must be called on the UI
      // thread.
      MessageDialog.openInformation(Display.getCurrent().getActiveShell(),
                                    Messages.RepositoryHandler_OperationFailedTitle_xtit,
                                    fullMessage);
      return false;
    }
    return true;
  }

  public IChangeInfo getChangeInfo(RepositoryResourceSet<?> repositoryResources) {
    return getChangeInfo(new ActivePartShellProvider(this.activePart), repositoryResources);
  }
}
