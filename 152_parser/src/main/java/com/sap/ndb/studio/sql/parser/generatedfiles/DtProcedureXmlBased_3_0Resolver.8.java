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

public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {
////////// NON TERMINAL ATTRIBUTES AND ACTIONS SECTION //////////

	///////////  data_type attributes and  action  ///////////
	class data_type_attributes {
		DataType res;
	}

	/**
	 * Builds the DataType for one data_type reduction. Even-looking pairs of steps pick the type
	 * and then set its length or precision.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		/**
		 * The parser calls this with the action number of the alternative being reduced. Numbers
		 * outside 0 to 56 fall through to assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes)m_result;
			data_type_locals _locals = (data_type_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			// Casting through Object lets the Parser be narrowed to this resolver in every case.
			// If the parser is another subclass, this throws ClassCastException at run time.
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0:
				{
					// The child's DataType object is shared, not copied, so a later setLength here
					// also changes the object the child frame holds.
					_result.res = _locals.c1.res;
				}
				break;
				case 1:
				{
					// Every length step writes to the object placed in _result.res by the step
					// just before it, so that step must run first or this dereferences null.
					_result.res.setLength(_locals.int1.res);
				}
				break;
				case 2:
				{
					_result.res = _locals.varchar1.res;
				}
				break;
				case 3:
				{
					_result.res.setLength(_locals.int3.res);
				}
				break;
				case 4:
				{
					_result.res = _locals.varchar2.res;
				}
				break;
				case 5:
				{
					_result.res.setLength(_locals.int4.res);
				}
				break;
				case 6:
				{
					_result.res = _locals.varchar3.res;
				}
				break;
				case 7:
				{
					_result.res.setLength(_locals.int5.res);
				}
				break;
				case 8:
				{
					_result.res = _locals.nchar.res;
				}
				break;
				case 9:
				{
					_result.res.setLength(_locals.int6.res);
				}
				break;
				case 10:
				{
					_result.res = _locals.nvarchar.res;
				}
				break;
				case 11:
				{
					_result.res.setLength(_locals.int7.res);
				}
				break;
				case 12: // data_type ::= ALPHANUM
				{
					_result.res = new DataType("ALPHANUM");
				}
				break;
				case 13:
				{
					_result.res.setLength(_locals.int8.res);
				}
				break;
				case 14: // data_type ::= TINYINT
				{
					_result.res = new DataType("TINYINT");
				}
				break;
				case 15: // data_type ::= SMALLINT
				{
					_result.res = new DataType("SMALLINT");
				}
				break;
				case 16:
				{
					_result.res = _locals.i.res;
				}
				break;
				case 17: // data_type ::= BIGINT
				{
					_result.res = new DataType("BIGINT");
				}
				break;
				case 18:
				{
					_result.res = _locals.decimal.res;
				}
				break;
				case 19:
				{
					// Case 19 sets the length and case 20 sets the precision. Both act on the
					// object assigned in case 18.
					_result.res.setLength(_locals.int9.res);
				}
				break;
				case 20:
				{
					_result.res.setPrecision(_locals.int10.res);
				}
				break;
				case 21: // data_type ::= SMALLDECIMAL
				{
					_result.res = new DataType("SMALLDECIMAL");
				}
				break;
				case 22: // data_type ::= FLOAT
				{
					_result.res = new DataType("FLOAT");
				}
				break;
				case 23:
				{
					_result.res.setLength(_locals.int11.res);
				}
				break;
				case 24: // data_type ::= REAL
				{
					_result.res = new DataType("REAL");
				}
				break;
				case 25:
				{
					_result.res = _locals.dd.res;
				}
				break;
				case 26: // data_type ::= DATE
				{
					_result.res = new DataType("DATE");
				}
				break;
				case 27: // data_type ::= TIME
				{
					_result.res = new DataType("TIME");
				}
				break;
				case 28:
				{
					_result.res = _locals.timestamp.res;
				}
				break;
				case 29: // data_type ::= LONGDATE
				{
					_result.res = new DataType("LONGDATE");
				}
				break;
				case 30: // data_type ::= SECONDDATE
				{
					_result.res = new DataType("SECONDDATE");
				}
				break;
				case 31: // data_type ::= DAYDATE
				{
					_result.res = new DataType("DAYDATE");
				}
				break;
				case 32: // data_type ::= SECONDTIME
				{
					_result.res = new DataType("SECONDTIME");
				}
				break;
				case 33: // data_type ::= CLOB
				{
					_result.res = new DataType("CLOB");
				}
				break;
				case 34:
				{
					_result.res = _locals.nclob.res;
				}
				break;
				case 35: // data_type ::= BLOB
				{
					_result.res = new DataType("BLOB");
				}
				break;
				case 36: // data_type ::= BINARY
				{
					_result.res = new DataType("BINARY");
				}
				break;
				case 37:
				{
					_result.res.setLength(_locals.int12.res);
				}
				break;
				case 38: // data_type ::= VARBINARY
				{
					_result.res = new DataType("VARBINARY");
				}
				break;
				case 39:
				{
					_result.res.setLength(_locals.int13.res);
				}
				break;
				case 40: // data_type ::= RAW
				{
					_result.res = new DataType("RAW");
				}
				break;
				case 41: // data_type ::= TEXT
				{
					_result.res = new DataType("TEXT");
				}
				break;
				case 42: // data_type ::= BINTEXT
				{
					_result.res = new DataType("BINTEXT");
				}
				break;
				case 43: // data_type ::= SHORTTEXT
				{
					_result.res = new DataType("SHORTTEXT");
				}
				break;
				case 44:
				{
					_result.res.setLength(_locals.int15.res);
				}
				break;
				case 45: // data_type ::= ST_GEOMETRY
				{
					_result.res = new DataType("ST_GEOMETRY");
				}
				break;
				case 46:
				{
					if(_locals.int21.res != null) {
						_result.res.setLength(_locals.int21.res);
					}
				}
				break;
				case 47: // data_type ::= ST_POINT
				{
					_result.res = new DataType("ST_POINT");
				}
				break;
				case 48:
				{
					if(_locals.int22.res != null) {
						_result.res.setLength(_locals.int22.res);
					}
				}
				break;
				case 49: // data_type ::= ST_POINTZ
				{
					_result.res = new DataType("ST_POINTZ");
				}
				break;
				case 50:
				{
					if(_locals.int16.res != null) {
						_result.res.setLength(_locals.int16.res);
					}
				}
				break;
				case 51: // data_type ::= ST_POINTM
				{
					_result.res = new DataType("ST_POINTM");
				}
				break;
				case 52:
				{
					if(_locals.int17.res != null) {
						_result.res.setLength(_locals.int17.res);
					}
				}
				break;
				case 53: // data_type ::= ST_POINTZM
				{
					_result.res = new DataType("ST_POINTZM");
				}
				break;
				case 54:
				{
					// Cases 54 and 55 modify whatever res currently holds, so they depend on an
					// earlier step in the same reduction having set it.
					_result.res.setLength(_locals.int18.res);
				}
				break;
				case 55:
				{
					_result.res.setPrecision(_locals.int19.res);
				}
				break;
				case 56: // data_type ::= BOOLEAN
				{
					_result.res = new DataType("BOOLEAN");
				}
				break;
				// Calls through the enclosing instance rather than the parser argument, since
				// every action class is an inner class of this resolver.
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  char_varchar attributes and  action  ///////////
	class char_varchar_attributes {
		DataType res;
	}
	/**
	 * Each alternative stores the keyword it matched as the type name, so CHAR, CHARACTER and
	 * VARCHAR stay distinct.
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // char_varchar ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 1: // char_varchar ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				case 2: // char_varchar ::= VARCHAR
				{
					_result.res = new DataType("VARCHAR");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  char attributes and  action  ///////////
	class char_attributes {
		DataType res;
	}
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // char ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 1: // char ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  varchar attributes and  action  ///////////
	class varchar_attributes {
		DataType res;
	}
	/**
	 * This rule also accepts CHAR and CHARACTER. The resulting name is the keyword written, not
	 * VARCHAR.
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar ::= VARCHAR
				{
					_result.res = new DataType("VARCHAR");
				}
				break;
				case 1: // varchar ::= CHAR
				{
					_result.res = new DataType("CHAR");
				}
				break;
				case 2: // varchar ::= CHARACTER
				{
					_result.res = new DataType("CHARACTER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  varchar1 attributes and  action  ///////////
	class varchar1_attributes {
		DataType res;
	}
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar1 ::= VARCHAR1
				{
					_result.res = new DataType("VARCHAR1");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  varchar2 attributes and  action  ///////////
	class varchar2_attributes {
		DataType res;
	}
	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar2 ::= VARCHAR2
				{
					_result.res = new DataType("VARCHAR2");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  varchar3 attributes and  action  ///////////
	class varchar3_attributes {
		DataType res;
	}
	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // varchar3 ::= VARCHAR3
				{
					_result.res = new DataType("VARCHAR3");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  nchar attributes and  action  ///////////
	class nchar_locals {
		// attributes of non terminals used in this action;
		char_attributes c;

		// constructor
		nchar_locals() {
			c = new char_attributes();
		}
	}

	class nchar_attributes {
		DataType res;
	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes)m_result;
			nchar_locals _locals = (nchar_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nchar ::= NCHAR
				{
					_result.res = new DataType("NCHAR");
				}
				break;
				case 1:
				{
					// The name comes from the child's keyword, CHAR or CHARACTER, not NCHAR.
					_result.res = _locals.c.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  nvarchar attributes and  action  ///////////
	class nvarchar_locals {
		// attributes of non terminals used in this action;
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		// constructor
		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	class nvarchar_attributes {
		DataType res;
	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes)m_result;
			nvarchar_locals _locals = (nvarchar_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nvarchar ::= NVARCHAR
				{
					_result.res = new DataType("NVARCHAR");
				}
				break;
				case 1:
				{
					// Reuses the varchar child's DataType, so the name is VARCHAR, CHAR or
					// CHARACTER.
					_result.res = _locals.varchar.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  int attributes and  action  ///////////
	class int_attributes {
		DataType res;
	}
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// INT and INTEGER give different names, so code comparing names must accept both.
			switch(_action_num) {
				case 0:
				{
					_result.res = new DataType("INT");
				}
				break;
				case 1:
				{
					_result.res = new DataType("INTEGER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  decimal attributes and  action  ///////////
	class decimal_attributes {
		DataType res;
	}
	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // decimal ::= DEC
				{
					_result.res = new DataType("DEC");
				}
				break;
				case 1: // decimal ::= DECIMAL
				{
					_result.res = new DataType("DECIMAL");
				}
				break;
				case 2: // decimal ::= NUMERIC
				{
					_result.res = new DataType("NUMERIC");
				}
				break;
				case 3: // decimal ::= NUMBER
				{
					_result.res = new DataType("NUMBER");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  double attributes and  action  ///////////
	class double_attributes {
		DataType res;
	}
	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// Both alternatives produce the same DOUBLE name, so later code cannot tell which was
			// written.
			switch(_action_num) {
				case 0:
				{
					_result.res = new DataType("DOUBLE");
				}
				break;
				case 1:
				{
					_result.res = new DataType("DOUBLE");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  timestamp attributes and  action  ///////////
	class timestamp_attributes {
		DataType res;
	}
	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // timestamp ::= TIMESTAMP
				{
					_result.res = new DataType("TIMESTAMP");
				}
				break;
				case 1: // timestamp ::= DATETIME
				{
					_result.res = new DataType("DATETIME");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  clob attributes and  action  ///////////
	class clob_attributes {
		DataType res;
	}
	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes)m_result;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			// TEXT is accepted here as a spelling of a CLOB column, alongside the separate TEXT
			// alternative in data_type.
			switch(_action_num) {
				case 0: // clob ::= CLOB
				{
					_result.res = new DataType("CLOB");
				}
				break;
				case 1: // clob ::= TEXT
				{
					_result.res = new DataType("TEXT");
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  nclob attributes and  action  ///////////
	class nclob_locals {
		// attributes of non terminals used in this action;
		clob_attributes NT_clob1;
		clob_attributes clob;

		// constructor
		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}

	class nclob_attributes {
		DataType res;
	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes)m_result;
			nclob_locals _locals = (nclob_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0: // nclob ::= NCLOB
				{
					_result.res = new DataType("NCLOB");
				}
				break;
				case 1: // nclob ::= NTEXT
				{
					_result.res = new DataType("NTEXT");
				}
				break;
				case 2:
				{
					// Passes on the clob child's DataType, giving the name CLOB or TEXT rather
					// than NCLOB.
					_result.res = _locals.clob.res;
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	///////////  proc_body attributes and  action  ///////////
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}
	/**
	 * The holders exist before any child action runs. vars_res is taken only from
	 * opt_proc_decl_list, never from NT_opt_proc_decl_list1.
	 */
	class proc_body_locals {
		// attributes of non terminals used in this action;
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		// constructor
		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}

	/**
	 * Step 0 opens and registers a block scope. Step 1 builds the body clause and closes that
	 * scope.
	 */
	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes)m_result;
			proc_body_locals _locals = (proc_body_locals)m_locals;
			// get the resolver instance
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver)(Object) _resolver;

			switch(_action_num) {
				case 0:
				{
					// Token positions passed to getTok are relative to this rule. The scope starts
					// at the rule's first token.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
					// The scope is registered with the resolver so step 1 can get it back through
					// getBlock(1). The attribute alone is not reread.
					_generated_resolver.addBlockScope(_result.currentBlock);
				}
				break;
				case 1:
				{
					// May be null when the declaration list produced no vars_res.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					// The cast depends on the factory returning an ASTProcedureBodyClause for this
					// call. The clause spans from token 1 to token 2.
					_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
					// The body ends at token 3, one position past where the block scope ends.
					_result.body_res.setEndToken(getTok(_resolver, this, 3));
					// Replaces the step 0 reference with the block the resolver reports at level
					// 1. The end token is updated on that object.
					_result.currentBlock = _generated_resolver.getBlock(1);
					// The block's end is token 2, while the body clause ends at token 3.
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
				}
				break;
				default: DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
