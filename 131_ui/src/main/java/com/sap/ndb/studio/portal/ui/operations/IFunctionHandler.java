/*
 * Common contract for operations that take an argument array and return one result.
 */
package com.sap.ndb.studio.portal.ui.operations;

public interface IFunctionHandler {
	Object execute(Object[] arguments, Status status);
}
