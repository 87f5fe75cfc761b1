/*
 * Represents one debug session as an Eclipse debug target with a single thread, passing resume
 * requests and breakpoint changes from the IDE to an IDbgController backend. From construction
 * until terminate it listens to the breakpoint manager, forwarding only line breakpoints that the
 * repository utility matches to this launch's configuration. Suspend state is a local flag set
 * through suspended and resumed, which fire events on the one thread. The two-argument constructor
 * also registers a data model publisher service, so closing the matching system ends the session.
 * terminate tears everything down in order and unregisters that service.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.UnifiedDebuggerAdapterFactory;
import com.sap.ndb.studio.xse.debugger.core.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.core.model.ui.XSDBGUIController;

import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IMemoryBlock;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class XSDBGDebugTarget extends XSDBGDebugElement implements IDebugTarget {

	/**
	 * Changed only by suspended and resumed; suspend() does not ask the backend to pause, it only
	 * sets this flag and fires the event.
	 */
	private boolean suspended = false;
	/**
	 * canTerminate, isTerminated, canDisconnect and isDisconnected all derive from this flag,
	 * which terminate sets just before ending or removing the launch.
	 */
	private boolean terminated = false;
	private final XSDBGThread mThread;
	/**
	 * Holds the one thread until terminate swaps in the shared empty array, after which hasThreads
	 * answers false and getTopFrame returns null.
	 */
	private IThread[] mThreads;
	private final IThread[] emptyThreads = new IThread[0];
	private final ILaunch mLaunch;
	private final IDbgController dbgController;

    private DebugPlugin mDebugPlugin;

    /**
     * Read only by getName; until setSessionId is called it is null, and string concatenation then
     * prints the word null in the name.
     */
    private String sessionId;
    
    private static final String TARGET_NAME_SESSION_PART = "Session ID: "; //$NON-NLS-1$
    private static final String OPENING_SEQUARE_BRACKET = " ["; //$NON-NLS-1$
    private static final String CLOSING_SEQUARE_BRACKET = "]"; //$NON-NLS-1$
    
    /**
     * Set only by the two-argument constructor; it stays null after the three-argument one, which
     * terminate checks before unregistering.
     */
    private ServiceRegistration<?> dataModelPublisherRegistration;
    /**
	 * Constructs
	 * 
     * @param dbgController is the debugger backend controller
	 * @param launch parent launch of this target
	 * @param debugPlugin debug plugin for the system
	 */
	public XSDBGDebugTarget(IDbgController dbgController, ILaunch launch,
			DebugPlugin debugPlugin) {
       // The target is its own target: the base gets null, then mTarget is set to this, so the
       // inherited lookups resolve to this object.
       super(null);
       mTarget = this;
       
       
			
		mThread = new XSDBGThread(this);
		mThreads = new IThread[] {
				mThread
		};
		mLaunch = launch;
		this.dbgController = dbgController;
		mDebugPlugin = debugPlugin;
		// Registering here routes breakpointAdded, breakpointRemoved and breakpointChanged to this
		// target until terminate removes the listener; this constructor registers no data model
		// publisher.
		if (mDebugPlugin != null) {
			IBreakpointManager mgr = mDebugPlugin.getBreakpointManager();
			mgr.addBreakpointListener(this);
		}

	}

		

	/**
     * Constructs 
     * 
     * @param dbgController is the debugger backend controller
     * @param launch parent launch of this target
     */
    public XSDBGDebugTarget(IDbgController dbgController, ILaunch launch) {
       super(null);
       mTarget = this;
       
       
            
        mThread = new XSDBGThread(this);
        mThreads = new IThread[] {
                mThread
        };
        mLaunch = launch;
        this.dbgController = dbgController;
        // Uses the platform's default debug plugin instead of a supplied one.
        mDebugPlugin = DebugPlugin.getDefault();
        if (mDebugPlugin != null) {
            IBreakpointManager mgr = mDebugPlugin.getBreakpointManager();
            mgr.addBreakpointListener(this);
        }
        // Runs last, so the publisher's callback sees mLaunch already set.
        createDataModelPublisherAdapter();
    }

	/**
     * @return the dbgController
     */
    public final IDbgController getController() {
        return dbgController;
    }

	@Override
	public final ILaunch getLaunch() {
     	return mLaunch;
	}
	@Override
	public final IDebugTarget getDebugTarget() {
    	return this;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ITerminate#canTerminate()
	 */
	@Override
	public final boolean canTerminate() {

		return !terminated;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ITerminate#isTerminated()
	 */
	@Override
	public final boolean isTerminated() {
		return terminated;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ITerminate#terminate()
	 */
	@Override
	public final void terminate() throws DebugException {
		// Proceeds only while the flag is false. The steps below end the launch, clear the
		// threads, stop the backend, detach the listener and jobs, fire the event and unregister
		// the publisher.
		if (canTerminate()) {
			if (isTerminated())
				return;
			// If the launch is null, or cannot terminate yet has children, the flag stays false
			// even though the rest of the teardown still runs.
			try {
				if (mLaunch != null) {
					if (mLaunch.canTerminate()) {
						// Setting the flag before the call means that when the launch terminates
						// its debug targets, including this one, the nested call sees canTerminate
						// false and returns.
						terminated = true;
						mLaunch.terminate();
					} else {
						if (!mLaunch.hasChildren()) {
							ILaunchManager launchManager = mDebugPlugin
								.getLaunchManager();
							if (launchManager != null) {
								terminated = true;
								launchManager.removeLaunch(mLaunch);
							}
						}
					}
				}
			} catch (DebugException e) {
				// A failure to end the launch is logged, and the teardown goes on.
				XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
			}
			mThreads = emptyThreads;
			if (dbgController != null) {
			    try {
	                // A backend stop failure is logged and does not halt the remaining cleanup.
	                dbgController.stopDebug();
	            } catch (DbgCoreException e) {
	                Activator.getLogger().log(e.getLocalizedMessage(), e);
	        	}			
			}
			if (mLaunch != null) {
				mDebugPlugin.getBreakpointManager()
						.removeBreakpointListener(this);
				// For launches whose UNIFIED_DEBUGGER attribute is the string true, the adapter
				// stored under the launch's DEBUGGER_TOKEN is removed and jobs of the
				// unifiedDebuggerTaget family are cancelled.
				String unifiedDebuggerFlag = mLaunch.getAttribute("UNIFIED_DEBUGGER"); //$NON-NLS-1$
				if(unifiedDebuggerFlag!=null && unifiedDebuggerFlag.equals("true")){ //$NON-NLS-1$
					String debugToken = mLaunch.getAttribute("DEBUGGER_TOKEN"); //$NON-NLS-1$
				    UnifiedDebuggerAdapterFactory.removeAdapter(debugToken);
					Job.getJobManager().cancel("unifiedDebuggerTaget");
				}
				

			}
			
			// Jobs of the xsjsJobFamily family are cancelled on every termination, with or without
			// a launch.
			Job.getJobManager().cancel("xsjsJobFamily");

			// Fired after all local state is cleared and before the publisher is unregistered.
			fireTerminateEvent();
			// unregister the data model publisher
			if (dataModelPublisherRegistration != null) {
				dataModelPublisherRegistration.unregister();
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ISuspendResume#canResume()
	 */
	@Override
	public final boolean canResume() {
		// True only while suspended and not terminated; canSuspend mirrors this with the suspended
		// test inverted.
		if (!isTerminated() && isSuspended())
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ISuspendResume#canSuspend()
	 */
	@Override
	public final boolean canSuspend() {
		if (!isTerminated() && !isSuspended())
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ISuspendResume#isSuspended()
	 */
	@Override
	public final boolean isSuspended() {
		return suspended;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ISuspendResume#resume()
	 */
	@Override
	public final void resume() throws DebugException {
	     try {
	            // The local state becomes resumed only after the backend accepts the run; on
	            // failure the exception goes to handleException and the target stays suspended.
	            dbgController.doRun();
	            resumed(DebugEvent.CLIENT_REQUEST);
	        } catch (DbgCoreException e) {

	            XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG, mTarget);

	        }     
	}

	 /**
	 * called as a result of successful resume
	 */
	public final void resumed(int detail) {
		// Called by resume after a successful backend run; detail is passed on as the event's
		// detail code.
		suspended = false;
		mThread.fireResumeEvent(detail);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.ISuspendResume#suspend()
	 */
	@Override
	public final void suspend() throws DebugException {
        suspended(DebugEvent.CLIENT_REQUEST);
	}

	/**
	 * Called as a result of suspend 
	 */
	public final void suspended(int detail) {
		suspended = true;
		mThread.fireSuspendEvent(detail);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.IDebugElement#getName()
	 */
	@Override
	public final String getName() throws DebugException {
		// For example, session id 42 yields the localized title followed by " [Session ID: 42]".
		return Messages.DEBUG_TARGET_NAME_TITL_XFLD + OPENING_SEQUARE_BRACKET + TARGET_NAME_SESSION_PART + sessionId  + CLOSING_SEQUARE_BRACKET ;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.IDebugTarget#getProcess()
	 */
	@Override
	public final IProcess getProcess() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.IDebugTarget#getThreads()
	 */
	@Override
	public final IThread[] getThreads() throws DebugException {
		// Returns a copy, so callers cannot replace the thread held in the target's own array.
		return (IThread[]) mThreads.clone();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.IDebugTarget#hasThreads()
	 */
	@Override
	public final boolean hasThreads() throws DebugException {
		if (mThreads != null && mThreads.length > 0)
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.debug.core.model.IDebugTarget#supportsBreakpoint(org.eclipse.debug.core.model.IBreakpoint)
	 */
	@Override
	public final boolean supportsBreakpoint(IBreakpoint breakpoint) {
          
		// Both tests must pass: the breakpoint must be this debugger's line type, and its marker
		// resource must match this launch's configuration.
		if(breakpoint instanceof XSDBGLineBreakpoint && //supported only by XSDBGLineBreakpoint breakpoint type
		   XSDBGRepositoryUtil.getInstance().compareResourceDebugConfig(breakpoint.getMarker().getResource(), getLaunch().getLaunchConfiguration())){ //match the resource to the debug configuration
			return true;
		}
		
		return false;
	}
	   

	/**
	 * Called as a result of breakpoint adition in the IDE
	 */
	@Override
	public final void breakpointAdded(IBreakpoint breakpoint) {
		// A supported breakpoint is converted and sent to the backend; either a backend error or a
		// marker error is reported through handleException.
		if (supportsBreakpoint(breakpoint))
			if (dbgController != null) {
				try {
					dbgController.setBreakpoint(XSDBGUIController
							.convertBreakpoint(breakpoint));
				} catch (DbgCoreException e) {
					XSDBGUtils.handleException(e,
							Messages.FAILED_DEBUGGER_ACTION_XMSG, mTarget);
				} catch (CoreException e) {
					XSDBGUtils.handleException(e,
							Messages.FAILED_DEBUGGER_ACTION_XMSG, mTarget);
				}
			}
	}

	/**
	 * Called as a result of breakpoint deletion in the IDE
	 */
	@Override
	public final void breakpointRemoved(IBreakpoint breakpoint, IMarkerDelta delta) {
				
		if (supportsBreakpoint(breakpoint)) {
			
			Number handle = null;
            if(breakpoint instanceof XSDBGLineBreakpoint){
			    
				// The stored handle is what removeBreakpoint expects, so without one no backend
				// call is made.
				handle = ((XSDBGLineBreakpoint) breakpoint).getHandle();
				if(handle==null)
		        	//Already deleted from Debugger. No need to propagate.
		        	return;
						
				try{
				   dbgController.removeBreakpoint(handle);
				}catch (DbgCoreException e) {
					XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG, mTarget);
				}
             }
		   
			
			
		}
	}

	/**
	 * The breakpoint state has changed.
	 * 
	 * @param breakpoint the breakpoint
	 * @param delta the marker delta
	 */
	@Override
	public final void breakpointChanged(IBreakpoint breakpoint, IMarkerDelta delta) {
		
		if (supportsBreakpoint(breakpoint)) {
			// Every supported change, not only a change of enablement, is sent through
			// breakpointEnabled, which repeats the support check.
			breakpointEnabled(breakpoint,delta);
			
		}
	}

	/**
	 * This method enables/disables breakpoints.
	 * 
	 * @param breakpoint the breakpoint
	 * @param delta the marker delta
	 */
	public final void breakpointEnabled(IBreakpoint breakpoint, IMarkerDelta delta) {
		
		
		if(supportsBreakpoint(breakpoint)) {
			
			Number handle = null;
           
            if(breakpoint instanceof XSDBGLineBreakpoint){
			    
				handle = ((XSDBGLineBreakpoint) breakpoint).getHandle();
				
				if(handle==null)
		        	//Already deleted from Debugger. No need to remove and add again.
		        	return;
				
				
				try{
					// For example, an enabled breakpoint while the manager has all breakpoints
					// switched off is sent to the backend as disabled.
					IBreakpointManager mgr = mDebugPlugin.getBreakpointManager();
					IDbgBreakpoint bp = XSDBGUIController.convertBreakpoint(breakpoint);
	                // Set enabled state of breakpoint
	                // will be enabled only if breakpoint and the whole breakpoint
	                // management are enabled
	                bp.setEnabled(breakpoint.isEnabled() && mgr.isEnabled());
	                dbgController.enableBreakpoint(bp);
					
				}catch(CoreException ce) {
					// Marker read errors are only logged here, unlike add and remove, which report
					// through handleException.
					XSDBGLogger.logErrorMessage("breakpointEnabled" + ce.getLocalizedMessage()); //$NON-NLS-1$
				}
			
          }
		}
	}

	/**
	 * This method is called to get the top stack frame
	 * 
	 * @return XSDBGStackFrame returns stack frame
	 */
	public XSDBGStackFrame getTopFrame() {
		XSDBGStackFrame topStackFrame = null;
		try {
			IThread[] threads = getThreads();
			// After terminate the thread array is empty, so null is returned; otherwise the only
			// thread's top frame is cast to this debugger's frame type.
			if (threads != null && threads.length > 0) {
				XSDBGThread thread = (XSDBGThread) getThreads()[0];
				if (thread != null) {
					topStackFrame = (XSDBGStackFrame) thread.getTopStackFrame();
				}
			}
		} catch (DebugException e) {
			// A DebugException also yields null, after logging.
			XSDBGLogger
					.logErrorMessage("Problem in resume" + e.getLocalizedMessage()); //$NON-NLS-1$
		}
		return topStackFrame;
	}

	/* (non-Javadoc)
     * @see org.eclipse.debug.core.model.IDisconnect#canDisconnect()
     */
    @Override
	public final boolean canDisconnect() {
        // Disconnecting is treated as terminating: all three disconnect methods delegate to the
        // terminate state and method.
        return canTerminate();
    }
    /*
     * (non-Javadoc)
     * @see org.eclipse.debug.core.model.IDisconnect#disconnect()
     */
    @Override
	public final void disconnect() throws DebugException {
        terminate();
    }
    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.IDisconnect#isDisconnected()
     */
    @Override
	public final boolean isDisconnected() {
        return isTerminated();
    }
    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.IMemoryBlockRetrieval#getMemoryBlock(long, long)
     */
    @Override
	public final IMemoryBlock getMemoryBlock(long arg0, long arg1) throws DebugException {
        // Memory blocks are not offered, in line with supportsStorageRetrieval answering false.
        return null;
    }
    /* (non-Javadoc)
     * @see org.eclipse.debug.core.model.IMemoryBlockRetrieval#supportsStorageRetrieval()
     */
    @Override
	public final boolean supportsStorageRetrieval() {
        return false;
    }

    /**
     * @return the mDebugPlugin
     */
    public final DebugPlugin getDebugPlugin() {
        return mDebugPlugin;
    }

    /**
     * @param debugPlugin the mDebugPlugin to set
     */
    public final void setDebugPlugin(DebugPlugin debugPlugin) {
        // Later breakpoint-manager and launch-manager lookups, including the listener removal in
        // terminate, use the plugin set here, not the one used for registration at construction.
        mDebugPlugin = debugPlugin;
    }
    
    public void setSessionId(String sId) {
    	sessionId = sId;
    }
    
    /**
     * This method will instantiate the data model publisher interface with the
     * implemented publisher adapter class and register the same with the framework.
     */
    private void createDataModelPublisherAdapter() {
        final IDataModelPublisher dataModelPublisher = new DataModelPublisherAdapter() {
            // The publisher reacts only when the closed element is an ISAPSystem.
            @Override
            public void closeElement(IElement element) {
                if (element instanceof ISAPSystem) {
                    final ISAPSystem loggedOutSapSystem = (ISAPSystem) element;
                    SAPSystemObject currentSapSystemObject, loggedOutSapSystemObject;
                    try {
                        // The current system comes from the launch configuration's sapSystemName
                        // attribute; if it resolves to the same system object as the closed one
                        // and that system is no longer open, the session is terminated.
                        currentSapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
                                mLaunch.getLaunchConfiguration().getAttribute("sapSystemName", (String) null)); //$NON-NLS-1$
                        final String sapSystemName = loggedOutSapSystem.getName();
                        loggedOutSapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystemName);
                        if (currentSapSystemObject.equals(loggedOutSapSystemObject)
                                && !loggedOutSapSystem.isOpen()) {
                            doTerminate();
                        }
                    } catch (final CoreException e) {
                        // A failure to read the configuration also ends the session, after
                        // logging.
                        XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
                        doTerminate();
                    }
                }
            }

            private void doTerminate() {
                try {
                    terminate();
                } catch (final DebugException e) {
                    XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
                    // When terminate throws, it may not have reached its own unregister step, so
                    // the publisher is unregistered here.
                    dataModelPublisherRegistration.unregister();
                }
            }
        };

        // Registered as an OSGi service under the IDataModelPublisher interface name, with no
        // properties, through this bundle's context.
        final BundleContext context = Activator.getDefault().getBundle().getBundleContext();
        dataModelPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(),
                dataModelPublisher, null);
        
    }


}
