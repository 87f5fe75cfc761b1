/*
 * Models one database host as an EMF object: its name, domain and port; links to its engine,
 * environment, configuration, traces, utilization and processes; and the Instance that contains
 * it. The environment, utilization, configuration and trace links are two-way. Each set method
 * unhooks this host from the old partner, hooks it to the new one, stores the field and dispatches
 * all notifications as one chain, while the partner calls back through eInverseAdd and
 * eInverseRemove. Reflective access runs through eGet, eSet, eUnset and eIsSet, keyed by feature
 * numbers 0 (engine) to 13 (host traces). Short, public and alternative host names are derived on
 * each call from the host name, the domain and the engine's network entries.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostEnvironment;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.utilization.Utilization;
import com.sap.ndb.studio.admin.model.utilization.UtilizationFactory;
import com.sap.ndb.studio.sapcontrol.SAPControl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Host</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getEnv <em>Env</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getInstance <em>Instance</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getDaemonProcess <em>Daemon Process</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getIndexServers <em>Index Servers</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getNameServers <em>Name Servers</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getHostname <em>Hostname</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getDomain <em>Domain</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getUtilization <em>Utilization</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getHostConfiguration <em>Host Configuration</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getOtherProcesses <em>Other Processes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getRunningProcesses <em>Running Processes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostImpl#getHostTraces <em>Host Traces</em>}</li>
 * </ul>
 */
public class HostImpl extends EObjectImpl implements Host {
	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 * @see #getEngine()
	 */
	protected Engine engine;

	/**
	 * The cached value of the '{@link #getEnv() <em>Env</em>}' reference.
	 * @see #getEnv()
	 */
	protected HostEnvironment env;

	/**
	 * The cached value of the '{@link #getDaemonProcess() <em>Daemon Process</em>}' reference.
	 * @see #getDaemonProcess()
	 */
	protected DaemonProcess daemonProcess;

	/**
	 * The cached value of the '{@link #getIndexServers() <em>Index Servers</em>}' reference list.
	 * @see #getIndexServers()
	 */
	protected EList<IndexServer> indexServers;

	/**
	 * The cached value of the '{@link #getNameServers() <em>Name Servers</em>}' reference.
	 * @see #getNameServers()
	 */
	protected NameServer nameServers;

