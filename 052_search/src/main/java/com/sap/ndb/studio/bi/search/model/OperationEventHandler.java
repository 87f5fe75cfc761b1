package com.sap.ndb.studio.bi.search.model;

import org.eclipse.jface.action.Action;

/**
 * Operation event handler maps a provider operation to a result.
 *
 */
public class OperationEventHandler extends Action{
	
	private SearchResult res = null;
	private Operation oprn = null;
	
	public OperationEventHandler(Operation operation){
	 this.oprn = operation;
	 this.setText(this.oprn.description);
	}
	
	public OperationEventHandler(Operation operation, SearchResult result){
	 this.res = result;
	 this.oprn = operation;
	 this.setText(this.oprn.description);
	}
	
	public void setResult(SearchResult result){
	 this.res = result;
	}
	
	/**
	 * Triggers an operation
	 * 
	 */
	public void run(){
	  try{
	  // res is null unless the two-argument constructor or setResult supplied it. The boolean
	  // outcome is discarded, like any exception.
	  this.oprn.execute(this.res);
	  }
	  catch(Exception e) {
	  // failures of the operation are ignored
	  } 
	}
	
}
