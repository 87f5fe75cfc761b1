/*
 * A JFace cell editor for the value column of a privilege filter table. It shows a text field for
 * typing a value, beside a "..." button that opens a value-help or object-search dialog chosen by
 * the selected row's input type. Typed text reaches the model through the modify listener, which
 * calls setFilterValue; dialog results are written by their own command and then copied into the
 * text field, which fires that listener too. Every model write runs as a RecordingCommand on the
 * editing domain's command stack, so it can be undone, and flagValue is false while one runs.
 * Fields such as valuefilter, hierarchyFilter, attrFilter and dialog carry the selected row's
 * filter between the dialog code and the command bodies.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.dialogs.PrivilegeBetweenValueHelpDialog;
import com.sap.ndb.studio.bi.analyticprivilege.dialogs.PrivilegeDefaultHierarchyValueHelpDialog;
import com.sap.ndb.studio.bi.analyticprivilege.dialogs.PrivilegeNotEqualsValueHelpDialog;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.dialogs.BetweenValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Subclasses CellEditor, so the JFace viewer drives it through createControl, doSetValue,
 * doGetValue and doSetFocus, and listens for its apply and cancel events.
 */
public class TextBoxDialogCellEditor extends CellEditor {
	private Text textValue;
	private TableViewer tableViewer;
	private Button button;
	/**
	 * AttributeFilter containing the filter last resolved by a dialog method; its own container is
	 * cast to Restriction, which supplies the model URI.
	 */
	private AttributeFilter attrFilter;
	private Composite editor;
	private Control contents;
	/**
	 * While false, pressing key code 13 in the text field writes the typed text to the model
	 * before the value is applied.
	 */
	private boolean buttonPressed = false;
	/**
	 * Filter of the selected row, set by openDialogBox and setFilterValue and read inside their
	 * recording commands.
	 */
	private ValueFilter valuefilter;
	private IPrivilegeContext context;
	/**
	 * Built once by getModifyListener and reused, so doSetValue can remove exactly the instance
	 * that was added.
	 */
	private ModifyListener modifyListener;
	private TransactionalEditingDomainImpl editingDomain;
	/**
	 * Held in a field so the anonymous recording command in openDialogBox can read the chosen
	 * values from it.
	 */
	private ValueHelpDialog dialog = null;
	/**
	 * While true, dialog results and typed text are not written to the model.
	 */
	private boolean addFilterCellValueUndoing = false;
	/**
	 * Label of the value-help button.
	 */
	public static final String DOT = "...";
	private FiltersComposite filtersComposite;
	/**
	 * Set to false at the start of each recording command body in this class, and to true when a
	 * body reaches its end.
	 */
	public boolean flagValue;
	/**
	 * Hierarchy filter of the selected row, shared by openHierarchyDialogBox, setFilterValue and
	 * their command bodies.
	 */
	private HierarchyFilter hierarchyFilter;

	/**
	 * Places the text field on the left and the button flush right at its preferred width, with
	 * both spanning the full cell height.
	 */
	private class DialogCellLayout extends Layout {
		@Override
		public void layout(Composite editor, boolean force) {
			Rectangle bounds = editor.getClientArea();
			Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
			if (contents != null) {
				// Example: a cell 200 pixels wide and a button 24 wide give the text field x 0 to
				// 176 and the button x 176 to 200.
				contents.setBounds(0, 0, bounds.width - size.x, bounds.height);
			}
			button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
		}

