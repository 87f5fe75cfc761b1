package com.sap.ndb.studio.backup.commands;

/**
 * Thin abstraction over the <code>Display.asyncExec</code> method.
 * 
 *
 */
public interface IRunnableExecutor {
	
	/**
	 * Calls <code>asyncExec</code> of an implementing class delegating to an SWT 
	 * <code>Display.asyncExec</code> object.
	 * 
	 * @param runnable runs runnable asynchronously
	 */
	public void asyncExec(Runnable runnable);

}
