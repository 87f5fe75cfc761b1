/*
 * Declares one callback per model node type, covering core rule parts such as facts, values,
 * references and range expressions, and decision-table parts such as stubs, cells and layouts.
 * Each node calls the callback for its own type and then hands the same operation to its children,
 * as VariableReferenceImpl.doRecursive shows. One instance therefore sees a whole tree and may
 * keep state across calls. Implementations may change the visited node in place, as the rename
 * operations do. Extending AbstractRecursiveOperation saves writing every method.
 */
package com.sap.ndb.rules.core.operations;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.Rvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableLayout;

public interface RecursiveOperation {

	void operateOnAction(AbstractAction action);

	void operateOnActionStub(ActionStub actionStub);

	void operateOnActionStubLayout(ActionStubLayout actionStubLayout);

	void operateOnActionValue(ActionValue actionValue);

	void operateOnAndFact(AndFact andFact);

	void operateOnArgument(Argument argument);

	void operateOnAssignmentValue(AssignmentValue assignmentValue);

	void operateOnCell(Cell cell);

	void operateOnConditionStub(ConditionStub conditionStub);

	void operateOnConditionStubLayout(ConditionStubLayout conditionStubLayout);

	void operateOnConditionValue(ConditionValue conditionValue);

	void operateOnDecisionTable(DecisionTable dTable);

	void operateOnOrFact(OrFact orFact);

	void operateOnPrimitive(Primitive primitive);

	/**
	 * This is separate from the VariableReference and TableReference callbacks; which one runs is
	 * decided by the node's own doRecursive.
	 */
	void operateOnReference(Reference reference);

	void operateOnSimpleExp(SimpleExp simpleExp);

	void operateOnSimpleFact(SimpleFact simpleFact);
	
	void operateOnLvalue(Lvalue lValue);

	void operateOnRvalue(Rvalue rValue);

	void operateOnTableLayout(TableLayout tableLayout);

	void operateOnVariable(Variable variable);

	void operateOnVariableReference(VariableReference variableReference);

	void operateOnTableReference(TableReference tableReference);

	/**
	 * The parameter type shows that this is the callback for SimpleRangeExpression nodes.
	 */
	void operateOnSRE(SimpleRangeExpression sve);

	void operateOnCompoundRangeExpression(CompoundRangeExpression cve);

}
