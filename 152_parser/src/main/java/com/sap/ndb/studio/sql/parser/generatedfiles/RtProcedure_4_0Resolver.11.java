package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

public class RtProcedure_4_0Resolver extends SQLParserBase {

	/**
	 * Holders like this carry one rule's result between frames. No field is initialised in these
	 * classes, so fields read as null, or false for the boolean ones, until a frame writes them.
	 * As non-static inner classes, their instances keep a reference to the resolver that created
	 * them.
	 */
	class table_ref_attributes {
		ASTTableNameExpression res;
	};

	class proc_data_type_attributes {
		DataType res;
	}

	class ddl_attributes {
		IASTStatement currentStatement;
	}

	class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

	class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_select_attributes {
		ASTSelectStatement statement;
	}

	class subquery_attributes {
		ASTSelectStatement statement;
	}

	class select_clause_attributes {
		ASTSelectClause clause;
	}

	class into_clause_attributes {
		ASTIntoClause clause;
	}

	/**
	 * The list is a raw ArrayList and starts as null, so no element type is checked on insert or
	 * read.
	 */
	class opt_column_name_list_attributes {
		ArrayList list;
	}

	/**
	 * Objects of this class are handed out by cases 150, 215, 222 and 274, each taken from a
	 * different parent's locals.
	 */
	class column_name_list_attributes {
		ArrayList list;
	}

	/**
	 * isArrayAgg starts false. expr and the four levels below it share this one-flag shape, with a
	 * separate class per level so each level's frame gets an object of its own type.
	 */
	class expr_attributes {
		boolean isArrayAgg;
	}

	class expr_concat_attributes {
		boolean isArrayAgg;
	}

	class expr_sum_attributes {
		boolean isArrayAgg;
	}

	class expr_factor_attributes {
		boolean isArrayAgg;
	}

	class expr_term_attributes {
		boolean isArrayAgg;
	}

	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

