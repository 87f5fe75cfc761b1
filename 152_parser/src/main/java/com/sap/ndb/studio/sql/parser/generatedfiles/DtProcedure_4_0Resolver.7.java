package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for procedure data types. Holds attribute and locals holders plus
 * the action classes that set the data type results of the grammar rules.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase {

	////////////////////////////////////////////////////////////////////////////////
	// Attribute and locals holder classes for grammar rules.
	////////////////////////////////////////////////////////////////////////////////
	class proc_param_mode_attributes {
		/**
		 * This stays null until one of the rule's actions assigns it.
		 */
		ParameterDirection	res;				// For action processing.
	}
	class data_type_attributes {
		DataType	res;				// For action processing.
	}
	class func_data_type_attributes {
		DataType	res;				// For action processing.
	}
	class char_varchar_attributes {
		DataType	res;				// For action processing.
	}
	class char_attributes {
		DataType	res;				// For action processing.
	}
	class varchar_attributes {
		DataType	res;				// For action processing.
	}
	class varchar1_attributes {
		DataType	res;				// For action processing.
	}
	class varchar2_attributes {
		DataType	res;				// For action processing.
	}
	class varchar3_attributes {
		DataType	res;				// For action processing.
	}
	class nchar_attributes {
		DataType	res;				// For action processing.
	}
	class nvarchar_attributes {
		DataType	res;				// For action processing.
	}
	class int_attributes {
		DataType	res;				// For action processing.
	}
	class decimal_attributes {
		DataType	res;				// For action processing.
	}
	class double_attributes {
		DataType	res;				// For action processing.
	}
	class timestamp_attributes {
		DataType	res;				// For action processing.
	}
	class clob_attributes {
		DataType	res;				// For action processing.
	}
	class nclob_attributes {
		DataType	res;				// For action processing.
	}



	/**
	 * The holders are created up front so that sub-rule results have a place to be written. Their
	 * res fields stay null until those sub-rules' actions run. The actions below read only
	 * data_type.
	 */
	class func_data_type_locals {
		data_type_attributes	NT_data_type1;		// Non-terminal reference
		data_type_attributes	data_type;		// Non-terminal reference

		func_data_type_locals () {
			this.NT_data_type1 = new data_type_attributes ();
			this.data_type = new data_type_attributes ();
		}
	}

	class nchar_locals {
		char_attributes	c;		// Non-terminal reference

		nchar_locals () {
			this.c = new char_attributes ();
		}
	}

	/**
	 * The actions below read only varchar. Its res is null until the varchar sub-rule has set it.
	 */
	class nvarchar_locals {
		varchar_attributes	NT_varchar1;		// Non-terminal reference
		varchar_attributes	varchar;		// Non-terminal reference

		nvarchar_locals () {
			this.NT_varchar1 = new varchar_attributes ();
			this.varchar = new varchar_attributes ();
		}
	}

	/**
	 * The actions below read only clob. Its res is null until the clob sub-rule has set it.
	 */
	class nclob_locals {
		clob_attributes	NT_clob1;		// Non-terminal reference
		clob_attributes	clob;		// Non-terminal reference

		nclob_locals () {
			this.NT_clob1 = new clob_attributes ();
			this.clob = new clob_attributes ();
		}
	}




	/**
	 * Rules with no sub-rule references use NullFrame as their locals, so performAction reads only
	 * m_result.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action (Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) this.m_result;
			Parser _resolver = parser;
			// Casting through Object compiles whatever the static relation between Parser and this
			// class is; at run time it throws ClassCastException unless the parser passed in is a
			// DtProcedure_4_0Resolver.
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = ParameterDirection.OUT;
					break;

				case 1 :
					_result.res = ParameterDirection.IN;
					break;

				case 2 :
					_result.res = ParameterDirection.INOUT;
					break;

				// Two alternatives both yield INOUT, so the stored direction does not show which
				// spelling was written.
				case 3 :
					_result.res = ParameterDirection.INOUT;
					break;

				// Action numbers are fixed by the grammar rule. Any number outside 0 to 3 goes to
				// the enclosing resolver's assertUnexpectedActionNumber, so a new alternative
				// needs a matching case here.
				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * This maps each data type alternative to a DataType. Creating cases set res, and the cases
	 * that follow add length or precision to that same object.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action (Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) this.m_result;
			data_type_locals _locals = (data_type_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					// This stores the sub-rule's object itself, not a copy. The length set in the
					// next action therefore also shows on _locals.c1.res. The same holds for every
					// case below that takes a locals value.
					_result.res = _locals.c1.res;
					break;

				case 1 :
					// Each setLength or setPrecision case changes the DataType stored by an
					// earlier case of the same alternative, so that case must have run first. If
					// res is still null here, the call throws a NullPointerException.
					_result.res.setLength(_locals.int1.res);
					break;

				case 2 :
					_result.res = _locals.varchar1.res;
					break;

				case 3 :
					_result.res.setLength(_locals.int3.res);
					break;

				case 4 :
					_result.res = _locals.varchar2.res;
					break;

				case 5 :
					_result.res.setLength(_locals.int4.res);
					break;

				case 6 :
					_result.res = _locals.varchar3.res;
					break;

				case 7 :
					_result.res.setLength(_locals.int5.res);
					break;

				case 8 :
					_result.res = _locals.nchar.res;
					break;

				case 9 :
					_result.res.setLength(_locals.int6.res);
					break;

				case 10 :
					_result.res = _locals.nvarchar.res;
					break;

				case 11 :
					_result.res.setLength(_locals.int7.res);
					break;

				case 12 :
					// ALPHANUM gets its length from int8 in the next action.
					_result.res = new DataType("ALPHANUM");
					break;

				case 13 :
					_result.res.setLength(_locals.int8.res);
					break;

				case 14 :
					_result.res = new DataType("TINYINT");
					break;

				case 15 :
					_result.res = new DataType("SMALLINT");
					break;

				case 16 :
					_result.res = _locals.i.res;
					break;

				case 17 :
					_result.res = new DataType("BIGINT");
					break;

				case 18 :
					_result.res = _locals.decimal.res;
					break;

				case 19 :
					_result.res.setLength(_locals.int9.res);
					break;

				case 20 :
					// Decimal takes two numbers: int9 goes to setLength and int10 to setPrecision.
					// Both are applied to the object the decimal sub-rule produced.
					_result.res.setPrecision(_locals.int10.res);
					break;

				case 21 :
					_result.res = new DataType("SMALLDECIMAL");
					break;

				case 22 :
					_result.res = new DataType("FLOAT");
					break;

				case 23 :
					_result.res.setLength(_locals.int11.res);
					break;

				case 24 :
					_result.res = new DataType("REAL");
					break;

				case 25 :
					_result.res = _locals.dd.res;
					break;

				case 26 :
					_result.res = new DataType("DATE");
					break;

				case 27 :
					_result.res = new DataType("TIME");
					break;

				case 28 :
					_result.res = _locals.timestamp.res;
					break;

				case 29 :
					_result.res = new DataType("LONGDATE");
					break;

				case 30 :
					_result.res = new DataType("SECONDDATE");
					break;

				case 31 :
					_result.res = new DataType("DAYDATE");
					break;

				case 32 :
					_result.res = new DataType("SECONDTIME");
					break;

				case 33 :
					_result.res = new DataType("CLOB");
					break;

				case 34 :
					_result.res = _locals.nclob.res;
					break;

				case 35 :
					_result.res = new DataType("BLOB");
					break;

				case 36 :
					_result.res = new DataType("BINARY");
					break;

				case 37 :
					_result.res.setLength(_locals.int12.res);
					break;

				case 38 :
					_result.res = new DataType("VARBINARY");
					break;

				case 39 :
					_result.res.setLength(_locals.int13.res);
					break;

				case 40 :
					_result.res = new DataType("RAW");
					break;

				case 41 :
					_result.res = new DataType("TEXT");
					break;

				case 42 :
					_result.res = new DataType("BINTEXT");
					break;

				case 43 :
					_result.res = new DataType("SHORTTEXT");
					break;

				case 44 :
					_result.res.setLength(_locals.int15.res);
					// SHORTTEXT's length is always applied, without the null check used for the
					// ST_ types.
					break;

				case 45 :
					_result.res = new DataType("ST_GEOMETRY");
					break;

				case 46 :
					// The length is optional here.
					if (_locals.int21.res != null) { _result.res.setLength(_locals.int21.res); }
					break;

				case 47 :
					_result.res = new DataType("ST_POINT");
					break;

				case 48 :
					// This follows the same optional-length rule as ST_GEOMETRY, and so do the
					// ST_POINTZ and ST_POINTM cases below. A null value leaves the type without a
					// length.
					if (_locals.int22.res != null) { _result.res.setLength(_locals.int22.res); }
					break;

				case 49 :
					_result.res = new DataType("ST_POINTZ");
					break;

				case 50 :
					if (_locals.int16.res != null) { _result.res.setLength(_locals.int16.res); }
					break;

				case 51 :
					_result.res = new DataType("ST_POINTM");
					break;

				case 52 :
					if (_locals.int17.res != null) { _result.res.setLength(_locals.int17.res); }
					break;

				case 53 :
					_result.res = new DataType("ST_POINTZM");
					break;

				case 54 :
					// ST_POINTZM applies int18 as length and int19 as precision with no null
					// check, unlike the ST_ types above. Both values are passed on exactly as they
					// are.
					_result.res.setLength(_locals.int18.res);
					break;

				case 55 :
					_result.res.setPrecision(_locals.int19.res);
					break;

				case 56 :
					_result.res = new DataType("BOOLEAN");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * This passes a plain data_type result through unchanged and adds the extra type names CURSOR,
	 * ABAPITAB, ABAPSTRUCT and STRING.
	 */
	class func_data_type_action extends UserStackframeT<func_data_type_attributes, func_data_type_locals> {

		func_data_type_action (Stackframe BP, IRuleInfo rule_info, func_data_type_attributes attributes) {
			super(attributes, new func_data_type_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			func_data_type_attributes _result = (func_data_type_attributes) this.m_result;
			func_data_type_locals _locals = (func_data_type_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					// This shares the data_type sub-rule's object, so later changes to it show in
					// both places.
					_result.res = _locals.data_type.res;
					break;

				case 1 :
					_result.res = new DataType("CURSOR");
					break;

				case 2 :
					_result.res = new DataType("ABAPITAB");
					break;

				case 3 :
					_result.res = new DataType("ABAPSTRUCT");
					break;

				case 4 :
					_result.res = new DataType("STRING");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action (Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CHAR");
					break;

				case 1 :
					_result.res = new DataType("CHARACTER");
					break;

				case 2 :
					_result.res = new DataType("VARCHAR");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class char_action extends UserStackframeT<char_attributes, NullFrame> {

		char_action (Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CHAR");
					break;

				case 1 :
					_result.res = new DataType("CHARACTER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

		varchar_action (Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR");
					break;

				case 1 :
					_result.res = new DataType("CHAR");
					break;

				case 2 :
					_result.res = new DataType("CHARACTER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

		varchar1_action (Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR1");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

		varchar2_action (Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR2");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

		varchar3_action (Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("VARCHAR3");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

		nchar_action (Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) this.m_result;
			nchar_locals _locals = (nchar_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NCHAR");
					break;

				case 1 :
					// This reuses the DataType from the char sub-rule instead of creating an NCHAR
					// one. The resulting name is whatever that sub-rule set, such as CHAR or
					// CHARACTER.
					_result.res = _locals.c.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

		nvarchar_action (Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) this.m_result;
			nvarchar_locals _locals = (nvarchar_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NVARCHAR");
					break;

				case 1 :
					// This reuses the DataType from the varchar sub-rule, so the name is whatever
					// that rule set, not NVARCHAR.
					_result.res = _locals.varchar.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class int_action extends UserStackframeT<int_attributes, NullFrame> {

		int_action (Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("INT");
					break;

				case 1 :
					_result.res = new DataType("INTEGER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

		decimal_action (Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("DEC");
					break;

				case 1 :
					_result.res = new DataType("DECIMAL");
					break;

				case 2 :
					_result.res = new DataType("NUMERIC");
					break;

				case 3 :
					_result.res = new DataType("NUMBER");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class double_action extends UserStackframeT<double_attributes, NullFrame> {

		double_action (Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("DOUBLE");
					break;

				// Both alternatives produce the same DOUBLE type name.
				case 1 :
					_result.res = new DataType("DOUBLE");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

		timestamp_action (Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("TIMESTAMP");
					break;

				case 1 :
					_result.res = new DataType("DATETIME");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

		clob_action (Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("CLOB");
					break;

				case 1 :
					_result.res = new DataType("TEXT");
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

		nclob_action (Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);

		}

		public void performAction (int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) this.m_result;
			nclob_locals _locals = (nclob_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (Object) _resolver;

			switch (_action_num) {
				case 0 :
					_result.res = new DataType("NCLOB");
					break;

				case 1 :
					_result.res = new DataType("NTEXT");
					break;

				case 2 :
					// This reuses the clob sub-rule's DataType, so the name is CLOB or TEXT rather
					// than NCLOB.
					_result.res = _locals.clob.res;
					break;

				default : DtProcedure_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}


}
