/*
 * Holds the settings of a spatial join as an EMF model object: two contained Parameterization
 * children (distance and intersection matrix), a spatial predicate, and a boolean the predicate
 * result is compared against. The typed getters and setters own the state. The reflective eGet,
 * eSet, eUnset and eIsSet methods map a DatafoundationPackage feature ID onto those same
 * accessors, so both paths change the same fields and fire the same notifications. The containment
 * setters detach the old child and attach the new one through inverse calls, store the value
 * through the matching basicSet method, and dispatch the collected notifications once at the end.
 * Both attributes are unsettable: a separate flag records whether they were set explicitly, apart
 * from whether their value equals the default.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.model.base.SpatialPredicate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Spatial Join Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.SpatialJoinPropertiesImpl#getDistance <em>Distance</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.SpatialJoinPropertiesImpl#getIntersectionMatrix <em>Intersection Matrix</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.SpatialJoinPropertiesImpl#getPredicate <em>Predicate</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.SpatialJoinPropertiesImpl#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}</li>
 * </ul>
 */
public class SpatialJoinPropertiesImpl extends EObjectImpl implements SpatialJoinProperties {
	/**
	 * The cached value of the '{@link #getDistance() <em>Distance</em>}' containment reference.
	 * @see #getDistance()
	 */
	protected Parameterization distance;

	/**
	 * The cached value of the '{@link #getIntersectionMatrix() <em>Intersection Matrix</em>}' containment reference.
	 * @see #getIntersectionMatrix()
	 */
	protected Parameterization intersectionMatrix;

	/**
	 * The default value of the '{@link #getPredicate() <em>Predicate</em>}' attribute.
	 * @see #getPredicate()
	 */
	protected static final SpatialPredicate PREDICATE_EDEFAULT = SpatialPredicate.CONTAINS;

	/**
	 * The cached value of the '{@link #getPredicate() <em>Predicate</em>}' attribute.
	 * @see #getPredicate()
	 */
	protected SpatialPredicate predicate = PREDICATE_EDEFAULT;

	/**
	 * This is true if the Predicate attribute has been set.
	 */
	protected boolean predicateESet;

