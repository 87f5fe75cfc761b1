/*
 * Builds a drop-down toolbar action that groups a view editor's performance analysis actions. The
 * constructor creates the sub-actions once, keeps them in an ordered list and registers itself as
 * its own menu creator. On every request, getMenu(Control) rebuilds the SWT menu and enables or
 * disables the performance-mode and debug entries for the current view and context. Clicking the
 * button itself toggles performance mode through the workbench sub-action. dispose frees the
 * current menu and the debug action.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.debug.ModelType;
import com.sap.ndb.studio.view.ui.debug.OpenPlanvizEditorAction;
import com.sap.ndb.studio.view.ui.debug.PerformanceDebugAction;
import com.sap.ndb.studio.view.ui.debug.PerformanceValidateAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorPart;

/**
 * Adds Performance Analysis related actions menu.
 *
 */
public class PerformanceAnalysisActionMenu extends Action implements IMenuCreator {

	/**
	 * The menu from the last getMenu call; it is disposed and replaced on each call, and disposed
	 * by dispose.
	 */
	private Menu menu;

	private IViewContext context;

	private PerformanceDebugAction performanceDebugAction;

	private PerformanceWorkBenchAction enablePerformanceAction;
	
	/**
	 * Cast to ViewMultiPageEditor when the workbench and debug sub-actions are created, so it must
	 * be of that type.
	 */
	private IEditorPart editor;
	
	private OpenPlanvizEditorAction openPlanvizAction;
	
	private ResourceAgent resourceAgent;	

    private PerformanceValidateAction performanceValidateAction = null;
    
	/**
	 * Holds the sub-actions in creation order: workbench, validate, debug, then planviz when
	 * supported; run falls back to the first entry.
	 */
	private List<Action> actionList = null;
	
	/**
	 * Id assigned to the workbench sub-action, next to the validate and debug ids below.
	 */
	public static String performanceWorkBenchActionID = "com.sap.ndb.studio.view.ui.actions.performanceWorkBenchAction"; //$NON-NLS-1$
	
	public static String performanceDebugActionID = "com.sap.ndb.studio.view.ui.actions.performanceDebugAction"; //$NON-NLS-1$
	
	public static String performanceValidateActionID = "com.sap.ndb.studio.view.ui.actions.performanceValidateAction"; //$NON-NLS-1$
	
	/**
	 * Construct this action.
	 * 
	 * @param context
	 *            the context
	 * @param editor
	 *            the editor
	 * @param resourceAgent
	 *            the resource agent
	 */
	public PerformanceAnalysisActionMenu(IViewContext context, IEditorPart editor,ResourceAgent resourceAgent) {
		// Empty label with drop-down style; the button shows the sub-actions through the menu
		// built in getMenu.
		super("", AS_DROP_DOWN_MENU); //$NON-NLS-1$
		this.context = context;	
		this.editor = editor;
		this.resourceAgent = resourceAgent;
		// The list must exist before initialiseSubActions adds to it.
		actionList = new ArrayList<Action>();
		initialiseSubActions();
		// Registering this object makes JFace call getMenu(Control) whenever the drop-down is
		// opened.
		setMenuCreator(this);
	}

	
	/**
	 * Dispose off the resources.
	 */
	public void dispose() {
		if (menu != null) {
			// Nulled so that a second dispose, or the next getMenu, does not dispose it again.
			menu.dispose();
			menu = null;
		}
		if (performanceDebugAction != null) {
			// The debug action is the only sub-action disposed here.
			performanceDebugAction.dispose();
		}
	}

