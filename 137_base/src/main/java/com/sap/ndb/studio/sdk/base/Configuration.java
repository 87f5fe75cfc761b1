package com.sap.ndb.studio.sdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines string constants for command line parameter names(their respective values) and 
 * other parameters used in logger classes.<br>
 * <ul>
 * <li>{@link #COMMAND_LINE_PARAM_IGNORE_PACKAGE_LANGUAGE}</li>
 * <li>{@link #COMMAND_LINE_PARAM_PERFORMANCE_LOG}</li>
 * <li>{@link #COMMAND_LINE_PARAM_ENABLE_DEPLOYMNET_TYPE}</li>
 * <li>{@link #COMMAND_LINE_PARAM_OVERRIDE_SERVER_COMPATIBILITY}</li>
 * <li>{@link #COMMAND_LINE_PARAM_IGNORE_COMPATIBILITY_CHECK}</li>
 * <li>{@link #PARAM_SHOW_NEW_FEATURES_REPTAB}</li>
 * <li>{@link #PARAM_SHOW_NEW_FEATURES_RULES_DECISIONTABLE}</li>
 * <li>{@link #COMMAND_LINE_PARAM_ENABLE_ALL_REPO_TYPES}</li>
 * </ul>
 */
public class Configuration {

  /**
   * Shared by all callers for the life of the class. Keys are the exact parameter strings, leading
   * dash included and case-sensitive. Storing a name again replaces the earlier value.
   */
  private static Map<String, String> parameterMap = new HashMap<String, String>();
  /**
   * Command Line Parameter: {@value}; add -NewDbIgnorePackageLanguage to activate this
   * switch..
   */
  public static final String COMMAND_LINE_PARAM_IGNORE_PACKAGE_LANGUAGE = "-NewDbIgnorePackageLanguage";

	/**
	 * Command Line Parameter: adding this parameter the server compatibility check will be skipped.
	 * "-overrideServerCompatibility" (without quotes) is the value of this parameter
	 */
  public static final String COMMAND_LINE_PARAM_OVERRIDE_SERVER_COMPATIBILITY = "-overrideServerCompatibility";

	/**
	 * Command Line Parameter for performance logging.
	 * "-performanceLoggerDebugEnabled" (without quotes) is the value of this parameter
	 */
  public static final String COMMAND_LINE_PARAM_PERFORMANCE_LOG = "-performanceLoggerDebugEnabled";

  /**
   * Command Line Parameter: adding this parameter the server compatibility check will be skipped.
   * "-ignoreCompatibilityCheck" (without quotes) is the value of this parameter
   */
  public static final String COMMAND_LINE_PARAM_IGNORE_COMPATIBILITY_CHECK = "-ignoreCompatibilityCheck";

	/**
	 * Command Line Parameter: Adding this flag enables the deployment type selector.
	 * "-EnableDeploymentType" (without quotes) is the value of this parameter
	 */
  public static final String COMMAND_LINE_PARAM_ENABLE_DEPLOYMNET_TYPE = "-EnableDeploymentType";

  /** Command Line Parameter to enable all repository object types. */
  public static final String COMMAND_LINE_PARAM_ENABLE_ALL_REPO_TYPES = "-EnableAllRepositoryTypes";
  
  /**
   * Command Line Parameter: The new features are allowed to support a pre-release feature. 
   * Adding this flag shows and enable new features. Supports multiple features separated by commas.
   * "-showNewFeatures" (without quotes) is the value of this parameter.
   * For each of the features the flag is set inside the 2nd parameter value, e.g. -showNewFeatures=ABCD,XYZ
   */
  public static final String COMMAND_LINE_PARAM_SHOW_NEW_FEATURES = "-showNewFeatures";
  
  /**
   * Command Line Parameter: Adding this flag anonymizes the models.
   * "-anonymizeModels" (without quotes) is the value of this parameter.
   * Possible values are {@link #PARAM_ANONIMIZE_MODELS_ONLY_SAVE} and {@link #PARAM_ANONIMIZE_MODELS_SAVE_AND_ACTIVATE}.
   */
  public static final String COMMAND_LINE_PARAM_ANONYMIZE_MODELS = "-anonymizeModels";

  /**
   * Command Line Parameter: If specified, BW models are shown in SAP HANA.
   */
  public static final String COMMAND_LINE_PARAM_SHOW_BW_MODELS = "-showBWModelsInHANA";

  /**
   * Command Line Parameter: Adding this flag shows the BW query snapshot.
   * "-showBWQuerySnapshot" (without quotes) is the value of this parameter.
   */
  public static final String COMMAND_LINE_PARAM_SHOW_BW_QUERY_SNAPSHOT = "-showBWQuerySnapshot";

  /**
   * This flag indicates that the pre-release feature to create BW models in HANA is enabled.
   */
  public static final String PARAM_SHOW_NEW_FEATURES_REPTAB = "REPTAB";

  /**
   * Like the other names here, this is only found by existsCommandLineParameter if it was stored
   * through setAddParameter with exactly this spelling.
   */
  public static final String COMMAND_LINE_PARAM_SHOW_BW_INFOOBJECTS = "-showBWInfoObjects";

  /**
   * existsCommandLineParameter reports this one as set even if it was never stored.
   */
  public static final String COMMAND_LINE_PARAM_ENABLE_SP7_UI_FEATURES = "-enableSP7UIFeatures";

  public static final String COMMAND_LINE_PARAM_ENABLE_SP8_UI_FEATURES = "-enableSP8UIFeatures";

  public static final String COMMAND_LINE_PARAM_ENABLE_740_DEPLOYMENT = "-enable740Deployment";

  public static final String COMMAND_LINE_PARAM_CUSTOM_DEPLOYMENT_SCHEMA = "-customDeploymentSchema";

  public static final String COMMAND_LINE_PARAM_ENABLE_MULTI_VALUED_PARAMETERS = "-enableMultiValuedParameters";

  public static final String COMMAND_LINE_PARAM_ENABLE_PERFORMANCE_DEBUG = "-enablePerformanceDebug";

  public static final String COMMAND_LINE_PARAM_ENABLE_ACTIVATION_MODE_IGNORANT = "-enableActivationIgnorant";

  public static final String COMMAND_LINE_PARAM_ADDITIONAL_LANGUAGE = "-enableAdditionalLanguage";

  public static String COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV = "-enableLegacyEditorForCV";

  /**
   * This flag indicates that the pre-release feature to use the decision table type in HANA is enabled.
   */
  public static final String PARAM_SHOW_NEW_FEATURES_RULES_DECISIONTABLE = "RULES_DECISIONTABLE";

  /**
   * PARAM_ names are feature values rather than flags. existsCommandLineParameter looks them up as
   * map keys, so they are only found if something stored them as keys.
   */
  public static final String PARAM_DEPLOY_RKF_IN_JOIN_VIEW = "DEPLOY_RKF_IN_JOIN_VIEW";

  /** Value of {@link #COMMAND_LINE_PARAM_ANONYMIZE_MODELS}: anonymize on save only */
  public static final String PARAM_ANONIMIZE_MODELS_ONLY_SAVE = "SAVE";

  /** Value of {@link #COMMAND_LINE_PARAM_ANONYMIZE_MODELS}: anonymize on save and activate */
  public static final String PARAM_ANONIMIZE_MODELS_SAVE_AND_ACTIVATE = "SAVE_AND_ACTIVATE";

  
  /**
   * Stores a parameter passed to the Studio client.
   * @param parameterName
   * @param parameterValue
   */
  
  public static void setAddParameter(String parameterName, String parameterValue)
  {
	  // A null value is stored as is, so the parameter still counts as present for
	  // existsCommandLineParameter.
	  parameterMap.put(parameterName, parameterValue);
  }
  
  /**
   * This static method checks if <code>NewDbIgnorePackageLanguage</code> is set.
   * @return  <code>true</code> if package language is to be ignored otherwise <code>false</code>.
   */
  public static boolean ignorePackageLanguage() {
	  
	  // Only presence is checked. The stored value is never looked at, even "false".
	  return (parameterMap.containsKey("-NewDbIgnorePackageLanguage") );
  }

  /**
   * Runtime measurement is not supported.
   * @return always <code>false</code>.
   */
  public static boolean doRuntimeMeasurement() {
    // Fixed answer; parameters such as -enablePerformanceDebug do not change it.
    return false;
  }

  /**
	 * This static method returns true if the passed parameter has been added using {@link #setAddParameter(String, String)}.
	 * 
	 * @param param
	 *          this is the parameter search for, e.g.:
	 *          <ul>
	 *          <li>{@link #PARAM_SHOW_NEW_FEATURES_REPTAB}</li>
	 *          <li>{@link #PARAM_SHOW_NEW_FEATURES_RULES_DECISIONTABLE}</li>
	 *          </ul>
	 * 
	 * @return returns true if the requested parameter is set else false
	 */
	public static boolean existsCommandLineParameter(String param) {
		// <code>"-enableSP7UIFeatures"</code> is always reported as set.
		if (param != null && param.equals("-enableSP7UIFeatures"))
		{
			// Returns before the map is consulted, so storing or omitting this key makes no
			// difference.
			return true;
		}
		
		// A null param gives false unless a null key was stored through setAddParameter.
		return parameterMap.containsKey(param);
	}
	
	/**
	 * Returns a String value, if set, of the corresponding command line parameter to a given param name.
	 * 
	 * @param param
	 * @return a {@code String} value or {@code null} if not set
	 */
	public static String getValueOfCommandLineParameter(String param) {
		if (parameterMap.containsKey(param)) {
			// Also null when the parameter is present with a null value. Use
			// existsCommandLineParameter to tell the two cases apart.
			return parameterMap.get(param);
		}
		
		return null;
	}

}
