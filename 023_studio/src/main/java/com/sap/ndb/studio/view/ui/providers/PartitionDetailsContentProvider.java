/*
 * Collapses per-subpartition rows into one summary row per partition for the partition details
 * table, summing the row counts held as strings. The input must be a List of
 * PartitionDetailsHelper, ordered so that rows of the same partition are adjacent.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * content provider for the partition details view table
 *
 */
public class PartitionDetailsContentProvider  implements IStructuredContentProvider{

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		List<PartitionDetailsHelper> list =(List<PartitionDetailsHelper>) inputElement;
		List<PartitionDetailsHelper> numberOfPartitionList = new ArrayList<PartitionDetailsHelper>();
		 PartitionDetailsHelper helper=null;
		 int previuosPartition=0;
		    // Example: rows (partition 1, 10 rows), (1, 5) and (2, 7), each with a subpartition,
		    // give two entries: ID "1" with "15" and ID "2" with "7". A partition number that
		    // reappears after a different one starts a second entry.
		    for (PartitionDetailsHelper partitionDetailsHelper : list) {
				int currentPartition = Integer.parseInt(partitionDetailsHelper.getPartition());
				// Rows without a subpartition add nothing, but they still update the
				// previous-partition marker below.
				if(partitionDetailsHelper.getSubPartition()!=null)
				{
					if(previuosPartition!=currentPartition)
					{
						helper = new PartitionDetailsHelper();
						helper.setHost(partitionDetailsHelper.getHost());
						helper.setPort(partitionDetailsHelper.getPort());
						helper.setPartitionID(partitionDetailsHelper.getPartition());
						helper.setNumberOfRows("0");
						
						numberOfPartitionList.add(helper);
					}
					if(helper.getNumberOfRows()!=null)
					{
					helper.setNumberOfRows(Integer.toString(Integer.parseInt(helper.getNumberOfRows())+Integer.parseInt(partitionDetailsHelper.getNumberOfRows())));
					}
				}
				previuosPartition = currentPartition;
			  }
		    return numberOfPartitionList.toArray();
	}

}
