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

/*
 * Attribute, locals and action classes that turn scalar function parameter
 * and data type rules into declarations and type objects.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {


	/**
	 * res stays null until one of actions 1 to 4 runs, and actions 0, 5 and 6 need it set.
	 */
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}

	/**
	 * Builds a parameter declaration, attaches an optional default and registers it with the
	 * current symbols.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			// Each frame gets its own locals object, so sub-rule results never carry over between
			// parameters.
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			Parser _resolver = parser;
			// Every action casts the parser to this resolver, so these frames work only when this
			// class is the running parser. Any other parser type throws ClassCastException here.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Adds the declaration built by one of actions 1 to 4, so it must run after that
				// action; if it runs first, res is still null.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
				break;
			case 1:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;
			case 2:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;
			case 3:
				// Actions 3 and 4 pass the parsed mode as well. Actions 1 and 2 use the
				// two-argument overload, which takes no direction.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;
			case 4:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;
			case 5:
				// Modifies the declaration in place, so one of actions 1 to 4 must already have
				// set res, or this throws a NullPointerException.
				_result.res.setProcDefaultParam(_locals.signed_constant.res);
				break;
			case 6:
				// Same rule as action 5. The default is a column reference here, not a signed
				// constant.
				_result.res.setProcDefaultParam(_locals.column_ref.res);
				break;
			default:
				// Action numbers are fixed for each rule. An action added without a matching case
				// ends up here.
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class proc_param_name_attributes {
		Token res;
	}

	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			// Rules without locals get a NullFrame, so the locals slot is never null.
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Stores token 1 of this frame, not a copy of its text, as the parameter name.
				_result.res = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class proc_param_name_unquoted_attributes {
		Token res;
	}

	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class proc_param_mode_attributes {
		ParameterDirection res;
	}

	/**
	 * Holds no locals; the direction comes from the action alone.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {
		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// This rule's only action, so a parsed mode always resolves to IN.
				_result.res = ParameterDirection.IN;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	/**
	 * res stays null until one of the type-selecting actions runs.
	 */
	class data_type_attributes {
		DataType res;
	}

	/**
	 * Maps each data type alternative to a DataType. Even-numbered actions usually choose the
	 * type, and the action after them adds its length or precision.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// res and c1.res are now the same object, so setLength in action 1 also changes
				// the type held in the sub-rule's locals. The same aliasing applies to actions 2,
				// 4, 6, 8, 10, 16, 18 and 26.
				_result.res = _locals.c1.res;
				break;
			case 1:
				// Every setLength or setPrecision action depends on the action just before it
				// having assigned res. Otherwise res is null or still holds an earlier
				// alternative's type.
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
				// Unlike most other branches, the fixed-name cases build a new DataType each time,
				// so the setLength in action 13 changes only this one object.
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
				// Actions 19, 20 and 21 all modify the type from action 18. Action 20 sets
				// precision from an unsigned value; action 21 also passes int20's sign.
				_result.res.setPrecision(_locals.int10.res);
				break;
			case 21:
				// Reads both res and sign from int20, so that frame must have filled both before
				// this runs.
				_result.res.setPrecision(_locals.int20.res, _locals.int20.sign);
				break;
			case 22:
				_result.res = new DataType("SMALLDECIMAL");
				break;
			case 23:
				_result.res = new DataType("FLOAT");
				break;
			case 24:
				_result.res.setLength(_locals.int11.res);
				break;
			case 25:
				_result.res = new DataType("REAL");
				break;
			case 26:
				_result.res = _locals.dd.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class char_varchar_attributes {
		DataType res;
	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				// CHAR and CHARACTER stay as separate type names; nothing here treats them as
				// equal.
				_result.res = new DataType("CHARACTER");
				break;
			case 2:
				_result.res = new DataType("VARCHAR");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class char_attributes {
		DataType res;
	}

	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CHAR");
				break;
			case 1:
				_result.res = new DataType("CHARACTER");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class varchar_attributes {
		DataType res;
	}

	/**
	 * Like char_varchar, but the alternatives are in a different order, which changes only the
	 * action numbers.
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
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
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class varchar1_attributes {
		DataType res;
	}

	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR1");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class varchar2_attributes {
		DataType res;
	}

	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR2");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class varchar3_attributes {
		DataType res;
	}

	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("VARCHAR3");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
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
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCHAR");
				break;
			case 1:
				// Takes the type from the char sub-rule, so the result is named CHAR or CHARACTER,
				// not NCHAR.
				_result.res = _locals.c.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nchar_locals {
		char_attributes c;
		/**
		 * Allocated up front so the char sub-rule can write into c before action 1 reads c.res.
		 */
		nchar_locals() {
			c = new char_attributes();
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
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NVARCHAR");
				break;
			case 1:
				// Copies whatever the varchar sub-rule produced, so this rule can yield a VARCHAR,
				// CHAR or CHARACTER type rather than NVARCHAR.
				_result.res = _locals.varchar.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
		/**
		 * Both attribute objects are created eagerly, so reading .res gives null instead of
		 * throwing when a sub-rule has not run.
		 */
		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}

	}

	class int_attributes {
		DataType res;
	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("INT");
				break;
			case 1:
				_result.res = new DataType("INTEGER");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class decimal_attributes {
		DataType res;
	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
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
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class double_attributes {
		DataType res;
	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("DOUBLE");
				break;
			// Both alternatives produce a type named DOUBLE, so the parsed spelling is not kept.
			case 1:
				_result.res = new DataType("DOUBLE");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class timestamp_attributes {
		DataType res;
	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("TIMESTAMP");
				break;
			case 1:
				// DATETIME keeps its own name and is not turned into TIMESTAMP.
				_result.res = new DataType("DATETIME");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class clob_attributes {
		DataType res;
	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("CLOB");
				break;
			case 1:
				_result.res = new DataType("TEXT");
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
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
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = new DataType("NCLOB");
				break;
			case 1:
				_result.res = new DataType("NTEXT");
				break;
			case 2:
				// Takes the type from the clob sub-rule, so the result is named CLOB or TEXT, not
				// NCLOB.
				_result.res = _locals.clob.res;
				break;
			default:
				DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			break;
			}
		}

	}

	class nclob_locals {
		clob_attributes NT_clob2;
		clob_attributes clob;
		/**
		 * Both clob slots are created in advance for the same reason as in nvarchar_locals.
		 */
		nclob_locals() {
			NT_clob2 = new clob_attributes();
			clob = new clob_attributes();
		}

	}


}
