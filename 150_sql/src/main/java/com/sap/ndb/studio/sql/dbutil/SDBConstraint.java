package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

/**
 * Check constraint that keeps a snapshot of its loaded state. The snapshot drives new/dirty
 * detection and ALTER generation.
 */
public class SDBConstraint extends SDBCatalogObject {

	public static final String              CONSTRAINT_TYPE_CHECK       = "CHECK";
	public static final String              CONSTRAINT_TYPE_KEY         = "KEY";

	private String                          m_constraintDefinition;
	private String                          m_type;
	/**
	 * Transient, so a deserialized constraint has no snapshot and reports itself as new.
	 */
	private transient SDBConstraint	        m_alterConstraint;

	public static final String              XML_SDB_CONSTRAINT_ELEMENT  = "SDBConstraint";

	public SDBConstraint(String constraintName, String constraintDefinition, String type, int pos) {
		m_pos = pos;
		m_name = constraintName;
		m_constraintDefinition = constraintDefinition;
		m_type = type;
	}

	/**
	 * Returns the type.
	 */
	public String getType() {
		return m_type;
	}

	/**
	 * Returns the constraintDefinition.
	 */
	public String getConstraintDefinition() {
		return m_constraintDefinition;
	}

	/**
	 * compare the definitions and set the definition.
	 *
	 * @param definition
	 *            the constraint definition
	 */
	public void setConstraintDefinition(String definition) {
		// Line endings are normalized before comparing. A definition that differs only by CRLF
		// versus LF keeps the stored text and does not become dirty.
		final String temp = definition.replaceAll("\r\n", "\n");
		final String temp2 = m_constraintDefinition.replaceAll("\r\n", "\n");
		if (!temp.equals(temp2)) {
			m_constraintDefinition = definition;
		}
	}

	/**
	 * Returns "" when the name or definition is null or empty. Otherwise the result looks like:
	 * constraint "C1" check (X > 0).
	 */
	public String getCreateSQL() {
		String sql = ""; //$NON-NLS-1$
		if ((m_name == null) || (m_name.length() < 1)) {
			return sql;
		}
		if ((m_constraintDefinition == null) || (m_constraintDefinition.length() < 1)) {
			return sql;
		}
		final String ecsapeConstraintName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		sql = new StringBuilder("constraint").append(" \"").append(ecsapeConstraintName).append("\" check ").append(m_constraintDefinition) //$NON-NLS-1$
				.toString();
		return sql;
	}

	/**
	 * Loaded constraint with a changed definition gives an alter constraint statement. Loaded and
	 * unchanged gives "". New gives " add " plus the create text.
	 */
	public String getAlterSQL() {
		String sql = ""; //$NON-NLS-1$
		if ((m_name == null) || (m_name.length() < 1)) {
			return sql;
		}
		if ((m_constraintDefinition == null) || (m_constraintDefinition.length() < 1)) {
			return sql;
		}

		// Not new means a snapshot exists, so m_alterConstraint is non-null here.
		if (getConstraintIsNew() == false) { // changing the constraint definition....
			if (!m_constraintDefinition.equals(m_alterConstraint.getConstraintDefinition())) {
				final String ecsapeConstraintName = SQLStudioUIPlugin.escapeIdentifier(m_name);
				sql += "alter" + " " + "constraint" + " " + "\"" + ecsapeConstraintName + "\"" + " " + "check" + " " + m_constraintDefinition; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
		} else { // creating new constraint
			// The checks above guarantee getCreateSQL is non-empty here. The result starts with a
			// space.
			sql += " add " + getCreateSQL(); //$NON-NLS-1$
		}

		return sql;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.SDBCatalogObject#prepareForAlter()
	 */
	@Override
	public void prepareForAlter() {
		// Snapshot of the current values. The dirty checks and getAlterSQL compare against it, so
		// call this once after loading from the server.
		m_alterConstraint = new SDBConstraint(m_name, m_constraintDefinition, m_type, m_pos);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.SDBCatalogObject#clone()
	 */
	@Override
	public Object clone() {
		// The snapshot is cloned too, so the copy's dirty checks don't share state with this
		// object.
		final SDBConstraint constr = new SDBConstraint(m_name, m_constraintDefinition, m_type, m_pos);
		if (m_alterConstraint != null) {
			constr.m_alterConstraint = (SDBConstraint) m_alterConstraint.clone();
		}
		return constr;
	}

	/**
	 * Returns true if this constraint is new and false if it was loaded from
	 * the database server
	 *
	 * @return true if this is a new constraint
	 */
	public boolean getConstraintIsNew() {
		// A missing snapshot, or one with an empty name, both count as new.
		if (m_alterConstraint == null) {
			return true;
		} else if ((m_alterConstraint != null) && (m_alterConstraint.getName() != null) && (m_alterConstraint.getName().length() < 1)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the constraint name was changed since it was loaded from
	 * the database server
	 *
	 * @return true if yes and false otherwise
	 */
	public boolean getIsDirtyConstraintName() {
		// Without a snapshot every field counts as changed.
		if (m_alterConstraint == null) { // that's if it is not initialed
			return true;
		} else if ((m_alterConstraint != null) && (m_alterConstraint.getName() != null) && (!m_alterConstraint.getName().equals(m_name))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the constraint definition was changed since it was loaded
	 * from the database server
	 *
	 * @return true if yes and false otherwise
	 */
	public boolean getIsDirtyConstraintDefinition() {
		if (m_alterConstraint == null) { // that's if it is not initialed
			return true;
		} else if ((m_alterConstraint != null) && (m_alterConstraint.getConstraintDefinition() != null)
				&& (!m_alterConstraint.getConstraintDefinition().equals(m_constraintDefinition))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Initializes the changes after the successful execution of the
	 * alterSQL-command
	 */
	public void reset() {
		// Name and definition are overwritten with the snapshot's values and the position becomes
		// -1. Without a snapshot nothing changes.
		if (m_alterConstraint != null) {
			m_name = m_alterConstraint.getName();
			m_constraintDefinition = m_alterConstraint.getConstraintDefinition();
			m_pos = -1;
		}
	}

	void setAlterConstraint(SDBConstraint alterConstraint) {
		m_alterConstraint = alterConstraint;

	}

}
