/*
 * Reference naming a variable and a method, on top of the shared arguments and alias link.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

public interface VariableReference extends AbstractReference {
	String getMethod();

	void setMethod(String value);

	String getVarname();

	void setVarname(String value);

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
