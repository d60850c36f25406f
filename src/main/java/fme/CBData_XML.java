/*
 * Routes a SAX parse of the form file to the data blocks. The root element pushes null, each child
 * of the root is looked up by tag in CBData, and deeper elements go to the current block's handler
 * for that path or back to the block itself. A leaf's text reaches xmlValue only below the block
 * level, so blocks never receive their own text and unknown blocks swallow their whole subtree.
 */
package fme;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** Leitura do ficheiro do formulário: cada elemento vai ao bloco de dados que o escreveu. */
class CBData_XML extends DefaultHandler {
	String path = "";
	Stack handlers = new Stack();
	StringBuffer text = new StringBuffer();
	boolean folha = false;

	public void startElement(String uri, String lName, String qName, Attributes attrs) {
		path += "/" + qName;
		XMLDataHandler h = null;
		if (handlers.size() == 1) {
			h = CBData.getHandler(qName);
			if (h != null) h.xmlBegin(path);
		} else if (handlers.size() > 1 && handlers.peek() != null) {
			XMLDataHandler cur = (XMLDataHandler) handlers.peek();
			h = cur.getHandler(path);
			if (h == null) {
				h = cur;
				h.xmlBegin(path);
			}
		}
		handlers.push(h);
		text.setLength(0);
		folha = true;
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void endElement(String uri, String lName, String qName) {
		XMLDataHandler h = (XMLDataHandler) handlers.pop();
		if (folha && h != null && handlers.size() > 1) h.xmlValue(path, qName, text.toString());
		folha = false;
		path = path.substring(0, path.length() - qName.length() - 1);
	}
}
