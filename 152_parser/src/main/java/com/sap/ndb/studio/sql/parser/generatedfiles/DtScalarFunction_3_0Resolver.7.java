package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each grammar rule has three parts. A *_attributes class holds the values the rule yields, a
 * *_locals class holds attribute holders for its child rules, and an *_action frame runs the
 * rule's numbered actions against them.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {
	class nvarchar_attributes {
		DataType res;
	}

	/**
	 * Both holders are created up front so an action never reads a null child holder. The actions
	 * read only the plain-named field.
	 */
	class nvarchar_locals {
		varchar_attributes NT_varchar1, varchar;

		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	class nvarchar_action extends
			UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		nvarchar_action(Stackframe parent, IRuleInfo ruleInfo,
				nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final nvarchar_attributes result = (nvarchar_attributes) m_result;
			final nvarchar_locals locals = (nvarchar_locals) m_locals;
			final Parser parserRef = parser;
			// The parser passed in is cast through Object to this resolver type, because the
			// actions call resolver-level helpers on it. Passing any other parser type throws
			// ClassCastException.
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{
				result.res = new DataType("NVARCHAR");
			}
				break;
			case 1:
			{
				// This forwards the type built by the varchar rule as is, so NVARCHAR written in
				// this form yields whatever name varchar produced.
				result.res = locals.varchar.res;
			}
				break;
			default:
				// This is reached only for an action number this rule does not define.
				assertUnexpectedActionNumber();
			}
		}
	}

	class int_attributes {
		DataType res;
	}

	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		int_action(Stackframe parent, IRuleInfo ruleInfo,
				int_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final int_attributes result = (int_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Each spelling keeps its own type name, so INT and INTEGER stay distinct DataType
				// names.
				result.res = new DataType("INT");
			}
				break;
			case 1:
			{

				result.res = new DataType("INTEGER");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class decimal_attributes {
		DataType res;
	}

	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe parent, IRuleInfo ruleInfo,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final decimal_attributes result = (decimal_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Four spellings give four distinct names. None of them is folded into DECIMAL.
				result.res = new DataType("DEC");
			}
				break;
			case 1:
			{

				result.res = new DataType("DECIMAL");
			}
				break;
			case 2:
			{

				result.res = new DataType("NUMERIC");
			}
				break;
			case 3:
			{

				result.res = new DataType("NUMBER");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class double_attributes {
		DataType res;
	}

	class double_action extends UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe parent, IRuleInfo ruleInfo,
				double_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final double_attributes result = (double_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Both alternatives give the same name "DOUBLE", unlike int and decimal, where
				// each alternative keeps its own spelling.
				result.res = new DataType("DOUBLE");
			}
				break;
			case 1:
			{

				result.res = new DataType("DOUBLE");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_attributes {
		DataType res;
	}

	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe parent, IRuleInfo ruleInfo,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final timestamp_attributes result = (timestamp_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("TIMESTAMP");
			}
				break;
			case 1:
			{

				// DATETIME is kept under its own name instead of being mapped to TIMESTAMP.
				result.res = new DataType("DATETIME");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class clob_attributes {
		DataType res;
	}

	class clob_action extends UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe parent, IRuleInfo ruleInfo,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final clob_attributes result = (clob_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("CLOB");
			}
				break;
			case 1:
			{

				result.res = new DataType("TEXT");
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class nclob_attributes {
		DataType res;
	}

	class nclob_locals {
		clob_attributes NT_clob2, clob;

		nclob_locals() {
			NT_clob2 = new clob_attributes();
			clob = new clob_attributes();
		}
	}

	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe parent, IRuleInfo ruleInfo,
				nclob_attributes attributes) {
			super(attributes, new nclob_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final nclob_attributes result = (nclob_attributes) m_result;
			final nclob_locals locals = (nclob_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.res = new DataType("NCLOB");
			}
				break;
			case 1:
			{

				result.res = new DataType("NTEXT");
			}
				break;
			case 2:
			{

				// This forwards the clob rule's result, so this alternative yields "CLOB" or
				// "TEXT" and never "NCLOB".
				result.res = locals.clob.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1, opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}

	class proc_body_action extends
			UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_body_attributes result = (proc_body_attributes) m_result;
			final proc_body_locals locals = (proc_body_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This registers the scope as soon as the opening token is seen, so declarations
				// parsed inside the body land in this scope. Case 1 fetches it again instead of
				// relying on this field.
				result.currentBlock = generatedResolver
						.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1));
				generatedResolver.addBlockScope(result.currentBlock);
			}
				break;
			case 1:
			{

				result.vars_res = locals.opt_proc_decl_list.vars_res;
				// The body clause spans tokens 1 to 2 but gets token 3 as its end token, so the
				// clause reaches one token past the token that closes the block scope.
				result.body_res = (ASTProcedureBodyClause) generatedResolver.getCreationFactory()
						.createASTProcedureBodyClause(getTok(parserRef, this, 1),
								getTok(parserRef, this, 2));
				result.body_res.setEndToken(getTok(parserRef, this, 3));
				// Unlike the nested WHILE, FOR, LOOP and plain blocks, which look their scope up
				// by the line of their opening token, the body scope is fetched with the fixed
				// argument 1. Its end is then set to token 2, the same token that closes the body
				// clause.
				result.currentBlock = generatedResolver.getBlock(1);
				result.currentBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1, proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	}

	class opt_proc_decl_list_action extends
			UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe parent, IRuleInfo ruleInfo,
				opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final opt_proc_decl_list_attributes result = (opt_proc_decl_list_attributes) m_result;
			final opt_proc_decl_list_locals locals = (opt_proc_decl_list_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This creates the empty list that each later proc_decl is appended to in case 1.
				result.vars_res = (ASTProcedureParamListClause) generatedResolver.getCreationFactory()
						.createASTProcedureParamListClause();
			}
				break;
			case 1:
			{

				if (locals.proc_decl.var_res != null) {
					// This needs case 0 to have run first for this frame. The vars_res field
					// starts as null, so appending before the empty list exists throws a
					// NullPointerException. Declarations that produced no list are skipped, not
					// added as null entries.
					result.vars_res.addVariableDeclarationFromList(locals.proc_decl.var_res);
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1, proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}

	class proc_decl_action extends
			UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_decl_attributes result = (proc_decl_attributes) m_result;
			final proc_decl_locals locals = (proc_decl_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.var_res = locals.proc_var.res;
				// The same list object is both returned to the enclosing rule and registered in
				// the current symbols, so changes made through either one are seen by both.
				generatedResolver.addDeclarationToCurrentSymbols(locals.proc_var.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1, column_name_list;
		proc_data_type_attributes NT_proc_data_type7, proc_data_type;

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}

	class proc_var_action extends
			UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_var_attributes result = (proc_var_attributes) m_result;
			final proc_var_locals locals = (proc_var_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{
				// Every name in the column name list gets the one shared data type. All of them
				// are declared with LOCAL direction, unlike procedure parameters.
				result.res = (ASTVariableDeclarationStatementList) generatedResolver.getCreationFactory()
						.createASTVariableDeclarationList(locals.column_name_list.list,
								locals.proc_data_type.res, ParameterDirection.LOCAL);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_attributes {
		ASTBlockScope currentBlock;
	}

	class proc_block_action extends
			UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_attributes result = (proc_block_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.currentBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.currentBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.currentBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.currentBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	}

	class proc_block_while_action extends
			UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_while_attributes result = (proc_block_while_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.whileBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.whileBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.whileBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.whileBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_for_attributes {
		ASTBlockScope forBlock;
	}

	class proc_block_for_action extends
			UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_for_attributes result = (proc_block_for_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.forBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				// declarations are allowed at the start of a FOR block
				result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				generatedResolver.addBlockScope(result.forBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.forBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.forBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	}

	class proc_block_loop_action extends
			UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe parent, IRuleInfo ruleInfo,
				proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_block_loop_attributes result = (proc_block_loop_attributes) m_result;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				result.loopBlock = generatedResolver.getCreationFactory()
						.createASTBlockScope(getTok(parserRef, this, 1), null);
				generatedResolver.addBlockScope(result.loopBlock);
			}
				break;
			case 1:
			{

				// the begin and the end should be in the same block scope.
				result.loopBlock = generatedResolver.getBlock(getTok(parserRef, this, 1).m_line);
				result.loopBlock.updateEndToken(getTok(parserRef, this, 2));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * NT_expr62 is the only child holder here without a plain-named twin.
	 */
	class proc_assign_locals {
		column_name_attributes NT_column_name15, column_name;
		expr_attributes NT_expr62;

		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr62 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}

	/**
	 * This rule yields no value, so NullFrame serves as its attributes. It only updates the symbol
	 * table.
	 */
	class proc_assign_action extends
			UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe parent, IRuleInfo ruleInfo,
				NullFrame attributes) {
			super(attributes, new proc_assign_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_assign_locals locals = (proc_assign_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// Only the assigned target is recorded as a usage here. The expression is held in
				// NT_expr62, which has no plain-named holder and is not read by this action.
				generatedResolver.addUsageToCurrentSymbols(locals.column_name.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	}

	class proc_single_assign_action extends
			UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe parent, IRuleInfo ruleInfo,
				NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), parent, ruleInfo);
		}

		public void performAction(int actionNum, Parser parser) {
			final proc_single_assign_locals locals = (proc_single_assign_locals) m_locals;
			final Parser parserRef = parser;
			final DtScalarFunction_3_0Resolver generatedResolver = (DtScalarFunction_3_0Resolver) (Object) parserRef;

			switch (actionNum) {
			case 0:
			{

				// This records the usage through the SELECT-assign path, not the plain
				// addUsageToCurrentSymbols used for ':=' assignments.
				generatedResolver.addSelectAssignUsageToCurrentSymbols(locals.column1.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
