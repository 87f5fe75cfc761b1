/*
 * Handles the move command for the output tree of the active view editor. It reads the direction
 * parameter, shifts the selected output entry one step through the output pane, then refreshes the
 * tree and restores the selection. Only a ViewMultiPageEditor is acted on. Any other editor or
 * direction value changes nothing, and every exception is logged rather than thrown.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.OutputView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class MoveElement extends AbstractHandler {

	// eclipse direction parameters
	private final String MOVE_UP = "up";
	/**
	 * The direction parameter is compared case-insensitively, so values such as "UP" or "Down"
	 * also match.
	 */
	private final String MOVE_DOWN = "down";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			String direction = event.getParameter("com.sap.ndb.studio.bi.uibindings.command.move.direction");

			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor mpe = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				ViewEditor editor = mpe.getActiveViewEditor();
				OutputView outputView = (OutputView) editor.getOutputView();
				if (MOVE_DOWN.equalsIgnoreCase(direction)) {
					// The selection is captured before the move and reapplied after the refresh,
					// so the moved entry stays selected.
					ISelection selection = outputView.getOuputPane().getTreeViewer().getSelection();
					outputView.getOuputPane().moveObject(1);
					outputView.getOuputPane().getTreeViewer().refresh();
					outputView.getOuputPane().getTreeViewer().setSelection(selection);
				} else if (MOVE_UP.equalsIgnoreCase(direction)) {
					ISelection selection = outputView.getOuputPane().getTreeViewer().getSelection();
					// A step of -1 moves the entry toward the top, the reverse of the +1 used for
					// down.
					outputView.getOuputPane().moveObject(-1);
					outputView.getOuputPane().getTreeViewer().refresh();
					outputView.getOuputPane().getTreeViewer().setSelection(selection);
				}
			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
