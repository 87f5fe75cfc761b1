/*
 * Shows hover information for the operator under the pointer on the plan canvas. The constructor
 * adds a mouse-move listener and a key listener to the canvas, and dispose removes them.
 * computeInformation asks the canvas for the operator at the hover location and clears the hover
 * when there is none.
 */
package com.sap.ndb.planviz.graph.tooltip;

import com.sap.ndb.planviz.graph.component.PVFigureCanvas;

import org.eclipse.jface.text.AbstractHoverInformationControlManager;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Hover manager for PlanViz graph
 * 
 */
public class GraphHoverManager extends AbstractHoverInformationControlManager {

	private PVFigureCanvas canvas;

	/**
	 * Read by computeInformation; while false, hover information is cleared.
	 */
	private boolean processMouseHoverEvent = true;

	private MouseMoveListener mouseMoveListener;

	private KeyListener klistener;

	public GraphHoverManager(PVFigureCanvas canvas, IInformationControlCreator creator) {
		super(creator);
		this.canvas = canvas;
		
		// Each pointer move sets hover processing back on.
		mouseMoveListener = new MouseMoveListener() {			
			@Override
			public void mouseMove(MouseEvent e) {
				processMouseHoverEvent = true;	
			}
		};
		canvas.addMouseMoveListener(mouseMoveListener);
		
		klistener = new KeyAdapter() {			
			@Override
			public void keyPressed(KeyEvent e) {
				// F2 replaces the hover with an enriched information control
				if (e.keyCode == 16777227) {
					// Passing true asks the manager to replace the current hover with its enriched
					// control.
					getInternalAccessor().replaceInformationControl(true);
				} 
			};
		};		
		canvas.addKeyListener(klistener);
	}

	@Override
	protected void computeInformation() {
		if (!processMouseHoverEvent) {
			setInformation(null, null);
			return;
		}

		// The hover location is in canvas coordinates, which getOperatorHover uses directly.
		final Point location = getHoverEventLocation();
		Object object = canvas.getOperatorHover(location.x, location.y);
		if (object == null) {
			// No operator at the pointer means no hover is shown.
			setInformation(null, null);
			return;
		}
		
		// A zero-size rectangle at the pointer is the subject area the hover is tied to.
		setInformation(object, new Rectangle(location.x, location.y, 0, 0));
	}
	
	@Override
	public void dispose() {
		if (canvas != null) {
			canvas.removeMouseMoveListener(mouseMoveListener);
			canvas.removeKeyListener(klistener);
			// The listener fields are cleared only when a canvas was set.
			mouseMoveListener = null;
			klistener = null;
		}	
		super.dispose();		
	}
}
