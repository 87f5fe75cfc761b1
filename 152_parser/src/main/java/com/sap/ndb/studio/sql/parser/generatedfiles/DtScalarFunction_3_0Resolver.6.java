package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for scalar function headers. Each grammar non-terminal gets an attributes class for its
 * result, an optional locals class for its children's results, and a stack frame class whose
 * performAction runs the numbered semantic actions of that rule.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

// -------------------------------------------
// Class/Attributes definitions for non-terminals
// -------------------------------------------
class proc_property_list_attributes {
	ASTCreateProcedureStatement	statement;
}
class as_is_attributes {
	Token	res;
}
class create_function_head_attributes {
	ASTCreateProcedureStatement 	statement;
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
	Token		res;
}
class proc_param_name_unquoted_attributes {
	Token				res;
}
class data_type_attributes {
	DataType		res;
}
class proc_param_mode_attributes {
	ParameterDirection				res;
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

// -------------------------------------------
// Class/Locals definitions for non-terminals
// -------------------------------------------
class create_function_head_locals {
	table_ref_attributes		NT_table_ref1;
	opt_proc_param_list_attributes	NT_opt_proc_param_list1;
	table_ref_attributes		table_ref;
	opt_proc_param_list_attributes	opt_proc_param_list;

	/**
	 * Only table_ref and opt_proc_param_list are read by the head action; the NT_-prefixed holders
	 * are allocated the same way.
	 */
	create_function_head_locals() {
		NT_table_ref1			= new table_ref_attributes();
		NT_opt_proc_param_list1	= new opt_proc_param_list_attributes();
		table_ref				= new table_ref_attributes();
		opt_proc_param_list		= new opt_proc_param_list_attributes();
	}
}
/**
 * The holder exists even when no parameter list is parsed. The optional result then stays null.
 */
class opt_proc_param_list_locals {
	proc_param_list_attributes	NT_proc_param_list1;
	proc_param_list_attributes	proc_param_list;

	opt_proc_param_list_locals() {
		NT_proc_param_list1			= new proc_param_list_attributes();
		proc_param_list			= new proc_param_list_attributes();
	}
}
/**
 * There is one paramN holder for all later parameters, so each one must be added before the next
 * overwrites it.
 */
class proc_param_list_locals {
	proc_param_attributes	param1;
	proc_param_attributes	paramN;

	proc_param_list_locals() {
		param1				= new proc_param_attributes();
		paramN				= new proc_param_attributes();
	}
}
class nchar_locals {
	char_attributes	c;

	nchar_locals() {
		c = new char_attributes();
	}
}

// -------------------------------------------
// Stack Frame definitions for non-terminals
// -------------------------------------------
@SuppressWarnings("serial") class proc_property_list_action
	extends UserStackframeT<proc_property_list_attributes,proc_property_list_locals>
{
	proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
		super(attributes,new proc_property_list_locals(),BP,rule_info);
	}