		@Override
		public Point computeSize(Composite editor, int wHint, int hHint, boolean force) {
			// When both hints are given the caller has fixed the size, so they are returned
			// unchanged.
			if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT) {
				return new Point(wHint, hHint);
			}
			Point contentsSize = contents.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
			Point buttonSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
			// Just return the button width to ensure the button is
			// not clipped if the label is long.
			// The label will just use whatever extra width there is
			Point result = new Point(buttonSize.x, Math.max(contentsSize.y, buttonSize.y));
			// Example: a 24 by 22 button and a text 18 high give (24, 22).
			return result;
		}
	}

	/**
	 * parent must be a TableViewer; its table becomes the editor's parent control. The base
	 * constructor builds the control through createControl before the assignments below run, so
	 * createControl reaches tableViewer, context, editingDomain and filtersComposite only from
	 * listeners that fire later. modifyListener has no initializer, so the instance created during
	 * that build survives.
	 */
	public TextBoxDialogCellEditor(Object parent, IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain,
			FiltersComposite filtersComposite) {
		super(((TableViewer) parent).getTable());
		this.tableViewer = (TableViewer) parent;
		this.context = context;
		this.editingDomain = editingDomain;
		this.filtersComposite = filtersComposite;
	}

	// Doubles single quotes so a value stays inside its MDX string literal
	private static String escapeLiteral(String value) {
		// Example: O'Brien becomes O''Brien; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Stores the button in the field as well; createControl assigns it again from the return
	 * value.
	 */
	protected Button createButton(Composite parent) {
		button = new Button(parent, SWT.DOWN);
		button.setText(DOT);
		button.setToolTipText(Messages.VALUE_HELP_XTOL);
		return button;
	}

	/**
	 * Builds the text field that holds the editor's value. Its listeners apply the value on
	 * default selection, on focus loss and on key code 13, and they report every text change
	 * through the shared modify listener.
	 */
	protected Control createContents(Composite cell) {
		textValue = new Text(cell, SWT.NONE);
		textValue.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				handleDefaultSelection(e);
			}
		});
		textValue.addListener(SWT.FocusOut, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The table is refreshed from the model before the apply event is fired.
				if (tableViewer != null)
					tableViewer.refresh();
				fireApplyEditorValue();
			}
		});
		// Registered through getModifyListener so that doSetValue can detach this same instance.
		textValue.addModifyListener(getModifyListener());
		textValue.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Writes the text to the model first unless buttonPressed is set. It then passes
				// the Text widget itself to setValue, and updateContents reads it back through
				// getText.
				if (e.keyCode == 13) {
					if (!buttonPressed)
						setFilterValue(textValue.getText());
					setValue(textValue);
					fireApplyEditorValue();
				}

			}
		});
		return textValue;
	}

	/**
	 * Called by the CellEditor constructor. It builds a composite holding the text field and then
	 * the button, and returns the composite as the editor control.
	 */
	protected Control createControl(Composite parent) {

		Font font = parent.getFont();
		Color bg = parent.getBackground();

		editor = new Composite(parent, getStyle());
		editor.setFont(font);
		editor.setBackground(bg);
		editor.setLayout(new DialogCellLayout());

		contents = createContents(editor);
		// textValue already exists at this point, so the field starts empty.
		updateContents("");

		// DialogCellLayout reads both the button and contents fields, so both are assigned before
		// the composite is laid out.
		this.button = createButton(editor);
		button.setFont(font);
		button.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.character == '\u001b') { // Escape character
					fireCancelEditor();
				}
			}
		});

		button.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the first selected row is used, and the handler expects at least one row to
				// be selected.
				TableItem[] selection = tableViewer.getTable().getSelection();
				FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) selection[0].getData();
				// The row's input type picks the dialog. FIXED opens a value help,
				// CATALOG_PROCEDURE and the final else branch search for procedures, and
				// HIERARCHY_NODE opens a hierarchy node dialog.
				if (wrapper.getInputType() == PrivilegeFilterInputType.FIXED) {
					Object newValue = openDialogBox(editor);
					if (newValue != null) {
						// Setting the text fires the modify listener, so editOccured also writes
						// this text to the model through setFilterValue.
						textValue.setText(((Text) newValue).getText());
						textValue.forceFocus();
					}
				}

				else if (wrapper.getInputType() == PrivilegeFilterInputType.CATALOG_PROCEDURE) {
					// Navigator-based contexts search by system URI; the others search through the
					// context's connection.
					if (context.isNavigatorBased()) {
						URI objectURI = null;
						try {
							objectURI = context.getSystemURI();
						} catch (Exception e1) {
							AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
						}
						List<String> allObjTypes = new ArrayList<String>();
						allObjTypes.add("CatalogProcedure");
						allObjTypes.add("hdbprocedure");

						FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), allObjTypes, objectURI);
						dialog.setTitle(Messages.FIND_XTXT);
						dialog.setFilterOutRowTables(true);
						int returnCode = dialog.open();

						if (returnCode == Window.OK) {
							String schemaName = null, procName = null;
							// Only the first search result is used.
							SearchResult rs = (SearchResult) dialog.getFirstResult();

							if (rs.hasAttribute("Schema")) {
								schemaName = rs.getAttributeValues("Schema").get(0);
								procName = rs.name;
							}
							// The schema is wrapped in double quotes and the procedure name is
							// not; for example, schema S1 and procedure P1 give "S1".P1.
							textValue.setText(new StringBuilder("\"").append(schemaName).append("\"").append(".")
									.append(procName).toString());
							textValue.forceFocus();
						}
					} else {
						List<String> allObjTypes = new ArrayList<String>();
						allObjTypes.add("CatalogProcedure");
						allObjTypes.add("hdbprocedure");

						FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), context.getConnection(), null, null, allObjTypes);
						dialog.setTitle(Messages.FIND_XTXT);
						dialog.setFilterOutRowTables(true);
						int returnCode = dialog.open();

						if (returnCode == Window.OK) {
							String schemaName = null, procName = null;
							SearchResult rs = (SearchResult) dialog.getFirstResult();

							if (rs.hasAttribute("Schema")) {
								schemaName = rs.getAttributeValues("Schema").get(0);
								procName = rs.name;
							}
							textValue.setText(new StringBuilder("\"").append(schemaName).append("\"").append(".")
									.append(procName).toString());
							textValue.forceFocus();
						}
					}
				}

				else if (wrapper.getInputType() == PrivilegeFilterInputType.HIERARCHY_NODE) {
					// Stays null when the model URI is in neither map, and the dialog then gets no
					// view.
					ColumnView view = null;

					// Look up the column view of the restriction's model
					Restriction restrictionrelavent = (Restriction) filtersComposite.attributeFilter.eContainer();
					String uri = restrictionrelavent.getOriginInformationModelUri();
					if (filtersComposite.privilegeEditor.getSecuredModelColumnViewMap().containsKey(uri)) {
						view = filtersComposite.privilegeEditor.getSecuredModelColumnViewMap().get(uri);
					} else if (filtersComposite.privilegeEditor.getSharedModelColumnViewMap().containsKey(uri)) {
						view = filtersComposite.privilegeEditor.getSharedModelColumnViewMap().get(uri);
					}

					Object newValue = openHierarchyDialogBox(editor, true, view);
					// openHierarchyDialogBox returns an empty Text, not null, on cancel or when no
					// row is selected, so this check leaves the field unchanged in those cases.
					if (newValue != null && !((Text) newValue).getText().isEmpty()) {
						textValue.setText(((Text) newValue).getText());
						textValue.forceFocus();
					}

				}

				else {
					// Every other input type searches repository procedures and writes
					// package::procedure.
					if (context.isNavigatorBased()) {
						URI objectURI = null;
						try {
							objectURI = context.getSystemURI();
						} catch (Exception e1) {
							AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
						}
						List<String> allObjTypes = new ArrayList<String>();
						allObjTypes.add("procedure");
						allObjTypes.add("hdbprocedure");
						FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), allObjTypes, objectURI);
						dialog.setTitle(Messages.FIND_XTXT);
						dialog.setFilterOutRowTables(true);
						int returnCode = dialog.open();
						if (returnCode == Window.OK) {
							String packageName = null, procName = null;
							SearchResult rs = (SearchResult) dialog.getFirstResult();

							if (rs.hasAttribute("Package")) {
								packageName = rs.getAttributeValues("Package").get(0);
								procName = rs.name;
							}
							// For example, package a.b and procedure P give a.b::P.
							textValue.setText(new StringBuilder(String.valueOf(packageName)).append("::").append(procName).toString());
							textValue.forceFocus();
						}
					} else {
						List<String> allObjTypes = new ArrayList<String>();
						allObjTypes.add("procedure");
						allObjTypes.add("hdbprocedure");

						FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), context.getConnection(), null, null, allObjTypes);
						dialog.setTitle(Messages.FIND_XTIT);
						dialog.setFilterOutRowTables(true);
						int returnCode = dialog.open();
						if (returnCode == Window.OK) {
							String packageName = null, procName = null;
							SearchResult rs = (SearchResult) dialog.getFirstResult();
							if (rs.hasAttribute("Package")) {
								packageName = rs.getAttributeValues("Package").get(0);
								procName = rs.name;
							}
							textValue.setText(new StringBuilder(String.valueOf(packageName)).append("::").append(procName).toString());
							textValue.forceFocus();
						}

					}

				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}

		});
		// The editor starts valid; editOccured updates validity later through valueChanged.
		setValueValid(true);
		return editor;
	}

	/**
	 * Focus goes to the button, not to the text field.
	 */
	protected void doSetFocus() {
		button.setFocus();
	}

	/**
	 * Opens the value-help dialog for each selected row's value filter and returns a Text carrying
	 * the chosen value. It returns null when there is no connection, when the name lookup gives no
	 * result set, when the dialog is cancelled or when it returns no value. Before the dialog
	 * opens, it resolves the deployed object name the dialog needs, either from a SQL view entity
	 * or from an MDX query on BIMC_DIMENSION_VIEW.
	 */
	protected Object openDialogBox(Control cellEditorWindow) {
		// Created in the cell's parent only to carry the result text back to the caller.
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		TableItem[] operatorColumn = tableViewer.getTable().getSelection();

		String operator = "";
		for (TableItem tableItem : operatorColumn) {
			if (tableItem.getData() instanceof FiltersCompositeObjectWrapper) {
				valuefilter = ((FiltersCompositeObjectWrapper) tableItem.getData()).getFilter();
				// attrFilter keeps its earlier value when a row carries no wrapper.
				operator = valuefilter.getOperator().getName();
				attrFilter = (AttributeFilter) valuefilter.eContainer(); // Filter
																			// Container
			}
			String attrName = attrFilter.getAttributeName();
			String deployedObjectName = null;
			Restriction restriction = (Restriction) attrFilter.eContainer();

			// Accessing Hana Connection
			Connection connection = null;
			try {
				connection = context.getConnection();
			} catch (Exception e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
			// Without a connection neither the lookup nor the dialog can run, so the method ends
			// with null.
			if (connection == null) {
				return null;
			}
			String modelObjectURI = null;

			PrivilegeEditor privilegeEditor = filtersComposite.getPrivilegeEditor();
			try {
				Statement stmt = connection.createStatement();
				ResultSet resultSet = null;
				// for SQL = on the basis of type
				if (filtersComposite != null && filtersComposite.isSQLTypeAP()) {

					if (restriction.getOriginInformationModelUri() != null) {
						modelObjectURI = restriction.getOriginInformationModelUri();

						// split objectname and schemaname
						String objectName = "";
						String packageName = "";
						String deployedObjectNameQuery = "";
						try {
							// If create rejects the URI with InvalidInputException, the catch
							// block below falls back to URI parsing and an MDX lookup.
							FullQualifiedName fqName = FullQualifiedName.create(modelObjectURI);
							objectName = fqName.getName();
							packageName = fqName.getNameQualifier();

							if (privilegeEditor != null
									&& privilegeEditor.getSqlViewsEntityMap().containsKey(modelObjectURI)) {
								Entity entity = privilegeEditor.getSqlViewsEntityMap().get(modelObjectURI);
								String physicalSchemaName = entity.getPhysicalSchemaName();
								if (physicalSchemaName != null) {
									// Joins the quoted physical schema and the quoted model URI
									// with a dot.
									deployedObjectName = new StringBuilder(String.valueOf(QuoteUtil.quote(physicalSchemaName)))
											.append(".").append(QuoteUtil.quote(modelObjectURI)).toString();
								}
							}

						} catch (InvalidInputException e) {
							// Used when the URI is not a full qualified name: the object name and
							// the package come from URIToolKit.
							objectName = URIToolKit.getObjectNameFromURIString(modelObjectURI);
							packageName = URIToolKit.getPackageNameFromURI(URI.create(modelObjectURI));
							ResourceType resourceType = URIToolKit.getResourceTypeFromURI(URIToolKit
									.getURIfromString(modelObjectURI));
							// Attribute views are matched by the bracketed dimension unique name
							// under cube $ATTRIBUTE; other models are matched by cube name, with
							// the attribute as column or description name.
							if (resourceType != null && BIResourceType.ATTRIBUTE_VIEW.getName().equals(resourceType.getName())) {
								deployedObjectNameQuery = new StringBuilder("MDX SELECT * FROM BIMC_DIMENSION_VIEW WHERE DIMENSION_UNIQUE_NAME = '[")
									.append(escapeLiteral(objectName)).append("]' AND CATALOG_NAME = '").append(escapeLiteral(packageName))
										.append("' AND CUBE_NAME = '$ATTRIBUTE' AND DIMENSION_COLUMN_NAME = '")
										.append(escapeLiteral(attrName)).append("'").toString();

							} else {
								deployedObjectNameQuery = new StringBuilder("MDX select * from BIMC_DIMENSION_VIEW WHERE CUBE_NAME = '").append(escapeLiteral(objectName))
										.append("' AND CATALOG_NAME = '").append(escapeLiteral(packageName)).append("' AND (COLUMN_NAME = '").append(escapeLiteral(attrName))
										.append("' OR DESC_NAME = '").append(escapeLiteral(attrName)).append("')").toString();
							}

							// A failed execute is logged at INFO level with the query text instead
							// of being thrown.
							boolean ret = true;
							try {
								ret = stmt.execute(deployedObjectNameQuery);

							} catch (SQLException e2) {
								IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",
										deployedObjectNameQuery);
								ModelerEditorActivator.getDefault().getLog().log(status);
							}
							if (ret) {
								resultSet = stmt.getResultSet();
							}
							// A missing result set ends the whole method with null, and no dialog
							// opens.
							if (resultSet == null) {
								return null;
							}
							// Get deployed object name
							while (resultSet.next()) {
								// Runs inside the loop, so with several rows the last row's value
								// is kept.
								deployedObjectName = resultSet.getString("COLUMNOBJECT_NAME");
							}

						}
					}
				} else {

					// Without a dimension URI, the origin model is looked up by cube name. With
					// one, the dimension URI is used, and the query form depends on its resource
					// type.
					if (restriction.getDimensionUri() == null) {
						modelObjectURI = restriction.getOriginInformationModelUri();
						String objectName = URIToolKit.getObjectNameFromURIString(modelObjectURI);
						String packageName = URIToolKit.getPackageNameFromURI(URI.create(modelObjectURI));

						String deployedObjectNameQuery = new StringBuilder("MDX select * from BIMC_DIMENSION_VIEW WHERE CUBE_NAME = '").append(escapeLiteral(objectName))
								.append("' AND CATALOG_NAME = '").append(escapeLiteral(packageName)).append("' AND (COLUMN_NAME = '")
								.append(escapeLiteral(attrName)).append("' OR DESC_NAME = '").append(escapeLiteral(attrName)).append("')").toString();

						boolean ret = true;
						try {
							ret = stmt.execute(deployedObjectNameQuery);

						} catch (SQLException e2) {
							IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",
									deployedObjectNameQuery);
							ModelerEditorActivator.getDefault().getLog().log(status);
						}
						if (ret) {
							resultSet = stmt.getResultSet();
						}
						if (resultSet == null) {
							return null;
						}

						// Get deployed object name
						try {
							// Only the first row is read here, unlike the while loops of the other
							// branches.
							if (resultSet.next()) {
								deployedObjectName = resultSet.getString("COLUMNOBJECT_NAME");
							}
						} catch (SQLException e2) {
							AnalyticPrivilegePlugin.getLogger().log(e2.getMessage(), e2);
						}

					} else {
						modelObjectURI = restriction.getDimensionUri();
						String objectName = URIToolKit.getObjectNameFromURIString(modelObjectURI);
						String packageName = URIToolKit.getPackageNameFromURI(URI.create(modelObjectURI));
						ResourceType resourceType = URIToolKit.getResourceTypeFromURI(URIToolKit
								.getURIfromString(modelObjectURI));
						String deployedObjectNameQuery = "";
						if (resourceType != null && BIResourceType.ATTRIBUTE_VIEW.getName().equals(resourceType.getName())) {
							deployedObjectNameQuery = new StringBuilder("MDX SELECT * FROM BIMC_DIMENSION_VIEW WHERE DIMENSION_UNIQUE_NAME = '[")
									.append(escapeLiteral(objectName)).append("]' AND CATALOG_NAME = '").append(escapeLiteral(packageName))
									.append("' AND CUBE_NAME = '$ATTRIBUTE' AND DIMENSION_COLUMN_NAME = '")
									.append(escapeLiteral(attrName)).append("'").toString();

						} else {
							deployedObjectNameQuery = new StringBuilder("MDX select * from BIMC_DIMENSION_VIEW WHERE CUBE_NAME = '")
									.append(escapeLiteral(objectName)).append("' AND CATALOG_NAME = '").append(escapeLiteral(packageName)).append("' AND (COLUMN_NAME = '")
									.append(escapeLiteral(attrName)).append("' OR DESC_NAME = '").append(escapeLiteral(attrName)).append("')").toString();
						}

						boolean ret = true;
						try {
							ret = stmt.execute(deployedObjectNameQuery);

						} catch (SQLException e2) {
							IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",
									deployedObjectNameQuery);
							ModelerEditorActivator.getDefault().getLog().log(status);
						}
						if (ret) {
							resultSet = stmt.getResultSet();
						}

						if (resultSet == null) {
							return null;
						}

						// Get deployed object name
						while (resultSet.next()) {
							deployedObjectName = resultSet.getString("COLUMNOBJECT_NAME");
						}

					}
				}
			} catch (InvalidURIException e2) {
				// URI and SQL failures are logged, and the dialog still opens with whatever name
				// was found, possibly null.
				AnalyticPrivilegePlugin.getLogger().log(e2.getMessage(), e2);
			} catch (SQLException e2) {
				AnalyticPrivilegePlugin.getLogger().log(e2.getMessage(), e2);
			}
			// A BETWEEN operator opens a Between dialog, IS NULL clears the
			// value, any other operator opens a Not Equals dialog
			if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {
				dialog = new PrivilegeBetweenValueHelpDialog(cellEditorWindow.getShell(), attrName, deployedObjectName,
						connection, modelObjectURI);
				if (dialog instanceof PrivilegeBetweenValueHelpDialog && privilegeEditor != null) {
					if (privilegeEditor.getSecuredModelColumnViewMap() != null) {
						((PrivilegeBetweenValueHelpDialog) dialog).setSecuredModelColumnViewMap(privilegeEditor
								.getSecuredModelColumnViewMap());
					}
					if (privilegeEditor.getSqlViewsEntityMap() != null) {
						((PrivilegeBetweenValueHelpDialog) dialog).setSqlViewsEntityMap(privilegeEditor
								.getSqlViewsEntityMap());
					}
				}
			} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL)) {
				// Returns at once, so no dialog opens and no command is recorded.
				this.deactivate();
				newValue.setText("");
				return newValue;
			}

			else {
				dialog = new PrivilegeNotEqualsValueHelpDialog(cellEditorWindow.getShell(), attrName,
						deployedObjectName, connection, modelObjectURI);

				if (dialog instanceof PrivilegeNotEqualsValueHelpDialog && privilegeEditor != null) {
					if (privilegeEditor.getSecuredModelColumnViewMap() != null) {
						((PrivilegeNotEqualsValueHelpDialog) dialog).setSecuredModelColumnViewMap(privilegeEditor
								.getSecuredModelColumnViewMap());
					}
					if (privilegeEditor.getSqlViewsEntityMap() != null) {
						((PrivilegeNotEqualsValueHelpDialog) dialog).setSqlViewsEntityMap(privilegeEditor
								.getSqlViewsEntityMap());
					}
				}

			}
			// create must come first, because getShell returns null until the shell exists.
			dialog.create();

			// Setting the size of the Between/Equals dialog
			dialog.getShell().setSize(500, 350);

			// Setting the listener for Redo and Undo
			filtersComposite.filtersTableCellModifier.setUndoRedoFilterValueListner(valuefilter);

			// operator is reassigned in the loop, so a final copy is needed for the anonymous
			// command to capture it.
			final String operatorNew = operator;

			int option = dialog.open();
			if (option == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					if (!addFilterCellValueUndoing) {
						// Recording the change on the editing domain's command stack makes it
						// undoable. BETWEEN writes the dialog's from and to values as the low and
						// high values of a RangeValueFilter; other operators write the help value
						// into a SingleValueFilter.
						RecordingCommand command = new RecordingCommand(editingDomain,
								Messages.ADD_FILTER_VALUE_XTXT) {

							@Override
							protected void doExecute() {
								flagValue = false;
								if (operatorNew.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {

									((RangeValueFilter) valuefilter)
											.setLowValue(((BetweenValueHelpDialog) dialog).getFromValue());
									((RangeValueFilter) valuefilter)
											.setHighValue(((BetweenValueHelpDialog) dialog).getToValue());
								} else {
									((SingleValueFilter) valuefilter).setValue(dialog.getHelpValue());
								}
								flagValue = true;
							}

						};

						editingDomain.getCommandStack().execute(command);

						// Set after the command, so the caller receives the same value the model
						// now holds.
						newValue.setText(dialog.getHelpValue());
						if (tableViewer != null) {
							tableViewer.refresh();
						}
					}
				}
			} else {
				// Cancel gives null, so widgetSelected leaves the text field as it is.
				newValue = null;
			}

		}
		// With no selected rows the loop is skipped and the empty Text is returned.
		return newValue;
	}

	/**
	 * Shows value in the text field: a Text contributes its own text, null gives an empty field
	 * and anything else gives its toString. Does nothing before the field has been created.
	 */
	protected void updateContents(Object value) {
		if (textValue == null) {
			return;
		}

		String text = ""; //$NON-NLS-1$
		if (value != null) {
			if (value instanceof Text) {
				text = ((Text) value).getText();
			} else {
				text = value.toString();
			}
		}

		textValue.setText(text);
	}

	/**
	 * The value is always the current text as a String, even when setValue was given a Text
	 * widget.
	 */
	protected Object doGetValue() {
		return textValue.getText();
	}

	protected void doSetValue(Object value) {
		if (textValue != null) {
			// The listener is detached while the text is replaced, so a value set through setValue
			// neither marks the editor dirty nor writes to the model through editOccured.
			textValue.removeModifyListener(getModifyListener());

			updateContents(value);

			textValue.addModifyListener(getModifyListener());
		}
	}

	// API to set the filter value on change in text
	private void setFilterValue(final String valueHelp) {
		// Writes valueHelp into the selected row's filters within one recording command. Nothing
		// is written without an editing domain or while addFilterCellValueUndoing is set.
		if (editingDomain != null && !addFilterCellValueUndoing) {

			RecordingCommand command = new RecordingCommand(editingDomain, Messages.EDIT_FILTER_VALUE_XTXT) {

				@Override
				protected void doExecute() {
					if (tableViewer != null) {
						flagValue = false;
						// The cell modifier's flag is cleared together with flagValue for the
						// duration of the write.
						filtersComposite.filtersTableCellModifier.flag = false;
						TableItem[] operatorColumn = tableViewer.getTable().getSelection();
						ProcedureFilter procedureFilter = null;
						// With several selected rows, the last row carrying a wrapper decides all
						// three filters.
						for (TableItem tableItem : operatorColumn) {

							if (tableItem.getData() instanceof FiltersCompositeObjectWrapper) {
								valuefilter = ((FiltersCompositeObjectWrapper) tableItem.getData()).getFilter();
								procedureFilter = ((FiltersCompositeObjectWrapper) tableItem.getData()).getProcedureFilter();
								hierarchyFilter = ((FiltersCompositeObjectWrapper) tableItem.getData()).getHierarchyFilter();
							}
						}
						if (valuefilter != null) {
							if (valuefilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
								RangeValueFilter filter = (RangeValueFilter) valuefilter;
								// BETWEEN text is split on "-": "10 - 20" gives low 10 and high
								// 20, while an empty text or one starting with "-" clears both.
								// Any other number of parts, as in "5" or "1-2-3", leaves the
								// filter unchanged and ends the command body at once.
								String[] parts = valueHelp.split("-");
								if (parts.length > 0 && parts[0].equals("")) {
									filter.setLowValue("");
									filter.setHighValue("");
								} else if (parts.length != 2) {
									return;
								} else {
									filter.setLowValue(parts[0].trim());
									filter.setHighValue(parts[1].trim());
								}
							}

							else {

								// Every operator other than BETWEEN is treated as a
								// SingleValueFilter that takes the whole text.
								SingleValueFilter filter = (SingleValueFilter) valuefilter;
								filter.setValue(valueHelp);
							}
						}
						// A procedure filter takes the text as the procedure name.
						if (procedureFilter != null) {
							procedureFilter.setProcedureName(valueHelp);
						}
						if (hierarchyFilter != null) {
							// A hierarchy filter with a hierarchy name has its subtree node list
							// replaced by the single text value.
							if (hierarchyFilter != null && hierarchyFilter.getHierarchyName() != null) {
								hierarchyFilter.getSubtreeNode().clear();
								hierarchyFilter.getSubtreeNode().add(valueHelp);
							}
						}
						flagValue = true;
						filtersComposite.filtersTableCellModifier.flag = true;
					}

				}

			};

			editingDomain.getCommandStack().execute(command);
		}
	}

	/**
	 * Creates one listener lazily and returns that same instance on every call, which
	 * removeModifyListener needs in order to match the one added.
	 */
	private ModifyListener getModifyListener() {
		if (modifyListener == null) {
			modifyListener = new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					editOccured(e);
				}
			};
		}
		return modifyListener;
	}

	/**
	 * Runs on every text change not made through doSetValue. isCorrect consults the editor's
	 * validator; a valid text marks the editor dirty and goes straight into the model, and an
	 * invalid one formats the error message with the text as its argument. valueChanged then
	 * notifies listeners with the new validity.
	 */
	protected void editOccured(ModifyEvent e) {
		String newValue = textValue.getText();
		boolean newValidState = isCorrect(newValue);
		if (newValidState) {
			markDirty();
			setFilterValue(newValue);
		} else {
			setErrorMessage(MessageFormat.format(getErrorMessage(), new Object[] { newValue.toString() }));
		}
		valueChanged(false, newValidState);
	}

	/**
	 * Default selection in the text field applies the value and then deactivates the editor.
	 */
	protected void handleDefaultSelection(SelectionEvent event) {
		fireApplyEditorValue();
		deactivate();
	}

	public Button getButton() {
		return button;
	}

	/**
	 * Opens the hierarchy node dialog for the first selected row and returns a Text with the
	 * chosen node. The result is null only when the dialog returns OK with no value; it is an
	 * empty Text on cancel or when no row is selected.
	 */
	protected Object openHierarchyDialogBox(Control cellEditorWindow, boolean isParentChild, ColumnView view) {

		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		TableItem[] hierarchyColumn = tableViewer.getTable().getSelection();

		String hierarchy = "";

		// Only the first selected row is used
		if (hierarchyColumn.length != 0) {
			TableItem tableItem = hierarchyColumn[0];

			if (tableItem.getData() instanceof FiltersCompositeObjectWrapper) {
				hierarchyFilter = ((FiltersCompositeObjectWrapper) tableItem.getData()).getHierarchyFilter();
				// attrFilter keeps its earlier value when the row holds no wrapper.
				hierarchy = hierarchyFilter.getHierarchyName();
				attrFilter = (AttributeFilter) hierarchyFilter.eContainer(); // Filter
																				// Container
			}
			Restriction restriction = (Restriction) attrFilter.eContainer();
			String modelObjectURI = null;
			// The origin model URI takes precedence over the dimension URI, and the URI stays null
			// when both are absent.
			if (restriction.getOriginInformationModelUri() != null) {
				modelObjectURI = restriction.getOriginInformationModelUri();
			} else if (restriction.getDimensionUri() != null) {
				modelObjectURI = restriction.getDimensionUri();
			}

			PrivilegeDefaultHierarchyValueHelpDialog dialog = new PrivilegeDefaultHierarchyValueHelpDialog(
					cellEditorWindow.getShell(), context, isParentChild, modelObjectURI, hierarchy, view);
			dialog.create();

			// Setting the size of the hierarchy dialog
			dialog.getShell().setSize(500, 500);

			// Setting the listener for Redo and Undo

			filtersComposite.filtersHierarchyTableCellModifier.setUndoRedoFilterValueListner(hierarchyFilter);

			int option = dialog.open();

			if (option == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					if (!addFilterCellValueUndoing) {
						RecordingCommand command = new RecordingCommand(editingDomain,
								Messages.ADD_FILTER_VALUE_XTXT) {

							@Override
							protected void doExecute() {
								flagValue = false;
								// Replaces all subtree nodes with the one node chosen in the
								// dialog, inside an undoable command.
								hierarchyFilter.getSubtreeNode().clear();
								hierarchyFilter.getSubtreeNode().add(dialog.getHelpValue());
								flagValue = true;
							}

						};

						editingDomain.getCommandStack().execute(command);

						newValue.setText(dialog.getHelpValue());
						if (tableViewer != null) {
							tableViewer.refresh();
						}
					}
				}
			}
			// Returned for both OK and cancel; the caller checks whether the text is empty.
			return newValue;
		}
		return newValue;
	}

}
