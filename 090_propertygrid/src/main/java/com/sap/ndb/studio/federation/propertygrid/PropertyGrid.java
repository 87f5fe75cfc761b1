/*
 * Shows parameters from a ParametersDescriptor as an editable tree with two or three columns, plus
 * a filter box and a toolbar for resetting values, choosing the label display mode and choosing
 * the sort order. Current values are kept as strings in one ParametersDescriptorState, which the
 * label provider, the visibility filter, the asterisk painter and the cell modifier all read. An
 * edit starts in canModify, which picks and configures the cell editor for the parameter. getValue
 * then turns the stored string into that editor's value type, and modify converts it back,
 * validates it, stores it and notifies listeners. Callers should install a descriptor with
 * setParametersDescriptor before reading or writing values, because several public methods
 * dereference it.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.internal.Icons;
import com.sap.ndb.studio.federation.propertygrid.internal.Options;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnablementProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumValuesProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicVisibilityProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValidator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.util.ParametersDescriptorSerializer;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.util.ParametersDescriptorState;
import com.sap.ui.controls.swt.basic.texts.FilterText;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;
import com.sap.ui.controls.swt.celleditors.FileCellEditor;
import com.sap.ui.controls.swt.celleditors.FolderCellEditor;
import com.sap.ui.controls.swt.celleditors.MultiLineTextCellEditor;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.common.StringMatcher;
import com.sap.ui.controls.swt.composites.viewers.AlphabeticalSorter;
import com.sap.ui.controls.swt.dialogs.TextDialog;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;
import com.sap.ui.controls.swt.enums.SortType;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.xml.sax.InputSource;

/**
 * Composite that hosts every child control: initializeControls creates the children and
 * initializeLayout positions them with a FormLayout.
 */
@SuppressWarnings("restriction")
public class PropertyGrid extends Composite {

	private ToolBar toolBar;
	private Label labelSeparator;
	private FilterText filterText;
	private TreeViewer treeViewer;
	private Tree tree;

	private PropertyGridContentProvider contentProvider;
	private PropertyGridLabelProvider labelProvider;
	/**
	 * Shared with the sort toolbar menu, which switches its SortType and refreshes the viewer.
	 */
	private AlphabeticalSorter sorter = new AlphabeticalSorter();
	/**
	 * Text matcher filter fed by doFilter from the filter box; it is added to the viewer after the
	 * visibility filter.
	 */
	private PropertyGridViewerFilter searchFilter = new PropertyGridViewerFilter();
	/**
	 * Hides parameters the state reports as invisible, and groups that have no visible descendant.
	 */
	private ViewerFilter visibilityFilter;

	/**
	 * One instance of each editor is created up front and reused; updateCellEditors reconfigures
	 * the matching one for the parameter about to be edited.
	 */
	private MultiValueCellEditor multiValueCellEditor;
	private StringCellEditor stringCellEditor;
	private StringCellEditor passwordCellEditor;
	private MultiLineTextCellEditor multiLineTextCellEditor;
	private IntegerCellEditor integerCellEditor;
	private ComboViewerCellEditor comboViewerCellEditor;
	private CheckboxCellEditor checkboxCellEditor;
	private FileCellEditor fileCellEditor;
	private FolderCellEditor folderCellEditor;
	private KeyValuePairCellEditor keyValuePairCellEditor;
	private CustomDialogCellEditor customDialogCellEditor;

	/**
	 * Null until setParametersDescriptor is called; the reset item, getParameterValues,
	 * getRequiredParameters and revealParameter all dereference it.
	 */
	private ParametersDescriptor parametersDescriptor = null;
	/**
	 * The same instance is passed to the label provider in initializeControls, so labels and edits
	 * read and write the same values.
	 */
	private ParametersDescriptorState parametersDescriptorState = new ParametersDescriptorState();
	/**
	 * Optional; when null, modify stores any converted value without checking it.
	 */
	private ParameterValidator parameterValidator = null;
	/**
	 * Handed to the custom dialog cell editor each time a CustomDialogParameter is edited.
	 */
	private CustomDialogEditor customDialogEditor = null;
	/**
	 * Notified only for edits made through the cell editors whose value actually changed;
	 * addParameterValueChangeListener refuses duplicates.
	 */
	private List<ParameterValueChangeListener> parameterValueChangeListeners = new ArrayList<ParameterValueChangeListener>();
	/**
	 * Fixed at construction; when true, a third description column is created and every column is
	 * packed to its content.
	 */
	private boolean showDescriptionColumn = false;
	/**
	 * Cleared by setEnabled; canModify checks it, so no cell editor opens while the grid is
	 * disabled.
	 */
	private boolean enabled = true;

	/**
	 * Separates the items of a multi-value string parameter in its stored form, e.g. items a and b
	 * are stored as a[@]b.
	 */
	private final String multiValueDelimiter = "[@]";
	/**
	 * The same delimiter escaped for String.split, because [ and ] are regex metacharacters.
	 */
	private final String multiValueDelimiterRegex = "\\[@\\]";

	/**
	 * The flag is assigned before initializeControls because that method reads it to decide the
	 * column count and the column widths.
	 */
	public PropertyGrid(Composite parent, int style, boolean showDescriptionColumn) {
		super(parent, style);

		this.showDescriptionColumn = showDescriptionColumn;

		initializeControls(this);
		initializeLayout(this);
	}

	public PropertyGrid(Composite parent, int style) {
		this(parent, style, false);
	}

