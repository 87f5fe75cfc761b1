package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Base for data model operations. execute does nothing here and returns OK, so subclasses override
 * execute(IProgressMonitor). aboutToRun and done only notify listeners; the caller must invoke
 * them around execute.
 */
public abstract class DataModelOperation implements IDataModelOperation
{
	protected IElement element;
	private String name;
	protected IStatus status;
	/**
	 * Only stored here and read back through isLogErrorsOnly; starts false.
	 */
	protected boolean logErrorsOnly;
	private OPERATION_TYPE operationType;
	
	/**
	 * Constructs a new data model operation for element with the given name and the default type. 
	 * @param element is the given element.
	 * @param name is the name for the new operation.
	 */
	public DataModelOperation(IElement element, String name)
	{
		this(element, name, OPERATION_TYPE.DEFAULT);
	}
	
	/**
	 * Constructs a new data model operation for element with the given parameters name and type. 
	 * @param element is the given element.
	 * @param name is the name for the new operation.
	 * @param operationType is the type of the new operation.
	 */
	public DataModelOperation(IElement element, String name, OPERATION_TYPE operationType)
	{
		this.element = element;
		this.name = name;
		this.operationType = operationType;
		// Starts as OK, so an operation that never sets a status reports success.
		status = Status.OK_STATUS;
		logErrorsOnly = false;
	}

	/**
	 * Returns the element for which the operation was constructed.
	 * 
	 * @return the element for which the operation was constructed.
	 */
	public IElement getElement()
	{
		return element;
	}
	
	/**
	 * Returns the name of the operation.
	 * 
	 * @return the name of the operation.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Returns the type of the operation.
	 * 
	 * @return the type of the operation.
	 */
	public OPERATION_TYPE getOperationType()
	{
		return operationType;
	}
	
	/**
	 * Returns the status of the operation.
	 * 
	 * @return the status of the operation.
	 */
	public IStatus getStatus()
	{
		return status;
	}
	
	/**
	 * Notifies the registered listeners that the operation is about to run.
	 * 
	 * @see IDataModelPublisher#operationAboutToRun(IDataModelOperation) for details
	 */
	public void aboutToRun()
	{
		DataModelPublisher.getInstance().operationAboutToRun(this);
	}
	
	/**
	 * Executes the DataModelOperation.
	 * 
	 * @return status of run
	 */
	public IStatus execute()
	{
		// Passes a NullProgressMonitor so overrides can call the monitor without null checks.
		return execute(new NullProgressMonitor());
	}
	
	/**
	 * Executes the DataModelOperation.
	 * 
	 * @param pm is the progress monitor
	 * @return status of run
	 */
	public IStatus execute(IProgressMonitor pm)
	{
		// do nothing and return status OK
		return Status.OK_STATUS;
	}
	
	/**
	 * Notifies the registered listeners that the operation has finished.
	 * 
	 * @see IDataModelPublisher#operationDone(IDataModelOperation) for details
	 */
	public void done()
	{
		DataModelPublisher.getInstance().operationDone(this);
	}
	
	/**
	 * Are only errors to be logged?
	 * 
	 * @return are only errors to be logged?
	 */
	public boolean isLogErrorsOnly()
	{
		return logErrorsOnly;
	}
	
	/**
	 * Sets the flag if only errors are to be logged.
	 * @param logErrorsOnly is the flag if only errors are to be logged
	 */
	public void setLogErrorsOnly(boolean logErrorsOnly)
	{
		this.logErrorsOnly = logErrorsOnly;
	}

}
