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

/**
 * Semantic actions for the procedure table type grammar. Each rule has an attributes class holding
 * its result, an optional locals class holding its children's results, and an action frame whose
 * performAction runs the numbered action for that rule.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {

	@SuppressWarnings("unused")
	class column_ref_attributes
	{
		String res;
	}
	@SuppressWarnings("unused")
	class udt_ref_attributes
	{
		DataType res;
	}

	@SuppressWarnings("unused")
	class name_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class table_name_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class column_name_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class udt_name_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class sharp_name_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class base_table_element_list_attributes
	{
		ASTProcedureParamListClause res;
	}
	@SuppressWarnings("unused")
	class base_table_element_attributes
	{
		ASTVariableDeclarationStatement res;
	}
	@SuppressWarnings("unused")
	class column_def_attributes
	{
		ASTVariableDeclarationStatement res;
	}

	@SuppressWarnings("unused")
	class column_def_opt_list_attributes
	{
		/**
		 * This defaults to false, so a column with no options, or with options that never set the
		 * flag, is not a key.
		 */
		Boolean isKey = false;
	}
	@SuppressWarnings("unused")
	class column_def_opt_attributes
	{
		Boolean isKey = false;
	}

	@SuppressWarnings("unused")
	class constant_attributes
	{
		Token res;
	}
	class signed_constant_attributes
	{
		Token res;
	}
	@SuppressWarnings("unused")
	class nstr_const_attributes
	{
		Token   res;
	}
	class date_const_attributes
	{
	Token   res;
	}
	class time_const_attributes
	{
	Token   res;
	}

	/**
	 * There is one attributes object per child, all allocated up front so actions can write res
	 * without null checks. Fields with an NT_ prefix are separate objects from the plainly named
	 * ones, and the actions shown read only the plain ones.
	 */
	class column_ref_locals
	{
		column_ref_locals(){
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			// NT_sharp_name7 and sharp_name are distinct objects. column_ref case 3 reads
			// sharp_name.
			NT_sharp_name7 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name7;
		name_attributes n4;
		sharp_name_attributes sharp_name;
	}
	@SuppressWarnings("unused")
	class udt_ref_locals
	{
		udt_ref_locals(){
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
	}

	class table_name_locals
	{
		table_name_locals(){
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
		name_attributes NT_name8;
		name_attributes name;
	}

	@SuppressWarnings("unused")
	class column_name_locals
	{
		column_name_locals(){
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
		name_attributes NT_name4;
		name_attributes name;
	}


	@SuppressWarnings("unused")
	class sharp_name_locals
	{
		sharp_name_locals(){
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
		name_attributes NT_name2;
		name_attributes name;
	}
	@SuppressWarnings("unused")
	class base_table_element_list_locals
	{
		base_table_element_list_locals(){
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
		base_table_element_attributes element1;
		base_table_element_attributes elementN;
	}
	@SuppressWarnings("unused")
	class base_table_element_locals
	{
		base_table_element_locals(){
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;
	}
	@SuppressWarnings("unused")
	class column_def_locals
	{
		/**
		 * column_def's action reads column_name, data_type and isKey. NT_column_name1 and
		 * NT_data_type1 are filled independently of them.
		 */
		column_def_locals(){
			NT_column_name1 = new column_name_attributes();
			NT_data_type1 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type1;
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
	}

	@SuppressWarnings("unused")
	class column_def_opt_list_locals
	{
		column_def_opt_list_locals(){
			isKey = new column_def_opt_attributes();
		}
		column_def_opt_attributes isKey;
	}

	class signed_constant_locals
	{
		signed_constant_locals(){
		NT_constant1 = new constant_attributes();
		NT_int_const26 = new int_const_attributes();
		NT_real_const3 = new real_const_attributes();
		constant = new constant_attributes();
		int_const = new int_const_attributes();
		real_const = new real_const_attributes();}

		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const3;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
	}

	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes)
		{super(attributes, new column_ref_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_ref_attributes _result = m_result; column_ref_locals _locals = m_locals; Parser _resolver = parser;
			// The cast requires that the parser running these actions is this resolver. Any other
			// Parser throws ClassCastException here, before any action runs.
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Case 0 seeds the reference with the raw lexeme of the first name. Later parts
				// are added through concatDot2Token rather than through their lexemes directly.
				_result.res = _locals.n1.res.m_lexem;
				break;
			case 1: // Action
			{
				// This appends to the value that case 0 stored. String.valueOf turns a null res
				// into the text "null", so case 0 must run before case 1 or case 2, or the name
				// starts with "null".
				String res = _result.res;
				_result.res = new StringBuilder(String.valueOf(res)).	append(_generated_resolver.concatDot2Token(_locals.n2.res)).toString();
			}
			break;
			case 2: // Action
			{
				String res = _result.res;
				_result.res = new StringBuilder(String.valueOf(res)).	append(_generated_resolver.concatDot2Token(_locals.n3.res)).toString();}
			break;
			case 3: // Action
				// Case 3 does not append to the earlier parts. It overwrites res with a value
				// built from sharp_name's lexeme plus n4, and it reads the sharp_name local, not
				// NT_sharp_name7.
				_result.res = new StringBuilder(String.valueOf(_locals.sharp_name.res.m_lexem)).append(_generated_resolver.concatDot2Token(_locals.n4.res)).toString();
				break;

			default:
				// Any action number without a case ends here. Adding an alternative to the rule
				// needs a matching case in this switch.
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes)
		{super(attributes, new udt_ref_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			udt_ref_attributes _result = m_result; udt_ref_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// This form uses all three udt_name tokens. The one-name form in case 1 passes
				// only name1.
				_result.res = new DataType(_locals.name1.res,_locals.name2.res,_locals.name3.res, true);	break;
			case 1: // Action
				// Case 1 builds a single-name type only when case 0 has not already set res. This
				// keeps a three-part type if both actions run.
				if(_result.res == null){
					_result.res = new DataType(_locals.name1.res, true);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			name_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Case 0 reads token 1 and case 1 reads token 2. The index passed to getTok must
				// match where the name sits in the alternative that fires that action.
				_result.res = getTok(_resolver, this, 1);	break;
			case 1: // Action
				_result.res = getTok(_resolver, this, 2);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes){
			super(attributes, new table_name_locals(), BP, rule_info);
		}
			public void performAction(int _action_num, Parser parser)
			{
				table_name_attributes _result = m_result; table_name_locals _locals = m_locals; Parser _resolver = parser;
				DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
				switch(_action_num)
				{
				case 0: // Action
					// This passes the child name's token through unchanged. No lexeme extraction
					// happens at this level.
					_result.res = _locals.name.res;	break;
				default:
					assertUnexpectedActionNumber();
				}
		}
	}
	@SuppressWarnings("unused")
	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes)
		{super(attributes, new column_name_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_name_attributes _result = m_result; column_name_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				_result.res = _locals.name.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			udt_name_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// As in name_action, the two actions differ only in which token position getTok
				// reads.
				_result.res = getTok(_resolver, this, 1);	break;
			case 1: // Action
				_result.res = getTok(_resolver, this, 2);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes)
		{super(attributes, new sharp_name_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			sharp_name_attributes _result = m_result; sharp_name_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				_result.res = _locals.name.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes)
		{super(attributes, new base_table_element_list_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_list_attributes _result = m_result; base_table_element_list_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Case 0 must create the list before cases 1 and 2 run. Those cases call
				// addVariableDeclaration on res and throw NullPointerException if it is still
				// null.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause(); break;
			case 1: // Action
				// The first element comes from element1 and every following element from elementN.
				// Declarations are added in the order these actions fire.
				_result.res.addVariableDeclaration(_locals.element1.res); break;
			case 2: // Action
				_result.res.addVariableDeclaration(_locals.elementN.res); break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
	{
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes)
		{super(attributes, new base_table_element_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			base_table_element_attributes _result = m_result; base_table_element_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// The element is exactly the declaration built by column_def. The same object is
				// later added to the parameter list.
				_result.res = _locals.column_def.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
	{
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes)
		{super(attributes, new column_def_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_def_attributes _result = m_result; column_def_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			{_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
			// isKey is a Boolean and is unboxed here. Its initializer makes it false, so it must
			// never be assigned null, or this line throws NullPointerException.
			if(_locals.isKey.isKey){
				_result.res.setIsKey();
			}
			break;}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
	{
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
		{super(attributes, new column_def_opt_list_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			column_def_opt_list_attributes _result = m_result; column_def_opt_list_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				/*column def opt list list*/
				_result.isKey= _locals.isKey.isKey;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
				{
				column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
				{super(attributes, new NullFrame(), BP, rule_info);}
				public void performAction(int _action_num, Parser parser)
				{
				column_def_opt_attributes _result = m_result; Parser _resolver = parser;
				DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
				switch(_action_num)
				{
				case 0: // Action
				// Reaching this action is what marks the column as a key. Nothing here ever resets
				// the flag to false.
				_result.isKey = true;	break;
				default:
				assertUnexpectedActionNumber();
				}
				}
				}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals>
	{
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
		{super(attributes, new constant_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
	{
			constant_attributes _result = m_result; constant_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver		_generated_resolver = (DtProcedureTableType_1_0Resolver)			_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Each alternative copies the token of the child constant it matched. The result
				// is always a Token, never a converted value.
				_result.res = _locals.int_const.res;	break;
			case 1: // Action
				_result.res = _locals.bit_const.res;	break;
			case 2: // Action
				_result.res = _locals.hex_const.res;	break;
			case 3: // Action
				_result.res = _locals.bstr_const.res;	break;
			case 4: // Action
				_result.res = _locals.real_const.res;	break;
			case 5: // Action
				_result.res = _locals.str_const.res;	break;
			case 6: // Action
				_result.res = _locals.nstr_const.res;	break;
			case 7: // Action
				_result.res = _locals.date_const.res;	break;
			case 8: // Action
				_result.res = _locals.time_const.res;	break;
			case 9: // Action
				_result.res = _locals.timestamp_const.res;	break;
			case 10: // Action
				_result.res = _locals.interval_const.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	@SuppressWarnings("unused")
	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
	{
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
		{super(attributes, new signed_constant_locals(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			signed_constant_attributes _result = m_result; signed_constant_locals _locals = m_locals; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
				// Case 0 passes an unsigned constant through. Cases 1 and 2 take the int or real
				// child directly.
				_result.res = _locals.constant.res;break;
			case 1: // Action
				_result.res = _locals.int_const.res;break;
			case 2: // Action
				_result.res = _locals.real_const.res;	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
	{
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			nstr_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			// The constant keeps the matched token itself, so its text, including quotes or
			// prefixes, is whatever the token carries.
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
	{
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			date_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
	{
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
		{super(attributes, new NullFrame(), BP, rule_info);}
		public void performAction(int _action_num, Parser parser)
		{
			time_const_attributes _result = m_result; Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)_resolver;
			switch(_action_num)
			{
			case 0: // Action
			_result.res = getTok(_resolver, this, 1);	break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
