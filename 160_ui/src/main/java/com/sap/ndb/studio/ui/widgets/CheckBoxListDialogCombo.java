/*
 * A drop-down combo whose pop-up lists items with check boxes, a filter field, a select-all box
 * and OK/Cancel buttons. Items live in two parallel arrays, `elements` (the data) and `texts`
 * (optional display strings), kept in the same order. Two sets hold check state:
 * `selectedElements` is the committed choice the combo text reflects, while
 * `currentSelectedElements` is a working copy edited while the pop-up is open. OK copies the
 * working set into the committed set and fires an `SWT.Selection` event. Hiding the pop-up any
 * other way copies the committed set back, so unconfirmed clicks are dropped. Changes to the
 * widgets go through `Display.syncExec`, so they run on the UI thread.
 */
package com.sap.ndb.studio.ui.widgets;

import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ui.controls.swt.basic.texts.FilterText;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * This is a dropdown-combo widget with a list of check box items.
 * User can define a {@code labelProvider} to display text
 * of each item. Filter is supported and select-all function
 * is available.
 */

public class CheckBoxListDialogCombo extends DialogCombo {

    private FilterText messageText;
    private Label labelSeparator;
    private TableViewer tableViewer;
    private Table table;
    private TableColumn tableColumn;
    private Composite container;
    private LabelProvider labelProvider = null;
    private Object[] elements = new Object[0];
    private String[] texts = new String[0];
    private List<Object> selectedElements = new ArrayList<Object>();
    private List<Object> currentSelectedElements = new ArrayList<Object>();
    private Button buttonSelectAll;
    private Button buttonOK;
    private Button buttonCancel;
    /**
     * Lazily created by `getSharedTextLayout` and reused by every `measure` call; released in
     * `dispose`.
     */
    private TextLayout cachedTextLayout;

    /**
     * Styles the part of a row's text that matches the filter: underlined, in the registry colour
     * `COUNTER_COLOR`. A single shared instance is used for all rows.
     */
    protected static class HighlightStyler extends StyledString.Styler {
        public static final StyledString.Styler INSTANCE = new HighlightStyler();

        public void applyStyles(TextStyle textStyle) {
            textStyle.foreground = JFaceResources.getColorRegistry().get("COUNTER_COLOR");
            textStyle.underline = true;
        }
    }

    public CheckBoxListDialogCombo(Composite parent, int style) {
        super(parent, style);
    }

    public CheckBoxListDialogCombo(Composite parent, int style, LabelProvider labelProvider) {
        super(parent, style);
        this.labelProvider = labelProvider;
    }

    /**
     * Appends `data` with its display text unless an equal element (by `equals`) is already
     * present, in which case the arrays and the stored text stay unchanged. Either way
     * `setChecked` then applies the requested check state, so adding an existing element can still
     * change whether it is checked.
     */
    public void add(String element, Object data, boolean checked) {
        ArrayList<Object> newelements = new ArrayList<Object>();
        ArrayList<String> newtexts = new ArrayList<String>();

        if (elements == null || elements.length == 0) {
            elements = new Object[] {data};
            texts = new String[] {element};
        } else {
            newelements = new ArrayList<Object>(Arrays.asList(elements));
            if (!newelements.contains(data)) {
                newelements.add(data);
                elements = newelements.toArray();
                newtexts = new ArrayList<String>(Arrays.asList(texts));
                newtexts.add(element);
                // The zero-length array only supplies the element type, so `toArray` returns a
                // `String[]`.
                String[] sa = new String[0];
                texts = newtexts.toArray(sa);
            }
        }
        setChecked(data, checked);
    }

    /**
     * Passes a null text for each element, so `getTextForElement` later falls back to the label
     * provider or to the element itself when it is a String.
     */
    public void setElements(Object[] elements) {
        for (Object element : elements) {
            this.add(null, element, false);
        }
    }

    /**
     * Clears the items and both check sets, then resets the viewer input on the UI thread so the
     * table shows no rows.
     */
    public void removeAll() {
        this.elements = new Object[0];
        this.texts = new String[0];
        this.selectedElements.clear();
        this.currentSelectedElements.clear();

        Display display = Display.getDefault();
        display.syncExec(new Runnable() {
            public void run() {
                tableViewer.setInput(CheckBoxListDialogCombo.this.elements);
            }
        });
    }

    public Object[] getElements() {
        return elements;
    }

    /**
     * `Arrays.copyOf` with an array class builds an array of that type; an element that is not an
     * instance of its component type raises `ArrayStoreException`.
     */
    public <T> T[] getElements(Class<? extends T[]> clazz) {
        Object[] elements = this.getElements();
        return Arrays.copyOf(elements, elements.length, clazz);
    }

