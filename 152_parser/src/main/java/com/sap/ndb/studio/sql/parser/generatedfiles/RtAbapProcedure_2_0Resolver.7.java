package com.sap.ndb.studio.sql.parser.generatedfiles;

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

// Generated resolver. Holds the attribute, local-variable and action classes that turn
// parsed remote object names, column declarations and data type names into SQL parser objects.
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {
	/**
	 * attributes of rule: remote_object
	 */
	class remote_object_attributes {
		String	res;
		/**
		 * Every attribute object starts with res null. A rule's value stays null until one of its
		 * actions assigns it, and callers reading res before then get null.
		 */
		remote_object_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: opt_cv_column
	 */
	class opt_cv_column_attributes {
		ASTVariableDeclarationStatement	res;
		opt_cv_column_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: opt_cv_column_list
	 */
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause	res;
		opt_cv_column_list_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: proc_param_name
	 */
	class proc_param_name_attributes {
		Token	res;
		proc_param_name_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: proc_param_name_unquoted
	 */
	class proc_param_name_unquoted_attributes {
		Token	res;
		proc_param_name_unquoted_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: data_type
	 */
	class data_type_attributes {
		DataType	res;
		data_type_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: char_varchar
	 */
	class char_varchar_attributes {
		DataType	res;
		char_varchar_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: char
	 */
	class char_attributes {
		DataType	res;
		char_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: varchar
	 */
	class varchar_attributes {
		DataType	res;
		varchar_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: varchar1
	 */
	class varchar1_attributes {
		DataType	res;
		varchar1_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: varchar2
	 */
	class varchar2_attributes {
		DataType	res;
		varchar2_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: varchar3
	 */
	class varchar3_attributes {
		DataType	res;
		varchar3_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: nchar
	 */
	class nchar_attributes {
		DataType	res;
		nchar_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: nvarchar
	 */
	class nvarchar_attributes {
		DataType	res;
		nvarchar_attributes() {
			res = null;
		}
	}
	/**
	 * attributes of rule: int
	 */
	class int_attributes {
		DataType	res;
		int_attributes() {
			res = null;
		}
	}
	/**
	 * local variables of rule: remote_object
	 */
	class remote_object_locals {
		name_attributes	n1;
		name_attributes	n2;
		name_attributes	n3;
		name_attributes	n4;
		name_attributes	n5;
		name_attributes	n6;
		name_attributes	n7;
		name_attributes	n8;
		name_attributes	n9;
		/**
		 * All nine name slots are made up front, so an action can read any of n1 to n9 whichever
		 * alternative matched.
		 */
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
	/**
	 * local variables of rule: opt_cv_column
	 */
	class opt_cv_column_locals {
		column_name_attributes	NT_column_name6;
		data_type_attributes	NT_data_type2;
		column_name_attributes	column_name;
		data_type_attributes	data_type;
		/**
		 * Only column_name and data_type are read by the action below.
		 */
		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}
	/**
	 * local variables of rule: opt_cv_column_list
	 */
	class opt_cv_column_list_locals {
		opt_cv_column_attributes	element1;
		opt_cv_column_attributes	elementN;
		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	}
	/**
	 * local variables of rule: nchar
	 */
	class nchar_locals {
		char_attributes	c;
		nchar_locals() {
			c = new char_attributes();
		}
	}
	/**
	 * local variables of rule: nvarchar
	 */
	class nvarchar_locals {
		varchar_attributes	NT_varchar1;
		varchar_attributes	varchar;
		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}
	/**
	 * actions of rule: remote_object
	 */
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
			// Each frame gets its own new locals, so nested or repeated uses of this rule never
			// share part slots.
			super(attributes, new remote_object_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			remote_object_attributes _result = this.m_result;
			remote_object_locals _locals = this.m_locals;
			Parser _resolver = parser;
			// The parser passed in must be this resolver. The cast goes through Object, and any
			// other Parser fails here with a ClassCastException before any action runs.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Starts a fresh string from the first name part followed by the result of
					// dot(). Every later case appends to res, so this case must run first for the
					// alternative. Otherwise Java string concatenation would turn the null res
					// into the text "null" at the front.
					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					break;
				case 1:
					// Appends the second part's raw lexeme with no separator of its own; any dot
					// before it comes from case 0.
					_result.res = _result.res + _locals.n2.res.m_lexem;
					break;
				case 2:
					// Builds strictly left to right: the n3 lexeme, then dot(), then n4 through
					// concatDot2Token. Nothing reorders the parts afterwards, so the case order
					// fixes the order of the parts in the name.
					_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot()+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				case 3:
					// Appends n5 and then n6, each through concatDot2Token, to whatever the
					// earlier cases left in res.
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res)+ _generated_resolver.concatDot2Token(_locals.n6.res);
					break;
				case 4:
					// Appends the raw n7 lexeme, then n8 and n9 through concatDot2Token. Like the
					// other appending cases, it needs res to have been started by case 0.
					_result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)+ _generated_resolver.concatDot2Token(_locals.n9.res);
					break;
				default:
					// Action numbers are fixed by the grammar. A number outside this switch means
					// the grammar and this class do not match, and it is reported rather than
					// ignored.
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: opt_cv_column
	 */
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
			super(attributes, new opt_cv_column_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_cv_column_attributes _result = this.m_result;
			opt_cv_column_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Columns in this list are always declared with direction LOCAL. The factory
					// result is cast, so the factory must return an
					// ASTVariableDeclarationStatement or this throws. The action reads only
					// column_name and data_type.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: opt_cv_column_list
	 */
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_cv_column_list_attributes _result = this.m_result;
			opt_cv_column_list_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Creates the empty clause that cases 1 and 2 append to; it has to run before
					// either of them.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Adds to the clause made by case 0. If case 0 has not run for this frame, res
					// is still null and this call throws a NullPointerException.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					// Each further column is added to the same clause, so declarations keep the
					// order in which they were parsed; element1 always goes in before any
					// elementN.
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: proc_param_name
	 */
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			// This rule has no local variables, so an empty NullFrame stands in for them.
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Keeps the Token object itself, not its text, unlike remote_object, which
					// keeps only m_lexem strings.
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: proc_param_name_unquoted
	 */
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: data_type
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = this.m_result;
			data_type_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Takes the sub-rule's DataType by reference, not as a copy. A following
					// length case therefore acts on the same object that the c1 frame holds.
					_result.res = _locals.c1.res;
					break;
				case 1:
					// Sets the length on the type picked by the case just before it, so that case
					// must run first. Unlike the spatial cases further down, there is no null
					// check on either side here.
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
					// Keyword-only types get a new DataType built here with a fixed name; the next
					// case may then set a length on it.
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
					// Runs after case 19, so the decimal type from case 18 gets its length first
					// and then its precision.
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
					// The length is optional for this type, so it is set only when the int21
					// sub-rule produced a value; without a length the type keeps whatever setting
					// it had.
					if (_locals.int21.res!=null) {
						_result.res.setLength(_locals.int21.res);
					}
					break;
				case 47:
					_result.res = new DataType("ST_POINT");
					break;
				case 48:
					if (_locals.int22.res!=null) {
						_result.res.setLength(_locals.int22.res);
					}
					break;
				case 49:
					_result.res = new DataType("ST_POINTZ");
					break;
				case 50:
					if (_locals.int16.res!=null) {
						_result.res.setLength(_locals.int16.res);
					}
					break;
				case 51:
					_result.res = new DataType("ST_POINTM");
					break;
				case 52:
					if (_locals.int17.res!=null) {
						_result.res.setLength(_locals.int17.res);
					}
					break;
				case 53:
					_result.res = new DataType("ST_POINTZM");
					break;
				case 54:
					// Unlike the optional spatial lengths above, ST_POINTZM takes a length and
					// then a precision with no null check, so both int18 and int19 are expected to
					// be filled.
					_result.res.setLength(_locals.int18.res);
					break;
				case 55:
					_result.res.setPrecision(_locals.int19.res);
					break;
				case 56:
					_result.res = new DataType("BOOLEAN");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: char_varchar
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
				case 1:
					// CHARACTER is kept as its own name and is not mapped to CHAR; code comparing
					// type names has to accept both spellings.
					_result.res = new DataType("CHARACTER");
					break;
				case 2:
					_result.res = new DataType("VARCHAR");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: char
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
				case 1:
					_result.res = new DataType("CHARACTER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// This rule also accepts CHAR and CHARACTER and reports those names, so a type
					// parsed through varchar is not always VARCHAR.
					_result.res = new DataType("VARCHAR");
					break;
				case 1:
					_result.res = new DataType("CHAR");
					break;
				case 2:
					_result.res = new DataType("CHARACTER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar1
	 */
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR1");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar2
	 */
	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR2");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar3
	 */
	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR3");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: nchar
	 */
	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = this.m_result;
			nchar_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCHAR");
					break;
				case 1:
					// The second alternative returns whatever the char rule built, which is CHAR
					// or CHARACTER, not NCHAR. The plain type name reaches the caller.
					_result.res = _locals.c.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: nvarchar
	 */
	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = this.m_result;
			nvarchar_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NVARCHAR");
					break;
				case 1:
					// As in nchar, this alternative passes on the varchar rule's result unchanged,
					// which can be VARCHAR, CHAR or CHARACTER rather than NVARCHAR.
					_result.res = _locals.varchar.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: int
	 */
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// INT and INTEGER stay distinct names, just as CHAR and CHARACTER do.
					_result.res = new DataType("INT");
					break;
				case 1:
					_result.res = new DataType("INTEGER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
}
