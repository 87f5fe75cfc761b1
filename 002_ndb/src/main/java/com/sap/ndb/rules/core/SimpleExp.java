/*
 * One term of an expression: a reference or primitive operand, an operator, a type and int open
 * and close bracket values, with readable and formatted text forms.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.util.FeatureMap;

public interface SimpleExp extends Expression {
	/**
	 * The abstract-reference slot is backed by this feature map, so any AbstractReference subtype
	 * can fill it.
	 */
	FeatureMap getAbstractreferenceGroup();

	AbstractReference getAbstractreference();

	void setAbstractreference(AbstractReference value);

	Primitive getPrimitive();

	void setPrimitive(Primitive value);

	int getClosebracket();

	void setClosebracket(int value);

	void unsetClosebracket();

	boolean isSetClosebracket();

	int getOpenbracket();

	void setOpenbracket(int value);

	void unsetOpenbracket();

	boolean isSetOpenbracket();

	Operator getOperator();

	void setOperator(Operator value);

	void unsetOperator();

	boolean isSetOperator();

	String getType();

	void setType(String value);

	String toReadableString();

	String toFormattedString();

	void doRecursive(RecursiveOperation operator);
}
