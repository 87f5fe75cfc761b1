/*
 * Shows a value-help table of value/description pairs for a variable's attribute and hands back
 * the picked or typed value through getHelpValue after OK. When the variable carries a static
 * value range, the list is filtered in memory. Otherwise a background ExecuteQueryJob builds a
 * DISTINCT subquery on the table or view behind the attribute, counts its rows and loads them 1000
 * at a time with a TOP … MINUS TOP … query. Each page lands in the shared input list, which a UI
 * job pushes into the table, and a trailing Continue row loads the next page. Recorded errors stop
 * a search and make table selections clear the help value.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.DescriptionValueHelpTableContentProvider;
import com.sap.ndb.studio.modeler.base.dialogs.DescriptionValueHelpTableLabelProvider;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpInput;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.Continue;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.DataPreviewUtil;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeployedObjectNameService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;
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
import java.util.List;
import java.util.Locale;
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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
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
 * Lifecycle: the constructor takes the connection from the view context, create() builds the area
 * and runs a first search with an empty string, and close() frees the bold font and the progress
 * overlay.
 */
@SuppressWarnings("all")
public class DescriptionDefaultValueHelpDialog extends Dialog {

	/**
	 * Result read by the caller. okPressed sets it from the value field, or to null when that
	 * field is empty; selecting a row while errors are recorded also sets it to null.
	 */
	private String helpValue;
	protected Button okButton;
	protected Connection connection;
	public static String NO_VALUES_FOUND = Messages.NO_VALUE_FOUND_XMSG;
	public static String ACTIVE_RESOURCE_NOT_FOUND = Messages.ACTIVE_RESOURCE_NOT_FOUND_XMSG;
	/**
	 * Page size: each find or Continue loads at most this many rows.
	 */
	private final int maxFetchableItems = 1000;
	/**
	 * Number of leading rows removed through MINUS, which is the end of the previous page; for the
	 * second page with the default size this is 1000.
	 */
	private int itemsNotToBeFetched = 0;
	/**
	 * Running upper bound of the rows fetched so far, used as the TOP of the main select; a new
	 * find resets it to 0 and each page raises it.
	 */
	private int itemsToBeFetched = 0;
	/**
	 * Rows still unloaded. getTotalItems sets it to the COUNT(*) result and each page subtracts
	 * from it; a positive value after a page makes the job append a Continue row.
	 */
	private int itemsNotRetrieved = 0;
	/**
	 * Size of the page being loaded, clamped to the rows still unloaded so the last page can be
	 * smaller.
	 */
	private int itemsToBeRetrieved = 0;
	/**
	 * Result of the count query; a failed page fetch sets it to zero, and a zero count records the
	 * no-values error.
	 */
	private int totalItems = 0;
	protected String attrName;
	protected String deployedObjectName;
	/**
	 * Inner DISTINCT query built by createVariablesQuery with one LIKE ? placeholder; an empty
	 * value means no database query can be run.
	 */
	private String subQuery = ""; //$NON-NLS-1$
	private List<Object> errorList = new ArrayList<Object>();
	/**
	 * Current search text with single quotes doubled, bound as %text% to every LIKE ? placeholder.
	 */
	private String text = ""; //$NON-NLS-1$
	protected Text searchString;
	protected Button findButton;
	protected TableViewer descriptionTableViewer = null;
	private boolean multiSelect = false;
	public Font font;
	/**
	 * Last page's formatted values as strings, or the error list when the count step failed;
	 * getItems returns an empty array in place of null.
	 */
	private Object[] listOfValues;
	/**
	 * One lazily created job, reused for every search and every page.
	 */
	private ExecuteQueryJob executeQueryJob;
	private String whereClause = " WHERE ("; //$NON-NLS-1$
	/**
	 * Rows the table shows: ValueHelpInput entries, plus a trailing Continue while rows remain.
	 * The background job and the UI share this list, and the table is filled only from it.
	 */
	private List<Object> input = new ArrayList<Object>();
	/**
	 * Rows gathered across pages. Only Find empties it, so a Continue can rebuild input as all
	 * earlier rows plus the new page.
	 */
	private List<Object> allInput = new ArrayList<Object>();
	private ProgressComposite progressComposite;
	private Text valueText;
	private VariableDialogData filterObject;
	private IViewContext context;
	/**
	 * Query wrapped in SELECT COUNT(*) by getTotalItems; it must hold exactly one ? placeholder,
	 * since only one parameter is bound there.
	 */
	private String countQuery = ""; //$NON-NLS-1$

	public DescriptionDefaultValueHelpDialog(Shell parentShell, VariableDialogData dialogData, IViewContext context) {
		super(parentShell);
		this.filterObject = dialogData;
		this.context = context;
		// The connection is taken once from the view context; createVariablesQuery re-reads it
		// through getConnection, which returns this same field.
		this.connection = context.getConnection();
	}

