/*
 * Lets the user set a spatial join's intersection matrix in one of two ways: as a fixed
 * nine-character matrix typed into a 3x3 table, or as an input parameter picked from a tree.
 * createDialogArea reads the existing UDFParameter to choose the starting mode, builds both panels
 * inside a StackLayout, shows one of them, and swaps them when the type combo changes. create()
 * has to run after the dialog area exists, because only then can it set the titles, give the tree
 * its providers and input, and apply the OK button state worked out earlier. When OK is pressed,
 * okPressed joins the table cells row by row and validates the result. It then writes either the
 * constant matrix or the parameter into the SpatialJoinProperties and clears the other one.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeContentProvider;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeLabelProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.labels.Label;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TreeItem;

public class SpatialIntersectionMatrixParameterizationDialog extends TitleAreaDialog {

    /**
     * Index 0 means fixed and index 1 means input parameter; createDialogArea selects by these
     * indexes and okPressed branches on them.
     */
    private final String[] typeValues = new String[] { Messages.FIXED_XLST, Messages.INPUT_PARAMETERS_XLST }; //$NON-NLS-1$

    private Combo typeCombo = null;

    private TreeViewer treeViewer = null;

    private Parameter parameter = null;

    /**
     * The default is nine characters, so getFixTableInput can read positions 0 to 8 and every cell
     * starts filled. It is replaced by the UDFParameter's constant when one exists, and okPressed
     * sets it to null when the table is empty or invalid.
     */
    private String fixedValue = "*********";

    private Composite mainComposite;

    private Label valueLabel = null;

    private Label typeLabel = null;

    /**
     * createDialogArea computes this flag, but create() applies it, because the OK button does not
     * exist yet while the dialog area is being built.
     */
    private boolean isOkButtonEnabled = true;

    /**
     * It starts as FIXED, so the fixed panel is shown when there is no UDFParameter or when the
     * UDFParameter holds neither a constant nor a parameter.
     */
    private UDFParameterType parameterType = UDFParameterType.FIXED;

    private UDFParameter udfParameter;

    /**
     * okPressed writes the result into this object's intersection matrix, setting either the
     * constant or the parameter and clearing the other.
     */
    SpatialJoinProperties spatialJoinProperties;

    private final IViewContext context;

    /**
     * Table viewer for the 3x3 matrix; its input is the three-row list that getFixTableInput
     * builds.
     */
    private TableViewer viewer;

    public SpatialIntersectionMatrixParameterizationDialog(final Shell parentShell, final IViewContext context,
            final UDFParameter parameter, final SpatialJoinProperties joinProperties) {
        super(parentShell);
        this.context = context;
        this.udfParameter = parameter;
        this.spatialJoinProperties = joinProperties;
    }

    @Override
    protected boolean isResizable() {
        return true;
    }

    /**
     * Before the stored bounds are read, this copies the value label's width hint into a fresh
     * GridData on the type label, so both label columns line up. The null checks skip the copy
     * when the method is called before the labels exist.
     */
    @Override
    protected IDialogSettings getDialogBoundsSettings() {
        if (valueLabel != null && valueLabel.getLayoutData() != null && typeLabel != null) {
            GridData valueLayout = (GridData) valueLabel.getLayoutData();
            GridData newGridData = new GridData();
            newGridData.widthHint = valueLayout.widthHint;
            typeLabel.setLayoutData(newGridData);
        }
        return super.getDialogBoundsSettings();
    }

    @Override
    protected Control createDialogArea(final Composite parent) {
        mainComposite = new org.eclipse.swt.widgets.Composite(parent, SWT.NONE);
        mainComposite.setLayout(new GridLayout(1, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        mainComposite.setLayoutData(gridData);
        final Composite composite = new org.eclipse.swt.widgets.Composite(mainComposite, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(gridData);
        typeLabel = new Label(composite, SWT.NONE);
        typeLabel.setText(Messages.TYPE_XFLD + ":"); //$NON-NLS-1$
        GridData labelGridData = new GridData();
        // This same GridData instance is also given to valueLabel below, so both labels start at
        // width 70.
        labelGridData.widthHint = 70;
        typeLabel.setLayoutData(labelGridData);
        typeCombo = new Combo(composite, 2600);
        GridData comboGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
        typeCombo.setLayoutData(comboGridData);
        typeCombo.setItems(typeValues);

        final Composite stackLayoutComposite = new org.eclipse.swt.widgets.Composite(mainComposite, SWT.NONE);
        GridData stackGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        stackLayoutComposite.setLayout(new GridLayout(1, false));
        stackLayoutComposite.setLayoutData(stackGridData);
        // The StackLayout replaces the GridLayout set just above. Only its topControl child is
        // visible, and that child is swapped between fixedComposite and inputParameterComposite.
        final StackLayout stackLayout = new StackLayout();
        stackLayoutComposite.setLayout(stackLayout);

        // The stored parameter decides the starting mode, and a constant value takes precedence
        // over a parameter. If the parameter object is not a Parameter, the mode is
        // INPUT_PARAMETER but nothing gets preselected in the tree.
        if (udfParameter != null) {
            if (udfParameter != null) {
                if (udfParameter.getConstantValue() != null) {
                    parameterType = UDFParameterType.FIXED;
                    fixedValue = udfParameter.getConstantValue();
                } else if (udfParameter.getParameter() != null) {
                    parameterType = UDFParameterType.INPUT_PARAMETER;
                    if (udfParameter.getParameter() instanceof Parameter) {
                        parameter = (Parameter) udfParameter.getParameter();
                    }
                }
            }
        }

        ColumnView view = context.getView();

        final Composite fixedComposite = new org.eclipse.swt.widgets.Composite(stackLayoutComposite, SWT.NONE);
        fixedComposite.setLayout(new GridLayout(2, false));
        fixedComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        valueLabel = new Label(fixedComposite, SWT.NONE);
        valueLabel.setText(Messages.THRESHOLD_XFLD + ":");
        valueLabel.setLayoutData(labelGridData);

        final Composite inputParameterComposite = new org.eclipse.swt.widgets.Composite(stackLayoutComposite,
                SWT.BORDER);
        inputParameterComposite.setLayout(new GridLayout(1, false));
        inputParameterComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        // This runs after fixedValue has been taken from the UDFParameter, so the table cells show
        // the stored matrix.
        intersectionMartixTable(fixedComposite);

        treeViewer = new TreeViewer(inputParameterComposite, SWT.BORDER);
        treeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        // A level of -1 makes the viewer expand every level of the tree.
        treeViewer.setAutoExpandLevel(-1);

        // Double-clicking a single Parameter node confirms the dialog straight away;
        // double-clicking a grouping node does nothing.
        treeViewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(final DoubleClickEvent event) {
                TreeItem[] items = treeViewer.getTree().getSelection();
                if (items.length == 1 && items[0].getData() instanceof Parameter) {
                    okPressed();
                }
            }
        });

        // The first selected node decides the OK button: enabled for a Parameter, disabled for
        // anything else. An empty selection leaves the button unchanged.
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(final SelectionChangedEvent event) {
                TreeItem[] selection = treeViewer.getTree().getSelection();
                if (selection.length > 0) {
                    if (selection[0].getData() instanceof Parameter) {
                        getOkButton().setEnabled(true);
                    } else {
                        getOkButton().setEnabled(false);
                    }
                }
            }
        });

        // Shows the panel for the current mode and selects the matching combo index. In fixed
        // mode, OK starts enabled exactly when fixedValue is non-null. In parameter mode with no
        // stored Parameter, OK starts disabled until a Parameter node is selected.
        if (parameterType != null) {
            if (parameterType.equals(UDFParameterType.FIXED)) {
                if (fixedValue != null) {
                    isOkButtonEnabled = true;
                } else {
                    isOkButtonEnabled = false;
                }
                stackLayout.topControl = fixedComposite;
                parameterType = UDFParameterType.FIXED;
                typeCombo.select(0);
            } else if (parameterType.equals(UDFParameterType.INPUT_PARAMETER)) {
                stackLayout.topControl = inputParameterComposite;
                if (parameter != null) {
                    StructuredSelection structuredSelection = new StructuredSelection(parameter);
                    treeViewer.setSelection(structuredSelection);
                } else {
                    isOkButtonEnabled = false;
                }
                parameterType = UDFParameterType.INPUT_PARAMETER;
                typeCombo.select(1);
            }
        }
        // Fallback choice: attribute views get the fixed panel, and all other views get the
        // parameter tree.
        if (parameterType == null) {

            if (Util.isAttributeView(view)) {
                stackLayout.topControl = fixedComposite;
                parameterType = UDFParameterType.FIXED;
                typeCombo.select(0);
            } else {
                stackLayout.topControl = inputParameterComposite;
                parameterType = UDFParameterType.INPUT_PARAMETER;
                typeCombo.select(1);
            }
        }

        // For attribute views the combo is locked, so the mode cannot be changed there.
        if (Util.isAttributeView(view)) {
            typeCombo.setEnabled(false);
        }
        // Laying out again is what makes the chosen topControl actually appear.
        stackLayoutComposite.layout(true);

        // Any combo text other than the fixed label counts as input parameter. The panel is
        // swapped and laid out again only when the mode really changes.
        typeCombo.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                if (Messages.FIXED_XLST.equals(typeCombo.getText())) {
                    if (!parameterType.equals(UDFParameterType.FIXED)) {
                        stackLayout.topControl = fixedComposite;
                        stackLayoutComposite.layout(true);
                        parameterType = UDFParameterType.FIXED;
                    }
                } else {
                    if (!parameterType.equals(UDFParameterType.INPUT_PARAMETER)) {
                        stackLayout.topControl = inputParameterComposite;
                        stackLayoutComposite.layout(true);
                        parameterType = UDFParameterType.INPUT_PARAMETER;
                    }
                }
            }

            @Override
            public void widgetDefaultSelected(final SelectionEvent e) {
                // Do nothing
            }
        });
        return mainComposite;
    }

    protected Composite getMainComposite() {
        return mainComposite;
    }

    /**
     * The value must be exactly nine characters, each one of T, F, *, 0, 1 or 2, because matches()
     * tests the whole string. For example, "T*F**FFF*" passes, "TTT" fails on length, and null
     * returns false.
     */
    public static boolean isValidIntersectionMatrix(final String value) {
        if (value == null) {
            return false;
        }
        return value.matches("[TF*012]{9}");
    }

    /**
     * Verifies the fixed intersection matrix value.
     * 
     * @return True if input is valid.
     */
    protected boolean validateFixedValue() {
        // This checks fixedValue, not the table, so okPressed must copy the cells into fixedValue
        // before calling it.
        if (isValidIntersectionMatrix(getFixedText())) {
            return true;
        }

        // The error stays in the title area; the caller decides whether the dialog remains open.
        setErrorMessage(Messages.SPATIAL_INTERSECTION_MATRIX_VALIDATE_ERROR_XMSG);
        return false;
    }

    @Override
    protected void okPressed() {

        // The combo index, not parameterType, decides which widget is read here.
        int selectionIndex = typeCombo.getSelectionIndex();
        if (selectionIndex == 0) {
            // Row i's cells in columns 1 to 3 are appended in order, skipping the heading column
            // 0. This produces the same 3*i+j layout that getFixTableInput reads. The string
            // starts with a space so concat has something to build on, and that space is trimmed
            // off below.
            String finalString = " ";
            if (viewer != null) {

                List<IntersectionMatrixRow> rows = (List<IntersectionMatrixRow>) viewer.getInput();

                for (int i = 0; i < 3; i++) {
                    IntersectionMatrixRow temp = rows.get(i);

                    for (int j = 1; j < 4; j++) {
                        String cellValue = temp.getColumn(j);
                        finalString = finalString.concat(cellValue);
                    }
                }
            }
            // If every cell is blank, fixedValue becomes null; the later validation then fails and
            // the properties keep their previous matrix. A non-blank invalid matrix shows the
            // error and returns early, so the dialog stays open.
            finalString = finalString.trim();
            if (null != finalString && finalString.trim().isEmpty()) {
                fixedValue = null;
            } else if (finalString != null) {
                fixedValue = finalString;

                if (validateFixedValue() != true) {
                    fixedValue = null;
                    return;
                }
            }

        } else if (selectionIndex == 1) {
            // In parameter mode, the tree selection at the moment OK is pressed replaces the
            // stored parameter, and a non-Parameter node clears it. With no selection, the initial
            // parameter is kept.
            TreeItem[] selection = treeViewer.getTree().getSelection();
            if (selection.length > 0) {
                if (selection[0].getData() instanceof Parameter) {
                    parameter = (Parameter) selection[0].getData();
                } else {
                    parameter = null;
                }
            }
        }
        // The write-back branches on parameterType, which the combo listener keeps in step with
        // the combo. Each branch clears the other field first, so at most one of constant or
        // parameter ends up set.
        UDFParameterType rootNodeType = getUDFParameterType();
        if (rootNodeType.equals(UDFParameterType.FIXED)) {
            if (validateFixedValue()) {
                spatialJoinProperties.getIntersectionMatrix().setParameter(null);
                spatialJoinProperties.getIntersectionMatrix().setConstantIntersectionMatrix(getFixedText());
            }
        } else if (rootNodeType.equals(UDFParameterType.INPUT_PARAMETER)) {
            spatialJoinProperties.getIntersectionMatrix().setConstantIntersectionMatrix(null);
            spatialJoinProperties.getIntersectionMatrix().setParameter(getParameter());
        }
        super.okPressed();
    }

    /**
     * Reapplies the stored Parameter as the tree selection. It must run after the tree's input is
     * set, because the selection needs the tree items to exist.
     */
    private void setInput() {
        if (parameter != null) {
            StructuredSelection structuredSelection = new StructuredSelection(parameter);
            treeViewer.setSelection(structuredSelection);
        }
    }

    public Parameter getParameter() {
        return parameter;
    }

    public String getFixedText() {
        return fixedValue;
    }

    public UDFParameterType getUDFParameterType() {
        return this.parameterType;
    }

    public void setHeaderTitle(final String title) {
        getShell().setText(title);
    }

    /**
     * This returns null until the button bar has been created, so callers must wait until create()
     * has run.
     */
    public Button getOkButton() {
        return getButton(OK);
    }

    public void setContentProvider(final IContentProvider contentProvider) {
        treeViewer.setContentProvider(contentProvider);
    }

    public void setLabelProvider(final ILabelProvider labelProvider) {
        treeViewer.setLabelProvider(labelProvider);
    }

    /**
     * Replaces the tree input and then selects the stored Parameter again.
     */
    public void setInput(final Object input) {
        treeViewer.setInput(input);
        setInput();
    }

    protected TreeViewer getTreeViewer() {
        return treeViewer;
    }

    public void setFixedValueLabel(final String label) {
        valueLabel.setText(label);
    }

    /**
     * super.create() builds the dialog area and the buttons; only after that can the title, the
     * value label, the tree and the OK state be set. The content provider has to be set before
     * setInput, because JFace requires a content provider before a viewer takes input. The fixed
     * 400x315 size overrides the computed size.
     */
    @Override
    public void create() {
        super.create();
        setHeaderTitle(Messages.INTERSECTION_MATRIX_XTXT);
        setTitle(Messages.INTERSECTION_MATRIX_XTXT);
        setMessage(Messages.ASSIGN_INTERSECTION_MATRIX_XTXT);
        setFixedValueLabel(Messages.MATRIX_XTXT + ":"); //$NON-NLS-1$
        this.getShell().setSize(400, 315);
        setContentProvider(new VariablesTreeContentProvider(false));
        setLabelProvider(new VariablesTreeLabelProvider());
        setInput(context.getView());
        if (isOkButtonEnabled) {
            getOkButton().setEnabled(true);
        } else {
            getOkButton().setEnabled(false);
        }

    }

    public SpatialJoinProperties getSpatialJoinProperties() {
        return spatialJoinProperties;
    }

    /**
     * Builds a four-column table: column 0 holds the row heading, and columns 1 to 3 hold the
     * interior, boundary and exterior cells. Column properties tie each editor to a column by
     * display name, and the cell modifier turns that name back into an index from 1 to 3 for
     * IntersectionMatrixRow.
     */
    private void intersectionMartixTable(final Composite parent) {

        viewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
                | SWT.MULTI);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getTable());
        TableViewerColumn headings = new TableViewerColumn(viewer, SWT.NONE);
        headings.getColumn().setWidth(70);
        TableViewerColumn interior = new TableViewerColumn(viewer, SWT.NONE);
        interior.getColumn().setWidth(70);
        interior.getColumn().setText(IntersectionMatrixParameters.INTERIOR.getDisplayName());
        TableViewerColumn boundary = new TableViewerColumn(viewer, SWT.NONE);
        boundary.getColumn().setWidth(70);
        boundary.getColumn().setText(IntersectionMatrixParameters.BOUNDARY.getDisplayName());
        TableViewerColumn exterior = new TableViewerColumn(viewer, SWT.NONE);
        exterior.getColumn().setWidth(70);
        exterior.getColumn().setText(IntersectionMatrixParameters.EXTERIOR.getDisplayName());

        // Set the content and label providers
        viewer.setContentProvider(new ArrayContentProvider() {
            @Override
            public Object[] getElements(final Object inputElement) {
                return ((List<IntersectionMatrixRow>) inputElement).toArray();
            }
        });

        viewer.setLabelProvider(new ITableLabelProvider() {

            @Override
            public void addListener(final ILabelProviderListener listener) {
                // Do nothing
            }

            @Override
            public void removeListener(final ILabelProviderListener listener) {
                // Do nothing

            }

            @Override
            public void dispose() {
                // Do nothing
            }

            @Override
            public boolean isLabelProperty(final Object element, final String property) {
                return false;
            }

            @Override
            public Image getColumnImage(final Object element, final int columnIndex) {
                return null;
            }

            // Column 0 shows the row's heading name; every other column shows the cell with the
            // same index.
            @Override
            public String getColumnText(final Object element, final int columnIndex) {
                IntersectionMatrixRow intersectionMatrixRow = (IntersectionMatrixRow) element;
                if (columnIndex == 0) {
                    return intersectionMatrixRow.getRow().getDisplayName();
                } else {
                    return intersectionMatrixRow.getColumn(columnIndex);
                }

            }
        });

        // Set up the editors
        final String[] PROPS = { "", IntersectionMatrixParameters.INTERIOR.getDisplayName(),
                IntersectionMatrixParameters.BOUNDARY.getDisplayName(),
                IntersectionMatrixParameters.EXTERIOR.getDisplayName(), };
        // The PROPS order must match the column order. The empty first property marks the heading
        // column, which canModify refuses.
        viewer.setColumnProperties(PROPS);

        viewer.setCellModifier(new ICellModifier() {

            @Override
            public boolean canModify(final Object element, final String property) {
                if (property == "") {
                    return false;
                }
                return true;
            }

            // Turns the column property back into a cell index; a property that matches no name
            // falls through to index 0.
            @Override
            public Object getValue(final Object element, final String property) {
                IntersectionMatrixRow x = (IntersectionMatrixRow) element;
                int columnIndex = 0;
                if (property.equals(IntersectionMatrixParameters.INTERIOR.getDisplayName())) {
                    columnIndex = 1;
                } else if (property.equals(IntersectionMatrixParameters.BOUNDARY.getDisplayName())) {
                    columnIndex = 2;
                } else if (property.equals(IntersectionMatrixParameters.EXTERIOR.getDisplayName())) {
                    columnIndex = 3;
                }
                return x.getColumn(columnIndex);
            }

            // JFace may pass the table Item instead of the row, so the row is taken from the
            // Item's data. refresh() then redraws the edited cell.
            @Override
            public void modify(Object element, final String property, final Object value) {

                if (element instanceof Item) {
                    element = ((Item) element).getData();
                }
                IntersectionMatrixRow x = (IntersectionMatrixRow) element;
                int columnIndex = 0;
                if (property.equals(IntersectionMatrixParameters.INTERIOR.getDisplayName())) {
                    columnIndex = 1;
                } else if (property.equals(IntersectionMatrixParameters.BOUNDARY.getDisplayName())) {
                    columnIndex = 2;
                } else if (property.equals(IntersectionMatrixParameters.EXTERIOR.getDisplayName())) {
                    columnIndex = 3;
                }
                x.setColumn(columnIndex, (String) value);

                viewer.refresh();
            }
        });
        viewer.setInput(getFixTableInput());
        final Table table = viewer.getTable();
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
        // There is one text editor per column, including the heading column, which canModify stops
        // from opening.
        CellEditor[] editors = new CellEditor[4];
        for (int i = 0; i < 4; i++) {
            editors[i] = new TextCellEditor(table);
        }

        viewer.setCellEditors(editors);

    }

    /**
     * Builds one row for each IntersectionMatrixParameters index from 0 to 2. When fixedValue is
     * set, cell j+1 of row i gets character 3*i+j; for example, "T*F**FFF*" gives rows T,*,F then
     * *,*,F then F,F,*. fixedValue must have at least nine characters, otherwise charAt throws.
     */
    private List<IntersectionMatrixRow> getFixTableInput() {

        List<IntersectionMatrixRow> rows = new ArrayList<IntersectionMatrixRow>();

        for (int i = 0; i < 3; i++) {
            IntersectionMatrixRow intersectionMatrixRow = new IntersectionMatrixRow(
                    IntersectionMatrixParameters.getIntersectionMatrixParameters(i));
            if (fixedValue != null) {
                for (int j = 0; j < 3; j++) {
                    intersectionMatrixRow.setColumn(j + 1, Character.toString(fixedValue.charAt((3 * i) + j)));
                }
            }
            rows.add(intersectionMatrixRow);

        }
        return rows;
    }
}
