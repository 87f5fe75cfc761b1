/*
 * Maps each analytic function between three names: an area-qualified AFL name, an area-qualified
 * legacy name and a connector name. The INSTANCE singleton parses the REGISTRY strings the first
 * time any of its three lookup methods runs. Each parsed line becomes one LegacyNameConversion,
 * indexed in up to three hash maps, so the same object comes back whichever name finds it. Area
 * and name pairs become keys through getFunctionId, and every lookup returns null when no line
 * matched.
 */
package com.sap.ndb.studio.flowgraph.resources.afl;

import java.util.HashMap;
import java.util.Map;

public interface LegacyNamesRegistry {

	/**
	 * Holds one parsed registry line; as a member of an interface it is implicitly public and
	 * static. Parsing never sets isException, so it stays false unless setException is called.
	 */
	static class LegacyNameConversion
	{
		
		private String aflName;
		private String aflArea;
		private String aflConnectorName;
		private String lFunctionName;
		private String lFunctionAreaName;
		private boolean isException;
		
		/**
		 * Builds the map key for an area and a name, e.g. ("bfl", "cycles") gives "bfl::cycles".
		 * Both the AFL map and the legacy map use this form, so callers must pass the area exactly
		 * as the registry spells it.
		 */
		public static String getFunctionId(String area,String name)
		{
			return area + "::" + name;
		}
		
		/**
		 * Expects at least four elements in registry column order. init skips shorter lines, but a
		 * direct call with fewer throws ArrayIndexOutOfBoundsException. Elements past the fifth
		 * are ignored, and without a fifth the connector name stays null.
		 */
		public LegacyNameConversion(String[] line)
		{
			aflArea = line[0];
			aflName = line[1];
			lFunctionAreaName = line[2];
			lFunctionName = line[3];
			
			if (line.length > 4){
				aflConnectorName = line[4];
			}
			
		}
		
		public String getAflName() {
			return aflName;
		}
		public void setAflName(String aflName) {
			this.aflName = aflName;
		}
		public String getAflArea() {
			return aflArea;
		}
		public void setAflArea(String aflArea) {
			this.aflArea = aflArea;
		}
		public String getAflConnectorName() {
			return aflConnectorName;
		}
		public void setAflConnectorName(String aflConnectorName) {
			this.aflConnectorName = aflConnectorName;
		}
		public String getlFunctionName() {
			return lFunctionName;
		}
		public void setlFunctionName(String lFunctionName) {
			this.lFunctionName = lFunctionName;
		}
		public String getlFunctionAreaName() {
			return lFunctionAreaName;
		}
		public void setlFunctionAreaName(String lFunctionAreaName) {
			this.lFunctionAreaName = lFunctionAreaName;
		}
		public boolean isException() {
			return isException;
		}
		public void setException(boolean isException) {
			this.isException = isException;
		}
		/**
		 * Returns null only when a legacy part is null. Rows with empty legacy columns hold empty
		 * strings, so SUBSTITUTE_MISSING_VALUES, for example, yields "::".
		 */
		public String getLFunctionID()
		{
			if (lFunctionAreaName != null && lFunctionName != null){
				return LegacyNameConversion.getFunctionId(lFunctionAreaName, lFunctionName);
			}
			return null;
		}
		
		/**
		 * Joins the fields in registry column order; a missing connector prints as "null".
		 */
		public String toString()
		{
			return aflArea + "," + aflName + "," + lFunctionAreaName + "," + lFunctionName + "," + aflConnectorName ;
		}
		
	}
	
