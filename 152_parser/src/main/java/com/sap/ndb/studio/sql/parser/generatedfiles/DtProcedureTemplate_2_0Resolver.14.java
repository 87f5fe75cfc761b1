package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver whose createFrame2 builds the stack frame for each frame number from 1000 to 1137. The
 * nested *_attributes classes are result slots handed to action frames, and the *_locals classes
 * hold the slots a rule's frame owns.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {
	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	/**
	 * Raw ArrayList, so element types are not fixed here and readers must cast.
	 */
	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

	class name_attributes {
		Token res;
	}

	class remote_object_attributes {
		String res;
	}

	class int_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	/**
	 * Primitive flag, so a fresh slot reads false until it is set.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}

	/**
	 * Carries three results from one proc_body frame: the variable list, the body clause and the
	 * block scope.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

	class as_is_attributes {
		Token res;
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}

	class language_prop_attributes {
		Token res;
	}

	class security_prop_attributes {
		SecurityData res;
	}

	class schema_name_attributes {
		Token res;
	}

	/**
	 * Result slot for an optional SQL access property.
	 */
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed and starts as true. Unless something assigns it, readers see true, not null.
		 */
		Boolean isReadWrite = true;
	}

	class sql_access_prop_attributes {
		ASTTableNameExpression res;
	}

	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}

	class with_result_view_attributes {
		ASTTableNameExpression res;
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		ArrayList list;
	}

	/**
	 * Two frame shapes are returned. A rule with its own locals gets a UserStackframeT with a
	 * fresh locals object and Stackframe.nullFrame as attributes. A sub-rule gets an action frame
	 * bound to one slot of the parent frame's locals. The parent is m_current.m_BP.ptr(), and its
	 * m_local_base is cast to the locals class that the parent case created. Each cast must match
	 * the parent's locals type, or it fails with a ClassCastException.
	 */
	Stackframe createFrame2(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			case 1000: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info); // table_def
			}
			case 1001: {
				// Slot lives in the table_def_locals created by case 1000, so this frame must sit
				// directly under that one.
				unique_constraint_def_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1;
				return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs); // unique_constraint_def
			}
			case 1005: {
				// Parent here is the unique_constraint_def frame, not table_def. Both case 1005
				// and case 1006 use column_name_list_attributes, but they write into different
				// owners.
				column_name_list_attributes attrs = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			}
			case 1006: {
				column_name_list_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			}
			case 1007: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); // references_spec
			}
			case 1008: {
				base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element
			}
			case 1011: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info); // table_create_option
			}
			case 1012: {
				table_ref_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			}
			case 1013: {
				select_stmt_no_option_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
				return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs); // select_stmt_no_option
			}
			case 1015: {
				subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1016: {
				subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_with_parens
			}
			case 1018: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1019: {
				NullFrame attrs = Stackframe.nullFrame;
				// Case 1062 also creates partition_locals. Each call makes a new instance, so
				// nothing carries over between two partition frames.
				return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info); // partition
			}
			case 1020: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); // expr_list
			}
			case 1021: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1022: {
				int_const_attributes attrs = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1023: {
				// Case 1023 uses NT_expr67, case 1036 uses NT_expr68 and case 1039 uses NT_expr69.
				// Each occurrence gets its own slot, so a later expr cannot overwrite an earlier
				// one's result. Mapping two cases onto one slot would make them share a result.
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1025: {
				NullFrame attrs = Stackframe.nullFrame;
				// Case 1033 also creates range_locals. The int_const and str_const slots that
				// cases 1026 to 1032 write into belong to whichever range frame is the current
				// parent.
				return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info); // range
			}
			case 1026: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1027: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}
			case 1028: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}
			case 1029: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}

			case 1031: {
				int_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1032: {
				str_const_attributes attrs = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}
			case 1033: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new range_locals(), m_current.m_BP.ptr(), rule_info); // range
			}
			case 1034: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); // expr_list
			}
			case 1035: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1036: {
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1038: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info); // num_partitions
			}
			case 1039: {
				expr_attributes attrs = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); // expr
			}
			case 1042: {
				NullFrame attrs = Stackframe.nullFrame;
				// Cases 1042, 1045 and 1046 each build a fresh location_locals, so each location
				// frame starts with new, empty slots.
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}
			case 1043: {
				str_const_attributes attrs = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); // str_const
			}

			case 1045: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}

			case 1046: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new location_locals(), m_current.m_BP.ptr(), rule_info); // location
			}

			case 1047: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1055: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1056: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1057: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1058: {
				name_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1062: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info); // partition
			}

			case 1063: {
				int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1065: {
				// create_table_locals has separate slots for each alternative. Cases 1065, 1072
				// and 1074 fill base_table_element_list2, 3 and 4. Cases 1066, 1071, 1073 and 1075
				// fill table_ref31 to 34.
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1066: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1067: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info); // opt_modify_type_threads
			}
			case 1068: {
				int_const_attributes attrs = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1069: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(),
						rule_info); // opt_modify_column_batchSize
			}

			case 1070: {
				int_const_attributes attrs = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1071: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1072: {
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1073: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1074: {
				base_table_element_list_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4;
				return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, attrs); // base_table_element_list
			} // create_table_locals
			case 1075: {
				table_ref_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // create_table_locals
			case 1076: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info); // opt_base_table_element_list
			}
			case 1077: {
				remote_object_attributes attrs = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1;
				return new remote_object_action(m_current.m_BP.ptr(), rule_info, attrs); // remote_object
			} // create_table_locals
			case 1078: {
				// Cases 1078 to 1086 map one to one onto n1 to n9, so remote_object_locals has
				// room for nine name parts in one frame.
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1079: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1080: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1081: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1082: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1083: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1084: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1085: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1086: {
				name_attributes attrs = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}

			case 1088: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new set_tx_locals(), m_current.m_BP.ptr(), rule_info); // set_tx
			}

			case 1090: {
				int_const_attributes attrs = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); // int_const
			}

			case 1096: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info); // truncate_table
			}

			case 1097: {
				table_ref_attributes attrs = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // truncate_table_locals
			case 1098: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_open_locals(), m_current.m_BP.ptr(), rule_info); // proc_open
			}

			case 1099: {
				column_name_attributes attrs = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_open_locals

			case 1101: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info); // proc_fetch
			}

			case 1102: {
				column_name_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_fetch_locals

			case 1103: {
				column_name_list_attributes attrs = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name_list
			} // proc_fetch_locals

			case 1104: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_close_locals(), m_current.m_BP.ptr(), rule_info); // proc_close
			}

			case 1105: {
				column_name_attributes attrs = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); // column_name
			} // proc_close_locals

			case 1106: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_call_locals(), m_current.m_BP.ptr(), rule_info); // proc_call
			}

			case 1107: {
				table_ref_attributes attrs = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref36;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			} // proc_call_locals

			case 1110: {
				NullFrame attrs = Stackframe.nullFrame;
				// Cases 1110, 1111 and 1114 all open proc_expr_locals, each with a new instance.
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1111: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1112: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_return_locals(), m_current.m_BP.ptr(), rule_info); // proc_return
			}
			case 1114: {
				NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); // proc_expr
			}
			case 1115: {
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1117: {
				subquery_no_parens_attributes attrs = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); // subquery_no_parens
			}
			case 1119: {
				// ppl1, ai2 and body2 are slots of the create_sqlscript2 frame. The property list,
				// the as-is part and the body are each filled into their own field.
				proc_property_list_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ppl1;
				return new proc_property_list_action(m_current.m_BP.ptr(), rule_info, attrs); // proc_property_list
			}
			case 1120: {
				language_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).language_prop;
				return new language_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // language_prop
			}
			case 1121: {
				// proc_property_list_locals has separate slots per occurrence: sp1/sp2, schema1 to
				// schema4, osap1/osap3 and sql1/sql2. The case number decides which one a child
				// frame fills.
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp1;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // security_prop
			}
			case 1122: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema1;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1123: {
				name_attributes attrs = ((schema_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs); // name
			}
			case 1124: {
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap1;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_sql_access_prop
			}
			case 1125: {
				// Parent is the opt_sql_access_prop frame, whose locals hold exactly one
				// sql_access_prop slot.
				sql_access_prop_attributes attrs = ((opt_sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).sql_access_prop;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1126: {
				opt_with_result_view_attributes attrs = ((sql_access_prop_locals) m_current.m_BP.ptr().m_local_base).opt_with_result_view;
				return new opt_with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_with_result_view
			}
			case 1127: {
				with_result_view_attributes attrs = ((opt_with_result_view_locals) m_current.m_BP.ptr().m_local_base).with_result_view;
				return new with_result_view_action(m_current.m_BP.ptr(), rule_info, attrs); // with_result_view
			}
			case 1128: {
				table_ref_attributes attrs = ((with_result_view_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); // table_ref
			}
			case 1129: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema2;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1130: {
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql1;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1131: {
				security_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sp2;
				return new security_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // security_prop
			}
			case 1132: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema3;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1133: {
				opt_sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).osap3;
				return new opt_sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // opt_sql_access_prop
			}
			case 1134: {
				schema_name_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).schema4;
				return new schema_name_action(m_current.m_BP.ptr(), rule_info, attrs); // schema_name
			}
			case 1135: {
				sql_access_prop_attributes attrs = ((proc_property_list_locals) m_current.m_BP.ptr().m_local_base).sql2;
				return new sql_access_prop_action(m_current.m_BP.ptr(), rule_info, attrs); // sql_access_prop
			}
			case 1136: {
				as_is_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai2;
				return new as_is_action(m_current.m_BP.ptr(), rule_info, attrs); // as_is
			}
			case 1137: {
				proc_body_attributes attrs = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body2;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info, attrs); // proc_body
			}
			default:
				// Any number without a case, including gaps such as 1002 to 1004, gets an empty
				// frame with no locals. The assert only runs when assertions are enabled, so
				// out-of-range numbers also get the empty frame when they are off.
				assert frame_num >= 0 && frame_num < 1138;
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	/**
	 * Every slot is allocated in the constructor, so an action frame bound to any of them is never
	 * handed a null attributes object.
	 */
	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens10;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {
			NT_subquery_no_parens10 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();

		}
	}

	/**
	 * One expr slot per occurrence of expr, used by cases 1023, 1036 and 1039.
	 */
	class partition_locals {
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;

		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();

		}
	}

	/**
	 * Locals created by case 1076. Both slots are allocated up front.
	 */
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14;
		base_table_element_list_attributes NT_base_table_element_list1;

		opt_base_table_element_list_locals() {
			NT_column_name_list14 = new column_name_list_attributes();
			NT_base_table_element_list1 = new base_table_element_list_attributes();
		}
	}

	/**
	 * Nine name slots, filled by cases 1078 to 1086 in order.
	 */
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

		remote_object_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			n4 = new name_attributes();
			n5 = new name_attributes();
			n6 = new name_attributes();
			n7 = new name_attributes();
			n8 = new name_attributes();
			n9 = new name_attributes();
		}
	}

	/**
	 * Slot types follow their cases: 1012 uses table_ref30, 1013 uses select_stmt_no_option1,
	 * 1018/1047/1055/1063 use int_const39/44/45/46, and 1056 to 1058 use name31 to 33.
	 */
	class table_create_option_locals {
		table_ref_attributes NT_table_ref30;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const39;
		int_const_attributes NT_int_const44;
		int_const_attributes NT_int_const45;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const46;

		table_create_option_locals() {
			NT_table_ref30 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();

		}
	}

	/**
	 * Locals for case 1067. Its single int_const slot is filled through case 1068.
	 */
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47;

		opt_modify_type_threads_locals() {
			NT_int_const47 = new int_const_attributes();
		}
	}

	/**
	 * Locals for case 1069. Its single int_const slot is filled through case 1070.
	 */
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48;

		opt_modify_column_batchSize_locals() {
			NT_int_const48 = new int_const_attributes();
		}
	}
}
