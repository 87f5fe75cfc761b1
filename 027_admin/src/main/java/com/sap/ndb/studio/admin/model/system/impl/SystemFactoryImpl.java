package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.DatabaseEvents;
import com.sap.ndb.studio.admin.model.system.DiskFullHandler;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostConfigurationDeployer;
import com.sap.ndb.studio.admin.model.system.HostConfigurationOptions;
import com.sap.ndb.studio.admin.model.system.HostEnvironment;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.NetInfos;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SAPControl;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SAPStartSrv;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SystemFactoryImpl extends EFactoryImpl implements SystemFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SystemFactory init() {
		try {
			SystemFactory theSystemFactory = (SystemFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/ServerModelSystem.ecore"); //$NON-NLS-1$
			if (theSystemFactory != null) {
				return theSystemFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SystemFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		// classifier IDs of the model classes in SystemPackage
		switch (eClass.getClassifierID()) {
		case 0:
			return createEngine();
		case 1:
			return createCredentials();
		case 2:
			return createSAPControlCredentials();
		case 3:
			return createSAPControl();
		case 4:
			return createSAPStartSrv();
		case 5:
			return createActiveFeatures();
		case 6:
			return createNetInfo();
		case 7:
			return createNetInfos();
		case 8:
			return createInstance();
		case 9:
			return createInstances();
		case 10:
			return createHost();
		case 11:
			return createEnvironment();
		case 12:
			return createHostEnvironment();
		case 13:
			return createHostConfiguration();
		case 14:
			return createHostConfigurationOptions();
		case 15:
			return createHostConfigurationDeployer();
		case 16:
			return createDatabaseEvents();
		case 17:
			return createDatabaseEvent();
		case 19:
			return createDiskFullHandler();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// classifier IDs of the enum data types in SystemPackage
		switch (eDataType.getClassifierID()) {
		case 20:
			return createOSFromString(eDataType, initialValue);
		case 21:
			return createDBEventStateFromString(eDataType, initialValue);
		case 22:
			return createDBEventTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 20:
			return convertOSToString(eDataType, instanceValue);
		case 21:
			return convertDBEventStateToString(eDataType, instanceValue);
		case 22:
			return convertDBEventTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Engine createEngine() {
		EngineImpl engine = new EngineImpl();
		return engine;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Environment createEnvironment() {
		EnvironmentImpl environment = new EnvironmentImpl();
		return environment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HostEnvironment createHostEnvironment() {
		HostEnvironmentImpl hostEnvironment = new HostEnvironmentImpl();
		return hostEnvironment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HostConfiguration createHostConfiguration() {
		HostConfigurationImpl hostConfiguration = new HostConfigurationImpl();
		return hostConfiguration;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HostConfigurationOptions createHostConfigurationOptions() {
		HostConfigurationOptionsImpl hostConfigurationOptions = new HostConfigurationOptionsImpl();
		return hostConfigurationOptions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HostConfigurationDeployer createHostConfigurationDeployer() {
		HostConfigurationDeployerImpl hostConfigurationDeployer = new HostConfigurationDeployerImpl();
		return hostConfigurationDeployer;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DatabaseEvents createDatabaseEvents() {
		DatabaseEventsImpl databaseEvents = new DatabaseEventsImpl();
		return databaseEvents;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DatabaseEvent createDatabaseEvent() {
		DatabaseEventImpl databaseEvent = new DatabaseEventImpl();
		return databaseEvent;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DiskFullHandler createDiskFullHandler() {
		DiskFullHandlerImpl diskFullHandler = new DiskFullHandlerImpl();
		return diskFullHandler;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Credentials createCredentials() {
		CredentialsImpl credentials = new CredentialsImpl();
		return credentials;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SAPControlCredentials createSAPControlCredentials() {
		SAPControlCredentialsImpl sapControlCredentials = new SAPControlCredentialsImpl();
		return sapControlCredentials;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SAPControlCredentials createSAPControlCredentials(String userName,
			String password) {
		SAPControlCredentialsImpl sapControlCredentials = new SAPControlCredentialsImpl(
				userName, password);
		return sapControlCredentials;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SAPControlCredentials createSAPControlCredentials(String engineId) {
		SAPControlCredentialsImpl sapControlCredentials = new SAPControlCredentialsImpl(
				engineId);
		return sapControlCredentials;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Engine createEngine(String systemName, String hostName,
			int instanceNumber, String userName, boolean secure,
			boolean systemDB) {
		EngineImpl engine = new EngineImpl(systemName, hostName, instanceNumber,
				userName, secure, systemDB);
		engine.initialializeReferenceMembers();
		return engine;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SAPControl createSAPControl() {
		SAPControlImpl sapControl = new SAPControlImpl();
		return sapControl;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SAPStartSrv createSAPStartSrv() {
		SAPStartSrvImpl sapStartSrv = new SAPStartSrvImpl();
		return sapStartSrv;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Instances createInstances() {
		InstancesImpl instances = new InstancesImpl();
		return instances;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ActiveFeatures createActiveFeatures() {
		ActiveFeaturesImpl activeFeatures = new ActiveFeaturesImpl();
		return activeFeatures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NetInfo createNetInfo() {
		NetInfoImpl netInfo = new NetInfoImpl();
		return netInfo;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NetInfos createNetInfos() {
		NetInfosImpl netInfos = new NetInfosImpl();
		return netInfos;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Instance createInstance() {
		InstanceImpl instance = new InstanceImpl();
		instance.initializeReferenceMembers();
		return instance;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Host createHost() {
		HostImpl host = new HostImpl();
		host.initializeReferenceMembers();
		return host;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public OS createOSFromString(EDataType eDataType, String initialValue) {
		OS result = OS.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertOSToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DBEventState createDBEventStateFromString(EDataType eDataType,
			String initialValue) {
		DBEventState result = DBEventState.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDBEventStateToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DBEventType createDBEventTypeFromString(EDataType eDataType,
			String initialValue) {
		DBEventType result = DBEventType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDBEventTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SystemPackage getSystemPackage() {
		return (SystemPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SystemPackage getPackage() {
		return SystemPackage.eINSTANCE;
	}

} // SystemFactoryImpl