	// each line: aflArea,aflName,legacyArea,legacyName[,connectorName]
	public static String [] REGISTRY = new String[] {
		"AFLBFL,CYCLES,bfl,cycles,Cycles",
		"AFLBFL,DAYS,bfl,totalDays,Days",
		"AFLBFL,DAYSOUTSTANDING,bfl,daysOutstanding_delaydebt,DaysOutstanding",
		"AFLBFL,DBDEPRECIATION,bfl,dbDepreciation,DBDepreciation",
		"AFLBFL,DELAY,bfl,delay,Delay",
		"AFLBFL,DELAYDEBT,bfl,daysOutstanding_delaydebt,DelayDebt",
		"AFLBFL,DELAYSTOCK,bfl,delayStock,DelayStock",
		"AFLBFL,DISCOUNTEDCASHFLOW,bfl,discountedCashFlow,DiscountedCashFlow",
		"AFLBFL,DRIVER,bfl,driver,ForecastDriver",
		"AFLBFL,FEED,bfl,feed,Feed",
		"AFLBFL,FEEDOVERFLOW,bfl,feedOverflow,FeedOverflow",
		"AFLBFL,FORECASTAGENTS,bfl,forecastAgents,ForecastAgents",
		"AFLBFL,FORECAST,bfl,forecast,Forecast",
		"AFLBFL,FORECASTMIX,bfl,forecastMix,ForecastMix",
		"AFLBFL,FORECASTSENSITIVITY,bfl,forecastSensitivity,ForecastSensitivity",
		"AFLBFL,FUNDS,bfl,funds,Funds",
		"AFLBFL,FUTURE,bfl,future,Future",
		"AFLBFL,GROW,bfl,grow,Grow",
		"AFLBFL,INFLATEDCASHFLOW,bfl,inflatedCashFlow,InflatedCashFlow",
		"AFLBFL,INTERNALRATE,bfl,internalRate,InternalRate",
		"AFLBFL,LAG,bfl,lag,Lag",
		"AFLBFL,LAST,bfl,last,Last",
		"AFLBFL,LEASE,bfl,lease,Lease",
		"AFLBFL,LEASEVARIABLE,bfl,leaseVariable,LeaseVariable",
		"AFLBFL,LINEARAVERAGE,bfl,linearAverage,LinearAverage",
		"AFLBFL,MOVINGAVERAGEANDSUM,bfl,movingAverageAndSum,MovingAverageAndSum",
		"AFLBFL,MOVINGMEDIAN,bfl,movingMedian,MovingMedian",
		"AFLBFL,NETPRESENTVALUE,bfl,netPresentValue,NetPresentValue",
		"AFLBFL,NUMBERPERIODS,bfl,numberPeriods,NumberPeriods",
		"AFLBFL,OUTLOOK,bfl,outlook,Outlook",
		"AFLBFL,PAYMENT,bfl,payment,Payment",
		"AFLBFL,PRESENTVALUE,bfl,original,PresentValue",
		"AFLBFL,PROPORTION,bfl,proportion,Proportion",
		"AFLBFL,RATE,bfl,rate,Rate",
		"AFLBFL,REPEAT,bfl,repeat,Repeat",
		"AFLBFL,ROUNDING,bfl,rounding,Rounding",
		"AFLBFL,SEASONALCOMPLEX,bfl,seasonalComplex,SeasonalComplex",
		"AFLBFL,SEASONALSIMPLE,bfl,seasonalsimple,SeasonalSimple",
		"AFLBFL,SEASONALSIMULATION,bfl,seasonalSimulation,SeasonalSimulation",
		"AFLBFL,SLDEPRECIATION,bfl,slDepreciation,SLDepreciation",
		"AFLBFL,SOYDEPRECIATION,bfl,soyDepreciation,SOYDepreciation",
		"AFLBFL,STOCKFLOWBATCH,bfl,stockflowbatch,StockFlowBatch",
		"AFLBFL,STOCKFLOW,bfl,stockflow,StockFlow",
		"AFLBFL,STOCKFLOWREVERSE,bfl,stockflowreverse,StockFlowReverse",
		"AFLBFL,TIME,bfl,time,Time",
		"AFLBFL,TIMESUM,bfl,timeSum,TimeSum",
		"AFLBFL,TRANSFORM,bfl,transform,Transform",
		"AFLBFL,VOLUMEDRIVER,bfl,volumeDriver,VolumeDriver",
		"AFLBFL,YEAROVERYEARDIFFERENCE,bfl,yearOverYearDifference,YearOverYearDifference",
		"AFLBFL,YEARTODATE,bfl,yeartodate,YearToDate",
		"AFLBFL,YEARTODATESTATISTICAL,bfl,yearToDateStatistical,YearToDateStatistical",
		
		"AFLPAL,ABC,pal,abcAnalysis,abc",
		"AFLPAL,ANOMALYDETECTION,pal,anomalyDetection,anomalyDetection",
		"AFLPAL,AP,pal,apcluster,AP",
		"AFLPAL,APRIORIRULE,pal,aprioriRule,aprioriRule",
		"AFLPAL,BINNING,pal,binning,binning",
		"AFLPAL,CHISQTESTFIT,pal,chisqtestfit,Chi-squared Test For Fitness",
		"AFLPAL,CHISQTESTIND,pal,chisqtestind,Chi-squared Test for Independent",
		"AFLPAL,CONV2BINARYVECTOR,pal,conv2binaryvector,ConvertCategoryTypetoBinaryVector",
		"AFLPAL,CREATEDT,pal,createDT,createDT",
		"AFLPAL,CREATEDTWITHCHAID,pal,createDtWithCHAID,createDtWithCHAID",
		"AFLPAL,DBSCAN,pal,dbscan,DBSCAN",
		"AFLPAL,DOUBLESMOOTH,pal,doubleSmooth,doubleSmooth",
		"AFLPAL,EXPREGRESSION,pal,expRegression,expRegression",
		"AFLPAL,FORECASTWITHEXPR,pal,forecastWithExp,forecastWithExpR",
		"AFLPAL,FORECASTWITHGEOR,pal,forecastWithGeo,forecastWithGeoR",
		"AFLPAL,FORECASTWITHLNR,pal,forecastWithLn,forecastWithLnR",
		"AFLPAL,FORECASTWITHLOGISTICR,pal,logisticRForecast,ForecastWithLogisticR",
		"AFLPAL,FORECASTWITHLR,pal,forecastWithLR,forecastWithLR",
		"AFLPAL,FORECASTWITHPOLYNOMIALR,pal,forecastWithPolynomial,forecastWithPolynomialR",
		"AFLPAL,GEOREGRESSION,pal,geoRegression,geoRegression",
		"AFLPAL,HCAGGLOMERATE,pal,hcAgglomerate,HierarchicalClustering",
		"AFLPAL,IQRTEST,pal,iqrTest,iqrTest",
		"AFLPAL,KMEANS,pal,kmeans,kmeans",
		"AFLPAL,KNN,pal,knn,knn",
		"AFLPAL,LITEAPRIORIRULE,pal,liteAprioriRule,liteAprioriRule",
		"AFLPAL,LNREGRESSION,pal,lnRegression,lnRegression",
		"AFLPAL,LOGISTICREGRESSION,pal,logisticRegression,LogisticRegression",
		"AFLPAL,LRREGRESSION,pal,linearRegression,lrRegression",
		"AFLPAL,MULTIVARSTAT,pal,multivariateStat,Multivariate Statistics",
		"AFLPAL,NBCPREDICT,pal,naiveBayesPredict,NBCPREDICT",
		"AFLPAL,NBCTRAIN,pal,naiveBayesTrain,NBCTRAIN",
		"AFLPAL,PARTITION,pal,partition,dataPartition",
		"AFLPAL,POLYNOMIALREGRESSION,pal,polynomialRegression,polynomialRegression",
		"AFLPAL,PREDICTWITHDT,pal,predictWithDT,predictWithDT",
		"AFLPAL,SAMPLING,pal,sampling,sampling",
		"AFLPAL,SCALINGRANGE,pal,scalingRange,scalingRange",
		"AFLPAL,SELFORGMAP,pal,selfOrgMap,selfOrgMap",
		"AFLPAL,SINGLESMOOTH,pal,singleSmooth,singleSmooth",
		"AFLPAL,SLIGHTSILHOUETTE,pal,slightSilhouette,slightSilhouette",
		"AFLPAL,SVMPREDICT,pal,svmpredict,SVMPredict",
		"AFLPAL,SVMTRAIN,pal,svmtrain,SVMTrain",
		"AFLPAL,TRIPLESMOOTH,pal,tripleSmooth,tripleSmooth",
		"AFLPAL,UNIVARSTAT,pal,univariateStat,Univariate Statistics",
		"AFLPAL,VALIDATEKMEANS,pal,validateKmeans,validateKmeans",
		"AFLPAL,VAREQUALTEST,pal,varequaltest,Variance Equal Test",
		"AFLPAL,VARIANCETEST,pal,varianceTest,varianceTest",
		"AFLPAL,WEIGHTEDTABLE,pal,weightedTable,weightedTable",
		
		"AFLPAL,CREATEDTWITHC45,pal,createDtWithC45," ,
		"AFLPAL,APRIORIRULE2,pal,aprioriRule2,",
		"AFLPAL,CREATE_BINARY_TREE_MODEL,pal,createBinaryTreeModel,",
		
		"AFLBFL,ANNUALDEPRECIATION,bfl,annualDepreciation,",
		"AFLBFL,CUMULATE_DECUMULATE,bfl,cumulation_decumulate,",
		"AFLBFL,MAX_MIN_VALUE,bfl,max_mix_Value,",		
		"AFLBFL,DRIVER,bfl,driver,",
		
		"AFLPAL,SUBSTITUTE_MISSING_VALUES,,,SubstituteMissingValues",
		"AFLPAL,FORECASTSMOOTHING,,,ForecastSmoothing",
		"AFLPAL,LINKPREDICTION,,,linkPrediction"
	};
	
	
	
