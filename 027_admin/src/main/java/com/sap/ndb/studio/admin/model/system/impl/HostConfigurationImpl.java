package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Host Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHostActive <em>Host Active</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHostStatus <em>Host Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getFailOverStatus <em>Fail Over Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getFailoverGroup <em>Failover Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getFailoverEditGroup <em>Failover Edit Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getFailoverConfigGroup <em>Failover Config Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getFailoverActualGroup <em>Failover Actual Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getNameserverConfigRole <em>Nameserver Config Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getNameServerActualRole <em>Name Server Actual Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getNameServerEditRole <em>Name Server Edit Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getIndexserverConfigRole <em>Indexserver Config Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getIndexserverActualRole <em>Indexserver Actual Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getIndexserverEditRole <em>Indexserver Edit Role</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getStoragePartition <em>Storage Partition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getRemoveStatus <em>Remove Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHostConfigRoles <em>Host Config Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getHostActualRoles <em>Host Actual Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getWorkerConfigGroups <em>Worker Config Groups</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getWorkerActualGroups <em>Worker Actual Groups</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.HostConfigurationImpl#getWorkerEditGroups <em>Worker Edit Groups</em>}</li>
 * </ul>
 *
 * @generated
 */
public class HostConfigurationImpl extends EObjectImpl implements HostConfiguration {
	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHost()
	 * @generated
	 * @ordered
	 */
	protected Host host;

	/**
	 * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostName()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_NAME_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostName()
	 * @generated
	 * @ordered
	 */
	protected String hostName = HOST_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getHostActive() <em>Host Active</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostActive()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_ACTIVE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostActive() <em>Host Active</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostActive()
	 * @generated
	 * @ordered
	 */
	protected String hostActive = HOST_ACTIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getHostStatus() <em>Host Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostStatus() <em>Host Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostStatus()
	 * @generated
	 * @ordered
	 */
	protected String hostStatus = HOST_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailOverStatus() <em>Fail Over Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailOverStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String FAIL_OVER_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailOverStatus() <em>Fail Over Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailOverStatus()
	 * @generated
	 * @ordered
	 */
	protected String failOverStatus = FAIL_OVER_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailoverGroup() <em>Failover Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String FAILOVER_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailoverGroup() <em>Failover Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverGroup()
	 * @generated
	 * @ordered
	 */
	protected String failoverGroup = FAILOVER_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailoverEditGroup() <em>Failover Edit Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverEditGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String FAILOVER_EDIT_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailoverEditGroup() <em>Failover Edit Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverEditGroup()
	 * @generated
	 * @ordered
	 */
	protected String failoverEditGroup = FAILOVER_EDIT_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailoverConfigGroup() <em>Failover Config Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverConfigGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String FAILOVER_CONFIG_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailoverConfigGroup() <em>Failover Config Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverConfigGroup()
	 * @generated
	 * @ordered
	 */
	protected String failoverConfigGroup = FAILOVER_CONFIG_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getFailoverActualGroup() <em>Failover Actual Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverActualGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String FAILOVER_ACTUAL_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFailoverActualGroup() <em>Failover Actual Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailoverActualGroup()
	 * @generated
	 * @ordered
	 */
	protected String failoverActualGroup = FAILOVER_ACTUAL_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameserverConfigRole() <em>Nameserver Config Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameserverConfigRole()
	 * @generated
	 * @ordered
	 */
	protected static final String NAMESERVER_CONFIG_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameserverConfigRole() <em>Nameserver Config Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameserverConfigRole()
	 * @generated
	 * @ordered
	 */
	protected String nameserverConfigRole = NAMESERVER_CONFIG_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameServerActualRole() <em>Name Server Actual Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameServerActualRole()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_SERVER_ACTUAL_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameServerActualRole() <em>Name Server Actual Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameServerActualRole()
	 * @generated
	 * @ordered
	 */
	protected String nameServerActualRole = NAME_SERVER_ACTUAL_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameServerEditRole() <em>Name Server Edit Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameServerEditRole()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_SERVER_EDIT_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameServerEditRole() <em>Name Server Edit Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameServerEditRole()
	 * @generated
	 * @ordered
	 */
	protected String nameServerEditRole = NAME_SERVER_EDIT_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexserverConfigRole() <em>Indexserver Config Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverConfigRole()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEXSERVER_CONFIG_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexserverConfigRole() <em>Indexserver Config Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverConfigRole()
	 * @generated
	 * @ordered
	 */
	protected String indexserverConfigRole = INDEXSERVER_CONFIG_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexserverActualRole() <em>Indexserver Actual Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverActualRole()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEXSERVER_ACTUAL_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexserverActualRole() <em>Indexserver Actual Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverActualRole()
	 * @generated
	 * @ordered
	 */
	protected String indexserverActualRole = INDEXSERVER_ACTUAL_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndexserverEditRole() <em>Indexserver Edit Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverEditRole()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEXSERVER_EDIT_ROLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIndexserverEditRole() <em>Indexserver Edit Role</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexserverEditRole()
	 * @generated
	 * @ordered
	 */
	protected String indexserverEditRole = INDEXSERVER_EDIT_ROLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoragePartition() <em>Storage Partition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoragePartition()
	 * @generated
	 * @ordered
	 */
	protected static final String STORAGE_PARTITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStoragePartition() <em>Storage Partition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoragePartition()
	 * @generated
	 * @ordered
	 */
	protected String storagePartition = STORAGE_PARTITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRemoveStatus() <em>Remove Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRemoveStatus()
	 * @generated
	 * @ordered
	 */
	protected static final String REMOVE_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRemoveStatus() <em>Remove Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRemoveStatus()
	 * @generated
	 * @ordered
	 */
	protected String removeStatus = REMOVE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getHostConfigRoles() <em>Host Config Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostConfigRoles()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_CONFIG_ROLES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostConfigRoles() <em>Host Config Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostConfigRoles()
	 * @generated
	 * @ordered
	 */
	protected String hostConfigRoles = HOST_CONFIG_ROLES_EDEFAULT;

