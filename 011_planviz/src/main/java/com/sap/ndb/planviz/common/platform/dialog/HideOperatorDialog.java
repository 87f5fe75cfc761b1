/*
 * Lets the user choose which operators inside a container operator of a plan graph are hidden,
 * using a checkbox table with sortable columns for name, detail, times and row counts. The
 * constructor counts the container's inner plans, and this count decides what the table lists, the
 * title and the check on OK. With at most one inner plan the table lists the container's inner
 * operators. With more, it lists one entry per child of the container's root, chosen by
 * getImmediateChild, which also records in parentMap the child each entry came from. okPressed
 * refuses a choice that would hide everything, then clears and reapplies the hidden flags.
 */
package com.sap.ndb.planviz.common.platform.dialog;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.util.PlanModelUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

public class HideOperatorDialog extends Dialog {

    /**
     * Maps each listed entry to the root's child it was found under; it is filled only while
     * building the multi-plan list, and okPressed hides that child together with a checked entry.
     */
    private Map<IOperator, IOperator> parentMap = Maps.newHashMap();

    private CheckboxTableViewer tableViewer;
    private ContainerOperator containerOperator;
    private ActivePlan activePlan;
    /**
     * Counted once in the constructor; a value above 1 switches the list, the title and the OK
     * check into per-inner-plan mode.
     */
    private int numberOfInnerPlans;

    private final String[] columns = { Messages.OPERATOR_NAME_XCOL,
            Messages.OPERATOR_DETAIL_XCOL,
            Messages.OPERATOR_EXCLUSIVE_TIME_XCOL + " (ms)",
            Messages.OPERATOR_INCLUSIVE_TIME_XCOL + " (ms)",
            Messages.TOTAL_INPUT_ROWS_XCOL,
            Messages.MAX_OUTPUT_ROWS_XCOL };

