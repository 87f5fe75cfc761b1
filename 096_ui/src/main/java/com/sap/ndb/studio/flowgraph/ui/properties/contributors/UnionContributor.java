/*
 * Edits the union-all flag of UnionNode models through one checkbox. createControls binds the
 * checkbox to doCommitUnionAll by name, refreshContent copies the flag of the current model into
 * it, and doCommitUnionAll writes the checkbox state back inside runAsCommand. Multi-selection is
 * enabled, and doCommitJoinType applies the same checkbox state to every model the provider
 * returns.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * 
 * UnionNode property composite. Currently only the Union All checkbox
 * displayed.
 * 
 */
public class UnionContributor extends AbstractSectionContributor
{

	private Button unionAllCheckBox;

	/**
	 * Constructor.
	 */
	public UnionContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
	{
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent)
	{

		unionAllCheckBox = createCheckboxField(parent, Messages.UnionNodeEditor_UNION_ALL_XFLD, "doCommitUnionAll", true);
	}

	@Override
	public void refreshContent()
	{
		UnionNode node = (UnionNode) getModel();
		unionAllCheckBox.setSelection(node.isUnionAll());
	}

	public void doCommitUnionAll()
	{
		// The node is captured before the command is built, so the command writes to the model
		// that was current at commit time.
		final UnionNode node = (UnionNode) getModel();
		runAsCommand(new Runnable()
		{

			@Override
			public void run()
			{
				node.setUnionAll(unionAllCheckBox.getSelection());

			}
		}, false);

	}

	public void doCommitJoinType()
	{
		// Casts every provided model to UnionNode, so the provider must return only union nodes;
		// an empty list changes nothing.
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models)
		{
			UnionNode node = (UnionNode) model;
			node.setUnionAll(unionAllCheckBox.getSelection());
		}
	}

	@Override
	public boolean canHandleModel(EObject model)
	{
		return (model instanceof UnionNode);
	}

	@Override
	protected boolean supportMultiSelection()
	{
		return true;
	}

	@Override
	public boolean getFillVerticalSpace()
	{
		return false;
	}
}
