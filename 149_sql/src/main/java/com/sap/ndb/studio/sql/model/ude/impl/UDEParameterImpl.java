/*
 * Models one parameter of a user-defined element as an EMF object with a data type, a type
 * reference held as a qualified name, and a parameter kind. The type and type reference use the
 * same container bookkeeping and proxy resolution as the schema in UDEImpl. Each change raises a
 * notification numbered 10, 11 or 12, and the reflective switches use those numbers. The parameter
 * kind defaults to RETURN and never holds null.
 */
package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.repository.model.resource.SimpleQualifiedName;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.sqlbase.impl.NamedResourceObjectImpl;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.UDEParameter;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UDE Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEParameterImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEParameterImpl#getTypeReference <em>Type Reference</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.ude.impl.UDEParameterImpl#getParamType <em>Param Type</em>}</li>
 * </ul>
 */
public class UDEParameterImpl extends NamedResourceObjectImpl implements
		UDEParameter
{
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 * @see #getType()
	 */
	protected SQLDataType type;

	/**
	 * The cached value of the '{@link #getTypeReference() <em>Type Reference</em>}' reference.
	 * @see #getTypeReference()
	 */
	protected SimpleQualifiedName typeReference;

	/**
	 * The default value of the '{@link #getParamType() <em>Param Type</em>}' attribute.
	 * @see #getParamType()
	 */
	protected static final ParamType PARAM_TYPE_EDEFAULT = ParamType.RETURN;

	/**
	 * The cached value of the '{@link #getParamType() <em>Param Type</em>}' attribute.
	 * @see #getParamType()
	 */
	protected ParamType paramType = PARAM_TYPE_EDEFAULT;

	protected EClass eStaticClass()
	{
		return UdePackage.Literals.UDE_PARAMETER;
	}

	/**
	 * Resolves a proxy type on access. If resolution yields a different object, the proxy is
	 * released as a child of this object (-11 encodes feature 10), and the resolved type is
	 * adopted only if it has no container of its own. Listeners then receive a RESOLVE
	 * notification.
	 */
	public SQLDataType getType()
	{
		if (type != null && type.eIsProxy())
		{
			InternalEObject oldType = (InternalEObject)type;
			type = (SQLDataType)eResolveProxy(oldType);
			if (type != oldType)
			{
				InternalEObject newType = (InternalEObject)type;
				NotificationChain msgs = oldType.eInverseRemove(this, -11, null, null);
				if (newType.eInternalContainer() == null)
				{
					msgs = newType.eInverseAdd(this, -11, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldType, type));
			}
		}
		return type;
	}

	public SQLDataType basicGetType()
	{
		return type;
	}

	/**
	 * Sets the field without container bookkeeping and adds the SET notification to msgs, or
	 * starts a chain with it when msgs is null.
	 */
	public NotificationChain basicSetType(SQLDataType newType, NotificationChain msgs)
	{
		SQLDataType oldType = type;
		type = newType;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldType, newType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Releases the old type, attaches the new one, assigns the field and dispatches the chain
	 * once. Setting the same instance again only sends a SET notification whose old and new values
	 * are equal.
	 */
	public void setType(SQLDataType newType)
	{
		if (newType != type)
		{
			NotificationChain msgs = null;
			if (type != null)
				msgs = ((InternalEObject)type).eInverseRemove(this, -11, null, msgs);
			if (newType != null)
				msgs = ((InternalEObject)newType).eInverseAdd(this, -11, null, msgs);
			msgs = basicSetType(newType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newType, newType));
	}

	/**
	 * Follows the same resolution steps as getType, with -12 encoding feature 11.
	 */
	public SimpleQualifiedName getTypeReference()
	{
		if (typeReference != null && typeReference.eIsProxy())
		{
			InternalEObject oldTypeReference = (InternalEObject)typeReference;
			typeReference = (SimpleQualifiedName)eResolveProxy(oldTypeReference);
			if (typeReference != oldTypeReference)
			{
				InternalEObject newTypeReference = (InternalEObject)typeReference;
				NotificationChain msgs = oldTypeReference.eInverseRemove(this, -12, null, null);
				if (newTypeReference.eInternalContainer() == null)
				{
					msgs = newTypeReference.eInverseAdd(this, -12, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldTypeReference, typeReference));
			}
		}
		return typeReference;
	}

	public SimpleQualifiedName basicGetTypeReference()
	{
		return typeReference;
	}

	public NotificationChain basicSetTypeReference(SimpleQualifiedName newTypeReference, NotificationChain msgs)
	{
		SimpleQualifiedName oldTypeReference = typeReference;
		typeReference = newTypeReference;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldTypeReference, newTypeReference);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setType for the type reference. The two references are independent: setting one
	 * leaves the other unchanged.
	 */
	public void setTypeReference(SimpleQualifiedName newTypeReference)
	{
		if (newTypeReference != typeReference)
		{
			NotificationChain msgs = null;
			if (typeReference != null)
				msgs = ((InternalEObject)typeReference).eInverseRemove(this, -12, null, msgs);
			if (newTypeReference != null)
				msgs = ((InternalEObject)newTypeReference).eInverseAdd(this, -12, null, msgs);
			msgs = basicSetTypeReference(newTypeReference, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newTypeReference, newTypeReference));
	}

	public ParamType getParamType()
	{
		return paramType;
	}

	/**
	 * A null kind falls back to RETURN. Because eIsSet compares by identity with RETURN,
	 * explicitly choosing RETURN still reports the feature as unset.
	 */
	public void setParamType(ParamType newParamType)
	{
		ParamType oldParamType = paramType;
		paramType = newParamType == null ? PARAM_TYPE_EDEFAULT : newParamType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldParamType, paramType));
	}

	/**
	 * Invoked when the contained type or type reference is taken away from this object. It clears
	 * the field through basicSet, so no reverse call is made.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 10:
				return basicSetType(null, msgs);
			case 11:
				return basicSetTypeReference(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When resolve is false, both references are returned as stored, which may be unresolved
	 * proxies.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				if (resolve) return getType();
				return basicGetType();
			case 11:
				if (resolve) return getTypeReference();
				return basicGetTypeReference();
			case 12:
				return getParamType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				setType((SQLDataType)newValue);
				return;
			case 11:
				setTypeReference((SimpleQualifiedName)newValue);
				return;
			case 12:
				setParamType((ParamType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so container links are released and notifications are
	 * sent exactly as for an explicit null or default.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				setType((SQLDataType)null);
				return;
			case 11:
				setTypeReference((SimpleQualifiedName)null);
				return;
			case 12:
				setParamType(PARAM_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				return type != null;
			case 11:
				return typeReference != null;
			case 12:
				return paramType != PARAM_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the inherited text. Otherwise only paramType is appended in parentheses
	 * after it.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (paramType: ");
		result.append(paramType);
		result.append(')');
		return result.toString();
	}

} //UDEParameterImpl
