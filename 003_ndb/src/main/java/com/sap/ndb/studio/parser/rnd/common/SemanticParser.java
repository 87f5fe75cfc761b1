/*
 * Extends the shared HANA RnD parser with the semantic-information hooks. After each parse it
 * reads the editor's semantic-check switch, and it looks up error and warning texts for a token in
 * message maps supplied by the superclass.
 */
package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.studio.parser.rnd.intf.IEditorParameters;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

/**
 * super class for the parsers with semantic info
 */
public abstract class SemanticParser extends AbstractHanaRndParser implements IRndExtendedParser {

	public SemanticParser(String productKey, Float releaseNumber, Map<String, Object> parametersFromEditor) {
		super(productKey, releaseNumber, parametersFromEditor);
	}

	@Override
	public List<Token> parseSource(IPadFileResolver resolver, String source) {

		List<Token> parseSource = super.parseSource(resolver, source);

		// update semantic information from external (e.g. editor)
		if (getParametersFromEditor() != null) {
			if (getParametersFromEditor().containsKey(IEditorParameters.DISABLE_SEMANTIC_CHECK)) {
				setIsSemanticCheckDisabled((Boolean) getParametersFromEditor().get(IEditorParameters.DISABLE_SEMANTIC_CHECK));
			}
		}

		return parseSource;
	}

	@Override
	public String getErrorMessage(Token m) {
		// A null token returns null without consulting the message map; otherwise the stored value
		// is cast to String.
		if (m != null) { return (String) getErrorMessages().get(m); }
		return null;
	}

	@Override
	@SuppressWarnings("boxing")
	public String getWarningMessage(Token cm) {
		if (cm != null) { return (String) getWarningMessages().get(cm); }
		return null;
	}

}
