package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;

public class CurrencyUOMComposite extends Composite implements SelectionListener {

    private Composite groupComposite;

    private ButtonText currencyButtonText;

    private Combo measureTypeCombo;

    private ButtonText srcCurncyBtn;

    private ButtonText trgtCurncyBtn;

    private ButtonText dateText;

    private ButtonText exchangetypeBtn;

    private DialogData dialogData;

    private Button currencyConversionBtn;

    private ButtonText unitButtonText;

    /**
     * Grey fill for the text parts of disabled controls. It is owned by this composite and
     * released in dispose().
     */
    private Color backgroundcolor = new Color(null, 242, 242,
            242);

    /**
     * This flag is written through setDisableCurCovBtn and read through isDisableCurCovBtn.
     */
    private boolean disableCurCovBtn = false;

    private Button currencyDecimalShiftBtn;

    private Combo errorHandleCombo;

    private IViewContext context;

    /**
     * This color is shared and static, and dispose() never releases it.
     */
    private static Color clrWHITE = Colors.White;

    private Button unitConversionBtn;

    private Button okButton;

    protected boolean isSelectedFromDialog = false;

    private Button currencyRoundingBtn;

    private List<SchemaMappingObject> schemaMappingObjects = null;

    private boolean disableCurrForScript;

    private boolean isAttributeSemanticsSupported;

    private ButtonText schemaButtonText;

    private ButtonText clientButtonText;

    protected Text textGeneratedColumn;

    private Button chkBoxGenerateColumn;

    private CreateDataTypeComposite dataTypeComposite;

    private String dataTypeLength;

    private String dataTypeScale;

    private String dataType;

    private boolean isGenerateCurrencyOutputColumnSupported = false;

    protected TypeValueDialog dialog;

    private Element outputUnitCurrencyElement;

    private ButtonText exchangeRateButtonText;

    /**
     * Builds the display name for an element of the view's default node. It returns "" for a null
     * element, and view must be non-null whenever element is. The bare element name is prefixed
     * with the relative input's structure name when the input's entity holds the element. A later
     * ElementMapping on that input whose source name equals the element's name replaces this with
     * the structure name plus the mapping's target name. For example, structure "S", element "A"
     * and mapping A->B give "S.B", not "S.A".
     */
    private String getQualifiedName(Element element, ColumnView view) {
        String displayName = "";
        if (element != null) {
            displayName = element.getName();
            Input relativeInput = ParameterUtil.getRelativeInput(element,
                    view.getDefaultNode());
            if (relativeInput != null && relativeInput.getEntity() != null) {
                for (Element inputElement : relativeInput.getEntity()
                        .getElements()) {
                    if (inputElement.equals(element)) {
                        displayName = new StringBuilder(String.valueOf(relativeInput
                                .getStructure().getName())).append(".").append(
                                displayName).toString();
                        break;
                    }
                }
                // This loop runs even when the first loop found a match, so a matching mapping
                // always wins over the plain entity match. Only the first matching mapping is
                // used.
                for (AbstractElementMapping abstractMapping : relativeInput
                        .getMappings()) {
                    // InputMapping entries are skipped here, so only plain element mappings can
                    // rename the element.
                    if (abstractMapping instanceof ElementMapping
                            && !(abstractMapping instanceof InputMapping)) {
                        ElementMapping mapping = (ElementMapping) abstractMapping;
                        if (mapping.getSourceName().equals(element.getName())) {
                            displayName = new StringBuilder(String.valueOf(relativeInput
                                    .getStructure().getName())).append(".")
                                    .append(mapping.getTargetName()).toString();
                            break;
                        }
                    }
                }
            }

        }
        return displayName;

    }

    /**
     * This method is used to get the dialog data
     */
    public DialogData getdialogData() {
        return dialogData;
    }

    /**
     * This method is used to check the disable for Currency and UOM tab is true
     * or not
     */
    private boolean isDisableCurCovBtn() {
        return disableCurCovBtn;
    }

    /**
     * This method is used to set the currency and UOM tab is enable or disable
     * by default
     */
    public void setDisableCurCovBtn(boolean disableCurrencyConversionBtn) {
        this.disableCurCovBtn = disableCurrencyConversionBtn;
    }

    public void setDisableCurrForScript(boolean disableCurrencyConversionBtn) {
        this.disableCurrForScript = disableCurrencyConversionBtn;
    }

    public void setButton(Button okButton) {
        this.okButton = okButton;
    }

    /**
     * This method is used to get the Semantic tab Combo box Instance
     */
    public Combo getMeasureTypeCombo() {
        return measureTypeCombo;
    }

