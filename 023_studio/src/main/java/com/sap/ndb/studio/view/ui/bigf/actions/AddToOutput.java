/*
 * Adds the columns selected in the details viewer to the viewer's node as new output elements. For
 * each selected Element, runChecked creates an element with a unique name and a copy of the source
 * type. It maps the source column to that element on the matching Input, and sets the aggregation
 * from the view type, the data category and the measure flag. It then attaches the node's
 * listeners and the highlighter. When the execution pattern demands it, a copy is also added to
 * the view's default node, and the node's diagram decorators are refreshed at the end.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.ColumnFigureWithButton;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.EMFListener;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;

public class AddToOutput extends AbstractActionDelegate {

	/**
	 * The associated viewer
	 */
	private DetailsViewer viewer = null;
	/**
	 * The view which contains the node
	 */
	private ColumnView view;
	
	/**
	 * Whether the added columns are marked as measures
	 */
	private boolean isMeasure=false;
	
	/**
	 * Constructor
	 * @param ted
	 * @param viewer
	 */
	public AddToOutput(TransactionalEditingDomain ted, DetailsViewer viewer) {
		super(ted);
		this.viewer=viewer;
		// The containing view is known only when the input is a ViewNode inside a ColumnView;
		// otherwise view stays null.
		if(viewer.getInput() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode)viewer.getInput();
			EObject  eObject = viewNode.eContainer();
			if(eObject instanceof ColumnView) {
				this.view = (ColumnView)eObject;
			}
		}
		label = Messages.ADD_TO_OUTPUT_XTOL;
	}
	
	
	/**
	 * Alternative constructor with the option to mark as measure directly
	 */
	public AddToOutput(TransactionalEditingDomain ted, DetailsViewer viewer, boolean markAsMeasure) {
		this(ted,viewer);
		// The flag switches on the measure aggregation rules in runChecked.
		isMeasure=markAsMeasure;
	}

	/**
	 * Transfer the columns to the node
	 */
	@SuppressWarnings("restriction")
	protected void runChecked() {
		List<Object> objList = getSelection().toList();
		Object[] objects = objList.toArray();
		Object viewerInput = viewer.getInput();
		if (viewerInput instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) viewerInput;
			// Casts the node's container to ColumnView; this local is used for the default-node
			// checks, while the view field drives the data-category checks.
			ColumnView columnView =  (ColumnView) viewNode.eContainer();
			for (Object object : objects) {
				// Proxies are skipped; only plain Element objects become new output columns.
				if (object instanceof Element && !(object instanceof ElementProxy)) {
					Input selectedInput = getSelectedInput(object,viewNode);					
					// Looks up an existing figure without creating one; a missing figure ends the
					// whole run, so later columns are not added and no decorator refresh happens.
					ColumnFigureWithButton columnFigure = (ColumnFigureWithButton) viewer.getFigureProvider().getFigureNoCreate((EObject)object);
					if(columnFigure ==null) {
					    return;
					}
					columnFigure.setFont(Fonts.getDefaultBoldFont());
					columnFigure.setSelected(true,false);
					
					//Create a new Element for the Node
					String columnName = columnFigure.getText();
					Element element = TypeFactory.eINSTANCE.createElement();					
	                String uniqueName = null;
	                // The execution pattern supplies a name not yet used in the node, derived from
	                // the figure text, which stays the mapping's source name.
	                uniqueName=viewer.getViewContext().getExecutionPattern().getUniqueNameForElement(viewNode, columnName);
	                element.setName(uniqueName);
	                // The label is the figure's description when it has one, else the unique name.
	                if(columnFigure.getDescription()!=null){
	                    element.setEndUserTexts(getEndUserTexts(columnFigure.getDescription()));
	                } else {
	                    element.setEndUserTexts(getEndUserTexts(uniqueName));
	                }
			        ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
			        attributeMapping.setSourceName(columnName);
			        attributeMapping.setTargetName(element.getName());
	                // Maps the source column to the new element on the Input the column came from.
	                selectedInput.getMappings().add(attributeMapping);
	                
					SimpleType sourceType = ((Element)object).getInlineType();
					SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
					// Without a source type the element gets a SimpleType with nothing copied.
					if (sourceType != null) {   
						simpleType.setPrimitiveType(sourceType.getPrimitiveType());
						simpleType.setPrecision(sourceType.getPrecision());
						simpleType.setScale(sourceType.getScale());
						simpleType.setLength(sourceType.getLength());
						
					}
					//The inline type is set before the element is added to the node
					element.setInlineType(simpleType);
					if (((Element)object).isSetTransparentFilter()) {
						element.setTransparentFilter(((Element)object).isTransparentFilter());
					}
					
					if(element.isSetAggregationBehavior()){
					    element.unsetAggregationBehavior();
					}
					// NONE for attribute views, for calculation views of category DIMENSION and
					// for category DEFAULT; in other cases the aggregation stays unset unless the
					// measure rules below set it.
					if(Util.isAttributeView(view)){
					    element.setAggregationBehavior(AggregationBehavior.NONE);					    					    
					}else if(Util.isCalcView(view) && DataCategory.DIMENSION.equals(view.getDataCategory())) {
					    element.setAggregationBehavior(AggregationBehavior.NONE);					    
					}
					  
					
					if(DataCategory.DEFAULT.equals(view.getDataCategory())){
						element.setAggregationBehavior(AggregationBehavior.NONE);
					}
					  
					
					/*
					 * Measures get an aggregation derived from the column type
					 */	
					if(isMeasure){
						SimpleType type=element.getInlineType();
						// The measure rules run last and override NONE. Example: a date column
						// gets MIN for both values; a column that is neither numeric nor date or
						// time gets COUNT, except on the view's default node, where it gets SUM
						// with engine COUNT.
						if(Util.isNumeric(type.getPrimitiveType())){
							element.setAggregationBehavior(AggregationBehavior.SUM);
							element.setEngineAggregation(AggregationBehavior.SUM);
						}else if (Util.isDateOrTime(type.getPrimitiveType())){
							element.setAggregationBehavior(AggregationBehavior.MIN);
							element.setEngineAggregation(AggregationBehavior.MIN);
						}else {
						    if(viewNode!=null && columnView!=null && columnView instanceof ColumnView
						            && columnView.getDefaultNode().equals(viewNode)){
						        element.setAggregationBehavior(AggregationBehavior.SUM);
						        element.setEngineAggregation(AggregationBehavior.COUNT);						        
						    }else {
							    element.setAggregationBehavior(AggregationBehavior.COUNT);
	                            element.setEngineAggregation(AggregationBehavior.COUNT);
						    }						    
						}					
					}
					
					/*The EMF listeners which are set on the node are also set on the new element,
					 * so the element informs them when something changes on it*/
					for (Adapter adapter : viewNode.eAdapters()) {
						if(adapter instanceof EMFListener){
							element.eAdapters().add(adapter);
						}
					}
					/*add highlighter which should react when an element from this node is selected*/
					element.eAdapters().add(viewer.getHighlightingAdapter());

	                // For each default-node Input fed by this node, a copy with the same name is
	                // added and mapped one to one; this happens before the element itself joins
	                // the node.
	                if(viewer.getViewContext().getExecutionPattern().forcePropagateToDefaultNode()){	   
						for(Input input : view.getDefaultNode().getInputs()){
							if (viewNode.equals(input.getViewNode())){
								Element defaultnodeElement = (Element)EcoreUtil.copy(element);
								defaultnodeElement.setName(uniqueName);


								ElementMapping attributeMapping1 = TypeFactory.eINSTANCE.createElementMapping();
								attributeMapping1.setSourceName(element.getName());
								attributeMapping1.setTargetName(defaultnodeElement.getName());
								input.getMappings().add(attributeMapping1);

								view.getDefaultNode().getElements().add(defaultnodeElement);
							}							
						}
					}
						// Only now is the new element added to the node.
						viewNode.getElements().add(element);
					// Each content adapter on the element gets a notification built here, carrying
					// the element and its index in the node's element list.
					for (Adapter adapter : element.eAdapters()) {
						if (adapter instanceof EContentAdapter) {
							adapter.notifyChanged(new ENotificationImpl((InternalEObject) element, 104,
									0, element, null, viewNode.getElements()
											.indexOf(element), true));
						}
					}
					
					/*For the default node of a calculation view, handle an input which has the same unique name*/					
					if( Util.isCalcView(columnView) && 
						Util.isDefaultNode(viewNode) && 
					    Util.checkInputWithUniqueNameExists(viewNode, uniqueName) && viewer.getViewContext()!=null){  
						// Done only for the default node of a calculation view when an input
						// already has this name and a view context exists.
						Util.inputWithUniqueNameExists(viewer.getViewContext(),viewNode,uniqueName);
					}
				}
			}
			
			
			// Refreshes the node's rendering decorators once, after all columns are processed.
			if(viewer!=null && viewer.getViewContext()!=null){
				IFeatureProvider fp=viewer.getViewContext().getFeatureProvider();
				if(fp!=null){
					fp.getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(viewNode));	
				}
			}
		}
	}
	
	protected Input getSelectedInput(Object object, ViewNode viewNode) {
		// The content provider resolves which Input of the node matches the column's container;
		// runChecked adds the new mapping to it.
		DetailsContentProvider detailsContentProvider = (DetailsContentProvider) viewer.getContentProvider();
		Input selectedInput = detailsContentProvider.getRelativeInput(((EObject)object).eContainer(), viewNode);
		return selectedInput;		
	}
	
	private EndUserTexts getEndUserTexts(String description) {
		// Wraps the text as the label of new EndUserTexts.
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(description);
		return endUserTexts;    
	}
}
