/*
 * Base tree node for decision-table stubs that derives label, column, table, schema and data type
 * from the alias holder a subclass supplies. Its constructor calls initialize right after setting
 * the value, so subclasses fill their state there before their own constructor bodies run.
 */
package com.sap.ndb.studio.rules.editor.dt.pane;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public abstract class DTStubNode extends TreeNode {

	private boolean isSourceVariable = false;

	public DTStubNode(Object value) throws RuleEditorException {
		super(value);
		initialize();
	}

	protected abstract void initialize() throws RuleEditorException;

	protected abstract Image getImage();

	public String getText() {
		BaseAlias al = getAliasHolder().getAlias();
		// Only a TableAlias gets ":table.column" appended, so alias A on table S.T with column C
		// reads "A:T.C".
		String text = al.getAliasName(null);
		if (al instanceof TableAlias) {
			String columnTblName = new StringBuilder(":").append(getTableName()).append(".").append(getColumnName()).toString();
			text = new StringBuilder(String.valueOf(text)).append(columnTblName).toString();
		}
		return text;
	}

	public boolean hasDecoration() {
		return true;
	}

	public boolean isHidden() {
		return false;
	}

	public String getAliasName() {
		return getAliasHolder().getAliasName();
	}

	public String getColumnName() {
		BaseAlias al = getAliasHolder().getAlias();
		if (al instanceof TableAlias) {
			return ((TableAlias) al).getColumnName();
		}
		// Returns null for a non-table alias, while getSchemaName returns an empty string in that
		// case.
		return null;
	}

	public String getTableName() {
		String fullyQualifiedName = getAliasHolder().getTableName();
		if (fullyQualifiedName == null) {
			return null;
		}
		int indexDot = fullyQualifiedName.indexOf(".");
		// Drops everything up to the first dot: "S.T" gives "T", "S.T.U" gives "T.U", and a name
		// without a dot comes back whole because indexOf yields -1.
		return fullyQualifiedName.substring(indexDot + 1, fullyQualifiedName.length());
	}

	public String getSchemaName() {
		BaseAlias al = getAliasHolder().getAlias();
		if (al instanceof TableAlias) {
			TableAlias tAlias = (TableAlias) al;
			return tAlias.getSchemaName();
		}
		return "";
	}

	public String getDataType() {
		return getAliasHolder().getReturnType();
	}

	/**
	 * @return the alias holder for this node.
	 */
	protected abstract AliasHolder getAliasHolder();

	protected void setIsSourceVariable(boolean isSourceVar) {
		isSourceVariable = isSourceVar;
	}

	public boolean isSourceVariable() {
		return isSourceVariable;
	}
}
