package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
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
 * Resolver for the DtProcedureXmlBased_4_0 grammar. It has three groups of nested classes:
 * attribute classes hold a rule's result, read as m_result in the rule's action class; locals
 * classes hold the sub-rule holders a rule uses; action classes run the rule's semantic actions by
 * number.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

	// ---------------------------------------------------------------
	// START OF ATTRIBUTE CLASSES
	// ---------------------------------------------------------------

	class dml_attributes {
		IASTElement res;
		/**
		 * When true, every statement dml creates is also registered through addASTRoot. When
		 * false, the statement is reachable only through currentStatement and the sub-rule holder
		 * it was handed to.
		 */
		boolean isTopLevelRule; // default: false
		/**
		 * Every action case in dml_action sets this to the statement it just created, and the same
		 * object then goes to the matching sub-rule.
		 */
		IASTStatement currentStatement;
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class column_name_list_attributes {
		/**
		 * Raw ArrayList, so the element type is not fixed here and elements must be cast on
		 * reading.
		 */
		ArrayList list;
	}

	class expr_attributes {
		boolean isArrayAgg;
	}

	class data_type_attributes {
		DataType res;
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

	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes {
		/**
		 * Boxed Boolean starting at false, so reading it before any option sets it unboxes to
		 * false. Assigning null would make that unboxing throw NullPointerException.
		 */
		Boolean isKey = false;
	}

	class column_def_opt_attributes {
		/**
		 * Starts at false for the same reason, so a column option that never sets it reads as not
		 * a key.
		 */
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

	// ---------------------------------------------------------------
	// END OF ATTRIBUTE CLASSES
	// ---------------------------------------------------------------

	// ---------------------------------------------------------------
	// START OF LOCALS CLASSES
	// ---------------------------------------------------------------

	class table_ref_locals {
		name_attributes name1;
		name_attributes name2;
		name_attributes name3;

		/**
		 * Every holder is created up front, so actions can read or write name1.res and the others
		 * without a null check on the holder. res itself stays null until a name sub-rule fills
		 * it.
		 */
		table_ref_locals() {
			name1 = new name_attributes();
			name2 = new name_attributes();
			name3 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_column_ref_locals {
		name_attributes NT_name25;
		name_attributes NT_name26;

		db_identified_unicode_schema_column_ref_locals() {
			NT_name25 = new name_attributes();
			NT_name26 = new name_attributes();
		}
	}

	class temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name1;

		temp_table_ref_locals() {
			NT_sharp_name1 = new sharp_name_attributes();
		}
	}

	class unicode_schema_temp_table_ref_locals {
		sharp_name_attributes NT_sharp_name2;
		sharp_name_attributes NT_sharp_name3;

		unicode_schema_temp_table_ref_locals() {
			NT_sharp_name2 = new sharp_name_attributes();
			NT_sharp_name3 = new sharp_name_attributes();
		}
	}

	class db_identified_unicode_schema_temp_table_ref_locals {
		name_attributes NT_name5;
		sharp_name_attributes NT_sharp_name4;
		sharp_name_attributes NT_sharp_name5;
		sharp_name_attributes NT_sharp_name6;
		name_attributes NT_name6;
		sharp_name_attributes NT_sharp_name7;

		db_identified_unicode_schema_temp_table_ref_locals() {
			NT_name5 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name6 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_name_attributes name4;
		udt_name_attributes name5;
		udt_name_attributes name8;
		udt_name_attributes name9;
		udt_name_attributes NT_udt_name8;
		udt_name_attributes NT_udt_name9;

		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
			name4 = new udt_name_attributes();
			name5 = new udt_name_attributes();
			name8 = new udt_name_attributes();
			name9 = new udt_name_attributes();
			NT_udt_name8 = new udt_name_attributes();
			NT_udt_name9 = new udt_name_attributes();
		}
	}

	class schema_name_locals {
		name_attributes NT_name66;
		name_attributes name;

		schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
		}
	}

	class table_name_locals {
		name_attributes NT_name31;
		name_attributes name;

		table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
		}
	}

	class column_name_locals {
		name_attributes NT_name11;
		name_attributes name;

		column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
		}
	}

	class query_name_locals {
		name_attributes NT_name52;
		name_attributes name;

		query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
		}
	}

	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;

		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}

	class sharp_name_locals {
		name_attributes NT_name4;
		name_attributes name;

		sharp_name_locals() {
			NT_name4 = new name_attributes();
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

	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list18;

		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;

		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class references_spec_locals {
		table_ref_attributes NT_table_ref33;
		column_name_list_attributes NT_column_name_list16;

		references_spec_locals() {
			NT_table_ref33 = new table_ref_attributes();
			NT_column_name_list16 = new column_name_list_attributes();
		}
	}

	class expr_tscript_arg_locals {
		param_attributes NT_param2;
		str_const_attributes NT_str_const2;
		nstr_const_attributes NT_nstr_const2;

		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const2 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name29;
		name_attributes NT_name30;

		expr_tscript_param_table_arg_locals() {
			NT_name29 = new name_attributes();
			NT_name30 = new name_attributes();
		}
	}

	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * Holds the column_def_opt_list result under the name isKey. Its isKey field starts at
		 * false.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;

		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const26;

		column_def_fuzzy_search_mode_locals() {
			NT_str_const26 = new str_const_attributes();
		}
	}

	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const43;

		column_def_memory_threshold_locals() {
			NT_int_const43 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const40;

		opt_boundary_spec_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const39;

		upper_boundary_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr71;

		generation_locals() {
			NT_expr71 = new expr_attributes();
		}
	}

	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;

		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	class basic_seq_spec_locals {
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		signed_constant_attributes NT_signed_constant6;
		constant_attributes NT_constant6;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant6 = new constant_attributes();
		}
	}

	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant7;

		seq_spec_start_with_locals() {
			NT_signed_constant7 = new signed_constant_attributes();
		}
	}

	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant3;

		opt_def_value_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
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
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}

	class constant_locals {
		int_const_attributes NT_int_const25;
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
			NT_int_const25 = new int_const_attributes();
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
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class signed_real_const_locals {
		real_const_attributes const1;
		real_const_attributes const2;

		signed_real_const_locals() {
			const1 = new real_const_attributes();
			const2 = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr9;

		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	class unicode_schema_table_ref_locals {
		sharp_name_attributes NT_sharp_name8;
		name_attributes NT_name7;

		unicode_schema_table_ref_locals() {
			NT_sharp_name8 = new sharp_name_attributes();
			NT_name7 = new name_attributes();
		}
	}

	class db_identified_unicode_schema_table_ref_locals {
		name_attributes NT_name8;
		sharp_name_attributes NT_sharp_name9;
		name_attributes NT_name9;

		db_identified_unicode_schema_table_ref_locals() {
			NT_name8 = new name_attributes();
			NT_sharp_name9 = new sharp_name_attributes();
			NT_name9 = new name_attributes();
		}
	}

	// ---------------------------------------------------------------
	// END OF LOCALS CLASSES
	// ---------------------------------------------------------------

	// ---------------------------------------------------------------
	// START OF ACTION CLASSES
	// ---------------------------------------------------
	// action class corresponding to rule dml
	// ---------------------------------------------------

	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
		/**
		 * Each frame gets fresh locals, so two dml invocations never share sub-rule holders.
		 */
		dml_action(final Stackframe BP, final IRuleInfo rule_info, final dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * Runs semantic action _action_num of rule dml. Cases 0 to 10 each choose one statement
		 * kind, and any other number goes to assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, final Parser parser) {
			final dml_attributes _result = (dml_attributes) m_result;
			final dml_locals _locals = (dml_locals) m_locals;
			final Parser _resolver = parser;
			// A cast from Object compiles whatever the relation between Parser and this class. If
			// parser is not this resolver at run time, it throws ClassCastException.
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			{
				// Order matters. The statement is created first, registered as a root if this is
				// the top-level rule, and only then handed to the sub-rule, so the sub-rule fills
				// the same object that is already in the root list.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				// This cast matches the factory method called just above. Pairing a case with a
				// different factory method would throw ClassCastException here.
				_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 1:
			{
				// Same as case 0, but the statement goes to select_into_stmt. Both select forms
				// share ASTSelectStatement.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
			}
				break;
			case 2:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
			}
				break;
			case 3:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
			}
				break;
			case 4:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
			}
				break;
			case 5:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
			}
				break;
			case 6:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 7:
			{
				// Cases 6 and 7 both build an ASTCallStatement. They differ only in which holder
				// receives it, call_stmt or call_stmt_brace.
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
			}
				break;
			case 8:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
			}
				break;
			case 9:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
			}
				break;
			case 10:
			{
				_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
				if (_result.isTopLevelRule) {
					_generated_resolver.addASTRoot(_result.currentStatement);
				}
				_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
			}
				break;
			default:
				// Reached only for action numbers outside 0 to 10.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class table_ref_action extends
			UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(final Stackframe BP, final IRuleInfo rule_info,
				final table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Runs semantic action _action_num of rule table_ref. The three cases build a table name
		 * expression from three, two or one name parts, passed in the order name1, name2, name3.
		 */
		public void performAction(int _action_num, final Parser parser) {
			final table_ref_attributes _result = (table_ref_attributes) m_result;
			final table_ref_locals _locals = (table_ref_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			{
				// All three parts are passed as they are, including a null res from a part that
				// was never filled.
				ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res, _locals.name3.res);
				_result.res = table4;
			}
				break;
			case 1:
			{
				// Two-part form: name3 is not passed, even if it holds a token.
				ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
				_result.res = table3;
			}
				break;
			case 2:
			{
				// The null check keeps a result that case 0 or 1 already set in this frame.
				// Without it, case 2 would replace a multi-part name with a one-part name built
				// from name1 alone. For example, after case 1 with parts a and b, case 2 leaves
				// res as the a.b expression.
				if (_result.res == null) {
					ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
					_result.res = table1;
				}
			}
				break;
			default:
				// Reached only for action numbers outside 0 to 2.
				DtProcedureXmlBased_4_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// ---------------------------------------------------------------
	// END OF ACTION CLASSES
	// ---------------------------------------------------------------

}
