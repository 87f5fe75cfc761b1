package com.sap.ndb.studio.view.ui.calculatedcolumn;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Manages the currency and unit-of-measure section: semantic type selection,
 * the semantic group, and the unit and currency value comparisons.
 */
public class CurrencyUOMComposite extends Composite  implements SelectionListener {
	
	private ButtonText currencyButtonText;
	private ControlDecoration labelDecoration;
	
	private Combo measureTypeCombo;
	private Group currencyGroup;
	private ButtonText trgtCurncyBtn;
	private DialogData dialogData;
	private ButtonText unitButtonText;
	private StackLayout layout;
	private Group unitGroup;
	private IViewContext context;
	private TreeViewerComboEx columnCombo;
	protected Element selectedElement;
	private Control grpSemantics;
	private Label source;
	
	protected boolean isSelectedElementNotOutputColumn(final String selectedType, Element column) {
		// Returns false only for a COLUMN type whose element has no container. Every other type
		// yields true. selectedType must not be null.
		if (selectedType.equals(CurrencyUOMType.COLUMN) && column.eContainer() == null) {
			return false;
		}
		return true;
	}

	protected int openUnitValueHelpDialog(final UnitValueDialog dialog) {
		return dialog.open();
	}
	
	protected boolean isselectedEqualsDisplayUnit(final UnitValueDialog dialog, final String targetUnitType, final String displayUnitType) {
		boolean isMatched = false;
		// The result can only become true when the target button shows the same text as the unit
		// button. It is then forced back to false when the two types differ, when either type is
		// null, or when the type is the input parameter type.
		if (trgtCurncyBtn.getText().equals(unitButtonText.getText())) {
			isMatched = true;
		}
		if (isMatched) {
			//Target unit type and selected unit type should be same
			if (displayUnitType != null && displayUnitType.equals(targetUnitType)) {
				//Check selected unit is same as determined unit. If both are same then ok is enabled, otherwise ok is disabled
				if (targetUnitType != null) {
					if (targetUnitType.equals(CurrencyUOMType.FIXED)) {
						String targetFixedUnit = dialogData.getTargetFixedUnit();
						String fixedUnit = dialogData.getFixedUnit();
						//Target fixed unit and fixed unit should be same
						if (targetFixedUnit.equals(fixedUnit)) {
							isMatched = true;
						}
					}
					else if (targetUnitType.equals(CurrencyUOMType.COLUMN)) {
						Element targetColumnUnit = dialogData.getTargetColumnUnit();
						Element columnUnit = dialogData.getColumnUnit();
						//Target column unit and column unit should be same
						if (columnUnit.equals(targetColumnUnit)) {
							isMatched = true;
						}
					}
					else if (targetUnitType.equals(Messages.INPUT_PARAMETERS_XLST)) {
						isMatched = false;
					}
				}
			}
			else {
				isMatched = false;
			}
		}
		return isMatched;
	}
	
	protected boolean isselectedEqualsDisplayCurrency(final TypeValueDialog dialog, final String targetCurrencyType, final String displayCurrencyType) {
		boolean isMatched = false;
		// Same rule as the unit check: it needs matching button texts and equal non-null types,
		// and the input parameter type is never a match. Here the target values are null-checked
		// before they are compared.
		if (trgtCurncyBtn.getText().equals(currencyButtonText.getText())) {
			isMatched = true;
		}
		if (isMatched) {
			//Target currency type and selected currency type should be same
			if (displayCurrencyType != null && displayCurrencyType.equals(targetCurrencyType)) {
				//Check selected currency is same as determined currency. If both are same then ok is enabled, otherwise ok is disabled
				if (targetCurrencyType != null) {
					if (targetCurrencyType.equals(CurrencyUOMType.FIXED)) {
						String targetFixedCurr = dialogData.getTargetFixedCurrency();
						String fixedCurr = dialogData.getFixedCurrency();
						
						//Target fixed currency and fixed currency should be same
						if (targetFixedCurr != null && targetFixedCurr.equals(fixedCurr)) {
							isMatched = true;
						}
					}
					else if (targetCurrencyType.equals(CurrencyUOMType.COLUMN)) {
						Element targetColumnCurr = dialogData.getTrgColumnCurrency();
						Element columnCurr = dialogData.getColumnCurrency();
						
						//Target column currency and column currency should be same
						if (targetColumnCurr != null && columnCurr.equals(targetColumnCurr)) {
							isMatched = true;
						}
					}
					else if (targetCurrencyType.equals(Messages.INPUT_PARAMETERS_XLST)) {
						isMatched = false;
					}
				}
			}
			else {
				isMatched = false;
			}
		}
		return isMatched;
	}
	
