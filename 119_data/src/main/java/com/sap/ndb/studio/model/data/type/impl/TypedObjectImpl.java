package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.impl.NamedObjectWithEndUserTextsImpl;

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
 * An implementation of the model object '<em><b>Typed Object</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getInlineStructureType <em>Inline Structure Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getInlineType <em>Inline Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getTypeOfElement <em>Type Of Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getExternalTypeOfEntity <em>External Type Of Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getExternalTypeOfElement <em>External Type Of Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getParameterMappings <em>Parameter Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getHierarchy <em>Hierarchy</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#getInternalExternalConversion <em>Internal External Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl#isDeprecated <em>Deprecated</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class TypedObjectImpl extends NamedObjectWithEndUserTextsImpl implements TypedObject {
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected DataType type;

	/**
	 * The cached value of the '{@link #getInlineStructureType() <em>Inline Structure Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInlineStructureType()
	 * @generated
	 * @ordered
	 */
	protected StructureType inlineStructureType;

	/**
	 * The cached value of the '{@link #getInlineType() <em>Inline Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInlineType()
	 * @generated
	 * @ordered
	 */
	protected SimpleType inlineType;

	/**
	 * The cached value of the '{@link #getTypeOfElement() <em>Type Of Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypeOfElement()
	 * @generated
	 * @ordered
	 */
	protected Element typeOfElement;

	/**
	 * The cached value of the '{@link #getExternalTypeOfEntity() <em>External Type Of Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalTypeOfEntity()
	 * @generated
	 * @ordered
	 */
	protected Entity externalTypeOfEntity;

	/**
	 * The cached value of the '{@link #getExternalTypeOfElement() <em>External Type Of Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalTypeOfElement()
	 * @generated
	 * @ordered
	 */
	protected Element externalTypeOfElement;

	/**
	 * The cached value of the '{@link #getParameterMappings() <em>Parameter Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameterMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<AbstractParameterMapping> parameterMappings;

	/**
	 * The cached value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchy()
	 * @generated
	 * @ordered
	 */
	protected InlineHierarchy hierarchy;

	/**
	 * The cached value of the '{@link #getInternalExternalConversion() <em>Internal External Conversion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalExternalConversion()
	 * @generated
	 * @ordered
	 */
	protected InternalExternalConversion internalExternalConversion;

	/**
	 * The default value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeprecated()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEPRECATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeprecated()
	 * @generated
	 * @ordered
	 */
	protected boolean deprecated = DEPRECATED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TypedObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.TYPED_OBJECT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataType getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (DataType)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
			}
		}
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataType basicGetType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(DataType newType) {
		DataType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StructureType getInlineStructureType() {
		return inlineStructureType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInlineStructureType(StructureType newInlineStructureType, NotificationChain msgs) {
		StructureType oldInlineStructureType = inlineStructureType;
		inlineStructureType = newInlineStructureType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldInlineStructureType, newInlineStructureType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInlineStructureType(StructureType newInlineStructureType) {
		if (newInlineStructureType != inlineStructureType) {
			NotificationChain msgs = null;
			if (inlineStructureType != null)
				msgs = ((InternalEObject)inlineStructureType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newInlineStructureType != null)
				msgs = ((InternalEObject)newInlineStructureType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetInlineStructureType(newInlineStructureType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newInlineStructureType, newInlineStructureType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SimpleType getInlineType() {
		return inlineType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInlineType(SimpleType newInlineType, NotificationChain msgs) {
		SimpleType oldInlineType = inlineType;
		inlineType = newInlineType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldInlineType, newInlineType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInlineType(SimpleType newInlineType) {
		if (newInlineType != inlineType) {
			NotificationChain msgs = null;
			if (inlineType != null)
				msgs = ((InternalEObject)inlineType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newInlineType != null)
				msgs = ((InternalEObject)newInlineType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetInlineType(newInlineType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newInlineType, newInlineType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getTypeOfElement() {
		if (typeOfElement != null && typeOfElement.eIsProxy()) {
			InternalEObject oldTypeOfElement = (InternalEObject)typeOfElement;
			typeOfElement = (Element)eResolveProxy(oldTypeOfElement);
			if (typeOfElement != oldTypeOfElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldTypeOfElement, typeOfElement));
			}
		}
		return typeOfElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetTypeOfElement() {
		return typeOfElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTypeOfElement(Element newTypeOfElement) {
		Element oldTypeOfElement = typeOfElement;
		typeOfElement = newTypeOfElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTypeOfElement, typeOfElement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Entity getExternalTypeOfEntity() {
		if (externalTypeOfEntity != null && externalTypeOfEntity.eIsProxy()) {
			InternalEObject oldExternalTypeOfEntity = (InternalEObject)externalTypeOfEntity;
			externalTypeOfEntity = (Entity)eResolveProxy(oldExternalTypeOfEntity);
			if (externalTypeOfEntity != oldExternalTypeOfEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldExternalTypeOfEntity, externalTypeOfEntity));
			}
		}
		return externalTypeOfEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Entity basicGetExternalTypeOfEntity() {
		return externalTypeOfEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExternalTypeOfEntity(Entity newExternalTypeOfEntity) {
		Entity oldExternalTypeOfEntity = externalTypeOfEntity;
		externalTypeOfEntity = newExternalTypeOfEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldExternalTypeOfEntity, externalTypeOfEntity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element getExternalTypeOfElement() {
		if (externalTypeOfElement != null && externalTypeOfElement.eIsProxy()) {
			InternalEObject oldExternalTypeOfElement = (InternalEObject)externalTypeOfElement;
			externalTypeOfElement = (Element)eResolveProxy(oldExternalTypeOfElement);
			if (externalTypeOfElement != oldExternalTypeOfElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldExternalTypeOfElement, externalTypeOfElement));
			}
		}
		return externalTypeOfElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Element basicGetExternalTypeOfElement() {
		return externalTypeOfElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExternalTypeOfElement(Element newExternalTypeOfElement) {
		Element oldExternalTypeOfElement = externalTypeOfElement;
		externalTypeOfElement = newExternalTypeOfElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldExternalTypeOfElement, externalTypeOfElement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AbstractParameterMapping> getParameterMappings() {
		if (parameterMappings == null) {
			parameterMappings = new EObjectContainmentEList<AbstractParameterMapping>(AbstractParameterMapping.class, this, 8);
		}
		return parameterMappings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InlineHierarchy getHierarchy() {
		if (hierarchy != null && hierarchy.eIsProxy()) {
			InternalEObject oldHierarchy = (InternalEObject)hierarchy;
			hierarchy = (InlineHierarchy)eResolveProxy(oldHierarchy);
			if (hierarchy != oldHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldHierarchy, hierarchy));
			}
		}
		return hierarchy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InlineHierarchy basicGetHierarchy() {
		return hierarchy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHierarchy(InlineHierarchy newHierarchy) {
		InlineHierarchy oldHierarchy = hierarchy;
		hierarchy = newHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldHierarchy, hierarchy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InternalExternalConversion getInternalExternalConversion() {
		return internalExternalConversion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInternalExternalConversion(InternalExternalConversion newInternalExternalConversion, NotificationChain msgs) {
		InternalExternalConversion oldInternalExternalConversion = internalExternalConversion;
		internalExternalConversion = newInternalExternalConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldInternalExternalConversion, newInternalExternalConversion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInternalExternalConversion(InternalExternalConversion newInternalExternalConversion) {
		if (newInternalExternalConversion != internalExternalConversion) {
			NotificationChain msgs = null;
			if (internalExternalConversion != null)
				msgs = ((InternalEObject)internalExternalConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newInternalExternalConversion != null)
				msgs = ((InternalEObject)newInternalExternalConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetInternalExternalConversion(newInternalExternalConversion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newInternalExternalConversion, newInternalExternalConversion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDeprecated() {
		return deprecated;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeprecated(boolean newDeprecated) {
		boolean oldDeprecated = deprecated;
		deprecated = newDeprecated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDeprecated, deprecated));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetInlineStructureType(null, msgs);
			case 4:
				return basicSetInlineType(null, msgs);
			case 8:
				return ((InternalEList<?>)getParameterMappings()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetInternalExternalConversion(null, msgs);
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
			case 2:
				if (resolve) return getType();
				return basicGetType();
			case 3:
				return getInlineStructureType();
			case 4:
				return getInlineType();
			case 5:
				if (resolve) return getTypeOfElement();
				return basicGetTypeOfElement();
			case 6:
				if (resolve) return getExternalTypeOfEntity();
				return basicGetExternalTypeOfEntity();
			case 7:
				if (resolve) return getExternalTypeOfElement();
				return basicGetExternalTypeOfElement();
			case 8:
				return getParameterMappings();
			case 9:
				if (resolve) return getHierarchy();
				return basicGetHierarchy();
			case 10:
				return getInternalExternalConversion();
			case 11:
				return isDeprecated();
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
			case 2:
				setType((DataType)newValue);
				return;
			case 3:
				setInlineStructureType((StructureType)newValue);
				return;
			case 4:
				setInlineType((SimpleType)newValue);
				return;
			case 5:
				setTypeOfElement((Element)newValue);
				return;
			case 6:
				setExternalTypeOfEntity((Entity)newValue);
				return;
			case 7:
				setExternalTypeOfElement((Element)newValue);
				return;
			case 8:
				getParameterMappings().clear();
				getParameterMappings().addAll((Collection<? extends AbstractParameterMapping>)newValue);
				return;
			case 9:
				setHierarchy((InlineHierarchy)newValue);
				return;
			case 10:
				setInternalExternalConversion((InternalExternalConversion)newValue);
				return;
			case 11:
				setDeprecated((Boolean)newValue);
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
			case 2:
				setType((DataType)null);
				return;
			case 3:
				setInlineStructureType((StructureType)null);
				return;
			case 4:
				setInlineType((SimpleType)null);
				return;
			case 5:
				setTypeOfElement((Element)null);
				return;
			case 6:
				setExternalTypeOfEntity((Entity)null);
				return;
			case 7:
				setExternalTypeOfElement((Element)null);
				return;
			case 8:
				getParameterMappings().clear();
				return;
			case 9:
				setHierarchy((InlineHierarchy)null);
				return;
			case 10:
				setInternalExternalConversion((InternalExternalConversion)null);
				return;
			case 11:
				setDeprecated(DEPRECATED_EDEFAULT);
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
			case 2:
				return type != null;
			case 3:
				return inlineStructureType != null;
			case 4:
				return inlineType != null;
			case 5:
				return typeOfElement != null;
			case 6:
				return externalTypeOfEntity != null;
			case 7:
				return externalTypeOfElement != null;
			case 8:
				return parameterMappings != null && !parameterMappings.isEmpty();
			case 9:
				return hierarchy != null;
			case 10:
				return internalExternalConversion != null;
			case 11:
				return deprecated != DEPRECATED_EDEFAULT;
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
		result.append(" (deprecated: ");
		result.append(deprecated);
		result.append(')');
		return result.toString();
	}

} //TypedObjectImpl
