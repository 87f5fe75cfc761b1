/*
 * Logs on to SAP system destinations that are in the NOT_LOGGED_ON state. logon does this
 * synchronously and must be called on the UI thread; scheduleLogon queues a UIJob. Both end in
 * openSystem, which marks the destination in progress to reject re-entry. Unless
 * ignoreOfflineState is set, it honours the system's SHOULD_OPEN flag. It then opens the secure
 * store and the data model system, and publishes the opened system.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.ILogonService;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestination;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

public class SapSystemLogonService implements ILogonService {

    /**
     * Destinations currently inside openSystem. Entries are added and removed in pairs, with
     * removal in a finally block, so a failing logon does not leave a destination blocked.
     */
    private final Set<IDestination> logonInProgress = new HashSet<IDestination>();

    private boolean isLogonInProgress(IDestination sapSystem) {
        return logonInProgress.contains(sapSystem);
    }

    private void setLogonInProgress(IDestination sapSystem) {
        logonInProgress.add(sapSystem);
    }

    private void resetLogonInProgress(IDestination sapSystem) {
        logonInProgress.remove(sapSystem);
    }

    public void logon(IDestination closedSystemDestination, boolean ignoreOfflineState) {
        if (Activator.isDebug()) {
            Activator.getTracer().traceEntry(Activator.DEBUG,
                    new Object[] { closedSystemDestination.getId(), Boolean.toString(ignoreOfflineState) });
        }
        try {
            // This pre-check skips the type assertion and the thread check when there is nothing
            // to do. The status from openSystem is discarded.
            if (!isLogonInProgress(closedSystemDestination)
                    && closedSystemDestination.getState() == DestinationState.NOT_LOGGED_ON) {
                Assert.isLegal(closedSystemDestination instanceof SapSystemDestination);

                // Logon may open dialogs such as the secure store prompt, so a non-UI caller is
                // rejected before any state is marked.
                if (Display.getCurrent() == null) {
                    throw new IllegalStateException("Logon must be called in UI thread"); //$NON-NLS-1$
                }

                final SapSystemDestination sapSystem = (SapSystemDestination) closedSystemDestination;
                openSystem(sapSystem, ignoreOfflineState);
            }
        } finally {
            if (Activator.isDebug()) {
                Activator.getTracer().traceExit(Activator.DEBUG);
            }
        }
    }

    /**
     * Result by case: already in progress gives CANCEL, and a state other than NOT_LOGGED_ON gives
     * OK. No ISAPSystemClosed adapter falls through to CANCEL, as does SHOULD_OPEN false without
     * ignoreOfflineState. A failed open gives WARNING naming the destination id, and a successful
     * open gives OK. For example, SHOULD_OPEN false with ignoreOfflineState true still attempts
     * the logon.
     */
    protected IStatus openSystem(SapSystemDestination closedSystemDestination, boolean ignoreOfflineState) {
        if (!isLogonInProgress(closedSystemDestination)) {
            setLogonInProgress(closedSystemDestination);
            try {
                // Re-checked here because a scheduled job can run after another logon has already
                // completed.
                if (closedSystemDestination.getState() == DestinationState.NOT_LOGGED_ON) {
                    ISAPSystemClosed closedSystem = (ISAPSystemClosed) closedSystemDestination
                            .getAdapter(ISAPSystemClosed.class);
                    if (closedSystem != null) {
                        boolean shouldOpen = shouldLogon(closedSystemDestination);
                        if (shouldOpen || ignoreOfflineState) {
                            ISAPSystem openSAPSystem = openSapSystem(closedSystem);
                            if (openSAPSystem != null) {
                                return Status.OK_STATUS;
                            } else {
                                return new Status(IStatus.WARNING, Activator.PLUGIN_ID, NLS.bind(Messages.DataModelLogonService_CouldNotLogon_xmsg, closedSystemDestination.getId()));
                            }
                        } else {
                            return Status.CANCEL_STATUS;
                        }
                    }

                } else {
                    return Status.OK_STATUS;
                }
            } finally {
                resetLogonInProgress(closedSystemDestination);
            }

        }
        return Status.CANCEL_STATUS;
    }

    /**
     * Defaults to true. Only a Boolean stored under "SHOULD_OPEN" on the system object looked up
     * by name can change it; a missing value or one of another type leaves true.
     */
    public boolean shouldLogon(IDestination closedSystemDestination) {
        boolean shouldOpen = true;
        Object object = closedSystemDestination.getAdapter(ISAPSystemClosed.class);
        if (object != null && object instanceof ISAPSystemClosed) {
            String name = ((ISAPSystemClosed) object).getSAPSystem().getName();
            SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(name);
            Object oShouldOpen = sapSystemObject.getData("SHOULD_OPEN"); //$NON-NLS-1$
            if (oShouldOpen instanceof Boolean) {
                shouldOpen = ((Boolean) oShouldOpen).booleanValue();
            }
        }
        return shouldOpen;
    }

    /**
     * The secure store must open first. If it does not, null is returned and openSystem reports
     * the WARNING status.
     */
    protected ISAPSystem openSapSystem(ISAPSystemClosed closedSystem) {
        boolean open = openSecureStore();
        if (open) {
            return openSapSystemFromDataModel(closedSystem);
        }
        return null;
    }

    protected boolean openSecureStore() {
        boolean open = false;
        if (Activator.isDebug()) {
            Activator.getTracer().traceEntry(Activator.DEBUG);
        }
        try {
            open = SecureStore.getInstance().open();
            return open;
        } finally {
            if (Activator.isDebug()) {
                Activator.getTracer().traceExit(Activator.DEBUG, Boolean.toString(open));
            }
        }
    }

    protected ISAPSystem openSapSystemFromDataModel(final ISAPSystemClosed sapSystem) {
        ISAPSystem openSAPSystem = null;
        if (Activator.isDebug()) {
            Activator.getTracer().traceEntry(Activator.DEBUG, sapSystem.getId());
        }
        try {
            // An already open system is returned as is, without publishing another open event. A
            // newly opened one is announced through DataModelPublisher only when opening
            // succeeded.
            if (!sapSystem.getSAPSystem().isOpen()) {
                openSAPSystem = DataModel.openSAPSystem(sapSystem, true);
                if (openSAPSystem != null) {
                    DataModelPublisher.getInstance().openElement(openSAPSystem);
                }
                return openSAPSystem;
            } else {
                return sapSystem.getSAPSystem();
            }
        } finally {
            if (Activator.isDebug()) {
                // The exit trace runs in finally, so it is written even if opening throws. It
                // reports "null" for both a failed open and the already-open branch.
                Activator.getTracer().traceExit(Activator.DEBUG, openSAPSystem != null ? openSAPSystem.getId() : "null"); //$NON-NLS-1$
            }
        }
    }

    public void scheduleLogon(IDestination closedSystemDestination, final boolean ignoreOfflineState) {
        if (Activator.isDebug()) {
            Activator.getTracer().traceEntry(Activator.DEBUG,
                    new Object[] { closedSystemDestination.getId(), Boolean.toString(ignoreOfflineState) });
        }
        try {
            // Unlike logon, the type is asserted before the in-progress and state check, and there
            // is no thread requirement because the work runs later in the UI thread.
            Assert.isLegal(closedSystemDestination instanceof SapSystemDestination);
            if (!isLogonInProgress(closedSystemDestination)
                    && closedSystemDestination.getState() == DestinationState.NOT_LOGGED_ON) {
                final SapSystemDestination sapSystem = (SapSystemDestination) closedSystemDestination;
                UIJob logonJob = new UIJob(NLS.bind(Messages.DataModelLogonService_LoggingOnToSystem_xmsg, closedSystemDestination.getId())) {

                    @Override
                    public IStatus runInUIThread(IProgressMonitor monitor) {
                        IStatus result = openSystem(sapSystem, ignoreOfflineState);
                        // An OK result, which also covers a destination that was already logged on
                        // when the job ran, clears the destination's closed-system reference. Any
                        // other status becomes the job's result.
                        if (result.isOK()) {
                            sapSystem.setSapSystemClosed(null);
                            return Status.OK_STATUS;
                        }
                        return result;
                    }
                };
                logonJob.schedule();
            }
        } finally {
            if (Activator.isDebug()) {
                Activator.getTracer().traceExit(Activator.DEBUG);
            }
        }
    }
}
