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

/**
 * Each grammar rule gets an attributes class for its result, an optional locals class for its
 * children, and an action frame. performAction dispatches on the alternative number that matched.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {
	class signed_constant_attributes {
		Token res;

	}

	class constant_attributes {
		Token res;

	}

	class signed_int_const_attributes {
		Token sign;
		Token res;

	}

	class str_const_attributes {
		Token res;

	}

	class column_def_opt_attributes {
		/**
		 * Starts as false, so a column is a key only when an option action explicitly sets it.
		 */
		Boolean isKey = false;

	}

	class column_def_opt_list_attributes {
		Boolean isKey = false;

	}

	class column_def_attributes {
		ASTVariableDeclarationStatement res;

	}

	class unique_constraint_def_attributes {
		/**
		 * Raw list filled from the column name list of the constraint.
		 */
		ArrayList list;

	}

	class param_attributes {
		Token res;

	}

	class table_variable_attributes {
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

	class bstr_const_attributes {
		Token res;

	}

	class bit_const_attributes {
		Token res;

	}

	class hex_const_attributes {
		Token res;

	}

	class int_const_attributes {
		Token res;

	}

	class real_const_attributes {
		Token res;

	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		/**
		 * Every child attribute holder is created up front, so actions can read .res without a
		 * null check. A child that did not take part in the match still leaves its res null.
		 */
		signed_constant_locals() {
			NT_constant1     = new constant_attributes();
			NT_int_const26   = new int_const_attributes();
			NT_real_const2   = new real_const_attributes();
			constant         = new constant_attributes();
			int_const        = new int_const_attributes();
			real_const       = new real_const_attributes();
		}
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

	}

	class param_locals {
		expr_attributes NT_expr9;
		param_locals() {
			NT_expr9         = new expr_attributes();
		}

	}

	/**
	 * The field is named isKey but holds the whole option attributes object, so reading the flag
	 * takes isKey.isKey.
	 */
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;
		column_def_opt_list_locals() {
			isKey         = new column_def_opt_attributes();
		}

	}

	/**
	 * Both the NT_ prefixed fields and the plain fields are created here. column_def_action reads
	 * only the plain ones.
	 */
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3    = new data_type_attributes();
			// Holds the flag from the option list that column_def_action reads after creating the
			// declaration.
			isKey            = new column_def_opt_list_attributes();
			column_name      = new column_name_attributes();
			data_type        = new data_type_attributes();
		}

	}
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list17;
		column_name_list_attributes column_name_list;
		unique_constraint_def_locals() {
			NT_column_name_list17 = new column_name_list_attributes();
			column_name_list      = new column_name_list_attributes();
		}

	}

	/**
	 * Actions run with m_result already set to the attributes object passed to the constructor,
	 * and results are written into that object in place.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final signed_constant_attributes _result = m_result;
			final signed_constant_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			// The cast throws ClassCastException if the action runs under a parser of any other
			// type. The variable itself is not read in this action.
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // The action number picks the alternative that matched, and each case copies
					  // res only from the child of that alternative: 0 constant, 1 int_const, 2
					  // real_const.
					  _result.res = m_locals.constant.res; 
					break;
				}
				case 1: {
					  _result.res = m_locals.int_const.res; 
					break;
				}
				case 2: {
					  _result.res = m_locals.real_const.res; 
					break;
				}
				default: {
					// Only action number 0 to 2 exist for this rule, and any other number is
					// reported as unexpected.
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final constant_attributes _result = m_result;
			final constant_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Cases 0 to 10 map one to one onto the constant kinds. Adding a kind needs
					  // both a new case and a matching field in constant_locals.
					  _result.res = m_locals.int_const.res; 
					break;
				}
				case 1: {
					  _result.res = m_locals.bit_const.res; 
					break;
				}
				case 2: {
					  _result.res = m_locals.hex_const.res; 
					break;
				}
				case 3: {
					  _result.res = m_locals.bstr_const.res; 
					break;
				}
				case 4: {
					  _result.res = m_locals.real_const.res; 
					break;
				}
				case 5: {
					  _result.res = m_locals.str_const.res; 
					break;
				}
				case 6: {
					  _result.res = m_locals.nstr_const.res; 
					break;
				}
				case 7: {
					  _result.res = m_locals.date_const.res; 
					break;
				}
				case 8: {
					  _result.res = m_locals.time_const.res; 
					break;
				}
				case 9: {
					  _result.res = m_locals.timestamp_const.res; 
					break;
				}
				case 10: {
					  _result.res = m_locals.interval_const.res; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	/**
	 * Rules whose actions use only tokens use NullFrame instead of a locals class, because they
	 * read no child attributes.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		 
		public void performAction(int _action_num, Parser parser) {
			final column_def_opt_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // The only alternative that produces an attribute marks the column as a
					   // key. Other options leave the default false.
					   _result.isKey = true; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_def_opt_list_attributes _result = m_result;
			final column_def_opt_list_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // Copies the flag from the single option holder in the locals. The result
					   // is true only if that holder was set to true.
					   _result.isKey = m_locals.isKey.isKey; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final column_def_attributes _result = m_result;
			final column_def_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			// This cast reference supplies the creation factory for the declaration below.
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					 
						// The declaration is always built with LOCAL direction, whatever the
						// column name or type, so table columns are never treated as input or
						// output parameters.
						_result.res = ((ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
							m_locals.column_name.res,
							m_locals.data_type.res,
							ParameterDirection.LOCAL));
						// The key flag is applied after creation and only when some option in the
						// list set it. Without an option the flag stays at its default of false
						// and setIsKey is never called.
						if (m_locals.isKey.isKey) {
							_result.res.setIsKey();
						}
					 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final unique_constraint_def_attributes _result = m_result;
			final unique_constraint_def_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Assigns the same list object that column_name_list built, not a copy, so
					  // later changes to either are shared.
					  _result.list = m_locals.column_name_list.list; 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class param_action extends UserStackframeT<param_attributes, param_locals> {
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final param_attributes _result = m_result;
			final param_locals m_locals = this.m_locals;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   
						// The token is recorded as a usage before it becomes the result, so every
						// parameter reference is registered in the current symbols. Alternative 1
						// does the same with token index 2 instead of 1.
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
						_result.res = getTok(_resolver, this, 1); 
					   
					break;
				}
				case 1: {
					   
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
						_result.res = getTok(_resolver, this, 2); 
					   
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	/**
	 * The table variable token is registered as a usage exactly as param_action does, then
	 * returned as the result.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final table_variable_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   
						_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
						_result.res = getTok(_resolver, this, 1); 
					   
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final nstr_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Single-token literal rules return the token at index 1 unchanged. No
					  // conversion or validation of the text happens here.
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final bstr_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final bit_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final hex_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final int_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final time_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final date_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final timestamp_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final interval_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final real_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  // Each alternative takes its value from a different token index (action 0
					  // reads 1, action 3 reads 4). Reordering cases without changing the indexes
					  // would return the wrong token.
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				case 1: {
					  _result.res = getTok(_resolver, this, 2); 
					break;
				}
				case 2: {
					  _result.res = getTok(_resolver, this, 3); 
					break;
				}
				case 3: {
					  _result.res = getTok(_resolver, this, 4); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame> {
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final signed_int_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					   // The sign token sits just before the value token. Alternative 0 reads them
					   // from indexes 1 and 2, alternative 1 from indexes 3 and 4, so action
					   // number and token index must change together.
					   _result.res = getTok(_resolver, this, 2); _result.sign = getTok(_resolver, this, 1); 
					break;
				}
				case 1: {
					   _result.res = getTok(_resolver, this, 4); _result.sign = getTok(_resolver, this, 3); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			final str_const_attributes _result = m_result;

			final Parser _resolver = parser;
			@SuppressWarnings("unused")
			final DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0: {
					  _result.res = getTok(_resolver, this, 1); 
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}
	}
}