    public HideOperatorDialog(Shell parentShell, ContainerOperator containerOperator, ActivePlan activePlan) {
        super(parentShell);
        this.containerOperator = containerOperator;
        this.activePlan = activePlan;
        this.numberOfInnerPlans = GraphUtil.getNumberOfInnerPlans(containerOperator);

        // In visualize-on-demand mode the relationships under the envelope operator are built
        // here, before createDialogArea asks the model for children.
        if (activePlan.getModel().getConfig().isVisualizeOnDemand())
            PlanModelUtil.buildRelationships(containerOperator.getEnvelopeOperator(), activePlan.getModel());
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        Table table = new Table(composite, SWT.CHECK | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        tableViewer = new CheckboxTableViewer(table);
        tableViewer.setContentProvider(new ArrayContentProvider());
        // The filter drops ContainerOperator elements, so they are neither shown nor checkable
        // even when present in the input.
        tableViewer.setFilters(new ViewerFilter[] { new OperatorViewerFilter() });

        // colIndex captures the loop index so each column's sorter and label provider read the
        // same field; both switches must follow the order of columns.
        for (int i = 0; i < columns.length; i++) {
            final int colIndex = i;
            TableUtil.createTableViewerColumn(tableViewer, null, columns[i], 130, new AbstractInvertableTableSorter() {
                @Override
                public int compare(Viewer viewer, Object e1, Object e2) {
                    OperatorSource source1 = ((IOperator) e1).getOperatorSource();
                    OperatorSource source2 = ((IOperator) e2).getOperatorSource();
                    switch (colIndex) {
                    case 0: return Util.compare(source1.getName(), source2.getName());
                    case 1: return Util.compare(getDetail((IOperator) e1), getDetail((IOperator) e2));
                    case 2: return Util.compare(source1.getSelfExecutionTime(), source2.getSelfExecutionTime());
                    case 3: return Util.compare(source1.getInclusiveExecutionTime(), source2.getInclusiveExecutionTime());
                    case 4: return Util.compare(source1.getTotalExecutedInputCardinality(), source2.getTotalExecutedInputCardinality());
                    case 5: return Util.compare(((GeneralOperator) e1).getMaxOutputCardinality(), ((GeneralOperator) e2).getMaxOutputCardinality());
                    default: return 0;
                    }
                }
            }, new ColumnLabelProvider() {
                @Override
                public String getText(Object element) {
                    OperatorSource source = ((IOperator) element).getOperatorSource();
                    switch (colIndex) {
                    case 0: return source.getName();
                    case 1: return getDetail((IOperator) element);
                    case 2: return CommonConstants.DECIMAL_FORMAT_3.format(source.getSelfExecutionTime());
                    case 3: return CommonConstants.DECIMAL_FORMAT_3.format(source.getInclusiveExecutionTime());
                    case 4: {
                        long cardinality = source.getTotalExecutedInputCardinality();
                        // A negative cardinality shows as an empty cell: -1 is blank while 0 shows
                        // "0".
                        return cardinality > -1 ? String.valueOf(cardinality) : "";
                    }
                    case 5: {
                        long cardinality = ((GeneralOperator) element).getMaxOutputCardinality();
                        return cardinality > -1 ? String.valueOf(cardinality) : "";
                    }
                    default: return "";
                    }
                }
            }, SWT.DOWN, false, true);
        }

        ArrayList<IOperator> innerOperators = containerOperator.getInnerOperators();

        // Construct an operator list with 'real' inner plan.
        if (numberOfInnerPlans > 1) {
            // Each child of the container's root stands for one inner plan; children for which
            // getImmediateChild finds no entry are left out of the list.
            Set<IOperator> children = activePlan.getModel().getChildren(containerOperator.getRootOperator());
            List<IOperator> operators = Lists.newArrayList();

            for (IOperator child : children) {
                IOperator immediateChild = getImmediateChild(child);
                if (immediateChild != null) {
                    operators.add(immediateChild);
                }
            }

            tableViewer.setInput(operators);

        } else {
            tableViewer.setInput(innerOperators);
        }

        // Check marks are restored from the current hidden flags; in multi-plan mode, operators
        // that are not in the input are ignored by the viewer.
        for (IOperator operator : innerOperators) {
            tableViewer.setChecked(operator, operator.isHidden());
        }

        Composite buttonComposite = new Composite(composite, SWT.NONE);
        buttonComposite.setLayout(new GridLayout(2, false));
        buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        Button checkAllBtn = new Button(buttonComposite, SWT.PUSH);
        checkAllBtn.setText(Messages.CHECK_ALL_OPERATORS_XBUT);
        checkAllBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                tableViewer.setAllChecked(true);
            }
        });
        Button uncheckAllBtn = new Button(buttonComposite, SWT.PUSH);
        uncheckAllBtn.setText(Messages.UNCHECK_ALL_OPERATORS_XBUT);
        uncheckAllBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                tableViewer.setAllChecked(false);
            }
        });
        return composite;
    }

    @Override
    public void okPressed() {
        ArrayList<IOperator> innerOperators = containerOperator.getInnerOperators();
        Object[] checkedElements = tableViewer.getCheckedElements();
        if (checkedElements != null) {
            // A checked envelope operator counts twice here. For example, with 3 inner operators,
            // checking one envelope and one other operator gives 2 + 1 = 3, which equals the size
            // and is refused as hiding all.
            if (numberOfInnerPlans <= 1) {
                int numberOfCheckedElements = 0;
                for (Object checkedElement : checkedElements) {
                    if (checkedElement instanceof EnvelopeOperator)
                        numberOfCheckedElements = numberOfCheckedElements + 2;
                    else
                        numberOfCheckedElements++;
                }

                if (numberOfCheckedElements == innerOperators.size()) {
                    MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, Messages.HIDE_INNER_OPERATOR_ERROR_YMSG);
                    // Returning before super.okPressed keeps the dialog open and leaves every
                    // hidden flag as it was.
                    return;
                }

            } else if (numberOfInnerPlans == checkedElements.length) {
                MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, Messages.HIDE_INNER_PLAN_ERROR_YMSG);
                return;
            }
        }

        // Every inner operator is made visible first, so unchecking a row unhides it; only the
        // checked rows are hidden again below.
        for (IOperator operator : innerOperators) {
            operator.setHidden(false);
        }

        if (checkedElements != null) {
            for (Object checkedElement : checkedElements) {
                ((IOperator) checkedElement).setHidden(true);

                // In multi-plan mode the root's child that led to this entry is hidden too; in
                // single-plan mode parentMap stays empty and this does nothing.
                IOperator parent = parentMap.get(checkedElement);
                if (parent != null) {
                    parent.setHidden(true);
                }
            }
        }

        super.okPressed();
    }

    @Override
    protected Point getInitialSize() {
        // Fixed starting size of 600 by 450 pixels, wide enough for the six 130-pixel columns to
        // be mostly visible.
        return new Point(600, 450);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(numberOfInnerPlans > 1 ? Messages.HIDE_INNER_PLAN_XTIT : Messages.HIDE_INNER_OPERATOR_XTIT);
    }

    public CheckboxTableViewer getTableViewer() {
        return tableViewer;
    }

    /**
     * Returns the operator's only child, or otherwise an envelope child belonging to this
     * container, and records the operator as that entry's parent. It returns null when neither
     * exists, including when there are no children at all.
     */
    private IOperator getImmediateChild(IOperator operator) {
        Set<IOperator> children = activePlan.getModel().getChildren(operator);
        if (children.size() == 1) {
            IOperator child = children.iterator().next();
            parentMap.put(child, operator);
            return children.iterator().next();
        }

        for (IOperator child : children) {
            if (child instanceof EnvelopeOperator && child.getContainer() == containerOperator) {
                parentMap.put(child, operator);
                return child;
            }
        }

        return null;
    }

    private String getDetail(IOperator operator) {
        String info = operator.getOperatorSource().getInfo();
        // Info that is null or mentions a node count, e.g. "on 12 nodes", is replaced by the
        // object name when that is not blank; otherwise the info is kept and null becomes "".
        if (info == null || info.matches(".*[0-9]+\\snode.*")) {
            String objectName = operator.getOperatorSource().getObjectName();
            info = StringUtils.isNullOrEmptyAfterTrim(objectName) ? info : objectName;
        }
        return (info == null) ? "" : info;
    }

    private class OperatorViewerFilter extends ViewerFilter {
        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (element instanceof ContainerOperator)
                return false;
            return true;
        }
    }
}
