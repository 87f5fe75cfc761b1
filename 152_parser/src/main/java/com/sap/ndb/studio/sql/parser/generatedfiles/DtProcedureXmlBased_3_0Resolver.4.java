package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each *_attributes class carries one rule's values, each *_locals class holds the attribute
 * objects of that rule's child symbols, and each *_action class runs one rule's semantic actions,
 * selected by action number. All are inner classes, so each instance is tied to the resolver that
 * created it.
 */
@SuppressWarnings("all")
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

	/**
	 * isTopLevelRule is an input that must be set before the actions run, because it decides
	 * whether the new statement becomes an AST root. currentStatement is the output written by the
	 * action.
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

	class ddl_attributes {
		IASTStatement currentStatement;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class expr_attributes {
		boolean isArrayAgg;
	}

	class column_def_opt_attributes {
		/**
		 * This is a boxed Boolean defaulting to false, so reading it before any rule assigns it
		 * yields false rather than null and unboxing does not fail.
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
	 * Every child attribute object is created in the constructor, so actions can read res without
	 * a null check. A child that never set its res still yields null there.
	 */
	class table_ref_locals {
		name_attributes name1;
		@SuppressWarnings("unused")
		sharp_name_attributes sname2;
		name_attributes name2;
		@SuppressWarnings("unused")
		sharp_name_attributes sname3;
		sharp_name_attributes sname;

		table_ref_locals() {
			name1         = new name_attributes();
			sname2        = new sharp_name_attributes();
			name2         = new name_attributes();
			sname3        = new sharp_name_attributes();
			sname         = new sharp_name_attributes();
		}
	}

	class proc_data_type_locals {
		data_type_attributes NT_data_type1;
		@SuppressWarnings("unused")
		udt_ref_attributes NT_udt_ref1;
		data_type_attributes data_type;
		udt_ref_attributes udt_ref;

		/**
		 * The NT_-prefixed fields and the plain ones are separate instances. The actions of this
		 * rule read only data_type and udt_ref, so values written into the NT_ fields are not
		 * seen.
		 */
		proc_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1   = new udt_ref_attributes();
			data_type     = new data_type_attributes();
			udt_ref       = new udt_ref_attributes();
		}
	}

	class ddl_locals {
		create_proc_attributes NT_create_proc1;
		create_proc_attributes create_proc;

		ddl_locals() {
			NT_create_proc1 = new create_proc_attributes();
			create_proc     = new create_proc_attributes();
		}
	}

	class select_stmt_no_option_locals {
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_no_option_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	/**
	 * The field named isKey holds a whole column_def_opt_attributes object; the flag itself is
	 * isKey.isKey.
	 */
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
		int_const_attributes NT_int_const39;

		column_def_memory_threshold_locals() {
			NT_int_const39 = new int_const_attributes();
		}
	}

	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const36;

		opt_boundary_spec_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	}

	class upper_boundary_locals {
		int_const_attributes NT_int_const35;

		upper_boundary_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}

	class generation_locals {
		expr_attributes NT_expr63;

		generation_locals() {
			NT_expr63 = new expr_attributes();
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
		@SuppressWarnings("unused")
		signed_constant_attributes NT_signed_constant5;
		@SuppressWarnings("unused")
		signed_constant_attributes NT_signed_constant6;
		@SuppressWarnings("unused")
		constant_attributes NT_constant4;

		basic_seq_spec_locals() {
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_signed_constant6 = new signed_constant_attributes();
			NT_constant4        = new constant_attributes();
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
		@SuppressWarnings("unused")
		param_attributes NT_param1;

		const_param_expr_locals() {
			NT_constant2     = new constant_attributes();
			NT_param1        = new param_attributes();
		}
	}

	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		@SuppressWarnings("unused")
		param_attributes NT_param3;

		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param3           = new param_attributes();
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
		 * As in the other locals, each field gets its own instance up front. The NT_-prefixed and
		 * plain fields for the same constant kind do not share state.
		 */
		constant_locals() {
			NT_int_const25             = new int_const_attributes();
			NT_bit_const1              = new bit_const_attributes();
			NT_hex_const1              = new hex_const_attributes();
			NT_bstr_const1             = new bstr_const_attributes();
			NT_real_const1             = new real_const_attributes();
			NT_str_const1              = new str_const_attributes();
			NT_nstr_const1             = new nstr_const_attributes();
			NT_date_const1             = new date_const_attributes();
			NT_time_const1             = new time_const_attributes();
			NT_timestamp_const1        = new timestamp_const_attributes();
			NT_interval_const1         = new interval_const_attributes();
			int_const                  = new int_const_attributes();
			bit_const                  = new bit_const_attributes();
			hex_const                  = new hex_const_attributes();
			bstr_const                 = new bstr_const_attributes();
			real_const                 = new real_const_attributes();
			str_const                  = new str_const_attributes();
			nstr_const                 = new nstr_const_attributes();
			date_const                 = new date_const_attributes();
			time_const                 = new time_const_attributes();
			timestamp_const            = new timestamp_const_attributes();
			interval_const             = new interval_const_attributes();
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
			NT_constant1         = new constant_attributes();
			NT_int_const26       = new int_const_attributes();
			NT_real_const2       = new real_const_attributes();
			constant             = new constant_attributes();
			int_const            = new int_const_attributes();
			real_const           = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr13;

		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	// dml: ...
	// {...create statement...};
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			super(attributes, new dml_locals(), BP, rule_info);
		}

		/**
		 * The action number is the matched alternative. Each alternative creates one statement
		 * kind through the creation factory and stores it in currentStatement.
		 */
		public void performAction(int _action_num, Parser parser) {
			final dml_attributes _result = (dml_attributes) this.m_result;
			@SuppressWarnings("unused") final dml_locals _locals = (dml_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			// Casting through Object compiles regardless of how Parser and this class are related
			// statically. It still throws ClassCastException at run time if the parser passed in
			// is not this resolver.
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTSelectStatement();

					// Only a top-level statement becomes an AST root. A nested statement is
					// created the same way but left for its enclosing statement to attach, so
					// dropping this check would list nested statements as separate roots.
					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					// The statement is created before the child rule runs and is handed down
					// through the child's attribute object. The child then fills this same
					// instance, so it must exist before the child rule is entered.
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				}
				;
				break;
				// A SELECT INTO also gets an ASTSelectStatement; only the receiving child rule
				// differs from alternative 0.
				case 1: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTSelectStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
				}
				;
				break;
				case 2: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTInsertStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
				}
				;
				break;
				case 3: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTDeleteStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
				}
				;
				break;
				case 4: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTUpdateStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
				}
				;
				break;
				case 5: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTReplaceStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
				}
				;
				break;
				case 6: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTCallStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
				}
				;
				break;
				// Alternatives 6 and 7 both build an ASTCallStatement. They differ only in which
				// child rule receives it, call_stmt or call_stmt_brace.
				case 7: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTCallStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
				}
				;
				break;
				case 8: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTMergeDeltaStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
				}
				;
				break;
				case 9: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTLoadTableStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
				}
				;
				break;
				case 10: {
					_result.currentStatement =
						_generated_resolver.
							getCreationFactory().createASTUnloadTableStatement();

					if (_result.isTopLevelRule) {
						_generated_resolver.addASTRoot(_result.currentStatement);
					}

					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
				}
				;
				break;
				// Action numbers are fixed by the grammar rule. Any number not handled here means
				// the resolver and the rule tables disagree.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The result is a table name expression built from one or two name parts, depending on which
	 * alternative matched.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}

		/**
		 * Alternatives 0, 1 and 3 always assign res, while alternative 2 only fills it when it is
		 * still empty.
		 */
		public void performAction(int _action_num, Parser parser) {
			final table_ref_attributes _result = (table_ref_attributes) this.m_result;
			@SuppressWarnings("unused") final table_ref_locals _locals = (table_ref_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// Each alternative overwrites res. Alternative 0 pairs name1 with the sharp name
				// sname2, and alternative 1 pairs it with a plain name2.
				case 0: {
					ASTTableNameExpression table2;
					table2 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.name1.res,
								_locals.sname2.res);
					_result.res = table2;
				}
				;
				break;
				case 1: {
					ASTTableNameExpression table3;
					table3 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.name1.res,
								_locals.name2.res);
					_result.res = table3;
				}
				;
				break;
				case 2: {
					// only when no other alternative has set the result yet
					if(_result.res == null) {
						ASTTableNameExpression table1;
						table1 =
							(ASTTableNameExpression)_generated_resolver.
								getCreationFactory().createASTTableNameExpression(
									_locals.name1.res);
						_result.res = table1;
					}
				}
				;
				break;
				// This is built from sname alone. Unlike alternative 2, it replaces any result
				// already set.
				case 3: {
					ASTTableNameExpression table4;
					table4 =
						(ASTTableNameExpression)_generated_resolver.
							getCreationFactory().createASTTableNameExpression(
								_locals.sname.res);
					_result.res = table4;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// proc_data_type:
	//     data_type
	// |   CURSOR
	// | ABAPITAB
	// | ABAPSTRUCT
	// | STRING
	// |   udt_ref
	// ;
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		/**
		 * A child alternative that left its res unset makes res null here for alternatives 0 and
		 * 5.
		 */
		public void performAction(int _action_num, Parser parser) {
			final proc_data_type_attributes _result = (proc_data_type_attributes) this.m_result;
			@SuppressWarnings("unused") final proc_data_type_locals _locals = (proc_data_type_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					_result.res = _locals.data_type.res;
				}
				;
				break;
				// Keyword types have no child result, so a DataType is built from the keyword
				// text. Alternatives 0 and 5 pass the child's DataType through unchanged.
				case 1: {
					_result.res = new DataType("CURSOR");
				}
				;
				break;
				case 2: {
					_result.res = new DataType("ABAPITAB");
				}
				;
				break;
				case 3: {
					_result.res = new DataType("ABAPSTRUCT");
				}
				;
				break;
				case 4: {
					_result.res = new DataType("STRING");
				}
				;
				break;
				case 5: {
					_result.res = _locals.udt_ref.res;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// ddl: ... {create procedure statement}
	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		/**
		 * The procedure statement is created before its body is parsed and handed down through
		 * create_proc, so the child rule fills this instance.
		 */
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final ddl_attributes _result = (ddl_attributes) this.m_result;
			@SuppressWarnings("unused") final ddl_locals _locals = (ddl_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				_generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				case 0: {
					// The factory gets the token at index 1 of this rule's frame. Reordering the
					// symbols of the rule changes which token that is.
					_result.currentStatement =
						(ASTCreateProcedureStatement)_generated_resolver.
							getCreationFactory().createASTCreateProcedureStatement(getTok(_resolver, this, 1));

					// Unlike the dml rule, a CREATE PROCEDURE statement is registered as a root
					// unconditionally, with no top-level check.
					_generated_resolver.addASTRoot(_result.currentStatement);
					_locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// select_stmt_no_option:
	//   subquery_no_parens
	// | subquery_with_parens
	// ;
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) this.m_result;
			@SuppressWarnings("unused") final select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// Nothing is created here. The statement comes from the parent through this rule's
				// own attribute, so the matched subquery alternative receives exactly that object,
				// or null if the parent set none.
				case 0: {
					_locals.subquery_no_parens.statement = _result.statement;
				}
				;
				break;
				case 1: {
					_locals.subquery_with_parens.statement = _result.statement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// select_stmt:
	//   subquery_no_parens
	// | subquery_with_parens
	// ;
	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final select_stmt_attributes _result = (select_stmt_attributes) this.m_result;
			@SuppressWarnings("unused") final select_stmt_locals _locals = (select_stmt_locals) this.m_locals;
			@SuppressWarnings("unused") final Parser _resolver = parser;
			@SuppressWarnings("unused") final DtProcedureXmlBased_3_0Resolver
				resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {
				// This is the same hand-down as in select_stmt_no_option: the parent's statement
				// object goes to whichever subquery alternative matched.
				case 0: {
					_locals.subquery_no_parens.statement = _result.statement;
				}
				;
				break;
				case 1: {
					_locals.subquery_with_parens.statement = _result.statement;
				}
				;
				break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

}
