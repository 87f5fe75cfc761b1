package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.common.DisplayShellHelper;

/**
 * This class offers a non-blocking implementation for executing a command.
 */
public class UIThreadExecutor implements IRunnableExecutor {
	
	@Override
	public void asyncExec(Runnable runnable) {
		// Returns without waiting for the runnable to run.
		DisplayShellHelper.asyncExec(runnable);
	}

}
