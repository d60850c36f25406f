/*
 * Base for data blocks made of named fields. Writing first extracts each field's value from its
 * control, then emits one element per field in list order followed by whatever on_xml adds.
 * Reading sets the field whose name matches the element, calls on_update, and ignores unknown
 * names.
 */
package fme;

import java.util.Vector;

/** Bloco de dados feito de campos (CHCampo). */
class CBRegisto extends CBData_Comum {
	Vector Campos = new Vector();

	CHCampo getByName(String tag) {
		for (int i = 0; i < Campos.size(); i++)
			if (((CHCampo) Campos.elementAt(i)).tag.equals(tag)) return (CHCampo) Campos.elementAt(i);
		return null;
	}

	void extract() {
		for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.elementAt(i)).extract();
	}

	void Clear() {
		for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.elementAt(i)).clear();
	}

	/** Depois de um campo mudar. */
	void on_update(String tag) {
	}

	/** XML a acrescentar depois do campo tag. */
	String on_xml(String tag) {
		return "";
	}

	String xmlPrintBody() {
		extract();
		String s = "";
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			s += _lib.xml_encode(c.tag, c.v) + on_xml(c.tag);
		}
		return s;
	}

	public void xmlValue(String path, String tag, String v) {
		CHCampo c = getByName(tag);
		if (c == null) return;
		c.setStringValue(v);
		on_update(tag);
	}
}
