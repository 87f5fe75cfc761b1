package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractContentProvider;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Content provider to support Details Canvas. Unless collapsing tables in the partial view is supported, this
 * provider will not return inputs and joins which are in the unselection list of the input content provider.
 * 
 */
public class DetailsContentProvider extends AbstractContentProvider<EObject> {

	/**
	 * Set once by the constructor; getDisplayableChildren reads its context and unselection list
	 * on every call.
	 */
	private InputContentProvider inputContentProvider = null;

	/**
	 * Constructor.
	 * 
	 * @param inputContentProvider
	 *            Input content provider
	 */
	public DetailsContentProvider(InputContentProvider inputContentProvider) {
		this.inputContentProvider = inputContentProvider;
	}

	/**
	 * This override leaves out inputs and joins in the unselection list of the input content provider, unless
	 * collapsing tables in the partial view is supported.
	 * 
	 * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractContentProvider#getDisplayableChildren(java.lang.Object)
	 */
	@Override
	public EObject[] getDisplayableChildren(EObject element) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", element);
		}

		if (element instanceof JoinNode) {
			JoinNode joinNode = (JoinNode) element;
			// Sized for every input and join of the node. toArray fills this array when the
			// filtered result fits and allocates a new one otherwise.
			EObject[] eObjects = new EObject[joinNode.getInputs().size() + joinNode.getJoins().size()];
			ArrayList<EObject> arrayList = new ArrayList<EObject>();
			List<Join> joins = new ArrayList<Join>();

			// With collapsing supported, every input and join is shown and the unselection list is
			// ignored.
			if(Util.isCollapseTableInPartialViewSupported(inputContentProvider.getContext())) {
				for (Input input : joinNode.getInputs()) {
					arrayList.add(input);
				}
				for (Join join : joinNode.getJoins()) {
					joins.add(join);
				}
			} else {
				for (Input input : joinNode.getInputs()) {
					if (!inputContentProvider.isInUnSelectionList(input)) {
						arrayList.add(input);
					}
				}
				for (Join join : joinNode.getJoins()) {
					// A join is kept only when both its inputs are visible, so the canvas never
					// draws a join to a hidden input.
					if ((!inputContentProvider.isInUnSelectionList(join.getLeftInput())) && (!inputContentProvider.isInUnSelectionList(join.getRightInput()))) {
						joins.add(join);
					}
				}
			}

			// Joins are returned as JoinReference objects placed after the inputs, so inputs
			// always come first in the result.
			List<JoinReference> list = Util.getJoinReferences(joins, joinNode);
			arrayList.addAll(list);
			
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", eObjects);
			}
			
			return arrayList.toArray(eObjects);
		} else if (element instanceof ViewNode && !(element instanceof Union)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", ((ViewNode)element).getInputs());
			}
			
			return ((ViewNode)element).getInputs().toArray(new EObject[((ViewNode)element).getInputs().size()]);
		} else if (element instanceof Input) {
			Input input = (Input)element;
			// A view node input shows that node's elements. The entity is consulted only when
			// there is no view node.
			if (input.getViewNode() != null) {
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().traceExit("/debug", input.getViewNode().getElements());
				}
				
				return input.getViewNode().getElements().toArray(new EObject[input.getViewNode().getElements().size()]);
			} else if (input.getEntity() != null) {
				Entity enitity = input.getEntity();
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().traceExit("/debug");
				}
				
				return enitity.getElements().toArray(new EObject[enitity.getElements().size()]);
			}
		}
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		
		// Unmatched elements get an empty array, never null.
		return new EObject[] {};
	}

	/**
	 * 
	 * @return Input content provider
	 */
	public InputContentProvider getInputContentProvider() {
		return inputContentProvider;
	}

	/**
	 * Determines the hidden relationship between the selected eObject and the View Node.
	 * 
	 * @param eObject
	 *            selected object
	 * @param viewNode
	 *            View Node
	 * @return Input that represents hidden relationship
	 */
	public Input getRelativeInput(EObject eObject, ViewNode viewNode) {
		return findRelativeInput(eObject, viewNode);
	}

	/**
	 * Determines the hidden relationship between the selected eObject and the View Node.
	 * 
	 * @param eObject
	 *            selected object
	 * @param viewNode
	 *            View Node
	 * @return Input that represents hidden relationship
	 */
	public static Input findRelativeInput(EObject eObject, ViewNode viewNode) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", "EObject: " + eObject + ", View Node: " + viewNode);
		}

		// Step 1 check the parent of a column object for match and convert the object to its parent
		if (eObject instanceof Element) {
			eObject = eObject.eContainer();
		}

		// A view node belonging to another view is replaced by the view containing it
		if (eObject instanceof ViewNode && eObject.eContainer() != viewNode.eContainer()) {
			eObject = eObject.eContainer();
		}

		if (eObject instanceof Entity) {
			for (Input input : viewNode.getInputs()) {
				// Check entity or entity of derived column view for match
				if (input.getEntity() != null) {
					if (input.getEntity() == eObject) {
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug", input);
						}
						
						return input;
					} else if ((input.getEntity() instanceof ColumnView) && (((ColumnView) input.getEntity()).getDefaultNode() != null)
							&& (((ColumnView) input.getEntity()).getDefaultNode().getInputs().size() > 0)) {
						for (Input in : ((ColumnView) input.getEntity()).getDefaultNode().getInputs()) {
							// Match a derived column view whose base view is the given entity
							if (in.getEntity()instanceof DerivedColumnView && ((DerivedColumnView) in.getEntity()).getBaseView() == eObject) {
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", input);
								}
								return input;
							}

							if (in.getEntity() == eObject) {
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", input);
								}
								
								return input;
							}
						}
					}
				}

				// Match a derived column view whose base view is the given entity
				if ((input.getEntity() instanceof DerivedColumnView) && (((DerivedColumnView) input.getEntity()).getBaseView() == eObject)) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", input);
					}
					
					return input;
				}
				
				// In a calculation view, match an attribute view that is used by an analytic view input
				if (Util.isCalcView((ColumnView) viewNode.eContainer())) {
						Entity entity = ((Entity) eObject);
						if (entity instanceof ColumnView) {
							ColumnView columnView = (ColumnView) entity;
							if (Util.isAttributeView(columnView)) {
								for (Input mainCVInput : viewNode.getInputs()) {
									if(mainCVInput.getEntity() != null && (mainCVInput.getEntity() instanceof ColumnView)) {
										ColumnView dependantCV = (ColumnView)mainCVInput.getEntity();
										if(Util.isAnalyticView(dependantCV) && dependantCV.getViewNodes() != null) {
											for(ViewNode dependantCVNV : dependantCV.getViewNodes()) {
												for(Input dependantCVInput : dependantCVNV.getInputs()) {
													if(dependantCVInput.getEntity() != null && (dependantCVInput.getEntity() instanceof ColumnView)) {
														ColumnView dependantCVdependantCV = (ColumnView)dependantCVInput.getEntity();
														// Identity comparison: only the same attribute view
														// object matches, not an equal copy.
														if(Util.isAttributeView(dependantCVdependantCV) && dependantCVdependantCV == entity) {
															if (ViewResourceActivator.isDebug()) {
																ViewResourceActivator.getTracer().traceExit("/debug", mainCVInput);
															}
															return mainCVInput;
														}
													}
												}
											}
										}
									}
								}
							}
						}		
				}
			}
		} else if (eObject instanceof ViewNode) {
			for (Input input : viewNode.getInputs()) {
				// Check View Node for match
				if (input.getViewNode() != null && EcoreUtil.equals(input.getViewNode(), eObject)) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", input);
					}
					
					return input;
				}
			}
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		
		// Null when nothing matches, and for any object that is neither an Entity nor a ViewNode
		// after the conversions above.
		return null;
	}
}
