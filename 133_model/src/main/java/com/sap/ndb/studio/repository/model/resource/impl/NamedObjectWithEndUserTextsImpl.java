package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Named Object With End User Texts</b></em>': the
 * base of the named model objects that carry translatable end-user texts, such as elements,
 * display folders and inline hierarchies.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.NamedObjectWithEndUserTextsImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.NamedObjectWithEndUserTextsImpl#getEndUserTexts <em>End User Texts</em>}</li>
 * </ul>
 */
public abstract class NamedObjectWithEndUserTextsImpl extends EObjectImpl implements NamedObjectWithEndUserTexts {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEndUserTexts() <em>End User Texts</em>}' containment
	 * reference.
	 *
	 * @see #getEndUserTexts()
	 */
	protected EndUserTexts endUserTexts;

	/**
	 * Creates the object; instances are made by the factories of the subclasses.
	 */
	protected NamedObjectWithEndUserTextsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.NAMED_OBJECT_WITH_END_USER_TEXTS;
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
			eNotify(new ENotificationImpl(this, Notification.SET, ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__NAME, oldName, name));
	}

	@Override
	public EndUserTexts getEndUserTexts() {
		return endUserTexts;
	}

	/**
	 * Sets the end-user texts without detaching the old ones, collecting the notification in the
	 * given chain.
	 */
	public NotificationChain basicSetEndUserTexts(EndUserTexts newEndUserTexts, NotificationChain msgs) {
		EndUserTexts oldEndUserTexts = endUserTexts;
		endUserTexts = newEndUserTexts;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS, oldEndUserTexts, newEndUserTexts);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEndUserTexts(EndUserTexts newEndUserTexts) {
		if (newEndUserTexts != endUserTexts) {
			NotificationChain msgs = null;
			if (endUserTexts != null)
				msgs = ((InternalEObject)endUserTexts).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS, null, msgs);
			if (newEndUserTexts != null)
				msgs = ((InternalEObject)newEndUserTexts).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS, null, msgs);
			msgs = basicSetEndUserTexts(newEndUserTexts, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS, newEndUserTexts, newEndUserTexts));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS:
				return basicSetEndUserTexts(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__NAME:
				return getName();
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS:
				return getEndUserTexts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__NAME:
				setName((String)newValue);
				return;
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS:
				setEndUserTexts((EndUserTexts)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS:
				setEndUserTexts((EndUserTexts)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ResourcePackage.NAMED_OBJECT_WITH_END_USER_TEXTS__END_USER_TEXTS:
				return endUserTexts != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //NamedObjectWithEndUserTextsImpl
