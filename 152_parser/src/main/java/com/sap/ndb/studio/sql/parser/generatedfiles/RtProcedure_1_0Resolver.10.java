package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

// This file is an excerpt of a larger generated resolver class. It holds the
// attribute, locals and action classes for the constant, column definition and
// parameter rules, and their action dispatch logic.
// Members used here but declared elsewhere in the class:
//   private void assertUnexpectedActionNumber()
//   class column_name_list_attributes
//   class data_type_attributes
//   class column_name_attributes
//   class constant_locals
public class RtProcedure_1_0Resolver extends SQLParserBase {
	class base_table_element_attributes {
		/**
		 * Declaration passed up from column_def. It is null until action 0 runs.
		 */
		ASTVariableDeclarationStatement res;
	}

	class unique_constraint_def_attributes {
		/**
		 * Raw list taken from column_name_list. It holds the same reference, not a copy.
		 */
		ArrayList list;
	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes {
		/**
		 * Boxed Boolean that column_def_action unboxes in an if. Starting it as false keeps that
		 * unboxing from throwing. Assigning null anywhere would make it throw
		 * NullPointerException.
		 */
		Boolean isKey = false;
	}

	class column_def_opt_attributes {
		Boolean isKey = false;
	}

	class constant_attributes {
		/**
		 * Token matched by whichever alternative ran. It is null until the rule's action sets it.
		 */
		Token res;
	}

	class signed_constant_attributes {
		Token res;
	}

	class nstr_const_attributes {
		Token res;
	}

	class date_const_attributes {
		Token res;
	}

	class time_const_attributes {
		Token res;
	}

	class timestamp_const_attributes {
		Token res;
	}

	class interval_const_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class bit_const_attributes {
		Token res;
	}

	class hex_const_attributes {
		Token res;
	}

	class real_const_attributes {
		Token res;
	}

	class bstr_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class param_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;

		/**
		 * Both holders are allocated up front so the child rule has an object to fill. This keeps
		 * the read of column_def.res in performAction from hitting a null holder.
		 */
		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	/**
	 * Frame for base_table_element. Action 0 passes the column definition up unchanged.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:// column_def
				// Forwards the same declaration object that column_def built, not a copy.
				_result.res = _locals.column_def.res;
				break;
			default:
				// Uses the enclosing resolver instance, not the parser argument, to report an
				// action number this rule has no case for.
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list18;
		column_name_list_attributes column_name_list;

		/**
		 * Allocated eagerly so the read of column_name_list.list never hits a null holder. The
		 * list itself stays null until the child rule sets it.
		 */
		unique_constraint_def_locals() {
			NT_column_name_list18 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Assigns the reference, not a copy, so this attribute and the child share one
				// list. Changes made through either are seen by both.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_locals {
		column_name_attributes NT_column_name25;
		data_type_attributes NT_data_type3;
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;

		/**
		 * Every holder, including the key flag, exists before any child rule runs. Missing options
		 * therefore leave defaults instead of nulls.
		 */
		column_def_locals() {
			NT_column_name25 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	/**
	 * Frame for column_def. Action 0 creates the declaration and applies the key flag.
	 */
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {

		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object lets a Parser reference be cast to this resolver type. If the
			// parser passed in is of another class, the cast throws ClassCastException at run time
			// instead of failing to compile.
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Builds the column as a variable declaration with direction LOCAL. It uses the
				// name and type that the child rules filled in before this action runs. The cast
				// assumes the creation factory returns that AST type; if it returns anything else,
				// this line throws ClassCastException.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
				// The flag starts as false in the locals, so a column with no key option stays
				// unmarked. setIsKey is the only change made here, and nothing in this action
				// clears it again.
				if(_locals.isKey.isKey) {
					_result.res.setIsKey();
				}
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;

		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	/**
	 * Frame for column_def_opt_list. It passes the key flag from its option up to column_def.
	 */
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {

		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Copies the flag from the column_def_opt child. When that option is absent, the
				// child's attribute keeps its initial false, so this copies false.
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Rule with no locals, so it runs on a NullFrame. Its only effect is to set the key flag.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {

		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// A match of this rule always marks the column as a key. Otherwise the attribute
				// keeps its initial false.
				_result.isKey = true;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals> {

		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			// Case numbers follow the order of the rule's alternatives. Each case forwards the
			// token of the one child that matched. Renumbering here must match the grammar, or a
			// constant is read from a child that was never filled.
			case 0:// int_const
				_result.res = _locals.int_const.res;
				break;
			case 1:// bit_const
				_result.res = _locals.bit_const.res;
				break;
			case 2:// hex_const
				_result.res = _locals.hex_const.res;
				break;
			case 3:// bstr_const
				_result.res = _locals.bstr_const.res;
				break;
			case 4:// real_const
				_result.res = _locals.real_const.res;
				break;
			case 5:// str_const
				_result.res = _locals.str_const.res;
				break;
			case 6:// nstr_const
				_result.res = _locals.nstr_const.res;
				break;
			case 7:// date_const
				_result.res = _locals.date_const.res;
				break;
			case 8:// time_const
				_result.res = _locals.time_const.res;
				break;
			case 9:// timestamp_const
				_result.res = _locals.timestamp_const.res;
				break;
			case 10:// interval_const
				_result.res = _locals.interval_const.res;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const27;
		real_const_attributes NT_real_const3;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		/**
		 * Holders for all three alternatives are allocated. Only the one whose case runs is read.
		 */
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const27 = new int_const_attributes();
			NT_real_const3 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {

		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			// Each alternative forwards its child's token unchanged. No other token of the matched
			// text is kept in res.
			case 0:// constant
				_result.res = _locals.constant.res;
				break;
			case 1:// int_const
				_result.res = _locals.int_const.res;
				break;
			case 2:// real_const
				_result.res = _locals.real_const.res;
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {

		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Returns the token at position 1 of this rule's match. The single-token constant
				// rules below all use this same index.
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {

		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {

		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {

		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {

		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {

		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {

		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {

		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {

		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {

		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Frame for param. Both alternatives record a symbol usage before storing the token.
	 */
	class param_action extends UserStackframeT<param_attributes, NullFrame> {

		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Records the token at position 1 as a usage in the current symbols, then returns
				// that same token. getTok is called twice here, so both calls must use the same
				// index or the recorded and returned tokens differ.
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			// The second alternative takes its token from position 2 instead of 1. An index
			// changed here without the matching grammar change would record and return the wrong
			// token.
			case 1:
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 2));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 2);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {

		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver) (Object) _resolver;

			switch(_action_num) {
			case 0:
				// Records the token at position 1 as a symbol usage and returns the same token.
				// Keep both indexes equal.
				_generated_resolver.addUsageToCurrentSymbols(RtProcedure_1_0Resolver.getTok(_resolver, this, 1));
				_result.res = RtProcedure_1_0Resolver.getTok(_resolver, this, 1);
				break;
			default:
				RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
}
