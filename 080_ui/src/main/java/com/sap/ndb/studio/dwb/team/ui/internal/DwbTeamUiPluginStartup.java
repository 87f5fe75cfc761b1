package com.sap.ndb.studio.dwb.team.ui.internal;

import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.listeners.RepositoryResourceRefreshListener;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IPageService;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PerspectiveAdapter;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.progress.UIJob;

/**
 * This class performs DwbTeamUi plugin start up.
 */
public class DwbTeamUiPluginStartup implements IStartup {

  /**
   * Constructs a DwbTeamUi plugin startup class.
   */
  public DwbTeamUiPluginStartup() {
    super();
  }

  /* (non-Javadoc)
   * @see org.eclipse.ui.IStartup#earlyStartup()
   */
  @Override
  public void earlyStartup() {
        
    // ensure that the HanaThreeWaySubscriber is created first
    HanaThreeWaySubscriber.getInstance();
    
    // earlyStartup runs in a separate thread, so setup of windows and the command service is
    // deferred to a UIJob.
    UIJob earlyStartupJob = new UIJob(Messages.DevWorkbenchEarlyStartupJob_xmsg) {

      @Override
      public boolean belongsTo(Object family) {

        // Membership in the plugin job family lets callers join or cancel this job through the job
        // manager.
        return DwbTeamUiPlugin.DEVWORKBENCH_UI_JOB_FAMILY.equals(family);
      }

      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        // The listener is registered first so that later windows are covered. Only the active
        // window is then handled by hand; other open windows are not.
        IWindowListener windowListener = addWindowListener();
        
        // call manually for initial opened windows
        IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if (activeWindow != null) {
          windowListener.windowOpened(activeWindow);
        }
        
        registerRefreshCommandListener();
         
        return Status.OK_STATUS;
      }
    };

