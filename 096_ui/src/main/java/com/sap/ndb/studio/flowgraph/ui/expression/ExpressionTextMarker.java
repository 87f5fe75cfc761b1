package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

/**
 * A range of the expression text that the parser reported a message for. The range runs from the
 * start offset (inclusive) to the end offset (exclusive) and is underlined in the color of its
 * severity.
 */
public class ExpressionTextMarker {

	private final String message;
	private final ErrorDialog.Severity severity;
	private int charStart;
	private int charEnd;
	private int lineNumber;

	public ExpressionTextMarker(String message, ErrorDialog.Severity severity) {
		this.message = message;
		this.severity = severity;
	}

	public String getMessage() {
		return message;
	}

	public ErrorDialog.Severity getSeverity() {
		return severity;
	}

	public int getCharStart() {
		return charStart;
	}

	public void setCharStart(int charStart) {
		this.charStart = charStart;
	}

	public int getCharEnd() {
		return charEnd;
	}

	public void setCharEnd(int charEnd) {
		this.charEnd = charEnd;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

}
