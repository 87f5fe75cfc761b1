package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ecore ID Object With Description</b></em>': the base of the model objects
 * that are identified by an id, which is also their name, and carry descriptions, such as the
 * columns, nodes, hierarchies and variables of the BI models.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl#getDescriptions <em>Descriptions</em>}</li>
 * </ul>
 */
public abstract class EcoreIDObjectWithDescriptionImpl extends EObjectImpl implements EcoreIDObjectWithDescription {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 *
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDescriptions() <em>Descriptions</em>}' containment
	 * reference.
	 *
	 * @see #getDescriptions()
	 */
	protected Descriptions descriptions;

	/**
	 * Creates the object; instances are made by the factories of the subclasses.
	 */
	protected EcoreIDObjectWithDescriptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.ECORE_ID_OBJECT_WITH_DESCRIPTION;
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
			eNotify(new ENotificationImpl(this, Notification.SET, ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__ID, oldId, id));
	}

	/**
	 * The name of the object is its id.
	 */
	@Override
	public String getName() {
		return getId();
	}

	/**
	 * Sets the id, which is the name of the object.
	 */
	@Override
	public void setName(String newName) {
		setId(newName);
	}

	@Override
	public Descriptions getDescriptions() {
		return descriptions;
	}

	/**
	 * Sets the descriptions without detaching the old ones, collecting the notification in the
	 * given chain.
	 */
	public NotificationChain basicSetDescriptions(Descriptions newDescriptions, NotificationChain msgs) {
		Descriptions oldDescriptions = descriptions;
		descriptions = newDescriptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS, oldDescriptions, newDescriptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDescriptions(Descriptions newDescriptions) {
		if (newDescriptions != descriptions) {
			NotificationChain msgs = null;
			if (descriptions != null)
				msgs = ((InternalEObject)descriptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS, null, msgs);
			if (newDescriptions != null)
				msgs = ((InternalEObject)newDescriptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS, null, msgs);
			msgs = basicSetDescriptions(newDescriptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS, newDescriptions, newDescriptions));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS:
				return basicSetDescriptions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__ID:
				return getId();
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS:
				return getDescriptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__ID:
				setId((String)newValue);
				return;
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS:
				setDescriptions((Descriptions)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__ID:
				setId(ID_EDEFAULT);
				return;
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS:
				setDescriptions((Descriptions)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case ResourcePackage.ECORE_ID_OBJECT_WITH_DESCRIPTION__DESCRIPTIONS:
				return descriptions != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //EcoreIDObjectWithDescriptionImpl
