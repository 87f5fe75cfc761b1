/*
 * Holds the calculation facts of one element: its name, its direct and flattened operands, flags
 * for parameters, conversions, restricted measures, attributes and sharing, and an error code.
 * CalculationDetails creates one detail per element or referenced operand and fills it through
 * setBasicProperties and setOperandName. It then merges transitive operands into the flattened
 * set, and finally raises flags and errors from the operands' details.
 */
package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;

public class CalculationDetailImpl extends EmptyEObjectImpl implements ICalculationDetail {

	/**
	 * Starts as the element name from setBasicProperties, but CalculationDetails then overwrites
	 * it with its map key, which may be an alias; it stays null only if neither step sets it.
	 */
	private String operandName = null;

	/**
	 * Starts true; CalculationDetails clears it when this detail or any flattened operand carries
	 * parameters or a conversion.
	 */
	private boolean isCalculateBeforeAggregationEnabled = true;

	private boolean hasAttributeAsOperand = false;
	private boolean hasRestrictedMeasureAsOperand = false;
	private boolean hasConversionAsOperand = false;
	private boolean isOperandInFormulaWithAttributes = false;
	private Element element = null;
	private boolean hasFormulaVariable = false;
	private boolean isSharedElement = false;
	/**
	 * Holds only the direct operands of this element's formula; getOperandSet hands out this same
	 * set, so changes made through that reference change this detail.
	 */
	private Set<String> operandSet = new HashSet<String>();

	@Override
	public String getOperandName() {
		return operandName;
	}

	@Override
	public boolean hasAttributeAsOperand() {
		return hasAttributeAsOperand;
	}

	@Override
	public boolean hasRestrictedMeasureAsOperand() {
		return hasRestrictedMeasureAsOperand;
	}

	@Override
	public boolean isOperandInFormulaWithAttributes() {
		return isOperandInFormulaWithAttributes;
	}

	/**
	 * precondition to switch case: MainMeasures calculatedBeforeAggregation = no operand hasFormulaVariable = yes
	 */
	@Override
	public boolean hasFormulaVariable() {
		return hasFormulaVariable;
	}

	@Override
	public EList<String> getOperands() {
		// Builds a new list from the current direct operands on each call; its order follows
		// HashSet iteration and so is unspecified.
		return new BasicInternalEList<String>(String.class, operandSet);
	}

	@Override
	public boolean hasConversionsAsOperand() {
		return hasConversionAsOperand;
	}

	@Override
	public boolean isCalculateBeforeAggregationEnabled() {
		return isCalculateBeforeAggregationEnabled;
	}

	@Override
	public Element getElement() {
		return element;
	}

	@Override
	public boolean isSharedElement() {
		return isSharedElement;
	}

	public Set<String> getOperandSet() {
		return operandSet;
	}

	public void setOperandName(String name) {
		operandName = name;
	}

	public void setIsCalculateBeforeAggregationEnabled(boolean isCalculateBeforeAggregationEnabled) {
		this.isCalculateBeforeAggregationEnabled = isCalculateBeforeAggregationEnabled;
	}

	public void setHasAttributeAsOperand(boolean hasAttributeAsOperand) {
		this.hasAttributeAsOperand = hasAttributeAsOperand;
	}

	public void setHasRestrictedMeasureAsOperand(boolean hasRestrictedMeasureAsOperand) {
		this.hasRestrictedMeasureAsOperand = hasRestrictedMeasureAsOperand;
	}

	public void setHasConversionAsOperand(boolean hasConversionAsOperand) {
		this.hasConversionAsOperand = hasConversionAsOperand;
	}

	public void setHasFormulaVariable(boolean hasFormulaVariable) {
		this.hasFormulaVariable = hasFormulaVariable;
	}

	public void setOperandInFormulaWithAttributes(boolean isOperandInFormulaWithAttributes) {
		this.isOperandInFormulaWithAttributes = isOperandInFormulaWithAttributes;
	}

	public void setOperandSet(Set<String> operandSet) {
		this.operandSet = operandSet;
	}

	public void setSharedElement(boolean isSharedElement) {
		this.isSharedElement = isSharedElement;
	}

	/**
	 * Operands are collected only for an unshared element whose formula is non-null and which is
	 * not restricted. For example, an unshared element with a formula over A and B and one
	 * parameter gets {A, B} in both sets and hasFormulaVariable true.
	 */
	public void setBasicProperties(Element element, ElementInfos elementInfos) {
		operandName = element.getName();
		this.element = element;
		hasConversionAsOperand = this.element.getCurrencyConversion() != null
				|| this.element.getUnitConversion() != null;
		// Here the flag describes the element itself: an element with AggregationBehavior.NONE
		// counts as an attribute.
		hasAttributeAsOperand = this.element.getAggregationBehavior() == AggregationBehavior.NONE;
		setSharedElement(elementInfos.isShared);
		if (!isSharedElement) {
			Expression expr = element.getCalculationDefinition();
			if (expr != null && expr.getFormula() != null && !element.isRestricted()) {
				this.operandSet.addAll(element.getOperands());
				// The flattened set starts with the direct operands; CalculationDetails.addDetail
				// later extends it with the operands of those operands.
				this.allOperandSet.addAll(element.getOperands());
				if (element.getParameters().size() > 0) {
					hasFormulaVariable = true;
				}
			}
		}
	}

	@Override
	public String toString() {
		// Prints only the flattened operands, not the direct ones or the flags.
		return operandName + " All Operands: " + allOperandSet.toString();
	}

	/**
	 * Set that contains the flattened recursive operands, which consists of attributes, measures and calculated
	 * measures. It can be used to identify root level operands.
	 */
	private Set<String> allOperandSet = new HashSet<String>();
	/**
	 * 0 means no error; CalculationDetails sets 1 when a flattened operand has no detail, and 2
	 * when an operand has this detail's own name.
	 */
	private int errorCode = 0;

	public Set<String> getAllOperandSet() {
		return allOperandSet;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
