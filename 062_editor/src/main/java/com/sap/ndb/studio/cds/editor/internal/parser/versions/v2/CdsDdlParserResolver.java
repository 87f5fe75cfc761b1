/*
 * Builds the CDS DDL syntax tree while the parser runtime walks its byte code. Each grammar rule
 * has three classes: an _attributes holder for its inputs and results, a _locals class with one
 * holder per symbol on the rule's right side, and an _action frame whose performAction switch runs
 * that rule's numbered semantic actions. createFrame asks createFrame0 for the action object that
 * matches a frame number, and that object gets, as its attributes, the holder kept in the calling
 * rule's locals. A child therefore writes its results straight into its parent's holder, and a
 * parent passes data down by filling fields such as parent, def, container, select or list before
 * the child runs. The actions build nodes through IAstFactory and the helpers inherited from
 * BaseCdsDdlParser, record token spans with getNextTokenIndex and getLastMatchedTokenIndex, and
 * append finished statements to compilationUnit or to an enclosing context.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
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
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import java.util.ArrayList;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * The rule classes below are inner, non-static classes. Their actions can therefore call
 * BaseCdsDdlParser helpers such as createEntity, addAnnotations and the viewparser_ methods, and
 * read compilationUnit, on the enclosing parser instance without any reference being passed in.
 * The annotation turns off every compiler warning for the class, including those for the raw List
 * casts and the raw UserStackframeT used further down.
 */
