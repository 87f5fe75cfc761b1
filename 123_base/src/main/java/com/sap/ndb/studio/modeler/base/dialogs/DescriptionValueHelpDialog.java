/*
 * Presents a value-help dialog where the user searches the distinct values a variable may take,
 * picks one from a two-column table of value and description, and gets it back through
 * getHelpValue. A search builds a SQL sub-query from the variable's value type, which is either
 * attribute values of a deployed view or catalog table, or a static list. It then counts the
 * matches and pages through them in batches of up to 1000 rows using TOP and MINUS. The database
 * work runs in one reused background job, and when it finishes a UI job refreshes the table from
 * the shared input list and re-enables the controls. Mandatory placeholders and mapped input
 * parameters become PLACEHOLDER clauses and extra WHERE conditions, and errors collect in a list
 * that the job checks before fetching.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.Continue;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.DataPreviewUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableValuesWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ui.controls.swt.basic.labels.WaitLabel;
import com.sap.ui.controls.swt.common.ColorScheme;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.progress.UIJob;

/**
 * Callers construct it with the variable to help with and all variables of the model, open it,
 * then read getHelpValue, which stays null after a cancel or when the value field was left empty.
 */
public class DescriptionValueHelpDialog extends Dialog {

	/**
	 * Chosen value, copied from the value field in okPressed.
	 */
	private String helpValue;

	/**
	 * Assigned in create once the button bar exists; the listeners enable it when the value field
	 * gets non-blank text.
	 */
	protected Button okButton;

	/**
	 * Supplied by the caller; statements are created on it, but the dialog does not close it.
	 */
	protected Connection connection;

	/**
	 * Message recorded as an error when the count query finds no matching values.
	 */
	public static String NO_VALUES_FOUND = Messages.NO_VALUE_FOUND_XMSG;

	public static String ACTIVE_RESOURCE_NOT_FOUND = Messages.ACTIVE_RESOURCE_NOT_FOUND_XMSG;

	/**
	 * Batch size: each Find or Continue fetches at most this many rows.
	 */
	private final int maxFetchableItems = 1000;

	private VariableDetailsWrapper variableObject;

	/**
	 * Rows delivered by earlier batches; it becomes the TOP count of the MINUS branch in
	 * createQuery.
	 */
	private int itemsNotToBeFetched = 0;

	/**
	 * Upper row bound of the paging window, the sum of all batch sizes since the last Find, used
	 * as the outer TOP count.
	 */
	private int itemsToBeFetched = 0;

	/**
	 * Rows still to fetch, seeded from totalItems by getTotalItems and reduced after each batch; a
	 * positive value adds a Continue row.
	 */
	private int itemsNotRetrieved = 0;

	/**
	 * Size of the next batch, reset to maxFetchableItems on Find and clamped to itemsNotRetrieved
	 * before each fetch.
	 */
	private int itemsToBeRetrieved = 0;

	/**
	 * Distinct-value count from the count query; set to zero when a fetch fails.
	 */
	private int totalItems = 0;

	/**
	 * Select list for the outer paging queries: one quoted value column, the quoted value and
	 * description columns joined by a comma, or NAME,DESCRIPTION for static lists.
	 */
	protected String attrName;

	/**
	 * Object the attribute sub-query selects FROM: a value entity, an attribute value help view,
	 * the COLUMN_OBJECT found in the cube catalog, or a quoted schema.table.
	 */
	protected String deployedObjectName;

	/**
	 * Inner query with one LIKE parameter; it stays empty until createSubQuery completes, and
	 * while it is empty createQuery yields an empty query.
	 */
	private String subQuery = ""; //$NON-NLS-1$

	/**
	 * Same as subQuery but selecting only the value column, so the COUNT(*) wrapper counts
	 * distinct values rather than value-description pairs.
	 */
	private String countQuery = ""; //$NON-NLS-1$

	/**
	 * Messages gathered during a search; cleared at the start of each Find, and when not empty
	 * they are stored as the job's items instead of query results.
	 */
	private List<Object> errorList = new ArrayList<Object>();

	/**
	 * Search text with single quotes doubled, wrapped in % on both sides when bound to the LIKE
	 * parameters.
	 */
	private String text = ""; //$NON-NLS-1$

	protected Text searchString;

	protected Button findButton;

	protected TableViewer descriptionTableViewer = null;

	public Font font;

	/**
	 * Result of the last job run, read by the job's done listener; getItems substitutes an empty
	 * array for null.
	 */
	private Object[] listOfValues;

	/**
	 * Created lazily and reused for every search, so only one job and one done listener exist.
	 */
	private ExecuteQueryJob executeQueryJob;

	/**
	 * All variables of the model; used as the initial table input and scanned in getMappedIP for
	 * the values of mapped source variables.
	 */
	private List<VariableDetailsWrapper> variableObjects = new ArrayList<VariableDetailsWrapper>();

	/**
	 * Maps a placeholder name to the values passed for it; getMappedIP fills it before the
	 * mandatory view variables do, and a key is never overwritten once present.
	 */
	private HashMap<String, List<VariableValuesWrapper>> mandatoryParametersList = new HashMap<String, List<VariableValuesWrapper>>();

	/**
	 * WHERE prefix with an open parenthesis; getMappedIP appends filter groups ending in " AND ",
	 * then createSubQuery appends the LIKE condition and the closing parenthesis.
	 */
	private String whereClause = " WHERE ("; //$NON-NLS-1$

	/**
	 * Rows currently shown: executeQuery refills it with one batch, then the job replaces it with
	 * all accumulated rows, plus a Continue marker when more remain.
	 */
	private List<Object> input = new ArrayList<Object>();

	private ProgressComposite progressComposite;

	private Text valueText;

	/**
	 * Every ValueHelpInput fetched since the last Find, never holding the Continue marker; cleared
	 * by the Find listener.
	 */
	private List<Object> allInput = new ArrayList<Object>();

	/**
	 * The dialog keeps the given list and connection by reference rather than copying them.
	 */
	public DescriptionValueHelpDialog(Shell parentShell, VariableDetailsWrapper variableObject,
			List<VariableDetailsWrapper> variableObjects, Connection connection) {
		super(parentShell);
		this.connection = connection;
		this.variableObject = variableObject;
		this.variableObjects = variableObjects;
	}

