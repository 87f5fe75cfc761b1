/*
 * Adapts the Xtext ANTLR parser base to the role grammar: the base class calls the overridden
 * hooks to hide tokens, build the generated parser and pick the start rule. The grammar access
 * comes by injection or through the setter.
 */
package com.sap.ndb.studio.dwb.dt.roles.parser.antlr;

import com.google.inject.Inject;
import com.sap.ndb.studio.dwb.dt.roles.parser.antlr.internal.InternalRoleModelParser;
import com.sap.ndb.studio.dwb.dt.roles.services.RoleModelGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

/**
 * The parser of role definitions: runs InternalRoleModelParser over the token stream of
 * InternalRoleModelLexer, starting at RoleDefinition, with white space and comments hidden.
 */
public class RoleModelParser extends AbstractAntlrParser {

	@Inject
	private RoleModelGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// These names must match the lexer's rule token names, or those tokens reach the parser.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}

	@Override
	protected InternalRoleModelParser createParser(XtextTokenStream stream) {
		// The grammar access must be set by this point, or the generated parser receives null.
		return new InternalRoleModelParser(stream, getGrammarAccess());
	}

	@Override
	protected String getDefaultRuleName() {
		return "RoleDefinition";
	}

	public RoleModelGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(RoleModelGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
