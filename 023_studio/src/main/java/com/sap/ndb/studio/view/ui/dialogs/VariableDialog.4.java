package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.common.Fonts;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class VariableDialog extends TitleAreaDialog {
	
	protected Composite mainComposite;
	private ColumnView view;
	protected static VariableDialogData dialogData;
	private Button okButton;
	protected static Text nameText;
	protected Combo selectionTypeCombo;
	private boolean readOnly;
	private String existingName = "";
	protected Button multipleLine;
	private IViewContext context;
	private List<VariableAssignmentObject> assignmentObjectsList = new ArrayList<VariableAssignmentObject>();
	protected Button addButton;
	private List<EObject> informationModels = new ArrayList<EObject>();
	private String currentPackageName;
	private String currentViewName;
	protected Color color;
	private Button manageMapping;
	private boolean isUnicodeCharAllowed;
	private TableViewer defaultValueTableViewer;
	private Table defaultValueTable;
	private Button removeDefaultValueButton;
	private List<DefaultValuesTableObject> defaultValuesInputList;
	protected TreeViewerComboEx hierarchyCombo;
	
	
	public void isPageComplete() {
		boolean isValidText = true;
		if (isUnicodeCharAllowed) {
			isValidText = TextValidationUtil.checkValidUnicodeChar(nameText.getText());
		} else {
			isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(nameText.getText(), null, null);
		}
		// The name checks run only while no error message is shown; with an error already present,
		// OK is just disabled further down.
		if (getErrorMessage() == null) {
			// A clash with an existing name is reported only when dialogData's name differs from
			// existingName, so the name loaded for editing is not flagged against itself.
			if (ExistenceCheckUtil.checkNameExists(view.getDefaultNode(), nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.ELEMENT_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(view.getDefaultNode(), nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.HIERARCHY_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkVariableNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.PARAMETER_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (ExistenceCheckUtil.checkViewNodeNameExists(view, nameText.getText()) && !dialogData.getName().equals(existingName)) {
				setErrorMessage(NLS.bind(Messages.VIEWNODE_WITH_SAME_NAME_YMSG, nameText.getText()));
			} else if (!isValidText) {
				if (isUnicodeCharAllowed) {
					setErrorMessage(TextValidationUtil.invalidUnicodeTextErrMsg());
				} else {
					setErrorMessage(com.sap.ndb.studio.modeler.i18n.Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG);
				}
			} else {
				setErrorMessage(null);
			}
			// OK needs three things together: no error, a non-empty name, and either an element or
			// an external-like element chosen.
			if (getErrorMessage() == null && nameText.getText() != null && !nameText.getText().isEmpty()) {
				if (dialogData.getElement() == null && dialogData.getExternalLikeElement() == null) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			} else {
				okButton.setEnabled(false);
			}
			if (assignmentObjectsList.size() > 0) {
				addButton.setEnabled(true);
			} else {
				addButton.setEnabled(true);
			}
		} else {
			okButton.setEnabled(false);
		}
		// This runs after every branch above, so a hierarchy set on a server with SP12 support
		// always leaves addButton disabled.
		if (isSP12ServerFeatureSupported() && dialogData.getHierarchy() != null) {
			addButton.setEnabled(false);
		}
	}
	
	
	/**
	 * In multiple-line mode the table keeps exactly one placeholder row, with a null type, at the
	 * end. If it already exists, it is selected again rather than duplicated.
	 */
	public void addNewDefaultEntry() {
		if (!multipleLine.getSelection()) {
			return;
		}
		if (defaultValuesInputList.size() > 0) {
			DefaultValuesTableObject filterLastItem = defaultValuesInputList.get(defaultValuesInputList.size() - 1);
			// an empty placeholder row already exists at the end
			if (filterLastItem.getType() == null) {
				defaultValueTableViewer.setSelection(new StructuredSelection(filterLastItem));
				defaultValueTableViewer.refresh();
				return;
			}
		}
		DefaultValuesTableObject tableObject1 = new DefaultValuesTableObject();
		tableObject1.setType(null);
		defaultValuesInputList.add(tableObject1);
		defaultValueTableViewer.setInput(defaultValuesInputList);
		// The new last row is the placeholder, which cannot be removed.
		removeDefaultValueButton.setEnabled(false);
		if (multipleLine != null && multipleLine.getSelection()) {
			// The last row is restyled as the placeholder and the row above it gets normal styling
			// back.
			updateLastElement(defaultValueTable);
		}
	}
	
	
	/**
	 * Only the first row survives, so a table with one row is left as it is.
	 */
	protected void removeDefaultValuesEntries() {
		if (defaultValueTableViewer.getTable().getItemCount() > 0) {
			DefaultValuesTableObject defaultValuesTableObject = defaultValuesInputList.get(0);
			defaultValuesInputList.clear();
			defaultValuesInputList.add(defaultValuesTableObject);
			defaultValueTableViewer.setInput(defaultValuesInputList);
			defaultValueTableViewer.refresh();
		}
	}
	
	
	/**
	 * Rows with a null type are placeholder rows and are never removed; if the list empties
	 * anyway, a new placeholder is added so the table always keeps one row.
	 */
	protected void deleteDefaultValueEntry() {
		TableItem[] selectedTableItems = defaultValueTableViewer.getTable().getSelection();
		if (selectedTableItems != null && selectedTableItems.length > 0) {
			TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			// Before removing anything, the selection moves to the row after the last selected
			// one, so the focus ends up past the deleted rows.
			defaultValueTableViewer.getTable().select(defaultValueTableViewer.getTable().indexOf(tableItemSelected) + 1);
			removeDefaultValueButton.setEnabled(true);
		}
		if (selectedTableItems != null) {
			for (TableItem tableItem : selectedTableItems) {
				if (!tableItem.isDisposed() && tableItem.getData() instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject tempTableObject = (DefaultValuesTableObject) tableItem.getData();
					if ((tempTableObject).getType() != null) {
						defaultValuesInputList.remove(tableItem.getData());
						if (defaultValuesInputList.size() <= 0) {
							DefaultValuesTableObject tableObject1 = new DefaultValuesTableObject();
							tableObject1.setType(null);
							defaultValuesInputList.add(tableObject1);
						}
					}
					defaultValueTableViewer.refresh();
					if (multipleLine != null && multipleLine.getSelection()) {
						updateLastElement(defaultValueTableViewer.getTable());
					}
				}
			}
		}
		// When the selection ends on the last row, the placeholder, there is nothing to remove.
		if (defaultValueTableViewer.getTable().getSelectionIndex() == defaultValueTableViewer.getTable().getItemCount() - 1) {
			removeDefaultValueButton.setEnabled(false);
		}
	}
	
	 
	/**
	 * The button opens its dialog on mainComposite, not on the cell's window, and isFirst is
	 * passed along to it.
	 */
	public class DefaultValueTextBoxCellEditor extends TextBoxDialogCellEditor {
		
		private boolean isFirst = false;
		public DefaultValueTextBoxCellEditor(TableViewer tableViewer1, ViewNode select, IViewContext context, boolean isFirst) {
			super(tableViewer1, select, context);
			this.isFirst = isFirst;
		}
		 
		@Override
		protected Object openDialogBox(Control cellEditorWindow) {
			return openNewDialogBox(mainComposite, isFirst);
		}
		
		@Override
		public Button getButtonControl() {
			return super.getButtonControl();
		}
	}
	
	
	/**
	 * Editing rules: on a placeholder row only Type is editable. Operator is editable only for
	 * Range. To is editable for Interval, or for Range with BETWEEN. From is editable unless Range
	 * uses IS_NULL.
	 */
	public class DefaultTableViewerCellModifier implements ICellModifier {
		
		@Override
		public boolean canModify(Object element, String property) {
			if (!property.equals("Type")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject != null && valuesTableObject.getType() == null) {
						return false;
					}
				}
			}
			if (property.equals("From")) {
				if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					if (element instanceof DefaultValuesTableObject) {
						DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
						if (valuesTableObject != null && valuesTableObject.getOperator() != null && valuesTableObject.getOperator().equals(ValueFilterOperator.IS_NULL)) {
							return false;
						}
					}
				}
				return true;
			} else if (property.equals("Operator")) {
				if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					return true;
				} else {
					return false;
				}
			} else if (property.equals("To")) {
				if (selectionTypeCombo.getText().equals(Messages.INTERVAL_XMSG)) {
					return true;
				} else if (selectionTypeCombo.getText().equals(Messages.RANGE_XMSG)) {
					if (element instanceof DefaultValuesTableObject) {
						DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
						if (valuesTableObject != null && valuesTableObject.getOperator() != null && valuesTableObject.getOperator().equals(ValueFilterOperator.BETWEEN)) {
							return true;
						}
					}
				}
				return false;
			} else {
				return true;
			}
		}
		
		@Override
		public Object getValue(Object element, String property) {
			if (property.equals("Type")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject.getType() != null) {
						return valuesTableObject.getType().toString();
					}
				}
			} else if (property.equals("Operator")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					if (valuesTableObject.getOperator() != null) {
						// an excluding IS_NULL is shown as "Is Not Null"
						if (valuesTableObject.getOperator().equals(ValueFilterOperator.IS_NULL)){
							if(!valuesTableObject.isIncluding()){
								return "Is Not Null";
								}
							}
						return valuesTableObject.getOperator().getName();
					}
				}
			} else if (property.equals("From")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					return valuesTableObject.getValue();
				}
			} else if (property.equals("To")) {
				if (element instanceof DefaultValuesTableObject) {
					DefaultValuesTableObject valuesTableObject = (DefaultValuesTableObject) element;
					return valuesTableObject.getToValue();
				}
			}
			// Unknown properties, and a Type or Operator that is unset, show as an empty string.
			return ""; //$NON-NLS-1$
		}
		 
		 
		@Override
		public void modify(Object element, String property, Object value) {
			// JFace passes the TableItem here, not the model object, so the row is taken from its
			// data.
			TableItem item = (TableItem) element;
			DefaultValuesTableObject defaultValueObject = (DefaultValuesTableObject) item.getData();
			if (property.equals("Type")) {
				// An empty value or the constant literal gives CONSTANT; any other text gives
				// EXPRESSION.
				if (value.equals("") || value.equals(DefaultValuesTableObject.DefaultValueType.CONSTANT.getLiteral())) {
					defaultValueObject.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
				} else {
					defaultValueObject.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
				}
				// The operator is set only when none exists yet: Interval gives BETWEEN, Single or
				// no selection type gives EQUAL, and other selection types leave it null.
				if (defaultValueObject.getOperator() == null) {
					if (dialogData.getSelectionType() != null) {
						if (dialogData.getSelectionType().equals(SelectionType.INTERVAL)) {
							defaultValueObject.setOperator(ValueFilterOperator.BETWEEN);
						} else if (dialogData.getSelectionType().equals(SelectionType.SINGLE)) {
							defaultValueObject.setOperator(ValueFilterOperator.EQUAL);
						}
					} else {
						defaultValueObject.setOperator(ValueFilterOperator.EQUAL);
					}
				}
				// Giving the placeholder a type makes it a real row, so a fresh placeholder is
				// appended.
				addNewDefaultEntry();
			} else if (property.equals("Operator")) {
				// Both values are cleared on an operator change, since From/To editability depends
				// on the operator.
				defaultValueObject.setToValue(null);
				defaultValueObject.setValue(null);
				defaultValueObject.setOperator(getOperator((String) value, defaultValueObject));
			} else {
				String textValue = null;
				// Only a Text control is read; any other value leaves the row unchanged.
				if (value instanceof Text) {
					textValue = ((Text) value).getText();
				}
				if (textValue != null) {
					if (property.equals("From")) {
						defaultValueObject.setValue(textValue);
					} else {
						defaultValueObject.setToValue(textValue);
					}
				}
			}
			defaultValueTableViewer.refresh();
		}
	}
	
	
	/**
	 * Holds an element together with the name and display name used for an assignment.
	 */
	public class VariableAssignmentObject {
		
		public VariableAssignmentObject(Element element, String name, String displayName) {
			this.element = element;
			this.name = name;
			this.displayName = displayName;
		}
		
		private Element element;
		private String name;
		private String displayName;
		
		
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
	
	
	public Input getRelativeInput(EObject eObject, ViewNode viewNode) {
		return ParameterUtil.getRelativeInput(eObject, viewNode);
	}
	
	public boolean isDefaultExpressionSupportd() {
		boolean isSupported = false;
		Connection connection = null;
		connection = context.getConnection();
		try {
			// Without a connection the feature counts as unsupported. Exceptions from the check
			// are logged and also count as unsupported.
			if (connection != null) {
				isSupported = FeatureCompatibilityCheckerService.IS_DEFAULT_EXPRESSION_SUPPORTED.isSupported(connection);
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", new StringBuilder("Default Expression Supported: ").append(isSupported).toString()); //$NON-NLS-1$
		}
		return isSupported;
	}
	
	public boolean isExternalViewsSupportd() {
		boolean isSupported = false;
		Connection connection = null;
		connection = context.getConnection();
		try {
			// Same rules as the default expression check: no connection or an exception gives
			// false.
			if (connection != null) {
				isSupported = FeatureCompatibilityCheckerService.IS_EXTERNAL_VIEWS_TABLE_SUPPORTED.isSupported(connection);
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug", new StringBuilder("External View Supported: ").append(isSupported).toString()); //$NON-NLS-1$
		}
		return isSupported;
	}


	/**
	 * Manage mapping starts out disabled when the name is empty, and later steps only ever disable
	 * it. Without an external-like element, it needs both the package and view names, and the
	 * first information model must be an EntityWithParameters with matching qualifier and name. It
	 * is still disabled when that model is the view currently being edited.
	 */
	private void validateManageMappingButton() {
		if (manageMapping != null) {
			boolean enable = true;
			if (nameText.getText() == null || nameText.getText().isEmpty()) {
				enable = false;
			}
			if (dialogData.getExternalLikeElement() == null) {
				if (dialogData.getPackageName() != null && dialogData.getViewName() != null) {
					if (informationModels.size() > 0) {
						EObject eObject = informationModels.get(0);
						if (eObject instanceof EntityWithParameters) {
							if (dialogData.getPackageName().equals(((EntityWithParameters) eObject).getNameQualifier()) && dialogData.getViewName().equals(((EntityWithParameters) eObject).getName())) {
								if (currentPackageName != null && currentPackageName.equals(((EntityWithParameters) eObject).getNameQualifier())) {
									if (currentViewName != null && currentViewName.equals(((EntityWithParameters) eObject).getName())) {
										enable = false;
									}
								}
							} else {
								enable = false;
							}
						} else {
							enable = false;
						}
					} else {
						enable = false;
					}
				} else {
					enable = false;
				}
			} else {
				Element element = dialogData.getExternalLikeElement();
				// The external-like element must have a container, because its container's
				// container is read. The button is enabled only when that grandparent is an
				// EntityWithParameters and the direct parent is not an Entity.
				if (element.eContainer().eContainer() instanceof EntityWithParameters) {
					if (element.eContainer() instanceof Entity) {
						enable = false;
					}
				} else {
					enable = false;
				}
			}
			manageMapping.setEnabled(enable);
		}
	}
	private void updateLastElement(Table table) {
		// Grey 116/116/116 marks the placeholder row in column 0.
		color = new Color(null, 116, 116, 116);
		if (table.getItemCount() >= 1) {
			TableItem tableItem = table.getItem(table.getItemCount() - 1);
			tableItem.setFont(Fonts.getDefaultItalicFont());
			tableItem.setForeground(0, color);
			if (table.getItemCount() >= 2) {
				TableItem tableItem1 = table.getItem(table.getItemCount() - 2);
				tableItem1.setFont(Fonts.getDefaultFont());
				// A null foreground restores the default colour of the former last row.
				tableItem1.setForeground(0, null);
			}
		}
	}

	 /**
     * Enables the hierarchy combo only for single value selection with an element set, and warns
     * about an unavailable inline hierarchy.
     */
    public void validateHierarchyCombo(){
	    // Leaving single value, or having no element, also clears the hierarchy in dialogData, not
	    // only in the combo.
	    if (selectionTypeCombo.getText().equals(Messages.SINGLE_VALUE_XMSG)) {
			if (hierarchyCombo != null) {
				if (dialogData.getElement() != null) {
					hierarchyCombo.getControl().setEnabled(true);
				} else {
					hierarchyCombo.getControl().setText("");
					hierarchyCombo.getControl().setImage(null);
					dialogData.setHierarchy(null);
					hierarchyCombo.getControl().setEnabled(false);
				}
			}
		} else {
			if (hierarchyCombo != null) {
				hierarchyCombo.getControl().setText("");
				hierarchyCombo.getControl().setImage(null);
				dialogData.setHierarchy(null);
				hierarchyCombo.getControl().setEnabled(false);
			}
		}
		// The warning is suppressed in read-only mode.
		if (dialogData.getHierarchy() != null && dialogData.getHierarchy() instanceof InlineHierarchyProxy) {
			if(!readOnly){
				setMessage(new StringBuilder(String.valueOf(Messages.HIERARCHY_XMSG)).append(dialogData.getHierarchy().getName()).append(Messages.NOT_AVAILABLE_USE_DIFFERENT_HIERARCHY_XMSG).toString(),IMessageProvider.WARNING);
			}
		}
    }
}
