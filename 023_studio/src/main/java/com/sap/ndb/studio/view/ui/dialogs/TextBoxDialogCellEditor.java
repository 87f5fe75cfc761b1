/*
 * A table cell editor for filter values that pairs a text field with a "..." button; the button
 * opens a value help dialog chosen from the selected row's filter object and its operator.
 * openDialogBox works out which column of which deployed object to offer values from, using input
 * mappings, join columns, star join inputs, a name service or a metadata query over the view's
 * connection. It returns the chosen value wrapped in a Text, or null. The button handler passes it
 * to doSetValue, which writes the text into the selected row's filter object and refreshes that
 * row. The fields value, selectedObject and buttonPressed carry state between these steps, and
 * getInput and getStarJoinInput are static lookups that openDialogBox uses.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.dialogs.BetweenValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.NotEqualsValueHelpDialog;
import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeployedObjectNameService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DerivedTableFilterObject;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Text with button dialog cell editor
 */
public class TextBoxDialogCellEditor extends CellEditor {
	/**
	 * Editable field created in createContents; its current text is also passed to every dialog as
	 * the starting value.
	 */
	private Text textValue;
	/**
	 * The viewer's table; its current selection decides which filter object is edited and which
	 * dialog opens.
	 */
	private Table table;
	private Button button;
	private Composite editor;
	/**
	 * Control placed left of the button by DialogCellLayout; after createControl it is the same
	 * widget as textValue.
	 */
	private Control contents;
	/**
	 * Last value given to doSetValue; usually a Text widget, whose text is what gets shown and
	 * stored.
	 */
	private Object value;
	/**
	 * Set by the button handler just before it writes the dialog result into the field, so the
	 * Modify listener commits that one change and clears the flag; typed keystrokes don't commit
	 * on each change.
	 */
	private boolean buttonPressed = false;
	private IViewContext context;
	private ViewNode viewNode;
	private TableViewer tableViewer;
	/**
	 * Filter row object that receives the new value; openDialogBox sets it for both row kinds, and
	 * doSetValue re-targets it to the selected restricted measure row.
	 */
	private Object selectedObject;
	
    /**
     * Lays out the cell so the button keeps its preferred width at the right edge and the contents
     * fill the rest.
     */
    private class DialogCellLayout extends Layout {
        public void layout(Composite editor, boolean force) {
            Rectangle bounds = editor.getClientArea();
            Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            if (contents != null) {
                // With a client width of 200 and a button 30 wide, the text gets width 170 and the
                // button starts at x = 170; both take the full height.
                contents.setBounds(0, 0, bounds.width - size.x, bounds.height);
            }
            button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
        }

