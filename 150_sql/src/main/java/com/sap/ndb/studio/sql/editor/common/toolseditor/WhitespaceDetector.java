/*
 * Tells JFace rule-based scanners that a character is whitespace exactly when
 * Character.isWhitespace says so.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import org.eclipse.jface.text.rules.IWhitespaceDetector;

public class WhitespaceDetector implements IWhitespaceDetector {

	public boolean isWhitespace(char character) {
		return Character.isWhitespace(character);
	}

}
