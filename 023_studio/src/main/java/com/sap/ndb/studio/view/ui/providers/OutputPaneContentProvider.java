/*
 * Builds the output-pane tree of a view editor. A List input becomes the root elements. A ViewNode
 * expands into folder nodes chosen by the context's execution pattern, modeler and server feature
 * checks, and the view's engine. Folder and other tree nodes return their stored children. The
 * IViewContext given at construction supplies all of these decisions. hasChildren answers true
 * only for TreeNode elements that report children.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;

/**
 * The Class OutputPaneContentProvider.
 */
public class OutputPaneContentProvider extends TreeContentProvider {

	/** The context. */
	protected IViewContext context = null;

	/**
	 * Instantiates a new output pane content provider.
	 * 
	 * @param context
	 *            the context
	 */
	public OutputPaneContentProvider(final IViewContext context) {
		this.context = context;
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		if (parentElement instanceof List) {
			return ((List<?>) parentElement).toArray();
		} else if (parentElement instanceof ViewNode) {
			ViewNode viewNode = ((ViewNode) parentElement);
			if (ViewUIActivator.isDebug()) {
				ViewUIActivator.getTracer().trace("/debug", "View Node:" + viewNode.getName());
			}
			// Only nodes held directly in a ColumnView get folders; a node contained anywhere else
			// shows an empty list.
			if (!(viewNode.eContainer() instanceof ColumnView)) {
				return new Object[0];
			}

			// The order of the adds below fixes the order in which the folders appear in the tree.
			List<Object> objects = new ArrayList<Object>();

			if (this.context.getExecutionPattern().canSetAttributeViews(viewNode)) {
				objects.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, viewNode, this.context, true, true));
			}

			if (Util.isSP7ModelerFeatureSupported(this.context)) {
				if (this.context.getExecutionPattern().canSetCalculationViews(viewNode)) {
					objects.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, viewNode, this.context, true, true));
				}
			}

			// The columns folder is added unconditionally, so every qualifying node shows at least
			// this folder.
			objects.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode, this.context));

			if (this.context.getExecutionPattern().canSetCalculatedColumns(viewNode)
					&& !(viewNode instanceof Rank)) {
				objects.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode, this.context));
			}
			// Generated columns additionally require the SP10 server feature check to pass.
			if (Util.isSP10ServerFeatureSupported(this.context)) {
				if (this.context.getExecutionPattern().cansetGeneratedColumns(viewNode)) {
					objects.add(new FolderNode(FolderNodeKind.GENERATED_COLUMNS, viewNode, this.context));
				}	
			}

			// With the CALC engine, restricted measures also need the SP7 modeler feature; any
			// other engine needs only the execution pattern's permission.
			if (this.context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
				if (Util.isSP7ModelerFeatureSupported(this.context)) {
					if (this.context.getExecutionPattern().canUseRestrictedMeasures(viewNode)) {
						objects.add(new FolderNode(FolderNodeKind.RESTRICTED_MEASURES, viewNode, this.context));
					}
				}
			} else {
				if (this.context.getExecutionPattern().canUseRestrictedMeasures(viewNode)) {
					objects.add(new FolderNode(FolderNodeKind.RESTRICTED_MEASURES, viewNode, this.context));
				}
			}

			if (this.context.getExecutionPattern().canUseInputParameters(viewNode)) {
				objects.add(new FolderNode(FolderNodeKind.INPUT_PARAMETERS, viewNode, this.context));
			}

			if (this.context.getExecutionPattern().canSetFilterExpression(viewNode)) {
				objects.add(new FolderNode(FolderNodeKind.FILTERS, viewNode, this.context));
			}

			return objects.toArray();
		} else if (parentElement instanceof FolderNode) {
			// The FolderNode and TreeNode branches behave the same; null children are turned into
			// an empty array, so the viewer never receives null.
			if (((TreeNode) parentElement).getChildren() != null) {
				return ((TreeNode) parentElement).getChildren();
			}

			return new Object[0];
		} else if (parentElement instanceof TreeNode) {
			if (((TreeNode) parentElement).getChildren() != null) {
				return ((TreeNode) parentElement).getChildren();
			}

			return new Object[0];
		}

		// Any other element type yields an empty array rather than null.
		return new Object[0];
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasChildren(final Object element) {
		// Elements that are not TreeNodes always report no children here, even where getChildren
		// would build folders for them.
		if (element instanceof TreeNode) {
			return ((TreeNode) element).hasChildren();
		}

		return false;
	}
}
