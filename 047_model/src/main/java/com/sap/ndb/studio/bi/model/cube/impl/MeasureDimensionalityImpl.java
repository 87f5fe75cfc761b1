/*
 * Describes a measure's dimensionality as a contained list of qualified attribute references
 * (feature 0) plus an exception aggregation type (feature 1). The aggregation type defaults to
 * COUNT_DISTINCT and tracks whether it was set explicitly. The typed accessors hold the state, and
 * the reflective eGet, eSet, eUnset and eIsSet switches route these two IDs to them and pass any
 * other ID to the superclass. toString reports the aggregation type, or <unset> when it was never
 * set.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Measure Dimensionality</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureDimensionalityImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.MeasureDimensionalityImpl#getExceptionAggregationType <em>Exception Aggregation Type</em>}</li>
 * </ul>
 * </p>
 */
public class MeasureDimensionalityImpl extends EObjectImpl implements MeasureDimensionality {
	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference list.
	 * @see #getAttribute()
	 */
	protected EList<QualifiedAttributeReference> attribute;

	/**
	 * The default value of the '{@link #getExceptionAggregationType() <em>Exception Aggregation Type</em>}' attribute.
	 * @see #getExceptionAggregationType()
	 */
	protected static final ExceptionAggregationType EXCEPTION_AGGREGATION_TYPE_EDEFAULT = ExceptionAggregationType.COUNT_DISTINCT;

	/**
	 * The cached value of the '{@link #getExceptionAggregationType() <em>Exception Aggregation Type</em>}' attribute.
	 * @see #getExceptionAggregationType()
	 */
	protected ExceptionAggregationType exceptionAggregationType = EXCEPTION_AGGREGATION_TYPE_EDEFAULT;

	/**
	 * This is true if the Exception Aggregation Type attribute has been set.
	 */
	protected boolean exceptionAggregationTypeESet;

	/**
	 * Starts with no attribute list and with COUNT_DISTINCT as the unset default.
	 */
	protected MeasureDimensionalityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.MEASURE_DIMENSIONALITY;
	}

	/**
	 * Builds the containment list lazily, so attributes added here get this object as their
	 * container and leave any earlier one.
	 */
	public EList<QualifiedAttributeReference> getAttribute() {
		if (attribute == null) {
			attribute = new EObjectContainmentEList<QualifiedAttributeReference>(QualifiedAttributeReference.class, this, 0);
		}
		return attribute;
	}

	public ExceptionAggregationType getExceptionAggregationType() {
		return exceptionAggregationType;
	}

	/**
	 * Null stores COUNT_DISTINCT but still marks the attribute as set. The notification's final
	 * flag tells listeners whether it was unset before, so the first call after construction sends
	 * true.
	 */
	public void setExceptionAggregationType(ExceptionAggregationType newExceptionAggregationType) {
		ExceptionAggregationType oldExceptionAggregationType = exceptionAggregationType;
		exceptionAggregationType = newExceptionAggregationType == null ? EXCEPTION_AGGREGATION_TYPE_EDEFAULT : newExceptionAggregationType;
		boolean oldExceptionAggregationTypeESet = exceptionAggregationTypeESet;
		exceptionAggregationTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExceptionAggregationType, exceptionAggregationType, !oldExceptionAggregationTypeESet));
	}

	/**
	 * Puts back COUNT_DISTINCT and clears the flag, notifying listeners with the old value and
	 * whether it had been set.
	 */
	public void unsetExceptionAggregationType() {
		ExceptionAggregationType oldExceptionAggregationType = exceptionAggregationType;
		boolean oldExceptionAggregationTypeESet = exceptionAggregationTypeESet;
		exceptionAggregationType = EXCEPTION_AGGREGATION_TYPE_EDEFAULT;
		exceptionAggregationTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldExceptionAggregationType, EXCEPTION_AGGREGATION_TYPE_EDEFAULT, oldExceptionAggregationTypeESet));
	}

	/**
	 * True after any set call, including one with COUNT_DISTINCT or null, until unset is called.
	 */
	public boolean isSetExceptionAggregationType() {
		return exceptionAggregationTypeESet;
	}

	/**
	 * A reference leaving this container is removed from the list without calling back into it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // attribute
				return ((InternalEList<?>)getAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // attribute
				return getAttribute();
			case 1: // exception aggregation type
				return getExceptionAggregationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Feature 0 replaces the list contents with the given collection; feature 1 goes through the
	 * setter, so null means COUNT_DISTINCT marked as set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: // attribute
				getAttribute().clear();
				getAttribute().addAll((Collection<? extends QualifiedAttributeReference>)newValue);
				return;
			case 1: // exception aggregation type
				setExceptionAggregationType((ExceptionAggregationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset empties the list for feature 0, or restores the default and clears the flag for
	 * feature 1.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: // attribute
				getAttribute().clear();
				return;
			case 1: // exception aggregation type
				unsetExceptionAggregationType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so the list is never created here; an empty list counts as unset,
	 * and the type follows its flag rather than its value.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: // attribute
				return attribute != null && !attribute.isEmpty();
			case 1: // exception aggregation type
				return isSetExceptionAggregationType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints <unset> instead of COUNT_DISTINCT while the flag is false, so a new object shows
	 * "(exceptionAggregationType: <unset>)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (exceptionAggregationType: ");
		if (exceptionAggregationTypeESet) result.append(exceptionAggregationType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //MeasureDimensionalityImpl
