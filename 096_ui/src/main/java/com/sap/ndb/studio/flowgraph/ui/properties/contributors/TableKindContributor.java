/*
 * Shows and edits the kind of a selected TableType through a single combo box in a property
 * section. createControls builds the combo from TableKind.VALUES and binds it to doCommitTableKind
 * by name, refreshContent selects the current kind and decides whether the combo is enabled, and
 * doCommitTableKind writes the chosen entry back to the model.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * TableTypeEditor property composite. Currently only Kind combobox displayed.
 *
 */
public class TableKindContributor extends AbstractSectionContributor {

	private CCombo tableKindCombo;

	/**
	 * Constructor.
	 */
	public TableKindContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent) {
		tableKindCombo = createComboField(parent, Messages.TableTypeEditor_KIND_XFLD, TableKind.VALUES,
				"doCommitTableKind", true);
	}

	@Override
	public void refreshContent() {
		TableType tableType = (TableType) getModel();
		// The kind's value is used directly as the combo index, so it relies on the combo items
		// being in the same order as TableKind.VALUES.
		tableKindCombo.select(tableType.getKind().getValue());

		// Starts disabled, so a table type whose node is not a FunctionNode can never be edited
		// here, even when it is user-editable.
		boolean isEditable = false;		
		if (isTableTypeEditable() && ((TableType)getModel()).getNode() instanceof FunctionNode)
		{
			isEditable = !FlowgraphConstraintUtil.isReadOnly((FunctionNode) ((TableType)getModel()).getNode());
		}
		tableKindCombo.setEnabled(isEditable);
	}

	public void doCommitTableKind() {
		// Maps the selected index back to a kind through TableKind.get, which is the reverse of
		// the value-to-index step in refreshContent.
		TableKind kind = TableKind.get(tableKindCombo.getSelectionIndex());
		((TableType) getModel()).setKind(kind);
	}

	private boolean isTableTypeEditable() {
		// With no model yet, editing is allowed by default.
		if (getModel() == null) {
			return true;
		}
		return FlowgraphConstraintUtil.isUserEditable((TableType) getModel());
	}

	@Override
	public boolean canHandleModel(EObject model) {
		return (model instanceof TableType);
	}

	@Override
	public boolean getFillVerticalSpace() {
		return false;
	}
}
