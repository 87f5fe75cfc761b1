package com.sap.ndb.studio.dwb.repository.refactoring.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Model object whose data is fetched on demand. isLoaded() reports whether load() has already
 * filled it.
 */
public interface ILoadable {

	/**
	 * Triggers a lazy load for performance reasons. Returns
	 * multi-status with class-name and exception-message (including
	 * stack-trace) as exception
	 *  
	 * @param monitor
	 * @return
	 */
	IStatus load(IProgressMonitor monitor) throws CoreException;
	
	/*
	 * Returns whether the object already contains loaded data.
	 */
	boolean isLoaded();
}
