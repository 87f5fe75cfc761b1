package com.sap.ndb.studio.modeler.base.properties;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.base.TerminologyDomain;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class is property source for IPackage object. Properties which are maintained for package are listed in
 * this class.
 * 
 */

public class PackagePropertySource implements IPropertySource {

	/** Property key name for name */
	private static final String ID_NAME = Messages.NAME_NO_MANDATORY_XFLD;
	/** Property key name for Description */
	private static final String ID_DESCRIPTION = Messages.DESCRIPTION_XCOL;
	/** Property key name for Sourcesystem */
	private static final String ID_SOURCESYSTEM = Messages.SOURCE_SYSTEM_XFLD;
	/** Property key name to indicate whether a package is structural or not */
	private static final String ID_STRUCTURAL = Messages.STRUCTURE_PACKAGE_XFLD;
	/** Property key name to get the associated Delivery unit of a package */
	private static final String ID_DELIVERYUNIT = Messages.DELIVERY_UNIT_XFLD;
	/** Property key name for Responsible */
	private static final String ID_RESPONSIBLE = Messages.RESPONSIBLE_XFLD;
	/** Property key name for Original language */
	private static final String ID_ORIGINAL_LANGUAGE = Messages.ORIGINAL_LANGUAGE_XFLD;
	/** Property key name for Transportable */
	private static final String TRANSPORTABULUITY = Messages.TRANSPORTABILITY_XFLD;
	/** Property key name for ContentType */
	private static final String CONTENT_TYPE = Messages.CONTENT_TYPE_XFLD;
	/** Property key name for Text Collection */
	private static final String TEXT_COLLECTION = Messages.TEXT_COLLECTION_XFLD;
	/** Property key name for Text Status */
	private static final String TEXT_STATUS = Messages.TEXT_STATUS_XFLD;
	/** Property key name for Terminology domain */
	private static final String TEXT_TERMINOLOGY_DOMAIN = Messages.TEXT_TERMINOLOGY_DOMAIN_XFLD;
	/** Property key name for Hint */
	private static final String HINT = Messages.HINT_XFLD;
	/** Empty String */
	private String EMPTY_STRING = ""; //$NON-NLS-1$
	/** IpropertyDescriptor array */
	private static IPropertyDescriptor[] descriptors;
	/** object of IPackage */
	private IPackage imodelpackage;
	/** object of INewDBRepositoryPackage */
	private INewDBRepositoryPackage dbRepositoryPackage;

	/**
	 * Constructor which initialize IPackage object
	 * 
	 * @param modelPackage
	 */
	public PackagePropertySource(IPackage modelPackage) {
		this.imodelpackage = modelPackage;
	}

	/**
	 * Get the editable value of property source
	 * 
	 * @return the editable value
	 */
	@Override
	public Object getEditableValue() {
		return this;
	}

