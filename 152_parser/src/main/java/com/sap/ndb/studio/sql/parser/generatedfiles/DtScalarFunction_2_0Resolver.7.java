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

// Generated resolver: action and attribute classes for the rules of procedure
// and function heads, property lists, parameter lists, parameter modes and data types.
public class DtScalarFunction_2_0Resolver extends SQLParserBase {
/*package*/ class as_is_attributes {
	Token res;
}
/*package*/ class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
	as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		as_is_attributes _result = (as_is_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1 of this rule. The rule has no
		// locals, hence the NullFrame.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class create_function_head_attributes {
	/**
	 * Statement filled with the procedure name and parameters; may be null.
	 */
	ASTCreateProcedureStatement statement;
}
/*package*/ class create_function_head_locals {
	table_ref_attributes table_ref;
	table_ref_attributes NT_table_ref1;
	opt_proc_param_list_attributes opt_proc_param_list;
	opt_proc_param_list_attributes NT_opt_proc_param_list1;

	create_function_head_locals() {
		this.table_ref = new table_ref_attributes();
		this.NT_table_ref1 = new table_ref_attributes();
		this.opt_proc_param_list = new opt_proc_param_list_attributes();
		this.NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
	}
}
/*package*/ class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {
	create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
		// Locals are created fresh for each frame, so every holder's res starts out null.
		super(attributes, new create_function_head_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		create_function_head_attributes _result = (create_function_head_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		create_function_head_locals _locals = (create_function_head_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// The statement comes from the enclosing rule. When it is null, the name and parameters
		// parsed here are dropped without error.
		if (_result.statement != null) {
			// res is null when no parameter list was built, and that null is passed on as is.
			_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
			_result.statement.setProcedureName(_locals.table_ref.res);
		}
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class opt_proc_param_list_attributes {
	/**
	 * Parameter list for the function head; null when no list was built.
	 */
	ASTProcedureParamListClause res;
}
/*package*/ class opt_proc_param_list_locals {
	proc_param_list_attributes proc_param_list;
	proc_param_list_attributes NT_proc_param_list1;

	opt_proc_param_list_locals() {
		this.proc_param_list = new proc_param_list_attributes();
		this.NT_proc_param_list1 = new proc_param_list_attributes();
	}
}
/*package*/ class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
	opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
		super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// Stays null when the inner list set nothing, so consumers of res must accept a null
		// parameter list.
		_result.res = _locals.proc_param_list.res;
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_list_attributes {
	/**
	 * Created by action 0 and then filled one declaration at a time.
	 */
	ASTProcedureParamListClause res;
}
/*package*/ class proc_param_list_locals {
	proc_param_attributes param1;
	proc_param_attributes paramN;

	proc_param_list_locals() {
		this.param1 = new proc_param_attributes();
		this.paramN = new proc_param_attributes();
	}
}
/*package*/ class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
	proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
		super(attributes, new proc_param_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		proc_param_list_locals _locals = (proc_param_list_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
		// Action 0 must run before actions 1 and 2. Both call addVariableDeclaration on this
		// object and would throw NullPointerException while res is still null.
		_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
	}
				break;
			case 1:
				{
		// The first parameter is added before any paramN, keeping source order.
		_result.res.addVariableDeclaration(_locals.param1.res);
	}
				break;
			case 2:
				{
		// One paramN field serves every parameter after the first. Each one must be added here
		// before the next parameter overwrites it, which keeps the list in source order.
		_result.res.addVariableDeclaration(_locals.paramN.res);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_attributes {
	/**
	 * Declaration for one parameter. Its default, if any, is set after creation.
	 */
	ASTVariableDeclarationStatement res;
}
/*package*/ class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
	proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
		super(attributes, new proc_param_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_attributes _result = (proc_param_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)_resolver;
		proc_param_locals _locals = (proc_param_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
	// Registers whatever res holds at this point. One of actions 1 to 4 must have built the
	// declaration first, or null is handed on.
	_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
	}
				break;
			case 1:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param1.res, _locals.dt1.res);
	}
				break;
			case 2:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param2.res, _locals.dt2.res);
	}
				break;
			case 3:
				{
		// Actions 3 and 4 pass an explicit mode. Actions 1 and 2 use the two-argument factory
		// call, which takes no direction.
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
	}
				break;
			case 4:
				{
		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
			_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
	}
				break;
			case 5:
				{
		// Actions 5 and 6 set a default on the declaration already built for this parameter, so
		// res must be non-null by then.
		_result.res.setProcDefaultParam(_locals.signed_constant.res);
	}
				break;
			case 6:
				{
		_result.res.setProcDefaultParam(_locals.column_ref.res);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_name_attributes {
	Token res;
}
/*package*/ class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1 of this rule.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_name_unquoted_attributes {
	Token res;
}
/*package*/ class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Stores the token that getTok returns for position 1; the rule keeps no locals.
		_result.res = getTok(_resolver, this, 1);
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class proc_param_mode_attributes {
	/**
	 * Direction of a parameter; this rule only ever sets IN.
	 */
	ParameterDirection res;
}
/*package*/ class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
	proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// This rule has a single action, so it only ever yields IN.
		_result.res = ParameterDirection.IN;
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class data_type_attributes {
	/**
	 * Type built by data_type. Its length or precision may be set in place by a later action of
	 * the same alternative.
	 */
	DataType res;
}
/*package*/ class data_type_locals {
	int_attributes i;
	decimal_attributes NT_decimal1;
	int_const_attributes int9;
	int_const_attributes int10;
	signed_int_const_attributes int20;
	int_const_attributes int11;
	double_attributes dd;
	decimal_attributes decimal;

	data_type_locals() {
		this.i = new int_attributes();
		this.NT_decimal1 = new decimal_attributes();
		this.int9 = new int_const_attributes();
		this.int10 = new int_const_attributes();
		this.int20 = new signed_int_const_attributes();
		this.int11 = new int_const_attributes();
		this.dd = new double_attributes();
		this.decimal = new decimal_attributes();
	}
}
/*package*/ class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		data_type_attributes _result = (data_type_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;
		data_type_locals _locals = (data_type_locals)m_locals;

		switch (_action_num) {
			case 0:
				{
                    // The spelled keyword becomes the type name as written. No length or precision
                    // is set here.
                    _result.res = new DataType("TINYINT");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("SMALLINT");
                }
				break;
			case 2:
				{
                    // res and the sub-rule's attribute now share one DataType object. A later
                    // setLength or setPrecision changes both.
                    _result.res = _locals.i.res;
                }
				break;
			case 3:
				{
                    _result.res = new DataType("BIGINT");
                }
				break;
			case 4:
				{
                    _result.res = _locals.decimal.res;
                }
				break;
			case 5:
				{
                    // Actions 5, 6, 7 and 10 change the DataType already in res. A creating action
                    // of the same alternative must run first, or res is null.
                    _result.res.setLength(_locals.int9.res);
                }
				break;
			case 6:
				{
                    _result.res.setPrecision(_locals.int10.res);
                }
				break;
			case 7:
				{
                    // The sign of the signed constant is passed separately from its value.
                    _result.res.setPrecision(_locals.int20.res, _locals.int20.sign);
                }
				break;
			case 8:
				{
                    _result.res = new DataType("SMALLDECIMAL");
                }
				break;
			case 9:
				{
                    // FLOAT may be followed by action 10, which sets its length from int11.
                    _result.res = new DataType("FLOAT");
                }
				break;
			case 10:
				{
                    _result.res.setLength(_locals.int11.res);
                }
				break;
			case 11:
				{
                    _result.res = new DataType("REAL");
                }
				break;
			case 12:
				{
                    _result.res = _locals.dd.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class char_varchar_attributes {
	/**
	 * Type name chosen by the keyword spelled: CHAR, CHARACTER or VARCHAR.
	 */
	DataType res;
}
/*package*/ class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("VARCHAR");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class char_attributes {
	/**
	 * Type name from the keyword spelled: CHAR or CHARACTER.
	 */
	DataType res;
}
/*package*/ class char_action extends UserStackframeT<char_attributes, NullFrame> {
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
/*package*/ class varchar_attributes {
	DataType res;
}
/*package*/ class nchar_attributes {
	DataType res;
}
/*package*/ class nvarchar_attributes {
	DataType res;
}
/*package*/ class int_attributes {
	DataType res;
}
/*package*/ class decimal_attributes {
	DataType res;
}

/**
 * Carries the statement that the property actions update; it may be null.
 */
class proc_property_list_attributes {
	ASTCreateProcedureStatement statement;
}
class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
	proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
		super(attributes, new proc_property_list_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
		proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
		// Every action here skips its update when the statement is null. A property list can
		// therefore be parsed with no statement to fill.
		if (_result.statement != null) {
			_result.statement.setLanguage(_locals.language_prop.res);
		}
	}
				break;
			case 1:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema1.res);
		}
	}
				break;
			case 2:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.osap1.res);
			_result.statement.setSecurity(_locals.sp1.res);
			// Read-only unless the osap1 part reports read-write: isReadWrite false marks the
			// statement read-only, true leaves it as it was.
			if (!_locals.osap1.isReadWrite) {
				_result.statement.setReadOnly();
			}
		}
	}
				break;
			case 3:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema2.res);
		}
	}
				break;
			case 4:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.sql1.res);
			// This alternative always marks the statement read-only, unlike actions 2 and 6, which
			// consult isReadWrite.
			_result.statement.setReadOnly();
		} 
	}
				break;
			case 5:
				{
		// Actions 5 to 8 repeat the pattern of actions 1 to 4 with their own locals, so values
		// from the two sets are kept apart.
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema3.res);
		}
	}
				break;
			case 6:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.osap3.res);
			_result.statement.setSecurity(_locals.sp2.res);
			if (!_locals.osap3.isReadWrite) {
				// Same rule as action 2, here driven by osap3 and sp2.
				_result.statement.setReadOnly();
			}
		}
	}
				break;
			case 7:
				{
		if (_result.statement != null) {
			_result.statement.setDefaultSchema(_locals.schema4.res);
		}
	}
				break;
			case 8:
				{
		if (_result.statement != null) {
			_result.statement.setResultView(_locals.sql2.res);
			_result.statement.setReadOnly();
		}
	}
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class nchar_locals {
	/**
	 * Holds the char rule's result, which action 1 adopts as this type.
	 */
	char_attributes c;

	nchar_locals() {
		this.c = new char_attributes();
	}
}
class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes, new nchar_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		nchar_attributes _result = (nchar_attributes)m_result;
		nchar_locals _locals = (nchar_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("NCHAR");
                }
				break;
			case 1:
				{
                    // The name comes from the char rule, so this alternative yields "CHAR" or
                    // "CHARACTER", not "NCHAR".
                    _result.res = _locals.c.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class nvarchar_locals {
	/**
	 * Holds the varchar rule's result, which action 1 adopts as this type.
	 */
	varchar_attributes varchar;
	varchar_attributes NT_varchar1;
	nvarchar_locals() {
		this.varchar = new varchar_attributes();
		this.NT_varchar1 = new varchar_attributes();
	}
}
class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
	nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
		super(attributes, new nvarchar_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		nvarchar_attributes _result = (nvarchar_attributes)m_result;
		nvarchar_locals _locals = (nvarchar_locals)m_locals;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    _result.res = new DataType("NVARCHAR");
                }
				break;
			case 1:
				{
                    // The name here comes from the varchar rule and is "VARCHAR", "CHAR" or
                    // "CHARACTER", never "NVARCHAR".
                    _result.res = _locals.varchar.res;
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // This rule also yields CHAR and CHARACTER; the spelling that was read decides
                    // the name.
                    _result.res = new DataType("VARCHAR");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("CHAR");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("CHARACTER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class int_action extends UserStackframeT<int_attributes, NullFrame> {
	int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		int_attributes _result = (int_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // Each spelling keeps its own name: INT gives "INT" and INTEGER gives
                    // "INTEGER". They are not merged.
                    _result.res = new DataType("INT");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("INTEGER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
	decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser parser) {
		decimal_attributes _result = (decimal_attributes)m_result;
		Parser _resolver = parser;
		DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)_resolver;

		switch (_action_num) {
			case 0:
				{
                    // Four spellings give four distinct names; "DEC" is not turned into "DECIMAL".
                    _result.res = new DataType("DEC");
                }
				break;
			case 1:
				{
                    _result.res = new DataType("DECIMAL");
                }
				break;
			case 2:
				{
                    _result.res = new DataType("NUMERIC");
                }
				break;
			case 3:
				{
                    _result.res = new DataType("NUMBER");
                }
				break;			default:
				assertUnexpectedActionNumber();
		}
	}
}
}
