package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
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
 * Semantic actions for the scalar-function grammar. Each nonterminal has an attributes class for
 * its result and, where needed, a locals class holding the attributes of its sub-rules.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

	
	// User defined classes for stackframe of non terminals
	
		// The following lines are for stackframe of the non terminal 'expr_term'
	class expr_term_attributes {

		boolean isArrayAgg;

}

	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

	expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
		super(attributes, new expr_term_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		expr_term_attributes _result = m_result;
		expr_term_locals _locals = m_locals;
		Parser _resolver = parser;
		// The cast through Object compiles whatever the static relation of the two types is, so it
		// is only checked at run time: it throws ClassCastException unless the parser passed in is
		// a DtScalarFunction_3_0Resolver.
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Names are recorded only inside an ARRAY_AGG context. Actions 0 and 1 differ only in
			// which local holds the name.
			if (_result.isArrayAgg){
				_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			}
		
			break;
			case 1:
			if (_result.isArrayAgg){
				_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			}
		
			break;
		


		default:
			// Action numbers not defined for this rule are reported by
			// assertUnexpectedActionNumber rather than being ignored.
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class drop_table_attributes {

		ASTDropTableStatement statement;

}

	class remote_object_attributes {

		String res;

}

class remote_object_locals {

	/**
	 * All nine holders are created up front, so the actions can read .res without checking the
	 * holder for null. The lexeme inside may still be unset if that name was not matched.
	 */
	name_attributes n1, n2, n3, n4, n5, n6, n7, n8, n9;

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
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {

	remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
		super(attributes, new remote_object_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		remote_object_attributes _result = m_result;
		remote_object_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Action 0 must run before actions 1 to 4 because only it assigns with "=" and the
			// others append. If it did not, the first "+=" would meet a null String and Java would
			// write the text "null" at the front.
			_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
			break;
		case 1:
			// Each action adds the lexeme of one more name to the result. For n1 = "A" and n2 =
			// "B", action 0 then action 1 give "A" + dot() + "B".
			_result.res += _locals.n2.res.m_lexem;
			break;
		case 2:
			_result.res += _locals.n3.res.m_lexem + _generated_resolver.dot()
					+ _generated_resolver.concatDot2Token(_locals.n4.res);
			break;
		case 3:
			_result.res += _generated_resolver.concatDot2Token(_locals.n5.res)
					+ _generated_resolver.concatDot2Token(_locals.n6.res);
			break;
		case 4:
			_result.res += _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)
					+ _generated_resolver.concatDot2Token(_locals.n9.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class drop_table_locals {
	drop_table_locals() {
   		tab_ref1 = new table_ref_attributes();
   		NT_table_ref28 = new table_ref_attributes();
   	}
   		table_ref_attributes tab_ref1;
   		table_ref_attributes NT_table_ref28;
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {

	drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
		super(attributes, new drop_table_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		drop_table_attributes _result = m_result;
		drop_table_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The table is set only when the enclosing rule supplied a statement, so a bare DROP
			// TABLE parse builds no AST.
			if (_result.statement != null) {
				// Only tab_ref1 is read; NT_table_ref28 is never consulted by this action.
				_result.statement.setTable(_locals.tab_ref1.res);
			}
			break;		

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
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

class func_return_param_list_attributes {

	ASTProcedureParamListClause res;

}

class func_return_param_attributes {

	ASTVariableDeclarationStatement res;

}

class language_prop_attributes {

	Token res;

}

class security_prop_attributes {

	SecurityData res;

}

class opt_with_result_view_attributes {

	ASTTableNameExpression res;

}

	class opt_cv_column_locals {

		column_name_attributes NT_column_name6;
		data_type_attributes NT_data_type2;
		column_name_attributes column_name;
		data_type_attributes data_type;

		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {

	opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
		super(attributes, new opt_cv_column_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_cv_column_attributes _result = m_result;
		opt_cv_column_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Columns of this list are declared with direction LOCAL, unlike the RETURN parameters
			// built in func_return_param_action.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,
							ParameterDirection.LOCAL);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class opt_cv_column_list_locals {

		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;

		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	}
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {

	opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_cv_column_list_attributes _result = m_result;
		opt_cv_column_list_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// Action 0 creates the list, and actions 1 and 2 append to it. If an append came
			// first, _result.res would be null and the call would throw NullPointerException.
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();
			break;
		case 1:
			_result.res.addVariableDeclaration(_locals.element1.res);
			break;
		case 2:
			_result.res.addVariableDeclaration(_locals.elementN.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class create_proc_locals {
	create_proc_locals() {
   		NT_create_sqlscript21 = new create_sqlscript2_attributes();
   		create_sqlscript2 = new create_sqlscript2_attributes();
   	}
   		create_sqlscript2_attributes NT_create_sqlscript21;
   		create_sqlscript2_attributes create_sqlscript2;
	}
	class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

	create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
		super(attributes, new create_proc_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		create_proc_attributes _result = m_result;
		create_proc_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// This hands the caller's statement to the create_sqlscript2 frame, so that rule fills
			// the same object. When no statement was supplied, that frame's statement stays at its
			// previous value.
			if (_result.statement != null) {
				// Only create_sqlscript2 is filled here; NT_create_sqlscript21 is never set by
				// this action.
				_locals.create_sqlscript2.statement = _result.statement;
				}
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

	create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
		super(attributes, new create_sqlscript2_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		create_sqlscript2_attributes _result = m_result;
		create_sqlscript2_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			if (_result.statement != null) {
				// The procedure's variables are set up from its name before its parts are read.
				// This is skipped when no statement came from the enclosing rule.
				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
				}
			
			break;
		case 1:
			if (_result.statement != null) {
				// This passes the same statement on to the head part, so its results land on the
				// caller's object.
				_locals.head.statement = _result.statement;
			}
			break;

		case 2:
			if (_result.statement != null) {
				// Actions 2 and 3 do the same thing, once for each place in the rule where the
				// return parameter list can occur.
				_result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
			}
			break;

		case 3:
			if (_result.statement != null) {
				_result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
			}
			break;
		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class func_return_param_list_locals {

		func_return_param_attributes param1;
		func_return_param_attributes paramN;

		func_return_param_list_locals() {
			param1 = new func_return_param_attributes();
			paramN = new func_return_param_attributes();
		}
	}
	class func_return_param_list_action
			extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

	func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
		super(attributes, new func_return_param_list_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		func_return_param_list_attributes _result = m_result;
		func_return_param_list_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// As in opt_cv_column_list, action 0 must create the list before the first and later
			// parameters are added.
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
					.createASTProcedureParamListClause();
			break;
		case 1:
			_result.res.addVariableDeclaration(_locals.param1.res);
			break;
		case 2:
			_result.res.addVariableDeclaration(_locals.paramN.res);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class func_return_param_locals {

		proc_param_name_attributes param4;
		proc_data_type_attributes dt4;
		proc_param_name_unquoted_attributes param5;
		proc_data_type_attributes dt5;

		func_return_param_locals() {
			param4 = new proc_param_name_attributes();
			dt4 = new proc_data_type_attributes();
			param5 = new proc_param_name_unquoted_attributes();
			dt5 = new proc_data_type_attributes();
		}
	}
	class func_return_param_action extends UserStackframeT<func_return_param_attributes, func_return_param_locals> {

	func_return_param_action(Stackframe BP, IRuleInfo rule_info, func_return_param_attributes attributes) {
		super(attributes, new func_return_param_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		func_return_param_attributes _result = m_result;
		func_return_param_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// This reads _result.res, and only actions 1 and 2 assign it. It must therefore fire
			// after one of them, or null is added to the current symbols.
			_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
			break;
		case 1:
			// Both alternatives build a declaration with direction RETURN. They differ only in
			// whether the name came from proc_param_name or proc_param_name_unquoted.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res,
							ParameterDirection.RETURN);
			break;
		case 2:
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory()
					.createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res,
							ParameterDirection.RETURN);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

	language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		language_prop_attributes _result = m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The three alternatives differ only in the last argument to getTok (1, 2 or 3). Keep
			// each value in step with the position of the token in its alternative.
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 1);
			break;
		case 1:
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 2);
			break;
		case 2:
			_result.res = DtScalarFunction_3_0Resolver.getTok(_resolver, this, 3);
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

	security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		security_prop_attributes _result = m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The first alternative yields Definer and the second Invoker; swapping the action
			// numbers would invert the security mode.
			_result.res = SecurityData.Definer;
			break;
		case 1:
			_result.res = SecurityData.Invoker;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}

	class with_result_view_attributes {

		ASTTableNameExpression res;

}
	class opt_sql_access_prop_attributes {

		ASTTableNameExpression res;

		/**
		 * A missing access clause leaves the default true. Only action 0, which runs when
		 * sql_access_prop is present, turns it to false.
		 */
		Boolean isReadWrite = true;

}

class sql_access_prop_attributes {

	ASTTableNameExpression res;

}

	class opt_sql_access_prop_locals {

		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes sql_access_prop;

		opt_sql_access_prop_locals() {
			NT_sql_access_prop1 = new sql_access_prop_attributes();
			sql_access_prop = new sql_access_prop_attributes();
		}
	}
	class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

	opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
		super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_sql_access_prop_attributes _result = m_result;
		opt_sql_access_prop_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The result view reference is copied up from sql_access_prop. It is null when that
			// clause carried no view.
			_result.res = _locals.sql_access_prop.res;
			_result.isReadWrite = false;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class sql_access_prop_locals {

		opt_with_result_view_attributes NT_opt_with_result_view1;
		opt_with_result_view_attributes opt_with_result_view;

		sql_access_prop_locals() {
			NT_opt_with_result_view1 = new opt_with_result_view_attributes();
			opt_with_result_view = new opt_with_result_view_attributes();
		}
	}
	class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

	sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
		super(attributes, new sql_access_prop_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		sql_access_prop_attributes _result = m_result;
		sql_access_prop_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The value is passed up unchanged and stays null when the optional WITH RESULT VIEW
			// part is absent.
			_result.res = _locals.opt_with_result_view.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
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
	class opt_with_result_view_action
			extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

	opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
		super(attributes, new opt_with_result_view_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		opt_with_result_view_attributes _result = m_result;
		opt_with_result_view_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The value is passed up unchanged from with_result_view, so it may be null.
			_result.res = _locals.with_result_view.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

	with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
		super(attributes, new with_result_view_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser parser) {
		
		with_result_view_attributes _result = m_result;
		with_result_view_locals _locals = m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) _resolver;
		switch (_action_num) {
		case 0:
			// The table reference of the result view becomes this rule's result.
			_result.res = _locals.table_ref.res;
			break;

		default:
			assertUnexpectedActionNumber();
			break;
		}
		
		
	}
	}

}
