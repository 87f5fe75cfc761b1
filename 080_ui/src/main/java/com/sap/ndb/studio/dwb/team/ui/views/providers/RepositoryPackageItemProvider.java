/*
 * Supplies the property-sheet entries for a repository package: the package's name, description,
 * responsible, original language, source system, delivery unit, structural flag, terminology
 * domain, text collection and translation hints. All of them are read-only and share one info
 * category. Several entries override getValue so that raw model values are shown as readable text.
 * The descriptor list is rebuilt on every call rather than cached. The inherited list field from
 * ItemProviderAdapter holds the result between calls.
 */
package com.sap.ndb.studio.dwb.team.ui.views.providers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.osgi.util.NLS;

public class RepositoryPackageItemProvider extends
		RepositoryResourceItemProvider implements IItemLabelProvider {

	public RepositoryPackageItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** {@inheritDoc} */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Clearing the cached list makes the inherited getPropertyDescriptors create a fresh,
		// empty list. Without this, each call would append another copy of every descriptor below
		// to the same list.
		if (itemPropertyDescriptors != null) {
			itemPropertyDescriptors = null;
		}

		// The return value is ignored on purpose; the call is only there to initialise
		// itemPropertyDescriptors, which the add calls below then fill.
		super.getPropertyDescriptors(object);

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_name_xfld,
						Messages.RepositoryResourceItemProvider_property_name_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE__ID,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
					// The ID feature is only used to bind the descriptor; what is shown is the
					// name part of the package id.
					@Override
					protected Object getValue(EObject object,
							EStructuralFeature feature) {
						IRepositoryPackage pkg = (IRepositoryPackage) object;
						RepositoryPackageId pkgId = pkg.getId();
						return pkgId.getName();
					}
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_description_xfld,
						Messages.RepositoryResourceItemProvider_property_description_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_responsible_xfld,
						Messages.RepositoryResourceItemProvider_property_responsible_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
				});

		// The original language is stored as a tag and shown as a locale display name.
		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_originalLanguage_xfld,
						Messages.RepositoryResourceItemProvider_property_originalLanguage_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
					@Override
					protected Object getValue(EObject object,
							EStructuralFeature feature) {
						IRepositoryPackage pkg = (IRepositoryPackage) object;
						String languageTag = pkg.getOriginalLanguage();
						// The tag is matched against Locale.toString(), which uses underscores.
						// For example, "de_DE" matches and is shown as "German (Germany)" when the
						// default locale is English, while a hyphenated tag like "de-DE" never
						// matches.
						for (Locale locale : Locale.getAvailableLocales()) {
							if (locale.toString().equals(languageTag)) {
								return locale.getDisplayName();
							}
						}

						// A null tag, an empty tag or an unknown tag all fall through to an empty
						// cell instead of showing the raw value.
						return ""; //$NON-NLS-1$
					}
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_source_system_xfld,
						Messages.RepositoryResourceItemProvider_property_source_system_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__SOURCE_SYSTEM,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_deliveryUnit_xfld,
						Messages.RepositoryResourceItemProvider_property_deliveryUnit_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
					@Override
					protected Object getValue(EObject object,
							EStructuralFeature feature) {
						IRepositoryPackage pkg = (IRepositoryPackage) object;
						String deliveryUnitName = pkg.getDeliveryUnitName();
						String deliveryUnitVendor = pkg
								.getDeliveryUnitVendor();
						// Both parts must be non-empty; if only the name or only the vendor is
						// set, the cell is left blank.
						if (!StringUtil.isEmpty(deliveryUnitName)
								&& !StringUtil.isEmpty(deliveryUnitVendor)) {
							// For example, name "DU1" and vendor "vendorX" are shown as "DU1
							// (vendorX)".
							return NLS
									.bind("{0} ({1})", deliveryUnitName, deliveryUnitVendor); //$NON-NLS-1$
						}
						return ""; //$NON-NLS-1$
					}
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_structural_xfld,
						Messages.RepositoryResourceItemProvider_property_structural_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
					@Override
					protected Object getValue(EObject object,
							EStructuralFeature feature) {
						// The boolean is mapped to localized yes/no texts, so the sheet never
						// shows a raw true/false.
						boolean isStructural = ((IRepositoryPackage) object)
								.isStructural();
						String structuralYes = Messages.RepositoryResourceItemProvider_property_structural_yes_xfld;
						String structuralNo = Messages.RepositoryResourceItemProvider_property_structural_no_xfld;
						return (isStructural ? structuralYes : structuralNo);
					}
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_terminologyDomain_xfld,
						Messages.RepositoryResourceItemProvider_property_terminologyDomain_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
					@Override
					protected Object getValue(EObject object,
							EStructuralFeature feature) {
						TerminologyDomainType td = ((IRepositoryPackage) object)
								.getTextTerminologyDomain();
						// A missing domain and the UNDEFINED value both show as blank.
						if (td == null || td == TerminologyDomainType.UNDEFINED) {
							return ""; //$NON-NLS-1$
						}
						// A defined domain is shown as its display name with the literal in
						// parentheses.
						return NLS.bind("{0} ({1})", td.getDisplayName(), td.getLiteral()); //$NON-NLS-1$
					}
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_textCollection_xfld,
						Messages.RepositoryResourceItemProvider_property_textCollection_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
				});

		itemPropertyDescriptors
				.add(new ItemPropertyDescriptor(
						adapterFactory,
						Messages.RepositoryResourceItemProvider_property_translationHints_xfld,
						Messages.RepositoryResourceItemProvider_property_translationHints_xfld,
						IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS,
						false,
						Messages.RepositoryItemProvider_property_category_info_xfld) {
				});

		return itemPropertyDescriptors;
	}

}
