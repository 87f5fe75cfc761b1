/*
 * Shows hover tooltips over the graph canvas. computeInformation asks the canvas for the operator
 * under the hover point, and the JFace manager shows it in a control from the given creator.
 * Pressing F2 on the canvas swaps the tooltip for its modeless form. dispose detaches the mouse
 * and key listeners added in the constructor.
 */
package com.sap.ndb.planviz.calcview.graph;

import org.eclipse.jface.text.AbstractHoverInformationControlManager;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

public class CalcGraphHoverManager extends AbstractHoverInformationControlManager {

	private GraphFigureCanvas canvas;
	private MouseMoveListener mouseMoveListener;
	/**
	 * Gate checked by computeInformation; every mouse move over the canvas sets it to true.
	 */
	private boolean processMouseHoverEvent = true;

	private KeyListener klistener;

	public CalcGraphHoverManager(GraphFigureCanvas canvas, IInformationControlCreator creator) {
		super(creator);
		this.canvas = canvas;
		this.mouseMoveListener = new MouseMoveListener() {
			public void mouseMove(MouseEvent event) {
				processMouseHoverEvent = true;
			}
		};
		canvas.addMouseMoveListener(this.mouseMoveListener);

		this.klistener = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The true argument to replaceInformationControl gives focus to the replacement
				// control, so it can be scrolled and its text selected.
				if (e.keyCode == SWT.F2) {

					// replace the tooltip to work it as a modeless dialog
					getInternalAccessor().replaceInformationControl(true);

				}
			}
		};
		canvas.addKeyListener(this.klistener);
	}

	/**
	 * Setting null information tells the manager to show nothing. A hit is anchored to a zero-size
	 * rectangle at the hover point, so the tooltip opens at the cursor.
	 */
	protected void computeInformation() {
		if (!this.processMouseHoverEvent) {
			this.setInformation(null, null);
			return;
		}

		Point location = getHoverEventLocation();
		Object object = canvas.getOperatorHover(location.x, location.y);
		if (object == null) {
			this.setInformation(null, null);
			return;
		} else {
			this.setInformation(
					object,
					new Rectangle(location.x, location.y, 0, 0));
		}
	}


	/**
	 * Disposes this manager. The mouse movement and keyboard listeners are
	 * removed from the canvas.
	 */
	@Override
	public void dispose() {
		if (this.canvas != null) {
			this.canvas.removeMouseMoveListener(this.mouseMoveListener);
			this.mouseMoveListener = null;

			this.canvas.removeKeyListener(this.klistener);
			this.klistener = null;
		}

		super.dispose();
	}
}
