package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Semantic actions for the CDS grammar rules. Each *_attributes class carries values between a
 * rule and the rule that calls it. Each *_locals class holds the sub-rule attributes for one rule
 * invocation. The locals constructors allocate them up front, so actions can assign fields without
 * null checks.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
class AnnotatedElementDeclaration_attributes
{
IComponentDeclaration parent;
}
class ElementDeclaration_attributes
{
IComponentDeclaration parent;
List<IPreAnnotation> preAnnots;
}
class Nullability_attributes
{
IElementDeclaration res;
}
class DefaultClause_attributes
{
IElementDeclaration res;
}
class ElementModifier_attributes
{
Token keyToken;
}
class ConstDeclaration_attributes
{
List<IPreAnnotation> annots;
List<IDdlStatement> parentStmts;
IConstDeclaration res;
}
class ConstValue_attributes
{
IExpression res;
}
class EnumValueDeclaration_attributes
{
IEnumerationValue res;
}
class TypeDeclaration_attributes
{
List<IPreAnnotation> annots;
List<IDdlStatement> parentStmts;
ITypeDeclaration res;
}
class StructuredType_attributes
{
IComponentDeclaration res;
}
class StructuredTypeComponent_attributes
{
IComponentDeclaration res;
}
class AnnotatedElementDeclaration_locals
{
ElementDeclaration_attributes ElementDeclaration;
PreAnnotation_attributes annot;
List<IPreAnnotation> preAnnotations;
AnnotatedElementDeclaration_locals() {
ElementDeclaration = new ElementDeclaration_attributes();
annot = new PreAnnotation_attributes();
}
}
class ElementDeclaration_locals
{
DefaultClause_attributes DefaultClause;
Nullability_attributes Nullability;
ELEMENT_attributes element;
int endIndex;
Expression_attributes expr;
Expression_attributes expr2;
DefId_attributes id;
ElementModifier_attributes modifiers;
int startIndex;
TypeSpec_attributes type;
ElementDeclaration_locals() {
DefaultClause = new DefaultClause_attributes();
Nullability = new Nullability_attributes();
element = new ELEMENT_attributes();
expr = new Expression_attributes();
expr2 = new Expression_attributes();
id = new DefId_attributes();
modifiers = new ElementModifier_attributes();
type = new TypeSpec_attributes();
}
}
class Nullability_locals
{
NOT_attributes no;
NULL_attributes nu;
Nullability_locals() {
no = new NOT_attributes();
nu = new NULL_attributes();
}
}
class DefaultClause_locals
{
EnumIdWrapper_attributes enumVal;
Expression_attributes expr;
DefaultClause_locals() {
enumVal = new EnumIdWrapper_attributes();
expr = new Expression_attributes();
}
}
class ElementModifier_locals
{
KEY_attributes key;
ElementModifier_locals() {
key = new KEY_attributes();
}
}
class ConstDeclaration_locals
{
int endIndex;
ConstValue_attributes expr;
QualifiedDefId_attributes id;
int startIndex;
TypeSpec_attributes type;
ConstDeclaration_locals() {
expr = new ConstValue_attributes();
id = new QualifiedDefId_attributes();
type = new TypeSpec_attributes();
}
}
class ConstValue_locals
{
Expression_attributes exp;
ConstValue_locals() {
exp = new Expression_attributes();
}
}
class EnumValueDeclaration_locals
{
int endIndex;
Expression_attributes expr;
DefId_attributes id;
int startIndex;
EnumValueDeclaration_locals() {
expr = new Expression_attributes();
id = new DefId_attributes();
}
}
class TypeDeclaration_locals
{
StructuredType_attributes StructuredType;
int endIndex;
QualifiedDefId_attributes id;
int startIndex;
TypeSpec_attributes typespec;
TypeDeclaration_locals() {
StructuredType = new StructuredType_attributes();
id = new QualifiedDefId_attributes();
typespec = new TypeSpec_attributes();
}
}
class StructuredType_locals
{
StructuredTypeComponent_attributes StructuredTypeComponent;
StructuredType_locals() {
StructuredTypeComponent = new StructuredTypeComponent_attributes();
}
}
class StructuredTypeComponent_locals
{
AnnotatedTypeComponentDeclaration_attributes typecomponent;
StructuredTypeComponent_locals() {
typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
}
}
class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals>
{
AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// The same list instance is handed on, so ElementDeclaration sees every annotation collected
// before it.
case 0:
((AnnotatedElementDeclaration_locals ) this.m_locals).ElementDeclaration.parent = ((AnnotatedElementDeclaration_attributes)m_result).parent;
((AnnotatedElementDeclaration_locals ) this.m_locals).ElementDeclaration.preAnnots = ((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations;
break;
// Appends each parsed pre-annotation to the list created in case 3.
case 1:
collectPreAnnotation(((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations, ((AnnotatedElementDeclaration_locals ) this.m_locals).annot.res);
break;
// A fresh list for each declaration, so annotations never carry over from one element to the next.
case 3:
((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations = null;((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations = createPreAnnotationList();
break;
// Any action number without a case here is reported through assertUnexpectedActionNumber.
default: assertUnexpectedActionNumber(); break;
}
}
}
class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals>
{
ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
super(attributes, new ElementDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
// An element declaration has no node of its own. type.res is the element, so the span is recorded
// on it.
case 0:
((ElementDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_locals ) this.m_locals).startIndex, ((ElementDeclaration_locals ) this.m_locals).endIndex);
break;
// Nullability writes into the same node the type spec produced.
case 1:
((ElementDeclaration_locals ) this.m_locals).Nullability.res = ((ElementDeclaration_locals ) this.m_locals).type.res;
break;
// DefaultClause also writes into the type spec's node.
case 2:
((ElementDeclaration_locals ) this.m_locals).DefaultClause.res = ((ElementDeclaration_locals ) this.m_locals).type.res;
break;
// Runs after the type has been parsed. keyToken is null when no key modifier was given. preAnnots
// is the list filled by AnnotatedElementDeclaration.
case 3:
addAnnotations(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_attributes)m_result).preAnnots);  initializeElement(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_locals ) this.m_locals).id.res, ((ElementDeclaration_locals ) this.m_locals).modifiers.keyToken, null, ((ElementDeclaration_locals ) this.m_locals).element.name, null);
break;
// Parent and defining id are handed to the type spec before it is parsed.
case 4:
((ElementDeclaration_locals ) this.m_locals).type.parent = ((ElementDeclaration_attributes)m_result).parent;((ElementDeclaration_locals ) this.m_locals).type.def = ((ElementDeclaration_locals ) this.m_locals).id.res;
break;
// endIndex stays 0 until case 0 runs at the end of the declaration.
case 6:
((ElementDeclaration_locals ) this.m_locals).endIndex = 0;((ElementDeclaration_locals ) this.m_locals).startIndex = 0;((ElementDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals>
{
Nullability_action(Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
super(attributes, new Nullability_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// Records the NULL keyword token on the element.
case 0:
setNullableToken(((Nullability_attributes)m_result).res, ((Nullability_locals ) this.m_locals).nu.name);
break;
// Records the NOT keyword token on the element.
case 1:
setNotToken(((Nullability_attributes)m_result).res, ((Nullability_locals ) this.m_locals).no.name);
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals>
{
DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
super(attributes, new DefaultClause_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// Default given as an expression.
case 0:
viewparser_setElementDefault(((DefaultClause_attributes)m_result).res, ((DefaultClause_locals ) this.m_locals).expr.res);
break;
// Default given as an enumeration value.
case 1:
viewparser_setElementDefaultToken(((DefaultClause_attributes)m_result).res, ((DefaultClause_locals ) this.m_locals).enumVal.res);
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals>
{
ElementModifier_action(Stackframe BP, IRuleInfo rule_info, ElementModifier_attributes attributes) {
super(attributes, new ElementModifier_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((ElementModifier_attributes)m_result).keyToken = ((ElementModifier_locals ) this.m_locals).key.name;
break;
// No key keyword, so initializeElement receives a null key token.
case 1:
((ElementModifier_attributes)m_result).keyToken = null;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals>
{
ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info, ConstDeclaration_attributes attributes) {
super(attributes, new ConstDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((ConstDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).startIndex, ((ConstDeclaration_locals ) this.m_locals).endIndex);
break;
case 1:
viewparser_setConstValue(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).expr.res);
break;
// A constant's type hangs off the constant and has no defining id. An element's type, by contrast,
// gets def = id.res.
case 2:
((ConstDeclaration_locals ) this.m_locals).type.parent = ((ConstDeclaration_attributes)m_result).res;((ConstDeclaration_locals ) this.m_locals).type.def = null;
break;
case 3:
((ConstDeclaration_attributes)m_result).res = createConst(((ConstDeclaration_locals ) this.m_locals).id.res);if (((ConstDeclaration_attributes)m_result).parentStmts != null) {((ConstDeclaration_attributes)m_result).parentStmts.add(((ConstDeclaration_attributes)m_result).res);}addAnnotations(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_attributes)m_result).annots);viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).startIndex, -1);
break;
// Runs before the declaration is matched. It clears res, so res stays null if case 3 is never
// reached, and it records the first token of the declaration.
case 5:
((ConstDeclaration_attributes)m_result).res = null;((ConstDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals>
{
ConstValue_action(Stackframe BP, IRuleInfo rule_info, ConstValue_attributes attributes) {
super(attributes, new ConstValue_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((ConstValue_attributes)m_result).res = ((ConstValue_locals ) this.m_locals).exp.res;
break;
// A constant declared without a value yields a null expression.
case 1:
((ConstValue_attributes)m_result).res = null;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals>
{
EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info, EnumValueDeclaration_attributes attributes) {
super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((EnumValueDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes)m_result).res, ((EnumValueDeclaration_locals ) this.m_locals).startIndex, ((EnumValueDeclaration_locals ) this.m_locals).endIndex);
break;
case 1:
// Only literal values are stored. Any other expression is parsed but not attached to the
// enumeration value.
if (((EnumValueDeclaration_locals ) this.m_locals).expr.res instanceof  ILiteralExpression ) {((EnumValueDeclaration_attributes)m_result).res.setLiteral( (ILiteralExpression) ((EnumValueDeclaration_locals ) this.m_locals).expr.res);}
break;
// The end index stays -1 until case 0 sets it once the whole value has been matched.
case 2:
((EnumValueDeclaration_attributes)m_result).res = IAstFactory.eINSTANCE.createEnumerationValue();((EnumValueDeclaration_attributes)m_result).res.setSymbol(((EnumValueDeclaration_locals ) this.m_locals).id.res);viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes)m_result).res, ((EnumValueDeclaration_locals ) this.m_locals).startIndex, -1);
break;
// Clears res and records the first token of the enumeration value.
case 4:
((EnumValueDeclaration_attributes)m_result).res = null;((EnumValueDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals>
{
TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
super(attributes, new TypeDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((TypeDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_locals ) this.m_locals).startIndex, ((TypeDeclaration_locals ) this.m_locals).endIndex);
break;
// The type node itself is what StructuredType fills with components.
case 1:
((TypeDeclaration_locals ) this.m_locals).StructuredType.res = ((TypeDeclaration_attributes)m_result).res;
break;
case 2:
((TypeDeclaration_locals ) this.m_locals).typespec.parent = ((TypeDeclaration_attributes)m_result).res;((TypeDeclaration_locals ) this.m_locals).typespec.def = null;
break;
// Same pattern as constants: create the node, register it with parentStmts when present, and hold
// a provisional end index of -1 until case 0. Here the span is set before the annotations are
// added.
case 3:
((TypeDeclaration_attributes)m_result).res = createType(((TypeDeclaration_locals ) this.m_locals).id.res);if (((TypeDeclaration_attributes)m_result).parentStmts != null) {((TypeDeclaration_attributes)m_result).parentStmts.add(((TypeDeclaration_attributes)m_result).res);}viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_locals ) this.m_locals).startIndex, -1);addAnnotations(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_attributes)m_result).annots);
break;
// Resets res and both indices for this invocation, then records the first token of the type
// declaration.
case 5:
((TypeDeclaration_attributes)m_result).res = null;((TypeDeclaration_locals ) this.m_locals).endIndex = 0;((TypeDeclaration_locals ) this.m_locals).startIndex = 0;((TypeDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
{
StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes) {
super(attributes, new StructuredType_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((StructuredType_locals ) this.m_locals).StructuredTypeComponent.res = ((StructuredType_attributes)m_result).res;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
{
StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes) {
super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
// A component is attached only when a type node exists. With a null res, the parsed component is
// dropped.
if (((StructuredTypeComponent_attributes)m_result).res != null) addTypeElement(((StructuredTypeComponent_attributes)m_result).res, ((StructuredTypeComponent_locals ) this.m_locals).typecomponent.res);
break;
// The component receives its parent before it is parsed.
case 1:
((StructuredTypeComponent_locals ) this.m_locals).typecomponent.parent = ((StructuredTypeComponent_attributes)m_result).res;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
}
