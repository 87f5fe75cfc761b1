/*
 * Handles drag-and-drop, mouse and context-menu events on the SQL designer diagram by running
 * model actions and setting cursors. Each action gets its target through setSelection before run
 * is called. Drops from inside the viewer either move table views and comments, or create a join
 * when only columns land on a column figure. Drops from outside insert catalog tables at the drop
 * point, converted to model coordinates. Resizing, clicks and double-clicks act only while the
 * viewer's mode is -1; in mode 1 handlers only show a hand cursor over headers and joins.
 */
package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractEventProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.actions.AbstractUndoableActionDelegate;
import com.sap.ndb.studio.sqldesigner.actions.CreateJoinAction;
import com.sap.ndb.studio.sqldesigner.actions.EditJoinAction;
import com.sap.ndb.studio.sqldesigner.actions.InsertTablesFromCatalogAction;
import com.sap.ndb.studio.sqldesigner.actions.MoveEntitiesAction;
import com.sap.ndb.studio.sqldesigner.actions.ToggleTableStateAction;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.tools.TypeSelectionHelper;

import java.util.Arrays;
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

/** The Event provider. */
public class EMFEventProvider extends AbstractEventProvider<EObject> {

    public EMFEventProvider(AbstractViewer<EObject, Integer> viewer) {
        super(viewer);
    }

    @Override
    public EMFViewer getViewer() {
        // The cast assumes this provider is always built with an EMFViewer.
        return (EMFViewer) super.getViewer();
    }

    @Override
    public void internalDrop(List<?> objectList, IFigure target, Point absoluteLocation) {

        // The join branch is taken only when the helper finds neither table views nor comments
        // among the dropped objects; otherwise the drop is a move.
        if (TypeSelectionHelper.getSelectedObjects(objectList, TableView.class, true).size() <= 0
                && TypeSelectionHelper.getSelectedObjects(objectList, Comment.class, true).size() <= 0) {

            if (target instanceof ColumnFigure) {
                int selectionCount =
                        TypeSelectionHelper.getSelectedObjects(objectList, Column.class, true).size();
                // A join is created only when the helper's column count equals the number of
                // dropped objects. For example, two columns dropped together create a join, but
                // one column dragged with one other object does nothing.
                if (selectionCount == objectList.size()) {
                    EObject targetElement = (EObject) getViewer().getFigureProvider().getElement(target);
                    if (targetElement == null) {
                        return;
                    }

                    CreateJoinAction action = new CreateJoinAction();
                    // The selection is the designer, not the columns; the dragged columns and the
                    // single target column are passed through setColumns.
                    action.setSelection(new StructuredSelection(getViewer().getInput().getSqlDesigner()));
                    action.setColumns(TypeSelectionHelper.getSelectedObjects(objectList, Column.class,
                            true), Arrays.asList((Column) targetElement));
                    action.run();

                    // After the run, the new join is selected and all figures are redrawn.
                    getViewer().setSelection(action.getJoin(), true);
                    getViewer().refreshAll();
                }
            }

        } else {
            // Its intra movement
            MoveEntitiesAction action = new MoveEntitiesAction();
            action.setSelection(new StructuredSelection((List<?>) objectList));
            // The move distance comes from the drop adapter's drag delta, not from
            // absoluteLocation.
            action.setMoveDelta(getViewer().getDropTargetAdapter().getDragDropDelta());
            action.run();
        }
        // The superclass drop handling runs in every case that does not return early, after any
        // action.
        super.internalDrop(objectList, target, absoluteLocation);
    }

    public void externalDrop(List<?> objectList, IFigure target, Point zoomedScrolledLocation) {
        // Catalog tables are placed in model coordinates, so zoom and scrolling are removed from
        // the drop point first.
        Point absoluteLocation = uiToModel(zoomedScrolledLocation);

        InsertTablesFromCatalogAction action =
                new InsertTablesFromCatalogAction(getViewer().getInput(), absoluteLocation);
        action.setSelection(new StructuredSelection((List<?>) objectList));
        action.run();
    }

    protected void figureMoved(IFigure figure, final Rectangle newBounds) {
        // Bound changes are acted on only in mode -1. Unchanged bounds return early, so no action
        // runs for an empty move.
        if (getViewer().getMode() != -1) {
            return;
        }

        if (figure.getBounds().equals(newBounds)) {
            return;
        }

        // Only comment figures write their new bounds back to the model; other figures' bound
        // changes are not turned into actions here.
        if (figure instanceof CommentFigure) {
            CommentFigure commentFigure = (CommentFigure) figure;
            Comment comment = (Comment) getViewer().getFigureProvider().getElement(commentFigure);

            AbstractUndoableActionDelegate resizeAction = new AbstractUndoableActionDelegate() {
                @Override
                protected String getDescription() {
                    return Messages.CHANGE_COM_BOUND_XTXT;
                }

                @Override
                protected void runCheckedWithUndo() {
                    // The action reads the comment back from its own selection, so setSelection
                    // must come before run.
                    Comment comment = getSelectedObject(Comment.class);
                    if (comment != null) {
                        // The draw2d rectangle is copied field by field into the model's own
                        // Rectangle type.
                        comment.setBounds(new com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle(newBounds.x,
                                newBounds.y, newBounds.width, newBounds.height));
                    }

                }
            };
            resizeAction.setSelection(new StructuredSelection(comment));
            resizeAction.run();
        }
    }