	/**
	 * Get the Properties descriptor to add the properties to property sheet
	 * 
	 * @return the Properties descriptor
	 */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// The array is rebuilt on every call and kept in a static field shared by all instances.
		// Its order is the order the entries are handed to the property sheet. A shallow copy is
		// returned, so reordering the result leaves the stored array unchanged.
		descriptors = new IPropertyDescriptor[] {
				/* Name (package) */
				new PropertyDescriptor(ID_NAME, Messages.NAME_NO_MANDATORY_XFLD),

				// Description
				new PropertyDescriptor(ID_DESCRIPTION, Messages.DESCRIPTION_XCOL),

				/* Delivery unit */
				new PropertyDescriptor(ID_DELIVERYUNIT, Messages.DELIVERY_UNIT_XFLD),

				// Is structure package
				new PropertyDescriptor(ID_STRUCTURAL, Messages.STRUCTURE_PACKAGE_XFLD),

				// Original language
				new PropertyDescriptor(ID_ORIGINAL_LANGUAGE, Messages.ORIGINAL_LANGUAGE_XFLD),
				// Responsible
				new PropertyDescriptor(ID_RESPONSIBLE, Messages.RESPONSIBLE_XFLD),

				// Source system
				new PropertyDescriptor(ID_SOURCESYSTEM, Messages.SOURCE_SYSTEM_XFLD),

				// Terminology domain
				new PropertyDescriptor(TEXT_TERMINOLOGY_DOMAIN, Messages.TEXT_TERMINOLOGY_DOMAIN_XFLD),

				// Text collection
				new PropertyDescriptor(TEXT_COLLECTION, Messages.TEXT_COLLECTION_XFLD),

				// Hint
				new PropertyDescriptor(HINT, Messages.HINT_XFLD),

				// Text status
				new PropertyDescriptor(TEXT_STATUS, Messages.TEXT_STATUS_XFLD),

				// Transportability
				new PropertyDescriptor(TRANSPORTABULUITY, Messages.TRANSPORTABILITY_XFLD),

				// Content type
				new PropertyDescriptor(CONTENT_TYPE, Messages.CONTENT_TYPE_XFLD) };
		return descriptors.clone();
	}

	/**
	 * Get the Property value that is to be displayed against property name
	 * 
	 * @param name
	 *            the id of the Property
	 * @return the value of property
	 */
	@Override
	public Object getPropertyValue(Object name) {
		// The repository package is looked up again on every property request, so values follow
		// the current repository state. If the folder is missing, the error is only logged and the
		// field keeps whatever it held before, which is null on a new instance.
		try {
			dbRepositoryPackage = (INewDBRepositoryPackage) imodelpackage.getRepository().getPackage(
					imodelpackage.getURI());
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}

		// Property ids are the localized label strings themselves, so matching is plain string
		// equality against those texts. Two messages with identical text would make the later
		// branch unreachable.
		if (name.equals(ID_NAME)) {
			return imodelpackage.getName();
		} else if (name.equals(ID_DESCRIPTION)) {
			return imodelpackage.getDescription();
		} else if (name.equals(ID_SOURCESYSTEM)) {
			return imodelpackage.getSourceSystem();
		} else if (name.equals(ID_STRUCTURAL)) {
			// The flag is shown as localized yes/no text, not as a boolean.
			return ((imodelpackage.isStructural()) ? Messages.YES_XFLD : Messages.NO_XFLD);
		} else if (name.equals(ID_DELIVERYUNIT)) {
			return imodelpackage.getDeliveryUnitDisplayName();
		} else if (name.equals(ID_RESPONSIBLE)) {
			return imodelpackage.getResponsible();
		} else if (name.equals(ID_ORIGINAL_LANGUAGE)) {
			// This requires the package to have an original language; a null language throws here.
			return imodelpackage.getOriginalLanguage().getDisplayName();
		} else if (name.equals(TRANSPORTABULUITY)) {
			// Without repository data, this branch falls through to the empty string at the end.
			if (dbRepositoryPackage != null) {
				if (dbRepositoryPackage.isTransportable()) {
					return Messages.PACKAGE_CAN_ASSIGN_TO_DELIVERY_UNIT_YMSG;
				} else {
					return Messages.CONTENT_CAN_NOT_TRANSPORTED_YMSG;
				}
			}
		} else if (name.equals(CONTENT_TYPE)) {
			if (dbRepositoryPackage != null && dbRepositoryPackage.getContentType() != null) {
				// "edited" in any letter case counts as regular content, and any other non-null
				// value as generated. A null content type falls through to the empty string.
				if (dbRepositoryPackage.getContentType().equalsIgnoreCase("edited")) { //$NON-NLS-1$
					return Messages.REGULAR_CONTENT_XMSG;
				} else {
					return Messages.GENERATED_CONTENT_XMSG;
				}
			}
		}

		else if (name.equals(TEXT_TERMINOLOGY_DOMAIN)) {
			// A null, empty or unknown domain code gives an empty string. A known one is shown as
			// its literal, a hyphen, then its name.
			if (dbRepositoryPackage != null && dbRepositoryPackage.getTerminologyDomain() != null
					&& !dbRepositoryPackage.getTerminologyDomain().isEmpty()) {
				TerminologyDomain terminologyDomain = TerminologyDomain.get(dbRepositoryPackage.getTerminologyDomain());
				if (terminologyDomain != null) {
					return terminologyDomain.getLiteral() + "-" + terminologyDomain.getName(); //$NON-NLS-1$
				} else {
					return EMPTY_STRING;
				}
			} else {
				return EMPTY_STRING;
			}

		} else if (name.equals(TEXT_COLLECTION)) {
			if (dbRepositoryPackage != null && dbRepositoryPackage.getTextCollection() != null) {
				return dbRepositoryPackage.getTextCollection();
			} else {
				return EMPTY_STRING;
			}
		} else if (name.equals(HINT)) {
			if (dbRepositoryPackage != null && dbRepositoryPackage.getTranslationHint() != null) {
				return dbRepositoryPackage.getTranslationHint();
			} else {
				return EMPTY_STRING;
			}
		} else if (name.equals(TEXT_STATUS)) {
			if (dbRepositoryPackage != null && dbRepositoryPackage.getTextStatus() != null) {
				return dbRepositoryPackage.getTextStatus();
			} else {
				return EMPTY_STRING;
			}
		}

		// Unknown ids end here, as do transportability and content type when repository data is
		// missing.
		return ""; //$NON-NLS-1$
	}

	/**
	 * To check whether the property value changes
	 * 
	 * @param id
	 */
	@Override
	public boolean isPropertySet(Object id) {
		// The source is read-only: nothing is ever reported as set, and reset and set do nothing.
		return false;
	}

	/**
	 * Reset the property value
	 * 
	 * @param id
	 */
	@Override
	public void resetPropertyValue(Object id) {
	}

	/**
	 * Set the property value
	 * 
	 * @param id
	 * @param value
	 */
	@Override
	public void setPropertyValue(Object id, Object value) {
	}

}
