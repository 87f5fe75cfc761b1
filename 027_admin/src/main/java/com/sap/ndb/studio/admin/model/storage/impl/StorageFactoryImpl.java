/*
 * Creates instances of the storage model's classes and converts the model's two data types to and
 * from strings, as the factory of an EMF package. The static init first asks the global package
 * registry for a factory registered under the package's namespace URI and falls back to a new
 * instance. create, createFromString and convertToString each switch on the classifier ID they are
 * given and pass the call to one typed method. Those numbers must line up with the IDs the package
 * assigns, or a call builds the wrong type or is rejected. Four create methods, for Storage,
 * DataLogStorage, BackupStorage and TraceStorage, call initializeReferenceMembers on the new
 * object before returning it.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.BackupStorage;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StorageFactory;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.Storages;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatistics;
import com.sap.ndb.studio.admin.model.storage.TraceFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeFileStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatisticsContainer;
import com.sap.ndb.studio.admin.model.storage.VolumeStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeStatisticsContainer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StorageFactoryImpl extends EFactoryImpl implements StorageFactory {
	
	/**
	 * Creates the default factory implementation.
	 * 
	 */
	public static StorageFactory init() {
		try {
			// The lookup goes through the EMF registry keyed by the namespace URI, and the cast
			// assumes the registered factory implements StorageFactory. A failed cast raises
			// ClassCastException, which the catch below handles like any other failure.
			StorageFactory theStorageFactory = (StorageFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ServerModelStorage.ecore");  
			// The registry gives null when no factory is registered under the URI, so control
			// falls through to the fallback.
			if (theStorageFactory != null) {
				return theStorageFactory;
			}
		}
		catch (Exception exception) {
			// Any exception during lookup is logged through the Ecore plugin rather than rethrown,
			// so init never fails and still returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing was registered and after a logged failure. The new instance is
		// returned directly and is not added to the registry here.
		return new StorageFactoryImpl();
	}

	
	/**
	 * Creates an instance of the factory.
	 * 
	 */
	public StorageFactoryImpl() {
		super();
	}


	/**
	 * Creates an instance of the specified class.
	 * 
	 */
	public EObject create(EClass eClass) {
		// The switch reads only the classifier ID, so the EClass must come from this factory's
		// package. IDs 0 through 21 are the model classes. For example, an EClass with ID 2 yields
		// a Storage whose reference members are already initialized, while ID 0 yields a plain
		// Volume.
		switch (eClass.getClassifierID()) {
		case 0: return createVolume();
		case 1: return createDataLogPart();
		case 2: return createStorage();
		case 3: return createStorages();
		case 4: return createStoragePartition();
		case 5: return createDataLogStorage();
		case 6: return createBackupStorage();
		case 7: return createTraceStorage();
		case 8: return createFileStatisticsContainer();
		case 9: return createVolumeFileStatisticsContainer();
		case 10: return createTraceFileStatisticsContainer();
		case 11: return createFileStatistics();
		case 12: return createVolumeFileStatistics();
		case 13: return createTraceFileStatistics();
		case 14: return createVolumeStatisticsContainer();
		case 15: return createDataVolumeBlockStatisticsContainer();
		case 16: return createDataVolumeSBStatisticsContainer();
		case 17: return createVolumeIOStatisticsContainer();
		case 18: return createVolumeStatistics();
		case 19: return createDataVolumeBlockStatistics();
		case 20: return createDataVolumeSBStatistics();
		case 21: return createVolumeIOStatistics();
		default:
			// Any ID outside 0 to 21 ends here, including the data type IDs 22 and 23. The message
			// names the class, so the rejected EClass can be seen.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}


	/**
	 * Creates an instance of the specified enumeration or data type value.
	 * 
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only two data types are handled: ID 22 is the StorageUsageType enumeration and ID 23 is
		// the JavaObject type. A class ID or any other number reaches the default branch and
		// throws.
		switch (eDataType.getClassifierID()) {
		case 22:
			return createStorageUsageTypeFromString(eDataType, initialValue);
		case 23:
			return createJavaObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Converts an instance of the specified enumeration or data type to a string.
	 * 
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same two IDs as createFromString, so parsing a value and printing it stay
		// paired for each data type.
		switch (eDataType.getClassifierID()) {
		case 22:
			return convertStorageUsageTypeToString(eDataType, instanceValue);
		case 23:
			return convertJavaObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	
	/**
	 * Creates a new Volume.
	 * 
	 */
	public Volume createVolume() {
		// Volume and the other types built without extra steps are returned straight from their
		// constructor. They get no call to initializeReferenceMembers.
		VolumeImpl volume = new VolumeImpl();
		return volume;
	}

	
	/**
	 * Creates a new DataLogPart.
	 * 
	 */
	public DataLogPart createDataLogPart() {
		DataLogPartImpl dataLogPart = new DataLogPartImpl();
		return dataLogPart;
	}

	
	/**
	 * Creates a new Storage with its reference members initialized.
	 * 
	 */
	public Storage createStorage() {
		StorageImpl storage = new StorageImpl();
		// The reference members are set up before the object reaches the caller. Code that builds
		// a StorageImpl with its constructor directly skips this step.
		storage.initializeReferenceMembers();
		return storage;
	}

	
	/**
	 * Creates a new Storages.
	 * 
	 */
	public Storages createStorages() {
		StoragesImpl storages = new StoragesImpl();
		return storages;
	}

	
	/**
	 * Creates a new StoragePartition.
	 * 
	 */
	public StoragePartition createStoragePartition() {
		StoragePartitionImpl storagePartition = new StoragePartitionImpl();
		return storagePartition;
	}

	
	/**
	 * Creates a new DataLogStorage with its reference members initialized.
	 * 
	 */
	public DataLogStorage createDataLogStorage() {
		DataLogStorageImpl dataLogStorage = new DataLogStorageImpl();
		// Like createStorage, this runs initializeReferenceMembers right after construction and
		// before the object is returned.
		dataLogStorage.initializeReferenceMembers();
		return dataLogStorage;
	}

	
	/**
	 * Creates a new BackupStorage with its reference members initialized.
	 * 
	 */
	public BackupStorage createBackupStorage() {
		BackupStorageImpl backupStorage = new BackupStorageImpl();
		// Like the other storage kinds, the backup storage has its reference members initialized
		// before it is handed out.
		backupStorage.initializeReferenceMembers();
		return backupStorage;
	}

	
	/**
	 * Creates a new TraceStorage with its reference members initialized.
	 * 
	 */
	public TraceStorage createTraceStorage() {
		TraceStorageImpl traceStorage = new TraceStorageImpl();
		// This is the last of the four types whose factory method adds the
		// initializeReferenceMembers step after construction.
		traceStorage.initializeReferenceMembers();
		return traceStorage;
	}

	
	/**
	 * Creates a new FileStatisticsContainer.
	 * 
	 */
	public FileStatisticsContainer createFileStatisticsContainer() {
		FileStatisticsContainerImpl fileStatisticsContainer = new FileStatisticsContainerImpl();
		return fileStatisticsContainer;
	}

	
	/**
	 * Creates a new VolumeFileStatisticsContainer.
	 * 
	 */
	public VolumeFileStatisticsContainer createVolumeFileStatisticsContainer() {
		VolumeFileStatisticsContainerImpl volumeFileStatisticsContainer = new VolumeFileStatisticsContainerImpl();
		return volumeFileStatisticsContainer;
	}

	
	/**
	 * Creates a new TraceFileStatisticsContainer.
	 * 
	 */
	public TraceFileStatisticsContainer createTraceFileStatisticsContainer() {
		TraceFileStatisticsContainerImpl traceFileStatisticsContainer = new TraceFileStatisticsContainerImpl();
		return traceFileStatisticsContainer;
	}

	
	/**
	 * Creates a new FileStatistics.
	 * 
	 */
	public FileStatistics createFileStatistics() {
		FileStatisticsImpl fileStatistics = new FileStatisticsImpl();
		return fileStatistics;
	}

	
	/**
	 * Creates a new VolumeFileStatistics.
	 * 
	 */
	public VolumeFileStatistics createVolumeFileStatistics() {
		VolumeFileStatisticsImpl volumeFileStatistics = new VolumeFileStatisticsImpl();
		return volumeFileStatistics;
	}

	
	/**
	 * Creates a new TraceFileStatistics.
	 * 
	 */
	public TraceFileStatistics createTraceFileStatistics() {
		TraceFileStatisticsImpl traceFileStatistics = new TraceFileStatisticsImpl();
		return traceFileStatistics;
	}

	
	/**
	 * Creates a new VolumeStatisticsContainer.
	 * 
	 */
	public VolumeStatisticsContainer createVolumeStatisticsContainer() {
		VolumeStatisticsContainerImpl volumeStatisticsContainer = new VolumeStatisticsContainerImpl();
		return volumeStatisticsContainer;
	}

	
	/**
	 * Creates a new DataVolumeBlockStatisticsContainer.
	 * 
	 */
	public DataVolumeBlockStatisticsContainer createDataVolumeBlockStatisticsContainer() {
		DataVolumeBlockStatisticsContainerImpl dataVolumeBlockStatisticsContainer = new DataVolumeBlockStatisticsContainerImpl();
		return dataVolumeBlockStatisticsContainer;
	}

	
	/**
	 * Creates a new DataVolumeSBStatisticsContainer.
	 * 
	 */
	public DataVolumeSBStatisticsContainer createDataVolumeSBStatisticsContainer() {
		DataVolumeSBStatisticsContainerImpl dataVolumeSBStatisticsContainer = new DataVolumeSBStatisticsContainerImpl();
		return dataVolumeSBStatisticsContainer;
	}

	
	/**
	 * Creates a new VolumeIOStatisticsContainer.
	 * 
	 */
	public VolumeIOStatisticsContainer createVolumeIOStatisticsContainer() {
		VolumeIOStatisticsContainerImpl volumeIOStatisticsContainer = new VolumeIOStatisticsContainerImpl();
		return volumeIOStatisticsContainer;
	}

	
	/**
	 * Creates a new VolumeStatistics.
	 * 
	 */
	public VolumeStatistics createVolumeStatistics() {
		VolumeStatisticsImpl volumeStatistics = new VolumeStatisticsImpl();
		return volumeStatistics;
	}

	
	/**
	 * Creates a new DataVolumeBlockStatistics.
	 * 
	 */
	public DataVolumeBlockStatistics createDataVolumeBlockStatistics() {
		DataVolumeBlockStatisticsImpl dataVolumeBlockStatistics = new DataVolumeBlockStatisticsImpl();
		return dataVolumeBlockStatistics;
	}

	
	/**
	 * Creates a new DataVolumeSBStatistics.
	 * 
	 */
	public DataVolumeSBStatistics createDataVolumeSBStatistics() {
		DataVolumeSBStatisticsImpl dataVolumeSBStatistics = new DataVolumeSBStatisticsImpl();
		return dataVolumeSBStatistics;
	}

	
	/**
	 * Creates a new VolumeIOStatistics.
	 * 
	 */
	public VolumeIOStatistics createVolumeIOStatistics() {
		VolumeIOStatisticsImpl volumeIOStatistics = new VolumeIOStatisticsImpl();
		return volumeIOStatistics;
	}

	
	/**
	 * Parses a StorageUsageType literal; rejects unknown values.
	 * 
	 */
	public StorageUsageType createStorageUsageTypeFromString(EDataType eDataType, String initialValue) {
		// StorageUsageType.get resolves the literal. An unknown literal gives null, and the next
		// line turns that into an IllegalArgumentException that names both the value and the data
		// type, so a bad value is rejected here and never returned.
		StorageUsageType result = StorageUsageType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	
	/**
	 * Converts a StorageUsageType value to its string form.
	 * 
	 */
	public String convertStorageUsageTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null rather than the text "null". Any other value is written with its
		// own toString, which is the text form this conversion uses.
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * Creates a JavaObject value from its string form.
	 * 
	 */
	public Object createJavaObjectFromString(EDataType eDataType, String initialValue) {
		// JavaObject needs no conversion of its own, so parsing falls back to the default string
		// handling inherited from EFactoryImpl.
		return super.createFromString(eDataType, initialValue);
	}

	
	/**
	 * Converts a JavaObject value to its string form.
	 * 
	 */
	public String convertJavaObjectToString(EDataType eDataType, Object instanceValue) {
		// Printing also uses the inherited default conversion, matching how
		// createJavaObjectFromString parses the value.
		return super.convertToString(eDataType, instanceValue);
	}

	
	/**
	 * Gets the package of the factory.
	 * 
	 */
	public StoragePackage getStoragePackage() {
		// Returns the package this factory instance is attached to, cast to StoragePackage. The
		// cast assumes the factory was attached to the storage package.
		return (StoragePackage)getEPackage();
	}

	
	/**
	 * Gets the package of the factory.
	 * 
	 */
	@Deprecated
	public static StoragePackage getPackage() {
		// Static access that skips the factory instance and returns the package singleton
		// eINSTANCE. It is marked deprecated in favor of getStoragePackage.
		return StoragePackage.eINSTANCE;
	}

} //StorageFactoryImpl
