/*
 * Validates the name typed into the copy-name dialog: empty input disables confirmation, and the
 * full checks run only when the isCalledOnOkClick flag is set. Those checks test the characters
 * against the rule chosen by the user preferences. They then ask the repository whether an object
 * of the same type and name already exists in the target package. The result is also recorded in
 * isValid.
 */
package com.sap.ndb.studio.modeler.job.type;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.osgi.util.NLS;

/**
 * This class implements the {@link#IInputValidator} to validates the new file name provided by user. 
 * 
 */
class NewFileNameValidator implements IInputValidator {

	URI targetPackageURI = null;
	private IRepository repository;
	private ResourceType resourceType = null;

	/**
	 * Both preferences are read once, when each validator instance is created.
	 */
	final boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore()
			.getBoolean("Model name in uppercase");
	final boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
			.getBoolean("Allow Unicode characters");
	/**
	 * Gates the full validation. It is reset after every non-empty call, so each time it is set it
	 * applies to one check only.
	 */
	boolean isCalledOnOkClick = false;
	boolean isValid = false;

	public NewFileNameValidator(URI targetPackageURI, ResourceType resourceType, IRepository repository) {
		this.targetPackageURI = targetPackageURI;
		this.resourceType = resourceType;
		this.repository = repository;
	}

	@Override
	public String isValid(String newText) {
		String errorMessage = null;
		// An empty string rather than null keeps the JFace dialog's OK button disabled without
		// showing a message. Null input falls through to the else branch.
		if ((newText != null) && (newText.isEmpty())) {
			errorMessage = "";
		}
		else {
			if (isCalledOnOkClick) {
				isValid = true;
				errorMessage = performNameValidation(newText);
				if (errorMessage != null) {
					isValid = false;
					return errorMessage;
				}				
				// Reached only when the characters are valid; an existing object with that name
				// and type makes the name invalid.
				if (isNameExist(newText, targetPackageURI)) {
					isValid = false;
					errorMessage = NLS.bind(Messages.COPY_OBJECT_NAME_EXISTS_YMSG, newText);
				}
			}
			isCalledOnOkClick = false;
		}
		return errorMessage;
	}

	/**
	 * @param name
	 * @return the error message, or null if the name is valid
	 */
	private String performNameValidation(String name) {
		boolean isValidName = false;
		String errorMessage = null;
		// The Unicode preference selects both the checker and the error message. Without it, the
		// uppercase preference chooses between two pattern messages.
		if (this.isUnicodeCharAllowed) {
			isValidName = TextValidationUtil.checkValidUnicodeChar(name);
		} 
		else {
			isValidName = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null);
		}

		if (!isValidName) {
			if (this.isUnicodeCharAllowed) {
				errorMessage = TextValidationUtil.invalidUnicodeTextErrMsg();
			} 
			else {
				if (modelUpperCase)
					errorMessage = Messages.NAME_VALIDATION_XMSG;
				else
					errorMessage = Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG;
			}
			return errorMessage;
		}
		return null;
	}


	/**
	 * @param resourceName
	 * @param targetPackageURI
	 * @return true if the name already exists
	 * This method check if the Name already exist in the target package or not.
	 */
	protected boolean isNameExist(String resourceName, URI targetPackageURI) {
		URI fileURI = null;
		try {
			resourceName = URIToolKit.encodePathSegment(resourceName);
			fileURI = URIToolKit.getObjectURI(targetPackageURI, resourceName);
		} 
		catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// The URI that is checked comes from getTargetFileURI, which includes the resource type
		// and uses the encoded name.
		fileURI = getTargetFileURI(resourceName);
		return repository.fileExists(fileURI);
	}
		
	/**
	 * Returns null when the URI cannot be built; the failure is logged.
	 */
	private URI getTargetFileURI(String fileName){
		URI targetFileURI = null;			
		try {
			targetFileURI = URIToolKit.getObjectURI(targetPackageURI, resourceType, fileName);
		} 
		catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return targetFileURI;
	}
	

}