	/**
	 * Lays out the search field, Find button, result table, value field and a hidden progress
	 * overlay on a FormLayout, wires their listeners, and fires a Find with empty text so the
	 * first batch loads when the dialog opens.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite control = (Composite) super.createDialogArea(parent);

		FormLayout layout = new FormLayout();
		control.setLayout(layout);
		
		progressComposite = new ProgressComposite(control, SWT.NONE);
		progressComposite.setVisible(false);

		searchString = new Text(control, SWT.BORDER);

		findButton = new Button(control, SWT.PUSH);
		findButton.setText(Messages.FIND_XFLD);

		descriptionTableViewer = new TableViewer(control, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);

		TableViewerColumn nameColumn = new TableViewerColumn(descriptionTableViewer, SWT.NONE);
		nameColumn.getColumn().setText("Value"); //$NON-NLS-1$
		nameColumn.getColumn().setWidth(195);

		TableViewerColumn descriptionColumn = new TableViewerColumn(descriptionTableViewer, SWT.NONE);
		descriptionColumn.getColumn().setText(Messages.DESCRIPTION_XFLD);
		descriptionColumn.getColumn().setWidth(195);
		descriptionTableViewer.setLabelProvider(new DescriptionValueHelpTableLabelProvider());
		descriptionTableViewer.setContentProvider(new DescriptionValueHelpTableContentProvider());
		// Initial input only; it is replaced by the fetched rows when the first search job
		// completes.
		descriptionTableViewer.setInput(this.variableObjects);

		descriptionTableViewer.getTable().setVisible(true);
		descriptionTableViewer.getTable().setLinesVisible(true);
		descriptionTableViewer.getTable().setHeaderVisible(true);
		
		FormData progressData = new FormData();
		// The left, right and top edges all attach to the table's centre, so the progress overlay
		// sits centred over the table at its preferred size.
		progressData.left = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);
		progressData.right = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);
		progressData.top = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);
		progressComposite.setLayoutData(progressData);

		// Find starts a fresh search: both row lists are emptied before the job is scheduled, so
		// rows from an earlier search do not carry over.
		findButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				allInput.clear();
				input.clear();
				fetchItems(searchString.getText(), true);
			}
		});
		if(progressComposite != null && !progressComposite.isDisposed()) {
			progressComposite.setVisible(false);		     
			}
		descriptionTableViewer.getControl().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// A double-click either pages or accepts. On the Continue marker row, the row is
				// removed and the next batch is fetched with isfind false. On a value row, the
				// value is copied into the value field and the dialog closes as if OK were
				// pressed.
				StructuredSelection sel = (StructuredSelection) descriptionTableViewer.getSelection();
				if (sel.getFirstElement() instanceof Continue) {
					descriptionTableViewer.getTable().remove(descriptionTableViewer.getTable().getSelectionIndex());
					fetchItems(searchString.getText(), false);
					return;
				}
				// When the last search recorded errors, the chosen value is cleared instead.
				if (getErrors().size() > 0) {
					setHelpValue(null);
				} else if (sel.getFirstElement() instanceof ValueHelpInput) {
					ValueHelpInput valueHelpInput = (ValueHelpInput) sel.getFirstElement();
					valueText.setText(valueHelpInput.getName());
					okPressed();
				}
			}
		});

		descriptionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Mirrors the double-click handler but only fills the value field and enables OK
				// without closing, so selecting the Continue row already fetches the next batch.
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof Continue) {
					descriptionTableViewer.getTable().remove(descriptionTableViewer.getTable().getSelectionIndex());
					fetchItems(searchString.getText(), false);
					return;
				}
				if (getErrors().size() > 0) {
					setHelpValue(null);
				} else if (sel.getFirstElement() instanceof ValueHelpInput) {
					ValueHelpInput valueHelpInput = (ValueHelpInput) sel.getFirstElement();
					valueText.setText(valueHelpInput.getName());
					okButton.setEnabled(true);
				}
			}
		});

		Label valueLabel = new Label(control, SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD);

		valueText = new Text(control, SWT.BORDER);
		// Set before the Modify listener is attached, so this empty text never reaches the
		// listener while okButton is still unassigned; create assigns it only after this method
		// returns.
		valueText.setText(""); //$NON-NLS-1$

		valueText.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				isPageComplete();
			}

			// OK is enabled only for non-whitespace text; for example, "  " keeps it disabled.
			private void isPageComplete() {
				if (valueText.getText().trim().isEmpty()) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			}

		});

		// The search field spans from the left edge to 80% of the width and the Find button fills
		// the space up to 95%. The table runs from below the search field down to 85% of the
		// height.
		FormData data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		searchString.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 10);
		data.left = new FormAttachment(searchString, 5);
		data.right = new FormAttachment(95);
		findButton.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(searchString, 10);
		data.left = new FormAttachment(0, 5);
		data.right = new FormAttachment(80, 5);
		data.bottom = new FormAttachment(85, 5);
		descriptionTableViewer.getTable().setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(descriptionTableViewer.getTable(), 10);
		data.left = new FormAttachment(0, 5);
		valueLabel.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(descriptionTableViewer.getTable(), 10);
		data.left = new FormAttachment(valueLabel, 5);
		data.right = new FormAttachment(80, 5);
		valueText.setLayoutData(data);

		// to fetch initial 1000 items
		findButton.notifyListeners(SWT.Selection, null);

		// Tab order: search field, Find button, table, value field.
		Control[] controls = new Control[4];
		controls[0] = searchString;
		controls[1] = findButton;
		controls[2] = descriptionTableViewer.getControl();
		controls[3] = valueText;

		control.setTabList(controls);

		return control;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.VALUE_HELP_DIALOG_XMSG);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Advances the paging window by one batch and runs it. Example: after a first batch of 1000, a
	 * call with 1000 gives itemsToBeFetched 2000 and itemsNotToBeFetched 1000, so the query
	 * returns rows 1001 to 2000.
	 */
	private String[] fetchItems(int itemsToBeRetrieved) {
		String query = ""; //$NON-NLS-1$
		itemsToBeFetched = itemsToBeFetched + itemsToBeRetrieved;
		itemsNotToBeFetched = itemsToBeFetched - itemsToBeRetrieved;
		query = createQuery();
		return executeQuery(query);
	}

	/**
	 * Never returns null: an empty String array stands in until setItems is called.
	 */
	protected Object[] getItems() {
		if (listOfValues == null) {
			listOfValues = new String[0];
		}
		return listOfValues;
	}

	protected void setItems(Object[] items) {
		listOfValues = items;
	}

	protected void setSubQuery(String query) {
		subQuery = query;
	}

	protected void setCountQuery(String query) {
		countQuery = query;
	}

	public String getSubQuery() {
		return subQuery;
	}

