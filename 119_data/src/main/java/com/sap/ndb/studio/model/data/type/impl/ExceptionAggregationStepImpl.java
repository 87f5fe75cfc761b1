/*
 * Models an exception aggregation step: a list of referenced elements plus an aggregation behavior
 * whose default is COUNT_DISTINCT. The reference list does not own its elements, so they keep
 * their own containers, and proxies in it are resolved when read. The behavior is unsettable. A
 * separate flag records an explicit set, and the setter, unsetter, eIsSet and toString all consult
 * it. The reflective eGet, eSet, eUnset and eIsSet methods dispatch by feature ID to these
 * accessors, so both paths notify in the same way.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.TypePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Exception Aggregation Step</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ExceptionAggregationStepImpl#getReferenceElements <em>Reference Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ExceptionAggregationStepImpl#getExceptionAggregationBehavior <em>Exception Aggregation Behavior</em>}</li>
 * </ul>
 */
public class ExceptionAggregationStepImpl extends EObjectImpl implements ExceptionAggregationStep {
	/**
	 * The cached value of the '{@link #getReferenceElements() <em>Reference Elements</em>}' reference list.
	 *
	 * @see #getReferenceElements()
	 */
	protected EList<Element> referenceElements;

	/**
	 * The default value of the '{@link #getExceptionAggregationBehavior() <em>Exception Aggregation Behavior</em>}' attribute.
	 *
	 * @see #getExceptionAggregationBehavior()
	 */
	protected static final ExceptionAggregationBehavior EXCEPTION_AGGREGATION_BEHAVIOR_EDEFAULT = ExceptionAggregationBehavior.COUNT_DISTINCT;

	/**
	 * The cached value of the '{@link #getExceptionAggregationBehavior() <em>Exception Aggregation Behavior</em>}' attribute.
	 *
	 * @see #getExceptionAggregationBehavior()
	 */
	protected ExceptionAggregationBehavior exceptionAggregationBehavior = EXCEPTION_AGGREGATION_BEHAVIOR_EDEFAULT;

	/**
	 * This is true if the Exception Aggregation Behavior attribute has been set.
	 */
	protected boolean exceptionAggregationBehaviorESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ExceptionAggregationStepImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.EXCEPTION_AGGREGATION_STEP;
	}

	@Override
	public EList<Element> getReferenceElements() {
		// The list is built on first access. A null field and an empty list both mean no reference
		// elements.
		if (referenceElements == null) {
			// EObjectResolvingEList holds references without taking containment, and resolves a
			// proxy element when it is fetched from the list.
			referenceElements = new EObjectResolvingEList<Element>(Element.class, this, TypePackage.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS);
		}
		return referenceElements;
	}

	@Override
	public ExceptionAggregationBehavior getExceptionAggregationBehavior() {
		return exceptionAggregationBehavior;
	}

	@Override
	public void setExceptionAggregationBehavior(ExceptionAggregationBehavior newExceptionAggregationBehavior) {
		ExceptionAggregationBehavior oldExceptionAggregationBehavior = exceptionAggregationBehavior;
		// A null argument falls back to the default, so the field never holds null. For example,
		// passing null stores COUNT_DISTINCT and still marks the attribute as set.
		exceptionAggregationBehavior = newExceptionAggregationBehavior == null ? EXCEPTION_AGGREGATION_BEHAVIOR_EDEFAULT : newExceptionAggregationBehavior;
		boolean oldExceptionAggregationBehaviorESet = exceptionAggregationBehaviorESet;
		// The flag is raised even if the value is unchanged, so setting COUNT_DISTINCT explicitly
		// makes isSet true.
		exceptionAggregationBehaviorESet = true;
		if (eNotificationRequired()) {
			// The final argument is true only on the first explicit set, which lets listeners tell
			// it apart from a later change.
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR, oldExceptionAggregationBehavior, exceptionAggregationBehavior, !oldExceptionAggregationBehaviorESet));
		}
	}

	@Override
	public void unsetExceptionAggregationBehavior() {
		ExceptionAggregationBehavior oldExceptionAggregationBehavior = exceptionAggregationBehavior;
		boolean oldExceptionAggregationBehaviorESet = exceptionAggregationBehaviorESet;
		// Unsetting resets the default and lowers the flag. A notice is still sent when the
		// attribute was already unset, with the old flag false.
		exceptionAggregationBehavior = EXCEPTION_AGGREGATION_BEHAVIOR_EDEFAULT;
		exceptionAggregationBehaviorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR, oldExceptionAggregationBehavior, EXCEPTION_AGGREGATION_BEHAVIOR_EDEFAULT, oldExceptionAggregationBehaviorESet));
		}
	}

	@Override
	public boolean isSetExceptionAggregationBehavior() {
		return exceptionAggregationBehaviorESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS:
				// The live list is returned, so callers that change it change this step directly.
				return getReferenceElements();
			case TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR:
				return getExceptionAggregationBehavior();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS:
				// Replaces the whole list: clear, then addAll. Because the list does not own its
				// elements, clearing only drops references and leaves the elements in their
				// containers.
				getReferenceElements().clear();
				getReferenceElements().addAll((Collection<? extends Element>)newValue);
				return;
			case TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR:
				// Goes through the typed setter, so a reflective null also becomes COUNT_DISTINCT
				// and marks the attribute set.
				setExceptionAggregationBehavior((ExceptionAggregationBehavior)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS:
				getReferenceElements().clear();
				return;
			case TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR:
				// The unsetter is needed here because setting the default would leave the flag
				// raised.
				unsetExceptionAggregationBehavior();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS:
				// An allocated but emptied list reports false, the same as a list never built.
				return referenceElements != null && !referenceElements.isEmpty();
			case TypePackage.EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR:
				// Reports the flag, not the value, so an explicit COUNT_DISTINCT counts as set.
				return isSetExceptionAggregationBehavior();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (exceptionAggregationBehavior: ");
		// Prints <unset> in place of the default while the flag is clear, so the output shows
		// whether the behavior was chosen explicitly.
		if (exceptionAggregationBehaviorESet) result.append(exceptionAggregationBehavior); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ExceptionAggregationStepImpl
