/*
 * Shows a dialog in which each input of a Union gets one mapping for a single target column: a
 * source column, a constant value, or null. When every row maps a constant, the user can also pick
 * a data type. createDialogArea turns dialogData's current target map into one
 * ManageMappingsDialogInput row per input and builds the table and the data type controls. Each
 * cell edit goes through the ICellModifier, which updates the row, refreshes the table and re-runs
 * checkCreateEnabled to set the OK button and the messages. okPressed checks the rows and the data
 * type fields, then writes the output list and the chosen type, length and scale back into
 * dialogData. JFace creates the dialog area before the button bar, so the table input and
 * dataTypeComposite already exist when the button state is first computed.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.bi.navigator.provider.CenterImageLabelProvider;
import com.sap.ndb.studio.view.ui.uv.providers.ManageMappingsContentProvider;
import com.sap.ndb.studio.view.ui.uv.providers.ManageMappingsLabelProvider;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Each instance serves one target column. The table, the data type composite and the OK button all
 * read and write the same row objects held as the table viewer's input.
 */
public class ManageMappingsDialog extends TitleAreaDialog {
    /**
     * Created after the table. A blank entry is inserted at index 0 of its combo, so everywhere in
     * this class a selection index of 0 means that no data type is chosen.
     */
    private CreateRowComposite dataTypeComposite;
    private TableViewer tableViewer;
    /**
     * Supplies the current target map, the drop-down list for each input, the stored data type and
     * the target column name. On a successful OK it receives the rows and the resulting type,
     * length and scale.
     */
    private ManageMappingsDialogData dialogData;
    private InputContentProvider dataSourceChildrenProvider;
    private Union targetObj = null;
    private Button createButton;
    /**
     * When false, the table is disabled, the data type controls stay disabled and
     * checkCreateEnabled returns false, so OK is never enabled.
     */
    private boolean isEditable = false;
    /**
     * These header texts also serve as the column properties. The cell modifier matches them with
     * equalsIgnoreCase, so the four labels must differ from each other in more than case.
     */
    private static String SOURCE_MODEL = Messages.SOURCE_MODEL_XCOL;
    private static String SOURCE_COLUMN = Messages.SOURCE_COLUMN_XCOL;
    private static String CONSTANT_VALUE = Messages.CONSTANT_VALUE_XCOL;
    private static String IS_NULL = Messages.IS_NULL_XCOL;
    /**
     * Order must match the table's column order and the slots 0 to 3 filled by createCellEditors.
     */
    private static final String[] COLUMN_PROPS = new String[] { SOURCE_MODEL, SOURCE_COLUMN, CONSTANT_VALUE, IS_NULL };

