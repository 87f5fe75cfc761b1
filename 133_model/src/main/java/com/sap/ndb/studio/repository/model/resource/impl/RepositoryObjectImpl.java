/*
 * Holds a repository object's name, name qualifier, deprecated flag and a contained EndUserTexts
 * object. Each of these is reachable through typed accessors and through EMF's reflective eGet,
 * eSet, eUnset and eIsSet, which switch on feature IDs 2 to 5 and pass any other ID to the
 * superclass. Every setter stores the value first and then sends a SET notification with old and
 * new values, but only when listeners need one. The EndUserTexts link is a containment:
 * setEndUserTexts detaches the old child and attaches the new one through inverse calls, collects
 * the resulting notifications in one chain and dispatches them together.
 */
package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Repository Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.RepositoryObjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.RepositoryObjectImpl#getEndUserTexts <em>End User Texts</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.RepositoryObjectImpl#getNameQualifier <em>Name Qualifier</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.RepositoryObjectImpl#isDeprecated <em>Deprecated</em>}</li>
 * </ul>
 */
public abstract class RepositoryObjectImpl extends AbstractRepositoryObjectImpl implements RepositoryObject {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEndUserTexts() <em>End User Texts</em>}' containment reference.
	 * @see #getEndUserTexts()
	 */
	protected EndUserTexts endUserTexts;

	/**
	 * The default value of the '{@link #getNameQualifier() <em>Name Qualifier</em>}' attribute.
	 * @see #getNameQualifier()
	 */
	protected static final String NAME_QUALIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameQualifier() <em>Name Qualifier</em>}' attribute.
	 * @see #getNameQualifier()
	 */
	protected String nameQualifier = NAME_QUALIFIER_EDEFAULT;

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

	protected RepositoryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.REPOSITORY_OBJECT;
	}

	public String getName() {
		return name;
	}

	/**
	 * A null name is accepted and returns the feature to the unset state reported by eIsSet. The
	 * notification is sent even when the new name equals the old one.
	 */
	public void setName(final String newName) {
		final String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
		}
	}

	public EndUserTexts getEndUserTexts() {
		return endUserTexts;
	}

	/**
	 * Swaps the field and records a SET notification for feature 3, but leaves the child's
	 * container untouched, so callers outside an inverse operation should use setEndUserTexts. A
	 * null msgs makes the new notification the head of the chain; otherwise the notification is
	 * appended. The chain is returned for the caller to dispatch.
	 */
	public NotificationChain basicSetEndUserTexts(final EndUserTexts newEndUserTexts, NotificationChain msgs) {
		final EndUserTexts oldEndUserTexts = endUserTexts;
		endUserTexts = newEndUserTexts;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldEndUserTexts, newEndUserTexts);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setEndUserTexts(final EndUserTexts newEndUserTexts) {
		// For the same instance nothing is re-parented, but a touch notification with equal old
		// and new values is still sent when listeners exist.
		if (newEndUserTexts != endUserTexts) {
			NotificationChain msgs = null;
			if (endUserTexts != null) {
				// Detaches the current child from this container; EOPPOSITE_FEATURE_BASE - 3
				// encodes feature 3 as a reference with no opposite feature on the child.
				msgs = ((InternalEObject)endUserTexts).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			if (newEndUserTexts != null) {
				// Makes this object the new child's container, so one EndUserTexts instance has a
				// single owner at a time.
				msgs = ((InternalEObject)newEndUserTexts).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			// The field changes only after both inverse calls, and all queued notifications go out
			// in a single dispatch.
			msgs = basicSetEndUserTexts(newEndUserTexts, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newEndUserTexts, newEndUserTexts));
		}
	}

	public String getNameQualifier() {
		return nameQualifier;
	}

	public void setNameQualifier(final String newNameQualifier) {
		final String oldNameQualifier = nameQualifier;
		nameQualifier = newNameQualifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldNameQualifier, nameQualifier));
		}
	}

	public boolean isDeprecated() {
		return deprecated;
	}

	public void setDeprecated(final boolean newDeprecated) {
		final boolean oldDeprecated = deprecated;
		deprecated = newDeprecated;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDeprecated, deprecated));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		// Reached when the child is being removed from this container: the field is cleared
		// without calling back into the child, which would otherwise recurse.
		case 3:
			return basicSetEndUserTexts(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 2:
			return getName();
		case 3:
			return getEndUserTexts();
		case 4:
			return getNameQualifier();
		case 5:
			return isDeprecated() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 2:
			setName((String)newValue);
			return;
		case 3:
			setEndUserTexts((EndUserTexts)newValue);
			return;
		case 4:
			setNameQualifier((String)newValue);
			return;
		case 5:
			// The Boolean is unboxed, so a null value throws NullPointerException instead of
			// resetting the flag; eUnset(5) restores the default.
			setDeprecated((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			// Unsetting routes through setEndUserTexts, so the old child is detached as well as
			// the field cleared.
			setEndUserTexts((EndUserTexts)null);
			return;
		case 4:
			setNameQualifier(NAME_QUALIFIER_EDEFAULT);
			return;
		case 5:
			setDeprecated(DEPRECATED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 2:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 3:
			return endUserTexts != null;
		case 4:
			return NAME_QUALIFIER_EDEFAULT == null ? nameQualifier != null : !NAME_QUALIFIER_EDEFAULT.equals(nameQualifier);
		case 5:
			// Only true counts as set. For example, after setDeprecated(false), eIsSet(5) is false
			// while toString still prints deprecated: false.
			return deprecated != DEPRECATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns the base text alone, without any attribute values.
		if (eIsProxy()) {
			return super.toString();
		}

		// endUserTexts is left out; only the three plain attributes are appended after the base
		// text.
		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", nameQualifier: "); //$NON-NLS-1$
		result.append(nameQualifier);
		result.append(", deprecated: "); //$NON-NLS-1$
		result.append(deprecated);
		result.append(')');
		return result.toString();
	}
	
	@Override
	public void setDefaultModelElements() {
		// Creates an empty EndUserTexts only when none is present, so repeated calls keep an
		// existing one. Because the value goes through setEndUserTexts, this object becomes its
		// container.
		if (this.getEndUserTexts() == null) {
			this.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
		}
	}

} //RepositoryObjectImpl
