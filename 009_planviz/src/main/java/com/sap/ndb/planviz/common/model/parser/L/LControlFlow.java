/*
 * Represents a parsed if, else if, else or while construct with its condition text and its block,
 * and maps that kind to a plan operator type.
 */
package com.sap.ndb.planviz.common.model.parser.L;

import com.sap.ndb.planviz.model.operator.OperatorType;

public class LControlFlow extends LStatement {

	private final LControlFlowType controlFlowType;
	private final String controlFlowCondition;
	private final LBody controlFlowBody;
	
	public LControlFlow(LControlFlowType controlFlowType, String controlFlowCondition, LBody controlFlowBody) {
		super();
		this.controlFlowType = controlFlowType;
		this.controlFlowCondition = controlFlowCondition;
		this.controlFlowBody = controlFlowBody;
	}

	public LControlFlowType getControlFlowType() {
		return controlFlowType;
	}

	public String getControlFlowCondition() {
		return controlFlowCondition;
	}

	public LBody getControlFlowBody() {
		return controlFlowBody;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		// Prints the enum constant name rather than the keyword, so an else-if shows as "ELSE_IF",
		// and an else shows an empty condition after the space.
		return new StringBuilder("[Control Flow] ")
				.append(controlFlowType.name()).append(" ").append(controlFlowCondition)
				.append(LINE_SEPARATOR)
				.append(controlFlowBody.toStringWithIndent(indent + 1))
				.toString();
	}

	public OperatorType getOperatorType() {
		final OperatorType operatorType;
		// Each branching or looping kind has its own operator type; UNKNOWN falls to the default
		// and maps to OperatorType.UNKNOWN.
		switch (controlFlowType) {
		case IF:
			operatorType = OperatorType.SQLSCRIPT_LJITPOP_IF;
			break;
		case ELSE_IF:
			operatorType = OperatorType.SQLSCRIPT_LJITPOP_ELSE_IF;
			break;
		case ELSE:
			operatorType = OperatorType.SQLSCRIPT_LJITPOP_ELSE;
			break;
		case WHILE:
			operatorType = OperatorType.SQLSCRIPT_LJITPOP_LOOP;
			break;
		default:
			operatorType = OperatorType.UNKNOWN;
		}
		return operatorType;
	}

}
