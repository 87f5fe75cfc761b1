package com.sap.ndb.planviz.graph.action;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Base class for drop-down actions whose check items behave as a single choice. The subclass must
 * assign menu before any item is selected.
 */
public abstract class CheckboxAction extends Action {

    protected Menu menu;

    public CheckboxAction(String text, int style) {
        super(text, style);
    }

    /**
     * Create a menu item of a drop-down menu.
     * @param menu
     *            Container menu
     * @param text
     *            Menu text
     * @return Menu item
     */
    protected MenuItem createMenuItem(Menu menu, String text, int accelerator) {

        // A CHECK item toggles by itself. The listener below forces it back to checked, so
        // clicking the current choice keeps it selected.
        final MenuItem menuItem = new MenuItem(menu, SWT.CHECK);
        menuItem.setText(text);
        menuItem.setAccelerator(accelerator);
        menuItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Clearing every item first leaves exactly one item checked after the click.
                unsetAllSelection();
                menuItem.setSelection(true);
                run(menuItem);
            }
        });
        return menuItem;
    }

    /**
     * Called after the clicked item has become the only checked one.
     */
    protected abstract void run(MenuItem menuItem);

    /**
     * Set the default selection into the drop-down menu.
     * @param menu
     *            the target drop-down menu.
     */
    protected abstract void setDefaultSelection(Menu menu);

    /** unselect all items */
    protected void unsetAllSelection() {
        // Uses the menu field, not the menu passed to createMenuItem. The field must point to the
        // menu holding these items.
        for (final MenuItem item : menu.getItems()) {
            item.setSelection(false);
        }
    }
}
