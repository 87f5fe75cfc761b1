package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;

import org.eclipse.jface.viewers.ISelectionChangedListener;

/**
 * The detail pane of the view editor. It follows the selection of the workflow pane and shows the
 * chosen node: its joins, its union mapping or the semantics.
 */
public interface IDetailView extends IView, ISelectionChangedListener {

	/**
	 * The composites the detail view stacks; one of them is shown at a time, after the chosen node.
	 */
	public enum StackedCompostiteType {
		CAL_VIEW_COMPOSITE,
		UNION_COMPOSITE,
		SEMANTIC_NODE,
		RANK_COMPOSITE,
		SCRIPT_COMPOSITE,
		PERFORMANCE_WORKBENCH_COMPOSITE
	}

	public IViewContext getContext();

	public void init();

	public boolean save();

	public void changeStackedComposite(StackedCompostiteType type);

	public DetailsViewer getViewer();

	public SemanticNodeComposite getSemanticNodeComposite();

	public ZoomSlider getZoomSlider();

	public void changeHeaderText();

	public UnionMappingViewer getUnionMappingViewer();

	public void refresh();

	public SelectionProviderAdapter getSelectionProviderAdapter();
}
