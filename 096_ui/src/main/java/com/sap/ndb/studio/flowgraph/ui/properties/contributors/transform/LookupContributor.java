/*
 * Builds the properties section for a lookup node: a read-only lookup table field with a table
 * chooser button, a condition field with an expression editor, and two attribute pickers. The
 * first picker offers columns of the chosen table and adds the picked ones to the node's first
 * output, after the attributes that mirror its first input. The second picker manages sort
 * attributes, kept alongside a parallel list of sort orders. Model edits go through runAsCommand,
 * and the resolved table type is cached in lookupTableType until the node or table changes.
 * refreshContent writes into the controls, so createControls must run first.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.LookupNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter.UnsupportedDataTypeException;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePicker;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePickerHelper;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.parts.FindTableDialog;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The contributor for {@link LookupNode}
 */
public class LookupContributor extends AbstractSectionContributor implements AttributePickerHelper {
	/**
	 * Shows the table as quoted schema and table name; it is never edited directly, only through
	 * the chooser button.
	 */
	private Text lookupText;
	private Button tableSelectionButton;
	private Button conditionButton;
	private Text lookupConditionText;
	private AttributePicker attributePicker;
	private AttributePicker sortAttributePicker;

	/**
	 * Cached type of the lookup table; null means not resolved yet, no table chosen, or resolution
	 * failed.
	 */
	private TableType lookupTableType = null;
	/**
	 * Node that the cache belongs to; refreshContent compares it with the current model to know
	 * when to drop the cache.
	 */
	private LookupNode lookupNode = null;

