/*
 * Lets the user pick a left and a right input, one column from each, a join type and a
 * cardinality, and on OK writes the chosen display strings back into the CreateJoinDialogData it
 * was given. createDialogArea builds six read-only combos and fills the table combos from that
 * data object, then attaches listeners and calls configure to preselect from the current
 * selection. Choosing a table refills its column combo and then derives the join type and
 * cardinality, either from a join that already exists between the two inputs or from the execution
 * pattern's defaults. checkCreateEnabled gates the Create button, and isCreateOK holds that state
 * while the button does not exist yet.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.model.JoinAdapter;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * The Class CreateJoinDialog.
 * 
 */
@SuppressWarnings("restriction")
public class CreateJoinDialog extends TitleAreaDialog {

    /** The dialog data. */
    private CreateJoinDialogData dialogData;

    /** The left column combo. */
    private Combo leftColumnCombo;

    /** The right column combo. */
    private Combo rightColCombo;

    /** The left tables combo. */
    private Combo leftTablesCombo;

    /** The right combo. */
    private Combo rightTblCombo;

    /** The join type combo. */
    private Combo joinTypeCombo;

    /** The join cardinality combo. */
    private Combo joinCardinalityCombo;

    /** The create button. */
    private Button createButton;

    /** Whether the create button is enabled. */
    private boolean isCreateOK;

    /**
     * Instantiates a new creates the join dialog.
     * 
     * @param parentShell
     *            the parent shell
     * @param dialogData
     *            the dialog data
     */
    public CreateJoinDialog(Shell parentShell, CreateJoinDialogData dialogData) {
        super(parentShell);
        this.dialogData = dialogData;
        // Create starts disabled; only checkCreateEnabled, through setEnabled, can turn it on.
        isCreateOK = false;
        // PRIMARY_MODAL blocks input to the parent window while the dialog is open, and MAX plus
        // RESIZE let the user enlarge it; the style must be set before the shell is created.
        setShellStyle(SWT.PRIMARY_MODAL | SWT.MAX | SWT.RESIZE);

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
    }

    /**
     * Builds one label/combo row per field, fills the item lists, wires the listeners and only
     * then runs configure. configure selects by index, so it needs the populated combos and the
     * listeners in place.
     */
    @Override
    protected Control createDialogArea(Composite parent) {

        setTitle(com.sap.ndb.studio.view.ui.i18n.Messages.CREATE_JOIN_CONDITION_XTIT);
        setMessage(com.sap.ndb.studio.view.ui.i18n.Messages.CREATE_JOIN_BETWEEN_COLUMN_YMSG);

        Composite compositeTop = (Composite)super.createDialogArea(parent);

        Composite composite = new Composite(compositeTop, SWT.NONE);
        // Two columns put each label in the first column and its combo in the second, so every
        // pair forms a row.
        composite.setLayout(new GridLayout(2, false));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

        Label aggreLabel = new Label(composite, SWT.LEFT);
        aggreLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        aggreLabel.setText(com.sap.ndb.studio.view.ui.i18n.Messages.LEFT_TABLE_XFLD + ":");

        leftTablesCombo = new Combo(composite, SWT.READ_ONLY);
        leftTablesCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

        Label leftLabel = new Label(composite, SWT.LEFT);
        leftLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        leftLabel.setText(com.sap.ndb.studio.view.ui.i18n.Messages.LEFT_COLUMN_XFLD + ":");

        leftColumnCombo = new Combo(composite, SWT.READ_ONLY);
        leftColumnCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

        Label rightTblLabel = new Label(composite, SWT.LEFT);
        rightTblLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        rightTblLabel.setText(com.sap.ndb.studio.view.ui.i18n.Messages.RIGHT_TABLE_XFLD + ":");

        rightTblCombo = new Combo(composite, SWT.READ_ONLY);
        rightTblCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

        Label rightColLbl = new Label(composite, SWT.LEFT);
        rightColLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        rightColLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.RIGHT_COLUMN_XFLD + ":");

        rightColCombo = new Combo(composite, SWT.READ_ONLY);
        rightColCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

