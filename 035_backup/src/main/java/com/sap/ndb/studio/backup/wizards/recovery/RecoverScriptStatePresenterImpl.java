/*
 * Turns a recover-script subtask's state into widget text. Started or running shows a pending
 * message, success shows a plain message, and failure or timeout shows a warning with its icon.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTaskState;
import com.sap.ndb.studio.backup.i18n.Messages;

public class RecoverScriptStatePresenterImpl implements
		RecoverScriptStatePresenter {

	private RunningRecoverySubTask task;
	private RecoverScriptStateWidget widget;

	public RecoverScriptStatePresenterImpl(
			RecoverScriptStateWidget widget,
			RunningRecoverySubTask task) {
		if (widget == null || task == null) {
			throw new IllegalArgumentException();
		}
		this.widget = widget;
		this.task = task;
	}

	/**
	 * task.getState() must be non-null. States not listed leave the widget's current text and icon
	 * unchanged.
	 */
	public void update() {
		RunningSubTaskState state = task.getState();
		if (state.equals(RunningSubTaskState.RECOVER_SCRIPT_STARTED)
				|| state.equals(RunningSubTaskState.RECOVER_SCRIPT_RUNNING)) {
			widget.setPendingMessage(Messages.RecoverScriptStateItem_STARTING_NAMESERVER_AS_MASTER_XMSG);
		} else if (state.equals(RunningSubTaskState.RECOVER_SCRIPT_SUCCESS)) {
			widget.setMessage(Messages.RecoverScriptStateItem_MASTER_XMSG);
		} else if (state.equals(RunningSubTaskState.RECOVER_SCRIPT_FAILED)
				|| state.equals(RunningSubTaskState.RECOVER_SCRIPT_TIMEOUT)) {
			widget.setWarningMessage(Messages.RecoverScriptStateItem_COULDNOT_START_NAMESERVER_AS_MASTER_XMSG);
		}
	}

	public void unhideWidget() {
		widget.unhide();
	}

	/**
	 * Tasks count as equal when their host names match, which lets a caller find the presenter for
	 * a host and pass it a newer task through setTask.
	 */
	public boolean isTaskEqual(RunningRecoverySubTask recoverScriptTask) {
		return this.task.getHostName().equals(recoverScriptTask.getHostName());
	}

	/**
	 * The new task's state is read on the next update call; the widget is not refreshed here.
	 */
	public void setTask(RunningRecoverySubTask recoverScriptTask) {
		this.task = recoverScriptTask;

	}
}
