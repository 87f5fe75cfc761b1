/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;

/**
 * <code>aspect Name as select ...;</code>
 */
public class AspectDeclarationImpl extends DdlStatementImpl implements IAspectDeclaration {

	private final Ref<IViewSelect> select = ref();
	private final Ref<IViewSelectSet> selectSet = ref();

	public IViewSelect getSelect() {
		return select.get();
	}

	public void setSelect(IViewSelect select) {
		this.select.set(select);
	}

	public IViewSelectSet getSelectSet() {
		return selectSet.get();
	}

	public void setSelectSet(IViewSelectSet selectSet) {
		this.selectSet.set(selectSet);
	}
}
