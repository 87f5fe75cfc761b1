/*
 * Adds a checkable pin button to a toolbar. Each contribution gets its own freshly defined command
 * with a toggle state and a handler. When clicked in a TimelineView, the handler flips the
 * command's toggle state and tells the view whether to ignore plan model changes, so a pinned view
 * keeps its current plan.
 */
package com.sap.ndb.planviz.timeline.toolbar;

import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ndb.planviz.timeline.views.TimelineView;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.handlers.RegistryToggleState;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.ExtensionContributionFactory;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.services.IServiceLocator;

public class TimelinePinActionBar extends ExtensionContributionFactory
{
	private static final String PIN_COMNAND_ID = "pvcommand.dynamic.timeline.pin"; //$NON-NLS-1$

	private static final String EMPTY = ""; //$NON-NLS-1$

	/**
	 * Shared by every factory instance, so each call to createContributionItems gets a new suffix:
	 * the first call uses pvcommand.dynamic.timeline.pin1, the next pin2. Each toolbar therefore
	 * has its own command and its own independent pin state.
	 */
	private static AtomicInteger idxGen = new AtomicInteger(0);

	public TimelinePinActionBar()
	{
	}

	public void createContributionItems(IServiceLocator serviceLocator, IContributionRoot additions)
	{
		int currentIdx = idxGen.incrementAndGet();
		createCommand(serviceLocator, currentIdx);
		// The item is bound to the command just defined, under the same suffixed id. The check
		// style shows the item as a toggle button.
		CommandContributionItemParameter parameter = new CommandContributionItemParameter(serviceLocator, EMPTY, PIN_COMNAND_ID + currentIdx, CommandContributionItem.STYLE_CHECK);
		parameter.icon = ResourceRegistry.getIcon("pin.png"); //$NON-NLS-1$
		CommandContributionItem item = new CommandContributionItem(parameter);
		item.setVisible(true);
		additions.addContributionItem(item, null);
	}

	/**
	 * The services come from the active workbench window, not from serviceLocator. Null is
	 * returned if either service is missing; if only the handler service is missing, the command
	 * is already defined but has no handler or state. The caller ignores the returned command.
	 */
	private Command createCommand(IServiceLocator serviceLocator, int currentIdx)
	{
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		ICommandService commandService = (ICommandService) window.getService(ICommandService.class);
		if (commandService == null)
		{
			return null;
		}
		Command command = commandService.getCommand(PIN_COMNAND_ID + currentIdx);
		command.define("Pin Timeline View", Messages.PIN_VIEW_TOOLBAR_XTXT, commandService.getCategory("org.eclipse.ui.category.window")); //$NON-NLS-1$ //$NON-NLS-2$
		IHandlerService handlerService = (IHandlerService) window.getService(IHandlerService.class);
		if (handlerService == null)
		{
			return null;
		}
		// The handler is activated under the suffixed id, so it serves only this contribution's
		// command.
		handlerService.activateHandler(command.getId(), new AbstractHandler()
		{
			public Object execute(ExecutionEvent event) throws ExecutionException
			{
				IWorkbenchPart part = HandlerUtil.getActivePart(event);
				// Clicks from any other part leave the toggle state and every view untouched.
				if (!TimelineView.class.isInstance(part))
				{
					return null;
				}

				TimelineView timelineView = (TimelineView) part;

				// disable listener
				boolean oldValue = HandlerUtil.toggleCommandState(event.getCommand());
				// toggleCommandState returns the value before flipping. Example: unpinned (false)
				// becomes pinned, so ignore is set to true; clicking again returns true and sets
				// ignore to false.
				timelineView.setIgnorePlanModelListener(!oldValue);
				return null;
			}

			public boolean isEnabled()
			{
				return true;
			}
		});
		// The toggle state that toggleCommandState reads and flips is attached here, after the
		// handler is activated.
		command.addState(RegistryToggleState.STATE_ID, new RegistryToggleState());
		return command;
	}
}
