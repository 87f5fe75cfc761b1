package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * This class builds the stack frame for each numbered frame requested during parsing. Frame
 * numbers are split by range across createFrame0, createFrame1 and createFrame2.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

//1000 - 1499
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info)
	{
		// There are two kinds of case. A rule entry creates a UserStackframeT with new locals for
		// that rule. An action binds one attribute slot of the current rule's locals to a child
		// action frame.
		switch (frame_num)
		{
			
			case 1001: {
				// Action frames never allocate their own result slot. They are handed a slot that
				// already exists in the enclosing rule's locals, which they reach through the base
				// pointer's m_local_base. The cast must name the locals class the enclosing rule
				// frame was created with, or a ClassCastException is thrown while the frame is
				// being built. Here, and in 1030, that class is table_create_option_locals.
				int_const_attributes NT_int_const36_address = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const36_address);
			}
			
			// A rule entry frame has no rule address, only Stackframe.nullFrame. It gets a fresh
			// locals object, and the current base pointer is passed in. Action frames built later
			// for this rule find their result slots through this locals object.
			case 1004: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1005: {
				int_const_attributes NT_int_const37_address = ((num_partitions_locals)m_current.m_BP.ptr().m_local_base).NT_int_const37 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const37_address);
			}
			
			case 1006: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1008: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1009: {
				int_const_attributes NT_int_const38_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const38 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const38_address);
			}
			
			case 1010: {
				int_const_attributes NT_int_const39_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const39 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const39_address);
			}
			
			case 1011: {
				str_const_attributes NT_str_const24_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const24 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const24_address);
			}
			
			case 1012: {
				str_const_attributes NT_str_const25_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const25 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const25_address);
			}
			
			case 1014: {
				int_const_attributes NT_int_const40_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_int_const40 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const40_address);
			}
			
			case 1015: {
				str_const_attributes NT_str_const26_address = ((range_locals)m_current.m_BP.ptr().m_local_base).NT_str_const26 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const26_address);
			}
			
			case 1016: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new range_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1018: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1019: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1021: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1022: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1025: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1026: {
				str_const_attributes NT_str_const27_address = ((location_locals)m_current.m_BP.ptr().m_local_base).NT_str_const27 ;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, NT_str_const27_address);
			}
			
			case 1028: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1029: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new location_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1030: {
				int_const_attributes NT_int_const41_address = ((table_create_option_locals)m_current.m_BP.ptr().m_local_base).NT_int_const41 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const41_address);
			}
			
			case 1031: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new table_group_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1032: {
				name_attributes NT_name30_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name30 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name30_address);
			}
			
			case 1033: {
				name_attributes NT_name31_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name31 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name31_address);
			}
			
			case 1034: {
				name_attributes NT_name32_address = ((table_group_locals)m_current.m_BP.ptr().m_local_base).NT_name32 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, NT_name32_address);
			}
			
			case 1035: {
				base_table_element_list_attributes NT_base_table_element_list2_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list2_address);
			}
			
			case 1036: {
				table_ref_attributes NT_table_ref31_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref31 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref31_address);
			}
			
			case 1037: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1038: {
				int_const_attributes NT_int_const42_address = ((opt_modify_type_threads_locals)m_current.m_BP.ptr().m_local_base).NT_int_const42 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const42_address);
			}
			
			case 1039: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1040: {
				int_const_attributes NT_int_const43_address = ((opt_modify_column_batchSize_locals)m_current.m_BP.ptr().m_local_base).NT_int_const43 ;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, NT_int_const43_address);
			}
			
			case 1041: {
				table_ref_attributes NT_table_ref32_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref32 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref32_address);
			}
			
			case 1042: {
				base_table_element_list_attributes NT_base_table_element_list3_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list3_address);
			}
			
			case 1043: {
				table_ref_attributes NT_table_ref33_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref33 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref33_address);
			}
			
			case 1044: {
				base_table_element_list_attributes NT_base_table_element_list4_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4 ;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, NT_base_table_element_list4_address);
			}
			
			case 1045: {
				table_ref_attributes NT_table_ref34_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref34 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref34_address);
			}
			
			case 1046: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1047: {
				remote_object_attributes NT_remote_object1_address = ((create_table_locals)m_current.m_BP.ptr().m_local_base).NT_remote_object1 ;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, NT_remote_object1_address);
			}
			
			case 1048: {
				name_attributes n1_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n1 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n1_address);
			}
			
			case 1049: {
				name_attributes n2_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n2 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n2_address);
			}
			
			case 1050: {
				name_attributes n3_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n3 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n3_address);
			}
			
			case 1051: {
				name_attributes n4_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n4 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n4_address);
			}
			
			case 1052: {
				name_attributes n5_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n5 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n5_address);
			}
			
			case 1053: {
				name_attributes n6_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n6 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n6_address);
			}
			
			case 1054: {
				name_attributes n7_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n7 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n7_address);
			}
			
			case 1055: {
				name_attributes n8_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n8 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n8_address);
			}
			
			case 1056: {
				name_attributes n9_address = ((remote_object_locals)m_current.m_BP.ptr().m_local_base).n9 ;
				return new name_action(m_current.m_BP.ptr(), rule_info, n9_address);
			}
			
			case 1065: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1066: {
				table_ref_attributes NT_table_ref35_address = ((truncate_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref35 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref35_address);
			}
			
			case 1067: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1068: {
				column_name_attributes NT_column_name26_address = ((proc_open_locals)m_current.m_BP.ptr().m_local_base).NT_column_name26 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name26_address);
			}
			
			case 1070: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1071: {
				column_name_attributes NT_column_name27_address = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name27 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name27_address);
			}
			
			case 1072: {
				column_name_list_attributes NT_column_name_list20_address = ((proc_fetch_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list20 ;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, NT_column_name_list20_address);
			}
			
			case 1073: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1074: {
				column_name_attributes NT_column_name28_address = ((proc_close_locals)m_current.m_BP.ptr().m_local_base).NT_column_name28 ;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, NT_column_name28_address);
			}
			
			case 1075: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1076: {
				table_ref_attributes NT_table_ref36_address = ((proc_call_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref36 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref36_address);
			}
			
			case 1079: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1080: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1081: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1083: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1084: {
				subquery_no_parens_attributes NT_subquery_no_parens11_address = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11 ;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_no_parens11_address);
			}
			
			case 1086: {
				subquery_no_parens_attributes NT_subquery_no_parens12_address = ((proc_return_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12 ;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, NT_subquery_no_parens12_address);
			}
			
			case 1088: {
				proc_property_list_attributes ppl1_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ppl1 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, ppl1_address);
			}
			
			case 1089: {
				language_prop_attributes language_prop_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).language_prop ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, language_prop_address);
			}
			
			case 1090: {
				security_prop_attributes sp1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp1 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, sp1_address);
			}
			
			case 1091: {
				schema_name_attributes schema1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema1 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema1_address);
			}
			
			case 1092: {
				name_attributes name_address = ((schema_name_locals)m_current.m_BP.ptr().m_local_base).name ;
				return new name_action(m_current.m_BP.ptr(), rule_info, name_address);
			}
			
			case 1093: {
				opt_sql_access_prop_attributes osap1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap1 ;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, osap1_address);
			}
			
			case 1094: {
				sql_access_prop_attributes sql_access_prop_address = ((opt_sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).sql_access_prop ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql_access_prop_address);
			}
			
			case 1095: {
				opt_with_result_view_attributes opt_with_result_view_address = ((sql_access_prop_locals)m_current.m_BP.ptr().m_local_base).opt_with_result_view ;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, opt_with_result_view_address);
			}
			
			case 1096: {
				with_result_view_attributes with_result_view_address = ((opt_with_result_view_locals)m_current.m_BP.ptr().m_local_base).with_result_view ;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, with_result_view_address);
			}
			
			case 1097: {
				table_ref_attributes table_ref_address = ((with_result_view_locals)m_current.m_BP.ptr().m_local_base).table_ref ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, table_ref_address);
			}
			
			case 1098: {
				schema_name_attributes schema2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema2 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema2_address);
			}
			
			case 1099: {
				sql_access_prop_attributes sql1_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql1 ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql1_address);
			}
			
			case 1100: {
				security_prop_attributes sp2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sp2 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, sp2_address);
			}
			
			case 1101: {
				schema_name_attributes schema3_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema3 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema3_address);
			}
			
			case 1102: {
				opt_sql_access_prop_attributes osap3_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).osap3 ;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, osap3_address);
			}
			
			case 1103: {
				schema_name_attributes schema4_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).schema4 ;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, schema4_address);
			}
			
			case 1104: {
				sql_access_prop_attributes sql2_address = ((proc_property_list_locals)m_current.m_BP.ptr().m_local_base).sql2 ;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, sql2_address);
			}
			
			case 1105: {
				as_is_attributes ai2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai2 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai2_address);
			}
			
			case 1106: {
				proc_body_attributes body2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).body2 ;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, body2_address);
			}
			
			case 1107: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new create_function_head_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1108: {
				table_ref_attributes NT_table_ref38_address = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref38 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref38_address);
			}
			
			case 1109: {
				opt_proc_param_list_attributes NT_opt_proc_param_list2_address = ((create_function_head_locals)m_current.m_BP.ptr().m_local_base).NT_opt_proc_param_list2 ;
				return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_proc_param_list2_address);
			}
			
			case 1110: {
				table_ref_attributes NT_table_ref39_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref39 ;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, NT_table_ref39_address);
			}
			
			case 1111: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1112: {
				language_prop_attributes NT_language_prop2_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop2 ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, NT_language_prop2_address);
			}
			
			case 1113: {
				security_prop_attributes NT_security_prop3_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop3 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, NT_security_prop3_address);
			}
			
			case 1114: {
				language_prop_attributes NT_language_prop3_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_language_prop3 ;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, NT_language_prop3_address);
			}
			
			case 1115: {
				security_prop_attributes NT_security_prop4_address = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().m_local_base).NT_security_prop4 ;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, NT_security_prop4_address);
			}
			
			case 1116: {
				opt_cv_column_list_attributes NT_opt_cv_column_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2 ;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, NT_opt_cv_column_list2_address);
			}
			
			case 1117: {
				NullFrame rule_address = Stackframe.nullFrame;
				return new UserStackframeT(rule_address, new tudf_proc_property_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			
			case 1118: {
				func_return_param_list_attributes NT_func_return_param_list1_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list1 ;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, NT_func_return_param_list1_address);
			}
			
			case 1119: {
				func_param_attributes param1_address = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).param1 ;
				return new func_param_action(m_current.m_BP.ptr(), rule_info, param1_address);
			}
			
			case 1120: {
				proc_param_name_attributes param1_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param1 ;
				return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param1_address);
			}
			
			case 1121: {
				proc_data_type_attributes dt1_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt1 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt1_address);
			}
			
			case 1122: {
				proc_param_name_unquoted_attributes param2_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param2 ;
				return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param2_address);
			}
			
			case 1123: {
				proc_data_type_attributes dt2_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt2 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt2_address);
			}
			
			case 1124: {
				proc_param_mode_attributes mode4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode4 ;
				return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode4_address);
			}
			
			case 1125: {
				proc_param_name_attributes param4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param4 ;
				return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, param4_address);
			}
			
			case 1126: {
				proc_data_type_attributes dt4_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt4 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt4_address);
			}
			
			case 1127: {
				proc_param_mode_attributes mode5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).mode5 ;
				return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, mode5_address);
			}
			
			case 1128: {
				proc_param_name_unquoted_attributes param5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).param5 ;
				return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, param5_address);
			}
			
			case 1129: {
				proc_data_type_attributes dt5_address = ((func_param_locals)m_current.m_BP.ptr().m_local_base).dt5 ;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, dt5_address);
			}
			
			case 1130: {
				func_param_attributes paramN_address = ((func_return_param_list_locals)m_current.m_BP.ptr().m_local_base).paramN ;
				return new func_param_action(m_current.m_BP.ptr(), rule_info, paramN_address);
			}
			
			case 1131: {
				proc_property_list_attributes NT_proc_property_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list2 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, NT_proc_property_list2_address);
			}
			
			case 1132: {
				as_is_attributes ai4_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai4 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai4_address);
			}
			
			case 1133: {
				proc_body_attributes NT_proc_body3_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_body3 ;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, NT_proc_body3_address);
			}
			
			case 1134: {
				func_return_param_list_attributes NT_func_return_param_list2_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_func_return_param_list2 ;
				return new func_return_param_list_action(m_current.m_BP.ptr(), rule_info, NT_func_return_param_list2_address);
			}
			
			case 1135: {
				proc_property_list_attributes NT_proc_property_list3_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).NT_proc_property_list3 ;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, NT_proc_property_list3_address);
			}
			
			case 1136: {
				as_is_attributes ai5_address = ((create_sqlscript2_locals)m_current.m_BP.ptr().m_local_base).ai5 ;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, ai5_address);
			}
			
		}
		// This range check runs only when the JVM has assertions enabled. Without -ea, a number
		// not matched above gets the empty fallback frame below with no error. That includes 1137
		// to 1499, and any value outside 1000 to 1499 passed in directly.
		assert(frame_num>=0 && frame_num<1137);
		// Frame numbers with no case of their own, such as 1002, 1003, 1007 or 1057 to 1064, land
		// here. Their frame's locals are a bare NullFrame, so casting those locals to any of the
		// *_locals classes would throw.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), (m_current.m_BP.ptr()), rule_info);
	}
	
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
	{
		// frame_num is a short, so negative values also fall into the first band and reach
		// createFrame0. The bands are 0 to 499, 500 to 999 and 1000 to 1499, each with its own
		// method. Merging them into one switch risks exceeding the JVM's 64 KB limit on a method's
		// bytecode.
		if (frame_num < 500)
			return new FramePtr(createFrame0(frame_num, rule_info));
		if (frame_num < 1000)
			return new FramePtr(createFrame1(frame_num, rule_info));
		if (frame_num < 1500)
			return new FramePtr(createFrame2(frame_num, rule_info));
		// Values of 1500 and above reach this point. With assertions disabled the method returns
		// null, so the caller gets no frame rather than an exception.
		assert(false);
		return null;
	}
	
	// attributes
	class table_ref_attributes {
		/**
		 * Attribute classes hold the value a rule hands back to its caller. An action frame is
		 * given an instance owned by the caller's locals and fills it there. These are inner,
		 * non-static classes, so each instance keeps a reference to the resolver that created it.
		 */
		ASTTableNameExpression res;
	};
	class proc_data_type_attributes {
		DataType res;
	};
	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	};
	class column_name_list_attributes {
		ArrayList list;
	};
	class remote_object_attributes {
		String res;
	};
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	};
	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	};
	class func_param_attributes {
		ASTVariableDeclarationStatement res;
	};
	class language_prop_attributes {
		Token res;
	};
	class security_prop_attributes {
		SecurityData res;
	};
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * This is the only attribute given a default. As a boxed Boolean it reads true until
		 * something assigns it, and unlike the other attribute fields it can also hold null.
		 */
		Boolean isReadWrite = true;
	};
	class sql_access_prop_attributes {
		ASTTableNameExpression res;
	};
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	};
	class with_result_view_attributes {
		ASTTableNameExpression res;
	};
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	};
	class as_is_attributes {
		Token res;
	};
	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	};
	class proc_param_name_attributes {
		Token res;
	};
	class proc_param_name_unquoted_attributes {
		Token res;
	};
	class proc_param_mode_attributes {
		ParameterDirection res;
	};
	class proc_body_attributes {
		/**
		 * proc_body hands back three results at once: the declared variables, the body clause, and
		 * the current block scope.
		 */
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	};
	class name_attributes {
		Token res;
	};
	class schema_name_attributes {
		Token res;
	};
	class column_name_attributes {
		Token res;
	};
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	};
	class int_const_attributes {
		Token res;
	};
	class str_const_attributes {
		Token res;
	};
	
	// locals
	class expr_locals {
		name_attributes NT_name27;
		/**
		 * Every locals constructor allocates all of its attribute objects up front. An action
		 * frame bound to any slot therefore always receives a non-null object to fill. Because
		 * each rule frame gets a new locals object, results never carry over between invocations.
		 */
		expr_locals(){
			NT_name27 = new name_attributes();
		};
	};
	class remote_object_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		name_attributes n4;
		name_attributes n5;
		name_attributes n6;
		name_attributes n7;
		name_attributes n8;
		name_attributes n9;
		/**
		 * There are nine separate name slots, bound one each by cases 1048 to 1056. Nine names
		 * within one remote_object frame therefore never overwrite each other.
		 */
		remote_object_locals(){
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			n4 = new name_attributes();
			n5 = new name_attributes();
			n6 = new name_attributes();
			n7 = new name_attributes();
			n8 = new name_attributes();
			n9 = new name_attributes();
		};
	};
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list16;
		base_table_element_list_attributes NT_base_table_element_list1;
		opt_base_table_element_list_locals(){
			NT_column_name_list16 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		};
	};
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const42;
		opt_modify_type_threads_locals(){
			NT_int_const42 = new int_const_attributes();
		};
	};
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const43;
		opt_modify_column_batchSize_locals(){
			NT_int_const43 = new int_const_attributes();
		};
	};
	class table_create_option_locals {
		table_ref_attributes NT_table_ref30;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const36;
		int_const_attributes NT_int_const41;
		table_create_option_locals(){
			NT_table_ref30 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const36 = new int_const_attributes();
			NT_int_const41 = new int_const_attributes();
		};
	};
	class table_group_locals {
		name_attributes NT_name30;
		name_attributes NT_name31;
		name_attributes NT_name32;
		table_group_locals(){
			NT_name30 = new name_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
		};
	};
	class num_partitions_locals {
		int_const_attributes NT_int_const37;
		num_partitions_locals(){
			NT_int_const37 = new int_const_attributes();
		};
	};
	class location_locals {
		str_const_attributes NT_str_const27;
		location_locals(){
			NT_str_const27 = new str_const_attributes();
		};
	};
	class func_return_param_list_locals {
		func_param_attributes param1;
		func_param_attributes paramN;
		func_return_param_list_locals(){
			param1 = new func_param_attributes();
			paramN = new func_param_attributes();
		};
	};
	class truncate_table_locals {
		table_ref_attributes NT_table_ref35;
		truncate_table_locals(){
			NT_table_ref35 = new table_ref_attributes();
		};
	};
}
