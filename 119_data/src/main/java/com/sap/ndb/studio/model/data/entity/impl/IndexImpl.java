package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.IndexType;
import com.sap.ndb.studio.model.data.type.Element;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Index</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl#isUnique <em>Unique</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl#getOrder <em>Order</em>}</li>
 * </ul>
 */
public class IndexImpl extends EObjectImpl implements Index {
	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
	 *
	 * @see #getElements()
	 */
	protected EList<Element> elements;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected static final IndexType TYPE_EDEFAULT = IndexType.SECONDARY;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected IndexType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * The default value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 *
	 * @see #isUnique()
	 */
	protected static final boolean UNIQUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnique() <em>Unique</em>}' attribute.
	 *
	 * @see #isUnique()
	 */
	protected boolean unique = UNIQUE_EDEFAULT;

	/**
	 * This is true if the Unique attribute has been set.
	 */
	protected boolean uniqueESet;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 *
	 * @see #getOrder()
	 */
	protected static final SortDirection ORDER_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 *
	 * @see #getOrder()
	 */
	protected SortDirection order = ORDER_EDEFAULT;

	/**
	 * This is true if the Order attribute has been set.
	 */
	protected boolean orderESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected IndexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.INDEX;
	}

	@Override
	public EList<Element> getElements() {
		if (elements == null) {
			elements = new EObjectResolvingEList<Element>(Element.class, this, EntityPackage.INDEX__ELEMENTS);
		}
		return elements;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INDEX__NAME, oldName, name));
		}
	}

	@Override
	public IndexType getType() {
		return type;
	}

	@Override
	public void setType(IndexType newType) {
		IndexType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INDEX__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		IndexType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.INDEX__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public boolean isUnique() {
		return unique;
	}

	@Override
	public void setUnique(boolean newUnique) {
		boolean oldUnique = unique;
		unique = newUnique;
		boolean oldUniqueESet = uniqueESet;
		uniqueESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INDEX__UNIQUE, oldUnique, unique, !oldUniqueESet));
		}
	}

	@Override
	public void unsetUnique() {
		boolean oldUnique = unique;
		boolean oldUniqueESet = uniqueESet;
		unique = UNIQUE_EDEFAULT;
		uniqueESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.INDEX__UNIQUE, oldUnique, UNIQUE_EDEFAULT, oldUniqueESet));
		}
	}

	@Override
	public boolean isSetUnique() {
		return uniqueESet;
	}

	@Override
	public SortDirection getOrder() {
		return order;
	}

	@Override
	public void setOrder(SortDirection newOrder) {
		SortDirection oldOrder = order;
		order = newOrder == null ? ORDER_EDEFAULT : newOrder;
		boolean oldOrderESet = orderESet;
		orderESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.INDEX__ORDER, oldOrder, order, !oldOrderESet));
		}
	}

	@Override
	public void unsetOrder() {
		SortDirection oldOrder = order;
		boolean oldOrderESet = orderESet;
		order = ORDER_EDEFAULT;
		orderESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.INDEX__ORDER, oldOrder, ORDER_EDEFAULT, oldOrderESet));
		}
	}

	@Override
	public boolean isSetOrder() {
		return orderESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.INDEX__ELEMENTS:
				return getElements();
			case EntityPackage.INDEX__NAME:
				return getName();
			case EntityPackage.INDEX__TYPE:
				return getType();
			case EntityPackage.INDEX__UNIQUE:
				return isUnique();
			case EntityPackage.INDEX__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.INDEX__ELEMENTS:
				getElements().clear();
				getElements().addAll((Collection<? extends Element>)newValue);
				return;
			case EntityPackage.INDEX__NAME:
				setName((String)newValue);
				return;
			case EntityPackage.INDEX__TYPE:
				setType((IndexType)newValue);
				return;
			case EntityPackage.INDEX__UNIQUE:
				setUnique((Boolean)newValue);
				return;
			case EntityPackage.INDEX__ORDER:
				setOrder((SortDirection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.INDEX__ELEMENTS:
				getElements().clear();
				return;
			case EntityPackage.INDEX__NAME:
				setName(NAME_EDEFAULT);
				return;
			case EntityPackage.INDEX__TYPE:
				unsetType();
				return;
			case EntityPackage.INDEX__UNIQUE:
				unsetUnique();
				return;
			case EntityPackage.INDEX__ORDER:
				unsetOrder();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.INDEX__ELEMENTS:
				return elements != null && !elements.isEmpty();
			case EntityPackage.INDEX__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case EntityPackage.INDEX__TYPE:
				return isSetType();
			case EntityPackage.INDEX__UNIQUE:
				return isSetUnique();
			case EntityPackage.INDEX__ORDER:
				return isSetOrder();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(", unique: ");
		if (uniqueESet) result.append(unique); else result.append("<unset>");
		result.append(", order: ");
		if (orderESet) result.append(order); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //IndexImpl
