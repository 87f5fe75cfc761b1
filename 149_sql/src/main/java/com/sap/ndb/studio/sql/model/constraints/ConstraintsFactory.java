package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates model objects; eINSTANCE comes from ConstraintsFactoryImpl.init() when this interface is
 * initialized. Only concrete classes have create methods here. Constraint, TableConstraint and
 * ReferentialConstraint instances exist only through their subtypes.
 */
public interface ConstraintsFactory extends
		EFactory {
	/**
	 * The single instance of the factory.
	 *
	 */
	ConstraintsFactory eINSTANCE = ConstraintsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Foreign Key</em>'.
	 * @return a new object of class '<em>Foreign Key</em>'.
	 */
	ForeignKey createForeignKey();

	/**
	 * Returns a new object of class '<em>Unique Constraint</em>'.
	 * @return a new object of class '<em>Unique Constraint</em>'.
	 */
	UniqueConstraint createUniqueConstraint();

	/**
	 * Returns a new object of class '<em>Primary Key</em>'.
	 * @return a new object of class '<em>Primary Key</em>'.
	 */
	PrimaryKey createPrimaryKey();

	/**
	 * Returns a new object of class '<em>Constraint Column</em>'.
	 * @return a new object of class '<em>Constraint Column</em>'.
	 */
	ConstraintColumn createConstraintColumn();

	/**
	 * Returns a new object of class '<em>SQL Index</em>'.
	 * @return a new object of class '<em>SQL Index</em>'.
	 */
	SQLIndex createSQLIndex();

	/**
	 * Returns a new object of class '<em>SQL Index Column</em>'.
	 * @return a new object of class '<em>SQL Index Column</em>'.
	 */
	SQLIndexColumn createSQLIndexColumn();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ConstraintsPackage getConstraintsPackage();

} //ConstraintsFactory
