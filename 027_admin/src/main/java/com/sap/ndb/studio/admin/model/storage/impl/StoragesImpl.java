package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.StorageUsageType;
import com.sap.ndb.studio.admin.model.storage.Storages;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Storages</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getEngine
 * <em>Engine</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getDataStorages
 * <em>Data Storages</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getLogStorages
 * <em>Log Storages</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getBackupStorages
 * <em>Backup Storages</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getTraceStorages
 * <em>Trace Storages</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.storage.impl.StoragesImpl#getUnknownStorages
 * <em>Unknown Storages</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class StoragesImpl extends EObjectImpl implements Storages {

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected Engine engine;
	/**
	 * The cached value of the '{@link #getDataStorages() <em>Data Storages</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDataStorages()
	 * @generated
	 * @ordered
	 */
	protected EList<Storage> dataStorages;

	/**
	 * The cached value of the '{@link #getLogStorages() <em>Log Storages</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLogStorages()
	 * @generated
	 * @ordered
	 */
	protected EList<Storage> logStorages;

	/**
	 * The cached value of the '{@link #getBackupStorages() <em>Backup Storages</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBackupStorages()
	 * @generated
	 * @ordered
	 */
	protected EList<Storage> backupStorages;

	/**
	 * The cached value of the '{@link #getTraceStorages() <em>Trace Storages</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTraceStorages()
	 * @generated
	 * @ordered
	 */
	protected EList<Storage> traceStorages;

	/**
	 * The cached value of the '{@link #getUnknownStorages() <em>Unknown Storages</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUnknownStorages()
	 * @generated
	 * @ordered
	 */
	protected EList<Storage> unknownStorages;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.STORAGES;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							StoragePackage.STORAGES__ENGINE, oldEngine, engine));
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
	public NotificationChain basicSetEngine(Engine newEngine,
			NotificationChain msgs) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, StoragePackage.STORAGES__ENGINE,
					oldEngine, newEngine);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setEngine(Engine newEngine) {
		if (newEngine != engine) {
			NotificationChain msgs = null;
			// 9 is the feature id of the opposite reference on the engine
			if (engine != null)
				msgs = ((InternalEObject) engine).eInverseRemove(this,
						9, Engine.class, msgs);
			if (newEngine != null)
				msgs = ((InternalEObject) newEngine).eInverseAdd(this,
						9, Engine.class, msgs);
			msgs = basicSetEngine(newEngine, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					StoragePackage.STORAGES__ENGINE, newEngine, newEngine));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Storage> getDataStorages() {
		if (dataStorages == null) {
			dataStorages = new EObjectResolvingEList<Storage>(Storage.class, this, StoragePackage.STORAGES__DATA_STORAGES);
		}
		return dataStorages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Storage> getLogStorages() {
		if (logStorages == null) {
			logStorages = new EObjectResolvingEList<Storage>(Storage.class, this, StoragePackage.STORAGES__LOG_STORAGES);
		}
		return logStorages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Storage> getBackupStorages() {
		if (backupStorages == null) {
			backupStorages = new EObjectResolvingEList<Storage>(Storage.class, this, StoragePackage.STORAGES__BACKUP_STORAGES);
		}
		return backupStorages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Storage> getTraceStorages() {
		if (traceStorages == null) {
			traceStorages = new EObjectResolvingEList<Storage>(Storage.class, this, StoragePackage.STORAGES__TRACE_STORAGES);
		}
		return traceStorages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Storage> getUnknownStorages() {
		if (unknownStorages == null) {
			unknownStorages = new EObjectResolvingEList<Storage>(Storage.class, this, StoragePackage.STORAGES__UNKNOWN_STORAGES);
		}
		return unknownStorages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populate(Connection connection) {
		MultiStatus resultStatus = (MultiStatus) ServerModelPlugin.getStatusUtil()
				.getMultiStatus(Messages.POPULATE_STORAGES_ymsg);
		
		final String SQL_QUERY2 = "SELECT SUM(file_size) FROM SYS.M_TRACEFILES where host=?";


		//Query based on view M_DISKS and M_VOLUME_SIZES
		String SQL_QUERY = 	"select d.host, v1.port, v1.service_name, v1.volume_id, v1.subpath, v2.data_size, v2.log_size, d.disk_id, d.device_id, d.path, d.usage_type, d.total_size, d.used_size ";
				SQL_QUERY += "from ( ( m_volumes as v1 join M_VOLUME_SIZES as v2 on v1.volume_id = v2.volume_id ) ";
				SQL_QUERY += "right outer join m_disks as d on d.disk_id = v2.disk_id )";

		HashMap<String, Storage> storagesMap = new HashMap<String, Storage>();
		HashMap<String, Volume> volumesMap = new HashMap<String, Volume>();

		try {
			
			PreparedStatement stmt = connection.prepareStatement(SQL_QUERY);
			ResultSet result = stmt.executeQuery();			
			if (result != null) {
				// always clean up data storage list
				getDataStorages().clear();
				getLogStorages().clear();
				getBackupStorages().clear();
				getTraceStorages().clear();

				try {
					while (result.next()) {
						String host = result.getString(1);
						long port = result.getLong(2);
						String serviceID = ""
								.equals(host) ? Messages.UNKNOWN_xtxt
								: buildServiceID(host, port);
						String volumeID = String.valueOf(result.getLong(4));
						String volumeSubpath = result.getString(5);
						long dataSize = result.getLong(6);
						long logSize = result.getLong(7);
						String storageID = String.valueOf(result.getLong(8));
						String deviceID = String.valueOf(result.getLong(9));
						String storagePath = result.getString(10);
						if(storagePath.contains("/") && storagePath.contains("\\")){
							if (basicGetEngine().getEnv().getFileSeparator() != null && !basicGetEngine().getEnv().getFileSeparator().equals("/")) 
								//If we have a Windows server but we are using a Linux OS studio
								storagePath = storagePath.replace("/", "\\");
							else
							//If we have a Linux server but we are using a Windows OS studio
								storagePath = storagePath.replace("\\", "/");
						}
						String usageType = result.getString(11);
						long storageTotalSize = result.getLong(12);
						long storageUsedSize = result.getLong(13);

						// create storage object if necessary
						Storage storage = null;
						if (!storagesMap.containsKey(storageID)) {
							StorageUsageType stUsageType = null;

							if ("DATA".equalsIgnoreCase(usageType) || "DATA_ES".equalsIgnoreCase(usageType) || "DATA_ETS".equalsIgnoreCase(usageType)) {
								// data storage type
								stUsageType = StorageUsageType.DATA;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createDataLogStorage();
								storage.setEngine(getEngine());
								getDataStorages().add(storage);
							} else if ("LOG".equalsIgnoreCase(usageType) || "LOG_ES".equalsIgnoreCase(usageType) || "LOG_ETS".equalsIgnoreCase(usageType)) {
								// log storage type
								stUsageType = StorageUsageType.LOG;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createDataLogStorage();
								storage.setEngine(getEngine());
								getLogStorages().add(storage);
							} else if ("DATA+LOG".equalsIgnoreCase(usageType)) {
								// data-log storage type
								stUsageType = StorageUsageType.DATA_LOG;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createDataLogStorage();
								storage.setEngine(getEngine());
								getDataStorages().add(storage);
								getLogStorages().add(storage);
							} else if ("TRACE".equalsIgnoreCase(usageType)) {
								// trace storage type
								stUsageType = StorageUsageType.TRACE;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createTraceStorage();
								storage.setEngine(getEngine());
								getTraceStorages().add(storage);
							}  else if ("DATA_BACKUP".equalsIgnoreCase(usageType)) {
								// backup log storage type
								stUsageType = StorageUsageType.LOG_BACKUP;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createBackupStorage();
								storage.setEngine(getEngine());
								getBackupStorages().add(storage);
							} else if ("LOG_BACKUP".equalsIgnoreCase(usageType)) {
								// backup data storage type
								stUsageType = StorageUsageType.DATA_BACKUP;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createBackupStorage();
								storage.setEngine(getEngine());
								getBackupStorages().add(storage);
							} else {
								// unknown storage type
								stUsageType = StorageUsageType.UNKNOWN;
								storage = StoragePackage.eINSTANCE.getStorageFactory().createStorage();
								storage.setEngine(getEngine());
								getUnknownStorages().add(storage);
							}

							if (storage != null) {
								storage.setStorageID(storageID);
								storage.setDeviceID(deviceID);
								//Get the storage path
								String mountPath = null; 
								//There is something not so useful here. Sometimes we have the path of the mount (ex.: mnt/D:) (on windows) and sometimes we have just the normal path (ex.:/hana/data/H20)(Linux) 
								if (volumeSubpath != null && volumeSubpath.startsWith("mnt")){
									if (volumeSubpath.contains("\\")){
										mountPath = volumeSubpath;
										//We are in a Windows system
										mountPath = mountPath.replace("\\", "/");
										mountPath = mountPath.split("/")[0]+"\\";
									}
									else if (volumeSubpath.contains("/")){
										mountPath = volumeSubpath;
										//We are in a Linux system
										mountPath = mountPath.split("/")[0]+"/";
									}
								}
								if (mountPath != null)
									storage.setPath(storagePath+mountPath);
								else
									storage.setPath(storagePath);
								storage.setUsageType(stUsageType);
								storage.setTotalSize(storageTotalSize);
								storage.setUsedSize(storageUsedSize);

								storagesMap.put(storageID, storage);
							}
						} else {
							storage = (Storage) storagesMap.get(storageID);
						}

						// create partition if necessary
						StoragePartition storagePartition = null;
						if (storage != null) {
							switch (storage.getUsageType()) {
							case DATA:
							case LOG:
							case DATA_LOG:
								// data-log partition type
								storagePartition = StoragePackage.eINSTANCE.getStorageFactory().createStoragePartition();
								storagePartition.setDataSize(dataSize);
								storagePartition.setLogSize(logSize);
								long totalSize = 0;
								totalSize += (dataSize == -1) ? 0 : dataSize;
								totalSize += (logSize == -1) ? 0 : logSize;
								storagePartition.setSize(totalSize);

								break;
							case TRACE:
								//Also get the total size occupied by the traces (Not from the SQL query directly because when counting the storage size we use the table with volumes/disks, where there aren't any disks for traces )
								PreparedStatement stmtTrace = null;
								try {
									stmtTrace = connection.prepareStatement(SQL_QUERY2);
									stmtTrace.setString(1, host);
									ResultSet resultTrace = stmtTrace.executeQuery();			
									if (resultTrace != null) {
										try {
											while (resultTrace.next()) {
												long traceStorageSize = resultTrace.getLong(1);
												((TraceStorage)storage).setTotalSizeOfTracefiles(traceStorageSize);
												((TraceStorage)storage).setHost(host);
								
											}
										} finally {
											try {
												resultTrace.close();
											} catch (SQLException e1) {
												resultStatus.add(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
																Messages.ERR_CLOSE_RESULT_SET_notr,	e1));
											}
										}
									}
								} catch (SQLException e) {
									resultStatus.add(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
													Messages.ERR_COULD_NOT_READ_STORAGES_notr, e));
								}
								break;
							}
						}

						if (storagePartition != null) {
							// create volume if necessary
							Volume volume = null;
							if (!volumesMap.containsKey(volumeID)) {					
								volume = StoragePackage.eINSTANCE.getStorageFactory().createVolume();
								volume.setVolumeID(volumeID);
								volume.setSubpath(volumeSubpath);
								volume.setService(getEngine().getServices().getDatabaseServerProcess(serviceID));
								if (volume.getService()!=null){ 
									volumesMap.put(volumeID, volume);
								}
								else{ 
									volume=null;
								}
							} else {
								volume = (Volume) volumesMap.get(volumeID);
							}
							if (volume != null) {
								if (volume.getDataPart() == null){
									volume.setDataPart(StoragePackage.eINSTANCE.getStorageFactory().createDataLogPart());
									volume.getDataPart().setVolume(volume);
								}
								if (volume.getLogPart() == null){
									volume.setLogPart(StoragePackage.eINSTANCE.getStorageFactory().createDataLogPart());
									volume.getLogPart().setVolume(volume);
								}
								//link storage partition to the volume
								DataLogPart volumePart = null;
								switch (storage.getUsageType()) {
									case DATA:
										volumePart = volume.getDataPart();
										volumePart.getPartition().add(storagePartition);
										break;
									case LOG:
										volumePart = volume.getLogPart();
										volumePart.getPartition().add(storagePartition);
										break;
									case DATA_LOG:
										volumePart = volume.getDataPart();
										volumePart.getPartition().add(storagePartition);
										volumePart = volume.getLogPart();
										volumePart.getPartition().add(storagePartition);
										break;
								}
								storagePartition.setPath(storagePath+volumeSubpath);
								storagePartition.setStorage(storage);
								storagePartition.setVolume(volume);
								storage.getPartitions().add(storagePartition);
							}
						}
						
					}
				} finally {
					try {
						result.close();
					} catch (SQLException e) {
						resultStatus.add(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
										Messages.ERR_CLOSE_RESULT_SET_notr,	e));
					}
				}
			}
		} catch (SQLException e) {
			resultStatus.add(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.ERR_COULD_NOT_READ_STORAGES_notr, e));
		}

		return resultStatus;		
	}
	
	private String buildServiceID(String host, long port) {
		return host + ":" + port;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				if (engine != null)
					msgs = ((InternalEObject)engine).eInverseRemove(this, 9, Engine.class, msgs);
				return basicSetEngine((Engine)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				return basicSetEngine(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				if (resolve) return getEngine();
				return basicGetEngine();
			case StoragePackage.STORAGES__DATA_STORAGES:
				return getDataStorages();
			case StoragePackage.STORAGES__LOG_STORAGES:
				return getLogStorages();
			case StoragePackage.STORAGES__BACKUP_STORAGES:
				return getBackupStorages();
			case StoragePackage.STORAGES__TRACE_STORAGES:
				return getTraceStorages();
			case StoragePackage.STORAGES__UNKNOWN_STORAGES:
				return getUnknownStorages();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				setEngine((Engine)newValue);
				return;
			case StoragePackage.STORAGES__DATA_STORAGES:
				getDataStorages().clear();
				getDataStorages().addAll((Collection<? extends Storage>)newValue);
				return;
			case StoragePackage.STORAGES__LOG_STORAGES:
				getLogStorages().clear();
				getLogStorages().addAll((Collection<? extends Storage>)newValue);
				return;
			case StoragePackage.STORAGES__BACKUP_STORAGES:
				getBackupStorages().clear();
				getBackupStorages().addAll((Collection<? extends Storage>)newValue);
				return;
			case StoragePackage.STORAGES__TRACE_STORAGES:
				getTraceStorages().clear();
				getTraceStorages().addAll((Collection<? extends Storage>)newValue);
				return;
			case StoragePackage.STORAGES__UNKNOWN_STORAGES:
				getUnknownStorages().clear();
				getUnknownStorages().addAll((Collection<? extends Storage>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				setEngine((Engine)null);
				return;
			case StoragePackage.STORAGES__DATA_STORAGES:
				getDataStorages().clear();
				return;
			case StoragePackage.STORAGES__LOG_STORAGES:
				getLogStorages().clear();
				return;
			case StoragePackage.STORAGES__BACKUP_STORAGES:
				getBackupStorages().clear();
				return;
			case StoragePackage.STORAGES__TRACE_STORAGES:
				getTraceStorages().clear();
				return;
			case StoragePackage.STORAGES__UNKNOWN_STORAGES:
				getUnknownStorages().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StoragePackage.STORAGES__ENGINE:
				return engine != null;
			case StoragePackage.STORAGES__DATA_STORAGES:
				return dataStorages != null && !dataStorages.isEmpty();
			case StoragePackage.STORAGES__LOG_STORAGES:
				return logStorages != null && !logStorages.isEmpty();
			case StoragePackage.STORAGES__BACKUP_STORAGES:
				return backupStorages != null && !backupStorages.isEmpty();
			case StoragePackage.STORAGES__TRACE_STORAGES:
				return traceStorages != null && !traceStorages.isEmpty();
			case StoragePackage.STORAGES__UNKNOWN_STORAGES:
				return unknownStorages != null && !unknownStorages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StoragesImpl
