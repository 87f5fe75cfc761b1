package com.sap.ndb.studio.admin.model.storage.util;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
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
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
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
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.admin.model.storage.StoragePackage
 * @generated
 */
public class StorageSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static StoragePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public StorageSwitch() {
		if (modelPackage == null) {
			modelPackage = StoragePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			Volume volume = (Volume) theEObject;
			T result = caseVolume(volume);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			DataLogPart dataLogPart = (DataLogPart) theEObject;
			T result = caseDataLogPart(dataLogPart);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			Storage storage = (Storage) theEObject;
			T result = caseStorage(storage);
			if (result == null)
				result = caseIRetrievable(storage);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			Storages storages = (Storages) theEObject;
			T result = caseStorages(storages);
			if (result == null)
				result = caseIRetrievableWithStatus(storages);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			StoragePartition storagePartition = (StoragePartition) theEObject;
			T result = caseStoragePartition(storagePartition);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			DataLogStorage dataLogStorage = (DataLogStorage) theEObject;
			T result = caseDataLogStorage(dataLogStorage);
			if (result == null)
				result = caseStorage(dataLogStorage);
			if (result == null)
				result = caseIRetrievable(dataLogStorage);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			BackupStorage backupStorage = (BackupStorage) theEObject;
			T result = caseBackupStorage(backupStorage);
			if (result == null)
				result = caseStorage(backupStorage);
			if (result == null)
				result = caseIRetrievable(backupStorage);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			TraceStorage traceStorage = (TraceStorage) theEObject;
			T result = caseTraceStorage(traceStorage);
			if (result == null)
				result = caseStorage(traceStorage);
			if (result == null)
				result = caseIRetrievable(traceStorage);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			FileStatisticsContainer fileStatisticsContainer = (FileStatisticsContainer) theEObject;
			T result = caseFileStatisticsContainer(fileStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(fileStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			VolumeFileStatisticsContainer volumeFileStatisticsContainer = (VolumeFileStatisticsContainer) theEObject;
			T result = caseVolumeFileStatisticsContainer(volumeFileStatisticsContainer);
			if (result == null)
				result = caseFileStatisticsContainer(volumeFileStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(volumeFileStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			TraceFileStatisticsContainer traceFileStatisticsContainer = (TraceFileStatisticsContainer) theEObject;
			T result = caseTraceFileStatisticsContainer(traceFileStatisticsContainer);
			if (result == null)
				result = caseFileStatisticsContainer(traceFileStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(traceFileStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			FileStatistics fileStatistics = (FileStatistics) theEObject;
			T result = caseFileStatistics(fileStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			VolumeFileStatistics volumeFileStatistics = (VolumeFileStatistics) theEObject;
			T result = caseVolumeFileStatistics(volumeFileStatistics);
			if (result == null)
				result = caseFileStatistics(volumeFileStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			TraceFileStatistics traceFileStatistics = (TraceFileStatistics) theEObject;
			T result = caseTraceFileStatistics(traceFileStatistics);
			if (result == null)
				result = caseFileStatistics(traceFileStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			VolumeStatisticsContainer volumeStatisticsContainer = (VolumeStatisticsContainer) theEObject;
			T result = caseVolumeStatisticsContainer(volumeStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(volumeStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			DataVolumeBlockStatisticsContainer dataVolumeBlockStatisticsContainer = (DataVolumeBlockStatisticsContainer) theEObject;
			T result = caseDataVolumeBlockStatisticsContainer(dataVolumeBlockStatisticsContainer);
			if (result == null)
				result = caseVolumeStatisticsContainer(dataVolumeBlockStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(dataVolumeBlockStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			DataVolumeSBStatisticsContainer dataVolumeSBStatisticsContainer = (DataVolumeSBStatisticsContainer) theEObject;
			T result = caseDataVolumeSBStatisticsContainer(dataVolumeSBStatisticsContainer);
			if (result == null)
				result = caseVolumeStatisticsContainer(dataVolumeSBStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(dataVolumeSBStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			VolumeIOStatisticsContainer volumeIOStatisticsContainer = (VolumeIOStatisticsContainer) theEObject;
			T result = caseVolumeIOStatisticsContainer(volumeIOStatisticsContainer);
			if (result == null)
				result = caseVolumeStatisticsContainer(volumeIOStatisticsContainer);
			if (result == null)
				result = caseIRetrievableWithStatus(volumeIOStatisticsContainer);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			VolumeStatistics volumeStatistics = (VolumeStatistics) theEObject;
			T result = caseVolumeStatistics(volumeStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			DataVolumeBlockStatistics dataVolumeBlockStatistics = (DataVolumeBlockStatistics) theEObject;
			T result = caseDataVolumeBlockStatistics(dataVolumeBlockStatistics);
			if (result == null)
				result = caseVolumeStatistics(dataVolumeBlockStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 20: {
			DataVolumeSBStatistics dataVolumeSBStatistics = (DataVolumeSBStatistics) theEObject;
			T result = caseDataVolumeSBStatistics(dataVolumeSBStatistics);
			if (result == null)
				result = caseVolumeStatistics(dataVolumeSBStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			VolumeIOStatistics volumeIOStatistics = (VolumeIOStatistics) theEObject;
			T result = caseVolumeIOStatistics(volumeIOStatistics);
			if (result == null)
				result = caseVolumeStatistics(volumeIOStatistics);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolume(Volume object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Log Part</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Log Part</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataLogPart(DataLogPart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Storage</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Storage</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseStorage(Storage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Storages</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Storages</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseStorages(Storages object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Storage Partition</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Storage Partition</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseStoragePartition(StoragePartition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Log Storage</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Log Storage</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataLogStorage(DataLogStorage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Backup Storage</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Backup Storage</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseBackupStorage(BackupStorage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trace Storage</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trace Storage</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseTraceStorage(TraceStorage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseFileStatisticsContainer(FileStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume File Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume File Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeFileStatisticsContainer(VolumeFileStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trace File Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trace File Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseTraceFileStatisticsContainer(TraceFileStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Statistics</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseFileStatistics(FileStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume File Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume File Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeFileStatistics(VolumeFileStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trace File Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trace File Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseTraceFileStatistics(TraceFileStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeStatisticsContainer(VolumeStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Volume Block Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Volume Block Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataVolumeBlockStatisticsContainer(DataVolumeBlockStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Volume SB Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Volume SB Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataVolumeSBStatisticsContainer(DataVolumeSBStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume IO Statistics Container</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume IO Statistics Container</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeIOStatisticsContainer(VolumeIOStatisticsContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeStatistics(VolumeStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Volume Block Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Volume Block Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataVolumeBlockStatistics(DataVolumeBlockStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Volume SB Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Volume SB Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDataVolumeSBStatistics(DataVolumeSBStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Volume IO Statistics</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Volume IO Statistics</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseVolumeIOStatistics(VolumeIOStatistics object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRetrievable</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseIRetrievable(IRetrievable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRetrievable With Status</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRetrievable With Status</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseIRetrievableWithStatus(IRetrievableWithStatus object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch, but
	 * this is the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //StorageSwitch
