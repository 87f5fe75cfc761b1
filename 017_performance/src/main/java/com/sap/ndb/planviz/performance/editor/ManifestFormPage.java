/*
 * Shows trace manifest metadata from the model in read-only tables. The body is split vertically
 * into halves: the top holds a system table built by transposing the SYSTEM_INFO section. The
 * bottom holds two property/value tables side by side: TRACE_INFO, and FILTER_INFO only when the
 * model has that section. Each value column maps some raw values to readable text, while sorting
 * uses the raw values.
 */
package com.sap.ndb.planviz.performance.editor;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class ManifestFormPage extends FormPage
{
    private PerfAnalysisModel model;
    /**
     * Static and shared by all instances, so each page gets a distinct id; for example, the first
     * page is "PerfAnalysis_Manifest_0" and the next is "PerfAnalysis_Manifest_1".
     */
    private static AtomicInteger idIdx = new AtomicInteger();

    public ManifestFormPage(PerfAnalysisEditor planTraceEditor, PerfAnalysisModel model)
    {
        super(planTraceEditor, "PerfAnalysis_Manifest_" + idIdx.getAndIncrement(), "Trace Info.");
        this.model = model;
    }

    @Override
    protected void createFormContent(IManagedForm managedForm)
    {
        FormToolkit toolkit = managedForm.getToolkit();
        toolkit.setBorderStyle(SWT.NULL);
        ScrolledForm form = managedForm.getForm();
        form.setAlwaysShowScrollBars(false);
        form.reflow(true);
        Composite body = form.getBody();
        // A vertical FillLayout gives the system table and the lower pair of tables equal height.
        body.setLayout(new FillLayout(SWT.VERTICAL));
        final Display display = Display.getDefault();
        body.setBackground(display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        createMainContent(body);
        // The form content is built before the superclass hook runs.
        super.createFormContent(managedForm);
    }

    private void createMainContent(Composite body)
    {
        Composite topComposite = new Composite(body, SWT.NONE);
        topComposite.setLayout(new GridLayout());
        Label label = new Label(topComposite, SWT.NONE);
        label.setText("System Information");
        label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
        label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        createSysInfoTableViewer(topComposite);

        Composite bottomComposite = new Composite(body, SWT.NONE);
        // A FillLayout is horizontal by default, so the trace and configuration composites share
        // the width equally. The configuration composite is created even when FILTER_INFO is
        // absent, so its half then stays empty.
        bottomComposite.setLayout(new FillLayout());
        Composite traceComposite = new Composite(bottomComposite, SWT.NONE);
        traceComposite.setLayout(new GridLayout());
        label = new Label(traceComposite, SWT.NONE);
        label.setText("Trace Information");
        label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
        label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // The key column of the trace table is not sorted initially, so rows keep the iteration
        // order of the section's map.
        createInfoTableViewer(traceComposite, "Property", "Value", "TRACE_INFO", false);

        Composite filterComposite = new Composite(bottomComposite, SWT.NONE);
        filterComposite.setLayout(new GridLayout());
        // Only this section is checked for null; SYSTEM_INFO and TRACE_INFO are read without a
        // check.
        Map<String, String> manifestInfo = model.getManifestInfo("FILTER_INFO");
        if (manifestInfo != null)
        {
            label = new Label(filterComposite, SWT.NONE);
            label.setText("Configuration Information");
            label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
            label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            createInfoTableViewer(filterComposite, "Parameter", "Value", "FILTER_INFO", true);
        }
    }

    /**
     * Transposes SYSTEM_INFO: each key becomes a column, and its comma-separated value supplies
     * one cell per row. For example, Host="a,b" and Port="1" give rows {Host=a, Port=1} and
     * {Host=b}. The second row then has no Port entry.
     */
    private void createSysInfoTableViewer(Composite parent)
    {
        TableViewer sysInfoViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        sysInfoViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        sysInfoViewer.getTable().setLinesVisible(true);
        sysInfoViewer.getTable().setHeaderVisible(true);
        sysInfoViewer.setContentProvider(new ArrayContentProvider());
        List<Map<String, String>> input = Lists.newArrayList();
        Map<String, String> manifestInfo = model.getManifestInfo("SYSTEM_INFO");
        Set<String> keys = manifestInfo.keySet();
        for (final String key : keys)
        {
            final String colName = getFormattedName(key);
            // Rows are maps keyed by the formatted column name, so the sorter and label provider
            // look up colName, not the raw key.
            TableUtil.createTableViewerColumn(sysInfoViewer, null, colName, 150,
                    new AbstractInvertableTableSorter() {
                        @Override
                        public int compare(Viewer viewer, Object e1, Object e2)
                        {
                            return Util.compare(((Map<String, String>) e1).get(colName),
                                    ((Map<String, String>) e2).get(colName));
                        }
                    }, new ColumnLabelProvider() {
                        @Override
                        public String getText(Object element)
                        {
                            return ((Map<String, String>) element).get(colName);
                        }
                    }, SWT.DOWN, false, true);
            String value = manifestInfo.get(key);
            // String.split drops trailing empty tokens, so "a,b," yields two rows, while "a,,b"
            // keeps an empty middle token.
            String[] tokens = value.split(",");
            if (tokens != null)
            {
                // Pads the row list up to this key's token count, so a longer list later in the
                // loop adds rows that earlier columns leave empty.
                while (input.size() < tokens.length)
                {
                    input.add(new HashMap<String, String>());
                }
                for (int i = 0; i < tokens.length; i++)
                {
                    // Each token is trimmed, so "x, y" yields the cells "x" and "y".
                    input.get(i).put(colName, StringUtils.ifNullOrEmpty(tokens[i], "").trim());
                }
            }
        }
        sysInfoViewer.setInput(input);
    }

    /**
     * Builds a two-column table whose rows are the section's keys. The left column shows the key
     * and the right column shows its value, mapped for display. With sortFirstColumn set, the key
     * column is chosen as the sort column at once.
     */
    private void createInfoTableViewer(Composite parent, String leftColName, String rightColName,
            String section, boolean sortFirstColumn)
    {
        TableViewer tableViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.FULL_SELECTION | SWT.BORDER);
        tableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableViewer.getTable().setLinesVisible(true);
        tableViewer.getTable().setHeaderVisible(true);
        tableViewer.setContentProvider(new ArrayContentProvider());
        final Map<String, String> manifestInfo = model.getManifestInfo(section);
        // The rows are a copy of the key set. The value column reaches the values through the
        // captured manifestInfo map.
        List<String> input = Lists.newArrayList(manifestInfo.keySet());
        TableSortSelectionListener listener = TableUtil.createTableViewerColumn(tableViewer, null,
                leftColName, 150, new AbstractInvertableTableSorter() {
                    @Override
                    public int compare(Viewer viewer, Object e1, Object e2)
                    {
                        return Util.compare((String) e1, (String) e2);
                    }
                }, new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element)
                    {
                        return (String) element;
                    }
                }, SWT.DOWN, false, true);
        // chooseColumnForSorting is called on the listener returned for the key column, so it
        // sorts by key.
        if (sortFirstColumn)
        {
            listener.chooseColumnForSorting();
        }
        // This sorter compares raw map values, so the rows order by stored values such as "0" or
        // "PLAN" rather than the text shown.
        TableUtil.createTableViewerColumn(tableViewer, null, rightColName, 500,
                new AbstractInvertableTableSorter() {
                    @Override
                    public int compare(Viewer viewer, Object e1, Object e2)
                    {
                        return Util.compare(manifestInfo.get((String) e1),
                                manifestInfo.get((String) e2));
                    }
                }, new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element)
                    {
                        String key = (String) element;
                        if (key == null)
                        {
                            return "";
                        }
                        String value = manifestInfo.get(key);
                        // Maps the "Trace Level" code to a description. STATEMENT, PLAN and JOB
                        // are matched ignoring case; any other value, including null, shows as
                        // "Statements Only".
                        if (key.equals("Trace Level"))
                        {
                            if ("STATEMENT".equalsIgnoreCase(value))
                            {
                                value = "Statements Only";
                            }
                            else if ("PLAN".equalsIgnoreCase(value))
                            {
                                value = "Statements and Plan Operators";
                            }
                            else if ("JOB".equalsIgnoreCase(value))
                            {
                                value = "Statements, Plan Operators, and Jobs";
                            }
                            else
                            {
                                value = "Statements Only";
                            }
                        }
                        else if (key.startsWith("Trace ") || key.startsWith("Plan Trace ")
                                || key.startsWith("Enable ") || key.endsWith("Tracking"))
                        {
                            if ("0".equals(value))
                            {
                                value = "No";
                            }
                            else
                            {
                                value = "Yes";
                            }
                        }
                        return value;
                    }
                }, SWT.DOWN, false, true);
        tableViewer.setInput(input);
    }

    /**
     * Replaces every case-sensitive occurrence, not just a prefix; for example, "OsVersion"
     * becomes "OSVersion" and "Sid" becomes "SID".
     */
    private String getFormattedName(String colName)
    {
        String formattedName = colName.replace("Os", "OS");
        formattedName = formattedName.replace("Sid", "SID");
        return formattedName;
    }
}
