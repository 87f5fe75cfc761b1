/*
 * Turns released arrow and Enter keys on a plan graph canvas into selection changes. keyReleased
 * reads the canvas's selected node or connector figure. Up/down moves from a connector to its
 * source or destination node, or from a node to one of its visible outgoing or incoming
 * connectors. Left/right cycles through sibling connectors, or, for a selected node in an
 * estimated plan, opens and closes the node's alternatives pop-up, which Enter then commits. The
 * fields persist between events: isDownwarding, set by the last up/down key, decides which sibling
 * set left/right walks, and lastSelected suppresses repeated selection of the same figure.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.util.PlanModelUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;

public class CanvasKeyNavigatior implements KeyListener {

	private final PVFigureCanvas canvas;

	/**
	 * Figure most recently selected by this navigator; a move that would land on it again is
	 * ignored.
	 */
	private IFigure lastSelected = null;
	/**
	 * Connector figure last reached by navigation; when leaving a node, it is chosen ahead of the
	 * first edge if it is one of that node's visible edges.
	 */
	private PVConnectorFigure lastConnector = null;
	/**
	 * Alternative figure currently highlighted in the pop-up; null means none, and then up/down
	 * inside a visible pop-up does nothing.
	 */
	private PVNodeFigure selectedAlternative = null;
	/**
	 * True after the down arrow and false after up; it starts true, so left/right walks out-edges
	 * until up is first pressed.
	 */
	private boolean isDownwarding = true;

	public CanvasKeyNavigatior(PVFigureCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * All handling happens on release; presses are ignored.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {
		if (canvas == null) {
			return;
		}

		// Enter is handled before the arrow filter; since Enter is not an arrow key, the method
		// returns at the filter right afterwards.
		PVNodeFigure fig = canvas.getSelectedNodeFigure();
		if (PlanVizDefines.isPlanViz() && canvas.getActivePlan().isEstimated()) {
			// selection alternative operator by Enter key
			selectAlternativeIfExist(e, fig);
		}

		// handle key event for navigation among operators
		// only react to left/right/up/down keys
		if (e.keyCode != SWT.ARROW_RIGHT && e.keyCode != SWT.ARROW_LEFT && e.keyCode != SWT.ARROW_UP
				&& e.keyCode != SWT.ARROW_DOWN) {
			return;
		}

		ActivePlan activePlan = canvas.getActivePlan();
		if (activePlan == null) {
			return;
		}

		// if neither figure is selected, do nothing.
		PVConnectorFigure connFig = canvas.getSelectedConnectorFigure();
		if (fig == null && connFig == null) {
			return;
		}

		// handle up/down navigation between nodes and connectors
		if (e.keyCode != SWT.ARROW_RIGHT && e.keyCode != SWT.ARROW_LEFT) {
			if (e.keyCode == SWT.ARROW_UP || e.keyCode == SWT.ARROW_DOWN) {
				if (e.keyCode == SWT.ARROW_UP) {
					// Records the direction so a later left/right knows whether the current step
					// runs down or up.
					isDownwarding = false;
				} else if (e.keyCode == SWT.ARROW_DOWN) {
					isDownwarding = true;
				}

				// connector selected
				if (connFig != null) {
					PVConnector connector = connFig.getConnector();
					if (connector != null) {
						VisualOperator src = connector.getSource();
						VisualOperator dest = connector.getDest();

						IOperator tgt = null;
						// Down follows the connector to its destination operator and up to its
						// source; for an edge from A to B, down selects B and up selects A.
						if (e.keyCode == SWT.ARROW_DOWN) {
							tgt = dest.getOperator();
						} else if (e.keyCode == SWT.ARROW_UP) {
							tgt = src.getOperator();
						}

						// The operator is mapped to its visual node; an unmapped operator ends
						// handling, and the cast assumes the mapper yields a PVNode.
						VisualOperator targetVisualOperator = activePlan.getVisualMapper().get(tgt);
						if (targetVisualOperator == null) {
							return;
						}

						IFigure temp = ((PVNode) targetVisualOperator).getFigure();
						// Pressing the same key again when the target is already selected is a
						// no-op.
						if (lastSelected == temp) {
							return;
						}

						lastSelected = temp;
						// The connector selection is cleared before the node is set so only one
						// kind of selection is active, then listeners are told and the view
						// scrolls to the node.
						canvas.setSelectedConnectorFigure(null);
						canvas.setSelectedNodeFigure(((PVNode) targetVisualOperator).getFigure());
						canvas.changeSelection();

						canvas.moveToGraphNode(tgt);
					}
					// node selected
				} else if (fig != null) {
					PVAlternativeCanvas acv = fig.getAlternativeCanvas();
					// While the node's alternatives pop-up is visible, up/down moves the highlight
					// inside the pop-up instead of along the graph; outside an estimated plan such
					// a key has no effect.
					if (acv != null && acv.isVisible()) {
						if (PlanVizDefines.isPlanViz() && canvas.getActivePlan().isEstimated()) {
							// switch selected alternative operator
							if (selectedAlternative == null) {
							//if current selected none, do none
								return;
							}

							List<?> list = acv.getRootLayer().getChildren();
							Object obj = null;
							PVNodeFigure newAlternative = null;
							// Finds the highlighted figure among the pop-up's children and wraps
							// around: with three children and index 0 highlighted, up picks index
							// 2; with index 2 highlighted, down picks index 0.
							for (int count = 0; count < list.size(); count++) {
								obj = list.get(count);
								if (obj instanceof PVNodeFigure && selectedAlternative == obj) {
									if (e.keyCode == SWT.ARROW_UP) {
										if (count == 0) {
											newAlternative = (PVNodeFigure) list.get(list.size() - 1);
										} else {
											newAlternative = (PVNodeFigure) list.get(count - 1);
										}
									} else if (e.keyCode == SWT.ARROW_DOWN) {
										if (count == list.size() - 1) {
											newAlternative = (PVNodeFigure) list.get(0);
										} else {
											newAlternative = (PVNodeFigure) list.get(count + 1);
										}
									}
									break;
								}
							}

							// If the highlighted figure is no longer a child, newAlternative stays
							// null and the highlight is left as is.
							if (newAlternative != null) {
								selectedAlternative.setAlternativeHovered(false);
								selectedAlternative.highlight(false);

								selectedAlternative = newAlternative;
								selectedAlternative.setAlternativeHovered(true);
								selectedAlternative.highlight(true);
							}

							return;
						}
					} else {
						// Down picks from the node's visible out-edges and up from its visible
						// in-edges.
						Collection<VisualRelationship> rels = null;
						if (e.keyCode == SWT.ARROW_DOWN) {
							rels = activePlan.getVisibleOutEdges(fig.getPvNode());
						} else if (e.keyCode == SWT.ARROW_UP) {
							rels = activePlan.getVisibleInEdges(fig.getPvNode());
						}

						Iterator<VisualRelationship> iter = null;
						if (rels != null) {
							iter = rels.iterator();

							// Returning to the remembered connector lets down-then-up-then-down
							// keep the same branch instead of jumping to the first edge.
							if (lastConnector != null && rels.contains(lastConnector.getConnector())) {
								// go to lastConnector's label if lastConnector exists in current node
								lastSelected = lastConnector;
								canvas.setSelectedNodeFigure(null);
								canvas.setSelectedConnectorFigure(lastConnector);
								canvas.changeSelection();
								lastConnector.setSelectedConnector(true);
								moveToConnectorLabel(lastConnector.getConnector());
								return;
							} else if (iter.hasNext()) {
								// move to the label of the first connector
								VisualRelationship vRel = null;

								if (iter.hasNext()) {
									vRel = iter.next();

									// The relationship is mapped through its parent-child
									// relationship to the visual connector; only the first edge in
									// the collection's order is used.
									VisualRelationship edge = activePlan.getVisualMapper().get(
											vRel.getParentChildRelationship());
									if (edge != null) {
										IFigure temp = ((PVConnector) edge).getFigure();
										if (temp == lastSelected) {
											return;
										}

										lastSelected = temp;
										// Remembered so a later move from a node on this edge
										// returns to it.
										lastConnector = (PVConnectorFigure) temp;
										canvas.setSelectedNodeFigure(null);
										canvas.setSelectedConnectorFigure(((PVConnector) edge).getFigure());
										canvas.changeSelection();
										((PVConnector) edge).getFigure().setSelectedConnector(true);
										moveToConnectorLabel(edge);
									}
								}
							}
						}
					}
				}
			}
			// handle movement among divergent paths by using right & left arrow keys
		} else if (connFig != null) {

			// The sibling set depends on the last vertical direction: after down, the out-edges of
			// the connector's source; after up, the in-edges of its destination.
			Collection<VisualRelationship> rels = null;
			if (isDownwarding) { // right/left arrow key works for current step's connectors
				VisualOperator vOp = connFig.getConnector().getSource();
				rels = activePlan.getVisibleOutEdges((PVNode) vOp);
			} else {
				VisualOperator vOp = connFig.getConnector().getDest();
				rels = activePlan.getVisibleInEdges((PVNode) vOp);
			}

			Iterator<VisualRelationship> iter = null;
			if (rels != null) {
				iter = rels.iterator();

				VisualRelationship vRel = null;
				VisualRelationship before = null;

				// Matches the selected connector by identity while before trails one edge behind;
				// for edges [a, b, c], b with right gives c and with left gives a, c with right
				// wraps to a, and a with left drains the iterator to c.
				while (iter.hasNext()) {
					vRel = iter.next();
					if (vRel == connFig.getConnector()) {
						if (e.keyCode == SWT.ARROW_RIGHT) {
							// go to the first connector if selected connector is the last one
							if (iter.hasNext()) {
								vRel = iter.next();
							} else {
								vRel = rels.iterator().next();
							}
						} else {
							// go to the last connector if selected connector is the first one
							if (before == null) {
								while (iter.hasNext()) {
									vRel = iter.next();
								}
							} else {
								vRel = before;
							}
						}
						break;
					}
					before = vRel;
				}

				// An empty edge set leaves vRel null, so nothing is selected.
				if (vRel != null) {
					VisualRelationship edge = activePlan.getVisualMapper().get(vRel.getParentChildRelationship());
					if (edge != null) {
						IFigure temp = ((PVConnector) edge).getFigure();
						if (temp == lastSelected) {
							return;
						}

						lastSelected = temp;
						lastConnector = (PVConnectorFigure) temp;
						canvas.setSelectedNodeFigure(null);
						canvas.setSelectedConnectorFigure(((PVConnector) edge).getFigure());
						canvas.changeSelection();
						((PVConnector) edge).getFigure().setSelectedConnector(true);
						moveToConnectorLabel(edge);
					}
				}
			}
		} else if (fig != null && PlanVizDefines.isPlanViz() && canvas.getActivePlan().isEstimated()) {
			// show or hide the alternatives pop-up of the selected node
			List<IOperator> alternativeList = PlanModelUtil.getAlternativeList(fig.getOperator(), true);
			if (alternativeList.size() <= 1) {
				return;
			}

			int alternativeSize = 0;
			boolean showPruned = fig.getOperator().getContainer().getRootActivePlan().getModel().getConfig()
					.isShowPruned();
			for (IOperator alternative : alternativeList) {
				if (!showPruned && alternative.getOperatorSource().isPruned()) {
					continue;
				}
				alternativeSize++;
			}

			if (alternativeSize <= 1) {
				return;
			} else if (e.keyCode == SWT.ARROW_RIGHT) {
				PVAlternativeCanvas acv = fig.getAlternativeCanvas();
				// The pop-up is created on first use by showAlternatives, and its first child is
				// highlighted and registered as the hovered figure.
				if (acv == null) {
					// if the corresponding alternative pop-up is not created yet, create it.
					fig.showAlternatives();
					acv = fig.getAlternativeCanvas();

					List<?> list = acv.getRootLayer().getChildren();
					Object obj = list.get(0);
					if (obj instanceof PVNodeFigure) {
						selectedAlternative = (PVNodeFigure) obj;
						selectedAlternative.setAlternativeHovered(true);
						selectedAlternative.highlight(true);
						acv.setHoveredNodeFigure(selectedAlternative);
					}
				} else if (!acv.isVisible()) {
					// if the corresponding alternative pop-up is not visible, make it visible.
					fig.showAlternatives();

					List<?> list = acv.getRootLayer().getChildren();
					Object obj = list.get(0);
					if (obj instanceof PVNodeFigure) {
						selectedAlternative = (PVNodeFigure) obj;
						selectedAlternative.setAlternativeHovered(true);
						selectedAlternative.highlight(true);
						acv.setHoveredNodeFigure(selectedAlternative);
					}
				} else {
					// if the corresponding alternative pop-up is visible, focus it.
					acv.forceFocus();
					acv.selectDefault();
				}
			} else if (e.keyCode == SWT.ARROW_LEFT) {
				// Left closes a visible pop-up, clearing the highlight and hovered figure, and
				// resets selectedAlternative so up/down act on the graph again.
				PVAlternativeCanvas acv = fig.getAlternativeCanvas();
				if (acv != null && acv.isVisible()) {
					if (selectedAlternative != null) {
						selectedAlternative.setAlternativeHovered(false);
						selectedAlternative.highlight(false);
						acv.setHoveredNodeFigure(null);
					}
					fig.hideAlternatives();
					selectedAlternative = null;
				}
			}
		}
	}

	/**
	 * @param e
	 *            Key Event
	 * @param fig
	 *            Operator Node
	 * @brief selection alternative operator by Enter key, if possible
	 */
	private void selectAlternativeIfExist(KeyEvent e, PVNodeFigure fig) {
		// Acts only when the node's pop-up is visible, an alternative is highlighted, and the key
		// is Enter on the main keyboard or the keypad.
		if (fig != null) {
			PVAlternativeCanvas acv = fig.getAlternativeCanvas();
			if (acv != null && acv.isVisible() && selectedAlternative != null) {
				if (e.keyCode == SWT.KEYPAD_CR || e.keyCode == SWT.CR) {
					selectedAlternative.setAlternativeHovered(false);
					selectedAlternative.highlight(false);

					fig.hideAlternatives();

					// The selection is cleared before the plan switches operators; afterwards the
					// new operator's figure is selected and scrolled to if it maps to a PVNode,
					// and changeSelection fires in either case.
					canvas.setSelectedNodeFigure(null);
					canvas.getActivePlan().switchAlternative(fig.getOperator(), selectedAlternative.getOperator());
					VisualMapper visualMapper = canvas.getActivePlan().getVisualMapper();
					if (visualMapper != null) {
						VisualOperator visualOperator = visualMapper.get(selectedAlternative.getOperator());
						if (visualOperator instanceof PVNode) {
							PVNodeFigure selectedAlternativeFigure = ((PVNode) visualOperator).getFigure();
							canvas.setSelectedNodeFigure(selectedAlternativeFigure);
							canvas.moveToGraphNode(selectedAlternative.getOperator());
						}
					}
					canvas.changeSelection();
				}
			}
		}
	}

	/**
	 * @param edge
	 *            Connector
	 * @brief adjust viewport to show the selected connector's label
	 */
	private void moveToConnectorLabel(VisualRelationship edge) {
		// Validating first makes the label's bounds reflect the current layout before they are
		// read.
		canvas.getViewport().validate();
		Label label = ((PVConnector) edge).getFigure().getLabel();

		if (label == null) {
			return;
		}

		Dimension size = label.getSize();
		Point location = label.getLocation();
		// Size and location are translated out of root-layer coordinates so they can be compared
		// with the viewport size.
		canvas.getRootLayer().translateToParent(size);

		Dimension viewportSize = canvas.getViewport().getSize();

		int x;
		int y;
		// A label larger than the viewport in either dimension is scrolled to its top-left;
		// otherwise it is centred, e.g. a 100x20 label at (500,300) in a 400x200 viewport gives x
		// = 500+50-200 = 350 and y = 300+10-100 = 210.
		if (size.width > viewportSize.width || size.height > viewportSize.height) {
			canvas.getRootLayer().translateToParent(location);
			x = location.x;
			y = location.y;
		} else {
			canvas.getRootLayer().translateToParent(location);
			x = location.x + size.width / 2 - viewportSize.width / 2;
			y = location.y + size.height / 2 - viewportSize.height / 2;
		}

		canvas.scrollSmoothTo(x, y);
	}

	/**
	 * Replaces the figure used to suppress repeated selections; null lets the next move select any
	 * figure.
	 */
	public void setLastSelected(IFigure figure) {
		lastSelected = figure;
	}

	/**
	 * @return lastSelected
	 */
	public IFigure getLastSelected() {
		return lastSelected;
	}

	public void setSelectedAlternative(PVNodeFigure selectedAlternative) {
		this.selectedAlternative = selectedAlternative;
	}
}
