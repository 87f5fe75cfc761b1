/*
 * Builds each presenter with new and passes the arguments straight through. Progress presenters
 * use the two-argument constructor, which gives each one its own ProcessServiceNameTranslator.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.RunningRecoverySubTask;

public class RecoveryProgressFactoryImpl implements RecoveryProgressFactory {

	@Override
	public RecoveryProcessProgressPresenter createProcessProgressPresenter(
			RecoveryProcessProgressWidget widget, ProgressPhaseCollector progressPhaseCollector) {
		// Throws IllegalArgumentException when the widget or the collector is null.
		return new RecoveryProcessProgressPresenterImpl(widget, progressPhaseCollector);
	}

	@Override
	public RecoverScriptStatePresenter createRecoverScriptStatePresenter(
			RecoverScriptStateWidget widget, RunningRecoverySubTask recoverScriptTask) {
		return new RecoverScriptStatePresenterImpl(widget, recoverScriptTask);
	}

}
