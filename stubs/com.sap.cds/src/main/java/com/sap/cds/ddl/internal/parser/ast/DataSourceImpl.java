/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

/**
 * A data source: a path and an optional alias.
 */
public class DataSourceImpl extends SourceRangeImpl implements IDataSource {

	private final Ref<IPathExpression> path = ref();
	private Token aliasToken;

	public IPathExpression getPath() {
		return path.get();
	}

	public void setPath(IPathExpression path) {
		this.path.set(path);
	}

	public Token getAliasToken() {
		return aliasToken;
	}

	public void setAliasToken(Token aliasToken) {
		this.aliasToken = aliasToken;
	}

	private String explicitName;

	/**
	 * Gives the data source a name of its own instead of the text of its path.
	 */
	public void setExplicitName(String name) {
		this.explicitName = name;
	}

	public String getName() {
		if (explicitName != null) {
			return explicitName;
		}
		IPathExpression path = getPath();
		return path == null ? null : path.getPathString(true);
	}

	public String getAlias() {
		return aliasToken == null ? null : aliasToken.m_lexem;
	}

	/**
	 * Removes the double quotes of quoted identifiers: <code>"ctx"."My Entity"</code> gives
	 * <code>ctx.My Entity</code>; a doubled quote inside a quoted identifier stands for one quote.
	 * Null gives null.
	 */
	public static String removeQuotes(String name) {
		if (name == null || name.indexOf('"') < 0) {
			return name;
		}
		StringBuilder result = new StringBuilder(name.length());
		boolean quoted = false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '"') {
				if (quoted && i + 1 < name.length() && name.charAt(i + 1) == '"') {
					result.append('"');
					i++;
				} else {
					quoted = !quoted;
				}
			} else {
				result.append(c);
			}
		}
		return result.toString();
	}
}
