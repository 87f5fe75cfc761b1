/*
 * Declares the EMF metamodel for trace monitoring: trace collections per engine and host, trace
 * files and their content iterators, and a merged trace with line items, aggregation and filter
 * options. Each classifier has an integer id, and each of its features has an id counted from zero
 * within that class. The getters hand back the matching EClass, EAttribute, EReference or
 * EDataType from the single eINSTANCE. The nested Literals interface caches those same objects as
 * constants, so callers can use either form.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TracePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so it can be passed anywhere EMF expects a package, including reflective
 * lookups of classifiers by name. The int constants below are plain compile-time ids for
 * switch-style dispatch on class and feature numbers. The getters return the live metamodel
 * objects those ids describe.
 */
public interface TracePackage extends EPackage {

	/**
	 * The name, namespace URI and prefix together identify this package. The URI is the key EMF
	 * packages are normally looked up by, so changing it breaks matching against models that use
	 * the old value.
	 */
	String eNAME = "trace";
	String eNS_URI = "http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore";
	String eNS_PREFIX = "Trace";
	/**
	 * Evaluated once, when the interface is first initialized, by calling TracePackageImpl.init().
	 * Every Literals constant reads this field, so touching any literal first builds the whole
	 * metamodel. After that, all getters are called on this one object.
	 */
	TracePackage eINSTANCE = TracePackageImpl.init();
	/**
	 * TRACES is classifier 0, and its four features take ids 0 to 3. TRACES_FEATURE_COUNT is
	 * therefore 4, one past the highest id.
	 */
	int TRACES = 0;
	int TRACES__ENGINE = 0;
	int TRACES__TRACE_FILES = 1;
	int TRACES__TENANT_DB = 2;
	int TRACES__TENANT_DB_NAME = 3;
	int TRACES_FEATURE_COUNT = 4;
	/**
	 * TRACE_FILE is classifier 1 and has nine features, numbered 0 to 8, so
	 * TRACE_FILE_FEATURE_COUNT is 9. A new feature would take id 9, and the count would have to
	 * become 10 in the same change.
	 */
	int TRACE_FILE = 1;
	int TRACE_FILE__FILE_NAME = 0;
	int TRACE_FILE__HOSTNAME = 1;
	int TRACE_FILE__FILE_SIZE = 2;
	int TRACE_FILE__MOD_TIME = 3;
	int TRACE_FILE__FILE_FORMAT = 4;
	int TRACE_FILE__TRACE_CONTENT_ITERATOR = 5;
	int TRACE_FILE__SAP_CONTROL_FILE_NAME = 6;
	int TRACE_FILE__TRACES = 7;
	int TRACE_FILE__HAS_SQL_CONNECTION = 8;
	int TRACE_FILE_FEATURE_COUNT = 9;
	/**
	 * MERGED_TRACE is classifier 2. Its AGGREGATION and FILTER_OPTIONS features are references,
	 * while FILTERS is an attribute, as the getters' return types below show.
	 */
	int MERGED_TRACE = 2;
	int MERGED_TRACE__TOTAL_ROWS = 0;
	int MERGED_TRACE__FIRST_TIMESTAMP = 1;
	int MERGED_TRACE__LAST_TIMESTAMP = 2;
	int MERGED_TRACE__TEMPORARY_TABLE_NAME = 3;
	int MERGED_TRACE__ITERATOR = 4;
	int MERGED_TRACE__ROW_LIMIT = 5;
	int MERGED_TRACE__AGGREGATION = 6;
	int MERGED_TRACE__FILTERS = 7;
	int MERGED_TRACE__FILTER_OPTIONS = 8;
	int MERGED_TRACE_FEATURE_COUNT = 9;
	/**
	 * MERGED_TRACE_LINE_ITEM is classifier 4 but is declared before MERGED_TRACE_ITERATOR, which
	 * is 3. Classifier ids therefore do not follow declaration order in this interface.
	 */
	int MERGED_TRACE_LINE_ITEM = 4;
	int MERGED_TRACE_ITERATOR = 3;
	/**
	 * The merged-trace iterator class has no features of its own. Its count is 0, and no feature
	 * getter exists for it below.
	 */
	int MERGED_TRACE_ITERATOR_FEATURE_COUNT = 0;
	/**
	 * Line-item feature ids run from INDEX at 0 to PASSPORT_ACTION at 23. The six PASSPORT_*
	 * features occupy ids 18 to 23 at the end.
	 */
	int MERGED_TRACE_LINE_ITEM__INDEX = 0;
	int MERGED_TRACE_LINE_ITEM__HOST = 1;
	int MERGED_TRACE_LINE_ITEM__PORT = 2;
	int MERGED_TRACE_LINE_ITEM__USER_NAME = 3;
	int MERGED_TRACE_LINE_ITEM__APPLICATION_USER_NAME = 4;
	int MERGED_TRACE_LINE_ITEM__SERVICE_NAME = 5;
	int MERGED_TRACE_LINE_ITEM__CONNECTION_ID = 6;
	int MERGED_TRACE_LINE_ITEM__TRANSACTION_ID = 7;
	int MERGED_TRACE_LINE_ITEM__UPDATE_TRANSACTION_ID = 8;
	int MERGED_TRACE_LINE_ITEM__THREAD_ID = 9;
	int MERGED_TRACE_LINE_ITEM__TIMESTAMP = 10;
	int MERGED_TRACE_LINE_ITEM__TRACE_LEVEL = 11;
	int MERGED_TRACE_LINE_ITEM__COMPONENT = 12;
	int MERGED_TRACE_LINE_ITEM__SOURCE_FILE_NAME = 13;
	int MERGED_TRACE_LINE_ITEM__SOURCE_FILE_LINE = 14;
	int MERGED_TRACE_LINE_ITEM__TRACE_TEXT = 15;
	int MERGED_TRACE_LINE_ITEM__TRACE_FILE_NAME = 16;
	int MERGED_TRACE_LINE_ITEM__TRACE_FILE_LINE = 17;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_ROOT_CONTEXT_ID = 18;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_TRANSACTION_ID = 19;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_CONNECTION_ID = 20;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_CONNECTION_COUNTER = 21;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_COMPONENT_NAME = 22;
	int MERGED_TRACE_LINE_ITEM__PASSPORT_ACTION = 23;
	/**
	 * 24 is one past PASSPORT_ACTION, the last line-item feature id, which is 23.
	 */
	int MERGED_TRACE_LINE_ITEM_FEATURE_COUNT = 24;
	/**
	 * MERGED_TRACE_AGGREGATION is classifier 5. Its MERGED_TRACE reference pairs by name with
	 * MERGED_TRACE__AGGREGATION on the merged-trace side, so each class has a reference to the
	 * other.
	 */
	int MERGED_TRACE_AGGREGATION = 5;
	int MERGED_TRACE_AGGREGATION__MERGED_TRACE = 0;
	int MERGED_TRACE_AGGREGATION__CHUNKS = 1;
	int MERGED_TRACE_AGGREGATION__ITEMS = 2;
	int MERGED_TRACE_AGGREGATION_FEATURE_COUNT = 3;
	int MERGED_TRACE_AGGREGATION_ITEM = 6;
	int MERGED_TRACE_AGGREGATION_ITEM__TIMESTAMP = 0;
	int MERGED_TRACE_AGGREGATION_ITEM__SEVERITY = 1;
	/**
	 * Aggregation items have two features, a timestamp (0) and a severity (1), which gives a count
	 * of 2.
	 */
	int MERGED_TRACE_AGGREGATION_ITEM_FEATURE_COUNT= 2;
	/**
	 * MERGED_TRACE_FILTER_OPTIONS is classifier 7. Like the aggregation class, it has a
	 * MERGED_TRACE reference, paired by name with MERGED_TRACE__FILTER_OPTIONS.
	 */
	int MERGED_TRACE_FILTER_OPTIONS = 7;
	int MERGED_TRACE_FILTER_OPTIONS__MERGED_TRACE = 0;
	int MERGED_TRACE_FILTER_OPTIONS__POSSIBLE_VALUES_CONTAINER = 1;
	int MERGED_TRACE_FILTER_OPTIONS_FEATURE_COUNT = 2;
	/**
	 * MERGED_TRACE_FILTER_POSSIBLE_VALUES is classifier 8. Each instance pairs a FILTER_ID
	 * attribute with a VALUES attribute.
	 */
	int MERGED_TRACE_FILTER_POSSIBLE_VALUES = 8;
	int MERGED_TRACE_FILTER_POSSIBLE_VALUES__FILTER_ID = 0;
	int MERGED_TRACE_FILTER_POSSIBLE_VALUES__VALUES = 1;
	int MERGED_TRACE_FILTER_POSSIBLE_VALUES_FEATURE_COUNT = 2;
	/**
	 * TRACE_FILE_CONTENT_ITERATOR is classifier 9 and has thirteen features, ids 0 to 12. Its
	 * TRACE_FILE reference (4) sits alongside TRACE_FILE__TRACE_CONTENT_ITERATOR in the trace-file
	 * class.
	 */
	int TRACE_FILE_CONTENT_ITERATOR = 9;
	int TRACE_FILE_CONTENT_ITERATOR__FORMAT = 0;
	int TRACE_FILE_CONTENT_ITERATOR__START = 1;
	int TRACE_FILE_CONTENT_ITERATOR__END = 2;
	int TRACE_FILE_CONTENT_ITERATOR__LINES = 3;
	int TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE = 4;
	int TRACE_FILE_CONTENT_ITERATOR__MAX_LINES = 5;
	int TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT = 6;
	int TRACE_FILE_CONTENT_ITERATOR__POPULATED = 7;
	int TRACE_FILE_CONTENT_ITERATOR__OFFSET = 8;
	int TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL = 9;
	int TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR = 10;
	/**
	 * TENANT_DB and TENANT_DB_NAME appear here as well as on TRACES and HOST_TRACES. Each class
	 * has its own feature id for them.
	 */
	int TRACE_FILE_CONTENT_ITERATOR__TENANT_DB = 11;
	int TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME = 12;
	int TRACE_FILE_CONTENT_ITERATOR_FEATURE_COUNT = 13;
	/**
	 * HOST_TRACES is classifier 10. Ids 0 to 3 repeat the TRACES feature names and numbers, HOST
	 * is appended as 4, and the count is 5. Only getHostTraces_Host is declared below; there is no
	 * HostTraces getter for ids 0 to 3.
	 */
	int HOST_TRACES = 10;
	int HOST_TRACES__ENGINE = 0;
	int HOST_TRACES__TRACE_FILES = 1;
	int HOST_TRACES__TENANT_DB = 2;
	int HOST_TRACES__TENANT_DB_NAME = 3;
	int HOST_TRACES__HOST = 4;
	int HOST_TRACES_FEATURE_COUNT = 5;
	/**
	 * The four data types continue the classifier numbering at 11 to 14, after the last class id,
	 * 10. Class and data-type ids therefore never collide. No feature constants follow, because
	 * data types have no features.
	 */
	int TEMP_TABLE_QUERY_RESULT_SET = 11;
	int PRINT_WRITER = 12;
	int OBJECT_COLLECTION = 13;
	int OUTPUT_STREAM = 14;

