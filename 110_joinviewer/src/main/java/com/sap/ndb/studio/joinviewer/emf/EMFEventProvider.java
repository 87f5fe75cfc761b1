/*
 * Handles mouse, drop and menu events on the join diagram. Drops of table views or comments become
 * a MoveEntitiesAction, a moved comment figure becomes an undoable bounds change, and a click on a
 * table's right image toggles the table's state. Cursors are chosen from the viewer mode and the
 * figure type under the mouse. Moves, clicks and double-clicks do nothing unless the mode is -1.
 * The context menu gets named separator groups before it is shown.
 */
package com.sap.ndb.studio.joinviewer.emf;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractEventProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.joinviewer.actions.AbstractUndoableActionDelegate;
import com.sap.ndb.studio.joinviewer.actions.MoveEntitiesAction;
import com.sap.ndb.studio.joinviewer.actions.ToggleTableStateAction;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.tools.TypeSelectionHelper;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Cursor;

public class EMFEventProvider extends AbstractEventProvider<EObject> {
    @SuppressWarnings("unchecked")
	public EMFEventProvider(AbstractViewer<EObject, Integer> viewer) {
        super(viewer);
    }
    
    @Override
	public EMFViewer getViewer() {
    	return (EMFViewer)super.getViewer();
    }

    @Override
    protected void figureDragEnter(IFigure dragSource, IFigure newDragTarget) {
        super.figureDragEnter(dragSource, newDragTarget);
    }

    @Override
    public void internalDrop(List<?> droppedElements, IFigure dropTarget, Point dropLocation) {
    	 // If any dropped element is a TableView or a Comment, the whole dropped list is moved by
    	 // the delta the drop target adapter measured during the drag.
    	 if (TypeSelectionHelper.getSelectedObjects(droppedElements, TableView.class, true).size() > 0 || 
    			 TypeSelectionHelper.getSelectedObjects(droppedElements, Comment.class, true).size() > 0) {
    		 MoveEntitiesAction action = new MoveEntitiesAction();
      		 StructuredSelection selection = new StructuredSelection(droppedElements);
             action.setSelection(selection);
             action.setMoveDelta(getViewer().getDropTargetAdapter().getDragDropDelta());
             action.run();
    	}else if (dropTarget instanceof ColumnFigure) {
	   	     TypeSelectionHelper.getSelectedObjects(droppedElements, Column.class, true);
		 }
    	// The superclass drop runs in every case, after any move.
    	super.internalDrop(droppedElements, dropTarget, dropLocation);
    }
    
    public void externalDrop(List<?> droppedObjects, IFigure dropTarget, Point scrolledZoomedDropLocation) {
    	uiToModel(scrolledZoomedDropLocation);
    }

    @Override
    protected void figureMoved(IFigure targetFigure, Rectangle newBounds) {
    	// Outside mode -1, and when the bounds did not change, no action is created, so no empty
    	// undo step is recorded.
    	if (getViewer().getMode()!=-1) return;
    	if (targetFigure.getBounds().equals(newBounds)) return;
    	// Only comment figures are written back to the model here; other moved figures get no
    	// action from this method.
    	if (targetFigure instanceof CommentFigure) {
    		CommentFigure commentFigure=(CommentFigure)targetFigure;
    		Comment comment=(Comment)getViewer().getFigureProvider().getElement(commentFigure);
    		// The action reads the comment back from its selection and not from the outer
    		// variable, so it acts on whatever selection it was given.
    		AbstractUndoableActionDelegate action=new AbstractUndoableActionDelegate() {
    			@Override
    			protected String getDescription() {
    				return Messages.CHANGE_COMMENT_BOUND_XTXT;
    			}
        		@Override
        		protected void runCheckedWithUndo() {
        			Comment comment=getSelectedObject(Comment.class);
        			if (comment!=null) {
        				// The draw2d rectangle is copied field by field into the model's own
        				// Rectangle type; for example, bounds (10, 20, 200, 80) are stored as
        				// those four values.
        				comment.setBounds(new com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle(newBounds.x, newBounds.y, newBounds.width, newBounds.height));
        			}
        		}
    		};
            StructuredSelection selection = new StructuredSelection(comment);
            action.setSelection(selection);
            action.run();
    	}
    }

    @Override
    protected void figureEntered(IFigure figure) {
        //This method is called when the mouse enters in the figure region.
        Cursor cursor = Cursors.ARROW;
        // The cursor starts as an arrow. Mode 1 gives a hand on headers and joins. Mode -1 gives
        // size-all on headers and comments and a hand on columns and joins. Every other mode keeps
        // the arrow.
        switch (getViewer().getMode()) {
	    	case 1:
	    		if ( (figure instanceof HeaderFigure)||
	    			 (figure instanceof JoinFigure)) {
					cursor = Cursors.HAND;
	    		}
	    		break;
	    	case -1:
	    		if (figure instanceof HeaderFigure) {
	    			cursor = Cursors.SIZEALL;
	    		} else
	    		if (figure instanceof CommentFigure) {
	    			cursor = Cursors.SIZEALL;
	    		} else
	    		if (figure instanceof ColumnFigure) {
	    			cursor = Cursors.HAND;
	    		} else
	    		if (figure instanceof JoinFigure) {
	    			cursor = Cursors.HAND;
	    		}
	    		break;
        }
		figure.setCursor(cursor);
    }
    
