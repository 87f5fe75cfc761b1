/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.IViewSelect;

import org.eclipse.emf.common.util.EList;

/**
 * A select with its clauses.
 */
public class ViewSelectImpl extends SourceRangeImpl implements IViewSelect {

	private final Ref<IDataSource> from = ref();
	private final EList<IAssociationDeclaration> associations = list();
	private final Ref<ISelectList> selectList = ref();
	private final Ref<IExpressionContainer> where = ref();
	private final Ref<IGroupBy> groupBy = ref();
	private final Ref<IExpressionContainer> having = ref();
	private final Ref<IOrderBy> orderBy = ref();

	public IDataSource getFrom() {
		return from.get();
	}

	public void setFrom(IDataSource from) {
		this.from.set(from);
	}

	public EList<IAssociationDeclaration> getAssociations() {
		return associations;
	}

	public ISelectList getSelectList() {
		return selectList.get();
	}

	public void setSelectList(ISelectList selectList) {
		this.selectList.set(selectList);
	}

	public IExpressionContainer getWhere() {
		return where.get();
	}

	public void setWhere(IExpressionContainer where) {
		this.where.set(where);
	}

	public IGroupBy getGroupBy() {
		return groupBy.get();
	}

	public void setGroupBy(IGroupBy groupBy) {
		this.groupBy.set(groupBy);
	}

	public IExpressionContainer getHaving() {
		return having.get();
	}

	public void setHaving(IExpressionContainer having) {
		this.having.set(having);
	}

	public IOrderBy getOrderBy() {
		return orderBy.get();
	}

	public void setOrderBy(IOrderBy orderBy) {
		this.orderBy.set(orderBy);
	}
}
