/*
 * Builds the syntax tree of CDS definition source while a table-driven parser runs. Each grammar
 * rule has up to three parts: a plain *_attributes class for the values passed in and out, a
 * *_locals class holding one attributes object per sub-rule, and a *_action frame whose
 * performAction switch runs the rule's actions by number. createFrame0 maps a frame number to a
 * new action frame and gives it, as its attributes, the matching holder from the locals of the
 * frame at m_current.m_BP. A parent therefore writes inherited values into that holder before the
 * child runs and reads the child's results from it afterwards. Most actions record a start index
 * with getNextTokenIndex, create a node through the base parser's helpers, link it into a parent
 * (compilation unit statements, context statements, element lists, a select or an expression
 * tree), and stamp the range when the last matched token is known.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;
import java.util.List;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import java.util.ArrayList;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Every frame, attributes and locals class below is a non-static inner class, so each instance
 * captures this resolver. Actions call its helper methods and read compilationUnit directly, and
 * they cast the Parser argument of performAction back to this type only to read token indices.
 * Top-level and nested declarations use the same action classes; they differ only in which holder
 * createFrame0 passes and which statement list that holder carries.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Passes the byte code and scanner to the base parser unchanged. All rule behaviour comes from
	 * the frames that createFrame0 builds while the parser runs.
	 */
	public CdsDdlParserResolver(IByteCode byte_code, IParserScanner scanner) {
		super(byte_code, scanner);
	}

	public NullFrame m_start_attr = new NullFrame();

	/**
	 * Default branch of every performAction switch below. An action number that a rule does not
	 * define fails the assertion with a fixed message instead of being skipped silently, so any
	 * mismatch between the action numbering and these switches is reported rather than leaving a
	 * node half built.
	 */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number");
	}

