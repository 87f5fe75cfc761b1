/*
 * Shows the elements of one view node in an editable table, lets the user type new names and
 * labels, and applies the changes to the model when OK is pressed. createDialogArea builds a
 * filter drop-down and the table and fills objectsList with one EditableObject per element; cell
 * edits are stored only in those objects. The filter listener rewrites selectedColumnTypes, which
 * RenameTableFilter reads on each refresh to hide or show rows by column kind. okPressed may first
 * run the cascading rename, then checks each edited row and records each rename or label change as
 * a RecordingCommand on the context's command stack. createDialogArea has to run before okPressed,
 * because okPressed uses objectsList and renameTable.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.RenameToSemanticsAction;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Rename Elements Dialog.
 */
public class RenameDialog extends TitleAreaDialog {

	/**
	 * Node whose elements are listed; whether it is the default node decides if the label column
	 * and the cascade checkbox are created.
	 */
	private ViewNode viewNode = null;
	private TableViewer renameTable;
	/**
	 * Drop-down of checkable rows; row 0 is the "all" entry and each later row is one column kind.
	 */
	private TableViewerComboMultiCheckEx filterCombo;
	/**
	 * Stays null unless the execution pattern allows cascading and the node is not the default
	 * node, so every reader tests it for null first.
	 */
	private Button deepRenameChkBtn = null;

	/**
	 * Table input, built once in createDialogArea; okPressed walks it, and renameTillSemantics may
	 * remove rows from it before that walk.
	 */
	private ArrayList<EditableObject> objectsList;

	/**
	 * Texts of the checked filter rows; it starts with the all text so every row shows before the
	 * first filter click, and an empty list hides every row.
	 */
	private final ArrayList<String> selectedColumnTypes = new ArrayList<String>();

	private IViewContext context;

	/**
	 * Cleared by the first filter event; on Linux that first event is dropped.
	 */
	private boolean firstClick = true;

