package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackintDestination;
import com.sap.ndb.studio.admin.model.backup.Backup;
import com.sap.ndb.studio.admin.model.backup.BackupArea;
import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.BackupType;
import com.sap.ndb.studio.admin.model.backup.CheckLogBackupType;
import com.sap.ndb.studio.admin.model.backup.DefaultPrefixes;
import com.sap.ndb.studio.admin.model.backup.Destination;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoverScriptFeature;
import com.sap.ndb.studio.admin.model.backup.Recovery;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryPhase;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.backup.Template;
import com.sap.ndb.studio.admin.model.backup.Templates;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> for the backup model: backup and recovery definitions, the backup catalog, destinations, running tasks and the backup monitor.
 */
public class BackupFactoryImpl extends EFactoryImpl implements BackupFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 *
	 * @return the factory
	 */
	public static BackupFactory init() {
		try {
			BackupFactory theBackupFactory = (BackupFactory) EPackage.Registry.INSTANCE.getEFactory(BackupPackage.eNS_URI);
			if (theBackupFactory != null) {
				return theBackupFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BackupFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BackupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case BackupPackage.BACKUP_RECOVERY_HANDLER:
			return createBackupRecoveryHandler();
		case BackupPackage.TEMPLATES:
			return createTemplates();
		case BackupPackage.BACKUP_CATALOG:
			return createBackupCatalog();
		case BackupPackage.BACKUP:
			return createBackup();
		case BackupPackage.RECOVERY:
			return createRecovery();
		case BackupPackage.RECOVERY_STRATEGY_GENERATOR:
			return createRecoveryStrategyGenerator();
		case BackupPackage.BACKUP_DEFINITION:
			return createBackupDefinition();
		case BackupPackage.RECOVERY_DEFINITION:
			return createRecoveryDefinition();
		case BackupPackage.TEMPLATE:
			return createTemplate();
		case BackupPackage.DESTINATION:
			return createDestination();
		case BackupPackage.FILE_DESTINATION:
			return createFileDestination();
		case BackupPackage.BACKINT_DESTINATION:
			return createBackintDestination();
		case BackupPackage.FILE:
			return createFile();
		case BackupPackage.LOCATION:
			return createLocation();
		case BackupPackage.RUNNING_SUB_TASK:
			return createRunningSubTask();
		case BackupPackage.RUNNING_RECOVERY_SUB_TASK:
			return createRunningRecoverySubTask();
		case BackupPackage.RUNNING_BACKUP:
			return createRunningBackup();
		case BackupPackage.RUNNING_RECOVERY:
			return createRunningRecovery();
		case BackupPackage.BACKUP_MONITOR:
			return createBackupMonitor();
		case BackupPackage.BACKUP_MONITOR_ITEM:
			return createBackupMonitorItem();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case BackupPackage.BACKUP_TYPE:
			return createBackupTypeFromString(eDataType, initialValue);
		case BackupPackage.DEVICE_TYPE:
			return createDeviceTypeFromString(eDataType, initialValue);
		case BackupPackage.CHECK_LOG_BACKUP_TYPE:
			return createCheckLogBackupTypeFromString(eDataType, initialValue);
		case BackupPackage.RECOVERY_TYPE:
			return createRecoveryTypeFromString(eDataType, initialValue);
		case BackupPackage.RUNNING_TASK_STATE:
			return createRunningTaskStateFromString(eDataType, initialValue);
		case BackupPackage.RUNNING_SUB_TASK_STATE:
			return createRunningSubTaskStateFromString(eDataType, initialValue);
		case BackupPackage.RECOVERY_PHASE:
			return createRecoveryPhaseFromString(eDataType, initialValue);
		case BackupPackage.DEFAULT_PREFIXES:
			return createDefaultPrefixesFromString(eDataType, initialValue);
		case BackupPackage.RECOVER_SCRIPT_FEATURE:
			return createRecoverScriptFeatureFromString(eDataType, initialValue);
		case BackupPackage.BACKUP_AREA:
			return createBackupAreaFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case BackupPackage.BACKUP_TYPE:
			return convertBackupTypeToString(eDataType, instanceValue);
		case BackupPackage.DEVICE_TYPE:
			return convertDeviceTypeToString(eDataType, instanceValue);
		case BackupPackage.CHECK_LOG_BACKUP_TYPE:
			return convertCheckLogBackupTypeToString(eDataType, instanceValue);
		case BackupPackage.RECOVERY_TYPE:
			return convertRecoveryTypeToString(eDataType, instanceValue);
		case BackupPackage.RUNNING_TASK_STATE:
			return convertRunningTaskStateToString(eDataType, instanceValue);
		case BackupPackage.RUNNING_SUB_TASK_STATE:
			return convertRunningSubTaskStateToString(eDataType, instanceValue);
		case BackupPackage.RECOVERY_PHASE:
			return convertRecoveryPhaseToString(eDataType, instanceValue);
		case BackupPackage.DEFAULT_PREFIXES:
			return convertDefaultPrefixesToString(eDataType, instanceValue);
		case BackupPackage.RECOVER_SCRIPT_FEATURE:
			return convertRecoverScriptFeatureToString(eDataType, instanceValue);
		case BackupPackage.BACKUP_AREA:
			return convertBackupAreaToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public BackupRecoveryHandler createBackupRecoveryHandler() {
		BackupRecoveryHandlerImpl backupRecoveryHandler = new BackupRecoveryHandlerImpl();
		return backupRecoveryHandler;
	}

	@Override
	public BackupRecoveryHandler createBackupRecoveryHandler(boolean systemDB) {
		BackupRecoveryHandlerImpl backupRecoveryHandler = new BackupRecoveryHandlerImpl();
		backupRecoveryHandler.initializeReferenceMembers(systemDB);
		return backupRecoveryHandler;
	}

	@Override
	public Templates createTemplates() {
		TemplatesImpl templates = new TemplatesImpl();
		return templates;
	}

	@Override
	public BackupCatalog createBackupCatalog() {
		BackupCatalogImpl backupCatalog = new BackupCatalogImpl();
		return backupCatalog;
	}

	@Override
	public Backup createBackup() {
		BackupImpl backup = new BackupImpl();
		return backup;
	}

	@Override
	public Recovery createRecovery() {
		RecoveryImpl recovery = new RecoveryImpl();
		return recovery;
	}

	@Override
	public RecoveryStrategyGenerator createRecoveryStrategyGenerator() {
		RecoveryStrategyGeneratorImpl recoveryStrategyGenerator = new RecoveryStrategyGeneratorImpl();
		return recoveryStrategyGenerator;
	}

	@Override
	public BackupDefinition createBackupDefinition() {
		BackupDefinitionImpl backupDefinition = new BackupDefinitionImpl();
		return backupDefinition;
	}

	@Override
	public RecoveryDefinition createRecoveryDefinition() {
		RecoveryDefinitionImpl recoveryDefinition = new RecoveryDefinitionImpl();
		return recoveryDefinition;
	}

	@Override
	public Template createTemplate() {
		TemplateImpl template = new TemplateImpl();
		return template;
	}

	@Override
	public Destination createDestination() {
		DestinationImpl destination = new DestinationImpl();
		return destination;
	}

	@Override
	public FileDestination createFileDestination() {
		FileDestinationImpl fileDestination = new FileDestinationImpl();
		return fileDestination;
	}

	@Override
	public BackintDestination createBackintDestination() {
		BackintDestinationImpl backintDestination = new BackintDestinationImpl();
		return backintDestination;
	}

	@Override
	public File createFile() {
		FileImpl file = new FileImpl();
		return file;
	}

	@Override
	public Location createLocation() {
		LocationImpl location = new LocationImpl();
		return location;
	}

	@Override
	public RunningSubTask createRunningSubTask() {
		RunningSubTaskImpl runningSubTask = new RunningSubTaskImpl();
		return runningSubTask;
	}

	@Override
	public RunningRecoverySubTask createRunningRecoverySubTask() {
		RunningRecoverySubTaskImpl runningRecoverySubTask = new RunningRecoverySubTaskImpl();
		return runningRecoverySubTask;
	}

	@Override
	public RunningBackup createRunningBackup() {
		RunningBackupImpl runningBackup = new RunningBackupImpl();
		return runningBackup;
	}

	@Override
	public RunningRecovery createRunningRecovery() {
		RunningRecoveryImpl runningRecovery = new RunningRecoveryImpl();
		return runningRecovery;
	}

	@Override
	public BackupMonitor createBackupMonitor() {
		BackupMonitorImpl backupMonitor = new BackupMonitorImpl();
		return backupMonitor;
	}

	@Override
	public BackupMonitor createBackupMonitor(boolean systemDB) {
		BackupMonitorImpl backupMonitor = new BackupMonitorImpl();
		backupMonitor.setSystemDB(systemDB);
		return backupMonitor;
	}

	@Override
	public BackupMonitorItem createBackupMonitorItem() {
		BackupMonitorItemImpl backupMonitorItem = new BackupMonitorItemImpl();
		return backupMonitorItem;
	}

	/**
	 * Returns the 'Backup Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public BackupType createBackupTypeFromString(EDataType eDataType, String initialValue) {
		BackupType result = BackupType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Backup Type' enumerator.
	 */
	public String convertBackupTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Device Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public DeviceType createDeviceTypeFromString(EDataType eDataType, String initialValue) {
		DeviceType result = DeviceType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Device Type' enumerator.
	 */
	public String convertDeviceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Check Log Backup Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public CheckLogBackupType createCheckLogBackupTypeFromString(EDataType eDataType, String initialValue) {
		CheckLogBackupType result = CheckLogBackupType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Check Log Backup Type' enumerator.
	 */
	public String convertCheckLogBackupTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Recovery Type' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public RecoveryType createRecoveryTypeFromString(EDataType eDataType, String initialValue) {
		RecoveryType result = RecoveryType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Recovery Type' enumerator.
	 */
	public String convertRecoveryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Running Task State' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public RunningTaskState createRunningTaskStateFromString(EDataType eDataType, String initialValue) {
		RunningTaskState result = RunningTaskState.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Running Task State' enumerator.
	 */
	public String convertRunningTaskStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Running Sub Task State' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public RunningSubTaskState createRunningSubTaskStateFromString(EDataType eDataType, String initialValue) {
		RunningSubTaskState result = RunningSubTaskState.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Running Sub Task State' enumerator.
	 */
	public String convertRunningSubTaskStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Recovery Phase' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public RecoveryPhase createRecoveryPhaseFromString(EDataType eDataType, String initialValue) {
		RecoveryPhase result = RecoveryPhase.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Recovery Phase' enumerator.
	 */
	public String convertRecoveryPhaseToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Default Prefixes' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public DefaultPrefixes createDefaultPrefixesFromString(EDataType eDataType, String initialValue) {
		DefaultPrefixes result = DefaultPrefixes.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Default Prefixes' enumerator.
	 */
	public String convertDefaultPrefixesToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Recover Script Feature' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public RecoverScriptFeature createRecoverScriptFeatureFromString(EDataType eDataType, String initialValue) {
		RecoverScriptFeature result = RecoverScriptFeature.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Recover Script Feature' enumerator.
	 */
	public String convertRecoverScriptFeatureToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the 'Backup Area' enumerator with the given literal.
	 *
	 * @throws IllegalArgumentException if the value is no literal of the enumeration
	 */
	public BackupArea createBackupAreaFromString(EDataType eDataType, String initialValue) {
		BackupArea result = BackupArea.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	/**
	 * Returns the literal of the given 'Backup Area' enumerator.
	 */
	public String convertBackupAreaToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public BackupPackage getBackupPackage() {
		return (BackupPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @return the package
	 * @deprecated use {@link #getBackupPackage()} or {@link BackupPackage#eINSTANCE}
	 */
	@Deprecated
	public static BackupPackage getPackage() {
		return BackupPackage.eINSTANCE;
	}

} // BackupFactoryImpl
