/*
 * Defines the string names of the PAL algorithm functions, plus lookup maps that tie a training
 * function to its prediction counterpart. Every map is keyed by the training function's name.
 * PREDICTION_FUNCTIONS gives the prediction function, PREDICTION_FUNCTIONS_INPUTTABLES gives table
 * types built through FlowgraphFactory, and TRAIN_SIGNATURE and PREDICT_SIGNATURE give
 * comma-separated parameter lists. All maps are filled by static initializers, which run in
 * textual order when the class is initialized, so nothing has to be called before reading them.
 * The name constants are compared by value elsewhere, for example against a function node's name
 * in PALUtil.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; no constructor is declared, so the implicit public one still exists
 * even though nothing here needs an instance.
 */
public final class PALConstants {

	
	//Notation
	public final static String PAL = "PAL"; //$NON-NLS-1$
	/**
	 * These three notation values differ in case and wording, so each must be used verbatim
	 * wherever a name is matched.
	 */
	public final static String PAL_AREANAME = "AFLPAL"; //$NON-NLS-1$
	public final static String PAL_L_LIBRARY_NAME = "pal"; //$NON-NLS-1$
	
	//Algorithm names
	public final static String ABC = "ABC"; //$NON-NLS-1$
	/**
	 * Each value below is a function name as matched by string comparison; the field name and its
	 * string agree everywhere except BROWNSMOOTH.
	 */
	public final static String AP = "AP"; //$NON-NLS-1$
	public final static String APRIORIRULE = "APRIORIRULE"; //$NON-NLS-1$
	public final static String ARIMAFORECAST = "ARIMAFORECAST"; //$NON-NLS-1$
	public final static String ARIMAXFORECAST = "ARIMAXFORECAST"; //$NON-NLS-1$
	public final static String ARIMATRAIN = "ARIMATRAIN"; //$NON-NLS-1$
	public final static String CART = "CART"; //$NON-NLS-1$
	public final static String DISTRFIT = "DISTRFIT"; //$NON-NLS-1$
	public final static String DISTRFITCENSORED = "DISTRFITCENSORED"; //$NON-NLS-1$
	public final static String DISTRPROB = "DISTRPROB"; //$NON-NLS-1$
	public final static String DISTRQUANTILE = "DISTRQUANTILE"; //$NON-NLS-1$
	public final static String DISTRRANDOM = "DISTRRANDOM"; //$NON-NLS-1$
	public final static String FPGROWTH = "FPGROWTH"; //$NON-NLS-1$
	/**
	 * A name with an __OVERLOAD_ suffix is a separate function name in its own right, so code that
	 * handles a base function must list each such variant explicitly, as PALUtil does for PSME,
	 * SVMPREDICT and LDAINFERENCE.
	 */
	public final static String FPGROWTH__OVERLOAD_2_3 = "FPGROWTH__OVERLOAD_2_3"; //$NON-NLS-1$
	public final static String LITEAPRIORIRULE = "LITEAPRIORIRULE"; //$NON-NLS-1$
	public final static String GEOREGRESSION = "GEOREGRESSION"; //$NON-NLS-1$
	public final static String LNREGRESSION = "LNREGRESSION"; //$NON-NLS-1$
	public final static String EXPREGRESSION = "EXPREGRESSION"; //$NON-NLS-1$
	public final static String POLYNOMIALREGRESSION = "POLYNOMIALREGRESSION"; //$NON-NLS-1$
	public final static String LRREGRESSION = "LRREGRESSION"; //$NON-NLS-1$
	public final static String LRMCTR = "LRMCTR"; //$NON-NLS-1$
	public final static String LRMCTE = "LRMCTE"; //$NON-NLS-1$
	public final static String LOGISTICREGRESSION = "LOGISTICREGRESSION"; //$NON-NLS-1$
	public final static String FORECASTWITHGEOR = "FORECASTWITHGEOR"; //$NON-NLS-1$
	public final static String FORECASTWITHLNR = "FORECASTWITHLNR"; //$NON-NLS-1$
	public final static String FORECASTWITHEXPR = "FORECASTWITHEXPR"; //$NON-NLS-1$
	public final static String FORECASTWITHPOLYNOMIALR = "FORECASTWITHPOLYNOMIALR"; //$NON-NLS-1$
	public final static String FORECASTWITHLR = "FORECASTWITHLR"; //$NON-NLS-1$
	public final static String FORECASTWITHLOGISTICR = "FORECASTWITHLOGISTICR"; //$NON-NLS-1$
	public final static String CREATEDTWITHC45 = "CREATEDTWITHC45"; //$NON-NLS-1$
	public final static String CREATEDTWITHCHAID = "CREATEDTWITHCHAID"; //$NON-NLS-1$
	public final static String PREDICTWITHDT = "PREDICTWITHDT"; //$NON-NLS-1$
	public final static String IQRTEST = "IQRTEST"; //$NON-NLS-1$
	public final static String KMEANS = "KMEANS"; //$NON-NLS-1$
	public final static String KMEANS__OVERLOAD_2_4 = "KMEANS__OVERLOAD_2_4"; //$NON-NLS-1$
	public final static String KMEANS__OVERLOAD_2_5 = "KMEANS__OVERLOAD_2_5"; //$NON-NLS-1$
	public final static String KMEDIANS = "KMEDIANS"; //$NON-NLS-1$
	public final static String VALIDATEKMEANS = "VALIDATEKMEANS"; //$NON-NLS-1$
	public final static String KMEDOIDS = "KMEDOIDS"; //$NON-NLS-1$
	public final static String ANOMALYDETECTION = "ANOMALYDETECTION"; //$NON-NLS-1$
	public final static String ANOMALYDETECTION__OVERLOAD_2_3 = "ANOMALYDETECTION__OVERLOAD_2_3"; //$NON-NLS-1$
	public final static String KNN = "KNN"; //$NON-NLS-1$
	public final static String SINGLESMOOTH = "SINGLESMOOTH"; //$NON-NLS-1$
	public final static String SINGLESMOOTH__OVERLOAD_2_2 = "SINGLESMOOTH__OVERLOAD_2_2"; //$NON-NLS-1$
	public final static String DOUBLESMOOTH = "DOUBLESMOOTH"; //$NON-NLS-1$
	public final static String DOUBLESMOOTH__OVERLOAD_2_2 = "DOUBLESMOOTH__OVERLOAD_2_2"; //$NON-NLS-1$
	public final static String TRIPLESMOOTH = "TRIPLESMOOTH"; //$NON-NLS-1$
	public final static String TRIPLESMOOTH__OVERLOAD_2_2 = "TRIPLESMOOTH__OVERLOAD_2_2"; //$NON-NLS-1$
	/**
	 * The field BROWNSMOOTH holds the string "BROWNEXPSMOOTH"; comparisons see only the string, so
	 * when tracing a function name found in a model, search for the value rather than the field
	 * name.
	 */
	public final static String BROWNSMOOTH = "BROWNEXPSMOOTH"; //$NON-NLS-1$
	public final static String FORECASTSMOOTHING = "FORECASTSMOOTHING"; //$NON-NLS-1$
	public final static String VARIANCETEST = "VARIANCETEST"; //$NON-NLS-1$
	public final static String UNIVARSTAT = "UNIVARSTAT"; //$NON-NLS-1$
	public final static String MULTIVARSTAT = "MULTIVARSTAT"; //$NON-NLS-1$
	public final static String PCA = "PCA"; //$NON-NLS-1$
	public final static String PCA__OVERLOAD_2_4 = "PCA__OVERLOAD_2_4"; //$NON-NLS-1$
	public final static String CHISQTESTFIT = "CHISQTESTFIT"; //$NON-NLS-1$
	public final static String CHISQTESTIND = "CHISQTESTIND"; //$NON-NLS-1$
	public final static String VAREQUALTEST = "VAREQUALTEST"; //$NON-NLS-1$
	public final static String WEIGHTEDTABLE = "WEIGHTEDTABLE"; //$NON-NLS-1$
	public final static String PARTITION = "PARTITION"; //$NON-NLS-1$
	public final static String SAMPLING = "SAMPLING"; //$NON-NLS-1$
	public final static String SCALINGRANGE = "SCALINGRANGE"; //$NON-NLS-1$
	public final static String SUBSTITUTE_MISSING_VALUES = "SUBSTITUTE_MISSING_VALUES"; //$NON-NLS-1$
	public final static String BINNING = "BINNING"; //$NON-NLS-1$
	public final static String CREATEBPNN = "CREATEBPNN"; //$NON-NLS-1$
	public final static String PREDICTWITHBPNN = "PREDICTWITHBPNN"; //$NON-NLS-1$
	public final static String PREDICTWITHBPNN__OVERLOAD_3_2 = "PREDICTWITHBPNN__OVERLOAD_3_2"; //$NON-NLS-1$
	public final static String SELFORGMAP = "SELFORGMAP"; //$NON-NLS-1$
	public final static String DBSCAN = "DBSCAN"; //$NON-NLS-1$
	public final static String DBSCAN__OVERLOAD_2_2 = "DBSCAN__OVERLOAD_2_2"; //$NON-NLS-1$
	public final static String HCAGGLOMERATE = "HCAGGLOMERATE"; //$NON-NLS-1$
	public final static String SLIGHTSILHOUETTE = "SLIGHTSILHOUETTE"; //$NON-NLS-1$
	public final static String NBCTRAIN = "NBCTRAIN"; //$NON-NLS-1$
	public final static String NBCPREDICT = "NBCPREDICT"; //$NON-NLS-1$
	public final static String CONV2BINARYVECTOR = "CONV2BINARYVECTOR"; //$NON-NLS-1$
	public final static String LINKPREDICTION = "LINKPREDICTION"; //$NON-NLS-1$
	public final static String SVMTRAIN = "SVMTRAIN"; //$NON-NLS-1$
	public final static String SVMTRAIN__OVERLOAD_2_3 = "SVMTRAIN__OVERLOAD_2_3"; //$NON-NLS-1$
	public final static String SVMPREDICT = "SVMPREDICT"; //$NON-NLS-1$
	/**
	 * PALUtil treats SVMPREDICT, this 5_1 variant and the 3_1 variant below alike: for all three,
	 * the input at index 1 is the control table.
	 */
	public final static String SVMPREDICT__OVERLOAD_5_1 = "SVMPREDICT__OVERLOAD_5_1"; //$NON-NLS-1$
	public final static String KORD = "KORD"; //$NON-NLS-1$
	public final static String CROSTON = "CROSTON"; //$NON-NLS-1$
	public final static String LRWITHSEASONALADJUST = "LRWITHSEASONALADJUST"; //$NON-NLS-1$
	public final static String ACCURACYMEASURES = "ACCURACYMEASURES"; //$NON-NLS-1$
	public final static String MULTIPLEFORECASTINGSMOOTHING = "MULTIPLEFORECASTINGSMOOTHING"; //$NON-NLS-1$
	public final static String CONFUSIONMATRIX = "CONFUSIONMATRIX"; //$NON-NLS-1$
	public final static String TRENDTEST = "TRENDTEST"; //$NON-NLS-1$
	public final static String WHITENOISETEST = "WHITENOISETEST"; //$NON-NLS-1$
	public final static String SEASONALITYTEST = "SEASONALITYTEST"; //$NON-NLS-1$
	public final static String GMM = "GMM"; //$NON-NLS-1$
	public final static String GRUBBSTEST = "GRUBBSTEST"; //$NON-NLS-1$
	public final static String LDAESTIMATE = "LDAESTIMATE"; //$NON-NLS-1$
	public final static String LDAESTIMATE__OVERLOAD_2_6 = "LDAESTIMATE__OVERLOAD_2_6"; //$NON-NLS-1$
	public final static String LDAINFERENCE = "LDAINFERENCE"; //$NON-NLS-1$
	public final static String LDAINFERENCE__OVERLOAD_5_2 = "LDAINFERENCE__OVERLOAD_5_2"; //$NON-NLS-1$
	public final static String LDAINFERENCE__OVERLOAD_5_3 = "LDAINFERENCE__OVERLOAD_5_3"; //$NON-NLS-1$
	public final static String PSME = "PSME"; //$NON-NLS-1$
	public final static String PSME__OVERLOAD_3_4 = "PSME__OVERLOAD_3_4"; //$NON-NLS-1$
	public final static String PSME__OVERLOAD_3_5 = "PSME__OVERLOAD_3_5"; //$NON-NLS-1$
	public final static String AUC = "AUC"; //$NON-NLS-1$
	public final static String AUC__OVERLOAD_3_2 = "AUC__OVERLOAD_3_2"; //$NON-NLS-1$
	public final static String PCAPROJECTION = "PCAPROJECTION"; //$NON-NLS-1$
	public final static String RANDOMFORESTTRAIN = "RANDOMFORESTTRAIN"; //$NON-NLS-1$
	public final static String RANDOMFORESTSCORING = "RANDOMFORESTSCORING"; //$NON-NLS-1$
	