    /**
     * This method is used to disable advanced tab in measure Dialog
     */
    public void disableAdvancedtab(boolean disable) {

        if (!disable) {
            // The match is case-insensitive against entry 1 of getMeasureSemanticComboTypes().
            // getSemanticType, by contrast, needs an exact match.
            if (measureTypeCombo.getSelectionIndex() >= 0
                    && measureTypeCombo
                            .getItem(measureTypeCombo.getSelectionIndex())
                            .equalsIgnoreCase(
                                    getMeasureSemanticComboTypes()[1])) {

                if (currencyButtonText != null) {
                    currencyButtonText.getTextControl().setBackground(clrWHITE);
                }

                // The full set of conversion fields is enabled only while currency conversion is
                // checked. Otherwise the error-handling combo comes back only when decimal shift
                // is checked.
                if (currencyConversionBtn != null
                        && currencyConversionBtn.getSelection()) {

                    if (srcCurncyBtn != null) {
                        this.srcCurncyBtn.setEnabled(true);
                    }
                    if (trgtCurncyBtn != null) {
                        this.trgtCurncyBtn.getTextControl()
                                .setBackground(clrWHITE);
                        this.trgtCurncyBtn.setEnabled(true);
                    }
                    if (exchangetypeBtn != null) {
                        this.exchangetypeBtn.getTextControl().setBackground(
                                clrWHITE);
                        this.exchangetypeBtn.setEnabled(true);
                    }
                    if (exchangeRateButtonText != null) {
                        this.exchangeRateButtonText.getTextControl()
                                .setBackground(clrWHITE);
                        this.exchangeRateButtonText.setEnabled(true);
                    }

                    if (dateText != null) {
                        dateText.getTextControl().setBackground(clrWHITE);
                        dateText.setEnabled(true);
                    }
                    if (clientButtonText != null) {
                        clientButtonText.setEnabled(true);
                    }
                    if (schemaButtonText != null) {
                        this.schemaButtonText.setEnabled(true);
                    }
                    if (errorHandleCombo != null) {
                        this.errorHandleCombo.setEnabled(true);
                    }
                    if (currencyRoundingBtn != null) {
                        this.currencyRoundingBtn.setEnabled(true);
                    }
                } else if (errorHandleCombo != null
                        && currencyDecimalShiftBtn != null
                        && currencyDecimalShiftBtn.getSelection()) {
                    this.errorHandleCombo.setEnabled(true);
                }
                // The two checkboxes themselves are re-enabled in every case, so the user can
                // switch them back on.
                if (currencyConversionBtn != null) {
                    currencyConversionBtn.setEnabled(true);
                }
                if (currencyDecimalShiftBtn != null) {
                    currencyDecimalShiftBtn.setEnabled(true);
                }
            } else if (measureTypeCombo.getSelectionIndex() >= 0
                    && measureTypeCombo.getItem(
                            measureTypeCombo.getSelectionIndex()).equalsIgnoreCase(
                            getMeasureSemanticComboTypes()[2])) {
                if (unitButtonText != null) {
                    this.unitButtonText.getTextControl().setBackground(
                            clrWHITE);
                    this.unitButtonText.setEnabled(true);
                }
                // The unit conversion checkbox is re-enabled on both paths. Source, target,
                // schema, client and error handling follow only when it is checked.
                if (unitConversionBtn != null && unitConversionBtn.getSelection()) {
                    if (unitConversionBtn != null) {
                        unitConversionBtn.setEnabled(true);
                    }
                    if (srcCurncyBtn != null) {
                        this.srcCurncyBtn.setEnabled(true);
                    }
                    if (trgtCurncyBtn != null) {
                        this.trgtCurncyBtn.getTextControl()
                                .setBackground(clrWHITE);
                        this.trgtCurncyBtn.setEnabled(true);
                    }
                    if (schemaButtonText != null) {
                        this.schemaButtonText.setEnabled(true);
                    }
                    if (clientButtonText != null) {
                        clientButtonText.setEnabled(true);
                    }
                    if (errorHandleCombo != null) {
                        this.errorHandleCombo.setEnabled(true);
                    }
                } else if (unitConversionBtn != null) {
                    unitConversionBtn.setEnabled(true);
                }
            }

        } else {
            // The disable path also swaps text backgrounds to the grey fill. It does this so that
            // the enable path's reset to white is visible.
            if (currencyButtonText != null) {
                currencyButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.currencyButtonText.setEnabled(false);
            }
            if (unitButtonText != null) {
                this.unitButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.unitButtonText.setEnabled(false);
            }
            if (srcCurncyBtn != null) {
                this.srcCurncyBtn.setEnabled(false);
            }
            if (trgtCurncyBtn != null) {
                this.trgtCurncyBtn.getTextControl()
                        .setBackground(backgroundcolor);
                this.trgtCurncyBtn.setEnabled(false);
            }
            if (exchangetypeBtn != null) {
                this.exchangetypeBtn.getTextControl().setBackground(
                        backgroundcolor);
                this.exchangetypeBtn.setEnabled(false);
            }
            if (exchangeRateButtonText != null) {
                this.exchangeRateButtonText.getTextControl().setBackground(
                        backgroundcolor);
                this.exchangeRateButtonText.setEnabled(false);
            }
            if (dateText != null) {
                dateText.getTextControl().setBackground(backgroundcolor);
                dateText.setEnabled(false);
            }
            if (clientButtonText != null) {
                clientButtonText.setEnabled(false);
            }
            if (currencyConversionBtn != null) {
                currencyConversionBtn.setEnabled(false);
            }
            if (currencyDecimalShiftBtn != null) {
                currencyDecimalShiftBtn.setEnabled(false);
            }
            if (currencyRoundingBtn != null) {
                currencyRoundingBtn.setEnabled(false);
            }
            if (unitConversionBtn != null) {
                unitConversionBtn.setEnabled(false);
            }
            if (schemaButtonText != null) {
                this.schemaButtonText.setEnabled(false);
            }
            if (errorHandleCombo != null) {
                this.errorHandleCombo.setEnabled(false);
            }
        }
    }