    public Object[] getCheckedElements() {
        return selectedElements.toArray();
    }

    public <T> T[] getCheckedElements(Class<? extends T[]> clazz) {
        Object[] checkedElements = this.getCheckedElements();
        return Arrays.copyOf(checkedElements, checkedElements.length, clazz);
    }

    /**
     * Keeps the order of `elements`. An element counts as unchecked when the committed set lacks
     * it, whatever the pop-up currently shows.
     */
    public Object[] getUncheckedElements() {
        ArrayList<Object> uncheckedElements = new ArrayList<Object>();

        for (Object element : this.elements) {
            if (!this.selectedElements.contains(element)) {
                uncheckedElements.add(element);
            }
        }
        return uncheckedElements.toArray();
    }

    public <T> T[] getUncheckedElements(Class<? extends T[]> clazz) {
        Object[] uncheckedElements = this.getUncheckedElements();
        return Arrays.copyOf(uncheckedElements, uncheckedElements.length, clazz);
    }

    public boolean getChecked(Object element) {
        return selectedElements.contains(element);
    }

    /**
     * Updates both the committed and the working set, so the change holds even if the pop-up is
     * later cancelled. The select-all box is ticked only when the committed count equals the
     * element count, e.g. 3 of 3.
     */
    public void setChecked(final Object item, final boolean checked) {

        Display current = Display.getDefault();

        current.syncExec(new Runnable() {

            public void run() {
                if (checked) {
                    if (!selectedElements.contains(item)) {
                        selectedElements.add(item);
                    }
                } else {
                    if (selectedElements.contains(item)) {
                        selectedElements.remove(item);
                    }
                }
                currentSelectedElements.clear();
                currentSelectedElements.addAll(selectedElements);
                if (elements.length == selectedElements.size()) {
                    buttonSelectAll.setSelection(true);
                } else {
                    buttonSelectAll.setSelection(false);
                }
            }

        });

        this.createComboTextUI();
    }

    /**
     * Replaces both sets with `items` exactly as given, without checking them against `elements`;
     * null clears all checks. Only the combo text is refreshed here; row check marks follow on the
     * next `updateSelectionUI`.
     */
    public void setCheckedElements(Object[] items) {
        selectedElements.clear();
        currentSelectedElements.clear();
        if (items != null) {
            for (Object item : items) {
                selectedElements.add(item);
                currentSelectedElements.add(item);
            }
        }
        this.createComboTextUI();
    }

