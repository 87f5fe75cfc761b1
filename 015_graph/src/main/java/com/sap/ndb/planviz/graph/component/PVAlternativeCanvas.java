/*
 * Shows the alternatives for one plan node in a pop-up canvas and lets the user pick one with the
 * mouse or keyboard. Hovering and the arrow keys move a highlighted hoveredNodeFigure among the
 * root layer's children and report it to the key navigator of the main figure canvas. A click or
 * Enter calls switchAlternative, which swaps the operator in the active plan, then selects and
 * scrolls to the new node in the parent PVFigureCanvas. initCanvas must run before setZoom,
 * because it creates the zoom manager.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;

public class PVAlternativeCanvas extends PVFigureCanvas {

	private ZoomManager zoomManager;
	private final PVNodeFigure figure;
	/**
	 * Node figure whose alternatives are open; switchAlternative closes them and clears this field
	 * before switching.
	 */
	private PVNodeFigure enteredNodeFigure;
	/**
	 * Alternative that is currently highlighted; null until a hover, an arrow key or selectDefault
	 * sets it, and reset to null by the left arrow.
	 */
	private PVNodeFigure hoveredNodeFigure;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param figure
	 */
	public PVAlternativeCanvas(Composite parent, PVNodeFigure figure, PVCanvas pvCanvas, int style) {
		super(parent, style);

		setVisible(false);

		setHorizontalScrollBarVisibility(NEVER);
		setVerticalScrollBarVisibility(AUTOMATIC);

		this.figure = figure;

		// pvCanvas is an inherited field; it gives access to the active plan and to the main
		// figure canvas.
		this.pvCanvas = pvCanvas;
	}

	/**
	 * Initialize the alternative canvas.
	 */
	@Override
	protected void initCanvas() {

		// default values
		setBackground(ColorConstants.lightGray);

		zoomManager = new ZoomManager(rootLayer, getViewport());

		// Initialize canvas zoom levels
		final double[] zoomLevels = new double[100];
		// Builds 100 levels from 0.01 upward in steps of 0.05, so level i is 0.01 + 0.05*i, ending
		// at 4.96 for i = 99.
		double temp = 0.01;
		for (int i = 0; i < 100; i++) {
			zoomLevels[i] = temp;
			temp += 0.05;
		}

		addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					if (hoveredNodeFigure != null) {
						switchAlternative(PVAlternativeCanvas.this, hoveredNodeFigure);
					}
				}

				if (e.keyCode == SWT.ARROW_LEFT) {
					hoveredNodeFigure = null;
					// The left arrow closes the pop-up through the owning figure and forgets the
					// hovered alternative.
					figure.hideAlternatives();
				}

				if (e.keyCode == SWT.ARROW_UP || e.keyCode == SWT.ARROW_DOWN) {
					// action required to navigate up and down.
					List<?> list = getRootLayer().getChildren();

					if (list.size() < 1) {
						return;
					}

					if (hoveredNodeFigure != null) {
						PVNodeFigure newlySelected = null;

						// Finds the hovered figure's index and takes its neighbour, wrapping at
						// the ends: with three children, Up from index 0 picks index 2 and Down
						// from index 2 picks index 0. A neighbour that is not a PVNodeFigure
						// leaves the selection unchanged.
						for (int count = 0; count < list.size(); count++) {
							Object obj = list.get(count);
							if (obj instanceof PVNodeFigure) {
								PVNodeFigure current = (PVNodeFigure) obj;

								Object newObj = null;
								if (hoveredNodeFigure == current) {

									if (e.keyCode == SWT.ARROW_UP) {
										if (count == 0) {
											newObj = list.get(list.size() - 1);
										} else {
											newObj = list.get(count - 1);
										}
									} else if (e.keyCode == SWT.ARROW_DOWN) {
										if (count == list.size() - 1) {
											newObj = list.get(0);
										} else {
											newObj = list.get(count + 1);
										}
									}
								}

								if (newObj instanceof PVNodeFigure) {
									newlySelected = (PVNodeFigure) newObj;
								}
							}
						}

						if (newlySelected != null) {
							hoveredNodeFigure.highlight(false);
							hoveredNodeFigure.setAlternativeHovered(false);

							hoveredNodeFigure = newlySelected;

							hoveredNodeFigure.setAlternativeHovered(true);
							hoveredNodeFigure.highlight(true);
						}

					} else {
						// With nothing hovered yet, either arrow starts at the first child.
						Object obj = list.get(0);

						if (obj instanceof PVNodeFigure) {
							hoveredNodeFigure = (PVNodeFigure) obj;

							hoveredNodeFigure.setAlternativeHovered(true);
							hoveredNodeFigure.highlight(true);

							pvCanvas.getFigureCanvas().getKeyNavigator().setSelectedAlternative(hoveredNodeFigure);
						}
					}
				}
			}

			public void keyPressed(KeyEvent e) {
			}
		});

		addMouseTrackListener(new MouseTrackListener() {

			@Override
			public void mouseHover(MouseEvent e) {
				Point mousePoint = new Point(e.x, e.y);

				// Converts the widget coordinates into the root layer's coordinate space before
				// hit-testing.
				rootLayer.translateToRelative(mousePoint);

				IFigure figure = getFigureAt(mousePoint.x, mousePoint.y);

				if (figure != null && figure instanceof PVNodeFigure) {
					// Repeated hovers over the same figure are ignored, so it is not highlighted
					// or reported again.
					if (figure == hoveredNodeFigure) {
						return;
					}
					if (hoveredNodeFigure != null) {
						hoveredNodeFigure.highlight(false);
						hoveredNodeFigure.setAlternativeHovered(false);
					}

					hoveredNodeFigure = (PVNodeFigure) figure;
					hoveredNodeFigure.setAlternativeHovered(true);
					hoveredNodeFigure.highlight(true);
					pvCanvas.getFigureCanvas().getKeyNavigator().setSelectedAlternative(hoveredNodeFigure);
				}
			}

			@Override
			public void mouseExit(MouseEvent e) {
			}

			@Override
			public void mouseEnter(MouseEvent e) {
			}
		});

		zoomManager.setZoomLevels(zoomLevels);

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseUp(MouseEvent e) {
				PVAlternativeCanvas canvas = (PVAlternativeCanvas) e.widget;
				Point mousePoint = new Point(e.x, e.y);

				rootLayer.translateToRelative(mousePoint);

				IFigure figure = getFigureAt(mousePoint.x, mousePoint.y);

				if (figure instanceof PVNodeFigure) {
					PVNodeFigure pvNodeFigure = (PVNodeFigure) figure;
					switchAlternative(canvas, pvNodeFigure);
				}

				super.mouseUp(e);
			}
		});

		setCursor(new Cursor(getDisplay(), SWT.CURSOR_HAND));

		ensureHoverControlManagerInstalled();
	}

	/**
	 * Find figure at specified coordinates.
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	@Override
	public IFigure getFigureAt(int x, int y) {
		// The search accepts every figure and prunes none, so findFigureAt returns the deepest
		// figure under the point rather than its container.
		IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
			// always select the leaf
			@Override
			public boolean accept(IFigure figureArg) {
				return true;
			}

			@Override
			public boolean prune(IFigure figureArg) {
				figureArg.getParent();
				return false;
			}
		});
		return figureUnderMouse;

	}

	/**
	 * Set the viewport location to the location of node selected.
	 * 
	 * @param figure
	 */
	public void setCurrentViewPort(PVNodeFigure figure) {
		org.eclipse.draw2d.geometry.Point p = new Point(figure.getLocation().x, figure.getLocation().y);
		// The node's location is converted to absolute coordinates and used as the view location,
		// which scrolls the node to the viewport's top-left corner.
		figure.translateToAbsolute(p);
		getViewport().setViewLocation(p);
	}

	public void setZoom(double zoom) {
		zoomManager.setZoom(zoom);
	}

	@Override
	public String toString() {
		return String.valueOf(hashCode());
	}

	public void setEnteredNodeFigure(PVNodeFigure enteredNodeFigure) {
		this.enteredNodeFigure = enteredNodeFigure;
	}

	@Override
	public double getZoomScale() {
		// Returns -1 while initCanvas has not yet created the zoom manager.
		if (zoomManager == null) {
			return -1;
		}
		return zoomManager.getZoom();
	}

	public PVNodeFigure getHoveredNodeFigure() {
		return hoveredNodeFigure;
	}

	public void setHoveredNodeFigure(PVNodeFigure hoveredNodeFigure) {
		this.hoveredNodeFigure = hoveredNodeFigure;
	}

	/**
	 * Replaces the owning figure's operator with the chosen alternative in the active plan, then
	 * selects and scrolls to the alternative's node in the parent canvas. It does nothing when the
	 * alternative's operator source is discarded. When the parent is not a PVFigureCanvas, it only
	 * closes the entered figure's alternatives.
	 */
	private void switchAlternative(PVAlternativeCanvas canvas, PVNodeFigure pvNodeFigure) {
		final IOperator alternativeOperator = pvNodeFigure.getOperator();

		if (alternativeOperator.getOperatorSource().isDiscarded()) {
			return;
		}

		if (enteredNodeFigure != null) {
			enteredNodeFigure.hideAlternatives();
			enteredNodeFigure = null;
		}

		Composite parent = canvas.getParent();

		if (parent instanceof PVFigureCanvas) {
			PVFigureCanvas figureCanvas = (PVFigureCanvas) parent;

			// Clears the selection before the switch; the selection is set again only if the
			// mapper returns a PVNode for the alternative.
			figureCanvas.setSelectedNodeFigure(null);

			pvCanvas.getActivePlan().switchAlternative(figure.getOperator(), alternativeOperator);

			VisualMapper visualMapper = pvCanvas.getActivePlan().getVisualMapper();

			if (visualMapper != null) {
				VisualOperator visualOperator = visualMapper.get(alternativeOperator);
				if (visualOperator instanceof PVNode) {
					PVNodeFigure selectedAlternativeFigure = ((PVNode) visualOperator).getFigure();

					figureCanvas.setSelectedNodeFigure(selectedAlternativeFigure);
					figureCanvas.moveToGraphNode(alternativeOperator);
				}
			}

			// Runs whether or not a new node figure was selected.
			figureCanvas.changeSelection();
		}
	}

	/**
	 * Makes sure an alternative is highlighted. It marks the existing hovered figure again if
	 * needed; otherwise it picks the first root-layer child and reports it to the key navigator.
	 * An empty layer leaves nothing selected.
	 */
	public void selectDefault() {
		if (hoveredNodeFigure != null) {

			if (!hoveredNodeFigure.isAlternativeHovered()) {
				hoveredNodeFigure.setAlternativeHovered(true);
				hoveredNodeFigure.highlight(true);
			}

		} else {
			// action required to select the default alternative.
			List<?> list = getRootLayer().getChildren();

			if (list.size() < 1) {
				return;
			}

			Object obj = list.get(0);

			if (obj instanceof PVNodeFigure) {
				hoveredNodeFigure = (PVNodeFigure) obj;

				hoveredNodeFigure.setAlternativeHovered(true);
				hoveredNodeFigure.highlight(true);

				pvCanvas.getFigureCanvas().getKeyNavigator().setSelectedAlternative(hoveredNodeFigure);
			}
		}
	}

}