    /**
     * 
     * Constructor
     * 
     * @param parentShell
     * @param dataSourceChildrenProvider
     * @param targetObj
     * @param dialogData
     * @param isEditable
     */
    public ManageMappingsDialog(Shell parentShell, InputContentProvider dataSourceChildrenProvider, Union targetObj,
            ManageMappingsDialogData dialogData, boolean isEditable) {
        // Only stores the arguments; no widgets exist until the dialog is opened.
        super(parentShell);
        this.dataSourceChildrenProvider = dataSourceChildrenProvider;
        this.targetObj = targetObj;
        this.dialogData = dialogData;
        this.isEditable = isEditable;
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createDialogArea(Composite parent) {

        // The title area dialog's own area is the parent; the inner composite is set to fill it in
        // both directions.
        Composite composite_top = (Composite)super.createDialogArea(parent);
        Composite composite = new Composite(composite_top, SWT.NONE);

        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.numColumns = 1;
        composite.setLayout(gridLayout);

        GridData gridData = new GridData();
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        gridData.verticalAlignment = SWT.FILL;
        gridData.horizontalAlignment = SWT.FILL;
        composite.setLayoutData(gridData);

        // Attaches a context help id to the composite.
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(composite, "com.sap.ndb.studio.modeling.help.d6fc2f98bb5710148c64b1edcbcc778b"); //$NON-NLS-1$

        // Initial flags come from the stored data type. For example, with no stored type, dataType
        // is -1 and clear is true, so the combo starts on its blank entry. A stored length of -1
        // keeps the length field disabled.
        final String dt = dialogData.getDataType().getDataType();
        final int dataType = (dt == null) ? -1 : PrimitiveTypeSQL.get(dt).getValue();
        final boolean enableLength = (dialogData.getDataType().getLength() == -1 || !isEditable) ? false : true;
        final boolean enableScale = (dialogData.getDataType().getScale() == -1 || !isEditable) ? false : true;
        final boolean clear = (dataType == -1 || !isEditable) ? true : false;

        tableViewer = new TableViewer(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        final Table table = tableViewer.getTable();
        // A disabled table receives no clicks, which blocks every cell editor in read-only mode.
        if (!isEditable)
            table.setEnabled(false);
        else
            table.setEnabled(true);
        table.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
        table.setLinesVisible(true);
        table.setVisible(true);
        table.setHeaderVisible(true);

        // The first two columns are 116 pixels wide; the constant and null columns are 18
        // narrower, at 98.
        final int columnWidth = 116;
        // Created as a plain TableColumn. createCellEditors leaves slot 0 empty, so this column
        // has no editor.
        final TableColumn sourceModelColumn = new TableColumn(table, SWT.CENTER);
        sourceModelColumn.setText(SOURCE_MODEL);
        sourceModelColumn.setResizable(true);
        sourceModelColumn.setWidth(columnWidth);
        sourceModelColumn.setAlignment(SWT.LEFT);

        final TableViewerColumn sourceColumnDropDown = new TableViewerColumn(tableViewer, SWT.CENTER);
        sourceColumnDropDown.getColumn().setText(SOURCE_COLUMN);
        sourceColumnDropDown.getColumn().setWidth(columnWidth);
        sourceColumnDropDown.getColumn().setResizable(true);
        sourceColumnDropDown.getColumn().setAlignment(SWT.LEFT);

        final TableViewerColumn constantValueColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
        constantValueColumn.getColumn().setText(CONSTANT_VALUE);
        constantValueColumn.getColumn().setWidth(columnWidth - 18);
        constantValueColumn.getColumn().setResizable(true);
        constantValueColumn.getColumn().setAlignment(SWT.LEFT);

        final TableViewerColumn checkBoxColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
        checkBoxColumn.getColumn().setText(IS_NULL);
        checkBoxColumn.getColumn().setWidth(columnWidth - 18);
        checkBoxColumn.getColumn().setResizable(true);
        checkBoxColumn.getColumn().setAlignment(SWT.CENTER);

        // Ties each column index to the property string that JFace passes to the cell modifier.
        tableViewer.setColumnProperties(COLUMN_PROPS);
        // Column Value Editor
        tableViewer.setCellModifier(new ICellModifier() {
            @Override
            public void modify(Object element, String property, Object value) {
                // A null value skips the row update, but the refresh and the button check at the
                // end still run.
                if (value != null) {
                    // Clears any earlier error. checkCreateEnabled may set one again from the
                    // selected data type.
                    setErrorMessage(null);
                    if (element instanceof TableItem) {
                        final ManageMappingsDialogInput mmdi = (ManageMappingsDialogInput)((TableItem)element)
                                .getData();
                        // Derives a text for the chosen object. An object of any other type leaves
                        // valueText null and the row unchanged.
                        if (property.equalsIgnoreCase(SOURCE_COLUMN)) {
                            String valueText = null;
                            if (value instanceof Column) {
                                valueText = ((Column)value).getName();
                            } else if (value instanceof Element) {
                                valueText = ((Element)value).getName();
                            } else if ((value instanceof ElementMapping) || (value instanceof ConstantElementMapping)) {
                                if (value instanceof ElementMapping) {
                                    valueText = ((ElementMapping)value).getSourceName();
                                } else if (value instanceof ConstantElementMapping) {
                                    valueText = ((ConstantElementMapping)value).getValue();
                                }
                            }
                            if (valueText != null) {
                                mmdi.setNodeChild(value);
                                // A named Column or Element drops any constant and the null flag.
                                // It also resets the data type combo to blank and disables it,
                                // since the type then comes from the column.
                                if ((valueText.length() != 0) && !(value instanceof ElementMapping)
                                        && !(value instanceof ConstantElementMapping)) {
                                    mmdi.setConstant(Util.EMPTY_STRING);
                                    mmdi.setNull(false);
                                    enableDataType(false, false, false, true);
                                } else if ((value instanceof ElementMapping) || (value instanceof ConstantElementMapping)) {
                                    if (value instanceof ElementMapping) {
                                        mmdi.setConstant(((ElementMapping)value).getSourceName());
                                    } else if (value instanceof ConstantElementMapping) {
                                        // A ConstantElementMapping copies its value only while the
                                        // row has no constant yet, so text already typed survives
                                        // reselecting this entry.
                                        final String constant = ((ConstantElementMapping)value).getValue();
                                        if ((constant != null || !"".equals(constant)) && //$NON-NLS-1$
                                                (mmdi.getConstant() == null || "".equals(mmdi.getConstant()))) { //$NON-NLS-1$
                                            mmdi.setConstant(constant);
                                            // The data type combo is enabled only when every row
                                            // maps a constant. Its fields are cleared only while
                                            // it still shows the blank entry, so a type already
                                            // chosen is kept.
                                            final boolean enabledatatype = canEnableDataType();
                                            if (dataTypeComposite.getDataTypeCombo().getSelectionIndex() != 0)
                                                enableDataType(enabledatatype, enabledatatype, enabledatatype, false);
                                            else
                                                enableDataType(enabledatatype, enabledatatype, enabledatatype, true);
                                            // Any non-empty constant unsets the null flag.
                                            if (!(constant.equalsIgnoreCase(Util.EMPTY_STRING)))
                                                mmdi.setNull(false);
                                        }
                                    }
                                }
                            }
                        } else if (property.equalsIgnoreCase(CONSTANT_VALUE)) {
                            // Stores typed text as the row's constant; non-empty text unsets null.
                            // While no type is chosen, the data type controls are re-evaluated and
                            // cleared.
                            if (value instanceof String) {
                                mmdi.setConstant((String)value);
                                if (!((String)value).equalsIgnoreCase(Util.EMPTY_STRING))
                                    mmdi.setNull(false);
                                if (dataTypeComposite.getDataTypeCombo().getSelectionIndex() == 0) {
                                    final boolean enabledatatype = canEnableDataType();
                                    enableDataType(enabledatatype, enabledatatype, enabledatatype, true);
                                }
                            }
                        } else if (property.equalsIgnoreCase(IS_NULL) && value instanceof Boolean) {
                            // Toggles the flag whatever Boolean the editor sent. It then clears
                            // the constant and resets the source column to the first drop-down
                            // entry of the row's input, so that list must have at least one entry.
                            mmdi.setNull(!mmdi.isNull());
                            mmdi.setConstant(Util.EMPTY_STRING);
                            mmdi.setNodeChild(dialogData.getDropDownData().get(mmdi.getInput()).get(0));
                            // When every row is constant, the combo gets fixed entry 16 if it was
                            // still blank. Reselecting the current index keeps any other choice,
                            // and all type fields are enabled without clearing.
                            if (canEnableDataType()) {
                                if (dataTypeComposite.getDataTypeCombo().getSelectionIndex() == 0)
                                    dataTypeComposite.getDataTypeCombo().select(16);
                                dataTypeComposite.getDataTypeCombo().select(
                                        dataTypeComposite.getDataTypeCombo().getSelectionIndex());
                                enableDataType(true, true, true, false);
                            }
                        }
                    }
                }
                // Runs after every edit, so the table text, the OK button and the dialog message
                // stay in step with the rows.
                tableViewer.refresh();
                checkCreateEnabled();
            }

            @Override
            public Object getValue(Object element, String property) {
                if (element instanceof ManageMappingsDialogInput) {
                    final ManageMappingsDialogInput mmdi = (ManageMappingsDialogInput)element;
                    if (property.equalsIgnoreCase(SOURCE_MODEL)) {
                        return mmdi.getInput();
                    } else if (property.equalsIgnoreCase(SOURCE_COLUMN)) {
                        return mmdi.getNodeChild();
                    } else if (property.equalsIgnoreCase(IS_NULL)) {
                        return mmdi.isNull();
                    } else if (property.equalsIgnoreCase(CONSTANT_VALUE)) {
                        return mmdi.getConstant();
                    }
                }
                return null;
            }

            @Override
            public boolean canModify(Object element, String property) {
                // Before the combo opens, loads it with the drop-down list for this row's input,
                // so each row offers only its own input's columns. The source column itself is
                // always editable.
                if (property.equalsIgnoreCase(SOURCE_COLUMN)) {
                    // pass input info to the tcce
                    if (element instanceof ManageMappingsDialogInput) {
                        final ManageMappingsDialogInput mmdi = (ManageMappingsDialogInput)element;
                        // Fill cce with Input data
                        final List<Object> dropDownList = dialogData.getDropDownData().get(mmdi.getInput());
                        ((TreeViewerComboCellEditorEx)tableViewer.getCellEditors()[1]).setInput(dropDownList);
                    }
                    return true;
                } else if (property.equalsIgnoreCase(CONSTANT_VALUE)) {
                    if (element instanceof ManageMappingsDialogInput) {
                        element = ((ManageMappingsDialogInput)element).getNodeChild();
                        if (element instanceof Column && ((Column)element).getName().length() > 0) {
                            return false;
                        } else if (element instanceof Element && ((Element)element).getName().length() > 0) {
                            return false;
                        }
                    }
                }
                // The source model and null columns fall through to true; in read-only mode the
                // disabled table blocks editing.
                return true;
            }
        });

        // Editor slots line up with COLUMN_PROPS.
        tableViewer.setCellEditors(createCellEditors(tableViewer.getTable()));
        tableViewer.setContentProvider(new ArrayContentProvider());
        tableViewer.setLabelProvider(new ManageMappingsLabelProvider());
        // Replaces the viewer's label provider for the null column only.
        checkBoxColumn.setLabelProvider(new CenterImageLabelProvider(3));
        final ArrayList<ManageMappingsDialogInput> inputList = new ArrayList<ManageMappingsDialogInput>();

        // Builds one row per input key, using only the first entry of each inner map as the mapped
        // object and its string. An empty inner map makes next() throw NoSuchElementException.
        // Rows follow the key iteration order of the map.
        final Map<EObject, Map<EObject, String>> currentTargetMap = dialogData.getCurrentTargetMap();
        final Set<EObject> inputsSet = currentTargetMap.keySet();
        for (Iterator<EObject> iterator = inputsSet.iterator(); iterator.hasNext();) {
            final EObject eobj = iterator.next();
            final Map<EObject, String> currentNode = currentTargetMap.get(eobj);
            final Set<Entry<EObject, String>> entrySet = currentNode.entrySet();
            final Entry<EObject, String> entry = entrySet.iterator().next();
            // Every key of the current target map must be an Input for this cast.
            final ManageMappingsDialogInput mmdInput = new ManageMappingsDialogInput((Input)eobj, entry.getKey(),
                    entry.getValue());
            inputList.add(mmdInput);
        }

        // Length and scale become text by concatenation; for example, 10 becomes "10" and -1
        // becomes "-1". Any non-empty warning that create returns is shown as an error.
        dataTypeComposite = new CreateRowComposite(composite, dialogData.getDataType().getLength() + Util.EMPTY_STRING,
                dialogData.getDataType().getScale() + Util.EMPTY_STRING, dataType);
        final String warningMessage = dataTypeComposite.create();
        if (warningMessage != null && !(Util.EMPTY_STRING.equals(warningMessage)))
            setErrorMessage(warningMessage);
        // Inserted after create, so index 0 is the blank "no type" entry and every real type moves
        // down by one.
        dataTypeComposite.getDataTypeCombo().add("", 0);
        // on data type selection change
        dataTypeComposite.getDataTypeCombo().addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                checkCreateEnabled();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing
            }
        });

