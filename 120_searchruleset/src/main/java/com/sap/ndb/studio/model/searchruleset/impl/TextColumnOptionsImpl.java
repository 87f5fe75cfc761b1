package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.ConsiderNonMatchingTokens;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.SimilarCalculationMode;
import com.sap.ndb.studio.model.searchruleset.TextColumnOptions;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Text Column Options</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getAbbreviationSimilarity
 * <em>Abbreviation Similarity</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isAndSymmetric
 * <em>And Symmetric</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getAndThreshold
 * <em>And Threshold</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getBestMatchingTokenWeight
 * <em>Best Matching Token Weight</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getComposeWords
 * <em>Compose Words</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getCompoundWordWeight
 * <em>Compound Word Weight</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getConsiderNonMatchingTokens
 * <em>Consider Non Matching Tokens</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getDecomposeWords
 * <em>Decompose Words</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isEmptyMatchesNull
 * <em>Empty Matches Null</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getEmptyScore
 * <em>Empty Score</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isEnableStopwords
 * <em>Enable Stopwords</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isEnableTermMappings
 * <em>Enable Term Mappings</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getExcessTokenWeight
 * <em>Excess Token Weight</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isInterScriptMatching
 * <em>Inter Script Matching</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getMinTextScore
 * <em>Min Text Score</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getPhraseCheckFactor
 * <em>Phrase Check Factor</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#isReturnAll
 * <em>Return All</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getSimilarCalculationMode
 * <em>Similar Calculation Mode</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.model.searchruleset.impl.TextColumnOptionsImpl#getSpellCheckFactor
 * <em>Spell Check Factor</em>}</li>
 * </ul>
 * </p>
 */
