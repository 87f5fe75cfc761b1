package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * This resolver holds one action frame class per grammar rule. Each frame pairs an attributes
 * object, which holds the rule's result, with a locals object, which holds its children's results.
 * performAction is then dispatched by the action number the parser reports.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase {

     /**
      * dt1 and variableDeclarationStatement stay null unless the second name is a declared
      * variable. The statement is set only for the cursor case.
      */
     class proc_foreach_attributes {
          DataType dt1;
          ASTVariableDeclarationStatement variableDeclarationStatement;
     }

     class column_ref_attributes {
          String res;
     }

     class udt_ref_attributes {
          DataType res;
     }

     class name_attributes {
          Token res;
     }

     class schema_name_attributes {
          Token res;
     }

     class table_name_attributes {
          Token res;
     }

     class column_name_attributes {
          Token res;
     }

     class query_name_attributes {
          Token res;
     }

     class udt_name_attributes {
          Token res;
     }

     class sharp_name_attributes {
          Token res;
     }

     class base_table_element_list_attributes {
          ASTProcedureParamListClause res;
     }

     class base_table_element_attributes {
          ASTVariableDeclarationStatement res;
     }

     class unique_constraint_def_attributes {
          ArrayList list;
     }

     /**
      * The constructor creates every attribute object ahead of time, so actions can read .res from
      * any child without a null check on the holder. The res value itself may still be null.
      */
     class proc_foreach_locals {
          column_name_attributes column1;
          column_name_attributes column2;
          proc_block_for_attributes NT_proc_block_for2;
          proc_foreach_locals() {
               column1 = new column_name_attributes();
               column2 = new column_name_attributes();
               NT_proc_block_for2 = new proc_block_for_attributes();
          }
     }

     class func_array_locals {
          expr_attributes NT_expr61;
          expr_attributes expr;
          func_array_locals() {
               NT_expr61 = new expr_attributes();
               expr = new expr_attributes();
          }
     }

     class proc_key_value_pair_locals {
          column_name_attributes NT_column_name11;
          expr_attributes NT_expr68;
          column_name_attributes column_name;
          proc_key_value_pair_locals() {
               NT_column_name11 = new column_name_attributes();
               NT_expr68 = new expr_attributes();
               column_name = new column_name_attributes();
          }
     }

     /**
      * n1 to n4 and sharp_name are separate holders, so the alternatives in column_ref_action each
      * read their own child's token.
      */
     class column_ref_locals {
          name_attributes n1;
          name_attributes n2;
          name_attributes n3;
          sharp_name_attributes NT_sharp_name10;
          name_attributes n4;
          sharp_name_attributes sharp_name;
          column_ref_locals() {
               n1 = new name_attributes();
               n2 = new name_attributes();
               n3 = new name_attributes();
               NT_sharp_name10 = new sharp_name_attributes();
               n4 = new name_attributes();
               sharp_name = new sharp_name_attributes();
          }
     }

     /**
      * Each udt_name child gets its own holder. Which ones are filled depends on the alternative
      * that matched, so actions read only the holders for their own alternative.
      */
     class udt_ref_locals {
          udt_name_attributes name1;
          udt_name_attributes name2;
          udt_name_attributes name3;
          udt_name_attributes name4;
          udt_name_attributes name5;
          udt_name_attributes name8;
          udt_name_attributes name9;
          udt_name_attributes NT_udt_name8;
          udt_name_attributes NT_udt_name9;
          udt_ref_locals() {
               name1 = new udt_name_attributes();
               name2 = new udt_name_attributes();
               name3 = new udt_name_attributes();
               name4 = new udt_name_attributes();
               name5 = new udt_name_attributes();
               name8 = new udt_name_attributes();
               name9 = new udt_name_attributes();
               NT_udt_name8 = new udt_name_attributes();
               NT_udt_name9 = new udt_name_attributes();
          }
     }

     class schema_name_locals {
          name_attributes NT_name27;
          name_attributes name;
          schema_name_locals() {
               NT_name27 = new name_attributes();
               name = new name_attributes();
          }
     }

     class table_name_locals {
          name_attributes NT_name32;
          name_attributes name;
          table_name_locals() {
               NT_name32 = new name_attributes();
               name = new name_attributes();
          }
     }

     class column_name_locals {
          name_attributes NT_name11;
          name_attributes name;
          column_name_locals() {
               NT_name11 = new name_attributes();
               name = new name_attributes();
          }
     }

     class query_name_locals {
          name_attributes NT_name53;
          name_attributes name;
          query_name_locals() {
               NT_name53 = new name_attributes();
               name = new name_attributes();
          }
     }

     class sharp_name_locals {
          name_attributes NT_name4;
          name_attributes name;
          sharp_name_locals() {
               NT_name4 = new name_attributes();
               name = new name_attributes();
          }
     }

     class base_table_element_list_locals {
          base_table_element_attributes element1;
          base_table_element_attributes elementN;
          base_table_element_list_locals() {
               element1 = new base_table_element_attributes();
               elementN = new base_table_element_attributes();
          }
     }

     class base_table_element_locals {
          column_def_attributes NT_column_def1;
          column_def_attributes column_def;
          base_table_element_locals() {
               NT_column_def1 = new column_def_attributes();
               column_def = new column_def_attributes();
          }
     }

     class unique_constraint_def_locals {
          column_name_list_attributes NT_column_name_list17;
          column_name_list_attributes column_name_list;
          unique_constraint_def_locals() {
               NT_column_name_list17 = new column_name_list_attributes();
               column_name_list = new column_name_list_attributes();
          }
     }

     /**
      * Action 0 is the only action. It runs after both column names are available, because it
      * reads column1 and column2 together.
      */
     class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

          proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
               super(attributes, new proc_foreach_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
               proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
               // The cast through Object compiles whatever the static type of parser is. If this
               // frame is ever driven by a parser that is not this resolver, it fails at runtime
               // with ClassCastException.
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // An undeclared name in the second position records no usage, declares no
                         // loop variable and gets no error state here. Both result fields then
                         // stay null.
                         if (_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
                              // variable reference
                              _resolver.addUsageToCurrentSymbols(_locals.column2.res);
                              // Suspicious if the variable is not a loop one (not cursor)
                              _result.dt1 = _resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                              // The loop variable is declared only when the referenced variable's
                              // type id is exactly "CURSOR". In that case it is declared with that
                              // same DataType, so later references to it resolve to the cursor's
                              // type.
                              if ("CURSOR".equals(_result.dt1.getTypeId())) {
                                   // The declaration uses the first column name token with LOCAL
                                   // direction. It is then added to the current symbols so the
                                   // loop body can refer to it.
                                   _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                                   _resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                              }
                              else {
                                   // The referenced token is flagged instead of the parse being
                                   // aborted. Parsing goes on, and the first name is never
                                   // declared in this branch.
                                   _locals.column2.res.m_err_state = ErrorState.Suspicious;
                              }
                         }
                         break;
                    default :
                         // An action number outside the listed cases means this frame and the
                         // parser's action numbering disagree.
                         assertUnexpectedActionNumber();
               }
          }

     }

     class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

          func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
               super(attributes, new func_array_locals(), BP, rule_info);
          }

          /**
           * The resolver local is never read in this method, and this annotation keeps that from
           * producing a warning.
           */
          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               func_array_locals _locals = (func_array_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // This rule has no result attributes (NullFrame), so the flag is set on
                         // the expr attribute object held in the locals rather than on a result.
                         _locals.expr.isArrayAgg = true;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

          proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
               super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Only a usage is recorded for the key column, and nothing is declared.
                         // Whether the name is known is not checked here.
                         _resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {

          column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
               super(attributes, new column_ref_locals(), BP, rule_info);
          }

          /**
           * Actions 0 to 2 build a dotted reference step by step from n1, n2 and n3. Action 3
           * builds the sharp-name form in one step from sharp_name and n4.
           */
          public void performAction(int _action_num, Parser parser) {
               column_ref_attributes _result = (column_ref_attributes)m_result;
               column_ref_locals _locals = (column_ref_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.n1.res.m_lexem;
                         break;
                    case 1 :
                         // This appends to whatever action 0 stored, so action 0 must run first.
                         // If res were still null, Java string concatenation would start the
                         // result with "null".
                         _result.res += _resolver.concatDot2Token(_locals.n2.res);
                         break;
                    case 2 :
                         _result.res += _resolver.concatDot2Token(_locals.n3.res);
                         break;
                    case 3 :
                         // This replaces res outright rather than appending, so anything actions 0
                         // to 2 built up is discarded for this form.
                         _result.res = _locals.sharp_name.res.m_lexem + _resolver.concatDot2Token(_locals.n4.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {

          udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
               super(attributes, new udt_ref_locals(), BP, rule_info);
          }

          public void performAction(int _action_num, Parser parser) {
               udt_ref_attributes _result = (udt_ref_attributes)m_result;
               udt_ref_locals _locals = (udt_ref_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Actions 0 and 1 differ only in which token position getTok reads for
                         // the middle part and which name holder supplies the last part.
                         _result.res = new DataType(_locals.name1.res, getTok(parser, this, 1), _locals.name2.res, true);
                         break;
                    case 1 :
                         _result.res = new DataType(_locals.name1.res, getTok(parser, this, 2), _locals.name3.res, true);
                         break;
                    case 2 :
                         _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);
                         break;
                    case 3 :
                         // Actions 3, 4 and 7 fill res only while it is null. A value already set
                         // by actions 0, 1, 2, 5 or 6 is kept, and these act only as fallbacks.
                         if (_result.res == null) {
                              _result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
                         }
                         break;
                    case 4 :
                         if (_result.res == null) {
                              _result.res = new DataType(_locals.name1.res, true);
                         }
                         break;
                    case 5 :
                         // This form takes its first token from position 3, or position 4 in
                         // action 6, rather than from a name child.
                         _result.res = new DataType(getTok(parser, this, 3), _locals.name8.res, true);
                         break;
                    case 6 :
                         _result.res = new DataType(getTok(parser, this, 4), _locals.name9.res, true);
                         break;
                    case 7 :
                         // This is the last fallback. Once it has run, res is never null, so code
                         // reading udt_ref_attributes.res need not check for null after this
                         // action.
                         if (_result.res == null) {
                              _result.res = new DataType("");
                         }
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class name_action extends UserStackframeT<name_attributes, NullFrame> {

          name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
               super(attributes, new NullFrame(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               name_attributes _result = (name_attributes)m_result;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Each alternative takes its token from a different position in the rule,
                         // 1 or 2. The action number must match the alternative that was parsed.
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {

          schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
               super(attributes, new schema_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               schema_name_attributes _result = (schema_name_attributes)m_result;
               schema_name_locals _locals = (schema_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    // Action 0 takes the name child's token. Actions 1 to 6 each take the token at
                    // the position matching their number.
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 2 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    case 3 :
                         _result.res = getTok(parser, this, 3);
                         break;
                    case 4 :
                         _result.res = getTok(parser, this, 4);
                         break;
                    case 5 :
                         _result.res = getTok(parser, this, 5);
                         break;
                    case 6 :
                         _result.res = getTok(parser, this, 6);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {

          table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
               super(attributes, new table_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               table_name_attributes _result = (table_name_attributes)m_result;
               table_name_locals _locals = (table_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {

          column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
               super(attributes, new column_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               column_name_attributes _result = (column_name_attributes)m_result;
               column_name_locals _locals = (column_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {

          query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
               super(attributes, new query_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               query_name_attributes _result = (query_name_attributes)m_result;
               query_name_locals _locals = (query_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {

          udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
               super(attributes, new NullFrame(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               udt_name_attributes _result = (udt_name_attributes)m_result;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = getTok(parser, this, 1);
                         break;
                    case 1 :
                         _result.res = getTok(parser, this, 2);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {

          sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
               super(attributes, new sharp_name_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               sharp_name_attributes _result = (sharp_name_attributes)m_result;
               sharp_name_locals _locals = (sharp_name_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         _result.res = _locals.name.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

          base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
               super(attributes, new base_table_element_list_locals(), BP, rule_info);
          }

          /**
           * Actions 0, 1 and 2 must fire in that order for a well-formed list.
           */
          public void performAction(int _action_num, Parser parser) {
               base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
               base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
               DtTableFunction_4_0Resolver _resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Actions 1 and 2 call into res, so this action must run before them or
                         // they throw NullPointerException. A new clause object is made each time,
                         // so earlier lists are not shared.
                         _result.res = (ASTProcedureParamListClause)_resolver.getCreationFactory().createASTProcedureParamListClause();
                         break;
                    case 1 :
                         _result.res.addVariableDeclaration(_locals.element1.res);
                         break;
                    case 2 :
                         // Each run adds the current elementN result. Declarations are kept in the
                         // order the actions fire, after the one added by action 1.
                         _result.res.addVariableDeclaration(_locals.elementN.res);
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

          base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
               super(attributes, new base_table_element_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               base_table_element_attributes _result = (base_table_element_attributes)m_result;
               base_table_element_locals _locals = (base_table_element_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // The column definition result is passed on by reference, so this element
                         // and the column_def local hold the same declaration object.
                         _result.res = _locals.column_def.res;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

     class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {

          unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
               super(attributes, new unique_constraint_def_locals(), BP, rule_info);
          }

          @SuppressWarnings("unused")
         public void performAction(int _action_num, Parser parser) {
               unique_constraint_def_attributes _result = (unique_constraint_def_attributes)m_result;
               unique_constraint_def_locals _locals = (unique_constraint_def_locals)m_locals;
               DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)(Object)parser;
               switch (_action_num) {
                    case 0 :
                         // Only the reference is assigned, so this result and the column_name_list
                         // local refer to the same ArrayList object. Changes through either are
                         // seen by both.
                         _result.list = _locals.column_name_list.list;
                         break;
                    default :
                         assertUnexpectedActionNumber();
               }
          }

     }

}
