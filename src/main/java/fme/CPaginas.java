/*
 * Keeps the form's pages in three parallel vectors that share one index per page. Lookups use the
 * first index of a tag, so a repeated tag resolves to the first page added; an unknown tag gives a
 * null page or an empty caption.
 */
package fme;

import java.util.Vector;

import javax.swing.JInternalFrame;

/** Registo das páginas do formulário, pela ordem da configuração. */
class CPaginas {
	Vector paginas = new Vector();
	Vector tags = new Vector();
	Vector captions = new Vector();

	void add(JInternalFrame p, String tag, String caption) {
		paginas.add(p);
		tags.add(tag);
		captions.add(caption);
	}

	JInternalFrame getPage(String tag) {
		int i = tags.indexOf(tag);
		return i < 0 ? null : (JInternalFrame) paginas.elementAt(i);
	}

	String getCaption(String tag) {
		int i = tags.indexOf(tag);
		return i < 0 ? "" : (String) captions.elementAt(i);
	}

	int size() {
		return paginas.size();
	}
}
