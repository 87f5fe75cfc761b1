package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import java.sql.Connection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Dimension</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DimensionImpl#getHierarchies <em>Hierarchies</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DimensionImpl#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DimensionImpl#isDerived <em>Derived</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DimensionImpl#getDimensionType <em>Dimension Type</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DimensionImpl extends LogicalObjectImpl implements Dimension {
	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}
	 * ' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getHierarchies()
	 * @generated
	 * @ordered
	 */
	protected Hierarchies hierarchies;

	/**
	 * The default value of the '{@link #getDefaultMember()
	 * <em>Default Member</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultMember()
	 * @generated
	 * @ordered
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDerived() <em>Derived</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDerived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DERIVED_EDEFAULT = false;

	/**
	 * The default value of the '{@link #getDimensionType()
	 * <em>Dimension Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getDimensionType()
	 * @generated
	 * @ordered
	 */
	protected static final DimensionType DIMENSION_TYPE_EDEFAULT = DimensionType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getDimensionType()
	 * <em>Dimension Type</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getDimensionType()
	 * @generated
	 * @ordered
	 */
	protected DimensionType dimensionType = DIMENSION_TYPE_EDEFAULT;

	/**
	 * This is true if the Dimension Type attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean dimensionTypeESet;

	protected DimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.DIMENSION;
	}

	public Hierarchies getHierarchies() {
		return hierarchies;
	}

	public NotificationChain basicSetHierarchies(Hierarchies newHierarchies,
			NotificationChain msgs) {
		Hierarchies oldHierarchies = hierarchies;
		hierarchies = newHierarchies;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					32,
					oldHierarchies, newHierarchies);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setHierarchies(Hierarchies newHierarchies) {
		if (newHierarchies != hierarchies) {
			NotificationChain msgs = null;
			if (hierarchies != null)
				msgs = ((InternalEObject) hierarchies).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 32,
						null, msgs);
			if (newHierarchies != null)
				msgs = ((InternalEObject) newHierarchies).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 32,
						null, msgs);
			msgs = basicSetHierarchies(newHierarchies, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					32, newHierarchies,
					newHierarchies));
	}

	public String getDefaultMember() {
		return defaultMember;
	}

	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					33,
					oldDefaultMember, defaultMember));
	}

	public boolean isDerived() {
		return false;
	}

	public void setDerived(boolean newDerived) {
		throw new UnsupportedOperationException();
	}

	public DimensionType getDimensionType() {
		return dimensionType;
	}

	public void setDimensionType(DimensionType newDimensionType) {
		DimensionType oldDimensionType = dimensionType;
		dimensionType = newDimensionType == null ? DIMENSION_TYPE_EDEFAULT
				: newDimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		dimensionTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					35,
					oldDimensionType, dimensionType, !oldDimensionTypeESet));
	}

	@SuppressWarnings("unchecked")
	public QualifiedColumnObjectName getBaseTableName() {
		EList<Attribute> attributeList = getAttributes().getAttribute();
		QualifiedColumnObjectName baseTable = null;
		for (Attribute attribute : attributeList) {
			if (attribute.isKey()) {
				if (baseTable == null)
					baseTable = attribute.getKeyMapping();
				else if (!baseTable.getSqlName().equals(
						attribute.getKeyMapping().getSqlName()))
					return null; // Dimension is not based on a single table
			}
		}
		return baseTable;
	}

	public void unsetDimensionType() {
		DimensionType oldDimensionType = dimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		dimensionType = DIMENSION_TYPE_EDEFAULT;
		dimensionTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					35,
					oldDimensionType, DIMENSION_TYPE_EDEFAULT, oldDimensionTypeESet));
	}

	public boolean isSetDimensionType() {
		return dimensionTypeESet;
	}

	public String getConsumptionColumnName(ColumnType columnType,
			LogicalJoin logicalJoin, String attributeName, Connection connection) {
		if (columnType == ColumnType.TECHNICAL_NAME)
			return NamingUtil.buildTechnicalColumnName(getMetadata()
					.getPackageName(), getName(), attributeName);
		else if (columnType == ColumnType.DESCRIPTION)
			return new StringBuilder(String.valueOf(attributeName)).append(".description")
					.toString();
		return attributeName;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 32:
			return basicSetHierarchies(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 32:
			return getHierarchies();
		case 33:
			return getDefaultMember();
		case 34:
			return isDerived();
		case 35:
			return getDimensionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 32:
			setHierarchies((Hierarchies) newValue);
			return;
		case 33:
			setDefaultMember((String) newValue);
			return;
		case 34:
			setDerived((Boolean) newValue);
			return;
		case 35:
			setDimensionType((DimensionType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 32:
			setHierarchies((Hierarchies) null);
			return;
		case 33:
			setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
			return;
		case 34:
			setDerived(DERIVED_EDEFAULT);
			return;
		case 35:
			unsetDimensionType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 32:
			return hierarchies != null;
		case 33:
			return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null
					: !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
		case 34:
			return isDerived() != DERIVED_EDEFAULT;
		case 35:
			return isSetDimensionType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultMember: ");
		result.append(defaultMember);
		result.append(", dimensionType: ");
		if (dimensionTypeESet)
			result.append(dimensionType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected QualifiedColumnObjectName getConsumptionResourceInternal(
			ConsumptionUsage usage, Connection connection) {
		if (usage == ConsumptionUsage.DIMENSION_DATA)
			return hlpGetConsumptionResource(ConsumptionUsage.DIMENSION_DATA,
					connection);
		else
			return null;
	}

	@Override
	public void setDefaultModelElements() {
		super.setDefaultModelElements();
		if (this.getHierarchies() == null)
			this.setHierarchies(DimensionFactory.eINSTANCE.createHierarchies());
	}

} //DimensionImpl