	/**
	 * Builds subQuery and countQuery from the variable's value type, and sets attrName and
	 * deployedObjectName along the way. It returns early, leaving the previous sub-query in place,
	 * when the deployed object or physical schema cannot be resolved. The text parameter is not
	 * read here; the search text reaches the query only through the LIKE parameter bound later.
	 */
	protected void createSubQuery(String text) {
		String query = "", countSql = "", sqlWhere = ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String objectName = variableObject.getObjectName();
		String packageName = variableObject.getPackageName();
		// Attribute values: the select list is just the quoted value attribute when the
		// description is null or names the same column, otherwise both columns. Example: value
		// CODE and description TEXT give "CODE","TEXT".
		if (variableObject.getValueType().equals(ValueType.ATTRIBUTE_VALUE.getLiteral())) {
			String attrName = variableObject.getValueAttribute();
			String oldAttrName = variableObject.getValueAttribute();
			if ((attrName != null && attrName.equals(variableObject.getDescription()))
					|| variableObject.getDescription() == null) {
				setAttrName(new StringBuilder("\"").append(attrName).append("\"").toString()); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			} else if (attrName != null && variableObject.getDescription() != null) {
				setAttrName(new StringBuilder("\"") //$NON-NLS-1$
						.append(attrName).append("\"").append(",").append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(variableObject.getDescription()).append("\"") //$NON-NLS-1$
						.toString());
			}
			// Any object that is not both external and a catalog object is queried through its
			// deployed column view; only such external catalog objects are read directly from
			// their physical table in the else branch.
			if (!variableObject.isExternalView() || !variableObject.isCatalogObject()) {
				// A view or table name overrides the object and package names used for the catalog
				// lookup and the variable queries below.
				if (variableObject.getViewOrTableName() != null) {
					packageName = variableObject.getSchemaOrPackageName();
					objectName = variableObject.getViewOrTableName();
				}
				try {
					Statement stmt = connection.createStatement();
					// Resolution order: the explicit value entity first, then the attribute value
					// help view when the SP9 feature check passes. Only otherwise is the cube
					// catalog queried, using its authorised variant when SP10 features are
					// supported.
					if (variableObject.getValueEntityName() != null) {
						deployedObjectName = variableObject.getValueEntityName();
					} else if (FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(connection)
							&& variableObject.getAttributeValueHelpView() != null) {
						deployedObjectName = variableObject.getAttributeValueHelpView();
					} else {
						String bimcTable = "_SYS_BI.BIMC_ALL_CUBES"; //$NON-NLS-1$
						if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(connection)) {
							bimcTable = "_SYS_BI.BIMC_ALL_AUTHORIZED_CUBES"; //$NON-NLS-1$
						}
						String deployedObjectNameQuery = new StringBuilder("SELECT * FROM ").append(bimcTable).append(" WHERE CUBE_NAME = '").append(objectName).append("' AND CATALOG_NAME = '").append(packageName).append("'") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
								.toString();

						// ret starts true so execution continues to getResultSet after a logged
						// execute failure; a null result set then ends the method without an error
						// entry.
						boolean ret = true;
						ResultSet resultSet = null;
						try {
							ret = stmt.execute(deployedObjectNameQuery);
						} catch (SQLException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						}

						if (ret) {
							resultSet = stmt.getResultSet();
						}
						if (resultSet == null) {
							return;
						}
						try {
							// Only the first matching catalog row is read.
							if (resultSet.next()) {
								deployedObjectName = resultSet.getString("COLUMN_OBJECT"); //$NON-NLS-1$
							}
						} catch (SQLException e) {
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
									new StringBuilder(String.valueOf(packageName)).append(".") //$NON-NLS-1$
											.append(objectName).toString()));
						}

						// An unresolved name is reported as package.object, for example
						// pkg.MyView, and stops the build without a sub-query.
						if (deployedObjectName == null) {
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
									new StringBuilder(String.valueOf(packageName)).append(".") //$NON-NLS-1$
											.append(objectName).toString()));
							return;
						}

					}
					List<VariableViewWrapper> variableViewsList = getVariableViewList(objectName, packageName);

					List<String> mappedParameters = new ArrayList<String>();
					// Mapped input parameters are looked up only when the SP8 feature check
					// passes; getMappedIP also records placeholders and WHERE filters as side
					// effects.
					if (FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(connection)) {
						// get the mapped input parameters
						mappedParameters.addAll(getMappedIP(variableViewsList));
					}
					// Each mandatory placeholder variable of the view that no mapping covered is
					// passed with its default value as a single including EQUAL value, unless that
					// placeholder already has values.
					for (VariableViewWrapper viewWrapper : variableViewsList) {
						if (!mappedParameters.contains(viewWrapper.getVariableName())) {
							if (viewWrapper.getPlaceHolder() != null && viewWrapper.isMandatory()
									&& !mandatoryParametersList.containsKey(viewWrapper.getPlaceHolder())) {
								List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
								VariableValuesWrapper valuesWrapper = new VariableValuesWrapper(
										viewWrapper.getDefaultValue(), null, ValueFilterOperator.EQUAL, null);
								valuesWrapper.setIncluding(true);
								parameterValues.add(valuesWrapper);
								mandatoryParametersList.put(viewWrapper.getPlaceHolder(), parameterValues);
							}
						}
					}
					String placeholderQuery = " ("; //$NON-NLS-1$
					boolean isPlaceHolder = false;
					// Renders each recorded placeholder as 'PLACEHOLDER' = ('key', 'value'). A
					// single value is followed by a comma. Several values share one literal, with
					// string values wrapped in doubled quotes and escaped twice because they sit
					// inside the outer quoted literal. Example: string A and number 5 for $$P$$
					// give 'PLACEHOLDER' = ('$$P$$', '''A'', 5') .
					for (Iterator<Entry<String, List<VariableValuesWrapper>>> iterator = mandatoryParametersList
							.entrySet().iterator(); iterator.hasNext();) {
						isPlaceHolder = true;
						Entry<String, List<VariableValuesWrapper>> entry = iterator.next();
						if (entry.getValue().size() > 1) {
							placeholderQuery = new StringBuilder(String.valueOf(placeholderQuery))
									.append("'PLACEHOLDER' = " + "('").append(entry.getKey()).append("', '").toString(); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
							for (VariableValuesWrapper parameterValue : entry.getValue()) {
								if (parameterValue.getColumnTypeId() != null
										&& parameterValue.getColumnTypeId().equals("STRING")) { //$NON-NLS-1$
									placeholderQuery = new StringBuilder(String.valueOf(placeholderQuery))
											.append("''").append(escapeLiteral(escapeLiteral(parameterValue.getFrom()))).append("''" + ", ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											.toString();
								} else {
									placeholderQuery = new StringBuilder(String.valueOf(placeholderQuery))
											.append(escapeLiteral(parameterValue.getFrom())).append(", ").toString(); //$NON-NLS-1$
								}
							}
							// Drops the ", " left after the last value before closing the literal
							// and the parenthesis.
							placeholderQuery = new StringBuilder(
									String.valueOf(placeholderQuery.substring(0, placeholderQuery.length() - 2)))
											.append("') ").toString(); //$NON-NLS-1$
						} else if (entry.getValue().size() == 1) {
							placeholderQuery = new StringBuilder(String.valueOf(placeholderQuery))
									.append("'PLACEHOLDER' = " + "('").append(entry.getKey()).append("', '") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
									.append(escapeLiteral(entry.getValue().get(0).getFrom())).append("')," + "").toString(); //$NON-NLS-1$//$NON-NLS-2$
						}
					}
					// The LIKE filter always targets the value attribute alone; it is quoted here
					// before the local attrName is turned into the select list below.
					String attrSubName = new StringBuilder("\"").append(attrName).append("\"").toString(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
					if ((attrName != null && attrName.equals(variableObject.getDescription()))
							|| variableObject.getDescription() == null) {
						// The local attrName, which shadows the field, gets the same select list
						// as the field, so the query and the later replaceFirst match.
						attrName = new StringBuilder("\"").append(attrName).append("\"").toString(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
					} else if (attrName != null && variableObject.getDescription() != null) {
						attrName = new StringBuilder("\"") //$NON-NLS-1$
								.append(attrName).append("\"").append(",").append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								.append(variableObject.getDescription()).append("\"") //$NON-NLS-1$
								.toString();
					}
					// Completes the WHERE begun in whereClause. Example with one mapped filter:
					// WHERE (("REGION" IN ('EU')) AND upper("CODE") LIKE upper(?)).
					sqlWhere = new StringBuilder(String.valueOf(whereClause)).append("upper(").append(attrSubName) //$NON-NLS-1$
							.append(") LIKE upper(?))").toString(); //$NON-NLS-1$
					// Strips the character after the last placeholder entry and closes the list,
					// giving for example ('PLACEHOLDER' = ('$$P$$', '10')) directly after the
					// object name.
					if (isPlaceHolder) {
						placeholderQuery = new StringBuilder(
								String.valueOf(placeholderQuery.substring(0, placeholderQuery.length() - 1)))
										.append(")").toString(); //$NON-NLS-1$
						query = new StringBuilder("SELECT " + "DISTINCT ").append(attrName).append(" FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								.append(deployedObjectName).append(placeholderQuery).append(sqlWhere).toString();

					} else {
						query = new StringBuilder("SELECT " + "DISTINCT ").append(attrName).append(" FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								.append(deployedObjectName).append(sqlWhere).toString();
					}
					// The count variant replaces the select list with the value column alone; for
					// example, "CODE","TEXT" becomes "CODE", so COUNT(*) over the DISTINCT query
					// counts values, not pairs.
					countSql = query.replaceFirst(attrName,
							new StringBuilder("\"").append(oldAttrName).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} catch (SQLException e) {
					setErrors(e.getMessage());
				}
			} else {
				// External catalog objects are read from their physical table. The schema is
				// mapped through getPhysicalSchema, and a null or empty result stops the build
				// with an error.
				String schemaName = variableObject.getSchemaOrPackageName();
				schemaName = getPhysicalSchema(connection, schemaName);
				if (schemaName == null || schemaName.isEmpty()) {
					setErrors(Messages.DEFAULT_SCHEME_NOT_FOUND_YMSG);
					return;
				}
				if ((attrName != null && attrName.equals(variableObject.getDescription()))
						|| variableObject.getDescription() == null) {
					attrName = new StringBuilder("\"").append(attrName).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else if (attrName != null && variableObject.getDescription() != null) {
					attrName = new StringBuilder("\"") //$NON-NLS-1$
							.append(attrName).append("\"").append(",").append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							.append(variableObject.getDescription()).append("\"") //$NON-NLS-1$
							.toString();
				}
				// Here the FROM target is "schema"."table" with no placeholders or mapped filters,
				// and the count query replaces the select list with the unquoted value attribute.
				String tableName = variableObject.getViewOrTableName();
				deployedObjectName = new StringBuilder("\"").append(schemaName) //$NON-NLS-1$
						.append("\".\"").append(tableName).append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.toString();
				sqlWhere = new StringBuilder(" WHERE upper(").append(attrName).append(") LIKE upper(?)").toString(); //$NON-NLS-1$ //$NON-NLS-2$
				query = new StringBuilder("SELECT " + "DISTINCT ").append(attrName).append(" FROM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(deployedObjectName).append(sqlWhere).toString();
				countSql = query.replaceFirst(attrName, oldAttrName);
			}
		} else if (variableObject.getValueType().equals(ValueType.STATIC_LIST.getLiteral())) {
			setAttrName("NAME,DESCRIPTION"); //$NON-NLS-1$
			query = new StringBuilder("SELECT " + "NAME,DESCRIPTION FROM \"_SYS_BI\".\"BIMC_VARIABLE_VALUE\"" //$NON-NLS-1$ //$NON-NLS-2$
					+ " WHERE upper(NAME) LIKE upper(?)" + " AND CUBE_NAME = '").append(objectName).append("'" //$NON-NLS-1$ //$NON-NLS-2$
							+ " AND CATALOG_NAME = '").append(packageName).append("'" + " AND VARIABLE_NAME = '") //$NON-NLS-1$ //$NON-NLS-2$
					.append(variableObject.getVariableName()).append("'").toString(); //$NON-NLS-1$
			countSql = query.replaceFirst("NAME,DESCRIPTION", "NAME"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (variableObject.getValueType().equals(ValueType.EMPTY.getLiteral())) {
			return;
		}
		setSubQuery(query);
		setCountQuery(countSql);
	}

	/**
	 * Reads the object's variables through an MDX statement against the variable view, skipping
	 * hierarchy elements, and wraps each row's name, model element, placeholder, mandatory flag
	 * and default value. SQL errors propagate to the caller.
	 */
	public List<VariableViewWrapper> getVariableViewList(String objectName, String packageName) throws SQLException {
		List<VariableViewWrapper> variableViewsList = new ArrayList<VariableViewWrapper>();
		String variablesViewQuery = new StringBuilder("MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = '") //$NON-NLS-1$
				.append(objectName).append("' AND CATALOG_NAME = '").append(packageName).append("'") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append(" and model_element_type <> 'Hierarchy'").toString(); //$NON-NLS-1$
		Statement createStatement = connection.createStatement();
		Boolean ret = createStatement.execute(variablesViewQuery);
		ResultSet variableResultSet = null;
		if (ret) {
			variableResultSet = createStatement.getResultSet();
		}
		while (variableResultSet != null && variableResultSet.next()) {
			VariableViewWrapper wrapper = new VariableViewWrapper();
			wrapper.setVariabletName(variableResultSet.getString("VARIABLE_NAME")); //$NON-NLS-1$
			wrapper.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME")); //$NON-NLS-1$
			wrapper.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME")); //$NON-NLS-1$
			wrapper.setMandatory(variableResultSet.getBoolean("MANDATORY")); //$NON-NLS-1$
			wrapper.setDefaultValue(variableResultSet.getString("DEFAULT_VALUE")); //$NON-NLS-1$
			variableViewsList.add(wrapper);
		}
		return variableViewsList;
	}

	// get the mapped input parameters
	public List<String> getMappedIP(List<VariableViewWrapper> variableViewsList) throws SQLException {
		// Returns the target variable name of each mapping row for the variable's value entity,
		// matched by variable name. With SP9 features it uses the attribute value help view
		// instead, matched by attribute name. With neither, it returns an empty list without
		// querying. Each row's values also go into mandatoryParametersList or whereClause.
		List<String> mappedParameters = new ArrayList<String>();
		String mappingsQuery = ""; //$NON-NLS-1$
		String targetView = variableObject.getValueEntityName();
		String attributeValueHelpView = variableObject.getAttributeValueHelpView();
		if (targetView != null) {
			mappingsQuery = new StringBuilder("SELECT * FROM _SYS_BI.BIMC_VARIABLE_MAPPING" + " WHERE CUBE_NAME = '") //$NON-NLS-1$ //$NON-NLS-2$
					.append(variableObject.getObjectName()).append("'" //$NON-NLS-1$
							+ " AND CATALOG_NAME = '").append(variableObject.getPackageName()) //$NON-NLS-1$
					.append("'" + " AND TARGET_VIEW = '").append(targetView).append("'" //$NON-NLS-1$ //$NON-NLS-2$
							+ " AND VARIABLE_NAME = '").append(variableObject.getVariableName()) //$NON-NLS-1$
					.append("'").toString(); //$NON-NLS-1$
		} else if (attributeValueHelpView != null
				&& FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(connection)) {
			mappingsQuery = new StringBuilder("SELECT * FROM _SYS_BI.BIMC_VARIABLE_MAPPING" + " WHERE CUBE_NAME = '") //$NON-NLS-1$ //$NON-NLS-2$
					.append(variableObject.getObjectName()).append("'" //$NON-NLS-1$
							+ " AND CATALOG_NAME = '").append(variableObject.getPackageName()) //$NON-NLS-1$
					.append("'" + " AND TARGET_VIEW = '").append(attributeValueHelpView).append("'" //$NON-NLS-1$ //$NON-NLS-2$
							+ " AND ATTRIBUTE_NAME = '").append(variableObject.getCurrentValueAttribute()) //$NON-NLS-1$
					.append("'").toString(); //$NON-NLS-1$
		} else {
			return mappedParameters;
		}
		Statement stmt = connection.createStatement();
		Boolean ret = stmt.execute(mappingsQuery);
		ResultSet mappingResultSet = null;
		if (ret) {
			mappingResultSet = stmt.getResultSet();
		}
		while (mappingResultSet != null && mappingResultSet.next()) {
			String sourceVariableName = mappingResultSet.getString("SOURCE_VARIABLE_NAME"); //$NON-NLS-1$
			String targetVariableName = mappingResultSet.getString("TARGET_VARIABLE_NAME"); //$NON-NLS-1$
			mappedParameters.add(targetVariableName);
			List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
			String constantValue = mappingResultSet.getString("CONSTANT_VALUE"); //$NON-NLS-1$
			String parameterMultiValue = ""; //$NON-NLS-1$
			// Without a constant, the values come from every model variable whose name equals the
			// mapping's source variable, keeping its range, operator, types and include flag; no
			// match leaves the list empty.
			if (constantValue == null) {
				for (VariableDetailsWrapper detailsWrapper : variableObjects) {
					if (detailsWrapper.getVariableName().equals(sourceVariableName)) {
						VariableValuesWrapper wrapper = new VariableValuesWrapper(detailsWrapper.getFrom(),
								detailsWrapper.getTo(), detailsWrapper.getOperator(), null);
						wrapper.setColumnSQLType(detailsWrapper.getColumnSQLType());
						wrapper.setColumnTypeId(detailsWrapper.getColumnTypeId());
						wrapper.setIncluding(detailsWrapper.isIncluding());
						parameterValues.add(wrapper);
					}
				}
				if (parameterMultiValue.length() > 0) {
					StringBuilder sb_ParameterValue = new StringBuilder(parameterMultiValue);
					sb_ParameterValue.replace(parameterMultiValue.length() - 1, parameterMultiValue.length(), ""); //$NON-NLS-1$
					parameterMultiValue = sb_ParameterValue.toString();
				}
			} else {
				// A constant mapping passes exactly one including EQUAL value.
				VariableValuesWrapper wrapper = new VariableValuesWrapper(constantValue, null,
						ValueFilterOperator.EQUAL, null);
				wrapper.setIncluding(true);
				parameterValues.add(wrapper);
			}

			// Rows mapped to a placeholder feed the PLACEHOLDER clause, and the first mapping for
			// a given placeholder wins.
			if (mappingResultSet.getString("TARGET_PLACEHOLDER_NAME") != null) { //$NON-NLS-1$
				if (!mandatoryParametersList
						.containsKey(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME"))) { //$NON-NLS-1$
					mandatoryParametersList.put(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME"), //$NON-NLS-1$
							parameterValues);
				}
			} else {
				// Rows mapped to a plain variable become filters on the model element column of
				// each matching view variable: the values are ORed inside one parenthesised group,
				// and the group is followed by " AND ".
				boolean isUsedInTarget = false;
				for (VariableViewWrapper viewWrapper : variableViewsList) {
					if (mappingResultSet.getString("TARGET_VARIABLE_NAME") //$NON-NLS-1$
							.equals(viewWrapper.getVariableName())) {
						isUsedInTarget = true;

						if (parameterValues.size() > 0) {
							whereClause = new StringBuilder(String.valueOf(whereClause)).append("(").toString(); //$NON-NLS-1$
						}
						boolean isWhereClause = false;
						for (Iterator<VariableValuesWrapper> valueIterator = parameterValues.iterator(); valueIterator
								.hasNext();) {
							VariableValuesWrapper parameterValue = valueIterator.next();
							ValueFilterOperator operator = parameterValue.getOperator();
							// Only EQUAL and IS_NULL consult the include flag; EQUAL becomes IN or
							// NOT IN with one escaped value, for example "REGION" IN ('EU') OR .
							if ((operator.equals(ValueFilterOperator.EQUAL) && parameterValue.getFrom() != null
									&& !parameterValue.getFrom().isEmpty())) {
								isWhereClause = true;
								if (parameterValue.isIncluding()) {
									whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
											.append(viewWrapper.getModelElementName()).append("\" IN ('").toString(); //$NON-NLS-1$
									whereClause = new StringBuilder(String.valueOf(whereClause))
											.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$
								} else {
									whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
											.append(viewWrapper.getModelElementName()).append("\" NOT IN ('").toString(); //$NON-NLS-1$
									whereClause = new StringBuilder(String.valueOf(whereClause))
											.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$
								}
							} else if (operator.equals(ValueFilterOperator.BETWEEN)) {
								isWhereClause = true;
								if (parameterValue.getTo() != null && !parameterValue.getTo().isEmpty()) {
									if (parameterValue.getFrom() != null && !parameterValue.getFrom().isEmpty()) {
										whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
												.append(viewWrapper.getModelElementName()).append("\" BETWEEN ('") //$NON-NLS-1$
												.toString();
										whereClause = new StringBuilder(String.valueOf(whereClause))
												.append(escapeLiteral(parameterValue.getFrom())).append("') and ('").toString(); //$NON-NLS-1$
										whereClause = new StringBuilder(String.valueOf(whereClause))
												.append(escapeLiteral(parameterValue.getTo())).append("') OR ").toString(); //$NON-NLS-1$
									} else {
										whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
												.append(viewWrapper.getModelElementName()).append("\" <= ('").toString(); //$NON-NLS-1$
										whereClause = new StringBuilder(String.valueOf(whereClause))
												.append(escapeLiteral(parameterValue.getTo())).append("') OR ").toString(); //$NON-NLS-1$
									}
								} else {
									whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
											.append(viewWrapper.getModelElementName()).append("\" >= ('").toString(); //$NON-NLS-1$
									whereClause = new StringBuilder(String.valueOf(whereClause))
											.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$
								}
							} else if (operator.equals(ValueFilterOperator.GREATER_THAN) && parameterValue.getFrom() != null
									&& !parameterValue.getFrom().isEmpty()) {
								isWhereClause = true;
								whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
										.append(viewWrapper.getModelElementName()).append("\" > ('").toString(); //$NON-NLS-1$
								whereClause = new StringBuilder(String.valueOf(whereClause))
										.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$

							} else if (operator.equals(ValueFilterOperator.GREATER_EQUAL) && parameterValue.getFrom() != null
									&& !parameterValue.getFrom().isEmpty()) {
								isWhereClause = true;
								whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
										.append(viewWrapper.getModelElementName()).append("\" >= ('").toString(); //$NON-NLS-1$
								whereClause = new StringBuilder(String.valueOf(whereClause))
										.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$

							} else if (operator.equals(ValueFilterOperator.LESS_THAN) && parameterValue.getFrom() != null
									&& !parameterValue.getFrom().isEmpty()) {
								isWhereClause = true;
								whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
										.append(viewWrapper.getModelElementName()).append("\" < ('").toString(); //$NON-NLS-1$

								whereClause = new StringBuilder(String.valueOf(whereClause))
										.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$

							} else if (operator.equals(ValueFilterOperator.LESS_EQUAL) && parameterValue.getFrom() != null
									&& !parameterValue.getFrom().isEmpty()) {
								isWhereClause = true;
								whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
										.append(viewWrapper.getModelElementName()).append("\" <= ('").toString(); //$NON-NLS-1$
								whereClause = new StringBuilder(String.valueOf(whereClause))
										.append(escapeLiteral(parameterValue.getFrom())).append("') OR ").toString(); //$NON-NLS-1$

							} else if (operator.equals(ValueFilterOperator.IS_NULL)) {
								isWhereClause = true;
								if (parameterValue.isIncluding()) {
									whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
											.append(viewWrapper.getModelElementName()).append("\" IS NULL OR ").toString(); //$NON-NLS-1$
								} else {
									whereClause = new StringBuilder(String.valueOf(whereClause)).append("\"") //$NON-NLS-1$
											.append(viewWrapper.getModelElementName()).append("\" IS NOT NULL OR ") //$NON-NLS-1$
											.toString();
								}
							}
						}
						// Removes the trailing " OR " and closes the group. When values existed
						// but none produced a condition, dropping the last character removes the
						// parenthesis opened above.
						if (isWhereClause) {
							whereClause = new StringBuilder(String.valueOf(whereClause.substring(0, whereClause.length() - 4)))
									.append(") AND ").toString(); //$NON-NLS-1$
						} else {
							whereClause = whereClause.substring(0, whereClause.length() - 1);
						}
					}
				}
				// A mapped variable that the view does not expose is passed as a placeholder named
				// $$variable$$ instead, for example REGION becomes $$REGION$$, unless that key
				// already has values.
				if (!isUsedInTarget && !mandatoryParametersList
						.containsKey(new StringBuilder("$$").append(targetVariableName).append("$$").toString())) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					mandatoryParametersList.put(new StringBuilder("$$").append(targetVariableName).append("$$").toString(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							parameterValues);
				}
			}
		}
		return mappedParameters;
	}

	/**
	 * Overridable hook that delegates the schema name mapping to DBUtil.
	 */
	protected String getPhysicalSchema(Connection connection, String schemaName) {
		return DBUtil.getPhysicalSchema(connection, schemaName);
	}

	/**
	 * Wraps subQuery in a TOP query and, after the first batch, subtracts the rows already shown
	 * with MINUS. Example with itemsToBeFetched 2000 and itemsNotToBeFetched 1000: SELECT TOP 2000
	 * list FROM (sub) MINUS SELECT TOP 1000 list FROM (sub). The sub-query then appears twice,
	 * giving two LIKE parameters. Returns an empty string while subQuery is empty.
	 */
	protected String createQuery() {
		String mainQuery = ""; //$NON-NLS-1$
		if (!getSubQuery().isEmpty()) {
			String selectQuery = new StringBuilder("SELECT " + "TOP ").append(itemsToBeFetched).append(" ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(getAttrName()).append(" FROM ").append("(").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			if (itemsNotToBeFetched > 0) {
				String minusSelectQuery = new StringBuilder(" MINUS " + "SELECT TOP ") //$NON-NLS-1$ //$NON-NLS-2$
						.append(itemsNotToBeFetched).append(" ").append(getAttrName()) //$NON-NLS-1$
						.append(" FROM ").append("(").toString(); //$NON-NLS-1$ //$NON-NLS-2$
				mainQuery = new StringBuilder(String.valueOf(selectQuery)).append(subQuery).append(")") //$NON-NLS-1$
						.append(minusSelectQuery).append(subQuery).append(")").toString(); //$NON-NLS-1$
			} else {
				mainQuery = new StringBuilder(String.valueOf(selectQuery)).append(subQuery).append(")").toString(); //$NON-NLS-1$
			}
		}
		return mainQuery;
	}

	/**
	 * Runs one paging query and returns the sorted, de-duplicated formatted values of the first
	 * column, while replacing input with one ValueHelpInput per row. A failure records an error
	 * and returns what was read so far. Without a connection, an error is recorded and an empty
	 * array returned.
	 */
	protected String[] executeQuery(String query) {
		Set<String> items = new TreeSet<String>();
		if (connection == null) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return items.toArray(new String[items.size()]);
		}
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			stmt = connection.prepareStatement(query);
			// Each ? gets the same %text% pattern: one for a plain TOP query, two when the MINUS
			// branch repeats the sub-query. Example: search ab binds %ab%.
			if (query.contains("?")) { //$NON-NLS-1$
				stmt.setString(1, new StringBuilder(String.valueOf('%')).append(text).append('%').toString());
				if (query.indexOf("?") != query.lastIndexOf("?")) { //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setString(2, new StringBuilder(String.valueOf('%')).append(text).append('%').toString());
				}
			}
			resultSet = stmt.executeQuery();
			ResultSetMetaData metaData = resultSet.getMetaData();
			DataPreviewUtil dpUtil = new DataPreviewUtil();
			// input must hold only this batch, because the job appends it to allInput afterwards.
			input.clear();
			while (resultSet.next()) {
				Object value = resultSet.getObject(1);
				ValueHelpInput valueHelpInput = null;
				// Static lists always select name and description; attribute queries carry a
				// description column only when their select list included it.
				if (variableObject.getValueType().equals(ValueType.STATIC_LIST.getLiteral()))
					valueHelpInput = new ValueHelpInput(String.valueOf(value),
							String.valueOf(resultSet.getObject(2)));
				else {
					// without a description only the value column is selected
					if (variableObject.getDescription() == null
							|| variableObject.getValueAttribute().endsWith(variableObject.getDescription()))
						valueHelpInput = new ValueHelpInput(String.valueOf(value), null);
					else
						valueHelpInput = new ValueHelpInput(String.valueOf(value),
								String.valueOf(resultSet.getObject(2)));
				}
				input.add(valueHelpInput);
				// The returned display string goes through DataPreviewUtil's type-based
				// formatting, while the table row keeps the raw value as a string.
				int columnType = metaData.getColumnType(1);
				value = dpUtil.getFormattedValue(columnType, 1, resultSet);
				items.add(String.valueOf(value));
			}
		} catch (SQLException e) {
			totalItems = 0;
			setErrors(e.getMessage());
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			return items.toArray(new String[items.size()]);
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				totalItems = 0;
				setErrors(e.getMessage());
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				return items.toArray(new String[items.size()]);
			}
			// Logs the executed query at INFO level after the result set and statement are closed.
			IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", query);
			ModelerBaseActivator.getDefault().getLog().log(status);
		}
		return items.toArray(new String[items.size()]);
	}

	public String getHelpValue() {
		return helpValue;
	}

	public void setHelpValue(String helpValue) {
		this.helpValue = helpValue;
	}

	/**
	 * Captures the OK button once the button bar exists and starts it disabled until a value is
	 * typed or selected.
	 */
	@Override
	public void create() {
		super.create();
		// disable OK button by default
		okButton = getButton(IDialogConstants.OK_ID);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	/**
	 * Records the value field's text, or null when it is empty, before the dialog closes; a
	 * double-click on a value row also calls this.
	 */
	@Override
	public void okPressed() {

		if (valueText != null && !valueText.getText().isEmpty()) {
			setHelpValue(valueText.getText());
		} else {
			setHelpValue(null);
		}
		super.okPressed();
	}

	/**
	 * Builds the sub-queries and counts the distinct matches for the current search text into
	 * totalItems and itemsNotRetrieved. It returns early if building recorded errors or there is
	 * no connection. A count of zero records NO_VALUES_FOUND, and that error stops the job before
	 * fetching.
	 */
	protected void getTotalItems() {
		String query = ""; //$NON-NLS-1$
		createSubQuery(text);
		if (!getSubQuery().isEmpty()) {
			if (!getErrors().isEmpty()) {
				return;
			}
			if (connection == null) {
				setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
				return;
			}
			// Example: COUNT(*) over SELECT DISTINCT "CODE" FROM ... WHERE ... counts the distinct
			// codes matching %text%; the count query has exactly one parameter.
			query = new StringBuilder("SELECT COUNT(*) FROM (").append(countQuery).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			PreparedStatement stmt = null;
			ResultSet resultSet = null;
			try {
				stmt = connection.prepareStatement(query);
				stmt.setString(1, new StringBuilder(String.valueOf('%')).append(text).append('%').toString());
				resultSet = stmt.executeQuery();
				// A COUNT(*) query yields one row, so totalItems takes its value.
				while (resultSet.next()) {
					totalItems = resultSet.getInt(1);
				}
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				setExceptionAsError(e.getMessage());
				return;
			} finally {
				try {
					if (resultSet != null) {
						resultSet.close();
					}
					if (stmt != null) {
						stmt.close();
					}
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					setExceptionAsError(e.getMessage());
					return;
				}
				// Runs in finally, so the remaining count is reset to totalItems after a
				// successful count and after a failed one, unless closing failed.
				itemsNotRetrieved = totalItems;
			}
			if (totalItems == 0) {
				setErrors(NO_VALUES_FOUND);
			}
			return;
		}
	}

	/**
	 * Disables the table and Find button, shows the progress overlay and schedules the shared job;
	 * the controls come back in updateListViewer when the job is done.
	 */
	protected void fetchItems(String searchText, boolean isfind) {
		updateUIEnablement(false);
		progressComposite.setVisible(true);
		Job job = getExecuteQueryJob(isfind, searchText);
		job.schedule();

	}

	/**
	 * Doubles single quotes for SQL string literals and passes null through; for example, O'Neil
	 * becomes O''Neil.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Applies the same quote doubling to the search text before it becomes the LIKE pattern.
	 */
	private String getUpdatedSearchText(String searchString) {
		if (searchString.contains("'")) { //$NON-NLS-1$
			searchString = searchString.replaceAll("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return searchString;
	}

	/**
	 * The job's done listener runs off the UI thread, so the table update is handed to a UIJob.
	 */
	public void updateListViewer(List<Object> itemlist) {
		getUpdateListjob(itemlist).schedule();
	}

	/**
	 * Refreshes the table from the shared input list rather than from the argument, then
	 * re-enables the controls and hides the progress overlay if it still exists.
	 */
	public void updateListViewer(Object[] itemlist) {
		if (input != null) {
			descriptionTableViewer.setInput(input);
		}
		updateUIEnablement(true);
		if (progressComposite != null && !progressComposite.isDisposed()) {
			progressComposite.setVisible(false);
		}
	}

	/**
	 * A new UI-thread job is created on each call.
	 */
	public UIJob getUpdateListjob(List<Object> itemlist) {
		UIJob uiJob = new UIJob("Updating List") {
			public IStatus runInUIThread(IProgressMonitor monitor) {
				updateListViewer(itemlist.toArray());
				return Status.OK_STATUS;
			}
		};
		return uiJob;
	}

	public String getAttrName() {
		return attrName;
	}

	protected void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	/**
	 * Appends, so several messages from one search are kept in order.
	 */
	public void setErrors(String error) {
		errorList.add(error);
	}

	/**
	 * Returns the live list; callers clear it and check its size directly.
	 */
	public List<Object> getErrors() {
		return errorList;
	}

	public void setExceptionAsError(String exception) {
		setErrors(exception);
	}

	/**
	 * Checks for disposed widgets because the refresh may run after the dialog has closed.
	 */
	protected void updateUIEnablement(boolean isEnable) {
		if (descriptionTableViewer != null && !descriptionTableViewer.getTable().isDisposed()) {
			descriptionTableViewer.getTable().setEnabled(isEnable);
			}
		if (findButton != null && !findButton.isDisposed()) {
			findButton.setEnabled(isEnable);
			}
	}
	

	/**
	 * Small bordered overlay with a wait label and a bold "Fetching..." caption, shown over the
	 * table while a job runs.
	 */
	public class ProgressComposite extends Composite {

		private WaitLabel waitLabel = null;

		private Label labelTitle = null;

		public ProgressComposite(Composite parent, int style) {
			super(parent, style);
			setBackgroundMode(SWT.INHERIT_FORCE);
			// Draws a one-pixel border in the current colour scheme; width and height are reduced
			// by 1 so the right and bottom edges fall inside the client area.
			addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent e) {
					GC gc = e.gc;
					gc.setForeground(ColorScheme.getCurrent().primaryArea3Color);
					Rectangle rect = getClientArea();
					gc.drawRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1);
				}
			});

			waitLabel = new WaitLabel(this, SWT.NONE);
			labelTitle = new Label(this, SWT.NONE);
			labelTitle.setText("Fetching...");

			// The bold font copies the parent's font name and height and is stored in the dialog's
			// font field, which close disposes.
			font = new Font(Display.getCurrent(), parent.getFont().getFontData()[0].getName(),
					parent.getFont().getFontData()[0].getHeight(), SWT.BOLD);
			labelTitle.setFont(font);

			FormLayout layout = new FormLayout();
			layout.marginTop = 5;
			layout.marginBottom = 5;
			layout.marginLeft = 5;
			layout.marginRight = 5;
			setLayout(layout);

			FormData data = new FormData();
			data.left = new FormAttachment(0, 0);
			data.top = new FormAttachment(0, 0);
			waitLabel.setLayoutData(data);

			data = new FormData();
			data.left = new FormAttachment(waitLabel, 5);
			data.top = new FormAttachment(0, 2);
			labelTitle.setLayoutData(data);

		}

	}

	/**
	 * Reads the object's variables and renders a PLACEHOLDER prefix for a mandatory placeholder
	 * with its default value, for example " ('PLACEHOLDER' = ('$$P$$', '10'), ". Only the first
	 * entry yielded by the HashMap iterator is rendered. Null is returned when there is no
	 * mandatory placeholder or the query failed before one was found, and errors are recorded and
	 * logged rather than thrown.
	 */
	protected String getPlaceholderQueryForMandatoryParameters(String objectName, String packageName) {
		String placeholderQuery = " ("; //$NON-NLS-1$
		boolean isPlaceHolder = false;
		ResultSet variableResultSet = null;
		Statement createStatement = null;
		try {
			Map<String, String> mandatoryParametersList = new HashMap<String, String>();
			String variablesViewQuery = new StringBuilder("MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = '") //$NON-NLS-1$
					.append(objectName).append("' AND CATALOG_NAME = '").append(packageName).append("'") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(" and model_element_type <> 'Hierarchy'").toString(); //$NON-NLS-1$
			createStatement = connection.createStatement();
			boolean ret = createStatement.execute(variablesViewQuery);
			if (ret) {
				variableResultSet = createStatement.getResultSet();
			}
			while (variableResultSet != null && variableResultSet.next()) {
				if (variableResultSet.getString("PLACEHOLDER_NAME") != null //$NON-NLS-1$
						&& variableResultSet.getBoolean("MANDATORY") //$NON-NLS-1$
						&& !mandatoryParametersList.containsKey(variableResultSet.getString("PLACEHOLDER_NAME"))) { //$NON-NLS-1$
					mandatoryParametersList.put(variableResultSet.getString("PLACEHOLDER_NAME"), //$NON-NLS-1$
							variableResultSet.getString("DEFAULT_VALUE")); //$NON-NLS-1$
				}
			}
			placeholderQuery = " ("; //$NON-NLS-1$
			Iterator<Entry<String, String>> iterator = mandatoryParametersList.entrySet().iterator();
			if (iterator.hasNext()) {
				isPlaceHolder = true;
				Entry<String, String> entry = iterator.next();
				placeholderQuery = new StringBuilder(String.valueOf(placeholderQuery))
						.append("'PLACEHOLDER' = " + "('").append(entry.getKey()).append("', '") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(escapeLiteral(entry.getValue())).append("'), ").toString(); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			setErrors(e.getMessage());
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (variableResultSet != null) {
					variableResultSet.close();
				}
				if (createStatement != null) {
					createStatement.close();
				}
			} catch (SQLException e) {
				setErrors(e.getMessage());
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		if (isPlaceHolder) {
			return placeholderQuery;
		}
		return null;
	}

	/**
	 * Disposes the bold font and the progress overlay before the shell closes, since an SWT Font
	 * created in code is not released with its widgets.
	 */
	@Override
	public boolean close() {
		if(font != null) {
			font.dispose();
		}
		if(progressComposite != null) {
			progressComposite.dispose();
		}
		return super.close();
	}

	public void clearErrorList() {
		errorList.clear();
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * Creates the job and its done listener once; later calls only update the find flag and search
	 * text that the next run reads.
	 */
	public Job getExecuteQueryJob(boolean isFind, String searchText) {
		if (executeQueryJob == null) {
			executeQueryJob = new ExecuteQueryJob();
			executeQueryJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					updateListViewer(Arrays.asList(getItems()));
				}
			});
		}
		executeQueryJob.setFind(isFind);
		executeQueryJob.setSearchText(searchText);
		return executeQueryJob;

	}

	/**
	 * Counts and fetches one batch off the UI thread: on Find it resets the paging window first,
	 * and on Continue it fetches the next batch of the current search.
	 */
	private class ExecuteQueryJob extends Job {

		boolean isFind = true;

		String searchText = "";

		public ExecuteQueryJob() {
			super("Fetching Data");
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// A new search resets the batch size to 1000 and the window to empty, stores the
			// escaped search text and recounts. Recorded errors become the items and end the run
			// early, with the sub-query logged.
			if (isFind) {
				itemsToBeRetrieved = maxFetchableItems;
				itemsToBeFetched = 0;
				text = getUpdatedSearchText(searchText);
				getErrors().clear();
				getTotalItems();
				if (!getErrors().isEmpty()) {
					setItems(getErrors().toArray());
					if (!subQuery.isEmpty()) {
						IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", subQuery);
						ModelerBaseActivator.getDefault().getLog().log(status);
					}
					done(Status.OK_STATUS);
					return Status.OK_STATUS;
				}
			}
			// Clamps the batch to what remains. Example with 2300 matches: batches of 1000, 1000
			// and 300, where the first two leave a remainder, so a Continue row follows them.
			if (itemsToBeRetrieved > itemsNotRetrieved)
				itemsToBeRetrieved = itemsNotRetrieved;
			ArrayList<Object> items = new ArrayList<Object>();
			items.addAll(Arrays.asList(fetchItems(itemsToBeRetrieved)));
			itemsNotRetrieved = itemsNotRetrieved - itemsToBeRetrieved;
			// input is rebuilt as every row fetched since Find, so the table shows all batches
			// together. The Continue marker goes only into input, never into allInput, so it is
			// not repeated after the next batch.
			if (itemsNotRetrieved > 0) {
				allInput.addAll(input);
				input.clear();
				input.addAll(allInput);
				input.add(new Continue());
			}
			else
			{
				allInput.addAll(input);
				input.clear();
				input.addAll(allInput);
			}
			// The returned strings become the items the done listener reads, while the table
			// itself is filled from input.
			setItems(items.toArray());
			done(Status.OK_STATUS);
			return Status.OK_STATUS;
		}

		public void setFind(boolean isFind) {
			this.isFind = isFind;
		}

		public void setSearchText(String searchText) {
			this.searchText = searchText;
		}
	}

}
