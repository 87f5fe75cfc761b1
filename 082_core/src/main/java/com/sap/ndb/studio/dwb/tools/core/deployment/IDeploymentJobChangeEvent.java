package com.sap.ndb.studio.dwb.tools.core.deployment;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Calendar;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

public interface IDeploymentJobChangeEvent {
	
	/**
	 * Each type is a separate bit so types can be OR-ed into a mask, e.g. ACTIVATE | CHECK = 3.
	 */
	public static final int ACTIVATE = 1 << 0;
	public static final int CHECK = 1 << 1;
	public static final int REGENERATE = 1 << 2;
	
	/**
	 * All bits set, so it includes every type flag above.
	 */
	public static final int ANY = -1;

	Set<RepositoryFileId> getAffectedFiles();

	IRepositoryWorkspaceLocation getWorkspaceLocation();

	long getDuration();

	Calendar getStartTime();

	Calendar getEndTime();

	/**
	 * Operations type: activation or check 
	 * Use this method if you have listener for all operation type
	 */
	int getType();

	/**
	 * If not null, activation results are available.
	 */
	IActivationResults getActivationResults();
	
	/**
	 * If not null, check results are available.
	 */
	ICheckResults getCheckResults();
	
	/**
	 * This status contains all exceptions or warnings if they occurred.
	 */
	IStatus getStatus();
}
