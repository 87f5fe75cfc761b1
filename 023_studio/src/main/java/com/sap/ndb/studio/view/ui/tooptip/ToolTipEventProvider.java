/*
 * Shows a custom tooltip shell for the diagram element under the mouse in a scrollable composite.
 * One listener handles the composite's events. A hover maps the pointer through the viewer's root
 * figure to a model element, asks the ITooltipProvider for a descriptor, and opens a ToolTipShell
 * near the pointer. Keys, clicks and disposal close the tooltip, and so does the pointer leaving
 * both the composite and the tooltip. The fields toolTipShell, lastItem and isTooltipOver carry
 * state between events.
 */
package com.sap.ndb.studio.view.ui.tooptip;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.MouseTrackHandler;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Rich toolTipText provider. Hosts ToolTipComposite attached to composite.
 */
public class ToolTipEventProvider {

	private AbstractViewer viewer;

	private Composite composite;

	private ITooltipProvider tooltipProvider;

	private Listener listener = null;

	private ToolTipShell toolTipShell = null;

	/**
	 * Set when the pointer enters the open tooltip and cleared when disposeToolTipShell closes it,
	 * so that a MouseExit from the composite keeps the tooltip open.
	 */
	private boolean isTooltipOver = false;

	/**
	 * Element found at the previous hover, possibly null; hovering the same element again does not
	 * rebuild the tooltip.
	 */
	private Object lastItem = null;

	/**
	 * Attached to the rich text label of each tooltip created after it is set; tooltips already
	 * open are not changed.
	 */
	private SelectionListener selectionListener = null;

	/**
	 * Constructor for ToolTipEventProvider class.
	 *
	 * @param composite Composite
	 * @param tp Tooltip provider to get custom tooltips
	 * @param viewer Viewer used to find the element under the mouse
	 */
	public ToolTipEventProvider(Composite composite, ITooltipProvider tp, AbstractViewer viewer) {
		this.viewer = viewer;
		this.composite = composite;
		this.tooltipProvider = tp;
		initialize();
	}

	/**
	 * Initialize provider.
	 */
	private void initialize() {
		composite.setToolTipText(""); //$NON-NLS-1$
		hookListeners();
	}

	/**
	 * Hook listeners.
	 */
	private void hookListeners() {
		listener = new Listener() {
			public void handleEvent(Event event) {
				// With no provider every event is ignored, so setTooltipProvider(null) turns
				// tooltips off without unhooking anything.
				if (tooltipProvider == null)
					return;

				switch (event.type) {
					case SWT.KeyDown:
					case SWT.MouseDown:
					case SWT.Dispose:
					    disposeToolTipShell();
					    break;
					case SWT.MouseExit: {
						// Deferred with asyncExec so that the tooltip stays open if the pointer
						// moved onto it and its mouseEnter set isTooltipOver before this runnable
						// runs.
						composite.getDisplay().asyncExec(new Runnable() {
							public void run() {
								if (!isTooltipOver) {
									disposeToolTipShell();
								}
								
							}
						});
						
						break;
					}

					case SWT.MouseHover: {
						// Adds the scroll bar selections to get content coordinates for the figure
						// lookup; hovering at (20, 30) with the view scrolled by 100 and 50 looks
						// up (120, 80).
						Point point = new Point(event.x
								+ composite.getHorizontalBar().getSelection(), event.y
								+ composite.getVerticalBar().getSelection());

						Object item = getElementAt(point);
						if (item != null && item != lastItem) {
							disposeToolTipShell();

							TooltipDescriptor tooltipDescriptor = tooltipProvider.getTooltipDescriptor(item);
							if (tooltipDescriptor != null) {
								toolTipShell = new ToolTipShell(composite.getShell(), tooltipDescriptor);
								
								MouseTrackHandler mouseTrackHandler = new MouseTrackHandler(toolTipShell.getTooltipComposite());
								mouseTrackHandler.addMouseTrackListener(new MouseTrackAdapter() {
									public void mouseEnter(MouseEvent e) {
										isTooltipOver = true;
									}
									public void mouseExit(MouseEvent e) {
										disposeToolTipShell();
									}
								});
								
								if (selectionListener != null) {
									toolTipShell.getRichTextLabel().addSelectionListener(selectionListener);
								}
								
								Point size = toolTipShell.getPreferredSize();
								// Placement uses the unscrolled event position converted to
								// display coordinates, 10 pixels right and down, and the shell's
								// computed preferred size.
								Point pt = composite.toDisplay(event.x, event.y);
								toolTipShell.setBounds(pt.x + 10, pt.y + 10, size.x, size.y);
								toolTipShell.setVisible(true);
							}
						}

						// Hovering empty space disposes the shell directly, and the field still
						// points to it; later isDisposed checks skip it.
						if (item == null && toolTipShell != null && !toolTipShell.isDisposed())
							toolTipShell.dispose();

						lastItem = item;
					}
					break;
				}
			}
		};

		composite.addListener(SWT.KeyDown, listener);
		composite.addListener(SWT.Dispose, listener);
		composite.addListener(SWT.MouseMove, listener);
		composite.addListener(SWT.MouseHover, listener);
		composite.addListener(SWT.MouseExit, listener);
		composite.addListener(SWT.MouseDown, listener);
	}

	/**
	 * Get item at specified point.
	 *
	 * @param where Point
	 * @return Object or null if no object could be found
	 */
	private Object getElementAt(Point where) { 
		// Hit-tests the root figure, then maps that figure back to its model element through the
		// viewer's figure provider.
		IFigure figure = viewer.getRootFigure().findFigureAt(where.x, where.y);
		return viewer.getFigureProvider().getElement(figure);
	}

	/**
	 * Dispose tooltip shell.
	 */
	private void disposeToolTipShell() {
		// Does nothing when no shell is open or it is already disposed; isTooltipOver is reset
		// only when a shell is actually closed.
		if (toolTipShell != null && !toolTipShell.isDisposed()) {
			toolTipShell.dispose();
			toolTipShell = null;
			isTooltipOver = false;
		}
	}

	/**
	 * Get composite.
	 *
	 * @return Composite
	 */
	public Composite getComposite() {
		return composite;
	}

	/**
	 * Get tooltip provider.
	 *
	 * @return Tooltip provider
	 */
	public ITooltipProvider getTooltipProvider() {
		return tooltipProvider;
	}

	/**
	 * Set tooltip provider.
	 *
	 * @param tooltipProvider Tooltip provider
	 */
	public void setTooltipProvider(ITooltipProvider tooltipProvider) {
		this.tooltipProvider = tooltipProvider;
	}
	
	/**
	 * @return selectionListener SelectionListener
	 */
	public SelectionListener getSelectionListener() {
		return selectionListener;
	}
	
	/**
	 * @param selectionListener SelectionListener
	 */
	public void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}
	
	/**
	 * Dispose control
	 */
	public void dispose() {
		// The same six event types hooked in hookListeners are removed here, so no further events
		// reach the provider.
		composite.removeListener(SWT.KeyDown, listener);
		composite.removeListener(SWT.Dispose, listener);
		composite.removeListener(SWT.MouseMove, listener);
		composite.removeListener(SWT.MouseHover, listener);
		composite.removeListener(SWT.MouseExit, listener);
		composite.removeListener(SWT.MouseDown, listener);
		
		composite = null;
		disposeToolTipShell();
	}

}