	/**
	 * Builds the filter box, toolbar and tree viewer, and wires up content, labels, sorting, both
	 * filters, painting, tooltips and cell editing. The cell editors are created last, and
	 * updateCellEditors(null) then installs an editor set with no value editor until a cell is
	 * edited.
	 */
	private void initializeControls(Composite parent) {

		// top panel
		filterText = new FilterText(parent, SWT.BORDER);
		filterText.setMessage(Messages.PROPERTY_GRID_TEXT_FILTER_MESSAGE_TYPE_FILTER);
		// Every keystroke in the filter box rebuilds the matcher and refreshes the tree.
		filterText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				doFilter();
			}
		});

		toolBar = new ToolBar(parent, SWT.FLAT | SWT.RIGHT);
		initializeToolBar(toolBar);

		// bottom panel
		labelSeparator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		treeViewer = new TreeViewer(parent, SWT.MULTI | SWT.FULL_SELECTION);
		tree = treeViewer.getTree();
		tree.setHeaderVisible(true);
		tree.setBackground(Colors.DarkerWhite);
		tree.setLinesVisible(true);

		TreeColumn colName = new TreeColumn(tree, SWT.NONE);
		colName.setText(Messages.PROPERTY_GRID_COL_PROPERTY_NAME);

		TreeColumn colValue = new TreeColumn(tree, SWT.NONE);
		colValue.setText(Messages.PROPERTY_GRID_COL_PROPERTY_VALUE);

		if (showDescriptionColumn) {
			TreeColumn colDescription = new TreeColumn(tree, SWT.NONE);
			colDescription.setText(Messages.PROPERTY_GRID_COL_PROPERTY_DESCRIPTION);
		}

		contentProvider = new PropertyGridContentProvider();
		treeViewer.setContentProvider(contentProvider);

		// Receives the shared state object, so rendered values always come from the same store
		// that modify writes to.
		labelProvider = new PropertyGridLabelProvider(parametersDescriptorState);
		treeViewer.setLabelProvider(labelProvider);

		treeViewer.setSorter(sorter);

		visibilityFilter = new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// Tree nodes that wrap a parameter are unwrapped, so they get the same state check
				// as bare parameters.
				if (element instanceof ParameterNode) {
					element = ((ParameterNode) element).getParameter();
				}

				if (element instanceof Parameter) {
					Parameter parameter = (Parameter) element;
					return parametersDescriptorState.isParameterVisible(parameter);
				} else if (element instanceof GroupNode) {
					GroupNode groupNode = (GroupNode) element;

					/*
					 * Group is displayed if it's not empty and if at least
					 * 1 parameter in the entire group should be displayed
					 */

					for (ParametersDescriptorNode child : groupNode.getChildren()) {
						// Recurses with the group as parent, so a nested group is shown only when
						// some descendant parameter is visible; an empty group returns false.
						if (select(viewer, element, child)) {
							return true;
						}
					}
					return false;

				} else {
					// any other element is always displayed
					return true;
				}
			}
		};

		treeViewer.addFilter(visibilityFilter);
		treeViewer.addFilter(searchFilter);

		tree.addListener(SWT.EraseItem, new Listener() {
			// intentionally empty
			@Override
			public void handleEvent(Event event) {
			}
		});

		tree.addListener(SWT.MeasureItem, new Listener() {
			// intentionally empty
			@Override
			public void handleEvent(Event event) {
			}
		});

		// Marks required, enabled parameters with an asterisk in the name column. The image sits 4
		// pixels before the cell's right edge and is centred vertically for a 16-pixel image, e.g.
		// a 22-pixel row places it 3 pixels below the row top.
		tree.addListener(SWT.PaintItem, new Listener() {
			@Override
			public void handleEvent(Event event) {
				TreeItem treeItem = (TreeItem) event.item;

				if (event.index == 0 && treeItem.getData() instanceof Parameter) {
					Parameter parameter = (Parameter) treeItem.getData();
					if (parameter.isRequired() && parametersDescriptorState.isParameterEnabled(parameter)) {
						event.gc.drawImage(Icons.getAsterisk(true), event.x + event.width - 4, event.y + (event.height - 16) / 2);
					}
				}

			}
		});

		tree.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
			}
		});

		// Column 0 shows the parameter description and column 1 the same text the label provider
		// renders as the value; empty text, other elements or other columns return null, so no
		// tooltip appears.
		new TreeTooltip(tree, new ITableTooltipProvider() {
			@Override
			public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
				if (element instanceof Parameter) {
					Parameter parameter = (Parameter) element;

					if (columnIndex == 0) {
						if (parameter.getDescription() != null && parameter.getDescription().length() > 0) {
							TooltipDescriptor descriptor = new TooltipDescriptor(parameter.getDescription());
							return descriptor;
						}
					} else if (columnIndex == 1) {
						String parameterValue = labelProvider.getColumnText(element, 1);
						if (parameterValue != null && parameterValue.length() > 0) {
							TooltipDescriptor descriptor = new TooltipDescriptor(parameterValue);
							return descriptor;
						}
					}
				}
				return null;
			}
		});

		treeViewer.setCellModifier(new ICellModifier() {
			@Override
			public boolean canModify(Object element, String property) {
				if (!enabled) {
					return false;
				}

				// sanity check
				if (!(element instanceof Parameter)) {
					return false;
				}

				// allow editing only the value ! ('name' is not editable)
				if (!"VALUE".equals(property)) {
					return false;
				}

				// From here on the element is known to be a Parameter in the VALUE column; the
				// read-only and disabled checks both go through the shared state.
				Parameter parameter = (Parameter) element;

				// do not allow editing of read-only parameters
				if (parametersDescriptorState.isParameterReadOnly(parameter.getName())) {
					return false;
				}

				// do not allow editing of disabled parameters
				if (!parametersDescriptorState.isParameterEnabled(parameter)) {
					return false;
				}

				// set the appropriate editor
				updateCellEditors(parameter);

				// JFace consults canModify before it fetches the cell editor, so the editor set
				// installed just above is the one that opens for this cell.
				return true;
			}

			@Override
			public Object getValue(Object element, String property) {
				if ("VALUE".equals(property)) {
					Parameter parameter = (Parameter) element;

					// Values are stored as strings; convertStringToCellEditorValue gives each
					// editor its own type, e.g. a Boolean for the checkbox or an EnumValue for the
					// combo.
					String value = parametersDescriptorState.getParameterValue(parameter.getName());

					return convertStringToCellEditorValue(parameter, value);
				}

				return null;
			}

			@Override
			public void modify(Object element, String property, Object value) {
				if ("VALUE".equals(property)) {
					// Unlike canModify and getValue, modify receives the TreeItem rather than the
					// model element, so the Parameter is read from the item's data.
					Parameter parameter = (Parameter) ((TreeItem) element).getData();

					String oldValue = parametersDescriptorState.getParameterValue(parameter.getName());
					// Never null, because convertCellEditorValueToString falls back to an empty
					// string; this keeps the equals call below from failing.
					String newValue = convertCellEditorValueToString(parameter, value);

					String validationErrorMessage = null;

					// validate the newly entered value
					if (parameterValidator != null) {
						validationErrorMessage = parameterValidator.validateValue(parameter, newValue);
					}

					// A rejected value is not stored and the cell keeps its old value; the dialog
					// shows the validator's own message.
					if (validationErrorMessage == null) {
						// notify listeners if value has changed
						if (!newValue.equals(oldValue)) {
							parametersDescriptorState.setParameterValue(parameter.getName(), newValue);
							// refresh(true) also updates labels, so every row is redrawn from the
							// state after the change.
							treeViewer.refresh(true);

							// Listeners run after the state already holds the new value, so they
							// can read it back through the grid.
							for (ParameterValueChangeListener listener : parameterValueChangeListeners) {
								listener.parameterValueChanged(parameter.getName(), oldValue, newValue);
							}
						}
					} else {
						ErrorDialog.openError(getShell(), NLS.bind(Messages.PROPERTY_GRID_ERR_TITLE_INVALID_VALUE_FOR_SPECIFIED_PARAMETER, parameter.getCaption()), validationErrorMessage, null);
					}
				}
			}
		});

		// Property names line up by position with the cell editor array: index 0, NAME, never gets
		// an editor, and index 1, VALUE, is the only editable column.
		treeViewer.setColumnProperties(new String[] { "NAME", "VALUE" });

		// Tracks and highlights the focused cell, so keyboard traversal and activation know which
		// cell to edit.
		TreeViewerFocusCellManager focusCellManager = new TreeViewerFocusCellManager(treeViewer, new TreeViewerFocusCellHighlighter(treeViewer));

		// Activation accepts a fixed set of event types, and accepts type 1 only when the key is
		// Enter; any other event leaves the cell unedited.
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(treeViewer) {
			@Override
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// event types that activate the cell editor
				if (event.eventType == 5 || event.eventType == 2 || event.eventType == 3
						|| (event.eventType == 1 && event.keyCode == SWT.CR) || event.eventType == 4) {
					return true;
				}
				return false;
			}
		};

		// Tab and arrow traversal move between cells and into neighbouring rows, and the keyboard
		// can open editors.
		TreeViewerEditor.create(treeViewer, focusCellManager, actSupport, ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.KEYBOARD_ACTIVATION | ColumnViewerEditor.TABBING_VERTICAL);

		// define standard cell editors
		multiValueCellEditor = new MultiValueCellEditor(tree);
		stringCellEditor = new StringCellEditor(tree, SWT.NONE);
		passwordCellEditor = new StringCellEditor(tree, SWT.PASSWORD);

		multiLineTextCellEditor = new MultiLineTextCellEditor(tree, Messages.PROPERTY_GRID_DLG_MULTILINE_TEXT_TITLE, Messages.PROPERTY_GRID_DLG_MULTILINE_TEXT_MESSAGE);

		integerCellEditor = new IntegerCellEditor(tree, SWT.NONE);

		comboViewerCellEditor = new ComboViewerCellEditor(tree, SWT.NONE);
		// Up to 15 choices are listed before the drop-down scrolls.
		comboViewerCellEditor.getComboViewer().getCCombo().setVisibleItemCount(15);
		comboViewerCellEditor.setContenProvider(new ListContentProvider());
		// Combo entries show the EnumValue caption, while convertCellEditorValueToString stores
		// its name.
		comboViewerCellEditor.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof EnumValue) {
					EnumValue enumValue = (EnumValue) element;
					return enumValue.getCaption();
				}
				return "";
			}
		});

		checkboxCellEditor = new CheckboxCellEditor(tree);
		fileCellEditor = new FileCellEditor(tree);
		folderCellEditor = new FolderCellEditor(tree);

		keyValuePairCellEditor = new KeyValuePairCellEditor(tree);

		customDialogCellEditor = new CustomDialogCellEditor(tree, SWT.NONE);

		updateCellEditors(null);

		packColumns();
	}

	/**
	 * Adds three items: reset to defaults, a display-mode drop-down and a sort drop-down, with a
	 * separator after the reset item. Both drop-downs rebuild their menu each time it opens.
	 */
	private void initializeToolBar(ToolBar toolBar) {

		// ///////////////////////////////////////////////
		// reset item (to default values)

		final ToolItem itemReset = new ToolItem(toolBar, SWT.NONE);
		itemReset.setImage(Icons.getReset(true));
		itemReset.setToolTipText(Messages.PROPERTY_GRID_TOOL_ITEM_RESET_TO_DEFAULT);
		// Replaces every stored value with its parameter's default and refreshes the tree;
		// listeners are not notified of the reset.
		itemReset.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				List<ParameterValue> defaultValues = new ArrayList<ParameterValue>();
				for (Parameter parameter : parametersDescriptor.getParameters()) {
					defaultValues.add(ParameterFactory.eINSTANCE.createParameterValue(parameter.getName(), parameter.getDefaultValue()));
				}
				parametersDescriptorState.setParameterValues(defaultValues);
				treeViewer.refresh(true);
			}
		});

		// ///////////////////////////////////////////////
		// separator

		new ToolItem(toolBar, SWT.SEPARATOR);

		// ///////////////////////////////////////////////
		// display mode item

		final Menu menuDisplayMode = new Menu(toolBar.getShell(), SWT.POP_UP);
		final ToolItem itemDisplayMode = new ToolItem(toolBar, SWT.DROP_DOWN);
		itemDisplayMode.setImage(Icons.getDisplayMode(true));
		itemDisplayMode.setToolTipText(Messages.PROPERTY_GRID_TOOL_ITEM_DISPLAY_MODE);

		// The handler does not check which part was clicked, so both the button and the arrow open
		// the menu under the item's bottom-left corner, converted to display coordinates.
		itemDisplayMode.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				final Rectangle rect = itemDisplayMode.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menuDisplayMode.setLocation(pt.x, pt.y);
				menuDisplayMode.setVisible(true);
			}
		});

		// Old items are disposed and recreated on every showing, so the radio states match the
		// label provider's current mode and the debug submenu sees the current selection.
		menuDisplayMode.addMenuListener(new MenuAdapter() {
			public void menuShown(MenuEvent e) {

				for (MenuItem item : menuDisplayMode.getItems()) {
					item.dispose();
				}

				MenuItem itemShowCaption = new MenuItem(menuDisplayMode, SWT.RADIO);
				itemShowCaption.setText(Messages.PROPERTY_GRID_MNU_ITEM_DISPLAY_CAPTION);
				itemShowCaption.setSelection(labelProvider.getDisplayMode() == DisplayMode.CAPTION);
				itemShowCaption.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						labelProvider.setDisplayMode(DisplayMode.CAPTION);
						treeViewer.refresh(true);
					}
				});

				MenuItem itemShowUniqueName = new MenuItem(menuDisplayMode, SWT.RADIO);
				itemShowUniqueName.setText(Messages.PROPERTY_GRID_MNU_ITEM_DISPLAY_NAME);
				itemShowUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.NAME);
				itemShowUniqueName.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						labelProvider.setDisplayMode(DisplayMode.NAME);
						treeViewer.refresh(true);
					}
				});

				MenuItem itemShowBothCaptionAndUniqueName = new MenuItem(menuDisplayMode, SWT.RADIO);
				itemShowBothCaptionAndUniqueName.setText(Messages.PROPERTY_GRID_MNU_ITEM_DISPLAY_CAPTION_AND_NAME);
				itemShowBothCaptionAndUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.BOTH);
				itemShowBothCaptionAndUniqueName.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						labelProvider.setDisplayMode(DisplayMode.BOTH);
						treeViewer.refresh(true);
					}
				});

				// The extra debug items appear only when this Options flag is set.
				if (Options.showDebugDisplayModes) {
					new MenuItem(menuDisplayMode, SWT.SEPARATOR);

					MenuItem itemShowXML = new MenuItem(menuDisplayMode, SWT.NONE);
					itemShowXML.setText(Messages.PROPERTY_GRID_MNU__SHOW_XML);
					itemShowXML.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// Serializes the current descriptor, then pretty-prints it with
							// formatXml, which returns the raw text if formatting fails.
							StringWriter writer = new StringWriter();

							try {
								ParametersDescriptorSerializer.serialize(writer, parametersDescriptor);
							} catch (Exception e1) {
								ErrorDialog.openError(getShell(), Messages.PROPERTY_GRID_ERR_TITLE_CANNOT_GENERATE_XML, e1.getMessage(), null);
							}

							TextDialog dlg = new TextDialog(getShell(), Messages.PROPERTY_GRID_DLG_TITLE_VIEW_XML, formatXml(writer.toString()));
							dlg.open();
						}

					});

					MenuItem itemShowValues = new MenuItem(menuDisplayMode, SWT.NONE);
					itemShowValues.setText(Messages.PROPERTY_GRID_MNU_SHOW_VALUES);
					itemShowValues.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// Shows the result of getParameterValues, so values of disabled
							// parameters are left out.
							ParameterValuesDialog dlg = new ParameterValuesDialog(getShell(), getParameterValues());
							dlg.open();
						}
					});

					MenuItem itemSortParameters = new MenuItem(menuDisplayMode, SWT.NONE);
					itemSortParameters.setText(Messages.PROPERTY_GRID_MNU_SORT_PARAMETERS);
					// Reorders the descriptor's flat parameter list into the depth-first order in
					// which fillParameters finds them in the tree. The comparator subtracts
					// positions, so a parameter not found in the tree gets -1 and sorts first;
					// e.g. with tree order B, A, B has position 0 and A position 1, so B ends up
					// before A.
					itemSortParameters.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {

							final List<Parameter> orderedParameters = new ArrayList<Parameter>();
							fillParameters(orderedParameters, parametersDescriptor.getRootNode());

							List<Parameter> originalParameters = new ArrayList<Parameter>();
							originalParameters.addAll(parametersDescriptor.getParameters());

							Collections.sort(originalParameters, new Comparator<Parameter>() {
								@Override
								public int compare(Parameter parameter1, Parameter parameter2) {
									return orderedParameters.indexOf(parameter1) - orderedParameters.indexOf(parameter2);
								}
							});

							parametersDescriptor.getParameters().clear();
							parametersDescriptor.getParameters().addAll(originalParameters);
						}
					});

					// Captured when the menu opens; the submenu actions below work on this
					// snapshot, not on the selection at click time.
					final List<Parameter> selectedParameters = SelectionHelper.getSelectedObjects(treeViewer.getSelection(), Parameter.class);
					if (selectedParameters.size() > 0) {

						MenuItem itemSelectedParameters = new MenuItem(menuDisplayMode, SWT.CASCADE);
						itemSelectedParameters.setText(Messages.PROPERTY_GRID_MNU_GROUP_SELECTED_PARAMETERS);

						Menu menuSelectedParameters = new Menu(itemSelectedParameters);
						itemSelectedParameters.setMenu(menuSelectedParameters);

						MenuItem itemAddActivator = new MenuItem(menuSelectedParameters, SWT.NONE);
						itemAddActivator.setText(Messages.PROPERTY_GRID_MNU_NEW_ACTIVATOR);
						itemAddActivator.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								// The dialog offers every parameter as the activation source; each
								// selected parameter then gets its own new activator with the
								// chosen source, type and a single activation value.
								ParameterActivatorDialog dlg = new ParameterActivatorDialog(getShell(), parametersDescriptor.getParameters());
								if (dlg.open() == Dialog.OK) {
									for (Parameter parameter : selectedParameters) {
										ParameterActivator parameterActivator = ParameterFactory.eINSTANCE.createParameterActivator();
										parameterActivator.setActivationParameter(dlg.getParameter());
										parameterActivator.setActivationType(dlg.getActivationType());
										parameterActivator.getActivationValues().add(dlg.getActivationValue());
										parameter.getActivators().add(parameterActivator);
									}
									// Both caches are cleared because activators drive enablement
									// and visibility; otherwise the refresh would reuse cached
									// answers.
									parametersDescriptorState.resetEnablementCache();
									parametersDescriptorState.resetVisibilityCache();
									treeViewer.refresh();
								}
							}
						});

						MenuItem itemRemoveAllActivators = new MenuItem(menuSelectedParameters, SWT.NONE);
						itemRemoveAllActivators.setText(Messages.PROPERTY_GRID_MNU_REMOVE_ALL_ACTIVATORS);
						itemRemoveAllActivators.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								for (Parameter parameter : selectedParameters) {
									parameter.getActivators().clear();
								}
								// Clears the same two caches as adding an activator, for the same
								// reason.
								parametersDescriptorState.resetEnablementCache();
								parametersDescriptorState.resetVisibilityCache();
								treeViewer.refresh();
							}
						});
					}
				}
			}
		});

		// ///////////////////////////////////////////////
		// sort item

		final Menu menuSort = new Menu(toolBar.getShell(), SWT.POP_UP);
		final ToolItem itemSortType = new ToolItem(toolBar, SWT.DROP_DOWN);
		itemSortType.setToolTipText(Messages.PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION);

		// The toolbar image starts out matching the sorter's current type; the menu handlers below
		// keep it matching afterwards.
		switch (sorter.getSortType()) {
			case NONE:
				itemSortType.setImage(Icons.getNoSort(true));
			break;
			case ASCENDING:
				itemSortType.setImage(Icons.getSortAsc(true));
			break;
			case DESCENDING:
				itemSortType.setImage(Icons.getSortDesc(true));
			break;
			default:
			break;
		}

		itemSortType.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				Rectangle rect = itemSortType.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menuSort.setLocation(pt.x, pt.y);
				menuSort.setVisible(true);
			}
		});

		// The three entries behave as a radio group by hand: each is a CHECK item whose selection
		// is recomputed from the sorter every time the menu opens.
		menuSort.addMenuListener(new MenuAdapter() {
			public void menuShown(MenuEvent e) {

				for (MenuItem item : menuSort.getItems()) {
					item.dispose();
				}

				MenuItem menuNoSort = new MenuItem(menuSort, SWT.CHECK);
				menuNoSort.setText(Messages.PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_DISABLE_SORT);
				menuNoSort.setImage(Icons.getNoSort(true));
				menuNoSort.setSelection(sorter.getSortType() == SortType.NONE);
				menuNoSort.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						itemSortType.setImage(Icons.getNoSort(true));
						sorter.setSortType(SortType.NONE);
						treeViewer.refresh();
					}
				});

				MenuItem menuSortAsc = new MenuItem(menuSort, SWT.CHECK);
				menuSortAsc.setText(Messages.PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_SORT_ASCENDING);
				menuSortAsc.setImage(Icons.getSortAsc(true));
				menuSortAsc.setSelection(sorter.getSortType() == SortType.ASCENDING);
				menuSortAsc.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						itemSortType.setImage(Icons.getSortAsc(true));
						sorter.setSortType(SortType.ASCENDING);
						treeViewer.refresh();
					}
				});

				MenuItem menuSortDesc = new MenuItem(menuSort, SWT.CHECK);
				menuSortDesc.setText(Messages.PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_SORT_DESCENDING);
				menuSortDesc.setImage(Icons.getSortDesc(true));
				menuSortDesc.setSelection(sorter.getSortType() == SortType.DESCENDING);
				menuSortDesc.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						itemSortType.setImage(Icons.getSortDesc(true));
						sorter.setSortType(SortType.DESCENDING);
						treeViewer.refresh();
					}
				});
			}
		});
	}

	private void initializeLayout(Composite parent) {
		// main form layout
		parent.setLayout(new FormLayout());

		FormData data = new FormData();
		// Toolbar pinned to the top right, one pixel in from the right edge.
		data.right = new FormAttachment(100, -1);
		data.top = new FormAttachment(0, 0);
		toolBar.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.width = 110;
		// Filter box on the left, 110 pixels wide, vertically centred on the toolbar.
		data.top = new FormAttachment(toolBar, 0, SWT.CENTER);
		filterText.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		// Separator spans the full width one pixel below the toolbar, and the tree fills
		// everything beneath it.
		data.top = new FormAttachment(toolBar, +1);
		labelSeparator.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(labelSeparator, 0);
		data.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(data);
	}

	/**
	 * Re-indents serialized XML with an identity Transformer using two-space indentation; any
	 * failure during setup or transform returns the input unchanged.
	 */
	private String formatXml(String xml) {
		Transformer serializer;
		ByteArrayOutputStream outputStrem = null;
		try {
			TransformerFactory factory = SAXTransformerFactory.newInstance();
			// External entity resolution is switched off and secure processing switched on before
			// the transformer is created.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

			serializer = factory.newTransformer();
			// Setup indenting to "pretty print"
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			serializer.setOutputProperty("{http://xml.vendor.example/xslt}indent-amount", "2");

			Source xmlSource = new SAXSource(new InputSource(new ByteArrayInputStream(xml.getBytes())));
			outputStrem = new ByteArrayOutputStream();
			StreamResult res = new StreamResult(outputStrem);
			serializer.transform(xmlSource, res);

			return new String(((ByteArrayOutputStream) res.getOutputStream()).toByteArray());
		} catch (Exception e) {
			return xml;
		} finally {
			// Only logs to standard error if closing fails; the formatted result is already
			// returned by then.
			if (outputStrem != null) {
				try {
					outputStrem.close();
				} catch (IOException e) {
					System.err.println(e.getMessage());
				}
			}
		}
	}

	/**
	 * Depth-first walk that adds parameters in tree order, taking a group's contents where the
	 * group stands; node types other than parameter and group are skipped.
	 */
	private void fillParameters(List<Parameter> orderedParameters, GroupNode parentNode) {
		for (ParametersDescriptorNode node : parentNode.getChildren()) {
			if (node instanceof ParameterNode) {
				orderedParameters.add(((ParameterNode) node).getParameter());
			} else if (node instanceof GroupNode) {
				GroupNode groupNode = (GroupNode) node;
				fillParameters(orderedParameters, groupNode);
			}
		}
	}

	/**
	 * Converts a stored string into the value type expected by the editor that updateCellEditors
	 * picks for the same parameter type.
	 */
	private Object convertStringToCellEditorValue(Parameter parameter, String value) {
		if (parameter instanceof StringParameter) {
			StringParameter stringParameter = (StringParameter) parameter;
			// E.g. a[@]b[@]c becomes [a, b, c], and an empty or missing value gives an empty list.
			// Because String.split drops trailing empty strings, a[@] yields just [a].
			if (stringParameter.isMultiValue()) {
				if (value == null || value.length() == 0) {
					return new ArrayList<String>();
				} else {
					String[] values = value.split(multiValueDelimiterRegex);
					return Arrays.asList(values);
				}
			} else {
				return value != null ? value : "";
			}
		} else if (parameter instanceof FolderParameter || parameter instanceof FileParameter) {
			return value != null ? value : "";
		} else if (parameter instanceof NumericParameter) {
			return value != null ? value : "";
		} else if (parameter instanceof EnumParameter) {
			EnumParameter enumParameter = (EnumParameter) parameter;
			List<EnumValue> enumValues = enumParameter.getPossibleValues();
			for (EnumValue enumValue : enumValues) {
				// Matched by name, the same form convertCellEditorValueToString stores, so a
				// stored name reselects its own entry.
				if (enumValue.getName().equals(value)) {
					return enumValue;
				}
			}

			// An editable combo receives the raw text, which may be null; a fixed one falls back
			// to the first choice, or to an empty EnumValue when there are no choices.
			if (enumParameter.isEditable()) {
				return value;
			} else {
				if (enumValues.size() > 0) {
					return enumValues.get(0);
				} else {
					return ParameterFactory.eINSTANCE.createEnumValue("", "");
				}
			}
		} else if (parameter instanceof DynamicEnumParameter) {
			DynamicEnumParameter dynamicEnumParameter = (DynamicEnumParameter) parameter;
			// Choices come from the state's dynamic provider, the same call updateCellEditors uses
			// to fill the combo.
			List<EnumValue> enumValues = parametersDescriptorState.getDynamicEnumValues(dynamicEnumParameter);
			for (EnumValue enumValue : enumValues) {
				if (enumValue.getName().equals(value)) {
					return enumValue;
				}
			}

			if (dynamicEnumParameter.isEditable()) {
				return value;
			} else {
				if (enumValues.size() > 0) {
					return enumValues.get(0);
				} else {
					return ParameterFactory.eINSTANCE.createEnumValue("", "");
				}
			}
		} else if (parameter instanceof BooleanParameter) {
			// Only the exact string yes counts as true; null, no or anything else unchecks the
			// box.
			if (value != null) {
				return "yes".equals(value);
			} else {
				return false;
			}
		} else if (parameter instanceof CustomDialogParameter) {
			return value != null ? value : "";
		} else if (parameter instanceof KeyValuePairParameter) {
			return value != null ? value : "";
		}
		// Types not listed here get null, and updateCellEditors installs no value editor for them
		// either.
		return null;
	}

	@SuppressWarnings("unchecked")
	private String convertCellEditorValueToString(Parameter parameter, Object value) {
		if (value instanceof String) {
			return (String) value;
		} else if (value instanceof Number) {
			// E.g. an Integer 42 from the integer editor is stored as 42.
			return String.valueOf(value);
		} else if (value instanceof EnumValue) {
			return ((EnumValue) value).getName();
		} else if (value instanceof Boolean) {
			boolean b = (Boolean) value;
			return b ? "yes" : "no";
		} else if (value instanceof List) {
			// Joins the items with the delimiter and adds none after the last, e.g. [a, b] gives
			// a[@]b; an empty list gives an empty string, which reads back as an empty list.
			List<Object> elements = (List<Object>) value;
			String str = "";
			for (int i = 0; i < elements.size(); i++) {
				str += elements.get(i);
				if (i < elements.size() - 1) {
					str += multiValueDelimiter;
				}
			}
			return str;
		} else {
			// Null, or any other type, is stored as an empty string.
			return "";
		}
	}

	/**
	 * Puts the editor matching the parameter's type into column 1 and configures that shared
	 * instance for it. It is called from canModify just before editing, and with null at startup,
	 * which leaves column 1 without an editor.
	 */
	private void updateCellEditors(Parameter parameter) {
		CellEditor[] cellEditors = new CellEditor[2];
		cellEditors[0] = null; // don't allow name editor
		if (parameter instanceof StringParameter) {
			StringParameter stringParameter = (StringParameter) parameter;
			// When several flags are set, multi-value takes precedence over multiline and secret,
			// and multiline over secret.
			if (stringParameter.isMultiValue()) {
				cellEditors[1] = multiValueCellEditor;
			} else if (stringParameter.isMultiline()) {
				multiLineTextCellEditor.setDialogMessage(parameter.getCaption());
				cellEditors[1] = multiLineTextCellEditor;
			} else if (stringParameter.isSecret()) {
				// Text limit comes from the parameter's maximum length and is reapplied on every
				// edit, because the editor is shared.
				passwordCellEditor.getTextControl().setTextLimit(stringParameter.getMaxLength());
				cellEditors[1] = passwordCellEditor;
			} else {
				stringCellEditor.getTextControl().setTextLimit(stringParameter.getMaxLength());
				cellEditors[1] = stringCellEditor;
			}
		} else if (parameter instanceof NumericParameter) {
			NumericParameter numericParameter = (NumericParameter) parameter;
			integerCellEditor.setMinValue(numericParameter.getMinValue());
			integerCellEditor.setMaxValue(numericParameter.getMaxValue());
			cellEditors[1] = integerCellEditor;
		} else if (parameter instanceof EnumParameter) {
			EnumParameter enumParameter = (EnumParameter) parameter;
			// The one combo editor serves both enum kinds, so its input and editability are reset
			// for every edit.
			comboViewerCellEditor.setInput(enumParameter.getPossibleValues());
			comboViewerCellEditor.getComboViewer().getCCombo().setEditable(enumParameter.isEditable());
			cellEditors[1] = comboViewerCellEditor;
		} else if (parameter instanceof DynamicEnumParameter) {
			DynamicEnumParameter dynamicEnumParameter = (DynamicEnumParameter) parameter;
			List<EnumValue> enumValues = parametersDescriptorState.getDynamicEnumValues(dynamicEnumParameter);
			comboViewerCellEditor.setInput(enumValues);
			comboViewerCellEditor.getComboViewer().getCCombo().setEditable(dynamicEnumParameter.isEditable());
			cellEditors[1] = comboViewerCellEditor;
		} else if (parameter instanceof BooleanParameter) {
			cellEditors[1] = checkboxCellEditor;
		} else if (parameter instanceof FolderParameter) {
			cellEditors[1] = folderCellEditor;
		} else if (parameter instanceof FileParameter) {
			cellEditors[1] = fileCellEditor;
		} else if (parameter instanceof KeyValuePairParameter) {
			KeyValuePairParameter keyValuePairParameter = (KeyValuePairParameter) parameter;
			keyValuePairCellEditor.setColumnNames(keyValuePairParameter.getKeyName(), keyValuePairParameter.getValueName());
			cellEditors[1] = keyValuePairCellEditor;
		} else if (parameter instanceof CustomDialogParameter) {
			CustomDialogParameter customDialogParameter = (CustomDialogParameter) parameter;
			customDialogCellEditor.setEditable(customDialogParameter.isEditable());
			// The custom editor receives the enabled parameter values as they stand when editing
			// starts.
			customDialogCellEditor.init(customDialogEditor, customDialogParameter, getParameterValues());
			cellEditors[1] = customDialogCellEditor;
		} else {
			cellEditors[1] = null;
		}

		treeViewer.setCellEditors(cellEditors);
	}

	/**
	 * Expands every node after refreshing, so matches inside collapsed groups become visible.
	 */
	private void doFilter() {
		StringMatcher matcher = getMatcher();
		searchFilter.setMatcher(matcher);

		treeViewer.refresh();
		treeViewer.expandAll();
	}

	/**
	 * A pattern without * is wrapped as *text*, so e.g. host matches any label containing host; a
	 * pattern that has a * is used as typed. Empty text yields null.
	 */
	private StringMatcher getMatcher() {
		String searchPattern = filterText.getText();
		if (searchPattern.length() > 0) {
			if (!searchPattern.contains("*")) {
				searchPattern = "*" + searchPattern + "*";
			}
			return new StringMatcher(searchPattern, true, false);
		} else {
			return null;
		}
	}

	/**
	 * Sizes the name column to its content. Without a description column, the value column takes
	 * the rest of the client area, e.g. a width of 500 with a 180-wide name column gives the value
	 * column 320, and it falls back to packing when no width is left.
	 */
	private void packColumns() {
		TreeColumn colName = tree.getColumn(0);
		colName.pack();
		if (!showDescriptionColumn) {
			int colNameWidth = colName.getWidth();
			// Take into account scrollbar width
			int availWidth = tree.getClientArea().width;
			if (availWidth - colNameWidth > 0) {
				tree.getColumn(1).setWidth(availWidth - colNameWidth);
			} else {
				tree.getColumn(1).pack();
			}
		} else {
			tree.getColumn(1).pack();
			tree.getColumn(2).pack();
		}
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.swt.widgets.Control#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Editing is blocked through this flag in canModify rather than by disabling the tree; the
		// label provider gets the flag and the labels are redrawn.
		this.enabled = enabled;
		labelProvider.setEnabled(enabled);
		treeViewer.refresh(true);

		for (ToolItem item : toolBar.getItems()) {
			item.setEnabled(enabled);
		}

		filterText.setEnabled(enabled);
	}

	public ParametersDescriptor getParametersDescriptor() {
		return parametersDescriptor;
	}

	public ParametersDescriptorState getParametersDescriptorState() {
		return parametersDescriptorState;
	}

	/**
	 * Replaces the descriptor, seeds the state with every parameter's default value, copies the
	 * read-only flags and shows the tree with the descriptor's saved expanded groups. A null
	 * descriptor, or one without a root node, clears the values and the tree but is still kept in
	 * the field.
	 */
	public void setParametersDescriptor(ParametersDescriptor descriptor) {
		this.parametersDescriptor = descriptor;

		if (descriptor != null && descriptor.getRootNode() != null) {
			// create parameter state based on parameter default values
			List<ParameterValue> defaultValues = new ArrayList<ParameterValue>();
			for (Parameter parameter : descriptor.getParameters()) {
				defaultValues.add(ParameterFactory.eINSTANCE.createParameterValue(parameter.getName(), parameter.getDefaultValue()));
			}
			parametersDescriptorState.setParameterValues(defaultValues);

			// copy read-only parameters from parameter descriptor to parameter state
			parametersDescriptorState.resetReadOnlyParameters(descriptor);

			// Values and read-only flags are set before setInput, so the first paint already reads
			// them.
			treeViewer.setInput(descriptor);
			treeViewer.setExpandedElements(descriptor.getExpandedGroupNodes().toArray());

			packColumns();
		} else {
			// clear
			parametersDescriptorState.setParameterValues(new ArrayList<ParameterValue>());
			treeViewer.setInput(new Object[] {});
		}
	}

	/**
	 * Returns the stored values whose parameter exists in the descriptor and is enabled; values
	 * for disabled or unknown names are dropped.
	 */
	public List<ParameterValue> getParameterValues() {
		List<ParameterValue> parameterValues = new ArrayList<ParameterValue>();
		for (ParameterValue parameterValue : parametersDescriptorState.getParameterValues()) {
			Parameter parameter = parametersDescriptor.getParameterByName(parameterValue.getParameterName());
			if (parameter != null && parametersDescriptorState.isParameterEnabled(parameter)) {
				parameterValues.add(parameterValue);
			}
		}
		return parameterValues;
	}

	/**
	 * A required parameter counts only while it is both enabled and visible according to the
	 * state.
	 */
	public List<Parameter> getRequiredParameters() {
		List<Parameter> requiredParameters = new ArrayList<Parameter>();
		for (Parameter parameter : parametersDescriptor.getRequiredParameters()) {
			if (parametersDescriptorState.isParameterEnabled(parameter) && parametersDescriptorState.isParameterVisible(parameter)) {
				requiredParameters.add(parameter);
			}
		}
		return requiredParameters;
	}

	/**
	 * Reads straight from the state, so disabled parameters are included, unlike
	 * getParameterValues.
	 */
	public String getParameterValue(String parameterName) {
		if (parameterName == null) {
			throw new IllegalArgumentException();
		}
		return parametersDescriptorState.getParameterValue(parameterName);
	}

	/**
	 * Builds exactly one value per descriptor parameter: the first matching entry from the input,
	 * otherwise the parameter's default. Entries for names not in the descriptor are dropped, and
	 * with no descriptor the state is emptied. Listeners are not notified.
	 */
	public void setParameterValues(List<ParameterValue> parameterValues) {
		if (parameterValues == null) {
			throw new IllegalArgumentException();
		}

		List<ParameterValue> cleanedValues = new ArrayList<ParameterValue>();

		if (parametersDescriptor != null) {
			for (Parameter parameter : parametersDescriptor.getParameters()) {
				// An entry whose value is null also counts as missing and falls back to the
				// default.
				String value = getParameterValueByName(parameterValues, parameter.getName());
				if (value == null) {
					value = parameter.getDefaultValue();
				}
				cleanedValues.add(ParameterFactory.eINSTANCE.createParameterValue(parameter.getName(), value));
			}
		}

		parametersDescriptorState.setParameterValues(cleanedValues);
		treeViewer.refresh(true);

		if (parametersDescriptor != null) {
			// in case parameterDescriptor.getExpandedGroupNodes() is empty
			// all nodes in the table are collapsed
			treeViewer.setExpandedElements(parametersDescriptor.getExpandedGroupNodes().toArray());
		}
	}

	/**
	 * Writes without validation and without notifying listeners, unlike an edit made in the tree.
	 */
	public void setParameterValue(String parameterName, String value) {
		parametersDescriptorState.setParameterValue(parameterName, value);
		treeViewer.refresh(true);
	}

	/**
	 * Returns the first entry with the given name, so later duplicates are ignored; null means no
	 * entry was found.
	 */
	private String getParameterValueByName(List<ParameterValue> parameterValues, String parameterName) {
		for (ParameterValue parameterValue : parameterValues) {
			if (parameterName.equals(parameterValue.getParameterName())) {
				return parameterValue.getValue_2();
			}
		}
		return null;
	}

	public DynamicEnumValuesProvider getDynamicEnumValuesProvider() {
		return parametersDescriptorState.getDynamicEnumValuesProvider();
	}

	public void setDynamicEnumValuesProvider(DynamicEnumValuesProvider dynamicEnumValuesProvider) {
		parametersDescriptorState.setDynamicEnumValuesProvider(dynamicEnumValuesProvider);
	}

	public DynamicEnablementProvider getDynamicEnablementProvider() {
		return parametersDescriptorState.getDynamicEnablementProvider();
	}

	public void setDynamicEnablementProvider(DynamicEnablementProvider dynamicEnablementProvider) {
		parametersDescriptorState.setDynamicEnablementProvider(dynamicEnablementProvider);
	}

	public DynamicVisibilityProvider getDynamicVisibilityProvider() {
		return parametersDescriptorState.getDynamicVisibilityProvider();
	}

	public void setDynamicVisibilityProvider(DynamicVisibilityProvider dynamicVisibilityProvider) {
		parametersDescriptorState.setDynamicVisibilityProvider(dynamicVisibilityProvider);
	}

	public ParameterValidator getParameterValidator() {
		return parameterValidator;
	}

	public void setParameterValidator(ParameterValidator parameterValidator) {
		this.parameterValidator = parameterValidator;
	}

	public CustomDialogEditor getCustomDialogEditor() {
		return customDialogEditor;
	}

	public void setCustomDialogEditor(CustomDialogEditor customDialogEditor) {
		this.customDialogEditor = customDialogEditor;
	}

	/**
	 * Clears only the enablement cache, unlike the activator menu actions, which also clear the
	 * visibility cache.
	 */
	public void forceActivationUpdate() {
		parametersDescriptorState.resetEnablementCache();
		treeViewer.refresh(true);
	}

	/**
	 * Scrolls to the first tree node holding the same Parameter instance, expanding its parents;
	 * an unknown name does nothing.
	 */
	public void revealParameter(String parameterName) {
		Parameter parameter = parametersDescriptor.getParameterByName(parameterName);
		if (parameter != null) {

			for (ParametersDescriptorNode node : parametersDescriptor.getAllNodes()) {
				if (node instanceof ParameterNode) {
					ParameterNode parameterNode = (ParameterNode) node;
					if (parameterNode.getParameter() == parameter) {
						treeViewer.reveal(parameterNode);
						break;
					}
				}
			}
		}
	}

	public boolean isParameterReadOnly(String parameterName) {
		return parametersDescriptorState.isParameterReadOnly(parameterName);
	}

	public void setParameterReadOnly(String parameterName, boolean readOnly) {
		parametersDescriptorState.setParameterReadOnly(parameterName, readOnly);
		// refresh(true) redraws the labels with the new flag; canModify reads the flag again at
		// the next edit attempt.
		treeViewer.refresh(true);
	}

	/**
	 * contains compares with equals, so adding an equal listener twice registers it only once.
	 */
	public void addParameterValueChangeListener(ParameterValueChangeListener listener) {
		if (!parameterValueChangeListeners.contains(listener)) {
			parameterValueChangeListeners.add(listener);
		}
	}

	public void removeParameterValueChangeListener(ParameterValueChangeListener listener) {
		// Removing a listener that was never added does nothing.
		if (parameterValueChangeListeners.contains(listener)) {
			parameterValueChangeListeners.remove(listener);
		}
	}
}
