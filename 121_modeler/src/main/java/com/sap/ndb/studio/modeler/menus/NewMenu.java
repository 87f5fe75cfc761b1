/*
 * Registers one "New..." command with the workbench and adds it to every context popup menu, shown
 * only when the right-clicked tree element is an analytical objects type folder.
 * createContributionItem does the whole job in one pass. It defines the command and binds a
 * NewActionHandler. It then gives the menu service a factory whose visibility expression checks
 * the current menu selection each time a popup is built.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.command.handlers.NewActionHandler;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;

import org.eclipse.core.commands.Command;
import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.AbstractContributionFactory;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.services.IServiceLocator;

public class NewMenu {

	static final String NEW_ACTION_ID = "com.sap.ndb.studio.navigator.actions.newObject";

	/**
	 * The constructor is package-private and createContributionItem is static, so no instance is
	 * needed to register the menu.
	 */
	NewMenu() {
	}

	public static void createContributionItem() {

		String desc = "new";
		ICommandService commandService = (ICommandService) ModelerEditorActivator
				.getDefault().getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand(NEW_ACTION_ID);
		// Defining the command gives it the name "New..." and the fixed description "new". Its
		// category is looked up with the command id itself as the category id.
		command.define("New...", desc, commandService
				.getCategory(NEW_ACTION_ID));
		command.setHandler(new NewActionHandler());

		IHandlerService handlerService = (IHandlerService) ModelerEditorActivator
				.getDefault().getWorkbench().getService(IHandlerService.class);
		// Besides the handler set directly on the command, a second NewActionHandler instance is
		// activated through the handler service under the same id.
		handlerService.activateHandler(NEW_ACTION_ID, new NewActionHandler());

		// add menu item to registry
		IMenuService menuService = (IMenuService) ModelerEditorActivator
				.getDefault().getWorkbench().getService(IMenuService.class);

		// The location URI targets any popup menu and places the item ahead of the group.open
		// group.
		String location = "popup:org.eclipse.ui.popup.any" + "?before=group.open";
		AbstractContributionFactory factory = new AbstractContributionFactory(
				location, null) {

			@Override
			public void createContributionItems(IServiceLocator serviceLocator,
					IContributionRoot additions) {

				CommandContributionItemParameter itemParam = new CommandContributionItemParameter(
						serviceLocator, NEW_ACTION_ID, NEW_ACTION_ID,
						CommandContributionItem.STYLE_PUSH);
				itemParam.label = "New...";
				CommandContributionItem item = new CommandContributionItem(
						itemParam);
				// Gives TRUE only when activeMenuSelection is a TreeSelection whose first element
				// is an IAnalyticalObjectsTypeFolder. Any other structured selection, an empty
				// tree selection (first element null) or a selection that is not structured gives
				// FALSE.
				additions.addContributionItem(item, new Expression() {

					@Override
					public EvaluationResult evaluate(IEvaluationContext context)
							throws CoreException {
						Object selectedObject = null;
						if (context.getVariable("activeMenuSelection") instanceof IStructuredSelection) {
							ISelection selection = (ISelection) context
									.getVariable("activeMenuSelection");
							if (selection instanceof TreeSelection) {
								selectedObject = ((TreeSelection) selection)
										.getFirstElement();
							}
							if (selectedObject instanceof IAnalyticalObjectsTypeFolder) {
								return EvaluationResult.TRUE;
							}
							return EvaluationResult.FALSE;
						}
						return EvaluationResult.FALSE;
					}
				});
			}

		};
		// Each call adds one more factory, so calling this twice would contribute the item twice.
		menuService.addContributionFactory(factory);

	}

}
