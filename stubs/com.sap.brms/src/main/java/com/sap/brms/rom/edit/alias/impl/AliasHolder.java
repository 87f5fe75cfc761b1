/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.alias.impl): the alias holder. */
package com.sap.brms.rom.edit.alias.impl;

import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.TableAlias;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds an alias of the rules model and answers from it: column aliases ({@link TableAlias}) give
 * schema, table and column, variable aliases ({@link Alias}) give the variable.
 */
public class AliasHolder implements IAliasHolder {

	private final BaseAlias alias;
	private final boolean newDB;
	private final String mappedDataTypeName;

	/**
	 * Holds an alias; the data type its return type maps to is looked up in the alias set that
	 * contains it.
	 *
	 * @param alias the alias
	 * @param newDB true if column aliases refer to database tables and views
	 */
	public AliasHolder(BaseAlias alias, boolean newDB) {
		this(alias, newDB, findDataType(alias));
	}

	/**
	 * Holds an alias whose return type maps to the given data type.
	 *
	 * @param alias the alias
	 * @param newDB true if column aliases refer to database tables and views
	 * @param mappedDataTypeName the data type (value list) the alias's values belong to
	 */
	public AliasHolder(BaseAlias alias, boolean newDB, String mappedDataTypeName) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null"); //$NON-NLS-1$
		}
		this.alias = alias;
		this.newDB = newDB;
		this.mappedDataTypeName = mappedDataTypeName;
	}

	/**
	 * @return the alias held
	 */
	public BaseAlias getAlias() {
		return alias;
	}

	@Override
	public String getAliasName() {
		String name = alias.getAliasName(null);
		return name != null ? name : alias.getDefaultName();
	}

	@Override
	public String getDefaultAliasName() {
		return alias.getDefaultName();
	}

	@Override
	public String getReturnType() {
		return alias.getReturnType();
	}

	@Override
	public String getVariableName() {
		if (alias instanceof Alias) {
			Member member = ((Alias) alias).getMember();
			return member != null ? member.getVarname() : null;
		}
		return null;
	}

	@Override
	public String getTableName() {
		if (alias instanceof TableAlias) {
			TableAlias tableAlias = (TableAlias) alias;
			String schema = tableAlias.getSchemaName();
			String table = tableAlias.getColumnObjectName();
			return schema == null || schema.length() == 0 ? table : schema + "." + table; //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public String getColumnName() {
		return alias instanceof TableAlias ? ((TableAlias) alias).getColumnName() : null;
	}

	@Override
	public String getSchemaName() {
		return alias instanceof TableAlias ? ((TableAlias) alias).getSchemaName() : null;
	}

	@Override
	public String getMappedDataTypeNameForReturnType() {
		return mappedDataTypeName;
	}

	@Override
	public boolean isNewDBAlias() {
		return newDB && alias instanceof TableAlias;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AliasHolder && ((AliasHolder) obj).alias == alias;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(alias);
	}

	@Override
	public String toString() {
		return getAliasName();
	}

	private static String findDataType(BaseAlias alias) {
		if (alias == null) {
			return null;
		}
		String returnType = alias.getReturnType();
		EObject container = alias.eContainer();
		if (returnType == null || !(container instanceof AliasSet)) {
			return null;
		}
		for (DataType dataType : ((AliasSet) container).getDatatype()) {
			if (returnType.equals(dataType.getName())) {
				return dataType.getName();
			}
		}
		return null;
	}
}
