/*
 * Editor action that jumps from the identifier at the caret to its declaration. run reads the
 * caret offset and calls navigate. navigate re-parses the document, finds the token at the offset,
 * builds its lower-case path, and resolves that path to a model object. A path inside a foreign
 * key is first prefixed with the association's target entity. If the object belongs to a file the
 * compilation unit manager knows, that file's editor opens and the name is selected. If the caret
 * already sits on the name of an entity or view with no such file, the database catalog opens
 * instead. Otherwise the name is selected in the current editor.
 */
package com.sap.ndb.studio.cds.editor.ui.editor.navigation;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.ndb.studio.cds.editor.internal.localrepository.CompilationUnitManager;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.ndb.studio.cds.editor.internal.resolver.CodeResolver;
import com.sap.ndb.studio.cds.editor.internal.util.CompareUtil;
import com.sap.ndb.studio.cds.editor.internal.util.CompilationUnitUtil;
import com.sap.ndb.studio.cds.editor.internal.util.ContextUtil;
import com.sap.ndb.studio.cds.editor.internal.util.SchemaUtil;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

public class NavigateToAction extends TextEditorAction
{
	public static final String COMMAND_ID = "com.sap.ndb.studio.cds.editor.ui.navigateTo"; //$NON-NLS-1$

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param bundle the resource bundle from which to get most of the action's properties
	 * @param prefix the prefix that is used to get the properties from the bundle for this action
	 * @param editor the text editor
	 */
	public NavigateToAction(ResourceBundle bundle, String prefix, ITextEditor editor)
	{
		super(bundle, prefix, editor);
	}

	@Override
	public void run()
	{
		super.run();

		final CDSTextEditor textEditor = (CDSTextEditor) getTextEditor();

		IDdlParser parser = (IDdlParser) textEditor.getOrCreateParser();
		IPadFileResolver resolver = textEditor.getPadFileResolver();

		// Navigation needs both a parser and a pad file resolver, so without either the action
		// does nothing.
		if (parser == null || resolver == null) return;

		ISelection selection = textEditor.getSelectionProvider().getSelection();

		// Only the start offset of the selection is used, so a selected range resolves as if the
		// caret were at its beginning.
		if (selection instanceof ITextSelection) {

			ITextSelection textSel = (ITextSelection) selection;
			int offset = textSel.getOffset();

			navigate(parser, resolver, textEditor, offset);
		}
	}

	public void navigate(IDdlParser parser, IPadFileResolver resolver, CDSTextEditor textEditor, int offset)
	{
		IDocument document = textEditor.getDocumentProvider().getDocument(textEditor.getEditorInput());
		String source = document.get();

		// The whole document text is parsed on every call, so token offsets match what the editor
		// currently shows.
		ICompilationUnit ast = parser.parseAndGetAst(resolver, null, source);

		if (ast == null || ast.getStatements() == null) return;

		List<Token> tokens = ast.getTokenList();

		Token current = getTokenAt(tokens, offset);

		// A keyword never names a declaration, so the action stops there; a null token is not
		// rejected here and is passed on to path building.
		if (current != null && Category.CAT_KEYWORD.equals(current.getCategory())) return;

		String path = BaseCdsDdlParser.getPathInLowerCase(tokens, current, false);

		if (path != null && path.length() != 0) {

			// fully qualified path if we are in a foreign key
			path = qualifyPath(path, ast, offset);

			IProject project = textEditor.getProject();
			// A null result means the path resolved to nothing, and the action then does nothing.
			EObject target = new CodeResolver().resolvePathForNavigation(offset, path, ast, project);

			if (target != null) {
				try {
					IFile targetFile = CompilationUnitManager.singleton.getFile(CompilationUnitUtil.getCu(target), textEditor.getProject());

					// The current editor stays the target when no file is found for the target's
					// compilation unit.
					CDSTextEditor targetEditor = textEditor;

					if (targetFile != null) {
						// IDE.openEditor opens the file, or activates the editor already showing
						// it; the result is cast, so the file must open in a CDSTextEditor.
						targetEditor = (CDSTextEditor) IDE.openEditor(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow()
							.getActivePage(), targetFile);
					}

					int res[] = getStartAndLength(target);

					// The catalog is used only when the target has no file and the caret lies
					// inside the target's own name. For example, a name at start 100 with length 5
					// accepts offsets 100 to 105. Targets other than entities and views fall
					// through to plain selection.
					if (targetFile == null && isIn(offset, res[0], res[1])) {

						if (target instanceof IEntityDeclaration) {
							navigateToTableCatalog((IEntityDeclaration) target, project);
							return;
						}

						if (target instanceof IViewDefinition) {
							navigateToViewCatalog((IViewDefinition) target, project);
							return;
						}
					}

					navigateTo(targetEditor, res[0], res[1]);

				} catch (PartInitException e) {
					Activator.log(e);
				}
			}
		}
	}

