/*
 * Action model element holding class and method names, a static flag, arguments, an assignment
 * value, a variable name, an action type and an add-to-return-list flag.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;

public interface Action extends AbstractAction {
	EList<Argument> getArgument();

	AssignmentValue getAssignmentvalue();

	void setAssignmentvalue(AssignmentValue value);

	boolean isAddtoreturnlist();

	void setAddtoreturnlist(boolean value);

	/**
	 * Each unset method returns its feature to the default and makes the matching isSet method
	 * report false, so callers can tell a default from an explicit value.
	 */
	void unsetAddtoreturnlist();

	boolean isSetAddtoreturnlist();

	String getClassname();

	void setClassname(String value);

	String getMethodname();

	void setMethodname(String value);

	boolean isStatic();

	void setStatic(boolean value);

	void unsetStatic();

	boolean isSetStatic();

	ActionType getType();

	void setType(ActionType value);

	void unsetType();

	boolean isSetType();

	String getVarname();

	void setVarname(String value);

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