	/**
	 * None of these four names has an entry in the maps below or a special case in PALUtil, so
	 * they get the default input rules there: the first input is data and the last is control.
	 */
	public final static String POSTERIORSCALING = "POSTERIORSCALING"; //$NON-NLS-1$
	public final static String CLUSTERASSIGNMENT = "CLUSTERASSIGNMENT"; //$NON-NLS-1$
	public final static String KMSURV = "KMSURV"; //$NON-NLS-1$
	public final static String BINNINGASSIGNMENT = "BINNINGASSIGNMENT"; //$NON-NLS-1$
	
	public final static String SELFORGMAP__OVERLOAD_2_3 = "SELFORGMAP__OVERLOAD_2_3"; //$NON-NLS-1$
	public final static String SCALINGRANGE__OVERLOAD_2_2 = "SCALINGRANGE__OVERLOAD_2_2"; //$NON-NLS-1$
	public final static String LOGISTICREGRESSION__OVERLOAD_2_3 = "LOGISTICREGRESSION__OVERLOAD_2_3"; //$NON-NLS-1$
	public final static String BINNING__OVERLOAD_2_2 = "BINNING__OVERLOAD_2_2"; //$NON-NLS-1$
	/**
	 * PSME__OVERLOAD_3_6 is not among the PSME names that PALUtil checks. For it, the last input
	 * counts as the control table and the first as the data table, unlike PSME and its 3_4 and 3_5
	 * variants, which use indexes 2 and 1.
	 */
	public final static String PSME__OVERLOAD_3_6 = "PSME__OVERLOAD_3_6"; //$NON-NLS-1$
	public final static String SVMTRAIN__OVERLOAD_2_1 = "SVMTRAIN__OVERLOAD_2_1"; //$NON-NLS-1$
	public final static String SVMPREDICT__OVERLOAD_3_1 = "SVMPREDICT__OVERLOAD_3_1"; //$NON-NLS-1$
	
	
	/**
	 * Like the names just above, AUTOARIMA has no entry in any map below.
	 */
	public final static String AUTOARIMA = "AUTOARIMA"; //$NON-NLS-1$
	
	
	// Mapping between training and prediction functions
	public static final Map<String, String> PREDICTION_FUNCTIONS;
	static {
		// Fills a local HashMap and publishes it only once it is complete. Both decision-tree
		// trainers map to PREDICTWITHDT, so the mapping is not one-to-one and cannot be inverted
		// to recover the trainer. For example, get(CREATEDTWITHC45) and get(CREATEDTWITHCHAID)
		// both return "PREDICTWITHDT", while get(KMEANS) returns null, since only these eight
		// trainers have entries.
		Map<String, String> predictionFunctions = new HashMap<String, String>();
		predictionFunctions.put(PALConstants.CREATEDTWITHC45, PALConstants.PREDICTWITHDT);
		predictionFunctions.put(PALConstants.CREATEDTWITHCHAID, PALConstants.PREDICTWITHDT);
		predictionFunctions.put(PALConstants.LRREGRESSION, PALConstants.FORECASTWITHLR);
		predictionFunctions.put(PALConstants.EXPREGRESSION, PALConstants.FORECASTWITHEXPR);
		predictionFunctions.put(PALConstants.LNREGRESSION, PALConstants.FORECASTWITHLNR);
		predictionFunctions.put(PALConstants.LOGISTICREGRESSION, PALConstants.FORECASTWITHLOGISTICR);
		predictionFunctions.put(PALConstants.POLYNOMIALREGRESSION, PALConstants.FORECASTWITHPOLYNOMIALR);
		predictionFunctions.put(PALConstants.NBCTRAIN, PALConstants.NBCPREDICT);
		// The unmodifiable view makes put or remove on PREDICTION_FUNCTIONS throw
		// UnsupportedOperationException; the backing map is local to this block, so the view's
		// content cannot change afterwards.
		PREDICTION_FUNCTIONS = Collections.unmodifiableMap(predictionFunctions);
	}	
	
