package com.sap.ndb.studio.parser.rnd.intf;

import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;

/**
 * adds some other methods to the generic {@link com.sap.rnd.rndrt.IRndParser} main parser
 * interface
 */
public interface IRndExtendedParser extends IEditorProperties, IEditorParameters, ISemanticInformation, IRndParser,
		IParserExtensibility {

	/**
	 * Computes completion data for sql at the given token number and caret offset, using resolver
	 * for pad files.
	 */
	CodeCompletionInformation getCompletionInformation(IPadFileResolver resolver, String sql, int tokenNumber, int caretOffset);
}
