/*
 * Orders migration status messages for the log, placing OK first, then ERROR, WARNING and
 * INFORMATION, with NONE last.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.Comparator;

public class MigrationMessageComparator implements Comparator<IMigrationStatusMessage> {

	@Override
	public int compare(IMigrationStatusMessage m1,
			IMigrationStatusMessage m2) {
		// Here if m1 shall appear before m2 then we need to satisfy 
		//this equation : --> "if(m1<m2)" --> if m1-m2 < 0. so return -1.
		
		if(m1.getStatus().equals(IStatusMessage.StatusType.OK)){
			// Any OK in m1 returns -1 without looking at m2, even when m2 is also OK.
			return -1;
		}else if(m1.getStatus().equals(IStatusMessage.StatusType.ERROR) && (m2.getStatus().equals(IStatusMessage.StatusType.ERROR) || m2.getStatus().equals(IStatusMessage.StatusType.WARNING) || m2.getStatus().equals(IStatusMessage.StatusType.INFORMATION))){
			return -1;
		}else if(m1.getStatus().equals(IStatusMessage.StatusType.WARNING) && m2.getStatus().equals(IStatusMessage.StatusType.INFORMATION)){
			return -1;
		}
		
		else if(m2.getStatus().equals(IStatusMessage.StatusType.OK)){
			return 1;
		}else if(m2.getStatus().equals(IStatusMessage.StatusType.ERROR) && (m1.getStatus().equals(IStatusMessage.StatusType.ERROR) || m1.getStatus().equals(IStatusMessage.StatusType.WARNING) || m1.getStatus().equals(IStatusMessage.StatusType.INFORMATION))){
			return 1;
		}else if(m2.getStatus().equals(IStatusMessage.StatusType.WARNING) && m1.getStatus().equals(IStatusMessage.StatusType.INFORMATION)){
			return 1;
		}else if(m1.getStatus().equals(IStatusMessage.StatusType.NONE)){
			return 1;
		}else if(m2.getStatus().equals(IStatusMessage.StatusType.NONE)){
			return -1;
		}
			
		// Reached for two WARNING or two INFORMATION messages.
		return 0;
	}
}
