/*
 * Spatial settings of a join: two contained parameterization objects, for distance and
 * intersection matrix, and two attributes, the predicate and the result it must evaluate to. The
 * containment setters detach the old child, attach the new one and store the field, collecting all
 * notifications into one chain that is dispatched once. The predicate and the expected result each
 * keep a separate set flag, so a value set explicitly to its default is told apart from one never
 * set. Unsetting restores the default and clears the flag. The reflective methods route each
 * feature id to these accessors and hand other ids to the superclass.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Spatial Join Properties</b></em>'.
 * The spatial part of a join: predicate, expected result, distance and intersection matrix.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialJoinPropertiesImpl#getDistance <em>Distance</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialJoinPropertiesImpl#getIntersectionMatrix <em>Intersection Matrix</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialJoinPropertiesImpl#getPredicate <em>Predicate</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.SpatialJoinPropertiesImpl#isPredicateEvaluatesTo <em>Predicate Evaluates To</em>}</li>
 * </ul>
 */
public class SpatialJoinPropertiesImpl extends EObjectImpl implements SpatialJoinProperties {
	/**
	 * The cached value of the '{@link #getDistance() <em>Distance</em>}' containment reference.
	 *
	 * @see #getDistance()
	 */
	protected SpatialDistanceParameterization distance;

	/**
	 * The cached value of the '{@link #getIntersectionMatrix() <em>Intersection Matrix</em>}' containment reference.
	 *
	 * @see #getIntersectionMatrix()
	 */
	protected SpatialIntersectionMatrixParameterization intersectionMatrix;

	/**
	 * The default value of the '{@link #getPredicate() <em>Predicate</em>}' attribute.
	 *
	 * @see #getPredicate()
	 */
	protected static final SpatialPredicate PREDICATE_EDEFAULT = SpatialPredicate.CONTAINS;

	/**
	 * The cached value of the '{@link #getPredicate() <em>Predicate</em>}' attribute.
	 *
	 * @see #getPredicate()
	 */
	protected SpatialPredicate predicate = PREDICATE_EDEFAULT;

	/**
	 * This is true if the Predicate attribute has been set.
	 */
	protected boolean predicateESet;

