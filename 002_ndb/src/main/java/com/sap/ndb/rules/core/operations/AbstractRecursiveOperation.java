/*
 * Gives an empty body to each of the 25 callbacks of RecursiveOperation, so a concrete operation
 * can extend it and override only the node types it acts on, as RefactorDataFoundationOperation
 * and RenameVariableOperation do. Traversal is driven by the model nodes: as
 * VariableReferenceImpl.doRecursive shows, a node calls its own callback and then passes the
 * operation to its children. This class keeps no state of its own. Despite its name it is
 * concrete, so an instance can be used as an operation that changes nothing. It is Serializable,
 * so any fields a subclass adds are serialized with it.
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

import java.awt.FlowLayout;
import java.awt.Point;
import java.io.Serializable;
import java.lang.annotation.Annotation;

public class AbstractRecursiveOperation implements RecursiveOperation, Serializable {

	@Override
	public void operateOnAction(AbstractAction action) {
	}

	@Override
	public void operateOnActionStub(ActionStub actionStub) {
	}

	@Override
	public void operateOnActionStubLayout(ActionStubLayout actionStubLayout) {
	}

	@Override
	public void operateOnActionValue(ActionValue actionValue) {
	}

	@Override
	public void operateOnAndFact(AndFact andFact) {
	}

	@Override
	public void operateOnArgument(Argument argument) {
	}

	@Override
	public void operateOnAssignmentValue(AssignmentValue assignmentValue) {
	}

	@Override
	public void operateOnCell(Cell cell) {
	}

	@Override
	public void operateOnConditionStub(ConditionStub conditionStub) {
	}

	@Override
	public void operateOnConditionStubLayout(ConditionStubLayout conditionStubLayout) {
	}

	@Override
	public void operateOnConditionValue(ConditionValue conditionValue) {
	}

	@Override
	public void operateOnDecisionTable(DecisionTable dTable) {
	}

	@Override
	public void operateOnOrFact(OrFact orFact) {
	}

	@Override
	public void operateOnPrimitive(Primitive primitive) {
	}

	@Override
	public void operateOnReference(Reference reference) {
	}

	@Override
	public void operateOnSimpleExp(SimpleExp simpleExp) {
	}

	@Override
	public void operateOnSimpleFact(SimpleFact simpleFact) {
	}

	@Override
	public void operateOnTableLayout(TableLayout tableLayout) {
	}

	@Override
	public void operateOnVariable(Variable variable) {
	}

	@Override
	public void operateOnVariableReference(VariableReference variableReference) {
	}

	@Override
	public void operateOnTableReference(TableReference tableReference) {
	}

	@Override
	public void operateOnSRE(SimpleRangeExpression sve) {
	}

	@Override
	public void operateOnCompoundRangeExpression(CompoundRangeExpression cve) {
	}

	/**
	 * This callback and the two after it are not declared in RecursiveOperation, so they can be
	 * called only through a reference typed as this class or a subclass.
	 */
	public void operateOnAnnotation(Annotation annotation) {
	}

	public void operateOnFlowLayout(FlowLayout flowLayout) {
	}

	public void operateOnPoint(Point point) {
	}

	/**
	 * Empty like the rest; a subclass that must act on either side of an assignment overrides
	 * these two.
	 */
	@Override
	public void operateOnLvalue(Lvalue lValue) {
		
	}

	@Override
	public void operateOnRvalue(Rvalue rValue) {
		
	}

}
