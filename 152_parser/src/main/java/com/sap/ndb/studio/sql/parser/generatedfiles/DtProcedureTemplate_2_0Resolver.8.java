package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * The nested classes are inner, non-static classes, so each instance is bound to an enclosing
 * resolver instance. Each rule has an attributes class for its result and an optional locals class
 * for the results of nested rules. It also has an action class whose performAction runs the rule's
 * numbered semantic actions.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

class data_type_attributes {
	DataType res;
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

class nvarchar_attributes {
	DataType res;
}

class int_attributes {
	DataType res;
}

class decimal_attributes {
	DataType res;
}

class double_attributes {
	DataType res;
}

class timestamp_attributes {
	DataType res;
}

class clob_attributes {
	DataType res;
}

class nclob_attributes {
	DataType res;
}

class proc_body_attributes {
	ASTProcedureParamListClause vars_res;
	ASTProcedureBodyClause body_res;
	ASTBlockScope currentBlock;
}

/**
 * Locals create the nested rules' attribute objects up front, so the holders are never null. Only
 * their res stays null until the nested rule assigns it.
 */
class nchar_locals {
	char_attributes c = new char_attributes();
}

class nvarchar_locals {
	varchar_attributes NT_varchar1 = new varchar_attributes();
	varchar_attributes varchar = new varchar_attributes();
}

class nclob_locals {
	clob_attributes NT_clob1 = new clob_attributes();
	clob_attributes clob = new clob_attributes();
}

class proc_body_locals {
	opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
	opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
}

class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final data_type_attributes _result = (data_type_attributes) m_result;
		final data_type_locals _locals = (data_type_locals) m_locals;
		final Parser _resolver = parser;
		// Casting through Object compiles regardless of the static relation between Parser and
		// this class. The cast still runs on every action and throws ClassCastException if parser
		// is not a DtProcedureTemplate_2_0Resolver.
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		switch (_action_num) {
		case 0:
			// An alternative that reuses a nested rule takes over that rule's DataType object
			// instead of building a new one. A following setLength therefore changes the same
			// object the nested rule produced.
			_result.res = _locals.c1.res;
			break;
		case 1:
			// Each length or precision action changes the DataType already in res. It must
			// therefore run after the action of the same alternative that assigned res. If it runs
			// first, res is still null and setLength throws. There is no null check on the number
			// here, unlike the spatial cases.
			_result.res.setLength(_locals.int1.res);
			break;
		case 2:
			_result.res = _locals.varchar1.res;
			break;
		case 3:
			_result.res.setLength(_locals.int3.res);
			break;
		case 4:
			_result.res = _locals.varchar2.res;
			break;
		case 5:
			_result.res.setLength(_locals.int4.res);
			break;
		case 6:
			_result.res = _locals.varchar3.res;
			break;
		case 7:
			_result.res.setLength(_locals.int5.res);
			break;
		case 8:
			_result.res = _locals.nchar.res;
			break;
		case 9:
			_result.res.setLength(_locals.int6.res);
			break;
		case 10:
			_result.res = _locals.nvarchar.res;
			break;
		case 11:
			_result.res.setLength(_locals.int7.res);
			break;
		case 12:
			_result.res = new DataType("ALPHANUM");
			break;
		case 13:
			_result.res.setLength(_locals.int8.res);
			break;
		case 14:
			_result.res = new DataType("TINYINT");
			break;
		case 15:
			_result.res = new DataType("SMALLINT");
			break;
		case 16:
			_result.res = _locals.i.res;
			break;
		case 17:
			_result.res = new DataType("BIGINT");
			break;
		case 18:
			_result.res = _locals.decimal.res;
			break;
		case 19:
			_result.res.setLength(_locals.int9.res);
			break;
		case 20:
			// Decimal takes one number as length and the next as precision. If int9 holds 10 and
			// int10 holds 2, the type ends with length 10 and precision 2.
			_result.res.setPrecision(_locals.int10.res);
			break;
		case 21:
			_result.res = new DataType("SMALLDECIMAL");
			break;
		case 22:
			_result.res = new DataType("FLOAT");
			break;
		case 23:
			_result.res.setLength(_locals.int11.res);
			break;
		case 24:
			_result.res = new DataType("REAL");
			break;
		case 25:
			_result.res = _locals.dd.res;
			break;
		case 26:
			_result.res = new DataType("DATE");
			break;
		case 27:
			_result.res = new DataType("TIME");
			break;
		case 28:
			_result.res = _locals.timestamp.res;
			break;
		case 29:
			_result.res = new DataType("LONGDATE");
			break;
		case 30:
			_result.res = new DataType("SECONDDATE");
			break;
		case 31:
			_result.res = new DataType("DAYDATE");
			break;
		case 32:
			_result.res = new DataType("SECONDTIME");
			break;
		case 33:
			_result.res = new DataType("CLOB");
			break;
		case 34:
			_result.res = _locals.nclob.res;
			break;
		case 35:
			_result.res = new DataType("BLOB");
			break;
		case 36:
			_result.res = new DataType("BINARY");
			break;
		case 37:
			_result.res.setLength(_locals.int12.res);
			break;
		case 38:
			_result.res = new DataType("VARBINARY");
			break;
		case 39:
			_result.res.setLength(_locals.int13.res);
			break;
		case 40:
			_result.res = new DataType("RAW");
			break;
		case 41:
			_result.res = new DataType("TEXT");
			break;
		case 42:
			_result.res = new DataType("BINTEXT");
			break;
		case 43:
			_result.res = new DataType("SHORTTEXT");
			break;
		case 44:
			_result.res.setLength(_locals.int15.res);
			break;
		case 45:
			_result.res = new DataType("ST_GEOMETRY");
			break;
		case 46:
			// The size is optional in this and the next three spatial alternatives, so setLength
			// runs only when the nested number produced a value. Otherwise the type is left
			// without an explicit length.
			if (_locals.int21.res != null) {
				_result.res.setLength(_locals.int21.res);
			}
			break;
		case 47:
			_result.res = new DataType("ST_POINT");
			break;
		case 48:
			if (_locals.int22.res != null) {
				_result.res.setLength(_locals.int22.res);
			}
			break;
		case 49:
			_result.res = new DataType("ST_POINTZ");
			break;
		case 50:
			if (_locals.int16.res != null) {
				_result.res.setLength(_locals.int16.res);
			}
			break;
		case 51:
			_result.res = new DataType("ST_POINTM");
			break;
		case 52:
			if (_locals.int17.res != null) {
				_result.res.setLength(_locals.int17.res);
			}
			break;
		case 53:
			_result.res = new DataType("ST_POINTZM");
			break;
		case 54:
			// Actions 54 and 55 set length, then precision, on whatever res holds when they run,
			// with no null check on either number.
			_result.res.setLength(_locals.int18.res);
			break;
		case 55:
			_result.res.setPrecision(_locals.int19.res);
			break;
		case 56:
			_result.res = new DataType("BOOLEAN");
			break;
		default:
			// Action numbers are fixed per rule alternative. Any other number means this class and
			// the grammar no longer agree.
			assertUnexpectedActionNumber();
		}
	}
}