	// Input tables of the prediction function, keyed by training function
	public static final Map<String, List<TableType>> PREDICTION_FUNCTIONS_INPUTTABLES;
	static {
		// Builds, for each training function, the input table types its prediction function takes,
		// in the order given in each group's heading comment. FlowgraphFactory.eINSTANCE is used
		// during class initialization, so an exception there surfaces as
		// ExceptionInInitializerError. It appears on the first access that initializes this class,
		// such as reading a map; the string constants are compile-time constants and are inlined
		// instead.
		Map<String, List<TableType>> predictionFunctionsInputTables = new HashMap<String, List<TableType>>();

		// CREATEDTWITHC45 - PREDICTWITHDT (modelTab, pmmlTab, resultTemp)
		// modelTab
		TableType modelTabC45 = FlowgraphFactory.eINSTANCE.createTableType("modelTab");
		// Every attribute in this block is created with the same trailing false, 0, 0 arguments;
		// only the column name and SQLDataType vary.
		Attribute id1C45 = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute modelC45 = FlowgraphFactory.eINSTANCE.createAttribute("MODEL", SQLDataType.VARCHAR, false, 0, 0);
		// The factory call takes no table argument, so each attribute is tied to its table type
		// only by this setTableType call.
		id1C45.setTableType(modelTabC45);
		modelC45.setTableType(modelTabC45);
		// pmmlTab
		TableType pmmlTabC45 = FlowgraphFactory.eINSTANCE.createTableType("pmmlTab");
		Attribute id2C45 = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute pmmlModelC45 = FlowgraphFactory.eINSTANCE.createAttribute("PMMLMODEL", SQLDataType.VARCHAR, false, 0, 0);
		id2C45.setTableType(pmmlTabC45);
		pmmlModelC45.setTableType(pmmlTabC45);
		// resultTemp
		TableType resultTempC45 = FlowgraphFactory.eINSTANCE.createTableType("resultTemp");
		Attribute id3C45 = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute claszC45 = FlowgraphFactory.eINSTANCE.createAttribute("CLASS", SQLDataType.VARCHAR, false, 0, 0);
		id3C45.setTableType(resultTempC45);
		claszC45.setTableType(resultTempC45);
		// list of the input tables
		ArrayList<TableType> c45_tables = new ArrayList<TableType>();
		c45_tables.add(modelTabC45);
		c45_tables.add(pmmlTabC45);
		c45_tables.add(resultTempC45);
		// Keyed by the trainer CREATEDTWITHC45 rather than by PREDICTWITHDT, so callers look up
		// these tables with the training name, as with PREDICTION_FUNCTIONS.
		predictionFunctionsInputTables.put(PALConstants.CREATEDTWITHC45, c45_tables);

		// CREATEDTWITHCHAID - PREDICTWITHDT (modelTab, pmmlTab, resultTemp)
		// modelTab
		TableType modelTabCHAID = FlowgraphFactory.eINSTANCE.createTableType("modelTab");
		Attribute id1CHAID = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute modelCHAID = FlowgraphFactory.eINSTANCE.createAttribute("MODEL", SQLDataType.VARCHAR, false, 0, 0);
		id1CHAID.setTableType(modelTabCHAID);
		modelCHAID.setTableType(modelTabCHAID);
		// pmmlTab
		TableType pmmlTabCHAID = FlowgraphFactory.eINSTANCE.createTableType("pmmlTab");
		Attribute id2CHAID = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute pmmlModelCHAID = FlowgraphFactory.eINSTANCE.createAttribute("PMMLMODEL", SQLDataType.VARCHAR, false, 0, 0);
		id2CHAID.setTableType(pmmlTabCHAID);
		pmmlModelCHAID.setTableType(pmmlTabCHAID);
		// resultTemp
		TableType resultTempCHAID = FlowgraphFactory.eINSTANCE.createTableType("resultTemp");
		Attribute id3CHAID = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute claszCHAID = FlowgraphFactory.eINSTANCE.createAttribute("CLASS", SQLDataType.VARCHAR, false, 0, 0);
		id3CHAID.setTableType(resultTempCHAID);
		claszCHAID.setTableType(resultTempCHAID);
		// list of the input tables
		ArrayList<TableType> chaid_tables = new ArrayList<TableType>();
		chaid_tables.add(modelTabCHAID);
		chaid_tables.add(pmmlTabCHAID);
		chaid_tables.add(resultTempCHAID);
		predictionFunctionsInputTables.put(PALConstants.CREATEDTWITHCHAID, chaid_tables);

		// LOGISTICREGRESSION - FORECASTWITHLOGISTICR (modelTab, pmmlTab, resultTemp)
		// modelTab
		TableType modelTabLogReg = FlowgraphFactory.eINSTANCE.createTableType("modelTab");
		Attribute id1LogReg = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute aiLogReg = FlowgraphFactory.eINSTANCE.createAttribute("AI", SQLDataType.INTEGER, false, 0, 0);
		id1LogReg.setTableType(modelTabLogReg);
		aiLogReg.setTableType(modelTabLogReg);
		// pmmlTab
		TableType pmmlTabLogReg = FlowgraphFactory.eINSTANCE.createTableType("pmmlTab");
		Attribute id2LogReg = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute pmmlModelLogReg = FlowgraphFactory.eINSTANCE.createAttribute("PMMLMODEL", SQLDataType.VARCHAR, false, 0, 0);
		id2LogReg.setTableType(pmmlTabLogReg);
		pmmlModelLogReg.setTableType(pmmlTabLogReg);
		// resultTemp
		TableType resultTabLogReg = FlowgraphFactory.eINSTANCE.createTableType("resultTemp");
		Attribute id3LogReg = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute yiLogReg = FlowgraphFactory.eINSTANCE.createAttribute("YI", SQLDataType.INTEGER, false, 0, 0);
		Attribute typeLogReg = FlowgraphFactory.eINSTANCE.createAttribute("TYPE", SQLDataType.INTEGER, false, 0, 0);
		id3LogReg.setTableType(resultTabLogReg);
		yiLogReg.setTableType(resultTabLogReg);
		typeLogReg.setTableType(resultTabLogReg);
		// list of the input tables
		ArrayList<TableType> logRegTables = new ArrayList<TableType>();
		logRegTables.add(modelTabLogReg);
		logRegTables.add(pmmlTabLogReg);
		logRegTables.add(resultTabLogReg);
		predictionFunctionsInputTables.put(PALConstants.LOGISTICREGRESSION, logRegTables);

		// NBCTRAIN - NBCPREDICT (modelTab, resultTemp)
		// modelTab
		TableType modelTabBayes = FlowgraphFactory.eINSTANCE.createTableType("modelTab");
		Attribute id1Bayes = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute modelBayes = FlowgraphFactory.eINSTANCE.createAttribute("MODEL", SQLDataType.VARCHAR, false, 0, 0);
		id1Bayes.setTableType(modelTabBayes);
		modelBayes.setTableType(modelTabBayes);
		// resultTemp
		TableType resultBayes = FlowgraphFactory.eINSTANCE.createTableType("resultTemp");
		Attribute id2Bayes = FlowgraphFactory.eINSTANCE.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0);
		Attribute predictionBayes = FlowgraphFactory.eINSTANCE.createAttribute("PREDICTION", SQLDataType.VARCHAR, false, 0, 0);
		id2Bayes.setTableType(resultBayes);
		predictionBayes.setTableType(resultBayes);
		// list of the input tables
		ArrayList<TableType> bayesTables = new ArrayList<TableType>();
		bayesTables.add(modelTabBayes);
		bayesTables.add(resultBayes);
		predictionFunctionsInputTables.put(PALConstants.NBCTRAIN, bayesTables);