	/**
	 * The default value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
	 * @see #getHostname()
	 */
	protected static final String HOSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
	 * @see #getHostname()
	 */
	protected String hostname = HOSTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDomain() <em>Domain</em>}' attribute.
	 * @see #getDomain()
	 */
	protected static final String DOMAIN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' attribute.
	 * @see #getDomain()
	 */
	protected String domain = DOMAIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected static final long PORT_EDEFAULT = -1L;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected long port = PORT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUtilization() <em>Utilization</em>}' containment reference.
	 * @see #getUtilization()
	 */
	protected Utilization utilization;

	/**
	 * The cached value of the '{@link #getHostConfiguration() <em>Host Configuration</em>}' reference.
	 * @see #getHostConfiguration()
	 */
	protected HostConfiguration hostConfiguration;

	/**
	 * The cached value of the '{@link #getOtherProcesses() <em>Other Processes</em>}' reference list.
	 * @see #getOtherProcesses()
	 */
	protected EList<ServerProcess> otherProcesses;
	
	/**
	 * The cached value of the '{@link #getRunningProcesses() <em>Running Processes</em>}' reference list.
	 * @see #getRunningProcesses()
	 */
	protected EList<ServerProcess> runningProcesses;

	/**
	 * The cached value of the '{@link #getHostTraces() <em>Host Traces</em>}' reference.
	 * @see #getHostTraces()
	 */
	protected HostTraces hostTraces;

	/**
	 * Creates and attaches the environment, utilization, configuration and trace objects of this host.
	 */
	void initializeReferenceMembers() {
		// Going through the setters rather than the fields means each new object also gets its
		// inverse link back to this host. This method does not hand the engine to the new traces
		// object, and setEngine only forwards to traces that already exist, so an engine set
		// before this call does not reach these traces.
		setEnv(SystemFactory.eINSTANCE.createHostEnvironment());
		setUtilization(UtilizationFactory.eINSTANCE.createUtilization());
		setHostConfiguration(SystemFactory.eINSTANCE.createHostConfiguration());
		setHostTraces(TraceFactory.eINSTANCE.createHostTraces());
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the Host model class as this object's metaclass; reflective callers look up
		// features there, and eGet and eSet below then serve them by number.
		return SystemPackage.Literals.HOST;
	}

	public Engine getEngine() {
		// A proxy is only a placeholder until resolved. eResolveProxy swaps in the real object,
		// and if the object changed, a RESOLVE notification for feature 0 tells listeners that the
		// field was replaced. A null or already resolved engine is returned as it is.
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
	 * Returns the field without resolving, so a proxy can come back; eGet uses this when its
	 * resolve flag is false.
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * One-way reference: the engine is not told about this host, and only a SET notification for
	 * feature 0 is sent.
	 */
	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEngine, engine));
		// The new engine is also pushed to the host traces so both hold the same engine.
		// getHostTraces may resolve a traces proxy first. When no traces object exists, nothing is
		// forwarded.
		if(getHostTraces() != null){
			getHostTraces().setEngine(newEngine);
		}
	}
	
	public HostEnvironment getEnv() {
		// Same proxy resolution as getEngine, reported as a RESOLVE notification for feature 1.
		if (env != null && env.eIsProxy()) {
			InternalEObject oldEnv = (InternalEObject)env;
			env = (HostEnvironment)eResolveProxy(oldEnv);
			if (env != oldEnv) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldEnv, env));
			}
		}
		return env;
		
	}
	
	/**
	 * Two hosts are equal when their host names are equal.
	 */
	public boolean equals(Object arg0) {
		// Any Host implementation can match, and only host names are compared, so two hosts with
		// the same name but different domain or port are equal. This host's name is dereferenced
		// directly, so it must not be null when equals is called.
		if(arg0 instanceof Host){
			Host other = (Host) arg0;
			if(this.getHostname().equals(other.getHostname())){
				return true;
			}
			return false;
		}
		return false;
	}

	public HostEnvironment basicGetEnv() {
		return env;
	}

	/**
	 * Only stores the field and queues a SET notification. The caller must already have updated
	 * the inverse side and must dispatch the returned chain. When no chain was passed in, the
	 * notification itself becomes the chain, because ENotificationImpl is also a
	 * NotificationChain. With notifications off, the given chain is returned unchanged and may be
	 * null.
	 */
	public NotificationChain basicSetEnv(HostEnvironment newEnv, NotificationChain msgs) {
		Object o = msgs;
		HostEnvironment oldEnv = env;
		env = newEnv;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldEnv, newEnv);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setEnv(HostEnvironment newEnv) {
		// On a real change this host is first removed from the old environment's opposite feature
		// 7, then added to the new one's, and only then is the field stored. All resulting
		// notifications go out in one dispatch. Setting the same object again skips the inverse
		// calls and sends only a SET notification whose old and new values are equal.
		if (newEnv != env) {
			NotificationChain msgs = null;
			if (env != null)
				msgs = ((InternalEObject)env).eInverseRemove(this, 7, HostEnvironment.class, msgs);
			if (newEnv != null)
				msgs = ((InternalEObject)newEnv).eInverseAdd(this, 7, HostEnvironment.class, msgs);
			msgs = basicSetEnv(newEnv, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newEnv, newEnv));
	}

	public Instance getInstance() {
		// The container counts as this host's Instance only when it holds the host through feature
		// 2; any other container gives null.
		if (eContainerFeatureID() != 2) return null;
		return (Instance)eContainer();
	}

	public Instance basicGetInstance() {
		if (eContainerFeatureID() != 2) return null;
		return (Instance)eInternalContainer();
	}

	public NotificationChain basicSetInstance(Instance newInstance, NotificationChain msgs) {
		// Records the container and feature 2 without touching the Instance's side; setInstance
		// and eInverseAdd do that part.
		msgs = eBasicSetContainer((InternalEObject)newInstance, 2, msgs);
		return msgs;
	}

	public void setInstance(Instance newInstance) {
		// Work is done when the container object changes, or when the same object holds this host
		// through a feature other than 2 and a non-null instance is given. Otherwise only a touch
		// notification is sent.
		if (newInstance != eInternalContainer() || (eContainerFeatureID() != 2 && newInstance != null)) {
			// Throws when the new instance lies inside this host's own containment tree, because
			// making it the container would form a cycle.
			if (EcoreUtil.isAncestor(this, newInstance))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The host leaves its old container first, then the new Instance is asked to add the
			// host to its feature 2, and then the container is stored. The chain collects every
			// notification for one dispatch at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newInstance != null)
				msgs = ((InternalEObject)newInstance).eInverseAdd(this, 2, Instance.class, msgs);
			msgs = basicSetInstance(newInstance, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newInstance, newInstance));
	}

	public DaemonProcess getDaemonProcess() {
		// Same proxy resolution as getEngine, reported as feature 3.
		if (daemonProcess != null && daemonProcess.eIsProxy()) {
			InternalEObject oldDaemonProcess = (InternalEObject)daemonProcess;
			daemonProcess = (DaemonProcess)eResolveProxy(oldDaemonProcess);
			if (daemonProcess != oldDaemonProcess) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldDaemonProcess, daemonProcess));
			}
		}
		return daemonProcess;
		
	}

	public DaemonProcess basicGetDaemonProcess() {
		return daemonProcess;
	}

	/**
	 * One-way reference: only the field and a SET notification for feature 3 change. The daemon
	 * process is not told about this host.
	 */
	public void setDaemonProcess(DaemonProcess newDaemonProcess) {
		DaemonProcess oldDaemonProcess = daemonProcess;
		daemonProcess = newDaemonProcess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDaemonProcess, daemonProcess));
	}

	public EList<IndexServer> getIndexServers() {
		// Created on first access and kept afterwards. The list is bound to feature 4 of this
		// host, so changes made to it notify this host's listeners, and elements are resolved when
		// read. The servers are referenced, not contained.
		if (indexServers == null) {
			indexServers = new EObjectResolvingEList<IndexServer>(IndexServer.class, this, 4);
		}
		return indexServers;
	}

	public NameServer getNameServers() {
		if (nameServers != null && nameServers.eIsProxy()) {
			InternalEObject oldNameServers = (InternalEObject)nameServers;
			nameServers = (NameServer)eResolveProxy(oldNameServers);
			if (nameServers != oldNameServers) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldNameServers, nameServers));
			}
		}
		return nameServers;
	}

	public NameServer basicGetNameServers() {
		return nameServers;
	}

	/**
	 * Holds a single name server as a one-way reference, announced as feature 5.
	 */
	public void setNameServers(NameServer newNameServers) {
		NameServer oldNameServers = nameServers;
		nameServers = newNameServers;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldNameServers, nameServers));
	}

	public String getHostname() {
		return hostname;
	}

	/**
	 * equals, getShortHostName, getPublicHostName and getHostNames all read the host name afresh,
	 * so a change here changes their results at once.
	 */
	public void setHostname(String newHostname) {
		String oldHostname = hostname;
		hostname = newHostname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHostname, hostname));
	}

	public long getPort() {
		return port;
	}

	/**
	 * Port defaults to -1, which eIsSet and eUnset treat as the unset value.
	 */
	public void setPort(long newPort) {
		long oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPort, port));
	}

	public Utilization getUtilization() {
		// Resolution here also moves the inverse link, unlike the other getters.
		if (utilization != null && utilization.eIsProxy()) {
			InternalEObject oldUtilization = (InternalEObject)utilization;
			utilization = (Utilization)eResolveProxy(oldUtilization);
			// After resolving, this host is dropped from the proxy's feature 1. It is added to the
			// resolved object's feature 1 only when that object has no container yet, so an object
			// already owned elsewhere is not pulled across. Pending inverse notifications are
			// dispatched before the RESOLVE notification for feature 9.
			if (utilization != oldUtilization) {
				InternalEObject newUtilization = (InternalEObject)utilization;
				NotificationChain msgs = oldUtilization.eInverseRemove(this, 1, Utilization.class, null);
				if (newUtilization.eInternalContainer() == null) {
					msgs = newUtilization.eInverseAdd(this, 1, Utilization.class, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldUtilization, utilization));
			}
		}
		return utilization;
		
	}

	public Utilization basicGetUtilization() {
		return utilization;
	}

	public NotificationChain basicSetUtilization(Utilization newUtilization, NotificationChain msgs) {
		Object o = msgs;
		Utilization oldUtilization = utilization;
		utilization = newUtilization;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldUtilization, newUtilization);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setUtilization(Utilization newUtilization) {
		// Same sequence as setEnv, using the utilization's opposite feature 1 and this host's
		// feature 9.
		if (newUtilization != utilization) {
			NotificationChain msgs = null;
			if (utilization != null)
				msgs = ((InternalEObject)utilization).eInverseRemove(this, 1, Utilization.class, msgs);
			if (newUtilization != null)
				msgs = ((InternalEObject)newUtilization).eInverseAdd(this, 1, Utilization.class, msgs);
			msgs = basicSetUtilization(newUtilization, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newUtilization, newUtilization));
	}

	public HostConfiguration getHostConfiguration() {
		if (hostConfiguration != null && hostConfiguration.eIsProxy()) {
			InternalEObject oldHostConfiguration = (InternalEObject)hostConfiguration;
			hostConfiguration = (HostConfiguration)eResolveProxy(oldHostConfiguration);
			if (hostConfiguration != oldHostConfiguration) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldHostConfiguration, hostConfiguration));
			}
		}
		return hostConfiguration;
		
	}

	public HostConfiguration basicGetHostConfiguration() {
		return hostConfiguration;
	}

	public NotificationChain basicSetHostConfiguration(HostConfiguration newHostConfiguration, NotificationChain msgs) {
		Object o = msgs;
		HostConfiguration oldHostConfiguration = hostConfiguration;
		hostConfiguration = newHostConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldHostConfiguration, newHostConfiguration);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setHostConfiguration(HostConfiguration newHostConfiguration) {
		// Same sequence as setEnv, using the configuration's opposite feature 0 and this host's
		// feature 10.
		if (newHostConfiguration != hostConfiguration) {
			NotificationChain msgs = null;
			if (hostConfiguration != null)
				msgs = ((InternalEObject)hostConfiguration).eInverseRemove(this, 0, HostConfiguration.class, msgs);
			if (newHostConfiguration != null)
				msgs = ((InternalEObject)newHostConfiguration).eInverseAdd(this, 0, HostConfiguration.class, msgs);
			msgs = basicSetHostConfiguration(newHostConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newHostConfiguration, newHostConfiguration));
	}

	public EList<ServerProcess> getOtherProcesses() {
		// Created lazily for feature 11. This list and the running-processes list are separate,
		// and nothing here keeps them disjoint.
		if (otherProcesses == null) {
			otherProcesses = new EObjectResolvingEList<ServerProcess>(ServerProcess.class, this, 11);
		}
		return otherProcesses;
		
	}

	public EList<ServerProcess> getRunningProcesses() {
		// Created lazily for feature 12, in the same way as the other-processes list.
		if (runningProcesses == null) {
			runningProcesses = new EObjectResolvingEList<ServerProcess>(ServerProcess.class, this, 12);
		}
		return runningProcesses;
	}
	
	public HostTraces getHostTraces() {
		// Same proxy resolution as getEngine, reported as feature 13. setEngine relies on this
		// getter to reach the traces.
		if (hostTraces != null && hostTraces.eIsProxy()) {
			InternalEObject oldHostTraces = (InternalEObject)hostTraces;
			hostTraces = (HostTraces)eResolveProxy(oldHostTraces);
			if (hostTraces != oldHostTraces) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldHostTraces, hostTraces));
			}
		}
		return hostTraces;
	}

	public HostTraces basicGetHostTraces() {
		return hostTraces;
	}

	public NotificationChain basicSetHostTraces(HostTraces newHostTraces, NotificationChain msgs) {
		Object o = msgs;
		HostTraces oldHostTraces = hostTraces;
		hostTraces = newHostTraces;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldHostTraces, newHostTraces);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setHostTraces(HostTraces newHostTraces) {
		// Same sequence as setEnv, using the traces' opposite feature 4 and this host's feature
		// 13.
		if (newHostTraces != hostTraces) {
			NotificationChain msgs = null;
			if (hostTraces != null)
				msgs = ((InternalEObject)hostTraces).eInverseRemove(this, 4, HostTraces.class, msgs);
			if (newHostTraces != null)
				msgs = ((InternalEObject)newHostTraces).eInverseAdd(this, 4, HostTraces.class, msgs);
			msgs = basicSetHostTraces(newHostTraces, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newHostTraces, newHostTraces));
	}

	public String getHostID() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the host name without the domain part and the separator in front of it.
	 */
	public String getShortHostName() {
		// Falls back to the full host name when either value is null or the domain is blank after
		// trimming.
		if (getHostname() == null || getDomain() == null || getDomain().trim().length() <=0) {
			return getHostname();
		}
		// The first occurrence of the domain is cut off together with the one character before it.
		// For example, host name abc.xyz with domain xyz finds xyz at index 4 and returns
		// substring(0, 3), which is abc. When the domain is not found (-1), or first occurs at
		// index 0 as in xyzq.xyz with domain xyz, the full name is returned.
		if (getHostname().indexOf(getDomain()) > 0) {
			return getHostname().substring(0, getHostname().indexOf(getDomain())-1);
		}
		return getHostname();
	}

	public String getPublicHostName() {
		// Reads the engine field directly, without proxy resolution, so an engine must be set. The
		// first network entry whose host name equals the short host name, ignoring case, supplies
		// the public name. null means no entry matched.
		for (NetInfo netInfo : engine.getNetInfos().getNetInfos()) {
			if (getShortHostName().equalsIgnoreCase(netInfo.getHostname())) {
				return netInfo.getPublicHostname();
			}
		}
		return null;
	}

	/**
	 * Collects the public host name, the SAPControl host name and the plain host name, without duplicates.
	 */
	public EList<String> getHostNames() {
		// A new list is built on every call, in priority order: the public name, then the name
		// built from the engine's host name and the short host name, then the plain host name.
		EList<String> hostNames = new EDataTypeUniqueEList<String>(String.class, this, 1);
		String hostName = getPublicHostName();
		// A missing or empty public name is left out.
		if (hostName!= null && hostName.length()> 0) {
			hostNames.add(hostName);
		}
		// Like getPublicHostName, this reads the engine field directly, so an engine must be set
		// here too.
		hostName = SAPControl.buildHostname(engine.getHostName(), getShortHostName());
		// The contains checks add each name only once, so a built name or plain name equal to an
		// earlier entry keeps its earlier position.
		if (!hostNames.contains(hostName)) {
			hostNames.add(hostName);
		}
		hostName = getHostname();
		if (!hostNames.contains(hostName)) {
			hostNames.add(hostName);
		}
		return hostNames;
	}

	public String getDomain() {
		return domain;
	}

	/**
	 * The domain is only used by getShortHostName; no inverse link is involved.
	 */
	public void setDomain(String newDomain) {
		String oldDomain = domain;
		domain = newDomain;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDomain, domain));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the other end when it links itself to this host, so only this side's field is
		// set here. Any existing partner is first told to drop this host, so a single-valued
		// reference never keeps two partners. Feature numbers not listed, such as the one-way
		// references, go to the base class.
		switch (featureID) {
			case 1:
				if (env != null)
					msgs = ((InternalEObject)env).eInverseRemove(this, 7, HostEnvironment.class, msgs);
				return basicSetEnv((HostEnvironment)otherEnd, msgs);
			case 2:
				// Leaving the old container first keeps the host in at most one Instance at a
				// time.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetInstance((Instance)otherEnd, msgs);
			case 9:
				if (utilization != null)
					msgs = ((InternalEObject)utilization).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
				return basicSetUtilization((Utilization)otherEnd, msgs);
			case 10:
				if (hostConfiguration != null)
					msgs = ((InternalEObject)hostConfiguration).eInverseRemove(this, 0, HostConfiguration.class, msgs);
				return basicSetHostConfiguration((HostConfiguration)otherEnd, msgs);
			case 13:
				if (hostTraces != null)
					msgs = ((InternalEObject)hostTraces).eInverseRemove(this, 4, HostTraces.class, msgs);
				return basicSetHostTraces((HostTraces)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end is already unlinking itself, so this side only clears its field and calls
		// nothing back; calling back would start the removal again.
		switch (featureID) {
			case 1:
				return basicSetEnv(null, msgs);
			case 2:
				return basicSetInstance(null, msgs);
			case 9:
				return basicSetUtilization(null, msgs);
			case 10:
				return basicSetHostConfiguration(null, msgs);
			case 13:
				return basicSetHostTraces(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When the host sits in an Instance through feature 2, leaving that container means asking
		// the Instance to remove this host from its own feature 2. Other containment goes to the
		// base class.
		switch (eContainerFeatureID()) {
			case 2:
				return eInternalContainer().eInverseRemove(this, 2, Instance.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read by feature number. With resolve false, single references come back
		// unresolved and may be proxies. List features return the live, lazily created lists.
		switch (featureID) {
			case 0:
				if (resolve) return getEngine();
				return basicGetEngine();
			case 1:
				if (resolve) return getEnv();
				return basicGetEnv();
			case 2:
				if (resolve) return getInstance();
				return basicGetInstance();
			case 3:
				if (resolve) return getDaemonProcess();
				return basicGetDaemonProcess();
			case 4:
				return getIndexServers();
			case 5:
				if (resolve) return getNameServers();
				return basicGetNameServers();
			case 6:
				return getHostname();
			case 7:
				return getDomain();
			case 8:
				// The long port is returned boxed as a Long.
				return getPort();
			case 9:
				if (resolve) return getUtilization();
				return basicGetUtilization();
			case 10:
				if (resolve) return getHostConfiguration();
				return basicGetHostConfiguration();
			case 11:
				return getOtherProcesses();
			case 12:
				return getRunningProcesses();
			case 13:
				if (resolve) return getHostTraces();
				return basicGetHostTraces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Single values go through the normal setters, so inverse links, engine forwarding and
		// notifications behave exactly as with direct calls.
		switch (featureID) {
			case 0:
				setEngine((Engine)newValue);
				return;
			case 1:
				setEnv((HostEnvironment)newValue);
				return;
			case 2:
				setInstance((Instance)newValue);
				return;
			case 3:
				setDaemonProcess((DaemonProcess)newValue);
				return;
			// A list feature is replaced as a whole: it is cleared, then filled from the given
			// collection, and both steps notify listeners.
			case 4:
				getIndexServers().clear();
				getIndexServers().addAll((Collection<? extends IndexServer>)newValue);
				return;
			case 5:
				setNameServers((NameServer)newValue);
				return;
			case 6:
				setHostname((String)newValue);
				return;
			case 7:
				setDomain((String)newValue);
				return;
			case 8:
				// The value must be a Long; an Integer or another Number fails the cast.
				setPort((Long)newValue);
				return;
			case 9:
				setUtilization((Utilization)newValue);
				return;
			case 10:
				setHostConfiguration((HostConfiguration)newValue);
				return;
			case 11:
				getOtherProcesses().clear();
				getOtherProcesses().addAll((Collection<? extends ServerProcess>)newValue);
				return;
			case 12:
				getRunningProcesses().clear();
				getRunningProcesses().addAll((Collection<? extends ServerProcess>)newValue);
				return;
			case 13:
				setHostTraces((HostTraces)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores defaults: null for references, which also undoes inverse links
		// through the setters; null for host name and domain; -1 for port; and an empty list for
		// list features.
		switch (featureID) {
			case 0:
				setEngine((Engine)null);
				return;
			case 1:
				setEnv((HostEnvironment)null);
				return;
			case 2:
				setInstance((Instance)null);
				return;
			case 3:
				setDaemonProcess((DaemonProcess)null);
				return;
			case 4:
				getIndexServers().clear();
				return;
			case 5:
				setNameServers((NameServer)null);
				return;
			case 6:
				setHostname(HOSTNAME_EDEFAULT);
				return;
			case 7:
				setDomain(DOMAIN_EDEFAULT);
				return;
			case 8:
				setPort(PORT_EDEFAULT);
				return;
			case 9:
				setUtilization((Utilization)null);
				return;
			case 10:
				setHostConfiguration((HostConfiguration)null);
				return;
			case 11:
				getOtherProcesses().clear();
				return;
			case 12:
				getRunningProcesses().clear();
				return;
			case 13:
				setHostTraces((HostTraces)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when it differs from its default. A lazily created but empty
		// list, and a port of -1, both read as unset.
		switch (featureID) {
			case 0:
				return engine != null;
			case 1:
				return env != null;
			case 2:
				return basicGetInstance() != null;
			case 3:
				return daemonProcess != null;
			case 4:
				return indexServers != null && !indexServers.isEmpty();
			case 5:
				return nameServers != null;
			case 6:
				// With a null default, any non-null host name counts as set.
				return HOSTNAME_EDEFAULT == null ? hostname != null : !HOSTNAME_EDEFAULT.equals(hostname);
			case 7:
				return DOMAIN_EDEFAULT == null ? domain != null : !DOMAIN_EDEFAULT.equals(domain);
			case 8:
				return port != PORT_EDEFAULT;
			case 9:
				return utilization != null;
			case 10:
				return hostConfiguration != null;
			case 11:
				return otherProcesses != null && !otherProcesses.isEmpty();
			case 12:
				return runningProcesses != null && !runningProcesses.isEmpty();
			case 13:
				return hostTraces != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the base text is printed.
		if (eIsProxy()) return super.toString();

		// The three attributes follow the base text; a fresh host, for example, ends with
		// (hostname: null, domain: null, port: -1).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hostname: ");
		result.append(hostname);
		result.append(", domain: ");
		result.append(domain);
		result.append(", port: ");
		result.append(port);
		result.append(')');
		return result.toString();
	}

} //HostImpl
