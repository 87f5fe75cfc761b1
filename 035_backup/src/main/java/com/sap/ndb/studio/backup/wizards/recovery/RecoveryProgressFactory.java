/*
 * Creates the presenters for the recovery progress view: a progress presenter bound to a widget
 * and a shared phase collector, and a state presenter for a recover-script task.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;

public interface RecoveryProgressFactory {

	RecoveryProcessProgressPresenter createProcessProgressPresenter(
			RecoveryProcessProgressWidget widget, ProgressPhaseCollector progressPhaseCollector);

	RecoverScriptStatePresenter createRecoverScriptStatePresenter(
			RecoverScriptStateWidget widget, RunningRecoverySubTask recoverScriptTask);

}
