/*
 * Holds one database engine as an EMF model object. It keeps identity attributes (system, host,
 * instance number, user, secure, systemDB, database name) and the child model objects hung below
 * them, and fills part of that state from a JDBC connection. Every attribute and reference has a
 * feature ID from 0 to 21. The same ID appears in setter notifications and in the reflective eGet,
 * eSet, eUnset and eIsSet switches, so the numbers must stay in step with
 * SystemPackage.Literals.ENGINE. Two-way references stay consistent because setX pairs
 * eInverseRemove and eInverseAdd on the other ends with basicSetX here, and dispatches one
 * collected notification chain. After construction, initialializeReferenceMembers creates the
 * fixed children; populate or populateLazy then reads data, and isPopulated records how the merged
 * status was judged.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesFactory;
import com.sap.ndb.studio.admin.model.storage.StorageFactory;
import com.sap.ndb.studio.admin.model.storage.Storages;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.DatabaseEvents;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.NetInfos;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.Tenant;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * Single-valued reference getters resolve EMF proxies lazily. When the stored object is a proxy,
 * eResolveProxy replaces the field, and if the object changed a RESOLVE notification goes out with
 * the same feature ID the setter uses.
 */
public class EngineImpl extends EObjectImpl implements Engine {

  /**
   * Outcome of the last populate, or of populateLazy with a connection. It is false until one of
   * them runs and StatusUtil.isWarningWorstStatus accepts its merged status; a populateLazy call
   * with a null connection leaves it unchanged.
   */
  private boolean isPopulated = false;

  public EngineImpl() {
    super();
  }

  /**
   * Fields are assigned directly, bypassing the setters, so no notifications are produced. No
   * child objects exist yet: initialializeReferenceMembers must still run, and it reads the
   * systemDB value stored here when it creates the backup handler.
   */
  public EngineImpl(String systemName, String hostName, int instanceNumber, String userName, boolean secure, boolean systemDB) {
    super();
    // Example: systemName "abc", hostName "node1", instanceNumber 5 and userName "admin" give
    // "ABC:NODE1:05:ADMIN". The 00 pattern pads the instance number to two digits, and
    // Locale.ENGLISH keeps the upper-casing independent of the default locale.
    // initialializeReferenceMembers later passes this id when it creates the SAP control
    // credentials.
    id = MessageFormat.format("{0}:{1}:{2,number,00}:{3}", systemName, hostName, instanceNumber, userName).toUpperCase(Locale.ENGLISH);
    this.systemName = systemName;
    this.hostName = hostName;
    this.instanceNumber = instanceNumber;
    this.connectedUserName = userName;
    this.secure = secure;
    this.systemDB = systemDB;
  }

  /**
   * Creates each fixed child and links it to this engine. Environment, traces and database events
   * have plain setters with no inverse handling, so their setEngine calls are their only back
   * link; active features also get setEngine on top of their two-way setter. Order matters:
   * credentials must exist before they receive the SAP control credentials at the end. A second
   * call replaces every child with a fresh instance.
   */
  void initialializeReferenceMembers() {
    setEnv(SystemFactory.eINSTANCE.createEnvironment());
    getEnv().setEngine(this);
    setActiveFeatures(SystemFactory.eINSTANCE.createActiveFeatures());
    getActiveFeatures().setEngine(this);
    setCredentials(SystemFactory.eINSTANCE.createCredentials());
    setInstances(SystemFactory.eINSTANCE.createInstances());
    setServices(ServicesFactory.eINSTANCE.createServices());
    setStorages(StorageFactory.eINSTANCE.createStorages());
    // The handler is built from isSystemDB() at this moment. A later change of systemDB does not
    // rebuild it.
    setBackupRecoveryHandler(BackupFactory.eINSTANCE.createBackupRecoveryHandler(isSystemDB()));
    setTraces(TraceFactory.eINSTANCE.createTraces());
    getTraces().setEngine(this);
    setChecks(AlertFactory.eINSTANCE.createChecks());
    setDatabaseEvents(SystemFactory.eINSTANCE.createDatabaseEvents());
    getDatabaseEvents().setEngine(this);
    // Reads getId(), so an engine made with the no-argument constructor passes a null id here.
    getCredentials().setSapControlCredentials(SystemFactory.eINSTANCE.createSAPControlCredentials(getId()));
    setNetInfos(SystemFactory.eINSTANCE.createNetInfos());
  }

  @Override
  protected EClass eStaticClass() {
    return SystemPackage.Literals.ENGINE;
  }

  /**
   * EMF default constant. eUnset restores it, and eIsSet compares against it, so with a null
   * default the id counts as set whenever it is non-null.
   */
  protected static final String ID_EDEFAULT = null;
  protected String id = ID_EDEFAULT;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public void setId(String newId) {
    String oldId = id;
    id = newId;
    if (eNotificationRequired()) {
      // Feature ID 0. Each setter uses the number that eGet and eSet switch on, and the
      // notification carries the old and new values for listening adapters.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
    }
  }

  protected static final String HOST_NAME_EDEFAULT = null;
  protected String hostName = HOST_NAME_EDEFAULT;

  @Override
  public String getHostName() {
    return hostName;
  }

