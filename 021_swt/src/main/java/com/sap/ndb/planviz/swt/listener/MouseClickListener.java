package com.sap.ndb.planviz.swt.listener;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;

/**
 * This abstract listener class raises {@link #mouseClick} when a mouse button was clicked
 * (mouse down and mouse up).
 */
public abstract class MouseClickListener implements MouseListener{
    /**
     * This is set on every down and cleared on every up, so mouseClick fires only for an up that
     * follows a down seen by this listener.
     */
    boolean clicked;

    @Override
    public final void mouseDown(MouseEvent e) {
        clicked = true;
    }

    @Override
    public final void mouseUp(MouseEvent e) {
        if(clicked){
            mouseClick(e);
        }

        clicked = false;
    }

    /**
     * The method is final and empty, so subclasses react only through mouseClick.
     */
    @Override
    public final void mouseDoubleClick(MouseEvent e) {    }

    /**
     * Called when a mouse button is clicked.
     * @param e the mouse event
     */
    public abstract void mouseClick(MouseEvent e);

}
