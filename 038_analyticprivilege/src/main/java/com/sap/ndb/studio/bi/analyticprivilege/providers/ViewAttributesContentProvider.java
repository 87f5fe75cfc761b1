/*
 * Supplies the tree of attributes that can be picked for an analytic privilege, expanding views,
 * calculation scenarios, view inputs and entities into their elements. getElements does all the
 * work and getChildren reuses it, so every level of the tree is built by the same type dispatch.
 * While building, it records for each view or entity attribute it returns the view or entity it
 * came from, plus a true/false flag for view attributes, in three maps that callers read through
 * the getters after expansion. Whether calculated attributes are offered depends on a feature
 * check against the context's database connection.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ViewAttributesContentProvider implements ITreeContentProvider {
	// Used only to obtain the database connection for the calculated-attribute feature check.
	private IPrivilegeContext context;
	// Filled as getElements runs and never cleared in this class, so it keeps entries from every
	// input expanded so far; a later put for the same element overwrites the earlier view.
	private Map<Element,ColumnView> mapOfElementsAndViews=new HashMap<Element,ColumnView>();
	private Map<Element,Entity> mapOfElementsAndEntity=new HashMap<Element, Entity>();
	// True for attributes read from a JOIN-engine or derived view or from an input's view, false
	// for those read from OLAP or CALC views.
	private Map<Element, Boolean> mapOfElementsAndViewsIfShared= new HashMap<Element,Boolean>();
	// Runs the command that changes a column view before its attributes are read.
	private TransactionalEditingDomainImpl editingDomain= null;
	
	
	public ViewAttributesContentProvider(IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain) {
		this.context = context;
		this.editingDomain= editingDomain;
		
	}
	

	@Override
	public void dispose() {
		
	}
		
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
	
	// Returns null for an unknown input type or for an Entity without an object type; each
	// ColumnView or Input call repeats the feature check against the database.
	@Override
	public Object[] getElements(final Object inputElement) {
		
		// A list input is the root: its items become the top-level nodes unchanged.
		if (inputElement instanceof List<?>) {
			return ((List<?>) inputElement).toArray();
		} else if (inputElement instanceof ColumnView) {
			boolean isCalculatedAttributeSupported=isCalculatedAttributeSupported();
			final ColumnView columnView= (ColumnView)inputElement;
			
			// The view is changed through a recording command on the editing domain's command
			// stack because a transactional editing domain needs model changes to run in a write
			// transaction; undo and redo are disabled so the user is not offered this change as an
			// undoable step.
			RecordingCommand cmd = new RecordingCommand(editingDomain,Messages.ADD_MODELS_XTXT) {
				
				@Override
				protected void doExecute() {
					columnView.turnIntoConsumptionView();
					
				}
				
				public boolean canUndo() {
					return false;
					
				}
				
				public boolean canRedo() {
					return false;
				}
			};
			editingDomain.getCommandStack().execute(cmd);
			
			// In each branch, attributes with aggregation behaviour NONE and no calculation
			// definition are collected first, then, when supported, the calculated ones that are
			// not restricted, so plain attributes always precede calculated ones.
			List objects=new ArrayList();
			
			// && binds tighter than ||, so a DerivedColumnView takes this branch even without
			// execution hints; a non-derived view with no hints, or with another engine, yields an
			// empty array.
			if(columnView.getExecutionHints()!=null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN) || columnView instanceof DerivedColumnView) {
				for(Element elementSharedDimension:columnView.getElements()) {
					if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()==null) {
						objects.add(elementSharedDimension);
						mapOfElementsAndViews.put(elementSharedDimension, columnView);
						mapOfElementsAndViewsIfShared.put(elementSharedDimension, true);
						
					}
				}
				
				if (isCalculatedAttributeSupported) {
					for(Element elementSharedDimension:columnView.getElements()) {
						if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()!=null && !elementSharedDimension.isRestricted()) {
							objects.add(elementSharedDimension);
							mapOfElementsAndViews.put(elementSharedDimension, columnView);
							mapOfElementsAndViewsIfShared.put(elementSharedDimension, true);
						}
					}
				}
				
				
			} else if(columnView.getExecutionHints() !=null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
				// OLAP views read their attributes from the default node rather than from the view
				// itself.
				for(Element elementSharedDimension:columnView.getDefaultNode().getElements()) {
					if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()==null) {
						objects.add(elementSharedDimension);
						mapOfElementsAndViews.put(elementSharedDimension, columnView);
						mapOfElementsAndViewsIfShared.put(elementSharedDimension, false);
					}
				}
				
				if (isCalculatedAttributeSupported) { 
					for(Element elementSharedDimension:columnView.getDefaultNode().getElements()) {
						if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()!=null && !elementSharedDimension.isRestricted()) {
							objects.add(elementSharedDimension);
							mapOfElementsAndViews.put(elementSharedDimension, columnView);
							mapOfElementsAndViewsIfShared.put(elementSharedDimension, false);
						}
					}
				}
				
				// Inputs with an entity are added as expandable children, so expanding one later
				// lands in the Input branch.
				for(Input inputShared:columnView.getDefaultNode().getInputs()) {
					if(inputShared.getEntity() != null) {
					objects.add(inputShared);
					
					}
				}
				
			} else if(columnView.getExecutionHints() !=null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
				for(Element elementSharedDimension:columnView.getDefaultNode().getElements()) {
					if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()==null) {
						objects.add(elementSharedDimension);
						mapOfElementsAndViews.put(elementSharedDimension, columnView);
						mapOfElementsAndViewsIfShared.put(elementSharedDimension, false);
					}
				}
				
				if (isCalculatedAttributeSupported) { 
					// Unlike the plain pass above, this pass iterates the view's own elements
					// rather than the default node's.
					for(Element elementSharedDimension:columnView.getElements()) {
						if(elementSharedDimension.getAggregationBehavior()==AggregationBehavior.NONE && elementSharedDimension.getCalculationDefinition()!=null && !elementSharedDimension.isRestricted()) {
							objects.add(elementSharedDimension);
							mapOfElementsAndViews.put(elementSharedDimension, columnView);
							mapOfElementsAndViewsIfShared.put(elementSharedDimension, false);
						}
					}
				}
				
				// Inputs are added only when the default node is a JoinNode and the input's entity
				// exists and is not catalog-only; otherwise the CALC view has no input children.
				for(Input inputShared:columnView.getDefaultNode().getInputs()) {
					if(columnView.getDefaultNode() instanceof JoinNode) {
						if(inputShared.getEntity()!=null && ! inputShared.getEntity().isCatalogOnly()) {
						objects.add(inputShared);
						}
					}
				}
							
			}
			return objects.toArray();
		
		} else if(inputElement instanceof CalculationScenario) {
			List objects=new ArrayList();
			CalculationScenario objectCalculationScenario=(CalculationScenario)inputElement;
			// Only the logical model's unjoined attributes are listed, and none of them are
			// recorded in the maps.
			MeasureGroup measuregroup=objectCalculationScenario.getLogicalModel();
			objects.addAll(measuregroup.getUnjoinedAttributes());
			return  objects.toArray();
			
		} else if(inputElement instanceof Input) {
			boolean isCalculatedAttributeSupported=isCalculatedAttributeSupported();
			Input viewInput=(Input)inputElement;
			List objects=new ArrayList();
			// An input's children are its entity's elements; the maps are filled only when that
			// entity is a ColumnView, always with flag true, replacing any earlier flag for the
			// same element.
			for(Element viewElement:viewInput.getEntity().getElements()) {
				if(viewElement.getCalculationDefinition()==null) {
					objects.add(viewElement);
					if(viewInput.getEntity() instanceof ColumnView) {
						mapOfElementsAndViews.put(viewElement, (ColumnView)viewInput.getEntity());
						mapOfElementsAndViewsIfShared.put(viewElement, true);
					}
				}
			}
			if (isCalculatedAttributeSupported) { 
				for(Element viewElement:viewInput.getEntity().getElements()) {
					if(viewElement.getCalculationDefinition() != null && !viewElement.isRestricted()) {
						objects.add(viewElement);
						if(viewInput.getEntity() instanceof ColumnView) {
							mapOfElementsAndViews.put(viewElement, (ColumnView)viewInput.getEntity());
							mapOfElementsAndViewsIfShared.put(viewElement, true);
						}
					}
				}
			}
			return objects.toArray();
		} else if(inputElement instanceof Entity) {
			List objects=new ArrayList();
			
			Entity entity= (Entity) inputElement;
			ObjectType objectType=entity.getObjectType();
			if(objectType!=null) {
				switch(objectType) {
					
					case CATALOG_VIEW:
						objects.addAll(entity.getElements());
						for(Element viewElement:entity.getElements()) {
							mapOfElementsAndEntity.put(viewElement, entity);
						}
						break;
					
					case CDS_ARTIFACT:
						objects.addAll(entity.getElements());
						for(Element viewElement:entity.getElements()) {
							mapOfElementsAndEntity.put(viewElement, entity);
						}
						break;
	
					default:
						objects.addAll(entity.getElements());
						for(Element viewElement:entity.getElements()) {
							mapOfElementsAndEntity.put(viewElement, entity);
						}
						break;
				}
				
				return objects.toArray();
			}
			
		}
			
		return null;
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
				
		// Children use the same dispatch as root elements, so an Element would return null here,
		// which hasChildren prevents from being asked.
		return getElements(parentElement);
	}
	

	@Override
	public Object getParent(Object element) {
		
		return null;
	}

	@Override
	public boolean hasChildren(final Object element) {
		// Only attributes are leaves; every other node reports children even when getChildren
		// later returns an empty array or null, so the tree may show an expander that opens to
		// nothing.
		if(element instanceof Element) {
			return false;
		}else {
		
			return true;
		}
	}
	// Any exception while getting the connection or checking the feature is logged and counted as
	// unsupported, so calculated attributes are then left out.
	private boolean isCalculatedAttributeSupported() {
		Connection connection;
		boolean isSupported=false;
		try {
			connection= context.getConnection();
			isSupported=FeatureCompatibilityCheckerService.IS_CALCULATED_ATTRIBUTES_SUPPORTED_ANALYTIC_PRIVILEGE.isSupported(connection);
						
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),  e);
		} 
		return isSupported;
		
	}
		
	// Returns the live map rather than a copy, so it reflects every expansion done so far.
	public Map<Element, ColumnView> getMapOfElementsAndViews() {
		return mapOfElementsAndViews;
	}
	
	public  Map<Element, Boolean> getMapOfElementsAndViewsIfShared() {
		return mapOfElementsAndViewsIfShared;
	}

	public Map<Element,Entity> getMapOfElementsAndEntity() {
		return mapOfElementsAndEntity;
	}
			
}
