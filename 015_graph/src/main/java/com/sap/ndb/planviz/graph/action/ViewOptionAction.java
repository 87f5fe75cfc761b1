/*
 * Drop-down action that switches the plan model's text mode. Each mode is identified by a single
 * letter key that also serves as the accelerator of its menu item. The key comes from the
 * constructor, from run(char) or from the picked menu item; run maps it to a TEXT_MODE on the
 * canvas's plan model and ticks the matching item. The menu creator builds the menu lazily, and
 * each time the menu opens its selection is reset and derived again from the mode stored in the
 * plan config.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;

import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * For switching the text mode of the graph. The drop down menu displays one menu item per mode, using the mode key
 * as accelerator.
 */
public class ViewOptionAction extends CheckboxAction {

    public static final char COST_KEY = 'c';
    public static final char ID_KEY = 'i';
    public static final char CUSTOM_KEY = 'm';
    public static final char DETAIL_KEY = 'd';
    public static final char SIMPLE_KEY = 's';
    public static final char TIME_KEY = 't';

    private final PVFigureCanvas canvas;
    /**
     * Last key requested; run reads it, and each call to run(MenuItem) or run(char) overwrites it.
     */
    private char key;

    public ViewOptionAction( String text, char key, PVFigureCanvas canvas ) {
        super(text, CheckboxAction.AS_DROP_DOWN_MENU);

        this.key = key;
        this.canvas = canvas;
        setMenuCreator();
    }

    @Override
    protected void setDefaultSelection( Menu menu ) {
        // Ticks the item whose accelerator matches the configured mode; simple, detail, custom, ID
        // and time are matched, and any other mode leaves the items unchanged.
        MenuItem[] menuItems = menu.getItems();
        for( MenuItem menuItem : menuItems ) {
            char key = (char)menuItem.getAccelerator();
            TEXT_MODE viewMode = this.canvas.getPlanModel().getConfig().getTextMode();
            switch( viewMode ) {
            case SIMPLE:
                if( key == SIMPLE_KEY ) {
                    menuItem.setSelection(true);
                }
                break;
            case DETAIL:
                if( key == DETAIL_KEY ) {
                    menuItem.setSelection(true);
                }
                break;
            case CUSTOM:
                if( key == CUSTOM_KEY ) {
                    menuItem.setSelection(true);
                }
                break;
            case ID:
                if( key == ID_KEY ) {
                    menuItem.setSelection(true);
                }
                break;
            case TIME:
                if( key == TIME_KEY ) {
                    menuItem.setSelection(true);
                }
                break;
            default:
                break;
            }
        }
    }

    @Override
    public void run( MenuItem menuItem ) {
        this.key = (char)menuItem.getAccelerator();
        run();
    }

    @Override
    public void run() {
        PlanModel planModel = canvas.getPlanModel();

        // Lower-casing makes 'S' act like 's'. Keys other than the four handled ones, such as c or
        // t, return without any change, and i does the same unless PlanVizDefines.isPlanViz() is
        // true.
        char lowerCaseKey = Character.toLowerCase(key);
        if( lowerCaseKey == SIMPLE_KEY ) {
            planModel.setTextMode(null, TEXT_MODE.SIMPLE);
        } else if( lowerCaseKey == DETAIL_KEY ) {
            planModel.setTextMode(null, TEXT_MODE.DETAIL);
        } else if( lowerCaseKey == ID_KEY && PlanVizDefines.isPlanViz() ) {
            planModel.setTextMode(null, TEXT_MODE.ID);
        } else if( lowerCaseKey == CUSTOM_KEY ) {
            planModel.setTextMode(null, TEXT_MODE.CUSTOM);
        } else {
            return;
        }

        // menu is the field inherited from CheckboxAction and stays null until the drop-down has
        // been created; the loop compares each accelerator with the key as given, not lower-cased.
        if( menu != null ) {
            MenuItem[] menuItems = menu.getItems();
            for( MenuItem menuItem : menuItems ) {
                int accelerator = menuItem.getAccelerator();
                if( accelerator == key ) {
                    menuItem.setSelection(true);
                    break;
                }
            }
        }
    }

    /**
     * Lets a caller switch mode by key without a menu item; for example, run('d') sets DETAIL.
     */
    public void run( char key ) {
        this.key = key;
        run();
    }

    private void setMenuCreator() {
        setMenuCreator(new IMenuCreator() {

            @Override
            public Menu getMenu( Menu parent ) {
                return createMenu(parent);
            }

            @Override
            public Menu getMenu( Control parent ) {
                // Only the Menu overload builds a menu; a Control parent gets null.
                return null;
            }

            @Override
            public void dispose() {}

            // Stores the new menu in the inherited menu field, which run uses to tick items.
            private Menu createMenu( Object parent ) {
                if( parent instanceof Control ) {
                    menu = new Menu((Control)parent);
                } else {
                    menu = new Menu((Menu)parent);
                }

                // the mode key doubles as the accelerator of its menu item
                createMenuItem(menu, Messages.SHORTCUT_SIMPLE_XMIT + '\t'
                    + Character.toUpperCase(SIMPLE_KEY), SIMPLE_KEY);
                createMenuItem(menu, Messages.SHORTCUT_DETAIL_XMIT + '\t'
                    + Character.toUpperCase(DETAIL_KEY), DETAIL_KEY);
                createMenuItem(menu, Messages.SHORTCUT_CUSTOM_XMIT + '\t'
                    + Character.toUpperCase(CUSTOM_KEY), CUSTOM_KEY);
                // The ID item exists only when isPlanViz() is true, matching the guard in run.
                if( PlanVizDefines.isPlanViz() ) {
                    createMenuItem(menu, Messages.SHORTCUT_ID_XMIT + '\t'
                        + Character.toUpperCase(ID_KEY), ID_KEY);
                }
                setDefaultSelection(menu);
                menu.addMenuListener(new MenuListener() {

                    @Override
                    public void menuShown( MenuEvent e ) {
                        // Deriving the selection again on every show keeps the ticks in line with
                        // mode changes made elsewhere, for example through run(char).
                        unsetAllSelection();
                        setDefaultSelection(menu);
                    }

                    @Override
                    public void menuHidden( MenuEvent e ) {}
                });
                return menu;
            }

        });
    }
}
