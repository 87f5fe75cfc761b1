package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.services.impl.ServicesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * @generated
 */
public interface ServicesPackage extends EPackage
{
  public static final String eNAME = "services"; //$NON-NLS-1$
  public static final String eNS_URI = "http://www.sap.com/ndb/ServerModelServices.ecore"; //$NON-NLS-1$
  public static final String eNS_PREFIX = "Services"; //$NON-NLS-1$
  public static final ServicesPackage eINSTANCE = ServicesPackageImpl.init();

  public static final int SERVICES = 0;
  public static final int SERVICES__ENGINE = 0;
  public static final int SERVICES__MASTER_NAME_SERVER = 1;
  public static final int SERVICES__MASTER_INDEX_SERVER = 2;
  public static final int SERVICES__SLAVE_INDEX_SERVERS = 3;
  public static final int SERVICES__DAEMON = 4;
  public static final int SERVICES__HOSTS = 5;
  public static final int SERVICES_FEATURE_COUNT = 6;
  public static final int SERVER_PROCESS = 1;
  public static final int SERVER_PROCESS__HOST = 0;
  public static final int SERVER_PROCESS__PROCESS_ID = 1;
  public static final int SERVER_PROCESS__PROCESS_NAME = 2;
  public static final int SERVER_PROCESS__PROCESS_DESCRIPTION = 3;
  public static final int SERVER_PROCESS__SERVICE_NAME = 4;
  public static final int SERVER_PROCESS__STATE = 5;
  public static final int SERVER_PROCESS__STATE_COLOR = 6;
  public static final int SERVER_PROCESS__START_TIME = 7;
  public static final int SERVER_PROCESS__ELAPSED_TIME = 8;
  public static final int SERVER_PROCESS_FEATURE_COUNT = 9;
  public static final int DAEMON_PROCESS = 2;
  public static final int DAEMON_PROCESS__HOST = 0;
  public static final int DAEMON_PROCESS__PROCESS_ID = 1;
  public static final int DAEMON_PROCESS__PROCESS_NAME = 2;
  public static final int DAEMON_PROCESS__PROCESS_DESCRIPTION = 3;
  public static final int DAEMON_PROCESS__SERVICE_NAME = 4;
  public static final int DAEMON_PROCESS__STATE = 5;
  public static final int DAEMON_PROCESS__STATE_COLOR = 6;
  public static final int DAEMON_PROCESS__START_TIME = 7;
  public static final int DAEMON_PROCESS__ELAPSED_TIME = 8;
  public static final int DAEMON_PROCESS_FEATURE_COUNT = 9;
  public static final int DATABASE_SERVER_PROCESS = 3;
  public static final int DATABASE_SERVER_PROCESS__HOST = 0;
  public static final int DATABASE_SERVER_PROCESS__PROCESS_ID = 1;
  public static final int DATABASE_SERVER_PROCESS__PROCESS_NAME = 2;
  public static final int DATABASE_SERVER_PROCESS__PROCESS_DESCRIPTION = 3;
  public static final int DATABASE_SERVER_PROCESS__SERVICE_NAME = 4;
  public static final int DATABASE_SERVER_PROCESS__STATE = 5;
  public static final int DATABASE_SERVER_PROCESS__STATE_COLOR = 6;
  public static final int DATABASE_SERVER_PROCESS__START_TIME = 7;
  public static final int DATABASE_SERVER_PROCESS__ELAPSED_TIME = 8;
  public static final int DATABASE_SERVER_PROCESS__VOLUME = 9;
  public static final int DATABASE_SERVER_PROCESS__SERVICE_ID = 10;
  public static final int DATABASE_SERVER_PROCESS__DETAIL = 11;
  public static final int DATABASE_SERVER_PROCESS__ACTIVE_STATUS = 12;
  public static final int DATABASE_SERVER_PROCESS__SQL_PORT = 13;
  public static final int DATABASE_SERVER_PROCESS__COORDINATOR_TYPE = 14;
  public static final int DATABASE_SERVER_PROCESS_FEATURE_COUNT = 15;
  public static final int NAME_SERVER = 4;
  public static final int NAME_SERVER__HOST = 0;
  public static final int NAME_SERVER__PROCESS_ID = 1;
  public static final int NAME_SERVER__PROCESS_NAME = 2;
  public static final int NAME_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int NAME_SERVER__SERVICE_NAME = 4;
  public static final int NAME_SERVER__STATE = 5;
  public static final int NAME_SERVER__STATE_COLOR = 6;
  public static final int NAME_SERVER__START_TIME = 7;
  public static final int NAME_SERVER__ELAPSED_TIME = 8;
  public static final int NAME_SERVER__VOLUME = 9;
  public static final int NAME_SERVER__SERVICE_ID = 10;
  public static final int NAME_SERVER__DETAIL = 11;
  public static final int NAME_SERVER__ACTIVE_STATUS = 12;
  public static final int NAME_SERVER__SQL_PORT = 13;
  public static final int NAME_SERVER__COORDINATOR_TYPE = 14;
  public static final int NAME_SERVER_FEATURE_COUNT = 15;
  public static final int MASTER_NAME_SERVER = 5;
  public static final int MASTER_NAME_SERVER__HOST = 0;
  public static final int MASTER_NAME_SERVER__PROCESS_ID = 1;
  public static final int MASTER_NAME_SERVER__PROCESS_NAME = 2;
  public static final int MASTER_NAME_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int MASTER_NAME_SERVER__SERVICE_NAME = 4;
  public static final int MASTER_NAME_SERVER__STATE = 5;
  public static final int MASTER_NAME_SERVER__STATE_COLOR = 6;
  public static final int MASTER_NAME_SERVER__START_TIME = 7;
  public static final int MASTER_NAME_SERVER__ELAPSED_TIME = 8;
  public static final int MASTER_NAME_SERVER__VOLUME = 9;
  public static final int MASTER_NAME_SERVER__SERVICE_ID = 10;
  public static final int MASTER_NAME_SERVER__DETAIL = 11;
  public static final int MASTER_NAME_SERVER__ACTIVE_STATUS = 12;
  public static final int MASTER_NAME_SERVER__SQL_PORT = 13;
  public static final int MASTER_NAME_SERVER__COORDINATOR_TYPE = 14;
  public static final int MASTER_NAME_SERVER__SLAVE_NAME_SERVERS = 15;
  public static final int MASTER_NAME_SERVER_FEATURE_COUNT = 16;
  public static final int SLAVE_NAME_SERVER = 6;
  public static final int SLAVE_NAME_SERVER__HOST = 0;
  public static final int SLAVE_NAME_SERVER__PROCESS_ID = 1;
  public static final int SLAVE_NAME_SERVER__PROCESS_NAME = 2;
  public static final int SLAVE_NAME_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int SLAVE_NAME_SERVER__SERVICE_NAME = 4;
  public static final int SLAVE_NAME_SERVER__STATE = 5;
  public static final int SLAVE_NAME_SERVER__STATE_COLOR = 6;
  public static final int SLAVE_NAME_SERVER__START_TIME = 7;
  public static final int SLAVE_NAME_SERVER__ELAPSED_TIME = 8;
  public static final int SLAVE_NAME_SERVER__VOLUME = 9;
  public static final int SLAVE_NAME_SERVER__SERVICE_ID = 10;
  public static final int SLAVE_NAME_SERVER__DETAIL = 11;
  public static final int SLAVE_NAME_SERVER__ACTIVE_STATUS = 12;
  public static final int SLAVE_NAME_SERVER__SQL_PORT = 13;
  public static final int SLAVE_NAME_SERVER__COORDINATOR_TYPE = 14;
  public static final int SLAVE_NAME_SERVER__MASTER_NAME_SERVER = 15;
  public static final int SLAVE_NAME_SERVER_FEATURE_COUNT = 16;
  public static final int INDEX_SERVER = 7;
  public static final int INDEX_SERVER__HOST = 0;
  public static final int INDEX_SERVER__PROCESS_ID = 1;
  public static final int INDEX_SERVER__PROCESS_NAME = 2;
  public static final int INDEX_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int INDEX_SERVER__SERVICE_NAME = 4;
  public static final int INDEX_SERVER__STATE = 5;
  public static final int INDEX_SERVER__STATE_COLOR = 6;
  public static final int INDEX_SERVER__START_TIME = 7;
  public static final int INDEX_SERVER__ELAPSED_TIME = 8;
  public static final int INDEX_SERVER__VOLUME = 9;
  public static final int INDEX_SERVER__SERVICE_ID = 10;
  public static final int INDEX_SERVER__DETAIL = 11;
  public static final int INDEX_SERVER__ACTIVE_STATUS = 12;
  public static final int INDEX_SERVER__SQL_PORT = 13;
  public static final int INDEX_SERVER__COORDINATOR_TYPE = 14;
  public static final int INDEX_SERVER_FEATURE_COUNT = 15;
  public static final int MASTER_INDEX_SERVER = 8;
  public static final int MASTER_INDEX_SERVER__HOST = 0;
  public static final int MASTER_INDEX_SERVER__PROCESS_ID = 1;
  public static final int MASTER_INDEX_SERVER__PROCESS_NAME = 2;
  public static final int MASTER_INDEX_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int MASTER_INDEX_SERVER__SERVICE_NAME = 4;
  public static final int MASTER_INDEX_SERVER__STATE = 5;
  public static final int MASTER_INDEX_SERVER__STATE_COLOR = 6;
  public static final int MASTER_INDEX_SERVER__START_TIME = 7;
  public static final int MASTER_INDEX_SERVER__ELAPSED_TIME = 8;
  public static final int MASTER_INDEX_SERVER__VOLUME = 9;
  public static final int MASTER_INDEX_SERVER__SERVICE_ID = 10;
  public static final int MASTER_INDEX_SERVER__DETAIL = 11;
  public static final int MASTER_INDEX_SERVER__ACTIVE_STATUS = 12;
  public static final int MASTER_INDEX_SERVER__SQL_PORT = 13;
  public static final int MASTER_INDEX_SERVER__COORDINATOR_TYPE = 14;
  public static final int MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS = 15;
  public static final int MASTER_INDEX_SERVER__TENANT = 16;
  public static final int MASTER_INDEX_SERVER_FEATURE_COUNT = 17;
  public static final int SLAVE_INDEX_SERVER = 9;
  public static final int SLAVE_INDEX_SERVER__HOST = 0;
  public static final int SLAVE_INDEX_SERVER__PROCESS_ID = 1;
  public static final int SLAVE_INDEX_SERVER__PROCESS_NAME = 2;
  public static final int SLAVE_INDEX_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int SLAVE_INDEX_SERVER__SERVICE_NAME = 4;
  public static final int SLAVE_INDEX_SERVER__STATE = 5;
  public static final int SLAVE_INDEX_SERVER__STATE_COLOR = 6;
  public static final int SLAVE_INDEX_SERVER__START_TIME = 7;
  public static final int SLAVE_INDEX_SERVER__ELAPSED_TIME = 8;
  public static final int SLAVE_INDEX_SERVER__VOLUME = 9;
  public static final int SLAVE_INDEX_SERVER__SERVICE_ID = 10;
  public static final int SLAVE_INDEX_SERVER__DETAIL = 11;
  public static final int SLAVE_INDEX_SERVER__ACTIVE_STATUS = 12;
  public static final int SLAVE_INDEX_SERVER__SQL_PORT = 13;
  public static final int SLAVE_INDEX_SERVER__COORDINATOR_TYPE = 14;
  public static final int SLAVE_INDEX_SERVER__MASTER_INDEX_SERVER = 15;
  public static final int SLAVE_INDEX_SERVER_FEATURE_COUNT = 16;
  public static final int STATISTIC_SERVER = 10;
  public static final int STATISTIC_SERVER__HOST = 0;
  public static final int STATISTIC_SERVER__PROCESS_ID = 1;
  public static final int STATISTIC_SERVER__PROCESS_NAME = 2;
  public static final int STATISTIC_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int STATISTIC_SERVER__SERVICE_NAME = 4;
  public static final int STATISTIC_SERVER__STATE = 5;
  public static final int STATISTIC_SERVER__STATE_COLOR = 6;
  public static final int STATISTIC_SERVER__START_TIME = 7;
  public static final int STATISTIC_SERVER__ELAPSED_TIME = 8;
  public static final int STATISTIC_SERVER__VOLUME = 9;
  public static final int STATISTIC_SERVER__SERVICE_ID = 10;
  public static final int STATISTIC_SERVER__DETAIL = 11;
  public static final int STATISTIC_SERVER__ACTIVE_STATUS = 12;
  public static final int STATISTIC_SERVER__SQL_PORT = 13;
  public static final int STATISTIC_SERVER__COORDINATOR_TYPE = 14;
  public static final int STATISTIC_SERVER__MASTER_INDEX_SERVER = 15;
  public static final int STATISTIC_SERVER__LOCAL_TIME = 16;
  public static final int STATISTIC_SERVER__UTC_TIME = 17;
  public static final int STATISTIC_SERVER_FEATURE_COUNT = 18;
  public static final int SCRIPT_SERVER = 11;
  public static final int SCRIPT_SERVER__HOST = 0;
  public static final int SCRIPT_SERVER__PROCESS_ID = 1;
  public static final int SCRIPT_SERVER__PROCESS_NAME = 2;
  public static final int SCRIPT_SERVER__PROCESS_DESCRIPTION = 3;
  public static final int SCRIPT_SERVER__SERVICE_NAME = 4;
  public static final int SCRIPT_SERVER__STATE = 5;
  public static final int SCRIPT_SERVER__STATE_COLOR = 6;
  public static final int SCRIPT_SERVER__START_TIME = 7;
  public static final int SCRIPT_SERVER__ELAPSED_TIME = 8;
  public static final int SCRIPT_SERVER__VOLUME = 9;
  public static final int SCRIPT_SERVER__SERVICE_ID = 10;
  public static final int SCRIPT_SERVER__DETAIL = 11;
  public static final int SCRIPT_SERVER__ACTIVE_STATUS = 12;
  public static final int SCRIPT_SERVER__SQL_PORT = 13;
  public static final int SCRIPT_SERVER__COORDINATOR_TYPE = 14;
  public static final int SCRIPT_SERVER__MASTER_INDEX_SERVER = 15;
  public static final int SCRIPT_SERVER_FEATURE_COUNT = 16;
  public static final int PROCESS_STATE = 12;
  public static final int PROCESS_STATE_COLOR = 13;
  public static final int PROCESS_COORDINATOR_TYPE = 14;
  public static final int PROCESS_ACTIVE_STATUS = 15;
  public static final int PROCESS_SERVICE_NAME = 16;

