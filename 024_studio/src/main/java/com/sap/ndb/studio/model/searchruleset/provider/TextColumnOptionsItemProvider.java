package com.sap.ndb.studio.model.searchruleset.provider;

import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.provider.SearchRuleSetEditPlugin;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker.FuzzySearchFeature;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.ITableItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link com.sap.ndb.studio.model.searchruleset.TextColumnOptions} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class TextColumnOptionsItemProvider extends ItemProviderAdapter implements
		IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ITableItemLabelProvider, ITableItemFontProvider, IItemFontProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public TextColumnOptionsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addAbbreviationSimilarityPropertyDescriptor(object);
			addAndSymmetricPropertyDescriptor(object);
			addAndThresholdPropertyDescriptor(object);
			addBestMatchingTokenWeightPropertyDescriptor(object);
			// Hide "composeWords" property descriptor when
			// table column does not support compound words
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.COMPOUND_WORDS)) {
				addComposeWordsPropertyDescriptor(object);
			}
			// Hide "compoundWordWeight" property descriptor when
			// table column does not support compound words
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.COMPOUND_WORDS)) {
				addCompoundWordWeightPropertyDescriptor(object);
			}
			addConsiderNonMatchingTokensPropertyDescriptor(object);
			// Hide "decomposeWords" property descriptor when
			// table column does not support compound words
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.COMPOUND_WORDS)) {
				addDecomposeWordsPropertyDescriptor(object);
			}
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.EMPTY_MATCHES_NULL)) {
				addEmptyMatchesNullPropertyDescriptor(object);
			}
			addEmptyScorePropertyDescriptor(object);
			addEnableStopwordsPropertyDescriptor(object);
			addEnableTermMappingsPropertyDescriptor(object);
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.EXCESS_TOKEN_WEIGHT)) {
				addExcessTokenWeightPropertyDescriptor(object);
			}
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.INTER_SCRIPT_MATCHING)) {
				addInterScriptMatchingPropertyDescriptor(object);
			}
			addMinTextScorePropertyDescriptor(object);
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.PHRASE_CHECK_FACTOR)) {
				addPhraseCheckFactorPropertyDescriptor(object);
			}
			if (FuzzySearchFeatureChecker
					.showFeature(FuzzySearchFeature.RETURN_ALL)) {
				addReturnAllPropertyDescriptor(object);
			}
			addSimilarCalculationModePropertyDescriptor(object);
			addSpellCheckFactorPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Abbreviation Similarity feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addAbbreviationSimilarityPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_abbreviationSimilarity_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_abbreviationSimilarity_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__ABBREVIATION_SIMILARITY,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the And Symmetric feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addAndSymmetricPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_andSymmetric_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_andSymmetric_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__AND_SYMMETRIC,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the And Threshold feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addAndThresholdPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_andThreshold_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_andThreshold_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__AND_THRESHOLD,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Best Matching Token Weight
	 * feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addBestMatchingTokenWeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_bestMatchingTokenWeight_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_bestMatchingTokenWeight_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__BEST_MATCHING_TOKEN_WEIGHT,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Compose Words feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addComposeWordsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_composeWords_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_composeWords_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__COMPOSE_WORDS,
						true, false, false,
						ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Compound Word Weight feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addCompoundWordWeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_compoundWordWeight_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_compoundWordWeight_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__COMPOUND_WORD_WEIGHT,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Consider Non Matching Tokens
	 * feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addConsiderNonMatchingTokensPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_considerNonMatchingTokens_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_considerNonMatchingTokens_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__CONSIDER_NON_MATCHING_TOKENS,
						true, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Decompose Words feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addDecomposeWordsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_decomposeWords_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_decomposeWords_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__DECOMPOSE_WORDS,
						true, false, false,
						ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Empty Matches Null feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addEmptyMatchesNullPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_emptyMatchesNull_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_emptyMatchesNull_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__EMPTY_MATCHES_NULL,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Empty Score feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addEmptyScorePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(new EmptyScoreItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_emptyScore_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_emptyScore_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__EMPTY_SCORE,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Enable Stopwords feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addEnableStopwordsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_enableStopwords_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_enableStopwords_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__ENABLE_STOPWORDS,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Enable Term Mappings feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addEnableTermMappingsPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_enableTermMappings_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_enableTermMappings_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__ENABLE_TERM_MAPPINGS,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Excess Token Weight feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addExcessTokenWeightPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_excessTokenWeight_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_excessTokenWeight_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__EXCESS_TOKEN_WEIGHT,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Inter Script Matching feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addInterScriptMatchingPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_interScriptMatching_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_interScriptMatching_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__INTER_SCRIPT_MATCHING,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Min Text Score feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addMinTextScorePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_minTextScore_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_minTextScore_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__MIN_TEXT_SCORE,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Phrase Check Factor feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addPhraseCheckFactorPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_phraseCheckFactor_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_phraseCheckFactor_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__PHRASE_CHECK_FACTOR,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Return All feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addReturnAllPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_returnAll_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_returnAll_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__RETURN_ALL,
						true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Similar Calculation Mode feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addSimilarCalculationModePropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_similarCalculationMode_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_similarCalculationMode_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__SIMILAR_CALCULATION_MODE,
						true, false, false,
						ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Spell Check Factor feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void addSpellCheckFactorPropertyDescriptor(Object object) {
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_TextColumnOptions_spellCheckFactor_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_TextColumnOptions_spellCheckFactor_feature",
								"_UI_TextColumnOptions_type"),
						SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS__SPELL_CHECK_FACTOR,
						true, false, false,
						ItemPropertyDescriptor.REAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the image provided by {@link ImageProvider}, with overlays.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object,
				ImageProvider.getChildImage(getResourceLocator(), object));
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return getString("_UI_TextColumnOptions_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs 0 to 18 are the attributes of TextColumnOptions
		switch (notification.getFeatureID(TextColumnOptions.class)) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return SearchRuleSetEditPlugin.INSTANCE;
	}

	/**
	 * This returns the label text for
	 * {@link org.eclipse.emf.edit.command.CreateChildCommand}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature,
			Object child, Collection<?> selection) {
		return SearchRuleSetEditPlugin.INSTANCE.getString(
				"_UI_CreateChild_Add_menu_item", //$NON-NLS-1$
				new Object[] { super.getCreateChildText(owner, feature, child,
						selection) });
	}

	/**
	 * Return the overlaid image for
	 * {@link org.eclipse.emf.edit.command.CreateChildCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	@Override
	public Object getCreateChildImage(Object owner, Object feature,
			Object child, Collection<?> selection) {
		Object extendedImage = ImageProvider.getChildImage(
				getResourceLocator(), child);
		if (extendedImage != null) {
			return extendedImage;
		}
		return super.getCreateChildImage(owner, feature, child, selection);
	}
}