	private Control getSemanticsComposite(final Composite grpComposite, SemanticType semanticType) {
		// Each call builds a new group inside grpComposite and also replaces the columnCombo and
		// source fields.
		final Group grpSemantics = new Group(grpComposite, SWT.SHADOW_IN);
		grpSemantics.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, 0, true , false);
		gridData.horizontalSpan = 3;
		gridData.verticalSpan = 1;
		grpSemantics.setLayoutData(gridData);
		grpSemantics.setVisible(true);
		
		source = new Label(grpSemantics, SWT.NONE);
		// The trailing "*" marks the field as required. For other types the label stays empty.
		if (semanticType.equals(SemanticType.AMOUNT)) {
			source.setText(Messages.CURRENCY_XCOL + ":*"); //$NON-NLS-1$
		}
		else if (semanticType.equals(SemanticType.QUANTITY)) {
			source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
		}
		columnCombo = new TreeViewerComboEx(grpSemantics, SWT.BORDER | SWT.SINGLE | SWT.READ_ONLY);
		GridData columnGridData = new GridData(SWT.FILL, 0, true, false, 2, 1);
		
		columnCombo.setContentProvider(new AttributeCurrencyTableContentProvider(context, dialogData.getElement()));
		columnCombo.setLabelProvider(new AttributeCurrencyTableLabelProvider(context));
		// The popup size is 150 wide and 400 high, in pixels.
		columnCombo.setPopupSize(new Point(150, 400));
		
		columnGridData = new GridData(SWT.FILL, 0, true, false);
		columnGridData.horizontalSpan = 2;
		columnCombo.getControl().setLayoutData(columnGridData);
		
