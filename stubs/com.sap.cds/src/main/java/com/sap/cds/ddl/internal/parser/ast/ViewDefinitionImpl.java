/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * <code>define view Name as select ...;</code>
 */
public class ViewDefinitionImpl extends DdlStatementImpl implements IViewDefinition {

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

	public EList<IViewSelect> getSelects() {
		EList<IViewSelect> result = new BasicEList<IViewSelect>();
		if (getSelect() != null) {
			result.add(getSelect());
		}
		collectViewSelects(getSelectSet(), result);
		return ECollections.unmodifiableEList(result);
	}

	private static void collectViewSelects(ISelect select, List<IViewSelect> result) {
		if (select instanceof IViewSelect) {
			result.add((IViewSelect) select);
		} else if (select instanceof IViewSelectSet) {
			collectViewSelects(((IViewSelectSet) select).getLeft(), result);
			collectViewSelects(((IViewSelectSet) select).getRight(), result);
		}
	}
}