  @Override
  public void setHostName(String newHostName) {
    String oldHostName = hostName;
    hostName = newHostName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHostName, hostName));
    }
  }

  protected static final String SYSTEM_NAME_EDEFAULT = null;
  protected String systemName = SYSTEM_NAME_EDEFAULT;

  @Override
  public String getSystemName() {
    return systemName;
  }

  @Override
  public void setSystemName(String newSystemName) {
    String oldSystemName = systemName;
    systemName = newSystemName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSystemName, systemName));
    }
  }

  protected static final int INSTANCE_NUMBER_EDEFAULT = 0;

  protected int instanceNumber = INSTANCE_NUMBER_EDEFAULT;

  @Override
  public int getInstanceNumber() {
    return instanceNumber;
  }

  @Override
  public void setInstanceNumber(int newInstanceNumber) {
    int oldInstanceNumber = instanceNumber;
    instanceNumber = newInstanceNumber;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInstanceNumber, instanceNumber));
    }
  }

  protected static final String CONNECTED_USER_NAME_EDEFAULT = null;

  protected String connectedUserName = CONNECTED_USER_NAME_EDEFAULT;

  @Override
  public String getConnectedUserName() {
    return connectedUserName;
  }

  @Override
  public void setConnectedUserName(String newConnectedUserName) {
    String oldConnectedUserName = connectedUserName;
    connectedUserName = newConnectedUserName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldConnectedUserName, connectedUserName));
    }
  }

  protected static final boolean SECURE_EDEFAULT = false;

  protected boolean secure = SECURE_EDEFAULT;

  @Override
  public boolean isSecure() {
    return secure;
  }

  @Override
  public void setSecure(boolean newSecure) {
    boolean oldSecure = secure;
    secure = newSecure;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSecure, secure));
    }
  }

  /**
   * Feature 6. Its inverse bookkeeping uses EOPPOSITE_FEATURE_BASE - 6, EMF's encoding for a
   * containment link that has no named opposite on the NetInfos side.
   */
  protected NetInfos netInfos;

  @Override
  public NetInfos getNetInfos() {
    // Unlike getStorages and the getters after it, resolution here also moves the container link.
    // The proxy end is detached, and the resolved object is attached to this engine only if it has
    // no container yet; this happens before the RESOLVE notification.
    if (netInfos != null && netInfos.eIsProxy()) {
      InternalEObject oldNetInfos = (InternalEObject) netInfos;
      netInfos = (NetInfos) eResolveProxy(oldNetInfos);
      if (netInfos != oldNetInfos) {
        InternalEObject newNetInfos = (InternalEObject) netInfos;
        NotificationChain msgs =oldNetInfos.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, null);
        if (newNetInfos.eInternalContainer() == null) {
          msgs =newNetInfos.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6,
              oldNetInfos, netInfos));
        }
      }
    }
    return netInfos;
  }

  /**
   * Returns the raw field without resolving proxies. eGet uses it when resolve is false.
   */
  public NetInfos basicGetNetInfos() {
    return netInfos;
  }

  /**
   * Swaps the field and queues a SET notification without touching either end's inverse link,
   * which lets eInverseAdd and eInverseRemove call it without recursing. The caller must dispatch
   * the returned chain, which stays null when no adapter listens.
   */
  public NotificationChain basicSetNetInfos(NetInfos newNetInfos, NotificationChain msgs) {
    NetInfos oldNetInfos = netInfos;
    netInfos = newNetInfos;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldNetInfos, newNetInfos);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setNetInfos(NetInfos newNetInfos) {
    // The check compares identity. Setting the same object again skips all bookkeeping and sends
    // only a SET notification whose old and new values are equal. Otherwise the old child is
    // detached, the new one attached and the field swapped, and all of their notifications are
    // dispatched together.
    if (newNetInfos != netInfos) {
      NotificationChain msgs = null;
      if (netInfos != null)
        msgs = ((InternalEObject)netInfos).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      if (newNetInfos != null)
        msgs = ((InternalEObject)newNetInfos).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      msgs = basicSetNetInfos(newNetInfos, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newNetInfos, newNetInfos));
  }

  /**
   * Two-way reference, feature 7. Its opposite on the Instances side is that class's feature 0.
   */
  protected Instances instances;

  @Override
  public Instances getInstances() {
    if (instances != null && instances.eIsProxy()) {
      InternalEObject oldInstances = (InternalEObject) instances;
      instances = (Instances)eResolveProxy(oldInstances);
      if (instances != oldInstances) {
        InternalEObject newInstances = (InternalEObject)instances;
        // Resolution rewires the opposite end as in getNetInfos, so the resolved Instances points
        // back to this engine.
        NotificationChain msgs = oldInstances.eInverseRemove(this, 0, Instances.class, null);
        if (newInstances.eInternalContainer() == null) {
          msgs = newInstances.eInverseAdd(this, 0, Instances.class, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldInstances, instances));
        }
      }
    }
    return instances;
  }

  public Instances basicGetInstances() {
    return instances;
  }

  public NotificationChain basicSetInstances(Instances newInstances, NotificationChain msgs) {
    Instances oldInstances = instances;
    instances = newInstances;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldInstances, newInstances);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setInstances(Instances newInstances) {
    if (newInstances != instances) {
      NotificationChain msgs = null;
      if (instances != null)
        msgs = ((InternalEObject)instances).eInverseRemove(this, 0, Instances.class, msgs);
      if (newInstances != null)
        msgs = ((InternalEObject)newInstances).eInverseAdd(this, 0, Instances.class, msgs);
      msgs = basicSetInstances(newInstances, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, newInstances, newInstances));
  }

  protected Storages storages;

  @Override
  public Storages getStorages() {
    // Resolution only replaces the field and notifies. The resolved Storages is not re-linked to
    // this engine, and the same holds for the getters of services, system tenant and the later
    // references.
    if (storages != null && storages.eIsProxy()) {
      InternalEObject oldStorages = (InternalEObject) storages;
      storages = (Storages)eResolveProxy(oldStorages);
      if (storages != oldStorages) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldStorages, storages));
        }
      }
    }
    return storages;
  }

  public Storages basicGetStorages() {
    return storages;
  }

  public NotificationChain basicSetStorages(Storages newStorages, NotificationChain msgs) {
    Storages oldStorages = storages;
    storages = newStorages;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldStorages, newStorages);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setStorages(Storages newStorages) {
    if (newStorages != storages) {
      NotificationChain msgs = null;
      if (storages != null)
        msgs = ((InternalEObject)storages).eInverseRemove(this, 0, Storages.class, msgs);
      if (newStorages != null)
        msgs = ((InternalEObject)newStorages).eInverseAdd(this, 0, Storages.class, msgs);
      msgs = basicSetStorages(newStorages, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, newStorages, newStorages));
  }

  /**
   * Two-way reference, feature 8, whose opposite is feature 0 of Services.
   */
  protected Services services;

  @Override
  public Services getServices() {
    if (services != null && services.eIsProxy()) {
      InternalEObject oldServices = (InternalEObject)services;
      services = (Services)eResolveProxy(oldServices);
      if (services != oldServices) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldServices, services));
        }
      }
    }
    return services;
  }

  public Services basicGetServices() {
    return services;
  }

  public NotificationChain basicSetServices(Services newServices, NotificationChain msgs) {
    Services oldServices = services;
    services = newServices;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldServices, newServices);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setServices(Services newServices) {
    if (newServices != services) {
      NotificationChain msgs = null;
      if (services != null)
        msgs = ((InternalEObject)services).eInverseRemove(this, 0, Services.class, msgs);
      if (newServices != null)
        msgs = ((InternalEObject)newServices).eInverseAdd(this, 0, Services.class, msgs);
      msgs = basicSetServices(newServices, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, newServices, newServices));
  }

  /**
   * Feature 10. Its opposite is feature 1 of SystemTenant, while most other children here use
   * feature 0 on their side.
   */
  protected SystemTenant systemTenant;

  @Override
  public SystemTenant getSystemTenant() {
    if (systemTenant != null && systemTenant.eIsProxy()) {
      InternalEObject oldSystemTenant = (InternalEObject)systemTenant;
      systemTenant = (SystemTenant) eResolveProxy(oldSystemTenant);
      if (systemTenant != oldSystemTenant) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldSystemTenant, systemTenant));
        }
      }
    }
    return systemTenant;
  }

  public SystemTenant basicGetSystemTenant() {
    return systemTenant;
  }

  public NotificationChain basicSetSystemTenant(SystemTenant newSystemTenant, NotificationChain msgs) {
    SystemTenant oldSystemTenant = systemTenant;
    systemTenant = newSystemTenant;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSystemTenant, newSystemTenant);
      if (msgs == null) {
        msgs = notification;
      }
      else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setSystemTenant(SystemTenant newSystemTenant) {
    if (newSystemTenant != systemTenant) {
      NotificationChain msgs = null;
      if (systemTenant != null)
        msgs = ((InternalEObject)systemTenant).eInverseRemove(this, 1, SystemTenant.class, msgs);
      if (newSystemTenant != null)
        msgs = ((InternalEObject)newSystemTenant).eInverseAdd(this, 1, SystemTenant.class, msgs);
      msgs = basicSetSystemTenant(newSystemTenant, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, newSystemTenant, newSystemTenant));
  }

  /**
   * Many-valued feature 11. The list is created on first access, and eIsSet treats a list that was
   * never created as unset.
   */
  protected EList<Tenant> tenants;

  @Override
  public EList<Tenant> getTenants() {
    if (tenants == null) {
      // The list keeps inverses in step: adding a Tenant sets the Tenant's feature 1 to this
      // engine, removing one clears it, and elements are proxy-resolved when read.
      tenants = new EObjectWithInverseResolvingEList<Tenant>(Tenant.class, this, 11, 1);
    }
    return tenants;
  }

  /**
   * One-way reference, feature 12. populate and populateLazy assign this field directly rather
   * than through setConnectedUser, so those replacements raise no notification.
   */
  protected ConnectedUser connectedUser;

  @Override
  public ConnectedUser getConnectedUser() {
    if (connectedUser != null && connectedUser.eIsProxy()) {
      InternalEObject oldConnectedUser = (InternalEObject) connectedUser;
      connectedUser = (ConnectedUser)eResolveProxy(oldConnectedUser);
      if (connectedUser != oldConnectedUser) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldConnectedUser, connectedUser));
        }
      }
    }
    return connectedUser;
  }

  public ConnectedUser basicGetConnectedUser() {
    return connectedUser;
  }

  /**
   * Plain setter: the new user gets no link back, and the old one is not detached.
   */
  @Override
  public void setConnectedUser(ConnectedUser newConnectedUser) {
    ConnectedUser oldConnectedUser = connectedUser;
    connectedUser = newConnectedUser;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldConnectedUser, connectedUser));
    }
  }

  /**
   * Two-way reference, feature 13, whose opposite is feature 0 of BackupRecoveryHandler.
   * initialialize creates it according to systemDB.
   */
  protected BackupRecoveryHandler backupRecoveryHandler;

  @Override
  public BackupRecoveryHandler getBackupRecoveryHandler() {
    if (backupRecoveryHandler != null && backupRecoveryHandler.eIsProxy()) {
      InternalEObject oldBackupRecoveryHandler = (InternalEObject) backupRecoveryHandler;
      backupRecoveryHandler = (BackupRecoveryHandler)eResolveProxy(oldBackupRecoveryHandler);
      if (backupRecoveryHandler != oldBackupRecoveryHandler) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldBackupRecoveryHandler, backupRecoveryHandler));
        }
      }
    }
    return backupRecoveryHandler;
  }

  public BackupRecoveryHandler basicGetBackupRecoveryHandler() {
    return backupRecoveryHandler;
  }

  public NotificationChain basicSetBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler, NotificationChain msgs) {
    BackupRecoveryHandler oldBackupRecoveryHandler = backupRecoveryHandler;
    backupRecoveryHandler = newBackupRecoveryHandler;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldBackupRecoveryHandler, newBackupRecoveryHandler);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setBackupRecoveryHandler(BackupRecoveryHandler newBackupRecoveryHandler) {
    if (newBackupRecoveryHandler != backupRecoveryHandler) {
      NotificationChain msgs = null;
      if (backupRecoveryHandler != null)
        msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 0, BackupRecoveryHandler.class, msgs);
      if (newBackupRecoveryHandler != null)
        msgs = ((InternalEObject)newBackupRecoveryHandler).eInverseAdd(this, 0, BackupRecoveryHandler.class, msgs);
      msgs = basicSetBackupRecoveryHandler(newBackupRecoveryHandler, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 13, newBackupRecoveryHandler, newBackupRecoveryHandler));
  }

  /**
   * Two-way reference, feature 14. initialialize stores the SAP control credentials in it right
   * after creating it.
   */
  protected Credentials credentials;

  @Override
  public Credentials getCredentials() {
    if (credentials != null && credentials.eIsProxy()) {
      InternalEObject oldCredentials = (InternalEObject)credentials;
      credentials = (Credentials)eResolveProxy(oldCredentials);
      if (credentials != oldCredentials) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, oldCredentials, credentials));
        }
      }
    }
    return credentials;
  }

  public Credentials basicGetCredentials() {
    return credentials;
  }

  public NotificationChain basicSetCredentials(Credentials newCredentials, NotificationChain msgs) {
    Credentials oldCredentials = credentials;
    credentials = newCredentials;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldCredentials, newCredentials);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setCredentials(Credentials newCredentials) {
    if (newCredentials != credentials) {
      NotificationChain msgs = null;
      if (credentials != null)
        msgs = ((InternalEObject)credentials).eInverseRemove(this, 0, Credentials.class, msgs);
      if (newCredentials != null)
        msgs = ((InternalEObject)newCredentials).eInverseAdd(this, 0, Credentials.class, msgs);
      msgs = basicSetCredentials(newCredentials, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, newCredentials, newCredentials));
  }

  /**
   * Traces, env and databaseEvents use plain setters. Their only back link to this engine is the
   * explicit setEngine call in initialializeReferenceMembers.
   */
  protected Traces traces;

  @Override
  public Traces getTraces() {
    if (traces != null && traces.eIsProxy()) {
      InternalEObject oldTraces = (InternalEObject)traces;
      traces = (Traces)eResolveProxy(oldTraces);
      if (traces != oldTraces) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldTraces, traces));
        }
      }
    }
    return traces;
  }

  public Traces basicGetTraces() {
    return traces;
  }

  /**
   * Replacing traces here neither calls setEngine on the new object nor detaches the old one.
   */
  @Override
  public void setTraces(Traces newTraces) {
    Traces oldTraces = traces;
    traces = newTraces;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTraces, traces));
    }
  }

  /**
   * Two-way reference, feature 16. Its opposite is feature 6 on Checks, which is why 6 appears in
   * setChecks and in the inverse switches.
   */
  protected Checks checks;

  @Override
  public Checks getChecks() {
    if (checks != null && checks.eIsProxy()) {
      InternalEObject oldChecks = (InternalEObject)checks;
      checks = (Checks) eResolveProxy(oldChecks);
      if (checks != oldChecks) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldChecks, checks));
        }
      }
    }
    return checks;
  }

  public Checks basicGetChecks() {
    return checks;
  }

  public NotificationChain basicSetChecks(Checks newChecks, NotificationChain msgs) {
    Checks oldChecks = checks;
    checks = newChecks;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldChecks, newChecks);
      if (msgs == null) {
        msgs = notification;
      }
      else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setChecks(Checks newChecks) {
    if (newChecks != checks) {
      NotificationChain msgs = null;
      if (checks != null)
        msgs = ((InternalEObject)checks).eInverseRemove(this, 6, Checks.class, msgs);
      if (newChecks != null)
        msgs = ((InternalEObject)newChecks).eInverseAdd(this, 6, Checks.class, msgs);
      msgs = basicSetChecks(newChecks, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 16, newChecks, newChecks));
  }

  /**
   * Feature 17. populate calls getEnv().populate on both of its paths, so this must be non-null
   * before populate runs.
   */
  protected Environment env;

  @Override
  public Environment getEnv() {
    if (env != null && env.eIsProxy()) {
      InternalEObject oldEnv = (InternalEObject)env;
      env = (Environment) eResolveProxy(oldEnv);
      if (env != oldEnv) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldEnv, env));
        }
      }
    }
    return env;
  }

  public Environment basicGetEnv() {
    return env;
  }

  /**
   * Plain setter, like setTraces: the new environment is not linked back to this engine.
   */
  @Override
  public void setEnv(Environment newEnv) {
    Environment oldEnv = env;
    env = newEnv;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 17, oldEnv, env));
    }
  }

  /**
   * Feature 18. As with env, its back link comes only from initialializeReferenceMembers.
   */
  protected DatabaseEvents databaseEvents;

  @Override
  public DatabaseEvents getDatabaseEvents() {
    if (databaseEvents != null && databaseEvents.eIsProxy()) {
      InternalEObject oldDatabaseEvents = (InternalEObject) databaseEvents;
      databaseEvents = (DatabaseEvents)eResolveProxy(oldDatabaseEvents);
      if (databaseEvents != oldDatabaseEvents) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldDatabaseEvents, databaseEvents));
        }
      }
    }
    return databaseEvents;
  }

  public DatabaseEvents basicGetDatabaseEvents() {
    return databaseEvents;
  }

  @Override
  public void setDatabaseEvents(DatabaseEvents newDatabaseEvents) {
    DatabaseEvents oldDatabaseEvents = databaseEvents;
    databaseEvents = newDatabaseEvents;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDatabaseEvents, databaseEvents));
    }
  }

  /**
   * Feature 19. It is two-way with opposite feature 0, and initialialize also calls setEngine on
   * it. populate reads it only when a connection is present.
   */
  protected ActiveFeatures activeFeatures;

  @Override
  public ActiveFeatures getActiveFeatures() {
    if (activeFeatures != null && activeFeatures.eIsProxy()) {
      InternalEObject oldActiveFeatures = (InternalEObject)activeFeatures;
      activeFeatures = (ActiveFeatures) eResolveProxy(oldActiveFeatures);
      if (activeFeatures != oldActiveFeatures) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 19, oldActiveFeatures, activeFeatures));
        }
      }
    }
    return activeFeatures;
  }

  public ActiveFeatures basicGetActiveFeatures() {
    return activeFeatures;
  }

  public NotificationChain basicSetActiveFeatures(ActiveFeatures newActiveFeatures, NotificationChain msgs) {
    ActiveFeatures oldActiveFeatures = activeFeatures;
    activeFeatures = newActiveFeatures;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldActiveFeatures, newActiveFeatures);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setActiveFeatures(ActiveFeatures newActiveFeatures) {
    if (newActiveFeatures != activeFeatures) {
      NotificationChain msgs = null;
      if (activeFeatures != null)
        msgs = ((InternalEObject) activeFeatures).eInverseRemove(this, 0, ActiveFeatures.class, msgs);
      if (newActiveFeatures != null)
        msgs = ((InternalEObject) newActiveFeatures).eInverseAdd(this, 0, ActiveFeatures.class, msgs);
      msgs = basicSetActiveFeatures(newActiveFeatures, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 19, newActiveFeatures, newActiveFeatures));
  }

  /**
   * Feature 20. initialializeReferenceMembers reads it once to choose how the backup handler is
   * created.
   */
  protected static final boolean SYSTEM_DB_EDEFAULT = false;

  protected boolean systemDB = SYSTEM_DB_EDEFAULT;

  @Override
  public boolean isSystemDB() {
    return systemDB;
  }

  @Override
  public void setSystemDB(boolean newSystemDB) {
    boolean oldSystemDB = systemDB;
    systemDB = newSystemDB;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 20, oldSystemDB, systemDB));
    }
  }

  /**
   * Feature 21. It is null until populate runs; populate then sets it from the connection, or to
   * "" when the connection is null.
   */
  protected static final String DATABASE_NAME_EDEFAULT = null;
  protected String databaseName = DATABASE_NAME_EDEFAULT;

  @Override
  public String getDatabaseName() {
    return databaseName;
  }

  @Override
  public void setDatabaseName(String newDatabaseName) {
    String oldDatabaseName = databaseName;
    databaseName = newDatabaseName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 21, oldDatabaseName, databaseName));
    }
  }

  /**
   * Returns the part of the host name before the first dot; for example, "node1.lab.net" gives
   * "node1". A null name, a name without a dot, and anything SAPControl.isHostnameIP accepts are
   * returned unchanged.
   */
  @Override
  public String getShortHostName() {
    // The IP check keeps a dotted IPv4 address from being cut down to its first octet by the
    // substring below.
    if (getHostName() != null && ! SAPControl.isHostnameIP(getHostName())) {
      /*
       * Extract short host name.
       */
      if (getHostName().indexOf(".") == -1) {
        /*
         * No dns name.
         */
        return getHostName();
      }
      else {
        return getHostName().substring(0, getHostName().indexOf("."));
      }
    }
    else {
      /*
       * Do not extract short host name from IPV4/6 addresses.
       */
      return getHostName();
    }
  }

  /**
   * Derived from the instance number: 30001 plus 100 per instance. Instance 0 gives 30001 and
   * instance 42 gives 34201; the instance number is not range-checked.
   */
  @Override
  public int getDefaultPort() {

    return 30001 + (getInstanceNumber() * 100);
  }

  /**
   * Builds a throwaway Host wired to this engine with the host name, its domain and the default
   * port, then returns the names the Host computes. A null result becomes a new empty list, so
   * callers get no null. The host name must be non-null because extractDomain calls indexOf on it.
   */
  @Override
  public EList<String> getAlternativeHostNames() {
    Host host = SystemFactory.eINSTANCE.createHost();
    host.setEngine(this);
    host.setHostname(getHostName());
    host.setDomain(extractDomain(getHostName()));
    host.setPort(getDefaultPort());
    EList<String> list = host.getHostNames();
    return (list == null) ? new BasicEList<String>() : list;
  }

  /**
   * Returns everything after the first dot: "node1.lab.net" gives "lab.net", and both "node1" and
   * "node1." give "".
   */
  private String extractDomain(String hostName) {
    int dotPos = hostName.indexOf(".");
    boolean isDotLastChar = dotPos + 1 == hostName.length();
    if (dotPos == -1 || isDotLastChar) {
      return "";
    }
    else {
      return hostName.substring(dotPos + 1);
    }
  }

  /**
   * This overload is unsupported and throws UnsupportedOperationException on every call; callers
   * use populate(Connection) instead.
   */
  @Override
  public IStatus populate(Connection connection, IProgressMonitor monitor) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isPopulated() {
    return isPopulated;
  }

  /**
   * With a connection, it reads the connected user, the database name, the environment and the
   * active features. Each failure becomes an IStatus merged through addToResultStatus, and the
   * later steps still run after an earlier one fails. Without a connection, it clears databaseName
   * and connectedUser and populates only the environment. isPopulated is then set from the merged
   * result.
   */
  @Override
  public IStatus populate(Connection connection) {
    IStatus resultStatus = Status.OK_STATUS;
    StatusUtil statusUtil = ServerModelPlugin.getStatusUtil();
    if (connection != null) {
      IStatus tmpStatus;
      try {
        // Creates a fresh ConnectedUser on each call, replacing any earlier one in the field.
        connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
        connectedUser.populateLazy(connection);
      }
      catch (SQLException e) {
        tmpStatus = ServerModelPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.COULD_NOT_READ_CONNECTED_USER_YMSG, e);
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
        SQLException ex = e;
        // Only for SQL error code 414 is the user replaced by a stub: its own name and its
        // InternalUser's name are both connectedUserName. The error status stays in the result
        // either way. For other codes the ConnectedUser created above stays in place despite the
        // failure.
        if (ex.getErrorCode() == 414) {
          connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
          connectedUser.setName(connectedUserName);
          connectedUser.setUser(AccesscontrolFactory.eINSTANCE.createInternalUser());
          connectedUser.getUser().setName(connectedUserName);
        }
      }
      try {
        // An empty query result also lands in this catch, because retrieveDatabaseName throws
        // SQLException then. databaseName keeps its earlier value in that case.
        databaseName = retrieveDatabaseName(connection);
      }
      catch (SQLException e) {
        tmpStatus = ServerModelPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.COULD_NOT_READ_DBNAME_YMSG, e);
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
      }
      // The status is merged only when isWarningWorstStatus rejects it. A rejected status that is
      // null is first replaced by an ERROR naming the system, so a missing result is recorded as a
      // failure.
      tmpStatus = getEnv().populate(connection);
      if (!statusUtil.isWarningWorstStatus(tmpStatus)) {
        tmpStatus = (tmpStatus == null)
          ? statusUtil.getStatus(Status.ERROR, NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg)) : tmpStatus;
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
      }
      // Same rule as for the environment, but a rejected null status becomes the fixed
      // active-features error.
      tmpStatus = getActiveFeatures().populate(connection);
      if (!statusUtil.isWarningWorstStatus(tmpStatus)) {
        tmpStatus = (tmpStatus == null)
          ? statusUtil.getStatus(Status.ERROR, Messages.ERR_COULD_NOT_READ_ACTIVATED_FEATURES_notr) : tmpStatus;
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
      }
    }
    else {
      // With no connection, databaseName becomes "" rather than null, so eIsSet(21) reports it as
      // set.
      databaseName = "";
      IStatus tmpStatus = getEnv().populate(null);
      if (!statusUtil.isWarningWorstStatus(tmpStatus)) {
        isPopulated = false;
        tmpStatus = (tmpStatus == null)
          ? statusUtil.getStatus(Status.ERROR, NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg)) : tmpStatus;
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
      }
      // Cleared by direct assignment, so adapters see no notification for this change.
      connectedUser = null;
    }
    // resultStatus starts as OK_STATUS, and addToResultStatus returns either its input or a
    // MultiStatus. This check therefore only guards the non-null return value.
    if (resultStatus == null) {
      resultStatus = ServerModelPlugin.getStatusUtil().getStatus(Status.OK);
    }
    // isPopulated mirrors the status of this call alone, so a later call that fails turns it back
    // to false even after an earlier success.
    if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(resultStatus)) {
      isPopulated = true;
    }
    else {
      isPopulated = false;
    }

    return resultStatus;
  }

  /**
   * Reads database_name from the first row of public.m_database and ignores any further rows. An
   * empty result raises SQLException with the query text, so populate reports it like any other
   * read failure. The finally block closes the statement on both paths and ignores errors from
   * close; under JDBC, closing a Statement also closes its ResultSet.
   */
  private String retrieveDatabaseName(Connection connection) throws SQLException {
    Statement stmt = null;
    try {
      stmt = connection.createStatement();
      String sql = "select database_name from public.m_database";
      ResultSet rs = stmt.executeQuery(sql);
      if (rs.next()) {
        return rs.getString(1);
      }
      else {
        throw new SQLException("Empty result for '" + sql + "'");
      }
    }
    finally {
      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (SQLException e) {}
      }
    }
  }

  /**
   * Folds newStatus into the accumulator. A null newStatus leaves the accumulator unchanged. A
   * MultiStatus accumulator absorbs it by merge. Any other accumulator is wrapped in a new
   * MultiStatus with an empty message. Example: starting from OK_STATUS, a first ERROR gives a
   * MultiStatus holding just that ERROR, and a second ERROR is merged into that same MultiStatus.
   */
  private IStatus addToResultStatus(IStatus resultStatus, IStatus newStatus) {
    if (newStatus == null) {
      return resultStatus;
    }
    if (resultStatus == null) {
      resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");
    }
    // MultiStatus.merge adds the given status, or the children of a multi status, and raises the
    // overall severity to the worst one seen.
    if (resultStatus.isMultiStatus()) {
      ((MultiStatus) resultStatus).merge(newStatus);
    }
    else {
      IStatus tmpResultStatus = resultStatus;
      resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");
      // Leaving out an OK accumulator keeps the initial Status.OK_STATUS from becoming a child of
      // the merged result.
      if (!tmpResultStatus.isOK()) {
        ((MultiStatus) resultStatus).merge(tmpResultStatus);
      }
      ((MultiStatus) resultStatus).merge(newStatus);
    }
    return resultStatus;
  }

  /**
   * Reads only the connected user, with the same 414 fallback as populate. With a null connection
   * nothing is read, OK_STATUS is returned, and isPopulated keeps its previous value.
   */
  @Override
  public IStatus populateLazy(Connection connection) {
    IStatus resultStatus = Status.OK_STATUS;
    IStatus tmpStatus = null;
    if (null != connection) {
      try {
        connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
        connectedUser.populateLazy(connection);
      }
      catch (SQLException e) {
        tmpStatus = ServerModelPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.COULD_NOT_READ_CONNECTED_USER_YMSG, e);
        resultStatus = addToResultStatus(resultStatus, tmpStatus);
        SQLException ex = e;
        if (ex.getErrorCode() == 414) {
          connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
          connectedUser.setName(connectedUserName);
          connectedUser.setUser(AccesscontrolFactory.eINSTANCE.createInternalUser());
          connectedUser.getUser().setName(connectedUserName);
        }
      }
      // Judged on the connected-user read alone, so this call can mark the engine populated
      // although env, active features and databaseName were not read.
      if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(resultStatus)) {
        isPopulated = true;
      } else {
        isPopulated = false;
      }
    }
    return resultStatus;
  }

  /**
   * Unsupported: every call throws UnsupportedOperationException.
   */
  @Override
  public void cancel() {
    throw new UnsupportedOperationException();
  }

  /**
   * Called by the other end when it points its reference at this engine. For each two-way feature,
   * the object held now is detached first so it forgets this engine. otherEnd is then stored
   * through basicSet, which does not call otherEnd back, so there is no recursion. Unlisted
   * feature IDs fall through to EObjectImpl.
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 7:
        if (instances != null)
          msgs = ((InternalEObject)instances).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
        return basicSetInstances((Instances)otherEnd, msgs);
      case 8:
        if (services != null)
          msgs = ((InternalEObject)services).eInverseRemove(this, 0, Services.class, msgs);
        return basicSetServices((Services)otherEnd, msgs);
      case 9:
        if (storages != null)
          msgs = ((InternalEObject)storages).eInverseRemove(this, 0, Storages.class, msgs);
        return basicSetStorages((Storages)otherEnd, msgs);
      case 10:
        if (systemTenant != null)
          msgs = ((InternalEObject)systemTenant).eInverseRemove(this, 1, SystemTenant.class, msgs);
        return basicSetSystemTenant((SystemTenant)otherEnd, msgs);
      case 11:
        // basicAdd inserts without calling back into the Tenant that started this exchange.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getTenants()).basicAdd(otherEnd, msgs);
      case 13:
        if (backupRecoveryHandler != null)
          msgs = ((InternalEObject)backupRecoveryHandler).eInverseRemove(this, 0, BackupRecoveryHandler.class, msgs);
        return basicSetBackupRecoveryHandler((BackupRecoveryHandler)otherEnd, msgs);
      case 14:
        if (credentials != null)
          msgs = ((InternalEObject)credentials).eInverseRemove(this, 0, Credentials.class, msgs);
        return basicSetCredentials((Credentials)otherEnd, msgs);
      case 16:
        if (checks != null)
          msgs = ((InternalEObject)checks).eInverseRemove(this, 6, Checks.class, msgs);
        return basicSetChecks((Checks)otherEnd, msgs);
      case 19:
        if (activeFeatures != null)
          msgs = ((InternalEObject) activeFeatures).eInverseRemove(this, 0, ActiveFeatures.class, msgs);
        return basicSetActiveFeatures((ActiveFeatures)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called when the other end drops its link. The field is cleared through basicSet, or the tenant
   * removed through basicRemove, and the notification is queued in msgs for the caller to
   * dispatch.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 6:
        return basicSetNetInfos(null, msgs);
      case 7:
        return basicSetInstances(null, msgs);
      case 8:
        return basicSetServices(null, msgs);
      case 9:
        return basicSetStorages(null, msgs);
      case 10:
        return basicSetSystemTenant(null, msgs);
      case 11:
        return ((InternalEList<?>)getTenants()).basicRemove(otherEnd, msgs);
      case 13:
        return basicSetBackupRecoveryHandler(null, msgs);
      case 14:
        return basicSetCredentials(null, msgs);
      case 16:
        return basicSetChecks(null, msgs);
      case 19:
        return basicSetActiveFeatures(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read by feature ID. resolve chooses between the proxy-resolving getters and the raw
   * basicGet values, and primitive attributes are returned boxed.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getId();
      case 1:
        return getHostName();
      case 2:
        return getSystemName();
      case 3:
        return getInstanceNumber();
      case 4:
        return getConnectedUserName();
      case 5:
        return isSecure();
      case 6:
        // With resolve true, reading may itself replace a stored proxy and fire a RESOLVE
        // notification.
        if (resolve)
          return getNetInfos();
        return basicGetNetInfos();
      case 7:
        if (resolve)
          return getInstances();
        return basicGetInstances();
      case 8:
        if (resolve)
          return getServices();
        return basicGetServices();
      case 9:
        if (resolve)
          return getStorages();
        return basicGetStorages();
      case 10:
        if (resolve)
          return getSystemTenant();
        return basicGetSystemTenant();
      case 11:
        return getTenants();
      case 12:
        if (resolve)
          return getConnectedUser();
        return basicGetConnectedUser();
      case 13:
        if (resolve)
          return getBackupRecoveryHandler();
        return basicGetBackupRecoveryHandler();
      case 14:
        if (resolve)
          return getCredentials();
        return basicGetCredentials();
      case 15:
        if (resolve)
          return getTraces();
        return basicGetTraces();
      case 16:
        if (resolve)
          return getChecks();
        return basicGetChecks();
      case 17:
        if (resolve)
          return getEnv();
        return basicGetEnv();
      case 18:
        if (resolve)
          return getDatabaseEvents();
        return basicGetDatabaseEvents();
      case 19:
        if (resolve)
          return getActiveFeatures();
        return basicGetActiveFeatures();
      case 20:
        return isSystemDB();
      case 21:
        return getDatabaseName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write. newValue is cast to the feature's type, so a wrong type throws
   * ClassCastException. A null value for feature 3, 5 or 20 throws NullPointerException when it is
   * unboxed.
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setId((String)newValue);
        return;
      case 1:
        setHostName((String)newValue);
        return;
      case 2:
        setSystemName((String)newValue);
        return;
      case 3:
        setInstanceNumber((Integer)newValue);
        return;
      case 4:
        setConnectedUserName((String)newValue);
        return;
      case 5:
        setSecure((Boolean)newValue);
        return;
      case 6:
        setNetInfos((NetInfos)newValue);
        return;
      case 7:
        setInstances((Instances)newValue);
        return;
      case 8:
        setServices((Services)newValue);
        return;
      case 9:
        setStorages((Storages)newValue);
        return;
      case 10:
        setSystemTenant((SystemTenant)newValue);
        return;
      case 11:
        // Replaces the tenant list wholesale: clear detaches each old tenant through the inverse
        // list, then addAll attaches the new ones.
        getTenants().clear();
        getTenants().addAll((Collection<? extends Tenant>)newValue);
        return;
      case 12:
        setConnectedUser((ConnectedUser)newValue);
        return;
      case 13:
        setBackupRecoveryHandler((BackupRecoveryHandler)newValue);
        return;
      case 14:
        setCredentials((Credentials)newValue);
        return;
      case 15:
        setTraces((Traces)newValue);
        return;
      case 16:
        setChecks((Checks)newValue);
        return;
      case 17:
        setEnv((Environment)newValue);
        return;
      case 18:
        setDatabaseEvents((DatabaseEvents)newValue);
        return;
      case 19:
        setActiveFeatures((ActiveFeatures)newValue);
        return;
      case 20:
        setSystemDB((Boolean)newValue);
        return;
      case 21:
        setDatabaseName((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Restores defaults. References go to null through their setters, so two-way children detach
   * their old object as well.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setId(ID_EDEFAULT);
        return;
      case 1:
        setHostName(HOST_NAME_EDEFAULT);
        return;
      case 2:
        setSystemName(SYSTEM_NAME_EDEFAULT);
        return;
      case 3:
        setInstanceNumber(INSTANCE_NUMBER_EDEFAULT);
        return;
      case 4:
        setConnectedUserName(CONNECTED_USER_NAME_EDEFAULT);
        return;
      case 5:
        setSecure(SECURE_EDEFAULT);
        return;
      case 6:
        setNetInfos((NetInfos)null);
        return;
      case 7:
        setInstances((Instances)null);
        return;
      case 8:
        setServices((Services)null);
        return;
      case 9:
        setStorages((Storages)null);
        return;
      case 10:
        setSystemTenant((SystemTenant)null);
        return;
      case 11:
        getTenants().clear();
        return;
      case 12:
        setConnectedUser((ConnectedUser)null);
        return;
      case 13:
        setBackupRecoveryHandler((BackupRecoveryHandler)null);
        return;
      case 14:
        setCredentials((Credentials)null);
        return;
      case 15:
        setTraces((Traces)null);
        return;
      case 16:
        setChecks((Checks)null);
        return;
      case 17:
        setEnv((Environment)null);
        return;
      case 18:
        setDatabaseEvents((DatabaseEvents)null);
        return;
      case 19:
        setActiveFeatures((ActiveFeatures)null);
        return;
      case 20:
        setSystemDB(SYSTEM_DB_EDEFAULT);
        return;
      case 21:
        setDatabaseName(DATABASE_NAME_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Attributes count as set when they differ from their defaults, so instance number 0 and false
   * for secure or systemDB read as unset. References count as set whenever they are non-null.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 1:
        return HOST_NAME_EDEFAULT == null ? hostName != null : !HOST_NAME_EDEFAULT.equals(hostName);
      case 2:
        return SYSTEM_NAME_EDEFAULT == null ? systemName != null : !SYSTEM_NAME_EDEFAULT.equals(systemName);
      case 3:
        return instanceNumber != INSTANCE_NUMBER_EDEFAULT;
      case 4:
        return CONNECTED_USER_NAME_EDEFAULT == null ? connectedUserName != null : !CONNECTED_USER_NAME_EDEFAULT.equals(connectedUserName);
      case 5:
        return secure != SECURE_EDEFAULT;
      case 6:
        return netInfos != null;
      case 7:
        return instances != null;
      case 8:
        return services != null;
      case 9:
        return storages != null;
      case 10:
        return systemTenant != null;
      case 11:
        // A list that is empty or was never created counts as unset.
        return tenants != null && !tenants.isEmpty();
      case 12:
        return connectedUser != null;
      case 13:
        return backupRecoveryHandler != null;
      case 14:
        return credentials != null;
      case 15:
        return traces != null;
      case 16:
        return checks != null;
      case 17:
        return env != null;
      case 18:
        return databaseEvents != null;
      case 19:
        return activeFeatures != null;
      case 20:
        return systemDB != SYSTEM_DB_EDEFAULT;
      case 21:
        return DATABASE_NAME_EDEFAULT == null ? databaseName != null : !DATABASE_NAME_EDEFAULT.equals(databaseName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the base representation. Otherwise the attribute values are appended in
    // a fixed order, and references are left out.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    result.append(id);
    result.append(", hostName: ");
    result.append(hostName);
    result.append(", systemName: ");
    result.append(systemName);
    result.append(", instanceNumber: ");
    result.append(instanceNumber);
    result.append(", connectedUserName: ");
    result.append(connectedUserName);
    result.append(", secure: ");
    result.append(secure);
    result.append(", systemDB: ");
    result.append(systemDB);
    result.append(", databaseName: ");
    result.append(databaseName);
    result.append(')');
    return result.toString();
  }

}