	/**
	 * Capture the menus in the performanceAnalysisActionMenu
	 * 
	 * @param parent
	 *            the control the menu is created for
	 * @return the newly created menu
	 */
	public Menu getMenu(Control parent) {
		// Each call builds a fresh menu, so the previous one is disposed first.
		if (menu != null) {
			menu.dispose();
		}
		menu = new Menu(parent);

		if (enablePerformanceAction != null) {
			// Script-based calculation views and contexts that are not ViewContext get the entry
			// disabled with an explanatory tooltip.
			if (Util.isScriptBasedCalculationView(context.getView())) {
				enablePerformanceAction.setEnabled(false);
				enablePerformanceAction
						.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_SCRIPTBASED_CALC_VIEW_XTOL);
			}
			else if (!(context instanceof ViewContext)) {
				enablePerformanceAction.setEnabled(false);
				enablePerformanceAction
						.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_DECISION_TABLE_XTOL);
			} else {
				// Re-enabled on every build, so an earlier disable does not persist once the view
				// qualifies.
				enablePerformanceAction.setEnabled(true);
			}
			addActionToMenu(menu, enablePerformanceAction);
		}

		if (performanceValidateAction != null) {
			addActionToMenu(menu, performanceValidateAction);
		}

		if (performanceDebugAction != null) {
			if (Util.isScriptBasedCalculationView(context.getView())) {
				performanceDebugAction.setEnabled(false);
				performanceDebugAction
						.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_SCRIPTBASED_CALC_VIEW_XTOL);
			}
			else	if (!(context instanceof ViewContext)) {
				performanceDebugAction.setEnabled(false);
				performanceDebugAction
						.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_DECISION_TABLE_XTOL);
			} else {
				// Debugging can be started only while it is not already enabled in the context.
				boolean enabled = !context.isDebuggingEnabled();
				performanceDebugAction.setEnabled(enabled);
			}
			addActionToMenu(menu, performanceDebugAction);
		}

	// Present only when the server feature check passed during initialisation.
	if (openPlanvizAction != null) {
			addActionToMenu(menu, openPlanvizAction);
		}
		return menu;
	}

	/**
	 * Run the actions.
	 */
	@Override
	public void run() {	
		// Flips the context's performance flag and sets the checked state to match. For example, a
		// true flag becomes false, and setChecked(false) resets the text to analysis mode. The
		// workbench action then runs, checking the connection and updating the UI.
		if(enablePerformanceAction != null) {
			if (context.isPerformanceEnabled()) {
				context.setPerformanceEnabled(false);
				enablePerformanceAction.setChecked(false);
			}
			else {
				context.setPerformanceEnabled(true);
				enablePerformanceAction.setChecked(true);
			}
		enablePerformanceAction.run();
		}
		else {
			// Fallback that runs the first listed action when there is no workbench action.
			if (!actionList.isEmpty()) {
				actionList.get(0).run();
			}
		}
	}

	/**
	 * Creates the sub-actions in the fixed order that the action list and the menu rely on.
	 */
	private void initialiseSubActions() {

		// Adding the ModeAction to switch between the View Editor and the
		// Performance Editor
		enablePerformanceAction = new PerformanceWorkBenchAction((ViewMultiPageEditor)editor,context);
		enablePerformanceAction.setId(performanceWorkBenchActionID);
		actionList.add(enablePerformanceAction);

        // Performance analysis validate action
        performanceValidateAction = new PerformanceValidateAction(context, resourceAgent, this.editor);
        performanceValidateAction.setId(performanceValidateActionID);
        performanceValidateAction.setToolTipText(Messages.PERFORM_VALIDATE_ACTION_XMIT);
        performanceValidateAction.setText(Messages.PERFORM_VALIDATE_ACTION_XMIT);
        actionList.add(performanceValidateAction);
     
		// Enabling debug action
		performanceDebugAction = new PerformanceDebugAction((ViewMultiPageEditor)editor,context);
		performanceDebugAction
				.setToolTipText(Messages.SQL_DEBUGGER_XTXT);
		performanceDebugAction.setId(performanceDebugActionID);
		// The initial checked state mirrors whether debugging is already enabled in the context.
		performanceDebugAction.setChecked(context.isDebuggingEnabled());
		actionList.add(performanceDebugAction);

		// The planviz entry is created, and listed, only when this feature check passes.
		if(Util.isSP10ServerFeatureSupported(context)) {
			//open-viz action
			openPlanvizAction = new OpenPlanvizEditorAction(context, resourceAgent, ModelType.ORIGINAL);
			openPlanvizAction.setId(ViewActionSet.planvizActionID);
			openPlanvizAction.setToolTipText(Messages.VISUALIZE_VIEW_XMIT);
			actionList.add(openPlanvizAction);
		}
		
	}
	
	/**
	 * Add the created action to the submenu
	 * 
	 * @param menuToAddActionTo
	 *            the menu containing the actions.
	 * @param action
	 *            the action to be executed when the menu items are selected.
	 */
	protected void addActionToMenu(Menu menuToAddActionTo, Action action) {
		ActionContributionItem item;
		item = new ActionContributionItem(action);
		// An index of -1 appends the item at the end of the menu, so entries appear in the order
		// they are added.
		item.fill(menuToAddActionTo, -1);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.IMenuCreator#getMenu(org.eclipse.swt.widgets.Menu)
	 */
	public Menu getMenu(Menu parent) {
		
		// No cascading form of this menu is built, so callers asking for one get null.
		return null;
	}	
	
	public PerformanceWorkBenchAction getEnablePerformanceAction() {
		return enablePerformanceAction;
	}
	
	/**
	 * Get the list of actions that are members of this action menu
	 * @return the list of actions that belongs to this menu
	 */
	public List<Action> getActionList() {
		// Returns the live list held by this menu rather than a copy.
		return actionList;
	}
}
