/*
 * Holds one level of a dimension as an EMF model object. It has a contained descriptions object,
 * an id, two non-containment references to attributes (the level attribute and the order
 * attribute), and the unsettable level type, order and sort direction. The typed setters store the
 * value and, when adapters listen, send a notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and route to those same
 * accessors, so both paths behave alike. Level type, order and sort direction each keep a flag
 * that tells an explicit set apart from the default, and the attribute references may hold proxies
 * that are resolved lazily on read.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.SortDirection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getDescriptions <em>Descriptions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getLevelAttribute <em>Level Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getLevelType <em>Level Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getOrder <em>Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getOrderAttribute <em>Order Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LevelImpl#getSortDirection <em>Sort Direction</em>}</li>
 * </ul>
 */
public class LevelImpl extends EObjectImpl implements Level {

	/**
	 * The cached value of the '{@link #getDescriptions() <em>Descriptions</em>}' containment reference.
	 */
	protected Descriptions descriptions;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLevelAttribute() <em>Level Attribute</em>}' reference.
	 */
	protected AbstractAttribute levelAttribute;

	/**
	 * The default value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 */
	protected static final LevelType LEVEL_TYPE_EDEFAULT = LevelType.REGULAR;

	/**
	 * The cached value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 */
	protected LevelType levelType = LEVEL_TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getLevelType() <em>Level Type</em>}' attribute has been set.
	 */
	protected boolean levelTypeESet;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * Whether the '{@link #getOrder() <em>Order</em>}' attribute has been set.
	 */
	protected boolean orderESet;

	/**
	 * The cached value of the '{@link #getOrderAttribute() <em>Order Attribute</em>}' reference.
	 */
	protected AbstractAttribute orderAttribute;

	/**
	 * The default value of the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute.
	 */
	protected static final SortDirection SORT_DIRECTION_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute.
	 */
	protected SortDirection sortDirection = SORT_DIRECTION_EDEFAULT;

	/**
	 * Whether the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute has been set.
	 */
	protected boolean sortDirectionESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF answers eClass() with this class literal and looks up the features that the
		// feature-ID switches below refer to through it.
		return DimensionPackage.Literals.LEVEL;
	}

	@Override
	public Descriptions getDescriptions() {
		// Returns the stored child, possibly null; unlike the two attribute references, no proxy
		// resolution is done here.
		return descriptions;
	}

	/**
	 * Sets the 'Descriptions' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDescriptions(Descriptions newDescriptions, NotificationChain msgs) {
		// Only swaps the field and queues a SET notification; it does not touch the container link
		// of either child, so callers must handle the inverse side themselves, as setDescriptions
		// and eInverseRemove do.
		Descriptions oldDescriptions = descriptions;
		descriptions = newDescriptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__DESCRIPTIONS, oldDescriptions, newDescriptions);
			// With no chain yet, the notification itself becomes the chain, so the caller can add
			// more to it or dispatch it.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDescriptions(Descriptions newDescriptions) {
		// Identity comparison: passing the object already held skips all container bookkeeping and
		// only sends the touch notification below.
		if (newDescriptions != descriptions) {
			NotificationChain msgs = null;
			if (descriptions != null) {
				// Detaches the old child from this level first; the negative feature ID
				// (EOPPOSITE_FEATURE_BASE minus the feature) marks a containment that has no
				// opposite feature on the child.
				msgs = ((InternalEObject) descriptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DimensionPackage.LEVEL__DESCRIPTIONS, null, msgs);
			}
			if (newDescriptions != null) {
				// Makes this level the container of the new child, collecting any notifications
				// this produces in the same chain.
				msgs = ((InternalEObject) newDescriptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DimensionPackage.LEVEL__DESCRIPTIONS, null, msgs);
			}
			// The field is written only after both inverse steps, and every queued notification is
			// dispatched together at the end, so listeners see one finished change.
			msgs = basicSetDescriptions(newDescriptions, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Old and new values are the same object here, so listeners receive a SET that changes
			// nothing.
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__DESCRIPTIONS, newDescriptions, newDescriptions));
		}
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// There is no check for an unchanged value, so a notification goes out on every call; null
		// is allowed and makes eIsSet report the id as unset.
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__ID, oldId, id));
		}
	}

	@Override
	public AbstractAttribute getLevelAttribute() {
		// A proxy stands in for an attribute not yet loaded; reading through this getter replaces
		// it in the field with the resolved object, so later reads return that object directly.
		if (levelAttribute != null && levelAttribute.eIsProxy()) {
			InternalEObject oldLevelAttribute = (InternalEObject) levelAttribute;
			levelAttribute = (AbstractAttribute) eResolveProxy(oldLevelAttribute);
			// If resolution does not succeed, the proxy comes back unchanged: no RESOLVE
			// notification is sent and the proxy itself is returned.
			if (levelAttribute != oldLevelAttribute) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.LEVEL__LEVEL_ATTRIBUTE, oldLevelAttribute, levelAttribute));
				}
			}
		}
		return levelAttribute;
	}

	/**
	 * Returns the 'Level Attribute' reference without resolving a proxy.
	 */
	public AbstractAttribute basicGetLevelAttribute() {
		// Used by eGet when resolve is false, so a reflective read can inspect the reference
		// without resolving it.
		return levelAttribute;
	}

	@Override
	public void setLevelAttribute(AbstractAttribute newLevelAttribute) {
		AbstractAttribute oldLevelAttribute = levelAttribute;
		// This is a plain non-containment reference, so there is no inverse bookkeeping; null
		// simply clears it.
		levelAttribute = newLevelAttribute;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__LEVEL_ATTRIBUTE, oldLevelAttribute, levelAttribute));
		}
	}

	@Override
	public LevelType getLevelType() {
		return levelType;
	}

	@Override
	public void setLevelType(LevelType newLevelType) {
		LevelType oldLevelType = levelType;
		// Null is not stored but replaced by REGULAR, yet the flag below still becomes true, so
		// setLevelType(null) differs from unsetLevelType(), which clears the flag.
		levelType = newLevelType == null ? LEVEL_TYPE_EDEFAULT : newLevelType;
		boolean oldLevelTypeESet = levelTypeESet;
		levelTypeESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether this call turned the feature from unset to
			// set: the first setLevelType on a new level passes true, and a second call passes
			// false.
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__LEVEL_TYPE, oldLevelType, levelType, !oldLevelTypeESet));
		}
	}

	@Override
	public void unsetLevelType() {
		LevelType oldLevelType = levelType;
		boolean oldLevelTypeESet = levelTypeESet;
		// Resets the value to REGULAR and clears the flag; a notification is sent even when the
		// feature was already unset, carrying the previous flag so listeners can tell the two
		// cases apart.
		levelType = LEVEL_TYPE_EDEFAULT;
		levelTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DimensionPackage.LEVEL__LEVEL_TYPE, oldLevelType, LEVEL_TYPE_EDEFAULT, oldLevelTypeESet));
		}
	}

	@Override
	public boolean isSetLevelType() {
		return levelTypeESet;
	}

	@Override
	public int getOrder() {
		return order;
	}

	@Override
	public void setOrder(int newOrder) {
		int oldOrder = order;
		// Any int is accepted, including the default 0: after setOrder(0), isSetOrder() is true
		// although the value did not change, whereas unsetOrder() leaves 0 with the flag false.
		order = newOrder;
		boolean oldOrderESet = orderESet;
		orderESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__ORDER, oldOrder, order, !oldOrderESet));
		}
	}

	@Override
	public void unsetOrder() {
		int oldOrder = order;
		boolean oldOrderESet = orderESet;
		order = ORDER_EDEFAULT;
		orderESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DimensionPackage.LEVEL__ORDER, oldOrder, ORDER_EDEFAULT, oldOrderESet));
		}
	}

	@Override
	public boolean isSetOrder() {
		return orderESet;
	}

	@Override
	public AbstractAttribute getOrderAttribute() {
		// Resolves a proxy the same way as getLevelAttribute, but reports under the order
		// attribute feature ID.
		if (orderAttribute != null && orderAttribute.eIsProxy()) {
			InternalEObject oldOrderAttribute = (InternalEObject) orderAttribute;
			orderAttribute = (AbstractAttribute) eResolveProxy(oldOrderAttribute);
			if (orderAttribute != oldOrderAttribute) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DimensionPackage.LEVEL__ORDER_ATTRIBUTE, oldOrderAttribute, orderAttribute));
				}
			}
		}
		return orderAttribute;
	}

	/**
	 * Returns the 'Order Attribute' reference without resolving a proxy.
	 */
	public AbstractAttribute basicGetOrderAttribute() {
		return orderAttribute;
	}

	@Override
	public void setOrderAttribute(AbstractAttribute newOrderAttribute) {
		AbstractAttribute oldOrderAttribute = orderAttribute;
		orderAttribute = newOrderAttribute;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__ORDER_ATTRIBUTE, oldOrderAttribute, orderAttribute));
		}
	}

	@Override
	public SortDirection getSortDirection() {
		return sortDirection;
	}

	@Override
	public void setSortDirection(SortDirection newSortDirection) {
		SortDirection oldSortDirection = sortDirection;
		// Null falls back to ASC and still marks the feature as set, just as for the level type.
		sortDirection = newSortDirection == null ? SORT_DIRECTION_EDEFAULT : newSortDirection;
		boolean oldSortDirectionESet = sortDirectionESet;
		sortDirectionESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DimensionPackage.LEVEL__SORT_DIRECTION, oldSortDirection, sortDirection, !oldSortDirectionESet));
		}
	}

	@Override
	public void unsetSortDirection() {
		SortDirection oldSortDirection = sortDirection;
		boolean oldSortDirectionESet = sortDirectionESet;
		// Resets the value to ASC and clears the flag, notifying with the previous flag even if it
		// was already false.
		sortDirection = SORT_DIRECTION_EDEFAULT;
		sortDirectionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DimensionPackage.LEVEL__SORT_DIRECTION, oldSortDirection, SORT_DIRECTION_EDEFAULT, oldSortDirectionESet));
		}
	}

	@Override
	public boolean isSetSortDirection() {
		return sortDirectionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DimensionPackage.LEVEL__DESCRIPTIONS:
				// Called on this level when its contained descriptions object is detached from
				// elsewhere; only the field is cleared, because the child side already handles its
				// own link, and other feature IDs go to the superclass.
				return basicSetDescriptions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DimensionPackage.LEVEL__DESCRIPTIONS:
				return getDescriptions();
			case DimensionPackage.LEVEL__ID:
				return getId();
			case DimensionPackage.LEVEL__LEVEL_ATTRIBUTE:
				// The resolve flag chooses between the proxy-resolving getter and the raw field;
				// every other feature is returned as stored, with the int order boxed to an
				// Integer.
				if (resolve) {
					return getLevelAttribute();
				}
				return basicGetLevelAttribute();
			case DimensionPackage.LEVEL__LEVEL_TYPE:
				return getLevelType();
			case DimensionPackage.LEVEL__ORDER:
				return getOrder();
			case DimensionPackage.LEVEL__ORDER_ATTRIBUTE:
				if (resolve) {
					return getOrderAttribute();
				}
				return basicGetOrderAttribute();
			case DimensionPackage.LEVEL__SORT_DIRECTION:
				return getSortDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DimensionPackage.LEVEL__DESCRIPTIONS:
				// Going through setDescriptions keeps the container links of both the old and the
				// new child up to date.
				setDescriptions((Descriptions) newValue);
				return;
			case DimensionPackage.LEVEL__ID:
				setId((String) newValue);
				return;
			case DimensionPackage.LEVEL__LEVEL_ATTRIBUTE:
				setLevelAttribute((AbstractAttribute) newValue);
				return;
			case DimensionPackage.LEVEL__LEVEL_TYPE:
				setLevelType((LevelType) newValue);
				return;
			case DimensionPackage.LEVEL__ORDER:
				// The value must be a non-null Integer because it is unboxed; null fails with a
				// NullPointerException.
				setOrder((Integer) newValue);
				return;
			case DimensionPackage.LEVEL__ORDER_ATTRIBUTE:
				setOrderAttribute((AbstractAttribute) newValue);
				return;
			case DimensionPackage.LEVEL__SORT_DIRECTION:
				setSortDirection((SortDirection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DimensionPackage.LEVEL__DESCRIPTIONS:
				// Unsetting the containment or a plain reference just sets null, which also
				// detaches a held descriptions object; the three flagged features instead call
				// their unset methods so that their flags are cleared.
				setDescriptions((Descriptions) null);
				return;
			case DimensionPackage.LEVEL__ID:
				setId(ID_EDEFAULT);
				return;
			case DimensionPackage.LEVEL__LEVEL_ATTRIBUTE:
				setLevelAttribute((AbstractAttribute) null);
				return;
			case DimensionPackage.LEVEL__LEVEL_TYPE:
				unsetLevelType();
				return;
			case DimensionPackage.LEVEL__ORDER:
				unsetOrder();
				return;
			case DimensionPackage.LEVEL__ORDER_ATTRIBUTE:
				setOrderAttribute((AbstractAttribute) null);
				return;
			case DimensionPackage.LEVEL__SORT_DIRECTION:
				unsetSortDirection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DimensionPackage.LEVEL__DESCRIPTIONS:
				// For features without a flag, being set means differing from the default; since
				// the id default is null, any non-null id counts as set.
				return descriptions != null;
			case DimensionPackage.LEVEL__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case DimensionPackage.LEVEL__LEVEL_ATTRIBUTE:
				return levelAttribute != null;
			case DimensionPackage.LEVEL__LEVEL_TYPE:
				// Flagged features report the flag, not the value, so a level type explicitly set
				// to REGULAR counts as set.
				return isSetLevelType();
			case DimensionPackage.LEVEL__ORDER:
				return isSetOrder();
			case DimensionPackage.LEVEL__ORDER_ATTRIBUTE:
				return orderAttribute != null;
			case DimensionPackage.LEVEL__SORT_DIRECTION:
				return isSetSortDirection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without any feature values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", levelType: "); //$NON-NLS-1$
		// Flagged features print <unset> while their flag is clear, even though the field holds
		// the default; a new level prints id: null, levelType: <unset>, order: <unset>,
		// sortDirection: <unset>, and the descriptions and attribute references are not printed.
		if (levelTypeESet) {
			result.append(levelType);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", order: "); //$NON-NLS-1$
		if (orderESet) {
			result.append(order);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", sortDirection: "); //$NON-NLS-1$
		if (sortDirectionESet) {
			result.append(sortDirection);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // LevelImpl