	/**
	 * Looks up by AFL area and name, e.g. ("AFLBFL", "DAYS"); returns null when no row matches.
	 */
	public LegacyNameConversion getNameConverterByAFLName(String aflArea,String aflName);
	/**
	 * Matches the connector name exactly and case-sensitively, e.g. "Chi-squared Test For
	 * Fitness". Rows without a connector can't be found this way.
	 */
	public LegacyNameConversion getNameConverterByAFLConnectorName(String aflConnectorName);
	/**
	 * Looks up by legacy area and name, e.g. ("bfl", "totalDays") gives the DAYS row. Rows with an
	 * empty legacy name are absent from this index.
	 */
	public LegacyNameConversion getNameConverterByLName(String aflLArea,String lName);
	
	
	/**
	 * Implicitly public, static and final. Its maps start empty and are filled by init on the
	 * first lookup.
	 */
	public static LegacyNamesRegistry INSTANCE = new LegacyNamesRegistry(){

		
		// Guards init so REGISTRY is parsed only once; it turns true only after the loop has
		// visited every line.
		boolean populated = false;
		// Keyed by getFunctionId(aflArea, aflName); every parsed row gets an entry here.
		private Map<String,LegacyNameConversion> aflNameMap = new HashMap<String, LegacyNameConversion>();
		// Keyed by the raw connector name; only rows with a non-blank connector are added.
		private Map<String,LegacyNameConversion> aflConnectorNameMap = new HashMap<String, LegacyNameConversion>();
		// Keyed by getFunctionId(legacyArea, legacyName); only rows with a non-blank legacy name
		// are added.
		private Map<String,LegacyNameConversion> legacyNameMap = new HashMap<String, LegacyNameConversion>();

		
		
		private void init()
		{
			if (populated) return;
			for (String line : REGISTRY){
				
				// Trimming first lets whitespace-only lines, and # lines with leading spaces, be
				// skipped as comments.
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")){
					continue;
				}
				// String.split drops trailing empty strings. So
				// "AFLPAL,CREATEDTWITHC45,pal,createDtWithC45," yields four elements and a null
				// connector. Empty inner columns, as in
				// "AFLPAL,FORECASTSMOOTHING,,,ForecastSmoothing", stay as empty strings, giving
				// five elements.
				String[] split = line.split(",");
				// Fewer than four columns can't fill the constructor's fixed indexes, so the line
				// is dropped rather than letting the constructor throw.
				if (split.length < 4){
					continue;
				}

				LegacyNameConversion nc = new LegacyNameConversion(split);
				// A later row with the same key replaces the earlier one. AFLBFL::DRIVER therefore
				// ends up mapped to the second DRIVER row, which has no connector, while
				// "ForecastDriver" in the connector map still points at the first object.
				aflNameMap.put(LegacyNameConversion.getFunctionId(nc.getAflArea(), nc.getAflName()),nc);
				if (nc.getAflConnectorName() != null && ! (nc.getAflConnectorName().trim().isEmpty())){
					aflConnectorNameMap.put(nc.getAflConnectorName(),nc);
				} 

				if (nc.getlFunctionName() != null && ! (nc.getlFunctionName().trim().isEmpty())){
					// Two rows share bfl::daysOutstanding_delaydebt, so this map keeps DELAYDEBT,
					// the later one. DAYSOUTSTANDING can still be found by AFL name or connector.
					legacyNameMap.put(LegacyNameConversion.getFunctionId(nc.getlFunctionAreaName(),nc.getlFunctionName()), nc);
				} 

			}
			
			// Set only after all three maps are filled, so a later init call returns at once
			// without re-adding entries.
			populated = true;
			
		}
		
		
		@Override
		public LegacyNameConversion getNameConverterByAFLName(String aflArea, String aflName) {
			// Ensures the maps are populated before reading; after the first call, init returns
			// immediately.
			init();
			return aflNameMap.get(LegacyNameConversion.getFunctionId(aflArea,aflName)); 
		}


		@Override
		public LegacyNameConversion getNameConverterByAFLConnectorName(String aflConnectorName) {
			// Same lazy population as the other lookups, so a connector lookup can be the first
			// call made.
			init();
			return aflConnectorNameMap.get(aflConnectorName);
		}


		@Override
		public LegacyNameConversion getNameConverterByLName(String aflLArea, String lName) {
			// Populates the maps if needed; the key is built the same way init built it, from the
			// legacy area and name.
			init();
			return legacyNameMap.get(LegacyNameConversion.getFunctionId(aflLArea,lName));
		}
		
		
	};
}