	/**
	 * @param parentShell
	 * @param viewNode
	 * @param context
	 */
	public RenameDialog(Shell parentShell, ViewNode viewNode, IViewContext context) {
		// Only stores the arguments; no widgets exist until create runs.
		super(parentShell);
		this.viewNode = viewNode;
		this.context = context;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.RENAME_XTXT);
		setShellStyle(getShellStyle());
	}

	@Override
	public void create() {
		// super.create builds the title area and calls createDialogArea, so title and message can
		// only be set after it.
		super.create();
		setTitle(Messages.RENAME_DIALOG_XTIT);
		setMessage(Messages.RENAME_WITH_REFERENCES_XMSG);
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		topComposite.setLayout(new GridLayout());

		Composite control = new Composite(topComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 15;
		control.setLayout(gridLayout);
		control.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		Label label = new Label(control, SWT.NONE);
		label.setText(Messages.SHOW_XFLD);

		filterCombo = new TableViewerComboMultiCheckEx(control,
				SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER | SWT.MULTI, SWT.CHECK);
		filterCombo.setValidationStyle(2);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(filterCombo.getControl());
		filterCombo.setContentProvider(new FilterTypeContentProvider());
		filterCombo.setLabelProvider(new FilterTypeLabelProvider());

		// Now add the filters
		ArrayList<String> filterList = new ArrayList<String>();
		filterList.add(Messages.ALL_XTXT);

		ColumnView columnView = context.getView();

		// Which kinds are offered depends on the view kind; a calculation view offers restricted
		// columns only when the execution pattern allows them, and any other view kind gets only
		// the all row.
		if (Util.isAttributeView(columnView)) {
			filterList.add(Messages.COLUMNS_XLST);
			filterList.add(Messages.CALCULATED_COLUMNS_XLST);
		} else if (Util.isAnalyticView(columnView)) {
			filterList.add(Messages.COLUMNS_XLST);
			filterList.add(Messages.CALCULATED_COLUMNS_XLST);
			filterList.add(Messages.RESTRICTED_COLUMNS_XLST);
		} else if (Util.isCalcView(columnView)) {
			filterList.add(Messages.COLUMNS_XLST);
			filterList.add(Messages.CALCULATED_COLUMNS_XLST);

			if (context.getExecutionPattern().canUseRestrictedMeasures(viewNode)) {
				filterList.add(Messages.RESTRICTED_COLUMNS_XLST);
			}

		}

		selectedColumnTypes.add(Messages.ALL_XTXT);

		filterCombo.setInput(filterList);
		// Items exist only after setInput, so row 0 can be checked only here.
		filterCombo.getTable().getItem(0).setChecked(true);

		// For script-based calculation views the combo shows the columns text and is disabled, but
		// selectedColumnTypes still holds the all text, so every row still passes the filter.
		if (Util.isScriptBasedCalculationView(context.getView())) {
			filterCombo.setSelectionText(Messages.COLUMNS_XLST);
			filterCombo.getControl().setEnabled(false);
		} else {
			filterCombo.setSelectionText(Messages.ALL_XTXT);
		}

		// Checks every kind row below row 0, matching the checked all row.
		selectAll(filterCombo.getTable(), true);

		filterCombo.setSelection(StructuredSelection.EMPTY, true);

		Composite composite = new Composite(topComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).span(2, 1).applyTo(composite);
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final String typeText = Messages.TYPE_XCOL;
		final String currentNameText = Messages.CURRENT_NAME_XCOL;
		final String newNameText = Messages.NEW_NAME_XCOL;
		final String descriptionText = Messages.LABEL_XCOL;

		// Column properties in column order; the cell modifier compares these strings to tell
		// which column is being edited, and all four are set even when the label column is not
		// created.
		final String[] properties = { typeText, currentNameText, newNameText, descriptionText };

		renameTable = new TableViewer(composite,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		GridDataFactory.fillDefaults().span(1, 4).hint(400, 250).grab(true, true).align(SWT.FILL, SWT.FILL)
				.applyTo(renameTable.getTable());

		// The cascade checkbox is created only when both conditions hold; okPressed and
		// renameTillSemantics rely on it being null otherwise.
		if (context.getExecutionPattern().canCascadeRenameTillSemantics() && !Util.isDefaultNode(viewNode)) {
			deepRenameChkBtn = new Button(composite, SWT.CHECK);
			deepRenameChkBtn.setText(Messages.CASCADE_RENAME_XMIT);
		}

		// the first column is for the type of logical object
		TableViewerColumn type = new TableViewerColumn(renameTable, SWT.READ_ONLY);
		type.getColumn().setText(typeText);
		type.getColumn().setWidth(40);

		// the second column is for the name which will be displayed
		TableViewerColumn currentName = new TableViewerColumn(renameTable, SWT.READ_ONLY);
		currentName.getColumn().setText(currentNameText);
		currentName.getColumn().setWidth(130);

		// the third column is for the name which will be edited
		TableViewerColumn newName = new TableViewerColumn(renameTable, SWT.NONE);
		newName.getColumn().setText(newNameText);
		newName.getColumn().setWidth(130);

		// the fourth column is for description in case of default node
		if (Util.isDefaultNode(viewNode)) {
			TableViewerColumn description = new TableViewerColumn(renameTable, SWT.NONE);
			description.getColumn().setText(descriptionText);
			description.getColumn().setWidth(185);
		}

		renameTable.setColumnProperties(properties);

		renameTable.setContentProvider(new RenameTableContentProvider());
		renameTable.setLabelProvider(new RenameTableLabelProvider());

		// Wrappers are built once; edits stay in them until okPressed applies them.
		objectsList = getEditableObjects();
		renameTable.setInput(objectsList);

		renameTable.getTable().setVisible(true);
		renameTable.getTable().setLinesVisible(true);
		renameTable.getTable().setHeaderVisible(true);

		// Only the type, current name and new name columns get the sort listener; clicking the
		// label column does nothing.
		Listener sortListener = new SortListner();
		currentName.getColumn().addListener(SWT.Selection, sortListener);
		newName.getColumn().addListener(SWT.Selection, sortListener);
		type.getColumn().addListener(SWT.Selection, sortListener);

		TextCellEditor textCellEditor = new TextCellEditor(renameTable.getTable());

		// Editors line up with column indexes: the type and current name columns get none, and one
		// TextCellEditor is shared by the new name and label columns.
		renameTable.setCellEditors(new CellEditor[] { null, null, textCellEditor, textCellEditor });
		renameTable.setCellModifier(new ICellModifier() {

			// Only the new name and label columns are editable, and not for elements that
			// isSharedRenameElement reports.
			public boolean canModify(Object element, String property) {

				if (property.equalsIgnoreCase(newNameText) || property.equalsIgnoreCase(descriptionText)) {
					if (element instanceof EditableObject) {
						EditableObject editableObject = (EditableObject) element;
						if (isSharedRenameElement(editableObject.getLogicalElement()))
							return false;
					}
					return true;
				}
				return false;
			}

			// Only analytic views and star joins are checked. An element is reported when its
			// parent view node has an input whose entity is a ColumnView and an ElementMapping of
			// that input targets the element's name. For example, an element named PRICE is locked
			// when such an input maps some column to the target PRICE.
			private boolean isSharedRenameElement(Element logicalElement) {
				if (Util.isAnalyticView(context.getView()) || Util.isStarJoin(context.getView())) {
					boolean found = false;
					if (logicalElement != null && logicalElement.eContainer() != null
							&& logicalElement.eContainer() instanceof ViewNode) {
						ViewNode vNode = (ViewNode) logicalElement.eContainer();

						// search for element with same name in input nodes
						// that are referring column views
						for (Input input : vNode.getInputs()) {
							if (input.getEntity() instanceof ColumnView) {
								for (AbstractElementMapping mapping : input.getMappings()) {
									if (mapping instanceof ElementMapping) {
										if (mapping.getTargetName().equals(logicalElement.getName())) {
											found = true;
											break;
										}
									}
								}
								if (found)
									break;
							}
						}
						if (found)
							return true;
						else
							return false;
					} else
						return false;
				}
				return false;
			}

			// Gives the cell editor its starting text; the type column and any other property get
			// an empty string.
			public Object getValue(Object element, String property) {
				String columnText = "";
				if (element instanceof EditableObject) {
					EditableObject editableObject = (EditableObject) element;
					if (property.equalsIgnoreCase(currentNameText))
						columnText = editableObject.getLogicalElement().getName();
					else if (property.equalsIgnoreCase(newNameText))
						columnText = editableObject.getNewName();
					else if (property.equalsIgnoreCase(descriptionText))
						columnText = editableObject.getNewDescription();
				}

				return columnText;
			}

			// JFace passes the TableItem here rather than the row object, so the EditableObject is
			// taken from its data. Editing the name also sets the label whenever the old name
			// equals the current label. For example, an element named and labelled AMOUNT renamed
			// to NET_AMOUNT gets the label NET_AMOUNT too.
			public void modify(Object element, String property, Object value) {
				if (element instanceof TableItem) {
					Object data = ((TableItem) element).getData();

					if (data instanceof EditableObject) {
						EditableObject editableObject = (EditableObject) ((TableItem) element).getData();
						String oldName = null;

						// the element name may not be set yet
						if (editableObject.getLogicalElement() != null
								&& editableObject.getLogicalElement().getName() != null) {
							oldName = editableObject.getLogicalElement().getName();
						}

						if (property.equalsIgnoreCase(newNameText)) {
							editableObject.setNewName((String) value);
							editableObject.setNameModified(true);
							// If old name and description are equals and user wants to modify name then description
							// should also be modified
							if (oldName != null && editableObject != null
									&& editableObject.getLogicalElement().getEndUserTexts() != null
									&& oldName.equals(editableObject.getLogicalElement().getEndUserTexts().getLabel())) {
								editableObject.setNewDescription((String) value);
								editableObject.setDescModified(true);
							}
						} else if (property.equalsIgnoreCase(descriptionText)) {
							editableObject.setNewDescription((String) value);
							editableObject.setDescModified(true);
						}

						// Any edit clears the error message left by a failed OK, so the next OK
						// press can close the dialog.
						setErrorMessage(null);
					}
				}
				// Redraws the rows so the new text and the label colour from getForeground show
				// up.
				renameTable.refresh();

			}
		});

		ViewerFilter viewerFilter = new RenameTableFilter();

		// Listens on the combo's inner table, where the check rows live, not on the combo control.
		filterCombo.getTableViewer().getTable().addListener(SWT.Selection, new FilterComboSelectionListner());

		renameTable.setFilters(new ViewerFilter[] { viewerFilter });

		// Starts sorted by type, ascending; the Sorter is chosen by message text rather than by
		// column index.
		renameTable.getTable().setSortColumn(renameTable.getTable().getColumn(0));
		renameTable.getTable().setSortDirection(SWT.UP);
		renameTable.setSorter(new Sorter(Messages.TYPE_XTXT, SWT.UP));

		// Mouse Hover Listner
		MouseHoverListner hoverListner = new MouseHoverListner();
		renameTable.getTable().addListener(SWT.MouseHover, hoverListner);

		// This makes editing of the cells possible with mouse or the F2 key
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(renameTable,
				new FocusCellOwnerDrawHighlighter(renameTable));

		// Editing opens on a double click with any button except button 3, or on an F2 key event
		// that arrives with the click-selection type; every other event, including a single click,
		// leaves the cell closed.
		ColumnViewerEditorActivationStrategy activationSupport = new ColumnViewerEditorActivationStrategy(renameTable) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// checks if editor can be activated by the F2 key
				if (event.eventType == ColumnViewerEditorActivationEvent.MOUSE_CLICK_SELECTION) {
					if (event.sourceEvent instanceof KeyEvent) {
						KeyEvent keyEvent = (KeyEvent) event.sourceEvent;
						if (keyEvent.keyCode == SWT.F2) {
							return true;
						}
					}
				}

				if (event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION) {

					// no editing on right mouse button
					if ((event.sourceEvent instanceof MouseEvent)
							&& ((MouseEvent) event.sourceEvent).button == 3) {
						return false;
					}

					return true;
				}

				return false;
			}
		};

		// Tab moves across cells and on to the neighbouring row, and keyboard activation lets F2
		// reach the strategy above.
		TableViewerEditor.create(renameTable, focusCellManager, activationSupport,
				ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
						| ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(topComposite, "com.sap.ndb.studio.bi.help.one_view_rename_dialog");

		return control;
	}

	/**
	 * Returns the {@code List} of {@code EditableObject}, which provides the
	 * data for rename table.
	 * 
	 * @return
	 */
	private ArrayList<EditableObject> getEditableObjects() {

		ArrayList<EditableObject> editableObjects = new ArrayList<EditableObject>();

		if (viewNode != null) {
			EList<Element> elements = viewNode.getElements();

			for (Element element : elements) {
				EditableObject editableObject = new EditableObject(element);
				editableObjects.add(editableObject);
			}
			return editableObjects;
		}

		return editableObjects;
	}

	/**
	 * This is a filter which is used to filter the rename table rows with
	 * specific filters
	 */
	class RenameTableFilter extends ViewerFilter {

		/**
		 * Sorts each row into one kind, testing calculated first, then restricted, then plain
		 * column, and shows it only when isColumnTypeSelected accepts that kind; any row that is
		 * not an EditableObject is hidden.
		 */
		public boolean select(Viewer viewer, Object parentObject, Object object) {

			if (object instanceof EditableObject) {

				Element element = ((EditableObject) object).getLogicalElement();

				if (Util.isCalculatedColumn(element))
					return isColumnTypeSelected(Messages.CALCULATED_COLUMNS_XTXT);
				else if (Util.isRestrictedColumn(element))
					return isColumnTypeSelected(Messages.RESTRICTED_COLUMNS_XTXT);
				else
					return isColumnTypeSelected(Messages.COLUMNS_XTXT);

			}
			return false;
		}

	}

	/**
	 * This is a listener which is used to provide the tooltip dynamically while
	 * hovering with the icons
	 */
	class MouseHoverListner implements Listener {

		/**
		 * Sets the tooltip only while the pointer is left of the type column's width and over a
		 * row, picking the kind text with the same order of tests as the filter; anywhere else the
		 * tooltip is cleared.
		 */
		public void handleEvent(org.eclipse.swt.widgets.Event event) {
			Table table = (Table) event.widget;

			if (table.getItem(new Point(event.x, event.y)) != null && event.x < table.getColumn(0).getWidth()) {
				TableItem item = table.getItem(new Point(event.x, event.y));

				EditableObject editableObject = (EditableObject) item.getData();
				Element element = editableObject.getLogicalElement();

				if (Util.isCalculatedColumn(element)) {
					table.setToolTipText(Messages.CALCULATED_COLUMN_XTXT);
				} else if (Util.isRestrictedColumn(element)) {
					table.setToolTipText(Messages.RESTRICTED_COLUMN_XTXT);
				} else {
					table.setToolTipText(Messages.COLUMN_XTXT);
				}

			} else {
				table.setToolTipText(null);
			}

		}

	}

	/**
	 * This Listner is responsible for sorting the Rename Dialog based on the
	 * clicked column
	 */
	class SortListner implements Listener {
		/**
		 * Clicking the current sort column flips the direction; clicking another column makes it
		 * the sort column and starts ascending. Since the table starts sorted by type ascending,
		 * the first click on the type column gives descending.
		 */
		public void handleEvent(org.eclipse.swt.widgets.Event e) {

			TableColumn sortColumn = renameTable.getTable().getSortColumn();

			TableColumn currentColumn = (TableColumn) e.widget;

			int dir = renameTable.getTable().getSortDirection();

			if (sortColumn == currentColumn) {
				dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
			} else {
				renameTable.getTable().setSortColumn(currentColumn);
				dir = SWT.UP;
			}

			String sortIdentifier = null;

			// The identifier comes from the clicked column's index (0 type, 1 current name, 2 new
			// name) and must match a text the Sorter compares against.
			if (currentColumn == renameTable.getTable().getColumn(1)) {
				sortIdentifier = Messages.CURRENT_NAME_XTXT;
			}
			if (currentColumn == renameTable.getTable().getColumn(2)) {
				sortIdentifier = Messages.NEW_NAME_XTXT;
			}
			if (currentColumn == renameTable.getTable().getColumn(0)) {
				sortIdentifier = Messages.TYPE_XTXT;
			}

			renameTable.getTable().setSortDirection(dir);
			renameTable.setSorter(new Sorter(sortIdentifier, dir));
		}
	}

	/**
	 * This is a listener which is used to react when user selects one of the
	 * filter types from the selection table
	 */
	class FilterComboSelectionListner implements Listener {

		/**
		 * Keeps row 0 in step with the kind rows, then rebuilds selectedColumnTypes and the combo
		 * text, and refreshes the table so the filter runs again.
		 */
		public void handleEvent(org.eclipse.swt.widgets.Event event) {

			if (event.item instanceof TableItem) {

				// On Linux the first click is ignored
				if (firstClick) {
					firstClick = false;

					if ("linux".equals(Platform.getOS())) {
						return;
					}
				}

				Table table = (Table) event.widget;
				TableItem[] tableItems = table.getItems();
				TableItem item = (TableItem) event.item;

				// A click on the row text rather than its box toggles the check by hand, so either
				// kind of click works.
				if (event.detail != SWT.CHECK) {
					item.setChecked(!item.getChecked());

				}

				// After a kind row changes, row 0 becomes checked when all kind rows are checked,
				// unchecked when none are, and checked but grayed when only some are.
				if (!item.equals(table.getItem(0))) { // if an item is selected
					// or de-selected (except
					// for all item)

					boolean allSelected = true;
					boolean noSelection = true;
					// Starts at 1 because row 0 is the all toggle, not a kind.
					for (int i = 1; i < tableItems.length; i++) {
						if (!tableItems[i].getChecked())
							allSelected = false;
						else
							noSelection = false;
					}

					if (allSelected) {
						tableItems[0].setGrayed(false);
						tableItems[0].setChecked(true);
					} else if (noSelection) {
						tableItems[0].setGrayed(false);
						tableItems[0].setChecked(false);
					} else {
						tableItems[0].setChecked(true);
						tableItems[0].setGrayed(true);
					}
				} else if (item.getChecked()) {
					tableItems[0].setGrayed(false);
					selectAll(table, true);
				} else {
					tableItems[0].setGrayed(false);
					selectAll(table, false);
				}

				// check now the table items that are checked
				String text = "";
				selectedColumnTypes.clear();
				// When row 0 is unchecked, the list stays empty and the text blank, so the filter
				// hides every row.
				if (tableItems[0].getChecked()) { // if all item is checked
					// With row 0 fully checked, the list gets each checked kind's text, not the
					// all text, and the combo shows the all text.
					if (!tableItems[0].getGrayed()) // check if it is grayed
					{
						text = Messages.ALL_XTXT;
						for (int i = 1; i < tableItems.length; i++) {
							if (tableItems[i].getChecked()) {
								selectedColumnTypes.add(tableItems[i].getText());
							}
						}
					} else {
						// Partial selection joins the checked kinds; for example, Columns and
						// Calculated Columns checked gives "Columns, Calculated Columns, ",
						// trimmed below at the last comma.
						StringBuffer buffer = new StringBuffer("");
						// some items are selected but not all
						for (int i = 1; i < tableItems.length; i++) {
							if (tableItems[i].getChecked()) {
								selectedColumnTypes.add(tableItems[i].getText());
								buffer.append(tableItems[i].getText() + ", ");
							}
						}
						text = buffer.toString();
						if (!"".equals(text))
							text = text.substring(0, text.lastIndexOf(","));
					}
				}
				filterCombo.setSelectionText(text);
				// Clears the combo's selection so the row just clicked is not left highlighted.
				filterCombo.setSelection(StructuredSelection.EMPTY, true);
				renameTable.refresh();
			}
		}
	}

	/**
	 * This is content provider for rename table which provides the editable
	 * objects list
	 */
	class RenameTableContentProvider implements IStructuredContentProvider {
		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * For the list input, it returns the list's own EditableObjects in order, so edits made in
		 * the table reach the objects okPressed reads. For a ColumnView input it builds fresh
		 * wrappers from the default node, and any other input gives no rows.
		 */
		public Object[] getElements(Object inputElement) {

			if (inputElement instanceof ArrayList) {
				ArrayList<INamedObject> objectList = (ArrayList<INamedObject>) inputElement;

				Object[] objects = new Object[objectList.size()];

				objects = objectList.toArray(objects);

				return objects;

			} else if (inputElement instanceof ColumnView) {
				EList<Element> elements = ((ColumnView) inputElement).getDefaultNode().getElements();
				ArrayList<EditableObject> editableObjects = new ArrayList<EditableObject>();

				for (Element element : elements) {
					EditableObject editableObject = new EditableObject(element);
					editableObjects.add(editableObject);
				}

				Object[] objects = new Object[editableObjects.size()];
				editableObjects.toArray(objects);

				return objects;

			} else {
				return new Object[0];
			}
		}

	}

	/**
	 * This is label provider for rename table which provides the images along
	 * with column name texts
	 */
	class RenameTableLabelProvider extends BaseLabelProvider implements ITableLabelProvider, ITableColorProvider,
			ITableFontProvider {
		@Override
		public Image getColumnImage(Object object, int columnIndex) {

			if (columnIndex == 0) {
				if (object instanceof EditableObject) {
					Element element = ((EditableObject) object).getLogicalElement();

					if (element.eContainer() instanceof ViewNode && Util.isDefaultNode(viewNode)) {
						if (Util.isExceptionAggregation(element)) {
							return FrameworkIcons.Small.getCounter(true);
						} else if (Util.isCalculatedColumn(element)) {
							if (Util.isAttribute(element)) {
								return FrameworkIcons.Small.getCalculatedAttribute(true);
							} else {
								return FrameworkIcons.Small.getCalculatedMeasure(true);
							}
						} else if (Util.isRestrictedColumn(element)) {
							return FrameworkIcons.Small.getRestrcitedMeasure(true);
						} else if (Util.isKeyAttribute(element)) {
							return FrameworkIcons.Small.getKeyAttribute(true);
						} else if (Util.isAttribute(element)) {
							return FrameworkIcons.Small.getAttribute(true);
						} else if (Util.isMeasure(element)) {
							return FrameworkIcons.Small.getMeasure(true);
						}
					}

					else {
						if (Util.isCalculatedColumn(element))
							return FrameworkIcons.Small.getCalculatedColumn(true);
					}

					// The active editor is looked up on each call; filter icons are chosen only
					// when it is a ViewMultiPageEditor with a details viewer.
					IEditorPart editor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().getActiveEditor();

					if (editor instanceof ViewMultiPageEditor) {
						DetailsViewer viewer = ((ViewMultiPageEditor) editor).getActiveViewEditor().getDetailView()
								.getViewer();

						if (viewer != null) {
							// When the pattern filters on the node, an aggregation element with a
							// behavior other than NONE and a filter gets the aggregation-filter
							// icon, and any other filtered element gets the filtered-column icon.
							if (context.getExecutionPattern().shouldApplyFilterOnViewNode(viewNode)) {
								if (element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior()
										&& Util.containsFilter(null, viewNode, viewer, element)
										&& !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
									return FrameworkIcons.Aggregations.getAggFilter(true);
								} else if (Util.containsFilter(null, viewNode, viewer, element)) {
									return FrameworkIcons.Small.getPhysicalColumnWithFilter(true);
								}
							}

							if (Util.operandOfFilterExpression(null, viewNode, viewer, element)) {
								return FrameworkIcons.Small.getPhysicalColumnWithFilter(true);
							}
						}
					}

					// Elements of an Aggregation node with a set behavior other than NONE get the
					// aggregation icon; all others get the plain column icon.
					if (element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior()
							&& !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
						return FrameworkIcons.Aggregations.getVarX(true);
					} else {
						return FrameworkIcons.Small.getColumnIcon(true);
					}

				}
			}
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			String columnText = "";
			if (element instanceof EditableObject) {
				EditableObject editableObject = (EditableObject) element;
				switch (columnIndex) {
				case 1:
					columnText = editableObject.getLogicalElement().getName();
					break;

				case 2:
					columnText = editableObject.getNewName();
					break;

				case 3:
					columnText = editableObject.getNewDescription();
					break;

				default:
					break;
				}
			}

			return columnText;
		}

		public Font getFont(Object element, int columnIndex) {
			return null;
		}

		/**
		 * The label column is drawn in the shadow colour until the user edits it, so carried-over
		 * labels can be told from edited ones.
		 */
		public Color getForeground(Object element, int columnIndex) {
			if (element instanceof EditableObject) {
				if (columnIndex == 3) {
					EditableObject editableObject = (EditableObject) element;
					if (!editableObject.isDescModified()) // gray the description
													// if it was not modified
					{
						return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
					}
				}
			}
			return null;
		}

		public Color getBackground(Object element, int columnIndex) {
			return null;
		}
	}

	/**
	 * This is a comparator for Rename Dialog to sort contents based on the sort
	 * Identifier
	 */
	class Sorter extends ViewerSorter {

		private String selectedColumn = null;
		/**
		 * Only a starting value; the constructor always overwrites it.
		 */
		private int dir = SWT.DOWN;

		public Sorter(String column, int direction) {
			selectedColumn = column;
			dir = direction;
		}

		public int compare(Viewer viewer, Object e1, Object e2) {
			int returnValue = 0;

			// Kinds are compared as the strings of 1, 2 and 3, so ascending order puts plain
			// columns first, then calculated, then restricted.
			if (selectedColumn.equals(Messages.TYPE_XTXT)) {
				returnValue = getObjectType(((EditableObject) e1).getLogicalElement()).toString()
						.compareTo(getObjectType(((EditableObject) e2).getLogicalElement()).toString());
			}

			// Names are upper-cased first, so case is ignored; for example, "apple" and "Banana"
			// compare as APPLE and BANANA, and apple comes first ascending.
			if (selectedColumn.equals(Messages.CURRENT_NAME_XTXT)) {
				returnValue = ((EditableObject) e1).getLogicalElement().getName().toUpperCase()
						.compareTo(((EditableObject) e2).getLogicalElement().getName().toUpperCase());
			}
			if (selectedColumn.equals(Messages.NEW_NAME_XTXT)) {
				returnValue = ((EditableObject) e1).getNewName().toUpperCase()
						.compareTo(((EditableObject) e2).getNewName().toUpperCase());
			}
			if (dir == SWT.DOWN)
				returnValue *= -1;
			return returnValue;

		}

		/**
		 * Same order of tests as the filter and tooltip, so a calculated column that is also
		 * restricted counts as calculated.
		 */
		private Integer getObjectType(Element element) {
			if (Util.isCalculatedColumn(element))
				return new Integer(2);
			else if (Util.isRestrictedColumn(element))
				return new Integer(3);
			else
				return new Integer(1);
		}

	}

	/**
	 * Matches ignoring case; the all text in the list accepts every kind, and an empty list
	 * accepts none.
	 */
	private boolean isColumnTypeSelected(String selectedType) {

		for (String type : selectedColumnTypes) {
			if (type.equalsIgnoreCase(selectedType) || type.equalsIgnoreCase(Messages.ALL_XTXT))
				return true;
		}
		return false;
	}

	@Override
	protected void okPressed() {

		// Moving focus to the table takes it away from an open text cell editor, which applies the
		// value still being typed before objectsList is read.
		renameTable.getControl().forceFocus();
		boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean("Allow Unicode characters");
		// The cascade runs before the per-row loop; if it fails the dialog stays open and no row
		// is processed.
		if (deepRenameChkBtn != null && deepRenameChkBtn.getSelection()) {
			if (!renameTillSemantics()) {
				return; // stop if the cascading rename did not succeed
			}
		}

		// Each row takes one of two paths: a changed name is checked and renamed, or else a
		// changed label alone is written. Errors either return at once or are recorded so the
		// dialog stays open at the end.
		for (EditableObject editableObject : objectsList) {

			Element element = editableObject.getLogicalElement();

			if (editableObject.isNameModified()) {

				boolean isValidText = true;

				// With Unicode allowed, an invalid name ends OK at once; without it, an invalid
				// name goes on to the label-column check below.
				if (isUnicodeCharAllowed) {
					isValidText = TextValidationUtil.checkValidUnicodeChar(editableObject.getNewName());
					if (!isValidText) {
						setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
						return;
					}
				} else {
					isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(
							editableObject.getNewName(), null, null);
				}

				if (!isValidText) {

					// An invalid name is accepted only for an attribute renamed to the form
					// owner.suffix, where it becomes the label column of another element.
					if (Util.isAttribute(element)) {

						// Splits at the last dot: "CUSTOMER.TXT" has its dot at 8, so the suffix
						// starts at 9 as "TXT" and the prefix is substring(0, 8), "CUSTOMER". A
						// trailing dot leaves the suffix null, and a leading dot leaves the prefix
						// null.
						if (editableObject.getNewName().contains(".")) {
							int index = editableObject.getNewName().lastIndexOf(".") + 1;
							String suffix = null;
							String prefix = null;
							if (index < editableObject.getNewName().length()) {
								suffix = editableObject.getNewName().substring(index);
							}
							if (--index > 0) {
								prefix = editableObject.getNewName().substring(0, index);
							}
							if (suffix != null && suffix.equals(Messages.DESCRIPTION_XTXT) && (prefix != null)
									&& ResourceValidator.INSTANCE.validateAlphanumericName(prefix, null, null)) {

								// The element's own parent node, which hides the field of the same
								// name inside this branch.
								final ViewNode viewNode = (ViewNode) element.eContainer();

								Element labelElement = null;

								// Finds the element that uses this one as its label element.
								for (Element e : viewNode.getElements()) {
									if (e.getLabelElement() != null && e.getLabelElement().equals(element)) {
										labelElement = e;
										break;
									}
								}

								// The prefix must equal that owner's name, and the view must be an
								// attribute view or have a data category other than DIMENSION.
								if ((labelElement != null && prefix.equals(labelElement.getName()))
										&& (Util.isAttributeView(context.getView()) || !context.getView()
												.getDataCategory().equals(DataCategory.DIMENSION))) {

									// Calculated columns are refused with a message naming the
									// owner; there is no return, so later rows are still processed
									// and the message keeps the dialog open.
									if (!Util.isCalculatedColumn(element)) {
										context.getEditingDomain().getCommandStack()
												.execute(new RecordingCommand(context.getEditingDomain(),
														Messages.RENAME_XTXT) {

													// Renames through the node, then sets the name; the
													// element is then hidden and its label dropped.
													protected void doExecute() {
														try {
															String oldName = element.getName();
															viewNode.renameElement(element, editableObject.getNewName());
															element.setName(editableObject.getNewName());
															if (Util.isAnalyticView(context.getView())) {
																Util.renameElement(element, oldName);
															}

															element.setHidden(true);
															element.setEndUserTexts(null);

														} catch (DataModelException e) {
															setErrorMessage(e.getMessage());
														}
													}
												});
									} else {
										setErrorMessage(NLS.bind(
												Messages.CALCULATED_COLUMN_NAME_CAN_NOT_BE_RENAMED_WITH_DESCRIPTION_XMSG,
												labelElement.getName()));
									}

								} else {
									setErrorMessage(Messages.RENAME_ERROR_MESSAGE_NOT_USED_AS_LABEL_COLUMN_XMSG);
									return;
								}
							} else {
								setErrorMessage(Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
								return;
							}
						} else {
							setErrorMessage(Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
							return;
						}
					} else {
						setErrorMessage(Messages.ERROR_OBJECT_XMSG);
						return;
					}
				} else {
					// A new name clashing with an input, hierarchy or variable name is refused
					// unless it equals the current name. Only the first check that matches
					// applies, and on a clash the row is skipped while the others go on.
					if (ExistenceCheckUtil.checkInputNameExists((ViewNode) element.eContainer(),
							editableObject.getNewName())) {
						if (!editableObject.getNewName().equals(element.getName())) {
							setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, editableObject.getNewName()));
							continue;
						}
					} else if (ExistenceCheckUtil.checkHierarchyNameExists((ViewNode) element.eContainer(),
							editableObject.getNewName())) {
						if (!editableObject.getNewName().equals(element.getName())) {
							setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, editableObject.getNewName()));
							continue;
						}
					} else if (ExistenceCheckUtil.checkVariableNameExists(
							(ColumnView) element.eContainer().eContainer(), editableObject.getNewName())) {
						if (!editableObject.getNewName().equals(element.getName())) {
							setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, editableObject.getNewName()));
							continue;
						}
					}
					// Empty names and unchanged names produce no command.
					if (!(editableObject.getNewName().equalsIgnoreCase("")
							|| editableObject.getNewName().equals(element.getName()))) {

						final ViewNode vNode = (ViewNode) element.eContainer();

						context.getEditingDomain().getCommandStack()
								.execute(new RecordingCommand(context.getEditingDomain(), Messages.RENAME_XTXT) {

									protected void doExecute() {

										try {
											// The old name is kept because analytic views pass it
											// to Util.renameElement after the new name is set.
											String oldName = element.getName();
											vNode.renameElement(element, editableObject.getNewName());
											// A name containing a dot at this point makes the
											// element visible and gives it a label equal to the
											// new name.
											if (element.getName().contains(".")) {
												/*
												 * Needs to reset this attribute to false in order to ensure the element
												 * is visible for the end user.
												 */
												element.setHidden(false);
												EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
												endUserTexts.setLabel(editableObject.getNewName());
												element.setEndUserTexts(endUserTexts);
											}
											element.setName(editableObject.getNewName());
											if (Util.isAnalyticView(context.getView())) {
												Util.renameElement(element, oldName);
											}
											// An edited label is applied after the rename, so it
											// replaces any label set just above.
											if (editableObject.isDescModified()) {
												EndUserTexts endUserTexts = element.getEndUserTexts();
												if (endUserTexts != null)
													endUserTexts.setLabel(editableObject.getNewDescription());
												else {
													endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
													endUserTexts.setLabel(editableObject.getNewDescription());
													element.setEndUserTexts(endUserTexts);
												}
											}
										} catch (DataModelException e) {
											// Exceptions without a message are ignored and leave
											// the dialog free to close.
											if (e.getMessage() != null) {
												setErrorMessage(e.getMessage());
											}
										}
									}
								});
					}
				}
			} else if (editableObject.isDescModified()) {

				context.getEditingDomain().getCommandStack()
						.execute(new RecordingCommand(context.getEditingDomain(), Messages.MODIFY_XTXT
								+ Messages.LABEL_XCOL) {

							protected void doExecute() {
								EndUserTexts endUserTexts = element.getEndUserTexts();
								if (endUserTexts != null)
									endUserTexts.setLabel(editableObject.getNewDescription());
								else {
									endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
									endUserTexts.setLabel(editableObject.getNewDescription());
									element.setEndUserTexts(endUserTexts);
								}
							}
						});

			}
		}

		// keep the dialog open if an error was reported
		if (getErrorMessage() != null) {
			return;
		} else {
			super.okPressed();
		}
	}

	/**
	 * This method is for the renaming the elements to semantics.
	 * 
	 * @return
	 */
	private boolean renameTillSemantics() {
		Map<Element, String> newEleNamesMap = new HashMap<Element, String>();
		List<Element> elementsList = new ArrayList<Element>();
		if (!context.getExecutionPattern().canCascadeRenameTillSemantics() || Util.isDefaultNode(viewNode)
				|| deepRenameChkBtn == null || !deepRenameChkBtn.getSelection()) {
			return true;
		}
		List<String> newElementNamesList = new ArrayList<String>();

		for (EditableObject object : objectsList) {
			if (!ResourceValidator.INSTANCE.validateAlphanumericName(object.getNewName(), null, null)) {
				setErrorMessage(Messages.ERROR_OBJECT_XMSG);
				return false;
			}
			if (ExistenceCheckUtil.checkNameExists(viewNode, object.getNewName())
					|| newElementNamesList.contains(object.getNewName())) {
				setErrorMessage(NLS.bind(Messages.RENAME_ERROR_OBJECT_XMSG, object.getNewName()));
				return false;
			}
			if (object.isNameModified() && !"".equals(object.getNewName())) {
				newEleNamesMap.put(object.getLogicalElement(), object.getNewName());
				elementsList.add(object.getLogicalElement());
			}
			// "".contains(name) is true only for an empty name, so only non-empty new names are
			// kept for the duplicate check.
			if (!"".contains(object.getNewName())) {
				newElementNamesList.add(object.getNewName());
			}

		}
		// If no row has a non-empty new name, the cascade is refused with a message.
		if (newElementNamesList.size() == 0) {
			setErrorMessage(Messages.CASCADE_RENAME_TO_SEMANTICS_NO_ELEMENT_RENAMED_XMSG);
			return false;
		}

		RenameToSemanticsAction renameToSemanticsAction = new RenameToSemanticsAction(elementsList);

		List<String> elementsRenameList = renameToSemanticsAction.preRenameImpactAnalysis(newEleNamesMap);
		// A null or empty result from the impact analysis returns false without setting a message.
		if (elementsRenameList != null && elementsRenameList.size() != 0) {
			// Walks backwards so removing by index does not skip the row that moves into the freed
			// slot; rows whose new name the analysis did not return are dropped from objectsList,
			// and okPressed then processes only what remains.
			for (int i = objectsList.size() - 1; i >= 0; i--) {
				if (!elementsRenameList.contains(objectsList.get(i).getNewName())) {
					objectsList.remove(i);
				}
			}
			newEleNamesMap.clear();
			for (EditableObject object : objectsList) {
				if (object.isNameModified())
					newEleNamesMap.put(object.getLogicalElement(), object.getNewName());
			}
			// The editing domain comes from the resource set of the first remaining element's
			// grandparent's resource.
			renameToSemanticsAction.executeCascadeRenameElements(newEleNamesMap, TransactionUtil
					.getEditingDomain(objectsList.get(0).getLogicalElement().eContainer().eContainer().eResource()
							.getResourceSet()));
			renameToSemanticsAction.postRenameImpactAnalysis(newEleNamesMap);
		} else
			return false;
		return true;
	}

	/**
	 * Starts at 1 so the all row keeps its own state; only the kind rows are checked or cleared.
	 */
	private void selectAll(Table table, boolean choice) {
		TableItem[] tableItems = table.getItems();

		for (int i = 1; i < tableItems.length; i++) {
			tableItems[i].setChecked(choice);
		}
	}

}
