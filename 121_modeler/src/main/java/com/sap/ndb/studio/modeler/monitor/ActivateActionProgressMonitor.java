/*
 * Callers stop work by calling setCanceled(true), and code polling isCanceled sees the flag.
 * beginTask, worked, subTask and the other reporting callbacks do nothing, so no progress is
 * shown.
 */
package com.sap.ndb.studio.modeler.monitor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Progress monitor that only tracks whether the activation has been cancelled.
 */
public class ActivateActionProgressMonitor implements IProgressMonitor{
	/**
	 * Starts false and changes only through setCanceled, so an instance stays cancelled until
	 * explicitly reset.
	 */
	boolean isActivationCancelled = false;
	public void beginTask(String name, int totalWork) {
	}

	public void done() {
	}

	public void internalWorked(double work) {
	}

	public boolean isCanceled() {
		return isActivationCancelled;
	}

	public void setCanceled(boolean value) {
		isActivationCancelled = value;
	}

	public void setTaskName(String name) {
	}

	public void subTask(String name) {
	}

	public void worked(int work) {
	}

}
