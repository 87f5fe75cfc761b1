package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.resources.procedures.ProcedureMetaData;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.ProcedureUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class displays the schema and procedure names for procedure
 * nodes. The content in this section is editable only if the node is
 * user-defined and procedure meta data is available. If the node is a
 * system-provided one, it cannot be changed.
 *
 */
public class ProcedureContributor extends AbstractSectionContributor {

	private CCombo procedureCombo;
	private CCombo schemaCombo;
	private EStructuralFeature schemaNameFeature = FlowgraphPackage.eINSTANCE
			.getProcedureNode_AuthoringSchemaName();
	private EStructuralFeature procedureNameFeature = FlowgraphPackage.eINSTANCE
			.getProcedureNode_ProcedureName();
	private ProcedureMetaData procedureMetaData;

	/**
	 * Constructor of the class
	 */
	public ProcedureContributor(
			final IFlowgraphModelProvider flowgraphModelProvider,
			final FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent) {
		schemaCombo = createComboField(parent, Messages.ProcedureContributor_SCHEMA_XFLD,
				new ArrayList<String>(0), "doCommitSchema", false); //$NON-NLS-1$
		procedureCombo = createComboField(parent, Messages.ProcedureContributor_PROCEDURE_XFLD, new ArrayList<String>(0),
				"doCommitProcedure", false); //$NON-NLS-1$
	}

	@Override
	public void refreshContent() {
		// Reloaded first so that the hasProcedureMetaData checks below reflect the current
		// selection. Without metadata, both combos get empty item lists and are disabled.
		reloadProcedureMetaData();

		/* Refresh schema combo box. */
		boolean editable = areUserDefined() && hasProcedureMetaData();
		boolean isSame = hasSameSetting(schemaNameFeature);
		String schemaName = getDisplayText(schemaNameFeature, isSame);
		String[] availableAreaNames = hasProcedureMetaData() ? procedureMetaData
				.getSchemaNames().toArray(new String[0]) : new String[0];

		schemaCombo.setItems(availableAreaNames);
		schemaCombo.setText(schemaName);
		// A combo is enabled only for user-defined nodes with metadata, and only when
		// hasSameSetting holds for its feature. A multi-selection with differing values is
		// therefore shown but cannot be edited.
		schemaCombo.setEnabled(editable && isSame);

		/* Refresh procedure combo box. */
		isSame = hasSameSetting(procedureNameFeature);

		String procedureName = getDisplayText(procedureNameFeature, isSame);
		String[] availableProcedureNames = new String[0];
		// Procedure names are listed for the schema text just put into the schema combo, so the
		// list always follows the displayed schema.
		if (hasProcedureMetaData()) {
			availableProcedureNames = procedureMetaData
					.getProcedureNamesBySchema(schemaName).toArray(new String[0]);
		}
		
		procedureCombo.setItems(availableProcedureNames);
		procedureCombo.setText(procedureName);
		procedureCombo.setEnabled(editable && isSame);
	}

	/**
	 * Reloads procedure meta data.
	 */
	protected void reloadProcedureMetaData() {
		// The metadata object is created once and reused while the model stays user-defined. The
		// system looked up here is used only when creating it. A missing or non-user-defined model
		// drops the metadata.
		if (getModel() != null && areUserDefined()) {
			// Get the system the model's resource belongs to.
			ISAPSystem system = SAPSystemUtil.getSAPSystem(getModel()
					.eResource());
			if (procedureMetaData == null) {
				procedureMetaData = new ProcedureMetaData(system);
			}
		} else {
			procedureMetaData = null;
		}
	}

	/**
	 * Checks if procedure meta data is available for current model
	 *
	 * @return <code>true</code> if procedure meta data available,
	 *         <code>false</code> if not
	 */
	protected boolean hasProcedureMetaData() {
		if (procedureMetaData != null) {
			return true;
		}
		return false;
	}

	/**
	 * This method is invoked on commit of the procedure field to set the procedure name in Flow-graph model.
	 */
	public void doCommitProcedure() {
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models) {
			// Every selected model is cast to ProcedureNode and receives the same name from the
			// combo.
			ProcedureNode node = (ProcedureNode) model;
			String procedureName = procedureCombo.getText();
			node.setProcedureName(procedureName);

			// set function parameters with new selected procedure name
			ProcedureUtil.setDefaultFunctionParameters(node, procedureMetaData);
			// make TableType names unique for procedure
			FlowgraphConstraintUtil.makeTableTypeNamesUnique(node
					.getContainerNode(), node);
		}
		// Rebuilds both combos from the updated nodes.
		refreshContent();
	}

	/**
	 * This method is invoked on commit of the schema field to set schema in Flow-graph model.
	 */
	public void doCommitSchema() {
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models) {
			ProcedureNode node = (ProcedureNode) model;
			String schemaName = schemaCombo.getText();
			node.setAuthoringSchemaName(schemaName);

			/* If current selected procedure does not exist in the new schema,
			 * it needs to be cleared.
			 */
			reloadProcedureMetaData();
			// Without metadata, the procedure name is left as it is.
			if (hasProcedureMetaData()) {
				List<String> procedureNames = procedureMetaData.getProcedureNamesBySchema(schemaName);
				if (!procedureNames.contains(node.getProcedureName())) {
					// If there's only one procedure in the schema, use it.
					node.setProcedureName(procedureNames.size() == 1 ? procedureNames.get(0) : ""); //$NON-NLS-1$
				}
			}
			
			// set function parameters with new selected schema name
			ProcedureUtil.setDefaultFunctionParameters(node, procedureMetaData);
			// make TableType names unique for procedure
			FlowgraphConstraintUtil.makeTableTypeNamesUnique(node
					.getContainerNode(), node);
		}
		// Refreshing after the loop makes the procedure combo list the procedures of the newly
		// chosen schema.
		refreshContent();
	}

	@Override
	public boolean canHandleModel(final EObject model) {
		return (model instanceof ProcedureNode);
	}

	@Override
	protected boolean supportMultiSelection() {
		// Multi-selection is allowed, so each commit writes to every selected node.
		return true;
	}
	
	@Override
	public boolean getFillVerticalSpace() {
		return false;
	}
}
