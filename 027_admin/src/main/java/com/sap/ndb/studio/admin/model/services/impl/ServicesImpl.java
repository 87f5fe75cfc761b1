package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ProcessActiveStatus;
import com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.ProcessState;
import com.sap.ndb.studio.admin.model.services.ProcessStateColor;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesFactory;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Services</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getMasterNameServer <em>Master Name Server</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getMasterIndexServer <em>Master Index Server</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getSlaveIndexServers <em>Slave Index Servers</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getDaemon <em>Daemon</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.ServicesImpl#getHosts <em>Hosts</em>}</li>
 * </ul>
 * </p>
 *
 * @generated  */
public class ServicesImpl extends EObjectImpl implements Services {

    private boolean isPopulated = false;
    /**
     * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEngine()
     * @generated   * @ordered  
     */
    protected Engine engine;

    /**
     * The cached value of the '{@link #getMasterNameServer() <em>Master Name Server</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMasterNameServer()
     * @generated   * @ordered  
     */
    protected MasterNameServer masterNameServer;

    /**
     * The cached value of the '{@link #getMasterIndexServer() <em>Master Index Server</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMasterIndexServer()
     * @generated   * @ordered  
     */
    protected MasterIndexServer masterIndexServer;

    /**
     * The cached value of the '{@link #getSlaveIndexServers() <em>Slave Index Servers</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSlaveIndexServers()
     * @generated   * @ordered  
     */
    protected EList<SlaveIndexServer> slaveIndexServers;

    /**
     * The cached value of the '{@link #getDaemon() <em>Daemon</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDaemon()
     * @generated   * @ordered  
     */
    protected DaemonProcess daemon;

