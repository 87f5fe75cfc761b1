/*
 * Models one view attribute as a plain EMF object holding two strings, name and viewName, and four
 * references, to a table, a column, a join path and a join viewer. Each reference getter resolves
 * a proxy on first read and stores the result back in its field, while the basic getters return
 * the raw field. The reflective methods map feature IDs 0 to 5 onto these accessors. The IDs in
 * each setter's notification match those in the switches, so a change in one place has to be
 * mirrored in the other.
 */
package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ViewAttributeImpl extends EObjectImpl implements ViewAttribute
{
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Each of the four reference fields may hold a proxy until its resolving getter replaces it.
	 */
	protected Table table;

	protected Column column;

	protected JoinPath joinPath;

	protected static final String VIEW_NAME_EDEFAULT = null;

	protected String viewName = VIEW_NAME_EDEFAULT;

	protected JoinViewer joinViewer;

	protected ViewAttributeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JoinViewerPackage.Literals.VIEW_ATTRIBUTE;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldName, name));
	}

	/**
	 * If eResolveProxy returns a different object, the field is overwritten so later reads skip
	 * resolution, and a RESOLVE notification with feature ID 1 reports the swap; if the same proxy
	 * comes back, the field stays as it was.
	 */
	public Table getTable()
	{
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject) table;
			table = (Table) eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldTable,
							table));
			}
		}
		return table;
	}

	/**
	 * Returns the field without resolving, so callers may see a proxy.
	 */
	public Table basicGetTable()
	{
		return table;
	}

	/**
	 * Sends SET with feature ID 1 even if the new table is the same as the old one; listeners get
	 * both values.
	 */
	public void setTable(Table newTable)
	{
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldTable, table));
	}

	/**
	 * Same lazy resolution as getTable, notifying under feature ID 2.
	 */
	public Column getColumn()
	{
		if (column != null && column.eIsProxy()) {
			InternalEObject oldColumn = (InternalEObject) column;
			column = (Column) eResolveProxy(oldColumn);
			if (column != oldColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2, oldColumn,
							column));
			}
		}
		return column;
	}

	public Column basicGetColumn()
	{
		return column;
	}

	public void setColumn(Column newColumn)
	{
		Column oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldColumn, column));
	}

	/**
	 * Same lazy resolution, notifying under feature ID 3.
	 */
	public JoinPath getJoinPath()
	{
		if (joinPath != null && joinPath.eIsProxy()) {
			InternalEObject oldJoinPath = (InternalEObject) joinPath;
			joinPath = (JoinPath) eResolveProxy(oldJoinPath);
			if (joinPath != oldJoinPath) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							3, oldJoinPath,
							joinPath));
			}
		}
		return joinPath;
	}

	public JoinPath basicGetJoinPath()
	{
		return joinPath;
	}

	public void setJoinPath(JoinPath newJoinPath)
	{
		JoinPath oldJoinPath = joinPath;
		joinPath = newJoinPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldJoinPath, joinPath));
	}

	public String getViewName()
	{
		return viewName;
	}

	public void setViewName(String newViewName)
	{
		String oldViewName = viewName;
		viewName = newViewName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldViewName, viewName));
	}

	/**
	 * Same lazy resolution, notifying under feature ID 5.
	 */
	public JoinViewer getJoinViewer()
	{
		if (joinViewer != null && joinViewer.eIsProxy()) {
			InternalEObject oldJoinViewer = (InternalEObject) joinViewer;
			joinViewer = (JoinViewer) eResolveProxy(oldJoinViewer);
			if (joinViewer != oldJoinViewer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5,
							oldJoinViewer, joinViewer));
			}
		}
		return joinViewer;
	}

	public JoinViewer basicGetJoinViewer()
	{
		return joinViewer;
	}

	public void setJoinViewer(JoinViewer newJoinViewer)
	{
		JoinViewer oldJoinViewer = joinViewer;
		joinViewer = newJoinViewer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldJoinViewer,
					joinViewer));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// For the four references the resolve flag chooses between the resolving getter and the
		// basic one. For example, eGet(1, false, true) can return a proxy table, while eGet(1,
		// true, true) may replace that proxy in the field.
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				if (resolve)
					return getTable();
				return basicGetTable();
			case 2:
				if (resolve)
					return getColumn();
				return basicGetColumn();
			case 3:
				if (resolve)
					return getJoinPath();
				return basicGetJoinPath();
			case 4:
				return getViewName();
			case 5:
				if (resolve)
					return getJoinViewer();
				return basicGetJoinViewer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		// Casts newValue to the feature's type, so a value of the wrong type throws
		// ClassCastException; unknown IDs go to the superclass.
		switch (featureID) {
			case 0:
				setName((String) newValue);
				return;
			case 1:
				setTable((Table) newValue);
				return;
			case 2:
				setColumn((Column) newValue);
				return;
			case 3:
				setJoinPath((JoinPath) newValue);
				return;
			case 4:
				setViewName((String) newValue);
				return;
			case 5:
				setJoinViewer((JoinViewer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// Unsetting restores the null defaults through the setters, so each case still sends a SET
		// notification.
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setTable((Table) null);
				return;
			case 2:
				setColumn((Column) null);
				return;
			case 3:
				setJoinPath((JoinPath) null);
				return;
			case 4:
				setViewName(VIEW_NAME_EDEFAULT);
				return;
			case 5:
				setJoinViewer((JoinViewer) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 0:
				// Both string defaults are null, so these tests reduce to a non-null check.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
						.equals(name);
			case 1:
				// Reads the fields directly, so a proxy counts as set without being resolved.
				return table != null;
			case 2:
				return column != null;
			case 3:
				return joinPath != null;
			case 4:
				return VIEW_NAME_EDEFAULT == null ? viewName != null
						: !VIEW_NAME_EDEFAULT.equals(viewName);
			case 5:
				return joinViewer != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Only the two strings are printed, for example (name: N, viewName: V); the references are
		// left out.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", viewName: ");
		result.append(viewName);
		result.append(')');
		return result.toString();
	}

} // ViewAttributeImpl