	/**
	 * Each getter returns the meta-object for the id constant of the same name above. For example,
	 * getTraceFile_FileSize() describes feature TRACE_FILE__FILE_SIZE, which is 2 within class 1.
	 * The return type tells whether a feature is an attribute or a reference.
	 */
	EClass getTraces();
	EReference getTraces_Engine();
	EReference getTraces_TraceFiles();
	EAttribute getTraces_TenantDB();
	EAttribute getTraces_TenantDBName();
	EClass getTraceFile();
	EAttribute getTraceFile_FileName();
	EAttribute getTraceFile_Hostname();
	EAttribute getTraceFile_FileSize();
	EAttribute getTraceFile_ModTime();
	EAttribute getTraceFile_FileFormat();
	EReference getTraceFile_TraceContentIterator();
	EAttribute getTraceFile_SapControlFileName();
	EReference getTraceFile_Traces();
	EAttribute getTraceFile_HasSQLConnection();
	/**
	 * The MergedTrace getters follow the same order as MERGED_TRACE feature ids 0 to 8.
	 */
	EClass getMergedTrace();
	EAttribute getMergedTrace_TotalRows();
	EAttribute getMergedTrace_FirstTimestamp();
	EAttribute getMergedTrace_LastTimestamp();
	EAttribute getMergedTrace_TemporaryTableName();
	EReference getMergedTrace_Iterator();
	EAttribute getMergedTrace_RowLimit();
	EReference getMergedTrace_Aggregation();
	EAttribute getMergedTrace_Filters();
	EReference getMergedTrace_FilterOptions();
	EClass getMergedTraceLineItem();
	EAttribute getMergedTraceLineItem_Index();
	EAttribute getMergedTraceLineItem_Host();
	EAttribute getMergedTraceLineItem_Port();
	EAttribute getMergedTraceLineItem_UserName();
	EAttribute getMergedTraceLineItem_ApplicationUserName();
	EAttribute getMergedTraceLineItem_ServiceName();
	EAttribute getMergedTraceLineItem_ConnectionID();
	EAttribute getMergedTraceLineItem_TransactionID();
	EAttribute getMergedTraceLineItem_UpdateTransactionID();
	EAttribute getMergedTraceLineItem_ThreadID();
	EAttribute getMergedTraceLineItem_Timestamp();
	EAttribute getMergedTraceLineItem_TraceLevel();
	EAttribute getMergedTraceLineItem_Component();
	EAttribute getMergedTraceLineItem_SourceFileName();
	EAttribute getMergedTraceLineItem_SourceFileLine();
	EAttribute getMergedTraceLineItem_TraceText();
	EAttribute getMergedTraceLineItem_TraceFileName();
	EAttribute getMergedTraceLineItem_TraceFileLine();
	EAttribute getMergedTraceLineItem_PassportRootContextID();
	EAttribute getMergedTraceLineItem_PassportTransactionID();
	EAttribute getMergedTraceLineItem_PassportConnectionID();
	EAttribute getMergedTraceLineItem_PassportConnectionCounter();
	EAttribute getMergedTraceLineItem_PassportComponentName();
	EAttribute getMergedTraceLineItem_PassportAction();
	/**
	 * The aggregation and filter-option getters come before getMergedTraceIterator, even though
	 * the iterator's classifier id, 3, is lower than theirs.
	 */
	EClass getMergedTraceAggregation();
	EReference getMergedTraceAggregation_MergedTrace();
	EAttribute getMergedTraceAggregation_Chunks();
	EReference getMergedTraceAggregation_Items();
	EClass getMergedTraceAggregationItem();
	EAttribute getMergedTraceAggregationItem_Timestamp();
	EAttribute getMergedTraceAggregationItem_Severity();
	EClass getMergedTraceFilterOptions();
	EReference getMergedTraceFilterOptions_MergedTrace();
	EReference getMergedTraceFilterOptions_PossibleValuesContainer();
	EClass getMergedTraceFilterPossibleValues();
	EAttribute getMergedTraceFilterPossibleValues_FilterID();
	EAttribute getMergedTraceFilterPossibleValues_Values();
	/**
	 * getMergedTraceIterator has no feature getters, in line with
	 * MERGED_TRACE_ITERATOR_FEATURE_COUNT being 0.
	 */
	EClass getMergedTraceIterator();
	EClass getTraceFileContentIterator();
	EAttribute getTraceFileContentIterator_Format();
	EAttribute getTraceFileContentIterator_Start();
	EAttribute getTraceFileContentIterator_End();
	EAttribute getTraceFileContentIterator_Lines();
	EReference getTraceFileContentIterator_TraceFile();
	EAttribute getTraceFileContentIterator_MaxLines();
	EAttribute getTraceFileContentIterator_FetchCompleteContent();
	EAttribute getTraceFileContentIterator_Populated();
	EAttribute getTraceFileContentIterator_Offset();
	EAttribute getTraceFileContentIterator_CancelFetchAll();
	EAttribute getTraceFileContentIterator_LastOffsetNr();
	EAttribute getTraceFileContentIterator_TenantDB();
	EAttribute getTraceFileContentIterator_TenantDBName();
	EClass getHostTraces();
	EReference getHostTraces_Host();
	/**
	 * These four return EDataType rather than EClass. They match classifier ids 11 to 14 and have
	 * no feature getters.
	 */
	EDataType getTempTableQueryResultSet();
	EDataType getPrintWriter();
	EDataType getObjectCollection();
	EDataType getOutputStream();
	/**
	 * Returns the factory paired with this package, typed as TraceFactory, which is used to create
	 * instances of the classes described here.
	 */
	TraceFactory getTraceFactory();