	/**
	 * Example: the caret on key "id" inside an association whose target is Orders turns path "id"
	 * into "Orders.id". Outside a foreign key, the path is returned unchanged.
	 */
	private static String qualifyPath(String path, ICompilationUnit ast, int offset)
	{

		IAssociationDeclaration assoc = BaseCdsDdlParser.getCoCoCompilationUnitAssociationDeclaration(offset, ast);

		if (assoc != null) {

			boolean inForeignKey = isInForeignKey(assoc, offset);

			if (inForeignKey) {
				String tn = assoc.getTargetEntityName();

				if (tn != null && tn.length() > 0) {
					path = tn + "." + path; //$NON-NLS-1$
				}
			}

		}

		return path;

	}

	/**
	 * Both key ends count, so a caret just after a key's last character is still inside it.
	 */
	private static boolean isInForeignKey(IAssociationDeclaration assoc, int offset)
	{
		EList<IForeignKey> keys = assoc.getKeys();

		if (keys != null) {

			for (IForeignKey fk : keys) {
				int so = fk.getStartOffset();
				int eo = fk.getEndOffset();

				if (offset >= so && offset <= eo) return true;
			}
		}

		return false;
	}

	private void navigateToViewCatalog(IViewDefinition view, IProject project)
	{
		// The namespace-qualified name, with quotes removed, is passed as the object name; the
		// schema comes from the view's own declaration.
		String fqn = ContextUtil.getFqnWithNamespace(view);

		// don't wrap quotes
		fqn = CompareUtil.removeQuotes(fqn);

		String schema = SchemaUtil.getSchemaName(view);

		navigatetoCatalogView(project, fqn, schema);
	}

	protected void navigatetoCatalogView(IProject project, String fqn, String schema)
	{
		// The argument order differs from this method's own: schema comes first, then the
		// qualified name.
		new CatalogTableNavigationUtil().navigateToView(project, schema, fqn);
	}

	private void navigateToTableCatalog(IEntityDeclaration entity, IProject project)
	{
		// The entity path mirrors the view path: the qualified name is unquoted, and the schema is
		// read from the entity.
		String fqn = ContextUtil.getFqnWithNamespace(entity);

		// don't wrap quotes
		fqn = CompareUtil.removeQuotes(fqn);

		String schema = SchemaUtil.getSchemaName(entity);

		navigateToCatalogTable(project, fqn, schema);

	}

	protected void navigateToCatalogTable(IProject project, String fqn, String schema)
	{
		new CatalogTableNavigationUtil().navigateToTable(project, schema, fqn);
	}

	/**
	 * The end is inclusive: start 10 and length 4 accept offsets 10 through 14.
	 */
	private static boolean isIn(int offset, int start, int length)
	{
		if (offset >= start && offset <= (start + length)) return true;

		return false;
	}

	/**
	 * Returns the start offset and length of the name of the given target.
	 */
	private static int[] getStartAndLength(EObject target)
	{
		if (target instanceof INamedDeclaration) {

			INamedDeclaration nt = (INamedDeclaration) target;

			// A dotted name spans from its first entry to the end of its last. For example, "a.b"
			// with "a" at 20 and "b" at 22 gives end 23 and length 3.
			IPathDeclaration targetPathDecl = nt.getNamePath();

			int start;
			int length;

			if (targetPathDecl == null) {
				Token name = nt.getNameToken();

				start = name.m_offset;

				length = name.m_lexem.length();
			} else {
				EList<IPathEntry> entries = targetPathDecl.getEntries();

				IPathEntry first = entries.get(0);
				start = first.getNameToken().m_offset;

				IPathEntry last = entries.get(entries.size() - 1);
				int end = last.getNameToken().m_offset + last.getNameToken().m_lexem.length();

				length = end - start;
			}

			return new int[] { start, length };

		} else if (target instanceof ISourceRange) {

			ISourceRange sr = (ISourceRange) target;

			int start = sr.getStartOffset();
			int end = sr.getEndOffset();

			// A select list entry with an alias is located by the alias token rather than by its
			// whole source range.
			if (target instanceof ISelectListEntry) {

				ISelectListEntry el = (ISelectListEntry) target;

				Token at = el.getAliasToken();

				if (at != null) {
					start = at.m_offset;
					end = start + at.m_lexem.length();
				}
			}

			return new int[] { start, end - start };
		}

		// Any object that is neither a named declaration nor a source range is rejected here.
		throw new IllegalStateException("cannot handle object " + target); //$NON-NLS-1$
	}

	/**
	 * Returns the token at the given offset; for a dot, the token following it.
	 */
	private static Token getTokenAt(final List<Token> tokens, final int offset)
	{
		// This is a linear scan with inclusive ends, so the first matching token wins where two
		// tokens touch. In "a.b", offset 1 matches "a". Offset 2 first matches the dot, so "b" is
		// returned.
		for (int i = 0; i < tokens.size(); i++) {

			Token t = tokens.get(i);

			if (offset >= t.m_offset && offset <= (t.m_offset + t.m_lexem.length())) {

				if (".".equals(t.m_lexem)) { //$NON-NLS-1$
					t = tokens.get(i + 1);
				}
				return t;
			}
		}

		return null;
	}

	private static void navigateTo(ITextEditor textEditor, int offset, int length)
	{
		textEditor.selectAndReveal(offset, length);
	}

	@Override
	public void update()
	{
		super.update();
	}

	@Override
	public boolean isEnabled()
	{
		return super.isEnabled();
	}
}
