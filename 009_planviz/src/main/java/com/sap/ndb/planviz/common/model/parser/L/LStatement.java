/*
 * Base of body statements, with type tests and casts for inspecting a statement's kind; a cast to
 * the wrong kind throws ClassCastException, and the tests also accept subclasses.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public abstract class LStatement extends LObject {

	public final boolean isStringStatement() {
		return LStringStatement.class.isInstance(this);
	}

	public final boolean isControlFlow() {
		return LControlFlow.class.isInstance(this);
	}

	public final boolean isBodyPragma() {
		return LBodyPragma.class.isInstance(this);
	}

	public final LStringStatement castToStringStatement() {
		return LStringStatement.class.cast(this);
	}

	public final LControlFlow castToControlFlow() {
		return LControlFlow.class.cast(this);
	}

	public final LBodyPragma castToBodyPragma() {
		return LBodyPragma.class.cast(this);
	}

}