    // As a system job it is not shown in the progress UI.
    earlyStartupJob.setSystem(true);
    earlyStartupJob.schedule();
  }
  
  /**
   * Create and register a RepositoryResourceRefreshListener as command listener, so that 
   * commands can be notified about a potential change in HANA workspaces.
   */
  public void registerRefreshCommandListener(){
    refreshCommandListener = new RepositoryResourceRefreshListener();    
    ICommandService commandService = (ICommandService) PlatformUI.getWorkbench().getService(ICommandService.class);
    try {
      // On ConcurrentModificationException a warning is logged and registration is tried once
      // more. A second failure propagates out of the job.
      commandService.addExecutionListener(refreshCommandListener);
    } catch (ConcurrentModificationException e) {
      IStatus status = new Status(IStatus.WARNING,DwbTeamUiPlugin.PLUGIN_ID,"Exception during refresh command listener registration", e);
      DwbTeamUiPlugin.getLogger().log(status);
      commandService.addExecutionListener(refreshCommandListener);
    }
  }
  
  /**
   * Replaced on every call to registerRefreshCommandListener.
   */
  private RepositoryResourceRefreshListener refreshCommandListener;
  
  /**
   * Adds an IWindowListener. In DevWorkbenchPerspective mode the listener 
   * sets the DEVWORKBENCH context. 
   *
   * @return The added listener.
   *
   */
  protected IWindowListener addWindowListener() {
    IWindowListener windowListener = new WindowListener();
    PlatformUI.getWorkbench().addWindowListener(windowListener);
    return windowListener;
  }

  /**
   * A listener class to install the IPerspectiveListener in all windows. The IPerspectiveListener 
   * switches to the DevWorkbench mode in the perspective activation listener method.
   */
  protected class WindowListener implements IWindowListener {
    
    /**
     * Weak keys let a window be collected even if windowClosed never reaches it. The initial
     * capacity is 1.
     */
    protected final Map<IWorkbenchWindow, IPerspectiveListener> window2PerspectiveLister 
                    = new WeakHashMap<IWorkbenchWindow, IPerspectiveListener>(1);

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWindowListener#windowOpened(org.eclipse.ui.IWorkbenchWindow)
     */
    @Override
    public void windowOpened(IWorkbenchWindow _window) {
      
      IPerspectiveListener perspectiveListener = addPerspectiveListener(_window);
      // Kept so that windowClosed can detach this same listener instance.
      window2PerspectiveLister.put(_window, perspectiveListener);
      
      // call listener immediately for already active perspective
      IWorkbenchPage page = _window.getActivePage();
      IPerspectiveDescriptor perspective = page.getPerspective();
      if (perspective != null) {
        // Applied immediately because the listener only reacts to later perspective changes.
        perspectiveListener.perspectiveActivated(page, perspective);
      }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWindowListener#windowClosed(org.eclipse.ui.IWorkbenchWindow)
     */
    @Override
    public void windowClosed(IWorkbenchWindow _window) {
      
      // Returns null for windows never passed to windowOpened; nothing is detached then.
      IPerspectiveListener perspectiveListener = window2PerspectiveLister.remove(_window);
      if (perspectiveListener != null) {
        removePerspectiveListener(_window, perspectiveListener);
      }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWindowListener#windowActivated(org.eclipse.ui.IWorkbenchWindow)
     */
    @Override
    public void windowActivated(IWorkbenchWindow _window) {
      
      // nothing to do
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWindowListener#windowDeactivated(org.eclipse.ui.IWorkbenchWindow)
     */
    @Override
    public void windowDeactivated(IWorkbenchWindow _window) {
      
      // nothing to do
    }
    
    /**
     * Adds a IPerspective listener that switches to the DevWorkbench mode when the 
     * DevWorkbench perspective is activated. 
     * 
     * @param _window The workbench window.
     * 
     * @return The added IPerspective listener.
     *
     */
    protected IPerspectiveListener addPerspectiveListener(IWorkbenchWindow _window) {

      IPerspectiveListener perspectiveListener = new PerspectiveListener();
      IPageService pageService = (IPageService) _window.getService(IPageService.class);
      pageService.addPerspectiveListener(perspectiveListener);
      return perspectiveListener;
    }

    /**
     * Removes the perspective listener from the window.
     * 
     * @param _window The workbench window.
     * @param _perspectiveListener The perspective listener.
     *
     */
    protected void removePerspectiveListener(IWorkbenchWindow _window, IPerspectiveListener _perspectiveListener) {

      _window.removePerspectiveListener(_perspectiveListener);
    }
  }
  
  protected static class PerspectiveListener extends PerspectiveAdapter {
    
    /**
     * Non-null only while this listener holds an active DevWorkbench context activation.
     */
    protected IContextActivation devWorkbenchPerspectiveContextActivation;
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.PerspectiveAdapter#perspectiveActivated(org.eclipse.ui.IWorkbenchPage, org.eclipse.ui.IPerspectiveDescriptor)
     */
    @Override
    public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
      
      if (page == null) {
        return;
      }
      IWorkbenchWindow window = page.getWorkbenchWindow();
      if (window == null) {
        return;
      }
      
      // The DevWorkbench perspective activates the context. Any other perspective deactivates it,
      // but only if this listener activated it.
      if((perspective != null) && DevWorkbenchPerspectiveFactory.ID.equals(perspective.getId())) {
        // add DEVWORKBENCH specific context
        IContextService contextService = (IContextService) window.getService(IContextService.class);
        devWorkbenchPerspectiveContextActivation = 
            contextService.activateContext(DevWorkbenchPerspectiveFactory.CONTEXT_ID);
      } else {
        if (devWorkbenchPerspectiveContextActivation != null) {
          // remove DEVWORKBENCH specific context
          IContextService contextService = (IContextService) window.getService(IContextService.class);
          contextService.deactivateContext(devWorkbenchPerspectiveContextActivation);
          devWorkbenchPerspectiveContextActivation = null;
        }
      }
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.PerspectiveAdapter#perspectiveSavedAs(org.eclipse.ui.IWorkbenchPage, org.eclipse.ui.IPerspectiveDescriptor, org.eclipse.ui.IPerspectiveDescriptor)
     */
    @Override
    public void perspectiveSavedAs(IWorkbenchPage page, IPerspectiveDescriptor oldPerspective,
        IPerspectiveDescriptor newPerspective) {
      // Saving under a new descriptor re-evaluates the context for that descriptor's ID.
      perspectiveActivated(page, newPerspective);
    }
  }
}
