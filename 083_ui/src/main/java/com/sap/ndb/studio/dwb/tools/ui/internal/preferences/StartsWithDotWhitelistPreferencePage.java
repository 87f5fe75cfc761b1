/*
 * Lets the user edit a list of filename patterns in a one-column editable table, stored as a
 * single newline-separated preference string. createContents builds the model from getWhitelist
 * plus one trailing empty row, and the cell modifier edits entries in place. When the last row is
 * filled, the modifier appends a fresh empty row; when any other row is cleared, it removes that
 * row. performOk writes the non-empty entries back, sorted case-insensitively and without
 * duplicates, and performDefaults resets the store and rebuilds the model. createContents must run
 * before performDefaultsCore, which uses tableViewer.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.preferences;

import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class StartsWithDotWhitelistPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
    public static final String PREF_ID = "com.sap.ndb.studio.dwb.tools.ui.internal.preferences.StartsWithDotWhitelistPreferencePage_ID";
    private static final String VALUE_SEPARATOR = "\n";
    private static final String [] DEFAULT_VALUES = {".xs*"};
    
    /**
     * Rows shown in the table, in display order. After createModel, and after each modify, the
     * list ends with an empty entry that serves as the input row for a new pattern.
     */
    private List<WhitelistEntry> model;
    TableViewer tableViewer;

    @Override
    public Control createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        container.setLayout(new FillLayout());
        
        model = createModel();
        tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
        tableViewer.setLabelProvider(new LabelProvider());
        tableViewer.setContentProvider(new WhitelistContentProvider());
        tableViewer.setCellModifier(new ICellModifier() {
            
            @Override
            public void modify(Object element, String property, Object value) {
                // Unlike getValue, modify receives the TableItem, so the entry is reached through
                // getData.
                final TableItem item = (TableItem) element;
                String filename = value.toString().trim();
                ((WhitelistEntry)item.getData()).setFilename(filename);
                boolean modelModified = false;
                // Compared by identity, so rows with equal text are still told apart.
                boolean lastItem = model.get(model.size() - 1) == item.getData();
                boolean lastItemNowFilled = lastItem && filename.length() > 0;
                // Example: with rows [".xs*", ""], typing "a" into the last row gives [".xs*",
                // "a", ""].
                if (lastItemNowFilled) {
                    model.add(new WhitelistEntry(""));
                    modelModified = true;
                }
                // Clearing a row that is not last removes it; clearing the last row keeps it as
                // the blank input row.
                if (filename.length() == 0 && !lastItem) {
                    model.remove(item.getData());
                    modelModified = true;
                }
                // A change in the number of rows needs setInput so the viewer re-reads the list;
                // otherwise only the edited row's label is refreshed.
                if (modelModified) {
                    tableViewer.setInput(model);
                } else {
                    tableViewer.update(item.getData(), null);
                }
            }
            
            @Override
            public Object getValue(Object element, String property) {
                return ((WhitelistEntry)element).toString();
            }
            
            @Override
            public boolean canModify(Object element, String property) {
                return true;
            }
        });

        // One column property for the single column; the cell modifier ignores the property name.
        tableViewer.setColumnProperties(new String[1]);
        TextCellEditor cellEditor = new TextCellEditor(tableViewer.getTable());
        tableViewer.setCellEditors(new CellEditor [] {cellEditor});
        
        //-- following code to edit directly after focusing cell
        TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(tableViewer,
                new FocusCellOwnerDrawHighlighter(tableViewer));
        // Editing starts only for a fixed set of activation event types, one of which must also
        // carry a specific key code; every other event is ignored.
        ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(tableViewer) {
             @Override
             protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
                 if(event.eventType == 5
                      || event.eventType == 3
                      || (event.eventType == 1 && event.keyCode == 32)
                      || event.eventType == 4) {
                           return true;
                     }
                 return false;
                 }
            };

        TableViewerEditor.create(tableViewer, focusCellManager, actSupport, 58);
        //-- end editor activation code
        
        
        tableViewer.setInput(model);
        tableViewer.getTable().setLinesVisible(true);
        TableLayout layout = new TableLayout();
        tableViewer.getTable().setLayout(layout);
        // The only column gets weight 100, so it fills the table's width.
        new TableColumn(tableViewer.getTable(), SWT.NONE, 0);
        layout.addColumnData(new ColumnWeightData(100));

        return container;
    }
    
    @Override
    protected IPreferenceStore doGetPreferenceStore() {
        return getPrefStore();
    }
    
    public static IPreferenceStore getPrefStore() {
        return Activator.getDefault().getPreferenceStore();
    }

    /**
     * Reads the store directly, so it works without the page being open. Example: stored "a\n
     * \nb\n\n" splits into "a", " ", "b" (split drops the trailing empty strings), and the blank
     * one is skipped, giving ["a", "b"]. Without a stored entry, the built-in defaults are used.
     */
    public static List<String> getWhitelist() {
        List<String> elements = new ArrayList<>();
        
        IPreferenceStore preferenceStore = getPrefStore();
        String [] values;
        if (preferenceStore.contains(PREF_ID)) {
            String valueString = preferenceStore.getString(PREF_ID);
            values = valueString.split(VALUE_SEPARATOR);
        } else {
            values = DEFAULT_VALUES;
        }
        for (String value : values) {
            if (value.trim().length() > 0) {
                elements.add(value);
            }
        }
        return elements;
    }
    
    private List<WhitelistEntry> createModel() {
        List<WhitelistEntry> elements = new ArrayList<>();
        List<String> whitelist = getWhitelist();
        for (String whitelistEntry : whitelist) {
            elements.add(new WhitelistEntry(whitelistEntry));
        }
        // Every model gets this blank row, even when the whitelist is empty.
        elements.add(new WhitelistEntry(""));  // create space for new value
        return elements;
    }

    @Override
    protected void performDefaults() {
        performDefaultsCore();
        super.performDefaults();
    }
    
    /**
     * The store must be reset before createModel, because createModel reads the store through
     * getWhitelist.
     */
    void performDefaultsCore() {
        getPreferenceStore().setToDefault(PREF_ID);
        model = createModel();
        tableViewer.setInput(model);
    }

    @Override
    public boolean performOk() {
        // Case-insensitive ordering also merges duplicates that differ only in case: entries "Foo"
        // and "foo" keep only the first one seen in model order.
        SortedSet<String> sortedFileNameSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (WhitelistEntry entry : model) {
            String filename = entry.toString();
            if (filename.length() > 0) {
                sortedFileNameSet.add(filename);
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String filename : sortedFileNameSet) {
            builder.append(filename);
            builder.append(VALUE_SEPARATOR);
        }
        // For entries [a, b] the stored text is "a\nb\n\n"; getWhitelist's split ignores the
        // trailing empty parts.
        builder.append(VALUE_SEPARATOR); // make sure there is an empty line at the end
        getPreferenceStore().setValue(PREF_ID, builder.toString());
        return super.performOk();
    }
    
    @Override
    public void init(IWorkbench workbench) {
    }
    
    private class WhitelistContentProvider implements IStructuredContentProvider {
        
        @Override
        public Object[] getElements(Object inputElement) {
            // The input is always the model list passed to setInput.
            return ((List<WhitelistEntry>)inputElement).toArray();
        }
        
        @Override
        public void dispose() {
            // nothing to do
        }
        
        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // nothing to do
        }
    }

    
    /**
     * A mutable row object. modify identifies rows by object identity, so each row is a separate
     * instance even when texts are equal.
     */
    public class WhitelistEntry {
        private String filename;
        
        public WhitelistEntry(String filename) {
            setFilename(filename);
        }
        
        @Override
        public String toString() {
            return filename;
        }
        
        /**
         * Text is always kept trimmed, and a null argument fails on trim.
         */
        public final void setFilename(String filename) {
            this.filename = filename.trim();
        }
    }
}
