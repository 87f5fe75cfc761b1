/*
 * Opens a decision-table view in the shared view editor by swapping in decision-table parts: a
 * selection provider adapter, a factory for detail panes, a diagram behavior and a help context.
 * An editing domain supplied from outside is kept in a field. setInput pushes that domain to the
 * superclass again before the input is processed, so the diagram behavior's update behavior builds
 * on that domain.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.rules.editor.dt.properties.DTSelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.panes.DTSimpleFactory;
import com.sap.ndb.studio.view.ui.panes.SimpleFactory;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;

public class DTViewEditor extends ViewEditor {

	/**
	 * Null until setEditingDomain is called. DTViewEditorDiagramBehavior reads this field directly
	 * when its update behavior initializes the editing domain.
	 */
	TransactionalEditingDomain externallySetEditingDomain;
	/**
	 * Creates a new Editor instance.
	 */
	public DTViewEditor(IViewContext iContext, ResourceAgent resourceAgent) {
		super(iContext, resourceAgent);
		setSelectionProviderAdapter(new DTSelectionProviderAdapter());
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
	}

	protected void setHelpContext(SplitComposite topComposite) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(topComposite, "com.sap.ndb.studio.modeling.help.d30521bed9761014a832cea34aeef9cb");
	}
	
	protected SimpleFactory createSimpleFactory() {
		return new DTSimpleFactory(getContext());
	}

	protected DiagramBehavior createDiagramBehavior() {
		// The editor is passed twice: once as the view editor the behavior delegates to, and once
		// as its diagram container.
		DiagramBehavior diagramBehavior = new DTViewEditorDiagramBehavior(this, this);
		return diagramBehavior;
	}
	
	@Override
	protected void setInput(IEditorInput input) {
		// Re-applies the stored domain before the superclass handles the input. If
		// setEditingDomain was never called, this passes null.
		setEditingDomain(externallySetEditingDomain);
		super.setInput(input);
	}
	
	/**
	 * Stores the domain here and in the view editor, whose diagram behavior reads it. It counts only
	 * if set before the update behavior creates its editing domain.
	 */
	public void setEditingDomain(TransactionalEditingDomain editingDomain) {
		externallySetEditingDomain = editingDomain;
		super.setEditingDomain(editingDomain);
	}
}
