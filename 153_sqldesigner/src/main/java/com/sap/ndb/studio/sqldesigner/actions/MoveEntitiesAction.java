package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EObject;

/**
 * The Action responsible for moving entities within a {@link SQLDesignerView}.
 * Currently supports moving {@link TableView} objects or {@link Comment}
 * objects. The action takes a {@link Dimension} object representing the
 * difference between the old locations and the new ones.
 */
public class MoveEntitiesAction extends AbstractUndoableActionDelegate {

	/**
	 * Stays null until setMoveDelta is called. A run without it throws.
	 */
	private Dimension moveDelta;

	/**
	 * Sets the difference between the previous location of the entities and the
	 * current one.
	 * 
	 * @param moveDelta
	 *            the {@link Dimension} object to set.
	 */
	public void setMoveDelta(Dimension moveDelta) {
		this.moveDelta = moveDelta;
	}

	@Override
	protected void runCheckedWithUndo() {

		List<EObject> objects = getSelectedObjects(EObject.class);
		// An empty selection or a missing delta throws instead of doing nothing.
		if (objects.size() > 0 && moveDelta != null) {
			for (EObject object : objects) {
				// Selected objects that are neither TableView nor Comment are skipped.
				if (object instanceof TableView) {
					TableView tableView = (TableView) object;
					Rectangle oldBounds = tableView.getBounds();
					// A new Rectangle is built and the old bounds object is left unchanged. For
					// example, bounds (100, 50, 200, 80) moved by delta (10, -5) become (110, 45,
					// 200, 80).
					Rectangle newBounds = new Rectangle();
					newBounds.setBounds(
							oldBounds.x + moveDelta.width,
							oldBounds.y + moveDelta.height,
							oldBounds.getWidth(),
							oldBounds.getHeight());

					tableView.setBounds(newBounds);

				} else if (object instanceof Comment) {
					Comment comment = (Comment) object;
					Rectangle oldBounds = comment.getBounds();
					Rectangle newBounds = new Rectangle();
					newBounds.setBounds(
							oldBounds.x + moveDelta.width,
							oldBounds.y + moveDelta.height,
							oldBounds.getWidth(),
							oldBounds.getHeight());

					comment.setBounds(newBounds);
				}
			}

		} else {
			throw new IllegalArgumentException(
					"Missing parameters prevented action from executing");
		}

	}

	@Override
	protected String getDescription() {
		return Messages.MOVE_ELEMENT_XTXT;
	}
}
