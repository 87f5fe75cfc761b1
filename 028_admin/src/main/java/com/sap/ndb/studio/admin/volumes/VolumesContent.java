/*
 * Loads the storage data shown on the volumes page: update runs updateStoragesContent, stores its
 * status, clears the stale flag and notifies listeners. updateStoragesContent fetches services and
 * storages through the engine on the connection inside a callable, and collects data, log and
 * trace storages with their statistics into listOfStorages. It then derives the distinct volumes
 * from the storages' partitions into listOfVolumes. Both lists are emptied at the start of every
 * run, so getStorages and getVolumesNew return array snapshots of the latest run.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.Storage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CallableUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class VolumesContent extends AdminContent {

	/**
	 * Filled by the callable in updateStoragesContent; a log storage already present from the data
	 * list is not added a second time.
	 */
	private ArrayList<Storage> listOfStorages = new ArrayList<Storage>();
	/**
	 * Derived from listOfStorages after the callable returns; holds each non-null partition volume
	 * once.
	 */
	private ArrayList<Volume> listOfVolumes = new ArrayList<Volume>();
	
	public static enum TYPE {
		BY_SERVICE,
		BY_STORAGE,
	}

    /**
	 * @param adminContentListener
	 */
	public VolumesContent(AdminContentManager adminContentListener) {
		super(adminContentListener);
	}

	public void clear() {
		listOfStorages.clear();
		listOfVolumes.clear();
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = updateStoragesContent(monitor, collector);
		// The content is marked fresh even when the status is an error or a cancel, and listeners
		// learn the outcome through the status passed with the event.
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}
	
	/**
	 * Returns Storages.
	 * 
	 * @return the storages
	 */
	public Storage[] getStorages() {
		return listOfStorages.toArray(new Storage[listOfStorages.size()]);
	}
	
	/**
	 * Returns Volumes.
	 * 
	 * @return the volumes
	 */
	public Volume[] getVolumesNew() {
		return listOfVolumes.toArray(new Volume[listOfVolumes.size()]);
	}
	
	/**
	 * Returns status of storages update.
	 * 
	 * @param monitor
	 *            monitor for progress reporting
	 * @param progressService
	 *            helper service for updating progress.
	 * @return status of getting storages from server
	 */
	public IStatus updateStoragesContent(final IProgressMonitor monitor, IElementCollector progressService) {
		IStatus status = Status.OK_STATUS;

		// Clear the storages and volumes:
		listOfStorages.clear();
		// Clearing first means a failed or cancelled run leaves only what that run collected,
		// never data from an earlier run mixed in.
		listOfVolumes.clear();
		
		Callable<IStatus> callable = new Callable<IStatus>() {
			public IStatus call() throws Exception {
		        IStatus methodStatus = Status.OK_STATUS;
        
				Engine engine = getEngine();

				// populate the services
				if (monitor.isCanceled()) {
					// Cancellation is checked before each server round trip; returning
					// CANCEL_STATUS skips the rest of the loading.
					return Status.CANCEL_STATUS;
				}

				// Services are loaded before storages, and a failure in either step ends the run
				// with an error status carrying its own message.
				IStatus tmpStatus = engine.getServices().populate(connection);
				if (!tmpStatus.isOK()) {
					return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,	Messages.VOLUMES_ERROR_WHILE_RETREAVING_SERVICES_YMSG);
				}

				// populate all storages
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				tmpStatus = engine.getStorages().populate(connection);
				if (!tmpStatus.isOK()) {
					return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,	Messages.VOLUMES_ERROR_WHILE_RETREAVING_STORAGES_YMSG);
				}

				// populate data, log and trace storages
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// Each data storage is cast to DataLogStorage below, where two extra statistic
				// containers are loaded with the monitor passed along.
				for (Storage storage : engine.getStorages().getDataStorages()) {
					listOfStorages.add(storage);
					storage.getFileStatisticsContainer().populate(connection);
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					storage.getVolumeIOStatisticsContainer().populate(connection);
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					
					((DataLogStorage) storage).getSbStatisticsContainer().populate(connection, monitor);								
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					((DataLogStorage) storage).getBlockStatisticsContainer().populate(connection, monitor);				
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					
				}

				for (Storage storage : engine.getStorages().getLogStorages()) {
					// A storage also present in the data list was already added with its
					// statistics loaded, so it is skipped; a storage holding both data and log
					// therefore appears once.
					if (!listOfStorages.contains(storage)) {
						listOfStorages.add(storage);
						storage.getFileStatisticsContainer().populate(connection);
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						storage.getVolumeIOStatisticsContainer().populate(connection);
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
					}
				}

				// Trace storages get only file and volume I/O statistics and are added without a
				// duplicate check.
				for (Storage storage : engine.getStorages().getTraceStorages()) {
					listOfStorages.add(storage);
					storage.getFileStatisticsContainer().populate(connection);
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					storage.getVolumeIOStatisticsContainer().populate(connection);
					if (monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
				}
				return methodStatus;
			}
		};

		status = CallableUtil.executeCallable(callable, null, monitor);

		// Runs after the callable whatever status it returned, so volumes come from any storages
		// collected before an error or cancel. Two partitions on the same volume add it once, and
		// partitions without a volume are skipped.
		for (Storage storage : listOfStorages) {
			for (StoragePartition partition : storage.getPartitions()) {
				Volume volume = partition.getVolume();
				if (volume != null && !listOfVolumes.contains(volume)) {
					listOfVolumes.add(volume);
				}
			}
		}

		return status;
	}	
}
