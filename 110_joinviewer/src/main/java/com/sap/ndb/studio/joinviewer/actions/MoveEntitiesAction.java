/*
 * Moves every selected table view and comment on the diagram by one fixed offset, as an undoable
 * action. The caller must call setMoveDelta before the action runs. runCheckedWithUndo then takes
 * the EObject selection from the base class and gives each TableView or Comment a new Rectangle
 * shifted by that offset, keeping its width and height. Any other selected object is left
 * unchanged.
 */
package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;

public class MoveEntitiesAction extends AbstractUndoableActionDelegate {

	/**
	 * Offset for the move: width is added to x and height is added to y. It stays null until
	 * setMoveDelta is called, and a null offset makes the run throw.
	 */
	private Dimension moveDelta;

	public void setMoveDelta(Dimension moveDelta) {
		this.moveDelta = moveDelta;
	}

	@Override
	protected void runCheckedWithUndo() {
		EObject object;
		Rectangle oldBounds;
		Rectangle newBounds;
		TableView tableView;
		Comment comment;
		
		List<EObject> objects = getSelectedObjects(EObject.class);
		// An empty selection or an unset offset throws IllegalArgumentException instead of
		// silently doing nothing.
		if (objects.size()>0 && moveDelta!=null) {
			for (Iterator<EObject> iter=objects.iterator();iter.hasNext();) {
				object = iter.next();
				if (object instanceof TableView) {
					tableView = (TableView)object;
					oldBounds = tableView.getBounds();
					// The model is updated by passing a new Rectangle to setBounds rather than
					// editing the old bounds in place. For example, bounds (10,20,100,50) with an
					// offset of (5,-3) become (15,17,100,50).
					newBounds = new Rectangle();
					newBounds.setBounds(oldBounds.x + moveDelta.width, oldBounds.y + moveDelta.height, oldBounds.getWidth(), oldBounds.getHeight());
					tableView.setBounds(newBounds);
				} else if (object instanceof Comment) {
					comment = (Comment)object;
					oldBounds = comment.getBounds();
					newBounds = new Rectangle();
					newBounds.setBounds(oldBounds.x + moveDelta.width, oldBounds.y + moveDelta.height, oldBounds.getWidth(), oldBounds.getHeight());
					comment.setBounds(newBounds);
				}
			}
		} else {
			throw new IllegalArgumentException("Missing parameters prevented action from executing");
		}
		
	}

	@Override
	protected String getDescription() {
		return Messages.MOVE_ELEM_XTXT;
	}
	
}
