/*
 * Builds, from the extensions registered under the error detail extension point, one model per
 * contribution holding its message provider and the error codes it claims, then answers a list of
 * error codes with extended messages. getXMessageFromProvider first calls evaluate to refresh the
 * models, then for each model that claims any of the codes it takes messages from the shared
 * ErrorDetailContributionsHandlerCache, asks the model's provider only for codes the cache lacks
 * and stores the results back in that cache.
 */
package com.sap.ndb.studio.bi.errorhandling.extension;

import com.sap.ndb.studio.bi.errorhandling.base.AbstractXMessageProvider;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.NotAvailableException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.errorhandling.model.ErrorDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class ErrorDetailContributionsHandler {

	/**
	 * Plug-in Id on error detail contribution
	 */
	final String ERROR_DETAIL_EXTENSION = "com.sap.ndb.studio.bi.errorhandling.errordetail"; //$NON-NLS-1$
	/**
	 * List of error detail model
	 */
	private List<ErrorDetailModel> errorDetailModels = new ArrayList<ErrorDetailModel>();
	/**
	 * Instance of error detail contribution handler
	 */
	private static ErrorDetailContributionsHandler handler;

	/**
	 * Construct error detail contribution handler
	 */
	private ErrorDetailContributionsHandler() {

	}

	/**
	 * @return C{@link ErrorDetailContributionsHandler} instance
	 */
	public static ErrorDetailContributionsHandler getInstance() {
		if (handler != null) {
			return handler;
		} else {
			return new ErrorDetailContributionsHandler();
		}
	}

	/**
	 * find the plug-in id in all extension
	 */
	private void evaluate() {
		// The model list is rebuilt only when the number of registered elements differs from the
		// number of models already built; with no contributions the empty initial list matches and
		// nothing is read.
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(
				ERROR_DETAIL_EXTENSION);
		if (errorDetailModels != null && errorDetailModels.size() == config.length) {
			return;
		}
		errorDetailModels = new ArrayList<ErrorDetailModel>();
		try {
			for (IConfigurationElement element : config) {
				ErrorDetailModel errorDetailModel = new ErrorDetailModel();
				// A class that is not an AbstractXMessageProvider still yields a model, but with
				// no provider set; a CoreException here ends the loop, keeping the models built so
				// far.
				final Object errorClass = element.createExecutableExtension("class"); //$NON-NLS-1$
				if (errorClass instanceof AbstractXMessageProvider) {
					errorDetailModel.setProvider((AbstractXMessageProvider) errorClass);
				}
				IConfigurationElement[] matchingPatterns = element.getChildren("errorcode"); //$NON-NLS-1$
				for (IConfigurationElement matchingElement : matchingPatterns) {
					errorDetailModel.getErrorCodes().add(matchingElement.getAttribute("code")); //$NON-NLS-1$
				}
				errorDetailModels.add(errorDetailModel);
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param errorCodes
	 * @return Collection of C{@link XMessage}
	 * @throws XMessageNotFoundExcepion
	 */
	public List<XMessage> getXMessageFromProvider(final List<String> errorCodes) throws XMessageNotFoundExcepion {
		evaluate();
		List<XMessage> xMessages = new ArrayList<XMessage>();
		for (ErrorDetailModel errorDetailModel : errorDetailModels) {
			if (errorDetailModel.isApplicable(errorCodes)) {
				try {
					// Example: codes A and B with only A cached gives A's message from the cache
					// and asks the provider for B alone.
					List<String> errorCodesFromProvider = new ArrayList<String>();
					for (String errorCode : errorCodes) {
						try {
							xMessages.add(ErrorDetailContributionsHandlerCache.getInstance().getXMessage(errorCode));
						} catch (NotAvailableException e) {
							errorCodesFromProvider.add(errorCode);
						}
					}
					if (errorCodesFromProvider.size() > 0) {
						xMessages.addAll(errorDetailModel.getProvider().getXMessages(errorCodesFromProvider));
					}
					ErrorDetailContributionsHandlerCache.getInstance().add(xMessages);
				} catch (XMessageNotFoundExcepion e) {
					// A provider that finds nothing only makes this model be skipped; the other
					// applicable models are still asked.
					continue;
				}
			}
		}
		// An empty result, such as for an empty code list or when no model claims any code, is
		// reported as XMessageNotFoundExcepion rather than as an empty list.
		if (xMessages.size() > 0) {
			return xMessages;
		} else {
			throw new XMessageNotFoundExcepion();
		}
	}
}
