/*
 * Maps a message text to error codes using the contributions registered under the error mapping
 * extension point. evaluate turns each contribution into an ErrorMappingModel with its error code,
 * its matching mode and the patterns of its matchingpattern children, and getErrorCodes runs it
 * before every lookup so the models follow the registry.
 */
package com.sap.ndb.studio.bi.errorhandling.extension;

import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.model.ErrorMappingModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class ErrorMappingContributionsHandler {

	/*
	 * Plug-in Id for error mapping contribution
	 */
	final String ERROR_MAPPING_EXTENSION = "com.sap.ndb.studio.bi.errorhandling.errormapping"; //$NON-NLS-1$

	/*
	 * List of error mapping model
	 */
	private List<ErrorMappingModel> errorMappingModels;

	/*
	 * Instance of error mapping contribution handler
	 */
	private static ErrorMappingContributionsHandler handler;

	/**
	 * Construct the error mapping contribution handler
	 */
	private ErrorMappingContributionsHandler() {
		errorMappingModels = new ArrayList<ErrorMappingModel>();
	}

	/**
	 * @return C{@link ErrorMappingContributionsHandler} instance
	 */
	public static ErrorMappingContributionsHandler getInstance() {
		if (handler != null) {
			return handler;
		} else {
			return new ErrorMappingContributionsHandler();
		}
	}

	/*
	 * find the plug-in id of error mapping with all registered plugin
	 */
	private void evaluate() {
		// Rebuilding happens only when the element count differs from the model count; the
		// constructor's empty list makes the zero-contribution case return at once.
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(
				ERROR_MAPPING_EXTENSION);
		if (errorMappingModels != null && errorMappingModels.size() == config.length) {
			return;
		}
		errorMappingModels = new ArrayList<ErrorMappingModel>();
		for (IConfigurationElement element : config) {
			ErrorMappingModel errorMappingModel = new ErrorMappingModel();
			errorMappingModel.setErrorCode(element.getAttribute("ModelerErrorCode")); //$NON-NLS-1$
			// The attribute text is read as a flag by ErrorMappingModel.setErrorCodeBased, which
			// ignores case.
			errorMappingModel.setErrorCodeBased(element.getAttribute("isErrorCodeBased")); //$NON-NLS-1$
			IConfigurationElement[] matchingPatterns = element.getChildren("matchingpattern"); //$NON-NLS-1$
			for (IConfigurationElement matchingElement : matchingPatterns) {
				errorMappingModel.getMathingPattern().add(matchingElement.getAttribute("Pattern")); //$NON-NLS-1$
			}
			errorMappingModels.add(errorMappingModel);
		}
	}

	/**
	 * Collects the error code of every model whose patterns accept the text, keeping each code
	 * once in first-seen order, so two contributions for the same code yield one entry.
	 */
	public List<String> getErrorCodes(final String pattern) throws ErrorCodeNotFoundException {
		evaluate();
		List<String> errorCodeSet = new ArrayList<String>();
		for (ErrorMappingModel mappingModel : errorMappingModels) {
			if (mappingModel.isApplicable(pattern) && !errorCodeSet.contains(mappingModel.getErrorCode())) {
				errorCodeSet.add(mappingModel.getErrorCode());
			}
		}
		// No matching model is reported as ErrorCodeNotFoundException, never as an empty list.
		if (errorCodeSet.size() > 0) {
			return errorCodeSet;
		} else {
			throw new ErrorCodeNotFoundException();
		}
	}
}
