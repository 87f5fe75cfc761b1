package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.FilterMode;
import com.sap.ndb.studio.aflconnector.aflmodel.RowFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Row Filter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl#getFilterMode <em>Filter Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl#getFirstValue <em>First Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl#getSecondValue <em>Second Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.RowFilterImpl#getValueType <em>Value Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RowFilterImpl extends EObjectImpl implements RowFilter
{
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumn()
	 * @generated
	 * @ordered
	 */
	protected Column column;

	/**
	 * The default value of the '{@link #getFilterMode() <em>Filter Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterMode()
	 * @generated
	 * @ordered
	 */
	protected static final FilterMode FILTER_MODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilterMode() <em>Filter Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterMode()
	 * @generated
	 * @ordered
	 */
	protected FilterMode filterMode = FILTER_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstValue() <em>First Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstValue()
	 * @generated
	 * @ordered
	 */
	protected static final String FIRST_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstValue() <em>First Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstValue()
	 * @generated
	 * @ordered
	 */
	protected String firstValue = FIRST_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSecondValue() <em>Second Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondValue()
	 * @generated
	 * @ordered
	 */
	protected static final String SECOND_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSecondValue() <em>Second Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondValue()
	 * @generated
	 * @ordered
	 */
	protected String secondValue = SECOND_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueType()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValueType() <em>Value Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueType()
	 * @generated
	 * @ordered
	 */
	protected String valueType = VALUE_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RowFilterImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return AFLModelPackage.Literals.ROW_FILTER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Column getColumn()
	{
		if (column != null && column.eIsProxy()) {
			InternalEObject oldColumn = (InternalEObject) column;
			column = (Column) eResolveProxy(oldColumn);
			if (column != oldColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldColumn, column));
			}
		}
		return column;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Column basicGetColumn()
	{
		return column;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setColumn(Column newColumn)
	{
		Column oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColumn, column));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterMode getFilterMode()
	{
		return filterMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFilterMode(FilterMode newFilterMode)
	{
		FilterMode oldFilterMode = filterMode;
		filterMode = newFilterMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFilterMode, filterMode));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFirstValue()
	{
		return firstValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFirstValue(String newFirstValue)
	{
		String oldFirstValue = firstValue;
		firstValue = newFirstValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFirstValue, firstValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSecondValue()
	{
		return secondValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSecondValue(String newSecondValue)
	{
		String oldSecondValue = secondValue;
		secondValue = newSecondValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSecondValue, secondValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getValueType()
	{
		return valueType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValueType(String newValueType)
	{
		String oldValueType = valueType;
		valueType = newValueType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldValueType, valueType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 0:
				if (resolve) return getColumn();
				return basicGetColumn();
			case 1:
				return getFilterMode();
			case 2:
				return getFirstValue();
			case 3:
				return getSecondValue();
			case 4:
				return getValueType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 0:
				setColumn((Column)newValue);
				return;
			case 1:
				setFilterMode((FilterMode)newValue);
				return;
			case 2:
				setFirstValue((String)newValue);
				return;
			case 3:
				setSecondValue((String)newValue);
				return;
			case 4:
				setValueType((String)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 0:
				setColumn((Column)null);
				return;
			case 1:
				setFilterMode(FILTER_MODE_EDEFAULT);
				return;
			case 2:
				setFirstValue(FIRST_VALUE_EDEFAULT);
				return;
			case 3:
				setSecondValue(SECOND_VALUE_EDEFAULT);
				return;
			case 4:
				setValueType(VALUE_TYPE_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 0:
				return column != null;
			case 1:
				return FILTER_MODE_EDEFAULT == null ? filterMode != null : !FILTER_MODE_EDEFAULT.equals(filterMode);
			case 2:
				return FIRST_VALUE_EDEFAULT == null ? firstValue != null : !FIRST_VALUE_EDEFAULT.equals(firstValue);
			case 3:
				return SECOND_VALUE_EDEFAULT == null ? secondValue != null : !SECOND_VALUE_EDEFAULT.equals(secondValue);
			case 4:
				return VALUE_TYPE_EDEFAULT == null ? valueType != null : !VALUE_TYPE_EDEFAULT.equals(valueType);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (filterMode: "); //$NON-NLS-1$
		result.append(filterMode);
		result.append(", firstValue: "); //$NON-NLS-1$
		result.append(firstValue);
		result.append(", secondValue: "); //$NON-NLS-1$
		result.append(secondValue);
		result.append(", valueType: "); //$NON-NLS-1$
		result.append(valueType);
		result.append(')');
		return result.toString();
	}

} //RowFilterImpl
