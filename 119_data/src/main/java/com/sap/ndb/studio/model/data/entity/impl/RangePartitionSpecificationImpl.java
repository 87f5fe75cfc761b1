/*
 * Models a range partition specification: one contained partition expression, a contained list of
 * value filters giving the ranges, and two unsettable flags, aging and withOthers. The single
 * expression uses a two-step containment protocol. setExpression detaches the old child and
 * attaches the new one through inverse calls, basicSetExpression only swaps the field, and all
 * resulting notifications are collected in one chain that is dispatched at the end. The ranges
 * list is created lazily. eInverseRemove is the callback through which a child leaving this
 * container clears the field or its list entry.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.filter.ValueFilter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Range Partition Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl#getRanges <em>Ranges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl#isAging <em>Aging</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl#isWithOthers <em>With Others</em>}</li>
 * </ul>
 */
public class RangePartitionSpecificationImpl extends PartitionSpecificationImpl implements RangePartitionSpecification {
	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' containment reference.
	 *
	 * @see #getExpression()
	 */
	protected PartitionExpression expression;

	/**
	 * The cached value of the '{@link #getRanges() <em>Ranges</em>}' containment reference list.
	 *
	 * @see #getRanges()
	 */
	protected EList<ValueFilter> ranges;

	/**
	 * The default value of the '{@link #isAging() <em>Aging</em>}' attribute.
	 *
	 * @see #isAging()
	 */
	protected static final boolean AGING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAging() <em>Aging</em>}' attribute.
	 *
	 * @see #isAging()
	 */
	protected boolean aging = AGING_EDEFAULT;

	/**
	 * This is true if the Aging attribute has been set.
	 */
	protected boolean agingESet;

	/**
	 * The default value of the '{@link #isWithOthers() <em>With Others</em>}' attribute.
	 *
	 * @see #isWithOthers()
	 */
	protected static final boolean WITH_OTHERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithOthers() <em>With Others</em>}' attribute.
	 *
	 * @see #isWithOthers()
	 */
	protected boolean withOthers = WITH_OTHERS_EDEFAULT;

	/**
	 * This is true if the With Others attribute has been set.
	 */
	protected boolean withOthersESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected RangePartitionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.RANGE_PARTITION_SPECIFICATION;
	}

	@Override
	public PartitionExpression getExpression() {
		// Returns the field directly; no proxy resolution is done for this contained reference.
		return expression;
	}

	/**
	 * Sets the '<em>Expression</em>' containment reference without detaching the old value, collecting the
	 * notification in the given chain.
	 */
	public NotificationChain basicSetExpression(PartitionExpression newExpression, NotificationChain msgs) {
		// Only the field changes, and the old child's container side is left alone. Callers must
		// pair this with the inverse calls, as setExpression does, or rely on the child having
		// already updated itself, as in eInverseRemove.
		PartitionExpression oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION, oldExpression, newExpression);
			// The first notification starts the chain and later ones are added to it, so a single
			// dispatch delivers them all in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setExpression(PartitionExpression newExpression) {
		// The comparison is by identity: only a different object triggers the detach and attach
		// work. Passing the same object again just sends a SET notification whose old and new
		// values are equal.
		if (newExpression != expression) {
			NotificationChain msgs = null;
			// The old child is told it no longer has this container. EOPPOSITE_FEATURE_BASE minus
			// the feature ID is how the framework encodes a containment reference that has no
			// declared opposite.
			if (expression != null)
				msgs = ((InternalEObject)expression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION, null, msgs);
			// eInverseAdd makes this object the new child's container; if the child sat in another
			// container, it is removed there first, and those notifications join the same chain.
			if (newExpression != null)
				msgs = ((InternalEObject)newExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION, null, msgs);
			// The field is swapped only after both inverse updates, and the chain is dispatched
			// once, so listeners run only after every change has been made.
			msgs = basicSetExpression(newExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION, newExpression, newExpression));
	}

	@Override
	public EList<ValueFilter> getRanges() {
		if (ranges == null) {
			// Lazily created containment list: each added filter gets this object as its container
			// and leaves any previous one.
			ranges = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES);
		}
		return ranges;
	}

	@Override
	public boolean isAging() {
		return aging;
	}

	@Override
	public void setAging(boolean newAging) {
		// Raises the set flag even when false is stored; the last notification argument is true
		// only on the first explicit set.
		boolean oldAging = aging;
		aging = newAging;
		boolean oldAgingESet = agingESet;
		agingESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING, oldAging, aging, !oldAgingESet));
		}
	}

	@Override
	public void unsetAging() {
		// Returns aging to false and clears the flag, so isSetAging and eIsSet report false
		// afterwards.
		boolean oldAging = aging;
		boolean oldAgingESet = agingESet;
		aging = AGING_EDEFAULT;
		agingESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING, oldAging, AGING_EDEFAULT, oldAgingESet));
		}
	}

	@Override
	public boolean isSetAging() {
		return agingESet;
	}

	@Override
	public boolean isWithOthers() {
		return withOthers;
	}

	@Override
	public void setWithOthers(boolean newWithOthers) {
		// Same pattern as aging: storing false still marks the attribute as explicitly set.
		boolean oldWithOthers = withOthers;
		withOthers = newWithOthers;
		boolean oldWithOthersESet = withOthersESet;
		withOthersESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS, oldWithOthers, withOthers, !oldWithOthersESet));
		}
	}

	@Override
	public void unsetWithOthers() {
		// Resets withOthers to false and clears its flag; a repeated unset reports no change of
		// set state.
		boolean oldWithOthers = withOthers;
		boolean oldWithOthersESet = withOthersESet;
		withOthers = WITH_OTHERS_EDEFAULT;
		withOthersESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS, oldWithOthers, WITH_OTHERS_EDEFAULT, oldWithOthersESet));
		}
	}

	@Override
	public boolean isSetWithOthers() {
		return withOthersESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION:
				// A child expression that moves to another owner lands here; only the field is
				// cleared, because the child has already changed its own container side.
				return basicSetExpression(null, msgs);
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES:
				// Removes the departing filter from the list without sending an inverse call back
				// to it.
				return ((InternalEList<?>)getRanges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION:
				return getExpression();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES:
				return getRanges();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING:
				return isAging();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS:
				return isWithOthers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Routed through the full setter, so the old expression is detached and the new one
			// attached.
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION:
				setExpression((PartitionExpression)newValue);
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES:
				// Clearing detaches the existing filters before addAll takes ownership of the new
				// ones; newValue must be a Collection.
				getRanges().clear();
				getRanges().addAll((Collection<? extends ValueFilter>)newValue);
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING:
				// newValue must be a non-null Boolean; otherwise a cast or unboxing exception is
				// thrown before aging changes.
				setAging((Boolean)newValue);
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS:
				setWithOthers((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION:
				// Unsetting uses the full setter, so the removed child's container side is cleared
				// too.
				setExpression((PartitionExpression)null);
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES:
				getRanges().clear();
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING:
				unsetAging();
				return;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS:
				unsetWithOthers();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__EXPRESSION:
				// The expression counts as set whenever the field is non-null; the ranges list
				// counts only when non-empty.
				return expression != null;
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__RANGES:
				return ranges != null && !ranges.isEmpty();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__AGING:
				return isSetAging();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION__WITH_OTHERS:
				return isSetWithOthers();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The expression and ranges are not printed; the text ends like " (specificationString: s)
		// (aging: true, withOthers: <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aging: ");
		if (agingESet) result.append(aging); else result.append("<unset>");
		result.append(", withOthers: ");
		if (withOthersESet) result.append(withOthers); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RangePartitionSpecificationImpl
