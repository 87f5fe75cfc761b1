package com.sap.ndb.studio.view.model.transformation;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * One conversion between a view model and the one model; both arguments are untyped. canTransform
 * can be asked first, and transform throws InvalidModelTypeException when the source model type
 * does not fit. The three setters change how later transform calls handle missing elements,
 * schemas and HDI.
 */
public interface ITransformation {
	/**
	 * Transforms the source model to specified model
	 * 
	 * @param resourceObject
	 *            target resource object
	 * @param sourceModel
	 *            source model to be transformed
	 * @return IStatusMessage containing the error message for transformation
	 * @throws InvalidModelTypeException
	 *            if the model type is invalid for this transformation
	 */
	public IStatusMessage transform(Object resourceObject, Object sourceModel)
			throws InvalidModelTypeException;
	
	/**
	 * Checks whether a resource object and Model can be transformed
	 * @param resourceObject: target resource object
	 * @param sourceModel: object of source model to be transformed
	 * @return boolean returns true if transformation of source Model of type specified by transformation type is possible to the target resource or not
	 */
	public boolean canTransform(Object resourceObject, Object sourceModel);
	
	/**
	 * Tells whether to add error for missing attributes/columns or not
	 * @param setFlag
	 */
	public void setShowErrorForMissingElement(boolean setFlag);
	
	/**
	 * Sets whether to select elements from the authoring schema only
	 * @param setFlag
	 */
	public void setUseAuthoringSchemaOnly(boolean setFlag);
	
	/**
	 * Specifies whether the transformation is performed for HDI.
	 * @param setFlag
	 */
	public void setHDITransformation(boolean setFlag);
}
