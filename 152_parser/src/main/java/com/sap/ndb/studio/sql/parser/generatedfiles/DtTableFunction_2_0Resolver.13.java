package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Frame factory for this part of the resolver: createFrame2 maps a frame number to a stack frame,
 * and the nested classes hold the locals of each rule and the attributes of each symbol.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	// Creates the action or locals frame for the given frame number.
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		// Every case returns one of two kinds of frame. One is a UserStackframeT with new locals
		// for a rule. The other is an action frame tied to one attribute slot in the locals of the
		// current base frame m_BP.
		switch(frame_num) {
		case 1000: // frame 
		 { // frame
			// Action frames build no storage of their own. They take an attributes object that the
			// enclosing rule's locals already hold, which here must be a fulltext_elem_locals, or
			// the cast throws ClassCastException. The field's object itself is passed on, so
			// anything the action sets on it can be read later through NT_column_name24.
			column_name_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name24;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1001: // frame 
		 { // frame
			// Frames 1001, 1006 and 1008 each bind a different str_const slot (22, 23 and 24) of
			// the same fulltext_elem_locals, so the three constants do not overwrite one another.
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const22;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1005: // frame 
		 { // frame
			real_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_real_const3;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1006: // frame 
		 { // frame
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const23;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1008: // frame 
		 { // frame
			str_const_attributes attr = ((fulltext_elem_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const24;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1009: // frame 
		 { // frame
			// A locals frame starts from Stackframe.nullFrame with a new locals object on every
			// call, so two entries of the same rule share no state. Later action frames, such as
			// 1010, cast m_local_base back to this type.
			return new UserStackframeT(
			 Stackframe.nullFrame, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1010: // frame 
		 { // frame
			// Reads from the column_def_memory_threshold_locals that frame 1009 creates. The
			// current base frame's locals must be of that type, or the cast fails.
			int_const_attributes attr = ((column_def_memory_threshold_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const38;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1012: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new table_def_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1013: // frame 
		 { // frame
			unique_constraint_def_attributes attr = ((table_def_locals)(m_current.m_BP.ptr().m_local_base)).NT_unique_constraint_def1;
			return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1017: // frame 
		 { // frame
			// Unlike 1013 and 1018, which read table_def_locals, this frame reads
			// unique_constraint_def_locals and fits only a base frame whose locals have that type.
			column_name_list_attributes attr = ((unique_constraint_def_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1018: // frame 
		 { // frame
			column_name_list_attributes attr = ((table_def_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list17;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1019: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1020: // frame 
		 { // frame
			base_table_element_attributes attr = ((base_table_element_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN;
			return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1023: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1024: // frame 
		 { // frame
			table_ref_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref31;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1025: // frame 
		 { // frame
			select_stmt_no_option_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_select_stmt_no_option1;
			return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1027: // frame 
		 { // frame
			// Of the four fields in select_stmt_no_option_locals, frames 1027 and 1028 bind only
			// subquery_no_parens and subquery_with_parens. This method never binds the NT_ fields.
			subquery_no_parens_attributes attr = ((select_stmt_no_option_locals)(m_current.m_BP.ptr().m_local_base)).subquery_no_parens;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1028: // frame 
		 { // frame
			subquery_with_parens_attributes attr = ((select_stmt_no_option_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1030: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const39;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1031: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new partition_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1032: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1033: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1034: // frame 
		 { // frame
			int_const_attributes attr = ((num_partitions_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const40;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1035: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr67;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1037: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1038: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const41;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1039: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const42;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1040: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const25;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1041: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const26;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1043: // frame 
		 { // frame
			int_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const43;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1044: // frame 
		 { // frame
			str_const_attributes attr = ((range_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const27;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1045: // frame 
		 { // frame
			// Same locals type as frame 1037 but a separate frame number and a new object. The two
			// frames share nothing.
			return new UserStackframeT(
			 Stackframe.nullFrame, new range_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1046: // frame 
		 { // frame
			// Same locals type as frame 1032, with a new object per call.
			return new UserStackframeT(
			 Stackframe.nullFrame, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1047: // frame 
		 { // frame
			// Frames 1033, 1047 and 1050 all create num_partitions_locals. Only 1034 reads
			// NT_int_const40 from it here.
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1048: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr68;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1050: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1051: // frame 
		 { // frame
			expr_attributes attr = ((partition_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr69;
			return new expr_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1054: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1055: // frame 
		 { // frame
			str_const_attributes attr = ((location_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const28;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1057: // frame 
		 { // frame
			// Frames 1054, 1057 and 1058 all create location_locals. Only frame 1055 binds its
			// NT_str_const28 slot here.
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1058: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new location_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1059: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const44;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1067: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const45;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1068: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name31;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1069: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name32;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1070: // frame 
		 { // frame
			name_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_name33;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1074: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new partition_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1075: // frame 
		 { // frame
			int_const_attributes attr = ((table_create_option_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const46;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1077: // frame 
		 { // frame
			// create_table_locals holds several table_ref slots (32 to 35) and element list slots
			// (2 to 4). Each frame number names exactly one slot, so swapping two numbers swaps
			// which slot gets filled.
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list2;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1078: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref32;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1079: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1080: // frame 
		 { // frame
			int_const_attributes attr = ((opt_modify_type_threads_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const47;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1081: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1082: // frame 
		 { // frame
			int_const_attributes attr = ((opt_modify_column_batchSize_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const48;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1083: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref33;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1084: // frame 
		 { // frame
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list3;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1085: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref34;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1086: // frame 
		 { // frame
			base_table_element_list_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_base_table_element_list4;
			return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1087: // frame 
		 { // frame
			table_ref_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref35;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1088: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1089: // frame 
		 { // frame
			remote_object_attributes attr = ((create_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_remote_object1;
			return new remote_object_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1090: // frame 
		 { // frame
			// Frames 1090 to 1098 map one to one onto n1 to n9. Renumbering either side sends a
			// name into a different slot.
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1091: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1092: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1093: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1094: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n5;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1095: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n6;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1096: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n7;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1097: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n8;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1098: // frame 
		 { // frame
			name_attributes attr = ((remote_object_locals)(m_current.m_BP.ptr().m_local_base)).n9;
			return new name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1100: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1102: // frame 
		 { // frame
			int_const_attributes attr = ((set_tx_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const49;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1108: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1109: // frame 
		 { // frame
			table_ref_attributes attr = ((truncate_table_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref36;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1110: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1111: // frame 
		 { // frame
			column_name_attributes attr = ((proc_open_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name25;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1113: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1114: // frame 
		 { // frame
			column_name_attributes attr = ((proc_fetch_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name26;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1115: // frame 
		 { // frame
			column_name_list_attributes attr = ((proc_fetch_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list18;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1116: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1117: // frame 
		 { // frame
			column_name_attributes attr = ((proc_close_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name27;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1118: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1119: // frame 
		 { // frame
			table_ref_attributes attr = ((proc_call_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref37;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1122: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1123: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1124: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1126: // frame 
		 { // frame
			return new UserStackframeT(
			 Stackframe.nullFrame, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
		} // frame
		case 1127: // frame 
		 { // frame
			// Frames 1127 and 1129 fill separate subquery slots (11 and 12) of the same
			// proc_return_locals.
			subquery_no_parens_attributes attr = ((proc_return_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_no_parens11;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		case 1129: // frame 
		 { // frame
			subquery_no_parens_attributes attr = ((proc_return_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_no_parens12;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attr);
		} // frame
		} // switch
		// Frame numbers without a case, such as 1002 to 1004, arrive here and get a frame with
		// empty NullFrame locals. The assert checks only the range 0 to 1130, and only when
		// assertions are enabled. Without them, any number, even a negative one, also gets the
		// NullFrame frame.
		assert frame_num >= 0 && frame_num < 1131;
		return new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
	} // createFrame2

	//<editor-fold defaultstate="collapsed" desc="Internal types">
	class table_ref_attributes {
		/**
		 * Null until an action assigns it. A reader must handle the case where no table name was
		 * set.
		 */
		ASTTableNameExpression res;
	}
	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
		
	}
	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
		
	}
	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
		
	}
	class column_name_list_attributes {
		/**
		 * Raw list with no initializer: null until assigned, and its element type is not checked
		 * at compile time.
		 */
		@SuppressWarnings({"rawtypes"})
		ArrayList list;
	}
	class expr_attributes {
		/**
		 * Stays false unless the expression action sets it.
		 */
		boolean isArrayAgg;
	}
	class remote_object_attributes {
		/**
		 * Holds a String, where the other name results hold a Token. Null until assigned.
		 */
		String res;
	}
	class name_attributes {
		Token res;
	}
	class column_name_attributes {
		Token res;
	}
	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}
	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}
	class unique_constraint_def_attributes {
		/**
		 * Raw list with no initializer, null until assigned, like
		 * column_name_list_attributes.list.
		 */
		@SuppressWarnings({"rawtypes"})
		ArrayList list;
	}
	class int_const_attributes {
		Token res;
	}
	class real_const_attributes {
		Token res;
	}
	class str_const_attributes {
		Token res;
	}
	class select_stmt_no_option_locals {
		/**
		 * createFrame2 never binds this field or NT_subquery_with_parens22. Only the two
		 * unnumbered fields below are handed to actions.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens10 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
	}
	class remote_object_locals {
		/**
		 * Every slot is created together with its locals object, so frames 1090 to 1098 always
		 * receive a non-null attributes object.
		 */
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		name_attributes n4 = new name_attributes();
		name_attributes n5 = new name_attributes();
		name_attributes n6 = new name_attributes();
		name_attributes n7 = new name_attributes();
		name_attributes n8 = new name_attributes();
		name_attributes n9 = new name_attributes();
	}
	class opt_base_table_element_list_locals {
		/**
		 * Frame 1088 creates this locals object, but createFrame2 binds neither of its fields to
		 * an action.
		 */
		column_name_list_attributes NT_column_name_list14 = new column_name_list_attributes();
		base_table_element_list_attributes NT_base_table_element_list1 = new base_table_element_list_attributes();
	}
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47 = new int_const_attributes();
	}
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48 = new int_const_attributes();
	}
	class table_create_option_locals {
		/**
		 * Frames 1024, 1025, 1030, 1059, 1067 to 1070 and 1075 each bind one of these nine slots.
		 * All of them are created with the object, so none of those actions gets null.
		 */
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();
		select_stmt_no_option_attributes NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		int_const_attributes NT_int_const39 = new int_const_attributes();
		int_const_attributes NT_int_const44 = new int_const_attributes();
		int_const_attributes NT_int_const45 = new int_const_attributes();
		name_attributes NT_name31 = new name_attributes();
		name_attributes NT_name32 = new name_attributes();
		name_attributes NT_name33 = new name_attributes();
		int_const_attributes NT_int_const46 = new int_const_attributes();
	}
	class partition_locals {
		/**
		 * NT_expr67, NT_expr68 and NT_expr69 go to frames 1035, 1048 and 1051.
		 */
		expr_attributes NT_expr67 = new expr_attributes();
		expr_attributes NT_expr68 = new expr_attributes();
		expr_attributes NT_expr69 = new expr_attributes();
	}
	class num_partitions_locals {
		int_const_attributes NT_int_const40 = new int_const_attributes();
	}
	class range_locals {
		/**
		 * Slot to frame: int_const41 goes to 1038, int_const42 to 1039, str_const25 to 1040,
		 * str_const26 to 1041, int_const43 to 1043 and str_const27 to 1044. Frames 1037 and 1045
		 * both create this type.
		 */
		int_const_attributes NT_int_const41 = new int_const_attributes();
		int_const_attributes NT_int_const42 = new int_const_attributes();
		str_const_attributes NT_str_const25 = new str_const_attributes();
		str_const_attributes NT_str_const26 = new str_const_attributes();
		int_const_attributes NT_int_const43 = new int_const_attributes();
		str_const_attributes NT_str_const27 = new str_const_attributes();
	}
	//</editor-fold>
} // class
