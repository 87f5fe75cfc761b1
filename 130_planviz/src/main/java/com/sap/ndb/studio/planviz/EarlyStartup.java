package com.sap.ndb.studio.planviz;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.exception.PlanvizExceptionHandler;

import org.eclipse.ui.IStartup;

/**
 * This class is instantiated directly on Eclipse startup, if the org.eclipse.ui.startup extension point is implemented
 * by a plugin.
 */
public class EarlyStartup implements IStartup {

	/**
	 * The workbench calls this once on a background thread after startup, so the planviz handler
	 * is installed without the plug-in being opened first.
	 */
	@Override
	public void earlyStartup() {
		// Set the ExceptionHandler to the PlanvizExceptionHandler
		ExceptionManager.getInstance().setExceptionHandler(new PlanvizExceptionHandler());
	}
}
