package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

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
 * An implementation of the model object '<em><b>Attribute Filter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AttributeFilterImpl#getValueFilter <em>Value Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AttributeFilterImpl#getHierarchyFilter <em>Hierarchy Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AttributeFilterImpl#getProcedureFilter <em>Procedure Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AttributeFilterImpl#getAttributeName <em>Attribute Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AttributeFilterImpl extends FilterImpl implements AttributeFilter {
	/**
	 * The cached value of the '{@link #getValueFilter() <em>Value Filter</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueFilter()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueFilter> valueFilter;

	/**
	 * The cached value of the '{@link #getHierarchyFilter() <em>Hierarchy Filter</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchyFilter()
	 * @generated
	 * @ordered
	 */
	protected EList<HierarchyFilter> hierarchyFilter;

	/**
	 * The cached value of the '{@link #getProcedureFilter() <em>Procedure Filter</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureFilter()
	 * @generated
	 * @ordered
	 */
	protected EList<ProcedureFilter> procedureFilter;

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeName()
	 * @generated
	 * @ordered
	 */
	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeName()
	 * @generated
	 * @ordered
	 */
	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AttributeFilterImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.ATTRIBUTE_FILTER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ValueFilter> getValueFilter() {
		if (valueFilter == null) {
			valueFilter = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, 0);
		}
		return valueFilter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<HierarchyFilter> getHierarchyFilter() {
		if (hierarchyFilter == null) {
			hierarchyFilter = new EObjectContainmentEList<HierarchyFilter>(HierarchyFilter.class, this, 1);
		}
		return hierarchyFilter;
	}



	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ProcedureFilter> getProcedureFilter() {
		if (procedureFilter == null) {
			procedureFilter = new EObjectContainmentEList<ProcedureFilter>(ProcedureFilter.class, this, 2);
		}
		return procedureFilter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttributeName(String newAttributeName) {
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAttributeName, attributeName));
	}

	
	/** {@inheritDoc} */
	@Override
	public String getColumnName(){
		Restriction restriction = (Restriction)eContainer;
		// attribute filter must be contained by restriction
		if (restriction == null)
			throw new RuntimeException("Fatal Error - AttributeFilter not contained in Resriction!!!");
		
		throw new UnsupportedOperationException();
	}
	

	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getValueFilter()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getHierarchyFilter()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getProcedureFilter()).basicRemove(otherEnd, msgs);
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
			case 0:
				return getValueFilter();
			case 1:
				return getHierarchyFilter();
			case 2:
				return getProcedureFilter();
			case 3:
				return getAttributeName();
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
			case 0:
				getValueFilter().clear();
				getValueFilter().addAll((Collection<? extends ValueFilter>)newValue);
				return;
			case 1:
				getHierarchyFilter().clear();
				getHierarchyFilter().addAll((Collection<? extends HierarchyFilter>)newValue);
				return;
			case 2:
				getProcedureFilter().clear();
				getProcedureFilter().addAll((Collection<? extends ProcedureFilter>)newValue);
				return;
			case 3:
				setAttributeName((String)newValue);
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
			case 0:
				getValueFilter().clear();
				return;
			case 1:
				getHierarchyFilter().clear();
				return;
			case 2:
				getProcedureFilter().clear();
				return;
			case 3:
				setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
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
			case 0:
				return valueFilter != null && !valueFilter.isEmpty();
			case 1:
				return hierarchyFilter != null && !hierarchyFilter.isEmpty();
			case 2:
				return procedureFilter != null && !procedureFilter.isEmpty();
			case 3:
				return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null : !ATTRIBUTE_NAME_EDEFAULT.equals(attributeName);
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
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (attributeName: ");
		result.append(attributeName);
		result.append(')');
		return result.toString();
	}


} //AttributeFilterImpl