class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		// Rules without locals pass a NullFrame in place of a locals object.
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final char_varchar_attributes _result = (char_varchar_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CHAR");
			break;

		case 1:
			_result.res = new DataType("CHARACTER");
			break;

		case 2:
			_result.res = new DataType("VARCHAR");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class char_action extends UserStackframeT<char_attributes, NullFrame> {
	
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final char_attributes _result = (char_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CHAR");
			break;

		case 1:
			_result.res = new DataType("CHARACTER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar_attributes _result = (varchar_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR");
			break;

		case 1:
			_result.res = new DataType("CHAR");
			break;

		case 2:
			_result.res = new DataType("CHARACTER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
	
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar1_attributes _result = (varchar1_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR1");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
	
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar2_attributes _result = (varchar2_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR2");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
	
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final varchar3_attributes _result = (varchar3_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("VARCHAR3");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
	
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes, new nchar_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nchar_attributes _result = (nchar_attributes) m_result;
		final nchar_locals _locals = (nchar_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NCHAR");
			break;

		case 1:
			// This replaces the NCHAR set by action 0 with the nested char rule's type, CHAR or
			// CHARACTER. If both actions run, the later one decides.
			_result.res = _locals.c.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
	
	nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
		super(attributes, new nvarchar_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nvarchar_attributes _result = (nvarchar_attributes) m_result;
		final nvarchar_locals _locals = (nvarchar_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NVARCHAR");
			break;

		case 1:
			// Taken from the nested varchar rule, which yields VARCHAR, CHAR or CHARACTER.
			_result.res = _locals.varchar.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class int_action extends UserStackframeT<int_attributes, NullFrame> {
	
	int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final int_attributes _result = (int_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("INT");
			break;

		case 1:
			_result.res = new DataType("INTEGER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
	
	decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final decimal_attributes _result = (decimal_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("DEC");
			break;

		case 1:
			_result.res = new DataType("DECIMAL");
			break;

		case 2:
			_result.res = new DataType("NUMERIC");
			break;

		case 3:
			_result.res = new DataType("NUMBER");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class double_action extends UserStackframeT<double_attributes, NullFrame> {
	
	double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final double_attributes _result = (double_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("DOUBLE");
			break;

		case 1:
			// Both alternatives yield DOUBLE, so the spelling used in the source is not kept in
			// the type name.
			_result.res = new DataType("DOUBLE");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
	
	timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final timestamp_attributes _result = (timestamp_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("TIMESTAMP");
			break;

		case 1:
			_result.res = new DataType("DATETIME");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
	
	clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) {
		final clob_attributes _result = (clob_attributes) m_result;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("CLOB");
			break;

		case 1:
			_result.res = new DataType("TEXT");
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
	
	nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
		super(attributes, new nclob_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final nclob_attributes _result = (nclob_attributes) m_result;
		final nclob_locals _locals = (nclob_locals) m_locals;
		DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		final Parser _resolver = parser;
		switch (_action_num) {

		case 0:
			_result.res = new DataType("NCLOB");
			break;

		case 1:
			_result.res = new DataType("NTEXT");
			break;

		case 2:
			// The nested clob rule yields CLOB or TEXT, and that name is taken over unchanged.
			_result.res = _locals.clob.res;
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}

class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
	
	proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
		super(attributes, new proc_body_locals(), BP, rule_info);
	}
	
	@SuppressWarnings("unused")
	public void performAction(int _action_num, Parser parser) {
		final proc_body_attributes _result = (proc_body_attributes) m_result;
		final proc_body_locals _locals = (proc_body_locals) m_locals;
		final Parser _resolver = parser;
		DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver) (Object) parser;
		switch (_action_num) {

		case 0:
			// open a new block scope at the body's first token
			_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
			// The scope is handed to the resolver as well as kept in currentBlock. Without this
			// call only this frame would hold it.
			_generated_resolver.addBlockScope(_result.currentBlock);
			break;

		case 1:
			// vars_res comes from the nested declaration-list result, so that rule must have
			// filled it before this action runs.
			_result.vars_res = _locals.opt_proc_decl_list.vars_res;
			// The clause is built from tokens 1 and 2, then its end token is set to token 3. The
			// body therefore reaches one token past the block scope, whose end is set to token 2
			// below.
			_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
			_result.body_res.setEndToken(getTok(_resolver, this, 3));
			// currentBlock is fetched from the resolver with getBlock(1) rather than reusing the
			// scope stored by action 0, and that block is what gets the new end token.
			_result.currentBlock = _generated_resolver.getBlock(1);
			_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
			break;

		default:
			assertUnexpectedActionNumber();
		}
	}
}
}
