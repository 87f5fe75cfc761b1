/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.rnd.rndrt.Token;

/**
 * The data source part of a rule, with the keywords written around it (<code>grant select on</code> before it, or after it).
 */
public class RuleFromClauseImpl extends SourceRangeImpl implements IRuleFromClause {

	private final Ref<IDataSource> dataSource = ref();
	private Token firstKeyword;
	private Token secondKeyword;

	public IDataSource getDataSource() {
		return dataSource.get();
	}

	public void setDataSource(IDataSource dataSource) {
		this.dataSource.set(dataSource);
	}

	public Token getFirstKeyword() {
		return firstKeyword;
	}

	public void setFirstKeyword(Token firstKeyword) {
		this.firstKeyword = firstKeyword;
	}

	public Token getSecondKeyword() {
		return secondKeyword;
	}

	public void setSecondKeyword(Token secondKeyword) {
		this.secondKeyword = secondKeyword;
	}
}