		// Four trainers have entries here: the two tree builders, LOGISTICREGRESSION and NBCTRAIN.
		// That is fewer than the eight in PREDICTION_FUNCTIONS, so for LRREGRESSION, for example,
		// a prediction function is known but get returns null for its tables.
		PREDICTION_FUNCTIONS_INPUTTABLES = predictionFunctionsInputTables;
	}		
	
	//SIGNATURES
	public static final Map<String, String> TRAIN_SIGNATURE;
	static {
		// Each value lists parameter names in call order, separated by a comma and a space.
		// Splitting on ", " gives four names for the tree and logistic trainers and three for
		// NBCTRAIN, which has no pmmlTab output.
		TRAIN_SIGNATURE = new HashMap<String, String>();
		TRAIN_SIGNATURE.put(PALConstants.CREATEDTWITHC45, "trainTab, pal_params, modelTab, pmmlTab");
		TRAIN_SIGNATURE.put(PALConstants.CREATEDTWITHCHAID, "trainTab, pal_params, modelTab, pmmlTab");
		TRAIN_SIGNATURE.put(PALConstants.LOGISTICREGRESSION, "trainTab, pal_params, modelTab, pmmlTab");
		TRAIN_SIGNATURE.put(PALConstants.NBCTRAIN, "trainTab, pal_params, modelTab");
				
	}		
	public static final Map<String, String> PREDICT_SIGNATURE;
	static {
		// Keyed by the training function even though it describes the prediction call, and all
		// four entries are identical. pal_params comes second, which lines up with PALUtil
		// treating input index 1 as the control table for PREDICTWITHDT, FORECASTWITHLOGISTICR and
		// NBCPREDICT.
		PREDICT_SIGNATURE = new HashMap<String, String>();
		PREDICT_SIGNATURE.put(PALConstants.CREATEDTWITHC45, "testTab, pal_params, modelTab, resultTemp");
		PREDICT_SIGNATURE.put(PALConstants.CREATEDTWITHCHAID, "testTab, pal_params, modelTab, resultTemp");
		PREDICT_SIGNATURE.put(PALConstants.LOGISTICREGRESSION, "testTab, pal_params, modelTab, resultTemp");
		PREDICT_SIGNATURE.put(PALConstants.NBCTRAIN, "testTab, pal_params, modelTab, resultTemp");		
	}		

	
	
}