	/**
	 * Action numbers are positions of actions in the grammar rule. Any number not handled here
	 * means the parse tables and this class do not match.
	 */
	public void performAction(int _action_num, Parser parser)
	{
		proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
		proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
		Parser _resolver = parser;
		// The parser passed in must be this resolver class, or this cast throws
		// ClassCastException.
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$statement$.setLanguage($language_prop$.res);}
		{
		// Every property setter is skipped when no statement was supplied, so the property is
		// dropped without error.
		if (_result.statement != null) {_result.statement.setLanguage(_locals.language_prop.res);}
		break;
		}
		case 1:
		//$ action	: {$statement$.setDefaultSchema($schema1$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema1.res);}
		break;
		}
		case 2:
		//$ action	: {$statement$.setResultView($osap1$.res); $statement$.setSecurity($sp1$.res); if (!$osap1$.isReadWrite) {$statement$.setReadOnly();}}
		{
		// Security is set together with the result view, and read-only is set only when the parsed
		// clause is not read-write.
		if (_result.statement != null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res);
				if (!_locals.osap1.isReadWrite) {_result.statement.setReadOnly();}
			}
		break;
		}
		case 3:
		//$ action	: {$statement$.setDefaultSchema($schema2$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema2.res);}
		break;
		}
		case 4:
		//$ action	: {$statement$.setResultView($sql1$.res); $statement$.setReadOnly();}
		{
		// This form always marks the statement read-only, unlike the forms that check isReadWrite.
		if (_result.statement != null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();}
		break;
		}
		case 5:
		//$ action	: {$statement$.setDefaultSchema($schema3$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema3.res);}
		break;
		}
		case 6:
		//$ action	: {$statement$.setResultView($osap3$.res); $statement$.setSecurity($sp2$.res); if (!$osap3$.isReadWrite) {$statement$.setReadOnly();}}
		{
		if (_result.statement != null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res);
				if (!_locals.osap3.isReadWrite) {_result.statement.setReadOnly();}
			}
		break;
		}
		case 7:
		//$ action	: {$statement$.setDefaultSchema($schema4$.res);}
		{
		if (_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema4.res);}
		break;
		}
		case 8:
		//$ action	: {$statement$.setResultView($sql2$.res); $statement$.setReadOnly();}
		{
		if (_result.statement != null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();}
		break;
		}
		default:
		{
		// Reached only if the grammar and this action table do not match.
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class as_is_action
	extends UserStackframeT<as_is_attributes, NullFrame>
{
	as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		as_is_attributes _result = (as_is_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		// The result is token 1 of this frame, taken as written.
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class create_function_head_action
	extends UserStackframeT<create_function_head_attributes, create_function_head_locals>
{
	create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
		super(attributes,new create_function_head_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		create_function_head_attributes _result = (create_function_head_attributes)m_result;
		create_function_head_locals _locals = (create_function_head_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$statement$.setProcedureParameters($opt_proc_param_list$.res);$statement$.setProcedureName($table_ref$.res);}
		{
		// Parameters may be null here when the optional list was absent. Both setters are skipped
		// when the statement is null.
		if (_result.statement != null) {_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);}
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class opt_proc_param_list_action
	extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals>
{
	opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
		super(attributes,new opt_proc_param_list_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$ = $proc_param_list$.res;}
		{
		// This runs only when a list was parsed. Otherwise res stays null and the head receives
		// null parameters.
		_result.res = _locals.proc_param_list.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_list_action
	extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals>
{
	proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
		super(attributes,new proc_param_list_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
		proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=(ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();}
		{
		// Creates the clause first. Actions 1 and 2 call methods on res, so they throw
		// NullPointerException unless this ran before them.
		_result.res=(ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
		break;
		}
		case 1:
		//$ action	: {$res$.addVariableDeclaration($param1$.res);}
		{
		// The first parameter is added before any paramN, which keeps the declaration order of the
		// source.
		_result.res.addVariableDeclaration(_locals.param1.res);
		break;
		}
		case 2:
		//$ action	: {$res$.addVariableDeclaration($paramN$.res);}
		{
		// Runs once for each further parameter, right after it is parsed and before paramN is
		// reused.
		_result.res.addVariableDeclaration(_locals.paramN.res);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_action
	extends UserStackframeT<proc_param_attributes, proc_param_locals>
{
	proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
		super(attributes,new proc_param_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_attributes _result = (proc_param_attributes)m_result;
		proc_param_locals _locals = (proc_param_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {_generated_resolver.addDeclarationToCurrentSymbols($res$);}
		{
		// Registers the declaration in the current symbol scope. It must follow one of actions 1
		// to 4, or null is registered.
		_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
		break;
		}
		case 1:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param1$.res,$dt1$.res);}
		{
		// The two-argument form carries no direction. Actions 3 and 4 also pass the parsed mode.
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res,_locals.dt1.res);
		break;
		}
		case 2:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param2$.res,$dt2$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res,_locals.dt2.res);
		break;
		}
		case 3:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param4$.res,$dt4$.res,$mode4$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res,_locals.dt4.res,_locals.mode4.res);
		break;
		}
		case 4:
		//$ action	: {$res$ =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration($param5$.res,$dt5$.res,$mode5$.res);}
		{
		_result.res =(ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res,_locals.dt5.res,_locals.mode5.res);
		break;
		}
		case 5:
		//$ action	: {$res$.setProcDefaultParam($signed_constant$.res);}
		{
		// A default value needs res to be built already, or this throws NullPointerException. The
		// same holds for action 6.
		_result.res.setProcDefaultParam(_locals.signed_constant.res);
		break;
		}
		case 6:
		//$ action	: {$res$.setProcDefaultParam($column_ref$.res);}
		{
		_result.res.setProcDefaultParam(_locals.column_ref.res);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_name_action
	extends UserStackframeT<proc_param_name_attributes, NullFrame>
{
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_name_unquoted_action
	extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame>
{
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=getTok($_resolver$,$this$,1);}
		{
		_result.res=getTok(_resolver,this,1);
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class proc_param_mode_action
	extends UserStackframeT<proc_param_mode_attributes, NullFrame>
{
	proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: {$res$=ParameterDirection.IN;}
		{
		// IN is the only direction this rule produces.
		_result.res=ParameterDirection.IN;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class data_type_action
	extends UserStackframeT<data_type_attributes, data_type_locals>
{
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes,new data_type_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		data_type_attributes _result = (data_type_attributes)m_result;
		data_type_locals _locals = (data_type_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = $c1$.res;}
		{
		 // The data type rule works in pairs. One action picks the base type, and the action after
		 // it changes that same object, so the base action must run first.
		 _result.res = _locals.c1.res;
		break;
		}
		case 1:
		//$ action	: {$res$.setLength($int1$.res);}
		{
		// Throws NullPointerException if the base type action did not set res.
		_result.res.setLength(_locals.int1.res);
		break;
		}
		case 2:
		//$ action	: { $res$ = $varchar1$.res;}
		{
		 _result.res = _locals.varchar1.res;
		break;
		}
		case 3:
		//$ action	: {$res$.setLength($int3$.res);}
		{
		_result.res.setLength(_locals.int3.res);
		break;
		}
		case 4:
		//$ action	: { $res$ = $varchar2$.res;}
		{
		 _result.res = _locals.varchar2.res;
		break;
		}
		case 5:
		//$ action	: {$res$.setLength($int4$.res);}
		{
		_result.res.setLength(_locals.int4.res);
		break;
		}
		case 6:
		//$ action	: { $res$ = $varchar3$.res;}
		{
		 _result.res = _locals.varchar3.res;
		break;
		}
		case 7:
		//$ action	: {$res$.setLength($int5$.res);}
		{
		_result.res.setLength(_locals.int5.res);
		break;
		}
		case 8:
		//$ action	: { $res$ = $nchar$.res;}
		{
		 _result.res = _locals.nchar.res;
		break;
		}
		case 9:
		//$ action	: {$res$.setLength( $int6$.res);}
		{
		_result.res.setLength( _locals.int6.res);
		break;
		}
		case 10:
		//$ action	: { $res$ = $nvarchar$.res;}
		{
		 _result.res = _locals.nvarchar.res;
		break;
		}
		case 11:
		//$ action	: {$res$.setLength( $int7$.res);}
		{
		_result.res.setLength( _locals.int7.res);
		break;
		}
		case 12:
		//$ action	: { $res$ = new DataType("ALPHANUM");}
		{
		 // Types with no sub-rule are made directly from their name.
		 _result.res = new DataType("ALPHANUM");
		break;
		}
		case 13:
		//$ action	: { $res$.setLength( $int8$.res);}
		{
		 _result.res.setLength( _locals.int8.res);
		break;
		}
		case 14:
		//$ action	: { $res$ = new DataType("TINYINT");}
		{
		 _result.res = new DataType("TINYINT");
		break;
		}
		case 15:
		//$ action	: { $res$ = new DataType("SMALLINT");}
		{
		 _result.res = new DataType("SMALLINT");
		break;
		}
		case 16:
		//$ action	: { $res$ = $i$.res;}
		{
		 // INTEGER-like types come from the i sub-rule, not from a literal name.
		 _result.res = _locals.i.res;
		break;
		}
		case 17:
		//$ action	: { $res$ = new DataType("BIGINT");}
		{
		 _result.res = new DataType("BIGINT");
		break;
		}
		case 18:
		//$ action	: { $res$ = $decimal$.res;}
		{
		 _result.res = _locals.decimal.res;
		break;
		}
		case 19:
		//$ action	: { $res$.setLength( $int9$.res );}
		{
		 // For the decimal form, length is set before precision. Both change the object taken from
		 // the decimal sub-rule.
		 _result.res.setLength( _locals.int9.res );
		break;
		}
		case 20:
		//$ action	: { $res$.setPrecision( $int10$.res );}
		{
		 _result.res.setPrecision( _locals.int10.res );
		break;
		}
		case 21:
		//$ action	: { $res$.setPrecision( $int20$.res, $int20$.sign );}
		{
		 // This form also passes the sign of the parsed number along with its value.
		 _result.res.setPrecision( _locals.int20.res, _locals.int20.sign );
		break;
		}
		case 22:
		//$ action	: { $res$ = new DataType("SMALLDECIMAL");}
		{
		 _result.res = new DataType("SMALLDECIMAL");
		break;
		}
		case 23:
		//$ action	: { $res$ = new DataType("FLOAT");}
		{
		 _result.res = new DataType("FLOAT");
		break;
		}
		case 24:
		//$ action	: { $res$.setLength( $int11$.res);}
		{
		 // FLOAT takes an optional length, applied to the object made by action 23.
		 _result.res.setLength( _locals.int11.res);
		break;
		}
		case 25:
		//$ action	: { $res$ = new DataType("REAL");}
		{
		 _result.res = new DataType("REAL");
		break;
		}
		case 26:
		//$ action	: { $res$ = $dd$.res;}
		{
		 _result.res = _locals.dd.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class char_varchar_action
	extends UserStackframeT<char_varchar_attributes, NullFrame>
{
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 // CHAR and CHARACTER are kept as separate type names and are not merged into one.
		 _result.res = new DataType("CHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		case 2:
		//$ action	: { $res$ = new DataType("VARCHAR");}
		{
		 _result.res = new DataType("VARCHAR");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class char_action
	extends UserStackframeT<char_attributes, NullFrame>
{
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 _result.res = new DataType("CHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar_action
	extends UserStackframeT<varchar_attributes, NullFrame>
{
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR");}
		{
		 _result.res = new DataType("VARCHAR");
		break;
		}
		// The varchar rule can also yield CHAR or CHARACTER, so its result is not always VARCHAR.
		case 1:
		//$ action	: { $res$ = new DataType("CHAR");}
		{
		 _result.res = new DataType("CHAR");
		break;
		}
		case 2:
		//$ action	: { $res$ = new DataType("CHARACTER");}
		{
		 _result.res = new DataType("CHARACTER");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar1_action
	extends UserStackframeT<varchar1_attributes, NullFrame>
{
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar1_attributes _result = (varchar1_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR1");}
		{
		 _result.res = new DataType("VARCHAR1");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar2_action
	extends UserStackframeT<varchar2_attributes, NullFrame>
{
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar2_attributes _result = (varchar2_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR2");}
		{
		 _result.res = new DataType("VARCHAR2");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class varchar3_action
	extends UserStackframeT<varchar3_attributes, NullFrame>
{
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes,new NullFrame(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		varchar3_attributes _result = (varchar3_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("VARCHAR3");}
		{
		 _result.res = new DataType("VARCHAR3");
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}
@SuppressWarnings("serial") class nchar_action
	extends UserStackframeT<nchar_attributes, nchar_locals>
{
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes,new nchar_locals(),BP,rule_info);
	}
	public void performAction(int _action_num, Parser parser)
	{
		nchar_attributes _result = (nchar_attributes)m_result;
		nchar_locals _locals = (nchar_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;

		switch(_action_num)
		{
		case 0:
		//$ action	: { $res$ = new DataType("NCHAR");}
		{
		 _result.res = new DataType("NCHAR");
		break;
		}
		case 1:
		//$ action	: { $res$ = $c$.res;}
		{
		 // If this runs after action 0, it replaces NCHAR with the CHAR or CHARACTER type from the
		 // nested char rule.
		 _result.res = _locals.c.res;
		break;
		}
		default:
		{
		assertUnexpectedActionNumber();
		break;
		}
		}
	}
}

}