        Label joinTypeLbl = new Label(composite, SWT.LEFT);
        joinTypeLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        joinTypeLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.JOIN_TYPE_XFLD + ":");

        joinTypeCombo = new Combo(composite, SWT.READ_ONLY);
        joinTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        // setJoinTypeCombo later selects by ViewJoinType display string, so a type is only
        // preselected if these items contain that string.
        joinTypeCombo.setItems(dialogData.getJoin_types_Bigf());

        Label joinCardinalityLbl = new Label(composite, SWT.LEFT);
        joinCardinalityLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        joinCardinalityLbl.setText(com.sap.ndb.studio.view.ui.i18n.Messages.JOIN_CARDINALITY_XFLD + ":");

        joinCardinalityCombo = new Combo(composite, SWT.READ_ONLY);
        joinCardinalityCombo.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        // Cardinalities are selected later by the string dialogData.getCardinality returns, so
        // these items must use the same strings; an index of -1 from indexOf is ignored by SWT's
        // select.
        joinCardinalityCombo.setItems(dialogData.getCardinality_types());

        List<Input> inputList = dialogData.getInputList();

        // The viewer's input node counts as a logical/star join only when its name is exactly
        // "Logical Join" or "Star Join"; every other node, or a non-JoinNode input, takes the
        // plain table-list branch.
        boolean isLogicalJoin = false;
        if ((dialogData.getViewer().getInput() instanceof JoinNode)
            && (((JoinNode)dialogData.getViewer().getInput()).getName().equals("Logical Join") || ((JoinNode)dialogData
                    .getViewer().getInput()).getName().equals("Star Join"))) {
            isLogicalJoin = true;
        }

        // In a logical/star join, inputs with an entity are appended to the left combo in list
        // order until the first input without an entity. That input replaces them all as the only
        // left item and ends the loop. Inputs [T1, T2, N] leave only N; [T1, T2] leave both.
        if (isLogicalJoin) {
            for (Input input : inputList) {
                if (input.getEntity() == null) {
                    leftTablesCombo.removeAll();
                    leftTablesCombo.add(dialogData.getTable(input));
                    leftTablesCombo.select(0);
                    // Programmatic select fires no selection event, so the column refresh and
                    // button check are called directly here.
                    leftTableSelectionChanged();
                    checkCreateEnabled();
                    break;
                } else {
                    leftTablesCombo.add(dialogData.getTable(input));
                }
            }
        } else {
            // Outside a logical/star join both table combos list every table name from dialogData,
            // so a user can pick the same name twice; checkCreateEnabled rejects that.
            leftTablesCombo.setItems(dialogData.getTableList().toArray(
                    new String[dialogData.getTableList().size()]));
        }

        leftTablesCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                leftTableSelectionChanged();
                checkCreateEnabled();
            }
        });
        leftColumnCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                checkCreateEnabled();
            }
        });

        // The right side skips every input without an entity, so the node that was forced onto the
        // left can never be chosen on the right.
        if (isLogicalJoin) {
            for (Input input : inputList) {
                if (input.getEntity() == null) {
                    continue;
                } else {
                    rightTblCombo.add(dialogData.getTable(input));
                }
            }
        } else {
            rightTblCombo.setItems(dialogData.getTableList().toArray(
                    new String[dialogData.getTableList().size()]));

        }
        rightTblCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                rightTableSelectionChanged();
                checkCreateEnabled();
            }
        });
        rightColCombo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                checkCreateEnabled();
            }
        });
        // Also triggered on purpose by setJoinTypeCombo via notifyListeners, so the text-table
        // rule holds for preselected types too.
        joinTypeCombo.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // Picking the text-table type selects 1:1 cardinality and locks the combo;
                // choosing any other type unlocks it.
                if (joinTypeCombo.getSelectionIndex() == joinTypeCombo.indexOf(ViewJoinType.TEXT_TABLE
                        .getLiteral())) {
                    joinCardinalityCombo.select(joinCardinalityCombo.indexOf(dialogData
                            .getCardinality(Cardinality.C11)));
                    joinCardinalityCombo.setEnabled(false);
                } else {
                    joinCardinalityCombo.setEnabled(true);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        // configure depends on the item lists and listeners above, so it has to come last.
        configure();

        // Tab order follows the visual rows: left table, left column, right table, right column,
        // type, cardinality.
        Control[] controls = new Control[] {leftTablesCombo, leftColumnCombo, rightTblCombo, rightColCombo,
            joinTypeCombo, joinCardinalityCombo};

        composite.setTabList(controls);

        return composite;
    }

    /**
     * Configure.
     */
    private void configure() {
        // Walks the current selection in order: the first resolved input fills the left side and
        // later ones fill the right side. isLeftColumnSet does the same for columns. A flag is set
        // even when the name is missing from the combo, so that slot is not offered to a later
        // element.
        boolean isLeftTableSet = false;
        boolean isLeftColumnSet = false;
        for (Object selectedElement : dialogData.getSelectedElements()) {
            // Elements can be columns or inputs
            if (selectedElement instanceof Input) {
                Input ip = (Input)selectedElement;
                Entity entity = ip.getEntity();
                String selection = dialogData.getTable(ip);
                if (entity != null) {
                    // An input whose entity is a ColumnView inside an analytic view marks the left
                    // side as taken, so that input always lands on the right.
                    if ((entity instanceof ColumnView)
                            && Util.isAnalyticView(((DetailsViewer)dialogData.getViewer()).getViewContext()
                                    .getView())) {
                        isLeftTableSet = true;
                    }
                    if (!isLeftTableSet) {
                        isLeftTableSet = true;
                        // indexOf returns -1 when the name is not in the combo (for example,
                        // filtered out of a logical/star join list); nothing is selected then.
                        int indexOf = leftTablesCombo.indexOf(selection);
                        if (indexOf != -1) {
                            leftTablesCombo.select(indexOf);
                            leftTableSelectionChanged();
                        }
                    } else {
                        int indexOf = rightTblCombo.indexOf(selection);
                        if (indexOf != -1) {
                            rightTblCombo.select(indexOf);
                            rightTableSelectionChanged();
                        }

                    }
                }

            } else if (selectedElement instanceof Element) {
                Element column = (Element)selectedElement;

                // Element belongs to which input
                String selection = "";
                // A column's container is either a ViewNode (a node's own output column) or an
                // Entity (a table column); each case resolves the owning input differently.
                Object eContainer = column.eContainer();
                boolean isDatafoundation = false;
                if (eContainer instanceof ViewNode) {
                    ViewNode node = (ViewNode)eContainer;
                    // selection is taken only from an input whose entity is a ColumnView with an
                    // element of the same container and name. Any input without an entity inside a
                    // join named "Logical Join" or "Star Join" marks the data-foundation case.
                    for (Input input : dialogData.getInputList()) {
                        if (input.getEntity() != null) {
                            EList<Element> columnsList = input.getEntity().getElements();
                            for (Element element : columnsList) {
                                if (eContainer == element.eContainer()
                                        && (column.getName().equals(element.getName()))) {
                                    if (input.getEntity() instanceof ColumnView) {
                                        selection = dialogData.getTable(input);
                                    }
                                }
                            }
                        } else if (((JoinNode)input.eContainer()).getName().equals("Logical Join")
                                || ((JoinNode)input.eContainer()).getName().equals("Star Join")) {

                            isDatafoundation = true;

                        }

                    }
                    // In the data-foundation case with no ColumnView match, the column belongs to
                    // the node itself, so the node name is selected on the left if the left side
                    // is still free.
                    if (isDatafoundation && selection.isEmpty()) {
                        if (!isLeftTableSet) {
                            isLeftTableSet = true;
                            int indexOf = leftTablesCombo.indexOf(node.getName());
                            if (indexOf != -1) {
                                leftTablesCombo.select(indexOf);
                                leftTableSelectionChanged();
                            }
                        }
                    } else if (!isDatafoundation && selection.isEmpty()) {
                        selection = node.getName();
                    }
                    // Once the left side is taken, or in the data-foundation case, the resolved
                    // name is tried on the right; otherwise it claims the left side.
                    if (isLeftTableSet || isDatafoundation) {
                        int indexOf = rightTblCombo.indexOf(selection);
                        if (indexOf != -1) {
                            rightTblCombo.select(indexOf);
                            rightTableSelectionChanged();
                        }
                    } else {
                        isLeftTableSet = true;
                        int indexOf = leftTablesCombo.indexOf(selection);
                        if (indexOf != -1) {
                            leftTablesCombo.select(indexOf);
                            leftTableSelectionChanged();
                        }
                    }
                }
                if (eContainer instanceof Entity) {
                    Entity table = (Entity)eContainer;
                    // Every input whose entity equals the column's table is checked, so when
                    // several match, the last one's name wins.
                    for (Input input : dialogData.getInputList()) {
                        if ((input.getEntity() != null) && (input.getEntity().equals(table))) {

                            selection = dialogData.getTable(input);

                        }
                    }

                    if (!isLeftTableSet) {
                        isLeftTableSet = true;
                        int indexOf = leftTablesCombo.indexOf(selection);
                        if (indexOf != -1) {
                            leftTablesCombo.select(indexOf);
                            leftTableSelectionChanged();
                        }
                    } else {
                        int indexOf = rightTblCombo.indexOf(selection);
                        if (indexOf != -1) {
                            rightTblCombo.select(indexOf);
                            rightTableSelectionChanged();
                        }
                    }
                }
                // The column lookup runs after the table selection above, because that selection
                // refilled the column combos. For [T1.A, T2.B] the first pass sets left T1/A, and
                // the second sets right T2/B because isLeftColumnSet is already true.
                if (isLeftTableSet && !isLeftColumnSet) {
                    isLeftColumnSet = true;
                    int indexOf = leftColumnCombo.indexOf(column.getName());

                    if (indexOf != -1) {
                        leftColumnCombo.select(indexOf);
                    }
                } else {
                    int indexOf = rightColCombo.indexOf(column.getName());

                    if (indexOf != -1) {
                        rightColCombo.select(indexOf);
                    }
                }

            }
        }

        // One final check enables Create if the preselection filled all six combos.
        checkCreateEnabled();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Dialog builds the dialog area before the button bar, so any enable state computed there
        // was buffered in isCreateOK and is applied now.
        createButton = createButton(parent, IDialogConstants.OK_ID, com.sap.ndb.studio.view.ui.i18n.Messages.CREATE_JOIN_XBUT, true);
        setEnabled(isCreateOK);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * Sets the enabled.
     * 
     * @param isEnabled
     *            the new enabled
     */
    private void setEnabled(boolean isEnabled) {
        // Before the button exists the state is stored in isCreateOK; afterwards the button is set
        // directly and isCreateOK is no longer updated.
        if (createButton != null) {
            createButton.setEnabled(isEnabled);
        } else {
            isCreateOK = isEnabled;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed() {

        // Reads the combos before super.okPressed closes the dialog and disposes them. A combo
        // with no selection leaves its dialogData field unchanged.
        int leftTblSelectionIndex = leftTablesCombo.getSelectionIndex();
        if (leftTblSelectionIndex != -1) {
            dialogData.setLeftInput(leftTablesCombo.getItem(leftTblSelectionIndex));
        }

        int leftColumnSelectionIndex = leftColumnCombo.getSelectionIndex();
        if (leftColumnSelectionIndex != -1) {
            dialogData.setLeftAttribute(leftColumnCombo.getItem(leftColumnSelectionIndex));
        }

        int rightTblSelectionIndex = rightTblCombo.getSelectionIndex();
        if (rightTblSelectionIndex != -1) {
            dialogData.setRightInput(rightTblCombo.getItem(rightTblSelectionIndex));
        }

        int rightColumnSelectionIndex = rightColCombo.getSelectionIndex();
        if (rightColumnSelectionIndex != -1) {
            dialogData.setRightAttribute(rightColCombo.getItem(rightColumnSelectionIndex));
        }

        int joinTypeIndex = joinTypeCombo.getSelectionIndex();
        if (joinTypeIndex != -1) {
            dialogData.setJoinType(joinTypeCombo.getItem(joinTypeIndex));
        }

        int joinCardinalitySelectionIndex = joinCardinalityCombo.getSelectionIndex();
        if (joinCardinalitySelectionIndex != -1) {
            dialogData.setCardinalityType(joinCardinalityCombo.getItem(joinCardinalitySelectionIndex));
        }

        super.okPressed();
    }

    /**
     * Check create enabled.
     */
    private void checkCreateEnabled() {
        int leftTblSelectionIndex = leftTablesCombo.getSelectionIndex();
        int leftColumnSelectionIndex = leftColumnCombo.getSelectionIndex();
        int rightTblSelectionIndex = rightTblCombo.getSelectionIndex();
        int rightColumnSelectionIndex = rightColCombo.getSelectionIndex();
        int joinTypeIndex = joinTypeCombo.getSelectionIndex();
        int joinCardinalitySelectionIndex = joinCardinalityCombo.getSelectionIndex();

        // Equal left and right names count as a self-join. That case shows an error, disables
        // Create and returns early so the message is not cleared below.
        if ((leftTblSelectionIndex != -1) && (rightTblSelectionIndex != -1)) {
            String leftTable = leftTablesCombo.getItem(leftTblSelectionIndex);
            String rightTable = rightTblCombo.getItem(rightTblSelectionIndex);
            if (leftTable.equals(rightTable)) {
                setErrorMessage(com.sap.ndb.studio.view.ui.i18n.Messages.SELF_JOIN_NOT_SUPPORTED_XMSG);
                setEnabled(false);
                return;
            }
        }

        // Create is enabled only when all six combos have a selection.
        if ((leftTblSelectionIndex != -1) && (leftColumnSelectionIndex != -1) && (rightTblSelectionIndex != -1)
                && (rightColumnSelectionIndex != -1) && (joinTypeIndex != -1)
                && (joinCardinalitySelectionIndex != -1)) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }

        // Clears any earlier self-join message, including when Create stays disabled because a
        // selection is missing.
        setErrorMessage(null);
    }

    /*
     * Get Available columns corresponding to the left Table Selection
     */
    /**
     * Left table selection changed.
     */

    private void leftTableSelectionChanged() {
        // Refills the left column list for the chosen input and then re-derives type and
        // cardinality. removeAll drops any previous column selection, so callers run
        // checkCreateEnabled afterwards.
        int selectionIndex = leftTablesCombo.getSelectionIndex();

        if (selectionIndex != -1) {

            Input input = dialogData.getInput(leftTablesCombo.getItem(selectionIndex));
            // An input with an entity lists the entity's elements; one without lists its view
            // node's elements. Calculated columns and ElementProxy instances are left out either
            // way.
            if (input.getEntity() != null) {
                Entity entity = input.getEntity();
                EList<Element> columnsList = entity.getElements();
                leftColumnCombo.removeAll();
                for (Element column : columnsList) {
                    if (column.getCalculationDefinition() == null && !(column instanceof ElementProxy)) {
                        leftColumnCombo.add(column.getName());
                    }
                }

            } else {
                leftColumnCombo.removeAll();
                for (Element column : input.getViewNode().getElements()) {
                    if (column.getCalculationDefinition() == null && !(column instanceof ElementProxy)) {
                        leftColumnCombo.add(column.getName());
                    }
                }

            }
            // setJoinTypeCombo does nothing until both table combos have a selection, so picking
            // only the left table leaves type and cardinality untouched.
            setJoinTypeCombo();
        }
    }

    /*
     * Get Available columns corresponding to the Right Table Selection
     */
    /**
     * Right table selection changed.
     */

    private void rightTableSelectionChanged() {
        // Mirrors leftTableSelectionChanged for the right side, with the same filter on calculated
        // columns and ElementProxy instances.
        int selectionIndex = rightTblCombo.getSelectionIndex();

        if (selectionIndex != -1) {
            Input input = dialogData.getInput(rightTblCombo.getItem(selectionIndex));
            if (input.getEntity() != null) {
                Entity entity = input.getEntity();
                EList<Element> columnsList = entity.getElements();
                rightColCombo.removeAll();

                for (Element column : columnsList) {
                    if (column.getCalculationDefinition() == null && !(column instanceof ElementProxy)) {
                        rightColCombo.add(column.getName());
                    }
                }
            } else {
                rightColCombo.removeAll();
                for (Element column : input.getViewNode().getElements()) {
                    if (column.getCalculationDefinition() == null && !(column instanceof ElementProxy)) {
                        rightColCombo.add(column.getName());
                    }
                }
            }
            setJoinTypeCombo();
        }

    }

    /**
     * Checks if is help available.
     * 
     * @return true, if is help available
     */
    @Override
    public boolean isHelpAvailable() {
        // Returning false keeps the help control out of the dialog.
        return false;
    }

    /**
     * Sets the join cardinality combo.
     */
    private void setJoinCardinalityCombo() {
        // Uses JoinAdapter to find a join between the two selected inputs in the viewer's
        // JoinNode. With no join, the empty-cardinality entry is chosen if supported, otherwise
        // the execution pattern's default. With a join, its own cardinality is chosen, or the
        // empty entry if it has none.
        DetailsViewer viewer = (DetailsViewer)dialogData.getViewer();

        if ((leftTablesCombo.getSelectionIndex() != -1) && (rightTblCombo.getSelectionIndex() != -1)) {
            Input leftInput = dialogData.getInput(leftTablesCombo.getItem(leftTablesCombo.getSelectionIndex()));
            Input rightInput = dialogData.getInput(rightTblCombo.getItem(rightTblCombo.getSelectionIndex()));

            if (leftInput != null && rightInput != null) {

                JoinAdapter joinAdapter = new JoinAdapter(leftInput, rightInput, (JoinNode)viewer.getInput());
                Join join = joinAdapter.getJoin();
                Cardinality cardinality = null;

                if (join == null) {
                    if (dialogData.isEmptyCardinalitySupported()) {
                        joinCardinalityCombo.select(joinCardinalityCombo.indexOf(dialogData
                                .getCardinality((Cardinality)null)));
                    } else {
                        cardinality = viewer.getViewContext().getExecutionPattern()
                                .getDefaultCardinality((JoinNode)viewer.getInput());
                        joinCardinalityCombo.select(joinCardinalityCombo.indexOf(dialogData
                                .getCardinality(cardinality)));
                    }
                } else {
                    if (join.isSetCardinality()) {
                        cardinality = join.getCardinality();
                        joinCardinalityCombo.select(joinCardinalityCombo.indexOf(dialogData
                                .getCardinality(cardinality)));
                    } else {
                        joinCardinalityCombo.select(joinCardinalityCombo.indexOf(dialogData
                                .getCardinality((Cardinality)null)));
                    }
                }

            }
        }

    }

    /**
     * Sets the join type combo.
     */
    private void setJoinTypeCombo() {

        // Chooses the existing join's type, or the execution pattern's default for this JoinNode
        // when there is no join, and selects its display string.
        DetailsViewer viewer = (DetailsViewer)dialogData.getViewer();

        if ((leftTablesCombo.getSelectionIndex() != -1) && (rightTblCombo.getSelectionIndex() != -1)) {
            Input leftInput = dialogData.getInput(leftTablesCombo.getItem(leftTablesCombo.getSelectionIndex()));
            Input rightInput = dialogData.getInput(rightTblCombo.getItem(rightTblCombo.getSelectionIndex()));
            if (leftInput != null && rightInput != null) {

                JoinAdapter joinAdapter = new JoinAdapter(leftInput, rightInput, (JoinNode)viewer.getInput());
                Join join = joinAdapter.getJoin();
                JoinType joinType = null;
                if (join == null) {
                    joinType = viewer.getViewContext().getExecutionPattern()
                            .getDefaultJoinType((JoinNode)viewer.getInput());
                    joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType.getDisplayString(joinType)));
                } else {
                    joinType = join.getJoinType();
                    joinTypeCombo.select(joinTypeCombo.indexOf(ViewJoinType.getDisplayString(joinType)));
                }

                // Programmatic select fires no event, so the join-type listener is invoked by hand
                // to apply the text-table rule; the cardinality is then derived afterwards.
                joinTypeCombo.notifyListeners(SWT.Selection, null);
                setJoinCardinalityCombo();
            }
        }
    }
}
