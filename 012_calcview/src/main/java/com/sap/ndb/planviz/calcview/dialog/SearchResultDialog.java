/*
 * Shows rows that were already fetched elsewhere in a sortable table; nothing is queried here. The
 * constructor receives the selected key and attribute nodes, the rows as Properties objects and an
 * elapsed time. When the dialog area is built, keys and then attributes are merged into sumList,
 * giving one column per node name. The rows are then set as input, and a label reports the row
 * count and the time. Below the label sits a row holding a filter icon, a text field and a button
 * with a trash icon, and both icons are disposed when the dialog closes.
 */
package com.sap.ndb.planviz.calcview.dialog;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class SearchResultDialog extends TitleAreaDialog {
    
    private CalcAbstractObjectNode selected;
    private List<ICalcAttributeNode> attrList;
    private List<ICalcAttributeNode> keyList;
    /**
     * Keys first, then attributes, filled by createResultTable. Its order fixes the column order,
     * and every index captured by the column providers points into it.
     */
    List<ICalcAttributeNode> sumList = new ArrayList<ICalcAttributeNode>();
    private TableViewer resultViewer;
    private static final String[] TRACE_HEADER = {"Scenario", "Node", "Table", "Columns", "Table Size"};
    private static final int[] TRACE_WIDTH = {150, 120, 300, 450, 50};
    private TableViewer traceViewer;
    private Label resultLabel;
    
    private Image filterIcon = CalcViewPlugin.getImage("Metadata/Filter.png");
    /**
     * Created here through createImage, so this dialog owns the image and disposes it in close.
     */
    private Image trashIcon = ResourceRegistry.getFamImage("bin_empty").createImage();
    
    private Font font;
    private List<Properties> rowList;
    /**
     * Elapsed time shown in the count label as milliseconds.
     */
    private long timeStamp;
    
    public SearchResultDialog(final Shell parentShell, CalcAbstractObjectNode selected, List<ICalcAttributeNode> selectedAttrs, List<ICalcAttributeNode> selectedKeys,
            List<Properties> rowList, long timeStamp) {
        super(parentShell);
        this.selected = selected;
        this.attrList = selectedAttrs;
        this.keyList = selectedKeys;
        this.rowList = rowList;
        this.timeStamp = timeStamp;
        font = FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD);
        setShellStyle(SWT.SHELL_TRIM | SWT.BORDER);
    }
    
    @Override
    protected Point getInitialSize() {
        return new Point(500, 400);
    }
    
    @Override
    public void create() {
        super.create();
        String nodeName = selected.getName();
        getShell().setText("Search Result");
        setTitle(new StringBuilder("Search Results for Calculation View \"").append(nodeName).append("\"").toString());
    }
    
    @Override
    protected Control createDialogArea(final Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);

        Composite body = new Composite(composite, SWT.NONE);
        body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        body.setLayout(layout);

        Composite resultComposite = new Composite(body, SWT.NONE);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.heightHint = 120;
        gd.minimumHeight = 120;
        resultComposite.setLayoutData(gd);

        createResultTable(resultComposite);

        resultLabel = new Label(body, SWT.NONE);
        resultLabel.setFont(font);
        // For example, 42 rows and 15 give "42 Results in 15 milliseconds." The row list must be
        // non-null at this point.
        resultLabel.setText(new StringBuilder(String.valueOf(rowList.size())).append(" Results in ").append(timeStamp).append(" milliseconds.").toString());
        gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd.verticalIndent = 10;
        resultLabel.setLayoutData(gd);

        // A three-column grid with no margins: icon on the left, a text field that stretches, and
        // the button on the right.
        Composite filterComposite = new Composite(body, SWT.NONE);
        gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd.verticalIndent = 10;
        filterComposite.setLayoutData(gd);
        layout = new GridLayout(3, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        filterComposite.setLayout(layout);

        Label iconLabel = new Label(filterComposite, SWT.NONE);
        iconLabel.setImage(filterIcon);

        Text filterTxt = new Text(filterComposite, SWT.BORDER);
        filterTxt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Button btn = new Button(filterComposite, SWT.PUSH);
        btn.setImage(trashIcon);
        return composite;
    }
    
    private void createResultTable(final Composite parent) {

        TableColumnLayout tColLayout = new TableColumnLayout();
        resultViewer = new TableViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.FULL_SELECTION);
        resultViewer.setContentProvider(new ArrayContentProvider());
        resultViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Table table = resultViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        // Null or empty lists are skipped. Keys are added before attributes, so key columns come
        // first.
        if (keyList != null && keyList.size() > 0) {
            sumList.addAll(keyList);
        }

        if (attrList != null && attrList.size() > 0) {
            sumList.addAll(attrList);
        }

        // Needs at least one key or attribute, because the weight divides by the merged count. Two
        // columns give 50 each and a width argument of 250.
        int weight = 100 / sumList.size();
        for (int i = 0; i < sumList.size(); i++) {
            final int temp = i;
            TableSortSelectionListener listener = TableUtil.createTableViewerColumn(resultViewer, null, sumList.get(i).getName(), weight * 5,
                    new AbstractInvertableTableSorter() {
                @Override
                public int compare(Viewer viewer, Object e1, Object e2) {
                    if (e1 instanceof Properties && e2 instanceof Properties) {
                        Properties c1 = (Properties) e1;
                        Properties c2 = (Properties) e2;

                        // Sorting reads only the exact column name. Rows whose cell text comes
                        // from the fallback below therefore sort as if the value were absent.
                        return Util.compare(c1.getProperty(sumList.get(temp).getName()), c2.getProperty(sumList.get(temp).getName()));
                    }
                    return 0;
                }
            }, new ColumnLabelProvider() {

                @Override
                public String getText(Object element) {
                    if (element instanceof Properties) {
                        Properties prop = (Properties) element;
                        String columnName = sumList.get(temp).getName();
                        String result = prop.getProperty(columnName);

                        // fall back to the first key that contains the column name
                        if (result == null || "".equals(result)) {

                            // Used only when the exact key is missing or empty: the first key that
                            // contains the column name supplies the value, so a column AMOUNT can
                            // show a value stored under SUM_AMOUNT. Properties iteration order is
                            // unspecified, so when several keys match, which one wins is not
                            // fixed.
                            for (Object o : prop.keySet()) {
                                if (o instanceof String) {
                                    if (((String) o).contains(columnName)) {
                                        result = prop.getProperty((String) o);
                                        break;
                                    }
                                }
                            }

                        }

                        // Shows an empty cell when neither the exact key nor any containing key
                        // has a value.
                        return result == null ? "" : result;
                    }
                    return super.getText(element);
                }

            }, 1024, false, true);
            TableColumn col = listener.getColumn();
            tColLayout.setColumnData(col, new ColumnWeightData(weight));
        }

        parent.setLayout(tColLayout);

        // Set after all columns exist, so each row gets its cells as soon as it is shown.
        resultViewer.setInput(rowList);
    }

    @Override
    protected void createButtonsForButtonBar(final Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }

    @Override
    protected void okPressed() {
        super.okPressed();
    }

    @Override
    public boolean close() {
        // Both images are disposed here and cannot be drawn again afterwards, so this dialog
        // instance is not meant to be opened a second time.
        if (filterIcon != null) {
            filterIcon.dispose();
        }
        if (trashIcon != null) {
            trashIcon.dispose();
        }
        return super.close();
    }
}
