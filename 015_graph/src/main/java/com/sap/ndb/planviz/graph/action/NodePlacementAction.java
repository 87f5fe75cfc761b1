/*
 * Lets the user pin a plan operator to a location and recolors its graph figure to match. run
 * opens an inner dialog whose read-only combo lists the plan model's location keys that contain a
 * colon, preselected from the operator's pinned or first source location. On OK, a changed
 * location is stored on the operator and the figure's location colors are replaced. For a
 * container or envelope, the locations of all inner operators are gathered to color both its
 * figure and the paired envelope or container figure, and then the canvas repaints.
 */
package com.sap.ndb.planviz.graph.action;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.PVNode;
import com.sap.ndb.planviz.graph.component.PVNodeFigure;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class NodePlacementAction extends Action {

	private PVFigureCanvas figureCanvas;
	private GeneralOperator operator;
	/**
	 * Holds the most recently opened dialog; it stays null until run and is exposed through
	 * getDialog.
	 */
	protected Dialog dialog;

	public NodePlacementAction(PVFigureCanvas figureCanvas, IOperator operator) {
		setText("Pin Location"); //$NON-NLS-1$
		this.figureCanvas = figureCanvas;
		// The cast throws ClassCastException for an operator that is not a GeneralOperator.
		this.operator = (GeneralOperator) operator;
	}

	@Override
	public void run() {
		Shell activeShell = Display.getCurrent().getActiveShell();
		dialog = new NodePlacementDialog(activeShell);
		dialog.open();
	}
	
	public Dialog getDialog(){
		return dialog;
	}

	protected class NodePlacementDialog extends Dialog {

		private CCombo locationCombo;
		
		public NodePlacementDialog(Shell parentShell) {
			super(parentShell);
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			// The area is filled only when it is a Composite; otherwise it is returned as is and
			// locationCombo stays null.
			Control control = super.createDialogArea(parent);
			
			if(control instanceof Composite){
				PlanModel planModel = figureCanvas.getPlanModel();

				Composite composite = (Composite)control;
				composite.setLayout(new GridLayout(2,false));
				
				Label label = new Label(composite, SWT.NONE);
				label.setText("Location"); //$NON-NLS-1$
				
				locationCombo = new CCombo(composite, SWT.BORDER | SWT.READ_ONLY);
				locationCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				locationCombo.setBackground(Colors.White);

				// set the whole location String values to show
				for (Map.Entry<String, Integer> entry: planModel.getLocationMap().entrySet() ){
					String location = entry.getKey();
					// Keys that are null or lack a colon are left out of the list.
					if (location != null && location.contains(":")) {
						locationCombo.add(location);
					}
				}
				// With no default value, an empty entry is added and selected; okPressed then
				// returns early, keeping the dialog open.
				if (!setLocationValue()){ 
					locationCombo.add("");
					locationCombo.setText("");
				}
			}
			
			return control;
		}
		
		/**
		 * Returns true only when a value was put into the combo. A pinned location wins; otherwise
		 * the first comma-separated source location is used, so "a:1,b:2" gives "a:1".
		 */
		private boolean setLocationValue() {
			if (operator != null) {
				// an already pinned location takes precedence
				if (!Strings.isNullOrEmpty(operator.getPinnedLocation())){
					locationCombo.setText(operator.getPinnedLocation());
					return true;
				}
	
				// just show the first one if there are multiple locations
				String locations = operator.getOperatorSource().getLocations();
				if (!Strings.isNullOrEmpty(locations)) {
					if (locations.contains(",")) {
						String loc = locations.substring(0, locations.indexOf(","));
						locationCombo.setText(loc);
					} else {
						locationCombo.setText(locations);
					}
					return true;
				}
			}
			return false;
		}

		@Override
		protected void okPressed() {
			String pinnedLocation = locationCombo.getText();
			// Returning without calling super.okPressed leaves the dialog open, so an empty choice
			// cannot be confirmed.
			if (Strings.isNullOrEmpty(pinnedLocation))
				return;

			String existingLocation = operator.getPinnedLocation();
			// An unchanged location skips all recoloring, but the dialog still closes.
			if (!pinnedLocation.equals(existingLocation)) {
				operator.setPinnedLocation(pinnedLocation);
				VisualOperator vop = figureCanvas.getVisualMapper().get(operator);
				if (vop instanceof PVNode) {
					PVNode node = (PVNode) vop;
					PVNodeFigure figure = node.getFigure();
					Map<String, Integer> locationMap = figureCanvas.getPlanModel().getLocationMap();
					
					//set the color for columntable and CS/CE op
					String[] locs = operator.getLocations();
					// A single-location operator gets just the pinned location's color.
					if (locs != null && locs.length == 1) {
						figure.getLocationColor().clear();
						figure.addLocationColor(ColorUtil.getBackgroundColorForLocation(locationMap.get(pinnedLocation)));
					} else {
						List<String> locationList = new ArrayList<String>();
						ActivePlan activePlan = figureCanvas.getActivePlan();
						
						if(activePlan != null){
							ContainerOperator cop = null;
							EnvelopeOperator eop = null;
							IOperator innerRoot = null;
							boolean isEnvelope = false;
							// For a container, the paired figure to recolor is its envelope; for
							// an envelope, it is the enveloped container. Other operators leave
							// innerRoot null and keep their old colors.
							if (operator.isContainer()) {
								cop = (ContainerOperator) operator;
								innerRoot = cop.getRootOperator();
								eop = cop.getEnvelopeOperator();
							} else if (operator.isEnvelope()) {
								eop = (EnvelopeOperator) operator;
								cop = eop.getEnvelopedContainerOperator();
								innerRoot = cop.getRootOperator();
								isEnvelope = true;
							}	
														
							if (innerRoot != null) {
								figure.getLocationColor().clear();
								// Inner operators are walked in the container's own active plan,
								// not the outer one.
								ActivePlan innerPlan = activePlan.getActivePlanForContainer(cop);
								searchLocation(innerPlan, innerRoot, locationList);
								//keep pinned as first
								int index = locationList.indexOf(pinnedLocation);
								if (index > -1) {
									locationList.remove(index);
								}
								locationList.add(0, pinnedLocation);
								for (String l : locationList) {
									figure.addLocationColor(ColorUtil.getBackgroundColorForLocation(locationMap.get(l)));
								}
								// An envelope copies the colors onto its container's figure, and a
								// container copies them onto its envelope's figure.
								if (isEnvelope && cop != null) {
									//draw color for outer container ops
									VisualOperator cVop = activePlan.getVisualMapper().get(cop);
				
									if (cVop instanceof PVNode) {
										PVNodeFigure containerFig = (((PVNode)cVop).getFigure());
										if (containerFig != null) {
											containerFig.getLocationColor().clear();
											for (String l : locationList) {
												containerFig.addLocationColor(ColorUtil.getBackgroundColorForLocation(locationMap.get(l)));
											}
										}
									}
								} else if(eop != null){
									//draw color for upper envelop ops
									VisualOperator eVop = activePlan.getVisualMapper().get(eop);
									if (eVop instanceof PVNode) {
										PVNodeFigure envFigure = (((PVNode)eVop).getFigure());
										if (envFigure != null) {
											envFigure.getLocationColor().clear();
											for (String l : locationList) {
												envFigure.addLocationColor(ColorUtil.getBackgroundColorForLocation(locationMap.get(l)));
											}
										}
									}
								}
							}
						}	
					}
					// The repaint happens only when the operator maps to a PVNode.
					figureCanvas.repaint();
				}
			}
			// Reached for every non-empty choice, changed or not, and closes the dialog.
			super.okPressed();
		}

		protected Point getInitialSize() {
			return new Point(250, 120);
		}

		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			newShell.setText("Pin Location");
		}

		/*
		 * find all locations for target operator and it's descendants
		 */
		private void searchLocation(ActivePlan activePlan, IOperator operator,
				List<String> locationList) {
			// Any null argument ends the search with the list unchanged, for example when no
			// active plan exists for the container.
			if (activePlan == null) {
				return;
			}
			if (operator == null) {
				return;
			}
			if (locationList == null) {
				return;
			}

			searchChildren(activePlan, operator, locationList);
		}

		/**
		 * Walks depth-first, appending an operator's own locations before those of its children. A
		 * child that is not a GeneralOperator stops the descent along that branch.
		 */
		private void searchChildren(ActivePlan activePlan, IOperator operator,
				List<String> locationList) {
			if (operator instanceof GeneralOperator) {
				GeneralOperator op = (GeneralOperator) operator;
				String[] locations = op.getLocations();
				if (locations != null) {
					for (String l : locations) {
						locationList.add(l);
					}
				}
				Set<IOperator> opList = activePlan.getChildren(op);
				if (opList != null) {
					for (IOperator cop : opList) {
						searchChildren(activePlan, cop, locationList);
					}
				}
			}
		}
		
	}

	
}
