/*
 * Holds a named case condition made of a textual expression and a reference to an output
 * TableType. The expression is a string attribute whose default is null. The output is a plain
 * reference that getOutput resolves from a proxy on first read, while basicGetOutput returns it
 * unresolved. The reflective methods route feature IDs to these accessors and fall back to
 * NamedElementImpl, and toString adds the expression to the parent's text.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Case Condition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.CaseConditionImpl#getExpression <em>Expression</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.CaseConditionImpl#getOutput <em>Output</em>}</li>
 * </ul>
 */
public class CaseConditionImpl extends NamedElementImpl implements CaseCondition {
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
	 * The cached value of the '{@link #getOutput() <em>Output</em>}' reference.
	 * @see #getOutput()
	 */
	protected TableType output;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected CaseConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass that the reflective lookups for this object use.
		return FlowgraphPackage.Literals.CASE_CONDITION;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		// Listeners receive both the previous and the new expression. Setting the same value again
		// still sends a notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.CASE_CONDITION__EXPRESSION, oldExpression, expression));
	}

	public TableType getOutput() {
		// Swaps a proxy for the loaded TableType on first access and keeps the result in the
		// field.
		if (output != null && output.eIsProxy()) {
			InternalEObject oldOutput = (InternalEObject)output;
			output = (TableType)eResolveProxy(oldOutput);
			// A RESOLVE notification is sent only if resolution produced a different object. An
			// unresolvable proxy is returned as it is.
			if (output != oldOutput) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowgraphPackage.CASE_CONDITION__OUTPUT, oldOutput, output));
			}
		}
		return output;
	}

	/**
	 * Skips proxy resolution. eGet uses this when resolve is false.
	 */
	public TableType basicGetOutput() {
		return output;
	}

	public void setOutput(TableType newOutput) {
		TableType oldOutput = output;
		output = newOutput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.CASE_CONDITION__OUTPUT, oldOutput, output));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.CASE_CONDITION__EXPRESSION:
				return getExpression();
			case FlowgraphPackage.CASE_CONDITION__OUTPUT:
				// Uses the resolving or the raw getter depending on the caller's resolve flag.
				if (resolve) return getOutput();
				return basicGetOutput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.CASE_CONDITION__EXPRESSION:
				setExpression((String)newValue);
				return;
			case FlowgraphPackage.CASE_CONDITION__OUTPUT:
				setOutput((TableType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.CASE_CONDITION__EXPRESSION:
				// Unsetting restores the default, which is null.
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case FlowgraphPackage.CASE_CONDITION__OUTPUT:
				setOutput((TableType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.CASE_CONDITION__EXPRESSION:
				// Because the default is null, this reduces to a non-null test. Any assigned
				// string makes the feature set.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case FlowgraphPackage.CASE_CONDITION__OUTPUT:
				// Checks the raw field, so an unresolved proxy counts as set.
				return output != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the parent's text, without the expression.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		// StringBuffer.append prints a null expression as the text null.
		result.append(expression);
		result.append(')');
		return result.toString();
	}
} //CaseConditionImpl
