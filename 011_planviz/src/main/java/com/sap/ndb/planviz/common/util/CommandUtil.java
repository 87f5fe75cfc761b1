package com.sap.ndb.planviz.common.util;

import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * Runs workbench commands of the plan visualizer (e.g. "pvcommand.sql.clearMarker") by their id,
 * through the handler service of the active window, from any thread.
 */
public class CommandUtil {

	private CommandUtil() {
	}

	/**
	 * Executes the command with its active handler and no parameters.
	 *
	 * @param commandId the command id
	 * @return what the handler returned
	 * @throws PlanVizException FAILED_EXECUTE_COMMAND when there is no workbench, the command is
	 *             not defined, has no enabled handler, or its handler failed
	 */
	public static Object executeCommand(final String commandId) throws PlanVizException {
		if (!PlatformUI.isWorkbenchRunning()) {
			throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_COMMAND);
		}
		final AtomicReference<Exception> failure = new AtomicReference<>();
		Object result = PlatformUtil.inUI(() -> {
			IWorkbenchWindow window = PlatformUtil.getActiveWorkbenchWindow();
			IHandlerService handlerService = window != null ? window.getService(IHandlerService.class)
					: PlatformUI.getWorkbench().getService(IHandlerService.class);
			try {
				return handlerService.executeCommand(commandId, null);
			} catch (Exception e) {
				failure.set(e);
				return null;
			}
		});
		if (failure.get() != null) {
			throw new PlanVizException(PlanVizErrorCode.FAILED_EXECUTE_COMMAND, failure.get());
		}
		return result;
	}
}
