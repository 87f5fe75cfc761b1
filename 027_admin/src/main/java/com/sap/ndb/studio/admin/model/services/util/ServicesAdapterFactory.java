package com.sap.ndb.studio.admin.model.services.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.MasterIndexServer;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ScriptServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.services.SlaveNameServer;
import com.sap.ndb.studio.admin.model.services.StatisticServer;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.services.ServicesPackage
 */
public class ServicesAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static ServicesPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public ServicesAdapterFactory() {
		// The package is held in a static field shared by all instances. Only the first factory
		// created fetches it, and later ones reuse it.
		if (modelPackage == null) {
			modelPackage = ServicesPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// This is an identity check: an object qualifies only if its EClass comes from this same
		// package instance.
		if (object == modelPackage) {
			return true;
		}
		// Objects that are not EObjects are never handled by this factory.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected ServicesSwitch<Adapter> modelSwitch =
		new ServicesSwitch<Adapter>() {
			// The switch tries the case for the object's own class first. A case that returns null
			// passes the object on to the cases for its supertypes, and finally to defaultCase.
			// Because every createXXX method here returns null, a subclass only has to override
			// the methods for the types it wants adapters for.
			@Override
			public Adapter caseServices(Services object) {
				return createServicesAdapter();
			}
			@Override
			public Adapter caseServerProcess(ServerProcess object) {
				return createServerProcessAdapter();
			}
			@Override
			public Adapter caseDaemonProcess(DaemonProcess object) {
				return createDaemonProcessAdapter();
			}
			@Override
			public Adapter caseDatabaseServerProcess(DatabaseServerProcess object) {
				return createDatabaseServerProcessAdapter();
			}
			@Override
			public Adapter caseNameServer(NameServer object) {
				return createNameServerAdapter();
			}
			@Override
			public Adapter caseMasterNameServer(MasterNameServer object) {
				return createMasterNameServerAdapter();
			}
			@Override
			public Adapter caseSlaveNameServer(SlaveNameServer object) {
				return createSlaveNameServerAdapter();
			}
			@Override
			public Adapter caseIndexServer(IndexServer object) {
				return createIndexServerAdapter();
			}
			@Override
			public Adapter caseMasterIndexServer(MasterIndexServer object) {
				return createMasterIndexServerAdapter();
			}
			@Override
			public Adapter caseSlaveIndexServer(SlaveIndexServer object) {
				return createSlaveIndexServerAdapter();
			}
			@Override
			public Adapter caseStatisticServer(StatisticServer object) {
				return createStatisticServerAdapter();
			}
			@Override
			public Adapter caseScriptServer(ScriptServer object) {
				return createScriptServerAdapter();
			}
			// This interface comes from another package but still has its own case, so an adapter
			// for it can be created for objects of this model.
			@Override
			public Adapter caseIRetrievableWithStatus(IRetrievableWithStatus object) {
				return createIRetrievableWithStatusAdapter();
			}
			// Reached only when every more specific case returned null.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject; any other notifier throws ClassCastException here.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.Services <em>Services</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.Services
	 */
	public Adapter createServicesAdapter() {
		// Returning null lets the switch move on to the supertype cases. An override that returns
		// an adapter stops the search at this type.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.ServerProcess <em>Server Process</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.ServerProcess
	 */
	public Adapter createServerProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.DaemonProcess <em>Daemon Process</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.DaemonProcess
	 */
	public Adapter createDaemonProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.DatabaseServerProcess <em>Database Server Process</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.DatabaseServerProcess
	 */
	public Adapter createDatabaseServerProcessAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.NameServer <em>Name Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.NameServer
	 */
	public Adapter createNameServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.MasterNameServer <em>Master Name Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.MasterNameServer
	 */
	public Adapter createMasterNameServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.SlaveNameServer <em>Slave Name Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.SlaveNameServer
	 */
	public Adapter createSlaveNameServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.IndexServer <em>Index Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.IndexServer
	 */
	public Adapter createIndexServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.MasterIndexServer <em>Master Index Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.MasterIndexServer
	 */
	public Adapter createMasterIndexServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.SlaveIndexServer <em>Slave Index Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.SlaveIndexServer
	 */
	public Adapter createSlaveIndexServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.StatisticServer <em>Statistic Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.StatisticServer
	 */
	public Adapter createStatisticServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.services.ScriptServer <em>Script Server</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.services.ScriptServer
	 */
	public Adapter createScriptServerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus <em>IRetrievable With Status</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
	 */
	public Adapter createIRetrievableWithStatusAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Returning null here means the target gets no adapter from this factory.
		return null;
	}

} //ServicesAdapterFactory
