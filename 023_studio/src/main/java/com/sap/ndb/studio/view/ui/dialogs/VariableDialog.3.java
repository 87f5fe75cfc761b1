package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.nodes.dialogs.ExpressionEditorCompositeDialog;
import com.sap.ndb.studio.view.ui.objects.MappingInformationObject;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Dialog for editing a variable. The values it edits live in dialogData, and okPressed writes the
 * edited results back into it.
 */
public class VariableDialog extends TitleAreaDialog {

	private ColumnView view;
	/**
	 * Static, so every VariableDialog instance shares this one object.
	 */
	protected static VariableDialogData dialogData;
	
	private Button okButton;
	private boolean readOnly;

	private IViewContext context;

	private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList<VariableAssignmentObject>();

	protected Button constantValue;
	protected Expression createExpression;
	protected ButtonText viewsComboBox;
	private TransactionalEditingDomain editingDomain;

	boolean isTable = false;

	private MappingInformationObject mappingInformationObject;

	private TableViewer defaultValueTableViewer;

	private List<DefaultValuesTableObject> defaultValuesInputList;

	/**
	 * One row of the assignment list. In okPressed, rows with a null or empty display name are
	 * dropped, and only the elements of the remaining rows are stored.
	 */
	public class VariableAssignmentObject {

		private String name;
		private String displayName;
		private Element element;

		public VariableAssignmentObject(Element element, String name, String displayName) {
			this.element = element;
			this.name = name;
			this.displayName = displayName;
		}

		public Element getElement() {
			return element;
		}

		public void setElement(Element element) {
			this.element = element;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

	}

	/**
	 * Gives every typed row the operator derived from the chosen one and clears both bounds, since
	 * old values may not fit the new operator. Rows with a null type are left untouched.
	 */
	protected void setOperatorDefaultValues(String operator, boolean setEnabled) {
		TableItem[] items = defaultValueTableViewer.getTable().getItems();
		for (TableItem tableItem : items) {
			DefaultValuesTableObject data = (DefaultValuesTableObject) tableItem.getData();
			if (data.getType() != null) {
				data.setOperator(getOperator(operator, data));
				data.setValue(null);
				data.setToValue(null);
				// Column 1's editor is enabled or disabled once per typed row. The check below
				// also applies it when there are no typed rows, as long as the dialog is not
				// multi-line.
				defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
			}
		}
		if (!dialogData.isMultiLine()) {
			defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
		}
		defaultValueTableViewer.refresh();
	}
	
	/**
	 * Same as setOperatorDefaultValues, but keeps each row's value and to-value.
	 */
	protected void setOperatorDefaultOperator(String operator, boolean setEnabled) {
		TableItem[] items = defaultValueTableViewer.getTable().getItems();
		for (TableItem tableItem : items) {
			DefaultValuesTableObject data = (DefaultValuesTableObject) tableItem.getData();
			if (data.getType() != null) {
				data.setOperator(getOperator(operator, data));
				defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
			}
		}
		if (!dialogData.isMultiLine()) {
			defaultValueTableViewer.getCellEditors()[1].getControl().setEnabled(setEnabled);
		}
		defaultValueTableViewer.refresh();
	}

