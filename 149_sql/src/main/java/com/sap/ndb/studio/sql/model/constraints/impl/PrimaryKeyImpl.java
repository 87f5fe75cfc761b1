package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Primary Key</b></em>'.
 */
public class PrimaryKeyImpl extends UniqueConstraintImpl implements PrimaryKey {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public PrimaryKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.PRIMARY_KEY;
	}

} // PrimaryKeyImpl
