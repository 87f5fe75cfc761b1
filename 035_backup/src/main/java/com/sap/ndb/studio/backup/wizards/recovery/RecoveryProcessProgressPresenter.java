/*
 * Contract for a widget that shows one running recovery subtask: it is bound to a task and a
 * RunningRecoveryFacade, can be hidden and shown again, refreshes on update, and exposes a
 * settable first-column width.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;

public interface RecoveryProcessProgressPresenter {

	boolean isTaskEqual(final RunningSubTask runningTask);

	void hideWidget();

	void setTask(final RunningRecoverySubTask task, final RunningRecoveryFacade facade);

	void unhideWidget();

	void update();

	void setFirstColumnWidth(int width);

	int getFirstColumnWidth();
	
	void initializeFirstColumnWidth();

}
