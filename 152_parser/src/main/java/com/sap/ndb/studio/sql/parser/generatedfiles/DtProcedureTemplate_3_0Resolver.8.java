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
 * Semantic actions for the procedure-template grammar: each nested *_action frame fills its rule's
 * *_attributes result from constants or from the results its sub-rules left in the locals.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

	/**
	 * Result holder for the data_type rule. Each rule gets its own holder class so every frame's
	 * generic types stay distinct, even where the fields are identical.
	 */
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
	 * The char_attributes holder is created up front, so reading c.res never dereferences a null
	 * holder. If the sub-rule never ran, res is still null.
	 */
	class nchar_locals {
		char_attributes c;

		nchar_locals() {
			c = new char_attributes();
		}

	}

	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}

	}

	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}

	}

	/**
	 * Both holders are created eagerly, for the same reason as in the other locals classes. The
	 * action reads only opt_proc_decl_list.
	 */
	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}

	}

	/**
	 * Builds a DataType for one data_type alternative. An alternative with a length or precision
	 * runs its actions in order: first the one that sets res, then the ones that change it.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action(Stackframe BP, IRuleInfo rule_info,
			data_type_attributes attributes) {
			super(attributes,
				new data_type_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes) m_result;
			data_type_locals _locals = (data_type_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Action numbers follow the grammar's action order, not the type names. Renumbering a
			// case without changing the grammar attaches the length to the wrong alternative.
			switch (_action_num) 	{
				case 0 : 
					// res takes the sub-rule's own DataType object, not a copy. The setLength in
					// case 1 therefore changes that same object.
					_result.res = _locals.c1.res;
					break;
				case 1 : 
					// This needs res to be set already, by case 0 of the same alternative. If this
					// ran first, res would be null and the call would throw a
					// NullPointerException.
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
					// A fresh instance each time, so the setLength in case 13 touches only this
					// declaration's type.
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
					// For the decimal alternative the first number goes to length and the second
					// to precision. For example, DECIMAL(10,2) gets length 10, then precision 2.
					_result.res.setLength(_locals.int9.res);
					break;
				case 20 : 
					// This runs after case 19, so the DataType already holds its length when the
					// precision is added.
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
					break;
				case 45 : 
					_result.res = new DataType("ST_GEOMETRY");
					break;
				case 46 : 
					// The length is optional for these spatial types. When it is absent, int21.res
					// is null and the type keeps no length. Cases 48, 50 and 52 follow the same
					// rule.
					if (_locals.int21.res != null)
					{
						_result.res.setLength(_locals.int21.res);
					}

					break;
				case 47 : 
					_result.res = new DataType("ST_POINT");
					break;
				case 48 : 
					if (_locals.int22.res != null)
					{
						_result.res.setLength(_locals.int22.res);
					}

					break;
				case 49 : 
					_result.res = new DataType("ST_POINTZ");
					break;
				case 50 : 
					if (_locals.int16.res != null)
					{
						_result.res.setLength(_locals.int16.res);
					}

					break;
				case 51 : 
					_result.res = new DataType("ST_POINTM");
					break;
				case 52 : 
					if (_locals.int17.res != null)
					{
						_result.res.setLength(_locals.int17.res);
					}

					break;
				case 53 : 
					_result.res = new DataType("ST_POINTZM");
					break;
				case 54 : 
					// Cases 54 and 55 set length, then precision, on the ST_POINTZM object made in
					// case 53. Neither value is checked for null here.
					_result.res.setLength(_locals.int18.res);
					break;
				case 55 : 
					_result.res.setPrecision(_locals.int19.res);
					break;
				case 56 : 
					_result.res = new DataType("BOOLEAN");
					break;
				default : 
					// Any number not listed means the action table and this switch disagree. It is
					// reported rather than silently ignored.
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action(Stackframe BP, IRuleInfo rule_info,
			char_varchar_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// The result is only the type name. Any length is applied by the enclosing data_type
			// action.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHARACTER");
					break;
				case 2 : 
					_result.res = new DataType("VARCHAR");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class char_action extends UserStackframeT<char_attributes, NullFrame> {

		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = (char_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// CHAR and CHARACTER stay distinct names here rather than being folded into one.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHARACTER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

		varchar_action(Stackframe BP, IRuleInfo rule_info,
			varchar_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = (varchar_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR");
					break;
				case 1 : 
					_result.res = new DataType("CHAR");
					break;
				case 2 : 
					_result.res = new DataType("CHARACTER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

		varchar1_action(Stackframe BP, IRuleInfo rule_info,
			varchar1_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = (varchar1_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR1");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

		varchar2_action(Stackframe BP, IRuleInfo rule_info,
			varchar2_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = (varchar2_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR2");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

		varchar3_action(Stackframe BP, IRuleInfo rule_info,
			varchar3_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = (varchar3_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("VARCHAR3");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes,
				new nchar_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = (nchar_attributes) m_result;
			nchar_locals _locals = (nchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Case 1 passes up the char sub-rule's type, so this alternative yields CHAR or
			// CHARACTER rather than NCHAR.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NCHAR");
					break;
				case 1 : 
					_result.res = _locals.c.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

		nvarchar_action(Stackframe BP, IRuleInfo rule_info,
			nvarchar_attributes attributes) {
			super(attributes,
				new nvarchar_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = (nvarchar_attributes) m_result;
			nvarchar_locals _locals = (nvarchar_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NVARCHAR");
					break;
				case 1 : 
					// This reuses the varchar sub-rule's object, so it can be VARCHAR, CHAR or
					// CHARACTER. A later setLength in data_type changes that object.
					_result.res = _locals.varchar.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {

		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = (int_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("INT");
					break;
				case 1 : 
					_result.res = new DataType("INTEGER");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

		decimal_action(Stackframe BP, IRuleInfo rule_info,
			decimal_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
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
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {

		double_action(Stackframe BP, IRuleInfo rule_info,
			double_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			// Both alternatives give the same DOUBLE type name. Only the matched syntax differs.
			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("DOUBLE");
					break;
				case 1 : 
					_result.res = new DataType("DOUBLE");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

		timestamp_action(Stackframe BP, IRuleInfo rule_info,
			timestamp_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("TIMESTAMP");
					break;
				case 1 : 
					_result.res = new DataType("DATETIME");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

		clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
			super(attributes,
				new NullFrame(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("CLOB");
					break;
				case 1 : 
					_result.res = new DataType("TEXT");
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

		nclob_action(Stackframe BP, IRuleInfo rule_info,
			nclob_attributes attributes) {
			super(attributes,
				new nclob_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					_result.res = new DataType("NCLOB");
					break;
				case 1 : 
					_result.res = new DataType("NTEXT");
					break;
				case 2 : 
					// This hands up the clob sub-rule's result, which is CLOB or TEXT.
					_result.res = _locals.clob.res;
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * Builds the procedure body node and its block scope. Case 0 must run before case 1, because
	 * case 1 reads back the scope that case 0 registered.
	 */
	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

		proc_body_action(Stackframe BP, IRuleInfo rule_info,
			proc_body_attributes attributes) {
			super(attributes,
				new proc_body_locals(),
				BP,
				rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) m_result;
			proc_body_locals _locals = (proc_body_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) (Object) _resolver;

		

			switch (_action_num) 	{
				case 0 : 
					// The scope starts at the rule's first token and is registered with the
					// resolver right away, so declarations parsed inside the body can attach to
					// it.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1));
					_generated_resolver.addBlockScope(_result.currentBlock);
					break;
				case 1 : 
					// The declarations come from the optional declaration list. If the list was
					// empty or absent, vars_res is whatever that sub-rule left there, possibly
					// null.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					// The clause spans tokens 1 and 2. Token 3 is then recorded separately as its
					// end token.
					_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 1), DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
					_result.body_res.setEndToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 3));
					// The scope is fetched again from the resolver instead of using the value
					// stored in case 0, so it matches what the resolver now holds.
					_result.currentBlock = _generated_resolver.getBlock(1);
					// The block's end is token 2, while the body clause ends at token 3, so the
					// scope stops one token before the clause does.
					_result.currentBlock.updateEndToken(DtProcedureTemplate_3_0Resolver.getTok(_resolver, this, 2));
					break;
				default : 
					DtProcedureTemplate_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}

	}

}
