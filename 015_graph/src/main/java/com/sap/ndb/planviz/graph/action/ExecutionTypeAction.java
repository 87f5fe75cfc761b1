/*
 * Lets the user switch an operator's engine type between JOIN and OLAP from a two-item check menu,
 * and recolours the operator's node to match. The menu creator builds the items and stores the
 * menu in the inherited menu field, which the base class's selection listener and
 * unsetAllSelection use. Choosing an item clears all checks, checks that item and calls run. run
 * writes the engine type into the operator source and repaints the node figure.
 * setDefaultSelection checks the item for the current engine type when the menu is built and each
 * time it is shown.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.graph.component.PVNode;
import com.sap.ndb.planviz.graph.component.PVNodeFigure;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.source.OperatorSource.ENGINE_TYPE;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ExecutionTypeAction extends CheckboxAction {

    private ActivePlan activePlan;
    private IOperator operator;

    public ExecutionTypeAction(ActivePlan activePlan, IOperator operator) {
        super("Execution Type", IAction.AS_DROP_DOWN_MENU);
        this.activePlan = activePlan;
        this.operator = operator;

        setMenuCreator(new IMenuCreator() {

            public void dispose() {
            }

            public Menu getMenu(Control parent) {
                return null;
            }

            public Menu getMenu(Menu parent) {
                // Assigned before the items are created, because the base class clears checks
                // through this field.
                menu = new Menu(parent);

                // Accelerators 1 and 2 (SWT.NULL is 0) serve as item identifiers; run and
                // setDefaultSelection tell the two choices apart by them.
                createMenuItem(menu, "Column Search", SWT.NULL + 1);
                createMenuItem(menu, "Analytical Search", SWT.NULL + 2);

                setDefaultSelection(menu);//select the current setting

                // Re-syncing the checks on every show keeps them matching the current operator,
                // including after setOperator swaps it.
                menu.addMenuListener(new MenuListener() {
                    public void menuShown(MenuEvent e) {
                        unsetAllSelection();
                        setDefaultSelection(menu);
                    }

                    public void menuHidden(MenuEvent e) {
                    }
                });
                return menu;
            }

        });
    }

    public void setOperator(IOperator operator) {
        this.operator = operator;
    }

    @Override
    protected void run(MenuItem menuItem) {
        // Any accelerator other than 1 falls back to OLAP with the OLAP colour. Accelerator 1
        // selects JOIN with the TREX_SEARCH background colour.
        ENGINE_TYPE type = ENGINE_TYPE.OLAP;
        Color backgroundColor = ColorUtil.OLAP;

        if (menuItem.getAccelerator() == SWT.NULL + 1) {
            type = ENGINE_TYPE.JOIN;
            backgroundColor = ColorUtil.getBackgroundColor(OperatorType.TREX_SEARCH);
        }

        operator.getOperatorSource().setEngineType(type);

        //change background color
        PVNode node = (PVNode) activePlan.getVisualMapper().get(operator);
        // The node is looked up in the plan's visual mapper and cast to PVNode, so the operator
        // must have a mapped node.
        PVNodeFigure figure = node.getFigure();
        figure.setBackgroundColor(backgroundColor);
        figure.repaint();
    }

    @Override
    protected void setDefaultSelection(Menu menu) {
        ENGINE_TYPE engineType = operator.getOperatorSource().getEngineType();

        for (MenuItem item : menu.getItems()) {
            int accelerator = item.getAccelerator();
            // Only the item for the current engine type gets a check, and an engine type other
            // than JOIN or OLAP leaves both unchecked. This loop never clears a check, which is
            // why menuShown calls unsetAllSelection first.
            switch (accelerator - SWT.NULL) {
                case 1:
                    if (engineType == ENGINE_TYPE.JOIN) {
                        item.setSelection(true);
                    }
                    break;

                case 2:
                    if (engineType == ENGINE_TYPE.OLAP) {
                        item.setSelection(true);
                    }
                    break;

                default:
                    break;
            }
        }
    }

}
