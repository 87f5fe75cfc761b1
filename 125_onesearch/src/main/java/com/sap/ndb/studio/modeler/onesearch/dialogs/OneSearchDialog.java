/*
 * Builds and manages a borderless popup shell that shows search results in four tabs: models,
 * tables and views, column views, and table functions. The constructor creates the shell and hooks
 * it to the workbench so any part activation hides it. populateSearchResultInput stores the result
 * map and then builds the tab folder, one TreeViewer per tab, and a summary label with the total
 * count. Hovering over or selecting a row puts Open and Add buttons on it through a TreeEditor.
 * Add inserts the result into the active view editor's diagram inside an EMF transaction. Failures
 * reach registered ExceptionListeners through reportException.
 */
package com.sap.ndb.studio.modeler.onesearch.dialogs;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.onesearch.OneSearchActivator;
import com.sap.ndb.studio.modeler.onesearch.OneSearchUIPlugin;
import com.sap.ndb.studio.modeler.onesearch.helpers.ExceptionListener;
import com.sap.ndb.studio.modeler.onesearch.helpers.OneSearchException;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.modeler.onesearch.provider.SearchResultContentProvider;
import com.sap.ndb.studio.modeler.onesearch.provider.SearchResultLabelProvider;
import com.sap.ndb.studio.modeler.onesearch.util.OneSearchUtil;
import com.sap.ndb.studio.modeler.onesearch.util.SearchResultsInputEnum;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;

/**
 * OneSearchDialog shows search results for models, tables and views, column views
 * and table functions in a popup.
 */
public class OneSearchDialog {
	private Font buttonFont;
	/**
	 * A single FillLayout instance is shared by every button composite that any tree's TreeEditor
	 * creates, so the Open and Add buttons split each composite's width evenly.
	 */
	private final FillLayout horizontalFillLayout = new FillLayout();
	private Shell parentShell = null;
	/**
	 * The popup itself; the listeners, buttons and tabs are all created on this shell, and
	 * disposing it runs dispose() and unregisters the part listener.
	 */
	private Shell myShell = null;
	private Composite tab1Composite;
	private Composite tab2Composite;
	private Composite tab3Composite;
	private Composite tab4Composite;
	private TreeViewer tablesAndViewsTreeViewer;
	private TreeViewer modelsTreeViewer;
	private TreeViewer columnViewsTreeViewer;
	private TreeViewer tableFunctionsTreeViewer;
	private Tree tablesAndViewsTree;
	private Tree modelsTree;
	private Tree columnViewsTree;
	private Tree tableFunctionsTree;
	/**
	 * Set by populateSearchResultInput before any tab is built; each tab reads its own key, and a
	 * missing key gives that viewer a null input.
	 */
	private Map<SearchResultsInputEnum, SearchResultElement> resultsInputMap;
	private CTabFolder tabFolder;
	private CTabItem tabItem1;
	private CTabItem tabItem2;
	private CTabItem tabItem3;
	private CTabItem tabItem4;
	private Color treeBGColor;
	private Color highlightColor;
	private Color treeItemLineSeperatorColor;
	private Color junoWSColor;
	private Color junoWSGradientColor;
	/**
	 * A single listener is registered on all four trees for MeasureItem and EraseItem, which
	 * routes to computeWidthForPainting and paintTreeItems.
	 */
	private Listener treePaintinglistener;
	/**
	 * Registered on the tables and views tree and on the column views tree, so Enter or
	 * double-click opens the table editor for the first selected row.
	 */
	private Listener tableAndViewOpeningListener;
	/**
	 * Registered only on the models tree, so Enter or double-click opens the information model
	 * editor for the first selected row.
	 */
	private Listener modelOpeningListener;
	private String searchTextString = "";
	/**
	 * A reused buffer for the message of the latest diagram add; addNodeToDiagram clears it at the
	 * start of each call and appends failure details to it.
	 */
	private StringBuilder errorString = new StringBuilder();
	/**
	 * Notified in registration order by reportException; the same listener added twice is called
	 * twice.
	 */
	private ArrayList<ExceptionListener> exceptionListenerList = new ArrayList<ExceptionListener>();
	/**
	 * While true, losing shell focus does not hide the popup; only setErrorOccurred changes it.
	 */
	private boolean errorOccurred;
	private SearchResultLabelProvider columnViewsLabelProvider;
	private SearchResultLabelProvider modelsLabelProvider;
	private SearchResultLabelProvider tablesLabelProvider;
	private SearchResultLabelProvider tableFunctionLabelProvider;
	private ImageButton closeButton;

