/*
 * Models a local dimension on top of an ID-and-description base object: a non-containment list of
 * referenced attributes (feature 2), one contained Hierarchies object (3), a default member string
 * (4) and a dimension type that can be set or unset and defaults to UNKNOWN (5). Typed setters
 * change the fields and notify attached listeners with those feature IDs; the reflective eGet,
 * eSet, eUnset and eIsSet methods switch on the same IDs and defer any other ID to the superclass.
 * Hierarchies follows the EMF containment protocol, so the old and new child are detached and
 * attached before the field changes, while attributeRef holds attributes without becoming their
 * container.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Local Dimension</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LocalDimensionImpl#getAttributeRef
 * <em>Attribute Ref</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LocalDimensionImpl#getHierarchies
 * <em>Hierarchies</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LocalDimensionImpl#getDefaultMember
 * <em>Default Member</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LocalDimensionImpl#getDimensionType
 * <em>Dimension Type</em>}</li>
 * </ul>
 * </p>
 */
public class LocalDimensionImpl extends EcoreIDObjectWithDescriptionImpl
		implements LocalDimension {
	/**
	 * The cached value of the '{@link #getAttributeRef() <em>Attribute Ref</em>}'
	 * reference list.
	 * @see #getAttributeRef()
	 */
	protected EList<AbstractAttribute> attributeRef;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment
	 * reference.
	 * @see #getHierarchies()
	 */
	protected Hierarchies hierarchies;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute.
	 * @see #getDimensionType()
	 */
	protected static final DimensionType DIMENSION_TYPE_EDEFAULT = DimensionType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getDimensionType() <em>Dimension Type</em>}' attribute.
	 * @see #getDimensionType()
	 */
	protected DimensionType dimensionType = DIMENSION_TYPE_EDEFAULT;

	/**
	 * This is true if the Dimension Type attribute has been set.
	 */
	protected boolean dimensionTypeESet;

	protected LocalDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.LOCAL_DIMENSION;
	}

	@Override
	public EList<AbstractAttribute> getAttributeRef() {
		// Created lazily as a resolving list: it does not take ownership of added attributes, and
		// proxies in it are resolved when elements are read.
		if (attributeRef == null) {
			attributeRef = new EObjectResolvingEList<AbstractAttribute>(
					AbstractAttribute.class, this,
					2);
		}
		return attributeRef;
	}

	@Override
	public Hierarchies getHierarchies() {
		return hierarchies;
	}

	/**
	 * Sets the field and queues a SET notification for feature 3 into msgs, or starts a chain when
	 * msgs is null; it does no inverse bookkeeping, so setHierarchies and eInverseRemove call it
	 * only once the child's container link is already handled.
	 */
	public NotificationChain basicSetHierarchies(Hierarchies newHierarchies,
			NotificationChain msgs) {
		Hierarchies oldHierarchies = hierarchies;
		hierarchies = newHierarchies;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					3,
					oldHierarchies, newHierarchies);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setHierarchies(Hierarchies newHierarchies) {
		// Order matters: the old child is detached and the new one attached first, any
		// notifications those steps produce are gathered with this object's own SET into one
		// chain, and the chain is dispatched once at the end.
		if (newHierarchies != hierarchies) {
			NotificationChain msgs = null;
			if (hierarchies != null) {
				msgs = ((InternalEObject) hierarchies).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 3,
						null, msgs);
			}
			if (newHierarchies != null) {
				msgs = ((InternalEObject) newHierarchies).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 3,
						null, msgs);
			}
			msgs = basicSetHierarchies(newHierarchies, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					newHierarchies, newHierarchies));
		}
	}

	@Override
	public String getDefaultMember() {
		return defaultMember;
	}

	@Override
	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldDefaultMember, defaultMember));
		}
	}

	@Override
	public DimensionType getDimensionType() {
		return dimensionType;
	}

	@Override
	public void setDimensionType(DimensionType newDimensionType) {
		DimensionType oldDimensionType = dimensionType;
		// Null is turned into UNKNOWN and the attribute is still flagged as set, so
		// setDimensionType(null) differs from unsetDimensionType in eIsSet and toString.
		dimensionType = newDimensionType == null ? DIMENSION_TYPE_EDEFAULT
				: newDimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		dimensionTypeESet = true;
		if (eNotificationRequired()) {
			// The final flag is true only when this call moves the attribute from unset to set.
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldDimensionType, dimensionType, !oldDimensionTypeESet));
		}
	}

	@Override
	public void unsetDimensionType() {
		DimensionType oldDimensionType = dimensionType;
		boolean oldDimensionTypeESet = dimensionTypeESet;
		// Reverts to UNKNOWN and clears the flag; the UNSET notification reports a set-state
		// change only if the attribute was set before.
		dimensionType = DIMENSION_TYPE_EDEFAULT;
		dimensionTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					5,
					oldDimensionType, DIMENSION_TYPE_EDEFAULT,
					oldDimensionTypeESet));
		}
	}

	@Override
	public boolean isSetDimensionType() {
		return dimensionTypeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Called when the contained Hierarchies object is detached from this container; it
				// only clears the field and queues the notification.
				return basicSetHierarchies(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getAttributeRef();
			case 3:
				return getHierarchies();
			case 4:
				return getDefaultMember();
			case 5:
				return getDimensionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// The reflective set replaces the referenced attributes wholesale: clear, then add
				// every element of newValue in order.
				getAttributeRef().clear();
				getAttributeRef().addAll(
						(Collection<? extends AbstractAttribute>) newValue);
				return;
			case 3:
				setHierarchies((Hierarchies) newValue);
				return;
			case 4:
				setDefaultMember((String) newValue);
				return;
			case 5:
				setDimensionType((DimensionType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getAttributeRef().clear();
				return;
			case 3:
				setHierarchies((Hierarchies) null);
				return;
			case 4:
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case 5:
				unsetDimensionType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return attributeRef != null && !attributeRef.isEmpty();
			case 3:
				return hierarchies != null;
			case 4:
				// Because the default is null, this is a plain non-null check on defaultMember.
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null
						: !DEFAULT_MEMBER_EDEFAULT.equals(defaultMember);
			case 5:
				return isSetDimensionType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultMember: ");
		result.append(defaultMember);
		result.append(", dimensionType: ");
		// An unset dimension type prints as <unset> rather than UNKNOWN, which tells it apart from
		// an explicit set to UNKNOWN.
		if (dimensionTypeESet) {
			result.append(dimensionType);
		} else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}

} //LocalDimensionImpl
