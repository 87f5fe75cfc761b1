/*
 * Factory that creates each concrete model element of the rules core package, with one create
 * method per type and access to the package metadata.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.impl.CoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CoreFactory extends EFactory {
	/**
	 * Shared instance, set once from CoreFactoryImpl.init() when the interface is first
	 * initialized.
	 */
	CoreFactory eINSTANCE = CoreFactoryImpl.init();

	/**
	 * Abstract types such as Fact, RangeExpression and AbstractReference have no create method
	 * here.
	 */
	Action createAction();

	AndFact createAndFact();

	Argument createArgument();

	AssignmentValue createAssignmentValue();

	CompoundRangeExpression createCompoundRangeExpression();

	DocumentRoot createDocumentRoot();

	Lvalue createLvalue();

	OrFact createOrFact();

	Primitive createPrimitive();

	Reference createReference();

	Rvalue createRvalue();

	SimpleExp createSimpleExp();

	SimpleFact createSimpleFact();

	SimpleRangeExpression createSimpleRangeExpression();

	TableAction createTableAction();

	TableReference createTableReference();

	ValueDomain createValueDomain();

	Variable createVariable();

	VariableReference createVariableReference();

	VarSelection createVarSelection();

	CorePackage getCorePackage();
}
