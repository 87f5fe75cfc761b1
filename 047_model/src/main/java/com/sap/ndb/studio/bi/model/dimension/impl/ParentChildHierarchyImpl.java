/*
 * Describes a parent-child hierarchy on top of HierarchyImpl with feature IDs 14 to 18: three
 * containment lists (attribute-parent pairs, sibling orders, edge attributes), one contained
 * time-properties object and a non-containment parentAttribute reference. The lists are created on
 * first use and manage their children's container link themselves, while the single
 * time-properties child goes through the set/basicSet pair, which detaches and attaches before
 * changing the field. parentAttribute may hold a proxy that is resolved and cached on the first
 * resolving read. The reflective eGet, eSet, eUnset and eIsSet methods switch on the same IDs and
 * pass any other ID to HierarchyImpl.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.EdgeAttribute;
import com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;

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
 * An implementation of the model object '<em><b>Parent Child Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ParentChildHierarchyImpl#getAttributeParentPair
 * <em>Attribute Parent Pair</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ParentChildHierarchyImpl#getSiblingOrders
 * <em>Sibling Orders</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ParentChildHierarchyImpl#getTimeProperties
 * <em>Time Properties</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ParentChildHierarchyImpl#getEdgeAttributes
 * <em>Edge Attributes</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.ParentChildHierarchyImpl#getParentAttribute
 * <em>Parent Attribute</em>}</li>
 * </ul>
 * </p>
 */