	/**
	 * The default value of the '{@link #getHostActualRoles() <em>Host Actual Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostActualRoles()
	 * @generated
	 * @ordered
	 */
	protected static final String HOST_ACTUAL_ROLES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHostActualRoles() <em>Host Actual Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHostActualRoles()
	 * @generated
	 * @ordered
	 */
	protected String hostActualRoles = HOST_ACTUAL_ROLES_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorkerConfigGroups() <em>Worker Config Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerConfigGroups()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKER_CONFIG_GROUPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkerConfigGroups() <em>Worker Config Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerConfigGroups()
	 * @generated
	 * @ordered
	 */
	protected String workerConfigGroups = WORKER_CONFIG_GROUPS_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorkerActualGroups() <em>Worker Actual Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerActualGroups()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKER_ACTUAL_GROUPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkerActualGroups() <em>Worker Actual Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerActualGroups()
	 * @generated
	 * @ordered
	 */
	protected String workerActualGroups = WORKER_ACTUAL_GROUPS_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorkerEditGroups() <em>Worker Edit Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerEditGroups()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKER_EDIT_GROUPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWorkerEditGroups() <em>Worker Edit Groups</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkerEditGroups()
	 * @generated
	 * @ordered
	 */
	protected String workerEditGroups = WORKER_EDIT_GROUPS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
 	public HostConfigurationImpl() {
 		indexserverEditRole = "";	//$NON-NLS-1$
 		nameServerEditRole = "";	//$NON-NLS-1$
 		failoverEditGroup = "";		//$NON-NLS-1$
 		workerEditGroups = "";		//$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.HOST_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Host getHost() {
		if (host != null && host.eIsProxy()) {
			InternalEObject oldHost = (InternalEObject)host;
			host = (Host)eResolveProxy(oldHost);
			if (host != oldHost) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SystemPackage.HOST_CONFIGURATION__HOST, oldHost, host));
			}
		}
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Host basicGetHost() {
		return host;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetHost(Host newHost, NotificationChain msgs) {
		Host oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST, oldHost, newHost);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHost(Host newHost) {
		if (newHost != host) {
			NotificationChain msgs = null;
			if (host != null)
				msgs = ((InternalEObject)host).eInverseRemove(this, 10, Host.class, msgs);
			if (newHost != null)
				msgs = ((InternalEObject)newHost).eInverseAdd(this, 10, Host.class, msgs);
			msgs = basicSetHost(newHost, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST, newHost, newHost));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostName(String newHostName) {
		String oldHostName = hostName;
		hostName = newHostName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST_NAME, oldHostName, hostName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostActive() {
		return hostActive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostActive(String newHostActive) {
		String oldHostActive = hostActive;
		hostActive = newHostActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST_ACTIVE, oldHostActive, hostActive));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostStatus() {
		return hostStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostStatus(String newHostStatus) {
		String oldHostStatus = hostStatus;
		hostStatus = newHostStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST_STATUS, oldHostStatus, hostStatus));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFailOverStatus() {
		return failOverStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFailOverStatus(String newFailOverStatus) {
		String oldFailOverStatus = failOverStatus;
		failOverStatus = newFailOverStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__FAIL_OVER_STATUS, oldFailOverStatus, failOverStatus));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFailoverGroup() {
		return failoverGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFailoverGroup(String newFailoverGroup) {
		String oldFailoverGroup = failoverGroup;
		failoverGroup = newFailoverGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__FAILOVER_GROUP, oldFailoverGroup, failoverGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFailoverConfigGroup() {
		return failoverConfigGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFailoverConfigGroup(String newFailoverConfigGroup) {
		String oldFailoverConfigGroup = failoverConfigGroup;
		failoverConfigGroup = newFailoverConfigGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP, oldFailoverConfigGroup, failoverConfigGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFailoverActualGroup() {
		return failoverActualGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFailoverActualGroup(String newFailoverActualGroup) {
		String oldFailoverActualGroup = failoverActualGroup;
		failoverActualGroup = newFailoverActualGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP, oldFailoverActualGroup, failoverActualGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFailoverEditGroup() {
		return failoverEditGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFailoverEditGroup(String newFailoverEditGroup) {
		String oldFailoverEditGroup = failoverEditGroup;
		failoverEditGroup = newFailoverEditGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__FAILOVER_EDIT_GROUP, oldFailoverEditGroup, failoverEditGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getWorkerEditGroups() {
		return workerEditGroups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWorkerEditGroups(String newWorkerEditGroups) {
		String oldWorkerEditGroups = workerEditGroups;
		workerEditGroups = newWorkerEditGroups;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__WORKER_EDIT_GROUPS, oldWorkerEditGroups, workerEditGroups));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameserverConfigRole() {
		return nameserverConfigRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNameserverConfigRole(String newNameserverConfigRole) {
		String oldNameserverConfigRole = nameserverConfigRole;
		nameserverConfigRole = newNameserverConfigRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE, oldNameserverConfigRole, nameserverConfigRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameServerActualRole() {
		return nameServerActualRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNameServerActualRole(String newNameServerActualRole) {
		String oldNameServerActualRole = nameServerActualRole;
		nameServerActualRole = newNameServerActualRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE, oldNameServerActualRole, nameServerActualRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameServerEditRole() {
		return nameServerEditRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNameServerEditRole(String newNameServerEditRole) {
		String oldNameServerEditRole = nameServerEditRole;
		nameServerEditRole = newNameServerEditRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE, oldNameServerEditRole, nameServerEditRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexserverConfigRole() {
		return indexserverConfigRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexserverConfigRole(String newIndexserverConfigRole) {
		String oldIndexserverConfigRole = indexserverConfigRole;
		indexserverConfigRole = newIndexserverConfigRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE, oldIndexserverConfigRole, indexserverConfigRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexserverActualRole() {
		return indexserverActualRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexserverActualRole(String newIndexserverActualRole) {
		String oldIndexserverActualRole = indexserverActualRole;
		indexserverActualRole = newIndexserverActualRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE, oldIndexserverActualRole, indexserverActualRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getIndexserverEditRole() {
		return indexserverEditRole;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndexserverEditRole(String newIndexserverEditRole) {
		String oldIndexserverEditRole = indexserverEditRole;
		indexserverEditRole = newIndexserverEditRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE, oldIndexserverEditRole, indexserverEditRole));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getStoragePartition() {
		return storagePartition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoragePartition(String newStoragePartition) {
		String oldStoragePartition = storagePartition;
		storagePartition = newStoragePartition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__STORAGE_PARTITION, oldStoragePartition, storagePartition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRemoveStatus() {
		return removeStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRemoveStatus(String newRemoveStatus) {
		String oldRemoveStatus = removeStatus;
		removeStatus = newRemoveStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__REMOVE_STATUS, oldRemoveStatus, removeStatus));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostConfigRoles() {
		return hostConfigRoles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostConfigRoles(String newHostConfigRoles) {
		String oldHostConfigRoles = hostConfigRoles;
		hostConfigRoles = newHostConfigRoles;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST_CONFIG_ROLES, oldHostConfigRoles, hostConfigRoles));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHostActualRoles() {
		return hostActualRoles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHostActualRoles(String newHostActualRoles) {
		String oldHostActualRoles = hostActualRoles;
		hostActualRoles = newHostActualRoles;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__HOST_ACTUAL_ROLES, oldHostActualRoles, hostActualRoles));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getWorkerActualGroups() {
		return workerActualGroups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWorkerActualGroups(String newWorkerActualGroups) {
		String oldWorkerActualGroups = workerActualGroups;
		workerActualGroups = newWorkerActualGroups;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS, oldWorkerActualGroups, workerActualGroups));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getWorkerConfigGroups() {
		return workerConfigGroups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWorkerConfigGroups(String newWorkerConfigGroups) {
		String oldWorkerConfigGroups = workerConfigGroups;
		workerConfigGroups = newWorkerConfigGroups;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.HOST_CONFIGURATION__WORKER_CONFIG_GROUPS, oldWorkerConfigGroups, workerConfigGroups));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void resetEditValues() {
		nameServerEditRole = "";	//$NON-NLS-1$
		indexserverEditRole = "";	//$NON-NLS-1$
		failoverEditGroup = "";		//$NON-NLS-1$
		workerEditGroups = "";		//$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				if (host != null)
					msgs = ((InternalEObject)host).eInverseRemove(this, 10, Host.class, msgs);
				return basicSetHost((Host)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				return basicSetHost(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				if (resolve) return getHost();
				return basicGetHost();
			case SystemPackage.HOST_CONFIGURATION__HOST_NAME:
				return getHostName();
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTIVE:
				return getHostActive();
			case SystemPackage.HOST_CONFIGURATION__HOST_STATUS:
				return getHostStatus();
			case SystemPackage.HOST_CONFIGURATION__FAIL_OVER_STATUS:
				return getFailOverStatus();
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_GROUP:
				return getFailoverGroup();
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_EDIT_GROUP:
				return getFailoverEditGroup();
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP:
				return getFailoverConfigGroup();
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP:
				return getFailoverActualGroup();
			case SystemPackage.HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE:
				return getNameserverConfigRole();
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE:
				return getNameServerActualRole();
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE:
				return getNameServerEditRole();
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE:
				return getIndexserverConfigRole();
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE:
				return getIndexserverActualRole();
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE:
				return getIndexserverEditRole();
			case SystemPackage.HOST_CONFIGURATION__STORAGE_PARTITION:
				return getStoragePartition();
			case SystemPackage.HOST_CONFIGURATION__REMOVE_STATUS:
				return getRemoveStatus();
			case SystemPackage.HOST_CONFIGURATION__HOST_CONFIG_ROLES:
				return getHostConfigRoles();
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTUAL_ROLES:
				return getHostActualRoles();
			case SystemPackage.HOST_CONFIGURATION__WORKER_CONFIG_GROUPS:
				return getWorkerConfigGroups();
			case SystemPackage.HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS:
				return getWorkerActualGroups();
			case SystemPackage.HOST_CONFIGURATION__WORKER_EDIT_GROUPS:
				return getWorkerEditGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				setHost((Host)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_NAME:
				setHostName((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTIVE:
				setHostActive((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_STATUS:
				setHostStatus((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAIL_OVER_STATUS:
				setFailOverStatus((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_GROUP:
				setFailoverGroup((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_EDIT_GROUP:
				setFailoverEditGroup((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP:
				setFailoverConfigGroup((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP:
				setFailoverActualGroup((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE:
				setNameserverConfigRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE:
				setNameServerActualRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE:
				setNameServerEditRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE:
				setIndexserverConfigRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE:
				setIndexserverActualRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE:
				setIndexserverEditRole((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__STORAGE_PARTITION:
				setStoragePartition((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__REMOVE_STATUS:
				setRemoveStatus((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_CONFIG_ROLES:
				setHostConfigRoles((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTUAL_ROLES:
				setHostActualRoles((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_CONFIG_GROUPS:
				setWorkerConfigGroups((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS:
				setWorkerActualGroups((String)newValue);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_EDIT_GROUPS:
				setWorkerEditGroups((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				setHost((Host)null);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_NAME:
				setHostName(HOST_NAME_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTIVE:
				setHostActive(HOST_ACTIVE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_STATUS:
				setHostStatus(HOST_STATUS_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAIL_OVER_STATUS:
				setFailOverStatus(FAIL_OVER_STATUS_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_GROUP:
				setFailoverGroup(FAILOVER_GROUP_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_EDIT_GROUP:
				setFailoverEditGroup(FAILOVER_EDIT_GROUP_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP:
				setFailoverConfigGroup(FAILOVER_CONFIG_GROUP_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP:
				setFailoverActualGroup(FAILOVER_ACTUAL_GROUP_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE:
				setNameserverConfigRole(NAMESERVER_CONFIG_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE:
				setNameServerActualRole(NAME_SERVER_ACTUAL_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE:
				setNameServerEditRole(NAME_SERVER_EDIT_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE:
				setIndexserverConfigRole(INDEXSERVER_CONFIG_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE:
				setIndexserverActualRole(INDEXSERVER_ACTUAL_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE:
				setIndexserverEditRole(INDEXSERVER_EDIT_ROLE_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__STORAGE_PARTITION:
				setStoragePartition(STORAGE_PARTITION_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__REMOVE_STATUS:
				setRemoveStatus(REMOVE_STATUS_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_CONFIG_ROLES:
				setHostConfigRoles(HOST_CONFIG_ROLES_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTUAL_ROLES:
				setHostActualRoles(HOST_ACTUAL_ROLES_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_CONFIG_GROUPS:
				setWorkerConfigGroups(WORKER_CONFIG_GROUPS_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS:
				setWorkerActualGroups(WORKER_ACTUAL_GROUPS_EDEFAULT);
				return;
			case SystemPackage.HOST_CONFIGURATION__WORKER_EDIT_GROUPS:
				setWorkerEditGroups(WORKER_EDIT_GROUPS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SystemPackage.HOST_CONFIGURATION__HOST:
				return host != null;
			case SystemPackage.HOST_CONFIGURATION__HOST_NAME:
				return HOST_NAME_EDEFAULT == null ? hostName != null : !HOST_NAME_EDEFAULT.equals(hostName);
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTIVE:
				return HOST_ACTIVE_EDEFAULT == null ? hostActive != null : !HOST_ACTIVE_EDEFAULT.equals(hostActive);
			case SystemPackage.HOST_CONFIGURATION__HOST_STATUS:
				return HOST_STATUS_EDEFAULT == null ? hostStatus != null : !HOST_STATUS_EDEFAULT.equals(hostStatus);
			case SystemPackage.HOST_CONFIGURATION__FAIL_OVER_STATUS:
				return FAIL_OVER_STATUS_EDEFAULT == null ? failOverStatus != null : !FAIL_OVER_STATUS_EDEFAULT.equals(failOverStatus);
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_GROUP:
				return FAILOVER_GROUP_EDEFAULT == null ? failoverGroup != null : !FAILOVER_GROUP_EDEFAULT.equals(failoverGroup);
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_EDIT_GROUP:
				return FAILOVER_EDIT_GROUP_EDEFAULT == null ? failoverEditGroup != null : !FAILOVER_EDIT_GROUP_EDEFAULT.equals(failoverEditGroup);
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_CONFIG_GROUP:
				return FAILOVER_CONFIG_GROUP_EDEFAULT == null ? failoverConfigGroup != null : !FAILOVER_CONFIG_GROUP_EDEFAULT.equals(failoverConfigGroup);
			case SystemPackage.HOST_CONFIGURATION__FAILOVER_ACTUAL_GROUP:
				return FAILOVER_ACTUAL_GROUP_EDEFAULT == null ? failoverActualGroup != null : !FAILOVER_ACTUAL_GROUP_EDEFAULT.equals(failoverActualGroup);
			case SystemPackage.HOST_CONFIGURATION__NAMESERVER_CONFIG_ROLE:
				return NAMESERVER_CONFIG_ROLE_EDEFAULT == null ? nameserverConfigRole != null : !NAMESERVER_CONFIG_ROLE_EDEFAULT.equals(nameserverConfigRole);
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_ACTUAL_ROLE:
				return NAME_SERVER_ACTUAL_ROLE_EDEFAULT == null ? nameServerActualRole != null : !NAME_SERVER_ACTUAL_ROLE_EDEFAULT.equals(nameServerActualRole);
			case SystemPackage.HOST_CONFIGURATION__NAME_SERVER_EDIT_ROLE:
				return NAME_SERVER_EDIT_ROLE_EDEFAULT == null ? nameServerEditRole != null : !NAME_SERVER_EDIT_ROLE_EDEFAULT.equals(nameServerEditRole);
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_CONFIG_ROLE:
				return INDEXSERVER_CONFIG_ROLE_EDEFAULT == null ? indexserverConfigRole != null : !INDEXSERVER_CONFIG_ROLE_EDEFAULT.equals(indexserverConfigRole);
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_ACTUAL_ROLE:
				return INDEXSERVER_ACTUAL_ROLE_EDEFAULT == null ? indexserverActualRole != null : !INDEXSERVER_ACTUAL_ROLE_EDEFAULT.equals(indexserverActualRole);
			case SystemPackage.HOST_CONFIGURATION__INDEXSERVER_EDIT_ROLE:
				return INDEXSERVER_EDIT_ROLE_EDEFAULT == null ? indexserverEditRole != null : !INDEXSERVER_EDIT_ROLE_EDEFAULT.equals(indexserverEditRole);
			case SystemPackage.HOST_CONFIGURATION__STORAGE_PARTITION:
				return STORAGE_PARTITION_EDEFAULT == null ? storagePartition != null : !STORAGE_PARTITION_EDEFAULT.equals(storagePartition);
			case SystemPackage.HOST_CONFIGURATION__REMOVE_STATUS:
				return REMOVE_STATUS_EDEFAULT == null ? removeStatus != null : !REMOVE_STATUS_EDEFAULT.equals(removeStatus);
			case SystemPackage.HOST_CONFIGURATION__HOST_CONFIG_ROLES:
				return HOST_CONFIG_ROLES_EDEFAULT == null ? hostConfigRoles != null : !HOST_CONFIG_ROLES_EDEFAULT.equals(hostConfigRoles);
			case SystemPackage.HOST_CONFIGURATION__HOST_ACTUAL_ROLES:
				return HOST_ACTUAL_ROLES_EDEFAULT == null ? hostActualRoles != null : !HOST_ACTUAL_ROLES_EDEFAULT.equals(hostActualRoles);
			case SystemPackage.HOST_CONFIGURATION__WORKER_CONFIG_GROUPS:
				return WORKER_CONFIG_GROUPS_EDEFAULT == null ? workerConfigGroups != null : !WORKER_CONFIG_GROUPS_EDEFAULT.equals(workerConfigGroups);
			case SystemPackage.HOST_CONFIGURATION__WORKER_ACTUAL_GROUPS:
				return WORKER_ACTUAL_GROUPS_EDEFAULT == null ? workerActualGroups != null : !WORKER_ACTUAL_GROUPS_EDEFAULT.equals(workerActualGroups);
			case SystemPackage.HOST_CONFIGURATION__WORKER_EDIT_GROUPS:
				return WORKER_EDIT_GROUPS_EDEFAULT == null ? workerEditGroups != null : !WORKER_EDIT_GROUPS_EDEFAULT.equals(workerEditGroups);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hostName: ");
		result.append(hostName);
		result.append(", hostActive: ");
		result.append(hostActive);
		result.append(", hostStatus: ");
		result.append(hostStatus);
		result.append(", failOverStatus: ");
		result.append(failOverStatus);
		result.append(", failoverGroup: ");
		result.append(failoverGroup);
		result.append(", failoverEditGroup: ");
		result.append(failoverEditGroup);
		result.append(", failoverConfigGroup: ");
		result.append(failoverConfigGroup);
		result.append(", failoverActualGroup: ");
		result.append(failoverActualGroup);
		result.append(", nameserverConfigRole: ");
		result.append(nameserverConfigRole);
		result.append(", nameServerActualRole: ");
		result.append(nameServerActualRole);
		result.append(", nameServerEditRole: ");
		result.append(nameServerEditRole);
		result.append(", indexserverConfigRole: ");
		result.append(indexserverConfigRole);
		result.append(", indexserverActualRole: ");
		result.append(indexserverActualRole);
		result.append(", indexserverEditRole: ");
		result.append(indexserverEditRole);
		result.append(", storagePartition: ");
		result.append(storagePartition);
		result.append(", removeStatus: ");
		result.append(removeStatus);
		result.append(", hostConfigRoles: ");
		result.append(hostConfigRoles);
		result.append(", hostActualRoles: ");
		result.append(hostActualRoles);
		result.append(", workerConfigGroups: ");
		result.append(workerConfigGroups);
		result.append(", workerActualGroups: ");
		result.append(workerActualGroups);
		result.append(", workerEditGroups: ");
		result.append(workerEditGroups);
		result.append(')');
		return result.toString();
	}

} //HostConfigurationImpl
