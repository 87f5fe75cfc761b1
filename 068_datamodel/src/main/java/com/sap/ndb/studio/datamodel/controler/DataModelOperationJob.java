package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.debug.Debug;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Runs a data model operation as an Eclipse job. The job name is the operation name, read once at
 * construction.
 */
public class DataModelOperationJob extends Job
{
	/**
	 * Specifies what kind of scheduling rule is to be used for this operation. 
	 */
	public static enum SCHEDULING_RULE_TYPE
	{
		/**
		 * No scheduling rule is used for this operation.
		 */
		NONE,
		/**
		 * The scheduling rule for the element of the operation is used for this operation. 
		 */
		ELEMENT,
		/**
		 * A scheduling rule for all element in the tree of the element of the operation is used for this operation. 
		 */
		TREE
	};
	
	private DataModelOperation operation;

	/**
	 * Constructs a new data model operation job for operation. 
	 * The name of the job is the name of the operation.
	 * 
	 * @param operation is the operation for the job.
	 */
	public DataModelOperationJob(DataModelOperation operation)
	{
		super(operation.getName());
		this.operation = operation;
	}
	
	/**
	 * Schedules the job with default scheduling rule TREE.
	 */
	public void execute()
	{
		// By default the whole tree of the element is locked while the operation runs.
		execute(SCHEDULING_RULE_TYPE.TREE);
	}
	
	/**
	 * Schedules the job with the given scheduling rule type.
	 */
	public void execute(SCHEDULING_RULE_TYPE schedulingRuleType)
	{
		if(Debug.DEBUG_OPERATIONS)
		{
			Debug.debug("execute operation job: " + getName());
		}
		// With NONE, setRule is not called, so any rule set on this job earlier stays in effect.
		ISchedulingRule schedulingRule = null;
		
		switch(schedulingRuleType)
		{
		case ELEMENT:
			schedulingRule = new DataModelElementSchedulingRule(operation.getElement());
			break;
		case NONE:
			break;
		case TREE:
			schedulingRule = new DataModelTreeSchedulingRule(operation.getElement());
			break;
		}
		
		if (schedulingRule != null)
		{
			setRule(schedulingRule);
		}
		// Returns at once; the operation runs later on a job worker thread.
		schedule();
	}

    protected IStatus run(IProgressMonitor monitor)
    {
		if(Debug.DEBUG_OPERATIONS)
		{
			Debug.debug("run operation job: " + getName());
		}
    	// The job reports the operation's status. aboutToRun and done are not called here.
    	return operation.execute(monitor);
    }
}