	/**
	 * Object types passed to the table chooser, so only tables and views can be picked.
	 */
	private static final String[] ALLOWED_TABLE_TYPES = {"TABLE", "VIEW"}; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Creates a new {@link LookupContributor}
	 * 
	 * @param flowgraphModelProvider
	 *            the {@link IFlowgraphModelProvider} instance
	 * @param toolkit
	 *            the {@link FormToolkit} instance
	 */
	public LookupContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);

		String[] titles = new String[] {
			Messages.NAME_XCOL,
			Messages.TYPE_XCOL,
			Messages.LookupContributor_MAPPED_NAME_XCOL,
			Messages.LookupContributor_DEFAULT_VALUE_XCOL };

		// This contributor is the picker's helper, so adding, removing and moving lookup
		// attributes is handled by the methods further down.
		attributePicker = new AttributePicker(this, this, toolkit, titles, Messages.LookupContributor_SELECT_LOOKUP_ATTRS_XTIT) {
			@Override
			protected boolean addEnabled() {
				// Adding is allowed only when both the table name and the schema name are
				// non-empty, since otherwise no columns can be resolved.
				if (getModel() instanceof LookupNode) {
					LookupNode lookupNode = (LookupNode) getModel();
					if (lookupNode.getLookupTableName() != null && !lookupNode.getLookupTableName().isEmpty() //
						&& lookupNode.getLookupTableSchemaName() != null && !lookupNode.getLookupTableSchemaName().isEmpty()) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}

			@Override
			protected Collection<Attribute> getAvailableAttributes() {
				// Offers the table's columns minus those already mapped, matching a column's name
				// against each selected output attribute's mapped name. Only the first match is
				// removed. Example: columns A, B, C with one output attribute mapped to B leaves A
				// and C.
				List<Attribute> availableAttributes = new LinkedList<>();
				availableAttributes.addAll(LookupContributor.this.getAllAttributes());
				for (Attribute selected : LookupContributor.this.getSelectedAttributes()) {
					for (Iterator<Attribute> it = availableAttributes.iterator(); it.hasNext();) {
						if (it.next().getName().equals(selected.getMappedName())) {
							it.remove();
							break;
						}
					}
				}
				return availableAttributes;
			}
		};

		// Sort attributes and sort orders are parallel lists, so every add, remove or move below
		// changes both at the same index to keep each order beside its attribute.
		sortAttributePicker = new AttributePicker(this, new AttributePickerHelper() {
			public void removeAttributes(final List<Attribute> removedAttributes) {
				runAsCommand(new Runnable() {
					public void run() {
						LookupNode lookupNode = (LookupNode) getModel();
						for (Attribute removeAttribute : removedAttributes) {
							// An attribute not in the sort list gives -1 and is skipped, leaving
							// both lists untouched.
							int index = lookupNode.getSortAttributes().indexOf(removeAttribute);
							if (index != -1) {
								lookupNode.getSortAttributes().remove(index);
								lookupNode.getSortOrders().remove(index);
							}
						}
					}
				}, true);
			}
			
			public void moveAttributes(final int[] newPositions, final int[] oldPositions) {
				runAsCommand(new Runnable() {
					public void run() {
						LookupNode lookupNode = (LookupNode) getModel();
						// Moves are applied pair by pair in array order, each one on both lists.
						for (int i=0; i<newPositions.length;i++) {
							int newPosition = newPositions[i];
							int oldPosition = oldPositions[i];
							lookupNode.getSortAttributes().move(newPosition, oldPosition);
							lookupNode.getSortOrders().move(newPosition, oldPosition);
						}
					}
				}, true);
			}

			public List<Attribute> getSelectedAttributes() {
				return ((LookupNode) getModel()).getSortAttributes();
			}

			// The candidates for sorting are the lookup attributes currently selected in the first
			// picker.
			public List<Attribute> getAllAttributes() {
				return LookupContributor.this.getSelectedAttributes();
			}

			public void addAttributes(final List<Attribute> addedAttributes) {
				runAsCommand(new Runnable() {
					public void run() {
						LookupNode lookupNode = (LookupNode) getModel();
						for (Attribute attribute : addedAttributes) {
							// A newly added sort attribute starts as ascending.
							lookupNode.getSortAttributes().add(attribute);
							lookupNode.getSortOrders().add(SortOrder.ASCENDING);
						}
					}
				}, false); // no bulk-update (refresh all SimpleField-related controls)
				// The command runs without bulk update, so the picker is refreshed here to show
				// the new rows.
				sortAttributePicker.refresh();
			}
		}, toolkit, new String[] {
			Messages.NAME_XCOL,
			Messages.SortAttribute_Table_SortOrder_Column_XTIT}, Messages.LookupContributor_SELECT_SORT_ATTR_XTIT) {
			@Override
			protected boolean addEnabled() {
				return !getAvailableAttributes().isEmpty();
			}

			@Override
			protected void setEditingSupport(int columnIndex, TableViewerColumn tableViewerColumn) {
				// Only column 1, the sort order column, gets the combo box editor.
				if (columnIndex == 1) {
					setLookupSortOrderEditingSupport(tableViewerColumn, attributesTableViewer, attributesTable);
				}
			}

			@Override
			protected ColumnLabelProvider getSelectedColumnLabelProvider(int columnIndex) {
				if (columnIndex != 1) {
					return super.getSelectedColumnLabelProvider(columnIndex);
				}
				// Column 1 shows the sort order as localized text instead of the default label.
				return new ColumnLabelProvider() {
					public String getText(Object element) {
						if (element instanceof Attribute) {
							Attribute attribute = (Attribute) element;
							return (getSortOrderFromLookupContributor(attribute) == SortOrder.ASCENDING) ? Messages.LookupContributor_ASCENDING_XFLD
								: Messages.LookupContributor_DESCENDING_XFLD;
						} else {
							return ""; //$NON-NLS-1$
						}
					}

					public Image getImage(Object element) {
						return null;
					}
				};
			}
		};
	}

	/**
	 * Combo index 0 stands for ascending and 1 for descending; getValue and setValue translate
	 * between that index and SortOrder.
	 */
	protected void setLookupSortOrderEditingSupport(TableViewerColumn tableViewerColumn,
		TableViewer attributesTableViewer,
		final Table attributesTable) {
		tableViewerColumn.setEditingSupport(new EditingSupport(attributesTableViewer) {
			@Override
			protected boolean canEdit(Object element) {
				return true;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				// The combo is read-only, so only the two listed choices can be entered.
				return new ComboBoxCellEditor(attributesTable, new String[] {
					Messages.LookupContributor_ASCENDING_XFLD,
					Messages.LookupContributor_DESCENDING_XFLD }, SWT.READ_ONLY);
			}

			@Override
			protected Object getValue(Object element) {
				Attribute attribute = (Attribute) element;

				SortOrder sortOrder = getSortOrderFromLookupContributor(attribute);
				if (sortOrder == null) {
					// An attribute with no stored order shows as ascending in the combo.
					return 0;
				}
				return (sortOrder == SortOrder.ASCENDING) ? 0 : 1;
			}

			@Override
			protected void setValue(Object element, Object value) {
				final Attribute attribute = (Attribute) element;
				final Integer index = (Integer) value;

				// Any index other than 0 maps to descending, for example index 1 gives DESCENDING.
				final SortOrder sortOrder = (index == 0) ? SortOrder.ASCENDING : SortOrder.DESCENDING;

				// A command runs only when the order actually changes, so picking the current
				// value does nothing.
				if (getSortOrderFromLookupContributor(attribute) != sortOrder) {
					/*
					 * Prepare a command and apply it.
					 */
					runAsCommand(new Runnable() {
						public void run() {
							setSortOrderFromLookupContributor(attribute, sortOrder);
						}
					}, false); // no bulk-update (refresh all SimpleField-related controls)
					/*
					 * Commit is done, update UI.
					 */
					attributesTableViewer.update(attribute, null);
				}
			}
		});
	}

	/**
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#createControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControls(Composite parent) {
		lookupText = createTextField(parent, Messages.LookupContributor_LOOKUP_TABLE_XFLD, null, false);
		lookupText.setEditable(false);
		((GridData) lookupText.getLayoutData()).horizontalSpan = 1;

		tableSelectionButton = createButtonField(parent, "...", null, false); //$NON-NLS-1$
		controls.add(tableSelectionButton);
		GridData buttonLayoutData = (GridData) tableSelectionButton.getLayoutData();
		buttonLayoutData.grabExcessHorizontalSpace = false;
		buttonLayoutData.horizontalAlignment = SWT.BEGINNING;
		tableSelectionButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(final SelectionEvent e) {
				// A connection is opened on each click and closed in the finally block, whether
				// the dialog is cancelled, confirmed or throws.
				Connection conn = SAPSystemUtil.createConnection(SAPSystemUtil.getSAPSystem(getModel().eResource()));

				try {
					FindTableDialog dlg = new FindTableDialog(tableSelectionButton.getShell(), conn, null,
						ALLOWED_TABLE_TYPES);
					dlg.setTitle(Messages.LookupContributor_CHOOSE_TABLE_XTIT);
					if (dlg.open() == Window.OK) {
						// Only the first selected table is used.
						FoundTable table = (FoundTable) dlg.getResult()[0];

						final String tableName = table.getTableName();
						final String schemaName = table.getSchemaName();

						final LookupNode lookupNode = (LookupNode) getModel();
						final String oldTableName = lookupNode.getLookupTableName();
						final String oldSchemaName = lookupNode.getLookupTableSchemaName();

						// Nothing changes if the same schema and table are picked again; a missing
						// old name always counts as a change.
						if (oldTableName == null || oldSchemaName == null || !oldTableName.equals(tableName)
							|| !oldSchemaName.equals(schemaName)) {
							runAsCommand(new Runnable() {
								public void run() {
									lookupNode.setLookupTableSchemaName(schemaName);
									lookupNode.setLookupTableName(tableName);
									try {
										// sets lookupTableType
										lookupTableType = null;
										getLookupTableType();
									} catch (UnsupportedDataTypeException e) {
										lookupNode.setLookupTableSchemaName(oldSchemaName);
										lookupNode.setLookupTableName(oldTableName);
										MessageDialog.openError(tableSelectionButton.getShell(),
											Messages.FlowgraphElementUICreator_UNSUPPORTED_DATATYPE_XTIT,
											e.getMessage());
									}
									/*
									 * Since we changed the lookup table, all previous mapped attributes can't be valid anymore
									 */
									int inSize = lookupNode.getInputs().get(0).getAttributes().size();
									while (lookupNode.getOutputs().get(0).getAttributes().size() > inSize) {
										FlowgraphManipulationUtil.deleteAttributes(Collections.singletonList(lookupNode.getOutputs().get(
											0).getAttributes().get(inSize)),
											true);
									}
									// Cleared again so the next access resolves from whichever
									// names the node now holds, including restored ones.
									lookupTableType = null;
								}
							}, true);
						}
					}
				} finally {
					SAPSystemUtil.closeConnection(conn);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Unused
			}
		});

		// Typed edits are committed through doCommitLookupCondition, named here by string.
		lookupConditionText = createTextField(parent, Messages.LookupContributor_LOOKUP_CONDITION_XFLD, "doCommitLookupCondition", false); //$NON-NLS-1$
		((GridData) lookupConditionText.getLayoutData()).horizontalSpan = 1;

		conditionButton = createButtonField(parent, "...", null, false); //$NON-NLS-1$
		buttonLayoutData = (GridData) conditionButton.getLayoutData();
		buttonLayoutData.grabExcessHorizontalSpace = false;
		buttonLayoutData.horizontalAlignment = SWT.BEGINNING;
		conditionButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				final LookupNode lookupNode = (LookupNode) getModel();
				ContainerNode root = lookupNode.getContainerNode();

				// The condition may refer to the node's inputs and, when it can be resolved, the
				// lookup table; an unsupported table type is simply left out.
				List<TableType> availableTableTypes = new LinkedList<TableType>();
				availableTableTypes.addAll(lookupNode.getInputs());
				TableType lookupTt;
				try {
					lookupTt = getLookupTableType();
				} catch (UnsupportedDataTypeException e1) {
					lookupTt = null;
				}
				if (lookupTt != null) {
					availableTableTypes.add(lookupTt);
				}
				// The context combines those table types with the SQL functions and the
				// container's variables.
				LocalContext localContext = new LocalContext(availableTableTypes, Functions.getFunctions(),
					root.getVariables());

				ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
				ExpressionParser expressionParser = TransformFlowHelper.createFilterExpressionParser(localContext);
				ExpressionEditorDialog dlg = new ExpressionEditorDialog(conditionButton.getShell(),
					NLS.bind(Messages.LookupContributor_LOOKUP_COND_EDITOR_XTIT, lookupNode.getName()),
					FlowgraphImages.PROV_FILTER,
					lookupNode.getLookupCondition(),
					sapSystem,
					localContext,
					expressionParser,
					DocumentContentType.BOOLEAN_EXPRESSION);

				if (dlg.open() == Window.OK) {
					String expression = dlg.getExpression();
					// The text field is updated first and then compared with the model; an empty
					// expression is stored as null.
					lookupConditionText.setText(expression);
					if (!lookupConditionText.getText().equals(lookupNode.getLookupCondition())) {
						runAsCommand(new Runnable() {
							public void run() {
								lookupNode.setLookupCondition(lookupConditionText.getText().isEmpty() ? null : lookupConditionText.getText());
							}
						}, false); // no bulk-update (refresh all SimpleField-related controls)
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		createFieldLabel(parent, Messages.LookupContributor_LOOKUP_ATTRIBUTES_XFLD);
		// Both pickers span two grid columns so they fill the section's width.
		Composite attributePickerComposite = attributePicker.createControls(parent);
		if (attributePickerComposite.getLayoutData() instanceof GridData) {
			((GridData) attributePickerComposite.getLayoutData()).horizontalSpan = 2;
		}
		controls.add(attributePickerComposite);

		createFieldLabel(parent, Messages.LookupContributor_SORT_ATTRIBUTES_XFLD);
		Composite sortAttributePickerComposite = sortAttributePicker.createControls(parent);
		if (sortAttributePickerComposite.getLayoutData() instanceof GridData) {
			((GridData) sortAttributePickerComposite.getLayoutData()).horizontalSpan = 2;
		}
		controls.add(sortAttributePickerComposite);
	}

	/**
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#refreshContent()
	 */
	@Override
	public void refreshContent() {
		// The cached table type is dropped only when a different node is shown; refreshing the
		// same node keeps it.
		if (getModel() != lookupNode) {
			lookupNode = (LookupNode) getModel();
			lookupTableType = null;
		}

		if (lookupNode.getLookupTableSchemaName() != null && !lookupNode.getLookupTableSchemaName().isEmpty()
			&& lookupNode.getLookupTableName() != null && !lookupNode.getLookupTableName().isEmpty()) {
			// Example: schema S and table T display as "S"."T".
			lookupText.setText("\"" + lookupNode.getLookupTableSchemaName() + "\"" + "." + "\"" //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4
				+ lookupNode.getLookupTableName() + "\""); //$NON-NLS-1$
		} else {
			lookupText.setText(""); //$NON-NLS-1$
		}

		attributePicker.refresh();

		sortAttributePicker.refresh();

		// A null condition shows as empty text.
		lookupConditionText
			.setText(lookupNode.getLookupCondition() == null ? "" : lookupNode.getLookupCondition()); //$NON-NLS-1$
	}

	/**
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#getFillVerticalSpace()
	 */
	@Override
	public boolean getFillVerticalSpace() {
		return true;
	}

	/**
	 * @see com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor#canHandleModel(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public boolean canHandleModel(EObject model) {
		return model instanceof LookupNode;
	}

	/**
	 * Commits the lookup condition.
	 */
	public void doCommitLookupCondition() {
		// Clearing the text stores null, and text equal to the current condition leaves the model
		// unchanged.
		LookupNode node = ((LookupNode) getModel());
		if (!lookupConditionText.getText().equals(node.getLookupCondition())) {
			node.setLookupCondition(lookupConditionText.getText().isEmpty() ? null : lookupConditionText.getText());
		}
	}

	/**
	 * Resolves the table type lazily from the node's schema and table names. A null result for
	 * missing names is not cached, so each call checks the names again. An
	 * UnsupportedDataTypeException propagates and leaves the cache null.
	 */
	private TableType getLookupTableType() throws UnsupportedDataTypeException {
		if (lookupTableType != null) {
			return lookupTableType;
		}
		LookupNode lookupNode = (LookupNode) getModel();
		if (lookupNode.getLookupTableName() == null || lookupNode.getLookupTableName().isEmpty()
			|| lookupNode.getLookupTableSchemaName() == null || lookupNode.getLookupTableSchemaName().isEmpty()) {
			return null;
		} else {
			lookupTableType = TableTypeConverter.getTableType(SAPSystemUtil.getSAPSystem(lookupNode.eResource()),
				lookupNode.getLookupTableSchemaName(), lookupNode.getLookupTableName());

			return lookupTableType;
		}
	}

	@Override
	public List<Attribute> getAllAttributes() {
		// An unsupported table type is treated like no table, giving the picker an empty list.
		TableType tt = null;
		try {
			tt = getLookupTableType();
		} catch (UnsupportedDataTypeException e) {
			tt = null;
		}
		return (tt == null) ? Collections.<Attribute> emptyList() : tt.getAttributes();
	}

	@Override
	public List<Attribute> getSelectedAttributes() {
		// Output attributes whose mapped name is null or empty are left out; only the rest count
		// as selected lookup attributes.
		List<Attribute> selectedAttributes = new LinkedList<>();

		LookupNode lookupNode = (LookupNode) getModel();
		for (Attribute lookupAtt : lookupNode.getOutputs().get(0).getAttributes()) {
			if (lookupAtt.getMappedName() != null && !lookupAtt.getMappedName().isEmpty()) {
				selectedAttributes.add(lookupAtt);
			}
		}

		return selectedAttributes;
	}

	@Override
	public void addAttributes(List<Attribute> addedAttributes) {

		// Each table column is copied and its mapped name set to the column name;
		// getAvailableAttributes and getSelectedAttributes match on that mapped name.
		List<Attribute> newAttributes = new LinkedList<>();
		for (Attribute att : addedAttributes) {
			Attribute attribute = (Attribute) FlowgraphUtil.copy(att);
			attribute.setMappedName(att.getName());
			newAttributes.add(attribute);
		}

		runAsCommand(new Runnable() {
			public void run() {
				FlowgraphManipulationUtil.addAttribute(((LookupNode) getModel()).getOutputs().get(0), newAttributes, true);
			}
		}, true); // it is a bulk-update (like Modify>...Additional Attributes)
	}

	@Override
	public void removeAttributes(List<Attribute> removedAttributes) {
		// The picker's attributes are matched by name to the output's own attributes, so the
		// deletion acts on model objects.
		TableType output = ((LookupNode) getModel()).getOutputs().get(0);
		final List<Attribute> attributesInModel = new ArrayList<>(removedAttributes.size());
		for (Attribute att : removedAttributes) {
			attributesInModel.add(output.getAttribute(att.getName()));
		}
		runAsCommand(new Runnable() {
			public void run() {
				FlowgraphManipulationUtil.deleteAttributes(attributesInModel, true);
			}
		}, true); // it is a bulk-update (like Modify>...Additional Attributes)
	}
	
	public void moveAttributes(int[] newPositions, int[] oldPositions) {
		// Picker positions count only lookup attributes, while the output starts with as many
		// attributes as the first input has. Adding that count converts positions in place.
		// Example: 2 inputs and a picker move from 0 to 1 become 2 and 3.
		int offset = ((LookupNode) getModel()).getInputs().get(0).getAttributes().size();
		for (int i=0; i<newPositions.length; i++) {
			newPositions[i] += offset;
			oldPositions[i] += offset;
		}
		runAsCommand(new Runnable() {
			
			@Override
			public void run() {
				FlowgraphManipulationUtil.moveAttributes(((LookupNode) getModel()).getOutputs().get(0), newPositions, oldPositions);
			}
		}, true); // it is a bulk-update (like Modify>...Additional Attributes)
	}

	/**
	 * Finds the owning lookup node through the attribute's table type. Returns null when the
	 * attribute is not in that node's sort list or has no matching order entry.
	 */
	public static SortOrder getSortOrderFromLookupContributor(Attribute attribute) {
		if (attribute.getTableType() != null && attribute.getTableType().getNode() instanceof LookupNode) {
			LookupNode lookupNode = (LookupNode) attribute.getTableType().getNode();
			int index = lookupNode.getSortAttributes().indexOf(attribute);
			if (index != -1 && lookupNode.getSortOrders().size() > index) {
				return (SortOrder) lookupNode.getSortOrders().get(index);
			}
		}
		return null;
	}

	/**
	 * Replaces the order at the attribute's index in the sort list and does nothing if the
	 * attribute is not listed.
	 */
	public static void setSortOrderFromLookupContributor(Attribute attribute, SortOrder sortOrder) {
		if (attribute.getTableType() != null && attribute.getTableType().getNode() instanceof LookupNode) {
			LookupNode lookupNode = (LookupNode) attribute.getTableType().getNode();
			int index = lookupNode.getSortAttributes().indexOf(attribute);
			if (index != -1) {
				lookupNode.getSortOrders().set(index, sortOrder);
			}
		}
	}
}
