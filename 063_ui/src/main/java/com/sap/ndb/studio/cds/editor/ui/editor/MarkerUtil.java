/*
 * Fills in CHAR_START and CHAR_END on a file's markers from the text of their HANA_LOCATION
 * attribute. The entry method refuses to run while the workspace tree is locked. Otherwise it
 * tokenizes the current document once and processes each marker on the file. The last
 * space-separated part of the location is read as "line:column" or "line:column-line:column". The
 * start becomes a document offset; the end comes from the second pair if present, else from the
 * token covering the start.
 */
package com.sap.ndb.studio.cds.editor.ui.editor;

import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

@SuppressWarnings("restriction")
public class MarkerUtil {

	/**
	 * Marker attribute name holding the location text.
	 */
	protected static final String HANA_LOCATION = "HANA_LOCATION";

	public void createCharStartCharEndBasedOnHanaLocationForAllMarkers(
			IFile file, IDocument document, IRndParser parser,
			IPadFileResolver resolver) {
		// Marker attributes cannot be changed while the tree is locked, so this throws instead of
		// failing part way.
		if (isWorkspaceTreeLocked()) {
			throw new IllegalStateException(
					"cannot modify marker because resource tree is locked");
		}
		modifyAllMarkers(file, document, parser, resolver);
	}

	protected boolean isWorkspaceTreeLocked() {
		boolean treeLocked = ResourcesPlugin.getWorkspace().isTreeLocked();
		return treeLocked;
	}

	private void modifyAllMarkers(IFile file, IDocument document,
			IRndParser parser, IPadFileResolver resolver) {
		try {
			List<Token> tokens = parser.tokenize(resolver, document.get());
			// A null type matches markers of every type, including subtypes, at any depth.
			IMarker[] markers = file.findMarkers(null, true,
					IResource.DEPTH_INFINITE);
			for (IMarker iMarker : markers) {
				createCharStartCharEndBasedOnHanaLocationForMarker(iMarker,
						document, tokens);
			}
		} catch (CoreException e) {
			Activator.log(e);
		}
	}

	private void createCharStartCharEndBasedOnHanaLocationForMarker(
			IMarker marker, IDocument document, List<Token> tokens) {
		try {
			// Only a marker with both attributes is skipped; if only one is present, both are
			// computed again.
			if (marker.getAttribute(IMarker.CHAR_START) != null
					&& marker.getAttribute(IMarker.CHAR_END) != null) {
				return;
			}
			String hanaLocation = (String) marker.getAttribute(HANA_LOCATION);
			if (hanaLocation == null || !hanaLocation.contains(" ")) {
				return;
			}
			// Example: "x 12:5-12:9" becomes "12:5-12:9"; the substring keeps the space, which
			// trim removes.
			hanaLocation = hanaLocation.substring(hanaLocation.lastIndexOf(" "))
					.trim();
			// One-element arrays serve as out parameters and stay 0 if parsing fails.
			int[] line = new int[1];
			int[] column = new int[1];
			getLineAndColumn(hanaLocation, line, column);
			if (line.length <= 0 || column.length <= 0) {
				return;
			}
			// CHAR_START is stored before the end is computed, so a later failure leaves only the
			// start set.
			int charStart = getOffset(document, line[0], column[0], marker);
			marker.setAttribute(IMarker.CHAR_START, charStart);
			if (tokens == null) {
				throw new IllegalStateException();
			}
			int charEnd = getEndOffset(tokens, charStart, hanaLocation,
					document, marker);
			marker.setAttribute(IMarker.CHAR_END, charEnd);
		} catch (CoreException e) {
			// Core and bad-location failures are logged; cast, null and index failures are
			// ignored, leaving the marker as far as it got.
			Activator.log(e);
		} catch (ClassCastException e) {
			// no-op
		} catch (NullPointerException e) {
			// no-op
		} catch (BadLocationException e) {
			Activator.log(e);
		} catch (StringIndexOutOfBoundsException e) {
			// no-op
		}
	}

