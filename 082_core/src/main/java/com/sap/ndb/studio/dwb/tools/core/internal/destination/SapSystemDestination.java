package com.sap.ndb.studio.dwb.tools.core.internal.destination;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.core.destination.DestinationAdapter;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.DestinationStatus;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener;
import com.sap.ndb.studio.dwb.core.destination.IDestinationListener2;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.ConnectionHandle;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Destination implementation for ISAPSystem. Delegates
 * to ISAPSystem and ISAPSystemClosed where necessary, plus manages
 * "live" state associated with that SAP system.
 */
public class SapSystemDestination extends DestinationAdapter {

    /** JobFamily for fill destination jobs */
    protected static final String JOB_FAMILY_NAME = SapSystemDestination.class.getName() + ".jobFamily"; //$NON-NLS-1$

    /**
     * The id of the associated SAP system (system id). It is kept even when
     * no system instance is associated with this destination.
     */
    private String systemId;

    /**
     * Templates per state, filled by NLS.bind: getStatus binds the raw system id, getStateMessage
     * the bracketed label. NOT_LOGGED_ON and OFFLINE share one text.
     */
    private static final Map<DestinationState, String> STATE_MESSAGES = new HashMap<DestinationState, String>();

    static {
        STATE_MESSAGES.put(DestinationState.NOT_CONFIGURED, Messages.SapSystemDestination_NotConfigured_xmsg);
        STATE_MESSAGES.put(DestinationState.NOT_LOGGED_ON, Messages.SapSystemDestination_NotConnected_xmsg);
        STATE_MESSAGES.put(DestinationState.OFFLINE, Messages.SapSystemDestination_NotConnected_xmsg);
        STATE_MESSAGES.put(DestinationState.INVALID_ID, Messages.SapSystemDestination_DestinationIdInvalid_xmsg);
        STATE_MESSAGES
            .put(DestinationState.PASSWORD_CHANGE_REQUIRED, Messages.SapSystemDestination_PasswordChangePending_xmsg);
        STATE_MESSAGES.put(DestinationState.OK, Messages.SapSystemDestination_SystemOk_xmsg);
    }

    /** Associated "physical" system instance */
    private ISAPSystem system = null;

    /** Optionally (when not open) references the systemClosed */
    private ISAPSystemClosed systemClosed = null;

    /** Cached system information (repository destination properties) */
    protected final AtomicReference<Map<String, Object>> destinationPropertiesRef = new AtomicReference<Map<String, Object>>();

    /** For scheduling filling the destination properties job. */
    private final AtomicBoolean runFillDestinationPropertiesJob = new AtomicBoolean(true);

    /** Our listeners */
    private Map<IDestinationListener, Object> listenerList = null;

    /**
     * Create a new instance for a given SAP system.
     */
    SapSystemDestination(ISAPSystem system) {
        // The id is fixed here; update() later refuses a system whose id differs from it.
        Assert.isNotNull(system);
        this.system = system;
        this.systemId = system.getId();
    }

    /**
     * Create a new instance for a given SAP system.
     */
    SapSystemDestination(ISAPSystem system, ISAPSystemClosed closedSystem) {
        Assert.isNotNull(system);
        this.system = system;
        this.systemId = system.getId();
        this.systemClosed = closedSystem;
    }

    /**
     * Create a new instance for a given SAP system id.
     */
    SapSystemDestination(String id) {
        // No system is attached, so the state stays NOT_CONFIGURED until update() or setSapSystem
        // supplies one.
        Assert.isNotNull(id);
        this.systemId = id;
    }

    /**
     * {@inheritDoc}
     */
    public String getId() {
        // Prefers the live system's id and falls back to the id kept from construction.
        if (system != null) {
            return system.getId();
        }
        return systemId;
    }

