package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.Constraint;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Constraint</b></em>'.
 */
public abstract class ConstraintImpl extends SQLObjectImpl implements Constraint {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.CONSTRAINT;
	}

} // ConstraintImpl
