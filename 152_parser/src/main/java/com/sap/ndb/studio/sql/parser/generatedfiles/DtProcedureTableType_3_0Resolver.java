/*
 * Supplies the frames and semantic actions that a bytecode-driven parser runs to resolve a table
 * type definition. The result is an AST create-type statement with a type name and a list of
 * column declarations that carry data types and key flags. createFrame maps each frame number to
 * one of two kinds of frame: a plain frame that only owns a rule's locals, or an action frame
 * bound to one attribute holder inside the locals of the enclosing frame at m_current.m_BP. A
 * child action writes its result into that shared holder and the parent reads it afterwards. A
 * parent can also seed a holder before the child runs, as the sql rule does with the statement it
 * creates. Side effects go to the resolver: an AST root, symbol usages and array-aggregate
 * parameter names.
 */
package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

@SuppressWarnings({"rawtypes"})
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {
  // Every performAction switch in this class sends an action number it has no case for to this
  // method. A grammar that gives a rule an unknown action is therefore reported through
  // Assert.isTrue with a false condition instead of being skipped without notice.
  private void assertUnexpectedActionNumber() {
    Assert.isTrue(false, "Unexpected action number");
  }
  /**
   * The fields start as null, except isTopLevelRule, which starts as false, so a rule must set it
   * explicitly to be treated as top level.
   *
   * Attributes of the top-level sql rule. They are read through START_locals.NT_sql1, which case
   * 1 hands to sql_action.
   */
  // Each *_attributes class holds the values one rule hands back to its caller, or is handed by
  // it. In most of them res is the single result slot.
  class sql_attributes {
    /**
     * sql_action never writes this field. The statement it creates goes into currentStatement
     * instead.
     */
    IASTElement res;
    boolean isTopLevelRule = false;
    /**
     * sql case 0 sets this to the newly created create-type statement. The same object is
     * registered as an AST root and placed in sql_locals.create_user_defined_type. Whatever the
     * create-type action later sets on it is therefore visible through all three references.
     */
    IASTStatement currentStatement;
  };

  /**
	 * Each attribute holder carries the value one rule produces, in a single field. Reference
	 * fields start as null until something sets them, so a reader must cope with a holder that was
	 * never filled. Like every class here, this is a non-static inner class, so it can only be
	 * created through a resolver instance, and each object keeps a reference to that instance.
	 *
	 * Every *_attributes object is shared by reference between a parent's locals and the child's
	 * action frame. Whatever the child action stores in res or statement is seen by the parent
	 * through the same object.
	 *
	 * table_ref hands back the table name as an ASTTableNameExpression.
	 */
  class table_ref_attributes {
    /**
     * Several table_ref cases can run in one frame. Case 2 writes only while this is still null,
     * so a two-part or sharp-name expression built earlier by case 0, 1 or 3 is not replaced by
     * the single-name form.
     */
    ASTTableNameExpression res;
  };

  // proc_data_type_action fills this in one of two ways. Cases 0 and 5 copy the DataType from the
  // data_type or udt_ref child; cases 1 to 4 create a new DataType named by a fixed keyword.
  class proc_data_type_attributes {
    DataType res;
  };

  // This value flows downward. select_stmt_no_option_action copies statement into the
  // subquery_no_parens or subquery_with_parens slot of its own locals, so whatever the caller
  // placed here reaches the nested subquery rules. Frame 655 binds it from
  // opt_seq_reset_query_locals.
  class select_stmt_no_option_attributes {
    ASTSelectStatement statement;
  };

  /**
	 * Fields start as null, or false for the flags, until an action assigns them. Code reading
	 * them must allow for that default.
	 *
	 * The subquery variants each return an ASTSelectStatement. Cases 142 to 146 and 395 to 402
	 * chain them, each frame reading its child's slot from the locals of the frame one level up.
	 */
  class subquery_with_parens_attributes {
    ASTSelectStatement statement;
  };

  class subquery_no_parens_attributes {
    /**
     * Seeded by select_stmt_no_option case 0 or subquery_with_parens case 0, and bound by frames
     * 143, 633 and 665. Its own action passes the statement on to its subquery or
     * subquery_set_select slot.
     */
    ASTSelectStatement statement;
  };

  class subquery_set_select_attributes {
    /**
     * Seeded by subquery_no_parens case 1 and bound by frames 395, 400 and 402. Its action
     * forwards the statement to its subquery slot in case 0 or its subquery_with_parens slot in
     * case 1.
     */
    ASTSelectStatement statement;
  };

  class subquery_select_attributes {
    /**
     * Seeded by subquery case 0 and bound by frame 145. This is the first place in the chain where
     * the statement's content is read: subquery_select case 0 takes its select clause.
     */
    ASTSelectStatement statement;
  };

  class subquery_attributes {
    /**
     * Seeded by subquery_no_parens case 0 and subquery_set_select case 0, and bound by frames 144
     * and 396. subquery_action forwards it to subquery_select in case 0 or subquery_with_parens in
     * case 1.
     */
    ASTSelectStatement statement;
  };

  class select_clause_attributes {
    /**
     * subquery_select case 0 fills this from the handed-down statement before select_clause_action
     * uses it. With no statement it stays null, and select_clause case 0 then sets no start token.
     */
    ASTSelectClause clause;
  };

  class into_clause_attributes {
    /**
     * Unlike the select clause, this clause is not handed in; into_clause case 1 creates it. Case
     * 0 calls a method on it, so case 1 must run first in the same frame.
     */
    ASTIntoClause clause;
  };

  /**
   * Raw ArrayList, so the element type is not checked here; readers must cast what they take out.
   *
   * Raw ArrayList, so no element type is enforced at compile time. list is null until the rule's
   * action sets it.
   */
  class opt_column_name_list_attributes {
    /**
	      * This is a raw ArrayList, so element types are not checked at compile time and each
	      * element must be cast when read. The list itself is null until assigned.
	      *
	      * Raw ArrayList. Entries are whatever the column actions add, typed as Object.
	      */
    ArrayList list;
  };

  class column_name_list_attributes {
    /**
     * column_name_list case 0 creates this list holding the first column token, and case 1 appends
     * each further token. A list of three columns therefore ends as three tokens, in the order the
     * actions ran.
     */
    ArrayList list;
  };

  /**
   * The expression attribute classes all start with isArrayAgg false, so a result only counts as
   * an array aggregate where a rule sets it.
   *
   * A primitive boolean, so an expr whose action never sets the flag reads false. The same holds
   * for the concat, sum, factor and term levels below.
   *
   * Result slot for an expr occurrence. isArrayAgg starts false on every new instance. expr_sum,
   * expr_factor and expr_term below carry the same single flag.
   */
  class expr_attributes {
    boolean isArrayAgg = false;
  };

  // Only expr case 0 sets this to true, and only when the expr above carries the flag. expr_concat
  // then forwards it to its own expr_sum slot.
  class expr_concat_attributes {
    boolean isArrayAgg = false;
  };

  // Set to true by expr_concat cases 0 and 1. expr_sum forwards it to its expr_factor slot.
  class expr_sum_attributes {
    boolean isArrayAgg = false;
  };

  // Set to true by expr_sum cases 0 to 2. expr_factor forwards it to its expr_term slot.
  class expr_factor_attributes {
    boolean isArrayAgg = false;
  };

  // End of the flag chain. expr_term cases 0 and 1 read it and, when it is true, record the table
  // variable or parameter token through addLocalParamNameOfArrayAgg. Example: func_array case 0
  // sets its expr flag, each level copies it one step down, and expr_term records the name.
  class expr_term_attributes {
    boolean isArrayAgg = false;
  };

  /**
   * An attributes class holds one rule's output. The nested rule's action fills it in and the
   * enclosing rule reads it after the nested rule finishes.
   *
   * Result slot of the CREATE TYPE rule. Case 2 binds it from
   * sql_locals.create_user_defined_type.
   */
  class create_user_defined_type_attributes {
    /**
     * The create-type action sets name and elements only when this is non-null. It never creates a
     * statement itself, so a frame reached without sql case 0 having run leaves nothing to fill.
     */
    ASTCreateUserDefinedTypeStatement statement;
  };

  // One column declaration, built by opt_cv_column case 0 from a column name token and a DataType,
  // with ParameterDirection.LOCAL.
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  };

  // opt_cv_column_list case 0 creates this empty, and cases 1 and 2 add declarations to it.
  // base_table_element_list builds its result the same way.
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  };

  // Case 0 sets this to the token getTok gives for index 1 of the proc_param_name rule. No symbol
  // usage is registered for it.
  class proc_param_name_attributes {
    Token res;
  };

  // Set the same way as proc_param_name: getTok with index 1, in case 0 only.
  class proc_param_name_unquoted_attributes {
    Token res;
  };

  // data_type_action first assigns res, either from a child type holder or as a new keyword
  // DataType. A later case of the same frame may then call setLength or setPrecision on that
  // object, so those cases need res already set.
  class data_type_attributes {
    DataType res;
  };

  // Case 0 gives CHAR, case 1 CHARACTER and case 2 VARCHAR. The keyword spelling is kept as the
  // type name, not mapped to one spelling.
  class char_varchar_attributes {
    DataType res;
  };

  // CHAR from case 0 or CHARACTER from case 1. It is read by nchar case 1 and filled for
  // to_data_type_with_paren by frame 537.
  class char_attributes {
    DataType res;
  };

  // VARCHAR, CHAR or CHARACTER for cases 0, 1 and 2. nvarchar case 1 copies this result through.
  class varchar_attributes {
    DataType res;
  };

  // varchar1, varchar2 and varchar3 each have a single case that sets a DataType named VARCHAR1,
  // VARCHAR2 or VARCHAR3. data_type cases 2, 4 and 6 copy them.
  class varchar1_attributes {
    DataType res;
  };

  class varchar2_attributes {
    DataType res;
  };

  class varchar3_attributes {
    DataType res;
  };

  // NCHAR from case 0, or from case 1 the CHAR or CHARACTER that the nested char rule produced.
  class nchar_attributes {
    DataType res;
  };

  // NVARCHAR from case 0, or from case 1 whatever the nested varchar rule produced.
  class nvarchar_attributes {
    DataType res;
  };

  // INT from case 0 or INTEGER from case 1. data_type case 16 copies it through the i slot.
  class int_attributes {
    DataType res;
  };

  // DEC, DECIMAL, NUMERIC or NUMBER for cases 0 to 3. data_type case 18 copies it, and cases 19
  // and 20 then change that same object.
  class decimal_attributes {
    DataType res;
  };

  // Both double_action cases produce the name DOUBLE, so the two alternatives cannot be told apart
  // from res.
  class double_attributes {
    DataType res;
  };

  // TIMESTAMP from case 0 or DATETIME from case 1.
  class timestamp_attributes {
    DataType res;
  };

  // CLOB from case 0 or TEXT from case 1. nclob case 2 reuses this result unchanged.
  class clob_attributes {
    DataType res;
  };

  // NCLOB from case 0, NTEXT from case 1, or in case 2 whatever the nested clob rule produced.
  class nclob_attributes {
    DataType res;
  };

  /**
   * Unlike the other name and constant slots, which hold a Token, this result is a plain String.
   *
   * Unlike the name rules, which yield a Token, this result is a String built from lexemes.
   *
   * column_ref hands back a String, unlike the name, constant and parameter rules below, which
   * hand back a Token.
   */
  class column_ref_attributes {
    /**
     * column_ref_action builds this string. Case 0 starts from n1's lexeme; cases 1 and 2 append
     * what concatDot2Token returns for n2 and n3. Case 3 rebuilds it from sharp_name's lexeme
     * followed by that call on n4.
     */
    String res;
  };

  // Case 0 builds a DataType from three udt_name tokens with a true flag. Case 1 builds one from
  // name1 alone, but only if case 0 has not already set res.
  class udt_ref_attributes {
    DataType res;
  };

  // getTok with index 1 in case 0, or index 2 in case 1. Most other name-like rules copy this
  // token up unchanged.
  class name_attributes {
    Token res;
  };

  // table_name case 0 copies the token from its name child, which frame 170 binds.
  class table_name_attributes {
    Token res;
  };

  // column_name case 0 copies the token from its name child, which frame 14 binds.
  class column_name_attributes {
    Token res;
  };

  // query_name case 0 copies the token from its name child, which frame 660 binds.
  class query_name_attributes {
    Token res;
  };

  // getTok with index 1 in case 0 or index 2 in case 1, the same scheme name_action uses.
  class udt_name_attributes {
    Token res;
  };

  // sharp_name case 0 copies the token its name child produced; frame 6 binds that child.
  class sharp_name_attributes {
    Token res;
  };

  /**
	 * The element list of a table type is built as an ASTProcedureParamListClause. Each element is
	 * an ASTVariableDeclarationStatement, the same shapes opt_cv_column_list uses.
	 *
	 * The element list of a table type comes back as an ASTProcedureParamListClause.
	 */
  class base_table_element_list_attributes {
    /**
     * Cases 1 and 2 call addVariableDeclaration on this, so case 0 must have created the empty
     * clause first in the same frame.
     */
    ASTProcedureParamListClause res;
  };

  /**
   * The column declaration passed up from the column_def child. It stays null until action 0 of
   * the base_table_element rule runs.
   *
   * A single table type element comes back as an ASTVariableDeclarationStatement.
   */
  class base_table_element_attributes {
    /**
     * base_table_element_list reads this through element1, bound by frame 11, for the first
     * element. It reads each further element through elementN, bound by frame 701.
     */
    ASTVariableDeclarationStatement res;
  };

  // Set by column_def case 0. The declaration is also flagged with setIsKey when the column's
  // option list reported a key.
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  };

  /**
   * Boxed Boolean, given false up front so the value starts as false rather than null and can be
   * unboxed safely before any rule assigns it.
   *
   * Starts false, so a column with no options is not marked as a key. The field is a boxed Boolean
   * that column_def unboxes, so it must never be set to null.
   *
   * Boxed Boolean with an explicit false start value. A column with no options yields false
   * rather than null when read after the rule.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  };

  /**
   * Boxed Boolean, given false up front for the same reason, so unboxing before assignment does
   * not throw.
   *
   * Only the column_def_opt action changes this, and it only ever sets true.
   *
   * The same false start value as the list level. A single option that is not a key leaves it
   * false.
   */
  // Same default as the list form: no matching option leaves it false.
  class column_def_opt_attributes {
    Boolean isKey = false;
  };

  // Cases 0 to 10 each copy from one of the eleven typed slots in constant_locals, one per literal
  // kind. Frames 82 to 92 bind those slots in the same order.
  class constant_attributes {
    Token res;
  };

  // Copied from the constant, int_const or real_const child in cases 0, 1 and 2. Frames 81, 93 and
  // 94 bind those children.
  class signed_constant_attributes {
    Token res;
  };

  // nstr_const and each literal slot after it, up to str_const, is set by a single case 0. The
  // value is the token getTok gives for index 1 of that literal's rule.
  class nstr_const_attributes {
    Token res;
  };

  class date_const_attributes {
    Token res;
  };

  class time_const_attributes {
    Token res;
  };

  class timestamp_const_attributes {
    Token res;
  };

  class interval_const_attributes {
    Token res;
  };

  class int_const_attributes {
    Token res;
  };

  class bit_const_attributes {
    Token res;
  };

  class hex_const_attributes {
    Token res;
  };

  class real_const_attributes {
    Token res;
  };

  class bstr_const_attributes {
    Token res;
  };

  class str_const_attributes {
    Token res;
  };

  // param_action also passes this token to addUsageToCurrentSymbols. Case 0 takes index 1 and case
  // 1 takes index 2.
  class param_attributes {
    Token res;
  };

  // The token at index 1. table_variable case 0 also registers it with addUsageToCurrentSymbols.
  class table_variable_attributes {
    Token res;
  };

  /**
   * Every *_locals field is allocated when the locals object is built. A rule that reads a
   * sub-rule's slot therefore always gets an object, even on a branch where that sub-rule never
   * matched. The values inside then stay at their defaults (null or false).
   *
   * Locals of the start rule. The constructor allocates NT_sql1 up front because case 1 passes
   * this object to sql_action without a null check.
   */
  class START_locals {
    sql_attributes NT_sql1 = new sql_attributes();
		START_locals() {
			// Replaces the holder made by the field initializer. The sql frame built for frame
			// number 1 therefore binds this second object.
			this.NT_sql1= new sql_attributes();
		}
  };

  /**
   * Two slots of the same type are kept apart, so filling one leaves the other at its defaults.
   *
   * Both slots are allocated eagerly. Only create_user_defined_type is handed to an action (case
   * 2). NT_create_user_defined_type1 is not read by any case shown here.
   */
  // Each *_locals class holds attribute objects for the sub-rules a rule calls. The constructor
  // allocates every holder up front, so actions can assign fields such as res without a null
  // check.
  class sql_locals {
    create_user_defined_type_attributes NT_create_user_defined_type1 = new create_user_defined_type_attributes();
    create_user_defined_type_attributes create_user_defined_type = new create_user_defined_type_attributes();
		sql_locals() {
			NT_create_user_defined_type1 = new create_user_defined_type_attributes();
			create_user_defined_type = new create_user_defined_type_attributes();
		}
  };

  /**
   * Separate slots for each name position, so the values from different alternatives or repeated
   * names do not overwrite each other.
   *
   * One slot per position a name can take in a table reference. Cases 4, 5, 7, 8 and 9 each read
   * a different field, so a schema part and a table part land in separate objects.
   */
  // Holders for every name shape table_ref can match; cases 0 to 3 read only those their form
  // fills.
  class table_ref_locals {
    name_attributes name1 = new name_attributes();
    /**
     * Second part of a two-part name when that part is a sharp name. Frame 5 fills it, and
     * table_ref case 0 reads it together with name1.
     */
    sharp_name_attributes sname2 = new sharp_name_attributes();
    /**
     * Second part of a two-part name when that part is a plain name. Frame 7 fills it, and
     * table_ref case 1 reads it together with name1.
     */
    name_attributes name2 = new name_attributes();
    sharp_name_attributes sname3 = new sharp_name_attributes();
    /**
     * A table reference given only as a sharp name. Frame 9 fills it, and table_ref case 3 passes
     * it to the factory on its own.
     */
    sharp_name_attributes sname = new sharp_name_attributes();
		table_ref_locals() {
			name1 = new name_attributes();
			sname2 = new sharp_name_attributes();
			name2 = new name_attributes();
			sname3 = new sharp_name_attributes();
			sname = new sharp_name_attributes();
		}
  };

  // Only data_type, bound by frame 212, and udt_ref, bound by frame 215, are tied to child frames.
  // proc_data_type cases 0 and 5 copy their res.
  class proc_data_type_locals {
    data_type_attributes NT_data_type2 = new data_type_attributes();
    udt_ref_attributes NT_udt_ref1 = new udt_ref_attributes();
    data_type_attributes data_type = new data_type_attributes();
    udt_ref_attributes udt_ref = new udt_ref_attributes();
		proc_data_type_locals() {
			NT_data_type2 = new data_type_attributes();
			NT_udt_ref1 = new udt_ref_attributes();
			data_type = new data_type_attributes();
			udt_ref = new udt_ref_attributes();
		}
  };

  /**
   * The numbered and unnumbered slots of one type are distinct objects, so writing to one does not
   * change the other.
   *
   * Every field is created together with the locals object, so each child action frame is always
   * given a non-null attributes object. Case 665 passes subquery_no_parens and case 666 passes
   * subquery_with_parens.
   */
  class select_stmt_no_option_locals {
    subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens16 = new subquery_with_parens_attributes();
    subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		select_stmt_no_option_locals() {
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens16 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
  };

  // There is no constructor here; the field initializers alone allocate the holders. Frame 143
  // binds subquery_no_parens and frame 435 binds subquery_with_parens, and cases 0 and 1 seed them
  // with this frame's statement.
  class subquery_with_parens_locals {
    subquery_no_parens_attributes NT_subquery_no_parens1 = new subquery_no_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens5 = new subquery_with_parens_attributes();
    subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  // Frame 144 binds subquery and frame 402 binds subquery_set_select. subquery_no_parens cases 0
  // and 1 seed them.
  class subquery_no_parens_locals {
    subquery_attributes NT_subquery1 = new subquery_attributes();
    subquery_set_select_attributes NT_subquery_set_select3 = new subquery_set_select_attributes();
    subquery_attributes subquery = new subquery_attributes();
    subquery_set_select_attributes subquery_set_select = new subquery_set_select_attributes();
  };

  // Frame 396 binds subquery and frame 397 binds subquery_with_parens. subquery_set_select cases 0
  // and 1 seed them.
  class subquery_set_select_locals {
    subquery_attributes NT_subquery2 = new subquery_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens3 = new subquery_with_parens_attributes();
    subquery_attributes subquery = new subquery_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  // Frame 146 binds select_clause, which subquery_select case 0 fills from the statement. Frame
  // 161 binds NT_into_clause1, where into_clause_action creates its own clause.
  class subquery_select_locals {
    select_clause_attributes NT_select_clause1 = new select_clause_attributes();
    into_clause_attributes NT_into_clause1 = new into_clause_attributes();
    select_clause_attributes select_clause = new select_clause_attributes();
  };

  // Frames 145 and 398 bind subquery_select and subquery_with_parens, which subquery cases 0 and 1
  // seed. Frames 395 and 400 bind the two NT_subquery_set_select holders, and subquery_action does
  // not seed those.
  class subquery_locals {
    subquery_select_attributes NT_subquery_select1 = new subquery_select_attributes();
    subquery_set_select_attributes NT_subquery_set_select1 = new subquery_set_select_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens4 = new subquery_with_parens_attributes();
    subquery_set_select_attributes NT_subquery_set_select2 = new subquery_set_select_attributes();
    subquery_select_attributes subquery_select = new subquery_select_attributes();
    subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
  };

  // Frame 153 creates these locals. Frame 154 binds NT_expr14, and frames 158 and 159 bind the two
  // name holders.
  class expr_alias_locals {
    expr_attributes NT_expr14 = new expr_attributes();
    name_attributes NT_name6 = new name_attributes();
    name_attributes NT_name7 = new name_attributes();
  };

  // Frame 507 creates these locals, and frames 508 to 511 bind the four expr holders in field
  // order.
  class xml_attr_para_list_locals {
    expr_attributes NT_expr45 = new expr_attributes();
    expr_attributes NT_expr46 = new expr_attributes();
    expr_attributes NT_expr47 = new expr_attributes();
    expr_attributes NT_expr48 = new expr_attributes();
  };

  // Frame 512 creates these locals, and frames 513 to 516 bind the four expr holders in field
  // order.
  class xml_name_para_list_locals {
    expr_attributes NT_expr49 = new expr_attributes();
    expr_attributes NT_expr50 = new expr_attributes();
    expr_attributes NT_expr51 = new expr_attributes();
    expr_attributes NT_expr52 = new expr_attributes();
  };

  // Frame 162 binds column_name_list. into_clause case 1 attaches its list to the new clause.
  class into_clause_locals {
    column_name_list_attributes NT_column_name_list2 = new column_name_list_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
  };

  // Frames 407 and 434 create these locals. Frames 409, 414, 415 and 422 bind the four table_ref
  // holders.
  class hint_stmt_locals {
    table_ref_attributes NT_table_ref6 = new table_ref_attributes();
    table_ref_attributes NT_table_ref9 = new table_ref_attributes();
    table_ref_attributes NT_table_ref10 = new table_ref_attributes();
    table_ref_attributes NT_table_ref11 = new table_ref_attributes();
  };

  // Frames 410, 424 and 428 create these locals. Frames 411 and 412 bind its two table_ref
  // holders.
  class hint_table_list_locals {
    table_ref_attributes NT_table_ref7 = new table_ref_attributes();
    table_ref_attributes NT_table_ref8 = new table_ref_attributes();
  };

  // Frames 431 and 433 create these locals, and frame 432 binds the int_const holder.
  class volume_id_locals {
    int_const_attributes NT_int_const32 = new int_const_attributes();
  };

  // Frame 155 creates these locals, and frames 156 and 157 bind the two column_name holders.
  class opt_column_alias_locals {
    column_name_attributes NT_column_name4 = new column_name_attributes();
    column_name_attributes NT_column_name5 = new column_name_attributes();
  };

  // Many frames create these locals, among them 168, 183, 292, 306, 308 and 318. Only frames 169
  // and 171 bind its table_name holders, whose name child frame 170 fills.
  class opt_table_alias_locals {
    table_name_attributes NT_table_name1 = new table_name_attributes();
    table_name_attributes NT_table_name2 = new table_name_attributes();
  };

  // Frames 166, 312, 315, 329, 331 and 333 create these locals. Frames 167, 307, 317 and 323 bind
  // the table_ref, subquery, table variable and column list holders, in field order.
  class table_term_locals {
    table_ref_attributes NT_table_ref3 = new table_ref_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens2 = new subquery_with_parens_attributes();
    table_variable_attributes NT_table_variable1 = new table_variable_attributes();
    opt_cv_column_list_attributes NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
  };

  // Frames 293, 309 and 319 create these locals. Frames 294, 295 and 296 bind the column list,
  // column name and expr holders.
  class tscript_parameters_locals {
    column_name_list_attributes NT_column_name_list3 = new column_name_list_attributes();
    column_name_attributes NT_column_name10 = new column_name_attributes();
    expr_attributes NT_expr19 = new expr_attributes();
  };

  // Frames 339 and 391 create these locals, and frame 340 binds NT_expr20.
  class group_by_expr_locals {
    expr_attributes NT_expr20 = new expr_attributes();
  };

  // Frames 358 and 371 create these locals, and frames 368 and 369 bind the two expr holders.
  class grouping_expression_locals {
    expr_attributes NT_expr22 = new expr_attributes();
    expr_attributes NT_expr23 = new expr_attributes();
  };

  // Frame 126 creates these locals, and frames 127, 128 and 129 bind NT_expr2 to NT_expr4.
  class group_expr_list_locals {
    expr_attributes NT_expr2 = new expr_attributes();
    expr_attributes NT_expr3 = new expr_attributes();
    expr_attributes NT_expr4 = new expr_attributes();
  };

  // Frame 372 creates these locals, and frame 380 binds NT_expr24.
  class rollup_expression_locals {
    expr_attributes NT_expr24 = new expr_attributes();
  };

  // Frame 382 creates these locals, and frame 389 binds NT_expr25.
  class cube_expression_locals {
    expr_attributes NT_expr25 = new expr_attributes();
  };

  // Frames 363 and 367 create these locals, and frame 364 binds NT_expr21.
  class sort_spec_locals {
    expr_attributes NT_expr21 = new expr_attributes();
  };

  // Frame 662 binds column_name_list. opt_column_name_list case 0 passes its list up as the same
  // reference.
  class opt_column_name_list_locals {
    column_name_list_attributes NT_column_name_list4 = new column_name_list_attributes();
    column_name_list_attributes column_name_list = new column_name_list_attributes();
  };

  // Frame 110 reuses the one columnN holder for every column after the first. column_name_list
  // case 1 must therefore copy each token into the list before the next column overwrites res.
  class column_name_list_locals {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes columnN = new column_name_attributes();
  };

  // Frame 452 creates these locals. Frames 456 to 471 bind the expr and subquery holders that the
  // predicate's alternatives use.
  class predicate_left_is_expr_locals {
    expr_attributes NT_expr27 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens10 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens11 = new subquery_with_parens_attributes();
    expr_attributes NT_expr28 = new expr_attributes();
    expr_attributes NT_expr29 = new expr_attributes();
    expr_attributes NT_expr30 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens12 = new subquery_with_parens_attributes();
    expr_attributes NT_expr31 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens13 = new subquery_with_parens_attributes();
  };

  // Frame 468 creates these locals, and frames 469 and 470 bind the two expr holders.
  class opt_escape_expr_locals {
    expr_attributes NT_expr32 = new expr_attributes();
    expr_attributes NT_expr33 = new expr_attributes();
  };

  // Frame 436 creates these locals. Frames 439, 444, 445, 447 and 449 bind its subquery and expr
  // holders.
  class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6 = new subquery_with_parens_attributes();
    expr_attributes NT_expr26 = new expr_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens7 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens8 = new subquery_with_parens_attributes();
    subquery_with_parens_attributes NT_subquery_with_parens9 = new subquery_with_parens_attributes();
  };

  // Frame 124 creates these locals, and frames 130 and 131 bind the two expr holders.
  class contains_pred_locals {
    expr_attributes NT_expr5 = new expr_attributes();
    expr_attributes NT_expr6 = new expr_attributes();
  };

  // Frame 136 creates these locals, and frame 137 binds NT_expr10.
  class search_options_locals {
    expr_attributes NT_expr10 = new expr_attributes();
  };

  // Frame 132 creates these locals, and frames 133, 134 and 135 bind the three expr holders.
  class search_type_locals {
    expr_attributes NT_expr7 = new expr_attributes();
    expr_attributes NT_expr8 = new expr_attributes();
    expr_attributes NT_expr9 = new expr_attributes();
  };

  // Frame 141 creates these locals and frame 142 binds the subquery holder. No exists_pred action
  // exists to seed it, so the statement passed down from here stays at its default null.
  class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1 = new subquery_with_parens_attributes();
  };

  /**
   * The slots chain down the precedence levels (expr, expr_concat, expr_sum, expr_factor,
   * expr_term). Each level carries its own isArrayAgg flag, so a flag set at one level shows at
   * the next only if a rule copies it.
   *
   * Case 643 passes NT_name32 to the name action.
   */
  class expr_locals {
    expr_concat_attributes NT_expr_concat1 = new expr_concat_attributes();
    name_attributes NT_name32 = new name_attributes();
    /**
     * Frame 116 binds this. expr case 0 sets its flag to true when the expr itself is flagged.
     */
    expr_concat_attributes expr_concat = new expr_concat_attributes();
  };

  class expr_concat_locals {
    expr_sum_attributes NT_expr_sum1 = new expr_sum_attributes();
    expr_sum_attributes NT_expr_sum2 = new expr_sum_attributes();
    /**
     * Frames 117 and 642 bind this. expr_concat cases 0 and 1 set its flag.
     */
    expr_sum_attributes expr_sum = new expr_sum_attributes();
  };

  class expr_sum_locals {
    expr_factor_attributes NT_expr_factor1 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor2 = new expr_factor_attributes();
    expr_factor_attributes NT_expr_factor3 = new expr_factor_attributes();
    /**
     * Frames 118, 640 and 641 bind this. expr_sum cases 0 to 2 set its flag.
     */
    expr_factor_attributes expr_factor = new expr_factor_attributes();
  };

  class expr_factor_locals {
    expr_term_attributes NT_expr_term1 = new expr_term_attributes();
    expr_term_attributes NT_expr_term2 = new expr_term_attributes();
    expr_term_attributes NT_expr_term3 = new expr_term_attributes();
    /**
     * Frames 119, 638 and 639 bind this. expr_factor cases 0 to 2 set its flag, which expr_term
     * then reads.
     */
    expr_term_attributes expr_term = new expr_term_attributes();
  };

  // Public empty attribute object. Frame 0 builds the start frame from Stackframe.nullFrame, not
  // from this field.
  public NullFrame m_start_attr = new NullFrame();

  // Hands the byte code and scanner to SQLParserBase. Per-rule state lives in the frames
  // createFrame builds, not in resolver fields.
  public DtProcedureTableType_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
    super(byte_code, scanner);
  }

