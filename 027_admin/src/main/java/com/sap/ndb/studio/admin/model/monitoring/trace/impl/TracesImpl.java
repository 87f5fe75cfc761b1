package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.ListLogFilesOperation;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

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
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Traces</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracesImpl#getEngine
 * <em>Engine</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracesImpl#getTraceFiles
 * <em>Trace Files</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracesImpl#isTenantDB
 * <em>Tenant DB</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracesImpl#getTenantDBName
 * <em>Tenant DB Name</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class TracesImpl extends EObjectImpl implements Traces {
  
  /**
   * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @see #getEngine()
   */
  protected Engine engine;
  
  /**
   * The cached value of the '{@link #getTraceFiles() <em>Trace Files</em>}' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getTraceFiles()
   */
  protected EList<TraceFile> traceFiles;
  
  /**
   * The default value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isTenantDB()
   */
  protected static final boolean TENANT_DB_EDEFAULT = false;
  
  /**
   * The cached value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isTenantDB()
   */
  protected boolean tenantDB = TENANT_DB_EDEFAULT;
  
  /**
   * The default value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getTenantDBName()
   */
  protected static final String TENANT_DB_NAME_EDEFAULT = null;
  
  /**
   * The cached value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getTenantDBName()
   */
  protected String tenantDBName = TENANT_DB_NAME_EDEFAULT;
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return TracePackage.Literals.TRACES;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Engine getEngine() {
    if (engine != null && engine.eIsProxy()) {
      InternalEObject oldEngine = (InternalEObject) engine;
      engine = (Engine) eResolveProxy(oldEngine);
      if (engine != oldEngine) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TracePackage.TRACES__ENGINE, oldEngine, engine));
      }
    }
    return engine;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public Engine basicGetEngine() {
    return engine;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setEngine(Engine newEngine) {
    Engine oldEngine = engine;
    engine = newEngine;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACES__ENGINE, oldEngine,
          engine));
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public EList<TraceFile> getTraceFiles() {
    if (traceFiles == null) {
      traceFiles = new EObjectWithInverseResolvingEList<TraceFile>(TraceFile.class, this,
          TracePackage.TRACES__TRACE_FILES, 7);
    }
    return traceFiles;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean isTenantDB() {
    return tenantDB;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setTenantDB(boolean newTenantDB) {
    boolean oldTenantDB = tenantDB;
    tenantDB = newTenantDB;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACES__TENANT_DB,
          oldTenantDB, tenantDB));
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getTenantDBName() {
    return tenantDBName;
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setTenantDBName(String newTenantDBName) {
    String oldTenantDBName = tenantDBName;
    tenantDBName = newTenantDBName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACES__TENANT_DB_NAME,
          oldTenantDBName, tenantDBName));
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.sap.ndb.studio.admin.model.monitoring.trace.Traces#getPopulateSQLString(com.sap.ndb.studio
   * .admin.model.system.Host)
   */
  @Override
  public String getPopulateSQLString(final Host host) {
    return getPopulateSQLString(0, host, null);
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.sap.ndb.studio.admin.model.monitoring.trace.Traces#getPopulateSQLString(int,
   * com.sap.ndb.studio
   * .admin.model.system.Host, java.lang.String)
   */
  @Override
  public String getPopulateSQLString(final int top, final Host host, final String where) {
    StringBuffer s = new StringBuffer();
    s.append("SELECT ");
    if (top > 0) {
      s.append("TOP ");
      s.append(top);
      s.append(" ");
    }
    if (isTenantDB() || isSystemDB()) {
      s.append("host, file_name, file_size, file_mtime FROM SYS_DATABASES.M_TRACEFILES");
    } else {
      s.append("host, file_name, file_size, file_mtime FROM SYS.M_TRACEFILES");
    }
    if (host != null || (where != null && where.length() > 0) || isTenantDB() || isSystemDB()) {
      s.append(" WHERE");
    }
    if (host != null) {
      s.append(" UPPER(HOST) = '");
      s.append(host.getShortHostName().toUpperCase(Locale.ENGLISH).replace("'", "''"));
      s.append("'");
    }
    if (where != null && where.length() > 0) {
      if (!s.toString().endsWith("WHERE")) {
        s.append(" AND ");
      }
      s.append(" (");
      s.append(where);
      s.append(")");
    }
    if (isTenantDB() || isSystemDB()) { // need to filter based on database name
      if (!s.toString().endsWith("WHERE")) {
        s.append(" AND ");
      }
      final String databaseName = isTenantDB() ? getTenantDBName() : "SYSTEMDB";
      s.append(" (");
      s.append("database_name = '" + String.valueOf(databaseName).replace("'", "''") + "'");
      s.append(")");
    }

    s.append(" ORDER BY FILE_MTIME DESC");
    return s.toString();
  }
  
  private boolean isSystemDB() {
    return getEngine().isSystemDB();
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.sap.ndb.studio.admin.model.monitoring.trace.Traces#populate(java.sql.Connection, int,
   * java.lang.String)
   */
  @Override
  public IStatus populate(final Connection sqlConnection, final int top, final String where) {
    IStatus status = ServerModelPlugin.getStatusUtil().getMultiStatus(
        Messages.TracesImpl_POP_FILES_XTXT);
    getTraceFiles().clear();
    Engine e = getEngine();
    if (sqlConnection != null) {
      String SQL = getPopulateSQLString(top, /* host= */null, where);
      Map<String, String> hostList = new HashMap<String, String>();
      Statement stmt = null;
      ResultSet rs = null;
      try {
        stmt = sqlConnection.createStatement();
        rs = stmt.executeQuery(SQL);
        while (rs.next()) {
          TraceFile file = TraceFactory.eINSTANCE.createTraceFile();
          file.setHasSQLConnection(true);
          String fileName = rs.getString(2);
          long fileSize = rs.getLong(3);
          Date modTime = rs.getTimestamp(4);
          file.setHostname(rs.getString(1));
          hostList.put(file.getHostname(), file.getHostname());
          file.setFileName(fileName);
          file.setFileFormat("Trace");
          file.setFileSize(fileSize);
          file.setModTime(modTime);
          file.setTraces(this);
          getTraceFiles().add(file);
        }
        stmt.close();
        rs.close();
        // check all hosts have at least one entry
        EList<Host> hosts = e.getServices().getHosts();
        for (Host host : hosts) {
          if (hostList.containsValue(host.getShortHostName()) == false) {
            ((MultiStatus) status).merge(ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                "host [" + host.getHostname() + "] not reachable"));
          }
        }
      } catch (SQLException ex) {
        ServerModelPlugin.getLogger().log(ex.getMessage(), ex);
      } finally {
        if (rs != null) {
          try {
            rs.close();
          } catch (SQLException ex) {
          }
        }
        if (stmt != null) {
          try {
            stmt.close();
          } catch (SQLException ex) {
          }
        }
      }
    } else {
      if (isTenantDB()) {
        throw new IllegalStateException("Cannot retrieve trace file: no connection");
      }
      // try SAPControl
      EList<Host> hosts = e.getServices().getHosts();
      for (Host host : hosts) {
        final IStatus result = populateWithControl(status, host);
        if (status == null) {
          status = result;
        } else if (status instanceof MultiStatus) {
          ((MultiStatus) status).merge(result);
        } else {
          MultiStatus multiStatus = (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus(
              Messages.TracesImpl_RETRIEVE_ERR1_XTXT);
          multiStatus.merge(status);
          multiStatus.merge(result);
          status = multiStatus;
        }
      }
    }
    return status;
  }
  
  @Override
  public IStatus populate(Connection connection, IProgressMonitor monitor) {
    throw new UnsupportedOperationException();
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.model.monitoring.trace.Traces#isPopulated()
   */
  @Override
  public boolean isPopulated() {
    throw new UnsupportedOperationException();
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.model.monitoring.trace.Traces#populate(java.sql.Connection)
   */
  @Override
  public IStatus populate(Connection sqlConnection) {
    return populate(sqlConnection, 0, null);
  }
  
  protected IStatus populateWithControl(IStatus status, Host host) {
    try {
      SAPControlCredentials credentials = getCredentials(host.getEngine());
      if (credentials == null || credentials.getUsername().trim().length() == 0
          || credentials.getPassword().trim().length() == 0) {
        return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
            Messages.ERR_NO_SAP_CONTROL_CREDENTIALS_FOUND_XMSG);
      }
      Instance inst = engine.getInstances().getInstance(host.getShortHostName());
      if (inst != null) {
        SAPControl control = getControl(engine, credentials, inst);
        buildFilesFromControl(engine, control);
        status = Status.OK_STATUS;
      } else {
        status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
            Messages.TracesImpl_RETRIEVE_ERR2_XTXT + host.getHostname());
      }
    } catch (SAPControlException ex) {
      ServerModelPlugin.getLogger().log(ex.getMessage(), ex);
      status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
          Messages.TracesImpl_RETRIEVE_ERR2_XTXT + host.getHostname(), ex);
    }
    
    return status;
  }
  
  protected Collection<ListLogFilesOperation.LogFile> buildFilesFromControl(Engine e,
      SAPControl control) throws SAPControlException {
    Collection<ListLogFilesOperation.LogFile> logFiles = control.listLogFiles();
    for (ListLogFilesOperation.LogFile logFile : logFiles) {
      TraceFile file = TraceFactory.eINSTANCE.createTraceFile();
      file.setHasSQLConnection(false);
      String splitString = "";
      if (e.getEnv().getOs().equals(OS.UNKNOWN)) {
        if (logFile.getFileName().contains("\\")) {
          splitString = "\\\\";
        } else {
          splitString = "/";
        }
      } else if (e.getEnv().getOs().equals(OS.LINUX)) {
        splitString = "/";
      } else {
        splitString = "\\\\";
      }
      final String parts[] = logFile.getFileName().split(splitString);
      String host = parts[0];
      String fileName = logFile.getFileName();
      if (parts.length >= 3) {
        fileName = parts[2];
      }
      long fileSize = logFile.getSize();
      String time = null;
      Date modTime = null;
      try {
        time = logFile.getModTime();
        DateFormat formatter = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        modTime = formatter.parse(time + "");
      } catch (NumberFormatException ex) {
        modTime = null;
      } catch (ParseException ex) {
        modTime = null;
      }
      file.setHostname(host);
      file.setFileName(fileName);
      file.setSapControlFileName(logFile.getFileName());
      if (fileName.endsWith("backup.log")) {
        file.setFileFormat("Trace");
      } else if (fileName.endsWith(".trc")) {
        file.setFileFormat("Trace");
      } else if (fileName.endsWith(".log")) {
        file.setFileFormat("Log");
      } else {
        file.setFileFormat("");
      }
      file.setFileSize(fileSize);
      file.setModTime(modTime);
      file.setTraces(this);
      getTraceFiles().add(file);
    }
    return logFiles;
  }
  
  protected SAPControl getControl(Engine engine, SAPControlCredentials credentials, Instance inst)
      throws SAPControlException {
    EList<String> list = inst.getHost().getHostNames();
    String[] hostNames = list.toArray(new String[list.size()]);
    SAPControl control = SAPControlManager.getInstance().getSAPControl(hostNames,
        engine.getInstanceNumber(), engine.isSecure(), credentials);
    return control;
  }
  
  private SAPControlCredentials getCredentials(Engine e) {
    SAPControlCredentials credentials = null;
    if (e.getCredentials().getSapControlCredentials() != null) {
      credentials = new SAPControlCredentials(e.getCredentials().getSapControlCredentials()
          .getUserName(), e.getCredentials().getSapControlCredentials().getPassword());
    }
    return credentials;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.sap.ndb.studio.admin.model.monitoring.trace.Traces#populateLazy(java.sql.Connection)
   */
  @Override
  public IStatus populateLazy(Connection sqlConnection) {
    throw new UnsupportedOperationException();
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.admin.model.monitoring.trace.Traces#cancel()
   */
  @Override
  public void cancel() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
    case TracePackage.TRACES__TRACE_FILES:
      return ((InternalEList<InternalEObject>) (InternalEList<?>) getTraceFiles()).basicAdd(
          otherEnd, msgs);
    default:
      return super.eInverseAdd(otherEnd, featureID, msgs);
    }
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
    case TracePackage.TRACES__TRACE_FILES:
      return ((InternalEList<?>) getTraceFiles()).basicRemove(otherEnd, msgs);
    default:
      return super.eInverseRemove(otherEnd, featureID, msgs);
    }
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case TracePackage.TRACES__ENGINE:
      if (resolve)
        return getEngine();
      return basicGetEngine();
    case TracePackage.TRACES__TRACE_FILES:
      return getTraceFiles();
    case TracePackage.TRACES__TENANT_DB:
      return isTenantDB();
    case TracePackage.TRACES__TENANT_DB_NAME:
      return getTenantDBName();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case TracePackage.TRACES__ENGINE:
      setEngine((Engine) newValue);
      return;
    case TracePackage.TRACES__TRACE_FILES:
      getTraceFiles().clear();
      getTraceFiles().addAll((Collection<? extends TraceFile>) newValue);
      return;
    case TracePackage.TRACES__TENANT_DB:
      setTenantDB((Boolean) newValue);
      return;
    case TracePackage.TRACES__TENANT_DB_NAME:
      setTenantDBName((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case TracePackage.TRACES__ENGINE:
      setEngine((Engine) null);
      return;
    case TracePackage.TRACES__TRACE_FILES:
      getTraceFiles().clear();
      return;
    case TracePackage.TRACES__TENANT_DB:
      setTenantDB(TENANT_DB_EDEFAULT);
      return;
    case TracePackage.TRACES__TENANT_DB_NAME:
      setTenantDBName(TENANT_DB_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case TracePackage.TRACES__ENGINE:
      return engine != null;
    case TracePackage.TRACES__TRACE_FILES:
      return traceFiles != null && !traceFiles.isEmpty();
    case TracePackage.TRACES__TENANT_DB:
      return tenantDB != TENANT_DB_EDEFAULT;
    case TracePackage.TRACES__TENANT_DB_NAME:
      return TENANT_DB_NAME_EDEFAULT == null ? tenantDBName != null : !TENANT_DB_NAME_EDEFAULT
          .equals(tenantDBName);
    }
    return super.eIsSet(featureID);
  }
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();
    
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (tenantDB: ");
    result.append(tenantDB);
    result.append(", tenantDBName: ");
    result.append(tenantDBName);
    result.append(')');
    return result.toString();
  }
  
} // TracesImpl