    /**
     * The cached value of the '{@link #getHosts() <em>Hosts</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHosts()
     * @generated   * @ordered  
     */
    protected EList<Host> hosts;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    protected EClass eStaticClass() {
        return ServicesPackage.Literals.SERVICES;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public Engine getEngine() {
        if (engine != null && engine.eIsProxy()) {
            InternalEObject oldEngine = (InternalEObject)engine;
            engine = (Engine)eResolveProxy(oldEngine);
            if (engine != oldEngine) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldEngine, engine));
            }
        }
        return engine;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public Engine basicGetEngine() {
        return engine;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
        Object o = msgs;
        Engine oldEngine = engine;
        engine = newEngine;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldEngine, newEngine);
            if (o == null)
                o = notification;
            else
                ((NotificationChain)o).add(notification);
        }
        return (NotificationChain)o;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public void setEngine(Engine newEngine) {
        if (newEngine != engine) {
            NotificationChain msgs = null;
            if (engine != null)
                msgs = ((InternalEObject)engine).eInverseRemove(this, 8, Engine.class, msgs);
            if (newEngine != null)
                msgs = ((InternalEObject)newEngine).eInverseAdd(this, 8, Engine.class, msgs);
            msgs = basicSetEngine(newEngine, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newEngine, newEngine));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public MasterNameServer getMasterNameServer() {
        if (masterNameServer != null && masterNameServer.eIsProxy()) {
            InternalEObject oldMasterNameServer = (InternalEObject)masterNameServer;
            masterNameServer = (MasterNameServer)eResolveProxy(oldMasterNameServer);
            if (masterNameServer != oldMasterNameServer) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldMasterNameServer, masterNameServer));
            }
        }
        return masterNameServer;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public MasterNameServer basicGetMasterNameServer() {
        return masterNameServer;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public void setMasterNameServer(MasterNameServer newMasterNameServer) {
        MasterNameServer oldMasterNameServer = masterNameServer;
        masterNameServer = newMasterNameServer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMasterNameServer, masterNameServer));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public MasterIndexServer getMasterIndexServer() {
        if (masterIndexServer != null && masterIndexServer.eIsProxy()) {
            InternalEObject oldMasterIndexServer = (InternalEObject)masterIndexServer;
            masterIndexServer = (MasterIndexServer)eResolveProxy(oldMasterIndexServer);
            if (masterIndexServer != oldMasterIndexServer) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldMasterIndexServer, masterIndexServer));
            }
        }
        return masterIndexServer;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public MasterIndexServer basicGetMasterIndexServer() {
        return masterIndexServer;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public void setMasterIndexServer(MasterIndexServer newMasterIndexServer) {
        MasterIndexServer oldMasterIndexServer = masterIndexServer;
        masterIndexServer = newMasterIndexServer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMasterIndexServer, masterIndexServer));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public EList<SlaveIndexServer> getSlaveIndexServers() {
        if (slaveIndexServers == null) {
            slaveIndexServers = new EObjectResolvingEList<SlaveIndexServer>(SlaveIndexServer.class, this, 3);
        }
        return slaveIndexServers;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public DaemonProcess getDaemon() {
        if (daemon != null && daemon.eIsProxy()) {
            InternalEObject oldDaemon = (InternalEObject)daemon;
            daemon = (DaemonProcess)eResolveProxy(oldDaemon);
            if (daemon != oldDaemon) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldDaemon, daemon));
            }
        }
        return daemon;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public DaemonProcess basicGetDaemon() {
        return daemon;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public void setDaemon(DaemonProcess newDaemon) {
        DaemonProcess oldDaemon = daemon;
        daemon = newDaemon;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDaemon, daemon));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    public EList<Host> getHosts() {
        if (hosts == null) {
            hosts = new EObjectResolvingEList<Host>(Host.class, this, 5);
        }
        return hosts;
    }

    @Override
    public boolean containsSlaveIndexServer(String id) {
        boolean result = false;

        for (SlaveIndexServer checkSlaveIndexServer : this.getSlaveIndexServers()) {
            if (checkSlaveIndexServer.getServiceID().equals(id)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public DatabaseServerProcess getDatabaseServerProcess(String id) {
        DatabaseServerProcess databaseServerProcess = null;

        if (id == null) {
            return null;
        }

        if (this.masterIndexServer != null && this.masterIndexServer.getServiceID().toLowerCase().contains(id.toLowerCase())) {
            databaseServerProcess = masterIndexServer;
        } else if (this.masterNameServer != null && this.masterNameServer.getServiceID().toLowerCase().contains(id.toLowerCase())) {
            databaseServerProcess = masterNameServer;
        } else if (this.containsSlaveIndexServer(id)) {
            for (Iterator iterator = this.getSlaveIndexServers().iterator(); iterator.hasNext();) {
                DatabaseServerProcess matchServerProcess = (DatabaseServerProcess)iterator.next();
                if (matchServerProcess.getServiceID().toLowerCase().contains(id.toLowerCase())) {
                    databaseServerProcess = matchServerProcess;
                }

            }
        }

        return databaseServerProcess;
    }

    @Override
    public IStatus refreshProcessStates(Connection connection) {

        IStatus result = null;
        if (!this.isPopulated() || this.getMasterNameServer().getHost() == null) {
            result = this.populate(null);
        }

        this.getSlaveIndexServers().clear();

        // Remove existing servers
        for (Host host : getHosts()) {
            host.getIndexServers().clear();
            host.getOtherProcesses().clear();
            host.getRunningProcesses().clear();
        }

        try {
            // Get SAPControl instance
            SAPControlCredentials credentials = new SAPControlCredentials(getEngine().getCredentials().getSapControlCredentials().getUserName(), getEngine().getCredentials().getSapControlCredentials().getPassword());
            String[] hostNames = getMasterNameServer().getHost().getHostNames().toArray(new String[getMasterNameServer().getHost().getHostNames().size()]);
            SAPControl control = SAPControlManager.getInstance().getSAPControl(hostNames, getEngine().getInstanceNumber(), getEngine().isSecure(), credentials);

            Collection<GetSystemInstanceListOperation.SystemInstance> list = control.getSystemInstanceList();
            for (GetSystemInstanceListOperation.SystemInstance instance : list) {
                String hostname = instance.getHostName();
                String domain = "";

                Host host = this.getHostByName(hostname);
                if (host == null) {
                    // If the host has not been initiated we have to do that now
                    Host newHost = SystemFactory.eINSTANCE.createHost();
                    newHost.setEngine(this.getEngine());
                    this.getHosts().add(newHost);
                    newHost.setHostname(hostname);
                    newHost.setDomain(domain);
                    newHost.setPort(0);
                    host = this.getHostByName(hostname);
                    host.getEnv().populate(connection);
                }
                hostNames = host.getHostNames().toArray(new String[host.getHostNames().size()]);
                SAPControl controlInstance = SAPControlManager.getInstance().getSAPControl(hostNames, getEngine().getInstanceNumber(), getEngine().isSecure(), credentials);
                try {
                    Collection<GetProcessListOperation.Process> processes = controlInstance.getProcessList();
                    for (GetProcessListOperation.Process p : processes) {
                        ProcessServiceName processServiceName = getPreocessServiceName(p);

                        ServerProcess serverProcess = null;

                        switch (processServiceName) {
                        case INDEXSERVER:
                        case STATISTICSSERVER:
                        case SCRIPTSERVER:
                        case XSENGINE:
                        case ESSERVER:
                        case ETSERVICE:
                        case DOCSTORE:
                            // Slave
                            for (Iterator iterator = host.getIndexServers().iterator(); iterator.hasNext();) {
                                ServerProcess otherProcess = (ServerProcess)iterator.next();
                                if (otherProcess.getServiceName() == processServiceName) {
                                    serverProcess = otherProcess;
                                    break;
                                }
                            }
                            // Create new SlaveIndex server if we could not find it...
                            if (serverProcess == null) {
                                serverProcess = ServicesFactory.eINSTANCE.createSlaveIndexServer();
                                serverProcess.setHost(host);
                                serverProcess.setServiceName(processServiceName);
                                host.getIndexServers().add((IndexServer)serverProcess);
                            }
                            break;
                        case NAMESERVER:
                            // Name servers..
                            serverProcess = host.getNameServers();
                            if (serverProcess == null) {
                                // Create new Name Server if we could not find
                                // it...
                                serverProcess = ServicesFactory.eINSTANCE.createNameServer();
                                ((DatabaseServerProcess)serverProcess).setActiveStatus(ProcessActiveStatus.YES);
                                serverProcess.setHost(host);
                                serverProcess.setServiceName(processServiceName);
                                host.setNameServers((NameServer)serverProcess);
                            }
                            break;
                        case PREPROCESSOR:
                        case SAPCPE:
                            // Other servers.
                            for (ServerProcess otherProcess : host.getOtherProcesses()) {
                                if (otherProcess.getServiceName() == processServiceName) {
                                    serverProcess = otherProcess;
                                    break;
                                }
                            }
                            // Create new other server if we could not find
                            // it...
                            if (serverProcess == null) {
                                serverProcess = ServicesFactory.eINSTANCE.createServerProcess();
                                serverProcess.setHost(host);
                                serverProcess.setServiceName(processServiceName);
                                host.getOtherProcesses().add(serverProcess);
                            }

                            break;
                        case DAEMONPROCESS:
                            // Daemon process...
                            serverProcess = host.getDaemonProcess();
                            if (serverProcess == null) {
                                serverProcess = ServicesFactory.eINSTANCE.createDaemonProcess();
                                serverProcess.setHost(host);
                                serverProcess.setServiceName(processServiceName);
                                host.setDaemonProcess((DaemonProcess)serverProcess);
                            }
                            break;
                        case UNKNOWN:
                            break;
                        default:
                            break;
                        }// Switch

                        if (serverProcess != null) {
                            host.getRunningProcesses().add(serverProcess); // Add a handle to the running processes
                            setServerProcessState(serverProcess, p);
                        }

                    }
                } catch (SAPControlException ce) {
                    final IStatus status
                            = ServerModelPlugin.getStatusUtil().getStatus(
                            IStatus.ERROR,
                            NLS.bind(Messages.SERVICES_ERR_RETRIEVING_PROCESS_STATE_FOR_HOST_notr,
                            instance.getHostName()),
                            ce);

                    if (result == null) {
                        // This is the first error
                        result = status;
                    } else if (result instanceof MultiStatus) {
                        // We already have a multi status. Add the new status
                        MultiStatus mulitStatus = (MultiStatus)result;
                        mulitStatus.merge(status);
                    } else {
                        // We have one previous error
                        final MultiStatus multiStatus
                                = (MultiStatus)ServerModelPlugin.getStatusUtil().getMultiStatus(
                                NLS.bind(Messages.SERVICES_ERR_SEVERAL_WHILE_RETRIEVING_PROCESS_STATE_notr,getEngine().getSystemName()));
                        multiStatus.add(result);
                        multiStatus.merge(status);
                        result = multiStatus;
                    }// End error has occured

                }// End process exceptions
            }// End instances loop
        } catch (SAPControlException e) {
            final IStatus status
                    = ServerModelPlugin.getStatusUtil().getStatus(
                    IStatus.ERROR,
                    NLS.bind(Messages.SERVICES_ERR_RETRIEVING_PROCESS_STATE_notr,
                    getEngine().getSystemName()), e);

            if (result == null) {
                // This is the first error
                result = status;
            } else if (result instanceof MultiStatus) {
                // We already have a multi status. Add the new status

                MultiStatus mulitStatus = (MultiStatus)result;
                mulitStatus.merge(status);
            } else {
                // We have one previous error
                final MultiStatus multiStatus
                        = (MultiStatus)ServerModelPlugin.getStatusUtil().getMultiStatus(
                        NLS.bind(Messages.SERVICES_ERR_SEVERAL_WHILE_RETRIEVING_PROCESS_STATE_notr,getEngine().getSystemName()));
                multiStatus.add(result);
                multiStatus.merge(status);
                result = multiStatus;
            }
        }
        // If result is null it means everything is ok... let's return with OK status
        if (result == null) {
            result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
        }// end not error occured

        return result;
    }

    private ProcessServiceName getPreocessServiceName(GetProcessListOperation.Process process) {

        for (ProcessServiceName processServiceName : ProcessServiceName.values()) {
            if (process.getName().toUpperCase().indexOf(processServiceName.getLiteral().toUpperCase()) != -1) {
                return processServiceName;
            }

        }

        return ProcessServiceName.UNKNOWN;
    }

    private void setServerProcessState(ServerProcess serverProcess, GetProcessListOperation.Process process) {
        serverProcess.setProcessID(process.getPID());
        serverProcess.setProcessName(process.getName());
        serverProcess.setProcessDescription(process.getDescription());
        serverProcess.setStartTime(process.getStartTime());
        serverProcess.setElapsedTime(process.getElapsedTime());
        if (ProcessState.get(process.getTextStatus()) != null) {
            serverProcess.setState(ProcessState.get(process.getTextStatus()));
        } else {
            serverProcess.setState(ProcessState.UNKNOWN);
        }

        if (process.getDispStatus() == STATE_COLOR.SAP_CONTROL_GRAY) {
            serverProcess.setStateColor(ProcessStateColor.SAP_CONTROL_GREY); // Use the correct color name...
        } else {
            serverProcess.setStateColor(ProcessStateColor.getByName(process.getDispStatus().name()));
        }
    }

    @Override
    public Host getHostByName(String hostname) {
        Host foundHost = null;

        for (Host host : this.getHosts()) {
            if (host.getHostname().equals(hostname)) {
                foundHost = host;
                break;
            }
        }

        return foundHost;
    }

    @Override
    public IStatus populate(Connection connection, IProgressMonitor monitor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isPopulated() {
        return this.isPopulated;
    }

    @Override
    public IStatus populate(Connection connection) {
        IStatus resultStatus = Status.OK_STATUS;

        String SQL_QUERY = null;

        final String ESSERVER = "esserver"; // $NON-NLS-1$
        final String ETSERVICESERVER = "etsservice"; // $NON-NLS-1$
        final String DPSERVER = "dpserver"; // $NON-NLS-1$
        final String DOCSTORE = "docstore"; // $NON-NLS-1$
        final String INDEXSERVER = "indexserver"; // $NON-NLS-1$
        final String NAMESERVER = "nameserver"; // $NON-NLS-1$
        final String STATISTICSSERVER = "statisticsserver"; // $NON-NLS-1$
        final String SCRIPTSERVER = "scriptserver"; // $NON-NLS-1$
        final String PREPROCESSOR = "preprocessor"; // $NON-NLS-1$
        final String XSENGINE = "xsengine"; // $NON-NLS-1$
        final String YES = "YES"; // $NON-NLS-1$
        final String MASTER = "MASTER"; // $NON-NLS-1$

        // Clear old slave index informations
        this.getSlaveIndexServers().clear();

        for (Iterator iterator = this.getHosts().iterator(); iterator.hasNext();) {
            Host host = (Host)iterator.next();
            // Clear old index information
            host.getIndexServers().clear();
            host.getOtherProcesses().clear();
        }

        String engineHostName = this.getEngine().getHostName();

        if (connection != null) {
            if (this.getEngine().isSystemDB()) {
                SQL_QUERY = "select host, port, service_name, process_id, detail, active_status, sql_port, coordinator_type "
                        + "from sys_databases.m_services where database_name = 'SYSTEMDB'"; //$NON-NLS-1$
            } else {
                SQL_QUERY = "select host, port, service_name, process_id, detail, active_status, sql_port, coordinator_type " +
                        "from sys.m_services"; //$NON-NLS-1$
            }

            try {
                PreparedStatement stmt = connection.prepareStatement(SQL_QUERY);

                ResultSet result = stmt.executeQuery();

                if (result == null) {
                    // no result set: nothing to do
                    return resultStatus;
                }

                try {

                    while (result.next()) {
                        String hostname = result.getString(1);
                        String rawHostName = hostname;
                        String domain = "";

                        // take domain from database server's host if database server's host is not given as IP and doesn't already contain a domain
                        if (!SAPControl.isHostnameIP(engineHostName) && !hostname.contains(".") && engineHostName.contains(".")) { //$NON-NLS-1$ //$NON-NLS-2$
                            domain = extractDomain(engineHostName);
                            hostname = hostname + "." + domain; //$NON-NLS-1$
                        }
                        long port = result.getLong(2);
                        String serviceName = result.getString(3);
                        String processID = String.valueOf(result.getLong(4));
                        String detail = result.getString(5);
                        String activeStatus = result.getString(6);
                        String sqlPort = String.valueOf(result.getLong(7));
                        String coodinatorType = result.getString(8);

                        String serviceID = buildServiceID(rawHostName, port);

                        DatabaseServerProcess serverProcess = null;
                        ProcessServiceName processServiceName = ProcessServiceName.UNKNOWN;
                        ProcessActiveStatus processActiveStatus = (YES.equals(activeStatus)) ? ProcessActiveStatus.YES : ProcessActiveStatus.NO;
                        ProcessCoordinatorType processCoordinatorType = (MASTER.equals(coodinatorType)) ? ProcessCoordinatorType.MASTER : ProcessCoordinatorType.NONE;

                        if (INDEXSERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.INDEXSERVER;
                            if (MASTER.equals(coodinatorType)) {
                                serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createMasterIndexServer();
                                this.setMasterIndexServer((MasterIndexServer)serverProcess);
                            } else if (!containsSlaveIndexServer(serviceID)) {
                                serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createSlaveIndexServer();
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (NAMESERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.NAMESERVER;
                            if (MASTER.equals(coodinatorType)) {
                                serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createMasterNameServer();
                                this.setMasterNameServer((MasterNameServer)serverProcess);
                            } else {
                                serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createSlaveNameServer();
                            }
                        } else if (STATISTICSSERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.STATISTICSSERVER;
                            serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createStatisticServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (SCRIPTSERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.SCRIPTSERVER;
                            serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createScriptServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (XSENGINE.equals(serviceName)) {
                            processServiceName = ProcessServiceName.XSENGINE;
                            serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createScriptServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (ESSERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.ESSERVER;
                            serverProcess = ServicesFactory.eINSTANCE.createSlaveIndexServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (ETSERVICESERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.ETSERVICE;
                            serverProcess = ServicesFactory.eINSTANCE.createSlaveIndexServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (DPSERVER.equals(serviceName)) {
                            processServiceName = ProcessServiceName.DPSERVER;
                            serverProcess = ServicesFactory.eINSTANCE.createSlaveIndexServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else if (DOCSTORE.equals(serviceName)) {
                            processServiceName = ProcessServiceName.DOCSTORE;
                            serverProcess = ServicesFactory.eINSTANCE.createSlaveIndexServer();
                            if (!containsSlaveIndexServer(serviceID)) {
                                this.getSlaveIndexServers().add((SlaveIndexServer)serverProcess);
                            }
                        } else {
                            if (PREPROCESSOR.equals(serviceName)) {
                                processServiceName = ProcessServiceName.PREPROCESSOR;
                            }
                            serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createDatabaseServerProcess();
                        }
                        if (serverProcess != null) {
                            Host host = this.getHostByName(hostname);
                            if (host == null) {
                                host = SystemFactory.eINSTANCE.createHost();
                                this.getHosts().add(host);
                            }
                            host.setEngine(this.getEngine());
                            host.setHostname(hostname);
                            host.setDomain(domain);
                            host.setPort(port);
                            serverProcess.setHost(host);

                            // Was the environment of the host already populated?
                            if (!host.getEnv().isPopulated()) {
                                host.getEnv().populate(connection);
                            }

                            if (serverProcess instanceof IndexServer) {
                                host.getIndexServers().add((IndexServer)serverProcess);
                            } else if (serverProcess instanceof NameServer) {
                                host.setNameServers((NameServer)serverProcess);
                            } else if (serverProcess instanceof DaemonProcess) {
                                host.setDaemonProcess((DaemonProcess)serverProcess);
                            } else {
                                host.getOtherProcesses().add(serverProcess);
                            }

                            serverProcess.setServiceID(serviceID);
                            serverProcess.setServiceName(processServiceName);
                            serverProcess.setProcessID(processID);
                            serverProcess.setDetail(detail);
                            serverProcess.setActiveStatus(processActiveStatus);
                            serverProcess.setSqlPort(sqlPort);
                            serverProcess.setCoordinatorType(processCoordinatorType);
                        }
                    }
                    resultStatus = Status.OK_STATUS;
                    isPopulated = true;
                } finally {
                    try {
                        result.close();
                    } catch (SQLException e) {
                        return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CLOSE_RESULT_SET_notr, e);
                    }
                }
            } catch (SQLException sqlException) {
                resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICES_ERR_POPULATING_SERVICES_notr, sqlException);
            }
        } else {
            resultStatus = Status.OK_STATUS;
            SAPControl control = null;
            try {
                SAPControlCredentials credentials;
                final com.sap.ndb.studio.admin.model.system.SAPControlCredentials sapControlCredentials = getEngine().getCredentials().getSapControlCredentials();
                credentials = new SAPControlCredentials(sapControlCredentials.getUserName(), sapControlCredentials.getPassword());

                SAPControlManager manager = SAPControlManager.getInstance();
                control = manager.getSAPControl(engine.getHostName(), engine.getInstanceNumber(), engine.isSecure(), credentials);

                DatabaseServerProcess serverProcess = null;
                ProcessServiceName processServiceName = ProcessServiceName.UNKNOWN;
                String domain = "";

                processServiceName = ProcessServiceName.NAMESERVER;
                ProcessActiveStatus processActiveStatus = ProcessActiveStatus.NO;
                ProcessCoordinatorType processCoordinatorType = ProcessCoordinatorType.MASTER;
                serverProcess = ServicesPackage.eINSTANCE.getServicesFactory().createMasterNameServer();
                this.setMasterNameServer((MasterNameServer)serverProcess);

                String detail = "master"; //$NON-NLS-1$
                String sqlPort = "0"; //$NON-NLS-1$

                final Environment env = getEngine().getEnv();
                // Get the master name server string from SAPControl

                String masterNameServer = ServerModelPlugin.getParameterWithOSExecute(control, env.getOs(), env.getInstanceDirectory(), "nameserver/landscape/master");
                String hostname;
                long port;
                if (masterNameServer != null && masterNameServer.trim().length() > 0) {
                    int colonPos = masterNameServer.indexOf(":");
                    hostname = colonPos != -1 ? masterNameServer.substring(0, colonPos) : masterNameServer;

                    if (!SAPControl.isHostnameIP(engineHostName) && !hostname.contains(".") && engineHostName.contains(".")) { //$NON-NLS-1$ //$NON-NLS-2$
                        // take domain from database server's host if database server's host is not given as IP and doesn't already contain a domain
                        domain = extractDomain(engineHostName);
                        hostname = hostname + "." + domain; // $NON-NLS-1
                    }

                    port = extractPort(masterNameServer);
                } else {
                    hostname = engineHostName;
                    port = getDefaultPort();
                }

                final String serviceID = buildServiceID(hostname, port);

                if (serverProcess != null) {
                    Host host = this.getHostByName(hostname);
                    if (host == null) {
                        host = SystemFactory.eINSTANCE.createHost();
                        this.getHosts().add(host);
                    }

                    host.setEngine(this.getEngine());
                    host.setHostname(hostname);
                    host.setDomain(domain);
                    host.setPort(port);
                    serverProcess.setHost(host);

                    // Was the environment of the host already populated?
                    if (!host.getEnv().isPopulated()) {
                        host.getEnv().populate(connection);
                    }

                    serverProcess.setServiceID(serviceID);
                    serverProcess.setServiceName(processServiceName);
                    serverProcess.setProcessID(null);
                    serverProcess.setDetail(detail);
                    serverProcess.setActiveStatus(processActiveStatus);
                    serverProcess.setSqlPort(sqlPort);
                    serverProcess.setCoordinatorType(processCoordinatorType);
                }
                resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
                this.isPopulated = true;
            } catch (SAPControlException e) {
                resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg), e);
            } catch (Exception e) {
                resultStatus = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg), e);
            }
        }

        return resultStatus;
    }

    private String buildServiceID(String hostname, long port) {
        return hostname + ":" + port; //$NON-NLS-1$
    }

    private long extractPort(String serverString) {
        final int colonPos = serverString.indexOf(":"); //$NON-NLS-1$
        final boolean isColonLastChar = colonPos + 1 == serverString.length();

        // if there is either no colon or a colon at the end there is no port
        // number at all!!!
        if (colonPos == -1 || isColonLastChar) {
            return getDefaultPort();
        } else {
            String portStr = serverString.substring(colonPos + 1);
            try {
                return Integer.parseInt(portStr);
            } catch (NumberFormatException nfe) {
                // no port number found
                return getDefaultPort();
            }
        }
    }

    private int getDefaultPort() {
        return this.engine.getDefaultPort();
    }

    private String extractDomain(String hostname) {
        int dotPos = hostname.indexOf("."); //$NON-NLS-1$
        boolean isDotLastChar = (dotPos + 1) == hostname.length();
        if (dotPos == -1 || isDotLastChar) {
            // no domain name
            return ""; //$NON-NLS-1$
        }
        return hostname.substring(dotPos + 1);
    }

    @Override
    public IStatus populateLazy(Connection connection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            if (engine != null)
                msgs = ((InternalEObject)engine).eInverseRemove(this, 8, Engine.class, msgs);
            return basicSetEngine((Engine)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetEngine(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            if (resolve) return getEngine();
            return basicGetEngine();
        case 1:
            if (resolve) return getMasterNameServer();
            return basicGetMasterNameServer();
        case 2:
            if (resolve) return getMasterIndexServer();
            return basicGetMasterIndexServer();
        case 3:
            return getSlaveIndexServers();
        case 4:
            if (resolve) return getDaemon();
            return basicGetDaemon();
        case 5:
            return getHosts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setEngine((Engine)newValue);
            return;
        case 1:
            setMasterNameServer((MasterNameServer)newValue);
            return;
        case 2:
            setMasterIndexServer((MasterIndexServer)newValue);
            return;
        case 3:
            getSlaveIndexServers().clear();
            getSlaveIndexServers().addAll((Collection<? extends SlaveIndexServer>)newValue);
            return;
        case 4:
            setDaemon((DaemonProcess)newValue);
            return;
        case 5:
            getHosts().clear();
            getHosts().addAll((Collection<? extends Host>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setEngine((Engine)null);
            return;
        case 1:
            setMasterNameServer((MasterNameServer)null);
            return;
        case 2:
            setMasterIndexServer((MasterIndexServer)null);
            return;
        case 3:
            getSlaveIndexServers().clear();
            return;
        case 4:
            setDaemon((DaemonProcess)null);
            return;
        case 5:
            getHosts().clear();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *  @generated   */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return engine != null;
        case 1:
            return masterNameServer != null;
        case 2:
            return masterIndexServer != null;
        case 3:
            return slaveIndexServers != null && !slaveIndexServers.isEmpty();
        case 4:
            return daemon != null;
        case 5:
            return hosts != null && !hosts.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ServicesImpl