// ============ ATTRIBUTES FOR ALL RULES =============================

	class NamespaceDeclaration_attributes {
		/**
		 * Each *_attributes class holds the values for one grammar rule, with no behaviour of its
		 * own. Object references start as null, ints as 0 and booleans as false. Because both
		 * indexes start at 0, a span that really starts at offset 0 looks the same as one that was
		 * never filled in.
		 *
		 * Token indices bounding the node: startIndex is the next token when the rule begins,
		 * endIndex the last matched token when it ends.
		 */
		int 	startIndex = 0;
		int 	endIndex = 0;
		/**
		 * Set by case 1 of the namespace action, which also registers the same node as the root
		 * namespace. Case 0 reads it back to stamp the token range, so nothing may replace it
		 * between those two cases.
		 */
		INamespaceDeclaration 	cdecl = null;
	}
	/**
	 * Result of one using directive. UsingDirectiveList_locals owns two of these holders: one for
	 * the first directive and one that is reused for every later directive. Because of that reuse,
	 * res is overwritten for each directive and has to be consumed right after that directive
	 * ends.
	 */
	class UsingDirective_attributes {
		IUsingDirective 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * Annotations written in front of a top-level declaration. START2 case 0 clears this list
	 * before the rule runs, and the rule's own case 5 puts a fresh list in place. Its case 4 then
	 * fills that list, and cases 0 to 3 hand it to whichever declaration follows.
	 */
	class TopLevelDeclaration_attributes {
		List<IPreAnnotation> 	preAnnotations = null;
	}
	/**
	 * annots and parentStmts are filled in by the parent before the context rule runs. parentStmts
	 * is the list the new context is appended to: the compilation unit's statements at top level,
	 * or the enclosing context's statements when nested. When parentStmts is null the context is
	 * still built, named and annotated, but it is appended to no list.
	 */
	class ContextDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement>  	parentStmts = null;
		IContextDeclaration 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * Inherited by each member of a context: the annotations collected in front of the member, and
	 * the context that owns it. When context is null, the member action leaves its stmts list
	 * null, so the nested declaration gets a null parentStmts and is appended nowhere.
	 */
	class ContextComponentDeclaration_attributes {
		List<IPreAnnotation> 	preAnnotations = null;
		IContextDeclaration 	context = null;
	}
	/**
	 * Same inherited/synthesized split as for contexts. annots and parentStmts come from the
	 * parent, res is the entity created by case 2 of the entity action, and the two indices bound
	 * the whole declaration, elements included.
	 */
	class EntityDeclaration_attributes {
		List<IPreAnnotation>  		annots = null;
		List<IDdlStatement>	  		parentStmts = null;
		IEntityDeclaration 	  		res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * Carries the entity down to each element declaration as its parent component. The elements
	 * reach the entity through the type rules, which add the node they create to parent's element
	 * list; this holder only passes the entity along.
	 */
	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration 	res = null;
	}
	/**
	 * Inherited annots and parentStmts, plus the view definition created by case 2 of the view
	 * action. QLSubquery later receives res as viewDef and attaches its select to it.
	 */
	class ViewDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement> 	parentStmts = null;
		IViewDefinition 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * parent is inherited and forwarded to ElementDeclaration. res is copied from that rule after
	 * it finishes. preAnnotations is the list this rule builds and then attaches to res.
	 */
	class AnnotatedElementDeclaration_attributes {
		IComponentDeclaration 	parent = null;
		IElementDeclaration		res = null;
		List<IPreAnnotation>	preAnnotations = null;
	}
	/**
	 * parent is the component that receives the element. res is the node produced by the type
	 * specification, which this rule then completes with the element's name, key and ELEMENT
	 * tokens.
	 */
	class ElementDeclaration_attributes {
		IComponentDeclaration 	parent = null;
		IElementDeclaration 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * The element whose NULL or NOT keyword is recorded. The element action sets it just before
	 * the nullability rule runs, so it already holds the node that case 3 of that action took from
	 * the type rule.
	 */
	class Nullability_attributes {
		IElementDeclaration 	res = null;
	}
	/**
	 * The element that receives the default expression. The same holder type serves element
	 * declarations and annotation declarations; for the latter, AnnotationTypeNamedOrEnum passes
	 * its element in.
	 */
	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}
	/**
	 * Holds the KEY token when the modifier was written. Otherwise it keeps its null default, and
	 * initializeElement receives null as the key token.
	 */
	class ElementModifier_attributes {
		Token 	keyToken = null;
	}
	/**
	 * annots and parentStmts are inherited as for entities. res is the type declaration created by
	 * case 4 of the type action. Its element list receives either the components of a structured
	 * type or the single node of a plain type specification.
	 */
	class TypeDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement> 	parentStmts = null;
		ITypeDeclaration 		res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	/**
	 * The type declaration whose components are being parsed. It is forwarded unchanged to each
	 * component through one reused holder.
	 */
	class StructuredType_attributes {
		ITypeDeclaration 		res = null;
	}
	/**
	 * The type declaration that addTypeElement adds the parsed component to.
	 */
	class StructuredTypeComponent_attributes {
		ITypeDeclaration 	res = null;
	}
	/**
	 * res is the component node taken over from TypeComponentDeclaration. preAnnotations is the
	 * list built here and attached to res.
	 */
	class AnnotatedTypeComponentDeclaration_attributes {
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	}
	/**
	 * res is the node returned by the component's type specification once its name and ELEMENT
	 * token are set. The indices bound the whole component.
	 */
	class TypeComponentDeclaration_attributes {
		IElementDeclaration 	res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	/**
	 * parent and def are inherited. parent, when not null, is the component whose element list the
	 * created node joins; def, when not null, becomes the node's name token. res is whatever the
	 * matched alternative produced: typeof, named type or association.
	 */
	class TypeSpec_attributes {
		IComponentDeclaration	parent = null;
		Token 					def = null;
		IElementDeclaration 	res = null;
	}
	/**
	 * Inputs and output of the typeof alternative. res is an attribute built from the referenced
	 * path; it is named by def and added to parent only when those are set.
	 */
	class TypeTypeOf_attributes {
		IComponentDeclaration		parent = null;
		Token 						def = null;
		IAttributeDeclaration 		res = null;
	}
	/**
	 * Inputs and output of the named-type alternative. res is created first and then receives the
	 * optional length and decimals tokens.
	 */
	class TypeNamed_attributes {
		IComponentDeclaration 		parent = null;
		Token 						def = null;
		IAttributeDeclaration 		res = null;
	}
	/**
	 * The path of the referenced type name, copied unchanged from the PathName child.
	 */
	class TypeName_attributes {
		IPathExpression 		res = null;
	}
	/**
	 * res is the association that receives the keys. startIndex and endIndex are copied from the
	 * key element holder after the list ends, so they bound the last key processed, not the whole
	 * key list.
	 */
	class AssociationForeignKeys_attributes {
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * Shared by every key element of one association. res is the association, and startIndex and
	 * endIndex are overwritten for each key as it is read.
	 */
	class AssociationForeignKeyElement_attributes {
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * res is the association that receives the ON condition. When res is null, the parsed
	 * condition is dropped.
	 */
	class AssociationOnCondition_attributes {
		IAssociationDeclaration res = null;
	}
	/**
	 * parent and def are inherited from TypeSpec. res is the association created by case 5 of the
	 * association action before any of its parts are read.
	 */
	class TypeAssoc_attributes {
		IComponentDeclaration 	parent = null;
		Token 					def = null;
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * Alias token of a using directive or foreign key. It stays null unless the alias rule's
	 * action runs, and createUsingDirective and addKey receive it as it is, null included.
	 */
	class CdsAlias_attributes {
		// res
		Token 	res = null;
	}
	/**
	 * res is the association whose cardinality is set. maxStar and srcMaxStar hold tokens picked
	 * by their position in the rule; each stays null unless its action runs. Both are passed to
	 * setCardinality together with the integer bounds.
	 */
	class Cardinality_attributes {
		// res
		IAssociationDeclaration 	res = null;
		Token maxStar = null;
		// srcMaxStar, maxStar
		Token srcMaxStar = null;
	}
	/**
	 * res is created by case 1 of the path action with the first identifier. It then grows by one
	 * entry for each later identifier.
	 */
	class NamespacePath_attributes {
		// res
		IPathDeclaration	res = null;
	}
	/**
	 * res is created by case 2 with the first identifier and extended by cases 1 and 0 with later
	 * and defining identifiers.
	 */
	class QualifiedDefId_attributes {
		// res
		IPathDeclaration 	res = null;
	}
	/**
	 * The quoted identifier token, taken at offset 1 of its rule.
	 */
	class QuotedId_attributes {
		// res
		Token 	res = null;
	}
	/**
	 * res is the path expression created by case 5 of the path action and extended by its other
	 * cases.
	 */
	class PathName_attributes {
		// res
		IPathExpression res = null;
	}
	/**
	 * The identifier token, either read directly or taken from the quoted-identifier child.
	 */
	class IdWrapper_attributes {
		// res
		Token 	res = null;
	}
	/**
	 * Integer literal token. The same holder type serves type length and decimals, cardinality
	 * bounds, annotation literals and expression literals.
	 */
	class IntLiteralWrapper_attributes {
		Token 	res = null;
	}
	/**
	 * String literal token, used by annotation literals and by expression literals.
	 */
	class StringLiteralWrapper_attributes {
		Token 	res = null;
	}
	/**
	 * This holder and those for binary, date, time, timestamp and null literals each hold one
	 * token, which Literal_action copies into its own res.
	 */
	class RealLiteral_attributes {
		// res
		Token 	res = null;
	}
	class BinaryLiteral_attributes {
		Token 	res = null;
	}
	class DateLiteral_attributes {
		Token 	res = null;
	}
	class TimeLiteral_attributes {
		Token 	res = null;
	}
	class TimeStampLiteral_attributes {
		Token 	res = null;
	}
	class NullLiteral_attributes {
		Token 	res = null;
	}
	/**
	 * Name token of a definition, copied from its IdWrapper child.
	 */
	class DefId_attributes {
		Token 		res = null;
	}
	/**
	 * container is typed Object because the value may belong to a pre-annotation, a record
	 * component or an array value. It is passed unchanged to addAnnotationValue, or forwarded to a
	 * nested record or array rule. The indices bound a constant or literal value.
	 */
	class AnnotationValue_attributes {
		Object 		container = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * container is inherited, as for AnnotationValue. record is the record node created by case 3,
	 * and it becomes the container of each component.
	 */
	class RecordValue_attributes {
		Object						container = null;
		IAnnotationRecordValue		record = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * res is the pre-annotation created by case 3 of its action. The parent rule collects it into
	 * its annotation list after this rule ends.
	 */
	class PreAnnotation_attributes {
		IPreAnnotation		res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * container is the record that receives this name/value pair. res is the pair created by case
	 * 3, which adds it to the record at once.
	 */
	class RecordComponent_attributes {
		IAnnotationRecordValue       	container = null;
		IAnnotationNameValuePair		res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * container is inherited. array is the array value created by case 3, and it becomes the
	 * container of each element value.
	 */
	class ArrayValue_attributes {
		Object						container = null;
		IAnnotationArrayValue		array = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * The name/value pair, or pre-annotation, whose path gets one entry per identifier.
	 */
	class AnnotationPath_attributes {
		IAnnotationNameValuePair		nameValuePair = null;
	}
	/**
	 * Identifier token of one annotation path segment, taken at offset 1 of its rule.
	 */
	class AnnotationId_attributes {
		Token		res = null;
	}
	/**
	 * Token of a constant annotation value, taken at offset 1 of its rule.
	 */
	class AnnotationConstantId_attributes {
		Token		res = null;
	}
	/**
	 * String or integer token of an annotation literal.
	 */
	class AnnotationLiteral_attributes {
		Token		res = null;
	}
	/**
	 * viewDef is inherited and must be set, because case 7 attaches the new select to it. res is
	 * the select created there, which every clause of the query then receives.
	 */
	class QLSubquery_attributes {
		IViewDefinition viewDef = null;
		IViewSelect res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * select is the query that a new list is registered on. list, when not null, is an existing
	 * list to fill instead of creating one; nested select lists inside a path use this to fill the
	 * list of their nested entry. res is the list in use.
	 */
	class QLSelectClause_attributes {
		IViewSelect select = null;
		ISelectList list = null;
		ISelectList	res = null;
	}
	/**
	 * The select list that each item is added to.
	 */
	class QLSelectList_attributes {
		ISelectList	list = null;
	}
	/**
	 * list is forwarded to the item. preAnnotations is created and filled here, then forwarded
	 * together with list.
	 */
	class AnnotatedQLSelectItem_attributes {
		ISelectList	list = null;
		List<IPreAnnotation> preAnnotations = null;
	}
	/**
	 * Inherited annotations and list, passed on to either the path alternative or the expression
	 * alternative. res is the entry that alternative produced.
	 */
	class QLSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList	list = null;
		ISelectListEntry res = null;

		QLSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			res = null;
		}
	}
	/**
	 * The entry the alias is applied to. When it is null, the alias is not applied.
	 */
	class QLPathListSelectItemAlias_attributes {
		ISelectListEntry entry = null;

		QLPathListSelectItemAlias_attributes() {
			entry = null;
		}
	}
	/**
	 * preAnnotations and list are inherited. entry is the select list entry this rule creates and
	 * adds to list.
	 */
	class QLPathListSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList	list = null;
		ISelectListEntry entry = null;

		QLPathListSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
	}
	/**
	 * Path expression built from the first identifier and extended by each later one.
	 */
	class QLPath_attributes {
		IPathExpression res = null;

		QLPath_attributes() {
			res = null;
		}
	}
	/**
	 * preAnnotations and list are inherited. entry is the new select list entry, and the indices
	 * give its range.
	 */
	class ExprSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry entry = null;
        int startIndex = 0;
        int endIndex = 0;

		ExprSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * select is inherited and receives the data source as its from part. res is that data source.
	 */
	class FromClause_attributes {
		IViewSelect select = null;
		IDataSource res = null;

		FromClause_attributes() {
			select = null;
			res = null;
		}
	}
	/**
	 * The data source taken from the single table path holder, with its range set over the whole
	 * list.
	 */
	class TablePathList_attributes {
		IDataSource res = null;
        int startIndex = 0;
        int endIndex = 0;

		TablePathList_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * Alias token of a table path, copied from its identifier child.
	 */
	class TablePathAlias_attributes {
		Token res = null;

		TablePathAlias_attributes() {
			res = null;
		}
	}
	/**
	 * Data source built from the table path, with the range of the path and its alias.
	 */
	class TablePath_attributes {
		IDataSource res = null;
        int startIndex = 0;
        int endIndex = 0;

		TablePath_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * select is inherited and receives the where container. res stays null until case 1 creates
	 * it, and case 0 skips stamping the range while it is still null.
	 */
	class WhereClause_attributes {
		IViewSelect select = null;
		IExpressionContainer res = null;
        int startIndex = 0;
        int endIndex = 0;

		WhereClause_attributes() {
			select = null;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * select is inherited and receives the group-by node, which the action builds from the
	 * expression list and stamps with the clause's range.
	 */
	class GroupByClause_attributes {
		IViewSelect select = null;
		IGroupBy res = null;
        int startIndex = 0;
        int endIndex = 0;

		GroupByClause_attributes() {
			select = null;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * HAVING works like WHERE: the action wraps the condition in a container, stamps its range and
	 * stores it on select.
	 */
	class HavingClause_attributes {
		/**
		 * <b>inherited</b>, see the select(I). <br/>
		 */
		IViewSelect select = null;
		/**
		 * <b>synthesized</b>, HavingClause expression.<br/>
		 */
		IExpressionContainer res = null;
        /**
		 * HavingClause start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * HavingClause end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * The action builds the order-by node from the sort list, stamps the clause's range and stores
	 * the node on select.
	 */
	class OrderByClause_attributes {
		/**
		 * <b>inherited</b>, see the select(I). <br/>
		 */
		IViewSelect select = null;
		/**
		 * <b>synthesized</b>, OrderByClause expression.<br/>
		 */
		IOrderBy res = null;
        /**
		 * OrderByClause start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * OrderByClause end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * Created as a new ArrayList by case 1 with the first entry. Case 0 appends each later entry,
	 * so the entries keep source order.
	 */
	class SortSpecList_attributes {
		/**
		 * <b>synthesized</b>, SortSpecList entries.<br/>
		 */
		List<IOrderByEntry> res = null;
	}
	/**
	 * One ordering entry, with its optional order and nulls tokens. The indices bound the whole
	 * entry.
	 */
	class SortSpec_attributes {
		/**
		 * <b>synthesized</b>, SortSpec entry.<br/>
		 */
		IOrderByEntry res = null;
        /**
		 * SortSpec start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * SortSpec end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * Null when neither ASC nor DESC matched; setOrderSequenceToken then receives null.
	 */
	class OptAscDesc_attributes {
		/**
		 * <b>synthesized</b>, ASC or DESC token.<br/>
		 */
		Token res = null;
	}
	/**
	 * Both tokens stay null when no nulls clause was written. Otherwise nulls holds the NULLS
	 * token and firstLast holds FIRST or LAST.
	 */
	class OptNullsFirstLast_attributes {
		/**
		 * <b>synthesized</b>, NULLS token.<br/>
		 */
		Token nulls = null;
		/**
		 * <b>synthesized</b>, FIRST or LAST token.<br/>
		 */
		Token firstLast = null;
	}
	/**
	 * res is the left-nested OR chain built by the condition action. The indices bound the whole
	 * condition.
	 */
	class Condition_attributes {
		/**
		 * <b>synthesized</b>, Condition expression.<br/>
		 */
		IExpression res = null;
        /**
		 * Condition start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * Condition end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * res is the left-nested AND chain of condition terms.
	 */
	class ConditionAnd_attributes {
		/**
		 * <b>synthesized</b>, ConditionAnd expression.<br/>
		 */
		IExpression res = null;
        /**
		 * ConditionAnd start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * ConditionAnd end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * res is a NOT expression, a nested condition or a predicate, depending on which case ran.
	 */
	class ConditionTerm_attributes {
		/**
		 * <b>synthesized</b>, ConditionTerm expression.<br/>
		 */
		IExpression res = null;
        /**
		 * ConditionTerm start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * ConditionTerm end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * The left operand is parsed once and then handed to whichever predicate follows. res is that
	 * predicate, wrapped in NOT by this rule for negated IN, LIKE and range forms.
	 */
	class PredicateLeftIsExpression_attributes {
		/**
		 * <b>synthesized</b>, PredicateLeftIsExpression.<br/>
		 */
		IExpression res = null;
		/**
		 * Defaults to false, so the predicate counts as not negated until something sets this
		 * flag.
		 *
		 * NOT... flag.<br/>
		 */
		boolean negated = false;
        /**
		 * PredicateLeftIsExpression start token index.<br/>
		 */
        int startIndex = 0;
        /**
		 * PredicateLeftIsExpression end token index.<br/>
		 */
        int endIndex = 0;
	}
	/**
	 * left is inherited from the predicate rule. comp is the operator token picked by one of cases
	 * 1 to 6. res is the comparison node built by case 0.
	 */
	class ComparisonPredicate_attributes {
		IExpression left = null;
		IExpression res = null;
		Token comp = null;

		ComparisonPredicate_attributes() {
			left = null;
			res = null;
			comp = null;
		}
	}
	/**
	 * expr1 is the left operand. negated is copied in by the parent, and the parent itself wraps
	 * res in NOT when negated is true.
	 */
	class RangePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;

		RangePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * expr1 and negated are inherited as for ranges. escapeToken stays null unless an escape
	 * expression was parsed before the LIKE node is built.
	 */
	class LikePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
		Token escapeToken = null;
        int startIndex = 0;
        int endIndex = 0;

		LikePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
			escapeToken = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * expr is the tested operand. isNull is false unless case 1 runs, and it is passed to
	 * viewparser_nullExpression together with expr.
	 */
	class NullPredicate_attributes {
		IExpression expr = null;
		IExpression res = null;
		boolean isNull = false;

		NullPredicate_attributes() {
			expr = null;
			res = null;
			isNull = false;
		}
	}
	/**
	 * left and negated are inherited. res is the IN expression over the parsed list.
	 */
	class InPredicate_attributes {
		IExpression left = null;
		boolean negated = false;
		IExpression res = null;

		InPredicate_attributes() {
			left = null;
			negated = false;
			res = null;
		}
	}
	/**
	 * A new ArrayList created by case 1 with the first expression; case 0 appends each later one
	 * in source order.
	 */
	class ExpressionList_attributes {
		List<IExpression> res = null;

		ExpressionList_attributes() {
			res = null;
		}
	}
	/**
	 * res is taken over from the concatenation level. The indices bound the whole expression.
	 */
	class Expression_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;

		Expression_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * Running result of the concatenation level. It starts as the first sum and is replaced by a
	 * new binary node for each further operand.
	 */
	class ExprConcat_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;

		ExprConcat_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * Running result of the sum level, combined with each further factor in turn.
	 */
	class ExprSum_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;

		ExprSum_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * Running result of the factor level. It has no indices of its own, so its range comes from
	 * the enclosing sum.
	 */
	class ExprFactor_attributes {
		IExpression res = null;

		ExprFactor_attributes() {
			res = null;
		}
	}
	/**
	 * Result of one term: a path, a prefix-operator node, a nested expression, a literal, an
	 * aggregate or a function call.
	 */
	class ExprTerm_attributes {
		IExpression res = null;
    	int startIndex = 0;
        int endIndex = 0;

		ExprTerm_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}
	/**
	 * The literal token chosen by Literal_action; ExprTerm wraps it in a literal node.
	 */
	class Literal_attributes {
		Token res = null;

		Literal_attributes() {
			res = null;
		}
	}
	/**
	 * res is the aliased expression. alias is the alias token, which stays null when no alias
	 * matched.
	 */
	class ExprAlias_attributes {
		IExpression res = null;
		Token alias = null;
	}
	/**
	 * Aggregate expression built by Agg_action, with its range.
	 */
	class Agg_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * Keyword token of the aggregate function.
	 */
	class AggName_attributes {
		Token res = null;
	}
	/**
	 * The ALL token, or null when ALL was not written.
	 */
	class OptAll_attributes {
		Token res = null;
	}
	/**
	 * Function call node. Its parameters are added after it is created.
	 */
	class Func_attributes {
		IFuncExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	/**
	 * Token of the function name.
	 */
	class FuncName_attributes {
		Token res = null;
	}

	/**
	 * Annotations collected in front of an annotation definition. They are attached to it only
	 * when both the list and the declaration exist.
	 */
	class annotationDefintionsWithAnnotation_attributes {
		List<IPreAnnotation>  preAnnotations = null;
	}
	/**
	 * Annotation declaration created by case 1 of its action.
	 */
	class annotationDefinition_attributes {
		IAnnotationDeclaration anno = null;
	}
	/**
	 * The element being typed. This holder and the annotation type holders below all receive the
	 * same element, and each rule fills in its part of it.
	 */
	class annotationTypeSpec_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeNamedOrEnum_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeNamed_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeSpecNoColon_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeArray_attributes {
		IElementDeclaration element = null;
	}
	/**
	 * element is inherited. enumeration is created by case 4 for that element, and val is the
	 * enumeration value currently being read.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;
		IEnumerationValue	  val = null;
		IEnumerationDeclaration enumeration = null;
	}
	/**
	 * element is inherited and later replaced by the attribute inside the anonymous type. type is
	 * that anonymous type.
	 */
	class annotationStructuredType_attributes {
		IElementDeclaration element = null;
		IAnonymousTypeDeclaration type = null;
	}

	/**
	 * The keyword holders from here down to ALL each carry one token, which their action sets from
	 * offset 1 of the rule.
	 */
	class ELEMENT_attributes {
		Token 		name = null;
	}
	class KEY_attributes {
		Token 		name = null;
	}
	class LIKE_attributes {
		Token 		name = null;
	}
	class NOT_attributes {
		Token 		name = null;
	}
	class NULL_attributes {
		Token 		name = null;
	}
	class ASC_attributes {
		Token 		name = null;
	}
	class DESC_attributes {
		Token 		name = null;
	}
	class NULLS_attributes {
		Token 		name = null;
	}
	class FIRST_attributes {
		Token 		name = null;
	}
	class LAST_attributes {
		Token 		name = null;
	}
	class DISTINCT_attributes {
		Token 		name = null;
	}
	class COUNT_attributes {
		Token 		name = null;
	}
	class MIN_attributes {
		Token 		name = null;
	}
	class MAX_attributes {
		Token 		name = null;
	}
	class SUM_attributes {
		Token 		name = null;
	}
	class AVG_attributes {
		Token 		name = null;
	}
	class STDDEV_attributes {
		Token 		name = null;
	}
	class VAR_attributes {
		Token 		name = null;
	}
	class ALL_attributes {
		Token 		name = null;
	}

// ============ INNER CLASSES FOR ALL RULES =============================

	class START2_locals {
		/**
		 * Handed to frame 5, the top-level declaration, as its attributes; START2 clears its
		 * annotation list first.
		 */
		TopLevelDeclaration_attributes TopLevelDeclaration = new TopLevelDeclaration_attributes(); // <rule 5> attributes
		/**
		 * Handed to frame 7, the namespace declaration, as its attributes.
		 */
		NamespaceDeclaration_attributes NamespaceDeclaration1 = new NamespaceDeclaration_attributes(); // <rule 7> attributes

        START2_locals() {
            TopLevelDeclaration = new TopLevelDeclaration_attributes();
            NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
        }
	}
	/**
	 * Locals of the rule that parses one annotated element on its own; createFrame0 passes this
	 * holder to frame 9.
	 */
	class START_SYNTAX_COLORING_locals {
		AnnotatedElementDeclaration_attributes 			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes(); // <rule 9> attributes

        START_SYNTAX_COLORING_locals() {
            AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }
	}
	/**
	 * Holds the namespace path. The namespace action reads path.res after the path rule ends.
	 */
	class NamespaceDeclaration_locals {
		NamespacePath_attributes 	path = new NamespacePath_attributes(); // <rule 11> attributes

        NamespaceDeclaration_locals() {
            path = new NamespacePath_attributes();
        }
	}
	/**
	 * directive_1 is handed to frame 14 and directive_n to frame 13. directive_n is one holder
	 * reused for every later directive, so the list action adds its res to the statements before
	 * the next directive overwrites it.
	 */
	class UsingDirectiveList_locals {
		UsingDirective_attributes 	directive_1 = new UsingDirective_attributes(); // <rule 14> attributes
		UsingDirective_attributes 	directive_n = new UsingDirective_attributes(); // <rule 13> attributes

        UsingDirectiveList_locals() {
            directive_1 = new UsingDirective_attributes();
            directive_n = new UsingDirective_attributes();
        }
	}
	/**
	 * path feeds frame 16 and alias feeds frame 15. alias.res stays null when no alias is written,
	 * and createUsingDirective then gets null.
	 */
	class UsingDirective_locals {
		PathName_attributes 	path = new PathName_attributes(); // <rule 16> attributes
		CdsAlias_attributes 	alias = new CdsAlias_attributes(); // <rule 15> attributes

        UsingDirective_locals() {
            path = new PathName_attributes();
            alias = new CdsAlias_attributes();
        }
	}
	/**
	 * One holder per alternative (context, entity, view, type), plus the annotation holder that is
	 * reused for each pre-annotation. Only the holder of the alternative that matched is filled.
	 */
	class TopLevelDeclaration_locals {
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes(); // <rule 17> attributes
		EntityDeclaration_attributes  e_decl = new EntityDeclaration_attributes(); // <rule 18> attributes
		ViewDeclaration_attributes    v_decl = new ViewDeclaration_attributes(); // <rule 19> attributes
		TypeDeclaration_attributes	  t_decl = new TypeDeclaration_attributes(); // <rule 20> attributes
		PreAnnotation_attributes	  annotation = new PreAnnotation_attributes(); // <rule 21> attributes

        TopLevelDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            this.annotation = new PreAnnotation_attributes();
        }
	}
	/**
	 * id is the qualified name read first. The ContextComponentDeclaration holder is shared by
	 * every member of the context.
	 */
	class ContextDeclaration_locals {
		QualifiedDefId_attributes 		id = new QualifiedDefId_attributes(); // <rule 23> attributes
		ContextComponentDeclaration_attributes 		ContextComponentDeclaration = new ContextComponentDeclaration_attributes(); // <rule 22> attributes

        ContextDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
        }
	}
	/**
	 * A new locals object is created per rule frame, so sibling declarations inside one context
	 * never share child attribute objects.
	 *
	 * Locals for rules 25 to 29, plus a list that createFrame0 never passes to a frame.
	 */
	class ContextComponentDeclaration_locals {
        /**
         * This list stays null after construction, so any reader must handle null until something
         * assigns it.
         *
         * Unlike the holders next to it, this list is not created up front and stays null until
         * something assigns it.
         */
        List<IDdlStatement> stmts = null; // custom attribute
		/**
		 * Each declaration holder gets parentStmts = stmts just before its rule runs. Nested
		 * declarations are therefore appended to this context's statements, or to none while stmts
		 * is still null.
		 */
		ContextDeclaration_attributes 			c_decl = new ContextDeclaration_attributes(); // <rule 25> attributes
		TypeDeclaration_attributes				t_decl = new TypeDeclaration_attributes(); // <rule 26> attributes
		EntityDeclaration_attributes 			e_decl = new EntityDeclaration_attributes(); // <rule 27> attributes
		ViewDeclaration_attributes   			v_decl = new ViewDeclaration_attributes(); // <rule 28> attributes
		PreAnnotation_attributes				annotation = new PreAnnotation_attributes(); // <rule 29> attributes

        ContextComponentDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            annotation = new PreAnnotation_attributes();
        }
	}
	/**
	 * id is the entity name. The loop holder carries the new entity to the elements.
	 */
	class EntityDeclaration_locals {
		QualifiedDefId_attributes                   id = new QualifiedDefId_attributes(); // <rule 31> attributes
		AnnotatedElementDeclarationLoop_attributes 	AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes(); // <rule 30> attributes

        EntityDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
        }
	}
	/**
	 * elem_decl is reused for every element of the entity. The loop's case 0 sets parent on it,
	 * and the element rule creates a fresh annotation list each time, so nothing carries over from
	 * one element to the next.
	 */
	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes elem_decl = new AnnotatedElementDeclaration_attributes(); // <rule 34> attributes

        AnnotatedElementDeclarationLoop_locals() {
            elem_decl = new AnnotatedElementDeclaration_attributes();
        }
	}
	/**
	 * id is the view name. QLSubquery receives the new view as viewDef.
	 */
	class ViewDeclaration_locals {
		QualifiedDefId_attributes 	id = new QualifiedDefId_attributes(); // <rule 37> attributes
		QLSubquery_attributes 		QLSubquery = new QLSubquery_attributes(); // <rule 35> attributes

        ViewDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            QLSubquery = new QLSubquery_attributes();
        }
	}
	/**
	 * elemDecl feeds frame 40 and annot feeds frame 41. annot is reused for each annotation
	 * written in front of the element.
	 */
	class AnnotatedElementDeclaration_locals {
		ElementDeclaration_attributes	  				elemDecl = new ElementDeclaration_attributes(); // <rule 40> attributes
		PreAnnotation_attributes						annot = new PreAnnotation_attributes(); // <rule 41> attributes

        AnnotatedElementDeclaration_locals() {
            elemDecl = new ElementDeclaration_attributes();
            annot = new PreAnnotation_attributes();
        }
	}
	/**
	 * Holders for the name, type, nullability, default, ELEMENT keyword and modifiers of one
	 * element. The element action reads them after their rules end.
	 */
	class ElementDeclaration_locals {
		DefId_attributes	    					id = new DefId_attributes(); // <rule 45> attributes
		TypeSpec_attributes						type = new TypeSpec_attributes(); // <rule 44> attributes
		Nullability_attributes					Nullability = new Nullability_attributes(); // <rule 42> attributes
		DefaultClause_attributes 				DefaultClause = new DefaultClause_attributes(); // <rule 43> attributes
		ELEMENT_attributes						element = new ELEMENT_attributes(); // <rule 46> attributes
		ElementModifier_attributes				modifiers = new ElementModifier_attributes(); // <rule 47> attributes

        ElementDeclaration_locals() {
            id = new DefId_attributes();
            type = new TypeSpec_attributes();
            Nullability = new Nullability_attributes();
            DefaultClause = new DefaultClause_attributes();
            element = new ELEMENT_attributes();
            modifiers = new ElementModifier_attributes();
        }
	}
	/**
	 * nu and no receive the NULL and NOT tokens; each is stored on the element by its own case.
	 */
	class Nullability_locals {
		NULL_attributes 	nu = new NULL_attributes(); // <rule 48> attributes
		NOT_attributes		no = new NOT_attributes(); // <rule 49> attributes

        Nullability_locals() {
            nu = new NULL_attributes();
            no = new NOT_attributes();
        }
	}
	/**
	 * No constructor here; the field initializer creates the expression holder.
	 */
	class DefaultClause_locals {
		Expression_attributes 	expr = new Expression_attributes();
	}
	class ElementModifier_locals {
		KEY_attributes 		key = new KEY_attributes();
	}
	/**
	 * id names the type. StructuredType is used for the structured form and typespec for the
	 * single type form, whose result case 2 of the type action adds to the declaration.
	 */
	class TypeDeclaration_locals {
		QualifiedDefId_attributes	    		id = new QualifiedDefId_attributes();
		StructuredType_attributes				StructuredType = new StructuredType_attributes();
		TypeSpec_attributes						typespec = new TypeSpec_attributes();
	}
	/**
	 * The component holder is shared by all components of one structured type.
	 */
	class StructuredType_locals {
		StructuredTypeComponent_attributes 	StructuredTypeComponent = new StructuredTypeComponent_attributes();

    StructuredType_locals()
    {
      StructuredTypeComponent = new StructuredTypeComponent_attributes();
    }
	}
	/**
	 * typecomponent receives the annotated component, and its res is added to the type by
	 * addTypeElement.
	 */
	class StructuredTypeComponent_locals {
		AnnotatedTypeComponentDeclaration_attributes	typecomponent = new AnnotatedTypeComponentDeclaration_attributes();

    StructuredTypeComponent_locals()
    {
      typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
    }
	}
	/**
	 * typeCompDecl feeds frame 59, and annot feeds frame 60 once for each annotation.
	 */
	class AnnotatedTypeComponentDeclaration_locals {
		TypeComponentDeclaration_attributes	    typeCompDecl = new TypeComponentDeclaration_attributes();
		PreAnnotation_attributes				annot = new PreAnnotation_attributes();

    AnnotatedTypeComponentDeclaration_locals()
    {
      typeCompDecl = new TypeComponentDeclaration_attributes();
      annot = new PreAnnotation_attributes();
    }
	}
	/**
	 * id, typespec and element feed frames 62, 61 and 63.
	 */
	class TypeComponentDeclaration_locals {
		DefId_attributes	    					id = new DefId_attributes();
		TypeSpec_attributes						typespec = new TypeSpec_attributes();
		ELEMENT_attributes						element = new ELEMENT_attributes();

    TypeComponentDeclaration_locals()
    {
      id = new DefId_attributes();
      typespec = new TypeSpec_attributes();
      element = new ELEMENT_attributes();
    }
	}
	class TypeSpec_locals {
		/**
		 * Start of the type specification, recorded by case 6. The typeof and named alternatives
		 * use it as the start of their node's range, with the end left at -1.
		 */
		int 									startIndex = 0;
		TypeTypeOf_attributes 		tto = new TypeTypeOf_attributes();
		TypeNamed_attributes 		typename = new TypeNamed_attributes();
		TypeAssoc_attributes 		typeassoc = new TypeAssoc_attributes();

    TypeSpec_locals()
    {
      tto = new TypeTypeOf_attributes();
      typename = new TypeNamed_attributes();
      typeassoc = new TypeAssoc_attributes();
    }
	}
	/**
	 * id is the path whose type is referenced.
	 */
	class TypeTypeOf_locals {
		PathName_attributes 	id = new PathName_attributes();

    TypeTypeOf_locals()
    {
      id = new PathName_attributes();
    }
	}

	/**
	 * expr feeds frame 232 and alias1 feeds frame 230.
	 */
	class ExprAlias_locals
	{
		Expression_attributes expr = new Expression_attributes();
		IdWrapper_attributes alias1 = new IdWrapper_attributes();
	}
	/**
	 * agg_expr is the argument of the ALL form and agg_expr2 the argument of the DISTINCT form.
	 * Each has its own holder, so the action reads the one that belongs to the case that ran.
	 */
	class Agg_locals
	{
		AggName_attributes agg_name = new AggName_attributes();
		OptAll_attributes agg_all = new OptAll_attributes();
		Expression_attributes agg_expr = new Expression_attributes();
		DISTINCT_attributes d = new DISTINCT_attributes();
		Expression_attributes agg_expr2 = new Expression_attributes();
	}
	/**
	 * One holder per aggregate keyword; AggName_action copies the token of the keyword that
	 * matched.
	 */
	class AggName_locals
	{
		COUNT_attributes c = new COUNT_attributes();
		MIN_attributes mi = new MIN_attributes();
		MAX_attributes ma = new MAX_attributes();
		SUM_attributes su = new SUM_attributes();
		AVG_attributes av = new AVG_attributes();
		STDDEV_attributes std = new STDDEV_attributes();
		VAR_attributes va = new VAR_attributes();
	}
	class OptAll_locals
	{
		ALL_attributes a = new ALL_attributes();
	}
	/**
	 * expr holds a single argument and list a list of arguments; Func_action adds whichever was
	 * parsed as parameters.
	 */
	class Func_locals
	{
		FuncName_attributes func_name = new FuncName_attributes();
		Expression_attributes expr = new Expression_attributes();
		ExpressionList_attributes list = new ExpressionList_attributes();
	}
	/**
	 * defs is handed to frame 249, with its annotation list cleared before that rule runs.
	 */
	class annotationDefintions_locals
	{
		annotationDefintionsWithAnnotation_attributes defs = new annotationDefintionsWithAnnotation_attributes();
	}
	/**
	 * definition receives the parsed declaration, and annotation receives each pre-annotation in
	 * turn.
	 */
	class annotationDefintionsWithAnnotation_locals
	{
		annotationDefinition_attributes definition = new annotationDefinition_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}
	/**
	 * name is the declared annotation name. type receives the declaration as its element.
	 */
	class annotationDefinition_locals
	{
		IdWrapper_attributes name = new IdWrapper_attributes();
		annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
	}
	/**
	 * One holder per alternative of an annotation type: array, named or enum, and structured.
	 */
	class annotationTypeSpec_locals
	{
		AnnotationTypeArray_attributes AnnotationTypeArray = new AnnotationTypeArray_attributes();
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		annotationStructuredType_attributes type2 = new annotationStructuredType_attributes();
	}
	/**
	 * def reuses the element-default holder for annotations; enumeration and AnnotationTypeNamed
	 * are the other alternatives.
	 */
	class AnnotationTypeNamedOrEnum_locals
	{
		AnnotationTypeNamed_attributes AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
		DefaultClause_attributes def = new DefaultClause_attributes();
		annotationEnumClause_attributes enumeration = new annotationEnumClause_attributes();
	}
	/**
	 * typeName, length and decimals feed frames 264, 263 and 262.
	 */
	class AnnotationTypeNamed_locals
	{
		IdWrapper_attributes typeName = new IdWrapper_attributes();
		IntLiteralWrapper_attributes length = new IntLiteralWrapper_attributes();
		IntLiteralWrapper_attributes decimals = new IntLiteralWrapper_attributes();
	}
	/**
	 * Holders for the structured type or the named/enum type inside an array.
	 */
	class AnnotationTypeSpecNoColon_locals
	{
		annotationStructuredType_attributes type1 = new annotationStructuredType_attributes();
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
	}
	class AnnotationTypeArray_locals
	{
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
	}
	/**
	 * symbol is the enumeration symbol and lit is its optional literal.
	 */
	class annotationEnumClause_locals
	{
		IdWrapper_attributes symbol = new IdWrapper_attributes();
		AnnotationLiteral_attributes lit = new AnnotationLiteral_attributes();
	}
	/**
	 * name is the name of a component of the anonymous structure, and type is its nested type
	 * specification.
	 */
	class annotationStructuredType_locals
	{
		IdWrapper_attributes name = new IdWrapper_attributes();
		annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
	}
	// actions

	class START_action extends UserStackframeT<NullFrame, NullFrame>
	{
		/**
		 * Start frame. It takes no attributes and uses a NullFrame as its locals.
		 */
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch(_action_num)
			{
			// The start rule's single action, which calls initializeParser from the base class.
			case 0:
				{ initializeParser();	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Owns the holders for the top-level declaration and the namespace declaration. createFrame0
	 * builds this frame for both frame 3 and frame 8.
	 */
	class START2_action extends UserStackframeT<NullFrame, START2_locals>
	{
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new START2_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final START2_locals m_locals = (START2_locals) this.m_locals;
			switch(_action_num)
			{
			// Clears the annotation list of the top-level holder, so no list from an earlier use
			// is left in it before the declaration rule creates its own in case 5.
			case 0:
				{ m_locals.TopLevelDeclaration.preAnnotations = null;	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Frame for parsing one annotated element outside any entity.
	 */
	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals>
	{
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final START_SYNTAX_COLORING_locals m_locals = (START_SYNTAX_COLORING_locals) this.m_locals;
			switch(_action_num)
			{
			// With parent null, the type rules create the element but add it to no component's
			// element list.
			case 0:
				{ m_locals.AnnotatedElementDeclaration.parent = null;	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Builds the namespace node. Case 2 records the start, case 1 builds the node once the path is
	 * read, and case 0, which needs that node, closes the range.
	 */
	class NamespaceDeclaration_action extends UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals>
	{
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info, NamespaceDeclaration_attributes attributes)
		{
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			// Cast back from the runtime Parser so the action can read the token indices.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final NamespaceDeclaration_attributes m_result = (NamespaceDeclaration_attributes) this.m_result;
			final NamespaceDeclaration_locals m_locals = (NamespaceDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					// The last matched token ends the declaration. Together with startIndex from
					// case 2 this gives the full range; for example, a five-token declaration at
					// the very start of the source spans tokens 0 to 4.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.cdecl, m_result.startIndex, m_result.endIndex);
				}
				break;
			case 1:
				{
					// Uses the path built by the namespace path rule. The same node is also
					// registered as the root namespace.
					m_result.cdecl = createNamespace(m_locals.path.res);
					setRootNamespace(m_result.cdecl);
				}
				break;
			case 2:
				{
					// Index of the first token of the declaration, read before any of its tokens
					// are consumed.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Appends each using directive to the compilation unit's statements in the order they are
	 * read.
	 */
	class UsingDirectiveList_action extends UserStackframeT<NullFrame, UsingDirectiveList_locals>
	{
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final UsingDirectiveList_locals m_locals = (UsingDirectiveList_locals) this.m_locals;
			switch(_action_num)
			{
			// Reads the reused directive_n holder right after each later directive, before the
			// next directive overwrites res.
			case 0:
				{
					compilationUnit.getStatements().add(m_locals.directive_n.res);
				}
				break;
			// The first directive has a holder of its own.
			case 1:
				{
					compilationUnit.getStatements().add(m_locals.directive_1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Builds one using directive from its path and optional alias and stamps its token range.
	 */
	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals>
	{
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes)
		{
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final UsingDirective_attributes m_result = (UsingDirective_attributes) this.m_result;
			final UsingDirective_locals m_locals = (UsingDirective_locals) this.m_locals;
			switch(_action_num)
			{
			// Creates the node only after both path and alias are read; alias.res is null when no
			// alias matched. The range runs from case 1's start to the last matched token.
			case 0:
				{
					m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			// Start of the directive, recorded before its first token is consumed.
			case 1:
				{	m_result.startIndex = RESOLVER.getNextTokenIndex();	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	// add PreAnnotation list to the next element
	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals>
	{
		/**
		 * Dispatches a top-level declaration. Every alternative receives the collected annotations
		 * and the compilation unit's statement list as the list to append itself to.
		 */
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes)
		{
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final TopLevelDeclaration_attributes m_result = (TopLevelDeclaration_attributes) this.m_result;
			final TopLevelDeclaration_locals m_locals = (TopLevelDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			// Context alternative: receives the annotations and appends itself to the compilation
			// unit's statements.
			case 0:
				{
					m_locals.c_decl.annots = m_result.preAnnotations;
					m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			// Entity alternative, with the same inputs as the context one.
			case 1:
				{
					m_locals.e_decl.annots = m_result.preAnnotations;
					m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			// View alternative, with the same inputs.
			case 2:
				{
					m_locals.v_decl.annots = m_result.preAnnotations;
					m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			// Type alternative, with the same inputs.
			case 3:
				{
					m_locals.t_decl.annots = m_result.preAnnotations;
					m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			// Adds each pre-annotation to the list created by case 5. The annotation holder is
			// reused, so each annotation is collected right after it is read.
			case 4:
				{
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				}
				break;
			// Creates the list before any annotation is read, replacing the null that START2 put
			// in place.
			case 5:
				{ m_result.preAnnotations = createPreAnnotationList();	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	// simply take over the context name
	// in case we are nested within other context inject this to parent context
	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals>
	{
		/**
		 * Builds a context. The node is created once its name is read and linked into its parent's
		 * statement list, and then each member receives it as the owner of the statements it adds.
		 */
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes)
		{
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final ContextDeclaration_attributes m_result = (ContextDeclaration_attributes) this.m_result;
			final ContextDeclaration_locals m_locals = (ContextDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			// Closes the range opened by case 3. Case 2 had stamped only the start, with -1 as the
			// end.
			case 0:
				{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			// Prepares the shared member holder: annotations reset to null so the member's own
			// case 9 creates a fresh list, and this context set as the owner of the member's
			// statements.
			case 1:
				{
					m_locals.ContextComponentDeclaration.preAnnotations = null;
					m_locals.ContextComponentDeclaration.context = m_result.res;
				}
				break;
			case 2:
				{
					// Created from the qualified name before any member is parsed, so members can
					// already append to its statement list.
					m_result.res = createContext(m_locals.id.res);
					// End index -1 for now; case 0 stamps the range again with the real end.
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
					addAnnotations(m_result.res, m_result.annots);
					// Without a parent list the context is built but not linked. Top-level
					// contexts get the compilation unit's statements; nested ones get the
					// enclosing context's.
					if (m_result.parentStmts != null)
					{
						m_result.parentStmts.add(m_result.res);
					}
				}
				break;
			case 3:
				{
					// Start of the context, read before its first token is consumed.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}


	/**
	 * Routes one member of a context. Cases 1, 3, 5 and 7 fetch the context's statement list into
	 * stmts. Cases 0, 2, 4 and 6 pass that list and the collected annotations to the context,
	 * type, entity and view holders. Cases 9 and 8 create and fill the annotation list.
	 */
	class ContextComponentDeclaration_action extends
			UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {

		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				ContextComponentDeclaration_attributes attributes) {
			super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Nested context member: receives the annotations and the statement list fetched by
			// case 1.
			case 0:
				m_locals.c_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.c_decl.parentStmts = m_locals.stmts;
				break;
			// Fetches the owner's statement list for a nested context; stmts stays null when no
			// context is set.
			case 1:
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			// Type member, using the list fetched by case 3.
			case 2:
				m_locals.t_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
				break;
			case 3:
				// Fetches the statement list for a type member.
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			// Entity member, using the list fetched by case 5.
			case 4:
				m_locals.e_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
				break;
			case 5:
				// Fetches the statement list for an entity member.
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			// View member, using the list fetched by case 7.
			case 6:
				m_locals.v_decl.annots = ((ContextComponentDeclaration_attributes) m_result).preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
				break;
			case 7:
				// Fetches the statement list for a view member.
				if (((ContextComponentDeclaration_attributes) m_result).context != null) {
					m_locals.stmts = ((ContextComponentDeclaration_attributes) m_result).context.getStatements();
				}
				break;
			// Adds each pre-annotation to the member's list; the annotation holder is reused for
			// every annotation.
			case 8:
				CdsDdlParserResolver.this.collectPreAnnotation(((ContextComponentDeclaration_attributes) m_result).preAnnotations, m_locals.annotation.res);
				break;
			// Creates the list that the member's annotations go into, replacing the null set by
			// case 1 of the context action.
			case 9:
				((ContextComponentDeclaration_attributes) m_result).preAnnotations = CdsDdlParserResolver.this.createPreAnnotationList();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
 
		/**
		 * Builds an entity: create it from its name, link it into the parent list, attach
		 * annotations, then hand it to the elements.
		 */
		EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the range opened by case 3 once all elements are read.
			case 0:
				((EntityDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).startIndex,
						((EntityDeclaration_attributes) m_result).endIndex);
				break;
			// Passes the new entity to the loop, so that every element gets it as its parent.
			case 1:
				m_locals.AnnotatedElementDeclarationLoop.res = ((EntityDeclaration_attributes) m_result).res;
				break;
			// Entity created from the qualified name. It is appended to parentStmts when that list
			// is given, and its range is stamped with -1 as the end until case 0.
			case 2:
				((EntityDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.createEntity(m_locals.id.res);
				if (((EntityDeclaration_attributes) m_result).parentStmts != null)
					((EntityDeclaration_attributes) m_result).parentStmts.add(((EntityDeclaration_attributes) m_result).res);
				viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_attributes) m_result).annots);
				break;
			// Start of the entity, read before its first token.
			case 3:
				((EntityDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedElementDeclarationLoop_action extends
			UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {

		/**
		 * Forwards the entity to each element; this rule builds nothing itself.
		 */
		AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info,
				AnnotatedElementDeclarationLoop_attributes attributes) {
			super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Sets the parent on the shared element holder, which every element of the entity
			// reuses.
			case 0:
				m_locals.elem_decl.parent = ((AnnotatedElementDeclarationLoop_attributes) m_result).res;
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {

		/**
		 * Builds a view definition from its name and query.
		 */
		ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
			super(attributes, new ViewDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the view's range after the query.
			case 0:
				((ViewDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).startIndex,
						((ViewDeclaration_attributes) m_result).endIndex);
				break;
			// The query needs the view to attach its select to, so it must receive the view
			// created by case 2.
			case 1:
				m_locals.QLSubquery.viewDef = ((ViewDeclaration_attributes) m_result).res;
				break;
			// The view node comes from viewparser_startDefineView and is named by the qualified id
			// afterwards, whereas contexts, entities and types are created from their name.
			case 2:
				((ViewDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_startDefineView();
				// Appends the view to its parent list when one is given.
				if (((ViewDeclaration_attributes) m_result).parentStmts != null)
					((ViewDeclaration_attributes) m_result).parentStmts.add(((ViewDeclaration_attributes) m_result).res);
				((ViewDeclaration_attributes) m_result).res.setNamePath(m_locals.id.res);
				viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).annots);
				break;
			// Start of the view.
			case 3:
				((ViewDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedElementDeclaration_action extends
			UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals> {

		/**
		 * Wraps an element with the annotations written in front of it.
		 */
		AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AnnotatedElementDeclaration_attributes attributes) {
			super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Takes over the element once it is built and attaches the collected annotations to
			// it.
			case 0:
				((AnnotatedElementDeclaration_attributes) m_result).res = m_locals.elemDecl.res;
				addAnnotations(((AnnotatedElementDeclaration_attributes) m_result).res,
						((AnnotatedElementDeclaration_attributes) m_result).preAnnotations);
				break;
			// Forwards the parent component to the element rule.
			case 1:
				m_locals.elemDecl.parent = ((AnnotatedElementDeclaration_attributes) m_result).parent;
				break;
			// Adds each annotation to the list; the annot holder is reused for all of them.
			case 2:
				CdsDdlParserResolver.this.collectPreAnnotation(((AnnotatedElementDeclaration_attributes) m_result).preAnnotations, m_locals.annot.res);
				break;
			// A fresh list per element, since this holder is shared by all elements of an entity.
			case 3:
				((AnnotatedElementDeclaration_attributes) m_result).preAnnotations = CdsDdlParserResolver.this.createPreAnnotationList();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {

		/**
		 * Builds an element. Name and modifiers are read first, the type rule creates the node,
		 * and nullability and default then refer to that node.
		 */
		ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
			super(attributes, new ElementDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the element's range.
			case 0:
				((ElementDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((ElementDeclaration_attributes) m_result).res, ((ElementDeclaration_attributes) m_result).startIndex,
						((ElementDeclaration_attributes) m_result).endIndex);
				break;
			// Nullability needs the node taken over by case 3.
			case 1:
				m_locals.Nullability.res = ((ElementDeclaration_attributes) m_result).res;
				break;
			// The default clause needs the node taken over by case 3.
			case 2:
				m_locals.DefaultClause.res = ((ElementDeclaration_attributes) m_result).res;
				break;
			// The element node is whatever the type alternative created. initializeElement sets
			// its name, key and ELEMENT tokens, with null for its two other arguments; the key and
			// ELEMENT tokens are null when not written.
			case 3:
				((ElementDeclaration_attributes) m_result).res = m_locals.type.res;
				initializeElement(((ElementDeclaration_attributes) m_result).res, m_locals.id.res, m_locals.modifiers.keyToken, null,
						m_locals.element.name, null);
				break;
			// Before the type rule runs: parent lets the type alternative add the node to the
			// component's elements, and def names it with the element's id.
			case 4:
				m_locals.type.parent = ((ElementDeclaration_attributes) m_result).parent;
				m_locals.type.def = m_locals.id.res;
				break;
			// Start of the element.
			case 5:
				((ElementDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals> {

		/**
		 * Stores the NULL or NOT token on the element.
		 */
		Nullability_action(Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
			super(attributes, new Nullability_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// NULL token, read by frame 48.
			case 0:
				CdsDdlParserResolver.this.setNullableToken(((Nullability_attributes) m_result).res, m_locals.nu.name);
				break;
			// NOT token, read by frame 49.
			case 1:
				CdsDdlParserResolver.this.setNotToken(((Nullability_attributes) m_result).res, m_locals.no.name);
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {

		/**
		 * Stores a default expression on the element or annotation declaration held in res.
		 */
		DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
			super(attributes, new DefaultClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The expression holder is filled by frame 50 before this runs.
			case 0:
				CdsDdlParserResolver.this.viewparser_setElementDefault(((DefaultClause_attributes) m_result).res, m_locals.expr.res);
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals> {

		/**
		 * Reports the KEY token to the element.
		 */
		ElementModifier_action(Stackframe BP, IRuleInfo rule_info, ElementModifier_attributes attributes) {
			super(attributes, new ElementModifier_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Copies the token read by frame 52.
			case 0:
				((ElementModifier_attributes) m_result).keyToken = m_locals.key.name;
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {

		/**
		 * Builds a type declaration, either structured or from a single type specification.
		 */
		TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
			super(attributes, new TypeDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the type's range.
			case 0:
				((TypeDeclaration_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).startIndex,
						((TypeDeclaration_attributes) m_result).endIndex);
				break;
			// Structured form: the components are added to this type.
			case 1:
				m_locals.StructuredType.res = ((TypeDeclaration_attributes) m_result).res;
				break;
			// Single specification form: the node is added here, because case 3 cleared parent, so
			// the type alternative did not add it. A null result is skipped.
			case 2:
				if (m_locals.typespec.res != null)
					((TypeDeclaration_attributes) m_result).res.getElements().add(m_locals.typespec.res);
				break;
			// Before the specification runs: with no parent and no name, the created node is
			// neither added nor renamed by the type alternative.
			case 3:
				m_locals.typespec.parent = null;
				m_locals.typespec.def = null;
				break;
			// Type created from its qualified name and appended to parentStmts when present; case
			// 0 completes its range.
			case 4:
				((TypeDeclaration_attributes) m_result).res = CdsDdlParserResolver.this.createType(m_locals.id.res);
				if (((TypeDeclaration_attributes) m_result).parentStmts != null)
					((TypeDeclaration_attributes) m_result).parentStmts.add(((TypeDeclaration_attributes) m_result).res);
				viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).startIndex, -1);
				addAnnotations(((TypeDeclaration_attributes) m_result).res, ((TypeDeclaration_attributes) m_result).annots);
				break;
			// Start of the type.
			case 5:
				((TypeDeclaration_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

// Attribute, local and action classes for structured types, type components,
// type specifications and associations.

  class TypeNamed_locals
  {
    TypeName_attributes id;
    IntLiteralWrapper_attributes p1;
    IntLiteralWrapper_attributes p2;

    TypeNamed_locals()
    {
      id = new TypeName_attributes();
      p1 = new IntLiteralWrapper_attributes();
      p2 = new IntLiteralWrapper_attributes();
    }
  }

  class TypeName_locals
  {
        PathName_attributes id;  // <rule 73> attributes

    TypeName_locals()
    {
      id = new PathName_attributes();
    }
  }

  class AssociationForeignKeys_locals
  {
    AssociationForeignKeyElement_attributes r;

    AssociationForeignKeys_locals()
    {
      r = new AssociationForeignKeyElement_attributes();
    }
  }


  class AssociationForeignKeyElement_locals
  {
    PathName_attributes k1;
    PathName_attributes kn;
    CdsAlias_attributes aliasn;
    CdsAlias_attributes alias1;

    AssociationForeignKeyElement_locals()
    {
      k1 = new PathName_attributes();
      kn = new PathName_attributes();
      aliasn = new CdsAlias_attributes();
      alias1 = new CdsAlias_attributes();
    }
  }

  class AssociationOnCondition_locals
  {
    Condition_attributes cond;
    AssociationOnCondition_locals()
    {
      cond = new Condition_attributes();
    }
  }

  /**
   * The target path has its own pair of indices, kept apart from the startIndex and endIndex of
   * TypeAssoc_attributes.
   */
  class TypeAssoc_locals
  {
    int startTargetIndex = 0;
    int endTargetIndex = 0;
    PathName_attributes target = new PathName_attributes();
    AssociationForeignKeys_attributes AssociationForeignKeys = new AssociationForeignKeys_attributes();
    AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
    Cardinality_attributes Cardinality = new Cardinality_attributes();
  }

  /**
   * Hands the type declaration to each component.
   */
  class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
  {

    StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes)
    {
      super(attributes, new StructuredType_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Sets the type on the component holder that all components share.
        case 0: // StructuredType
        {
          m_locals.StructuredTypeComponent.res = m_result.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Adds one parsed component to the type declaration.
   */
  class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
  {

    StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes)
    {
      super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Runs after the component rule has filled typecomponent.res.
        case 0: // StructuredTypeComponent
        {
          addTypeElement(m_result.res, m_locals.typecomponent.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Wraps a type component with the annotations written in front of it.
   */
  class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals>
  {

    AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Takes over the component and attaches its annotations.
        case 0: // AnnotatedTypeComponentDeclaration
        {
          m_result.res = m_locals.typeCompDecl.res;
          addAnnotations(m_result.res, m_result.preAnnotations);
          break;
        }
        // Adds each annotation; the annot holder is reused.
        case 1: // PreAnnotationList
        {
          collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
          break;
        }
        // A fresh list for each component.
        case 2: // PreAnnotationList
        {
          m_result.preAnnotations = createPreAnnotationList();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Builds a type component: its type specification creates the node, which is then named.
   */
  class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals>
  {

    TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        // Closes the component's range.
        case 0: // TypeComponentDeclaration
        {
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        }
        // initializeTypeComponent receives the node, its name and the ELEMENT token, which is null
        // when no ELEMENT keyword was read.
        case 1: // TypeComponentDeclaration
        {
          m_result.res = m_locals.typespec.res;
          initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
          break;
        }
        // With parent and def null, the type alternative neither adds nor names the node;
        // StructuredTypeComponent adds it and case 1 names it.
        case 2: // m_locals.typespec
        {
          m_locals.typespec.parent = null;
          m_locals.typespec.def = null;
          break;
        }
        // Start of the component.
        case 3: // TypeComponentDeclaration
        {
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Chooses among the typeof, named and association alternatives. Each receives parent and def
   * before it runs, and its result becomes res.
   */
  class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals>
  {

    TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes)
    {
      super(attributes, new TypeSpec_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        // Typeof result. Its range starts at the index from case 6, and its end stays -1.
        case 0: // TypeSpec
        {
          m_result.res = m_locals.tto.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        }
        // Forwards parent and def to the typeof alternative.
        case 1: // m_locals.tto
        {
          m_locals.tto.parent = m_result.parent;
          m_locals.tto.def = m_result.def;
          break;
        }
        // Named-type result, with its range handled the same way as for typeof.
        case 2: // TypeSpec
        {
          m_result.res = m_locals.typename.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        }
        // Forwards parent and def to the named alternative.
        case 3: // m_locals.typename
        {
          m_locals.typename.parent = m_result.parent;
          m_locals.typename.def = m_result.def;
          break;
        }
        // Association result. Its ranges are set inside the association rule, not here.
        case 4: // TypeSpec
        {
          m_result.res = m_locals.typeassoc.res;
          break;
        }
        // Forwards parent and def to the association alternative.
        case 5: // m_locals.typeassoc
        {
          m_locals.typeassoc.parent = m_result.parent;
          m_locals.typeassoc.def = m_result.def;
          break;
        }
        // Start index kept in locals for cases 0 and 2.
        case 6: // TypeSpec
        {
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Creates an attribute whose type is taken from another element's path.
   */
  class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals>
  {

    TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes)
    {
      super(attributes, new TypeTypeOf_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Names the node with def when given and adds it to parent's elements when given. With
        // both null, the caller has to place and name the node itself.
        case 0: // TypeTypeOf
        {
          m_result.res = createAttributeTypeOf(m_locals.id.res);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Creates an attribute of a named type, optionally with length and decimals.
   */
  class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals>
  {

    TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes)
    {
      super(attributes, new TypeNamed_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Decimals token, set on the node created by case 2, which must have run already.
        case 0: // p2
        {
          m_result.res.setDecimalsToken(m_locals.p2.res);
          break;
        }
        // Length token, set on that node in the same way.
        case 1: // p1
        {
          m_result.res.setLengthToken(m_locals.p1.res);
          break;
        }
        // Creates the attribute from the type name path, then applies def and parent as the typeof
        // alternative does.
        case 2: // TypeNamed
        {
          m_result.res = createAttribute(m_locals.id.res);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }

    }
  }

  /**
   * Passes the path of the type name up unchanged.
   */
  class TypeName_action extends UserStackframeT<TypeName_attributes, TypeName_locals>
  {

    TypeName_action(Stackframe BP, IRuleInfo rule_info, TypeName_attributes attributes)
    {
      super(attributes, new TypeName_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Copies the path built by frame 73.
        case 0: // id
        {
          m_result.res = m_locals.id.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Adds all foreign keys of an association through one reused key holder.
   */
  class AssociationForeignKeys_action extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals>
  {

    AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeys_attributes attributes)
    {
      super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Takes over the indices of the last key read, which the key rule overwrites for each key.
        case 0: // AssociationForeignKeys
        {
          m_result.startIndex = m_locals.r.startIndex;
          m_result.endIndex = m_locals.r.endIndex;
          break;
        }
        // Gives the key rule the association to add keys to.
        case 1: // r
        {
          m_locals.r.res = m_result.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Adds foreign keys to the association. Cases 3 and 2 handle the first key (k1, alias1), and
   * cases 1 and 0 handle each later key (kn, aliasn). Every key node gets its own range; keys
   * written as a, b give one range for a and then one for b.
   */
  class AssociationForeignKeyElement_action extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals>
  {

    AssociationForeignKeyElement_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeyElement_attributes attributes)
    {
      super(attributes, new AssociationForeignKeyElement_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        // addKey returns the node for a later key, which then gets the range from case 1's start
        // to the last matched token. aliasn.res may be null.
        case 0: // AssociationForeignKeyElement
        {
          IForeignKey fk = addKey(m_result.res, m_locals.kn.res, m_locals.aliasn.res);
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(fk, m_result.startIndex, m_result.endIndex);
          break;
        }
        // Start of a later key.
        case 1: // AssociationForeignKeyElement
        {
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        // The first key, built the same way from its own holders.
        case 2: // AssociationForeignKeyElement
        {
          IForeignKey fk = addKey(m_result.res, m_locals.k1.res, m_locals.alias1.res);
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(fk, m_result.startIndex, m_result.endIndex);
          break;
        }
        // Start of the first key.
        case 3: // AssociationForeignKeyElement
        {
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Stores the parsed ON condition on the association.
   */
  class AssociationOnCondition_action extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals>
  {

    AssociationOnCondition_action(Stackframe BP, IRuleInfo rule_info, AssociationOnCondition_attributes attributes)
    {
      super(attributes, new AssociationOnCondition_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        // Skipped when no association was given.
        case 0: // cond
        {
          if (m_result.res != null)
          {
            m_result.res.setOnExpression(m_locals.cond.res);
          }
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  /**
   * Builds an association. It is created first, then its cardinality, target, ON condition or
   * foreign keys are filled in.
   */
  class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes, TypeAssoc_locals>
  {

    TypeAssoc_action(Stackframe BP, IRuleInfo rule_info, TypeAssoc_attributes attributes)
    {
      super(attributes, new TypeAssoc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        // Hands the association to the foreign-key list.
        case 0: // TypeAssoc
        {
          m_locals.AssociationForeignKeys.res = m_result.res;
          break;
        }
        // Hands the association to the ON condition.
        case 1: // AssociationOnCondition
        {
          m_locals.AssociationOnCondition.res = m_result.res;
          break;
        }
        // The target path gets its own range, from case 3's start to the last matched token, and
        // then becomes the association's target entity path.
        case 2: // target
        {
          m_locals.endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_locals.target.res, m_locals.startTargetIndex, m_locals.endTargetIndex);
          m_result.res.setTargetEntityPath(m_locals.target.res);
          break;
        }
        // Start of the target path, kept in locals apart from the association's own indices.
        case 3: // target
        {
          m_locals.startTargetIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        // Hands the association to the cardinality rule.
        case 4: // Cardinality
        {
          m_locals.Cardinality.res = m_result.res;
          break;
        }
        // Creates the association with the range -1, -1, names it with def and adds it to parent,
        // as the other alternatives do.
        case 5: // Association
        {
          m_result.res = createAssociation();
          viewparser_setStartEndTokenIndex(m_result.res, -1, -1);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  
  /**
   * alias holds the alias identifier.
   */
  class CdsAlias_locals {
    // alias
    IdWrapper_attributes alias;
    CdsAlias_locals() {
      alias = new IdWrapper_attributes();
    }
  }

  /**
   * Integer bounds of a cardinality; each stays null when not written.
   */
  class Cardinality_locals {
    // max1, min, srcMax
    IntLiteralWrapper_attributes max1;
    IntLiteralWrapper_attributes min;
    IntLiteralWrapper_attributes srcMax;
    Cardinality_locals() {
      max1 = new IntLiteralWrapper_attributes();
      min = new IntLiteralWrapper_attributes();
      srcMax = new IntLiteralWrapper_attributes();
    }
  }

  /**
   * id_1 is the first identifier, and id_n is reused for each later one.
   */
  class NamespacePath_locals {
    // id_1, id_n
    IdWrapper_attributes id_1;
    IdWrapper_attributes id_n;
    NamespacePath_locals() {
      id_1 = new IdWrapper_attributes();
      id_n = new IdWrapper_attributes();
    }
  }

  /**
   * id_1 is the first identifier, id_n is reused for each later one, and defid is the defining
   * identifier.
   */
  class QualifiedDefId_locals {
    // id_1, defid, id_n
    IdWrapper_attributes id_1;
    DefId_attributes defid;
    IdWrapper_attributes id_n;
    QualifiedDefId_locals() {
      id_1 = new IdWrapper_attributes();
      defid = new DefId_attributes();
      id_n = new IdWrapper_attributes();
    }
  }

  /**
   * first starts the path. base1 with tail1, and base2 with med2 and tail2, are the identifiers of
   * the two longer path forms.
   */
  class PathName_locals {
    // first, base1, tail1, base2, tail2, med2
    IdWrapper_attributes first;
    IdWrapper_attributes base1;
    IdWrapper_attributes tail1;
    IdWrapper_attributes base2;
    IdWrapper_attributes tail2;
    IdWrapper_attributes med2;
    PathName_locals() {
      first = new IdWrapper_attributes();
      base1 = new IdWrapper_attributes();
      tail1 = new IdWrapper_attributes();
      base2 = new IdWrapper_attributes();
      tail2 = new IdWrapper_attributes();
      med2 = new IdWrapper_attributes();
    }
  }

  class IdWrapper_locals {
    // idq
    QuotedId_attributes idq;
    IdWrapper_locals() {
      idq = new QuotedId_attributes();
    }
  }

  class NullLiteral_locals {
    // nullLit
    NULL_attributes nullLit;
    NullLiteral_locals() {
      nullLit = new NULL_attributes();
    }
  }

  class DefId_locals {
    // id1
    IdWrapper_attributes id1;
    DefId_locals() {
      id1 = new IdWrapper_attributes();
    }
  }

  class AnnotationValue_locals {
    // const_val, lit_val, RecordValue, ArrayValue
    AnnotationConstantId_attributes  const_val;
    AnnotationLiteral_attributes     lit_val;
    RecordValue_attributes           RecordValue;
    ArrayValue_attributes            ArrayValue;
    AnnotationValue_locals() {
      const_val = new AnnotationConstantId_attributes();
      lit_val = new AnnotationLiteral_attributes();
      RecordValue = new RecordValue_attributes();
      ArrayValue = new ArrayValue_attributes();
    }
  }

  /**
   * Copies the alias token from its identifier child.
   */
  class CdsAlias_action extends UserStackframeT<CdsAlias_attributes, CdsAlias_locals> {
    CdsAlias_action(Stackframe BP, IRuleInfo rule_info, CdsAlias_attributes attributes) { super(attributes, new CdsAlias_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((CdsAlias_attributes)m_result).res = ((CdsAlias_locals)m_locals).alias.res;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class CdsAlias_action

  /**
   * Collects the tokens of a cardinality and sets them on the association in one call.
   */
  class Cardinality_action extends UserStackframeT<Cardinality_attributes, Cardinality_locals> {
    Cardinality_action(Stackframe BP, IRuleInfo rule_info, Cardinality_attributes attributes) { super(attributes, new Cardinality_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // setCardinality receives the source maximum and its star token, then the minimum, then
        // the maximum and its star token. Parts that were not written are null.
        case 0:
          setCardinality(((Cardinality_attributes)m_result).res, ((Cardinality_locals)m_locals).srcMax.res, ((Cardinality_attributes)m_result).srcMaxStar, ((Cardinality_locals)m_locals).min.res, ((Cardinality_locals)m_locals).max1.res, ((Cardinality_attributes)m_result).maxStar);
          break;
        // Star token at offset 1, kept for the maximum.
        case 1:
          ((Cardinality_attributes)m_result).maxStar = getTok(_resolver, this, 1);
          break;
        // Star token at offset 2, kept for the source maximum.
        case 2:
          ((Cardinality_attributes)m_result).srcMaxStar = getTok(_resolver, this, 2);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class Cardinality_action

  /**
   * Builds a namespace path from one or more identifiers.
   */
  class NamespacePath_action extends UserStackframeT<NamespacePath_attributes, NamespacePath_locals> {
    NamespacePath_action(Stackframe BP, IRuleInfo rule_info, NamespacePath_attributes attributes) { super(attributes, new NamespacePath_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        // Adds each later identifier, and skips while id_n holds none. If case 1 runs once and
        // this case twice, the path ends with three entries in source order.
        case 0:
          if (((NamespacePath_locals)m_locals).id_n.res != null) {
            addEntry(((NamespacePath_attributes)m_result).res, createPathEntry(((NamespacePath_locals)m_locals).id_n.res));
          }
          break;
        // Creates the path with the first identifier.
        case 1:
          ((NamespacePath_attributes)m_result).res = createPathDeclaration();
          addEntry(((NamespacePath_attributes)m_result).res, createPathEntry(((NamespacePath_locals)m_locals).id_1.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class NamespacePath_action

  /**
   * Builds a qualified definition name.
   */
  class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes, QualifiedDefId_locals> {
    QualifiedDefId_action(Stackframe BP, IRuleInfo rule_info, QualifiedDefId_attributes attributes) { super(attributes, new QualifiedDefId_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        // Adds the defining identifier when one was read.
        case 0:
          if (((QualifiedDefId_locals)m_locals).defid.res != null) {
            addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).defid.res));
          }
          break;
        // Adds each later identifier when one was read.
        case 1:
          if (((QualifiedDefId_locals)m_locals).id_n.res != null) {
            addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_n.res));
          }
          break;
        // Creates the path with the first identifier.
        case 2:
          ((QualifiedDefId_attributes)m_result).res = createPathDeclaration();
          addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_1.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class QualifiedDefId_action

  /**
   * Captures a quoted identifier token.
   */
  class QuotedId_action extends UserStackframeT<QuotedId_attributes, NullFrame> {
    QuotedId_action(Stackframe BP, IRuleInfo rule_info, QuotedId_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // The token at offset 1 of the rule.
        case 0:
          Token tok = getTok(_resolver, this, 1);
          ((QuotedId_attributes)m_result).res = tok;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class QuotedId_action

  /**
   * Builds a path expression. Case 5 starts it with the first identifier. Cases 3 and 1 mark the
   * path so far with markLastNamespacePathEntry before adding a base identifier. Cases 4, 2 and 0
   * add the other identifiers.
   */
  class PathName_action extends UserStackframeT<PathName_attributes, PathName_locals> {
    PathName_action(Stackframe BP, IRuleInfo rule_info, PathName_attributes attributes) { super(attributes, new PathName_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        // Adds the identifier held in tail1.
        case 0:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).tail1.res));
          break;
        // The marking runs on the entries added so far, before base1 is added; if first is the
        // only entry, that entry is the one marked.
        case 1:
          markLastNamespacePathEntry(((PathName_attributes)m_result).res);
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).base1.res));
          break;
        // Adds the identifier held in tail2.
        case 2:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).tail2.res));
          break;
        // Same marking as case 1, then base2 is added.
        case 3:
          markLastNamespacePathEntry(((PathName_attributes)m_result).res);
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).base2.res));
          break;
        // Adds the identifier held in med2.
        case 4:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).med2.res));
          break;
        // Creates the path with the first identifier, so every other case appends to it.
        case 5:
          ((PathName_attributes)m_result).res = createPathExpression();
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).first.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class PathName_action

  /**
   * Produces an identifier token, either plain or quoted.
   */
  class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
    IdWrapper_action(Stackframe BP, IRuleInfo rule_info, IdWrapper_attributes attributes) { super(attributes, new IdWrapper_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Plain identifier: the token at offset 1.
        case 0:
          ((IdWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        // Quoted identifier from frame 103.
        case 1:
          ((IdWrapper_attributes)m_result).res = ((IdWrapper_locals)m_locals).idq.res;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class IdWrapper_action

  /**
   * This wrapper and the literal wrappers after it each store the token at offset 1 of their rule.
   */
  class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
    IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((IntLiteralWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class IntLiteralWrapper_action
  
  class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
    StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((StringLiteralWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class StringLiteralWrapper_action

  class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame> {
    RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((RealLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class RealLiteral_action

  class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame> {
    BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((BinaryLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class BinaryLiteral_action
  
  class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame> {
    DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((DateLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class DateLiteral_action

  class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame> {
    TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((TimeLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class TimeLiteral_action

  class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame> {
    TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((TimeStampLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class TimeStampLiteral_action

  /**
   * Takes the NULL keyword token from its child.
   */
  class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals> {
    NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes) { super(attributes, new NullLiteral_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((NullLiteral_attributes)m_result).res = ((NullLiteral_locals)m_locals).nullLit.name;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class NullLiteral_action

  /**
   * Copies the identifier token.
   */
  class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals> {
    DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes) { super(attributes, new DefId_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((DefId_attributes)m_result).res = ((DefId_locals)m_locals).id1.res;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class DefId_action

  /**
   * Adds one annotation value to its container. Constants and literals are added here together
   * with their range; records and arrays only receive the container and add themselves.
   */
  class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals> {
    AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes) { super(attributes, new AnnotationValue_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Constant value: addAnnotationValue returns the node, which gets the range starting at
        // case 1's index.
        case 0:
          IAnnotationValue av = addAnnotationValue(((AnnotationValue_attributes)m_result).container, ((AnnotationValue_locals)m_locals).const_val.res);
          ((AnnotationValue_attributes)m_result).endIndex = _resolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(av, ((AnnotationValue_attributes)m_result).startIndex, ((AnnotationValue_attributes)m_result).endIndex);
          break;
        // Start of a constant value.
        case 1:
          ((AnnotationValue_attributes)m_result).startIndex = _resolver.getNextTokenIndex();
          break;
        // Literal value. av is declared in case 0, and all cases of a Java switch share one scope,
        // so this assignment compiles whichever case runs.
        case 2:
          av = addAnnotationValue(((AnnotationValue_attributes)m_result).container, ((AnnotationValue_locals)m_locals).lit_val.res);
          ((AnnotationValue_attributes)m_result).endIndex = _resolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(av, ((AnnotationValue_attributes)m_result).startIndex, ((AnnotationValue_attributes)m_result).endIndex);
          break;
        // Start of a literal value.
        case 3:
          ((AnnotationValue_attributes)m_result).startIndex = _resolver.getNextTokenIndex();
          break;
        // Passes the container to a nested record.
        case 4:
          // RecordValue.container = container
          ((AnnotationValue_locals)m_locals).RecordValue.container = ((AnnotationValue_attributes)m_result).container;
          break;
        // Passes the container to a nested array.
        case 5:
          // ArrayValue.container = container
          ((AnnotationValue_locals)m_locals).ArrayValue.container = ((AnnotationValue_attributes)m_result).container;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class AnnotationValue_action
	/**
	 * One component holder, shared by frames 110 and 111.
	 */
	class RecordValue_locals {
		RecordComponent_attributes RecordComponent;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	}
	/**
	 * AnnotationPath gets the pre-annotation as its name/value pair, and AnnotationValue gets it
	 * as its container.
	 */
	class PreAnnotation_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	/**
	 * The same pairing as in PreAnnotation_locals, for a record component.
	 */
	class RecordComponent_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	/**
	 * One value holder, shared by frames 116 and 117.
	 */
	class ArrayValue_locals {
		AnnotationValue_attributes AnnotationValue;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	/**
	 * id_1 is the first path identifier, and id_n is reused for each later one.
	 */
	class AnnotationPath_locals {
		AnnotationId_attributes id_1;
		AnnotationId_attributes id_n;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}
	/**
	 * str_val and int_val receive the two kinds of literal.
	 */
	class AnnotationLiteral_locals {
		StringLiteralWrapper_attributes str_val;
		IntLiteralWrapper_attributes int_val;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
		}
	}
	/**
	 * One holder per clause of a query; each receives the select before its rule runs.
	 */
	class QLSubquery_locals {
		FromClause_attributes from;
		QLSelectClause_attributes select;
		WhereClause_attributes where;
		GroupByClause_attributes group;
		HavingClause_attributes having;
		OrderByClause_attributes order;

		QLSubquery_locals() {
			from = new FromClause_attributes();
			select = new QLSelectClause_attributes();
			where = new WhereClause_attributes();
			group = new GroupByClause_attributes();
			having = new HavingClause_attributes();
			order = new OrderByClause_attributes();
		}
	}
	/**
	 * Indices of the select list, kept in locals.
	 */
	class QLSelectClause_locals {
		int startIndex=0;
		int endIndex=0;
		QLSelectList_attributes QLSelectList;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
	}
	/**
	 * p2 and AnnotatedQLSelectItem are the item holders, fed by frames 130 and 131.
	 */
	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
		AnnotatedQLSelectItem_attributes p2;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			p2 = new AnnotatedQLSelectItem_attributes();
		}
	}
	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem;
		PreAnnotation_attributes annotation;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

/**
 * Builds a record annotation value and passes it to its components.
 */
class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals> {
	RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes) {
		super(attributes, new RecordValue_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the record's range.
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.record, m_result.startIndex, m_result.endIndex); 
			break;
		// Cases 1 and 2 both make the record the container of the shared component holder, one for
		// frame 110 and one for frame 111.
		case 1:
			m_locals.RecordComponent.container = m_result.record;
			break;
		case 2:
			m_locals.RecordComponent.container = m_result.record;
			break;
		// Creates the record and attaches it to the inherited container before any component is
		// read.
		case 3:
			m_result.record = createAnnotationRecordValue();
			addAnnotationRecordValue(m_result.container, m_result.record); 
			break;
		// Start of the record.
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Builds a pre-annotation. The annotation is its own name/value pair, so its path and value are
 * added directly to it.
 */
class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
	PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes) {
		super(attributes, new PreAnnotation_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the annotation's range.
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		// The value goes into the annotation itself.
		case 1:
			m_locals.AnnotationValue.container = m_result.res;
			break;
		// The path goes into the annotation. An IPreAnnotation is assigned to an
		// IAnnotationNameValuePair field here, so it is such a pair.
		case 2:
			m_locals.AnnotationPath.nameValuePair = m_result.res;
			break;
		// Created before its path and value. Unlike a record component it is not added to a
		// container here, because the parent collects it.
		case 3:
			m_result.res = createPreAnnotation();
			break;
		// Start of the annotation.
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Builds one name/value pair inside a record.
 */
class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
	RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes) {
		super(attributes, new RecordComponent_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the pair's range.
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		// The value goes into the pair.
		case 1:
			m_locals.AnnotationValue.container = m_result.res;
			break;
		// The path goes into the pair.
		case 2:
			m_locals.AnnotationPath.nameValuePair = m_result.res;
			break;
		// Created and added to the record before its path and value are read.
		case 3:
			m_result.res = createAnnotationNameValuePair();
			addAnnotationNameValuePair(m_result.container, m_result.res); 
			break;
		// Start of the pair.
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Builds an array annotation value.
 */
class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
	ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes) {
		super(attributes, new ArrayValue_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the array's range.
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.array, m_result.startIndex, m_result.endIndex); 
			break;
		// Cases 1 and 2 both make the array the container of the shared value holder, one for
		// frame 116 and one for frame 117.
		case 1:
			m_locals.AnnotationValue.container = m_result.array;
			break;
		case 2:
			m_locals.AnnotationValue.container = m_result.array;
			break;
		// Created and attached to the inherited container before any element is read.
		case 3:
			m_result.array = createAnnotationArrayValue();
			addAnnotationArrayValue(m_result.container, m_result.array); 
			break;
		// Start of the array.
		case 4:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Adds identifiers to an annotation path in source order.
 */
class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
	AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes) {
		super(attributes, new AnnotationPath_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Each later identifier.
		case 0:
			addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res); 
			break;
		// The token at offset 1, added directly without an identifier child.
		case 1:
			addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER, this, 1)); 
			break;
		// The first identifier.
		case 2:
			addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Captures one annotation path identifier at offset 1.
 */
class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {
	AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.res  =  getTok(RESOLVER, this, 1); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Captures a constant annotation value at offset 1.
 */
class AnnotationConstantId_action extends UserStackframeT<AnnotationConstantId_attributes, NullFrame> {
	AnnotationConstantId_action(Stackframe BP, IRuleInfo rule_info, AnnotationConstantId_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		case 0:
			m_result.res  =  getTok(RESOLVER, this, 1); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Copies whichever kind of literal matched.
 */
class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
	AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
		super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		case 0:
			m_result.res  =  m_locals.str_val.res; 
			break;
		case 1:
			m_result.res  =  m_locals.int_val.res; 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Builds the select of a view and hands it to every clause.
 */
class QLSubquery_action extends UserStackframeT<QLSubquery_attributes, QLSubquery_locals> {
	QLSubquery_action(Stackframe BP, IRuleInfo rule_info, QLSubquery_attributes attributes) {
		super(attributes, new QLSubquery_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the select's range after the last clause.
		case 0:
			m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex); 
			break;
		// Cases 1 to 6 each hand the select to one clause holder before that clause runs; this one
		// is for order-by.
		case 1:
			m_locals.order.select = m_result.res;
			break;
		case 2:
			m_locals.having.select = m_result.res;
			break;
		case 3:
			m_locals.group.select = m_result.res;
			break;
		case 4:
			m_locals.where.select = m_result.res;
			break;
		// The select clause gets no list, so it creates a new one.
		case 5:
			m_locals.select.select = m_result.res;
			m_locals.select.list = null; 
			break;
		case 6:
			m_locals.from.select = m_result.res;
			break;
		// Creates the select and attaches it to the view before any clause; case 0 completes its
		// range later.
		case 7:
			m_result.res = viewparser_startSelect(); 
			m_result.viewDef.setSelect(m_result.res); 
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
			break;
		// Start of the query.
		case 8:
			m_result.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Creates or reuses the select list of a query and fills it.
 */
class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
	QLSelectClause_action(Stackframe BP, IRuleInfo rule_info, QLSelectClause_attributes attributes) {
		super(attributes, new QLSelectClause_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
		switch (_action_num)
		{
		// Closes the list's range.
		case 0:
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
			break;
		// Items are added to the list in use.
		case 1:
			m_locals.QLSelectList.list = m_result.res;
			break;
		// An inherited list is reused as it is, such as the list inside a nested path entry.
		// Otherwise a new list is created, registered on select and given a start index with -1 as
		// the end.
		case 2:
			if (m_result.list != null) {
			m_result.res = m_result.list;  
			} else {
			m_result.res = viewparser_startSelectList(); 
			viewparser_selectlist(m_result.select, m_result.res); 
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
			break;
		// Start of the select clause.
		case 3:
			m_locals.startIndex = RESOLVER.getNextTokenIndex(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Passes the list to each item holder.
 */
class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
	QLSelectList_action(Stackframe BP, IRuleInfo rule_info, QLSelectList_attributes attributes) {
		super(attributes, new QLSelectList_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		// Holder for later items.
		case 0:
			m_locals.p2.list = m_result.list;
			break;
		// Holder for the first item.
		case 1:
			m_locals.AnnotatedQLSelectItem.list = m_result.list;
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

/**
 * Collects the annotations in front of an item and passes them, with the list, to the item.
 */
class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
	AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info, AnnotatedQLSelectItem_attributes attributes) {
		super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
	}

	@Override
	public void performAction(int _action_num, Parser _abstract_resolver)
	{
		switch (_action_num)
		{
		// Forwarded once the annotations are collected.
		case 0:
			m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
			m_locals.QLSelectItem.list = m_result.list;
			break;
		// Each annotation; the holder is reused.
		case 1:
			collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res); 
			break;
		// A fresh list for each item.
		case 2:
			m_result.preAnnotations = createPreAnnotationList(); 
			break;
		default:
			assertUnexpectedActionNumber();
		}
	}
}

	/**
	 * p1 is the path alternative and p2 the expression alternative of an item.
	 */
	class QLSelectItem_locals {
		QLSelectItem_locals() {
			p1 = new QLPathListSelectItem_attributes();
			p2 = new ExprSelectItem_attributes();
		}
		QLPathListSelectItem_attributes p1;
		ExprSelectItem_attributes p2;
	}

	/**
	 * Chooses the path or expression form of a select item and passes on annotations and list.
	 */
	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				// Entry from the path form.
				case 0:
					m_result.res = m_locals.p1.entry;;
					break;
				// Inputs for the path form.
				case 1:
					m_locals.p1.preAnnotations = m_result.preAnnotations;
					m_locals.p1.list = m_result.list;
					break;
				// Entry from the expression form.
				case 2:
					m_result.res = m_locals.p2.entry;;
					break;
				// Inputs for the expression form.
				case 3:
					m_locals.p2.preAnnotations = m_result.preAnnotations;
					m_locals.p2.list = m_result.list;
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
	 * alias1 holds the alias identifier.
	 */
	class QLPathListSelectItemAlias_locals {
		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
		IdWrapper_attributes alias1;
	}

	/**
	 * Applies an alias to a path select entry.
	 */
	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {
		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				// Skipped when no entry was built.
				case 0:
					if (m_result.entry != null) {
						viewparser_alias(m_result.entry, m_locals.alias1.res);
					}
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * nestedEntry is the nested select list inside a path, created when one is written; p2 and p3
	 * fill its list.
	 */
	class QLPathListSelectItem_locals {
		QLPathListSelectItem_locals() {
			startIndex = 0;
			endIndex = 0;
			nestedEntry=null;
			pathExp = new QLPath_attributes();
			p2 = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			p3 = new QLSelectClause_attributes();
		}
		INestedSelectListPathEntry nestedEntry;
		QLPath_attributes pathExp;
		QLSelectClause_attributes p2;
		int startIndex, endIndex;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLSelectClause_attributes p3;
	}

	/**
	 * Builds a path select item. In one form a path is read, turned into an entry and added to the
	 * list; it may then take a nested select list appended to the path, and an alias. In the other
	 * form the entry consists only of a nested select list.
	 */
	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				// Closes the entry's range.
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.entry,m_locals.startIndex,m_locals.endIndex);
					break;
				// The nested select clause fills the nested entry's own list and has no select to
				// register on. nestedEntry must already be set by case 2.
				case 1:
					m_locals.p2.select = null;
					m_locals.p2.list = m_locals.nestedEntry.getSelectList();
					break;
				// Creates the nested list and entry and appends the entry to the path read by the
				// path rule.
				case 2:
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
					break;
				// Alias for the path form.
				case 3:
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				// Builds the entry from the path, attaches the annotations and adds it to the
				// list.
				case 4:
					m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);;
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				// Closes the path's range, starting from case 9's index.
				case 5:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_locals.pathExp.res,m_locals.startIndex,m_locals.endIndex);
					break;
				// Alias for the nested-only form.
				case 6:
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				// Nested list for the nested-only form, filled through the nestedEntry set by case
				// 8.
				case 7:
					m_locals.p3.select = null;
					m_locals.p3.list = m_locals.nestedEntry.getSelectList();
					break;
				// Nested-only form: a new path holding only the nested entry becomes the select
				// entry.
				case 8:
					ISelectList nestedList2 = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList2);
					IPathExpression pExp = createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = viewparser_selectListEntry(pExp);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				// Start of the item, used for both the path and the entry.
				case 9:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Indices of the path, kept in locals. id1 is the first identifier and id2 is reused for each
	 * later one.
	 */
	class QLPath_locals {
		QLPath_locals() {
			startIndex = 0;
			endIndex = 0;
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
		}
		int startIndex, endIndex;
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
	}

	/**
	 * Builds a path expression from identifiers.
	 */
	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				// Closes the path's range.
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);
					break;
				// Each later identifier.
				case 1:
					addEntry(m_result.res,createPathEntry(m_locals.id2.res));
					break;
				// Creates the path with the first identifier.
				case 2:
					m_result.res = createPathExpression();
					addEntry(m_result.res,createPathEntry(m_locals.id1.res));
					break;
				// Start of the path.
				case 3:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * alias holds the expression and its optional alias.
	 */
	class ExprSelectItem_locals {
		ExprSelectItem_locals() {
			alias = new ExprAlias_attributes();
		}
		ExprAlias_attributes alias;
	}

	/**
	 * Builds a select entry from an expression.
	 */
	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info, ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Closes the entry's range.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.entry,m_result.startIndex,m_result.endIndex);
					break;
				// Builds the entry, attaches the annotations, adds it to the list, then applies
				// the alias, which may be null.
				case 1:
					m_result.entry = viewparser_selectListEntry(m_locals.alias.res);;
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					viewparser_alias(m_result.entry, m_locals.alias.alias);
					break;
				// Start of the entry.
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * l holds the table path list.
	 */
	class FromClause_locals {
		FromClause_locals() {
			l = new TablePathList_attributes();
		}
		TablePathList_attributes l;
	}

	/**
	 * Sets the data source of the select.
	 */
	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(Stackframe BP, IRuleInfo rule_info, FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				// select must already be set by QLSubquery when this runs.
				case 0:
					m_result.res = m_locals.l.res;;
					m_result.select.setFrom(m_result.res);
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * A single table path holder.
	 */
	class TablePathList_locals {
		TablePathList_locals() {
			tab_path_1 = new TablePath_attributes();
		}
		TablePath_attributes tab_path_1;
	}

	/**
	 * Takes over the data source of the table path.
	 */
	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				// Range over the whole list.
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					break;
				// The data source from tab_path_1.
				case 1:
					m_result.res = m_locals.tab_path_1.res;;
					break;
				case 2:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * alias holds the alias identifier.
	 */
	class TablePathAlias_locals {
		TablePathAlias_locals() {
			alias = new IdWrapper_attributes();
		}
		IdWrapper_attributes alias;
	}

	/**
	 * Copies the alias token.
	 */
	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					m_result.res = m_locals.alias.res;;
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The path and alias of one table.
	 */
	class TablePath_locals {
		TablePath_locals() {
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
		QLPath_attributes path;
		TablePathAlias_attributes alias;
	}

	/**
	 * Builds a table data source with an optional alias.
	 */
	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Closes the data source's range.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					break;
				// Data source from the path; the alias is set only when one was read.
				case 1:
					m_result.res = viewparser_tableDatasource(m_locals.path.res);;
					if (m_locals.alias.res != null) {
					m_result.res.setAliasToken(m_locals.alias.res);
					}
					break;
				case 2:
					// Start of the table path.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * cond holds the condition.
	 */
	class WhereClause_locals {
		WhereClause_locals() {
			cond = new Condition_attributes();
		}
		Condition_attributes cond;
	}

	/**
	 * Builds the WHERE container.
	 */
	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				// The range is stamped only when case 1 has created the container.
				case 0:
					if (m_result.res != null) {
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res,m_result.startIndex,m_result.endIndex);
					}
					break;
				// Wraps the condition and stores the container on select.
				case 1:
					m_result.res = createExpressionContainer(m_locals.cond.res);;
					m_result.select.setWhere(m_result.res);
					break;
				case 2:
					// Start of the clause.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * list holds the grouping expressions.
	 */
	class GroupByClause_locals {
		GroupByClause_locals() {
			list = new ExpressionList_attributes();
		}
		ExpressionList_attributes list;
	}

	/**
	 * Builds the GROUP BY node.
	 */
	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				// Node from the expression list; its range is stamped, then it is stored on
				// select.
				case 0:
					IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);;
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(groupBy,m_result.startIndex,m_result.endIndex);
					m_result.select.setGroupBy(groupBy);
					break;
				// Start of the clause.
				case 1:
					m_result.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default: 
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Holds the HAVING condition.
	 */
	class HavingClause_locals {
		/**
		 * expression.<br/>
		 */
		Condition_attributes cond;

		HavingClause_locals() {
			this.cond = new Condition_attributes();
		}
	}

	/**
	 * Holds the sort list.
	 */
	class OrderByClause_locals {
		/**
		 * sort specification list.<br/>
		 */
		SortSpecList_attributes order;

		OrderByClause_locals() {
			this.order = new SortSpecList_attributes();
		}
	}

	/**
	 * spec1 is the first sort entry, and specN is reused for each later one.
	 */
	class SortSpecList_locals {
		/**
		 * first sort specification.<br/>
		 */
		SortSpec_attributes spec1;

		/**
		 * further sort specification.<br/>
		 */
		SortSpec_attributes specN;

		SortSpecList_locals() {
			this.spec1 = new SortSpec_attributes();
			this.specN = new SortSpec_attributes();
		}
	}

	/**
	 * Holders for the expression, order and nulls parts of one entry.
	 */
	class SortSpec_locals {
		/**
		 * expression.<br/>
		 */
		Expression_attributes expr;

		/**
		 * order sequence.<br/>
		 */
		OptAscDesc_attributes order;

		/**
		 * nulls first/last.<br/>
		 */
		OptNullsFirstLast_attributes nfl;

		SortSpec_locals() {
			this.expr = new Expression_attributes();
			this.order = new OptAscDesc_attributes();
			this.nfl = new OptNullsFirstLast_attributes();
		}
	}

	/**
	 * Holders for the ASC and DESC keywords.
	 */
	class OptAscDesc_locals {
		ASC_attributes asc;

		DESC_attributes des;

		OptAscDesc_locals() {
			this.asc = new ASC_attributes();
			this.des = new DESC_attributes();
		}
	}

	/**
	 * Holders for the NULLS, FIRST and LAST keywords.
	 */
	class OptNullsFirstLast_locals {
		NULLS_attributes n;

		FIRST_attributes f;

		LAST_attributes l;

		OptNullsFirstLast_locals() {
			this.n = new NULLS_attributes();
			this.f = new FIRST_attributes();
			this.l = new LAST_attributes();
		}
	}

	/**
	 * condAnd is the first operand and right is reused for each further operand.
	 */
	class Condition_locals {
		/**
		 * <b>LL (for the rule)</b>, see condAnd(I). <br/>
		 */
		ConditionAnd_attributes condAnd;

		/**
		 * <b>LL (for the operand in the rule)</b>expression.<br/>
		 */
		ConditionAnd_attributes right;

		Condition_locals() {
			this.condAnd = new ConditionAnd_attributes();
			this.right = new ConditionAnd_attributes();
		}
	}

	/**
	 * condTerm is the first term and right is reused for each further term.
	 */
	class ConditionAnd_locals {
		/**
		 * <b>LL (for the rule)</b>, see condTerm(I). <br/>
		 */
		ConditionTerm_attributes condTerm;

		/**
		 * expression.<br/>
		 */
		ConditionTerm_attributes right;

		ConditionAnd_locals() {
			this.condTerm = new ConditionTerm_attributes();
			this.right = new ConditionTerm_attributes();
		}
	}

	/**
	 * Holders for the NOT keyword, the negated term, a nested condition and a predicate.
	 */
	class ConditionTerm_locals {
		NOT_attributes NOT1;

		/**
		 * <b>LL (for the rule)</b>, see cond1(I). <br/>
		 */
		ConditionTerm_attributes cond1;

		/**
		 * <b>LL (for the rule)</b>, see cond2(I). <br/>
		 */
		Condition_attributes cond2;

		/**
		 * <b>LL (for the rule)</b>, see predLeftIsExpr(I). <br/>
		 */
		PredicateLeftIsExpression_attributes predLeftIsExpr;

		ConditionTerm_locals() {
			this.NOT1 = new NOT_attributes();
			this.cond1 = new ConditionTerm_attributes();
			this.cond2 = new Condition_attributes();
			this.predLeftIsExpr = new PredicateLeftIsExpression_attributes();
		}
	}

	/**
	 * left is the shared left operand; one holder per predicate kind follows.
	 */
	class PredicateLeftIsExpression_locals {
		/**
		 * <b>LL (for the result of first subrule)</b>, see left(I). <br/>
		 */
		Expression_attributes left;

		/**
		 * <b>LL (for the subrule)</b>, see comp(I). <br/>
		 */
		ComparisonPredicate_attributes comp;

		/**
		 * <b>LL (for the subrule)</b>, see nullPred(I). <br/>
		 */
		NullPredicate_attributes nullPred;

		/**
		 * <b>LL (for the subrule)</b>, see range(I). <br/>
		 */
		RangePredicate_attributes range;

		/**
		 * <b>LL (for the subrule)</b>, see like(I). <br/>
		 */
		LikePredicate_attributes like;

		/**
		 * <b>LL (for the subrule)</b>, see in(I). <br/>
		 */
		InPredicate_attributes in;

		NOT_attributes NOT3;

		PredicateLeftIsExpression_locals() {
			this.left = new Expression_attributes();
			this.comp = new ComparisonPredicate_attributes();
			this.nullPred = new NullPredicate_attributes();
			this.range = new RangePredicate_attributes();
			this.like = new LikePredicate_attributes();
			this.in = new InPredicate_attributes();
			this.NOT3 = new NOT_attributes();
		}
	}

	/**
	 * Builds the HAVING container.
	 */
	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the clause, recorded before case 0 reads it.
			case 1: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// Wraps the condition, stamps the range and stores the container on select.
			case 0: {
				final IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_result.startIndex, m_result.endIndex);
				m_result.select.setHaving(cont);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds the ORDER BY node.
	 */
	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the clause.
			case 1: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// Node built from the sort list.
			case 0: {
				final IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(orderBy, m_result.startIndex, m_result.endIndex);
				m_result.select.setOrderBy(orderBy);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Collects sort entries.
	 */
	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
		SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes) {
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// A new list holding the first entry.
			case 1: {
				m_result.res = new ArrayList<IOrderByEntry>();
				m_result.res.add(m_locals.spec1.res);
				break;
			}
			// Each later entry; case 1 must have created the list first.
			case 0: {
				m_result.res.add(m_locals.specN.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds one sort entry.
	 */
	class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {
		SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes) {
			super(attributes, new SortSpec_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the entry.
			case 2: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// Entry from the expression, then the order and nulls tokens, any of which may be
			// null.
			case 1: {
				m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
				m_result.res.setOrderSequenceToken(m_locals.order.res);
				m_result.res.setNullsToken(m_locals.nfl.nulls);
				m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
				break;
			}
			// Closes the entry's range.
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Returns the ASC or DESC token.
	 */
	class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {
		OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes) {
			super(attributes, new OptAscDesc_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// DESC token.
			case 1: {
				m_result.res = m_locals.des.name;
				break;
			}
			// ASC token.
			case 0: {
				m_result.res = m_locals.asc.name;
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Returns the NULLS token and the FIRST or LAST token.
	 */
	class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {
		OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes) {
			super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// NULLS LAST.
			case 1: {
				m_result.nulls = m_locals.n.name;
				m_result.firstLast = m_locals.l.name;
				break;
			}
			// NULLS FIRST.
			case 0: {
				m_result.nulls = m_locals.n.name;
				m_result.firstLast = m_locals.f.name;
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds the OR chain of a condition.
	 */
	class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {
		Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes) {
			super(attributes, new Condition_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the condition.
			case 3: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// The first operand becomes the result.
			case 2: {
				m_result.res = m_locals.condAnd.res;
				break;
			}
			// Each further operand joins the running result, so a OR b OR c gives OR(OR(a, b), c).
			// The null branch covers case 1 running when case 2 has not set res.
			case 1: {
				if (m_result.res == null) {
					m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
				} else {
					m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
				}
				break;
			}
			// Closes the condition's range.
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds the AND chain of a condition.
	 */
	class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {
		ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes) {
			super(attributes, new ConditionAnd_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the chain.
			case 3: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// The first term becomes the result.
			case 2: {
				m_result.res = m_locals.condTerm.res;
				break;
			}
			// Each further term joins the running result; res is not checked for null, so case 2
			// must come first. a AND b AND c gives AND(AND(a, b), c).
			case 1: {
				m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
				break;
			}
			// Closes the chain's range.
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds one condition term.
	 */
	class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {
		ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
			super(attributes, new ConditionTerm_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the term.
			case 4: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// A predicate.
			case 3: {
				m_result.res = m_locals.predLeftIsExpr.res;
				break;
			}
			// A nested condition.
			case 2: {
				m_result.res = m_locals.cond2.res;
				break;
			}
			// NOT applied to the following term.
			case 1: {
				m_result.res = viewparser_notExpression(m_locals.cond1.res);
				break;
			}
			// Closes the term's range.
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds a predicate whose left side is an expression. Comparison and null tests receive only
	 * the left operand. IN, LIKE and range predicates also receive the negation flag, and their
	 * result is wrapped in NOT here when negated.
	 */
	class PredicateLeftIsExpression_action
			extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {
		PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info,
				PredicateLeftIsExpression_attributes attributes) {
			super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
		}

		@SuppressWarnings("incomplete-switch")
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Start of the predicate.
			case 12: {
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// This action only ever sets negated to true. It starts as false because each
			// ConditionTerm frame creates a new holder.
			case 11: {
				m_result.negated = true;
				break;
			}
			// IN gets the left operand and the negation flag before it runs.
			case 10: {
				m_locals.in.left = m_locals.left.res;
				m_locals.in.negated = m_result.negated;
				break;
			}
			// A negated IN is wrapped in NOT here.
			case 9: {
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.in.res);
				} else {
					m_result.res = m_locals.in.res;
				}
				break;
			}
			// LIKE gets the left operand and the negation flag.
			case 8: {
				m_locals.like.expr1 = m_locals.left.res;
				m_locals.like.negated = m_result.negated;
				break;
			}
			// A negated LIKE is wrapped in NOT here.
			case 7: {
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.like.res);
				} else {
					m_result.res = m_locals.like.res;
				}
				break;
			}
			// The range predicate gets the left operand and the negation flag.
			case 6: {
				m_locals.range.expr1 = m_locals.left.res;
				m_locals.range.negated = m_result.negated;
				break;
			}
			// A negated range is wrapped in NOT here.
			case 5: {
				if (m_result.negated) {
					m_result.res = viewparser_notExpression(m_locals.range.res);
				} else {
					m_result.res = m_locals.range.res;
				}
				break;
			}
			// The null test gets only the left operand; no negation flag is passed.
			case 4: {
				m_locals.nullPred.expr = m_locals.left.res;
				break;
			}
			// Null test result, taken unchanged.
			case 3: {
				m_result.res = m_locals.nullPred.res;
				break;
			}
			// The comparison gets the left operand.
			case 2: {
				m_locals.comp.left = m_locals.left.res;
				break;
			}
			// Comparison result, taken unchanged.
			case 1: {
				m_result.res = m_locals.comp.res;
				break;
			}
			// Closes the predicate's range.
			case 0: {
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}



	/**
	 * Builds a comparison. Cases 1 to 6 each take the operator token at the offset equal to their
	 * number, so case 4 takes the token at offset 4.
	 */
	class ComparisonPredicate_action
			extends
			UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

		ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info,
				ComparisonPredicate_attributes attributes) {
			super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Builds the node from operator, left operand and right operand, once the operator
			// case has run and the right operand is parsed.
			case 0:
				m_result.res = viewparser_compExpression(m_result.comp,
						m_result.left, m_locals.right.res);
				break;
			case 1:
				m_result.comp = getTok(RESOLVER, this, 1);
				break;
			case 2:
				m_result.comp = getTok(RESOLVER, this, 2);
				break;
			case 3:
				m_result.comp = getTok(RESOLVER, this, 3);
				break;
			case 4:
				m_result.comp = getTok(RESOLVER, this, 4);
				break;
			case 5:
				m_result.comp = getTok(RESOLVER, this, 5);
				break;
			case 6:
				m_result.comp = getTok(RESOLVER, this, 6);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds a range predicate.
	 */
	class RangePredicate_action
			extends
			UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

		RangePredicate_action(Stackframe BP, IRuleInfo rule_info,
				RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the predicate's range.
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			// Range node from the left operand and the two bounds from frames 193 and 191.
			case 1:
				m_result.res = viewparser_betweenExpression(m_result.expr1,
						m_locals.expr2.res, m_locals.expr3.res);
				break;
			// Start of the predicate.
			case 2:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds a LIKE predicate.
	 */
	class LikePredicate_action
			extends
			UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info,
				LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the predicate's range.
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			// LIKE node from the LIKE token, the operands and the escape token; escapeToken is
			// null unless case 2 has run.
			case 1:
				m_result.res = viewparser_likeExpression(m_locals.l.name,
						m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
				break;
			// The escape expression has to be a literal node for this cast; only its token is
			// kept.
			case 2:
				m_result.escapeToken = ((ILiteralExpression) m_locals.expr3.res)
						.getTokenToken();
				break;
			// Start of the predicate.
			case 3:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds a null test.
	 */
	class NullPredicate_action
			extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info,
				NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Node built from the operand and the flag.
			case 0:
				m_result.res = viewparser_nullExpression(m_result.expr,
						m_result.isNull);
				break;
			// Sets the flag that case 0 reads.
			case 1:
				m_result.isNull = true;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds an IN predicate.
	 */
	class InPredicate_action
			extends
			UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info,
				InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Node built from the left operand and the expression list.
			case 0:
				m_result.res = viewparser_inExpression(m_result.left,
						m_locals.list.res);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Collects expressions into a list.
	 */
	class ExpressionList_action
			extends
			UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info,
				ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Each later expression; the reused expr_n holder is read right after each one.
			case 0: {
				m_result.res.add(m_locals.expr_n.res);
				break;
			}
			// A new list holding the first expression.
			case 1: {
				m_result.res = new ArrayList<IExpression>();
				m_result.res.add(m_locals.expr.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Wraps the concatenation level and stamps the expression's range.
	 */
	class Expression_action
			extends
			UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info,
				Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Closes the expression's range.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// Takes over the concatenation result.
				m_result.res = m_locals.exprConcat.res;
				break;
			case 2:
				// Start of the expression.
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Combines sums left to right.
	 */
	class ExprConcat_action
			extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info,
				ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Closes the range.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			// Combines the running result with the next sum and the operator token at offset 1, so
			// x op y op z becomes (x op y) op z.
			case 1:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprSum2.res,
						getTok(RESOLVER, this, 1));
				break;
			// The first sum.
			case 2:
				m_result.res = m_locals.exprSum1.res;
				break;
			case 3:
				// Start of the concatenation.
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Combines factors left to right with one of two operators.
	 */
	class ExprSum_action
			extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

		ExprSum_action(Stackframe BP, IRuleInfo rule_info,
				ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Closes the range.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			// Operator at offset 1, with the factor from exprFactor2.
			case 1:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprFactor2.res,
						getTok(RESOLVER, this, 1));
				break;
			// Operator at offset 2, with the factor from exprFactor3.
			case 2:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprFactor3.res,
						getTok(RESOLVER, this, 2));
				break;
			// The first factor.
			case 3:
				m_result.res = m_locals.exprFactor1.res;
				break;
			case 4:
				// Start of the sum.
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Combines terms left to right; this level stamps no range.
	 */
	class ExprFactor_action
			extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

		ExprFactor_action(Stackframe BP, IRuleInfo rule_info,
				ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Operator at offset 1, with the term from exprTerm2.
			case 0:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprTerm2.res,
						getTok(RESOLVER, this, 1));
				break;
			// Operator at offset 2, with the term from exprTerm3.
			case 1:
				m_result.res = viewparser_createConcatenationExpression(
						m_result.res, m_locals.exprTerm3.res,
						getTok(RESOLVER, this, 2));
				break;
			// The first term.
			case 2:
				m_result.res = m_locals.exprTerm1.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds one term of an expression.
	 */
	class ExprTerm_action
			extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

		ExprTerm_action(Stackframe BP, IRuleInfo rule_info,
				ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the term's range.
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_result.startIndex, m_result.endIndex);
				break;
			// A column path.
			case 1:
				m_result.res = m_locals.col.res;
				break;
			// Prefix operator at offset 1 applied to a term, with null as the left operand.
			case 2:
				m_result.res = viewparser_createConcatenationExpression(null,
						m_locals.exprTerm1.res, getTok(RESOLVER, this, 1));
				break;
			// Prefix operator at offset 2, built the same way.
			case 3:
				m_result.res = viewparser_createConcatenationExpression(null,
						m_locals.exprTerm2.res, getTok(RESOLVER, this, 2));
				break;
			// A nested expression.
			case 4:
				m_result.res = m_locals.exprTerm3.res;
				break;
			// The literal token wrapped in a literal node.
			case 5:
				m_result.res = viewparser_iliteral(m_locals.literal.res);
				break;
			// An aggregate.
			case 6:
				m_result.res = m_locals.agg.res;
				break;
			// A function call.
			case 7:
				m_result.res = m_locals.func.res;
				break;
			// Start of the term.
			case 8:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Copies whichever kind of literal matched.
	 */
	class Literal_action
			extends UserStackframeT<Literal_attributes, Literal_locals> {

		Literal_action(Stackframe BP, IRuleInfo rule_info,
				Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Each case copies one kind of literal; the holder matches the frame that ran, from
			// 222 to 229.
			case 0:
				m_result.res = m_locals.int_val.res;
				break;
			case 1:
				m_result.res = m_locals.string_lit.res;
				break;
			case 2:
				m_result.res = m_locals.real_lit.res;
				break;
			case 3:
				m_result.res = m_locals.binary_lit.res;
				break;
			case 4:
				m_result.res = m_locals.date_lit.res;
				break;
			case 5:
				m_result.res = m_locals.time_lit.res;
				break;
			case 6:
				m_result.res = m_locals.timestamp_lit.res;
				break;
			case 7:
				m_result.res = m_locals.null_lit.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * One holder per kind of literal.
	 */
	class Literal_locals {
		IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
		StringLiteralWrapper_attributes string_lit = new StringLiteralWrapper_attributes();
		RealLiteral_attributes real_lit = new RealLiteral_attributes();
		BinaryLiteral_attributes binary_lit = new BinaryLiteral_attributes();
		DateLiteral_attributes date_lit = new DateLiteral_attributes();
		TimeLiteral_attributes time_lit = new TimeLiteral_attributes();
		TimeStampLiteral_attributes timestamp_lit = new TimeStampLiteral_attributes();
		NullLiteral_attributes null_lit = new NullLiteral_attributes();
	}

	/**
	 * exprSum1 is the first operand and exprSum2 is reused for each further one.
	 */
	class ExprConcat_locals {

		ExprSum_attributes exprSum1;

		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			exprSum1 = new ExprSum_attributes();
			exprSum2 = new ExprSum_attributes();
		}
	}

	/**
	 * exprFactor1 is the first operand; exprFactor2 and exprFactor3 are reused for the two
	 * operator kinds.
	 */
	class ExprSum_locals {

		ExprFactor_attributes exprFactor1;

		ExprFactor_attributes exprFactor2;

		ExprFactor_attributes exprFactor3;

		ExprSum_locals() {
			exprFactor1 = new ExprFactor_attributes();
			exprFactor2 = new ExprFactor_attributes();
			exprFactor3 = new ExprFactor_attributes();
		}
	}

	/**
	 * exprTerm1 is the first operand; exprTerm2 and exprTerm3 are reused for the two operator
	 * kinds.
	 */
	class ExprFactor_locals {

		ExprTerm_attributes exprTerm1;

		ExprTerm_attributes exprTerm2;

		ExprTerm_attributes exprTerm3;

		ExprFactor_locals() {
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new ExprTerm_attributes();
		}
	}

	/**
	 * Holders for each kind of term; exprTerm3 holds a full nested expression.
	 */
	class ExprTerm_locals {

		QLPath_attributes col;

		ExprTerm_attributes exprTerm1;

		ExprTerm_attributes exprTerm2;

		Expression_attributes exprTerm3;

		Literal_attributes literal;

		Agg_attributes agg;

		Func_attributes func;

		ExprTerm_locals() {
			col = new QLPath_attributes();
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new Expression_attributes();
			literal = new Literal_attributes();
			agg = new Agg_attributes();
			func = new Func_attributes();
		}
	}

	/**
	 * expr is the first expression and expr_n is reused for each later one.
	 */
	class ExpressionList_locals {

		Expression_attributes expr;

		Expression_attributes expr_n;

		ExpressionList_locals() {
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

	/**
	 * The concatenation holder.
	 */
	class Expression_locals {

		ExprConcat_attributes exprConcat;

		Expression_locals() {
			exprConcat = new ExprConcat_attributes();
		}
	}

	/**
	 * The IN list.
	 */
	class InPredicate_locals {

		ExpressionList_attributes list;

		InPredicate_locals() {
			list = new ExpressionList_attributes();
		}
	}

	/**
	 * The LIKE keyword, the pattern expression and the escape expression.
	 */
	class LikePredicate_locals {

		LIKE_attributes l;

		Expression_attributes expr2;

		Expression_attributes expr3;

		LikePredicate_locals() {
			l = new LIKE_attributes();
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

	/**
	 * NULL and NOT keyword holders.
	 */
	class NullPredicate_locals {

		NULL_attributes NULL2;

		NOT_attributes NOT2;

		NullPredicate_locals() {
			NULL2 = new NULL_attributes();
			NOT2 = new NOT_attributes();
		}
	}

	/**
	 * The lower and upper bound expressions.
	 */
	class RangePredicate_locals {

		Expression_attributes expr2;

		Expression_attributes expr3;

		RangePredicate_locals() {
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

	/**
	 * The right operand.
	 */
	class ComparisonPredicate_locals {

		Expression_attributes right;

		ComparisonPredicate_locals() {
			right = new Expression_attributes();
		}
	}


	/**
	 * Copies the expression and its optional alias.
	 */
	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals> {

		ExprAlias_action(Stackframe BP, IRuleInfo rule_info, ExprAlias_attributes attributes) {
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Alias token; it stays null when this case does not run.
			case 0:
				m_result.alias = m_locals.alias1.res;
				break;
			// The aliased expression.
			case 1:
				m_result.res = m_locals.expr.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds an aggregate function expression.
	 */
	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {

		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes) {
			super(attributes, new Agg_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Closes the source range of the aggregate built by action 1, 2 or 3.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// This alternative's argument is a literal made of the token at offset 1 of the rule.
				m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
				break;
			// ALL form: the argument comes from agg_expr, and the ALL token may be null.
			case 2:
				m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
				((IStdFuncExpression) m_result.res).setAllToken(m_locals.agg_all.res);
				break;
			// DISTINCT form: the argument comes from agg_expr2, and the DISTINCT token is stored.
			case 3:
				m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
				((IStdFuncExpression) m_result.res).setDistinctToken(m_locals.d.name);
				break;
			// Start of the aggregate.
			case 4:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Copies the token of whichever aggregate keyword matched.
	 */
	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {

		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes) {
			super(attributes, new AggName_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = m_locals.c.name;
				break;
			case 1:
				m_result.res = m_locals.mi.name;
				break;
			case 2:
				m_result.res = m_locals.ma.name;
				break;
			case 3:
				m_result.res = m_locals.su.name;
				break;
			case 4:
				m_result.res = m_locals.av.name;
				break;
			case 5:
				m_result.res = m_locals.std.name;
				break;
			case 6:
				m_result.res = m_locals.va.name;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Returns the ALL token or null.
	 */
	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {

		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes) {
			super(attributes, new OptAll_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// No ALL keyword: the enclosing aggregate sees null.
				m_result.res = null;
				break;
			// ALL token.
			case 1:
				m_result.res = m_locals.a.name;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds a function call expression.
	 */
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {

		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Closes the call's range.
			case 0:
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			case 1:
				// Parameters are added in list order, which keeps the argument order.
				for (IExpression ex : m_locals.list.res) {
					viewparser_addFuncExprParameter(m_result.res, ex);
				}
				break;
			// A single argument.
			case 2:
				viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
				break;
			case 3:
				// The function expression is created from the name before actions 1 and 2 add
				// its parameters.
				m_result.res = viewparser_funcExpression(m_locals.func_name.res);
				break;
			// Start of the call.
			case 4:
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Captures the function name.
	 */
	class FuncName_action extends UserStackframeT<FuncName_attributes, NullFrame> {

		FuncName_action(Stackframe BP, IRuleInfo rule_info, FuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The name is the first token of this rule, found by its index.
			case 0:
				m_result.res = getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Starts a list of annotation definitions.
	 */
	class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {

		annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new annotationDefintions_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// A null list tells the child rule there are no annotations to attach.
				m_locals.defs.preAnnotations = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds one annotation definition with the annotations in front of it.
	 */
	class annotationDefintionsWithAnnotation_action
			extends UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				annotationDefintionsWithAnnotation_attributes attributes) {
			super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The annotations are attached only when both the declaration and the list exist.
			case 0:
				if ((m_locals.definition.anno != null) && (m_result.preAnnotations != null)) {
					addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
				}
				break;
			// Each annotation; the holder is reused.
			case 1:
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			// A fresh list for each definition.
			case 2:
				m_result.preAnnotations = createPreAnnotationList();
				break;
			// Replaces the compilation unit with a new one from the factory; the old unit is no
			// longer reachable through this field.
			case 3:
				compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds an annotation declaration.
	 */
	class annotationDefinition_action extends UserStackframeT<annotationDefinition_attributes, annotationDefinition_locals> {

		annotationDefinition_action(Stackframe BP, IRuleInfo rule_info, annotationDefinition_attributes attributes) {
			super(attributes, new annotationDefinition_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// The type rules fill in type, length, decimals, default and enumeration of this
				// declaration.
				m_locals.type.element = m_result.anno;
				break;
			// Declaration created from the name and registered through viewparser_setDDLStmt.
			case 1:
				m_result.anno = createAnnotationDeclaration(m_locals.name.res);
				viewparser_setDDLStmt(m_result.anno);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Routes the element to the array, named/enum or structured alternative.
	 */
	class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
			super(attributes, new annotationTypeSpec_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Array alternative.
			case 0:
				m_locals.AnnotationTypeArray.element = m_result.element;
				break;
			// Named or enum alternative.
			case 1:
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			case 2:
				m_locals.type2.element = m_result.element;
				// The structured-type rule starts with no type left from an earlier match.
				m_locals.type2.type = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Routes the element to the named type, the default clause or the enumeration.
	 */
	class AnnotationTypeNamedOrEnum_action
			extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationTypeNamedOrEnum_attributes attributes) {
			super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The default clause sets its expression on the declaration's element.
			case 0:
				m_locals.def.res = m_result.element;
				break;
			case 1:
				m_locals.enumeration.element = m_result.element;
				// The enumeration clause starts without a value left from an earlier match.
				m_locals.enumeration.val = null;
				break;
			// Named type.
			case 2:
				m_locals.AnnotationTypeNamed.element = m_result.element;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Sets the type name, length and decimals on the element.
	 */
	class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
			super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Decimals.
			case 0:
				setDecimals(m_result.element, m_locals.decimals.res);
				break;
			// Length.
			case 1:
				setLength(m_result.element, m_locals.length.res);
				break;
			// Type name.
			case 2:
				setType(m_result.element, m_locals.typeName.res);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Array element type without a colon: structured or named/enum.
	 */
	class AnnotationTypeSpecNoColon_action
			extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationTypeSpecNoColon_attributes attributes) {
			super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Structured form, starting with no type.
			case 0:
				m_locals.type1.element = m_result.element;
				m_locals.type1.type = null;
				break;
			// Named or enum form.
			case 1:
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds an array annotation type.
	 */
	class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
			super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The element type is set on the same element.
			case 0:
				m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
				break;
			case 1:
				// As in version 2: position 2 of the rule feeds the array token, position 1 the
				// array-of token.
				m_result.element.setArrayToken(getTok(RESOLVER, this, 2));
				m_result.element.setArrayOfToken(getTok(RESOLVER, this, 1));
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	/**
	 * Builds an enumeration. Case 4 creates it on the element, case 3 creates each value, case 2
	 * stores the value's symbol, case 1 an explicit literal, and case 0 fills in a missing
	 * literal.
	 */
	class annotationEnumClause_action extends
			UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
			super(attributes, new annotationEnumClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// A value written only as a symbol gets that symbol as its literal too.
			case 0: {
				if (m_result.val.getLiteral() == null) {
					ILiteralExpression xx = viewparser_cliteral(m_locals.symbol.res);
					m_result.val.setLiteral(xx);
				}
			}
				break;
			// Explicit literal of the value.
			case 1:
				m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res));
				break;
			// Symbol of the value.
			case 2:
				m_result.val.setSymbol(m_locals.symbol.res);
				break;
			// A new value in the enumeration.
			case 3:
				m_result.val = createAndSetEnumerationValue(m_result.enumeration);
				break;
			// The enumeration, created for the element.
			case 4:
				m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an anonymous structured annotation type with named components.
	 */
	class annotationStructuredType_action extends
			UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The nested type specification types the new inner attribute.
			case 0:
				m_locals.type.element = m_result.element;
				break;
			// Names the inner attribute.
			case 1:
				m_result.element.setNameToken(m_locals.name.res);
				break;
			// Creates an attribute inside the anonymous type; from here on element refers to it,
			// not to the outer element.
			case 2:
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				break;
			// Creates the anonymous type on the outer element, so it must run before case 2
			// replaces element.
			case 3:
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This keyword action and the ones after it store the token at offset 1 of their rule.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
		KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {
		LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {
		NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {
		NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {
		ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {
		DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {
		NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {
		FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {
		LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {
		DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {
		COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {
		MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {
		MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {
		SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {
		AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {
		STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {
		VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {
		ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Maps parser frame numbers to the stack frame objects used while resolving
 * grammar rules, and holds the local attribute holders of the rules.
 */

    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        // Picks the action for a frame number. The attributes come from the locals of the frame at
        // m_current.m_BP, which must be the parent rule the cast names, or the cast throws
        // ClassCastException.
        switch (frame_num) {
        // Start frame, with no attributes.
        case 0: return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 0>
        case 1: return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 1>
        case 2: return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 2>
        case 3: return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 3>
        // The parent here is a START2 frame.
        case 5: return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals) m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);  // <rule 5>
        case 6: return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 6>
        case 7: return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals) m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);  // <rule 7>
        // Frame 8 also gets a START2 frame with no attributes.
        case 8: return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 8>
        case 9: return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);  // <rule 9>
        case 11: return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 11>
        case 13: return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_n);  // <rule 13>
        case 14: return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_1);  // <rule 14>
        case 15: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 15>
        case 16: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 16>
        case 17: return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);  // <rule 17>
        case 18: return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);  // <rule 18>
        case 19: return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);  // <rule 19>
        case 20: return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);  // <rule 20>
        case 21: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 21>
        // One holder for all members of a context.
        case 22: return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);  // <rule 22>
        case 23: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 23>
        // Nested declarations use the same action classes as top-level ones, with holders from the
        // context member's locals.
        case 25: return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);  // <rule 25>
        case 26: return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);  // <rule 26>
        case 27: return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);  // <rule 27>
        case 28: return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);  // <rule 28>
        case 29: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 29>
        case 30: return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);  // <rule 30>
        case 31: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 31>
        // One holder for all elements of an entity.
        case 34: return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals) m_current.m_BP.ptr().m_local_base).elem_decl);  // <rule 34>
        case 35: return new QLSubquery_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).QLSubquery);  // <rule 35>
        case 37: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 37>
        case 40: return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).elemDecl);  // <rule 40>
        case 41: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);  // <rule 41>
        case 42: return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).Nullability);  // <rule 42>
        case 43: return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).DefaultClause);  // <rule 43>
        case 44: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 44>
        case 45: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 45>
        case 46: return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);  // <rule 46>
        case 47: return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).modifiers);  // <rule 47>
        case 48: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals) m_current.m_BP.ptr().m_local_base).nu);  // <rule 48>
        case 49: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals) m_current.m_BP.ptr().m_local_base).no);  // <rule 49>
        case 50: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 50>
        case 52: return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals) m_current.m_BP.ptr().m_local_base).key);  // <rule 52>
        case 53: return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).StructuredType);  // <rule 53>
        case 54: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);  // <rule 54>
        case 55: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 55>
        case 57: return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals) m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);  // <rule 57>
        case 58: return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals) m_current.m_BP.ptr().m_local_base).typecomponent);  // <rule 58>
        case 59: return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typeCompDecl);  // <rule 59>
        case 60: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);  // <rule 60>
        case 61: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);  // <rule 61>
        case 62: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 62>
        case 63: return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);  // <rule 63>
        case 64: return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).tto);  // <rule 64>
        case 65: return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typename);  // <rule 65>
        case 66: return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typeassoc);  // <rule 66>
        case 67: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 67>
        case 70: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 70>
        case 71: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p1);  // <rule 71>
        case 72: return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 72>
        case 73: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 73>
        case 74: return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals) m_current.m_BP.ptr().m_local_base).r);  // <rule 74>
        case 75: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).aliasn);  // <rule 75>
        case 76: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).kn);  // <rule 76>
        case 77: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 77>
        case 78: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).k1);  // <rule 78>
        case 79: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 79>
        case 81: return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);  // <rule 81>
        case 82: return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationOnCondition);  // <rule 82>
        case 83: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).target);  // <rule 83>
        case 85: return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).Cardinality);  // <rule 85>
        case 87: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((CdsAlias_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 87>
        case 89: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).max1);  // <rule 89>
        case 90: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).min);  // <rule 90>
        case 91: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).srcMax);  // <rule 91>
        case 92: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 92>
        case 93: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 93>
        case 94: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).defid);  // <rule 94>
        case 95: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 95>
        case 96: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 96>
        case 97: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).tail1);  // <rule 97>
        case 98: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).base1);  // <rule 98>
        case 99: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).tail2);  // <rule 99>
        case 100: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).base2);  // <rule 100>
        case 101: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).med2);  // <rule 101>
        case 102: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).first);  // <rule 102>
        case 103: return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals) m_current.m_BP.ptr().m_local_base).idq);  // <rule 103>
        case 104: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals) m_current.m_BP.ptr().m_local_base).nullLit);  // <rule 104>
        case 105: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals) m_current.m_BP.ptr().m_local_base).id1);  // <rule 105>
        case 106: return new AnnotationConstantId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).const_val);  // <rule 106>
        case 107: return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).lit_val);  // <rule 107>
        case 108: return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).RecordValue);  // <rule 108>
        case 109: return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).ArrayValue);  // <rule 109>
        // Frames 110 and 111 share one component holder.
        case 110: return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);  // <rule 110>
        case 111: return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);  // <rule 111>
        case 112: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 112>
        case 113: return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);  // <rule 113>
        case 114: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 114>
        case 115: return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);  // <rule 115>
        // Frames 116 and 117 share one value holder.
        case 116: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 116>
        case 117: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 117>
        case 118: return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 118>
        case 119: return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 119>
        case 120: return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).str_val);  // <rule 120>
        case 121: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).int_val);  // <rule 121>
        case 122: return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 122>
        case 123: return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).having);  // <rule 123>
        case 124: return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).group);  // <rule 124>
        case 125: return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).where);  // <rule 125>
        case 126: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).select);  // <rule 126>
        case 127: return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).from);  // <rule 127>
        case 129: return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals) m_current.m_BP.ptr().m_local_base).QLSelectList);  // <rule 129>
        case 130: return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 130>
        case 131: return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);  // <rule 131>
        case 132: return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLSelectItem);  // <rule 132>
        case 133: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 133>
        // Path form of a select item.
        case 134: return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p1);  // <rule 134>
        // Expression form of a select item.
        case 135: return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 135>
        case 136: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 136>
        case 138: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 138>
        case 139: return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);  // <rule 139>
        case 140: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathExp);  // <rule 140>
        case 141: return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);  // <rule 141>
        case 142: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p3);  // <rule 142>
        case 143: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals) m_current.m_BP.ptr().m_local_base).id2);  // <rule 143>
        case 144: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals) m_current.m_BP.ptr().m_local_base).id1);  // <rule 144>
        case 145: return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 145>
        case 146: return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 146>
        case 148: return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals) m_current.m_BP.ptr().m_local_base).tab_path_1);  // <rule 148>
        case 149: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 149>
        case 151: return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 151>
        case 152: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 152>
        case 153: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 153>
        case 155: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 155>
        case 158: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 158>
        case 160: return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 160>
        case 163: return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).specN);  // <rule 163>
        case 164: return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).spec1);  // <rule 164>
        case 165: return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).nfl);  // <rule 165>
        case 166: return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 166>
        case 167: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 167>
        case 168: return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).asc);  // <rule 168>
        case 169: return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).des);  // <rule 169>
        case 170: return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).f);  // <rule 170>
        case 171: return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 171>
        case 172: return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).n);  // <rule 172>
        case 173: return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 173>
        case 175: return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals) m_current.m_BP.ptr().m_local_base).condAnd);  // <rule 175>
        case 176: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 176>
        case 178: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).condTerm);  // <rule 178>
        case 179: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond1);  // <rule 179>
        case 180: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).NOT1);  // <rule 180>
        case 181: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond2);  // <rule 181>
        case 182: return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).predLeftIsExpr);  // <rule 182>
        case 183: return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).comp);  // <rule 183>
        case 184: return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).nullPred);  // <rule 184>
        case 185: return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).range);  // <rule 185>
        case 186: return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).like);  // <rule 186>
        case 187: return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).in);  // <rule 187>
        case 188: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).NOT3);  // <rule 188>
        case 189: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).left);  // <rule 189>
        case 190: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 190>
        case 191: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);  // <rule 191>
        case 193: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);  // <rule 193>
        case 195: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);  // <rule 195>
        case 197: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);  // <rule 197>
        case 198: return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 198>
        case 199: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NULL2);  // <rule 199>
        case 200: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NOT2);  // <rule 200>
        case 202: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 202>
        case 204: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr_n);  // <rule 204>
        case 205: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 205>
        case 206: return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals) m_current.m_BP.ptr().m_local_base).exprConcat);  // <rule 206>
        case 207: return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum2);  // <rule 207>
        case 208: return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum1);  // <rule 208>
        case 209: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor2);  // <rule 209>
        case 210: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor3);  // <rule 210>
        case 211: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor1);  // <rule 211>
        case 212: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);  // <rule 212>
        case 213: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);  // <rule 213>
        case 214: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);  // <rule 214>
        case 215: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).col);  // <rule 215>
        case 216: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);  // <rule 216>
        case 217: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);  // <rule 217>
        case 218: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);  // <rule 218>
        case 219: return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).literal);  // <rule 219>
        case 220: return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).agg);  // <rule 220>
        case 221: return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).func);  // <rule 221>
        case 222: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).int_val);  // <rule 222>
        case 223: return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).string_lit);  // <rule 223>
        case 224: return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).real_lit);  // <rule 224>
        case 225: return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).binary_lit);  // <rule 225>
        case 226: return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).date_lit);  // <rule 226>
        case 227: return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).time_lit);  // <rule 227>
        case 228: return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).timestamp_lit);  // <rule 228>
        case 229: return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).null_lit);  // <rule 229>
        case 230: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 230>
        case 232: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 232>
        case 233: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr);  // <rule 233>
        case 234: return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_all);  // <rule 234>
        case 235: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr2);  // <rule 235>
        case 236: return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).d);  // <rule 236>
        case 237: return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_name);  // <rule 237>
        case 238: return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).c);  // <rule 238>
        case 239: return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).mi);  // <rule 239>
        case 240: return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).ma);  // <rule 240>
        case 241: return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).su);  // <rule 241>
        case 242: return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).av);  // <rule 242>
        case 243: return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).std);  // <rule 243>
        case 244: return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).va);  // <rule 244>
        case 245: return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals) m_current.m_BP.ptr().m_local_base).a);  // <rule 245>
        case 246: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 246>
        case 247: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 247>
        case 248: return new FuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).func_name);  // <rule 248>
        case 249: return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals) m_current.m_BP.ptr().m_local_base).defs);  // <rule 249>
        case 250: return new annotationDefinition_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).definition);  // <rule 250>
        case 251: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 251>
        case 252: return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 252>
        case 253: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).name);  // <rule 253>
        case 255: return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);  // <rule 255>
        case 256: return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);  // <rule 256>
        case 258: return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).type2);  // <rule 258>
        case 259: return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).def);  // <rule 259>
        case 260: return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).enumeration);  // <rule 260>
        case 261: return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);  // <rule 261>
        case 262: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).decimals);  // <rule 262>
        case 263: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).length);  // <rule 263>
        case 264: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).typeName);  // <rule 264>
        case 265: return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).type1);  // <rule 265>
        case 266: return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);  // <rule 266>
        case 267: return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);  // <rule 267>
        case 268: return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).lit);  // <rule 268>
        case 269: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).symbol);  // <rule 269>
        case 271: return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 271>
        case 272: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).name);  // <rule 272>
        // Frame numbers without a case, such as 4 or 10, fall through; the assert only checks the
        // range 0 to 272.
        default:  assert frame_num >= 0 && frame_num < 273;
        }
         // Fallback frame: no attributes, NullFrame locals, same parent pointer.
         return new UserStackframeT(
             Stackframe.nullFrame,
             new NullFrame(), // dummy up local base
             m_current.m_BP.ptr(), rule_info);
    }

    /**
     * Wraps the frame from createFrame0 in a FramePtr; the short frame number widens to int.
     */
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        return new FramePtr(createFrame0(frame_num, rule_info));
    }
} // class CdsDdlParserResolver
