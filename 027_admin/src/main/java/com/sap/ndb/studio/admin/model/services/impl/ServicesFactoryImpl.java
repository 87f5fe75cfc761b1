/*
 * Creates the services model objects and converts the model's enumerated data types to and from
 * text, dispatching on classifier IDs. init returns the factory registered under the package
 * namespace URI, or a fresh instance if none is found. create maps a model class ID to the
 * matching concrete implementation. createFromString and convertToString route data-type IDs 12 to
 * 16 to one parse helper and one format helper per enum. Parsing rejects unknown text with
 * IllegalArgumentException, while formatting passes null through.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ProcessActiveStatus;
import com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.ProcessState;
import com.sap.ndb.studio.admin.model.services.ProcessStateColor;
import com.sap.ndb.studio.admin.model.services.ScriptServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesFactory;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;
import com.sap.ndb.studio.admin.model.services.StatisticServer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ServicesFactoryImpl extends EFactoryImpl implements ServicesFactory {
	/**
	 * Creates the default factory implementation.
	 */
  public static ServicesFactory init() {
		// The registry lookup comes first, so callers get whichever factory is registered for the
		// package namespace URI before a new one is built.
		try {
			ServicesFactory theServicesFactory = (ServicesFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ServerModelServices.ecore");
			// A null result means nothing is registered under that URI, and control falls through
			// to constructing a new factory.
			if (theServicesFactory != null) {
				return theServicesFactory;
			}
		}
		catch (Exception exception) {
			// Any failure, including a registered factory that fails the cast to ServicesFactory,
			// is logged and not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This method does not register the fallback instance itself.
		return new ServicesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ServicesFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the requested class's classifier ID, and each call yields a new instance with
	 * no container. ID 7 has no case here. Like any ID outside 0 to 11, it reaches the default and
	 * throws IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createServices();
			case 1: return createServerProcess();
			case 2: return createDaemonProcess();
			case 3: return createDatabaseServerProcess();
			case 4: return createNameServer();
			case 5: return createMasterNameServer();
			case 6: return createSlaveNameServer();
			case 8: return createMasterIndexServer();
			case 9: return createSlaveIndexServer();
			case 10: return createStatisticServer();
			case 11: return createScriptServer();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * IDs 12 to 16 are the enum data types, and each is parsed by its own helper. For example, a
	 * data type with ID 13 and text that ProcessStateColor.get recognises returns that constant;
	 * any other text throws.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 12:
				return createProcessStateFromString(eDataType, initialValue);
			case 13:
				return createProcessStateColorFromString(eDataType, initialValue);
			case 14:
				return createProcessCoordinatorTypeFromString(eDataType, initialValue);
			case 15:
				return createProcessActiveStatusFromString(eDataType, initialValue);
			case 16:
				return createProcessServiceNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Reverses createFromString for the same five IDs. Every helper formats through toString, so
	 * the output is the enumerator's string form.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 12:
				return convertProcessStateToString(eDataType, instanceValue);
			case 13:
				return convertProcessStateColorToString(eDataType, instanceValue);
			case 14:
				return convertProcessCoordinatorTypeToString(eDataType, instanceValue);
			case 15:
				return convertProcessActiveStatusToString(eDataType, instanceValue);
			case 16:
				return convertProcessServiceNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns the concrete implementation typed as its model interface. No fields are set and no
	 * container or resource is attached here, and the same holds for the other create methods
	 * below.
	 */
	public Services createServices() {
    ServicesImpl services = new ServicesImpl();
		return services;
	}

	public ServerProcess createServerProcess() {
    ServerProcessImpl serverProcess = new ServerProcessImpl();
		return serverProcess;
	}

	public DaemonProcess createDaemonProcess() {
    DaemonProcessImpl daemonProcess = new DaemonProcessImpl();
		return daemonProcess;
	}

	public DatabaseServerProcess createDatabaseServerProcess() {
    DatabaseServerProcessImpl databaseServerProcess = new DatabaseServerProcessImpl();
		return databaseServerProcess;
	}

	public NameServer createNameServer() {
    NameServerImpl nameServer = new NameServerImpl();
		return nameServer;
	}

	public MasterNameServer createMasterNameServer() {
    MasterNameServerImpl masterNameServer = new MasterNameServerImpl();
		return masterNameServer;
	}

	public SlaveNameServer createSlaveNameServer() {
    SlaveNameServerImpl slaveNameServer = new SlaveNameServerImpl();
		return slaveNameServer;
	}

	public MasterIndexServer createMasterIndexServer() {
    MasterIndexServerImpl masterIndexServer = new MasterIndexServerImpl();
		return masterIndexServer;
	}

	public SlaveIndexServer createSlaveIndexServer() {
    SlaveIndexServerImpl slaveIndexServer = new SlaveIndexServerImpl();
		return slaveIndexServer;
	}

	public StatisticServer createStatisticServer() {
    StatisticServerImpl statisticServer = new StatisticServerImpl();
		return statisticServer;
	}

	public ScriptServer createScriptServer() {
    ScriptServerImpl scriptServer = new ScriptServerImpl();
		return scriptServer;
	}

	/**
	 * Looks the text up with the enum's get. A null result, meaning the text matched no
	 * enumerator, becomes an IllegalArgumentException naming both the value and the data type, so
	 * this parser never returns null.
	 */
	public ProcessState createProcessStateFromString(EDataType eDataType, String initialValue) {
		ProcessState result = ProcessState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null maps to null rather than to the text null. Any other value is formatted by its own
	 * toString, and the data type argument is not consulted.
	 */
	public String convertProcessStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcessStateColor createProcessStateColorFromString(EDataType eDataType, String initialValue) {
		ProcessStateColor result = ProcessStateColor.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcessStateColorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcessCoordinatorType createProcessCoordinatorTypeFromString(EDataType eDataType, String initialValue) {
		ProcessCoordinatorType result = ProcessCoordinatorType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcessCoordinatorTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcessActiveStatus createProcessActiveStatusFromString(EDataType eDataType, String initialValue) {
		ProcessActiveStatus result = ProcessActiveStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcessActiveStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProcessServiceName createProcessServiceNameFromString(EDataType eDataType, String initialValue) {
		ProcessServiceName result = ProcessServiceName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProcessServiceNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Typed view of the package this factory holds via getEPackage, cast to ServicesPackage.
	 */
	public ServicesPackage getServicesPackage() {
		return (ServicesPackage)getEPackage();
	}

	@Deprecated
	public static ServicesPackage getPackage() {
		return ServicesPackage.eINSTANCE;
	}

}
