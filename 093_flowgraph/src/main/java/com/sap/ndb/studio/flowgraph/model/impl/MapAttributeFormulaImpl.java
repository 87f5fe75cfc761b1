package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.MapAttributeFormula;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Map Attribute Formula</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapAttributeFormulaImpl#getOpcode <em>Opcode</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapAttributeFormulaImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 */
public class MapAttributeFormulaImpl extends ModelElementImpl implements MapAttributeFormula {
	/**
	 * The default value of the '{@link #getOpcode() <em>Opcode</em>}' attribute.
	 * @see #getOpcode()
	 */
	protected static final String OPCODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOpcode() <em>Opcode</em>}' attribute.
	 * @see #getOpcode()
	 */
	protected String opcode = OPCODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected MapAttributeFormulaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.MAP_ATTRIBUTE_FORMULA;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String newOpcode) {
		String oldOpcode = opcode;
		opcode = newOpcode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__OPCODE, oldOpcode, opcode));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__EXPRESSION, oldExpression, expression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__OPCODE:
				return getOpcode();
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__EXPRESSION:
				return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__OPCODE:
				setOpcode((String)newValue);
				return;
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__EXPRESSION:
				setExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__OPCODE:
				setOpcode(OPCODE_EDEFAULT);
				return;
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__OPCODE:
				return OPCODE_EDEFAULT == null ? opcode != null : !OPCODE_EDEFAULT.equals(opcode);
			case FlowgraphPackage.MAP_ATTRIBUTE_FORMULA__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (opcode: ");
		result.append(opcode);
		result.append(", expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
} //MapAttributeFormulaImpl
