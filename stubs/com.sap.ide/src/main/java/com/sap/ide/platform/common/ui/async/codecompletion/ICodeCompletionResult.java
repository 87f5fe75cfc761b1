/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.awt.Point;
import java.net.URI;

import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.graphics.Image;

/**
 * One result of a completion service: the text to insert, how it is shown, and the range of the
 * document it replaces.
 */
public interface ICodeCompletionResult {

	/** True when the result is hidden once the typed prefix no longer starts its replacement. */
	boolean canBeFiltered();

	Image getCodeCompletionEntryImage();

	/** The identifier the service knows the result by, passed back to getCodeInsertion. */
	String getIdentifier();

	/** The replaced range: x is the offset, y the length. */
	Point getReplacementOffsetAndLength(IDocument document, int offset);

	String getReplacementString();

	/** The display text with styles, a JFace StyledString, or null for the plain display string. */
	Object getStyledDisplayString();

	/** The resource the result stands for, or null. */
	URI getUri();

	/** True when the service computes the inserted code itself through getCodeInsertion. */
	boolean isCustomSpecificActionAvailable();

	String getDisplayString();
}