	/**
	 * Creates the dialog area.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return the dialog area control
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Builds the search field, Find button, two-column table and value field in a FormLayout
		// and wires their listeners. It then fires the Find button once, so the list fills as soon
		// as the dialog opens.
		Composite control = (Composite) super.createDialogArea(parent);

		FormLayout layout = new FormLayout();
		control.setLayout(layout);

		// The progress overlay starts hidden and is shown while a query runs; the form data below
		// centres it on the table.
		this.progressComposite = new ProgressComposite(control, SWT.NONE);
		this.progressComposite.setVisible(false);

		searchString = new Text(control, SWT.BORDER);

		findButton = new Button(control, SWT.PUSH);
		findButton.setText(com.sap.ndb.studio.view.ui.i18n.Messages.FIND_XFLD);

		descriptionTableViewer = new TableViewer(control, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL
				| SWT.FULL_SELECTION);
		TableViewerColumn viewerColumn = new TableViewerColumn(descriptionTableViewer, SWT.NONE);
		viewerColumn.getColumn().setText(com.sap.ndb.studio.view.ui.i18n.Messages.VALUE_XCOL);
		viewerColumn.getColumn().setWidth(195);
		viewerColumn = new TableViewerColumn(descriptionTableViewer, SWT.NONE);
		viewerColumn.getColumn().setText(com.sap.ndb.studio.view.ui.i18n.Messages.DESCRIPTION_XCOL);
		viewerColumn.getColumn().setWidth(195);
		descriptionTableViewer.setLabelProvider(new DescriptionValueHelpTableLabelProvider());
		descriptionTableViewer.setContentProvider(new DescriptionValueHelpTableContentProvider());
		descriptionTableViewer.getTable().setVisible(true);
		descriptionTableViewer.getTable().setLinesVisible(true);
		descriptionTableViewer.getTable().setHeaderVisible(true);

		FormData data = new FormData();
		// Attaching left, right and top to the table's centre places the overlay over the middle
		// of the table rather than beside it.
		data.left = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);
		data.right = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);
		data.top = new FormAttachment(descriptionTableViewer.getTable(), 0, SWT.CENTER);

		progressComposite.setLayoutData(data);

		// Each Find starts a fresh search by emptying both row lists. If the variable has a value
		// range list it is filtered in memory; otherwise the database job runs with isfind true,
		// which resets the paging.
		findButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				input.clear();
				allInput.clear();
				if (filterObject.getValueRangelist() != null) {
					getStaticItems(searchString.getText());
				} else {
					fetchItems(searchString.getText(), true);
				}

			}
		});

		if (progressComposite != null && !progressComposite.isDisposed()) {
			progressComposite.setVisible(false);
		}

		// Double-clicking Continue removes that row and loads the next page. Double-clicking a
		// value copies its name into the value field and closes the dialog through okPressed.
		// While any error is recorded, the help value is cleared instead.
		descriptionTableViewer.getControl().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				StructuredSelection sel = (StructuredSelection) descriptionTableViewer.getSelection();
				if (sel.getFirstElement() instanceof Continue) {
					descriptionTableViewer.getTable().remove(descriptionTableViewer.getTable().getSelectionIndex());
					fetchItems(searchString.getText(), false);
				} else {
					if (getErrors().size() > 0) {
						setHelpValue(null);
					} else if (sel.getFirstElement() instanceof ValueHelpInput) {
						ValueHelpInput valueHelpInput = (ValueHelpInput) sel.getFirstElement();
						valueText.setText(valueHelpInput.getName());
						okPressed();
					}
				}
			}
		});

		// Single selection follows the double-click handler but only fills the value field and
		// enables OK, so the user can still edit the value before confirming.
		descriptionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				StructuredSelection sel = (StructuredSelection) event.getSelection();
				if (sel.getFirstElement() instanceof Continue) {
					descriptionTableViewer.getTable().remove(descriptionTableViewer.getTable().getSelectionIndex());
					fetchItems(searchString.getText(), false);
				} else {
					if (getErrors().size() > 0) {
						setHelpValue(null);
					} else if (sel.getFirstElement() instanceof ValueHelpInput) {
						ValueHelpInput valueHelpInput = (ValueHelpInput) sel.getFirstElement();
						valueText.setText(valueHelpInput.getName());
						okButton.setEnabled(true);
					}

				}
			}
		});

		Label valueLabel = new Label(control, SWT.NONE);
		valueLabel.setText(Messages.VALUE_XFLD);
		valueText = new Text(control, SWT.BORDER);

		valueText.setText(""); //$NON-NLS-1$

		// OK is enabled only while the value field holds non-blank text, so a value typed by hand
		// is accepted too.
		valueText.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event pEvt) {
				isPageComplete();
			}

			private void isPageComplete() {
				if (valueText.getText().trim().isEmpty()) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			}
		});

		// The search field reaches 80% of the width with Find to its right up to 95%; the table
		// fills the space below down to 85% of the height, and the value row sits under it.
		data = new FormData();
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
		// This simulated selection on Find runs the first search with the empty search text, which
		// matches every value.
		findButton.notifyListeners(SWT.Selection, null);
		// The tab order leaves out the label and the progress overlay.
		Control[] controls = { searchString, findButton, descriptionTableViewer.getControl(), valueText };

		control.setTabList(controls);
		return control;
	}

	/**
	 * Filters the variable's value ranges in memory on the UI thread. Blank search text keeps
	 * every entry; otherwise an entry is kept when its value contains the text, ignoring case
	 * under English rules. For example, search "ab" keeps "CAB" but not "CB". Each match becomes a
	 * value/label row in input.
	 */
	protected void getStaticItems(String searchText) {
		List<Object> items = new ArrayList<Object>();
		updateUIEnablement(false);
		getErrors().clear();
		progressComposite.setVisible(true);

		// A range list that is present but empty is reported as no filter defined; a search that
		// matches nothing records the no-value message.
		if (filterObject.getValueRangelist() != null && !filterObject.getValueRangelist().isEmpty()) {
			input.clear();
			for (ValueRange object : filterObject.getValueRangelist()) {
				if (searchText != null && !searchText.trim().isEmpty()
						&& object.getValue().toLowerCase(Locale.ENGLISH).contains(searchText.toLowerCase(Locale.ENGLISH))) {
					ValueHelpInput valueHelpInput = new ValueHelpInput(object.getValue(), object.getEndUserTexts()
							.getLabel());
					input.add(valueHelpInput);
				} else if (!(searchText != null && !searchText.trim().isEmpty())) {
					ValueHelpInput valueHelpInput = new ValueHelpInput(object.getValue(), object.getEndUserTexts()
							.getLabel());
					input.add(valueHelpInput);
				}
			}
			if (input.isEmpty()) {
				setErrors(Messages.NO_VALUE_FOUND_XMSG);
			}
		} else {
			setErrors("No filter defined"); //$NON-NLS-1$
		}
		// Both branches end in updateListViewer(Object[]), which displays the input list and
		// re-enables the controls; the array passed in is not what the table shows.
		if (!getErrors().isEmpty()) {
			updateListViewer(getErrors().toArray());
		} else {
			updateListViewer(items.toArray());
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.VALUE_HELP_DIALOG_XMSG);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Advances the page window before building the query. With page size 1000, the first call
	 * gives fetched 1000 and skipped 0, and the second gives 2000 and 1000, so createQuery selects
	 * rows 1001 to 2000.
	 */
	private String[] fetchItems(int itemsToBeRetrieved) {
		String query = ""; //$NON-NLS-1$
		itemsToBeFetched += itemsToBeRetrieved;
		itemsNotToBeFetched = itemsToBeFetched - itemsToBeRetrieved;
		query = createQuery();
		return executeQuery(query);
	}

	protected Object[] getItems() {
		// Never returns null, so the job listener can always wrap the result in a list.
		if (listOfValues == null) {
			listOfValues = new String[0];
		}
		return listOfValues;
	}

	protected void setItems(Object[] items) {
		this.listOfValues = items;
	}

	protected void setSubQuery(String subQuery) {
		this.subQuery = subQuery;
	}

	protected void setCountQuery(String countQuery) {
		this.countQuery = countQuery;
	}

	public String getSubQuery() {
		return subQuery;
	}

	protected void createSubQuery(String searchText) {
		// The search text is not built into the query; it takes effect only through the bound LIKE
		// parameter.
		createVariablesQuery(searchText);
	}

	/**
	 * Reads one view's variable metadata with an MDX query on BIMC_VARIABLE_VIEW, leaving out
	 * hierarchy elements. Cube and package names are embedded as string literals, with quotes
	 * doubled by escapeLiteral. Each row becomes one wrapper holding the name, model element,
	 * placeholder, mandatory flag and default value.
	 */
	public List<VariableViewWrapper> getVariableViewList(String cubeName, String packageName) throws SQLException {
		List<VariableViewWrapper> variableViewsList = new ArrayList<VariableViewWrapper>();
		String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = '" + escapeLiteral(cubeName)
				+ "' AND CATALOG_NAME = '" + escapeLiteral(packageName) + "'" + " and model_element_type <> 'Hierarchy'";
		Statement createStatement = null;
		createStatement = connection.createStatement();
		Boolean ret = createStatement.execute(variablesViewQuery);
		ResultSet variableResultSet = null;
		// execute returns false when there is no result set; the loop is then skipped and an empty
		// list is returned.
		if (ret)
			variableResultSet = createStatement.getResultSet();

		while (variableResultSet != null && variableResultSet.next()) {
			VariableViewWrapper variableViewWrapperObj = new VariableViewWrapper();
			variableViewWrapperObj.setVariabletName(variableResultSet.getString("VARIABLE_NAME"));
			variableViewWrapperObj.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME"));
			variableViewWrapperObj.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME"));
			variableViewWrapperObj.setMandatory(variableResultSet.getBoolean("MANDATORY"));
			variableViewWrapperObj.setDefaultValue(variableResultSet.getString("DEFAULT_VALUE"));
			variableViewsList.add(variableViewWrapperObj);
		}
		return variableViewsList;
	}

	protected String getPhysicalSchema(Connection connection, String schemaName) {
		return DBUtil.getPhysicalSchema(connection, schemaName);
	}

	/**
	 * Builds one page as a set difference: the first itemsToBeFetched rows of the subquery minus
	 * the first itemsNotToBeFetched rows. The subquery appears twice, so the statement has two ?
	 * placeholders, matching the two setString calls in executeQuery. An empty subquery gives an
	 * empty string, which executeQuery treats as nothing to run.
	 */
	protected String createQuery() {
		String mainQuery = ""; //$NON-NLS-1$
		if (!this.getSubQuery().isEmpty()) {
			String selectQuery = "SELECT TOP " + itemsToBeFetched + " " + getAttrName() + " FROM "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			selectQuery = selectQuery + "("; //$NON-NLS-1$
			String minusSelectQuery = " MINUS SELECT TOP " + itemsNotToBeFetched + " " + getAttrName() + " FROM "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			minusSelectQuery = minusSelectQuery + "("; //$NON-NLS-1$
			mainQuery = selectQuery + subQuery + ")" + minusSelectQuery + subQuery + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return mainQuery;
	}

	/**
	 * Runs one page query and refills input with value/description rows. It returns the formatted
	 * first-column values from a TreeSet, so the array is sorted and has no duplicates. With no
	 * connection it records an error and returns an empty array; a blank query returns null, which
	 * makes the job stop without updating items.
	 */
	protected String[] executeQuery(String query) {
		Set<String> items = new TreeSet<String>();
		if (connection == null) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return items.toArray(new String[items.size()]);
		}
		if (query != null && query.trim().isEmpty()) {
			return null;
		}
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			stmt = connection.prepareStatement(query);
			// Both placeholders, one for each copy of the subquery, get the same contains-pattern;
			// for example, text A becomes %A%.
			stmt.setString(1, '%' + text + '%');
			stmt.setString(2, '%' + text + '%');
			resultSet = stmt.executeQuery();

			ResultSetMetaData metaData = resultSet.getMetaData();
			DataPreviewUtil dpUtil = new DataPreviewUtil();
			Object value = null;
			ValueHelpInput valueHelpInput = null;
			input.clear();

			while (resultSet.next()) {
				value = resultSet.getObject(1);
				final Element element = filterObject.getElement() != null ? filterObject.getElement()
						: filterObject.getExternalLikeElement();
				// When the attribute has a label element, the subquery selects the label as a
				// second column, which becomes the description; otherwise the row has no
				// description.
				if (element.getLabelElement() == null) {
					valueHelpInput = new ValueHelpInput(String.valueOf(value), null);
				} else {
					valueHelpInput = new ValueHelpInput(String.valueOf(value), String.valueOf(resultSet.getObject(2)));
				}

				input.add(valueHelpInput);
				int columnType = metaData.getColumnType(1);
				value = dpUtil.getFormattedValue(columnType, 1, resultSet);
				items.add(String.valueOf(value));
			}
		} catch (SQLException e) {
			// A failed query sets totalItems to zero and records the driver's message.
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
			// After the statement is closed, the executed query text is logged as an info status,
			// on success and on failure alike.
			IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", query); //$NON-NLS-1$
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

	@Override
	public void create() {
		super.create();
		// super.create() builds the button bar, so the OK button exists only from this point; it
		// starts disabled until a value is selected or typed.
		this.okButton = getButton(IDialogConstants.OK_ID);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	/**
	 * Everytime the OK button is pressed the input from the TextFields will be applied to the corresponding properties.
	 */
	@Override
	public void okPressed() {
		// An empty or missing value field stores null rather than an empty string.
		if (valueText != null && !valueText.getText().isEmpty()) {
			setHelpValue(valueText.getText());
		} else {
			setHelpValue(null);
		}
		super.okPressed();
	}

	/**
	 * This method creates the basic query according to the filter parameters. <br>
	 * It either queries on the selected column variable in the local view or <br>
	 * using the column of the involved table in the table in case of a external
	 * view.
	 * 
	 * @param searchText
	 *            search text specified by user
	 */
	public void createVariablesQuery(String searchText) {
		// Works out where the attribute's values live and stores a SELECT DISTINCT subquery with
		// one upper(...) LIKE upper(?) filter. An analytic view's own element is traced through
		// its view node inputs to a catalog table, a left outer join source, a deployed input
		// view, or the deployed current view for calculated attributes. An attribute of a
		// catalog-only entity reads that table, and one of a view node reads the deployed view
		// with mandatory placeholders. Failures record an error or leave the subquery empty.
		String schemaName = ""; //$NON-NLS-1$
		String cubeName = ""; //$NON-NLS-1$
		String attributeName = ""; //$NON-NLS-1$
		String columnName = ""; //$NON-NLS-1$
		String subQuery = ""; //$NON-NLS-1$
		String sqlWhere = ""; //$NON-NLS-1$
		String countQuery = ""; //$NON-NLS-1$
		connection = getConnection();
		if (connection == null) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return;
		}
		// Without any element there is nothing to query; both queries are reset to empty so later
		// steps skip the database.
		if (filterObject.getElement() == null && filterObject.getExternalLikeElement() == null) {
			setSubQuery(subQuery);
			setCountQuery(countQuery);
			return;
		}
		Element attrib = null;
		// The view's own element takes precedence over the external like element.
		attrib = (Element) (filterObject.getElement() != null ? filterObject.getElement() : filterObject
				.getExternalLikeElement());
		Input input = null;
		if (attrib != null) {
			attributeName = attrib.getName();
		} else {
			setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
			return;
		}

		String selectName = null;
		String descriptionAttributeName = null;

		// selectName is later wrapped in one pair of quotes, so the inner "," splits it into two
		// quoted columns: attribute REGION with label REGION_TEXT gives "REGION","REGION_TEXT".
		if (attrib.getLabelElement() != null) {
			selectName = attrib.getName() + "\",\"" + attrib.getLabelElement().getName();
			descriptionAttributeName = attrib.getLabelElement().getName();
		} else {
			selectName = attrib.getName();
		}
		columnName = attrib.getName();

		// attrName is the outer column list used by createQuery and has to name the same columns
		// the subquery returns.
		if (attrib.getLabelElement() == null){
			this.setAttrName("\"" + attributeName + "\"");	//$NON-NLS-1$ //$NON-NLS-2$
		}else{
			this.setAttrName("\"" + attributeName + "\"" + "," + "\""
					+ attrib.getLabelElement().getName() + "\"");
		}  			

		// Only the view's own element in an analytic view is traced through the view nodes; the
		// first node with an input that feeds the attribute wins.
		if (filterObject.getElement() != null && (Util.isAnalyticView(context.getView()))) {
			for (ViewNode viewNode : context.getView().getViewNodes()) {
				input = getInput(attrib, viewNode);
				if (input != null) {
					break;
				}
			}
			if (input != null) {
				// Catalog tables are read directly from their physical schema, with the view's
				// target names translated through the mappings to source names, so the query names
				// the table's own columns.
				if (input.getEntity().isCatalogOnly()) {
					schemaName = input.getEntity().getPhysicalSchemaName();
					cubeName = input.getEntity().getName();
					columnName = attrib.getName();
					for (AbstractElementMapping am : input.getMappings()) {
						if (am instanceof ElementMapping) {
							ElementMapping em = (ElementMapping) am;
							if (em.getTargetName().equals(attributeName)) {
								columnName = em.getSourceName();
								break;
							}
						}
					}
					
					// The description column is translated through the same mappings, and attrName
					// is rebuilt from the source names so the outer select matches the subquery.
					selectName = columnName;
					if (descriptionAttributeName != null){
						for (AbstractElementMapping am : input.getMappings()) {
							if (am instanceof ElementMapping) {
								ElementMapping em = (ElementMapping) am;
								if (em.getTargetName().equals(descriptionAttributeName)) {
									descriptionAttributeName = em.getSourceName();
									break;
								}
							}
						}
						selectName = columnName + "\",\""
								+ descriptionAttributeName;
					}
					
					sqlWhere = " WHERE upper" + "(" + "\"" + columnName + "\"" + ")" + " LIKE upper(?)";
					subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM" + " \"" + schemaName + "\"" + "." + "\"" + cubeName + "\"" + sqlWhere;

					if (attrib.getLabelElement() == null){
						this.setAttrName("\"" + columnName + "\"");	//$NON-NLS-1$ //$NON-NLS-2$
					}else{
						this.setAttrName("\"" + columnName + "\"" + "," + "\""
								+ descriptionAttributeName + "\"");
					}  			

				} else {
					// For other inputs, the container is treated as a join node, and only joins
					// whose right input has this input's structure name are examined.
					boolean flag = false;
					for (Join join : ((JoinNode) input.eContainer()).getJoins()) {
						if (!join.getRightInput().getStructure().getName().equals(input.getStructure().getName())) {
							continue;
						}
						// In a left outer join, the attribute or description may be a right-side
						// join column. The left column at the same position in the element name
						// lists is mapped back through a left input to its source name, and that
						// input replaces input. The query is then built on input's entity in its
						// authoring schema.
						if (join.getJoinType().equals(JoinType.LEFT_OUTER)) {
							for (Input leftInput : join.getLeftInput().getViewNode().getInputs()) {
								for (AbstractElementMapping am : leftInput.getMappings()) {
									for (String leftName : join.getLeftElementNames()) {
										if (am.getTargetName().equals(leftName)) {
											if (attributeName.equals(join.getRightElementNames().get(join.getLeftElementNames().indexOf(leftName)))) {
												flag = true;
												input = leftInput;
												attributeName = ((ElementMapping) am).getSourceName();
												columnName = attributeName;
											}
										}
										if (am.getTargetName().equals(leftName)) {
											if (descriptionAttributeName.equals(join.getRightElementNames().get(join.getLeftElementNames().indexOf(leftName)))) {
												flag = true;
												input = leftInput;
												descriptionAttributeName = ((ElementMapping) am).getSourceName();												
											}
										}
									}
								}
							}
							String mulAttrName = null;
							if (attrib.getLabelElement() != null){
								mulAttrName = columnName + "\",\"" + descriptionAttributeName;
							}else{
								mulAttrName = columnName;
							}
							schemaName = input.getEntity().getAuthoringSchemaName();
							cubeName = input.getEntity().getName();
							sqlWhere = " WHERE upper" + "(" + "\"" + columnName + "\"" + ")" + " LIKE upper(?)";
							subQuery = "SELECT DISTINCT" + " \"" + mulAttrName + "\"" + " FROM" + " \"" + schemaName + "\"" + "." + "\"" + cubeName + "\"" + sqlWhere;
							
							this.setAttrName("\"" + columnName + "\"" + "," + "\""
									+ descriptionAttributeName + "\"");
							
						}
					}
					// When no join redirected the query, the input's view is read through its
					// deployed name; a missing deployment ends with an error naming package.view.
					if (!flag) {
						String cubeNameRev = input.getStructure().getName();
						String packNameRev = ((ColumnView) input.getEntity()).getNameQualifier();

						deployedObjectName = getDeployedObjectName(connection, packNameRev, cubeNameRev);
						if (deployedObjectName == null) {
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packNameRev + "." + cubeNameRev));
							return;
						}

						if (attrib.getLabelElement() == null){
							this.setAttrName("\"" + attributeName + "\"");	//$NON-NLS-1$ //$NON-NLS-2$
						}else{
							this.setAttrName("\"" + attributeName + "\"" + "," + "\""
									+ descriptionAttributeName + "\"");
						}  	

						sqlWhere = " WHERE upper" + "(" + attributeName + ")" + " LIKE upper(?)";
						subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM " + deployedObjectName + sqlWhere; 

					}
				}
			} else if (input == null && attrib.getCalculationDefinition() != null) {
				try {
					String cubeNameRev = context.getView().getName();
					String packNameRev = context.getPackageName();
					deployedObjectName = getDeployedObjectName(connection, packNameRev, cubeNameRev);
					if (deployedObjectName == null) {
						setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packNameRev + "." + cubeNameRev));
						return;
					}

					// Quoting here lets the name be used as a column inside upper(...).
					attributeName = "\"" + attributeName + "\"";	

					sqlWhere = " WHERE upper" + "(" + attributeName + ")" + " LIKE upper(?)";
					subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM " + deployedObjectName + sqlWhere;
					setSubQuery(subQuery);

					if (attrib != null && attrib.getLabelElement() != null) {
						countQuery = subQuery;
					} else {
						countQuery = subQuery.replaceFirst(selectName, attributeName);
					}

					setCountQuery(countQuery);
					return;
				} catch (Exception e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
					return;
				}
			}
		} else if (attrib.eContainer() instanceof Entity) {
			Entity entity = (Entity) attrib.eContainer();
			if (entity.isCatalogOnly()) {
				schemaName = entity.getPhysicalSchemaName();
				cubeName = entity.getName();
				deployedObjectName = "\"" + schemaName + "\"" + "." + "\"" + cubeName + "\"";

				sqlWhere = " WHERE upper" + "(" + "\"" + attributeName + "\"" + ")" + " LIKE upper(?)";
				subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM " + deployedObjectName + sqlWhere;
			}
		} else if (attrib.eContainer() instanceof ViewNode) {
			ColumnView cubeObj = (ColumnView) ((ViewNode) attrib.eContainer()).eContainer();
			String cubeNameRev = cubeObj.getName();
			String packNameRev = cubeObj.getNameQualifier();

			deployedObjectName = getDeployedObjectName(connection, packNameRev, cubeNameRev);
			if (deployedObjectName == null) {
				setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG, packNameRev + "." + cubeNameRev));
				return;
			}

			String mandatoryParametersQuery = getPlaceholderQueryForMandatoryParameters(cubeNameRev, packNameRev);

			attributeName = "\"" + attributeName + "\"";	

			sqlWhere = " WHERE upper" + "(" + attributeName + ")" + " LIKE upper(?)";
			if (mandatoryParametersQuery != null) {
				// drop the trailing ", " and close the placeholder list
				mandatoryParametersQuery = mandatoryParametersQuery.substring(0, mandatoryParametersQuery.length() - 2);
				mandatoryParametersQuery = mandatoryParametersQuery + ")";
				// The closed clause follows the object name directly, e.g. FROM <object>
				// ('PLACEHOLDER' = ('P1', 'D')) WHERE ….
				subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM " + deployedObjectName + mandatoryParametersQuery + sqlWhere;

			} else {
				subQuery = "SELECT DISTINCT" + " \"" + selectName + "\"" + " FROM " + deployedObjectName + sqlWhere;
			}

		}
		this.setSubQuery(subQuery);

		if (attrib != null && attrib.getLabelElement() != null) {
			countQuery = subQuery;
		} else {
			countQuery = subQuery.replaceFirst(selectName, attributeName);
		}

		// The stored count query is the subquery itself, so COUNT(*) counts the distinct rows of
		// all selected columns.
		this.setCountQuery(subQuery);
	}

	/**
	 * Finds the input of viewNode that supplies attr, or returns null. An attribute owned by a
	 * view node of another view is looked up through that node's container instead. An entity
	 * owner matches an input by identity, or as the base view of a derived column view. A view
	 * node owner matches an input whose view node is structurally equal under EcoreUtil.equals, or
	 * an entity input with a mapping that targets the attribute's name.
	 */
	@SuppressWarnings({ "unlikely-arg-type", "unlikely-arg-type" })
	private Input getInput(Element attr, ViewNode viewNode) {
		EObject attributeParent = (EObject) attr.eContainer();
		if (attributeParent instanceof ViewNode && attributeParent.eContainer() != viewNode.eContainer()) {
			attributeParent = (EObject) attributeParent.eContainer();
		}
		if (attributeParent instanceof Entity) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					if (input.getEntity() == attributeParent) {
						return input;
					} else if (input.getEntity() instanceof DerivedColumnView
							&& ((DerivedColumnView) input.getEntity()).getBaseView() == attributeParent) {
						return input;
					} else {
						continue;
					}
				}
			}
		} else if (attributeParent instanceof ViewNode) {
			for (Input input : viewNode.getInputs()) {
				if (input.getViewNode() != null) {
					if (EcoreUtil.equals(input.getViewNode(), attributeParent)) {
						return input;
					} else {
						continue;
					}
				} else if (input.getEntity() instanceof Entity) {
					for (AbstractElementMapping am : input.getMappings()) {
						if (am.getTargetName().equals(attr.getName())) {
							return input;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Rebuilds the subquery for the current text, counts its rows and seeds itemsNotRetrieved with
	 * the total. It does nothing when no subquery was built and stops if building it recorded
	 * errors. A zero count records the no-values message, which makes the job stop before
	 * fetching.
	 */
	protected void getTotalItems() {
		String query = ""; //$NON-NLS-1$
		createSubQuery(text);
		if (!this.getSubQuery().isEmpty()) {
			if (!getErrors().isEmpty()) {
				return;
			}
			if (connection == null) {
				setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
				return;
			}
			query = "SELECT COUNT(*) FROM (" + countQuery + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			PreparedStatement stmt = null;
			ResultSet resultSet = null;
			try {
				stmt = connection.prepareStatement(query);
				// The count statement wraps a single copy of the query, so only one placeholder is
				// bound.
				stmt.setString(1, '%' + text + '%');
				resultSet = stmt.executeQuery();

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
				// This runs in finally, so the remaining-row count is also reset to the last known
				// total when the count query fails.
				this.itemsNotRetrieved = totalItems;
			}
			if (totalItems == 0) {
				setErrors(NO_VALUES_FOUND);
			}
		}
	}

	/**
	 * Disables the table and Find, shows the overlay and schedules the shared job; the job's done
	 * listener later refreshes the table and re-enables the controls. isfind true starts a new
	 * search, and false loads the next page of the current one.
	 */
	protected void fetchItems(String searchText, boolean isfind) {
		updateUIEnablement(false);
		progressComposite.setVisible(true);
		Job job = getExecuteQueryJob(isfind, searchText);
		job.schedule();
	}

	/**
	 * To ensure apt search string is formed when '(quote) character is present in the search string the method replaces
	 * the '(quote) character with ''(two quotes) character to ensure the sql statement in executeQuery is also operable
	 * in search scenario
	 * 
	 * @param searchString
	 *            search string by user
	 * @return valid search string containing ''(double quotes) character if '(quote) character is present in it.
	 */
	private String getUpdatedSearchText(String searchString) {
		// Quotes are doubled, so O'Neil becomes O''Neil; the job stores the result as text for the
		// LIKE parameters.
		if (searchString.contains("'")) { //$NON-NLS-1$
			searchString = searchString.replaceAll("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return searchString;
	}

	/**
	 * This method schedules a UI job that updates the table viewer with the current value help input list.
	 * 
	 * @param itemlist
	 *            new value list
	 */
	public void updateListViewer(List<Object> itemlist) {
		// The UI job lets the background job's done listener trigger the refresh while the widgets
		// are touched only on the UI thread.
		Job job = getUpdateListjob(itemlist);
		job.schedule();
	}

	/**
	 * This method updates the table viewer with the current value help input list and re-enables the controls.
	 * 
	 * @param itemlist
	 *            new value list
	 */
	public void updateListViewer(Object[] itemlist) {
		// Always displays the shared input list rather than the given array, then re-enables the
		// controls and hides the overlay if it still exists.
		if (input != null) {
			descriptionTableViewer.setInput(input);
		}
		updateUIEnablement(true);
		if (progressComposite != null && !progressComposite.isDisposed()) {
			progressComposite.setVisible(false);
		}
	}

	public UIJob getUpdateListjob(final List<Object> itemlist) {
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
	 * Set the the exception message as in the error cache
	 * 
	 * @param ex
	 *            Exception message
	 */
	public void setErrors(String ex) {
		// Errors build up until cleared; a new database search and getStaticItems each clear them
		// at their start.
		errorList.add(ex);
	}

	public List<Object> getErrors() {
		return errorList;
	}

	public void setExceptionAsError(String string) {
		setErrors(string);
	}

	/**
	 * Only the table and Find are toggled, so the value field and OK stay usable while a query
	 * runs; disposed widgets are skipped.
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
	 * Composite for showing progress
	 * 
	 */
	public class ProgressComposite extends Composite {
		/**
		 * Overlay with an animated wait label and a bold Fetching title, framed by a one-pixel
		 * border in the current colour scheme. The bold font is built from the parent's first font
		 * data and kept in the dialog's font field, which close() disposes.
		 */
		private WaitLabel waitLabel = null;
		private Label labelTitle = null;

		public ProgressComposite(Composite parent, int style) {
			super(parent, style);
			setBackgroundMode(SWT.INHERIT_FORCE);
			addPaintListener(new PaintListener() {
				public void paintControl(PaintEvent e) {
					GC gc = e.gc;
					gc.setForeground(ColorScheme.getCurrent().primaryArea3Color);

					Rectangle rect = getClientArea();
					// Width and height minus one keep the right and bottom edges of the border
					// inside the client area.
					gc.drawRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1);
				}
			});

			waitLabel = new WaitLabel(this, SWT.NONE);
			labelTitle = new Label(this, SWT.NONE);
			labelTitle.setText("Fetching..."); //$NON-NLS-1$

			font = new Font(Display.getCurrent(), parent.getFont().getFontData()[0].getName(), parent.getFont()
					.getFontData()[0].getHeight(), SWT.BOLD);
			labelTitle.setFont(font);
			FormLayout layout = new FormLayout();
			layout.marginTop = 5;
			layout.marginBottom = 5;
			layout.marginLeft = 5;
			layout.marginRight = 5;

			this.setLayout(layout);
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
	 * Looks up the view's mandatory placeholders in BIMC_VARIABLE_VIEW and returns a clause like "
	 * ('PLACEHOLDER' = ('P1', 'D'), ", whose trailing comma and space the caller trims. Rows with
	 * no placeholder name or not mandatory are skipped, and a repeated name keeps its first
	 * default. Only the first entry in HashMap iteration order is written. Returns null when no
	 * mandatory placeholder was collected, including when the lookup throws.
	 */
	protected String getPlaceholderQueryForMandatoryParameters(String cubeName, String packageName) {
		String placeholderQuery = " (";
		boolean isPlaceHolder = false;
		Map<String, String> mandatoryParametersList = null;
		ResultSet variableResultSet = null;
		Statement createStatement = null;
		try {
			mandatoryParametersList = new HashMap<String, String>();
			String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = '" + escapeLiteral(cubeName)
					+ "' AND CATALOG_NAME = '" + escapeLiteral(packageName) + "'" + " and model_element_type <> 'Hierarchy'";
			createStatement = connection.createStatement();
			boolean ret = createStatement.execute(variablesViewQuery);
			if (ret)
				variableResultSet = createStatement.getResultSet();
			while (variableResultSet != null && variableResultSet.next()) {
				if (variableResultSet.getString("PLACEHOLDER_NAME") != null
						&& variableResultSet.getBoolean("MANDATORY")) {
					if (!mandatoryParametersList.containsKey(variableResultSet.getString("PLACEHOLDER_NAME"))) {
						mandatoryParametersList.put(variableResultSet.getString("PLACEHOLDER_NAME"),
								variableResultSet.getString("DEFAULT_VALUE"));
					}
				}
			}
			placeholderQuery = " (";
			if (mandatoryParametersList.entrySet().iterator().hasNext()) {
				isPlaceHolder = true;
				Entry<String, String> entry = mandatoryParametersList.entrySet().iterator().next();
				placeholderQuery += "'PLACEHOLDER' = ('" + escapeLiteral(entry.getKey()) + "'" + ", " + "'"
						+ escapeLiteral(entry.getValue()) + "'), ";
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
		} else {
			return null;
		}
	}

	/**
	 * Doubles single quotes so a value can sit inside a '...' SQL literal; for example, a'b
	 * becomes 'a''b' once wrapped. null passes through as null.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	@Override
	public boolean close() {
		// Disposes the bold font and the overlay created with the dialog area before the shell
		// closes.
		if (font != null) {
			font.dispose();
		}
		if (progressComposite != null) {
			progressComposite.dispose();
		}
		return super.close();
	}

	/**
	 * Clear list which stores error messages
	 */
	public void clearErrorList() {
		// Lets callers reset the error list that blocks searches and selections.
		this.errorList.clear();
	}

	public Connection getConnection() {
		return connection;
	}

	public Job getExecuteQueryJob(boolean isFind, String searchText) {
		// Creates the job once and attaches one done listener. On every completion, that listener
		// wraps the current items and schedules the UI refresh; later calls only update the find
		// flag and search text before the same job is rescheduled.
		if (executeQueryJob == null) {
			executeQueryJob = new ExecuteQueryJob();
			executeQueryJob.addJobChangeListener(new JobChangeAdapter() {
				public void done(IJobChangeEvent event) {
					List<Object> items = (List<Object>) Arrays.asList(getItems());
					updateListViewer(items);
				}
			});
		}
		executeQueryJob.setFind(isFind);
		executeQueryJob.setSearchText(searchText);
		return executeQueryJob;
	}

	/**
	 * Background job that drives the paging. A find resets the window and runs the count first;
	 * each run then loads one page, adds it to the rows collected so far and appends Continue
	 * while rows remain. With 2500 rows, a find loads 1000 (1500 left), the first Continue loads
	 * 1000 (500 left), and the next is clamped to 500, leaving no Continue.
	 */
	private class ExecuteQueryJob extends Job {

		boolean isFind = true;
		String searchText = ""; //$NON-NLS-1$

		public ExecuteQueryJob() {
			super("Fetching Data"); //$NON-NLS-1$
		}

		protected IStatus run(IProgressMonitor monitor) {
			if (isFind == true) {
				itemsToBeRetrieved = maxFetchableItems;
				itemsToBeFetched = 0;
				// Quotes are doubled before the count, so the count and the later page queries
				// bind the same text.
				text = getUpdatedSearchText(searchText);
				// clear error collection in case new query is being searched
				getErrors().clear();
				getTotalItems();
				// Count errors, including an empty result, end the run with the error list as
				// items; the subquery is logged when one was built.
				if (!getErrors().isEmpty()) {
					setItems(getErrors().toArray());
					if (!subQuery.isEmpty()) {
						IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", subQuery); //$NON-NLS-1$ 
						ModelerBaseActivator.getDefault().getLog().log(status);
					}
					done(Status.OK_STATUS);
					return Status.OK_STATUS;
				}
			}
			// The last page is clamped to what remains; for example, 1000 requested with 500 left
			// gives 500.
			if (itemsToBeRetrieved > itemsNotRetrieved) {
				itemsToBeRetrieved = itemsNotRetrieved;
			}
			List<Object> items = new ArrayList<Object>();

			String[] list = fetchItems(itemsToBeRetrieved);
			// A null list means no query could be built, so the run ends without touching items or
			// input.
			if (list == null) {
				return Status.OK_STATUS;
			}
			items.addAll(Arrays.asList(list));
			itemsNotRetrieved = itemsNotRetrieved - itemsToBeRetrieved;
			// While rows remain, input becomes all rows so far plus a trailing Continue. A later
			// page that leaves nothing shows the collected rows without Continue, and a find that
			// fits in one page leaves input as just that page.
			if (itemsNotRetrieved > 0) {
				allInput.addAll(input);
				input.clear();
				input.addAll(allInput);
				input.add(new Continue());
			} else if (isFind != true) {
				allInput.addAll(input);
				input.clear();
				input.addAll(allInput);
			}
			setItems(items.toArray());
			done(Status.OK_STATUS);
			return Status.OK_STATUS;
		}

		public void setFind(boolean isFind) {
			this.isFind = isFind;
		}

		public void setSearchText(String searchString) {
			this.searchText = searchString;
		}

	}

	/**
	 * Resolves the runtime object name of a package/view pair through DeployedObjectNameService.
	 * Connection and input failures are logged and give null, which callers report as a view that
	 * is not deployed.
	 */
	private String getDeployedObjectName(Connection connection, String packageName, String cubeName) {
		String deployedObject = null;
		try {
			deployedObject = DeployedObjectNameService.getDeployedObjectName(connection, packageName, cubeName);
		} catch (ConnectionException ce) {
			ViewUIActivator.getLogger().log(ce.getMessage(), ce);
		} catch (InvalidInputException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return deployedObject;
	}

}
