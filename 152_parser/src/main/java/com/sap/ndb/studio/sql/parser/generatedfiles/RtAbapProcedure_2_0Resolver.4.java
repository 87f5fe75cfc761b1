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
 * Resolver for the RtAbapProcedure_2_0 grammar. Each *_attributes class carries the values one
 * grammar rule hands back to its caller. Each *_locals class holds the attribute objects of the
 * sub-rules that one rule invokes.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

	/**
	 * Attributes of the dml rule. The caller sets isTopLevelRule before the rule runs, and that
	 * flag decides whether the statement built here becomes an AST root. currentStatement is
	 * filled by the first action of whichever alternative matches.
	 */
	class dml_attributes {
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
	class column_name_list_attributes {
		/**
		 * This is a raw list, and it stays null until a rule action assigns it. Callers must not
		 * assume an empty list.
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
	class unique_constraint_def_attributes {
		ArrayList list;
	
	}
	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}
	class column_def_opt_list_attributes {
		/**
		 * This starts as false rather than null, so unboxing it is safe even when no key option
		 * was parsed. It only turns true if an action sets it.
		 */
		Boolean isKey = false;
	}
	class column_def_opt_attributes {
		/**
		 * This defaults to false for the same reason as column_def_opt_list_attributes.isKey.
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
	/**
	 * name1 is the first name part in every table_ref alternative that has more than one part. The
	 * one-part fallback also reads it, so all of these forms write the leading name into the same
	 * slot.
	 */
	class table_ref_locals {
		name_attributes name1;
		sharp_name_attributes sname2;
		name_attributes name2;
		sharp_name_attributes sname3;
		sharp_name_attributes sname;
	
		/**
		 * Every sub-rule slot is allocated up front, so actions can read fields such as name1.res
		 * without a null check on the holder. The res values themselves may still be null if that
		 * sub-rule did not match.
		 */
		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
	}
	class proc_ce_call_locals {
		param_attributes NT_param5;
		param_attributes NT_param6;
		param_attributes NT_param7;
		param_attributes NT_param8;
		param_attributes NT_param9;
		param_attributes NT_param10;
		param_attributes NT_param11;
		param_attributes NT_param12;
		param_attributes NT_param13;
		param_attributes NT_param14;
		str_const_attributes NT_str_const15;
		param_attributes NT_param18;
		int_const_attributes NT_int_const27;
		str_const_attributes NT_str_const16;
		int_const_attributes NT_int_const28;
		int_const_attributes NT_int_const29;
		str_const_attributes NT_str_const17;
	
		/**
		 * As in table_ref_locals, all slots exist before any action runs. Slots for sub-rules that
		 * never matched keep a null res.
		 */
		proc_ce_call_locals() {
			NT_param5 = new param_attributes();
			NT_param6 = new param_attributes();
			NT_param7 = new param_attributes();
			NT_param8 = new param_attributes();
			NT_param9 = new param_attributes();
			NT_param10 = new param_attributes();
			NT_param11 = new param_attributes();
			NT_param12 = new param_attributes();
			NT_param13 = new param_attributes();
			NT_param14 = new param_attributes();
			NT_str_const15 = new str_const_attributes();
			NT_param18 = new param_attributes();
			NT_int_const27 = new int_const_attributes();
			NT_str_const16 = new str_const_attributes();
			NT_int_const28 = new int_const_attributes();
			NT_int_const29 = new int_const_attributes();
			NT_str_const17 = new str_const_attributes();
		}
	}
	class opt_str_const_locals {
		str_const_attributes NT_str_const14;
	
		opt_str_const_locals() {
			NT_str_const14 = new str_const_attributes();
		}
	}
	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref8;
	
		proc_ce_func_table_view_params_locals() {
			NT_table_ref8 = new table_ref_attributes();
		}
	}
	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref9;
	
		proc_ce_olap_view_locals() {
			NT_table_ref9 = new table_ref_attributes();
		}
	}
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10;
		expr_attributes NT_expr63;
		column_name_attributes column_name;
	
		proc_key_value_pair_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_expr63 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15;
	
		vertical_union_param_pair_list_locals() {
			NT_param15 = new param_attributes();
		}
	}
	class param_list_locals {
		param_attributes NT_param16;
		param_attributes NT_param17;
	
		param_list_locals() {
			NT_param16 = new param_attributes();
			NT_param17 = new param_attributes();
		}
	}
	class column_with_alias_locals {
		column_ref_attributes NT_column_ref3;
		column_name_attributes NT_column_name7;
	
		column_with_alias_locals() {
			NT_column_ref3 = new column_ref_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13;
		proc_data_type_attributes NT_proc_data_type2;
		column_name_attributes NT_column_name8;
	
		proc_column_with_alias_locals() {
			NT_str_const13 = new str_const_attributes();
			NT_proc_data_type2 = new proc_data_type_attributes();
			NT_column_name8 = new column_name_attributes();
		}
	}
	class agg_alias_locals {
		column_name_attributes NT_column_name9;
	
		agg_alias_locals() {
			NT_column_name9 = new column_name_attributes();
		}
	}
	class agg_locals {
		expr_attributes NT_expr60;
		expr_attributes NT_expr61;
	
		agg_locals() {
			NT_expr60 = new expr_attributes();
			NT_expr61 = new expr_attributes();
		}
	}
	class column_ref_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name4;
		name_attributes n4;
		sharp_name_attributes sharp_name;
	
		column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}
	class array_element_ref_locals {
		column_ref_attributes NT_column_ref2;
		expr_attributes NT_expr62;
	
		array_element_ref_locals() {
			NT_column_ref2 = new column_ref_attributes();
			NT_expr62 = new expr_attributes();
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
		name_attributes NT_name1;
		name_attributes name;
	
		column_name_locals() {
			NT_name1 = new name_attributes();
			name = new name_attributes();
		}
	}
	class query_name_locals {
		name_attributes NT_name30;
		name_attributes name;
	
		query_name_locals() {
			NT_name30 = new name_attributes();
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
		name_attributes NT_name6;
		name_attributes name;
	
		sharp_name_locals() {
			NT_name6 = new name_attributes();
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
		column_name_list_attributes NT_column_name_list17;
	
		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list17 = new column_name_list_attributes();
		}
	}
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16;
		column_name_list_attributes column_name_list;
	
		unique_constraint_def_locals() {
			NT_column_name_list16 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}
	class references_spec_locals {
		table_ref_attributes NT_table_ref28;
		column_name_list_attributes NT_column_name_list15;
	
		references_spec_locals() {
			NT_table_ref28 = new table_ref_attributes();
			NT_column_name_list15 = new column_name_list_attributes();
		}
	}
	class expr_tscript_arg_locals {
		param_attributes NT_param2;
		str_const_attributes NT_str_const7;
		nstr_const_attributes NT_nstr_const2;
	
		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const7 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name12;
		name_attributes NT_name13;
	
		expr_tscript_param_table_arg_locals() {
			NT_name12 = new name_attributes();
			NT_name13 = new name_attributes();
		}
	}
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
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
		str_const_attributes NT_str_const20;
	
		column_def_fuzzy_search_mode_locals() {
			NT_str_const20 = new str_const_attributes();
		}
	}
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const38;
	
		column_def_memory_threshold_locals() {
			NT_int_const38 = new int_const_attributes();
		}
	}
	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const35;
	
		opt_boundary_spec_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}
	class upper_boundary_locals {
		int_const_attributes NT_int_const34;
	
		upper_boundary_locals() {
			NT_int_const34 = new int_const_attributes();
		}
	}
	class column_def_generation_locals {
		expr_attributes NT_expr66;
	
		column_def_generation_locals() {
			NT_expr66 = new expr_attributes();
		}
	}
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant2;
	
		opt_def_value_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
		}
	}
	class const_param_expr_locals {
		constant_attributes NT_constant1;
		param_attributes NT_param1;
	
		const_param_expr_locals() {
			NT_constant1 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant1;
		param_attributes NT_param3;
	
		signed_const_param_expr_locals() {
			NT_signed_constant1 = new signed_constant_attributes();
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
	
		/**
		 * Both the NT_* slots and the plainly named slots are allocated. An action reading one of
		 * them gets a null res, never an exception, when that constant kind was not parsed.
		 */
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
		constant_attributes NT_constant2;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
	
		signed_constant_locals() {
			NT_constant2 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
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
	
	/**
	 * Stack frame for the dml rule. Its actions create the statement node before the sub-rule
	 * parses, so the sub-rule fills in a node that already exists rather than returning a new one.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
	
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			// A fresh dml_locals is created for each frame. The statement handed to one sub-rule
			// therefore never leaks into another invocation.
			super(attributes, new dml_locals(), BP, rule_info);
		}
	
		// Each action creates the statement node for one DML alternative, registers it
		// as an AST root on the top-level rule and passes it on to the sub-rule.
		@Override
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object lets the compiler accept the downcast. At runtime it throws
			// ClassCastException unless the parser passed in really is this resolver.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
	
			switch(_action_num) {
				// Order matters here. The node is created, then registered as a root, then handed
				// to the sub-rule, so the root list sees the node before the sub-rule populates
				// it.
				case 0: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					// Only top-level statements become roots. A DML statement nested inside a
					// procedure body is built the same way but is not added to the root list.
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				}
				// This alternative builds the same node type as case 0, an ASTSelectStatement, but
				// passes it to the select_into_stmt sub-rule instead.
				case 1: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				}
				case 2: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;
				}
				case 3: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;
				}
				case 4: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;
				}
				case 5: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;
				}
				case 6: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;
				}
				// Like case 6 this builds an ASTCallStatement, but it is handed to
				// call_stmt_brace. Both call syntaxes therefore yield the same node type.
				case 7: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;
				}
				case 8: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;
				}
				case 9: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;
				}
				case 10: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;
				}
				// Action numbers run from 0 to 10, one per dml alternative. Any other number means
				// the grammar tables and this switch disagree.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	
	/**
	 * Stack frame for table_ref. Its result is the ASTTableNameExpression that callers such as
	 * references_spec read through their NT_table_ref slots.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
	
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}
	
		// Builds the table name expression from the parsed name parts.
		@Override
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
	
			switch(_action_num) {
				// Two-part form with a sharp name as the second part: name1 followed by sname2.
				case 0: {
					ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
					_result.res = table2;
					break;
				}
				// Two-part form with a plain second name, for example name1 = S and name2 = T,
				// giving the expression (S, T).
				case 1: {
					ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
					_result.res = table3;
					break;
				}
				case 2: {
					// This is the one-part fallback. It builds an expression from name1 alone only
					// when no two-part action has already set res in this frame. If case 0 or case
					// 1 ran first, their two-part result is kept, so this depends on res being
					// null when the frame starts.
					if (_result.res == null) {
						ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;
				}
				// Sharp-name-only form. It overwrites res without the null check that case 2 uses.
				case 3: {
					ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
					_result.res = table4;
					break;
				}
				// Only actions 0 to 3 exist for table_ref. Any other number is reported as
				// unexpected.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	
}