	/**
	 * The default value of the '{@link #isPredicateEvaluatesTo() <em>Predicate Evaluates To</em>}' attribute.
	 *
	 * @see #isPredicateEvaluatesTo()
	 */
	protected static final boolean PREDICATE_EVALUATES_TO_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isPredicateEvaluatesTo() <em>Predicate Evaluates To</em>}' attribute.
	 *
	 * @see #isPredicateEvaluatesTo()
	 */
	protected boolean predicateEvaluatesTo = PREDICATE_EVALUATES_TO_EDEFAULT;

	/**
	 * This is true if the Predicate Evaluates To attribute has been set.
	 */
	protected boolean predicateEvaluatesToESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected SpatialJoinPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SPATIAL_JOIN_PROPERTIES;
	}

	@Override
	public SpatialDistanceParameterization getDistance() {
		// Returns the field as stored, with no proxy resolution, since the child is contained
		// rather than referenced.
		return distance;
	}

	/**
	 * Sets the contained distance and adds the notification to the given chain; the
	 * container links are left to the caller.
	 */
	public NotificationChain basicSetDistance(SpatialDistanceParameterization newDistance, NotificationChain msgs) {
		// Only the field and the notification are handled here; setDistance and eInverseRemove
		// supply the container bookkeeping around it.
		SpatialDistanceParameterization oldDistance = distance;
		distance = newDistance;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, oldDistance, newDistance);
			// The first notification becomes the head of the chain, and later ones are added to
			// it, so the caller dispatches them all together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDistance(SpatialDistanceParameterization newDistance) {
		// Identity comparison: passing the current child again skips the detach and attach steps
		// and only sends a SET whose old and new values are the same object.
		if (newDistance != distance) {
			NotificationChain msgs = null;
			// The old child is told it is no longer contained here. The id EOPPOSITE_FEATURE_BASE
			// minus the feature id is negative, which marks a containment without a named opposite
			// feature.
			if (distance != null)
				msgs = ((InternalEObject)distance).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, null, msgs);
			// The new child takes this object as its container and, by the usual EMF containment
			// handling, leaves any former container.
			if (newDistance != null)
				msgs = ((InternalEObject)newDistance).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, null, msgs);
			// The field is changed only after both children have been updated, and its
			// notification joins the same chain.
			msgs = basicSetDistance(newDistance, msgs);
			// A single dispatch sends the removal, addition and SET notifications together; the
			// chain stays null when no notification was needed.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE, newDistance, newDistance));
	}

	@Override
	public SpatialIntersectionMatrixParameterization getIntersectionMatrix() {
		return intersectionMatrix;
	}

	/**
	 * Sets the contained intersection matrix and adds the notification to the given chain; the
	 * container links are left to the caller.
	 */
	public NotificationChain basicSetIntersectionMatrix(SpatialIntersectionMatrixParameterization newIntersectionMatrix, NotificationChain msgs) {
		// Same pattern as basicSetDistance: the field changes without container bookkeeping, and
		// the notification is added to the given chain or becomes its head.
		SpatialIntersectionMatrixParameterization oldIntersectionMatrix = intersectionMatrix;
		intersectionMatrix = newIntersectionMatrix;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, oldIntersectionMatrix, newIntersectionMatrix);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setIntersectionMatrix(SpatialIntersectionMatrixParameterization newIntersectionMatrix) {
		// As with distance, setting the same object again only sends a SET notification with equal
		// old and new values.
		if (newIntersectionMatrix != intersectionMatrix) {
			NotificationChain msgs = null;
			// Detach the current matrix child before attaching the new one, so that both changes
			// are in the chain before the field is replaced.
			if (intersectionMatrix != null)
				msgs = ((InternalEObject)intersectionMatrix).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, null, msgs);
			if (newIntersectionMatrix != null)
				msgs = ((InternalEObject)newIntersectionMatrix).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, null, msgs);
			msgs = basicSetIntersectionMatrix(newIntersectionMatrix, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX, newIntersectionMatrix, newIntersectionMatrix));
	}

	@Override
	public SpatialPredicate getPredicate() {
		return predicate;
	}

	@Override
	public void setPredicate(SpatialPredicate newPredicate) {
		SpatialPredicate oldPredicate = predicate;
		// A null argument stores the default CONTAINS, yet the set flag still becomes true, so the
		// predicate reports set even though the value is the default.
		predicate = newPredicate == null ? PREDICATE_EDEFAULT : newPredicate;
		boolean oldPredicateESet = predicateESet;
		predicateESet = true;
		// The last argument is true only when the feature was unset before, so listeners can tell
		// a first set from a change of value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE, oldPredicate, predicate, !oldPredicateESet));
	}

	@Override
	public void unsetPredicate() {
		SpatialPredicate oldPredicate = predicate;
		boolean oldPredicateESet = predicateESet;
		// Restores CONTAINS and clears the flag; the notification reports whether the feature had
		// been set before.
		predicate = PREDICATE_EDEFAULT;
		predicateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE, oldPredicate, PREDICATE_EDEFAULT, oldPredicateESet));
	}

	@Override
	public boolean isSetPredicate() {
		return predicateESet;
	}

	@Override
	public boolean isPredicateEvaluatesTo() {
		return predicateEvaluatesTo;
	}

	@Override
	public void setPredicateEvaluatesTo(boolean newPredicateEvaluatesTo) {
		boolean oldPredicateEvaluatesTo = predicateEvaluatesTo;
		// Any boolean is accepted; setting true, which equals the default, still marks the feature
		// as set.
		predicateEvaluatesTo = newPredicateEvaluatesTo;
		boolean oldPredicateEvaluatesToESet = predicateEvaluatesToESet;
		predicateEvaluatesToESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO, oldPredicateEvaluatesTo, predicateEvaluatesTo, !oldPredicateEvaluatesToESet));
	}

	@Override
	public void unsetPredicateEvaluatesTo() {
		boolean oldPredicateEvaluatesTo = predicateEvaluatesTo;
		boolean oldPredicateEvaluatesToESet = predicateEvaluatesToESet;
		// Back to the default true with the flag cleared, so isSetPredicateEvaluatesTo returns
		// false while the value reads true.
		predicateEvaluatesTo = PREDICATE_EVALUATES_TO_EDEFAULT;
		predicateEvaluatesToESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO, oldPredicateEvaluatesTo, PREDICATE_EVALUATES_TO_EDEFAULT, oldPredicateEvaluatesToESet));
	}

	@Override
	public boolean isSetPredicateEvaluatesTo() {
		return predicateEvaluatesToESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from a child that is leaving this object; the field is cleared through basicSet
		// so that no inverse call goes back to the child.
		switch (featureID) {
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				return basicSetDistance(null, msgs);
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return basicSetIntersectionMatrix(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				return getDistance();
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return getIntersectionMatrix();
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				return getPredicate();
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				return isPredicateEvaluatesTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				setDistance((SpatialDistanceParameterization)newValue);
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				setIntersectionMatrix((SpatialIntersectionMatrixParameterization)newValue);
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				setPredicate((SpatialPredicate)newValue);
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				// The Boolean is unboxed into the primitive setter.
				setPredicateEvaluatesTo((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				// Unsetting a containment sets it to null, which detaches the current child
				// through eInverseRemove in setDistance.
				setDistance((SpatialDistanceParameterization)null);
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				setIntersectionMatrix((SpatialIntersectionMatrixParameterization)null);
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				unsetPredicate();
				return;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				unsetPredicateEvaluatesTo();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__DISTANCE:
				// The containment features count as set exactly when a child is present, since
				// they have no flags.
				return distance != null;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__INTERSECTION_MATRIX:
				return intersectionMatrix != null;
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE:
				// The attributes use their flags rather than comparing with the defaults. For
				// example, setPredicate(CONTAINS) makes this true, while a new object that also
				// holds CONTAINS returns false.
				return isSetPredicate();
			case ViewPackage.SPATIAL_JOIN_PROPERTIES__PREDICATE_EVALUATES_TO:
				return isSetPredicateEvaluatesTo();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (predicate: "); //$NON-NLS-1$
		// When the flag is false, the text shows "<unset>" even though the field holds a default
		// such as CONTAINS or true.
		if (predicateESet) result.append(predicate); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", predicateEvaluatesTo: "); //$NON-NLS-1$
		if (predicateEvaluatesToESet) result.append(predicateEvaluatesTo); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //SpatialJoinPropertiesImpl
