/*
 * Adds a join viewer reference, an alias and an integer weight to the SQL table model. These are
 * reachable through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet
 * under feature IDs 19, 20 and 21, and any other ID goes to the superclass. Each setter stores the
 * value first, then sends a SET notification with the old and new values when listeners need it.
 */
package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.sql.model.tables.impl.SQLTableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TableImpl extends SQLTableImpl implements Table
{
	protected JoinViewer joinViewer;

	protected static final String ALIAS_EDEFAULT = null;

	protected String alias = ALIAS_EDEFAULT;

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	protected TableImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JoinViewerPackage.Literals.TABLE;
	}

	/**
	 * Resolves a proxy join viewer lazily: the field is replaced by the resolved object, and a
	 * RESOLVE notification goes out only if resolution yielded a different object.
	 */
	public JoinViewer getJoinViewer()
	{
		if (joinViewer != null && joinViewer.eIsProxy()) {
			InternalEObject oldJoinViewer = (InternalEObject) joinViewer;
			joinViewer = (JoinViewer) eResolveProxy(oldJoinViewer);
			if (joinViewer != oldJoinViewer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							19,
							oldJoinViewer, joinViewer));
			}
		}
		return joinViewer;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses it when resolve is
	 * false.
	 */
	public JoinViewer basicGetJoinViewer()
	{
		return joinViewer;
	}

	/**
	 * There is no equality check, so a SET notification is sent even when the value is unchanged.
	 */
	public void setJoinViewer(JoinViewer newJoinViewer)
	{
		JoinViewer oldJoinViewer = joinViewer;
		joinViewer = newJoinViewer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					19, oldJoinViewer, joinViewer));
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String newAlias)
	{
		String oldAlias = alias;
		alias = newAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					20, oldAlias, alias));
	}

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int newWeight)
	{
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21, oldWeight, weight));
	}

	/**
	 * Qualifies the name with the schema when one exists: schema S and name T give S.T, and no
	 * schema gives T.
	 */
	@Override
	public String getFullName()
	{
		if (getSchema() != null)
			return getSchema().getName() + "." + getName();

		return getName();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 19:
				if (resolve)
					return getJoinViewer();
				return basicGetJoinViewer();
			case 20:
				return getAlias();
			case 21:
				return getWeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 19:
				setJoinViewer((JoinViewer) newValue);
				return;
			case 20:
				setAlias((String) newValue);
				return;
			case 21:
				// Unboxes the value, so it must be a non-null Integer.
				setWeight((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 19:
				setJoinViewer((JoinViewer) null);
				return;
			case 20:
				setAlias(ALIAS_EDEFAULT);
				return;
			case 21:
				setWeight(WEIGHT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 19:
				return joinViewer != null;
			case 20:
				// With a null default this reduces to alias != null.
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
			case 21:
				// A weight explicitly set to 0 equals the default and reports as unset.
				return weight != WEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Proxies print only the superclass text; otherwise that text is followed by, for example,
		// (alias: A, weight: 2).
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (alias: ");
		result.append(alias);
		result.append(", weight: ");
		result.append(weight);
		result.append(')');
		return result.toString();
	}
}
