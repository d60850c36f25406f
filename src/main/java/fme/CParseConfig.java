/*
 * Builds the application's configuration from an XML document through SAX callbacks. startElement
 * and endElement keep path as the chain of enclosing element names. Text gathered by characters is
 * routed by that path: leaves under reg fill pagina, classe, titulo and params, tabelas entries go
 * to CTabelas, and hconfig entries go to the static map. Closing a reg element creates and
 * registers a page frame.
 */
package fme;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class CParseConfig extends DefaultHandler {

  public CParseConfig() {
    Status = 0;
  }

  static HashMap hconfig = new HashMap();
  /**
   * Each level appends "/tag", so children of the root fme-config see "//fme-config".
   */
  String path = new String("/");
  StringBuffer textBuffer;
  // 1 while inside an element that has not opened a child element yet
  int Status ;

  String a_tag;
  String pagina, classe, titulo;

  HashMap params = null;

  void _path_grow( String tag ) {
    this.path += "/" + tag;
  }

  void _path_back( String tag ) {
    this.path = this.path.substring(0,this.path.length()-tag.length()-1);
  }

  public void startDocument() throws SAXException {
  }

  public void endDocument() throws SAXException {
  }

  public void startElement(String namespaceURI, String sName, String qName, Attributes attrs) throws SAXException {
    // A new open tag before a_tag closed means a_tag has children, so only then does its name join
    // the path; leaves never enter it.
    if ( this.Status == 1 ) {
      _path_grow( a_tag );
    }

    a_tag = qName;

    this.Status = 1;
    this.textBuffer = null;
  }

  public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
    if ( this.Status == 1 && qName == a_tag) {
      String v = this.textBuffer == null ? "" : this.textBuffer.toString();

      if ( path.equals("//fme-config/paginas/reg") && qName.equals("pagina") )
        pagina = v;

      if ( path.equals("//fme-config/paginas/reg") && qName.equals("classe")  )
        classe = v;

      if ( path.equals("//fme-config/paginas/reg") && qName.equals("titulo")  ) {
        titulo = v;
        // A fresh map per reg, so params entries must come after titulo in each reg.
        params = new HashMap();
      }

      if ( path.equals("//fme-config/paginas/reg/params")  ) {
        params.put(qName, v);
      }

      if ( path.equals("//fme-config/tabelas") )
        CTabelas.mount_cfg_table(qName, v);

      if ( path.equals("//fme-config/hconfig") ) {
        hconfig.put(qName, v);
        if ( qName.equals("fme-config") )
          fmeApp.Config = v;
      }

    }

    // Status 0 means a child just closed, so this is a container whose own name still ends path
    // and is dropped below.
    if ( this.Status == 0  ) {

      if ( path.equals("//fme-config/paginas/reg") ) {
        try {
           // For example classe "X" loads fme.Frame_X, which must be both Pagina_Base and
           // JInternalFrame or the error dialog appears.
           Object p = Class.forName("fme.Frame_"+classe).newInstance();
           Dimension d = ((Pagina_Base) p).getSize();

           ((JInternalFrame) p).setPreferredSize(d);
           fmeApp.Paginas.add( ((JInternalFrame) p), pagina, titulo );
           ((Pagina_Base) p).set_params(pagina,params);

        } catch (Exception e) {
          e.printStackTrace();
          JOptionPane.showMessageDialog(null, "Config ("+classe+"):"+e.toString());
        }

      }

      _path_back(qName);
    }


    this.Status = 0;
    this.textBuffer = null;
  }

  public void characters(char[] buf, int offset, int len) throws SAXException {
    String t = new String(buf, offset, len);

    if ( this.textBuffer == null )
      this.textBuffer = new StringBuffer(t);
    else
      this.textBuffer.append(t);
  }

}
