package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.TableConstraint;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Base Table</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.BaseTableImpl#getConstraints <em>Constraints</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.BaseTableImpl#getReferencingForeignKeys <em>Referencing Foreign Keys</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.BaseTableImpl#getIndices <em>Indices</em>}</li>
 * </ul>
 */
public abstract class BaseTableImpl extends TableImpl implements BaseTable
{
	/**
	 * The cached value of the '{@link #getConstraints() <em>Constraints</em>}' containment reference list.
	 * @see #getConstraints()
	 * @ordered
	 */
	protected EList<TableConstraint> constraints;

	/**
	 * The cached value of the '{@link #getReferencingForeignKeys() <em>Referencing Foreign Keys</em>}' containment reference list.
	 * @see #getReferencingForeignKeys()
	 * @ordered
	 */
	protected EList<ForeignKey> referencingForeignKeys;

	/**
	 * The cached value of the '{@link #getIndices() <em>Indices</em>}' containment reference list.
	 * @see #getIndices()
	 * @ordered
	 */
	protected EList<SQLIndex> indices;

	public BaseTableImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return TablesPackage.Literals.BASE_TABLE;
	}

	/**
	 * The list is created on first call, so callers always get a non-null list. As a containment
	 * list, adding an element moves it out of its previous container, and proxies are resolved
	 * when elements are read.
	 */
	public EList<TableConstraint> getConstraints()
	{
		if (constraints == null)
		{
			// 16 is the feature id of the constraints list
			constraints = new EObjectContainmentEList.Resolving<TableConstraint>(TableConstraint.class, this, 16);
		}
		return constraints;
	}

	public EList<ForeignKey> getReferencingForeignKeys()
	{
		if (referencingForeignKeys == null)
		{
			// 17 is the feature id of the referencing foreign keys list
			referencingForeignKeys = new EObjectContainmentEList.Resolving<ForeignKey>(ForeignKey.class, this, 17);
		}
		return referencingForeignKeys;
	}

	public EList<SQLIndex> getIndices()
	{
		if (indices == null)
		{
			// 18 is the feature id of the indices list
			indices = new EObjectContainmentEList.Resolving<SQLIndex>(SQLIndex.class, this, 18);
		}
		return indices;
	}

	// from BaseTable
	public List getUniqueConstraints()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the first PrimaryKey in constraint order, or null when there is none. Reads the
	 * field directly so that asking does not create an empty constraints list.
	 */
	public PrimaryKey getPrimaryKey()
	{
		// iterate the constraint list and find the PK
		if (constraints == null)
			return null;
		for (int i = 0; i < constraints.size(); i++)
		{
			if (constraints.get(i) instanceof PrimaryKey)
				return (PrimaryKey)constraints.get(i);
		}
		return null;
	}

	// from BaseTable
	public List getForeignKeys()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Ids 16 to 18 must stay in step with the ids passed to the lists in the getters. Every other
	 * id goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 16:
				// basicRemove drops the element without sending the inverse notification back,
				// because the other end is already detaching itself.
				return ((InternalEList<?>)getConstraints()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>)getReferencingForeignKeys()).basicRemove(otherEnd, msgs);
			case 18:
				return ((InternalEList<?>)getIndices()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 16:
				return getConstraints();
			case 17:
				return getReferencingForeignKeys();
			case 18:
				return getIndices();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a non-null Collection of the feature's element type. The current contents
	 * are replaced wholesale, not merged.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 16:
				getConstraints().clear();
				getConstraints().addAll((Collection<? extends TableConstraint>)newValue);
				return;
			case 17:
				getReferencingForeignKeys().clear();
				getReferencingForeignKeys().addAll((Collection<? extends ForeignKey>)newValue);
				return;
			case 18:
				getIndices().clear();
				getIndices().addAll((Collection<? extends SQLIndex>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list rather than discarding it, so the same list instance stays valid
	 * for anyone holding it.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 16:
				getConstraints().clear();
				return;
			case 17:
				getReferencingForeignKeys().clear();
				return;
			case 18:
				getIndices().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields instead of the getters so this check never allocates a list. An empty list
	 * counts as unset, which matches what eUnset leaves behind.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 16:
				return constraints != null && !constraints.isEmpty();
			case 17:
				return referencingForeignKeys != null && !referencingForeignKeys.isEmpty();
			case 18:
				return indices != null && !indices.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns the fully escaped name of the table, by prefixing it with the
	 * schema name and surrounding both table and schema name with quotes.
	 * 
	 * @return the fully escaped name of the table
	 */
	public String getFullEscapedName()
	{
		// The schema name comes first, then a dot, with each part wrapped in double quotes. For
		// example, if escapeIdentifier returns S and T, the result is "S"."T".
		String name = ""; //$NON-NLS-1$

		String escapedTableName = SQLCoreModelPlugin.escapeIdentifier(getName());
		String escapedSchemaName = SQLCoreModelPlugin.escapeIdentifier(getSchema().getName());

		name += '"' + escapedSchemaName + '\"' + ".\"" + escapedTableName + '"'; //$NON-NLS-1$

		return name;
	}

} //BaseTableImpl