public class TextColumnOptionsImpl extends EObjectImpl implements
		TextColumnOptions {
	/**
	 * The default value of the '{@link #getAbbreviationSimilarity() <em>Abbreviation Similarity</em>}' attribute.
	 * @see #getAbbreviationSimilarity()
	 */
	protected static final float ABBREVIATION_SIMILARITY_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getAbbreviationSimilarity() <em>Abbreviation Similarity</em>}' attribute.
	 * @see #getAbbreviationSimilarity()
	 */
	protected float abbreviationSimilarity = ABBREVIATION_SIMILARITY_EDEFAULT;

	/**
	 * This is true if the Abbreviation Similarity attribute has been set.
	 */
	protected boolean abbreviationSimilarityESet;

	/**
	 * The default value of the '{@link #isAndSymmetric() <em>And Symmetric</em>}' attribute.
	 * @see #isAndSymmetric()
	 */
	protected static final boolean AND_SYMMETRIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAndSymmetric() <em>And Symmetric</em>}' attribute.
	 * @see #isAndSymmetric()
	 */
	protected boolean andSymmetric = AND_SYMMETRIC_EDEFAULT;

	/**
	 * This is true if the And Symmetric attribute has been set.
	 */
	protected boolean andSymmetricESet;

	/**
	 * The default value of the '{@link #getAndThreshold() <em>And Threshold</em>}' attribute.
	 * @see #getAndThreshold()
	 */
	protected static final float AND_THRESHOLD_EDEFAULT = 1.0F;

	/**
	 * The cached value of the '{@link #getAndThreshold() <em>And Threshold</em>}' attribute.
	 * @see #getAndThreshold()
	 */
	protected float andThreshold = AND_THRESHOLD_EDEFAULT;

	/**
	 * This is true if the And Threshold attribute has been set.
	 */
	protected boolean andThresholdESet;

	/**
	 * The default value of the '{@link #getBestMatchingTokenWeight() <em>Best Matching Token Weight</em>}' attribute.
	 * @see #getBestMatchingTokenWeight()
	 */
	protected static final float BEST_MATCHING_TOKEN_WEIGHT_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getBestMatchingTokenWeight() <em>Best Matching Token Weight</em>}' attribute.
	 * @see #getBestMatchingTokenWeight()
	 */
	protected float bestMatchingTokenWeight = BEST_MATCHING_TOKEN_WEIGHT_EDEFAULT;

	/**
	 * This is true if the Best Matching Token Weight attribute has been set.
	 */
	protected boolean bestMatchingTokenWeightESet;

	/**
	 * The default value of the '{@link #getComposeWords() <em>Compose Words</em>}' attribute.
	 * @see #getComposeWords()
	 */
	protected static final int COMPOSE_WORDS_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getComposeWords() <em>Compose Words</em>}' attribute.
	 * @see #getComposeWords()
	 */
	protected int composeWords = COMPOSE_WORDS_EDEFAULT;

	/**
	 * This is true if the Compose Words attribute has been set.
	 */
	protected boolean composeWordsESet;

	/**
	 * The default value of the '{@link #getCompoundWordWeight() <em>Compound Word Weight</em>}' attribute.
	 * @see #getCompoundWordWeight()
	 */
	protected static final float COMPOUND_WORD_WEIGHT_EDEFAULT = 0.9F;

	/**
	 * The cached value of the '{@link #getCompoundWordWeight() <em>Compound Word Weight</em>}' attribute.
	 * @see #getCompoundWordWeight()
	 */
	protected float compoundWordWeight = COMPOUND_WORD_WEIGHT_EDEFAULT;

	/**
	 * This is true if the Compound Word Weight attribute has been set.
	 */
	protected boolean compoundWordWeightESet;

	/**
	 * The default value of the '{@link #getConsiderNonMatchingTokens() <em>Consider Non Matching Tokens</em>}' attribute.
	 * @see #getConsiderNonMatchingTokens()
	 */
	protected static final ConsiderNonMatchingTokens CONSIDER_NON_MATCHING_TOKENS_EDEFAULT = ConsiderNonMatchingTokens.MAX;

	/**
	 * The cached value of the '{@link #getConsiderNonMatchingTokens() <em>Consider Non Matching Tokens</em>}' attribute.
	 * @see #getConsiderNonMatchingTokens()
	 */
	protected ConsiderNonMatchingTokens considerNonMatchingTokens = CONSIDER_NON_MATCHING_TOKENS_EDEFAULT;

	/**
	 * This is true if the Consider Non Matching Tokens attribute has been set.
	 */
	protected boolean considerNonMatchingTokensESet;

	/**
	 * The default value of the '{@link #getDecomposeWords() <em>Decompose Words</em>}' attribute.
	 * @see #getDecomposeWords()
	 */
	protected static final int DECOMPOSE_WORDS_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getDecomposeWords() <em>Decompose Words</em>}' attribute.
	 * @see #getDecomposeWords()
	 */
	protected int decomposeWords = DECOMPOSE_WORDS_EDEFAULT;

	/**
	 * This is true if the Decompose Words attribute has been set.
	 */
	protected boolean decomposeWordsESet;

	/**
	 * The default value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 * @see #isEmptyMatchesNull()
	 */
	protected static final boolean EMPTY_MATCHES_NULL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEmptyMatchesNull() <em>Empty Matches Null</em>}' attribute.
	 * @see #isEmptyMatchesNull()
	 */
	protected boolean emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;

	/**
	 * This is true if the Empty Matches Null attribute has been set.
	 */
	protected boolean emptyMatchesNullESet;

	/**
	 * The default value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 * @see #getEmptyScore()
	 */
	protected static final float EMPTY_SCORE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getEmptyScore() <em>Empty Score</em>}' attribute.
	 * @see #getEmptyScore()
	 */
	protected float emptyScore = EMPTY_SCORE_EDEFAULT;

	/**
	 * This is true if the Empty Score attribute has been set.
	 */
	protected boolean emptyScoreESet;

	/**
	 * The default value of the '{@link #isEnableStopwords() <em>Enable Stopwords</em>}' attribute.
	 * @see #isEnableStopwords()
	 */
	protected static final boolean ENABLE_STOPWORDS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnableStopwords() <em>Enable Stopwords</em>}' attribute.
	 * @see #isEnableStopwords()
	 */
	protected boolean enableStopwords = ENABLE_STOPWORDS_EDEFAULT;

	/**
	 * This is true if the Enable Stopwords attribute has been set.
	 */
	protected boolean enableStopwordsESet;

	/**
	 * The default value of the '{@link #isEnableTermMappings() <em>Enable Term Mappings</em>}' attribute.
	 * @see #isEnableTermMappings()
	 */
	protected static final boolean ENABLE_TERM_MAPPINGS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnableTermMappings() <em>Enable Term Mappings</em>}' attribute.
	 * @see #isEnableTermMappings()
	 */
	protected boolean enableTermMappings = ENABLE_TERM_MAPPINGS_EDEFAULT;

	/**
	 * This is true if the Enable Term Mappings attribute has been set.
	 */
	protected boolean enableTermMappingsESet;

	/**
	 * The default value of the '{@link #getExcessTokenWeight() <em>Excess Token Weight</em>}' attribute.
	 * @see #getExcessTokenWeight()
	 */
	protected static final float EXCESS_TOKEN_WEIGHT_EDEFAULT = 1.0F;

	/**
	 * The cached value of the '{@link #getExcessTokenWeight() <em>Excess Token Weight</em>}' attribute.
	 * @see #getExcessTokenWeight()
	 */
	protected float excessTokenWeight = EXCESS_TOKEN_WEIGHT_EDEFAULT;

	/**
	 * This is true if the Excess Token Weight attribute has been set.
	 */
	protected boolean excessTokenWeightESet;

	/**
	 * The default value of the '{@link #isInterScriptMatching() <em>Inter Script Matching</em>}' attribute.
	 * @see #isInterScriptMatching()
	 */
	protected static final boolean INTER_SCRIPT_MATCHING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInterScriptMatching() <em>Inter Script Matching</em>}' attribute.
	 * @see #isInterScriptMatching()
	 */
	protected boolean interScriptMatching = INTER_SCRIPT_MATCHING_EDEFAULT;

	/**
	 * This is true if the Inter Script Matching attribute has been set.
	 */
	protected boolean interScriptMatchingESet;

	/**
	 * The default value of the '{@link #getMinTextScore() <em>Min Text Score</em>}' attribute.
	 * @see #getMinTextScore()
	 */
	protected static final float MIN_TEXT_SCORE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getMinTextScore() <em>Min Text Score</em>}' attribute.
	 * @see #getMinTextScore()
	 */
	protected float minTextScore = MIN_TEXT_SCORE_EDEFAULT;

	/**
	 * This is true if the Min Text Score attribute has been set.
	 */
	protected boolean minTextScoreESet;

	/**
	 * The default value of the '{@link #getPhraseCheckFactor() <em>Phrase Check Factor</em>}' attribute.
	 * @see #getPhraseCheckFactor()
	 */
	protected static final float PHRASE_CHECK_FACTOR_EDEFAULT = 1.0F;

	/**
	 * The cached value of the '{@link #getPhraseCheckFactor() <em>Phrase Check Factor</em>}' attribute.
	 * @see #getPhraseCheckFactor()
	 */
	protected float phraseCheckFactor = PHRASE_CHECK_FACTOR_EDEFAULT;

	/**
	 * This is true if the Phrase Check Factor attribute has been set.
	 */
	protected boolean phraseCheckFactorESet;

	/**
	 * The default value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 * @see #isReturnAll()
	 */
	protected static final boolean RETURN_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReturnAll() <em>Return All</em>}' attribute.
	 * @see #isReturnAll()
	 */
	protected boolean returnAll = RETURN_ALL_EDEFAULT;

	/**
	 * This is true if the Return All attribute has been set.
	 */
	protected boolean returnAllESet;

	/**
	 * The default value of the '{@link #getSimilarCalculationMode() <em>Similar Calculation Mode</em>}' attribute.
	 * @see #getSimilarCalculationMode()
	 */
	protected static final SimilarCalculationMode SIMILAR_CALCULATION_MODE_EDEFAULT = SimilarCalculationMode.COMPARE;

	/**
	 * The cached value of the '{@link #getSimilarCalculationMode() <em>Similar Calculation Mode</em>}' attribute.
	 * @see #getSimilarCalculationMode()
	 */
	protected SimilarCalculationMode similarCalculationMode = SIMILAR_CALCULATION_MODE_EDEFAULT;

	/**
	 * This is true if the Similar Calculation Mode attribute has been set.
	 */
	protected boolean similarCalculationModeESet;

	/**
	 * The default value of the '{@link #getSpellCheckFactor() <em>Spell Check Factor</em>}' attribute.
	 * @see #getSpellCheckFactor()
	 */
	protected static final float SPELL_CHECK_FACTOR_EDEFAULT = 0.9F;

	/**
	 * The cached value of the '{@link #getSpellCheckFactor() <em>Spell Check Factor</em>}' attribute.
	 * @see #getSpellCheckFactor()
	 */
	protected float spellCheckFactor = SPELL_CHECK_FACTOR_EDEFAULT;

	/**
	 * This is true if the Spell Check Factor attribute has been set.
	 */
	protected boolean spellCheckFactorESet;

	/**
	 * Protected, so only subclasses and code in this package can create instances. Every attribute
	 * starts at its default with its flag false.
	 */
	protected TextColumnOptionsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below use feature IDs from this metaclass, so it must be the
		// class whose attributes are numbered 0 to 18.
		return SearchRuleSetPackage.Literals.TEXT_COLUMN_OPTIONS;
	}

	/**
	 * Returns the default both when the attribute was never set and after an unset; use
	 * isSetAbbreviationSimilarity() to tell those cases from an explicit set.
	 */
	@Override
	public float getAbbreviationSimilarity() {
		return abbreviationSimilarity;
	}

	/**
	 * Setting always marks the attribute as explicitly set, even when the value equals the
	 * default. An explicit 0.0 and a default 0.0 are told apart only by
	 * isSetAbbreviationSimilarity() and eIsSet, which EMF serialization consults when choosing
	 * which features to save.
	 */
	@Override
	public void setAbbreviationSimilarity(float newAbbreviationSimilarity) {
		// The old value and old flag are read before either field changes, so the notification can
		// carry the previous state next to the new one.
		float oldAbbreviationSimilarity = abbreviationSimilarity;
		abbreviationSimilarity = newAbbreviationSimilarity;
		boolean oldAbbreviationSimilarityESet = abbreviationSimilarityESet;
		abbreviationSimilarityESet = true;
		// The last argument tells listeners whether the isSet state changed. On a new object,
		// setting 0.5 sends old 0.0, new 0.5, change true; setting 0.5 again sends old 0.5, new
		// 0.5, change false. There is no equality check, so every call sends a notification when
		// one is required, even if the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldAbbreviationSimilarity, abbreviationSimilarity,
					!oldAbbreviationSimilarityESet));
	}

	/**
	 * Restores the default and clears the flag, so afterwards the attribute reads exactly as on a
	 * new instance.
	 */
	@Override
	public void unsetAbbreviationSimilarity() {
		float oldAbbreviationSimilarity = abbreviationSimilarity;
		boolean oldAbbreviationSimilarityESet = abbreviationSimilarityESet;
		abbreviationSimilarity = ABBREVIATION_SIMILARITY_EDEFAULT;
		abbreviationSimilarityESet = false;
		// Here the last argument is the old flag, so only an unset that follows a set reports an
		// isSet change. Unsetting a never-set attribute still sends an UNSET with old and new both
		// 0.0 and change false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					0,
					oldAbbreviationSimilarity, ABBREVIATION_SIMILARITY_EDEFAULT,
					oldAbbreviationSimilarityESet));
	}

	/**
	 * True from the first set call until the next unset, whatever value was stored.
	 */
	@Override
	public boolean isSetAbbreviationSimilarity() {
		return abbreviationSimilarityESet;
	}

	@Override
	public boolean isAndSymmetric() {
		return andSymmetric;
	}

	@Override
	public void setAndSymmetric(boolean newAndSymmetric) {
		boolean oldAndSymmetric = andSymmetric;
		andSymmetric = newAndSymmetric;
		boolean oldAndSymmetricESet = andSymmetricESet;
		andSymmetricESet = true;
		// On a new object, setAndSymmetric(false) still sends a SET with old false, new false,
		// change true, because the flag moves from false to true.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldAndSymmetric, andSymmetric, !oldAndSymmetricESet));
	}

	@Override
	public void unsetAndSymmetric() {
		boolean oldAndSymmetric = andSymmetric;
		boolean oldAndSymmetricESet = andSymmetricESet;
		andSymmetric = AND_SYMMETRIC_EDEFAULT;
		andSymmetricESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1,
					oldAndSymmetric, AND_SYMMETRIC_EDEFAULT,
					oldAndSymmetricESet));
	}

	@Override
	public boolean isSetAndSymmetric() {
		return andSymmetricESet;
	}

	@Override
	public float getAndThreshold() {
		return andThreshold;
	}

	@Override
	public void setAndThreshold(float newAndThreshold) {
		float oldAndThreshold = andThreshold;
		andThreshold = newAndThreshold;
		boolean oldAndThresholdESet = andThresholdESet;
		andThresholdESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldAndThreshold, andThreshold, !oldAndThresholdESet));
	}

	@Override
	public void unsetAndThreshold() {
		float oldAndThreshold = andThreshold;
		boolean oldAndThresholdESet = andThresholdESet;
		// The default here is 1.0, not 0.0. After setAndThreshold(0.8f), an unset sends old 0.8,
		// new 1.0, change true.
		andThreshold = AND_THRESHOLD_EDEFAULT;
		andThresholdESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2,
					oldAndThreshold, AND_THRESHOLD_EDEFAULT,
					oldAndThresholdESet));
	}

	@Override
	public boolean isSetAndThreshold() {
		return andThresholdESet;
	}

	@Override
	public float getBestMatchingTokenWeight() {
		return bestMatchingTokenWeight;
	}

	@Override
	public void setBestMatchingTokenWeight(float newBestMatchingTokenWeight) {
		float oldBestMatchingTokenWeight = bestMatchingTokenWeight;
		bestMatchingTokenWeight = newBestMatchingTokenWeight;
		boolean oldBestMatchingTokenWeightESet = bestMatchingTokenWeightESet;
		bestMatchingTokenWeightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldBestMatchingTokenWeight, bestMatchingTokenWeight,
					!oldBestMatchingTokenWeightESet));
	}

	@Override
	public void unsetBestMatchingTokenWeight() {
		float oldBestMatchingTokenWeight = bestMatchingTokenWeight;
		boolean oldBestMatchingTokenWeightESet = bestMatchingTokenWeightESet;
		bestMatchingTokenWeight = BEST_MATCHING_TOKEN_WEIGHT_EDEFAULT;
		bestMatchingTokenWeightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					3,
					oldBestMatchingTokenWeight,
					BEST_MATCHING_TOKEN_WEIGHT_EDEFAULT,
					oldBestMatchingTokenWeightESet));
	}

	@Override
	public boolean isSetBestMatchingTokenWeight() {
		return bestMatchingTokenWeightESet;
	}

	@Override
	public int getComposeWords() {
		return composeWords;
	}

	@Override
	public void setComposeWords(int newComposeWords) {
		int oldComposeWords = composeWords;
		composeWords = newComposeWords;
		boolean oldComposeWordsESet = composeWordsESet;
		composeWordsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldComposeWords, composeWords, !oldComposeWordsESet));
	}

	@Override
	public void unsetComposeWords() {
		int oldComposeWords = composeWords;
		boolean oldComposeWordsESet = composeWordsESet;
		// Unsetting restores 1, not 0, because this attribute's default is non-zero.
		composeWords = COMPOSE_WORDS_EDEFAULT;
		composeWordsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4,
					oldComposeWords, COMPOSE_WORDS_EDEFAULT,
					oldComposeWordsESet));
	}

	@Override
	public boolean isSetComposeWords() {
		return composeWordsESet;
	}

	@Override
	public float getCompoundWordWeight() {
		return compoundWordWeight;
	}

	@Override
	public void setCompoundWordWeight(float newCompoundWordWeight) {
		float oldCompoundWordWeight = compoundWordWeight;
		compoundWordWeight = newCompoundWordWeight;
		boolean oldCompoundWordWeightESet = compoundWordWeightESet;
		compoundWordWeightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldCompoundWordWeight, compoundWordWeight,
					!oldCompoundWordWeightESet));
	}

	@Override
	public void unsetCompoundWordWeight() {
		float oldCompoundWordWeight = compoundWordWeight;
		boolean oldCompoundWordWeightESet = compoundWordWeightESet;
		// Unsetting restores 0.9, not 0.0.
		compoundWordWeight = COMPOUND_WORD_WEIGHT_EDEFAULT;
		compoundWordWeightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					5,
					oldCompoundWordWeight, COMPOUND_WORD_WEIGHT_EDEFAULT,
					oldCompoundWordWeightESet));
	}

	@Override
	public boolean isSetCompoundWordWeight() {
		return compoundWordWeightESet;
	}

	@Override
	public ConsiderNonMatchingTokens getConsiderNonMatchingTokens() {
		return considerNonMatchingTokens;
	}

	@Override
	public void setConsiderNonMatchingTokens(
			ConsiderNonMatchingTokens newConsiderNonMatchingTokens) {
		// The previous enum value is kept for the notification before the null fallback is applied
		// to the field.
		ConsiderNonMatchingTokens oldConsiderNonMatchingTokens = considerNonMatchingTokens;
		// A null argument is stored as the default MAX, but the flag still becomes true. Setting
		// null is therefore not the same as unsetting: isSetConsiderNonMatchingTokens() reports
		// true afterwards, and listeners receive a SET rather than an UNSET notification.
		considerNonMatchingTokens = newConsiderNonMatchingTokens == null ? CONSIDER_NON_MATCHING_TOKENS_EDEFAULT
				: newConsiderNonMatchingTokens;
		boolean oldConsiderNonMatchingTokensESet = considerNonMatchingTokensESet;
		considerNonMatchingTokensESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					6,
					oldConsiderNonMatchingTokens, considerNonMatchingTokens,
					!oldConsiderNonMatchingTokensESet));
	}

	@Override
	public void unsetConsiderNonMatchingTokens() {
		ConsiderNonMatchingTokens oldConsiderNonMatchingTokens = considerNonMatchingTokens;
		boolean oldConsiderNonMatchingTokensESet = considerNonMatchingTokensESet;
		// Unsetting restores MAX and clears the flag. This is the only way back to the unset
		// state, because a null passed to the setter still counts as set.
		considerNonMatchingTokens = CONSIDER_NON_MATCHING_TOKENS_EDEFAULT;
		considerNonMatchingTokensESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					6,
					oldConsiderNonMatchingTokens,
					CONSIDER_NON_MATCHING_TOKENS_EDEFAULT,
					oldConsiderNonMatchingTokensESet));
	}

	@Override
	public boolean isSetConsiderNonMatchingTokens() {
		return considerNonMatchingTokensESet;
	}

	@Override
	public int getDecomposeWords() {
		return decomposeWords;
	}

	@Override
	public void setDecomposeWords(int newDecomposeWords) {
		int oldDecomposeWords = decomposeWords;
		decomposeWords = newDecomposeWords;
		boolean oldDecomposeWordsESet = decomposeWordsESet;
		decomposeWordsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldDecomposeWords, decomposeWords, !oldDecomposeWordsESet));
	}

	@Override
	public void unsetDecomposeWords() {
		int oldDecomposeWords = decomposeWords;
		boolean oldDecomposeWordsESet = decomposeWordsESet;
		// Unsetting restores 1, the same default as composeWords.
		decomposeWords = DECOMPOSE_WORDS_EDEFAULT;
		decomposeWordsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					7,
					oldDecomposeWords, DECOMPOSE_WORDS_EDEFAULT,
					oldDecomposeWordsESet));
	}

	@Override
	public boolean isSetDecomposeWords() {
		return decomposeWordsESet;
	}

	@Override
	public boolean isEmptyMatchesNull() {
		return emptyMatchesNull;
	}

	@Override
	public void setEmptyMatchesNull(boolean newEmptyMatchesNull) {
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		emptyMatchesNull = newEmptyMatchesNull;
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNullESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8,
					oldEmptyMatchesNull, emptyMatchesNull,
					!oldEmptyMatchesNullESet));
	}

	@Override
	public void unsetEmptyMatchesNull() {
		boolean oldEmptyMatchesNull = emptyMatchesNull;
		boolean oldEmptyMatchesNullESet = emptyMatchesNullESet;
		emptyMatchesNull = EMPTY_MATCHES_NULL_EDEFAULT;
		emptyMatchesNullESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					8,
					oldEmptyMatchesNull, EMPTY_MATCHES_NULL_EDEFAULT,
					oldEmptyMatchesNullESet));
	}

	@Override
	public boolean isSetEmptyMatchesNull() {
		return emptyMatchesNullESet;
	}

	@Override
	public float getEmptyScore() {
		return emptyScore;
	}

	@Override
	public void setEmptyScore(float newEmptyScore) {
		float oldEmptyScore = emptyScore;
		emptyScore = newEmptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScoreESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldEmptyScore, emptyScore, !oldEmptyScoreESet));
	}

	@Override
	public void unsetEmptyScore() {
		float oldEmptyScore = emptyScore;
		boolean oldEmptyScoreESet = emptyScoreESet;
		emptyScore = EMPTY_SCORE_EDEFAULT;
		emptyScoreESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9,
					oldEmptyScore, EMPTY_SCORE_EDEFAULT, oldEmptyScoreESet));
	}

	@Override
	public boolean isSetEmptyScore() {
		return emptyScoreESet;
	}

	@Override
	public boolean isEnableStopwords() {
		return enableStopwords;
	}

	@Override
	public void setEnableStopwords(boolean newEnableStopwords) {
		boolean oldEnableStopwords = enableStopwords;
		enableStopwords = newEnableStopwords;
		boolean oldEnableStopwordsESet = enableStopwordsESet;
		enableStopwordsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					oldEnableStopwords, enableStopwords, !oldEnableStopwordsESet));
	}

	@Override
	public void unsetEnableStopwords() {
		boolean oldEnableStopwords = enableStopwords;
		boolean oldEnableStopwordsESet = enableStopwordsESet;
		// The default is true, so unsetting turns stopwords back on rather than off.
		enableStopwords = ENABLE_STOPWORDS_EDEFAULT;
		enableStopwordsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					10,
					oldEnableStopwords, ENABLE_STOPWORDS_EDEFAULT,
					oldEnableStopwordsESet));
	}

	@Override
	public boolean isSetEnableStopwords() {
		return enableStopwordsESet;
	}

	@Override
	public boolean isEnableTermMappings() {
		return enableTermMappings;
	}

	@Override
	public void setEnableTermMappings(boolean newEnableTermMappings) {
		boolean oldEnableTermMappings = enableTermMappings;
		enableTermMappings = newEnableTermMappings;
		boolean oldEnableTermMappingsESet = enableTermMappingsESet;
		enableTermMappingsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldEnableTermMappings, enableTermMappings,
					!oldEnableTermMappingsESet));
	}

	@Override
	public void unsetEnableTermMappings() {
		boolean oldEnableTermMappings = enableTermMappings;
		boolean oldEnableTermMappingsESet = enableTermMappingsESet;
		// The default is true, so unsetting turns term mappings back on.
		enableTermMappings = ENABLE_TERM_MAPPINGS_EDEFAULT;
		enableTermMappingsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					11,
					oldEnableTermMappings, ENABLE_TERM_MAPPINGS_EDEFAULT,
					oldEnableTermMappingsESet));
	}

	@Override
	public boolean isSetEnableTermMappings() {
		return enableTermMappingsESet;
	}

	@Override
	public float getExcessTokenWeight() {
		return excessTokenWeight;
	}

	@Override
	public void setExcessTokenWeight(float newExcessTokenWeight) {
		float oldExcessTokenWeight = excessTokenWeight;
		excessTokenWeight = newExcessTokenWeight;
		boolean oldExcessTokenWeightESet = excessTokenWeightESet;
		excessTokenWeightESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12,
					oldExcessTokenWeight, excessTokenWeight,
					!oldExcessTokenWeightESet));
	}

	@Override
	public void unsetExcessTokenWeight() {
		float oldExcessTokenWeight = excessTokenWeight;
		boolean oldExcessTokenWeightESet = excessTokenWeightESet;
		// Unsetting restores 1.0.
		excessTokenWeight = EXCESS_TOKEN_WEIGHT_EDEFAULT;
		excessTokenWeightESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					12,
					oldExcessTokenWeight, EXCESS_TOKEN_WEIGHT_EDEFAULT,
					oldExcessTokenWeightESet));
	}

	@Override
	public boolean isSetExcessTokenWeight() {
		return excessTokenWeightESet;
	}

	@Override
	public boolean isInterScriptMatching() {
		return interScriptMatching;
	}

	@Override
	public void setInterScriptMatching(boolean newInterScriptMatching) {
		boolean oldInterScriptMatching = interScriptMatching;
		interScriptMatching = newInterScriptMatching;
		boolean oldInterScriptMatchingESet = interScriptMatchingESet;
		interScriptMatchingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13,
					oldInterScriptMatching, interScriptMatching,
					!oldInterScriptMatchingESet));
	}

	@Override
	public void unsetInterScriptMatching() {
		boolean oldInterScriptMatching = interScriptMatching;
		boolean oldInterScriptMatchingESet = interScriptMatchingESet;
		interScriptMatching = INTER_SCRIPT_MATCHING_EDEFAULT;
		interScriptMatchingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					13,
					oldInterScriptMatching, INTER_SCRIPT_MATCHING_EDEFAULT,
					oldInterScriptMatchingESet));
	}

	@Override
	public boolean isSetInterScriptMatching() {
		return interScriptMatchingESet;
	}

	@Override
	public float getMinTextScore() {
		return minTextScore;
	}

	@Override
	public void setMinTextScore(float newMinTextScore) {
		float oldMinTextScore = minTextScore;
		minTextScore = newMinTextScore;
		boolean oldMinTextScoreESet = minTextScoreESet;
		minTextScoreESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14,
					oldMinTextScore, minTextScore, !oldMinTextScoreESet));
	}

	@Override
	public void unsetMinTextScore() {
		float oldMinTextScore = minTextScore;
		boolean oldMinTextScoreESet = minTextScoreESet;
		minTextScore = MIN_TEXT_SCORE_EDEFAULT;
		minTextScoreESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					14,
					oldMinTextScore, MIN_TEXT_SCORE_EDEFAULT,
					oldMinTextScoreESet));
	}

	@Override
	public boolean isSetMinTextScore() {
		return minTextScoreESet;
	}

	@Override
	public float getPhraseCheckFactor() {
		return phraseCheckFactor;
	}

	@Override
	public void setPhraseCheckFactor(float newPhraseCheckFactor) {
		float oldPhraseCheckFactor = phraseCheckFactor;
		phraseCheckFactor = newPhraseCheckFactor;
		boolean oldPhraseCheckFactorESet = phraseCheckFactorESet;
		phraseCheckFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15,
					oldPhraseCheckFactor, phraseCheckFactor,
					!oldPhraseCheckFactorESet));
	}

	@Override
	public void unsetPhraseCheckFactor() {
		float oldPhraseCheckFactor = phraseCheckFactor;
		boolean oldPhraseCheckFactorESet = phraseCheckFactorESet;
		// Unsetting restores 1.0.
		phraseCheckFactor = PHRASE_CHECK_FACTOR_EDEFAULT;
		phraseCheckFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					15,
					oldPhraseCheckFactor, PHRASE_CHECK_FACTOR_EDEFAULT,
					oldPhraseCheckFactorESet));
	}

	@Override
	public boolean isSetPhraseCheckFactor() {
		return phraseCheckFactorESet;
	}

	@Override
	public boolean isReturnAll() {
		return returnAll;
	}

	@Override
	public void setReturnAll(boolean newReturnAll) {
		boolean oldReturnAll = returnAll;
		returnAll = newReturnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16,
					oldReturnAll, returnAll, !oldReturnAllESet));
	}

	@Override
	public void unsetReturnAll() {
		boolean oldReturnAll = returnAll;
		boolean oldReturnAllESet = returnAllESet;
		returnAll = RETURN_ALL_EDEFAULT;
		returnAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					16,
					oldReturnAll, RETURN_ALL_EDEFAULT, oldReturnAllESet));
	}

	@Override
	public boolean isSetReturnAll() {
		return returnAllESet;
	}

	@Override
	public SimilarCalculationMode getSimilarCalculationMode() {
		return similarCalculationMode;
	}

	@Override
	public void setSimilarCalculationMode(
			SimilarCalculationMode newSimilarCalculationMode) {
		// The previous enum value is kept for the notification before the null fallback is applied
		// to the field.
		SimilarCalculationMode oldSimilarCalculationMode = similarCalculationMode;
		// A null argument falls back to COMPARE while the flag still becomes true. Only
		// unsetSimilarCalculationMode() clears the flag, so setting null and unsetting leave the
		// same value but different isSet states.
		similarCalculationMode = newSimilarCalculationMode == null ? SIMILAR_CALCULATION_MODE_EDEFAULT
				: newSimilarCalculationMode;
		boolean oldSimilarCalculationModeESet = similarCalculationModeESet;
		similarCalculationModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					17,
					oldSimilarCalculationMode, similarCalculationMode,
					!oldSimilarCalculationModeESet));
	}

	@Override
	public void unsetSimilarCalculationMode() {
		SimilarCalculationMode oldSimilarCalculationMode = similarCalculationMode;
		boolean oldSimilarCalculationModeESet = similarCalculationModeESet;
		// Unsetting restores COMPARE and clears the flag. This is the only way back to the unset
		// state, because a null passed to the setter still counts as set.
		similarCalculationMode = SIMILAR_CALCULATION_MODE_EDEFAULT;
		similarCalculationModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					17,
					oldSimilarCalculationMode,
					SIMILAR_CALCULATION_MODE_EDEFAULT,
					oldSimilarCalculationModeESet));
	}

	@Override
	public boolean isSetSimilarCalculationMode() {
		return similarCalculationModeESet;
	}

	@Override
	public float getSpellCheckFactor() {
		return spellCheckFactor;
	}

	@Override
	public void setSpellCheckFactor(float newSpellCheckFactor) {
		float oldSpellCheckFactor = spellCheckFactor;
		spellCheckFactor = newSpellCheckFactor;
		boolean oldSpellCheckFactorESet = spellCheckFactorESet;
		spellCheckFactorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18,
					oldSpellCheckFactor, spellCheckFactor,
					!oldSpellCheckFactorESet));
	}

	@Override
	public void unsetSpellCheckFactor() {
		float oldSpellCheckFactor = spellCheckFactor;
		boolean oldSpellCheckFactorESet = spellCheckFactorESet;
		// Unsetting restores 0.9, the same default as compoundWordWeight.
		spellCheckFactor = SPELL_CHECK_FACTOR_EDEFAULT;
		spellCheckFactorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					18,
					oldSpellCheckFactor, SPELL_CHECK_FACTOR_EDEFAULT,
					oldSpellCheckFactorESet));
	}

	@Override
	public boolean isSetSpellCheckFactor() {
		return spellCheckFactorESet;
	}

	// Feature IDs 0..18 follow the attribute order of the Text Column Options class.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// These case numbers must match the feature IDs passed to ENotificationImpl in every
		// setter and unsetter, and the cases in eSet, eUnset and eIsSet. Adding or reordering an
		// attribute means renumbering all five places together. Primitive results come back boxed
		// as Float, Boolean or Integer, and none of these cases uses resolve or coreType.
		switch (featureID) {
		case 0:
			return getAbbreviationSimilarity();
		case 1:
			return isAndSymmetric();
		case 2:
			return getAndThreshold();
		case 3:
			return getBestMatchingTokenWeight();
		case 4:
			return getComposeWords();
		case 5:
			return getCompoundWordWeight();
		case 6:
			return getConsiderNonMatchingTokens();
		case 7:
			return getDecomposeWords();
		case 8:
			return isEmptyMatchesNull();
		case 9:
			return getEmptyScore();
		case 10:
			return isEnableStopwords();
		case 11:
			return isEnableTermMappings();
		case 12:
			return getExcessTokenWeight();
		case 13:
			return isInterScriptMatching();
		case 14:
			return getMinTextScore();
		case 15:
			return getPhraseCheckFactor();
		case 16:
			return isReturnAll();
		case 17:
			return getSimilarCalculationMode();
		case 18:
			return getSpellCheckFactor();
		}
		// IDs outside 0 to 18 are left to the inherited implementation.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Each cast unboxes a wrapper, so for every primitive feature the caller must pass a
			// non-null value of exactly that wrapper type. A null throws NullPointerException, and
			// a Double given for a float feature throws ClassCastException. Only the two enum
			// features, 6 and 17, accept null.
			setAbbreviationSimilarity((Float) newValue);
			return;
		case 1:
			setAndSymmetric((Boolean) newValue);
			return;
		case 2:
			setAndThreshold((Float) newValue);
			return;
		case 3:
			setBestMatchingTokenWeight((Float) newValue);
			return;
		case 4:
			// An Integer is required here; a Long or a Short would throw ClassCastException.
			setComposeWords((Integer) newValue);
			return;
		case 5:
			setCompoundWordWeight((Float) newValue);
			return;
		case 6:
			// A null value is passed through here; the setter replaces it with MAX and marks the
			// feature as set.
			setConsiderNonMatchingTokens((ConsiderNonMatchingTokens) newValue);
			return;
		case 7:
			// An Integer is required here; a Long or a Short would throw ClassCastException.
			setDecomposeWords((Integer) newValue);
			return;
		case 8:
			setEmptyMatchesNull((Boolean) newValue);
			return;
		case 9:
			setEmptyScore((Float) newValue);
			return;
		case 10:
			setEnableStopwords((Boolean) newValue);
			return;
		case 11:
			setEnableTermMappings((Boolean) newValue);
			return;
		case 12:
			setExcessTokenWeight((Float) newValue);
			return;
		case 13:
			setInterScriptMatching((Boolean) newValue);
			return;
		case 14:
			setMinTextScore((Float) newValue);
			return;
		case 15:
			setPhraseCheckFactor((Float) newValue);
			return;
		case 16:
			setReturnAll((Boolean) newValue);
			return;
		case 17:
			// A null value is passed through here; the setter replaces it with COMPARE and marks
			// the feature as set.
			setSimilarCalculationMode((SimilarCalculationMode) newValue);
			return;
		case 18:
			setSpellCheckFactor((Float) newValue);
			return;
		}
		// IDs outside 0 to 18 are left to the inherited implementation.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case resets the attribute to its default and clears its flag, with the same
		// notification as the typed unset method.
		switch (featureID) {
		case 0:
			unsetAbbreviationSimilarity();
			return;
		case 1:
			unsetAndSymmetric();
			return;
		case 2:
			unsetAndThreshold();
			return;
		case 3:
			unsetBestMatchingTokenWeight();
			return;
		case 4:
			unsetComposeWords();
			return;
		case 5:
			unsetCompoundWordWeight();
			return;
		case 6:
			unsetConsiderNonMatchingTokens();
			return;
		case 7:
			unsetDecomposeWords();
			return;
		case 8:
			unsetEmptyMatchesNull();
			return;
		case 9:
			unsetEmptyScore();
			return;
		case 10:
			unsetEnableStopwords();
			return;
		case 11:
			unsetEnableTermMappings();
			return;
		case 12:
			unsetExcessTokenWeight();
			return;
		case 13:
			unsetInterScriptMatching();
			return;
		case 14:
			unsetMinTextScore();
			return;
		case 15:
			unsetPhraseCheckFactor();
			return;
		case 16:
			unsetReturnAll();
			return;
		case 17:
			unsetSimilarCalculationMode();
			return;
		case 18:
			unsetSpellCheckFactor();
			return;
		}
		// IDs outside 0 to 18 are left to the inherited implementation.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reports the explicit-set flag, not whether the value differs from the default. An
		// attribute set to its own default still returns true here.
		switch (featureID) {
		case 0:
			return isSetAbbreviationSimilarity();
		case 1:
			return isSetAndSymmetric();
		case 2:
			return isSetAndThreshold();
		case 3:
			return isSetBestMatchingTokenWeight();
		case 4:
			return isSetComposeWords();
		case 5:
			return isSetCompoundWordWeight();
		case 6:
			return isSetConsiderNonMatchingTokens();
		case 7:
			return isSetDecomposeWords();
		case 8:
			return isSetEmptyMatchesNull();
		case 9:
			return isSetEmptyScore();
		case 10:
			return isSetEnableStopwords();
		case 11:
			return isSetEnableTermMappings();
		case 12:
			return isSetExcessTokenWeight();
		case 13:
			return isSetInterScriptMatching();
		case 14:
			return isSetMinTextScore();
		case 15:
			return isSetPhraseCheckFactor();
		case 16:
			return isSetReturnAll();
		case 17:
			return isSetSimilarCalculationMode();
		case 18:
			return isSetSpellCheckFactor();
		}
		// IDs outside 0 to 18 are left to the inherited implementation.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the inherited description is printed and the attribute list is
		// skipped.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Each attribute prints its value only when its flag is set; otherwise "<unset>" appears
		// even though the getter returns the default. For example, "andThreshold: <unset>" means
		// 1.0 is in effect.
		result.append(" (abbreviationSimilarity: ");
		if (abbreviationSimilarityESet)
			result.append(abbreviationSimilarity);
		else
			result.append("<unset>");
		result.append(", andSymmetric: ");
		if (andSymmetricESet)
			result.append(andSymmetric);
		else
			result.append("<unset>");
		result.append(", andThreshold: ");
		if (andThresholdESet)
			result.append(andThreshold);
		else
			result.append("<unset>");
		result.append(", bestMatchingTokenWeight: ");
		if (bestMatchingTokenWeightESet)
			result.append(bestMatchingTokenWeight);
		else
			result.append("<unset>");
		result.append(", composeWords: ");
		if (composeWordsESet)
			result.append(composeWords);
		else
			result.append("<unset>");
		result.append(", compoundWordWeight: ");
		if (compoundWordWeightESet)
			result.append(compoundWordWeight);
		else
			result.append("<unset>");
		result.append(", considerNonMatchingTokens: ");
		if (considerNonMatchingTokensESet)
			result.append(considerNonMatchingTokens);
		else
			result.append("<unset>");
		result.append(", decomposeWords: ");
		if (decomposeWordsESet)
			result.append(decomposeWords);
		else
			result.append("<unset>");
		result.append(", emptyMatchesNull: ");
		if (emptyMatchesNullESet)
			result.append(emptyMatchesNull);
		else
			result.append("<unset>");
		result.append(", emptyScore: ");
		if (emptyScoreESet)
			result.append(emptyScore);
		else
			result.append("<unset>");
		result.append(", enableStopwords: ");
		if (enableStopwordsESet)
			result.append(enableStopwords);
		else
			result.append("<unset>");
		result.append(", enableTermMappings: ");
		if (enableTermMappingsESet)
			result.append(enableTermMappings);
		else
			result.append("<unset>");
		result.append(", excessTokenWeight: ");
		if (excessTokenWeightESet)
			result.append(excessTokenWeight);
		else
			result.append("<unset>");
		result.append(", interScriptMatching: ");
		if (interScriptMatchingESet)
			result.append(interScriptMatching);
		else
			result.append("<unset>");
		result.append(", minTextScore: ");
		if (minTextScoreESet)
			result.append(minTextScore);
		else
			result.append("<unset>");
		result.append(", phraseCheckFactor: ");
		if (phraseCheckFactorESet)
			result.append(phraseCheckFactor);
		else
			result.append("<unset>");
		result.append(", returnAll: ");
		if (returnAllESet)
			result.append(returnAll);
		else
			result.append("<unset>");
		result.append(", similarCalculationMode: ");
		if (similarCalculationModeESet)
			result.append(similarCalculationMode);
		else
			result.append("<unset>");
		result.append(", spellCheckFactor: ");
		if (spellCheckFactorESet)
			result.append(spellCheckFactor);
		else
			result.append("<unset>");
		// Closes the parenthesis opened before the first attribute name.
		result.append(')');
		return result.toString();
	}

} //TextColumnOptionsImpl
