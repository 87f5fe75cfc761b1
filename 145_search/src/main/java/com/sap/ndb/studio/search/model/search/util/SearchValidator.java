package com.sap.ndb.studio.search.model.search.util;

import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.search.model.search.SearchableElementProperties;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * The <b>Validator</b> for the model.
 * 
 * @see com.sap.ndb.studio.search.model.search.SearchPackage
 */
public class SearchValidator extends EObjectValidator
{
  /**
   * The shared validator instance.
   */
  public static final SearchValidator INSTANCE = new SearchValidator();

  /**
   * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic
   * {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
   * 
   * @see org.eclipse.emf.common.util.Diagnostic#getSource()
   * @see org.eclipse.emf.common.util.Diagnostic#getCode()
   */
  public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.search.model.search";

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written constants.
   */
  private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

  /**
   * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived
   * class.
   */
  protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

  /**
   * The cached base package validator.
   */
  protected XMLTypeValidator xmlTypeValidator;

  /**
   * Creates an instance of the validator.
   */
  public SearchValidator()
  {
    super();
    // This is cached once per validator instance.
    xmlTypeValidator = XMLTypeValidator.INSTANCE;
  }

  /**
   * Returns the package of this validator switch.
   */
  @Override
  protected EPackage getEPackage()
  {
    return SearchPackage.eINSTANCE;
  }

