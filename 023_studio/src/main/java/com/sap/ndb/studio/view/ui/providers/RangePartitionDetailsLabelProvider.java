/*
 * Labels the range partition table with five text columns per subpartition row. It adds a warning
 * icon on the row-count column when the count exceeds the limit read from the preference store.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.view.ui.panes.PartitionDetailsHelper;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the range partition table
 *
 */
public class RangePartitionDetailsLabelProvider extends BaseLabelProvider
		implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		if (!(element instanceof PartitionDetailsHelper)) {
			return null;
		}
		
		PartitionDetailsHelper detailsHelper = (PartitionDetailsHelper)element;
		// The row count and the preference value must both parse as int. A null or non-numeric
		// string throws a NumberFormatException out of the label call.
		if (columnIndex == 4) {
			
		Integer integer = Integer.parseInt(detailsHelper.getNumberOfRows());
		int numberOfRecords = integer != null ? integer : 0;
		if (numberOfRecords > Integer.parseInt(ModelerBaseActivator
					.getDefault().getPreferenceStore()
					.getString("2000000000"))) {
				return FrameworkIcons.Small.getWarning(true);
			}
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof PartitionDetailsHelper)) {
			return null;
		}
		PartitionDetailsHelper detailsHelper = (PartitionDetailsHelper)element;
		// Columns 0 to 4 are subpartition, host, port, range and row count, read directly from the
		// helper; other indexes give null.
		switch(columnIndex) {
		case 0:
			return detailsHelper.getSubPartition();
		case 1:
			return detailsHelper.getHost();
		case 2:
			return detailsHelper.getPort() ;
		case 3:
			return detailsHelper.getRange();
		case 4:
			return detailsHelper.getNumberOfRows();
		default:
			return null;
		}
		

	}

}
