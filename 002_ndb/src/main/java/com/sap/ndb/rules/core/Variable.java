/*
 * Rule variable with ID and description support, a name, type and VariableType, optional length
 * and scale, an assignable flag, a value domain, selection settings and simple expressions.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

import org.eclipse.emf.common.util.EList;

public interface Variable extends EcoreIDObjectWithDescription {
	EList<SimpleExp> getSimpleexp();

	ValueDomain getValueDomain();

	void setValueDomain(ValueDomain value);

	VarSelection getSelection();

	void setSelection(VarSelection value);

	boolean isAssignable();

	void setAssignable(boolean value);

	void unsetAssignable();

	boolean isSetAssignable();

	/**
	 * Length and scale are shorts, so values above 32767 cannot be held; their unset methods
	 * restore the defaults and make isSet report false.
	 */
	short getLength();

	void setLength(short value);

	void unsetLength();

	boolean isSetLength();

	String getName();

	void setName(String value);

	short getScale();

	void setScale(short value);

	void unsetScale();

	boolean isSetScale();

	String getType();

	void setType(String value);

	VariableType getVartype();

	void setVartype(VariableType value);

	void unsetVartype();

	boolean isSetVartype();

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
