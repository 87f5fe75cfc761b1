/*
 * Holds the title, message and parent shell shared by dialog operations; each subclass opens its
 * dialog inside getResult().
 */
package com.sap.ndb.studio.common.dialog;

import org.eclipse.swt.widgets.Shell;

abstract class DialogOperation<T> implements IDialogOperation<T>{

	protected String message, title;
	protected Shell parentShell;
	protected T result;
	
	public DialogOperation(Shell parentShell, String title, String message) {
		this.title = title;
		this.message = message;
		this.parentShell = parentShell;
	}
	
	public abstract T getResult();
}
