package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.TextID;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/**
 * An implementation of the model object '<em><b>Resource Object</b></em>'.
 * A repository resource: its id (which is its name), descriptions, repository metadata and deprecation
 * flag. The resources and SQL objects it requires are derived from its contents on each access.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#getDescriptions <em>Descriptions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#getMetadata <em>Metadata</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#getRequiredResources <em>Required Resources</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#getRequiredSQLObjects <em>Required SQL Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl#isDeprecated <em>Deprecated</em>}</li>
 * </ul>
 */
public abstract class ResourceObjectImpl extends AbstractRepositoryObjectImpl implements ResourceObject {
	/**
	 * The cached value of the '{@link #getDescriptions() <em>Descriptions</em>}' containment reference.
	 * @see #getDescriptions()
	 */
	protected Descriptions descriptions;

	/**
	 * The cached value of the '{@link #getMetadata() <em>Metadata</em>}' containment reference.
	 * @see #getMetadata()
	 */
	protected ResourceMetadata metadata;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * @see #isDeprecated()
	 */
	protected static final boolean DEPRECATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * @see #isDeprecated()
	 */
	protected boolean deprecated = DEPRECATED_EDEFAULT;

	protected ResourceObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.RESOURCE_OBJECT;
	}

	public Descriptions getDescriptions() {
		return descriptions;
	}

	/**
	 * Sets the field and queues the notification on msgs without touching the inverse side; the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetDescriptions(Descriptions newDescriptions, NotificationChain msgs) {
		Descriptions oldDescriptions = descriptions;
		descriptions = newDescriptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDescriptions, newDescriptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDescriptions(Descriptions newDescriptions) {
		if (newDescriptions != descriptions) {
			NotificationChain msgs = null;
			if (descriptions != null)
				msgs = ((InternalEObject)descriptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDescriptions != null)
				msgs = ((InternalEObject)newDescriptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDescriptions(newDescriptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDescriptions, newDescriptions));
	}

	public ResourceMetadata getMetadata() {
		return metadata;
	}

	/**
	 * Sets the field and queues the notification on msgs without touching the inverse side; the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetMetadata(ResourceMetadata newMetadata, NotificationChain msgs) {
		ResourceMetadata oldMetadata = metadata;
		metadata = newMetadata;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldMetadata, newMetadata);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMetadata(ResourceMetadata newMetadata) {
		if (newMetadata != metadata) {
			NotificationChain msgs = null;
			if (metadata != null)
				msgs = ((InternalEObject)metadata).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newMetadata != null)
				msgs = ((InternalEObject)newMetadata).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetMetadata(newMetadata, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newMetadata, newMetadata));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldId, id));
	}

	public boolean isDeprecated() {
		return deprecated;
	}

	public void setDeprecated(boolean newDeprecated) {
		boolean oldDeprecated = deprecated;
		deprecated = newDeprecated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDeprecated, deprecated));
	}

	/**
	 * The name of a resource object is its id.
	 */
	@Override
	public String getName() {
		return getId();
	}

	/**
	 * Sets the id, which is the name of a resource object.
	 */
	@Override
	public void setName(String newName) {
		setId(newName);
	}

	/**
	 * The required resources as a list, one entry per URI of {@link #getRequiredResourcesAsSet()}.
	 * The list is computed on each call; changing it does not change the model.
	 */
	public EList<String> getRequiredResources() {
		return new BasicEList<String>(getRequiredResourcesAsSet());
	}

	/**
	 * Collects the URIs of the repository resources this object needs, in the order found: here
	 * the resources its contents refer to. Subclasses add the resources they name by URI and call
	 * this first. A new modifiable set is returned on each call.
	 */
	public Set<String> getRequiredResourcesAsSet() {
		return hlpGetReferencedResourceURIs();
	}

	/**
	 * The objects a resource object requires are its required resources.
	 */
	@Override
	public EList<String> getRequiredObjects() {
		return getRequiredResources();
	}

	/**
	 * Returns the qualified SQL names (tables, views) held anywhere in this object's contents that
	 * name a column object, in content order. The list is new on each call, so subclasses may add
	 * to it.
	 */
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects() {
		// An internal list, as EMF expects of a many-valued reference: cross referencers (used by
		// getRequiredResources) read it through InternalEList.
		EList<QualifiedSQLObjectName> requiredSQLObjects = new BasicInternalEList<QualifiedSQLObjectName>(QualifiedSQLObjectName.class);
		for (TreeIterator<EObject> contents = eAllContents(); contents.hasNext();) {
			EObject content = contents.next();
			if (content instanceof QualifiedSQLObjectName && ((QualifiedSQLObjectName)content).getColumnObjectName() != null) {
				requiredSQLObjects.add((QualifiedSQLObjectName)content);
			}
		}
		return requiredSQLObjects;
	}

	/**
	 * Returns the text ID of an object's descriptions: {@link TextID#CAPTION} for this object
	 * itself, the name for a named inner object, and null (no text) for any other object.
	 */
	public String getTextID(IObjectWithDescription objectWithDescription) {
		if (objectWithDescription == this) {
			return TextID.CAPTION.getLiteral();
		}
		if (objectWithDescription instanceof INamedObject) {
			return ((INamedObject)objectWithDescription).getName();
		}
		return null;
	}

	/**
	 * Creates the descriptions where they are missing.
	 */
	@Override
	public void setDefaultModelElements() {
		if (getDescriptions() == null) {
			setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}
	}


	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetDescriptions(null, msgs);
			case 3:
				return basicSetMetadata(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDescriptions();
			case 3:
				return getMetadata();
			case 4:
				return getRequiredResources();
			case 5:
				return getRequiredSQLObjects();
			case 6:
				return getId();
			case 7:
				return isDeprecated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDescriptions((Descriptions)newValue);
				return;
			case 3:
				setMetadata((ResourceMetadata)newValue);
				return;
			case 6:
				setId((String)newValue);
				return;
			case 7:
				setDeprecated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDescriptions((Descriptions)null);
				return;
			case 3:
				setMetadata((ResourceMetadata)null);
				return;
			case 6:
				setId(ID_EDEFAULT);
				return;
			case 7:
				setDeprecated(DEPRECATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return descriptions != null;
			case 3:
				return metadata != null;
			case 4:
				return !getRequiredResources().isEmpty();
			case 5:
				return !getRequiredSQLObjects().isEmpty();
			case 6:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 7:
				return deprecated != DEPRECATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", deprecated: ");
		result.append(deprecated);
		result.append(')');
		return result.toString();
	}

} //ResourceObjectImpl
