/*
 * Models a database schema as an EMF object that holds two reference lists, its tables and its
 * indices. Each list is created on first access and is reached through the reflective
 * eGet/eSet/eUnset/eIsSet switch under feature ids 10 and 11. Only two database operations work
 * here: getCreateDDL builds a "create schema" statement and deploy(Connection) runs it through a
 * prepared statement. The populate, the other deploy and the simulateDeploy overloads throw
 * UnsupportedOperationException. Two schemas compare equal when their names match.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Schema</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SchemaImpl#getTables <em>Tables</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SchemaImpl#getIndices <em>Indices</em>}</li>
 * </ul>
 * </p>
 */
public class SchemaImpl extends SQLObjectImpl implements Schema {
	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' reference list.
	 * @see #getTables()
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getIndices() <em>Indices</em>}' reference list.
	 * @see #getIndices()
	 */
	protected EList<SQLIndex> indices;

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.SCHEMA;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<Table> getTables() {
		// The list is created on first access. The feature id 10 given to the resolving list must
		// match the case label used in eGet/eSet/eUnset/eIsSet, because it is the id that list
		// notifications report. Elements that are proxies are resolved when they are read from the
		// list.
		if (tables == null) {
			tables = new EObjectResolvingEList<Table>(Table.class, this, 10);
		}
		return tables;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<SQLIndex> getIndices() {
		// The indices list follows the same lazy pattern under feature id 11, which must also stay
		// in step with the reflective switches below.
		if (indices == null) {
			indices = new EObjectResolvingEList<SQLIndex>(SQLIndex.class, this, 11);
		}
		return indices;
	}

	@Override
	public String getDisplayName() {
		return getName();
	}

	@Override
	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getCreateDDL() {
		// The name is appended as is, with no quoting. For example, the name SALES gives "create
		// schema SALES", and a null name gives "create schema null".
		return new StringBuilder("create schema ").append(getName()).toString();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The statement is built from getCreateDDL and executed. The finally block closes it even when
	 * execute throws, and the SQLException then reaches the caller.
	 */
	public void deploy(Connection connection) throws SQLException {
		String ddl = getCreateDDL();
		PreparedStatement stmt = connection.prepareStatement(ddl);
		try {
			stmt.execute();
		} finally {
			stmt.close();
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Ids 10 and 11 are this class's own features; every other id is handled by SQLObjectImpl.
		switch (featureID) {
		case 10:
			return getTables();
		case 11:
			return getIndices();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 10:
			// A set replaces the whole list by clearing it and then adding every element. The new
			// value must be a Collection, or the cast fails with ClassCastException.
			getTables().clear();
			getTables().addAll((Collection<? extends Table>) newValue);
			return;
		case 11:
			getIndices().clear();
			getIndices().addAll((Collection<? extends SQLIndex>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 10:
			getTables().clear();
			return;
		case 11:
			getIndices().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 10:
			// A list that was never created and an empty list both count as unset, so after eUnset
			// clears a list, eIsSet reports false for it.
			return tables != null && !tables.isEmpty();
		case 11:
			return indices != null && !indices.isEmpty();
		}
		return super.eIsSet(featureID);
	}

    @Override
    public boolean equals(Object object) {
        // Any Schema with an equal name is equal, whatever tables or indices it holds. If this
        // schema's name is null, getName().equals throws NullPointerException. Objects that are
        // not Schemas go to the superclass equals.
        if (object instanceof Schema) {
            Schema other = (Schema)object;

            // identity equals?
            if (other == this) {
                return true;
            }
            // name equals?
            if (getName().equals(other.getName())) {
                return true;
            }

            // not equal
            return false;
        }
        return super.equals(object);
    }
} // SchemaImpl
