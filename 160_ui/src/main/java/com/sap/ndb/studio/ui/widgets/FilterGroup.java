package com.sap.ndb.studio.ui.widgets;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A row of labelled multi-selection combos, one per filter id, plus a reset tool item. Every
 * selection is forwarded to the single client listener, with the item id in event.data.
 */
public class FilterGroup extends Composite {
    // reset ALL filters text
    public static final String RESET_ALL_TEXT = "RESET"; //$NON-NLS-1$

    private FormToolkit toolkit;
    private CharsToPixels ctp;
    private Listener client;

    /**
     * Items keyed by their id. The container's column count is derived from the size of this map.
     */
    private HashMap<String, FilterGroupItem> map;

    private ToolBar toolBar;
    private ToolItem toolItemReset;
    private Composite filterContainer;

    /**
     * One label and combo pair in the filter container. It keeps its input and defaults so reset()
     * can rebuild the list.
     */
    private class FilterGroupItem {
        private String id;          // the item id
        private Label labelFilter;  // the filter type Label
        private CheckBoxListDialogCombo comboFilter; // the multi-selection dropdown combo
        private FilterGroupContentProvider contentProvider; // content provider for the multi-selection dropdown combo
        private Object input;       // the item combo input
        private String[] defaultElements; // the default elements to check in the combo list

        public FilterGroupItem(String id, String label, FilterGroupContentProvider contentProvider) {
            this.id = id;
            this.contentProvider = contentProvider;

            // label
            labelFilter = toolkit.createLabel(filterContainer, label);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelFilter);