    /**
     * this method is used for the selection
     */
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {

    }

    public void widgetSelected(SelectionEvent e) {
        // Column-type changes are ignored unless attribute semantics are supported, and the
        // semantic-type combo then keeps its current items.
        if (!isAttributeSemanticsSupported) {
            return;
        }
        // Any Combo this listener is attached to is read as the column-type chooser: index 0 means
        // attribute and 1 means measure. Any other index is ignored.
        if (e.getSource() instanceof Combo) {
            int selectionIndex = ((Combo) e.getSource()).getSelectionIndex();
            if (selectionIndex == 0) { // Attribute
                String[] attrSemanticTypes = getAttributeSemanticComboTypes();
                dialogData
                        .setCalculatedColumnType(Messages.ATTRIBUTE_XTXT);
                // setItems clears the old selection, so select(0) must follow before the selection
                // process reads the combo. select() sends no selection event in SWT, so this
                // handler does not re-enter.
                measureTypeCombo.setItems(attrSemanticTypes);
                measureTypeCombo.select(0);
                attributeSelectionProcess(measureTypeCombo, groupComposite);

            } else if (selectionIndex == 1) { // Measure

                // The leading empty entry lets a measure start with no semantic type. It maps to
                // SemanticType.EMPTY.
                String[] measureSemanticTypes = new String[] { "", //$NON-NLS-1$
                        Messages.AMOUNT_WITH_CURRENCY_CODE_XLST,
                        Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST };

                dialogData.setCalculatedColumnType(Messages.MEASURE_XTXT);
                measureTypeCombo.setItems(measureSemanticTypes);

                measureTypeCombo.select(0);

                measureSelectionProcess(measureTypeCombo, groupComposite);
            }

        }

    }

    public void widgetDefaultSelected(SelectionEvent e) {

    }

    /**
     * backgroundcolor was allocated by this composite and must be released here. The shared
     * Colors.White is left alone. After this, disableAdvancedtab(true) must not run, because it
     * would paint with a disposed Color.
     */
    @Override
    public void dispose() {
        backgroundcolor.dispose();
        super.dispose();
    }

    public List<SchemaMappingObject> getSchemamappingObjects() {
        return schemaMappingObjects;
    }

    /**
     * label provider class
     *
     */

    class AttributeCurrencyTableLabelProvider extends OutputPaneLabelProvider {

        /**
         * constructor
         */
        public AttributeCurrencyTableLabelProvider(IViewContext context) {
            super(context);
        }

        /**
         * update method
         */
        public void update(ViewerCell cell) {
            super.update(cell);
            Object object = cell.getElement();
            if (object instanceof IFolderNode) {
                IFolderNode folderNode = (IFolderNode) object;
                if (folderNode.getValue() instanceof Element) {
                    Element element = (Element) folderNode.getValue();
                    if (element.getInlineType() != null
                            && element.getInlineType().getSemanticType() != null) {
                        SemanticType semanticType = element.getInlineType()
                                .getSemanticType();
                        // Bold the text of columns matching the selected semantic type
                        List<StyleRange> styleRange = new ArrayList<StyleRange>();
                        // A single range covers the full label text, from 0 to its length. Colors
                        // are left null, so the foreground and background stay as the viewer set
                        // them.
                        StyleRange style = new StyleRange(0, folderNode.getText()
                                .length(), null, null);
                        if ((SemanticType.AMOUNT
                                .equals(getSemanticType(measureTypeCombo
                                        .getText())) && SemanticType.CURRENCY_CODE
                                .equals(semanticType))
                                || (SemanticType.QUANTITY
                                        .equals(getSemanticType(measureTypeCombo
                                                .getText())) && SemanticType.UNIT_OF_MEASURE
                                        .equals(semanticType))) {
                            style.font = Fonts.getDefaultBoldFont();
                        } else {
                            // The default font is set explicitly so that a reused cell does not
                            // stay bold after the measure type changes.
                            style.font = Fonts.getDefaultFont();
                        }
                        styleRange.add(style);
                        cell.setStyleRanges(styleRange
                                .toArray(new StyleRange[styleRange.size()]));
                    }
                }

            }
        }
    }