    /**
     * {@inheritDoc}
     */
    public IStatus getStatus() {
        // destination considered invalid/unconfigured if there is
        // no system instance *associated* with the id
        if (system == null) {
            return new DestinationStatus(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", 
                    NLS.bind(STATE_MESSAGES.get(DestinationState.NOT_CONFIGURED), systemId),
                    DestinationState.NOT_CONFIGURED);
        }

        // A closed system is reported with state NOT_LOGGED_ON, not NOT_CONFIGURED.
        if (!system.isOpen()) {
            return new DestinationStatus(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", 
                    NLS.bind(STATE_MESSAGES.get(DestinationState.NOT_CONFIGURED), systemId),
                    DestinationState.NOT_LOGGED_ON);
        }

        // A JDBC status stored under this key means the last connect failed. It stays until
        // clearStatus() removes it.
        JDBCConnectionStatus jdbcError = (JDBCConnectionStatus) getData(ConnectionHandle.CONNECTION_STATUS_KEY);
        if (jdbcError != null) {
            int messageCode = jdbcError.getJDBCExceptionHandler().getMessageCode();
            String message = jdbcError.getJDBCExceptionHandler().getMessageText();
            if (message != null) {
                // transform messages with newline chars to a single line
                message = message.replaceAll("[\n\r]+", " "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // See if we can map the JDBC message code to a destination state
            DestinationState state = DestinationState.OK;
            // Only code 414 maps to a specific state. Any other code leaves the state OK, while
            // the status severity is still ERROR.
            switch (messageCode) {
                // password change required
                case 414: {
                    state = DestinationState.PASSWORD_CHANGE_REQUIRED;
                    break;
                }
            }

            return new DestinationStatus(IStatus.ERROR, "com.sap.ndb.studio.dwb.tools.core", messageCode, message, jdbcError, state);
        }

        // No recorded JDBC failure, so the adapter's status applies.
        return super.getStatus();
    }

    /**
     * {@inheritDoc}
     */
    public DestinationState getState() {
        // destination considered invalid/unconfigured if there is
        // no system instance associated with the id
        if (system == null) {
            return DestinationState.NOT_CONFIGURED;
        }

        // Checked before system.isOpen(), so a closed destination reports OFFLINE even if its
        // system is open. Only open() clears the flag.
        if (offline) {
            // destination has been closed
            return DestinationState.OFFLINE;
        }

        // The logon service is asked only while a closed system is set. A negative answer is
        // cached in offline.
        if (systemClosed != null) {
            ILogonService logonService = getLogonService();
            if (!logonService.shouldLogon(this)) {
                // cache the logon state (reset only on reopen)
                offline = true;
                return DestinationState.OFFLINE; // hide NOT_LOGGED_ON for systems where logon has been disabled
            }
        }

        if (!system.isOpen()) {
            return DestinationState.NOT_LOGGED_ON;
        }

        // Check if there was a jdbc connection with state
        JDBCConnectionStatus jdbcError = (JDBCConnectionStatus) getData(ConnectionHandle.CONNECTION_STATUS_KEY);
        if (jdbcError != null) {
            int messageCode = jdbcError.getJDBCExceptionHandler().getMessageCode();
            // Must stay in sync with the code mapping in getStatus.
            switch (messageCode) {
                // password change required
                case 414: {
                    return DestinationState.PASSWORD_CHANGE_REQUIRED;
                }
            }
        }

        return super.getState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStateMessage() {
        // getState may set offline as a side effect.
        DestinationState state = getState();
        if (state != DestinationState.PASSWORD_CHANGE_REQUIRED) {
            String message = STATE_MESSAGES.get(state);
            return NLS.bind(message, "[" + getLabel() + "]");
        }

        // There must be a jdbc connection status for this state (password change indicator)
        JDBCConnectionStatus jdbcError = (JDBCConnectionStatus) getData(ConnectionHandle.CONNECTION_STATUS_KEY);

        // This should not happen
        if (jdbcError == null) {
            // getState returns this state only when a JDBC status is present, so a missing status
            // here is treated as a programming error.
            throw new IllegalStateException("Inconsistent destination state");
        }

        // use the message text of the JDBC exception handler
        String message = jdbcError.getJDBCExceptionHandler().getMessageText();

        if (message != null) {
            // transform messages with newline chars to a single line
            message = message.replaceAll("[\n\r]+", " "); //$NON-NLS-1$ //$NON-NLS-2$

            return message;
        }

        // Without JDBC message text, the adapter's message is used.
        return super.getStateMessage();
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel() {
        // With no live system, the label comes from the closed system's SAP system.
        ISAPSystem currentSystem = null;
        if (system != null) {
            currentSystem = system;
        } else if (systemClosed != null) {
            currentSystem = systemClosed.getSAPSystem();
        }

        if (currentSystem != null) {
            String systemLabel = currentSystem.getLabel();
            String hostName = currentSystem.getHostName();
            int instanceNumber = currentSystem.getInstanceNumber();

            if (systemLabel != null && hostName != null) {
                // The instance number is padded to two digits. For example, label "ABC", host "h1"
                // and instance 3 give "ABC, h1, 03".
                return MessageFormat.format("{0}, {1}, {2, number, 00}", systemLabel, hostName, instanceNumber); //$NON-NLS-1$
            }
        }

        // fallback
        return getId();
    }

    /**
     * Get the SAP *physical* system instance or null if none is associated. 
     */
    ISAPSystem getSapSystem() {
        return this.system;
    }

    /**
     * Update the physical system.
     * @param sapSystem - set the non-null system or null when closing system
     */
    public void setSapSystem(ISAPSystem sapSystem) {
        // Unlike update(), this keeps any stored JDBC status.
        this.system = sapSystem;
    }

    /**
     * Get the SAP *closed* system instance or null if none is set. 
     */
    ISAPSystemClosed getSapSystemClosed() {
        return this.systemClosed;
    }

    /**
     * Update the closed system instance. 
     * @param sapSystemClosed - set the non-null closed system or null when opening system  
     */
    public void setSapSystemClosed(ISAPSystemClosed sapSystemClosed) {
        this.systemClosed = sapSystemClosed;
    }

    void update(ISAPSystem system) {
        // The new instance must carry the id fixed at construction.
        Assert.isLegal(system.getId() != null && system.getId().equals(systemId),
            MessageFormat.format("System id {0} does not match id {1}", systemId, system.getId()));
        this.system = system;

        // clear the status, which was probably generated against the old system instance
        clearStatus();
    }

    void clearStatus() {
        // the status is stored in a data container
        setData(ConnectionHandle.CONNECTION_STATUS_KEY, null);
    }

    /**
     * {@inheritDoc}
     */
    public void ensureLogon(boolean synchronously) {

        // nothing is done unless the destination is configured but not logged on
        if (getState() == DestinationState.NOT_LOGGED_ON) {
            // Synchronous logon blocks the caller; otherwise the logon service schedules it.
            if (synchronously) {
                logon(false);
            } else {
                scheduleLogon(false);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void logon(boolean forceLogon) {
        // The service lookup returns null when no ILogonService is registered.
        ILogonService logonService = this.getLogonService();

        logonService.logon(this, forceLogon);
    }

    /**
     * {@inheritDoc}
     */
    public void scheduleLogon(boolean forceLogon) {
        ILogonService logonService = this.getLogonService();

        logonService.scheduleLogon(this, forceLogon);
    }

    /**
     * Get the logon service.
     * @return the registered logon service or <code>null</code> if none is registered
     */
    protected ILogonService getLogonService() {
        // The service is looked up again on every call, so a re-registered service is picked up.
        BundleContext bc = Activator.getDefault().getBundle().getBundleContext();
        ServiceReference<ILogonService> serviceReference = bc.getServiceReference(ILogonService.class);
        if (serviceReference != null) {
            ILogonService logonService = (ILogonService) bc.getService(serviceReference);
            return logonService;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void addListener(IDestinationListener listener) {
        // the map is used as a set, so a listener is not added twice
        getListenerList().put(listener, ""); //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void removeListener(IDestinationListener listener) {
        getListenerList().remove(listener);
    }

    /**
     * Access a method that allows modifications to the listener list
     * @return the weak map of listeners
     */
    protected Map<IDestinationListener, Object> getListenerList() {
        if (listenerList == null) {
            // Created lazily with weak keys, so a listener that nothing else references drops out
            // without removeListener.
            listenerList = new WeakHashMap<IDestinationListener, Object>();
        }
        return listenerList;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object[] getListeners() {
        if (listenerList != null) {
            // Returns a copy, so callers can iterate without holding this object's lock.
            return listenerList.keySet().toArray();
        }
        return new Object[0];
    }

    //------------ lifecycle support -------------------------//

    /**
     * {@inheritDoc}
     * Dispatches to all {@link IDestinationListener} implementations.
     */
    public IStatus preClose() {
        IStatus result = Status.OK_STATUS;

        if (listenerList != null) {
            Set<IDestinationListener> listeners = listenerList.keySet();
            for (IDestinationListener listener : listeners) {

                // exceptions are caught and logged but not passed to clients of preClose()
                IStatus preCloseStatus = Status.OK_STATUS;
                trace("IDestinationListener.preClose() called for: %s", listener.getClass()); //$NON-NLS-1$
                try {
                    preCloseStatus = listener.preClose(this);
                } catch (Throwable t) {
                    log(t);
                }

                // The first non-OK status vetoes the close, and later listeners are not asked. A
                // listener that throws counts as OK.
                if (preCloseStatus != null && !preCloseStatus.isOK()) {
                    // store the status and stop the notification loop
                    result = preCloseStatus;
                    break;
                }
            }
        }

        return result;
    }

    /** Has the destination token been closed */
    private boolean offline;

    /**
     * {@inheritDoc}
     * Dispatches to all {@link IDestinationListener} implementations.
     */
    public IStatus close() {
        // Set before notifying, so getState already reports OFFLINE while listeners run.
        offline = true;

        IStatus result = Status.OK_STATUS;

        if (listenerList != null) {
            Set<IDestinationListener> listeners = listenerList.keySet();
            for (IDestinationListener listener : listeners) {

                // exceptions are caught and logged but not passed to clients of close()
                IStatus closeStatus = Status.OK_STATUS;
                trace("IDestinationListener.close() called for: %s", listener.getClass()); //$NON-NLS-1$
                try {
                    closeStatus = listener.close(this);
                } catch (Throwable t) {
                    log(t);
                }

                // Unlike preClose, every listener is notified, and the last non-OK status is
                // returned.
                if (closeStatus != null && !closeStatus.isOK()) {
                    // store the status but do not stop the loop
                    result = closeStatus;
                }
            }
        }

        // remove all destination properties
        emptyDestinationProperties();

        return result;
    }

    /**
     * {@inheritDoc}
     * Dispatches to all {@link IDestinationListener} implementations.
     */
    public void open() {
        // Re-enables the logon-service check in getState.
        offline = false;
        if (listenerList != null) {
            Set<IDestinationListener> listeners = listenerList.keySet();
            for (IDestinationListener listener : listeners) {

                // exceptions are caught and logged but not passed to clients of open()
                trace("IDestinationListener.open() called for: %s", listener.getClass()); //$NON-NLS-1$
                try {
                    listener.open(this);
                } catch (Throwable t) {
                    log(t);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * Dispatches to all {@link IDestinationListener2} implementations.
     */
    public void add() {
        if (listenerList != null) {
            Set<IDestinationListener> listeners = listenerList.keySet();
            for (IDestinationListener listener : listeners) {
                try {
                    // Only IDestinationListener2 listeners get add and delete events.
                    if (listener instanceof IDestinationListener2) {
                        trace("IDestinationListener.add() called for: %s", listener.getClass()); //$NON-NLS-1$
                        ((IDestinationListener2) listener).add(this);
                    }
                } catch (Throwable t) {
                    log(t);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * Dispatches to all {@link IDestinationListener2} implementations.
     */
    public void delete() {
        if (listenerList != null) {
            Set<IDestinationListener> listeners = listenerList.keySet();
            for (IDestinationListener listener : listeners) {
                try {
                    if (listener instanceof IDestinationListener2) {
                        trace("IDestinationListener.delete() called for: %s", listener.getClass()); //$NON-NLS-1$
                        ((IDestinationListener2) listener).delete(this);
                    }
                } catch (Throwable t) {
                    log(t);
                }
            }
        }
    }

    //------------ destination properties cache support -------------------------//

    /**
     * {@inheritDoc}
     */
    public Map<String, Object> getDestinationProperties(final IProgressMonitor m) throws CoreException {
        // Lock-free fast path. Only a cache miss synchronizes on the reference, so a single thread
        // reads remotely. Either way, the monitor receives exactly one unit of work.
        Map<String, Object> result = destinationPropertiesRef.get();
        m.beginTask("", 1); //$NON-NLS-1$
        m.subTask(NLS.bind(Messages.SapSystemDestination_FillingDestinationProperties_xmsg, getLabel()));
        try {
            if (result == null) {
                synchronized (destinationPropertiesRef) {
                    // Re-checked under the lock because another thread may have filled the cache
                    // while this one waited.
                    if ((result = destinationPropertiesRef.get()) == null) {
                        // readDestinationProperties never returns null, so a successful read is
                        // cached for good. An exception leaves the cache empty.
                        destinationPropertiesRef.set(result = readDestinationProperties(new SubProgressMonitor(m, 1)));
                    } else {
                        m.worked(1);
                    }
                }
            } else {
                m.worked(1);
            }
        } finally {
            m.done();
        }
        return result;
    }

    /**
     * Start a job to fill the destination properties in the background.
     */
    protected void fillDestinationPropertiesAsynchronously() {
        if (destinationPropertiesRef.get() == null) {
            // getAndSet(false) ensures at most one fill job is pending. It is re-armed on failure
            // or by emptyDestinationProperties.
            if (runFillDestinationPropertiesJob.getAndSet(false)) {

                final Job fillDestinationPropertiesJob = new Job(NLS.bind(
                    Messages.SapSystemDestination_FillingDestinationProperties_xmsg, getLabel())) {
                    @Override
                    protected IStatus run(IProgressMonitor monitor) {
                        try {
                            getDestinationProperties(monitor);
                        } catch (CoreException e) {
                            // Allows a later retry. The job still returns OK, so the failure only
                            // reaches the log.
                            runFillDestinationPropertiesJob.set(true);
                            Activator.getLogger().log(e.getStatus());
                        }
                        return Status.OK_STATUS;
                    }

                    @Override
                    public boolean belongsTo(Object family) {
                        // Lets callers find, join or cancel these jobs through JOB_FAMILY_NAME.
                        return JOB_FAMILY_NAME.equals(family);
                    }
                };

                // Runs as a background system job without a user progress dialog.
                fillDestinationPropertiesJob.setUser(false);
                fillDestinationPropertiesJob.schedule();
            }
        }
    }

    /**
     * Empty destination properties.
     */
    protected void emptyDestinationProperties() {
        // Uses the same lock as getDestinationProperties, so clearing cannot interleave with a
        // fill under way.
        synchronized (destinationPropertiesRef) {
            destinationPropertiesRef.set(null);
            runFillDestinationPropertiesJob.set(true);
        }
    }

    /**
     * Read the remote system information of this destination through a repository client.
     * 
     * @param m
     *            the progress monitor
     * @return remote system information
     */
    protected Map<String, Object> readDestinationProperties(IProgressMonitor m) throws CoreException {
        IRepositoryClientFactory factory = ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
        IRepositoryClient client = factory.createRepositoryClient(this, RepositoryScope.ACTIVE_SCOPE);
        // Requires the factory's client to implement IRepositoryClientInternal; otherwise a
        // ClassCastException is thrown.
        Map<String, Object> result = ((IRepositoryClientInternal) client).readDestinationProperties(m);
        if (result == null) {
            // A null result becomes an empty map, so the cache holds a non-null value and is not
            // read again. Callers get a read-only map.
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(result);
    }

    //------------ internals -------------------------//    

    /**
     * Log an exception to the error log.
     * @param t   the exception to log
     */
    protected void log(Throwable t) {
        Activator.getLogger().log(
            new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.tools.core", t.getLocalizedMessage(), t)); //$NON-NLS-1$
    }

    /**
     * Log a trace to the debug log via string.format
     * @param msg   the message template
     * @param args  the format arguments
     */
    public void trace(String msg, Object... args) {
        // Formatting happens only with debug enabled, so disabled tracing costs nothing.
        if (Activator.isDebug()) {
            Activator.getTracer().trace("/debug", String.format(msg, args)); //$NON-NLS-1$
        }
    }
}
