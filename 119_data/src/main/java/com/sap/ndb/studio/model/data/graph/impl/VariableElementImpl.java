package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.VariableElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Variable Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.VariableElementImpl#getVariable <em>Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.VariableElementImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public class VariableElementImpl extends EObjectImpl implements VariableElement {
	/**
	 * The default value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 *
	 * @see #getVariable()
	 */
	protected static final String VARIABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 *
	 * @see #getVariable()
	 */
	protected String variable = VARIABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getElement() <em>Element</em>}' attribute.
	 *
	 * @see #getElement()
	 */
	protected static final String ELEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' attribute.
	 *
	 * @see #getElement()
	 */
	protected String element = ELEMENT_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected VariableElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.VARIABLE_ELEMENT;
	}

	@Override
	public String getVariable() {
		return variable;
	}

	@Override
	public void setVariable(String newVariable) {
		String oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.VARIABLE_ELEMENT__VARIABLE, oldVariable, variable));
		}
	}

	@Override
	public String getElement() {
		return element;
	}

	@Override
	public void setElement(String newElement) {
		String oldElement = element;
		element = newElement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.VARIABLE_ELEMENT__ELEMENT, oldElement, element));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GraphPackage.VARIABLE_ELEMENT__VARIABLE:
				return getVariable();
			case GraphPackage.VARIABLE_ELEMENT__ELEMENT:
				return getElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.VARIABLE_ELEMENT__VARIABLE:
				setVariable((String)newValue);
				return;
			case GraphPackage.VARIABLE_ELEMENT__ELEMENT:
				setElement((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.VARIABLE_ELEMENT__VARIABLE:
				setVariable(VARIABLE_EDEFAULT);
				return;
			case GraphPackage.VARIABLE_ELEMENT__ELEMENT:
				setElement(ELEMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.VARIABLE_ELEMENT__VARIABLE:
				return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
			case GraphPackage.VARIABLE_ELEMENT__ELEMENT:
				return ELEMENT_EDEFAULT == null ? element != null : !ELEMENT_EDEFAULT.equals(element);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (variable: ");
		result.append(variable);
		result.append(", element: ");
		result.append(element);
		result.append(')');
		return result.toString();
	}

} //VariableElementImpl
