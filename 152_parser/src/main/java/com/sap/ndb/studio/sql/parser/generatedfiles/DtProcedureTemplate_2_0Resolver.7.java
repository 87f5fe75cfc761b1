package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

// Attribute, locals and action classes for the rules that parse procedure headers,
// properties and parameter lists.
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

	class language_prop_attributes {
		Token res;
	}

	class security_prop_attributes {
		SecurityData res;
	}

	class opt_sql_access_prop_attributes {
		/**
		 * The table reference passed up from the result-view clause. It stays null when the action
		 * below never runs.
		 */
		ASTTableNameExpression res;
		/**
		 * Defaults to true, so a header without this clause counts as read-write. Only action 0
		 * clears it, and proc_property_list marks the statement read-only solely when this is
		 * false.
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

	class proc_property_list_attributes {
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

	/**
	 * Both fields are allocated up front so the actions never see null holders. The action code
	 * here reads only the unsuffixed field.
	 */
	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes sql_access_prop;

		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = new sql_access_prop_attributes();
			sql_access_prop = new sql_access_prop_attributes();
		}

	}

	/**
	 * The actions read only opt_with_result_view. NT_opt_with_result_view1 is allocated but never
	 * read in this file.
	 */
	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1;
		opt_with_result_view_attributes opt_with_result_view;

		sql_access_prop_locals() {
			NT_opt_with_result_view1 = new opt_with_result_view_attributes();
			opt_with_result_view = new opt_with_result_view_attributes();
		}

	}

	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1;
		with_result_view_attributes with_result_view;

		opt_with_result_view_locals() {
			NT_with_result_view1 = new with_result_view_attributes();
			with_result_view = new with_result_view_attributes();
		}

	}

	/**
	 * The actions read only table_ref. NT_table_ref37 is never read in this file.
	 */
	class with_result_view_locals {
		table_ref_attributes NT_table_ref37;
		table_ref_attributes table_ref;

		with_result_view_locals() {
			NT_table_ref37 = new table_ref_attributes();
			table_ref = new table_ref_attributes();
		}

	}

	/**
	 * The actions read only the unsuffixed table_ref and opt_proc_param_list fields.
	 */
	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1;
		opt_proc_param_list_attributes NT_opt_proc_param_list1;
		table_ref_attributes table_ref;
		opt_proc_param_list_attributes opt_proc_param_list;

		create_procedure_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}

	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;
		proc_param_list_attributes proc_param_list;

		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}

	}

	/**
	 * param1 holds the first parameter and paramN each following one. Both are appended to the
	 * same clause.
	 */
	class proc_param_list_locals {
		proc_param_attributes param1;
		proc_param_attributes paramN;

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}

	}

	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final language_prop_attributes _result = (language_prop_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Each action number reads the token at a different position, one per alternative of
			// the rule. Renumbering the alternatives shifts which token becomes the result.
			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;
			case 1:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
				break;
			case 2:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3);
				break;

			// Action numbers outside the handled cases are reported through
			// assertUnexpectedActionNumber.
			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final security_prop_attributes _result = (security_prop_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 yields Definer and action 1 yields Invoker. The statement receives this
			// value only together with a result view, in proc_property_list.
			switch (_action_num) {
			case 0:
				_result.res = SecurityData.Definer;
				break;
			case 1:
				_result.res = SecurityData.Invoker;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
			final opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			// Reaching this action means the access clause was present, so the result view is
			// copied up and the procedure is flagged as not read-write.
			case 0:
				_result.res = _locals.sql_access_prop.res;
				_result.isReadWrite = false;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
			final sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The result view is passed up unchanged, including a null when the optional view
			// clause is absent.
			switch (_action_num) {
			case 0:
				_result.res = _locals.opt_with_result_view.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
			final opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The table reference is forwarded unchanged to the enclosing access-clause rule.
			switch (_action_num) {
			case 0:
				_result.res = _locals.with_result_view.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final with_result_view_attributes _result = (with_result_view_attributes) m_result;
			final with_result_view_locals _locals = (with_result_view_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = _locals.table_ref.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
			final proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Every action checks statement for null, because the header rules may run without a
			// statement to fill. In that case the parsed properties are dropped and nothing is
			// thrown.
			switch (_action_num) {
			case 0:
				if (_result.statement != null)
					_result.statement.setLanguage(_locals.language_prop.res);
				break;
			case 1:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema1.res);
				break;
			// The result view and security are written together here. Read-only is set only when
			// the optional access clause actually matched and cleared isReadWrite.
			case 2:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.osap1.res);
					_result.statement.setSecurity(_locals.sp1.res);

					if (!_locals.osap1.isReadWrite)
						_result.statement.setReadOnly();
				}
				break;
			case 3:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema2.res);
				break;
			// Unlike actions 2 and 6, this always marks the statement read-only. There is no
			// isReadWrite flag to consult on this path.
			case 4:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.sql1.res);
					_result.statement.setReadOnly();
				}
				break;
			case 5:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema3.res);
				break;
			// This mirrors action 2 but reads the osap3 and sp2 locals instead of osap1 and sp1.
			case 6:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.osap3.res);
					_result.statement.setSecurity(_locals.sp2.res);

					if (!_locals.osap3.isReadWrite)
						_result.statement.setReadOnly();
				}
				break;
			case 7:
				if (_result.statement != null)
					_result.statement.setDefaultSchema(_locals.schema4.res);
				break;
			// This mirrors action 4. It always sets read-only.
			case 8:
				if (_result.statement != null) {
					_result.statement.setResultView(_locals.sql2.res);
					_result.statement.setReadOnly();
				}
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final as_is_attributes _result = (as_is_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			// The result is the token at position 1 of the match.
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
			final create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The statement is filled only when one was supplied. opt_proc_param_list.res is null
			// when the parameter list action never ran, and that null is passed on to
			// setProcedureParameters as is.
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
					final ASTTableNameExpression table_ref = _locals.table_ref.res;
					// The parameters are stored before the name. Both values come from locals
					// already filled by the sub-rules, so this order does not depend on parse
					// progress.
					_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
					_result.statement.setProcedureName(table_ref);
				}
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
			final opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// The parsed list is forwarded as is. res stays null when no list is present.
			switch (_action_num) {
			case 0:
				_result.res = _locals.proc_param_list.res;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
			final proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 must run before actions 1 and 2. It creates the clause that they append to,
			// and without it res is null and the add calls throw.
			switch (_action_num) {
			case 0:
				_result.res = (ASTProcedureParamListClause) resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			// Parameters are appended in source order: the first one here, then each later one in
			// action 2.
			case 1:
				_result.res.addVariableDeclaration(_locals.param1.res);
				break;
			case 2:
				_result.res.addVariableDeclaration(_locals.paramN.res);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_attributes _result = (proc_param_attributes) m_result;
			final proc_param_locals _locals = (proc_param_locals) m_locals;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Action 0 registers res in the current symbols. It must run after one of actions 1 to
			// 4 has built res, or a null is registered.
			switch (_action_num) {
			case 0:
				resolver.addDeclarationToCurrentSymbols(_result.res);
				break;
			// Actions 1 and 2 build a declaration without a mode argument. Actions 3 and 4 pass
			// the parsed direction as well.
			case 1:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;
			case 2:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;
			case 3:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;
			case 4:
				_result.res = (ASTVariableDeclarationStatement) resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;
			// The default-value actions modify the declaration already in res. They must follow
			// the action that created it.
			case 5:
				_result.res.setProcDefaultParam(_locals.signed_constant.res);
				break;
			case 6:
				_result.res.setProcDefaultParam(_locals.column_ref.res);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_unquoted_action extends
			UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			switch (_action_num) {
			case 0:
				_result.res = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1);
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			final Parser _resolver = parser;
			final DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) parser;

			// Two alternatives, actions 2 and 3, both yield INOUT. A change to one should be
			// mirrored in the other.
			switch (_action_num) {
			case 0:
				_result.res = ParameterDirection.OUT;
				break;
			case 1:
				_result.res = ParameterDirection.IN;
				break;
			case 2:
				_result.res = ParameterDirection.INOUT;
				break;
			case 3:
				_result.res = ParameterDirection.INOUT;
				break;

			default:
				DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
