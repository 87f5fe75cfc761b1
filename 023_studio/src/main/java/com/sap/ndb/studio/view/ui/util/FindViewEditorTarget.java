/*
 * Searches the active view editor for a text and highlights the hits, choosing the strategy by the
 * kind of object shown in the detail canvas. performSearch inspects the canvas input and branches
 * three ways: a Script input searches the SQL editor text and the output tree, a SemanticNode
 * input searches its column, shared column, hierarchy and variable tables, and a ViewNode input
 * collects the containers of its displayed children through setTableView, then colours matching
 * column figures and output tree items. Each search returns one flat list of hits (Integer text
 * offsets, figures, tree items or table items), and the caller hands these one at a time to
 * setSelection to move to them. The highlighted objects stay in fields, so that
 * removeAllHighLights and removeHighLightsFromScriptDetailsView can undo the styling. Fields such
 * as canvasInput, searchScriptText and the union tree viewers are only set during a search and are
 * read later by setSelection.
 */
package com.sap.ndb.studio.view.ui.util;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.IFindTarget;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsFigureCanvas;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.nodes.FilterNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.panes.DetailView;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.panes.ScriptBasedDetailView;
import com.sap.ndb.studio.view.ui.panes.SemanticNodeComposite;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ui.treemap.api.impl.internal.ZMappingPane;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.Figure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 *
 * UI search functionality implementation for the view editor.
 *
 *
 */

@SuppressWarnings("restriction")
public class FindViewEditorTarget implements IFindTarget {

	/**
	 * Detail view of the active view editor; its viewer supplies the canvas, input, content
	 * provider and figure provider used by every search mode.
	 */
	private IDetailView detailView;
	/**
	 * Tree of the output pane, walked in the script and view-node modes and used by setSelection.
	 */
	private TreeViewer treeViewer;
	/**
	 * Current search text read by the matching helpers; searchedTextsList rebuilds it for each
	 * search and setTableView empties it after recording containers.
	 */
	private StringBuilder searchPattern;
	/**
	 * Containers recorded by the last setTableView call; while it is null, highlightSearchMatches
	 * returns null.
	 */
	private EObject[] searchedTables;
	/**
	 * Hits of the last search; removeAllHighLights dims each ColumnFigure held here.
	 */
	private List<Object> figures = new ArrayList<Object>();
	/**
	 * Table items given the match background in the semantic-node mode, one list per pane, so the
	 * background can be reset later.
	 */
	private List<TableItem> columnItems = new ArrayList<TableItem>();
	private List<TableItem> sharedItems = new ArrayList<TableItem>();
	private List<TableItem> variableItems = new ArrayList<TableItem>();
	private List<TableItem> hierarchyItems = new ArrayList<TableItem>();
	/**
	 * Tables of the semantic panes, kept so setSelection can tell which pane owns a TableItem and
	 * clear the selection in the others.
	 */
	private Table columnTable;
	private Table sharedTable;
	private Table variablesTable;
	private Table hierarchiesTable;
	/**
	 * Output and union tree items coloured by highlightTreeItem; replaced by a new list on each
	 * view-node search.
	 */
	private List<TreeItem> itemsHighlighted = new ArrayList<TreeItem>();

	// colors for highlighting search results
	RGB rgb = new RGB(185, 211, 149);
	/**
	 * Background for matching text ranges in the SQL editor; rgb is the background for figures,
	 * table items and tree items.
	 */
	RGB scriptTextColor = new RGB(255, 215, 0);
	RGB white = new RGB(255, 255, 255);
	/**
	 * Trees of the union mapping pane, set only when the canvas input is a Union; setSelection
	 * uses them to tell which tree a hit belongs to.
	 */
	private TreeViewer leftHandTreeViewer;
	private TreeViewer rightHandTreeViewer;
	/**
	 * Canvas input at the last search; it picks the search mode and the way setSelection reacts.
	 */
	private EObject canvasInput;
	private TableViewer columnsPaneTableViewer;
	private TableViewer sharedColumnsPaneTableViewer;
	private TableViewer variablesTableViewer;
	private TableViewer hierarchiesTableViewer;
	/**
	 * Text of the last script search; the removal method searches for it again to find the same
	 * ranges, and setSelection uses its length as the selection length.
	 */
	private String searchScriptText;
	private ArrayList<TreeItem> scriptItemsHighlighted;
	private ArrayList<Object> listOfTextPosition;
	/**
	 * Text viewer behind the SQL editor, looked up at the first match and reused on later
	 * searches.
	 */
	private ITextViewer textViewer;
	/**
	 * Cached at the first script search; later searches reuse the cached editor.
	 */
	private SQLEditor sqlEditor;
	private ScriptBasedDetailView scriptBasedDetailView;
	private ITextEditor editor;
	/**
	 * Result of a script search: Integer offsets first, then tree items.
	 */
	private ArrayList<Object> listOfSearchPosition;

