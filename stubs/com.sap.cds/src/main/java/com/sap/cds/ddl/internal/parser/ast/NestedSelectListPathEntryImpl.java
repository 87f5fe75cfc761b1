/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.ISelectList;

/**
 * A path entry that selects a nested list.
 */
public class NestedSelectListPathEntryImpl extends SourceRangeImpl implements INestedSelectListPathEntry {

	private final Ref<ISelectList> selectList = ref();

	public ISelectList getSelectList() {
		return selectList.get();
	}

	public void setSelectList(ISelectList selectList) {
		this.selectList.set(selectList);
	}
}