    protected void figureEntered(IFigure target) {
        Cursor cursor = Cursors.ARROW;
        // In mode -1, headers and comments get a move cursor, while columns and joins get a hand.
        // In mode 1, only headers and joins get a hand. All other cases fall back to the arrow.
        switch (getViewer().getMode()) {
            case -1:
                if (target instanceof HeaderFigure) {
                    cursor = Cursors.SIZEALL;
                } else if (target instanceof CommentFigure) {
                    cursor = Cursors.SIZEALL;
                } else if (target instanceof ColumnFigure) {
                    cursor = Cursors.HAND;
                } else if (target instanceof JoinFigure) {
                    cursor = Cursors.HAND;
                }
                break;
            case 1:
                if ((target instanceof HeaderFigure) || (target instanceof JoinFigure)) {
                    cursor = Cursors.HAND;
                }
                break;
            default:
                break;
        }
        target.setCursor(cursor);
    }

    /**
     * Outside mode -1, the cursor is the arrow, or a hand over headers and joins in mode 1. In
     * mode -1, only headers change the cursor; any other figure keeps its current one.
     */
    protected void figureMouseMove(IFigure target) {
        Cursor cursor = target.getCursor();
        if (getViewer().getMode() != -1) {
            cursor = Cursors.ARROW;
            if (getViewer().getMode() == 1) {
                if ((target instanceof HeaderFigure) || (target instanceof JoinFigure)) {
                    cursor = Cursors.HAND;
                }
            }
        } else if (target instanceof HeaderFigure) {
            HeaderFigure headerFigure = (HeaderFigure) target;
            TableFigure tableFigure = headerFigure.getParent();
            MouseEvent me = getMouseEvent();
            org.eclipse.draw2d.geometry.Point pt = new org.eclipse.draw2d.geometry.Point(me.x, me.y);
            // The mouse point is moved into the table figure's coordinates, because the right
            // image rectangle belongs to the table, not to the header.
            headerFigure.translateToParent(pt);
            if (tableFigure.getRightImageRectangle().contains(pt)) {
                cursor = Cursors.HAND;
            } else {
                cursor = Cursors.SIZEALL;
            }
        }
        target.setCursor(cursor);
    }

    /**
     * Applies the same cursor rules as figureMouseMove, so hovering and moving show the same
     * cursor.
     */
    protected void figureHovered(IFigure target) {
        Cursor cursor = target.getCursor();
        if (getViewer().getMode() != -1) {
            cursor = Cursors.ARROW;
            if (getViewer().getMode() == 1) {
                if ((target instanceof HeaderFigure) || (target instanceof JoinFigure)) {
                    cursor = Cursors.HAND;
                }
            }
        } else if (target instanceof HeaderFigure) {
            HeaderFigure headerFigure = (HeaderFigure) target;
            TableFigure tableFigure = headerFigure.getParent();
            MouseEvent me = getMouseEvent();
            org.eclipse.draw2d.geometry.Point pt = new org.eclipse.draw2d.geometry.Point(me.x, me.y);
            headerFigure.translateToParent(pt);
            if (tableFigure.getRightImageRectangle().contains(pt)) {
                cursor = Cursors.HAND;
            } else {
                cursor = Cursors.SIZEALL;
            }
        }
        target.setCursor(cursor);
    }

    protected void figureClicked(IFigure target) {
        if (getViewer().getMode() != -1) {
            return;
        }
        if (target instanceof TableFigure) {
            TableFigure tableFigure = (TableFigure) target;
            MouseEvent me = getMouseEvent();
            // Here the target is the table figure itself, so the mouse point is tested against its
            // right image rectangle without translation. A click inside toggles that table view's
            // state.
            if (tableFigure.getRightImageRectangle().contains(new org.eclipse.draw2d.geometry.Point(me.x, me.y))) {

                TableView tableView = (TableView) getViewer().getFigureProvider().getElement(tableFigure);

                ToggleTableStateAction action = new ToggleTableStateAction();
                action.setSelection(new StructuredSelection(Collections.singletonList(tableView)));
                action.run();
            }
        }
    }

    protected void figureDoubleClicked(IFigure target) {
        if (getViewer().getMode() != -1) {
            return;
        }

        // Designer views, table views and comments do nothing on double-click. Only a join opens
        // the edit action, and any other element is also ignored.
        EObject element = (EObject) getViewer().getFigureProvider().getElement(target);

        if ((element instanceof SQLDesignerView) || (element instanceof TableView)
                || (element instanceof Comment)) {
            // no action for these elements
        } else if (element instanceof Join) {
            EditJoinAction action = new EditJoinAction();
            action.setSelection(new StructuredSelection(element));
            action.run();
        }
    }

    /**
     * Contribute runtime global menus and actions.
     * 
     * @param menuManager the IMenuManager.
     * @param selection the current selection.
     */
    @Override
    protected void menuContributed(MenuManager menuManager, IStructuredSelection selection) {
        super.menuContributed(menuManager, selection);
    }

    protected void contextMenuPreShow(MenuManager menuManager) {
        // order groups
        menuManager.add(new Separator("group.new"));
        menuManager.add(new Separator());
        menuManager.add(new Separator("group.display"));
        menuManager.add(new Separator());
        menuManager.add(new Separator("group.tasks"));
        menuManager.add(new Separator());
        menuManager.add(new Separator("additions"));
    }

    private Point uiToModel(Point scrolledZoomedPoint) {
        // Works on a copy, so the caller's point is left as it was.
        Point value = scrolledZoomedPoint.getCopy();

        double zoom = getViewer().getRootFigure().getScale();
        Viewport viewport = getViewer().getCanvas().getViewport();

        Point offset =
                new Point(viewport.getHorizontalRangeModel().getValue(),
                        viewport.getVerticalRangeModel().getValue());

        // Unzooms both the point and the scroll offset, then adds them. For example, at zoom 2 a
        // point (100,60) with scroll (40,20) becomes (50,30) plus (20,10), giving (70,40).
        value = value.scale(1 / zoom);
        offset = offset.scale(1 / zoom);
        value = value.translate(offset);

        return value;
    }
}
