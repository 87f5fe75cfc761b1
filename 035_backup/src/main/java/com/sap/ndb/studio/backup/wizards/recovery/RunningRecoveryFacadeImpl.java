/*
 * Read-only adapter that answers the RunningRecoveryFacade queries from one RunningRecovery. It
 * reaches hosts and instances through the recovery's backup handler engine. Each call reads the
 * model afresh, so its results follow the recovery's current state.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.Instance;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Implementation of the {@link RunningRecoveryFacade}
 */
public class RunningRecoveryFacadeImpl implements RunningRecoveryFacade {
	private RunningRecovery runningRecovery;

	public RunningRecoveryFacadeImpl(RunningRecovery recovery) {
		// A null recovery is rejected up front because every method dereferences it.
		if (recovery == null) {
			throw new IllegalArgumentException();
		}
		runningRecovery = recovery;
	}

	private Engine getEngine() {
		return runningRecovery.getBackupRecoveryHandler().getEngine();
	}

	public EList<Host> getHosts() {
		return getEngine().getServices().getHosts();
	}

	public EList<Instance> getInstances() {
		return getEngine().getInstances().getInstances();
	}

	public RunningRecoverySubTask getRecoverScriptTask() {
		return runningRecovery.getRecoverScriptTask();
	}

	public int getFinishedSubTasks() {
		// With no sub-task map the count is 0.
		if (getSubTasksByHost() == null) {
			return 0;
		}
		int finished = 0;
		Map<String, ArrayList<RunningSubTask>> subTasksByHost = getSubTasksByHost();
		// Counts finished sub-tasks across all hosts; e.g. host A with 2 of 3 finished and host B
		// with 1 of 2 finished gives 3.
		for (String hostName : subTasksByHost.keySet()) {
			for (RunningSubTask subTask : subTasksByHost.get(hostName)) {
				if (subTask.isFinished()) {
					finished++;
				}
			}
		}
		return finished;
	}

	public Map<String, ArrayList<RunningSubTask>> getSubTasksByHost() {
		return runningRecovery.getSubTasksByHost();
	}

	public RunningTaskState getState() {
		return runningRecovery.getState();
	}

	public int getVolumeCount() {
		return runningRecovery.getVolumeCount();
	}

	public RecoveryType getRecoveryType() {
		return runningRecovery.getRecoveryDefinition().getRecoveryType();
	}

	/**
	 * The number depends on the recovery type
	 */
	public int getNumberOfTotalPhases() {
		// DATA_RECOVERY_ONLY has two phases, and every other recovery type counts as three.
		switch (getRecoveryType()) {
		case DATA_RECOVERY_ONLY:
			return 2;
		default:
			return 3;
		}
	}

}
