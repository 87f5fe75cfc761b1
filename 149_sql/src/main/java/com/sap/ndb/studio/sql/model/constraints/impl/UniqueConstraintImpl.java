package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.UniqueConstraint;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Unique Constraint</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class UniqueConstraintImpl extends ReferentialConstraintImpl implements UniqueConstraint {
  @Override
  protected EClass eStaticClass() {
    return ConstraintsPackage.Literals.UNIQUE_CONSTRAINT;
  }

} // UniqueConstraintImpl
