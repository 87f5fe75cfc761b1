/*
 * Offers a drop-down submenu on a container operator, with one check item per inner plan, and
 * opens the chosen plan. The menu creator builds a fresh menu each time it is asked for one under
 * a parent menu, and each item keeps its source tree as widget data. Choosing a join-reduction
 * item runs an OpenJoinReductionTreeAction. Any other item wraps its tree in a GraphWindow and
 * adds that window's active plan to the active GraphEditor. The protected openJeReductionGraph and
 * addPlanGraph steps carry out those two outcomes.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.component.GraphWindow;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Open the sub-plans of a selected operator.
 */

public class DrillDownInnerPlanAction extends Action {

    private static final Logger logger =
            LoggerFactory.getLogger(DrillDownInnerPlanAction.class.getName());

    /**
     * Key under which each menu item stores its SourceTree; it is read back when the item is
     * chosen.
     */
    private static final String INNER_SOURCE_TREE = "innerSourceTree";

    private final ContainerOperator containerOperator;
    private final PlanModel planModel;

    public DrillDownInnerPlanAction(ContainerOperator containerOperator,
            PlanModel planModel) {
        // AS_DROP_DOWN_MENU makes the action hand out its menu through the creator installed by
        // setMenuCreator.
        super(Messages.GRAPH_POPUP_OPEN_SUB_PLAN_XFLD, AS_DROP_DOWN_MENU);
        this.containerOperator = containerOperator;
        this.planModel = planModel;
        setMenuCreator();
    }

    /**
     * Create a sub-menu item of the selected operator.
     */
    private MenuItem createMenuItem(final Menu menu, String text,
            final SourceTree innerSourceTree) {

        MenuItem menuItem = new MenuItem(menu, SWT.CHECK);
        menuItem.setText(text);
        menuItem.setData(INNER_SOURCE_TREE, innerSourceTree);
        menuItem.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {

                // The plan type decides the path: a join-reduction tree opens through its own
                // action, built from the plan model and the container, not through a GraphWindow.
                if (innerSourceTree.getSourceTreeSource().getPlanType() == PlanType.JeReduction) {
                    OpenJoinReductionTreeAction action =
                            new OpenJoinReductionTreeAction(planModel, containerOperator);
                    openJeReductionGraph(action);

                } else {
                    // Read back from the item's data, which holds the same tree that was captured
                    // when the item was made.
                    SourceTree selectedSourceTree =
                            (SourceTree) menuItem.getData(INNER_SOURCE_TREE);
                    GraphWindow graphWindow =
                            new GraphWindow(selectedSourceTree, containerOperator, planModel);
                    addPlanGraph(graphWindow);

                }
            }
        });

        return menuItem;
    }

    /**
     * Set drop-down menu
     */
    private void setMenuCreator() {

        this.setMenuCreator(new IMenuCreator() {

            @Override
            public void dispose() {
            }

            @Override
            public Menu getMenu(Control parent) {
                // Returns no menu for a control parent; a menu is built only when the parent is
                // another menu.
                return null;
            }

            @Override
            public Menu getMenu(Menu parent) {
                return createMenu(parent);
            }

            /**
             * Create menu that contains items for opening the inner plans of the selected
             * operator.
             */
            private Menu createMenu(Menu parent) {

                Menu menu = new Menu(parent);

                // Inner trees without a root source get no item. Join-reduction trees get a fixed
                // label only when PlanVizDefines.isPlanViz() is true, and every other tree is
                // labelled with its plan type's display name.
                for (SourceTree innerSourceTree : containerOperator.getInnerSourceTreeList()) {
                    if (innerSourceTree.hasRootSource()) {
                        String label;
                        PlanType planType = innerSourceTree.getSourceTreeSource().getPlanType();
                        if (planType == PlanType.JeReduction) {
                            if (PlanVizDefines.isPlanViz()) {
                                label = "JE Reduction";
                                createMenuItem(menu, label, innerSourceTree);
                            }

                        } else {
                            label = planType.getDisplayName();
                            createMenuItem(menu, label, innerSourceTree);
                        }
                    }
                }
                return menu;
            }

        });

    }

    /**
     * Handle a JE Reduction graph.
     */
    protected void openJeReductionGraph(OpenJoinReductionTreeAction action) {
        action.run();
    }

    protected void addPlanGraph(GraphWindow graphWindow) {
        // Only a GraphEditor can take the plan; with any other active editor nothing happens. A
        // PartInitException from adding the graph is logged rather than thrown.
        IEditorPart activeEditor = PlatformUtil.getActivePage().getActiveEditor();
        if (activeEditor instanceof GraphEditor) {
            try {
                ((GraphEditor) activeEditor).addPlanGraph(graphWindow.getActivePlan(), null, null,
                        ((GraphEditor) activeEditor).getSecondaryId(), false, containerOperator);

            } catch (PartInitException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

}