	private int getOffset(IDocument document, int line, int column,
			IMarker marker) throws BadLocationException {
		// Converts the one-based line to zero-based; a line of 0 stays 0.
		if (line > 0) {
			line = line - 1;
		}
		// Columns are counted from 1 by default, including when the client is reported outdated.
		int backendStartsToCountColumnsAt = 1;
		Integer cdsFeature = null;
		try {
			IProject project = null;
			IResource resource = marker.getResource();
			if (resource != null) {
				project = resource.getProject();
			}
			if (project != null) {
				cdsFeature = CdsVersionCheckUtil.getAndCheckCdsFeature(
						new NullProgressMonitor(), project, true);
			}
		} catch (DatabaseUtil.OutdatedClientException e) {
			backendStartsToCountColumnsAt = 1;
		}

		if (cdsFeature != null && cdsFeature == 0) {
			// backends at CDS feature level 0 count columns from 2
			backendStartsToCountColumnsAt = 2;
		}
		int charStart = document.getLineOffset(line) + column - backendStartsToCountColumnsAt;
		if (charStart < 0) {
			charStart = 0;
		}
		return charStart;
	}

	private int getEndOffset(List<Token> tokens, int startOffset,
			String hanaLocation, IDocument doc, IMarker marker) {
		// The range form takes precedence over the token lookup.
		if (hanaLocation != null && hanaLocation.contains("-")) {
			return getEndOffsetViaHanaLocation(doc, hanaLocation, marker);
		}
		for (Token token : tokens) {
			// The end is inclusive, so a start right after a token still matches it.
			// Single-character tokens match only at their own offset: with "(" at 9 and an
			// identifier at 10, a start of 10 skips the "(" and ends at the identifier.
			if (startOffset >= token.m_offset
					&& startOffset <= token.m_offset + token.m_lexem.length()) {

				if (token.m_lexem.length() == 1) {
					if (startOffset != token.m_offset) {
						continue;
					}
				}
				int end = token.m_offset + token.m_lexem.length();
				return end;
			}
		}
		// With no covering token, the marker spans one character.
		return startOffset + 1;
	}

	private int getEndOffsetViaHanaLocation(IDocument doc, String hanaLocation,
			IMarker marker) {
		// For "12:5-13:2", the end part "13:2" is converted like a start position; malformed
		// numbers or bad locations give -1.
		int sep = hanaLocation.indexOf("-");
		String endLocation = hanaLocation.substring(sep + 1);
		sep = endLocation.indexOf(":");
		// sep > 0 requires at least one character before the colon.
		if (sep > 0) {
			try {
				int line = Integer.parseInt(endLocation.substring(0, sep));
				int column = Integer.parseInt(endLocation.substring(sep + 1));
				int off = getOffset(doc, line, column, marker);
				return off;
			} catch (NumberFormatException e) {
				return -1;
			} catch (BadLocationException e) {
				Activator.log(e);
				return -1;
			}
		} else {
			return -1;
		}
	}

	private void getLineAndColumn(String hanaLocation, int[] outLine,
			int[] outColumn) {
		// With no colon, sepInd is -1 and substring throws StringIndexOutOfBoundsException, which
		// the caller ignores; on a number error the line may already be set while the column stays
		// 0.
		int sepInd = hanaLocation.indexOf(":");
		try {
			outLine[0] = Integer.parseInt(hanaLocation.substring(0, sepInd));

			int sepMinus = hanaLocation.indexOf("-");
			if (sepMinus > 0) {
				outColumn[0] = Integer.parseInt(hanaLocation.substring(
						sepInd + 1, sepMinus));
				return;
			}
			outColumn[0] = Integer.parseInt(hanaLocation.substring(sepInd + 1));
		} catch (NumberFormatException e) {
			return;
		}
	}

}