  /**
   * Calls <code>validateXXX</code> for the corresponding classifier of the model.
   */
  @Override
  protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // ID 0 is the class, and IDs 1 to 4 are the float and Float data types. Each pair shares the
    // same bounds, and any other ID passes.
    switch (classifierID)
    {
      case 0:
        return validateSearchableElementProperties((SearchableElementProperties)value, diagnostics, context);
      case 1:
        // The value arrives boxed and is unboxed for the primitive check.
        return validateFuzzinessThreshold((Float)value, diagnostics, context);
      case 2:
        return validateFuzzinessThresholdObject((Float)value, diagnostics, context);
      case 3:
        return validateRankingWeight((Float)value, diagnostics, context);
      case 4:
        return validateRankingWeightObject((Float)value, diagnostics, context);
      default:
        return true;
    }
  }

  /**
   * Validates the Every Default Constraint constraint of '<em>Searchable Element Properties</em>'.
   */
  public boolean validateSearchableElementProperties(com.sap.ndb.studio.search.model.search.SearchableElementProperties searchableElementProperties,
      DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // Only the default EObject constraints are checked here. The attribute ranges are enforced
    // through their data types.
    return validate_EveryDefaultConstraint(searchableElementProperties, diagnostics, context);
  }

  /**
   * Validates the Min and Max constraints of '<em>Fuzziness Threshold</em>'.
   */
  public boolean validateFuzzinessThreshold(float fuzzinessThreshold, DiagnosticChain diagnostics,
      Map<Object, Object> context)
  {
    // Max runs only when Min passed or diagnostics are being collected. With null diagnostics the
    // check stops at the first failure; with diagnostics both failures are reported. For example,
    // NaN fails both comparisons and yields two diagnostics, while 1.5 passes Min and fails Max.
    boolean result = validateFuzzinessThreshold_Min(fuzzinessThreshold, diagnostics, context);
    if (result || diagnostics != null)
      result &= validateFuzzinessThreshold_Max(fuzzinessThreshold, diagnostics, context);
    return result;
  }

  /**
   * Validates the Min constraint of '<em>Fuzziness Threshold</em>'.
   */
  public boolean validateFuzzinessThreshold_Min(float fuzzinessThreshold, DiagnosticChain diagnostics,
      Map<Object, Object> context)
  {
    // The bound is inclusive: 0.0F passes, and so does -0.0F, since -0.0F >= 0.0F in Java.
    boolean result = fuzzinessThreshold >= FUZZINESS_THRESHOLD__MIN__VALUE;
    // A violation is recorded only when a chain is supplied. Otherwise just the boolean is
    // returned.
    if (!result && diagnostics != null)
      reportMinViolation(SearchPackage.Literals.FUZZINESS_THRESHOLD, fuzzinessThreshold,
          FUZZINESS_THRESHOLD__MIN__VALUE, true, diagnostics, context);
    return result;
  }

  /**
   * The minimum value of '<em>Fuzziness Threshold</em>'.
   */
  public static final float FUZZINESS_THRESHOLD__MIN__VALUE = 0.0F;

  /**
   * Validates the Max constraint of '<em>Fuzziness Threshold</em>'.
   */
  public boolean validateFuzzinessThreshold_Max(float fuzzinessThreshold, DiagnosticChain diagnostics,
      Map<Object, Object> context)
  {
    // The bound is inclusive: 1.0F passes and 1.0001F fails.
    boolean result = fuzzinessThreshold <= FUZZINESS_THRESHOLD__MAX__VALUE;
    if (!result && diagnostics != null)
      reportMaxViolation(SearchPackage.Literals.FUZZINESS_THRESHOLD, fuzzinessThreshold,
          FUZZINESS_THRESHOLD__MAX__VALUE, true, diagnostics, context);
    return result;
  }

  /**
   * The maximum value of '<em>Fuzziness Threshold</em>'.
   */
  public static final float FUZZINESS_THRESHOLD__MAX__VALUE = 1.0F;

  /**
   * Validates the Min and Max constraints of '<em>Fuzziness Threshold Object</em>'.
   */
  public boolean validateFuzzinessThresholdObject(Float fuzzinessThresholdObject, DiagnosticChain diagnostics,
      Map<Object, Object> context)
  {
    // The boxed value is unboxed and held to the same 0 to 1 bounds as the primitive form.
    boolean result = validateFuzzinessThreshold_Min(fuzzinessThresholdObject, diagnostics, context);
    if (result || diagnostics != null)
      result &= validateFuzzinessThreshold_Max(fuzzinessThresholdObject, diagnostics, context);
    return result;
  }

  /**
   * Validates the Min and Max constraints of '<em>Ranking Weight</em>'.
   */
  public boolean validateRankingWeight(float rankingWeight, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // The same short-circuit rule as for fuzziness threshold applies. The model default of 0.5F
    // lies inside the range.
    boolean result = validateRankingWeight_Min(rankingWeight, diagnostics, context);
    if (result || diagnostics != null)
      result &= validateRankingWeight_Max(rankingWeight, diagnostics, context);
    return result;
  }

  /**
   * Validates the Min constraint of '<em>Ranking Weight</em>'.
   */
  public boolean validateRankingWeight_Min(float rankingWeight, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // The bound is inclusive, so 0.0F is a valid weight.
    boolean result = rankingWeight >= RANKING_WEIGHT__MIN__VALUE;
    if (!result && diagnostics != null)
      reportMinViolation(SearchPackage.Literals.RANKING_WEIGHT, rankingWeight, RANKING_WEIGHT__MIN__VALUE, true,
          diagnostics, context);
    return result;
  }

  /**
   * The minimum value of '<em>Ranking Weight</em>'.
   */
  public static final float RANKING_WEIGHT__MIN__VALUE = 0.0F;

  /**
   * Validates the Max constraint of '<em>Ranking Weight</em>'.
   */
  public boolean validateRankingWeight_Max(float rankingWeight, DiagnosticChain diagnostics, Map<Object, Object> context)
  {
    // The bound is inclusive, so 1.0F is valid and 1.01F is reported.
    boolean result = rankingWeight <= RANKING_WEIGHT__MAX__VALUE;
    if (!result && diagnostics != null)
      reportMaxViolation(SearchPackage.Literals.RANKING_WEIGHT, rankingWeight, RANKING_WEIGHT__MAX__VALUE, true,
          diagnostics, context);
    return result;
  }

  /**
   * The maximum value of '<em>Ranking Weight</em>'.
   */
  public static final float RANKING_WEIGHT__MAX__VALUE = 1.0F;

  /**
   * Validates the Min and Max constraints of '<em>Ranking Weight Object</em>'.
   */
  public boolean validateRankingWeightObject(Float rankingWeightObject, DiagnosticChain diagnostics,
      Map<Object, Object> context)
  {
    // This shares the primitive form's 0 to 1 bounds after unboxing.
    boolean result = validateRankingWeight_Min(rankingWeightObject, diagnostics, context);
    if (result || diagnostics != null)
      result &= validateRankingWeight_Max(rankingWeightObject, diagnostics, context);
    return result;
  }

  /**
   * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    // Messages come from the base EObjectValidator locator, since no package-specific bundle is
    // supplied.
    return super.getResourceLocator();
  }

} // SearchValidator