        public Point computeSize(Composite editor, int wHint, int hHint,
                boolean force) {
            // When both hints are given they are returned as they are, without measuring the
            // children.
            if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT) {
                return new Point(wHint, hHint);
            }
            Point contentsSize = contents.computeSize(SWT.DEFAULT, SWT.DEFAULT,
                    force);
            Point buttonSize = button
                    .computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
            // Just return the button width to ensure the button is not clipped
            // if the label is long.
            // The label will just use whatever extra width there is
            Point result = new Point(buttonSize.x, Math.max(contentsSize.y,
                    buttonSize.y));
            return result;
        }
    }

	/**
	 * Creates the cell editor on the table of the given viewer.
	 * @param tableViewer the viewer whose table hosts the editor
	 * @param node the view node the filters belong to
	 * @param context the view context
	 */
	public TextBoxDialogCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context) {
		// The superclass constructor builds the control through createControl, so that code runs
		// before the fields below are assigned and must not depend on them.
		super(tableViewer.getTable());
		this.tableViewer = tableViewer;
		table = tableViewer.getTable();
		this.context = context;
		this.viewNode = node;
	}

	protected Button createButton(Composite parent) {
		button = new Button(parent, SWT.DOWN);
		button.setText("..."); //$NON-NLS-1$
		button.setToolTipText(Messages.OPEN_VALUE_HELP_DIALOG_XTOL);
		return button;
	}

	/**
	 * Null until createControl has made the button.
	 */
	protected Button getButtonControl() {
		return button;
	}

	/**
	 * The field commits its value in three ways: losing focus, pressing Enter, or a text change
	 * made by the button handler.
	 */
	protected Control createContents(Composite cell) {
		textValue = new Text(cell, SWT.NONE);
		textValue.addListener(SWT.FocusOut, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The Text widget itself is passed as the value; updateContents and doSetValue
				// unwrap its text.
				setValue(textValue);
				fireApplyEditorValue();
			}
		});
		textValue.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Reacts only to the change written after a dialog, so ordinary typing doesn't
				// apply the value on every keystroke.
				if (buttonPressed) {
					buttonPressed = false;
					setValue(textValue);
					fireApplyEditorValue();
				}
			}
		});
		textValue.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
				//do nothing
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Only Enter commits; other keys just edit the text.
				if (e.keyCode == SWT.CR) {
					setValue(textValue);
					fireApplyEditorValue();
				}
			}
		});
		return textValue;
	}

	@Override
	protected Control createControl(Composite parent) {
        // The composite takes the parent's font and background so the editor blends into the table
        // row.
        Font font = parent.getFont();
        Color bg = parent.getBackground();
        editor = new Composite(parent, getStyle());
        editor.setFont(font);
        editor.setBackground(bg);
        editor.setLayout(new DialogCellLayout());
        contents = createContents(editor);
        // On first creation value is still null, so the field starts empty.
        updateContents(value);
        
        button = createButton(editor);
        button.setFont(font);
        button.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Escape cancels editing only when the button has focus; the text field has no
                // such handler.
                if (e.character == '\u001b') { // Escape
                    fireCancelEditor();
                }
            }
        });
        
        button.addSelectionListener(new SelectionListener() {
        	
            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent er) {
                // A null result means nothing was chosen, and the cell stays as it was.
                Object newValue = openDialogBox(editor);
                if (newValue != null) {
                    boolean newValidState = isCorrect(newValue);
                    if (newValidState) {
                        markDirty();
                        doSetValue(newValue);
                    } else {
                        // try to insert the current value into the error message.
                        setErrorMessage(MessageFormat.format(getErrorMessage(),
                                    new Object[] { newValue.toString() }));
                    }
                    // The flag must be set before setText, because setText fires the Modify event
                    // whose listener commits the value; in the other order the change would not be
                    // applied.
                    buttonPressed = true;
                    // openDialogBox only ever returns a Text or null here, which makes this cast
                    // hold.
                    textValue.setText(((Text) newValue).getText());
                    textValue.forceFocus();
                }
            }            
        });
        
        // The editor starts in the valid state.
        setValueValid(true);
        return editor;
	}

	@Override
	protected void doSetFocus() {
		// Activating the cell focuses the "..." button, not the text field.
		button.setFocus();
	}
	
	/**
	 * Opens the value help dialog to the user.
	 * @param cellEditorWindow the control the dialog is opened for
	 * @return a text holding the chosen value, or null if nothing was chosen
	 */
	protected Object openDialogBox(Control cellEditorWindow) {
	    // Carrier widget for the chosen string, created under the editor's parent; it is returned
	    // filled in, or replaced by null when nothing was chosen.
	    Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		// Each selected row opens its own dialog in turn.
		TableItem[] items = table.getSelection();
		for (TableItem tableItem : items) {
			ValueHelpDialog dialog = null;
			Connection connection = null;
			Statement stmt = null;
			try {
				// A failure to connect is only logged; the connection stays null and is still
				// passed on to the lookups and dialogs.
				connection = context.getConnection();
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
			String attrName = null;
			// Holds the latest lookup error message so the dialog can show it.
			String exceptionMsg = "";
			String deployedObjectName = null;
			boolean isInputParametersSupported = false;
			// For a restricted measure row the goal is attrName and deployedObjectName, which tell
			// the dialog which column of which runtime object to read values from.
			if (tableItem.getData() instanceof RestrictedMeasureFilterObject) {
				RestrictedMeasureFilterObject filterObject = (RestrictedMeasureFilterObject) tableItem.getData();
				this.selectedObject = filterObject;
				String operator = filterObject.getOperator().getName();
				attrName = filterObject.getAttributeName();
				Element element = filterObject.getElement();
				if (attrName != null) {
					// Nodes not inside a column view, or inside an analytic view, resolve the
					// column through the node's input; other column views use the star join inputs
					// or a metadata query.
					if (!(this.viewNode.eContainer() instanceof ColumnView) || (this.viewNode.eContainer() instanceof ColumnView && Util
						.isAnalyticView((ColumnView) this.viewNode.eContainer()))) {
						Input input = getInput(element, viewNode);
						if (input != null) {
							// For a catalog table, the filter's name is a target name: it is
							// mapped back to the table's source column, and the object is named as
							// "schema"."name", e.g. schema S and name T give "S"."T".
							if (input.getEntity().isCatalogOnly()) {
								EList<AbstractElementMapping> inpMappings = input.getMappings();
								for (AbstractElementMapping abstractElementMapping : inpMappings) {
									if (abstractElementMapping instanceof ElementMapping) {
										ElementMapping elemMapping = (ElementMapping) abstractElementMapping;
										if (elemMapping.getTargetName().equals(attrName)) {
											attrName = elemMapping.getSourceName();
											break;
										}
									}
								}
								String catalogObjectSchemaName = input.getEntity().getPhysicalSchemaName();
								String catalogOriginalName = input.getEntity().getName();
								deployedObjectName = new StringBuilder("\"").append(catalogObjectSchemaName) //$NON-NLS-1$
										.append("\".\"").append(catalogOriginalName).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$
							} else {
								// Starts from the element's own name; if the input is the right
								// side of a left outer join, the left side's inputs are searched
								// for the matching join column.
								boolean found = false;
								attrName = filterObject.getElement().getName();
								EObject inputContainer = input.eContainer();
								if (inputContainer instanceof JoinNode) {
									EList<Join> joins = ((JoinNode) inputContainer).getJoins();
									for (Join join : joins) {
										Input rightInput = join.getRightInput();
										if (rightInput.getStructure().getName().equals(input.getStructure().getName())
												&& join.getJoinType().equals(JoinType.LEFT_OUTER)) {
											EList<String> leftElementNames = join.getLeftElementNames();
											EList<String> rightElementNames = join.getRightElementNames();
											Input leftInput = join.getLeftInput();
											ViewNode viewNode = leftInput.getViewNode();
											EList<Input> inputs = viewNode.getInputs();
											for (Input input2 : inputs) {
												EList<AbstractElementMapping> inpMappings = input2.getMappings();
												for (AbstractElementMapping abstractElementMapping : inpMappings) {
													// Join columns pair by index: with left [A, B] and
													// right [X, Y], attrName Y pairs with B, and a
													// mapping whose target is B supplies the new
													// attrName and input.
													for (String leftElement : leftElementNames) {
														if (abstractElementMapping.getTargetName().equals(leftElement)
																&& attrName.equals(rightElementNames
																		.get(leftElementNames.indexOf(leftElement)))) {
															found = true;
															input = input2;
															attrName = ((ElementMapping) abstractElementMapping).getSourceName();
														}
														if (found) {
															break;
														}
													}
													if (found) {
														break;
													}
												}
											}
											// Built for each matching left outer join, from the
											// switched input if a match was found, otherwise from
											// the original one.
											String catalogObjectSchemaName = input.getEntity().getPhysicalSchemaName();
											String catalogOriginalName = input.getEntity().getName();
											deployedObjectName = new StringBuilder("\"").append(catalogObjectSchemaName) //$NON-NLS-1$
													.append("\".\"").append(catalogOriginalName).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$
										}
									}
								}
								// With no join match, the runtime name is asked of
								// DeployedObjectNameService, using the entity read as a ColumnView
								// for its package qualifier.
								if (!found) {
									String catalogObjectName = input.getStructure().getName();
									String packageName = ((ColumnView) input.getEntity()).getNameQualifier();
									try {
										deployedObjectName = DeployedObjectNameService.getDeployedObjectName(connection,
												packageName, catalogObjectName);
									} catch (ConnectionException e) {
										// Only a connection error message reaches the dialog;
										// invalid input is just logged.
										exceptionMsg = e.getMessage();
										ViewUIActivator.getLogger().log(e.getMessage(), e);
									} catch (InvalidInputException e) {
										ViewUIActivator.getLogger().log(e.getMessage(), e);
									}
								}
							}
						}
					} else {
						if (this.viewNode.eContainer() instanceof ColumnView
								&& !Util.isAnalyticView((ColumnView) this.viewNode.eContainer())) {
							ColumnView cView = (ColumnView) this.viewNode.eContainer();
							String objectName = cView.getName();
							String packageName = cView.getNameQualifier();
							boolean found = false;
							// In a star join, a non left outer join whose right side is a column
							// view providing the element gives both attrName and the deployed
							// name.
							if (Util.isStarJoin((ColumnView) this.viewNode.eContainer())) {
								Input input = getStarJoinInput(element, this.viewNode, attrName);
								if (input != null && input.getEntity() != null) {
									if (((JoinNode) this.viewNode).getJoins().size() > 0) {
										for (Join join : ((JoinNode) this.viewNode).getJoins()) {
											if (join.getRightInput().getStructure().getName()
													.equals(input.getStructure().getName())
													&& !join.getJoinType().equals(JoinType.LEFT_OUTER)) {
												found = true;
												if (input.getEntity() instanceof ColumnView) {
													attrName = filterObject.getElement().getName();
													ColumnView columnView = (ColumnView) input.getEntity();
													objectName = columnView.getName();
													packageName = columnView.getNameQualifier();
													try {
														deployedObjectName = DeployedObjectNameService
																.getDeployedObjectName(
																		connection,
																		packageName,
																		objectName);
													} catch (ConnectionException e) {
														exceptionMsg = e.getMessage();
														ViewUIActivator.getLogger().log(e.getMessage(), e);
													} catch (InvalidInputException e) {
														ViewUIActivator.getLogger().log(e.getMessage(), e);
													}
												}
											}
										}
									}
								}
							}
							// Otherwise an MDX metadata query gives the dimension column and
							// column object behind attrName in this view.
							if (!found) {
								try {
									stmt = connection.createStatement();
									// escapeLiteral doubles single quotes, so a name such as O'X
									// is sent as 'O''X' and stays inside its literal.
									String sqlDeployedObjectName = new StringBuilder(
											"MDX select * from BIMC_DIMENSION_VIEW WHERE CUBE_NAME = '").append(escapeLiteral(objectName)) //$NON-NLS-1$
											.append("'" + " AND CATALOG_NAME = '").append(escapeLiteral(packageName)).append("'" + " AND COLUMN_NAME = '") //$NON-NLS-1$ //$NON-NLS-2$
											.append(escapeLiteral(attrName)).append("'").toString(); //$NON-NLS-1$
									boolean execute = true;
									String dimColumnName = attrName;
									try {
										execute = stmt.execute(sqlDeployedObjectName);
									} catch (SQLException e) {
										exceptionMsg = e.getMessage();
										IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview",
												sqlDeployedObjectName);
										ModelerEditorActivator.getDefault().getLog().log(status);
									}
									ResultSet rs = null;
									if (execute) {
										rs = stmt.getResultSet();
									}
									if (rs != null) {
										// Only the first row is read; with no rows, attrName is
										// kept and deployedObjectName keeps its earlier value.
										if (rs.next()) {
											dimColumnName = rs.getString("DIMENSION_COLUMN_NAME"); //$NON-NLS-1$
											deployedObjectName = rs.getString("COLUMNOBJECT_NAME"); //$NON-NLS-1$
										}
									}
									if (!attrName.equals(dimColumnName)) {
										attrName = dimColumnName;
									}
								} catch (SQLException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								}
							}
						}
					}
				}
				// Only parameters that are not variables and allow a single selection are offered
				// to the dialogs.
				EList<Parameter> parametersList = this.context.getView().getParameters();
				List<Parameter> inputParameters = new ArrayList<>();
				for (Parameter parameter : parametersList) {
					if (!(parameter instanceof Variable) && !parameter.isMultipleSelections()) {
						inputParameters.add(parameter);
					}
				}
				new RestrictedMeasuresValueHelpDialog(cellEditorWindow.getShell(), filterObject.getElement(),
						attrName, deployedObjectName, connection, inputParameters, textValue.getText(), this.context,
						exceptionMsg);
				// BETWEEN opens a range dialog, IS_NULL needs no value, and any other operator
				// opens the restricted measures dialog.
				if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {
					isInputParametersSupported = false;
					// Input parameters in the range dialog are enabled only for the calculation
					// view execution pattern when the connection supports that feature set.
					if (this.context.getExecutionPattern() instanceof CalculationViewExecutionPattern
							&& FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(this.context.getConnection())) {
						isInputParametersSupported = true;
					}
					dialog = new BetweenValueHelpDialog(cellEditorWindow.getShell(), attrName,
							filterObject.getElement(), deployedObjectName, connection, inputParameters,
							textValue.getText(), isInputParametersSupported, exceptionMsg);
				} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL)) {
					// IS_NULL deactivates the editor and returns an empty text at once, without
					// opening a dialog or visiting further rows.
					deactivate();
					newValue.setText("");
					return newValue;
				} else {
					dialog = new RestrictedMeasuresValueHelpDialog(cellEditorWindow.getShell(),
							filterObject.getElement(), attrName, deployedObjectName, connection, inputParameters,
							textValue.getText(), this.context, exceptionMsg);
				}
			}
			// A derived table row offers values from its filter column of the quoted
			// "schema"."table" through a not-equals dialog.
			if (tableItem.getData() instanceof DerivedTableFilterObject) {
				DerivedTableFilterObject filterObject = (DerivedTableFilterObject) tableItem.getData();
				this.selectedObject = filterObject;
				String filterColumn = filterObject.getFilterColumn();
				String tableName = new StringBuilder("\"").append(filterObject.getSchemaName()) //$NON-NLS-1$
						.append("\".\"").append(filterObject.getTableName()).append("\"").toString(); //$NON-NLS-1$
				dialog = new NotEqualsValueHelpDialog(cellEditorWindow.getShell(), filterColumn, tableName, connection);
			}
			// The shell exists only after create, so the size is set between create and open.
			dialog.create();
			dialog.getShell().setSize(350, 350);
			dialog.open();
			// A range needs both ends, or the result is null. A hyphen inside either end is
			// escaped with a backslash so the single joining hyphen marks the split: from "-5" to
			// "10" gives "\-5-10".
			if (dialog instanceof BetweenValueHelpDialog) {
				BetweenValueHelpDialog dialog1 = (BetweenValueHelpDialog) dialog;
				String fromValue = dialog1.getFromValue();
				String toValue = dialog1.getToValue();
				if (fromValue == null || fromValue.isEmpty() || toValue == null || toValue.isEmpty()) {
					newValue = null;
				} else {
					if (fromValue.contains("-")) {
						fromValue = fromValue.replace("-", "\\-");
					}
					if (toValue.contains("-")) {
						toValue = toValue.replace("-", "\\-");
					}
					newValue.setText(new StringBuilder(fromValue).append("-").append(toValue).toString());
				}
			} else if (dialog.getHelpValue() == null) {
				newValue = null;
			} else {
				newValue.setText(dialog.getHelpValue());
			}
		}
		return newValue;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted literal.
	 */
	private static String escapeLiteral(String value) {
		// A null value is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Does nothing before the text field exists; a Text shows its text, any other object its
	 * toString, and null clears the field.
	 */
	protected void updateContents(Object value) {
		if (textValue == null) {
			return;
		}

		String text = "";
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
	 * Often the Text widget passed in by the field's listeners or the button handler.
	 */
	protected Object doGetValue() {
		return value;
	}

	@Override
	protected void doSetValue(Object value) {
		this.value = value;
		updateContents(value);
		// Re-targets selectedObject to the selected restricted measure row, so the value goes to
		// the row being edited; derived table rows keep the object set by openDialogBox.
		TableItem[] selection = table.getSelection();
		for (TableItem tableItem : selection) {
			if (tableItem.getData() instanceof RestrictedMeasureFilterObject
					&& this.selectedObject != (RestrictedMeasureFilterObject) tableItem.getData()) {
				this.selectedObject = (RestrictedMeasureFilterObject) tableItem.getData();
			}
		}
		if (this.selectedObject != null) {
			// Only Text values are written into the filter object; any other value just refreshes
			// the row.
			if (value instanceof Text) {
				if (this.selectedObject instanceof RestrictedMeasureFilterObject) {
					((RestrictedMeasureFilterObject) this.selectedObject).setValue(((Text) value).getText());
				} else if (this.selectedObject instanceof DerivedTableFilterObject) {
					((DerivedTableFilterObject) this.selectedObject).setFilterValue(((Text) value).getText());
				}
			}
			// A null property list makes the viewer refresh all of that row's labels.
			tableViewer.update(this.selectedObject, null);
		}
	}
	
	/**
	 * Returns null for a selected restricted measure row whose operator is IS_NULL, so that row
	 * gets no editor control; otherwise returns the editor composite.
	 */
	public Control getControl() {
		TableItem[] items = table.getSelection();
		if (items.length > 0) {
			TableItem selectedObject = items[0];

			if (selectedObject.getData() instanceof RestrictedMeasureFilterObject) {
				RestrictedMeasureFilterObject restrictedMeasureFilterObject = (RestrictedMeasureFilterObject) selectedObject
						.getData();
				if (restrictedMeasureFilterObject.getOperator().equals(ValueFilterOperator.IS_NULL)) {
					return null;
				}
			}
		}
		return super.getControl();
	}
	
	/**
	 * Finds the input of the given view node that provides the element.
	 * @param value the element to look up
	 * @param viewNode the view node whose inputs are searched
	 * @return the matching input, or null if there is none
	 */
	public static Input getInput(Element value, ViewNode viewNode) {
		EObject container = null;
		if (value instanceof Element) {
			Element element = value;
			// The element's container is the entity or view node that declares it.
			container = element.eContainer();
		}
		// An element declared in a node of a different view is matched through that view instead
		// of the node.
		if (container instanceof ViewNode
				&& container.eContainer() != viewNode.eContainer()) {
			container = container.eContainer();
		}
		// An entity matches an input that uses it directly, or a derived view built on it as its
		// base view.
		if (container instanceof Entity) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					if (input.getEntity() == container) {
						return input;
					} else if (input.getEntity() instanceof DerivedColumnView
							&& ((DerivedColumnView) input.getEntity())
									.getBaseView() == container) {
						return input;
					}
				}
			}
		} else if (container instanceof ViewNode) {
			for (Input input : viewNode.getInputs()) {
				if (input.getViewNode() != null) {
					// EcoreUtil.equals compares the two objects by their content, not by identity.
					if (EcoreUtil.equals(input.getViewNode(), container)) {
						return input;
					} else {
						for (Input ip : input.getViewNode().getInputs()) {
							for (AbstractElementMapping mapping : ip
									.getMappings()) {
								if (mapping
										.getTargetName()
										.equals(value.getName())) {
									return ip;
								}
							}
						}
					}
				} else if (input.getEntity() != null
						&& EcoreUtil.equals(input.eContainer(), viewNode)) {
					return input;
				}
			}
		}
		// Null when the container is neither an entity nor a view node, or when no input matches.
		return null;
	}
	
	/**
	 * Finds the input of the star join's default node that provides the element.
	 * @param value the element to look up
	 * @param viewNode the star join view node
	 * @param attrName the attribute name of the filter
	 * @return the matching input, or null if there is none
	 */
	public static Input getStarJoinInput(Element value, ViewNode viewNode,
			String attrName) {
		// Searches the view's default node inputs in order and returns the first match; nothing is
		// searched when the node is not inside a column view.
		if (viewNode != null && viewNode.eContainer() instanceof ColumnView) {
			ColumnView columnView = (ColumnView) viewNode.eContainer();
			EList<Input> inputs = columnView.getDefaultNode().getInputs();
			for (Input viewInputs : inputs) {
				if (viewInputs.getViewNode() != null) {
					// Node-backed inputs match on a mapping target equal to the element name.
					for (AbstractElementMapping mapping : viewInputs.getMappings()) {
						if (mapping instanceof ElementMapping) {
							if (((ElementMapping) mapping).getTargetName().equals(value.getName())) {
								return viewInputs;
							}
						}
					}
				}
				// Column view inputs match when their entity holds the element and a mapping's
				// source equals its name.
				if (viewInputs.getEntity() != null
						&& viewInputs.getEntity() instanceof ColumnView
						&& viewInputs.getEntity() instanceof ColumnView) {
					for (AbstractElementMapping mapping : viewInputs.getMappings()) {
						for (Element element : viewInputs.getEntity().getElements()) {
							if (mapping instanceof ElementMapping
									&& element.equals(value)
									&& ((ElementMapping) mapping)
											.getSourceName().equals(
													value.getName())) {
								return viewInputs;
							}
						}
					}
					// Falls back to matching on the element being one of the entity's elements.
					for (Element element : viewInputs.getEntity()
							.getElements()) {
						if (element.equals(value)) {
							return viewInputs;
						}
					}
				}
			}
		}
		return null;
	}
}