	/**
	 * Returns a fresh Text carrying the picked help value in both its text and its data. Returns
	 * null when a help dialog is confirmed with a null value. Returns an empty Text on cancel or
	 * when no known help dialog is returned.
	 */
	protected Text openDialogBox(Control cellEditorWindow) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		Object object = getDialog(1, "", cellEditorWindow, new ArrayList<String>());
		if (object instanceof VariableDefaultValueHelpDialog) {
			VariableDefaultValueHelpDialog dialog = (VariableDefaultValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		} else if (object instanceof DescriptionDefaultValueHelpDialog) {
			DescriptionDefaultValueHelpDialog dialog = (DescriptionDefaultValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		} else if (object instanceof VariableDefaultHierarchyValueHelpDialog) {
			VariableDefaultHierarchyValueHelpDialog dialog = (VariableDefaultHierarchyValueHelpDialog) object;
			if (dialog.open() == Window.OK) {
				if (dialog.getHelpValue() == null) {
					newValue = null;
				} else {
					newValue.setText(dialog.getHelpValue());
					newValue.setData(dialog.getHelpValue());
				}
			}
		}
		return newValue;

	}

	/**
	 * isFirst selects which bound of an expression row is edited: true means the value, false
	 * means the to-value. Constant rows and an empty selection open the value help instead.
	 */
	protected Text openNewDialogBox(Control cellEditorWindow, boolean isFirst) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		boolean isConstant = true;
		String expressionValue = "";
		String value ="";
		ISelection selection = defaultValueTableViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement instanceof DefaultValuesTableObject) {
				DefaultValuesTableObject tableObject = (DefaultValuesTableObject) firstElement;
				value= tableObject.getValue();
				if (tableObject.getType() != null
						&& tableObject.getType().equals(DefaultValuesTableObject.DefaultValueType.EXPRESSION)) {
					isConstant = false;
					if (isFirst) {
						expressionValue = tableObject.getValue();
					} else {
						expressionValue = tableObject.getToValue();
					}

				}
			}
		}
		if (isConstant) {
			Object object = getDialog(1, "", cellEditorWindow, new ArrayList<String>());
			if (object instanceof DescriptionDefaultValueHelpDialog) {
				DescriptionDefaultValueHelpDialog dialog = (DescriptionDefaultValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			} else if (object instanceof VariableDefaultValueHelpDialog) {
				VariableDefaultValueHelpDialog dialog = (VariableDefaultValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			} else if (object instanceof VariableDefaultHierarchyValueHelpDialog) {
				VariableDefaultHierarchyValueHelpDialog dialog = (VariableDefaultHierarchyValueHelpDialog) object;
				int option = dialog.open();
				if (option == Window.OK) {
					if (dialog.getHelpValue() == null) {
						newValue = null;
					} else {
						newValue.setText(dialog.getHelpValue());
						newValue.setData(dialog.getHelpValue());
					}
				} else if (option == Window.CANCEL) {
					if (newValue != null && value != null) {
						newValue.setText(value);
						newValue.setData(value);
					}
				}
			}
		} else {
			ExpressionEditorCompositeDialog dialog = new ExpressionEditorCompositeDialog(
					Display.getCurrent().getActiveShell(), context, expressionValue, true);
			// The language set on the parameter's own default expression wins over dialogData's
			// default expression. If neither has one, the editor keeps its own default.
			if (dialogData != null && dialogData.getParameter() != null
					&& dialogData.getParameter().getDefaultExpression() != null
					&& dialogData.getParameter().getDefaultExpression().getLanguage() != null) {
				dialog.setLanguage(dialogData.getParameter().getDefaultExpression().getLanguage());
			} else if (dialogData != null && dialogData.getDefaultExpression() != null
					&& dialogData.getDefaultExpression().getLanguage() != null) {
				dialog.setLanguage(dialogData.getDefaultExpression().getLanguage());
			}
			dialog.create();
			dialog.setTitle(Messages.CREATE_EXPRESSION_XMSG);
			dialog.getShell().setSize(500, 550);
			dialog.getShell().setText(Messages.EXPRESSION_EDITOR_XMSG);
			if (expressionValue != null) {
				newValue.setText(expressionValue);
			}
			int decision = dialog.open();
			// 0 is Window.OK. The new expression goes into dialogData at once, before the main
			// dialog is confirmed.
			if (decision == 0) {
				if (dialog.getExpression() != null) {
					newValue.setText(dialog.getExpression());
				}
				createExpression = TypeFactory.eINSTANCE.createExpression();
				createExpression.setFormula(newValue.getText());
				createExpression.setLanguage(dialog.getLanguage());
				dialogData.setDefaultExpression(createExpression);
			} else {
				// On cancel, the text shows the expression that was there before editing.
				newValue.setText(expressionValue);
			}
		}
		return newValue;
	}

	/**
	 * Matches against the localized labels, so it only works with text produced by
	 * getStringFromSelectionType. Unknown text gives null, and null text throws.
	 */
	public SelectionType getSelectionTypeFromString(String text) {
		if (text.equals(Messages.SINGLE_VALUE_XMSG) ) {
			return SelectionType.SINGLE;
		} else if (text.equals(Messages.RANGE_XMSG)) {
			return SelectionType.RANGE;
		} else if (text.equals(Messages.INTERVAL_XMSG)) {
			return SelectionType.INTERVAL;
		}
		return null;
	}

	@Override
	protected Control createHelpControl(Composite parent) {
		ToolBar ctrl = (ToolBar) super.createHelpControl(parent);
		// The note button is added only in editable mode.
		if (!readOnly) {
			ToolItem fHelpButton = new ToolItem(ctrl, SWT.NONE);
			fHelpButton.setImage(FrameworkIcons.Big.getNoteBig(true));
			fHelpButton.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
			final VariableDialog variableDialog = this;
			fHelpButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					NoteDialog noteDialog = new NoteDialog(dialogData.getParameter(), editingDomain, variableDialog);
					noteDialog.create();
					noteDialog.open();
				}
			});
		}
		return ctrl;
	}

	/**
	 * Any selection type other than these three is shown by its literal.
	 */
	protected String getStringFromSelectionType(SelectionType value) {
		if (value.equals(SelectionType.SINGLE) ) {
			return Messages.SINGLE_VALUE_XMSG;
		} else if (value.equals(SelectionType.RANGE)) {
			return Messages.RANGE_XMSG;
		}else if (value.equals(SelectionType.INTERVAL)) {
			return Messages.INTERVAL_XMSG;
		}
		return value.getLiteral();
	}

	
	@Override
	protected void okPressed() {
		// A proxy element means the referenced element was not found in the chosen table or view.
		// The dialog shows an error, disables OK and stays open.
		if (dialogData.getElement() instanceof ElementProxy || dialogData.getExternalLikeElement() instanceof ElementProxy) {
			String elementName;
			if (dialogData.getElement() != null) {
				elementName = dialogData.getElement().getName();
			} else {
				elementName = dialogData.getExternalLikeElement().getName();
			}
			// isTable only changes the wording, naming a missing table rather than a missing view.
			if (isTable) {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG +
					elementName + Messages.InputParameterDialog_TABLE_MISSING_YMSG + viewsComboBox.getText() +
					Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			} else {
				setErrorMessage(Messages.InputParameterDialog_ELEMENT_YMSG +
					elementName + Messages.InputParameterDialog_VIEW_MISSING_YMSG + viewsComboBox.getText() +
					Messages.InputParameterDialog_CHOOSE_DIFFERENT_YMSG);
			}
			okButton.setEnabled(false);
			return;
		}
		// On this path only one kind of default survives. The constant-value button decides which
		// one is cleared.
		if (isDefaultExpressionSupportd() && !isSP10ServerFeatureSupported()) {
			if (constantValue.getSelection()) {
				dialogData.setDefaultExpression(null);
			} else {
				dialogData.setDefaultValue(null);
				
			}
		} 
		List<Element> elementsList = new ArrayList<Element>();
		// Iterate over a copy so rows can be removed from assignmentObjectsList without breaking
		// the loop.
		List<VariableAssignmentObject> dummyList = new ArrayList<VariableAssignmentObject>();
		dummyList.addAll(assignmentObjectsList);
		for (VariableAssignmentObject object : dummyList) {
			if (object.getDisplayName() == null || object.getDisplayName().isEmpty()) {
				assignmentObjectsList.remove(object);
			}
		}
		for (VariableAssignmentObject object : assignmentObjectsList) {
			elementsList.add(object.getElement());
		}
		dialogData.setElementList(elementsList);
		// Only checked for views. If the name clashes, the dialog stays open after the error box.
		if (!isTable) {
			if (isParameterNameUsed()) {
				return;
			}
		}
		if (mappingInformationObject != null) {
			dialogData.setManageMappingInformation(mappingInformationObject);
		}
		if (isSP10ServerFeatureSupported()) {
			// Default-value rows are stored only on this server path and only when at least one
			// row exists.
			if (defaultValuesInputList != null && defaultValuesInputList.size()>0) {
				// A single row in a single-line dialog is also written as a scalar default value
				// or default expression. The list itself is still stored below.
				if (defaultValuesInputList.size() == 1 && !dialogData.isMultiLine()) {
					DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(0);
					if (defaultValuesTableObject.getType() != null) {
						if (defaultValuesTableObject.getType().equals(DefaultValuesTableObject.DefaultValueType.CONSTANT)) {
							dialogData.setDefaultValue(defaultValuesTableObject.getValue());
						} else {
							// The new expression keeps the language of the current default
							// expression, if it has one.
							createExpression = TypeFactory.eINSTANCE.createExpression();
							createExpression.setFormula(defaultValuesTableObject.getValue());
							if (dialogData.getDefaultExpression() != null && dialogData.getDefaultExpression().getLanguage() != null) {
								createExpression.setLanguage(dialogData.getDefaultExpression().getLanguage());
							}
							dialogData.setDefaultExpression(createExpression);
						}
					}
				} else if (defaultValuesInputList.size()> 0){
					// drop the trailing empty row before storing the list
					DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(defaultValuesInputList.size()-1);
					// A last row with a null type is the blank entry row. It is removed from both
					// the list and the table so it is not stored.
					if (defaultValuesTableObject.getType() == null) {
						defaultValuesInputList.remove(defaultValuesInputList.size()-1);
						if (defaultValueTableViewer.getTable().getItemCount() >0 ) {
							defaultValueTableViewer.getTable().remove(defaultValueTableViewer.getTable().getItemCount()-1);
						}
					}
				}
				dialogData.setDefaultValueList(defaultValuesInputList);
			}
		}
		super.okPressed();
	}

	/**
	 * Reports a clash only for target parameters of the mapping that are not already in the view
	 * and have end-user texts. The first match shows an error and returns true.
	 */
	private boolean isParameterNameUsed() {
		if (mappingInformationObject != null) {
			if (mappingInformationObject.getTargetParameters() != null) {
				for (Parameter parameter : mappingInformationObject.getTargetParameters()) {
					if (!view.getParameters().contains(parameter)) {
						if (parameter.getEndUserTexts() != null) {
							if (parameter.getName() != null) {
								if (parameter.getName().equals(dialogData.getName())) {
									MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.NAME_ALREADY_EXISTS_XTIT, Messages.CHOOSE_ANOTHER_NAME_VARIABLE_NAME_EXIST_MANAGE_MAPPING_XMSG);
									return true;
								}
							}
							
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * isIncluding selects the negated label for EQUAL and IS_NULL. Other operators not listed here
	 * fall back to their name.
	 */
	private String getOperatorDisplayName(ValueFilterOperator valueFilterOperator, DefaultValuesTableObject filterObject) {
		if (valueFilterOperator.equals(ValueFilterOperator.GREATER_THAN)) {
			return Messages.GREATER_THAN_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.GREATER_EQUAL)) {
			return Messages.GREATER_THAN_EQUAL_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.LESS_THAN)) {
			return Messages.LESS_THAN_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.LESS_EQUAL)) {
			return Messages.LESS_THAN_EQUAL_XLST;
		} else if (valueFilterOperator.equals(ValueFilterOperator.EQUAL)) {
			if (filterObject.isIncluding()) {
				return Messages.EQUAL_XLST;
			} else {
				return Messages.NOT_EQUAL_XLST;
			}
		} else if (valueFilterOperator.equals(ValueFilterOperator.IS_NULL)) {
			if (filterObject.isIncluding()) {
				return Messages.IS_NULL_XLST;
			} else {
				return "Is Not Null";
			}
		}
		return valueFilterOperator.getName();
	}

	protected boolean isSP10ServerFeatureSupported() {
		boolean isSP10ServerSupported = false;
		isSP10ServerSupported = Util.isSP10ServerFeatureSupported(context);
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", "IS SP10 Server Feature Supported: " + isSP10ServerSupported); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return isSP10ServerSupported;
	}
	
	protected boolean isSP12ServerFeatureSupported() {
		boolean isSP12ServerSupported = false;
		isSP12ServerSupported = FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection());
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", "IS SP112Server Feature Supported: " + isSP12ServerSupported); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return isSP12ServerSupported;
	}
}