	/**
	 * Takes the detail view and the output tree from the editor's active view editor and gives
	 * keyboard focus to the detail canvas.
	 */
	public FindViewEditorTarget(ViewMultiPageEditor editor) {
		ViewEditor viewEditor = editor.getActiveViewEditor();
		detailView = viewEditor.getDetailView();
		detailView.getViewer().getCanvas().setFocus();
		OutputView outputPane = (OutputView) viewEditor.getOutputView();
		treeViewer = outputPane.getOuputPane().getTreeViewer();
	}

	/**
	 * Find is always offered for this target.
	 */
	@Override
	public boolean canPerformFind() {
		return true;
	}

	/**
	 * Turns on centering so each selected hit is scrolled into view, and resets the zoom of the
	 * root figure to 1.0 before searching. Any exception is logged and the result is then null.
	 */
	@Override
	public List<Object> performSearch(String searchText) {
		detailView.getViewer().setCenterOnSelection(true);
		if (detailView.getViewer().getRootFigure() != null) {
			if (detailView.getViewer().getRootFigure().getScale() != 1.0)
				detailView.getViewer().getRootFigure().setScale(1.0);
		}
		// A fresh pattern for each call; the branches below refill it through searchedTextsList.
		searchPattern = new StringBuilder();
		try {
			DetailsFigureCanvas canvas;
			// If the canvas is not a DetailsFigureCanvas the cast throws, which the catch below
			// logs.
			canvas = (DetailsFigureCanvas) detailView.getViewer().getCanvas();
			List<EObject> list = new ArrayList<EObject>();
			canvasInput = (EObject) canvas.getViewer().getInput();
			// The script branch returns only when the detail view holds an SQLEditor; otherwise
			// control falls through to the other checks.
			if (canvasInput instanceof Script) {
				searchScriptText = searchText;
				scriptBasedDetailView = (ScriptBasedDetailView) detailView;
				if (scriptBasedDetailView.getSqlEditor() instanceof SQLEditor) {
					if (sqlEditor == null) {
						sqlEditor = scriptBasedDetailView
								.getSqlEditor();
					}
					return performScriptSearch(sqlEditor, searchScriptText,
							canvas);
				}
			}
			// Semantic nodes need no container collection, so their search starts at once.
			if (canvasInput instanceof SemanticNode)
				return searchedTextsList(searchText);

			// Only a ViewNode input fills the list; for any other input the containers stay empty
			// and setTableView receives an empty array.
			if (canvasInput instanceof ViewNode)
				list.addAll(Arrays.asList((EObject[]) detailView.getViewer()
						.getContentProvider()
						.getDisplayableChildren((ViewNode) canvasInput)));

			// A set, so children of the same container add it once: two columns of one table give
			// a single entry.
			Set<EObject> containers = new HashSet<EObject>();
			for (Object inputObj : list) {

				if (inputObj instanceof Input || inputObj instanceof SQLTable
						|| inputObj instanceof ViewNode
						|| inputObj instanceof Column
						|| inputObj instanceof Join) {

					EObject[] eobs = null;
					if (inputObj instanceof Input
							|| inputObj instanceof SQLTable
							|| inputObj instanceof ViewNode
							|| inputObj instanceof Join) {
						eobs = (EObject[]) detailView
								.getViewer()
								.getContentProvider()
								.getDisplayableChildren((EObject) inputObj);
					} else if (inputObj instanceof Column) {
						eobs = (EObject[]) detailView
								.getViewer()
								.getContentProvider()
								.getDisplayableChildren(
										((Column) inputObj).eContainer());
					}
					if (eobs != null) {
						// Each child adds the object that owns it, not the child itself.
						for (EObject eob : eobs) {
							containers.add(eob.eContainer());
						}
					}
				}
			}
			// The set's array order is unspecified; setTableView compares by membership only, so
			// order does not matter.
			setTableView(containers.toArray(new EObject[0]));
			return searchedTextsList(searchText);
		} catch (Exception ex) {
			ViewUIActivator.getLogger().log(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * Finds every case-insensitive occurrence of the text in the SQL editor. Each indexOf starts
	 * one past the last hit, so matches may overlap: searching "aa" in "aaa" yields offsets 0 and
	 * 1, and searching "select" in "select a from t select" yields 0, then 16, then -1, which ends
	 * the loop.
	 */
	private List<Object> performScriptSearch(SQLEditor sqlEditor,
			String searchText, DetailsFigureCanvas canvas) {

		listOfTextPosition = new ArrayList<Object>();
		listOfSearchPosition = new ArrayList<Object>();
		// an empty pattern would match at every offset forever
		for (int i = -1; !searchText.isEmpty() && (i = sqlEditor.getText().toLowerCase()
				.indexOf(searchText.toLowerCase(), i + 1)) != -1;) {
			// The text viewer is obtained by adapting the editor to ITextOperationTarget, and only
			// while the page has an active editor.
			if (textViewer == null) {
				if (sqlEditor instanceof ITextEditor) {
					editor = sqlEditor;
				}
				IEditorPart editorPart = sqlEditor.getSite().getPage()
						.getActiveEditor();
				Object target = null;
				if (editorPart != null) {
					target = sqlEditor
							.getAdapter(ITextOperationTarget.class);
				}
				if (target instanceof ITextViewer) {
					textViewer = (ITextViewer) target;
				}
			}
			// Offsets are recorded only once a text viewer is found; without one the result holds
			// only tree items.
			if (textViewer != null) {
				StyledText styledText = textViewer.getTextWidget();
				// The style range at the match offset gets the search length and the highlight
				// background; if there is no range at that offset, nothing is coloured, but the
				// offset is still recorded.
				StyleRange currentStyleRange = styledText
						.getStyleRangeAtOffset(i);
				if (currentStyleRange != null) {
					currentStyleRange.length = searchText.length();
					currentStyleRange.background = new Color(Display
							.getCurrent(), scriptTextColor);
					styledText.setStyleRange(currentStyleRange);
				}
				listOfTextPosition.add(i);
			}
		}
		// Expanding first creates the nested tree items, so the recursive walk reaches every
		// level.
		treeViewer.expandAll();
		treeViewer.getTree().getChildren();
		// Must exist before the walk, because highlightScriptTreeItem adds to it.
		scriptItemsHighlighted = new ArrayList<TreeItem>();
		for (TreeItem item : treeViewer.getTree().getItems()) {
			highlightScriptTreeItem(item, searchText);
		}

		// setSelection tells the two kinds apart by type: an Integer selects text in the editor, a
		// TreeItem selects in a tree.
		listOfSearchPosition.addAll(listOfTextPosition);
		listOfSearchPosition.addAll(scriptItemsHighlighted);
		return listOfSearchPosition;
	}

	@Override
	public void removeHighLightsFromScriptDetailsView() {
		if (textViewer != null) {
			StyledText styledText = textViewer.getTextWidget();
			for (int i = -1; !searchScriptText.isEmpty() && (i = sqlEditor.getText().toLowerCase()
					.indexOf(searchScriptText.toLowerCase(), i + 1)) != -1;) {
				StyleRange currentStyleRange = styledText
						.getStyleRangeAtOffset(i);
				if (currentStyleRange != null) {

					currentStyleRange.start = i;
					currentStyleRange.length = searchScriptText.length();
					currentStyleRange.background = null;
					styledText.setStyleRange(currentStyleRange);
				}

			}
		}
		// Collapses the editor selection to the start of the text.
		if (scriptBasedDetailView != null) {
			scriptBasedDetailView.getSqlEditor().selectAndReveal(0, 0);
		}
		// Tree items disposed since the search are skipped, as SWT throws when a disposed widget
		// is changed.
		if (scriptItemsHighlighted != null) {
			for (TreeItem item : scriptItemsHighlighted) {
				if (!item.isDisposed()) {
					item.setBackground(null);
					item.setForeground(null);
				}
			}
		}

	}

	/**
	 * Records the containers for the next highlightSearchMatches. If a previous set exists with
	 * the same size and the same members, it returns at once: old {A,B} and new {B,A} match, while
	 * {A,B} and {A,C} do not. When the sizes differ the comparison is skipped. On any change after
	 * the first call, every column figure of each new container is highlighted; the first call
	 * (previous set null) only stores.
	 */
	public void setTableView(EObject[] containers) {

		if (searchedTables != null) {
			List<EObject> list1 = Arrays.asList(containers);
			List<EObject> list2 = Arrays.asList(searchedTables);
			if (list1.size() == list2.size()) {
				boolean update = false;
				for (EObject eobj : list1) {
					if (!list2.contains(eobj)) {
						update = true;
					}
				}
				for (EObject eobj : list2) {
					if (!list1.contains(eobj)) {
						update = true;
					}
				}
				if (!update) {
					return;
				}
			}
			for (EObject eobj : containers) {
				// Figures are looked up for the container's elements (ViewNode, Entity) or columns
				// (SQLTable); other containers yield none.
				List<ColumnFigure> columnFigures = null;
				if (eobj instanceof ViewNode) {
					columnFigures = detailView.getViewer()
							.getFigureProvider().getFiguresNoCreate(
									((ViewNode) eobj).getElements(),
									ColumnFigure.class);
				} else if (eobj instanceof Entity) {
					columnFigures = detailView.getViewer()
							.getFigureProvider().getFiguresNoCreate(
									((Entity) eobj).getElements(),
									ColumnFigure.class);
				}

				else if (eobj instanceof SQLTable) {
					columnFigures = detailView.getViewer()
							.getFigureProvider().getFiguresNoCreate(
									((SQLTable) eobj).getColumns(),
									ColumnFigure.class);
				}
				if (columnFigures != null) {
					for (ColumnFigure columnFigure : columnFigures) {
						columnFigure.highlight();
					}
				}
			}
		}
		// Stored even on the first call, so later searches have containers to scan.
		searchedTables = containers;
		searchPattern.setLength(0);
	}

	/**
	 * Entry point for a new search text. An empty text clears every highlight and returns an empty
	 * list; otherwise the semantic-node or the figure matcher is chosen by canvasInput.
	 */
	public List<Object> searchedTextsList(String text) {
		searchPattern = new StringBuilder(text);
		if (text.isEmpty()) {
			this.removeAllHighLights();
			return new ArrayList<Object>();
		}
		if (canvasInput instanceof SemanticNode)

			return highlightSemanticNodeMatches();

		else

			return highlightSearchMatches();
	}

	/**
	 * Clears earlier highlights, then checks each pane row against the pattern with both sides
	 * upper-cased, so "cust" matches "CUSTOMER_ID". Columns and shared columns match on name,
	 * end-user label or label element name; hierarchies and variables match on name or end-user
	 * label. Hits are returned in the order columns, shared columns, hierarchies, variables.
	 */
	private List<Object> highlightSemanticNodeMatches() {

		this.removeAllHighLights();

		columnItems.clear();
		sharedItems.clear();
		variableItems.clear();
		hierarchyItems.clear();
		// A new list, so removeAllHighLights later sees only this search's hits.
		figures = new ArrayList<Object>();

		SemanticNodeComposite semanticNodeComposite = detailView
				.getSemanticNodeComposite();

		// column
		columnsPaneTableViewer = semanticNodeComposite.getColumnsPane()
				.getTableViewer();
		List<TableItem> columns = new ArrayList<TableItem>();
		columns.addAll(Arrays.asList(columnsPaneTableViewer.getTable()
				.getItems()));
		this.columnTable = columnsPaneTableViewer.getTable();
		for (TableItem tableItem : columns) {
			// Each row's data is expected to be an Element; other data fails the cast and the
			// exception is logged by performSearch.
			Element element = (Element) tableItem.getData();
			if (element.getName().toUpperCase()
					.contains(searchPattern.toString().toUpperCase())
					|| (element.getEndUserTexts() != null
							&& element.getEndUserTexts().getLabel() !=null && element.getEndUserTexts()
									.getLabel().toUpperCase().contains(
									searchPattern.toString().toUpperCase()))
					|| (element.getLabelElement() != null && element
							.getLabelElement().getName().toUpperCase()
							.contains(searchPattern.toString().toUpperCase()))) {
				tableItem
						.setBackground(new Color(Display.getCurrent(), rgb));
				columnItems.add(tableItem);

			}

		}

		// shared column

		sharedColumnsPaneTableViewer = semanticNodeComposite.getColumnsPane()
				.getSharedTableViewer();
		// The shared table, hierarchies pane and variables pane may be absent; each is searched
		// only when present.
		if (sharedColumnsPaneTableViewer != null) {

			List<TableItem> shared = new ArrayList<TableItem>();
			shared.addAll(Arrays.asList(sharedColumnsPaneTableViewer.getTable()
					.getItems()));
			this.sharedTable = sharedColumnsPaneTableViewer.getTable();
			for (TableItem tableItem : shared) {
				Element element = (Element) tableItem.getData();
				if (element.getName().toUpperCase()
						.contains(searchPattern.toString().toUpperCase())
						|| (element.getEndUserTexts() != null &&
										element.getEndUserTexts().getLabel() !=null && element.getEndUserTexts()
										.getLabel()
										.toUpperCase().contains(
												searchPattern.toString()
														.toUpperCase()))
						|| (element.getLabelElement() != null && element
								.getLabelElement().getName().toUpperCase()
								.contains(
										searchPattern.toString().toUpperCase()))) {
					tableItem.setBackground(new Color(Display.getCurrent(),
							rgb));

					sharedItems.add(tableItem);

				}

			}
		}

		// hierarchy
		if (semanticNodeComposite.getHierarchiesPane() != null) {
			hierarchiesTableViewer = semanticNodeComposite.getHierarchiesPane()
					.getTableViewer();

			List<TableItem> hierarchies = new ArrayList<TableItem>();
			hierarchies.addAll(Arrays.asList(hierarchiesTableViewer.getTable()
					.getItems()));

			this.hierarchiesTable = hierarchiesTableViewer.getTable();
			for (TableItem tableItem : hierarchies) {
				InlineHierarchy hierarchy = (InlineHierarchy) tableItem
						.getData();
				if (hierarchy.getName().toUpperCase()
						.contains(searchPattern.toString().toUpperCase())
						|| (hierarchy.getEndUserTexts() != null &&
										hierarchy
										.getEndUserTexts()
										.getLabel()
										.toUpperCase()
										.contains(
												searchPattern.toString()
														.toUpperCase()))) {
					tableItem.setBackground(new Color(Display.getCurrent(),
							rgb));
					hierarchyItems.add(tableItem);
				}

			}
		}

		// variables
		if (semanticNodeComposite.getVariablesPane() != null) {
			variablesTableViewer = semanticNodeComposite.getVariablesPane()
					.getTableViewer();
			if (variablesTableViewer != null) {
				List<TableItem> variables = new ArrayList<TableItem>();
				variables.addAll(Arrays.asList(variablesTableViewer.getTable()
						.getItems()));

				this.variablesTable = variablesTableViewer.getTable();
				for (TableItem tableItem : variables) {
					Parameter parameter = (Parameter) tableItem.getData();
					if (parameter.getName().toUpperCase()
							.contains(searchPattern.toString().toUpperCase())
							|| (parameter.getEndUserTexts() != null &&
												parameter.getEndUserTexts().getLabel() !=null &&
											parameter.getEndUserTexts()
										.getLabel()
										.toUpperCase()
										.contains(
												searchPattern.toString()
														.toUpperCase()))) {
						tableItem.setBackground(new Color(Display
								.getCurrent(), rgb));
						variableItems.add(tableItem);
					}

				}
			}
		}

		// The tables field of each pane was set above, so setSelection can later find the owning
		// pane.
		figures.addAll(columnItems);
		figures.addAll(sharedItems);
		figures.addAll(hierarchyItems);
		figures.addAll(variableItems);
		return figures;
	}

	/**
	 * Colours matching column figures of the recorded containers and dims the rest, then walks the
	 * output tree, and for a Union input also the two mapping trees. Returns null while
	 * setTableView has never run.
	 */
	private List<Object> highlightSearchMatches() {
		if (searchedTables == null)
			return null;

		figures = new ArrayList<Object>();

		for (EObject searchedTable : searchedTables) {

			List<EObject> searchColumns = new ArrayList<EObject>();
			// A ViewNode contributes its elements, an Entity its elements, an SQLTable its
			// columns.
			if (searchedTable instanceof ViewNode) {
				searchColumns.addAll(((ViewNode) searchedTable).getElements());
			}
			if (searchedTable instanceof Entity) {
				searchColumns.addAll(((Entity) searchedTable).getElements());
			} else if (searchedTable instanceof SQLTable) {
				searchColumns.addAll(((SQLTable) searchedTable).getColumns());
			}

			for (EObject column : searchColumns) {
				ColumnFigure columnFigure = (ColumnFigure) detailView
						.getViewer().getFigureProvider()
						.getFigureNoCreate(column);
				// Columns without a figure on the canvas are skipped.
				if (columnFigure == null) {
					continue;
				}

				if (searchPattern.length() > 0) {

					// Column names and Element names are compared upper-cased; figures that do not
					// match are dimmed.
					if (column instanceof Column
							&& ((Column) column)
								.getName()
								.toUpperCase()
								.contains(
										searchPattern.toString().toUpperCase())) {
						columnFigure.setColor(rgb);
						figures.add(columnFigure);
					} else if (column instanceof Element
							&& ((Element) column)
									.getName()
									.toUpperCase()
									.contains(
											searchPattern.toString()
													.toUpperCase())) {
						columnFigure.setColor(rgb);
						figures.add(columnFigure);
					} else {
						columnFigure.dim(0);
					}
				} else {
					columnFigure.dim(0);
				}
			}
		}
		itemsHighlighted = new ArrayList<TreeItem>();
		// For a union the figure hits are dropped, so only tree items are returned, and both
		// mapping trees are searched.
		if (canvasInput instanceof Union) {
			figures.clear();
			UnionMappingViewer unionTreeViewer = ((DetailView) detailView)
					.getUnionTreeViewer();

			if (unionTreeViewer != null) {
				ZMappingPane zMappingPane = (ZMappingPane) (Object) unionTreeViewer
						.getControl();
				if (zMappingPane != null) {
					leftHandTreeViewer = zMappingPane.getLeftHandTreeViewer();
					rightHandTreeViewer = zMappingPane.getRightHandTreeViewer();
					// Expanded so nested items exist before the recursive walk.
					leftHandTreeViewer.expandAll();
					rightHandTreeViewer.expandAll();

					for (TreeItem item : leftHandTreeViewer.getTree()
							.getItems()) {
						highlightTreeItem(item, searchPattern.toString());

					}
					for (TreeItem item : rightHandTreeViewer.getTree()
							.getItems()) {
						highlightTreeItem(item, searchPattern.toString());

					}
				}

			}
		}

		// The output tree is searched in every view-node search; its hits follow the figures in
		// the result.
		treeViewer.expandAll();
		treeViewer.getTree().getChildren();
		for (TreeItem item : treeViewer.getTree().getItems()) {
			highlightTreeItem(item, searchPattern.toString());
		}
		figures.addAll(itemsHighlighted);
		return figures;

	}

	/**
	 * Depth-first walk. Folder-like nodes other than FolderNode match on their text, Element nodes
	 * on their name, both against searchPattern; the text argument is only handed on. Children
	 * holding a FilterNode are skipped along with their whole subtree.
	 */
	protected void highlightTreeItem(TreeItem item, String text) {
		if (item.getData() instanceof IFolderNode
				&& !(item.getData() instanceof FolderNode)) {
			IFolderNode attr = (IFolderNode) item.getData();
			if (attr.getText().toUpperCase()
					.contains(searchPattern.toString().toUpperCase())) {
				item.setBackground(new Color(Display.getCurrent(), rgb));
				itemsHighlighted.add(item);
			}
		}
		if (item.getData() instanceof Element) {
			Element element = (Element) item.getData();
			if (element.getName().toUpperCase()
					.contains(searchPattern.toString().toUpperCase())) {
				item.setBackground(new Color(Display.getCurrent(), rgb));
				itemsHighlighted.add(item);
			}
		}
		TreeItem[] items = item.getItems();
		for (TreeItem ti : items) {
			if (!(ti.getData() instanceof FilterNode)) {
				highlightTreeItem(ti, text);
			}
		}
	}

	/**
	 * Same walk as highlightTreeItem, but matched against searchScriptText and collected in
	 * scriptItemsHighlighted, which performScriptSearch creates before calling it.
	 */
	protected void highlightScriptTreeItem(TreeItem item, String text) {
		if (item.getData() instanceof IFolderNode
				&& !(item.getData() instanceof FolderNode)) {
			IFolderNode attr = (IFolderNode) item.getData();
			if (attr.getText().toUpperCase()
					.contains(searchScriptText.toString().toUpperCase())) {
				item.setBackground(new Color(Display.getCurrent(), rgb));
				scriptItemsHighlighted.add(item);
			}
		}
		if (item.getData() instanceof Element) {
			Element element = (Element) item.getData();
			if (element.getName().toUpperCase()
					.contains(searchScriptText.toString().toUpperCase())) {
				item.setBackground(new Color(Display.getCurrent(), rgb));
				scriptItemsHighlighted.add(item);
			}
		}
		TreeItem[] items = item.getItems();
		for (TreeItem ti : items) {
			if (!(ti.getData() instanceof FilterNode)) {
				highlightScriptTreeItem(ti, text);
			}
		}
	}

	/**
	 * Moves to one hit, reacting by its type. A Figure is mapped to its model element, falling
	 * back to the canvas input, and selected on the canvas; focus goes to the canvas first when
	 * the output tree holds a selection, and the tree is then cleared.
	 */
	@Override
	public void setSelection(Object object) {
		if (object instanceof Figure) {
			EObject element = (EObject) detailView.getViewer()
					.getFigureProvider().getElement((Figure) object);
			if (element == null) {
				element = (EObject) detailView.getViewer().getInput();
			}
			if (!treeViewer.getSelection().isEmpty()) {
				detailView.getViewer().getCanvas().setFocus();
			}
			detailView.getViewer().setSelection(element, true);
			treeViewer.getTree().deselectAll();
		} else if (object instanceof TreeItem) {

			// For a tree hit in a script view the editor selection is collapsed first, so only the
			// tree item appears selected.
			if (canvasInput instanceof Script) {
				ScriptBasedDetailView scriptBasedDetailView = (ScriptBasedDetailView) detailView;
				if (scriptBasedDetailView.getSqlEditor() instanceof SQLEditor) {
					SQLEditor sqlEditor = scriptBasedDetailView
							.getSqlEditor();
					sqlEditor.selectAndReveal(0, 0);
				}
			}
			// A left-tree hit is a top-level item, or a child of a top-level Input item; a
			// right-tree hit is only a top-level item.
			boolean unionLeftTree = false;
			boolean unionRightTree = false;
			if (leftHandTreeViewer != null) {
				TreeItem[] itemOfLeft = leftHandTreeViewer.getTree()
						.getItems();
				for (TreeItem treeItem : itemOfLeft) {
					if (treeItem.getData() instanceof Input) {
						for (TreeItem item : treeItem.getItems()) {
							if (item.equals(object)) {
								unionLeftTree = true;
								break;
							}
						}
					} else {
						if (treeItem.equals(object)) {
							unionLeftTree = true;
							break;
						}
					}
				}
			}
			if (rightHandTreeViewer != null) {
				TreeItem[] itemOfRight = rightHandTreeViewer.getTree()
						.getItems();
				for (TreeItem treeItem : itemOfRight) {
					if (treeItem.equals(object)) {
						unionRightTree = true;
						break;
					}
				}
			}
			TreeItem item = (TreeItem) object;
			// For a union the owning mapping tree selects and shows the item while the other trees
			// are cleared; a hit in neither only clears both mapping trees.
			if (canvasInput instanceof Union) {
				if (unionLeftTree) {
					treeViewer.getTree().deselectAll();
					rightHandTreeViewer.getTree().deselectAll();
					leftHandTreeViewer.setSelection(new StructuredSelection(
							item.getData()), true);
					leftHandTreeViewer.getTree().showItem(item);
				} else if (unionRightTree) {
					treeViewer.getTree().deselectAll();
					leftHandTreeViewer.getTree().deselectAll();
					rightHandTreeViewer.setSelection(new StructuredSelection(
							item.getData()), true);
					rightHandTreeViewer.getTree().showItem(item);
				} else {
					leftHandTreeViewer.getTree().deselectAll();
					rightHandTreeViewer.getTree().deselectAll();
				}
			}
			// Canvas selection is cleared; the output tree selects the item only when it belongs
			// to neither mapping tree.
			detailView.getViewer().setSelection(null, true);
			if (!unionLeftTree && !unionRightTree) {
				treeViewer.setSelection(new StructuredSelection(
						(Object) item.getData()));
				treeViewer.getTree().showItem(item);

			}
		} else if (object instanceof TableItem) {

			// A table hit is looked for in the column, shared, variables and hierarchies tables in
			// that order; the owning table selects and shows it and the others are cleared.
			if (!treeViewer.getSelection().isEmpty()) {
				detailView.getViewer().getCanvas().setFocus();
			}

			if (columnTable != null
					&& Arrays.asList(columnTable.getItems()).contains(object)) {
				columnsPaneTableViewer.setSelection(new StructuredSelection(
						((TableItem) object).getData()));
				columnsPaneTableViewer.getTable().showItem(
						(TableItem) object);
				if (sharedTable != null)
					sharedTable.deselectAll();
				if (variablesTable != null)
					variablesTable.deselectAll();
				if (hierarchiesTable != null)
					hierarchiesTable.deselectAll();
			} else if (sharedTable != null
					&& Arrays.asList(sharedTable.getItems()).contains(object)) {
				sharedColumnsPaneTableViewer
						.setSelection(new StructuredSelection(
								((TableItem) object).getData()));
				sharedColumnsPaneTableViewer.getTable().showItem(
						(TableItem) object);
				if (columnTable != null)
					columnTable.deselectAll();
				if (variablesTable != null)
					variablesTable.deselectAll();
				if (hierarchiesTable != null)
					hierarchiesTable.deselectAll();
			} else if (variablesTable != null
					&& Arrays.asList(variablesTable.getItems()).contains(object)) {
				variablesTableViewer.setSelection(new StructuredSelection(
						((TableItem) object).getData()));
				variablesTableViewer.getTable().showItem(
						(TableItem) object);
				if (sharedTable != null)
					sharedTable.deselectAll();
				if (columnTable != null)
					columnTable.deselectAll();
				if (hierarchiesTable != null)
					hierarchiesTable.deselectAll();
			} else if (hierarchiesTable != null
					&& Arrays.asList(hierarchiesTable.getItems()).contains(
							object)) {
				hierarchiesTableViewer.setSelection(new StructuredSelection(
						((TableItem) object).getData()));
				hierarchiesTableViewer.getTable().showItem(
						(TableItem) object);
				if (sharedTable != null)
					sharedTable.deselectAll();
				if (variablesTable != null)
					variablesTable.deselectAll();
				if (columnTable != null)
					columnTable.deselectAll();
			}

		} else if (object instanceof Integer && canvasInput instanceof Script) {
			ScriptBasedDetailView scriptBasedDetailView = (ScriptBasedDetailView) detailView;
			if (scriptBasedDetailView.getSqlEditor() instanceof SQLEditor) {
				SQLEditor sqlEditor = scriptBasedDetailView
						.getSqlEditor();
				sqlEditor.selectAndReveal((Integer) object,
						searchScriptText.length());
				treeViewer.getTree().deselectAll();
			}
		}
	}

	/**
	 * Undoes the figure, tree and table highlights of the last non-script search and turns
	 * centering off; script text highlights are undone by removeHighLightsFromScriptDetailsView.
	 */
	@Override
	public void removeAllHighLights() {
		detailView.getViewer().setCenterOnSelection(false);
		if (figures != null) {
			for (Object figure : figures) {
				if (figure instanceof ColumnFigure) {
					((ColumnFigure) figure).dim(0);
				}
			}
		}
		if (itemsHighlighted != null) {
			// Disposed tree items are skipped, as SWT throws when a disposed widget is changed.
			for (TreeItem item : itemsHighlighted) {
				if (!item.isDisposed()) {
					item.setBackground(null);
					item.setForeground(null);
				}
			}
		}
		for (TableItem table : columnItems) {
			table.setBackground(null);
		}
		for (TableItem table : sharedItems) {
			table.setBackground(null);
		}
		for (TableItem table : variableItems) {
			table.setBackground(null);
		}
		for (TableItem table : hierarchyItems) {
			table.setBackground(null);
		}
	}

	@Override
	public IDetailView getDetailView() {
		return detailView;
	}

}
