/*
 * A dialog built on the selection list that lets the user pick a sort column and, for measurement
 * columns only, an aggregation type shown as radio buttons. The constructor preselects the current
 * column and defaults the aggregation to SUM. createDialogArea adds the radio row and a table
 * listener that shows or hides that row on each selection change. Clicking a radio button writes
 * into aggrType, which callers read back through getAggrType.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.util.StringUtils;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class SortingCriteriaDialog extends SelectionListDialog
{
    private String sortingCol;
    private TraceAggrType aggrType;
    private PerfAnalysisModel model;
    private Composite btnComposite;

    public SortingCriteriaDialog(Shell parent, String sortingCol,
            TraceAggrType aggrType, PerfAnalysisModel model)
    {
        super(parent, Messages.SORTING_CRITERIA_DLG_XTIT, Messages.SORTING_CRITERIA_DLG_YMSG);
        this.sortingCol = sortingCol;
        // A null aggregation becomes SUM, so the SUM radio starts checked and getAggrType returns
        // SUM if the user never clicks a button.
        this.aggrType = aggrType == null ? TraceAggrType.SUM : aggrType;
        this.model = model;
        // Preselects the column that is currently sorted in the list.
        this.setInitialSelections(new String[]{sortingCol});
    }

    @Override
    protected Control createDialogArea(Composite container)
    {
        Composite composite = (Composite) super.createDialogArea(container);

        // Kept in a field because setButtonsHidden toggles it later; the four-column grid puts up
        // to four radio buttons on one row.
        btnComposite = new Composite(composite, SWT.NONE);
        btnComposite.setLayout(new GridLayout(4, false));
        btnComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // One radio per enum constant; createButton skips COUNT.
        for (TraceAggrType aggrType : TraceAggrType.values())
        {
            createButton(btnComposite, aggrType);
        }

        // An empty selection or a non-String first element passes null, so the radio row is shown
        // only when a String measurement column is selected.
        this.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event)
            {
                ISelection selection = event.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    Object element = ((IStructuredSelection) selection).getFirstElement();
                    if (element instanceof String)
                    {
                        setButtonsHidden((String) element);
                        return;
                    }
                }
                setButtonsHidden(null);
            }
        });
        // The listener reacts only to later changes, so visibility for the preselected column is
        // applied here once.
        setButtonsHidden(sortingCol);
        return composite;
    }

    /**
     * Hides the radio row when colName is not among the model's measurement columns. The exclude
     * flag frees the row's grid space, setVisible hides the widgets, and re-laying out the parent
     * applies both.
     */
    private void setButtonsHidden(String colName)
    {
        boolean isExclude = !model.getMeasurementColumns().contains(colName);
        GridData gridData = (GridData) btnComposite.getLayoutData();
        gridData.exclude = isExclude;
        btnComposite.setVisible(!isExclude);
        btnComposite.getParent().layout();
    }

    private void createButton(Composite parent, final TraceAggrType aggrType)
    {
        // COUNT gets no radio, so if the dialog was opened with COUNT no button starts checked.
        if (TraceAggrType.COUNT == aggrType)
        {
            return;
        }
        Button button = new Button(parent, SWT.RADIO);
        // The label comes from the enum constant name, passed through capitalizeWords.
        button.setText(StringUtils.capitalizeWords(aggrType.name()));
        button.setSelection(this.aggrType == aggrType);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                SortingCriteriaDialog.this.aggrType = aggrType;
            }
        });
    }

    /**
     * Returns SUM, the constructor's aggregation, or the last radio the user clicked.
     */
    public TraceAggrType getAggrType()
    {
        return aggrType;
    }
}
