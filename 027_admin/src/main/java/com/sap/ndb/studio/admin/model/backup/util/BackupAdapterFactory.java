package com.sap.ndb.studio.admin.model.backup.util;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.Backup;
import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.Recovery;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.Template;
import com.sap.ndb.studio.admin.model.backup.Templates;
import com.sap.ndb.studio.admin.model.interfaces.IExecutable;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage
 * @generated
 */
public class BackupAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static BackupPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BackupAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BackupPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BackupSwitch<Adapter> modelSwitch = new BackupSwitch<Adapter>() {
		@Override
		public Adapter caseBackupRecoveryHandler(BackupRecoveryHandler object) {
			return createBackupRecoveryHandlerAdapter();
		}
		@Override
		public Adapter caseTemplates(Templates object) {
			return createTemplatesAdapter();
		}
		@Override
		public Adapter caseBackupCatalog(BackupCatalog object) {
			return createBackupCatalogAdapter();
		}
		@Override
		public Adapter caseBackupCatalogEntry(BackupCatalogEntry object) {
			return createBackupCatalogEntryAdapter();
		}
		@Override
		public Adapter caseBackup(Backup object) {
			return createBackupAdapter();
		}
		@Override
		public Adapter caseRecovery(Recovery object) {
			return createRecoveryAdapter();
		}
		@Override
		public Adapter caseRecoveryStrategyGenerator(RecoveryStrategyGenerator object) {
			return createRecoveryStrategyGeneratorAdapter();
		}
		@Override
		public Adapter caseBackupDefinition(BackupDefinition object) {
			return createBackupDefinitionAdapter();
		}
		@Override
		public Adapter caseRecoveryDefinition(RecoveryDefinition object) {
			return createRecoveryDefinitionAdapter();
		}
		@Override
		public Adapter caseTemplate(Template object) {
			return createTemplateAdapter();
		}
		@Override
		public Adapter caseDestination(Destination object) {
			return createDestinationAdapter();
		}
		@Override
		public Adapter caseFileDestination(FileDestination object) {
			return createFileDestinationAdapter();
		}
		@Override
		public Adapter caseBackintDestination(BackintDestination object) {
			return createBackintDestinationAdapter();
		}
		@Override
		public Adapter caseFile(File object) {
			return createFileAdapter();
		}
		@Override
		public Adapter caseLocation(Location object) {
			return createLocationAdapter();
		}
		@Override
		public Adapter caseRunningTask(RunningTask object) {
			return createRunningTaskAdapter();
		}
		@Override
		public Adapter caseRunningSubTask(RunningSubTask object) {
			return createRunningSubTaskAdapter();
		}
		@Override
		public Adapter caseRunningRecoverySubTask(RunningRecoverySubTask object) {
			return createRunningRecoverySubTaskAdapter();
		}
		@Override
		public Adapter caseRunningBackup(RunningBackup object) {
			return createRunningBackupAdapter();
		}
		@Override
		public Adapter caseRunningRecovery(RunningRecovery object) {
			return createRunningRecoveryAdapter();
		}
		@Override
		public Adapter caseBackupMonitor(BackupMonitor object) {
			return createBackupMonitorAdapter();
		}
		@Override
		public Adapter caseBackupMonitorItem(BackupMonitorItem object) {
			return createBackupMonitorItemAdapter();
		}
		@Override
		public Adapter caseIRetrievableWithStatus(IRetrievableWithStatus object) {
			return createIRetrievableWithStatusAdapter();
		}
		@Override
		public Adapter caseIExecutable(IExecutable object) {
			return createIExecutableAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler <em>Backup Recovery Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler
	 * @generated
	 */
	public Adapter createBackupRecoveryHandlerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Templates <em>Templates</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Templates
	 * @generated
	 */
	public Adapter createTemplatesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupCatalog <em>Catalog</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupCatalog
	 * @generated
	 */
	public Adapter createBackupCatalogAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry <em>Catalog Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry
	 * @generated
	 */
	public Adapter createBackupCatalogEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Backup <em>Backup</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Backup
	 * @generated
	 */
	public Adapter createBackupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Recovery <em>Recovery</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Recovery
	 * @generated
	 */
	public Adapter createRecoveryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator <em>Recovery Strategy Generator</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator
	 * @generated
	 */
	public Adapter createRecoveryStrategyGeneratorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupDefinition <em>Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupDefinition
	 * @generated
	 */
	public Adapter createBackupDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RecoveryDefinition <em>Recovery Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RecoveryDefinition
	 * @generated
	 */
	public Adapter createRecoveryDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Template <em>Template</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Template
	 * @generated
	 */
	public Adapter createTemplateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Destination <em>Destination</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Destination
	 * @generated
	 */
	public Adapter createDestinationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.FileDestination <em>File Destination</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.FileDestination
	 * @generated
	 */
	public Adapter createFileDestinationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackintDestination <em>Backint Destination</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackintDestination
	 * @generated
	 */
	public Adapter createBackintDestinationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.File <em>File</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.File
	 * @generated
	 */
	public Adapter createFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.Location <em>Location</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.Location
	 * @generated
	 */
	public Adapter createLocationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RunningTask <em>Running Task</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RunningTask
	 * @generated
	 */
	public Adapter createRunningTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RunningSubTask <em>Running Sub Task</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RunningSubTask
	 * @generated
	 */
	public Adapter createRunningSubTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask <em>Running Recovery Sub Task</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask
	 * @generated
	 */
	public Adapter createRunningRecoverySubTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RunningBackup <em>Running Backup</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RunningBackup
	 * @generated
	 */
	public Adapter createRunningBackupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.RunningRecovery <em>Running Recovery</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.RunningRecovery
	 * @generated
	 */
	public Adapter createRunningRecoveryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupMonitor <em>Monitor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupMonitor
	 * @generated
	 */
	public Adapter createBackupMonitorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.backup.BackupMonitorItem <em>Monitor Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.backup.BackupMonitorItem
	 * @generated
	 */
	public Adapter createBackupMonitorItemAdapter() {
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
	 * @generated
	 */
	public Adapter createIRetrievableWithStatusAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.admin.model.interfaces.IExecutable <em>IExecutable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.admin.model.interfaces.IExecutable
	 * @generated
	 */
	public Adapter createIExecutableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //BackupAdapterFactory