/*
 * Nested attribute and local-variable holder classes used while resolving
 * procedure and table type parsing rules.
 */
	
	class expr_term_locals {
	       /**
	        * Frames 476 to 479 bind NT_expr34 to NT_expr37, one expr_action each.
	        */
	       expr_attributes NT_expr34      		 =  new  expr_attributes();
	       expr_attributes NT_expr35       		 =  new  expr_attributes();
	       expr_attributes NT_expr36 	    	 =  new  expr_attributes();
	       expr_attributes NT_expr37      		 =  new  expr_attributes();
	       /**
	        * Frame 480 binds this to a column_ref_action, which builds a dotted string from name
	        * tokens.
	        */
	       column_ref_attributes NT_column_ref2     =  new  column_ref_attributes();
	       /**
	        * Frame 484 binds this to a subquery_with_parens_action. Nothing seeds it, so that
	        * action passes down a null statement.
	        */
	       subquery_with_parens_attributes NT_subquery_with_parens14 =  new  subquery_with_parens_attributes();
	       /**
	        * Frame 485 binds this to an expr_action.
	        */
	       expr_attributes NT_expr38 	         =  new  expr_attributes();
	 	   /**
	 	    * Frame 604 binds this to a constant_action, which copies whichever literal token
	 	    * matched.
	 	    */
	 	   constant_attributes NT_constant3     =  new  constant_attributes();
	 	   /**
	 	    * Frame 607 binds this. table_variable_action stores its token here, and expr_term case
	 	    * 0 hands it to addLocalParamNameOfArrayAgg when the term is flagged.
	 	    */
	 	   table_variable_attributes var     =  new  table_variable_attributes();
	 	   /**
	 	    * Frame 608 binds this to a name_action.
	 	    */
	 	   name_attributes NT_name31  			 =  new  name_attributes();
	 	   /**
	 	    * Frame 609 binds this. param_action stores its token here, and expr_term case 1
	 	    * records it when the term is flagged.
	 	    */
	 	   param_attributes p1     =  new  param_attributes();
	}
	
	class expr_odbc_locals {
		  /**
		   * Frame 486 creates these locals, and frames 601, 602 and 603 bind the three str_const
		   * holders.
		   */
		  str_const_attributes NT_str_const15   = new str_const_attributes();
		  str_const_attributes NT_str_const16   = new str_const_attributes();
		  str_const_attributes NT_str_const17   = new str_const_attributes();
	}
	class expr_name_locals {
		  /**
		   * Frame 481 creates these locals, and frames 482 and 483 bind the two name holders.
		   */
		  name_attributes NT_name20  = new name_attributes();
		  name_attributes NT_name21   = new name_attributes();
	}
	class part_udf_spatial_locals {
		  /**
		   * Frames 570 and 584 create these locals. Frames 571, 572, 574, 576 and 578 bind
		   * NT_name22 to NT_name26.
		   */
		  name_attributes NT_name22  = new name_attributes();
		  name_attributes NT_name23   = new name_attributes();
		  name_attributes NT_name24   = new name_attributes();
		  name_attributes NT_name25   = new name_attributes();
		  name_attributes NT_name26   = new name_attributes();
	}
	class udf_spatial_locals {
		  /**
		   * Frame 569 creates these locals, and frame 585 binds NT_name27.
		   */
		  name_attributes NT_name27   = new name_attributes();
	}
	class udf_or_spatial_locals {
		  /**
		   * Frame 587 creates these locals, and frames 588 and 589 bind the two name holders.
		   */
		  name_attributes NT_name28   = new name_attributes();
		  name_attributes NT_name29   = new name_attributes();
	}
	class trim_locals {
		  /**
		   * Frame 494 creates these locals. Frames 495, 496, 498 and 499 bind the first four expr
		   * holders, and frame 500 in createFrame1 binds the fifth.
		   */
		  expr_attributes NT_expr39    = new expr_attributes();
		  expr_attributes NT_expr40   = new expr_attributes();
		  expr_attributes NT_expr41   = new expr_attributes();
		  expr_attributes NT_expr42   = new expr_attributes();
		  expr_attributes NT_expr43   = new expr_attributes();
	}
	class extract_locals {
		  /**
		   * Frame 503 creates these locals, and frame 504 binds NT_expr44.
		   */
		  expr_attributes NT_expr44    = new expr_attributes();
	}
	class cast_func_locals {
		  /**
		   * Frame 523 creates these locals, and frame 524 binds NT_expr53.
		   */
		  expr_attributes NT_expr53    = new expr_attributes();
	}
	class to_data_type_locals {
		 /**
		  * Frame 525 creates these locals, and frames 526 to 534 bind these type holders in field
		  * order.
		  */
		 char_varchar_attributes NT_char_varchar2 =  new  char_varchar_attributes();
		 clob_attributes NT_clob2                   =  new  clob_attributes();
		 decimal_attributes NT_decimal2             =  new  decimal_attributes();
		 double_attributes NT_double2               =  new  double_attributes();
		 int_attributes NT_int2                     =  new  int_attributes();
		 nchar_attributes NT_nchar2                 =  new  nchar_attributes();
		 nclob_attributes NT_nclob2                 =  new  nclob_attributes();
		 nvarchar_attributes NT_nvarchar2           =  new  nvarchar_attributes();
		 timestamp_attributes NT_timestamp2         =  new  timestamp_attributes();
	}
	class to_data_type_with_paren_locals {
		 /**
		  * Frame 535 creates these locals, and frames 536 to 540 bind these type holders in field
		  * order.
		  */
		 decimal_attributes NT_decimal3              =  new decimal_attributes();
		 char_attributes NT_char2                    =  new char_attributes();
		 nchar_attributes NT_nchar3                  =  new nchar_attributes();
		 nvarchar_attributes NT_nvarchar3            =  new nvarchar_attributes();
		 varchar_attributes NT_varchar2              =  new varchar_attributes();
	}
	class dayofmonth_func_locals {
		  /**
		   * Frame 542 creates these locals, and frame 543 binds NT_expr54.
		   */
		  expr_attributes NT_expr54    = new expr_attributes();
	}
	class month_func_locals {
		  /**
		   * Frame 548 creates these locals, and frame 549 binds NT_expr55.
		   */
		  expr_attributes NT_expr55   = new expr_attributes();
	}
	class year_func_locals {
		  /**
		   * Frame 550 creates these locals, and frame 551 binds NT_expr56.
		   */
		  expr_attributes NT_expr56   = new expr_attributes();
	}
	class hour_func_locals {
		  /**
		   * Frame 552 creates these locals, and frame 553 binds NT_expr57.
		   */
		  expr_attributes NT_expr57   = new expr_attributes();
	}
	class minute_func_locals {
		  /**
		   * Frame 554 creates these locals, and frame 555 binds NT_expr58.
		   */
		  expr_attributes NT_expr58   = new expr_attributes();
	}
	class second_func_locals {
		  /**
		   * Frame 556 creates these locals, and frame 557 binds NT_expr59.
		   */
		  expr_attributes NT_expr59   = new expr_attributes();
	}
	/**
	 * These are two separate pairs of the same types. type1 with elements1 and type2 with
	 * elements2 are distinct objects, so filling one pair leaves the other pair null.
	 *
	 * Every locals class creates all its attribute holders up front, so a nested rule can write res
	 * without a null check. A holder whose rule did not match keeps res as null.
	 */
	class create_user_defined_type_locals {
		/**
		 * Frame 3 binds this for the first create-type alternative. create_user_defined_type case
		 * 0 passes it to setDefinedTypeName.
		 */
		table_ref_attributes type1    =      new  table_ref_attributes();
		/**
		 * Frame 10 binds this. create_user_defined_type case 0 passes it to setTypeElements.
		 */
		base_table_element_list_attributes elements1  = new  base_table_element_list_attributes();
		/**
		 * Frame 702 in createFrame1 binds this. create_user_defined_type case 1 reads it as the
		 * type name.
		 */
		table_ref_attributes type2    =      new  table_ref_attributes();
		/**
		 * Frame 703 binds this. create_user_defined_type case 1 passes it to setTypeElements.
		 */
		base_table_element_list_attributes elements2  = new  base_table_element_list_attributes();
	create_user_defined_type_locals() {
		type1 = new table_ref_attributes();
		elements1 = new base_table_element_list_attributes();
		type2 = new table_ref_attributes();
		elements2 = new base_table_element_list_attributes();
	}
	}
	class with_list_element_locals {
		/**
		 * Frames 658 and 664 create these locals. Frames 659, 661 and 663 bind the query name,
		 * column list and subquery holders.
		 */
		query_name_attributes NT_query_name1    =      new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1   =   new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15  =   new  subquery_with_parens_attributes();
	}
	class opt_parameter_key_value_locals {
		/**
		 * Frames 173 and 182 create these locals. Frames 174, 175, 179 and 180 bind its holders.
		 */
		str_const_attributes NT_str_const2 	= new str_const_attributes();
		str_const_attributes NT_str_const3 	= new str_const_attributes();
		name_attributes      NT_name9		=       new name_attributes();
		str_const_attributes NT_str_const6 	= new str_const_attributes();
	}
	class opt_parameter_value_list_locals {
		/**
		 * Frames 176 and 181 create these locals, and frames 177 and 178 bind the two str_const
		 * holders.
		 */
		str_const_attributes NT_str_const4 	= new str_const_attributes();
		str_const_attributes NT_str_const5 	= new str_const_attributes();
	}
	class expr_list_locals {
		/**
		 * Many frame numbers across both createFrame methods create these locals. Only frames 139
		 * and 140 bind its two expr holders.
		 */
		expr_attributes NT_expr11		    =		new expr_attributes();
		expr_attributes NT_expr12		    =		new expr_attributes();
	}
	class opt_collate_locals {
		/**
		 * Frames 27, 32, 34, 44 and 49 create these locals during data type parsing. Frame 28
		 * binds NT_name5.
		 */
		name_attributes      NT_name5		=       new name_attributes();
	}
	class fulltext_elem_locals {
		         /**
		          * Frame 670 creates these locals. Frames 689, 690, 694, 695 and 697 bind its
		          * holders.
		          */
		         column_name_attributes NT_column_name13	=	new column_name_attributes();
		         str_const_attributes NT_str_const20	    =	new str_const_attributes();
		         real_const_attributes NT_real_const3   	=	new real_const_attributes();
		 		 str_const_attributes NT_str_const21	   	=	new str_const_attributes();
		 		 str_const_attributes NT_str_const22	   	=	new str_const_attributes();
	}
	class language_subrule_locals {
			/**
			 * Frame 671 creates these locals, and frame 672 binds NT_column_name12.
			 */
			column_name_attributes NT_column_name12    =    new    column_name_attributes();
	}
	class every_clause_locals {
		        /**
		         * Frames 680 and 686 create these locals, and frame 681 binds NT_int_const33.
		         */
		        int_const_attributes NT_int_const33 	=		new int_const_attributes();
	}
	class after_clause_locals {
		        /**
		         * Frames 683 and 687 create these locals, and frame 684 binds NT_int_const34.
		         */
		        int_const_attributes NT_int_const34 	=		new int_const_attributes();
	}
	class possible_language_locals {
		 		 /**
		 		  * Frames 674 and 676 create these locals, and frame 675 binds NT_str_const19.
		 		  */
		 		 str_const_attributes NT_str_const19 	=		new str_const_attributes();
	}
	class opt_cv_column_locals {
		   	   column_name_attributes NT_column_name11 =		new column_name_attributes();
		   	   data_type_attributes   NT_data_type3    =		new data_type_attributes();
		   	   /**
		   	    * Frame 325 binds this. opt_cv_column case 0 uses its token as the declared name.
		   	    */
		   	   column_name_attributes column_name      =	    new column_name_attributes();
		   	   /**
		   	    * Frame 326 binds this. opt_cv_column case 0 uses its DataType as the declared
		   	    * type.
		   	    */
		   	   data_type_attributes data_type          =	    new data_type_attributes();
	opt_cv_column_locals() {
		NT_column_name11 = new column_name_attributes();
		NT_data_type3 = new data_type_attributes();
		column_name = new column_name_attributes();
		data_type = new data_type_attributes();
	}
	}
	class opt_cv_column_list_locals {
		   	   /**
		   	    * Frame 324 binds this for the first column, and opt_cv_column_list case 1 adds it.
		   	    */
		   	   opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		   	   /**
		   	    * Frame 327 reuses this one holder for every further column. opt_cv_column_list
		   	    * case 2 must add each declaration before the next column overwrites res.
		   	    */
		   	   opt_cv_column_attributes elementN =  new opt_cv_column_attributes();
	opt_cv_column_list_locals() {
		element1 = new opt_cv_column_attributes();
		elementN = new opt_cv_column_attributes();
	}
	}
	// One slot per part of each data_type alternative. A type child's res is copied by one case,
	// and int_const children supply tokens that later cases pass to setLength or setPrecision.
	// Example: for a CHAR-family type, frame 16 fills c1 and case 0 copies it, then frame 17 fills
	// int1 and case 1 sets the length from that token.
	class data_type_locals {
		   	 			/**
		   	 			 * Frame 16 binds this to char_varchar_action; data_type case 0 copies its
		   	 			 * DataType.
		   	 			 */
		   	 			char_varchar_attributes c1     	= 			new char_varchar_attributes();
				   	 		/**
				   	 		 * Length token after the char_varchar type. Frame 17 fills it and case
				   	 		 * 1 reads it.
				   	 		 */
				   	 		int_const_attributes int1          		= 	new	int_const_attributes();
			   	 		varchar1_attributes NT_varchar11 	=new varchar1_attributes();
			   	 		/**
			   	 		 * Length token for VARCHAR1. Frame 19 fills it and case 3 reads it.
			   	 		 */
			   	 		int_const_attributes int3 =new	int_const_attributes();
		   	 			varchar2_attributes NT_varchar21 = new	varchar2_attributes();
			   	 		/**
			   	 		 * Length token for VARCHAR2. Frame 21 fills it and case 5 reads it.
			   	 		 */
			   	 		int_const_attributes int4	=new 	int_const_attributes();
	   	 				varchar3_attributes NT_varchar31    = new	varchar3_attributes();
		   	 			/**
		   	 			 * Length token for VARCHAR3. Frame 23 fills it and case 7 reads it.
		   	 			 */
		   	 			int_const_attributes int5     =new 		int_const_attributes();
	   	 				nchar_attributes NT_nchar1        = new	nchar_attributes();
		   	 			/**
		   	 			 * Length token after the nchar type. Frame 26 fills it and case 9 reads
		   	 			 * it.
		   	 			 */
		   	 			int_const_attributes int6       =  new int_const_attributes();
						NullFrame collate1										= new NullFrame();
	   	 				nvarchar_attributes NT_nvarchar1 		= new	nvarchar_attributes();
		   	 			/**
		   	 			 * Length token after the nvarchar type. Frame 31 fills it and case 11
		   	 			 * reads it.
		   	 			 */
		   	 			int_const_attributes int7           =new 		int_const_attributes();
						NullFrame collate2										= new NullFrame();
		   	 			/**
		   	 			 * Frame 33 fills this. Case 13 passes it to setLength on whatever res
		   	 			 * holds; the numbering places it after the ALPHANUM case.
		   	 			 */
		   	 			int_const_attributes int8	=new int_const_attributes();
						NullFrame collate3								= new NullFrame();
		   	 			/**
		   	 			 * Frame 35 binds this to int_action. Case 16 copies its INT or INTEGER
		   	 			 * DataType.
		   	 			 */
		   	 			int_attributes      i 		= new int_attributes();
		   	 			decimal_attributes NT_decimal1	= new decimal_attributes();
		   	 			/**
		   	 			 * Frame 37 fills this, and case 19 passes it to setLength on the decimal
		   	 			 * type.
		   	 			 */
		   	 			int_const_attributes int9		=new int_const_attributes();
		   	 			/**
		   	 			 * Frame 38 fills this. Case 20 passes it to setPrecision; case 55 is the
		   	 			 * only other place that sets a precision.
		   	 			 */
		   	 			int_const_attributes int10             =new	int_const_attributes();
		   	 			/**
		   	 			 * Frame 39 fills this, and case 23 passes it to setLength.
		   	 			 */
		   	 			int_const_attributes int11            =new 		int_const_attributes();
		   	 			/**
		   	 			 * Frame 40 binds this to double_action, and case 25 copies its DOUBLE
		   	 			 * type.
		   	 			 */
		   	 			double_attributes dd 	= new double_attributes();
		   	 			timestamp_attributes NT_timestamp1	= new	timestamp_attributes();
		   	 			nclob_attributes NT_nclob1	= new	nclob_attributes();
						NullFrame collate4										= new NullFrame();
		   	 			/**
		   	 			 * Frame 45 fills this, and case 37 passes it to setLength.
		   	 			 */
		   	 			int_const_attributes int12	=new	int_const_attributes();
		   	 			/**
		   	 			 * Frame 46 fills this, and case 39 passes it to setLength.
		   	 			 */
		   	 			int_const_attributes int13=new	int_const_attributes();
		   	 			int_const_attributes int14	 =new int_const_attributes();
		   	 			/**
		   	 			 * Frame 48 fills this, and case 44 passes it to setLength.
		   	 			 */
		   	 			int_const_attributes int15=  new int_const_attributes();
						NullFrame collate5										= new NullFrame();
		   	 			/**
		   	 			 * Frame 52 fills this. Case 46 applies it as a length only when it is
		   	 			 * non-null.
		   	 			 */
		   	 			int_const_attributes int21	       =new 		int_const_attributes();
		   	 			/**
		   	 			 * Frame 54 fills this. Case 48 applies it only when it is non-null.
		   	 			 */
		   	 			int_const_attributes int22	  =new int_const_attributes();
		   	 			/**
		   	 			 * Frame 56 fills this. Case 50 applies it only when it is non-null.
		   	 			 */
		   	 			int_const_attributes int16     = new 	int_const_attributes();
		   	 			/**
		   	 			 * Frame 58 fills this. Case 52 applies it only when it is non-null.
		   	 			 */
		   	 			int_const_attributes int17	=new	int_const_attributes();
		   	 			int_const_attributes NT_int_const20		    = new int_const_attributes();
		   	 			int_const_attributes NT_int_const21    =	new	int_const_attributes();
		   	 			/**
		   	 			 * Frame 61 fills this. Case 54 passes it to setLength without a null
		   	 			 * check.
		   	 			 */
		   	 			int_const_attributes int18     = new int_const_attributes();
		   	 			/**
		   	 			 * Frame 62 fills this. Case 55 passes it to setPrecision without a null
		   	 			 * check.
		   	 			 */
		   	 			int_const_attributes  int19     = new int_const_attributes();
		   	 			/**
		   	 			 * Frame 18 binds this, and case 2 copies its VARCHAR1 type.
		   	 			 */
		   	 			varchar1_attributes varchar1     = new varchar1_attributes();
		   	 			/**
		   	 			 * Frame 20 binds this, and case 4 copies its VARCHAR2 type.
		   	 			 */
		   	 			varchar2_attributes varchar2     = new varchar2_attributes();
		   	 			/**
		   	 			 * Frame 22 binds this, and case 6 copies its VARCHAR3 type.
		   	 			 */
		   	 			varchar3_attributes varchar3     = new varchar3_attributes();
		   	 			/**
		   	 			 * Frame 24 binds this, and case 8 copies whatever nchar_action produced.
		   	 			 */
		   	 			nchar_attributes nchar     =  new nchar_attributes();
		   	 			/**
		   	 			 * Frame 29 binds this, and case 10 copies whatever nvarchar_action
		   	 			 * produced.
		   	 			 */
		   	 			nvarchar_attributes nvarchar     = new nvarchar_attributes();
		   	 			/**
		   	 			 * Frame 36 binds this, and case 18 copies the decimal-family type.
		   	 			 */
		   	 			decimal_attributes decimal     =  new decimal_attributes();
		   	 			/**
		   	 			 * Frame 41 binds this, and case 28 copies TIMESTAMP or DATETIME.
		   	 			 */
		   	 			timestamp_attributes timestamp    = new timestamp_attributes();
		   	 			/**
		   	 			 * Frame 42 binds this, and case 34 copies whatever nclob_action produced.
		   	 			 */
		   	 			nclob_attributes nclob      = new nclob_attributes();
	}
	class opt_srid_locals {
	    	         /**
	    	          * Frames 50, 53, 55 and 57 create these locals. Frame 51 binds
	    	          * NT_int_const15, a slot separate from the data_type size tokens.
	    	          */
	    	         int_const_attributes NT_int_const15	=	new int_const_attributes();
	}
	class opt_array_size_locals {
	    	         /**
	    	          * Frame 213 creates these locals, and frame 214 binds NT_int_const28.
	    	          */
	    	         int_const_attributes NT_int_const28	=	new int_const_attributes();
	}
	class nchar_locals {   
	   	 			/**
	   	 			 * Frame 25 binds this. nchar case 1 copies its CHAR or CHARACTER type.
	   	 			 */
	   	 			char_attributes c      = new char_attributes(); 
	nchar_locals() {
		c = new char_attributes();
	}
	}
	class nvarchar_locals {   
	   	 			varchar_attributes NT_varchar1      = new varchar_attributes();
	   	 			/**
	   	 			 * Frame 30 binds this. nvarchar case 1 copies its result.
	   	 			 */
	   	 			varchar_attributes varchar      = new varchar_attributes();
	nvarchar_locals() {
		NT_varchar1 = new varchar_attributes();
		varchar = new varchar_attributes();
	}
	}
	class nclob_locals {   
	   	 			clob_attributes NT_clob1      = new clob_attributes();
	   	 			/**
	   	 			 * Frame 43 binds this. nclob case 2 copies its CLOB or TEXT type.
	   	 			 */
	   	 			clob_attributes clob      = new clob_attributes();
		nclob_locals()
		{
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	}
	class proc_named_arg_locals {    
	   		/**
	   		 * Frames 186 and 287 create these locals. Frames 187, 282, 284 and 285 bind its four
	   		 * holders.
	   		 */
	   		proc_param_name_attributes  NT_proc_param_name1       = new proc_param_name_attributes();
	   		proc_param_name_unquoted_attributes  NT_proc_param_name_unquoted1       = new proc_param_name_unquoted_attributes();
	   		name_attributes NT_name16       = new name_attributes();
	   		name_attributes NT_name17       = new name_attributes();
	}
	class array_constructor_locals {   
	   		/**
	   		 * Frame 632 creates these locals. Frame 633 binds the subquery_no_parens holder, and
	   		 * no action seeds it.
	   		 */
	   		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}
	class func_array_locals {   
	   		expr_attributes NT_expr60        = new expr_attributes();
	   		/**
	   		 * func_array case 0 sets this holder's flag, and frame 599 binds it to an expr_action.
	   		 * expr case 0 reads the flag, so it reaches the terms below only if func_array case 0
	   		 * has run by then.
	   		 */
	   		expr_attributes expr            = new expr_attributes();
		func_array_locals()
		{
			NT_expr60 = new expr_attributes();
			expr = new expr_attributes();
		}
	}
	class proc_expr_locals {
	   		/**
	   		 * Frames 188, 283, 286, 289 and 290 create these locals. Frames 189 to 194 bind its
	   		 * six holders in field order.
	   		 */
	   		expr_attributes NT_expr15    =  new expr_attributes();
	   		sharp_name_attributes NT_sharp_name4 =  new sharp_name_attributes();
	   		name_attributes NT_name10    = 	      new name_attributes();
	   		sharp_name_attributes NT_sharp_name5 =  new sharp_name_attributes();
	   		name_attributes NT_name11    =        new name_attributes();
	   		sharp_name_attributes NT_sharp_name6 =  new sharp_name_attributes();
	}
	class proc_ce_call_locals {
	   /**
	    * The fields below have no initializers, so this constructor is what allocates all
	    * seventeen holders. Frames 196, 198, 199, 232, 233, 246, 250, 252, 257 and 264 bind
	    * NT_param2 to NT_param11. Frames 274 and 276 to 281 bind the rest.
	    */
	   proc_ce_call_locals(){
           NT_param2      =  new param_attributes();
	   	   NT_param3      =  new param_attributes();
	   	   NT_param4      =  new param_attributes();
	   	   NT_param5      =  new param_attributes();
	   	   NT_param6      =  new param_attributes();
	   	   NT_param7      =  new param_attributes();
	   	   NT_param8      =  new param_attributes();
	   	   NT_param9      =  new param_attributes();  
	   	   NT_param10      =  new param_attributes();
	   	   NT_param11      =  new param_attributes();
	   	   NT_str_const9      =  new str_const_attributes();
	   	   NT_param15      =  new param_attributes();
	   	   NT_int_const29      =  new int_const_attributes();
	   	   NT_str_const10      =  new str_const_attributes();
	   	   NT_int_const30      =  new int_const_attributes();
	   	   NT_int_const31      =  new int_const_attributes();
	   	   NT_str_const11      =  new str_const_attributes();
       }

	   	       param_attributes NT_param2      ;
	   	       param_attributes NT_param3      ;
	   	       param_attributes NT_param4      ;
	   	       param_attributes NT_param5      ;
	   	       param_attributes NT_param6      ;
	   	       param_attributes NT_param7      ;
	   	       param_attributes NT_param8      ;
	   	       param_attributes NT_param9      ;  
	   	       param_attributes NT_param10      ;
	   	       param_attributes NT_param11      ;
	   	       str_const_attributes NT_str_const9      ;
	   	       param_attributes NT_param15      ;
	   	       int_const_attributes NT_int_const29      ;
	   	       str_const_attributes NT_str_const10      ;
	   	       int_const_attributes NT_int_const30      ;
	   	       int_const_attributes NT_int_const31      ;
	   	       str_const_attributes NT_str_const11      ;
	}
	class opt_str_const_locals {
	   	 			/**
	   	 			 * Frames 248 and 251 create these locals, and frame 249 binds NT_str_const8.
	   	 			 */
	   	 			str_const_attributes NT_str_const8 = new str_const_attributes();
	}
	class proc_ce_func_table_view_params_locals {
	   	 			/**
	   	 			 * Frames 236, 240 and 242 create these locals, and frame 237 binds
	   	 			 * NT_table_ref4.
	   	 			 */
	   	 			table_ref_attributes NT_table_ref4 = new table_ref_attributes();
	}
	class proc_ce_olap_view_locals {
	   	 			/**
	   	 			 * Frame 243 creates these locals, and frame 244 binds NT_table_ref5.
	   	 			 */
	   	 			table_ref_attributes NT_table_ref5 = new table_ref_attributes();
	}
	// Frames 259 and 262 create these locals inside a proc_key_value_pair_action whose result is a
	// NullFrame. Frame 260 binds column_name, whose token case 0 registers, and frame 261 binds
	// NT_expr18.
	class proc_key_value_pair_locals {
	   		column_name_attributes NT_column_name9  =      new    column_name_attributes();
	   		expr_attributes NT_expr18               =      new    expr_attributes();
	   		column_name_attributes column_name      =      new    column_name_attributes();
		proc_key_value_pair_locals()
		{
			NT_column_name9 = new column_name_attributes();
			NT_expr18 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class vertical_union_param_pair_list_locals{
	   	 			/**
	   	 			 * Frame 267 creates these locals, and frame 268 binds NT_param12.
	   	 			 */
	   	 			param_attributes NT_param12 = new param_attributes();
	}
	class param_list_locals{
	   	 			/**
	   	 			 * Frames 270, 273 and 275 create these locals, and frames 271 and 272 bind the
	   	 			 * two param holders.
	   	 			 */
	   	 			param_attributes          NT_param13    =  new   param_attributes();
	   	   	 		param_attributes          NT_param14    =  new   param_attributes();
	}


	// Frame 202 creates these locals. Frame 203 binds the column_ref holder and frame 209 the
	// alias column_name holder.
	class column_with_alias_locals {
		column_ref_attributes NT_column_ref1;
		column_name_attributes NT_column_name6;
		column_with_alias_locals() {
			NT_column_ref1 = new column_ref_attributes();
			NT_column_name6 = new column_name_attributes();
		}
	}

	// Frames 201 and 229 create these locals. Frames 210, 211 and 219 bind the str_const,
	// proc_data_type and column_name holders.
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const7;
		proc_data_type_attributes NT_proc_data_type1;
		column_name_attributes NT_column_name7;
		proc_column_with_alias_locals() {
			NT_str_const7 = new str_const_attributes();
			NT_proc_data_type1 = new proc_data_type_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}

	// Frames 220, 254 and 255 create these locals, and frame 228 binds NT_column_name8.
	class agg_alias_locals {
		column_name_attributes NT_column_name8;
		agg_alias_locals() {
			NT_column_name8 = new column_name_attributes();
		}
	}

	// Frames 221 and 605 create these locals, and frames 224 and 225 bind the two expr holders.
	class agg_locals {
		expr_attributes NT_expr16;
		expr_attributes NT_expr17;
		agg_locals() {
			NT_expr16 = new expr_attributes();
			NT_expr17 = new expr_attributes();
		}
	}

	// Frames 591 and 597 create these locals, and frame 592 binds NT_name30.
	class opt_udf_out_param_locals {
		name_attributes NT_name30;
		opt_udf_out_param_locals() {
			NT_name30 = new name_attributes();
		}
	}

	// column_ref_action creates these locals itself. Frames 204 to 208 bind n1, n2, n3, sharp_name
	// and n4; NT_sharp_name7 is allocated with them.
	class column_ref_locals {
		name_attributes n1;
		name_attributes n2;
		name_attributes n3;
		sharp_name_attributes NT_sharp_name7;
		name_attributes n4;
		sharp_name_attributes sharp_name;
		column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}

	// Frame 635 creates these locals. Frames 636 and 637 bind the column_ref and expr holders.
	class array_element_ref_locals {
		column_ref_attributes NT_column_ref3;
		expr_attributes NT_expr61;
		array_element_ref_locals() {
			NT_column_ref3 = new column_ref_attributes();
			NT_expr61 = new expr_attributes();
		}
	}

	// Frames 216, 217 and 218 bind name1 to name3, which udt_ref case 0 passes together.
	class udt_ref_locals {
		udt_name_attributes name1;
		udt_name_attributes name2;
		udt_name_attributes name3;
		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
	}

	// Frame 170 binds name, whose token table_name case 0 copies.
	class table_name_locals {
		name_attributes NT_name8;
		name_attributes name;
		table_name_locals() {
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
	}

	// Frame 14 binds name, whose token column_name case 0 copies.
	class column_name_locals {
		name_attributes NT_name4;
		name_attributes name;
		column_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
		}
	}

	// Frame 660 binds name, whose token query_name case 0 copies.
	class query_name_locals {
		name_attributes NT_name33;
		name_attributes name;
		query_name_locals() {
			NT_name33 = new name_attributes();
			name = new name_attributes();
		}
	}

	// Frame 418 creates these locals, and frames 419 and 420 bind the two str_const holders.
	class str_const2_list_locals {
		str_const_attributes NT_str_const13;
		str_const_attributes NT_str_const14;
		str_const2_list_locals() {
			NT_str_const13 = new str_const_attributes();
			NT_str_const14 = new str_const_attributes();
		}
	}

	// Frame 6 binds name, whose token sharp_name case 0 copies.
	class sharp_name_locals {
		name_attributes NT_name2;
		name_attributes name;
		sharp_name_locals() {
			NT_name2 = new name_attributes();
			name = new name_attributes();
		}
	}

	// Frame 11 binds element1 for the first element. Frame 701 reuses the one elementN holder for
	// every later element, so case 2 must add each declaration before the next element overwrites
	// res.
	class base_table_element_list_locals {
		base_table_element_attributes element1;
		base_table_element_attributes elementN;
		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}

	// Frame 12 binds column_def. base_table_element case 0 copies its declaration.
	class base_table_element_locals {
		column_def_attributes NT_column_def1;
		column_def_attributes column_def;
		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}

	// Frame 99 creates these locals. Frames 100 and 108 bind the table_ref and column list
	// holders.
	class references_spec_locals {
		table_ref_attributes NT_table_ref2;
		column_name_list_attributes NT_column_name_list1;
		references_spec_locals() {
			NT_table_ref2 = new table_ref_attributes();
			NT_column_name_list1 = new column_name_list_attributes();
		}
	}

	// Frames 298, 304 and 305 create these locals. Frames 299, 300 and 301 bind the param,
	// str_const and nstr_const holders.
	class expr_tscript_arg_locals {
		param_attributes NT_param16;
		str_const_attributes NT_str_const12;
		nstr_const_attributes NT_nstr_const2;
		expr_tscript_arg_locals() {
			NT_param16 = new param_attributes();
			NT_str_const12 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}

	// Frame 297 creates these locals, and frames 302 and 303 bind the two name holders.
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name18;
		name_attributes NT_name19;
		expr_tscript_param_table_arg_locals() {
			NT_name18 = new name_attributes();
			NT_name19 = new name_attributes();
		}
	}

	// Frames 13, 15 and 76 bind column_name, data_type and isKey, and column_def case 0 reads all
	// three. The NT_ holders are allocated alongside.
	class column_def_locals {
		column_name_attributes NT_column_name1;
		data_type_attributes NT_data_type1;
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
		column_def_locals() {
			NT_column_name1 = new column_name_attributes();
			NT_data_type1 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	// Frame 77 binds isKey for each option. Nothing here writes false back, so once any option's
	// action sets true the flag stays true for the rest of the list.
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	// Frame 668 creates these locals, and frame 669 binds NT_str_const18.
	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const18;
		column_def_fuzzy_search_mode_locals() {
			NT_str_const18 = new str_const_attributes();
		}
	}

	// Frame 698 creates these locals, and frame 699 binds NT_int_const35.
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const35;
		column_def_memory_threshold_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}

	// Frame 65 creates these locals, and frame 68 binds NT_int_const25.
	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const25;
		opt_boundary_spec_locals() {
			NT_int_const25 = new int_const_attributes();
		}
	}

	// Frames 66 and 69 create these locals, and frame 67 binds NT_int_const24.
	class upper_boundary_locals {
		int_const_attributes NT_int_const24;
		upper_boundary_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	}

	// Frame 114 creates these locals. Frame 115 binds NT_expr1, which is the entry into the
	// expression precedence chain.
	class generation_locals {
		expr_attributes NT_expr1;
		generation_locals() {
			NT_expr1 = new expr_attributes();
		}
	}

	// Frame 654 creates these locals. Frame 655 binds the select_stmt_no_option holder, and no
	// action seeds it.
	class opt_seq_reset_query_locals {
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		opt_seq_reset_query_locals() {
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
		}
	}

	// Frame 647 creates these locals. Frames 648 to 651 bind the three signed constants and the
	// constant.
	class basic_seq_spec_locals {
		signed_constant_attributes NT_signed_constant3;
		signed_constant_attributes NT_signed_constant4;
		signed_constant_attributes NT_signed_constant5;
		constant_attributes NT_constant4;
		basic_seq_spec_locals() {
			NT_signed_constant3 = new signed_constant_attributes();
			NT_signed_constant4 = new signed_constant_attributes();
			NT_signed_constant5 = new signed_constant_attributes();
			NT_constant4 = new constant_attributes();
		}
	}

	// Frame 652 creates these locals, and frame 653 binds NT_signed_constant6.
	class seq_spec_start_with_locals {
		signed_constant_attributes NT_signed_constant6;
		seq_spec_start_with_locals() {
			NT_signed_constant6 = new signed_constant_attributes();
		}
	}

	// Frame 78 creates these locals, and frame 80 binds NT_signed_constant1.
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant1;
		opt_def_value_locals() {
			NT_signed_constant1 = new signed_constant_attributes();
		}
	}

	// Frames 147, 349, 350, 354, 356, 626 and 629 create these locals. Only frames 148 and 149
	// bind the constant and param holders.
	class const_param_expr_locals {
		constant_attributes NT_constant2;
		param_attributes NT_param1;
		const_param_expr_locals() {
			NT_constant2 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}

	// Frame 343 creates these locals, and frames 344 and 345 bind its two holders.
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant2;
		param_attributes NT_param17;
		signed_const_param_expr_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
			NT_param17 = new param_attributes();
		}
	}

	// constant_action creates these locals itself. Frames 82 to 92 bind the unnumbered slots that
	// constant cases 0 to 10 read; the NT_ holders are allocated alongside.
	class constant_locals {
		int_const_attributes NT_int_const26;
		bit_const_attributes NT_bit_const1;
		hex_const_attributes NT_hex_const1;
		bstr_const_attributes NT_bstr_const1;
		real_const_attributes NT_real_const1;
		str_const_attributes NT_str_const1;
		nstr_const_attributes NT_nstr_const1;
		date_const_attributes NT_date_const1;
		time_const_attributes NT_time_const1;
		timestamp_const_attributes NT_timestamp_const1;
		interval_const_attributes NT_interval_const1;
		int_const_attributes int_const;
		bit_const_attributes bit_const;
		hex_const_attributes hex_const;
		bstr_const_attributes bstr_const;
		real_const_attributes real_const;
		str_const_attributes str_const;
		nstr_const_attributes nstr_const;
		date_const_attributes date_const;
		time_const_attributes time_const;
		timestamp_const_attributes timestamp_const;
		interval_const_attributes interval_const;
		constant_locals() {
			NT_int_const26 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}

	// Frames 81, 93 and 94 bind constant, int_const and real_const, which signed_constant cases 0,
	// 1 and 2 copy.
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const27;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const27 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	// Frame 150 binds NT_expr13 to an expr_action inside the param rule.
	class param_locals {
		expr_attributes NT_expr13;
		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	// Action frame of the sql rule, which frame 1 binds to START_locals.NT_sql1. Its single case
	// creates the statement that the create-type rule below then fills in.
	class sql_action extends UserStackframeT<sql_attributes, sql_locals> {
		/**
		 * The holder passed in is the parent's slot and becomes m_result. A fresh sql_locals
		 * becomes this frame's locals, and frame 2 later finds create_user_defined_type there
		 * through m_BP.
		 */
		sql_action(Stackframe BP, IRuleInfo rule_info, sql_attributes attributes) { super(attributes, new sql_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			sql_attributes _result = (sql_attributes)m_result;
			sql_locals _locals = (sql_locals)m_locals;
			Parser _resolver = parser;
			// The actions assume the parser argument is this resolver class. The cast through
			// Object compiles for any Parser and fails at run time for another type.
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// Creates the statement from the token getTok gives for index 1 of this frame.
					// The cast assumes the factory returns that concrete class.
					_result.currentStatement = (ASTCreateUserDefinedTypeStatement)_generated_resolver.getCreationFactory().createASTCreateUserDefinedTypeStatement(getTok(_resolver, this,1));
					// Registers the statement as an AST root before its name and elements are set,
					// so the root list holds the same object the child will fill.
					_generated_resolver.addASTRoot(_result.currentStatement);
					// Hands the statement down through the child's holder.
					// create_user_defined_type_action checks it for null and fills it in place.
					_locals.create_user_defined_type.statement = (ASTCreateUserDefinedTypeStatement)_result.currentStatement;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Builds a table name expression from the name parts its children left in table_ref_locals.
	// Which case runs decides whether one or two parts reach the factory.
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) { super(attributes, new table_ref_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes)m_result;
			table_ref_locals _locals = (table_ref_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					{
						// name1 with a sharp-name second part from sname2 (frame 5), passed to the
						// factory in that order.
						ASTTableNameExpression table2 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.sname2.res);
						_result.res = table2;
						break;
					}
				case 1:
					{
						// Two plain name parts, name1 and then name2 (frame 7), passed in that
						// order.
						ASTTableNameExpression table3 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res,_locals.name2.res);
						_result.res = table3;
						break;
					}
				case 2:
					// The single-name form is only a fallback. If case 0, 1 or 3 has already set
					// res in this frame, case 2 leaves it alone.
					if(_result.res == null) {
						ASTTableNameExpression table1 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;
				case 3:
					{
						// Only a sharp name, from sname (frame 9), passed to the one-argument
						// factory method.
						ASTTableNameExpression table4 = (ASTTableNameExpression)_generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
						_result.res = table4;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Resolves a procedure-level data type. The result is a regular data_type, a user-defined type
	// reference, or one of four keyword types created directly.
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) { super(attributes, new proc_data_type_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes)m_result;
			proc_data_type_locals _locals = (proc_data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// Copies the DataType the data_type child (frame 212) produced, as the same
					// reference.
					_result.res = _locals.data_type.res;
					break;
				case 1:
					// Cases 1 to 4 each create a new DataType named by a fixed keyword instead of
					// reading a child.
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
				case 5:
					// Copies the DataType the udt_ref child (frame 215) produced.
					_result.res = _locals.udt_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// Passes the statement it was handed to whichever subquery alternative matched. It builds
	// nothing itself.
	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) { super(attributes, new select_stmt_no_option_locals(), BP, rule_info); }
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes)m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)(Object)_resolver;
			switch(_action_num) {
				case 0:
					// Copies the inherited statement into the slot frame 665 binds. If nothing was
					// handed in, null is copied and the nested rules see no statement.
					_locals.subquery_no_parens.statement = _result.statement;
					break;
				case 1:
					// Does the same for the parenthesised form, whose slot frame 666 binds.
					_locals.subquery_with_parens.statement = _result.statement;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	// Forwards its statement to a nested subquery_no_parens (frame 143) or a nested
	// subquery_with_parens (frame 435). Nested parentheses therefore all see the same statement.
	class subquery_with_parens_action extends
			UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {

		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info,
				subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			// No cast is needed here because the type parameters of UserStackframeT already give
			// m_result and m_locals their types.
			subquery_with_parens_attributes _result = m_result;
			subquery_with_parens_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Case 0 seeds the unparenthesised child and case 1 the parenthesised one. Each
				// copies a reference, not a new statement.
				_locals.subquery_no_parens.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Forwards its statement to subquery (frame 144) in case 0 or to subquery_set_select (frame
	// 402) in case 1.
	class subquery_no_parens_action extends
			UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {

		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info,
				subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_no_parens_attributes _result = m_result;
			subquery_no_parens_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_set_select.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Forwards its statement to subquery (frame 396) in case 0 or to subquery_with_parens (frame
	// 397) in case 1.
	class subquery_set_select_action extends
			UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {

		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info,
				subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_set_select_attributes _result = m_result;
			subquery_set_select_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// First action in the chain that reads inside the statement. It exposes the statement's select
	// clause to the select_clause child bound by frame 146.
	class subquery_select_action extends
			UserStackframeT<subquery_select_attributes, subquery_select_locals> {

		subquery_select_action(Stackframe BP, IRuleInfo rule_info,
				subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_select_attributes _result = m_result;
			subquery_select_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Only a handed-down statement can supply the clause. When it is null, the
				// select_clause slot stays null and select_clause case 0 does nothing.
				if (_result.statement != null) {
					_locals.select_clause.clause = _result.statement.getSelectClause();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Forwards its statement to subquery_select (frame 145) in case 0 or to subquery_with_parens
	// (frame 398) in case 1.
	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {

		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			subquery_attributes _result = m_result;
			subquery_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				_locals.subquery_select.statement = _result.statement;
				break;
			case 1:
				_locals.subquery_with_parens.statement = _result.statement;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Has no locals, only the clause handed down by subquery_select case 0.
	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {

		select_clause_action(Stackframe BP, IRuleInfo rule_info,
				select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			select_clause_attributes _result = m_result;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Sets the start token only on an existing clause. The token getTok gives for
				// index 1 of this frame becomes the start.
				if (_result.clause != null) {
					_result.clause.setStartToken(DtProcedureTableType_3_0Resolver.getTok(_resolver, this, 1));
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Builds an into clause from a column name list and registers the variables it names with the
	// symbol table.
	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {

		into_clause_action(Stackframe BP, IRuleInfo rule_info,
				into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			into_clause_attributes _result = m_result;
			into_clause_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Registers the clause's variables with the full-access symbol table. It calls a
				// method on clause, so case 1 must have created it earlier in this frame.
				_result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
				break;
			case 1:
				// Creates a fresh clause each time, replacing any clause already in the holder.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();

				// The clause's start token is the one getTok gives for index 1 of this frame.
				_result.clause.setStartToken(DtProcedureTableType_3_0Resolver.getTok(_resolver, this, 1));

				// Attaches the raw list from the column_name_list child (frame 162) by reference.
				// It is null if that child's case 0 never ran.
				_result.clause.setColumnNameList(_locals.column_name_list.list);

				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Passes an optional column list up unchanged.
	class opt_column_name_list_action extends
			UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {

		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info,
				opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			opt_column_name_list_attributes _result = m_result;
			opt_column_name_list_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Copies the list reference, so both holders share one list. The result is null
				// when the child produced none.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Collects column name tokens into a raw ArrayList, first column then the rest.
	class column_name_list_action extends
			UserStackframeT<column_name_list_attributes, column_name_list_locals> {

		column_name_list_action(Stackframe BP, IRuleInfo rule_info,
				column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			column_name_list_attributes _result = m_result;
			column_name_list_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0: {
				// Starts a new list with the first column. Any list an earlier occurrence left in
				// this holder is replaced, not extended.
				_result.list = new ArrayList<Object>();
				_result.list.add(_locals.column1.res);
			}
				break;
			case 1: {
				// Appends a further column and needs the list case 0 created. For three columns
				// case 0 runs once and case 1 twice, leaving three tokens.
				_result.list.add(_locals.columnN.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Top of the isArrayAgg chain: copies a true flag from this expr's holder to its expr_concat
	// child.
	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {

		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_attributes _result = m_result;
			expr_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Only true is ever written. A false flag leaves the child at its own default
				// false, so the flag is never reset.
				if (_result.isArrayAgg) {
					_locals.expr_concat.isArrayAgg = true;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Second level of the chain. Both alternatives copy a true flag to the expr_sum slot.
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {

		expr_concat_action(Stackframe BP, IRuleInfo rule_info,
				expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_concat_attributes _result = m_result;
			expr_concat_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Cases 0 and 1 do the same thing, one for each alternative of the rule.
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;
			case 1:
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Third level of the chain. All three alternatives copy a true flag to the expr_factor slot.
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {

		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_sum_attributes _result = m_result;
			expr_sum_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// The flag is written before the factor frame reads it, so the order of these
				// actions relative to frame creation decides whether it arrives.
				if (_result.isArrayAgg) {
					_locals.expr_factor.isArrayAgg = true;
				}
				break;
			case 1:
				if (_result.isArrayAgg) {
					_locals.expr_factor.isArrayAgg = true;
				}
				break;
			case 2:
				if (_result.isArrayAgg) {
					_locals.expr_factor.isArrayAgg = true;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Fourth level of the chain. All three alternatives copy a true flag to the expr_term slot.
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {

		expr_factor_action(Stackframe BP, IRuleInfo rule_info,
				expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_factor_attributes _result = m_result;
			expr_factor_locals _locals = m_locals;
			Parser _resolver = (Parser) parser;
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.isArrayAgg) {
					_locals.expr_term.isArrayAgg = true;
				}
				break;
			case 1:
				if (_result.isArrayAgg) {
					_locals.expr_term.isArrayAgg = true;
				}
				break;
			case 2:
				if (_result.isArrayAgg) {
					_locals.expr_term.isArrayAgg = true;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	// Bottom of the chain. When the term sits under an array aggregate, it records a name with the
	// resolver.
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {

		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			expr_term_attributes _result = m_result;
			expr_term_locals _locals = m_locals;
			Parser _resolver = parser;
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Passes the table variable token from frame 607. table_variable_action has
				// already registered it as a usage.
				if (_result.isArrayAgg) {
					_generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
				}
				break;
			case 1:
				// Passes the parameter token from frame 609, which param_action also registered as
				// a usage.
				if (_result.isArrayAgg) {
					_generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}


  // Fills the statement the sql rule created with the type name and element list of whichever of
  // its two alternatives matched.
  class create_user_defined_type_action extends UserStackframeT<create_user_defined_type_attributes, create_user_defined_type_locals> {
	create_user_defined_type_action(Stackframe BP, IRuleInfo rule_info, create_user_defined_type_attributes attributes) {
		super(attributes, new create_user_defined_type_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		create_user_defined_type_attributes _result = (create_user_defined_type_attributes)m_result;
		create_user_defined_type_locals _locals = (create_user_defined_type_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// With no statement handed down nothing is set. Otherwise type1 (frame 3) and
			// elements1 (frame 10) become the name and elements, and either may still be null if
			// its child never ran.
			if(_result.statement != null) {
			_result.statement.setDefinedTypeName(_locals.type1.res);
			_result.statement.setTypeElements(_locals.elements1.res);
			}
			}
			break;
		case 1:
			{
			// The second alternative reads its own holders, type2 (frame 702) and elements2 (frame
			// 703), which stay apart from the first pair.
			if(_result.statement != null) {
			_result.statement.setDefinedTypeName(_locals.type2.res);
			_result.statement.setTypeElements(_locals.elements2.res);
			}
			}
			break;
		default:
			// The call is qualified with the outer class because it is made from an inner class of
			// the resolver.
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Builds a single LOCAL column declaration for a column list inside a table term.
  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
	opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
		super(attributes, new opt_cv_column_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
		opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// The name comes from column_name (frame 325) and the type from data_type (frame 326).
			// The cast assumes the factory returns an ASTVariableDeclarationStatement.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Collects column declarations into an ASTProcedureParamListClause.
  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
	opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
		opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// Creates the empty clause. Cases 1 and 2 call methods on it, so this case must run
			// first.
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
			}
			break;
		case 1:
			{
			// Adds the first column's declaration from element1 (frame 324).
			_result.res.addVariableDeclaration(_locals.element1.res);
			}
			break;
		case 2:
			{
			// Adds each further declaration from elementN (frame 327), which every later column
			// overwrites.
			_result.res.addVariableDeclaration(_locals.elementN.res);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Yields the token getTok gives for index 1 and registers no usage, unlike param and
  // table_variable.
  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res = getTok(_resolver, this, 1);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Works the same as proc_param_name, for the unquoted form.
  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res = getTok(_resolver, this, 1);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Turns a data type into a DataType in two steps. One case sets res from a child or a keyword,
  // then later cases may set length or precision on that same object.
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		data_type_attributes _result = (data_type_attributes)m_result;
		data_type_locals _locals = (data_type_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// CHAR, CHARACTER or VARCHAR from the char_varchar child (frame 16).
			_result.res=_locals.c1.res;
			}
			break;
		case 1:
			{
			// Sets the length from the int1 token (frame 17) on the type case 0 placed in res.
			_result.res.setLength(_locals.int1.res);
			}
			break;
		case 2:
			{
			// VARCHAR1 from the child bound by frame 18.
			_result.res=_locals.varchar1.res;
			}
			break;
		case 3:
			{
			// Length from int3 (frame 19).
			_result.res.setLength(_locals.int3.res);
			}
			break;
		case 4:
			{
			// VARCHAR2 from the child bound by frame 20.
			_result.res=_locals.varchar2.res;
			}
			break;
		case 5:
			{
			// Length from int4 (frame 21).
			_result.res.setLength(_locals.int4.res);
			}
			break;
		case 6:
			{
			// VARCHAR3 from the child bound by frame 22.
			_result.res=_locals.varchar3.res;
			}
			break;
		case 7:
			{
			// Length from int5 (frame 23).
			_result.res.setLength(_locals.int5.res);
			}
			break;
		case 8:
			{
			// NCHAR, or a char name, from the nchar child (frame 24).
			_result.res=_locals.nchar.res;
			}
			break;
		case 9:
			{
			// Length from int6 (frame 26).
			_result.res.setLength(_locals.int6.res);
			}
			break;
		case 10:
			{
			// NVARCHAR, or a varchar name, from the nvarchar child (frame 29).
			_result.res=_locals.nvarchar.res;
			}
			break;
		case 11:
			{
			// Length from int7 (frame 31).
			_result.res.setLength(_locals.int7.res);
			}
			break;
		case 12:
			{
			// A keyword type with no child. Case 13 may then set its length from int8.
			_result.res=new DataType("ALPHANUM");
			}
			break;
		case 13:
			{
			// Length from int8 (frame 33).
			_result.res.setLength(_locals.int8.res);
			}
			break;
		case 14:
			{
			// TINYINT, SMALLINT and BIGINT are built here without a child, whereas INT or INTEGER
			// comes from the int child in case 16.
			_result.res=new DataType("TINYINT");
			}
			break;
		case 15:
			{
			_result.res=new DataType("SMALLINT");
			}
			break;
		case 16:
			{
			// INT or INTEGER from the int child (frame 35).
			_result.res=_locals.i.res;
			}
			break;
		case 17:
			{
			_result.res=new DataType("BIGINT");
			}
			break;
		case 18:
			{
			// DEC, DECIMAL, NUMERIC or NUMBER from the decimal child (frame 36).
			_result.res=_locals.decimal.res;
			}
			break;
		case 19:
			{
			// Length from int9 (frame 37).
			_result.res.setLength(_locals.int9.res);
			}
			break;
		case 20:
			{
			// Precision from int10 (frame 38). Cases 19 and 20 both change the object case 18
			// copied, so the child's own DataType is modified too.
			_result.res.setPrecision(_locals.int10.res);
			}
			break;
		case 21:
			{
			_result.res=new DataType("SMALLDECIMAL");
			}
			break;
		case 22:
			{
			// FLOAT keyword. Case 23 may add a length from int11.
			_result.res=new DataType("FLOAT");
			}
			break;
		case 23:
			{
			// Length from int11 (frame 39).
			_result.res.setLength(_locals.int11.res);
			}
			break;
		case 24:
			{
			_result.res=new DataType("REAL");
			}
			break;
		case 25:
			{
			// DOUBLE from the double child (frame 40).
			_result.res=_locals.dd.res;
			}
			break;
		case 26:
			{
			_result.res=new DataType("DATE");
			}
			break;
		case 27:
			{
			_result.res=new DataType("TIME");
			}
			break;
		case 28:
			{
			// TIMESTAMP or DATETIME from the timestamp child (frame 41).
			_result.res=_locals.timestamp.res;
			}
			break;
		case 29:
			{
			_result.res=new DataType("LONGDATE");
			}
			break;
		case 30:
			{
			_result.res=new DataType("SECONDDATE");
			}
			break;
		case 31:
			{
			_result.res=new DataType("DAYDATE");
			}
			break;
		case 32:
			{
			_result.res=new DataType("SECONDTIME");
			}
			break;
		case 33:
			{
			_result.res=new DataType("CLOB");
			}
			break;
		case 34:
			{
			// NCLOB, NTEXT or a clob name from the nclob child (frame 42).
			_result.res=_locals.nclob.res;
			}
			break;
		case 35:
			{
			_result.res=new DataType("BLOB");
			}
			break;
		case 36:
			{
			_result.res=new DataType("BINARY");
			}
			break;
		case 37:
			{
			// Length from int12 (frame 45).
			_result.res.setLength(_locals.int12.res);
			}
			break;
		case 38:
			{
			_result.res=new DataType("VARBINARY");
			}
			break;
		case 39:
			{
			// Length from int13 (frame 46).
			_result.res.setLength(_locals.int13.res);
			}
			break;
		case 40:
			{
			_result.res=new DataType("RAW");
			}
			break;
		case 41:
			{
			_result.res=new DataType("TEXT");
			}
			break;
		case 42:
			{
			_result.res=new DataType("BINTEXT");
			}
			break;
		case 43:
			{
			_result.res=new DataType("SHORTTEXT");
			}
			break;
		case 44:
			{
			// Length from int15 (frame 48).
			_result.res.setLength(_locals.int15.res);
			}
			break;
		case 45:
			{
			_result.res=new DataType("ST_GEOMETRY");
			}
			break;
		case 46:
			{
			// The size token is optional here. int21 (frame 52) may still be null, and then the
			// ST_GEOMETRY type keeps no length.
			if(_locals.int21.res != null) {
							_result.res.setLength(_locals.int21.res);
							}
			}
			break;
		case 47:
			{
			_result.res=new DataType("ST_POINT");
			}
			break;
		case 48:
			{
			// The same null guard, for int22 (frame 54).
			if(_locals.int22.res != null) {
							_result.res.setLength(_locals.int22.res);
							}
			}
			break;
		case 49:
			{
			_result.res=new DataType("ST_POINTZ");
			}
			break;
		case 50:
			{
			// The same null guard, for int16 (frame 56).
			if(_locals.int16.res != null) {
							_result.res.setLength(_locals.int16.res);
							}
			}
			break;
		case 51:
			{
			_result.res=new DataType("ST_POINTM");
			}
			break;
		case 52:
			{
			// The same null guard, for int17 (frame 58).
			if(_locals.int17.res != null) {
							_result.res.setLength(_locals.int17.res);
							}
			}
			break;
		case 53:
			{
			_result.res=new DataType("ST_POINTZM");
			}
			break;
		case 54:
			{
			// Length from int18 (frame 61), applied without a null check.
			_result.res.setLength(_locals.int18.res);
			}
			break;
		case 55:
			{
			// Precision from int19 (frame 62), applied without a null check.
			_result.res.setPrecision(_locals.int19.res);
			}
			break;
		case 56:
			{
			// The highest case number here. Numbers above 56 go to the default branch.
			_result.res=new DataType("BOOLEAN");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Maps a keyword alternative to a new DataType name. The rule has no children, so its locals are
  // a NullFrame.
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		case 2:
			{
			_result.res=new DataType("VARCHAR");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // CHAR or CHARACTER, with no children.
  class char_action extends UserStackframeT<char_attributes, NullFrame> {
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // VARCHAR is case 0 and CHAR and CHARACTER follow, a different order from char_varchar_action.
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 2:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // A single alternative that always yields VARCHAR1.
  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar1_attributes _result = (varchar1_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR1");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // A single alternative that always yields VARCHAR2.
  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar2_attributes _result = (varchar2_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR2");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // A single alternative that always yields VARCHAR3.
  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar3_attributes _result = (varchar3_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR3");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Has locals because case 1 copies the nested char rule (frame 25), so this rule can yield CHAR
  // or CHARACTER instead of NCHAR.
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes, new nchar_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		nchar_attributes _result = (nchar_attributes)m_result;
		nchar_locals _locals = (nchar_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("NCHAR");
			}
			break;
		case 1:
			{
			_result.res=_locals.c.res;
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  // Case 1 copies the nested varchar rule (frame 30), so this rule can yield VARCHAR, CHAR or
  // CHARACTER.
  class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
	nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
		super(attributes, new nvarchar_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		nvarchar_attributes _result = (nvarchar_attributes)m_result;
		nvarchar_locals _locals = (nvarchar_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("NVARCHAR");
			}
			break;
		case 1:
			{
			_result.res=_locals.varchar.res;
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

/*
 * Generated resolver for procedure table types. Its attribute, locals and action
 * classes translate grammar rules into data types, names and parameter lists.
 */
	class int_action extends UserStackframeT<int_attributes,NullFrame>
	{
		/**
		 * Stores the parent's holder as the result. The locals are a NullFrame because the rule
		 * has no children.
		 */
		int_action(Stackframe BP, IRuleInfo ri, int_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			int_attributes res = (int_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// INT in case 0 and INTEGER in case 1, both as fresh DataType objects.
					res.res = new DataType("INT");
				}
				break;
			case 1:
				{
					res.res = new DataType("INTEGER");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Four alternatives, each with its own type name.
	class decimal_action extends UserStackframeT<decimal_attributes,NullFrame>
	{
		decimal_action(Stackframe BP, IRuleInfo ri, decimal_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			decimal_attributes res = (decimal_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("DEC");
				}
				break;
			case 1:
				{
					res.res = new DataType("DECIMAL");
				}
				break;
			case 2:
				{
					res.res = new DataType("NUMERIC");
				}
				break;
			case 3:
				{
					res.res = new DataType("NUMBER");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Two alternatives that both yield the same DOUBLE name.
	class double_action extends UserStackframeT<double_attributes,NullFrame>
	{
		double_action(Stackframe BP, IRuleInfo ri, double_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			double_attributes res = (double_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("DOUBLE");
				}
				break;
			case 1:
				{
					res.res = new DataType("DOUBLE");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// TIMESTAMP or DATETIME, one alternative each.
	class timestamp_action extends UserStackframeT<timestamp_attributes,NullFrame>
	{
		timestamp_action(Stackframe BP, IRuleInfo ri, timestamp_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			timestamp_attributes res = (timestamp_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("TIMESTAMP");
				}
				break;
			case 1:
				{
					res.res = new DataType("DATETIME");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// CLOB or TEXT. nclob case 2 reaches this result through frame 43.
	class clob_action extends UserStackframeT<clob_attributes,NullFrame>
	{
		clob_action(Stackframe BP, IRuleInfo ri, clob_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			clob_attributes res = (clob_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("CLOB");
				}
				break;
			case 1:
				{
					res.res = new DataType("TEXT");
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Has locals because case 2 reads a nested clob rule.
	class nclob_action extends UserStackframeT<nclob_attributes,nclob_locals>
	{
		nclob_action(Stackframe BP, IRuleInfo ri, nclob_attributes res)
		{
			super(res, new nclob_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			nclob_attributes res = (nclob_attributes)this.m_result;
			nclob_locals loc = (nclob_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = new DataType("NCLOB");
				}
				break;
			case 1:
				{
					res.res = new DataType("NTEXT");
				}
				break;
			case 2:
				{
					// Copies the nested clob result (frame 43), so this alternative yields CLOB or
					// TEXT and not a name beginning with N.
					res.res = loc.clob.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// The result is a NullFrame. The action only marks its expr child as an array-aggregate
	// argument.
	class func_array_action extends UserStackframeT<NullFrame,func_array_locals>
	{
		func_array_action(Stackframe BP, IRuleInfo ri, NullFrame res)
		{
			super(res, new func_array_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			func_array_locals loc = (func_array_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Sets the flag on the holder frame 599 binds. It reaches expr_term only if it
					// is set before expr case 0 reads it.
					loc.expr.isArrayAgg = true;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// The result is a NullFrame. The action registers the key column of a key/value pair as a
	// symbol usage.
	class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals>
	{
		proc_key_value_pair_action(Stackframe BP, IRuleInfo ri, NullFrame res)
		{
			super(res, new proc_key_value_pair_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			proc_key_value_pair_locals loc = (proc_key_value_pair_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Registers the column_name token (frame 260) with the current symbols.
					// NT_column_name9 is a different holder and is not passed here.
					_generated_resolver.addUsageToCurrentSymbols(loc.column_name.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Builds a column reference as a String from name token lexemes.
	class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals>
	{
		column_ref_action(Stackframe BP, IRuleInfo ri, column_ref_attributes res)
		{
			super(res, new column_ref_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			column_ref_attributes res = (column_ref_attributes)this.m_result;
			column_ref_locals loc = (column_ref_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Starts from n1's lexeme (frame 204). Reading m_lexem requires n1.res to be
					// non-null.
					res.res = loc.n1.res.m_lexem;
				}
				break;
			case 1:
				{
					// Appends concatDot2Token's text for n2 (frame 205). Case 0 must already have
					// started the string in this frame.
					res.res += _generated_resolver.concatDot2Token(loc.n2.res);
				}
				break;
			case 2:
				{
					// Appends concatDot2Token's text for n3 (frame 206), after case 1.
					res.res += _generated_resolver.concatDot2Token(loc.n3.res);
				}
				break;
			case 3:
				{
					// Replaces the whole string with sharp_name's lexeme (frame 207) followed by
					// concatDot2Token's text for n4 (frame 208).
					res.res = loc.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(loc.n4.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Builds a DataType for a user-defined type from one or three name tokens.
	class udt_ref_action extends UserStackframeT<udt_ref_attributes,udt_ref_locals>
	{
		udt_ref_action(Stackframe BP, IRuleInfo ri, udt_ref_attributes res)
		{
			super(res, new udt_ref_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			udt_ref_attributes res = (udt_ref_attributes)this.m_result;
			udt_ref_locals loc = (udt_ref_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// A three-part name from name1, name2 and name3 (frames 216 to 218), with true
					// as the last argument.
					res.res = new DataType(loc.name1.res, loc.name2.res, loc.name3.res, true);
				}
				break;
			case 1:
				{
					// Keeps a three-part result that case 0 built in the same frame from being
					// replaced by the one-name form.
					if ( res.res == null ) 
					{
					 res.res = new  DataType ( loc.name1.res, true );
					}
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Yields a name token chosen by getTok index, with no symbol registration.
	class name_action extends UserStackframeT<name_attributes,NullFrame>
	{
		name_action(Stackframe BP, IRuleInfo ri, name_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			name_attributes res = (name_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// The token getTok gives for index 1, for the first alternative.
					res.res = getTok(_resolver,this, 1);
				}
				break;
			case 1:
				{
					// The token for index 2, for an alternative whose name is the second element.
					res.res = getTok(_resolver,this, 2);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Passes its name child's token up unchanged.
	class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals>
	{
		table_name_action(Stackframe BP, IRuleInfo ri, table_name_attributes res)
		{
			super(res, new table_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			table_name_attributes res = (table_name_attributes)this.m_result;
			table_name_locals loc = (table_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Passes its name child's token up unchanged.
	class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals>
	{
		column_name_action(Stackframe BP, IRuleInfo ri, column_name_attributes res)
		{
			super(res, new column_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			column_name_attributes res = (column_name_attributes)this.m_result;
			column_name_locals loc = (column_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Passes its name child's token up unchanged.
	class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals>
	{
		query_name_action(Stackframe BP, IRuleInfo ri, query_name_attributes res)
		{
			super(res, new query_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			query_name_attributes res = (query_name_attributes)this.m_result;
			query_name_locals loc = (query_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Picks the token for index 1 or 2, the same way name_action does.
	class udt_name_action extends UserStackframeT<udt_name_attributes,NullFrame>
	{
		udt_name_action(Stackframe BP, IRuleInfo ri, udt_name_attributes res)
		{
			super(res, new NullFrame(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			udt_name_attributes res = (udt_name_attributes)this.m_result;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = getTok(_resolver,this, 1);
				}
				break;
			case 1:
				{
					res.res = getTok(_resolver,this, 2);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Passes its name child's token up unchanged.
	class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals>
	{
		sharp_name_action(Stackframe BP, IRuleInfo ri, sharp_name_attributes res)
		{
			super(res, new sharp_name_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			sharp_name_attributes res = (sharp_name_attributes)this.m_result;
			sharp_name_locals loc = (sharp_name_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					res.res = loc.name.res;
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}
	// Collects table type elements into an ASTProcedureParamListClause.
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals>
	{
		base_table_element_list_action(Stackframe BP, IRuleInfo ri, base_table_element_list_attributes res)
		{
			super(res, new base_table_element_list_locals(), BP, ri);
		}
		@Override
		public void performAction(int an, Parser _resolver)
		{
			base_table_element_list_attributes res = (base_table_element_list_attributes)this.m_result;
			base_table_element_list_locals loc = (base_table_element_list_locals)this.m_locals;
			// resolver class should be used by action code via _generated_resolver
			DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
			switch(an){
			case 0:
				{
					// Creates the empty clause. It must exist before cases 1 and 2 add to it.
					res.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				}
				break;
			case 1:
				{
					// Adds the first element's declaration from element1 (frame 11).
					res.res.addVariableDeclaration(loc.element1.res);
				}
				break;
			case 2:
				{
					// Adds a further element's declaration from elementN (frame 701), the holder
					// each later element overwrites.
					res.res.addVariableDeclaration(loc.elementN.res);
				}
				break;
            default:
                assertUnexpectedActionNumber();
                break;
			}
		}
	}


  // Passes the column declaration of a table type element up unchanged.
  class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_attributes _result = (base_table_element_attributes)m_result;
      base_table_element_locals _locals = (base_table_element_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Copies the declaration from column_def (frame 12). It is null if column_def case 0 did not run.
_result.res = _locals.column_def.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Builds the declaration for one column of a table type.
  class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
      super(attributes, new column_def_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_attributes _result = (column_def_attributes)m_result;
      column_def_locals _locals = (column_def_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The name comes from column_name (frame 13) and the type from data_type (frame 15), with LOCAL
// direction. The cast assumes the factory's return type.
_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().
createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL);

// Reads the holder frame 76 bound. Example: with a key option, column_def_opt sets true, the list
// copies it, and setIsKey runs here; with no options the initial false skips the call.
if (_locals.isKey.isKey) {
    _result.res.setIsKey();
}
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Hands the combined key flag of all of a column's options up to column_def.
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Copies the Boolean from the option holder (frame 77) into the holder column_def reads.
_result.isKey = _locals.isKey.isKey;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Marks the option list as a key when this option matched.
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// This is the only write to a column_def_opt holder, and it always writes true.
_result.isKey = true;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Copies whichever literal child matched into one Token result.
  class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes)m_result;
      constant_locals _locals = (constant_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Integer literal from frame 82.
_result.res = _locals.int_const.res;
          break;
        }
        case 1: {
// Bit literal from frame 83.
_result.res = _locals.bit_const.res;
          break;
        }
        case 2: {
// Hex literal from frame 84.
_result.res = _locals.hex_const.res;
          break;
        }
        case 3: {
// bstr literal from frame 85.
_result.res = _locals.bstr_const.res;
          break;
        }
        case 4: {
// Real literal from frame 86.
_result.res = _locals.real_const.res;
          break;
        }
        case 5: {
// String literal from frame 87.
_result.res = _locals.str_const.res;
          break;
        }
        case 6: {
// nstr literal from frame 88.
_result.res = _locals.nstr_const.res;
          break;
        }
        case 7: {
// Date literal from frame 89.
_result.res = _locals.date_const.res;
          break;
        }
        case 8: {
// Time literal from frame 90.
_result.res = _locals.time_const.res;
          break;
        }
        case 9: {
// Timestamp literal from frame 91.
_result.res = _locals.timestamp_const.res;
          break;
        }
        case 10: {
// Interval literal from frame 92.
_result.res = _locals.interval_const.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Copies a constant, integer or real token up.
  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes)m_result;
      signed_constant_locals _locals = (signed_constant_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Token from the constant child (frame 81).
_result.res = _locals.constant.res;
          break;
        }
        case 1: {
// Token from the int_const child (frame 93).
_result.res = _locals.int_const.res;
          break;
        }
        case 2: {
// Token from the real_const child (frame 94).
_result.res = _locals.real_const.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token getTok gives for index 1 of the nstr_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the date_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the time_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the timestamp_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the interval_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1. data_type's setLength and setPrecision calls receive tokens produced
// here.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the bit_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the hex_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the real_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the bstr_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token for index 1 of the str_const rule.
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Records a parameter token and registers it as a symbol usage.
  class param_action extends UserStackframeT<param_attributes, param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes)m_result;
      param_locals m_locals = (param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Registers the token as a usage before storing it. getTok is called twice with the same index.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
_result.res = getTok(_resolver, this, 1);
          break;
        }
        case 1: {
// Does the same with index 2, for the second alternative.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
_result.res = getTok(_resolver, this, 2);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  // Records a table variable token and registers it as a usage.
  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Registers the index 1 token as a usage, then stores it. expr_term may later also record it as an
// array-aggregate name.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


	// Builds the stack frame for the given frame number: either a plain frame
	// holding a rule's locals, or an action frame bound to an attribute slot
	// of the current frame's locals.
	Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		// Each case that binds a holder casts m_current.m_BP.ptr().m_local_base to the locals
		// class of the calling rule, so a frame number used from another rule fails that cast.
		// Example: frame 2 casts to sql_locals and binds create_user_defined_type, the slot sql
		// case 0 filled.
		Stackframe frame_base;
		switch (frame_num) {
			// Frame 0 opens a parse. Its result is the shared Stackframe.nullFrame and its locals
			// a fresh START_locals, whose NT_sql1 frame 1 binds next.
			case 0:
				NullFrame address_of_stack_frame = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame,
						new START_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Binds sql_action to START_locals.NT_sql1, so m_BP must point at the frame built for
			// frame 0.
			case 1:
				sql_attributes address_of_local_var1= ((START_locals)m_current.m_BP
						.ptr().m_local_base).NT_sql1;
				frame_base= new sql_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var1);
				break;
			// Binds the create-type action to the holder sql case 0 has already filled. The
			// action's null check then sees the new statement, provided that case ran first.
			case 2:
				create_user_defined_type_attributes address_of_local_var2= ((sql_locals)m_current.m_BP
						.ptr().m_local_base).create_user_defined_type;
				frame_base= new create_user_defined_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var2);
				break;
			// table_ref for the first create-type alternative, writing into type1.
			case 3:
				table_ref_attributes address_of_local_var3= ((create_user_defined_type_locals)m_current.m_BP
						.ptr().m_local_base).type1;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var3);
				break;
			// Frames 4, 5, 7, 8 and 9 each bind a different name holder of table_ref_locals, so
			// the parts of one reference land in separate objects.
			case 4:
				name_attributes address_of_local_var4= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).name1;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var4);
				break;
			case 5:
				sharp_name_attributes address_of_local_var5= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname2;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var5);
				break;
			// Frame 6 runs inside a sharp_name rule and binds that rule's own name holder, not one
			// from table_ref_locals.
			case 6:
				name_attributes address_of_local_var6= ((sharp_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var6);
				break;
			case 7:
				name_attributes address_of_local_var7= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).name2;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var7);
				break;
			case 8:
				sharp_name_attributes address_of_local_var8= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname3;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var8);
				break;
			case 9:
				sharp_name_attributes address_of_local_var9= ((table_ref_locals)m_current.m_BP
						.ptr().m_local_base).sname;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var9);
				break;
			// Element list for the first alternative, writing into elements1.
			case 10:
				base_table_element_list_attributes address_of_local_var10= ((create_user_defined_type_locals)m_current.m_BP
						.ptr().m_local_base).elements1;
				frame_base= new base_table_element_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var10);
				break;
			// Binds the first element only. Later elements use frame 701 and the elementN holder.
			case 11:
				base_table_element_attributes address_of_local_var11= ((base_table_element_list_locals)m_current.m_BP
						.ptr().m_local_base).element1;
				frame_base= new base_table_element_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var11);
				break;
			// column_def for a table type element. base_table_element case 0 copies its result up.
			case 12:
				column_def_attributes address_of_local_var12= ((base_table_element_locals)m_current.m_BP
						.ptr().m_local_base).column_def;
				frame_base= new column_def_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var12);
				break;
			// Frames 13 and 15 bind column_def's column_name and data_type holders; frame 14 fills
			// the name inside column_name.
			case 13:
				column_name_attributes address_of_local_var13= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var13);
				break;
			case 14:
				name_attributes address_of_local_var14= ((column_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var14);
				break;
			case 15:
				data_type_attributes address_of_local_var15= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var15);
				break;
			// Frames 16 to 62 fill the data_type_locals slots that data_type_action reads. Each
			// int_const frame supplies a length or precision token.
			case 16:
				char_varchar_attributes address_of_local_var16= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).c1;
				frame_base= new char_varchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var16);
				break;
			case 17:
				int_const_attributes address_of_local_var17= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int1;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var17);
				break;
			case 18:
				varchar1_attributes address_of_local_var18= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar1;
				frame_base= new varchar1_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var18);
				break;
			case 19:
				int_const_attributes address_of_local_var19= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int3;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var19);
				break;
			case 20:
				varchar2_attributes address_of_local_var20= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar2;
				frame_base= new varchar2_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var20);
				break;
			case 21:
				int_const_attributes address_of_local_var21= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int4;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var21);
				break;
			case 22:
				varchar3_attributes address_of_local_var22= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).varchar3;
				frame_base= new varchar3_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var22);
				break;
			case 23:
				int_const_attributes address_of_local_var23= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int5;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var23);
				break;
			case 24:
				nchar_attributes address_of_local_var24= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nchar;
				frame_base= new nchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var24);
				break;
			// Frame 25 runs inside nchar and binds its own char holder.
			case 25:
				char_attributes address_of_local_var25= ((nchar_locals)m_current.m_BP
						.ptr().m_local_base).c;
				frame_base= new char_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var25);
				break;
			case 26:
				int_const_attributes address_of_local_var26= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int6;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var26);
				break;
			// Frames 27, 32, 34, 44 and 49 open collate sub-rules with their own
			// opt_collate_locals, whose name frame 28 binds. data_type_action reads none of them.
			case 27:
				NullFrame address_of_stack_frame1 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame1,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 28:
				name_attributes address_of_local_var27= ((opt_collate_locals)m_current.m_BP
						.ptr().m_local_base).NT_name5;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var27);
				break;
			case 29:
				nvarchar_attributes address_of_local_var28= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nvarchar;
				frame_base= new nvarchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var28);
				break;
			// Frame 30 runs inside nvarchar and binds its varchar holder.
			case 30:
				varchar_attributes address_of_local_var29= ((nvarchar_locals)m_current.m_BP
						.ptr().m_local_base).varchar;
				frame_base= new varchar_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var29);
				break;
			case 31:
				int_const_attributes address_of_local_var30= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int7;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var30);
				break;
			case 32:
				NullFrame address_of_stack_frame3 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame3,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 33:
				int_const_attributes address_of_local_var31= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int8;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var31);
				break;
			case 34:
				NullFrame address_of_stack_frame4 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame4,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Binds the int child whose INT or INTEGER type case 16 copies.
			case 35:
				int_attributes address_of_local_var32= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).i;
				frame_base= new int_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var32);
				break;
			case 36:
				decimal_attributes address_of_local_var33= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).decimal;
				frame_base= new decimal_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var33);
				break;
			case 37:
				int_const_attributes address_of_local_var34= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int9;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var34);
				break;
			case 38:
				int_const_attributes address_of_local_var35= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int10;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var35);
				break;
			case 39:
				int_const_attributes address_of_local_var36= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int11;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var36);
				break;
			case 40:
				double_attributes address_of_local_var37= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).dd;
				frame_base= new double_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var37);
				break;
			case 41:
				timestamp_attributes address_of_local_var38= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).timestamp;
				frame_base= new timestamp_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var38);
				break;
			case 42:
				nclob_attributes address_of_local_var39= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).nclob;
				frame_base= new nclob_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var39);
				break;
			// Frame 43 runs inside nclob and binds its clob holder.
			case 43:
				clob_attributes address_of_local_var40= ((nclob_locals)m_current.m_BP
						.ptr().m_local_base).clob;
				frame_base= new clob_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var40);
				break;
			case 44:
				NullFrame address_of_stack_frame5 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame5,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 45:
				int_const_attributes address_of_local_var41= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int12;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var41);
				break;
			case 46:
				int_const_attributes address_of_local_var42= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int13;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var42);
				break;
			case 47:
				int_const_attributes address_of_local_var43= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int14;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var43);
				break;
			case 48:
				int_const_attributes address_of_local_var44= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int15;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var44);
				break;
			case 49:
				NullFrame address_of_stack_frame6 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame6,
						new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Frames 50, 53, 55 and 57 open srid sub-rules. Frame 51 binds their int_const, a slot
			// separate from the size tokens in int21 and int22.
			case 50:
				NullFrame address_of_stack_frame7 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame7,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 51:
				int_const_attributes address_of_local_var45= ((opt_srid_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const15;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var45);
				break;
			case 52:
				int_const_attributes address_of_local_var46= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int21;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var46);
				break;
			case 53:
				NullFrame address_of_stack_frame8 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame8,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 54:
				int_const_attributes address_of_local_var47= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int22;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var47);
				break;
			case 55:
				NullFrame address_of_stack_frame9 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame9,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 56:
				int_const_attributes address_of_local_var48= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int16;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var48);
				break;
			case 57:
				NullFrame address_of_stack_frame10 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame10,
						new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 58:
				int_const_attributes address_of_local_var49= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int17;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var49);
				break;
			case 59:
				int_const_attributes address_of_local_var50= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const20;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var50);
				break;
			case 60:
				int_const_attributes address_of_local_var51= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const21;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var51);
				break;
			case 61:
				int_const_attributes address_of_local_var52= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int18;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var52);
				break;
			case 62:
				int_const_attributes address_of_local_var53= ((data_type_locals)m_current.m_BP
						.ptr().m_local_base).int19;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var53);
				break;
			// Numbers skipped in this switch, such as 63 and 64, fall through to the default plain
			// frame.
			case 65:
				NullFrame address_of_stack_frame17 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame17,
						new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 66:
				NullFrame address_of_stack_frame18 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame18,
						new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 67:
				int_const_attributes address_of_local_var54= ((upper_boundary_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const24;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var54);
				break;
			case 68:
				int_const_attributes address_of_local_var55= ((opt_boundary_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const25;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var55);
				break;
			case 69:
				NullFrame address_of_stack_frame21 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame21,
						new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Frame 76 binds the option list to column_def_locals.isKey, and frame 77 binds each
			// option to column_def_opt_list_locals.isKey. A key flag thus travels from option to
			// list to column.
			case 76:
				column_def_opt_list_attributes address_of_local_var56= ((column_def_locals)m_current.m_BP
						.ptr().m_local_base).isKey;
				frame_base= new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var56);
				break;
			case 77:
				column_def_opt_attributes address_of_local_var57= ((column_def_opt_list_locals)m_current.m_BP
						.ptr().m_local_base).isKey;
				frame_base= new column_def_opt_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var57);
				break;
			// Opens a default value clause. Its signed constant is bound by frame 80.
			case 78:
				NullFrame address_of_stack_frame22 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame22,
						new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 80:
				signed_constant_attributes address_of_local_var58= ((opt_def_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_signed_constant1;
				frame_base= new signed_constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var58);
				break;
			// Frame 81 binds a signed constant's constant child. Frames 82 to 92 then bind the
			// literal kinds inside constant_locals.
			case 81:
				constant_attributes address_of_local_var59= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).constant;
				frame_base= new constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var59);
				break;
			case 82:
				int_const_attributes address_of_local_var60= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).int_const;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var60);
				break;
			case 83:
				bit_const_attributes address_of_local_var61= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).bit_const;
				frame_base= new bit_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var61);
				break;
			case 84:
				hex_const_attributes address_of_local_var62= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).hex_const;
				frame_base= new hex_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var62);
				break;
			case 85:
				bstr_const_attributes address_of_local_var63= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).bstr_const;
				frame_base= new bstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var63);
				break;
			case 86:
				real_const_attributes address_of_local_var64= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).real_const;
				frame_base= new real_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var64);
				break;
			case 87:
				str_const_attributes address_of_local_var65= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).str_const;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var65);
				break;
			case 88:
				nstr_const_attributes address_of_local_var66= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).nstr_const;
				frame_base= new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var66);
				break;
			case 89:
				date_const_attributes address_of_local_var67= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).date_const;
				frame_base= new date_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var67);
				break;
			case 90:
				time_const_attributes address_of_local_var68= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).time_const;
				frame_base= new time_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var68);
				break;
			case 91:
				timestamp_const_attributes address_of_local_var69= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).timestamp_const;
				frame_base= new timestamp_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var69);
				break;
			case 92:
				interval_const_attributes address_of_local_var70= ((constant_locals)m_current.m_BP
						.ptr().m_local_base).interval_const;
				frame_base= new interval_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var70);
				break;
			// Frames 93 and 94 bind signed_constant's own int and real literal holders.
			case 93:
				int_const_attributes address_of_local_var71= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).int_const;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var71);
				break;
			case 94:
				real_const_attributes address_of_local_var72= ((signed_constant_locals)m_current.m_BP
						.ptr().m_local_base).real_const;
				frame_base= new real_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var72);
				break;
			// Opens a references clause. Frames 100 and 108 bind its table and column list.
			case 99:
				NullFrame address_of_stack_frame38 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame38,
						new references_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 100:
				table_ref_attributes address_of_local_var73= ((references_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref2;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var73);
				break;
			case 108:
				column_name_list_attributes address_of_local_var74= ((references_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name_list1;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var74);
				break;
			// Frames 109 and 110 bind the first column of a list to column1 and every further
			// column to columnN.
			case 109:
				column_name_attributes address_of_local_var75= ((column_name_list_locals)m_current.m_BP
						.ptr().m_local_base).column1;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var75);
				break;
			case 110:
				column_name_attributes address_of_local_var76= ((column_name_list_locals)m_current.m_BP
						.ptr().m_local_base).columnN;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var76);
				break;
			// Frames 114 to 119 start from a generation clause. They bind generation's expr, then
			// each precedence level's unnumbered slot down to expr_term.
			case 114:
				NullFrame address_of_stack_frame38_1 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame38_1,
						new generation_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 115:
				expr_attributes address_of_local_var77= ((generation_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr1;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var77);
				break;
			case 116:
				expr_concat_attributes address_of_local_var78= ((expr_locals)m_current.m_BP
						.ptr().m_local_base).expr_concat;
				frame_base= new expr_concat_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var78);
				break;
			case 117:
				expr_sum_attributes address_of_local_var79= ((expr_concat_locals)m_current.m_BP
						.ptr().m_local_base).expr_sum;
				frame_base= new expr_sum_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var79);
				break;
			case 118:
				expr_factor_attributes address_of_local_var80= ((expr_sum_locals)m_current.m_BP
						.ptr().m_local_base).expr_factor;
				frame_base= new expr_factor_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var80);
				break;
			case 119:
				expr_term_attributes address_of_local_var81= ((expr_factor_locals)m_current.m_BP
						.ptr().m_local_base).expr_term;
				frame_base= new expr_term_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var81);
				break;
			case 124:
				NullFrame address_of_stack_frame39 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame39,
						new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 126:
				NullFrame address_of_stack_frame41 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame41,
						new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 127:
				expr_attributes address_of_local_var82= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr2;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var82);
				break;
			case 128:
				expr_attributes address_of_local_var83= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr3;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var83);
				break;
			case 129:
				expr_attributes address_of_local_var84= ((group_expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr4;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var84);
				break;
			case 130:
				expr_attributes address_of_local_var85= ((contains_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr5;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var85);
				break;
			case 131:
				expr_attributes address_of_local_var86= ((contains_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr6;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var86);
				break;
			case 132:
				NullFrame address_of_stack_frame44 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame44,
						new search_type_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 133:
				expr_attributes address_of_local_var87= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr7;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var87);
				break;
			case 134:
				expr_attributes address_of_local_var88= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr8;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var88);
				break;
			case 135:
				expr_attributes address_of_local_var89= ((search_type_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr9;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var89);
				break;
			case 136:
				NullFrame address_of_stack_frame46 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame46,
						new search_options_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 137:
				expr_attributes address_of_local_var90= ((search_options_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr10;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var90);
				break;
			// One of many frame numbers that create expr_list_locals. Only frames 139 and 140 bind
			// its holders.
			case 138:
				NullFrame address_of_stack_frame47 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame47,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 139:
				expr_attributes address_of_local_var91= ((expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr11;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var91);
				break;
			case 140:
				expr_attributes address_of_local_var92= ((expr_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr12;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var92);
				break;
			// exists_pred has no action class, so a plain frame holds its locals.
			case 141:
				NullFrame address_of_stack_frame48 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame48,
						new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// The statement handed down from here starts as null, because nothing writes the
			// exists_pred holder before frame 142 binds it.
			case 142:
				subquery_with_parens_attributes address_of_local_var93= ((exists_pred_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens1;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var93);
				break;
			case 143:
				subquery_no_parens_attributes address_of_local_var94= ((subquery_with_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_no_parens;
				frame_base= new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var94);
				break;
			case 144:
				subquery_attributes address_of_local_var95= ((subquery_no_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery;
				frame_base= new subquery_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var95);
				break;
			case 145:
				subquery_select_attributes address_of_local_var96= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).subquery_select;
				frame_base= new subquery_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var96);
				break;
			case 146:
				select_clause_attributes address_of_local_var97= ((subquery_select_locals)m_current.m_BP
						.ptr().m_local_base).select_clause;
				frame_base= new select_clause_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var97);
				break;
			case 147:
				NullFrame address_of_stack_frame54 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame54,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 148:
				constant_attributes address_of_local_var98= ((const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_constant2;
				frame_base= new constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var98);
				break;
			case 149:
				param_attributes address_of_local_var99= ((const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_param1;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var99);
				break;
			// Binds the expr inside a param rule's locals.
			case 150:
				expr_attributes address_of_local_var100= ((param_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr13;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var100);
				break;
			case 153:
				NullFrame address_of_stack_frame60 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame60,
						new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 154:
				expr_attributes address_of_local_var101= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr14;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var101);
				break;
			case 155:
				NullFrame address_of_stack_frame61 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame61,
						new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 156:
				column_name_attributes address_of_local_var102= ((opt_column_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name4;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var102);
				break;
			case 157:
				column_name_attributes address_of_local_var103= ((opt_column_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name5;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var103);
				break;
			case 158:
				name_attributes address_of_local_var104= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_name6;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var104);
				break;
			case 159:
				name_attributes address_of_local_var105= ((expr_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_name7;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var105);
				break;
			// Binds the into clause of a subquery_select. into_clause_action creates the clause
			// itself.
			case 161:
				into_clause_attributes address_of_local_var106= ((subquery_select_locals)m_current.m_BP
						.ptr().m_local_base).NT_into_clause1;
				frame_base= new into_clause_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var106);
				break;
			// Binds the into clause's column list, which into_clause case 1 attaches.
			case 162:
				column_name_list_attributes address_of_local_var107= ((into_clause_locals)m_current.m_BP
						.ptr().m_local_base).column_name_list;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var107);
				break;
			// Frame 166 is the first of several numbers that create table_term_locals. The others
			// are 312, 315, 329, 331 and 333.
			case 166:
				NullFrame address_of_stack_frame65 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame65,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 167:
				table_ref_attributes address_of_local_var108= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref3;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var108);
				break;
			case 168:
				NullFrame address_of_stack_frame66 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame66,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 169:
				table_name_attributes address_of_local_var109= ((opt_table_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_name1;
				frame_base= new table_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var109);
				break;
			case 170:
				name_attributes address_of_local_var110= ((table_name_locals)m_current.m_BP
						.ptr().m_local_base).name;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var110);
				break;
			case 171:
				table_name_attributes address_of_local_var111= ((opt_table_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_name2;
				frame_base= new table_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var111);
				break;
			case 173:
				NullFrame address_of_stack_frame71 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame71,
						new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 174:
				str_const_attributes address_of_local_var112= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const2;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var112);
				break;
			case 175:
				str_const_attributes address_of_local_var113= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const3;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var113);
				break;
			case 176:
				NullFrame address_of_stack_frame72 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame72,
						new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 177:
				str_const_attributes address_of_local_var114= ((opt_parameter_value_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const4;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var114);
				break;
			case 178:
				str_const_attributes address_of_local_var115= ((opt_parameter_value_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const5;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var115);
				break;
			case 179:
				name_attributes address_of_local_var116= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_name9;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var116);
				break;
			case 180:
				str_const_attributes address_of_local_var117= ((opt_parameter_key_value_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const6;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var117);
				break;
			case 181:
				NullFrame address_of_stack_frame89 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame89,
						new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 182:
				NullFrame address_of_stack_frame90 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame90,
						new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 183:
				NullFrame address_of_stack_frame92 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame92,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 186:
				NullFrame address_of_stack_frame93 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame93,
						new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 187:
				proc_param_name_attributes address_of_local_var118= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_param_name1;
				frame_base= new proc_param_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var118);
				break;
			case 188:
				NullFrame address_of_stack_frame94 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame94,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 189:
				expr_attributes address_of_local_var119= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr15;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var119);
				break;
			case 190:
				sharp_name_attributes address_of_local_var120= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name4;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var120);
				break;
			case 191:
				name_attributes address_of_local_var121= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_name10;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var121);
				break;
			case 192:
				sharp_name_attributes address_of_local_var122= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name5;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var122);
				break;
			case 193:
				name_attributes address_of_local_var123= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_name11;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var123);
				break;
			case 194:
				sharp_name_attributes address_of_local_var124= ((proc_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_sharp_name6;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var124);
				break;
			// Opens proc_ce_call_locals, whose constructor allocates every holder that the param,
			// str_const and int_const frames then bind.
			case 195:
				NullFrame address_of_stack_frame98 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame98,
						new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 196:
				param_attributes address_of_local_var125= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param2;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var125);
				break;
			case 198:
				param_attributes address_of_local_var126= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param3;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var126);
				break;
			case 199:
				param_attributes address_of_local_var127= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param4;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var127);
				break;
			case 201:
				NullFrame address_of_stack_frame102 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame102,
						new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 202:
				NullFrame address_of_stack_frame103 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame103,
						new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Binds a column_ref inside column_with_alias. Frames 204 to 208 then fill its name
			// holders.
			case 203:
				column_ref_attributes address_of_local_var128= ((column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_ref1;
				frame_base= new column_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var128);
				break;
			case 204:
				name_attributes address_of_local_var129= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n1;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var129);
				break;
			case 205:
				name_attributes address_of_local_var130= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n2;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var130);
				break;
			case 206:
				name_attributes address_of_local_var131= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n3;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var131);
				break;
			case 207:
				sharp_name_attributes address_of_local_var132= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).sharp_name;
				frame_base= new sharp_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var132);
				break;
			case 208:
				name_attributes address_of_local_var133= ((column_ref_locals)m_current.m_BP
						.ptr().m_local_base).n4;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var133);
				break;
			case 209:
				column_name_attributes address_of_local_var134= ((column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name6;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var134);
				break;
			case 210:
				str_const_attributes address_of_local_var135= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const7;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var135);
				break;
			// Binds the data type of a procedure column. Frames 212 and 215 bind its data_type and
			// udt_ref children.
			case 211:
				proc_data_type_attributes address_of_local_var136= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_data_type1;
				frame_base= new proc_data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var136);
				break;
			case 212:
				data_type_attributes address_of_local_var137= ((proc_data_type_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var137);
				break;
			case 213:
				NullFrame address_of_stack_frame111 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame111,
						new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 214:
				int_const_attributes address_of_local_var138= ((opt_array_size_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const28;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var138);
				break;
			case 215:
				udt_ref_attributes address_of_local_var139= ((proc_data_type_locals)m_current.m_BP
						.ptr().m_local_base).udt_ref;
				frame_base= new udt_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var139);
				break;
			// Frames 216 to 218 bind the udt_ref name parts that udt_ref case 0 joins.
			case 216:
				udt_name_attributes address_of_local_var140= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name1;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var140);
				break;
			case 217:
				udt_name_attributes address_of_local_var141= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name2;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var141);
				break;
			case 218:
				udt_name_attributes address_of_local_var142= ((udt_ref_locals)m_current.m_BP
						.ptr().m_local_base).name3;
				frame_base= new udt_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var142);
				break;
			case 219:
				column_name_attributes address_of_local_var143= ((proc_column_with_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name7;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var143);
				break;
			case 220:
				NullFrame address_of_stack_frame118 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame118,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 221:
				NullFrame address_of_stack_frame119 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame119,
						new agg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 224:
				expr_attributes address_of_local_var144= ((agg_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr16;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var144);
				break;
			case 225:
				expr_attributes address_of_local_var145= ((agg_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr17;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var145);
				break;
			case 227:
				NullFrame address_of_stack_frame121 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame121,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 228:
				column_name_attributes address_of_local_var146= ((agg_alias_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name8;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var146);
				break;
			case 229:
				NullFrame address_of_stack_frame123 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame123,
						new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 232:
				param_attributes address_of_local_var147= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param5;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var147);
				break;
			case 233:
				param_attributes address_of_local_var148= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param6;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var148);
				break;
			case 236:
				NullFrame address_of_stack_frame126 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame126,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 237:
				table_ref_attributes address_of_local_var149= ((proc_ce_func_table_view_params_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref4;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var149);
				break;
			case 240:
				NullFrame address_of_stack_frame127 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame127,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 242:
				NullFrame address_of_stack_frame129 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame129,
						new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 243:
				NullFrame address_of_stack_frame130 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame130,
						new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 244:
				table_ref_attributes address_of_local_var150= ((proc_ce_olap_view_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref5;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var150);
				break;
			case 246:
				param_attributes address_of_local_var151= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param7;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var151);
				break;
			case 248:
				NullFrame address_of_stack_frame133 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame133,
						new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 249:
				str_const_attributes address_of_local_var152= ((opt_str_const_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const8;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var152);
				break;
			case 250:
				param_attributes address_of_local_var153= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param8;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var153);
				break;
			case 251:
				NullFrame address_of_stack_frame136 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame136,
						new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 252:
				param_attributes address_of_local_var154= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param9;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var154);
				break;
			case 254:
				NullFrame address_of_stack_frame137 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame137,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 255:
				NullFrame address_of_stack_frame138 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame138,
						new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 257:
				param_attributes address_of_local_var155= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param10;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var155);
				break;
			// Frames 259 and 262 create the action frame itself instead of a plain frame. They
			// pass the shared nullFrame as its result because the rule returns nothing.
			case 259:
				NullFrame address_of_stack_frame141 = Stackframe.nullFrame;
				frame_base= new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
						address_of_stack_frame141);
				break;
			case 260:
				column_name_attributes address_of_local_var156= ((proc_key_value_pair_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var156);
				break;
			case 261:
				expr_attributes address_of_local_var157= ((proc_key_value_pair_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr18;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var157);
				break;
			case 262:
				NullFrame address_of_stack_frame144 = Stackframe.nullFrame;
				frame_base= new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
						address_of_stack_frame144);
				break;
			case 264:
				param_attributes address_of_local_var158= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param11;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var158);
				break;
			case 267:
				NullFrame address_of_stack_frame147 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame147,
						new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 268:
				param_attributes address_of_local_var159= ((vertical_union_param_pair_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param12;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var159);
				break;
			case 270:
				NullFrame address_of_stack_frame149 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame149,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 271:
				param_attributes address_of_local_var160= ((param_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param13;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var160);
				break;
			case 272:
				param_attributes address_of_local_var161= ((param_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_param14;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var161);
				break;
			case 273:
				NullFrame address_of_stack_frame152 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame152,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 274:
				str_const_attributes address_of_local_var162= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const9;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var162);
				break;
			case 275:
				NullFrame address_of_stack_frame154 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame154,
						new param_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 276:
				param_attributes address_of_local_var163= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_param15;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var163);
				break;
			case 277:
				int_const_attributes address_of_local_var164= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const29;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var164);
				break;
			case 278:
				str_const_attributes address_of_local_var165= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const10;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var165);
				break;
			case 279:
				int_const_attributes address_of_local_var166= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const30;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var166);
				break;
			case 280:
				int_const_attributes address_of_local_var167= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const31;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var167);
				break;
			case 281:
				str_const_attributes address_of_local_var168= ((proc_ce_call_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const11;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var168);
				break;
			case 282:
				proc_param_name_unquoted_attributes address_of_local_var169= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_proc_param_name_unquoted1;
				frame_base= new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var169);
				break;
			case 283:
				NullFrame address_of_stack_frame164 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame164,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 284:
				name_attributes address_of_local_var170= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name16;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var170);
				break;
			case 285:
				name_attributes address_of_local_var171= ((proc_named_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name17;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var171);
				break;
			case 286:
				NullFrame address_of_stack_frame167 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame167,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 287:
				NullFrame address_of_stack_frame168 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame168,
						new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 289:
				NullFrame address_of_stack_frame170 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame170,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 290:
				NullFrame address_of_stack_frame171 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame171,
						new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 292:
				NullFrame address_of_stack_frame173 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame173,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 293:
				NullFrame address_of_stack_frame174 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame174,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 294:
				column_name_list_attributes address_of_local_var172= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name_list3;
				frame_base= new column_name_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var172);
				break;
			case 295:
				column_name_attributes address_of_local_var173= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_name10;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var173);
				break;
			case 296:
				expr_attributes address_of_local_var174= ((tscript_parameters_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr19;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var174);
				break;
			case 297:
				NullFrame address_of_stack_frame179 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame179,
						new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
						rule_info);
				break;
			case 298:
				NullFrame address_of_stack_frame180 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame180,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 299:
				param_attributes address_of_local_var175= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_param16;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var175);
				break;
			case 300:
				str_const_attributes address_of_local_var176= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const12;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var176);
				break;
			case 301:
				nstr_const_attributes address_of_local_var177= ((expr_tscript_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_nstr_const2;
				frame_base= new nstr_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var177);
				break;
			case 302:
				name_attributes address_of_local_var178= ((expr_tscript_param_table_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name18;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var178);
				break;
			case 303:
				name_attributes address_of_local_var179= ((expr_tscript_param_table_arg_locals)m_current.m_BP
						.ptr().m_local_base).NT_name19;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var179);
				break;
			case 304:
				NullFrame address_of_stack_frame185 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame185,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 305:
				NullFrame address_of_stack_frame186 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame186,
						new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 306:
				NullFrame address_of_stack_frame187 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame187,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Binds a parenthesised subquery in a table term. Nothing seeds its statement.
			case 307:
				subquery_with_parens_attributes address_of_local_var180= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens2;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var180);
				break;
			case 308:
				NullFrame address_of_stack_frame189 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame189,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 309:
				NullFrame address_of_stack_frame190 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame190,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 310:
				NullFrame address_of_stack_frame191 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame191,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 312:
				NullFrame address_of_stack_frame193 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame193,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 315:
				NullFrame address_of_stack_frame196 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame196,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Binds the table variable of a table term. Its action registers the token as a usage.
			case 317:
				table_variable_attributes address_of_local_var181= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_variable1;
				frame_base= new table_variable_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var181);
				break;
			case 318:
				NullFrame address_of_stack_frame198 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame198,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 319:
				NullFrame address_of_stack_frame199 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame199,
						new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 320:
				NullFrame address_of_stack_frame200 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame200,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 322:
				NullFrame address_of_stack_frame202 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame202,
						new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Frames 323 to 327 build a column list for a table term: the list, its first element,
			// that element's name and type, then each further element.
			case 323:
				opt_cv_column_list_attributes address_of_local_var182= ((table_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_opt_cv_column_list1;
				frame_base= new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var182);
				break;
			case 324:
				opt_cv_column_attributes address_of_local_var183= ((opt_cv_column_list_locals)m_current.m_BP
						.ptr().m_local_base).element1;
				frame_base= new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var183);
				break;
			case 325:
				column_name_attributes address_of_local_var184= ((opt_cv_column_locals)m_current.m_BP
						.ptr().m_local_base).column_name;
				frame_base= new column_name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var184);
				break;
			case 326:
				data_type_attributes address_of_local_var185= ((opt_cv_column_locals)m_current.m_BP
						.ptr().m_local_base).data_type;
				frame_base= new data_type_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var185);
				break;
			case 327:
				opt_cv_column_attributes address_of_local_var186= ((opt_cv_column_list_locals)m_current.m_BP
						.ptr().m_local_base).elementN;
				frame_base= new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var186);
				break;
			case 329:
				NullFrame address_of_stack_frame211 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame211,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 331:
				NullFrame address_of_stack_frame213 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame213,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 333:
				NullFrame address_of_stack_frame215 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame215,
						new table_term_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 339:
				NullFrame address_of_stack_frame221 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame221,
						new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 340:
				expr_attributes address_of_local_var187= ((group_by_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr20;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var187);
				break;
			case 343:
				NullFrame address_of_stack_frame224 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame224,
						new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 344:
				signed_constant_attributes address_of_local_var188= ((signed_const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_signed_constant2;
				frame_base= new signed_constant_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var188);
				break;
			case 345:
				param_attributes address_of_local_var189= ((signed_const_param_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_param17;
				frame_base= new param_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var189);
				break;
			case 349:
				NullFrame address_of_stack_frame229 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame229,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 350:
				NullFrame address_of_stack_frame230 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame230,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 354:
				NullFrame address_of_stack_frame234 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame234,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 356:
				NullFrame address_of_stack_frame236 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame236,
						new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 358:
				NullFrame address_of_stack_frame238 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame238,
						new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 363:
				NullFrame address_of_stack_frame243 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame243,
						new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 364:
				expr_attributes address_of_local_var190= ((sort_spec_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr21;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var190);
				break;
			case 367:
				NullFrame address_of_stack_frame246 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame246,
						new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 368:
				expr_attributes address_of_local_var191= ((grouping_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr22;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var191);
				break;
			case 369:
				expr_attributes address_of_local_var192= ((grouping_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr23;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var192);
				break;
			case 371:
				NullFrame address_of_stack_frame248 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame248,
						new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 372:
				NullFrame address_of_stack_frame249 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame249,
						new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 376:
				NullFrame address_of_stack_frame253 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame253,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 380:
				expr_attributes address_of_local_var193= ((rollup_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr24;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var193);
				break;
			case 382:
				NullFrame address_of_stack_frame256 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame256,
						new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 386:
				NullFrame address_of_stack_frame260 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame260,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 389:
				expr_attributes address_of_local_var194= ((cube_expression_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr25;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var194);
				break;
			case 391:
				NullFrame address_of_stack_frame263 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame263,
						new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Frames 395 to 402 cover the remaining subquery links, including set selects and
			// nested parenthesised forms.
			case 395:
				subquery_set_select_attributes address_of_local_var195= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_set_select1;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var195);
				break;
			case 396:
				subquery_attributes address_of_local_var196= ((subquery_set_select_locals)m_current.m_BP
						.ptr().m_local_base).subquery;
				frame_base= new subquery_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var196);
				break;
			case 397:
				subquery_with_parens_attributes address_of_local_var197= ((subquery_set_select_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var197);
				break;
			case 398:
				subquery_with_parens_attributes address_of_local_var198= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var198);
				break;
			case 400:
				subquery_set_select_attributes address_of_local_var199= ((subquery_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_set_select2;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var199);
				break;
			case 402:
				subquery_set_select_attributes address_of_local_var200= ((subquery_no_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_set_select;
				frame_base= new subquery_set_select_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var200);
				break;
			case 407:
				NullFrame address_of_stack_frame272 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame272,
						new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 409:
				table_ref_attributes address_of_local_var201= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref6;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var201);
				break;
			case 410:
				NullFrame address_of_stack_frame274 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame274,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 411:
				table_ref_attributes address_of_local_var202= ((hint_table_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref7;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var202);
				break;
			case 412:
				table_ref_attributes address_of_local_var203= ((hint_table_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref8;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var203);
				break;
			case 414:
				table_ref_attributes address_of_local_var204= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref9;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var204);
				break;
			case 415:
				table_ref_attributes address_of_local_var205= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref10;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var205);
				break;
			case 418:
				NullFrame address_of_stack_frame278 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame278,
						new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 419:
				str_const_attributes address_of_local_var206= ((str_const2_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const13;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var206);
				break;
			case 420:
				str_const_attributes address_of_local_var207= ((str_const2_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_str_const14;
				frame_base= new str_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var207);
				break;
			case 422:
				table_ref_attributes address_of_local_var208= ((hint_stmt_locals)m_current.m_BP
						.ptr().m_local_base).NT_table_ref11;
				frame_base= new table_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var208);
				break;
			case 424:
				NullFrame address_of_stack_frame280 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame280,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 428:
				NullFrame address_of_stack_frame284 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame284,
						new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 431:
				NullFrame address_of_stack_frame287 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame287,
						new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 432:
				int_const_attributes address_of_local_var209= ((volume_id_locals)m_current.m_BP
						.ptr().m_local_base).NT_int_const32;
				frame_base= new int_const_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var209);
				break;
			case 433:
				NullFrame address_of_stack_frame289 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame289,
						new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 434:
				NullFrame address_of_stack_frame290 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame290,
						new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// A parenthesised subquery nested in another. subquery_with_parens case 1 seeds this
			// holder.
			case 435:
				subquery_with_parens_attributes address_of_local_var210= ((subquery_with_parens_locals)m_current.m_BP
						.ptr().m_local_base).subquery_with_parens;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var210);
				break;
			case 436:
				NullFrame address_of_stack_frame292 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame292,
						new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 439:
				subquery_with_parens_attributes address_of_local_var211= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens6;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var211);
				break;
			case 444:
				expr_attributes address_of_local_var212= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr26;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var212);
				break;
			case 445:
				subquery_with_parens_attributes address_of_local_var213= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens7;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var213);
				break;
			case 447:
				subquery_with_parens_attributes address_of_local_var214= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens8;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var214);
				break;
			case 449:
				subquery_with_parens_attributes address_of_local_var215= ((predicate_left_is_list_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens9;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var215);
				break;
			case 452:
				NullFrame address_of_stack_frame294 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame294,
						new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 456:
				expr_attributes address_of_local_var216= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr27;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var216);
				break;
			case 458:
				subquery_with_parens_attributes address_of_local_var217= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens10;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var217);
				break;
			case 459:
				NullFrame address_of_stack_frame297 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame297,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 460:
				subquery_with_parens_attributes address_of_local_var218= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens11;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var218);
				break;
			case 461:
				NullFrame address_of_stack_frame299 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame299,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 462:
				expr_attributes address_of_local_var219= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr28;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var219);
				break;
			case 463:
				expr_attributes address_of_local_var220= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr29;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var220);
				break;
			case 464:
				expr_attributes address_of_local_var221= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr30;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var221);
				break;
			case 465:
				subquery_with_parens_attributes address_of_local_var222= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens12;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var222);
				break;
			case 466:
				NullFrame address_of_stack_frame302 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame302,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 467:
				expr_attributes address_of_local_var223= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr31;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var223);
				break;
			case 468:
				NullFrame address_of_stack_frame304 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame304,
						new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 469:
				expr_attributes address_of_local_var224= ((opt_escape_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr32;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var224);
				break;
			case 470:
				expr_attributes address_of_local_var225= ((opt_escape_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr33;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var225);
				break;
			case 471:
				subquery_with_parens_attributes address_of_local_var226= ((predicate_left_is_expr_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens13;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var226);
				break;
			case 473:
				NullFrame address_of_stack_frame306 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame306,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			// Frames 476 to 485 bind holders of expr_term_locals, which expr_term_action creates
			// for its own frame.
			case 476:
				expr_attributes address_of_local_var227= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr34;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var227);
				break;
			case 477:
				expr_attributes address_of_local_var228= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr35;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var228);
				break;
			case 478:
				expr_attributes address_of_local_var229= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr36;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var229);
				break;
			case 479:
				expr_attributes address_of_local_var230= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr37;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var230);
				break;
			case 480:
				column_ref_attributes address_of_local_var231= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_column_ref2;
				frame_base= new column_ref_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var231);
				break;
			case 481:
				NullFrame address_of_stack_frame312 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame312,
						new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 482:
				name_attributes address_of_local_var232= ((expr_name_locals)m_current.m_BP
						.ptr().m_local_base).NT_name20;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var232);
				break;
			case 483:
				name_attributes address_of_local_var233= ((expr_name_locals)m_current.m_BP
						.ptr().m_local_base).NT_name21;
				frame_base= new name_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var233);
				break;
			case 484:
				subquery_with_parens_attributes address_of_local_var234= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_subquery_with_parens14;
				frame_base= new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var234);
				break;
			case 485:
				expr_attributes address_of_local_var235= ((expr_term_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr38;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var235);
				break;
			case 486:
				NullFrame address_of_stack_frame314 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame314,
						new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 489:
				NullFrame address_of_stack_frame317 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame317,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 491:
				NullFrame address_of_stack_frame319 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame319,
						new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 494:
				NullFrame address_of_stack_frame322 = Stackframe.nullFrame;
				frame_base= new UserStackframeT(address_of_stack_frame322,
						new trim_locals(), m_current.m_BP.ptr(), rule_info);
				break;
			case 495:
				expr_attributes address_of_local_var236= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr39;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var236);
				break;
			case 496:
				expr_attributes address_of_local_var237= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr40;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var237);
				break;
			case 498:
				expr_attributes address_of_local_var238= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr41;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var238);
				break;
			case 499:
				expr_attributes address_of_local_var239= ((trim_locals)m_current.m_BP
						.ptr().m_local_base).NT_expr42;
				frame_base= new expr_action(m_current.m_BP.ptr(), rule_info,
						address_of_local_var239);
				break;
			// A number without a case gets a plain frame with empty locals, so a rule with no
			// attributes needs no entry here.
			default:
				frame_base= new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
						m_current.m_BP.ptr(), rule_info);
				break;
		}
		return frame_base;
	}



	// Covers frame numbers 500 and up. Each case returns directly instead of assigning a shared
	// variable.
	Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			// Binds the last of the five trim expression holders.
			case 500:
				{
					expr_attributes _i_expr = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 501:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 502:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 503:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new extract_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 504:
				{
					expr_attributes _i_expr = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 506:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 507:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 508:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 509:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 510:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 511:
				{
					expr_attributes _i_expr = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 512:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 513:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 514:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 515:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 516:
				{
					expr_attributes _i_expr = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 517:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 518:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 520:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 522:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 523:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 524:
				{
					expr_attributes _i_expr = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 525:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 526:
				{
					char_varchar_attributes _i_char_varchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
					return new char_varchar_action(m_current.m_BP.ptr(), rule_info, _i_char_varchar);
				}
			case 527:
				{
					clob_attributes _i_clob = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
					return new clob_action(m_current.m_BP.ptr(), rule_info, _i_clob);
				}
			case 528:
				{
					decimal_attributes _i_decimal = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
					return new decimal_action(m_current.m_BP.ptr(), rule_info, _i_decimal);
				}
			case 529:
				{
					double_attributes _i_double = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
					return new double_action(m_current.m_BP.ptr(), rule_info, _i_double);
				}
			case 530:
				{
					int_attributes _i_int = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
					return new int_action(m_current.m_BP.ptr(), rule_info, _i_int);
				}
			case 531:
				{
					nchar_attributes _i_nchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
					return new nchar_action(m_current.m_BP.ptr(), rule_info, _i_nchar);
				}
			case 532:
				{
					nclob_attributes _i_nclob = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
					return new nclob_action(m_current.m_BP.ptr(), rule_info, _i_nclob);
				}
			case 533:
				{
					nvarchar_attributes _i_nvarchar = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
					return new nvarchar_action(m_current.m_BP.ptr(), rule_info, _i_nvarchar);
				}
			case 534:
				{
					timestamp_attributes _i_timestamp = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
					return new timestamp_action(m_current.m_BP.ptr(), rule_info, _i_timestamp);
				}
			case 535:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 536:
				{
					decimal_attributes _i_decimal = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
					return new decimal_action(m_current.m_BP.ptr(), rule_info, _i_decimal);
				}
			case 537:
				{
					char_attributes _i_char = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
					return new char_action(m_current.m_BP.ptr(), rule_info, _i_char);
				}
			case 538:
				{
					nchar_attributes _i_nchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
					return new nchar_action(m_current.m_BP.ptr(), rule_info, _i_nchar);
				}
			case 539:
				{
					nvarchar_attributes _i_nvarchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
					return new nvarchar_action(m_current.m_BP.ptr(), rule_info, _i_nvarchar);
				}
			case 540:
				{
					varchar_attributes _i_varchar = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
					return new varchar_action(m_current.m_BP.ptr(), rule_info, _i_varchar);
				}
			case 541:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 542:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 543:
				{
					expr_attributes _i_expr = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 545:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 547:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 548:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 549:
				{
					expr_attributes _i_expr = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 550:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 551:
				{
					expr_attributes _i_expr = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 552:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 553:
				{
					expr_attributes _i_expr = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 554:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 555:
				{
					expr_attributes _i_expr = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 556:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 557:
				{
					expr_attributes _i_expr = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 559:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 561:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 563:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 565:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 567:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 569:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 570:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 571:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 572:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 573:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 574:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 575:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 576:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 577:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 578:
				{
					name_attributes _i_name = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 579:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 581:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 583:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 584:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 585:
				{
					name_attributes _i_name = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name27;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 586:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 587:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 588:
				{
					name_attributes _i_name = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name28;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 589:
				{
					name_attributes _i_name = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name29;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 590:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 591:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 592:
				{
					name_attributes _i_name = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name30;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 595:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 597:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Frame 598 creates func_array_action with the nullFrame as its result. Its locals
			// hold the expr holder that frame 599 binds.
			case 598:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new func_array_action(m_current.m_BP.ptr(), rule_info, _domain);
				}
			case 599:
				{
					expr_attributes _i_expr = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			case 601:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 602:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 603:
				{
					str_const_attributes _i_str_const = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			// Binds a constant in an expression term. constant_action copies whichever literal
			// matched.
			case 604:
				{
					constant_attributes _i_constant = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
					return new constant_action(m_current.m_BP.ptr(), rule_info, _i_constant);
				}
			case 605:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new agg_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Frames 607, 608 and 609 bind the table variable, name and parameter holders of
			// expr_term_locals. The first and last feed expr_term cases 0 and 1.
			case 607:
				{
					table_variable_attributes _i_table_variable = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
					return new table_variable_action(m_current.m_BP.ptr(), rule_info, _i_table_variable);
				}
			case 608:
				{
					name_attributes _i_name = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name31;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 609:
				{
					param_attributes _i_param = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
					return new param_action(m_current.m_BP.ptr(), rule_info, _i_param);
				}
			case 615:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 617:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 620:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 626:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 629:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 632:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Opens an array constructor. Its subquery_no_parens holder is bound by frame 633.
			case 633:
				{
					subquery_no_parens_attributes _i_subquery_no_parens = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
					return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_no_parens);
				}
			case 634:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 635:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 636:
				{
					column_ref_attributes _i_column_ref = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
					return new column_ref_action(m_current.m_BP.ptr(), rule_info, _i_column_ref);
				}
			case 637:
				{
					expr_attributes _i_expr = ((array_element_ref_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
					return new expr_action(m_current.m_BP.ptr(), rule_info, _i_expr);
				}
			// Frames 638 to 643 bind the precedence chain's slots for the other alternatives of
			// each level. Frames 638 and 639 reuse one expr_term holder, as do 640 and 641.
			case 638:
				{
					expr_term_attributes _i_expr_term = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
					return new expr_term_action(m_current.m_BP.ptr(), rule_info, _i_expr_term);
				}
			case 639:
				{
					expr_term_attributes _i_expr_term = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
					return new expr_term_action(m_current.m_BP.ptr(), rule_info, _i_expr_term);
				}
			case 640:
				{
					expr_factor_attributes _i_expr_factor = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
					return new expr_factor_action(m_current.m_BP.ptr(), rule_info, _i_expr_factor);
				}
			case 641:
				{
					expr_factor_attributes _i_expr_factor = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
					return new expr_factor_action(m_current.m_BP.ptr(), rule_info, _i_expr_factor);
				}
			case 642:
				{
					expr_sum_attributes _i_expr_sum = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
					return new expr_sum_action(m_current.m_BP.ptr(), rule_info, _i_expr_sum);
				}
			// Binds the name holder inside expr_locals.
			case 643:
				{
					name_attributes _i_name = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name32;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 647:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new basic_seq_spec_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 648:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant3;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 649:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant4;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 650:
				{
					signed_constant_attributes _i_signed_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant5;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 651:
				{
					constant_attributes _i_constant = ((basic_seq_spec_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
					return new constant_action(m_current.m_BP.ptr(), rule_info, _i_constant);
				}
			case 652:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new seq_spec_start_with_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 653:
				{
					signed_constant_attributes _i_signed_constant = ((seq_spec_start_with_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant6;
					return new signed_constant_action(m_current.m_BP.ptr(), rule_info, _i_signed_constant);
				}
			case 654:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new opt_seq_reset_query_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Binds the select statement of a sequence reset query. Its statement slot is not
			// seeded.
			case 655:
				{
					select_stmt_no_option_attributes _i_select_stmt_no_option = ((opt_seq_reset_query_locals)m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1;
					return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, _i_select_stmt_no_option);
				}
			case 658:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Frames 659 to 663 bind the parts of a with-list element, and frame 660 binds the
			// name inside query_name.
			case 659:
				{
					query_name_attributes _i_query_name = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
					return new query_name_action(m_current.m_BP.ptr(), rule_info, _i_query_name);
				}
			case 660:
				{
					name_attributes _i_name = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
					return new name_action(m_current.m_BP.ptr(), rule_info, _i_name);
				}
			case 661:
				{
					opt_column_name_list_attributes _i_opt_column_name_list = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1;
					return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, _i_opt_column_name_list);
				}
			case 662:
				{
					column_name_list_attributes _i_column_name_list = ((opt_column_name_list_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
					return new column_name_list_action(m_current.m_BP.ptr(), rule_info, _i_column_name_list);
				}
			case 663:
				{
					subquery_with_parens_attributes _i_subquery_with_parens = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15;
					return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_with_parens);
				}
			case 664:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
				}
			// Frames 665 and 666 bind the two slots select_stmt_no_option cases 0 and 1 seed.
			case 665:
				{
					subquery_no_parens_attributes _i_subquery_no_parens = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
					return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_no_parens);
				}
			case 666:
				{
					subquery_with_parens_attributes _i_subquery_with_parens = ((select_stmt_no_option_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
					return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, _i_subquery_with_parens);
				}
			case 668:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 669:
				{
					str_const_attributes _i_str_const = ((column_def_fuzzy_search_mode_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 670:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 671:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 672:
				{
					column_name_attributes _i_column_name = ((language_subrule_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
					return new column_name_action(m_current.m_BP.ptr(), rule_info, _i_column_name);
				}
			case 674:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 675:
				{
					str_const_attributes _i_str_const = ((possible_language_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 676:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 680:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 681:
				{
					int_const_attributes _i_int_const = ((every_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			case 683:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 684:
				{
					int_const_attributes _i_int_const = ((after_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			case 686:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new every_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 687:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new after_clause_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 689:
				{
					column_name_attributes _i_column_name = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_column_name13;
					return new column_name_action(m_current.m_BP.ptr(), rule_info, _i_column_name);
				}
			case 690:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 694:
				{
					real_const_attributes _i_real_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_real_const3;
					return new real_const_action(m_current.m_BP.ptr(), rule_info, _i_real_const);
				}
			case 695:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 697:
				{
					str_const_attributes _i_str_const = ((fulltext_elem_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
					return new str_const_action(m_current.m_BP.ptr(), rule_info, _i_str_const);
				}
			case 698:
				{
					NullFrame _domain = Stackframe.nullFrame;
					return new UserStackframeT(_domain, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info);
				}
			case 699:
				{
					int_const_attributes _i_int_const = ((column_def_memory_threshold_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
					return new int_const_action(m_current.m_BP.ptr(), rule_info, _i_int_const);
				}
			// Each element after the first binds the same elementN holder, which
			// base_table_element_list case 2 then adds.
			case 701:
				{
					base_table_element_attributes _i_base_table_element = ((base_table_element_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
					return new base_table_element_action(m_current.m_BP.ptr(), rule_info, _i_base_table_element);
				}
			// Frames 702 and 703 bind the second create-type alternative's type2 and elements2,
			// read by case 1.
			case 702:
				{
					table_ref_attributes _i_table_ref = ((create_user_defined_type_locals)m_current.m_BP.ptr().m_local_base).type2;
					return new table_ref_action(m_current.m_BP.ptr(), rule_info, _i_table_ref);
				}
			case 703:
				{
					base_table_element_list_attributes _i_base_table_element_list = ((create_user_defined_type_locals)m_current.m_BP.ptr().m_local_base).elements2;
					return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, _i_base_table_element_list);
				}
			// The assert runs only when Java assertions are enabled. Either way, a number without
			// a case gets a plain frame with empty locals.
			default:
				assert frame_num >= 0 && frame_num < 704;
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}

	
	// Frames below 500 are built by createFrame0, the rest by createFrame1.
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		// Negative numbers also go to createFrame0 and get its default plain frame.
		if (frame_num < 500)
			return new FramePtr(createFrame0(frame_num, rule_info));
		if (frame_num < 1000)
			return new FramePtr(createFrame1(frame_num, rule_info));
		// Numbers of 1000 or more trip this assert when assertions are on and otherwise yield
		// null.
		assert false;
		return null;
	}
}
