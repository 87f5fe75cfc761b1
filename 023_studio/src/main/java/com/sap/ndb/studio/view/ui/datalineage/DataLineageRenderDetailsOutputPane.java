/*
 * Highlights in orange the parts of the details and output panes that belong to a traced data
 * lineage, for whichever view node is selected. render first undoes the previous highlight and
 * checks that the node is in the trace's structure list. It then looks up the node's source and
 * target elements and defers the drawing to the UI thread. The last coloured column figure and
 * output tree item are kept so resetPreviousNodeDetailsOutputPane can undo them on the next call.
 * Union mapping tree items coloured for Union nodes are only appended to their two lists, which
 * callers read through the getters.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.ColumnFigureWithButton;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.panes.DetailView;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ndb.studio.view.ui.uv.providers.MappingContentProvider;
import com.sap.ui.treemap.api.impl.internal.ZMappingPane;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Render details output pane for data lineage.
 * 
 * 
 */
public class DataLineageRenderDetailsOutputPane {
	/** orange highlight color */
	private final RGB RGB_ORANGE = new RGB(255, 153, 51);

	/** {@link IViewContext} viewContext */
	private IViewContext viewContext = null;

	/** last selected column figure */
	private ColumnFigureWithButton lastSelectedColumnFigure = null;

	/** last selected tree item */
	private TreeItem lastSelectedTreeItem = null;

	/** last selected view node */
	private ViewNode lastSelectedViewNode = null;

	/** {@link RGB} columnfigureColor */
	private RGB columnFigureColor = null;

	/** {@link TreeItem} right hand tree viewer items */
	private List<TreeItem> rightHandTreeViewerItems = new ArrayList<TreeItem>();

	/** {@link TreeItem} left hand tree viewer items */
	private List<TreeItem> leftHandTreeViewerItems = new ArrayList<TreeItem>();

	/**
	 * Constructor - DataLineageRenderDetailsOutputPane class
	 * 
	 * @param viewContext
	 */
	public DataLineageRenderDetailsOutputPane(IViewContext viewContext) {
		this.viewContext = viewContext;
	}