        // fill table with input info
        tableViewer.setInput(inputList);
        // Comes after setInput because canEnableDataType reads the table items. The combo starts
        // enabled only when the dialog is editable and every row maps a constant.
        enableDataType(canEnableDataType(), enableLength, enableScale, clear);
        configure();
        return composite;
    }

    /**
     * Create cell editors for the source column, constant value and null columns.
     * 
     * @param table
     * @return
     */
    private CellEditor[] createCellEditors(Table table) {
        // Slot 0, for the source model column, stays null.
        final CellEditor[] cellEditors = new CellEditor[4];
        // stand alone combo
        final TreeViewerComboCellEditorEx columnCellEditor = new TreeViewerComboCellEditorEx(table);
        columnCellEditor.setContentProvider(new ManageMappingsContentProvider(targetObj, dataSourceChildrenProvider));
        columnCellEditor.setLabelProvider(new ManageMappingsLabelProvider());
        columnCellEditor.setStyle(SWT.MULTI | SWT.SINGLE | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
        cellEditors[1] = columnCellEditor;

        // string cell editor
        final StringCellEditor stringCellEditor = new StringCellEditor(table, SWT.NONE);
        cellEditors[2] = stringCellEditor;

        // check box cell editor
        final CheckboxCellEditor checkCellEditor = new CheckboxCellEditor(table);
        checkCellEditor.setStyle(SWT.CENTER);
        cellEditors[3] = checkCellEditor;
        return cellEditors;
    }

    /**
     * The data type can only be chosen when the dialog is editable and every row maps a constant.
     */
    private boolean canEnableDataType() {
        // Reads the rows from the table items, so it is valid only after setInput. An editable
        // dialog with an empty table returns true; one non-constant row is enough to return false.
        boolean canEnable = true;

        if (!isEditable) {
            canEnable = false;
        }

        final Table table = tableViewer.getTable();
        final TableItem items[] = table.getItems();
        for (TableItem item : items) {
            final ManageMappingsDialogInput mmdi = (ManageMappingsDialogInput)item.getData();
            if (!(mmdi.getNodeChild() instanceof ConstantElementMapping)) {
                canEnable = false;
                break;
            }
        }
        return canEnable;
    }

    /**
     * With clear set, the combo goes back to its blank entry and both texts are emptied. Length
     * and scale can be enabled only while the combo is enabled; otherwise both are forced off.
     */
    private void enableDataType(boolean enableCombo, boolean enableLength, boolean enableScale, boolean clear) {
        if (clear) {
            dataTypeComposite.getDataTypeCombo().select(0);
            dataTypeComposite.getLenghtText().setText(Util.EMPTY_STRING);
            dataTypeComposite.getScaleText().setText(Util.EMPTY_STRING);
        }
        dataTypeComposite.getDataTypeCombo().setEnabled(enableCombo);
        if (enableCombo) {
            dataTypeComposite.getLenghtText().setEnabled(enableLength);
            dataTypeComposite.getScaleText().setEnabled(enableScale);
        } else {
            dataTypeComposite.getLenghtText().setEnabled(false);
            dataTypeComposite.getScaleText().setEnabled(false);
        }
    }

    private void configure() {
    }

    /**
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The field must be set before checkCreateEnabled runs, because that method enables or
        // disables this button.
        createButton = createButton(parent, IDialogConstants.OK_ID, Messages.OK_XBUT, true);
        setCreateButtonEnabled(checkCreateEnabled());
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * createButton stays null until createButtonsForButtonBar has run.
     */
    private void setCreateButtonEnabled(boolean enabled) {
        if (createButton != null) {
            createButton.setEnabled(enabled);
        }
    }

    /**
     * On ok button pressed
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {
        // Scans the rows in order. The first row that does not map a constant ends the scan, and
        // its Element's inline type supplies the type, length and scale. For example, a length of
        // 15 and a scale of 2 become "15" and "2". An empty row list leaves allConstantMapping
        // false.
        boolean allConstantMapping = false;
        String dataType = null;
        String length = null;
        String scale = null;
        if (checkCreateEnabled()) {
            final ArrayList<ManageMappingsDialogInput> dialogInput = (ArrayList<ManageMappingsDialogInput>)tableViewer
                    .getInput();
            for (ManageMappingsDialogInput input : dialogInput) {
                if (input.getNodeChild() instanceof ConstantElementMapping) {
                    allConstantMapping = true;
                } else {
                    allConstantMapping = false;
                    dataType = ((Element)input.getNodeChild()).getInlineType().getPrimitiveType().getName();
                    length = String.valueOf(((Element)input.getNodeChild()).getInlineType().getLength());
                    scale = String.valueOf(((Element)input.getNodeChild()).getInlineType().getScale());
                    break;
                }
            }
            if (allConstantMapping) {
                // When every row is constant, the type comes from the combo. With the feature
                // check true, only a blank enabled combo blocks OK. Otherwise, an enabled but
                // empty length or scale text also blocks it. Each error names the target column,
                // and the dialog stays open.
                if (Util.isSP8ServerFeatureSupported(dataSourceChildrenProvider.getContext())) {
                    if (dataTypeComposite.getDataTypeCombo().isEnabled()
                            && dataTypeComposite.getDataTypeCombo().getSelectionIndex() == 0) {
                        setErrorMessage(NLS.bind(Messages.SOURCE_COLUMN_NOT_EXIST_YMSG, dialogData.getTargetColumn()));
                        return;
                    }
                } else {
                    if ((dataTypeComposite.getDataTypeCombo().isEnabled() && dataTypeComposite.getDataTypeCombo()
                            .getSelectionIndex() == 0)
                            || (dataTypeComposite.getLenghtText().getControl().isEnabled() && dataTypeComposite
                                    .getLenghtText().getText().equals(""))
                            || (dataTypeComposite.getScaleText().getControl().isEnabled() && dataTypeComposite
                                    .getScaleText().getText().equals(""))) {
                        setErrorMessage(NLS.bind(Messages.SOURCE_COLUMN_NOT_EXIST_YMSG, dialogData.getTargetColumn()));
                        return;
                    }
                }
                dataType = dataTypeComposite.getDataTypeCombo().getText();
                length = dataTypeComposite.getLenghtText().getText();
                scale = dataTypeComposite.getScaleText().getText();
            }
            // Stored before the remaining checks, so dialogData receives the rows even if a later
            // check keeps the dialog open.
            dialogData.setOutputList(dialogInput);
            // Empty or missing length and scale are replaced by the sentinel "-1".
            if (null == length || length.trim().length() == 0)
                length = "-1";
            if (null == scale || scale.trim().length() == 0)
                scale = "-1";
            // dataType is still null here only when the row list was empty; the combo text is used
            // then.
            dataType = dataType == null ? dataTypeComposite.getDataTypeCombo().getText() : dataType;
            // For types other than DECIMAL and FLOAT that canSetLength accepts, a length is
            // required. The sentinel -1 gives the parameter message, and 0 gives the length
            // message. Non-numeric length text makes parseInt throw NumberFormatException.
            if (PrimitiveType.DECIMAL != PrimitiveType.get(dataType)
                    && PrimitiveType.FLOAT != PrimitiveType.get(dataType)) {
                if (ViewAttributesWrapper.canSetLength(PrimitiveType.get(dataType))) {
                    if (Integer.parseInt(length) == -1) {
                        setErrorMessage(NLS.bind(Messages.COLUMN_PARAMETER_CHECK_YMSG, Messages.LENGTH_XCOL));
                        return;
                    } else if (Integer.parseInt(length) == 0) {
                        setErrorMessage(NLS.bind(Messages.COLUMN_PARAMETER_LENGTH_CHECK_YMSG, Messages.LENGTH_XCOL));
                        return;
                    }
                }
            }
            // A type on the unsupported list is rejected with its name put in front of the warning
            // text.
            final List<PrimitiveTypeSQL> unsupportedDataTypeList = Util.fetchUnsupportedDataTypes();
            if (unsupportedDataTypeList.contains(PrimitiveTypeSQL.get(dataType))) {
                setErrorMessage(PrimitiveTypeSQL.get(dataType).getName() + " " //$NON-NLS-1$
                        + Messages.MANAGE_MAPPINGS_WARNING_XMSG);
                return;
            }
            dialogData.getDataType().setDataType(dataType);
            // Short.parseShort accepts only -32768 to 32767; larger values throw
            // NumberFormatException.
            dialogData.getDataType().setLength(Short.parseShort(length));
            dialogData.getDataType().setScale(Short.parseShort(scale));
        }
        // Closes the dialog with the OK code. This also runs when checkCreateEnabled was false,
        // and then nothing is written back.
        super.okPressed();
    }

    private boolean checkCreateEnabled() {
        // Each rule below can only clear enable, so a read-only dialog always returns false.
        boolean enable = true;

        if (!isEditable) {
            enable = false;
        } else
            enable = true;

        ArrayList<ManageMappingsDialogInput> dialogInput = (ArrayList<ManageMappingsDialogInput>)tableViewer.getInput();
        boolean constantAdded = false;
        for (ManageMappingsDialogInput mmdi : dialogInput) {
            Object nodeChild = mmdi.getNodeChild();
            String constant = mmdi.getConstant();
            // A row with no mapped object disables OK; the remaining checks are skipped for it.
            if (nodeChild == null) {
                enable = false;
                continue;
            }
            String selectedColumn = null;
            if (nodeChild instanceof Column) {
                selectedColumn = ((Column)nodeChild).getName();
            } else if (nodeChild instanceof Element) {
                selectedColumn = ((Element)nodeChild).getName();
            } else if ((nodeChild instanceof ElementMapping) || (nodeChild instanceof ConstantElementMapping)) {
                selectedColumn = Util.EMPTY_STRING;
            }
            // An object of any other type disables OK. So does a mapping row whose constant is
            // null or equals one of the input's column names.
            if ((selectedColumn == null)
                    || (((nodeChild instanceof ElementMapping) || (nodeChild instanceof ConstantElementMapping)) && (constant == null || !constantValid(mmdi)))) {
                enable = false;
            }
            // Marks that some row holds a non-null constant that is not a column name. A column
            // row whose constant was cleared to empty text also counts here.
            if (selectedColumn != null && constant != null && constantValid(mmdi)) {
                constantAdded = true;
            }
        }
        // When every row is constant, a data type must be chosen; the blank entry at index 0
        // disables OK.
        if (canEnableDataType() && dataTypeComposite.getDataTypeCombo().getSelectionIndex() == 0)
            enable = false;
        setCreateButtonEnabled(enable);

        // Uses the combo text, so this check also runs when the combo is disabled. Otherwise it
        // clears any earlier error, including one set by okPressed.
        final List<PrimitiveTypeSQL> unsupportedDataTypes = Util.fetchUnsupportedDataTypes();
        final PrimitiveTypeSQL dataTypeSelected = PrimitiveTypeSQL.get(dataTypeComposite.getDataTypeCombo().getText());
        if (unsupportedDataTypes.contains(dataTypeSelected)) {
            setErrorMessage(dataTypeComposite.getWarningMessage());
        } else {
            setErrorMessage(null);
        }

        //Show message when no data type and when all rhs are constant
        if (!enable && constantAdded) {
            setMessage(Messages.CONSTANT_MAPPING_DATA_TYPE_XMSG, IMessageProvider.WARNING);
        } else {
            setMessage(Messages.MAPPING_DIALOG_DESCRIPTION_XMSG);
        }
        return enable;
    }

    /**
     * A constant is invalid when it equals the name of a column offered for the row's input.
     */
    private boolean constantValid(ManageMappingsDialogInput mmdi) {
        boolean valid = true;
        final List<Object> dropDownList = dialogData.getDropDownData().get(mmdi.getInput());
        final List<String> nameList = new ArrayList<String>();
        final String constant = mmdi.getConstant();
        if (dropDownList != null) {
            for (Object item : dropDownList) {
                String colName = null;
                if (item instanceof Column) {
                    colName = ((Column)item).getName();
                } else if (item instanceof Element) {
                    colName = ((Element)item).getName();
                } else if ((item instanceof ElementMapping) || (item instanceof ConstantElementMapping)) {
                    colName = Util.EMPTY_STRING;
                }
                if (colName != null && colName.trim().length() != 0)
                    nameList.add(colName);
            }
        }
        if (nameList.contains(constant)) {
            valid = false;
        }
        return valid;
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#isResizable()
     */
    @Override
    protected boolean isResizable() {
        // Lets the user resize the dialog; the table's fill layout data makes it grow with the
        // window.
        return true;
    }
}
