/*
 * Runs workbench commands by id and reports the outcome as an IStatus instead of throwing. Each
 * variant looks up the command, returns an ERROR status with code STATUS_COMMAND_NOTDEFINED when
 * it is undefined, builds a ParameterizedCommand from the given parameters and executes it. Any
 * exception during execution becomes an ERROR status. The variants differ in where the services
 * come from (a given window or the workbench) and in how the selection reaches the handler:
 * through an evaluation context, or by setting it on the navigator view and in the execution
 * event.
 */
package com.sap.ndb.studio.ui.misc;

import com.sap.ndb.studio.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Utility class encapsulating code needed to programmatically execute GUI commands.
 */
public class CommandUtil {

	/** Status constants. */
	public static final int STATUS_COMMAND_NOTDEFINED = 1;
	public static final int STATUS_COMMAND_NOTENABLED = 2;

	/**
	 * Takes a single parameter, which is added only when both its id and its value are non-null;
	 * the services come from the given window.
	 */
	public static IStatus execute(IWorkbenchWindow window, String commandId, String parameter, 
			String value, ISelection selection) {

		ICommandService commandService = (ICommandService) window.getService(ICommandService.class);

		Command command = commandService.getCommand(commandId);
		if (!command.isDefined()) {
			return new Status(IStatus.ERROR,
					"com.sap.ndb.studio.ui", STATUS_COMMAND_NOTDEFINED, NLS.bind(Messages.CMD_NOT_DEFINED_xmsg, commandId), null); //$NON-NLS-1$
		}

		Map<String, String> params = new HashMap<String, String>();
		if (parameter != null && value != null) {
			params.put(parameter, value);
		}
		ParameterizedCommand pc = ParameterizedCommand.generateCommand(command, params);

		IHandlerService handlerService = (IHandlerService)window.getService(IHandlerService.class);

		// The snapshot is always created, so the context branch below is the one that runs;
		// selection, activeMenuSelection and the window are added only when a selection is given.
		IEvaluationContext ctx = handlerService.createContextSnapshot(true); 

		if (selection != null) {
			ctx.addVariable( "selection", selection); //$NON-NLS-1$
			ctx.addVariable( "activeMenuSelection", selection ); //$NON-NLS-1$ 
			ctx.setAllowPluginActivation(true);
			ctx.addVariable( "activeWorkbenchWindow", window ); //$NON-NLS-1$		
		}

		// Execute the command
		IStatus status = Status.OK_STATUS;
		try {
			if (ctx == null)
				handlerService.executeCommand(pc, null);
			else
				handlerService.executeCommandInContext( pc, null, ctx );
		} catch(Exception e) {
			status = new Status(IStatus.ERROR, 
					"com.sap.ndb.studio.ui", NLS.bind(Messages.CMD_ERR_EXE_xmsg, commandId), e); //$NON-NLS-1$
		}

		return status;
	}

	/**
	 * Runs the command without parameters.
	 */
	public static IStatus execute(String commandId, ISelection selection) {
		return execute(commandId, null, null, selection);
	}


	/**
	 * Parameter ids and values are paired by index, and pairs where either side is null are
	 * skipped, so values must be at least as long as parameterIds.
	 */
	public static IStatus execute(String commandId, String[] parameterIds, Object[] values, ISelection selection) {

		// Execution status
		IStatus status = Status.OK_STATUS;

		ICommandService commandService = (ICommandService)PlatformUI.getWorkbench().getService(ICommandService.class);

		Command command = commandService.getCommand(commandId);
		if (!command.isDefined()) {
			return new Status(IStatus.ERROR,
					"com.sap.ndb.studio.ui", STATUS_COMMAND_NOTDEFINED, NLS.bind(Messages.CMD_NOT_DEFINED_xmsg, commandId), null); //$NON-NLS-1$
		}

		Map<String, Object> parameters = new HashMap<String, Object>();
		if (parameterIds != null && values != null) {
			for (int i = 0; i < parameterIds.length; i++) {
				if (parameterIds[i] != null && values[i] != null) {
					parameters.put(parameterIds[i], values[i]);
				}
			}
		}
		ParameterizedCommand pc = ParameterizedCommand.generateCommand(command, parameters);

		IHandlerService handlerService = (IHandlerService)PlatformUI.getWorkbench().getService(IHandlerService.class);

		// Without a selection no context is built, and the command runs in the handler service's
		// current context.
		IEvaluationContext ctx = null;
		if (selection!= null) {
			ctx = handlerService.createContextSnapshot(false); 
			ctx.addVariable( "selection", selection); //$NON-NLS-1$
			ctx.addVariable( "activeMenuSelection", selection ); //$NON-NLS-1$
			ctx.setAllowPluginActivation(true);
		} 

		try {
			if (ctx == null)
				handlerService.executeCommand(pc, null);
			else
				handlerService.executeCommandInContext( pc, null, ctx );
		} catch(Exception e) {
			status = new Status(IStatus.ERROR, 
					"com.sap.ndb.studio.ui", NLS.bind(Messages.CMD_ERR_EXE_xmsg, commandId), e); //$NON-NLS-1$
		}		

		return status;
	}
	public static IStatus execute2(IWorkbenchWindow window, String commandId, ISelection selection) {
		return execute2(window, commandId, null, null, selection);
	}

	/**
	 * Before running, shows the navigator view and sets its selection, so handlers that read the
	 * active part's selection see the given one.
	 */
	public static IStatus execute2(IWorkbenchWindow window, String commandId, String[] parameterIds, Object[] values, ISelection selection) {
		// Execution status
		IStatus status = Status.OK_STATUS;

		ICommandService commandService = (ICommandService) window.getService(ICommandService.class);

		Command command = commandService.getCommand(commandId);
		if (!command.isDefined()) {
			return new Status(IStatus.ERROR,
					"com.sap.ndb.studio.ui", STATUS_COMMAND_NOTDEFINED, NLS.bind(Messages.CMD_NOT_DEFINED_xmsg, commandId), null); //$NON-NLS-1$
		}

		Map<String, Object> parameters = new HashMap<String, Object>();
		if (parameterIds != null && values != null) {
			for (int i = 0; i < parameterIds.length; i++) {
				if (parameterIds[i] != null && values[i] != null) {
					parameters.put(parameterIds[i], values[i]);
				}
			}
		}
		ParameterizedCommand pc = ParameterizedCommand.generateCommand(command, parameters);

		IHandlerService handlerService = (IHandlerService) window.getService(IHandlerService.class);

		try {
			IViewPart v = window.getActivePage().showView("com.sap.ndb.studio.navigator.view"); //$NON-NLS-1$
			v.getSite().getSelectionProvider().setSelection(selection);
		} catch (PartInitException e1) {
			e1.printStackTrace();
		}

		// The selection is also put into the event's application context; executeWithChecks then
		// runs the command, and any exception it throws becomes the ERROR status below.
		ExecutionEvent ee = handlerService.createExecutionEvent(pc, null); 

		((IEvaluationContext)ee.getApplicationContext()).addVariable("selection",selection); //$NON-NLS-1$
		try {
			command.executeWithChecks(ee);
		} catch(Exception e) {
			status = new Status(IStatus.ERROR, 
					"com.sap.ndb.studio.ui", NLS.bind(Messages.CMD_ERR_EXE_xmsg, commandId), e); //$NON-NLS-1$
		}

		return status;
	}	

}
