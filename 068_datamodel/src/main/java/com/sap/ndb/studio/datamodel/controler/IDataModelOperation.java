package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Unit of work run by the operation queue. A worker calls only execute() and then getStatus() for
 * the DONE event, so getStatus must give the result of that run once execute returns or throws.
 */
public interface IDataModelOperation {

	/**
	 * Data model operation category
	 */
	public enum CATEGORY {UPDATE, STATE, MISC};

	/**
	 * Data model operation type
	 */
	public enum OPERATION_TYPE {DEFAULT, USER};

	/**
	 * Returns the category.
	 * @return
	 */
	public CATEGORY getCategory();

	/**
	 * Returns the operation type.
	 * @return
	 */
	public OPERATION_TYPE getOperationType();
	
	/**
	 * Returns the name.
	 * @return
	 */
	public String getName();
	
	/**
	 * Returns the element.
	 * @return
	 */
	public IElement getElement();
	
	/**
	 * Returns the status of this operation.
	 * @return
	 */
	public IStatus getStatus();

	/**
	 * Operation about to run can e.g. be used to change the UI before the operation starts.
	 */
	public void aboutToRun();

	/**
	 * Execute the operation and return its status.
	 */
	public IStatus execute();

	/**
	 * Execute the operation and return its status.
	 * @param monitor
	 */
	public IStatus execute(IProgressMonitor monitor);

	/**
	 * Operation done can e.g. be used to change the UI after the operation is done.
	 */
	public void done();

	/**
	 * Returns if errors are only logged.
	 * @return
	 */
	public boolean isLogErrorsOnly();
	
	/**
	 * Defines if errors are only logged.
	 * @param logErrorsOnly
	 */
	public void setLogErrorsOnly(boolean logErrorsOnly);
}
