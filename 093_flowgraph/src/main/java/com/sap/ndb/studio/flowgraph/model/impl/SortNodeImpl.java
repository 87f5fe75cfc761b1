package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sort Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.SortNodeImpl#getSortAttributes <em>Sort Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.SortNodeImpl#getSortOrders <em>Sort Orders</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SortNodeImpl extends MappingNodeImpl implements SortNode {
	/**
	 * The cached value of the '{@link #getSortAttributes() <em>Sort Attributes</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSortAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<Attribute> sortAttributes;

	/**
	 * The cached value of the '{@link #getSortOrders() <em>Sort Orders</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSortOrders()
	 * @generated
	 * @ordered
	 */
	protected EList<SortOrder> sortOrders;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SortNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.SORT_NODE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Attribute> getSortAttributes() {
		if (sortAttributes == null) {
			sortAttributes = new EObjectResolvingEList<Attribute>(Attribute.class, this, 7);
		}
		return sortAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<SortOrder> getSortOrders() {
		if (sortOrders == null) {
			sortOrders = new EDataTypeEList<SortOrder>(SortOrder.class, this, 8);
		}
		return sortOrders;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public SortOrder getSortOrder(Attribute attribute) {
		int index = getSortAttributes().indexOf(attribute);
		if (index < 0 || index >= getSortOrders().size())
			return null;
		return getSortOrders().get(index);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getSortAttributes();
			case 8:
				return getSortOrders();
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
			case 7:
				getSortAttributes().clear();
				getSortAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case 8:
				getSortOrders().clear();
				getSortOrders().addAll((Collection<? extends SortOrder>)newValue);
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
			case 7:
				getSortAttributes().clear();
				return;
			case 8:
				getSortOrders().clear();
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
			case 7:
				return sortAttributes != null && !sortAttributes.isEmpty();
			case 8:
				return sortOrders != null && !sortOrders.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return super.toString();
	}

} //SortNodeImpl
