package com.sap.ndb.studio.common.dialog;

/**
 * Implemented by the dialog operations in this package. MessageOperation uses Object and always
 * returns null.
 */
public interface IDialogOperation<T> {
	/***
	 * Implementations should do their job in this method.<br>
	 * Return object T is given back to the client.
	 **/
	T getResult();
}