	/**
	 * Render details output pane according to selected node.
	 * 
	 * @param viewNode
	 */
	public void render(ViewNode viewNode) {
		// Clearing first keeps at most one column figure and one output tree item tracked by these
		// fields at a time.
		resetPreviousNodeDetailsOutputPane();
		lastSelectedViewNode = viewNode;
		final ShowDataLineageAction dataLineageAction = viewContext
				.getShowDataLineageAction();
		// A node outside the traced lineage gets no new highlight, but the previous one has
		// already been cleared above.
		if (dataLineageAction.getTraceDataLineage()
				.getDataLineageStructureList().contains(viewNode)) {
			// Either element is null when the node has no entry in the matching map, so each
			// branch below checks its own element.
			final Element sourceElement = (Element) dataLineageAction
					.getTraceDataLineage().getNodeSourceElementMap()
					.get(viewNode);
			final Element targetElement = (Element) dataLineageAction
					.getTraceDataLineage().getNodeTargetElementMap()
					.get(viewNode);
			// The body runs later on the UI thread, so the lastSelected fields are set only when
			// it runs; a reset called before then will not see them. Display.getCurrent() returns
			// null off the UI thread, so render must be called from it.
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {
					ViewEditorDiagramBehavior behavior = (ViewEditorDiagramBehavior) viewContext
							.getFeatureProvider().getDiagramTypeProvider()
							.getDiagramBehavior();
					ViewEditor viewEditor = behavior.getViewEditor();
					DetailsViewer detailsViewer = viewEditor.getDetailView()
							.getViewer();
					if (sourceElement != null) {
						ColumnFigureWithButton columnFigureWithButton = (ColumnFigureWithButton) detailsViewer
								.getFigureProvider().getFigureNoCreate(
										sourceElement);
						// When no figure is returned, nothing is coloured or selected, and the
						// field below becomes null so the next reset skips it.
						if (columnFigureWithButton != null) {
							columnFigureWithButton.setColor(RGB_ORANGE);
							detailsViewer.setSelection(sourceElement, true);
						}

						lastSelectedColumnFigure = columnFigureWithButton;
					}
					if (targetElement != null) {
						OutputView outputView = (OutputView) viewEditor
								.getOutputView();
						TreeViewer treeViewer = outputView.getOuputPane()
								.getTreeViewer();

						// Only the second level of the output tree is searched: direct children of
						// each top-level item whose data is an IFolderNode whose text equals the
						// target element's name. If two such children match, both are coloured but
						// only the later one is kept for reset.
						for (TreeItem item : treeViewer.getTree().getItems()) {
							for (TreeItem ti : item.getItems()) {
								if (ti.getData() instanceof IFolderNode) {
									IFolderNode folderNode = (IFolderNode) ti
											.getData();
									if (folderNode.getText().equals(
											targetElement.getName())) {
										if (!ti.isDisposed()) {
											ti.setBackground(new Color(Display
													.getCurrent(), RGB_ORANGE));
											lastSelectedTreeItem = ti;
										}
									}
								}
							}
						}
					}
					// Union nodes also get their mapping pane highlighted, using the same source
					// and target elements.
					if (viewNode instanceof Union) {
						renderUnionNodeDetailsPane(sourceElement, targetElement);
					}
				}
			});
		}
	}

	/**
	 * Render union/ view output details pane.
	 * 
	 * @param sourceElement
	 * @param targetElement
	 */
	private void renderUnionNodeDetailsPane(Element sourceElement,
			Element targetElement) {
		// The editor is reached through the active workbench page, and the cast requires the
		// active editor to be a ViewMultiPageEditor.
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		final IWorkbenchPage page = window.getActivePage();
		ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) page
				.getActiveEditor();
		ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
		IDetailView detailView = viewEditor.getDetailView();
		UnionMappingViewer unionTreeViewer = ((DetailView) detailView)
				.getUnionTreeViewer();
		if (unionTreeViewer != null) {
			if ((ZMappingPane) unionTreeViewer.getControl() != null) {
				TreeViewer leftHandTreeViewer = ((ZMappingPane) unionTreeViewer
						.getControl()).getLeftHandTreeViewer();
				TreeViewer rightHandTreeViewer = ((ZMappingPane) unionTreeViewer
						.getControl()).getRightHandTreeViewer();
				// Expanding both trees first creates the child items that the loops below read
				// through getItems.
				leftHandTreeViewer.expandAll();
				rightHandTreeViewer.expandAll();
				// In the right-hand tree, the first top-level item whose element name equals the
				// target's name is coloured, selected and revealed, and break stops the search.
				// With a null target nothing is matched.
				for (TreeItem item : rightHandTreeViewer.getTree().getItems()) {
					Element element = (Element) item.getData();
					if (targetElement != null) {
						if (targetElement.getName().equals(element.getName())) {
							item.setBackground(new Color(Display.getCurrent(),
									RGB_ORANGE));
							rightHandTreeViewerItems.add(item);
							rightHandTreeViewer.setSelection(
									new StructuredSelection(item.getData()),
									true);
							rightHandTreeViewer.getTree().showItem(item);
							break;
						}
					}
				}
				// In the left-hand tree, only inputs whose view node is in the lineage are
				// examined. Each child element found among the target element's mappings is
				// coloured and stored, and its parent input item is revealed. For example, if the
				// target maps to two columns of one lineage input, both child items turn orange.
				for (TreeItem item : leftHandTreeViewer.getTree().getItems()) {
					if (item.getData() instanceof Input) {
						Input input = (Input) item.getData();
						if (viewContext.getShowDataLineageAction()
								.getTraceDataLineage()
								.getDataLineageStructureList()
								.contains(input.getViewNode())) {
							for (TreeItem ti : item.getItems()) {
								if (ti.getData() instanceof Element) {
									Element element = (Element) ti.getData();
									MappingContentProvider contentProvider = (MappingContentProvider) unionTreeViewer
											.getContentProvider();
									Object[] mappings = contentProvider
											.getMappings(targetElement);
									for (int mappingIndex = 0; mappingIndex < mappings.length; mappingIndex++) {
										if (mappings[mappingIndex]
												.equals(element)) {
											ti.setBackground(new Color(Display
													.getCurrent(), RGB_ORANGE));
											leftHandTreeViewerItems.add(ti);
											leftHandTreeViewer.getTree()
													.showItem(item);
										}
									}
								}
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Reset's previous node details in Details output pane.
	 */
	public void resetPreviousNodeDetailsOutputPane() {
		// Only the column figure and output tree item are undone here; union mapping tree items
		// stored in the two lists are not touched.
		if (lastSelectedColumnFigure != null) {
			lastSelectedColumnFigure.dim(0);
		}
		// A disposed item is skipped because setting its background would fail. A live item is set
		// to white whatever its earlier background was.
		if (lastSelectedTreeItem != null && !lastSelectedTreeItem.isDisposed()) {
			lastSelectedTreeItem.setBackground(new Color(Display.getCurrent(),
					new RGB(255, 255, 255)));
		}
		// Both fields are cleared even when nothing was reset, so the next render starts without
		// stale references.
		lastSelectedColumnFigure = null;
		lastSelectedTreeItem = null;

	}

	/**
	 * Returns lastSelectedColumnFigure
	 * 
	 * @return lastSelectedColumnFigure
	 */
	public ColumnFigureWithButton getLastSelectedColumnFigure() {
		return lastSelectedColumnFigure;
	}

	/**
	 * returns lastSelectedTreeItem
	 * 
	 * @return lastSelectedTreeItem
	 */
	public TreeItem getLastSelectedTreeItem() {
		return lastSelectedTreeItem;
	}

	/**
	 * returns columnFigureColor
	 * 
	 * @return columnFigureColor
	 */
	public RGB getColumnFigureColor() {
		return columnFigureColor;
	}

	/**
	 * returns lastSelectedViewNode
	 * 
	 * @return lastSelectedViewNode
	 */
	public ViewNode getLastSelectedViewNode() {
		return lastSelectedViewNode;
	}

	/**
	 * returns rightHandTreeViewerItems
	 * 
	 * @return rightHandTreeViewerItems
	 */
	public List<TreeItem> getRightHandTreeViewerItems() {
		return rightHandTreeViewerItems;
	}

	/**
	 * returns leftHandTreeViewerItems
	 * 
	 * @return leftHandTreeViewerItems
	 */
	public List<TreeItem> getLeftHandTreeViewerItems() {
		return leftHandTreeViewerItems;
	}

}