    @Override
    protected void figureMouseMove(IFigure target) {
        // Outside mode -1 the cursor is recomputed as in figureEntered. In mode -1 only headers
        // change cursor, and every other figure keeps the one it has.
        Cursor cursor = target.getCursor();
        if (getViewer().getMode()!=-1) {
        	cursor = Cursors.ARROW;
        	switch(getViewer().getMode()) {
        		case 1:
        			if ( (target instanceof HeaderFigure)||
        					(target instanceof JoinFigure)) {
        					cursor = Cursors.HAND;
        			}
        			break;
        	}
        } else {
    	    if (target instanceof HeaderFigure) {
    	        HeaderFigure header = (HeaderFigure) target;
    	        // The header's parent is cast to TableFigure, and the mouse point is translated
    	        // into that parent's coordinates before it is tested against the right-image
    	        // rectangle.
    	        TableFigure parent = (TableFigure) header.getParent();
    	        MouseEvent mouseEvent = getMouseEvent();
    	        Point point = new Point(mouseEvent.x, mouseEvent.y);
    	        header.translateToParent(point);
    	        // Over the right image the hand cursor signals the clickable toggle that
    	        // figureClicked handles; the rest of the header shows size-all for dragging.
    	        if (parent.getRightImageRectangle().contains(point)) {
    	        	cursor = Cursors.HAND;
    	        } else {
    	        	cursor = Cursors.SIZEALL;
    	        }
    	    }
        }
	    target.setCursor(cursor);
    }
    
    @Override
    protected void figureHovered(IFigure target) {
        // Uses the same logic as figureMouseMove, so a change to one should be matched in the
        // other.
        Cursor cursor = target.getCursor();
        if (getViewer().getMode()!=-1) {
        	cursor = Cursors.ARROW;
        	switch(getViewer().getMode()) {
        		case 1:
        			if ( (target instanceof HeaderFigure)||
        					(target instanceof JoinFigure)) {
        					cursor = Cursors.HAND;
        			}
        			break;
        	}
        } else {
    	    if (target instanceof HeaderFigure) {
    	        HeaderFigure header = (HeaderFigure) target;
    	        TableFigure parent = (TableFigure) header.getParent();
    	        MouseEvent mouseEvent = getMouseEvent();
    	        Point point = new Point(mouseEvent.x, mouseEvent.y);
    	        header.translateToParent(point);
    	        if (parent.getRightImageRectangle().contains(point)) {
    	        	cursor = Cursors.HAND;
    	        } else {
    	        	cursor = Cursors.SIZEALL;
    	        }
    	    }
        }
        target.setCursor(cursor);
    }

    @Override
    protected void figureClicked(IFigure target) {
    	if (getViewer().getMode() !=-1)
	    		   return;
    	if (target instanceof TableFigure) {
	   	    TableFigure tableFigure = (TableFigure) target;
	   	    MouseEvent mouseEvent = getMouseEvent();
	   	    Point point = new Point(mouseEvent.x, mouseEvent.y);
	   	    // The click point is tested without translation because the target here is the
	   	    // TableFigure itself, whereas the header handlers translate from header coordinates.
	   	    if (tableFigure.getRightImageRectangle().contains(point)) {
	   	    	TableView tableView = (TableView) getViewer().getFigureProvider().getElement(tableFigure);
	   	        // The toggle runs as an action on a one-element selection holding the clicked
	   	        // TableView.
	   	        ToggleTableStateAction action = new ToggleTableStateAction();
	   	        StructuredSelection selection = new StructuredSelection(Collections.singletonList(tableView));
	   	        action.setSelection(selection);
	   	        action.run();
	    	}
        }
    }
    
    @Override
    protected void figureDoubleClicked(IFigure target) {
    	if (getViewer().getMode() !=-1)
    		   return;
        Object object = getViewer().getFigureProvider().getElement(target);
        if (object instanceof JoinViewerView
        	||object instanceof TableView
        	||object instanceof Comment) {
        	// No operation
        } else
        if (object instanceof Join) {
        }
    }
    
    @Override
    protected void menuContributed(MenuManager menuManager, IStructuredSelection selection) {
        super.menuContributed(menuManager, selection);
    }
    
    @Override
    protected void contextMenuPreShow(MenuManager menuManager) {
    	// Named groups group.new, group.display, group.tasks and additions, separated by unnamed
    	// separators, give other contributions fixed ids to insert items at.
    	menuManager.add(new Separator("group.new"));
    	menuManager.add(new Separator());
    	menuManager.add(new Separator("group.display"));
    	menuManager.add(new Separator());
    	menuManager.add(new Separator("group.tasks"));
    	menuManager.add(new Separator());
    	menuManager.add(new Separator("additions"));
    }
    
    //Converts a scrolled and zoomed UI point to model coordinates
    private Point uiToModel(Point scrolledZoomedPoint) {
		// A copy is taken because draw2d's scale and translate change the point in place, and the
		// caller's point must stay unchanged.
		Point value = scrolledZoomedPoint.getCopy();
		double zoom=getViewer().getRootFigure().getScale();
		Viewport viewport=getViewer().getCanvas().getViewport();
		Point offset=new Point(viewport.getHorizontalRangeModel().getValue(), viewport.getVerticalRangeModel().getValue());
		// Example: zoom 2, scroll offset (100, 40) and point (300, 200) give (150, 100) plus (50,
		// 20), which is (200, 120).
		value=value.scale(1/zoom);
		offset=offset.scale(1/zoom);
		value=value.translate(offset);
		return value;
    }    
}
