/*
 * Accepts a file's contents as a regular procedure or rejects them. It reads the whole stream as
 * UTF-8, appending each line without its line ending, and passes the joined text to
 * XmlBasedProcedureUtils.isFileRegularProcedure. Empty input counts as valid.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.core.internal.content.TextContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;

public class ProcedureContentDescriber extends TextContentDescriber {

	@Override
	public int describe(final InputStream input, final IContentDescription description)
			throws IOException {
		final BufferedReader br = new BufferedReader(new InputStreamReader(input, "UTF-8"));
		final StringBuffer strBuff = new StringBuffer();
		String s;
		// readLine strips line terminators, so "a\nb" is checked as "ab".
		while ((s = br.readLine()) != null) {
			strBuff.append(s);
		}

		final String fileContent = strBuff.toString();
		// The builder's toString never yields null, so only an empty stream skips the check and
		// returns VALID.
		if (!(fileContent == null || fileContent.isEmpty())
				&& !XmlBasedProcedureUtils.isFileRegularProcedure(fileContent)) {
			return INVALID;
		}
		return VALID;
	}
}
