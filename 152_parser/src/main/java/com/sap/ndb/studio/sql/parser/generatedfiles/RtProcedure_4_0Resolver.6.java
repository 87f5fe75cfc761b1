package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the CREATE PROCEDURE grammar rules. Each rule has an attributes class (its
 * result), an optional locals class (results of its sub-rules) and an action frame whose
 * performAction switches on the action number. Any number without a case goes to
 * assertUnexpectedActionNumber.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {

	class create_sqlscript2_attributes
	{
		ASTCreateProcedureStatement statement;
	}
	class create_sqlscript2_locals
	{
		create_sqlscript2_locals()
		{
			head1 = new create_procedure_head_attributes();
			ai1 = new as_is_attributes();
			body1 = new proc_body_attributes();
			ppl1 = new proc_property_list_attributes();
			ai2 = new as_is_attributes();
			body2 = new proc_body_attributes();
		}

		create_procedure_head_attributes head1;
		as_is_attributes ai1;
		proc_body_attributes body1;
		proc_property_list_attributes ppl1;
		as_is_attributes ai2;
		proc_body_attributes body2;
	}
	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals>
	{
		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes)
		{
			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_sqlscript2_attributes _result = m_result;
			create_sqlscript2_locals _locals = m_locals;

			Parser _resolver = parser;
			// The cast throws ClassCastException if a frame is driven by a Parser that is not an
			// RtProcedure_4_0Resolver.
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				// Reads the procedure name, so it only sees a name once the head rule has called
				// setProcedureName on the same statement.
				case 0:
					// Every action in this rule is guarded: with no statement object supplied, the
					// rule still parses but builds nothing.
					if (_result.statement != null)
					{
						_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
					}
					break;
				// Cases 1-3 and 4-6 are two parallel alternatives. The second also carries a
				// property list (ppl1), and each writes only its own locals.
				case 1:
					if (_result.statement != null)
					{
						// Hands the shared statement to the head rule so its name and parameters
						// are written into this same object.
						_locals.head1.statement = _result.statement;
					}
					break;
				case 2:
					if (_result.statement != null)
					{
						_result.statement.setAsIs(_locals.ai1.res);
					}
					break;
				case 3:
					if (_result.statement != null)
					{
						// Makes the body clause start at the AS/IS token, not at the first body
						// token. body_res must already be set, because only the statement is
						// null-checked.
						_locals.body1.body_res.setStartToken(_locals.ai1.res);
						_result.statement.setProcedureVariables(_locals.body1.vars_res);
						_result.statement.setProcedureBodyClause(_locals.body1.body_res);
					}
					break;
				case 4:
					if (_result.statement != null)
					{
						// The property list writes language, schema, security and result view
						// straight into this statement.
						_locals.ppl1.statement = _result.statement;
					}
					break;
				case 5:
					if (_result.statement != null)
					{
						_result.statement.setAsIs(_locals.ai2.res);
					}
					break;
				case 6:
					if (_result.statement != null)
					{
						_locals.body2.body_res.setStartToken(_locals.ai2.res);
						_result.statement.setProcedureVariables(_locals.body2.vars_res);
						_result.statement.setProcedureBodyClause(_locals.body2.body_res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class language_prop_attributes
	{
		Token res;
	}
	class language_prop_action extends UserStackframeT<language_prop_attributes, 
NullFrame>
	{
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			language_prop_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// The three alternatives keep the language token at positions 1, 2 and 3 of
					// the matched rule respectively.
					_result.res = getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = getTok(_resolver, this, 3);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class security_prop_attributes
	{
		SecurityData res;
	}
	class security_prop_action extends UserStackframeT<security_prop_attributes, 
NullFrame>
	{
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			security_prop_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Case 0 maps to Definer and case 1 to Invoker, so the action numbering
					// decides the security mode.
					_result.res = SecurityData.Definer;
					break;
				case 1:
					_result.res = SecurityData.Invoker;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_sql_access_prop_attributes
	{
		ASTTableNameExpression res;
		/**
		 * Defaults to read-write. Only the alternative that matched an SQL access property clears
		 * it, so an absent clause leaves the procedure read-write.
		 */
		Boolean isReadWrite = true;
	}
	class opt_sql_access_prop_locals
	{
		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = (new sql_access_prop_attributes());
			sql_access_prop = (new sql_access_prop_attributes());
		}
		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes  sql_access_prop;
	}
	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals>
	{
		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes)
		{
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_sql_access_prop_attributes _result = m_result;
			opt_sql_access_prop_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Only the unprefixed local is read. The NT_-prefixed twin is allocated but
					// not used by these actions.
					_result.res = _locals.sql_access_prop.res;
					_result.isReadWrite = false;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class sql_access_prop_attributes
	{
		ASTTableNameExpression res;
	}
	class sql_access_prop_locals
	{
		sql_access_prop_locals() {
			NT_opt_with_result_view1 = (new opt_with_result_view_attributes());
			opt_with_result_view = (new opt_with_result_view_attributes());
		}
		opt_with_result_view_attributes  NT_opt_with_result_view1;
		opt_with_result_view_attributes  opt_with_result_view;
	}
	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals>
	{
		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes)
		{
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			sql_access_prop_attributes _result = m_result;
			sql_access_prop_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// If the optional result view was not matched, res stays null from the fresh
					// locals object, and that null is passed up the chain.
					_result.res = _locals.opt_with_result_view.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_with_result_view_attributes
	{
		ASTTableNameExpression res;
	}
	class opt_with_result_view_locals
	{
		opt_with_result_view_locals() {
			NT_with_result_view1 = (new with_result_view_attributes());
			with_result_view = (new with_result_view_attributes());
		}
		with_result_view_attributes  NT_with_result_view1;
		with_result_view_attributes  with_result_view;
	}
	class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals>
	{
		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes)
		{
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_with_result_view_attributes _result = m_result;
			opt_with_result_view_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Passes the view name up unchanged. The table reference travels from
					// with_result_view through opt_with_result_view and sql_access_prop to
					// opt_sql_access_prop.
					_result.res = _locals.with_result_view.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class with_result_view_attributes
	{
		ASTTableNameExpression res;
	}
	class with_result_view_locals
	{
		with_result_view_locals() {
			NT_table_ref41 = (new table_ref_attributes());
			table_ref = (new table_ref_attributes());
		}
		table_ref_attributes  NT_table_ref41;
		table_ref_attributes  table_ref;
	}
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals>
	{
		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes)
		{
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			with_result_view_attributes _result = m_result;
			with_result_view_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = _locals.table_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_property_list_attributes
	{
		ASTCreateProcedureStatement statement;
	}
	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals>
	{
		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes)
		{
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_property_list_attributes _result = m_result;
			proc_property_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					if (_result.statement != null)
					{
						_result.statement.setLanguage(_locals.language_prop.res);
					}
					break;
				case 1:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema1.res);
					}
					break;
				// Cases 2 and 6 set the result view and security together. Read-only is set only
				// when the access clause cleared isReadWrite.
				case 2:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.osap1.res);
						_result.statement.setSecurity(_locals.sp1.res);
						// setReadOnly is called only when isReadWrite is false. A true value
						// leaves the statement's existing state untouched, because nothing here
						// resets it.
						if (_locals.osap1.isReadWrite == false)
						{
							_result.statement.setReadOnly();
						}
					}
					break;
				case 3:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema2.res);
					}
					break;
				// Cases 4 and 8 always mark the statement read-only, whatever view reference
				// sql1/sql2 holds, even null.
				case 4:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.sql1.res);
						_result.statement.setReadOnly();
					}
					break;
				case 5:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema3.res);
					}
					break;
				case 6:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.osap3.res);
						_result.statement.setSecurity(_locals.sp2.res);
						if (_locals.osap3.isReadWrite == false)
						{
							_result.statement.setReadOnly();
						}
					}
					break;
				case 7:
					if (_result.statement != null)
					{
						_result.statement.setDefaultSchema(_locals.schema4.res);
					}
					break;
				case 8:
					if (_result.statement != null)
					{
						_result.statement.setResultView(_locals.sql2.res);
						_result.statement.setReadOnly();
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class as_is_attributes
	{
		Token res;
	}
	class as_is_action extends UserStackframeT<as_is_attributes, 
NullFrame>
	{
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			as_is_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Keeps the AS/IS keyword token so the body's start position can be anchored
					// to it.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class create_procedure_head_attributes
	{
		ASTCreateProcedureStatement statement;
	}
	class create_procedure_head_locals
	{
		create_procedure_head_locals() {
			NT_table_ref1 = (new table_ref_attributes());
			NT_opt_proc_param_list1 = (new opt_proc_param_list_attributes());
			table_ref = (new table_ref_attributes());
			opt_proc_param_list = (new opt_proc_param_list_attributes());
		}
		table_ref_attributes  NT_table_ref1;
		opt_proc_param_list_attributes  NT_opt_proc_param_list1;
		table_ref_attributes  table_ref;
		opt_proc_param_list_attributes  opt_proc_param_list;
	}
	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals>
	{
		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes)
		{
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			create_procedure_head_attributes _result = m_result;
			create_procedure_head_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Parameters are stored before the name. A null res from an empty optional
					// parameter list is passed through as is.
					if (_result.statement != null)
					{
						_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
						_result.statement.setProcedureName(_locals.table_ref.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class opt_proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}
	class opt_proc_param_list_locals
	{
		opt_proc_param_list_locals() {
			NT_proc_param_list1 = (new proc_param_list_attributes());
			proc_param_list = (new proc_param_list_attributes());
		}
		proc_param_list_attributes  NT_proc_param_list1;
		proc_param_list_attributes  proc_param_list;
	}
	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
	{
		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes)
		{
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			opt_proc_param_list_attributes _result = m_result;
			opt_proc_param_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = _locals.proc_param_list.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}
	class proc_param_list_locals
	{
		proc_param_list_locals()
		{
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}

		proc_param_attributes param1;
		proc_param_attributes paramN;
	}
	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
	{
		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes)
		{
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_list_attributes _result = m_result;
			proc_param_list_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Creates the clause; cases 1 and 2 append to it. This action must run first,
					// or the appends hit a null res.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Adds the first parameter; each later parameter comes through case 2.
					// Declaration order therefore follows source order, e.g. (a, b, c) gives a, b,
					// c.
					_result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					_result.res.addVariableDeclaration(_locals.paramN.res);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_attributes
	{
		ASTVariableDeclarationStatement res;
	}
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals>
	{
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes)
		{
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_attributes _result = m_result;
			proc_param_locals _locals = m_locals;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// Registers the declaration in the current symbols. It relies on one of cases
					// 1-4 having already built res, otherwise null is registered.
					_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				case 1:
					// Cases 1 and 2 build a declaration from name and type only. Cases 3 and 4
					// also pass the parameter mode.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				case 5:
					// Sets the default value on the declaration built earlier. Case 5 takes a
					// signed constant and case 6 a column reference, and both need res to be
					// non-null.
					_result.res.setProcDefaultParam(_locals.signed_constant.res);
					break;
				case 6:
					_result.res.setProcDefaultParam(_locals.column_ref.res);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_name_attributes
	{
		Token res;
	}
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, 
NullFrame>
	{
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					// The parameter name is the first token of the matched rule, whether quoted or
					// unquoted.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class proc_param_name_unquoted_attributes
	{
		Token res;
	}
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, 
NullFrame>
	{
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
		{
			super(attributes, new NullFrame(),BP,rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_unquoted_attributes _result = m_result;

			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)(Object)_resolver;

			switch (_action_num)
			{
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
}
