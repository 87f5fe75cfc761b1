/*
 * Builds the tree node for an input of a view node in the parameter mapping tree, giving its
 * label, its icon and, as children, the parameters of the input's entity. The label and icon are
 * chosen by looking at the input's container and the entity's engine. getChildren filters the
 * entity's parameters through getOnlyParameters, getUsedParameters and isParameterProxyNotMapped,
 * and caches the result in the inherited children field. The nodes here only show data: the
 * mapping queries all report no mappings.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.graphics.Image;

public class MappingInputNode extends AbstarctMaapingNode
{
	
	public MappingInputNode(Object value)
	{
		super(value);
	}
	/**
	 * Builds the label from the entity's qualified name, then the alias, then the name of the view
	 * node holding the input. For example, entity "pkg::V" with alias "x" inside a Projection
	 * named "Proj_1" gives "pkg::V (x) (Proj_1)". Without an alias it gives "pkg::V (Proj_1)". A
	 * value that is not an Input gives null.
	 */
	@Override
	public String getText()
	{
		if (value instanceof Input)
		{
			Input input = (Input) value;
			String viewNodeName = "";
			// Only these five container types supply a name; any other container, or none, leaves
			// the name empty.
			if (input.eContainer() != null && input.eContainer() instanceof Projection)
			{
				Projection projection  = (Projection)input.eContainer();
				viewNodeName = projection.getName();
			} else if (input.eContainer() != null && input.eContainer() instanceof Aggregation)
			{
				Aggregation aggregationNode  = (Aggregation)input.eContainer();
				viewNodeName = aggregationNode.getName();
			} else if (input.eContainer() != null && input.eContainer() instanceof Union)
			{
				Union unionNode  = (Union)input.eContainer();
				viewNodeName = unionNode.getName();
			} else if (input.eContainer() != null && input.eContainer() instanceof Rank)
			{
				Rank rankNode  = (Rank)input.eContainer();
				viewNodeName = rankNode.getName();
			} else if (input.eContainer() != null && input.eContainer() instanceof JoinNode)
			{
				JoinNode joinNode  = (JoinNode)input.eContainer();
				viewNodeName = joinNode.getName();
			}
			// With no view node name the alias is dropped too, so only the qualified name is
			// shown.
			if (viewNodeName.equals(""))
			{
				return input.getEntity().getFullQualifiedName();
			}
			else 
			{
				if (input.getAlias()!= null)
				{
				return input.getEntity().getFullQualifiedName() + " (" + input.getAlias() + ")" + " (" + viewNodeName + ")";
				}else
				{
					return input.getEntity().getFullQualifiedName() + " (" + viewNodeName + ")";
				}
			}
		} 
		return null;
	}
	
	/**
	 * Picks the icon from the entity type and, for column views, from the execution engine. A
	 * history-enabled view gets the history variant only when Util.isSP8UIFeatureSupported() is
	 * true. An engine other than the three tested, or an entity of another type, falls through to
	 * null.
	 */
	@Override
	public Image getImage() {
		if (this.value instanceof Input)
		{
			Input input = (Input) this.value;
			if (input.getEntity() instanceof ColumnView)
			{
				ColumnView columnView = (ColumnView) input.getEntity();
       			if (columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
	 			{
	 				if(columnView.isHistoryEnabled() && Util.isSP8UIFeatureSupported()){
	 					return HistoryViewsUtil.getHistoryEnabledImage(FrameworkIcons.Small.getDimension(true));
	 				}
	 				return FrameworkIcons.Small.getDimension(true);
	 			} else if (columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
	 			{
	 				if(columnView.isHistoryEnabled() && Util.isSP8UIFeatureSupported()){
	 					return HistoryViewsUtil.getHistoryEnabledImage(FrameworkIcons.Small.getCalculatedScenario(true));
	 				}
	 				return FrameworkIcons.Small.getCube(true);
	 			} else if (columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
	 			{
	 				if(columnView.isHistoryEnabled() && Util.isSP8UIFeatureSupported()){
	 					return HistoryViewsUtil.getHistoryEnabledImage(FrameworkIcons.Small.getCalculatedScenario(true));
	 				}
	 				return FrameworkIcons.Small.getCalculatedScenario(true);
	 			}
			 } else if (input.getEntity() instanceof EntityWithCatalogCalculationView)
			 {
				 return FrameworkIcons.Small.getDecisionTable(true);
			 } else if (input.getEntity() instanceof ScriptEntity)
			 {
				 return FrameworkIcons.Small.getTableFunction(true);
			 } 
		}	
		return null;
	}
	@Override
	public AbstractParameterMapping[] getMappings() {
		return null;
	}

	@Override
	public boolean hasMappings() {
		return false;
	}

	@Override
	public boolean canDoMapping() {
		return false;
	}

	@Override
	public boolean containsMapping(Object maapingObject) {
		return false;
	}

	
	/**
	 * Fills children once and reuses it on later calls. If the value is not an Input or its entity
	 * has no parameters, children stays null and is rebuilt on each call.
	 */
	@Override
	public Object[] getChildren() {
		 if (this.children == null)
		 {
			if ( this.value instanceof Input )
			{
				List<Parameter> paraList  = new ArrayList<Parameter>();
				Input input = (Input) this.value;
				 if (input.getEntity() instanceof EntityWithParameters)
				 {
					 EntityWithParameters columnView = (EntityWithParameters) input.getEntity();
					 if (columnView instanceof ColumnView)
					 {
						 // Views with an engine other than JOIN list their filtered parameters
						 // directly.
						 if ( !(((ColumnView)columnView).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)))
						 {
							paraList.addAll(getOnlyParameters(columnView.getParameters()));
						 }
						 else
						 {
							// For a JOIN view the used parameter names come first as new Parameter
							// objects, then the view's filtered parameters whose names are not
							// among them. For example, used names A and B with view parameters A
							// and C give A, B, C, with A and B being the new objects.
							// getUsedParameters builds fresh objects on each call.
							if(!getUsedParameters((ColumnView)columnView).isEmpty())
							{
								paraList.addAll(getUsedParameters((ColumnView)columnView));
								List<Parameter> proxyParameters = getOnlyParameters(columnView.getParameters());
								List<Parameter> deleteList = new ArrayList<Parameter>();
								for (Parameter parameter : paraList) {
									for (Parameter proxyParameter : proxyParameters) {
										if(parameter.getName().equals(proxyParameter.getName())){
											deleteList.add(proxyParameter);
										}
									}
								}
								
								if(!deleteList.isEmpty())
									proxyParameters.removeAll(deleteList);
								paraList.addAll(proxyParameters);

							}
							else
							{
								// With no used names, the JOIN view's parameters are added
								// unfiltered, so Variables and proxies are kept here.
								paraList.addAll(columnView.getParameters());
							}
						 }
					 }
					 else
					 {
						 	paraList.addAll(getOnlyParameters(columnView.getParameters()));
					 }
					 children = paraList.toArray();
				 }
			}
		 }
		return children;
	}
	
	
	/**
	 * Add Parameter from Used Fields 
	 */
	private List<Parameter> getUsedParameters(ColumnView columnView)
	{
		List<Parameter> stringParameters = new ArrayList<Parameter>();
		for (String parameterName : columnView.getUsedParameterNames())
        {
    		ParamFactory factory = ParamFactory.eINSTANCE;
			Parameter parameter = factory.createParameter();
			parameter.setName(parameterName);
			stringParameters.add(parameter);
        }		
		return stringParameters; 
		 
	}
	/**
	 * Add Only Parameters which are not present in Variables 
	 */
	private List<Parameter> getOnlyParameters(List<Parameter> parameters)
	{
		List<Parameter> tempParameters = new ArrayList<Parameter>();
		for (Parameter parameter : parameters)
		{
			if (!(parameter instanceof Variable)) 
			{
			    if(parameter instanceof ParameterProxy){
	                if(isParameterProxyNotMapped(parameter)){
	                    tempParameters.add(parameter);   
	                }
                }else{
                    tempParameters.add(parameter);   
                }
			}
			
		}
		return tempParameters;
	}
	
	/**
	 * Returns true unless the entity is a non-JOIN ColumnView with a parameter of the same name.
	 * In that case it returns false when the input has no mapping list. Otherwise it returns
	 * whether some mapping's getParameterNameOtherView equals the name, and only the first view
	 * parameter with a matching name is used.
	 */
	private boolean isParameterProxyNotMapped(Parameter parameter) {
	    if ( this.value instanceof Input ){
	       Input input = (Input) this.value;
     
	         if (input.getEntity() instanceof EntityWithParameters){
	             EntityWithParameters columnView = (EntityWithParameters) input.getEntity();
	
	             if (columnView instanceof ColumnView && !(((ColumnView)columnView).getExecutionHints().getEngine().equals(ColumnEngine.JOIN))){
	                 EList<Parameter> parameters = columnView.getParameters();
	                 for (Parameter viewParameter : parameters)
	                 {
	                     if(viewParameter.getName().equals(parameter.getName())){
	                         
	                         EList<AbstractParameterMapping> parameterMappings = input.getParameterMappings();
	                         if(parameterMappings == null){
	                             return false;
	                         }
	                         boolean isParamFound = false;
	                         for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
                                if(abstractParameterMapping.getParameterNameOtherView().equals(parameter.getName())){
                                    isParamFound = true;
                                    break;
                                }
                            }
	                        return isParamFound;
	                     }
	                 }
	                 return true;
	             }
	         }
	    }
	return true;
	} 
}
