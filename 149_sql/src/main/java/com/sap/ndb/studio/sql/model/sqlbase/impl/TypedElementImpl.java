package com.sap.ndb.studio.sql.model.sqlbase.impl;

import com.sap.ndb.studio.sql.model.datatypes.ABAPDataType;
import com.sap.ndb.studio.sql.model.datatypes.NativeDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.sqlbase.TypedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Typed Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.sqlbase.impl.TypedElementImpl#getDatatypeSQL <em>Datatype SQL</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.sqlbase.impl.TypedElementImpl#getDatatypeABAP <em>Datatype ABAP</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.sqlbase.impl.TypedElementImpl#getNativeDatatype <em>Native Datatype</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class TypedElementImpl extends SQLObjectImpl implements TypedElement {
	/**
	 * The cached value of the '{@link #getDatatypeSQL() <em>Datatype SQL</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatypeSQL()
	 * @generated
	 * @ordered
	 */
	protected SQLDataType datatypeSQL;

	/**
	 * The cached value of the '{@link #getDatatypeABAP() <em>Datatype ABAP</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatypeABAP()
	 * @generated
	 * @ordered
	 */
	protected ABAPDataType datatypeABAP;

	/**
	 * The cached value of the '{@link #getNativeDatatype() <em>Native Datatype</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNativeDatatype()
	 * @generated
	 * @ordered
	 */
	protected NativeDataType nativeDatatype;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlBasePackage.Literals.TYPED_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SQLDataType getDatatypeSQL()
	{
		if (datatypeSQL != null && datatypeSQL.eIsProxy())
		{
			InternalEObject oldDatatypeSQL = (InternalEObject)datatypeSQL;
			datatypeSQL = (SQLDataType)eResolveProxy(oldDatatypeSQL);
			if (datatypeSQL != oldDatatypeSQL)
			{
				InternalEObject newDatatypeSQL = (InternalEObject)datatypeSQL;
				NotificationChain msgs = oldDatatypeSQL.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, null);
				if (newDatatypeSQL.eInternalContainer() == null) {
					msgs = newDatatypeSQL.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldDatatypeSQL, datatypeSQL));
				}
			}
		}
		return datatypeSQL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SQLDataType basicGetDatatypeSQL()
	{
		return datatypeSQL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDatatypeSQL(SQLDataType newDatatypeSQL, NotificationChain msgs)
	{
		SQLDataType oldDatatypeSQL = datatypeSQL;
		datatypeSQL = newDatatypeSQL;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldDatatypeSQL, newDatatypeSQL);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDatatypeSQL(SQLDataType newDatatypeSQL)
	{
		if (newDatatypeSQL != datatypeSQL)
		{
			NotificationChain msgs = null;
			if (datatypeSQL != null)
				msgs = ((InternalEObject)datatypeSQL).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newDatatypeSQL != null)
				msgs = ((InternalEObject)newDatatypeSQL).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetDatatypeSQL(newDatatypeSQL, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newDatatypeSQL, newDatatypeSQL));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ABAPDataType getDatatypeABAP()
	{
		if (datatypeABAP != null && datatypeABAP.eIsProxy())
		{
			InternalEObject oldDatatypeABAP = (InternalEObject)datatypeABAP;
			datatypeABAP = (ABAPDataType)eResolveProxy(oldDatatypeABAP);
			if (datatypeABAP != oldDatatypeABAP)
			{
				InternalEObject newDatatypeABAP = (InternalEObject)datatypeABAP;
				NotificationChain msgs = oldDatatypeABAP.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, null);
				if (newDatatypeABAP.eInternalContainer() == null) {
					msgs = newDatatypeABAP.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldDatatypeABAP, datatypeABAP));
				}
			}
		}
		return datatypeABAP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ABAPDataType basicGetDatatypeABAP()
	{
		return datatypeABAP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDatatypeABAP(ABAPDataType newDatatypeABAP, NotificationChain msgs)
	{
		ABAPDataType oldDatatypeABAP = datatypeABAP;
		datatypeABAP = newDatatypeABAP;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldDatatypeABAP, newDatatypeABAP);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDatatypeABAP(ABAPDataType newDatatypeABAP)
	{
		if (newDatatypeABAP != datatypeABAP)
		{
			NotificationChain msgs = null;
			if (datatypeABAP != null)
				msgs = ((InternalEObject)datatypeABAP).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newDatatypeABAP != null)
				msgs = ((InternalEObject)newDatatypeABAP).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetDatatypeABAP(newDatatypeABAP, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newDatatypeABAP, newDatatypeABAP));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NativeDataType getNativeDatatype()
	{
		if (nativeDatatype != null && nativeDatatype.eIsProxy())
		{
			InternalEObject oldNativeDatatype = (InternalEObject)nativeDatatype;
			nativeDatatype = (NativeDataType)eResolveProxy(oldNativeDatatype);
			if (nativeDatatype != oldNativeDatatype)
			{
				InternalEObject newNativeDatatype = (InternalEObject)nativeDatatype;
				NotificationChain msgs = oldNativeDatatype.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, null);
				if (newNativeDatatype.eInternalContainer() == null) {
					msgs = newNativeDatatype.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldNativeDatatype, nativeDatatype));
				}
			}
		}
		return nativeDatatype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NativeDataType basicGetNativeDatatype()
	{
		return nativeDatatype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetNativeDatatype(NativeDataType newNativeDatatype, NotificationChain msgs)
	{
		NativeDataType oldNativeDatatype = nativeDatatype;
		nativeDatatype = newNativeDatatype;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldNativeDatatype, newNativeDatatype);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNativeDatatype(NativeDataType newNativeDatatype)
	{
		if (newNativeDatatype != nativeDatatype)
		{
			NotificationChain msgs = null;
			if (nativeDatatype != null)
				msgs = ((InternalEObject)nativeDatatype).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newNativeDatatype != null)
				msgs = ((InternalEObject)newNativeDatatype).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetNativeDatatype(newNativeDatatype, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newNativeDatatype, newNativeDatatype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 10:
				return basicSetDatatypeSQL(null, msgs);
			case 11:
				return basicSetDatatypeABAP(null, msgs);
			case 12:
				return basicSetNativeDatatype(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				if (resolve) return getDatatypeSQL();
				return basicGetDatatypeSQL();
			case 11:
				if (resolve) return getDatatypeABAP();
				return basicGetDatatypeABAP();
			case 12:
				if (resolve) return getNativeDatatype();
				return basicGetNativeDatatype();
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
		switch (featureID)
		{
			case 10:
				setDatatypeSQL((SQLDataType)newValue);
				return;
			case 11:
				setDatatypeABAP((ABAPDataType)newValue);
				return;
			case 12:
				setNativeDatatype((NativeDataType)newValue);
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
		switch (featureID)
		{
			case 10:
				setDatatypeSQL((SQLDataType)null);
				return;
			case 11:
				setDatatypeABAP((ABAPDataType)null);
				return;
			case 12:
				setNativeDatatype((NativeDataType)null);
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
		switch (featureID)
		{
			case 10:
				return datatypeSQL != null;
			case 11:
				return datatypeABAP != null;
			case 12:
				return nativeDatatype != null;
		}
		return super.eIsSet(featureID);
	}

} //TypedElementImpl