@SuppressWarnings("all")
public class CdsDdlParserResolver
      extends BaseCdsDdlParser
{
  /**
   * Only forwards the byte code and the scanner to BaseCdsDdlParser. No rule state is built here:
   * each holder and each locals object is created when createFrame0 builds the frame that needs
   * it.
   */
  public CdsDdlParserResolver( IByteCode byte_code, IParserScanner scanner )
  {
    super( byte_code, scanner );
  }

  public NullFrame m_start_attr = new NullFrame();

  /**
   * startIndex and endIndex default to 0, so a span of 0..0 can mean either an unset span or one
   * that really starts at 0.
   *
   * Per-rule attribute holders. Fields start as null or 0 and are filled only by the rule's
   * actions. A startIndex or endIndex still at 0 cannot be told apart from a range that really
   * begins at token 0.
   */
  class NamespaceDeclaration_attributes
  {
    /**
     * NamespaceDeclaration_action fills both indexes. Case 2 stores getNextTokenIndex() before the
     * path is read, and case 0 stores getLastMatchedTokenIndex() after it. Case 0 then applies the
     * pair to cdecl.
     */
    int startIndex = 0;
    int endIndex = 0;
    /**
     * Case 1 builds this from the path declaration in the NamespacePath holder and passes it
     * straight to setRootNamespace. Case 0 then gives it its span, so case 1 must already have run
     * when case 0 reads this field.
     */
    INamespaceDeclaration cdecl = null;
  }

  class UsingDirective_attributes
  {
    /**
     * UsingDirective_action case 0 fills this from the path and the optional alias.
     * UsingDirectiveList_action then appends this exact value to compilationUnit's statements, so
     * it must be set before the list action reads it.
     */
    IUsingDirective res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class TopLevelDeclaration_attributes
  {
    /**
     * TopLevelDeclaration_action case 6 replaces this with a new list from
     * createPreAnnotationList, and case 5 adds each parsed annotation to it. Cases 0 to 4 then
     * hand the same list, as annots, to whichever declaration follows. START2_action sets it to
     * null before the rule starts.
     */
    List<IPreAnnotation> preAnnotations = null;
  }

  class ContextDeclaration_attributes
  {
    /**
     * Annotations written before the context keyword. ContextDeclaration_action case 2 applies
     * them with addAnnotations once the context node exists.
     */
    List<IPreAnnotation> annots = null;
    /**
     * The list the new context is appended to. At top level this is compilationUnit's statement
     * list, and inside another context it is that context's statements. When it is null, the
     * context is built but added to no list.
     */
    List<IDdlStatement> parentStmts = null;
    /**
     * Created by case 2 through createContext. Case 1 then passes it to the component holder, so
     * that nested declarations can reach its statement list.
     */
    IContextDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ContextComponentDeclaration_attributes
  {
    /**
     * ContextDeclaration_action case 1 sets this to null before each component. Annotations are
     * then gathered afresh by the component's own cases 11 and 10.
     */
    List<IPreAnnotation> preAnnotations = null;
    /**
     * The enclosing context. The odd cases of ContextComponentDeclaration_action read its
     * statement list from here, and only do so when it is not null.
     */
    IContextDeclaration context = null;
  }

  class EntityDeclaration_attributes
  {
    /**
     * Annotations that EntityDeclaration_action case 2 applies with addAnnotations, right after
     * the entity is created and appended.
     */
    List<IPreAnnotation> annots = null;
    /**
     * Case 2 appends the entity here only when the list is not null. An entity built without a
     * parent list therefore stays out of every statement list, but it still gets its name, span
     * and annotations.
     */
    List<IDdlStatement> parentStmts = null;
    /**
     * The entity node. Case 1 hands it to the element loop holder, and that loop then passes it to
     * every element declaration as its parent.
     */
    IEntityDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AnnotatedElementDeclarationLoop_attributes
  {
    /**
     * The entity being filled. AnnotatedElementDeclarationLoop_action case 0 copies it into
     * elem_decl.parent, so every element declared in the loop receives this same entity as its
     * component. The assignment compiles only because an IEntityDeclaration is an
     * IComponentDeclaration.
     */
    IEntityDeclaration res = null;
  }

  class ViewDeclaration_attributes
  {
    /**
     * Annotations that ViewDeclaration_action case 2 applies to the view after setting its name
     * path.
     */
    List<IPreAnnotation> annots = null;
    /**
     * The list the view is appended to, when it is not null. It is filled by TopLevelDeclaration
     * or by ContextComponentDeclaration before this rule runs.
     */
    List<IDdlStatement> parentStmts = null;
    /**
     * Made by viewparser_startDefineView in case 2. Case 1 then gives it to the QLSubquery holder
     * as viewDef, so the select can be set on it.
     */
    IViewDefinition res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AnnotatedElementDeclaration_attributes
  {
    /**
     * The component the element belongs to. AnnotatedElementDeclaration_action case 1 passes it on
     * to ElementDeclaration. A null value is allowed: the type alternatives then add the new
     * element to no component.
     */
    IComponentDeclaration parent = null;
    /**
     * Copied from the element declaration holder in case 0, then given the collected
     * pre-annotations through addAnnotations.
     */
    IElementDeclaration res = null;
    /**
     * A new list per element, created in case 3. Case 2 adds each parsed annotation to it.
     */
    List<IPreAnnotation> preAnnotations = null;
  }

  class ElementDeclaration_attributes
  {
    /**
     * ElementDeclaration_action case 4 hands this to TypeSpec as its parent. The type alternative
     * then appends the new declaration to the component's elements, so no separate add is needed
     * here.
     */
    IComponentDeclaration parent = null;
    /**
     * The declaration produced by the type alternative. Case 3 copies it from the TypeSpec holder
     * and completes it with initializeElement.
     */
    IElementDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class Nullability_attributes
  {
    /**
     * The element that the NULL and NOT tokens are recorded on. ElementDeclaration_action case 1
     * fills it in before the Nullability rule runs.
     */
    IElementDeclaration res = null;
  }

  class DefaultClause_attributes
  {
    /**
     * The element that receives the default expression through viewparser_setElementDefault.
     * ElementDeclaration case 2 fills it, and so does AnnotationTypeNamedOrEnum case 0, which uses
     * this rule for annotation types.
     */
    IElementDeclaration res = null;
  }

  //===================================================== semantic actions and attributes, local vars
  class ElementModifier_attributes
  {
    /**
     * The KEY token, or null when no modifier was parsed. ElementDeclaration_action case 3 passes
     * it to initializeElement.
     */
    Token keyToken = null;
  }

  class ConstDeclaration_attributes
  {
    /**
     * These play the same roles as in the other declarations. ConstDeclaration_action case 4
     * applies these annotations, and it appends res to parentStmts when that list is not null.
     */
    List<IPreAnnotation> annots = null;
    List<IDdlStatement> parentStmts = null;
    /**
     * Created by createConst in case 4. Case 2 adds the typed element to its elements and case 1
     * sets its value, and both rely on this field being set first.
     */
    IConstDeclaration res = null;
  }

  class ConstValue_attributes
  {
    /**
     * The expression copied from the Expression holder by ConstValue_action.
     * ConstDeclaration_action case 1 passes it to viewparser_setConstValue.
     */
    IExpression res = null;
  }

  class EnumValueDeclaration_attributes
  {
    /**
     * Built by EnumValueDeclaration_action case 2. TypeNamedOrEnum_action case 1 then adds it to
     * the enumeration's values.
     */
    IEnumerationValue res = null;
;
  }

  class TypeDeclaration_attributes
  {
    /**
     * Annotations applied to the new type in TypeDeclaration_action case 4.
     */
    List<IPreAnnotation> annots = null;
    /**
     * The type is appended here only when this list is not null.
     */
    List<IDdlStatement> parentStmts = null;
    /**
     * Created by createType in case 4. Structured components and a plain type-spec element are
     * both added to its elements, so later cases depend on it.
     */
    ITypeDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  // ---------- Structured type attribute classes ----------
  class StructuredType_attributes
  {
    /**
     * The type declaration whose components follow. StructuredType_action case 0 hands it to the
     * shared component holder, which is reused for every component.
     */
    ITypeDeclaration res = null;
;
  }

  class StructuredTypeComponent_attributes
  {
    /**
     * The owner passed to addTypeElement together with each component's element.
     */
    ITypeDeclaration res = null;
;
  }

  // ---------- TypeComponent attribute classes ----------
  class AnnotatedTypeComponentDeclaration_attributes
  {
    /**
     * The component element. Case 0 copies it from TypeComponentDeclaration and then applies the
     * annotations that came before it.
     */
    IElementDeclaration res = null;
    /**
     * A new list per component, made in case 2 and filled by case 1. Annotations therefore never
     * carry over between components.
     */
    List<IPreAnnotation> preAnnotations = null;
;
  }

  class TypeComponentDeclaration_attributes
  {
    /**
     * The element produced by TypeSpec, which TypeComponentDeclaration_action case 1 completes
     * with the name and ELEMENT tokens.
     */
    IElementDeclaration res = null;
    /**
     * The component's span. Case 3 records the start and case 0 the end, and case 0 then applies
     * both to res.
     */
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class TypeSpec_attributes
  {
    /**
     * When this is not null, the alternative that runs (TypeTypeOf, TypeNamed or TypeAssoc)
     * appends its new declaration to parent.getElements(). Constant, type and type-component
     * declarations set this to null and attach the result themselves.
     */
    IComponentDeclaration parent = null;
    /**
     * The name token forwarded to the alternative. The alternative calls setNameToken with it only
     * when it is not null.
     */
    Token def = null;
    /**
     * The declaration the chosen alternative created. Attribute and association declarations are
     * both stored here, so both interfaces must extend IElementDeclaration for the assignments to
     * compile.
     */
    IElementDeclaration res = null;
;
  }

  class TypeTypeOf_attributes
  {
    /**
     * Follows the same contract as TypeSpec. TypeTypeOf_action adds the new attribute to parent
     * only when parent is not null, and it sets def as the name token only when def is not null.
     */
    IComponentDeclaration parent = null;
    Token def = null;
    IAttributeDeclaration res = null;
;
  }

  class TypeNamedOrEnum_attributes
  {
    /**
     * Both are forwarded unchanged to TypeNamed by TypeNamedOrEnum_action case 4.
     */
    IComponentDeclaration parent = null;
    Token def = null;
    IAttributeDeclaration res = null;
;
  }

  class TypeNamed_attributes
  {
    /**
     * TypeNamed_action case 2 reads these right after createAttribute: def names the attribute and
     * parent receives it, each only when it is not null.
     */
    IComponentDeclaration parent = null;
    Token def = null;
    /**
     * The attribute created in case 2. Cases 1 and 0 then set its length and decimals tokens on
     * this object, so case 2 must run first.
     */
    IAttributeDeclaration res = null;
;
  }

  class TypeName_attributes
  {
    /**
     * The path expression copied from PathName. TypeNamed_action passes it to createAttribute.
     */
    IPathExpression res = null;
;
  }

  class AssociationForeignKeys_attributes
  {
    /**
     * The association the keys are added to. TypeAssoc_action case 0 sets it, and case 1 of
     * AssociationForeignKeys passes it to the element holder r.
     */
    IAssociationDeclaration res = null;
    /**
     * AssociationForeignKeys_action case 0 copies these from the element holder r. That holder's
     * indexes are rewritten for each key, so these end up holding the span recorded for the most
     * recent key.
     */
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class AssociationForeignKeyElement_attributes
  {
    /**
     * The association, forwarded from AssociationForeignKeys case 1. Each addKey call attaches one
     * key to it.
     */
    IAssociationDeclaration res = null;
    /**
     * These are rewritten for every key. Cases 3 and 1 store the key's start index and cases 2 and
     * 0 its end, and each pair is applied to the new key at once. For a first key at token 5 and a
     * second key from 7 to 9, the holder ends with 7 and 9.
     */
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class AssociationOnCondition_attributes
  {
    /**
     * Receives the ON condition through setOnExpression. AssociationOnCondition_action skips the
     * call when this is null.
     */
    IAssociationDeclaration res = null;
;
  }

  class TypeAssoc_attributes
  {
    /**
     * When this is not null, TypeAssoc_action case 5 adds the new association to parent's
     * elements.
     */
    IComponentDeclaration parent = null;
    Token def = null;
    /**
     * Created in case 5 and then handed to the foreign-key, ON-condition and cardinality holders.
     * All three write into this same node.
     */
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class CdsAlias_attributes
  {
    /**
     * The alias token from IdWrapper, copied by CdsAlias_action. It is null when no alias was
     * parsed.
     */
    Token res = null;
;
  }

  /**
   * srcMaxStar and maxStar are separate slots, so either can be set without the other; an unset
   * one stays null.
   */
  // ---------- Cardinality, path and identifier attribute classes ----------
  class Cardinality_attributes
  {
    /**
     * The association that setCardinality writes to, supplied by TypeAssoc_action case 4.
     */
    IAssociationDeclaration res = null;
    /**
     * Cardinality_action case 2 fills srcMaxStar and case 1 fills maxStar, each through getTok.
     * Case 0 passes both, together with the three number tokens, to setCardinality.
     */
    Token srcMaxStar = null;
    Token maxStar = null;
;
  }

  class NamespacePath_attributes
  {
    /**
     * The path declaration made in NamespacePath_action case 1 with the first identifier. Case 0
     * extends it by one entry per later identifier.
     */
    IPathDeclaration res = null;
  }

  class QualifiedDefId_attributes
  {
    /**
     * The declared name as a path declaration. Case 2 creates it with the first identifier, and
     * cases 1 and 0 append the later ones and the DefId.
     */
    IPathDeclaration res = null;
;
  }

  class QuotedId_attributes
  {
    /**
     * The token that getTok returns in QuotedId_action. IdWrapper case 1 copies it.
     */
    Token res = null;
;
  }

  class PathName_attributes
  {
    /**
     * The path expression created by PathName_action case 5. Every other case appends an entry to
     * this object, so case 5 has to run first.
     */
    IPathExpression res = null;
;
  }

  class IdWrapper_attributes
  {
    /**
     * The identifier token. IdWrapper case 0 takes it directly and case 1 takes it from the
     * quoted-identifier rule.
     */
    Token res = null;
;
  }

  class IntLiteralWrapper_attributes
  {
    /**
     * The integer literal token. It stays null when the rule did not run for this holder, and the
     * setters downstream receive that null as it is.
     */
    Token res = null;
;
  }

  class StringLiteralWrapper_attributes
  {
    /**
     * The string literal token, used by the annotation literal and expression literal rules.
     */
    Token res = null;
;
  }

  class RealLiteral_attributes
  {
    /**
     * This and the following literal holders each keep only the token. Literal_action copies
     * whichever one matched into its own res, and ExprTerm case 5 turns that token into an
     * expression.
     */
    Token res = null;
  }

  class BinaryLiteral_attributes
  {
    Token res = null;
  }

  class DateLiteral_attributes
  {
    Token res = null;
  }

  class TimeLiteral_attributes
  {
    Token res = null;
  }

  class TimeStampLiteral_attributes
  {
    Token res = null;
  }

  class NullLiteral_attributes
  {
    Token res = null;
  }

  class DefId_attributes
  {
    /**
     * The identifier token copied from IdWrapper by DefId_action.
     */
    Token res = null;
;
  }

  /**
   * container is typed Object, so any code that reads it must check the runtime type before
   * casting.
   *
   * container is the parent node supplied by the caller. startIndex and endIndex stay 0 until
   * the actions record the token span.
   */
  // ---------- Annotation attribute classes ----------
  class AnnotationValue_attributes
  {
    Object container = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  /**
   * container is typed Object, as in AnnotationValue_attributes. record is the value this rule
   * builds, kept apart from whatever holds it.
   *
   * record stays null until action 3 of RecordValue_action creates it. Nested components rely on
   * it being set first.
   */
  class RecordValue_attributes
  {
    Object container = null;
    IAnnotationRecordValue record = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class PreAnnotation_attributes
  {
    /**
     * Created by PreAnnotation_action case 3. Case 2 gives it to AnnotationPath and case 1 to
     * AnnotationValue, so the path and the value parsed next both attach to this node. The calling
     * rule adds it to its own list with collectPreAnnotation.
     */
    IPreAnnotation res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class RecordComponent_attributes
  {
    /**
     * The record that RecordValue_action cases 1 and 2 pass in. RecordComponent_action case 3 adds
     * the new pair to it.
     */
    IAnnotationRecordValue container = null;
    /**
     * The name-value pair made in case 3. It serves as the path target in case 2 and as the value
     * container in case 1.
     */
    IAnnotationNameValuePair res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  /**
   * array is the value this rule builds, and container is whatever holds it. Because container is
   * Object, it needs a type check before use.
   *
   * container is where the new array is attached; startIndex and endIndex bound its tokens, both
   * 0 until set.
   */
  class ArrayValue_attributes
  {
    Object container = null;
    IAnnotationArrayValue array = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class AnnotationPath_attributes
  {
    /**
     * The target of every addAnnotationPath call in AnnotationPath_action. PreAnnotation assigns
     * an IPreAnnotation here, which compiles only because IPreAnnotation is an
     * IAnnotationNameValuePair.
     */
    IAnnotationNameValuePair nameValuePair = null;
;
  }

  class AnnotationId_attributes
  {
    /**
     * The token that getTok returns in AnnotationId_action, used as one segment of an annotation
     * path.
     */
    Token res = null;
;
  }

  class AnnotationConstantId_attributes
  {
    /**
     * The constant identifier token that AnnotationValue case 0 turns into a value on the
     * container.
     */
    Token res = null;
;
  }

  class AnnotationLiteral_attributes
  {
    /**
     * The string or integer token, whichever alternative of AnnotationLiteral_action matched.
     */
    Token res = null;
;
  }

  class QLSubquery_attributes
  {
    /**
     * The view the select belongs to. QLSubquery_action case 7 calls setSelect on it, so
     * ViewDeclaration_action case 1 must fill this in first, or the call meets a null.
     */
    IViewDefinition viewDef = null;
    /**
     * The select made by viewparser_startSelect. Cases 1 to 6 give it to every clause holder so
     * that each clause can set itself on it.
     */
    IViewSelect res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * select and list are inputs, and res is the select list that results. list and res may refer to
   * the same list or to different ones, so keep them distinct.
   *
   * select owns a newly created list; list, when not null, is reused instead; res is the list
   * actually used.
   */
  // ---------- Query clause attribute classes ----------
  class QLSelectClause_attributes
  {
    IViewSelect select = null;
    ISelectList list = null;
    ISelectList res = null;
;
  }

  class QLSelectList_attributes
  {
    /**
     * The select list that items are added to. QLSelectClause case 1 passes it in, and it is
     * forwarded to every item.
     */
    ISelectList list = null;
;
  }

  class AnnotatedQLSelectItem_attributes
  {
    /**
     * Forwarded, together with the annotations, to QLSelectItem in case 0.
     */
    ISelectList list = null;
    /**
     * A new list per item, made by case 2. Annotations therefore never carry over from one select
     * item to the next.
     */
    List<IPreAnnotation> preAnnotations = null;
;
  }

  class QLSelectItem_attributes
  {
    /**
     * Annotations and target list passed to whichever item alternative runs, through QLSelectItem
     * cases 1 and 3.
     */
    List<IPreAnnotation> preAnnotations = null;
    ISelectList list = null;
    /**
     * The entry produced by that alternative. QLSelectItem_action cases 0 and 2 copy it here.
     */
    ISelectListEntry res = null;
  }

  class QLPathListSelectItemAlias_attributes
  {
    /**
     * The entry to alias. The alias action does nothing when this is null.
     */
    ISelectListEntry entry = null;
;
  }

  class QLPathListSelectItem_attributes
  {
    /**
     * Applied to the new select-list entry with addAnnotations in case 4 or case 8.
     */
    List<IPreAnnotation> preAnnotations = null;
    /**
     * The list the entry is added to with viewparser_addSelectListEntry.
     */
    ISelectList list = null;
    /**
     * The select-list entry built in case 4 or case 8 and spanned in case 0.
     */
    ISelectListEntry entry = null;
  }

  class QLPath_attributes
  {
    /**
     * A path expression with one entry per identifier, made by QLPath_action case 2.
     */
    IPathExpression res = null;
  }

  class ExprSelectItem_attributes
  {
    /**
     * Same inputs and result as the path item. ExprSelectItem_action adds the expression entry to
     * list with these annotations.
     */
    List<IPreAnnotation> preAnnotations = null;
    ISelectList list = null;
    ISelectListEntry entry = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class FromClause_attributes
  {
    /**
     * The select the FROM data source is set on, passed by QLSubquery case 6.
     */
    IViewSelect select = null;
    /**
     * The data source taken from TablePathList.
     */
    IDataSource res = null;
;
  }

  class TablePathList_attributes
  {
    /**
     * The data source of the single table path, copied by TablePathList case 1.
     */
    IDataSource res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class TablePathAlias_attributes
  {
    /**
     * The alias token, or null when no alias was parsed.
     */
    Token res = null;
  }

  class TablePath_attributes
  {
    /**
     * The table data source built from the path in TablePath_action case 1.
     */
    IDataSource res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class WhereClause_attributes
  {
    /**
     * The select that receives the WHERE container. Case 1 calls setWhere on it.
     */
    IViewSelect select = null;
    /**
     * The expression container around the condition. Case 0 sets its span only when it is not
     * null.
     */
    IExpressionContainer res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class GroupByClause_attributes
  {
    /**
     * The select that GroupByClause_action case 0 sets the GROUP BY on.
     */
    IViewSelect select = null;
    IGroupBy res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class HavingClause_attributes
  {
    /**
     * The select that the HAVING container is set on.
     */
    IViewSelect select = null;
    IExpressionContainer res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class OrderByClause_attributes
  {
    /**
     * The select that the ORDER BY is set on.
     */
    IViewSelect select = null;
    IOrderBy res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class SortSpecList_attributes
  {
    /**
     * The order entries in source order. Case 1 creates the list with the first spec and case 0
     * appends each later one, so case 1 must come first.
     */
    List<IOrderByEntry> res = null;
  }

  class SortSpec_attributes
  {
    /**
     * The entry built by SortSpec_action case 1 from the expression and the optional tokens.
     */
    IOrderByEntry res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class OptAscDesc_attributes
  {
    /**
     * The ASC or DESC token, or null when neither matched.
     */
    Token res = null;
  }

  class OptNullsFirstLast_attributes
  {
    /**
     * The NULLS token, paired with firstLast. Both stay null when the clause is absent.
     */
    Token nulls = null;
    Token firstLast = null;
  }

  class Condition_attributes
  {
    /**
     * The left-nested OR tree built by Condition_action.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
;
  }

  class ConditionAnd_attributes
  {
    /**
     * The left-nested AND tree built by ConditionAnd_action.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ConditionTerm_attributes
  {
    /**
     * The result of whichever alternative ran: a negated term, a nested condition or a predicate.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class PredicateLeftIsExpression_attributes
  {
    /**
     * The predicate node. Cases 5, 7 and 9 wrap it in a NOT node when negated is set.
     */
    IExpression res = null;
    /**
     * Only case 11 sets this, to true. Each ConditionTerm frame has a fresh holder, so the flag
     * starts false for every term.
     */
    boolean negated = false;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ComparisonPredicate_attributes
  {
    /**
     * The left operand, which PredicateLeftIsExpression case 2 copies from the parsed left
     * expression.
     */
    IExpression left = null;
    IExpression res = null;
    /**
     * The comparison token. Cases 1 to 6 of ComparisonPredicate_action fill it.
     */
    Token comp = null;
  }

  /**
   * negated starts false, and expr1 holds the left operand handed in before the range part is
   * parsed.
   *
   * negated is initialised here and never read by the actions shown.
   */
  class RangePredicate_attributes
  {
    IExpression expr1 = null;
    boolean negated = false;
    /**
     * The node built by viewparser_betweenExpression from expr1, expr2 and expr3.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class LikePredicate_attributes
  {
    /**
     * The left operand handed in by PredicateLeftIsExpression case 8.
     */
    IExpression expr1 = null;
    boolean negated = false;
    IExpression res = null;
    /**
     * The escape token. It stays null unless LikePredicate case 2 runs.
     */
    Token escapeToken = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class NullPredicate_attributes
  {
    /**
     * The operand handed in by PredicateLeftIsExpression case 4.
     */
    IExpression expr = null;
    IExpression res = null;
    /**
     * False until NullPredicate case 1 sets it. The flag is passed unchanged to
     * viewparser_nullExpression.
     */
    boolean isNull = false;
  }

  class InPredicate_attributes
  {
    /**
     * The left operand handed in by PredicateLeftIsExpression case 10.
     */
    IExpression left = null;
    boolean negated = false;
    IExpression res = null;
  }

  class ExpressionList_attributes
  {
    /**
     * The expressions in source order. It stays null until ExpressionList case 1 creates the list.
     */
    List<IExpression> res = null;
  }

  class Expression_attributes
  {
    /**
     * The expression from ExprConcat, given its span by Expression case 0.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprConcat_attributes
  {
    /**
     * The running result of the concatenation rule. It is reassigned for each further operand, so
     * it always holds the tree built so far.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprSum_attributes
  {
    /**
     * The running result of the sum rule, built in the same left-nested way as ExprConcat.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprFactor_attributes
  {
    /**
     * The left-nested result of the factor rule. This holder has no span fields, so ExprFactor
     * records no span of its own.
     */
    IExpression res = null;
  }

  class ExprTerm_attributes
  {
    /**
     * The term result. Case 0 spans it using the start that case 8 recorded.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class Literal_attributes
  {
    /**
     * The literal token from whichever literal rule matched.
     */
    Token res = null;
  }

  class ExprAlias_attributes
  {
    /**
     * The expression copied by ExprAlias case 1.
     */
    IExpression res = null;
    /**
     * The alias token, or null. ExprSelectItem passes it to viewparser_alias either way.
     */
    Token alias = null;
  }

  class Agg_attributes
  {
    /**
     * The aggregate node from viewparser_stdFunctionExpression.
     */
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AggName_attributes
  {
    /**
     * The keyword token of the aggregate function, copied by AggName_action.
     */
    Token res = null;
  }

  class OptAll_attributes
  {
    /**
     * The ALL token, or null when OptAll case 0 runs.
     */
    Token res = null;
  }

  class Func_attributes
  {
    /**
     * The function node made in Func case 3. Later cases add parameters to it.
     */
    IFuncExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class FuncName_attributes
  {
    /**
     * The token at the function rule's first token index.
     */
    Token res = null;
  }

  class annotationDefintionsWithAnnotation_attributes
  {
    /**
     * The annotations in front of an annotation definition. annotationDefintions case 0 clears
     * this before the rule runs.
     */
    List<IPreAnnotation> preAnnotations = null;
  }

  class annotationDefinition_attributes
  {
    /**
     * The annotation declaration made in annotationDefinition case 1. It also serves as the
     * element the type spec writes into.
     */
    IAnnotationDeclaration anno = null;
  }

  class annotationTypeSpec_attributes
  {
    /**
     * The element the type spec writes into. It is passed down to the array, named-or-enum or
     * structured alternative.
     */
    IElementDeclaration element = null;
  }

  class AnnotationTypeNamedOrEnum_attributes
  {
    IElementDeclaration element = null;
  }

  class AnnotationTypeNamed_attributes
  {
    /**
     * The element that setType, setLength and setDecimals write to.
     */
    IElementDeclaration element = null;
  }

  class AnnotationTypeSpecNoColon_attributes
  {
    IElementDeclaration element = null;
  }

  class AnnotationTypeArray_attributes
  {
    /**
     * The element that receives the array tokens and is then passed on to the element-type spec.
     */
    IElementDeclaration element = null;
  }

  /**
   * element, val and enumeration are kept in separate fields so the enum clause can build values
   * into an enumeration attached to the element.
   *
   * Besides the resulting element, this holder keeps the enumeration declaration and the current
   * value while the enumeration clause is being built.
   *
   * Results of the annotation enum clause. element is the input the enumeration is attached to,
   * and all three fields stay null until the actions fill them in.
   */
  class annotationEnumClause_attributes
  {
    IElementDeclaration element = null;
    IEnumerationValue val = null;
    IEnumerationDeclaration enumeration = null;
  }

  class annotationStructuredType_attributes
  {
    /**
     * Holds the input element at first. annotationStructuredType case 2 then replaces it with the
     * new attribute declaration inside the anonymous type.
     */
    IElementDeclaration element = null;
    /**
     * The anonymous type made in case 3 on the input element. Parent actions reset it to null
     * before each use.
     */
    IAnonymousTypeDeclaration type = null;
  }

  /**
   * Each upper-case class like this holds only the keyword token that matched, in name; it stays
   * null when the keyword is absent.
   *
   * Every keyword rule below has a holder like this one. name stays null until action 0 of its
   * frame has run.
   */
  // ---------- Keyword token attribute classes ----------
  class ELEMENT_attributes
  {
    Token name = null;
;
  }

  class KEY_attributes
  {
    Token name = null;
  }

  class LIKE_attributes
  {
    Token name = null;
  }

  class NOT_attributes
  {
    Token name = null;
  }

  class NULL_attributes
  {
    Token name = null;
;
  }

  class ASC_attributes
  {
    Token name = null;
  }

  class DESC_attributes
  {
    Token name = null;
  }

  class NULLS_attributes
  {
    Token name = null;
  }

  class FIRST_attributes
  {
    Token name = null;
  }

  class LAST_attributes
  {
    Token name = null;
  }

  class DISTINCT_attributes
  {
    Token name = null;
  }

  class COUNT_attributes
  {
    Token name = null;
  }

  class MIN_attributes
  {
    Token name = null;
  }

  class MAX_attributes
  {
    Token name = null;
  }

  class SUM_attributes
  {
    Token name = null;
  }

  class AVG_attributes
  {
    Token name = null;
  }

  class STDDEV_attributes
  {
    Token name = null;
  }

  class VAR_attributes
  {
    Token name = null;
  }

  class ALL_attributes
  {
    Token name = null;
  }

  /**
   * Locals of the START_SYNTAX_COLORING rule. Frame 9 hands its element holder to the
   * annotated-element rule, and this rule's case 0 sets that holder's parent to null first.
   */
  class START_SYNTAX_COLORING_locals
  {
    // fields for accessing attributes of symbols on right side of rule
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

		START_SYNTAX_COLORING_locals() {
			// initialize objects
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
  }

  /**
	 * Locals hold one attribute object for each symbol on the right side of the rule. They are
	 * allocated eagerly in the constructor, so actions can write into them without null checks.
	 *
	 * Locals of the START2 rule. Case 5 hands TopLevelDeclaration and case 7 hands
	 * NamespaceDeclaration1 to the child actions. Both holders are built in the constructor, so
	 * whichever child runs gets a non-null holder.
	 */
  class START2_locals
  {
    // fields for accessing attributes of symbols on right side of rule
    TopLevelDeclaration_attributes TopLevelDeclaration;
    NamespaceDeclaration_attributes NamespaceDeclaration1;

		START2_locals() {
			// initialize objects
			TopLevelDeclaration = new TopLevelDeclaration_attributes();
			NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
		}
  }

  /**
   * NamespacePath writes the parsed path here through frame 11. Case 1 of the namespace action
   * reads path.res.
   */
  class NamespaceDeclaration_locals
  {
    // fields for accessing attributes of symbols on right side of rule
    NamespacePath_attributes path;

		NamespaceDeclaration_locals() {
			// initialize objects
			path = new NamespacePath_attributes();
		}
  }

  /**
	 * The first directive and the repeated ones use separate holders. The repeated holder is
	 * reused for every further match.
	 *
	 * Holders for a using-directive list. Case 14 hands directive_1 to the first directive and
	 * case 13 hands directive_n to the later ones. Each holder is created once per locals object,
	 * so every later directive handled under one frame writes into the same directive_n object.
	 */
  class UsingDirectiveList_locals
  {
    // fields for accessing attributes of symbols on right side of rule
    UsingDirective_attributes directive_1;
    UsingDirective_attributes directive_n;

		UsingDirectiveList_locals() {
			// initialize objects
			directive_1 = new UsingDirective_attributes();
			directive_n = new UsingDirective_attributes();
		}
  }

  /**
   * Holders for the path and the optional alias, both fresh for each directive. A directive with
   * no alias therefore passes null to createUsingDirective.
   */
  class UsingDirective_locals
  {
    PathName_attributes path;
    CdsAlias_attributes alias;

    UsingDirective_locals()
    {
      this.path = new PathName_attributes();
      this.alias = new CdsAlias_attributes();
    }
  }

  /**
   * One holder per kind of top-level declaration, plus one for annotations. Frames 17 to 22 each
   * use one of them, and TopLevelDeclaration_action fills annots and parentStmts in the chosen
   * holder before the declaration rule starts.
   */
  class TopLevelDeclaration_locals
  {
    ContextDeclaration_attributes c_decl;
    EntityDeclaration_attributes e_decl;
    ViewDeclaration_attributes v_decl;
    TypeDeclaration_attributes t_decl;
    ConstDeclaration_attributes co_decl;
    PreAnnotation_attributes annotation;

    TopLevelDeclaration_locals()
    {
      this.c_decl = new ContextDeclaration_attributes();
      this.e_decl = new EntityDeclaration_attributes();
      this.v_decl = new ViewDeclaration_attributes();
      this.t_decl = new TypeDeclaration_attributes();
      this.co_decl = new ConstDeclaration_attributes();
      this.annotation = new PreAnnotation_attributes();
    }
  }

  /**
	 * Locals are created anew for each frame in the action constructor, so every sub-rule call
	 * starts from null attributes.
	 *
	 * Case 24 hands id and case 23 hands the component holder to their actions.
	 */
  class ContextDeclaration_locals
  {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		ContextComponentDeclaration_attributes ContextComponentDeclaration = new ContextComponentDeclaration_attributes();

    ContextDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
    }
  }

  /**
   * Holds the same set of holders as TopLevelDeclaration_locals, but they are reached through
   * frames 26 to 31. This lets a context contain contexts, types, entities, views and constants.
   */
  class ContextComponentDeclaration_locals
  {
    /**
     * Unlike the holders below, stmts is not allocated here and stays null until something assigns
     * it, so a reader must handle null.
     *
     * Unlike every other field in these holders, stmts starts as null and not as an empty
     * list. Nothing in this class assigns it, so any code that reads it has to handle null.
     */
    List<IDdlStatement> stmts = null;
		
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		TypeDeclaration_attributes t_decl = new TypeDeclaration_attributes();
		EntityDeclaration_attributes e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes v_decl = new ViewDeclaration_attributes();
		ConstDeclaration_attributes co_decl = new ConstDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();

    ContextComponentDeclaration_locals()
    {
      this.c_decl = new ContextDeclaration_attributes();
      this.t_decl = new TypeDeclaration_attributes();
      this.e_decl = new EntityDeclaration_attributes();
      this.v_decl = new ViewDeclaration_attributes();
      this.co_decl = new ConstDeclaration_attributes();
      this.annotation = new PreAnnotation_attributes();
    }
  }

  /**
   * Frames 33 and 32 fill id and the element-loop holder. EntityDeclaration case 1 sets the loop
   * holder's res to the entity.
   */
  class EntityDeclaration_locals
  {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();

		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();

    EntityDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
    }
  }

  /**
   * A single elem_decl holder is reused for every element in the loop. Its parent field is what
   * carries the entity to each element.
   */
  class AnnotatedElementDeclarationLoop_locals
  {
		AnnotatedElementDeclaration_attributes elem_decl = new AnnotatedElementDeclaration_attributes();

    AnnotatedElementDeclarationLoop_locals()
    {
      this.elem_decl = new AnnotatedElementDeclaration_attributes();
    }
  }

  /**
   * id receives the view name through frame 39, and QLSubquery receives the select through frame
   * 37.
   */
  class ViewDeclaration_locals
  {
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		QLSubquery_attributes QLSubquery = new QLSubquery_attributes();

    ViewDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.QLSubquery = new QLSubquery_attributes();
    }
  }

  /**
   * The element declaration and the pre-annotation use separate holders, so parsing an annotation
   * cannot overwrite the element's values.
   *
   * Case 42 reads elemDecl and case 43 reads annot.
   */
  class AnnotatedElementDeclaration_locals
  {
		ElementDeclaration_attributes elemDecl = new ElementDeclaration_attributes();
		PreAnnotation_attributes annot = new PreAnnotation_attributes();

    AnnotatedElementDeclaration_locals()
    {
      this.elemDecl = new ElementDeclaration_attributes();
      this.annot = new PreAnnotation_attributes();
    }
  }

  /**
   * There is one holder for each optional part of an element: id, type, nullability, default,
   * ELEMENT keyword and modifiers. A part that is left out keeps its holder at the defaults.
   *
   * Holders for an element declaration. Case 44 reads Nullability, 45 DefaultClause, 46 type, 47
   * id, 48 element and 49 modifiers. Renaming a field here requires the same rename in those
   * cases.
   */
  class ElementDeclaration_locals
  {
		DefId_attributes id = new DefId_attributes();
		TypeSpec_attributes type = new TypeSpec_attributes();
		Nullability_attributes Nullability = new Nullability_attributes();
		DefaultClause_attributes DefaultClause = new DefaultClause_attributes();
		ELEMENT_attributes element = new ELEMENT_attributes();
		ElementModifier_attributes modifiers = new ElementModifier_attributes();

    ElementDeclaration_locals()
    {
      this.id = new DefId_attributes();
      this.type = new TypeSpec_attributes();
      this.Nullability = new Nullability_attributes();
      this.DefaultClause = new DefaultClause_attributes();
      this.element = new ELEMENT_attributes();
      this.modifiers = new ElementModifier_attributes();
    }
  }

  /**
   * Frames 50 and 51 fill these with keyword tokens: nu.name goes to setNullableToken and no.name
   * to setNotToken.
   */
  class Nullability_locals
  {
		NULL_attributes nu = new NULL_attributes();
		NOT_attributes no = new NOT_attributes();

    Nullability_locals()
    {
      this.nu = new NULL_attributes();
      this.no = new NOT_attributes();
    }
  }

  /**
   * The expression holder for the default value, filled through frame 52.
   */
  class DefaultClause_locals
  {
		Expression_attributes expr = new Expression_attributes();

    DefaultClause_locals()
    {
      this.expr = new Expression_attributes();
    }
  }

  /**
   * Frame 54 fills key, and ElementModifier case 0 copies its name token into keyToken.
   */
  class ElementModifier_locals
  {
    KEY_attributes key = new KEY_attributes();

    ElementModifier_locals()
    {
      this.key = new KEY_attributes();
    }
  }

  /**
   * Unlike the other declaration rules, the constant keeps its span in its locals, so
   * ConstDeclaration_attributes has no index fields.
   */
  class ConstDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id = new QualifiedDefId_attributes();
    ConstValue_attributes expr = new ConstValue_attributes();
    TypeSpec_attributes type = new TypeSpec_attributes();

    ConstDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.expr = new ConstValue_attributes();
      this.type = new TypeSpec_attributes();
    }
  }

  /**
   * Holds the parsed expression that ConstValue_action copies out, filled through frame 58.
   */
  class ConstValue_locals
  {
    Expression_attributes exp = new Expression_attributes();

    ConstValue_locals()
    {
      this.exp = new Expression_attributes();
    }
  }

  /**
   * The span of one enumeration value, kept in locals as for constants. Frames 60 and 59 fill id
   * and expr.
   */
  class EnumValueDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    DefId_attributes id = new DefId_attributes();
    Expression_attributes expr = new Expression_attributes();

    EnumValueDeclaration_locals()
    {
      this.id = new DefId_attributes();
      this.expr = new Expression_attributes();
    }
  }

  /**
   * Every performAction switch sends an unknown action number here. The method calls Assert.isTrue
   * with false, so the check fails every time it is reached and the library's failure handling
   * runs with this message.
   */
  private void assertUnexpectedActionNumber()
  {
    Assert.isTrue( false, "Unexpected action number" );
  }

// Attribute and local-variable holder classes for the type, association, annotation,
// query and condition rules of the CDS DDL parser.

    // ---------- Top-Level Rule Local Variables ----------

    class TypeDeclaration_locals {
        /**
         * Frames 63, 61 and 62 fill id, StructuredType and typespec. TypeDeclaration_action reads
         * StructuredType through case 1 and typespec through cases 3 and 2.
         */
        QualifiedDefId_attributes id = new QualifiedDefId_attributes();
        StructuredType_attributes StructuredType = new StructuredType_attributes();
        TypeSpec_attributes typespec = new TypeSpec_attributes();
;
    };

    // ---------- StructuredType local variable classes ----------

    class StructuredType_locals {
        /**
         * A single component holder shared by every component of the structure. StructuredType
         * case 0 refreshes its res with the type before components are parsed.
         */
        StructuredTypeComponent_attributes StructuredTypeComponent = new StructuredTypeComponent_attributes();
;
    };

    class StructuredTypeComponent_locals {
        /**
         * The annotated component holder, filled through frame 66 and read by addTypeElement.
         */
        AnnotatedTypeComponentDeclaration_attributes typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
;
    };

    class AnnotatedTypeComponentDeclaration_locals {
        /**
         * The component holder and the annotation holder, filled through frames 67 and 68.
         */
        TypeComponentDeclaration_attributes typeCompDecl = new TypeComponentDeclaration_attributes();
        PreAnnotation_attributes annot = new PreAnnotation_attributes();
;
    };

    class TypeComponentDeclaration_locals {
        /**
         * The name, type spec and ELEMENT keyword holders, filled through frames 70, 69 and 71.
         */
        DefId_attributes id = new DefId_attributes();
        TypeSpec_attributes typespec = new TypeSpec_attributes();
        ELEMENT_attributes element = new ELEMENT_attributes();
;
    };

    class TypeSpec_locals {
        /**
         * Only the start is kept. TypeSpec cases 0 and 2 set the span with this start and -1 as
         * the end.
         */
        int startIndex = 0;
        /**
         * One holder per alternative. TypeSpec feeds each with parent and def before its rule
         * runs.
         */
        TypeTypeOf_attributes tto = new TypeTypeOf_attributes();
        TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();
        TypeAssoc_attributes typeassoc = new TypeAssoc_attributes();
;
    };

    class TypeTypeOf_locals {
        PathName_attributes id = new PathName_attributes();
;
    };

    /**
     * enumeration is a plain reference that starts as null, unlike named and val_decl, which are
     * created holders. It must be assigned before anything is read through it.
     *
     * The constructor pre-creates the sub-rule attribute objects, so actions can write into
     * named.parent or read val_decl.res without null checks. One instance is reused for every
     * repetition within an invocation.
     */
    class TypeNamedOrEnum_locals {
        int startIndex = 0;
        int endIndex = 0;
        IEnumerationDeclaration enumeration = null;
        TypeNamed_attributes named = new TypeNamed_attributes();
        EnumValueDeclaration_attributes val_decl = new EnumValueDeclaration_attributes();
;
    TypeNamedOrEnum_locals() {
      named = new TypeNamed_attributes();
      val_decl = new EnumValueDeclaration_attributes();
      };
    };

    class TypeNamed_locals {
        /**
         * id gives createAttribute its type path. The token in p1 becomes the length token and the
         * token in p2 the decimals token.
         */
        TypeName_attributes id = new TypeName_attributes();
        IntLiteralWrapper_attributes p1 = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes p2 = new IntLiteralWrapper_attributes();
;
    TypeNamed_locals() {
      id = new TypeName_attributes();
      p1 = new IntLiteralWrapper_attributes();
      p2 = new IntLiteralWrapper_attributes();
      };
    };

    class TypeName_locals {
        /**
         * The path filled by PathName through frame 83 and copied by TypeName_action.
         */
        PathName_attributes id = new PathName_attributes();
;
    TypeName_locals() {
      id = new PathName_attributes();
      };
    };

    // ---------- TypeAssoc local variable classes ----------

    class AssociationForeignKeys_locals {
        /**
         * The single element holder r is reused across key elements. AssociationForeignKeys copies
         * the span recorded in it last.
         */
        AssociationForeignKeyElement_attributes r = new AssociationForeignKeyElement_attributes();
;
    AssociationForeignKeys_locals() {
      r = new AssociationForeignKeyElement_attributes();
      };
    };

    class AssociationForeignKeyElement_locals {
        /**
         * k1 and alias1 hold the first key and its alias. kn and aliasn are reused for every later
         * key, and case 0 adds each key before the next one overwrites them.
         */
        PathName_attributes k1 = new PathName_attributes();
        PathName_attributes kn = new PathName_attributes();
        CdsAlias_attributes aliasn = new CdsAlias_attributes();
        CdsAlias_attributes alias1 = new CdsAlias_attributes();
;
    AssociationForeignKeyElement_locals() {
      k1 = new PathName_attributes();
      kn = new PathName_attributes();
      aliasn = new CdsAlias_attributes();
      alias1 = new CdsAlias_attributes();
      };
    };

    class AssociationOnCondition_locals {
        /**
         * The condition holder, filled by frame 89.
         */
        Condition_attributes cond = new Condition_attributes();
;
    AssociationOnCondition_locals() {
      cond = new Condition_attributes();
      };
    };

    class TypeAssoc_locals {
        /**
         * The token span of the target path, kept apart from the association's own span and
         * applied to the target in TypeAssoc case 2.
         */
        int startTargetIndex = 0;
        int endTargetIndex = 0;
        PathName_attributes target = new PathName_attributes();
        AssociationForeignKeys_attributes AssociationForeignKeys = new AssociationForeignKeys_attributes();
        AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
        Cardinality_attributes Cardinality = new Cardinality_attributes();
;
    TypeAssoc_locals() {
      target = new PathName_attributes();
      AssociationForeignKeys = new AssociationForeignKeys_attributes();
      AssociationOnCondition = new AssociationOnCondition_attributes();
      Cardinality = new Cardinality_attributes();
      };
    };

    class CdsAlias_locals {
        /**
         * The identifier holder the alias token comes from, filled through frame 97.
         */
        IdWrapper_attributes alias = new IdWrapper_attributes();
;
    CdsAlias_locals() {
      alias = new IdWrapper_attributes();
      };
    };

    class Cardinality_locals {
        /**
         * max1, min and srcMax each hold an integer token or stay null. setCardinality receives
         * all three together with the two star tokens.
         */
        IntLiteralWrapper_attributes max1 = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes min = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes srcMax = new IntLiteralWrapper_attributes();
;
    Cardinality_locals() {
      max1 = new IntLiteralWrapper_attributes();
      min = new IntLiteralWrapper_attributes();
      srcMax = new IntLiteralWrapper_attributes();
      };
    };

    class NamespacePath_locals {
        /**
         * id_1 starts the path, and id_n is reused for each later identifier.
         */
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
        IdWrapper_attributes id_n = new IdWrapper_attributes();
;
    NamespacePath_locals() {
      id_1 = new IdWrapper_attributes();
      id_n = new IdWrapper_attributes();
      };
    };

    class QualifiedDefId_locals {
        /**
         * id_1 and id_n work as in NamespacePath. defid holds the DefId identifier that case 0
         * appends.
         */
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
        DefId_attributes defid = new DefId_attributes();
        IdWrapper_attributes id_n = new IdWrapper_attributes();
;
    QualifiedDefId_locals() {
      id_1 = new IdWrapper_attributes();
      defid = new DefId_attributes();
      id_n = new IdWrapper_attributes();
      };
    };

    /**
     * Each of the six path pieces has its own holder, so filling a later piece leaves the tokens
     * of the earlier ones in place.
     *
     * Separate slots per grammar branch let each alternative keep its own identifier token without
     * overwriting another one.
     */
    class PathName_locals {
        IdWrapper_attributes first = new IdWrapper_attributes();
        IdWrapper_attributes base1 = new IdWrapper_attributes();
        IdWrapper_attributes tail1 = new IdWrapper_attributes();
        IdWrapper_attributes base2 = new IdWrapper_attributes();
        IdWrapper_attributes tail2 = new IdWrapper_attributes();
        IdWrapper_attributes med2 = new IdWrapper_attributes();
;

		PathName_locals() {
			first = new IdWrapper_attributes();
			base1 = new IdWrapper_attributes();
			tail1 = new IdWrapper_attributes();
			base2 = new IdWrapper_attributes();
			tail2 = new IdWrapper_attributes();
			med2 = new IdWrapper_attributes();
		}
    };

    class IdWrapper_locals {
        /**
         * The quoted-identifier holder. IdWrapper case 1 copies its token.
         */
        QuotedId_attributes idq = new QuotedId_attributes();
;

		IdWrapper_locals() {
			idq = new QuotedId_attributes();
		}
    };

    class NullLiteral_locals {
        /**
         * The NULL keyword holder. NullLiteral copies its name token.
         */
        NULL_attributes nullLit = new NULL_attributes();
;

		NullLiteral_locals() {
			nullLit = new NULL_attributes();
		}
    };

    class DefId_locals {
        /**
         * The identifier holder that DefId_action copies from, filled through frame 115.
         */
        IdWrapper_attributes id1 = new IdWrapper_attributes();
;

		DefId_locals() {
			id1 = new IdWrapper_attributes();
		}
    };

    // ---------- Annotation local variable classes ----------

    class AnnotationValue_locals {
        /**
         * One holder per form of value: constant, literal, record or array. AnnotationValue passes
         * its container on to the record and array holders.
         */
        AnnotationConstantId_attributes const_val = new AnnotationConstantId_attributes();
        AnnotationLiteral_attributes lit_val = new AnnotationLiteral_attributes();
        RecordValue_attributes RecordValue = new RecordValue_attributes();
        ArrayValue_attributes ArrayValue = new ArrayValue_attributes();
;

		AnnotationValue_locals() {
			const_val = new AnnotationConstantId_attributes();
			lit_val = new AnnotationLiteral_attributes();
			RecordValue = new RecordValue_attributes();
			ArrayValue = new ArrayValue_attributes();
		}
    };

    class RecordValue_locals {
        /**
         * Used for every component of the record. Frames 120 and 121 both point here.
         */
        RecordComponent_attributes RecordComponent = new RecordComponent_attributes();
;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
    };

    class PreAnnotation_locals {
        /**
         * The path and value of a single annotation, filled through frames 123 and 122.
         */
        AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
    };

    class RecordComponent_locals {
        /**
         * The path and value of one record component, filled through frames 125 and 124.
         */
        AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
    };

    class ArrayValue_locals {
        /**
         * A value holder reused for every array element. Frames 126 and 127 both use it.
         */
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
    };

    class AnnotationPath_locals {
        /**
         * id_1 is the first path segment, and id_n is reused for the remaining segments.
         */
        AnnotationId_attributes id_1 = new AnnotationId_attributes();
        AnnotationId_attributes id_n = new AnnotationId_attributes();
;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
    };

    class AnnotationLiteral_locals {
        /**
         * The string and integer token holders, filled through frames 130 and 131.
         */
        StringLiteralWrapper_attributes str_val = new StringLiteralWrapper_attributes();
        IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
		}
    };

    // ---------- QLView-specific local variable classes ----------

    class QLSubquery_locals {
        /**
         * One holder per clause. QLSubquery cases 1 to 6 give the same select to each of them.
         */
        FromClause_attributes from = new FromClause_attributes();
        QLSelectClause_attributes select = new QLSelectClause_attributes();
        WhereClause_attributes where = new WhereClause_attributes();
        GroupByClause_attributes group = new GroupByClause_attributes();
        HavingClause_attributes having = new HavingClause_attributes();
        OrderByClause_attributes order = new OrderByClause_attributes();
;

		QLSubquery_locals() {
			from = new FromClause_attributes();
			select = new QLSelectClause_attributes();
			where = new WhereClause_attributes();
			group = new GroupByClause_attributes();
			having = new HavingClause_attributes();
			order = new OrderByClause_attributes();
		}
    };

    class QLSelectClause_locals {
        /**
         * The span of the select clause, kept in locals. Case 2 uses it for the new list's start
         * and case 0 for the full span.
         */
        int startIndex = 0;
        int endIndex = 0;
        QLSelectList_attributes QLSelectList = new QLSelectList_attributes();
;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
    };

    class QLSelectList_locals {
        AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
        AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();
;
		/**
		 * The holder for every item after the first, reached through frame 140. The first item
		 * uses AnnotatedQLSelectItem through frame 141.
		 */
		AnnotatedQLSelectItem_attributes nextAnnotatedItem;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			nextAnnotatedItem = new AnnotatedQLSelectItem_attributes();
		}
    };

    class AnnotatedQLSelectItem_locals {
        /**
         * The item and annotation holders for one annotated select item.
         */
        QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
    };

    class QLSelectItem_locals {
        QLPathListSelectItem_attributes p1 = new QLPathListSelectItem_attributes();
        ExprSelectItem_attributes p2 = new ExprSelectItem_attributes();
;


		/**
		 * Holders for the two item alternatives. QLSelectItem cases 1 and 3 feed them, and frames
		 * 144 and 145 use them.
		 */
		QLPathListSelectItem_attributes pathItem;
		ExprSelectItem_attributes exprItem;

		QLSelectItem_locals() {
			pathItem = new QLPathListSelectItem_attributes();
			exprItem = new ExprSelectItem_attributes();
		}
    };

    class QLPathListSelectItemAlias_locals {
        IdWrapper_attributes alias1 = new IdWrapper_attributes();
;

		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
    };

    class QLPathListSelectItem_locals {
        /**
         * The nested select-list entry made by case 2 or case 8. Cases 1 and 7 read its select
         * list, so they depend on it being set.
         */
        INestedSelectListPathEntry nestedEntry = null;
        int startIndex = 0;
        int endIndex = 0;
        // children
        QLPath_attributes pathExp = new QLPath_attributes();
        QLSelectClause_attributes p2 = new QLSelectClause_attributes();
        QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
        QLSelectClause_attributes p3 = new QLSelectClause_attributes();
;
		/**
		 * Select-clause holders for the nested list. Both get select null and the nested entry's
		 * list, so QLSelectClause reuses that list and does not create one.
		 */
		QLSelectClause_attributes pathSelect;
		QLSelectClause_attributes pathSelectAlt;

		QLPathListSelectItem_locals() {
			pathExp = new QLPath_attributes();
			pathSelect = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			pathSelectAlt = new QLSelectClause_attributes();
		}
    };

    class QLPath_locals {
        /**
         * Case 3 sets the start, and case 2 uses it at once as the path's start token index.
         */
        int startIndex = 0;
        int endIndex = 0;
        // children
        IdWrapper_attributes id1 = new IdWrapper_attributes();
        /**
         * id1 is the first identifier, and id2 is reused for every later one.
         */
        IdWrapper_attributes id2 = new IdWrapper_attributes();
;
		
		QLPath_locals() {
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();			
		}
    };

    class ExprSelectItem_locals {
        /**
         * The expression with its optional alias, filled through frame 155.
         */
        ExprAlias_attributes alias = new ExprAlias_attributes();
;
		
		ExprSelectItem_locals() {
			alias = new ExprAlias_attributes();
		}
    };

    // ---------- FROM clause local variable classes ----------

    class FromClause_locals {
        /**
         * The table-path-list holder. FromClause copies its data source.
         */
        TablePathList_attributes l = new TablePathList_attributes();
;
		
		FromClause_locals() {
			l = new TablePathList_attributes();
		}
    };

    class TablePathList_locals {
        /**
         * The holder for the single table path in the list.
         */
        TablePath_attributes tab_path_1 = new TablePath_attributes();
;

		TablePathList_locals() {
			tab_path_1 = new TablePath_attributes();
		}
    };

    class TablePathAlias_locals {
        IdWrapper_attributes alias = new IdWrapper_attributes();
;

		TablePathAlias_locals() {
			alias = new IdWrapper_attributes();
		}
    };

    class TablePath_locals {
        /**
         * The path and alias of a table source, filled through frames 162 and 161.
         */
        QLPath_attributes path = new QLPath_attributes();
        TablePathAlias_attributes alias = new TablePathAlias_attributes();
;

		TablePath_locals() {
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
    };

    // ---------- WHERE / GROUP BY / HAVING / ORDER BY locals ----------

    class WhereClause_locals {
        /**
         * The condition holder, filled through frame 163.
         */
        Condition_attributes cond = new Condition_attributes();
;

		WhereClause_locals() {
			cond = new Condition_attributes();
		}
    };

    class GroupByClause_locals {
        /**
         * The expression-list holder, filled through frame 165 and passed to viewparser_groupBy.
         */
        ExpressionList_attributes list = new ExpressionList_attributes();
;

		GroupByClause_locals() {
			list = new ExpressionList_attributes();
		}
    };

    class HavingClause_locals {
        /**
         * The condition holder, filled through frame 168.
         */
        Condition_attributes cond = new Condition_attributes();
;

		HavingClause_locals() {
			cond = new Condition_attributes();
		}
    };

    class OrderByClause_locals {
        /**
         * The sort-list holder, filled through frame 170.
         */
        SortSpecList_attributes order = new SortSpecList_attributes();
;
    OrderByClause_locals()
    {
      order = new SortSpecList_attributes();
    }
    };

    class SortSpecList_locals {
        /**
         * spec1 starts the list, and specN is reused for every later spec.
         */
        SortSpec_attributes spec1 = new SortSpec_attributes();
        SortSpec_attributes specN = new SortSpec_attributes();
;
    SortSpecList_locals()
    {
      spec1 = new SortSpec_attributes();
      specN = new SortSpec_attributes();
    }
    };

    class SortSpec_locals {
        /**
         * The expression, order token and nulls tokens of one sort spec.
         */
        Expression_attributes expr = new Expression_attributes();
        OptAscDesc_attributes order = new OptAscDesc_attributes();
        OptNullsFirstLast_attributes nfl = new OptNullsFirstLast_attributes();
;
    SortSpec_locals()
    {
      expr = new Expression_attributes();
      order = new OptAscDesc_attributes();
      nfl = new OptNullsFirstLast_attributes();
    }
    };

    class OptAscDesc_locals {
        /**
         * The ASC and DESC holders, filled through frames 178 and 179.
         */
        ASC_attributes asc = new ASC_attributes();
        DESC_attributes des = new DESC_attributes();
;
    OptAscDesc_locals()
    {
      asc = new ASC_attributes();
      des = new DESC_attributes();
    }
    };

    class OptNullsFirstLast_locals {
        /**
         * The NULLS, FIRST and LAST holders, filled through frames 182, 180 and 181.
         */
        NULLS_attributes n = new NULLS_attributes();
        FIRST_attributes f = new FIRST_attributes();
        LAST_attributes l = new LAST_attributes();
;
    OptNullsFirstLast_locals()
    {
      n = new NULLS_attributes();
      f = new FIRST_attributes();
      l = new LAST_attributes();
    }
    };

    // ---------- Condition locals ----------

    class Condition_locals {
        /**
         * condAnd holds the first AND group, and right is reused for every later one.
         */
        ConditionAnd_attributes condAnd = new ConditionAnd_attributes();
        ConditionAnd_attributes right = new ConditionAnd_attributes();
;
    Condition_locals()
    {
      condAnd = new ConditionAnd_attributes();
      right = new ConditionAnd_attributes();
    }
    };

    class ConditionAnd_locals {
        /**
         * condTerm holds the first term, and right is reused for each later one.
         */
        ConditionTerm_attributes condTerm = new ConditionTerm_attributes();
        ConditionTerm_attributes right = new ConditionTerm_attributes();
;
    ConditionAnd_locals()
    {
      condTerm = new ConditionTerm_attributes();
      right = new ConditionTerm_attributes();
    }
    };

    class ConditionTerm_locals {
        /**
         * Holders for the three alternatives of a term and for its NOT keyword.
         */
        NOT_attributes NOT1 = new NOT_attributes();
        ConditionTerm_attributes cond1 = new ConditionTerm_attributes();
        Condition_attributes cond2 = new Condition_attributes();
        PredicateLeftIsExpression_attributes predLeftIsExpr = new PredicateLeftIsExpression_attributes();
;
    ConditionTerm_locals()
    {
      NOT1 = new NOT_attributes();
      cond1 = new ConditionTerm_attributes();
      cond2 = new Condition_attributes();
      predLeftIsExpr = new PredicateLeftIsExpression_attributes();
    }
    };

    class PredicateLeftIsExpression_locals {
        /**
         * left is parsed first and then copied into whichever predicate holder runs.
         */
        Expression_attributes left = new Expression_attributes();
        ComparisonPredicate_attributes comp = new ComparisonPredicate_attributes();
        NullPredicate_attributes nullPred = new NullPredicate_attributes();
        RangePredicate_attributes range = new RangePredicate_attributes();
        LikePredicate_attributes like = new LikePredicate_attributes();
        InPredicate_attributes in = new InPredicate_attributes();
        NOT_attributes NOT3 = new NOT_attributes();
;
    PredicateLeftIsExpression_locals()
    {
      left = new Expression_attributes();
      comp = new ComparisonPredicate_attributes();
      nullPred = new NullPredicate_attributes();
      range = new RangePredicate_attributes();
      like = new LikePredicate_attributes();
      in = new InPredicate_attributes();
      NOT3 = new NOT_attributes();
    }
    };

    class ComparisonPredicate_locals {
        /**
         * The right operand, filled through frame 200.
         */
        Expression_attributes right = new Expression_attributes();
;
    ComparisonPredicate_locals()
    {
      right = new Expression_attributes();
    }
    };

    class RangePredicate_locals {
        /**
         * The second and third operands, filled through frames 203 and 201.
         */
        Expression_attributes expr2 = new Expression_attributes();
        Expression_attributes expr3 = new Expression_attributes();
;

		RangePredicate_locals() {
			this.expr2 = new Expression_attributes();
			this.expr3 = new Expression_attributes();
		}
    };

    class LikePredicate_locals {
        /**
         * The LIKE keyword holder and the pattern and escape expressions.
         */
        LIKE_attributes l = new LIKE_attributes();
        Expression_attributes expr2 = new Expression_attributes();
        Expression_attributes expr3 = new Expression_attributes();
;

		LikePredicate_locals() {
			this.l = new LIKE_attributes();
			this.expr2 = new Expression_attributes();
			this.expr3 = new Expression_attributes();
		}
    };

	class NullPredicate_locals {
		// fields for accessing attributes of symbols on right side of rule
		NULL_attributes NULL2;
		/**
		 * The NULL and NOT keyword holders of the null predicate, filled through frames 209 and
		 * 210.
		 */
		NOT_attributes NOT2;

		NullPredicate_locals() {
			// initialize objects
			NULL2 = new NULL_attributes();
			NOT2 = new NOT_attributes();
		}
	}

	class InPredicate_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExpressionList_attributes list;

		InPredicate_locals() {
			// initialize objects
			list = new ExpressionList_attributes();
		}
	}

	class ExpressionList_locals {
		// fields for accessing attributes of symbols on right side of rule
		Expression_attributes expr;
		/**
		 * expr holds the first expression, and expr_n is reused for every later one.
		 */
		Expression_attributes expr_n;

		ExpressionList_locals() {
			// initialize objects
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

	class Expression_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprConcat_attributes exprConcat;

		Expression_locals() {
			// initialize objects
			exprConcat = new ExprConcat_attributes();
		}
	}

	class ExprConcat_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprSum_attributes exprSum1;
		/**
		 * exprSum1 is the first operand, and exprSum2 holds each later one.
		 */
		ExprSum_attributes exprSum2;

		ExprConcat_locals() {
			// initialize objects
			exprSum1 = new ExprSum_attributes();
			exprSum2 = new ExprSum_attributes();
		}
	}

	class ExprSum_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprFactor_attributes exprFactor1;
		/**
		 * exprFactor1 is the first operand. exprFactor2 and exprFactor3 hold the later operands of
		 * two different alternatives.
		 */
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

		ExprSum_locals() {
			// initialize objects
			exprFactor1 = new ExprFactor_attributes();
			exprFactor2 = new ExprFactor_attributes();
			exprFactor3 = new ExprFactor_attributes();
		}
	}

	class ExprFactor_locals {
		// fields for accessing attributes of symbols on right side of rule
		ExprTerm_attributes exprTerm1;
		/**
		 * exprTerm1 is the first operand. exprTerm2 and exprTerm3 hold later operands, again one
		 * per alternative.
		 */
		ExprTerm_attributes exprTerm2;
		ExprTerm_attributes exprTerm3;

		ExprFactor_locals() {
			// initialize objects
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new ExprTerm_attributes();
		}
	}

	class ExprTerm_locals {
		// fields for accessing attributes of symbols on right side of rule
		QLPath_attributes col;
		/**
		 * Holders for every alternative of a term. exprTerm3 is an Expression holder, not a term
		 * holder, because that alternative contains a whole expression.
		 */
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;

		ExprTerm_locals() {
			// initialize objects
			col = new QLPath_attributes();
			exprTerm1 = new ExprTerm_attributes();
			exprTerm2 = new ExprTerm_attributes();
			exprTerm3 = new Expression_attributes();
			literal = new Literal_attributes();
			agg = new Agg_attributes();
			func = new Func_attributes();
		}
	}

	class Literal_locals {
		// fields for accessing attributes of symbols on right side of rule
		IntLiteralWrapper_attributes int_val;
		/**
		 * One holder per literal kind. Literal_action copies the token of whichever one matched.
		 */
		StringLiteralWrapper_attributes string_lit;
		RealLiteral_attributes real_lit;
		BinaryLiteral_attributes binary_lit;
		DateLiteral_attributes date_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
		NullLiteral_attributes null_lit;

		Literal_locals() {
			// initialize objects
			int_val = new IntLiteralWrapper_attributes();
			string_lit = new StringLiteralWrapper_attributes();
			real_lit = new RealLiteral_attributes();
			binary_lit = new BinaryLiteral_attributes();
			date_lit = new DateLiteral_attributes();
			time_lit = new TimeLiteral_attributes();
			timestamp_lit = new TimeStampLiteral_attributes();
			null_lit = new NullLiteral_attributes();
		}
	}

	class ExprAlias_locals {
		// fields for accessing attributes of symbols on right side of rule
		Expression_attributes expr;
		/**
		 * The expression holder and the alias identifier holder.
		 */
		IdWrapper_attributes alias1;

		ExprAlias_locals() {
			// initialize objects
			expr = new Expression_attributes();
			alias1 = new IdWrapper_attributes();
		}
	}

	class Agg_locals {
		// fields for accessing attributes of symbols on right side of rule
		AggName_attributes agg_name;
		/**
		 * agg_all and agg_expr feed Agg case 2, agg_expr2 and distinct feed case 3, and agg_name
		 * feeds all three.
		 */
		OptAll_attributes agg_all;
		Expression_attributes agg_expr;
		DISTINCT_attributes d;
		Expression_attributes agg_expr2;

		Agg_locals() {
			// initialize objects
			agg_name = new AggName_attributes();
			agg_all = new OptAll_attributes();
			agg_expr = new Expression_attributes();
			d = new DISTINCT_attributes();
			agg_expr2 = new Expression_attributes();
			distinct = new DISTINCT_attributes();
		}
		/**
		 * The DISTINCT holder used by frame 246 and read in Agg case 3.
		 */
		DISTINCT_attributes distinct;
	}

	class AggName_locals {
		// fields for accessing attributes of symbols on right side of rule
		COUNT_attributes c;
		MIN_attributes mi;
		MAX_attributes ma;
		SUM_attributes su;
		AVG_attributes av;
		STDDEV_attributes std;
		VAR_attributes va;

		AggName_locals() {
			// initialize objects
			c = new COUNT_attributes();
			mi = new MIN_attributes();
			ma = new MAX_attributes();
			su = new SUM_attributes();
			av = new AVG_attributes();
			std = new STDDEV_attributes();
			va = new VAR_attributes();
			count = new COUNT_attributes();
			min = new MIN_attributes();
			max = new MAX_attributes();
			sum = new SUM_attributes();
			avg = new AVG_attributes();
			stddev = new STDDEV_attributes();
			variance = new VAR_attributes();
		}

		/**
		 * The holders that frames 248 to 254 write into and that AggName_action reads.
		 */
		COUNT_attributes count;
		MIN_attributes min;
		MAX_attributes max;
		SUM_attributes sum;
		AVG_attributes avg;
		STDDEV_attributes stddev;
		VAR_attributes variance;
	}

	class OptAll_locals {
		// fields for accessing attributes of symbols on right side of rule
		ALL_attributes a;

		OptAll_locals() {
			// initialize objects
			a = new ALL_attributes();
			all = new ALL_attributes();
		}

		/**
		 * The ALL holder used by frame 255 and read by OptAll case 1.
		 */
		ALL_attributes all;
	}

	class Func_locals {
		// fields for accessing attributes of symbols on right side of rule
		FuncName_attributes func_name;
		/**
		 * The holders for the function name, a single argument and an argument list.
		 */
		Expression_attributes expr;
		ExpressionList_attributes list;

		Func_locals() {
			// initialize objects
			func_name = new FuncName_attributes();
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
		}
	}

	class annotationDefintions_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationDefintionsWithAnnotation_attributes defs;

		annotationDefintions_locals() {
			// initialize objects
			defs = new annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationDefinition_attributes definition;
		/**
		 * The definition and annotation holders for one annotated definition.
		 */
		PreAnnotation_attributes annotation;

		annotationDefintionsWithAnnotation_locals() {
			// initialize objects
			definition = new annotationDefinition_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class annotationDefinition_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes name;
		/**
		 * The name identifier and the type spec of an annotation definition.
		 */
		annotationTypeSpec_attributes type;

		annotationDefinition_locals() {
			// initialize objects
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	class annotationTypeSpec_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		annotationStructuredType_attributes type2;

		annotationTypeSpec_locals() {
			// initialize objects
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			type2 = new annotationStructuredType_attributes();
			structuredType = new annotationStructuredType_attributes();
		}
		/**
		 * The structured-type holder used by frame 268. annotationTypeSpec case 2 resets it.
		 */
		annotationStructuredType_attributes structuredType;
	}

	class AnnotationTypeNamedOrEnum_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		/**
		 * def is a DefaultClause holder, so a default on an annotation type goes through the same
		 * viewparser_setElementDefault path as a default on an entity element.
		 */
		DefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			// initialize objects
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new DefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes typeName;
		/**
		 * The type name, length and decimals token holders.
		 */
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;

		AnnotationTypeNamed_locals() {
			// initialize objects
			typeName = new IdWrapper_attributes();
			length = new IntLiteralWrapper_attributes();
			decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		// fields for accessing attributes of symbols on right side of rule
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeSpecNoColon_locals() {
			// initialize objects
			type1 = new annotationStructuredType_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			structuredType = new annotationStructuredType_attributes();
		}

		/**
		 * The structured-type holder used by frame 275 and by AnnotationTypeSpecNoColon case 0.
		 */
		annotationStructuredType_attributes structuredType;
	}

	class AnnotationTypeArray_locals {
		// fields for accessing attributes of symbols on right side of rule
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

		AnnotationTypeArray_locals() {
			// initialize objects
			AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
		}
	}

	class annotationEnumClause_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes symbol;
		/**
		 * The symbol identifier and the literal of one enumeration value.
		 */
		AnnotationLiteral_attributes lit;

		annotationEnumClause_locals() {
			// initialize objects
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
		}
	}

	class annotationStructuredType_locals {
		// fields for accessing attributes of symbols on right side of rule
		IdWrapper_attributes name;
		/**
		 * The component name and its nested type spec.
		 */
		annotationTypeSpec_attributes type;

		annotationStructuredType_locals() {
			// initialize objects
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * Runs initializeParser in its single action. Frame 0 creates this action with nullFrame
	 * attributes.
	 */
	class START_action extends UserStackframeT<NullFrame, NullFrame> {
		START_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				initializeParser();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Frames 3 and 8 both create this action.
	 */
	class START2_action extends UserStackframeT<NullFrame, START2_locals> {
		START2_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// Clears the list so that TopLevelDeclaration does not start with annotations left
				// from an earlier declaration. Case 6 of that rule then creates a fresh list.
				m_locals.TopLevelDeclaration.preAnnotations = null;

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// With parent null, the type alternatives add element declarations parsed under
				// this rule to no component.
				m_locals.AnnotatedElementDeclaration.parent = null;

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NamespaceDeclaration_action
			extends
			UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(final Stackframe BP, final IRuleInfo rule_info, final NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// The namespace span ends at the last matched token, which is measured after the
				// path has been parsed.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.cdecl, m_result.startIndex, m_result.endIndex);

				break;
			}
			case 1: {

				// Uses the path from the NamespacePath holder, so frame 11 must have completed
				// before this case runs.
				m_result.cdecl = createNamespace(m_locals.path.res);
				setRootNamespace(m_result.cdecl);

				break;
			}
			case 2: {

				// Records the index of the next token, where this declaration's span begins,
				// before any of its tokens are consumed.
				m_result.startIndex = RESOLVER.getNextTokenIndex();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Appends each directive's result to compilationUnit's statements in source order. Case 1
	 * reads the first directive's holder and case 0 reads every later one.
	 */
	class UsingDirectiveList_action extends UserStackframeT<NullFrame, UsingDirectiveList_locals> {
		UsingDirectiveList_action(final Stackframe BP, final IRuleInfo rule_info, final NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// directive_n is reused, so each later directive must be appended here before the
				// next one overwrites res.
				compilationUnit.getStatements().add(m_locals.directive_n.res);

				break;
			}
			case 1: {

				compilationUnit.getStatements().add(m_locals.directive_1.res);

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals> {
		UsingDirective_action(final Stackframe BP, final IRuleInfo rule_info, final UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// alias.res is null when no alias was parsed, because the holder is created fresh
				// with this frame.
				m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);

				break;
			}
			case 1: {

				// Start of the directive's span, recorded before the path is read.
				m_result.startIndex = RESOLVER.getNextTokenIndex();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Hands annotations and the compilation unit's statement list to whichever declaration
	 * follows. The declaration rule itself does the appending.
	 */
	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(final Stackframe BP, final IRuleInfo rule_info, final TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {

				// c_decl gets the list that cases 6 and 5 built, so those annotations end up on
				// the context.
				m_locals.c_decl.annots = m_result.preAnnotations;
				// ContextDeclaration case 2 appends the context to this list.
				m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 1: {

				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 2: {

				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 3: {

				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 4: {

				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();

				break;
			}
			case 5: {

				// Adds the most recently parsed annotation to the list that case 6 created.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);

				break;
			}
			case 6: {

				// A new list per top-level declaration.
				m_result.preAnnotations = createPreAnnotationList();

				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Works like TopLevelDeclaration, but inside a context. Each odd case loads the enclosing
	 * context's statement list into stmts, and the following even case passes it to the
	 * declaration holder as parentStmts.
	 */
	class ContextComponentDeclaration_action extends UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {
		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextComponentDeclaration_attributes attributes) {
		super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				m_locals.c_decl.annots = m_result.preAnnotations;
				// Uses the stmts that case 1 loaded. Without it, the nested context would get
				// parentStmts null and be appended nowhere.
				m_locals.c_decl.parentStmts = m_locals.stmts;
			} break;
			case 1:
			{
				// When context is null, stmts keeps its old value, which is null for a fresh
				// locals object, so the next declaration is not appended anywhere.
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 2:
			{
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
			} break;
			case 3:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 4:
			{
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
			} break;
			case 5:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 6:
			{
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
			} break;
			case 7:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 8:
			{
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = m_locals.stmts;
			} break;
			case 9:
			{
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
			} break;
			case 10:
			{
				// Adds the most recently parsed annotation to the list that case 11 created.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
			} break;
			case 11:
			{
				// A new list for each component.
				m_result.preAnnotations = createPreAnnotationList();
			} break;
			default:
			assertUnexpectedActionNumber();
			break;
			}
		}
		}
		
	/**
	 * Creates the context, appends it to its parent list and applies its annotations, then lets
	 * the components fill its statements.
	 */
	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
		super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// The context's span ends after all its components have been parsed.
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
			} break;
			case 1:
			{
			m_locals.ContextComponentDeclaration.preAnnotations = null; // we ignore pre-annotations here
			// Components find their parent statement list through this context.
			m_locals.ContextComponentDeclaration.context = m_result.res;
			} break;
			case 2:
			{
			// id.res must already be set by the QualifiedDefId rule of frame 24.
			m_result.res = createContext(m_locals.id.res);
			// -1 is passed as the end here. Case 0 calls this again with the last matched index.
			viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
			addAnnotations(m_result.res, m_result.annots);
			if (m_result.parentStmts != null) {
				((List) m_result.parentStmts).add(m_result.res);
			}
			} break;
			case 3:
			{
			m_result.startIndex = RESOLVER.getNextTokenIndex();
			} break;
			default:
			assertUnexpectedActionNumber();
			break;
			}
		}
		}
		
		/**
		 * Creates the entity, appends it, applies its annotations and hands it to the element
		 * loop.
		 */
		class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
			EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
			}
			
			public void performAction(int _action_num, Parser _abstract_resolver) {
				CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
				switch (_action_num) {
				case 0:
				{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				} break;
				case 1:
				{
				// The loop reads this in its case 0 so that every element gets the entity as
				// parent.
				m_locals.AnnotatedElementDeclarationLoop.res = m_result.res;
				} break;
				case 2:
				{
				m_result.res = createEntity(m_locals.id.res);
				// A null parentStmts means the entity is built but not added to any statement
				// list.
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
				addAnnotations(m_result.res, m_result.annots);
				} break;
				case 3:
				{
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				} break;
				default:
				assertUnexpectedActionNumber();
				break;
				}
			}
			}
			
			/**
			 * Its only job is to pass the entity down as parent to each element holder.
			 */
			class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {
				AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
				super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
				}
				
				public void performAction(int _action_num, Parser _abstract_resolver) {
					switch (_action_num) {
					case 0:
					{
						m_locals.elem_decl.parent = m_result.res;
					} break;
					default:
					assertUnexpectedActionNumber();
					break;
					}
				}
				}
				
				/**
				 * Creates the view, appends it, names it and hands it to the subquery rule.
				 */
				class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {
					ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
					super(attributes, new ViewDeclaration_locals(), BP, rule_info);
					}
					
					public void performAction(int _action_num, Parser _abstract_resolver) {
						CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
						switch (_action_num) {
						case 0:
						{
							m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
							viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
						} break;
						case 1:
						{
						// QLSubquery case 7 calls setSelect on this view.
						m_locals.QLSubquery.viewDef = m_result.res;
						} break;
						case 2:
						{
						// viewparser_startDefineView makes the view node. The name path is set
						// after the view has been appended.
						m_result.res = viewparser_startDefineView();
						if (m_result.parentStmts != null) {
							m_result.parentStmts.add(m_result.res);
						}
						m_result.res.setNamePath(m_locals.id.res);
						viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
						addAnnotations(m_result.res, m_result.annots);
						} break;
						case 3:
						{
						m_result.startIndex = RESOLVER.getNextTokenIndex();
						} break;
						default:
						assertUnexpectedActionNumber();
						break;
						}
					}
					}
					
					/**
					 * Collects pre-annotations, passes the parent down to ElementDeclaration, and
					 * finally applies the annotations to the finished element.
					 */
					class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals> {
						AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
						super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
						}
						
						public void performAction(int _action_num, Parser _abstract_resolver) {
							switch (_action_num) {
							case 0:
							{
							// res is whatever ElementDeclaration produced, and the annotations
							// collected by cases 3 and 2 are applied to it.
							m_result.res = m_locals.elemDecl.res;
								addAnnotations(m_result.res, m_result.preAnnotations);
							} break;
							case 1:
							{
							// The parent is forwarded before ElementDeclaration runs, so its case
							// 4 can pass it on to the type spec.
							m_locals.elemDecl.parent = m_result.parent;
							} break;
							case 2:
							{
							collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
							} break;
							case 3:
							{
							m_result.preAnnotations = createPreAnnotationList();
							} break;
							default:
							assertUnexpectedActionNumber();
							break;
							}
						}
						}
						
						/**
						 * Builds one element: records the span, forwards parent and name to the
						 * type spec, takes the created element back and completes it.
						 */
						class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {
							ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
							super(attributes, new ElementDeclaration_locals(), BP, rule_info);
							}
							
							public void performAction(int _action_num, Parser _abstract_resolver) {
								CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
								switch (_action_num) {
								case 0:
								{
									m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
								} break;
								case 1:
								{
								// Nullability writes into the element that case 3 set, so it sees
								// that element only if case 3 ran before.
								m_locals.Nullability.res = m_result.res;
								} break;
								case 2:
								{
								// DefaultClause relies on the element from case 3 in the same way.
								m_locals.DefaultClause.res = m_result.res;
								} break;
								case 3:
								{
								m_result.res = m_locals.type.res;
								// The element comes from the type alternative. initializeElement
								// then receives the name, KEY and ELEMENT tokens, each null when
								// it was not parsed.
								initializeElement(m_result.res, m_locals.id.res, m_locals.modifiers.keyToken, null, m_locals.element.name, null);
								} break;
								case 4:
								{
									// Forwarding parent and the name token here lets the type
									// alternative attach and name the new element itself. id.res
									// must already be set.
									m_locals.type.parent = m_result.parent;
									m_locals.type.def = m_locals.id.res;
								} break;
								case 5:
								{
									// The element span begins at the next token, before the name
									// is parsed.
									m_result.startIndex = RESOLVER.getNextTokenIndex();
								} break;
								default:
									assertUnexpectedActionNumber();
									break;
								}
							}
							}
							
							
								/**
								 * Records the NULL and NOT tokens on the element given in res.
								 */
								class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals> {
								    Nullability_action (Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
								    	super(attributes, new Nullability_locals(), BP, rule_info);
								    }
										
								    public void performAction (int _action_num, Parser _abstract_resolver) {
								        switch (_action_num) {
								            case 0:
								            {
												// nu.name is the NULL token filled by frame 50.
												setNullableToken(m_result.res, m_locals.nu.name);
								            } break;
								            case 1:
								            {
												// no.name is the NOT token filled by frame 51.
												setNotToken(m_result.res, m_locals.no.name);
								            } break;

								            default: assertUnexpectedActionNumber(); break;
								        }
								    }
								}
							
					
					
						
						/**
						 * Attaches the parsed expression as the default of res through
						 * viewparser_setElementDefault.
						 */
						class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {
							DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
							super(attributes, new DefaultClause_locals(), BP, rule_info);
							}
							
							public void performAction(int _action_num, Parser _abstract_resolver) {
								switch (_action_num) {
								case 0:
								{
								viewparser_setElementDefault(m_result.res, m_locals.expr.res);
								} break;
								default:
								assertUnexpectedActionNumber();
								break;
								}
							}
							}


  /**
   * Exposes the KEY token as keyToken. It stays null when no modifier is parsed.
   */
  class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals>
  {
    ElementModifier_action(Stackframe parentFrame, IRuleInfo ruleInfo, ElementModifier_attributes attributes)
    {
      super(attributes, new ElementModifier_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          m_result.keyToken = m_locals.key.name;
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds a constant: creates it, attaches a type element and sets its value. The span is kept in
   * locals.
   */
  class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals>
  {
    ConstDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, ConstDeclaration_attributes attributes)
    {
      super(attributes, new ConstDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_locals.endIndex = thisResolver.getLastMatchedTokenIndex();
          // Uses the start that case 5 recorded in locals.
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;
        case 1 :
          // Sets the value from ConstValue's expression on the constant made in case 4.
          viewparser_setConstValue(m_result.res, m_locals.expr.res);
          break;
        case 2 :
          // The typed element is attached here, not by TypeSpec, because case 3 cleared parent. A
          // null result is skipped.
          if (m_locals.type.res != null)
          {
            m_result.res.getElements().add(m_locals.type.res);
          }
          break;
        case 3 :
          // Clearing parent and def stops the type alternative from adding or naming the element.
          // Case 2 then adds it to the constant's elements.
          m_locals.type.parent = null;
          m_locals.type.def = null;
          break;
        case 4 :
          // createConst uses the qualified name from frame 57. The raw List cast lets the constant
          // be added to the statement list.
          m_result.res = createConst(m_locals.id.res);
          if (m_result.parentStmts != null)
          {
            ((List)m_result.parentStmts).add(m_result.res);
          }
          addAnnotations(m_result.res, m_result.annots);
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 5 :
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Copies the expression out of the Expression holder.
   */
  class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals>
  {
    ConstValue_action(Stackframe parentFrame, IRuleInfo ruleInfo, ConstValue_attributes attributes)
    {
      super(attributes, new ConstValue_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          m_result.res = m_locals.exp.res;
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds one enumeration value with its symbol and, for literal expressions, its literal, and
   * records its span.
   */
  class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals>
  {
    EnumValueDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, EnumValueDeclaration_attributes attributes)
    {
      super(attributes, new EnumValueDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_locals.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;
        case 1 :
          // Only literal expressions become the value's literal. Any other expression is left off
          // the value.
          if (m_locals.expr.res instanceof ILiteralExpression)
          {
            m_result.res.setLiteral((ILiteralExpression)m_locals.expr.res);
          }
          break;
        case 2 :
          // Created directly with IAstFactory instead of a helper, then given its symbol token and
          // its start.
          m_result.res = IAstFactory.eINSTANCE.createEnumerationValue();
          m_result.res.setSymbol(m_locals.id.res);
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 3 :
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds a type declaration: creates and appends it, then lets either structured components or a
   * type spec fill its elements.
   */
  class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals>
  {
    TypeDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeDeclaration_attributes attributes)
    {
      super(attributes, new TypeDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_result.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        case 1 :
          // Structured components are added to this type through the StructuredType holder.
          m_locals.StructuredType.res = m_result.res;
          break;
        case 2 :
          // A plain type spec is added here, its parent having been cleared in case 3.
          if (m_locals.typespec.res != null)
          {
            m_result.res.getElements().add(m_locals.typespec.res);
          }
          break;
        case 3 :
          m_locals.typespec.parent = null;
          // As with constants, clearing parent and def leaves attaching the element to case 2.
          m_locals.typespec.def = null;
          break;
        case 4 :
          // createType uses the qualified name from frame 63, and the result is appended only when
          // parentStmts is not null.
          m_result.res = createType(m_locals.id.res);
          if (m_result.parentStmts != null)
          {
            m_result.parentStmts.add(m_result.res);
          }
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
          addAnnotations(m_result.res, m_result.annots);
          break;
        case 5 :
          m_result.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Passes the type on to the shared component holder.
   */
  class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
  {
    StructuredType_action(Stackframe parentFrame, IRuleInfo ruleInfo, StructuredType_attributes attributes)
    {
      super(attributes, new StructuredType_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          m_locals.StructuredTypeComponent.res = m_result.res;
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Adds each component's element to the type.
   */
  class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
  {
    StructuredTypeComponent_action(Stackframe parentFrame, IRuleInfo ruleInfo, StructuredTypeComponent_attributes attributes)
    {
      super(attributes, new StructuredTypeComponent_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // addTypeElement links the component element to its owning type.
          addTypeElement(m_result.res, m_locals.typecomponent.res);
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Collects pre-annotations and applies them to the finished type component.
   */
  class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals>
  {
    AnnotatedTypeComponentDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, AnnotatedTypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new AnnotatedTypeComponentDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // Copies the element from TypeComponentDeclaration before the annotations are applied.
          m_result.res = m_locals.typeCompDecl.res;
          addAnnotations(m_result.res, m_result.preAnnotations);
          break;
        case 1 :
          collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
          break;
        case 2 :
          m_result.preAnnotations = createPreAnnotationList();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds one type component from a name, an optional ELEMENT keyword and a type spec.
   */
  class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals>
  {
    TypeComponentDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new TypeComponentDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_result.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        case 1 :
          m_result.res = m_locals.typespec.res;
          // initializeTypeComponent applies the component's name and ELEMENT token, since case 2
          // left def null.
          initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
          break;
        case 2 :
          m_locals.typespec.parent = null;
          // The type alternative neither attaches nor names the element, because both parent and
          // def are cleared here.
          m_locals.typespec.def = null;
          break;
        case 3 :
          m_result.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Dispatches to one of three type alternatives. The odd cases forward parent and def, and the
   * even cases copy the result out.
   */
  class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals>
  {
    TypeSpec_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeSpec_attributes attributes)
    {
      super(attributes, new TypeSpec_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          // Sets the span start recorded in case 6 on the typeof result, passing -1 as the end.
          m_result.res = m_locals.tto.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 1 :
          m_locals.tto.parent = m_result.parent;
          m_locals.tto.def = m_result.def;
          break;
        case 2 :
          // Sets the same kind of span on the named-or-enum result.
          m_result.res = m_locals.typename.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 3 :
          m_locals.typename.parent = m_result.parent;
          m_locals.typename.def = m_result.def;
          break;
        case 4 :
          // No span is set here for the association result.
          m_result.res = m_locals.typeassoc.res;
          break;
        case 5 :
          m_locals.typeassoc.parent = m_result.parent;
          m_locals.typeassoc.def = m_result.def;
          break;
        case 6 :
          // The start is kept in locals, because TypeSpec_attributes has no index fields.
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds an attribute typed by the path from frame 75.
   */
  class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals>
  {
    TypeTypeOf_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeTypeOf_attributes attributes)
    {
      super(attributes, new TypeTypeOf_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // Creates the attribute, names it with def when present and adds it to parent when
          // present.
          m_result.res = createAttributeTypeOf(m_locals.id.res);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null)
          {
            m_result.parent.getElements().add(m_result.res);
          }
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }



  /**
   * Builds a named type and, when enum values follow, an enumeration declaration attached to it.
   */
  class TypeNamedOrEnum_action
            extends UserStackframeT<TypeNamedOrEnum_attributes,TypeNamedOrEnum_locals> {
    TypeNamedOrEnum_action(Stackframe BP,IRuleInfo rule_info,TypeNamedOrEnum_attributes attributes){
        super(attributes, new TypeNamedOrEnum_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            // The enumeration's span is closed here, so enumeration must already be non-null from
            // case 2.
            m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
            //// set TokenIndexes for enumeration declaration
            viewparser_setStartEndTokenIndex(m_locals.enumeration, m_locals.startIndex,
                        m_locals.endIndex);
            break;
        case 1:
            // val_decl is reused, so each value must be added here before the next one is parsed.
            m_locals.enumeration.getValues().add(m_locals.val_decl.res);
            break;
        case 2:
            m_locals.startIndex = RESOLVER.getNextTokenIndex();
            // A new enumeration declaration is attached to res from case 3, so case 3 must already
            // have run.
            m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();
            m_result.res.setEnumerationDeclaration(m_locals.enumeration);
            break;
        case 3:
            // The named type's attribute becomes this rule's result.
            m_result.res =  m_locals.named.res ;
            break;
        case 4:
            // Forwards parent and def so that TypeNamed attaches and names the attribute itself.
            m_locals.named.parent  = m_result.parent;
            m_locals.named.def  = m_result.def;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeNamedOrEnum_action

  /**
   * Creates the attribute from the type path, then records its length and decimals tokens.
   */
  class TypeNamed_action
            extends UserStackframeT<TypeNamed_attributes,TypeNamed_locals> {
    TypeNamed_action(Stackframe BP,IRuleInfo rule_info,TypeNamed_attributes attributes){
        super(attributes, new TypeNamed_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            // p2 holds the decimals token, and setDecimalsToken is called on the attribute from
            // case 2.
            m_result.res.setDecimalsToken(m_locals.p2.res);
            break;
        case 1:
            // p1 holds the length token, set on the same attribute.
            m_result.res.setLengthToken(m_locals.p1.res);
            break;
        case 2:
            // createAttribute uses the type path from TypeName. The name and parent links follow
            // only when each one is set.
            m_result.res = createAttribute(m_locals.id.res);
            if (m_result.def != null)
                m_result.res.setNameToken(m_result.def);
            if (m_result.parent != null)
                 m_result.parent.getElements().add(m_result.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeNamed_action

  /**
   * Copies the path expression out of the PathName holder.
   */
  class TypeName_action
            extends UserStackframeT<TypeName_attributes,TypeName_locals> {
    TypeName_action(Stackframe BP,IRuleInfo rule_info,TypeName_attributes attributes){
        super(attributes, new TypeName_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            m_result.res =  m_locals.id.res ;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeName_action

  /**
   * Passes the association into the key element holder and copies back its last recorded span.
   */
  class AssociationForeignKeys_action
            extends UserStackframeT<AssociationForeignKeys_attributes,AssociationForeignKeys_locals> {
    AssociationForeignKeys_action(Stackframe BP,IRuleInfo rule_info,AssociationForeignKeys_attributes attributes){
        super(attributes, new AssociationForeignKeys_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            // Reads the span that the element action recorded for the latest key.
            m_result.startIndex =  m_locals.r.startIndex ;
            m_result.endIndex =  m_locals.r.endIndex ;
            break;
        case 1:
            // The association is forwarded before any key element is parsed.
            m_locals.r.res = m_result.res;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationForeignKeys_action

  /**
   * Adds each foreign key, with its optional alias, to the association and spans each key.
   */
  class AssociationForeignKeyElement_action
            extends UserStackframeT<AssociationForeignKeyElement_attributes,AssociationForeignKeyElement_locals> {
    AssociationForeignKeyElement_action(Stackframe BP,IRuleInfo rule_info,AssociationForeignKeyElement_attributes attributes){
        super(attributes, new AssociationForeignKeyElement_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            // addKey attaches a later key with its optional alias and returns that key, which gets
            // the span from case 1 up to the last matched token.
            IForeignKey fk = addKey(m_result.res, m_locals.kn.res, m_locals.aliasn.res);
            m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(fk , m_result.startIndex , m_result.endIndex);
            break;
        case 1:
            m_result.startIndex = RESOLVER.getNextTokenIndex();
            break;
        case 2:
            // The same for the first key, using k1 and alias1 and the start from case 3.
            IForeignKey fk_1 = addKey(m_result.res, m_locals.k1.res, m_locals.alias1.res);
            m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(fk_1 , m_result.startIndex , m_result.endIndex);
            break;
        case 3:
            m_result.startIndex = RESOLVER.getNextTokenIndex();
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationForeignKeyElement_action

  /**
   * Sets the parsed condition as the association's ON expression.
   */
  class AssociationOnCondition_action
            extends UserStackframeT<AssociationOnCondition_attributes,AssociationOnCondition_locals> {
    AssociationOnCondition_action(Stackframe BP,IRuleInfo rule_info,AssociationOnCondition_attributes attributes){
        super(attributes, new AssociationOnCondition_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            if (m_result.res != null)
                m_result.res.setOnExpression(m_locals.cond.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationOnCondition_action

  /**
   * Creates the association, then fills its target, cardinality, foreign keys and ON condition
   * through holders that all share res.
   */
  class TypeAssoc_action
            extends UserStackframeT<TypeAssoc_attributes,TypeAssoc_locals> {
    TypeAssoc_action(Stackframe BP,IRuleInfo rule_info,TypeAssoc_attributes attributes){
        super(attributes, new TypeAssoc_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            m_locals.AssociationForeignKeys.res = m_result.res;
            break;
        case 1:
            m_locals.AssociationOnCondition.res = m_result.res;
            break;
        case 2:
            // The target's span runs from the start in case 3 to the last matched token, then the
            // target path is set on the association.
            m_locals.endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(m_locals.target.res, m_locals.startTargetIndex,
                        m_locals.endTargetIndex);
            m_result.res.setTargetEntityPath(m_locals.target.res);
            break;
        case 3:
            // Start of the target path, kept apart from the association's own span.
            m_locals.startTargetIndex = RESOLVER.getNextTokenIndex();
            break;
        case 4:
            m_locals.Cardinality.res = m_result.res;
            break;
        case 5:
            // createAssociation makes the node, which is named with def and added to parent when
            // each one is present.
            m_result.res = createAssociation();
            viewparser_setStartEndTokenIndex(m_result.res, -1,
                        -1);
            if (m_result.def != null)
                m_result.res.setNameToken(m_result.def);
            if (m_result.parent != null)
                 m_result.parent.getElements().add(m_result.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeAssoc_action

  /**
   * Copies the alias token from the IdWrapper holder.
   */
  class CdsAlias_action
            extends UserStackframeT<CdsAlias_attributes,CdsAlias_locals> {
    CdsAlias_action(Stackframe BP,IRuleInfo rule_info,CdsAlias_attributes attributes){
        super(attributes, new CdsAlias_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            m_result.res =  m_locals.alias.res ;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class CdsAlias_action

  /**
   * Collects the cardinality tokens and hands them to setCardinality in one call.
   */
  class Cardinality_action
            extends UserStackframeT<Cardinality_attributes,Cardinality_locals> {
    Cardinality_action(Stackframe BP,IRuleInfo rule_info,Cardinality_attributes attributes){
        super(attributes, new Cardinality_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            // Tokens that were not matched reach setCardinality as null, because every holder
            // starts empty for this frame.
            setCardinality(m_result.res, m_locals.srcMax.res, m_result.srcMaxStar, m_locals.min.res,
                        m_locals.max1.res, m_result.maxStar);
            break;
        case 1:
            m_result.maxStar = getTok(RESOLVER,this, 1);
            break;
        case 2:
            m_result.srcMaxStar = getTok(RESOLVER,this, 2);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class Cardinality_action

  /**
   * Builds a namespace path declaration, one entry per identifier.
   */
  class NamespacePath_action
            extends UserStackframeT<NamespacePath_attributes,NamespacePath_locals> {
    NamespacePath_action(Stackframe BP,IRuleInfo rule_info,NamespacePath_attributes attributes){
        super(attributes, new NamespacePath_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            // The null check skips a later identifier that did not produce a token. For
            // identifiers x, y, z, case 1 adds x, then case 0 adds y and then z.
            if (m_locals.id_n.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.id_n.res));
            break;
        case 1:
            // Creates the declaration and its first entry. Case 0 needs this to have run.
            m_result.res = createPathDeclaration();
            addEntry(m_result.res,createPathEntry(m_locals.id_1.res));
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class NamespacePath_action

  /**
   * Builds a qualified name as a path declaration from the first identifier, later identifiers and
   * an optional DefId.
   */
  class QualifiedDefId_action
            extends UserStackframeT<QualifiedDefId_attributes,QualifiedDefId_locals> {
    QualifiedDefId_action(Stackframe BP,IRuleInfo rule_info,QualifiedDefId_attributes attributes){
        super(attributes, new QualifiedDefId_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            if (m_locals.defid.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.defid.res));
            break;
        case 1:
            if (m_locals.id_n.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.id_n.res));
            break;
        case 2:
            // Creates the declaration with the first identifier. The other cases append to it.
            m_result.res = createPathDeclaration();
            addEntry(m_result.res,createPathEntry(m_locals.id_1.res));
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class QualifiedDefId_action

  /**
   * Returns the token that getTok yields for this frame.
   */
  class QuotedId_action
            extends UserStackframeT<QuotedId_attributes,NullFrame> {
    QuotedId_action(Stackframe BP,IRuleInfo rule_info,QuotedId_attributes attributes){
        super(attributes, new NullFrame(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            Token tok = getTok(RESOLVER,this, 1);
            m_result.res = tok;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class QuotedId_action


	/**
	 * Builds a path expression. The entries are appended one by one, and a namespace boundary is
	 * marked before a base entry.
	 */
	class PathName_action extends UserStackframeT<PathName_attributes, PathName_locals>
	{
		PathName_action(Stackframe BP, IRuleInfo rule_info,
				PathName_attributes attributes)
		{
			super(attributes, new PathName_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					addEntry(m_result.res, createPathEntry(m_locals.tail1.res));
					break;
				case 1:
					// markLastNamespacePathEntry acts on whichever entry is last at that moment,
					// so it runs before base1 is appended. Doing it afterwards would mark base1
					// instead.
					markLastNamespacePathEntry(m_result.res);
					addEntry(m_result.res, createPathEntry(m_locals.base1.res));
					break;
				case 2:
					addEntry(m_result.res, createPathEntry(m_locals.tail2.res));
					break;
				case 3:
					// The same marking step, for the second form of the path, before base2 is
					// appended.
					markLastNamespacePathEntry(m_result.res);
					addEntry(m_result.res, createPathEntry(m_locals.base2.res));
					break;
				case 4:
					addEntry(m_result.res, createPathEntry(m_locals.med2.res));
					break;
				case 5:
					// Creates the path with its first entry. Every other case appends to this
					// object.
					m_result.res = createPathExpression();
					addEntry(m_result.res, createPathEntry(m_locals.first.res));
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Returns an identifier token, either directly or from a quoted identifier.
	 */
	class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals>
	{
		IdWrapper_action(Stackframe BP, IRuleInfo rule_info,
				IdWrapper_attributes attributes)
		{
			super(attributes, new IdWrapper_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				case 1:
					m_result.res = m_locals.idq.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Stores the token that getTok returns for this frame. The string, real, binary, date, time
	 * and timestamp literal rules below follow the same pattern.
	 */
	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame>
	{
		IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info,
				IntLiteralWrapper_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame>
	{
		StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info,
				StringLiteralWrapper_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame>
	{
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info,
				RealLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame>
	{
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info,
				BinaryLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame>
	{
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info,
				DateLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame>
	{
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info,
				TimeLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame>
	{
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info,
				TimeStampLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Copies the NULL keyword token filled by frame 114.
	 */
	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals>
	{
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info,
				NullLiteral_attributes attributes)
		{
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					m_result.res = m_locals.nullLit.name;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Copies the identifier token out of the IdWrapper holder.
	 */
	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals>
	{
		DefId_action(Stackframe BP, IRuleInfo rule_info,
				DefId_attributes attributes)
		{
			super(attributes, new DefId_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					m_result.res = m_locals.id1.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Adds one annotation value to container, in constant or literal form, or passes container on
	 * to a record or array.
	 */
	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals>
	{
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationValue_attributes attributes)
		{
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0: {
					// addAnnotationValue adds the constant to container and returns the new value.
					// Only that value gets the span.
					IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.const_val.res);
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(av, m_result.startIndex, m_result.endIndex);
					break;
				}
				case 1:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				case 2: {
					// The same for a literal value, using the start that case 3 recorded.
					IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.lit_val.res);
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(av, m_result.startIndex, m_result.endIndex);
					break;
				}
				case 3:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				case 4:
					// A record value is attached by RecordValue itself, so only the container is
					// forwarded here.
					m_locals.RecordValue.container = m_result.container;
					break;
				case 5:
					// The same for an array value.
					m_locals.ArrayValue.container = m_result.container;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Creates a record value on container and gives it to each component.
	 */
	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals>
	{
		RecordValue_action(Stackframe BP, IRuleInfo rule_info,
				RecordValue_attributes attributes)
		{
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.record, m_result.startIndex, m_result.endIndex);
					break;
				case 1:
					// Both alternatives hand the same record to the component holder before a
					// component is parsed.
					m_locals.RecordComponent.container = m_result.record;
					break;
				case 2:
					m_locals.RecordComponent.container = m_result.record;
					break;
				case 3:
					// createAnnotationRecordValue makes the record, and addAnnotationRecordValue
					// attaches it to container at once.
					m_result.record = createAnnotationRecordValue();
					addAnnotationRecordValue(m_result.container, m_result.record);
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Creates a pre-annotation and lets its path and value be written into it, then records its
	 * span.
	 */
	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals>
	{
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				PreAnnotation_attributes attributes)
		{
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;
				case 1:
					m_locals.AnnotationValue.container = m_result.res;
					break;
				case 2:
					// The pre-annotation is the target for the path segments.
					m_locals.AnnotationPath.nameValuePair = m_result.res;
					break;
				case 3:
					// The node is not attached here. The caller's collectPreAnnotation does that
					// with the holder's res.
					m_result.res = createPreAnnotation();
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Creates one name-value pair in the record, then fills its path and value.
	 */
	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals>
	{
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info,
				RecordComponent_attributes attributes)
		{
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;
				case 1:
					m_locals.AnnotationValue.container = m_result.res;
					break;
				case 2:
					m_locals.AnnotationPath.nameValuePair = m_result.res;
					break;
				case 3:
					// The pair is added to the record container as soon as it is created.
					m_result.res = createAnnotationNameValuePair();
					addAnnotationNameValuePair(m_result.container, m_result.res);
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Creates an array value on container and gives it to each element.
	 */
	class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {

		ArrayValue_action(Stackframe BP, IRuleInfo rule_info,	ArrayValue_attributes attributes) {
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.array, m_result.startIndex, m_result.endIndex);
					}
					break;
				case 1:
					{
					m_locals.AnnotationValue.container = m_result.array;
					}
					break;
				case 2:
					{
					m_locals.AnnotationValue.container = m_result.array;
					}
					break;
				case 3:
					{
					// createAnnotationArrayValue makes the array, and addAnnotationArrayValue
					// attaches it to container.
					m_result.array = createAnnotationArrayValue();
					addAnnotationArrayValue(m_result.container, m_result.array);
					}
					break;
				case 4:
					{m_result.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Adds the path segments of an annotation name to nameValuePair in the order they are parsed.
	 */
	class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {

		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info,	AnnotationPath_attributes attributes) {
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);}
					break;
				case 1:
					{addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER, this, 1));}
					break;
				case 2:
					{addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Stores the token for one annotation path segment.
	 */
	class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {

		AnnotationId_action(Stackframe BP, IRuleInfo rule_info,	AnnotationId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{m_result.res = getTok(RESOLVER, this, 1);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Stores the token for a constant annotation value.
	 */
	class AnnotationConstantId_action extends UserStackframeT<AnnotationConstantId_attributes, NullFrame> {

		AnnotationConstantId_action(Stackframe BP, IRuleInfo rule_info,	AnnotationConstantId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{m_result.res = getTok(RESOLVER, this, 1);}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Copies the string or integer token, whichever alternative matched.
	 */
	class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {

		AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info,	AnnotationLiteral_attributes attributes) {
			super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{m_result.res = m_locals.str_val.res;}
					break;
				case 1:
					{m_result.res = m_locals.int_val.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Creates the select for the view and gives it to every clause holder. Each clause sets itself
	 * on the select.
	 */
	class QLSubquery_action extends UserStackframeT<QLSubquery_attributes, QLSubquery_locals> {

		QLSubquery_action(Stackframe BP, IRuleInfo rule_info,	QLSubquery_attributes attributes) {
			super(attributes, new QLSubquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					}
					break;
				case 1:
					{m_locals.order.select = m_result.res;}
					break;
				case 2:
					{m_locals.having.select = m_result.res;}
					break;
				case 3:
					{m_locals.group.select = m_result.res;}
					break;
				case 4:
					{m_locals.where.select = m_result.res;}
					break;
				case 5:
					{
					// Clearing list makes QLSelectClause create a new list and attach it to this
					// select.
					m_locals.select.select = m_result.res;
					m_locals.select.list = null;
					}
					break;
				case 6:
					{m_locals.from.select = m_result.res;}
					break;
				case 7:
					{
					// viewparser_startSelect makes the select, which is set on the view straight
					// away. The end is given as -1 until case 0.
					m_result.res = viewparser_startSelect();

					m_result.viewDef.setSelect(m_result.res);

					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
					}
					break;
				case 8:
					{m_result.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Chooses the select list to fill, reusing one when list is given, and hands it to the list
	 * rule.
	 */
	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {

		QLSelectClause_action(Stackframe BP, IRuleInfo rule_info,	QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
				case 0:
					{
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					}
					break;
				case 1:
					{m_locals.QLSelectList.list = m_result.res;}
					break;
				case 2:
					{
					// A non-null list means a nested select reuses a list created elsewhere.
					// Otherwise a new list is made, attached to select and given its start. From
					// QLSubquery list is null; from QLPathListSelectItem it is the nested entry's
					// list.
					if (m_result.list != null) {
						m_result.res = m_result.list;
					} else {
						m_result.res = viewparser_startSelectList();
						viewparser_selectlist(m_result.select, m_result.res);

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					}
					}
					break;
				case 3:
					{m_locals.startIndex = RESOLVER.getNextTokenIndex();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Gives the target list to the first item holder and to the holder used for later items.
	 */
	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {

		QLSelectList_action(Stackframe BP, IRuleInfo rule_info,	QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{m_locals.nextAnnotatedItem.list = m_result.list;}
					break;
				case 1:
					{m_locals.AnnotatedQLSelectItem.list = m_result.list;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Collects an item's annotations and passes them, with the list, to the item rule.
	 */
	class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {

		AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info,	AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{
					m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
					m_locals.QLSelectItem.list = m_result.list;
					}
					break;
				case 1:
					{collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);}
					break;
				case 2:
					{m_result.preAnnotations = createPreAnnotationList();}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Forwards annotations and list to the path or expression item, and copies its entry back.
	 */
	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {

		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info,	QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{m_result.res = m_locals.pathItem.entry;}
					break;
				case 1:
					{
					m_locals.pathItem.preAnnotations = m_result.preAnnotations;
					m_locals.pathItem.list = m_result.list;
					}
					break;
				case 2:
					{m_result.res = m_locals.exprItem.entry;}
					break;
				case 3:
					{
					m_locals.exprItem.preAnnotations = m_result.preAnnotations;
					m_locals.exprItem.list = m_result.list;
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Applies the alias identifier to the entry, if there is one.
	 */
	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {

		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info,	QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					{
					if (m_result.entry != null) {
						viewparser_alias(m_result.entry, m_locals.alias1.res);
					}
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}


	/**
	 * Builds a select item from a path. The path may end in a nested select list, and case 8
	 * covers the form that has only the nested list.
	 */
	class QLPathListSelectItem_action extends
			UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {

		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info,
				QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// The entry span uses the same start as the path span in case 5, because both read
				// the startIndex from case 9.
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1: 
				m_locals.pathSelect.select = null;
				// The nested select clause reuses the nested entry's list and sets no select.
				m_locals.pathSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			case 2: {
				// The nested entry, with its own new list, is appended as the last entry of the
				// parsed path.
				ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
				m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
				m_locals.nestedEntry.setSelectList(nestedList);
				m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
				break;
			}
			case 3: 
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			case 4: 
				// The path becomes a select-list entry with the collected annotations, and the
				// entry is added to the target list.
				m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			case 5: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// Spans the path from the item's start to the last matched token.
				viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 6: 
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			case 7: 
				m_locals.pathSelectAlt.select = null;
				m_locals.pathSelectAlt.list = m_locals.nestedEntry.getSelectList();
				break;
			case 8: {
				ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
				m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
				m_locals.nestedEntry.setSelectList(nestedList);
				// In this form the path expression holds only the nested entry. It is wrapped and
				// added like a normal path item.
				IPathExpression pExp = createPathExpression();
				pExp.getPathEntries().add(m_locals.nestedEntry);
				
				m_result.entry = viewparser_selectListEntry(pExp);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			}
			case 9: 
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds a path expression from identifiers and records its span.
	 */
	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {

		QLPath_action(Stackframe BP, IRuleInfo rule_info,
				QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1: 
				// id2 is reused, so each later identifier is appended before the next overwrites
				// it.
				addEntry(m_result.res, createPathEntry(m_locals.id2.res));
				break;
			case 2: 
				m_result.res = createPathExpression();
				// The start token index is set at creation, from case 3. Case 0 later sets both
				// ends.
				viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
				addEntry(m_result.res, createPathEntry(m_locals.id1.res));
				break;
			case 3: 
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds a select item from an expression with an optional alias.
	 */
	class ExprSelectItem_action extends
			UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {

		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info,
				ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_result.startIndex, m_result.endIndex);
				break;
			case 1: 
				// The entry is built from the expression in alias.res and added to the list, then
				// aliased with alias.alias, which may be null.
				m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias.alias);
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
	 * Copies the data source from the table list and sets it as the select's FROM.
	 */
	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {

		FromClause_action(Stackframe BP, IRuleInfo rule_info,
				FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: 
				m_result.res = m_locals.l.res;
				m_result.select.setFrom(m_result.res);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Takes the single table path's data source and spans it.
	 */
	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {

		TablePathList_action(Stackframe BP, IRuleInfo rule_info,
				TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			case 1: 
				m_result.res = m_locals.tab_path_1.res;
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
	 * Copies the alias token.
	 */
	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {

		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info,
				TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: 
				m_result.res = m_locals.alias.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds a table data source from the path, with an alias token when one was parsed.
	 */
	class TablePath_action extends
			UserStackframeT<TablePath_attributes, TablePath_locals> {

		TablePath_action(Stackframe BP, IRuleInfo rule_info,
				TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				break;
			case 1: 
				m_result.res = viewparser_tableDatasource(m_locals.path.res);
				if (m_locals.alias.res != null)
					m_result.res.setAliasToken(m_locals.alias.res);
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
	 * Wraps the condition in an expression container and sets it as the select's WHERE.
	 */
	class WhereClause_action extends
			UserStackframeT<WhereClause_attributes, WhereClause_locals> {

		WhereClause_action(Stackframe BP, IRuleInfo rule_info,
				WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				// The span is set only when case 1 produced a container.
				if (m_result.res != null) {
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			case 1: 
				m_result.res = createExpressionContainer(m_locals.cond.res);
				m_result.select.setWhere(m_result.res);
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
	 * Builds the GROUP BY from the expression list, spans it and sets it on the select, all in one
	 * action.
	 */
	class GroupByClause_action extends
			UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {

		GroupByClause_action(Stackframe BP, IRuleInfo rule_info,
				GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(groupBy, m_result.startIndex, m_result.endIndex);
				m_result.select.setGroupBy(groupBy);
				break;
			case 1: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	/**
	 * Builds the HAVING container, spans it and sets it on the select.
	 */
	class HavingClause_action extends
			UserStackframeT<HavingClause_attributes, HavingClause_locals> {

		HavingClause_action(Stackframe BP, IRuleInfo rule_info,
				HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num) {
			case 0: 
				IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_result.startIndex, m_result.endIndex);
				m_result.select.setHaving(cont);
				break;
			case 1: 
				m_result.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

  /**
   * Builds the ORDER BY from the sort-spec list, spans it and sets it on the select.
   */
  class OrderByClause_action
  	extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals>
  {
  	OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes)
  	{
  		super(attributes, new OrderByClause_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          IOrderBy orderBy = viewparser_createOrderBy(((OrderByClause_locals)m_locals).order.res);
          ((OrderByClause_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(orderBy, ((OrderByClause_attributes)m_result).startIndex, 
              ((OrderByClause_attributes)m_result).endIndex);
          ((OrderByClause_attributes)m_result).select.setOrderBy(orderBy);
          break;
        
  		  }
  		  case 1:
  		  {
          ((OrderByClause_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Collects sort specs into a list in source order.
   */
  class SortSpecList_action
  	extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals>
  {
  	SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes)
  	{
  		super(attributes, new SortSpecList_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((SortSpecList_attributes)m_result).res.add(((SortSpecList_locals)m_locals).specN.res);
          break;
        
  		  }
  		  case 1:
  		  {
          ((SortSpecList_attributes)m_result).res = new ArrayList<IOrderByEntry>();
          ((SortSpecList_attributes)m_result).res.add(((SortSpecList_locals)m_locals).spec1.res);
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Builds one order entry from the expression and the optional order and nulls tokens.
   */
  class SortSpec_action
  	extends UserStackframeT<SortSpec_attributes, SortSpec_locals>
  {
  	SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes)
  	{
  		super(attributes, new SortSpec_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((SortSpec_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((SortSpec_attributes)m_result).res, ((SortSpec_attributes)m_result).startIndex, ((SortSpec_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // The order, nulls and first/last tokens are each null when not parsed, and they are set
  		  // on the entry as they are.
  		  case 1:
  		  {
          ((SortSpec_attributes)m_result).res = viewparser_createOrderByEntry(((SortSpec_locals)m_locals).expr.res);
          ((SortSpec_attributes)m_result).res.setOrderSequenceToken(((SortSpec_locals)m_locals).order.res);
          ((SortSpec_attributes)m_result).res.setNullsToken(((SortSpec_locals)m_locals).nfl.nulls);
          ((SortSpec_attributes)m_result).res.setNullsFirstLastToken(((SortSpec_locals)m_locals).nfl.firstLast);
          break;
        
  		  }
  		  case 2:
  		  {
          ((SortSpec_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Copies the ASC or the DESC token, whichever matched.
   */
  class OptAscDesc_action
  	extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals>
  {
  	OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes)
  	{
  		super(attributes, new OptAscDesc_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((OptAscDesc_attributes)m_result).res = ((OptAscDesc_locals)m_locals).asc.name;
          break;
        
  		  }
  		  case 1:
  		  {
          ((OptAscDesc_attributes)m_result).res = ((OptAscDesc_locals)m_locals).des.name;
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Stores the NULLS token together with the FIRST token in case 0, or with the LAST token in case
   * 1.
   */
  class OptNullsFirstLast_action
  	extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals>
  {
  	OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes)
  	{
  		super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((OptNullsFirstLast_attributes)m_result).nulls = ((OptNullsFirstLast_locals)m_locals).n.name;
          ((OptNullsFirstLast_attributes)m_result).firstLast = ((OptNullsFirstLast_locals)m_locals).f.name;
          break;
        
  		  }
  		  case 1:
  		  {
          ((OptNullsFirstLast_attributes)m_result).nulls = ((OptNullsFirstLast_locals)m_locals).n.name;
          ((OptNullsFirstLast_attributes)m_result).firstLast = ((OptNullsFirstLast_locals)m_locals).l.name;
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Builds a left-nested OR tree from AND groups.
   */
  class Condition_action
  	extends UserStackframeT<Condition_attributes, Condition_locals>
  {
  	Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes)
  	{
  		super(attributes, new Condition_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((Condition_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((Condition_attributes)m_result).res, ((Condition_attributes)m_result).startIndex, ((Condition_attributes)m_result).endIndex);
          break;
        
  		  }
  		  case 1:
  		  {
          // For x OR y OR z, case 2 sets res to x. Case 1 then finds res non-null and builds or(x,
          // y), then or(or(x, y), z). The null branch uses condAnd.res as the left operand when
          // res is still unset.
          if (((Condition_attributes)m_result).res == null) {
            ((Condition_attributes)m_result).res = viewparser_orExpression(((Condition_locals)m_locals).condAnd.res, ((Condition_locals)m_locals).right.res);
          } else {
            ((Condition_attributes)m_result).res = viewparser_orExpression(((Condition_attributes)m_result).res, ((Condition_locals)m_locals).right.res);
          }
          break;
        
  		  }
  		  case 2:
  		  {
          ((Condition_attributes)m_result).res = ((Condition_locals)m_locals).condAnd.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((Condition_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Builds a left-nested AND tree from terms.
   */
  class ConditionAnd_action
  	extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals>
  {
  	ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes)
  	{
  		super(attributes, new ConditionAnd_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((ConditionAnd_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((ConditionAnd_attributes)m_result).res, ((ConditionAnd_attributes)m_result).startIndex, ((ConditionAnd_attributes)m_result).endIndex);
          break;
        
  		  }
  		  // res holds the first term from case 2, so x AND y AND z becomes and(and(x, y), z).
  		  // right is reused and must be combined here before the next term overwrites it.
  		  case 1:
  		  {
          ((ConditionAnd_attributes)m_result).res = viewparser_andExpression(((ConditionAnd_attributes)m_result).res, ((ConditionAnd_locals)m_locals).right.res);
          break;
        
  		  }
  		  case 2:
  		  {
          ((ConditionAnd_attributes)m_result).res = ((ConditionAnd_locals)m_locals).condTerm.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((ConditionAnd_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Picks the result of one term alternative and records the term's span.
   */
  class ConditionTerm_action
  	extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals>
  {
  	ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes)
  	{
  		super(attributes, new ConditionTerm_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((ConditionTerm_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((ConditionTerm_attributes)m_result).res, ((ConditionTerm_attributes)m_result).startIndex, ((ConditionTerm_attributes)m_result).endIndex);
          break;
        
  		  }
  		  case 1:
  		  {
          ((ConditionTerm_attributes)m_result).res = viewparser_notExpression(((ConditionTerm_locals)m_locals).cond1.res);
          break;
        
  		  }
  		  case 2:
  		  {
          ((ConditionTerm_attributes)m_result).res = ((ConditionTerm_locals)m_locals).cond2.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((ConditionTerm_attributes)m_result).res = ((ConditionTerm_locals)m_locals).predLeftIsExpr.res;
          break;
        
  		  }
  		  case 4:
  		  {
          ((ConditionTerm_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Parses a left expression, hands it to one predicate rule, and wraps that predicate in NOT when
   * negated is set.
   */
  class PredicateLeftIsExpression_action
  	extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals>
  {
  	PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes)
  	{
  		super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  case 0:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((PredicateLeftIsExpression_attributes)m_result).res, ((PredicateLeftIsExpression_attributes)m_result).startIndex, ((PredicateLeftIsExpression_attributes)m_result).endIndex);
          break;
        
  		  }
  		  case 1:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).comp.res;
          break;
        
  		  }
  		  case 2:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).comp.left = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          break;
        
  		  }
  		  case 3:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).nullPred.res;
          break;
        
  		  }
  		  case 4:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).nullPred.expr = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          break;
        
  		  }
  		  case 5:
  		  {
          // negated comes from case 11. When it is set, the range result is wrapped with
          // viewparser_notExpression here.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).range.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).range.res;
          }
          break;
        
  		  }
  		  case 6:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).range.expr1 = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).range.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  case 7:
  		  {
          // The same wrapping for the LIKE result.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).like.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).like.res;
          }
          break;
        
  		  }
  		  case 8:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).like.expr1 = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).like.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  case 9:
  		  {
          // The same wrapping for the IN result.
          if (((PredicateLeftIsExpression_attributes)m_result).negated) {
            ((PredicateLeftIsExpression_attributes)m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals)m_locals).in.res);
          } else {
            ((PredicateLeftIsExpression_attributes)m_result).res = ((PredicateLeftIsExpression_locals)m_locals).in.res;
          }
          break;
        
  		  }
  		  case 10:
  		  {
          ((PredicateLeftIsExpression_locals)m_locals).in.left = ((PredicateLeftIsExpression_locals)m_locals).left.res;
          ((PredicateLeftIsExpression_locals)m_locals).in.negated = ((PredicateLeftIsExpression_attributes)m_result).negated;
          break;
        
  		  }
  		  case 11:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).negated = true;
          break;
        
  		  }
  		  case 12:
  		  {
          ((PredicateLeftIsExpression_attributes)m_result).startIndex = RESOLVER.getNextTokenIndex();
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }
  /**
   * Stores the comparison token of whichever alternative ran, then builds the comparison.
   */
  class ComparisonPredicate_action
  	extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals>
  {
  	ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes)
  	{
  		super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
  	}

  	public void performAction(int _action_num, Parser _abstract_resolver)
  	{
  		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
  		switch (_action_num)
  		{
  		  // Builds the comparison from comp, the left operand passed in, and the parsed right
  		  // expression.
  		  case 0:
  		  {
          ((ComparisonPredicate_attributes)m_result).res = viewparser_compExpression(((ComparisonPredicate_attributes)m_result).comp, ((ComparisonPredicate_attributes)m_result).left, ((ComparisonPredicate_locals)m_locals).right.res);
          break;
        
  		  }
  		  // Each of cases 1 to 6 stores the token that getTok returns for its own index. The last
  		  // one to run before case 0 decides comp.
  		  case 1:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 1);
          break;
        
  		  }
  		  case 2:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 2);
          break;
        
  		  }
  		  case 3:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 3);
          break;
        
  		  }
  		  case 4:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 4);
          break;
        
  		  }
  		  case 5:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 5);
          break;
        
  		  }
  		  case 6:
  		  {
          ((ComparisonPredicate_attributes)m_result).comp = getTok(RESOLVER, this, 6);
          break;
        
  		  }
  		  default:
  		    assertUnexpectedActionNumber();
  		}
  	}
  }



	/**
	 * Builds the range node from the operand passed in and two parsed expressions, and records its
	 * span.
	 */
	class RangePredicate_action extends
			UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {
		RangePredicate_action(Stackframe BP, IRuleInfo rule_info,
				RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// expr2 comes from frame 203 and expr3 from frame 201.
			case 1: {
				((RangePredicate_attributes) (m_result)).res = viewparser_betweenExpression(
						((RangePredicate_attributes) (m_result)).expr1,
						((RangePredicate_locals) (m_locals)).expr2.res,
						((RangePredicate_locals) (m_locals)).expr3.res);
			}

				break;

			case 2: {
				((RangePredicate_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((RangePredicate_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((RangePredicate_attributes) (m_result)).res,
						((RangePredicate_attributes) (m_result)).startIndex,
						((RangePredicate_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds the LIKE node from the keyword, the operand, the pattern and an optional escape
	 * token.
	 */
	class LikePredicate_action extends
			UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {
		LikePredicate_action(Stackframe BP, IRuleInfo rule_info,
				LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// escapeToken is still null here unless case 2 ran first.
			case 1: {
				((LikePredicate_attributes) (m_result)).res = viewparser_likeExpression(
						((LikePredicate_locals) (m_locals)).l.name,
						((LikePredicate_attributes) (m_result)).expr1,
						((LikePredicate_locals) (m_locals)).expr2.res,
						((LikePredicate_attributes) (m_result)).escapeToken);
			}

				break;

			// Expects expr3 to hold an ILiteralExpression. Only its token is kept, as the escape
			// token.
			case 2: {
				((LikePredicate_attributes) (m_result)).escapeToken = ((ILiteralExpression) ((LikePredicate_locals) (m_locals)).expr3.res)
						.getTokenToken();
			}

				break;

			case 3: {
				((LikePredicate_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((LikePredicate_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((LikePredicate_attributes) (m_result)).res,
						((LikePredicate_attributes) (m_result)).startIndex,
						((LikePredicate_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds the null predicate from the operand and the isNull flag.
	 */
	class NullPredicate_action extends
			UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {
		NullPredicate_action(Stackframe BP, IRuleInfo rule_info,
				NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 0: {
				((NullPredicate_attributes) (m_result)).res = viewparser_nullExpression(
						((NullPredicate_attributes) (m_result)).expr,
						((NullPredicate_attributes) (m_result)).isNull);
			}

				break;

			case 1: {
				((NullPredicate_attributes) (m_result)).isNull = true;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds the IN node from the left operand and the parsed expression list.
	 */
	class InPredicate_action extends
			UserStackframeT<InPredicate_attributes, InPredicate_locals> {
		InPredicate_action(Stackframe BP, IRuleInfo rule_info,
				InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 0: {
				((InPredicate_attributes) (m_result)).res = viewparser_inExpression(
						((InPredicate_attributes) (m_result)).left,
						((InPredicate_locals) (m_locals)).list.res);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Collects expressions in source order.
	 */
	class ExpressionList_action extends
			UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {
		ExpressionList_action(Stackframe BP, IRuleInfo rule_info,
				ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			// Creates the list with the first expression. Case 0 appends to it, so this must run
			// first: for (x, y, z) the list becomes [x, y, z].
			case 1: {
				((ExpressionList_attributes) (m_result)).res = new ArrayList<IExpression>();
				((ExpressionList_attributes) (m_result)).res
						.add(((ExpressionList_locals) (m_locals)).expr.res);
			}

				break;

			case 0: {
				((ExpressionList_attributes) (m_result)).res
						.add(((ExpressionList_locals) (m_locals)).expr_n.res);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Copies the expression from ExprConcat and records its span.
	 */
	class Expression_action extends
			UserStackframeT<Expression_attributes, Expression_locals> {
		Expression_action(Stackframe BP, IRuleInfo rule_info,
				Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			case 1: {
				((Expression_attributes) (m_result)).res = ((Expression_locals) (m_locals)).exprConcat.res;
			}

				break;

			case 0: {
				((Expression_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((Expression_attributes) (m_result)).res,
						((Expression_attributes) (m_result)).startIndex,
						((Expression_attributes) (m_result)).endIndex);
			}

				break;

			case 2: {
				((Expression_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds a left-nested chain of ExprSum operands.
	 */
	class ExprConcat_action extends
			UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {
		ExprConcat_action(Stackframe BP, IRuleInfo rule_info,
				ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Left-nested: with operands x, y, z, case 2 sets res to x, then case 1 yields a node
			// for x and y and then one for that node and z. The getTok token is passed in with
			// each pair.
			case 1: {
				((ExprConcat_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprConcat_attributes) (m_result)).res,
						((ExprConcat_locals) (m_locals)).exprSum2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 2: {
				((ExprConcat_attributes) (m_result)).res = ((ExprConcat_locals) (m_locals)).exprSum1.res;
			}

				break;

			case 3: {
				((ExprConcat_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((ExprConcat_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprConcat_attributes) (m_result)).res,
						((ExprConcat_attributes) (m_result)).startIndex,
						((ExprConcat_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds a left-nested chain of factors through viewparser_createConcatenationExpression.
	 */
	class ExprSum_action extends
			UserStackframeT<ExprSum_attributes, ExprSum_locals> {
		ExprSum_action(Stackframe BP, IRuleInfo rule_info,
				ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Two alternatives share one running result. Case 1 combines it with exprFactor2 and
			// case 2 with exprFactor3, each taking its own getTok token, so the nodes follow
			// source order from left to right.
			case 1: {
				((ExprSum_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_locals) (m_locals)).exprFactor2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 2: {
				((ExprSum_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_locals) (m_locals)).exprFactor3.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			// The first factor starts the chain.
			case 3: {
				((ExprSum_attributes) (m_result)).res = ((ExprSum_locals) (m_locals)).exprFactor1.res;
			}

				break;

			case 4: {
				((ExprSum_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((ExprSum_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprSum_attributes) (m_result)).res,
						((ExprSum_attributes) (m_result)).startIndex,
						((ExprSum_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Builds a left-nested chain of terms in the same way as ExprSum, without recording a span.
	 */
	class ExprFactor_action extends
			UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {
		ExprFactor_action(Stackframe BP, IRuleInfo rule_info,
				ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			// Combines the running result with exprTerm2 and the token for index 1.
			case 0: {
				((ExprFactor_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprFactor_attributes) (m_result)).res,
						((ExprFactor_locals) (m_locals)).exprTerm2.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 1: {
				((ExprFactor_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						((ExprFactor_attributes) (m_result)).res,
						((ExprFactor_locals) (m_locals)).exprTerm3.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			case 2: {
				((ExprFactor_attributes) (m_result)).res = ((ExprFactor_locals) (m_locals)).exprTerm1.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Picks one term alternative, turning a literal token into an expression when needed, and
	 * records the span.
	 */
	class ExprTerm_action extends
			UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {
		ExprTerm_action(Stackframe BP, IRuleInfo rule_info,
				ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) (_abstract_resolver));

			switch (_action_num) {

			case 1: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).col.res;
			}

				break;

			// Passing null as the left operand gives a node with only exprTerm1.res as operand,
			// plus the getTok token.
			case 2: {
				((ExprTerm_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						null,
						((ExprTerm_locals) (m_locals)).exprTerm1.res,
						getTok(RESOLVER, this, 1));
			}

				break;

			case 3: {
				((ExprTerm_attributes) (m_result)).res = viewparser_createConcatenationExpression(
						null,
						((ExprTerm_locals) (m_locals)).exprTerm2.res,
						getTok(RESOLVER, this, 2));
			}

				break;

			case 4: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).exprTerm3.res;
			}

				break;

			// Literal tokens become an expression through viewparser_iliteral here. The Literal
			// rule itself returns only a token.
			case 5: {
				((ExprTerm_attributes) (m_result)).res = viewparser_iliteral(((ExprTerm_locals) (m_locals)).literal.res);
			}

				break;

			case 6: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).agg.res;
			}

				break;

			case 7: {
				((ExprTerm_attributes) (m_result)).res = ((ExprTerm_locals) (m_locals)).func.res;
			}

				break;

			case 8: {
				((ExprTerm_attributes) (m_result)).startIndex = RESOLVER
						.getNextTokenIndex();
			}

				break;

			case 0: {
				((ExprTerm_attributes) (m_result)).endIndex = RESOLVER
						.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(
						((ExprTerm_attributes) (m_result)).res,
						((ExprTerm_attributes) (m_result)).startIndex,
						((ExprTerm_attributes) (m_result)).endIndex);
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Copies the token of whichever literal rule matched.
	 */
	class Literal_action extends
			UserStackframeT<Literal_attributes, Literal_locals> {
		Literal_action(Stackframe BP, IRuleInfo rule_info,
				Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 0: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).int_val.res;
			}

				break;

			case 1: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).string_lit.res;
			}

				break;

			case 2: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).real_lit.res;
			}

				break;

			case 3: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).binary_lit.res;
			}

				break;

			case 4: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).date_lit.res;
			}

				break;

			case 5: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).time_lit.res;
			}

				break;

			case 6: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).timestamp_lit.res;
			}

				break;

			case 7: {
				((Literal_attributes) (m_result)).res = ((Literal_locals) (m_locals)).null_lit.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

	/**
	 * Separates the expression from its optional alias.
	 */
	class ExprAlias_action extends
			UserStackframeT<ExprAlias_attributes, ExprAlias_locals> {
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info,
				ExprAlias_attributes attributes) {
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {

			case 1: {
				((ExprAlias_attributes) (m_result)).res = ((ExprAlias_locals) (m_locals)).expr.res;
			}

				break;

			case 0: {
				((ExprAlias_attributes) (m_result)).alias = ((ExprAlias_locals) (m_locals)).alias1.res;
			}

				break;

			default: {
				assertUnexpectedActionNumber();
			}

				break;
			}
		}
	}

/*
 * CDS DDL parser resolver. Holds the attribute, local and action classes for
 * the aggregate, function and annotation grammar rules.
 */

	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {

		/**
		 * Builds an aggregate function node in one of three forms and records its span.
		 */
		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes) {
			super(attributes, new Agg_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;

				case 1:
					// This alternative has no argument expression. The token from getTok is turned
					// into a literal with viewparser_iliteral and used as the argument.
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
					break;

				// The cast needs viewparser_stdFunctionExpression to return an IStdFuncExpression
				// at run time, since res is only typed IExpression. agg_all.res is null when
				// OptAll case 0 ran.
				case 2:
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
					((IStdFuncExpression) m_result.res).setAllToken(m_locals.agg_all.res);
					break;

				// The DISTINCT token comes from the distinct holder filled by frame 246.
				case 3:
					m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
					((IStdFuncExpression) m_result.res).setDistinctToken(m_locals.distinct.name);
					break;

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
	 * Copies the keyword token of whichever aggregate name matched.
	 */
	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {

		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes) {
			super(attributes, new AggName_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_result.res = m_locals.count.name;
					break;

				case 1:
					m_result.res = m_locals.min.name;
					break;

				case 2:
					m_result.res = m_locals.max.name;
					break;

				case 3:
					m_result.res = m_locals.sum.name;
					break;

				case 4:
					m_result.res = m_locals.avg.name;
					break;

				case 5:
					m_result.res = m_locals.stddev.name;
					break;

				case 6:
					m_result.res = m_locals.variance.name;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Case 0 leaves res null. Case 1 copies the ALL token.
	 */
	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {

		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes) {
			super(attributes, new OptAll_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_result.res = null;
					break;

				case 1:
					m_result.res = m_locals.all.name;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Creates a function node from its name, then adds its parameters and records its span.
	 */
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {

		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;

				case 1: {
					// Adds each expression in list order. list.res must be non-null, which
					// ExpressionList case 1 ensures once it has run.
					for (IExpression ex : m_locals.list.res) {
						viewparser_addFuncExprParameter(m_result.res, ex);
					}
				}
					break;

				case 2: {
					viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
				}
					break;

				case 3: {
					// The name token comes from FuncName, and the parameters are added after this.
					m_result.res = viewparser_funcExpression(m_locals.func_name.res);
				}
					break;

				case 4: {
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
	 * Returns the token at this frame's first token index.
	 */
	class FuncName_action extends UserStackframeT<FuncName_attributes, NullFrame> {

		FuncName_action(Stackframe BP, IRuleInfo rule_info, FuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// The token at getFirstTokenIndex() for this frame is taken as the name, not
					// getTok with a fixed index.
					m_result.res = getTokenAt(RESOLVER, this, getFirstTokenIndex());
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Starts annotation definitions with no carried-over annotations.
	 */
	class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {

		annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new annotationDefintions_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					m_locals.defs.preAnnotations = null;
				}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Collects annotations before an annotation definition and applies them to it.
	 */
	class annotationDefintionsWithAnnotation_action extends
			UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				annotationDefintionsWithAnnotation_attributes attributes) {
			super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Annotations are applied only when both the declaration and the list exist.
					if ((m_locals.definition.anno != null) && (m_result.preAnnotations != null)) {
						addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
					}
				}
					break;

				case 1: {
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				}
					break;

				case 2: {
					m_result.preAnnotations = createPreAnnotationList();
				}
					break;

				case 3: {
					// Replaces compilationUnit with a new one, so statements added to the previous
					// object are no longer reachable through this field.
					compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				}
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Creates an annotation declaration and hands it to the type spec as its element.
	 */
	class annotationDefinition_action extends UserStackframeT<annotationDefinition_attributes, annotationDefinition_locals> {

		annotationDefinition_action(Stackframe BP, IRuleInfo rule_info, annotationDefinition_attributes attributes) {
			super(attributes, new annotationDefinition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.type.element = m_result.anno;
					break;

				case 1:
					// viewparser_setDDLStmt receives the new declaration right after it is created
					// from the name token.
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
	 * Passes the element to whichever type alternative runs.
	 */
	class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
			super(attributes, new annotationTypeSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.AnnotationTypeArray.element = m_result.element;
					break;

				case 1:
					m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
					break;

				case 2:
					// Passes the element and clears type. Case 3 of the structured-type rule then
					// sets type to a new anonymous type.
					m_locals.structuredType.element = m_result.element;
					m_locals.structuredType.type = null;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Passes the element to the default clause, the enum clause or the named type.
	 */
	class AnnotationTypeNamedOrEnum_action extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
			super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.def.res = m_result.element;
					break;

				case 1:
					// Clears val so that the enum clause starts without a value from an earlier
					// use of the holder.
					m_locals.enumeration.element = m_result.element;
					m_locals.enumeration.val = null;
					break;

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
	 * Writes the type name, length and decimals tokens onto the element.
	 */
	class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
			super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					setDecimals(m_result.element, m_locals.decimals.res);
					break;

				case 1:
					setLength(m_result.element, m_locals.length.res);
					break;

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
	 * Passes the element to the structured or the named-or-enum alternative.
	 */
	class AnnotationTypeSpecNoColon_action extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
			super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					m_locals.structuredType.element = m_result.element;
					m_locals.structuredType.type = null;
					break;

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
	 * Marks the element as an array and passes it on to the spec of its element type.
	 */
	class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
			super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
					break;

				case 1:
					// Two tokens from getTok are recorded, one as the array token and one as the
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
	 * Creates an enumeration on the element and adds values to it, each with a symbol and a
	 * literal.
	 */
	class annotationEnumClause_action extends UserStackframeT<annotationEnumClause_attributes,annotationEnumClause_locals>
		{
		annotationEnumClause_action(Stackframe BP,IRuleInfo rule_info, annotationEnumClause_attributes attributes)	{ super(attributes, new annotationEnumClause_locals(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			switch (_action_num)
				{
				case 0:
					// When case 1 set no literal, case 0 builds one from the symbol token with
					// viewparser_cliteral. A value with symbol s and no literal thus gets a
					// literal made from s's token.
					if (m_result.val.getLiteral()==null) {
						// no literal implies symbol has to be set
						ILiteralExpression implicitSymbol = viewparser_cliteral(m_locals.symbol.res);
						m_result.val.setLiteral(implicitSymbol);
					}
					break;
				case 1:
					m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res)); 
					break;
				case 2:
					m_result.val.setSymbol(m_locals.symbol.res);
					break;
				case 3:
					// A new value is created for every entry and attached to the enumeration by
					// the helper.
					m_result.val = createAndSetEnumerationValue(m_result.enumeration); 
					break;
				case 4:
						// The enumeration is created on the element that AnnotationTypeNamedOrEnum
						// case 1 supplied.
						m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
						break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Creates an anonymous type on the element, adds one named component to it and hands that
	 * component to the nested type spec.
	 */
	class annotationStructuredType_action extends UserStackframeT<annotationStructuredType_attributes,annotationStructuredType_locals>
		{
		annotationStructuredType_action(Stackframe BP,IRuleInfo rule_info, annotationStructuredType_attributes attributes)	{ super(attributes, new annotationStructuredType_locals(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			switch (_action_num)
				{
				case 0:
											// By this point element is the new component from case
											// 2, not the outer element.
											m_locals.type.element = m_result.element;
											break;
				case 1:
					m_result.element.setNameToken(m_locals.name.res); 
					break;
				case 2:
					  // element is reassigned here. From now on it refers to the new attribute
					  // inside the anonymous type, so cases 1 and 0 name that attribute and give
					  // it to the nested spec. The holder belongs to the parent's locals, so the
					  // parent sees the new value.
					  m_result.element = createAndSetAttributeDeclaration(m_result.type); 
					break;
				case 3:
												// The anonymous type is created on the outer element
												// before element is reassigned in case 2.
												m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
												break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Stores the matched token. ElementDeclaration case 3 and TypeComponentDeclaration case 1 pass
	 * it on as the ELEMENT token.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes,NullFrame>
		{
		ELEMENT_action(Stackframe BP,IRuleInfo rule_info, ELEMENT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * The stored token ends up in ElementModifier's keyToken.
	 */
	class KEY_action extends UserStackframeT<KEY_attributes,NullFrame>
		{
		KEY_action(Stackframe BP,IRuleInfo rule_info, KEY_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * LikePredicate case 1 passes the stored token to viewparser_likeExpression.
	 */
	class LIKE_action extends UserStackframeT<LIKE_attributes,NullFrame>
		{
		LIKE_action(Stackframe BP,IRuleInfo rule_info, LIKE_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Frames 51, 190, 198 and 210 fill a NOT holder, and Nullability case 1 passes its token to
	 * setNotToken.
	 */
	class NOT_action extends UserStackframeT<NOT_attributes,NullFrame>
		{
		NOT_action(Stackframe BP,IRuleInfo rule_info, NOT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Frames 50, 114 and 209 fill a NULL holder. Its token goes to setNullableToken or becomes the
	 * null literal's token.
	 */
	class NULL_action extends UserStackframeT<NULL_attributes,NullFrame>
		{
		NULL_action(Stackframe BP,IRuleInfo rule_info, NULL_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * OptAscDesc case 0 copies this token.
	 */
	class ASC_action extends UserStackframeT<ASC_attributes,NullFrame>
		{
		ASC_action(Stackframe BP,IRuleInfo rule_info, ASC_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * OptAscDesc case 1 copies this token.
	 */
	class DESC_action extends UserStackframeT<DESC_attributes,NullFrame>
		{
		DESC_action(Stackframe BP,IRuleInfo rule_info, DESC_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * OptNullsFirstLast copies this token into nulls in both of its cases.
	 */
	class NULLS_action extends UserStackframeT<NULLS_attributes,NullFrame>
		{
		NULLS_action(Stackframe BP,IRuleInfo rule_info, NULLS_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Copied into firstLast by OptNullsFirstLast case 0.
	 */
	class FIRST_action extends UserStackframeT<FIRST_attributes,NullFrame>
		{
		FIRST_action(Stackframe BP,IRuleInfo rule_info, FIRST_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Copied into firstLast by OptNullsFirstLast case 1.
	 */
	class LAST_action extends UserStackframeT<LAST_attributes,NullFrame>
		{
		LAST_action(Stackframe BP,IRuleInfo rule_info, LAST_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Agg case 3 sets this token on the function node with setDistinctToken.
	 */
	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes,NullFrame>
		{
		DISTINCT_action(Stackframe BP,IRuleInfo rule_info, DISTINCT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * This keyword rule and the aggregate keyword rules below each fill their holder in
	 * AggName_locals, and AggName_action copies the token that matched.
	 */
	class COUNT_action extends UserStackframeT<COUNT_attributes,NullFrame>
		{
		COUNT_action(Stackframe BP,IRuleInfo rule_info, COUNT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class MIN_action extends UserStackframeT<MIN_attributes,NullFrame>
		{
		MIN_action(Stackframe BP,IRuleInfo rule_info, MIN_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class MAX_action extends UserStackframeT<MAX_attributes,NullFrame>
		{
		MAX_action(Stackframe BP,IRuleInfo rule_info, MAX_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class SUM_action extends UserStackframeT<SUM_attributes,NullFrame>
		{
		SUM_action(Stackframe BP,IRuleInfo rule_info, SUM_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class AVG_action extends UserStackframeT<AVG_attributes,NullFrame>
		{
		AVG_action(Stackframe BP,IRuleInfo rule_info, AVG_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes,NullFrame>
		{
		STDDEV_action(Stackframe BP,IRuleInfo rule_info, STDDEV_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class VAR_action extends UserStackframeT<VAR_attributes,NullFrame>
		{
		VAR_action(Stackframe BP,IRuleInfo rule_info, VAR_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * OptAll case 1 copies this token.
	 */
	class ALL_action extends UserStackframeT<ALL_attributes,NullFrame>
		{
		ALL_action(Stackframe BP,IRuleInfo rule_info, ALL_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

/*
 * Holds the local-variable holders for the grammar rules that declare contexts,
 * entities, views, types, constants and elements, and the method that maps each
 * numbered frame to the action object that handles it.
 */


    Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
    {
        // Each case builds the action for one frame number. Rules without attributes get
        // Stackframe.nullFrame. All others get a holder read from m_local_base of the frame
        // reached through m_current.m_BP.ptr(), cast to the calling rule's locals class; the cast
        // throws ClassCastException if that frame belongs to another rule.
        switch (frame_num)
        {
        // These four rules take no attributes and read no caller's holder.
        case 0:
            return new START_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 1:
            return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 2:
            return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 3:
            return new START2_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        // From here on each case passes a caller's holder, so the child's results land in that
        // very object, as here with the TopLevelDeclaration holder in START2_locals.
        case 5:
            return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info,((START2_locals) m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);


        case 6:
            return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 7:
            return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info,((START2_locals) m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);


        // Frame 8 builds the same START2 action as frame 3.
        case 8:
            return new START2_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 9:
            return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((START_SYNTAX_COLORING_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);


        case 11:
            return new NamespacePath_action(m_current.m_BP.ptr(), rule_info,((NamespaceDeclaration_locals) m_current.m_BP.ptr().m_local_base).path);


        case 13:
            // Frames 13 and 14 use the same action on different holders: directive_n for later
            // directives and directive_1 for the first.
            return new UsingDirective_action(m_current.m_BP.ptr(), rule_info,((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_n);


        case 14:
            return new UsingDirective_action(m_current.m_BP.ptr(), rule_info,((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_1);


        case 15:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 16:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).path);


        case 17:
            // Frames 17 to 22 pick the declaration holder that TopLevelDeclaration prepared.
            return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);


        case 18:
            return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);


        case 19:
            return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);


        case 20:
            return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);


        case 21:
            return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).co_decl);


        case 22:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 23:
            return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);


        case 24:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 26:
            // Frames 26 to 31 reuse the declaration actions of frames 17 to 22 with holders from
            // ContextComponentDeclaration_locals, which allows declarations nested in contexts.
            return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);


        case 27:
            return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);


        case 28:
            return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);


        case 29:
            return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);


        case 30:
            return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).co_decl);


        case 31:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 32:
            return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info,((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);


        case 33:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 36:
            return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclarationLoop_locals) m_current.m_BP.ptr().m_local_base).elem_decl);


        case 37:
            return new QLSubquery_action(m_current.m_BP.ptr(), rule_info,((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).QLSubquery);


        case 39:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 42:
            // Frames 42 and 43 serve one annotated element. Frames 44 to 49 then serve the parts
            // of its declaration.
            return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).elemDecl);


        case 43:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);


        case 44:
            return new Nullability_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).Nullability);


        case 45:
            return new DefaultClause_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).DefaultClause);


        case 46:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);


        case 47:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 48:
            return new ELEMENT_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);


        case 49:
            return new ElementModifier_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).modifiers);


        case 50:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((Nullability_locals) m_current.m_BP.ptr().m_local_base).nu);


        case 51:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((Nullability_locals) m_current.m_BP.ptr().m_local_base).no);


        case 52:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((DefaultClause_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 54:
            return new KEY_action(m_current.m_BP.ptr(), rule_info,((ElementModifier_locals) m_current.m_BP.ptr().m_local_base).key);


        case 55:
            return new ConstValue_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 56:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);


        case 57:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 58:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ConstValue_locals) m_current.m_BP.ptr().m_local_base).exp);


        case 59:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((EnumValueDeclaration_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 60:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((EnumValueDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 61:
            return new StructuredType_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).StructuredType);


        case 62:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);


        case 63:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 65:
            return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info,((StructuredType_locals) m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);


        case 66:
            return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((StructuredTypeComponent_locals) m_current.m_BP.ptr().m_local_base).typecomponent);


        case 67:
            return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typeCompDecl);


        case 68:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);


        case 69:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);


        case 70:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 71:
            return new ELEMENT_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);


        case 72:
            // Frames 72 to 74 are the three type alternatives, each given the holder that TypeSpec
            // fed with parent and def.
            return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).tto);


        case 73:
            return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typename);


        case 74:
            return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typeassoc);


        case 75:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeTypeOf_locals) m_current.m_BP.ptr().m_local_base).id);


        case 78:
            return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info,((TypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).val_decl);


        case 79:
            return new TypeNamed_action(m_current.m_BP.ptr(), rule_info,((TypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).named);


        case 80:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p2);


        case 81:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p1);


        case 82:
            return new TypeName_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).id);


        case 83:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeName_locals) m_current.m_BP.ptr().m_local_base).id);


        case 84:
            return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeys_locals) m_current.m_BP.ptr().m_local_base).r);


        case 85:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).aliasn);


        case 86:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).kn);


        case 87:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 88:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).k1);


        case 89:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((AssociationOnCondition_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 91:
            return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);


        case 92:
            return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationOnCondition);


        case 93:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).target);


        case 95:
            return new Cardinality_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).Cardinality);


        case 97:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((CdsAlias_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 99:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).max1);


        case 100:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).min);


        case 101:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).srcMax);


        case 102:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 103:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 104:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).defid);


        case 105:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 106:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 107:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).tail1);


        case 108:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).base1);


        case 109:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).tail2);


        case 110:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).base2);


        case 111:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).med2);


        case 112:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).first);


        case 113:
            return new QuotedId_action(m_current.m_BP.ptr(), rule_info,((IdWrapper_locals) m_current.m_BP.ptr().m_local_base).idq);


        case 114:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((NullLiteral_locals) m_current.m_BP.ptr().m_local_base).nullLit);


        case 115:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((DefId_locals) m_current.m_BP.ptr().m_local_base).id1);


        case 116:
            return new AnnotationConstantId_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).const_val);


        case 117:
            return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).lit_val);


        case 118:
            return new RecordValue_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).RecordValue);


        case 119:
            return new ArrayValue_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).ArrayValue);


        case 120:
            // Frames 120 and 121 both hand the single RecordComponent holder to the component
            // action.
            return new RecordComponent_action(m_current.m_BP.ptr(), rule_info,((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);


        case 121:
            return new RecordComponent_action(m_current.m_BP.ptr(), rule_info,((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);


        case 122:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 123:
            return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info,((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);


        case 124:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 125:
            return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info,((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);


        case 126:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 127:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 128:
            return new AnnotationId_action(m_current.m_BP.ptr(), rule_info,((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 129:
            return new AnnotationId_action(m_current.m_BP.ptr(), rule_info,((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 130:
            return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).str_val);


        case 131:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).int_val);


        case 132:
            return new OrderByClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).order);


        case 133:
            return new HavingClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).having);


        case 134:
            return new GroupByClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).group);


        case 135:
            return new WhereClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).where);


        case 136:
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).select);


        case 137:
            return new FromClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).from);


        case 139:
            return new QLSelectList_action(m_current.m_BP.ptr(), rule_info,((QLSelectClause_locals) m_current.m_BP.ptr().m_local_base).QLSelectList);


        case 140:
            return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).nextAnnotatedItem);


        case 141:
            return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);


        case 142:
            return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info,((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLSelectItem);


        case 143:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 144:
            return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathItem);


        case 145:
            return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).exprItem);


        case 146:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItemAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 148:
            // Frames 148 and 152 give the nested-list select clause the two holders that cases 1
            // and 7 prepared.
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathSelect);


        case 149:
            return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);


        case 150:
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathExp);


        case 151:
            return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);


        case 152:
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathSelectAlt);


        case 153:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPath_locals) m_current.m_BP.ptr().m_local_base).id2);


        case 154:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPath_locals) m_current.m_BP.ptr().m_local_base).id1);


        case 155:
            return new ExprAlias_action(m_current.m_BP.ptr(), rule_info,((ExprSelectItem_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 156:
            return new TablePathList_action(m_current.m_BP.ptr(), rule_info,((FromClause_locals) m_current.m_BP.ptr().m_local_base).l);


        case 158:
            return new TablePath_action(m_current.m_BP.ptr(), rule_info,((TablePathList_locals) m_current.m_BP.ptr().m_local_base).tab_path_1);


        case 159:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((TablePathAlias_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 161:
            return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info,((TablePath_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 162:
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((TablePath_locals) m_current.m_BP.ptr().m_local_base).path);


        case 163:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((WhereClause_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 165:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((GroupByClause_locals) m_current.m_BP.ptr().m_local_base).list);


        case 168:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((HavingClause_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 170:
            return new SortSpecList_action(m_current.m_BP.ptr(), rule_info,((OrderByClause_locals) m_current.m_BP.ptr().m_local_base).order);


        case 173:
            return new SortSpec_action(m_current.m_BP.ptr(), rule_info,((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).specN);


        case 174:
            return new SortSpec_action(m_current.m_BP.ptr(), rule_info,((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).spec1);


        case 175:
            return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).nfl);


        case 176:
            return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).order);


        case 177:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 178:
            return new ASC_action(m_current.m_BP.ptr(), rule_info,((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).asc);


        case 179:
            return new DESC_action(m_current.m_BP.ptr(), rule_info,((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).des);


        case 180:
            return new FIRST_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).f);


        case 181:
            return new LAST_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).l);


        case 182:
            return new NULLS_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).n);


        case 183:
            // Frame 183 serves later AND groups through right, and frame 185 serves the first
            // through condAnd.
            return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info,((Condition_locals) m_current.m_BP.ptr().m_local_base).right);


        case 185:
            return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info,((Condition_locals) m_current.m_BP.ptr().m_local_base).condAnd);


        case 186:
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).right);


        case 188:
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).condTerm);


        case 189:
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond1);


        case 190:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).NOT1);


        case 191:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond2);


        case 192:
            return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).predLeftIsExpr);


        case 193:
            return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).comp);


        case 194:
            return new NullPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).nullPred);


        case 195:
            return new RangePredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).range);


        case 196:
            return new LikePredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).like);


        case 197:
            return new InPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).in);


        case 198:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).NOT3);


        case 199:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).left);


        case 200:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ComparisonPredicate_locals) m_current.m_BP.ptr().m_local_base).right);


        case 201:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);


        case 203:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);


        case 205:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);


        case 207:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);


        case 208:
            return new LIKE_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).l);


        case 209:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NULL2);


        case 210:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NOT2);


        case 212:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((InPredicate_locals) m_current.m_BP.ptr().m_local_base).list);


        case 214:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr_n);


        case 215:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 216:
            return new ExprConcat_action(m_current.m_BP.ptr(), rule_info,((Expression_locals) m_current.m_BP.ptr().m_local_base).exprConcat);


        case 217:
            return new ExprSum_action(m_current.m_BP.ptr(), rule_info,((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum2);


        case 218:
            return new ExprSum_action(m_current.m_BP.ptr(), rule_info,((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum1);


        case 219:
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor2);


        case 220:
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor3);


        case 221:
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor1);


        case 222:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);


        case 223:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);


        case 224:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);


        case 225:
            // Frames 225 to 231 are the term alternatives, each with its own holder in
            // ExprTerm_locals.
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).col);


        case 226:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);


        case 227:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);


        case 228:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);


        case 229:
            return new Literal_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).literal);


        case 230:
            return new Agg_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).agg);


        case 231:
            return new Func_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).func);


        case 232:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).int_val);


        case 233:
            return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).string_lit);


        case 234:
            return new RealLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).real_lit);


        case 235:
            return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).binary_lit);


        case 236:
            return new DateLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).date_lit);


        case 237:
            return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).time_lit);


        case 238:
            return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).timestamp_lit);


        case 239:
            return new NullLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).null_lit);


        case 240:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 242:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 243:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr);


        case 244:
            return new OptAll_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_all);


        case 245:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr2);


        case 246:
            return new DISTINCT_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).distinct);


        case 247:
            return new AggName_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_name);


        case 248:
            return new COUNT_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).count);


        case 249:
            return new MIN_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).min);


        case 250:
            return new MAX_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).max);


        case 251:
            return new SUM_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).sum);


        case 252:
            return new AVG_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).avg);


        case 253:
            return new STDDEV_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).stddev);


        case 254:
            return new VAR_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).variance);


        case 255:
            return new ALL_action(m_current.m_BP.ptr(), rule_info,((OptAll_locals) m_current.m_BP.ptr().m_local_base).all);


        case 256:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).list);


        case 257:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 258:
            return new FuncName_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).func_name);


        case 259:
            return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info,((annotationDefintions_locals) m_current.m_BP.ptr().m_local_base).defs);


        case 260:
            return new annotationDefinition_action(m_current.m_BP.ptr(), rule_info,((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).definition);


        case 261:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 262:
            return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info,((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).type);


        case 263:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).name);


        case 265:
            return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);


        case 266:
            return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);


        case 268:
            return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).structuredType);


        case 269:
            return new DefaultClause_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).def);


        case 270:
            return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).enumeration);


        case 271:
            return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);


        case 272:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).decimals);


        case 273:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).length);


        case 274:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).typeName);


        case 275:
            return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).structuredType);


        case 276:
            return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);


        case 277:
            return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeArray_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);


        case 278:
            return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info,((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).lit);


        case 279:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).symbol);


        case 281:
            return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info,((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).type);


        case 282:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).name);


        // Frame numbers without a case, such as 4 or 10, get a plain UserStackframeT with
        // nullFrame attributes and NullFrame locals.
        default:
            // Accepts 0 to 282, and is checked only when Java assertions are enabled.
            assert(frame_num >= 0 && frame_num < 283);
            return new UserStackframeT (Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }


    /**
     * Widens the short frame number to int and wraps the frame from createFrame0 in a FramePtr for
     * the runtime.
     */
    @Override
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
    {
        return new FramePtr(createFrame0(frame_num, rule_info));
    }
}
