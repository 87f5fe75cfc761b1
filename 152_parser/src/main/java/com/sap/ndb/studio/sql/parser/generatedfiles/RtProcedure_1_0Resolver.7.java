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

/**
 * Semantic actions for the procedure rules. Each *_attributes class holds one rule's results, each
 * *_locals class holds the results of the sub-rules it reads, and each *_action frame runs the
 * numbered action chosen by the parser.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase
{
	class language_prop_attributes
	{
		Token res;
	}

	class security_prop_attributes
	{
		SecurityData res;
	}

	class opt_sql_access_prop_attributes
	{
		ASTTableNameExpression res;
		/**
		 * Defaults to true, so a procedure with no access clause stays read-write; only action 0
		 * below clears it.
		 */
		Boolean isReadWrite = true;
	}

	class sql_access_prop_attributes
	{
		ASTTableNameExpression res;
	}

	class opt_with_result_view_attributes
	{
		ASTTableNameExpression res;
	}

	class with_result_view_attributes
	{
		ASTTableNameExpression res;
	}

	class proc_property_list_attributes
	{
		ASTCreateProcedureStatement statement;
	}

	class as_is_attributes
	{
		Token res;
	}

	class create_procedure_head_attributes
	{
		ASTCreateProcedureStatement statement;
	}

	class opt_proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}

	class proc_param_list_attributes
	{
		ASTProcedureParamListClause res;
	}

	class proc_param_attributes
	{
		ASTVariableDeclarationStatement res;
	}

	class proc_param_name_attributes
	{
		Token res;
	}

	class proc_param_name_unquoted_attributes
	{
		Token res;
	}

	class proc_param_mode_attributes
	{
		ParameterDirection res;
	}

	class opt_sql_access_prop_locals
	{
		/**
		 * Both holders start as empty objects, so reading .res before the sub-rule fills it yields
		 * null rather than throwing; the action below reads only the unprefixed field.
		 */
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
	}

	class sql_access_prop_locals
	{
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
	}

	class opt_with_result_view_locals
	{
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		with_result_view_attributes with_result_view = new with_result_view_attributes();
	}

	class with_result_view_locals
	{
		table_ref_attributes NT_table_ref37 = new table_ref_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
	}

	class create_procedure_head_locals
	{
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
	}

	class opt_proc_param_list_locals
	{
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
	}

	class proc_param_list_locals
	{
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
	}

	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame>
	{
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			language_prop_attributes _result = m_result;
			Parser _resolver = parser;
			// The cast goes through Object, so it always compiles but throws ClassCastException at
			// run time if the parser is not this resolver.
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				// Action numbers outside the listed cases fall here; a new action number needs its
				// own case or it will trip this assertion.
				default:
					assertUnexpectedActionNumber();
					break;
				// Each alternative passes a different index to getTok, so the three cases must
				// stay paired with their own alternatives.
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
				case 1:
					_result.res = getTok(_resolver, this,2);
					break;
				case 2:
					_result.res = getTok(_resolver, this,3);
					break;
			}
		}
	}

	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame>
	{
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			security_prop_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  SecurityData.Definer;
					break;
				case 1:
					_result.res =  SecurityData.Invoker;
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Taking this branch means the access clause was written, so the procedure is
				// marked not read-write.
				case 0:
					_result.res =  _locals.sql_access_prop.res;
					_result.isReadWrite =  false;
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Stays null when the optional result view is absent, and that null is passed
					// up unchanged.
					_result.res =  _locals.opt_with_result_view.res;
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  _locals.with_result_view.res;
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  _locals.table_ref.res;
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Every case checks for a null statement, so properties parsed without an
					// enclosing statement are dropped rather than throwing.
					if(_result.statement != null)
					_result.statement.setLanguage( _locals.language_prop.res );
					break;
				case 1:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema1.res );
					break;
				case 2:
					// The result view may be null here when no view was given; read-only is set
					// only when the access clause cleared isReadWrite, so the default stays
					// read-write.
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.osap1.res );
					_result.statement.setSecurity(_locals.sp1.res);
					if(_locals.osap1.isReadWrite == false) {
						_result.statement.setReadOnly();
					}
					}
					break;
				case 3:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema2.res );
					break;
				// Unlike case 2, this path marks the statement read-only unconditionally.
				case 4:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.sql1.res );
					_result.statement.setReadOnly();
					}
					break;
				case 5:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema3.res );
					break;
				// Same steps as case 2, reading the other set of locals for this alternative.
				case 6:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.osap3.res );
					_result.statement.setSecurity(_locals.sp2.res);
					if(_locals.osap3.isReadWrite == false) {
						_result.statement.setReadOnly();
					}
					}
					break;
				case 7:
					if(_result.statement != null)
					_result.statement.setDefaultSchema( _locals.schema4.res );
					break;
				// Same steps as case 4, reading the other local.
				case 8:
					if(_result.statement != null) {
					_result.statement.setResultView( _locals.sql2.res );
					_result.statement.setReadOnly();
					}
					break;
			}
		}
	}

	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame>
	{
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			as_is_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// The parameter clause is null when the optional list is absent, because its
					// res field is only set by action 0 of opt_proc_param_list. Setting the name
					// does not depend on it.
					if(_result.statement != null) {
						_result.statement.setProcedureParameters( _locals.opt_proc_param_list.res);
						_result.statement.setProcedureName( _locals.table_ref.res);
					}
					break;
			}
		}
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
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					// Runs only when a list was parsed; otherwise res keeps its null default.
					_result.res = _locals.proc_param_list.res;
					break;
			}
		}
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
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Must run before actions 1 and 2, which call addVariableDeclaration on res and
				// would throw NullPointerException if it were still null.
				case 0:
					_result.res =  (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				// The first parameter is added here and each later one by case 2, so declarations
				// keep their source order.
				case 1:
					 _result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					 _result.res.addVariableDeclaration(_locals.paramN.res);
					break;
			}
		}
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
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				// Registers whatever res holds at this point, so it must run after one of cases 1
				// to 4 has built the declaration; run earlier, it passes null.
				case 0:
					 _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				// Cases 1 and 2 build the declaration without a direction argument; cases 3 and 4
				// also pass the parsed mode.
				case 1:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					_result.res =  (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				// Cases 5 and 6 attach a default value to the declaration already built, so they
				// depend on an earlier case having set res.
				case 5:
					_result.res.setProcDefaultParam( _locals.signed_constant.res);
					break;
				case 6:
					_result.res.setProcDefaultParam( _locals.column_ref.res);
					break;
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame>
	{
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
	{
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_name_unquoted_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res = getTok(_resolver, this,1);
					break;
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame>
	{
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser)
		{
			proc_param_mode_attributes _result = m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
			switch (_action_num)
			{
				default:
					assertUnexpectedActionNumber();
					break;
				case 0:
					_result.res =  ParameterDirection.OUT;
					break;
				case 1:
					_result.res =  ParameterDirection.IN;
					break;
				// Two different alternatives both map to INOUT, so the direction does not tell
				// them apart.
				case 2:
					_result.res =  ParameterDirection.INOUT;
					break;
				case 3:
					_result.res =  ParameterDirection.INOUT;
					break;
			}
		}
	}

} // end resolver class
