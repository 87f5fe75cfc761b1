/*
 * Backs a model object that owns an ordered list of columns, with the list created only when first
 * asked for. The reflective EMF entry points (get, set, unset, is-set, inverse remove) handle
 * feature id 10 by working on that list and pass any other id up to the parent class.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.sqlbase.impl.NamedResourceObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Column Based Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.ColumnBasedObjectImpl#getColumns <em>Columns</em>}</li>
 * </ul>
 */
public abstract class ColumnBasedObjectImpl extends NamedResourceObjectImpl implements ColumnBasedObject
{
	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
	 * @see #getColumns()
	 * @ordered
	 */
	protected EList<Column> columns;

	public ColumnBasedObjectImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return TablesPackage.Literals.COLUMN_BASED_OBJECT;
	}

	/**
	 * The list is a resolving containment list, so each added column gets this object as its
	 * container.
	 */
	public EList<Column> getColumns()
	{
		if (columns == null)
		{
			// 10 is the feature id of the columns list
			columns = new EObjectContainmentEList.Resolving<Column>(Column.class, this, 10);
		}
		return columns;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 10:
				// Runs when a contained column is detached elsewhere; basicRemove takes it out of
				// the list without starting another inverse update.
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 10:
				return getColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				// Setting replaces the whole contents, clearing first and then adding; newValue
				// must be a collection of columns, or the cast fails.
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				getColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				// Reads the field rather than calling getColumns, so checking never creates the
				// list; an empty list counts as unset, matching eUnset.
				return columns != null && !columns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ColumnBasedObjectImpl
