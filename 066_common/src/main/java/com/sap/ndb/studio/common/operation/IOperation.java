package com.sap.ndb.studio.common.operation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This interface describes operations that can be executed synchronously or
 * asynchronously.
 */
public interface IOperation {

	static enum CATEGORY {
		UPDATE, STATE, MISC
	};

	CATEGORY getCategory();

	String getName();

	Object getElement();

	IStatus getStatus();

	/**
	 * Operation publishes these two calls to subscribers. execute itself does not call them.
	 */
	void aboutToRun();

	IStatus execute();

	IStatus execute(IProgressMonitor monitor);

	void done();

}
