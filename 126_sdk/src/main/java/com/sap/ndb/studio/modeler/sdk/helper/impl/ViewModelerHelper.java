/*
 * Converts between repository information models (calculation, analytic, attribute and derived
 * attribute views) and the ColumnView model, and edits a ColumnView by adding data sources and
 * output columns. getViewModel and getRepositoryModel each pick a transformation, by model type or
 * by column engine, and pass it the HDI flag set through setHDITranformation. They run the
 * transformation only if it reports it can transform the given pair. getViewModel keeps the view
 * it builds in a field, and getSourceElement reads that stored view rather than one passed in, so
 * it only sees a result after getViewModel has run on the same instance.
 */
package com.sap.ndb.studio.modeler.sdk.helper.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.sdk.exception.NameClashException;
import com.sap.ndb.studio.modeler.sdk.exception.SDKException;
import com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * The ViewModelerHelper class is used to extract the views from the repository
 * and construct the view from repository object.
 * <p>
 * getViewModel builds a view from a repository object and getRepositoryModel
 * writes a view back into a repository object.
 */
public class ViewModelerHelper implements IViewModelerHelper {

	/**
	 * Holds the view from the most recent getViewModel call, replaced on every call and null until
	 * the first one; getSourceElement and getColumnView read it.
	 */
	private ColumnView columnView = null;
	/**
	 * Passed to each transformation before it runs, in both directions, so it must be set before
	 * getViewModel or getRepositoryModel is called.
	 */
	private boolean isHDITransformation = false;

	/* This method allows to add a dataSource to ColumnView.
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#addDataSource(com.sap.ndb.studio.view.model.view.ColumnView, com.sap.ndb.studio.sdk.base.FullQualifiedName)
	 */
	public void addDataSource(ColumnView columnView,
			FullQualifiedName qualifiedName) throws SDKException {
		// A null view or name is ignored silently instead of raising SDKException.
		if (columnView == null || qualifiedName == null)
			return;
		try {
			columnView.initializeNewResource();
			Projection projectionNode = ViewFactory.eINSTANCE.createProjection();
			projectionNode.setName(qualifiedName.getName());
			projectionNode.setDataSource(true);
			int index = 0;
			String name = projectionNode.getName();
			if(columnView.getViewNodes() != null)
			{	
			for (int i = 0; i < columnView.getViewNodes().size(); i++) {
				ViewNode viewNode = (ViewNode) columnView.getViewNodes().get(i);
				if (projectionNode != viewNode) {
					if (viewNode.getName().equals(name)) {
						// The suffix is built from the original name rather than the current
						// candidate, so suffixes do not stack: with nodes T and T_1 present, T
						// clashes and becomes T_1, then T_1 clashes and becomes T_2.
						name = qualifiedName.getName() + "_" + (++index);
						// Setting i to -1 restarts the scan from the first node after each rename,
						// because a new candidate may clash with a node that was already passed.
						i = -1;
					}
				}
			}
			}
			projectionNode.setName(name);

			Input input = ViewFactory.eINSTANCE.createInput();
			// The input points at a catalog object through an entity proxy built from the schema
			// qualifier and object name, and is attached before the node joins the view.
			Entity entity = EntityProxy.createEntityProxyfromCatalogObject(qualifiedName.getNameQualifier(), qualifiedName.getName());
			input.setEntity(entity);
			projectionNode.getInputs().add(input);
			columnView.getViewNodes().add(projectionNode);
		}

		catch(Exception e) {
			// Any failure during node creation or naming is wrapped, so callers only need to
			// handle SDKException.
			throw new SDKException(e);
	}
	}

