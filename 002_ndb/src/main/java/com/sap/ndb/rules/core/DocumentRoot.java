/*
 * Top-level holder for rule documents, following the EMF document-root pattern for schema-based
 * models: a mixed-content map, namespace and schema-location maps, and one get/set pair per
 * element that can stand at the document root.
 */
package com.sap.ndb.rules.core;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	/**
	 * Mixed feature map holding the root's content in document order, text as well as elements.
	 */
	FeatureMap getMixed();

	/**
	 * Maps namespace prefixes to namespace URIs for the xmlns declarations.
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Maps namespace URIs to the schema locations written as xsi:schemaLocation.
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Setters typed with a supertype, such as AbstractAction or Fact, accept any subtype value,
	 * while setters such as setAction take only that one type.
	 */
	AbstractAction getAbstractaction();

	void setAbstractaction(AbstractAction value);

	AbstractReference getAbstractreference();

	void setAbstractreference(AbstractReference value);

	Action getAction();

	void setAction(Action value);

	AndFact getAndfact();

	void setAndfact(AndFact value);

	Fact getFact();

	void setFact(Fact value);

	Argument getArgument();

	void setArgument(Argument value);

	AssignmentValue getAssignmentvalue();

	void setAssignmentvalue(AssignmentValue value);

	CompoundRangeExpression getCre();

	void setCre(CompoundRangeExpression value);

	RangeExpression getRangeexpression();

	void setRangeexpression(RangeExpression value);

	Lvalue getLvalue();

	void setLvalue(Lvalue value);

	OrFact getOrfact();

	void setOrfact(OrFact value);

	Primitive getPrimitive();

	void setPrimitive(Primitive value);

	Reference getReference();

	void setReference(Reference value);

	Rvalue getRvalue();

	void setRvalue(Rvalue value);

	VarSelection getSelection();

	void setSelection(VarSelection value);

	SimpleExp getSimpleexp();

	void setSimpleexp(SimpleExp value);

	SimpleFact getSimplefact();

	void setSimplefact(SimpleFact value);

	SimpleRangeExpression getSre();

	void setSre(SimpleRangeExpression value);

	TableAction getTableaction();

	void setTableaction(TableAction value);

	TableReference getTablereference();

	void setTablereference(TableReference value);

	ValueDomain getValueDomain();

	void setValueDomain(ValueDomain value);

	Variable getVariable();

	void setVariable(Variable value);

	VariableReference getVariablereference();

	void setVariablereference(VariableReference value);
}
