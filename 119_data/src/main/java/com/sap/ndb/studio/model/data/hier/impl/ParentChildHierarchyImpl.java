package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Order;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parent Child Hierarchy</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.ParentChildHierarchyImpl#getParentDefinitions <em>Parent Definitions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.ParentChildHierarchyImpl#getSiblingOrders <em>Sibling Orders</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.ParentChildHierarchyImpl#getTimeProperties <em>Time Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.ParentChildHierarchyImpl#getEdgeAttributes <em>Edge Attributes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ParentChildHierarchyImpl extends InlineHierarchyImpl implements ParentChildHierarchy {
	/**
	 * The cached value of the '{@link #getParentDefinitions() <em>Parent Definitions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentDefinitions()
	 * @generated
	 * @ordered
	 */
	protected EList<ParentDefinition> parentDefinitions;

	/**
	 * The cached value of the '{@link #getSiblingOrders() <em>Sibling Orders</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSiblingOrders()
	 * @generated
	 * @ordered
	 */
	protected EList<Order> siblingOrders;

	/**
	 * The cached value of the '{@link #getTimeProperties() <em>Time Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeProperties()
	 * @generated
	 * @ordered
	 */
	protected HierarchyTimeProperties timeProperties;

	/**
	 * The cached value of the '{@link #getEdgeAttributes() <em>Edge Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEdgeAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<EdgeAttribute> edgeAttributes;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ParentChildHierarchyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return HierPackage.Literals.PARENT_CHILD_HIERARCHY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ParentDefinition> getParentDefinitions() {
		if (parentDefinitions == null) {
			parentDefinitions = new EObjectContainmentEList<ParentDefinition>(ParentDefinition.class, this, 15);
		}
		return parentDefinitions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Order> getSiblingOrders() {
		if (siblingOrders == null) {
			siblingOrders = new EObjectContainmentEList<Order>(Order.class, this, 16);
		}
		return siblingOrders;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public HierarchyTimeProperties getTimeProperties() {
		return timeProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTimeProperties(HierarchyTimeProperties newTimeProperties, NotificationChain msgs) {
		HierarchyTimeProperties oldTimeProperties = timeProperties;
		timeProperties = newTimeProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldTimeProperties, newTimeProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTimeProperties(HierarchyTimeProperties newTimeProperties) {
		if (newTimeProperties != timeProperties) {
			NotificationChain msgs = null;
			if (timeProperties != null)
				msgs = ((InternalEObject)timeProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newTimeProperties != null)
				msgs = ((InternalEObject)newTimeProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetTimeProperties(newTimeProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newTimeProperties, newTimeProperties));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<EdgeAttribute> getEdgeAttributes() {
		if (edgeAttributes == null) {
			edgeAttributes = new EObjectContainmentEList<EdgeAttribute>(EdgeAttribute.class, this, 18);
		}
		return edgeAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return ((InternalEList<?>)getParentDefinitions()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>)getSiblingOrders()).basicRemove(otherEnd, msgs);
			case 17:
				return basicSetTimeProperties(null, msgs);
			case 18:
				return ((InternalEList<?>)getEdgeAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				return getParentDefinitions();
			case 16:
				return getSiblingOrders();
			case 17:
				return getTimeProperties();
			case 18:
				return getEdgeAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				getParentDefinitions().clear();
				getParentDefinitions().addAll((Collection<? extends ParentDefinition>)newValue);
				return;
			case 16:
				getSiblingOrders().clear();
				getSiblingOrders().addAll((Collection<? extends Order>)newValue);
				return;
			case 17:
				setTimeProperties((HierarchyTimeProperties)newValue);
				return;
			case 18:
				getEdgeAttributes().clear();
				getEdgeAttributes().addAll((Collection<? extends EdgeAttribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				getParentDefinitions().clear();
				return;
			case 16:
				getSiblingOrders().clear();
				return;
			case 17:
				setTimeProperties((HierarchyTimeProperties)null);
				return;
			case 18:
				getEdgeAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				return parentDefinitions != null && !parentDefinitions.isEmpty();
			case 16:
				return siblingOrders != null && !siblingOrders.isEmpty();
			case 17:
				return timeProperties != null;
			case 18:
				return edgeAttributes != null && !edgeAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isTimeDependent() {
		if (getTimeProperties() != null) {
			return true;
		}
		return false;
	}

} //ParentChildHierarchyImpl