	/**
	 * Constructor to create OneSearchDialog instance
	 * @param shell
	 * @param searchTextString
	 * @param buttonFont
	 * @param highlightColor
	 * @param treeitemBGColor
	 * @param treeItemLineSeperatorColor
	 * @param junoWSColor
	 * @param junoWSGradientColor
	 */
	public OneSearchDialog(Shell shell, String searchTextString, Font buttonFont,
			Color highlightColor, Color treeitemBGColor, Color treeItemLineSeperatorColor,
			Color junoWSColor, Color junoWSGradientColor) {
		// Parent Shell
		this.parentShell = shell;
		// Search string
		this.searchTextString = searchTextString;
		// Font used for button on each node
		this.buttonFont = buttonFont;
		// Highlight color passed to the label providers
		this.highlightColor = highlightColor;
		// Background color for child tree items
		this.treeBGColor = treeitemBGColor;
		// Color used to draw line between sibling nodes
		this.treeItemLineSeperatorColor = treeItemLineSeperatorColor;
		// Background color of the entire dialog popup
		this.junoWSColor = junoWSColor;
		// Gradient color of the tab folder
		this.junoWSGradientColor = junoWSGradientColor;

		// Creates a new borderless child shell of the parent with the popup background; if a live
		// shell were already held, it would be disposed first and then replaced.
		if (myShell == null || (myShell != null && myShell.isDisposed())) {
			this.myShell = new Shell(parentShell, SWT.NONE);
			myShell.setBackground(junoWSColor);
		} else if (myShell != null && !myShell.isDisposed()) {
			myShell.dispose();
			this.myShell = new Shell(parentShell, SWT.NONE);
			myShell.setBackground(junoWSColor);
		}

		// Hide the one search dialog when a workbench part is activated or deactivated
		IWorkbenchPart myworkbenchPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		// Each step of this chain is dereferenced, so construction needs an active workbench
		// window, page and part.
		final IPartService service = myworkbenchPart.getSite().getWorkbenchWindow().getPartService();
		final IPartListener2 partListener = new IPartListener2() {
			public void partVisible(IWorkbenchPartReference partRef) {
			}

			public void partOpened(IWorkbenchPartReference partRef) {
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			public void partHidden(IWorkbenchPartReference partRef) {
			}

			public void partDeactivated(IWorkbenchPartReference partRef) {
				// A null check guards the popup; whenever any workbench part is deactivated or
				// activated, the popup hides but stays alive, so it can be shown again with open.
				if (myShell != null)
					myShell.setVisible(false);
			}

			public void partClosed(IWorkbenchPartReference partRef) {
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			public void partActivated(IWorkbenchPartReference partRef) {
				if (myShell != null)
					myShell.setVisible(false);
			}
		};
		// The listener stays registered on the window's part service until the shell's dispose
		// listener removes it.
		service.addPartListener(partListener);

		// When focus of one search shell is lost, then make it not visible
		myShell.addShellListener(new ShellAdapter() {
			@Override
			public void shellDeactivated(ShellEvent e) {
				// Focus loss hides the popup unless an error has been flagged through
				// setErrorOccurred.
				if (!errorOccurred) {
					myShell.setVisible(false);
				}
			}
		});

		// Dispose the object when the control is disposed from the SWT controls tree.
        myShell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				// Releases this dialog's resources, then unregisters the part listener captured in
				// the constructor, so a disposed shell gets no further part events.
				dispose();
				service.removePartListener(partListener);
			}
		});
	}

	/**
	 * Returns the Shell instance for the one search dialog.
	 * @return
	 */
	public Shell getShell() {
		// Callers pass this shell to open; its content exists only after
		// populateSearchResultInput.
		return this.myShell;
	}

	public void addExceptionListener(ExceptionListener exceptionListener) {
		// Listeners are appended to a list with no duplicate check, and reportException calls them
		// in the order they were added.
		this.exceptionListenerList.add(exceptionListener);
	}

	/**
	 * Notify all the ExceptionListeners about the Exception.
	 * @param throwable
	 */
	public void reportException(Throwable throwable) {
		// Called from the Add buttons when the diagram add fails or throws; each listener receives
		// the same throwable.
		for (ExceptionListener ex : this.exceptionListenerList) {
			ex.exceptionOccurred(throwable);
		}
	}

	/**
	 * Used to populate tree with result UX elements.
	 * @param resultsInputMap
	 * @throws OneSearchException
	 */
	public void populateSearchResultInput(Map<SearchResultsInputEnum, SearchResultElement> resultsInputMap) throws OneSearchException {
		// The map has to be stored before initializeLayout, because each tab builder reads its
		// input from this field.
		this.resultsInputMap = resultsInputMap;
		initializeLayout();
	}

	/**
	 * Place and open the Dialog popup.
	 * @param shell - shell instance
	 * @param x - x location corrdinate of the popup
	 * @param y - y location coordinate of the popup
	 * @param width - width of the popup
	 * @param height - height of the popup
	 */
	public void open(Shell shell, int x, int y, int width, int height) {
		// A null shell is ignored. Otherwise the bounds are set before open, so the popup appears
		// directly at the given place and size.
		if (shell != null) {
			shell.setLocation(x, y);
			shell.setSize(width, height);
			shell.open();
			shell.setRedraw(true);
		}
	}

	/**
	 * Returns the number of top-level rows. A tree holding exactly one row whose data text
	 * contains "no results" in any case counts as 0. Example: one placeholder row gives 0, while
	 * two result rows give 2.
	 */
	private int getTreeItemCount(TreeViewer treeviewer) {
		int treeSize = 0;
		if (treeviewer != null) {
			Tree tree = treeviewer.getTree();
			// A tree with no item array is reported as empty.
			if (treeviewer == null || tree.getItems() == null) {
				return treeSize;
			} else {
				treeSize = tree.getItemCount();
				if (1 == treeSize) {
					// Only a lone row is checked for the placeholder text; with two or more rows,
					// every row counts.
					if (tree.getItem(0).getData().toString().toLowerCase().contains("no results")) {
						treeSize = 0;
					}
				}
			}
		}
		return treeSize;
	}

	private void openInformationModelForSelectedItem(TreeItem item) {
		if (item == null)
			return;

		// Rows whose data is not a SearchResultElement are ignored. The element's URI is wrapped
		// in a one-element list for the plugin call.
		if (item.getData() instanceof SearchResultElement) {
			SearchResultElement srElement = (SearchResultElement) item.getData();
			List<URI> objectURIs = new ArrayList<URI>();
			objectURIs.add(srElement.getUri());
			OneSearchUIPlugin.openInformationModelEditor(objectURIs);
		}
	}

	private void openTableEditorForSelectedItem(TreeItem item) {
		if (item == null)
			return;

		if (item.getData() instanceof SearchResultElement) {
			SearchResultElement srElement = (SearchResultElement) item.getData();
			// Rows of object type "tableColumns" (compared case-insensitively) are not opened;
			// every other result opens in the table editor.
			if (!"tableColumns".equalsIgnoreCase(srElement.getObjectType())) {
				openTableEditor(srElement);
			}
		}
	}

	private void initializeLayout() throws OneSearchException {
		// Form layout: the summary label and close button sit at the top, and the tab folder fills
		// everything below them.
		myShell.setLayout(new FormLayout());

		Label label = new Label(myShell, SWT.WRAP);
		FormData formData = new FormData();
		formData.top = new FormAttachment(0, 0);
		formData.left = new FormAttachment(0, 0);
		// The label is fixed at 300 pixels wide and wraps longer text.
		formData.width = 300;
		label.setLayoutData(formData);
		label.setBackground(junoWSColor);

		closeButton = new ImageButton(myShell, SWT.NONE);
		closeButton.setImage(Images.IMAGES_OBJ16.CLOSE.image());
		// Closing disposes the shell, which triggers the dispose listener and so releases
		// resources and unregisters the part listener.
		closeButton.addSelectionListener(new SelectionAdapter() {
			@Override
	        public void widgetSelected(SelectionEvent e) {
				if (myShell != null)
					myShell.dispose();
	        }
		});
		formData = new FormData();
		formData.top = new FormAttachment(0, 0);
		formData.right = new FormAttachment(100, 0);
		closeButton.setLayoutData(formData);

		formData = new FormData();
		// Attached one pixel below the label and stretched to the shell's right and bottom edges.
		formData.top = new FormAttachment(label, 1);
		formData.bottom = new FormAttachment(100, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(100, 0);

		tabFolder = new CTabFolder(myShell, SWT.TOP);
		tabFolder.setSimple(true);
		// Four colours blended vertically, changing at 15%, 20% and 100% of the height; SWT needs
		// exactly one fewer percentage than colours.
		tabFolder.setBackground(new Color[] { junoWSColor, junoWSGradientColor,  junoWSColor, junoWSGradientColor }, new int[] { 15, 20, 100 }, true);
		// White background for the selected tab
		tabFolder.setSelectionBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		tabFolder.setBorderVisible(true);
		tabFolder.setLayout(new FillLayout());
		tabFolder.setLayoutData(formData);
		tabFolder.setFocus();

		// Created before the tab builders run, because each builder registers this listener on its
		// tree.
		this.treePaintinglistener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.EraseItem:
					paintTreeItems(e);
					break;
				case SWT.MeasureItem:
					computeWidthForPainting(e);
					break;
				}
			}
		};

		// Takes the first selected row, or null when nothing is selected, and opens only on
		// double-click or the Return traversal; other traversal keys do nothing.
		this.tableAndViewOpeningListener = new Listener() {
			public void handleEvent(Event e) {
				Tree tree = (Tree) e.widget;
				TreeItem[] selection = tree.getSelection();
				TreeItem item = selection.length > 0 ? selection[0] : null;
				switch (e.type) {
				case SWT.MouseDoubleClick:
					openTableEditorForSelectedItem(item);
					break;
				case SWT.Traverse:
					if (SWT.TRAVERSE_RETURN == e.detail)
						openTableEditorForSelectedItem(item);
					break;
				}
			}
		};

		// Same dispatch as the table listener, but it opens the information model editor for the
		// row.
		this.modelOpeningListener = new Listener() {
			public void handleEvent(Event e) {
				Tree tree = (Tree) e.widget;
				TreeItem[] selection = tree.getSelection();
				TreeItem item = selection.length > 0 ? selection[0] : null;
				switch (e.type) {
				case SWT.MouseDoubleClick:
					openInformationModelForSelectedItem(item);
					break;
				case SWT.Traverse:
					if (SWT.TRAVERSE_RETURN == e.detail)
						openInformationModelForSelectedItem(item);
					break;
				}
			}
		};

		// The call order sets the tab order: models, tables and views, column views, table
		// functions.
		ModelsTab();
		tablesAndViewsTab();
		ColumnViewsTab();
		TableFunctionsTab();
		// The trees are counted again after all tabs exist. Example: 2 models, a placeholder-only
		// tables tab, 3 column views and 1 table function give a total of 6.
		int tablesAndViewsTreeItemCount = getTreeItemCount(tablesAndViewsTreeViewer);
		int modelsTreeItemCount = getTreeItemCount(modelsTreeViewer);
		int columnViewsTreeSize = getTreeItemCount(columnViewsTreeViewer);
		int tableFunctionsTreeSize = getTreeItemCount(tableFunctionsTreeViewer);

		int totalResultsCount = tablesAndViewsTreeItemCount + modelsTreeItemCount + columnViewsTreeSize + tableFunctionsTreeSize;
		StringBuilder sbr = new StringBuilder();
		// Text shape: two spaces, the count, the localized "results found" message, then the
		// search text with ampersands doubled by OneSearchUtil and quoted.
		sbr.append(" ");
		sbr.append(" ");
		sbr.append(totalResultsCount);
		sbr.append(" ");
		sbr.append(Messages.RESULTS_FOUND_FOR_XTXT);
		sbr.append(" ");
		String searchString = searchTextString;
		sbr.append(QuoteUtil.quote(OneSearchUtil.doubleAmpersandInString(searchString)));
		label.setText(sbr.toString());
	}

	private void TableFunctionsTab() throws OneSearchException {
		tab4Composite = new Composite(tabFolder, SWT.NONE);
		tab4Composite.setLayout(new FillLayout());
		tableFunctionsTreeViewer = new TreeViewer(tab4Composite, SWT.NONE);
		tableFunctionsTreeViewer.setContentProvider(new SearchResultContentProvider());
		tableFunctionLabelProvider = new SearchResultLabelProvider(this.tableFunctionsTreeViewer, highlightColor);
		tableFunctionsTreeViewer.setLabelProvider(tableFunctionLabelProvider);

		SearchResultElement input = null;
		// A missing key leaves the input null, so the viewer shows no rows and the tab count is 0.
		if (resultsInputMap.containsKey(SearchResultsInputEnum.TABLE_FUNCTION_RESULTS)) {
			input = resultsInputMap.get(SearchResultsInputEnum.TABLE_FUNCTION_RESULTS);
		}
		tableFunctionsTreeViewer.setInput(input);
		tableFunctionsTree = tableFunctionsTreeViewer.getTree();
		// INHERIT_FORCE makes child controls, including the button composites the TreeEditor
		// places, paint with the tree's background.
		tableFunctionsTree.setBackgroundMode(SWT.INHERIT_FORCE);

		// Each tree gets one TreeEditor. Hover and selection both reuse it, so only one button
		// composite at a time is placed in this tree.
		final TreeEditor editor = new TreeEditor(tableFunctionsTree);
		tableFunctionsTree.addMouseTrackListener(tableFunctionsTreeMouseTracker(editor));
		tableFunctionsTree.addSelectionListener(tableFunctionsTreeSelectionTracker(editor));

		// Draw horizontal line between tree nodes
		tableFunctionsTree.addListener(SWT.MeasureItem, this.treePaintinglistener);
		tableFunctionsTree.addListener(SWT.EraseItem, this.treePaintinglistener);

		// The tab label is a prefix from generateNumberOfSpaces(2), the localized title and the
		// count in brackets; for example, 4 results give the title followed by " (4)".
		tabItem4 = new CTabItem(tabFolder, SWT.NONE);
		int treeSize = getTreeItemCount(tableFunctionsTreeViewer);
		StringBuilder sbr = new StringBuilder();
		sbr.append(OneSearchUtil.generateNumberOfSpaces(2));
		sbr.append(Messages.TABLE_FUNCTIONS_XFLD);
		sbr.append(" ");
		sbr.append("(");
		sbr.append(treeSize);
		sbr.append(")");
		tabItem4.setText(sbr.toString());
		// This tab has no Traverse or double-click opening listener.
		tabItem4.setControl(tab4Composite);
	}

	private void ColumnViewsTab() {
		tab3Composite = new Composite(tabFolder, SWT.NONE);
		tab3Composite.setLayout(new FillLayout());
		columnViewsTreeViewer = new TreeViewer(tab3Composite, SWT.NONE);
		columnViewsTreeViewer.setContentProvider(new SearchResultContentProvider());
		columnViewsLabelProvider = new SearchResultLabelProvider(this.columnViewsTreeViewer, highlightColor);
		columnViewsTreeViewer.setLabelProvider(columnViewsLabelProvider);

		SearchResultElement input = null;
		if (resultsInputMap.containsKey(SearchResultsInputEnum.COLUMN_VIEW_RESULTS)) {
			input = resultsInputMap.get(SearchResultsInputEnum.COLUMN_VIEW_RESULTS);
		}
		columnViewsTreeViewer.setInput(input);
		columnViewsTree = columnViewsTreeViewer.getTree();
		columnViewsTree.setBackgroundMode(SWT.INHERIT_FORCE);

		final TreeEditor editor = new TreeEditor(columnViewsTree);
		columnViewsTree.addMouseTrackListener(columnViewsTreeMouseTracker(editor));
		columnViewsTree.addSelectionListener(columnViewsTreeSelectionTracker(editor));

		// Column views open through the same table-editor path as tables and views.
		columnViewsTree.addListener(SWT.Traverse, this.tableAndViewOpeningListener);
		columnViewsTree.addListener(SWT.MouseDoubleClick, this.tableAndViewOpeningListener);

		// Draw horizontal line between tree nodes
		columnViewsTree.addListener(SWT.MeasureItem, this.treePaintinglistener);
		columnViewsTree.addListener(SWT.EraseItem, this.treePaintinglistener);

		tabItem3 = new CTabItem(tabFolder, SWT.NONE);
		int treeSize = getTreeItemCount(columnViewsTreeViewer);
		StringBuilder sbr = new StringBuilder();
		sbr.append(OneSearchUtil.generateNumberOfSpaces(2));
		sbr.append(Messages.COLUMN_VIEWS_XFLD);
		sbr.append(" ");
		sbr.append("(");
		sbr.append(treeSize);
		sbr.append(")");
		tabItem3.setText(sbr.toString());
		tabItem3.setControl(tab3Composite);
	}

	private SelectionListener columnViewsTreeSelectionTracker(final TreeEditor editor) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				// The previous button composite is disposed before any new one is made, so the
				// buttons never stack up on several rows.
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Get the selected item in the TreeEditor
				TreeItem item = (TreeItem) event.item;
				if (item == null)
					return;

				// A tab holding only the "no results" placeholder gets no buttons.
				if (0 == getTreeItemCount(columnViewsTreeViewer))
					return;

				columnViewsButtons(editor, item);
			}
		};
	}

	private MouseTrackListener columnViewsTreeMouseTracker(final TreeEditor editor) {
		return new MouseTrackAdapter() {
			@Override
			public void mouseHover(MouseEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Select the row at which the mouse hovered
				TreeItem item = columnViewsTree.getItem(new Point(event.x, event.y));

				if (item == null)
					return;

				if (0 == getTreeItemCount(columnViewsTreeViewer))
					return;

				columnViewsButtons(editor, item);
			}
		};
	}

	private void ModelsTab() throws OneSearchException {
		tab1Composite = new Composite(tabFolder, SWT.NONE);
		tab1Composite.setLayout(new FillLayout());

		// The models tab is built first, so it becomes the first tab in the folder.
		modelsTreeViewer = new TreeViewer(tab1Composite, SWT.NONE);
		modelsTreeViewer.setContentProvider(new SearchResultContentProvider());
		modelsLabelProvider = new SearchResultLabelProvider(this.modelsTreeViewer, this.highlightColor);
		modelsTreeViewer.setLabelProvider(modelsLabelProvider);

		SearchResultElement input = null;
		if (resultsInputMap.containsKey(SearchResultsInputEnum.MODEL_RESULTS)) {
			input = resultsInputMap.get(SearchResultsInputEnum.MODEL_RESULTS);
		}
		modelsTreeViewer.setInput(input);

		modelsTree = modelsTreeViewer.getTree();
		modelsTree.setBackgroundMode(SWT.INHERIT_FORCE);

		final TreeEditor editor = new TreeEditor(modelsTree);
		modelsTree.addMouseTrackListener(modelsTreeMouseTracker(editor));
		modelsTree.addSelectionListener(modelsTreeSelectionTracker(editor));

		// Models open through the information model editor and never through the table editor.
		modelsTree.addListener(SWT.Traverse, this.modelOpeningListener);
		modelsTree.addListener(SWT.MouseDoubleClick, this.modelOpeningListener);

		// Draw horizontal line between tree nodes
		modelsTree.addListener(SWT.MeasureItem, this.treePaintinglistener);
		modelsTree.addListener(SWT.EraseItem, this.treePaintinglistener);

		tabItem1 = new CTabItem(tabFolder, SWT.NONE);
		int treeSize = getTreeItemCount(modelsTreeViewer);
		StringBuilder sbr = new StringBuilder();
		sbr.append(OneSearchUtil.generateNumberOfSpaces(2));
		sbr.append(Messages.MODELS_XFLD);
		sbr.append(" ");
		sbr.append("(");
		sbr.append(treeSize);
		sbr.append(")");
		tabItem1.setText(sbr.toString());
		tabItem1.setControl(tab1Composite);
	}

	private SelectionListener modelsTreeSelectionTracker(final TreeEditor editor) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Get the selected item in the TreeEditor
				TreeItem item = (TreeItem) event.item;
				if (item == null)
					return;

				if (0 == getTreeItemCount(modelsTreeViewer))
					return;

				modelButtons(editor, item);
			}
		};
	}

	private SelectionListener tableFunctionsTreeSelectionTracker(final TreeEditor editor) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Get the selected item in the TreeEditor
				TreeItem item = (TreeItem) event.item;
				if (item == null)
					return;

				if (0 == getTreeItemCount(tableFunctionsTreeViewer))
					return;

				tableFunctionButtons(editor, item);
			}
		};
	}

	private MouseTrackListener modelsTreeMouseTracker(final TreeEditor editor) throws OneSearchException {
		MouseTrackListener mouseTrackListener = null;
		try {
			mouseTrackListener = new MouseTrackAdapter() {
				@Override
				public void mouseHover(MouseEvent event) {
					// Clean any previous editor control
					Control oldEditor = editor.getEditor();
					if (oldEditor != null) {
						oldEditor.dispose();
					}

					// Select the row at which the mouse hovered
					TreeItem item = modelsTree.getItem(new Point(event.x, event.y));
					// Unlike the table trees, this path does not check the tree count;
					// modelButtons skips placeholder rows by name instead.
					if (item == null)
						return;
					modelButtons(editor, item);
				}
			};
		} catch (Exception e) {
			throw new OneSearchException(e);
		}
		return mouseTrackListener;
	}

	private MouseTrackListener tableFunctionsTreeMouseTracker(final TreeEditor editor) throws OneSearchException {
		MouseTrackListener mouseTrackListener = null;
		try {
			mouseTrackListener = new MouseTrackAdapter() {
				@Override
				public void mouseHover(MouseEvent event) {
					// Clean any previous editor control
					Control oldEditor = editor.getEditor();
					if (oldEditor != null) {
						oldEditor.dispose();
					}

					// Select the row at which the mouse hovered
					TreeItem item = tableFunctionsTree.getItem(new Point(event.x, event.y));
					// As with models, placeholder filtering is left to tableFunctionButtons.
					if (item == null)
						return;
					tableFunctionButtons(editor, item);
				}
			};
		} catch (Exception e) {
			throw new OneSearchException(e);
		}
		return mouseTrackListener;
	}

	private void tablesAndViewsTab() {
		tab2Composite = new Composite(tabFolder, SWT.NONE);
		tab2Composite.setLayout(new FillLayout());
		tablesAndViewsTreeViewer = new TreeViewer(tab2Composite, SWT.NONE);
		tablesAndViewsTreeViewer.setContentProvider(new SearchResultContentProvider());
		tablesLabelProvider = new SearchResultLabelProvider(this.tablesAndViewsTreeViewer, this.highlightColor);
		tablesAndViewsTreeViewer.setLabelProvider(tablesLabelProvider);

		SearchResultElement input = null;
		if (resultsInputMap.containsKey(SearchResultsInputEnum.TABLE_RESULTS)) {
			input = resultsInputMap.get(SearchResultsInputEnum.TABLE_RESULTS);
		}
		tablesAndViewsTreeViewer.setInput(input);

		tablesAndViewsTree = tablesAndViewsTreeViewer.getTree();
		tablesAndViewsTree.setBackgroundMode(SWT.INHERIT_FORCE);

		final TreeEditor editor = new TreeEditor(tablesAndViewsTree);
		tablesAndViewsTree.addMouseTrackListener(tablesAndViewsTreeMouseTracker(editor));
		tablesAndViewsTree.addSelectionListener(tablesAndViewsTreeSelectionTracker(editor));

		// Tables and views open on Enter or double-click through the shared table listener.
		tablesAndViewsTree.addListener(SWT.Traverse, this.tableAndViewOpeningListener);
		tablesAndViewsTree.addListener(SWT.MouseDoubleClick, this.tableAndViewOpeningListener);

		// Draw horizontal line between tree nodes
		tablesAndViewsTree.addListener(SWT.MeasureItem, this.treePaintinglistener);
		tablesAndViewsTree.addListener(SWT.EraseItem, this.treePaintinglistener);

		tabItem2 = new CTabItem (tabFolder, SWT.NONE);
		int treeSize = getTreeItemCount(tablesAndViewsTreeViewer);
		StringBuilder sbr = new StringBuilder();
		sbr.append(OneSearchUtil.generateNumberOfSpaces(2));
		sbr.append(Messages.TABLES_XFLD);
		sbr.append(" ");
		sbr.append("(");
		sbr.append(treeSize);
		sbr.append(")");
		tabItem2.setText(sbr.toString());
		tabItem2.setControl(tab2Composite);
	}

	private SelectionListener tablesAndViewsTreeSelectionTracker(final TreeEditor editor) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Get the selected item in the TreeEditor
				TreeItem item = (TreeItem) event.item;
				if (item == null)
					return;

				if (0 == getTreeItemCount(tablesAndViewsTreeViewer))
					return;

				tableAndViewsButtons(editor, item);
			}
		};
	}

	private MouseTrackListener tablesAndViewsTreeMouseTracker(final TreeEditor editor) {
		return new MouseTrackAdapter() {
			@Override
			public void mouseHover(MouseEvent event) {
				// Clean any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null) {
					oldEditor.dispose();
				}

				// Select the row at which the mouse hovered
				TreeItem item = tablesAndViewsTree.getItem(new Point(event.x, event.y));
				if (item == null)
					return;

				// The count check stops the placeholder row from getting buttons on hover.
				if (0 == getTreeItemCount(tablesAndViewsTreeViewer))
					return;

				tableAndViewsButtons(editor, item);
			}
		};
	}

	/**
	 * Adds the result to the active ViewMultiPageEditor's diagram and returns OK or ERROR. The
	 * status is filled inside a RecordingCommand, which CommandStack.execute runs before
	 * returning, so the returned value reflects the outcome. Any unexpected exception is wrapped
	 * in OneSearchException.
	 */
	private StatusMessage addNodeToDiagram(SearchResultElement sre) throws OneSearchException {
		try {
			IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			ViewMultiPageEditor viewMultiPageEditor = null;
			StatusMessage statusMessage = new StatusMessage();
			statusMessage.setStatus(StatusType.OK);
			// The buffer is shared across calls, so it is cleared and restarted with "adding
			// 'name'" before any failure text is appended.
			errorString.setLength(0);
			errorString.append(Messages.ADDING_XMSG);
			errorString.append(QuoteUtil.quote(sre.getName()));
			// Only a ViewMultiPageEditor is accepted; any other active editor, or none at all,
			// gives an ERROR status without touching a diagram.
			if (activeEditor instanceof ViewMultiPageEditor) {
				viewMultiPageEditor = (ViewMultiPageEditor) activeEditor;
				final String editorTitle = viewMultiPageEditor.getTitle();
				final IFeatureProvider featureProvider = viewMultiPageEditor.getContext().getFeatureProvider();
				final AddContext addContext = new AddContext();
				addContext.setNewObject(sre.getSearchResult());
				final Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
				addContext.setTargetContainer(diagram);
				final IAddFeature addFeature = featureProvider.getAddFeature(addContext);
				TransactionalEditingDomain ted = featureProvider.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain();
				// The diagram and model changes run inside a RecordingCommand on the editor's
				// transactional command stack, because EMF transactions need writes to happen
				// inside a command.
				ted.getCommandStack().execute(new RecordingCommand(ted) {
					@Override
					protected void doExecute() {
						// A null feature, or one that refuses the context, gives the "not allowed"
						// error naming the editor title.
						if (addFeature != null && addFeature.canAdd(addContext)) {
							try {
								// Get coordinates for putting the box in a new location (if not overlapping with any
								// other boxes)
								int x = 170;
								// The scan starts at (170, 5). Whenever a top-level shape sits
								// exactly on the candidate point, the candidate moves 10 pixels
								// down and right and the scan restarts. Example: shapes at (170,5)
								// and (180,15) lead to (190,25).
								int y = 5;
								int shapesSize = diagram.getChildren().size();
								for (int i = 0; i < shapesSize; i++) {
									Shape shape = (Shape) diagram.getChildren().get(i);
									GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
									if (ga.getX() == x && ga.getY() == y) {
										x = ga.getX() + 10;
										y = ga.getY() + 10;
										// Setting i to -1 restarts the loop at index 0 after the
										// increment, so shapes listed earlier are checked again
										// against the new point.
										i = -1;
									}
								}
								addContext.setX(x);
								addContext.setY(y);
								PictogramElement pe = addFeature.add(addContext);
								// A null pictogram means the add feature created nothing, so this
								// reports ERROR and leaves the command early.
								if (pe == null) {
									// Definitely an error
									errorString.append(Messages.FAILED_XMSG);
									errorString.append(Messages.PICTOGRAM_ELEMENT_NULL_XMSG);
									statusMessage.setStatus(StatusType.ERROR);
									statusMessage.setMessage(errorString.toString());
									return;
								} else if (pe != null) {
									PictogramElement viewNodePEToFocus = null;
									Object obj = featureProvider.getBusinessObjectForPictogramElement(pe);
									// For an Input or a Projection, the shape of the owning model
									// object is selected in the diagram and the status stays OK.
									if (obj instanceof Input) {
										viewNodePEToFocus = featureProvider.getPictogramElementForBusinessObject(((Input) obj).eContainer());
										featureProvider.getDiagramTypeProvider().getDiagramBehavior().getDiagramContainer()
												.selectPictogramElements(new PictogramElement[] { viewNodePEToFocus });
										return;
									} else if (obj instanceof Projection) {
										viewNodePEToFocus = featureProvider.getPictogramElementForBusinessObject(((Projection) obj).eContainer());
										featureProvider.getDiagramTypeProvider().getDiagramBehavior().getDiagramContainer()
												.selectPictogramElements(new PictogramElement[] { viewNodePEToFocus });
										return;
									}

									// Neither an Input nor a Projection, must be an error
									errorString.append(Messages.FAILED_XMSG);
									errorString.append(Messages.BUSINESS_OBJECT_FOR_PICTOGRAM_ELEMENT_NOT_AN_INSTANCE_OF_INPUT_XMSG);
									statusMessage.setStatus(StatusType.ERROR);
									statusMessage.setMessage(errorString.toString());
								}
							} catch (Exception e) {
								// An exception thrown during placement or add is turned into an
								// ERROR status with its message instead of being thrown out of the
								// command.
								errorString.append(Messages.FAILED_XMSG);
								errorString.append(e.getMessage());
								statusMessage.setStatus(StatusType.ERROR);
								statusMessage.setMessage(errorString.toString());
							}
						} else {
							errorString.append(Messages.TO_XMSG);
							errorString.append(QuoteUtil.quote(editorTitle));
							errorString.append(Messages.IS_NOT_ALLOWED_XMSG);
							statusMessage.setStatus(StatusType.ERROR);
							statusMessage.setMessage(errorString.toString());
						}
					}
				});
			} else {
				// Active editor is not a ViewMultiPageEditor, proceed to report
				errorString.append(Messages.TO_THE_CURRENT_EDITOR_IS_NOT_ALLOWED_XMSG);
				statusMessage.setStatus(StatusType.ERROR);
				statusMessage.setMessage(errorString.toString());
			}
			// The errorString text becomes the status message only in the error branches; an OK
			// status gets no message here.
			return statusMessage;
		} catch (Exception e) {
			throw new OneSearchException(e);
		}
    }

	/**
	 * Clears the HOT bit so SWT skips its hover highlight. It then draws a separator line across
	 * the top of every top-level row. Child rows are filled with the child background colour, and
	 * only the first child of each parent gets a top line.
	 */
	private void paintTreeItems(Event event) {
		/*
		 * Suppress the hot (hover) state drawing of the item.
		 */
		event.detail &= ~SWT.HOT;
		Tree tr = (Tree) event.widget;
		TreeItem item = (TreeItem) event.item;
		TreeItem parentItem = item.getParentItem();
		GC gc = event.gc;
		Color oldForeground = gc.getForeground();
		Color oldBackground = gc.getBackground();
		// The previous GC colours are saved first and restored afterwards, so that the rest of the
		// item painting is unaffected.
		gc.setForeground(this.treeItemLineSeperatorColor);

		if (parentItem == null) {
			gc.drawLine(tr.getBounds().x, event.y, event.width, event.y);
		}

		if (parentItem != null) {
			TreeItem[] children = parentItem.getItems();

			gc.setBackground(this.treeBGColor);
			gc.fillRectangle(tr.getBounds().x, event.y, event.width, event.height);

			// The first child is matched by identity against the parent's first item, so a group
			// of children shares a single top line.
			if (item == children[0]) {
				gc.drawLine(tr.getBounds().x, event.y, event.width, event.y);
			}
		}

		gc.setForeground(oldForeground);
		gc.setBackground(oldBackground);
		gc.dispose();
	}

	private void computeWidthForPainting(Event event) {
		Tree tree = (Tree) event.widget;
		// Every row is 20 pixels tall, whatever the font.
		event.height = 20;

		// Keep the item 22 pixels narrower than the tree client area
		event.width = tree.getClientArea().width - 22;
	}

	/**
	 * Finds the connection from the element's URI, splits the name into table and schema, and
	 * opens the table editor in the active page. An invalid URI is logged and nothing opens.
	 */
	private void openTableEditor(SearchResultElement srElement) {
		IConnectionResource connResource = null;
		try {
			connResource = ConnectionUtil.getConnectionResource(srElement.getUri());
			StringBuilder mySbr = new StringBuilder();
			mySbr.append(srElement.getName());
			String tableName = "";
			String schemaName = "";
			// A name is parsed as "table(schema)". Example: "ORDERS (SALES)" gives the table
			// "ORDERS" and the schema "SALES" once trimmed. A name with no "(" leaves both strings
			// empty.
			if (mySbr.toString().contains("(")) {
				String temp = mySbr.toString().trim();
				tableName = temp.substring(0, temp.indexOf('('));
				// The schema runs from after the first "(" up to the last character, so the name
				// is expected to end with ")".
				schemaName = temp.substring(temp.indexOf('(')+1, temp.length()-1);
			}

			OneSearchUIPlugin.openTableEditor(connResource, schemaName.trim(), tableName.trim(),
					srElement.getObjectType(), PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		} catch (InvalidURIException e1) {
			OneSearchActivator.getLogger().log(e1.getMessage(), e1);
		} finally {
			connResource = null;
		}
	}

	/**
	 * Shared by every tab's Add button. A status other than OK is turned into an Exception
	 * carrying the status message, so failures and thrown errors both reach reportException.
	 */
	private SelectionListener tablesColumnViewsAndModelsAddButtonSelectionListener(final SearchResultElement sre) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					StatusMessage statusMessage = addNodeToDiagram(sre);
					if (!StatusType.OK.equals(statusMessage.getStatus())) {
						throw new Exception(statusMessage.getMessage());
					}
				} catch (Exception e1) {
					reportException(e1);
				}
            }
        };
	}

	/**
	 * Places Open and Add buttons at the right end of a table or view row. Rows of object type
	 * "tableColumns" get no buttons.
	 */
	private void tableAndViewsButtons(final TreeEditor editor, final TreeItem item) {
		Object data = item.getData();
		if (data instanceof SearchResultElement) {
			SearchResultElement sre = (SearchResultElement) data;
			if (sre == null || "tableColumns".equalsIgnoreCase(sre.getObjectType()))
				return;

			// NO_BACKGROUND leaves the row painting visible behind the buttons.
			Composite buttonComposite = new Composite(tablesAndViewsTree, SWT.NO_BACKGROUND);
			buttonComposite.setLayout(horizontalFillLayout);
			Button openButton = new Button(buttonComposite, SWT.PUSH);
			openButton.setToolTipText(Messages.OPEN_XBUT);
			openButton.setText(Messages.OPEN_XBUT);
			openButton.setFont(buttonFont);
			openButton.addSelectionListener(new SelectionAdapter() {
				@Override
		        public void widgetSelected(SelectionEvent e) {
					openTableEditorForSelectedItem(item);
		        }
			});

			Button addButton = new Button(buttonComposite, SWT.PUSH);
			addButton.setToolTipText(Messages.ADD_XBUT);
			addButton.setText(Messages.ADD_XBUT);
			addButton.setFont(buttonFont);
			addButton.addSelectionListener(tablesColumnViewsAndModelsAddButtonSelectionListener(sre));

			// Right-aligned, at least 80 pixels wide and as tall as the row, so the buttons cover
			// the end of the label and not the whole row.
			editor.horizontalAlignment = SWT.RIGHT;
			editor.grabHorizontal = false;
			editor.grabVertical = true;
			editor.minimumWidth = 80;
			editor.setEditor(buttonComposite, item);
		}
	}

	private void modelButtons(final TreeEditor editor, final TreeItem item) {
		Object data = item.getData();
		if (data instanceof SearchResultElement) {
			SearchResultElement sre = (SearchResultElement) data;
			// Rows with a null name, or a name containing "no results" in any case, get no
			// buttons.
			if (sre == null || sre.getName() == null || sre.getName().toLowerCase().contains("no results"))
				return;

			Composite buttonComposite = new Composite(modelsTree, SWT.NO_BACKGROUND);
			buttonComposite.setLayout(horizontalFillLayout);
			Button openButton = new Button(buttonComposite, SWT.PUSH);
			openButton.setToolTipText(Messages.OPEN_XBUT);
			openButton.setText(Messages.OPEN_XBUT);
			openButton.setFont(buttonFont);
			openButton.addSelectionListener(new SelectionAdapter() {
				@Override
		        public void widgetSelected(SelectionEvent e) {
					// Open on a model row goes to the information model editor, the same route as
					// a double-click.
					openInformationModelForSelectedItem(item);
		        }
			});

			Button addButton = new Button(buttonComposite, SWT.PUSH);
			addButton.setToolTipText(Messages.ADD_XBUT);
			addButton.setText(Messages.ADD_XBUT);
			addButton.setFont(buttonFont);
			addButton.addSelectionListener(tablesColumnViewsAndModelsAddButtonSelectionListener(sre));

			editor.horizontalAlignment = SWT.RIGHT;
			editor.grabHorizontal = false;
			editor.grabVertical = true;
			editor.minimumWidth = 80;
			editor.setEditor(buttonComposite, item);
		}
	}

	private void tableFunctionButtons(final TreeEditor editor, final TreeItem item) {
		Object data = item.getData();
		if (data instanceof SearchResultElement) {
			SearchResultElement sre = (SearchResultElement) data;
			// Uses the same placeholder filter as models.
			if (sre == null || sre.getName() == null || sre.getName().toLowerCase().contains("no results"))
				return;

			Composite buttonComposite = new Composite(tableFunctionsTree, SWT.NO_BACKGROUND);
			buttonComposite.setLayout(horizontalFillLayout);
			Button openButton = new Button(buttonComposite, SWT.PUSH);
			openButton.setToolTipText(Messages.OPEN_XBUT);
			openButton.setText(Messages.OPEN_XBUT);
			openButton.setFont(buttonFont);
			openButton.addSelectionListener(new SelectionAdapter() {
				@Override
		        public void widgetSelected(SelectionEvent e) {
					openInformationModelForSelectedItem(item);
		        }
			});
			// The Open button is shown but disabled, so Add is the only action for table
			// functions.
			openButton.setEnabled(false);

			Button addButton = new Button(buttonComposite, SWT.PUSH);
			addButton.setToolTipText(Messages.ADD_XBUT);
			addButton.setText(Messages.ADD_XBUT);
			addButton.setFont(buttonFont);
			addButton.addSelectionListener(tablesColumnViewsAndModelsAddButtonSelectionListener(sre));

			editor.horizontalAlignment = SWT.RIGHT;
			editor.grabHorizontal = false;
			editor.grabVertical = true;
			editor.minimumWidth = 80;
			editor.setEditor(buttonComposite, item);
		}
	}

	private void columnViewsButtons(final TreeEditor editor, final TreeItem item) {
		Object data = item.getData();
		if (data instanceof SearchResultElement) {
			SearchResultElement sre = (SearchResultElement) data;
			// Column views use the same "tableColumns" filter as tables and views.
			if (sre == null || "tableColumns".equalsIgnoreCase(sre.getObjectType()))
				return;

			Composite buttonComposite = new Composite(columnViewsTree, SWT.NO_BACKGROUND);
			buttonComposite.setLayout(horizontalFillLayout);
			Button openButton = new Button(buttonComposite, SWT.PUSH);
			openButton.setToolTipText(Messages.OPEN_XBUT);
			openButton.setText(Messages.OPEN_XBUT);
			openButton.setFont(buttonFont);
			openButton.addSelectionListener(new SelectionAdapter() {
				@Override
		        public void widgetSelected(SelectionEvent e) {
					// Open on a column view row goes to the table editor through the object-type
					// check.
					openTableEditorForSelectedItem(item);
		        }
			});

			Button addButton = new Button(buttonComposite, SWT.PUSH);
			addButton.setToolTipText(Messages.ADD_XBUT);
			addButton.setText(Messages.ADD_XBUT);
			addButton.setFont(buttonFont);
			addButton.addSelectionListener(tablesColumnViewsAndModelsAddButtonSelectionListener(sre));

			editor.horizontalAlignment = SWT.RIGHT;
			editor.grabHorizontal = false;
			editor.grabVertical = true;
			editor.minimumWidth = 80;
			editor.setEditor(buttonComposite, item);
		}
	}

	/**
	 * Returns 'true', if the error occurred while populating the search result in the dialog,
	 * otherwise 'false'.
	 * @return
	 */
	public boolean isErrorOccurred() {
    	// Read-only view of the flag that keeps the popup visible when it loses focus.
    	return errorOccurred;
    }

	/**
	 * Used to set the error status to the one search dialog when error occurred while populating
	 * the search result.
	 * @param errorOccurred
	 */
	public void setErrorOccurred(boolean errorOccurred) {
    	// Setting this to true stops the shell-deactivation handler from hiding the popup until it
    	// is reset to false.
    	this.errorOccurred = errorOccurred;
    }

	/**
	 * Called from the shell's dispose listener. It releases the label providers of the models,
	 * tables and column views tabs, and the close button. The null checks cover a shell disposed
	 * before populateSearchResultInput built the layout.
	 */
	public void dispose() {
		if (columnViewsLabelProvider != null) {
			columnViewsLabelProvider.dispose();
		}

		if (modelsLabelProvider != null) {
			modelsLabelProvider.dispose();
		}

		if (tablesLabelProvider != null) {
			tablesLabelProvider.dispose();
		}

		if (closeButton != null) {
			closeButton.dispose();
		}
	}
}
