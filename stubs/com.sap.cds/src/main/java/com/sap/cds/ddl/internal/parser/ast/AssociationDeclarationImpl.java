/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.EList;

/**
 * An association to a target entity, with foreign keys or an ON condition and a cardinality.
 */
public class AssociationDeclarationImpl extends ElementDeclarationImpl implements IAssociationDeclaration {

	private final Ref<IPathExpression> targetEntityPath = ref();
	private final EList<IForeignKey> keys = list();
	private final Ref<IExpression> onExpression = ref();
	private Token sourceMaxToken;
	private Token minToken;
	private Token maxToken;

	public IPathExpression getTargetEntityPath() {
		return targetEntityPath.get();
	}

	public void setTargetEntityPath(IPathExpression targetEntityPath) {
		this.targetEntityPath.set(targetEntityPath);
	}

	public EList<IForeignKey> getKeys() {
		return keys;
	}

	public IExpression getOnExpression() {
		return onExpression.get();
	}

	public void setOnExpression(IExpression onExpression) {
		this.onExpression.set(onExpression);
	}

	public Token getSourceMaxToken() {
		return sourceMaxToken;
	}

	public void setSourceMaxToken(Token sourceMaxToken) {
		this.sourceMaxToken = sourceMaxToken;
	}

	public Token getMinToken() {
		return minToken;
	}

	public void setMinToken(Token minToken) {
		this.minToken = minToken;
	}

	public Token getMaxToken() {
		return maxToken;
	}

	public void setMaxToken(Token maxToken) {
		this.maxToken = maxToken;
	}

	private boolean sourceMaxStar;
	private boolean maxStar;

	public String getTargetEntityName() {
		IPathExpression path = getTargetEntityPath();
		return path == null ? null : path.getPathString(true);
	}

	/**
	 * @return the target as a data source that is not part of the tree: its name is the target
	 *         name, it has no alias
	 */
	public IDataSource getTargetDataSource() {
		IPathExpression path = getTargetEntityPath();
		if (path == null) {
			return null;
		}
		DataSourceImpl dataSource = new DataSourceImpl();
		dataSource.setExplicitName(getTargetEntityName());
		dataSource.setStartOffset(path.getStartOffset());
		dataSource.setEndOffset(path.getEndOffset());
		return dataSource;
	}

	/**
	 * Sets the cardinality <code>[srcMax, min..max]</code>; a star stands for "many".
	 */
	public void setCardinality(Token sourceMax, boolean sourceMaxIsStar, Token min, Token max, boolean maxIsStar) {
		this.sourceMaxToken = sourceMax;
		this.sourceMaxStar = sourceMaxIsStar;
		this.minToken = min;
		this.maxToken = max;
		this.maxStar = maxIsStar;
	}

	/**
	 * @return true if the source cardinality is "*"
	 */
	public boolean isSourceMaxStar() {
		return sourceMaxStar;
	}

	/**
	 * @return true if the target cardinality is "*"
	 */
	public boolean isMaxStar() {
		return maxStar;
	}
}
