package com.sap.ndb.studio.dwb.dt.roles.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

/**
 * Supplies InternalRoleModel.tokens, the token names and numbers of the generated lexer and
 * parser, from which the token definitions of the role language are read.
 */
public class RoleModelAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
		return classLoader.getResourceAsStream("com/sap/ndb/studio/dwb/dt/roles/parser/antlr/internal/InternalRoleModel.tokens"); //$NON-NLS-1$
	}
}
