package com.sap.ndb.rules.utils;

/**
 * A Utility class for storing GUID identifier values.
 * 
 * 
 */
public class GUIDConstants {

	/* Project. Started with "PR" */
	public static final String PROJECT_IDENTIFIER = "PR";

	/* Context of a project. Started with "PCTX" */
	public static final String PROJECT_CONTEXT_IDENTIFIER = "PCTX";

	/* Permission set. Started with "PS" */
	public static final String PERMISSIONSET_IDENTIFIER = "PS";

	/* Role. Started with "RO" */
	public static final String ROLE_IDENTIFIER = "RO";

	/* Rule set. Started with "RS" */
	public static final String RULESET_IDENTIFIER = "RS";

	/* Context of a ruleset. Started with "RCTX" */
	public static final String RULESET_CONTEXT_IDENTIFIER = "RCTX";

	/* Alias Set. Started with "AS" */
	public static final String ALIASSET_IDENTIFIER = "AS";

	/* Decision table. Started with "DT" */
	public static final String DECISIONTABLE_IDENTIFIER = "DT";

	/* Action rule. Started with "AR" */
	public static final String ACTIONRULE_IDENTIFIER = "AR";

	/* Mutually exclusive rules. Started with "MR" */
	public static final String MUTEXRULE_IDENTIFIER = "MR";

	/* Flow. Started with "FL" */
	public static final String FLOW_IDENTIFIER = "FL";

	/* Task. Started with "TA" */
	public static final String TASK_IDENTIFIER = "TA";

	/* Decision. Started with "DE" */
	public static final String DECISION_IDENTIFIER = "DE";

	/* Version. Started with "VR" */
	public static final String VERSION_IDENTIFIER = "VR";

	/* Variable. Started with "VAR" */
	public static final String VARIABLE_IDENTIFIER = "VAR";

	/* Entity Bytes. Started with "EB" */
	public static final String ENTITYBYTES_IDENTIFIER = "EB";

	/* Entity Version. Started with "EV" */
	public static final String ENTITYVERSION_IDENTIFIER = "EV";

	/* Condition Stub. Started with CS */
	public static final String CONDITION_STUB_IDENTIFIER = "CS";

	/* Condition Value. Started with CV */
	public static final String CONDITION_VALUE_IDENTIFIER = "CV";

	/* Action Stub. Started with AS */
	public static final String ACTION_STUB_IDENTIFIER = "AS";

	/* Action Value. Started with AV */
	public static final String ACTION_VALUE_IDENTIFIER = "AV";
	
	/* DataType. Started with DAT*/
	public static final String DATATYPE_IDENTIFIER = "DAT";
	
	/* Alias. Started with AL*/
	public static final String ALIAS_IDENTIFIER = "AL";
	
	/* Table Alias. Started with TBLAL*/
	public static final String TABLEALIAS_IDENTIFIER = "TBLAL";
	
	/* Variable Alias. Started with VARAL*/
	public static final String VARIABLE_ALIAS_IDENTIFIER = "VARAL";
	
	/* Lock. Started with LOCK */
	public static final String LOCK_IDENTIFIER = "LOCK";

	/* Lock Session. Started with LKSES */
	public static final String LOCK_SESSION_IDENTIFIER = "LKSES";
	
	/* Flow Node. Started with NODE */
	public static final String FLOW_NODE_IDENTIFIER = "NODE";
	
	/* Flow Connector. Started with FCON */
	public static final String FLOW_CONNECTOR_IDENTIFIER = "FCON";
	
	/* Annotation. Started with ANN */
	public static final String ANNOTATION_IDENTIFIER = "ANN";
	
	/* Effectivity. Started with EFF */
	public static final String EFFECTIVITY_IDENTIFIER = "EFF";

	/* Entity Identifier for Test Suite = TS */
	public static final String TEST_SUITE_TYPE = "TS";
	/* Entity Identifier for Test Case = TC */
	public static final String TESTCASE_TYPE = "TC";
	/* Entity Identifier for Simple Test Case = SIMPTC */	
	public static final String SIMPLE_TESTCASE_TYPE = "SIMPTC";
	/* Entity Identifier for DataSet = DS */
	public static final String DS_TYPE = "DS";
	/* Identifier for Test target = TT*/
	public static final String TEST_TARGET_TYPE = "TT";
	/* Identifier for Mapping Element = TM*/
	public static final String MAPPING_TYPE="TM";
	/* Identifier for Default values = DEF*/
	public static final String DEF_TYPE="DEF";
	/* Identifier for Xpath = XPATH*/
    public static final String XPATH_TYPE="XPATH";
    /* Identifier for XML = XML*/
    public static final String XML_TYPE="XML";


}
