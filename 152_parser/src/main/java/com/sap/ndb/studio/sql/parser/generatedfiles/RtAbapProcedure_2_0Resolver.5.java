package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for ABAP procedure definitions. Each grammar rule has three parts: an attributes class
 * for its values, a locals class holding the attribute objects of its child rules, and an action
 * frame. The frame's performAction runs the rule's semantic actions, selected by number.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

	// Step 2: Attributes instances definition
	class proc_data_type_attributes {
		DataType res;
	}

	class ddl_attributes {
		IASTStatement currentStatement;
	}

	class abap_proc_attributes {
		ASTCreateProcedureStatement statement;
	}

	class abap_proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
	}

	class create_sqlscript_abap_attributes {
		ASTCreateProcedureStatement statement;
	}

	class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

	class select_stmt_attributes {
		ASTSelectStatement statement;
	}

	class select_into_stmt_attributes {
		ASTSelectStatement statement;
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

	// Step 3: Locals instances definition
	class proc_data_type_locals {
		data_type_attributes NT_data_type1;
		udt_ref_attributes NT_udt_ref1;
		data_type_attributes data_type;
		udt_ref_attributes udt_ref;

		/**
		 * All child attribute objects are allocated up front so actions can write into them
		 * without null checks. The actions in this file use only the fields without the NT_
		 * prefix.
		 */
		proc_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();
		}
	}

	class ddl_locals {
		abap_proc_attributes NT_abap_proc1;
		abap_proc_attributes abap_proc;

		ddl_locals() {
			NT_abap_proc1 = new abap_proc_attributes();
			abap_proc = new abap_proc_attributes();
		}
	}

	class abap_proc_locals {
		create_sqlscript_abap_attributes NT_create_sqlscript_abap1;
		create_sqlscript_abap_attributes create_sqlscript_abap;

		abap_proc_locals() {
			NT_create_sqlscript_abap1 = new create_sqlscript_abap_attributes();
			create_sqlscript_abap = new create_sqlscript_abap_attributes();
		}
	}

	class create_sqlscript_abap_locals {
		abap_proc_body_attributes body;

		create_sqlscript_abap_locals() {
			body = new abap_proc_body_attributes();
		}
	}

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

	class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens2;
		subquery_with_parens_attributes NT_subquery_with_parens17;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_stmt_locals() {
			NT_subquery_no_parens2 = new subquery_no_parens_attributes();
			NT_subquery_with_parens17 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens18;
		table_ref_attributes NT_table_ref10;
		column_name_list_attributes NT_column_name_list5;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		select_into_stmt_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens18 = new subquery_with_parens_attributes();
			NT_table_ref10 = new table_ref_attributes();
			NT_column_name_list5 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	class subquery_with_parens_locals {
		subquery_no_parens_attributes NT_subquery_no_parens1;
		subquery_with_parens_attributes NT_subquery_with_parens5;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

		subquery_with_parens_locals() {
			NT_subquery_no_parens1 = new subquery_no_parens_attributes();
			NT_subquery_with_parens5 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	}

	// Step 4: ActionStackframe definition
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			// Each frame gets a new locals object, so child attributes are not shared between two
			// reductions of the same rule.
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
			proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
			Parser _resolver = parser;
			// The parser passed in is expected to be this resolver. Any other Parser makes this
			// cast throw ClassCastException.
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 = @3.0}
				_result.res = _locals.data_type.res;
						break;
			case 1: // {@2.0 = YY_CURSOR}
				// Cases 1 to 4 turn a keyword type directly into a new DataType with that name.
				// Cases 0 and 5 instead pass through the type built by the data_type or udt_ref
				// child.
				_result.res = new DataType("CURSOR");
						break;
			case 2: // {@2.0 = YY_ABAPITAB}
				_result.res = new DataType("ABAPITAB");
						break;
			case 3: // {@2.0 = YY_ABAPSTRUCT}
				_result.res = new DataType("ABAPSTRUCT");
						break;
			case 4: // {@2.0 = YY_STRING}
				_result.res = new DataType("STRING");
						break;
			case 5: // {@2.0 = @4.0}
				_result.res = _locals.udt_ref.res;
						break;
			default:
				// An action number that this rule does not define goes to
				// assertUnexpectedActionNumber instead of being ignored.
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = (ddl_attributes) m_result;
			ddl_locals _locals = (ddl_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.1 = $.createASTCreateProcedureStatement()}; {@3.0 = @2.1}
				// The new CREATE PROCEDURE statement becomes this rule's result and is registered
				// as an AST root before it is handed down. This way abap_proc and every rule below
				// it fill in the same object that was registered.
				_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
				_generated_resolver.addASTRoot(_result.currentStatement);
				// Without this hand-off, abap_proc keeps a null statement and its action skips
				// passing it on, so the body and variables would never be attached.
				_locals.abap_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class abap_proc_action extends UserStackframeT<abap_proc_attributes, abap_proc_locals> {
		abap_proc_action(Stackframe BP, IRuleInfo rule_info, abap_proc_attributes attributes) {
			super(attributes, new abap_proc_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			abap_proc_attributes _result = (abap_proc_attributes) m_result;
			abap_proc_locals _locals = (abap_proc_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@3.0 = @2.0}
				// When no statement was inherited, the child's attribute keeps the null it was
				// created with, and create_sqlscript_abap then skips attaching the body.
				if (_result.statement != null) {_locals.create_sqlscript_abap.statement = _result.statement;}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class abap_proc_body_action extends UserStackframeT<abap_proc_body_attributes, NullFrame> {
		abap_proc_body_action(Stackframe BP, IRuleInfo rule_info, abap_proc_body_attributes attributes) {
			// This rule reads no child attributes, so its frame uses a NullFrame as its locals.
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			abap_proc_body_attributes _result = (abap_proc_body_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.1 = $.createASTProcedureBodyClause()}
				// Each of the four alternatives of the body rule creates its own fresh body
				// clause. If more than one of these actions runs in a frame, the last assignment
				// is the one kept.
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 1: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 2: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 3: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class create_sqlscript_abap_action extends UserStackframeT<create_sqlscript_abap_attributes, create_sqlscript_abap_locals> {
		create_sqlscript_abap_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript_abap_attributes attributes) {
			super(attributes, new create_sqlscript_abap_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			create_sqlscript_abap_attributes _result = (create_sqlscript_abap_attributes) m_result;
			create_sqlscript_abap_locals _locals = (create_sqlscript_abap_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@2.0.setProcedureVariables(@3.0.vars_res),@2.0.setProcedureBodyClause(@3.0.body_res)}
				// These values are whatever the body child wrote into the shared locals object. A
				// field the child left unset is passed on as null.
				if (_result.statement != null) {_result.statement.setProcedureVariables(_locals.body.vars_res);_result.statement.setProcedureBodyClause(_locals.body.body_res);}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				// No new select statement is created at this level. Whichever alternative matches,
				// the child gets the very statement this rule inherited, so nested parentheses all
				// fill one object.
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = (select_stmt_attributes) m_result;
			select_stmt_locals _locals = (select_stmt_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			// {@2.0 != null && @2.0.getIntoClause() != null} ? {@2.0.getIntoClause().registerVariableUsages($.getFullAccessSymbolTAble())}
			case 0: 
				// Registration needs both the statement and its INTO clause, so a SELECT without
				// INTO registers nothing.
				if (_result.statement != null && _result.statement.getIntoClause() != null) { _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble()); }
						break;
			case 1: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 2: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			// {@2.0 != null} ? {@5.1 = $.createASTIntoClause(),@5.1.setStartToken($,@2.1),@2.0.setIntoClause(@5.1)}
			case 3: 
				// The INTO clause is created only when a statement was inherited. Its start token
				// is the token at position 1 of this frame.
				if (_result.statement != null) { ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause(); clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); _result.statement.setIntoClause(clause); }
						break;
			// @2.0.getIntoClause() != null ? @2.0.getIntoClause().setColumnNameList(@5.0)
			case 4: 
				// This only takes effect when case 3 has already attached an INTO clause. If it
				// has not, the column name list parsed by the child is not stored anywhere.
				if (_result.statement.getIntoClause() != null) { _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list); }
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_set_select.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@3.0 = @2.0.getSelectClause()}
				// Only the statement's select clause is passed down; select_clause then sets that
				// clause's start token. With no statement, the child's clause stays null.
				if (_result.statement != null) {_locals.select_clause.clause = _result.statement.getSelectClause();}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				// The statement is passed through unchanged to whichever alternative matched, as
				// in the other subquery rules.
				_locals.subquery_select.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@2.0.setStartToken($,@2.1)}
				// The start token is the token at position 1 of this frame. A null clause, which
				// comes from a missing statement further up, leaves nothing to update.
				if (_result.clause != null) { _result.clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); }
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // @2.clause.registerVariableUsages($.getFullAccessSymbolTAble())
				// Registers the variables named in the INTO clause in the full-access symbol
				// table. Precondition: case 1 has already assigned the clause for this frame.
				_result.clause.registerVariableUsages( _generated_resolver.getFullAccessSymbolTAble() );
						break;
			// {@2.clause = $.createASTIntoClause(),@2.clause.setStartToken($, @2.1),@2.clause.setColumnNameList(@3.0)}
			case 1: 
				// Order matters in this alternative. The clause is created first, then given the
				// token at position 1 of this frame as its start, then given the column list
				// collected by the column_name_list child. Case 0 of this class dereferences the
				// clause without a check, so it must only run after this case has filled it in the
				// same frame.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause(); _result.clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); _result.clause.setColumnNameList(_locals.column_name_list.list);
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
