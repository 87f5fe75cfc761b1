package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value Domain</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getListEntry <em>List Entry</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getExternalLikeStructureName <em>External Like Structure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getExternalLikeStructureType <em>External Like Structure Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getExternalLikeElementName <em>External Like Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getVariableMappings <em>Variable Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getHierarchyName <em>Hierarchy Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.ValueDomainImpl#getType <em>Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValueDomainImpl extends EObjectImpl implements ValueDomain {
	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttribute()
	 * @generated
	 * @ordered
	 */
	protected QualifiedNameReference attribute;

	/**
	 * The cached value of the '{@link #getListEntry() <em>List Entry</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListEntry()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueListEntry> listEntry;

	/**
	 * The default value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeStructureName()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeStructureName()
	 * @generated
	 * @ordered
	 */
	protected String externalLikeStructureName = EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeStructureType()
	 * @generated
	 * @ordered
	 */
	protected static final DataSourceType EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT = DataSourceType.ATTRIBUTE_VIEW;

	/**
	 * The cached value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeStructureType()
	 * @generated
	 * @ordered
	 */
	protected DataSourceType externalLikeStructureType = EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT;

	/**
	 * This is true if the External Like Structure Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean externalLikeStructureTypeESet;

	/**
	 * The default value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeElementName()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalLikeElementName()
	 * @generated
	 * @ordered
	 */
	protected String externalLikeElementName = EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVariableMappings() <em>Variable Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<AbstractVariableMapping> variableMappings;

	/**
	 * The default value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchyName()
	 * @generated
	 * @ordered
	 */
	protected static final String HIERARCHY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchyName()
	 * @generated
	 * @ordered
	 */
	protected String hierarchyName = HIERARCHY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final ValueType TYPE_EDEFAULT = ValueType.EMPTY;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected ValueType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean typeESet;

	protected ValueDomainImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.VALUE_DOMAIN;
	}

	@Override
	public QualifiedNameReference getAttribute() {
		return attribute;
	}

	public NotificationChain basicSetAttribute(QualifiedNameReference newAttribute, NotificationChain msgs) {
		QualifiedNameReference oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAttribute, newAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAttribute(QualifiedNameReference newAttribute) {
		if (newAttribute != attribute) {
			NotificationChain msgs = null;
			if (attribute != null)
				msgs = ((InternalEObject)attribute).eInverseRemove(this, -1, null, msgs);
			if (newAttribute != null)
				msgs = ((InternalEObject)newAttribute).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetAttribute(newAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAttribute, newAttribute));
	}

	@Override
	public EList<ValueListEntry> getListEntry() {
		if (listEntry == null) {
			listEntry = new EObjectContainmentEList<ValueListEntry>(ValueListEntry.class, this, 1);
		}
		return listEntry;
	}

	@Override
	public String getExternalLikeStructureName() {
		return externalLikeStructureName;
	}

	@Override
	public void setExternalLikeStructureName(String newExternalLikeStructureName) {
		String oldExternalLikeStructureName = externalLikeStructureName;
		externalLikeStructureName = newExternalLikeStructureName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExternalLikeStructureName, externalLikeStructureName));
		}
	}

	@Override
	public DataSourceType getExternalLikeStructureType() {
		return externalLikeStructureType;
	}

	@Override
	public void setExternalLikeStructureType(DataSourceType newExternalLikeStructureType) {
		DataSourceType oldExternalLikeStructureType = externalLikeStructureType;
		externalLikeStructureType = newExternalLikeStructureType == null ? EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT : newExternalLikeStructureType;
		boolean oldExternalLikeStructureTypeESet = externalLikeStructureTypeESet;
		externalLikeStructureTypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExternalLikeStructureType, externalLikeStructureType, !oldExternalLikeStructureTypeESet));
		}
	}

	@Override
	public void unsetExternalLikeStructureType() {
		DataSourceType oldExternalLikeStructureType = externalLikeStructureType;
		boolean oldExternalLikeStructureTypeESet = externalLikeStructureTypeESet;
		externalLikeStructureType = EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT;
		externalLikeStructureTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldExternalLikeStructureType, EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT, oldExternalLikeStructureTypeESet));
		}
	}

	@Override
	public boolean isSetExternalLikeStructureType() {
		return externalLikeStructureTypeESet;
	}

	@Override
	public String getExternalLikeElementName() {
		return externalLikeElementName;
	}

	@Override
	public void setExternalLikeElementName(String newExternalLikeElementName) {
		String oldExternalLikeElementName = externalLikeElementName;
		externalLikeElementName = newExternalLikeElementName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldExternalLikeElementName, externalLikeElementName));
		}
	}

	@Override
	public EList<AbstractVariableMapping> getVariableMappings() {
		if (variableMappings == null) {
			variableMappings = new EObjectContainmentEList<AbstractVariableMapping>(AbstractVariableMapping.class, this, 5);
		}
		return variableMappings;
	}

	@Override
	public String getHierarchyName() {
		return hierarchyName;
	}

	@Override
	public void setHierarchyName(String newHierarchyName) {
		String oldHierarchyName = hierarchyName;
		hierarchyName = newHierarchyName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHierarchyName, hierarchyName));
		}
	}

	@Override
	public ValueType getType() {
		return type;
	}

	@Override
	public void setType(ValueType newType) {
		ValueType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		ValueType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAttribute(null, msgs);
		case 1:
			return ((InternalEList<?>)getListEntry()).basicRemove(otherEnd, msgs);
		case 5:
			return ((InternalEList<?>)getVariableMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAttribute();
		case 1:
			return getListEntry();
		case 2:
			return getExternalLikeStructureName();
		case 3:
			return getExternalLikeStructureType();
		case 4:
			return getExternalLikeElementName();
		case 5:
			return getVariableMappings();
		case 6:
			return getHierarchyName();
		case 7:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAttribute((QualifiedNameReference)newValue);
			return;
		case 1:
			getListEntry().clear();
			getListEntry().addAll((Collection<? extends ValueListEntry>)newValue);
			return;
		case 2:
			setExternalLikeStructureName((String)newValue);
			return;
		case 3:
			setExternalLikeStructureType((DataSourceType)newValue);
			return;
		case 4:
			setExternalLikeElementName((String)newValue);
			return;
		case 5:
			getVariableMappings().clear();
			getVariableMappings().addAll((Collection<? extends AbstractVariableMapping>)newValue);
			return;
		case 6:
			setHierarchyName((String)newValue);
			return;
		case 7:
			setType((ValueType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAttribute((QualifiedNameReference)null);
			return;
		case 1:
			getListEntry().clear();
			return;
		case 2:
			setExternalLikeStructureName(EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT);
			return;
		case 3:
			unsetExternalLikeStructureType();
			return;
		case 4:
			setExternalLikeElementName(EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT);
			return;
		case 5:
			getVariableMappings().clear();
			return;
		case 6:
			setHierarchyName(HIERARCHY_NAME_EDEFAULT);
			return;
		case 7:
			unsetType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return attribute != null;
		case 1:
			return listEntry != null && !listEntry.isEmpty();
		case 2:
			return EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT == null ? externalLikeStructureName != null : !EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT.equals(externalLikeStructureName);
		case 3:
			return isSetExternalLikeStructureType();
		case 4:
			return EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT == null ? externalLikeElementName != null : !EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT.equals(externalLikeElementName);
		case 5:
			return variableMappings != null && !variableMappings.isEmpty();
		case 6:
			return HIERARCHY_NAME_EDEFAULT == null ? hierarchyName != null : !HIERARCHY_NAME_EDEFAULT.equals(hierarchyName);
		case 7:
			return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (externalLikeStructureName: ");
		result.append(externalLikeStructureName);
		result.append(", externalLikeStructureType: ");
		if (externalLikeStructureTypeESet) result.append(externalLikeStructureType); else result.append("<unset>");
		result.append(", externalLikeElementName: ");
		result.append(externalLikeElementName);
		result.append(", hierarchyName: ");
		result.append(hierarchyName);
		result.append(", type: ");
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ValueDomainImpl