	/**
	 * Holds the meta-objects themselves rather than int ids. Each constant is filled once, when
	 * Literals is first initialized, by calling the matching getter on eINSTANCE, so it is the
	 * same object that getter returns. Adding a getter above without a literal here, or the
	 * reverse, leaves the two forms out of step.
	 */
	interface Literals {

		/**
		 * Reading this first constant resolves eINSTANCE, which runs TracePackageImpl.init() if
		 * the outer interface is not initialized yet.
		 */
		EClass TRACES = eINSTANCE.getTraces();
		EReference TRACES__ENGINE = eINSTANCE.getTraces_Engine();
		EReference TRACES__TRACE_FILES = eINSTANCE.getTraces_TraceFiles();
		EAttribute TRACES__TENANT_DB = eINSTANCE.getTraces_TenantDB();
		EAttribute TRACES__TENANT_DB_NAME = eINSTANCE.getTraces_TenantDBName();
		EClass TRACE_FILE = eINSTANCE.getTraceFile();
		EAttribute TRACE_FILE__FILE_NAME = eINSTANCE.getTraceFile_FileName();
		EAttribute TRACE_FILE__HOSTNAME = eINSTANCE.getTraceFile_Hostname();
		EAttribute TRACE_FILE__FILE_SIZE = eINSTANCE.getTraceFile_FileSize();
		EAttribute TRACE_FILE__MOD_TIME = eINSTANCE.getTraceFile_ModTime();
		EAttribute TRACE_FILE__FILE_FORMAT = eINSTANCE.getTraceFile_FileFormat();
		EReference TRACE_FILE__TRACE_CONTENT_ITERATOR = eINSTANCE.getTraceFile_TraceContentIterator();
		EAttribute TRACE_FILE__SAP_CONTROL_FILE_NAME = eINSTANCE.getTraceFile_SapControlFileName();
		EReference TRACE_FILE__TRACES = eINSTANCE.getTraceFile_Traces();
		EAttribute TRACE_FILE__HAS_SQL_CONNECTION = eINSTANCE.getTraceFile_HasSQLConnection();
		/**
		 * Merged-trace literals, one per MERGED_TRACE feature id 0 to 8, in id order.
		 */
		EClass MERGED_TRACE = eINSTANCE.getMergedTrace();
		EAttribute MERGED_TRACE__TOTAL_ROWS = eINSTANCE.getMergedTrace_TotalRows();
		EAttribute MERGED_TRACE__FIRST_TIMESTAMP = eINSTANCE.getMergedTrace_FirstTimestamp();
		EAttribute MERGED_TRACE__LAST_TIMESTAMP = eINSTANCE.getMergedTrace_LastTimestamp();
		EAttribute MERGED_TRACE__TEMPORARY_TABLE_NAME = eINSTANCE.getMergedTrace_TemporaryTableName();
		EReference MERGED_TRACE__ITERATOR = eINSTANCE.getMergedTrace_Iterator();
		EAttribute MERGED_TRACE__ROW_LIMIT = eINSTANCE.getMergedTrace_RowLimit();
		EReference MERGED_TRACE__AGGREGATION = eINSTANCE.getMergedTrace_Aggregation();
		EAttribute MERGED_TRACE__FILTERS = eINSTANCE.getMergedTrace_Filters();
		EReference MERGED_TRACE__FILTER_OPTIONS = eINSTANCE.getMergedTrace_FilterOptions();
		/**
		 * Twenty-four line-item literals, matching ids 0 to 23 of MERGED_TRACE_LINE_ITEM.
		 */
		EClass MERGED_TRACE_LINE_ITEM = eINSTANCE.getMergedTraceLineItem();
		EAttribute MERGED_TRACE_LINE_ITEM__INDEX = eINSTANCE.getMergedTraceLineItem_Index();
		EAttribute MERGED_TRACE_LINE_ITEM__HOST = eINSTANCE.getMergedTraceLineItem_Host();
		EAttribute MERGED_TRACE_LINE_ITEM__PORT = eINSTANCE.getMergedTraceLineItem_Port();
		EAttribute MERGED_TRACE_LINE_ITEM__USER_NAME = eINSTANCE.getMergedTraceLineItem_UserName();
		EAttribute MERGED_TRACE_LINE_ITEM__APPLICATION_USER_NAME = eINSTANCE.getMergedTraceLineItem_ApplicationUserName();
		EAttribute MERGED_TRACE_LINE_ITEM__SERVICE_NAME = eINSTANCE.getMergedTraceLineItem_ServiceName();
		EAttribute MERGED_TRACE_LINE_ITEM__CONNECTION_ID = eINSTANCE.getMergedTraceLineItem_ConnectionID();
		EAttribute MERGED_TRACE_LINE_ITEM__TRANSACTION_ID = eINSTANCE.getMergedTraceLineItem_TransactionID();
		EAttribute MERGED_TRACE_LINE_ITEM__UPDATE_TRANSACTION_ID = eINSTANCE.getMergedTraceLineItem_UpdateTransactionID();
		EAttribute MERGED_TRACE_LINE_ITEM__THREAD_ID = eINSTANCE.getMergedTraceLineItem_ThreadID();
		EAttribute MERGED_TRACE_LINE_ITEM__TIMESTAMP = eINSTANCE.getMergedTraceLineItem_Timestamp();
		EAttribute MERGED_TRACE_LINE_ITEM__TRACE_LEVEL = eINSTANCE.getMergedTraceLineItem_TraceLevel();
		EAttribute MERGED_TRACE_LINE_ITEM__COMPONENT = eINSTANCE.getMergedTraceLineItem_Component();
		EAttribute MERGED_TRACE_LINE_ITEM__SOURCE_FILE_NAME = eINSTANCE.getMergedTraceLineItem_SourceFileName();
		EAttribute MERGED_TRACE_LINE_ITEM__SOURCE_FILE_LINE = eINSTANCE.getMergedTraceLineItem_SourceFileLine();
		EAttribute MERGED_TRACE_LINE_ITEM__TRACE_TEXT = eINSTANCE.getMergedTraceLineItem_TraceText();
		EAttribute MERGED_TRACE_LINE_ITEM__TRACE_FILE_NAME = eINSTANCE.getMergedTraceLineItem_TraceFileName();
		EAttribute MERGED_TRACE_LINE_ITEM__TRACE_FILE_LINE = eINSTANCE.getMergedTraceLineItem_TraceFileLine();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_ROOT_CONTEXT_ID = eINSTANCE.getMergedTraceLineItem_PassportRootContextID();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_TRANSACTION_ID = eINSTANCE.getMergedTraceLineItem_PassportTransactionID();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_CONNECTION_ID = eINSTANCE.getMergedTraceLineItem_PassportConnectionID();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_CONNECTION_COUNTER = eINSTANCE.getMergedTraceLineItem_PassportConnectionCounter();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_COMPONENT_NAME = eINSTANCE.getMergedTraceLineItem_PassportComponentName();
		EAttribute MERGED_TRACE_LINE_ITEM__PASSPORT_ACTION = eINSTANCE.getMergedTraceLineItem_PassportAction();
		/**
		 * The aggregation, aggregation-item, filter-option and possible-value literals follow, in
		 * the same order as their getters.
		 */
		EClass MERGED_TRACE_AGGREGATION = eINSTANCE.getMergedTraceAggregation();
		EReference MERGED_TRACE_AGGREGATION__MERGED_TRACE = eINSTANCE.getMergedTraceAggregation_MergedTrace();
		EAttribute MERGED_TRACE_AGGREGATION__CHUNKS = eINSTANCE.getMergedTraceAggregation_Chunks();
		EReference MERGED_TRACE_AGGREGATION__ITEMS = eINSTANCE.getMergedTraceAggregation_Items();
		EClass MERGED_TRACE_AGGREGATION_ITEM = eINSTANCE.getMergedTraceAggregationItem();
		EAttribute MERGED_TRACE_AGGREGATION_ITEM__TIMESTAMP = eINSTANCE.getMergedTraceAggregationItem_Timestamp();
		EAttribute MERGED_TRACE_AGGREGATION_ITEM__SEVERITY = eINSTANCE.getMergedTraceAggregationItem_Severity();
		EClass MERGED_TRACE_FILTER_OPTIONS = eINSTANCE.getMergedTraceFilterOptions();
		EReference MERGED_TRACE_FILTER_OPTIONS__MERGED_TRACE = eINSTANCE.getMergedTraceFilterOptions_MergedTrace();
		EReference MERGED_TRACE_FILTER_OPTIONS__POSSIBLE_VALUES_CONTAINER = eINSTANCE.getMergedTraceFilterOptions_PossibleValuesContainer();
		EClass MERGED_TRACE_FILTER_POSSIBLE_VALUES = eINSTANCE.getMergedTraceFilterPossibleValues();
		EAttribute MERGED_TRACE_FILTER_POSSIBLE_VALUES__FILTER_ID = eINSTANCE.getMergedTraceFilterPossibleValues_FilterID();
		EAttribute MERGED_TRACE_FILTER_POSSIBLE_VALUES__VALUES = eINSTANCE.getMergedTraceFilterPossibleValues_Values();
		/**
		 * MERGED_TRACE_ITERATOR has only a class literal, because the class has no features.
		 */
		EClass MERGED_TRACE_ITERATOR = eINSTANCE.getMergedTraceIterator();
		/**
		 * Content-iterator literals cover all thirteen features, FORMAT through TENANT_DB_NAME.
		 */
		EClass TRACE_FILE_CONTENT_ITERATOR = eINSTANCE.getTraceFileContentIterator();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__FORMAT = eINSTANCE.getTraceFileContentIterator_Format();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__START = eINSTANCE.getTraceFileContentIterator_Start();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__END = eINSTANCE.getTraceFileContentIterator_End();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__LINES = eINSTANCE.getTraceFileContentIterator_Lines();
		EReference TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE = eINSTANCE.getTraceFileContentIterator_TraceFile();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__MAX_LINES = eINSTANCE.getTraceFileContentIterator_MaxLines();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT = eINSTANCE.getTraceFileContentIterator_FetchCompleteContent();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__POPULATED = eINSTANCE.getTraceFileContentIterator_Populated();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__OFFSET = eINSTANCE.getTraceFileContentIterator_Offset();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL = eINSTANCE.getTraceFileContentIterator_CancelFetchAll();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR = eINSTANCE.getTraceFileContentIterator_LastOffsetNr();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__TENANT_DB = eINSTANCE.getTraceFileContentIterator_TenantDB();
		EAttribute TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME = eINSTANCE.getTraceFileContentIterator_TenantDBName();
		/**
		 * For HostTraces, only the HOST reference has a literal. The other four features have no
		 * HOST_TRACES__ literal here.
		 */
		EClass HOST_TRACES = eINSTANCE.getHostTraces();
		EReference HOST_TRACES__HOST = eINSTANCE.getHostTraces_Host();
		/**
		 * The data-type literals close the interface. Like every other literal, each one is filled
		 * from the matching getter on eINSTANCE.
		 */
		EDataType TEMP_TABLE_QUERY_RESULT_SET = eINSTANCE.getTempTableQueryResultSet();
		EDataType PRINT_WRITER = eINSTANCE.getPrintWriter();
		EDataType OBJECT_COLLECTION = eINSTANCE.getObjectCollection();
		EDataType OUTPUT_STREAM = eINSTANCE.getOutputStream();

	}

}