	/* This method allows to get the source elements from the ColumnView,
	 * the first matching element of each catalog input.
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#getSourceElement(com.sap.ndb.studio.model.data.type.Element)
	 */
	public List<Element> getSourceElement(Element outPutElement) throws SDKException {
		List<Element> listOfSourceElement = new ArrayList<Element>();		
		try {
			if (getColumnView() != null) {
				List<ViewNode> viewNodeList = getColumnView().getViewNodes();
				if (viewNodeList != null && viewNodeList.size() > 0) {
					
					for (ViewNode viewNode : viewNodeList) {
						for (Input input : viewNode.getInputs()) {
							// Only inputs that read an entity directly, not another view node, are
							// searched, and only entities that belong to no EMF resource.
							if (input.getViewNode() == null && input.getEntity() != null && input.getEntity().eResource() == null){
								Entity inputEntity = input.getEntity();				
								List<Element> elementList = inputEntity.getElements();
								if (elementList != null) {
									for (Element element : elementList) {
										// The match is case-sensitive; the break keeps at most one
										// element per input, so an output column fed by two such
										// inputs gives a list of two.
										if (element.getName().equals(outPutElement.getName())) {
											listOfSourceElement.add(element);
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		} catch(Exception e) {
			throw new SDKException(e);
		}
		return listOfSourceElement;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#addOutPutColumn(com.sap.ndb.studio.view.model.view.ColumnView, java.lang.String)
	 */
	public Element addOutPutColumn(ColumnView columnView, String columnName) throws NameClashException {
		Element element = null;

		try {

			// With no view or default node there is nowhere to add the column, so null is returned
			// instead of throwing.
			if (columnView == null || columnView.getDefaultNode() == null)
				return null;			
			EList<Element> elementList = columnView.getDefaultNode().getAllElements();
			if (elementList != null && elementList.size() > 0) {
				for (Element existingElement : elementList) {
					// A new column name must be unique across the default node's elements, the
					// view's parameters and its inline hierarchies; any exact, case-sensitive
					// match in these three lists is a clash.
					if (existingElement.getName().equals(columnName)) {
						throw new NameClashException();					
					}
				}
			}
			EList<Parameter> parameterList = columnView.getParameters();
			if (parameterList != null && parameterList.size() > 0) {
				for (Parameter parameter : parameterList) {
					if (parameter.getName().equals(columnName)) {
						throw new NameClashException();					
					}
				}
			}
			EList<InlineHierarchy> inlineHierarchiesList = columnView.getInlineHierarchies();
			if (inlineHierarchiesList != null && inlineHierarchiesList.size() > 0) {
				for (InlineHierarchy inlineHierarchy : inlineHierarchiesList) {
					if (inlineHierarchy.getName().equals(columnName)) {
						throw new NameClashException();					
					}
				}
			}
			element = TypeFactory.eINSTANCE.createElement();
			element.setName(columnName);		
			columnView.getDefaultNode().addElement(element);
		} catch (NameClashException nce) {			
			// This is rethrown on its own so that a real clash is not wrapped a second time by the
			// general handler below.
			throw nce;	
		} catch (Exception e) {
			// Other failures are also reported as NameClashException, wrapping the cause, which is
			// the only exception this method declares.
			throw new NameClashException(e);
		}
		return element;
	}

	/* This method is used for getting a view model from a repository object.
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#getViewModel(com.sap.ndb.studio.repository.model.resource.ResourceObject)
	 */
	public ColumnView getViewModel(ResourceObject resourceObject) throws InvalidModelTypeException
	{
		try {				
			// A new empty view is created on every call, so results from earlier calls are not
			// mixed in.
			columnView = ViewFactory.eINSTANCE.createColumnView();
			if(resourceObject != null && resourceObject instanceof CalculationScenario){
				((CalculationScenario)resourceObject).setCalculationScenarioType(CalculationScenarioType.TREE_BASED);
			}
			// A resource that is not an InformationModel fails this cast, and a model type with no
			// matching transformation leaves it null; either way the general handler turns the
			// failure into InvalidModelTypeException with no message.
			ITransformation transformation = getTransformation((InformationModel)resourceObject);
			transformation.setHDITransformation(isHDITransformation);
			if (transformation.canTransform(resourceObject, columnView)) {
				transformation.transform(resourceObject, columnView);
			}
		}catch (InvalidModelTypeException e) {
			// The status message is copied into a new exception so the failure reason reaches the
			// caller.
			throw new InvalidModelTypeException(e.getStatusMessage());
		}catch (Exception e) {
			throw new InvalidModelTypeException();		
		}
		return columnView;	
	}

	/* This method is used for constructing a repository model
	 * from a given columnView object.
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#getRepositoryModel(com.sap.ndb.studio.view.model.view.ColumnView, com.sap.ndb.studio.repository.model.resource.ResourceObject)
	 */
	public ResourceObject getRepositoryModel(ColumnView columnView, ResourceObject resourceObject) throws InvalidModelTypeException	{
		try {
			ITransformation transformation = getTransformation(columnView);
			transformation.setHDITransformation(isHDITransformation);
			if (transformation.canTransform(columnView, resourceObject)) {
				transformation.transform(columnView, resourceObject);
			}
			// The same object that was passed in is returned, filled in by the transformation when
			// it ran.
			return resourceObject; 
		}catch (InvalidModelTypeException e) {
			throw new InvalidModelTypeException(e.getStatusMessage());
		}catch (Exception e) {
			throw new InvalidModelTypeException();		
		}
	}

	/**
	 * @param infoModel
	 * @return the matching transformation, or null if none is supported
	 */
	private ITransformation getTransformation(InformationModel infoModel) {
		ITransformation transformation = null;
		try {
			// DerivedDimension is tested before Dimension, so an object that is both gets the
			// derived attribute transformation; any other model type yields null.
			if(infoModel instanceof CalculationScenario) {
				transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel);
			}
			else if(infoModel instanceof Cube) {
				transformation = TransformationFactory.getTransformation(TransformationType.AnalyticViewToOneModel);
			}
			else if(infoModel instanceof DerivedDimension) {
				transformation = TransformationFactory.getTransformation(TransformationType.DerivedAttributeViewToOneModel);
			}
			else if(infoModel instanceof Dimension) {
				transformation = TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel);
			}
		}
		catch(UnsupportedTransformationException uste) {
			transformation = null;
		}
		return transformation;		
	}
	
	/**
	 * @param view
	 * @return the matching transformation, or null if none is supported
	 */
	private ITransformation getTransformation(ColumnView view) {		
		ITransformation transformation = null;
		// In this direction the transformation is chosen by the view's execution engine: CALC maps
		// to calculation view, OLAP to analytic view, and JOIN to attribute view.
		ColumnEngine columnEngine = view.getExecutionHints().getEngine();
		try {
			if(columnEngine.equals(ColumnEngine.CALC)) {
				transformation = TransformationFactory.getTransformation(TransformationType.OneModelToCalculationView);
			}
			else if(columnEngine.equals(ColumnEngine.OLAP)) {
				transformation = TransformationFactory.getTransformation(TransformationType.OneModelToAnalyticView);
			}
			else if(columnEngine.equals(ColumnEngine.JOIN)) {
				// Only the JOIN engine is split further: a DerivedColumnView produces a derived
				// attribute view and any other view a plain attribute view.
				if(view instanceof DerivedColumnView)
					transformation = TransformationFactory.getTransformation(TransformationType.OneModelToDerivedAttributeView);
				else
					transformation = TransformationFactory.getTransformation(TransformationType.OneModelToAttributeView);
			}
		}
		catch(UnsupportedTransformationException uste) {
			transformation = null;
		}
		return transformation;
	}

	/**
	 * Returns the view stored by the last getViewModel call, or null if none has run.
	 */
	protected ColumnView getColumnView() {
		return columnView;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.modeler.sdk.helper.IViewModelerHelper#setHDITranformation(boolean)
	 */
	public void setHDITranformation(boolean isHDITransformation) {
		this.isHDITransformation  = isHDITransformation;
	}

}
