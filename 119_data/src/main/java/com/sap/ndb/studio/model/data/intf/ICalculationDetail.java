package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * IntfPackage registers this interface with zero structural features, so callers reach all of its
 * state only through these methods.
 */
public interface ICalculationDetail extends EObject {

	String getOperandName();

	Element getElement();

	boolean hasAttributeAsOperand();

	boolean hasRestrictedMeasureAsOperand();

	boolean isOperandInFormulaWithAttributes();

	EList<String> getOperands();

	boolean hasConversionsAsOperand();

	boolean hasFormulaVariable();

	/**
	 * If the source element of this calculation detail is shared element, then
	 * the method returns <code>true</code>, else <code>false</code>.
	 * @return <code>true</code> or <code>false</code>.
	 */
	boolean isSharedElement();

	boolean isCalculateBeforeAggregationEnabled();

}