  public abstract EClass getServices();

  public abstract EReference getServices_Engine();

  public abstract EReference getServices_MasterNameServer();

  public abstract EReference getServices_MasterIndexServer();

  public abstract EReference getServices_SlaveIndexServers();

  public abstract EReference getServices_Daemon();

  public abstract EReference getServices_Hosts();

  public abstract EClass getServerProcess();

  public abstract EReference getServerProcess_Host();

  public abstract EAttribute getServerProcess_ProcessID();

  public abstract EAttribute getServerProcess_ProcessName();

  public abstract EAttribute getServerProcess_ProcessDescription();

  public abstract EAttribute getServerProcess_ServiceName();

  public abstract EAttribute getServerProcess_State();

  public abstract EAttribute getServerProcess_StateColor();

  public abstract EAttribute getServerProcess_StartTime();

  public abstract EAttribute getServerProcess_ElapsedTime();

  public abstract EClass getDaemonProcess();

  public abstract EClass getDatabaseServerProcess();

  public abstract EReference getDatabaseServerProcess_Volume();

  public abstract EAttribute getDatabaseServerProcess_ServiceID();

  public abstract EAttribute getDatabaseServerProcess_Detail();

  public abstract EAttribute getDatabaseServerProcess_ActiveStatus();

  public abstract EAttribute getDatabaseServerProcess_SqlPort();

