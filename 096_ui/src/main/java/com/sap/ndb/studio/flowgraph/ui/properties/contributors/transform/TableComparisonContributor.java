/*
 * Builds the property section for a table comparison node and keeps it in step with the model. The
 * section covers the comparison table (a table or view picked from the catalog), a filter
 * condition, a generated key attribute from the node's first output, deleted-row detection, a
 * generated deletion key mode and the compare attributes. Fields created with a method-name string
 * are paired with the public doCommit method of that name, which writes the widget value back into
 * the node. refreshContent copies node state into every widget. Choosing a new comparison table
 * runs handleCompareTableChange inside a command, rebuilding the first output's attributes from
 * the table's columns and resetting settings tied to the old table.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.AttributePicker;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.parts.FindTableDialog;
import com.sap.ndb.studio.flowgraph.ui.parts.SimpleAttributePickerHelper;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class TableComparisonContributor extends AbstractSectionContributor
{
	/**
	 * Read-only display of the comparison table as quoted schema and name; only the selection
	 * dialog changes it.
	 */
	private Text tableText;
	private Button tableSelectionButton;
	/**
	 * Item 0 is the "none" entry, so item i stands for attribute i-1 of the node's first output.
	 */
	private CCombo generatedKeyCombo;
	private Button detectDeletedRowsCheckbox;
	/**
	 * Button order matches the order of TableComparisonGenDelKey values, so a button index is also
	 * an enum ordinal.
	 */
	private List<Button> genDelKeyButtons;
	private AttributePicker compareAttributePicker;
	private Text filterConditionText;
	private Button conditionButton;

	public TableComparisonContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
	{
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent)
	{
		tableText = createTextField(parent, Messages.TableComparisonTab_COMPARISON_TABLE_XFLD, null, false);
		tableText.setEditable(false);
		((GridData) tableText.getLayoutData()).horizontalSpan = 1;
		tableSelectionButton = createButtonField(parent, "...", null, false);
		controls.add(tableSelectionButton);
		GridData buttonLayoutData = (GridData) tableSelectionButton.getLayoutData();
		buttonLayoutData.grabExcessHorizontalSpace = false;
		buttonLayoutData.horizontalAlignment = SWT.BEGINNING;

		tableSelectionButton.addSelectionListener(new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				// A fresh connection is opened for each click and closed in the finally block,
				// whether the dialog is cancelled, a table is chosen or a dialog error occurs.
				Connection conn = SAPSystemUtil.createConnection(SAPSystemUtil.getSAPSystem(getModel().eResource()));
				try
				{
					FindTableDialog dlg = new FindTableDialog(tableSelectionButton.getShell(), conn, null, ALLOWED_TABLE_TYPES);
					dlg.setTitle(Messages.TableComparisonTab_CHOOSE_TABLE_XTIT);
					if (dlg.open() == Window.OK)
					{
						// Only the first selected table is used.
						FoundTable table = (FoundTable) dlg.getResult()[0];
						final String tableName = table.getTableName();
						final String schemaName = table.getSchemaName();
						final TableComparisonNode node = (TableComparisonNode) getModel();
						try
						{
							// The returned type is discarded; the call checks that every column
							// type is supported, so an unsupported table raises the exception
							// before the model is touched.
							TableTypeConverter.getTableType(conn, schemaName, tableName);
							// Reselecting the table already set leaves the model alone, so its
							// output attributes, generated key and filter survive; a null schema
							// or name always counts as a change.
							if (node.getCompareTableName() == null || node.getCompareTableSchema() == null || !node.getCompareTableName().equals(tableName)
									|| !node.getCompareTableSchema().equals(schemaName))
							{
								runAsCommand(new Runnable()
								{
									@Override
									public void run()
									{
										// Schema and name are set before handleCompareTableChange,
										// which reads them back from the node to look up the
										// table, so this order matters.
										node.setCompareTableSchema(schemaName);
										node.setCompareTableName(tableName);
										handleCompareTableChange();
									}
								}, true);
							}
						}
						catch (TableTypeConverter.UnsupportedDataTypeException ex)
						{
							MessageDialog.openError(tableSelectionButton.getShell(), Messages.FlowgraphElementUICreator_UNSUPPORTED_DATATYPE_XTIT,
									ex.getMessage());
						}

					}
				}
				finally
				{
					SAPSystemUtil.closeConnection(conn);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
				// not needed
			}
		});

		// Starts empty; refreshContent fills it from the output attributes each time.
		generatedKeyCombo = createComboField(parent, Messages.TableComparisonTab_GENERATE_KEY_ATTRIBUTE_XFLD, new ArrayList<String>(), "doCommitGenerateKey",
				false);

		filterConditionText = createTextField(parent, Messages.TableComparisonTab_FILTER_CONDITION_XFLD, "doCommitFilterCondition", false);
		((GridData) filterConditionText.getLayoutData()).horizontalSpan = 1;

		conditionButton = createButtonField(parent, "...", null, false);
		buttonLayoutData = (GridData) conditionButton.getLayoutData();
		buttonLayoutData.grabExcessHorizontalSpace = false;
		buttonLayoutData.horizontalAlignment = SWT.BEGINNING;

		conditionButton.addSelectionListener(new SelectionListener()
		{

			public void widgetSelected(SelectionEvent e)
			{
				final TableComparisonNode node = (TableComparisonNode) getModel();
				ContainerNode root = node.getContainerNode();
				List<TableType> availableTableTypes = new LinkedList<TableType>();
				// The editor offers the comparison table's columns when schema and name are both
				// non-blank and the table type resolves.
				if (node.getCompareTableSchema() != null && !node.getCompareTableSchema().trim().isEmpty()
						&& (node.getCompareTableName() != null && !node.getCompareTableName().trim().isEmpty()))
				{
					ISAPSystem system = SAPSystemUtil.getSAPSystem(node.eResource());
					TableType compareTableType = null;
					try
					{
						compareTableType = TableTypeConverter.getTableType(system, node.getCompareTableSchema(), node.getCompareTableName());
					}
					catch (TableTypeConverter.UnsupportedDataTypeException ex)
					{
						// An unsupported column type is treated like having no table, which leads
						// to the fallback below.
						compareTableType = null;
					}
					if (compareTableType != null)
					{
						availableTableTypes.add(compareTableType);
					}
				}

				// Without a usable comparison table, the node's own outputs supply the attributes
				// the expression may reference.
				if (availableTableTypes.isEmpty())
				{
					availableTableTypes.addAll(node.getOutputs());
				}

				LocalContext localContext = new LocalContext(availableTableTypes, Functions.getFunctions(), root.getVariables());
				ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
				ExpressionParser expressionParser = TransformFlowHelper.createFilterExpressionParser(localContext);
				ExpressionEditorDialog dlg = new ExpressionEditorDialog(conditionButton.getShell(), NLS.bind(
						Messages.TableComparisonTab_FILTER_COND_EDITOR_XTIT, node.getName()), FlowgraphImages.PROV_FILTER, node.getCompareTableFilter(),
						sapSystem, localContext, expressionParser, DocumentContentType.BOOLEAN_EXPRESSION);
				dlg.setIgnoreSchemaName(true);
				if (dlg.open() == Window.OK)
				{
					String expression = dlg.getExpression();
					// The widget is updated first, and the model changes only if the text differs;
					// an empty expression is stored as null, so clearing the condition removes the
					// filter.
					filterConditionText.setText(expression);
					if (!filterConditionText.getText().equals(node.getCompareTableFilter()))
					{
						runAsCommand(new Runnable()
						{
							@Override
							public void run()
							{
								node.setCompareTableFilter(filterConditionText.getText().isEmpty() ? null : filterConditionText.getText());
							}
						}, false);

					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		createFieldLabel(parent, Messages.TableComparisonContributor_DELETED_ROWS_DETECTION_XFLD);
		detectDeletedRowsCheckbox = createCheckboxField(parent, Messages.TableComparisonTab_DETECT_DELETED_ROWS_XFLD, "doCommitDetectDeletedRows", false);
		((GridData) detectDeletedRowsCheckbox.getLayoutData()).horizontalSpan = 2;

		List<String> genDelKeyLabels = new ArrayList<String>();
		genDelKeyLabels.add(Messages.TableComparisonTab_GENDELKEY_ALL_ROWS_XFLD);
		genDelKeyLabels.add(Messages.TableComparisonTab_GENDELKEY_LARGEST_KEY_XFLD);
		// Label order must match the TableComparisonGenDelKey value order that doCommitGenDelKey
		// and refreshContent rely on.
		genDelKeyButtons = createRadioField(parent, Messages.TableComparisonTab_GENDELKEY_XFLD, genDelKeyLabels, "doCommitGenDelKey", false);

		createFieldLabel(parent, Messages.TableComparisonContributor_COMPARE_ATTRIBUTES_XFLD);
		// The helper supplies the picker with the current node, a refresh hook and command
		// wrapping for changes to the compare attributes feature.
		SimpleAttributePickerHelper attributePickerHelper = new SimpleAttributePickerHelper(false,
				FlowgraphPackage.eINSTANCE.getTableComparisonNode_CompareAttributes())
		{
			@Override
			protected Node getNode()
			{
				return (Node) getModel();
			}

			@Override
			protected void refreshAttributes()
			{
				compareAttributePicker.refresh();
			}

			@Override
			protected void runAsCommand(Runnable runnable)
			{
				TableComparisonContributor.this.runAsCommand(runnable, false);
			}
		};

		// Only the first and last columns get headers; the three middle entries are null.
		compareAttributePicker = new AttributePicker(this, attributePickerHelper, toolkit, new String[]
		{ Messages.TableComparisonTab_COMPARE_ATTRIBUTES_XCOL, null, null, null, Messages.TableComparisonContributor_PRIMARY_KEY_XCOL },
				Messages.TableComparisonTab_SELECT_COMPARE_ATTRIBUTES_XTIT)
		{
			@Override
			protected void setNameEditingSupport(TableViewerColumn tableViewerColumn)
			{
				// Disable renaming of attribute
			}
		};
		Composite control = compareAttributePicker.createControls(parent);
		// Widens the attribute name column to 250 pixels.
		compareAttributePicker.getTableViewer().getTable().getColumn(0).setWidth(250);
		((GridData) control.getLayoutData()).horizontalSpan = 2;
		controls.add(control);
	}

	/**
	 * Maps the combo index to an attribute. Index 0 clears the key; index 3, for example, selects
	 * attribute 2 of the first output. It then refreshes the radio buttons, whose enabled state
	 * depends on the key.
	 */
	public void doCommitGenerateKey()
	{
		TableComparisonNode node = (TableComparisonNode) getModel();
		int index = generatedKeyCombo.getSelectionIndex();
		if (index == 0)
		{
			node.setGeneratedKeyAttribute(null);
		}
		else
		{
			node.setGeneratedKeyAttribute(((TableType) node.getOutputs().get(0)).getAttributes().get(index - 1));
		}
		refreshButtonStatus();
	}

	/**
	 * Copies the checkbox state straight into the node.
	 */
	public void doCommitDetectDeletedRows()
	{
		TableComparisonNode node = (TableComparisonNode) getModel();
		node.setDetectDeletedRows(detectDeletedRowsCheckbox.getSelection());
	}

	/**
	 * The first selected button's index picks the enum value, so the second button sets
	 * values()[1]; if no button is selected, the model is left unchanged.
	 */
	public void doCommitGenDelKey()
	{
		for (int i = 0; i < genDelKeyButtons.size(); i++)
		{
			if (genDelKeyButtons.get(i).getSelection())
			{
				TableComparisonNode node = (TableComparisonNode) getModel();
				FlowgraphTransformNodeUtil.tableComparisonSetGenDelKey(node, FlowgraphTransformNodeUtil.TableComparisonGenDelKey.values()[i]);
				break;
			}
		}
	}

	/**
	 * Applies the same rule as the dialog path: the node changes only on a real difference, and
	 * empty text becomes null.
	 */
	public void doCommitFilterCondition()
	{
		TableComparisonNode node = (TableComparisonNode) getModel();
		if (!filterConditionText.getText().equals(node.getCompareTableFilter()))
		{
			node.setCompareTableFilter(filterConditionText.getText().isEmpty() ? null : filterConditionText.getText());
		}
	}

	/**
	 * Rebuilds every widget from the node, so it must run after any model change that the widgets
	 * did not make themselves.
	 */
	@Override
	public void refreshContent()
	{
		TableComparisonNode node = (TableComparisonNode) getModel();
		// If either part is missing or empty, the field is blanked; otherwise schema S and name T
		// show as "S"."T".
		if (node.getCompareTableName() == null || node.getCompareTableName().isEmpty() || node.getCompareTableSchema() == null
				|| node.getCompareTableSchema().isEmpty())
		{
			tableText.setText("");
		}
		else
		{
			tableText.setText("\"" + node.getCompareTableSchema() + "\".\"" + node.getCompareTableName() + "\"");
		}
		List<String> attributes = new ArrayList<String>();
		for (Attribute attribute : ((TableType) node.getOutputs().get(0)).getAttributes())
		{
			attributes.add(attribute.getName());
		}
		if (node.getCompareTableFilter() != null)
		{
			filterConditionText.setText(node.getCompareTableFilter());
		}
		else
		{
			filterConditionText.setText("");
		}
		// The selection is dropped before the items are replaced. The "none" entry is inserted at
		// 0, shifting every attribute up by one.
		generatedKeyCombo.deselectAll();
		generatedKeyCombo.setItems(attributes.toArray(new String[0]));
		generatedKeyCombo.add("<" + Messages.TableComparisonContributor_NONE_XFLD + ">", 0);
		if (node.getGeneratedKeyAttribute() != null)
		{
			// indexOf plus one undoes that shift. For example, the key at attribute 1 selects item
			// 2, and a key no longer among the outputs gives -1 + 1 = 0, which shows "none".
			generatedKeyCombo.select(((TableType) node.getOutputs().get(0)).getAttributes().indexOf(node.getGeneratedKeyAttribute()) + 1);
		}
		else
		{
			generatedKeyCombo.select(0);
		}

		detectDeletedRowsCheckbox.setSelection(node.isDetectDeletedRows());
		// The stored mode's ordinal picks the one radio button to select; all others are cleared.
		int genDelKeyIndex = FlowgraphTransformNodeUtil.tableComparisonGetGenDelKey(node).ordinal();
		for (int i = 0; i < genDelKeyButtons.size(); i++)
		{
			genDelKeyButtons.get(i).setSelection(i == genDelKeyIndex);
		}

		refreshButtonStatus();
		compareAttributePicker.refresh();
	}

	/**
	 * The deletion key mode only matters with a generated key, so the radios are enabled only
	 * while a key attribute is set.
	 */
	private void refreshButtonStatus()
	{
		boolean enabledGenDelKeyButtons = ((TableComparisonNode) getModel()).getGeneratedKeyAttribute() != null;
		for (int i = 0; i < genDelKeyButtons.size(); i++)
		{
			genDelKeyButtons.get(i).setEnabled(enabledGenDelKeyButtons);
		}
	}

	@Override
	public boolean canHandleModel(EObject model)
	{
		return model instanceof TableComparisonNode;
	}

	/**
	 * Resets the node for its current comparison table. It deletes all output attributes, clears
	 * the generated key (it may point to a deleted attribute), resets the layout, type and filter
	 * to defaults, and then loads the new table's metadata when schema and name are non-blank.
	 */
	private void handleCompareTableChange()
	{
		TableComparisonNode node = (TableComparisonNode) getModel();
		FlowgraphManipulationUtil.deleteAttributes(((TableType) node.getOutputs().get(0)).getAttributes(), true);
		node.setGeneratedKeyAttribute(null);
		node.setCompareTableLayout(DataLayout.COLUMN);
		node.setCompareTableType(DataNodeType.DATABASE_TABLE);
		node.setCompareTableFilter(null);

		if (node.getCompareTableSchema() != null && !node.getCompareTableSchema().trim().isEmpty() && node.getCompareTableName() != null
				&& !node.getCompareTableName().trim().isEmpty())
		{
			ISAPSystem system = SAPSystemUtil.getSAPSystem(node.eResource());
			TableType tableType;
			try
			{
				tableType = TableTypeConverter.getTableType(system, node.getCompareTableSchema(), node.getCompareTableName());
			}
			catch (TableTypeConverter.UnsupportedDataTypeException e)
			{
				// With unsupported column types no attributes are added, but the type and layout
				// below are still set.
				tableType = null;
			}

			DataNodeType dataNodeType;
			try
			{
				dataNodeType = TableTypeConverter.getDataSourceType(system, node.getCompareTableSchema(), node.getCompareTableName());
			}
			catch (SQLException e)
			{
				// If the source type cannot be read, it defaults to a database table, and the
				// layout lookup uses that default.
				dataNodeType = DataNodeType.DATABASE_TABLE;
			}
			DataLayout dataLayout = TableTypeConverter.getDataLayout(system, node.getCompareTableSchema(), node.getCompareTableName(), dataNodeType);
			if (tableType != null)
			{
				for (Attribute attribute : tableType.getAttributes())
				{
					// Each column is copied so the output gets its own attribute object; its
					// mapped name starts equal to its name.
					Attribute copy = (Attribute) EcoreUtil.copy(attribute);
					copy.setMappedName(copy.getName());
					FlowgraphManipulationUtil.addAttribute((TableType) node.getOutputs().get(0), copy, true);
				}
			}
			// Type and layout are set last, replacing the defaults set at the top.
			node.setCompareTableType(dataNodeType);
			node.setCompareTableLayout(dataLayout);
		}
	}

	/**
	 * Lets this section take the remaining vertical space.
	 */
	@Override
	public boolean getFillVerticalSpace()
	{
		return true;
	}

	/**
	 * Restricts the table selection dialog to tables and views.
	 */
	private static final String[] ALLOWED_TABLE_TYPES = new String[]
	{ "TABLE", "VIEW" };
}
