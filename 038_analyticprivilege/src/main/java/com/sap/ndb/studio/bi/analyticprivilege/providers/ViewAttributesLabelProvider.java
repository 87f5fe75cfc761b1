/*
 * Gives names and icons to the nodes of the attribute tree: views, calculation scenarios, view
 * inputs, entities and their attributes. getText and getImage each test the node against these
 * types in turn and fall back to the LabelProvider defaults when none matches or a step fails.
 * Icons depend on a view's execution engine, on whether an attribute is a key or calculated, and
 * on an entity's object type.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ViewAttributesLabelProvider extends LabelProvider {

	/**
	 * The context is accepted but not kept; labels depend only on the node itself.
	 */
	public ViewAttributesLabelProvider(IPrivilegeContext context) {
		
	}

	@Override
	public String getText(Object element) {
		
		if (element instanceof ColumnView) {
			ColumnView columnView = (ColumnView) element;
			return columnView.getName();
		} else if(element instanceof CalculationScenario) {
			CalculationScenario calculationScenario= (CalculationScenario) element;
			// The label appends the package taken from the scenario's file URI; if that URI cannot
			// be parsed the error is logged and the scenario falls through to the checks below and
			// finally to the default text.
			URI fileURI= EmfURIToolkit.getFileURI(calculationScenario.eResource().getURI());
			try {
				return ((CalculationScenario)element).getName() + " "  + Util.bracketUtil(URIToolKit.getPackageNameFromURI(fileURI), Util.BracketType.PARENTHESES) ;
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
		if(element instanceof Element) {
			// An attribute whose shared-dimension name is set and differs from its name shows that
			// name first with its own name after it, e.g. shared name CUSTOMER_ID and name ID give
			// CUSTOMER_ID then ID in parentheses; otherwise only its name is shown.
			if(((Element)element).getNameInSharedDimension()!=null && !((Element)element).getNameInSharedDimension().equals(((Element)element).getName())) {
				return ((Element)element).getNameInSharedDimension()+" " +Util.bracketUtil(((Element)element).getName(), Util.BracketType.PARENTHESES); 
			} else {
				return ((Element) element).getName() ; 
			}
		}
		if(element instanceof Input) {
			// An input is labelled by its structure's name, not by its entity's name.
			return ((Input) element).getStructure().getName();
		}
		if(element instanceof Entity) {
			Entity entity= (Entity)element;
			return entity.getName();
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		
		if (element instanceof ColumnView) {
			ColumnView columnView = (ColumnView) element;
			// Views without hints or with an engine other than JOIN, OLAP or CALC get the
			// dimension icon only if derived; otherwise they fall through to the later checks.
			if(columnView.getExecutionHints()!= null) {
			if (columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
				return FrameworkIcons.Small.getDimension(true);
			} else if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
				return FrameworkIcons.Small.getCube(true);
			} else if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
				return FrameworkIcons.Small.getCalculatedScenario(true);
			}
			}
			if(columnView instanceof DerivedColumnView) {
				return FrameworkIcons.Small.getDimension(true);
			}
		}
		if(element instanceof Input) {
			// Only an input whose entity is a ColumnView run by the CALC engine gets the scenario
			// icon; every other input shows as a dimension.
			ExecutionHints hints = ((Input)element).getEntity() instanceof ColumnView ? ((ColumnView)((Input)element).getEntity()).getExecutionHints() : null;
			if (((Input)element).getEntity() instanceof ColumnView  && (hints != null && hints.getEngine().equals(ColumnEngine.CALC))){
				return FrameworkIcons.Small.getCalculatedScenario(true);
			}
			return FrameworkIcons.Small.getDimension(true);
		}
		
		if(element instanceof CalculationScenario) {
			return FrameworkIcons.Small.getCalculatedScenario(true);
		}
		if(element instanceof Element) {
			
			Element elementShared= (Element)element;
			// Key status is checked by identity against the containing ViewNode's key elements and
			// takes precedence over the calculated-attribute icon.
			if(elementShared.eContainer() instanceof ViewNode) {
				ViewNode node = (ViewNode) elementShared.eContainer();
				for(Element keyElement:node.getKeyElements()) {
					if(elementShared==keyElement) {
						return FrameworkIcons.Small.getKeyAttribute(true); //THIS IF CONDITION IS FOR CHECKING IF SHARED OBJECT IS A KEY ATTRIBUTE
					}
				}
			}
			if(((Element) element).getCalculationDefinition()!=null) {
				return FrameworkIcons.Small.getCalculatedAttribute(true);
			}
			else {
				return FrameworkIcons.Small.getAttribute(true);
			}
			
		}
		
		if(element instanceof Entity) {
			Entity entity= (Entity) element; 
			ObjectType objectType= entity.getObjectType();
			
			// CDS artifacts get their own icon and every other object type gets the view icon; an
			// entity with no object type falls through to the default image.
			if(objectType!=null) {
				switch(objectType) {
					
					case CATALOG_VIEW:
						return FrameworkIcons.Studio.getView(true);
					case CDS_ARTIFACT:
						return FrameworkIcons.Studio.getCdsArtifact(true);
					
					default:
						return FrameworkIcons.Studio.getView(true);
						
						
				}
			}
		}
				
		return super.getImage(element);
	}

	
}
