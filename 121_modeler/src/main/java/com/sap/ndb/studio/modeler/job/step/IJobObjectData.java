package com.sap.ndb.studio.modeler.job.step;

import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.net.URI;

import org.eclipse.core.runtime.IStatus;

/**
* Store Object data as URI, Object name and   
* decision other operation(activate, delete) for each 
* Job involved objects(InputURIs)
* 
*/
public interface IJobObjectData {

	URI getUri();
	
	String getName();
	
	IStatus getStatus();

	JobObjectState getObjectState();
	
	String getDescription();
	
	boolean isURIBased();

	ModelerJob getModelJob();

	JobType getInnerJobType();
	
	/**
	 * Values rise with declaration order, from NONE at 0 to ERROR at 8.
	 */
	public enum JobObjectState {
		NONE(0),WAITING(1), RUNNING(2), COMPLETED(3), CANCELLED(4), OK(5), INFORMATION(6), WARNING(7), ERROR(8);

		private int val;

		JobObjectState(int value) {
			val = value;
		}

		public int getValue() {
			return val;
		}

	}
	
}
