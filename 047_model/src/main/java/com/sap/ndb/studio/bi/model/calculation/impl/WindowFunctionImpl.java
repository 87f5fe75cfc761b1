/*
 * Stores one window function's settings: a plain list of partition attribute names, an owned list
 * of order objects, a single owned rank threshold parameterization, a rank attribute name, and a
 * dynamic-partition flag whose set state is tracked separately. The typed accessors hold the
 * logic, and eGet, eSet, eUnset and eIsSet map CalculationPackage feature IDs onto them. The rank
 * threshold uses EMF's two-step containment protocol. setRankThreshold detaches the old child and
 * attaches the new one, then basicSetRankThreshold swaps the field. All notifications gathered
 * along the way are dispatched together at the end.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Window Function</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.WindowFunctionImpl#getPartitionViewAttributeName <em>Partition View Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.WindowFunctionImpl#getOrder <em>Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.WindowFunctionImpl#getRankThreshold <em>Rank Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.WindowFunctionImpl#getRankViewAttributeName <em>Rank View Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.WindowFunctionImpl#isDynamicPartitionAttributes <em>Dynamic Partition Attributes</em>}</li>
 * </ul>
 * </p>
 */
public class WindowFunctionImpl extends EObjectImpl implements WindowFunction {
	/**
	 * The cached value of the '{@link #getPartitionViewAttributeName() <em>Partition View Attribute Name</em>}' attribute list.
	 * @see #getPartitionViewAttributeName()
	 */
	protected EList<String> partitionViewAttributeName;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' containment reference list.
	 * @see #getOrder()
	 */
	protected EList<Order> order;

	/**
	 * The cached value of the '{@link #getRankThreshold() <em>Rank Threshold</em>}' containment reference.
	 * @see #getRankThreshold()
	 */
	protected Parameterization rankThreshold;