    public boolean isEmpty() {
        return elements == null ? true : elements.length == 0;
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    /**
     * Builds the pop-up content: the filter text, a separator, the check-box table and the button
     * row. The child fields are cleared first because each call creates a new set of widgets.
     */
    @Override
    public Control createDialogContent(Composite parent) {
        messageText = null;
        labelSeparator = null;
        tableViewer = null;
        table = null;

        container = new Composite(parent, 8390656);
        GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(container);

        messageText = new FilterText(container, SWT.NONE);
        messageText.setMessage(Messages.CheckBoxListDialogCombo_Enter_Filter_XMSG);

        // Refreshing re-runs the viewer filter and recreates rows, so the check marks must then be
        // set again from the working set.
        messageText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                tableViewer.refresh();
                updateSelectionUI();
            }
        });

        // Down-arrow in the filter field moves the keyboard focus to the first table row.
        messageText.getTextControl().addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.ARROW_DOWN) {
                    table.select(0);
                    table.setFocus();
                }
            }
        });

        labelSeparator = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);

        tableViewer = new TableViewer(container, SWT.NONE | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.HIDE_SELECTION | SWT.CHECK);
        table = tableViewer.getTable();
        tableViewer.setContentProvider(new ListContentProvider());
        tableViewer.setLabelProvider(new StyledCellLabelProvider() {
            @Override
            protected void measure(Event event, Object element) {
                // Only width is computed here, and only when SWT gives zero: for a String element
                // it is the text width plus 20 pixels of padding, e.g. a 60-pixel text becomes 80.
                if (event.width == 0) {
                    TextLayout layout = getSharedTextLayout(event.display);
                    layout.setStyle(null, 0, Integer.MAX_VALUE);

                    if (element instanceof String) {
                        layout.setText((String)element);
                        event.width = layout.getBounds().width + 20;
                    }
                }
                super.measure(event, element);
            }

            // Highlights the first case-insensitive match of the filter. For text "Orders" and
            // filter "der", the index is 2, so "Or" is plain, "der" is highlighted and "s" is
            // plain.
            @Override
            public void update(ViewerCell cell) {
                String text = getTextForElement(cell.getElement());
                String filter = messageText.getText().toLowerCase();
                StyledString styledString = new StyledString();
                if (filter.length() > 0) {
                    int index = text.toLowerCase().indexOf(filter);
                    if (index != -1) {
                        if (index > 0) {
                            styledString.append(text.substring(0, index));
                        }
                        styledString.append(text.substring(index, index + filter.length()), HighlightStyler.INSTANCE);
                        if (index + filter.length() < text.length()) {
                            styledString.append(text.substring(index + filter.length(), text.length()));
                        }
                    } else {
                        styledString.append(text);
                    }
                } else {
                    styledString.append(text);
                }

                cell.setText(styledString.toString());
                cell.setStyleRanges(styledString.getStyleRanges());
                super.update(cell);
            }
        });

        // Shows a row only if its display text contains the filter text, ignoring case; an empty
        // filter shows every row.
        tableViewer.addFilter(new ViewerFilter() {
            @Override
            public boolean select(Viewer viewer, Object parentElement, Object element) {
                if (messageText.getText().length() == 0) {
                    return true;
                }
                String pattern = messageText.getText().toLowerCase();
                return getTextForElement(element).toLowerCase().contains(pattern);
            }
        });

        // The single column is created after the viewer is set up and is packed each time the
        // pop-up opens, so it fits the longest text.
        tableColumn = new TableColumn(table, SWT.NONE);
        createButtons(container);
        initListeners();
        initializeLayout(container);
        return container;

    }

    @Override
    public void dispose() {
        if (cachedTextLayout != null) {
            cachedTextLayout.dispose();
            cachedTextLayout = null;
        }
        super.dispose();
    }

    /**
     * Lays out three columns: the select-all box takes the spare width, while OK and Cancel each
     * get a width hint of eight average characters.
     */
    private void createButtons(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        CharsToPixels ctp = new CharsToPixels(parent);

        GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(3).applyTo(container);

        buttonSelectAll = new Button(container, SWT.CHECK);
        buttonSelectAll.setText(Messages.SELECT_ALL_xckl);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonSelectAll);

        buttonOK = new Button(container, SWT.PUSH);
        buttonOK.setText(IDialogConstants.OK_LABEL);
        GridDataFactory.fillDefaults().hint(ctp.convertWidth(8), SWT.DEFAULT).applyTo(buttonOK);

        buttonCancel = new Button(container, SWT.PUSH);
        buttonCancel.setText(IDialogConstants.CANCEL_LABEL);
        GridDataFactory.fillDefaults().hint(ctp.convertWidth(8), SWT.DEFAULT).applyTo(buttonCancel);

        GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
    }

    private void initListeners() {
        // Toggles the element of the clicked row in the working set only. A check-box click on the
        // row that is already selected does not change the working set here.
        table.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {

                TableItem item = (TableItem)e.item;
                TableItem selected = null;
                if (e.widget instanceof Table) {
                    if (((Table)e.widget).getSelection().length > 0) {
                        selected = ((Table)e.widget).getSelection()[0];
                    }
                }

                // toggle on a plain selection, or on a check event for an item other than the selected one
                if ((e.detail == SWT.NONE) || ((e.detail == SWT.CHECK) && (item != selected))) {
                    if (currentSelectedElements.contains(item.getData())) {
                        currentSelectedElements.remove(item.getData());
                    } else {
                        currentSelectedElements.add(item.getData());
                    }

                    createComboTextUI();
                    updateSelectionUI();
                }
            }

        });

        buttonSelectAll.addSelectionListener(new SelectionAdapter() {

            // Affects only the rows currently in the table, that is the rows passing the filter,
            // so elements hidden by the filter keep their state. Check marks are set directly
            // here, so `updateSelectionUI` is not needed.
            public void widgetSelected(SelectionEvent e) {
                boolean selectAll = buttonSelectAll.getSelection();
                for (TableItem item : table.getItems()) {
                    item.setChecked(selectAll);
                    if (selectAll) {
                        if (!currentSelectedElements.contains(item.getData())) {
                            currentSelectedElements.add(item.getData());
                        }
                    } else {
                        if (currentSelectedElements.contains(item.getData())) {
                            currentSelectedElements.remove(item.getData());
                        }
                    }
                }
                createComboTextUI();
            }

        });

        // Commits the working set, then notifies the combo's listeners with the combo text and the
        // click's time and modifiers. A listener's `doit` value is copied back to the original
        // event. Hiding the pop-up afterwards also rebuilds the combo text from the new committed
        // set.
        buttonOK.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                createComboTextUI();
                selectedElements.clear();
                selectedElements.addAll(currentSelectedElements);

                Event e = new Event();
                e.text = getText();
                e.time = event.time;
                e.stateMask = event.stateMask;
                e.doit = event.doit;
                notifyListeners(SWT.Selection, e);
                event.doit = e.doit;

                setDialogVisible(false);
            }
        });

        buttonCancel.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setDialogVisible(false);
            }
        });
    }

    /**
     * Finds the element by `equals` with a linear search. It uses the stored text first, then the
     * label provider, then the element itself if it is a String. An element not found, or one with
     * no usable text, gives "".
     */
    protected String getTextForElement(Object element) {
        String str = null;

        for (int i = 0; i < elements.length; i++) {
            if (elements[i].equals(element)) {
                str = texts[i];

                if (str == null) {
                    if (labelProvider != null) {
                        str = labelProvider.getText(element);
                    } else if (element instanceof String) {
                        str = (String)element;
                    }
                }
                break;
            }
        }
        return str == null ? "" : str;
    }

    /**
     * Runs on the UI thread because callers such as `setChecked` may run elsewhere; the text
     * always comes from the committed set through `getComboText`.
     */
    private void createComboTextUI() {

        Display display = Display.getDefault();
        display.syncExec(new Runnable() {
            public void run() {
                CheckBoxListDialogCombo.this.setText(CheckBoxListDialogCombo.this.getComboText());
            }
        });
    }

    /**
     * Sets each visible row's check mark from the working set. The select-all box is ticked when
     * every visible row is checked, which includes the case of zero rows (0 equals 0).
     */
    private void updateSelectionUI() {
        int numberOfChecked = 0;

        for (TableItem item : table.getItems()) {
            item.setChecked(currentSelectedElements.contains(item.getData()));
            if (currentSelectedElements.contains(item.getData())) {
                numberOfChecked++;
            }
        }
        buttonSelectAll.setSelection(numberOfChecked == table.getItems().length);
    }

    /**
     * Opening clears the filter, reloads all elements, selects the first row if there is one,
     * restores the check marks and gives Cancel the focus.
     */
    @Override
    public void setDialogVisible(boolean visible) {
        super.setDialogVisible(visible);
        if (visible) {
            messageText.setMessage(Messages.CheckBoxListDialogCombo_Enter_Filter_XMSG);
            messageText.setText("");
            tableViewer.setInput(elements);
            if (elements != null && elements.length > 0) {
                table.setSelection(table.getItem(0));
            }
            updateSelectionUI();
            tableColumn.pack();
            buttonCancel.setFocus();
        } else {
            // Hiding can happen after the widgets are disposed, so nothing is touched then.
            if (selectedElements == null || currentSelectedElements == null || buttonSelectAll == null || buttonSelectAll.isDisposed()) {
                return;
            }
            // Throws away unconfirmed changes by copying the committed set back into the working
            // set.
            currentSelectedElements.clear();
            currentSelectedElements.addAll(selectedElements);
            createComboTextUI();
            updateSelectionUI();
        }
    }

    protected void initializeLayout(Composite parent) {
        GridDataFactory.fillDefaults().grab(true, false).applyTo(messageText);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(labelSeparator);
        // The table asks for 100 by 200 pixels and takes the remaining space in both directions.
        GridDataFactory.fillDefaults().hint(100, 200).grab(true, true).applyTo(table);
    }

    /**
     * When the committed count equals the element count, the localized "all" text is shown; with
     * no elements and no checks this is also the case (0 equals 0). Otherwise the checked texts
     * are joined in element order, e.g. elements A, B and C with A and C checked give "A, C". With
     * nothing checked the result is "".
     */
    protected String getComboText() {
        String str = "";

        if (selectedElements.size() != elements.length) {

            StringBuffer s = new StringBuffer();
            for (Object element : elements) {
                if (selectedElements.contains(element)) {
                    if (s.length() > 0) {
                        s.append(", ");
                    }
                    s.append(getTextForElement(element));
                }
            }
            str = s.toString();
        } else {
            str = Messages.ALL_xlst;
        }

        return str;
    }

    /**
     * Created on first use and reused afterwards. It takes only the left-to-right or right-to-left
     * bits of the table's style, so measured widths match the table's text direction.
     */
    private TextLayout getSharedTextLayout(Display display) {
        if (cachedTextLayout == null) {
            int orientation = tableViewer.getControl().getStyle() & (SWT.LEFT_TO_RIGHT | SWT.RIGHT_TO_LEFT);
            cachedTextLayout = new TextLayout(display);
            cachedTextLayout.setOrientation(orientation);
        }
        return cachedTextLayout;
    }
}
