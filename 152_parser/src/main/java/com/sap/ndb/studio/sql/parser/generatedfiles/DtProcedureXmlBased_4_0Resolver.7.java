package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

	/**
	 * Attribute holder: res carries the value this rule passes up to its parent, and stays null
	 * until one of the rule's actions assigns it.
	 */
	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class proc_param_name_attributes {
		Token res;		
	}

	class proc_param_mode_attributes {
		ParameterDirection res;		
	}
	
	/**
	 * Holds the type for a function parameter or return, filled by func_data_type_action.
	 */
	class func_data_type_attributes {
		DataType res;		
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
	 * Locals hold one attribute object per child rule, created in the constructor so they are
	 * never null when an action reads their res.
	 */
	class func_data_type_locals {
		data_type_attributes NT_data_type1;
		data_type_attributes data_type;

		func_data_type_locals() {
			NT_data_type1 = new data_type_attributes();
			data_type = new data_type_attributes();
		}
	}

	/**
	 * The char child's attribute, read by case 1 of nchar_action.
	 */
	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			c = new char_attributes();
		}
	}

	/**
	 * The varchar child's attribute, read by case 1 of nvarchar_action.
	 */
	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	/**
	 * Semantic actions of the char_varchar rule: the action number selects which spelling matched.
	 * Case numbers must match the numbering the parser passes in. NullFrame means the rule keeps
	 * no child attributes.
	 */
	class char_varchar_action extends
			UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info,
				char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		/**
		 * The cast requires parser to be this resolver. Any other Parser type throws
		 * ClassCastException.
		 */
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Every alternative builds its own DataType, so a later setLength on one parse
				// result never touches another.
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			case 2:
				_result.res = new DataType("VARCHAR");
				break;
			default:
				// Reached only for an action number this rule does not define.
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Actions for char: only the two spellings CHAR and CHARACTER, numbered 0 and 1.
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info,
				char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Actions for varchar: three spellings; the order of cases differs from char_varchar_action,
	 * so the numbers are not interchangeable.
	 */
	class varchar_action extends
			UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info,
				varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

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
				break;
			}
		}
	}

	class varchar1_action extends
			UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info,
				varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR1");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class varchar2_action extends
			UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info,
				varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR2");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class varchar3_action extends
			UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info,
				varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR3");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Each frame gets new nchar_locals, so a child result from one parse of this rule cannot leak
	 * into another.
	 */
	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		nchar_action(Stackframe BP, IRuleInfo rule_info,
				nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = m_result;
			nchar_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCHAR");
				break;
			case 1:
				// Replaces the NCHAR object from case 0 with the char child's result. The name
				// then comes from char_action (CHAR or CHARACTER), not NCHAR.
				_result.res = _locals.c.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Each frame gets new nvarchar_locals; only the varchar field is read, in case 1.
	 */
	class nvarchar_action extends
			UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe BP, IRuleInfo rule_info,
				nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = m_result;
			nvarchar_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("NVARCHAR");
				break;
			case 1:
				// Replaces the NVARCHAR object from case 0 with the varchar child's result. The
				// name then comes from varchar_action (VARCHAR, CHAR or CHARACTER), not NVARCHAR.
				_result.res = _locals.varchar.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Two spellings, INT and INTEGER, kept as distinct names.
	 */
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("INT");
				break;
			case 1:
				_result.res = new DataType("INTEGER");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Four spellings, each kept as its own name rather than merged into one.
	 */
	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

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
				break;
			}
		}
	}

	class double_action extends
			UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info,
				double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("DOUBLE");
				break;
			case 1:
				// Both spellings yield the same DOUBLE name, so later code cannot tell which one
				// was written.
				_result.res = new DataType("DOUBLE");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * DATETIME is kept under its own name, not turned into TIMESTAMP.
	 */
	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("TIMESTAMP");
				break;
			case 1:
				_result.res = new DataType("DATETIME");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * TEXT here yields the same name as case 41 of data_type_action.
	 */
	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType("CLOB");
				break;
			case 1:
				_result.res = new DataType("TEXT");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The parameter name is the token at index 1 of this rule's match, kept as a Token
				// rather than converted to text.
				_result.res = getTok(_resolver, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Same as proc_param_name: the token at index 1 becomes res.
				_result.res = getTok(_resolver, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}


	/**
	 * Maps the matched mode keyword to a ParameterDirection; the result is never null once any
	 * case has run.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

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
				// Cases 2 and 3 both yield INOUT, so either spelling gives the same direction.
				_result.res = ParameterDirection.INOUT;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Semantic actions of the data_type rule. Cases that call setLength or setPrecision refine the
	 * DataType an earlier case assigned. Only the four spatial length cases check for null.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info,
				data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = m_result;
			data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.c1.res;
				break;
			case 1:
				// Changes the DataType that an earlier case put in res, so res must already be set
				// when this runs, or it throws NullPointerException. Case 0 stores the child's
				// object itself, not a copy, so the length also shows on the child's attribute.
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
				// Second number of a two-number type: int10 goes to setPrecision and int9 to
				// setLength, both on the same object. If int9 holds 10 and int10 holds 2, res ends
				// with length 10 and precision 2.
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
				// For ST_GEOMETRY the number may be absent. When it is null, setLength is not
				// called at all. The unguarded setLength cases pass their value straight through.
				if (_locals.int21.res!=null){
					_result.res.setLength(_locals.int21.res);
				}
				break;
			case 47:
				_result.res = new DataType("ST_POINT");
				break;
			case 48:
				// Same optional length rule as case 46, here for ST_POINT.
				if (_locals.int22.res!=null){
					_result.res.setLength(_locals.int22.res);
				}
				break;
			case 49:
				_result.res = new DataType("ST_POINTZ");
				break;
			case 50:
				// Same optional length rule as case 46, here for ST_POINTZ.
				if (_locals.int16.res!=null){
					_result.res.setLength(_locals.int16.res);
				}
				break;
			case 51:
				_result.res = new DataType("ST_POINTM");
				break;
			case 52:
				// Same optional length rule as case 46, here for ST_POINTM.
				if (_locals.int17.res!=null){
					_result.res.setLength(_locals.int17.res);
				}
				break;
			case 53:
				_result.res = new DataType("ST_POINTZM");
				break;
			case 54:
				_result.res.setLength(_locals.int18.res);
				break;
			case 55:
				// Same pairing as cases 19 and 20: int18 becomes the length, int19 the precision.
				_result.res.setPrecision(_locals.int19.res);
				break;
			case 56:
				_result.res = new DataType("BOOLEAN");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {
		func_data_type_action(Stackframe BP, IRuleInfo rule_info,
				func_data_type_attributes attributes) {
			super(attributes, new func_data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			func_data_type_attributes _result = m_result;
			func_data_type_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Reuses the data_type child's object, with any length or precision already set on
				// it. The other cases give names that data_type_action never produces.
				_result.res = _locals.data_type.res;
				break;
			case 1:
				_result.res = new DataType("CURSOR");
				break;
			case 2:
				_result.res = new DataType("ABAPITAB");
				break;
			case 3:
				_result.res = new DataType("ABAPSTRUCT");
				break;
			case 4:
				_result.res = new DataType("STRING");
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

}
