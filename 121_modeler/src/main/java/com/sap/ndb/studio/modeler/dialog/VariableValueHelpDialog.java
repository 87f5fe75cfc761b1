/*
 * Provides a value-help dialog for a model variable: it builds a SQL query that lists the distinct
 * candidate values of the variable, shows the matching rows in the inherited list, and returns the
 * chosen values as one comma-separated string. createSubQuery picks the query by the variable's
 * value type; for attribute values on a deployed view it first resolves the view's runtime name,
 * then gathers input-parameter values through getVariableViewList and getMappedIP into
 * mandatoryParametersList and renders them as PLACEHOLDER clauses. List selection, double-click
 * and typing all feed textValue, which enables the OK button and is passed to setHelpValue on
 * confirmation. The parameter map and whereClause are fields, so whatever one call adds is still
 * there on the next call.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableValuesWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class VariableValueHelpDialog extends ValueHelpDialog
{

	/**
	 * Stays null until the text field is modified or a list selection is made; any non-null value,
	 * the empty string included, enables OK.
	 */
	private String textValue;
	private Text text;
	/**
	 * Describes the variable whose values are offered; its value type, names and feature-dependent
	 * view names drive every branch of createSubQuery.
	 */
	private VariableDetailsWrapper variableObject;
	private Connection connection;
	/**
	 * Other variables of the same model, copied into this list; getMappedIP reads their current
	 * from/to/operator when a mapping row names one of them as its source.
	 */
	private List<VariableDetailsWrapper> variableObjects = new ArrayList<VariableDetailsWrapper>();
	/**
	 * Values per input parameter, keyed by placeholder name (or by "$$" + variable name + "$$" for
	 * mapped variables with no placeholder). Every writer checks containsKey first, so the first
	 * list stored for a key wins.
	 */
	private HashMap<String, List<VariableValuesWrapper>> mandatoryParametersList = new HashMap<String, List<VariableValuesWrapper>>();
	/**
	 * Filter text that getMappedIP extends with one parenthesised group per mapped variable found
	 * in the view, each group ending in " AND ".
	 */
	private String whereClause = " WHERE (";

	public VariableValueHelpDialog(Shell parentShell, VariableDetailsWrapper variableObject, List<VariableDetailsWrapper> variableObjects,
			Connection connection)
	{
		// The connection is passed to the base dialog and also kept here for the metadata queries
		// of this class.
		super(parentShell, null, null, connection);
		this.variableObject = variableObject;
		// addAll throws NullPointerException if the caller passes null instead of an empty list.
		this.variableObjects.addAll(variableObjects);
		this.connection = connection;
	}

	@Override
	protected Control createDialogArea(final Composite parent)
	{

		Composite control = (Composite) super.createDialogArea(parent);

		// Clears the list and runs a fresh search with the current search text; the same listener
		// fires once when the dialog opens.
		this.findButton.addSelectionListener(new SelectionAdapter()
		{

			public void widgetSelected(SelectionEvent e)
			{
				VariableValueHelpDialog.this.listOfSelectedTables.getList().removeAll();
				VariableValueHelpDialog.this.fetchItems(VariableValueHelpDialog.this.searchString.getText(), true);
			}
		});

		this.listOfSelectedTables.getControl().addMouseListener(new MouseAdapter()
		{

			public void mouseDoubleClick(MouseEvent e)
			{
				StructuredSelection sel = (StructuredSelection) VariableValueHelpDialog.this.listOfSelectedTables.getSelection();
				// A Continue entry acts as a "load more" row: it is removed and fetchItems is
				// called with false instead of true and without clearing the list, so existing
				// rows stay.
				if (sel.getFirstElement() instanceof ValueHelpDialog.Continue)
				{
					VariableValueHelpDialog.this.listOfSelectedTables.getList().remove(VariableValueHelpDialog.this.listOfSelectedTables.getList().getSelectionIndex());
					VariableValueHelpDialog.this.fetchItems(VariableValueHelpDialog.this.searchString.getText(), false);
				}
				else
				{
					// When the base dialog has recorded errors the help value is reset to null and
					// nothing is copied into the text field.
					if (VariableValueHelpDialog.this.getErrors().size() > 0)
					{
						VariableValueHelpDialog.this.setHelpValue(null);
					}
					else
					{
						VariableValueHelpDialog.this.text.setEnabled(true);
						String[] selectedItems = VariableValueHelpDialog.this.listOfSelectedTables.getList().getSelection();
						// Selected rows are joined with commas and the trailing comma is cut off,
						// e.g. "A" and "B" become "A,B,", then "A,B".
						if (selectedItems.length > 0)
						{
							String value = "";
							for(String item : selectedItems)
								value += item + ",";
							VariableValueHelpDialog.this.text.setText(value.substring(0, value.length() - 1));
							// setText already fires the Modify listener, which sets textValue too;
							// this assignment keeps the value even if that listener has not run.
							VariableValueHelpDialog.this.textValue = VariableValueHelpDialog.this.text.getText();
						}
						VariableValueHelpDialog.this.isPageComplete();
						// Unlike the plain selection listener, a double-click confirms the dialog
						// straight away after updating the value.
						VariableValueHelpDialog.this.okPressed();
					}
				}
			}
		});

		// Does the same as the double-click handler, including the Continue handling and the comma
		// join, but leaves the dialog open.
		this.listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener()
		{

			public void selectionChanged(SelectionChangedEvent event)
			{
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof ValueHelpDialog.Continue)
				{
					VariableValueHelpDialog.this.listOfSelectedTables.getList().remove(VariableValueHelpDialog.this.listOfSelectedTables.getList().getSelectionIndex());
					VariableValueHelpDialog.this.fetchItems(VariableValueHelpDialog.this.searchString.getText(), false);
				}
				else
				{
					if (VariableValueHelpDialog.this.getErrors().size() > 0)
					{
						VariableValueHelpDialog.this.setHelpValue(null);
					}
					else
					{
						VariableValueHelpDialog.this.text.setEnabled(true);
						String[] selectedItems = VariableValueHelpDialog.this.listOfSelectedTables.getList().getSelection();
						if (selectedItems.length > 0)
						{
							String value = "";
							for(String item : selectedItems)
								value += item + ",";
							VariableValueHelpDialog.this.text.setText(value.substring(0, value.length() - 1));
							VariableValueHelpDialog.this.textValue = VariableValueHelpDialog.this.text.getText();
						}
						VariableValueHelpDialog.this.isPageComplete();
					}
				}
			}
		});

		Label valueLabel = new Label(control, SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD + ":");

		this.text = new Text(control, SWT.BORDER);
		// Set before the Modify listener is attached, so it does not make textValue non-null and
		// OK stays disabled at first.
		this.text.setText("");
		this.text.addListener(SWT.Modify, new Listener()
		{

			@Override
			public void handleEvent(Event event)
			{
				VariableValueHelpDialog.this.textValue = VariableValueHelpDialog.this.text.getText();
				// Typing, clearing included, always makes textValue non-null, so OK is enabled
				// from the first edit on.
				VariableValueHelpDialog.this.isPageComplete();
			}
		});

		// FormAttachment numerators are percentages of the parent: the search field spans 0 to 80
		// percent of the width, and the Find button fills from its right edge to 95 percent.
		FormData data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		this.searchString.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(this.searchString, 5);
		data.right = new FormAttachment(95);
		this.findButton.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(this.searchString, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		// The list runs from below the search field to 85 percent of the height, leaving room for
		// the value label and field underneath.
		data.bottom = new FormAttachment(85, 5);
		this.listOfSelectedTables.getList().setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(this.listOfSelectedTables.getList(), 10);
		data.left = new FormAttachment(0, 5);
		valueLabel.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(this.listOfSelectedTables.getList(), 10);
		data.left = new FormAttachment(valueLabel, 5);
		data.right = new FormAttachment(80, 5);
		this.text.setLayoutData(data);

		// Fires the Find listener added above, so the list is filled with an initial search as
		// soon as the dialog area is built.
		this.findButton.notifyListeners(SWT.Selection, null);

		// Tab order follows the layout: search text, Find, list, then value field.
		Control[] controls = { this.searchString, this.findButton, this.listOfSelectedTables.getControl(), this.text };
		control.setTabList(controls);

		return control;
	}

	public VariableDetailsWrapper getVariableObject()
	{
		return this.variableObject;
	}

	public void setVariableObject(VariableDetailsWrapper variableObject)
	{
		this.variableObject = variableObject;
	}

	@Override
	protected void okPressed()
	{
		// A null textValue is handed on as null; otherwise the joined or typed string becomes the
		// help value before the base class handles OK.
		if (this.textValue == null)
			setHelpValue(null);
		else
		{
			setHelpValue(this.textValue);
		}
		super.okPressed();
	}

	/**
	 * Enables or disables OK from textValue alone; the name notwithstanding, it returns nothing.
	 */
	private void isPageComplete()
	{
		if (this.textValue == null)
			this.okButton.setEnabled(false);
		else
			this.okButton.setEnabled(true);
	}

	/**
	 * Builds the value query and stores it with setSubQuery. Early returns after an error skip
	 * setSubQuery; a value type matching none of the three literals, or an SQLException in the
	 * attribute branch, leaves query empty and stores "". The text argument is not read here.
	 */
	protected void createSubQuery(String text)
	{
		String query = "";
		String sqlWhere = "";
		// For BOOLEAN columns the LIKE filter is left out, so the query has no "?" parameter and
		// the search string does not narrow it.
		boolean isBoolean = PrimitiveType.BOOLEAN.getName().equals(this.variableObject.getColumnSQLType());

		String objectName = this.variableObject.getObjectName();
		String packageName = this.variableObject.getPackageName();
		if (this.variableObject.getValueType().equals(ValueType.ATTRIBUTE_VALUE.getLiteral()))
		{
			String attrName = this.variableObject.getValueAttribute();
			// The quoted name goes to the base class, while the local attrName stays unquoted
			// until it is quoted below.
			setAttrName("\"" + attrName + "\"");

			// Only a variable that is both an external view and a catalog object skips to the
			// physical-table branch; every other attribute-value variable is read from a deployed
			// view.
			if ((!this.variableObject.isExternalView()) || (!this.variableObject.isCatalogObject()))
			{
				// When a view or table name is set, it and the schema-or-package name replace the
				// model's own names for the lookups that follow.
				if (this.variableObject.getViewOrTableName() != null)
				{
					packageName = this.variableObject.getSchemaOrPackageName();
					objectName = this.variableObject.getViewOrTableName();
				}

				try
				{
					// The deployed name comes from the first source available: the value entity
					// name, then the attribute value-help view when the connection passes the SP9
					// feature check, then a lookup in the cube catalog table.
					if (this.variableObject.getValueEntityName() != null)
					{
						this.deployedObjectName = this.variableObject.getValueEntityName();
					}
					else if ((FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(this.connection))
							&& (this.variableObject.getAttributeValueHelpView() != null))
					{
						this.deployedObjectName = this.variableObject.getAttributeValueHelpView();
					}
					else
					{
						String bimcTable = "_SYS_BI.BIMC_ALL_CUBES";

						// Connections that pass the SP10 feature check read the authorized-cubes
						// table instead of the all-cubes table; the query shape is the same.
						if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(this.connection))
						{
							bimcTable = "_SYS_BI.BIMC_ALL_AUTHORIZED_CUBES";
						}

						String deployedObjectNameQuery = "SELECT * FROM " + bimcTable + " WHERE CUBE_NAME = ? AND CATALOG_NAME = ?";
						boolean ret = true;
						ResultSet resultSet = null;
						PreparedStatement stmt = null;
						try
						{
							stmt = this.connection.prepareStatement(deployedObjectNameQuery);
							stmt.setString(1, objectName);
							stmt.setString(2, packageName);
							ret = stmt.execute();
						}
						catch (SQLException e)
						{
							// A failed lookup is only logged here; stmt or its result set then
							// stays null and the method returns without a query.
							IStatus status = new Status(1, "com.sap.newbi.data.preview", deployedObjectNameQuery);
							ModelerEditorActivator.getDefault().getLog().log(status);
						}
						if (ret && (stmt != null))
							resultSet = stmt.getResultSet();
						// No result set means the lookup produced nothing usable, so no subquery
						// is set and no error is shown.
						if (resultSet == null)
						{
							return;
						}
						try
						{
							if (resultSet.next())
							{
								this.deployedObjectName = resultSet.getString("COLUMN_OBJECT");
							}
						}
						catch (SQLException e)
						{
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packageName + "." + objectName));
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}
						// deployedObjectName is inherited state, so a name left by an earlier call
						// still counts; the not-found error is raised only while it is null.
						if (this.deployedObjectName == null)
						{
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packageName + "." + objectName));
							return;
						}
					}

					// Both helpers throw SQLException, which the catch at the end of this block
					// turns into a dialog error and a log entry, leaving query empty.
					List<VariableViewWrapper> variableViewsList = getVariableViewList(objectName, packageName);
					
					List<String> mappedParameters = new ArrayList<String>();
					// Mapped parameters are read only when the connection passes the SP8 feature
					// check; otherwise every mandatory placeholder falls back to its default value
					// below.
					if(FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(connection))
					{
						mappedParameters.addAll(getMappedIP(variableViewsList));
					}
					
					// Unmapped mandatory placeholders fall back to their default values
					for(VariableViewWrapper viewWrapper : variableViewsList)
					{
						// Mapped variables are skipped so their mapped values are not overwritten,
						// and keys already in the map keep the values stored earlier.
						if((!mappedParameters.contains(viewWrapper.getVariableName())) && (viewWrapper.getPlaceHolder() != null) && (viewWrapper.isMandatory())
								&& (!this.mandatoryParametersList.containsKey(viewWrapper.getPlaceHolder())))
						{
							List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
							VariableValuesWrapper valuesWrapper = new VariableValuesWrapper(viewWrapper.getDefaultValue(), null, ValueFilterOperator.EQUAL, null);
							valuesWrapper.setIncluding(true);
							valuesWrapper.setMultiline(viewWrapper.isMultiline());
							valuesWrapper.setColumnTypeId(viewWrapper.getColumnTypeID());
							parameterValues.add(valuesWrapper);
							this.mandatoryParametersList.put(viewWrapper.getPlaceHolder(), parameterValues);
						}
					}
					
					// Builds " (" plus one PLACEHOLDER clause per non-empty entry. For key "$$P$$"
					// with the single value A'B this yields " ('PLACEHOLDER' = ('$$P$$',
					// 'A''B'),", and the trailing comma is swapped for ")" below.
					String placeholderQuery = " (";
					boolean isPlaceHolder = false;
					for(Map.Entry<String, List<VariableValuesWrapper>> entry : this.mandatoryParametersList.entrySet())
					{
						List<VariableValuesWrapper> variableValuesList = entry.getValue();
						if(!variableValuesList.isEmpty())
						{
							isPlaceHolder = true;
							// Several values are listed inside one placeholder literal; string
							// values are quoted again inside it, so their quotes are doubled
							// twice, e.g. x becomes ''x'' and the clause ends as ('$$P$$', '''x'',
							// ''y''').
							if(variableValuesList.size() > 1)
							{
								placeholderQuery += "'PLACEHOLDER' = ('" + escapeLiteral(entry.getKey()) + "', '";
								for(VariableValuesWrapper parameterValue : variableValuesList)
								{
									if(isColumnAStringType(parameterValue))
									{
										placeholderQuery += "''" + escapeLiteral(escapeLiteral(parameterValue.getFrom())) + "'', ";
									}
									else
									{
										placeholderQuery += escapeLiteral(parameterValue.getFrom()) + ", ";
									}
								}
								// Cuts the final ", " after the last value and closes the clause.
								placeholderQuery =  placeholderQuery.substring(0, placeholderQuery.length() - 2) + "') ";
							}
							else
							{
								VariableValuesWrapper variableWrapper = variableValuesList.get(0);
								// A single string value on a multi-line variable gets the same
								// nested quoting as a list; any other single value is one plain
								// literal with quotes doubled once.
								if(isColumnAStringType(variableWrapper) && isVariableDefinedAsMultiEntries(variableWrapper))
								{
									placeholderQuery += "'PLACEHOLDER' = ('" + escapeLiteral(entry.getKey()) + "', '''" + escapeLiteral(escapeLiteral(variableValuesList.get(0).getFrom())) + "'''),";
								}
								else
								{
									placeholderQuery += "'PLACEHOLDER' = ('" + escapeLiteral(entry.getKey()) + "', '" + escapeLiteral(variableValuesList.get(0).getFrom()) + "'),";
								}
							}
						}
					}
					
					attrName = "\"" + attrName + "\"";
					sqlWhere = isBoolean ? "" : (" WHERE upper(" + attrName + ") LIKE upper(?)");
					// The PLACEHOLDER group goes between the view name and the WHERE, giving
					// SELECT DISTINCT "A" FROM view ('PLACEHOLDER' = (...)) WHERE upper("A") LIKE
					// upper(?).
					if (isPlaceHolder)
					{
						// Removes the last character, which is the comma after a single-value
						// clause or the space after a multi-value one, and closes the group.
						placeholderQuery = placeholderQuery.substring(0, placeholderQuery.length() - 1) + ")";
						query = "SELECT DISTINCT " + attrName + " FROM " + this.deployedObjectName + placeholderQuery + sqlWhere;
					}
					else
					{
						query = "SELECT DISTINCT " + attrName + " FROM " + this.deployedObjectName + sqlWhere;
					}
				}
				catch (SQLException e)
				{
					setErrors(e.getMessage());
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
			else
			{
				String schemaName = this.variableObject.getSchemaOrPackageName();

				// The schema name from the model is mapped to a physical schema through
				// getPhysicalSchema; a null or empty result stops the method with an error and no
				// query.
				schemaName = getPhysicalSchema(this.connection, schemaName);

				if ((schemaName == null) || (schemaName.isEmpty()))
				{
					setErrors(Messages.DEFAULT_SCHEME_NOT_FOUND_YMSG);
					return;
				}

				attrName = "\"" + attrName + "\"";
				String tableName = this.variableObject.getViewOrTableName();
				// Schema and table are each wrapped in double quotes, so their case and special
				// characters are kept as given.
				this.deployedObjectName = "\"" + schemaName + "\"" + "." + "\"" + tableName + "\"";
				sqlWhere = isBoolean ? "" : (" WHERE upper(" + attrName + ") LIKE upper(?)");

				query = "SELECT DISTINCT " + attrName + " FROM " + this.deployedObjectName + sqlWhere;
			}

		}
		else if (this.variableObject.getValueType().equals(ValueType.STATIC_LIST.getLiteral()))
		{
			// Static-list values are read from the variable-value table; the model names are
			// inlined as literals with quotes doubled, and only the search pattern is a bind
			// parameter.
			setAttrName("NAME");
			query = "SELECT NAME FROM \"_SYS_BI\".\"BIMC_VARIABLE_VALUE\" WHERE upper(NAME) LIKE upper(?) AND CUBE_NAME = " + "'" + escapeLiteral(objectName) + "'"
					+ " AND CATALOG_NAME = " + "'" + escapeLiteral(packageName) + "'" + " AND VARIABLE_NAME = " + "'" + escapeLiteral(this.variableObject.getVariableName()) + "'";
		}
		else if (this.variableObject.getValueType().equals(ValueType.EMPTY.getLiteral()))
		{
			// An EMPTY value type has nothing to offer, so the error is set and no subquery is
			// stored.
			setErrors(Messages.ERROR_VALUE_HELP_VALUE_TYPE_EMPTY_XMSG);
			return;
		}
		setSubQuery(query);
	}

	/**
	 * Doubles single quotes so a value can sit inside a SQL string literal, e.g. O'Neil becomes
	 * O''Neil; null stays null, which string concatenation then writes as "null".
	 */
	private static String escapeLiteral(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}

	private boolean isVariableDefinedAsMultiEntries(VariableValuesWrapper variableWrapper)
	{
		return variableWrapper.isMultiline();
	}

	/**
	 * Only the exact column type id "STRING" counts; a null id or any other spelling is treated as
	 * non-string and left without inner quotes.
	 */
	private boolean isColumnAStringType(VariableValuesWrapper variableValuesWrapper)
	{
		String columnTypeId = variableValuesWrapper.getColumnTypeId();
		if((columnTypeId != null) && columnTypeId.equals("STRING"))
			return true;
		
		return false;
	}

	/**
	 * Lists the variables of the given model, excluding hierarchy elements, with their
	 * placeholder, default value, mandatory flag, multi-line flag and column type id. The query
	 * text is sent with an "MDX" prefix and the names as escaped literals.
	 */
	public List<VariableViewWrapper> getVariableViewList(String objectName, String packageName) throws SQLException
	{
		List<VariableViewWrapper> variableViewsList = new ArrayList<VariableViewWrapper>();
		
		String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = " + "'" + escapeLiteral(objectName) + "'" + " AND CATALOG_NAME = " + "'" + escapeLiteral(packageName) 
				+ "'" + " and model_element_type <> 'Hierarchy'";
		
		Statement createStatement = this.connection.createStatement();
		Boolean ret = createStatement.execute(variablesViewQuery);
		ResultSet variableResultSet = null;
		// When execute reports no result set the loop does not run and an empty list is returned.
		if(ret)
			variableResultSet = createStatement.getResultSet();
		while((variableResultSet != null) && variableResultSet.next())
		{
			VariableViewWrapper wrapper = new VariableViewWrapper();
			wrapper.setVariabletName(variableResultSet.getString("VARIABLE_NAME"));
			wrapper.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME"));
			wrapper.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME"));
			wrapper.setMandatory(variableResultSet.getBoolean("MANDATORY"));
			wrapper.setDefaultValue(variableResultSet.getString("DEFAULT_VALUE"));
			// A MULTILINE column equal to 1 means multi-line; any other number, or SQL NULL read
			// as 0, means single-line.
			wrapper.setMultiline(variableResultSet.getInt("MULTILINE") == 1);
			wrapper.setColumnTypeID(variableResultSet.getString("COLUMN_TYPE_D"));
			variableViewsList.add(wrapper);
		}
		return variableViewsList;
		
	}

	/**
	 * Reads the parameter mappings of the value source and returns every target variable name
	 * found. As a side effect each mapping's values go into mandatoryParametersList or into
	 * whereClause, so the caller's default fallback then skips these variables.
	 */
	public List<String> getMappedIP(List<VariableViewWrapper> variableViewsList) throws SQLException 
	{
		List<String> mappedParameters = new ArrayList<String>(); 
		
		String mappingsQuery = "";
		String[] mappingsParameters;
		String targetView = this.variableObject.getValueEntityName();
		String attributeValueHelpView = this.variableObject.getAttributeValueHelpView();
		// Mappings are looked up by variable name when a value entity is set, or by attribute name
		// for the attribute value-help view; with neither available, or without SP9 support for
		// the latter, the list is empty.
		if(targetView != null)
		{
			mappingsQuery = "SELECT * FROM _SYS_BI.BIMC_VARIABLE_MAPPING WHERE CUBE_NAME = ?" +
					" AND CATALOG_NAME = ?" + " AND TARGET_VIEW = ?" 
					+ " AND VARIABLE_NAME = ?";
			mappingsParameters = new String[] { this.variableObject.getObjectName(), this.variableObject.getPackageName(), targetView,
					this.variableObject.getVariableName() };
		}
		else
		{
			if((attributeValueHelpView == null) || (!FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(connection)))
			{
				return mappedParameters;
			}
			
			mappingsQuery = "SELECT * FROM _SYS_BI.BIMC_VARIABLE_MAPPING WHERE CUBE_NAME = ?" +
					" AND CATALOG_NAME = ?" + " AND TARGET_VIEW = ?" 
					+ " AND ATTRIBUTE_NAME = ?";
			mappingsParameters = new String[] { this.variableObject.getObjectName(), this.variableObject.getPackageName(), attributeValueHelpView,
					String.valueOf(this.variableObject.getCurrentValueAttribute()) };
		}
		
		PreparedStatement stmt = connection.prepareStatement(mappingsQuery);
		for(int i = 0; i < mappingsParameters.length; i++)
		{
			stmt.setString(i + 1, mappingsParameters[i]);
		}
		Boolean ret = stmt.execute();
		ResultSet mappingResultSet = null;
		if(ret)
			mappingResultSet = stmt.getResultSet();
		while((mappingResultSet != null) && mappingResultSet.next())
		{
			String sourceVariableName = mappingResultSet.getString("SOURCE_VARIABLE_NAME");
			String targetVariableName = mappingResultSet.getString("TARGET_VARIABLE_NAME");
			mappedParameters.add(targetVariableName);
			List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
			String constantValue = mappingResultSet.getString("CONSTANT_VALUE");
			String parameterMultiValue = "";
			// Without a constant, the values come from every other variable whose name equals the
			// source variable name; no match leaves the list empty, and such entries are later
			// skipped by the placeholder loop.
			if(constantValue == null)
			{
				for(VariableDetailsWrapper detailsWrapper : variableObjects)
				{
					if(detailsWrapper.getVariableName().equals(sourceVariableName))
					{
						VariableValuesWrapper wrapper = new VariableValuesWrapper(detailsWrapper.getFrom(), detailsWrapper.getTo(), detailsWrapper.getOperator(), null);
						wrapper.setColumnSQLType(detailsWrapper.getColumnSQLType());
						wrapper.setColumnTypeId(detailsWrapper.getColumnTypeId());
						wrapper.setIncluding(detailsWrapper.isIncluding());
						parameterValues.add(wrapper);
					}
				}
				if(parameterMultiValue.length() > 0)
				{
					StringBuilder sb = new StringBuilder(parameterMultiValue);
					sb.replace(parameterMultiValue.length() - 1, parameterMultiValue.length(), "");
					parameterMultiValue = sb.toString();
				}
			}
			else
			{
				// A constant mapping becomes one including EQUAL value, the same shape as a
				// default-value fallback.
				VariableValuesWrapper wrapper = new VariableValuesWrapper(constantValue, null, ValueFilterOperator.EQUAL, null);
				wrapper.setIncluding(true);
				parameterValues.add(wrapper);
			}
			
			// Mappings to a placeholder are stored under that placeholder name, unless the key
			// already holds values.
			if(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME") != null)
			{	
				if(!this.mandatoryParametersList.containsKey(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME")))
					this.mandatoryParametersList.put(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME"), parameterValues);
			}
			else
			{
				boolean isUsedInTarget = false;
				for(VariableViewWrapper viewWrapper : variableViewsList)
				{
					if(mappingResultSet.getString("TARGET_VARIABLE_NAME").equals(viewWrapper.getVariableName()))
					{
						isUsedInTarget = true;
						// For one including EQUAL value X on element E, this adds "(" and then
						// "\"E\" IN ('X') OR ", which the trim below turns into "(\"E\" IN ('X'))
						// AND ".
						if(parameterValues.size() > 0)
							this.whereClause += "(";
						
						boolean isWhereClause = false;
						for(VariableValuesWrapper parameterValue : parameterValues)
						{
							ValueFilterOperator operator = parameterValue.getOperator();
							// Empty or null from-values are ignored for EQUAL and the comparison
							// operators, so they add no condition.
							if((operator.equals(ValueFilterOperator.EQUAL)) && (parameterValue.getFrom() != null) && (!parameterValue.getFrom().isEmpty()))
							{
								isWhereClause = true;
								if(parameterValue.isIncluding())
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" IN ('";
									this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
								}
								else
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" NOT IN ('";
									this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
								}
							}
							else if(operator.equals(ValueFilterOperator.BETWEEN))
							{
								isWhereClause = true;
								// A BETWEEN with only a lower bound becomes >=, with only an upper
								// bound becomes <=, otherwise a full BETWEEN ... and ... range.
								if((parameterValue.getTo() == null) || (parameterValue.getTo().isEmpty()))
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" >= ('";
									this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
								}
								else if((parameterValue.getFrom() == null) || (parameterValue.getFrom().isEmpty()))
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" <= ('";
									this.whereClause += escapeLiteral(parameterValue.getTo()) + "') OR ";
								}
								else
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" BETWEEN ('";
									this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') and ('";
									this.whereClause += escapeLiteral(parameterValue.getTo()) + "') OR ";
								}
							}
							else if((operator.equals(ValueFilterOperator.GREATER_THAN)) && (parameterValue.getFrom() != null) && (!parameterValue.getFrom().isEmpty()))
							{
								isWhereClause = true;
								this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" > ('";
								this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
							}
							else if((operator.equals(ValueFilterOperator.GREATER_EQUAL)) && (parameterValue.getFrom() != null) && (!parameterValue.getFrom().isEmpty()))
							{
								isWhereClause = true;
								this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" >= ('";
								this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
							}
							else if((operator.equals(ValueFilterOperator.LESS_THAN)) && (parameterValue.getFrom() != null) && (!parameterValue.getFrom().isEmpty()))
							{
								isWhereClause = true;
								this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" < ('";
								this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
							}
							else if((operator.equals(ValueFilterOperator.LESS_EQUAL)) && (parameterValue.getFrom() != null) && (!parameterValue.getFrom().isEmpty()))
							{
								isWhereClause = true;
								this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" <= ('";
								this.whereClause += escapeLiteral(parameterValue.getFrom()) + "') OR ";
							}
							else if((operator.equals(ValueFilterOperator.IS_NULL)))
							{
								isWhereClause = true;
								if(parameterValue.isIncluding())
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" IS NULL OR ";
								}
								else
								{
									this.whereClause += "\"" + viewWrapper.getModelElementName() + "\" IS NOT NULL OR ";
								}
							}
						}
						// Drop the trailing " OR " and close the group, or drop the unused "("
						if(isWhereClause)
						{
							this.whereClause = this.whereClause.substring(0, this.whereClause.length() - 4) + ") AND ";
						}
						else
						{
							this.whereClause = this.whereClause.substring(0, this.whereClause.length() - 1);
						}
					}	
				}
				// Target variables not found among the view's variables are stored as a
				// placeholder named "$$" + name + "$$", again only when that key is still free.
				if(!isUsedInTarget)
				{
					if(!this.mandatoryParametersList.containsKey("$$" + targetVariableName + "$$"))
					{
						this.mandatoryParametersList.put("$$" + targetVariableName + "$$", parameterValues);
					}
				}
			}
		}
		
		return mappedParameters;
	}
	
	/**
	 * Protected, so a subclass can replace the schema lookup; this class only delegates to DBUtil.
	 */
	protected String getPhysicalSchema(Connection connection, String schemaName)
	{
		return DBUtil.getPhysicalSchema(connection, schemaName);
	}

}
