package com.sap.ndb.studio.view.ui.panes;

import java.net.URI;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * The workflow pane of the view editor: the diagram of the view's nodes. Its selection drives the
 * detail and output panes.
 */
public interface IWorkflowView extends IView, ISelectionProvider, ISelectionChangedListener {

	public Composite getComposite();

	public void setSelectionProvider(ISelectionProvider selectionProvider);

	public void setFeatureProvider(IFeatureProvider featureProvider);

	public void runAddAction(URI objUri);

	public void init(Runnable runnable);
}
