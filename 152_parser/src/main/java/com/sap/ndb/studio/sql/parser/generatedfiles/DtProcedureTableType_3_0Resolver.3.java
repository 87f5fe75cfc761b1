package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Raw types are allowed because column_name_list_attributes holds an untyped ArrayList.
 */
@SuppressWarnings({"rawtypes"})
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {


	// Each *_attributes class holds the values one rule hands back to its caller, or is handed by
	// it. In most of them res is the single result slot.
	class sql_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		/**
		 * The list is untyped, so its element type rests only on the code that fills and reads it.
		 */
		ArrayList list;
	}

	class expr_attributes {
		boolean isArrayAgg;
	}

	class data_type_attributes {
		DataType res;
	}

	class column_ref_attributes {
		String res;
	}

	class name_attributes {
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

	class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes {
		/**
		 * The flag is a boxed Boolean that starts as false, so reading it before any option sets
		 * it gives false and unboxing cannot throw.
		 */
		Boolean isKey = false;
	}

	// Same default as the list form: no matching option leaves it false.
	class column_def_opt_attributes {
		Boolean isKey = false;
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

	// Each *_locals class holds attribute objects for the sub-rules a rule calls. The constructor
	// allocates every holder up front, so actions can assign fields such as res without a null
	// check.
	class sql_locals {
		create_user_defined_type_attributes NT_create_user_defined_type1;
		create_user_defined_type_attributes create_user_defined_type;
		sql_locals() {
			NT_create_user_defined_type1 = new create_user_defined_type_attributes();
			create_user_defined_type = new create_user_defined_type_attributes();
		}
	}

	// Holders for every name shape table_ref can match; cases 0 to 3 read only those their form
	// fills.
	class table_ref_locals {
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;
		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
	}

	class proc_data_type_locals {
		data_type_attributes NT_data_type2;
		udt_ref_attributes NT_udt_ref1;
		data_type_attributes data_type;
		udt_ref_attributes udt_ref;
		proc_data_type_locals() {
			NT_data_type2 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();
		}
	}

	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;
		select_stmt_no_option_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class column_with_alias_locals {
		column_ref_attributes NT_column_ref1;
		column_name_attributes NT_column_name6;
		column_with_alias_locals() {
			NT_column_ref1 = new column_ref_attributes();
			NT_column_name6 = new column_name_attributes();
		}
	}

	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const7;
		proc_data_type_attributes NT_proc_data_type1;
		column_name_attributes NT_column_name7;
		proc_column_with_alias_locals() {
			NT_str_const7 = new str_const_attributes();
			NT_proc_data_type1 = new proc_data_type_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}

	class agg_alias_locals {
		column_name_attributes NT_column_name8;
		agg_alias_locals() {
			NT_column_name8 = new column_name_attributes();
		}
	}

	class agg_locals {
		expr_attributes NT_expr16;
		expr_attributes NT_expr17;
		agg_locals() {
			NT_expr16 = new expr_attributes();
			NT_expr17 = new expr_attributes();
		}
	}

	class opt_udf_out_param_locals {
		name_attributes NT_name30;
		opt_udf_out_param_locals() {
			NT_name30 = new name_attributes();
		}
	}

	class column_ref_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name7;
		name_attributes n4;
		sharp_name_attributes sharp_name;
		column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}

	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3;
		expr_attributes NT_expr61;
		array_element_ref_locals() {
			NT_column_ref3 = new column_ref_attributes();
			NT_expr61 = new expr_attributes();
		}
	}

	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
	}

	class table_name_locals {
		name_attributes NT_name8;
		name_attributes name;
		table_name_locals() {
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {
		name_attributes NT_name4;
		name_attributes name;
		column_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {
		name_attributes NT_name33;
		name_attributes name;
		query_name_locals() {
			NT_name33 = new name_attributes();
			name = new name_attributes();
		}
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const13;
		str_const_attributes NT_str_const14;
		str_const2_list_locals() {
			NT_str_const13 = new str_const_attributes();
			NT_str_const14 = new str_const_attributes();
		}
	}

	class sharp_name_locals {
		name_attributes NT_name2;
		name_attributes name;
		sharp_name_locals() {
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
	}

	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;
		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;
		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref2;
		column_name_list_attributes NT_column_name_list1;
		references_spec_locals() {
			NT_table_ref2 = new table_ref_attributes();
			NT_column_name_list1 = new column_name_list_attributes();
		}
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param16;
		str_const_attributes NT_str_const12;
		nstr_const_attributes NT_nstr_const2;
		expr_tscript_arg_locals() {
			NT_param16 = new param_attributes();
			NT_str_const12 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name18;
		name_attributes NT_name19;
		expr_tscript_param_table_arg_locals() {
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
		}
	}

	class column_def_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type1;
		/**
		 * The field is typed as the option-list result, so the flag the option list reports lands
		 * here for the column.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
		column_def_locals() {
			NT_column_name1 = new column_name_attributes();
			NT_data_type1 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class column_def_opt_list_locals {
		/**
		 * The option's own flag is gathered here for the list rule to read.
		 */
		column_def_opt_attributes isKey;
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const18;
		column_def_fuzzy_search_mode_locals() {
			NT_str_const18 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const35;
		column_def_memory_threshold_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const25;
		opt_boundary_spec_locals() {
			NT_int_const25 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const24;
		upper_boundary_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr1;
		generation_locals() {
			NT_expr1 = new expr_attributes();
		}
	}

	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	class basic_seq_spec_locals {
		signed_constant_attributes NT_signed_constant3;
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		constant_attributes NT_constant4;
		basic_seq_spec_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_constant4 = new constant_attributes();
		}
	}

	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant6;
		seq_spec_start_with_locals() {
			NT_signed_constant6 = new signed_constant_attributes();
		}
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant1;
		opt_def_value_locals() {
			NT_signed_constant1 = new signed_constant_attributes();
		}
	}

	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;
		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param17;
		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param17 = new param_attributes();
		}
	}

	// There is one holder per literal kind, and only the holder for the kind actually matched gets
	// a value.
	class constant_locals {
		int_const_attributes NT_int_const26;
		bit_const_attributes NT_bit_const1;
		hex_const_attributes NT_hex_const1;
		bstr_const_attributes NT_bstr_const1;
		real_const_attributes NT_real_const1;
		str_const_attributes NT_str_const1;
		nstr_const_attributes NT_nstr_const1;
		date_const_attributes NT_date_const1;
		time_const_attributes NT_time_const1;
		timestamp_const_attributes NT_timestamp_const1;
		interval_const_attributes NT_interval_const1;
		int_const_attributes int_const;
		bit_const_attributes bit_const;
		hex_const_attributes hex_const;
		bstr_const_attributes bstr_const;
		real_const_attributes real_const;
		str_const_attributes str_const;
		nstr_const_attributes nstr_const;
		date_const_attributes date_const;
		time_const_attributes time_const;
		timestamp_const_attributes timestamp_const;
		interval_const_attributes interval_const;
		constant_locals() {
			NT_int_const26 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const27;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const27 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr13;
		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	// This is the action frame for the top-level rule. performAction is called with the number of
	// the semantic action reached in that rule.
	class sql_action extends UserStackframeT<sql_attributes, sql_locals> {
		/**
		 * Each frame builds its own locals, so values from one use of the rule never carry into
		 * another.
		 */
		sql_action(Stackframe BP, IRuleInfo rule_info, sql_attributes attributes) { super(attributes, new sql_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			sql_attributes _result = (sql_attributes)m_result;
			sql_locals _locals = (sql_locals)m_locals;
			Parser _resolver = parser;
			// The cast goes through Object to reach the concrete resolver. It only holds when the
			// Parser passed in is an instance of this class; any other parser fails here with a
			// ClassCastException.
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// The statement has to exist before the nested create_user_defined_type rule
					// runs, because that rule gets it through its locals and fills it in. It is
					// built from the token at position 1 of this rule's frame.
					_result.currentStatement = (ASTCreateUserDefinedTypeStatement)_generated_resolver.getCreationFactory().createASTCreateUserDefinedTypeStatement(getTok(_resolver, this,1));
					// The root is registered as soon as it is created, so it is recorded whatever
					// the nested rule later adds to it.
					_generated_resolver.addASTRoot(_result.currentStatement);
					// This passes a reference to the same object, so everything the nested rule
					// sets on it shows up on the registered root.
					_locals.create_user_defined_type.statement = (ASTCreateUserDefinedTypeStatement)_result.currentStatement;
					break;
				// Any action number not listed here is reported as unexpected and is never
				// silently ignored.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Builds a table name expression from whichever name shape was matched: one, two, or
	// sharp-prefixed parts.
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) { super(attributes, new table_ref_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes)m_result;
			table_ref_locals _locals = (table_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					{
						// This form is a plain name followed by a sharp name.
						ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
						_result.res = table2;
						break;
					}
				case 1:
					{
						// This form is two plain names.
						ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
						_result.res = table3;
						break;
					}
				case 2:
					// Cases 0 and 1 set res for the two-part names. This bare-name fallback runs
					// only when neither did, so a qualified result is never overwritten by the
					// first name alone.
					if(_result.res == null) {
						ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;
				case 3:
					{
						// This form is a sharp name with no qualifier.
						ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
						_result.res = table4;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Yields the DataType of a procedure parameter or column, either taken from a sub-rule or
	// fixed by a keyword.
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) { super(attributes, new proc_data_type_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
			proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// Cases 0 and 5 copy the sub-rule's result as it stands. If the sub-rule never
					// set res, null is passed on to the caller.
					_result.res = _locals.data_type.res;
					break;
				// Keyword-only types map to fixed type names, and each match creates a new
				// DataType.
				case 1:
					_result.res = new DataType("CURSOR");
					break;
				case 2:
					_result.res = new DataType("ABAPITAB");
					break;
				case 3:
					_result.res = new DataType("ABAPSTRUCT");
					break;
				case 4:
					_result.res = new DataType("STRING");
					break;
				case 5:
					_result.res = _locals.udt_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Passes the enclosing statement down to the subquery rule; this rule computes nothing of its
	// own.
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) { super(attributes, new select_stmt_no_option_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// The statement flows downward: the caller's statement goes to the subquery
					// branch that was taken, so that branch fills the same object. Case 1 does the
					// same for the parenthesized form.
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
