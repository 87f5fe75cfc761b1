/*
 * Reference that adds a method name to the shared argument and alias data.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

public interface Reference extends AbstractReference {
	String getMethod();

	void setMethod(String value);

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
