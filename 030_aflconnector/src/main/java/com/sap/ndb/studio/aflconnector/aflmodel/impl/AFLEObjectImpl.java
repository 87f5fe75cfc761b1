package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AFLE Object</b></em>'.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getId <em>Id</em>}</li>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getName <em>Name</em>}
 * </li>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getDisplayName
 * <em>Display Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getCategory <em>Category</em>}</li>
 * <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.AFLEObjectImpl#getParent <em>Parent</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AFLEObjectImpl extends EObjectImpl implements AFLEObject {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCategory() <em>Category</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCategory()
	 * @generated
	 * @ordered
	 */
	protected static final String CATEGORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCategory() <em>Category</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCategory()
	 * @generated
	 * @ordered
	 */
	protected String category = CATEGORY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParent()
	 * @generated
	 * @ordered
	 */
	protected AFLEObject parent;

	protected AFLEObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.AFLE_OBJECT;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__ID, oldId, id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__NAME, oldName, name));
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__DISPLAY_NAME,
					oldDisplayName, displayName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__DESCRIPTION,
					oldDescription, description));
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public void setCategory(String newCategory) {
		String oldCategory = category;
		category = newCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__CATEGORY, oldCategory,
					category));
	}

	@Override
	public AFLEObject getParent() {
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (AFLEObject) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AFLModelPackage.AFLE_OBJECT__PARENT,
							oldParent, parent));
			}
		}
		return parent;
	}

	public AFLEObject basicGetParent() {
		return parent;
	}

	@Override
	public void setParent(AFLEObject newParent) {
		AFLEObject oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.AFLE_OBJECT__PARENT, oldParent,
					parent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 
	 * By default return name string, instead of other properties.
	 * 
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		return name;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AFLModelPackage.AFLE_OBJECT__ID:
				return getId();
			case AFLModelPackage.AFLE_OBJECT__NAME:
				return getName();
			case AFLModelPackage.AFLE_OBJECT__DISPLAY_NAME:
				return getDisplayName();
			case AFLModelPackage.AFLE_OBJECT__DESCRIPTION:
				return getDescription();
			case AFLModelPackage.AFLE_OBJECT__CATEGORY:
				return getCategory();
			case AFLModelPackage.AFLE_OBJECT__PARENT:
				if (resolve)
					return getParent();
				return basicGetParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AFLModelPackage.AFLE_OBJECT__ID:
				setId((String) newValue);
				return;
			case AFLModelPackage.AFLE_OBJECT__NAME:
				setName((String) newValue);
				return;
			case AFLModelPackage.AFLE_OBJECT__DISPLAY_NAME:
				setDisplayName((String) newValue);
				return;
			case AFLModelPackage.AFLE_OBJECT__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case AFLModelPackage.AFLE_OBJECT__CATEGORY:
				setCategory((String) newValue);
				return;
			case AFLModelPackage.AFLE_OBJECT__PARENT:
				setParent((AFLEObject) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AFLModelPackage.AFLE_OBJECT__ID:
				setId(ID_EDEFAULT);
				return;
			case AFLModelPackage.AFLE_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AFLModelPackage.AFLE_OBJECT__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case AFLModelPackage.AFLE_OBJECT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case AFLModelPackage.AFLE_OBJECT__CATEGORY:
				setCategory(CATEGORY_EDEFAULT);
				return;
			case AFLModelPackage.AFLE_OBJECT__PARENT:
				setParent((AFLEObject) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AFLModelPackage.AFLE_OBJECT__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case AFLModelPackage.AFLE_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AFLModelPackage.AFLE_OBJECT__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT
						.equals(displayName);
			case AFLModelPackage.AFLE_OBJECT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case AFLModelPackage.AFLE_OBJECT__CATEGORY:
				return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
			case AFLModelPackage.AFLE_OBJECT__PARENT:
				return parent != null;
		}
		return super.eIsSet(featureID);
	}

} // AFLEObjectImpl
