/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * The root of the AST of one source.
 */
public class CompilationUnitImpl extends AstNodeImpl implements ICompilationUnit {

	private final EList<IDdlStatement> statements = list();

	public EList<IDdlStatement> getStatements() {
		return statements;
	}

	private List<Token> tokenList;

	public List<Token> getTokenList() {
		return tokenList;
	}

	/**
	 * Sets the tokens the source was scanned into.
	 */
	public void setTokenList(List<Token> tokenList) {
		this.tokenList = tokenList;
	}
}
