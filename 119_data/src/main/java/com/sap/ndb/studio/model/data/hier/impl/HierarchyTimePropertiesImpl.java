package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypedObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Hierarchy Time Properties</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.HierarchyTimePropertiesImpl#getValidFromElement
 * <em>Valid From Element</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.HierarchyTimePropertiesImpl#getValidToElement
 * <em>Valid To Element</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.HierarchyTimePropertiesImpl#getFromParameter
 * <em>From Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.HierarchyTimePropertiesImpl#getToParameter
 * <em>To Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.hier.impl.HierarchyTimePropertiesImpl#getPointInTimeParameter
 * <em>Point In Time Parameter</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class HierarchyTimePropertiesImpl extends EObjectImpl implements HierarchyTimeProperties {
	/**
	 * The cached value of the '{@link #getValidFromElement() <em>Valid From Element</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getValidFromElement()
	 * @generated
	 * @ordered
	 */
	protected Element validFromElement;

	/**
	 * The cached value of the '{@link #getValidToElement() <em>Valid To Element</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getValidToElement()
	 * @generated
	 * @ordered
	 */
	protected Element validToElement;

	/**
	 * The cached value of the '{@link #getFromParameter() <em>From Parameter</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFromParameter()
	 * @generated
	 * @ordered
	 */
	protected TypedObject fromParameter;

	/**
	 * The cached value of the '{@link #getToParameter() <em>To Parameter</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getToParameter()
	 * @generated
	 * @ordered
	 */
	protected TypedObject toParameter;

	/**
	 * The cached value of the '{@link #getPointInTimeParameter() <em>Point In Time Parameter</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPointInTimeParameter()
	 * @generated
	 * @ordered
	 */
	protected TypedObject pointInTimeParameter;

	protected HierarchyTimePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return HierPackage.Literals.HIERARCHY_TIME_PROPERTIES;
	}

	public Element getValidFromElement() {
		if (validFromElement != null && validFromElement.eIsProxy()) {
			InternalEObject oldValidFromElement = (InternalEObject) validFromElement;
			validFromElement = (Element) eResolveProxy(oldValidFromElement);
			if (validFromElement != oldValidFromElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0,
							oldValidFromElement, validFromElement));
			}
		}
		return validFromElement;
	}

	public Element basicGetValidFromElement() {
		return validFromElement;
	}

	public void setValidFromElement(Element newValidFromElement) {
		Element oldValidFromElement = validFromElement;
		validFromElement = newValidFromElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValidFromElement,
					validFromElement));
	}

	public Element getValidToElement() {
		if (validToElement != null && validToElement.eIsProxy()) {
			InternalEObject oldValidToElement = (InternalEObject) validToElement;
			validToElement = (Element) eResolveProxy(oldValidToElement);
			if (validToElement != oldValidToElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldValidToElement,
							validToElement));
			}
		}
		return validToElement;
	}

	public Element basicGetValidToElement() {
		return validToElement;
	}

	public void setValidToElement(Element newValidToElement) {
		Element oldValidToElement = validToElement;
		validToElement = newValidToElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValidToElement,
					validToElement));
	}

	public TypedObject getFromParameter() {
		if (fromParameter != null && fromParameter.eIsProxy()) {
			InternalEObject oldFromParameter = (InternalEObject) fromParameter;
			fromParameter = (TypedObject) eResolveProxy(oldFromParameter);
			if (fromParameter != oldFromParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldFromParameter,
							fromParameter));
			}
		}
		return fromParameter;
	}

	public TypedObject basicGetFromParameter() {
		return fromParameter;
	}

	public void setFromParameter(TypedObject newFromParameter) {
		TypedObject oldFromParameter = fromParameter;
		fromParameter = newFromParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFromParameter, fromParameter));
	}

	public TypedObject getToParameter() {
		if (toParameter != null && toParameter.eIsProxy()) {
			InternalEObject oldToParameter = (InternalEObject) toParameter;
			toParameter = (TypedObject) eResolveProxy(oldToParameter);
			if (toParameter != oldToParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldToParameter,
							toParameter));
			}
		}
		return toParameter;
	}

	public TypedObject basicGetToParameter() {
		return toParameter;
	}

	public void setToParameter(TypedObject newToParameter) {
		TypedObject oldToParameter = toParameter;
		toParameter = newToParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldToParameter, toParameter));
	}

	public TypedObject getPointInTimeParameter() {
		if (pointInTimeParameter != null && pointInTimeParameter.eIsProxy()) {
			InternalEObject oldPointInTimeParameter = (InternalEObject) pointInTimeParameter;
			pointInTimeParameter = (TypedObject) eResolveProxy(oldPointInTimeParameter);
			if (pointInTimeParameter != oldPointInTimeParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4,
							oldPointInTimeParameter, pointInTimeParameter));
			}
		}
		return pointInTimeParameter;
	}

	public TypedObject basicGetPointInTimeParameter() {
		return pointInTimeParameter;
	}

	public void setPointInTimeParameter(TypedObject newPointInTimeParameter) {
		TypedObject oldPointInTimeParameter = pointInTimeParameter;
		pointInTimeParameter = newPointInTimeParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPointInTimeParameter,
					pointInTimeParameter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (resolve)
				return getValidFromElement();
			return basicGetValidFromElement();
		case 1:
			if (resolve)
				return getValidToElement();
			return basicGetValidToElement();
		case 2:
			if (resolve)
				return getFromParameter();
			return basicGetFromParameter();
		case 3:
			if (resolve)
				return getToParameter();
			return basicGetToParameter();
		case 4:
			if (resolve)
				return getPointInTimeParameter();
			return basicGetPointInTimeParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setValidFromElement((Element) newValue);
			return;
		case 1:
			setValidToElement((Element) newValue);
			return;
		case 2:
			setFromParameter((TypedObject) newValue);
			return;
		case 3:
			setToParameter((TypedObject) newValue);
			return;
		case 4:
			setPointInTimeParameter((TypedObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setValidFromElement((Element) null);
			return;
		case 1:
			setValidToElement((Element) null);
			return;
		case 2:
			setFromParameter((TypedObject) null);
			return;
		case 3:
			setToParameter((TypedObject) null);
			return;
		case 4:
			setPointInTimeParameter((TypedObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return validFromElement != null;
		case 1:
			return validToElement != null;
		case 2:
			return fromParameter != null;
		case 3:
			return toParameter != null;
		case 4:
			return pointInTimeParameter != null;
		}
		return super.eIsSet(featureID);
	}

} // HierarchyTimePropertiesImpl
