/*
 * Forwards mouse clicks on its button to Frame_ActLista.jButton_ActListaAdd_mouseClicked; it holds
 * only the target frame.
 */
package fme;

import java.awt.event.MouseEvent;

class Frame_ActLista_jButton_ActListaAdd_mouseAdapter extends java.awt.event.MouseAdapter {
  Frame_ActLista adaptee;

  Frame_ActLista_jButton_ActListaAdd_mouseAdapter(Frame_ActLista adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_ActListaAdd_mouseClicked(e);
  }
}
