/*
 * Lets the user view or assign a semantic type on one model element and, for the amount and
 * quantity types, pick a companion column that holds the currency or unit. The constructor records
 * the element, any existing currency/unit element and whether editing is allowed. createDialogArea
 * builds a combo of type labels and a hidden group with a tree combo over folder nodes of the
 * view's default node, then pre-fills both from the model. Selection listeners update
 * selectedElement and call isPageComplete, which gates the OK button. okPressed writes the result
 * back through a RecordingCommand on the editing domain's command stack, and the two static
 * helpers map between SemanticType values and their display labels.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.labels.Label;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SemanticTypeDialog extends TitleAreaDialog {

    /**
     * Element being edited; on OK its inline type receives the chosen semantic type and it
     * receives the companion element.
     */
    private final Element element;

    /**
     * Companion currency or unit column. It is seeded in the constructor from the existing model
     * value and replaced by tree selections, and it is written back only for AMOUNT or QUANTITY.
     * While it is null, isPageComplete keeps OK disabled for those two types.
     */
    private Element selectedElement;

    private final IViewContext context;

    private Button okButton;

    /**
     * True when the context is not editable or the element is a shared attribute; it switches the
     * title texts and disables both combos after they are pre-filled.
     */
    private boolean readOnly;

    /**
     * Combo items. Entry 0 is the empty label, meaning no semantic type. Each label must have a
     * matching branch in getSemanticType, or choosing it would be saved as EMPTY.
     */
    private final String[] semanticTypeValues = new String[] { "", Messages.AMOUNT_WITH_CURRENCY_CODE_XLST,
            Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST, Messages.CURRENCY_CODE_XLST, Messages.UNIT_OF_MEASURE_XLST,
            Messages.DATE_XLST, Messages.BUSINESS_DATE_FROM_XLST, Messages.BUSINESS_DATE_TO_XLST,
            Messages.GEO_LOCATION_LONGITUDE_XLST, Messages.GEO_LOCATION_LATITUDE_XLST,
            Messages.GEO_LOCATION_CARTO_ID_XLST, Messages.GEO_LOCATION_NORMALIZED_NAME_XLST };

    /*
     * Visual Components
     */
    private Combo semanticTypeCombo;

    /**
     * Picker for the companion column, fed with the folder-node list built in createDialogArea and
     * limited by the selection behaviour set there.
     */
    private TreeViewerComboEx columnCombo;

    public SemanticTypeDialog(Shell parentShell, Element element, IViewContext context) {

        super(parentShell);

        this.element = element;
        this.context = context;
        // Seeds the companion only when a semantic type is already set and a currency/unit element
        // exists, so pressing OK without touching the tree keeps the existing companion.
        if (element.getInlineType() != null
                && element.getInlineType().isSetSemanticType()
                && element.getUnitCurrencyElement() != null) {
            this.selectedElement = element.getUnitCurrencyElement();
        }

        this.readOnly = !context.isEditable();            
        // Shared attributes stay read-only even when the view context itself is editable.
        if(Util.isSharedAttribute(element)) {
            this.readOnly = true;
        }

    }

    @Override
    protected boolean isResizable() {

        return true;

    }

    @Override
    public void create() {

        // super.create builds the dialog area and the button bar, so getButton below only works
        // after this call.
        super.create();

        getShell().setSize(550, 300);

        // For an element named PRICE the shell title becomes the semantics label, a space, then
        // PRICE.
        getShell().setText(Messages.SEMANTICS_FOR_XTIT + " " + element.getName()); //$NON-NLS-1$
        setTitle(Messages.ASSIGN_SEMANTIC_TYPE_XTIT);
        setMessage(Messages.ASSIGN_SEMANTIC_TYPE_XMSG);

        if (readOnly) {
            
            setTitle(Messages.VIEW_SEMANTIC_TYPE_XTIT);
            setMessage(Messages.VIEW_SEMANTIC_TYPE_XMSG);         

        }

        // OK starts disabled and only isPageComplete turns it on. That method uses this field, so
        // it must not run before this assignment; in read-only mode both combos are disabled, so
        // OK stays off and only Cancel closes the dialog.
        okButton = getButton(IDialogConstants.OK_ID);
        okButton.setEnabled(false);

    }

    @Override
    protected Control createDialogArea(Composite parent) {

        // One-column outer composite that stacks the type row above the companion group.
        Composite mainComposite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(1, false);
        mainComposite.setLayout(gridLayout);
        mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // Two-column row holding the label and the semantic-type combo.
        Composite composite = new Composite(mainComposite, SWT.NONE);
        gridLayout = new GridLayout(2, false);
        composite.setLayout(gridLayout);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);

        // context help
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.5c7123bea481471cbff700a5bf0d5260"); //$NON-NLS-1$

        Label label = new Label(composite, SWT.NONE);
        label.setText(Messages.SEMANTIC_TYPE_XFLD + ":"); //$NON-NLS-1$

        semanticTypeCombo = new Combo(composite, 2600);
        semanticTypeCombo.setLayoutData(gridData);
        // Items are exactly semanticTypeValues, so the combo text is always one of the labels that
        // getSemanticType knows how to map back.
        semanticTypeCombo.setItems(semanticTypeValues);

        // Group holding the companion picker; it stays hidden unless amount or quantity is the
        // current type.
        final Group group = new Group(mainComposite, SWT.SHADOW_IN);
        gridLayout = new GridLayout(3, false);
        group.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 3;
        gridData.verticalSpan = 1;
        group.setLayoutData(gridData);
        group.setVisible(false);

        final Label source = new Label(group, SWT.NONE);
        // The asterisk marks the field as required; the type listener swaps this label between
        // currency and unit.
        source.setText(Messages.CURRENCY_XCOL + ":*"); //$NON-NLS-1$

        columnCombo = new TreeViewerComboEx(group, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
        gridData = new GridData(SWT.FILL, SWT.NONE, true, false, 2, 1);
        columnCombo.setContentProvider(new AttributeCurrencyTableContentProvider(context, element));
        columnCombo.setLabelProvider(new AttributeCurrencyTableLabelProvider(context));
        columnCombo.setPopupSize(new Point(150, 400));
        gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        gridData.horizontalSpan = 2;
        columnCombo.getControl().setLayoutData(gridData);

        // Expands every level so columns under the folder nodes are visible without opening the
        // folders by hand.
        columnCombo.getTreeViewer().setAutoExpandLevel(TreeViewer.ALL_LEVELS);

        // Accepts column and calculated-column nodes unless their simple text contains
        // ".description", and accepts plain ElementImpl values. Folder nodes and anything else are
        // refused. For example, a node whose text is "NAME.description" is refused and "NAME" is
        // accepted.
        columnCombo.setSelectionBehaviour(new ISelectionBehaviour() {

            public boolean canSelect(IStructuredSelection selection) {

                Object selectedValue = selection.getFirstElement();
                if (selectedValue != null && selectedValue instanceof ColumnNode) {
                    if (((ColumnNode) selectedValue).getSimpleText().contains(".description")) { //$NON-NLS-1$
                        return false;
                    } else {
                        return true;
                    }
                } else if (selectedValue != null && selectedValue instanceof CalculatedColumnNode) {
                    if (((CalculatedColumnNode) selectedValue).getSimpleText().contains(".description")) { //$NON-NLS-1$
                        return false;
                    } else {
                        return true;
                    }
                } else if (selectedValue != null && selectedValue instanceof ElementImpl) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // On a column or calculated-column node that is not a description entry, this stores the
        // node's value as the companion, shows its display text and re-evaluates OK. Any other
        // selection leaves selectedElement and the text unchanged.
        columnCombo.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event) {

                if (event.getSelection() instanceof IStructuredSelection) {

                    Object selectedValue = ((IStructuredSelection) event.getSelection()).getFirstElement();
                    if (selectedValue != null
                            && selectedValue instanceof ColumnNode
                            && !((ColumnNode) selectedValue).getSimpleText().contains(".description")) { //$NON-NLS-1$

                        selectedElement = (Element) ((ColumnNode) selectedValue).getValue();
                        columnCombo.getControl().setText(((ColumnNode) selectedValue).getDisplayText());
                        // Runs only after both selectedElement and the combo text are set, because
                        // isPageComplete checks both.
                        isPageComplete();

                    } else if (selectedValue != null
                            && selectedValue instanceof CalculatedColumnNode
                            && !((CalculatedColumnNode) selectedValue).getSimpleText()
                                    .contains(".description")) { //$NON-NLS-1$

                        selectedElement = (Element) ((CalculatedColumnNode) selectedValue).getValue();
                        columnCombo.getControl().setText(((CalculatedColumnNode) selectedValue).getDisplayText());
                        isPageComplete();

                    }
                }
            }
        });

        // Tree roots. Analytic views get an extra attribute-views folder first, and every view
        // gets column and calculated-column folders of its default node restricted to private
        // columns.
        final ArrayList<FolderNode> input = new ArrayList<FolderNode>();

        if (Util.isAnalyticView(context.getView())) {
            input.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, context.getView().getDefaultNode(), context, true,
                    false));
        }
        input.add(new FolderNode(FolderNodeKind.COLUMNS, context.getView().getDefaultNode(), context,
                ColumnType.PRIVATE_COLUMNS));
        input.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, context.getView().getDefaultNode(), context,
                ColumnType.PRIVATE_COLUMNS));

        columnCombo.setInput(input);

        // For amount or quantity, this clears the previous pick's text and icon, relabels the
        // field, re-lays out the group and shows it; any other type hides it. selectedElement is
        // not reset, but the now-empty text makes isPageComplete disable OK until a new column is
        // picked.
        semanticTypeCombo.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticTypeCombo.getText())) {

                    columnCombo.getControl().setText(""); //$NON-NLS-1$
                    columnCombo.getControl().setImage(null);
                    source.setText(Messages.CURRENCY_XCOL + ":*"); //$NON-NLS-1$
                    // Re-layout so the changed label text gets its proper width.
                    source.getParent().layout();
                    group.setVisible(true);

                } else if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(semanticTypeCombo.getText())) {

                    columnCombo.getControl().setText(""); //$NON-NLS-1$
                    columnCombo.getControl().setImage(null);
                    source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
                    source.getParent().layout();
                    group.setVisible(true);

                } else {

                    group.setVisible(false);
                }
                // Refresh so the label provider re-evaluates which entries are bold for the newly
                // chosen type.
                columnCombo.refresh();
                isPageComplete();
            }
        });

        // Pre-fills the controls from the model when the element already carries a semantic type.
        if (element.getInlineType() != null && element.getInlineType().isSetSemanticType()) {

            // getSemanticTypeText returns one of the combo items, so setText selects a matching
            // entry.
            semanticTypeCombo.setText(getSemanticTypeText(element.getInlineType().getSemanticType()));

            if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticTypeCombo.getText())
                    || Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(semanticTypeCombo.getText())) {

                // Builds the text shown for the stored companion. It starts as the plain name, for
                // example CURRENCY. If the element belongs to the entity of its relative input,
                // the structure name is prefixed, giving SRC.CURRENCY. If an element mapping whose
                // source name matches is found, the text becomes SRC.CURRENCY(TARGET), which
                // overrides the prefix form.
                if (element.getUnitCurrencyElement() != null) {

                    Element unitCurrencyElement = element.getUnitCurrencyElement();
                    String displayName = unitCurrencyElement.getName();

                    Input input1 = ParameterUtil.getRelativeInput(unitCurrencyElement, context.getView()
                            .getDefaultNode());
                    if (input1 != null && input1.getEntity() != null) {
                        for (Element e : input1.getEntity().getElements()) {
                            if (e.equals(unitCurrencyElement)) {
                                displayName = input1.getStructure().getName() + "." + displayName; //$NON-NLS-1$
                                break;
                            }
                        }

                        // Only element mappings that are not input mappings are considered, and
                        // the first match wins.
                        for (AbstractElementMapping abstractElementMapping : input1.getMappings()) {

                            if (abstractElementMapping instanceof ElementMapping
                                    && !(abstractElementMapping instanceof InputMapping)) {
                                ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
                                if (elementMapping.getSourceName().equals(unitCurrencyElement.getName())) {
                                    displayName = input1.getStructure().getName() + "." + elementMapping.getSourceName() + "(" //$NON-NLS-1$//$NON-NLS-2$
                                            + elementMapping.getTargetName() + ")"; //$NON-NLS-1$
                                    break;
                                }
                            }
                        }
                    }

                    // This sets the shown text directly without a tree selection, so
                    // selectedElement keeps the value seeded in the constructor.
                    columnCombo.getControl().setText(displayName);

                    // Icon priority: calculated column, then a column of the default node, then a
                    // key attribute, otherwise a plain attribute.
                    if (Util.isCalculatedColumn(unitCurrencyElement)) {
                        columnCombo.getControl().setImage(FrameworkIcons.Small.getCalculatedAttribute(true));
                    } else if (context.getView().getDefaultNode().getElements() != null
                            && context.getView().getDefaultNode().getElements().contains(unitCurrencyElement)) {
                        columnCombo.getControl().setImage(FrameworkIcons.Small.getColumnIcon(true));
                    } else if (Util.isKeyAttribute(unitCurrencyElement)) {
                        columnCombo.getControl().setImage(FrameworkIcons.Small.getKeyAttribute(true));
                    } else {
                        columnCombo.getControl().setImage(FrameworkIcons.Small.getAttribute(true));
                    }

                    columnCombo.refresh();
                }

                // The label already defaults to the currency text, so only quantity needs the
                // switch.
                if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(semanticTypeCombo.getText())) {
                    source.setText(Messages.UNIT_XCOL + ":*"); //$NON-NLS-1$
                }
                group.setVisible(true);
            } else {
                group.setVisible(false);
            }
        }
        
        // Disabled after pre-filling so read-only users still see the stored values.
        if(readOnly){
            semanticTypeCombo.setEnabled(false);
            columnCombo.getControl().setEnabled(false);
        }

        return composite;
    }

    @Override
    protected void okPressed() {

        // The change runs as a RecordingCommand on the editing domain's command stack, so the
        // model is edited inside that domain's write transaction under the label made of the two
        // concatenated messages.
        context.getEditingDomain().getCommandStack()
                .execute(new RecordingCommand(context.getEditingDomain(), Messages.MODIFY_XTXT + Messages.SEMANTIC_TYPE_XFLD) {

                    @Override
                    protected void doExecute() {

                        // The combo text maps back to a type; any text not among the labels
                        // becomes EMPTY.
                        SemanticType semanticType = getSemanticType(semanticTypeCombo.getText());

                        // Assumes the element has an inline type, as getInlineType() is
                        // dereferenced without a check.
                        element.getInlineType().setSemanticType(semanticType);
                        // Amount and quantity store the picked companion. EMPTY clears the
                        // companion and unsets the type, so isSetSemanticType reads false the next
                        // time the dialog opens. Every other type clears the companion but keeps
                        // the type.
                        if (SemanticType.AMOUNT.equals(semanticType) || SemanticType.QUANTITY.equals(semanticType)) {
                            element.setUnitCurrencyElement(selectedElement);
                        } else if (SemanticType.EMPTY.equals(semanticType)) {
                            element.setUnitCurrencyElement(null);
                            element.getInlineType().unsetSemanticType();
                        } else {
                            element.setUnitCurrencyElement(null);
                        }

                    }
                });

        // Closes the dialog with the OK code after the command has executed.
        super.okPressed();
    }

    /**
     * Returns nothing and instead sets OK's enablement. Amount and quantity need a non-null
     * selectedElement and non-empty combo text, while every other label, including the empty one,
     * enables OK. For example, after switching to quantity the text is cleared, so OK stays off
     * even though an earlier companion is still held.
     */
    protected void isPageComplete() {

        if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticTypeCombo.getText())
                || Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(semanticTypeCombo.getText())) {
            if (selectedElement == null || "".equals(columnCombo.getControl().getText())) { //$NON-NLS-1$
                okButton.setEnabled(false);
            } else {
                okButton.setEnabled(true);
            }
        } else {
            okButton.setEnabled(true);
        }

    }

    /**
     * After the base rendering, this restyles folder nodes whose value is an Element that has a
     * semantic type. Matching companions are bold (currency code under amount, unit of measure
     * under quantity), hidden elements are gray, and the rest use the default font.
     */
    class AttributeCurrencyTableLabelProvider extends OutputPaneLabelProvider {

        public AttributeCurrencyTableLabelProvider(IViewContext context) {

            super(context);
        }

        @Override
        public void update(ViewerCell cell) {

            super.update(cell);

            Object element = cell.getElement();
            if (element instanceof IFolderNode) {

                if (((IFolderNode) element).getValue() instanceof Element) {

                    Element e = (Element) ((IFolderNode) element).getValue();

                    if (e.getInlineType() != null && e.getInlineType().getSemanticType() != null) {

                        SemanticType semanticType = e.getInlineType().getSemanticType();

                        List<StyleRange> styleRange = new ArrayList<StyleRange>();

                        // One style range covers the whole cell text; the null colours leave the
                        // default foreground and background.
                        StyleRange currStyle = new StyleRange(0, cell.getText().length(), null, null);
                        // Reads the outer dialog's combo, so the bolding follows the current type
                        // choice after each refresh.
                        if ((SemanticType.AMOUNT.equals(getSemanticType(semanticTypeCombo.getText())) && SemanticType.CURRENCY_CODE
                                .equals(semanticType))
                                || (SemanticType.QUANTITY.equals(getSemanticType(semanticTypeCombo.getText())) && SemanticType.UNIT_OF_MEASURE
                                        .equals(semanticType))) {
                            currStyle.font = Fonts.getDefaultBoldFont();
                        } else if (e.isHidden()) {
                            currStyle.foreground = Colors.Gray;
                        } else {
                            currStyle.font = Fonts.getDefaultFont();
                        }

                        styleRange.add(currStyle);
                        StyleRange[] range = new StyleRange[styleRange.size()];
                        cell.setStyleRanges(styleRange.toArray(range));
                    }
                }
            }
        }
    }

    /**
     * Inverse of getSemanticType. EMPTY, null and any type without a branch all yield the empty
     * label; for example, AMOUNT gives the amount-with-currency label and that label maps back to
     * AMOUNT.
     */
    public static String getSemanticTypeText(SemanticType semanticType) {

        if (SemanticType.EMPTY.equals(semanticType)) {
            return ""; //$NON-NLS-1$
        } else if (SemanticType.AMOUNT.equals(semanticType)) {
            return Messages.AMOUNT_WITH_CURRENCY_CODE_XLST;
        } else if (SemanticType.QUANTITY.equals(semanticType)) {
            return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
        } else if (SemanticType.CURRENCY_CODE.equals(semanticType)) {
            return Messages.CURRENCY_CODE_XLST;
        } else if (SemanticType.UNIT_OF_MEASURE.equals(semanticType)) {
            return Messages.UNIT_OF_MEASURE_XLST;
        } else if (SemanticType.DATE.equals(semanticType)) {
            return Messages.DATE_XLST;
        } else if (SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)) {
            return Messages.BUSINESS_DATE_FROM_XLST;
        } else if (SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)) {
            return Messages.BUSINESS_DATE_TO_XLST;
        } else if (SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)) {
            return Messages.GEO_LOCATION_LONGITUDE_XLST;
        } else if (SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)) {
            return Messages.GEO_LOCATION_LATITUDE_XLST;
        } else if (SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)) {
            return Messages.GEO_LOCATION_CARTO_ID_XLST;
        } else if (SemanticType.GEO_LOCATION_NORMALIZED_NAME.equals(semanticType)) {
            return Messages.GEO_LOCATION_NORMALIZED_NAME_XLST;
        }

        return ""; //$NON-NLS-1$
    }

    /**
     * Matches the exact localized label text. The empty string, null and any unknown text all
     * yield EMPTY, so a label missing here is saved as no semantic type.
     */
    public static SemanticType getSemanticType(String semanticType) {

        if ("".equals(semanticType)) { //$NON-NLS-1$
            return SemanticType.EMPTY;
        } else if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST.equals(semanticType)) {
            return SemanticType.AMOUNT;
        } else if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST.equals(semanticType)) {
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
        } else if (Messages.GEO_LOCATION_NORMALIZED_NAME_XLST.equals(semanticType)) {
            return SemanticType.GEO_LOCATION_NORMALIZED_NAME;
        }

        return SemanticType.EMPTY;

    }

}
