/*
 * Supplies the tree content for the services view: the root VolumesContent yields volumes, and
 * each Volume yields the storage partitions behind its data and log parts. A stale root is passed
 * to the inherited deferred path, so volumes are fetched in the background and added later through
 * the DeferredTreeContentManager. hasChildren answers from the same partition lists, so expand
 * arrows appear only where partitions exist.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;
import com.sap.ndb.studio.admin.model.storage.DataLogPart;
import com.sap.ndb.studio.admin.model.storage.StoragePartition;
import com.sap.ndb.studio.admin.model.storage.Volume;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesContentProvider extends AdminDeferredContentProvider {

	public ServicesContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof VolumesContent) {
			// Stale content goes through the deferred fetch instead of returning outdated volumes
			// from the cached list.
			if (((VolumesContent) parentElement).isStale())
				return getChildrenDeferred(parentElement);
			else
				return ((VolumesContent) parentElement).getVolumesNew();
		} else if (parentElement instanceof Volume) {
		    Volume volume = (Volume) parentElement;
		    // Data-part partitions come first, then log-part ones; contains() compares with
		    // equals, so a partition shared by both parts is listed once. The instanceof checks
		    // also skip a part that is null.
		    Collection<StoragePartition> partitions = new ArrayList<StoragePartition>();
		    if (volume.getDataPart() instanceof DataLogPart){
		    	for (StoragePartition partition : volume.getDataPart().getPartition())
		    		if (!partitions.contains(partition))
		        		partitions.add(partition);
		    }
		    if (volume.getLogPart() instanceof DataLogPart){
		    	for (StoragePartition partition : volume.getLogPart().getPartition())
		    		if (!partitions.contains(partition))
		    			partitions.add(partition);
		    }
			return partitions.toArray();
		} else
			return new Object[0];
	}

	public boolean hasChildren(Object element) {
		if (element instanceof VolumesContent) {
			return manager.mayHaveChildren(element);
		} else if (element instanceof Volume) {
			Volume volume = (Volume) element;
		    // Partition counts from both parts are added without deduplication, so the sum can
		    // exceed what getChildren returns; only whether it is above zero matters.
		    int numPartsData = 0;
		    if (volume.getDataPart().getPartition() !=null)
		    	numPartsData = volume.getDataPart().getPartition().size() > 0 ? volume.getDataPart().getPartition().size() : 0;
		    	
		    int numPartsLog = 0;
		    if (volume.getLogPart().getPartition() !=null)
		    	numPartsLog = volume.getLogPart().getPartition().size() > 0 ? volume.getLogPart().getPartition().size() : 0;
		    
			if (numPartsData + numPartsLog > 0)
				return true;
			else
					return false;
		} else
			return false;
	}

}