	class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}

	class as_is_attributes {
		Token res;
	}

	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}

	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}

	class proc_param_name_attributes {
		Token res;
	}

	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class proc_param_mode_attributes {
		ParameterDirection res;
	}

	class data_type_attributes {
		DataType res;
	}

	class func_data_type_attributes {
		DataType res;
	}

	class char_varchar_attributes {
		DataType res;
	}

	class char_attributes {
		DataType res;
	}

	class varchar_attributes {
		DataType res;
	}

	class varchar1_attributes {
		DataType res;
	}

	class varchar2_attributes {
		DataType res;
	}

	class varchar3_attributes {
		DataType res;
	}

	class nchar_attributes {
		DataType res;
	}

	class nvarchar_attributes {
		DataType res;
	}

	class int_attributes {
		DataType res;
	}

	class decimal_attributes {
		DataType res;
	}

	class double_attributes {
		DataType res;
	}

	class timestamp_attributes {
		DataType res;
	}

	class nclob_attributes {
		DataType res;
	}

	class clob_attributes {
		DataType res;
	}

	/**
	 * All three fields start null and are set independently, so any of them can still be null when
	 * another is already set.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}

	class column_ref_attributes {
		String res;
	}

	class udt_ref_attributes {
		DataType res;
	}

	class name_attributes {
		Token res;
	}

	class table_name_attributes {
		Token res;
	}

	class column_name_attributes {
		Token res;
	}

	class udt_name_attributes {
		Token res;
	}

	class sharp_name_attributes {
		Token res;
	}

	class constant_attributes {
		Token res;
	}

	class signed_constant_attributes {
		Token res;
	}

	class nstr_const_attributes {
		Token res;
	}

	class date_const_attributes {
		Token res;
	}

	class time_const_attributes {
		Token res;
	}

	class timestamp_const_attributes {
		Token res;
	}

	class interval_const_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class bit_const_attributes {
		Token res;
	}

	class hex_const_attributes {
		Token res;
	}

	class real_const_attributes {
		Token res;
	}

	class bstr_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class param_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	/**
	 * These are the locals of the sql rule. Case 1 creates one per frame, and case 2 hands its
	 * NT_ddl1 to the ddl child.
	 */
	class sql_locals {
		ddl_attributes NT_ddl1;

		/**
		 * The child slot is filled before any child frame can exist, so case 2 never reads null
		 * from NT_ddl1 of a freshly built sql_locals.
		 */
		sql_locals() {
			NT_ddl1 = new ddl_attributes();
		}
	}

	/**
	 * These are the locals of volume_id. Cases 429 and 431 each create one, and case 430 hands
	 * NT_int_const28 to the int_const child.
	 */
	class volume_id_locals {
		int_const_attributes NT_int_const28;

		/**
		 * As with sql_locals, the slot is allocated up front, so case 430 never reads null from
		 * NT_int_const28 of a freshly built volume_id_locals.
		 */
		volume_id_locals() {
			NT_int_const28 = new int_const_attributes();
		}
	}

	// Builds the stack frame for a frame number; unknown numbers get an empty frame.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Each case has one of two shapes. A rule that owns locals gets a UserStackframeT with the
		// shared Stackframe.nullFrame as its attributes and a new locals object. A child rule gets
		// an action frame whose attributes are one field read from the locals of the frame
		// returned by m_current.m_BP.ptr(). A child case therefore works only while that base
		// frame's locals are of the class it casts to. Otherwise the cast throws
		// ClassCastException, and with null locals the field read throws NullPointerException.
		switch (frame_num) {
			case 1: {
				NullFrame attributes = Stackframe.nullFrame;
				// Each sql frame gets its own sql_locals, so two frames numbered 1 never share an
				// NT_ddl1 object.
				return new UserStackframeT(attributes, new sql_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 2: {
				// This cast holds only while the base frame is one built by case 1, since
				// sql_locals is created nowhere else in this method.
				ddl_attributes attributes = ((sql_locals) m_current.m_BP.ptr().m_local_base).NT_ddl1;
				// The parent's NT_ddl1 object itself is passed in, with no copy made here, so
				// anything stored into it through this reference is also seen through the
				// sql_locals.
				return new ddl_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 3: {
				create_proc_attributes attributes = ((ddl_locals) m_current.m_BP.ptr().m_local_base).create_proc;
				return new create_proc_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 4: {
				create_sqlscript2_attributes attributes = ((create_proc_locals) m_current.m_BP.ptr().m_local_base).create_sqlscript2;
				return new create_sqlscript2_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 5: {
				create_procedure_head_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).head1;
				return new create_procedure_head_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 6: {
				table_ref_attributes attributes = ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).table_ref;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 7, 8 and 9 build the same name_action, but each fills a different slot of
			// table_ref_locals. The frame number alone decides whether name1, name2 or name3
			// receives the result, so swapping two of these numbers routes a name into the wrong
			// slot.
			case 7: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 8: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 9: {
				name_attributes attributes = ((table_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 10, 13, 16, 23 and 26 each open new locals. Their child cases, 11, 14 to 15,
			// 17 to 22, 24 to 25 and 27 to 29, read only from the locals class opened just before
			// them.
			case 10: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new temp_table_ref_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 11: {
				sharp_name_attributes attributes = ((temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name1;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The name here comes from sharp_name_locals, not table_ref_locals, so case 12 needs a
			// sharp_name frame as its base.
			case 12: {
				name_attributes attributes = ((sharp_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 13: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_temp_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 14: {
				sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name2;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 15: {
				sharp_name_attributes attributes = ((unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name3;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 16: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(
						attributes,
						new db_identified_unicode_schema_temp_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 17: {
				name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name5;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 18: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 19: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 20: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 21: {
				name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name6;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 22: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_temp_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 23: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 24: {
				sharp_name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name8;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 25: {
				name_attributes attributes = ((unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name7;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 26: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new db_identified_unicode_schema_table_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 27: {
				name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name8;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 28: {
				sharp_name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name9;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 29: {
				name_attributes attributes = ((db_identified_unicode_schema_table_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name9;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 30: {
				opt_proc_param_list_attributes attributes = ((create_procedure_head_locals) m_current.m_BP.ptr().m_local_base).opt_proc_param_list;
				return new opt_proc_param_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 31: {
				proc_param_list_attributes attributes = ((opt_proc_param_list_locals) m_current.m_BP.ptr().m_local_base).proc_param_list;
				return new proc_param_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 32: {
				proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The slots of proc_param_locals used by cases 33, 34 and 102 to 110 are all distinct:
			// param1, param2, param4, param5, dt1, dt2, dt4, dt5, mode4, mode5 and
			// signed_constant. Results of different frame numbers therefore never overwrite each
			// other in one locals object.
			case 33: {
				proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param1;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 34: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt1;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// proc_data_type_locals has three child slots: c1 for func_data_type here, c2 for
			// udt_ref in case 86, and NT_opt_cv_column_list1 in case 96.
			case 35: {
				func_data_type_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
				return new func_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// data_type_action is also built by case 100 from opt_cv_column_locals. The action
			// gets only the attribute object, the base frame and rule_info, so one action class is
			// used under both parents.
			case 36: {
				data_type_attributes attributes = ((func_data_type_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 37: {
				char_varchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).c1;
				return new char_varchar_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// data_type_locals gives every int_const use its own slot: int1, int3 to int19, int21,
			// int22, NT_int_const20 and NT_int_const21. Each frame number in cases 38 to 83 writes
			// to a separate object, and none reads another's.
			case 38: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int1;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 39: {
				varchar1_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar1;
				return new varchar1_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 40: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int3;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 41: {
				varchar2_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar2;
				return new varchar2_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 42: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int4;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 43: {
				varchar3_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).varchar3;
				return new varchar3_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 44: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int5;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Case 45 hands the nchar slot to nchar_action, and case 46 then reads c from
			// nchar_locals, so case 46 needs an nchar frame as its base rather than data_type.
			// Cases 50 with 51 and 63 with 64 follow the same two-step pattern.
			case 45: {
				nchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nchar;
				return new nchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 46: {
				char_attributes attributes = ((nchar_locals) m_current.m_BP.ptr().m_local_base).c;
				return new char_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 47: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int6;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Each opt_collate occurrence, here and in cases 53, 55, 65 and 70, gets a new
			// opt_collate_locals. The NT_name10 slot read by case 49 is therefore never shared
			// between two opt_collate frames.
			case 48: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 49: {
				name_attributes attributes = ((opt_collate_locals) m_current.m_BP.ptr().m_local_base).NT_name10;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 50: {
				nvarchar_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nvarchar;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 51: {
				varchar_attributes attributes = ((nvarchar_locals) m_current.m_BP.ptr().m_local_base).varchar;
				return new varchar_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 52: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int7;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 53: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 54: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int8;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 55: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 56: {
				int_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).i;
				return new int_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 57: {
				decimal_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).decimal;
				return new decimal_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 58: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int9;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 59: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int10;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 60: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int11;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 61: {
				double_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).dd;
				return new double_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 62: {
				timestamp_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).timestamp;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 63: {
				nclob_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).nclob;
				return new nclob_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 64: {
				clob_attributes attributes = ((nclob_locals) m_current.m_BP.ptr().m_local_base).clob;
				return new clob_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 65: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 66: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int12;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 67: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int13;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 68: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int14;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 69: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int15;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 70: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_collate_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// opt_srid frames are opened here and in cases 74, 76 and 78, each with new locals,
			// and case 72 reads NT_int_const15 from whichever of them is the base.
			case 71: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 72: {
				int_const_attributes attributes = ((opt_srid_locals) m_current.m_BP.ptr().m_local_base).NT_int_const15;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 73: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 74: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 75: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int22;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 76: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 77: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int16;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 78: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_srid_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 79: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int17;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 80: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const20;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 81: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int_const21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 82: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int18;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 83: {
				int_const_attributes attributes = ((data_type_locals) m_current.m_BP.ptr().m_local_base).int19;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 84: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_array_size_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 85: {
				int_const_attributes attributes = ((opt_array_size_locals) m_current.m_BP.ptr().m_local_base).NT_int_const24;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 86: {
				udt_ref_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).c2;
				return new udt_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// udt_ref_locals has nine name slots, used by cases 87 to 95: name1 to name5, name8,
			// name9, NT_udt_name8 and NT_udt_name9. No slot is read by two frame numbers.
			case 87: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name1;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 88: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name2;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 89: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name3;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 90: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name4;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 91: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name5;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 92: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name8;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 93: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).name9;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 94: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name8;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 95: {
				udt_name_attributes attributes = ((udt_ref_locals) m_current.m_BP.ptr().m_local_base).NT_udt_name9;
				return new udt_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 96: {
				opt_cv_column_list_attributes attributes = ((proc_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 97: {
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).element1;
				return new opt_cv_column_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 98: {
				column_name_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 99: {
				name_attributes attributes = ((column_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 100: {
				data_type_attributes attributes = ((opt_cv_column_locals) m_current.m_BP.ptr().m_local_base).data_type;
				return new data_type_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every element after the first is handed the current elementN object. Unless elementN
			// is replaced in between, later elements share it, and only the first keeps element1
			// from case 97.
			case 101: {
				opt_cv_column_attributes attributes = ((opt_cv_column_list_locals) m_current.m_BP.ptr().m_local_base).elementN;
				return new opt_cv_column_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 102: {
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param2;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 103: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt2;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 104: {
				proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode4;
				return new proc_param_mode_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 105: {
				proc_param_name_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param4;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 106: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt4;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 107: {
				proc_param_mode_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).mode5;
				return new proc_param_mode_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 108: {
				proc_param_name_unquoted_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).param5;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 109: {
				proc_data_type_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).dt5;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// signed_constant_locals has three child slots: constant in case 111, and int_const
			// and real_const, which cases 123 and 124 read directly.
			case 110: {
				signed_constant_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).signed_constant;
				return new signed_constant_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 111: {
				constant_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).constant;
				return new constant_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 112 to 122 each fill one typed slot of constant_locals. constant_action is
			// also built by case 183 from const_param_expr_locals.
			case 112: {
				int_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 113: {
				bit_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bit_const;
				return new bit_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 114: {
				hex_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).hex_const;
				return new hex_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 115: {
				bstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).bstr_const;
				return new bstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 116: {
				real_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 117: {
				str_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).str_const;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 118: {
				nstr_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).nstr_const;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 119: {
				date_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).date_const;
				return new date_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 120: {
				time_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).time_const;
				return new time_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 121: {
				timestamp_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).timestamp_const;
				return new timestamp_const_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 122: {
				interval_const_attributes attributes = ((constant_locals) m_current.m_BP.ptr().m_local_base).interval_const;
				return new interval_const_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 123: {
				int_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).int_const;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 124: {
				real_const_attributes attributes = ((signed_constant_locals) m_current.m_BP.ptr().m_local_base).real_const;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// column_ref_action is built here from proc_param_locals and again by case 498 from
			// expr_term_locals. Its own children in cases 126 to 130 read n1 to n4 and sharp_name
			// from column_ref_locals.
			case 125: {
				column_ref_attributes attributes = ((proc_param_locals) m_current.m_BP.ptr().m_local_base).column_ref;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 126: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n1;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 127: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n2;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 128: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n3;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 129: {
				sharp_name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).sharp_name;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 130: {
				name_attributes attributes = ((column_ref_locals) m_current.m_BP.ptr().m_local_base).n4;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Each frame gets a new unicode_schema_column_ref_locals, and cases 132 to 140 read
			// its nine separate slots, NT_name16 to NT_name24.
			case 131: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new unicode_schema_column_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 132: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name16;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 133: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name17;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 134: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name18;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 135: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name19;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 136: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name20;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 137: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name21;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 138: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name22;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 139: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name23;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 140: {
				name_attributes attributes = ((unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name24;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 142 and 143 read NT_name25 and NT_name26 from the locals created here.
			case 141: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(
						attributes,
						new db_identified_unicode_schema_column_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 142: {
				name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name25;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 143: {
				name_attributes attributes = ((db_identified_unicode_schema_column_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name26;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every parameter after the first gets whatever object paramN holds when its frame is
			// built. Unless something replaces paramN between parameters, they all write into one
			// object, while the first keeps param1 from case 32.
			case 144: {
				proc_param_attributes attributes = ((proc_param_list_locals) m_current.m_BP.ptr().m_local_base).paramN;
				return new proc_param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 145: {
				as_is_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).ai1;
				return new as_is_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The body result goes into body1 of create_sqlscript2_locals. The same locals object
			// also holds head1 from case 5 and ai1 from case 145.
			case 146: {
				proc_body_attributes attributes = ((create_sqlscript2_locals) m_current.m_BP.ptr().m_local_base).body1;
				return new proc_body_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The declaration chain runs proc_body, opt_proc_decl_list, proc_decl and proc_var,
			// with each case reading from the locals of the one before. proc_var then has two
			// slots: column_name_list in case 150 and proc_data_type in case 153.
			case 147: {
				opt_proc_decl_list_attributes attributes = ((proc_body_locals) m_current.m_BP.ptr().m_local_base).opt_proc_decl_list;
				return new opt_proc_decl_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 148: {
				proc_decl_attributes attributes = ((opt_proc_decl_list_locals) m_current.m_BP.ptr().m_local_base).proc_decl;
				return new proc_decl_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 149: {
				proc_var_attributes attributes = ((proc_decl_locals) m_current.m_BP.ptr().m_local_base).proc_var;
				return new proc_var_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 150: {
				column_name_list_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 151: {
				column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).column1;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Every column name after the first goes through columnN, so only column1 from case
			// 151 is sure to hold an object of its own.
			case 152: {
				column_name_attributes attributes = ((column_name_list_locals) m_current.m_BP.ptr().m_local_base).columnN;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 153: {
				proc_data_type_attributes attributes = ((proc_var_locals) m_current.m_BP.ptr().m_local_base).proc_data_type;
				return new proc_data_type_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// proc_expr frames are opened here and in cases 247, 249, 252, 255 and 256, each with
			// new locals. Case 157 takes NT_expr1 from whichever of them is the base.
			case 156: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 157: {
				expr_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr1;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 157 to 162 form a loop. Each of expr, expr_concat, expr_sum, expr_factor and
			// expr_term reads the next level from the previous level's locals, and case 162 goes
			// back to expr through expr_term_locals. Nothing in this method limits how deep that
			// loop can nest.
			case 158: {
				expr_concat_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).expr_concat;
				return new expr_concat_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 159: {
				expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 160: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 161: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 162: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr2;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// contains_pred frames come from here and case 472, each with new locals, and cases
			// 174 and 175 read NT_expr6 and NT_expr7.
			case 168: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new contains_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 171 to 173 read three separate expr slots, NT_expr3 to NT_expr5, from the
			// locals made here.
			case 170: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_expr_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 171: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr3;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 172: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr4;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 173: {
				expr_attributes attributes = ((group_expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr5;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 174: {
				expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr6;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 175: {
				expr_attributes attributes = ((contains_pred_locals) m_current.m_BP.ptr().m_local_base).NT_expr7;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 176: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new search_type_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 177: {
				expr_attributes attributes = ((search_type_locals) m_current.m_BP.ptr().m_local_base).NT_expr8;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// const_param_expr frames are opened here and in cases 203, 346, 349 and 351. Case 183
			// reads NT_constant2 and case 184 reads NT_param1 from whichever is the base.
			case 182: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 183: {
				constant_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_constant2;
				return new constant_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 184: {
				param_attributes attributes = ((const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param1;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// This needs a base frame whose locals are a param_locals. A base from
			// const_param_expr or expr_tscript_arg would fail the cast.
			case 185: {
				expr_attributes attributes = ((param_locals) m_current.m_BP.ptr().m_local_base).NT_expr9;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 190: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new linguistic_search_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 191: {
				expr_attributes attributes = ((linguistic_search_locals) m_current.m_BP.ptr().m_local_base).NT_expr10;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 192: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new search_options_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 193: {
				expr_attributes attributes = ((search_options_locals) m_current.m_BP.ptr().m_local_base).NT_expr11;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// expr_list frames are opened here and in cases 270, 457, 459, 464, 471, 481, 483, 488
			// and 493, each with new locals. Cases 195 and 196 read NT_expr12 and NT_expr13.
			case 194: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 195: {
				expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr12;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 196: {
				expr_attributes attributes = ((expr_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr13;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 197: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new exists_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// From exists_pred the subquery goes down through subquery_with_parens,
			// subquery_no_parens, subquery, subquery_select and select_clause in cases 198 to 202,
			// one locals class per step.
			case 198: {
				subquery_with_parens_attributes attributes = ((exists_pred_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 199: {
				subquery_no_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 200: {
				subquery_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 201: {
				subquery_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_select;
				return new subquery_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 202: {
				select_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).select_clause;
				return new select_clause_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 203: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 207 reads NT_expr14, and cases 211 and 212 read two name slots from the
			// expr_alias_locals made here.
			case 206: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 207: {
				expr_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_expr14;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 209 and 210 read NT_column_name4 and NT_column_name5 from the locals made
			// here.
			case 208: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_column_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 209: {
				column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name4;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 210: {
				column_name_attributes attributes = ((opt_column_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name5;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 211: {
				name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name27;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 212: {
				name_attributes attributes = ((expr_alias_locals) m_current.m_BP.ptr().m_local_base).NT_name28;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// The into clause is a second slot of subquery_select_locals next to select_clause,
			// and case 215 then reads its column_name_list from into_clause_locals.
			case 214: {
				into_clause_attributes attributes = ((subquery_select_locals) m_current.m_BP.ptr().m_local_base).NT_into_clause1;
				return new into_clause_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 215: {
				column_name_list_attributes attributes = ((into_clause_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// table frames come from here and case 331, and case 287 reads
			// NT_subquery_with_parens2 from them.
			case 218: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// Cases 220, 272, 273, 277 and 282 read five separate slots from the basetable_locals
			// made here.
			case 219: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new basetable_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 220: {
				table_ref_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref2;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// tscript_parameters frames are also opened by cases 278, 288, 298, 302 and 317. Cases
			// 222 to 224 read NT_column_name_list3, NT_column_name6 and NT_expr15 from the base.
			case 221: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 222: {
				column_name_list_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 223: {
				column_name_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_column_name6;
				return new column_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 224: {
				expr_attributes attributes = ((tscript_parameters_locals) m_current.m_BP.ptr().m_local_base).NT_expr15;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 230 and 231 read NT_name29 and NT_name30 from the locals made here.
			case 225: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_param_table_arg_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// expr_tscript_arg frames come from here and cases 232 and 233. Cases 227 to 229 read
			// NT_param2, NT_str_const2 and NT_nstr_const2 from the base.
			case 226: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 227: {
				param_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_param2;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 228: {
				str_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_str_const2;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 229: {
				nstr_const_attributes attributes = ((expr_tscript_arg_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 230: {
				name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name29;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 231: {
				name_attributes attributes = ((expr_tscript_param_table_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name30;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 232: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 233: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// opt_table_alias frames are opened here and in cases 269, 276, 279, 281, 289, 293,
			// 295, 297, 299, 301, 303, 316, 318 and 320, always with new locals. Cases 235 and 237
			// read NT_table_name1 and NT_table_name2.
			case 234: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 236 then reads name from table_name_locals, so it needs a table_name frame as
			// its base.
			case 235: {
				table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name1;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 236: {
				name_attributes attributes = ((table_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 237: {
				table_name_attributes attributes = ((opt_table_alias_locals) m_current.m_BP.ptr().m_local_base).NT_table_name2;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 240 and 241 read NT_name32 and NT_sharp_name11 from the func_ref_locals made
			// here.
			case 238: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new func_ref_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 240: {
				name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_name32;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 241: {
				sharp_name_attributes attributes = ((func_ref_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name11;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// proc_named_arg frames come from here and case 253. Cases 246, 248, 250 and 251 read
			// four separate slots from them.
			case 245: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new proc_named_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 246: {
				proc_param_name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name3;
				return new proc_param_name_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 247: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 248: {
				proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted3;
				return new proc_param_name_unquoted_action(
						m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 249: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 250: {
				name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name33;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 251: {
				name_attributes attributes = ((proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).NT_name34;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 252: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 253: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new proc_named_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 255: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 256: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// opt_parameter_key_value frames come from here and case 268. Cases 260, 261, 265 and
			// 266 read their four slots.
			case 259: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_key_value_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 260: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const3;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 261: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const4;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// opt_parameter_value_list frames come from here and case 267. Cases 263 and 264 read
			// NT_str_const5 and NT_str_const6.
			case 262: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_value_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 263: {
				str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const5;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 264: {
				str_const_attributes attributes = ((opt_parameter_value_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const6;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 265: {
				name_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_name35;
				return new name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 266: {
				str_const_attributes attributes = ((opt_parameter_key_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const7;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 267: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_value_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 268: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_parameter_key_value_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 269: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 270: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 272: {
				table_name_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_name3;
				return new table_name_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 273: {
				opt_column_name_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
				return new opt_column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 274: {
				column_name_list_attributes attributes = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 276: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 277: {
				table_variable_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable1;
				return new table_variable_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 278: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 279: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 281: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 282: {
				opt_cv_column_list_attributes attributes = ((basetable_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list2;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// Cases 285 and 286 read NT_int_const27 and NT_real_const3 from the number_locals made
			// here.
			case 284: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new number_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 285: {
				int_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 286: {
				real_const_attributes attributes = ((number_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3;
				return new real_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 287: {
				subquery_with_parens_attributes attributes = ((table_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 288: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 289: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// table_term frames are opened here and in cases 305, 309, 324, 326 and 328. Cases
			// 292, 300, 315 and 321 read four separate slots from them.
			case 291: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 292: {
				table_ref_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref3;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 293: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 295: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 297: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 298: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 299: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 300: {
				subquery_with_parens_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens3;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 301: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 302: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 303: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 305: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 309: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 315: {
				table_variable_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable2;
				return new table_variable_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 316: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 317: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new tscript_parameters_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 318: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 320: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_table_alias_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 321: {
				opt_cv_column_list_attributes attributes = ((table_term_locals) m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list3;
				return new opt_cv_column_list_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 324: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 326: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 328: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new table_term_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 331: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new table_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// group_by_expr frames come from here and case 389, and case 337 reads NT_expr16.
			case 336: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_by_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 337: {
				expr_attributes attributes = ((group_by_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr16;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 342 and 343 read NT_signed_constant2 and NT_param3 from the locals made here.
			case 341: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new signed_const_param_expr_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 342: {
				signed_constant_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2;
				return new signed_constant_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 343: {
				param_attributes attributes = ((signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).NT_param3;
				return new param_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 346: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 349: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 351: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new const_param_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// grouping_expr frames come from here and case 366. Cases 363 and 364 read NT_expr18
			// and NT_expr19.
			case 353: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new grouping_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// sort_spec frames come from here and case 362, and case 359 reads NT_expr17.
			case 358: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new sort_spec_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 359: {
				expr_attributes attributes = ((sort_spec_locals) m_current.m_BP.ptr().m_local_base).NT_expr17;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 362: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new sort_spec_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 363: {
				expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr18;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 364: {
				expr_attributes attributes = ((grouping_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr19;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 366: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new grouping_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Case 378 reads NT_expr21 from the rollup_block_locals made here.
			case 367: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_block_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// rollup_cube_expr frames come from here and case 375, and case 374 reads NT_expr20.
			case 372: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_cube_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 374: {
				expr_attributes attributes = ((rollup_cube_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr20;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 375: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new rollup_cube_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 378: {
				expr_attributes attributes = ((rollup_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr21;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Case 387 reads NT_expr22 from the cube_block_locals made here.
			case 380: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new cube_block_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 387: {
				expr_attributes attributes = ((cube_block_locals) m_current.m_BP.ptr().m_local_base).NT_expr22;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 389: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new group_by_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// subquery_locals leads three ways: NT_subquery_set_select1 here, subquery_with_parens
			// in case 396 and NT_subquery_set_select2 in case 398. Case 394 then reads subquery
			// again from subquery_set_select_locals, which lets set selects recurse.
			case 393: {
				subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 394: {
				subquery_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery;
				return new subquery_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 395: {
				subquery_with_parens_attributes attributes = ((subquery_set_select_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 396: {
				subquery_with_parens_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 398: {
				subquery_set_select_attributes attributes = ((subquery_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 400: {
				subquery_set_select_attributes attributes = ((subquery_no_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_set_select;
				return new subquery_set_select_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// hint_stmt frames come from here and case 432. Cases 407, 412, 413 and 420 read four
			// separate table_ref slots.
			case 405: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 407: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref4;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// hint_table_list frames come from here and cases 422 and 426. Cases 409 and 410 read
			// NT_table_ref5 and NT_table_ref6.
			case 408: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 409: {
				table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref5;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 410: {
				table_ref_attributes attributes = ((hint_table_list_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref6;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 412: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref7;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 413: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// Cases 417 and 418 read NT_str_const8 and NT_str_const9 from the locals made here.
			case 416: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new str_const2_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 417: {
				str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const8;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 418: {
				str_const_attributes attributes = ((str_const2_list_locals) m_current.m_BP.ptr().m_local_base).NT_str_const9;
				return new str_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 420: {
				table_ref_attributes attributes = ((hint_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 422: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 426: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new hint_table_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 429 and 431 each create a separate volume_id_locals, so the two never share an
			// NT_int_const28.
			case 429: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new volume_id_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// This reads volume_id_locals, so it is valid only while a frame from case 429 or 431
			// is the base.
			case 430: {
				int_const_attributes attributes = ((volume_id_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28;
				return new int_const_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 431: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new volume_id_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 432: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// subquery_with_parens_locals also holds a subquery_with_parens slot of its own type,
			// so parenthesised subqueries can nest to any depth through this case.
			case 433: {
				subquery_with_parens_attributes attributes = ((subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// predicate_left_is_list frames come from here and case 474. Cases 437, 442, 443, 445
			// and 447 read five separate slots.
			case 434: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 437: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 442: {
				expr_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr23;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 443: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 445: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 447: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			// Cases 454, 456, 458, 460 to 463, 465 and 469 each read their own slot of the
			// predicate_left_is_expr_locals made here.
			case 450: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 454: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr24;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 456: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 457: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 458: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 459: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 460: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr25;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 461: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr26;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 462: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr27;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 463: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 464: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 465: {
				expr_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr28;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			// opt_escape_expr frames come from here and case 490. Cases 467 and 468 read NT_expr29
			// and NT_expr30.
			case 466: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 467: {
				expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr29;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 468: {
				expr_attributes attributes = ((opt_escape_expr_locals) m_current.m_BP.ptr().m_local_base).NT_expr30;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 469: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 471: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 472: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new contains_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 473: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new exists_pred_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 474: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			// Cases 478, 480, 482, 484 to 487, 489 and 491 each read their own slot of the
			// predicate_left_is_expr2_locals made here.
			case 476: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new predicate_left_is_expr2_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 478: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr31;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 480: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 481: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 482: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 483: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 484: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr32;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 485: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr33;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 486: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr34;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 487: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens17;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 488: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			case 489: {
				expr_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_expr35;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 490: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(),
						rule_info);
			}
			case 491: {
				subquery_with_parens_attributes attributes = ((predicate_left_is_expr2_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens18;
				return new subquery_with_parens_action(m_current.m_BP.ptr(),
						rule_info, attributes);
			}
			case 493: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(),
						m_current.m_BP.ptr(), rule_info);
			}
			// Besides NT_expr2, expr_term_locals holds three more expr slots, NT_expr36 to
			// NT_expr38, and the NT_column_ref2 slot. Each frame number keeps to its own slot.
			case 496: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr36;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 497: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr37;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 498: {
				column_ref_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
			case 499: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr38;
				return new expr_action(m_current.m_BP.ptr(), rule_info,
						attributes);
			}
		}
		// Numbers with no case end up here without an exception. That covers gaps such as 154, 155
		// and 163 to 167, and any negative value. The locals are a fresh NullFrame, so if this
		// frame becomes the base for case 2 or case 430, their casts to sql_locals or
		// volume_id_locals throw ClassCastException.
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
				m_current.m_BP.ptr(), rule_info);
	}

}
