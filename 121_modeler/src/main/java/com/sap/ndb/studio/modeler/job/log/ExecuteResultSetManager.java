/*
 * Collects the execute results of a run in a Vector, dropping any result that repeats an object
 * and operation type already held, and finds results by name or by URI with operation type.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ExecuteResultSetManager {
	
	private List<IExecuteResult> executeResults = new Vector<IExecuteResult>();
	
	public void addExecuteResult(IExecuteResult executeResult) 
	{
		
		boolean isExist = false;
		// A stored result with a URI is a duplicate when the URIs are equal and the operation
		// types are equal; a stored result without a URI is compared by case-insensitive name.
		// Example: stored "T1" with no URI and type X; a new "t1" of type X is not added.
		for (IExecuteResult result: this.executeResults)
		{
			
			if (result.getURI()!= null)
			{
				if (result.getURI().equals(executeResult.getURI())
						&& (result.getOperationType().equals(executeResult.getOperationType())))
				{
					isExist = true;
					break;
				}
			}
			else
			{
		
					if(result.getName().equalsIgnoreCase(executeResult.getName())
						&& (result.getOperationType().equals(executeResult.getOperationType())))
				{
					isExist = true;
					break;
				}
			}
		}
		
		if(!isExist){
			executeResults.add(executeResult);
		}
	}

	/**
	 * Returns the live list rather than a copy, so changes made by callers affect this manager.
	 */
	public List<IExecuteResult> getAll() {
		return executeResults;
	}

	public void setStartTime(long startTime) {
			
	}
	
	public void setEndTime(long endTime) {
		
	}
	
	/**
	 * First result whose name matches exactly, case-sensitive, whatever its operation type; null
	 * when none matches.
	 */
	public IExecuteResult getExecuteResult(String tableName){
		
		for (Iterator iterator = executeResults.iterator(); iterator.hasNext();) {
			IExecuteResult executeResult = (IExecuteResult) iterator.next();
			if(executeResult.getName().equals(tableName)){
				return executeResult;
			}
		}	
		return null;
	}
	
	public IExecuteResult getExecuteResult(URI uri, JobType operationType){
		
		for (Iterator iterator = executeResults.iterator(); iterator.hasNext();) {
			IExecuteResult executeResult = (IExecuteResult) iterator.next();
			// Calls getURI().equals on each stored result it checks, so every result examined
			// before a match needs a non-null URI.
			if(executeResult.getURI().equals(uri) && 
					executeResult.getOperationType().equals(operationType)){
				return executeResult;
			}
		}	
		return null;
	}
	
	public IExecuteResult getExecuteResult(String tableName, JobType operationType){
		
		for (Iterator iterator = executeResults.iterator(); iterator.hasNext();) {
			IExecuteResult executeResult = (IExecuteResult) iterator.next();
			if(executeResult.getName().equals(tableName) && 
					executeResult.getOperationType().equals(operationType)){
				return executeResult;
			}
		}	
		return null;
	}

}
