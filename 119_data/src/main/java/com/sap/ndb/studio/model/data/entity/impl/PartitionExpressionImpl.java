/*
 * Models one partition expression: a plain, non-containment reference to an Element plus an
 * unsettable function attribute that defaults to YEAR. The element field may hold a proxy.
 * getElement resolves it lazily and caches the result, basicGetElement returns whatever is stored,
 * and eGet chooses between them by its resolve flag. The function keeps an ESet flag beside its
 * value, so an explicit YEAR differs from no choice at all.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction;
import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Partition Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.PartitionExpressionImpl#getElement <em>Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.PartitionExpressionImpl#getFunction <em>Function</em>}</li>
 * </ul>
 */
public class PartitionExpressionImpl extends EObjectImpl implements PartitionExpression {
	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 *
	 * @see #getElement()
	 */
	protected Element element;

	/**
	 * The default value of the '{@link #getFunction() <em>Function</em>}' attribute.
	 *
	 * @see #getFunction()
	 */
	protected static final PartitionExpressionFunction FUNCTION_EDEFAULT = PartitionExpressionFunction.YEAR;

	/**
	 * The cached value of the '{@link #getFunction() <em>Function</em>}' attribute.
	 *
	 * @see #getFunction()
	 */
	protected PartitionExpressionFunction function = FUNCTION_EDEFAULT;

	/**
	 * This is true if the Function attribute has been set.
	 */
	protected boolean functionESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected PartitionExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.PARTITION_EXPRESSION;
	}

	@Override
	public Element getElement() {
		// Only a proxy is resolved, and the resolved object replaces the field so later calls skip
		// the work. A RESOLVE notification goes out only when a different object came back; if
		// resolution fails, the same proxy is returned and nothing is sent.
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = (Element)eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, EntityPackage.PARTITION_EXPRESSION__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	/**
	 * Returns the '<em>Element</em>' reference without resolving a proxy.
	 */
	public Element basicGetElement() {
		return element;
	}

	@Override
	public void setElement(Element newElement) {
		// No proxy resolution and no set flag here: null simply clears the reference, and eUnset
		// relies on exactly that.
		Element oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.PARTITION_EXPRESSION__ELEMENT, oldElement, element));
	}

	@Override
	public PartitionExpressionFunction getFunction() {
		return function;
	}

	@Override
	public void setFunction(PartitionExpressionFunction newFunction) {
		PartitionExpressionFunction oldFunction = function;
		// Null is never stored: it becomes YEAR while the flag is still raised, so after
		// setFunction(null) isSetFunction stays true, unlike after unsetFunction.
		function = newFunction == null ? FUNCTION_EDEFAULT : newFunction;
		boolean oldFunctionESet = functionESet;
		functionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.PARTITION_EXPRESSION__FUNCTION, oldFunction, function, !oldFunctionESet));
		}
	}

	@Override
	public void unsetFunction() {
		PartitionExpressionFunction oldFunction = function;
		boolean oldFunctionESet = functionESet;
		// Resets to YEAR and clears the flag; toString then prints <unset> although getFunction
		// returns YEAR.
		function = FUNCTION_EDEFAULT;
		functionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.PARTITION_EXPRESSION__FUNCTION, oldFunction, FUNCTION_EDEFAULT, oldFunctionESet));
		}
	}

	@Override
	public boolean isSetFunction() {
		return functionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.PARTITION_EXPRESSION__ELEMENT:
				// With resolve false the stored reference comes back as is, proxy or not, without
				// any loading.
				if (resolve) return getElement();
				return basicGetElement();
			case EntityPackage.PARTITION_EXPRESSION__FUNCTION:
				return getFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.PARTITION_EXPRESSION__ELEMENT:
				setElement((Element)newValue);
				return;
			case EntityPackage.PARTITION_EXPRESSION__FUNCTION:
				setFunction((PartitionExpressionFunction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.PARTITION_EXPRESSION__ELEMENT:
				// Unsetting is just storing null, after which eIsSet reports false because it
				// tests for null.
				setElement((Element)null);
				return;
			case EntityPackage.PARTITION_EXPRESSION__FUNCTION:
				unsetFunction();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.PARTITION_EXPRESSION__ELEMENT:
				return element != null;
			case EntityPackage.PARTITION_EXPRESSION__FUNCTION:
				return isSetFunction();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the function appears in the text; the element reference is not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (function: ");
		if (functionESet) result.append(function); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PartitionExpressionImpl