  public abstract EAttribute getDatabaseServerProcess_CoordinatorType();

  public abstract EClass getNameServer();

  public abstract EClass getMasterNameServer();

  public abstract EReference getMasterNameServer_SlaveNameServers();

  public abstract EClass getSlaveNameServer();

  public abstract EReference getSlaveNameServer_MasterNameServer();

  public abstract EClass getIndexServer();

  public abstract EClass getMasterIndexServer();

  public abstract EReference getMasterIndexServer_SlaveIndexServers();

  public abstract EReference getMasterIndexServer_Tenant();

  public abstract EClass getSlaveIndexServer();

  public abstract EReference getSlaveIndexServer_MasterIndexServer();

  public abstract EClass getStatisticServer();

  public abstract EAttribute getStatisticServer_LocalTime();

  public abstract EAttribute getStatisticServer_UtcTime();

  public abstract EClass getScriptServer();

  public abstract EEnum getProcessState();

  public abstract EEnum getProcessStateColor();

  public abstract EEnum getProcessCoordinatorType();

  public abstract EEnum getProcessActiveStatus();

  public abstract EEnum getProcessServiceName();

  public abstract ServicesFactory getServicesFactory();

  public static abstract interface Literals
  {
    public static final EClass SERVICES = ServicesPackage.eINSTANCE.getServices();
    public static final EReference SERVICES__ENGINE = ServicesPackage.eINSTANCE.getServices_Engine();
    public static final EReference SERVICES__MASTER_NAME_SERVER = ServicesPackage.eINSTANCE.getServices_MasterNameServer();
    public static final EReference SERVICES__MASTER_INDEX_SERVER = ServicesPackage.eINSTANCE.getServices_MasterIndexServer();
    public static final EReference SERVICES__SLAVE_INDEX_SERVERS = ServicesPackage.eINSTANCE.getServices_SlaveIndexServers();
    public static final EReference SERVICES__DAEMON = ServicesPackage.eINSTANCE.getServices_Daemon();
    public static final EReference SERVICES__HOSTS = ServicesPackage.eINSTANCE.getServices_Hosts();
    public static final EClass SERVER_PROCESS = ServicesPackage.eINSTANCE.getServerProcess();
    public static final EReference SERVER_PROCESS__HOST = ServicesPackage.eINSTANCE.getServerProcess_Host();
    public static final EAttribute SERVER_PROCESS__PROCESS_ID = ServicesPackage.eINSTANCE.getServerProcess_ProcessID();
    public static final EAttribute SERVER_PROCESS__PROCESS_NAME = ServicesPackage.eINSTANCE.getServerProcess_ProcessName();
    public static final EAttribute SERVER_PROCESS__PROCESS_DESCRIPTION = ServicesPackage.eINSTANCE.getServerProcess_ProcessDescription();
    public static final EAttribute SERVER_PROCESS__SERVICE_NAME = ServicesPackage.eINSTANCE.getServerProcess_ServiceName();
    public static final EAttribute SERVER_PROCESS__STATE = ServicesPackage.eINSTANCE.getServerProcess_State();
    public static final EAttribute SERVER_PROCESS__STATE_COLOR = ServicesPackage.eINSTANCE.getServerProcess_StateColor();
    public static final EAttribute SERVER_PROCESS__START_TIME = ServicesPackage.eINSTANCE.getServerProcess_StartTime();
    public static final EAttribute SERVER_PROCESS__ELAPSED_TIME = ServicesPackage.eINSTANCE.getServerProcess_ElapsedTime();
    public static final EClass DAEMON_PROCESS = ServicesPackage.eINSTANCE.getDaemonProcess();
    public static final EClass DATABASE_SERVER_PROCESS = ServicesPackage.eINSTANCE.getDatabaseServerProcess();
    public static final EReference DATABASE_SERVER_PROCESS__VOLUME = ServicesPackage.eINSTANCE.getDatabaseServerProcess_Volume();
    public static final EAttribute DATABASE_SERVER_PROCESS__SERVICE_ID = ServicesPackage.eINSTANCE.getDatabaseServerProcess_ServiceID();
    public static final EAttribute DATABASE_SERVER_PROCESS__DETAIL = ServicesPackage.eINSTANCE.getDatabaseServerProcess_Detail();
    public static final EAttribute DATABASE_SERVER_PROCESS__ACTIVE_STATUS = ServicesPackage.eINSTANCE.getDatabaseServerProcess_ActiveStatus();
    public static final EAttribute DATABASE_SERVER_PROCESS__SQL_PORT = ServicesPackage.eINSTANCE.getDatabaseServerProcess_SqlPort();
    public static final EAttribute DATABASE_SERVER_PROCESS__COORDINATOR_TYPE = ServicesPackage.eINSTANCE.getDatabaseServerProcess_CoordinatorType();
    public static final EClass NAME_SERVER = ServicesPackage.eINSTANCE.getNameServer();
    public static final EClass MASTER_NAME_SERVER = ServicesPackage.eINSTANCE.getMasterNameServer();
    public static final EReference MASTER_NAME_SERVER__SLAVE_NAME_SERVERS = ServicesPackage.eINSTANCE.getMasterNameServer_SlaveNameServers();
    public static final EClass SLAVE_NAME_SERVER = ServicesPackage.eINSTANCE.getSlaveNameServer();
    public static final EReference SLAVE_NAME_SERVER__MASTER_NAME_SERVER = ServicesPackage.eINSTANCE.getSlaveNameServer_MasterNameServer();
    public static final EClass INDEX_SERVER = ServicesPackage.eINSTANCE.getIndexServer();
    public static final EClass MASTER_INDEX_SERVER = ServicesPackage.eINSTANCE.getMasterIndexServer();
    public static final EReference MASTER_INDEX_SERVER__SLAVE_INDEX_SERVERS = ServicesPackage.eINSTANCE.getMasterIndexServer_SlaveIndexServers();
    public static final EReference MASTER_INDEX_SERVER__TENANT = ServicesPackage.eINSTANCE.getMasterIndexServer_Tenant();
    public static final EClass SLAVE_INDEX_SERVER = ServicesPackage.eINSTANCE.getSlaveIndexServer();
    public static final EReference SLAVE_INDEX_SERVER__MASTER_INDEX_SERVER = ServicesPackage.eINSTANCE.getSlaveIndexServer_MasterIndexServer();
    public static final EClass STATISTIC_SERVER = ServicesPackage.eINSTANCE.getStatisticServer();
    public static final EAttribute STATISTIC_SERVER__LOCAL_TIME = ServicesPackage.eINSTANCE.getStatisticServer_LocalTime();
    public static final EAttribute STATISTIC_SERVER__UTC_TIME = ServicesPackage.eINSTANCE.getStatisticServer_UtcTime();
    public static final EClass SCRIPT_SERVER = ServicesPackage.eINSTANCE.getScriptServer();
    public static final EEnum PROCESS_STATE = ServicesPackage.eINSTANCE.getProcessState();
    public static final EEnum PROCESS_STATE_COLOR = ServicesPackage.eINSTANCE.getProcessStateColor();
    public static final EEnum PROCESS_COORDINATOR_TYPE = ServicesPackage.eINSTANCE.getProcessCoordinatorType();
    public static final EEnum PROCESS_ACTIVE_STATUS = ServicesPackage.eINSTANCE.getProcessActiveStatus();
    public static final EEnum PROCESS_SERVICE_NAME = ServicesPackage.eINSTANCE.getProcessServiceName();
  }
}