            // multi-selection combo
            comboFilter = new CheckBoxListDialogCombo(filterContainer, SWT.FLAT | SWT.READ_ONLY);
            comboFilter.setVisibleItemCount(12);
            comboFilter.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
            // The width hint is 24 characters converted to pixels for the parent's font.
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(comboFilter);
            toolkit.adapt(comboFilter, false, false);
            comboFilter.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // all=false, so the forwarded event keeps the combo's own text rather than
                    // RESET_ALL_TEXT.
                    handleFilterSelection(FilterGroupItem.this.id, e, false);
                }
            });
        }

        public Object getInput() {
            return input;
        }

        public void setInput(Object input, String[] defaultElements) {
            this.input = input;
            this.defaultElements = defaultElements;

            // fill the multi-selection combo elements using the associated content provider
            String[] elements = contentProvider.getElements(input);
            // Elements are shown in natural String order. The sort works in place on the
            // provider's array and throws on a null element.
            Arrays.sort(elements, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });

            boolean check = false;
            // An empty combo means a first fill or a reset. Only this branch applies the default
            // elements.
            if (comboFilter.isEmpty()) { // combo is empty: add all elements to the combo
                // initial setup - set the default elements checked if provided as parameter
                List<String> defaultList = Arrays.asList(defaultElements == null ? new String[0] : defaultElements);
                for (String element : elements) {

                    // No defaults (null or an empty array) means every element starts checked.
                    if (defaultList.size() > 0) {
                        check = defaultList.contains(element);
                    } else {
                        check = true;
                    }
                    comboFilter.add(element, element, check);
                }
            } else { // combo is not empty: (re)set the combo input using the new elements
                // remember the currently selected elements, so that we reselect them later
                boolean markAll = false;
                // A refill keeps the previous checks by value instead of applying the defaults. If
                // everything was checked, all new elements are checked, including newly added
                // ones. Example: 3 of 3 checked, new input has 4, so all 4 are checked. If 2 of 3
                // were checked, only those 2 stay checked, and only if they still exist.
                String[] checkedElements = comboFilter.getCheckedElements(String[].class);

                if (checkedElements.length == comboFilter.getElements(String[].class).length) {
                    markAll = true;
                }
                comboFilter.removeAll();
                for (String element : elements) {
                    if (markAll) {
                        check = true;
                    } else {
                        check = false;
                        if (checkedElements.length > 0) {
                            for (String checkedElement : checkedElements) {
                                if (checkedElement.equals(element)) {
                                    check = true;
                                }
                            }
                        }
                    }
                    comboFilter.add(element, element, check);
                }
            }
        }

        public void reset() {
            // Emptying the combo first makes setInput take the initial-setup branch, so the
            // defaults are reapplied instead of the current checks.
            comboFilter.removeAll();
            setInput(input, defaultElements);

            // notify clients
            Event event = new Event();
            event.widget = comboFilter;
            event.data = id;
            // all=true makes the forwarded text RESET_ALL_TEXT, so the client can tell a reset
            // from a user selection.
            handleFilterSelection(id, new SelectionEvent(event), true);
        }
    }

    public FilterGroup(Composite parent, int style, FormToolkit toolkit, Listener client) {
        super(parent, style);

        this.toolkit = toolkit;
        this.ctp = new CharsToPixels(parent);
        this.client = client;

        map = new HashMap<String, FilterGroupItem>();

        createContent(this);
    }

    /**
     * Adds a new item to this {@link FilterGroup}.
     * 
     * @param id unique identifier for item
     * @param label label to be shown in UI
     * @param contentProvider content provider to use in the associated multi-selection dropdown combo
     */
    public void addItem(String id, String label, FilterGroupContentProvider contentProvider) {
        FilterGroupItem item = new FilterGroupItem(id, label, contentProvider);
        map.put(id, item);

        // resize parent composite
        ((GridLayout) filterContainer.getLayout()).numColumns = 2 * map.size();
        // Both flags re-layout all descendants, so the grown container and this composite resize
        // together.
        layout(true, true);
    }

    /**
     * Retrieves the input of the element with the respective <code>id</code>.
     * 
     * @param id the id of the element from which we want to retrieve the input.
     * @return item input
     */
    public Object getInput(String id) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            return item.getInput();
        }
        return null;
    }

    /**
     * Sets the input of the element with the respective <code>id</code>.
     * 
     * @param id the id of the element for which we want to set the input.
     * @param input the new element input
     * @param defaultElements the default elements to check in the combo list
     */
    public void setInput(String id, Object input, String[] defaultElements) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            item.setInput(input, defaultElements);
        }
    }

    public void setVisible(String id, boolean visible) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            WidgetUtil.setExclude(item.labelFilter, !visible);
            WidgetUtil.setExclude(item.comboFilter, !visible);
            if (visible) {
                // The border key is restored only for visible combos. The toolkit then draws no
                // border around an excluded one.
                item.comboFilter.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
            } else {
                item.comboFilter.setData(FormToolkit.KEY_DRAW_BORDER, Boolean.FALSE);
            }
        }

        // exclude reset if all filter items are not visible
        int count = 0;
        // The reset tool bar is excluded once no combo reports itself visible.
        for (FilterGroupItem filterGroupItem : map.values()) {
            if (filterGroupItem.comboFilter.getVisible()) {
                count++;
            }
        }
        WidgetUtil.setExclude(toolBar, count == 0);

        redraw();
    }

    /**
     * Retrieves the checked elements for the item with the respective <code>id</code>.
     * 
     * @param id the id of the element from which we want to retrieve checked elements.
     * @return the current checked elements
     */
    public String[] getCheckedElements(String id) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            return item.comboFilter.getCheckedElements(String[].class);
        }
        // An unknown id yields an empty array, never null.
        return new String[0];
    }

    /**
     * Sets the checked elements for the item with the respective <code>id</code>.
     * 
     * @param id the id of the element for which we want to set the checked elements.
     * @param elements the new elements to check
     */
    public void setCheckedElements(String id, String[] elements) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            // Only adds checks. Elements not listed keep their current state, and names not in the
            // combo are left to setChecked.
            for (String element : elements) {
                item.comboFilter.setChecked(element, true);
            }
        }
    }

    /**
     * Resets all {@link FilterGroupItem}s.
     * 
     * @param e the selection event that triggered the reset action.
     */
    public void reset(SelectionEvent e) {
        // Each item reset sends its own event to the client. The client therefore receives one
        // event per item plus the final group event below.
        for (Iterator<FilterGroupItem> iterator = map.values().iterator(); iterator.hasNext();) {
            FilterGroupItem item = iterator.next();
            item.reset();
        }

        // notify clients
        handleAllFiltersReset(e);
    }

    /**
     * Determines whether the all elements of the item with the respective <code>id</code> are checked, or the checked elements without the specified <code>ignoreList</code> are
     * equal with all elements without the specified <code>ignoreList</code>.
     * 
     * @param id the id of the element for which we want to test.
     * @param ignoreList the list of elements to ignore, can be <code>null</code>.
     * @return the result of the test
     */
    public boolean allChecked(String id, Object[] ignoreList) {
        FilterGroupItem item = map.get(id);
        if (item != null) {
            Object[] checkedElements = item.comboFilter.getCheckedElements();
            // if the all items are checked -> return true
            if (checkedElements.length == item.comboFilter.getElements().length) {
                // Everything checked is true regardless of the ignore list.
                return true;
            }

            if (ignoreList == null || ignoreList.length == 0) {
                if (checkedElements.length == item.comboFilter.getElements().length) {
                    return true;
                }
                return false;
            }

            // compare checked elements *without* ignoreList to all elements *without* ignoreList
            if (checkedElements.length + ignoreList.length < item.comboFilter.getElements().length) {
                return false;
            }

            ArrayList<Object> allElements = new ArrayList<Object>();
            allElements.addAll(Arrays.asList(item.comboFilter.getElements()));
            // removeAll drops every element equal to an ignored one, so ignored names absent from
            // the combo have no effect.
            allElements.removeAll(Arrays.asList(ignoreList));

            ArrayList<Object> checked = new ArrayList<Object>();
            Collections.addAll(checked, checkedElements);
            checked.removeAll(Arrays.asList(ignoreList));

            // Only the counts are compared, not the element identities.
            if (checked.size() == allElements.size()) {
                return true;
            }

            return false;
        }
        // An unknown id counts as all checked.
        return true;
    }

    @Override
    public void setBackground(Color color) {
        // The tool bar is not created through the toolkit, so it must follow the background
        // explicitly.
        toolBar.setBackground(color);
        super.setBackground(color);
    }

    /*
     * Creates the filter container and the tool bar with the reset button.
     */
    private void createContent(Composite parent) {
        // Two columns: the filter container, then the reset tool bar to its right.
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);

        filterContainer = toolkit.createComposite(parent);
        // Starts at two columns. addItem recomputes the count from the number of items.
        GridLayoutFactory.fillDefaults().numColumns(2).margins(1, 1).applyTo(filterContainer);

        toolBar = new ToolBar(parent, SWT.FLAT);

        toolBar.setBackground(parent.getBackground());

        toolItemReset = new ToolItem(toolBar, SWT.NONE);
        toolItemReset.setImage(Images.IMAGES_OBJ16.REMOVE.image());
        toolItemReset.setToolTipText(Messages.RESET_FILTERS_xtol);
        toolItemReset.setData("name", getClass().getSimpleName() + ".toolItemReset"); //$NON-NLS-1$ //$NON-NLS-2$
        toolItemReset.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                reset(e);
            }
        });

        // Border painting depends on the KEY_DRAW_BORDER data set on each combo and cleared in
        // setVisible.
        toolkit.paintBordersFor(filterContainer);
    }

    /* Forwards a filter selection to the client */
    private void handleFilterSelection(String id, SelectionEvent e, boolean all) {
        // forward event to client
        if (client != null) {
            Event event = new Event();
            event.item = e.item;
            event.x = e.x;
            event.y = e.y;
            event.width = e.width;
            event.height = e.height;
            event.detail = e.detail;
            event.stateMask = e.stateMask;
            event.text = all ? RESET_ALL_TEXT : e.text;
            event.doit = e.doit;
            event.data = id;
            client.handleEvent(event);
        }
    }

    /* Forwards the reset of all filters to the client */
    private void handleAllFiltersReset(SelectionEvent e) {
        // forward event to client
        if (client != null) {
            Event event = new Event();
            event.item = e.item;
            event.x = e.x;
            event.y = e.y;
            event.width = e.width;
            event.height = e.height;
            event.detail = e.detail;
            event.stateMask = e.stateMask;
            event.text = RESET_ALL_TEXT;
            event.doit = e.doit;
            // For a group reset, data is passed through from the triggering event instead of an
            // item id. RESET_ALL_TEXT identifies this case.
            event.data = e.data;
            client.handleEvent(event);
        }
    }
}
