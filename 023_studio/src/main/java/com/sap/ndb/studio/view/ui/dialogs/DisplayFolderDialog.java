/*
 * Lets the user sort a view's measures into nested display folders inside a resizable title-area
 * dialog. createDialogArea puts the view's elements that Util.isMeasure accepts into a searchable
 * table on the left, and shows the DisplayFolderTree model rooted at rootDisplayFolderTree in a
 * tree on the right. Measures move from the table to the tree, or between folders, by drag and
 * drop as comma-terminated name lists that are mapped back to Element objects. Toolbar buttons, a
 * context menu and F2 create, remove and rename folders. Model nodes are found from tree items
 * through backslash-joined paths passed to DisplayFolderTree.findElement, and rename shares the
 * isError and isValidName flags with the validation methods.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.DisplayFolderTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.DisplayFolderTableLabelProvider;
import com.sap.ndb.studio.view.ui.providers.DisplayFolderTreeContentProvider;
import com.sap.ndb.studio.view.ui.providers.DisplayFolderTreeLableProvider;
import com.sap.ndb.studio.view.ui.util.DisplayFolderFilter;
import com.sap.ndb.studio.view.ui.util.DisplayFolderViewerSorter;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class DisplayFolderDialog extends TitleAreaDialog {

	/**
	 * Search field above the measure table; each key release filters the table again by its
	 * trimmed text.
	 */
	private Text text;
	private Table table;
	/**
	 * Fetched in create(), so it is null until the dialog is created; rename() disables it while
	 * an inline edit is open, and each way out of the edit enables it again.
	 */
	private Button okButton = null;
	/**
	 * Folder under the context menu; it is set only when the menu opens on a single-folder
	 * selection, and the New Folder action reads it.
	 */
	private DisplayFolderTree parentItem = null;
	private ColumnView view = null;
	private DisplayFolderTree rootDisplayFolderTree = null;
	/**
	 * Rows of the measure table and the lookup list for getElement; filled from the view each time
	 * createDialogArea runs.
	 */
	private final List<Element> measures = new ArrayList<Element>();
	private final DisplayFolderFilter filter = new DisplayFolderFilter();
	/**
	 * Set by doseFolderNameExist on a sibling name clash and reset at the start of each rename;
	 * while it is true, neither rename handler stores the new name.
	 */
	private boolean isError;
	/**
	 * Separator in drag payloads, where every name is followed by one; for example, two measures A
	 * and B give "A,B,".
	 */
	private final String COMMA = ",";
	private IViewContext context = null;
	/**
	 * Reset to true at each rename and cleared by the first isValidName call, so only one handler
	 * per edit session runs the character check; any later call returns false at once.
	 */
	protected boolean isValidName = true;

	public DisplayFolderDialog(Shell parentShell, IViewContext context,
			DisplayFolderTree rootDisplayFolderTree) {
		super(parentShell);
		this.context = context;
		// The view's elements feed the measure table in createDialogArea.
		this.view = context.getView();
		this.rootDisplayFolderTree = rootDisplayFolderTree;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	public void create() {
		super.create();
		// Buttons exist only after super.create(), so the OK button can be fetched no earlier;
		// rename() depends on this field.
		okButton = getButton(OK);
		setMessage(Messages.DISPLAY_FOLDER_DESC_XMSG);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.DISPLAY_FOLDER_XTIT);
		// Adds SWT.RESIZE to the shell style, matching isResizable returning true.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected void okPressed() {

		// Only the root's first child is checked. The root must have at least one child, since
		// next() throws NoSuchElementException otherwise.
		DisplayFolderTree displayFolderTree = (DisplayFolderTree) rootDisplayFolderTree
				.getChildren().iterator().next();
		// When that folder counts as empty, closing waits on a yes/no question, and answering No
		// keeps the dialog open.
		if (DisplayFolderTree.isFolderEmpty(displayFolderTree)) {
			boolean processed = MessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell()
					.getShell(), Messages.CONFIRM_EXIT_XTIT,
					Messages.CONFIRM_MESSAGE_EMPTY_FOLDERS_XMSG);
			if (processed) {
				super.okPressed();
			}
		} else
			super.okPressed();

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Two columns: the measure group on the left with fixed size hints, and the folder group
		// on the right taking the rest.
		Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		gl.verticalSpacing = 10;
		control.setLayout(gl);
		control.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
				true));

		Group group = new Group(control, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		GridData gd_group = new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 1);
		gd_group.widthHint = 182;
		gd_group.heightHint = 400;
		group.setLayoutData(gd_group);

		text = new Text(group, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Only elements that Util.isMeasure accepts become table rows and can be found by name on
		// a drop.
		for (Element element : view.getElements()) {
			if (Util.isMeasure(element)) {
				measures.add(element);
			}
		}

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(control, "com.sap.ndb.studio.modeling.help.37d42181edaf4c329619165f949f1bd1");

		// MULTI lets several measures be selected and dragged at once.
		final TableViewer tableViewer = new TableViewer(group, SWT.BORDER
				| SWT.MULTI | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setHeaderVisible(true);

		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tableViewer.setContentProvider(new DisplayFolderTableContentProvider(
				this.context));
		// The label provider is given the folder root. The table is refreshed after drops,
		// removals and renames, so its rows are relabeled from the current model.
		tableViewer.setLabelProvider(new DisplayFolderTableLabelProvider(
				rootDisplayFolderTree));
		tableViewer.setInput(measures);

		TableColumn tblclmnNewColumn = new TableColumn(table, SWT.NONE);
		tblclmnNewColumn.setResizable(false);
		tblclmnNewColumn.setWidth(165);
		tblclmnNewColumn.setText(Messages.MEASURE_XTXT);

		text.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				searchFile(text.getText().trim());
			}

			private void searchFile(String text) {
				// An empty search removes the first filter, which is the only filter ever
				// installed, and refreshes the table to show all measures. Any other text replaces
				// the filters with the shared filter holding the new string.
				if (text == null || text.length() == 0) {
					if (tableViewer.getFilters().length != 0) {
						tableViewer.removeFilter(tableViewer.getFilters()[0]);
					}
					tableViewer.refresh();
				} else {
					filter.setSearchString(text);
					tableViewer.setFilters(new ViewerFilter[] { filter });
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		});

		Group group_1 = new Group(control, SWT.NONE);
		group_1.setLayout(new GridLayout(1, false));
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		ToolBar toolBar = new ToolBar(group_1, SWT.FLAT | SWT.RIGHT);
		GridData gd_toolBar = new GridData(SWT.RIGHT, SWT.CENTER, true, false,
				1, 1);
		toolBar.setLayoutData(gd_toolBar);

		final ToolItem newFolderToolItem = new ToolItem(toolBar, SWT.NONE);
		newFolderToolItem.setImage(FrameworkIcons.Small.getNewFolder(true));
		newFolderToolItem.setToolTipText(Messages.CREATE_FOLDER_XTOL);
		// Both tool items start disabled; the tree's focus and selection listeners turn them on.
		newFolderToolItem.setEnabled(false);

		final ToolItem removeFolderToolItem = new ToolItem(toolBar, SWT.NONE);
		removeFolderToolItem.setImage(FrameworkIcons.Small.getDelete(true));
		removeFolderToolItem.setToolTipText(Messages.REMOVE_XTOL);
		removeFolderToolItem.setEnabled(false);

		final TreeViewer treeViewer = new TreeViewer(group_1, SWT.BORDER
				| SWT.MULTI);
		final Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Transfer[] types = new Transfer[] { TextTransfer.getInstance() };

		// Table drag: the payload is the texts of the selected rows, which the tree's drop handler
		// turns back into Element objects by name.
		DragSource source = new DragSource(table, DND.DROP_COPY | DND.DROP_MOVE
				| DND.DROP_LINK);
		source.setTransfer(types);
		final List<TableItem> selectedTableItems = new ArrayList<TableItem>();
		source.addDragListener(new DragSourceListener() {
			private String selectedMeasures = null;

			@Override
			public void dragStart(DragSourceEvent event) {

				TableItem[] selection = table.getSelection();

				// An empty selection cancels the drag by setting doit to false.
				if (selection == null || selection.length <= 0) {
					event.doit = false;
					return;
				}
				event.doit = true;
				selectedTableItems.clear();
				// Reset on each drag so names from an earlier drag are not carried over.
				selectedMeasures = null;
				for (int i = 0; i < selection.length; i++) {
					selectedTableItems.add(selection[i]);
					if (selectedMeasures == null)
						selectedMeasures = selection[i].getText() + COMMA;
					else
						selectedMeasures += selection[i].getText() + COMMA;
				}
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				if (selectedMeasures != null) {
					event.data = selectedMeasures;
				}
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				// The drop handler has already changed the model. Measures stay in the table on a
				// move, so only both viewers need redrawing.
				if (event.detail == DND.DROP_MOVE) {
					treeViewer.refresh();
					treeViewer.expandAll();
					tableViewer.refresh();
				}
			}
		});

		newFolderToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// The first selected item is used as the parent folder; the tree listeners enable
				// this button when one item is selected.
				if (tree.getSelection().length == 0)
					return;
				TreeItem item = tree.getSelection()[0];
				DisplayFolderTree distree = (DisplayFolderTree) item.getData();
				DisplayFolderTree displayFolderTree = createNewFolder(distree);
				treeViewer.refresh(distree);
				// Expanding one level makes the new child visible, so it can be selected and
				// handed straight to rename for naming.
				treeViewer.expandToLevel(distree, 1);
				StructuredSelection selection = new StructuredSelection(
						displayFolderTree);
				treeViewer.setSelection(selection, true);
				rename(treeViewer);
			}

		});

		removeFolderToolItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeElements(treeViewer, tableViewer);
				// The removed items were the selection, so both buttons stay off until a new
				// selection enables them.
				newFolderToolItem.setEnabled(false);
				removeFolderToolItem.setEnabled(false);
			}
		});

		// Labels are set in menuAboutToShow just before each action is added.
		final Action newFolderAction = new Action(Messages.EMPTY_TYPE_XTXT) {
			@Override
			public void run() {
				if (parentItem != null) {
					DisplayFolderTree displayFolderTree = createNewFolder(parentItem);
					treeViewer.refresh(parentItem);
					treeViewer.expandToLevel(parentItem, 1);
					StructuredSelection selection = new StructuredSelection(
							displayFolderTree);
					treeViewer.setSelection(selection, true);
					rename(treeViewer);
				}
			}
		};

		final Action removeAction = new Action(Messages.EMPTY_TYPE_XTXT) {
			@Override
			public void run() {
				removeElements(treeViewer, tableViewer);
			}
		};

		final Action renameAction = new Action(Messages.EMPTY_TYPE_XTXT) {
			public void run() {
				rename(treeViewer);
				tableViewer.refresh();
			}
		};

		final MenuManager mgr = new MenuManager();
		// The menu is emptied before each showing and rebuilt from the current selection.
		mgr.setRemoveAllWhenShown(true);
		mgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();
				// New Folder needs exactly one selected folder, which is kept in parentItem for
				// the action.
				if (selection.size() == 1
						&& (selection.getFirstElement() instanceof DisplayFolderTree)) {
					newFolderAction.setText(Messages.NEW_FOLDER_XTXT);
					mgr.add(newFolderAction);
					parentItem = (DisplayFolderTree) selection
							.getFirstElement();
				}
				// Remove is offered unless the first selected item is the folder named
				// DISPLAY_FOLDER_XTXT; only the first item is checked. Rename also needs a single
				// selection that is not an Element.
				if (selection.getFirstElement() != null) {
					boolean enable = true;
					if (selection.getFirstElement() instanceof DisplayFolderTree) {
						DisplayFolderTree displayFolderTree = (DisplayFolderTree) selection
								.getFirstElement();
						if (displayFolderTree.getFolderName().equals(
								Messages.DISPLAY_FOLDER_XTXT)) {
							enable = false;
						}
					}
					if (enable) {
						removeAction.setText(Messages.REMOVE_XTXT);
						mgr.add(removeAction);
						if (selection.size() == 1
								&& !(selection.getFirstElement() instanceof Element)) {
							renameAction.setText(Messages.RENAME_XTXT);
							mgr.add(renameAction);
						}
					}
				}
			}
		});

		treeViewer.getControl().setMenu(mgr.createContextMenu(treeViewer.getControl()));

		// The tool items work only while the tree has focus, so losing focus turns both off.
		tree.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				newFolderToolItem.setEnabled(false);
				removeFolderToolItem.setEnabled(false);
			}

			@Override
			public void focusGained(FocusEvent e) {
				// On focus gain, one selected item enables New Folder, and Remove too when it is a
				// folder other than DISPLAY_FOLDER_XTXT. Several selected items enable Remove
				// only.
				if (tree.getSelection().length == 1) {
					newFolderToolItem.setEnabled(true);
					if (tree.getSelection().length == 1
							&& tree.getSelection()[0].getData() instanceof DisplayFolderTree) {
						DisplayFolderTree displayFolderTree = (DisplayFolderTree) tree
								.getSelection()[0].getData();
						if (!displayFolderTree.getFolderName().equals(
								Messages.DISPLAY_FOLDER_XTXT)) {
							removeFolderToolItem.setEnabled(true);
						}
					}
				} else if (tree.getSelection().length > 1) {
					removeFolderToolItem.setEnabled(true);
				}
			}
		});

		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				newFolderToolItem.setEnabled(false);
				removeFolderToolItem.setEnabled(false);
				// A single folder enables New Folder, and Remove too unless it is the
				// DISPLAY_FOLDER_XTXT folder. Any other non-empty selection, such as one measure
				// or several items, enables Remove only.
				if (tree.getSelection().length == 1
						&& tree.getSelection()[0].getData() instanceof DisplayFolderTree) {
					DisplayFolderTree displayFolderTree = (DisplayFolderTree) tree
							.getSelection()[0].getData();
					if (displayFolderTree.getFolderName().equals(
							Messages.DISPLAY_FOLDER_XTXT)) {
						newFolderToolItem.setEnabled(true);
					} else {
						newFolderToolItem.setEnabled(true);
						removeFolderToolItem.setEnabled(true);
					}
				} else if (tree.getSelection().length >= 1) {
					removeFolderToolItem.setEnabled(true);
				}
			}
		});

		tree.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent event) {
				// F2 renames a single selected folder, never the DISPLAY_FOLDER_XTXT folder.
				if (event.keyCode == SWT.F2
						&& tree.getSelectionCount() == 1
						&& tree.getSelection()[0].getData() instanceof DisplayFolderTree) {
					DisplayFolderTree displayFolderTree = (DisplayFolderTree) tree
							.getSelection()[0].getData();
					if (!displayFolderTree.getFolderName().equals(
							Messages.DISPLAY_FOLDER_XTXT)) {
						rename(treeViewer);
						tableViewer.refresh();
					}
				}
			}
		});

		TreeColumn trclmnNewColumn = new TreeColumn(tree, SWT.NONE);
		trclmnNewColumn.setWidth(280);

		treeViewer.setContentProvider(new DisplayFolderTreeContentProvider());

		treeViewer.setLabelProvider(new DisplayFolderTreeLableProvider());
		// The input is the whole model, and expandAll shows every folder and measure at once.
		treeViewer.setSorter(new DisplayFolderViewerSorter());
		treeViewer.setInput(rootDisplayFolderTree);
		treeViewer.expandAll();

		Transfer[] types1 = new Transfer[] { TextTransfer.getInstance() };
		// Tree drag moves measures between folders; the same tree is also the drop target set up
		// below.
		DragSource source1 = new DragSource(tree, DND.DROP_COPY | DND.DROP_MOVE
				| DND.DROP_LINK);
		source1.setTransfer(types1);

		final List<TreeItem> selectedTreeItems = new ArrayList<TreeItem>();

		source1.addDragListener(new DragSourceListener() {
			private String selectedMeasures = null;

			@Override
			public void dragStart(DragSourceEvent event) {

				TreeItem[] selection = tree.getSelection();

				if (selection == null || selection.length <= 0) {
					event.doit = false;
					return;
				}

				event.doit = true;
				selectedMeasures = null;
				selectedTreeItems.clear();

				for (int i = 0; i < selection.length; i++) {
					// Any folder in the selection cancels the whole drag, so only measures can be
					// dragged out of the tree.
					if (selection[i].getData() instanceof DisplayFolderTree) {
						event.doit = false;
						return;
					} else {
						selectedTreeItems.add(selection[i]);
						if (selectedMeasures == null)
							selectedMeasures = selection[i].getText() + COMMA;
						else
							selectedMeasures += selection[i].getText() + COMMA;
					}
				}
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				event.data = selectedMeasures;
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				// After a move, each dragged item is taken out of the folder it was under, found
				// from its parent item's path. Disposed items and items without a folder parent
				// are skipped. If the target already held every dragged measure, drop set
				// DROP_NONE, so this branch does not run and nothing is removed.
				if (event.detail == DND.DROP_MOVE) {
					for (TreeItem treeItem : selectedTreeItems) {
						if (!treeItem.isDisposed()) {
							if (!(treeItem.getParentItem().getData() instanceof DisplayFolderTree))
								continue;
							String parentNode = ((DisplayFolderTree) treeItem
									.getParentItem().getData()).getFolderName();
							String path = getPath(treeItem.getParentItem(),
									parentNode);
							DisplayFolderTree displayFolderTree = DisplayFolderTree
									.findElement(path,
											rootDisplayFolderTree);
							if (displayFolderTree != null)
								displayFolderTree.remove(treeItem.getData());
						}
					}
					// The input is set again and the tree refreshed, so the items show the changed
					// model.
					treeViewer.setInput(rootDisplayFolderTree);
					treeViewer.refresh();
					treeViewer.expandAll();
					tableViewer.refresh();
				}
			}
		});

		DropTarget target = new DropTarget(tree, DND.DROP_COPY | DND.DROP_MOVE
				| DND.DROP_LINK);
		target.setTransfer(types1);
		target.addDropListener(new DropTargetAdapter() {

			@Override
			public void dragOver(DropTargetEvent event) {
				// Feedback only; drop does not use this position. For an 18-pixel row, a cursor
				// above y 6 shows insert-before, below y 12 shows insert-after, and between them
				// shows select.
				event.feedback = DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
				if (event.item != null) {
					TreeItem item = (TreeItem) event.item;
					Point pt = Display.getDefault().map(null, tree, event.x,
							event.y);
					Rectangle bounds = item.getBounds();
					if (pt.y < bounds.y + bounds.height / 3) {
						event.feedback |= DND.FEEDBACK_INSERT_BEFORE;
					} else if (pt.y > bounds.y + 2 * bounds.height / 3) {
						event.feedback |= DND.FEEDBACK_INSERT_AFTER;
					} else {
						event.feedback |= DND.FEEDBACK_SELECT;
					}
				}
			}

			@Override
			public void drop(DropTargetEvent event) {
				TreeItem item1 = (TreeItem) event.item;

				if (item1 != null
						&& item1.getData() instanceof DisplayFolderTree) {
					DisplayFolderTree displayFolderTree = (DisplayFolderTree) item1
							.getData();
					// The DISPLAY_FOLDER_XTXT and ROOT_XTXT folders never take measures directly.
					if (displayFolderTree.getFolderName().equals(
							Messages.DISPLAY_FOLDER_XTXT)
							|| displayFolderTree.getFolderName().equals(
									Messages.ROOT_XTXT)) {
						event.detail = DND.DROP_NONE;
						return;
					}
				}

				if (event.data != null && item1 != null
						&& !(item1.getData() instanceof String)) {
					String text = (String) event.data;
					if (event.item == null) {
						TreeItem item = new TreeItem(tree, SWT.NONE);
						item.setText(text);
						return;
					}
					TreeItem item = (TreeItem) event.item;
					if (item.getData() instanceof DisplayFolderTree) {
						String node = ((DisplayFolderTree) item.getData())
								.getFolderName();
						// Path of the target folder, used to find its model node.
						String path = getPath(item, node);
						List<Element> elements = new ArrayList<Element>();
						DisplayFolderTree displayFolderTree = DisplayFolderTree
								.findElement(path,
										rootDisplayFolderTree);
						// Names come from the comma-terminated payload, and StringTokenizer skips
						// the empty piece after the last comma. Each name maps to the first
						// measure with that name, and measures already in the folder are skipped.
						StringTokenizer stringTokenizer = new StringTokenizer(
								text, COMMA);

						while (stringTokenizer.hasMoreElements()) {
							Element element = getElement((String) stringTokenizer
									.nextElement());
							if (!displayFolderTree.getChildren().contains(
									element))
								elements.add(element);
						}

						// Nothing new to add, so DROP_NONE stops a move's drag source from
						// removing the measures from their old folder.
						if (elements.isEmpty()) {
							event.detail = DND.DROP_NONE;
							return;
						}

						for (Element element : elements) {
							if (item.getData() instanceof DisplayFolderTree) {
								if (displayFolderTree != null)
									displayFolderTree.addchild(element);
								else
									event.detail = DND.DROP_NONE;
							}

						}
					}
				} else
					event.detail = DND.DROP_NONE;

			}
		});

		// Tab order: search field, then measure table, then tree.
		group.setTabList(new Control[] { text, table });
		group_1.setTabList(new Control[] { tree });
		Control[] controls = new Control[] { group, group_1 };
		control.setTabList(controls);

		return control;
	}

	/**
	 * Opens an inline editor over the first selected tree item, whose data must be a
	 * DisplayFolderTree. Focus loss and Enter both commit, and Escape closes without saving. Each
	 * commit checks, in order, the character rule, a clash with a sibling folder name and a
	 * nonblank name. It then writes the name into the item and into the model node.
	 */
	protected void rename(final TreeViewer treeViewer) {

		final Tree tree = treeViewer.getTree();
		final TreeEditor editor = new TreeEditor(tree);
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		// Both flags start fresh for this edit session.
		isError = false;
		isValidName = true;

		// OK stays off while the editor is open, so the dialog cannot close mid-edit; each exit
		// path turns it back on.
		okButton.setEnabled(false);

		final TreeItem item = tree.getSelection()[0];
		final Text text = new Text(tree, SWT.NONE);
		text.setText(item.getText());
		text.selectAll();
		text.setFocus();

		text.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent event) {

				DisplayFolderTree selectedDisplayFolderTree = (DisplayFolderTree) item
						.getData();
				// Sibling names are taken from the parent folder's subfolders.
				DisplayFolderTree parentDisplayFolderTree = selectedDisplayFolderTree
						.getParent();
				// A failed character check shows its own error inside isValidName; the edit is
				// dropped and the old name stays.
				if (!isValidName(text.getText().trim())) {
					okButton.setEnabled(true);
					text.dispose();
					treeViewer.refresh();
					return;
				}
				if (!isError
						&& doseFolderNameExist(text.getText().trim(),
								parentDisplayFolderTree,
								selectedDisplayFolderTree)) {
					MessageDialog.openError(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell().getShell(),
							Messages.NAME_CONFLICT_XTIT,
							Messages.FOLDER_NAME_ALREADY_EXIST_XMSG);
					okButton.setEnabled(true);
					text.dispose();
					treeViewer.refresh();
					return;
				}

				if (!isError && !text.getText().trim().equals("")) {
					item.setText(text.getText());
					String parentNode = ((DisplayFolderTree) item.getData())
							.getFolderName();
					// The path is built from the model's folder name, which is still the old one,
					// so findElement finds the node before setFolderName changes it.
					String path = getPath(item, parentNode);
					DisplayFolderTree displayFolderTree = DisplayFolderTree
							.findElement(path,
									rootDisplayFolderTree);
					if (displayFolderTree != null)
						displayFolderTree.setFolderName(text.getText());
				}
				text.dispose();
				okButton.setEnabled(true);
			}
		});

		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent event) {
				switch (event.keyCode) {
				case SWT.CR:

					DisplayFolderTree selectedDisplayFolderTree = (DisplayFolderTree) item
							.getData();
					DisplayFolderTree parentDisplayFolderTree = selectedDisplayFolderTree
							.getParent();
					if (!isValidName(text.getText().trim())) {
						okButton.setEnabled(true);
						text.dispose();
						treeViewer.refresh();
						return;
					}

					if (!isError
							&& doseFolderNameExist(text.getText().trim(),
									parentDisplayFolderTree,
									selectedDisplayFolderTree)) {
						MessageDialog.openError(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell()
								.getShell(), Messages.NAME_CONFLICT_XTIT,
								Messages.FOLDER_NAME_ALREADY_EXIST_XMSG);
						okButton.setEnabled(true);
						text.dispose();
						treeViewer.refresh();
						return;
					}
					if (!isError && !text.getText().trim().equals("")) {
						item.setText(text.getText());
						String parentNode = ((DisplayFolderTree) item.getData())
								.getFolderName();
						String path = getPath(item, parentNode);
						DisplayFolderTree displayFolderTree = DisplayFolderTree
								.findElement(path,
										rootDisplayFolderTree);
						// This handler stores the trimmed name in the model, while focusLost
						// stores the text as typed.
						if (displayFolderTree != null)
							displayFolderTree.setFolderName(text.getText()
									.trim());
					}
					okButton.setEnabled(true);
					treeViewer.refresh();
					// falls through: Enter also closes the editor like Escape
				case SWT.ESC:
					okButton.setEnabled(true);
					text.dispose();
					treeViewer.refresh();
					break;
				default:
					break;
				}
			}
		});

		editor.setEditor(text, item);
	}

	/**
	 * Character check, run once per edit session because of the isValidName field. The pattern
	 * needs at least one character and rejects slash, dot, semicolon, colon, asterisk, question
	 * mark, double quote, angle brackets and the vertical bar. For example, "Sales Q1" passes,
	 * while "Sales.Q1" or an empty string shows an error and fails. Null fails without a message.
	 */
	protected boolean isValidName(String name) {
		if (name == null)
			return false;
		if (!isValidName)
			return false;

		isValidName = false;
		Pattern pattern;
		Matcher matcher;
		pattern = Pattern.compile("^[^/./\\;:*?\"<>|]+$");
		matcher = pattern.matcher(name);

		boolean isMatch = matcher.matches();
		if (!isMatch) {
			MessageDialog.openError(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell().getShell(),
					Messages.CHARACTER_RESTRICTION_XTIT,
					Messages.FOLLOWING_CHARACTERS_ARE_RESTRICTED_XMSG);
			return false;
		}
		return true;
	}

	/**
	 * Exact, case-sensitive match against the names of the parent's subfolders from
	 * getMeasureFolder; only createNewFolder uses it, to find a free default name.
	 */
	protected boolean doseThisNameExist(String newFolderName,
			DisplayFolderTree parentFolder) {
		for (DisplayFolderTree displayFolderTree : parentFolder
				.getMeasureFolder()) {
			if (displayFolderTree.getFolderName().equals(newFolderName))
				return true;
		}
		return false;
	}

	/**
	 * Builds a backslash-joined path by prefixing ancestor folder names, stopping at a top-level
	 * item or at an ancestor named DISPLAY_FOLDER_XTXT or ROOT_XTXT. For Root, DisplayFolder,
	 * Sales, Q1, the call getPath(Q1 item, "Q1") prefixes Sales to get "Sales\Q1", then stops at
	 * DisplayFolder. Each ancestor's data must be a DisplayFolderTree for the cast.
	 */
	private String getPath(TreeItem treeItem, String path) {

		if (treeItem.getParentItem() == null)
			return path;
		String parentItemName = ((DisplayFolderTree) treeItem.getParentItem()
				.getData()).getFolderName();
		if (parentItemName.equals(Messages.DISPLAY_FOLDER_XTXT)
				|| parentItemName.equals(Messages.ROOT_XTXT))
			return path;
		else {
			path = parentItemName + "\\" + path;
			return getPath(treeItem.getParentItem(), path);
		}

	}

	/**
	 * Linear search by name; returns the first matching measure, or null when no measure has that
	 * name.
	 */
	private Element getElement(String name) {
		for (Element measure : measures) {
			if (measure.getName().equals(name))
				return measure;
		}
		return null;
	}

	/**
	 * Adds a child under the given folder with the first free default name. If the base name N and
	 * N_1 already exist, it tries N, then N_1, then N_2, and creates N_2.
	 */
	private DisplayFolderTree createNewFolder(
			DisplayFolderTree displayFolderTree) {

		String newFolderName = Messages.NEW_FOLDER_XTXT;
		String tempName = newFolderName;

		int count = 1;

		while (doseThisNameExist(tempName, displayFolderTree)) {
			tempName = newFolderName + "_" + count++;
		}
		DisplayFolderTree newDisplayFolderTree = new DisplayFolderTree(tempName);
		displayFolderTree.addchild(newDisplayFolderTree);
		return newDisplayFolderTree;
	}

	/**
	 * Like doseThisNameExist, but it skips the folder being renamed, so keeping the current name
	 * is no clash. On a clash it also sets isError, which stops the rest of this edit session from
	 * saving.
	 */
	protected boolean doseFolderNameExist(String newFolderName,
			DisplayFolderTree mainDisplayFolderTree,
			DisplayFolderTree selectedDisplayFolderTree) {

		for (DisplayFolderTree displayFolderTree : mainDisplayFolderTree
				.getMeasureFolder()) {

			// the folder being renamed is skipped
			if (!selectedDisplayFolderTree.equals(displayFolderTree)
					&& displayFolderTree.getFolderName().equals(newFolderName)) {
				isError = true;
				return true;
			}
		}

		return false;
	}

	/**
	 * Removes each selected item from the model folder that holds it, found through the path of
	 * its parent tree item, then redraws both viewers. Null viewers make it a no-op.
	 */
	private void removeElements(TreeViewer treeViewer,
			TableViewer tableViewer) {

		if (treeViewer == null || tableViewer == null)
			return;

		for (TreeItem treeItem : treeViewer.getTree().getSelection()) {

			// Items without a parent item, the top-level folders, are never removed.
			if (treeItem.getParentItem() != null
					&& treeItem.getParentItem().getData() instanceof DisplayFolderTree) {
				String parentNode = ((DisplayFolderTree) treeItem
						.getParentItem().getData()).getFolderName();
				String path = getPath(treeItem.getParentItem(), parentNode);
				DisplayFolderTree displayFolderTree = DisplayFolderTree
						.findElement(path, rootDisplayFolderTree);
				if (displayFolderTree != null) {
					displayFolderTree.remove(treeItem.getData());
				}

			}
		}

		treeViewer.refresh(rootDisplayFolderTree);
		treeViewer.expandAll();
		// The table is resynchronized and refreshed so its labels follow the changed folder model.
		tableViewer.setItemCount(tableViewer.getTable().getItemCount());
		tableViewer.refresh();

	}
}
