/*
 * Contract for presenting a recover-script subtask's state on its widget, with the ability to
 * compare subtasks and be handed a replacement.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;

public interface RecoverScriptStatePresenter {
	void update();
	void unhideWidget();
	boolean isTaskEqual(RunningRecoverySubTask recoverScriptTask);
	void setTask(RunningRecoverySubTask recoverScriptTask);
}
