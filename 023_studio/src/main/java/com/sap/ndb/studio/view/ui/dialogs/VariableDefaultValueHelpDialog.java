/*
 * Lets the user choose a variable's default value, either from a static value-range list or from
 * distinct column values that a generated SQL query returns. The Find button runs the search. It
 * is also fired once when the dialog area is built. It takes the static path whenever FilterObject
 * has a value-range list; otherwise it calls fetchItems, and createSubQuery and
 * createVariablesQuery supply the SELECT DISTINCT text through setSubQuery. List selections and
 * typing in the value field share the textValue field, which controls whether OK is enabled and
 * becomes the help value when OK is pressed.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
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
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class VariableDefaultValueHelpDialog extends ValueHelpDialog {

	/**
	 * Source of the search: a non-null value-range list selects the static path, and otherwise the
	 * element or external-like element names the column to query.
	 */
	private VariableDialogData FilterObject;
	/**
	 * Connection read from getConnection each time a query is built; null stops query building
	 * with an error.
	 */
	private Connection con;
	/**
	 * Editable value field; list selections write their comma-joined text here, and its Modify
	 * listener copies the text into textValue.
	 */
	private Text text2;
	/**
	 * Stays null until the user edits the field or picks an entry; isPageComplete enables OK only
	 * when it is non-null.
	 */
	protected String textValue;
	private IViewContext context;
	/**
	 * Taken from the context at construction; it decides whether the analytic-view branch runs and
	 * supplies the nodes searched there.
	 */
	private ColumnView view;

	public VariableDefaultValueHelpDialog(Shell shell,
			VariableDialogData FilterObject, IViewContext context) {
		super(shell, null, null, context.getConnection());
		this.FilterObject = FilterObject;
		this.context = context;
		this.view = context.getView();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.VALUE_HELP_DIALOG_XTIT);

		/* allow resizing */
		super.setShellStyle(super.getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// Clears the list before every search. A non-null but empty value-range list still takes
		// the static path, which then reports that no filter value is defined.
		findButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				listOfSelectedTables.getList().removeAll();
				if (FilterObject.getValueRangelist() != null) {
					getStaticItems(searchString.getText());
				} else {
					fetchItems(searchString.getText(), true);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		// A double-click on a Continue entry removes it and fetches the next batch with false. Any
		// other double-click commits the selection and closes the dialog.
		listOfSelectedTables.getControl().addMouseListener(
				new MouseAdapter() {
					public void mouseDoubleClick(MouseEvent e) {
						StructuredSelection selection = (StructuredSelection) listOfSelectedTables
								.getSelection();
						if (selection.getFirstElement() instanceof Continue) {
							listOfSelectedTables.getList().remove(
									listOfSelectedTables.getList()
											.getSelectionIndex());
							fetchItems(searchString.getText(), false);
							return;
						}
						// When the list holds error messages, the selected entries are not values,
						// so the help value is cleared.
						if (getErrors().size() > 0) {
							setHelpValue(null);
						} else {

							text2.setEnabled(true);
							String[] selectedItems = listOfSelectedTables
									.getList().getSelection();
							if (selectedItems.length > 0) {
								// Entries are joined with trailing commas and the last comma is
								// cut off, e.g. "A" and "B" give "A,B," and then "A,B".
								String values = "";
								for (String item : selectedItems) {
									values += item + ",";
								}
								text2.setText(values.substring(0,
										values.length() - 1));
								textValue = text2.getText();
							}
							setHelpValue(textValue);
							isPageComplete();
							okPressed();
						}
					}
				});
		// Mirrors the double-click handler but keeps the dialog open; it only updates the value
		// field, the help value and the OK button.
		listOfSelectedTables
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						StructuredSelection selection = (StructuredSelection) event
								.getSelection();
						if (selection.getFirstElement() instanceof Continue) {
							listOfSelectedTables.getList().remove(
									listOfSelectedTables.getList()
											.getSelectionIndex());
							fetchItems(searchString.getText(), false);
							return;
						}
						if (getErrors().size() > 0) {
							setHelpValue(null);
						} else {

							text2.setEnabled(true);
							String[] selectedItems = listOfSelectedTables
									.getList().getSelection();
							if (selectedItems.length > 0) {
								String values = "";
								for (String item : selectedItems) {
									values += item + ",";
								}
								text2.setText(values.substring(0,
										values.length() - 1));
								textValue = text2.getText();

							}
							if (getErrors().size() > 0) {
								setHelpValue(null);
							}
							setHelpValue(textValue);

						}
						isPageComplete();
					}
				});
		FormData fd6 = null;
		Label l1 = new Label(composite, SWT.NONE);
		l1.setText(Messages.VALUE_XFLD + ":");

		text2 = new Text(composite, SWT.BORDER);
		text2.setText("");

		// The empty text is set before this listener is added, so no Modify event fires for it and
		// textValue stays null until real input.
		text2.addListener(SWT.Modify, new Listener() {

			@Override
			public void handleEvent(Event event) {
				textValue = text2.getText();
				isPageComplete();
			}
		});

		// Search field spans to 80% of the width, the Find button to 95%, the list down to 85% of
		// the height, and the label and value field sit under the list.
		fd6 = new FormData();
		fd6.top = new FormAttachment(0, 10);
		fd6.left = new FormAttachment(0, 5);
		fd6.right = new FormAttachment(80, 5);
		searchString.setLayoutData(fd6);

		fd6 = new FormData();
		fd6.top = new FormAttachment(0, 10);
		fd6.left = new FormAttachment(searchString, 5);
		fd6.right = new FormAttachment(95);
		findButton.setLayoutData(fd6);

		fd6 = new FormData();
		fd6.top = new FormAttachment(searchString, 10);
		fd6.left = new FormAttachment(0, 5);
		fd6.right = new FormAttachment(80, 5);
		fd6.bottom = new FormAttachment(85, 5);
		listOfSelectedTables.getList().setLayoutData(fd6);

		fd6 = new FormData();
		fd6.top = new FormAttachment(listOfSelectedTables.getList(), 10);
		fd6.left = new FormAttachment(0, 5);
		l1.setLayoutData(fd6);

		fd6 = new FormData();
		fd6.top = new FormAttachment(listOfSelectedTables.getList(), 10);
		fd6.left = new FormAttachment(l1, 5);
		fd6.right = new FormAttachment(80, 5);
		text2.setLayoutData(fd6);

		// Firing Find here fills the list as soon as the dialog is built, using whatever the
		// search field holds.
		findButton.notifyListeners(SWT.Selection, null);
		Control tabOrder[] = { searchString, findButton,
				listOfSelectedTables.getControl(), text2 };
		composite.setTabList(tabOrder);

		return composite;
	}

	/**
	 * An empty string still enables OK; okPressed then turns it into a null help value.
	 */
	private void isPageComplete() {
		if (textValue == null) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);

		}

	}

	@Override
	public void okPressed() {

		// Blank text is stored as null rather than as an empty default value.
		if (textValue != null && !textValue.isEmpty()) {
			setHelpValue(textValue);
		} else {
			setHelpValue(null);
		}

		super.okPressed();
	}

	/**
	 * Filters the static value-range values by a case-insensitive substring match in the ENGLISH
	 * locale. Matches go through a TreeSet, so they are sorted and duplicates are dropped.
	 * Example: values "North", "north2" and "South" with search "NOR" give "North" and "north2". A
	 * search with no match shows NO_VALUE_FOUND_XMSG.
	 */
	protected void getStaticItems(String search) {
		List<Object> resultsTmp = new ArrayList<Object>();
		// Controls are disabled and the progress area is shown while the list is rebuilt.
		updateUIEnablement(false);
		getErrors().clear();
		progressComposite.setVisible(true);

		if (FilterObject.getValueRangelist() != null
				&& !FilterObject.getValueRangelist().isEmpty()) {
			for (ValueRange object : FilterObject.getValueRangelist()) {
				resultsTmp.add((Object) object.getValue());

			}

			// An empty or null search skips filtering and lists every value in its original order.
			if (search != null && !search.isEmpty()) {
				boolean matchFound = false;
				Set<Object> tmpStPropertyList = new TreeSet<Object>();
				for (Object tmpProp : resultsTmp) {
					if (tmpProp
							.toString()
							.toLowerCase(Locale.ENGLISH)
							.contains(
									search.toLowerCase(Locale.ENGLISH))) {
						matchFound = true;
						tmpStPropertyList.add(tmpProp);

					}
				}
				if (matchFound) {// matching property list found
					resultsTmp.clear();
					resultsTmp = new ArrayList<Object>(tmpStPropertyList);

				} else {
					resultsTmp.clear();
					setErrors(Messages.NO_VALUE_FOUND_XMSG);

				}

			}

		} else {
			setErrors(Messages.NO_FILTER_VALUE_DEFINED_XMSG);

		}
		// Errors are shown in place of results; the list handlers detect this through getErrors.
		if (!getErrors().isEmpty()) {
			updateListViewer(getErrors().toArray());
		} else {
			updateListViewer(resultsTmp.toArray());

		}

	}

	protected void createSubQuery(String filterString) {
		createVariablesQuery(filterString);

	}

	/**
	 * Builds a SELECT DISTINCT on one column with a WHERE upper(column) LIKE upper(?) filter, and
	 * passes it to setSubQuery. Early exits set an error and return without calling setSubQuery,
	 * except the missing-reference-column case, which sets an empty query. The source is chosen by
	 * whether the view is analytic and where the element lives.
	 */
	public void createVariablesQuery(String filterString) {
		String schema = "";
		String physicalName = "";
		String physicalColumn = "";

		String tmpString = "";
		String query = "";
		this.con = getConnection();

		if (con == null) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return;
		}

		if (FilterObject.getElement() == null
				&& FilterObject.getExternalLikeElement() == null) {
			setErrors(Messages.PLEASE_SELECT_REFERENCE_COLUMN_YMSG);
			setSubQuery(query);
			return;
		}
		// The external-like element is used only when no element is set.
		Element selElement = ((FilterObject.getElement() != null) ? FilterObject
				.getElement() : FilterObject.getExternalLikeElement());
		// Boolean inline columns get no LIKE filter, so every distinct value is listed.
		boolean inline = isElementContainsBooleanInLineElement(selElement);
		Input columnEntity = null;

		if (selElement == null) {
			setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
			return;
		}

		String elementName = selElement.getName();
		// The quoted view column name is the default attribute name; the branches below replace it
		// with the column they actually query.
		setAttrName("\""+ elementName + "\"");

		// Only an element of the view itself, not an external-like one, is looked up through the
		// analytic view's nodes; the first node whose inputs supply it wins.
		if (FilterObject.getElement() != null && Util.isAnalyticView(view)) {

			Iterator iter = view.getViewNodes().iterator();
			while (iter.hasNext()) {
				ViewNode node = (ViewNode) iter.next();
				columnEntity = getInput(selElement, node);
				if (columnEntity != null) {
					break;
				}
			}
			if (columnEntity != null) {
				// A catalog-only table is queried directly by physical schema and name. The view
				// column is translated back through the first ElementMapping whose target matches.
				// Example: target "REGION" from source "REG_CD" gives SELECT DISTINCT "REG_CD"
				// FROM "schema"."table" WHERE upper("REG_CD") LIKE upper(?).
				if (columnEntity.getEntity().isCatalogOnly()) {
					schema = columnEntity.getEntity().getPhysicalSchemaName();
					physicalName = columnEntity.getEntity().getName();
					physicalColumn = selElement.getName();
					Iterator itEntity = columnEntity.getMappings().iterator();
					ElementMapping elem;
					while (itEntity.hasNext()) {
						AbstractElementMapping map = (AbstractElementMapping) itEntity
								.next();
						if (!(map instanceof ElementMapping)) {
							continue;
						}

						elem = (ElementMapping) map;
						if (elem.getTargetName().equals(elementName)) {
							physicalColumn = elem.getSourceName();
							break;
						}
					}
					tmpString = inline ? ""
							: " WHERE upper(" + "\""
									+ physicalColumn + "\""
									+ ") LIKE upper(?)";
					query = "SELECT DISTINCT \""
							+ physicalColumn
							+ "\" FROM "
							+ "\"" + schema + "\"" + "." + "\"" + physicalName + "\""
							+ tmpString;
					setAttrName("\""+ physicalColumn + "\"");

				} else {
					// The input's container is cast to JoinNode. Its left outer joins whose right
					// input has this input's structure name are searched for the column that feeds
					// the element from the left side.
					boolean isDerivedView = false;
						@SuppressWarnings("rawtypes")
						Iterator itJoin = ((JoinNode) columnEntity.eContainer())
								.getJoins().iterator();
						while (itJoin.hasNext()) {
							Join objJoin = (Join) itJoin
									.next();
							if (objJoin.getRightInput()
											.getStructure().getName()
											.equals(columnEntity.getStructure().getName())
									&& objJoin.getJoinType().equals(JoinType.LEFT_OUTER)) {

								Iterator itmyleft = objJoin
										.getLeftInput()
										.getViewNode()
										.getInputs()
										.iterator();
								while (itmyleft.hasNext()) {
									Input type = (Input) itmyleft.next();
									Iterator itmaps = type.getMappings()
											.iterator();
									while (itmaps.hasNext()) {
										Object map = itmaps.next();

										Iterator<String> itLeftElem = objJoin
												.getLeftElementNames().iterator();
										while (itLeftElem.hasNext()) {
											String item = itLeftElem.next();

											// Left and right element-name lists are paired by
											// index: a left name matches when it is a mapping
											// target and the right name at the same index equals
											// the element name.
											if (((AbstractElementMapping) map)
													.getTargetName().equals(item)
													&& elementName.equals(objJoin
															.getRightElementNames()
															.get(objJoin.getLeftElementNames().indexOf(item)))) {

												isDerivedView = true;
												columnEntity = type;
												elementName = ((ElementMapping) map)
														.getSourceName();
												
												physicalColumn = elementName;
												setAttrName(elementName);
											}
											if (isDerivedView) {
												break;
											}
										}
										if (isDerivedView) {
											break;
										}
									}
								}

								// Unlike the catalog-only branch, this path uses the entity's
								// authoring schema, not its physical schema.
								schema = columnEntity
											.getEntity()
											.getAuthoringSchemaName();
								physicalName = columnEntity.getEntity().getName();
								tmpString = inline ? "" :  " WHERE upper(" + "\""
										+ physicalColumn
										+ "\""
										+ ") LIKE upper(?)";
								query = "SELECT DISTINCT \""
										+ physicalColumn
										+ "\" FROM "
										+ "\"" + schema + "\"" + "." + "\"" + physicalName + "\""
										+ tmpString;
								setAttrName("\""+ physicalColumn + "\"");
							}
					}
					// no left outer join resolved the column: query the deployed input view
					if (!isDerivedView) {
						// The input's entity is cast to ColumnView; its name qualifier and
						// structure name are resolved to the deployed object name that is queried.
						String deployableName = columnEntity.getStructure().getName();
						String deployableBundleName = ((ColumnView) columnEntity
								.getEntity()).getNameQualifier();
						deployedObjectName = getDeployedObjectName(con,
								deployableBundleName, deployableName);
						if (deployedObjectName == null) {
							setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
									deployableBundleName + "." + deployableName));
							return;
						}
						setAttrName("\""+ elementName + "\"");
						tmpString = inline ? "" : " WHERE upper(" + "\""
								+ elementName + "\""
								+ ") LIKE upper(?)";
						query = "SELECT DISTINCT \"" + elementName + "\" FROM "
								+ deployedObjectName + tmpString;
					}
				}
			} else if(columnEntity==null && selElement.getCalculationDefinition()!= null ) {
				// A calculated element with no supplying input can only be queried on the current
				// view, looked up in the runtime by the view name and package.
				try {
					String derivedViewname = context.getView()
							.getName();
					String derivedViewBundleName = context
							.getPackageName();
	
					deployedObjectName = getDeployedObjectName(con,
							derivedViewBundleName, derivedViewname);
					if (deployedObjectName == null) {
						setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
								derivedViewBundleName + "."
										+ derivedViewname));
						return;
					}
					elementName = "\""+ elementName + "\"";
					tmpString = inline ? "" : " WHERE upper(" + elementName
							+ ") LIKE upper(?)";
					query = "SELECT DISTINCT " + elementName + " FROM "
							 + deployedObjectName + tmpString;
					setSubQuery(query);
					return;
				} catch (Exception e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
					return;
				}

			}

		} else {
			// Outside the analytic-view branch, the source depends on the element's container. For
			// an Entity, only a catalog-only one produces a query, using its physical schema and
			// name.
			if (selElement.eContainer() instanceof Entity) {
				Entity elementEntity = (Entity) selElement.eContainer();
				
				if (elementEntity.isCatalogOnly()) {
					schema = elementEntity.getPhysicalSchemaName();
					physicalName = elementEntity.getName();
					deployedObjectName = "\"" + schema + "\"" + "." + "\""
				                         + physicalName + "\"";
					tmpString = inline ? "" :  " WHERE upper(" + "\""
											+ selElement.getName() + "\""
											+ ") LIKE upper(?)";
					query = "SELECT DISTINCT \""
						 + selElement.getName() + "\""
					     + " FROM " +  deployedObjectName + tmpString;
					
				}

			} else if (selElement.eContainer() instanceof ViewNode) {
				// An element of a view node is queried on the deployed view that contains that
				// node.
				ColumnView columnView = (ColumnView) selElement.eContainer()
						.eContainer();
				String deployableName = columnView.getName();
				String deployableBundleName = columnView.getNameQualifier();
				
				deployedObjectName = getDeployedObjectName(con, deployableBundleName, deployableName);

				if (deployedObjectName == null) {
					setErrors(NLS.bind(Messages.DEPLOYED_VIEW_NOT_FOUND_YMSG,
							deployableBundleName + "." + deployableName));
					return;
				}
				String mandatoryParams =  getPlaceholderQueryForMandatoryParameters(deployableName, deployableBundleName);
				elementName = "\""+ elementName + "\"";
				tmpString = inline ? "" : " WHERE upper(" + elementName
				+ ") LIKE upper(?)";
				// The mandatory-parameter text loses its last two characters and gets a closing
				// parenthesis, then sits between the object name and the WHERE clause.
				if(null!= mandatoryParams){
					mandatoryParams = mandatoryParams.substring(0, mandatoryParams.length()-2)+")";
					query = "SELECT DISTINCT " + elementName + " FROM "
							 + deployedObjectName + mandatoryParams + tmpString;
				}else{
					query = "SELECT DISTINCT " + elementName + " FROM "
							 + deployedObjectName + tmpString;
				}

				
				
			}
		}
		// Reached by every branch that did not return early, including the ones that leave the
		// query empty.
		setSubQuery(query);
	}

	/**
	 * True only when the element has an inline type whose primitive type is BOOLEAN; a null
	 * element or no inline type gives false.
	 */
	private boolean isElementContainsBooleanInLineElement(Element selElement) {
		if (selElement == null) {
			return false;
		}
		SimpleType inLineElement = selElement.getInlineType();
		if(inLineElement == null){
			return false;
		}
		return inLineElement.getPrimitiveType() == PrimitiveType.BOOLEAN;
	}

	@Override
	public void setExceptionAsError(String exception) {
		super.setExceptionAsError(exception);

	}

	/**
	 * Finds the input of currentNode that supplies the attribute. An attribute held by a node of
	 * another view is matched through that view. An entity matches an input with the same entity,
	 * or a DerivedColumnView whose base view is that entity. A node matches an input whose node is
	 * EcoreUtil-equal (structurally equal), or an entity input with a mapping targeting the
	 * attribute's name. Returns null when nothing matches.
	 */
	private Input getInput(Element attribute, ViewNode currentNode) {
		EObject searchedEntity = null;
		searchedEntity = attribute.eContainer();

		if (searchedEntity instanceof ViewNode
				&& searchedEntity.eContainer() != currentNode.eContainer()) {
			searchedEntity = searchedEntity.eContainer();
		}

		if (searchedEntity instanceof Entity) {
			
			Iterator iterator = currentNode.getInputs().iterator();
			while (iterator.hasNext()) {
				Input input = (Input) iterator.next();
				if (input.getEntity() != null) {
					if (input.getEntity() == searchedEntity) {
						return input;
					}
					if (input.getEntity() instanceof DerivedColumnView) {
						if (((DerivedColumnView) input.getEntity())
								.getBaseView() == searchedEntity) {
							return input;
						}
					}
				}
			}
			return null;
		} else if (searchedEntity instanceof ViewNode) {
		
			Iterator iterator = currentNode.getInputs().iterator();
			while (iterator.hasNext()) {
				Input input = (Input) iterator.next();
				if (input.getViewNode() != null) {
					
					if (EcoreUtil.equals(input.getViewNode(), searchedEntity)) {
						return input;
					}
				} else if (input.getEntity() instanceof Entity) {
					Iterator itEntity = input.getMappings().iterator();
					while (itEntity.hasNext()) {
						AbstractElementMapping map = (AbstractElementMapping) itEntity
								.next();
						if (map.getTargetName().equals(attribute.getName())) {
							return input;
						}
					}
				}
			}
			return null;
		}
		return null;
	}

	public VariableDialogData getFilterObject() {
		return FilterObject;
	}

	/**
	 * Replaces the data source read by the next Find or query build; the list is not refreshed
	 * here.
	 */
	public void setFilterObject(VariableDialogData filterObject) {
		FilterObject = filterObject;
	}
	
	/**
	 * Resolves a package and object name to its deployed runtime name. ConnectionException and
	 * InvalidInputException are logged and give null, which callers report as
	 * DEPLOYED_VIEW_NOT_FOUND_YMSG.
	 */
	protected String getDeployedObjectName(Connection connection, String contentPackage, String objectName) {
		String deployedObjectName = null;

		try {
			deployedObjectName = DeployedObjectNameService.getDeployedObjectName(connection, contentPackage,objectName);
		} catch (ConnectionException exc) {
			ViewUIActivator.getLogger().log(exc.getMessage(), exc);
		} catch (InvalidInputException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		return deployedObjectName;
	}

}