		// The tree is fully expanded so every column is visible without manual expansion.
		columnCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		
		columnCombo.setSelectionBehaviour(new ISelectionBehaviour() {
			@Override
			public boolean canSelect(final IStructuredSelection selection) {
				Object structuredSelection = selection.getFirstElement();
				if (structuredSelection != null && structuredSelection instanceof ColumnNode) {
					// Only leaf column and calculated column nodes whose text has no
					// ".description" part can be picked, along with bare ElementImpl values.
					// Folder nodes and anything else are refused.
					if (((ColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						return false;
					}
					else {
						return true;
					}
				}
				else if(structuredSelection != null && structuredSelection instanceof CalculatedColumnNode) {
					if (((CalculatedColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						return false;
					}
					else {
						return true;
					}
				}
				else if(structuredSelection != null && structuredSelection instanceof ElementImpl) {
					return true;
				}
				else {
					return false;
				}
			}
		});
		
		columnCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {			
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				if (event.getSelection() instanceof IStructuredSelection) {
					Object structuredSelection = ((IStructuredSelection) event.getSelection()).getFirstElement();
					if (structuredSelection != null && structuredSelection instanceof ColumnNode && !((ColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						selectedElement = (Element) ((ColumnNode)structuredSelection).getValue();
						columnCombo.getControl().setText(((ColumnNode)structuredSelection).getDisplayText());
					}
					else if (structuredSelection != null && structuredSelection instanceof CalculatedColumnNode && !((CalculatedColumnNode)structuredSelection).getSimpleText().contains(".description")) { //$NON-NLS-1$
						selectedElement = (Element) ((CalculatedColumnNode)structuredSelection).getValue();
						columnCombo.getControl().setText(((CalculatedColumnNode)structuredSelection).getDisplayText());
					}
					// This runs for any structured selection. If the first element was a
					// description node or of another type, selectedElement keeps its previous
					// value, and that value is stored and revalidated again.
					dialogData.setColumnCurrencyRef(selectedElement);
					validateOkButton();
				}
				// The image is cleared on every selection change, including non-structured
				// selections.
				columnCombo.getControl().setImage(null);
				
			}
		});
		
		final List<FolderNode> input = new ArrayList<FolderNode>();
		
		// The attribute views folder is offered, as the first entry, only for analytic views.
		if(Util.isAnalyticView(context.getView())){
			input.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, context.getView().getDefaultNode(), context, true, false));
		}
		
		input.add(new FolderNode(FolderNodeKind.COLUMNS, context.getView().getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		input.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, context.getView().getDefaultNode(), context, ColumnType.PRIVATE_COLUMNS));
		
		columnCombo.setInput(input);
		
		Element element = dialogData.getElement();
		SemanticType scemanticType = dialogData.getSemanticType();
		// With no stored semantic type, the combo text and the visibility of grpComposite are left
		// untouched.
		if (scemanticType != null) {
			measureTypeCombo.setText(getSemanticTypeText(scemanticType));
				// The branch follows the measure combo's current text, not the semanticType
				// argument. That is why the label is switched to the unit text again below.
				if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(measureTypeCombo.getText()) || Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(measureTypeCombo.getText())) {
					// The stored element must be non-null here for amount and quantity types.
					if (element.getUnitCurrencyElement() != null) {
						Element unitCurrencyElement = element.getUnitCurrencyElement();
						dialogData.setColumnCurrencyRef(unitCurrencyElement);
						String displayName = unitCurrencyElement.getName();
						Input relativeInput = ParameterUtil.getRelativeInput(unitCurrencyElement, context.getView().getDefaultNode());
						if (relativeInput != null && relativeInput.getEntity() != null) {
							//from input entity
							for(Element inputElement: relativeInput.getEntity().getElements()){
								if(inputElement.equals(unitCurrencyElement)){
									// An element found in the input entity's own elements is shown
									// as "structure.name", for example "S.CUR". This loop runs
									// after that one, so an alias mapping wins and gives
									// "structure.source(target)", for example "S.CUR(C2)".
									// InputMapping entries are skipped.
									displayName = relativeInput.getStructure().getName() + "." + displayName; //$NON-NLS-1$
									break;
								}
							}
							//mapped as alias
							for(AbstractElementMapping abstractMapping: relativeInput.getMappings()){
								if(abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)){
									ElementMapping mapping = (ElementMapping) abstractMapping;
									if(mapping.getSourceName().equals(unitCurrencyElement.getName())){
										displayName = relativeInput.getStructure().getName() + "." + mapping.getSourceName() + "(" + mapping.getTargetName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										break;
									}
								}
							}
						}
						columnCombo.getControl().setText(displayName);
					}
					if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(measureTypeCombo.getText())) {
						source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
					}
					grpComposite.setVisible(true);
				}
				else {
					// grpComposite is hidden for every semantic type other than amount and
					// quantity.
					grpComposite.setVisible(false);
				}
		}
		
		return grpSemantics;
	}
	
	public static String getSemanticTypeText(final SemanticType semanticType) {
		// EMPTY, null and any type not listed here all give an empty string.
		if(SemanticType.EMPTY.equals(semanticType)){
			return ""; //$NON-NLS-1$
		}else if(SemanticType.AMOUNT.equals(semanticType)){
			return Messages.AMOUNT_WITH_CURRENCY_CODE_XLST;
		}else if(SemanticType.QUANTITY.equals(semanticType)){
			return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
		}else if(SemanticType.CURRENCY_CODE.equals(semanticType)){
			return Messages.CURRENCY_CODE_XLST;
		}else if(SemanticType.UNIT_OF_MEASURE.equals(semanticType)){
			return Messages.UNIT_OF_MEASURE_XLST;
		}else if(SemanticType.DATE.equals(semanticType)) {
			return Messages.DATE_XLST;	
		}else if(SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)) {
			return Messages.BUSINESS_DATE_FROM_XLST;	
		}else if(SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)) {
			return Messages.BUSINESS_DATE_TO_XLST;
		}
		else if(SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)) {
			return Messages.GEO_LOCATION_LONGITUDE_XLST;
		}
		else if(SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)) {
			return Messages.GEO_LOCATION_LATITUDE_XLST;
		}
		else if(SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)) {
			return Messages.GEO_LOCATION_CARTO_ID_XLST;
		}
		else if(SemanticType.GEO_LOCATION_NORMALIZED_NAME.equals(semanticType)) {
			return Messages.GEO_LOCATION_NORMALIZED_NAME_XLST;
		}
		return "";	 //$NON-NLS-1$
	}

	protected void attributeSelectionProcess(Combo typecombo, Composite grpComposite) {
		// The combo items are matched case-insensitively by position in
		// getAttributeSemanticComboTypes(), so that array's order must stay aligned with the
		// SemanticType chosen in each branch. An item must be selected, because getItem rejects
		// index -1. Text that matches no entry changes nothing.
		if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[0])){
			dialogData.setSemanticType(SemanticType.EMPTY);
			// Only amount and quantity put a group on top of the stack. Every other type clears
			// topControl, so the stacked area shows nothing.
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[1])){
			dialogData.setSemanticType(SemanticType.AMOUNT);
			grpSemantics = getSemanticsComposite(grpComposite, SemanticType.AMOUNT);
			layout.topControl = grpSemantics;
			grpComposite.layout(true);
			
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[2])){
			dialogData.setSemanticType(SemanticType.QUANTITY);
			grpSemantics = getSemanticsComposite(grpComposite, SemanticType.QUANTITY);
			layout.topControl = grpSemantics;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[3])){
			dialogData.setSemanticType(SemanticType.CURRENCY_CODE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[4])){
			dialogData.setSemanticType(SemanticType.UNIT_OF_MEASURE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[5])){
			dialogData.setSemanticType(SemanticType.DATE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[6])){
			dialogData.setSemanticType(SemanticType.DATE_BUSINESS_DATE_FROM);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[7])){
			dialogData.setSemanticType(SemanticType.DATE_BUSINESS_DATE_TO);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[8])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_LONGITUDE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[9])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_LATITUDE);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[10])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_CARTO_ID);
			layout.topControl = null;
			grpComposite.layout(true);
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getAttributeSemanticComboTypes()[11])){
			dialogData.setSemanticType(SemanticType.GEO_LOCATION_NORMALIZED_NAME);
			layout.topControl = null;
			grpComposite.layout(true);
		}
	}

	protected void measureSelectionProcess(Combo typecombo, Composite grpComposite) {
		
		// The decoration is shown first and is hidden again only when the first (no semantics)
		// entry is chosen.
		if(labelDecoration != null) {
			labelDecoration.show();
		}
		if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[0])){
			// The first entry clears the semantic type to null, not to EMPTY.
			dialogData.setSemanticType(null);
			dialogData.setCounterType(false);
			layout.topControl = null;
			grpComposite.layout(true);
			if(labelDecoration != null) {
				labelDecoration.hide();
			}
			// restoreValues runs after the new group has been laid out in every branch.
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[1])){
			dialogData.setSemanticType(SemanticType.AMOUNT);
			dialogData.setCounterType(false);
			// The previous currency group is disposed before a new one is built, so the stack
			// holds only one.
			if (currencyGroup != null) {
				currencyGroup.dispose();
			}
			currencyGroup = getCurrencyGroup(grpComposite);
			layout.topControl = currencyGroup;
			grpComposite.layout(true);
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[2])){
			dialogData.setSemanticType(SemanticType.QUANTITY);
			dialogData.setCounterType(false);
			unitGroup = getUnitGroup(grpComposite, typecombo);
			layout.topControl = unitGroup;
			grpComposite.layout(true);
			restoreValues();
		}
		else if(typecombo.getItem(typecombo.getSelectionIndex()).equalsIgnoreCase(getMeasureSemanticComboTypes()[3])){
			// Counter only sets the flag. The semantic type and the top control keep whatever they
			// were.
			dialogData.setCounterType(true);
			grpComposite.layout(true);
			restoreValues();
		}
	}
	
}
