package com.sap.ndb.studio.sql.parser.generatedfiles;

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
 * Semantic actions for the table-function parameter grammar. Each nested *_action class serves one
 * grammar rule, and the parser calls performAction with the number of the action to run. Action
 * numbers are tied to the grammar, so the cases must not be renumbered or reordered on their own.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase{

	/**
	 * Each *_attributes class carries one rule's result in res, which the parent rule reads after
	 * the child rule has been applied.
	 */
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

	/**
	 * Locals constructors create the child attribute holders up front so child rules have an
	 * object to write into. Without them, reading _locals.c.res would throw a
	 * NullPointerException.
	 */
	class nchar_locals {
		char_attributes c;
		nchar_locals() {  c = new char_attributes(); }
	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
		nvarchar_locals() {  NT_varchar1 = new varchar_attributes();  varchar = new varchar_attributes(); }
	}

	/**
	 * Builds one variable declaration for a procedure parameter. It may then attach a default
	 * value and register the declaration in the current symbols.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) { 
			// Every frame gets its own locals, so names and types from one parameter never carry
			// over into the next.
			super(attributes, new proc_param_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			final Parser _resolver = parser;
			// The parser handed in must be this resolver instance. Any other Parser makes this
			// cast throw ClassCastException.
			final DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// This reads _result.res, so it only registers something after one of cases 1 to 4 has
			// built the declaration. Otherwise it passes null.
			_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
			}
			break;

			case 1:
			{
			// Cases 1 and 2 use the two-argument factory call with name and type only. Each
			// alternative has its own numbered locals, so param1/dt1 must not be mixed with
			// param2/dt2.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
			}
			break;

			case 2:
			{
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
			}
			break;

			case 3:
			{
			// Cases 3 and 4 also pass the parameter mode. The factory result is cast, so anything
			// other than an ASTVariableDeclarationStatement throws ClassCastException.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
			}
			break;

			case 4:
			{
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
			}
			break;

			case 5:
			{
			// Cases 5 and 6 dereference _result.res. If they run before a declaration has been
			// built, they throw NullPointerException.
			_result.res.setProcDefaultParam(_locals.signed_constant.res);
			}
			break;

			case 6:
			{
			_result.res.setProcDefaultParam(_locals.column_ref.res);
			}
			break;

			// Any number outside the cases above reaches assertUnexpectedActionNumber.
			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// Takes the token at position 1 of this frame, as getTok counts positions, and keeps
			// it as the parameter name.
			_result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res = DtTableFunction_2_0Resolver.getTok(_resolver, this, 1);
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// The only mode this rule produces is IN.
			_result.res =ParameterDirection.IN;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) { 
			super(attributes, new data_type_locals(), BP, rule_info); 
		}

		/**
		 * The cases come in pairs. One case puts a DataType into res, and the following case
		 * adjusts that same object with setLength or setPrecision. Every adjusting case
		 * dereferences res, so it throws NullPointerException unless its partner has run first.
		 */
		public void performAction(final int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =_locals.c1.res;
			}
			break;

			case 1:
			{
			// Here res is the object made by the child rule, not a copy, so the length is set on
			// that child's DataType.
			_result.res.setLength(_locals.int1.res);
			}
			break;

			case 2:
			{
			_result.res =_locals.varchar1.res;
			}
			break;

			case 3:
			{
			_result.res.setLength(_locals.int3.res);
			}
			break;

			case 4:
			{
			_result.res =_locals.varchar2.res;
			}
			break;

			case 5:
			{
			_result.res.setLength(_locals.int4.res);
			}
			break;

			case 6:
			{
			_result.res =_locals.varchar3.res;
			}
			break;

			case 7:
			{
			_result.res.setLength(_locals.int5.res);
			}
			break;

			case 8:
			{
			_result.res =_locals.nchar.res;
			}
			break;

			case 9:
			{
			_result.res.setLength(_locals.int6.res);
			}
			break;

			case 10:
			{
			_result.res =_locals.nvarchar.res;
			}
			break;

			case 11:
			{
			_result.res.setLength(_locals.int7.res);
			}
			break;

			case 12:
			{
			_result.res =new DataType("ALPHANUM");
			}
			break;

			case 13:
			{
			_result.res.setLength(_locals.int8.res);
			}
			break;

			case 14:
			{
			_result.res =new DataType("TINYINT");
			}
			break;

			case 15:
			{
			_result.res =new DataType("SMALLINT");
			}
			break;

			case 16:
			{
			_result.res =_locals.i.res;
			}
			break;

			case 17:
			{
			_result.res =new DataType("BIGINT");
			}
			break;

			case 18:
			{
			_result.res =_locals.decimal.res;
			}
			break;

			case 19:
			{
			// For the decimal family, length is set in case 19 and precision in case 20, each from
			// its own local, int9 and int10.
			_result.res.setLength(_locals.int9.res);
			}
			break;

			case 20:
			{
			// An unguarded setPrecision. int10 must have been filled by the time this runs.
			_result.res.setPrecision(_locals.int10.res);
			}
			break;

			case 21:
			{
			_result.res =new DataType("SMALLDECIMAL");
			}
			break;

			case 22:
			{
			_result.res =new DataType("FLOAT");
			}
			break;

			case 23:
			{
			_result.res.setLength(_locals.int11.res);
			}
			break;

			case 24:
			{
			_result.res =new DataType("REAL");
			}
			break;

			case 25:
			{
			_result.res =_locals.dd.res;
			}
			break;

			case 26:
			{
			_result.res =new DataType("DATE");
			}
			break;

			case 27:
			{
			_result.res =new DataType("TIME");
			}
			break;

			case 28:
			{
			_result.res =_locals.timestamp.res;
			}
			break;

			case 29:
			{
			_result.res =new DataType("LONGDATE");
			}
			break;

			case 30:
			{
			_result.res =new DataType("SECONDDATE");
			}
			break;

			case 31:
			{
			_result.res =new DataType("DAYDATE");
			}
			break;

			case 32:
			{
			_result.res =new DataType("SECONDTIME");
			}
			break;

			case 33:
			{
			_result.res =new DataType("CLOB");
			}
			break;

			case 34:
			{
			_result.res =_locals.nclob.res;
			}
			break;

			case 35:
			{
			_result.res =new DataType("BLOB");
			}
			break;

			case 36:
			{
			_result.res =new DataType("BINARY");
			}
			break;

			case 37:
			{
			_result.res.setLength(_locals.int12.res);
			}
			break;

			case 38:
			{
			_result.res =new DataType("VARBINARY");
			}
			break;

			case 39:
			{
			_result.res.setLength(_locals.int13.res);
			}
			break;

			case 40:
			{
			_result.res =new DataType("RAW");
			}
			break;

			case 41:
			{
			_result.res =new DataType("TEXT");
			}
			break;

			case 42:
			{
			_result.res =new DataType("BINTEXT");
			}
			break;

			case 43:
			{
			_result.res =new DataType("SHORTTEXT");
			}
			break;

			case 44:
			{
			_result.res.setLength(_locals.int15.res);
			}
			break;

			case 45:
			{
			_result.res =new DataType("ST_GEOMETRY");
			}
			break;

			case 46:
			{
			// The spatial types in cases 46, 48, 50 and 52 check for null first, because their
			// length is optional. When it is absent, no length is set on the type.
			if(_locals.int21.res != null) {_result.res.setLength(_locals.int21.res);}
			}
			break;

			case 47:
			{
			_result.res =new DataType("ST_POINT");
			}
			break;

			case 48:
			{
			if(_locals.int22.res != null) {_result.res.setLength(_locals.int22.res);}
			}
			break;

			case 49:
			{
			_result.res =new DataType("ST_POINTZ");
			}
			break;

			case 50:
			{
			if(_locals.int16.res != null) {_result.res.setLength(_locals.int16.res);}
			}
			break;

			case 51:
			{
			_result.res =new DataType("ST_POINTM");
			}
			break;

			case 52:
			{
			if(_locals.int17.res != null) {_result.res.setLength(_locals.int17.res);}
			}
			break;

			case 53:
			{
			_result.res =new DataType("ST_POINTZM");
			}
			break;

			case 54:
			{
			// Cases 54 and 55 set both length and precision on ST_POINTZM without null checks, so
			// int18 and int19 must both be present.
			_result.res.setLength(_locals.int18.res);
			}
			break;

			case 55:
			{
			_result.res.setPrecision(_locals.int19.res);
			}
			break;

			case 56:
			{
			_result.res =new DataType("BOOLEAN");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			case 2:
			{
			_result.res =new DataType("VARCHAR");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			// The action order here differs from char_varchar_action, where CHAR is case 0. The
			// number, not the keyword's position, picks the type name.
			case 0:
			{
			_result.res =new DataType("VARCHAR");
			}
			break;

			case 1:
			{
			_result.res =new DataType("CHAR");
			}
			break;

			case 2:
			{
			_result.res =new DataType("CHARACTER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR1");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR2");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("VARCHAR3");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) { 
			super(attributes, new nchar_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("NCHAR");
			}
			break;

			case 1:
			{
			// The result is the plain CHAR or CHARACTER type from char_action, with no N prefix in
			// the name.
			_result.res =_locals.c.res;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) { 
			super(attributes, new nvarchar_locals(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("NVARCHAR");
			}
			break;

			case 1:
			{
			// The result is whatever varchar_action produced: VARCHAR, CHAR or CHARACTER.
			_result.res =_locals.varchar.res;
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("INT");
			}
			break;

			case 1:
			{
			_result.res =new DataType("INTEGER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("DEC");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DECIMAL");
			}
			break;

			case 2:
			{
			_result.res =new DataType("NUMERIC");
			}
			break;

			case 3:
			{
			_result.res =new DataType("NUMBER");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			// Both alternatives give the same type name, so the resulting DataType does not show
			// which spelling was written.
			_result.res =new DataType("DOUBLE");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DOUBLE");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("TIMESTAMP");
			}
			break;

			case 1:
			{
			_result.res =new DataType("DATETIME");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) { 
			super(attributes, new NullFrame(), BP, rule_info); 
		}

		public void performAction(final int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			final Parser _resolver = parser;
			final DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) (Object) _resolver;
			
			switch (_action_num) {
			case 0:
			{
			_result.res =new DataType("CLOB");
			}
			break;

			case 1:
			{
			_result.res =new DataType("TEXT");
			}
			break;

			default: DtTableFunction_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