	/**
	 * The default value of the '{@link #getRankViewAttributeName() <em>Rank View Attribute Name</em>}' attribute.
	 * @see #getRankViewAttributeName()
	 */
	protected static final String RANK_VIEW_ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRankViewAttributeName() <em>Rank View Attribute Name</em>}' attribute.
	 * @see #getRankViewAttributeName()
	 */
	protected String rankViewAttributeName = RANK_VIEW_ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDynamicPartitionAttributes() <em>Dynamic Partition Attributes</em>}' attribute.
	 * @see #isDynamicPartitionAttributes()
	 */
	protected static final boolean DYNAMIC_PARTITION_ATTRIBUTES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamicPartitionAttributes() <em>Dynamic Partition Attributes</em>}' attribute.
	 * @see #isDynamicPartitionAttributes()
	 */
	protected boolean dynamicPartitionAttributes = DYNAMIC_PARTITION_ATTRIBUTES_EDEFAULT;

	/**
	 * This is true if the Dynamic Partition Attributes attribute has been set.
	 */
	protected boolean dynamicPartitionAttributesESet;

	/**
	 * Every feature starts at its default. The two lists stay null until they are first read, the
	 * threshold and name are null, and the flag is false and unset.
	 */
	protected WindowFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.WINDOW_FUNCTION;
	}

	/**
	 * The names are held as plain strings in a data-type list, which gives them no container. The
	 * list is created on first read.
	 */
	public EList<String> getPartitionViewAttributeName() {
		if (partitionViewAttributeName == null) {
			partitionViewAttributeName = new EDataTypeEList<String>(String.class, this, CalculationPackage.WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME);
		}
		return partitionViewAttributeName;
	}

	public EList<Order> getOrder() {
		if (order == null) {
			// As a containment list, this makes this object the container of every order added to
			// it.
			order = new EObjectContainmentEList<Order>(Order.class, this, CalculationPackage.WINDOW_FUNCTION__ORDER);
		}
		return order;
	}

	/**
	 * The field is returned directly and is null when no threshold is held.
	 */
	public Parameterization getRankThreshold() {
		return rankThreshold;
	}

	/**
	 * This only swaps the field and queues a SET notification. It does not update either child's
	 * container link. setRankThreshold is the entry point that does both, and eInverseRemove calls
	 * this method directly.
	 */
	public NotificationChain basicSetRankThreshold(Parameterization newRankThreshold, NotificationChain msgs) {
		Parameterization oldRankThreshold = rankThreshold;
		rankThreshold = newRankThreshold;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD, oldRankThreshold, newRankThreshold);
			// If no chain was passed in, this notification starts one; otherwise it is appended to
			// the existing chain.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRankThreshold(Parameterization newRankThreshold) {
		// The comparison is by reference. Passing the current object again skips the container
		// work and only sends a touch notification in which old and new are the same object.
		if (newRankThreshold != rankThreshold) {
			NotificationChain msgs = null;
			// The old child drops its container link. The opposite ID is EOPPOSITE_FEATURE_BASE
			// minus this feature's ID, which is EMF's encoding for a containment with no navigable
			// back reference.
			if (rankThreshold != null)
				msgs = ((InternalEObject)rankThreshold).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD, null, msgs);
			// Attaching the new child also takes it out of any previous container. That
			// container's notifications can be added to msgs.
			if (newRankThreshold != null)
				msgs = ((InternalEObject)newRankThreshold).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD, null, msgs);
			msgs = basicSetRankThreshold(newRankThreshold, msgs);
			// The queued notifications are sent only after the field holds the new value, so
			// listeners see a consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD, newRankThreshold, newRankThreshold));
	}

	public String getRankViewAttributeName() {
		return rankViewAttributeName;
	}

	/**
	 * There is no equality check and no set flag. Setting the same name again still notifies, and
	 * null counts as unset.
	 */
	public void setRankViewAttributeName(String newRankViewAttributeName) {
		String oldRankViewAttributeName = rankViewAttributeName;
		rankViewAttributeName = newRankViewAttributeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME, oldRankViewAttributeName, rankViewAttributeName));
	}

	public boolean isDynamicPartitionAttributes() {
		return dynamicPartitionAttributes;
	}

	public void setDynamicPartitionAttributes(boolean newDynamicPartitionAttributes) {
		boolean oldDynamicPartitionAttributes = dynamicPartitionAttributes;
		dynamicPartitionAttributes = newDynamicPartitionAttributes;
		// As with the other flagged attribute, the old set state is read before it is raised. The
		// last notification argument is true only when the flag moves from unset to set.
		boolean oldDynamicPartitionAttributesESet = dynamicPartitionAttributesESet;
		dynamicPartitionAttributesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES, oldDynamicPartitionAttributes, dynamicPartitionAttributes, !oldDynamicPartitionAttributesESet));
	}

	/**
	 * This resets the flag to false and marks it unset. The notification reports a set-state
	 * change only if it had been set.
	 */
	public void unsetDynamicPartitionAttributes() {
		boolean oldDynamicPartitionAttributes = dynamicPartitionAttributes;
		boolean oldDynamicPartitionAttributesESet = dynamicPartitionAttributesESet;
		dynamicPartitionAttributes = DYNAMIC_PARTITION_ATTRIBUTES_EDEFAULT;
		dynamicPartitionAttributesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES, oldDynamicPartitionAttributes, DYNAMIC_PARTITION_ATTRIBUTES_EDEFAULT, oldDynamicPartitionAttributesESet));
	}

	public boolean isSetDynamicPartitionAttributes() {
		return dynamicPartitionAttributesESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.WINDOW_FUNCTION__ORDER:
				// The order is removed from the list without calling back into it.
				return ((InternalEList<?>)getOrder()).basicRemove(otherEnd, msgs);
			case CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD:
				// When the contained threshold is moved elsewhere, the field is cleared to null
				// without calling back into the child, which is already handling the move.
				return basicSetRankThreshold(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME:
				return getPartitionViewAttributeName();
			case CalculationPackage.WINDOW_FUNCTION__ORDER:
				return getOrder();
			case CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD:
				return getRankThreshold();
			case CalculationPackage.WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME:
				return getRankViewAttributeName();
			case CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES:
				return isDynamicPartitionAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME:
				// The given value is a Collection of strings, and it replaces the current names
				// completely.
				getPartitionViewAttributeName().clear();
				getPartitionViewAttributeName().addAll((Collection<? extends String>)newValue);
				return;
			case CalculationPackage.WINDOW_FUNCTION__ORDER:
				getOrder().clear();
				getOrder().addAll((Collection<? extends Order>)newValue);
				return;
			case CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD:
				// A null value here clears the threshold and detaches the old child.
				setRankThreshold((Parameterization)newValue);
				return;
			case CalculationPackage.WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME:
				setRankViewAttributeName((String)newValue);
				return;
			case CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES:
				// The value is unboxed from Boolean, so a null newValue throws
				// NullPointerException.
				setDynamicPartitionAttributes((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME:
				getPartitionViewAttributeName().clear();
				return;
			case CalculationPackage.WINDOW_FUNCTION__ORDER:
				getOrder().clear();
				return;
			case CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD:
				// Unsetting goes through setRankThreshold so that the old child's container link
				// is cleared too, not just the field.
				setRankThreshold((Parameterization)null);
				return;
			case CalculationPackage.WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME:
				// Because the default is null, this makes eIsSet report the name as unset.
				setRankViewAttributeName(RANK_VIEW_ATTRIBUTE_NAME_EDEFAULT);
				return;
			case CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES:
				unsetDynamicPartitionAttributes();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.WINDOW_FUNCTION__PARTITION_VIEW_ATTRIBUTE_NAME:
				// Both lists count as set only when non-empty, and the null checks avoid creating
				// a list just to answer.
				return partitionViewAttributeName != null && !partitionViewAttributeName.isEmpty();
			case CalculationPackage.WINDOW_FUNCTION__ORDER:
				return order != null && !order.isEmpty();
			case CalculationPackage.WINDOW_FUNCTION__RANK_THRESHOLD:
				return rankThreshold != null;
			case CalculationPackage.WINDOW_FUNCTION__RANK_VIEW_ATTRIBUTE_NAME:
				// With a null default, this reduces to rankViewAttributeName != null. The equals
				// branch is taken only when the default is non-null.
				return RANK_VIEW_ATTRIBUTE_NAME_EDEFAULT == null ? rankViewAttributeName != null : !RANK_VIEW_ATTRIBUTE_NAME_EDEFAULT.equals(rankViewAttributeName);
			case CalculationPackage.WINDOW_FUNCTION__DYNAMIC_PARTITION_ATTRIBUTES:
				return isSetDynamicPartitionAttributes();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (partitionViewAttributeName: ");
		// The lists are appended through their own toString, so an untouched list prints as null.
		// The rank threshold and the order list are not printed.
		result.append(partitionViewAttributeName);
		result.append(", rankViewAttributeName: ");
		result.append(rankViewAttributeName);
		result.append(", dynamicPartitionAttributes: ");
		// A flag that was never set prints as <unset> instead of false.
		if (dynamicPartitionAttributesESet) result.append(dynamicPartitionAttributes); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //WindowFunctionImpl
