/*
 * An exception for host control failures that can carry an error code and any number of child
 * exceptions added after construction. getMessage and getStackTrace merge the children's messages
 * and frames into the parent's, so one exception reports everything gathered through
 * addChildException.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The <code>SAPHostControlException</code> represents an exception from 
 * Host Control operations.
 *
 */
public class SAPHostControlException extends Exception{
	
	private static final long serialVersionUID = 6648675906243817415L;
	private List<Exception> childException = new ArrayList<Exception>();
	/**
	 * Stays 0 unless a constructor taking errCode sets it.
	 */
	private int errorCode = 0;

	public SAPHostControlException(String message) {
		super(message);
	}
	
	public SAPHostControlException(String message, int errCode) {
		super(message);
		errorCode = errCode;
	}
	
	public SAPHostControlException(String message, Throwable throwable) {
		super(message, throwable);
	}
	
	public SAPHostControlException(String message, Throwable throwable, int errCode) {
		super(message, throwable);
		errorCode = errCode;
	}
	
	public void addChildException(Exception childException){
		this.childException.add(childException);
	}
	
	@Override
	public String getMessage(){
		StringBuilder result = new StringBuilder();
		result.append(super.getMessage());
		for (Exception child : this.childException){
			// Each child adds ':' and its message: a parent 'failed' with children 'a' and 'b'
			// gives 'failed:a:b'.
			result.append(":");
			result.append(child.getMessage());
		}
		return result.toString();
	}
	
	@Override
	public StackTraceElement[] getStackTrace() {
		List<StackTraceElement> stackTrace = new ArrayList<StackTraceElement>();
		// This exception's own frames come first, then each child's frames in the order the
		// children were added.
		stackTrace.addAll(Arrays.asList(super.getStackTrace()));
		for (Exception child : this.childException){
			stackTrace.addAll(Arrays.asList(child.getStackTrace()));
		}
		return stackTrace.toArray(new StackTraceElement[stackTrace.size()]);
	}
	
	public int getErrorCode() {
		return errorCode;
	}
}
