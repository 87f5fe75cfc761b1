package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.Instance;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Provides a facade for the model and to keep the model free from gui information.
 */
public interface RunningRecoveryFacade {

	/**
	 * This is the recovery type of the running recovery's definition. In RunningRecoveryFacadeImpl
	 * it sets the total phase count: 2 for DATA_RECOVERY_ONLY and 3 for every other type.
	 */
	RecoveryType getRecoveryType();

	/**
	 * @return the number of total phases of the recovery.
	 */
	int getNumberOfTotalPhases();

	/**
	 * @return the instances of the recovered system.
	 */
	EList<Instance> getInstances();

	/**
	 * @return the hosts of the recovered system.
	 */
	EList<Host> getHosts();

	/**
	 * @return the recovery task.
	 */
	RunningRecoverySubTask getRecoverScriptTask();

	/**
	 * @return the finished recovery subtasks.
	 */
	int getFinishedSubTasks();

	/**
	 * @return the recovery task phases by host.
	 */
	Map<String, ArrayList<RunningSubTask>> getSubTasksByHost();

	/**
	 * @return the recovery task state.
	 */
	RunningTaskState getState();

	/**
	 * @return the volume count of the recovery task.
	 */
	int getVolumeCount();

}
