/*
 * Builds a three-panel editor for choosing how performance trace rows are grouped and which
 * measures are shown, and keeps those choices in the plugin preference store. The first panel
 * lists dimension groups: five fixed defaults plus user groups. The second shows the ordered
 * dimension columns of the selected group, and the third shows the ordered measure list. Widgets
 * are built in the constructor but stay disabled until initialize loads groups and measures
 * against the page's model. Each edit (add dialog, double-click, context menu, drag reorder)
 * changes groupingModels or selectedMeasures and then goes through refreshGrouping or
 * refreshMeasures, which redraw, persist and push the result to the owning TimelineFormPage.
 */
package com.sap.ndb.planviz.performance.composite;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.Activator;
import com.sap.ndb.planviz.performance.dialog.AddDimensionDialog;
import com.sap.ndb.planviz.performance.dialog.AddMeasureDialog;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.images.Icons;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;

public class GroupingComposite extends Composite {
	/**
	 * Preference key holding user groups as "name,column,column,;" entries; default groups are
	 * never written under it.
	 */
	private static final String GROUPING_PREF_KEY = "com.sap.ndb.planviz.performance.grouping";
	/**
	 * Preference key holding measures as "column:aggregate;" entries, in display order.
	 */
	private static final String MEAUSRE_PREF_KEY = "com.sap.ndb.planviz.performance.measure";
	
	// Data model
	private final List<PerfAnalysisGrouping> groupingModels = Lists.newArrayList();
	// Selected measures
	private final List<String> selectedMeasures = Lists.newArrayList();
	
	/**
	 * Owning page; it supplies the model used for validation and dialogs and receives grouping and
	 * measure changes.
	 */
	private final TimelineFormPage page;

	// UI fields
	private ImageButton addModeButton;
	private ImageButton addDimButton;
	private ImageButton addMeasureButton;
	
	/**
	 * Single-selection list over groupingModels; its selection decides which grouping
	 * selectedDimViewer shows and whether that grouping can be edited.
	 */
	private TableViewer analysisModeViewer;
	/**
	 * Shows the grouping columns of its input grouping; drag reordering, double-click removal and
	 * the context menu all act on that input.
	 */
	private TableViewer selectedDimViewer;
	/**
	 * Its content provider reads the selectedMeasures field directly, so setting the input mainly
	 * triggers a redraw.
	 */
	private TableViewer selectedMeasureViewer;
	// Drag source viewer
	private ColumnViewer dragSource;
	
	// Flag to tell whether composite widgets are initialized
	private boolean isInitialized = false;
	
	/**
	 * Content must be created before createContextMenus, which attaches menus to the viewers that
	 * createContent builds. The GridData set here only takes effect when the parent lays out with
	 * a GridLayout.
	 */
	public GroupingComposite(Composite parent, TimelineFormPage page) {
		super(parent, SWT.None);
		this.page = page;
		// Set layout
		this.setLayout(new FillLayout(SWT.VERTICAL));
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Create the content UI
		createContent(this);
		createContextMenus();
	}
	
