package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.Document;
import org.eclipse.ltk.core.refactoring.TextFileChange;
import org.eclipse.text.edits.MultiTextEdit;
import org.junit.jupiter.api.Test;

/**
 * The reference update of a file: old and new content are compared character by character and
 * each difference becomes a replace edit on the old content, so applying the change's edit to the
 * old content gives the new content. Unchanged content gives no change.
 */
class UpdateReferenceUtilTest {

	private static IFile file(final String name) {
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> {
					if (method.getName().equals("getName")) {
						return name;
					}
					if (method.getName().equals("hashCode")) {
						return System.identityHashCode(proxy);
					}
					if (method.getName().equals("equals")) {
						return proxy == args[0];
					}
					return null;
				});
	}

	@Test
	void differencesBecomeEditsThatTurnOldIntoNewContent() throws Exception {
		String oldContent = "<view><source ref=\"sap.demo::SALES\"/><source ref=\"sap.demo::ITEMS\"/></view>";
		String newContent = "<view><source ref=\"sap.demo.moved::SALES\"/><source ref=\"sap.demo::ITEMS\"/></view>";
		IFile affected = file("SALES_VIEW.calculationview");

		ReferenceUpdateChange change = UpdateReferenceUtil.createChanges(oldContent, newContent, affected);

		assertSame(affected, change.getModifiedFile());
		assertFalse(change.getAllEdits().isEmpty());
		TextFileChange textChange = (TextFileChange) change.getLTKChangeObject();
		assertEquals("SALES_VIEW.calculationview", textChange.getName());
		Document document = new Document(oldContent);
		((MultiTextEdit) textChange.getEdit()).apply(document);
		assertEquals(newContent, document.get());

		assertNull(UpdateReferenceUtil.createChanges(oldContent, oldContent, affected));
	}
}