public class ParentChildHierarchyImpl extends HierarchyImpl implements
		ParentChildHierarchy {
	/**
	 * The cached value of the '{@link #getAttributeParentPair() <em>Attribute Parent Pair</em>}'
	 * containment reference list.
	 * @see #getAttributeParentPair()
	 */
	protected EList<AttributeParentPair> attributeParentPair;

	/**
	 * The cached value of the '{@link #getSiblingOrders() <em>Sibling Orders</em>}' containment
	 * reference list.
	 * @see #getSiblingOrders()
	 */
	protected EList<SiblingOrder> siblingOrders;

	/**
	 * The cached value of the '{@link #getTimeProperties() <em>Time Properties</em>}' containment
	 * reference.
	 * @see #getTimeProperties()
	 */
	protected HierarchyTimeProperties timeProperties;

	/**
	 * The cached value of the '{@link #getEdgeAttributes() <em>Edge Attributes</em>}' containment
	 * reference list.
	 * @see #getEdgeAttributes()
	 */
	protected EList<EdgeAttribute> edgeAttributes;

	/**
	 * The cached value of the '{@link #getParentAttribute() <em>Parent Attribute</em>}' reference.
	 * @see #getParentAttribute()
	 */
	protected AbstractAttribute parentAttribute;

	protected ParentChildHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.PARENT_CHILD_HIERARCHY;
	}

	@Override
	public EList<AttributeParentPair> getAttributeParentPair() {
		// The list is bound to feature 14, the same ID that eInverseRemove uses to drop a child
		// that moves to another container.
		if (attributeParentPair == null) {
			attributeParentPair = new EObjectContainmentEList<AttributeParentPair>(
					AttributeParentPair.class, this,
					14);
		}
		return attributeParentPair;
	}

	@Override
	public EList<SiblingOrder> getSiblingOrders() {
		if (siblingOrders == null) {
			siblingOrders = new EObjectContainmentEList<SiblingOrder>(
					SiblingOrder.class, this,
					15);
		}
		return siblingOrders;
	}

	@Override
	public HierarchyTimeProperties getTimeProperties() {
		return timeProperties;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 16 without touching the child's
	 * container link; setTimeProperties and eInverseRemove call it once that link is handled.
	 */
	public NotificationChain basicSetTimeProperties(
			HierarchyTimeProperties newTimeProperties,
			NotificationChain msgs) {
		HierarchyTimeProperties oldTimeProperties = timeProperties;
		timeProperties = newTimeProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					16,
					oldTimeProperties, newTimeProperties);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTimeProperties(HierarchyTimeProperties newTimeProperties) {
		// A different value detaches the old child, attaches the new one, then sets the field,
		// gathering all notifications into one chain dispatched once; passing the current value
		// again only sends a SET with equal old and new values.
		if (newTimeProperties != timeProperties) {
			NotificationChain msgs = null;
			if (timeProperties != null) {
				msgs = ((InternalEObject) timeProperties).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 16,
						null, msgs);
			}
			if (newTimeProperties != null) {
				msgs = ((InternalEObject) newTimeProperties).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 16,
						null, msgs);
			}
			msgs = basicSetTimeProperties(newTimeProperties, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					16,
					newTimeProperties, newTimeProperties));
		}
	}

	@Override
	public EList<EdgeAttribute> getEdgeAttributes() {
		if (edgeAttributes == null) {
			// Bound to feature 17; as with the other two lists, eSet and eUnset go through this
			// getter, so they create the list even when they only clear it.
			edgeAttributes = new EObjectContainmentEList<EdgeAttribute>(
					EdgeAttribute.class, this,
					17);
		}
		return edgeAttributes;
	}

	@Override
	public AbstractAttribute getParentAttribute() {
		// Proxy resolution is lazy: if the cached reference is a proxy, eResolveProxy looks up the
		// target, the field is overwritten with the result, and a RESOLVE notification goes out
		// only if the object changed. If the proxy cannot be resolved, the same proxy comes back,
		// nothing is sent, and that proxy is returned.
		if (parentAttribute != null && parentAttribute.eIsProxy()) {
			InternalEObject oldParentAttribute = (InternalEObject) parentAttribute;
			parentAttribute = (AbstractAttribute) eResolveProxy(oldParentAttribute);
			if (parentAttribute != oldParentAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							18,
							oldParentAttribute, parentAttribute));
			}
		}
		return parentAttribute;
	}

	/**
	 * Returns the cached reference as is, possibly an unresolved proxy, with no lookup and no
	 * notification.
	 */
	public AbstractAttribute basicGetParentAttribute() {
		return parentAttribute;
	}

	@Override
	public void setParentAttribute(AbstractAttribute newParentAttribute) {
		// Stores the reference without resolving it and without any ownership change; the
		// notification reports the field's raw previous value, which may be a proxy.
		AbstractAttribute oldParentAttribute = parentAttribute;
		parentAttribute = newParentAttribute;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					18,
					oldParentAttribute, parentAttribute));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				// Each list case lets its list drop the departing child without calling back into
				// it, while case 16 clears the single time-properties field.
				return ((InternalEList<?>) getAttributeParentPair()).basicRemove(
						otherEnd, msgs);
			case 15:
				return ((InternalEList<?>) getSiblingOrders()).basicRemove(
						otherEnd, msgs);
			case 16:
				return basicSetTimeProperties(null, msgs);
			case 17:
				return ((InternalEList<?>) getEdgeAttributes()).basicRemove(
						otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getAttributeParentPair();
			case 15:
				return getSiblingOrders();
			case 16:
				return getTimeProperties();
			case 17:
				return getEdgeAttributes();
			case 18:
				// With resolve false the raw reference is returned, so callers can inspect a proxy
				// without triggering resolution.
				if (resolve)
					return getParentAttribute();
				return basicGetParentAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				// List features are replaced wholesale: the list is cleared, then every element of
				// newValue, which must be a Collection of that list's element type, is added in
				// order.
				getAttributeParentPair().clear();
				getAttributeParentPair().addAll(
						(Collection<? extends AttributeParentPair>) newValue);
				return;
			case 15:
				getSiblingOrders().clear();
				getSiblingOrders().addAll(
						(Collection<? extends SiblingOrder>) newValue);
				return;
			case 16:
				setTimeProperties((HierarchyTimeProperties) newValue);
				return;
			case 17:
				getEdgeAttributes().clear();
				getEdgeAttributes().addAll(
						(Collection<? extends EdgeAttribute>) newValue);
				return;
			case 18:
				setParentAttribute((AbstractAttribute) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				getAttributeParentPair().clear();
				return;
			case 15:
				getSiblingOrders().clear();
				return;
			case 16:
				setTimeProperties((HierarchyTimeProperties) null);
				return;
			case 17:
				getEdgeAttributes().clear();
				return;
			case 18:
				setParentAttribute((AbstractAttribute) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return attributeParentPair != null
						&& !attributeParentPair.isEmpty();
			case 15:
				return siblingOrders != null && !siblingOrders.isEmpty();
			case 16:
				return timeProperties != null;
			case 17:
				return edgeAttributes != null && !edgeAttributes.isEmpty();
			case 18:
				// Checks the raw field, so a still-unresolved proxy counts as set and no
				// resolution is attempted.
				return parentAttribute != null;
		}
		return super.eIsSet(featureID);
	}

} //ParentChildHierarchyImpl
