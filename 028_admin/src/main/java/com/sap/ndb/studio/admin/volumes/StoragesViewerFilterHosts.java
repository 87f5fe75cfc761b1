package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.storage.DataLogStorage;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.TraceStorage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Keeps only storages and partitions whose host is in the chosen host list.
 */
public class StoragesViewerFilterHosts extends ViewerFilter {
	
	private ArrayList<String> hosts = new ArrayList<String>();
	
	/**
	 * 
	 * Sets the hosts to filter by.
	 * 
	 * @param elements
	 */
	public void setElements(HostElement[] elements) {
		// Each call replaces the previous host list rather than adding to it.
		hosts.clear();
		hosts.add(""); // this is used for nodes with not set hosts or "Not Assigned"
		for (HostElement host : elements) {
			hosts.add(host.getName());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object,
	 * java.lang.Object)
	 */
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		StoragePartition storagePartition = null;		
		if (element instanceof DataLogStorage) {
			DataLogStorage storage = (DataLogStorage) element;
			if (!storage.getPartitions().isEmpty()) {
				// A data or log storage is judged by the service host of its first partition only.
				storagePartition = (StoragePartition) storage.getPartitions().get(0);			
			} else {
				// this storage has no partitions and we display only storages which have them and are assigned to the host
				return false;
			}
		} else if (element instanceof TraceStorage) {
			TraceStorage storage = (TraceStorage) element;
			// Trace storages are matched on their own host, not through partitions.
			return hosts.contains(storage.getHost());
		} else if (element instanceof StoragePartition) {
			storagePartition = (StoragePartition) element;
		}

		if (storagePartition != null) {
			DatabaseServerProcess process = storagePartition.getVolume() != null
					? storagePartition.getVolume().getService() : null;
			if (process != null) {
				String pid = process.getServiceID();
				// The host is the part of the service ID before the first ':', e.g. "host1:30003"
				// gives "host1".
				String[] pidArray = pid.split(":");
				return hosts.contains(pidArray[0]);
			}
		}

		// Rows with no partition, no volume or no service always pass.
		return true;
	}
}