	/**
	 * The default value of the '{@link #isPredicateEvaluatesTo() <em>Predicate Evaluates To</em>}' attribute.
	 * @see #isPredicateEvaluatesTo()
	 */
	protected static final boolean PREDICATE_EVALUATES_TO_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isPredicateEvaluatesTo() <em>Predicate Evaluates To</em>}' attribute.
	 * @see #isPredicateEvaluatesTo()
	 */
	protected boolean predicateEvaluatesTo = PREDICATE_EVALUATES_TO_EDEFAULT;

	/**
	 * This is true if the Predicate Evaluates To attribute has been set.
	 */
	protected boolean predicateEvaluatesToESet;

	/**
	 * Protected, so only subclasses and same-package code create instances. Fields start at their
	 * declared defaults: no children, predicate CONTAINS, evaluates-to true, and both set flags
	 * false.
	 */
	protected SpatialJoinPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to its metaclass; the feature IDs used by the reflective methods below
		// are positions within this EClass.
		return DatafoundationPackage.Literals.SPATIAL_JOIN_PROPERTIES;
	}

	public Parameterization getDistance() {
		return distance;
	}

	/**
	 * Stores the new distance without touching the child's container link. It appends a SET
	 * notification to msgs, or starts the chain with it when msgs is null, and the caller must
	 * dispatch what is returned. setDistance uses it after the inverse bookkeeping, and
	 * eInverseRemove uses it with null when the child is taken away elsewhere.
	 */
	public NotificationChain basicSetDistance(Parameterization newDistance, NotificationChain msgs) {
		Parameterization oldDistance = distance;
		distance = newDistance;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, oldDistance, newDistance);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDistance(Parameterization newDistance) {
		// This is an identity test. Setting the same object again skips all containment work, but
		// the else branch still sends a SET notification with equal old and new values, so
		// listeners observe every call.
		if (newDistance != distance) {
			NotificationChain msgs = null;
			// The old child is released first. EOPPOSITE_FEATURE_BASE minus the feature ID is
			// EMF's encoding for a containment that has no explicit opposite reference.
			if (distance != null)
				msgs = ((InternalEObject)distance).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, null, msgs);
			// eInverseAdd makes this object the new child's container; any notifications from
			// detaching it from a previous container join the same chain.
			if (newDistance != null)
				msgs = ((InternalEObject)newDistance).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, null, msgs);
			msgs = basicSetDistance(newDistance, msgs);
			// A single dispatch sends the removal, addition and SET notifications only after all
			// fields are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, newDistance, newDistance));
	}

	public Parameterization getIntersectionMatrix() {
		return intersectionMatrix;
	}

	/**
	 * Same contract as basicSetDistance, for the intersection-matrix child.
	 */
	public NotificationChain basicSetIntersectionMatrix(Parameterization newIntersectionMatrix, NotificationChain msgs) {
		Parameterization oldIntersectionMatrix = intersectionMatrix;
		intersectionMatrix = newIntersectionMatrix;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, oldIntersectionMatrix, newIntersectionMatrix);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setDistance: release the old child, adopt the new one, store the value,
	 * then dispatch once.
	 */
	public void setIntersectionMatrix(Parameterization newIntersectionMatrix) {
		if (newIntersectionMatrix != intersectionMatrix) {
			NotificationChain msgs = null;
			if (intersectionMatrix != null)
				msgs = ((InternalEObject)intersectionMatrix).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, null, msgs);
			if (newIntersectionMatrix != null)
				msgs = ((InternalEObject)newIntersectionMatrix).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, null, msgs);
			msgs = basicSetIntersectionMatrix(newIntersectionMatrix, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, newIntersectionMatrix, newIntersectionMatrix));
	}

	public SpatialPredicate getPredicate() {
		return predicate;
	}

	public void setPredicate(SpatialPredicate newPredicate) {
		SpatialPredicate oldPredicate = predicate;
		// Null is replaced by the default, so the field is never null. For example,
		// setPredicate(null) stores CONTAINS and still marks the attribute as set.
		predicate = newPredicate == null ? PREDICATE_EDEFAULT : newPredicate;
		boolean oldPredicateESet = predicateESet;
		predicateESet = true;
		// The final argument is true only when this call moves the attribute from unset to set, so
		// listeners can distinguish a first assignment from a change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE, oldPredicate, predicate, !oldPredicateESet));
	}

	/**
	 * Restores CONTAINS and clears the flag. The UNSET notification carries the previous flag, so
	 * unsetting an attribute that was never set still notifies, with false.
	 */
	public void unsetPredicate() {
		SpatialPredicate oldPredicate = predicate;
		boolean oldPredicateESet = predicateESet;
		predicate = PREDICATE_EDEFAULT;
		predicateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE, oldPredicate, PREDICATE_EDEFAULT, oldPredicateESet));
	}

	/**
	 * Reports the flag, not the value. After setPredicate(CONTAINS) this returns true even though
	 * the value equals the default.
	 */
	public boolean isSetPredicate() {
		return predicateESet;
	}

	public boolean isPredicateEvaluatesTo() {
		return predicateEvaluatesTo;
	}

	/**
	 * Works like setPredicate, except that a primitive has no null case. From a fresh object,
	 * setPredicateEvaluatesTo(true) leaves the value at true but flips the flag and reports an
	 * unset-to-set change.
	 */
	public void setPredicateEvaluatesTo(boolean newPredicateEvaluatesTo) {
		boolean oldPredicateEvaluatesTo = predicateEvaluatesTo;
		predicateEvaluatesTo = newPredicateEvaluatesTo;
		boolean oldPredicateEvaluatesToESet = predicateEvaluatesToESet;
		predicateEvaluatesToESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO, oldPredicateEvaluatesTo, predicateEvaluatesTo, !oldPredicateEvaluatesToESet));
	}

	/**
	 * Resets the value to true and clears the flag, notifying with the old value and the old flag.
	 */
	public void unsetPredicateEvaluatesTo() {
		boolean oldPredicateEvaluatesTo = predicateEvaluatesTo;
		boolean oldPredicateEvaluatesToESet = predicateEvaluatesToESet;
		predicateEvaluatesTo = PREDICATE_EVALUATES_TO_EDEFAULT;
		predicateEvaluatesToESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO, oldPredicateEvaluatesTo, PREDICATE_EVALUATES_TO_EDEFAULT, oldPredicateEvaluatesToESet));
	}

	public boolean isSetPredicateEvaluatesTo() {
		return predicateEvaluatesToESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				return basicSetDistance(null, msgs);
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return basicSetIntersectionMatrix(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				return getDistance();
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return getIntersectionMatrix();
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				return getPredicate();
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				return isPredicateEvaluatesTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				setDistance((Parameterization)newValue);
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				setIntersectionMatrix((Parameterization)newValue);
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				setPredicate((SpatialPredicate)newValue);
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				// The cast unboxes, so newValue must be a non-null Boolean for this feature.
				setPredicateEvaluatesTo((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				setDistance((Parameterization)null);
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				setIntersectionMatrix((Parameterization)null);
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				unsetPredicate();
				return;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				unsetPredicateEvaluatesTo();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				return distance != null;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return intersectionMatrix != null;
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				return isSetPredicate();
			case DatafoundationPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				return isSetPredicateEvaluatesTo();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, because their attributes are not loaded.
		if (eIsProxy()) return super.toString();

		// Only the two attributes are appended; children are not printed. A fresh object ends with
		// " (predicate: <unset>, predicateEvaluatesTo: <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (predicate: ");
		if (predicateESet) result.append(predicate); else result.append("<unset>");
		result.append(", predicateEvaluatesTo: ");
		if (predicateEvaluatesToESet) result.append(predicateEvaluatesTo); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SpatialJoinPropertiesImpl
