/*
 * Represents one mapping from a source Attribute to a target Attribute, owned by a TableMapping.
 * Source and target are plain references: the getters replace a proxy with the real object on
 * first read, and the basicGet variants return the stored value without doing that. The owning
 * TableMapping is not kept in a field. It is read from the EMF container, and only when the
 * container feature is the one for table mappings. setTableMapping, eInverseAdd, eInverseRemove
 * and eBasicRemoveFromContainerFeature keep that container link in step with the TableMapping's
 * attributeMappings list. The reflective eGet/eSet/eUnset/eIsSet methods map feature IDs to the
 * typed accessors, and unknown IDs go to ModelElementImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.TableMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Attribute Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeMappingImpl#getSource <em>Source</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeMappingImpl#getTarget <em>Target</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeMappingImpl#getTableMapping <em>Table Mapping</em>}</li>
 * </ul>
 */
public class AttributeMappingImpl extends ModelElementImpl implements AttributeMapping {
	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * @see #getSource()
	 */
	protected Attribute source;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected Attribute target;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected AttributeMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells the reflective EMF machinery which EClass describes this object, so feature IDs
		// resolve against the attribute mapping features.
		return FlowgraphPackage.Literals.ATTRIBUTE_MAPPING;
	}

	public Attribute getSource() {
		// Resolution runs only when the stored reference is a proxy, for example an Attribute that
		// lives in another resource that has not been loaded yet. The resolved object replaces the
		// proxy in the field, so later calls skip this block.
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (Attribute)eResolveProxy(oldSource);
			// If the proxy cannot be resolved, eResolveProxy hands back the same proxy. No RESOLVE
			// notification is sent in that case, and the proxy is returned.
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE, oldSource, source));
			}
		}
		return source;
	}

	/**
	 * Returns the stored reference without resolving it. eGet uses this when its resolve flag is
	 * false.
	 */
	public Attribute basicGetSource() {
		return source;
	}

	/**
	 * Only this field changes; the Attribute keeps no link back. Listeners get a SET notification
	 * that carries both the old and the new value.
	 */
	public void setSource(Attribute newSource) {
		Attribute oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE, oldSource, source));
	}

	public Attribute getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (Attribute)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public Attribute basicGetTarget() {
		return target;
	}

	public void setTarget(Attribute newTarget) {
		Attribute oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET, oldTarget, target));
	}

	public TableMapping getTableMapping() {
		// Returns null when this object has no container or is held through a different
		// containment feature. In that case the container is not a TableMapping of this relation.
		if (eContainerFeatureID() != FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING) return null;
		return (TableMapping)eInternalContainer();
	}

	/**
	 * Sets only this side's container pointer and appends the notification to msgs. The caller is
	 * responsible for updating the TableMapping's list.
	 */
	public NotificationChain basicSetTableMapping(TableMapping newTableMapping, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTableMapping, FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING, msgs);
		return msgs;
	}

	public void setTableMapping(TableMapping newTableMapping) {
		// Real work is done when the container object changes, or when it stays the same but was
		// reached through another feature. Otherwise only a SET notification is sent, with the
		// same value as old and new.
		if (newTableMapping != eInternalContainer() || (eContainerFeatureID() != FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING && newTableMapping != null)) {
			// Stops this mapping from becoming contained inside one of its own descendants, which
			// would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newTableMapping))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detach from the old parent first, so its list drops this mapping before it joins the
			// new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTableMapping != null)
				msgs = ((InternalEObject)newTableMapping).eInverseAdd(this, FlowgraphPackage.TABLE_MAPPING__ATTRIBUTE_MAPPINGS, TableMapping.class, msgs);
			msgs = basicSetTableMapping(newTableMapping, msgs);
			// Notifications collected along the way are sent only once both ends agree, so
			// listeners never see a half-updated relation.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING, newTableMapping, newTableMapping));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the TableMapping side when this mapping is added to its list. Leaving any
		// current container first keeps the mapping in at most one list.
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTableMapping((TableMapping)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				// The TableMapping has already removed this mapping from its list, so only the
				// container pointer is cleared here.
				return basicSetTableMapping(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				// Removal goes through the container's eInverseRemove so that the TableMapping
				// drops this mapping from attributeMappings.
				return eInternalContainer().eInverseRemove(this, FlowgraphPackage.TABLE_MAPPING__ATTRIBUTE_MAPPINGS, TableMapping.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// When resolve is false, the raw value is returned, which may still be a proxy.
			case FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE:
				if (resolve) return getSource();
				return basicGetSource();
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				// The container needs no resolution, so the resolve flag is ignored here.
				return getTableMapping();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE:
				setSource((Attribute)newValue);
				return;
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET:
				setTarget((Attribute)newValue);
				return;
			// Setting this feature moves the mapping between containers through setTableMapping,
			// including the detach and attach steps.
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				setTableMapping((TableMapping)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE:
				// Unsetting a reference stores null. For the table mapping feature it removes this
				// mapping from its current container.
				setSource((Attribute)null);
				return;
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET:
				setTarget((Attribute)null);
				return;
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				setTableMapping((TableMapping)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE_MAPPING__SOURCE:
				// The field is checked directly, without resolving. An unresolved proxy therefore
				// still counts as set.
				return source != null;
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TARGET:
				return target != null;
			case FlowgraphPackage.ATTRIBUTE_MAPPING__TABLE_MAPPING:
				// Set only while the object is contained through the table mapping feature.
				return getTableMapping() != null;
		}
		return super.eIsSet(featureID);
	}
} //AttributeMappingImpl
