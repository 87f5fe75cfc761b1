/*
 * Highlights, in a details viewer, the inputs and join lines connected to the selected input.
 * getAllElements supplies the candidates, which are all Input and JoinReference elements known to
 * the figure provider. getHighlightedElements supplies the subset to emphasise. It walks each
 * column of the selected input's entity and uses getJoinsOfElement to collect the enclosing
 * JoinNode's joins that use that column on the input's side. For each such join it adds both
 * inputs and the JoinReference that draws it.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.actions.AbstractHighlightEntitiesAction;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.model.JoinReference;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * This action highlights the related tables for the selected input.
 */
public class HighlightRelatedTablesAction extends AbstractHighlightEntitiesAction
	{
		/**
		 * Viewer given at construction; when it is null, getViewer falls back to the base class's
		 * viewer.
		 */
		private DetailsViewer viewer;
		
		/**
		 * Selected element from DetailsViewer
		 */
		private IStructuredSelection structuredSelection;
		
		/**
		 * @param viewer
		 *            : DetailsViewer
		 * @param selection
		 *            : IStructuredSelection
		 */
		public HighlightRelatedTablesAction(DetailsViewer viewer, IStructuredSelection selection)
			{
				this.viewer = viewer;
				this.structuredSelection = selection;
			}
		
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.view.ui.actions.AbstractHighlightEntitiesAction#getViewer()
		 */
		@Override
		protected DetailsViewer getViewer()
			{
				// Prefers the viewer passed to the constructor, so both element lists come from
				// that viewer's figure provider.
				if(viewer != null)
					{
						return viewer;
					}
				else
					{
						return super.getViewer();
					}
			}
		
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.view.ui.actions.AbstractHighlightEntitiesAction#getAllElements()
		 */
		@Override
		protected List<? extends EObject> getAllElements()
			{
				// Candidates are all Input and JoinReference elements; the list stays empty when
				// no viewer is available.
				List<EObject> allElements = new ArrayList<EObject>();
				DetailsViewer viewer = getViewer();
				if(viewer != null)
					{
						allElements.addAll(viewer.getFigureProvider().getElements(Input.class));
						allElements.addAll(viewer.getFigureProvider().getElements(JoinReference.class));
					}
				return allElements;
			}
		
		
		/* (non-Javadoc)
		 * @see com.sap.ndb.studio.view.ui.actions.AbstractHighlightEntitiesAction#getHighlightedElements()
		 */
		@Override
		protected List<? extends EObject> getHighlightedElements()
			{
				List<EObject> hilightedElements = new ArrayList<EObject>();
				DetailsViewer viewer = getViewer();
				if(viewer != null)
					{
						// Precondition: the first selected element must be an Input that has an
						// entity.
						Input input = (Input) structuredSelection.getFirstElement();
						Entity entity = input.getEntity();
						EList<Element> colElements = entity.getElements();
						// Each column is checked on its own, so a join on several columns is found
						// once per column; the contains checks below keep every input and
						// reference in the list only once.
						for(Element element : colElements)
							{
								List<Join> foundJoins = getJoinsOfElement(input, element);
								for(Join join : foundJoins)
									{
										Input leftInput = join.getLeftInput();
										Input rightInput = join.getRightInput();
										// Add the right and left inputs.
										if(leftInput != null && !hilightedElements.contains(leftInput))
											{
												hilightedElements.add(leftInput);
											}
										if(rightInput != null && !hilightedElements.contains(rightInput))
											{
												hilightedElements.add(rightInput);
											}
										//Add the JoinReference, if left input & right inputs != null.
										if(leftInput != null && rightInput != null)
											{
												// The JoinReference that draws this join is found by
												// comparing each reference's join with equals across
												// all references the figure provider holds.
												List<JoinReference> joinRefList = viewer.getFigureProvider().getElements(JoinReference.class);
												JoinReference joinRefObj = null;
												for(JoinReference joinRef : joinRefList)
													{
														if(joinRef.getJoin().equals(join))
															{
																joinRefObj = joinRef;
															}
														if(joinRefObj != null && !hilightedElements.contains(joinRefObj))
															{
																hilightedElements.add(joinRefObj);
															}
													}
											}
									}
							}
						return hilightedElements;
					}
				return hilightedElements;
			}
		
		/**
		 * Collects the joins of the input's join node that use the given element on the input's side.
		 * 
		 * @param input
		 * @param element
		 * @return the matching joins
		 */
		private List<Join> getJoinsOfElement(Input input, Element element)
			{
				List<Join> foundJoins = new ArrayList<Join>();
				// Inputs that do not sit directly inside a JoinNode have no joins to search, so
				// the list is returned empty.
				if(input.eContainer() != null && input.eContainer() instanceof JoinNode)
					{
						List<Join> inputJoins = ((JoinNode) input.eContainer()).getJoins();
						for(Join join : inputJoins)
							{
								// A join matches when the column name is among its left names and
								// the input is its left input, or among its right names and the
								// input is its right input; && binds tighter than ||, so each name
								// test pairs with its own side. For example, a join A.ID = B.A_ID
								// matches column ID of A but not column ID of B.
								if(join.getLeftElementNames().contains(element.getName()) && join.getLeftInput().equals(input) || join.getRightElementNames().contains(element.getName()) && join.getRightInput().equals(input))
									{
										foundJoins.add(join);
									}
							}
					}
				else
					{
						return foundJoins;
					}
				return foundJoins;
			}
	}
