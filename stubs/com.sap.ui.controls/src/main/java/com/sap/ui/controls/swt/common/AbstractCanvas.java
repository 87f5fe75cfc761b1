/*
 * Stand-in for the com.sap.ui SWT controls library: the base of the owner-drawn controls, which
 * turns SWT events into protected methods for subclasses.
 */
package com.sap.ui.controls.swt.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A canvas that calls one protected method per event: subclasses override the methods of the
 * events they handle. Traversal keys are accepted by default so that the canvas can take focus.
 */
public abstract class AbstractCanvas extends Canvas {

	/** The colour scheme the subclasses paint with. */
	protected ColorScheme scheme = ColorScheme.getCurrent();

	/**
	 * @param parent the parent composite
	 * @param style the SWT style bits of a canvas
	 */
	public AbstractCanvas(Composite parent, int style) {
		super(parent, style);
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					onPaint(e);
					break;
				case SWT.MouseDown:
					onMouseDown(e);
					break;
				case SWT.MouseUp:
					onMouseUp(e);
					break;
				case SWT.MouseMove:
					onMouseMove(e);
					break;
				case SWT.MouseExit:
					onMouseExit(e);
					break;
				case SWT.MouseDoubleClick:
					onMouseDoubleClick(e);
					break;
				case SWT.FocusIn:
					onFocusIn(e);
					break;
				case SWT.FocusOut:
					onFocusOut(e);
					break;
				case SWT.Traverse:
					onTraverse(e);
					break;
				case SWT.Resize:
					onResize(e);
					break;
				case SWT.Dispose:
					onDispose();
					break;
				default:
					break;
				}
			}
		};
		int[] events = { SWT.Paint, SWT.MouseDown, SWT.MouseUp, SWT.MouseMove, SWT.MouseExit, SWT.MouseDoubleClick,
				SWT.FocusIn, SWT.FocusOut, SWT.Traverse, SWT.Resize, SWT.Dispose };
		for (int type : events) {
			addListener(type, listener);
		}
	}

	/** Called to paint the canvas; {@code e.gc} is the graphics context. */
	protected void onPaint(Event e) {
	}

	/** Called when a mouse button is pressed over the canvas. */
	protected void onMouseDown(Event e) {
	}

	/** Called when a mouse button is released over the canvas. */
	protected void onMouseUp(Event e) {
	}

	/** Called when the mouse moves over the canvas. */
	protected void onMouseMove(Event e) {
	}

	/** Called when the mouse leaves the canvas. */
	protected void onMouseExit(Event e) {
	}

	/** Called on a double click over the canvas. */
	protected void onMouseDoubleClick(Event e) {
	}

	/** Called when the canvas gains focus. */
	protected void onFocusIn(Event e) {
	}

	/** Called when the canvas loses focus. */
	protected void onFocusOut(Event e) {
	}

	/** Called on a traversal key; by default tab and arrow traversal is allowed to leave the canvas. */
	protected void onTraverse(Event e) {
		e.doit = true;
	}

	/** Called when the canvas is resized. */
	protected void onResize(Event e) {
	}

	/** Called when the canvas is disposed, to release the resources of the subclass. */
	protected void onDispose() {
	}
}
