/*
 * Orders repair messages for the log by status: OK first, then ERROR, WARNING and INFORMATION,
 * with NONE placed after those. Statuses outside these branches compare as 0 against each other.
 */
package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.Comparator;

public class RepairMessageComparator implements Comparator<IRepairStatusMessage> {

	/**
	 * This method compares the messages according to the status Type
	 */
	@Override
	public int compare(IRepairStatusMessage message1, IRepairStatusMessage message2) {
		
		// Branches are tried in order. For example, ERROR vs WARNING returns -1 at the second
		// branch, INFORMATION vs ERROR returns 1 at the fifth, and NONE vs INFORMATION returns 1
		// at the seventh.
		if (message1.getStatus().equals(IStatusMessage.StatusType.OK)) {
			return -1;
		} else if (message1.getStatus().equals(IStatusMessage.StatusType.ERROR)
				&& (message2.getStatus().equals(IStatusMessage.StatusType.ERROR) || message2.getStatus().equals(IStatusMessage.StatusType.WARNING)
						|| message2.getStatus().equals(IStatusMessage.StatusType.INFORMATION))) {
			return -1;
		} else if (message1.getStatus().equals(IStatusMessage.StatusType.WARNING) && message2.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
			return -1;
		} else if (message2.getStatus().equals(IStatusMessage.StatusType.OK)) {
			return 1;
		} else if (message2.getStatus().equals(IStatusMessage.StatusType.ERROR)
				&& (message1.getStatus().equals(IStatusMessage.StatusType.ERROR) || message1.getStatus().equals(IStatusMessage.StatusType.WARNING)
						|| message1.getStatus().equals(IStatusMessage.StatusType.INFORMATION))) {
			return 1;
		} else if (message2.getStatus().equals(IStatusMessage.StatusType.WARNING) && message1.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
			return 1;
		} else if (message1.getStatus().equals(IStatusMessage.StatusType.NONE)) {
			return 1;
		} else if (message2.getStatus().equals(IStatusMessage.StatusType.NONE)) {
			return -1;
		} else {
			return 0;
		}
	}

}
