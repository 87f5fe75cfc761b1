/*
 * Represents a view, table function or procedure nested under a mapping node, and supplies its
 * label, its icon and its input parameters as children. The value may be an Element, resolved by
 * climbing its container chain to the first Entity, an EntityWithParameters, or a Procedure, and
 * each method branches on these cases. Children are built on the first getChildren call and kept
 * in the inherited children field, so later model changes are not picked up by this method. Which
 * proxy parameters appear depends on the parent node's value, so the parent must be set, as
 * MappingAttributeNode does, before children are first requested.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

/**
 * Represents an external view or procedure which is nested in mapping tree.
 * Its children are the input parameters of that view or procedure.
 * 
 */
public class MappingExternalViewNode extends AbstarctMaapingNode {
		
	/**
	 * Only affects the icon chosen for a ScriptEntity: the catalog procedure icon when true, the
	 * repository procedure icon otherwise.
	 */
	private boolean isCatalogProcedure;
	
	public MappingExternalViewNode(Object value) {
		super(value);
	}
	
	@Override
	public String getText() {
		if(value instanceof  Element){

			Element element = (Element) value;
			EObject structureType =  element.eContainer();
			// Climbs until it reaches an Entity or an object with no container; the ColumnView
			// test after the loop succeeds only if the climb stopped on one. A null container
			// skips the loop, and the method then returns null.
			while(structureType != null && structureType.eContainer()!=null){
				if(!(structureType instanceof Entity))
					structureType = structureType.eContainer();
				else break;
			}
			if(structureType instanceof ColumnView)
				return ((ColumnView)structureType).getFullQualifiedName();
		}else if(value instanceof EntityWithParameters){
			return ((EntityWithParameters)value).getFullQualifiedName();
		}else if(value instanceof Procedure){
			// Builds package::name; for example, package p.q and procedure P give p.q::P.
			return (new StringBuilder()).append(((Procedure)value).getMetadata().getPackageName()).append("::").append(((Procedure)value).getName()).toString();
		}
		
		return null	;	
	}