	/**
	 * Builds the three panels in order. Each panel is a GridLayout composite with a bold title, a
	 * plus button that stays disabled until initialize, and a table viewer spanning the full row
	 * beneath.
	 */
	public void createContent(Composite parent) {
		Composite comp = null;
		Label lbl = null;
		Table table = null;
		
		// *********************** Column 1
		// Group label
		comp = new Composite(parent, SWT.None);
		GridLayout layout = new GridLayout(2, false);
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		lbl = new Label(comp, SWT.None);
		lbl.setText("Stored Dimension Groups");
		lbl.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		lbl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Button
		addModeButton = new ImageButton(comp, SWT.None);
		addModeButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		addModeButton.setFocusVisible(true);
		addModeButton.setFlatButton(true);
		addModeButton.setImage(Icons.getPlusNormal());
		addModeButton.setEnabled(false);
		addModeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = Display.getDefault().getActiveShell();
				// InputValidator rejects any name matching an existing group, ignoring case, so OK
				// only returns with a name not yet in use.
				InputDialog dialog = new InputDialog(shell, "Add New Dimension Group",
						 "Enter group name", "", new InputValidator());
				// Open the dialog
				if (dialog.open() == InputDialog.OK) {
					// Create a model
					String name = dialog.getValue();
					PerfAnalysisGrouping model = new PerfAnalysisGrouping(name);
					// Add to the list
					groupingModels.add(model);
					// Set input
					analysisModeViewer.refresh();
					// The new group was appended, so its row is the last one. Selecting it through
					// the Table widget sends no selection event, which is why the dimension input
					// and the enablement are set by hand next.
					analysisModeViewer.getTable().setSelection(groupingModels.size() - 1);
					selectedDimViewer.setInput(model);
					setGroupingOrderViewerEnabled();
					// Save change
					saveGroupings();
				}
			}
		});
		
		// List
		table = new Table(comp, SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		analysisModeViewer = new TableViewer(table);
		analysisModeViewer.setContentProvider(new ArrayContentProvider());
		analysisModeViewer.setLabelProvider(new LabelProvider());
		// Fires for user clicks and for the programmatic selection in loadGroupings. That first
		// event only installs the grouping and sets isInitialized; it does not touch the timeline.
		// setGroupingOrderViewerEnabled runs first and reads the new selection.
		analysisModeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Enable / Disable dimension button
				setGroupingOrderViewerEnabled();
				// Get selection
				PerfAnalysisGrouping selected = null;
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					selected = (PerfAnalysisGrouping) ((IStructuredSelection) selection).getFirstElement();
				}
				// Refresh timeline table with selected grouping mode
				if (selected != null && isInitialized) {
					// Avoid refreshing the timeline again if the grouping is already shown
					if (selectedDimViewer.getInput() == selected) {
						return;
					}
					// refreshTimeline ignores a grouping without columns, so picking an empty
					// custom group keeps the timeline on its previous grouping.
					refreshTimeline(selected);
				}
				// Set model
				selectedDimViewer.setInput(selected);
				// Stop initializing
				isInitialized = true;
			}
		});
		
		// *********************** Column 2
		// Dimension label
		comp = new Composite(parent, SWT.None);
		layout = new GridLayout(2, false);
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		lbl = new Label(comp, SWT.None);
		lbl.setText("Selected Dimensions");
		lbl.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		lbl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Button
		addDimButton = new ImageButton(comp, SWT.None);
		addDimButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		addDimButton.setFocusVisible(true);
		addDimButton.setFlatButton(true);
		addDimButton.setImage(Icons.getPlusNormal());
		addDimButton.setEnabled(false);
		addDimButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Dimensions go into the group selected in the first panel. This button is enabled
				// only for non-default groups, through setGroupingOrderViewerEnabled.
				PerfAnalysisGrouping currentGrouping = getCurrentGrouping();
				if (currentGrouping != null) {
					Shell shell = Display.getDefault().getActiveShell();
					AddDimensionDialog dlg = new AddDimensionDialog(shell,
							page.getModel(), currentGrouping);
					if (dlg.open() == AddDimensionDialog.OK) {
						List<String> selectedDimensions = dlg.getSelectedDimensions();
						if (selectedDimensions.size() > 0) {
							for (String selectedDimension : selectedDimensions) {
								// Appended after the existing columns, in the order the dialog
								// returns them.
								currentGrouping.add(selectedDimension);
							}
							// Refresh timeline table, ...
							refreshGrouping();
						}
					}
				}
			}
		});
		
		// List
		table = new Table(comp, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		selectedDimViewer = new TableViewer(table);
		// Ignores input changes and builds a fresh list on every refresh from the grouping's
		// columns; a null or non-grouping input yields no rows.
		selectedDimViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
			
			@Override
			public void dispose() {}
			
			@Override
			public Object[] getElements(Object inputElement) {
				List<String> elements = Lists.newArrayList();
				if (inputElement instanceof PerfAnalysisGrouping) {
					PerfAnalysisGrouping grouping = (PerfAnalysisGrouping) inputElement;
					elements.addAll(grouping.getGroupingColumns());
					// An empty non-default group shows one placeholder string instead; default
					// groups never show it.
					if(!grouping.isDefault() && elements.size() == 0) {
						elements.add("<add dimensions here>");
					}
				}
				return elements.toArray();
			}
		});
		selectedDimViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Column entries look like "context:dimension", and only the part after the colon
				// is formatted, so "APPLICATION:CLIENT" is shown as formatHeader("CLIENT").
				// Strings without a colon, such as the placeholder, are shown unchanged.
				String value = (String) element;
				if (value.contains(":")) {
					String dimName = value.split(":")[1];
					return PerfAnalysisUtil.formatHeader(dimName);
				} else {
					return value;
				}
			}
		});
		selectedDimViewer.getTable().addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {}
			
			@Override
			public void mouseDown(MouseEvent e) {}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				PerfAnalysisGrouping selectedGrouping = getCurrentGrouping();
				if (selectedGrouping == null || selectedGrouping.isDefault()) {
					return;
				}
				ISelection selection = selectedDimViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					if (selectedGrouping.remove(element)) {
						// Refresh, save, ...
						refreshGrouping();
					}
				}
			}
		});
		// The dimension list is both drag source and drop target, which is how its columns are
		// reordered.
		addDragListener(selectedDimViewer);
		addDimensionDropListener(selectedDimViewer);
		
		// *********************** Column 3
		// Measures label
		comp = new Composite(parent, SWT.None);
		// Three equal columns let the title span two and the plus button take the third.
		layout = new GridLayout(3, true);
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		lbl = new Label(comp, SWT.None);
		lbl.setText("Selected Measures");
		lbl.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		lbl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		// Button
		addMeasureButton = new ImageButton(comp, SWT.None);
		addMeasureButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		addMeasureButton.setFocusVisible(true);
		addMeasureButton.setFlatButton(true);
		addMeasureButton.setImage(Icons.getPlusNormal());
		addMeasureButton.setEnabled(false);
		addMeasureButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = Display.getDefault().getActiveShell();
				// The dialog receives the live selectedMeasures list.
				AddMeasureDialog dlg = new AddMeasureDialog(shell, page.getModel(), selectedMeasures);
				if (dlg.open() == AddMeasureDialog.OK) {
					// This local list shadows the field, so the field is reached through
					// GroupingComposite.this on the next lines.
					List<String> selectedMeasures = dlg.getSelectedMeasures();
					if (selectedMeasures.size() > 0) {
						GroupingComposite.this.selectedMeasures.addAll(selectedMeasures);
						// Refresh timeline table
						refreshMeasures();
					}
				}
			}
		});
		
		// List
		table = new Table(comp, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		selectedMeasureViewer = new TableViewer(table);
		selectedMeasureViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
			
			@Override
			public void dispose() {}
			
			@Override
			public Object[] getElements(Object inputElement) {
				// Default measures
				if (selectedMeasures.size() == 0) {
					List<String> elements = Lists.newArrayList();
					elements.add("<add measures here>");
					return elements.toArray();
				}
				return selectedMeasures.toArray();
			}
		});
		selectedMeasureViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Measures look like "column:aggregate". The column part passes through
				// removeRedundantPrefix and formatHeader, and the aggregate part through
				// capitalizeWords, giving "Column (Aggregate)". Text without a colon is shown
				// unchanged.
				String value = (String) element;
				if (value.contains(":")) {
					String[] tokens = value.split(":");
					String colName = PerfAnalysisUtil.formatHeader(PerfAnalysisUtil.removeRedundantPrefix(tokens[0]));
					return colName + " (" + StringUtils.capitalizeWords(tokens[1]) + ")";
				} else {
					return value;
				}
			}
		});
		selectedMeasureViewer.getTable().addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {}
			
			@Override
			public void mouseDown(MouseEvent e) {}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Removes only the first selected measure. The placeholder appears only when the
				// list is empty, so double-clicking it removes nothing and triggers no refresh or
				// save.
				ISelection selection = selectedMeasureViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					if (selectedMeasures.remove(element)) {
						// Refresh timeline table, ...
						refreshMeasures();
					}
				}
			}
		});
		// Measures can only be reordered by dragging within this list, because the drop listener
		// rejects drags from any other viewer.
		addDragListener(selectedMeasureViewer);
		addMeasureDropListener(selectedMeasureViewer);
	}
	
	/**
	 * Each of the three menus holds a single Remove action, rebuilt every time the menu opens.
	 */
	private void createContextMenus() {
		// --- Analysis mode group
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(analysisModeViewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Action(Messages.REMOVE_XMIT) {
					@Override
					public void run() {
						PerfAnalysisGrouping currentGrouping = getCurrentGrouping();
						if (currentGrouping != null) {
							// Check if current grouping mode is default
							if (currentGrouping.isDefault()) {
								Shell shell = Display.getDefault().getActiveShell();
								MessageDialog.openError(shell, Messages.ERROR_XTIT,
										Messages.GROUPING_REMOVAL_ERROR_YMSG);
								return;
							}
							// Remove the grouping mode
							groupingModels.remove(currentGrouping);
							analysisModeViewer.refresh();
							// Set input to null as there is no selection
							selectedDimViewer.setInput(null);
							// Save change
							saveGroupings();
						}
					}
				});
			}
		});
		// Because the menu is emptied before each showing, menuAboutToShow refills it every time;
		// the action reads the current selection and actions do not pile up.
		menuManager.setRemoveAllWhenShown(true);
		analysisModeViewer.getControl().setMenu(menu);
		
		// --- Dimension group
		menuManager = new MenuManager();
		menu = menuManager.createContextMenu(selectedDimViewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Action(Messages.REMOVE_XMIT) {
					@Override
					public void run() {
						PerfAnalysisGrouping selectedGrouping = getCurrentGrouping();
						if (selectedGrouping == null || selectedGrouping.isDefault()) {
							return;
						}
						ISelection selection = selectedDimViewer.getSelection();
						if (selection instanceof IStructuredSelection) {
							boolean isRemoved = false;
							// Removes every selected column; one refresh and save follow if at
							// least one removal succeeded.
							for (Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
								if (selectedGrouping.remove(iterator.next())) {
									isRemoved = true;
								}
							}
							if (isRemoved) {
								// Refresh, save, ...
								refreshGrouping();
							}
						}
					}
				});
			}
		});
		menuManager.setRemoveAllWhenShown(true);
		selectedDimViewer.getControl().setMenu(menu);
		
		// --- Measure group
		menuManager = new MenuManager();
		menu = menuManager.createContextMenu(selectedMeasureViewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Action(Messages.REMOVE_XMIT) {
					@Override
					public void run() {
						ISelection selection = selectedMeasureViewer.getSelection();
						if (selection instanceof IStructuredSelection) {
							boolean isRemoved = false;
							// Removes every selected measure; one refresh and save follow only if
							// something was actually removed.
							for (Iterator<?> iterator = ((IStructuredSelection) selection).iterator(); iterator.hasNext();) {
								if (selectedMeasures.remove(iterator.next())) {
									isRemoved = true;
								}
							}
							if (isRemoved) {
								// Refresh timeline table
								refreshMeasures();
							}
						}
					}
				});
			}
		});
		menuManager.setRemoveAllWhenShown(true);
		selectedMeasureViewer.getControl().setMenu(menu);
	}
		
	// Refresh the dimension group in table and chart, and also save preferences
	private void refreshGrouping() {
		// Refresh
		selectedDimViewer.refresh();
		// Save preference
		saveGroupings();
		// Refresh timeline with selected grouping
		refreshTimeline((PerfAnalysisGrouping) selectedDimViewer.getInput());
	}
	
	// Refresh the measures in table and chart, and also save preferences
	private void refreshMeasures() {
		// Refresh
		selectedMeasureViewer.setInput(selectedMeasures);
		// Save preference
		saveMeasures();
		// Refresh tabular view
		page.updateTabularView(true);
	}

	/**
	 * Returns the first selected element of the group list when it is a grouping, otherwise null.
	 */
	private PerfAnalysisGrouping getCurrentGrouping() {
		ISelection selection = analysisModeViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof PerfAnalysisGrouping) {
				return (PerfAnalysisGrouping) element;
			}
		}
		return null;
	}
	
	// Return the selected measures
	public List<String> getSelectedMeasures() {
		// Returns a copy, so callers cannot change selectedMeasures through it.
		return Lists.newArrayList(selectedMeasures);
	}
	
	/**
	 * Must be called once the page has a model; with no model it returns early and all three plus
	 * buttons stay disabled. Loading the groups selects the default "Individual Statement" group,
	 * which fires the first selection event.
	 */
	public void initialize() {
		// Check if model is available
		PerfAnalysisModel model = page.getModel();
		if (model == null) {
			return;
		}
		loadGroupings();
		loadMeasures();
		// Enable UI controls
		addModeButton.setEnabled(true);
		addDimButton.setEnabled(true);
		addMeasureButton.setEnabled(true);
	}
	
	/**
	 * Fills groupingModels in a fixed order: the five default groups, then the stored user groups,
	 * then a blank "Custom Dimension Group" if no stored group survived.
	 */
	private void loadGroupings() {
		// Default grouping
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		String storedGroupings = preferenceStore.getString(GROUPING_PREF_KEY);
		// The same list is cleared and reused for each default; createDefaultGrouping copies each
		// entry into its model, so clearing it does not affect earlier groups.
		List<String> dimensions = Lists.newArrayList();
		// App. / SQL Type
		dimensions.add("APPLICATION_NAME");
		dimensions.add("SQL_TYPE_ID");
		dimensions.add("STATEMENT_STRING");
		dimensions.add("Individual Statement");
		createDefaultGrouping("App./SQL Type/Statement", dimensions);
		// App. / Transaction
		dimensions.clear();
		dimensions.add("APPLICATION_NAME");
		dimensions.add("TRANSACTION_ID");
		dimensions.add("STATEMENT_STRING");
		dimensions.add("Individual Statement");
		createDefaultGrouping("App./Transaction/Statement", dimensions);
		// App. / Client
		dimensions.clear();
		dimensions.add("APPLICATION_NAME");
		dimensions.add("CLIENT");
		dimensions.add("APPLICATION_USER_NAME");
		dimensions.add("STATEMENT_STRING");
		dimensions.add("Individual Statement");
		createDefaultGrouping("App./Client/User/Statement", dimensions);
		// App. / Source / Statement
		dimensions.clear();
		dimensions.add("APPLICATION_NAME");
		dimensions.add("APPLICATION_SOURCE");
		dimensions.add("STATEMENT_STRING");
		dimensions.add("Individual Statement");
		createDefaultGrouping("App./Source/Statement", dimensions);
		// Individual Statement
		dimensions.clear();
		dimensions.add("Individual Statement");
		// Kept so it can be selected once the viewer input is set.
		PerfAnalysisGrouping stmtModel = createDefaultGrouping("Individual Statement", dimensions);
		// Saved grouping
		if ( ! StringUtils.isNullOrEmptyAfterTrim(storedGroupings)) {
			boolean isAdded = false;
			// Each stored entry has the form "name,column,column,". For example,
			// "Mine,APPLICATION:CLIENT," splits into ["Mine", "APPLICATION:CLIENT"] because
			// String.split drops trailing empty strings.
			String[] groupings = storedGroupings.split(";");
			for (String groupingEntry : groupings) {
				// An entry without a comma has no separator after its name and is skipped.
				if ( ! groupingEntry.contains(",")) {
					continue;
				}
				String[] tokens = groupingEntry.split(",");
				// Convert name of 'Custom Analysis' to 'Custom Dimension Group'
				if (tokens[0].contains("Custom Analysis")) {
					// Any name containing that text is replaced as a whole, not just the matching
					// part.
					tokens[0] = "Custom Dimension Group";
				}
				PerfAnalysisGrouping model = new PerfAnalysisGrouping(tokens[0]);
				if (tokens.length > 1) {
					for (int tokenIndex = 1; tokenIndex < tokens.length; tokenIndex++) {
						if (StringUtils.isNullOrEmptyAfterTrim(tokens[tokenIndex])) {
							continue;
						}
						// Validate the entry
						// 'combined column name' : 'dimension'
						String[] groupingInfos = tokens[tokenIndex].split(":");
						PerfAnalysisContext context = page.getModel().getContext(groupingInfos[0]);
						boolean isValid = false;
						// Skip this dimension if the context is invalid
						if (context != null) {
							List<PerfAnalysisHeader> headers = context.getHeaders();
							// Scan through all headers in this context
							for (PerfAnalysisHeader header : headers) {
								if (header.getName().equals(groupingInfos[1])) {
									isValid = true;
									break;
								}
							}
						}
						if (isValid) {
							model.addGroupingColumn(tokens[tokenIndex]);
						}
					}
				}
				// A group whose columns were all rejected is not restored, and neither is one
				// saved empty: "Mine," splits to just ["Mine"].
				if (model.getGroupingColumns().size() != 0) {
					isAdded = true;
					groupingModels.add(model);
				}
			}
			// Default grouping
			if ( ! isAdded) {
				PerfAnalysisGrouping model = new PerfAnalysisGrouping("Custom Dimension Group");
				groupingModels.add(model);
			}
		} else {
			PerfAnalysisGrouping model = new PerfAnalysisGrouping("Custom Dimension Group");
			groupingModels.add(model);
		}
		// The input must be set before the selection, because the selection is matched against the
		// viewer's elements.
		analysisModeViewer.setInput(groupingModels);
		// Selecting the default statement group triggers the selection listener for the first
		// time.
		analysisModeViewer.setSelection(new StructuredSelection(stmtModel));
	}
	
	/**
	 * Restores measures. Each stored "column:aggregate" is kept only when the column is one of the
	 * model's measurement columns and the aggregate is a TraceAggrType constant name.
	 */
	private void loadMeasures() {
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		String storedMeasures = preferenceStore.getString(MEAUSRE_PREF_KEY);
		if ( ! StringUtils.isNullOrEmptyAfterTrim(storedMeasures)) {
			// Verify the measures
			List<String> measurementColumns = page.getModel().getMeasurementColumns();
			String[] measures = storedMeasures.split(";");
			for (String measure : measures) {
				// Verify format: 'col:aggrtype'
				if ( ! measure.contains(":")) {
					continue;
				}
				if (measurementColumns.contains(measure.split(":")[0])) {
					// Verify the aggregate function
					String aggrType = measure.split(":")[1];
					try {
						// valueOf throws IllegalArgumentException for an unknown name, and that
						// measure is skipped.
						PerfAnalysisConstant.TraceAggrType.valueOf(aggrType);
						// Added if valid
						selectedMeasures.add(measure);
					} catch (IllegalArgumentException e) {}
				}
			}
		} else {
			// Used only when nothing was stored; stored text whose entries all fail leaves the
			// list empty and the placeholder row shown.
			selectedMeasures.add("SQL_ELAPSED_TIME:" + PerfAnalysisConstant.TraceAggrType.AVERGAGE.name());
		}
		selectedMeasureViewer.setInput(selectedMeasures);
	}
	
	/**
	 * Writes each non-default group as its name and a comma, then each column and a comma, then
	 * ';', e.g. "Mine,APPLICATION:CLIENT,;". Default groups are rebuilt by loadGroupings and never
	 * stored.
	 */
	private void saveGroupings() {
		StringBuffer sb = new StringBuffer();
		for (PerfAnalysisGrouping viewModel : groupingModels) {
			if (viewModel.isDefault()) {
				continue;
			}
			// Name
			sb.append(viewModel.getName());
			sb.append(',');
			// Dimensions
			List<String> dimensions = viewModel.getGroupingColumns();
			for (String dimension : dimensions) {
				sb.append(dimension);
				sb.append(',');
			}
			sb.append(';');
		}
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		preferenceStore.setValue(GROUPING_PREF_KEY, sb.toString());
	}
	
	/**
	 * Writes each measure followed by ';' in list order, so a drag reorder survives the next load.
	 */
	private void saveMeasures() {
		StringBuffer sb = new StringBuffer();
		for (String selectedMeasure : selectedMeasures) {
			sb.append(selectedMeasure);
			sb.append(';');
		}
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		preferenceStore.setValue(MEAUSRE_PREF_KEY, sb.toString());
	}
	
	/**
	 * Records which viewer started the drag in the dragSource field and passes its selection
	 * through LocalSelectionTransfer. The local DragSource declared below is the SWT widget and
	 * shadows that field.
	 */
	private void addDragListener(final ColumnViewer viewer) {
		final LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
		DragSourceAdapter dragAdapter = new DragSourceAdapter() {
			@Override
			public void dragSetData(DragSourceEvent event) {
				dragSource = viewer;
				transfer.setSelection(viewer.getSelection());
			}
		};
		DragSource dragSource = new DragSource(viewer.getControl(), DND.DROP_MOVE | DND.DROP_COPY);
		dragSource.setTransfer(new Transfer[] { transfer });
		dragSource.addDragListener(dragAdapter);
	}
	
	/**
	 * Joins the parent's grouping name and the child's data with a colon.
	 */
	public static String getDimensionStr(TreeItem parent, TreeItem child) {
		return ((PerfAnalysisGrouping) parent.getData()).getName() + ":" + child.getData();
	}
	
	/**
	 * Joins the parent's and the child's data with a colon, the same shape the measure label
	 * provider splits.
	 */
	public static String getMeasureStr(TreeItem parent, TreeItem child) {
		return (String) parent.getData() + ":" + child.getData();
	}
	
	/**
	 * A drop is accepted only when the drag began in this same viewer and its input is a
	 * non-default grouping. Dropping on a row moves the dragged columns next to it; dropping below
	 * the rows calls addFromSelectionViewer with index -1.
	 */
	private void addDimensionDropListener(final ColumnViewer viewer) {
		final LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
		DropTargetAdapter dropAdapter = new DropTargetAdapter() {
			@Override
			public void drop(DropTargetEvent event) {
				if (dragSource != viewer) {
					return;
				}
				// Get selection
				ISelection selection = transfer.getSelection();
				// Add the selection to the correct location
				if (selection instanceof IStructuredSelection) {
					int targetIndex = -1;
					Object input = viewer.getInput();
					// Check if the selection goes to the target model
					if ( ! (input instanceof PerfAnalysisGrouping)) {
						return;
					}
					// Do not allow change of default grouping
					PerfAnalysisGrouping model = (PerfAnalysisGrouping) input;
					if (model.isDefault()) {
						return;
					}
					// Get target position
					if (event != null && event.item != null) {
						if (event.item instanceof TableItem) {
							Object targetData = ((TableItem) event.item).getData();
							if (targetData instanceof String) {
								// Position of the target row before any dragged column is taken
								// out.
								targetIndex = model.getGroupingColumns().indexOf(targetData);
								// If from the same viewer
								if (dragSource == selectedDimViewer) {
									Object[] elements = ((IStructuredSelection) selection).toArray();
									if (elements != null && elements.length > 0) {
										// First, remove all moving elements
										for (Object element : elements) {
											model.remove(element);
										}
										// Then, calculate the new index of target
										int modifiedTargetIndex = model.getGroupingColumns().indexOf(targetData);
										if (modifiedTargetIndex < targetIndex) {
											modifiedTargetIndex++;
										}
										// Then, insert the rest
										for (Object element : elements) {
											model.add(modifiedTargetIndex, (String) element);
											modifiedTargetIndex++;
										}
										// Save, refresh
										refreshGrouping();
									}
								} else {
									addFromSelectionViewer((IStructuredSelection) selection, model, targetIndex);
								}
							}
						}
					} else {
						addFromSelectionViewer((IStructuredSelection) selection, model, -1);
					}
				}
			}
		};
		DropTarget dropTarget = new DropTarget(viewer.getControl(), DND.DROP_MOVE | DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] { transfer });
		dropTarget.addDropListener(dropAdapter);
	}
	
	private void addMeasureDropListener(final ColumnViewer viewer) {
		final LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
		DropTargetAdapter dropAdapter = new DropTargetAdapter() {
			@SuppressWarnings("unchecked")
			@Override
			public void drop(DropTargetEvent event) {
				if (dragSource != viewer) {
					return;
				}
				// Only drops onto a row reorder the list. The input is the selectedMeasures field
				// itself, so it is changed in place before refreshMeasures saves it.
				if (event.item instanceof TableItem) {
					Object targetData = ((TableItem) event.item).getData();
					if (targetData == null) {
						return;
					}
					// Get selection
					ISelection selection = transfer.getSelection();
					// Get target position
					List<Object> inputList = (List<Object>) viewer.getInput();
					int targetIndex = inputList.indexOf(targetData);
					Object[] elements = ((IStructuredSelection) selection).toArray();
					if (elements != null && elements.length > 0) {
						// First, remove all moving elements
						for (Object element : elements) {
							inputList.remove(element);
						}
						// Then, calculate the new index of target
						int modifiedTargetIndex = inputList.indexOf(targetData);
						if (modifiedTargetIndex < targetIndex) {
							modifiedTargetIndex++;
						}
						// Then, insert the rest
						for (Object element : elements) {
							inputList.add(modifiedTargetIndex, element);
							modifiedTargetIndex++;
						}
						// Save, refresh
						refreshMeasures();
					}
				}
			}
		};
		DropTarget dropTarget = new DropTarget(viewer.getControl(), DND.DROP_MOVE | DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] { transfer });
		dropTarget.addDropListener(dropAdapter);
	}
	
	/**
	 * Inserts each string of the selection that the grouping does not already hold, starting at
	 * index and advancing so several items keep their order; with index -1 they are appended. A
	 * single refresh and save follow only if something was added.
	 */
	private void addFromSelectionViewer(IStructuredSelection selection, PerfAnalysisGrouping model, int index) {
		boolean isAdded = false;
		for (Iterator<?> iterator = selection.iterator(); iterator.hasNext();) {
			Object element = iterator.next();
			if (element instanceof String && !model.getGroupingColumns().contains(element)) {
				if (index > -1) {
					model.add(index++, (String) element);
				} else {
					model.add((String) element);
				}
				isAdded = true;
			}
		}
		// Save, refresh
		if (isAdded) {
			refreshGrouping();
		}
	}
	
	// Enable / Disable dimension viewer based on the selected grouping
	private void setGroupingOrderViewerEnabled() {
		// Enables the add-dimension button and the dimension table only for a selected non-default
		// grouping. Runs on every selection change and when the group panel is re-enabled.
		PerfAnalysisGrouping selected = getCurrentGrouping();
		// Set dimension viewer enabled based on grouping mode
		if (selected != null && !selected.isDefault()) {
			addDimButton.setEnabled(true);
			selectedDimViewer.getTable().setEnabled(true);
		} else {
			addDimButton.setEnabled(false);
			selectedDimViewer.getTable().setEnabled(false);
		}
	}
	
	/**
	 * Pushes the grouping to the page and refreshes its content. A grouping with no columns is
	 * ignored, so the page keeps its previous grouping.
	 */
	private void refreshTimeline(PerfAnalysisGrouping groupingMode) {
		// Avoid setting with empty grouping columns
		if (groupingMode.getGroupingColumns().size() > 0) {
			// Refresh timeline table and chart
			page.setGrouping(groupingMode);
			page.refreshContent(false, true);
		}
	}
	
	/**
	 * Creates a grouping flagged as default, with columns in "context:dimension" form, and appends
	 * it to groupingModels. For example, "SQL_TYPE_ID" becomes "STATEMENT:SQL_TYPE_ID", since an
	 * enum's name() returns the constant's name.
	 */
	private PerfAnalysisGrouping createDefaultGrouping(String name, List<String> dimensions) {
		PerfAnalysisGrouping model = new PerfAnalysisGrouping(name);
		for (String dimension : dimensions) {
			// Name format: <context>:<dimension>
			model.addGroupingColumn(getContextName(dimension) + ":" + dimension);
		}
		model.setDefault(true);
		groupingModels.add(model);
		return model;
	}
	
	// Map a dimension to the name of its context, used as prefix
	private String getContextName(String dimension) {
		// Each dimension used by the defaults in loadGroupings matches one of these branches; any
		// other dimension gets the "<unknown>" prefix.
		if ("APPLICATION_NAME".equals(dimension) || "APPLICATION_SOURCE".equals(dimension) ||
				"APPLICATION_USER_NAME".equals(dimension) || "CLIENT".equals(dimension)) {
			return PerfAnalysisConstant.TraceContext.APPLICATION.name();
		} else if ("TRANSACTION_UNIQUE_ID".equals(dimension) || "TRANSACTION_ID".equals(dimension)) {
			return PerfAnalysisConstant.TraceContext.TRANSACTION.name();
		} else if ("Individual Statement".equals(dimension) || "STATEMENT_STRING".equals(dimension) ||
				"SQL_TYPE_ID".equals(dimension)) {
			return PerfAnalysisConstant.TraceContext.STATEMENT.name();
		}
		return "<unknown>";
	}
	
	/**
	 * Disabling turns off the group list, its add button, the dimension table and the
	 * add-dimension button. Enabling restores the first two and lets setGroupingOrderViewerEnabled
	 * decide the dimension controls from the current selection. The measure panel is not touched.
	 */
	public void setGroupingEnabled(boolean isEnabled) {
		analysisModeViewer.getControl().setEnabled(isEnabled);
		addModeButton.setEnabled(isEnabled);
		// Set dimension viewer
		if (isEnabled) {
			setGroupingOrderViewerEnabled();
		} else {
			selectedDimViewer.getTable().setEnabled(false);
			addDimButton.setEnabled(false);
		}
	}
	
	public void setModeViewerEnabled(boolean isEnable) {
		// Affects only the group table; the buttons and the other panels keep their state.
		analysisModeViewer.getTable().setEnabled(isEnable);
	}
	
	/**
	 * Returning a message keeps InputDialog from accepting; null accepts. The comparison ignores
	 * case and includes the default groups, so "individual statement" is rejected.
	 */
	private class InputValidator implements IInputValidator {
		@Override
		public String isValid(String newText) {
			for (PerfAnalysisGrouping groupingModel : groupingModels) {
				if (groupingModel.getName().equalsIgnoreCase(newText)) {
					return "Identical name already exists. Enter a different name.";
				}
			}
			return null;
		}
	}
}
