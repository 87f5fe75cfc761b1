/*
 * Models one backup or recovery task as an EMF object that can be executed, retrieved with a
 * status and refreshed over a JDBC connection. It carries the owning handler, id, message, start
 * time, a monitor with an offset, a RunningTaskState, volume and byte counts, and sub-tasks held
 * in a string-keyed table and also as per-host lists.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IExecutable;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface RunningTask extends EObject, IExecutable, IRetrievableWithStatus {
	
	public BackupRecoveryHandler getBackupRecoveryHandler();
	public void setBackupRecoveryHandler(BackupRecoveryHandler backupRecoveryHandler);
	public Hashtable<String, RunningSubTask> getSubTasks();	
	public Hashtable<String, ArrayList<RunningSubTask>> getSubTasksByHost();
	public void setSubTasks(Hashtable<String, RunningSubTask> subTasks);
	public String getMessage();
	public void setMessage(String message);
	public String getId();
	public void setId(String id);
	public String getStartTime();
	public void setStartTime(String value);
	public BackupMonitor getMonitor();
	public void setMonitor(BackupMonitor value);
	public int getMonitorOffset();
	public void setMonitorOffset(int offset);
	public RunningTaskState getState();
	public void setState(RunningTaskState state);
	public IStatus getResult();
	public void setResult(IStatus r);
	public int getVolumeCount();
	public void setVolumeCount(int value);
	public long getMaximumBytes();
	public void setMaximumBytes(long value);
	public int getOverallProgress();
	public boolean isStarted();
	public boolean isFinished();
	/**
	 * The caller supplies the connection on each call, and the outcome comes back as an IStatus.
	 */
	public IStatus refresh(Connection connection);

}