	@Override
	public Image getImage() {

		// For a Procedure value this stays null, so the checks fall through to the value-based
		// branch at the end.
		EObject structureType =  null;
		if( value instanceof  Element){

			Element element = (Element) value;
			structureType =  element.eContainer();
			while(structureType != null && structureType.eContainer()!=null){
				if(!(structureType instanceof Entity))
					structureType = structureType.eContainer();
				else break;
			}

		}else if(value instanceof EntityWithParameters){
			structureType = (EObject) value;
		}
		if(structureType instanceof ColumnView){
			// The engine picks the icon: JOIN gives the dimension icon, OLAP the cube and CALC the
			// calculated scenario; any other engine gives null.
			if(((ColumnView)structureType).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
				return FrameworkIcons.Small.getDimension(true);
			}else if(((ColumnView)structureType).getExecutionHints().getEngine().equals(ColumnEngine.OLAP)){
				return FrameworkIcons.Small.getCube(true);
			}else if(((ColumnView)structureType).getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
				return FrameworkIcons.Small.getCalculatedScenario(true);
			}
		}else if(structureType instanceof ScriptEntity){
			if(isCatalogProcedure)
				return FrameworkIcons.Studio.getProcedure(true);
			else 
				return FrameworkIcons.Studio.getHDBProcedure(true);
		}else if(value instanceof Procedure){
			return FrameworkIcons.Studio.getProcedure(true);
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
	public boolean containsMapping(Object mappingObject) {
		return false;
	}

	private void loadView(){
	}

	/**
	 * Returns children.
	 * 
	 */
	@Override
	public Object[] getChildren() {

		// A null children field triggers the build. When the value matches none of the three
		// cases, or an Element's entity is not an EntityWithParameters, the field stays null and
		// the build is retried on each call.
		if(children == null){
			if( value instanceof  Element){
				Element element = (Element) value;
				EObject entity =  element.eContainer();
				// Unlike getText and getImage, this loop dereferences the container without a null
				// check, so the element must be contained in some object here.
				while(entity.eContainer() != null){
					if(!(entity instanceof Entity))
						entity = entity.eContainer();
					else break;
				}
				if(entity instanceof EntityWithParameters){
					EntityWithParameters viewModel = (EntityWithParameters) entity;

					String ext = null;
					if(viewModel instanceof ColumnView){
						if(((ColumnView)viewModel).getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
							ext = BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
						else if(((ColumnView)viewModel).getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
							ext = BIResourceType.ANALYTIC_VIEW.getFileSuffix();
						else if(((ColumnView)viewModel).getExecutionHints().getEngine().equals(ColumnEngine.CALC))
							ext = BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
					}else if(viewModel instanceof ScriptEntity){
						ext = "hdbtablefunction";
					}
					URIToolKit.getURIfromString((new StringBuilder()).append("/").append(viewModel.getNameQualifier()).append("/").append(ext).append("s/").append(viewModel.getName()).toString());
					
					// The cast requires any active editor to be a ViewMultiPageEditor; the
					// recorded command changes nothing in doExecute and cannot be undone.
					ViewMultiPageEditor activeEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
					if(activeEditor != null){
						TransactionalEditingDomain editingDomain2 = activeEditor.getEditingDomain();

						editingDomain2.getCommandStack().execute(new RecordingCommand(editingDomain2){
							@Override
							protected void doExecute() {
							}
							/**
							 * Returns a label used to present the command in undo or redo menu items.
							 */
							@Override
							public String getLabel() {
								return Messages.INPUTPARAMETER_CREATENEWVARIABLE_UNDO_REDO_XFLD;
							}
							
							@Override
							public boolean canUndo(){
								return false;
							}
						});							
					}
					
					// attribute views offer only the parameter names they use
					if(viewModel instanceof ColumnView){
						// JOIN-engine views expose only the parameter names they use, as fresh
						// name-only parameters; other engines and other entity types go through
						// getOnlyParameters.
						if(((ColumnView)viewModel).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
							List<Parameter> usedParameterList = getUsedParameters((ColumnView)viewModel);
							children = usedParameterList.toArray();
						}
						else{
							List<Parameter> parameters = getOnlyParameters(viewModel.getParameters());
							children = parameters.toArray();
						}
					}else{
						List<Parameter> parameters = getOnlyParameters(viewModel.getParameters());
						children = parameters.toArray();
					}
				}
			}else if(value instanceof EntityWithParameters){
				EntityWithParameters entityWithParameters = (EntityWithParameters) value;
				if(entityWithParameters instanceof ColumnView){
					if(((ColumnView)entityWithParameters).getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
						List<Parameter> usedParameterList = getUsedParameters((ColumnView)entityWithParameters);
						children = usedParameterList.toArray();
					}
					else{
						List<Parameter> parameters = getOnlyParameters(entityWithParameters.getParameters());
						children = parameters.toArray();	
					}
				}else{
					List<Parameter> parameters = getOnlyParameters(entityWithParameters.getParameters());
					children = parameters.toArray();	
				}
				
			}else if(value instanceof Procedure){
				Procedure procedureViewModel = (Procedure) value;
				EList<ProcedureParameter> parametersList = procedureViewModel.getParameters();
				List<Parameter> procParameters = new ArrayList<Parameter>();
				
				for (ProcedureParameter procedureParameter : parametersList) {
					// Only IN parameters become children; each is a new Parameter that carries the
					// procedure parameter's name and end-user texts with an empty label.
					if(procedureParameter.getParamType().equals(ParamType.IN)){
						Parameter procParameter = ParamFactory.eINSTANCE.createParameter();
						EndUserTexts newEndUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
						newEndUserTexts.setLabel("");
						
						procParameter.setEndUserTexts(newEndUserTexts);
						procParameter.setName(procedureParameter.getName());
						procParameters.add(procParameter);
					}
				}
				children = procParameters.toArray();	
			}
		}
		return children;
	}
	/**
	 * Creates one new Parameter per used name, in the order the view returns them, setting only
	 * its name; a repeated name yields two separate parameters.
	 */
	private List<Parameter> getUsedParameters(ColumnView columnView){
		List<Parameter> stringParameters = new ArrayList<Parameter>();
	
		for (String parameterName : columnView.getUsedParameterNames()) {
			ParamFactory factory = ParamFactory.eINSTANCE;
			Parameter parameter = factory.createParameter();
			parameter.setName(parameterName);
			stringParameters.add(parameter);
		}
		return stringParameters;
	}
	
	/**
	 * Ordinary parameters are deep-copied with EcoreUtil.copy, so the tree holds copies rather
	 * than the view's own objects; proxies are added unchanged, and only when
	 * isParameterProxyNotMapped returns true.
	 */
	private List<Parameter> getOnlyParameters(List<Parameter> parameters){
		List<Parameter> tempParameters = new ArrayList<Parameter>();
		for (Parameter parameter : parameters) {
			if(!(parameter instanceof ParameterProxy)){
				tempParameters.add((Parameter)EcoreUtil.copy(parameter));
			}else{
				if(isParameterProxyNotMapped(parameter)){
					tempParameters.add(parameter);
				}
			}
		}
		
		return tempParameters;
	}
	
	public void setCatalogProcedure (boolean b){
		isCatalogProcedure = b;
	}
	public boolean isCatalogProcedure(){
		return isCatalogProcedure;
	}
	/**
	 * Returns true when the parent is neither a MappingInputParameterNode nor a
	 * MappingAttributeNode, or when the parent's value is neither a Parameter nor an Element.
	 * Otherwise it returns false if that value has no mapping list. It returns true only if some
	 * ParameterMapping or ConstantParameterMapping in the list names this parameter as its
	 * other-view parameter; other mapping kinds are skipped.
	 */
	private boolean isParameterProxyNotMapped(Parameter parameter){
		Object parentNode = getParent();
		if(parentNode instanceof MappingInputParameterNode  || parentNode instanceof MappingAttributeNode){
			Object valueObject = null;
			if(parentNode instanceof MappingInputParameterNode){
				MappingInputParameterNode inputParameterNode = (MappingInputParameterNode) parentNode;
				valueObject = inputParameterNode.getValue();
			}else if(parentNode instanceof MappingAttributeNode){
				MappingAttributeNode inputParameterNode = (MappingAttributeNode) parentNode;
				valueObject = inputParameterNode.getValue();
			}
			
			if((valueObject instanceof Parameter || valueObject instanceof Element) && valueObject !=null ){
				EList<AbstractParameterMapping> parameterMappings = null;
				if(valueObject instanceof Parameter){
					Parameter paramterNode = (Parameter) valueObject;
					parameterMappings = paramterNode.getParameterMappings();
				}else if(valueObject instanceof Element){
					Element columnNode = (Element) valueObject;
					parameterMappings = columnNode.getParameterMappings();
				}
				if(parameterMappings == null)
					return false;
				boolean isParamFound =false;
				for (AbstractParameterMapping abstractParameterMapping : parameterMappings) {
					if(!(abstractParameterMapping instanceof ParameterMapping) && 
							!(abstractParameterMapping instanceof ConstantParameterMapping))
						continue;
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
