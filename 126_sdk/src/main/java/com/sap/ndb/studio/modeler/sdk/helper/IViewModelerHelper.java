package com.sap.ndb.studio.modeler.sdk.helper;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.sdk.exception.NameClashException;
import com.sap.ndb.studio.modeler.sdk.exception.SDKException;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.List;

/**
 * This class represents ViewModeler Helper API
 */
public interface IViewModelerHelper {
	/**
	 * 
	 * @param columnView
	 * @param dataSourceQualifiedName
	 * @throws SDKException
	 */
	void addDataSource(ColumnView columnView, FullQualifiedName dataSourceQualifiedName) throws SDKException;

	/**
	 * 
	 * @param node
	 * @return
	 * @throws SDKException
	 */
	List<Element> getSourceElement(Element node) throws SDKException;
	
	/**
	 * 
	 * @param columnView
	 * @param outputAttributeName
	 * @return
	 * @throws NameClashException
	 */
	public Element addOutPutColumn(ColumnView columnView ,String outputAttributeName)throws NameClashException;
	
	/**
	 * 
	 * @param emfResource
	 * @return
	 * @throws InvalidModelTypeException
	 */
	public ColumnView getViewModel(ResourceObject emfResource)throws InvalidModelTypeException;
	/**
	 * 
	 * @param columnView
	 * @param rStorage
	 * @return
	 * @throws InvalidModelTypeException
	 */
	public ResourceObject getRepositoryModel(ColumnView columnView, ResourceObject rStorage)throws InvalidModelTypeException;
	
	/**
	 * Set the Flag that transformation is for HDI
	 * @param isHDI - boolean
	 */
	 void setHDITranformation(boolean isHDI);
	
}
