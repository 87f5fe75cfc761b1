/*
 * Shows one text field holding a script node's script name, with its label. The field and label
 * are visible only for user-defined nodes, and the name is loaded only in that case. Committing
 * writes the field's text straight into the node.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This section class is a contributor to display script name
 */
public class ScriptNameContributor extends AbstractSectionContributor {

	private Text scriptNameText;

	/**
	 * Constructor of the class
	 */
	public ScriptNameContributor(
			final IFlowgraphModelProvider flowgraphModelProvider,
			final FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent) {
		// The string must match the name of doCommitScriptName below, so the two have to be
		// renamed together.
		scriptNameText = createTextField(parent, Messages.ScriptNodeEditor_SCRIPT_XFLD, "doCommitScriptName", //$NON-NLS-1$
				false);
	}

	@Override
	public void refreshContent() {
		ScriptNode node = (ScriptNode) getModel();
		// The label is looked up by its text widget so that both can be hidden or shown together.
		Label scriptNameLabel = fieldLabels.get(scriptNameText);

		boolean editable = isUserDefined(getModel());
		// For nodes that are not user-defined the text is left untouched and simply hidden; a null
		// name shows as empty.
		if (editable) {
			String scriptName = node.getScriptName() != null ? node
					.getScriptName() : ""; //$NON-NLS-1$
			scriptNameText.setText(scriptName);
		}
		scriptNameText.setVisible(editable);
		scriptNameLabel.setVisible(editable);
	}

	/**
	 * This method is invoked on commit of the script name field to set script
	 * name in Flow-graph model.
	 */
	public void doCommitScriptName() {
		((ScriptNode) getModel()).setScriptName(scriptNameText.getText());
	}

	@Override
	public boolean canHandleModel(final EObject model) {
		return (model instanceof ScriptNode);
	}

	@Override
	public boolean getFillVerticalSpace() {
		return false;
	}
}