    /**
     * This Method return the Semantic Type from its name
     */
    public static SemanticType getSemanticType(String semanticType) {
        if ("".equals(semanticType)) { //$NON-NLS-1$
            return SemanticType.EMPTY;
        } else if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticType)) {
            return SemanticType.AMOUNT;
        } else if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
                .equals(semanticType)) {
            return SemanticType.QUANTITY;
        } else if (Messages.CURRENCY_CODE_XLST.equals(semanticType)) {
            return SemanticType.CURRENCY_CODE;
        } else if (Messages.UNIT_OF_MEASURE_XLST.equals(semanticType)) {
            return SemanticType.UNIT_OF_MEASURE;
        } else if (Messages.DATE_XLST.equals(semanticType)) {
            return SemanticType.DATE;
        } else if (Messages.BUSINESS_DATE_FROM_XLST.equals(semanticType)) {
            return SemanticType.DATE_BUSINESS_DATE_FROM;
        } else if (Messages.BUSINESS_DATE_TO_XLST.equals(semanticType)) {
            return SemanticType.DATE_BUSINESS_DATE_TO;
        } else if (Messages.GEO_LOCATION_LONGITUDE_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_LONGITUDE;
        } else if (Messages.GEO_LOCATION_LATITUDE_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_LATITUDE;
        } else if (Messages.GEO_LOCATION_CARTO_ID_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_CARTO_ID;
        } else if (Messages.GEO_LOCATION_NORMALIZED_NAME_XLST
                .equals(semanticType)) {
            return SemanticType.GEO_LOCATION_NORMALIZED_NAME;

        }
        return SemanticType.EMPTY;
    }

    public String getDataTypeLength() {
        return dataTypeLength;
    }

    public void setDataTypeLength(String dataTypeLength) {
        this.dataTypeLength = dataTypeLength;
    }

    public String getDataTypeScale() {
        return dataTypeScale;
    }

    public void setDataTypeScale(String dataTypeScale) {
        this.dataTypeScale = dataTypeScale;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public ButtonText getCurrencyButtonText() {
        return currencyButtonText;
    }

    public ButtonText getSrcCurncyBtn() {
        return srcCurncyBtn;
    }

    public ButtonText getTrgtCurncyBtn() {
        return trgtCurncyBtn;
    }

    public ButtonText getExchangetypeBtn() {
        return exchangetypeBtn;
    }

    public ButtonText getExchangeRateBtn() {
        return exchangeRateButtonText;
    }

    public ButtonText getDateText() {
        return dateText;
    }

    public Button getCurrencyConversionBtn() {
        return currencyConversionBtn;
    }

    public ButtonText getUnitButtonText() {
        return unitButtonText;
    }

    public Button getCurrencyDecimalShiftBtn() {
        return currencyDecimalShiftBtn;
    }

    public Combo getErrorHandleCombo() {
        return errorHandleCombo;
    }

    public Button getUnitConversionBtn() {
        return unitConversionBtn;
    }

    public Button getOkButton() {
        return okButton;
    }

    public Button getCurrencyRoundingBtn() {
        return currencyRoundingBtn;
    }

    public ButtonText getSchemaButtonText() {
        return schemaButtonText;
    }

    public ButtonText getClientButtonText() {
        return clientButtonText;
    }

    public Text getTextGeneratedColumn() {
        return textGeneratedColumn;
    }

    public Button getChkBoxGenerateColumn() {
        return chkBoxGenerateColumn;
    }

    public CreateDataTypeComposite getDataTypeComposite() {
        return dataTypeComposite;
    }

    public void setSelectedFromDialog(boolean isSelectedFromDialog) {
        this.isSelectedFromDialog = isSelectedFromDialog;
    }

    public TypeValueDialog getDialog() {
        return dialog;
    }

    public void setDialog(TypeValueDialog dialog) {
        this.dialog = dialog;
    }

    public void setGenerateCurrencyOutputColumnSupported(
            boolean isGenerateCurrencyOutputColumnSupported) {
        this.isGenerateCurrencyOutputColumnSupported = isGenerateCurrencyOutputColumnSupported;
    }

    public Element getOutputUnitCurrencyElement() {
        return outputUnitCurrencyElement;
    }

    public void setOutputUnitCurrencyElement(
            Element outputUnitCurrencyElement) {
        this.outputUnitCurrencyElement = outputUnitCurrencyElement;
    }
}
