package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;

import org.eclipse.core.runtime.IStatus;

/**
 * Provide information about selected change.
 *
 */
public class ChangeInfo implements IChangeInfo{
	
	/**
	 * Status of the validation
	 */
	private final IStatus status;
	
	/**
	 * Description of the change.
	 */
	private final String description;
	
	/**
	 * Value of the ID of the change.
	 */
	private final String changeId;
	
	/**
	 * Standard constructor for the ChangeInfo.
	 * @param status Status of the validation
	 * @param description Description of the change
	 * @param changeId value of the ID of the change
	 */
	public ChangeInfo(final IStatus status, final String description, final String changeId){
		// Values are kept as given; on errors and on a cancelled dialog the provider passes null
		// for both description and changeId, so callers must allow null.
		this.status = status;
		this.description = description;
		this.changeId = changeId;
	}

	@Override
	public IStatus getStatus() {
		return status;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getChangeId() {
		return changeId;
	}

}
