package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Qualified Column Object Name</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.QualifiedColumnObjectNameImpl#getAlias <em>Alias</em>}</li>
 * </ul>
 */
public class QualifiedColumnObjectNameImpl extends QualifiedSQLObjectNameImpl implements QualifiedColumnObjectName {
	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * @see #getAlias()
	 */
	protected static final String ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * @see #getAlias()
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * This is true if the Alias attribute has been set.
	 */
	protected boolean aliasESet;

	protected QualifiedColumnObjectNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.QUALIFIED_COLUMN_OBJECT_NAME;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String newAlias) {
		String oldAlias = alias;
		alias = newAlias;
		boolean oldAliasESet = aliasESet;
		aliasESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAlias, alias, !oldAliasESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetAlias() {
		String oldAlias = alias;
		boolean oldAliasESet = aliasESet;
		alias = ALIAS_EDEFAULT;
		aliasESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldAlias, ALIAS_EDEFAULT, oldAliasESet));
	}

	public boolean isSetAlias() {
		return aliasESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getAlias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setAlias((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				unsetAlias();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return isSetAlias();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (alias: ");
		if (aliasESet) result.append(alias); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //QualifiedColumnObjectNameImpl
